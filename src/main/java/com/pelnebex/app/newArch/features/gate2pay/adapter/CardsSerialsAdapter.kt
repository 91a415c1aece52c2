/*
 * Shows Gate2Pay card serials as single-choice radio rows and reports the tapped position through
 * onItemClicked. The selection is kept in each card's nullable selected flag. selectedBefore
 * remembers the last chosen index, so a click can clear that card's flag before setting the new
 * one. Each bind draws the radio from the flag.
 */
package com.pelnebex.app.newArch.features.gate2pay.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelnebex.app.R
import com.pelnebex.app.entities.perpaidcards.Gate2PayCard
import com.pelnebex.app.systemDesign.views.AppRadioButton

class CardsSerialsAdapter(
    var cardsList: List<Gate2PayCard>,
    private val onItemClicked: (Int) -> Unit
) :
    RecyclerView.Adapter<CardsSerialsAdapter.OneItemViewHolder>() {

    /**
     * Starts at 0, so the first click clears card 0's flag whether or not it was ever set.
     */
    var selectedBefore = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OneItemViewHolder {
        return OneItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.one_card_serial_row, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return cardsList.size
    }

    override fun onBindViewHolder(holder: OneItemViewHolder, position: Int) {
        holder.serialCard.text =
            cardsList[position].maskedCardSerial + cardsList[position].statusAsString
        holder.serialCard.isChecked = false
        holder.itemView.setOnClickListener {
            // Indexes cardsList with the remembered position, so that index must still be valid
            // for the current list when a row is tapped.
            cardsList[selectedBefore].selected = false
            holder.serialCard.isChecked = true
            cardsList[position].selected = true
            onItemClicked.invoke(position)
            selectedBefore = position
        }
        // This runs after the reset to false above, so the card's flag decides the final state,
        // and a null flag counts as unchecked.
        holder.serialCard.isChecked = cardsList[position].selected ?: false
    }

    class OneItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var serialCard: AppRadioButton = view.findViewById(R.id.rb_serial_card)
    }
}
