/*
 * Entry menu for the design-system demos. Each of its six buttons opens one demo screen by class
 * and passes no data along. It holds no state, so the screens can be opened in any order and as
 * often as wanted.
 */
package com.pelnebex.app.systemDesign.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R

class DesignSystemLauncherActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_design_system_launcher)
        findViewById<AppCompatButton>(R.id.colors).setOnClickListener {
            // ActivityUtils starts the target activity from its class, so no Intent is built here.
            ActivityUtils.startActivity(DesignColorsPaletteActivity::class.java)
        }
        findViewById<AppCompatButton>(R.id.app_bars).setOnClickListener {
            ActivityUtils.startActivity(DesignAppBarActivity::class.java)
        }
        findViewById<AppCompatButton>(R.id.labels).setOnClickListener {
            ActivityUtils.startActivity(DesignLabelsActivity::class.java)
        }
        findViewById<AppCompatButton>(R.id.inputs).setOnClickListener {
            ActivityUtils.startActivity(DesignInputsActivity::class.java)
        }
        findViewById<AppCompatButton>(R.id.buttons).setOnClickListener {
            ActivityUtils.startActivity(DesignButtonsActivity::class.java)
        }
        // The button with id others leads to the tabbed pager demo.
        findViewById<AppCompatButton>(R.id.others).setOnClickListener {
            ActivityUtils.startActivity(DesignUtilsActivity::class.java)
        }

    }
}
