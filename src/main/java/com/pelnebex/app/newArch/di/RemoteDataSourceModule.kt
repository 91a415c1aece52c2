/*
 * Tells Koin how to build each remote data source by wrapping one network API interface. The API
 * instances come from other Koin definitions; this module only wires each one into its data
 * source. Callers ask Koin for a data source type and get an object built around the resolved API.
 */
package com.pelnebex.app.newArch.di

import com.pelnebex.app.newArch.data.remoteDataSource.MarketLockupRemoteDataSource
import com.pelnebex.app.newArch.data.remoteDataSource.MarketProductsRemoteDataSource
import com.pelnebex.app.newArch.data.remoteDataSource.OrdersRemoteDataSource
import com.pelnebex.app.newArch.data.remoteDataSource.P2pRemoteDataSource
import com.pelnebex.app.newArch.data.remoteDataSource.SellerRemoteDataSource
import com.pelnebex.app.newArch.data.remoteDataSource.UserRemoteDataSource
import com.pelnebex.app.newArch.data.remoteDataSource.coins.CoinsRemoteDataSource
import com.pelnebex.app.newArch.data.remoteDataSource.dapi.DapiRemoteDataSource
import com.pelnebex.app.newArch.data.remoteDataSource.gate2pay.Gate2PayPhysicalCradRemoteDataSource
import com.pelnebex.app.newArch.data.remoteDataSource.gate2pay.Gate2PayRemoteDataSource
import com.pelnebex.app.newArch.data.remoteDataSource.newsignup.ResetPasswordRemoteDataSource
import com.pelnebex.app.newArch.network.apis.LockupApi
import com.pelnebex.app.newArch.network.apis.MerchantApi
import com.pelnebex.app.newArch.network.apis.OrdersApi
import com.pelnebex.app.newArch.network.apis.P2pApi
import com.pelnebex.app.newArch.network.apis.ProductsApi
import com.pelnebex.app.newArch.network.apis.UserApi
import com.pelnebex.app.newArch.network.apis.coins.CoinsApi
import com.pelnebex.app.newArch.network.apis.dapi.DapiApi
import com.pelnebex.app.newArch.network.apis.gate2pay.Gate2PayPhysicalApi
import com.pelnebex.app.newArch.network.apis.gate2pay.UserSubWalletApi
import com.pelnebex.app.newArch.network.apis.newsignup.ResetPasswordApi

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Takes effect only once it is passed to Koin at startup, together with the modules that define
 * the API types resolved below.
 */
val remoteDataSourceModule: Module = module {

    // factory builds a new data source on every request instead of sharing one; whether the
    // wrapped API is shared depends on how that API is defined.
    factory {
        // get resolves by type, so Koin throws when this is requested if no ProductsApi definition
        // is loaded.
        MarketProductsRemoteDataSource(get<ProductsApi>())
    }

    factory {
        MarketLockupRemoteDataSource(get<LockupApi>())
    }

    factory {
        OrdersRemoteDataSource(get<OrdersApi>())
    }

    factory {
        SellerRemoteDataSource(get<MerchantApi>())
    }

    factory {
        UserRemoteDataSource(get<UserApi>())
    }

    factory {
        DapiRemoteDataSource(get<DapiApi>())
    }

    factory {
        CoinsRemoteDataSource(get<CoinsApi>())
    }

    factory {
        Gate2PayPhysicalCradRemoteDataSource(get<Gate2PayPhysicalApi>())
    }

    factory {
        ResetPasswordRemoteDataSource(get<ResetPasswordApi>())
    }

    factory {
        Gate2PayRemoteDataSource(get<UserSubWalletApi>())
    }

    factory {
        // To add a source, define its API elsewhere and add one more factory here.
        P2pRemoteDataSource(get<P2pApi>())
    }
}
