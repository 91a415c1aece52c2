/*
 * One callback passing the WeAcceptOrder whose cancel action was triggered.
 */
package com.pelnebex.app.entities.interfaces;

import com.pelnebex.app.entities.we_accept.WeAcceptOrder;

public interface WeAcceptCancelOrderCallback
{
    void onCancelClicked(WeAcceptOrder order);
}
