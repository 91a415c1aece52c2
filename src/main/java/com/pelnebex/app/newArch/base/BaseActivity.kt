package com.pelnebex.app.newArch.base

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.pelnebex.app.R
import com.pelnebex.app.bus.BusProvider
import com.pelnebex.app.entities.Account
import com.pelnebex.app.events.ForceUpdate
import com.pelnebex.app.managers.AppAnalyticsManager
import com.pelnebex.app.newArch.managers.SessionManager
import com.pelnebex.app.newArch.managers.StorageManager
import com.pelnebex.app.newArch.util.NetworkHelper
import com.pelnebex.app.newArch.util.StateHelper
import com.pelnebex.app.newArch.util.UtilFunctions
import com.gturedi.views.CustomStateOptions
import com.gturedi.views.StatefulLayout
import com.squareup.otto.Bus
import com.yinglan.keyboard.HideUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject

/**
 * This is base activity class which will be the parent of our activities. All the child activities
 * need to implement this and provide their layout resource, toolbar title and view model
 * initialization.
 * In addition to, this class will register the event bus for the activity and implements the common
 * features between the activities.
 *
 * @property mBinding view data binding which will be used after we set content view to our activity.
 * @property bus is the Otto bus which will be used to post and subscribe to events.
 * @property eventBus is the other event bus tool which will be used to post and subscribe to events.
 * @property sessionManager is the injected session manager.
 * @property storageManager is the injected storage manager.
 * @property networkHelper is the injected network helper.
 * @property stateHelper is the helper which controls the states of activities.
 */
abstract class BaseActivity <DB : ViewDataBinding> : AppCompatActivity(), BaseViewProtocol {

    lateinit var mBinding: DB

    protected var bus: Bus = BusProvider.getInstance()

    protected var eventBus: EventBus = EventBus.getDefault()

    val storageManager: StorageManager by inject()

    val sessionManager: SessionManager by inject()

    protected val networkHelper: NetworkHelper by inject()

    /**
     * Resolved on first use, not at construction: R.id.stateful is looked up then, so touching
     * this before setContentView in onCreate binds a null layout. A layout without R.id.stateful
     * also gives null.
     */
    protected val stateHelper by lazy {
        StateHelper(this, this@BaseActivity.getStateLayout())
    }

    private fun getStateLayout(): StatefulLayout? {
        return findViewById(R.id.stateful)
    }

    val sharedAccount: Account
        get() = sessionManager.sharedAccount!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initViewModel, setToolBar and onViewAttach, which all rely on mBinding.
        // The cast to DB is unchecked, so getLayoutRes must match the subclass's binding type.
        mBinding = DataBindingUtil.setContentView(this, getLayoutRes()) as DB

        AppAnalyticsManager.setCurrentScreen(ActivityUtils.getTopActivity().javaClass.simpleName)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        initViewModel()

        setToolBar()

        onViewAttach()

        // Subclasses that manage EventBus themselves opt out here. The isRegistered check avoids a
        // second register call, which EventBus rejects with an exception.
        if (!hasItsOwnEventBusConf() && !eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onDestroy() {
        // Mirrors the registration in onCreate. It runs before super.onDestroy so no events reach
        // a destroyed activity.
        if (!hasItsOwnEventBusConf() && eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }

        super.onDestroy()
    }

    /**
     * Override to true when the subclass registers and unregisters on its own, for example in
     * onStart and onStop.
     */
    open fun hasItsOwnEventBusConf() = false
    /**
     * Get resource id for the layout which will be the content view of the activity.
     */
    abstract fun getLayoutRes(): Int

    /**
     * Get the title (a string resource id or a plain string) which will be placed in the toolbar
     * aka action bar, or null for no toolbar setup.
     */
    abstract fun getToolbarTitle(): Any?
    /**
     * Function to initialize view model.
     */
    abstract fun initViewModel()

    /**
     * Function to set the title in the toolbar, it uses getToolbarTitle() to get the resource id
     * or the plain string for the title.
     */
    protected open fun setToolBar() {
        // A null title skips all toolbar setup. A non-null title requires the layout to provide
        // R.id.toolbar.
        getToolbarTitle()?.let {
            setSupportActionBar(mBinding.root.findViewById(R.id.toolbar))
            val compactDrawable = UtilFunctions.getCompactDrawable(this, R.drawable.ic_arrow_back)
            supportActionBar?.setHomeAsUpIndicator(compactDrawable)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // The built-in title is hidden. The text goes to the R.id.toolbar_title TextView
            // instead, and is silently dropped when that view is absent.
            supportActionBar?.setDisplayShowTitleEnabled(false)
            fun getTitle(): String {
                return when(it) {
                    is String -> {
                        it
                    }
                    is Int -> {
                        resources.getString(it)
                    }
                    else -> {
                        // Only String and Int are accepted. Any other CharSequence, for example a
                        // Spanned, ends up here.
                        throw UnsupportedOperationException("Title must be a string resource or a plain string")
                    }
                }
            }
            val title = getTitle()
            val toolbarTitle = this.mBinding.root.findViewById<TextView>(R.id.toolbar_title)
            toolbarTitle?.text = title
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            return  super.onOptionsItemSelected(item)
        }
    }

    @Subscribe
    open fun onRefreshBase(event: ForceUpdate) {

    }

    open fun onViewAttach() {

    }

    open fun onViewRefresh() {

    }

    fun showErrorWithSnackBar(view: View, msg: String) {
        SnackbarUtils.with(view)
            .setMessage(msg)
            .show()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the soft keyboard starts hidden even when returning to a
        // screen.
        HideUtil.init(this)
        KeyboardUtils.hideSoftInput(this)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from other activities. On first launch it runs
        // after onViewAttach.
        onViewRefresh()
    }

    override fun onStop() {
        // Hiding the loading popup before stopping keeps it from lingering while the activity is
        // in the background.
        hidePopupLoading()
        super.onStop()
    }

    override fun showPopupLoading() {
        stateHelper.showPopupLoading()
    }

    override fun hidePopupLoading() {
        stateHelper.hidePopupLoading()
    }

    override fun showViewLoading(msg: String?) {
        stateHelper.showViewLoading(msg)
    }

    override fun hideViewLoading() {
        stateHelper.hideViewLoading()
    }

    override fun showViewError(error: String?, onRetryClick: () -> Unit) {
        stateHelper.showViewError(error) { onRetryClick() }
    }

    override fun showViewError(errorRes: Int?, onRetryClick: () -> Unit) {
        // A null resource falls back to the generic R.string.err_something_wrong message.
        stateHelper.showViewError(getString(errorRes?: R.string.err_something_wrong), onRetryClick)
    }

    override fun showPopupError(error: String?, onConfirm: (() -> Unit)?) {
        stateHelper.showPopupError(error, onConfirm)
    }

    override fun showPopupError(errorRes: Int?, onConfirm: (() -> Unit)?) {
        stateHelper.showPopupError(getString(errorRes?: R.string.err_something_wrong), onConfirm)
    }

    override fun showPopupSuccess(message: Int, onConfirm: (() -> Unit)?) {
        stateHelper.showPopupSuccess(message, onConfirm)
    }

    override fun showPopupSuccess(message: String?, onConfirm: (() -> Unit)?) {
        stateHelper.showPopupSuccess(message, onConfirm)
    }

    override fun showEmpty(msgRes: Int?) {
        stateHelper.showEmpty(msgRes)
    }

    fun showCustomViewState(stateOptions: CustomStateOptions) {
        stateHelper.showCustomViewState(stateOptions)
    }
}
