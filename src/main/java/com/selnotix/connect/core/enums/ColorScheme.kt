/*
 * Names three color schemes as a Serializable enum, so values can be serialized.
 */
package com.selnotix.connect.core.enums

import java.io.Serializable

enum class ColorScheme: Serializable {
    GENERAL,
    ELEGANT,
    ELECTRIC
}
