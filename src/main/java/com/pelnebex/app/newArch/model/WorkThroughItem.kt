/*
 * Pairs title and description text with an image resource id.
 */
package com.pelnebex.app.newArch.model

data class WorkThroughItem(var title:String,var desc:String, var img: Int)
