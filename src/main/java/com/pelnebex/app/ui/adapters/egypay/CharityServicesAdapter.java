/*
 * Shows services as rows with a title in the current language and one shared image, and reports
 * the tapped row's Service to the caller's ServiceClicked. RecyclerView calls onCreateViewHolder
 * to inflate a row, whose holder binds its views through ButterKnife. It then calls
 * onBindViewHolder to fill that row for a position. The list reference is kept as given, so later
 * changes to it appear only once the caller notifies the adapter.
 */
package com.pelnebex.app.ui.adapters.egypay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.egypay.Service;
import com.pelnebex.app.utility.LanguageHelper;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CharityServicesAdapter extends RecyclerView.Adapter<CharityServicesAdapter.ItemRowHolder> {

    private final List<Service> servicesLists;
    /**
     * One image URL or path loaded into every row's icon; when null, no load is started and the
     * icon stays as the layout or a recycled row left it.
     */
    private final String image;
    private final ServiceClicked serviceClicked;

    public CharityServicesAdapter(Context context, List<Service> servicesList,
                                  ServiceClicked serviceClicked, String image) {
        this.servicesLists = servicesList;
        this.serviceClicked = serviceClicked;
        this.image = image;
    }

    @NonNull
    @Override
    public ItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_bills_row, parent, false);
        return new ItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemRowHolder holder, int position) {
        // Resets opacity to full, since a recycled row view may come back with another alpha.
        holder.itemView.setAlpha(1.0F);
        final Service servicesList = servicesLists.get(position);
        // Any language other than "en" falls back to the Arabic name.
        if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
            holder.txtTitle.setText(servicesList.getNameEn());
        } else {
            holder.txtTitle.setText(servicesList.getNameAr());
        }
        // The listener captures this position's Service, so a recycled row always reports the item
        // it was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                serviceClicked.onServiceClick(servicesList);
            }
        });

        if (image != null) {
            Picasso.get()
                    .load(image).into(holder.imgBill);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of throwing.
        return (servicesLists != null ? servicesLists.size() : 0);
    }

    public interface ServiceClicked {
        void onServiceClick(Service service);
    }

    static class ItemRowHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_bill)
        ImageView imgBill;
        @BindView(R.id.txt_title)
        TextView txtTitle;

        ItemRowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
