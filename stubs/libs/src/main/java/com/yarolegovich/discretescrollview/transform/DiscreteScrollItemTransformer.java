// Stand-in for DiscreteScrollView's item transformer type (com.yarolegovich.discretescrollview.transform).
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {

    /** @param position the item's distance from the centre in item sizes, clamped to -1..1 */
    void transformItem(View item, float position);
}
