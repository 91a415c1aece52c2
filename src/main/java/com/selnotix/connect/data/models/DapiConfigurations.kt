/*
 * Holds the connection settings: app key, base URL, environment and country codes come through the
 * constructor, and the other settings are mutable properties with defaults that can be changed
 * after construction. Value equality compares all twelve properties, and hashCode folds the same
 * twelve, so equal instances hash alike.
 */
package com.selnotix.connect.data.models

import com.selnotix.connect.core.enums.ColorScheme
import com.selnotix.connect.core.enums.DapiEnvironment
import java.io.Serializable

class DapiConfigurations(
    var appKey: String,
    var baseUrl: String,
    var environment: DapiEnvironment,
    var supportedCountriesCodes: List<String>
) : Serializable {
    /**
     * Null unless set; hashCode counts null as 0.
     */
    var clientUserID: String? = null
    var isExperimental: Boolean = false
    var colorScheme: ColorScheme = ColorScheme.GENERAL
    /**
     * The three extra maps start empty and compare by contents, so configs with equal entries are
     * equal.
     */
    var extraHeaders: HashMap<String, String> = hashMapOf()
    var extraParams: HashMap<String, String> = hashMapOf()
    var extraBody: HashMap<String, String> = hashMapOf()
    var endPoints: DapiEndpoints = DapiEndpoints()
    var autoTruncate: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals a base instance.
        if (javaClass != other?.javaClass) return false

        other as DapiConfigurations

        if (appKey != other.appKey) return false
        if (baseUrl != other.baseUrl) return false
        if (environment != other.environment) return false
        if (supportedCountriesCodes != other.supportedCountriesCodes) return false
        if (clientUserID != other.clientUserID) return false
        if (isExperimental != other.isExperimental) return false
        if (colorScheme != other.colorScheme) return false
        if (extraHeaders != other.extraHeaders) return false
        if (extraParams != other.extraParams) return false
        if (extraBody != other.extraBody) return false
        if (endPoints != other.endPoints) return false
        if (autoTruncate != other.autoTruncate) return false

        return true
    }

    override fun hashCode(): Int {
        // Every property is a var, so changing one after storing the object in a hashed collection
        // changes its hash.
        var result = appKey.hashCode()
        result = 31 * result + baseUrl.hashCode()
        result = 31 * result + environment.hashCode()
        result = 31 * result + supportedCountriesCodes.hashCode()
        result = 31 * result + (clientUserID?.hashCode() ?: 0)
        result = 31 * result + isExperimental.hashCode()
        result = 31 * result + colorScheme.hashCode()
        result = 31 * result + extraHeaders.hashCode()
        result = 31 * result + extraParams.hashCode()
        result = 31 * result + extraBody.hashCode()
        result = 31 * result + endPoints.hashCode()
        result = 31 * result + autoTruncate.hashCode()
        return result
    }
}
