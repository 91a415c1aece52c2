/*
 * Extension that clears any TextView's text, including EditText input fields.
 */
package com.pelnebex.app.newArch.util.ext

import android.widget.TextView

fun TextView.clearInput() = this.setText("")
