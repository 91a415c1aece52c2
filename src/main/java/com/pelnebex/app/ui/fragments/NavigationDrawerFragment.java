/*
 * Renders the side drawer: it builds the NavigationItem list into a RecyclerView adapter, shows
 * the session account's name and account number, and, once the host calls setup, drives a
 * DrawerLayout through an ActionBarDrawerToggle. Taps flow from the adapter back into this
 * fragment as its NavigationDrawerCallbacks, then through selectItem, which closes the drawer,
 * moves the highlight and forwards the item to the host activity that onAttach requires to
 * implement the callbacks. mCurrentSelectedPosition is shared by updateSelector, selectItem,
 * updateDrawerMenu and the saved-instance bundle. The fragment stays registered on the Otto bus
 * from onCreate to onDestroy to receive balance events.
 */
package com.pelnebex.app.ui.fragments;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelnebex.app.R;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.bus.BusProvider;
import com.pelnebex.app.entities.interfaces.NavigationDrawerCallbacks;
import com.pelnebex.app.events.BalanceUpdateEvent;
import com.pelnebex.app.newArch.managers.SessionManager;
import com.pelnebex.app.ui.adapters.NavigationDrawerAdapter;
import com.pelnebex.app.utility.Utils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class NavigationDrawerFragment extends Fragment implements NavigationDrawerCallbacks {

    /**
     * Host activity cast in onAttach and cleared in onDetach, so selectItem checks it for null
     * before forwarding.
     */
    private NavigationDrawerCallbacks mCallbacks;
    /**
     * Created only in setup; onConfigurationChanged dereferences it, so setup must run before a
     * configuration change reaches this fragment.
     */
    private ActionBarDrawerToggle mActionBarDrawerToggle;

    private RecyclerView mDrawerList;
    private DrawerLayout mDrawerLayout;
    /**
     * Parent of the view whose id is passed to setup; it is the drawer child given to openDrawer,
     * closeDrawer and isDrawerOpen.
     */
    private View mFragmentContainerView;

    private NavigationDrawerAdapter mNavigationDrawerAdapter;
    /**
     * Rebuilt by updateDrawerMenu; its order matches adapter positions, so an index into it is
     * what mCurrentSelectedPosition stores.
     */
    private ArrayList<NavigationItem> mFilteredItems;
    /**
     * Adapter position currently highlighted, with -1 meaning none; restored from saved state but
     * reset to -1 by updateDrawerMenu's delayed task.
     */
    private int mCurrentSelectedPosition;
    private TextView mTvUsername;
    private TextView accountNoTv;
    private ScrollView mScrollView;
    /**
     * Stays false unless the shared account and its P2P flag are both present and the flag equals
     * "1"; passed to every new adapter.
     */
    private boolean isP2P;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";

    private final Lazy<SessionManager> sessionManager = KoinJavaComponent.inject(SessionManager.class);

    private final Bus bus = BusProvider.getInstance();

    public NavigationDrawerFragment() {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment restores the position; a fresh one starts at the field default
        // 0.
        if (savedInstanceState != null) {
            mCurrentSelectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
        }
        // Registration lives for the whole fragment, not the view, so updateBalance must guard
        // against a missing view or activity.
        bus.register(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);

        mScrollView = (ScrollView) view.findViewById(R.id.scrollView_fragment_nav_drawer);
        mScrollView.smoothScrollTo(0, 0);
        mTvUsername = (TextView) view.findViewById(R.id.tv_nav_drawer_username);
        accountNoTv = (TextView) view.findViewById(R.id.tv_nav_drawer_ac_no);
        // A no-op listener makes this view clickable so it consumes its own taps.
        view.findViewById(R.id.fast_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // no action
            }
        });

        mDrawerList = (RecyclerView) view.findViewById(R.id.drawerList);
        // Lets the list scroll with the enclosing ScrollView instead of scrolling on its own.
        mDrawerList.setNestedScrollingEnabled(false);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mDrawerList.setLayoutManager(layoutManager);
        mDrawerList.setHasFixedSize(true);

        // Both the account and its flag are null-checked before equals, so a missing flag leaves
        // P2P off.
        if (sessionManager.getValue().getSharedAccount() != null && sessionManager.getValue().getSharedAccount().getIsP2PAllowed() != null) {
            isP2P = sessionManager.getValue().getSharedAccount().getIsP2PAllowed().equals("1");
        }

        // Must come after mDrawerList and both header TextViews are assigned, because the delayed
        // task in updateDrawerMenu uses them; DASHBOARD becomes the initial selection.
        updateDrawerMenu(NavigationItem.DASHBOARD);

        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Returns false until setup has supplied the DrawerLayout.
     */
    public boolean isDrawerOpen() {
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mFragmentContainerView);
    }

    public ActionBarDrawerToggle getActionBarDrawerToggle() {
        return mActionBarDrawerToggle;
    }

    public DrawerLayout getDrawerLayout() {
        return mDrawerLayout;
    }

    /**
     * Called by the adapter, since updateDrawerMenu registers this fragment as its callbacks.
     */
    @Override
    public void onNavigationDrawerItemSelected(final NavigationItem item) {
        selectItem(item);
    }

    /**
     * Requires an attached activity and a created view, because the toggle callbacks use
     * mScrollView and the container is looked up through getActivity.
     */
    public void setup(final int fragmentId, final DrawerLayout drawerLayout, final Toolbar toolbar) {
        mFragmentContainerView = (View) getActivity().findViewById(fragmentId).getParent();
        mDrawerLayout = drawerLayout;

        mDrawerLayout.setStatusBarBackgroundColor(getResources().getColor(R.color.main_text_color));

        mActionBarDrawerToggle = new ActionBarDrawerToggle(getActivity(), mDrawerLayout, toolbar, R.string.navigation_drawer_item_customer_service, R.string.navigation_drawer_item_customer_service) {

            @Override
            public void onDrawerClosed(final View view) {
                super.onDrawerClosed(view);

                // Drawer events can arrive after the fragment is removed; returning early avoids
                // calling getActivity on a detached fragment.
                if (!NavigationDrawerFragment.this.isAdded()) {
                    return;
                }
                mScrollView.smoothScrollTo(0, 0);
                // The container is clickable only while the drawer is open, so taps on it are
                // consumed rather than passed to the content behind.
                mFragmentContainerView.setClickable(false);
                getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(final View drawerView) {
                super.onDrawerOpened(drawerView);

                if (!NavigationDrawerFragment.this.isAdded()) {
                    return;
                }

                mScrollView.smoothScrollTo(0, 0);
                mFragmentContainerView.setClickable(true);
                getActivity().invalidateOptionsMenu();
            }
        };

        mActionBarDrawerToggle.getDrawerArrowDrawable().setColor(ContextCompat.getColor(getActivity(), R.color.second_color));
        // syncState is posted so it runs after the current layout pass, when the drawer's restored
        // open or closed state is known.
        mDrawerLayout.post(new Runnable() {

            @Override
            public void run() {
                mActionBarDrawerToggle.syncState();
            }
        });

        // Replaces any drawer listener set earlier on this DrawerLayout.
        mDrawerLayout.setDrawerListener(mActionBarDrawerToggle);
    }

    /**
     * Moves the highlight to navItem without closing the drawer or notifying the host. With the
     * current enum order, HELP is found at index 6; if 6 already equals mCurrentSelectedPosition
     * nothing changes, and an item not in the list keeps the old position but re-applies its
     * highlight.
     */
    public void updateSelector(final NavigationItem navItem) {
        if (getActivity() == null || navItem == null) {
            return;
        }

        int idx = -1;
        for (int i = 0; i < mFilteredItems.size(); i++) {
            if (navItem.equals(mFilteredItems.get(i))) {
                idx = i;
                break;
            }
        }

        if (idx == mCurrentSelectedPosition) {
            return;
        }

        if (idx != -1) {
            mCurrentSelectedPosition = idx;
        }

        ((NavigationDrawerAdapter) mDrawerList.getAdapter()).clearSelection();
        ((NavigationDrawerAdapter) mDrawerList.getAdapter()).toggleSelection(mCurrentSelectedPosition);
    }

    /**
     * Handles a user or programmatic selection. SEPARATOR is ignored, the drawer closes even on
     * reselection, and the host is notified only when the position changes; after updateDrawerMenu
     * sets -1, DASHBOARD maps to index 0, so the highlight moves to 0 and the callback fires.
     */
    private void selectItem(final NavigationItem item) {
        if (getActivity() == null || item == null) {
            return;
        }

        if (item == NavigationItem.SEPARATOR) {
            return;
        }

        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(mFragmentContainerView);
        }

        int idx = -1;
        for (int i = 0; i < mFilteredItems.size(); i++) {
            if (item.equals(mFilteredItems.get(i))) {
                idx = i;
                break;
            }
        }

        if (idx == mCurrentSelectedPosition) {
            return;
        }

        if (idx != -1) {
            mCurrentSelectedPosition = idx;
        }

        ((NavigationDrawerAdapter) mDrawerList.getAdapter()).clearSelection();
        ((NavigationDrawerAdapter) mDrawerList.getAdapter()).toggleSelection(mCurrentSelectedPosition);

        // Null after onDetach, in which case the selection is only shown locally.
        if (mCallbacks != null) {
            mCallbacks.onNavigationDrawerItemSelected(item);
        }
    }

    /**
     * mDrawerLayout is null until setup has run.
     */
    public void openDrawer() {
        mDrawerLayout.openDrawer(mFragmentContainerView);
    }

    public void closeDrawer() {
        mDrawerLayout.closeDrawer(mFragmentContainerView);
    }

    /**
     * Fails fast with a clearer message when the host activity does not implement
     * NavigationDrawerCallbacks.
     */
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        try {
            mCallbacks = (NavigationDrawerCallbacks) activity;
        } catch (final ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallbacks = null;
    }

    /**
     * Read back in onCreate when the fragment is recreated.
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_SELECTED_POSITION, mCurrentSelectedPosition);
    }

    /**
     * Keeps the toggle's indicator in step with the new configuration.
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mActionBarDrawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Declaration order sets the drawer order and therefore the adapter positions used for
     * selection.
     */
    public enum NavigationItem {

        /**
         * Each entry pairs a title string resource, an icon spec string and a text color.
         */
        DASHBOARD(R.string.navigation_drawer_item_dashboard, "fa-history 24sp", Color.DKGRAY),
        PROMO_CODE(R.string.navigation_drawer_item_promo_code, "fa-percent 22sp", Color.DKGRAY),
        CARD_DELIVERY(R.string.navigation_drawer_item_card_delivery, "fa-truck 24sp", Color.DKGRAY),
        LOCATE_VENDORS(R.string.navigation_drawer_item_locate_vendors, "fa-map-marker 24sp", Color.DKGRAY),
        PROFILE(R.string.navigation_drawer_item_profile, "fa-user 24sp", Color.DKGRAY),
        /**
         * Uses the no-argument constructor, so its resource id and color are 0 and its icon is
         * null.
         */
        SEPARATOR,
        HELP(R.string.navigation_drawer_item_help, "fa-question-circle 24sp", Color.GRAY),
        PREFERENCES(R.string.navigation_drawer_item_preferences, "fa-cog 24sp", Color.GRAY),
        LOGOUT(R.string.navigation_drawer_item_logout, "fa-sign-out 24sp", Color.RED);

        private int resName;
        private String resIcon;
        private int color;

        NavigationItem(final int resName, final String resIcon, final int color) {
            this.resName = resName;
            this.resIcon = resIcon;
            this.color = color;
        }

        NavigationItem() {
        }

        public int getResName() {
            return resName;
        }

        /**
         * Resolves the title through whatever activity ActivityUtils reports as top, so it needs
         * an activity on screen.
         */
        public String getTitle() {
            return ActivityUtils.getTopActivity().getString(getResName());
        }

        public String getResIcon() {
            return resIcon;
        }

        public int getColor() {
            return color;
        }
    }

    /**
     * Titles here resolve through the application context from Init rather than an activity.
     */
    public enum NavigationItem2 {
        CUSTOMER_SERVICE(R.string.navigation_drawer_item_customer_service),
        SECURITY_CENTER(R.string.navigation_drawer_item_security_center),
        FAQs(R.string.navigation_drawer_item_faqs),
        TERMS_AND_CONDITIONS(R.string.navigation_drawer_item_terms_and_conditions);

        private int resName;

        NavigationItem2(final int resName) {
            this.resName = resName;
        }

        public int getResName() {
            return resName;
        }

        public String getTitle() {
            return Init.getContext().getResources().getString(getResName());
        }
    }

    /**
     * Rebuilds the list and a fresh adapter on every call, then after 100 ms refreshes the list,
     * selects navigationItem and fills the header. Because DASHBOARD is always added first, the
     * list is never empty when SEPARATOR is reached, so with the current enum it keeps all nine
     * entries with SEPARATOR at index 5.
     */
    public void updateDrawerMenu(final NavigationItem navigationItem) {
        mFilteredItems = new ArrayList<>();
        for (final NavigationItem item : NavigationItem.values()) {
            // Add item if:
            //      It is not a separator View
            // or   It is a separator View but it is not the first item of the NavigationMenu
            if (!item.equals(NavigationItem.SEPARATOR) || !mFilteredItems.isEmpty()) {
                mFilteredItems.add(item);
            }
        }

        mNavigationDrawerAdapter = new NavigationDrawerAdapter(mFilteredItems, isP2P);
        mNavigationDrawerAdapter.setNavigationDrawerCallbacks(this);
        mDrawerList.setAdapter(mNavigationDrawerAdapter);
        mDrawerList.smoothScrollToPosition(0);
        // Deferred by 100 ms on the list's handler; the task reads the header fields, so they must
        // be assigned before this is called.
        mDrawerList.postDelayed(new Runnable() {
            @Override
            public void run() {
                mDrawerList.invalidate();
                mNavigationDrawerAdapter.notifyDataSetChanged();
                // Clearing the position makes selectItem treat navigationItem as a change, so the
                // highlight is applied and the host is notified.
                mCurrentSelectedPosition = -1;
                selectItem(navigationItem);

                // Header rows are hidden by default and shown only when the session holds a shared
                // account.
                mTvUsername.setVisibility(View.GONE);
                accountNoTv.setVisibility(View.GONE);
                if (sessionManager.getValue().getSharedAccount() != null) {
                    mTvUsername.setVisibility(View.VISIBLE);
                    accountNoTv.setVisibility(View.VISIBLE);
                    updateUserInfo();
                    updateBalance(sessionManager.getValue().getSharedAccount().getAccountInfo().getBalance());
                }
            }
        }, 100);
    }

    /**
     * Shows "first last" only when both names are non-empty; otherwise the nickname, so a blank
     * first name with a last name falls back to the nickname.
     */
    private void updateUserInfo() {
        if (sessionManager.getValue().getSharedAccount() == null) {
            mTvUsername.setText("");
            return;
        }

        if (Utils.isNullOrEmpty(sessionManager.getValue().getSharedAccount().getFirstName()) || Utils.isNullOrEmpty(sessionManager.getValue().getSharedAccount().getLastName())) {
            mTvUsername.setText(sessionManager.getValue().getSharedAccount().getNickName());
        } else {
            final String fName = sessionManager.getValue().getSharedAccount().getFirstName();
            final String lName = sessionManager.getValue().getSharedAccount().getLastName();
            mTvUsername.setText(fName + " " + lName);
        }
    }

    /**
     * Writes the shared account's account number into accountNoTv, but only while the fragment is
     * attached, the view field is set and an account exists, since bus events can arrive outside
     * the view's lifetime.
     */
    private void updateBalance(final String balance) {
        if (getActivity() != null && isAdded() && accountNoTv != null
                && sessionManager.getValue().getSharedAccount() != null) {
            accountNoTv.setText(sessionManager.getValue().getSharedAccount().getUsrAcontNo());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }

    /**
     * Otto calls this for each posted BalanceUpdateEvent while registered.
     */
    @Subscribe
    public void onBalanceUpdate(final BalanceUpdateEvent event) {
        updateBalance(event.balance);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the copy icon's click listener; the binding throws if unbound a second time.
        unbinder.unbind();
    }

    @OnClick(R.id.img_copy_id)
    public void onViewClicked() {
        // Relies on an attached activity, which holds while the bound copy icon can receive
        // clicks.
        final ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        //  The clip gets an empty label and the account number as its text
        final ClipData clip = ClipData.newPlainText("", accountNoTv.getText().toString());

        clipboard.setPrimaryClip(clip);

        //  Tells the user that the account number was copied to the clipboard
        Toast.makeText(getActivity(), getString(R.string.text_copied), Toast.LENGTH_LONG).show();
    }
}
