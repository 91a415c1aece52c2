/*
 * Holds a text string and an Android Drawable in two private fields, with no accessors for either.
 */
package com.pelnebex.app.entities.p2p;

import android.graphics.drawable.Drawable;

public class ImageText {

    private String text;
    private Drawable Image;



}
