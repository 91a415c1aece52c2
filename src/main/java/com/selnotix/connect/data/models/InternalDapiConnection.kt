/*
 * Holds one bank connection's credentials, branding, accounts and beneficiary rules as a
 * Serializable record, and builds a DapiConnection from it. The conversion keeps only the user,
 * bank, account and beneficiary fields. Order, token, access code, connection id, logos, colours
 * and the demo and success flags stay on this class.
 */
package com.selnotix.connect.data.models

import com.selnotix.connect.data.endpoint_models.BeneficiaryCoolDownPeriod
import com.selnotix.connect.data.endpoint_models.DapiAccount
import com.selnotix.connect.data.endpoint_models.Validators
import java.io.Serializable

data class InternalDapiConnection(
    val order: Int? = null,
    val clientUserID: String,
    val userID: String,
    val tokenID: String,
    val accessCode: String,
    val connectionID: String,
    val bankID: String,
    var swiftCode: String,
    var country: String,
    val fullLogo: String,
    val halfLogo: String,
    val miniLogo: String,
    val shortBankName: String,
    val fullBankName: String,
    val primaryColor: String,
    val secondaryColor: String,
    var isDemo: Boolean,
    var subAccounts: List<DapiAccount>,
    var coolDownPeriod: BeneficiaryCoolDownPeriod,
    var isCreateBeneficiaryRequired: Boolean,
    val pendingBeneficiaries: List<PendingBeneficiary>,

    var validators: Validators?,
    var isSuccessful: Boolean = true,
) : Serializable {

    /**
     * Each pending entry may carry an account number, an IBAN or neither; creationTime is 0 when
     * not given.
     */
    data class PendingBeneficiary(
        val accountNumber: String? = null,
        val iban: String? = null,
        val creationTime: Long = 0L
    ) : Serializable

    fun generateDapiConnection(): DapiConnection {
        // Works on a new list, so the removal below never changes this object's subAccounts.
        val newSubAccounts = subAccounts.toMutableList()
        /**
         * Accounts without an id are left out of the generated connection.
         */
        newSubAccounts.removeAll { account ->
            account.id == null
        }
        // Arguments are positional, so their order must match DapiConnection's constructor; given
        // three accounts where one has a null id, the result holds two.
        return DapiConnection(
            clientUserID,
            userID,
            bankID,
            swiftCode,
            country,
            shortBankName,
            fullBankName,
            newSubAccounts,
            coolDownPeriod,
            isCreateBeneficiaryRequired,
            pendingBeneficiaries,
            validators
        )
    }

}
