/*
 * Models one user's link to a bank. The IDs and bank names are fixed at construction. The swift
 * code, country, sub-accounts, cool-down period and create-beneficiary flag can be reassigned, but
 * only by code in the same module. It is a plain class rather than a data class, so equals and
 * hashCode are written out by hand and cover all twelve properties.
 */
package com.selnotix.connect.data.models

import com.selnotix.connect.data.endpoint_models.BeneficiaryCoolDownPeriod
import com.selnotix.connect.data.endpoint_models.DapiAccount
import com.selnotix.connect.data.endpoint_models.Validators

class DapiConnection(
    val clientUserID: String,
    val userID: String,
    val bankID: String,
    swiftCode: String,
    country: String,
    val shortBankName: String,
    val fullBankName: String,
    subAccounts: List<DapiAccount>,
    coolDownPeriod: BeneficiaryCoolDownPeriod,
    isCreateBeneficiaryRequired: Boolean,
    val pendingBeneficiaries: List<InternalDapiConnection.PendingBeneficiary>,
    val validators: Validators?
) {
    /**
     * The constructor parameter of the same name shadows this property, so the parameter seeds it
     * once. With an internal setter, other modules can read the value but never write it.
     */
    var swiftCode: String = swiftCode
        internal set
    var country: String = country
        internal set
    var subAccounts: List<DapiAccount> = subAccounts
        internal set
    var coolDownPeriod: BeneficiaryCoolDownPeriod = coolDownPeriod
        internal set
    var isCreateBeneficiaryRequired: Boolean = isCreateBeneficiaryRequired
        internal set

    /**
     * Both objects must have exactly the same runtime class, so a subclass instance never equals a
     * DapiConnection. The mutable properties are compared too, so the result can change after an
     * internal setter runs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DapiConnection

        if (clientUserID != other.clientUserID) return false
        if (userID != other.userID) return false
        if (bankID != other.bankID) return false
        if (shortBankName != other.shortBankName) return false
        if (fullBankName != other.fullBankName) return false
        if (pendingBeneficiaries != other.pendingBeneficiaries) return false
        if (validators != other.validators) return false
        if (swiftCode != other.swiftCode) return false
        if (country != other.country) return false
        if (subAccounts != other.subAccounts) return false
        if (coolDownPeriod != other.coolDownPeriod) return false
        if (isCreateBeneficiaryRequired != other.isCreateBeneficiaryRequired) return false

        return true
    }

    /**
     * Folds the same fields as equals in a fixed order, multiplying by 31 at each step. Because
     * the mutable fields are included, changing one while the object is a hash key moves it to a
     * different bucket.
     */
    override fun hashCode(): Int {
        var result = clientUserID.hashCode()
        result = 31 * result + userID.hashCode()
        result = 31 * result + bankID.hashCode()
        result = 31 * result + shortBankName.hashCode()
        result = 31 * result + fullBankName.hashCode()
        result = 31 * result + pendingBeneficiaries.hashCode()
        // A null validators value adds 0 here.
        result = 31 * result + (validators?.hashCode() ?: 0)
        result = 31 * result + swiftCode.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + subAccounts.hashCode()
        result = 31 * result + coolDownPeriod.hashCode()
        result = 31 * result + isCreateBeneficiaryRequired.hashCode()
        return result
    }


}
