/*
 * Groups card transactions by calendar day and shows them as a RecyclerView list where each day
 * header row is followed by that day's transaction rows. getSectionedData turns the raw
 * transactions into one flat mTransactionsList of DateItem and GeneralItem entries, with the
 * newest day first. getItemViewType reads each entry's type so onCreateViewHolder inflates the
 * matching layout. onBindViewHolder then casts the entry at the same position back to its subtype
 * to fill the row. The three SimpleDateFormat fields are shared by grouping, sorting and binding.
 */
package com.pelnebex.app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MasterCardLstTransActivitiesAdapter extends UltimateViewAdapter {
    /**
     * Flat display list where each adapter position is an index into this list; headers and
     * transactions are interleaved, so a position does not match an index in the caller's
     * transaction list.
     */
    List<ListItem> mTransactionsList = new ArrayList<>();
    /**
     * Pattern every transaction date must match to be parsed, both when grouping and when binding
     * a row.
     */
    DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    /**
     * Day pattern used as the grouping key and as the header text; sorting parses keys back with
     * this same pattern.
     */
    DateFormat formatDate = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
    /**
     * Time-only pattern for transaction rows, since the day is already shown in the header above
     * them.
     */
    DateFormat formatTime = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
    private Utility utility;

    /**
     * Sections are built here, before any binding, so getItemCount is correct as soon as the
     * adapter is attached.
     */
    public MasterCardLstTransActivitiesAdapter(List<MasterCardTransaction> transactions) {
        getSectionedData(transactions);
        this.utility = Utility.getInstance();
    }

    /**
     * Each call builds its own grouping map and appends to mTransactionsList, so a day present in
     * two separate batches gets a header in each batch. Within a day, transactions keep their
     * input order because each group list is appended in iteration order.
     */
    private void getSectionedData(List<MasterCardTransaction> transactions) {
        Map<String, List<MasterCardTransaction>> groupedHashMap = new HashMap<>();
        for (MasterCardTransaction masterCardTransaction : transactions) {
            try {
                // A transaction whose date does not match the pattern throws ParseException, is
                // caught below and is left out of the list entirely.
                Date date = format.parse(masterCardTransaction.getTransactionDate());
                // Dropping the time part makes all transactions of one day share a key, e.g. two
                // timestamps on the same day at 09:00:00 and 18:30:00 both map to one day string.
                String groupKey = formatDate.format(date);
                if (groupedHashMap.containsKey(groupKey)) {
                    // The key is already in the HashMap; add the pojo object
                    // against the existing key.
                    groupedHashMap.get(groupKey).add(masterCardTransaction);
                } else {
                    // The key is not there in the HashMap; create a new key-value pair
                    List<MasterCardTransaction> list = new ArrayList<>();
                    list.add(masterCardTransaction);
                    groupedHashMap.put(groupKey, list);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Newest dates first
        ArrayList<String> keysList = new ArrayList<>(groupedHashMap.keySet());
        // Keys are compared as parsed Dates rather than as strings, because a day-first string
        // sorts by day number before month and year and would not follow the calendar.
        Collections.sort(keysList, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                Date dt1 = null;
                Date dt2 = null;
                try {
                    dt1 = formatDate.parse(o1);
                    dt2 = formatDate.parse(o2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Comparing the second date to the first gives descending order, so the most
                // recent day comes first.
                return dt2.compareTo(dt1);            }
        });
        // For a later day B with one transaction and an earlier day A with two, the list becomes
        // [header B, txn, header A, txn, txn].
        for (String key : keysList) {
            DateItem dateItem = new DateItem();
            dateItem.setDate(key);
            mTransactionsList.add(dateItem);
            // Add all elements of the group to the data list
            for (MasterCardTransaction pojoOfJsonArray : groupedHashMap.get(key)) {
                GeneralItem generalItem = new GeneralItem();
                generalItem.setPojoOfJsonArray(pojoOfJsonArray);
                mTransactionsList.add(generalItem);
            }
        }
    }


    @Override
    public int getItemViewType(int pos) {
        // The returned ListItem.TYPE_DATE or TYPE_GENERAL value is what onCreateViewHolder
        // receives as viewType.
        return mTransactionsList.get(pos).getType();
    }

    @Override
    public int getItemCount() {
        return mTransactionsList != null ? mTransactionsList.size() : 0;
    }

    /**
     * These single-argument hooks return null; rows are created only by the two-argument
     * onCreateViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Any viewType other than the two ListItem constants leaves holder null.
        switch (viewType) {
            case ListItem.TYPE_DATE:
                View dateRow = inflater.inflate(R.layout.adapter_date_row, parent, false);
                holder = new MasterCardLstTransActivitiesAdapter.DateViewHolder(dateRow);
                break;
            case ListItem.TYPE_GENERAL:
                View transaction = inflater.inflate(R.layout.adapter_mastercard_statement_activities_row, parent, false);
                holder = new MasterCardLstTransActivitiesAdapter.AccStatementViewHolder(transaction);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holder's type was fixed when it was created for this position's type, so it matches
        // the entry cast below.
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case ListItem.TYPE_GENERAL:
                final MasterCardTransaction masterCardTransactionPojo = ((GeneralItem) mTransactionsList.get(position)).getPojoOfJsonArray();
                final AccStatementViewHolder accStatementHolder = (AccStatementViewHolder) holder;
                accStatementHolder.mTvservice_name.setText(masterCardTransactionPojo.getMerchantID());
                accStatementHolder.mTvTrandetails.setText(masterCardTransactionPojo.getDescription());
                // A type of "d" marks a debit and is shown with a leading minus; any other type
                // shows the credit value unsigned.
                if(masterCardTransactionPojo.getTransactionType().equals("d")) {
                    accStatementHolder.mTvTranAmount.setText("-"+masterCardTransactionPojo.getDebit());
                }else{
                    accStatementHolder.mTvTranAmount.setText(masterCardTransactionPojo.getCredit());
                }
                // Holders are recycled, so the details section is collapsed on every bind;
                // otherwise a row could appear expanded because an earlier row was tapped.
                accStatementHolder.details_layout.setVisibility(View.GONE);
                // The listener is replaced on each bind and toggles the details section between
                // GONE and VISIBLE.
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
                // Only the time of day is written here; the day comes from the header row.
                if(!Utils.isNullOrEmpty(masterCardTransactionPojo.getTransactionDate())) {
                    try {
                        Date date = format.parse(masterCardTransactionPojo.getTransactionDate() + "");
                        accStatementHolder.mTvTranDate.setText(formatTime.format(date));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;

            case ListItem.TYPE_DATE:
                // The header text is the grouping key itself, in day-month-year form.
                MasterCardLstTransActivitiesAdapter.DateItem dateItem = (MasterCardLstTransActivitiesAdapter.DateItem) mTransactionsList.get(position);
                DateViewHolder dateViewHolder = (DateViewHolder) holder;
                dateViewHolder.date.setText(dateItem.date);
                break;
        }

    }

    /**
     * Appends sections for the new batch after the existing entries; unlike clear, it does not
     * call notifyDataSetChanged.
     */
    public void addAll(List<MasterCardTransaction> masterCardTransactions) {
        getSectionedData(masterCardTransactions);

    }

    /**
     * Empties the display list and redraws, after which getItemCount returns 0.
     */
    public void clear() {
        mTransactionsList.clear();
        notifyDataSetChanged();
    }

    /**
     * Header, footer and item-count hooks of the base adapter return 0 or null here; the list has
     * no header or footer rows.
     */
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
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

    }

    /**
     * Holds one transaction row; row_layout is the tap target and details_layout is the part that
     * expands and collapses.
     */
    private class AccStatementViewHolder extends UltimateRecyclerviewViewHolder {

        final TextView mTvservice_name;
        final TextView mTvTranAmount;
        final TextView mTvTrandetails;
        final TextView mTvTranDate;
        final View details_layout;
        final View row_layout;

        AccStatementViewHolder(View v) {
            super(v);
            mTvservice_name = (TextView) v.findViewById(R.id.tv_mastercard_tran_service_name);
            mTvTrandetails = (TextView) v.findViewById(R.id.tv_mastercard_tran_details);
            mTvTranDate = (TextView) v.findViewById(R.id.tv_mastercard_tran_date);
            details_layout = v.findViewById(R.id.details_layout);
            row_layout = v.findViewById(R.id.row_layout);
            mTvTranAmount = (TextView) v.findViewById(R.id.tv_mastercard_tran_value);
        }

    }

    /**
     * The two constants are the only view types this adapter handles.
     */
    public abstract class ListItem {
        public static final int TYPE_DATE = 0;
        public static final int TYPE_GENERAL = 1;

        abstract public int getType();
    }

    /**
     * The date row layout's root view is cast directly to TextView, so that layout's root must be
     * a TextView.
     */
    class DateViewHolder extends RecyclerView.ViewHolder {

        TextView date;

        public DateViewHolder(View v) {
            super(v);
            date = (TextView) v;
        }
    }

    /**
     * Wraps one transaction so it can sit in the same list as the headers.
     */
    public class GeneralItem extends ListItem {

        private MasterCardTransaction pojoOfJsonArray;

        public MasterCardTransaction getPojoOfJsonArray() {
            return pojoOfJsonArray;
        }

        public void setPojoOfJsonArray(MasterCardTransaction pojoOfJsonArray) {
            this.pojoOfJsonArray = pojoOfJsonArray;
        }

        @Override
        public int getType() {
            return TYPE_GENERAL;
        }
    }

    /**
     * Header entry carrying the day string shown above its transactions.
     */
    public class DateItem extends ListItem {

        private String date;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        @Override
        public int getType() {
            return TYPE_DATE;
        }
    }
}
