package com.pelnebex.app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.pelnebex.app.api.pelnebex_store.request.RequestHandler;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.bus.BusProvider;
import com.pelnebex.app.newArch.managers.AuthNavigationManager;
import com.pelnebex.app.newArch.managers.CoinsNavigationManager;
import com.pelnebex.app.newArch.managers.CommonNavigationManager;
import com.pelnebex.app.newArch.managers.DapiNavigationManager;
import com.pelnebex.app.newArch.managers.GateToPayNavigationManager;
import com.pelnebex.app.newArch.managers.MarketPlaceNavigationManager;
import com.pelnebex.app.newArch.managers.P2pNavigationManager;
import com.pelnebex.app.newArch.managers.SettingManager;
import com.pelnebex.app.newArch.util.biometric.BiometricHelper;
import com.pelnebex.app.preferences.HelperSharedPreferences;
import com.pelnebex.app.service.DeepLinkRoute;
import com.pelnebex.app.utility.LanguageHelper;
import com.pelnebex.app.utility.KeyStoreUtils;
import com.selnotix.connect.core.base.DapiClient;
import com.selnotix.connect.koin.AppModulesKt;
import com.squareup.picasso.Picasso;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import com.yariksoffice.lingver.Lingver;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

/**
 * The app's Init on the test device: the device reports free memory (Robolectric's reports none, and Init sizes
 * Picasso's cache from it), and the process-wide singletons that a real process would start once are cleared,
 * since Robolectric runs every test in the same process. The content providers of the manifest start before
 * onCreate, as Android starts them (Robolectric would create them only when first queried). The device's keystore
 * (AndroidKeyStoreProvider) starts empty for each test.
 */
public class TestInit extends Init {
    @Override
    public void onCreate() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 1_000_000_000L;
        memory.totalMem = 4_000_000_000L;
        shadowOf((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
        ReflectionHelpers.setStaticField(KeyStoreUtils.class, "instance", null);
        ReflectionHelpers.setStaticField(HelperSharedPreferences.class, "preferences", null);
        ReflectionHelpers.setStaticField(RequestHandler.class, "instance", null);
        // A new process's Otto bus has no subscribers: the screens of earlier tests leave theirs.
        ((java.util.Map<?, ?>) ReflectionHelpers.getField(BusProvider.getInstance(), "handlersByType")).clear();
        ReflectionHelpers.setStaticField(Lingver.class, "instance", null);
        // No deep link or push is pending in a new process.
        DeepLinkRoute.lastIntent = null;
        DeepLinkRoute.lastPage = DeepLinkRoute.templastPage = DeepLinkRoute.code = null;
        GlobalContext.INSTANCE.stop();
        // The bank module's clients and its own Koin (with its connections database).
        DapiClient.getInstances().clear();
        Koin bankKoin = ReflectionHelpers.getStaticField(DapiClient.class, "koin");
        bankKoin.unloadModules(Collections.singletonList(AppModulesKt.getAppModule()), false);
        bankKoin.loadModules(Collections.singletonList(AppModulesKt.getAppModule()), false);
        AndroidKeyStoreProvider.install();
        startProviders();
        super.onCreate();
        resolveAnew(AuthNavigationManager.INSTANCE, CoinsNavigationManager.INSTANCE, CommonNavigationManager.INSTANCE,
                DapiNavigationManager.INSTANCE, GateToPayNavigationManager.INSTANCE, MarketPlaceNavigationManager.INSTANCE,
                P2pNavigationManager.INSTANCE, SettingManager.INSTANCE, LanguageHelper.INSTANCE, BiometricHelper.INSTANCE);
    }

    /**
     * The app's Kotlin objects take what they inject from Koin once per process; each test's Koin is new, so what
     * their `by inject` properties already hold is taken anew from it (the property's getter gives the type).
     */
    private static void resolveAnew(Object... objects) {
        try {
            for (Object object : objects)
                for (Class<?> type = object.getClass(); type != Object.class; type = type.getSuperclass())
                    for (Field field : type.getDeclaredFields())
                        if (field.getName().endsWith("$delegate") && field.getType() == kotlin.Lazy.class) {
                            String property = field.getName().substring(0, field.getName().indexOf('$'));
                            Class<?> injected = type.getDeclaredMethod("get" + Character.toUpperCase(property.charAt(0))
                                    + property.substring(1)).getReturnType();
                            field.setAccessible(true);
                            kotlin.Lazy<?> lazy = (kotlin.Lazy<?>) field.get(object);
                            if (lazy.isInitialized())
                                ReflectionHelpers.setField(lazy, "_value", KoinJavaComponent.get(injected));
                        }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private void startProviders() {
        try {
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            Arrays.sort(providers, (a, b) -> b.initOrder - a.initOrder);
            for (ProviderInfo provider : providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
