package com.selnotix.connect.api

import com.selnotix.connect.data.endpoint_models.BeneficiariesItem
import com.selnotix.connect.data.endpoint_models.CreateTransfer
import com.selnotix.connect.data.endpoint_models.DapiAccount
import com.selnotix.connect.data.endpoint_models.GetAccounts
import com.selnotix.connect.data.endpoint_models.GetBalance
import com.selnotix.connect.data.endpoint_models.GetBeneficiaries
import com.selnotix.connect.data.endpoint_models.UserInputsItem
import com.selnotix.connect.data.models.DapiBeneficiaryInfo
import com.selnotix.connect.data.models.DapiError
import com.selnotix.connect.utils.EndpointType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import java.io.Serializable

internal class AccountBalanceMapper(
    val client: DapiClient2,
    val requestParams: HashMap<String, Any?>,
    val accessToken: String,
    val headers: HashMap<String, String>,
    val queryParams: HashMap<String, String>,
    val dapiMfaRequestBody: HashMap<String, String>,
    val onSuccess: (Pair<GetBalance, DapiAccount>) -> Unit,
    val onError: ((DapiError) -> Unit)?
) : Function<DapiAccount, ObservableSource<out GetBalance>> {

    /**
     * Runs once per account in the stream. requestParams is one shared map, so each call
     * overwrites accountID left by the previous account.
     */
    override fun apply(t: DapiAccount): ObservableSource<out GetBalance> {
        requestParams["accountID"] = t.id

        return client.apiService.getBalance(
            accessToken,
            requestParams,
            headers,
            queryParams
        )
            .doOnNext {
                if (it.success) {
                    // dapiMfaRequestBody must hold fullLogo, primaryColor, secondaryColor and
                    // shortBankName, or the !! lookups throw. userInputs must be non-null and
                    // Serializable, or the cast throws.
                    if (it.status == "user_input_required") {
                        // The bank needs more input from the user; finish the request in the MFA screen
                        client.launchMfaActivity(
                            mfaToken = accessToken, params = requestParams,
                            fullLogo = dapiMfaRequestBody["fullLogo"]!!,
                            primaryColor = dapiMfaRequestBody["primaryColor"]!!,
                            secondaryColor = dapiMfaRequestBody["secondaryColor"]!!,
                            type = EndpointType.GET_BALANCE.name,
                            countryShortName = dapiMfaRequestBody["shortBankName"]!!,
                            userInput = it.userInputs as Serializable,
                            jobId = it.jobID,
                            onResult = { response ->
                                onSuccess(
                                    Pair(
                                        Gson().fromJson(response, GetBalance::class.java),
                                        t
                                    )
                                )
                            },
                            onFailure = { dapiError ->
                                client.handleError(dapiError, onError)
                            }
                        )

                    }else {
                        // Pairs the balance with the account it was fetched for, so callers can
                        // tell the results apart.
                        onSuccess(Pair(it, t))
                    }
                }else {
                    // A response with success false is reported as API_ERROR carrying the server's
                    // msg and the client's current operationID.
                    client.handleError(
                        DapiError(
                            errorType = "API_ERROR",
                            errorMessage = it.msg,
                            client.operationID
                        ),onError
                    )
                }

            }
    }
}

/**
 * Picks the first beneficiary whose IBAN or account number equals the given one. A null
 * beneficiaries list throws at the !!. With a null beneficiaryInfo both sides compare against
 * null, so any entry lacking an IBAN or account number matches.
 */
internal class BeneficiaryMatcher(private val beneficiaryInfo :DapiBeneficiaryInfo?, private val callback: (BeneficiariesItem?)->Unit) : (GetBeneficiaries) -> Unit {
    override fun invoke(beneficiaries: GetBeneficiaries) {

        beneficiaries.beneficiaries?.filter {
            it.iban == beneficiaryInfo?.iban || it.accountNumber == beneficiaryInfo?.accountNumber
        }!!.toMutableList().apply {
            // The callback gets null when nothing matches.
            callback(firstOrNull())
        }
    }
}

internal class DapiErrorHandler(private val callback: (DapiError) -> Unit) : (DapiError) -> Unit {
    override fun invoke(dapiError: DapiError) {

        callback.invoke(dapiError)
    }

}

internal class DapiErrorPassthrough(private val callback: (DapiError)-> Unit) : (DapiError) -> Unit {
    override fun invoke(dapiError: DapiError) {
        callback.invoke(dapiError)
    }

}

