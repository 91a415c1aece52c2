/*
 * One callback receiving the transaction id string of the clicked cancel.
 */
package com.pelnebex.app.entities.interfaces;

public interface CertiticateCancelCickedListner
{
    void onCancelClicked(String transactionId);
}
