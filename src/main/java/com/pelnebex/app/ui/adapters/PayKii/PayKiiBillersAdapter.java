/*
 * Lists billers in a RecyclerView, one row per entry of the list passed in, which is kept by
 * reference and not copied. Each row is inflated from adapter_provider_row and its views are bound
 * by ItemRowHolder. onBindViewHolder fills in the name for the current language, loads the icon
 * with Picasso and forwards a tap to the BillerClicked callback with that row's biller.
 */
package com.pelnebex.app.ui.adapters.PayKii;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.paykii.PayKiiBillers;
import com.pelnebex.app.utility.LanguageHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PayKiiBillersAdapter extends RecyclerView.Adapter<PayKiiBillersAdapter.ItemRowHolder> {
    private List<PayKiiBillers> billers;
    private Context mContext;
    private BillerClicked providerClicked;

    public PayKiiBillersAdapter(Context context, List<PayKiiBillers> billers, BillerClicked providerClicked) {
        this.billers = billers;
        mContext = context;
        this.providerClicked = providerClicked;
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflateView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_provider_row, parent, false);
        return new ItemRowHolder(inflateView);
    }

    @Override
    public void onBindViewHolder(final ItemRowHolder itemRowHolder, int i) {
        PayKiiBillers payKiiBillers = billers.get(i);

        // Only the exact code "en" picks the English name; any other language shows the Arabic
        // one.
        if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
            itemRowHolder.txtProvider.setText(payKiiBillers.getBillerEnName());
        } else {
            itemRowHolder.txtProvider.setText(payKiiBillers.getBillerArName());
        }

        itemRowHolder.progressBar.setVisibility(View.GONE);

        // Picasso cancels an earlier request for the same ImageView when a new one starts. The
        // null branch cancels it explicitly and clears the image, so a recycled row neither keeps
        // nor later receives the previous biller's icon.
        if (payKiiBillers.getIcon() != null) {
            Picasso.get()
                    .load(payKiiBillers.getIcon())
                    .into(itemRowHolder.imgProvider, new Callback() {
                        @Override
                        public void onSuccess() {
                            itemRowHolder.progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Exception e) {
                            itemRowHolder.progressBar.setVisibility(View.GONE);
                        }
                    });
        } else {
            Picasso.get().cancelRequest(itemRowHolder.imgProvider);
            itemRowHolder.imgProvider.setImageDrawable(null);
        }

        // The listener is replaced on every bind, so it always reports the biller currently bound
        // to this row.
        itemRowHolder.itemView.setOnClickListener(v -> {
            providerClicked.onBillerClick(payKiiBillers);
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return (null != billers ? billers.size() : 0);
    }

    class ItemRowHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_provider)
        ImageView imgProvider;
        @BindView(R.id.pb_loading)
        ProgressBar progressBar;
        @BindView(R.id.txt_provider)
        TextView txtProvider;

        ItemRowHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface BillerClicked {
        void onBillerClick(PayKiiBillers billers);
    }
}