internal class BalanceConsumer(
    val client: DapiClient2,
    val requestParams:HashMap<String,Any?>,
    val accessToken:String,
    val dapiMfaRequestBody: HashMap<String,String>,
    val onSuccess: (GetBalance) -> Unit,
    val onError: (DapiError) -> Unit
) : Consumer<GetBalance> {
    override fun accept(t: GetBalance) {
        // Drops this request's user secret and resumes the request queue before branching, so both
        // happen on the plain, MFA and error paths alike.
        DapiClient2.userSecrets.remove(requestParams["userSecret"])
        DapiClient2.requestQueue.listen()
        if (t.success) {
            // Same map-key and Serializable requirements as in AccountBalanceMapper apply here.
            if (t.status == "user_input_required") {
                // The bank needs more input from the user; finish the request in the MFA screen
                client.launchMfaActivity(
                    mfaToken = accessToken, params = requestParams,
                    fullLogo = dapiMfaRequestBody["fullLogo"]!!,
                    primaryColor = dapiMfaRequestBody["primaryColor"]!!,
                    secondaryColor = dapiMfaRequestBody["secondaryColor"]!!,
                    type = EndpointType.GET_BALANCE.name,
                    countryShortName = dapiMfaRequestBody["shortBankName"]!!,
                    userInput = t.userInputs as Serializable,
                    jobId = t.jobID,
                    onResult = { response ->
                        onSuccess(Gson().fromJson(response, GetBalance::class.java))
                    },
                    onFailure = { dapiError ->
                        client.handleError(dapiError, onError)
                    }
                )

            }else {
                onSuccess(t)
            }
        }else {
            client.handleError(
                DapiError(
                    errorType = "API_ERROR",
                    errorMessage = t.msg,
                    client.operationID
                ),
                onError
            )
        }


    }
}

internal class VoidCallbackRunner(private val callback: () -> Unit) : ()->Unit{
    override fun invoke() {
        callback()
    }
}

internal class ResponseBodyForwarder(private val callback: (ResponseBody)->Unit) : (ResponseBody)-> Unit{
    override fun invoke(p1: ResponseBody) {
        callback(p1)
    }

}

internal class DapiErrorRelay(private val callback: (DapiError)->Unit) : (DapiError) -> Unit{
    override fun invoke(p1: DapiError) {
        callback(p1)
    }
}


internal class AccountsResponseConsumer(
    val client: DapiClient2,
    val requestParams:HashMap<String,Any?>,
    val accessToken:String,
    val dapiMfaRequestBody: HashMap<String,String>,
    val onSuccess: (GetAccounts) -> Unit,
    val onError: (DapiError) -> Unit
) : Consumer<GetAccounts> {

    override fun accept(t: GetAccounts) {
        // Same cleanup as BalanceConsumer: done before branching, so it happens on every response.
        DapiClient2.userSecrets.remove(requestParams["userSecret"])
        DapiClient2.requestQueue.listen()
        if (t.success) {
            if (t.status == "user_input_required") {
                // The bank needs more input from the user; finish the request in the MFA screen
                client.launchMfaActivity(
                    mfaToken = accessToken, params = requestParams,
                    fullLogo = dapiMfaRequestBody["fullLogo"]!!,
                    primaryColor = dapiMfaRequestBody["primaryColor"]!!,
                    secondaryColor = dapiMfaRequestBody["secondaryColor"]!!,
                    type = EndpointType.GET_ACCOUNTS.name,
                    countryShortName = dapiMfaRequestBody["shortBankName"]!!,
                    userInput = t.userInputs as Serializable,
                    jobId = t.jobID,
                    onResult = { response ->
                        onSuccess(Gson().fromJson(response, GetAccounts::class.java))
                    },
                    onFailure = { dapiError ->
                        client.handleError(dapiError, onError)
                    }
                )

            }else {
                onSuccess(t)
            }
        }else {
            client.handleError(
                DapiError(
                    errorType = "API_ERROR",
                    errorMessage = t.msg,
                    client.operationID
                ),
                onError
            )
        }


    }

}

/**
 * The subclass keeps the List<UserInputsItem> element type at runtime. Gson needs this because a
 * plain List class literal loses its element type.
 */
class UserInputsTypeToken : TypeToken<List<UserInputsItem>>()

internal class TransferResultConsumer(
    private val client: DapiClient2,
    private val onSuccess: (CreateTransfer) -> Unit,
    private val onFailure: (DapiError) -> Unit
){
    fun createTransferResponseHandler(): (String) -> Unit {
        // The result arrives as raw JSON. If Gson fails to parse it, it throws here rather than
        // reaching onFailure.
        return { response ->

            onSuccess(Gson().fromJson(response,CreateTransfer::class.java))
        }
    }
    fun createTransferErrorHandler(): (DapiError) -> Unit {
        return { dapiError ->
            client.handleError(dapiError, onFailure)
        }
    }
}
