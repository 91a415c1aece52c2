/*
 * Selects sandbox or production environment, Serializable so it can be serialized.
 */
package com.selnotix.connect.core.enums

import java.io.Serializable

enum class DapiEnvironment: Serializable {
    SANDBOX,
    PRODUCTION;
}
