/*
 * Shows a help screen whose five text rows open an in-app web page or the live chat. onCreate sets
 * the layout, binds the views through ButterKnife and sets up the toolbar with a back button.
 * onViewClicked picks an action by the clicked view's id. Four of the rows start WebViewActivity
 * with a URL and title taken from one NavigationItem2, then record an analytics event. The live
 * chat row hands over to the Freshchat SDK and is not tracked.
 */
package com.pelnebex.app.ui.activities.master;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.fragments.NavigationDrawerFragment.NavigationItem2;
import com.pelnebex.app.utility.Utils;
import com.freshchat.consumer.sdk.Freshchat;

import java.util.Locale;

public class HelpActivity extends BaseActivity {

    @BindView(R.id.tv_customer_service)
    TextView tvCustomerService;
    @BindView(R.id.tv_faq)
    TextView tvFaq;
    @BindView(R.id.tv_terms_and_conditions)
    TextView tvTermsAndConditions;
    @BindView(R.id.tv_security_center)
    TextView tvSecurityCenter;
    @BindView(R.id.tv_live_chat)
    TextView tvLiveChat;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // Binding must come after setContentView because it looks up the required views in the
        // inflated layout, and a missing view makes the binding fail.
        ButterKnife.bind(this);
        setUpToolBar();
        setToolbarTitle(R.string.navigation_drawer_item_help);
        setToolBarBack();
    }

    /**
     * The generated binding class attaches a debouncing listener to each of these five views, and
     * each listener forwards here with the clicked view.
     */
    @OnClick({R.id.tv_customer_service, R.id.tv_faq, R.id.tv_terms_and_conditions, R.id.tv_security_center, R.id.tv_live_chat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_customer_service:
                // The URL and the title come from the same NavigationItem2, so the toolbar title
                // matches the page that is loaded.
                startActivity(new Intent(this, WebViewActivity.class)
                        .putExtra(WebViewActivity.Extras.URL, Utils.getWebViewUrl(NavigationItem2.CUSTOMER_SERVICE))
                        .putExtra(WebViewActivity.Extras.TITLE, NavigationItem2.CUSTOMER_SERVICE.getTitle()));
                trackWebUrlClick(NavigationItem2.CUSTOMER_SERVICE);
                break;
            case R.id.tv_faq:
                startActivity(new Intent(this, WebViewActivity.class)
                        .putExtra(WebViewActivity.Extras.URL, Utils.getWebViewUrl(NavigationItem2.FAQs))
                        .putExtra(WebViewActivity.Extras.TITLE, NavigationItem2.FAQs.getTitle()));
                trackWebUrlClick(NavigationItem2.FAQs);
                break;
            case R.id.tv_terms_and_conditions:
                startActivity(new Intent(this, WebViewActivity.class)
                        .putExtra(WebViewActivity.Extras.URL, Utils.getWebViewUrl(NavigationItem2.TERMS_AND_CONDITIONS))
                        .putExtra(WebViewActivity.Extras.TITLE, NavigationItem2.TERMS_AND_CONDITIONS.getTitle()));
                trackWebUrlClick(NavigationItem2.TERMS_AND_CONDITIONS);
                break;
            case R.id.tv_security_center:
                startActivity(new Intent(this, WebViewActivity.class)
                        .putExtra(WebViewActivity.Extras.URL, Utils.getWebViewUrl(NavigationItem2.SECURITY_CENTER))
                        .putExtra(WebViewActivity.Extras.TITLE, NavigationItem2.SECURITY_CENTER.getTitle()));
                trackWebUrlClick(NavigationItem2.SECURITY_CENTER);
                break;
            case R.id.tv_live_chat:
                // Tells the Freshchat SDK about the app's current locale before the conversation
                // list opens, so the chat screen follows the app's language setting.
                Freshchat.notifyAppLocaleChange(this);
                Freshchat.showConversations(getApplicationContext());
                break;
        }
    }

    /**
     * The event name is the item title plus " Clicked", so a title T becomes "T Clicked".
     * Locale.ENGLISH keeps the formatting the same whatever the device locale is.
     */
    private void trackWebUrlClick(NavigationItem2 navigationItem) {
        AppAnalyticsManager.getInstance().trackEngineeringEvent(String.format(Locale.ENGLISH, "%1$s Clicked", navigationItem.getTitle()),
                AppAnalyticsManager.appendAdditionalProperties());
    }
}
