/*
 * Two no-argument callbacks, one for success and one for failure.
 */
package com.pelnebex.app.entities.interfaces;

public interface OnGetPublicIPListener
{
    void onSuccess();
    void onFail();
}
