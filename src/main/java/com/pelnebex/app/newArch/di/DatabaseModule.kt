package com.pelnebex.app.newArch.di

import android.app.Application
import androidx.room.Room
import com.pelnebex.app.repo.db.PelneBexDataBase
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val databaseModule = module {
    /**
     * The Room database for this app
     */
    single { provideRoom(androidApplication()) }

    // Each DAO is registered as a single taken from the one PelneBexDataBase instance, so all DAOs
    // share that database.
    single { get<PelneBexDataBase>().countryDao() }

    single { get<PelneBexDataBase>().brandDetailsDao() }
    single { get<PelneBexDataBase>().providerDao() }
    single { get<PelneBexDataBase>().billersSkuDao() }
    single { get<PelneBexDataBase>().billersSkuIODao() }

    single { get<PelneBexDataBase>().paykiiBillersDao() }
    single { get<PelneBexDataBase>().paykiiServiceDao() }

    single { get<PelneBexDataBase>().egyPayServiceDao() }

    single { get<PelneBexDataBase>().remittanceCountryDao() }
    single { get<PelneBexDataBase>().remittanceCitiesDao() }
    single { get<PelneBexDataBase>().cityBranchesDao() }
    single { get<PelneBexDataBase>().purposeCodes() }

    single { get<PelneBexDataBase>().cryptoCurrencies() }

    single { get<PelneBexDataBase>().activeCurrencies() }
}

/**
 * Changing the "pelnebex_database" name makes Room open a separate, empty database file, and the
 * existing data stays in the old file.
 */
fun provideRoom(app: Application): PelneBexDataBase = Room.databaseBuilder(
    app,
    PelneBexDataBase::class.java,
    "pelnebex_database"
)
    .fallbackToDestructiveMigration() // stored data is dropped when no migration path exists
    .build()
