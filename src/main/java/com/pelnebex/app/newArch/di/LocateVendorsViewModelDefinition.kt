/*
 * Supplies Koin with a LocateVendorsViewModel built from the Android application alone, with no
 * scope lookups and no injection parameters.
 */
package com.pelnebex.app.newArch.di

import com.pelnebex.app.viewmodel.LocateVendorsViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LocateVendorsViewModelDefinition : Function2<Scope, DefinitionParameters, LocateVendorsViewModel> {
    /**
     * Throws if Koin was started without an Android context.
     */
    override fun invoke(
        scope: Scope,
        parameter: DefinitionParameters,
    ): LocateVendorsViewModel =
        LocateVendorsViewModel(
            scope.androidApplication()
        )
}
