/*
 * Builds a full-screen side menu that shows the signed-in account's name, account number and app
 * version above a scrolling list of grouped entries, with a logout button and a close icon.
 * onViewAttach builds the list, wires logout and fills the header text from sessionManager and the
 * package info. Each SideMenuItem carries an action type, and the adapter's click callback
 * switches on it to start the item's prebuilt Intent, show the fast-login dialog or run a custom
 * lambda. Intents, including the social-app checks, are created while the list is built, so which
 * apps are installed is read at that moment and not at click time.
 */
package com.pelnebex.app.newArch.features.sidemenu.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.IntentUtils
import com.pelnebex.app.R
import com.pelnebex.app.application.Init
import com.pelnebex.app.databinding.ActivitySideMenuBinding
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.features.sidemenu.adapter.SideMenuAdapter
import com.pelnebex.app.newArch.model.SideMenuItem
import com.pelnebex.app.ui.activities.loginRegister.LoginActivity
import com.pelnebex.app.ui.activities.master.MasterActivity
import com.pelnebex.app.ui.activities.master.WebViewActivity
import com.pelnebex.app.ui.activities.profile.ChangePasswordActivity
import com.pelnebex.app.ui.activities.profile.GeneralSettingsActivity
import com.pelnebex.app.ui.activities.profile.ProfileActivity
import com.pelnebex.app.ui.activities.profile.SettingsActivity
import com.pelnebex.app.ui.fragments.NavigationDrawerFragment.NavigationItem2
import com.pelnebex.app.ui.widgets.CustomDialog
import com.pelnebex.app.ui.widgets.dialogs.MethodToLoginDialog
import com.pelnebex.app.utility.Utils
import com.freshchat.consumer.sdk.Freshchat

class SideMenuActivity : BaseActivity<ActivitySideMenuBinding>() {
    /**
     * Tells the click callback what to do with an entry; ACTION_NON entries (the section headers
     * here) fall into the empty else branch, so tapping them does nothing.
     */
    enum class MenuItemActionType {
        ACTION_OPEN_NEW_SCREEN,
        ACTION_SHOW_DIALOG,
        ACTION_NON,
        ACTION_CUSTOM
    }

    /**
     * MAIN_ITEM marks a section header and SUB_ITEM a row inside that section; how each one is
     * drawn is left to SideMenuAdapter.
     */
    enum class MenuItemType {
        MAIN_ITEM,
        SUB_ITEM,
    }

    override fun getLayoutRes(): Int {
      return  R.layout.activity_side_menu
    }

    /**
     * There is no view model; all shown data is read from sessionManager and resources directly.
     */
    override fun initViewModel() {
    }

    /**
     * The list and the logout listener are set up before the header text is filled.
     */
    override fun onViewAttach() {
        setUpSideMenuView()
        logOutCLickListener()

        // Each missing name part becomes an empty string, so with no shared account the label is a
        // single space.
        mBinding.tvAccName.text = "${sessionManager.sharedAccount?.firstName ?: ""} ${sessionManager.sharedAccount?.lastName ?: ""}"
        mBinding.tvAccId.text = "ID: ${sessionManager.sharedAccount?.usrAcontNo}"

        mBinding.tvAccId.setOnClickListener {
            copyID()
        }
        // The version comes from this app's own package info, appended after a space to the
        // localized label.
        mBinding.tvAppVersion.text = getString(R.string.app_version_label) + " " + packageManager.getPackageInfo(packageName, 0).versionName
    }

