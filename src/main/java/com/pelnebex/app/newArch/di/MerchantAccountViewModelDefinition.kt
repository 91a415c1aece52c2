/*
 * Builds a MerchantAccountViewModel for Koin from the Android application and the
 * MerchantRepository resolved from the scope, reading no injection parameters.
 */
package com.pelnebex.app.newArch.di

import com.pelnebex.app.newArch.data.repository.MerchantRepository
import com.pelnebex.app.newArch.features.marketPlace.createSellerAccount.viewModel.MerchantAccountViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MerchantAccountViewModelDefinition : Function2<Scope, DefinitionParameters, MerchantAccountViewModel> {
    /**
     * Resolution is by type, so this receives whatever MerchantRepository definition the graph
     * holds, through the same lookup as the market profile definition.
     */
    override fun invoke(
        scope: Scope,
        parameter: DefinitionParameters,
    ): MerchantAccountViewModel =
        MerchantAccountViewModel(
            scope.androidApplication(),
            scope.get<MerchantRepository>()
        )
}
