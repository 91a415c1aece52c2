/*
 * Shows a bill's amount due and lets the user choose between paying it in full or paying part of
 * it, then opens PaykiiInquireResultActivity. onCreate reads the inquiry result, biller and amount
 * from the launching intent and fills the header and amount views. The radio group listener then
 * toggles the amount input and the static BillerSku.isPartial flag. onViewClicked uses that flag
 * and isChecked to decide which amount to forward, and passes the remaining extras along
 * unchanged.
 */
package com.pelnebex.app.ui.activities.paykii;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.paykii.BillerSku;
import com.pelnebex.app.entities.paykii.InquiryResult;
import com.pelnebex.app.entities.paykii.PayKiiBillers;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.utility.DecimalDigitsInputFilter;
import com.pelnebex.app.utility.LanguageHelper;
import com.squareup.picasso.Picasso;

public class PayParitalActivity extends BaseActivity {

    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.img_header)
    ImageView imgHeader;
    @BindView(R.id.txt_header)
    TextView txtHeader;
    @BindView(R.id.txt_amount)
    TextView txtAmount;
    @BindView(R.id.txt_amount_usd)
    TextView txtAmountUsd;
    @BindView(R.id.rb_pay_total)
    RadioButton rbPayTotal;
    @BindView(R.id.rb_pay_partial)
    RadioButton rbPayPartial;
    @BindView(R.id.rg_partial)
    RadioGroup rgPartial;
    @BindView(R.id.rl_partial)
    RelativeLayout rlPartial;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.amountInput)
    AppTextInput amountInput;
    @BindView(R.id.layout_input_amount)
    LinearLayout layoutInputAmount;
    private InquiryResult inquiryResult;
    private PayKiiBillers biller;
    /**
     * Amount forwarded for a total payment. It is read from the "amount" extra, then set to empty
     * by updateUi whenever an inquiry result is present.
     */
    private String amount;
    /**
     * Becomes true on the first choice in the radio group and is never reset. Until then, continue
     * only shows a toast.
     */
    private boolean isChecked = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_parital);
        ButterKnife.bind(this);
        setUpToolBar();
        setToolBarBackListener();
        setToolbarTitle(getString(R.string.confirm_payment));
        handleIntent();
        // BillerSku.isPartial is static and shared beyond this screen. It is reset here to match
        // the unselected radio group, so a value left from an earlier bill does not decide the
        // amount in onViewClicked.
        BillerSku.isPartial = false;
        rgPartial.setOnCheckedChangeListener((radioGroup, i) -> {
            isChecked = true;
            if (i == R.id.rb_pay_partial) {
                layoutInputAmount.setVisibility(View.VISIBLE);
                BillerSku.isPartial = true;
            } else {
                layoutInputAmount.setVisibility(View.GONE);
                BillerSku.isPartial = false;
            }
        });
    }

    private void handleIntent() {
        if (getIntent() != null) {
            inquiryResult = (InquiryResult) getIntent().getSerializableExtra("inquire");
            biller = (PayKiiBillers) getIntent().getSerializableExtra("name");
            amount = getIntent().getStringExtra("amount");
            if (biller != null && biller.getBillerEnName() != null && biller.getBillerArName() != null) {
                // Any language other than "en" shows the Arabic name. Both names must be non-null
                // for the header to be set at all.
                if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
                    txtHeader.setText(biller.getBillerEnName());
                } else {
                    txtHeader.setText(biller.getBillerArName());
                }
            }
            if (biller != null && biller.getIcon() != null) {
                Picasso.get().load(biller.getIcon()).into(imgHeader);
            }
            if (inquiryResult != null) {
                amountInput.setHint(String.format(getString(R.string.amount_local), inquiryResult.getSettlementCurrency()));
                updateUi(inquiryResult);
            }
        }
    }

    private void updateUi(InquiryResult inquiryResult) {
        amount = "";
        txtAmount.setText(inquiryResult.getBillAmountDue() + " " + inquiryResult.getSettlementCurrency());
        // The USD figure must parse as a double, or parseDouble throws. It is then rounded to two
        // decimal places before " USD" is appended.
        txtAmountUsd.setText(DecimalDigitsInputFilter.round(Double.parseDouble(inquiryResult.getBillAmountDueUSDFees()), 2) + " USD");
    }


    @OnClick(R.id.btn_continue)
    public void onViewClicked() {
        amountInput.dismissError();
        if (!isChecked) {
            Toast.makeText(getApplicationContext(), getString(R.string.invalid_pay), Toast.LENGTH_LONG).show();
        } else {
            String payAmount = amount;
            // Partial mode replaces the amount with the typed text. That text must be non-empty
            // and parse to a nonzero number; otherwise the field error is shown and no screen is
            // started.
            if (BillerSku.isPartial) {
                if (amountInput.getText().length() > 0 && isNonZeroNumber(amountInput.getText())) {
                    payAmount = amountInput.getText();
                } else {
                    amountInput.showError(getString(R.string.invalid_amount));
                    return;
                }
            }
            Intent intent = new Intent(this, PaykiiInquireResultActivity.class);
            intent.putExtra("inquire", inquiryResult);
            intent.putExtra("name", biller);
            intent.putExtra("amount", payAmount);
            // These three extras are copied straight from the launching intent and are null if it
            // did not carry them.
            intent.putExtra("param", getIntent().getStringExtra("param"));
            intent.putExtra("biller_id", getIntent().getStringExtra("biller_id"));
            intent.putExtra("biller_sku", getIntent().getStringExtra("biller_sku"));
            startActivity(intent);

        }
    }

    /**
     * Returns true only for text that parses as a nonzero double. "12.5" gives true, "0.00" gives
     * false, and "abc" throws NumberFormatException, which is caught and gives false.
     */
    private static boolean isNonZeroNumber(String text) {
        try {
            return Double.parseDouble(text) != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }


}
