/*
 * Lists the user's reloadable physical cards and lets the user start generating a card. The cards
 * are loaded by a PhysicalUserCardsReloadableTask, whose result arrives in onTaskFinished. The
 * launching intent's "type" extra is handed to each adapter built from a result, and the value
 * "fund" also reveals the title view. The activity stays registered on the event bus from onCreate
 * to onDestroy and closes itself when an OnPhysicalCardSuccessEvent is posted.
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
import com.pelnebex.app.api.services.physicalcards.PhysicalUserCardsReloadableTask;
import com.pelnebex.app.events.OnPhysicalCardSuccessEvent;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.adapters.physical_cards.PhysicalCard_Releaodable_itemAdapter;
import com.pelnebex.app.ui.widgets.CustomButton;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class PhysicalCardCardsToFundActivity
        extends BaseActivity
        implements TaskExecutorCallback {

    @BindView(R.id.pb_activity_phyiscal_userorders)
    ProgressBar pbActivityPhyiscalUserorders;
    @BindView(R.id.tv_noordres)
    TextView tvNoordres;
    @BindView(R.id.recycler_view_usercards)
    RecyclerView recyclerViewUsercards;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_generatecard)
    CustomButton btnGeneratecard;
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    private PhysicalCard_Releaodable_itemAdapter physicalCard_itemAdapter;
    /**
     * It defaults to an empty string so the equals check and the adapter never receive null when
     * the extra is missing.
     */
    private String type = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_physicalcard_usercards);
        ButterKnife.bind(this);
        // Registration happens in onCreate and is released in onDestroy, so success events are
        // received even while another screen is in front.
        bus.register(this);
        setUpToolBar();
        setToolbarTitle(R.string.physicalcard_tofund_title);
        setToolBarBack();
        checkStatusBar_p2p();
        // The request starts before type is read from the intent. The adapter built in
        // onTaskFinished gets the intent's value only if that callback runs after onCreate has set
        // it; otherwise it gets the empty default.
        getUserCards();
        if (getIntent() != null) {
            // A missing extra leaves the empty default in place.
            if (getIntent().getStringExtra("type") != null) type=getIntent().getStringExtra("type");
            // Any value other than "fund" leaves the title as the layout defines it, because
            // nothing here hides it.
            if (type.equals("fund"))
            {
                tvTitle.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getUserCards() {
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }
        Task task = new PhysicalUserCardsReloadableTask()
                .withTag(APITags.PHYSICALCARD_USERCARDS_RE);
        new TaskExecutor(this).withTask(task).execute();
    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse apiResponse) {
        List mPhyicalCardUserCardList = new ArrayList<>();
        // Only responses tagged PHYSICALCARD_USERCARDS_RE are handled, and all others are ignored.
        if (APITags.PHYSICALCARD_USERCARDS_RE.equals(apiResponse.getOwner().getTag())) {
            if (apiResponse.isResult()) {
                mPhyicalCardUserCardList = (List) apiResponse.getResultObject();
                // A null result and an empty result both switch to the empty-state text.
                if (mPhyicalCardUserCardList != null && mPhyicalCardUserCardList.size() > 0) {
                    // Unlike the status screen's adapter, this one also receives type.
                    physicalCard_itemAdapter = new PhysicalCard_Releaodable_itemAdapter(this, mPhyicalCardUserCardList, type);
                    recyclerViewUsercards.setLayoutManager(new LinearLayoutManager(this));
                    recyclerViewUsercards.setAdapter(physicalCard_itemAdapter);
                } else {
                    recyclerViewUsercards.setVisibility(View.GONE);
                    tvNoordres.setVisibility(View.VISIBLE);
                }
            } else {
                ErrorDialog.newInstance(this)
                        .show(apiResponse.getErrorDesc());
            }
        }
    }

    @OnClick(R.id.btn_generatecard)
    public void onViewClicked() {
        startActivity(new Intent(this,PhysicalCardGenerateStep1Activity.class));
        // Finishing removes this list from the back stack, so going back from step 1 does not
        // return here.
        finish();
    }

    /**
     * The bus calls this whenever an OnPhysicalCardSuccessEvent is posted, which closes this
     * screen even when it is not in front.
     */
    @Subscribe
    public void onPhysicalCardSuccess(OnPhysicalCardSuccessEvent ev) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }
}
