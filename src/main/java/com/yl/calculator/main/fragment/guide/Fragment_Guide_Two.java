/*
 * Same page as Fragment_Guide_One, with only its guide text replaced.
 */
package com.yl.calculator.main.fragment.guide;

/**
 * Second guide page.
 */
public class Fragment_Guide_Two extends Fragment_Guide_One {

    @Override
    protected String guideText() {
        return "汇率、长度、日期、亲戚称呼……十二种实用工具";
    }
}
