/*
 * Wraps a RecyclerView of paged items and overlays status views for initial loading, bottom
 * loading, error and empty, switching among them as the paging state changes. setUp attaches the
 * adapter and retry action, feeds each PagedList to the adapter, and, if the network helper
 * reports a connection at that moment, maps remote API statuses onto the overlays. Every show or
 * hide step first clears all overlays through resetAllViews, so at most one is visible.
 * getBoundaryCallback lets the paged list itself show the empty state or clear the overlays.
 * Assigning emptyConfiguration copies its texts, image and action into the empty view.
 */
package com.pelnebex.app.newArch.util.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.pelnebex.app.databinding.LayoutPaginationBinding
import com.pelnebex.app.newArch.base.BaseEntity
import com.pelnebex.app.newArch.base.BasePagedListAdapter
import com.pelnebex.app.newArch.data.PaginationDataHolder
import com.pelnebex.app.newArch.data.ResultError
import com.pelnebex.app.newArch.model.apiResponse.marketplace.MarketErrorResponse
import com.pelnebex.app.newArch.util.NetworkHelper
import com.pelnebex.app.newArch.util.UtilFunctions
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import timber.log.Timber

class PaginationLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), KoinComponent {
    /**
     * Resolved from Koin on first use, with the lazy init synchronized.
     */
    private val networkHelper: NetworkHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {getKoin().get()}

    /**
     * Inflated and attached to this layout on first access, so it is added after any children
     * declared in XML.
     */
    private val mStatusLayoutBinding: LayoutPaginationBinding by lazy {
        LayoutPaginationBinding.inflate(LayoutInflater.from(context), this, true)
    }
    // The first child declared in the layout is expected to be the RecyclerView
    private val mRecyclerView: RecyclerView by lazy {
        // Precondition: child 0 must be a RecyclerView, or this cast throws on first access.
        children.elementAt(0) as RecyclerView
    }


    /**
     * An empty first load shows the empty view, and loading the front item clears every overlay.
     */
    fun <T : BaseEntity> getBoundaryCallback(): PagedList.BoundaryCallback<T> {
        return object : PagedList.BoundaryCallback<T>() {
            override fun onZeroItemsLoaded() {
                super.onZeroItemsLoaded()
                showEmpty()
            }

            override fun onItemAtFrontLoaded(itemAtFront: T) {
                super.onItemAtFrontLoaded(itemAtFront)
                resetAllViews()
            }

        }
    }


    fun <T : BaseEntity> setUp(lifecycleOwner: LifecycleOwner,
                               dataHolder: PaginationDataHolder<T, *>,
                               adapter: BasePagedListAdapter?,
                               configuration: EmptyConfiguration?,
                               onRetryClick: () -> Unit) {
        // A null adapter leaves the list unfilled, and any first-page SUCCESS then shows the empty
        // view.
        mRecyclerView.adapter = adapter
        // Goes through the property setter, which pushes the configuration into the empty view.
        emptyConfiguration = configuration
        mStatusLayoutBinding.btnRetry.setOnClickListener { onRetryClick() }
        dataHolder.dataLiveData.observe(lifecycleOwner, Observer<PagedList<T>> {
            adapter?.setList(it)
        })
        // Connectivity is checked only once, here; when offline, the status observer is never
        // registered, so no loading or error overlays appear.
        if (networkHelper.isConnected()) {
            dataHolder.remoteApiStatusLiveData.observe(lifecycleOwner, Observer  {
                when (it?.status) {
                    PaginationDataHolder.ApiResultStatus.Status.SUCCESS -> {
                        hideLoading()
                        if (it.isFirstPage) {
                            // Example: a first-page SUCCESS with 0 items shows the empty view,
                            // while the same status with 20 items leaves every overlay hidden.
                            if (adapter == null || adapter.itemCount == 0) {
                                showEmpty()
                            }
                        }
                    }
                    PaginationDataHolder.ApiResultStatus.Status.ERROR -> {
                        hideLoading()
                        // Only a first-page error replaces the view with the error state; a
                        // later-page error just hides the loaders and keeps the list on screen.
                        if (it.isFirstPage) {
                            Timber.d("%s", "Total data error")
                            showError(it.error)
                        } else {
                            Timber.d("%s", "Current page error")
                        }
                    }
                    PaginationDataHolder.ApiResultStatus.Status.LOADING -> {
                        if (it.isFirstPage) {
                            showInitialLoading()
                        } else {
                            showLoadingMore()
                        }
                    }
                    null -> {}
                }
            })
        }
    }

    private fun showError(error: ResultError?) {
        resetAllViews()
        // The error body is parsed as a marketplace error; if that gives null, the raw message is
        // used, and if the error is null, the text becomes null.
        val response = MarketErrorResponse.tryFromJson(error?.errorBody)
        mStatusLayoutBinding!!.tvError.text = if (response != null) response.errorsCombined() else error?.message
        mStatusLayoutBinding!!.errorView.visibility = View.VISIBLE
    }

    private fun showInitialLoading() {
        resetAllViews()
        mStatusLayoutBinding!!.loadingView.visibility = View.VISIBLE
    }

    private fun showLoadingMore() {
        resetAllViews()
        mStatusLayoutBinding!!.loadingViewBottom.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        resetAllViews()
    }

    private fun showEmpty() {
        resetAllViews()
        mStatusLayoutBinding!!.emptyView.visibility = View.VISIBLE
    }

    /**
     * Every state change calls this first, so two overlays never show together.
     */
    private fun resetAllViews() {
        mStatusLayoutBinding!!.errorView.visibility = View.GONE
        mStatusLayoutBinding!!.loadingView.visibility = View.GONE
        mStatusLayoutBinding!!.loadingViewBottom.visibility = View.GONE
        mStatusLayoutBinding!!.emptyView.visibility = View.GONE
    }


    var emptyConfiguration: EmptyConfiguration? = null
        set(value) {
            field = value
            // Assigning null changes nothing, so the earlier texts, image and listener stay on the
            // empty view.
            if (emptyConfiguration != null) {
                mStatusLayoutBinding!!.emptyView.title = emptyConfiguration!!.title
                mStatusLayoutBinding!!.emptyView.subTitle = emptyConfiguration!!.subTitle
                mStatusLayoutBinding!!.emptyView.buttonTxt = emptyConfiguration!!.actionBtnTxt
                // The drawable is replaced only when img is set; otherwise any previous image
                // remains.
                field?.img?.let {
                    mStatusLayoutBinding!!.emptyView.imageDrawable = UtilFunctions.getCompactDrawable(context!!, it)
                }
                // The listener reads the property at click time, so the most recently assigned
                // configuration's callback is the one that runs.
                mStatusLayoutBinding!!.emptyView.setActionClickListener {
                    emptyConfiguration?.onActionClick?.invoke()
                }
            }
        }

    data class EmptyConfiguration(val title: String? = null,
                                  val subTitle: String? = null,
                                  val actionBtnTxt: String? = null,
                                  @DrawableRes val img: Int? = null,
                                  val onActionClick: (() -> Unit)? = null)

}
