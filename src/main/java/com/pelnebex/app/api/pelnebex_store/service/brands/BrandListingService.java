/*
 * Requests the category listing URL and calls BaseService with an effect of 0.
 */
package com.pelnebex.app.api.pelnebex_store.service.brands;

import android.content.Context;

import com.pelnebex.app.R;
import com.pelnebex.app.api.pelnebex_store.base.BaseService;
import com.pelnebex.app.api.pelnebex_store.listener.BaseListener;
import com.pelnebex.app.application.Init;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * GET the store's categories with their brands; the answer is a BaseResponse of Category.
 */
public class BrandListingService extends BaseService {

    /**
     * Built once at class load from Init's context; the lang placeholder stays unfilled here.
     */
    private static final String URL = Init.getContext().getString(R.string.CATEGORIES_URL) + "?lang=%1$s";

    public BrandListingService(Context context, BaseListener listener) {
        super(context, URL, listener);
    }

    /**
     * An overload rather than an override: it drops the effect argument, and the inherited
     * four-argument call stays available with the caller's own effect.
     */
    public <T> void call(Map<String, String> params, String tag, Type type) {
        super.call(params, tag, type, 0);
    }

    @Override
    protected String getServiceName() {
        return getClass().getSimpleName();
    }
}
