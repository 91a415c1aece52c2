/*
 * Wires the connect SDK's object graph with Koin: a Room database and its DAO, one shared OkHttp
 * client, three Retrofit service interfaces, and the client, flow, repository and view-model
 * types. Definitions with destructured parameters take their values from the caller's parametersOf
 * at resolution time, so the caller must pass them in the same order and types. Singles are built
 * once per Koin context and reused, while factories build a new instance on every request.
 */
package com.selnotix.connect.koin

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.selnotix.connect.api.ConnectFlow
import com.selnotix.connect.api.DapiClient2
import com.selnotix.connect.api.DapiConnectionsRepository
import com.selnotix.connect.network.api.AccountDataApi
import com.selnotix.connect.network.api.TokenExchangeApi
import com.selnotix.connect.network.api.TransferApi
import com.selnotix.connect.components.autoflow.ui.AutoflowViewModel
import com.selnotix.connect.components.connect.ui.ConnectViewModel
import com.selnotix.connect.data.cache.ConnectionDao
import com.selnotix.connect.data.cache.DapiConnectionsRoomDatabase
import com.selnotix.connect.data.models.DapiConfigurations
import com.selnotix.connect.mfa.ui.MfaViewModel
import com.selnotix.connect.utils.DapiComponent
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the database while holding a lock on the database class, and uses the application context
 * so the database holds no Activity. With fallbackToDestructiveMigration, a schema version change
 * with no migration drops and recreates the tables, losing cached connections.
 */
fun buildDatabase(context: Context): DapiConnectionsRoomDatabase =
    synchronized(DapiConnectionsRoomDatabase::class) {
        Room.databaseBuilder(
            context.applicationContext,
            DapiConnectionsRoomDatabase::class.java, "dapi_connections.db"
        )
            .fallbackToDestructiveMigration()
            .build()
    }

fun buildHttpClient(): OkHttpClient {
    val builder: OkHttpClient.Builder = OkHttpClient.Builder()
    // Write, connect and read timeouts are each two minutes.
    builder.writeTimeout(2, TimeUnit.MINUTES)
        .connectTimeout(2, TimeUnit.MINUTES)
        .readTimeout(2, TimeUnit.MINUTES)
    return builder.build()
}

val appModule: Module = module {
    factory { (component: DapiComponent, token: String, configurations: DapiConfigurations, application: Application) ->
        DapiClient2(component, token, configurations, application)
    }
    factory { (dapiClient: DapiClient2) ->
        ConnectFlow(dapiClient)
    }
    factory { (configurations: DapiConfigurations) ->
        DapiConnectionsRepository(configurations)
    }
    // As a single, only the Context passed on the first resolution is used; Contexts passed later
    // are ignored.
    single { (context: Context) -> buildDatabase(context) }
    // This passes no parameters, so the database must already have been resolved once with a
    // Context before the DAO is requested.
    single<ConnectionDao> { get<DapiConnectionsRoomDatabase>().connectionDao() }
    single { buildHttpClient() }
    // The base URL comes from the configurations given on first resolution and then stays fixed
    // for this single.
    single { (configurations: DapiConfigurations) ->
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(configurations.baseUrl)
            .client(get<OkHttpClient>())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        retrofit.create(TokenExchangeApi::class.java)
    }
    // Same as above, with the same shared OkHttp client.
    single { (configurations: DapiConfigurations) ->
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(configurations.baseUrl)
            .client(get<OkHttpClient>())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        retrofit.create(AccountDataApi::class.java)
    }
    single { (configurations: DapiConfigurations) ->
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(configurations.baseUrl)
            .client(get<OkHttpClient>())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        retrofit.create(TransferApi::class.java)
    }
    // View models are kept per owner, so these parameters apply only when the owner first creates
    // the view model.
    viewModel { (app: Application, token: String, configurations: DapiConfigurations) ->
        ConnectViewModel(app, token, configurations)
    }
    viewModel { (app: Application, token: String, configurations: DapiConfigurations) ->
        AutoflowViewModel(app, token, configurations)
    }
    viewModel { (app: Application, token: String, configurations: DapiConfigurations, component: DapiComponent) ->
        MfaViewModel(app, token, configurations, component)
    }
}
