/*
 * Shows the funding options screen, revealing only the options the shared account allows and
 * sliding them in one after another. onCreate decides visibility once from string flags on
 * getSharedAccount(). startAnim then reads that visibility to choose which views to animate, so
 * the flag checks must run first. Clicks on the options are bound through ButterKnife and go to
 * onViewClicked, which opens the matching screen; in some cases it chooses between two screens
 * from further account fields. The toolbar menu adds a vendor-locations entry.
 */
package com.pelnebex.app.ui.activities.mondia;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelnebex.app.R;
import com.pelnebex.app.newArch.managers.DapiNavigationManager;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.activities.creditcard.MEPSViewActivity;
import com.pelnebex.app.ui.activities.creditcard.ViewCCActivity;
import com.pelnebex.app.ui.activities.master.LocateVendorsActivity;
import com.pelnebex.app.ui.activities.myfatoorah.TermsAnConditionMyFatoorhActivity;
import com.pelnebex.app.ui.activities.promoCode.PromoCodeActivity;
import com.pelnebex.app.ui.activities.topup.FundActivity;
import com.pelnebex.app.ui.activities.ufund.CardDeliveryActivity;
import com.pelnebex.app.ui.activities.ufund.UFundNewOrderActivity;
import com.pelnebex.app.ui.activities.ufund.UFundPendingOrdersActivity;

public class FundListActivity extends BaseActivity {


    @BindView(R.id.txt_coupon)
    TextView txtCoupon;
    @BindView(R.id.txt_credit_card)
    TextView txtCreditCard;
    @BindView(R.id.txt_andak)
    TextView txtAndak;
    @BindView(R.id.txt_express)
    TextView txtExpress;
    @BindView(R.id.txt_credit)
    TextView txtCredit;
    @BindView(R.id.txt_bank)
    TextView txtBank;
    @BindView(R.id.img_fawry)
    ImageView imgFawry;
    @BindView(R.id.img_accept)
    ImageView imgAccept;
    @BindView(R.id.img_masary)
    ImageView imgMasary;
    @BindView(R.id.img_aman)
    ImageView imgAman;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;

