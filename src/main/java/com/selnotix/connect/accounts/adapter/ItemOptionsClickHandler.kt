/*
 * Sends a header-button click to the adapter's options listener, with the header view as anchor,
 * not the clicked button.
 */
package com.selnotix.connect.accounts.adapter

import android.view.View

internal class ItemOptionsClickHandler(private val itemView: View, private val adapter: AccountsAdapter) : View.OnClickListener {

    override fun onClick(view: View) {
        if (adapter.optionsListener != null) {
            adapter.optionsListener?.onAccountOptionsClick(adapter.connection, itemView)
        }

    }
}
