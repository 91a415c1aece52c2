/*
 * Shows a full-screen dialog where the user turns Google, Facebook, Twitter and fingerprint
 * sign-in on or off. Each social switch starts checked if Hawk holds its key. Turning a switch on
 * runs the SimpleAuth flow, which stores the returned SocialUser under that key and dismisses the
 * dialog, or unchecks the switch on error or cancel. Turning a switch off deletes the key. The
 * fingerprint switch works through Config flags and BiometricHelper. The Dialog sits in a static
 * field shared by every instance, so close() and the auth callbacks act on the most recently shown
 * dialog.
 */
package com.pelnebex.app.ui.widgets.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelnebex.app.R;
import com.pelnebex.app.newArch.util.StateHelper;
import com.pelnebex.app.newArch.util.biometric.BiometricHelper;
import com.pelnebex.app.preferences.Config;
import com.pelnebex.socialmedialauth.AuthCallback;
import com.pelnebex.socialmedialauth.SimpleAuth;
import com.pelnebex.socialmedialauth.SocialUser;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.orhanobut.hawk.Hawk;

import java.util.Arrays;

public class MethodToLoginDialog {
    SwitchMaterial switchGoogle;
    SwitchMaterial switchFacebook;
    SwitchMaterial switchTwitter;
    SwitchMaterial switchFingerprint;
    /**
     * Static, so a second showNow from any instance replaces the reference the first one used.
     */
    private static Dialog dialog;
    private final Context context;
    private final StateHelper stateHelper;

    private MethodToLoginDialog(Context context, StateHelper stateHelper) {
        this.context = context;
        this.stateHelper = stateHelper;
    }

    public static MethodToLoginDialog newInstance(Context ctx, StateHelper stateHelper) {
        return new MethodToLoginDialog(ctx, stateHelper);
    }

