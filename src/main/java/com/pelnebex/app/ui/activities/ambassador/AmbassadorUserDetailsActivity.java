/*
 * Shows one referred user's details passed in the intent and turns the single action button into
 * the next step for that user's KYC status. updateUi maps the status to a label, a message,
 * colours and a type value. onViewClicked reads that type to open the document upload screen, open
 * the fund screen, or close. The same user object received here is forwarded as the "user" extra
 * to whichever screen opens.
 */
package com.pelnebex.app.ui.activities.ambassador;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.ambassador.AmbassadorUsersDetail;

public class AmbassadorUserDetailsActivity extends AppCompatActivity {
    /**
     * Intent extra key for the user object; it is read here and reused when forwarding the user.
     */
    public static final String USER = "user";
    /**
     * Values of the type field chosen in updateUi; any other status yields "refused".
     */
    public static final String PENDING_KYC = "kyc";
    public static final String PENDING_FUND = "fund";
    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.txt_user_state)
    TextView txtUserState;
    @BindView(R.id.txt_user_name)
    TextView txtUserName;
    @BindView(R.id.txt_user_name1)
    TextView txtUserName1;
    @BindView(R.id.txt_email)
    TextView txtEmail;
    @BindView(R.id.txt_created_date)
    TextView txtCreatedDate;
    @BindView(R.id.txt_msg)
    TextView txtMsg;
    @BindView(R.id.btn_crypto_buy)
    Button btnCryptoBuy;
    AmbassadorUsersDetail ambassadorUsersDetail;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ambassador_user_details);
        ButterKnife.bind(this);
        setToolBar();
        handleIntent();

    }

    private void handleIntent() {
        if (null != getIntent()) {
            ambassadorUsersDetail = (AmbassadorUsersDetail) getIntent().getSerializableExtra(USER);
            updateUi(ambassadorUsersDetail);
        }
    }

    private void updateUi(AmbassadorUsersDetail user) {
        txtCreatedDate.setText(user.getRegisterDate());
        txtEmail.setText(user.getEmail());
        txtUserName.setText(user.getFullName());
        // The phone line joins the country code and the number with no separator; for example,
        // "971" and "501234" give "971501234".
        txtUserName1.setText(user.getCountryCode() + user.getMobilePhone());
        String kycStatus = user.getKycStatus();

        // Status "pending_kyc" or "0" leads to document upload and "fud_pending" to funding. Every
        // other value, including an unknown one, hides the button and marks the user inactive.
        if (kycStatus.equals("pending_kyc") || kycStatus.equals("0")) {
            txtUserState.setText(getString(R.string.status_pending_ambassador));
            txtMsg.setText(getString(R.string.pending_kyc));
            txtUserState.setTextColor(getResources().getColor(R.color.second_color));
            txtMsg.setTextColor(getResources().getColor(R.color.second_color));
            type = PENDING_KYC;
            btnCryptoBuy.setText(getString(R.string.upload_kyc));
        } else if (kycStatus.equals("fud_pending")) {
            txtUserState.setText(getString(R.string.status_pending));
            txtMsg.setText(getString(R.string.pending_fund));
            txtUserState.setTextColor(getResources().getColor(R.color.second_color));
            txtMsg.setTextColor(getResources().getColor(R.color.second_color));
            type = PENDING_FUND;
            btnCryptoBuy.setText(getString(R.string.fund_ambassador1));
        } else {
            txtUserState.setText(getString(R.string.inactive_user));
            txtUserState.setTextColor(getResources().getColor(R.color.alert));
            txtMsg.setTextColor(getResources().getColor(R.color.alert));
            txtMsg.setText(getString(R.string.refused_msg_ambassador));
            btnCryptoBuy.setVisibility(View.INVISIBLE);
            type = "refused";
        }
    }

    @OnClick(R.id.btn_crypto_buy)
    public void onViewClicked() {
        // Dispatches on the type chosen in updateUi; the refused branch only closes the screen,
        // though its button is hidden.
        if (type.equals(PENDING_KYC)) {
            Intent intent = new Intent(this, AmbassadorUploadDocumentActivity.class);
            intent.putExtra(USER, ambassadorUsersDetail);
            startActivity(intent);
        } else if (type.equals(PENDING_FUND)) {
            Intent intent;
            // A user with at least one fund history entry opens the fund screen as "fund_direct",
            // and one with none as "fund_newuser", the same type the upload screen sends after a
            // save; for example, two entries give "fund_direct".
            if (ambassadorUsersDetail.getUserFundHistory().size() > 0) {
                intent = new Intent(this, AmbassadordFundActivity.class);
                intent.putExtra("type", "fund_direct");
            } else {
                intent = new Intent(this, AmbassadordFundActivity.class);
                intent.putExtra("type", "fund_newuser");
            }
            intent.putExtra(USER, ambassadorUsersDetail);
            startActivity(intent);
        } else {
            finish();
        }
    }


    /**
     * Titles the toolbar, makes it the action bar with an up arrow, and closes the screen when the
     * arrow is tapped; it must run after ButterKnife.bind, since it uses the bound views.
     */
    private void setToolBar() {
        tvToolbarTitle.setText(getString(R.string.user_details));
        setSupportActionBar(mainToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mainToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
