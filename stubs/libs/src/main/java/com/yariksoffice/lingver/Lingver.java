// Stand-in for Lingver (com.yariksoffice.lingver.Lingver): keeps the app's chosen locale in
// SharedPreferences and applies it (Locale.setDefault and the resources' configuration) to the
// application and to every activity as it is created.
package com.yariksoffice.lingver;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.Locale;

public class Lingver {

    private static final String PREFS = "lingver_preference";
    private static final String KEY_LANGUAGE = "language_key";
    private static Lingver instance;

    private final SharedPreferences prefs;
    private Locale locale;

    private Lingver(Application app, Locale defaultLocale) {
        prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String saved = prefs.getString(KEY_LANGUAGE, null);
        locale = saved != null ? Locale.forLanguageTag(saved) : defaultLocale;
    }

    public static Lingver getInstance() {
        if (instance == null) throw new IllegalStateException("Lingver.init(application) must be called first");
        return instance;
    }

    public static Lingver init(final Application app) {
        // A second init returns the existing instance, unlike the library, whose init throws once
        // it is already initialized.
        if (instance != null) return instance;
        instance = new Lingver(app, Locale.getDefault());
        instance.apply(app);
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                instance.apply(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        app.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                // A system configuration change puts the system locale back; the chosen one wins.
                instance.apply(app);
            }

            @Override
            public void onLowMemory() {
            }
        });
        return instance;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Context context, String language) {
        setLocale(context, new Locale(language));
    }

    public void setLocale(Context context, Locale locale) {
        this.locale = locale;
        prefs.edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply();
        apply(context);
        apply(context.getApplicationContext());
    }

    @SuppressWarnings("deprecation")
    private void apply(Context context) {
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
