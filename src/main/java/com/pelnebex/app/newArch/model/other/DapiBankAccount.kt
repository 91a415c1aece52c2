/*
 * Pairs a short bank name with a DapiAccount in one immutable value.
 */
package com.pelnebex.app.newArch.model.other

import com.selnotix.connect.data.endpoint_models.DapiAccount

data class DapiBankAccount(
    val shortBankName: String,
    val account: DapiAccount
)
