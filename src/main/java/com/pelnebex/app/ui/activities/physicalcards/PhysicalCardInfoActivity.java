/*
 * Presents details of the selected physical card type before the user starts generating one. The
 * title and description come from Init.prePaidAvailableCardPhysical in English when the current
 * language is "en" and in Arabic otherwise, and both fall back to empty text when that object is
 * null. A horizontal list shows two promo drawables. The deposit button moves on to step 1 and
 * closes this screen. The task callback is implemented but does nothing, and this activity starts
 * no task itself.
 */
package com.pelnebex.app.ui.activities.physicalcards;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.adapters.physical_cards.PhysicalCard_info_itemAdapter;
import com.pelnebex.app.utility.LanguageHelper;

import java.util.ArrayList;

public class PhysicalCardInfoActivity extends BaseActivity implements TaskExecutorCallback {
    @BindView(R.id.tv_card_desc)
    TextView tvCardDesc;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    PhysicalCard_info_itemAdapter physicalCard_info_itemAdapter;
    LinearLayoutManager HorizontalLayout;

    RecyclerView.LayoutManager RecyclerViewLayoutManager;


    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_physicalcard_info);
        ButterKnife.bind(this);
        setUpToolBar();
        setToolBarBack();
        checkStatusBar_p2p();
        // English is used only when the language is "en" and the English name is non-null.
        // Otherwise the Arabic name is used if it is non-null, else "". For example, with "en" and
        // a null English name, the title shows the Arabic name.
        setToolbarTitle(LanguageHelper.INSTANCE.getCurrentLang().equals("en") && Init.prePaidAvailableCardPhysical != null && Init.prePaidAvailableCardPhysical.getCardNameEn() != null ? Init.prePaidAvailableCardPhysical.getCardNameEn() : Init.prePaidAvailableCardPhysical != null && Init.prePaidAvailableCardPhysical.getCardNameAr() != null ? Init.prePaidAvailableCardPhysical.getCardNameAr() : "");

        // Like the title, this leaves the text empty when Init.prePaidAvailableCardPhysical is null.
        if (Init.prePaidAvailableCardPhysical == null) {
            tvCardDesc.setText("");
        } else if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
            tvCardDesc.setText(Init.prePaidAvailableCardPhysical.getCardDescEn());
        } else {
            tvCardDesc.setText(Init.prePaidAvailableCardPhysical.getCardDescAr());

        }

        setupRecyclerView();
    }

    /**
     * Left empty: this screen submits no task, so there is no response to handle.
     */
    @Override
    public void onTaskFinished(TaskExecutor executor, APIResponse response) {

    }

    @OnClick(R.id.btn_depositnow)
    public void onViewClicked() {
        Intent cardStep1View = new Intent(this, PhysicalCardGenerateStep1Activity.class);
        startActivity(cardStep1View);
        // Finishing here takes this screen off the back stack, so pressing Back from step 1 does
        // not return to it.
        finish();
    }


    private void setupRecyclerView() {
        // This looks up the same id that ButterKnife already bound, so it yields the same
        // RecyclerView.
        recyclerView = findViewById(R.id.recyclerview);
        RecyclerViewLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager((LinearLayoutManager) RecyclerViewLayoutManager);
        ArrayList<Integer> prepaidCardPromoBanners = new ArrayList<Integer>();

        // Both entries use the same drawable, so the list shows two identical items.
        int promo1 = R.drawable.joyplus_card_shap;
        int promo2 = R.drawable.joyplus_card_shap;

        prepaidCardPromoBanners.add(promo1);
        prepaidCardPromoBanners.add(promo2);

        physicalCard_info_itemAdapter = new PhysicalCard_info_itemAdapter(this, prepaidCardPromoBanners);

        HorizontalLayout = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        // This replaces the vertical manager set just above, so the list scrolls sideways.
        recyclerView.setLayoutManager(HorizontalLayout);

        recyclerView.setAdapter(physicalCard_info_itemAdapter);

    }

}
