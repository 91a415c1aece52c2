/*
 * Shows a payment success screen and asks RatingBarUtil for the rating prompt with its own key
 * string on each creation; close finishes the activity for whichever view calls it.
 */
package com.pelnebex.app.ui.activities.myfatoorah;

import android.os.Bundle;
import android.view.View;

import com.pelnebex.app.R;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.utility.RatingBarUtil;

public class myFatoorahSuccessActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fatoorah_successful);

        RatingBarUtil.Companion.showPopUpRateDialogWithCHeck(this,"MYFATOORAH");

    }

    public void close(View view) {
        finish();
    }

}
