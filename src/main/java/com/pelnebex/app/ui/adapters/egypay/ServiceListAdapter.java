/*
 * Inflates the same bills row layout as the charity list and binds it through ButterKnife. Each
 * bind starts the delayed entrance, sets the localized name and a drawable id from the item, and
 * wires a tap to ServiceClicked with that item. setAnimation loads the fall-down animation through
 * mContext, so the context passed in must be able to load app resources. The list is kept by
 * reference, and a null list counts as empty.
 */
package com.pelnebex.app.ui.adapters.egypay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.egypay.ServicesList;
import com.pelnebex.app.utility.LanguageHelper;

import java.util.List;

/**
 * Lists services with a local drawable icon, each row falling into place after a delay that grows
 * with its position, up to a limit.
 */
public class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.ItemRowHolder> {

    private final List<ServicesList> servicesLists;
    private final Context mContext;
    private final ServiceClicked serviceClicked;

    public ServiceListAdapter(Context context, List<ServicesList> servicesList,
                              ServiceClicked serviceClicked) {
        this.servicesLists = servicesList;
        this.mContext = context;
        this.serviceClicked = serviceClicked;
    }

    @NonNull
    @Override
    public ItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_bills_row, parent, false);
        return new ItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemRowHolder holder, int position) {
        // The delay grows by 300 ms per position up to position 3: position 0 starts at once,
        // position 3 and later wait 900 ms.
        setAnimation(holder.itemView,position, Math.min(position, 3) * 300L);
        final ServicesList servicesList = servicesLists.get(position);
        // Only "en" picks the English service name; any other language gets the Arabic one.
        if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
            holder.txtTitle.setText(servicesList.getServiceNameEn());
        } else {
            holder.txtTitle.setText(servicesList.getServiceNameAr());
        }
        // The lambda captures this bind's item, so a recycled row reports the service it currently
        // shows.
        holder.itemView.setOnClickListener(view ->
                serviceClicked.onServiceClick(servicesList));
        // getImage supplies a drawable resource id, so the icon comes from the app's resources,
        // not from the network.
        holder.imgBill.setImageResource(servicesList.getImage());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than a NullPointerException.
        return (servicesLists != null ? servicesLists.size() : 0);
    }

    public interface ServiceClicked {
        void onServiceClick(ServicesList service);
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

    /**
     * Runs two animations on the row with the same delay: a 400 ms property fade toward alpha 1
     * and the fall-down resource animation. For position 2 the delay is 600 ms, so both begin 600
     * ms after the bind. The fade is visible only if the row's alpha starts below 1.
     */
    private void setAnimation(View viewToAnimate, int position, long interval) {
        Animation animation = AnimationUtils.loadAnimation(mContext,
                R.anim.item_animation_fall_down);
        // The start offset lines the resource animation up with the property fade's start delay,
        // so both parts of the entrance begin together.
        animation.setStartOffset(interval);
        viewToAnimate.animate().alpha(1.0F)
                .setDuration(400L)
                .setStartDelay(interval).start();
        viewToAnimate.startAnimation(animation);
    }
}
