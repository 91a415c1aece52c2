/*
 * A number-pad screen that collects a whole-number transfer amount, checks it against minimum and
 * maximum limits, and passes it to a shared view model to create a transfer. onViewCreated adds
 * the text watcher before readArguments fills the field, so a preset amount is checked right away.
 * readArguments assigns configurations, which updateSendButton and updateSendStyle read, so those
 * calls cannot come before it. The send button reports the amount to the global transfer listener.
 * It then either submits through AutoflowViewModel.createTransfer and navigates up, or shakes the
 * field when the input is empty or zero.
 */
package com.selnotix.connect.components.autoflow.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.selnotix.connect.R
import com.selnotix.connect.components.autoflow.ui.AutoflowViewModel
import com.selnotix.connect.components.autoflow.ui.DapiAutoFlowActivity
import com.selnotix.connect.data.models.DapiConfigurations
import com.selnotix.connect.data.models.InternalDapiConnection
import com.selnotix.connect.koin.KoinProvider
import com.selnotix.connect.utils.Globals
import com.selnotix.connect.utils.applyColorScheme
import com.selnotix.connect.utils.hide
import com.selnotix.connect.utils.setCanBeClicked
import com.selnotix.connect.utils.show
import com.selnotix.connect.utils.showKeyboard
import com.selnotix.connect.utils.ui.FontFitEditText
import kotlinx.android.synthetic.main.fragment_payment_num_pad.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

internal class FragmentNumPad : Fragment(), KoinProvider {
    private var clientUserId: String? = null
    private var senderId: String? = null
    private var userSecret: String? = null
    private var currency: String? = null
    private var balanceAmount: String? = null
    /**
     * Default upper limit, replaced by the MAX_AMOUNT argument and capped at 1,000,000 in
     * readArguments.
     */
    private var maxAmount: Int = 10000
    /**
     * Lower limit; getInt yields 0 when MIN_AMOUNT is absent, so no minimum applies then.
     */
    private var minAmount: Int = 0
    /**
     * Assigned only in submitTransfer, from the parsed field text.
     */
    private var amount: Double? = null

    /**
     * Built lazily and scoped to the activity. The parameters are read on first access, which
     * happens only in submitTransfer, after readArguments has set clientUserId and configurations.
     */
    private val viewModel by sharedViewModel<AutoflowViewModel> {
        parametersOf(
            requireActivity().application,
            clientUserId,
            configurations
        )
    }

    /**
     * Assigned in readArguments; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var configurations: DapiConfigurations
    private lateinit var internalDapiConnection: InternalDapiConnection

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_payment_num_pad, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The watcher must exist before readArguments calls setText, or a preset amount would
        // leave the send button disabled.
        addAmountWatcher()
        requireActivity().showKeyboard(etNumPad)
        readArguments()
        setupSendButton()
        setupBackArrow()
    }

    /**
     * Toggles clickability between grey and blue, hides the activity's loading card and reapplies
     * the colour scheme. Any state change therefore clears the spinner, so submitTransfer shows
     * the card only after calling this.
     */
    private fun updateSendButton(canBeClicked: Boolean) {
        btnSend.setCanBeClicked(
            canBeClicked,
            cvSend,
            R.color.greyText,
            R.color.sendBlue
        )

        (requireActivity() as DapiAutoFlowActivity).findViewById<CardView>(R.id.cvNumPadLoading).hide()
        updateSendStyle()
    }

    private fun updateSendStyle() {
        cvSend.applyColorScheme(configurations)
    }

