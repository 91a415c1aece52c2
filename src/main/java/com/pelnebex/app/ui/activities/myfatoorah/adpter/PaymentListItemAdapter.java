/*
 * Shows payment methods as rows with a name, an image and a radio button. Each tap clears every
 * item's checked flag and then sets the tapped one, so only that item stays checked. The checked
 * state lives in the Paymentmethods items themselves, so it survives view recycling, and the
 * tapped position is copied to checkedIndex. After each change the whole list is redrawn and the
 * optional click listener is called with a null view.
 */
package com.pelnebex.app.ui.activities.myfatoorah.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelnebex.app.R;
import com.pelnebex.app.entities.my_fatoorah.Paymentmethods;
import com.pelnebex.app.newArch.util.UtilFunctions;

import java.util.ArrayList;
import java.util.List;

public class PaymentListItemAdapter extends RecyclerView.Adapter<PaymentListItemAdapter.PaymentListItemHolder> {
    private Context mContext;
    public List<Paymentmethods> paymentMethod = new ArrayList<>();
    /**
     * Holds -1 until a button is checked; updateAdpter does not reset it.
     */
    public int checkedIndex = -1;
    View.OnClickListener onClickListener;

    public PaymentListItemAdapter(Context mContext, List<Paymentmethods> paymentMethod, View.OnClickListener onClickListener) {

        this.paymentMethod = paymentMethod;

        this.mContext = mContext;
        this.onClickListener = onClickListener;
    }

    @Override
    public PaymentListItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PaymentListItemHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myfatoorah_payment_type, parent, false));
    }

    @Override
    public void onBindViewHolder(PaymentListItemHolder holder, final int position) {
        final Paymentmethods optionList = paymentMethod.get(position);
        holder.answerTitle.setText(optionList.getName());
        // The recycled holder's previous listener is removed first so that setChecked below does
        // not run it on behalf of a different item.
        holder.answerRB.setOnCheckedChangeListener(null);
        holder.answerRB.setChecked(optionList.getChecked());

        // For example, tapping row 1 of three clears all three flags, gives row 1 the new
        // isChecked value and sets checkedIndex to 1. The full redraw then unchecks the other
        // buttons.
        holder.answerRB.setOnCheckedChangeListener((buttonView, isChecked) -> {
            for (Paymentmethods option : paymentMethod) {
                option.setChecked(false);
            }
            optionList.setChecked(isChecked);
            checkedIndex = position;
            notifyDataSetChanged();
            if (onClickListener != null) {
                // The listener gets null as its view, so it must read the selection from the
                // adapter, not from the argument.
                onClickListener.onClick(null);
            }
        });

        // A drawable of 0 means there is no local resource, so the image URL is loaded with Glide
        // instead.
        if (optionList.drawable == 0) {
            Glide.with(mContext).load(optionList.getImageurl()).into(holder.image);
        } else {
            holder.image.setImageDrawable(UtilFunctions.getCompactDrawable(mContext, optionList.drawable));
        }
    }

    @Override
    public int getItemCount() {
        return paymentMethod != null ? paymentMethod.size() : 0;
    }

    /**
     * Replaces the list reference and redraws all rows; a null list shows no rows, because
     * getItemCount returns 0.
     */
    public void updateAdpter(List<Paymentmethods> paymentMethod) {
        this.paymentMethod = paymentMethod;
        notifyDataSetChanged();

    }

    class PaymentListItemHolder extends RecyclerView.ViewHolder {
        TextView answerTitle;
        RadioButton answerRB;
        ImageView image;

        PaymentListItemHolder(View view) {
            super(view);

            answerTitle = (TextView) view.findViewById(R.id.answer_title);
            answerRB = (RadioButton) view.findViewById(R.id.answer_rb);
            image = view.findViewById(R.id.image);
        }
    }


}
