/*
 * Shows a read-only summary of the card order held in Init.physicalCard and submits it when Next
 * is tapped. fillData fills the views once in onCreate, including a total of issuing fee, shipping
 * fee and amount. generatePrePaidCard checks connectivity, then runs a tagged PhysicalGenerateTask
 * through a TaskExecutor, which calls back onTaskFinished. On success it posts balance and success
 * events on the bus, which closes Step 1, and then moves on to the success screen.
 */
package com.pelnebex.app.ui.activities.physicalcards;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.physicalcards.PhysicalGenerateTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.events.BalanceUpdateEvent;
import com.pelnebex.app.events.OnPhysicalCardSuccessEvent;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.CustomButton;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class PhysicalCardGenerateStep2Activity extends BaseActivity implements TaskExecutorCallback {

    /**
     * Resolved from Koin on the first getValue call and shared by every instance of this class.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);

    @BindView(R.id.img_cardtype)
    ImageView imgCardtype;
    @BindView(R.id.txt_card_name)
    TextView txtCardName;
    @BindView(R.id.txt_card_amount)
    TextView txtCardAmount;
    @BindView(R.id.txt_card_issuingfees)
    TextView txtCardIssuingfees;
    @BindView(R.id.txt_card_shippingfees)
    TextView txtCardShippingfees;
    @BindView(R.id.txt_card_totalfees)
    TextView txtCardTotalfees;
    @BindView(R.id.txt_country)
    TextView txtCountry;
    @BindView(R.id.txt_city)
    TextView txtCity;
    @BindView(R.id.txt_receivermobileno)
    TextView txtReceivermobileno;
    @BindView(R.id.txt_shippingaddress)
    TextView txtShippingaddress;

    @BindView(R.id.btn_next)
    CustomButton btnNext;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_physicalcard_generation_step_two);
        ButterKnife.bind(this);
        setUpToolBar();
        setToolbarTitle(R.string.physicalcard_confirmationscreentitle);
        setToolBarBack();
        checkStatusBar_p2p();

        fillData();


    }

    private void fillData() {
        if (Init.physicalCard != null && Init.physicalCard.getCardTheme() != null && Init.physicalCard.getCardTheme().equals("Green")) {
            imgCardtype.setImageResource(R.drawable.joyplus_card_shap);
        } else {
            imgCardtype.setImageResource(R.drawable.joyplus_card_shap);
        }
        // Relies on Step 1 having filled the shared card; the name, city and address are shown
        // exactly as copied there.
        txtCardName.setText(Init.physicalCard.getCardHolderName());
        txtCardAmount.setText("$" + Init.physicalCard.getAmount());
        txtCardIssuingfees.setText("$" + Init.prePaidAvailableCardPhysical.getGenerateFees());
        txtCardShippingfees.setText("$" + Init.physicalCard.getShippingFee());
        // The issuing fee and amount are parsed from strings and added to the double shipping fee.
        // With fee "5", shipping 3.0 and amount "25.50", the total is 33.5 and is shown as
        // "$33.5", because the Double is concatenated without formatting.
        Double totalFees = Double.parseDouble(Init.prePaidAvailableCardPhysical.getGenerateFees()) + Init.physicalCard.getShippingFee() + Double.parseDouble(Init.physicalCard.getAmount());
        txtCardTotalfees.setText("$" + totalFees);
        txtCountry.setText(sessionManager.getValue().getSharedAccount().getCountry());
        txtCity.setText(Init.physicalCard.getCity());
        txtReceivermobileno.setText(sessionManager.getValue().getSharedAccount().getMobile());
        txtShippingaddress.setText(Init.physicalCard.getShippingAddress());

    }

    public void generatePrePaidCard() {
        // With no connection an error dialog is shown and no request is built.
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }

        // The tag set here is what onTaskFinished matches to recognise this response.
        Task task = new PhysicalGenerateTask(Init.prePaidAvailableCardPhysical.getId(), String.valueOf(Init.physicalCard.getAmount()), "1", String.valueOf(Init.physicalCard.getCode3()), String.valueOf(Init.physicalCard.getCityId()), Init.physicalCard.getShippingAddress(), Init.physicalCard.getReceiverPhoneNumber(), Init.physicalCard.getCardTheme())
                .withTag(APITags.PHYSICALCARD_GENERATE);

        new TaskExecutor(this)
                .withTask(task)
                .execute();

    }


    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse result) {
        // Results carrying any other tag are ignored.
        if (APITags.PHYSICALCARD_GENERATE.equals(result.getOwner().getTag())) {
            // On failure the server's error description is shown and the user stays on this screen
            // and can tap Next again.
            if (!result.isResult()) {
                ErrorDialog.newInstance(this).show(result.getErrorDesc());
                return;
            }

            // The balance posted is the one already held in the session account; nothing here
            // reloads it first.
            bus.post(new BalanceUpdateEvent(sessionManager.getValue().getSharedAccount().getAccountInfo().getBalance()));
            // Step 1 is still registered on the bus and finishes itself when it receives this
            // event.
            bus.post(new OnPhysicalCardSuccessEvent());

            Intent intent = new Intent(PhysicalCardGenerateStep2Activity.this, PhysicalCardGenerateSuccessfulActivity.class);
            // If an instance of the success screen is already in the task, CLEAR_TOP removes the
            // activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Bus registration covers only the time the screen is in the foreground and is paired with
        // the unregister in onPause.
        bus.register(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }


    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        generatePrePaidCard();
    }
}
