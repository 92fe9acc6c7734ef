/*
 * Loads a two-level code and name hierarchy from the date.json asset into static lists and lookup
 * maps, then shows an OptionsPickerView over it and reports the chosen first- and second-level
 * names. initJsonData must run before either showPickerView, because the wheels read options1Items
 * and options2Items, and only initJsonData fills them. It also fills map (code to name) and
 * against_map (name to code), which setCity uses to turn codes into a dash-joined label. options01
 * to options03 are shared across calls and hold the last confirmed positions, so the next plain
 * picker opens on them.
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
import org.json.JSONObject;

public class ChooseDateUtils {
    /*时间*/
    public static Map<String, String> map = new HashMap<>();        //键值对
    /**
     * Name to code, the inverse of map; when two entries share a name, the one read later by
     * initJsonData wins.
     */
    public static Map<String, String> against_map = new HashMap<>(); //反键值对
    /**
     * First-level beans shown on the first wheel; initJsonData points this at the freshly parsed
     * list.
     */
    private static List<CodeJsonBean> options1Items = new ArrayList<CodeJsonBean>();
    /**
     * Second-level names per first-level entry, index-aligned with options1Items, so
     * options2Items.get(i) holds the names under options1Items.get(i).
     */
    private static ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Last confirmed picker positions; the overload without preselection opens on options01 and
     * options02, and both listeners overwrite them on confirm.
     */
    static int options01 = 0;
    static int options02 = 0;
    static int options03 = 0;

    /**
     * Writes province-city[-district] into tv, using the names from map when the province and city
     * codes both resolve to a non-empty value other than the text null, and otherwise the
     * arguments as given. Example: with map {11: A, 1101: B} and district 110199 unmapped, the
     * output is A-B; if 11 were unmapped, it would be 11-1101-110199.
     */
    public static void setCity(TextView tv, String province, String city, String district) {
        try {
            if (!TextUtils.isEmpty(map.get(province)) && !"".equals(map.get(province)) && !"null".equals(map.get(province))) {
                if (!TextUtils.isEmpty(map.get(city)) && !"".equals(map.get(city)) && !"null".equals(map.get(city))) {
                    if (!TextUtils.isEmpty(map.get(district)) && !"".equals(map.get(district)) && !"null".equals(map.get(district))) {
                        tv.setText(map.get(province) + "-" + map.get(city) + "-" + map.get(district));
                    } else {
                        // The district code has no usable name, so only the two resolved levels
                        // are shown and the raw district is dropped.
                        tv.setText(map.get(province) + "-" + map.get(city));
                    }
                } else {
                    //反向地址
                    if (!TextUtils.isEmpty(district)) {
                        // The city did not resolve, so the arguments are taken as names already
                        // and joined as given; a null or empty district is left off.
                        tv.setText(province + "-" + city + "-" + district);
                    } else {
                        tv.setText(province + "-" + city);
                    }
                }
            } else {
                //反向地址
                if (!TextUtils.isEmpty(district)) {
                    tv.setText(province + "-" + city + "-" + district);
                } else {
                    tv.setText(province + "-" + city);
                }
            }
        } catch (Exception e) {
            // Any failure, such as a null tv, is printed and leaves the text unchanged.
            e.printStackTrace();

        }
    }

    /**
     * Same resolution as the four-argument setCity, with address appended after a space. A null or
     * empty address becomes an empty string, so the label never ends in null; the log line runs
     * before that, so it can print null.
     */
    public static void setCity(TextView tv, String province, String city, String district, String address) {
        LogK.e(map.get(province) + "-" + map.get(city) + "-" + map.get(district) + " " + address);
        if (TextUtils.isEmpty(address)) {
            address = "";
        }
        try {
            if (!TextUtils.isEmpty(map.get(province)) && !"".equals(map.get(province)) && !"null".equals(map.get(province))) {
                if (!TextUtils.isEmpty(map.get(city)) && !"".equals(map.get(city)) && !"null".equals(map.get(city))) {
                    if (!TextUtils.isEmpty(map.get(district)) && !"".equals(map.get(district)) && !"null".equals(map.get(district))) {
                        tv.setText(map.get(province) + "-" + map.get(city) + "-" + map.get(district) + " " + address);
                    } else {
                        tv.setText(map.get(province) + "-" + map.get(city) + " " + address);
                    }
                } else {
                    //反向地址
                    tv.setText(province + "-" + city + (TextUtils.isEmpty(district) ? "" : "-" + district) + " " + address);
                }
            } else {
                //反向地址
                tv.setText(province + "-" + city + (TextUtils.isEmpty(district) ? "" : "-" + district) + " " + address);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 解析数据并把数据添加到三级联动数据源
     */
    public static void initJsonData(Context context) {
        // Fresh maps on every call, so only entries from this load remain in them.
        map = new HashMap<>();
        against_map = new HashMap<>();
        GetJsonDataUtil util = new GetJsonDataUtil();
        // A null or unparsable result makes parseData return an empty list, which leaves the wheel
        // data and the maps empty.
        String jsonData = util.getJson(context, "date.json");//获取assets目录下的json文件数据
        ArrayList<CodeJsonBean> jsonBean = parseData(jsonData);//用Gson 转成实体
        /**
         * 添加第一级数据
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;
        // Registers each first-level code and name in both maps, then walks that entry's areas.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历第一级
            ArrayList<String> cityName = new ArrayList<>();//第二级名称列表
            ArrayList<String> cityCode = new ArrayList<>();//第二级编码列表
            ArrayList<List<String>> areaList = new ArrayList<>();//第三级名称列表
            ArrayList<List<String>> areaCodeList = new ArrayList<>();//第三级编码列表
            //键值对
            map.put(jsonBean.get(i).getCode(), jsonBean.get(i).getName());
            against_map.put(jsonBean.get(i).getName(), jsonBean.get(i).getCode());
            // getArea() of each first-level bean must be non-null; each second-level name is
            // collected for the wheel and registered in both maps.
            for (int c = 0; c < jsonBean.get(i).getArea().size(); c++) {//遍历第二级
                String CityName = jsonBean.get(i).getArea().get(c).getName();
                cityName.add(CityName);
                String CityCode = jsonBean.get(i).getArea().get(c).getCode();
                cityCode.add(CityCode);
                //键值对
                map.put(CityCode, CityName);
                against_map.put(CityName, CityCode);

                ArrayList<String> city_AreaList = new ArrayList<>();
                ArrayList<String> city_AreaCodeList = new ArrayList<>();
                List<String> city_AreaForList = new ArrayList<>();
                List<String> city_AreaCodeForList = new ArrayList<>();
                // A missing or empty third-level list runs the loop once, and the else branch
                // adds "".
                for (int d = 0; d < GetJsonDataUtil.areaRows(jsonBean.get(i).getArea().get(c).getArea()); d++) {//遍历第三级
                    try {
                        if (jsonBean.get(i).getArea().get(c).getArea() != null && jsonBean.get(i).getArea().get(c).getArea().size() != 0) {
                            String AreaName = jsonBean.get(i).getArea().get(c).getArea().get(d).getName();
                            city_AreaForList.add(AreaName);
                            String AreaCode = jsonBean.get(i).getArea().get(c).getArea().get(d).getCode();
                            city_AreaCodeForList.add(AreaCode);
                            //键值对
                            map.put(AreaCode, AreaName);
                            against_map.put(AreaName, AreaCode);
                        } else {
                            city_AreaForList.add("");
                            city_AreaCodeForList.add("");
                        }
                    }catch (Exception e){
                        // An exception on one third-level row is printed, and the loop moves on to
                        // the next row.
                        e.printStackTrace();
                    }
                }
                city_AreaList.addAll(city_AreaForList);
                city_AreaCodeList.addAll(city_AreaCodeForList);
                areaList.add(city_AreaList);
                areaCodeList.add(city_AreaCodeList);
            }
            /**
             * 添加第二级数据
             */
            options2Items.add(cityName);

        }
    }


    /*********
     * 选择
     */
    public static void showPickerView(Context context, final TextView tv, Success success) {
        // context must be an Activity, or the cast throws; any open soft keyboard is closed before
        // the picker appears.
        hideInput((Activity) context);
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Remember the chosen positions so the next call of this overload opens on them.
                options01 = options1;
                options02 = options2;
                options03 = options3;
                //返回的分别是三个级别的选中位置
                String tx1 = (options1Items.size() > 0) ? options1Items.get(options1).getPickerViewText() : "";
                // A first-level entry with no second-level names yields an empty tx2.
                String tx2 = (options2Items.size() > 0 && options2Items.get(options1).size() > 0) ? options2Items.get(options1).get(options2) : "";
                // Only a full pair is shown; with an empty tx2 the field is cleared, though the
                // callback below still receives tx1 and the empty string.
                if (!tx2.isEmpty())
                    tv.setText(tx1 + "-" + tx2);
                else
                    tv.setText("");
                success.Success_String(tx1, tx2);
            }
        })

                .setTitleText("")
                .setSelectOptions(options01, options02)
                .setTextColorCenter(context.getResources().getColor(R.color.black2))
                .setSubmitColor(context.getResources().getColor(R.color.blue2))
                .setCancelColor(context.getResources().getColor(R.color.black3))
                .setSubCalSize(17)
                .setContentTextSize(18)
                .setDividerColor(-1)
                .setDividerType(WheelView.DividerType.FILL)
                .build();
        //通过json获得数据
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();

    }

    /**
     * Opens the picker preselected on the named province and on the city given as a 1-based
     * position string. city must parse as an integer, since Integer.parseInt throws otherwise; "3"
     * selects the third second-level entry (index 2). An empty or unmatched province selects index
     * 0.
     */
    public static void showPickerView(Context context, String province, String city, TextView tv, Success success) {
        hideInput((Activity) context);
        int option1 = 0;

        /*数据*/
        GetJsonDataUtil util = new GetJsonDataUtil();
        // Parsed here only to find the province index; the wheels still show options1Items and
        // options2Items from initJsonData, so the index only lines up when both come from the same
        // file content.
        String jsonData = util.getJson(context, "date.json");//获取assets目录下的json文件数据
        ArrayList<CodeJsonBean> jsonBean = parseData(jsonData);//用Gson 转成实体
        //数据处理
        List<String> dataList = new ArrayList<>();
        if (!TextUtils.isEmpty(province)) {
            for (int i = 0; i < jsonBean.size(); i++) {
                dataList.add(jsonBean.get(i).getName());
            }
            option1 = dataList.indexOf(province);
            if (option1 < 0)
                option1 = 0;
        }
        // 第二级按数字位置选中（从1开始）
        int finalOption = Integer.parseInt(city) - 1;
        // This listener leaves options03 untouched. setSelectOptions is called twice on the
        // builder below; the argument-based call comes last and replaces the remembered options01
        // and options02 pair.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                options01 = options1;
                options02 = options2;
                //返回的分别是三个级别的选中位置
                String tx1 = (options1Items.size() > 0) ? options1Items.get(options1).getPickerViewText() : "";
                String tx2 = (options2Items.size() > 0 && options2Items.get(options1).size() > 0) ? options2Items.get(options1).get(options2) : "";
                if (!tx2.isEmpty())
                    tv.setText(tx1 + "-" + tx2);
                else
                    tv.setText("");
                success.Success_String(tx1, tx2);
            }
        })

                .setTitleText("")
                .setSelectOptions(options01, options02)
                .setTextColorCenter(context.getResources().getColor(R.color.black2))
                .setSubmitColor(context.getResources().getColor(R.color.blue2))
                .setCancelColor(context.getResources().getColor(R.color.black3))
                .setSubCalSize(17)
                .setContentTextSize(18)
                .setDividerColor(-1)
                .setDividerType(WheelView.DividerType.FILL)
                .setSelectOptions(option1, finalOption)
                .build();
        //通过json获得数据
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();

    }

    /**
     * Returns the live code-to-name map itself, so changes by callers alter what setCity sees.
     */
    public static Map<String, String> getJsonDataMap() {
        if (map != null) {
            map.size();
        }
        return map;
    }

    /**
     * Callback fired on confirm with the first- and second-level display names.
     */
    public static interface Success {
        void Success_String(String string1, String string2);
    }

    /*数据处理*/
    private static ArrayList<CodeJsonBean> parseData(String result) {

        // Each array element goes through Gson into a CodeJsonBean; any exception stops the loop
        // and the beans parsed so far are returned, so null or malformed input gives an empty
        // list.
        ArrayList<CodeJsonBean> detail = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject gives null for an element that is not an object; toString on it
                // then throws and ends parsing at that point.
                JSONObject json = array.optJSONObject(i);
                CodeJsonBean bean = gson.fromJson(json.toString(), CodeJsonBean.class);
                detail.add(bean);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    private static void hideInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet, and then there is no
        // token, so nothing is hidden.
        View v = activity.getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
