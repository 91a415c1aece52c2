/*
 * One no-argument callback that an implementer receives when more should load.
 */
package com.pelnebex.app.entities.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
