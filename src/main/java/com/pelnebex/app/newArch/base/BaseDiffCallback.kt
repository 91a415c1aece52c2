/*
 * Uses equals for both identity and content, so unequal items are replaced, not updated in place.
 */
package com.pelnebex.app.newArch.base

import androidx.recyclerview.widget.DiffUtil

open class BaseDiffCallback<T> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}
