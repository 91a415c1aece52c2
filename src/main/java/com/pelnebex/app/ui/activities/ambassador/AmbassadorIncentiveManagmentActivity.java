/*
 * Lists the ambassador's orders between a from and a to date, together with the session's user and
 * incentive totals. The range starts as roughly the last week, is shown in two text views, and
 * tapping either one opens a date picker that replaces that end of the range. Each range change
 * clears the current list, observes the view model's order data for the new range with the same
 * observer and asks the view model to load from the network; the observer then puts the result
 * into the RecyclerView. Loading and empty states are shown by a StatefulLayout through the
 * setProgress and showNoData overrides.
 */
package com.pelnebex.app.ui.activities.ambassador;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.ambassador.AmbassadorOrder;
import com.pelnebex.app.newArch.util.CommonDialogs;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.adapters.ambassador.AmbassadorOrdersAdapter;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.Utility;
import com.pelnebex.app.viewmodel.AmbassadorOrderViewModel;
import com.gturedi.views.StatefulLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AmbassadorIncentiveManagmentActivity extends BaseActivity {

    @BindView(R.id.recycler_view_history)
    RecyclerView recyclerViewHistory;

    AmbassadorOrderViewModel orderViewModel;
    @BindView(R.id.stateful)
    StatefulLayout statefulLayout;
    @BindView(R.id.tv_from_date_value)
    TextView tvFromDateValue;
    @BindView(R.id.tv_to_date_value)
    TextView tvToDateValue;
    @BindView(R.id.tv_total_incentive)
    TextView tvTotalIncentive;
    @BindView(R.id.tv_total_users)
    TextView tvTotalUsers;

    private final Utility mUtility = Utility.getInstance();
    /**
     * One observer instance is reused for every range, so each observation delivers to
     * updateAmbassadorOrder.
     */
    private final Observer<List<AmbassadorOrder>> ambassadorOrderObserver = this::updateAmbassadorOrder;
    /**
     * Both dates are strings in yyyy-MM-dd form, set by setupDate and later replaced by the picker
     * callbacks.
     */
    String fromDate, toDate;
    List<AmbassadorOrder> ambassadorOrderList = new ArrayList<>();
    private AmbassadorOrdersAdapter ambassadorOrdersAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ambassador_incentive_managment);

        ButterKnife.bind(this);

        setUpToolBar();
        setToolbarTitle(R.string.ambassador_dashboard_incentmang);
        setToolBarBack();
        checkStatusBar();

        if (sessionManager.getValue().getAmbassadorInfo() != null
                && sessionManager.getValue().getAmbassadorInfo().getAmbassadorDetails() != null
                && sessionManager.getValue().getAmbassadorInfo().getAmbassadorDetails().getUsersCount() != null) {
            tvTotalUsers.setText(sessionManager.getValue().getAmbassadorInfo().getAmbassadorDetails().getUsersCount());
        }

        if (sessionManager.getValue().getAmbassadorInfo() != null
                && sessionManager.getValue().getAmbassadorInfo().getAmbassadorDetails() != null
                && sessionManager.getValue().getAmbassadorInfo().getAmbassadorDetails().getReceivedIncentives() != null) {
            tvTotalIncentive.setText(getString(R.string.ambassador_dashboard_total_incentive_value, sessionManager.getValue().getAmbassadorInfo().getAmbassadorDetails().getReceivedIncentives()));
        }

        // setupDate must run before the text views and view model calls, since it is what fills
        // fromDate and toDate.
        setupDate();
        tvFromDateValue.setText(fromDate);
        tvToDateValue.setText(toDate);

         orderViewModel = new ViewModelProvider(this).get(AmbassadorOrderViewModel.class);
        setBaseViewModel(orderViewModel);
        orderViewModel.getAmbassadorOrders(fromDate, toDate).observe(this, ambassadorOrderObserver);
        getOrders(fromDate, toDate, "-1");
    }

    @Override
    public void setProgress(Boolean isLoading) {
        // True shows the loading view; false switches back to the content view.
        if (isLoading) {
            statefulLayout.showLoading();
        } else {
            statefulLayout.showContent();
        }
    }

    @Override
    public void showNoData() {
        statefulLayout.showEmpty(getString(R.string.nodata));
    }


    private void updateAmbassadorOrder(List<AmbassadorOrder> ambassadorOrderList) {
        // The incoming list replaces the held one and gets a new adapter each time; a null or
        // empty list leaves the RecyclerView's layout manager, visibility and adapter unchanged.
        this.ambassadorOrderList = ambassadorOrderList;
        ambassadorOrdersAdapter = new AmbassadorOrdersAdapter(this, ambassadorOrderList);
        if (this.ambassadorOrderList != null && this.ambassadorOrderList.size() > 0) {
            recyclerViewHistory.setLayoutManager(new LinearLayoutManager(this));
            recyclerViewHistory.setVisibility(View.VISIBLE);
            recyclerViewHistory.setAdapter(ambassadorOrdersAdapter);
        }
    }

    private void getOrders(String fromDate, String toDate, String type) {
        // Without a connection an error dialog is shown and nothing is loaded.
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        } else if(mUtility.stringToDate(toDate).before(mUtility.stringToDate(fromDate))) {
            ErrorDialog.newInstance(this).show(getString(R.string.account_statement_invalid_from_date));
            return;
        }
        orderViewModel.loadRemittanceCitiesRemote(fromDate, toDate);



    }

    private void setupDate() {
        // Locale.ENGLISH keeps the formatted digits ASCII whatever the device locale.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date date = Calendar.getInstance().getTime();
        toDate = formatter.format(date);
        final Calendar calendarNew = Calendar.getInstance();
        calendarNew.setTime(date);
        calendarNew.add(Calendar.DAY_OF_MONTH, -7);
        // The extra 12 minutes can push the from-date one more day back: at 00:05, going back 7
        // days and 12 minutes lands at 23:53 eight days earlier, so the range then spans 8 days
        // instead of 7.
        calendarNew.add(Calendar.MINUTE, -12);
        // The same Date object is reset to the shifted time; toDate was already formatted from it,
        // so it keeps today's value.
        date.setTime(calendarNew.getTime().getTime());
        fromDate = formatter.format(date);
    }

    public void showFromCalender() {
        // The calendar is moved two years back from now and handed to the picker as its second
        // argument.
        final Calendar oneYearAgoCal = Calendar.getInstance();
        oneYearAgoCal.add(Calendar.YEAR, -2);
        CommonDialogs.INSTANCE.showDatePickerDialog(getString(R.string.account_statement_select_date_from), oneYearAgoCal, null,
                fromDate -> {
                    // Old results are cleared and the adapter notified before the new range is
                    // requested, so orders from the previous range are not shown while waiting.
                    ambassadorOrderList.clear();
                    if (ambassadorOrdersAdapter != null) {
                        ambassadorOrdersAdapter.notifyDataSetChanged();
                    }

                    this.fromDate = fromDate;
                    tvFromDateValue.setText(this.fromDate);
                    orderViewModel.getAmbassadorOrders(this.fromDate, this.toDate).observe(this, ambassadorOrderObserver);
                    getOrders(this.fromDate, this.toDate, "-1");
                    // The picker's callback must return a value, so it ends with null.
                    return null;
                });
    }

    private void toDateCalender() {
        final Calendar oneYearAgoCal = Calendar.getInstance();
        oneYearAgoCal.add(Calendar.YEAR, -2);
        CommonDialogs.INSTANCE.showDatePickerDialog(getString(R.string.account_statement_select_date_to), oneYearAgoCal, null,
                toDate -> {
                    // Same flow as the from-date picker, except that only the to-date changes and
                    // fromDate keeps its current value.
                    ambassadorOrderList.clear();
                    if (ambassadorOrdersAdapter != null) {
                        ambassadorOrdersAdapter.notifyDataSetChanged();
                    }

                    this.toDate = toDate;
                    tvToDateValue.setText(this.toDate);
                    orderViewModel.getAmbassadorOrders(fromDate, this.toDate).observe(this, ambassadorOrderObserver);
                    getOrders(fromDate, this.toDate, "-1");
                    return null;
                });
    }

    @OnClick({R.id.tv_from_date_value, R.id.tv_to_date_value})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_from_date_value:

                showFromCalender();

                break;
            case R.id.tv_to_date_value:
                toDateCalender();
                break;
        }
    }
}
