package com.yl.calculator.utils;

import android.content.Context;

import com.yl.calculator.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class WebViewPath {

    private static String policy_name = "/policy.html";

    public static String getPath(Context context) {
        readInputStream(context);
        return "file://" + context.getFilesDir().getPath() + "/" + policy_name;
    }

    private static void readInputStream(Context context) {
        try {
            String filePath = "";
            String string = getFromRaw(context);//读取隐私政策内容

            filePath = context.getFilesDir().getPath() + "/" + policy_name;

            // 如果文件存在，则删除
            if (new File(filePath).exists())
                new File(filePath).delete();

            //创建文件
            new File(filePath).createNewFile();
            // 写入文件
            OutputStream outputStream = new FileOutputStream(filePath);
            byte[] b = string.getBytes(StandardCharsets.UTF_8);
            for (int n = 0; n < b.length; n++)
                outputStream.write(b[n]);
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //读取res/raw目录下的隐私政策文件，并替换其中的占位符
    private static String getFromRaw(Context context) {
        StringBuffer privacy_content = new StringBuffer();
        try {
            InputStream privacy_inputStream = context.getResources().openRawResource(R.raw.url_privacy_policy);
            final int BUFFER_SIZE = 1024 * 100;
            byte[] buffer = new byte[BUFFER_SIZE];
            int count;
            String content_temp = "";
            // Each chunk of up to 100 KB is turned into text and has its placeholders replaced on
            // its own before being appended, so replacement works per chunk rather than on the
            // whole text.
            while ((count = privacy_inputStream.read(buffer)) != -1) {//读取输入流
                content_temp = new String(buffer, 0, count);//写入字符串

                // replaceAll treats its first argument as a regular expression; these placeholders
                // contain only letters and underscores, so they match literally.
                String date_temp = content_temp.replaceAll("update_date", context.getResources().getString(R.string.update_date));
                String name_temp = date_temp.replaceAll("app_name", context.getResources().getString(R.string.app_name));
                String compName_temp = name_temp.replaceAll("company_name", AppUtil.getCompanyName(context));
                String tel_temp = compName_temp.replaceAll("company_tel", AppUtil.getPhone(context));
                String address_temp = tel_temp.replaceAll("company_address", AppUtil.getAddress(context));

                privacy_content.append(address_temp);
            }
            privacy_inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return privacy_content.toString();//返回字符串
    }
}
