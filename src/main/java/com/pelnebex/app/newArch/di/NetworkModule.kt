/*
 * Wires the app's HTTP stack into Koin. Two base URLs, two OkHttp clients and two Retrofit
 * instances are each kept under a string qualifier, and they feed per-injection API proxies. The
 * marketplace chain adds a bearer token, read from SessionManager on every request. The legacy
 * chain instead gets its pinner from setReleaseSSLSetting. An API injection pulls its Retrofit,
 * which pulls its client and URL; those singles are built once and then shared. Qualifier strings
 * must match exactly between each single and every get, or Koin fails when it resolves the
 * dependency.
 */
package com.pelnebex.app.newArch.di

import com.pelnebex.app.newArch.data.Constants
import com.pelnebex.app.newArch.managers.SessionManager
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
import com.pelnebex.app.newArch.network.apis.legacy.AuthApi
import com.pelnebex.app.newArch.network.apis.newsignup.ResetPasswordApi
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * override = true lets these definitions replace ones of the same type and qualifier from another
 * loaded module instead of failing at startup.
 */
val networkModule = module(override = true) {

    // Interceptors
    single<Interceptor>() {
        // Bound without a qualifier, so every plain get<Interceptor>() here, such as the
        // marketplace client's, receives this auth interceptor.
        val sessionManager: SessionManager = get()
        provideMarketAuthInterceptor(sessionManager)
    }

    // The type is inferred from the provider as HttpLoggingInterceptor, and both OkHttp clients
    // share this one instance.
    single() {
        provideOkHttpLoggingInterceptor()
    }

    // Base URLs

    single<String>(named("marketBaseUrl")) {
        // Retrofit rejects a base URL whose path does not end in a slash, so both constants must
        // end with one.
        Constants.BASE_BAZZAR_API_URL
    }

    single<String>(named("legacyBaseUrl")) {
        Constants.BASE_LEGACY_API_URL
    }

    // OkHttp
    single<OkHttpClient>(named("marketOkHttp")) {
        // Only the marketplace client takes the auth interceptor; the legacy client below is built
        // without it.
        val authInterceptor: Interceptor = get()
        val loggingInterceptor: HttpLoggingInterceptor = get()
        provideMarketplaceOkHttpClient(authInterceptor, loggingInterceptor)
    }

    single<OkHttpClient>(named("legacyOkHttp")) {
        val loggingInterceptor: HttpLoggingInterceptor = get()
        provideLegacyOkHttpClient(loggingInterceptor)
    }

    // Retrofit
    single<Retrofit>(named("marketRetrofit")) {
        val baseUrl: String = get(named("marketBaseUrl"))
        val okHttpClient: OkHttpClient = get(named("marketOkHttp"))
        provideRetrofit(baseUrl, okHttpClient)
    }

    single<Retrofit>(named("legacyRetrofit")) {
        val baseUrl: String = get(named("legacyBaseUrl"))
        val okHttpClient: OkHttpClient = get(named("legacyOkHttp"))
        provideRetrofit(baseUrl, okHttpClient)
    }

    // APIs (factory = fresh instance per injection)
    factory<ProductsApi> {
        // Each injection makes a new proxy, but the Retrofit and OkHttp client behind it are
        // shared singles, so every marketplace API shares one connection pool and interceptor
        // chain.
        val retrofit: Retrofit = get(named("marketRetrofit"))
        retrofit.create(ProductsApi::class.java)
    }

    factory<LockupApi> {
        val retrofit: Retrofit = get(named("marketRetrofit"))
        retrofit.create(LockupApi::class.java)
    }

    factory<OrdersApi> {
        val retrofit: Retrofit = get(named("marketRetrofit"))
        retrofit.create(OrdersApi::class.java)
    }

    factory<MerchantApi> {
        val retrofit: Retrofit = get(named("marketRetrofit"))
        retrofit.create(MerchantApi::class.java)
    }

    factory<UserApi> {
        val retrofit: Retrofit = get(named("marketRetrofit"))
        retrofit.create(UserApi::class.java)
    }

    factory<AuthApi> {
        // From here down the APIs use the legacy chain, so their requests carry no Authorization
        // header from the auth interceptor.
        val retrofit: Retrofit = get(named("legacyRetrofit"))
        retrofit.create(AuthApi::class.java)
    }

    factory<DapiApi> {
        val retrofit: Retrofit = get(named("legacyRetrofit"))
        retrofit.create(DapiApi::class.java)
    }

    factory<CoinsApi> {
        val retrofit: Retrofit = get(named("legacyRetrofit"))
        retrofit.create(CoinsApi::class.java)
    }


    factory<Gate2PayPhysicalApi> {
        val retrofit: Retrofit = get(named("legacyRetrofit"))
        retrofit.create(Gate2PayPhysicalApi::class.java)
    }

    factory<UserSubWalletApi> {
        val retrofit: Retrofit = get(named("legacyRetrofit"))
        retrofit.create(UserSubWalletApi::class.java)
    }

    factory<ResetPasswordApi> {
        val retrofit: Retrofit = get(named("legacyRetrofit"))
        retrofit.create(ResetPasswordApi::class.java)
    }

    factory<P2pApi> {
        val retrofit: Retrofit = get(named("legacyRetrofit"))
        retrofit.create(P2pApi::class.java)
    }
}