    @BindView(R.id.tv_promoCode)
    TextView tvPromoCOde;
    @BindView(R.id.txt_pelnebex_cards_delivery)
    TextView txt_pelnebex_cards_delivery;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mondia);
        // Binding must come after setContentView, since the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        setSupportActionBar(mainToolbar);
        tvToolbarTitle.setText(getString(R.string.fund_screen_title));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The toolbar's back arrow simply closes this screen.
        mainToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The promo-code text gets its own listener here because it is not in the onViewClicked id
        // list.
        tvPromoCOde.setOnClickListener(view -> startActivity(new Intent(this, PromoCodeActivity.class)));

        //checking the account details for displaying the fund options
        if (getSharedAccount() != null && getSharedAccount().getCreditCardLimitation() != null && getSharedAccount().getCreditCardLimitation().getAllowCountryCC() != null
                && getSharedAccount().getCreditCardLimitation().getAllowCountryCC().equals("1")) {
            txtCreditCard.setVisibility(View.VISIBLE);
        }
        if (getSharedAccount() != null && getSharedAccount().getIsMondiaAllowed() != null && getSharedAccount().getIsMondiaAllowed().equals("1")) {
            txtCredit.setVisibility(View.VISIBLE);
        }
        // The local-payment option appears when either the Weaccept flag or the Fawry flag is "1".
        if (getSharedAccount() != null && (((getSharedAccount().getIsAllowWeaccept() != null && getSharedAccount().getIsAllowWeaccept().equals("1")) || (getSharedAccount().getIsAllowedFawry() != null && getSharedAccount().getIsAllowedFawry().equals("1"))))) {
            txtAndak.setVisibility(View.VISIBLE);
        }
        if (getSharedAccount() != null && getSharedAccount().getIsAllowedDapi() != null && getSharedAccount().getIsAllowedDapi().equals("1")) {
            txtBank.setVisibility(View.VISIBLE);
        }
        if(getSharedAccount() != null && getSharedAccount().getIsAllowedCouponDelivery() != null && getSharedAccount().getIsAllowedCouponDelivery().equals("1")) {
            txt_pelnebex_cards_delivery.setVisibility(View.VISIBLE);
        }
        if(getSharedAccount() != null && getSharedAccount().getIsAllowedCoupon() != null && getSharedAccount().getIsAllowedCoupon().equals("1")){
            txtCoupon.setVisibility(View.VISIBLE);
        }
        // This call must come after all the visibility checks, because it animates only the views
        // that are visible at this point.
        startAnim();


    }


    /**
     * Each option has a fixed delay, and the delays are not packed together: coupon 0 ms, credit
     * card 400, local payment 700, credit 1000, bank 1300, card delivery 1600. If only the bank
     * option is visible, it still waits 1300 ms before appearing. Hidden options get no animation.
     */
    private void startAnim() {
        if (txtCoupon.getVisibility() == View.VISIBLE) {
            setAnimation(txtCoupon, 0);
        } if (txtCreditCard.getVisibility() == View.VISIBLE) {
            setAnimation(txtCreditCard, 400);
        } if (txtAndak.getVisibility() == View.VISIBLE) {
            setAnimation(txtAndak, 700);
        } if (txtCredit.getVisibility() == View.VISIBLE) {
            setAnimation(txtCredit, 1000);
        } if (txtBank.getVisibility() == View.VISIBLE) {
            setAnimation(txtBank, 1300);
        } if (txt_pelnebex_cards_delivery.getVisibility() == View.VISIBLE) {
            setAnimation(txt_pelnebex_cards_delivery, 1600);
        }

    }

    /**
     * Ids with no case below, such as txt_express and the four images, reach the switch and do
     * nothing.
     */
    @OnClick({R.id.txt_coupon, R.id.txt_credit_card, R.id.txt_andak, R.id.txt_express, R.id.txt_credit, R.id.txt_bank,
            R.id.img_fawry, R.id.img_accept, R.id.img_masary, R.id.img_aman,R.id.txt_pelnebex_cards_delivery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_coupon:
                startActivity(new Intent(this, FundActivity.class));

                break;
            case R.id.txt_credit_card:
                // A type containing "MyFatoorah" anywhere is checked first. Otherwise only the
                // exact values "fort" and "meps" open a screen, and any other type does nothing.
                if (getSharedAccount().getCreditCardInfo2().getCreditCardIntegrationType().contains("MyFatoorah")) {
                    ActivityUtils.startActivity(TermsAnConditionMyFatoorhActivity.class);
                } else {
                    if (getSharedAccount().getCreditCardInfo2().getCreditCardIntegrationType().equals("fort")) {
                        startActivity(new Intent(this, ViewCCActivity.class));
                    } else if (getSharedAccount().getCreditCardInfo2().getCreditCardIntegrationType().equals("meps")) {
                        startActivity(new Intent(this, MEPSViewActivity.class));
                    }
                }
                break;

            case R.id.txt_andak:
                // A value of "1" sends the user to their pending orders; any other value starts a
                // new order.
                if (getSharedAccount().getHasWeacceptOrders().equals("1")) {
                    startActivity(new Intent(this, UFundPendingOrdersActivity.class));

                } else {
                    startActivity(new Intent(this, UFundNewOrderActivity.class));

                }
                break;

            case R.id.txt_pelnebex_cards_delivery:
                startActivity(new Intent(this, CardDeliveryActivity.class));
                break;

            case R.id.txt_credit:
                startActivity(new Intent(this, MondiaFundActivity.class));

                break;
            case R.id.txt_bank:
                openDapiFeature();
                break;

        }

    }

    private void openDapiFeature(){
        DapiNavigationManager.launchFeature();
    }


    /**
     * Two effects share the same offset: the fall-down animation resource, started after offSet
     * ms, and a 500 ms fade to full opacity after the same delay. For the bank option, both begin
     * 1300 ms after they are scheduled.
     */
    private void setAnimation(View view, long offSet) {

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.item_animation_fall_down);
        animation.setStartOffset(offSet);
        view.animate().alpha(1f).setDuration(500).setStartDelay(offSet).start();
        view.startAnimation(animation);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_locate_vendor, menu);

        return super.onCreateOptionsMenu(menu);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the locations item is handled, yet true is returned for every item, so the base
        // class never receives a menu selection.
        switch (item.getItemId()) {

                case R.id.item_menu_locations:
                    startActivity(new Intent(this, LocateVendorsActivity.class));

                break;
        }

        return true;
    }


}
