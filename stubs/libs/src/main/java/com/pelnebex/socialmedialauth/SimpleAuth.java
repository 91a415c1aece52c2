// Stand-in for the social sign-in module (com.pelnebex.socialmedialauth: Facebook, Google and
// Twitter sign-in). Sign-in services are not rebuilt: it never signs anyone in; every request ends
// as cancelled.
package com.pelnebex.socialmedialauth;

import java.util.List;

public final class SimpleAuth {

    private SimpleAuth() {
    }

    public static void connectFacebook(List<String> scopes, AuthCallback callback) {
        callback.onCancel();
    }

    public static void connectGoogle(List<String> scopes, AuthCallback callback) {
        callback.onCancel();
    }

    public static void connectTwitter(AuthCallback callback) {
        callback.onCancel();
    }
}
