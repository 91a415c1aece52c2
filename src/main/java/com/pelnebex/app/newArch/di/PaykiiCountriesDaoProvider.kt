package com.pelnebex.app.newArch.di

import com.pelnebex.app.repo.db.PelneBexDataBase
import com.pelnebex.app.repo.db.dao.PaykiiCountriesDao

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for the paykiiCountriesDao of PelneBexDataBase; fails if the database isn't
 * declared.
 */
object PaykiiCountriesDaoProvider : (Scope, DefinitionParameters) -> PaykiiCountriesDao {
    override fun invoke(scope: Scope, holder: DefinitionParameters): PaykiiCountriesDao {
        return scope.get<PelneBexDataBase>().paykiiCountriesDao()
    }
}
