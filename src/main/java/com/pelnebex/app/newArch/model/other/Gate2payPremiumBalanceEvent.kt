/*
 * Wraps a single balance value, kept as text rather than a number.
 */
package com.pelnebex.app.newArch.model.other

data class Gate2payPremiumBalanceEvent(
    val balance: String
)
