/*
 * Two callbacks, each reporting whether a login or a sign-up attempt succeeded.
 */
package com.pelnebex.app.entities.interfaces;

public interface AnswersTracking
{
    void logLoginEvent(boolean success);
    void logSignUpEvent(boolean success);

}
