/*
 * Lists card transactions for a chosen card and date range. onCreate sets the range to the last
 * seven days and the card to the all-cards proxy "-1", then starts two network tasks: one for the
 * user's cards and one for the statement. Both replies arrive in onTaskFinished, which tells them
 * apart by tag; the cards reply fills mCardsList for the card picker, and the statement reply
 * fills or hides the list. Picking a card, a preset range or a custom range through the two
 * pickers rewrites the shared fields mSelectedCard, fromDate and toDate and requests the statement
 * again.
 */
package com.pelnebex.app.ui.activities.masterCard;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.mastercard.MasterCardAccStatementTask;
import com.pelnebex.app.api.services.mastercard.MasterCardUserCardsTask;
import com.pelnebex.app.entities.mastercard.ActiveCard;
import com.pelnebex.app.entities.mastercard.MasterCardTransaction;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.adapters.MasterCardLstTransActivitiesAdapter;
import com.pelnebex.app.ui.recyclerview.DividerItemDecoration;
import com.pelnebex.app.ui.widgets.CustomDialog;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.Utility;
import com.pelnebex.app.utility.Utils;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.koin.java.KoinJavaComponent;

public class MasterCardActivitiesActivity extends BaseActivity implements TaskExecutorCallback {

   @BindView(R.id.tv_mastercard_cards)
    TextView tvMastercardCards;
   @BindView(R.id.tv_mastercard_date)
    TextView tvMastercardDate;
    @BindView(R.id.txt_trans_notfound) TextView txtTransNotfound;
    private LinearLayoutManager mLinearLayoutManager;
    private MasterCardLstTransActivitiesAdapter adapter;
    /**
     * Resolved from Koin on the first getValue() call; because the field is static, all instances
     * share it.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
   @BindView(R.id.recycler_fragment_credit)
    UltimateRecyclerView recyclerMastercardLastactivites;
    /**
     * Null until the first successful cards reply; whenever it is set, entry 0 is the synthetic
     * all-cards item added in onTaskFinished.
     */
    private List<ActiveCard> mCardsList ;
    private DatePickerDialog mToDatePickerDialog;
    private Utility mUtility = Utility.getInstance();

    /**
     * Every statement request sends this card's proxy number; "-1" is the value used for the
     * all-cards choice.
     */
    private ActiveCard mSelectedCard;
    /**
     * offset and limit are sent as strings with each statement request; nothing in this class
     * changes them, and the custom-range path passes a literal 0 instead of offset.
     */
    private int offset = 0;
    private int limit = 100;
    /**
     * Selectors for setupDate; the filter dialog passes 1 for the last seven days, 3 for this
     * month and 2 for last month.
     */
    private final int LAST7DAYS = 1;
    private final int LASMONTH = 2;
    private final int THISMONTH = 3;

