/*
 * Lets the user choose a quantity for each denomination of a brand. Each row shows the card name,
 * the price with the account currency, a struck-through original price when a discount applies,
 * and a number picker whose maximum is the denomination's counter. Every picker change records
 * that picker with its denomination in one map shared by all rows, then posts the map on the event
 * bus in a StoreQuantityChangedEvent, so subscribers receive every selection made so far. The
 * currency comes lazily from the Koin-injected SessionManager.
 */
package com.pelnebex.app.ui.adapters.pelnebex_store;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.bus.BusProvider;
import com.pelnebex.app.entities.pelnebex_store.BrandDenomination;
import com.pelnebex.app.events.StoreQuantityChangedEvent;
import com.pelnebex.app.newArch.managers.SessionManager;
import com.pelnebex.app.ui.widgets.numberPicker.CustomNumberPicker;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class ValuesQuantityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<BrandDenomination> mBrandDenominationList;
    /**
     * Keyed by picker instance, with one entry per picker that has changed. When a recycled picker
     * changes while bound to another position, put replaces its old denomination. Every event is
     * given this same map object.
     */
    private HashMap<CustomNumberPicker, BrandDenomination> mTotalValuesMap = new HashMap<>();
    private Lazy<SessionManager> sessionManager = KoinJavaComponent.inject(SessionManager.class);


    public ValuesQuantityAdapter(Context context, List<BrandDenomination> brandDenominationList) {
        this.mContext = context;
        this.mBrandDenominationList = brandDenominationList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_value_quantity_row, parent, false);
        return new ViewHolderValueQuantity(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderValueQuantity valueQuantity = (ViewHolderValueQuantity) holder;
        final BrandDenomination denomination = mBrandDenominationList.get(position);
        // A null entry leaves its row with whatever its views already show.
        if (denomination != null) {
            valueQuantity.mTvFaceValue.setText(denomination.getCardName());
            // The price gets a leading space and the currency, so currency "$" with price "10"
            // gives " $10". Without a currency the text is not set.
            if (sessionManager.getValue().getSharedAccount() != null && sessionManager.getValue().getSharedAccount().getAccountInfo() != null && sessionManager.getValue().getSharedAccount().getAccountInfo().getCurrency() != null)
                valueQuantity.mTvValue.setText(" " + sessionManager.getValue().getSharedAccount().getAccountInfo().getCurrency() + denomination.getPrice());
            if (denomination.getHasDiscount() == 0) {// no discount
                // The default colours captured in the holder are restored and the original price
                // is hidden, so a recycled row that showed a discount does not keep the red price
                // or the struck-through price.
                valueQuantity.mTvValue.setTextColor(valueQuantity.mDefaultValueColors);
                valueQuantity.mTvFacePrice.setVisibility(View.GONE);
            } else {
                if (sessionManager.getValue().getSharedAccount() != null && sessionManager.getValue().getSharedAccount().getAccountInfo() != null && sessionManager.getValue().getSharedAccount().getAccountInfo().getCurrency() != null)
                    valueQuantity.mTvFacePrice.setText(sessionManager.getValue().getSharedAccount().getAccountInfo().getCurrency() + denomination.getOriginalPrice());
                valueQuantity.mTvValue.setTextColor(mContext.getResources().getColor(R.color.alert));
                // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the view's existing paint flags while
                // adding the strike-through.
                valueQuantity.mTvFacePrice.setPaintFlags(valueQuantity.mTvFacePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                valueQuantity.mTvFacePrice.setVisibility(View.VISIBLE);
            }
            valueQuantity.mQuantity.setMax(denomination.getCounter());
            // The listener is replaced on each bind, so it captures the denomination of the row's
            // current position.
            valueQuantity.mQuantity.setOnNumberPickerChangedListener(new CustomNumberPicker.OnNumberPickerChangedListener() {
                @Override
                public void onNumberPickerChanged(CustomNumberPicker numberPicker) {
                    mTotalValuesMap.put(numberPicker, denomination);
                    BusProvider.getInstance().post(new StoreQuantityChangedEvent(mTotalValuesMap));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mBrandDenominationList.size();
    }

    private class ViewHolderValueQuantity extends RecyclerView.ViewHolder {
        final TextView mTvFaceValue, mTvValue;
        TextView mTvFacePrice;
        final CustomNumberPicker mQuantity;
        final ColorStateList mDefaultValueColors;

        ViewHolderValueQuantity(View itemView) {
            super(itemView);
            mTvFaceValue = itemView.findViewById(R.id.tv_face_value);
            mTvValue = itemView.findViewById(R.id.tv_face_price_discount);
            // The default colours are read here, before any bind turns the text red, so that
            // non-discounted rows can be reset to them.
            mDefaultValueColors = mTvValue.getTextColors();
            mQuantity = itemView.findViewById(R.id.np_quantity);
            mTvFacePrice = itemView.findViewById(R.id.tv_face_price);
        }
    }
}
