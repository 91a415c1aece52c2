/*
 * Handles a GetBeneficiaries response delivered to an RxJava consumer. Every response first
 * removes the request's userSecret from DapiClient2.userSecrets and calls
 * DapiClient2.requestQueue.listen(). A failed response becomes an API_ERROR DapiError sent through
 * client.handleError. A successful response with status user_input_required opens
 * client.launchMfaActivity using branding from mfaBody, and the Gson-parsed result of that flow
 * reaches onSuccess; any other successful response goes straight to onSuccess.
 */
package com.selnotix.connect.api

import com.selnotix.connect.data.endpoint_models.GetBeneficiaries
import com.selnotix.connect.data.models.DapiError
import com.selnotix.connect.utils.EndpointType
import com.google.gson.Gson
import io.reactivex.functions.Consumer
import java.io.Serializable

internal class BeneficiariesConsumer<T>(
    private val client: DapiClient2,
    private val userParams: HashMap<String, Any?>,
    private val userId: String,
    private val mfaBody: HashMap<String, Any?>,
    private val onSuccess: (GetBeneficiaries) -> Unit,
    private val onError: (DapiError) -> Unit,
) : Consumer<GetBeneficiaries> {
    override fun accept(t: GetBeneficiaries) {
        // Runs ahead of the success check, so the secret is dropped on direct success, MFA and
        // failure alike.
        DapiClient2.userSecrets.remove(userParams["userSecret"])
        DapiClient2.requestQueue.listen()
        if (t.success) {
            if (t.status=="user_input_required") {
                // Each mfaBody lookup uses !! and a cast, so a missing key throws
                // NullPointerException and a non-String value throws ClassCastException before the
                // MFA flow opens.
                val fullLogo = mfaBody["fullLogo"]!! as String
                val primaryColor = mfaBody["primaryColor"]!! as String
                val secondaryColor = mfaBody["secondaryColor"]!! as String
                val endpointType = EndpointType.GET_BENEFICIARIES.name
                val shortBankName = mfaBody["shortBankName"]!! as String
                // Throws ClassCastException if the response's userInputs is not Serializable.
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
                    { // Success
                        onSuccess(Gson().fromJson(it,GetBeneficiaries::class.java)) },
                    {
                        client.handleError(it, onError)
                    }
                )
            } else {
                onSuccess(t)
            }

        } else {
            val error = DapiError("API_ERROR", t.msg, client.packageName)
            client.handleError(error, onError)
        }
    }
}
