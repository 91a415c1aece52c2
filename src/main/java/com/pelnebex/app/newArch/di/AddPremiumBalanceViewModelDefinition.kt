/*
 * Builds an AddPremiumBalanceViewModel for Koin from the Android application, a String taken from
 * the caller's injection parameters and the Gate2PayRepository resolved from the scope.
 */
package com.pelnebex.app.newArch.di

import com.pelnebex.app.newArch.data.repository.gate2pay.Gate2PayRepository
import com.pelnebex.app.newArch.features.mastercard.addBalance.viewModel.AddPremiumBalanceViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddPremiumBalanceViewModelDefinition : Function2<Scope, DefinitionParameters, AddPremiumBalanceViewModel> {
    /**
     * The String is read as the first injection parameter, so creation throws if the caller passes
     * no parameter or a value of another type first.
     */
    override fun invoke(
        scope: Scope,
        parameter: DefinitionParameters,
    ): AddPremiumBalanceViewModel =
        AddPremiumBalanceViewModel(
            scope.androidApplication(),
            parameter.component1<String>(),
            scope.get<Gate2PayRepository>()
        )
}
