/*
 * Check-order service for consumers: a BaseService bound to a URL read from string resources,
 * calling with effect 1 and the language parameter turned on.
 */
package com.pelnebex.app.api.pelnebex_store.service.check_order;

import android.content.Context;

import com.pelnebex.app.R;
import com.pelnebex.app.api.pelnebex_store.base.BaseService;
import com.pelnebex.app.api.pelnebex_store.listener.BaseListener;
import com.pelnebex.app.application.Init;

import java.lang.reflect.Type;
import java.util.Map;

public class ConsumerCheckOrderService extends BaseService {
    /**
     * Read once when the class initializes, so Init's context must exist before this class is
     * first used.
     */
    private static final String ORDER_CHECK_URL = Init.getContext().getString(R.string.ORDER_CHECK_URL);

    public ConsumerCheckOrderService(Context context, BaseListener listener) {
        super(context, ORDER_CHECK_URL, listener);
    }

    @Override
    public void call(Map<String, String> params, String tag, Type type, int... effect) {
        // Effect values from the caller are ignored and replaced by 1.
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
