/*
 * Base adapter for paged lists of BaseEntity items that leaves view creation and binding to
 * subclasses through data binding. onCreateViewHolder wraps the binding from createBinding in a
 * BaseViewHolder unless getViewHolder is overridden. onBindViewHolder tags the binding root with
 * its position and then calls bind. Items count as the same when their entityId matches and as
 * unchanged when they are equal.
 */
package com.pelnebex.app.newArch.base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.pelnebex.app.R

abstract class BasePagedListAdapter(
    diffCallback: DiffUtil.ItemCallback<BaseEntity> = BaseDiffCallback()
) : PagedListAdapter<BaseEntity, RecyclerView.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return getViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any holder that is not a BaseViewHolder makes this cast throw, so an overriding
        // getViewHolder must still return one.
        val viewHolder = holder as BaseViewHolder<*>
        // Stores the position under the R.string.position key so code that only has the view can
        // read it.
        viewHolder.binding.root.setTag(
            R.string.position,
            position
        )
        bind(viewHolder.binding, position)
    }

    open fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BaseViewHolder(createBinding(parent, viewType))
    }

    protected abstract fun bind(binding: ViewDataBinding, position: Int)
    abstract fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding


    fun setList(list: PagedList<*>) = submitList(list as PagedList<BaseEntity>)


    companion object {
        open class BaseDiffCallback : DiffUtil.ItemCallback<BaseEntity>() {
            override fun areItemsTheSame(oldItem: BaseEntity, newItem: BaseEntity): Boolean =
                oldItem.entityId() == newItem.entityId()

            override fun areContentsTheSame(oldItem: BaseEntity, newItem: BaseEntity): Boolean =
                oldItem == newItem
        }
    }
}
