/*
 * One callback that hands the implementer the clicked ContactVO object.
 */
package com.pelnebex.app.entities.interfaces;

import com.pelnebex.app.entities.p2p.ContactVO;

public interface ContactCickedListner
{
    void onContactClicked(ContactVO contactVO);
}
