/*
 * Builds a PremiumBalanceStatementViewModel for Koin from the Android application, a String from
 * the caller's injection parameters and the Gate2PayRepository in the scope.
 */
package com.pelnebex.app.newArch.di

import com.pelnebex.app.newArch.data.repository.gate2pay.Gate2PayRepository
import com.pelnebex.app.newArch.features.mastercard.statement.viewModel.PremiumBalanceStatementViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PremiumBalanceStatementViewModelDefinition : Function2<Scope, DefinitionParameters, PremiumBalanceStatementViewModel> {
    /**
     * The String is read by position as parameter 0, so parametersOf("x") supplies "x", while
     * passing no parameters or an Int first makes creation throw.
     */
    override fun invoke(
        scope: Scope,
        parameter: DefinitionParameters,
    ): PremiumBalanceStatementViewModel =
        PremiumBalanceStatementViewModel(
            scope.androidApplication(),
            parameter.component1<String>(),
            scope.get<Gate2PayRepository>()
        )
}
