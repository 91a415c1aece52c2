/*
 * An amount-entry widget that pairs a numeric text field with a currency field and min/max hint
 * labels. The constructor reads styled attributes and, outside a fragment, registers an
 * activity-result launcher. With two or more currencies, the currency field opens
 * DataPickerActivity. The fragment path returns its result through onFragmentActivityResult and
 * the launcher path through its callback, and both reach onResult and then setSelectedCurrency.
 * setUp or both update methods must run before getValidation, and before validate is given numeric
 * text, because both dereference min and max with !!.
 */
package com.pelnebex.app.systemDesign.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.afollestad.materialdialogs.utils.MDUtil.textChanged
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.StringUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.CustomAmoumtInputBinding
import com.pelnebex.app.newArch.features.common.activity.DataPickerActivity
import com.pelnebex.app.newArch.util.StringsUtils
import com.pelnebex.app.newArch.util.validation.rules.NumberRangeRule

import io.github.anderscheow.validator.Validation
import io.github.anderscheow.validator.extensions.add
import io.github.anderscheow.validator.rules.common.NotEmptyRule

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppAmountInput(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet), PickableInput {

    /**
     * Held only through setFragment; getContainerFragment hands it to the PickableInput logic that
     * openListPicker uses to pick its launch path.
     */
    private var fragment: Fragment? = null

    var min: Double? = null
        private set
    private var max: Double? = null

    internal val mBinding: CustomAmoumtInputBinding =
        CustomAmoumtInputBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Passed to the fragment's startActivityForResult and compared in onFragmentActivityResult to
     * accept only this widget's result.
     */
    private val mRequestCode = RequestCodeGenerator.getCode()

    private var mSelectedIndex: Int? = null
    /**
     * Null means a single fixed currency (no picker); otherwise the picker's choices, indexed by
     * mSelectedIndex.
     */
    private var mCurrencies: List<String>? = null
    /**
     * Stays null when the view was built inside a fragment, so openListPicker's launch call then
     * does nothing.
     */
    private var startForActivityResult: ActivityResultLauncher<Intent>? = null


    init {
        // Attributes are read by position: 0 hint, 1 IME option, 2 maximum character count.
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.AppAmountInput,
            0,
            0
        )

        val hint = typedArray.getString(0)
        val imOption = typedArray.getInt(
            1,
            AppTextInput.ImOption.IM_DONE.value
        )
        // 0 (the default) means no length filter is installed.
        val maxCharLength = typedArray.getInt(2, 0)

        typedArray.recycle()

        mBinding.inputLayout.hint = hint
        if (maxCharLength != 0) {
            mBinding.inputEditText.filters = arrayOf(InputFilter.LengthFilter(maxCharLength))
        }

        // Layout previews skip launcher registration and IME setup.
        if (!isInEditMode) {
            if (!isInFragment()) {
                // Registering here, during construction, lets AndroidX accept it, because
                // registration must happen before the activity reaches STARTED.
                startForActivityResult =
                    activity?.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                        if (result.resultCode == Activity.RESULT_OK) {
                            onResult(result.data)
                        }
                    }
            }
            // Any value other than IM_DONE, including unknown ones, gives the Next action.
            mBinding.inputEditText.imeOptions =
                if (imOption == AppTextInput.ImOption.IM_DONE.value)
                    EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
        }
    }

    fun getFragment(): Fragment? = fragment

    fun setFragment(fragment: Fragment?) {
        this.fragment = fragment
    }

    override fun getContainerFragment(): Fragment? = fragment

    /**
     * Fragment-hosted path: matches this widget's request code and only successful results.
     */
    override fun onFragmentActivityResult(requestCode: Int, result: Int, data: Intent?) {
        if (requestCode == mRequestCode && result == Activity.RESULT_OK) {
            onResult(data)
        }
    }

    private fun onResult(it: Intent?) {
        // A missing "index" extra yields 0, the first currency.
        val selectedItemIndex = it?.getIntExtra("index", 0)
        setSelectedCurrency(selectedItemIndex!!)
    }

    fun showError() {
        mBinding.inputLayout.isErrorEnabled = true
        mBinding.inputLayout.error = StringUtils.getString(R.string.invalid_amount)
    }

    fun dismissError() {
        mBinding.inputLayout.error = null
        mBinding.inputLayout.isErrorEnabled = false
    }

    /**
     * Stores the bounds and refreshes both labels; the updates assign min and max again.
     */
    fun setUp(min: Double, max: Double) {
        this.min = min
        this.max = max

        updateMinValue(min)
        updateMaxValue(max)
    }

    fun getText() = mBinding.inputEditText.text?.toString()

    fun getAmount() = mBinding.inputEditText.text?.toString()?.toDouble()

    /**
     * Adds both rules to inputLayout on each call; NumberRangeRule gets the current bounds and
     * throws if either is unset.
     */
    fun getValidation(): Validation {
        return mBinding.inputLayout
            .add(NotEmptyRule(R.string.validation_error_empty))
            .add(NumberRangeRule(this.min!!, this.max!!))
    }

    fun getInputEditText() = mBinding.inputEditText

    fun getInputLayout() = mBinding.inputLayout

    fun setText(text: String) = getInputEditText().setText(text)

    fun setOnTextChangeListener(onChange: (text: CharSequence) -> Unit) {
        getInputEditText().textChanged(onChange)
    }

    fun updateMinValue(value: Double) {
        this.min = value
        this.mBinding.tvMin.text = StringsUtils.getString(R.string.min_amount_placeholder, value)
    }

    fun updateMaxValue(value: Double) {
        this.max = value
        this.mBinding.tvMax.text = StringsUtils.getString(R.string.max_amount_placeholder, value)
    }

    fun clearInput() = getInputEditText().setText("")

    /**
     * The index must fall within mCurrencies; it is only called while a list of two or more is
     * set.
     */
    private fun setSelectedCurrency(index: Int) {
        mSelectedIndex = index
        mBinding.edCurrency.setText(mCurrencies?.get(index)!!)
    }

    fun getCurrency() = mBinding.edCurrency.text?.toString()

    /**
     * An empty list is ignored and the current state kept. One entry becomes a fixed currency. For
     * example, ["USD","EUR"] enables the picker and shows "USD".
     */
    fun setCurrencies(list: List<String>) {
        if (list.isEmpty()) return

        if (list.size == 1) {
            setCurrency(list[0])
            return
        }

        mCurrencies = list
        toggleSpinnerMode(true)
        restCurrenciesSelection()
    }

    @JvmOverloads
    fun setCurrency(currency: String, icon: Drawable? = null) {
        // Clearing the list and spinner mode first means the icon applied below is not wiped by
        // toggleSpinnerMode's drawable reset.
        mCurrencies = null
        toggleSpinnerMode(false)

        mBinding.edCurrency.setText(currency)

        if (icon != null) {
            // Scale the icon off the main thread, then apply it on the main thread
            activity?.lifecycleScope?.launch {
                withContext(Dispatchers.Default) {
                    val bitmap = ImageUtils.drawable2Bitmap(icon)
                    // The icon is forced to 70×70 pixels, whatever its aspect ratio.
                    val scaledBitmap = Bitmap.createScaledBitmap(bitmap, 70, 70, true)

                    val drawable: Drawable = BitmapDrawable(resources, scaledBitmap)

                    withContext(Dispatchers.Main) {
                        mBinding.edCurrency.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            drawable,
                            null,
                            null,
                            null
                        )
                    }
                }
            }
        }

    }

    private fun toggleSpinnerMode(enableSpinner: Boolean) {
        if (enableSpinner) {
            mBinding.edCurrency.gravity = Gravity.START
            // The down arrow sits at the end side to show that the field is tappable.
            mBinding.edCurrency.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_grey_down_arrow,
                0
            )
            mBinding.edCurrency.setOnClickListener {
                openListPicker()
            }
        } else {
            mBinding.edCurrency.gravity = Gravity.CENTER
            // Removes all compound drawables, including a currency icon set earlier.
            mBinding.edCurrency.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            mBinding.edCurrency.setOnClickListener(null)
        }
    }

    private fun openListPicker() {
        val intent = Intent(activity, DataPickerActivity::class.java).apply {
            // Copied into an ArrayList for the intent extra; a null list becomes empty.
            putExtra("list", ArrayList(mCurrencies ?: emptyList()))
            putExtra("title", StringUtils.getString(R.string.select_item))
        }

        // In a fragment the result comes back via onFragmentActivityResult; otherwise via the
        // launcher registered in init.
        if (isInFragment()) {
            getContainerFragment()?.startActivityForResult(
                intent,
                mRequestCode
            )
        } else {
            startForActivityResult?.launch(intent)
        }
    }

    private fun restCurrenciesSelection() {
        setSelectedCurrency(0)
    }

    fun clear() = setText("")

    /**
     * Re-validates on every text change and reports the outcome.
     */
    fun setOnValidationStateChangeListener(onValidate: (isValid: Boolean) -> Unit) {
        setOnTextChangeListener {
            onValidate(validate())
        }
    }

    fun validate(): Boolean {
        // Empty or non-numeric text returns false without touching min or max. With min 10 and max
        // 100, "50" and "100" pass (inclusive), "100.5" fails.
        return (getText()?.toDoubleOrNull()?.let {
            val minValue = min!!
            val maxValue = max!!
            it >= minValue && it <= maxValue
        }) ?: false
    }

    fun setMaxValueVisibility(status: Boolean) {
        // GONE also removes the label's layout space.
        this.mBinding.tvMax.visibility = if (status) View.VISIBLE else View.GONE
    }

    fun setMiniValueVisibility(status: Boolean) {
        this.mBinding.tvMin.visibility = if (status) View.VISIBLE else View.GONE
    }

    companion object {
        private const val REQUEST_CODE = 11
    }

}
