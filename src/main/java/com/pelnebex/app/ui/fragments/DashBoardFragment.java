/*
 * Drives the dashboard screen: it inflates the binding, finds the views, and shows or hides the
 * upgrade button and the Ramadan service cards from flags on the shared account. It then fills a
 * three-column services grid and a horizontal brand list, and sets up the balance card carousel
 * once the view exists. The view model provides two LiveData streams: brand categories, which
 * rebuild the brand list on each emission, and a next-action string, which sends the user to a
 * matching account-completion screen. Balance events received through the base class's bus redraw
 * the balance cards, first fetching the coin balance for coin accounts. Static fields hold the
 * last created instance, the notification icon and the profile tab chosen by decide().
 */
package com.pelnebex.app.ui.fragments;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelnebex.app.R;
import com.pelnebex.app.api.data.remote.retrofit.BrandsResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.services.profile.GetConsumerProfileInfoTask;
import com.pelnebex.app.databinding.FragmentDashboardBinding;
import com.pelnebex.app.entities.Account;
import com.pelnebex.app.entities.MobileNumber;
import com.pelnebex.app.entities.NextAction;
import com.pelnebex.app.entities.pelnebex_store.Brand;
import com.pelnebex.app.events.BalanceUpdateEvent;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.base.BaseLegacyDataObserver;
import com.pelnebex.app.newArch.data.DataResult;
import com.pelnebex.app.newArch.model.apiResponse.coins.CoinsBalanceBody;
import com.pelnebex.app.newArch.model.apiResponse.legacy.LegacyResponse;
import com.pelnebex.app.newArch.model.other.Gate2payPremiumBalanceEvent;
import com.pelnebex.app.service.NotificationCount;
import com.pelnebex.app.takafulfeature.ui.activities.DonationActivity;
import com.pelnebex.app.takafulfeature.ui.activities.RahmaHourActivity;
import com.pelnebex.app.ui.activities.loginRegister.AcceptNewTermsActivity;
import com.pelnebex.app.ui.activities.loginRegister.ActiveEmailActivity;
import com.pelnebex.app.ui.activities.loginRegister.MobileVerificationResendActivity;
import com.pelnebex.app.ui.activities.loginRegister.SetPasswordActivity;
import com.pelnebex.app.ui.activities.loginRegister.SetSecretQuestionActivity;
import com.pelnebex.app.ui.activities.loginRegister.VerifyEmailActivity;
import com.pelnebex.app.ui.activities.profile.NotificationListActivity;
import com.pelnebex.app.ui.activities.profile.ProfileActivity;
import com.pelnebex.app.ui.adapters.DashboardBalanceCardsAdapter;
import com.pelnebex.app.ui.adapters.UserServicesAdapter;
import com.pelnebex.app.ui.adapters.gocardi.GoCardiItemAdapter;
import com.pelnebex.app.ui.widgets.CustomDialog;
import com.pelnebex.app.utility.RatingHelper;
import com.pelnebex.app.utility.Utils;
import com.pelnebex.app.viewmodel.DashBoardFragmentViewModel;
import com.squareup.otto.Subscribe;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DashBoardFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Tab indexes passed as "EXTRA_SELECTED_TAB" when opening ProfileActivity.
     */
    private static final int EXTRA_SELECTED_TAB_ZERO = 0;
    private static final int EXTRA_SELECTED_TAB_TWO = 2;
    private static final int EXTRA_SELECTED_TAB_ONE = 1;
    /**
     * Set only by newInstance(), so getInstance() returns null until newInstance() has run.
     */
    private static DashBoardFragment mDashBoardFragment;
    /**
     * Profile tab chosen by decide(), with -1 meaning none. Because it is static, a value set once
     * stays for every later call and instance.
     */
    public static int mProfileSelectedTab = -1;
    public static ImageView notificationIcon;
    View mRootView;
    View progressBar;
    private TextView txt_cards_notfound;
    DashBoardFragmentViewModel mViewModel;
    RecyclerView recyclerView;
    LinearLayoutManager HorizontalLayout;
    private RecyclerView.LayoutManager RecyclerViewLayoutManager;
    RecyclerView.LayoutManager GridViewRecyclerViewLayoutManager;
    private Button btnDashboardUpgrade;
    RecyclerView grRecyclerView;
    /**
     * Field initialisers run in the constructor, before the fragment is attached, so getActivity()
     * yields null here. This empty adapter is kept only when the account has no allowed-services
     * list.
     */
    UserServicesAdapter userServicesAdapter = new UserServicesAdapter(getActivity(), new ArrayList<>());
    private Account mConsumer;
    GoCardiItemAdapter goCardiItemAdapter;
    private FragmentDashboardBinding mBinding;
    private DashboardBalanceCardsAdapter mBalanceCardsAdapter;
    FrameLayout btn_takafol, btn_rahama_hour;
    CardView takaful_card, rahma_card;
    LinearLayout ramadan_service_layout;

    public DashBoardFragment() {
    }

    public static DashBoardFragment newInstance() {
        mDashBoardFragment = new DashBoardFragment();
        return mDashBoardFragment;
    }

    public static DashBoardFragment getInstance() {
        return mDashBoardFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with the base class's bus so the Otto @Subscribe handlers below get
        // BalanceUpdateEvent and Gate2payPremiumBalanceEvent.
        bus.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentDashboardBinding.inflate(inflater, container, false);
        mRootView = mBinding.getRoot();

        // The progress bar is found before setupViews, so setProgress and updateBrandsList have it
        // from here on.
        progressBar = mRootView.findViewById(R.id.pb);
        if (!Utils.isNullOrEmpty(mRootView)) {
            setupViews(mRootView);
        }
        mRootView.findViewById(R.id.frame_layout).invalidate();

        // The view model is scoped to this fragment and also handed to the base class. Both
        // observers use the view lifecycle owner, so they detach when the view is destroyed.
        mViewModel = new ViewModelProvider(this).get(DashBoardFragmentViewModel.class);
        setBaseViewModel(mViewModel);
        mViewModel.getAllCategory().observe(getViewLifecycleOwner(), CategoryObserver);
        mViewModel.getMNextAction().observe(getViewLifecycleOwner(), nextActionObserver);
        mViewModel.loadData();
        // Starts a profile fetch with no dialog. Its result is not handled in this class.
        getConsumeProfile();

        return mRootView;
    }


    public void getConsumeProfile() {
        new TaskExecutor(null).withTask(new GetConsumerProfileInfoTask().withTag(APITags.GetConsumerProfileInfo)).withShowDialog(false).execute();
    }

    /**
     * Each emission of the category list hides the progress bar and builds a new brand adapter
     * from that list.
     */
    private final Observer<List<Brand>> CategoryObserver = this::updateBrandsList;

    private void updateBrandsList(List<Brand> brandList) {
        progressBar.setVisibility(View.GONE);
        setupRecyclerView(mRootView, brandList);
    }

    @Override
    public void setProgress(boolean visibility) {
        // setProgress can be called before onCreateView has found the bar, so a null bar is
        // skipped.
        if (progressBar == null) {
            return;
        }

        if (visibility) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Junior flag "0" or "1" shows the upgrade button. "-1" shows it unless the KYC flag is
     * "done", and "done" hides it. Any other value leaves the button as the layout declares it.
     * With no account or no junior flag, the button is not touched.
     */
    private void setupViews(View v) {
        txt_cards_notfound = v.findViewById(R.id.txt_cards_notfound);
        txt_cards_notfound.setOnClickListener(this);
        btnDashboardUpgrade = v.findViewById(R.id.btn_dashboard_upgrade);
        btnDashboardUpgrade.setOnClickListener(this);
        if (getSharedAccount() != null)
            if (getSharedAccount().getJuniorFlag() != null) {
                switch (getSessionManager().getSharedAccount().getJuniorFlag()) {
                    case "0":
                    case "1":
                        btnDashboardUpgrade.setVisibility(View.VISIBLE);
                        break;
                    case "-1":
                        if (!getSharedAccount().getKycFlag().equals("done"))
                            btnDashboardUpgrade.setVisibility(View.VISIBLE);
                        else
                            btnDashboardUpgrade.setVisibility(View.GONE);
                        break;
                    case "done":
                        btnDashboardUpgrade.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }

            }
        // Kept in a static field so code outside this instance can reach the icon. The count is
        // refreshed as soon as the icon exists.
        notificationIcon = v.findViewById(R.id.icn_notification);
        notificationIcon.setOnClickListener(this);
        NotificationCount.RefreshCount();
        setupUserServicesGridView(v);
        setUpRamadanFeatureViews();
    }


    /**
     * Uses mRootView, which onCreateView assigns before setupViews runs. The section shows only
     * for a non-empty allowed-services list. Service ID 1 shows the takaful card and ID 2 the
     * rahma card; other IDs are ignored. Cards are never hidden here, so unlisted ones keep their
     * layout visibility.
     */
    private void setUpRamadanFeatureViews() {
        ramadan_service_layout = mRootView.findViewById(R.id.ramadan_service_layout);
        takaful_card = mRootView.findViewById(R.id.takaful_card);
        rahma_card = mRootView.findViewById(R.id.rahma_hour_card);
        btn_takafol = mRootView.findViewById(R.id.btn_takafol_section);
        btn_takafol.setOnClickListener(this);
        btn_rahama_hour = mRootView.findViewById(R.id.btn_rahma_hour_section);
        btn_rahama_hour.setOnClickListener(this);

        if (getSharedAccount() != null && getSharedAccount().getUserAllowedRamadanServices() != null && !getSharedAccount().getUserAllowedRamadanServices().isEmpty()) {
            ramadan_service_layout.setVisibility(View.VISIBLE);
            for (int i = 0; i < getSharedAccount().getUserAllowedRamadanServices().size(); i++) {
                int serviceID = getSharedAccount().getUserAllowedRamadanServices().get(i).getServiceId();
                switch (serviceID) {
                    case 1:
                        takaful_card.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        rahma_card.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }

    }


    /**
     * Logs an analytics event with no parameters when the takaful section is tapped.
     */
    private void takafulFirebaseEventTracking() {
        AppAnalyticsManager.getFireBaseAnalyticsInstance(getActivity()).logEvent("takaful_service", null);
    }


    private void rahmaHourFirebaseEventTracking() {
        AppAnalyticsManager.getFireBaseAnalyticsInstance(getActivity()).logEvent("rahma_service", null);
    }


    private void setupUserServicesGridView(View v) {
        grRecyclerView = v.findViewById(R.id.grServices);
        // Three columns, so, for example, seven services take three rows.
        GridViewRecyclerViewLayoutManager = new GridLayoutManager(getContext(), 3);
        grRecyclerView.setLayoutManager(GridViewRecyclerViewLayoutManager);
        // With an account that has an allowed-services list, the adapter is rebuilt from that list
        // using the now-attached context.
        if (getSharedAccount() != null && getSharedAccount().getUsersAllowedServices() != null) {
            userServicesAdapter = new UserServicesAdapter(getContext(), getSharedAccount().getUsersAllowedServices());
        }

        if (getSharedAccount() != null && getSharedAccount().getUsersAllowedServices() != null) {
            userServicesAdapter = new UserServicesAdapter(getContext(), getSharedAccount().getUsersAllowedServices());
        }
        grRecyclerView.setAdapter(userServicesAdapter);
    }

    /**
     * Runs on every brand emission, replacing the adapter each time. The horizontal manager set
     * last is the one in effect, so the brands scroll sideways.
     */
    private void setupRecyclerView(View v, List<Brand> myDataSetBrands) {
        recyclerView = v.findViewById(R.id.recyclerview1);
        recyclerView.setVisibility(View.VISIBLE);
        RecyclerViewLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(RecyclerViewLayoutManager);
        goCardiItemAdapter = new GoCardiItemAdapter(getContext(), myDataSetBrands);
        HorizontalLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(HorizontalLayout);
        recyclerView.setAdapter(goCardiItemAdapter);
    }

    /**
     * The binding exists by now, so the carousel can be set up here.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpBalanceCards();
    }

    /**
     * The card in the centre is scaled up to 1.05 and its neighbours down to 0.9. Fling gestures
     * slide to the next card.
     */
    private void setUpBalanceCards() {
        mBalanceCardsAdapter = new DashboardBalanceCardsAdapter();

        mBinding.rvBalanceCards.setSlideOnFling(true);
        mBinding.rvBalanceCards.setItemTransformer(new ScaleTransformer.Builder().setMaxScale(1.05f).setMinScale(0.9f).build());

        mBinding.rvBalanceCards.setAdapter(mBalanceCardsAdapter);
    }

    /**
     * "Cards not found" text retries loadData(). Upgrade opens the profile on tab 2. The Ramadan
     * buttons log an analytics event before opening their screen.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.txt_cards_notfound:
                mViewModel.loadData();
                break;
            case R.id.btn_dashboard_upgrade:
                intent = new Intent(getActivity(), ProfileActivity.class);
                intent.putExtra("EXTRA_SELECTED_TAB", EXTRA_SELECTED_TAB_TWO);
                startActivity(intent);
                break;
            case R.id.icn_notification:
                intent = new Intent(getActivity(), NotificationListActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_takafol_section:
                takafulFirebaseEventTracking();
                startTakafulWithAnimation();
                break;
            case R.id.btn_rahma_hour_section:
                rahmaHourFirebaseEventTracking();
                startRahmaHourWithAnimation();
                break;

        }
    }


    /**
     * On API 21 and above, the screen opens from the top activity with a shared-element transition
     * on the first Ramadan card, named "ramdan_one". Older versions get a plain start.
     */
    private void startTakafulWithAnimation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityUtils.startActivity(DonationActivity.class, ActivityOptions.makeSceneTransitionAnimation(ActivityUtils.getTopActivity(), mRootView.findViewById(R.id.ramadan_service_one), "ramdan_one").toBundle());
        } else
            startActivity(new Intent(getActivity(), DonationActivity.class));
    }

    /**
     * Same as the takaful launch, but for the second card, named "ramdan_two".
     */
    private void startRahmaHourWithAnimation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityUtils.startActivity(RahmaHourActivity.class, ActivityOptions.makeSceneTransitionAnimation(ActivityUtils.getTopActivity(), mRootView.findViewById(R.id.ramadan_service_two), "ramdan_two").toBundle());
        } else
            startActivity(new Intent(getActivity(), RahmaHourActivity.class));
    }

    @Subscribe
    public void onBalanceUpdate(BalanceUpdateEvent e) {
        // Only events carrying a balance, while an account is signed in, redraw the cards. Coin
        // accounts fetch the coin balance first and redraw on success. Rating usage is tracked for
        // every event, even one without a balance.
        if (e != null && e.balance != null && getSharedAccount() != null) {
            if (getSharedAccount().isCoinsAllowed()) {
                refreshCoinsBalance();
            } else {
                refreshBalanceCards();
            }
        }
        RatingHelper.getInstance().trackEventUsage(ActivityUtils.getTopActivity());
    }

    /**
     * Redraws the cards for every premium balance event, with no check on its contents.
     */
    @Subscribe
    public void onGate2PayPremiumBalanceUpdate(Gate2payPremiumBalanceEvent e) {
        refreshBalanceCards();
    }

    private void refreshCoinsBalance() {
        // observeForever is not bound to a lifecycle, so the observer removes itself once a
        // success or error arrives, from this LiveData: each getCoinsBalance call makes a new one.
        // Errors and loading states otherwise leave the cards showing their previous values.
        final LiveData<DataResult<LegacyResponse<CoinsBalanceBody>>> coinsBalance = mViewModel.getCoinsBalance();
        coinsBalance.observeForever(new BaseLegacyDataObserver<LegacyResponse<CoinsBalanceBody>>() {
            @Override
            public void onSuccess(LegacyResponse<CoinsBalanceBody> data) {
                coinsBalance.removeObserver(this);
                // Only onSuccess reads the body, and it is passed on without a null check.
                CoinsBalanceBody body = data.getBodyResponse();
                updateLocalCoinsBalance(body);
                refreshBalanceCards();
            }

            @Override
            public void onError(String error, Integer statusCode) {
                coinsBalance.removeObserver(this);
            }

            @Override
            public void onLoading() {

            }
        });
    }

    /**
     * Setting the same adapter again makes the carousel drop its item views and bind every card
     * anew, so the cards pick up the current balances.
     */
    private void refreshBalanceCards() {
        mBinding.rvBalanceCards.setAdapter(mBalanceCardsAdapter);
    }

    /**
     * Copies only non-null fields into the shared account, so a missing field keeps its earlier
     * value. The body is then posted on the greenrobot default EventBus for any subscribers there.
     */
    private void updateLocalCoinsBalance(CoinsBalanceBody body) {
        if (body.getCoinsType() != null) {
            getSharedAccount().coinsType = body.getCoinsType();
        }
        if (body.getCoinsBalance() != null) {
            getSharedAccount().coinsBalance = body.getCoinsBalance();
        }
        if (body.getCoinsAvailableBalance() != null) {
            getSharedAccount().coinsAvailableBalance = body.getCoinsAvailableBalance();
        }

        EventBus.getDefault().post(body);
    }

    /**
     * Only hides the progress bar when data is present. The brand list itself is filled through
     * the category observer, not here.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onBrands(BrandsResponse res) {
        if (res.data != null) {
            progressBar.setVisibility(View.GONE);

        }
    }


    private final Observer<NextAction> nextActionObserver = this::handleNextAction;

    /**
     * Maps the action string to a screen or dialog, and strings not listed do nothing. mConsumer
     * is refreshed first because decide() reads it. Results return under the NEXT_ACTION,
     * MOBILE_VERIFICATION_RESEND or PROFILE request codes.
     */
    private void handleNextAction(NextAction nextAction) {
        mConsumer = getSharedAccount();
        switch (nextAction.getNextAction()) {
            case "change_password":
                startActivityForResult(new Intent(getActivity(), SetPasswordActivity.class), RequestCodes.NEXT_ACTION);
                break;
            case "must_verify_account":
                new CustomDialog((AppCompatActivity) getActivity()).content(R.string.main_popup_activate_account).positive(R.string.btn_ok, null).show();
                break;
            case "mobile_send_code":
            case "verify_mobile": {
                // Both mobile actions resend the code to the account's temporary phone code and
                // number, not a confirmed one.
                MobileNumber number = new MobileNumber();
                number.setPhoneCode(getSharedAccount().getTempPhoneCode());
                number.setMobileNumber(getSharedAccount().getTempMobile());
                startMobileResend(number);
                break;
            }
            case "terms_and_condition":
                startActivityForResult(new Intent(getActivity(), AcceptNewTermsActivity.class), RequestCodes.NEXT_ACTION);
                break;
            case "active_email":
                startActivityForResult(new Intent(getActivity(), ActiveEmailActivity.class), RequestCodes.NEXT_ACTION);
                break;
            case "verify_email":
                startActivityForResult(new Intent(getActivity(), VerifyEmailActivity.class), RequestCodes.NEXT_ACTION);
                break;
            case "secret_qa":
                startActivityForResult(new Intent(getActivity(), SetSecretQuestionActivity.class), RequestCodes.NEXT_ACTION);
                break;
            case "account_information":
            case "personal_information":
                decide(nextAction);
                break;
            case "failed":
                new CustomDialog((AppCompatActivity) getActivity()).content(R.string.error_system).positive(R.string.btn_ok, null).show();
                break;
        }
    }

    private void startMobileResend(MobileNumber number) {
        Intent intent = new Intent(getActivity(), MobileVerificationResendActivity.class);
        intent.putExtra("EXTRA_MOBILE_NUMBER", number);
        startActivityForResult(intent, RequestCodes.MOBILE_VERIFICATION_RESEND);
    }

    /**
     * "account_information" picks tab 0 and "personal_information" tab 1, then ProfileActivity
     * opens on that tab. For example, "personal_information" sets mProfileSelectedTab to 1 and
     * opens tab 1. If the field is still -1, tab zero is used.
     */
    private void decide(NextAction nextAction) {
        if ("account_information".equals(nextAction.getNextAction())) {
            mProfileSelectedTab = EXTRA_SELECTED_TAB_ZERO;
        } else if ("personal_information".equals(nextAction.getNextAction())) {
            mProfileSelectedTab = EXTRA_SELECTED_TAB_ONE;
        } else if ("sucess".equals(nextAction.getNextAction())) {
            // A missing nickname, or the literal text "null" in any case, sends the user to tab 0.
            // Otherwise a KYC flag of "0" sends them to tab 2.
            if (!Utils.isNullOrEmpty(mConsumer)
                    && (Utils.isNullOrEmpty(mConsumer.getNickName()) || mConsumer.getNickName().toLowerCase().equals("null")))
                mProfileSelectedTab = EXTRA_SELECTED_TAB_ZERO;
            else if (!Utils.isNullOrEmpty(mConsumer)
                    && mConsumer.getKycFlag().equals("0")){
                mProfileSelectedTab = EXTRA_SELECTED_TAB_TWO;
            }
        }

        startActivityForResult(new Intent(getActivity(), ProfileActivity.class).
                putExtra("EXTRA_SELECTED_TAB", mProfileSelectedTab != -1 ? mProfileSelectedTab : EXTRA_SELECTED_TAB_ZERO), RequestCodes.PROFILE);
    }

    /**
     * Request codes for startActivityForResult. The boxed values are unboxed when passed.
     */
    private interface RequestCodes {
        Integer FORGOT_PASSWORD = 0x00;
        Integer REGISTER = 0x01;
        Integer THANKS = 0x02;
        Integer NEXT_ACTION = 0x03;
        Integer PROFILE = 0x04;
        Integer MOBILE_VERIFICATION = 0x09;
        Integer MOBILE_VERIFICATION_RESEND = 0x0A;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the notification count each time the dashboard comes back to the foreground.
        NotificationCount.RefreshCount();
    }
}
