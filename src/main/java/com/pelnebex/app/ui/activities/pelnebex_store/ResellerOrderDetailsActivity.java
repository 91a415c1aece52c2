/*
 * Shows one past order passed in as a serialized MyOrders under Extras.ORDER. onCreate binds the
 * views, sets the toolbar with an up arrow, and hands the order to initViews, which fills the
 * brand name, item count, totals, date, order id and pin code and lists the order's items through
 * ResellerOrdersDetailsAdapter. The up arrow closes the screen.
 */
package com.pelnebex.app.ui.activities.pelnebex_store;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.pelnebex_store.MyOrders;
import com.pelnebex.app.entities.pelnebex_store.OrderItem;
import com.pelnebex.app.ui.adapters.pelnebex_store.ResellerOrdersDetailsAdapter;
import com.pelnebex.app.utility.LanguageHelper;

public class ResellerOrderDetailsActivity extends AppCompatActivity {

    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.txt_brand_title)
    TextView txtBrandTitle;
    @BindView(R.id.txt_grand_total)
    TextView txtGrandTotal;
    @BindView(R.id.txt_total_amount)
    TextView txtTotalAmount;
    @BindView(R.id.tv_reseller_payment_summary_total_price)
    TextView tvResellerPaymentSummaryTotalPrice;
    @BindView(R.id.tv_payment_summary_value)
    TextView tvPaymentSummaryValue;
    @BindView(R.id.recycler_store_payment_summary_quantities)
    RecyclerView recyclerStorePaymentSummaryQuantities;
    @BindView(R.id.txt_date)
    TextView txtDate;
    @BindView(R.id.txt_code_value)
    TextView txtCodeValue;
    @BindView(R.id.txt_order_id)
    TextView txtOrderId;
    ResellerOrdersDetailsAdapter resellerOrdersDetailsAdapter;
    @BindView(R.id.layou_data)
    LinearLayout layouData;
    @BindView(R.id.txt_header)
    TextView txtHeader;
    @BindView(R.id.txt_header_items)
    TextView txtHeaderItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reseller_order_details);

        ButterKnife.bind(this);

        setSupportActionBar(mainToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The caller must supply extras holding a MyOrders under Extras.ORDER; this is read with
        // no null check.
        MyOrders myOrder = (MyOrders) getIntent().getExtras().getSerializable(ResellerOrderDetailsActivity.Extras.ORDER);
        initViews(myOrder);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // Every item, handled or not, is reported as consumed.
        return true;
    }

    private void initViews(MyOrders myOrder) {
        txtHeader.setVisibility(View.GONE);
        tvToolbarTitle.setText(getString(R.string.label_order_details));

        txtHeaderItems.setText("" + myOrder.getItemDetails().getQuantity());
        if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
            // The brand name is taken from the first item, so the order's data list must hold at
            // least one entry.
            txtBrandTitle.setText(myOrder.getItemDetails().getData().get(0).getBrandNameEn());
        } else {
            txtBrandTitle.setText(myOrder.getItemDetails().getData().get(0).getBrandNameAr());
        }
        if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
            // English puts the dollar sign first and other languages put it last, so 12.5 shows as
            // "$12.5" or "12.5 $".
            txtTotalAmount.setText("$" + myOrder.getTotalPrice());
            tvResellerPaymentSummaryTotalPrice.setText("$" + myOrder.getGrandTotal());
        } else {
            txtTotalAmount.setText(myOrder.getTotalPrice() + " $");
            tvResellerPaymentSummaryTotalPrice.setText(myOrder.getGrandTotal() + " $");
        }

        String date = myOrder.getCareatedAt().getDate();
        // Keeps only the text before the first space, dropping the time part; the date string must
        // contain a space or substring fails.
        String newDate = date.substring(0, date.indexOf(" "));

        txtDate.setText(newDate);
        txtOrderId.setText("" + myOrder.getOrderId());
        txtCodeValue.setText(myOrder.getPinCode());
        // The adapter lists every item in the order, while the header and title above come from
        // the order totals and its first item.
        resellerOrdersDetailsAdapter = new ResellerOrdersDetailsAdapter(this, myOrder.getItemDetails().getData());
        recyclerStorePaymentSummaryQuantities.setAdapter(resellerOrdersDetailsAdapter);

    }

    /**
     * Key that callers must use when putting the order into the intent.
     */
    public interface Extras {
        String ORDER = "EXTRA_ORDER";
    }
}
