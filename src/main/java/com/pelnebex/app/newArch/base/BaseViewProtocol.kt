/*
 * Contract for screens to show and hide inline or popup loading, empty, error and success states;
 * each error and success call takes either a resource id or a string.
 */
package com.pelnebex.app.newArch.base

interface BaseViewProtocol {
    fun showViewLoading(msg: String? = null)
    fun hideViewLoading()
    fun showPopupLoading()
    fun hidePopupLoading()
    fun showPopupError(errorRes: Int?, onConfirm: (() -> Unit)? = null)
    fun showPopupError(error: String?, onConfirm: (() -> Unit)? = null)
    fun showEmpty(msgRes: Int?=null)
    fun showViewError(errorRes: Int?, onRetryClick: () -> Unit)
    fun showViewError(error: String?, onRetryClick: () -> Unit)
    fun showPopupSuccess(message: Int,onConfirm:(()->Unit)?=null)
    fun showPopupSuccess(message: String?,onConfirm:(()->Unit)?=null)
}
