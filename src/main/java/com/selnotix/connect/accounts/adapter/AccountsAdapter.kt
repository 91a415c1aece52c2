/*
 * Shows one connection's sub-accounts in a RecyclerView, with an optional header row that holds
 * the bank name and an update button. For a demo connection, each row shows only a loader card and
 * a status text. Otherwise each row shows the account type, masked number, balance and logo, and
 * its card corners depend on where the row sits in the list. With showHeader set, tapping a row
 * moves a white highlight to it and records the choice in isChecked flags on the accounts list.
 * Without a header, each row runs a timer that writes the cool-down time left once a minute.
 */
package com.selnotix.connect.accounts.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selnotix.connect.R
import com.selnotix.connect.data.endpoint_models.BeneficiaryCoolDownPeriod
import com.selnotix.connect.data.endpoint_models.DapiAccount
import com.selnotix.connect.data.models.InternalDapiConnection
import com.selnotix.connect.utils.TimeAgoFormatter
import com.selnotix.connect.utils.coolDownPeriodToMillis
import com.selnotix.connect.utils.formatDuration
import com.selnotix.connect.utils.hide
import com.selnotix.connect.utils.maskNumber
import com.selnotix.connect.utils.show
import com.selnotix.connect.utils.tintBackgroundResource
import com.selnotix.connect.utils.ui.base.AdapterBuilder
import com.selnotix.connect.utils.ui.base.BaseAdapter2
import com.google.android.material.card.MaterialCardView
import java.util.Timer
import java.util.TimerTask
import org.jetbrains.anko.runOnUiThread

