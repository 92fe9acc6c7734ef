/*
 * Final guide page. It reuses the first page's layout with its own line of text and then shows the
 * start button. A tap on that button saves no_open_guide as true in the app's preferences, opens
 * Activity_Main and finishes the hosting activity, so Back does not return to the guide.
 */
package com.yl.calculator.main.fragment.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yl.calculator.R;
import com.yl.calculator.app.Constant;
import com.yl.calculator.main.Activity_Main;
import com.yl.calculator.utils.SpManager;

/**
 * Last guide page: its key records that the guide was seen and opens the main screen.
 */
public class Fragment_Guide_Three extends Fragment_Guide_One {

    @Override
    protected String guideText() {
        return "个税、房贷一键计算，明明白白";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // super fills tv_guide by calling guideText, which dispatches to the override above.
        super.initData(savedInstanceState);
        // tv_start comes from the shared layout. It is made visible here, while the other two
        // pages leave it as the layout sets it.
        View start = getView().findViewById(R.id.tv_start);
        start.setVisibility(View.VISIBLE);
        start.setOnClickListener(v -> {
            SpManager.startWrite(getActivity(), Constant.SP_NAME).putBoolean("no_open_guide", true).commit();
            startActivity(new Intent(getActivity(), Activity_Main.class));
            getActivity().finish();
        });
    }
}