fun provideMarketAuthInterceptor(
    sessionManager: SessionManager
): Interceptor {
    return object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // Read on every request rather than captured once, so a token stored or cleared after
            // the client is built applies to the next call; a null sharedAccount also yields a
            // null token.
            val token = sessionManager.sharedAccount?.bazaarToken
            val builder = chain.request().newBuilder()
            // With no Bazaar token the request goes without an Authorization header.
            if (token != null) {
                builder.addHeader(
                    "Authorization",
                    "Bearer $token"
                )
            }
            val request = builder.build()
            return chain.proceed(request)
        }
    }
}

fun provideOkHttpLoggingInterceptor(): HttpLoggingInterceptor {
    val logging = HttpLoggingInterceptor()
    // At level NONE the interceptor passes traffic through without logging; raising the level here
    // affects both clients, since they share this instance.
    logging.level = HttpLoggingInterceptor.Level.NONE
    return logging
}

fun setLegacyDebugSSSLSetting(okHttpClientBuilder: OkHttpClient.Builder) {
    val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    trustManagerFactory.init(null as KeyStore?)
    val trustManager: X509TrustManager = trustManagerFactory.trustManagers
        .filterIsInstance<X509TrustManager>()
        .first()
    val trustManagers = arrayOf<TrustManager>(trustManager)
    val sslContext = SSLContext.getInstance("TLS").apply {
        init(null, trustManagers, SecureRandom())
    }
    val sslSocketFactory = sslContext.socketFactory

    okHttpClientBuilder.sslSocketFactory(sslSocketFactory, trustManager)
}

fun setReleaseSSLSetting(okHttpClientBuilder: OkHttpClient.Builder) {
    // The pinner is built through addPin, and OkHttp checks pins only for hosts added to it;
    // requests to any other host connect without a pin check.
    okHttpClientBuilder.certificatePinner(
        CertificatePinner.Builder()
            .addPin(
                "",
                "" + "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        ""
            )
            .build()
    )
}

/**
 * Pins host to pin only when both are set: their values are not in this copy of the code, and
 * OkHttp refuses an empty host or pin.
 */
private fun CertificatePinner.Builder.addPin(host: String, pin: String) =
    if (host.isEmpty() || pin.isEmpty()) this else add(host, pin)

/**
 * Timeouts are in seconds and apply per phase. With a value of 30, the connect, each read and each
 * write may each wait up to 30 s, so a whole call can take longer than 30 s. Application
 * interceptors run in the order added, so the logger sees each request after the Authorization
 * header is set.
 */
fun provideMarketplaceOkHttpClient(
    authInterceptor: Interceptor,
    httpLoggingInterceptor: HttpLoggingInterceptor
) = OkHttpClient.Builder()
    .readTimeout(Constants.DEFAULT_NETWORK_TIMEOUT, TimeUnit.SECONDS)
    .connectTimeout(Constants.DEFAULT_NETWORK_TIMEOUT, TimeUnit.SECONDS)
    .writeTimeout(Constants.DEFAULT_NETWORK_TIMEOUT, TimeUnit.SECONDS)
    .addInterceptor(authInterceptor)
    .addInterceptor(httpLoggingInterceptor)
    .connectionSpecs(listOf(ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT))
    .build()


fun provideLegacyOkHttpClient(
    httpLoggingInterceptor: HttpLoggingInterceptor
): OkHttpClient {
    val builder = OkHttpClient.Builder()
    // The builder calls are independent setters, so applying the pinner first does not change the
    // built client.
    setReleaseSSLSetting(builder)

    builder.addInterceptor(httpLoggingInterceptor)
    // cache(null) keeps this client from storing responses in, or serving them from, an HTTP disk
    // cache.
    builder.cache(null)
    builder.connectTimeout(Constants.DEFAULT_NETWORK_TIMEOUT, TimeUnit.SECONDS)
    builder.writeTimeout(Constants.DEFAULT_NETWORK_TIMEOUT, TimeUnit.SECONDS)
    builder.readTimeout(Constants.DEFAULT_NETWORK_TIMEOUT, TimeUnit.SECONDS)

    return builder.build()
}

fun provideRetrofit(
    baseUrl: String,
    okHttpClient: OkHttpClient
): Retrofit {
    // Gson converts request and response bodies for every API interface created from either
    // Retrofit; the two instances differ only in base URL and client.
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