internal class AccountsAdapter(private val activity: FragmentActivity, internal val connection: InternalDapiConnection, private val recyclerView: RecyclerView, private val showHeader: Boolean) :
    BaseAdapter2(AdapterBuilder.builder().itemResourceId(R.layout.item_account).headerResourceId(R.layout.item_account_header).build()) {

    internal var optionsListener: AccountOptionsClickListener? = null

    private var connectedListener: ConnectedAccountClickListener? = null

    // The cool-down timer currently running for each bound row view
    private val timers = HashMap<View, Timer>()

    /**
     * Used both as an adapter position, compared with adapterPosition in onClick, and as an index
     * into accounts; every index use is guarded by a size check.
     */
    private var selectedPosition = 1

    /**
     * The count comes from connection.subAccounts, not from the accounts copy made in init, so the
     * two can drift apart if subAccounts changes later.
     */
    override fun getItemsTotal() = connection.subAccounts.size

    interface AccountOptionsClickListener {
        fun onAccountOptionsClick(connection: InternalDapiConnection, anchorView: View)
    }

    interface ConnectedAccountClickListener {
        fun onConnectedAccountClick(position: Int, view: View, adapter: AccountsAdapter)
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    fun setAccountOptionsClickListener(mAccountOptionsClickListener: AccountOptionsClickListener) {
        optionsListener = mAccountOptionsClickListener
    }

    fun setConnectedAccountClickListener(mConnectedAccountClickListener: ConnectedAccountClickListener) {
        connectedListener = mConnectedAccountClickListener
    }

    override fun bindFooter(holder: RecyclerView.ViewHolder?) {
    }

    override fun bindItem(holder: RecyclerView.ViewHolder?, position: Int) {
        // A demo connection ignores position and account data; the status text depends only on
        // isSuccessful.
        if (connection.isDemo) {
            holder?.itemView?.findViewById<MaterialCardView>(R.id.cvConnectedAccountLoader)?.show()
            holder?.itemView?.findViewById<MaterialCardView>(R.id.cvConnectedAccount)?.hide()
            if (connection.isSuccessful) {
                holder?.itemView?.findViewById<TextView>(R.id.tvAccountStatus)?.text =
                    "Loading account..."
            } else {
                holder?.itemView?.findViewById<TextView>(R.id.tvAccountStatus)?.text =
                    "Couldn't fetch account data"
            }

        } else {
            // position indexes subAccounts directly, and holder is asserted non-null.
            val account = connection.subAccounts[position]
            val timeAgo = TimeAgoFormatter().formatTimeAgo(account.lastRefreshedDate)
            val view = holder!!.itemView
            applyCardCorners(view, position)

            view.findViewById<TextView>(R.id.tvAccountType).text = account.type?.capitalize()
            // account.number must be non-null here, or the assertion throws.
            view.findViewById<TextView>(R.id.tvAccountNumber).text = maskNumber(account.number!!)
            // When balance is null this text reads as "<code> null", but the branch below hides it
            // in that case.
            view.findViewById<TextView>(R.id.tvBalanceAndCurrency).text =
                "${account.currency?.code} ${account.balance?.amount}"

            Glide.with(view.context).load(connection.miniLogo).into(view.findViewById<ImageView>(R.id.ivAccountLogo))
            // A null balance means it is still loading, so the spinner takes the place of the
            // text.
            if (account.balance == null) {
                view.findViewById<TextView>(R.id.tvBalanceAndCurrency).hide()
                view.findViewById<ProgressBar>(R.id.pbBalanceLoader).show()
            } else {
                view.findViewById<TextView>(R.id.tvBalanceAndCurrency).show()
                view.findViewById<ProgressBar>(R.id.pbBalanceLoader).hide()
            }

            // With a header, tvLastRefresh shows how long ago the account was refreshed; without
            // one, the timer task writes the cool-down time into the same view.
            if (showHeader) {
                if (account.balance == null) {
                    view.findViewById<TextView>(R.id.tvLastRefresh).text = "Fetching balance.."
                } else {
                    view.findViewById<TextView>(R.id.tvLastRefresh).text = timeAgo ?: ""
                }
            } else {
                // Refreshes the remaining cool-down time once a minute
                timers.remove(view)?.cancel()
                // A zero delay writes the first text at once, then again every 60000 ms; the timer
                // uses its own non-daemon thread.
                val timer = Timer("TimeLeft", false)
                timers[view] = timer
                timer.scheduleAtFixedRate(
                    CoolDownTimerTask(
                        view,
                        this,
                        position,
                        account,
                        timeAgo
                    ), 0, 60000
                )
            }



            // If isChecked is null, the background is not tinted, so a recycled view keeps its old
            // tint; true gives white and false gives grey.
            if (accounts.size > position && accounts[position].isChecked != null) {
                if (accounts[position].isChecked!!)
                    view.findViewById<CardView>(R.id.cvContentConnectionAccount).tintBackgroundResource(
                        activity,
                        R.color.colorWhite
                    )
                else
                    view.findViewById<CardView>(R.id.cvContentConnectionAccount).tintBackgroundResource(
                        activity,
                        R.color.foregroundGrey
                    )
            }
        }
    }

    override fun onCreateHeaderViewHolder(view: View?): RecyclerView.ViewHolder {
        return HeaderViewHolder(view!!)
    }

    override fun bindHeader(holder: RecyclerView.ViewHolder?) {
        // The bank name is set whether or not the header controls are shown.
        holder!!.itemView.findViewById<TextView>(R.id.tvBankName).text = connection.fullBankName

        if (showHeader) {
            // A successful demo is still loading, so it shows a spinner; a failed one shows a pink
            // "Try again" button.
            if (connection.isDemo) {
                if (connection.isSuccessful) {
                    holder.itemView.findViewById<ProgressBar>(R.id.pbAccountsHeader).show()
                    holder.itemView.findViewById<TextView>(R.id.btnUpdate).hide()
                } else {
                    holder.itemView.findViewById<ProgressBar>(R.id.pbAccountsHeader).hide()
                    holder.itemView.findViewById<TextView>(R.id.btnUpdate).show()
                    holder.itemView.findViewById<TextView>(R.id.btnUpdate).text = "Try again"
                    holder.itemView.findViewById<TextView>(R.id.btnUpdate).setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.pinkRed
                        )
                    )
                }
            } else {
                holder.itemView.findViewById<ProgressBar>(R.id.pbAccountsHeader).hide()
                holder.itemView.findViewById<TextView>(R.id.btnUpdate).text = "Update"
                holder.itemView.findViewById<TextView>(R.id.btnUpdate).setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.blue
                    )
                )
                holder.itemView.findViewById<TextView>(R.id.btnUpdate).show()
            }
            // The handler is attached in every showHeader case, including the one where the button
            // is hidden.
            holder.itemView.findViewById<TextView>(R.id.btnUpdate)
                .setOnClickListener(ItemOptionsClickHandler(holder.itemView, this))
        } else {
            // Without a header, both controls are hidden and no click handler is attached.
            holder.itemView.findViewById<TextView>(R.id.btnUpdate).hide()
            holder.itemView.findViewById<ProgressBar>(R.id.pbAccountsHeader).hide()
        }

    }

    override fun onCreateItemViewHolder(view: View?): RecyclerView.ViewHolder {
        return ItemViewHolder(view!!)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            if (showHeader) {
                // There are three cases. Tapping the selected row tints it white again. If the old
                // selection has no laid-out holder, only the new row is tinted, and
                // notifyItemChanged rebinds the old one later. Otherwise both rows are tinted
                // directly. Example: selectedPosition 1, tap row 3 with both visible; row 1 turns
                // grey with isChecked false, and row 3 turns white with true.
                if (adapterPosition == selectedPosition) {
                    recyclerView.findViewHolderForAdapterPosition(selectedPosition)!!.itemView.findViewById<CardView>(R.id.cvContentConnectionAccount)?.tintBackgroundResource(
                        activity,
                        R.color.colorWhite
                    )
                    if (selectedPosition < accounts.size)
                        accounts[selectedPosition].isChecked = true

                } else if (recyclerView.findViewHolderForAdapterPosition(selectedPosition) == null) {
                    recyclerView.findViewHolderForAdapterPosition(adapterPosition)!!.itemView.findViewById<CardView>(R.id.cvContentConnectionAccount)?.tintBackgroundResource(
                        activity,
                        R.color.colorWhite
                    )
                    if (adapterPosition < accounts.size)
                        accounts[adapterPosition].isChecked = true
                    if (selectedPosition < accounts.size)
                        accounts[selectedPosition].isChecked = false
                    // The rebind runs bindItem, which reads the false flag and tints that row
                    // grey.
                    recyclerView.adapter?.notifyItemChanged(selectedPosition)
                } else {
                    recyclerView.findViewHolderForAdapterPosition(selectedPosition)!!.itemView.findViewById<CardView>(R.id.cvContentConnectionAccount)?.tintBackgroundResource(
                        activity,
                        R.color.foregroundGrey
                    )
                    if (selectedPosition < accounts.size)
                        accounts[selectedPosition].isChecked = false
                    recyclerView.findViewHolderForAdapterPosition(adapterPosition)!!.itemView.findViewById<CardView>(R.id.cvContentConnectionAccount)?.tintBackgroundResource(
                        activity,
                        R.color.colorWhite
                    )
                    if (adapterPosition < accounts.size)
                        accounts[adapterPosition].isChecked = true


                }
                // The selection is updated before the callback, so the listener sees the new value
                // through getSelectedPosition.
                setSelectedPosition(adapterPosition)
                connectedListener?.onConnectedAccountClick(adapterPosition, view!!, this@AccountsAdapter)
            }
        }


    }

    /**
     * toMutableList makes a new list, but its DapiAccount objects are shared with subAccounts, so
     * isChecked changes show in both.
     */
    private var accounts: MutableList<DapiAccount> = ArrayList()

    init {
        accounts = connection.subAccounts.toMutableList()
    }

    internal inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Returns the same mutable list, exposed as read-only.
     */
    fun getAccounts(): List<DapiAccount> {
        return accounts
    }

    private fun formatTimeLeft(period: BeneficiaryCoolDownPeriod, creationTime: Long): String {
        // The deadline is creationTime plus the period in ms. Example: creation 0, period 3600000,
        // now 600000 gives timeLeft 3000000, which is formatted; a negative value shows 00:00
        // instead.
        val timeLeft = creationTime + coolDownPeriodToMillis(period) - System.currentTimeMillis()
        return if (timeLeft >= 0L) "Time left " + formatDuration(timeLeft) else "Time left 00:00"
    }

    private fun setCardCorners(card: MaterialCardView, topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
        // Rebuilds the card's current shape model with corner family 0 and the given radius on
        // each corner.
        card.shapeAppearanceModel = card.shapeAppearanceModel.toBuilder()
            .setTopLeftCorner(0, topLeft)
            .setTopRightCorner(0, topRight)
            .setBottomLeftCorner(0, bottomLeft)
            .setBottomRightCorner(0, bottomRight)
            .build()
    }

    // Rounds the top corners of the first card and the bottom corners of the last one
    private fun applyCardCorners(view: View, position: Int) {
        val cornerRadius = view.resources.getDimension(R.dimen.accountCornerRadius)
        val card = view.findViewById<MaterialCardView>(R.id.cvConnectedAccount)

        val topLeft: Float
        val topRight: Float
        val bottomLeft: Float
        val bottomRight: Float
        // With one account, all four corners are rounded. Example with three accounts: row 0 has
        // rounded top corners, row 1 is square, row 2 has rounded bottom corners.
        if(connection.subAccounts.size == 1) {
            topLeft =  cornerRadius
            topRight =  cornerRadius
            bottomLeft =  cornerRadius
            bottomRight =  cornerRadius
            setCardCorners(card, topLeft, topRight, bottomLeft, bottomRight)
            return
        }
        if( position == 0){
            topLeft =  cornerRadius
            topRight =  cornerRadius
            bottomLeft =  0f
            bottomRight =  0f
        }
        else if( position == connection.subAccounts.size - 1){
            topLeft =  0f
            topRight =  0f
            bottomLeft =  cornerRadius
            bottomRight =  cornerRadius
        }else{
            setCardCorners(card, 0f, 0f, 0f, 0f)
            return
        }

        setCardCorners(card, topLeft, topRight, bottomLeft, bottomRight)

    }

    /**
     * Each tick reads the cool-down period and the first pending beneficiary's creation time from
     * the connection, so every row shows the same value, and at least one pending beneficiary must
     * exist.
     */
    private class CoolDownTimerTask(private val itemView: View, private val adapter: AccountsAdapter, position: Int, account: DapiAccount, timeAgo: String?) : TimerTask() {
        override fun run() {
            // Timer ticks run off the main thread, so the view update is posted to the UI thread.
            itemView.context.runOnUiThread {
                itemView.findViewById<TextView>(R.id.tvLastRefresh).text =
                    adapter.formatTimeLeft(adapter.connection.coolDownPeriod, adapter.connection.pendingBeneficiaries[0].creationTime)
            }
        }
    }


}
