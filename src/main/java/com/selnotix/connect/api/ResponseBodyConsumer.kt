/*
 * RxJava consumer that passes each raw okhttp ResponseBody, unread, to onSuccess.
 */
package com.selnotix.connect.api

import io.reactivex.functions.Consumer
import okhttp3.ResponseBody

class ResponseBodyConsumer<T>(
    private val onSuccess: (ResponseBody) -> Unit
) : Consumer<ResponseBody> {
    override fun accept(t: ResponseBody) {
        onSuccess(t)
    }
}
