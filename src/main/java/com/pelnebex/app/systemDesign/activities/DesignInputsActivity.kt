/*
 * Interactive demo for the custom input widgets. onCreate finds each widget by id, gives it sample
 * data and hooks buttons to its error, selection, currency and phone-code calls. Results are
 * echoed into toasts or text views so each callback can be checked by hand, and every handler
 * looks its view up again by id when it runs.
 */
package com.pelnebex.app.systemDesign.activities

import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.pelnebex.app.R
import com.pelnebex.app.entities.Country
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazzarOrdersItem
import com.pelnebex.app.systemDesign.views.AppAmountInput
import com.pelnebex.app.systemDesign.views.AppMaskInput
import com.pelnebex.app.systemDesign.views.AppPhoneWithCodeInput
import com.pelnebex.app.systemDesign.views.AppSearchView
import com.pelnebex.app.systemDesign.views.AppSpinner
import com.pelnebex.app.systemDesign.views.AppTextInput
import com.pelnebex.app.utility.freshchat.showToast
import com.google.android.material.button.MaterialButton

class DesignInputsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_design_inputs)
        // The show and hide buttons both drive the error state of the same field, test_input.
        findViewById<MaterialButton>(R.id.show_error_tv).setOnClickListener {
            findViewById<AppTextInput>(R.id.test_input).showError()
        }
        findViewById<MaterialButton>(R.id.hide_error_tv).setOnClickListener {
            findViewById<AppTextInput>(R.id.test_input).dismissError()
        }
        // Each text change raises a toast with the reported value.
        findViewById<AppTextInput>(R.id.test_input).setOnTextChangeListener {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        // The label lambda asserts a non-null id, and each sample item is given one, so every
        // label is its id as text, for example "2".
        findViewById<AppSpinner>(R.id.spinner_test)
            .setUp(
                listOf(
                    BazzarOrdersItem(id = 1),
                    BazzarOrdersItem(id = 2),
                    BazzarOrdersItem(id = 3)
                )
            ) { it.id?.toString()!! }

        // The cast holds because only BazzarOrdersItem objects were passed to setUp above.
        findViewById<AppSpinner>(R.id.spinner_test)
            .setOnItemSelectedListener { index, item ->
                findViewById<TextView>(R.id.tv_selected_item).text = "Selected item: Text: ${(item as BazzarOrdersItem).id} - Index: $index"
            }

        // This selects by index from code, so the selection path can be tried without touching the
        // spinner.
        findViewById<MaterialButton>(R.id.select_item_by_index).setOnClickListener {
            findViewById<AppSpinner>(R.id.spinner_test).selectItemByIndex(1)
        }

        // Submitting a query shows it in a toast, while every change is mirrored into tv_query.
        findViewById<AppSearchView>(R.id.search_view)
            .setOnQuerySubmitListener {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }

        findViewById<AppSearchView>(R.id.search_view)
            .setOnQueryChangeListener {
                findViewById<TextView>(R.id.tv_query).text = it
            }

        // The currency is set right after setUp, so the field opens in single-currency mode; the
        // two buttons below switch it between that state and a two-entry list.
        findViewById<AppAmountInput>(R.id.input_amount)
            .setUp(10.0, 50.0)

        findViewById<AppAmountInput>(R.id.input_amount)
            .setCurrency("EGP")

        findViewById<MaterialButton>(R.id.toggle_single_currency).setOnClickListener {
            findViewById<AppAmountInput>(R.id.input_amount)
                .setCurrency("EGP")
        }

        findViewById<MaterialButton>(R.id.toggle_multiple_currency).setOnClickListener {
            findViewById<AppAmountInput>(R.id.input_amount)
                .setCurrencies(listOf("USD", "EGP"))
        }

        // There is one sample country, and the same object is listed twice; the two lambdas read
        // its label through localized() and its code from countryCode3.
        val country = Country()
        country.nationalityNameAR = "Ar"
        country.nationalityNameEN = "En"
        country.countryCode3 = "20"

        findViewById<AppPhoneWithCodeInput>(R.id.input_phone_custom_countries)
            .setUpWithCustomCountriesList(listOf(country, country) , { it.localized()!! } , {it.countryCode3} )

        // This targets input_phone_no_spinner, a different field from the custom-countries one
        // above.
        findViewById<MaterialButton>(R.id.set_phone_code).setOnClickListener {
            findViewById<AppPhoneWithCodeInput>(R.id.input_phone_no_spinner)
                .setPhoneCode("20")
        }

        // The callback ignores both of its values and reads the field's text again through
        // getText().
        findViewById<AppMaskInput>(R.id.input_mask).onToggleDone { maskClean, maskFull ->
            showToast("Mask input done , Text= ${findViewById<AppMaskInput>(R.id.input_mask).getText()}")
        }

        // These show and hide buttons handle the spinner's error state, following the same pattern
        // as the text input.
        findViewById<MaterialButton>(R.id.show_error_spinner).setOnClickListener {
            findViewById<AppSpinner>(R.id.spinner_test).showError()
        }
        findViewById<MaterialButton>(R.id.hide_error_spinner).setOnClickListener {
            findViewById<AppSpinner>(R.id.spinner_test).dismissError()
        }
    }
}
