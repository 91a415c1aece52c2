/*
 * Lists providers with a name in the current language and a logo loaded through Picasso, and hands
 * the tapped row's Providers to ProviderClicked. Each bind shows the row's spinner, starts the
 * logo load, and hides the spinner from the load callback. Row views come from the holder's
 * ButterKnife binding. The providers list is held by reference, and a null list shows no rows.
 */
package com.pelnebex.app.ui.adapters.egypay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.egypay.Providers;
import com.pelnebex.app.utility.LanguageHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProviderAdapter extends RecyclerView.Adapter<ProviderAdapter.ItemRowHolder> {

    private final List<Providers> providers;
    private final ProviderClicked providerClicked;

    public ProviderAdapter(List<Providers> providers, ProviderClicked providerClicked) {
        this.providers = providers;
        this.providerClicked = providerClicked;
    }

    @NonNull
    @Override
    public ItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_provider_row, parent, false);
        return new ItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemRowHolder itemRowHolder, int position) {
        final Providers provider = providers.get(position);
        // Only "en" selects the English name; every other language gets the Arabic one.
        if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
            itemRowHolder.txtProvider.setText(provider.getProviderNameEn());
        } else {
            itemRowHolder.txtProvider.setText(provider.getProviderNameAr());
        }
        // The spinner is shown before each load because a recycled row may have hidden it while
        // binding its previous item.
        itemRowHolder.progressBar.setVisibility(View.VISIBLE);
        // Both onSuccess and onError hide the spinner, so a failed logo leaves an empty image
        // rather than a spinner that never stops.
        Picasso.get().load(provider.getImage()).into(itemRowHolder.imgProvider, new Callback() {
            @Override
            public void onSuccess() {
                itemRowHolder.progressBar.setVisibility(View.GONE);

            }

            @Override
            public void onError(Exception e) {
                itemRowHolder.progressBar.setVisibility(View.GONE);

            }
        });
        // The click handler captures this bind's provider, so rebinding a recycled row replaces
        // the earlier handler and item.
        itemRowHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                providerClicked.onProviderClick(provider);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list instead of throwing.
        return (providers != null ? providers.size() : 0);
    }

    public interface ProviderClicked {
        void onProviderClick(Providers provider);
    }

    /**
     * Declared as a non-static inner class, so each holder keeps a reference to its enclosing
     * adapter.
     */
    class ItemRowHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_provider)
        ImageView imgProvider;
        @BindView(R.id.txt_provider)
        TextView txtProvider;
        @BindView(R.id.pb_loading)
        ProgressBar progressBar;

        ItemRowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
