/*
 * Shows the confirmation screen once a physical card has been generated. On creation it binds the
 * views, may show a rating prompt, and logs one analytics event carrying the id of the selected
 * card type from Init.prePaidAvailableCardPhysical. The "view my cards" button opens the card
 * status screen and replaces the shared Init.physicalCard with a new empty object before closing
 * this screen. The toolbar's home item just closes the screen.
 */
package com.pelnebex.app.ui.activities.physicalcards;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.PhysicalCard;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.utility.RatingBarUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

public class PhysicalCardGenerateSuccessfulActivity extends AppCompatActivity {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_physicalcardgenerate_successful);
        ButterKnife.bind(this);

        RatingBarUtil.Companion.showPopUpRateDialogWithCHeck(this,"MAGJD_CARD");

        // Runs on every onCreate, including when the activity is recreated after a configuration
        // change, so the event can be logged more than once for the same card.
        firebaseEventTracking();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // Returns true for every item, so no menu selection is passed on to the superclass, even
        // ones other than home.
        return true;
    }

    @OnClick(R.id.btn_viewmycards)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_viewmycards:
                Intent PrePaidCardView = new Intent(getApplicationContext(), PhysicalCardCardsStatusActivity.class);
                // With CLEAR_TOP, if a status screen is already in the back stack, the activities
                // above it are closed and that instance is brought to the front instead of
                // stacking a second copy.
                PrePaidCardView.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(PrePaidCardView);
                // Clears the shared card state only after the status screen is launched, so the
                // next card flow starts from an empty PhysicalCard.
                Init.physicalCard = new PhysicalCard();
                finish();
                break;
            default:
                break;
        }
    }

    private void firebaseEventTracking() {

        FirebaseAnalytics firebaseAnalytics = AppAnalyticsManager.getFireBaseAnalyticsInstance(this);

        Bundle bundle = new Bundle();
        // Precondition: Init.prePaidAvailableCardPhysical must be set before this screen is
        // created, because getId() is called on it directly.
        bundle.putString("physical_card_type", Init.prePaidAvailableCardPhysical.getId());
        firebaseAnalytics.logEvent("PhysicalCard_Generate", bundle);
    }
}
