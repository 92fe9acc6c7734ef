/*
 * Turns the bundled address.json asset into a three-level picker for province, city and district,
 * and turns stored codes back into readable names. initJsonData must run first. It fills a static
 * code-to-name map, a name-to-code map, and parallel nested name and code lists whose indices line
 * up level by level. The showPickerView variants hand the name lists to an OptionsPickerView. On
 * confirm they read the chosen indices from both the name and code lists, write
 * "province-city[-district]" into the TextView, and report codes then names through Success.
 * setCity only reads the code map, so it shows raw codes until the map is filled.
 */
package com.yl.calculator.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.lib.WheelView;
import com.google.gson.Gson;
import com.yl.calculator.R;
import com.yl.calculator.tax.bean.CodeJsonBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class ChooseAddressUtils {
    /**
     * Code to name for all three levels, filled by initJsonData. setCity and the "code" mode of
     * the seven-argument showPickerView read it, and getJsonDataMap returns this same instance.
     */
    public static Map<String, String> map = new HashMap<String, String>();
    /**
     * Name to code. Names are keys, so a name that appears more than once, such as a district name
     * shared by two cities, keeps the code of the last one read.
     */
    public static Map<String, String> against_map = new HashMap<String, String>();

    /**
     * Level-one names for the picker. This is the same list object as code1Items, since both are
     * set to the parsed result.
     */
    private static List<CodeJsonBean> options1Items = new ArrayList<CodeJsonBean>();
    /**
     * Indexed [province][city]. code2Items has the same shape with codes, so one (options1,
     * option2) pair reads both the city's name and its code.
     */
    private static ArrayList<ArrayList<String>> options2Items = new ArrayList<ArrayList<String>>();
    /**
     * Indexed [province][city][district], shaped like code3Items, with blank strings where a city
     * has no districts.
     */
    private static ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<ArrayList<ArrayList<String>>>();

    private static List<CodeJsonBean> code1Items = new ArrayList<CodeJsonBean>();
    private static ArrayList<ArrayList<String>> code2Items = new ArrayList<ArrayList<String>>();
    private static ArrayList<ArrayList<ArrayList<String>>> code3Items = new ArrayList<ArrayList<ArrayList<String>>>();

    /**
     * Shows names when the province and city codes resolve in map, otherwise falls back to the raw
     * codes. Example: if map holds "P"→"A" and "C"→"B" but not "D", setCity(tv, "P", "C", "D")
     * shows "A-B". With an empty map it shows "P-C-D", or "P-C" when ar_code is empty. A stored
     * value equal to the text "null" counts as missing.
     */
    public static void setCity(TextView tv, String pr_code, String ct_code, String ar_code){
        try {
            //noinspection ConstantConditions
            if (!TextUtils.isEmpty(map.get(pr_code)) && !"".equals(map.get(pr_code)) && !"null".equals(map.get(pr_code))){
                //noinspection ConstantConditions
                if (!TextUtils.isEmpty(map.get(ct_code)) && !"".equals(map.get(ct_code)) && !"null".equals(map.get(ct_code))){
                    //noinspection ConstantConditions
                    if (!TextUtils.isEmpty(map.get(ar_code)) && !"".equals(map.get(ar_code)) && !"null".equals(map.get(ar_code))){
                        tv.setText(map.get(pr_code) + "-" + map.get(ct_code) + "-" + map.get(ar_code));
                    }else {
                        tv.setText(map.get(pr_code) + "-" + map.get(ct_code));
                    }
                }else {
                    // Here the province resolved but the city did not, so all raw codes are shown
                    // and the province name is not used.
                    if (!TextUtils.isEmpty(ar_code)){
                        tv.setText(pr_code + "-" + ct_code + "-" + ar_code);
                    }else {
                        tv.setText(pr_code + "-" + ct_code);
                    }
                }
            }else {
                if (!TextUtils.isEmpty(ar_code)){
                    tv.setText(pr_code + "-" + ct_code + "-" + ar_code);
                }else {
                    tv.setText(pr_code + "-" + ct_code);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same lookup as the four-argument version, with detail appended after a space. A null or
     * empty detail becomes "", so the text ends in "A-B " rather than "A-B null". Its fallbacks
     * always include ar_code, even when it is empty.
     */
    public static void setCity(final TextView tv, String pr_code, String ct_code, String ar_code, String detail){

        // Logs the looked-up names before the checks, so unmapped codes appear as "null" in the
        // log.
        LogK.e(
                map.get(pr_code) + "-" +
                        map.get(ct_code) + "-" +
                        map.get(ar_code) + " " +
                        detail
        );
        if(TextUtils.isEmpty(detail))detail="";

        try {
            if (!TextUtils.isEmpty(map.get(pr_code)) && !"".equals(map.get(pr_code)) && !"null".equals(map.get(pr_code))){
                if (!TextUtils.isEmpty(map.get(ct_code)) && !"".equals(map.get(ct_code)) && !"null".equals(map.get(ct_code))){
                    if (!TextUtils.isEmpty(map.get(ar_code)) && !"".equals(map.get(ar_code)) && !"null".equals(map.get(ar_code))){
                        tv.setText(map.get(pr_code) + "-" + map.get(ct_code) + "-" + map.get(ar_code) + " " + detail);
                    }else {
                        tv.setText(map.get(pr_code) + "-" + map.get(ct_code) + " " + detail);
                    }
                }else {
                    tv.setText(pr_code + "-" + ct_code + "-" + ar_code + " " + detail);
                }
            }else {
                tv.setText(pr_code + "-" + ct_code + "-" + ar_code + " " + detail);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reads address.json, parses it, and builds both maps and the nested name and code lists in
     * one pass, province by province. Each name list and its code list are kept at the same
     * indices.
     */
    public static void initJsonData(Context context) {

        // Both maps are replaced with fresh instances, so a caller holding the old map from
        // getJsonDataMap keeps the previous contents.
        map = new HashMap<String, String>();
        against_map = new HashMap<String, String>();

        /**
         * 关键逻辑在于循环体
         *
         * */
        String JsonData = new GetJsonDataUtil().getJson(context, "address.json");//获取assets目录下的json文件数据

        ArrayList<CodeJsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        code1Items = jsonBean;

        for (int i=0;i< jsonBean.size();i++){//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<String> Code2List = new ArrayList<>();//该省的城市编码列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            ArrayList<ArrayList<String>> Province_CodeAreaList = new ArrayList<>();//该省的所有地区编码列表（第三级）

            //记录省份编码与名称的对应关系
            map.put(jsonBean.get(i).getCode(), jsonBean.get(i).getName());
            // Every level writes into the same two maps, so a code or name shared across levels
            // overwrites the earlier entry.
            against_map.put(jsonBean.get(i).getName(), jsonBean.get(i).getCode());

            for (int name_i = 0; name_i< jsonBean.get(i).getArea().size(); name_i++){//遍历该省份的所有城市

                String cityName= jsonBean.get(i).getArea().get(name_i).getName();//添加城市
                CityList.add(cityName);

                String cityCode= jsonBean.get(i).getArea().get(name_i).getCode();//添加城市编码
                Code2List.add(cityCode);
                map.put(cityCode, cityName);
                against_map.put(cityName, cityCode);

                //该城市的所有地区列表
                ArrayList<String> City_AreaList = new ArrayList<>();
                ArrayList<String> City_CodeAreaList = new ArrayList<>();
                List<String> AreaList = new ArrayList<>();
                List<String> CodeAreaList = new ArrayList<>();

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                for (int c=0; c<GetJsonDataUtil.areaRows(jsonBean.get(i).getArea().get(name_i).getArea()); c++){//该城市对应地区所有数据
                    if (jsonBean.get(i).getArea().get(name_i).getArea() == null
                            || jsonBean.get(i).getArea().get(name_i).getArea().size() == 0) {
                        AreaList.add("");
                        CodeAreaList.add("");
                    }else {
                        // A failure while reading one district is printed, and the loop goes on
                        // with the next index.
                        try {
                            String AreaName = jsonBean.get(i).getArea().get(name_i).getArea().get(c).getName();
                            AreaList.add(AreaName);

                            String AreaCode = jsonBean.get(i).getArea().get(name_i).getArea().get(c).getCode();//添加地区编码
                            CodeAreaList.add(AreaCode);
                            map.put(AreaCode, AreaName);
                            against_map.put(AreaName, AreaCode);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
                // Each city adds exactly one area list, at least a blank entry, so
                // options3Items.get(p).size() always equals options2Items.get(p).size().
                City_AreaList.addAll(AreaList);
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据

                City_CodeAreaList.addAll(CodeAreaList);
                Province_CodeAreaList.add(City_CodeAreaList);//添加该省所有地区编码数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            code2Items.add(Code2List);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);

            code3Items.add(Province_CodeAreaList);
        }
    }

    /**
     * Indices of the last confirmed choice, kept across calls so the two-level picker reopens at
     * the previous province and city.
     */
    static int options01 = 0, options02 = 0, options03 = 0;

    /**
     * Two-level picker over the lists from initJsonData. The context is cast to Activity, so it
     * must be one. If initJsonData has not run, the lists are empty and the size checks below turn
     * each text and code into "".
     */
    public static void showPickerView(final Context context, final TextView tv, final Success listener){// 弹出选择器
        hideInput((Activity) context);//先隐藏键盘

        //返回的分别是三个级别的选中位置
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                options01 = options1;
                options02 = option2;
                options03 = options3;

                //返回的分别是三个级别的选中位置
                String opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                String opt2tx = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2) : "";

                String opt3tx = options3 != -1 && options2Items.size() > 0 && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(option2).size() > 0 ?
                        options3Items.get(options1).get(option2).get(options3) : "";

                String code1 = code1Items.size() > 0 ? code1Items.get(options1).getPickerViewCode() : "";
                String code2 = code2Items.size() > 0 && code2Items.get(options1).size() > 0 ? code2Items.get(options1).get(option2) : "";
                // options3 is -1 here, so code3 is always "" from this picker.
                String code3 = options3 == -1 || code2Items.size() == 0 || code3Items.get(options1).size() == 0 || code3Items.get(options1).get(option2).size() == 0 ?
                        "" : code3Items.get(options1).get(option2).get(options3);

                // The district code is cleared whenever the district name is empty, so a blank
                // placeholder district never reports a code.
                if (!TextUtils.isEmpty(opt3tx)){
                    tv.setText(opt1tx + "-" + opt2tx + "-" + opt3tx);
                }else {
                    code3 = "";
                    tv.setText(opt1tx + "-" + opt2tx);
                }
                // Codes are reported before names, and both come after the TextView is updated.
                listener.Success_Code(code1, code2, code3);
                listener.Success_String(opt1tx, opt2tx, opt3tx);
            }
        })

                .setTitleText("")//标题

                .setSelectOptions(options01, options02)//默认选中项

                .setTextColorCenter(context.getResources().getColor(R.color.black2))
                .setSubmitColor(context.getResources().getColor(R.color.blue2))//确定按钮文字颜色
                .setCancelColor(context.getResources().getColor(R.color.black3))//取消按钮文字颜色
                .setSubCalSize(18)//确定和取消文字大小
                .setContentTextSize(19)//选项文字
                .setDividerColor(0xffffffff)//设置分割线的颜色
                .setDividerType(WheelView.DividerType.FILL)//设置分割线的类型

                .build();

        // Only two levels are handed to the picker, so options3 comes back as -1 and the area
        // text is empty.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }
    /**
     * Three-level picker that starts at a given place. With type "code", the three arguments are
     * codes turned into names via map, so map must already be filled. A code not in map gives
     * null, which the checks below treat as not given.
     */
    public static void showPickerView(final Context context, String province, String city, String area, final TextView tv, String type, final Success listener){// 弹出选择器
        hideInput((Activity) context);//先隐藏键盘

        // Parses the asset again only to find start indices. These line up with the static lists
        // because both come from the same file in the same order.
        String json = new GetJsonDataUtil().getJson(context, "address.json");
        ArrayList<CodeJsonBean> jsonData = parseData(json);
        List<String> p = new ArrayList<>();
        List<String> c = new ArrayList<>();
        List<String> a = new ArrayList<>();
        if (!TextUtils.isEmpty(type)){
            if ("code".equals(type)){
                try {
                    //noinspection ConstantConditions
                    province = map.get(province);
                } catch (Exception e) {
                    province = "";
                }
                try {
                    //noinspection ConstantConditions
                    city = map.get(city);
                } catch (Exception e) {
                    city = "";
                }
                try {
                    //noinspection ConstantConditions
                    area = map.get(area);
                } catch (Exception e) {
                    e.printStackTrace();
                    area = "";
                }
            }
        }
        // Each level falls back to index 0 when its name is empty or not found. Example: a
        // province found at index 3 with an unknown city gives p_i=3 and c_i=0, and the district
        // is then searched in the first city of that province.
        int p_i = 0;
        if (!TextUtils.isEmpty(province)){
            for (int i=0; i< jsonData.size(); i++){
                p.add(jsonData.get(i).getName());
            }
            p_i = p.indexOf(province);
            if (p_i < 0){
                p_i = 0;
            }
        }

        int c_i = 0;
        // Because a missed lookup resets to 0, p_i and c_i are never negative here. When no
        // province is given, the city is looked up in the first province.
        if (p_i >= 0 && !TextUtils.isEmpty(city)){
            for (int i = 0; i< jsonData.get(p_i).getArea().size(); i++){
                c.add(jsonData.get(p_i).getArea().get(i).getName());
            }
            c_i = c.indexOf(city);
            if (c_i < 0){
                c_i = 0;
            }
        }

        int a_i = 0;
        if (c_i >= 0 && !TextUtils.isEmpty(area)){
            for (int i= 0; i<jsonData.get(p_i).getArea().get(c_i).getArea().size(); i++){
                a.add(jsonData.get(p_i).getArea().get(c_i).getArea().get(i).getName());
            }

            a_i = a.indexOf(area);
            if (a_i < 0){
                a_i = 0;
            }
        }

        // Unlike the two-level picker, options3 is a real index here, so the district name and
        // code are read. setSelectOptions is given the saved indices and then p_i, c_i, a_i; the
        // later call is the one that sets where the wheels start.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                options01 = options1;
                options02 = option2;
                options03 = options3;

                //返回的分别是三个级别的选中位置
                String opt1tx = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";

                String opt2tx = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(option2) : "";

                String opt3tx = options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(option2).size() > 0 ?
                        options3Items.get(options1).get(option2).get(options3) : "";

                String code1 = code1Items.size() > 0 ? code1Items.get(options1).getPickerViewCode() : "";
                String code2 = code2Items.size() > 0 && code2Items.get(options1).size() > 0 ? code2Items.get(options1).get(option2) : "";
                String code3 = options3 == -1 || code2Items.size() == 0 || code3Items.get(options1).size() == 0 || code3Items.get(options1).get(option2).size() == 0 ?
                        "" : code3Items.get(options1).get(option2).get(options3);

                if (!TextUtils.isEmpty(opt3tx)){
                    tv.setText(opt1tx + "-" + opt2tx + "-" + opt3tx);
                }else {
                    code3 = "";
                    tv.setText(opt1tx + "-" + opt2tx);
                }

                listener.Success_Code(code1, code2, code3);
                listener.Success_String(opt1tx, opt2tx, opt3tx);
            }
        }).setTitleText("请选择").setSelectOptions(options01, options02, options03)
                .setTextColorCenter(context.getResources().getColor(R.color.themeColor))
                .setSubmitColor(context.getResources().getColor(R.color.themeColor))//确定按钮文字颜色
                .setCancelColor(context.getResources().getColor(R.color.themeColor))//取消按钮文字颜色
                .setSubCalSize(15)//确定和取消文字大小
                .setContentTextSize(17)//选项文字
                .setDividerColor(0xffffffff)//设置分割线的颜色
                .setDividerType(WheelView.DividerType.FILL)//设置分割线的类型
                .setSelectOptions(p_i, c_i, a_i)//默认选中项
                .build();

        // Passing three levels needs options3Items to hold one entry per city, which initJsonData
        // keeps.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Returns the live static map, not a copy, so changes made through it are seen by setCity and
     * the pickers. After another initJsonData call it is no longer the map in use.
     */
    public static Map<String, String> getJsonDataMap(){
        if (map != null){
            int size = map.size();
        }
        return map;
    }

    /**
     * Callback for a confirmed choice. Success_Code runs first, and both calls get "" for the
     * district when none was picked.
     */
    public interface Success{
        void Success_Code(String province, String city, String area);
        void Success_String(String province, String city, String area);
    }

    /**
     * Parses a JSON array text, mapping each element to a CodeJsonBean with Gson. Any failure,
     * such as null or malformed text or an element that is not an object, is printed and the
     * entries read so far are returned. The result can be partial or empty but is never null.
     */
    private static ArrayList<CodeJsonBean> parseData(String result) {//Gson 解析
        ArrayList<CodeJsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                CodeJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), CodeJsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
    /**
     * Hides the soft keyboard through the window's decor view. peekDecorView returns null if that
     * view has not been created yet, and then nothing is done.
     */
    private static void hideInput(Activity activity){//隐藏键盘
        InputMethodManager mInputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View localView = activity.getWindow().peekDecorView();
        if (null != localView) {
            mInputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), 0);
        }
    }
}
