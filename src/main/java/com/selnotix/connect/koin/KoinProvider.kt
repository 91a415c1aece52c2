package com.selnotix.connect.koin

import com.selnotix.connect.core.base.DapiClient
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * A [KoinComponent] that resolves its dependencies from the Koin instance held by [DapiClient].
 */
interface KoinProvider : KoinComponent {
    override fun getKoin(): Koin {
        // Throws NullPointerException if DapiClient.koin has not been set yet.
        return DapiClient.koin!!
    }
}
