/*
 * Shows the transfer screen: a toolbar and a vertical RecyclerView filled by TransferAdapter from
 * a list built in onCreate.
 */
package com.pelnebex.app.ui.activities.p2p;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.p2p.ImageText;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.adapters.P2P.TransferAdapter;

import java.util.ArrayList;
import java.util.List;

public class TransferActivity extends BaseActivity {


    @BindView(R.id.recyclerView_Transaction)
    RecyclerView recyclerViewTransaction;
    /**
     * The adapter is given this list, so changing it only shows up once the adapter is notified.
     */
    List<ImageText> servicesList;

    TransferAdapter transferAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transafer);
        ButterKnife.bind(this);


        setUpToolBar();
        setToolbarTitle(R.string.navigation_drawer_item_transfer);
        setToolBarBack();

        // The list holds two default-constructed ImageText entries with no data set on them.
        servicesList = new ArrayList<>();
        servicesList.add(new ImageText());
        servicesList.add(new ImageText());

        recyclerViewTransaction.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the context from Init.getContext() rather than the activity itself.
        transferAdapter = new TransferAdapter(Init.getContext(), servicesList);
        recyclerViewTransaction.setAdapter(transferAdapter);

    }


}
