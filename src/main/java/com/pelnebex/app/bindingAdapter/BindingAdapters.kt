/*
 * Data-binding adapters that let layout XML set RecyclerView adapters and layouts, images from
 * resources, URLs or base64, HTML text, web content, EditText errors and listeners, and pager
 * tabs. The checked, checkedAttrChanged and setReversedLinkableCheckBox adapters together make
 * two-way binding of AppLinkableCheckBox's checked state work: the listener tells binding the
 * value changed, and the inverse adapter reads it back.
 */
package com.pelnebex.app.bindingAdapter

import android.graphics.BitmapFactory
import android.os.Build
import android.text.Html
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.pelnebex.app.R
import com.pelnebex.app.systemDesign.views.AppLinkableCheckBox
import com.google.android.material.tabs.TabLayout

@BindingAdapter("adapter")
fun setAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>) {
    view.adapter = adapter
}

/**
 * Only the exact, case-sensitive string "grid" gives a two-column vertical grid; any other value,
 * including an empty string, gives a vertical list.
 */
@BindingAdapter("adapterWithtype", "adapterType")
fun setAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>, type: String) {
    if (type == "grid")
        view.layoutManager = GridLayoutManager(view.context, 2, RecyclerView.VERTICAL, false)
    else
        view.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
    view.adapter = adapter
}

@BindingAdapter(value = ["checkedAttrChanged"])
fun setLinkableCheckBoxChangeListener(view: AppLinkableCheckBox, listener: InverseBindingListener?) {
    // With a null listener nothing is attached, so the view does not report changes back to the
    // binding.
    listener?.let {
        view.setOnCheckedChangeListener { _ ->
            it.onChange()
        }
    }
}

@BindingAdapter(value = ["checked"])
fun setLinkableCheckBox(view: AppLinkableCheckBox, checked: Boolean) {
    view.setChecked(checked)
}

@InverseBindingAdapter(attribute = "checked")
fun setReversedLinkableCheckBox(view: AppLinkableCheckBox): Boolean {
    return view.isChecked()
}

@BindingAdapter(value = ["onCheckedChanged"])
fun setOnCheckedChangedListener(view: AppLinkableCheckBox, listener: OnLinkableCheckedChangeListener) {
    view.setOnCheckedChangeListener {
        listener.onCheckedChanged(it)
    }
}

@BindingAdapter("android:background")
fun setImageBackground(view: ImageView, resId: Int) {
    view.setBackgroundResource(resId)
}


@BindingAdapter("base64")
fun setImageBase64(view: ImageView, base: String?) {
    base?.let {
        // Null or empty input leaves the current image unchanged. Base64.decode throws
        // IllegalArgumentException on malformed input, and decodeByteArray returns null for bytes
        // that are not an image, which clears the view.
        if (it.isNotEmpty()) {
            val decodedString: ByteArray? = Base64.decode(it, Base64.DEFAULT)
            val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString!!.size)
            view.setImageBitmap(decodedByte)

        }
    }
}

@BindingAdapter("onOkInSoftKeyboard")
fun setOnOkInSoftKeyboardListener(view: EditText, func: (String) -> Unit) {
    // Fires for any editor action, passes the current text and returns true, so the action is
    // consumed.
    view.setOnEditorActionListener { v, _, _ ->
        func(v.text.toString())
        true
    }
}

@BindingAdapter("tabLayout")
fun setViewPager(pager: ViewPager, tabLayout: TabLayout) {
    tabLayout.setupWithViewPager(pager, true)
}

@BindingAdapter("android:src")
fun setImageViewResource(view: ImageView, resId: Int) {
    view.setImageResource(resId)
}

@BindingAdapter("url")
fun setUrlWithHolder(imageView: ImageView, imgUrl: String?) {
    // The placeholder shows while loading and also replaces a failed load.
    Glide.with(imageView.context)
        .load(imgUrl)
        .placeholder(R.drawable.img_holder)
        .error(R.drawable.img_holder)
        .centerCrop()
        .into(imageView)
}

@BindingAdapter("onPageChangeListener")
fun setOnPageChangeListener(viewPager: ViewPager, listener: ViewPager.OnPageChangeListener) {
    with(viewPager) {
        // Removes every page-change listener already on the pager and then adds this one, so
        // rebinding does not leave earlier listeners attached.
        if (clearOnPageChangeListeners() == Unit)
            addOnPageChangeListener(listener)
    }
}

@BindingAdapter("webViewData")
fun setWebViewData(view: WebView, html: String?) {
    // A null value leaves the current page loaded; the content is loaded as HTML with a
    // custom-scheme base URL and an empty history URL.
    html?.let {
        view.loadDataWithBaseURL(
            "blarg://ignored",
            html, "text/html", "utf-8", ""
        )
    }
}

@BindingAdapter("error")
fun setError(editText: EditText, strOrResId: Any?) {
    // An Int is resolved as a string resource. Any other value is cast to String?, so null clears
    // the error and any other non-String type throws ClassCastException.
    if (strOrResId is Int) {
        editText.error = editText.context.getString(strOrResId)
    } else {
        editText.error = strOrResId as String?
    }
}

@BindingAdapter("html")
fun setHtml(textView: TextView, strOrResId: String?) {
    // A null value leaves the current text unchanged.
    strOrResId?.let {
        // The text is parsed once; FROM_HTML_MODE_COMPACT needs N, older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT);
        } else {
            textView.text = Html.fromHtml(it);
        }
    }

}

@BindingAdapter("onFocus")
fun bindFocusChange(editText: EditText, onFocusChangeListener: View.OnFocusChangeListener?) {
    // Only sets the listener when none is present, so the first one bound stays in place on later
    // rebinds.
    if (editText.onFocusChangeListener == null) {
        editText.onFocusChangeListener = onFocusChangeListener
    }
}
