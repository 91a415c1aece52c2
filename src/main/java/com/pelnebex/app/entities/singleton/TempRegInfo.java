/*
 * Holds one RegisterInfo in a static field shared across the process; it is null until set, and
 * passing null resets it.
 */
package com.pelnebex.app.entities.singleton;

import com.pelnebex.app.entities.RegisterInfo;

public class TempRegInfo {
    private static RegisterInfo mTempRegisterInfo;

    public static RegisterInfo getTempRegisterInfo() {
        return mTempRegisterInfo;
    }

    public static void setTempRegisterInfo(RegisterInfo mTempRegisterInfo) {
        TempRegInfo.mTempRegisterInfo = mTempRegisterInfo;
    }
}
