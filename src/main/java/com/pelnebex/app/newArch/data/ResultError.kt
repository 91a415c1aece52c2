/*
 * Error with a message, an optional HTTP code and a raw error body.
 */
package com.pelnebex.app.newArch.data

class ResultError(val message: String?,val httpCode:Int? = null,val errorBody: String? = null)
