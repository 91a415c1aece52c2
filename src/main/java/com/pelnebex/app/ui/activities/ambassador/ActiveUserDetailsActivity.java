/*
 * Shows the details of one user picked from an ambassador's list and lets the ambassador start
 * funding that user. onCreate binds the views with ButterKnife, fills them through handleIntent
 * and updateUi, then sets up the toolbar. The user object arrives as the serializable "user" extra
 * and is kept in a field so the buy button's handler can pass it on. Whether the user has any fund
 * history decides two things: whether the screen shows the empty card or the list, and which
 * funding mode is sent to AmbassadordFundActivity.
 */
package com.pelnebex.app.ui.activities.ambassador;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.ambassador.AmbassadorUsersDetail;
import com.pelnebex.app.ui.adapters.ambassador.AmbassadorHistoryFundAdapter;

public class ActiveUserDetailsActivity extends AppCompatActivity {

    /**
     * Built in updateUi from the user's fund history, but only handed to the RecyclerView when
     * that history is non-empty.
     */
    AmbassadorHistoryFundAdapter ambassadorHistoryFundAdapter;
    /**
     * Set from the intent in handleIntent; onViewClicked dereferences it again when the buy button
     * is pressed.
     */
    private AmbassadorUsersDetail ambassadorUsersDetail;

    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.txt_user_name)
    TextView txtUserName;
    @BindView(R.id.txt_user_state)
    TextView txtUserState;
    @BindView(R.id.txt_personal_info)
    TextView txtPersonalInfo;
    @BindView(R.id.txt_total_earn)
    TextView txtTotalEarn;
    @BindView(R.id.txt_user_name1)
    TextView txtUserName1;
    @BindView(R.id.txt_email)
    TextView txtEmail;
    @BindView(R.id.txt_created_date)
    TextView txtCreatedDate;
    @BindView(R.id.txt_history)
    TextView txtHistory;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.btn_crypto_buy)
    Button btnCryptoBuy;
    @BindView(R.id.rv_ambassdor_users_history)
    RecyclerView rvAmbassdorUsersHistory;
    @BindView(R.id.txt_cards_no_data)
    CardView txtCardsNoData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_user_details);
        ButterKnife.bind(this);
        // Puts the scroll view back at the top when the screen is created.
        scroll.scrollTo(0, 0);
        scroll.scrollBy(0, 0);

        handleIntent();
        setToolBar();

    }

    private void handleIntent() {
        if (getIntent() != null) {
            // If the "user" extra is missing, this cast yields null and updateUi returns early,
            // leaving every view as the layout defined it.
            ambassadorUsersDetail = (AmbassadorUsersDetail) getIntent().getSerializableExtra("user");
            updateUi(ambassadorUsersDetail);
        }

    }

    private void updateUi(AmbassadorUsersDetail ambassadorUsersDetail) {
        if (ambassadorUsersDetail == null)
            return;
        txtCreatedDate.setText(ambassadorUsersDetail.getRegisterDate());
        txtEmail.setText(ambassadorUsersDetail.getEmail());
        txtUserName.setText(ambassadorUsersDetail.getFullName());
        // Code and number are joined with no separator, so a code "+1" and a number "5550100" show
        // as "+15550100".
        txtUserName1.setText(ambassadorUsersDetail.getCountryCode() + ambassadorUsersDetail.getMobilePhone());
        ambassadorUsersDetail.getKycStatus();

        ambassadorHistoryFundAdapter = new AmbassadorHistoryFundAdapter(ActiveUserDetailsActivity.this, ambassadorUsersDetail.getUserFundHistory());

        // An empty history shows the no-data card and never attaches the adapter. Otherwise a
        // Handler made on this thread's looper attaches the adapter 500 ms later.
        if (ambassadorUsersDetail.getUserFundHistory().size() == 0)
            txtCardsNoData.setVisibility(View.VISIBLE);
        else {
            // Attach the adapter after a short delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    rvAmbassdorUsersHistory.setAdapter(ambassadorHistoryFundAdapter);
                }
            }, 500);
        }

        // Total earnings are written last, after the history branch, and whatever the history
        // size.
        txtTotalEarn.setText(ambassadorUsersDetail.getTotalEarn());

    }

    private void setToolBar() {
        // The navigation listener set below closes the activity directly with finish() instead of
        // relying on the action bar's default up handling.
        tvToolbarTitle.setText(getString(R.string.user_details));
        setSupportActionBar(mainToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mainToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.btn_crypto_buy)
    public void onViewClicked() {

        Intent intent = new Intent(this, AmbassadordFundActivity.class);

        // A user with at least one fund history entry gets "fund_direct" and a user with none gets
        // "fund_newuser". The same user object goes along as "user" in both cases.
        if (ambassadorUsersDetail.getUserFundHistory().size() > 0)
            intent.putExtra("type", "fund_direct");
        else
            intent.putExtra("type", "fund_newuser");

        intent.putExtra("user", ambassadorUsersDetail);


        startActivity(intent);

    }
}
