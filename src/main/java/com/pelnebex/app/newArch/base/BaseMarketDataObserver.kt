/*
 * Observer with the same status routing as BaseLegacyDataObserver, except that error bodies are
 * first read as a MarketErrorResponse.
 */
package com.pelnebex.app.newArch.base

import androidx.lifecycle.Observer
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.DataResult.Status.ERROR
import com.pelnebex.app.newArch.data.DataResult.Status.LOADING
import com.pelnebex.app.newArch.data.DataResult.Status.SUCCESS
import com.pelnebex.app.newArch.model.apiResponse.marketplace.MarketErrorResponse

abstract class BaseMarketDataObserver<T> : Observer<DataResult<out T>> {


    override fun onChanged(result: DataResult<out T>?) {
        result?.let {
            when(it.status) {
                SUCCESS -> { onSuccess(it.data!!) }
                LOADING -> { onLoading() }
                ERROR -> {
                    // If the body parses, its combined errors become the message; a null parse
                    // falls back to the plain error message, and the HTTP code is passed either
                    // way.
                    val error = MarketErrorResponse.tryFromJson(it.error?.errorBody)
                    onError(if (error != null) error.errorsCombined() else it.error?.message, it.error?.httpCode)
                }
            }
        }
    }

    abstract fun onSuccess(it: T)
    abstract fun onLoading()
    abstract fun onError(message: String?, errorCode: Int?)

}
