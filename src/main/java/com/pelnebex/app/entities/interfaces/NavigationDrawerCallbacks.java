package com.pelnebex.app.entities.interfaces;

import com.pelnebex.app.ui.fragments.NavigationDrawerFragment;

/**
 * Implemented by the host of NavigationDrawerFragment to handle drawer selections.
 */
public interface NavigationDrawerCallbacks {
	/**
	 * Called when an item in the navigation drawer is selected.
	 */
	void onNavigationDrawerItemSelected(NavigationDrawerFragment.NavigationItem item);
}
