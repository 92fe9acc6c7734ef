/*
 * Loads a code/name tree from the assets file "rate.json" and uses it to display codes as names
 * and to run a two-column options picker. initJsonData parses the file into shared static state: a
 * code-to-name map, a reverse name-to-code map, the first-level beans, and per-first-level lists
 * of second-level names and codes that stay index-aligned. setCity reads the maps, and the two
 * showPickerView variants feed the lists to the picker and turn the chosen indices back into names
 * and codes. initJsonData must run first; otherwise the maps and lists are empty and the picker
 * shows nothing.
 */
package com.yl.calculator.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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

/**
 * 用于选择联动
 */
public class ChooseRateUtils {
    /**
     * Code-to-name lookup for every level, rebuilt by initJsonData; setCity and the code-typed
     * showPickerView read it.
     */
    public static Map<String, String> map = new HashMap<>();
    /**
     * Reverse name-to-code lookup filled in the same pass; a name shared by two entries keeps only
     * the last code put.
     */
    public static Map<String, String> against_map = new HashMap<>();
    /**
     * First-level beans in file order; a picker's first index selects from this list.
     */
    private static List<CodeJsonBean> options1Items = new ArrayList<>();
    /**
     * For each first-level entry, at the same index, the names of its second-level entries in file
     * order.
     */
    private static ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Points to the same list as options1Items after initJsonData, and supplies the code for a
     * picked first-level index.
     */
    private static List<CodeJsonBean> code1Items = new ArrayList<>();
    /**
     * Second-level codes aligned element for element with options2Items, so one index pair gives
     * both the name and the code.
     */
    private static ArrayList<ArrayList<String>> code2Items = new ArrayList<>();

    /**
     * Callback for a confirmed picker choice; both methods are called in turn on every selection.
     */
    public interface Success {
        void Success_Code(String code1, String code2);

        void Success_String(String str1, String str2);
    }

