/*
 * Lists contacts by name and number and supports filtering by name. Two list references are kept:
 * the full list, and the filtered list that binding and counting use. They start as the same list.
 * getFilter builds a new list of matches from the full list and swaps it in on publish. A tap on a
 * row passes its ContactVO to the listener given at construction.
 */
package com.pelnebex.app.ui.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.interfaces.ContactCickedListner;
import com.pelnebex.app.entities.p2p.ContactVO;

import java.util.ArrayList;
import java.util.List;

public class AllContactsAdapter extends RecyclerView.Adapter<AllContactsAdapter.ContactViewHolder> implements Filterable {

    private ContactCickedListner contactCickedListner;
    /**
     * contactVOList is only read by the filter, and contactVOListFiltered is only reassigned by
     * publishResults; a filter pass never changes the full list.
     */
    private List<ContactVO> contactVOList, contactVOListFiltered;
    private LayoutInflater inflater;

    public AllContactsAdapter(List<ContactVO> contactVOList, ContactCickedListner contactCickedListner, Context context) {
        this.contactVOList = contactVOList;
        this.contactVOListFiltered = contactVOList;
        this.contactCickedListner = contactCickedListner;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.single_contact_view, null);
        return new ContactViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        // Positions index the filtered list, which is what getItemCount also reports.
        ContactVO contactVO = contactVOListFiltered.get(position);
        holder.tvContactName.setText(contactVO.getContactName());
        holder.tvPhoneNumber.setText(contactVO.getContactNumber());
        // The click listener is replaced on every bind, so a recycled row always reports the
        // contact it currently shows.
        holder.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contactCickedListner.onContactClicked(contactVO);
            }
        });
    }


    @Override
    public int getItemCount() {
        return contactVOListFiltered.size();
    }


    public static class ContactViewHolder extends RecyclerView.ViewHolder {
        ImageView ivContactImage;
        TextView tvContactName, tvPhoneNumber;
        View row;

        public ContactViewHolder(View row) {
            super(row);
            ivContactImage = (ImageView) row.findViewById(R.id.ivContactImage);
            tvContactName = (TextView) row.findViewById(R.id.tvContactName);
            tvPhoneNumber = (TextView) row.findViewById(R.id.tvPhoneNumber);
            this.row = row;
        }
    }

    //use for filter
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                ArrayList<ContactVO> filteredList = new ArrayList<>();
                // Query and names are lower-cased for a case-insensitive substring match: "AB"
                // matches "xaby". An empty query matches every contact, because contains("") is
                // true.
                charSequence = charSequence.toString().toLowerCase();
                for (int i = 0; i < contactVOList.size(); i++) {
                    ContactVO contactVO = contactVOList.get(i);
                    if (contactVO.getContactName().toLowerCase().contains(charSequence.toString())) {
                        filteredList.add(contactVO);
                    }
                }
                filterResults.count = filteredList.size();
                filterResults.values = filteredList;
                // Logs the whole matched list at error level on every filter pass.
                Log.e("VALUES", filterResults.values.toString());
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces only the reference the adapter reads, then redraws every row.
                contactVOListFiltered = (List<ContactVO>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
