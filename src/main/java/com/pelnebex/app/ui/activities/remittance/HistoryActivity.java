/*
 * Lists the user's remittance orders page by page in an endless-scroll list. onCreate wires the
 * list and requests the first page; each scroll to the bottom asks for the next page through
 * getRemittanceHistory, whose TaskExecutor reports back to onTaskFinished. That callback appends
 * the page to the shared remittances list, or rolls the offset back on failure. The offset,
 * lastPage and loading fields hold the paging state between these calls. An empty first page sends
 * the user straight to RemittancePaymentInfoActivity, and a RemittanceSuccessActivity event closes
 * the screen.
 */
package com.pelnebex.app.ui.activities.remittance;

import android.os.Bundle;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.remittance.GetHistory;
import com.pelnebex.app.entities.remittance.OneRemittance;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.adapters.remittance.HistoryAdapter;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.Utility;
import com.gturedi.views.StatefulLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class HistoryActivity extends BaseActivity implements TaskExecutorCallback {
    @BindView(R.id.rv_history)
    XRecyclerView rvHistory;
    @BindView(R.id.st_content_handler)
    StatefulLayout stContentHandler;
    @BindView(R.id.btn_make_new_order)
    Button btnNewRemittanceOrder;
    public static String TAG = "HistoryActivity";
    private LinearLayoutManager layoutManager;
    private HistoryAdapter mHistoryAdapter;
    /**
     * Backing list handed to the adapter in onCreate; pages are only ever appended to it, never
     * cleared.
     */
    List<OneRemittance> remittances = new ArrayList<>();
    /**
     * Both flags change together, and only once, when a short page arrives; from then on
     * onLoadMore stops requesting and disables loading more.
     */
    private boolean loading = true, lastPage = false;
    /**
     * Start index of the most recently requested page, moved in steps of 10 (0, 10, 20) and
     * stepped back by 10 when a request fails.
     */
    private int offset = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        ButterKnife.bind(this);
        setUpToolBar();
        setToolbarTitle(R.string.navigation_drawer_item_history);
        setToolBarBack();
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHistory.setLayoutManager(layoutManager);
        mHistoryAdapter = new HistoryAdapter(this, remittances);
        rvHistory.setAdapter(mHistoryAdapter);
        // The loading state stays until the first response of any kind arrives and onTaskFinished
        // switches to content.
        stContentHandler.showLoading();
        getRemittanceHistory(offset);
        // Only bottom-of-list loading is used, so onRefresh is left empty.
        rvHistory.setPullRefreshEnabled(false);
        rvHistory.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                if (loading && !lastPage) {
                    // Example: after the first page the offset goes from 0 to 10 and the second
                    // page is requested; if that request fails, the offset returns to 0 so the
                    // next scroll asks for the same page again.
                    offset += 10;
                    getRemittanceHistory(offset);
                }
                if (lastPage) {
                    // Hides the load-more footer once the final page is known.
                    rvHistory.setLoadingMoreEnabled(false);
                }
            }
        });
        makeNewOrder();
    }

    private void makeNewOrder() {
        btnNewRemittanceOrder.setOnClickListener(v -> {
            ActivityUtils.startActivity(RemittancePaymentInfoActivity.class);
        });
    }

    private void getRemittanceHistory(int offset) {
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(HistoryActivity.this).show(getString(R.string.no_internet_connection_msg));
            // The parameter shadows the field, so this.offset is rolled back explicitly; Math.max
            // keeps a failed first request at 0 rather than -10.
            this.offset = Math.max(0, offset - 10);
            // Ends the list's load-more state so that a later scroll can trigger another attempt.
            rvHistory.loadMoreComplete();
            return;
        }
        // Tagged REMITTANCE_HISTORY so onTaskFinished can tell this response apart; the offset
        // travels as a string.
        Task remitHistoryTask = new GetHistory("1", "" + offset).withTag(APITags.REMITTANCE_HISTORY);
        TaskExecutor taskExecutor = new TaskExecutor(this);
        taskExecutor.setShowDialog(false);
        taskExecutor.withTask(remitHistoryTask).execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onTaskFinished(TaskExecutor executor, APIResponse response) {
        // Null-checked because unbind sets the bound view fields to null; content is shown for
        // failed and successful responses alike.
        if (stContentHandler != null) {
            stContentHandler.showContent();
        }
        if (!response.isResult()) {
            ErrorDialog.newInstance(HistoryActivity.this).show(response.getErrorDesc());
            offset = Math.max(0, offset - 10);
            rvHistory.loadMoreComplete();
            return;
        }
        if (APITags.REMITTANCE_HISTORY == response.getOwner().getTag()) {
            if (!response.isResult()) {
                Utility.getInstance().alertClickableMessages(getApplicationContext(), response.getErrorDesc());
            } else if ((response.getResultObject() == null) || (((List) response.getResultObject()).size() == 0)) {
                // An empty page means there is no more data; at offset 0 it also means the user
                // has no orders at all, so the screen is replaced by the new-order flow.
                rvHistory.setLoadingMoreEnabled(false);
                if (offset == 0) {
                    ActivityUtils.startActivity(RemittancePaymentInfoActivity.class);
                    this.finish();
                }
            } else {
                // a page shorter than the page size of 10 means there is nothing more to load
                if (((List) response.getResultObject()).size() < 10) {
                    lastPage = true;
                    loading = false;
                }
                remittances.addAll((List<OneRemittance>) response.getResultObject());
                // The adapter receives the same list instance that was just extended.
                mHistoryAdapter.updateAdpter(remittances);
                rvHistory.loadMoreComplete();
            }
        }
    }

    /**
     * Closes this screen when a RemittanceSuccessActivity event is posted, as OrderDetailsActivity
     * does after confirming, saving for later or cancelling an order.
     */
    @Subscribe
    public void finishWhenOrderSucces(RemittanceSuccessActivity succesEvent) {
        finish();
    }
}
