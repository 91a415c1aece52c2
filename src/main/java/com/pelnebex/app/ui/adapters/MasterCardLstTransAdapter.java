/*
 * Shows card transactions as a flat list with one row per transaction and no day grouping. Each
 * row shows the merchant ID, a signed amount, the description and the transaction day, and a tap
 * toggles a details section. The adapter stores the caller's list reference, so getItemCount and
 * onBindViewHolder read that list directly.
 */
package com.pelnebex.app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.mastercard.MasterCardTransaction;
import com.pelnebex.app.utility.Utility;
import com.pelnebex.app.utility.Utils;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MasterCardLstTransAdapter extends UltimateViewAdapter {

    /**
     * The same list object passed to the constructor, so changes the caller makes to it show after
     * a notify call.
     */
    private List<MasterCardTransaction> mTransactionsList;
    private Utility utility;

    public MasterCardLstTransAdapter(List<MasterCardTransaction> transactions) {
        this.mTransactionsList = transactions;
        this.utility = Utility.getInstance();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return null;
    }

    /**
     * There is a single row type, so viewType is ignored and every row uses the statement row
     * layout.
     */
    @Override
    public AccStatementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AccStatementViewHolder holder = new AccStatementViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_mastercard_statement_row, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MasterCardTransaction masterCardTransactionPojo = mTransactionsList.get(position);
        final AccStatementViewHolder accStatementHolder = (AccStatementViewHolder) holder;
        accStatementHolder.mTvMerchantID.setText(masterCardTransactionPojo.getMerchantID());
        // A type of "d" shows the debit with a leading minus; otherwise the credit is shown, and
        // concatenating it with an empty string turns it into text.
        if(masterCardTransactionPojo.getTransactionType().equals("d")) {
            accStatementHolder.mTvTranAmount.setText("-"+masterCardTransactionPojo.getDebit());
        }else{
            accStatementHolder.mTvTranAmount.setText(""+masterCardTransactionPojo.getCredit());
        }
        accStatementHolder.mTvTrandetails.setText(masterCardTransactionPojo.getDescription());
        // The date is cleared first so a recycled holder does not keep the previous row's date
        // when this transaction's date is empty or does not parse.
        accStatementHolder.mTvTranDate.setText("");
        if(!Utils.isNullOrEmpty(masterCardTransactionPojo.getTransactionDate())) {
            try {
                // The formatters are created on each bind; the row shows only the day in
                // dd-MM-yyyy form, without the time.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                DateFormat formatDate = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                DateFormat formatTime = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                Date date = format.parse(masterCardTransactionPojo.getTransactionDate() + "");
                accStatementHolder.mTvTranDate.setText(formatDate.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // The details section is collapsed on every bind because recycled holders would otherwise
        // keep an earlier row's expanded state.
        accStatementHolder.details_layout.setVisibility(View.GONE);
        // The listener is set anew on each bind and toggles the details section between GONE and
        // VISIBLE.
        accStatementHolder.row_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (accStatementHolder.details_layout.getVisibility() == View.GONE) {
                    accStatementHolder.details_layout.setVisibility(View.VISIBLE);
                } else {
                    accStatementHolder.details_layout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The header, footer and item-count hooks return null or 0; this list has no header or footer
     * rows.
     */
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

    }
    @Override
    public long generateHeaderId(int i) {
        return 0;
    }

    @Override
    public int getAdapterItemCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder newFooterHolder(View view) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder newHeaderHolder(View view) {
        return null;
    }
    @Override
    public int getItemCount() {
        // There is no null check, so the constructor must receive a non-null list.
        return mTransactionsList.size();

    }

    /**
     * Looks up the row's views once, when the holder is created, so binding only sets text and
     * visibility.
     */
    private class AccStatementViewHolder extends UltimateRecyclerviewViewHolder {
        final TextView mTvMerchantID;
        final TextView mTvTranAmount;
        final TextView mTvTrandetails;
        final TextView mTvTranDate;
        final View details_layout;
        final View row_layout;
        final ImageView mArrow;

        AccStatementViewHolder(View v) {
            super(v);
            row_layout=v.findViewById(R.id.row_layout);
            details_layout = v.findViewById(R.id.details_layout);
            mTvTrandetails = (TextView) v.findViewById(R.id.tv_mastercard_tran_details);
            mTvMerchantID = (TextView) v.findViewById(R.id.tv_mastercard_tran_merchant_id);
            mTvTranDate = (TextView) v.findViewById(R.id.tv_mastercard_tran_date);
            mTvTranAmount = (TextView) v.findViewById(R.id.tv_mastercard_tran_value);
            mArrow = (ImageView) v.findViewById(R.id.arrow);
        }

    }

}
