/*
 * Builds the brand-details URL for one brand id and always calls BaseService with an effect of 0.
 */
package com.pelnebex.app.api.pelnebex_store.service.brand_details;

import android.content.Context;

import com.pelnebex.app.R;
import com.pelnebex.app.api.pelnebex_store.base.BaseService;
import com.pelnebex.app.api.pelnebex_store.listener.BaseListener;
import com.pelnebex.app.application.Init;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * GET one brand's details (countries, denominations, terms); the answer is a BaseResponse of
 * BrandDetails.
 */
public class BrandDetailsService extends BaseService {

    /**
     * Resolved once when the class loads, so Init's context must exist before this class is first
     * used.
     */
    private static final String URL = Init.getContext().getString(R.string.BRANDS_URL) + "/";

    public BrandDetailsService(Context context, int brandId, BaseListener listener) {
        // Brand 7 gives BRANDS_URL + "/7?lang=%1$s", with the %1$s placeholder left for the
        // language.
        super(context, URL + brandId + "?lang=%1$s", listener);
    }

    @Override
    public void call(Map<String, String> params, String tag, Type type, int... effect) {
        super.call(params, tag, type, 0);
    }

    @Override
    protected String getServiceName() {
        return getClass().getSimpleName();
    }
}