    /**
     * yyyy-MM-dd bounds of the range, written by setupDate or the date pickers and read by every
     * statement request.
     */
    String fromDate,toDate;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_card_activities);
        ButterKnife.bind(this);
        setUpToolBar();
        setToolbarTitle(R.string.mastercard_activities_title);
        setToolBarBack();
        checkStatusBar_p2p();
        // A fresh card with proxy "-1" selects all cards before any card list has loaded.
        mSelectedCard = new ActiveCard();
        mSelectedCard.setProxyNumber("-1");
        // Must exist before setupRecyclerView, which installs it on the list.
        mLinearLayoutManager = new LinearLayoutManager(this);
        setupRecyclerView();
        // Fills fromDate and toDate, which the statement request below reads.
        setupDate(1);
        // The two requests run independently, so their replies can arrive in either order and are
        // matched by tag.
        getMasterCards();
        getMasterCardAccountStatement(mSelectedCard.getProxyNumber(),"" + offset,"" + limit,fromDate,toDate);
    }

    /**
     * Shows an error and requests nothing when offline or when endDate falls before startDate;
     * otherwise it writes the range into the date label and starts the task. The result comes back
     * to onTaskFinished under the activities tag.
     */
    public void getMasterCardAccountStatement(String proxyNum, String offset, String limit, String startDate, String endDate) {
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }
        // A same-day range passes because before() is strict.
        if (mUtility.stringToDate(endDate).before(mUtility.stringToDate(startDate))) {
            ErrorDialog.newInstance(this).show(getString(R.string.account_statement_invalid_from_date));
            return;
        }
        tvMastercardDate.setText(startDate + " / " + endDate);
        Task task = new MasterCardAccStatementTask(proxyNum, offset, limit, startDate, endDate).withTag(APITags.MASTERCARD_Activities);
        new TaskExecutor(this).withTask(task).execute();
    }

    /**
     * Called only from onCreate; if the device is offline then, mCardsList stays null and the card
     * picker later shows the empty-cards message.
     */
    public void getMasterCards() {
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }
        Task task = new MasterCardUserCardsTask().withTag(APITags.MASTERCARD_CARDS);
        new TaskExecutor(this).withTask(task).execute();
    }


    private void setupRecyclerView() {
        recyclerMastercardLastactivites = (UltimateRecyclerView) findViewById(R.id.recycler_fragment_credit);
        recyclerMastercardLastactivites.setLayoutManager(mLinearLayoutManager);
        // setSaveEnabled(true) lets the list save its view state when the activity is recreated.
        recyclerMastercardLastactivites.setSaveEnabled(true);
        recyclerMastercardLastactivites.setItemAnimator(new DefaultItemAnimator());

        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(this, R.drawable.recycler_divider);
        recyclerMastercardLastactivites.addItemDecoration(itemDecoration);
    }

    /**
     * Sets toDate to today and fromDate to today shifted by the selector: 1 goes back seven days,
     * 2 back thirty days, 3 to the first of the current month, and any other value leaves it at
     * today. Example: on day 15 of a month, 1 gives day 8 and 3 gives day 1.
     */
    private void setupDate(int from) {
//        from 1 = last7days
        Calendar now = Calendar.getInstance();
        Date date;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        date = now.getTime();
        toDate = sdf.format(date);

        Calendar last = Calendar.getInstance();
        last.setTime(date);

        switch (from) {
            case LAST7DAYS:
                last.add(Calendar.DATE, -7);
                break;
            case LASMONTH:
                last.add(Calendar.DATE, -30);
                break;
            case THISMONTH:
                last.set(Calendar.DAY_OF_MONTH, 1);
                break;
        }
        // The 12-minute step changes the formatted day only within 12 minutes after midnight; at
        // 00:05, fromDate moves one more day back.
        last.add(Calendar.MINUTE, -12);
        // date is the same object toDate was formatted from, so it is overwritten only after
        // toDate has been set.
        date.setTime(last.getTime().getTime());

        fromDate = sdf.format(date);
    }
    /**
     * Both labels share this handler, which switches on the clicked view's id.
     */
    @OnClick({R.id.tv_mastercard_date, R.id.tv_mastercard_cards})
    public void onViewClicked(View viewSelected) {
        switch (viewSelected.getId()) {
            case R.id.tv_mastercard_date:
                showFilterOptions();
                break;
            case R.id.tv_mastercard_cards:
                viewMasterCards();
                break;
        }
    }



    private void viewMasterCards() {

        // mCardsList is null until the cards reply succeeds, so this guard must run before size()
        // is called below.
        if (Utils.isNullOrEmpty(mCardsList)) {
            mUtility.alertClickableMessages(this,getResources().getString(R.string.account_statement_label_empty_cards));
            return;
        }
        // items holds one label per card at the same index, so the index the dialog returns
        // selects the matching card in mCardsList.
        final CharSequence[] items = new CharSequence[mCardsList.size()];
        for (int i = 0; i < mCardsList.size(); i++) {
            ActiveCard card = mCardsList.get(i);
            if (card.getCardNumber().equals(getString(R.string.account_statement_all_cards))) {
                items[i] = card.getCardNumber();
            } else {
                // Labels show the last six digits split 2 and 4; a number ending in 123456 becomes
                // 12-3456, with (active) appended only when the status is exactly active. Card
                // numbers need at least six characters for this substring.
                String cardNum6 = card.getCardNumber().substring(card.getCardNumber().length() - 6);
                if (card.getCardStatus() != null) {
                    if (card.getCardStatus().equals("active")) {
                        items[i] = cardNum6.substring(0, 2) + "-" + cardNum6.substring(2) + "(" + card.getCardStatus() + ")";

                    } else {
                        items[i] = cardNum6.substring(0, 2) + "-" + cardNum6.substring(2);
                    }
                }
            }
        }
        new CustomDialog(this)
                .title(R.string.account_statement_select_card)
                .negative(R.string.btn_cancel, null)
                .listItems(Arrays.asList(items), new Function3<MaterialDialog, Integer, CharSequence, Unit>() {
                    @Override
                    public Unit invoke(MaterialDialog dialog, Integer integer, CharSequence charSequence) {
                        // The dialog index maps directly into mCardsList because items was built
                        // in list order.
                        mSelectedCard = mCardsList.get(integer);
                        if (items[integer]!= null) {
                            String cardNumber = items[integer].toString();
                            tvMastercardCards.setText(cardNumber);
                            // The all-cards label keeps the request proxy at "-1", matching the
                            // value the synthetic entry got in onTaskFinished.
                            if (cardNumber.contains(getString(R.string.account_statement_all_cards))) {
                                mSelectedCard.setProxyNumber("-1");
                            }
                        }
                        // The current date range is kept; only the card changes.
                        getMasterCardAccountStatement(mSelectedCard.getProxyNumber(),""+offset,""+limit,fromDate,toDate);
                        return null;
                    }

                }).show();
    }

    /**
     * Dialog positions do not match the selector values: position 1 (this month) passes 3 and
     * position 2 (last month) passes 2. The custom position hands off to showCalender and requests
     * nothing itself.
     */
    public void showFilterOptions() {

        final String[] arrayTypes = { getString(R.string.mastercard_last7days),
                getString(R.string.mastercard_thismonth), getString(R.string.mastercard_lastmonth),
                getString(R.string.mastercard_custom) };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.select_dialog_singlechoice, arrayTypes);


        builder.setNegativeButton(getString(R.string.btn_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                switch (item) {
                    case 0:// last 7days
                        setupDate(1);
                        getMasterCardAccountStatement(mSelectedCard.getProxyNumber(),""+ offset,"" + limit,fromDate,toDate);
                        break;
                    case 1:// this month
                        setupDate(3);
                        getMasterCardAccountStatement(mSelectedCard.getProxyNumber(),""+offset,""+limit,fromDate,toDate);
                        break;
                    case 2:// last month
                        setupDate(2);
                        getMasterCardAccountStatement(mSelectedCard.getProxyNumber(),""+offset,""+limit,fromDate,toDate);
                        break;
                    case 3:
                        showCalender();
                        break;


                }
            }
        });
        builder.show();

    }

    /**
     * Runs two pickers in turn: choosing a start date stores fromDate and opens the end picker,
     * and choosing an end date stores toDate and requests the statement from offset 0. Both
     * pickers open on today and reject dates more than two years back. Cancelling the end picker
     * keeps the newly chosen fromDate with the old toDate and sends no request.
     */
    public void showCalender() {

        final String title_from = getString(R.string.account_statement_select_date_from);
        final String title_to = getString(R.string.account_statement_select_date_to);

        final String btn_ok = getString(R.string.btn_ok);
        final String btn_cancel = getString(R.string.btn_cancel);

        Calendar c = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener from_dateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                Calendar cc = Calendar.getInstance();
                cc.set(year, monthOfYear, dayOfMonth);
                SimpleDateFormat sdfv = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                fromDate = mUtility.ConvertToEnglish(sdfv.format(cc.getTime()));

                mUtility.ConvertToEnglish(sdfv.format(cc.getTime()));
                // mToDatePickerDialog is assigned further down in this method; this listener runs
                // only after the user picks a date, by which time the field is set.
                mToDatePickerDialog.show();
            }

        };
        DatePickerDialog _FromDatePickerDialog = new DatePickerDialog(MasterCardActivitiesActivity.this, from_dateListener,
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        Calendar minDate;
        minDate = Calendar.getInstance();
        minDate.add(Calendar.YEAR, -2);
        _FromDatePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        _FromDatePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());

        _FromDatePickerDialog.setTitle(title_from);

        // The dialog is passed as its own button listener, so OK keeps the standard behaviour of
        // reporting the picked date to onDateSet.
        _FromDatePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, btn_ok, _FromDatePickerDialog);
        _FromDatePickerDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, btn_cancel, _FromDatePickerDialog);

        _FromDatePickerDialog.show();


        DatePickerDialog.OnDateSetListener to_dateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                Calendar cc = Calendar.getInstance();
                cc.set(year, monthOfYear, dayOfMonth);
                SimpleDateFormat sdfv = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);


                toDate = mUtility.ConvertToEnglish(sdfv.format(cc.getTime()));



                mUtility.ConvertToEnglish(sdfv.format(cc.getTime()));
                // Passes 0 directly as the offset; the offset field is also 0 because it never
                // changes.
                getMasterCardAccountStatement(mSelectedCard.getProxyNumber(),"" + 0,"" + limit,fromDate,toDate);
                adapter = null;
            }

        };


        mToDatePickerDialog = new DatePickerDialog(MasterCardActivitiesActivity.this, to_dateListener,
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

         mToDatePickerDialog.setTitle(title_to);

          minDate = Calendar.getInstance();
        minDate.add(Calendar.YEAR, -2);
        mToDatePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());


        mToDatePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, btn_ok, mToDatePickerDialog);
        mToDatePickerDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, btn_cancel, mToDatePickerDialog);


    }
    /**
     * Dispatches on the tag each task was created with; replies with any other tag are ignored.
     */
    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse response) {

        if (APITags.MASTERCARD_Activities.equals(response.getOwner().getTag())) {
            List<MasterCardTransaction> objectsList = new ArrayList<>();
            // This response code is checked before the result flag and is shown as "no
            // transactions" rather than as an error.
            if(response.getResCod().equals("21080210")) {
                recyclerMastercardLastactivites.setVisibility(View.GONE);
                txtTransNotfound.setVisibility(View.VISIBLE);
            } else if (!response.isResult()) {
                ErrorDialog.newInstance(this).show(response.getErrorDesc());
            } else {
                recyclerMastercardLastactivites.setVisibility(View.VISIBLE);
                txtTransNotfound.setVisibility(View.GONE);
                // The result object is cast unchecked to a transaction list; a null or empty list
                // also shows the not-found text.
                objectsList = (List) response.getResultObject();
                if (objectsList != null && objectsList.size() != 0) {
                    txtTransNotfound.setVisibility(View.GONE);
                    // A new adapter replaces the old one on each non-empty reply, so the list
                    // shows only the latest card and range.
                    adapter = new MasterCardLstTransActivitiesAdapter(objectsList);
                    recyclerMastercardLastactivites.setAdapter(adapter);
                }else{
                    recyclerMastercardLastactivites.setVisibility(View.GONE);
                    txtTransNotfound.setVisibility(View.VISIBLE);
                }
            }
        } else if (APITags.MASTERCARD_CARDS.equals(response.getOwner().getTag())) {
            if (!response.isResult()) {
                ErrorDialog.newInstance(this).show(response.getErrorDesc());
            } else {
                // A synthetic first entry with proxy "-1" and the all-cards label lets the picker
                // request every card; the list is rebuilt on each successful reply, not appended
                // to.
                ActiveCard allCards = new ActiveCard();
                allCards.setProxyNumber("-1");
                allCards.setCardNumber(getString(R.string.account_statement_all_cards));
                mCardsList = new ArrayList<>();
                mCardsList.add(allCards);
                // Raw cast: the result object must be an ArrayList of ActiveCard.
                mCardsList.addAll((ArrayList) response.getResultObject());
            }
        }

    }

}
