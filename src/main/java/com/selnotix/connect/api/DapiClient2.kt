package com.selnotix.connect.api

import android.app.Application
import com.selnotix.connect.data.endpoint_models.AccountMetaData
import com.selnotix.connect.data.endpoint_models.CreateBeneficiary
import com.selnotix.connect.data.endpoint_models.GetAccounts
import com.selnotix.connect.data.endpoint_models.GetIdentity
import com.selnotix.connect.data.endpoint_models.GetTransactions
import com.selnotix.connect.data.models.DapiConfigurations
import com.selnotix.connect.data.models.DapiError
import com.selnotix.connect.utils.DapiComponent
import com.selnotix.connect.utils.EndpointType
import com.google.gson.Gson
import io.reactivex.functions.Consumer
import java.io.Serializable
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Routes each endpoint reply to the caller's callbacks, detouring through the MFA screen when the
 * bank asks for user input.
 */
internal class DapiClient2 {

    /**
     * Sends errors from the MFA follow-up through handleError, so they reach onError the same way
     * as direct API errors.
     */
    private inner class AccountsErrorHandler(
        private val onError: (DapiError) -> Unit
    ) : (DapiError) -> Unit {
        override fun invoke(dapiError: DapiError) {
            handleError(dapiError, onError)
        }
    }

    /**
     * Turns the raw JSON of the MFA follow-up into GetAccounts. An empty response makes Gson
     * return null instead of an object.
     */
    private inner class AccountsResponseHandler(
        private val onSuccess: (GetAccounts) -> Unit
    ) : (String) -> Unit {
        override fun invoke(response: String) {
            // A new Gson is built per response. No configured instance is shared.
            val data = Gson().fromJson(response, GetAccounts::class.java)
            onSuccess(data)
        }
    }


    private inner class TransactionsErrorHandler(
        private val onError: (DapiError) -> Unit
    ) : (DapiError) -> Unit {
        override fun invoke(dapiError: DapiError) {
            handleError(dapiError, onError)
        }
    }

    private inner class TransactionsResponseHandler(
        private val onSuccess: (GetTransactions) -> Unit
    ) : (String) -> Unit {
        override fun invoke(response: String) {
            val data = Gson().fromJson(response, GetTransactions::class.java)
            onSuccess(data)
        }
    }

    /**
     * Handles the first GetTransactions reply. It finishes the request, then either delivers it,
     * starts MFA, or reports the message as an API_ERROR.
     */
    private inner class TransactionsConsumer constructor(
        private val params: HashMap<String, Any>,
        private val userId: String,
        private val mfaBody: HashMap<String, Any>,
        private val onSuccess: (GetTransactions) -> Unit,
        private val onError: (DapiError) -> Unit
    ) : Consumer<GetTransactions> {
        override fun accept(transactions: GetTransactions) {
            // The request has finished, so its secret is no longer pending
            userSecrets.remove(params["userSecret"])
            // listen() runs only after this request's secret has left userSecrets.
            requestQueue.listen()
            if (transactions.success) {
                // A successful reply with status "user_input_required" goes to the MFA screen
                // instead of onSuccess. Each mfaBody entry must be a non-null String, or the `!!`
                // throws NullPointerException and the cast throws ClassCastException. userInputs
                // must be Serializable.
                if (transactions.status == "user_input_required") launchMfaActivity(
                    userId,
                    params,
                    mfaBody["fullLogo"]!! as String,
                    mfaBody["primaryColor"]!! as String,
                    mfaBody["secondaryColor"]!! as String,
                    EndpointType.GET_TRANSACTIONS.name,
                    mfaBody["shortBankName"]!! as String,
                    transactions.userInputs as Serializable,
                    transactions.jobID,
                    TransactionsResponseHandler(onSuccess),
                    TransactionsErrorHandler(onError)
                ) else onSuccess(transactions)
            } else handleError(DapiError("API_ERROR", transactions.msg, packageName), onError)
        }
    }

    private inner class IdentityErrorHandler(
        private val onError: (DapiError) -> Unit
    ) : (DapiError) -> Unit {
        override fun invoke(dapiError: DapiError) {
            handleError(dapiError, onError)
        }
    }

    private inner class IdentityResponseHandler(
        private val onSuccess: (GetIdentity) -> Unit
    ) : (String) -> Unit {
        override fun invoke(response: String) {
            val data = Gson().fromJson(response, GetIdentity::class.java)
            onSuccess(data)
        }
    }

    /**
     * Same flow as TransactionsConsumer for GetIdentity. Its mfaBody may hold nulls, but the MFA
     * branch still demands non-null Strings.
     */
    private inner class IdentityConsumer constructor(
        private val params: HashMap<String, Any>,
        private val userId: String,
        private val mfaBody: HashMap<String, Any?>,
        private val onSuccess: (GetIdentity) -> Unit,
        private val onError: (DapiError) -> Unit
    ) : Consumer<GetIdentity> {
        override fun accept(identity: GetIdentity) {
            userSecrets.remove(params["userSecret"])
            requestQueue.listen()
            if (identity.success) {
                // The endpoint name and handlers passed on tell the MFA flow which model the
                // follow-up reply parses into. They must match GET_IDENTITY here.
                if (identity.status == "user_input_required")
                    launchMfaActivity(
                        userId,
                        params,
                        mfaBody["fullLogo"]!! as String,
                        mfaBody["primaryColor"]!! as String,
                        mfaBody["secondaryColor"]!! as String,
                        EndpointType.GET_IDENTITY.name,
                        mfaBody["shortBankName"]!! as String,
                        identity.userInputs as Serializable,
                        identity.jobID,
                        IdentityResponseHandler(onSuccess),
                        IdentityErrorHandler(onError)
                    )
                else
                    onSuccess(identity)
            } else handleError(DapiError("API_ERROR", identity.msg, packageName, identity.jobID), onError)
        }
    }

