/*
 * Single no-argument callback that an implementer receives through onAmbasssdorClicked.
 */
package com.pelnebex.app.entities.interfaces;

public interface AmbassadorCickedListner
{
    void onAmbasssdorClicked();
}
