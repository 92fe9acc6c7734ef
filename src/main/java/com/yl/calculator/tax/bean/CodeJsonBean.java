package com.yl.calculator.tax.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * One entry of the picker data files (address.json, rate*.json, date.json): a name, its code and
 * the entries under it.
 */
public class CodeJsonBean implements IPickerViewData {
    private String name;
    private String code;
    /**
     * May be null in the data; GetJsonDataUtil.areaRows treats null and empty alike.
     */
    private List<CodeJsonBean> area;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<CodeJsonBean> getArea() {
        return area;
    }

    @Override
    public String getPickerViewText() {
        // The picker shows the name; the code is read back with getPickerViewCode.
        return name;
    }

    public String getPickerViewCode() {
        return code;
    }
}
