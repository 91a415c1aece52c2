/*
 * One callback passing a tag and a date, both as plain strings.
 */
package com.pelnebex.app.entities.interfaces;

public interface DateChangeListener {
	void onDateChanged(String tag, String date);
}
