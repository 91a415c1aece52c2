package com.pelnebex.app.newArch.di

import com.pelnebex.app.repo.db.PelneBexDataBase
import com.pelnebex.app.repo.db.dao.CategoryDao

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CategoryDaoProvider : (Scope, DefinitionParameters) -> CategoryDao {
    override fun invoke(scope: Scope, holder: DefinitionParameters): CategoryDao {
        // Koin definition: the category DAO only exists through the resolved PelneBexDataBase.
        return scope.get<PelneBexDataBase>().categoryDao()
    }

}
