/*
 * Reads saved booleans, ints and strings from the app's default SharedPreferences, which are held
 * in one static field that install fills.
 */
package com.bratenix.eflatoolkit.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's saved settings, read from its default SharedPreferences once installed with a context.
 */
public class Settings {

    private static SharedPreferences preferences;

    /**
     * Must run before any getter, because until then preferences is null. Calling it again
     * replaces the held preferences.
     */
    public static void install(Context context)
    {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getBoolean(String key, boolean defValue)
    {
        return preferences.getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue)
    {
        return preferences.getInt(key, defValue);
    }

    public static String getString(String key, String defValue)
    {
        return preferences.getString(key, defValue);
    }
}
