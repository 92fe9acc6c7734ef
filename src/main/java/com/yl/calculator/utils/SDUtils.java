/*
 * Reports the external storage root path and its free bytes, both only when storage is mounted,
 * otherwise null or 0.
 */
package com.yl.calculator.utils;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class SDUtils {
    // 判断SD卡是否被挂载
    private static boolean isMounted(){
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
    // 获取SD卡的剩余空间大小
    public static long getAvailableSize(){
        if (isMounted()) {
            StatFs stat = new StatFs(getSDCardPath());
            // Free bytes are available blocks times block size, e.g. 1000 blocks of 4096 bytes
            // give 4,096,000.
            return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
        }
        return 0;
    }
    // 获取SD卡的绝对路径
    public static String getSDCardPath(){
        if (isMounted()) {
            File f = Environment.getExternalStorageDirectory();
            return f.getPath();
        }
        return null;
    }
}
