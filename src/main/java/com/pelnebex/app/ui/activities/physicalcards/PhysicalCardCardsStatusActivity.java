/*
 * Shows the user's physical cards in a list and offers a button to start generating a new one.
 * onCreate binds the views, then getUserCards starts a PhysicalUserCardsTask. Its result comes
 * back through onTaskFinished, because the activity is its own TaskExecutorCallback. A non-empty
 * result fills the RecyclerView. A null or empty result swaps the list for the empty-state text,
 * and a failed call shows the error description in a dialog. The generate button takes its minimum
 * from the shared Init.prePaidAvailableCardPhysical, not from the cards loaded here.
 */
package com.pelnebex.app.ui.activities.physicalcards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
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
import com.pelnebex.app.api.services.physicalcards.PhysicalUserCardsTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.activities.prepaidcards.PrePaidCardNoBalanceActivity;
import com.pelnebex.app.ui.adapters.physical_cards.PhysicalCard_itemAdapter;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class PhysicalCardCardsStatusActivity
        extends BaseActivity
        implements TaskExecutorCallback {

    /**
     * PhysicalCardCardsStatusActivity_ViewBinding assigns these fields during ButterKnife.bind and
     * sets them back to null in its unbind, so they are null before bind and after unbind.
     */
    @BindView(R.id.pb_activity_phyiscal_userorders)
    ProgressBar pbActivityPhyiscalUserorders;
    @BindView(R.id.tv_noordres)
    TextView tvNoordres;
    @BindView(R.id.recycler_view_usercards)
    RecyclerView recyclerViewUsercards;
    /**
     * The field is static, so every instance shares one Koin NetworkHelper, which getValue
     * resolves on first use.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    private PhysicalCard_itemAdapter physicalCard_itemAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up each required id and
        // throws if one is missing.
        setContentView(R.layout.activity_physicalcard_usercards);
        ButterKnife.bind(this);
        setUpToolBar();
        setToolbarTitle(R.string.physicalcard_screentitle_info);
        setToolBarBack();
        checkStatusBar_p2p();
        // This call comes last so the views are bound before any result is applied to them.
        getUserCards();
    }

    private void getUserCards() {
        // When offline, no request is sent and neither the list nor the empty-state text changes,
        // so the screen keeps its layout's initial state.
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }
        Task task = new PhysicalUserCardsTask()
                .withTag(APITags.PHYSICALCARD_USERCARDS);
        new TaskExecutor(this).withTask(task).execute();
    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse apiResponse) {
        List mPhyicalCardUserCardList = new ArrayList<>();
        // Responses whose owner task carries any other tag are ignored.
        if (APITags.PHYSICALCARD_USERCARDS.equals(apiResponse.getOwner().getTag())) {
            if (apiResponse.isResult()) {
                mPhyicalCardUserCardList = (List) apiResponse.getResultObject();
                // A null result and a zero-size list both lead to the empty state.
                if (mPhyicalCardUserCardList != null && mPhyicalCardUserCardList.size() > 0) {
                    physicalCard_itemAdapter = new PhysicalCard_itemAdapter(this, mPhyicalCardUserCardList);
                    recyclerViewUsercards.setLayoutManager(new LinearLayoutManager(this));
                    recyclerViewUsercards.setAdapter(physicalCard_itemAdapter);
                } else {
                    recyclerViewUsercards.setVisibility(View.GONE);
                    tvNoordres.setVisibility(View.VISIBLE);
                }
            } else {
                // On a failed call the list views are left untouched and only the server's error
                // description is shown.
                ErrorDialog.newInstance(this)
                        .show(apiResponse.getErrorDesc());
            }
        }
    }

    @OnClick(R.id.btn_generatecard)
    public void onViewClicked() {
        // The minimum generate value is parsed from a string at click time. With enough balance
        // the user goes to step 1 of generating a card. Otherwise the no-balance screen opens,
        // with the same minimum passed as the "mini" extra. A missing card or a missing or
        // non-numeric minimum opens nothing.
        if (Init.prePaidAvailableCardPhysical == null || !PhysicalCardViewActivity.isNumeric(Init.prePaidAvailableCardPhysical.getGenerateMinValue()))
            return;
        // For example, a minimum of "25" is checked here as 25.0, while the no-balance screen
        // receives the original string "25".
        if (sessionManager.getValue()
                .checkIfBalanceIsAdequate(Double.parseDouble(Init
                .prePaidAvailableCardPhysical.getGenerateMinValue()), false, null)) {
            startActivity(new Intent(this,PhysicalCardGenerateStep1Activity.class));
        } else {
            startActivity(new Intent(this, PrePaidCardNoBalanceActivity.class).putExtra("mini", Init.prePaidAvailableCardPhysical.getGenerateMinValue()));
        }
    }
}
