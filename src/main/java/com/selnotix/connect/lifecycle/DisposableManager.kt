package com.selnotix.connect.lifecycle

import com.selnotix.connect.utils.DapiComponent
import io.reactivex.disposables.CompositeDisposable

/**
 * The subscriptions in flight, kept per component so that one component's work can be dropped
 * without touching the others'.
 */
internal object DisposableManager {

    private val disposables = HashMap<DapiComponent, CompositeDisposable>()

    // Subscriptions that follow the stored connections
    private val observerDisposables = CompositeDisposable()

    @Synchronized
    fun getDisposables(component: DapiComponent): CompositeDisposable =
        disposables.getOrPut(component) { CompositeDisposable() }

    fun getObserverDisposables(): CompositeDisposable = observerDisposables
}
