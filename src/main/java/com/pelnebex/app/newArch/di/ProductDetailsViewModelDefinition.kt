/*
 * Creates a ProductDetailsViewModel for Koin from the Android application, the
 * MarketProductsRepository and OrdersRepository in the scope, and two values passed by the caller.
 */
package com.pelnebex.app.newArch.di

import com.pelnebex.app.newArch.data.repository.MarketProductsRepository
import com.pelnebex.app.newArch.data.repository.OrdersRepository
import com.pelnebex.app.newArch.features.marketPlace.productDetails.viewModel.ProductDetailsViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProductDetailsViewModelDefinition : Function2<Scope, DefinitionParameters, ProductDetailsViewModel> {
    /**
     * Parameters are read by position, with the Int first and the String second, so
     * parametersOf(7, "abc") yields 7 and "abc", while passing them reversed fails the casts and
     * creation throws.
     */
    override fun invoke(
        scope: Scope,
        parameter: DefinitionParameters,
    ): ProductDetailsViewModel =
        ProductDetailsViewModel(
            scope.androidApplication(),
            scope.get<MarketProductsRepository>(),
            scope.get<OrdersRepository>(),
            parameter.component1<Int>(),
            parameter.component2<String>()
        )
}
