package com.pelnebex.app.utility;

import android.os.Build;

import java.io.File;

/**
 * Start check for a rooted device: a build signed with test keys, or a su binary / Superuser app
 * in one of the places rooting tools put them.
 */
public class RootCheckHelper {

    private static final String[] ROOT_PATHS = {
            "/system/app/Superuser.apk",
            "/system/app/SuperSU.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/system/xbin/daemonsu",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/data/local/bin/su",
            "/data/local/xbin/su",
            "/su/bin/su",
            "/magisk/.core/bin/su"
    };

    public static boolean isDeviceRooted() {
        return isTestKeysBuild() || hasRootFiles();
    }

    private static boolean isTestKeysBuild() {
        String tags = Build.TAGS;
        return tags != null && tags.contains("test-keys");
    }

    private static boolean hasRootFiles() {
        for (String path : ROOT_PATHS) {
            if (new File(path).exists()) return true;
        }
        return false;
    }
}
