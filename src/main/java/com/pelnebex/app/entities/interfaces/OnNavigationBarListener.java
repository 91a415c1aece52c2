/*
 * One callback reporting, as a boolean, whether the next button is enabled.
 */
package com.pelnebex.app.entities.interfaces;

public interface OnNavigationBarListener {
	void onChangeEndButtonsEnabled(boolean nextEnabled);
}
