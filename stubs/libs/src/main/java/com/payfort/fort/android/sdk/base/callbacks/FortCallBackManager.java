// Stand-in for the PayFort SDK's FortCallBackManager (com.payfort.fort.android.sdk.base.callbacks).
// The payment gateway is not rebuilt, so no gateway screen returns a result to handle.
package com.payfort.fort.android.sdk.base.callbacks;

import android.content.Intent;

public interface FortCallBackManager {

    void onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static FortCallBackManager create() {
            return (requestCode, resultCode, data) -> {
            };
        }
    }
}
