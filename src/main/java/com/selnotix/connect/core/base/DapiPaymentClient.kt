/*
 * Wraps ConnectionOperations so that beneficiary and transfer calls run against one connection,
 * passing each result or DapiError to the caller's callbacks. The client user ID is checked when
 * the object is built, while the connection is checked only when a payment method runs.
 */
package com.selnotix.connect.core.base

import android.app.Application
import com.selnotix.connect.data.endpoint_models.CreateBeneficiary
import com.selnotix.connect.data.endpoint_models.CreateTransfer
import com.selnotix.connect.data.endpoint_models.GetBeneficiaries
import com.selnotix.connect.data.models.DapiBeneficiaryInfo
import com.selnotix.connect.data.models.DapiConfigurations
import com.selnotix.connect.data.models.DapiConnection
import com.selnotix.connect.data.models.DapiError
import com.selnotix.connect.launcher.ConnectionOperations

class DapiPaymentClient constructor(
    private val application: Application,
    private val configurations: DapiConfigurations,
    private val connection: DapiConnection?
) {
    /**
     * Reading clientUserID here runs its check during construction, so a null clientUserID throws
     * IllegalStateException before any method can be called.
     */
    private val client = ConnectionOperations(application, clientUserID, configurations)

    /**
     * Computed on each read with no backing field, which is why the initializer above can use it
     * before this declaration.
     */
    private val clientUserID: String
        get() {
            check(configurations.clientUserID != null) {
                "You have to set a clientUserID"
            }

            return configurations.clientUserID!!
        }

    /**
     * Checked on every call rather than at construction, so a client built with a null connection
     * fails only when a payment method is invoked.
     */
    private val operatingConnection: DapiConnection
        get() {
            check(connection != null) {
                "You have to set a connection"
            }

            // The contract on check lets connection be smart-cast to non-null here.
            return connection
        }


    fun createBeneficiary(
        beneficiaryInfo: DapiBeneficiaryInfo,
        onSuccess: (CreateBeneficiary) -> Unit,
        onFailure: (DapiError) -> Unit
    ) {
        client.createBeneficiary(
            operatingConnection,
            beneficiaryInfo, { onSuccess(it) }) { onFailure(it) }
    }

    fun createTransfer(
        accountNumber: String,
        name: String,
        amount: Double,
        senderID: String,
        remark: String?,
        onSuccess: (CreateTransfer) -> Unit,
        onFailure: (DapiError) -> Unit
    ) {
        client.createTransfer(
            operatingConnection,
            accountNumber,
            name,
            amount,
            senderID,
            remark,
            { onSuccess(it) }
        ) { onFailure(it) }
    }

    /**
     * Takes four values before the callbacks, one fewer than the other transfer overloads, which
     * keeps calls to it unambiguous.
     */
    fun createTransfer(
        receiverID: String,
        senderID: String,
        amount: Double,
        remark: String?,
        onSuccess: (CreateTransfer) -> Unit,
        onFailure: (DapiError) -> Unit
    ) {
        client.createTransferByReceiverId(
            operatingConnection,
            receiverID,
            senderID,
            amount,
            remark,
            { onSuccess(it) }
        ) { onFailure(it) }
    }

    /**
     * Has the same argument count as the account-number overload; Kotlin tells them apart by the
     * Double's position, fourth here and third there.
     */
    fun createTransfer(
        iban: String,
        name: String,
        senderID: String,
        amount: Double,
        remark: String?,
        onSuccess: (CreateTransfer) -> Unit,
        onFailure: (DapiError) -> Unit
    ) {
        client.createIbanTransfer(
            operatingConnection,
            iban,
            name,
            senderID,
            amount,
            remark,
            { onSuccess(it) }
        ) { onFailure(it) }
    }

    /**
     * Like the transfers, this throws before reaching client if no connection was given.
     */
    fun getBeneficiaries(onSuccess: (GetBeneficiaries) -> Unit, onFailure: (DapiError) -> Unit) {
        client.getBeneficiaries(
            operatingConnection,
            { onSuccess(it) }
        ) { onFailure(it) }
    }
}
