/*
 * Keeps a mutable list and emits that same list object through a PublishSubject after every
 * change, so subscribers get the whole, live list each time rather than the change.
 */
package com.selnotix.connect.data.models

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ObservableRxList<T> {
    val subject: PublishSubject<List<T>> = PublishSubject.create<List<T>>()

    private val items : MutableList<T> = mutableListOf()

    fun add(value : T) {
        items.add(value)
        subject.onNext(items)
    }

    fun addAll(value: List<T>?) {
        items.addAll(value!!)
        subject.onNext(items)
    }

    fun remove(index: Int) {
        items.removeAt(index)
        subject.onNext(items)
    }

    fun remove(value: T) {
        items.remove(value)
        subject.onNext(items)
    }

    fun update(position: Int, value: T) {
        items[position] = value
        subject.onNext(items)
    }

    /**
     * A PublishSubject does not replay, so a subscriber that joins late sees nothing until this or
     * the next change emits.
     */
    fun listen() {
        subject.onNext(items)
    }

    fun getObservable() : Observable<List<T>> {
        return subject
    }

    fun getCurrentList(): List<T> {
        return items
    }

    fun getList() : List<T> {
        return items
    }


}
