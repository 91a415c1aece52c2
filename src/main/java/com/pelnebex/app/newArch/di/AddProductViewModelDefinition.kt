/*
 * Supplies Koin with an AddProductViewModel built from the Android application and the
 * MarketProductsRepository and MarketLockupRepository resolved from the scope; any injection
 * parameters the caller passes are ignored.
 */
package com.pelnebex.app.newArch.di

import com.pelnebex.app.newArch.data.repository.MarketLockupRepository
import com.pelnebex.app.newArch.data.repository.MarketProductsRepository
import com.pelnebex.app.newArch.features.marketPlace.addProduct.viewModel.AddProductViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implements the two-argument function shape Koin uses for a definition, so this object can be
 * handed directly to a factory or viewModel declaration.
 */
internal object AddProductViewModelDefinition : Function2<Scope, DefinitionParameters, AddProductViewModel> {
    override fun invoke(
        scope: Scope,
        parameter: DefinitionParameters,
    ): AddProductViewModel =
        AddProductViewModel(
            scope.androidApplication(),
            scope.get<MarketProductsRepository>(),
            scope.get<MarketLockupRepository>()
        )
}
