/*
 * Builds a StoreProfileViewModel for Koin from the Android application, the
 * MarketProductsRepository and MerchantRepository in the scope, and an Int passed by the caller.
 */
package com.pelnebex.app.newArch.di

import com.pelnebex.app.newArch.data.repository.MarketProductsRepository
import com.pelnebex.app.newArch.data.repository.MerchantRepository
import com.pelnebex.app.newArch.features.marketPlace.storeProfile.viewModel.StoreProfileViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StoreProfileViewModelDefinition : Function2<Scope, DefinitionParameters, StoreProfileViewModel> {
    /**
     * The Int must be the first injection parameter, so parametersOf(12) passes 12 and any later
     * parameters are ignored, but passing none or a non-Int first value makes creation throw.
     */
    override fun invoke(
        scope: Scope,
        parameter: DefinitionParameters,
    ): StoreProfileViewModel =
        StoreProfileViewModel(
            scope.androidApplication(),
            scope.get<MarketProductsRepository>(),
            scope.get<MerchantRepository>(),
            parameter.component1<Int>()
        )
}
