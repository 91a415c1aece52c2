/*
 * Static demo screen that shows the colors palette layout and wires up no listeners or state.
 */
package com.pelnebex.app.systemDesign.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelnebex.app.R

class DesignColorsPaletteActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_design_colors_pallete)
    }
}
