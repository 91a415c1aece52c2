/*
 * Lists PayKii services in a RecyclerView with a staggered entry animation. Each bind starts the
 * fall-down animation on the row with a delay based on its position and shows the English or
 * Arabic name according to the current language. It also loads the icon with Picasso and sends
 * taps to the ServiceClicked callback with that row's service.
 */
package com.pelnebex.app.ui.adapters.PayKii;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.paykii.PayKiiServicesList;
import com.pelnebex.app.utility.LanguageHelper;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PaykiiServiceListAdapter extends RecyclerView.Adapter<PaykiiServiceListAdapter.ItemRowHolder> {
    private List<PayKiiServicesList> servicesLists;
    private Context mContext;
    private int lastPosition = -1;
    private ServiceClicked serviceClicked;

    public PaykiiServiceListAdapter(Context context, List<PayKiiServicesList> servicesLists, ServiceClicked serviceClicked) {
        this.servicesLists = servicesLists;
        mContext = context;
        this.serviceClicked = serviceClicked;
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflateView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_bills_row, parent, false);
        return new ItemRowHolder(inflateView);
    }

    @Override
    public void onBindViewHolder(final ItemRowHolder itemRowHolder, int i) {
        // Runs on every bind; the delay grows by 300 ms per position up to position 3, so rows
        // from position 3 on wait 900 ms.
        setAnimation(itemRowHolder.itemView, i, Math.min(i, 3) * 300L);
        PayKiiServicesList servicesList = servicesLists.get(i);
        // Only "en" selects the English name; other languages show the Arabic one.
        if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
            itemRowHolder.txtTitle.setText(servicesList.getEn());
        } else {
            itemRowHolder.txtTitle.setText(servicesList.getAr());
        }

        // Replaced on each bind, so a recycled row reports the service now bound to it.
        itemRowHolder.itemView.setOnClickListener(v -> {
            serviceClicked.onServiceClick(servicesList);
        });

        // Without an icon, the pending request is cancelled and the image cleared, so a recycled
        // row neither keeps nor later receives the old service's icon.
        if (servicesList.getIcon() != null) {
            Picasso.get()
                    .load(servicesList.getIcon())
                    .into(itemRowHolder.imgBill);
        } else {
            Picasso.get().cancelRequest(itemRowHolder.imgBill);
            itemRowHolder.imgBill.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return (null != servicesLists ? servicesLists.size() : 0);
    }

    class ItemRowHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_bill)
        ImageView imgBill;
        @BindView(R.id.txt_title)
        TextView txtTitle;

        ItemRowHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The value passed as duration is used as the start delay of both animations, while the alpha
     * fade itself lasts 400 ms; for example, a row at position 2 starts fading after 600 ms.
     */
    private void setAnimation(View viewToAnimate, int position, long duration) {
        // Fades and drops the row in, delayed by the given offset
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.item_animation_fall_down);
        animation.setStartOffset(duration);
        viewToAnimate.animate().alpha(1).setDuration(400).setStartDelay(duration).start();
        // The fall-down resource animation runs alongside the alpha animation and waits for the
        // same offset.
        viewToAnimate.startAnimation(animation);
        lastPosition = position;

    }

    public interface ServiceClicked {
        void onServiceClick(PayKiiServicesList service);
    }
}
