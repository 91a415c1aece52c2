/*
 * Koin definition that returns the dapiTransactionsDao of PelneBexDataBase as TransactionsDao; the
 * database must already be resolvable in the scope, and holder parameters go unused.
 */
package com.pelnebex.app.newArch.di

import com.pelnebex.app.newArch.data.dao.dapi.TransactionsDao
import com.pelnebex.app.repo.db.PelneBexDataBase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TransactionsDaoProvider : (Scope, DefinitionParameters) -> TransactionsDao {
    override fun invoke(scope: Scope, holder: DefinitionParameters): TransactionsDao {
        return scope.get<PelneBexDataBase>().dapiTransactionsDao()
    }
}
