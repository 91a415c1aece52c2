/*
 * Builds a GenerateGate2PayPhysicalCardViewModel for Koin from the Android application and the
 * Gate2PayPhysicalCardRepository in the scope, the same dependency the card list definition uses;
 * injection parameters go unused.
 */
package com.pelnebex.app.newArch.di

import com.pelnebex.app.newArch.data.repository.gate2pay.Gate2PayPhysicalCardRepository
import com.pelnebex.app.newArch.features.gate2pay.excellencecard.viewmodel.GenerateGate2PayPhysicalCardViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GenerateGate2PayPhysicalCardViewModelDefinition : Function2<Scope, DefinitionParameters, GenerateGate2PayPhysicalCardViewModel> {
    /**
     * Each call constructs a new view model, and whether an instance is reused depends on how Koin
     * registers this definition.
     */
    override fun invoke(
        scope: Scope,
        parameter: DefinitionParameters,
    ) =
        GenerateGate2PayPhysicalCardViewModel(
            scope.androidApplication(),
            scope.get<Gate2PayPhysicalCardRepository>()
        )
}
