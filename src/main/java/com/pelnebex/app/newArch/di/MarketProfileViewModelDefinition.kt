/*
 * Creates a MarketProfileViewModel for Koin from the Android application and the
 * MerchantRepository in the scope; injection parameters are ignored.
 */
package com.pelnebex.app.newArch.di

import com.pelnebex.app.newArch.data.repository.MerchantRepository
import com.pelnebex.app.newArch.features.marketPlace.marketProfile.viewModel.MarketProfileViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MarketProfileViewModelDefinition : Function2<Scope, DefinitionParameters, MarketProfileViewModel> {
    /**
     * Whether this repository instance is shared with other view models depends on how
     * MerchantRepository itself is registered, not on this definition.
     */
    override fun invoke(
        scope: Scope,
        parameter: DefinitionParameters,
    ): MarketProfileViewModel =
        MarketProfileViewModel(
            scope.androidApplication(),
            scope.get<MerchantRepository>()
        )
}
