package com.pelnebex.app.newArch.di

import com.pelnebex.app.newArch.features.coins.statement.viewModel.PelnebexCoinsStatementViewModel
import com.pelnebex.app.newArch.features.coins.terms.viewModel.CoinsTermsViewModel
import com.pelnebex.app.newArch.features.dapi.amountInput.viewModel.DapiAmountInputViewModel
import com.pelnebex.app.newArch.features.dapi.paymentConfirmation.viewModel.DapiPaymentConfirmationViewModel
import com.pelnebex.app.newArch.features.dapi.selectCountry.viewModel.DapiSelectCountryViewModel
import com.pelnebex.app.newArch.features.dapi.transactions.viewModel.DapiTransactionsViewModel
import com.pelnebex.app.newArch.features.gate2pay.excellencecard.viewmodel.CardListViewModel
import com.pelnebex.app.newArch.features.gate2pay.excellencecard.viewmodel.ExcellenceCardViewModel
import com.pelnebex.app.newArch.features.gate2pay.excellencecard.viewmodel.GenerateGate2PayPhysicalCardViewModel
import com.pelnebex.app.newArch.features.gate2pay.mastercard.viewModel.JoyPlusCardGenerationModel
import com.pelnebex.app.newArch.features.marketPlace.addProduct.viewModel.AddProductViewModel
import com.pelnebex.app.newArch.features.marketPlace.claimOrder.viewModel.ClaimOrderViewModel
import com.pelnebex.app.newArch.features.marketPlace.createSellerAccount.viewModel.MerchantAccountViewModel
import com.pelnebex.app.newArch.features.marketPlace.filterProducts.viewModel.FilterProductsViewModel
import com.pelnebex.app.newArch.features.marketPlace.marketHome.viewModel.MarketPlaceHomeViewModel
import com.pelnebex.app.newArch.features.marketPlace.marketProfile.viewModel.MarketProfileViewModel
import com.pelnebex.app.newArch.features.marketPlace.merchantItems.viewModel.MerchantProductsViewModel
import com.pelnebex.app.newArch.features.marketPlace.orderDetails.viewModel.OrderDetailsViewModel
import com.pelnebex.app.newArch.features.marketPlace.productDetails.viewModel.ProductDetailsViewModel
import com.pelnebex.app.newArch.features.marketPlace.storeProfile.viewModel.StoreProfileViewModel
import com.pelnebex.app.newArch.features.marketPlace.tour.viewModel.MerchantTourViewModel
import com.pelnebex.app.newArch.features.marketPlace.userOrders.viewModel.MarketOrdersViewModel
import com.pelnebex.app.newArch.features.marketPlace.wishList.viewModel.WishListViewModel
import com.pelnebex.app.newArch.features.mastercard.addBalance.viewModel.AddPremiumBalanceViewModel
import com.pelnebex.app.newArch.features.mastercard.statement.viewModel.PremiumBalanceStatementViewModel
import com.pelnebex.app.viewmodel.LocateVendorsViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin ViewModel module
 * Defines the ViewModels for the new architecture
 *
 * Each viewModel entry is a factory tied to the caller's ViewModelStore. A screen gets one
 * instance per owner, kept across rotation and cleared with that owner. Definitions are resolved
 * lazily, so a view model injected but not listed here fails only when it is first requested.
 * Adding constructor dependencies means resolving them here with get().
 */
val viewModelModule: Module = module {
    // ViewModels for market place feature
    viewModel { MarketPlaceHomeViewModel(androidApplication(), get(), get(), get()) }
    viewModel { FilterProductsViewModel(androidApplication(), get(), get()) }
    viewModel(definition = ProductDetailsViewModelDefinition)
    viewModel(definition = AddProductViewModelDefinition)
    viewModel(definition = MerchantAccountViewModelDefinition)
    // androidApplication() resolves only if the Koin start-up supplied an Android context.
    // Otherwise requesting this view model throws at that moment, not when the app starts. It is
    // passed the Application rather than an Activity, so the view model can outlive configuration
    // changes without holding a destroyed screen.
    viewModel(definition = MarketProfileViewModelDefinition)
    viewModel(definition = StoreProfileViewModelDefinition)
    viewModel(definition = MerchantTourViewModelDefinition)
    viewModel(definition = MarketOrdersViewModelDefinition)
    // Each get() is resolved by its constructor parameter type from the modules loaded into Koin.
    // If no module provides that type, the lookup fails when this ViewModel is first requested,
    // not when Koin starts.
    viewModel { WishListViewModel(androidApplication(), get(), get()) }
    viewModel { MerchantProductsViewModel(androidApplication(), get()) }
    viewModel { ClaimOrderViewModel(androidApplication(), get()) }
    // Order number and "my orders" flag are passed in as definition parameters
    viewModel { (orderNumber: Int, isMyOrders: Boolean) ->
        OrderDetailsViewModel(androidApplication(), get(), orderNumber, isMyOrders)
    }

    // ViewModels for Dapi feature
    viewModel { DapiTransactionsViewModel(androidApplication(), get()) }
    viewModel { DapiAmountInputViewModel(androidApplication(), get()) }
    // androidApplication() needs the Application to be registered through androidContext when Koin
    // starts. Without it, resolving any ViewModel here throws.
    viewModel { DapiSelectCountryViewModel(androidApplication(), get()) }
    viewModel { DapiPaymentConfirmationViewModel(androidApplication(), get()) }

    // ViewModels for Coins feature
    // viewModel definitions keep one instance per ViewModelStoreOwner across configuration
    // changes, so separate owners get separate instances.
    viewModel { PelnebexCoinsStatementViewModel(androidApplication(), get()) }
    viewModel { CoinsTermsViewModel(androidApplication(), get()) }

    // JoyPlus & Gate2Pay ViewModels
    viewModel(definition = JoyPlusCardGenerationViewModelDefinition)
    viewModel(definition = ExcellenceCardViewModelDefinition)
    viewModel(definition = GenerateGate2PayPhysicalCardViewModelDefinition)
    viewModel(definition = CardListViewModelDefinition)

    // Mastercard premium balance ViewModels
    viewModel(definition = PremiumBalanceStatementViewModelDefinition)
    viewModel(definition = AddPremiumBalanceViewModelDefinition)

    // Vendors ViewModels
    viewModel(definition = LocateVendorsViewModelDefinition)
}
