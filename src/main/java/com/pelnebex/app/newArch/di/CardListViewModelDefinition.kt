/*
 * Creates a CardListViewModel for Koin from the Android application and the
 * Gate2PayPhysicalCardRepository in the scope; no injection parameters are read.
 */
package com.pelnebex.app.newArch.di

import com.pelnebex.app.newArch.data.repository.gate2pay.Gate2PayPhysicalCardRepository
import com.pelnebex.app.newArch.features.gate2pay.excellencecard.viewmodel.CardListViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CardListViewModelDefinition : Function2<Scope, DefinitionParameters, CardListViewModel> {
    /**
     * The return type is inferred from the constructor call, and resolution throws if no
     * Gate2PayPhysicalCardRepository is registered in the graph.
     */
    override fun invoke(
        scope: Scope,
        parameter: DefinitionParameters,
    ) =
        CardListViewModel(
            scope.androidApplication(),
            scope.get<Gate2PayPhysicalCardRepository>()
        )
}
