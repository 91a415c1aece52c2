/*
 * Gates OrderDetailsActivity.takeScreenshot behind the write and read external storage
 * permissions. It runs at once when both are held; otherwise they are requested with code 0, and
 * onRequestPermissionsResult runs it only if the grant results all succeed.
 */
package com.pelnebex.app.ui.activities.remittance;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class OrderDetailsActivityPermissionsDispatcher {
  private static final int REQUEST_TAKESCREENSHOT = 0;

  private static final String[] PERMISSION_TAKESCREENSHOT = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private OrderDetailsActivityPermissionsDispatcher() {
  }

  static void takeScreenshotWithPermissionCheck(OrderDetailsActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKESCREENSHOT)) {
      target.takeScreenshot();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TAKESCREENSHOT, REQUEST_TAKESCREENSHOT);
    }
  }

  static void onRequestPermissionsResult(OrderDetailsActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TAKESCREENSHOT:
      // A denial does nothing further.
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.takeScreenshot();
        }
      break;
      default:
      break;
    }
  }
}
