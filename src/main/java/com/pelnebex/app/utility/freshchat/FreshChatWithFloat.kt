package com.pelnebex.app.utility.freshchat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.freshchat.consumer.sdk.Freshchat
import com.pelnebex.app.preferences.Config

/**
 * Live chat (Freshchat) set-up: the SDK at app start, the user it talks to, and a floating chat
 * button shown while unread support messages are waiting.
 */
class FreshChatWithFloat {
    companion object {
        private var appContext: Context? = null
        private var floatingWindow: SimpleFloatingWindow? = null
        private var receiverRegistered = false

        private val unreadCountReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Freshchat.getInstance(context).getUnreadCountAsync { _, unreadCount ->
                    if (unreadCount > 0) showFloatingButton(context) else floatingWindow?.dismiss()
                }
            }
        }

        fun initFreshChat(context: Context) {
            appContext = context.applicationContext
            Freshchat.getInstance(context.applicationContext)
        }

        /**
         * Tells Freshchat who the user is: the account the app last logged in with, if any.
         */
        fun initFreshChatUserData() {
            val context = appContext ?: return
            val userName = Config.getUserName()
            if (!userName.isNullOrEmpty()) {
                Freshchat.getInstance(context).identifyUser(userName, null)
            }
        }

        /**
         * Listens for Freshchat's unread-count broadcast; once registered it stays for the process.
         */
        fun initFreeChatBroadcast() {
            val context = appContext ?: return
            if (receiverRegistered) return
            LocalBroadcastManager.getInstance(context).registerReceiver(
                unreadCountReceiver,
                IntentFilter(Freshchat.FRESHCHAT_UNREAD_MESSAGE_COUNT_CHANGED)
            )
            receiverRegistered = true
        }

        private fun showFloatingButton(context: Context) {
            val window = floatingWindow ?: SimpleFloatingWindow(context.applicationContext).also { floatingWindow = it }
            window.show()
        }
    }
}
