/*
 * Holds a status label text together with its colour value.
 */
package com.pelnebex.app.ui.adapters.remittance

class Status(var status_text: String, var status_color: Int)
