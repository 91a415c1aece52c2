/*
 * Shows a placeholder for empty lists that is hidden by default. It is built from an inflated
 * layout with a title, subtitle, image and action button. Each nullable property drives one child:
 * null hides that child, and any other value shows it with that content. The init block fills the
 * properties from XML attributes, so the setters run during construction and hide every child
 * whose attribute is absent.
 */
package com.pelnebex.app.newArch.util.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.pelnebex.app.R

class CustomEmptyView(context: Context, attrs: AttributeSet?) :
    NestedScrollView(context, attrs) {

    /**
     * Lazy because these children exist only after the inflate call in init, which runs before any
     * setter reaches them.
     */
    private val titleView: TextView by lazy {
        findViewById<TextView>(R.id.tv_title)
    }
    private val subtitleView: TextView by lazy {
        findViewById<TextView>(R.id.tv_subtitle)
    }
    private val imageView: ImageView by lazy {
        findViewById<ImageView>(R.id.image_view)
    }
    private val buttonView: Button by lazy {
        findViewById<Button>(R.id.btn_action)
    }


    var title: String? = null
        set(value) {
            field = value
            if (value == null) {
                titleView.visibility = View.GONE
            } else {
                titleView.visibility = View.VISIBLE
                titleView.text = value
            }
        }

    var subTitle: String? = null
        set(value) {
            field = value
            if (value == null) {
                subtitleView.visibility = View.GONE
            } else {
                subtitleView.visibility = View.VISIBLE
                subtitleView.text = value
            }
        }

    var imageDrawable: Drawable? = null
        set(value) {
            // Stored first because the branch below reads the property back instead of value.
            field = value
            if (value == null) {
                imageView.visibility = View.GONE
            } else {
                imageView.visibility = View.VISIBLE
                imageView.setImageDrawable(imageDrawable)
            }
        }

    var buttonTxt: String? = null
        set(value) {
            field = value
            if (value == null) {
                buttonView.visibility = View.GONE
            } else {
                buttonView.visibility = View.VISIBLE
                buttonView.text = value
            }
        }


    init {
        // Stays hidden until a caller changes it; the setters only toggle the children.
        visibility = View.GONE
        // Attaching to this lets the lazy findViewById lookups find the layout's views.
        LayoutInflater.from(context).inflate(R.layout.custom_view_list_empty, this, true)
        isFillViewport = true

        val attrsArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CustomEmptyView, 0, 0
        )
        try {
            // Indices into R.styleable.CustomEmptyView
            title = attrsArray.getString(3)
            subTitle = attrsArray.getString(2)
            imageDrawable = attrsArray.getDrawable(1)
            buttonTxt = attrsArray.getString(0)
        } finally {
            // In finally so the typed array is returned even if a setter throws.
            attrsArray.recycle()
        }
    }

    /**
     * Replaces any earlier listener; the button shows only while buttonTxt is non-null.
     */
    fun setActionClickListener(onActionCLick: () -> Unit) {
        buttonView.setOnClickListener { onActionCLick.invoke() }
    }
}
