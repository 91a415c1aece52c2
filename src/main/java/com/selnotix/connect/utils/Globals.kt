/*
 * Keeps one connect listener and one transfer listener in a process-wide singleton that any code
 * in the module can read or replace.
 */
package com.selnotix.connect.utils

import com.selnotix.connect.core.callbacks.OnDapiConnectListener
import com.selnotix.connect.core.callbacks.OnDapiTransferListener

object Globals {

    /**
     * Both listeners start as null, and assigning either one replaces the previous listener.
     */
    internal var mDapiConnectListener: OnDapiConnectListener? = null
    internal var mDapiTransferListener: OnDapiTransferListener? = null

}
