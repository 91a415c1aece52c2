// Stand-in for yayandroid LocationManager 2.x (com.yayandroid.locationmanager.LocationManager):
// asks for the location permission (with a rationale when refused before), offers the location
// settings when no provider is on, then gets one fix from Android's LocationManager service
// (GPS, else network) and hands it to the LocationListener, or reports why it could not.
package com.yayandroid.locationmanager;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.yayandroid.locationmanager.configuration.LocationConfiguration;
import com.yayandroid.locationmanager.listener.LocationListener;

/**
 * Unlike the library, this stub never asks Google Play Services for a location; it uses only
 * Android's own GPS or network provider.
 */
public class LocationManager {

    private static final int REQUEST_PERMISSION = 23;
    private static final int REQUEST_SETTINGS = 24;
    private static final long TIMEOUT_MS = 20000;
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private static final int PROCESS_GPS = 1;
    private static final int PROCESS_NETWORK = 2;
    private static final int FAIL_TIMEOUT = 1;
    private static final int FAIL_PERMISSION_DENIED = 2;
    private static final int FAIL_PROVIDER_OFF = 3;
    private static final int FAIL_UNKNOWN = -1;

    private final Context context;
    private final LocationConfiguration configuration;
    private Activity activity;
    private LocationListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String provider;
    private boolean paused;

    private final android.location.LocationListener updates = new android.location.LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            stopUpdates();
            if (listener != null) listener.onLocationChanged(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            if (listener != null) listener.onStatusChanged(provider, status, extras);
        }

        @Override
        public void onProviderEnabled(String provider) {
            if (listener != null) listener.onProviderEnabled(provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            if (listener != null) listener.onProviderDisabled(provider);
        }
    };

    private final Runnable timeout = () -> {
        stopUpdates();
        fail(FAIL_TIMEOUT);
    };

    private LocationManager(Builder builder) {
        context = builder.context;
        configuration = builder.configuration;
        activity = builder.activity;
        listener = builder.listener;
    }

    public static class Builder {

        private final Context context;
        private LocationConfiguration configuration;
        private Activity activity;
        private LocationListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder configuration(LocationConfiguration configuration) {
            this.configuration = configuration;
            return this;
        }

        public Builder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder notify(LocationListener listener) {
            this.listener = listener;
            return this;
        }

        public LocationManager build() {
            return new LocationManager(this);
        }
    }

    /** Starts getting a location; the answer comes to the listener. Safe to call before the activity is set up. */
    public void get() {
        main.post(this::askPermission);
    }

    private boolean hasPermission() {
        for (String p : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED) return true;
        }
        return false;
    }

    private void askPermission() {
        if (hasPermission()) {
            if (listener != null) listener.onPermissionGranted(true);
            locate();
            return;
        }
        if (activity == null) {
            fail(FAIL_PERMISSION_DENIED);
            return;
        }
        String rationale = configuration != null ? configuration.getRationalMessage() : null;
        if (rationale != null && !rationale.isEmpty()
                && ActivityCompat.shouldShowRequestPermissionRationale(activity, PERMISSIONS[0])) {
            new AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setPositiveButton(android.R.string.ok, (d, w) -> ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_PERMISSION))
                    .setNegativeButton(android.R.string.cancel, (d, w) -> fail(FAIL_PERMISSION_DENIED))
                    .setCancelable(false)
                    .show();
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_PERMISSION);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSION) return;
        if (hasPermission()) {
            if (listener != null) listener.onPermissionGranted(false);
            locate();
        } else {
            fail(FAIL_PERMISSION_DENIED);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_SETTINGS) return;
        if (pickProvider() != null) startUpdates();
        else fail(FAIL_PROVIDER_OFF);
    }

    private android.location.LocationManager service() {
        return (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private String pickProvider() {
        android.location.LocationManager service = service();
        if (service == null) return null;
        if (service.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) return android.location.LocationManager.GPS_PROVIDER;
        if (service.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)) return android.location.LocationManager.NETWORK_PROVIDER;
        return null;
    }

    private void locate() {
        if (pickProvider() != null) {
            startUpdates();
            return;
        }
        String gpsMessage = configuration != null ? configuration.getGpsMessage() : null;
        if (activity == null || gpsMessage == null || gpsMessage.isEmpty()) {
            fail(FAIL_PROVIDER_OFF);
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(gpsMessage)
                .setPositiveButton(android.R.string.ok, (d, w) ->
                        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_SETTINGS))
                .setNegativeButton(android.R.string.cancel, (d, w) -> fail(FAIL_PROVIDER_OFF))
                .setCancelable(false)
                .show();
    }

    @SuppressWarnings("MissingPermission")
    private void startUpdates() {
        stopUpdates();
        provider = pickProvider();
        if (provider == null) {
            fail(FAIL_PROVIDER_OFF);
            return;
        }
        if (listener != null) {
            listener.onProcessTypeChanged(android.location.LocationManager.GPS_PROVIDER.equals(provider) ? PROCESS_GPS : PROCESS_NETWORK);
        }
        if (paused) return;
        try {
            service().requestLocationUpdates(provider, 0L, 0f, updates, Looper.getMainLooper());
            main.postDelayed(timeout, TIMEOUT_MS);
        } catch (SecurityException | IllegalArgumentException e) {
            provider = null;
            fail(e instanceof SecurityException ? FAIL_PERMISSION_DENIED : FAIL_UNKNOWN);
        }
    }

    private void stopUpdates() {
        main.removeCallbacks(timeout);
        android.location.LocationManager service = service();
        if (service != null) service.removeUpdates(updates);
        provider = null;
    }

    private void fail(int type) {
        if (listener != null) listener.onLocationFailed(type);
    }

    /** Updates stop while paused and start again on resume if a location was still awaited. */
    public void onPause() {
        paused = true;
        if (provider != null) {
            String waiting = provider;
            stopUpdates();
            provider = waiting;
        }
    }

    public void onResume() {
        paused = false;
        if (provider != null) startUpdates();
    }

    public void onDestroy() {
        stopUpdates();
        main.removeCallbacksAndMessages(null);
        activity = null;
        listener = null;
    }
}
