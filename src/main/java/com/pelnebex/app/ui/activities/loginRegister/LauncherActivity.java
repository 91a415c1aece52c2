/*
 * Starts BrainActivity and finishes itself at once, so this screen does not stay in the back
 * stack.
 */
package com.pelnebex.app.ui.activities.loginRegister;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class LauncherActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(LauncherActivity.this, BrainActivity.class);
        startActivity(intent);
        finish();
    }
}
