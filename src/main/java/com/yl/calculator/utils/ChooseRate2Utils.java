/*
 * Loads a three-level code list from the rate2.json asset, builds lookups between codes and names,
 * and shows a two-level wheel picker over it. The picker writes the choice to a TextView and
 * reports it through Success. initJsonData must run first: it fills the static first-level list,
 * the per-entry second-level name and code rows, and both maps that the pickers and their
 * callbacks read. The second showPickerView also parses the asset again to turn given names, or
 * codes via map, into starting wheel positions. All state is static, so every caller shares the
 * loaded data and the last confirmed positions.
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

public class ChooseRate2Utils {
    /**
     * Code-to-name lookup across all three levels, filled by initJsonData; when a code repeats,
     * the name put last is kept.
     */
    public static Map<String,String> map = new HashMap<>();
    /**
     * Name-to-code lookup across all three levels; when two entries share a name, such as two
     * cities with the same name, the code of the one visited later wins.
     */
    public static Map<String,String> against_map = new HashMap<>();


    /**
     * First-level entries as parsed; initJsonData assigns this same list to code1Items, so the
     * text and the code for a first-level index come from one object.
     */
    private static List<CodeJsonBean> options1Items = new ArrayList<>();
    /**
     * One row of second-level names per first-level entry, read by first-level index in the picker
     * and its callbacks; code2Items holds the matching codes at the same positions.
     */
    private static ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    private static List<CodeJsonBean> code1Items = new ArrayList<>();
    private static ArrayList<ArrayList<String>> code2Items = new ArrayList<>();


    /**
     * Wheel positions from the last confirmed selection, shared by both pickers; the first
     * showPickerView reopens at options01 and options02.
     */
    static int options01 = 0;
    static int options02 = 0;
    static int options03 = 0;

    /**
     * 加载地址
     */
    public static void initJsonData(Context context) {
        // New maps are created rather than cleared, so a reference returned earlier by
        // getJsonDataMap keeps the previous contents.
        map=new HashMap<>();
        against_map=new HashMap<>();
        String JsonData = new GetJsonDataUtil().getJson(context, "rate2.json");//获取assets目录下的json文件数据
        List<CodeJsonBean> addressList = parseData(JsonData);//用Gson 转成实体
        options1Items = addressList;
        code1Items = addressList;

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        for (int i = 0; i < addressList.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）

            ArrayList<String> CodeList2 = new ArrayList<>();

            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            ArrayList<ArrayList<String>> Code_AreaList = new ArrayList<>();
            // Each first-level entry is keyed in both directions before its children are visited.
            map.put(addressList.get(i).getCode(),addressList.get(i).getName());
            against_map.put(addressList.get(i).getName(),addressList.get(i).getCode());
            for (int c = 0; c < addressList.get(i).getArea().size(); c++) {//遍历该省份的所有城市
                String CityName = addressList.get(i).getArea().get(c).getName();
                CityList.add(CityName);//添加城市
                String code=addressList.get(i).getArea().get(c).getCode();
                CodeList2.add(code);
                map.put(code,CityName);
                against_map.put(CityName,code);
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                ArrayList<String> City_CodeList = new ArrayList<>();

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                List<String> aa =new ArrayList<>();
                List<String> cc =new ArrayList<>();

                // A missing or empty third-level list runs the body once, which adds the
                // empty-string padding.
                for (int d = 0; d < GetJsonDataUtil.areaRows(addressList.get(i).getArea().get(c).getArea()); d++) {//该城市对应地区所有数据
                    try {
                        if (addressList.get(i).getArea().get(c).getArea()==null||addressList.get(i).getArea().get(c).getArea().size()==0){
                            aa.add("");
                            cc.add("");

                            continue;
                        }

                        // Third-level names and codes go into both maps; the aa and cc lists
                        // gathered here are copied into per-city lists after the loop.
                        String AreaName = addressList.get(i).getArea().get(c).getArea().get(d).getName();

                        aa.add(AreaName);
                        String c_code = addressList.get(i).getArea().get(c).getArea().get(d).getCode();
                        cc.add(c_code);
                        map.put(c_code, AreaName);
                        against_map.put(AreaName, c_code);

                    }catch (Exception e){
                        // An exception while reading one third-level row is printed and that row
                        // is skipped, so the loop carries on with the next index.
                        e.printStackTrace();
                    }

                }
                City_AreaList.addAll(aa);
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据

                City_CodeList.addAll(cc);
                Code_AreaList.add(City_CodeList);


            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);
            // Code rows are appended in step with the name rows, so both are read with the same
            // first-level and second-level indices.
            code2Items.add(CodeList2);

        }



    }

    /**
     * Shows a two-level picker over the loaded lists, starting at the last confirmed positions;
     * context must be an Activity because of the cast on the next line. On confirm it stores the
     * positions, sets tv to the first and second names joined by a dash, or clears tv when there
     * is no second-level name, then reports the codes and then the names to listener.
     */
    public static void showPickerView(Context context,TextView tv,final Success listener) {// 弹出地址选择器
        hideInput((Activity) context);
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                options01=options1;
                options02=option2;
                options03=options3;
                //返回的分别是三个级别的选中位置
                String tx = options1Items.size()>0?
                        options1Items.get(options1).getPickerViewText():"";

                // The second-level value falls back to empty when the lists are not loaded or the
                // chosen entry has no second-level rows.
                String tx2 = options2Items.size()>0
                        && options2Items.get(options1).size()>0
                        ?options2Items.get(options1).get(option2):"";

                String code1 = code1Items.size()>0?
                        code1Items.get(options1).getPickerViewCode():"";


                String code2 = code2Items.size()>0
                        && code2Items.get(options1).size()>0
                        ?code2Items.get(options1).get(option2):"";

                // Example: an entry with no second-level rows gives an empty tx2, so tv is cleared
                // even though tx holds a name.
                if (!tx2.isEmpty()) {
                    tv.setText(tx + "-" + tx2);
                }else {
                    tv.setText("");
                }
                listener.Success_Code(code1, code2);
                listener.Success_String(tx, tx2);

            }
        })

                .setTitleText("")
                .setSelectOptions(options01,options02)
                .setTextColorCenter(context.getResources().getColor(R.color.black2)) //设置选中项文字颜色

                .setSubmitColor(context.getResources().getColor(R.color.blue2))//确定按钮文字颜色
                .setCancelColor(context.getResources().getColor(R.color.black3))//取消按钮文字颜色
                .setSubCalSize(17)
                .setContentTextSize(18)
                .setDividerColor(-1)
                .setDividerType(WheelView.DividerType.FILL)
                .build();

        // Only the first-level and second-level lists are passed to the picker.
        pvOptions.setPicker(options1Items, options2Items);

        pvOptions.show();
    }

    /**
     * Callback for a confirmed selection: Success_Code gets the first-level and second-level
     * codes, and Success_String gets the matching names, in that order.
     */
    public interface Success {
        void Success_Code(String code1, String code2);
        void Success_String(String code1, String code2);
    }

    /**
     * 弹出选择器，并按传入的值定位初始选中项
     * @param context
     * @param provinceValue 省
     * @param cityValue 市
     * @param areaValue 区
     * @param tv
     * @param valueType 为"code"时，传入的值为编码，先转成文字
     * @param listener
     */

    public static void showPickerView(Context context,String provinceValue,
                                      String cityValue, String areaValue,TextView tv
            ,String valueType,final Success listener) {

        hideInput((Activity) context);


        // The asset is parsed again into a local list that is used only to turn the given values
        // into starting positions; the wheels still show the static lists from initJsonData.
        String JsonData = new GetJsonDataUtil().getJson(context, "rate2.json");//获取assets目录下的json文件数据

        List<CodeJsonBean> addressList = parseData(JsonData);//用Gson 转成实体

        List<String> provinceList = new ArrayList<>();
        List<String> cityList = new ArrayList<>();
        List<String> areaList = new ArrayList<>();

        //如果是编码转文字
        if (!TextUtils.isEmpty(valueType) && "code".equals(valueType)) {
            try {
                // map.get gives null for an unknown code, and TextUtils.isEmpty treats null as
                // empty, so that level stays at position 0.
                provinceValue=map.get(provinceValue);
                cityValue=map.get(cityValue);
                areaValue=map.get(areaValue);
            } catch (Exception e) {
                e.printStackTrace();
                provinceValue="";
                cityValue="";
                areaValue="";
            }

        }

        // Each position falls back to 0 when its value is empty or not found, so none is negative.
        // Example: an unknown province gives prepos 0, and the city is then searched among the
        // first entry's children.
        int prepos = 0;
        if (!TextUtils.isEmpty(provinceValue)) {
            for (int i = 0; i < addressList.size(); i++) {
                provinceList.add(addressList.get(i).getName());
            }
            prepos = provinceList.indexOf(provinceValue);
            if (prepos < 0) {
                prepos = 0;
            }
        }

        int cPos = 0;
        if (prepos >= 0) {
            if (!TextUtils.isEmpty(cityValue)) {
                // Needs at least one parsed entry whenever cityValue is given, since prepos is 0
                // when nothing matched.
                for (int i = 0; i < addressList.get(prepos).getArea().size(); i++) {
                    cityList.add(addressList.get(prepos).getArea().get(i).getName());
                }
                cPos = cityList.indexOf(cityValue);
                if (cPos < 0) {
                    cPos = 0;
                }
            }
        }

        int aPos = 0;
        if (cPos >= 0) {
            if (!TextUtils.isEmpty(areaValue)) {
                // The chosen city's third-level list must be non-null here, because size() is
                // called on it directly.
                for (int i = 0; i < addressList.get(prepos).getArea().get(cPos).getArea().size(); i++) {
                    areaList.add(addressList.get(prepos).getArea().get(cPos).getArea().get(i).getName());
                }
                aPos = areaList.indexOf(areaValue);
                if (aPos < 0) {
                    aPos = 0;
                }
            }
        }



        // The builder receives the remembered positions first and the positions derived above
        // later, in the call chained just before build().
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                options01=options1;
                options02=option2;
                options03=options3;
                //返回的分别是三个级别的选中位置
                String tx = options1Items.size()>0?
                        options1Items.get(options1).getPickerViewText():"";


                String tx2 = options2Items.size()>0
                        && options2Items.get(options1).size()>0
                        ?options2Items.get(options1).get(option2):"";


                String code1 = code1Items.size()>0?
                        code1Items.get(options1).getPickerViewCode():"";


                String code2 = code2Items.size()>0
                        && code2Items.get(options1).size()>0
                        ?code2Items.get(options1).get(option2):"";

                // Unlike the first picker, the text is set even when tx2 is empty; for example, a
                // name X with no second-level rows shows as "X-".
                tv.setText(tx + "-" + tx2);
                listener.Success_Code(code1, code2);
                listener.Success_String(tx, tx2);

            }
        })

                .setTitleText("\u8bf7\u9009\u62e9")
                .setSelectOptions(options01,options02,options03)
                .setTextColorCenter(context.getResources().getColor(R.color.black2)) //设置选中项文字颜色
                .setSubmitColor(context.getResources().getColor(R.color.blue2))//确定按钮文字颜色
                .setCancelColor(context.getResources().getColor(R.color.black3))//取消按钮文字颜色
                .setSubCalSize(15)
                .setContentTextSize(17)
                .setDividerColor(-1)
                .setDividerType(WheelView.DividerType.FILL)
                .setSelectOptions(prepos,cPos,aPos)
                .build();

        pvOptions.setPicker(options1Items, options2Items);

        pvOptions.show();
    }

    /**
     * Returns the live code-to-name map; it is empty until initJsonData runs and is replaced by a
     * new map on each call to it.
     */
    public  static Map<String,String> getJsonDataMap(){
        if (map!=null){
            map.size();
        }
        return map;
    }

    /**
     * Reads result as a JSON array and converts each element to CodeJsonBean with Gson. Any
     * failure, such as malformed or null input or an element that is not an object, is printed and
     * stops parsing, and the entries converted so far are returned, possibly none.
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
     * 收起键盘
     */
    private static void hideInput(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet; in that case there is
        // no token and the keyboard is left as it is.
        View v = activity.getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
