/*
 * Binds a list of prepaid cards into RecyclerView rows, where each row shows either an active card
 * face with nickname, masked serial and CVV, or a status panel with an icon and label.
 * onBindViewHolder hands each row to setUpCardsTypeLayout. That method reads the expired flag
 * first, then the order status and, for status 13, the card status, to decide which of the two
 * layouts in one_card_item is visible and what it says. After that, setCardTheme sets the
 * background images of both layouts from the order's theme color. A tap on a row passes its
 * adapter position to the callback supplied by the caller.
 */
package com.pelnebex.app.newArch.features.gate2pay.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.pelnebex.app.R
import com.pelnebex.app.entities.perpaidcards.Gate2PayCard
import com.pelnebex.app.newArch.util.StringsUtils

/**
 * cardsList is only read, at bind time, and never changed here; the Int given to onItemClicked is
 * an index into it.
 */
class HorizontalCardsListAdapter(private val cardsList: List<Gate2PayCard>, private val onItemClicked: (Int)-> Unit) :
    RecyclerView.Adapter<HorizontalCardsListAdapter.OneItemViewHolder>() {

    /**
     * Holds both card layouts of one row. Every branch of setUpCardsTypeLayout sets the visibility
     * of both layouts, so a recycled holder never keeps the previous row's choice of layout.
     */
    class OneItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Active Card Layouts and Views
        val llEnabledCardLayout: RelativeLayout = itemView.findViewById(R.id.ll_active_card_layout)
        val tvCardNameHolder: TextView = itemView.findViewById(R.id.tv_card_holder_name)
        val tvCardCvc: TextView = itemView.findViewById(R.id.tv_card_cvc)
        val tvCardSerial: TextView = itemView.findViewById(R.id.tv_card_serial)
        val ivEnabledCardImg: AppCompatImageView = itemView.findViewById(R.id.iv_enabled_card_img)

        // Non Active Card Layout and Views
        val llDisabledCardLayout: RelativeLayout = itemView.findViewById(R.id.ll_inactive_card_layout)
        val tvCardStatus: TextView = itemView.findViewById(R.id.tv_card_status_label)
        val ivCardIcon: ImageView = itemView.findViewById(R.id.iv_card_status_icon)
        val ivDisabledCardImg: AppCompatImageView = itemView.findViewById(R.id.iv_disabled_card_img)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OneItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.one_card_item, parent, false)
        return OneItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return cardsList.size
    }

    /**
     * The click listener is set again on every bind, so the position it captures is the row most
     * recently bound to this holder.
     */
    override fun onBindViewHolder(holder: OneItemViewHolder, position: Int) {

        setUpCardsTypeLayout(position, holder)
        holder.itemView.setOnClickListener {
            onItemClicked.invoke(position)
        }
    }
    private fun setUpCardsTypeLayout(position: Int, itemHolder: OneItemViewHolder) {
        // The expired flag is compared as a string, so any value other than exactly "0", including
        // an empty string, shows the expired panel and skips the status check.
        if (cardsList[position].expired == "0") {
            // order.status must be a numeric string, since toInt() throws NumberFormatException on
            // anything else. Statuses outside 8 to 13 hide both layouts.
            when(cardsList[position].order.status.toInt()) {
                8 -> { // Pending Excellence Card Req
                    itemHolder.llEnabledCardLayout.visibility = View.GONE
                    itemHolder.llDisabledCardLayout.visibility = View.VISIBLE
                    itemHolder.ivCardIcon.setImageResource(R.drawable.ic_excellence_card_pending)

                    itemHolder.tvCardStatus.text = StringsUtils.getString(R.string.pending_excellence_card_request)
                }
                9 -> { // Approved: Card Ready For Shipping
                    itemHolder.llEnabledCardLayout.visibility = View.GONE
                    itemHolder.llDisabledCardLayout.visibility = View.VISIBLE
                    itemHolder.ivCardIcon.setImageResource(R.drawable.ic_excellence_card_approved)

                    itemHolder.tvCardStatus.text = StringsUtils.getString(R.string.card_ready_for_ship)
                }
                10 -> { // Card Is Shipping
                    itemHolder.llEnabledCardLayout.visibility = View.GONE
                    itemHolder.llDisabledCardLayout.visibility = View.VISIBLE
                    itemHolder.ivCardIcon.setImageResource(R.drawable.ic_excellence_card_shipping)
                    itemHolder.tvCardStatus.text = StringsUtils.getString(R.string.excellence_card_shipped)

                }
                13 -> { // Active Excellence Card
                    // With card status "5", a status 13 row shows the same panel, icon and text as
                    // status 10. Any other card status shows the active card face.
                    if (cardsList[position].cardStatus == "5") {
                        itemHolder.llEnabledCardLayout.visibility = View.GONE
                        itemHolder.llDisabledCardLayout.visibility = View.VISIBLE
                        itemHolder.ivCardIcon.setImageResource(R.drawable.ic_excellence_card_shipping)
                        itemHolder.tvCardStatus.text = StringsUtils.getString(R.string.excellence_card_shipped)
                    } else {
                        itemHolder.llEnabledCardLayout.visibility = View.VISIBLE
                        itemHolder.llDisabledCardLayout.visibility = View.GONE

                        // The text fields of the active face are filled only in this branch. In
                        // every other branch that layout is hidden, so text left over from a
                        // recycled row stays out of sight.
                        itemHolder.tvCardNameHolder.text = cardsList[position].cardNickname
                        itemHolder.tvCardSerial.text = cardsList[position].maskedCardSerial
                        itemHolder.tvCardCvc.text = cardsList[position].cvv2
                    }
                }

                // Requests Canceled
                11, 12 -> {
                    itemHolder.llEnabledCardLayout.visibility = View.GONE
                    itemHolder.llDisabledCardLayout.visibility = View.VISIBLE
                    itemHolder.ivCardIcon.setImageResource(R.drawable.ic_excellence_card_canceled)
                    // Statuses 11 and 12 share this panel, and its label is a literal string
                    // rather than a string resource.
                    itemHolder.tvCardStatus.text = "Card Canceled"
                }
                else -> {
                    // Handle other statuses if needed
                    itemHolder.llEnabledCardLayout.visibility = View.GONE
                    // For an unlisted status, such as 7 or 14, the row shows neither layout; only
                    // the card images set below are changed.
                    itemHolder.llDisabledCardLayout.visibility = View.GONE
                }
            }
        } else {
            //View Expired Layout
            itemHolder.llEnabledCardLayout.visibility = View.GONE
            itemHolder.llDisabledCardLayout.visibility = View.VISIBLE
            itemHolder.ivCardIcon.setImageResource(R.drawable.ic_excellence_card_expired)
            itemHolder.tvCardStatus.text = "Card Expired"
        }
        // The theme is applied to every row, including expired rows and rows with both layouts
        // hidden. Both images are set, so whichever layout is visible has a matching background.
        setCardTheme(cardsList[position].order.theme_color, itemHolder.ivEnabledCardImg, itemHolder.ivDisabledCardImg)
    }

    /**
     * Maps a theme name to a pair of enabled and disabled drawables. The match is exact and
     * case-sensitive, so "gold" or an unknown name leaves both images as they were.
     */
    private fun setCardTheme(
        cardTheme: String,
        enabledCardImg: AppCompatImageView,
        disabledCardImg: AppCompatImageView
        ) {
        when (cardTheme) {
            "Silver" -> {
                enabledCardImg.setImageResource(R.drawable.enabled_silver_physical_card)
                disabledCardImg.setImageResource(R.drawable.disabled_silver_physical_card)
            }

            "Gold" -> {
                enabledCardImg.setImageResource(R.drawable.enabled_gold_physical_card)
                disabledCardImg.setImageResource(R.drawable.disabled_gold_physical_card)
            }

            "Navy" -> {
                enabledCardImg.setImageResource(R.drawable.enabled_navy_physical_card)
                disabledCardImg.setImageResource(R.drawable.disabled_navy_physical_card)
            }

            "Turquoise" -> {
                enabledCardImg.setImageResource(R.drawable.enabled_turquoise_physical_card)
                disabledCardImg.setImageResource(R.drawable.disabled_turquoise_physical_card)
            }
        }
    }
}
