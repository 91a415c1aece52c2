/*
 * One callback passing the UserCertificate whose more action was chosen.
 */
package com.pelnebex.app.entities.interfaces;

import com.pelnebex.app.entities.saving.UserCertificate;

public interface SavingCertMoreListner
{
    void onMoreClicked(UserCertificate certificate);
}
