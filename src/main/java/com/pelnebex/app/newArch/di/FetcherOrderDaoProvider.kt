package com.pelnebex.app.newArch.di

import com.pelnebex.app.repo.db.PelneBexDataBase
import com.pelnebex.app.repo.db.dao.FetcherOrderDao

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FetcherOrderDaoProvider : (Scope, DefinitionParameters) -> FetcherOrderDao {
    override fun invoke(scope: Scope, holder: DefinitionParameters): FetcherOrderDao {
        // Each call asks the scope for PelneBexDataBase, then for its fetcherOrderDao.
        return scope.get<PelneBexDataBase>().fetcherOrderDao()
    }

}
