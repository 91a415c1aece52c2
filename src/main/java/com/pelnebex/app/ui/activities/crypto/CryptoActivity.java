/*
 * Hosts the crypto section: a toolbar with a back arrow and a bottom navigation bar that swaps
 * between dashboard, history and portfolio fragments. onCreate binds the views, sets up the
 * toolbar and installs the selection listener. Only then does it select the dashboard item, so
 * that the listener builds the first fragment. The options menu offers an FAQ screen and is not
 * shown when NetworkHelper reports no connection.
 */
package com.pelnebex.app.ui.activities.crypto;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.fragments.BaseFragment;
import com.pelnebex.app.ui.fragments.crypto.CryptoDashboardFragment;
import com.pelnebex.app.ui.fragments.crypto.CryptoHistoryFragment;
import com.pelnebex.app.ui.fragments.crypto.CryptoPortoflioFragment;
import com.pelnebex.app.utility.Utils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class CryptoActivity extends BaseActivity {

    @BindView(R.id.view_navigation_bottom)
    BottomNavigationView bottomNavigationView;
    @BindView(R.id.tv_toolbar_title)
    public TextView tvToolbarTitle;
    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;

    /**
     * Resolved lazily from Koin on the first getValue and shared by all instances through the
     * static field.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crypto);
        ButterKnife.bind(this);
        setToolBar();
        tvToolbarTitle.setText(getString(R.string.txt_crypto));
        setBottomNavigationSelectionListener();
        bottomNavigationView.setSelectedItemId(R.id.item_dashboard);

    }

    private void setBottomNavigationSelectionListener() {

        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            BaseFragment fragment = null;
            // Each selection creates a fresh fragment. Unknown ids throw rather than leave
            // fragment null.
            switch (item.getItemId()) {
                case R.id.item_dashboard:
                    fragment = new CryptoDashboardFragment();
                    break;
                case R.id.item_history:
                    fragment = new CryptoHistoryFragment();
                    break;
                case R.id.item_portfolio:
                    fragment = new CryptoPortoflioFragment();
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + item.getItemId());
            }
            // Every tab passes the portfolio class name as the tag, so all three fragments share
            // one tag. Returning true lets the bar mark the item as selected.
            Utils.navigateToFragment(this, fragment, CryptoPortoflioFragment.class.getName(), false, false, false);
            return true;
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflated before the network check; returning false when offline keeps the menu from
        // being shown.
        getMenuInflater().inflate(R.menu.menu_activity_crypto, menu);
        if(!networkHelper.getValue().isConnected()){
            return false;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_activity_crypto_faqs)
            startActivity(new Intent(this, CryptoFaqsActivity.class));

        // Returns true for every item, so no item falls through to the default handling.
        return true;
    }

    private void setToolBar() {
        setSupportActionBar(mainToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The navigation arrow finishes the activity directly instead of using up navigation.
        mainToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }



}
