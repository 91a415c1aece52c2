/*
 * Gates app start by running device checks in a fixed order, opening BlockedAppActivity for the
 * first check that fails or LoginActivity when none fail, and finishing itself either way. The
 * order is RootBeer root detection, app update availability, OS below KitKat, missing Play
 * Services, and then RootCheckHelper root detection. Once one check matches, the later checks
 * never run.
 */
package com.pelnebex.app.ui.activities.loginRegister;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelnebex.app.ui.widgets.dialogs.AppUpdateDialog;
import com.pelnebex.app.ui.widgets.dialogs.OSVersionDialog;
import com.pelnebex.app.utility.RootCheckHelper;
import com.pelnebex.app.utility.Utils;
import com.scottyab.rootbeer.RootBeer;

public class BrainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!hasAnyObstacles()) {
            startActivity(new Intent(this, LoginActivity.class));
        }

        // Finishing in both branches keeps this gate out of the back stack.
        finish();
    }

    public boolean hasAnyObstacles() {
        RootBeer rootBeer = new RootBeer(this);
        if (rootBeer.isRooted()) {
            // Closes the app's other open activities before the block screen appears, so nothing
            // remains behind it.
            ActivityUtils.finishAllActivities();
            startActivity(new Intent(this, BlockedAppActivity.class)
                    .putExtra(BlockedAppActivity.Extras.REASON, BlockedAppActivity.BLOCKING_REASON.ROOTED));


        } else if (AppUpdateDialog.isUpdateAvailable()) {
            ActivityUtils.finishAllActivities();
            startActivity(new Intent(this, BlockedAppActivity.class)
                    .putExtra(BlockedAppActivity.Extras.REASON, BlockedAppActivity.BLOCKING_REASON.APP_VERSION));


        } else if (OSVersionDialog.isBelowKitKat()) {
            ActivityUtils.finishAllActivities();
            startActivity(new Intent(this, BlockedAppActivity.class)
                    .putExtra(BlockedAppActivity.Extras.REASON, BlockedAppActivity.BLOCKING_REASON.OS_VERSION));


        } else if (Utils.isPlayServicesNotAvailable(this)) {
            ActivityUtils.finishAllActivities();
            startActivity(new Intent(this, BlockedAppActivity.class)
                    .putExtra(BlockedAppActivity.Extras.REASON, BlockedAppActivity.BLOCKING_REASON.OUTDATED_PLAY_SERVICES));


        } else if (RootCheckHelper.isDeviceRooted()) {
            // A second root check with another helper, reached only when RootBeer found nothing,
            // reporting the same ROOTED reason.
            ActivityUtils.finishAllActivities();
            startActivity(new Intent(this, BlockedAppActivity.class)
                    .putExtra(BlockedAppActivity.Extras.REASON, BlockedAppActivity.BLOCKING_REASON.ROOTED));


        } else {
            return false;
        }

        // True means a block screen was started, so onCreate skips LoginActivity.
        return true;
    }
}
