/*
 * Payment service bound to the relative "payment" path; it logs the parameter names, then
 * delegates to BaseService with effect 1 and the language parameter on.
 */
package com.pelnebex.app.api.pelnebex_store.service.payment;

import android.content.Context;
import android.util.Log;

import com.pelnebex.app.api.pelnebex_store.base.BaseService;
import com.pelnebex.app.api.pelnebex_store.listener.BaseListener;

import java.lang.reflect.Type;
import java.util.Map;

public class PaymentService extends BaseService {

    private static final String PAYMENT_URL = "payment";

    public PaymentService(Context context, BaseListener listener) {
        super(context, PAYMENT_URL, listener);
    }

    @Override
    public void call(Map<String, String> params, String tag, Type type, int... effects) {
        // Only the parameter names are logged; the values may hold payment data
        Log.d("VolleyBody", params.keySet().toString());
        // A null params map fails at the log line before any request is made; caller effects are
        // replaced by 1.
        super.call(params, tag, type, 1);
    }

    @Override
    protected String getServiceName() {
        return getClass().getSimpleName();
    }

    @Override
    protected String appendLangParam(boolean append) {
        return super.appendLangParam(true);
    }
}
