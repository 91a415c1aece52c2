/*
 * Single-method callback that reports a checkbox's new checked state and can be written as a
 * lambda.
 */
package com.pelnebex.app.bindingAdapter

fun interface OnLinkableCheckedChangeListener {
    fun onCheckedChanged(isChecked: Boolean)
}
