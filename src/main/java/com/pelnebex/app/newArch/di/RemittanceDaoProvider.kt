package com.pelnebex.app.newArch.di

import com.pelnebex.app.repo.db.PelneBexDataBase
import com.pelnebex.app.repo.db.dao.RemittanceDao

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition; PelneBexDataBase must be resolvable in this scope when injected.
 */
object RemittanceDaoProvider : (Scope, DefinitionParameters) -> RemittanceDao {
    override fun invoke(scope: Scope, holder: DefinitionParameters): RemittanceDao {
        return scope.get<PelneBexDataBase>().remittanceDao()
    }

}
