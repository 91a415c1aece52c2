package com.pelnebex.app.ui.activities.profile;

import android.os.Bundle;

import com.pelnebex.app.R;
import com.pelnebex.app.ui.activities.BaseActivity;

/**
 * Explains what a valid password must hold; opened from the info action of the password screens.
 */
public class PasswordInfoActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_info);
        setUpToolBar();
        setToolbarTitle(R.string.password_info_title);
        setToolBarBack();
    }
}
