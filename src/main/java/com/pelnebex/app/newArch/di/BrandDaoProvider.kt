package com.pelnebex.app.newArch.di

import com.pelnebex.app.repo.db.PelneBexDataBase
import com.pelnebex.app.repo.db.dao.BrandDao

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BrandDaoProvider : (Scope, DefinitionParameters) -> BrandDao {
    override fun invoke(scope: Scope, holder: DefinitionParameters): BrandDao {
        // Builds no DAO itself; asks the resolved PelneBexDataBase for brandDao.
        return scope.get<PelneBexDataBase>().brandDao()
    }

}