    private fun readArguments() {
        arguments?.let {
            clientUserId = requireArguments().getString("CLIENT_USER_ID")
            configurations = requireArguments().getSerializable("CONFIG") as DapiConfigurations
            updateSendStyle()
            // Starts disabled; the watcher enables it if the preset amount set below is valid.
            updateSendButton(false)
            senderId = requireArguments().getString("SENDER_ID")
            internalDapiConnection = requireArguments().getSerializable(
                "DAPI_CONNECTION"
            ) as InternalDapiConnection
            userSecret = requireArguments().getString("USER_SECRET")
            currency = requireArguments().getString("CURRENCY")
            balanceAmount = requireArguments().getString("BALANCE_AMOUNT")

            tvNumPadCurrency.text = currency
            tvBalanceAmount.text = "$currency $balanceAmount"
            // getInt returns 0 when AMOUNT is missing, and 0 is treated as no preset.
            val amount = requireArguments().getInt("AMOUNT")
            maxAmount = requireArguments().getInt("MAX_AMOUNT", maxAmount)
            // Example: MAX_AMOUNT 5,000,000 is logged and lowered to 1,000,000, which allows seven
            // input digits.
            if (maxAmount > 1000000) {
                Log.w(
                    "DapiWarning",
                    "Maximum amount can't be more than 1,000,000. Maximum amount now is 1,000,000 instead of $maxAmount"
                )
                maxAmount = 1000000
            }
            minAmount = requireArguments().getInt("MIN_AMOUNT")
            // Limit the input to as many digits as the maximum amount has
            etNumPad.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(maxAmount.toString().length))

            // Example: AMOUNT absent and MIN_AMOUNT 50 shows "50". The watcher then enables send
            // when 50 is within the maximum.
            if (amount != 0) etNumPad.setText(amount.toString(), TextView.BufferType.EDITABLE)
            else if (minAmount != 0) etNumPad.setText(
                minAmount.toString(),
                TextView.BufferType.EDITABLE
            )

            val isDirectFlow = requireArguments().getBoolean("IS_DIRECT_NUM_PAD_FLOW")
            // In the direct flow, back closes the whole activity instead of returning to a
            // previous screen. The callback is tied to the view lifecycle, so it is removed with
            // the view.
            if (isDirectFlow) {
                requireActivity().onBackPressedDispatcher.addCallback(
                    viewLifecycleOwner,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            requireActivity().finish()
                        }
                    })
            }

        }
    }

    private fun navigateBack() {
        val navController = Navigation.findNavController(requireView())
        navController.navigateUp()
    }

    /**
     * Plays the shake animation, then cancels and clears it 500 ms later on the main thread.
     */
    private fun shakeEditText() {
        val animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.shake_anim)
        val handler = Handler(Looper.getMainLooper())
        etNumPad.startAnimation(animation)
        handler.postDelayed(object : Runnable {
            override fun run() {
                requireActivity().runOnUiThread(Runnable {
                    animation.cancel()
                    animation.reset()
                    etNumPad.clearAnimation()
                })
            }
        }, 500L)
    }

    private fun addAmountWatcher() {
        etNumPad.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Enables send only for non-blank text other than "0" whose value lies within
                // minAmount..maxAmount inclusive. Example with limits 0..10000: "10000" enables;
                // "12000" disables and shows the maximum hint.
                if (s.toString().isNotEmpty() && !s.isNullOrBlank() && s.toString() != "0" && s.toString()
                        .toLong() <= maxAmount && s.toString().toLong() >= minAmount
                ) {
                    tvMinimumOrMaximumText.hide()
                    tvMinimumOrMaximumValue.hide()
                    updateSendButton(true)
                } else {
                    updateSendButton(false)
                    if (s.toString().isNotEmpty() && !s.isNullOrBlank() && s.toString()
                            .toLong() > maxAmount
                    ) {
                        tvMinimumOrMaximumText.show()
                        tvMinimumOrMaximumValue.show()
                        tvMinimumOrMaximumText.text = "Maximum amount"
                        tvMinimumOrMaximumValue.text = "$currency $maxAmount"
                    }
                    if (s.toString().isNotEmpty() && !s.isNullOrBlank() && s.toString()
                            .toLong() < minAmount
                    ) {
                        tvMinimumOrMaximumText.show()
                        tvMinimumOrMaximumValue.show()
                        tvMinimumOrMaximumText.text = "Minimum amount"
                        tvMinimumOrMaximumValue.text = "$currency $minAmount"
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun setupBackArrow() {
        ivBackArrow.setOnClickListener {
            // Goes through the back dispatcher, so the direct-flow callback, when registered,
            // finishes the activity.
            requireActivity().onBackPressed()
        }
    }

    private fun setupSendButton() {
        btnSend.setOnClickListener {
            val amountStr = etNumPad.text.toString()
            // The sending account must be one of the connection's sub accounts
            val account = internalDapiConnection.subAccounts.first {
                it.id == senderId
            }
            // The listener, when set, is notified before the empty or zero check below.
            Globals.mDapiTransferListener?.preAutoFlowTransfer(amountStr.toDouble(), account)

            if (amountStr != "" && amountStr != "0")
                submitTransfer()
            else shakeEditText()
        }
    }

    /**
     * Disables the button, shows the loading card and starts the transfer, then navigates up at
     * once without waiting for a result. The non-null assertions throw if USER_SECRET or SENDER_ID
     * were not supplied.
     */
    private fun submitTransfer() {
        updateSendButton(false)
        (requireActivity() as DapiAutoFlowActivity).findViewById<CardView>(R.id.cvNumPadLoading).show()
        amount = etNumPad.text.toString().toDouble()
        viewModel.createTransfer(
            internalDapiConnection,
            userSecret!!, amount!!, senderId!!
        )
        navigateBack()
    }
}
