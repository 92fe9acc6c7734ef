/*
 * Groups stateless static helpers that an Android app calls from its screens: package and version
 * lookups, modal dialogs built on the UI thread, APK install and settings intents, network and
 * foreground checks, finishing activities found through reflection, BigDecimal formatting of
 * calculator results, temperature conversion, an amount filter for text fields, clipboard copy,
 * and lookups in an encrypted company list. No fields are kept. The only outside state read is the
 * channel from MyApplication, and one dialog sets Constant.ISKILLAPP. The calculator helpers share
 * isNumberOrDot as their input gate, so strings it rejects come back as a fixed zero string rather
 * than an exception. Apart from exitActivity relying on getAllActivity and getCurrentActivity, the
 * methods need no call order.
 */
package com.yl.calculator.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.yl.calculator.R;
import com.yl.calculator.app.Constant;
import com.yl.calculator.app.MyApplication;
import com.yl.calculator.main.bean.YlPolicyCompany;
import com.yl.calculator.utils.aes.AESSecurityUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class AppUtil {

    // 获取屏幕宽高 ：0宽 1高
    public static int[] getScreenDispaly(Context context) {
        // Both values come from the default display's deprecated getWidth and getHeight, in
        // pixels.
        int[] wProperty = new int[2];
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wProperty[0] = wm.getDefaultDisplay().getWidth();
        wProperty[1] = wm.getDefaultDisplay().getHeight();
        return wProperty;
    }

    public static String getAppName(Context context) {
        String appName = "";
        try {
            // labelRes is the resource id of the application label; when the label is not a
            // resource it is 0, getString then throws, and the catch-all leaves the empty string.
            int labelRes = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
            appName = context.getResources().getString(labelRes);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return appName;
    }

    /**
     * On any failure the result is "" rather than a partial string.
     */
    public static String getAppVersionNameCode(Context context) {
        String versionNameCode = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            String versionCode = packageInfo.versionCode + "";
            versionNameCode = "versionName=" + versionName + " versionCode=" + versionCode;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return versionNameCode;
    }

    public static String getPackageName(Context context) {
        String packageName = "";

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Any lookup failure is printed and "" is returned.
            packageName = packageInfo.applicationInfo.packageName;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return packageName;
    }

    /**
     * Shows a non-cancelable two-button dialog on the activity's UI thread. When orNull is false,
     * each empty or null text is replaced by a built-in default; when true, the strings go to the
     * builder unchanged. Both buttons only dismiss the dialog.
     */
    public static void securitySD(final Activity mContext,
                                  final String title, final String message, final String ok,
                                  final String cancel, final boolean orNull) {
        // A null activity leaves nothing to attach the dialog to, so the call silently does
        // nothing.
        if (mContext == null)
            return;

        // AlertDialog must be built and shown on the main thread, so posting through runOnUiThread
        // lets callers use this from worker threads.
        mContext.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                String Stitle = title;
                String Smessage = message;
                String SOK = ok;
                String SCancel = cancel;

                if (!orNull) {
                    if (!TextUtils.isEmpty(title)) {
                        Stitle = title;
                    } else
                        Stitle = "温馨提示";

                    if (!TextUtils.isEmpty(message)) {
                        Smessage = message;
                    } else
                        Smessage = "请在应用详情页面权限列表进行设置。";

                    if (!TextUtils.isEmpty(ok)) {
                        SOK = ok;
                    } else
                        SOK = "确定";

                    if (!TextUtils.isEmpty(cancel)) {
                        SCancel = cancel;
                    } else
                        SCancel = "返回";
                }
                // setCancelable(false) stops back presses and outside taps from dismissing it, so
                // one of the buttons must be pressed.
                new AlertDialog.Builder(mContext).setTitle(Stitle).setMessage(Smessage)
                        .setPositiveButton(SOK, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                            }
                        }).setNegativeButton(SCancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                }).setCancelable(false).create().show();
            }
        });
    }

    /**
     * Same dialog, but the defaults are always applied to empty texts; the positive button opens
     * the system app-details settings page for this package, and the negative button only
     * dismisses.
     */
    public static void securitySD(final Activity mContext,
                                  final String title, final String message, final String ok,
                                  final String cancel) {
        if (mContext == null)
            return;

        mContext.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                String Stitle = !TextUtils.isEmpty(title) ? title : "温馨提示";
                String Smessage = !TextUtils.isEmpty(message) ? message : "请在应用详情页面权限列表进行设置。";
                String SOK = !TextUtils.isEmpty(ok) ? ok : "确定";
                String SCancel = !TextUtils.isEmpty(cancel) ? cancel : "返回";

                new AlertDialog.Builder(mContext).setTitle(Stitle).setMessage(Smessage).
                        setPositiveButton(SOK, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                Intent mIntent = new Intent();
                                mIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The "package" scheme with the app's own package name tells the
                                // settings screen whose details to show.
                                mIntent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                                mContext.startActivity(mIntent);
                            }
                        }).setNegativeButton(SCancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                }).setCancelable(false).create().show();
            }
        });
    }

    /**
     * Single-button, non-cancelable dialog whose button sets the global Constant.ISKILLAPP flag
     * and finishes the given activity, so the user has no other way out. An empty message or
     * button text falls back to an empty string rather than a default.
     */
    public static void securitySD(final Activity mContext,
                                  final String title, final String message, final String ok) {
        if (mContext == null)
            return;

        mContext.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                String Stitle = !TextUtils.isEmpty(title) ? title : "温馨提示";
                String Smessage = !TextUtils.isEmpty(message) ? message : "";
                String SOK = !TextUtils.isEmpty(ok) ? ok : "";

                new AlertDialog.Builder(mContext).setTitle(Stitle).setMessage(Smessage)
                        .setPositiveButton(SOK, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                                // Setting the flag before finish() means it is already true when
                                // the activity's closing callbacks run.
                                Constant.ISKILLAPP = true;
                                mContext.finish();
                            }
                        }).setCancelable(false).create().show();
            }
        });
    }

    /**
     * Launches the system package installer for the APK file at apkPath.
     */
    public static void installApk(Context context, String apkPath) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        File file = new File(apkPath);
        if (Build.VERSION.SDK_INT >= 24) {
            Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            // Below API 24 a plain file Uri is allowed; NEW_TASK lets startActivity work when the
            // context is not an Activity.
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(install);
    }

    /**
     * 判断程序是否在运行状态
     */
    @SuppressWarnings("deprecation")
    public static boolean isRunningForeground(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Scans running processes for the one named after this package; if none matches, or
            // the lookup throws, the result is false.
            List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo info : procInfos) {
                if (info.processName.equals(context.getPackageName())) {
                    return info.importance != ActivityManager.RunningAppProcessInfo
                            .IMPORTANCE_FOREGROUND;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean connectStatus(Context context) {
        ConnectivityManager service = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connected = false;
        //连接两个不同版本  最低版本23以上才可调用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities capabilities = service.getNetworkCapabilities(service.getActiveNetwork());
            //是否联网
            if (capabilities != null) {
                // A null capabilities object leaves the result false.
                connected = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
        }
        return connected;
    }

    /**
     * Reads this package's manifest-declared activities via GET_ACTIVITIES. It returns null if the
     * lookup throws, so callers check for null as exitActivity does.
     */
    public static ActivityInfo[] getAllActivity(Context context){
        ActivityInfo[] activityInfoArray = null;
        PackageManager packageManager =  context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            activityInfoArray = packageInfo.activities;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activityInfoArray;
    }

    /**
     * 退出所有Activity
     */
    public static void exitActivity(Context context) {
        // Uses the declared list as a loop: for every declared activity whose class name begins
        // with the package name, it asks getCurrentActivity for a live, unpaused activity and
        // finishes it. The number of finish calls is therefore at most the number of matching
        // declared names.
        ActivityInfo[] activityInfos = getAllActivity(context);
        if (activityInfos == null || activityInfos.length <= 0)
            return;

        for (int i = 0; i < activityInfos.length; i++) {
            String name = activityInfos[i].name;
            LogK.e( "mContext.getPackageName()=" + context.getPackageName());
            // Activities declared with other package prefixes, such as library screens, are
            // skipped by this name check.
            if (name.startsWith(context.getPackageName())) {//只获取指定包名的Activity
                Activity mActivity = getCurrentActivity();
                if (mActivity != null)
                    mActivity.finish();
                LogK.e( "name=" + name);
            }
        }
    }

    /**
     * 通过反射获取第一个未暂停的Activity
     */
    private static Activity getCurrentActivity() {
        // Reaches into the hidden android.app.ActivityThread: the static currentActivityThread()
        // gives the process's instance, and its private mActivities map holds one record per live
        // activity.
        try {
            final Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");

            final Method activityThreadMethod = activityThreadClass.getMethod("currentActivityThread");
            Object currentActivityThread = activityThreadMethod.invoke(null);

            Field mActivitiesField = activityThreadClass.getDeclaredField("mActivities");
            mActivitiesField.setAccessible(true);
            Map activities = (Map) mActivitiesField.get(currentActivityThread);


            // Returns the activity of the first record whose private paused flag is false. Order
            // follows the map's own iteration, so with several unpaused records the pick is not
            // fixed. Any reflection failure, such as a renamed or blocked hidden field, lands in
            // the catch and yields null.
            for (Object activityRecord : activities.values()) {

                final Class<?> activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityRecord);
                    return activity;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shortcut for isVp true, two decimal places, and no truncation at the dot.
     */
    public static String ride(String result, double number) {
        return ride(result, number, true);
    }

    /**
     * Keeps the caller's isVp with two places and no truncation.
     */
    public static String ride(String result, double number, boolean isVp) {
        return ride(result, number, isVp, 2, false);
    }

    /**
     * Passes isVp false, so the 10-place branch below is used and pre is not read.
     */
    public static String ride(String result, double number, int pre) {
        return ride(result, number, false, pre, false);
    }

    public static String ride(String result, double number, int pre, boolean isPeriod) {
        return ride(result, number, false, pre, isPeriod);
    }

    /**
     * Multiplies a numeric string by number with BigDecimal and formats the product; input that
     * fails isNumberOrDot or is not above zero yields "0". new BigDecimal(number) takes the exact
     * binary value of the double, so 0.1 becomes 0.1000000000000000055…, and each branch rounds
     * that noise away. pre is read only in the isVp branch.
     */
    public static String ride(String result, double number, boolean isVp, int pre, boolean isPeriod) {
        String mResult = "0";
        if (isNumberOrDot(result) && new BigDecimal(result).doubleValue() > 0) {
            BigDecimal bigDecimal = new BigDecimal(result).multiply(new BigDecimal(number));
            LogK.e("bigDecimal=" + bigDecimal);
            if (!isPeriod) {
                if (isVp) {
                    // Rounds half up to pre places, then prints through double, so trailing zeros
                    // vanish but one decimal stays: "2.5" times 3 gives 7.50, then "7.5"; "2"
                    // times 3 gives "6.0".
                    mResult = bigDecimal.setScale(pre, BigDecimal.ROUND_HALF_UP).doubleValue() + "";
                } else {
                    // Rounds to 10 places and goes through double and BigDecimal.valueOf, whose
                    // toPlainString avoids exponent notation. Trailing zeros and a bare dot are
                    // then stripped: "3" times 0.1 gives 0.3000000000, then "0.3"; "4" times 0.5
                    // gives "2.0", then "2.", then "2". The contains check keeps whole results
                    // such as "10000000" from losing their zeros.
                    mResult = BigDecimal.valueOf(bigDecimal.setScale(10, BigDecimal.ROUND_HALF_UP).doubleValue()).toPlainString();
                    if (mResult.contains(".")) {
                        while (mResult.endsWith("0")) {
                            mResult = mResult.substring(0, mResult.length() - 1);
                        }
                    }
                    if (mResult.endsWith(".")) {
                        mResult = mResult.substring(0, mResult.length() - 1);
                    }
                }

            } else {
                // Recomputes the product, rounds to two places, then keeps only the part before
                // the dot, so "1000" times 1.5 gives 1500.0 and then "1500". Double.toString
                // switches to exponent form at 10^7 and above; the "E" check leaves such text,
                // e.g. "1.0E7", whole, since cutting at the dot would drop the exponent.
                BigDecimal result1 = new BigDecimal(result).multiply(new BigDecimal(number));
                LogK.e("result1= " + result1);
                double result2 = new BigDecimal(String.valueOf(result1)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                LogK.e("result2= " + result2);
                mResult = result2 + "";
                if (mResult.contains(".") && !mResult.contains("E")) {
                    LogK.e( "3 " + mResult.indexOf("."));
                    mResult = mResult.substring(0, mResult.indexOf("."));
                }
            }
        }
        return mResult;
    }


    /**
     * The first switch maps the twenty known from_ keys to codes 0 to 19 and any other key to -1;
     * a null key throws inside the try and ends as "0".
     */
    public static String te(String from_, String temperature) {
        double num = 0;

        try {
            int code;
            switch (from_) {
                case "s_h":
                    code = 0;
                    break;
                case "s_k":
                    code = 1;
                    break;
                case "s_l":
                    code = 2;
                    break;
                case "s_lie":
                    code = 3;
                    break;
                case "h_s":
                    code = 4;
                    break;
                case "h_k":
                    code = 5;
                    break;
                case "h_l":
                    code = 6;
                    break;
                case "h_lie":
                    code = 7;
                    break;
                case "k_s":
                    code = 8;
                    break;
                case "k_h":
                    code = 9;
                    break;
                case "k_l":
                    code = 10;
                    break;
                case "k_lie":
                    code = 11;
                    break;
                case "l_s":
                    code = 12;
                    break;
                case "l_h":
                    code = 13;
                    break;
                case "l_k":
                    code = 14;
                    break;
                case "l_lie":
                    code = 15;
                    break;
                case "lie_s":
                    code = 16;
                    break;
                case "lie_h":
                    code = 17;
                    break;
                case "lie_k":
                    code = 18;
                    break;
                case "lie_l":
                    code = 19;
                    break;
                default:
                    code = -1;
                    break;
            }

            // Each case parses temperature and applies a linear formula. Constants with an f
            // suffix are floats widened to double, so 1.8f is 1.7999999523…; the final two-place
            // rounding hides this for ordinary inputs. For example, "100" with code 0 gives
            // 179.99999523… plus 32, about 211.9999952, which rounds to 212.00. Code -1 matches no
            // case, so num stays 0.
            switch (code) {
                case 0:
                    num = Double.parseDouble(temperature);
                    num = num * 1.8f;
                    num = num + 32.0f;
                    break;
                case 1:
                    num = Double.parseDouble(temperature);
                    num = num + 273.15;
                    break;
                case 2:
                    num = Double.parseDouble(temperature);
                    num = num * 1.8f;
                    num = num + 32.0f;
                    num = num + 459.67;
                    break;
                case 3:
                    num = Double.parseDouble(temperature);
                    num = num * 0.8f;
                    break;
                case 4:
                    num = Double.parseDouble(temperature);
                    num = num - 32.0f;
                    num = num / 1.8;
                    break;
                case 5:
                    num = Double.parseDouble(temperature);
                    num = num + 459.67;
                    num = num / 1.8;
                    break;
                case 6:
                    num = Double.parseDouble(temperature);
                    num = num + 459.67;
                    break;
                case 7:
                    num = Double.parseDouble(temperature);
                    num = num - 32.0f;
                    num = num / 2.25f;
                    break;
                case 8:
                    num = Double.parseDouble(temperature);
                    num = num - 273.15;
                    break;
                case 9:
                    num = Double.parseDouble(temperature);
                    num = num * 1.8f;
                    num = num - 459.67;
                    break;
                case 10:
                    num = Double.parseDouble(temperature);
                    num = num * 1.8f;
                    break;
                case 11:
                    num = Double.parseDouble(temperature);
                    num = num - 273.15;
                    num = num * 0.8f;
                    break;
                case 12:
                    num = Double.parseDouble(temperature);
                    num = num - 32.0f;
                    num = num - 459.67;
                    num = num / 1.8f;
                    break;
                case 13:
                    num = Double.parseDouble(temperature);
                    num = num - 459.67;
                    break;

                case 14:
                    num = Double.parseDouble(temperature);
                    num = num / 1.8f;
                    break;
                case 15:
                    num = Double.parseDouble(temperature);
                    num = num - 32.0f;
                    num = num - 459.67;
                    num = num / 2.25f;
                    break;
                case 16:
                    num = Double.parseDouble(temperature);
                    num = num * 1.25f;
                    break;
                case 17:
                    num = Double.parseDouble(temperature);
                    num = num * 2.25f;
                    num = num + 32.0f;
                    break;
                case 18:
                    num = Double.parseDouble(temperature);
                    num = num * 1.25f;
                    num = num + 273.15;
                    break;
                case 19:
                    num = Double.parseDouble(temperature);
                    num = num * 2.25f;
                    num = num + 32.0f;
                    num = num + 459.67;
                    break;

            }
            // String.valueOf gives the double's shortest decimal text before rounding half up to
            // two places. The result is the double's text plus a trailing space, e.g. "212.0 ";
            // unknown keys yield "0.0 ".
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(num));
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            temperature = bigDecimal.doubleValue() + " ";
        } catch (Exception e) {
            e.printStackTrace();
            temperature = "0";
        }
        return temperature;
    }

    /**
     * Rounds half up to two places, then prints through double, so "1.005" gives "1.01" and "3"
     * gives "3.0"; input that fails isNumberOrDot gives "0".
     */
    public static String result(String result) {
        String mResult = "0";
        if (isNumberOrDot(result)) {
            BigDecimal bigDecimal = new BigDecimal(result);
            mResult = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "";
        }
        return mResult;
    }

    /**
     * Rounds to 3 places, then drops the last digit, leaving 2. For example "1.2345" becomes
     * "1.235", then "1.23"; "1.5" becomes "1.500", then "1.50"; and "5" becomes "5.00".
     */
    public static String result2(String result) {
        LogK.e("value=" + result);
        // Rejected input starts from "0.00" and still loses its last character below, so it
        // returns "0.0".
        String mResult = "0.00";
        if (isNumberOrDot(result)) {
            BigDecimal bigDecimal = new BigDecimal(result);
            mResult = bigDecimal.setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString();
        }
        mResult = mResult.substring(0, mResult.length() - 1);
        if (mResult.endsWith(".")) {
            mResult = mResult.substring(0, mResult.length() - 1);
        }
        return mResult;
    }

    /**
     * Accepts text that parses as an int, or that parses as a double and contains a dot. "5", "-2"
     * and "1.5" pass; "1e5" and "3000000000" fail, having no dot and not fitting an int.
     */
    public static boolean isNumberOrDot(String result) {
        return isInteger(result) || isDouble(result);
    }

    public static boolean isInteger(String value) {
        try {
            // Integer.parseInt throws NumberFormatException for null as well, so null returns
            // false here.
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 判断是否为浮点数，包括double和float
     *
     * @param value 传入的浮点数
     */
    public static boolean isDouble(String value) {
        try {
            Double.parseDouble(value);
            // Double.parseDouble also accepts forms such as "1e5" and "Infinity"; requiring a dot
            // keeps those out, since callers hand accepted text to new BigDecimal.
            if (value.contains(".")) {
                return true;
            }
            return false;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static void copy(Context context, String text) {
        try {
            ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData myClip;
            // setPrimaryClip replaces whatever the clipboard held; any failure is printed and
            // ignored.
            myClip = ClipData.newPlainText("Label", text);
            myClipboard.setPrimaryClip(myClip);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches a watcher that keeps the field a plain amount: a leading dot becomes "0." and
     * anything past two digits after the dot is cut, e.g. "12.345" becomes "12.34".
     */
    public static void toAmount(EditText et) {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText inside afterTextChanged fires the watcher again; the rewritten text
                // passes both checks, so the recursion ends after one more pass. Each rewrite
                // moves the cursor to the end.
                String str = et.getText().toString().trim();
                if (!TextUtils.isEmpty(str)) {
                    if (str.startsWith(".")) {
                        // The whole text is replaced by "0.", dropping whatever followed the dot.
                        et.setText("0.");
                        et.setSelection(et.getText().toString().length());
                    }

                    if (str.contains(".")) {
                        // b is the dot and everything after it, so a length over 3 means more than
                        // two decimals.
                        String b = str.substring(str.indexOf("."));
                        if (b.length() > 3) {
                            et.setText(str.substring(0, str.indexOf(".")) + b.substring(0, 3));
                            et.setSelection(et.getText().toString().length());
                        }
                    }

                }
            }
        });
    }

    /**
     * Returns the manifest versionName, or "1" if the package lookup throws.
     */
    public static String getAppVersionName(Context context) {
        String versionName = "1";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String getAppVersionCode(Context context) {
        String versionCode = "1";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            // versionCode is deprecated from API 28; getLongVersionCode there also folds
            // versionCodeMajor into the upper 32 bits. A failed lookup leaves "1".
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                versionCode = pi.versionCode + "";
            } else {
                versionCode = pi.getLongVersionCode() + "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    /**
     * Decrypts the companys string resource with AESSecurityUtil, parses it as a JSON array of
     * YlPolicyCompany, and returns the company of the first entry whose remark contains the
     * current channel. No match or an empty list gives "". The decrypt and parse are redone on
     * every call.
     */
    public static String getCompanyName(Context context) {
        List<YlPolicyCompany> companys = JSON.parseArray(AESSecurityUtil.getInstance().decrypt(context.getResources().getString(R.string.companys)), YlPolicyCompany.class);
        if(companys!=null&&companys.size()>0) {
            for(YlPolicyCompany company : companys){
                // contains is a substring test, so a short channel value also matches any remark
                // that merely includes it; list order decides between several matches.
                if(company.getRemark().contains(MyApplication.getChannel())){
                    return company.getCompany();
                }
            }
        }
        return "";
    }

    /**
     * Same lookup as getCompanyName, returning the matched entry's address.
     */
    public static String getAddress(Context context) {
        List<YlPolicyCompany> companys = JSON.parseArray(AESSecurityUtil.getInstance().decrypt(context.getResources().getString(R.string.companys)), YlPolicyCompany.class);
        if(companys!=null&&companys.size()>0) {
            for(YlPolicyCompany company : companys){
                if(company.getRemark().contains(MyApplication.getChannel())){
                    return company.getAddress();
                }
            }
        }
        return "";
    }

    /**
     * Same lookup again, returning the matched entry's phone.
     */
    public static String getPhone(Context context) {
        List<YlPolicyCompany> companys = JSON.parseArray(AESSecurityUtil.getInstance().decrypt(context.getResources().getString(R.string.companys)), YlPolicyCompany.class);
        if(companys!=null&&companys.size()>0) {
            for(YlPolicyCompany company : companys){
                if(company.getRemark().contains(MyApplication.getChannel())){
                    return company.getPhone();
                }
            }
        }
        return "";
    }
}
