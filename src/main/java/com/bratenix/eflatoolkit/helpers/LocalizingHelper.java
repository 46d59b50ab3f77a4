package com.bratenix.eflatoolkit.helpers;

import android.content.Context;

public class LocalizingHelper {

    /**
     * The app's string resource of the given name, in the device's language.
     */
    public static String getNativeString(Context context, String name)
    {
        return context.getString(context.getResources()
                .getIdentifier(name, "string", context.getPackageName()));
    }
}
