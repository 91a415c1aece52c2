/*
 * Registers the app's repositories in a Koin module as singletons, with every constructor argument
 * supplied by Koin from definitions of the matching type.
 */
package com.pelnebex.app.newArch.di

import com.pelnebex.app.newArch.data.repository.MarketLockupRepository
import com.pelnebex.app.newArch.data.repository.MarketMerchantTourRepository
import com.pelnebex.app.newArch.data.repository.MarketProductsRepository
import com.pelnebex.app.newArch.data.repository.MarketUserRepository
import com.pelnebex.app.newArch.data.repository.MerchantRepository
import com.pelnebex.app.newArch.data.repository.OrdersRepository
import com.pelnebex.app.newArch.data.repository.P2pRepository
import com.pelnebex.app.newArch.data.repository.coins.CoinsRepository
import com.pelnebex.app.newArch.data.repository.dapi.DapiRepository
import com.pelnebex.app.newArch.data.repository.gate2pay.Gate2PayPhysicalCardRepository
import com.pelnebex.app.newArch.data.repository.gate2pay.Gate2PayRepository
import com.pelnebex.app.newArch.data.repository.newsignup.ResetPasswordRepository
import com.pelnebex.app.repo.CountryRepository
import com.pelnebex.app.repo.MasterCardCityRepository
import org.koin.dsl.module

/**
 * Koin must also load the modules that provide these repositories' dependencies; a missing one
 * fails only when that repository is first resolved.
 */
val repositoryModule = module {
    // Each single is built on first request and the same instance is reused afterwards, so any
    // state a repository holds is shared across the app.
    single { MarketProductsRepository(get(), get()) }
    single { MarketLockupRepository(get(), get(), get()) }
    single { CountryRepository(get()) }
    single { OrdersRepository(get(), get()) }
    single { MerchantRepository(get(), get(), get()) }
    // Each get() takes its type from the constructor parameter at that position, so the number of
    // get() calls must match the constructor's parameter count.
    single { MarketMerchantTourRepository(get(), get(), get(), get(), get()) }
    single { MarketUserRepository(get()) }
    single { DapiRepository(get(), get(), get()) }
    single { Gate2PayRepository(get()) }
    single { CoinsRepository(get()) }
    single {MasterCardCityRepository(get())}
    single { P2pRepository(get()) }
    single { Gate2PayPhysicalCardRepository(get()) }
    single { ResetPasswordRepository(get()) }
}
