/*
 * Shows selectable card themes as an image plus a radio button and reports the tapped position
 * through onItemClicked. The selected flag on each CardTheme is the source of truth. A click
 * clears the flag at selectedBefore, sets it on the tapped theme, records the new index and calls
 * notifyDataSetChanged. Every visible row then rebinds, so only the tapped theme's radio stays
 * checked.
 */
package com.pelnebex.app.newArch.features.gate2pay.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.pelnebex.app.R
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.CardTheme
import com.pelnebex.app.systemDesign.views.AppRadioButton

class CardsTypeAdapter(
    var cardsThemeList: List<CardTheme>,
    private val onItemClicked: (Int) -> Unit
) :
    RecyclerView.Adapter<CardsTypeAdapter.OneItemViewHolder>() {

    /**
     * Starts at 0, so the first click clears theme 0's flag even if another theme was marked
     * selected when the list came in.
     */
    var selectedBefore = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OneItemViewHolder {
        return OneItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.one_card_theme_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return cardsThemeList.size
    }

    override fun onBindViewHolder(holder: OneItemViewHolder, position: Int) {
        // cardSrc is passed to setImageResource, so it has to be a drawable resource id.
        holder.ivCardTheme.setImageResource(cardsThemeList[position].cardSrc)
        holder.rbSelectCardTheme.isChecked = cardsThemeList[position].selected
        holder.itemView.setOnClickListener {
            cardsThemeList[selectedBefore].selected = false
            cardsThemeList[position].selected = true
            selectedBefore = position
            // The callback runs after the flags and selectedBefore are updated but before the rows
            // are redrawn.
            onItemClicked.invoke(position)
            // Rebinding every row is what unchecks the radio of the previously chosen theme, since
            // the click itself only changes the model flags.
            notifyDataSetChanged()
        }
    }

    class OneItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivCardTheme: ImageView = view.findViewById(R.id.iv_card_theme)
        var rbSelectCardTheme: AppRadioButton = view.findViewById(R.id.rb_select_card_theme)
    }
}
