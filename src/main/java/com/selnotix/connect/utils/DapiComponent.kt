/*
 * Lists the three component kinds; being Serializable, a value can travel in a Bundle or Intent.
 */
package com.selnotix.connect.utils

import java.io.Serializable

internal enum class DapiComponent : Serializable {
    CONNECT, AUTOFLOW, EXTERNAL
}
