/*
 * Observer that routes each DataResult by status to onSuccess, onLoading or onError, and ignores
 * null results. For ERROR it passes the error's message and HTTP code, both null when the result
 * carries no error.
 */
package com.pelnebex.app.newArch.base

import androidx.lifecycle.Observer
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.DataResult.Status.ERROR
import com.pelnebex.app.newArch.data.DataResult.Status.LOADING
import com.pelnebex.app.newArch.data.DataResult.Status.SUCCESS

abstract class BaseLegacyDataObserver<B> : Observer<DataResult<out B>> {

    override fun onChanged(result: DataResult<out B>?) {
        result?.let {
            when(it.status) {
                // SUCCESS requires non-null data; a null payload throws.
                SUCCESS -> { onSuccess(it.data!!) }
                LOADING -> { onLoading() }
                ERROR -> { onError(it.error?.message, it.error?.httpCode) }
            }
        }
    }

    abstract fun onSuccess(it: B)
    abstract fun onLoading()
    abstract fun onError(message: String?, errorCode: Int?)

}
