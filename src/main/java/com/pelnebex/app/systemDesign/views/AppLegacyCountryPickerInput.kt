/*
 * A read-only field that opens CountryPickerActivity and keeps the returned Country in
 * selectedItem, whose setter shows the country's localized name. The result arrives in one of two
 * ways. When isInFragment() is false, a launcher registered in init delivers it. Otherwise the
 * view needs setFragment, and the result must reach onFragmentActivityResult, which checks this
 * view's request code. Both ways end in onResult, which accepts only the picker's SUCCESS code
 * with a Country extra, then clears the error and calls the selection listener.
 */
package com.pelnebex.app.systemDesign.views

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.StringUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.CustomViewSpinnerBinding
import com.pelnebex.app.entities.Country
import com.pelnebex.app.ui.activities.loginRegister.CountryPickerActivity

/**
 * Country / nationality field that picks from the legacy country list screen
 * (CountryPickerActivity) and shows the chosen country's localized name.
 */
class AppLegacyCountryPickerInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), PickableInput {

    private val mBinding = CustomViewSpinnerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Compared in onFragmentActivityResult, so a fragment result is handled only for a request
     * this view started.
     */
    private val mRequestCode = RequestCodeGenerator.getCode()
    private var fragment: Fragment? = null
    private var startForActivityResult: ActivityResultLauncher<Intent>? = null
    private var onItemSelected: ((Country) -> Unit)? = null

    var selectedItem: Country? = null
        set(value) {
            // Setting null clears the text. The setter neither clears the error nor calls the
            // listener; only onResult does both.
            field = value
            mBinding.inputEditText.setText(value?.localized() ?: "")
        }

    init {
        val attributes = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint))
        mBinding.inputLayout.hint = attributes.getText(0)
        attributes.recycle()
        mBinding.inputEditText.isFocusable = false
        mBinding.inputEditText.isCursorVisible = false
        mBinding.inputEditText.setOnClickListener { openCountryPicker() }
        // Skipped in the layout editor and when isInFragment() is true. startForActivityResult
        // then stays null, and a pick can only go through the fragment.
        if (!isInEditMode && !isInFragment()) {
            startForActivityResult =
                activity?.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    onResult(result.resultCode, result.data)
                }
        }
    }

    fun setItemSelectionListener(listener: (Country) -> Unit) {
        onItemSelected = listener
    }

    /**
     * Must be set before a pick when the view is in a fragment. Otherwise getContainerFragment()
     * is null and openCountryPicker starts nothing.
     */
    fun setFragment(fragment: Fragment?) {
        this.fragment = fragment
    }

    override fun getContainerFragment(): Fragment? = fragment

    override fun onFragmentActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == mRequestCode) onResult(resultCode, data)
    }

    private fun onResult(resultCode: Int, data: Intent?) {
        // The picker answers with its own SUCCESS code, not RESULT_OK.
        if (resultCode != CountryPickerActivity.ResultCodes.SUCCESS) return
        // A missing extra, or one that is not a Country, ends here with nothing changed.
        val country = data?.getSerializableExtra(CountryPickerActivity.Extras.COUNTRY) as? Country ?: return
        selectedItem = country
        dismissError()
        // The listener runs after selectedItem is set, so it can read the new value from the view.
        onItemSelected?.invoke(country)
    }

    private fun openCountryPicker() {
        // Taps on a disabled view start no picker.
        if (!isEnabled) return
        val intent = Intent(activity, CountryPickerActivity::class.java)
            .putExtra(CountryPickerActivity.Extras.WITH_PHONE_CODE, false)
        // WITH_PHONE_CODE is passed as false here, while the phone field passes true. The launch
        // goes through the fragment or the activity launcher, whichever route init left available.
        if (isInFragment()) {
            getContainerFragment()?.startActivityForResult(intent, mRequestCode)
        } else {
            startForActivityResult?.launch(intent)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        mBinding.inputLayout.isEnabled = enabled
    }

    /**
     * A null message falls back to the generic required-field error.
     */
    @JvmOverloads
    fun showError(errorMsg: String? = null) {
        mBinding.inputLayout.isErrorEnabled = true
        // StringUtils from the blankj utility library reads the string resource without needing a
        // context.
        mBinding.inputLayout.error = errorMsg ?: StringUtils.getString(R.string.error_field_required)
    }

    fun dismissError() {
        mBinding.inputLayout.error = null
        mBinding.inputLayout.isErrorEnabled = false
    }
}
