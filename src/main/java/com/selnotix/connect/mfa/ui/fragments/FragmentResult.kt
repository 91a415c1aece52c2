/*
 * Shows the outcome of a transfer from the fragment arguments: a serialized DapiError means
 * failure, and otherwise a success text is shown. Whether an error is present picks the icon,
 * title, message and button label. The button only navigates up. Arguments are read in
 * onViewCreated, after the view exists, because the synthetic view references need the inflated
 * layout.
 */
package com.selnotix.connect.mfa.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.selnotix.connect.R
import com.selnotix.connect.data.models.DapiError
import kotlinx.android.synthetic.main.fragment_result.*

class FragmentResult : Fragment() {

    // Only a non-null error puts the screen in error mode; paymentSuccess is not consulted for
    // that choice.
    private var error: DapiError? = null
    private var paymentSuccess: String? = null

    private fun loadArguments() {
        if (requireArguments() != null) {
            // The cast is to a nullable type, so a missing "DAPI_ERROR" key leaves error null and
            // the screen shows success.
            error = requireArguments().getSerializable("DAPI_ERROR") as DapiError?

            paymentSuccess = requireArguments().getString("PAYMENT_SUCCESS")

        }
    }

    private fun navigateBack() {
        // navigateUp pops this destination, going back to the previous screen rather than to a
        // fixed destination.
        Navigation.findNavController(requireView()).navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_result, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupButton() {
        btnResult.setOnClickListener { navigateBack() }
    }

    // The initial true is always overwritten in onViewCreated before it is read.
    private var isError = true
    private var iconRes: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Navigation.findNavController(view)
        loadArguments()

        isError = error != null

        if (isError) {
            // The match is exact and case-sensitive, so only a title of precisely "Account Locked"
            // gets the lock icon; every other error gets the exclamation icon.
            iconRes = if (error?.title == "Account Locked") R.drawable.icon_red_lock else R.drawable.icon_red_exclamation
            tvTitle.text = error?.title
            tvMsg.text = error?.msg
        } else {
            iconRes = R.drawable.icon_success
            tvTitle.text = "Transfer Successful"
            tvMsg.text = paymentSuccess
            btnResult.text = "Continue"
        }

        // Both branches above assign iconRes, so the non-null assertion holds here.
        ivImg.setImageDrawable(ContextCompat.getDrawable(requireContext(), iconRes!!))

        setupButton()

    }

}
