/*
 * Orders service: a BaseService whose URL, read from string resources, carries the pelnebex id and
 * current language as query parameters.
 */
package com.pelnebex.app.api.pelnebex_store.service.orders;

import android.content.Context;

import com.pelnebex.app.R;
import com.pelnebex.app.api.pelnebex_store.base.BaseService;
import com.pelnebex.app.api.pelnebex_store.listener.BaseListener;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.utility.LanguageHelper;

import java.lang.reflect.Type;
import java.util.Map;

public class OrdersService extends BaseService {

    /**
     * Resolved once at class load through Init's context, which must already be set by then.
     */
    private static final String URL = Init.getContext().getString(R.string.ORDERS_URL);

    public OrdersService(Context context, String pelnebexId, BaseListener listener) {
        // The query is fixed at construction, so a language change afterwards is not reflected. A
        // null pelnebexId becomes the text "null".
        super(context, URL + "?pelnebexId=" + pelnebexId + "&lang=" + LanguageHelper.INSTANCE.getCurrentLang(), listener);
    }

    @Override
    public void call(Map<String, String> params, String tag, Type type, int... effect) {
        // Unlike the check-order and payment services, which pass 1, this passes effect 0 whatever
        // the caller gave.
        super.call(params, tag, type, 0);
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
