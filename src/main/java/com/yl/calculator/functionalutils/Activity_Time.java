/*
 * Converts a time value among seven unit fields (seconds, minutes, hours, days, weeks, months,
 * years), each an EditText. Focus listeners copy each field's focus state into a flag. Each
 * field's TextWatcher acts only while its own flag is true, and then fills the six other fields
 * with AppUtil.ride of the typed text and a fixed factor for that pair of units, or blanks them
 * when the text is empty. The fields written by code are not focused, so their watchers see a
 * false flag and do nothing, which stops updates from bouncing between fields. Resuming the screen
 * logs an analytics event and shows a feed ad in the banner container, and pausing cancels that ad
 * by tag.
 */
package com.yl.calculator.functionalutils;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.yl.calculator.R;
import com.yl.calculator.ad.Ad_Feed_Utils;
import com.yl.calculator.app.BaseActivity;
import com.yl.calculator.app.Constant;
import com.yl.calculator.utils.AppUtil;

public class Activity_Time extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_s)
    EditText etS;
    @BindView(R.id.et_min)
    EditText etMin;
    @BindView(R.id.et_h)
    EditText etH;
    @BindView(R.id.et_d)
    EditText etD;
    @BindView(R.id.et_w)
    EditText etW;
    @BindView(R.id.et_m)
    EditText etM;
    @BindView(R.id.et_y)
    EditText etY;
    @BindView(R.id.banner_container)
    FrameLayout mBannerContainer;

    /**
     * One flag per unit field, written only by the listeners in initFocus. A watcher converts only
     * while its own field's flag is true, so text that another watcher sets in an unfocused field
     * does not start a second round of conversion.
     */
    private boolean secondsFocused = false;
    private boolean minutesFocused = false;
    private boolean hoursFocused = false;
    private boolean daysFocused = false;
    private boolean weeksFocused = false;
    private boolean monthsFocused = false;
    private boolean yearsFocused = false;

    /**
     * Supplies this screen's layout resource to BaseActivity.
     */
    @Override
    protected int intiLayout() {
        return R.layout.activity_time;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets dark status-bar text through ImmersionBar before the base class onCreate runs.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        tvTitle.setText("时间转换");
        // Both kinds of listener are attached here, and the flags start false, so no field
        // converts anything until one of them has gained focus.
        initFocus();
        initChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs the "fun_time" event on every resume, then loads a feed ad into the banner
        // container under the tag "time".
        MobclickAgent.onEvent(this, "fun_time");
        new Ad_Feed_Utils().show_ad(this, mBannerContainer, Constant.CSJ_AD_FEED_02, "time");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels ad work by the same "time" tag that onResume used, so the two strings must stay
        // equal for the cancel to match.
        Ad_Feed_Utils.cancelTag("time");
    }
    /**
     * Attaches one TextWatcher per unit field, all built the same way: only afterTextChanged does
     * work, and it checks its field's focus flag, trims the text and writes the other six fields.
     * Each source field has its own set of factors, so adding a unit means a new watcher plus a
     * new target line in each existing one.
     */
    private void initChanged() {
        etS.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the focused field drives conversion. Without this check, typing in seconds
                // would set minutes, whose watcher would rewrite seconds and the rest, and each of
                // those watchers would fire again in turn.
                if (secondsFocused) {
                    String tmp = etS.getText().toString().trim();
                    // Trimmed text that is empty, including input made only of spaces, clears the
                    // other fields instead of converting.
                    if (!TextUtils.isEmpty(tmp)) {
                        // Each target gets AppUtil.ride of the typed text and that unit's factor.
                        // The last two arguments are the same 0 and true in every call in this
                        // class.
                        etMin.setText(AppUtil.ride(tmp, 0.01666666753590107, 0, true));
                        etH.setText(AppUtil.ride(tmp, 0.00027777778450399637, 0, true));
                        etD.setText(AppUtil.ride(tmp, 1.1574074051168282e-05, 0, true));
                        etW.setText(AppUtil.ride(tmp, 1.6534391988898278e-06, 0, true));
                        etM.setText(AppUtil.ride(tmp, 3.858024797409598e-07, 0, true));
                        etY.setText(AppUtil.ride(tmp, 3.1709792125411695e-08, 0, true));
                    } else {
                        etMin.setText("");
                        etH.setText("");
                        etD.setText("");
                        etW.setText("");
                        etM.setText("");
                        etY.setText("");

                    }
                }
            }
        });

        etMin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                if (minutesFocused) {
                    String tmp = etMin.getText().toString().trim();
                    if (!TextUtils.isEmpty(tmp)) {
                        // The factor is 60 for seconds. The hours factor is the same value the
                        // seconds watcher uses for minutes.
                        etS.setText(AppUtil.ride(tmp, 60.00000, 0, true));
                        etH.setText(AppUtil.ride(tmp, 0.01666666753590107, 0, true));
                        etD.setText(AppUtil.ride(tmp, 0.0006944444612599909, 0, true));
                        etW.setText(AppUtil.ride(tmp, 9.920635056914762e-05, 0, true));
                        etM.setText(AppUtil.ride(tmp, 2.3148148102336563e-05, 0, true));
                        etY.setText(AppUtil.ride(tmp, 1.9025875417355564e-06, 0, true));
                    } else {
                        etS.setText("");
                        etH.setText("");
                        etD.setText("");
                        etW.setText("");
                        etM.setText("");
                        etY.setText("");
                    }
                }
            }
        });

        etH.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (hoursFocused) {
                    String tmp = etH.getText().toString().trim();
                    if (!TextUtils.isEmpty(tmp)) {
                        // Hours use 3600 for seconds and 60 for minutes. For example, typing 2
                        // sets the seconds field to the ride result of "2" with 3600.
                        etS.setText(AppUtil.ride(tmp, 3600.00000, 0, true));
                        etMin.setText(AppUtil.ride(tmp, 60.00000, 0, true));
                        etD.setText(AppUtil.ride(tmp, 0.0416666679084301, 0, true));
                        etW.setText(AppUtil.ride(tmp, 0.0059523810632526875, 0, true));
                        etM.setText(AppUtil.ride(tmp, 0.0013888889225199819, 0, true));
                        etY.setText(AppUtil.ride(tmp, 0.00011415525659685954, 0, true));
                    } else {
                        etS.setText("");
                        etMin.setText("");
                        etD.setText("");
                        etW.setText("");
                        etM.setText("");
                        etY.setText("");
                    }
                }
            }
        });

        etD.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (daysFocused) {
                    String tmp = etD.getText().toString().trim();
                    if (!TextUtils.isEmpty(tmp)) {
                        // Day factors build on the hour ones: 86400 = 24 × 3600 seconds, 1440 = 24
                        // × 60 minutes, and 24 hours.
                        etS.setText(AppUtil.ride(tmp, 86400.00000, 0, true));
                        etMin.setText(AppUtil.ride(tmp, 1440.00000, 0, true));
                        etH.setText(AppUtil.ride(tmp, 24.00000, 0, true));
                        etW.setText(AppUtil.ride(tmp, 0.1428571492433548, 0, true));
                        etM.setText(AppUtil.ride(tmp, 0.03333333507180214, 0, true));
                        etY.setText(AppUtil.ride(tmp, 0.002739726100116968, 0, true));
                    } else {
                        etS.setText("");
                        etMin.setText("");
                        etH.setText("");
                        etW.setText("");
                        etM.setText("");
                        etY.setText("");
                    }
                }
            }
        });

        etW.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (weeksFocused) {
                    String tmp = etW.getText().toString().trim();
                    if (!TextUtils.isEmpty(tmp)) {
                        // Week factors are the day factors times 7, for example 7 × 86400 = 604800
                        // seconds and 7 × 24 = 168 hours. Months use 1/4, the inverse of the 4
                        // weeks per month that the months watcher uses.
                        etS.setText(AppUtil.ride(tmp, 604800.00000, 0, true));
                        etMin.setText(AppUtil.ride(tmp, 10080.00000, 0, true));
                        etH.setText(AppUtil.ride(tmp, 168.00000, 0, true));
                        etD.setText(AppUtil.ride(tmp, 7.00000, 0, true));
                        etM.setText(AppUtil.ride(tmp, (double) 1 / 4, 0, true));
                        etY.setText(AppUtil.ride(tmp, 0.01923076994717121, 0, true));
                    } else {
                        etS.setText("");
                        etMin.setText("");
                        etH.setText("");
                        etD.setText("");
                        etM.setText("");
                        etY.setText("");
                    }
                }
            }
        });

        etM.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                if (monthsFocused) {
                    String tmp = etM.getText().toString().trim();
                    if (!TextUtils.isEmpty(tmp)) {
                        // Month factors are the day factors times 30: 30 × 86400 = 2592000
                        // seconds, 30 × 1440 = 43200 minutes and 30 × 24 = 720 hours.
                        etS.setText(AppUtil.ride(tmp, 2592000.00000, 0, true));
                        etMin.setText(AppUtil.ride(tmp, 43200.00000, 0, true));
                        etH.setText(AppUtil.ride(tmp, 720.00000, 0, true));
                        etD.setText(AppUtil.ride(tmp, 30.00000, 0, true));
                        etW.setText(AppUtil.ride(tmp, 4.00000, 0, true));
                        etY.setText(AppUtil.ride(tmp, 0.0833333358168602, 0, true));
                    } else {
                        etS.setText("");
                        etMin.setText("");
                        etH.setText("");
                        etD.setText("");
                        etW.setText("");
                        etY.setText("");
                    }
                }
            }
        });

        etY.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (yearsFocused) {
                    String tmp = etY.getText().toString().trim();
                    if (!TextUtils.isEmpty(tmp)) {
                        // Year factors are the day factors times 365, for example 365 × 24 = 8760
                        // hours. Weeks and months use the whole numbers 52 and 12.
                        etS.setText(AppUtil.ride(tmp, 31536000.00000, 0, true));
                        etMin.setText(AppUtil.ride(tmp, 525600.00000, 0, true));
                        etH.setText(AppUtil.ride(tmp, 8760.00000, 0, true));
                        etD.setText(AppUtil.ride(tmp, 365.00000, 0, true));
                        etW.setText(AppUtil.ride(tmp, 52.00000, 0, true));
                        etM.setText(AppUtil.ride(tmp, 12.00000, 0, true));
                    } else {
                        etS.setText("");
                        etMin.setText("");
                        etH.setText("");
                        etD.setText("");
                        etW.setText("");
                        etM.setText("");
                    }
                }
            }
        });
    }

    /**
     * Each listener mirrors its field's focus state into the matching flag. When focus moves from
     * one field to another, the old flag turns false and the new one true, so only the watcher of
     * the field being typed into acts.
     */
    private void initFocus() {
        etS.setOnFocusChangeListener((view, b) -> {
            secondsFocused = b;
        });
        etMin.setOnFocusChangeListener((view, b) -> {
            minutesFocused = b;
        });
        etH.setOnFocusChangeListener((view, b) -> {
            hoursFocused = b;
        });
        etD.setOnFocusChangeListener((view, b) -> {
            daysFocused = b;
        });
        etW.setOnFocusChangeListener((view, b) -> {
            weeksFocused = b;
        });
        etM.setOnFocusChangeListener((view, b) -> {
            monthsFocused = b;
        });
        etY.setOnFocusChangeListener((view, b) -> {
            yearsFocused = b;
        });
    }

    /**
     * Bound to the back icon by the generated binding, and closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
