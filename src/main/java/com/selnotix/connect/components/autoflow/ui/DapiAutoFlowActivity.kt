/*
 * Hosts the auto-flow screens. It copies the launching intent's extras into a bundle that becomes
 * the navigation graph's start arguments, builds an AutoflowViewModel from the client user id and
 * configurations, and starts loading connections. When the view model reports a created transfer,
 * the activity moves to the result destination with a success message or the API error, then hides
 * the loading card. It also registers itself with AutoFlowLauncher, so the launcher's finish
 * callback closes it.
 */
package com.selnotix.connect.components.autoflow.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.selnotix.connect.R
import com.selnotix.connect.launcher.AutoFlowLauncher
import com.selnotix.connect.data.endpoint_models.CreateTransfer
import com.selnotix.connect.data.models.DapiConfigurations
import com.selnotix.connect.data.models.DapiError
import com.selnotix.connect.utils.hide
import com.selnotix.connect.utils.resource.Result
import com.selnotix.connect.utils.resource.Result.State

internal class DapiAutoFlowActivity : AppCompatActivity(), AutoFlowLauncher.AutoFlowFinishListener {

    /**
     * Created on the first lookup; it maps view ids to the results of findViewById.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Resolved lazily, so the first access must come after setContentView has put the nav host
     * into the layout; onCreate keeps that order.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(this, R.id.payment_nav_host_fragment)
    }

    private fun navigateWithError(error: DapiError?) {
        val args = Bundle()
        // Both outcomes go to fragmentResult; this one carries the error, possibly null, under
        // DAPI_ERROR, while navigateWithSuccess uses PAYMENT_SUCCESS.
        args.putSerializable(
            "DAPI_ERROR", error
        )
        navController.navigate(
            R.id.fragmentResult, args
        )
    }

    private fun navigateWithSuccess(successMessage: String) {
        val args = Bundle()
        args.putString(
            "PAYMENT_SUCCESS", successMessage
        )
        navController.navigate(
            R.id.fragmentResult,
            args
        )
    }

    private fun hideLoadingIndicator() {
        (findCachedView(
            R.id.cvNumPadLoading
        ) as CardView).hide()
    }

    override fun finish2() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dapi_autoflow)

        AutoFlowLauncher.setFinishListener(this)

        val arguments: Intent = intent
        val accountId = arguments.getStringExtra("ACCOUNT_ID")
        // Missing extras fall back to defaults: amount 0, maximum 10000, minimum 0.
        val amount = arguments.getIntExtra("AMOUNT", 0)
        val maxAmount = arguments.getIntExtra("MAX_AMOUNT", 10000)
        val minAmount = arguments.getIntExtra("MIN_AMOUNT", 0)
        // Throws if CONFIG is absent or of another type; likewise the !! below requires
        // CLIENT_USER_ID.
        val configurations =
            arguments.getSerializableExtra("CONFIG") as DapiConfigurations
        val clientId = arguments.getStringExtra("CLIENT_USER_ID")

        val args = Bundle()
        args.putString("ACCOUNT_ID", accountId)
        args.putInt("AMOUNT", amount)
        args.putInt("MAX_AMOUNT", maxAmount)
        args.putInt("MIN_AMOUNT", minAmount)
        args.putSerializable("CONFIG", configurations)
        args.putString("CLIENT_USER_ID", clientId)

        // The start destination receives these values as its arguments.
        navController.setGraph(R.navigation.autoflow_nav_graph, args)
        val factory =
            AutoflowViewModelFactory(
                this.application,
                clientId!!,
                configurations
            )
        val viewModel =
            ViewModelProvider(this, factory).get(AutoflowViewModel::class.java)
        viewModel.transferCreatedEvent.observe(this, Observer<Result<CreateTransfer>> { result ->
            when (result.state) {
                State.SUCCESS -> {
                    navigateWithSuccess("Your transfer has been successful")
                }
                State.ERROR -> {
                    // A user-cancelled error causes no navigation, but the loading card is still
                    // hidden below.
                    if (result.apiError?.type != "USER_CANCELLED")
                        navigateWithError(result.apiError)
                }
                else -> {
                    // Other states leave the loading indicator visible
                    return@Observer
                }
            }
            hideLoadingIndicator()
        })
        viewModel.loadConnections()
    }

    /**
     * A null result is stored too, but since the check is for null, an id with no view is searched
     * again on every call.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null)
            viewCache = HashMap()
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }
}
