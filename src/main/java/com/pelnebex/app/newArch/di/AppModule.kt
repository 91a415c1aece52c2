package com.pelnebex.app.newArch.di

import android.content.Context
import com.pelnebex.app.newArch.managers.SessionManager
import com.pelnebex.app.newArch.managers.StorageManager
import com.pelnebex.app.newArch.util.NetworkHelper
import com.pelnebex.app.systemDesign.utils.FontsHelper
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * DI for managers
 * */
val appModule: Module = module {
    // single keeps one instance per Koin container, built on first request.
    single { provideSessionManager() }
    single { provideStorageManager() }
    single { provideNetworkHelper() }
    // get() resolves Context from the Koin graph. This module binds none, so startup must supply
    // one or resolution fails.
    single { provideFontHelper(get()) }
}

/**
 * Create the SessionManager,
 * registered as singleton to get the same object throughout the app
 * */
fun provideSessionManager() = SessionManager()

/**
 * Create the StorageManager,
 * registered as singleton to get the same object throughout the app
 * */
fun provideStorageManager() = StorageManager()

/**
 * Create the NetworkHelper
 * */
fun provideNetworkHelper() = NetworkHelper()

/**
 * Create the FontsHelper for the given context
 * */
fun provideFontHelper(context: Context) = FontsHelper(context)
