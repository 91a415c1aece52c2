/*
 * Builds the dashboard balance cards from the shared account in sessionManager. getItemViewType
 * maps each position to one of three view types, and createBinding inflates the layout for that
 * type. bind then casts the binding back to that layout's binding class and fills in the balance
 * text and the button clicks. The coins flag and the sub-wallet list are read once, when the
 * adapter is created, so getItemCount, getItemViewType and the sub-wallet index in bind all work
 * from the same snapshot. The Pelnebex and coins balances are read again on each bind.
 */
package com.pelnebex.app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ItemDashboardPelnebexBalanceCardBinding
import com.pelnebex.app.databinding.ItemDashboardCoinsBalanceCardBinding
import com.pelnebex.app.databinding.ItemDashboardOtherWalletCardBinding
import com.pelnebex.app.newArch.base.BaseAdapter
import com.pelnebex.app.newArch.managers.CoinsNavigationManager
import com.pelnebex.app.newArch.managers.CommonNavigationManager
import com.pelnebex.app.newArch.managers.GateToPayNavigationManager
import com.pelnebex.app.newArch.util.getPriceWithShortCurrencyPlaceholder

/**
 * Shows a Pelnebex balance card at position 0, a coins card at position 1 when coins are allowed, and
 * then one card for each sub-wallet.
 */
class DashboardBalanceCardsAdapter : BaseAdapter<Int>() {

    /**
     * True only when the account exists and its flag is exactly true; a missing account counts as
     * not allowed. The value is fixed for the adapter's lifetime.
     */
    private val isCoinsAllowed = sessionManager.sharedAccount?.isCoinsAllowed == true
    /**
     * getItemCount treats a null list as zero sub-wallets.
     */
    private var subWallets = sessionManager.sharedAccount?.accountSubWallets

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {

        // Each type returned by getItemViewType has its own layout, and the binding class that
        // bind casts to must match it.
        val viewRes = when (viewType) {
            VIEW_TYPE_PELNEBEX_BALANCE -> {
                R.layout.item_dashboard_pelnebex_balance_card
            }
            VIEW_TYPE_COINS_BALANCE -> {
                R.layout.item_dashboard_coins_balance_card
            }
            VIEW_TYPE_OTHER_WALLET -> {
                R.layout.item_dashboard_other_wallet_card
            }
            else -> {
                0
            }
        }

        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            viewRes,
            parent,
            false
        )
    }

    override fun bind(binding: ViewDataBinding, position: Int) {
        // Branches on the same position-to-type mapping used for inflation, so each cast below
        // matches the layout that was inflated.
        when (getItemViewType(position)) {
            VIEW_TYPE_PELNEBEX_BALANCE -> {
                val bindingItem = binding as ItemDashboardPelnebexBalanceCardBinding
                bindingItem.tvBalance.text =
                    sessionManager.sharedAccount?.accountInfo?.balance.getPriceWithShortCurrencyPlaceholder()

                bindingItem.btnFund.setOnClickListener {
                    CommonNavigationManager.startFundListScreen()
                }

                bindingItem.btnStatement.setOnClickListener {
                    CommonNavigationManager.startWalletStatementScreen()
                }
            }

            VIEW_TYPE_COINS_BALANCE -> {
                val bindingItem = binding as ItemDashboardCoinsBalanceCardBinding
                bindingItem.tvBalance.text =
                    sessionManager.sharedAccount?.coinsBalance.getPriceWithShortCurrencyPlaceholder()

                bindingItem.btnStatement.setOnClickListener {
                    CoinsNavigationManager.startStatementActivity()
                }
            }

            VIEW_TYPE_OTHER_WALLET -> {

                // Other wallets come after the Pelnebex card and, when allowed, the coins card
                val index = position - (if (isCoinsAllowed) 2 else 1)
                // Example: with coins allowed, position 4 gives index 2; without coins, position 1
                // gives index 0.
                val item = subWallets!![index]

                val bindingItem = binding as ItemDashboardOtherWalletCardBinding
                bindingItem.tvTitle.text = item.localized()
                bindingItem.tvBalance.text = item.balance.getPriceWithShortCurrencyPlaceholder()

                bindingItem.btnFund.setOnClickListener {
                    GateToPayNavigationManager.startFundScreen()
                }
                bindingItem.btnStatement.setOnClickListener {
                    GateToPayNavigationManager.startStatementScreen()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // One Pelnebex card, one coins card when allowed, and one card per sub-wallet. For
        // example, three sub-wallets with coins allowed gives 5 items, and no sub-wallets without
        // coins gives 1.
        return (subWallets?.size ?: 0) + 1 + if (isCoinsAllowed) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VIEW_TYPE_PELNEBEX_BALANCE
            // Position 1 is the coins card only when coins are allowed; otherwise the sub-wallet
            // cards start here.
            1 -> {
                if (isCoinsAllowed) {
                    VIEW_TYPE_COINS_BALANCE
                } else {
                    VIEW_TYPE_OTHER_WALLET
                }
            }
            else -> {
                VIEW_TYPE_OTHER_WALLET
            }
        }
    }

    private companion object {
        const val VIEW_TYPE_PELNEBEX_BALANCE = -1
        const val VIEW_TYPE_COINS_BALANCE = -2
        const val VIEW_TYPE_OTHER_WALLET = -3
    }
}
