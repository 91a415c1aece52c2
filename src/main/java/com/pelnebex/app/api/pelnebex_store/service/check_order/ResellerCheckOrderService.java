/*
 * Check-order service for resellers, bound to the relative "payment-token" path with a language
 * chosen by the caller.
 */
package com.pelnebex.app.api.pelnebex_store.service.check_order;

import android.content.Context;

import com.pelnebex.app.api.pelnebex_store.base.BaseService;
import com.pelnebex.app.api.pelnebex_store.listener.BaseListener;

import java.lang.reflect.Type;
import java.util.Map;

public class ResellerCheckOrderService extends BaseService {
    private static final String ORDER_CHECK_URL = "payment-token";

    public ResellerCheckOrderService(Context context, String lang, BaseListener listener) {
        // The language is fixed into the URL at construction; a null lang becomes the text "null".
        super(context, ORDER_CHECK_URL + "?lang=" + lang, listener);
    }

    @Override
    public void call(Map<String, String> params, String tag, Type type, int... effect) {
        // Effect values from the caller are dropped; 1 is passed instead.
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
