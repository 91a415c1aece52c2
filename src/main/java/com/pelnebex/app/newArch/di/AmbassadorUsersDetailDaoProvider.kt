/*
 * Koin definition that hands out AmbassadorUsersDetailDao by asking the scope's PelneBexDataBase
 * for it, and ignores the holder parameters.
 */
package com.pelnebex.app.newArch.di

import com.pelnebex.app.repo.db.PelneBexDataBase
import com.pelnebex.app.repo.db.dao.AmbassadorUsersDetailDao

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AmbassadorUsersDetailDaoProvider : (Scope, DefinitionParameters) -> AmbassadorUsersDetailDao {
    override fun invoke(scope: Scope, holder: DefinitionParameters): AmbassadorUsersDetailDao {
        // Throws if no PelneBexDataBase is declared in Koin.
        return scope.get<PelneBexDataBase>().ambassadorUsersDetils()
    }

}
