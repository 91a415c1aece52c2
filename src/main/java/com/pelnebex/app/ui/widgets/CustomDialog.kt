/*
 * Wraps a MaterialDialog in a chainable builder. Each setter forwards to the wrapped dialog and
 * returns the same CustomDialog, so calls can be chained and ended with show(). The dialog is
 * built once in the constructor and tied to an activity's lifecycle. It is null when no
 * AppCompatActivity can be found, and then every method does nothing through safe calls, while
 * isShowing returns null.
 */
package com.pelnebex.app.ui.widgets

import android.view.View
import androidx.annotation.ArrayRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsMultiChoice
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.blankj.utilcode.util.ActivityUtils

open class CustomDialog {
    /**
     * Null when no activity was resolved; the list methods replace it with the dialog the library
     * call returns.
     */
    var dialog: MaterialDialog? = null
    var activity : AppCompatActivity? = null
    constructor(act: AppCompatActivity?) {
        // Falls back to the top activity when none is given
        activity = act?: ActivityUtils.getTopActivity() as? AppCompatActivity
        // If the top activity is not an AppCompatActivity, the safe cast gives null, dialog stays
        // null and every later call is a no-op.
        dialog = if (activity != null){
            MaterialDialog(activity!!).apply {
                // Binding the lifecycle lets the library dismiss the dialog when the activity is
                // destroyed, so it does not outlive its window.
                lifecycleOwner(activity!!)
            }
        }else null
    }

    fun title(@StringRes titleResId: Int): CustomDialog {
        dialog?.title(titleResId)
        return this
    }

    fun title(text: String): CustomDialog {
        // Passing null as the resource id selects the literal-text form of the library call; the
        // other String overloads use the same pattern.
        dialog?.title(null,text)
        return this
    }

    fun content(@StringRes contentResId: Int): CustomDialog {
        dialog?.message(contentResId)
        return this
    }

    fun content(content: String?): CustomDialog {
        dialog?.message(null,content)
        return this
    }

    fun positive(@StringRes txtRes: Int?, callback: ((MaterialDialog) -> Unit)? = null): CustomDialog {
        // The click argument is named because the second positional parameter of positiveButton is
        // the literal text, not the callback.
        dialog?.positiveButton(txtRes,click=callback)
        return this
    }

    fun positive(txt: String?, callback: ((MaterialDialog) -> Unit)? = null): CustomDialog {
        dialog?.positiveButton(null, txt,callback)
        return this
    }

    fun negative(@StringRes txtRes: Int?, callback: ((MaterialDialog) -> Unit)? = null): CustomDialog {
        dialog?.negativeButton(txtRes,click=callback)
        return this
    }

    fun negative(txt: String?, callback: ((MaterialDialog) -> Unit)? = null): CustomDialog {
        dialog?.negativeButton(null, txt, callback)
        return this
    }

    fun neutral(@StringRes neutralTextResId: Int, callback: ((MaterialDialog) -> Unit)? = null): CustomDialog {
        dialog?.neutralButton(neutralTextResId,click=callback)
        return this
    }

    fun neutral(txt: String?,  callback: ((MaterialDialog) -> Unit)? = null): CustomDialog {
        dialog?.neutralButton(null, txt, callback)
        return this
    }

    /**
     * After this, button clicks no longer close the dialog, so the button callbacks must call
     * dismiss themselves.
     */
    fun noAutoDismiss(): CustomDialog {
        dialog?.noAutoDismiss()
        return this
    }

    fun cancelable(isCancelable: Boolean): CustomDialog {
        dialog?.cancelable(isCancelable)
        return this
    }

    fun cancelableOnTouchOutSide(isCancelable: Boolean): CustomDialog {
        dialog?.cancelOnTouchOutside(isCancelable)
        return this
    }

    fun customView(@LayoutRes customViewResId: Int, wrapInScrollView: Boolean): CustomDialog {
        // With wrapInScrollView true the layout is placed inside a scrolling container, which
        // suits tall content.
        dialog?.customView(customViewResId, null, wrapInScrollView)
        return this
    }

    fun customView(customView: View?, wrapInScrollView: Boolean): CustomDialog {
        dialog?.customView(null,customView,wrapInScrollView)
        return this
    }

    /**
     * Gives back the view set through customView, or null when no dialog was built.
     */
    fun getCustomView(): View? {
        return dialog?.getCustomView()
    }

    fun listItemsSingleChoice(
        @ArrayRes res: Int,
        defaultSelectedItem: Int,
        selection: ((dialog: MaterialDialog, index: Int, text: CharSequence)->Unit)?
    ): CustomDialog {
        // waitForPositiveButton = false fires selection as soon as an item is tapped instead of
        // when the positive button is pressed.
        dialog = dialog?.listItemsSingleChoice(res, initialSelection = defaultSelectedItem , waitForPositiveButton = false, selection = selection)
        return this
    }

    fun listItemsSingleChoice(
        items: List<CharSequence>,
        defaultSelectedItem: Int,
        selection: ((dialog: MaterialDialog, index: Int, text: CharSequence)->Unit)?
    ): CustomDialog {
        dialog = dialog?.listItemsSingleChoice(items = items, initialSelection = defaultSelectedItem, waitForPositiveButton = false, selection = selection)
        return this
    }

    fun listItemsMultipleChoice(
        @ArrayRes res: Int,
        allowEmpty : Boolean,
        selection: ((dialog: MaterialDialog, indices: IntArray, items: List<CharSequence>)->Unit)?
    ): CustomDialog {
        // No waitForPositiveButton is passed, so the library default applies and the checked
        // indices are reported when the positive button is pressed; allowEmpty decides whether
        // zero checked items is accepted.
        dialog = dialog?.listItemsMultiChoice(res, allowEmptySelection=allowEmpty, selection = selection)
        return this
    }

    fun listItemsMultipleChoice(
        items: List<CharSequence>,
        allowEmpty : Boolean,
        selection: ((dialog: MaterialDialog, indices: IntArray, items: List<CharSequence>)->Unit)?
    ): CustomDialog {
        dialog = dialog?.listItemsMultiChoice(items = items, allowEmptySelection=allowEmpty, selection = selection)
        return this
    }

    fun listItems(
        @ArrayRes res: Int,
        selection: ((dialog: MaterialDialog, index: Int, text: CharSequence)->Unit)?
    ): CustomDialog {
        // No initialSelection is passed, so no item starts checked, and a tap reports the choice
        // at once.
        dialog = dialog?.listItemsSingleChoice(res, waitForPositiveButton = false, selection = selection)
        return this
    }

    fun listItems(
        items: List<CharSequence>,
        selection: ((dialog: MaterialDialog, index: Int, text: CharSequence)->Unit)?
    ): CustomDialog {
        dialog = dialog?.listItemsSingleChoice(items = items, waitForPositiveButton = false,selection = selection)
        return this
    }

    /**
     * Returns Unit, unlike the setters, so it cannot sit inside a chain and must be called on the
     * instance.
     */
    fun dismissListener(callback: (dialog: MaterialDialog) -> Unit) {
        dialog?.onDismiss(callback)
    }

    fun cancelListener(callback: (dialog: MaterialDialog) -> Unit) {
        dialog?.onCancel(callback)
    }

    fun show() : CustomDialog{
        dialog?.show()
        return this
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    /**
     * Null means no dialog was ever built, so callers have to treat it apart from false.
     */
    fun isShowing() : Boolean? {
        return dialog?.isShowing
    }
}
