/*
 * One callback that receives the clicked Android View itself as argument.
 */
package com.pelnebex.app.entities.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view);
}
