/*
 * Creates an ExcellenceCardViewModel for Koin from the Android application and the
 * CountryRepository resolved from the scope, ignoring injection parameters.
 */
package com.pelnebex.app.newArch.di

import com.pelnebex.app.newArch.features.gate2pay.excellencecard.viewmodel.ExcellenceCardViewModel
import com.pelnebex.app.repo.CountryRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExcellenceCardViewModelDefinition : Function2<Scope, DefinitionParameters, ExcellenceCardViewModel> {
    /**
     * androidApplication() needs Koin to have been started with an Android context; without one,
     * creation throws.
     */
    override fun invoke(
        scope: Scope,
        parameter: DefinitionParameters,
    ): ExcellenceCardViewModel =
        ExcellenceCardViewModel(
            scope.androidApplication(),
            scope.get<CountryRepository>()
        )
}
