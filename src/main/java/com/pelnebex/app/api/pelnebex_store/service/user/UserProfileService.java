/*
 * User profile service bound to a URL from string resources, calling BaseService with effect 0 and
 * the language parameter on.
 */
package com.pelnebex.app.api.pelnebex_store.service.user;

import android.content.Context;

import com.pelnebex.app.R;
import com.pelnebex.app.api.pelnebex_store.base.BaseService;
import com.pelnebex.app.api.pelnebex_store.listener.BaseListener;
import com.pelnebex.app.application.Init;

import java.lang.reflect.Type;
import java.util.Map;

public class UserProfileService extends BaseService {

    /**
     * Account type values kept as string constants in a nested interface, so each is implicitly
     * public, static and final.
     */
    public interface AccountType {
        String CONSUMER = "consumer";
        String RESELLER = "reseller";
    }

    /**
     * Read when the class initializes, so Init's context must be available by then.
     */
    private static final String USER_PROFILE_URL = Init.getContext().getString(R.string.USER_PROFILE_URL);

    public UserProfileService(Context context, BaseListener listener) {
        super(context, USER_PROFILE_URL, listener);
    }

    @Override
    public void call(Map<String, String> params, String tag, Type type, int... effect) {
        // Effects from the caller are discarded; 0 is passed.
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
