/*
 * Holds one success flag in a public boolean field set at construction.
 */
package com.pelnebex.app.events;

public class SendMoneyRes {
    public boolean sucess;

    public SendMoneyRes(boolean sucess) {
        this.sucess = sucess;
    }
}
