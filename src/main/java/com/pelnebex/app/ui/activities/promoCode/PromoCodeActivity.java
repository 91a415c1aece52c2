/*
 * Lets the user redeem a promo code or cancel the one already on the shared account. onCreate
 * binds the views and registers with the event bus, then checkCode looks at the account's first
 * promo code to decide whether to show its card or the entry field and submit button. Submitting
 * or cancelling runs an AddPromoCode or DeletPromoCode task through a TaskExecutor, with this
 * activity as the callback. onTaskFinished tells the two apart by tag, opens
 * PromoCodeSuccessActivity and posts a balance update after a successful add, and then re-runs
 * checkCode and clears the input.
 */
package com.pelnebex.app.ui.activities.promoCode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.promo_code.AddPromoCode;
import com.pelnebex.app.api.services.promo_code.DeletPromoCode;
import com.pelnebex.app.bus.BusProvider;
import com.pelnebex.app.entities.PromoCode;
import com.pelnebex.app.events.BalanceUpdateEvent;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.util.CommonDialogs;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.service.DeepLinkValue;
import com.pelnebex.app.service.KeysDeepLink;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.squareup.otto.Bus;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * This activity is responsible for adding a promo code
 */
public class PromoCodeActivity extends BaseActivity implements TaskExecutorCallback {
    /**
     * Resolved from Koin on the first getValue call and shared by every instance; both network
     * calls check it before starting a task.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    @BindView(R.id.et_promo_code_number)
    AppTextInput etPromoCode;
    @BindView(R.id.btn_code_submit)
    Button btnCodeSubmit;
    @BindView(R.id.iv_rotated_image)
    ImageView iv_rotated_image;
    @BindView(R.id.txt_promo_code_label)
    TextView txtPromoCodeLabel;
    @BindView(R.id.txt_promo_code_label2)
    TextView txtPromoCodeLabel2;

    @BindView(R.id.code_desc_cardView)
    CardView cvCode;
    @BindView(R.id.txt_promo_code_msg)
    TextView codeMsg;
    @BindView(R.id.txt_valid_date)
    TextView txtValidDate;
    @BindView(R.id.txt_code_value)
    TextView txtCodeValue;

    @BindView(R.id.code_desc_cardView2)
    CardView cvCode2;
    @BindView(R.id.txt_promo_code_msg2)
    TextView codeMsg2;

    @BindView(R.id.txt_valid_date2)
    TextView txtValidDate2;
    @BindView(R.id.txt_code_value2)
    TextView txtCodeValue2;
    @BindView(R.id.txt_count_promo)
    TextView txtCountPromo;


    /**
     * Otto bus that receives the BalanceUpdateEvent after a successful add.
     */
    protected Bus bus = BusProvider.getInstance();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.pelnebex.app.R.layout.activity_promo_code);

        // Binding has to come before checkCode and the listeners below, which all use the bound
        // views.
        ButterKnife.bind(this);
        // register for service callback and bus events
        BusProvider.getInstance().register(this);
        setUpToolBar();
        setToolbarTitle(com.pelnebex.app.R.string.navigation_drawer_item_promo_code);
        setToolBarBack();
        // Runs before the listeners are attached so that the starting layout matches the account
        // state.
        checkCode();

        btnCodeSubmit.setOnClickListener(v -> {
            // The button is enabled for any non-empty text, but a click only acts from three
            // characters up: "AB" enables it, yet clicking does nothing.
            if (validateCode()) {
                addRefillCoupon();
                hideKeyboardFrom(this, etPromoCode);
            }
        });
        btnWatcher();
        extractIntentUrl();
    }

    private void btnWatcher() {
        etPromoCode.setOnTextChangeListener(s -> {
            // Re-evaluated on each text change; an empty string disables the button.
            btnCodeSubmit.setEnabled(TextUtils.isEmpty(s) ? false : true);
            // The listener has to return a value; nothing reads it.
            return null;
        });
    }

    private void checkCode() {
        // Only the first code in the list is shown; a null account, a null list or an empty list
        // all lead to the entry form instead.
        if ((this.getSharedAccount() != null) && (this.getSharedAccount().getPromoCodes() != null) && (this.getSharedAccount().getPromoCodes().size() > 0)) {
            PromoCode b = this.getSharedAccount().getPromoCodes().get(0);
            updateCard(b);
            txtPromoCodeLabel2.setText(this.getResources().getString(R.string.remove_promo_code_msg));
            btnCodeSubmit.setVisibility(View.GONE);
            etPromoCode.setVisibility(View.GONE);

        } else {
            txtPromoCodeLabel2.setText(this.getResources().getString(R.string.enter_promo_code_below));
            btnCodeSubmit.setVisibility(View.VISIBLE);
            etPromoCode.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btn_delete_promo_code)
    public void cancel() {
        // The removal runs only after the user confirms; the callback re-reads the account at that
        // moment and does nothing if no code is left.
        CommonDialogs.INSTANCE.showActionConfirmDialog(this, null, getString(R.string.cancel_promo_code_confirm_msg), () -> {

            if ((PromoCodeActivity.this.getSharedAccount() != null) && (PromoCodeActivity.this.getSharedAccount().getPromoCodes() != null) && (PromoCodeActivity.this.getSharedAccount().getPromoCodes().size() > 0)) {
                PromoCode b = PromoCodeActivity.this.getSharedAccount().getPromoCodes().get(0);
                cancelPromoCode(b);
            }

            return null;
        });
    }

    private void cancelPromoCode(PromoCode b) {
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }
        // The tag is how onTaskFinished recognises this response.
        Task task = new DeletPromoCode(b.getCode()).withTag(APITags.CANCEL_PROMO_CODE);
        new TaskExecutor(this).withTask(task).execute();
    }

    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard with no extra conditions; the view only supplies the window
        // token.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void updateCard(PromoCode b) {
        if (b == null)
            return;
        // getCampaignType must be non-null here. A fixed campaign of type on_spot is not drawn:
        // the method returns and leaves the card's visibility as it was.
        if (b.getCampaignType().equals("fixed") && b.getFixedType() != null && b.getFixedType().equals("on_spot")) {
            return;
        } else {
            cvCode.setVisibility(View.VISIBLE);
        }

        codeMsg.setText(b.getDescription());

        // Keeps the text before the first space, so an end date of "A B" shows as "A"; the value
        // must contain a space.
        String date = b.getEnd_date().substring(0, b.getEnd_date().indexOf(" "));

        txtCodeValue.setText("" + b.getCode());
        txtValidDate.setText(date);
        // Concatenating with "" hands setText text whatever type the getter returns.
        txtCountPromo.setText("" + b.getCountUsageUserTransactions());

    }

    private void addRefillCoupon() {

        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }

        // Checked again here so that this method never starts the task with fewer than three
        // characters.
        if (!validateCode()) {
            return;
        }
        Task task = new AddPromoCode(etPromoCode.getText()).withTag(APITags.ADD_PROMO_CODE);
        new TaskExecutor(this).withTask(task).execute();
    }

    private boolean validateCode() {


        // A null text and a text under three characters are both rejected; "ABC" is the shortest
        // accepted.
        if (etPromoCode.getText() == null || etPromoCode.getText().length() < 3) {
            return false;
        }
        return true;
    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse apiResponse) {
        // getOwner() is the task that produced the response; its tag picks the branch, and any
        // other tag goes straight to the shared tail below.
        if (APITags.ADD_PROMO_CODE.equals(apiResponse.getOwner().getTag())) {

            if (!apiResponse.isResult()) {
                ErrorDialog.newInstance(this).show(apiResponse.getErrorDesc());
                return;
            }

            // On success the result is a PromoCode, passed to the success screen as a serializable
            // extra and then drawn on the card.
            PromoCode result = (PromoCode) apiResponse.getResultObject();

            // The balance is read from the shared account as it stands at this moment.
            bus.post(new BalanceUpdateEvent(getSharedAccount().getAccountInfo().getBalance()));
            Intent intent = new Intent(this, PromoCodeSuccessActivity.class);
            intent.putExtra(PromoCodeSuccessActivity.PROMO_OBJECT, result);
            startActivity(intent);

            Map<String, Object> properties = new HashMap<>();
            properties.put("Method", "Promocode");
            AppAnalyticsManager.getInstance().trackEngineeringEvent("FUND_SUCCESS",
                    AppAnalyticsManager.appendAdditionalProperties(properties));

            updateCard(result);

        } else if (APITags.CANCEL_PROMO_CODE.equals(apiResponse.getOwner().getTag())) {

            // Only a successful cancel hides the card and clears the account's codes, so checkCode
            // below shows the entry form again; a failed cancel changes nothing and shows no
            // message.
            if (apiResponse.isResult()) {
                cvCode.setVisibility(View.GONE);
                getSharedAccount().setPromoCodes(null);
            }
        }
        // Reached for both tags and after a failed cancel, but not after a failed add, which
        // returns early.
        checkCode();
        etPromoCode.setText("");

    }


    private void extractIntentUrl() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Read only when the intent has extras; the deep-link value becomes the initial text
            // of the code field.
            DeepLinkValue deepLinkValue = (DeepLinkValue) getIntent().getSerializableExtra(KeysDeepLink.DEEP_LINK_DATA);
            etPromoCode.setText(deepLinkValue.getValue());
        }
    }
}
