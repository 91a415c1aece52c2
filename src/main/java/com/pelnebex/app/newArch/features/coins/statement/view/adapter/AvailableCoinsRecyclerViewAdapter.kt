/*
 * Shows one card per coin campaign in a RecyclerView, and each card holds its own nested list of
 * transactions that the user opens and closes by tapping the card. getItemViewType turns a
 * campaign's status string into a type number. onCreateViewHolder inflates one shared row layout
 * for every type. onBindViewHolder uses that type number to pick which status blocks are visible
 * and which colours apply, then fills in the amounts, dates and remaining days. The campaign list
 * and context are fixed at construction and read on every bind and click.
 */
package com.pelnebex.app.newArch.features.coins.statement.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnebex.app.R
import com.pelnebex.app.newArch.model.apiResponse.coins.CampaignsDetailsItem
import com.pelnebex.app.newArch.util.DateTimeUtil
import com.pelnebex.app.newArch.util.StringsUtils
import com.pelnebex.app.systemDesign.views.AppTextView

/**
 * campaignsDetailsList is read by position and never changed here, so the item count and contents
 * stay as they were at construction. mContext resolves colours and builds each nested layout
 * manager.
 */
class AvailableCoinsRecyclerViewAdapter(
    private val campaignsDetailsList: List<CampaignsDetailsItem>,
    private val mContext: Context
) : RecyclerView.Adapter<AvailableCoinsRecyclerViewAdapter.OneItemViewHolder>() {

    /**
     * The count is the list size, so an empty list shows no cards.
     */
    override fun getItemCount(): Int {
        return campaignsDetailsList.size
    }

    /**
     * Every view type gets the same row layout, and the types differ only in what onBindViewHolder
     * shows and colours. Passing attachToRoot as false leaves attaching the view to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OneItemViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.one_pelnebex_coin_row, parent, false)
        return OneItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: OneItemViewHolder, position: Int) {
        // Branches on the number getItemViewType returned for this position. RecyclerView hands a
        // holder back only to the same view type, so a pending holder, which sets no colours,
        // keeps the layout's default colours rather than another type's.
        when (holder.itemViewType) {
            // Type 0 covers active or any unmatched status. It shows the active and spending
            // blocks, uses second_color for the amount fields and main_text_color for the
            // description and both date lines, and gives the remaining-days badge its normal
            // background.
            0 -> {
                holder.llActiveStatus.visibility = View.VISIBLE
                holder.llPendingStatus.visibility = View.GONE
                holder.llSpendingStatement.visibility = View.VISIBLE
                holder.tvCoinsValue.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.second_color
                    )
                )
                holder.tvUsedAmountValue.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.second_color
                    )
                )
                holder.tvAvailableAmountValue.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.second_color
                    )
                )
                holder.tvCoinsUsageDesc.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.main_text_color
                    )
                )
                holder.tvCoinsValidDate.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.main_text_color
                    )
                )
                holder.tvCoinsValidDate2.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.main_text_color
                    )
                )
                holder.tvRemainDays.setBackgroundResource(R.drawable.bg_remain_days)
            }
            // Type 1 is pending: only the pending block is visible and no colours are changed, but
            // the text fields below are still filled in for this type.
            1 -> {
                holder.llActiveStatus.visibility = View.GONE
                holder.llPendingStatus.visibility = View.VISIBLE
                holder.llSpendingStatement.visibility = View.GONE
            }
            // Type 2 is inactive or expire: it shows the same blocks as type 0, but every amount,
            // description and date uses light_hint_text and the remaining-days badge gets the grey
            // background.
            2 -> {
                holder.llActiveStatus.visibility = View.VISIBLE
                holder.llPendingStatus.visibility = View.GONE
                holder.llSpendingStatement.visibility = View.VISIBLE
                holder.tvCoinsValue.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.light_hint_text
                    )
                )
                holder.tvUsedAmountValue.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.light_hint_text
                    )
                )
                holder.tvAvailableAmountValue.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.light_hint_text
                    )
                )
                holder.tvCoinsUsageDesc.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.light_hint_text
                    )
                )
                holder.tvCoinsValidDate.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.light_hint_text
                    )
                )
                holder.tvCoinsValidDate2.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.light_hint_text
                    )
                )
                holder.tvRemainDays.setBackgroundResource(R.drawable.bg_remain_days_gery)
            }
            else -> Unit
        }

        // Bold style is applied on every bind, whatever the type.
        holder.tvCoinsValue.setStyle(AppTextView.Style.BOLD)

        // The label prefix depends only on the adapter position, not on any campaign field.
        // Positions 0 to 3 get the first to fourth tranche labels, and position 4 onward falls
        // back to the first tranche label. For example, position 2 shows the third_tranche text
        // followed directly by its coinsAmount, with no space added here.
        when (position) {
            0 -> holder.tvCoinsValue.text =
                StringsUtils.getString(R.string.first_tranche) +
                        campaignsDetailsList[position].coinsAmount

            1 -> holder.tvCoinsValue.text =
                StringsUtils.getString(R.string.second_tranche) +
                        campaignsDetailsList[position].coinsAmount

            2 -> holder.tvCoinsValue.text =
                StringsUtils.getString(R.string.third_tranche) +
                        campaignsDetailsList[position].coinsAmount

            3 -> holder.tvCoinsValue.text =
                StringsUtils.getString(R.string.forth_tranche) +
                        campaignsDetailsList[position].coinsAmount

            else -> holder.tvCoinsValue.text =
                StringsUtils.getString(R.string.first_tranche) +
                        campaignsDetailsList[position].coinsAmount
        }

        // In " $" no identifier follows the dollar sign, so Kotlin keeps it as a literal. With
        // spentCoins 12, the text is the spending_coins label followed by " $12".
        holder.tvUsedAmountValue.text =
            StringsUtils.getString(R.string.spending_coins) +
                    " $" + campaignsDetailsList[position].spentCoins

        // Same pattern with availableCoins, so 30 gives the available_coins label followed by "
        // $30".
        holder.tvAvailableAmountValue.text =
            StringsUtils.getString(R.string.available_coins) +
                    " $" + campaignsDetailsList[position].availableCoins

        holder.tvCoinsUsageDesc.text =
            campaignsDetailsList[position].descriptionLocalized()

        // The text reads: valid label, formatted start date, a space, to label, formatted end
        // date. startDate and endDate must be non-null for every bound campaign, since !! throws a
        // NullPointerException otherwise.
        holder.tvCoinsValidDate.text =
            StringsUtils.getString(R.string.valide_date) +
                    DateTimeUtil.getSpecificFormatOfDate(
                        campaignsDetailsList[position].startDate!!
                    ) + " " + StringsUtils.getString(R.string.to_date) +
                    DateTimeUtil.getSpecificFormatOfDate(
                        campaignsDetailsList[position].endDate!!
                    )

        // Gets the same text as tvCoinsValidDate, and the branches above give both the same
        // colour.
        holder.tvCoinsValidDate2.text =
            StringsUtils.getString(R.string.valide_date) +
                    DateTimeUtil.getSpecificFormatOfDate(
                        campaignsDetailsList[position].startDate!!
                    ) + " " + StringsUtils.getString(R.string.to_date) +
                    DateTimeUtil.getSpecificFormatOfDate(
                        campaignsDetailsList[position].endDate!!
                    )

        // The day count is followed directly by the coins_remain_days string, with no space added
        // here.
        holder.tvRemainDays.text =
            campaignsDetailsList[position].remainingDays.toString() +
                    StringsUtils.getString(R.string.coins_remain_days)

        // A new vertical layout manager and a new transactions adapter are created on each bind,
        // so a recycled holder's nested list always shows this campaign's transactions.
        holder.rvPelnebexCoinsTransactions.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)

        // transactions must be non-null for every bound campaign. An empty list is allowed and is
        // handled when the card is expanded.
        holder.rvPelnebexCoinsTransactions.adapter = PelnebexCoinsTransactionRecyclerViewAdapter(
            campaignsDetailsList[position].transactions!!
        )
        // Every bind starts collapsed, with no empty message and the down arrow, so a recycled
        // holder does not keep the previous campaign's open list or message.
        holder.rvPelnebexCoinsTransactions.visibility = View.GONE
        holder.tvNoTransaction.visibility = View.GONE
        holder.tvPelnebexCoinsStatement.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.drawable.ic_blue_down_arrow, 0
        )

        // Tapping anywhere on the card toggles the nested list. The listener is replaced on each
        // bind and looks up transactions with the position captured at bind time.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Whether the card is open is judged from the nested list's visibility, which each
                // bind resets to GONE.
                if (holder.rvPelnebexCoinsTransactions.visibility == View.VISIBLE) {
                    // Collapsing hides both the list and the empty message and restores the down
                    // arrow.
                    holder.rvPelnebexCoinsTransactions.visibility = View.GONE
                    holder.tvNoTransaction.visibility = View.GONE
                    holder.tvPelnebexCoinsStatement.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ic_blue_down_arrow, 0
                    )
                } else {
                    // Expanding shows the list and switches to the up arrow.
                    holder.rvPelnebexCoinsTransactions.visibility = View.VISIBLE
                    holder.tvPelnebexCoinsStatement.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ic_blue_up_arrow, 0
                    )
                    // The empty message is shown only when this campaign has no transactions. Bind
                    // and collapse both hide it, so it only needs turning on here.
                    if (campaignsDetailsList[position].transactions!!.isEmpty()) {
                        holder.tvNoTransaction.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    /**
     * Maps status strings to view types: "pending" gives 1, "inactive" or "expire" gives 2, and
     * any other value, including "active", gives 0. Matching is exact and case-sensitive, so
     * "Pending" gives 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (campaignsDetailsList[position].status) {
            STATUS_PENDING -> 1
            STATUS_INACTIVE, STATUS_EXPIRE -> 2
            else -> 0
        }
    }

    /**
     * Looks up every child view once when the holder is created, so binds only set properties.
     * Each id must be present in one_pelnebex_coin_row, because the fields are declared with
     * non-null types.
     */
    class OneItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var llActiveStatus: LinearLayoutCompat = view.findViewById(R.id.ll_active_status)
        var llPendingStatus: LinearLayoutCompat = view.findViewById(R.id.ll_pending_status)
        var llSpendingStatement: LinearLayoutCompat = view.findViewById(R.id.ll_spending_statement)
        var tvCoinsValue: AppTextView = view.findViewById(R.id.tv_coins_value)
        var tvUsedAmountValue: TextView = view.findViewById(R.id.tv_used_amount_value)
        var tvAvailableAmountValue: TextView = view.findViewById(R.id.tv_available_amount_value)
        var tvCoinsUsageDesc: TextView = view.findViewById(R.id.tv_coins_usage_desc)
        var tvCoinsValidDate: TextView = view.findViewById(R.id.tv_coins_valid_date)
        var tvRemainDays: TextView = view.findViewById(R.id.tv_remain_days)
        var tvCoinsValidDate2: TextView = view.findViewById(R.id.tv_coins_valid_date2)
        var tvPelnebexCoinsStatement: TextView = view.findViewById(R.id.tv_pelnebex_coins_statement)
        var tvNoTransaction: TextView = view.findViewById(R.id.tv_no_transactions_msg)
        var rvPelnebexCoinsTransactions: RecyclerView =
            view.findViewById(R.id.rv_pelnebex_coins_transactions)
    }

    /**
     * These strings are compared exactly against each campaign's status in getItemViewType.
     */
    companion object {
        const val STATUS_ACTIVE = "active"
        const val STATUS_PENDING = "pending"
        const val STATUS_INACTIVE = "inactive"
        const val STATUS_EXPIRE = "expire"
    }
}
