/*
 * A read-only field that opens DataPickerActivity with the labels of the items given to setUp,
 * titled with the hint, and selects the item whose index comes back. items and labels are parallel
 * lists of the same length and order, and selectedIndex points into both. A result reaches
 * onResult through a launcher registered in init, or through onFragmentActivityResult inside a
 * fragment set by setFragment. Both paths accept only RESULT_OK. Selecting shows the label, clears
 * the error and calls the listener; clearSelection does neither of the last two.
 */
package com.pelnebex.app.systemDesign.views

import android.app.Activity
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
import com.pelnebex.app.newArch.features.common.activity.DataPickerActivity

/**
 * Drop-down of the design system: a read-only text field that opens the list picker
 * (DataPickerActivity) and shows the label of the chosen item.
 */
class AppSpinner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), PickableInput {

    private val mBinding = CustomViewSpinnerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Compared in onFragmentActivityResult, so only this view's requests are handled.
     */
    private val mRequestCode = RequestCodeGenerator.getCode()
    private var fragment: Fragment? = null
    private var startForActivityResult: ActivityResultLauncher<Intent>? = null

    private var items: List<Any?> = emptyList()
    private var labels: List<String> = emptyList()
    private var onItemSelected: ((index: Int, item: Any?) -> Unit)? = null

    /**
     * null means nothing is selected. The setter is private, so only selectItemByIndex and
     * clearSelection change it.
     */
    var selectedIndex: Int? = null
        private set

    val selectedItem: Any?
        get() = selectedIndex?.let { items.getOrNull(it) }

    init {
        val attributes = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint))
        mBinding.inputLayout.hint = attributes.getText(0)
        attributes.recycle()
        mBinding.inputEditText.isFocusable = false
        mBinding.inputEditText.isCursorVisible = false
        mBinding.inputEditText.setOnClickListener { openListPicker() }
        // Registered while the activity is being created, as AndroidX requires; inside a fragment
        // the result comes through onFragmentActivityResult instead.
        if (!isInEditMode && !isInFragment()) {
            startForActivityResult =
                activity?.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    if (result.resultCode == Activity.RESULT_OK) onResult(result.data)
                }
        }
    }

    /**
     * Replaces the items; label gives the text shown for each. Any earlier selection is cleared.
     */
    fun <T> setUp(list: List<T>, label: (T) -> String) {
        items = list
        // One label per item, in the same order; a list of 3 gives labels 0..2.
        labels = list.map(label)
        // Clearing here keeps an old index from pointing into the new list.
        clearSelection()
    }

    fun setOnItemSelectedListener(listener: (index: Int, item: Any?) -> Unit) {
        onItemSelected = listener
    }

    fun selectItemByIndex(index: Int) {
        // Any index out of range, including -1 from selectItem when the item is absent, is ignored
        // and the current selection stays.
        if (index !in labels.indices) return
        selectedIndex = index
        mBinding.inputEditText.setText(labels[index])
        dismissError()
        // The listener also fires when a selection is made in code, not only after the picker.
        onItemSelected?.invoke(index, items[index])
    }

    fun selectItem(item: Any?) {
        // indexOf uses equals and takes the first match.
        selectItemByIndex(items.indexOf(item))
    }

    fun clearSelection() {
        selectedIndex = null
        // Neither the listener nor the error state is touched.
        mBinding.inputEditText.setText("")
    }

    fun setFragment(fragment: Fragment?) {
        this.fragment = fragment
    }

    override fun getContainerFragment(): Fragment? = fragment

    override fun onFragmentActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == mRequestCode && resultCode == Activity.RESULT_OK) onResult(data)
    }

    private fun onResult(data: Intent?) {
        // The default 0 means a RESULT_OK answer without "index" selects the first item; with no
        // items, selectItemByIndex ignores it.
        data?.let { selectItemByIndex(it.getIntExtra("index", 0)) }
    }

    private fun openListPicker() {
        if (!isEnabled) return
        val intent = Intent(activity, DataPickerActivity::class.java).apply {
            putExtra("list", ArrayList(labels))
            // The title is the field's hint, or the generic select_item text when there is no
            // hint.
            putExtra("title", mBinding.inputLayout.hint?.toString() ?: StringUtils.getString(R.string.select_item))
        }
        // Inside a fragment the request goes through the fragment set with setFragment; without
        // one, nothing starts.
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
        mBinding.inputLayout.error = errorMsg ?: StringUtils.getString(R.string.error_field_required)
    }

    fun dismissError() {
        mBinding.inputLayout.error = null
        mBinding.inputLayout.isErrorEnabled = false
    }
}
