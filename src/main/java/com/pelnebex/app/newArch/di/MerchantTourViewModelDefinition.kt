/*
 * Builds a MerchantTourViewModel for Koin from the scope's Android application and a
 * MarketMerchantTourRepository resolved from that scope. Any definition parameters passed in are
 * ignored.
 */
package com.pelnebex.app.newArch.di

import com.pelnebex.app.newArch.data.repository.MarketMerchantTourRepository
import com.pelnebex.app.newArch.features.marketPlace.tour.viewModel.MerchantTourViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MerchantTourViewModelDefinition : Function2<Scope, DefinitionParameters, MerchantTourViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): MerchantTourViewModel {
        // Both dependencies come from the given scope, so a MarketMerchantTourRepository must be
        // resolvable there or creation fails.
        return MerchantTourViewModel(
            scope.androidApplication(),
            scope.get<MarketMerchantTourRepository>(),
        )
    }
}
