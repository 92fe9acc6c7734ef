/*
 * Converts a length typed into one of five fields (centimetres, metres, kilometres, decimetres and
 * feet) into the other four as the user types. Focus listeners record which field the user is in.
 * Each field's TextWatcher writes the other fields only while its own flag is set, so text that
 * the code writes into the other fields does not start another round of conversion. initData sets
 * the title and registers both kinds of listener. onResume shows a feed ad in the banner container
 * under the tag "length", and onPause cancels it by that tag.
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

public class Activity_Length extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_cm)
    EditText etCm;
    @BindView(R.id.et_m)
    EditText etM;
    @BindView(R.id.et_km)
    EditText etKm;
    @BindView(R.id.et_dm)
    EditText etDm;
    @BindView(R.id.et_ft)
    EditText etFt;

    @BindView(R.id.banner_container)
    FrameLayout mBannerContainer;
    /**
     * There is one flag per input field, and each is true only while its field holds focus.
     * initFocus sets them, and the matching watcher in initChanged reads them to tell typing by
     * the user from text written by another watcher.
     */
    private boolean cm = false;
    private boolean m = false;
    private boolean km = false;
    private boolean dm = false;
    private boolean ft = false;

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
        return R.layout.activity_length;
    }

    @Override
    protected void initData() {
        tvTitle.setText("长度转换");
        // Both calls only register listeners, so no conversion runs until the user focuses a field
        // and edits it.
        initFocus();
        initChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟
        MobclickAgent.onEvent(this, "fun_length");
        //初始化广告
        Ad_Feed_Utils ad_feed_utils = new Ad_Feed_Utils();
        // A new helper is created on each resume. The "length" tag passed here is the one onPause
        // cancels, so the two strings must stay equal.
        ad_feed_utils.show_ad(Activity_Length.this, mBannerContainer, Constant.CSJ_AD_FEED_02, "length");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels the ad shown in onResume, using the same tag.
        Ad_Feed_Utils.cancelTag("length");
    }

    private void initChanged() {
        etCm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the focused field converts. The setText calls below fire the other fields'
                // watchers, and those watchers do nothing because their flags are false. Without
                // this check, etM's watcher would write back into etCm and the others, and the
                // writes would keep bouncing between fields.
                if (cm) {
                    String str = etCm.getText().toString().trim();
                    // The text is trimmed, so a field holding only spaces counts as empty and
                    // clears the other four fields instead of being converted.
                    if (!TextUtils.isEmpty(str)) {
                        // Each target gets the factor from centimetres to its own unit. For
                        // example, typing 250 calls ride("250", 0.01, -1) for metres and
                        // ride("250", 0.00001, -1) for kilometres. The -1 is passed to
                        // AppUtil.ride as it stands.
                        etM.setText(AppUtil.ride(str, 0.01, -1));
                        etKm.setText(AppUtil.ride(str, 0.00001, -1));
                        etDm.setText(AppUtil.ride(str, 0.1, -1));
                        etFt.setText(AppUtil.ride(str, 0.0328084, -1));
                    } else {
                        etM.setText("");
                        etKm.setText("");
                        etDm.setText("");
                        etFt.setText("");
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
                // Unlike the cm watcher, this one reads the text before the focus check, but the
                // text is only used when m is true.
                String str = etM.getText().toString().trim();
                if (m) {
                    if (!TextUtils.isEmpty(str)) {
                        // These factors are the cm watcher's factors seen from metres. For
                        // example, 100.0 here and 0.01 in the cm watcher are reciprocals, as are
                        // 0.001 and 1000.0 between metres and kilometres.
                        etCm.setText(AppUtil.ride(str, 100.0, -1));
                        etKm.setText(AppUtil.ride(str, 0.001, -1));
                        etDm.setText(AppUtil.ride(str, 10.0, -1));
                        etFt.setText(AppUtil.ride(str, 3.2808399, -1));
                    } else {
                        etCm.setText("");
                        etKm.setText("");
                        etDm.setText("");
                        etFt.setText("");
                    }
                }
            }
        });
        etKm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = etKm.getText().toString().trim();
                if (km) {
                    if (!TextUtils.isEmpty(str)) {
                        // Typing 2 km passes "2" with 100000.0 for cm, 1000.0 for m, 10000.0 for
                        // dm and 3280.839895 for ft.
                        etCm.setText(AppUtil.ride(str, 100000.0, -1));
                        etM.setText(AppUtil.ride(str, 1000.0, -1));
                        etDm.setText(AppUtil.ride(str, 10000.0, -1));
                        etFt.setText(AppUtil.ride(str, 3280.839895, -1));
                    } else {
                        etCm.setText("");
                        etM.setText("");
                        etDm.setText("");
                        etFt.setText("");
                    }
                }
            }
        });
        etDm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = etDm.getText().toString().trim();
                if (dm) {
                    if (!TextUtils.isEmpty(str)) {
                        // Decimetres sit between centimetres and metres, so the factors are 10.0
                        // for cm and 0.1 for m.
                        etCm.setText(AppUtil.ride(str, 10.0, -1));
                        etM.setText(AppUtil.ride(str, 0.1, -1));
                        etKm.setText(AppUtil.ride(str, 0.0001, -1));
                        etFt.setText(AppUtil.ride(str, 0.328084, -1));
                    } else {
                        etCm.setText("");
                        etM.setText("");
                        etKm.setText("");
                        etFt.setText("");
                    }
                }
            }
        });
        etFt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = etFt.getText().toString().trim();
                if (ft) {
                    if (!TextUtils.isEmpty(str)) {
                        // Every factor here is 0.3048 m per foot scaled to the target unit: times
                        // 100 gives 30.48 for cm, times 10 gives 3.048 for dm, and divided by 1000
                        // gives 0.0003048 for km.
                        etCm.setText(AppUtil.ride(str, 30.48, -1));
                        etM.setText(AppUtil.ride(str, 0.3048, -1));
                        etKm.setText(AppUtil.ride(str, 0.0003048, -1));
                        etDm.setText(AppUtil.ride(str, 3.048, -1));
                    } else {
                        etCm.setText("");
                        etM.setText("");
                        etKm.setText("");
                        etDm.setText("");
                    }
                }
            }
        });


    }

    /**
     * Each listener copies hasFocus into its own field's flag. When focus moves, the old field's
     * flag turns false and the new field's flag turns true.
     */
    private void initFocus() {
        etCm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                cm = hasFocus;
            }
        });
        etM.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                m = hasFocus;
            }
        });
        etKm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                km = hasFocus;
            }
        });
        etDm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                dm = hasFocus;
            }
        });
        etFt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ft = hasFocus;
            }
        });

    }


    /**
     * The generated Activity_Length_ViewBinding calls this method when the back button is clicked.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        this.finish();
    }
}
