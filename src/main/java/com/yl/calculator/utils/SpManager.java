/*
 * Opens private SharedPreferences by name for reading or writing, keeping the last opened
 * preferences and editor in static fields that each call overwrites.
 */
package com.yl.calculator.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpManager {
    private static SharedPreferences.Editor editor;
    private static SharedPreferences sharedPreferences;

    public static SharedPreferences.Editor startWrite(Context context, String name) {
        sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // Writes take effect only after the caller runs commit or apply on the returned editor.
        editor = sharedPreferences.edit();
        return editor;
    }

    public static SharedPreferences startRead(Context context, String name) {
        sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return sharedPreferences;
    }
}
