/*
 * A compound view that inflates a row of buttons and sends every tap through one onClick, which
 * copies or shares the current link by clipboard, WhatsApp, Twitter, Facebook, Instagram or the
 * system share sheet. Setting link shows or hides the row depending on whether the value looks
 * like a URL. The clipboard, Twitter and Facebook actions use ActivityUtils' topmost activity, not
 * this view's context. The WhatsApp, Twitter and Instagram actions first check that the app's
 * package is installed, and show a localized toast if it is not.
 */
package com.pelnebex.app.newArch.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.pelnebex.app.R
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.robertsimoes.shareable.Shareable

class SocialView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs), View.OnClickListener {
    var link: String? = null
        set(link) {
            // A non-empty URL gives the row this view's own visibility, so a hidden SocialView
            // keeps the row hidden. Null or any other text hides the row. Until link is first
            // assigned, the row keeps its layout visibility.
            if (link != null && link.length > 0 && RegexUtils.isURL(link)) {
                findViewById<LinearLayout>(R.id.social_LL).setVisibility(getVisibility())
            } else {
                findViewById<LinearLayout>(R.id.social_LL).setVisibility(View.GONE)
            }
            field = link
        }

    init {
        // Inflates into this LinearLayout itself, so the layout's ids resolve directly through
        // findViewById.
        inflate(context, R.layout.layout_market_social_links, this)
        findViewById<AppCompatImageView>(R.id.copy).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.whatsapp).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.twitter).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.facebook).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.instagram).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.share).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        if (v.getId() == R.id.copy) {
            // If the clipboard lookup returns null, nothing is copied, but the confirmation toast
            // still shows.
            val cmb: ClipboardManager?
            cmb = ActivityUtils.getTopActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip: ClipData
            clip = ClipData.newPlainText("url", link)
            cmb?.setPrimaryClip(clip)
            ToastUtils.showLong(StringsUtils.getString(R.string.copy_done))
        } else if (v.getId() == R.id.whatsapp) {
            // The localized toast covers a missing app; the catch below only handles a failed
            // launch after this check has passed.
            if (!AppUtils.isAppInstalled("com.whatsapp")) {
                ToastUtils.showLong(StringsUtils.getString(R.string.application_not_installed))
                return
            }
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            share.setPackage("com.whatsapp")
            share.putExtra(Intent.EXTRA_TEXT, link)
            try {
                ActivityUtils.startActivity(share)
            } catch (e: Exception) {
                ToastUtils.showLong("Whatsapp have not been installed.")
            }
        } else if (v.getId() == R.id.twitter) {
            if (!AppUtils.isAppInstalled("com.twitter.android")) {
                ToastUtils.showLong(StringsUtils.getString(R.string.application_not_installed))
                return
            }

            val builder: Shareable.Builder
            builder = Shareable.Builder(ActivityUtils.getTopActivity())
            // social channel 2 targets Twitter
            builder.url(link)
                .socialChannel(2)
                .build()
                .share()
        } else if (v.getId() == R.id.facebook) {

            // No installed-app check is done here: the link is parsed as a URI and shown in the
            // ShareDialog over the top activity.
            val shareDialog: ShareDialog
            shareDialog = ShareDialog(ActivityUtils.getTopActivity())
            val linkContent: ShareLinkContent
            linkContent = ShareLinkContent.Builder().setContentUrl(Uri.parse(link)).build()
            shareDialog.show(linkContent)
        } else if (v.getId() == R.id.instagram) {
            if (!AppUtils.isAppInstalled("com.instagram.android")) {
                ToastUtils.showLong(StringsUtils.getString(R.string.application_not_installed))
                return
            }
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, link)
            shareIntent.setPackage("com.instagram.android")
            try {
                ActivityUtils.startActivity(shareIntent)
            } catch (e: Exception) {
                ToastUtils.showLong("instagram have not been installed.")
            }
        } else if (v.getId() == R.id.share) {
            // Passes the link to the system share chooser from IntentUtils, with no package
            // restriction.
            ActivityUtils.startActivity(IntentUtils.getShareTextIntent(link))
        }
    }
}
