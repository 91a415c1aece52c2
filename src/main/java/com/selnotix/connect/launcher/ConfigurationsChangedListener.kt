package com.selnotix.connect.launcher

import com.selnotix.connect.data.models.DapiConfigurations

/**
 * Told by DapiClient when the app gives it new configurations.
 */
interface ConfigurationsChangedListener {
    fun onConfigurationsChanged(configurations: DapiConfigurations)
}
