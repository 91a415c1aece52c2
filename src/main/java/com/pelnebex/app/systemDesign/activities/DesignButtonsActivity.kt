/*
 * Full-screen demo screen that only displays the buttons layout.
 */
package com.pelnebex.app.systemDesign.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelnebex.app.R
import com.pelnebex.app.newArch.util.ext.makeFullScreen

class DesignButtonsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is called before setContentView inflates the layout.
        makeFullScreen()
        setContentView(R.layout.activity_design_buttons)
    }
}
