/*
 * Lists purchasable products as cards and highlights the one the user picked by swapping the
 * background and text colors. A tap stores the row's position, reports the product through
 * OnProductSelected and redraws every row so the previous highlight is removed. No row is
 * highlighted until the first tap.
 */
package com.pelnebex.app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.MondiaProduct;

import java.util.List;

public class ModiaProductsAdapter extends RecyclerView.Adapter<ModiaProductsAdapter.BrandItemHolder> {
    @Override
    public BrandItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the item_balance layout; there is a single view type.
        return new BrandItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance, parent, false));
    }

    private List<MondiaProduct> mondiaProducts;
    private Context mContext;
    /**
     * -1 matches no position, so all rows start unselected.
     */
    private int selectedPosition = -1;
    private OnProductSelected onProductSelected;

    /**
     * The third argument is the click listener, not a position, despite its parameter name.
     */
    public ModiaProductsAdapter(Context context, List<MondiaProduct> mondiaProducts, OnProductSelected selectedPosition) {
        this.mondiaProducts = mondiaProducts;
        this.mContext = context;
        this.onProductSelected = selectedPosition;
    }

    @Override
    public void onBindViewHolder(BrandItemHolder holder, int position) {
        final MondiaProduct mondiaProduct = mondiaProducts.get(position);
        // Builds text such as "EUR 10" from the currency and price, with a single space between
        // them.
        holder.txtBalance.setText(mondiaProduct.getCurrency() + " " + mondiaProduct.getPrice());
        holder.txtValue.setText("$ " + mondiaProduct.getValue());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time is stored; notifyDataSetChanged then rebinds
                // all rows, which refreshes each captured position and moves the highlight.
                selectedPosition = position;
                onProductSelected.onProductClick(mondiaProduct);
                notifyDataSetChanged();

            }
        });
        // The selected row inverts the two colors used by the other rows, and both branches set
        // every view, so a recycled holder never keeps a previous row's colors.
        if (position == selectedPosition) {
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.main_text_color));
            holder.txtBalance.setTextColor(mContext.getResources().getColor(R.color.third_colored));
            holder.txtBalanceLabel.setTextColor(mContext.getResources().getColor(R.color.third_colored));
            holder.txtPelnebexLabel.setTextColor(mContext.getResources().getColor(R.color.third_colored));
            holder.imgTransfer.setColorFilter(mContext.getResources().getColor(R.color.third_colored));
            holder.txtValue.setTextColor(mContext.getResources().getColor(R.color.third_colored));
        } else {
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.third_colored));
            holder.txtBalance.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
            holder.txtBalanceLabel.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
            holder.txtPelnebexLabel.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
            holder.imgTransfer.setColorFilter(mContext.getResources().getColor(R.color.main_text_color));
            holder.txtValue.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
        }
    }

    @Override
    public int getItemCount() {
        // A null product list is treated as empty rather than failing.
        return mondiaProducts != null ? mondiaProducts.size() : 0;
    }

    class BrandItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_balance_label)
        TextView txtBalanceLabel;
        @BindView(R.id.txt_balance)
        TextView txtBalance;
        @BindView(R.id.img_transfer_)
        ImageView imgTransfer;
        @BindView(R.id.txt_pelnebex_label)
        TextView txtPelnebexLabel;
        @BindView(R.id.txt_value)
        TextView txtValue;

        BrandItemHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields by looking up each id in itemView; a missing view fails
            // here at holder creation instead of later during binding.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback receiving the tapped product; it is called before the rows are redrawn.
     */
    public interface OnProductSelected {
        void onProductClick(MondiaProduct product);
    }
}
