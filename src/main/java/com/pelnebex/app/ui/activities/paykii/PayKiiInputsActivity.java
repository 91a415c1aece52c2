/*
 * Collects the inputs needed to pay one biller and starts either a direct payment or an inquiry.
 * onCreate observes three view-model streams (SKUs, SKU input fields, inquiry result) and then
 * calls handleIntent, which fills the header and balance from the biller extra and requests its
 * SKUs. The first SKU decides the currency label, whether an amount is entered directly and the
 * shared partial-payment flag; a positive SKU amount turns the amount field into a picker. On
 * confirm the input values are put into jsonObject under keys "1", "2" and so on. The code then
 * opens PaykiiInquireResultActivity directly or runs an inquiry whose result opens the
 * partial-payment or result screen.
 */
package com.pelnebex.app.ui.activities.paykii;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.paykii.BillerSku;
import com.pelnebex.app.entities.paykii.BillerSkuIO;
import com.pelnebex.app.entities.paykii.InquiryResult;
import com.pelnebex.app.entities.paykii.PayKiiBillers;
import com.pelnebex.app.newArch.managers.CoinTypeEnum;
import com.pelnebex.app.newArch.util.CommonDialogs;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.adapters.PayKii.PaykiiInputsAdapter;
import com.pelnebex.app.utility.LanguageHelper;
import com.pelnebex.app.viewmodel.PaylkiiInputsViewModel;
import com.gturedi.views.StatefulLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PayKiiInputsActivity extends BaseActivity {

    /**
     * Same key as the "biller" extra that PayKiiBillersActivity puts into the intent.
     */
    public static final String BILLER = "biller";
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R.id.img_header)
    ImageView imgHeader;

    @BindView(R.id.img_provider)
    ImageView imgProvider;

    @BindView(R.id.txt_header)
    TextView txtHeader;

    @BindView(R.id.txt_pelnebex_balance_value)
    TextView txtPelnebexBalanceValue;

    @BindView(R.id.btn_egypay_confirm)
    Button btnEgypayConfirm;

    @BindView(R.id.rv_paykii_inputs)
    RecyclerView rvPaykiiInputs;

    @BindView(R.id.amount_input)
    AppTextInput amountInput;

    @BindView(R.id.txt_tips_msg)
    TextView txtTipsMsg;

    @BindView(R.id.layout_input_amount)
    LinearLayout layoutInputAmount;

    @BindView(R.id.txt_amount_label)
    TextView currencyTV;

    PaylkiiInputsViewModel mViewModel;

    private String billerId = "";


    @BindView(R.id.stateful)
    StatefulLayout stateful;

    /**
     * Set to true when the first SKU reports inquiry unavailable. On confirm it selects the
     * direct-payment path, and it also makes the amount layout visible.
     */
    boolean isAmount = false;
    /**
     * Display descriptions in SKU order, so the index picked in the dialog also indexes billerSku.
     */
    ArrayList<String> amounts = new ArrayList<>();

    /**
     * Only shows the loading state; content is shown again by updateBillersSKu and updateUi when a
     * non-empty list arrives.
     */
    @Override
    public void setProgress(Boolean b) {
        if (b) {
            stateful.showLoading();
        }
    }

    @Override
    public void setError(String errorMessage) {
        // Retry reruns handleIntent, which reads the biller again and requests its SKUs again.
        stateful.showError(errorMessage, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleIntent();
            }
        });
    }

    private final Observer<List<BillerSku>> billerSkuObserver = list -> {
        updateBillersSKu(list);
    };

    private final Observer<List<BillerSkuIO>> billerSkuIoObserver = list -> {
        updateUi(list);
    };

    private final Observer<InquiryResult> InquiryResultObserver = result -> {
        inquiryResult(result);
    };

    PayKiiBillers biller;
    List<BillerSku> billerSku;
    PaykiiInputsAdapter inputsAdapter;
    /**
     * Filled on each confirm press; the same positional keys are overwritten on later presses.
     */
    JSONObject jsonObject;
    /**
     * Stays null until the user picks an amount from the dialog; checkAmount rejects confirm while
     * it is null and a picker is in use.
     */
    private Integer mAmountIndex;

    @BindView(R.id.ll_coins_balance)
    LinearLayout llCoinsBalance;
    @BindView(R.id.tv_coins_balance)
    TextView tvCoinsBalance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_kii_inputs);
        ButterKnife.bind(this);
        // The view model and its observers must exist before handleIntent, because handleIntent
        // calls mViewModel.getBillerSku.
        mViewModel = new ViewModelProvider(this).get(PaylkiiInputsViewModel.class);
        setBaseViewModel(mViewModel);

        mViewModel.getBillerSkuList().observe(PayKiiInputsActivity.this, billerSkuObserver);
        mViewModel.getBillerSkuListIO().observe(PayKiiInputsActivity.this, billerSkuIoObserver);
        mViewModel.getInquiryResult().observe(PayKiiInputsActivity.this, InquiryResultObserver);

        setUpToolBar();
        setToolBarBackListener();
        setToolbarTitle(getString(R.string.paykii_txt_bills_inquire));
        handleIntent();
        // Created after handleIntent, which does not use it; onViewClicked and inquiryResult do.
        jsonObject = new JSONObject();
        setCoinsBalance();
    }

    private void setCoinsBalance() {
        // The coins balance row is shown only when the session allows BILL coins; otherwise it
        // keeps its layout visibility.
        if (sessionManager.getValue().isAllowedCoin(CoinTypeEnum.BILL)) {
            llCoinsBalance.setVisibility(View.VISIBLE);
            tvCoinsBalance.setText(getSharedAccount().coinsAvailableBalance);
        }
    }

    private void handleIntent() {
        if (getIntent() != null) {
            biller = (PayKiiBillers) getIntent().getSerializableExtra(BILLER);
            // billerId stays the empty string when the biller or its id is null.
            if ((biller != null) && (biller.getBillerId() != null)) {
                billerId = biller.getBillerId();
            }

            // For English the currency label goes before the balance; for other languages it goes
            // after it, and the Arabic biller name is used.
            if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
                txtHeader.setText(biller.getBillerEnName());
                if (sessionManager.getValue().getSharedAccount() != null &&
                        sessionManager.getValue().getSharedAccount().getAccountInfo() != null
                        && getSharedAccount().getAccountInfo().getBalance() != null) {
                    txtPelnebexBalanceValue.setText(getString(R.string.currency_usd) + " " + getSharedAccount().getAccountInfo().getBalance());
                }
            } else {
                txtHeader.setText(biller.getBillerArName());
                if (sessionManager.getValue().getSharedAccount() != null &&
                        sessionManager.getValue().getSharedAccount().getAccountInfo() != null
                        && getSharedAccount().getAccountInfo().getBalance() != null) {
                    txtPelnebexBalanceValue.setText(getSharedAccount().getAccountInfo().getBalance() + " " + getString(R.string.currency_usd));
                }
            }

            if (biller.getIcon() != null) {
                Picasso.get().load(biller.getIcon())
                        .into(imgHeader);
            }

            // The result reaches updateBillersSKu through billerSkuObserver.
            mViewModel.getBillerSku(billerId);
        } else {
            finish();
        }
    }

    @OnClick(R.id.btn_egypay_confirm)
    public void onViewClicked() {
        // With no adapter yet, because no input fields have arrived, confirm does nothing.
        if (inputsAdapter != null) {
            for (int i = 0; i < inputsAdapter.billerSkuIOS.size(); i++) {
                // Each input needs at least 3 characters. At the first one that fails, a toast is
                // shown and the method returns, leaving any earlier keys already put into
                // jsonObject.
                if (inputsAdapter.billerSkuIOS.get(i).getInput() == null ||
                        inputsAdapter.billerSkuIOS.get(i).getInput().length() < 3) {
                    Toast.makeText(getApplicationContext(), getString(R.string.please_fill_the_empty_fields), Toast.LENGTH_LONG).show();
                    return;
                }

                try {
                    // Keys are 1-based positions: the input at index 0 is stored under "1" and
                    // index 1 under "2".
                    jsonObject.put(String.valueOf(i + 1), inputsAdapter.billerSkuIOS.get(i).getInput());
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
            // The direct path skips the inquiry and passes the entered or picked amount on to the
            // result screen.
            if (isAmount) {
                if (checkAmount()){
                    Intent inquireRes = new Intent(PayKiiInputsActivity.this, PaykiiInquireResultActivity.class);
                    inquireRes.putExtra("amount", amountInput.getText());
                    inquireRes.putExtra("param", jsonObject.toString());
                    inquireRes.putExtra("biller_id", billerId);
                    inquireRes.putExtra("name", biller);
                    // With more than one SKU and a pick made, the picked SKU is sent; otherwise
                    // the first SKU is sent.
                    if (inputsAdapter != null && billerSku.size() > 1 && mAmountIndex != null) {
                        // mAmountIndex can index billerSku directly because fillAmounts added the
                        // descriptions in the same order.
                        inquireRes.putExtra("biller_sku", billerSku.get(mAmountIndex).getSkuId());

                    } else {
                        inquireRes.putExtra("biller_sku", billerSku.get(0).getSkuId());

                    }
                    startActivity(inquireRes);
                }
            } else
                mViewModel.inquireTask(billerId, billerSku.get(0).getSkuId(), amountInput.getText(), jsonObject);

        }

    }


    private void updateBillersSKu(List<BillerSku> list) {
        if (list.size() == 0) {
            return;
        }
        stateful.showContent();

        // onViewClicked and inquiryResult read billerSku.get(0), so they depend on this having run
        // with a non-empty list.
        billerSku = list;
        // Only the first SKU sets the currency label, isAmount and isPartial.
        setFirstBiller(billerSku.get(0));

        if (isAmountListAvailable())
            fillAmounts(billerSku);


    }

    private boolean isAmountListAvailable() {
        // A positive first amount means fixed amounts are offered: an amount of "50" gives a
        // picker, while "0" leaves free entry.
        return Double.parseDouble(billerSku.get(0).getAmount()) > 0;
    }

    private void setFirstBiller(BillerSku get) {
        currencyTV.setText(String.format(getString(R.string.amount_local), get.getCurrency()));
        // An inquiry flag of "0" switches to direct payment; isAmount is only ever set to true in
        // this class.
        if (get.getInquiryAvailable().equals("0")) {
            isAmount = true;
            btnEgypayConfirm.setText(getString(R.string.continue_payment));
        }

        // Stored in a static field of BillerSku and read later by inquiryResult. It is true when
        // either the excess or the partial flag is not "0": excess "0" with partial "1" gives
        // true.
        BillerSku.isPartial = !get.getExcessPaymentAllowed().equals("0") || !get.getPartialPaymentAllowed().equals("0");
    }

    private void inquiryResult(InquiryResult result) {
        Intent intent = null;
        // The partial flag picks PayParitalActivity; otherwise the inquiry result goes to
        // PaykiiInquireResultActivity.
        if (BillerSku.isPartial) {
            intent = new Intent(this, PayParitalActivity.class);
        } else
            intent = new Intent(this, PaykiiInquireResultActivity.class);


        intent.putExtra("inquire", result.getInquiryResults());
        intent.putExtra("name", biller);
        intent.putExtra("param", jsonObject.toString());
        intent.putExtra("biller_id", billerId);
        // Always the first SKU, which is also the SKU the inquiry path in onViewClicked uses.
        intent.putExtra("biller_sku", billerSku.get(0).getSkuId());

        startActivity(intent);
        // Finishing means going back from the next screen does not return to this form.
        finish();
    }

    private void fillAmounts(List<BillerSku> list) {
        // Cleared so that a repeated SKU update does not append duplicate descriptions.
        amounts.clear();
        for (int i = 0; i < list.size(); i++) {

            // The language check matches the one handleIntent uses for the header name.
            if (LanguageHelper.INSTANCE.getCurrentLang().equals("en"))
                amounts.add(list.get(i).getEnDesc());
            else
                amounts.add(list.get(i).getArDesc());
        }

        setupAmountFieldAsSpinner();

    }


    private void updateUi(List<BillerSkuIO> list) {
        if (list.size() == 0) {
            return;
        }
        stateful.showContent();

        // The amount layout is made visible only on the direct path; otherwise it keeps its layout
        // visibility.
        if (isAmount)
            layoutInputAmount.setVisibility(View.VISIBLE);

        // onViewClicked reads the typed values from this adapter's billerSkuIOS list.
        inputsAdapter = new PaykiiInputsAdapter(list);
        rvPaykiiInputs.setAdapter(inputsAdapter);
    }

    private boolean checkAmount() {
        // No amount picked from the list yet counts as an invalid amount
        if (isAmountListAvailable() && mAmountIndex == null) {
            amountInput.showError(getString(R.string.invalid_amount));
            return false;
        }
        // Empty or null text is rejected, whether the amount was typed or picked.
        if (amountInput.getText() == null || amountInput.getText().length() < 1) {
            amountInput.showError(getString(R.string.invalid_amount));
            return false;
        }

        // A zero value such as "0" or "0.00" parses to 0 and is rejected.
        if (Double.parseDouble(amountInput.getText()) == 0) {
            amountInput.showError(getString(R.string.invalid_amount));
            return false;
        }
        return true;
    }

    private void setupAmountFieldAsSpinner() {

        // With focus and long press disabled, the keyboard cannot open, so a tap reaches the click
        // listener, which opens the list dialog.
        amountInput.getInputEditText().setFocusable(false);
        amountInput.getInputEditText().setLongClickable(false);
        amountInput.getInputEditText().setCursorVisible(false);
        amountInput.setHint(getString(R.string.choose_amount));

        amountInput.getInputEditText().setOnClickListener(v -> {
            CommonDialogs.INSTANCE.showListDialog(PayKiiInputsActivity.this,
                    null, amounts, item -> item, (index, item) -> {
                        mAmountIndex = index;
                        amountInput.setText(billerSku.get(index).getAmount());

                        return null;
                    });
        });
    }
}
