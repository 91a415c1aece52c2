/*
 * Opens the notification preferences screen. It inflates the layout, sets the toolbar title and
 * back action, and places a SettingsFragment in R.id.container.
 */
package com.pelnebex.app.ui.activities.profile;

import android.os.Bundle;

import com.pelnebex.app.R;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.fragments.SettingsFragment;

/**
 * Notification preferences: hosts SettingsFragment (xml/fragment_settings) under the toolbar.
 */
public class SettingsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setUpToolBar();
        setToolbarTitle(R.string.navigation_drawer_item_preferences);
        setToolBarBack();
        // After a recreation such as a rotation, the fragment manager restores the fragment it
        // already holds, so adding one here again would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.container, new SettingsFragment())
                    .commit();
        }
    }
}
