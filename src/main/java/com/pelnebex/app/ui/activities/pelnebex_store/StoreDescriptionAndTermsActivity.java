/*
 * Shows a store item's brand terms, a more-info line and HTML terms text, with the item title and
 * terms passed in through the intent. onCreate binds the views, reads the extras, sets up the
 * toolbar with a back arrow and then fills the text views. The extras must be read before updateUi
 * uses them.
 */
package com.pelnebex.app.ui.activities.pelnebex_store;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.utility.LanguageHelper;

public class StoreDescriptionAndTermsActivity extends AppCompatActivity {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;
    @BindView(R.id.txt_brand_terms)
    TextView txtBrandTerms;
    @BindView(R.id.txt_terms_use)
    TextView txtTermsUse;
    @BindView(R.id.txt_more_info)
    TextView txtMoreInfo;
    @BindView(R.id.txt_gocardi)
    TextView txtGocardi;
    /**
     * Both start empty, but parseIntentData replaces them with Bundle.getString results, which are
     * null for absent keys.
     */
    private String mText = "";
    private String mTitle = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_description_and_terms);
        ButterKnife.bind(this);
        parseIntentData();
        setSupportActionBar(mainToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvToolbarTitle.setText(getString(R.string.terms_and_condition));
        updateUi();
    }

    private void updateUi() {
        Log.d("title",mTitle);
        // English puts the brand name before the label text and other languages put it after. In
        // English the more-info line is built from the more-info string plus the title.
        if(LanguageHelper.INSTANCE.getCurrentLang().equals("en")){
            txtBrandTerms.setText(mTitle+ " "+ getString(R.string.brand_terms));
            if(mText != null && mTitle != null) {
                txtMoreInfo.setText(getString(R.string.more_info) + " " + mTitle);
            }
            // Hidden only for English; other languages keep the visibility set by the layout.
            txtGocardi.setVisibility(View.GONE);

        }else{
            txtBrandTerms.setText(getString(R.string.brand_terms)+ " "+mTitle);
            txtMoreInfo.setText(getString(R.string.more_info) +" "+mTitle);


        }
        // Lets links inside the HTML terms respond to taps.
        txtTermsUse.setMovementMethod(LinkMovementMethod.getInstance());
        // Empty or null text leaves the terms view showing its layout text.
        if (!TextUtils.isEmpty(mText)) {
            if (mText != null) {
                txtTermsUse.setText(Html.fromHtml(mText));
            }
        }
    }

    private void parseIntentData() {
        Bundle bundle = getIntent().getExtras();

        if (bundle == null) {
            return;
        }

        mTitle = bundle.getString(Extras.TITLE);
        mText = bundle.getString(Extras.TEXT);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled, but only the home arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    public interface Extras {
        String TEXT = "EXTRA_TEXT";
        String TITLE = "EXTRA_TITLE";
    }
}
