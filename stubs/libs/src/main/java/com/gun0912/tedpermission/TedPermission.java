// Stand-in for TedPermission 2.x (com.gun0912.tedpermission.TedPermission): checks runtime
// permissions, shows the rationale first if one is set, asks for the missing ones (through a
// headless fragment of the activity) and tells the listener; on a refusal it shows the denied
// message.
package com.gun0912.tedpermission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TedPermission {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context context;
        private PermissionListener listener;
        private String[] permissions = new String[0];
        private int rationaleTitle;
        private int rationaleMessage;
        private int rationaleConfirmText;
        private int deniedMessage;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder setRationaleTitle(int title) {
            this.rationaleTitle = title;
            return this;
        }

        public Builder setRationaleMessage(int message) {
            this.rationaleMessage = message;
            return this;
        }

        public Builder setRationaleConfirmText(int text) {
            this.rationaleConfirmText = text;
            return this;
        }

        public Builder setDeniedMessage(int message) {
            this.deniedMessage = message;
            return this;
        }

        public void check() {
            List<String> missing = missing(context, Arrays.asList(permissions));
            if (missing.isEmpty()) {
                if (listener != null) listener.onPermissionGranted();
                return;
            }
            if (!(context instanceof FragmentActivity)) {
                if (listener != null) listener.onPermissionDenied(missing);
                return;
            }
            if (rationaleMessage != 0) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                        .setMessage(rationaleMessage)
                        .setCancelable(false)
                        .setPositiveButton(rationaleConfirmText != 0 ? rationaleConfirmText : android.R.string.ok,
                                (d, w) -> request(missing));
                if (rationaleTitle != 0) dialog.setTitle(rationaleTitle);
                dialog.show();
            } else {
                request(missing);
            }
        }

        private void request(List<String> missing) {
            RequestFragment fragment = new RequestFragment();
            fragment.builder = this;
            fragment.toAsk = missing.toArray(new String[0]);
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .add(fragment, "TedPermission").commitAllowingStateLoss();
        }

        void answered(List<String> denied) {
            if (denied.isEmpty()) {
                if (listener != null) listener.onPermissionGranted();
                return;
            }
            if (deniedMessage != 0) {
                new AlertDialog.Builder(context).setMessage(deniedMessage).setPositiveButton(android.R.string.ok, null).show();
            }
            if (listener != null) listener.onPermissionDenied(denied);
        }
    }

    static List<String> missing(Context context, List<String> permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        return missing;
    }

    /** Asks once it is attached, reports the answer and removes itself. */
    public static class RequestFragment extends Fragment {

        private static final int REQUEST = 2020;
        Builder builder;
        String[] toAsk;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (builder == null) {
                // Recreated by the system without its request: nothing to answer to.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(toAsk, REQUEST);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST || builder == null) return;
            Builder answered = builder;
            builder = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            answered.answered(missing(requireContext(), Arrays.asList(toAsk)));
        }
    }
}
