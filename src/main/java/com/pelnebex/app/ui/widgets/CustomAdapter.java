/*
 * Declares an empty class with no fields or methods.
 */
package com.pelnebex.app.ui.widgets;

public class CustomAdapter {
}
