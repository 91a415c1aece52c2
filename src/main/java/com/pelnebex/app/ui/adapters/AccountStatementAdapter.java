/*
 * Renders a list of Transaction records as account statement rows. For each row, onBindViewHolder
 * splits the description into a transaction-id line and the remaining text, and uses card details
 * in place of the description when a card number is present. It then picks one signed amount from
 * the amount, credit and debit fields and formats it to two decimals, coloured by its sign. It
 * also prints the event time, or else the creation date, as day-month-year through formatTranDate.
 * The RecyclerView row count is read from the list size in getItemCount, while the header, footer
 * and alternate-holder overrides return null or zero.
 */
package com.pelnebex.app.ui.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.Transaction;
import com.pelnebex.app.systemDesign.views.AppTextView;
import com.pelnebex.app.utility.Utility;
import com.pelnebex.app.utility.Utils;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AccountStatementAdapter extends UltimateViewAdapter {

    /**
     * Held by reference, so changes the caller makes to this list are seen on the next bind and
     * count.
     */
    private List<Transaction> mTransactionsList;
    private Utility utility;



    public AccountStatementAdapter(List<Transaction> mTransactionsList) {
        this.mTransactionsList = mTransactionsList;
        // Shared Utility instance, used only by formatTranDate to pass each date part through
        // ConvertToEnglish.
        utility = Utility.getInstance();
    }

    @Override
    public AccStatementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AccStatementViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_acc_statement_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Transaction transaction = mTransactionsList.get(position);

        AccStatementViewHolder statementViewHolder = (AccStatementViewHolder) holder;

        if (!Utils.isNullOrEmpty(transaction.getDescription())) {
            String tranDescription = transaction.getDescription();
            // Everything from the "Transaction No" marker to the end becomes the id: "Top up
            // Transaction No 77" gives id "Transaction No 77" and description "Top up ". Without
            // the marker the id is "" and the description is kept whole.
            int tranIdIndex = tranDescription.indexOf("Transaction No");
            String tranId = tranIdIndex >= 0 ? tranDescription.substring(tranIdIndex) : "";
            tranDescription = tranDescription.replace(tranId, "");

            // A debit of exactly "--" marks a row with no debit amount, and those rows get bold
            // description text.
            if ("--".equals(transaction.getDebit())) {
                statementViewHolder.mTvTranDesc.setStyle(AppTextView.Style.BOLD);
            } else {
                statementViewHolder.mTvTranDesc.setStyle(AppTextView.Style.NORMAL);
            }

            // The holder constructor hides this view, and a recycled holder may have been hidden
            // by the else branch below, so each bind with a description sets it back to visible.
            statementViewHolder.mTvTranId.setVisibility(View.VISIBLE);

            statementViewHolder.mTvTranId.setText(tranId);
            statementViewHolder.mTvTranDesc.setText(tranDescription);
            // The merchant text is set only when the merchant differs, case-insensitively, from
            // one fixed name.
            if (!transaction.getMerchant().equalsIgnoreCase("paykii")) {
                statementViewHolder.mTvMerchantName.setText(transaction.getMerchant());
            }
        } else {
            statementViewHolder.mTvTranId.setVisibility(View.GONE);
        }

        // A card number overrides the description and merchant text set above: display text
        // "Payment", type "CT" and number "**** 1234" give "Payment\nCT **** 1234", with the
        // merchant id in the merchant view.
        if (!Utils.isNullOrEmpty(transaction.getCardNumber())) {
            String tranDescription = transaction.getDisplayText() + "\n" + transaction.getCardType() + " " + (transaction.getCardNumber());
            statementViewHolder.mTvTranDesc.setText(tranDescription);
            statementViewHolder.mTvMerchantName.setText(transaction.getMerchantId());
        }

        // Later checks overwrite earlier ones, so debit wins over credit and credit wins over
        // amount. A value containing "--" counts as absent: amount "10", credit "--" and debit "5"
        // give "-5".
        String amt = "";

        if (!Utils.isNullOrEmpty(transaction.getAmount())) {
            amt = transaction.getAmount();
        }
        if (!Utils.isNullOrEmpty(transaction.getCredit()) && !transaction.getCredit().contains("--")) {
            amt = transaction.getCredit();
        }
        if (!Utils.isNullOrEmpty(transaction.getDebit()) && !transaction.getDebit().contains("--")) {
            amt = "-" + transaction.getDebit();
        }

        // Stays 0 when parsing fails, so a bad amount shows "0.00" in the non-negative colour.
        float amtLong = 0;
        try {
            float dd = Float.parseFloat(amt);
            // Locale.US keeps a dot decimal separator, so the second parseFloat can read the
            // formatted text: "-5" becomes "-5.00" and amtLong becomes -5.0.
            amt = String.format(Locale.US, "%.2f", dd);

            amtLong = Float.parseFloat(amt);
        } catch (Exception ex) {
            amt = "0.00";
        }
        // Only a value below zero gets the first colour; zero and positive amounts share the
        // second.
        if(amtLong < 0){
            statementViewHolder.mTvTranAmount.setTextColor(Color.parseColor("#F25656"));
        }else{
            statementViewHolder.mTvTranAmount.setTextColor(Color.parseColor("#4EB849"));
        }

        // The currency is joined to the amount with no space, e.g. currency "X" and "-5.00" give
        // "X-5.00".
        statementViewHolder.mTvTranAmount.setText(transaction.getTrnCurrency() +amt);
        // Both time fields must match "yyyy-MM-dd HH:mm:ss". On a parse failure the stack trace is
        // printed and the date view keeps its previous text.
        SimpleDateFormat inputDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        if (!Utils.isNullOrEmpty(transaction.getEventTime())) {
            try {
                String event = "" + transaction.getEventTime();
                Date mDate = inputDate.parse(event);
                statementViewHolder.mTvTranDate.setText(formatTranDate(mDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            if (!Utils.isNullOrEmpty(transaction.getCreationDate())) {
                try {
                    String event = "" + transaction.getCreationDate();
                    Date mDate =  inputDate.parse(event);
                    statementViewHolder.mTvTranDate.setText(formatTranDate(mDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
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
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public long generateHeaderId(int i) {
        return 0;
    }

    /**
     * This count, not getAdapterItemCount, follows the transaction list size.
     */
    @Override
    public int getItemCount() {
        return mTransactionsList.size();
    }

    /**
     * Looks up the five row views once per holder; the id view starts hidden until a bind finds a
     * description.
     */
    private class AccStatementViewHolder extends UltimateRecyclerviewViewHolder {
        final AppTextView mTvTranDesc;
        final TextView mTvTranId;
        final TextView mTvTranDate;
        final TextView mTvTranAmount;
        final TextView mTvMerchantName;

        AccStatementViewHolder(View itemView) {
            super(itemView);
            mTvTranDesc = itemView.findViewById(R.id.tv_adapter_acc_statement_tran_desc);
            mTvTranId = itemView.findViewById(R.id.tv_adapter_acc_statement_tran_id);
            mTvTranId.setVisibility(View.GONE);
            mTvTranDate = itemView.findViewById(R.id.tv_adapter_acc_statement_tran_date);
            mTvTranAmount = itemView.findViewById(R.id.tv_adapter_acc_statement_tran_amount);
            mTvMerchantName = itemView.findViewById(R.id.tv_adapter_acc_statement_tran_merchant);
        }
    }

    /**
     * Builds "dd-MM-yyyy" from three default-locale formatters, passing each part through
     * ConvertToEnglish before joining. Day 7 of month 9 gives "07-09-" followed by the four-digit
     * year.
     */
    private String formatTranDate(Date date) {
        SimpleDateFormat dayFormat, monthFormat, yearFormat;

        dayFormat = new SimpleDateFormat("dd");
        monthFormat = new SimpleDateFormat("MM");
        yearFormat = new SimpleDateFormat("yyyy");

        String dateFormatted;
        dateFormatted = utility.ConvertToEnglish(dayFormat.format(date)) + "-";
        dateFormatted += utility.ConvertToEnglish(monthFormat.format(date)) + "-";
        dateFormatted += utility.ConvertToEnglish(yearFormat.format(date));
        return dateFormatted;
    }
}
