/*
 * Activity base that requests the device location as soon as it is created. It uses the library's
 * default configuration, with two string resources as the permission rationale and the GPS prompt.
 * Lifecycle, activity-result and permission callbacks are forwarded to the location manager so it
 * can continue its flow after dialogs or the settings screen. Results reach this activity through
 * LocationListener; the provider and status callbacks do nothing, and the rest of that interface
 * is left to subclasses.
 */
package com.pelnebex.app.newArch.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.StringUtils
import com.pelnebex.app.R
import com.yayandroid.locationmanager.LocationManager
import com.yayandroid.locationmanager.configuration.Configurations
import com.yayandroid.locationmanager.configuration.LocationConfiguration
import com.yayandroid.locationmanager.listener.LocationListener

abstract class BaseLocationActivity<DB : ViewDataBinding> : BaseActivity<DB>(), LocationListener {

    private lateinit var locationManager: LocationManager

    override fun onCreate(savedInstanceState: Bundle?) {

        // Must be assigned before getLocationUpdates and before any forwarded callback, because
        // the lateinit field would otherwise throw.
        locationManager = LocationManager.Builder(applicationContext)
            .configuration(getLocationConfiguration())
            .activity(this)
            .notify(this)
            .build()

        getLocationUpdates()

        super.onCreate(savedInstanceState)

    }

    /**
     * Public so subclasses can ask again; each call starts a new request whose outcome comes back
     * through the listener set in notify.
     */
    fun getLocationUpdates() {
        locationManager.get()
    }

    private fun getLocationConfiguration(): LocationConfiguration {
        return Configurations.defaultConfiguration(
            StringUtils.getString(R.string.enable_location_rational_message), StringUtils.getString(R.string.location_gps_message)
        )
    }

    override fun onDestroy() {
        locationManager.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        locationManager.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        locationManager.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        locationManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        locationManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onProviderEnabled(provider: String) {
        // Nothing to do
    }

    override fun onProcessTypeChanged(processType: Int) {
        // empty
    }

    override fun onProviderDisabled(provider: String) {
        // Nothing to do
    }
    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
        // Nothing to do
    }
}
