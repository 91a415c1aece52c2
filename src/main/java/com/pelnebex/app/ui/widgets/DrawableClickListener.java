package com.pelnebex.app.ui.widgets;

/**
 * Callback for a click on a drawable at the given position.
 */
public interface DrawableClickListener {

    enum DrawablePosition { TOP, BOTTOM, LEFT, RIGHT }
    /**
     * Called with the side whose compound drawable was clicked.
     */
    void onClick(DrawablePosition target);
}
