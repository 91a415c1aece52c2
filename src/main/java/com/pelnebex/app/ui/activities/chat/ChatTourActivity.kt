/*
 * Shows the chat tour screen, stores an entry under the CHAT_WITH_US key in Hawk when created, and
 * closes through close(View).
 */
package com.pelnebex.app.ui.activities.chat

import android.os.Bundle
import android.view.View

import com.pelnebex.app.R
import com.pelnebex.app.ui.activities.BaseActivity
import com.orhanobut.hawk.Hawk

class ChatTourActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_tour)

        Hawk.put("CHAT_WITH_US", "")
    }

    fun close(view: View) {
        finish()
    }
}
