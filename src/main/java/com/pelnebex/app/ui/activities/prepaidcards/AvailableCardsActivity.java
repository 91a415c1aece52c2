/*
 * Lists the prepaid cards a user can get, and leads to the premium card, fund and statement
 * screens. onCreate sets up the toolbar, shows or hides the premium card tile from session data,
 * requests the card list and shows any known GateToPay wallet balance. Results come back through
 * onTaskFinished, which tells responses apart by their tag. A flag decides whether onRestart
 * fetches the list again: a bus event raises it and a successful list load clears it. Tapping the
 * premium tile checks session flags, then either opens the upgrade screen or requests the card
 * setting, and that answer picks one of three screens.
 */
package com.pelnebex.app.ui.activities.prepaidcards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.mastercard.MasterCardSettingTask;
import com.pelnebex.app.api.services.prepaidcards.PrePaidAvailableCardsTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.mastercard.MasterCardSetting;
import com.pelnebex.app.entities.perpaidcards.PrePaidAvailableCard;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.managers.GateToPayNavigationManager;
import com.pelnebex.app.newArch.model.other.Gate2payPremiumBalanceEvent;
import com.pelnebex.app.newArch.util.UtilFunctions;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.activities.masterCard.MasterCardAboutActivity;
import com.pelnebex.app.ui.activities.masterCard.MasterCardDashboardActivity;
import com.pelnebex.app.ui.activities.masterCard.MasterCardDashboardClosedActivity;
import com.pelnebex.app.ui.activities.masterCard.MasterCardUpgradeActivity;
import com.pelnebex.app.ui.adapters.physical_cards.PhysicalCard_AvailableCardsAdapter;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AvailableCardsActivity extends BaseActivity implements TaskExecutorCallback{
    public final static String TURQUOISE_THEME = "Turquoise";
    public final static String NAVY_THEME = "Navy";
    public final static String GOLD_THEME = "Gold";
    public final static String SILVER_THEME = "Silver";
    @BindView(R.id.layout_majdcard)
    LinearLayout layoutPremiumcard;
    @BindView(R.id.txt_nocards)
    TextView txtNocards;
    @BindView(R.id.recycler_view_availablecards)
    RecyclerView recyclerViewAvailablecards;
    @BindView(R.id.tv_balance)
    TextView balanceTv;

    /**
     * Set true by onAvailableCardsUpdated and reset to false after a successful card-list load, so
     * onRestart refetches only when an update was signalled since the last load.
     */
    private Boolean isAvailableCardsUpdated = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepaidcard_main);
        ButterKnife.bind(this);

        setUpToolBar();
        setToolbarTitle(R.string.prepaid_main_title);
        setToolBarBack();

        showhideMajdCard();
        getPrepaidAvailableCards();

        /*if user has already GateToPay card, show its balance*/
        if(sessionManager.getValue().getGate2PayWallet() != null) {
            updateBalance(sessionManager.getValue().getGate2PayWallet().getBalance());
        }
    }

    @Override
    protected void onRestart(){
        super.onRestart();
        // Without the flag, returning to this screen keeps the list already shown.
        if(isAvailableCardsUpdated){
            getPrepaidAvailableCards();
        }
    }

    /**
     * The event type is this activity class itself; such a post only marks the list as stale, and
     * the reload waits until onRestart.
     */
    @Subscribe
    public void onAvailableCardsUpdated(AvailableCardsActivity activity){
        isAvailableCardsUpdated = true;
    }


    /**
     * The premium tile is shown only when the shared account exists and its country flag is
     * exactly 1; 0 or any other number hides it.
     */
    private void showhideMajdCard(){

        try {
            if (sessionManager.getValue().getSharedAccount() != null
                    && sessionManager.getValue().getSharedAccount().getIsAllowedMajdCardCountry() == 1)
                layoutPremiumcard.setVisibility(View.VISIBLE);
            else
                layoutPremiumcard.setVisibility(View.GONE);
        }catch (NullPointerException e){
            // A NullPointerException anywhere in the chain, for example when the session holds no
            // value, hides the tile instead of failing onCreate.
            layoutPremiumcard.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.btn_statement, R.id.btn_fund, R.id.layout_majdcard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_majdcard:
                // With no shared account, the tap does nothing.
                if(sessionManager.getValue().getSharedAccount() != null){
                    // A junior flag of "-1" makes the KYC flag decide; any other junior flag must
                    // itself equal "done". In both cases a value other than "done" opens the
                    // upgrade screen, and only "done" goes on to the settings request.
                    if(sessionManager.getValue().getSharedAccount().getJuniorFlag().equals("-1")){
                        if(!sessionManager.getValue().getSharedAccount().getKycFlag().equals("done")){
                            startActivity(new Intent(this, MasterCardUpgradeActivity.class));
                        }else{
                            getMasterCardSetting();
                        }
                    }else{
                        if(!sessionManager.getValue().getSharedAccount().getJuniorFlag().equals("done")){
                            startActivity(new Intent(this, MasterCardUpgradeActivity.class));
                        }else{
                            getMasterCardSetting();
                        }
                    }
                }
                break;

            case R.id.btn_fund:
                // show premium fund screen
                GateToPayNavigationManager.startFundScreen();
                break;
            case R.id.btn_statement:
                // show Statements screen
                GateToPayNavigationManager.startStatementScreen();
                break;
        }
    }

    private void getMasterCardSetting() {
        // The tag lets onTaskFinished recognise this response among the others this activity
        // receives.
        Task task = new MasterCardSettingTask().withTag(APITags.MASTERCARD_SETTING);
        new TaskExecutor(this).withTask(task).execute();
    }

    private void getPrepaidAvailableCards() {
        Task task = new PrePaidAvailableCardsTask().withTag(APITags.AvailablePrepaidCards);
        new TaskExecutor(this).withTask(task).execute();
        // The analytics event is sent with every request, including refetches from onRestart.
        AppAnalyticsManager.getInstance().
                trackEngineeringEvent("MasterCard_Card_List", AppAnalyticsManager.appendAdditionalProperties());
    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse response) {
        // Each branch matches the tag of the task that produced the response; a response with any
        // other tag is ignored.
        if (APITags.MASTERCARD_SETTING.equals(response.getOwner().getTag())) {
            /*We receive Master card setting*/
            if(!response.isResult()) {
                ErrorDialog.newInstance(this).show(response.getErrorDesc());
                return;
            }else {
                // Kept in the app-wide Init field, so the screens opened next can read the same
                // setting without a new request.
                Init.masterCardSetting = (MasterCardSetting) response.getResultObject();

                // Routing: userHasCard 0 opens the about screen, 1 with an active card opens the
                // dashboard, and 1 without one opens the closed-card dashboard. A null setting, a
                // null flag or any other value opens nothing.
                if(Init.masterCardSetting != null && Init.masterCardSetting.getUserHasCard() != null) {
                    if (Init.masterCardSetting.getUserHasCard() == 0) {
                        startActivity(new Intent(this, MasterCardAboutActivity.class));
                    } else if (Init.masterCardSetting.getUserHasCard() == 1 && Init.masterCardSetting.getActiveCard() != null) {
                        startActivity(new Intent(this, MasterCardDashboardActivity.class));
                    } else if (Init.masterCardSetting.getUserHasCard() == 1 && Init.masterCardSetting.getActiveCard() == null) {
                        startActivity(new Intent(this, MasterCardDashboardClosedActivity.class));
                    }
                }
            }
        }else if (APITags.AvailablePrepaidCards.equals(response.getOwner().getTag())) {
            if (!response.isResult()) {
                ErrorDialog.newInstance(this).show(response.getErrorDesc());
                return;
            } else {
                List<PrePaidAvailableCard> prePaidCardsList = new ArrayList<>();
                prePaidCardsList = (List<PrePaidAvailableCard>) response.getResultObject();
                // A null or empty list leaves the recycler as it was. Each non-empty load installs
                // a new adapter and layout manager, replacing the previous ones.
                if(prePaidCardsList!=null && prePaidCardsList.size()>0) {
                    PhysicalCard_AvailableCardsAdapter adapter = new PhysicalCard_AvailableCardsAdapter(this,prePaidCardsList);
                    recyclerViewAvailablecards.setLayoutManager(new LinearLayoutManager(this));
                    recyclerViewAvailablecards.setAdapter(adapter);
                }
                // A failed load returns before this line, so a pending reload flag stays set and
                // the next onRestart tries again.
                isAvailableCardsUpdated = false;
            }
        }else if (APITags.PREPAIDCARD_IFRAMURL.equals(response.getOwner().getTag())) {
            // Only failures for this tag are acted on; a successful response does nothing here.
            if (!response.isResult()) {
                ErrorDialog.newInstance(this).show(response.getErrorDesc());
                return;
            }
        }
    }

    @Subscribe
    public void onGate2PayPremiumBalanceUpdate(Gate2payPremiumBalanceEvent event) {
        // Keeps the balance label current while bus events arrive, with the same formatting as the
        // initial value set in onCreate.
        updateBalance(event.getBalance());

    }

    private void updateBalance(String balance) {
        // The raw balance string is formatted by the short-currency placeholder helper before it
        // is shown.
        balanceTv.setText(UtilFunctions.getPriceWithShortCurrencyPlaceholder(balance));
    }

}
