/*
 * Tells whether the device's location service is on, counting it as on when either the GPS or the
 * network provider is enabled. It can also show a dialog that sends the user to the system
 * location settings.
 */
package com.yl.calculator.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * Location checks from LocationManager's providers, and the notice that location is off.
 */
public class PermissionHelp {

    public static boolean isLocServiceEnable(Context context) {
        return gpsIsOpen(context) || netWorkIsOpen(context);
    }

    public static boolean netWorkIsOpen(Context context) {
        return providerEnabled(context, LocationManager.NETWORK_PROVIDER);
    }

    public static boolean gpsIsOpen(Context context) {
        return providerEnabled(context, LocationManager.GPS_PROVIDER);
    }

    private static boolean providerEnabled(Context context, String provider) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as the provider being off, not as an error.
        return locationManager != null && locationManager.isProviderEnabled(provider);
    }

    public static void showLocServiceDialog(final Activity activity) {
        // The cancel button has no listener, so it only closes the dialog; the activity must still
        // be alive to show it.
        new AlertDialog.Builder(activity)
                .setTitle("定位服务未开启")
                .setMessage("请打开手机的定位服务，以便获取您所在的城市。")
                .setPositiveButton("去设置", (dialog, which) ->
                        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton("取消", null)
                .show();
    }
}
