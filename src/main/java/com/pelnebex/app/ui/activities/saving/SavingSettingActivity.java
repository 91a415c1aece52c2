/*
 * Shows the savings settings menu, with four rows that each open a page. One shared click handler
 * switches on the tapped row's id. About opens SavingInfoPageActivity directly. FAQ, terms and
 * report each open WebViewActivity with a URL filled with the current language code and a title.
 * The FAQ URL is chosen by the shared account's country.
 */
package com.pelnebex.app.ui.activities.saving;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.activities.master.WebViewActivity;
import com.pelnebex.app.ui.fragments.NavigationDrawerFragment;
import com.pelnebex.app.utility.AppConstants;
import com.pelnebex.app.utility.LanguageHelper;

public class SavingSettingActivity extends BaseActivity {


    @BindView(R.id.layout_about)
    LinearLayout layoutAbout;
    @BindView(R.id.layout_t_c)
    LinearLayout layoutTC;
    @BindView(R.id.layout_faq)
    LinearLayout layoutFaq;
    @BindView(R.id.layout_report)
    LinearLayout layoutReport;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saving_settings);
        ButterKnife.bind(this);
        setUpToolBar();
        setToolbarTitle(R.string.dashboard_label_saving);
        setToolBarBack();
        checkStatusBar_p2p();

    }


    /**
     * One handler serves all four rows; the id of the clicked view picks the action, and ids not
     * listed do nothing.
     */
    @OnClick({R.id.layout_about, R.id.layout_faq, R.id.layout_report, R.id.layout_t_c})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_about:
                startActivity(new Intent(this, SavingInfoPageActivity.class));
                break;
            case R.id.layout_faq:
                getFAQ();
                break;
            case R.id.layout_report:
                reportProblem();
                break;
            case R.id.layout_t_c:
                getTC();
                break;
        }
    }

    private void reportProblem() {
        // The report URL template is filled with the current language code and passed with its
        // title under the EXTRA_URL and EXTRA_TITLE keys used by the other rows.
        String url = String.format(AppConstants.URL_MASTERCARD_REPORTPROBLEM, LanguageHelper.INSTANCE.getCurrentLang());
        startActivity(new Intent(this, WebViewActivity.class)
                .putExtra("EXTRA_URL", url)
                .putExtra("EXTRA_TITLE", getString(R.string.mastercard_setting_report)));

    }

    private void getFAQ() {
        String url;
        // The country is matched exactly and case-sensitively with "Saudi Arabia"; any other
        // value, such as "saudi arabia", gets the general FAQ URL.
        if (sessionManager.getValue().getSharedAccount().getCountry().equals("Saudi Arabia")) {
            url = String.format(AppConstants.URL_SAVING_FAQ_SA, LanguageHelper.INSTANCE.getCurrentLang());
        } else {
            url = String.format(AppConstants.URL_SAVIG_FAQ, LanguageHelper.INSTANCE.getCurrentLang());
        }
        startActivity(new Intent(this, WebViewActivity.class)
                .putExtra("EXTRA_URL", url)
                .putExtra("EXTRA_TITLE", NavigationDrawerFragment.NavigationItem2.FAQs.getTitle()));

    }

    private void getTC() {
        // Uses the same terms template as the agreement text on the new-order screen, so both open
        // the same language-specific page.
        String url = String.format(AppConstants.URL_SAVING_TERMS, LanguageHelper.INSTANCE.getCurrentLang());
        startActivity(new Intent(this, WebViewActivity.class)
                .putExtra("EXTRA_URL", url)
                .putExtra("EXTRA_TITLE", getString(R.string.navigation_drawer_item_terms_and_conditions)));

    }
}
