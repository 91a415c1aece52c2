/*
 * Lets the user choose one string from the "list" intent extra, with the toolbar titled from the
 * "title" extra. Typing in the toolbar search view filters the rows without regard to case. A tap
 * turns the chosen string back into its index in the unfiltered list and returns it as the "index"
 * extra with RESULT_OK. Filtering only changes which list is submitted to the adapter, so mAllData
 * keeps the original order that the returned indices refer to.
 */
package com.pelnebex.app.newArch.features.common.activity

import android.app.Activity
import android.content.Intent
import android.view.Menu
import androidx.appcompat.widget.SearchView
import com.blankj.utilcode.util.KeyboardUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityDataPickerBinding
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.features.common.adapter.DataPickAdapter

class DataPickerActivity : BaseActivity<ActivityDataPickerBinding>() {
    override fun getToolbarTitle(): String? {
        return intent.getStringExtra("title")
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_data_picker
    }

    /**
     * Null until populateData runs. It stays null if the intent has no "list" extra, and in that
     * case the adapter is given null.
     */
    private var mAllData: ArrayList<String>? = null
    private lateinit var mSearchView: SearchView
    /**
     * indexOf returns the first match, so for duplicate strings the earliest index is returned; a
     * null mAllData gives 0.
     */
    private val mAdapter = DataPickAdapter {
        returnWithResult(mAllData?.indexOf(it) ?: 0)
    }

    override fun onViewAttach() {
        super.onViewAttach()
        populateData()
    }

    override fun initViewModel() {

    }

    private fun populateData() {
        mAllData = intent.getStringArrayListExtra("list")
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.setEmptyView(mBinding.rvEmptyView)
        loadAllData()
    }

    private fun returnWithResult(index: Int) {
        val intent = Intent()
        // Example: with list ["Apple", "Banana"] and query "an", only "Banana" is shown, and
        // tapping it returns index 1.
        intent.putExtra("index", index)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        const val REQUEST_CODE = 20
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_data_picker, menu)
        val item = menu.findItem(R.id.action_search)
        mSearchView = item.actionView as SearchView
        mSearchView.queryHint = getString(R.string.data_picker_search_hint);
        mSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(text: String?): Boolean {
                KeyboardUtils.hideSoftInput(this@DataPickerActivity)
                return true
            }

            override fun onQueryTextChange(text: String?): Boolean {
                onNewQuery(text)
                return true
            }

        })
        // Collapse the empty search view when it loses focus; otherwise only hide the keyboard
        mSearchView.setOnFocusChangeListener { v, hasFocus ->
            if (mSearchView.query.isNullOrEmpty()) {
                if (!hasFocus) {
                    mSearchView.onActionViewCollapsed()
                }
            } else {
                KeyboardUtils.hideSoftInput(v)
            }
        }
        // Lets the expanded search view take the full toolbar width instead of the default
        // maximum.
        mSearchView.maxWidth = Int.MAX_VALUE
        return true
    }

    private fun onNewQuery(query: String?) {
        // A null or cleared query shows the whole list again.
        if (query.isNullOrEmpty()) {
            loadAllData()
            return
        }
        // Matching ignores case, so "an" matches both "Banana" and "ANT".
        val newData = mAllData?.filter { it.contains(query, true) }
        mAdapter.submitList(newData)
    }

    override fun onBackPressed() {
        // mSearchView is lateinit and is set only in onCreateOptionsMenu. While the search view is
        // expanded, back resets the list and collapses the search instead of closing the screen.
        if (!mSearchView.isIconified) {
            loadAllData()
            mSearchView.onActionViewCollapsed()
        } else {
            super.onBackPressed()
        }
    }

    private fun loadAllData() {
        mAdapter.submitList(mAllData)
    }
}