    private inner class AccountMetaDataErrorHandler(
        private val onError: (DapiError) -> Unit
    ) : (DapiError) -> Unit {
        override fun invoke(dapiError: DapiError) {
            handleError(dapiError, onError)
        }
    }

    private inner class AccountMetaDataResponseHandler(
        private val onSuccess: (AccountMetaData) -> Unit
    ) : (String) -> Unit {
        override fun invoke(response: String) {
            val data: AccountMetaData = Gson().fromJson(response, AccountMetaData::class.java)
            onSuccess(data)
        }
    }

    /**
     * Handles AccountMetaData replies with the same three outcomes: delivery, MFA, or API_ERROR.
     */
    private inner class AccountMetaDataConsumer internal constructor(
        private val userId: String,
        private val params: HashMap<String, Any>,
        private val mfaBody: HashMap<String, Any>,
        private val onSuccess: (AccountMetaData) -> Unit,
        private val onError: (DapiError) -> Unit
    ) : Consumer<AccountMetaData> {

        override fun accept(data: AccountMetaData) {
            // Unlike the other consumers, userSecrets and requestQueue are left untouched here,
            // and the constructor takes userId before params.
            if (data.success)
                if (data.status == "user_input_required")
                    launchMfaActivity(
                        userId,
                        params,
                        mfaBody["fullLogo"]!! as String,
                        mfaBody["primaryColor"]!! as String,
                        mfaBody["secondaryColor"]!! as String,
                        EndpointType.ACCOUNT_META_DATA.name,
                        mfaBody["shortBankName"]!! as String,
                        data.userInputs as Serializable,
                        data.jobID,
                        AccountMetaDataResponseHandler(onSuccess),
                        AccountMetaDataErrorHandler(onError)
                    )
                else onSuccess(data)
            else handleError(DapiError("API_ERROR", data.msg, packageName), onError)
        }
    }

    private inner class BeneficiaryErrorHandler(
        private val onError: (DapiError) -> Unit
    ) : (DapiError) -> Unit {
        override fun invoke(dapiError: DapiError) {
            handleError(dapiError, onError)
        }
    }

    private inner class BeneficiaryResponseHandler(
        private val onSuccess: (CreateBeneficiary) -> Unit
    ) : (String) -> Unit {
        override fun invoke(response: String) {
            val data = Gson().fromJson(response, CreateBeneficiary::class.java)
            onSuccess(data)
        }
    }

    /**
     * Same flow as TransactionsConsumer for CreateBeneficiary, with the MFA follow-up tagged
     * CREATE_BENEFICIARY.
     */
    private inner class BeneficiaryConsumer constructor(
        private val params: HashMap<String, Any>,
        private val userId: String,
        private val mfaBody: HashMap<String, Any?>,
        private val onSuccess: (CreateBeneficiary) -> Unit,
        private val onError: (DapiError) -> Unit
    ) : Consumer<CreateBeneficiary> {
        override fun accept(beneficiary: CreateBeneficiary) {
            userSecrets.remove(params["userSecret"])
            requestQueue.listen()
            if (beneficiary.success) {
                if (beneficiary.status == "user_input_required")
                    launchMfaActivity(
                        userId,
                        params,
                        mfaBody["fullLogo"]!! as String,
                        mfaBody["primaryColor"]!! as String,
                        mfaBody["secondaryColor"]!! as String,
                        EndpointType.CREATE_BENEFICIARY.name,
                        mfaBody["shortBankName"]!! as String,
                        beneficiary.userInputs as Serializable,
                        beneficiary.jobID,
                        BeneficiaryResponseHandler(onSuccess),
                        BeneficiaryErrorHandler(onError)
                    )
                else
                    onSuccess(beneficiary)
            } else handleError(DapiError("API_ERROR", beneficiary.msg, packageName), onError)
        }
    }

    // Resolves the repository from the given Koin scope each time it is invoked
    class ScopeServiceLookup(private val scope: Scope, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) :
        () -> DapiConnectionsRepository {

        override fun invoke(): DapiConnectionsRepository {
            // A null qualifier selects the unqualified definition, and null parameters pass none.
            return scope.get(DapiConnectionsRepository::class, qualifier, parameters)
        }
    }

    companion object {
        /**
         * Builds the Koin parameters lazily. Each invoke yields a fresh set from the captured
         * values.
         */
        private class ParametersProvider(
            private val userId: String,
            private val configurations: DapiConfigurations,
            private val application: Application
        ) : Function0<DefinitionParameters> {
            override fun invoke(): DefinitionParameters {
                // Koin reads these by position, so the definition receiving them must take
                // EXTERNAL, userId, configurations and application in this order.
                return parametersOf(DapiComponent.EXTERNAL, userId, configurations, application)
            }
        }
    }
}
