/*
 * Shows a paged list of credit card payment transactions for a date range, optionally narrowed to
 * one card chosen from a dialog. getCCPaymentHistory starts a network task, and onTaskFinished
 * receives its response by tag, rebuilds the card list used by the filter dialog and installs a
 * fresh adapter. Pull-to-refresh, a date change event from the bus and a card choice each reset
 * the page counter and fetch again. Bus events arrive only between onResume and onPause. The date
 * range, the selected card, the page counter and the refresh flag are shared by all of these
 * paths.
 */
package com.pelnebex.app.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.consumer_activities.GetCCPaymentHistoryTask;
import com.pelnebex.app.entities.Card;
import com.pelnebex.app.entities.Transaction;
import com.pelnebex.app.entities.enums.CreditCardStatuses;
import com.pelnebex.app.events.DateChangedEvent;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.profile.AccountStatementActivity;
import com.pelnebex.app.ui.adapters.AccountStatementAdapter;
import com.pelnebex.app.ui.recyclerview.DividerItemDecoration;
import com.pelnebex.app.ui.widgets.CustomDialog;
import com.pelnebex.app.utility.AppConstants;
import com.pelnebex.app.utility.LanguageHelper;
import com.pelnebex.app.utility.LayoutManagerUtil;
import com.pelnebex.app.utility.Utility;
import com.pelnebex.app.utility.Utils;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class CreditFragment extends BaseFragment implements TaskExecutorCallback, View.OnClickListener {

    /**
     * Static, so every instance shares one helper, which Koin resolves on the first getValue call.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    private String mDateTo;
    private String mDateFrom;
    private View mRootView;
    private LayoutManagerUtil mLayoutManager;
    private UltimateRecyclerView mRecyclerViewCredit;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Page offset sent with each request. onTaskFinished advances it on success and sets it back
     * to 0 on failure.
     */
    private int mPageNum = 0;
    private TextView mTvCreditCard;
    /**
     * Set only by pull-to-refresh, so the full-screen progress is skipped while the refresh
     * spinner already shows. Any tagged response clears it.
     */
    private boolean mIsRefreshToggled;
    private List<Transaction> mTransactionsList;
    /**
     * Cards offered in the filter dialog. Rebuilt on each successful response and always ending
     * with the all-cards entry.
     */
    private List<Card> mCardsList;
    private Card mSelectedCard;
    private Utility mUtility;
    private List<Card> mTempCardsList;

    /**
     * The dates go into the arguments, which onCreate reads back under the same "from" and "to"
     * keys, so they survive the fragment being recreated.
     */
    public static CreditFragment getInstance(String dateFrom, String dateTo) {
        CreditFragment creditFragment = new CreditFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", dateFrom);
        bundle.putString("to", dateTo);
        creditFragment.setArguments(bundle);
        return creditFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is used without a null check, so the fragment must be created through
        // getInstance.
        mDateFrom = getArguments().getString("from");
        mDateTo = getArguments().getString("to");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_credit_card, container, false);
        mTvCreditCard = mRootView.findViewById(R.id.tv_coupon_delivery_credit_card);
        mTvCreditCard.setOnClickListener(this);

        mUtility = Utility.getInstance();

        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        // Initial filter card. All six fields are set to empty strings, the same values the
        // all-cards choice writes, so getters used by the request and by status checks return
        // non-null.
        mSelectedCard = new Card();
        mSelectedCard.setCardNumber("");
        mSelectedCard.setCardType("");
        mSelectedCard.setHolderName("");
        mSelectedCard.setStatus("");
        mSelectedCard.setExpiryMonth("");
        mSelectedCard.setExpiryYear("");
        setupRecyclerView();

        // getCCPaymentHistory uses mLayoutManager, so no fetch may start before this line runs.
        // The first fetch is therefore made in onActivityCreated.
        mLayoutManager = new LayoutManagerUtil(getActivity())
                .setUpRootView(mRootView)
                .setMainView(mRootView.findViewById(R.id.recycler_fragment_credit));
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The empty view stays hidden until the first response decides whether it is needed.
        mRecyclerViewCredit.getEmptyView().setVisibility(View.GONE);
        getCCPaymentHistory(mDateFrom, mDateTo, mSelectedCard);
    }

    /**
     * Setup recycler view
     */
    private void setupRecyclerView() {
        mRecyclerViewCredit = mRootView.findViewById(R.id.recycler_fragment_credit);
        mRecyclerViewCredit.setLayoutManager(mLinearLayoutManager);
        mRecyclerViewCredit.setSaveEnabled(true);
        mRecyclerViewCredit.setItemAnimator(new DefaultItemAnimator());
        mRecyclerViewCredit.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.recycler_divider));
        mRecyclerViewCredit.setEmptyView(R.layout.layout_empty_transactions, UltimateRecyclerView.EMPTY_CLEAR_ALL);
        // The fetch is posted 100 ms later on a Handler for the calling thread. The page resets to
        // 0 and the refresh flag suppresses the progress layout.
        mRecyclerViewCredit.setDefaultOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mIsRefreshToggled = true;
            mPageNum = 0;
            getCCPaymentHistory(mDateFrom, mDateTo, mSelectedCard);
        }, 100));
    }

    /**
     * Get card payment history
     *
     * @param dateFrom     date from
     * @param dateTo       date to
     * @param selectedCard card to filter by
     */
    public void getCCPaymentHistory(String dateFrom, String dateTo, Card selectedCard) {
        // When offline, the no-internet state is shown and no request is sent. The page counter
        // and the refresh flag are left as they are.
        if (!networkHelper.getValue().isConnected()) {
            mLayoutManager.showEmpty(LayoutManagerUtil.EmptyData.NO_INTERNET);
            return;
        }
        if (!mIsRefreshToggled) {
            mLayoutManager.showProgress();
        }
        // Both dates pass through ConvertToEnglish before sending, and the card's number and
        // expiry go along as the filter. The tag lets onTaskFinished recognise the response.
        Task mGetCreditPaymentHistoryTask = new GetCCPaymentHistoryTask(mUtility.ConvertToEnglish(dateFrom),
                mUtility.ConvertToEnglish(dateTo), mPageNum, selectedCard.getCardNumber(), selectedCard.getExpiryMonth(), selectedCard.getExpiryYear()).withTag(APITags.GetCCPaymentHist);
        new TaskExecutor(this).withTask(mGetCreditPaymentHistoryTask).withShowDialog(false).execute();
    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, final APIResponse response) {
        // Responses carrying any other tag are ignored.
        if (APITags.GetCCPaymentHist.equals(response.getOwner().getTag())) {
            mLayoutManager.showMainView();
            mIsRefreshToggled = false;
            // On failure, the refresh spinner stops and the empty view shows unless the current
            // adapter has items. For example, a null adapter shows it and an adapter with 3 items
            // hides it. The page then resets to 0.
            if (!response.isResult()) {
                mRecyclerViewCredit.setRefreshing(false);
                if (mRecyclerViewCredit.getAdapter() != null && mRecyclerViewCredit.getAdapter().getItemCount() == 0) {
                    mRecyclerViewCredit.getEmptyView().setVisibility(View.VISIBLE);
                } else if (mRecyclerViewCredit.getAdapter() != null && mRecyclerViewCredit.getAdapter().getItemCount() != 0) {
                    mRecyclerViewCredit.getEmptyView().setVisibility(View.GONE);
                } else {
                    mRecyclerViewCredit.getEmptyView().setVisibility(View.VISIBLE);
                }
                mPageNum = 0;
                return;
            }
            // The page counter grows by 5 per successful response, for example 0, then 5, then 10.
            // A refresh, a date change or a card choice resets it to 0 before its request.
            mPageNum = mPageNum + 5;
            // This check comes after the increment, so a response that arrives while the fragment
            // is detached still advances the page but touches no views or resources.
            if (getActivity() == null || !isAdded()) {
                return;
            }

            // The result is read as a SparseArray holding the card list at key 0 and the
            // transaction list at key 1.
            SparseArray object = (SparseArray) response.getResultObject();
            mCardsList = new ArrayList<>();
            mTempCardsList = new ArrayList<>();
            mTempCardsList = (List<Card>) object.get(0);
            mTransactionsList = new ArrayList<>();
            mTransactionsList = (List<Transaction>) object.get(1);
            for (Card car : mTempCardsList) {

                // Statuses are compared with localized titles from resources, so a card whose
                // status matches none of the verified, deleted or pending titles is dropped from
                // the dialog.
                if (car.getStatus().equals(CreditCardStatuses.VERIFIED.getResTitle(getActivity()))) {
                    mCardsList.add(car);
                } else if (car.getStatus().equals(CreditCardStatuses.DELETED.getResTitle(getActivity()))) {
                    mCardsList.add(car);
                } else {
                    // Each pending card is kept, switches the host to tab 1 and shows an alert.
                    // The cast requires the host activity to be an AccountStatementActivity.
                    if (car.getStatus().equals(CreditCardStatuses.PENDING.getResTitle(getActivity()))) {
                        mCardsList.add(car);
                        ((AccountStatementActivity) getActivity()).selectTabAt(1);
                        mUtility.alertClickableMessages(getActivity(), getString(R.string.account_statement_pending_cc));
                    }
                }
            }
            // The all-cards entry is appended last. Its card number is the display label that
            // viewCreditCards and the dialog callback match against.
            Card card = new Card();
            card.setCardNumber(getString(R.string.account_statement_all_cards));
            card.setCardType("All");
            card.setHolderName("All");
            card.setStatus("");
            mCardsList.add(card);

            // The new adapter is set 10 ms later on the list view, and it replaces the old one.
            // Each successful response therefore shows only its own transactions rather than
            // adding to the earlier ones.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    AccountStatementAdapter adapter = new AccountStatementAdapter(mTransactionsList);
                    mRecyclerViewCredit.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!mTransactionsList.isEmpty()) {
                                mRecyclerViewCredit.setAdapter(adapter);
                                mRecyclerViewCredit.getEmptyView().setVisibility(View.GONE);
                                mRecyclerViewCredit.setRefreshing(false);
                            } else {
                                if (mRecyclerViewCredit.getAdapter() != null && mRecyclerViewCredit.getAdapter().getItemCount() != 0 && !mTransactionsList.isEmpty()) {
                                    mRecyclerViewCredit.getEmptyView().setVisibility(View.GONE);
                                    mRecyclerViewCredit.setRefreshing(false);
                                    mRecyclerViewCredit.invalidate();
                                } else {
                                    // With no transactions, the empty view is shown and the empty
                                    // adapter still replaces the previous one, so earlier rows
                                    // disappear.
                                    mRecyclerViewCredit.getEmptyView().setVisibility(View.VISIBLE);
                                    mRecyclerViewCredit.setRefreshing(false);
                                    mRecyclerViewCredit.setAdapter(adapter);
                                    mRecyclerViewCredit.invalidate();
                                }
                            }
                        }
                    }, 10);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration here, paired with unregistering in onPause, limits date events to the time
        // the fragment is resumed.
        bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Subscribe
    public void onDateChanged(DateChangedEvent event) {
        mDateFrom = event.dateFrom;
        mDateTo = event.dateTo;
        mPageNum = 0;
        getCCPaymentHistory(mDateFrom, mDateTo, mSelectedCard);
    }

    /**
     * Shows the list of cards to filter the payment history by.
     */
    private void viewCreditCards() {
        // Before the first successful response, and right after a card choice, the list is null or
        // empty, so only a message is shown.
        if (Utils.isNullOrEmpty(mCardsList)) {
            mUtility.alertClickableMessages(getActivity(), getResources().getString(R.string.account_statement_label_empty_cards));
            return;
        }
        CharSequence[] items = new CharSequence[mCardsList.size()];
        for (int x = 0; x < mCardsList.size(); x++) {
            Card card = mCardsList.get(x);
            if (card.getCardNumber().equals(getString(R.string.account_statement_all_cards))) {
                items[x] = card.getCardNumber();
            } else {
                // Other cards show the number, then the status, which is mapped through
                // AppConstants.creditCardStatuses when the language is Arabic. An auth-amount line
                // follows when the amount parses above 1: "2.5" adds the line, and "1" does not.
                items[x] = card.getCardNumber() + "\n" + (card.getStatus().contains("") && LanguageHelper.INSTANCE.isArabic() ? AppConstants.creditCardStatuses.get(card.getStatus()) : card.getStatus()) + (Utils.isNullOrEmpty(card.getAuthAmount()) ? "" : (Double.parseDouble(card.getAuthAmount()) > 1 ? "\n" + getString(R.string.statement_credit_card_auth_transaction) + " $1.00" : ""));
            }
        }
        new CustomDialog((AppCompatActivity) getActivity())
                .title(R.string.account_statement_select_card)
                .negative(R.string.btn_cancel, null)
                .listItems(Arrays.asList(items), (dialog, index, selected) -> {
                    // Guards against an index past the end of the list, in which case the previous
                    // selection stays.
                    if (mCardsList.size() > index) {
                        mSelectedCard = mCardsList.get(index);
                    }
                    String selectedItem = items[index].toString();
                    mTvCreditCard.setText(selectedItem);
                    // A pending card only updates the label and shows the alert, and no request is
                    // sent, although mSelectedCard is now that pending card.
                    if (mSelectedCard.getStatus().equals(CreditCardStatuses.PENDING.getResTitle(getActivity()))) {
                        dialog.dismiss();
                        mUtility.alertClickableMessages(getActivity(), getString(R.string.account_statement_pending_cc));
                        return null;
                    }
                    // The all-cards entry is recognised by its label text. Its number and expiry
                    // are blanked so the request carries no card.
                    if (selectedItem.contains(getString(R.string.account_statement_all_cards))) {
                        mSelectedCard.setCardNumber("");
                        mSelectedCard.setExpiryMonth("");
                        mSelectedCard.setExpiryYear("");
                    }
                    // Clearing the lists before fetching means the dialog reports no cards until
                    // the new response arrives.
                    mPageNum = 0;
                    mCardsList = new ArrayList<>();
                    mTempCardsList = new ArrayList<>();
                    mTransactionsList = new ArrayList<>();
                    getCCPaymentHistory(mDateFrom, mDateTo, mSelectedCard);
                    return null;
                })
                .show();
    }

    @Override
    public void onClick(View view) {
        // Only the card label view is wired to this listener, and it opens the card dialog.
        if (view.getId() == R.id.tv_coupon_delivery_credit_card) {
            viewCreditCards();
        }
    }
}
