/*
 * Shows the name and description of the prepaid card held in Init.prePaidAvailableCard and routes
 * the generate button to either the generate screen or the no-balance screen. onCreate reads the
 * shared card once and picks the English fields when the current language is "en", and the Arabic
 * fields for any other language. onTaskFinished can replace that card with the first card of an
 * AvailablePrepaidCards response, then rewrite the specs text from its fees, limits and validity
 * period. onViewClicked uses whichever card is current at the moment of the click, and closes this
 * screen after starting the next one.
 */
package com.pelnebex.app.ui.activities.prepaidcards;

import android.content.Intent;
import android.os.Bundle;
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
import com.pelnebex.app.api.services.prepaidcards.PrePaidAvailableCardsTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.perpaidcards.PrePaidAvailableCard;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.CustomButton;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.LanguageHelper;

import java.util.ArrayList;
import java.util.List;

public class PrePaidCardInfoActivity extends BaseActivity implements TaskExecutorCallback {
    @BindView(R.id.txt_specs)
    TextView txtSpecs;
    @BindView(R.id.btn_generate)
    CustomButton btnGenerate;
    /**
     * The empty card created here is overwritten in onCreate by Init.prePaidAvailableCard, which
     * may be null; the click handler returns early in that case.
     */
    PrePaidAvailableCard prePaidAvailableCard = new PrePaidAvailableCard();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepaidcard_info);
        ButterKnife.bind(this);
        setUpToolBar();
        setToolBarBack();
        checkStatusBar_p2p();
        prePaidAvailableCard = Init.prePaidAvailableCard;
        //get the card description to desplay it here
        if (prePaidAvailableCard != null) {
            // Only the exact code "en" selects English, so every other language shows the Arabic
            // name and description.
            if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
                txtSpecs.setText(prePaidAvailableCard.getCardDescEn());
                setToolbarTitle(prePaidAvailableCard.getCardNameEn());
            } else {
                txtSpecs.setText(prePaidAvailableCard.getCardDescAr());
                setToolbarTitle(prePaidAvailableCard.getCardNameAr());

            }
        }

    }

    private void getPrepaidCardsSetting() {
        // The tag is what onTaskFinished compares against to recognise this response, since the
        // same callback receives every task this activity runs.
        Task task = new PrePaidAvailableCardsTask().withTag(APITags.AvailablePrepaidCards);
        new TaskExecutor(this)
                .withTask(task)
                .execute();
    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse response) {
        // Responses carrying any other tag fall through and are ignored.
        if (APITags.AvailablePrepaidCards.equals(response.getOwner().getTag())) {
            if (!response.isResult()) {
                ErrorDialog.newInstance(this).show(response.getErrorDesc());
            } else {
                List<PrePaidAvailableCard> prePaidAvailableCardList = new ArrayList<>();
                prePaidAvailableCardList = (List<PrePaidAvailableCard>) response.getResultObject();
                // An empty result list would make get(0) throw IndexOutOfBoundsException.
                prePaidAvailableCard = prePaidAvailableCardList.get(0);
                //use the first card only
                //get the card description to desplay it here
                txtSpecs.setText(getString(R.string.prepaid_specs
                        , prePaidAvailableCard.getGenerateFees()
                        , prePaidAvailableCard.getGenerateMinValue()
                        , prePaidAvailableCard.getGenerateMaxValue()
                        , prePaidAvailableCard.getValidtityPeriod()));
            }
        }

    }

    @OnClick(R.id.btn_generate)
    public void onViewClicked() {
        if (prePaidAvailableCard == null) {
            return;
        }
        // The minimum generate value arrives as a string and is parsed to a double for the balance
        // check, so a non-numeric value throws NumberFormatException. For example, a minimum of
        // "5" asks whether the balance covers 5.0.
        if (sessionManager.getValue().checkIfBalanceIsAdequate(Double.parseDouble(prePaidAvailableCard.getGenerateMinValue()), false, null)) {
            startActivity(new Intent(PrePaidCardInfoActivity.this, PrePaidCardGenerateActivity.class));

        } else {

            startActivity(new Intent(PrePaidCardInfoActivity.this, PrePaidCardNoBalanceActivity.class));
        }
        // finish runs in both branches, so pressing Back on the next screen does not return here.
        finish();
    }
}
