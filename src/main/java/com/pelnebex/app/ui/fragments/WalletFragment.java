/*
 * Shows a paged, de-duplicated list of account statement transactions for a date range. The range
 * first comes from the arguments set by getInstance, and later from DateChangedEvent while the
 * fragment is resumed. getAccountStatement starts a GetAccountStatementTask with the current
 * offset and limit. onTaskFinished merges the returned page into the shared transactions list,
 * sorts it and advances the offset. Swipe-to-refresh and load-more both post a delayed re-request
 * and set mIsRefreshOrLoadMoreToggled, so the full-screen progress view is skipped.
 */
package com.pelnebex.app.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.consumer_activities.GetAccountStatementTask;
import com.pelnebex.app.entities.Transaction;
import com.pelnebex.app.entities.enums.AccountStatementTransactionTypes;
import com.pelnebex.app.events.DateChangedEvent;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.adapters.AccountStatementAdapter;
import com.pelnebex.app.ui.recyclerview.DividerItemDecoration;
import com.pelnebex.app.utility.LayoutManagerUtil;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class WalletFragment extends BaseFragment implements TaskExecutorCallback, UltimateRecyclerView.OnLoadMoreListener {


    public static final String KEY_FROM = "from";
    public static final String KEY_TO = "to";
    /**
     * Static, so one lazily resolved helper is shared by every instance.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    /**
     * Paging cursor. After each successful page, offset grows by limit (0, then 100, then 200). A
     * failed call resets offset to 0 and limit to 10.
     */
    private int mWalletOffset = 0, mWalletLimit = 100;
    private View mRootView;
    private LinearLayoutManager mLinearLayoutManager;
    private UltimateRecyclerView mRecyclerViewWallet;
    private LayoutManagerUtil mLayoutManager;
    /**
     * True while a refresh or load-more request is pending. It suppresses showProgress and is
     * cleared in onTaskFinished.
     */
    private boolean mIsRefreshOrLoadMoreToggled;
    private AccountStatementAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so it is mutated in place and followed by a
     * notify call.
     */
    private final ArrayList<Transaction> transactions = new ArrayList<>();
    /**
     * Ids already present in transactions, used to skip duplicates when pages overlap or are
     * fetched again.
     */
    private final HashSet<String> transactionsIDs = new HashSet<>();
    private String mDateFrom, mDateTo;

    public static WalletFragment getInstance(String from, String to) {
        WalletFragment walletFragment = new WalletFragment();
        Bundle bundle = new Bundle();
        bundle.putString(WalletFragment.KEY_FROM, from);
        bundle.putString(WalletFragment.KEY_TO, to);

        walletFragment.setArguments(bundle);
        return walletFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was built through getInstance; otherwise
        // getArguments() is null here.
        mDateFrom = getArguments().getString(KEY_FROM);
        mDateTo = getArguments().getString(KEY_TO);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_wallet, container, false);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        setupRecyclerView();
        // getAccountStatement uses mLayoutManager, so requests must not start before this line
        // runs.
        mLayoutManager = new LayoutManagerUtil(getActivity()).setUpRootView(mRootView).setMainView(mRootView.findViewById(R.id.ll_fragment_wallet_mainView));
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load happens here, after onCreateView has built mLayoutManager and the
        // adapter.
        getAccountStatement(mDateFrom, mDateTo);
    }


    private void setupRecyclerView() {
        mRecyclerViewWallet = (UltimateRecyclerView) mRootView.findViewById(R.id.recycler_fragment_wallet);
        mRecyclerViewWallet.setLayoutManager(mLinearLayoutManager);
        mRecyclerViewWallet.setSaveEnabled(true);
        mRecyclerViewWallet.setItemAnimator(new DefaultItemAnimator());
        mRecyclerViewWallet.setEmptyView(R.layout.layout_empty_transactions, UltimateRecyclerView.STARTWITH_OFFLINE_ITEMS);
        mRecyclerViewWallet.setOnLoadMoreListener(this);
        mRecyclerViewWallet.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.recycler_divider));
        // A rebuilt view starts with empty lists and a fresh adapter bound to the same list
        // instance.
        transactions.clear();
        transactionsIDs.clear();
        adapter = new AccountStatementAdapter(transactions);
        mRecyclerViewWallet.setAdapter(adapter);
        mRecyclerViewWallet.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Handler() posts to the current (main) thread's looper after 10 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIsRefreshOrLoadMoreToggled = true;
                        getAccountStatement(mDateFrom, mDateTo);
                    }
                }, 10);
            }
        });
    }


    public void getAccountStatement(String dateFrom, String dateTo) {

        // When offline, it shows the no-internet empty state and sends no request; the refresh
        // flag is left as it was.
        if (!networkHelper.getValue().isConnected()) {
            mLayoutManager.showEmpty(LayoutManagerUtil.EmptyData.NO_INTERNET);
            return;
        }
        if (!mIsRefreshOrLoadMoreToggled) {
            mLayoutManager.showProgress();
        }

        // Requests all transaction types, using the offset and limit as they are at call time.
        Task task = new GetAccountStatementTask(AccountStatementTransactionTypes.ALL.getType(), mWalletOffset, mWalletLimit, dateFrom, dateTo)
                .withTag(APITags.GetAccountStatement);
        // This fragment is the callback, so results arrive in onTaskFinished with no dialog shown.
        new TaskExecutor(WalletFragment.this).withTask(task).withShowDialog(false).execute();
    }

    @Override
    public void onTaskFinished(TaskExecutor owner, APIResponse response) {

        // Filters by tag, since the callback could receive responses from other tasks.
        if (APITags.GetAccountStatement.equals(response.getOwner().getTag())) {
            mLayoutManager.showMainView();
            mIsRefreshOrLoadMoreToggled = false;

            // On failure, rows already loaded are kept. The empty view is shown only when the
            // adapter has no items.
            if (!response.isResult()) {
                mRecyclerViewWallet.setRefreshing(false);
                adapter.notifyItemRangeChanged(0, transactions.size());
                if (mRecyclerViewWallet.getAdapter() != null && mRecyclerViewWallet.getAdapter().getItemCount() == 0)
                    mRecyclerViewWallet.getEmptyView().setVisibility(View.VISIBLE);
                else if (mRecyclerViewWallet.getAdapter() != null && mRecyclerViewWallet.getAdapter().getItemCount() != 0)
                    mRecyclerViewWallet.getEmptyView().setVisibility(View.GONE);
                else
                    mRecyclerViewWallet.getEmptyView().setVisibility(View.VISIBLE);

                // The next request starts again from offset 0 with 10 items. Rows already shown
                // are skipped through transactionsIDs.
                mWalletLimit = 10;
                mWalletOffset = 0;
                return;
            }

            // Advances by the requested limit, not by the number of rows returned.
            mWalletOffset = mWalletOffset + mWalletLimit;

            // Unchecked cast; the task's result object is expected to be a List<Transaction>.
            List<Transaction> list = (List<Transaction>) response.getResultObject();

            for (Transaction trx : list) {

                // For example, if a row with the same trnId already arrived on an earlier page, it
                // is skipped.
                if (!transactionsIDs.contains(trx.getTrnId())) {
                    transactions.add(trx);
                    transactionsIDs.add(trx.getTrnId());
                }
            }

            // Relies on Transaction being Comparable; the order is whatever its compareTo defines.
            Collections.sort(transactions);
            adapter.notifyDataSetChanged();

            if (!transactions.isEmpty()) {
                mRecyclerViewWallet.getEmptyView().setVisibility(View.GONE);
                mRecyclerViewWallet.setRefreshing(false);
            } else {
                mRecyclerViewWallet.getEmptyView().setVisibility(View.VISIBLE);
                mRecyclerViewWallet.setRefreshing(false);

                // A successful call that leaves the list empty is also reported to analytics.
                AppAnalyticsManager.getInstance().trackEngineeringEvent("Topup Using Credit Card CVC Viewed", AppAnalyticsManager.appendAdditionalProperties());

            }
        }


    }

    @Override
    public void loadMore(int itemsCount, final int maxLastVisiblePosition) {
        new Handler().postDelayed(() -> {
            mIsRefreshOrLoadMoreToggled = true;
            getAccountStatement(mDateFrom, mDateTo);

        }, 500);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The Otto bus delivers DateChangedEvent only between onResume and onPause; events posted
        // while paused do not reach this fragment.
        bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Subscribe
    public void onDateChanged(DateChangedEvent date) {
        mDateFrom = date.dateFrom;
        mDateTo = date.dateTo;

        transactions.clear();
        transactionsIDs.clear();
        adapter.notifyDataSetChanged();
        mWalletOffset = 0;
        getAccountStatement(mDateFrom, mDateTo);
    }
}
