// Stand-in for the social sign-in module (com.pelnebex.socialmedialauth): the callback a sign-in
// request ends with. The stand-in never signs anyone in.
package com.pelnebex.socialmedialauth;

public interface AuthCallback {

    void onSuccess(SocialUser user);

    void onError(Throwable error);

    void onCancel();
}
