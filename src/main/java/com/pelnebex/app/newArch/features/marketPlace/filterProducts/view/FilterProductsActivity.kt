/*
 * Collects marketplace product filter choices and returns them to the calling screen as a
 * FilterProductsRequest. onViewAttach first subscribes to the category and country data, then
 * fills in default dates, then wires the submit button. Both spinners get an "all" entry at index
 * 0, and returnWithData turns that index into a null filter. The result goes back through
 * setResult with RESULT_OK under the "object" extra, and then the activity finishes.
 */
package com.pelnebex.app.newArch.features.marketPlace.filterProducts.view

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityFilterProductsBinding
import com.pelnebex.app.entities.Country
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.data.Constants
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.features.marketPlace.filterProducts.viewModel.FilterProductsViewModel
import com.pelnebex.app.newArch.model.apiRequest.marketplace.FilterProductsRequest
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarCategoryItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class FilterProductsActivity : BaseActivity<ActivityFilterProductsBinding>() {

    private val mViewModel: FilterProductsViewModel by viewModel()

    override fun getToolbarTitle(): Any =
        R.string.filter

    override fun getLayoutRes() = R.layout.activity_filter_products

    override fun initViewModel() {

    }

    override fun onViewAttach() {
        super.onViewAttach()
        subscribeUi()
        populateDates()
        setUpClickListeners()
    }

    private fun populateDates() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Dates are year-month-day with no zero padding. Calendar.MONTH is zero-based, so index 2
        // becomes 3. The range runs from the same day one year earlier up to today.
        mBinding.inputDateFrom.date = "${year - 1}-${month}-${day}"
        mBinding.inputDateTo.date = "${year}-${month}-${day}"
    }

    private fun setUpClickListeners() {
        mBinding.btnSubmit.setOnClickListener {
            returnWithData()
        }
    }

    private fun subscribeUi() {

        mViewModel.mediatorCategoriesLiveData.observe(this, Observer {
            when (it.status) {

                DataResult.Status.SUCCESS -> {
                    hideViewLoading()
                    // Submit is enabled only once a non-empty category list arrives; a null or
                    // empty list leaves it as it was.
                    it.data?.let { list ->
                        if (list.isNotEmpty()) {
                            mBinding.btnSubmit.isEnabled = true
                            setUpCategoryAdapter(
                                list.toMutableList()
                                    .apply { add(0, Constants.getCategoryItemAll()) })
                        }
                    }
                }

                DataResult.Status.LOADING -> {
                    showViewLoading()
                }

                DataResult.Status.ERROR -> {
                    // The error view's retry action calls reload on the view model.
                    showViewError(it.error?.message) {
                        mViewModel.reload()
                    }
                }
            }
        })

        // Each country emission is a plain list, so it rebuilds the spinner directly with the
        // "all" entry first.
        mViewModel.observeCountryRepoData().observe(this, Observer {
            setUpCountryAdapter(
                it.toMutableList().apply { add(0, Constants.getCountryItemAll()) })
        })
    }


    private fun setUpCountryAdapter(list: List<Country>) {
        // localized() is asserted non-null, so an entry without a label throws when the label
        // lambda runs.
        mBinding.spinnerCountry.setUp(list = list) { it.localized()!! }
    }

    private fun setUpCategoryAdapter(list: List<BazaarCategoryItem>) {
        mBinding.spinnerCategoryFilter.setUp(list = list) { it.localized()!! }
    }

    private fun returnWithData() {
        // The elvis binds before ==, so a null selectedIndex counts as 0 and sends no category
        // filter. Any other index sends the selected item's id.
        val category = if (mBinding.spinnerCategoryFilter.selectedIndex ?: 0 == 0) null else
            (mBinding.spinnerCategoryFilter.selectedItem as BazaarCategoryItem?)?.id
        // The country filter is sent as the selected country's phoneCode.
        val country = if (mBinding.spinnerCountry.selectedIndex ?: 0 == 0) null else
            (mBinding.spinnerCountry.selectedItem as Country?)?.phoneCode

        val data = Intent()
        val dateFrom = mBinding.inputDateFrom.date
        val dateTo = mBinding.inputDateTo.date
        // "ASC" only when the low-to-high button is checked; any other state gives "DESC".
        val sortBy = if (mBinding.rbLowToHigh.isChecked) "ASC" else "DESC"
        val filterRequest = FilterProductsRequest(
            dateFrom = dateFrom,
            dateTo = dateTo,
            sortMethod = sortBy,
            catId = category,
            countryId = country
        )
        data.putExtra("object", filterRequest)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

}
