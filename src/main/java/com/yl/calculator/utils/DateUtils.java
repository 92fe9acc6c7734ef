/*
 * Static helpers that convert second-based timestamp strings to and from formatted dates and
 * measure spans of time, mostly from a given date up to now. Formatting and calendar fields follow
 * the default locale and time zone of SimpleDateFormat and Calendar. differentMonths builds on
 * differentDays, and none of the methods keeps state between calls.
 */
package com.yl.calculator.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {


    /**
     * Returns "" for a null or empty value or the text "null", and uses the full date-time pattern
     * when no format is given.
     */
    public static String timeStamp2Date(String seconds, String format) {
        if (seconds == null || seconds.isEmpty() || seconds.equals("null")) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Appending "000" turns seconds into milliseconds, so "1" becomes 1000 ms. Input that is
        // not numeric throws.
        return sdf.format(new Date(Long.valueOf(seconds + "000")));
    }

    /**
     * 得到当前日期的字符串
     *
     * @param format
     * @return
     */
    public static String getCurrentTime(String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date());
    }

    /**
     * Returns whole seconds as text, or "" when parsing fails.
     */
    public static String date2TimeStamp(String date_str, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return String.valueOf(sdf.parse(date_str).getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String timeStamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * 计算两个日期天数差
     */
    public static int differentDays(Date date1) {
        // Counts calendar days from date1 to now by day of year, adding 365 or 366 for each whole
        // year between. For example, day 360 of a 365-day year to day 5 of the next year gives 365
        // + (5 - 360) = 10.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();

        int day1 = cal1.get(Calendar.DAY_OF_YEAR);
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);

        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);
        if (year1 != year2) //不同年
        {
            int timeDistance = 0;
            for (int i = year1; i < year2; i++) {
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) //闰年
                {
                    timeDistance += 366;
                } else //不是闰年
                {
                    timeDistance += 365;
                }
            }

            return timeDistance + (day2 - day1);
        } else //同一年
        {
            return day2 - day1;
        }
    }

    /**
     * 通过出生时间来计算年龄
     *
     * @param d
     * @return
     */
    public static int getCurrentAge(Date d) {

        int age = 0;
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(d);
        // A birth year equal to or after the current year gives 0 at once.
        age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (age <= 0)
            return 0;
        int nowMonth = now.get(Calendar.MONTH);
        int nowDay = now.get(Calendar.DAY_OF_MONTH);
        int birthMonth = birth.get(Calendar.MONTH);
        int birthDay = birth.get(Calendar.DAY_OF_MONTH);

        // One is subtracted when this year's birthday has not yet come. For example, a birth month
        // later than the current month lowers the year difference by one.
        if (nowMonth < birthMonth) {
            age--;
        } else if (nowMonth == birthMonth) {
            if (nowDay < birthDay) {
                age--;
            }
        }

        return age >= 0 ? age : 0;
    }

    /**
     * 计算两个日期  月差
     *
     * @param d
     * @return
     */
    public static int differentMonths(Date d) {
        // Treats every month as 30 days, so 59 days gives 1.
        int count = differentDays(d);
        return count / 30;
    }

    public static String regexSx(Date date) {
        String[] item = {"猴", "鸡", "狗", "猪", "鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Picks a name from the year modulo 12; a year that divides by 12 maps to the first entry.
        return item[cal.get(Calendar.YEAR) % 12];
    }

    /**
     * Whole hours from d1 to d2, rounded down, or "-1" unless d2 is later. For example, 90 minutes
     * gives "1".
     */
    public static String gapH(Date d1, Date d2) {
        String s = "-1";
        long t1 = d2.getTime();
        long t2 = d1.getTime();
        if (t1 > t2) {
            long diff = t1 - t2;
            s = diff / (3600 * 1000) + "";
        }
        return s;
    }

    /**
     * Whole minutes from d1 to d2, rounded down, or "-1" unless d2 is later.
     */
    public static String gapMin(Date d1, Date d2) {
        String s = "-1";
        long t1 = d2.getTime();
        long t2 = d1.getTime();
        if (t1 > t2) {
            long diff = t1 - t2;
            s = diff / (60 * 1000) + "";
        }
        return s;
    }
}
