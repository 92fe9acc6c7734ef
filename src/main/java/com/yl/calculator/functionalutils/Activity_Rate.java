/*
 * Converts an amount typed into one of four currency fields (chy, usd, eur and jpy) into the other
 * three, using fixed factors written as literals. Focus listeners set one flag per field and also
 * log each gain and loss of focus. Each field's TextWatcher writes the other fields only while its
 * own flag is true, which keeps the code's own setText calls from triggering further conversions.
 * initData sets the title, logs an analytics event, starts a screen ad helper and then registers
 * the listeners.
 */
package com.yl.calculator.functionalutils;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.yl.calculator.R;
import com.yl.calculator.ad.Ad_Screen_Utils;
import com.yl.calculator.app.BaseActivity;
import com.yl.calculator.utils.AppUtil;
import com.yl.calculator.utils.LogK;

public class Activity_Rate extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_chy)
    EditText etChy;
    @BindView(R.id.et_usd)
    EditText etUsd;
    @BindView(R.id.et_eur)
    EditText etEur;
    @BindView(R.id.et_jpy)
    EditText etJpy;
    /**
     * There is one flag per currency field, and each is true only while its field holds focus. The
     * matching watcher checks its flag before it writes the other three fields.
     */
    private boolean chy = false;
    private boolean usd = false;
    private boolean eur = false;
    private boolean jpy = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //创建模式,顶部状态栏颜色
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_rate;
    }

    @Override
    protected void initData() {
        tvTitle.setText("汇率转换");
        //友盟
        MobclickAgent.onEvent(this, "fun_rate");
        Ad_Screen_Utils ad_screen_utils = new Ad_Screen_Utils();
        // init receives this activity. The helper is not kept in a field after this call.
        ad_screen_utils.init(this);

        initFocus();
        initChanged();
    }

    private void initChanged() {
        etChy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = etChy.getText().toString().trim();
                // Only the field the user is typing in converts. Without this check, the setText
                // calls below would fire the other watchers, and they would write back into etChy.
                if (chy) {
                    // The text is trimmed, so clearing the field or leaving only spaces empties
                    // the other three fields.
                    if (!TextUtils.isEmpty(str)) {
                        // Here AppUtil.ride takes only the text and a factor, without the -1 that
                        // the length screen passes. For example, typing 100 calls ride("100",
                        // 0.143207) for usd.
                        etUsd.setText(AppUtil.ride(str, 0.143207));
                        etEur.setText(AppUtil.ride(str, 0.135044));
                        etJpy.setText(AppUtil.ride(str, 18.95373));
                    } else {
                        etUsd.setText("");
                        etEur.setText("");
                        etJpy.setText("");
                    }
                }
            }
        });
        etUsd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = etUsd.getText().toString().trim();
                if (usd) {
                    if (!TextUtils.isEmpty(str)) {
                        // Each factor is one usd expressed in the target currency, for example
                        // 6.9829 for chy. The factors are literals and are not updated while the
                        // app runs.
                        etChy.setText(AppUtil.ride(str, 6.9829));
                        etEur.setText(AppUtil.ride(str, 0.943));
                        etJpy.setText(AppUtil.ride(str, 132.352));
                    } else {
                        etChy.setText("");
                        etEur.setText("");
                        etJpy.setText("");
                    }
                }
            }
        });
        etEur.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = etEur.getText().toString().trim();
                if (eur) {
                    if (!TextUtils.isEmpty(str)) {
                        // Typing 2 passes "2" with 7.404984 for chy, 1.060445 for usd and
                        // 140.352068 for jpy.
                        etChy.setText(AppUtil.ride(str, 7.404984));
                        etUsd.setText(AppUtil.ride(str, 1.060445));
                        etJpy.setText(AppUtil.ride(str, 140.352068));
                    } else {
                        etChy.setText("");
                        etUsd.setText("");
                        etJpy.setText("");
                    }
                }
            }
        });
        etJpy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = etJpy.getText().toString().trim();
                if (jpy) {
                    if (!TextUtils.isEmpty(str)) {
                        // The jpy factors are literals of their own and are not computed from the
                        // other watchers' factors.
                        etChy.setText(AppUtil.ride(str, 0.05276));
                        etUsd.setText(AppUtil.ride(str, 0.007556));
                        etEur.setText(AppUtil.ride(str, 0.007125));
                    } else {
                        etChy.setText("");
                        etUsd.setText("");
                        etEur.setText("");
                    }
                }
            }
        });


    }

    /**
     * Each listener copies hasFocus into its own flag, then logs whether the field gained or lost
     * focus.
     */
    private void initFocus() {
        etChy.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                chy = hasFocus;
                if (hasFocus) {
                    LogK.e("etChy 获得了焦点");
                } else {
                    LogK.e("etChy 失去了焦点");
                }
            }
        });
        etUsd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                usd = hasFocus;
                if (hasFocus) {
                    LogK.e("etUsd 获得了焦点");
                } else {
                    LogK.e("etUsd 失去了焦点");
                }

            }
        });
        etEur.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                eur = hasFocus;
                if (hasFocus) {
                    LogK.e("etEur 获得了焦点");
                } else {
                    LogK.e("etEur 失去了焦点");
                }

            }
        });
        etJpy.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                jpy = hasFocus;
                if (hasFocus) {
                    LogK.e("etJpy 获得了焦点");
                } else {
                    LogK.e("etJpy 失去了焦点");
                }

            }
        });

    }

    /**
     * The generated Activity_Rate_ViewBinding calls this method when the back button is clicked.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        this.finish();
    }
}
