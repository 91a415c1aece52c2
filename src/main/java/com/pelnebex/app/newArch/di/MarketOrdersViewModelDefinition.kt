/*
 * Builds a MarketOrdersViewModel for Koin from three inputs: the scope's Android application, an
 * OrdersRepository resolved from the same scope, and a buyer flag passed as the first definition
 * parameter.
 */
package com.pelnebex.app.newArch.di

import com.pelnebex.app.newArch.data.repository.OrdersRepository
import com.pelnebex.app.newArch.features.marketPlace.userOrders.viewModel.MarketOrdersViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MarketOrdersViewModelDefinition : Function2<Scope, DefinitionParameters, MarketOrdersViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): MarketOrdersViewModel {
        // The caller must supply a Boolean at parameter index 0. It reaches the view model
        // unchanged as its third constructor argument.
        val isBuyer = parameters.elementAt<Boolean>(0, Boolean::class)

        return MarketOrdersViewModel(
            scope.androidApplication(),
            scope.get<OrdersRepository>(),
            isBuyer
        )
    }
}
