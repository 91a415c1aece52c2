/*
 * Applies the state that StateHolder resolves for the given adapter, in one call.
 */
package com.selnotix.connect.utils.ui.state.render;

import com.selnotix.connect.utils.ui.base.BaseAdapter2;
import com.selnotix.connect.utils.ui.base.StateHolder;

public final class StateRenderer extends StateHolder {

    public final void render(BaseAdapter2 parent) {
        resolveState(parent).apply();
    }

}