    /**
     * 显示地址
     *
     * @param tv
     * @param code1
     * @param code2
     * @param code3
     */
    public static void setCity(TextView tv, String code1, String code2, String code3) {
        // Prints and swallows any exception, leaving the view's text as it was.
        try {
            // Uses names only when both the first and second codes resolve to a non-empty value
            // other than the text "null". For example, with "11" mapped to "A" and "1101" mapped
            // to "B" and code3 unmapped, the text becomes "A-B".
            if (!TextUtils.isEmpty(map.get(code1)) && !"".equals(map.get(code1)) && !"null".equals(map.get(code1))
                    && !TextUtils.isEmpty(map.get(code2)) && !"".equals(map.get(code2)) && !"null".equals(map.get(code2))) {
                if (TextUtils.isEmpty(map.get(code3)) || "".equals(map.get(code3)) || "null".equals(map.get(code3))) {
                    tv.setText(map.get(code1) + "-" + map.get(code2));
                } else {
                    tv.setText(map.get(code1) + "-" + map.get(code2) + "-" + map.get(code3));
                }
            } else if (TextUtils.isEmpty(code3)) {
                tv.setText(code1 + "-" + code2);
            } else {
                tv.setText(code1 + "-" + code2 + "-" + code3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Same resolution as the four-argument setCity, followed by a space and the unit text; here
     * the fallback always shows all three raw codes.
     */
    public static void setCity(TextView tv, String code1, String code2, String code3, String unit) {
        LogK.e(map.get(code1) + "-" + map.get(code2) + "-" + map.get(code3) + " " + unit);
        // A null unit becomes empty, so the text never ends in "null".
        if (TextUtils.isEmpty(unit)) unit = "";
        try {
            if (!TextUtils.isEmpty(map.get(code1)) && !"".equals(map.get(code1)) && !"null".equals(map.get(code1))
                    && !TextUtils.isEmpty(map.get(code2)) && !"".equals(map.get(code2)) && !"null".equals(map.get(code2))) {
                if (TextUtils.isEmpty(map.get(code3)) || "".equals(map.get(code3)) || "null".equals(map.get(code3))) {
                    tv.setText(map.get(code1) + "-" + map.get(code2) + " " + unit);
                } else {
                    tv.setText(map.get(code1) + "-" + map.get(code2) + "-" + map.get(code3) + " " + unit);
                }
            } else {
                tv.setText(code1 + "-" + code2 + "-" + code3 + " " + unit);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Rebuilds the maps, points the first-level lists at the new data and appends second-level
     * lists for each first-level entry.
     */
    public static void initJsonData(Context context) {//解析数据

        // Fresh maps replace the old objects, so callers still holding a map from getJsonDataMap
        // keep the old contents.
        map = new HashMap<String, String>();
        against_map = new HashMap<String, String>();
        String JsonData = new GetJsonDataUtil().getJson(context, "rate.json");//获取assets目录下的json文件数据
        // A parse failure yields an empty or partial list, which leaves the loops below with
        // nothing or less to add.
        ArrayList<CodeJsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        /**
         * 添加省份数据
         */
        options1Items = jsonBean;
        code1Items = options1Items;


        // Each first-level entry adds its own code/name pair to the maps, then walks its
        // second-level entries.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<String> CityCodeList = new ArrayList<>();
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            ArrayList<ArrayList<String>> Province_AreaCodeList = new ArrayList<>();

            map.put(jsonBean.get(i).getCode(), jsonBean.get(i).getName());
            against_map.put(jsonBean.get(i).getName(), jsonBean.get(i).getCode());
            // Each second-level name and code go into the parallel lists at the same position and
            // into both maps.
            for (int c = 0; c < jsonBean.get(i).getArea().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getArea().get(c).getName();
                CityList.add(CityName);//添加城市
                String CityCode = jsonBean.get(i).getArea().get(c).getCode();
                CityCodeList.add(CityCode);
                map.put(CityCode, CityName);
                against_map.put(CityName, CityCode);
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                ArrayList<String> City_AreaCodeList = new ArrayList<>();
                List<String> area_string = new ArrayList<>();
                List<String> area_codeString = new ArrayList<>();

                // Third-level entries are added to the maps only; the padded per-city lists built
                // here do not reach the picker.
                for (int d = 0; d < GetJsonDataUtil.areaRows(jsonBean.get(i).getArea().get(c).getArea()); d++) {
                    // A missing or empty third level adds an empty-string placeholder for each
                    // pass of the loop instead of failing.
                    if (jsonBean.get(i).getArea().get(c).getArea() == null || jsonBean.get(i).getArea().get(c).getArea().size() == 0) {
                        area_string.add("");
                        area_codeString.add("");
                    } else {
                        // An entry that cannot be read is printed and skipped, so the remaining
                        // rows still register.
                        try {
                            String AreaName = jsonBean.get(i).getArea().get(c).getArea().get(d).getName();
                            area_string.add(AreaName);
                            String AreaCode = jsonBean.get(i).getArea().get(c).getArea().get(d).getCode();
                            area_codeString.add(AreaCode);
                            map.put(AreaCode, AreaName);
                            against_map.put(AreaName, AreaCode);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                City_AreaList.addAll(area_string);
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                City_AreaCodeList.addAll(area_codeString);
                Province_AreaCodeList.add(City_AreaCodeList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);
            // Added once per first-level entry, so the outer index of code2Items and options2Items
            // lines up with options1Items.
            code2Items.add(CityCodeList);
        }
    }

    /**
     * Last confirmed picker indices, shared by both picker variants so a reopened picker starts at
     * the previous choice.
     */
    static int options01 = 0;
    static int options02 = 0;
    static int options03 = 0;

    /**
     * 城市联动
     *
     * @param context
     * @param tv
     */
    public static void showPickerView(final Context context, final TextView tv, final Success listener) {// 弹出选择器
        // The context is cast to Activity, so callers must pass an Activity.
        hideInput((Activity) context);
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                options01 = options1;
                options02 = options2;
                options03 = options3;
                //返回的分别是三个级别的选中位置
                String str1 = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";
                // Each lookup yields "" when its list is empty, so a picker shown before
                // initJsonData does not index into empty lists.
                String str2 = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";

                String code1 = code1Items.size() > 0 ?
                        code1Items.get(options1).getPickerViewCode() : "";
                String code2 = code2Items.size() > 0
                        && code2Items.get(options1).size() > 0 ?
                        code2Items.get(options1).get(options2) : "";
                // With no second-level name the view is cleared rather than showing a dangling
                // "A-".
                if (!str2.isEmpty()) {
                    tv.setText(str1 + "-" + str2);
                } else {
                    tv.setText("");
                }
                // The code pair is delivered before the name pair.
                listener.Success_Code(code1, code2);
                listener.Success_String(str1, str2);
            }
        }).setTitleText("")
                .setSelectOptions(options01, options02)
                .setTextColorCenter(context.getResources().getColor(R.color.black2))
                .setSubmitColor(context.getResources().getColor(R.color.blue2))
                .setCancelColor(context.getResources().getColor(R.color.black3))
                .setSubCalSize(17)
                .setContentTextSize(18)
                .setDividerColor(Color.WHITE)
                .setDividerType(WheelView.DividerType.FILL)
                .build();
        // Only the first two levels are supplied, so the picker shows two columns.
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    /**
     * 城市联动 带回显
     *
     * @param context
     * @param province 省编码
     * @param city     市编码
     * @param district 区编码
     */
    public static void showPickerView(Context context, String province, String city, String district, TextView tv
            , String type, final Success listener) {// 弹出选择器
        // Reparses the asset file on each call to look up the indices of the given names; the
        // picker itself still shows the lists from initJsonData.
        hideInput((Activity) context);
        String JsonData = new GetJsonDataUtil().getJson(context, "rate.json");//获取assets目录下的json文件数据
        ArrayList<CodeJsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        List<String> pro_list = new ArrayList<>();//一级菜单的数据
        List<String> city_list = new ArrayList<>();//二级菜单的数据
        List<String> area_list = new ArrayList<>();//三级菜单的数据
        // With type "code" the three values are treated as codes and turned into names through
        // map; an unmapped code gives null, which the emptiness checks below treat like a missing
        // value.
        if (!TextUtils.isEmpty(type) && "code".equals(type)) {
            try {
                province = map.get(province);
                city = map.get(city);
                district = map.get(district);
            } catch (Exception e) {
                e.printStackTrace();
                province = "";
                city = "";
                district = "";
            }

        }

        // Each index stays 0 when its value is empty or not found, so an unknown province opens at
        // the first entry.
        int options1 = 0;//省级的下标
        int options2 = 0;//市级的下标
        int options3 = 0;//区级的下标

        /**
         * 查询省级的下标
         */
        if (!TextUtils.isEmpty(province)) {
            for (int i = 0; i < jsonBean.size(); i++) {
                pro_list.add(jsonBean.get(i).getName());
            }
            options1 = pro_list.indexOf(province);
            if (options1 < 0) {
                options1 = 0;
            }

        }

        /**
         * 查询市级的下标
         */
        if (options1 >= 0 && !TextUtils.isEmpty(city)) {
            // City names are searched within the chosen province only. For example, a city at
            // position 3 in that province gives options2 = 3.
            for (int i = 0; i < jsonBean.get(options1).getArea().size(); i++) {
                city_list.add(jsonBean.get(options1).getArea().get(i).getName());
            }
            options2 = city_list.indexOf(city);
            if (options2 < 0) {
                options2 = 0;
            }
        }

        /**
         * 查询区级的下标
         */
        if (options2 >= 0 && !TextUtils.isEmpty(district)) {
            // District names are searched within the chosen city; a district that is not found
            // leaves options3 at 0.
            for (int i = 0; i < jsonBean.get(options1).getArea().get(options2).getArea().size(); i++) {
                area_list.add(jsonBean.get(options1).getArea().get(options2).getArea().get(i).getName());
            }
            int temp = area_list.indexOf(district);
            if (temp >= 0) options3 = temp;
        }

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                options01 = options1;
                options02 = options2;
                options03 = options3;
                //返回的分别是三个级别的选中位置
                String str1 = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";
                String str2 = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";

                String code1 = code1Items.size() > 0 ?
                        code1Items.get(options1).getPickerViewCode() : "";
                String code2 = code2Items.size() > 0
                        && code2Items.get(options1).size() > 0 ?
                        code2Items.get(options1).get(options2) : "";
                // Unlike the other variant, this writes the separator even when the second-level
                // name is empty.
                tv.setText(str1 + "-" + str2);
                listener.Success_Code(code1, code2);
                listener.Success_String(str1, str2);
            }
        }).setTitleText("请选择")
                .setSelectOptions(options01, options02, options03)
                .setTextColorCenter(context.getResources().getColor(R.color.black2))
                .setSubmitColor(context.getResources().getColor(R.color.blue2))
                .setCancelColor(context.getResources().getColor(R.color.black3))
                .setSubCalSize(15)
                .setContentTextSize(17)
                .setDividerColor(Color.WHITE)
                .setDividerType(WheelView.DividerType.FILL)
                .setSelectOptions(options1, options2, options3)
                .build();
        // The indices computed from the given values are passed to the builder after the stored
        // last selection.
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    /**
     * Returns the shared map object itself, which the next initJsonData replaces.
     */
    public static Map<String, String> getJsonDataMap() {
        if (map != null) map.size();
        return map;
    }

    /**
     * Expects a JSON array of objects and maps each one to a CodeJsonBean with Gson.
     */
    private static ArrayList<CodeJsonBean> parseData(String result) {
        ArrayList<CodeJsonBean> provinceBeans = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // Any failure stops the loop, and the entries parsed before it are still returned.
                CodeJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), CodeJsonBean.class);
                provinceBeans.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return provinceBeans;
    }

    /**
     * 隐藏输入法
     */
    private static void hideInput(Activity mActivity) {
        InputMethodManager im = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only once the window has a decor view; otherwise it does nothing.
        View v = mActivity.getWindow().peekDecorView();
        if (null != v) {
            im.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
