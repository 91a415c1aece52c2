/*
 * Lets the user choose shipping details and a card theme for a prepaid card passed in by intent,
 * then hands everything on to the confirmation screen. onViewAttach wires it all in a fixed order.
 * The intent's card must be read before the theme list is built from it. Picking a country clears
 * the chosen city and asks the view model for that country's cities, which arrive through
 * citiesObserver and refill the city spinner. The Next button passes the selections on only after
 * validation succeeds.
 */
package com.pelnebex.app.newArch.features.gate2pay.excellencecard.view

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityExcellenceCardGenerationBinding
import com.pelnebex.app.entities.City
import com.pelnebex.app.entities.Country
import com.pelnebex.app.entities.perpaidcards.PrePaidAvailableCard
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.features.gate2pay.adapter.CardsTypeAdapter
import com.pelnebex.app.newArch.features.gate2pay.excellencecard.viewmodel.ExcellenceCardViewModel
import com.pelnebex.app.newArch.managers.GateToPayNavigationManager
import com.pelnebex.app.newArch.util.StringsUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExcellenceCardGenerationActivity : BaseActivity<ActivityExcellenceCardGenerationBinding>() {

    private val mViewModel: ExcellenceCardViewModel by viewModel()
    private val citiesObserver: Observer<List<City>> = Observer { updateCities(it) }
    /**
     * Holds the most recent city list from the view model; it is replaced on each update and
     * cleared when the country changes.
     */
    private var mCitiesList: MutableList<City>? = mutableListOf()
    var selectedCityID = ""
    private var selectedCountryObject: Country? = null
    private var selectedCityObject: City? = null
    var selectedCardTheme = ""
    var generateFees = ""
    lateinit var prePaidAvailableCard: PrePaidAvailableCard


    override fun getLayoutRes() = R.layout.activity_excellence_card_generation

    override fun getToolbarTitle() = getString(R.string.majed_card_excellence_generate_title)

    override fun initViewModel() {
    }

    override fun onViewAttach() {
        super.onViewAttach()
        setupViews()
        // Must run before setupCardsThemeListData, which reads the lateinit prePaidAvailableCard.
        parseIntent()
        nextStep()
        // The observer is registered before any country can be picked, so each city load triggered
        // by a selection reaches the city spinner.
        mViewModel.allShippingCities.observe(this@ExcellenceCardGenerationActivity, citiesObserver);
        requestCountries()
        onCountrySelect()
        onCitySelect()
        setupCardsThemeListData()
    }

    /**
     * Checks run in order and stop at the first failure, so only that one field shows an error.
     * For example, with no country chosen, the city error is not shown. Returns true only when
     * country, city, address and theme are all set.
     */
    private fun validation(): Boolean {
        when {
            selectedCountryObject == null -> {
                mBinding.spinnerCountry.showError()
            }
            selectedCityObject == null -> {
                mBinding.spinnerCity.showError()
            }

            mBinding.tvShippingAddress.text.toString().isEmpty() -> {
                mBinding.tvShippingAddress.showError(StringsUtils.getString(R.string.error_invalid_address_min))
            }
            selectedCardTheme.isEmpty() -> {
                ToastUtils.showLong(getString(R.string.select_card_color_msg_hint))
            }
            else -> {
                return true
            }
        }
        return false
    }

    private fun setupCardsThemeListData() {
        // Only these four theme names get a drawable; any other theme is left unchanged.
        for (i in prePaidAvailableCard.cardThemes.indices) {
            when (prePaidAvailableCard.cardThemes[i].cardTheme) {
                "Silver" -> prePaidAvailableCard.cardThemes[i].setCardSrc(R.drawable.card_theme_2)
                "Gold" -> prePaidAvailableCard.cardThemes[i].setCardSrc(R.drawable.card_theme_1)
                "Navy" -> prePaidAvailableCard.cardThemes[i].setCardSrc(R.drawable.card_theme_4)
                "Turquoise" -> prePaidAvailableCard.cardThemes[i].setCardSrc(R.drawable.card_theme_3)
            }
        }

        mBinding.cardsTypeRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Tapping a theme stores its name, which makes the theme check in validation pass.
        mBinding.cardsTypeRecyclerView.adapter = CardsTypeAdapter(prePaidAvailableCard.cardThemes
        ) { position ->
            selectedCardTheme = prePaidAvailableCard.cardThemes[position].cardTheme
        }
    }

    private fun parseIntent() {
        val intent = intent.extras
        // The caller must supply this extra: if it is missing, the null result makes the cast to
        // the non-null type throw.
        prePaidAvailableCard = intent?.get("Available_Card_Object") as PrePaidAvailableCard
        // A missing fee becomes the text "null" rather than an empty string.
        generateFees = intent?.getString("generation_fees").toString()
    }

    private fun setupViews() {
        // Requires a signed-in account, since both names are read with non-null assertions.
        mBinding.etCardHolderName.setText("${sessionManager.sharedAccount!!.firstName} ${sessionManager.sharedAccount!!.lastName}")
        mBinding.etCardHolderName.inputLayout.isEnabled = false // edit text in disable mode not active
    }

    private fun nextStep() {
        mBinding.btnNext.setOnClickListener {
            if (validation()) {
                // The non-null assertions hold here because validation returns true only after
                // both city and country have been chosen.
                GateToPayNavigationManager.startConfirmCardGenerationActivity(
                        prePaidAvailableCard,
                        generateFees,
                        mBinding.tvShippingAddress.text.toString(),
                        selectedCityObject!!,
                        selectedCountryObject!!,
                        selectedCardTheme)
            }
        }
    }

    private fun requestCities(countryCode3: String) {
        mViewModel.loadShippingCities(countryCode3)
    }

    private fun requestCountries() {
        mViewModel.loadShippingCountries()
    }


    private fun updateCities(cityList: List<City>?) {
        // The loader is shown on every update and hidden once the list has been stored, whether
        // or not it is empty.
        showPopupLoading()
        // The incoming list is kept under its mutable type so a later country change can clear it.
        mCitiesList = cityList as MutableList<City>?
        hidePopupLoading()
        // Each city is shown by its localName, which must not be null.
        mBinding.spinnerCity.setUp(this.mCitiesList!!) { it?.localName!! }
    }

    private fun onCountrySelect() {
        mBinding.spinnerCountry.setItemSelectionListener { item ->
            selectedCountryObject = item
            // The city chosen for the previous country no longer counts; the new country's city
            // must be picked.
            selectedCityObject = null
            selectedCityID = ""
            mBinding.spinnerCountry.dismissError()
            mCitiesList?.clear()
            // countryCode3 must be non-null; the city list for the new country arrives through
            // citiesObserver.
            requestCities(item?.countryCode3!!)
        }
    }

    private fun onCitySelect() {
        mBinding.spinnerCity.setOnItemSelectedListener { _, item ->
            selectedCityID = (item as City).id.toString()
            selectedCityObject = item
            mBinding.spinnerCity.dismissError()
        }
    }
}
