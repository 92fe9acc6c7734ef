/*
 * Shows a grid of twelve image buttons, each opening one tool activity, and on every resume
 * decides whether to request a full-screen ad. The decision reads two preference values, the
 * stored time of the last successful ad and a per-day count, and compares them with the current
 * time. initScreenAd requests the ad, and only its success callback writes the new time and
 * increments the count. A new calendar day resets the count before the request.
 */
package com.yl.calculator.main.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.yl.calculator.R;
import com.yl.calculator.ad.Ad_Screen_Utils;
import com.yl.calculator.app.BaseFragment;
import com.yl.calculator.app.Constant;
import com.yl.calculator.functionalutils.Activity_Area;
import com.yl.calculator.functionalutils.Activity_Length;
import com.yl.calculator.functionalutils.Activity_Rate;
import com.yl.calculator.functionalutils.Activity_Time;
import com.yl.calculator.functionalutils.more.Activity_BMI;
import com.yl.calculator.functionalutils.more.Activity_Count;
import com.yl.calculator.functionalutils.more.Activity_Datecalcu;
import com.yl.calculator.functionalutils.more.Activity_Life;
import com.yl.calculator.functionalutils.more.Activity_Scale;
import com.yl.calculator.functionalutils.more.Activity_Te;
import com.yl.calculator.functionalutils.more.Activity_Weight;
import com.yl.calculator.functionalutils.more.relative.Activity_Relative;
import com.yl.calculator.utils.DateUtils;
import com.yl.calculator.utils.SpManager;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Fragment_Functionalutils extends BaseFragment {

    Unbinder unbinder;

    @BindView(R.id.iv_rate)
    ImageView ivRate;

    @BindView(R.id.iv_length)
    ImageView ivLength;

    @BindView(R.id.iv_area)
    ImageView ivArea;

    @BindView(R.id.iv_date)
    ImageView ivDate;

    @BindView(R.id.iv_bmi)
    ImageView ivBmi;

    @BindView(R.id.iv_te)
    ImageView ivTe;

    @BindView(R.id.iv_life)
    ImageView ivLife;

    @BindView(R.id.iv_datecalcu)
    ImageView ivDatecalcu;

    @BindView(R.id.iv_relative)
    ImageView ivRelative;

    @BindView(R.id.iv_count)
    ImageView ivCount;

    @BindView(R.id.iv_weight)
    ImageView ivWeight;

    @BindView(R.id.iv_scale)
    ImageView ivScale;

    /**
     * Threshold that the parsed DateUtils.gapMin result must reach before a same-day ad is
     * requested.
     */
    int int_interval = 5;

    @OnClick({R.id.iv_rate, R.id.iv_length, R.id.iv_area, R.id.iv_date, R.id.iv_bmi, R.id.iv_te, R.id.iv_life, R.id.iv_datecalcu, R.id.iv_relative, R.id.iv_count, R.id.iv_weight, R.id.iv_scale})
    public void onClick(View view) {
        // Each case only starts an activity with no extras; an id outside the twelve bound ones
        // matches no case and does nothing.
        switch (view.getId()) {
            case R.id.iv_rate:
                startActivity(new Intent(getActivity(), Activity_Rate.class));
                break;
            case R.id.iv_length:
                startActivity(new Intent(getActivity(), Activity_Length.class));
                break;
            case R.id.iv_area:
                startActivity(new Intent(getActivity(), Activity_Area.class));
                break;
            case R.id.iv_date:
                startActivity(new Intent(getActivity(), Activity_Time.class));
                break;
            case R.id.iv_bmi:
                startActivity(new Intent(getActivity(), Activity_BMI.class));
                break;
            case R.id.iv_te:
                startActivity(new Intent(getActivity(), Activity_Te.class));
                break;
            case R.id.iv_life:
                startActivity(new Intent(getActivity(), Activity_Life.class));
                break;
            case R.id.iv_datecalcu:
                startActivity(new Intent(getActivity(), Activity_Datecalcu.class));
                break;
            case R.id.iv_relative:
                startActivity(new Intent(getActivity(), Activity_Relative.class));
                break;
            case R.id.iv_count:
                startActivity(new Intent(getActivity(), Activity_Count.class));
                break;
            case R.id.iv_weight:
                startActivity(new Intent(getActivity(), Activity_Weight.class));
                break;
            case R.id.iv_scale:
                startActivity(new Intent(getActivity(), Activity_Scale.class));
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_functionalutils;
    }

    /**
     * Left empty: everything this fragment does is driven by clicks and by onResume.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        initDataAd();
    }

    private void initDataAd() {
        // initScreenAd writes the timestamp with the same pattern, so a stored value is 19
        // characters long and its first 10 characters are the date part.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SharedPreferences mReadSP = SpManager.startRead(getActivity(), Constant.SP_NAME);
        // Without a stored value the default is the one-character string 0, which sends the length
        // check below to its else branch.
        String last_date_timeStamp = mReadSP.getString("last_date_timeStamp", "0");
        int this_date_count = mReadSP.getInt("this_date_count", 0);//总数需要统计
        Date d1 = new Date();
        String nowDateTime = df.format(d1);//获取当前时间，与上次档期时间进行比较
        try {
            // If parsing fails, as it does for the default, d1 keeps the current time set above,
            // so the gap is measured from now.
            d1 = df.parse(last_date_timeStamp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Date d2 = new Date();
        String gap_min = DateUtils.gapMin(d1, d2);

        // falls back to the interval itself when the gap cannot be parsed
        int gap = int_interval;
        try {
            gap = Integer.parseInt(gap_min);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SharedPreferences.Editor edit = SpManager.startWrite(getActivity(), Constant.SP_NAME);
        // Worked case: a timestamp from an earlier day differs from now in its first 10
        // characters, so the count is reset and an ad is requested; a same-day timestamp also
        // needs a count under 10000 and a gap of at least int_interval, so a gap of 3 with an
        // interval of 5 requests nothing.
        if (last_date_timeStamp.length() > 10) {//判断时间间隔是否一天
            if (!nowDateTime.substring(0, 10).equals(last_date_timeStamp.substring(0, 10))) {

                edit.putInt("this_date_count", 0);
                // Committed before the request so the reset is stored before the success callback
                // reads and increments the count.
                edit.commit();
                initScreenAd();
            } else if (this_date_count < 10000 && gap >= int_interval) {
                initScreenAd();
            }
        } else {
            //排除时间timeStamp长度问题引起的闪退
            initScreenAd();
        }

    }

    private void initScreenAd() {
        // Logs an analytics event through MobclickAgent on each request, whether or not the ad
        // later loads.
        MobclickAgent.onEvent(getActivity(), "video_clip_CQP");
        new Ad_Screen_Utils(getActivity(), true, Constant.CSJ_AD_Screen, new Ad_Screen_Utils.CQP_Load_Success() {
            @Override
            public void success(boolean b) {
                // Only a successful load moves the timestamp and raises the count; a failed load
                // leaves both unchanged, so the next resume checks the same values again.
                if (b) {
                    SharedPreferences mReadSP = SpManager.startRead(getActivity(), Constant.SP_NAME);
                    SharedPreferences.Editor edit = SpManager.startWrite(getActivity(), Constant.SP_NAME);
                    int this_date_count_3 = mReadSP.getInt("this_date_count", 0);//总数需要统计
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    edit.putString("last_date_timeStamp", df.format(new Date()));// 设置上次开屏时间
                    // Reads the count afresh here rather than reusing the value from initDataAd,
                    // which may have been reset just before the request.
                    edit.putInt("this_date_count", this_date_count_3 + 1);
                    edit.commit();
                }

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
