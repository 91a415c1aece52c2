package com.pelnebex.app.newArch.di

import com.pelnebex.app.newArch.features.coins.statement.viewModel.PelnebexCoinsStatementViewModel
import com.pelnebex.app.newArch.features.coins.terms.viewModel.CoinsTermsViewModel
import com.pelnebex.app.newArch.features.dapi.amountInput.viewModel.DapiAmountInputViewModel
import com.pelnebex.app.newArch.features.dapi.paymentConfirmation.viewModel.DapiPaymentConfirmationViewModel
import com.pelnebex.app.newArch.features.dapi.selectCountry.viewModel.DapiSelectCountryViewModel
import com.pelnebex.app.newArch.features.dapi.transactions.viewModel.DapiTransactionsViewModel
import com.pelnebex.app.newArch.features.marketPlace.claimOrder.viewModel.ClaimOrderViewModel
import com.pelnebex.app.newArch.features.marketPlace.filterProducts.viewModel.FilterProductsViewModel
import com.pelnebex.app.newArch.features.marketPlace.marketHome.viewModel.MarketPlaceHomeViewModel
import com.pelnebex.app.newArch.features.marketPlace.merchantItems.viewModel.MerchantProductsViewModel
import com.pelnebex.app.newArch.features.marketPlace.orderDetails.viewModel.OrderDetailsViewModel
import com.pelnebex.app.newArch.features.marketPlace.wishList.viewModel.WishListViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin ViewModel module
 * Defines the ViewModels for the new architecture
 */
val viewModelModule: Module = module {
    // ViewModels for market place feature
    viewModel { MarketPlaceHomeViewModel(androidApplication(), get(), get(), get()) }
    // Each get() is resolved by its constructor parameter type from the modules loaded into Koin.
    // If no module provides that type, the lookup fails when this ViewModel is first requested,
    // not when Koin starts.
    viewModel { WishListViewModel(androidApplication(), get(), get()) }
    viewModel { MerchantProductsViewModel(androidApplication(), get()) }
    // Order number and "my orders" flag are passed in as definition parameters
    viewModel { (orderNumber: Int, isMyOrders: Boolean) ->
        OrderDetailsViewModel(androidApplication(), get(), orderNumber, isMyOrders)
    }
    viewModel { ClaimOrderViewModel(androidApplication(), get()) }
    viewModel { FilterProductsViewModel(androidApplication(), get(), get()) }

    // ViewModels for Dapi feature
    viewModel { DapiAmountInputViewModel(androidApplication(), get()) }
    // androidApplication() needs the Application to be registered through androidContext when Koin
    // starts. Without it, resolving any ViewModel here throws.
    viewModel { DapiSelectCountryViewModel(androidApplication(), get()) }
    viewModel { DapiPaymentConfirmationViewModel(androidApplication(), get()) }
    viewModel { DapiTransactionsViewModel(androidApplication(), get()) }

    // ViewModels for Coins feature
    viewModel { PelnebexCoinsStatementViewModel(androidApplication(), get()) }
    // viewModel definitions keep one instance per ViewModelStoreOwner across configuration
    // changes, so separate owners get separate instances.
    viewModel { CoinsTermsViewModel(androidApplication(), get()) }
}
