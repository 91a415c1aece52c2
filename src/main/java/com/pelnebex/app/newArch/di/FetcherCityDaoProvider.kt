package com.pelnebex.app.newArch.di

import com.pelnebex.app.repo.db.PelneBexDataBase
import com.pelnebex.app.repo.db.dao.FetcherCityDao

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FetcherCityDaoProvider : (Scope, DefinitionParameters) -> FetcherCityDao {
    override fun invoke(scope: Scope, holder: DefinitionParameters): FetcherCityDao {
        // PelneBexDataBase must already be declared in Koin, or this lookup throws.
        return scope.get<PelneBexDataBase>().fetcherCityDao()
    }

}
