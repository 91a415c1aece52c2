package com.pelnebex.app.newArch.di

import com.pelnebex.app.newArch.data.dao.BazaarStoresDao
import com.pelnebex.app.repo.db.PelneBexDataBase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition that resolves PelneBexDataBase from the scope, failing if none is declared.
 */
object BazaarStoresDaoProvider : (Scope, DefinitionParameters) -> BazaarStoresDao {
    override fun invoke(scope: Scope, holder: DefinitionParameters): BazaarStoresDao {
        return scope.get<PelneBexDataBase>().bazaarStoresDao()
    }
}