    /**
     * Copies the account number as plain text with an empty clip label; with no account an empty
     * string is copied, and the toast is shown in every case.
     */
    private fun copyID() {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", sessionManager.sharedAccount?.usrAcontNo ?: "")
        clipboard.setPrimaryClip(clip)
        Toast.makeText(
            this,
            getString(R.string.text_copied),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * An empty title is returned because this screen uses its own header views.
     */
    override fun getToolbarTitle(): Any {
        return ""
    }

    /**
     * List order is screen order: each MAIN_ITEM header is followed by its SUB_ITEM rows. WebView
     * URLs, social-app checks and intents are all evaluated here, once per call.
     */
    private fun setUpSideMenuView() {
        val menuItems: List<SideMenuItem> = listOf(
            //acc
            SideMenuItem(
                getString(R.string.side_menu_account),
                type = MenuItemType.MAIN_ITEM,
                R.drawable.ic_menu_personal_data,
                MenuItemActionType.ACTION_NON
            ),
            SideMenuItem(
                getString(R.string.side_menu_profile),
                type = MenuItemType.SUB_ITEM,
                R.drawable.ic_menu_profile,
                MenuItemActionType.ACTION_OPEN_NEW_SCREEN,
                Intent(this, ProfileActivity::class.java)
            ),
            SideMenuItem(
                getString(R.string.login_password_hint),
                type = MenuItemType.SUB_ITEM,
                R.drawable.ic_menu_password,
                MenuItemActionType.ACTION_OPEN_NEW_SCREEN,
                Intent(this, ChangePasswordActivity::class.java)
            ),
            //setting
            SideMenuItem(
                getString(R.string.side_menu_settings),
                type = MenuItemType.MAIN_ITEM,
                R.drawable.ic_menu_setting,
                MenuItemActionType.ACTION_NON
            ),
            SideMenuItem(
                getString(R.string.fast_login_promote_title),
                type = MenuItemType.SUB_ITEM,
                R.drawable.ic_menu_fastlogin,
                MenuItemActionType.ACTION_SHOW_DIALOG
            ),
            SideMenuItem(
                getString(R.string.side_menu_language), type = MenuItemType.SUB_ITEM,
                R.drawable.ic_menu_language,
                MenuItemActionType.ACTION_OPEN_NEW_SCREEN,
                Intent(this, GeneralSettingsActivity::class.java)
            ),
            SideMenuItem(
                getString(R.string.mastercard_setting_notifications),
                type = MenuItemType.SUB_ITEM,
                R.drawable.ic_menu_notification,
                MenuItemActionType.ACTION_OPEN_NEW_SCREEN,
                Intent(this, SettingsActivity::class.java)
            ),
            SideMenuItem(
                getString(R.string.side_menu_help_support),
                type = MenuItemType.MAIN_ITEM,
                R.drawable.ic_menu_help,
                MenuItemActionType.ACTION_NON
            ),
            //customer support
            SideMenuItem(
                getString(R.string.navigation_drawer_item_customer_service),
                type = MenuItemType.SUB_ITEM,
                R.drawable.ic_menu_customer_support,
                MenuItemActionType.ACTION_OPEN_NEW_SCREEN,
                Intent(this, WebViewActivity::class.java)
                    .putExtra(
                        "EXTRA_URL",
                        Utils.getWebViewUrl(NavigationItem2.CUSTOMER_SERVICE)
                    )
                    .putExtra(
                        "EXTRA_TITLE",
                        NavigationItem2.CUSTOMER_SERVICE.title
                    )
            ),
            SideMenuItem(
                getString(R.string.live_chat),
                type = MenuItemType.SUB_ITEM,
                R.drawable.ic_menu_live_chat,
                MenuItemActionType.ACTION_CUSTOM,
                customAction = {
                    launchFreshChat()
                }
            ),

            SideMenuItem(
                getString(R.string.navigation_drawer_item_faqs), type = MenuItemType.SUB_ITEM,
                R.drawable.ic_menu_faq,
                MenuItemActionType.ACTION_OPEN_NEW_SCREEN,
                Intent(this, WebViewActivity::class.java)
                    .putExtra(
                        "EXTRA_URL",
                        Utils.getWebViewUrl(NavigationItem2.FAQs)
                    )
                    .putExtra(
                        "EXTRA_TITLE",
                        NavigationItem2.FAQs.title
                    )
            ),

            SideMenuItem(
                getString(R.string.side_menu_help_security),
                type = MenuItemType.SUB_ITEM,
                R.drawable.ic_menu_security_center,
                MenuItemActionType.ACTION_OPEN_NEW_SCREEN,
                Intent(this, WebViewActivity::class.java)
                    .putExtra(
                        "EXTRA_URL",
                        Utils.getWebViewUrl(NavigationItem2.SECURITY_CENTER)
                    )
                    .putExtra("EXTRA_TITLE", NavigationItem2.SECURITY_CENTER.title)
            ),
            SideMenuItem(
                getString(R.string.navigation_drawer_item_terms_and_conditions),
                type = MenuItemType.SUB_ITEM,
                R.drawable.ic_menu_terms,
                MenuItemActionType.ACTION_OPEN_NEW_SCREEN,
                Intent(this, WebViewActivity::class.java)
                    .putExtra(
                        "EXTRA_URL",
                        Utils.getWebViewUrl(NavigationItem2.TERMS_AND_CONDITIONS)
                    )
                    .putExtra(
                        "EXTRA_TITLE",
                        NavigationItem2.TERMS_AND_CONDITIONS.title
                    )
            ),
            //social media
            SideMenuItem(
                getString(R.string.side_menu_help_social_media),
                type = MenuItemType.MAIN_ITEM,
                R.drawable.ic_menu_social_media,
                MenuItemActionType.ACTION_NON

            ),
            SideMenuItem(
                getString(R.string.side_menu_facebook),
                type = MenuItemType.SUB_ITEM,
                R.drawable.ic_menu_facebook,
                MenuItemActionType.ACTION_OPEN_NEW_SCREEN,
                Intent(Intent.ACTION_VIEW).setData(Uri.parse(getFacebookPageURL(this)))

            ),
            SideMenuItem(
                getString(R.string.side_menu_twitter),
                type = MenuItemType.SUB_ITEM,
                R.drawable.ic_menu_twitter,
                MenuItemActionType.ACTION_OPEN_NEW_SCREEN,
                openTwitterAcc("examplebrand")

            ),
            SideMenuItem(
                getString(R.string.side_menu_instgram),
                type = MenuItemType.SUB_ITEM,
                R.drawable.ic_menu_instagram,
                MenuItemActionType.ACTION_OPEN_NEW_SCREEN,
                openInstaAcc("examplebrand_official")

            ),
            SideMenuItem(
                getString(R.string.side_menu_youtube),
                type = MenuItemType.SUB_ITEM,
                R.drawable.ic_menu_youtube,
                MenuItemActionType.ACTION_OPEN_NEW_SCREEN,
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_page_url))
                )

            ),
            SideMenuItem(
                getString(R.string.side_menu_twitch),
                type = MenuItemType.SUB_ITEM,
                R.drawable.ic_menu_twitch,
                MenuItemActionType.ACTION_OPEN_NEW_SCREEN,
                Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.twitch_page_url)))
            ),
            SideMenuItem(
                getString(R.string.side_menu_tiktok),
                type = MenuItemType.SUB_ITEM,
                R.drawable.ic_menu_tiktok,
                MenuItemActionType.ACTION_OPEN_NEW_SCREEN,
                Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.tiktok_page_url)))
            )

        )
        // A vertical LinearLayoutManager stacks headers and rows in list order.
        mBinding.recyclerviewSideMenu.layoutManager = LinearLayoutManager(this)
        // The callback receives the tapped SideMenuItem and acts only on its action_type and its
        // intent or customAction.
        val menuAdapter = SideMenuAdapter() { item ->

            when (item.action_type) {
                MenuItemActionType.ACTION_OPEN_NEW_SCREEN -> {
                    // An entry with a null intent does nothing when tapped.
                    item.intent?.let {
                        if (IntentUtils.isIntentAvailable(intent)) {
                            // If starting the activity throws, for example because no app handles
                            // an ACTION_VIEW URI, an error popup is shown and the screen stays
                            // open.
                            try {
                                startActivity(item.intent)

                            } catch (e: Exception) {
                                showPopupError("Page is not available")
                            }
                        } else {
                            showPopupError("Intent is not available")
                        }
                    }
                }
                MenuItemActionType.ACTION_SHOW_DIALOG -> {
                    // Only the fast-login entry uses ACTION_SHOW_DIALOG; showNow puts the dialog
                    // up immediately, using this activity and stateHelper.
                    MethodToLoginDialog.newInstance(this, stateHelper).showNow()
                }
                MenuItemActionType.ACTION_CUSTOM -> {
                    // Only the live-chat entry sets customAction; a null lambda is skipped by the
                    // safe call.
                    item.customAction?.invoke()

                }
                else->{}

            }

        }
        // The list is submitted before the adapter is attached; the close icon finishes only this
        // activity.
        menuAdapter.submitList(menuItems)
        mBinding.recyclerviewSideMenu.adapter = menuAdapter
        mBinding.ivCloseSideMenu.setOnClickListener {
            finish()
        }
    }

    /**
     * The app's locale is passed to Freshchat before the conversation screen opens, so the chat
     * can follow the current app language.
     */
    private fun launchFreshChat() {
        Freshchat.notifyAppLocaleChange(this)
        Freshchat.showConversations(this)
    }

    /**
     * Logout runs only after the user confirms in the dialog; Cancel just dismisses it and keeps
     * the session.
     */
    private fun logOutCLickListener() {
        mBinding.tvLogOut.setOnClickListener {
            CustomDialog((this as AppCompatActivity))
                .content(getString(R.string.app_prompt_close_message))
                .positive(R.string.btn_ok) { materialDialog ->
                    logout()
                    // The dialog is dismissed after logout has already started LoginActivity.
                    materialDialog.dismiss()
                }
                .negative(R.string.btn_cancel) { materialDialog -> materialDialog.dismiss() }
                .show()
        }
    }

    /**
     * Clears the cached profile and the shared account, starts LoginActivity, then finishes the
     * activities from the top down to MasterActivity; true means MasterActivity is finished as
     * well. LoginActivity is started first, so a screen remains once the rest are closed.
     */
    fun logout() {
        Init.sharedProfileInfo = null
        sessionManager.updateSharedAccount(null)
        startActivity(Intent(this, LoginActivity::class.java))
        ActivityUtils.finishToActivity(MasterActivity::class.java, true)
    }

    /**
     * Check external Accounts [return facebook page url]
     */
    private fun getFacebookPageURL(context: Context): String {

        // The package manager comes from the passed context and is used only to look up the
        // Facebook app.
        val packageManager = context.getPackageManager()
        return try {
            // getPackageInfo throws NameNotFoundException when the app is absent; when it is
            // present, its versionCode chooses the deep-link form.
            val applicationInfo = packageManager.getPackageInfo("com.facebook.katana", 0)
            val versionCode = applicationInfo.versionCode
            if (versionCode >= 3002850) { //newer versions of fb app
                "fb://facewebmodal/f?href=" + getString(R.string.facebook_page_url)
            } else { //older versions of fb app
                "fb://page/examplebrand"
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Without the Facebook app, the plain web page URL from resources is used, so a
            // browser handles it.
            getString(R.string.facebook_page_url) //normal web url
        }
    }

    private fun openTwitterAcc(twitterUserName: String): Intent {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://twitter.com/#!/$twitterUserName")
        )
        val packageManager = packageManager
        if (isPackageInstalled("com.twitter.android", packageManager)) {
            return Intent(
                Intent.ACTION_VIEW,
                Uri.parse("twitter://user?screen_name=$twitterUserName")
            )
        }
        return intent
    }

    /**
     * Keeps the same web URL in both cases, but when the Instagram app is installed the intent is
     * bound to that package so it opens there rather than in a browser.
     */
    private fun openInstaAcc(instaUserName: String): Intent {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("http://instagram.com/_u/$instaUserName")
        )
        val packageManager = packageManager
        if (isPackageInstalled("com.instagram.android", packageManager)) {
            intent.setPackage("com.instagram.android")
        }
        return intent
    }

    /**
     * A package counts as installed exactly when getPackageInfo returns without throwing
     * NameNotFoundException; the returned info itself is ignored.
     */
    private fun isPackageInstalled(packagename: String, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getPackageInfo(packagename, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
