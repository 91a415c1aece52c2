/*
 * Wraps the app's default SharedPreferences in static typed put and get methods, caching the store
 * in a static field on first use. Plain put methods commit synchronously. Object and list values
 * become JSON strings through Gson and are read back either into a given object's class or, for
 * Country and Product lists, through a TypeToken that keeps the element types. Joda DateTime
 * values are stored as epoch milliseconds, with -1 standing for null.
 */
package com.pelnebex.app.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.pelnebex.app.entities.Country;
import com.pelnebex.app.entities.Product;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class HelperSharedPreferences {
    /**
     * Set lazily by getSharedPreferences and then shared by every method; the check-and-assign is
     * not synchronized.
     */
    private static SharedPreferences preferences;
    public static SharedPreferences getSharedPreferences(Context context) {

        // Only the first context ever passed is used. The default preferences file belongs to the
        // app, so any context selects the same file.
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }

        return preferences;
    }
    public static void putInt(Context context, String key, int value) {

        SharedPreferences.Editor ed = getSharedPreferences(context).edit();
        ed.putInt(key, value);
        // commit writes to disk before returning, so it blocks the calling thread; its boolean
        // success result is ignored here and in the other put methods.
        ed.commit();
    }
    static void putBoolean(Context context, String key, boolean value) {

        SharedPreferences.Editor ed = getSharedPreferences(context).edit();
        ed.putBoolean(key, value);
        ed.commit();
    }
    static void putString(Context context, String key, String value) {

        SharedPreferences.Editor ed = getSharedPreferences(context).edit();
        ed.putString(key, value);
        ed.commit();
    }
    public static void putFloat(Context context, String key, float value) {
        SharedPreferences.Editor ed = getSharedPreferences(context).edit();
        ed.putFloat(key, value);
        ed.commit();
    }

    public static void putLong(Context context, String key, long value) {
        SharedPreferences.Editor ed = getSharedPreferences(context).edit();
        ed.putLong(key, value);
        ed.commit();
    }

    public static long getLong(Context context, String key, long value) {
        long value1 = getSharedPreferences(context).getLong(key, value);
        return value1;
    }

    public static float getFloat(Context context, String key, float value) {
        return getSharedPreferences(context).getFloat(key, value);
    }

    public static String getString(Context context, String key, String valueDefault) {

        return getSharedPreferences(context).getString(key, valueDefault);
    }
    public static int getInt(Context context, String key, int valueDefault) {
        
        return getSharedPreferences(context).getInt(key, valueDefault);
    }
    static boolean getBoolean(Context context, String key, boolean valueDefault) {

        return getSharedPreferences(context).getBoolean(key, valueDefault);
    }

    /************************************************************************************************************
     *                                      HELPER METHODS
     **************************************************************************************************************
     */
    public static void putDateTime(Context context, String key, DateTime dateTime) {
        // -1 marks a null DateTime.
        long value = dateTime != null ? dateTime.getMillis() : -1;
        putLong(context, key, value);
    }

    public static DateTime getDateTime(Context context, String key, DateTime dateTime) {
        // The default is encoded the same way, so a missing key with a null default yields -1 and
        // then null. An instant of exactly -1 ms, whether stored or passed as the default, also
        // comes back as null.
        long value = dateTime != null ? dateTime.getMillis() : -1;
        value = getLong(context, key, value);
        return value == -1 ? null : new DateTime(value);
    }

    static void putObject(Context context, String key, Object data) {

        SharedPreferences.Editor ed = getSharedPreferences(context).edit();

        Gson gson = new Gson();
        // A null data value serializes to the JSON text null, which getObject and the list readers
        // turn back into their fallbacks.
        String model=gson.toJson(data);
        ed.putString(key,model);
        ed.commit();
    }
    static Object getObject(Context context, String key, Object defaultValue) {
        Gson gson = new Gson();
        // A missing key yields an empty string, which Gson parses to null, so the default is
        // returned.
        String model=getSharedPreferences(context).getString(key,"");
        // defaultValue must be non-null, because its runtime class chooses the target type.
        // Generic element types cannot be recovered this way, which is why lists use the two
        // methods below.
        Object mObject = gson.fromJson(model, defaultValue.getClass());
        return mObject != null ?mObject:defaultValue;
    }

    static Object getCountriesList(Context context, String key) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        String gson = sharedPreferences.getString(key, "");
        Gson json = new Gson();
        // The anonymous TypeToken subclass keeps the List<Country> element type, so the elements
        // come back as Country objects and not as Gson's generic maps.
        Type type = new TypeToken<List<Country>>() {}.getType();
        List countries = json.fromJson(gson, type);
        return countries!=null ?countries:new ArrayList<>();
    }

    static Object getProductsList(Context context, String key) {

        SharedPreferences sharedPreferences = getSharedPreferences(context);
        String gson = sharedPreferences.getString(key, "");
        Gson json = new Gson();
        Type type = new TypeToken<List<Product>>() {}.getType();
        // Same approach as getCountriesList, with Product as the element type.
        List countries = json.fromJson(gson, type);
        return countries!=null ?countries:new ArrayList<>();
    }




    /**
     * This is an instance method, so callers need a HelperSharedPreferences object. It returns
     * true only when the store holds no keys of any type.
     */
    public boolean isEmpty(Context context) {
        SharedPreferences prefs = getSharedPreferences(context);
        Map<String, ?> map = prefs.getAll();
        return map.isEmpty();
    }

    public void clear(Context context) {
        SharedPreferences prefs = getSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        // Removes every key in the store, including all values written through Config.
        editor.clear();
        editor.commit();
    }

    public static void remove(Context context, String keyName) {

        // Removing a key that is not present leaves the store unchanged.
        getSharedPreferences(context).edit().remove(keyName).commit();
    }

}
