/*
 * Turns a list of items into bound rows: each holder wraps a binding that the subclass builds, and
 * each bind hands that binding and its position to the subclass.
 */
package com.pelnebex.app.newArch.base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pelnebex.app.R
import com.pelnebex.app.newArch.managers.SessionManager
import com.pelnebex.app.newArch.managers.StorageManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseAdapter<T>(
    callback: DiffUtil.ItemCallback<T> = BaseDiffCallback()
) : ListAdapter<T, BaseViewHolder<out ViewDataBinding>>(callback), KoinComponent {

    val storageManager: StorageManager by inject()

    val sessionManager: SessionManager by inject()

    override fun onBindViewHolder(holder: BaseViewHolder<out ViewDataBinding>, position: Int) {
        // Stores the bound position on the root view under the R.string.position key, so listeners
        // on that view can read it back later.
        holder.binding.root.setTag(R.string.position, position)
        bind(holder.binding, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        return getViewHolder(parent, viewType)
    }

    /**
     * Open so subclasses can return a different holder; the default just wraps the binding from
     * createBinding.
     */
    open fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        return BaseViewHolder(createBinding(parent, viewType))
    }

    abstract fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding

    protected abstract fun bind(binding: ViewDataBinding, position: Int)

}
