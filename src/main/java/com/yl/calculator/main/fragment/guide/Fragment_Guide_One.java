package com.yl.calculator.main.fragment.guide;

import android.os.Bundle;
import android.widget.TextView;

import com.yl.calculator.R;
import com.yl.calculator.app.BaseFragment;

/**
 * First guide page: a picture and a line of text; the next pages change the text.
 */
public class Fragment_Guide_One extends BaseFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_guide;
    }

    /**
     * Relies on getView() being non-null, so this must run after the view is created.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) getView().findViewById(R.id.tv_guide)).setText(guideText());
    }

    /**
     * Subclasses override only this text; the layout and the binding stay shared.
     */
    protected String guideText() {
        return "标准与科学计算器，随手算清每一笔";
    }
}
