/*
 * One callback passing the FetcherOrder whose cancel action was triggered.
 */
package com.pelnebex.app.entities.interfaces;

import com.pelnebex.app.entities.fetcher.FetcherOrder;

public interface FetcherOrderCancelCickedListner
{
    void onCancelClicked(FetcherOrder order);
}
