package com.pelnebex.app.api.pelnebex_store.service.brands;

import android.content.Context;

import com.pelnebex.app.api.pelnebex_store.base.BaseService;
import com.pelnebex.app.api.pelnebex_store.listener.BaseListener;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * GET the brands with the given featured flag; the answer is a BaseResponse of Brand holding the
 * brands list.
 */
public class FeaturedBrandsService extends BaseService {

    private static final String URL = "brands?featured=";

    public FeaturedBrandsService(Context context, int featured, BaseListener listener) {
        super(context, URL + featured + "&lang=%1$s", listener);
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
