/*
 * Gives Koin a JoyPlusCardGenerationModel built from the Android application and the
 * Gate2PayRepository in the scope; no caller parameters are read.
 */
package com.pelnebex.app.newArch.di

import com.pelnebex.app.newArch.data.repository.gate2pay.Gate2PayRepository
import com.pelnebex.app.newArch.features.gate2pay.mastercard.viewModel.JoyPlusCardGenerationModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin matches requests by the produced type JoyPlusCardGenerationModel, so injection sites must
 * ask for that class.
 */
internal object JoyPlusCardGenerationViewModelDefinition : Function2<Scope, DefinitionParameters, JoyPlusCardGenerationModel> {
    override fun invoke(
        scope: Scope,
        parameter: DefinitionParameters,
    ): JoyPlusCardGenerationModel =
        JoyPlusCardGenerationModel(
            scope.androidApplication(),
            scope.get<Gate2PayRepository>()
        )
}
