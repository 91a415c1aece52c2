package com.pelnebex.app.ui.widgets.dialogs;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnebex.app.R;
import com.pelnebex.app.ui.widgets.CustomDialog;
import com.pelnebex.app.utility.IntentUtil;
import com.rampo.updatechecker.UpdateChecker;
import com.rampo.updatechecker.UpdateCheckerResult;

/**
 * check if the app has an update, and initiate the update dialog alert.
 */
public class AppUpdateDialog extends CustomDialog implements UpdateCheckerResult {

    /**
     * Static, so it outlives the instance. It starts false and is only ever set to true here.
     */
    private static boolean mIsUpdateAvailable;

    /**
     * Construction alone starts the check, and the result callbacks keep using this instance.
     */
    public AppUpdateDialog(AppCompatActivity activity) {
        super(activity);
        checkForNewVersion();
    }

    /**
     * The instance is not kept; if needed, the update dialog appears from the callback.
     */
    public static void checkForUpdate(AppCompatActivity activity) {
        new AppUpdateDialog(activity);
    }

    public static boolean isUpdateAvailable() {
        return mIsUpdateAvailable;
    }

    /**
     * Check for update action
     */
    private void checkForNewVersion() {
        new UpdateChecker(getActivity(), this);
        UpdateChecker.setSuccessfulChecksRequired(1);
        UpdateChecker.start();
    }

    public void showUpdateDialog() {
        content(R.string.android_app_version_msg);
        positive(R.string.btn_update, dialogInterface -> {
            dialogInterface.dismiss();
            String url = "https://play.google.com/store/apps/details?id=com.pelnebex.app&hl=en";
            IntentUtil.openIntent(getActivity(), new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return null;
        });
        negative(R.string.btn_cancel, dialogInterface -> null);
        // Not cancelable, so the user must choose update or cancel.
        cancelable(false);
        show();
    }

    @Override
    public void foundUpdateAndShowIt(String version) {
        try {
            String currentVersion = getActivity().getPackageManager()
                    .getPackageInfo(getActivity().getPackageName(), 0).versionName;
            // Plain string comparison with the installed versionName. Any difference, not only a
            // higher store version, counts as an update.
            if (version.equals(currentVersion)) {
                return; // no action
            }
            mIsUpdateAvailable = true;
            //show the dialog
            showUpdateDialog();
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is queried. If it is not found, the error is only logged and
            // no dialog appears.
            e.printStackTrace();
        }
    }

    @Override
    public void foundUpdateAndDontShowIt(String version) {
    }

    @Override
    public void returnUpToDate(String version) {
        // This will be returned if version published on the play store is not greater than the app version installed on
        // the device.
    }

    @Override
    public void returnAppUnpublished() {
        // This will be returned if an unpublished app version has been installed.
    }

    @Override
    public void returnMultipleApksPublished() {
        // This will be returned if version published is multi-apk version.
    }

    @Override
    public void returnNetworkError() {
        // This will be returned if Network Error occurred when getting the PlayStore app version ( Connection problems ).
    }

    @Override
    public void returnStoreError() {
        // This will be returned if PlayStore page cannot be accesed.
    }

}
