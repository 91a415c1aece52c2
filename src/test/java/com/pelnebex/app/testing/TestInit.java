package com.pelnebex.app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.pelnebex.app.application.Init;
import com.pelnebex.app.utility.KeyStoreUtils;
import com.squareup.picasso.Picasso;

import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/**
 * The app's Init on the test device: the device reports free memory (Robolectric's reports none, and Init sizes
 * Picasso's cache from it), and the process-wide singletons that a real process would start once are cleared,
 * since Robolectric runs every test in the same process. The content providers of the manifest start before
 * onCreate, as Android starts them (Robolectric would create them only when first queried). The device's keystore
 * (AndroidKeyStoreProvider) starts empty for each test.
 */
public class TestInit extends Init {
    @Override
    public void onCreate() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 1_000_000_000L;
        memory.totalMem = 4_000_000_000L;
        shadowOf((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
        ReflectionHelpers.setStaticField(KeyStoreUtils.class, "instance", null);
        GlobalContext.INSTANCE.stop();
        AndroidKeyStoreProvider.install();
        startProviders();
        super.onCreate();
    }

    @SuppressWarnings("unchecked")
    private void startProviders() {
        try {
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            Arrays.sort(providers, (a, b) -> b.initOrder - a.initOrder);
            for (ProviderInfo provider : providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
