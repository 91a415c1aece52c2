/*
 * Shows the activity_credit_cc layout and nothing more; FundActivity opens it after a successful
 * GetSaveCcFort reply.
 */
package com.pelnebex.app.ui.activities.ufund;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnebex.app.R;

public class CreditCcActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_cc);
    }
}
