/*
 * Reads a two-level hierarchy from the rate_lpr.json asset and lets the user choose a first- and
 * second-level entry in an OptionsPickerView, reporting both the codes and the names of the
 * choice. initJsonData must run first: it fills the static name lists shown on the wheels, the
 * parallel code lists, and the code-to-name and name-to-code maps. The overload taking province,
 * city and area preselects those entries, first translating them from codes through map when
 * source is code. options01 to options03 hold the last confirmed positions and seed the default
 * selection of the simpler overload.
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

public class ChooseLprUtils {
    /**
     * Code to name across all levels; the preselecting showPickerView uses it to turn codes back
     * into names.
     */
    public static Map<String, String> map = new HashMap<>();        //键值对
    /**
     * Name to code; a repeated name keeps the code that was read last.
     */
    public static Map<String, String> against_map = new HashMap<>(); //反键值对
    private static List<CodeJsonBean> options1Items = new ArrayList<CodeJsonBean>();
    private static ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Ends up as the same list as options1Items; that one is read for names, this one for codes.
     */
    private static List<CodeJsonBean> code1Items = new ArrayList<CodeJsonBean>();
    /**
     * Second-level codes per first-level index, aligned entry for entry with options2Items.
     */
    private static ArrayList<ArrayList<String>> code2Items = new ArrayList<>();
    /**
     * Last confirmed positions, reused as the default selection of the parameterless overload.
     */
    static int options01 = 0;
    static int options02 = 0;
    static int options03 = 0;

    /**
     * 解析数据并把数据添加到三级联动数据源
     */
    public static void initJsonData(Context context) {
        // Fresh maps on every call, so only entries from this load remain in them.
        map = new HashMap<>();
        against_map = new HashMap<>();
        GetJsonDataUtil util = new GetJsonDataUtil();
        String jsonData = util.getJson(context, "rate_lpr.json");//获取assets目录下的json文件数据
        ArrayList<CodeJsonBean> jsonBean = parseData(jsonData);//用Gson 转成实体
        /**
         * 添加第一级数据
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;
        // Both first-level references share one list, so getPickerViewText and getPickerViewCode
        // read from the same beans.
        code1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历第一级
            ArrayList<String> cityName = new ArrayList<>();//第二级名称列表
            ArrayList<String> cityCode = new ArrayList<>();//第二级编码列表
            ArrayList<List<String>> areaList = new ArrayList<>();//第三级名称列表
            ArrayList<List<String>> areaCodeList = new ArrayList<>();//第三级编码列表
            //键值对
            map.put(jsonBean.get(i).getCode(), jsonBean.get(i).getName());
            against_map.put(jsonBean.get(i).getName(), jsonBean.get(i).getCode());
            // getArea() of each first-level bean must be non-null; each second-level name and code
            // is collected and registered in both maps.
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
                // A missing or empty third-level list still produces one row here, recorded as a
                // blank name and code.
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
                        // A failure on a single row is printed and skipped.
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
            // Appended together with options2Items, so both lists keep the same indices.
            code2Items.add(cityCode);
        }
    }


    /*********
     * 选择
     */
    public static void showPickerView(Context context, TextView tv, Success success) {
        // context must be an Activity, or the cast throws; the soft keyboard is closed before
        // showing the picker.
        hideInput((Activity) context);
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Stored so the next call of this overload opens on the same positions.
                options01 = options1;
                options02 = options2;
                options03 = options3;
                //返回的分别是三个级别的选中位置
                String tx1 = (options1Items.size() > 0) ? options1Items.get(options01).getPickerViewText() : "";
                String tx2 = (options2Items.size() > 0 && options2Items.get(options01).size() > 0) ? options2Items.get(options01).get(options02) : "";
                // Codes are looked up at the same positions as the names; positions 1 and 3 give
                // code1Items[1]'s code and code2Items[1][3].
                String tx1_code = (code1Items.size() > 0) ? code1Items.get(options01).getPickerViewCode() : "";
                String tx2_code = (code2Items.size() > 0 && code2Items.get(options01).size() > 0) ? code2Items.get(options01).get(options02) : "";
                // An empty second-level name clears the field, but both callbacks still fire.
                if (!tx2.isEmpty())
                    tv.setText(tx1 + "-" + tx2);
                else
                    tv.setText("");
                // Codes are delivered before names.
                success.Success_Code(tx1_code, tx2_code);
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
     * @param context      上下文
     * @param province     第一级
     * @param city         第二级
     * @param area         第三级
     * @param tv           显示选择结果
     * @param source       值来源 区分code和String
     * @param cityListener 选择监听
     */
    public static void showPickerView(Context context, String province, String city, String area, TextView tv, String source, Success cityListener) {
        // context must be an Activity. Each index found below falls back to 0 when its name is not
        // found.
        hideInput((Activity) context);
        /*数据*/
        GetJsonDataUtil util = new GetJsonDataUtil();
        String jsonData = util.getJson(context, "rate_lpr.json");//获取assets目录下的json文件数据
        ArrayList<CodeJsonBean> jsonBean = parseData(jsonData);//用Gson 转成实体
        List<String> dataList = new ArrayList<>();
        List<String> dataList_er = new ArrayList<>();
        List<String> dataList_san = new ArrayList<>();
        int option1 = 0;
        int option2 = 0;
        int option3 = 0;
        try {
            // With source equal to code, each argument is replaced by its name from map; an
            // unknown code becomes null, which the isEmpty checks below treat as no selection for
            // that level.
            if (!TextUtils.isEmpty(source) && "code".equals(source)) {
                province = map.get(province);
                city = map.get(city);
                area = map.get(area);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure all three levels are blanked, so the picker opens at 0, 0, 0.
            province = "";
            city = "";
            area = "";
        }

        // province is matched by name among the first-level beans of a fresh parse of the same
        // asset.
        if (!TextUtils.isEmpty(province)) {
            for (int i = 0; i < jsonBean.size(); i++) {
                dataList.add(jsonBean.get(i).getName());
            }
            option1 = dataList.indexOf(province);
            if (option1 < 0)
                option1 = 0;
        }
        // The city is searched only within the chosen province's areas; with the province at index
        // 2 and the city being its fourth area, option2 is 3.
        if (option1 >= 0 && !TextUtils.isEmpty(city)) {
            //第二级
            for (int i = 0; i < jsonBean.get(option1).getArea().size(); i++) {
                dataList_er.add(jsonBean.get(option1).getArea().get(i).getName());
            }
            option2 = dataList_er.indexOf(city);
            if (option2 < 0)
                option2 = 0;
        }
        // The area is searched within the chosen city's own list, which must be non-null whenever
        // area is non-empty.
        if (option2 >= 0 && !TextUtils.isEmpty(area)) {
            //第三级
            for (int i = 0; i < jsonBean.get(option1).getArea().get(option2).getArea().size(); i++) {
                dataList_san.add(jsonBean.get(option1).getArea().get(option2).getArea().get(i).getName());
            }
            option3 = dataList_san.indexOf(area);
            if (option3 < 0)
                option3 = 0;
        }


        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Stored for the parameterless overload, which opens on options01 and options02.
                options01 = options1;
                options02 = options2;
                options03 = options3;
                //返回的分别是三个级别的选中位置
                String tx1 = (options1Items.size() > 0) ? options1Items.get(options1).getPickerViewText() : "";
                String tx2 = (options2Items.size() > 0 && options2Items.get(options1).size() > 0) ? options2Items.get(options1).get(options2) : "";
                String tx1_code = (code1Items.size() > 0) ? code1Items.get(options1).getPickerViewCode() : "";
                // The second-level code is read at the just-stored static positions, equal to the
                // parameters here.
                String tx2_code = (code2Items.size() > 0 && code2Items.get(options01).size() > 0) ? code2Items.get(options01).get(options02) : "";
                // Unlike the parameterless overload, the text is always set, so an empty second
                // level shows the first name followed by a dash.
                tv.setText(tx1 + "-" + tx2);
                // Codes are reported first, then names.
                cityListener.Success_Code(tx1_code, tx2_code);
                cityListener.Success_String(tx1, tx2);
            }
        })

                .setTitleText("\u8bf7\u9009\u62e9")
                .setSelectOptions(option1, option2, option3)
                .setTextColorCenter(context.getResources().getColor(R.color.black2))
                .setSubmitColor(context.getResources().getColor(R.color.blue2))
                .setCancelColor(context.getResources().getColor(R.color.black3))
                .setSubCalSize(15)
                .setContentTextSize(17)
                .setDividerColor(-1)
                .setDividerType(WheelView.DividerType.FILL)
                .build();
        //通过json获得数据
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();

    }

    /**
     * Returns the live code-to-name map itself, so changes by callers alter the lookups done by
     * the preselecting picker.
     */
    public static Map<String, String> getJsonDataMap() {
        if (map != null) {
            map.size();
        }
        return map;
    }

    /**
     * Confirm callback: Success_Code receives the codes of the chosen entries, then Success_String
     * receives their names.
     */
    public static interface Success {
        void Success_Code(String code1, String code2);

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
