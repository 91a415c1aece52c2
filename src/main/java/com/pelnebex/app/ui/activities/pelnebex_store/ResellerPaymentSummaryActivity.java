/*
 * Shows an order summary for the gift-card denominations chosen for one brand and country, then
 * runs a two-step purchase against the store API. onCreate reads the BrandCountry and brand
 * extras, fills the header, totals and quantity list, builds the ItemDetails request body, and at
 * once sends a check-order request whose response supplies fees and a token pair. The buy button
 * then opens the funding screen, repeats the check-order, or sends the payment with those tokens.
 * A confirmed payment lowers the cached session balance, posts balance and success events on the
 * Otto bus, and opens the success screen.
 */
package com.pelnebex.app.ui.activities.pelnebex_store;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.LogUtils;
import com.pelnebex.app.R;
import com.pelnebex.app.api.pelnebex_store.entities.BaseResponse;
import com.pelnebex.app.api.pelnebex_store.listener.BaseListener;
import com.pelnebex.app.api.pelnebex_store.service.check_order.ResellerCheckOrderService;
import com.pelnebex.app.api.pelnebex_store.service.payment.PaymentService;
import com.pelnebex.app.bus.BusProvider;
import com.pelnebex.app.entities.pelnebex_store.BrandCountry;
import com.pelnebex.app.entities.pelnebex_store.BrandDenomination;
import com.pelnebex.app.entities.pelnebex_store.ItemDetails;
import com.pelnebex.app.entities.pelnebex_store.Order;
import com.pelnebex.app.entities.pelnebex_store.OrderFees;
import com.pelnebex.app.entities.pelnebex_store.OrderResponse;
import com.pelnebex.app.events.BalanceUpdateEvent;
import com.pelnebex.app.events.StorePaymentSuccessEvent;
import com.pelnebex.app.newArch.managers.SessionManager;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.topup.FundActivity;
import com.pelnebex.app.ui.adapters.pelnebex_store.ResellerPaymentSummaryAdapter;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.LanguageHelper;
import com.google.common.reflect.TypeToken;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class ResellerPaymentSummaryActivity extends AppCompatActivity {
    /**
     * Sum of price times quantity over all denominations, set in fillData; the confirm callback
     * subtracts it from the cached balance.
     */
    double total;
    private BrandCountry mBrandCountry;
    private ItemDetails itemDetails;
    private String mBrandTitle;
    private int mBrandId;
    /**
     * False only when a session account with account info exists and its balance check fails;
     * onViewClicked uses it to decide whether the buy button opens funding.
     */
    private boolean isFunded;
    /**
     * Koin lazy handles; getValue resolves the instance on first use.
     */
    private Lazy<SessionManager> sessionManager = KoinJavaComponent.inject(SessionManager.class);
    private Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.img_toolbar_right_icon)
    ImageView imgToolbarRightIcon;
    @BindView(R.id.txt_header)
    TextView txtHeader;
    @BindView(R.id.txt_header_items)
    TextView txtHeaderItems;
    @BindView(R.id.recycler_store_payment_summary_quantities)
    RecyclerView recyclerStorePaymentSummaryQuantities;
    @BindView(R.id.tv_reseller_payment_summary_total_price)
    TextView tvResellerPaymentSummaryTotalPrice;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.txt_total_amount)
    TextView txtTotalAmount;
    @BindView(R.id.txt_grand_total)
    TextView txtGrandTotal;
    @BindView(R.id.txt_no_fund)
    TextView txtNoFund;
    @BindView(R.id.btn_buy_now)
    Button btnBuyNow;
    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;
    /**
     * Summed quantity across all denominations, used for the item-count header.
     */
    int quantities;
    /**
     * Parallel arrays with one entry per denomination at the same index, packed into the Order
     * sent with the check-order request.
     */
    String[] quantity;
    String[] price;
    String[] counter;
    String[] types;
    String[] denoIds;
    String[] kry;
    /**
     * Token pair from the first check-order response; both stay null until it arrives, and
     * onViewClicked uses them to choose between repeating the check-order and confirming.
     */
    String token;
    String encryptedToken;
    @BindView(R.id.pb_activity_reseller_details)
    ProgressBar pbActivityResellerDetails;
    @BindView(R.id.tv_summary_total_fees)
    TextView tvSummaryTotalFees;
    @BindView(R.id.tv_toolbar_subtitle)
    TextView tvToolbarSubtitle;
    @BindView(R.id.layou_fees)
    LinearLayout layoutFees;
    protected Bus bus = BusProvider.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reseller_payment_summary);
        // ButterKnife.bind must run before any bound view is touched, and parseIntentData before
        // initViews and fillData, which read mBrandTitle and mBrandId; fillData must also precede
        // requestPaymentService because the request body is built from itemDetails.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the Subscribe handlers below receive
        // events only during that span.
        BusProvider.getInstance().register(this);
        parseIntentData();

        Toolbar mainToolbar = findViewById(R.id.main_toolbar);
        tvToolbarTitle.setText(getString(R.string.label_order_summary));
        setSupportActionBar(mainToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mBrandCountry = (BrandCountry) getIntent().getSerializableExtra(Extras.BRAND_COUNTRY);
        initViews(mBrandCountry);
        fillData(mBrandCountry);
        // The check-order starts as soon as the screen opens; until its response arrives, the
        // token pair stays null.
        requestPaymentService();
    }

    /**
     * Walks the denominations once to fill the parallel arrays, with every type fixed to c, then
     * wraps them in an Order inside ItemDetails along with the brand id, the country and the total
     * as text. The key comes from the first denomination, so the list must hold at least one entry
     * or get(0) throws. Example: one denomination with quantity 2 and price 5.00 yields quantity
     * {"2"}, price {"5.00"} and a total sent as "10.0".
     */
    private void fillData(BrandCountry mBrandCountry) {
        total = calculateTotal((ArrayList<BrandDenomination>) mBrandCountry.getDenominations());

        counter = new String[mBrandCountry.getDenominations().size()];
        quantity = new String[mBrandCountry.getDenominations().size()];
        price = new String[mBrandCountry.getDenominations().size()];
        kry = new String[mBrandCountry.getDenominations().size()];
        types = new String[mBrandCountry.getDenominations().size()];
        denoIds = new String[mBrandCountry.getDenominations().size()];
        for (int i = 0; i < mBrandCountry.getDenominations().size(); i++) {
            counter[i] = String.valueOf(mBrandCountry.getDenominations().get(i).getCounter());
            quantity[i] = String.valueOf(mBrandCountry.getDenominations().get(i).getQuantity());
            price[i] = mBrandCountry.getDenominations().get(i).getPrice();
            kry[i] = mBrandCountry.getDenominations().get(i).getKry();
            denoIds[i] = String.valueOf(mBrandCountry.getDenominations().get(i).getDenoId());
            types[i] = "c";
        }

        Order order = new Order(quantity, price, counter, denoIds, types, kry);

        itemDetails = new ItemDetails(String.valueOf(mBrandId),
                String.valueOf(mBrandCountry.getCountryId()),
                mBrandCountry.getCountryNameEn(),
                mBrandCountry.getDenominations().get(0).getKey(),
                String.valueOf(total),
                order);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

        }
        return true;
    }

    /**
     * Returns early when the intent carries no extras, leaving mBrandTitle null and mBrandId 0; a
     * bundle without BRAND_ID also gives 0 from getInt.
     */
    private void parseIntentData() {
        Bundle extras = getIntent().getExtras();
        if (extras == null)
            return;

        mBrandCountry = (BrandCountry) extras.getSerializable(Extras.BRAND_COUNTRY);
        mBrandTitle = extras.getString(Extras.BRAND_TITLE);
        mBrandId = extras.getInt(Extras.BRAND_ID);
    }

    /**
     * Sets the funding state, item-count header, title and totals before any fee is known; the
     * check-order callback later replaces txtTotalAmount with the fee-inclusive total.
     */
    private void initViews(BrandCountry brandCountry) {
        quantities = calculateQuantity(((ArrayList<BrandDenomination>) brandCountry.getDenominations()));
        // The button switches to the fund-wallet look only when a session account and its info
        // exist and the balance does not cover the item total; any other case, including no
        // account, counts as funded.
        if (sessionManager.getValue().getSharedAccount() != null
                && sessionManager.getValue().getSharedAccount().getAccountInfo() != null
                && !sessionManager.getValue().checkIfBalanceIsAdequate(calculateTotal((ArrayList<BrandDenomination>) brandCountry.getDenominations()), false, null)) {
            btnBuyNow.setBackgroundColor(getResources().getColor(R.color.second_color));
            btnBuyNow.setText(getString(R.string.fund_wallet));
            txtNoFund.setVisibility(View.VISIBLE);
            isFunded = false;
        } else
            isFunded = true;

        // Singular or plural follows the summed quantity, not the number of denomination rows.
        if (quantities == 1) {
            // A single row with quantity 1 gives " (1 item)"; rows with quantities 2 and 1 give "
            // (3 items)" from the else branch.
            txtHeaderItems.setText(" (" + quantities + " " + getString(R.string.item) + ")");
        } else
            txtHeaderItems.setText(" (" + quantities + " " + getString(R.string.items) + ")");


        // English puts the brand before the label and the dollar sign before the amount; other
        // languages reverse both. Example: a total of 10.0 shows $10.0 in English and 10.0 $
        // otherwise.
        if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
            txtHeader.setText(mBrandTitle + " " + getString(R.string.gift_order));
            txtTotalAmount.setText("$" + calculateTotal((ArrayList<BrandDenomination>) brandCountry.getDenominations()));
            tvResellerPaymentSummaryTotalPrice.setText("$" + calculateTotal((ArrayList<BrandDenomination>) brandCountry.getDenominations()));

        } else {
            txtHeader.setText(getString(R.string.gift_order) + " " + mBrandTitle);
            txtTotalAmount.setText(calculateTotal((ArrayList<BrandDenomination>) brandCountry.getDenominations()) + " $");
            tvResellerPaymentSummaryTotalPrice.setText(calculateTotal((ArrayList<BrandDenomination>) brandCountry.getDenominations()) + " $");

        }
        ResellerPaymentSummaryAdapter storePaymentSummaryAdapter = new ResellerPaymentSummaryAdapter(((ArrayList<BrandDenomination>) brandCountry.getDenominations()));
        recyclerStorePaymentSummaryQuantities.setAdapter(storePaymentSummaryAdapter);
        recyclerStorePaymentSummaryQuantities.setNestedScrollingEnabled(false);
    }

    /**
     * Parses each price string as a double and adds price times quantity; an empty list gives 0.0
     * and a non-numeric price throws NumberFormatException. Example: 5.00 x 2 plus 10 x 1 gives
     * 20.0.
     */
    private double calculateTotal(ArrayList<BrandDenomination> denominations) {
        double total = 0d;
        for (int i = 0; i < denominations.size(); i++) {
            total = total + (Double.parseDouble(denominations.get(i).getPrice()) * denominations.get(i).getQuantity());
        }

        return total;
    }

    /**
     * Adds the quantity of every denomination; an empty list gives 0.
     */
    private int calculateQuantity(ArrayList<BrandDenomination> denominations) {
        int total = 0;
        for (int i = 0; i < denominations.size(); i++) {
            total = total + denominations.get(i).getQuantity();
        }

        return total;
    }

    /**
     * BigDecimal.valueOf(double) uses the double's shortest decimal form, so 2.675 becomes 2.68
     * rather than following the binary value just under 2.675. A negative places value is rejected.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        BigDecimal bd = BigDecimal.valueOf(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    @OnClick({R.id.btn_buy_now})
    public void onViewClicked() {
        // The token pair is set only by the check-order response. Until that arrives, tapping buy
        // requests the check-order again instead of confirming.
        if (!isFunded) {
            // Opening funding leaves this screen open; a later BalanceUpdateEvent can flip
            // isFunded back to true.
            Intent intent = new Intent(this, FundActivity.class);
            startActivity(intent);
        } else if (token == null || encryptedToken == null) {
            requestPaymentService();
        } else {
            requestConfirmPaymentService(token, encryptedToken);
        }
    }


    private class ButtonPayListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {


        }
    }

    /**
     * Sends the check-order with itemDetails as the body and the current language, showing the
     * progress bar until either callback hides it. Without a connection it shows an error dialog
     * and sends nothing, leaving the tokens as they were.
     */
    private void requestPaymentService() {
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }

        pbActivityResellerDetails.setVisibility(View.VISIBLE);
        BaseListener listener = new BaseListener() {
            @Override
            public void onResponse(Object data) {
                pbActivityResellerDetails.setVisibility(View.GONE);
                BaseResponse<OrderResponse> response = (BaseResponse<OrderResponse>) data;
                OrderResponse object = response.getObject();
                Log.d("racesponse", data.toString());
                List<OrderFees> list;
                double sum = 0;
                // Fees come only from the first order of the first response. An empty response
                // list leaves fees and tokens unset.
                if (object.getOrderResponses().size() == 0)
                    return;
                list = object.getOrderResponses().get(0).getOrder().get(0).getOrderFeesList();
                if (list != null && list.size() != 0) {

                    for (int i = 0; i < list.size(); i++) {
                        sum = sum + list.get(i).getValue();
                        LogUtils.d(list.get(i).getValue());
                    }
                }
                // Every fee in the list is summed; a null or empty list leaves the sum at 0 and
                // hides the fee row.
                if (sum == 0d) {
                    layoutFees.setVisibility(View.GONE);
                } else
                    layoutFees.setVisibility(View.VISIBLE);

                // Both amounts go through round to two places. Example: fees 0.25 and 0.5 with an
                // item total of 20.0 show $0.75 in fees and $20.75 in total.
                tvSummaryTotalFees.setText("$" + round(sum, 2));
                txtTotalAmount.setText("$" + round(calculateTotal(((ArrayList<BrandDenomination>) mBrandCountry.getDenominations())) + sum, 2));
                // The tokens are stored last, after the fee display, and only from the first order
                // response.
                token = object.getOrderResponses().get(0).getToken();
                encryptedToken = object.getOrderResponses().get(0).getTokenEncription();
            }

            // Errors are only logged, and the tokens keep their previous values (null on a first
            // attempt), so the next buy tap repeats the check-order.
            @Override
            public void onErrorResponse(VolleyError error) {
                pbActivityResellerDetails.setVisibility(View.GONE);
                Log.e("VolleyError", error.getMessage() + "");
            }
        };

        // The map is left empty; the order data goes in the second argument of call.
        HashMap<String, String> requestParams = new HashMap<>();

        // The anonymous TypeToken subclass keeps the generic BaseResponse<OrderResponse> type at
        // runtime, so the service can deserialise into it.
        Type mType = new TypeToken<BaseResponse<OrderResponse>>() {
        }.getType();
        ResellerCheckOrderService checkOrderService = new ResellerCheckOrderService(this
                , LanguageHelper.INSTANCE.getCurrentLang(), listener);
        checkOrderService.call(requestParams, ItemDetails.fromJson(itemDetails), mType);

    }


    /**
     * Sends the payment with the token pair and any user fields that are present; with no
     * connection it shows an error dialog and returns.
     */
    private void requestConfirmPaymentService(String token, String encryptedToken) {
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }

        pbActivityResellerDetails.setVisibility(View.VISIBLE);
        BaseListener listener = new BaseListener() {
            @Override
            public void onResponse(Object data) {
                pbActivityResellerDetails.setVisibility(View.GONE);
                BaseResponse<OrderResponse> response = (BaseResponse<OrderResponse>) data;
                OrderResponse object = response.getObject();
                // The cached balance is parsed, reduced by the item total, stored back as text and
                // then announced with BalanceUpdateEvent. Example: a balance of 50.0 and a total
                // of 20.0 store 30.0.
                if (sessionManager.getValue().getSharedAccount() != null
                        && sessionManager.getValue().getSharedAccount().getAccountInfo() != null) {
                    sessionManager.getValue().getSharedAccount().getAccountInfo().setBalance(String.valueOf(Double.parseDouble(sessionManager.getValue().
                            getSharedAccount().getAccountInfo().getBalance()) - total));
                    bus.post(new BalanceUpdateEvent(sessionManager.getValue().getSharedAccount().getAccountInfo().getBalance()));
                }
                // This activity is itself registered, so this post reaches onPaymentSuccessful
                // here as well as other subscribers.
                bus.post(new StorePaymentSuccessEvent());
                Intent intent = new Intent(ResellerPaymentSummaryActivity.this, ResellerPaymentSuccessfulActivity.class);
                Bundle bundle = new Bundle();
                // The transaction id is passed only when the response lists an order; the success
                // screen gets the brand title either way.
                if (object.getOrderResponses().size() != 0)
                    bundle.putString("EXTRA_VALUES_LIST", object.getOrderResponses().get(0).getPelneBexTransId());
                bundle.putString("BRAND_TITLE", mBrandTitle);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // A failure only hides the progress bar and logs; the screen stays open with its
                // tokens, so buy can confirm again.
                pbActivityResellerDetails.setVisibility(View.GONE);
                Log.e("VolleyError", error.getMessage() + "");
            }
        };


        PaymentService paymentService = new PaymentService(this, listener);
        HashMap<String, String> requestParams = new HashMap<>();
        // The token values come from the check-order; onViewClicked calls this only once both are
        // set. The user fields below go in only when non-null.
        requestParams.put("token", token);
        requestParams.put("token_encription", encryptedToken);
        if (sessionManager.getValue().getSharedAccount() != null) {
            if (sessionManager.getValue().getSharedAccount().getEmail() != null)
                requestParams.put("user_email", sessionManager.getValue().getSharedAccount().getEmail());
            if (sessionManager.getValue().getSharedAccount().getFirstName() != null)
                requestParams.put("user_firstname", sessionManager.getValue().getSharedAccount().getFirstName());
            if (sessionManager.getValue().getSharedAccount().getUsrAcontNo() != null)
                requestParams.put("user_account_number", sessionManager.getValue().getSharedAccount().getUsrAcontNo());
            if (sessionManager.getValue().getSharedAccount().getLoginSession() != null)
                requestParams.put("user_login_session", sessionManager.getValue().getSharedAccount().getLoginSession());
        }
        Type mType = new TypeToken<BaseResponse<OrderResponse>>() {
        }.getType();

        // No body is passed; all payment data goes in requestParams.
        paymentService.call(requestParams, null, mType);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the bus stops delivering to a finished
        // activity.
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onPaymentSuccessful(StorePaymentSuccessEvent storePaymentSuccessEvent) {
        finish();
    }

    @Subscribe
    public void onBalanceUpdate(BalanceUpdateEvent event) {
        // Only moves from unfunded to funded: when the refreshed balance covers the item total, it
        // hides the no-fund text and restores the buy label and colour. A balance that is still
        // too low leaves everything unchanged.
        if (sessionManager.getValue().checkIfBalanceIsAdequate(calculateTotal((ArrayList<BrandDenomination>)
                mBrandCountry.getDenominations()), false, null)) {
            txtNoFund.setVisibility(View.GONE);
            btnBuyNow.setText(getString(R.string.btn_buy_now));
            btnBuyNow.setBackgroundColor(getResources().getColor(R.color.agree));
            isFunded = true;
        }
    }

    /**
     * Intent extra keys read by parseIntentData and onCreate; callers must put the country as a
     * Serializable BrandCountry, the title as a String and the id as an int.
     */
    public interface Extras {
        String BRAND_COUNTRY = "EXTRA_BRAND_COUNTRY";
        String BRAND_TITLE = "EXTRA_BRAND_TITLE";
        String BRAND_ID = "brandId";
    }
}
