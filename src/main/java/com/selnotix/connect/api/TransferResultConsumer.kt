/*
 * Handles a CreateTransfer response delivered to an RxJava consumer. Each response first removes
 * the request's userSecret from DapiClient2.userSecrets and calls
 * DapiClient2.requestQueue.listen(). A failed transfer becomes an API_ERROR DapiError routed
 * through client.handleError. A successful one with status user_input_required opens
 * client.launchMfaActivity tagged CREATE_TRANSFER, with TransferResponseParser and
 * TransferErrorHandler as its callbacks; any other success goes directly to onSuccess.
 */
package com.selnotix.connect.api

import com.selnotix.connect.data.endpoint_models.CreateTransfer
import com.selnotix.connect.data.models.DapiError
import com.selnotix.connect.utils.EndpointType
import io.reactivex.functions.Consumer
import java.io.Serializable

internal class TransferResultConsumer<T>(
    internal val client: DapiClient2,
    private val userParams: HashMap<String, Any?>,
    private val userId: String,
    private val mfaBody: HashMap<String, Any?>,
    internal val onSuccess: (CreateTransfer) -> Unit,
    internal val onError: (DapiError) -> Unit,
) : Consumer<CreateTransfer> {
    override fun accept(t: CreateTransfer) {
        DapiClient2.userSecrets.remove(userParams["userSecret"])
        DapiClient2.requestQueue.listen()
        if (t.success) {
            if (t.status=="user_input_required") {
                // A missing mfaBody key throws NullPointerException through !!, and a non-String
                // value throws ClassCastException.
                val fullLogo = mfaBody["fullLogo"]!! as String
                val primaryColor = mfaBody["primaryColor"]!! as String
                val secondaryColor = mfaBody["secondaryColor"]!! as String
                val endpointType = EndpointType.CREATE_TRANSFER.name
                val shortBankName = mfaBody["shortBankName"]!! as String
                val userInputs = t.userInputs as Serializable
                client.launchMfaActivity(
                    userId,
                    userParams,
                    fullLogo,
                    primaryColor,
                    secondaryColor,
                    endpointType,
                    shortBankName,
                    userInputs,
                    t.jobID,
                    TransferResponseParser(this),
                    TransferErrorHandler(this),
                )
            } else {
                onSuccess(t)
            }

        } else {
            val error = DapiError("API_ERROR", t.msg, client.packageName)
            client.handleError(error,onError)
        }
    }
}
