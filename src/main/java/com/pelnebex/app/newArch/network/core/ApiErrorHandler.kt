/*
 * Turns a network failure into a display message after printing its stack trace.
 */
package com.pelnebex.app.newArch.network.core

import com.blankj.utilcode.util.StringUtils
import com.pelnebex.app.R
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

object ApiErrorHandler {

    fun getNetworkExceptionMessage(e: Throwable): String {
        e.printStackTrace()

        // SocketTimeoutException must be checked before its supertype IOException, or timeouts
        // would get the raw message.
        val message = when (e) {
            is HttpException -> StringUtils.getString(R.string.server_error)
            is SocketTimeoutException -> StringUtils.getString(R.string.timeout)
            is IOException -> e.message
            else -> null
        }
        // A null message, or any other exception type, falls back to e.toString().
        return message ?: e.toString()
    }
}