    public void showNow() {
        // Each call builds a fresh Dialog and overwrites the static field without dismissing an
        // earlier one.
        dialog = new Dialog(context, R.style.Theme_AppCompat_DayNight_NoActionBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_method_login_promot);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x77000000));
        dialog.findViewById(R.id.txt_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining sets the same Config flag that a successful link sets, then closes.
                Config.setLoginMethodsPromote(true);
                close();
            }
        });
        LinearLayout visibityOfFingerprint = dialog.findViewById(R.id.LLfinger);

        switchGoogle = dialog.findViewById(R.id.switch_google);
        switchFacebook = dialog.findViewById(R.id.switch_facebook);
        switchTwitter = dialog.findViewById(R.id.switch_twitter);
        switchFingerprint = dialog.findViewById(R.id.switch_fingerprint);

        // Initial states are set before the listeners are attached, so these calls do not start
        // any auth flow or delete any key.
        switchGoogle.setChecked(Hawk.contains("GOOGLE"));
        switchFacebook.setChecked(Hawk.contains("FACE_BOOK"));
        switchTwitter.setChecked(Hawk.contains("TWITTER"));
        switchFingerprint.setChecked(Config.isFingerPrintToggle());

        // When Twitter is missing, setChecked(false) re-enters this listener with isChecked false,
        // which also deletes the "TWITTER" key.
        switchTwitter.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                if (checkTwitterIsAvailable()) {
                    connectTwitter();
                } else {
                    switchTwitter.setChecked(false);
                    ToastUtils.showLong(context.getResources().getString(R.string.application_not_found));
                }
            } else {
                Hawk.delete("TWITTER");
            }
        });

        switchFacebook.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                connectFacebook();
            } else {
                Hawk.delete("FACE_BOOK");
            }
        });

        switchGoogle.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                connectGoogle();
            } else {
                Hawk.delete("GOOGLE");
            }
        });

        // Four cases on the checked state and the enabled flag. On while not enabled runs the
        // biometric prompt and sets both promote flags. Off while enabled clears only the toggle
        // and keeps the enabled flag. On while enabled sets the toggle again. Off while not
        // enabled changes nothing.
        switchFingerprint.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked && !Config.isFingerPrintEnbaled()) {
                showBiometricAuthDialog();
                Config.setFingerPrintPromote(true);
                Config.setLoginMethodsPromote(true);
            } else if (!isChecked && Config.isFingerPrintEnbaled()) {
                Config.setFingerPrintToggle(false);
            } else if (isChecked && Config.isFingerPrintEnbaled()) {
                Config.setFingerPrintToggle(true);
            } else if (!isChecked) {
                Config.isFingerPrintEnbaled();
            }
        });

        // The fingerprint row is visible only when BiometricHelper reports that the device can
        // authenticate.
        if (BiometricHelper.INSTANCE.canAuthenticate()) {
            visibityOfFingerprint.setVisibility(View.VISIBLE);
        } else {
            visibityOfFingerprint.setVisibility(View.GONE);
        }
        dialog.show();
    }

    private void showBiometricAuthDialog() {
        // Success enables fingerprint and shows a popup through stateHelper. Failure disables it
        // and toasts the error if it is non-null.
        BiometricHelper.INSTANCE.showBiometricAuthDialog(
                StringUtils.getString(R.string.fingerprint_hint),
                StringUtils.getString(R.string.fingerprint_do_later),
                result -> {
                    toggleFingerPrintEnable(true);
                    stateHelper.showPopupSuccess(R.string.biometric_auth_successful, null);
                    return null;
                },
                error -> {
                    toggleFingerPrintEnable(false);
                    if (error != null) {
                        ToastUtils.showLong(error);
                    }
                    return null;
                }
        );
    }

    /**
     * setChecked re-runs the fingerprint listener, because the listener is already attached. After
     * success, enabled is already true, so the branch for on while enabled sets the toggle again.
     * After failure, enabled is false, so the last branch does nothing.
     */
    private void toggleFingerPrintEnable(boolean isChecked) {
        Config.setFingerPrintToggle(isChecked);
        Config.setFingerPrintEnabled(isChecked);
        switchFingerprint.setChecked(isChecked);
    }


    private void connectFacebook() {

        // Requests only the "email" permission.
        SimpleAuth.connectFacebook(Arrays.asList("email"), new AuthCallback() {
            @Override
            public void onSuccess(SocialUser user) {
                // A null user leaves the switch checked and the dialog open, and stores nothing.
                if (user != null) {
                    Config.setLoginMethodsPromote(true);
                    Hawk.put("FACE_BOOK", user);
                    // Dismisses without clearing the static field, so a later close() sees a
                    // dialog that is not showing and leaves the field set.
                    dialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable error) {
                // Unchecking re-enters the switch listener, which deletes the "FACE_BOOK" key.
                switchFacebook.setChecked(false);
            }

            @Override
            public void onCancel() {
                switchFacebook.setChecked(false);
            }
        });
    }


    private boolean checkTwitterIsAvailable() {
        PackageManager pm = context.getPackageManager();
        boolean appInstalled;
        try {
            // An installed package gives true, because the PackageInfo's toString() text differs
            // from the bare package name. A missing package throws NameNotFoundException instead.
            appInstalled = !pm.getPackageInfo("com.twitter.android", 0).toString().equals("com.twitter.android");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            appInstalled = false;
        }
        return appInstalled;
    }

    private void connectTwitter() {
        // Twitter is connected without a permission list, unlike Facebook and Google.
        SimpleAuth.connectTwitter(new AuthCallback() {
            @Override
            public void onSuccess(SocialUser user) {
                if (user != null) {
                    Config.setLoginMethodsPromote(true);
                    Hawk.put("TWITTER", user);
                    dialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable error) {
                switchTwitter.setChecked(false);
            }

            @Override
            public void onCancel() {
                switchTwitter.setChecked(false);
            }
        });
    }


    private void connectGoogle() {
        // Requests only the "email" scope. An error or cancel unchecks the switch, which deletes
        // the "GOOGLE" key through the listener.
        SimpleAuth.connectGoogle(Arrays.asList("email"), new AuthCallback() {
            @Override
            public void onSuccess(SocialUser user) {
                if (user != null) {
                    Config.setLoginMethodsPromote(true);
                    Hawk.put("GOOGLE", user);
                    dialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable error) {
                switchGoogle.setChecked(false);
            }

            @Override
            public void onCancel() {
                switchGoogle.setChecked(false);
            }
        });
    }


    /**
     * Acts only on a dialog that is showing, ignores failures from dismiss, and clears the shared
     * field only in that case.
     */
    public void close() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (Exception ignore) {
                }
                dialog = null;
            }
        }
    }

}
