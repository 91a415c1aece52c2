/*
 * Shows an account statement as two swipeable pages, wallet and credit card, under one date filter
 * widget. setupViews must run before setupPagerAdapter, because both pages are created with the
 * widget's current from and to dates. Later date changes are not passed to the pages directly: the
 * widget callback posts a DateChangedEvent on the event bus. The activity is registered on that
 * bus only between onResume and onPause. The selected tab index survives recreation through the
 * saved instance state.
 */
package com.pelnebex.app.ui.activities.profile;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnebex.app.R;
import com.pelnebex.app.bus.BusProvider;
import com.pelnebex.app.events.DateChangedEvent;
import com.pelnebex.app.systemDesign.fragments.Pager2Adapter;
import com.pelnebex.app.systemDesign.utils.StatementFilterWidget;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.fragments.CreditFragment;
import com.pelnebex.app.ui.fragments.WalletFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class AccountStatementActivity extends BaseActivity {

    private StatementFilterWidget mFilterWidget;

    private ViewPager2 mViewPager;
    private TabLayout mTabLayout;

    /**
     * Bundle key for the selected tab index, written in onSaveInstanceState and read in
     * onRestoreInstanceState.
     */
    private final String POSITION = "POSITION";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_account_statement);

        setUpToolBar();
        setToolbarTitle(R.string.navigation_drawer_item_account_statement);
        setToolBarBack();

        setupViews();
        setupPagerAdapter();
    }

    private void setupViews() {
        mViewPager = findViewById(R.id.pager_activity_account_statement);

        mTabLayout = findViewById(R.id.tab_layout_activity_account_statement);

        mFilterWidget = findViewById(R.id.widget_filter);
        // Each newly picked range is broadcast as a DateChangedEvent rather than handed to the
        // fragments, so any listener on the bus can react to it.
        mFilterWidget.onDateSelected((fromDate, toDate) -> {
            BusProvider.getInstance().post(new DateChangedEvent(fromDate, toDate));
            return null;
        });
        // The balance line is filled only when a shared account exists, as currency, a space, then
        // balance, for example "USD 120.50".
        if (getSharedAccount() != null)
            mFilterWidget.setBalance(getSharedAccount().getAccountInfo().getCurrency() + " " + getSharedAccount().getAccountInfo().getBalance());
    }

    private void setupPagerAdapter() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();

        // The order of fragmentList must match titleList, since the tab titles are looked up by
        // the same position index.
        fragmentList.add(WalletFragment.getInstance(mFilterWidget.getFromDate(), mFilterWidget.getToDate()));
        fragmentList.add(CreditFragment.getInstance(mFilterWidget.getFromDate(), mFilterWidget.getToDate()));

        titleList.add(getString(R.string.account_statement_tab_wallet));
        titleList.add(getString(R.string.account_statement_tab_credit_card));

        Pager2Adapter pager2Adapter = new Pager2Adapter(this, fragmentList);

        mViewPager.setAdapter(pager2Adapter);
        // The limit equals the page count (2), so both pages stay created even when one is off
        // screen.
        mViewPager.setOffscreenPageLimit(fragmentList.size());

        // The mediator calls this block once per tab when attach() runs, naming tab 0 "wallet" and
        // tab 1 "credit card" from titleList.
        new TabLayoutMediator(mTabLayout, mViewPager, (tab, position) -> {
            tab.setText(titleList.get(position));
            mViewPager.setCurrentItem(tab.getPosition(), true);
        }).attach();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(POSITION, mTabLayout.getSelectedTabPosition());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // getInt returns 0 when the key is absent, which falls back to the first page.
            mViewPager.setCurrentItem(savedInstanceState.getInt(POSITION));
        }
    }

    public void selectTabAt(int position) {
        mViewPager.setCurrentItem(position);
    }

    @Override
    public void onBackPressed() {
        // Back from any page other than the first returns to the first page, and only a back press
        // on the first page leaves the activity.
        if (mViewPager.getCurrentItem() != 0){
            mViewPager.setCurrentItem(0);
        }else
            super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // bus is not declared here; it comes from BaseActivity.
        bus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }
}
