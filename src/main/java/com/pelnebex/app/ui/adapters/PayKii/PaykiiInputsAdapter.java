/*
 * Renders one editable row per BillerSkuIO and writes what the user types back into that object,
 * so after editing the public billerSkuIOS list carries the entered values. onBindViewHolder sets
 * the label, hint, input type and a maximum length from the item. setInputWatcher then moves the
 * text listener of the recycled field over to the current item.
 */
package com.pelnebex.app.ui.adapters.PayKii;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.paykii.BillerSkuIO;
import com.pelnebex.app.systemDesign.views.AppTextInput;

import java.util.List;

public class PaykiiInputsAdapter extends RecyclerView.Adapter<PaykiiInputsAdapter.ItemRowHolder> {
    public List<BillerSkuIO> billerSkuIOS;

    public PaykiiInputsAdapter(List<BillerSkuIO> billerSkuIOS) {
        this.billerSkuIOS = billerSkuIOS;
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflateView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_paykii_input_row, parent, false);
        return new ItemRowHolder(inflateView);
    }

    @Override
    public void onBindViewHolder(final ItemRowHolder itemRowHolder, int i) {
        BillerSkuIO billerSkuIO = billerSkuIOS.get(i);

        itemRowHolder.txtInputLabel.setText(billerSkuIO.getName());
        itemRowHolder.etInput.setHint(billerSkuIO.getDescription());
        setInputType(itemRowHolder.etInput.getInputEditText(), billerSkuIO);
        // maxLength arrives as a string, and Integer.parseInt throws NumberFormatException if it
        // is not a plain integer, so such an item fails on bind; a value of "10" limits the field
        // to 10 characters.
        itemRowHolder.etInput.getInputEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(billerSkuIO.getMaxLength()))});
        setInputWatcher(itemRowHolder.etInput.getInputEditText(), billerSkuIO);
    }

    private void setInputWatcher(EditText etInput, BillerSkuIO billerSkuIO) {
        Object previousWatcher = etInput.getTag(R.id.input);
        if (previousWatcher instanceof TextWatcher) {
            // Removing the old watcher before setText matters: otherwise setting this row's text
            // would fire it and write that text into the item previously shown in this recycled
            // row.
            etInput.removeTextChangedListener((TextWatcher) previousWatcher);
        }
        etInput.setText(billerSkuIO.getInput());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the trimmed text, so "  12 " is saved as "12" while the field still shows
                // the spaces.
                billerSkuIO.setInput(etInput.getText().toString().trim());
            }
        };
        // Added only after setText, so restoring the saved input does not itself trigger a write.
        etInput.addTextChangedListener(watcher);
        etInput.setTag(R.id.input, watcher);
    }

    @Override
    public int getItemCount() {
        return (null != billerSkuIOS ? billerSkuIOS.size() : 0);
    }

    private void setInputType(EditText inputEditText, BillerSkuIO billerSkuIO) {
        // Only the exact, case-sensitive value "Numeric" gives a number keyboard; every other data
        // type gets plain text.
        if (billerSkuIO.getDataType().equals("Numeric")) {
            inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            inputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    public static class ItemRowHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_input_label)
        TextView txtInputLabel;
        @BindView(R.id.input)
        AppTextInput etInput;
        @BindView(R.id.img_pickContact)
        ImageView imgPickContact;
        @BindView(R.id.txt_tips_msg)
        TextView txtTipsMsg;

        ItemRowHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
