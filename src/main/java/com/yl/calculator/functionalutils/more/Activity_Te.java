/*
 * Runs a five-field conversion screen. Whatever the user types into one EditText is converted into
 * the other four through AppUtil.te, keyed by a string that names the source and target fields.
 * Focus listeners keep one boolean per field equal to whether that field has focus. Each text
 * watcher acts only when its own flag is set. initData sets the title and installs both sets of
 * listeners. onResume shows a banner ad under the tag "te", and onPause cancels it.
 */
package com.yl.calculator.functionalutils.more;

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

public class Activity_Te extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_s)
    EditText etS;
    @BindView(R.id.et_h)
    EditText etH;
    @BindView(R.id.et_k)
    EditText etK;
    @BindView(R.id.et_l)
    EditText etL;
    @BindView(R.id.et_lie)
    EditText etLie;
    @BindView(R.id.banner_container)
    FrameLayout mBannerContainer;

    // Focus flags: only the field the user is editing drives the conversion,
    // so programmatic updates of the other fields don't trigger each other.
    private boolean s;
    private boolean h;
    private boolean k;
    private boolean l;
    private boolean lie;

    {
        // All five flags start false, so no watcher converts anything until a field has gained
        // focus. Text placed in an unfocused field is never propagated.
        s = false;
        h = false;
        k = false;
        l = false;
        lie = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ImmersionBar is set up before super.onCreate, so the dark status-bar text setting is
        // already applied when the base class's onCreate runs.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int intiLayout() {
        // Every id bound by Activity_Te_ViewBinding (et_s, et_h, et_k, et_l, et_lie, tv_title,
        // iv_back, banner_container) must exist in this layout, or binding throws.
        return R.layout.activity_te;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        tvTitle.setText("温度转换");
        // Both helpers dereference the bound EditTexts, so they work only after the views are
        // bound. If they are called earlier, they hit null fields.
        initFocus();
        initChanged();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics event "fun_te" is sent on every resume, including returns from the
        // background, not only the first open.
        MobclickAgent.onEvent(Activity_Te.this, "fun_te");
        // A new Ad_Feed_Utils loads into mBannerContainer on each resume. The tag "te" must match
        // the one onPause cancels.
        new Ad_Feed_Utils().show_ad(this,mBannerContainer, Constant.CSJ_AD_FEED_02,"te");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Ad_Feed_Utils.cancelTag("te");
    }

    /**
     * Installs one TextWatcher per field. Each watcher reads its own field's trimmed text. If the
     * text is non-empty, it writes four values from AppUtil.te, keyed "<source>_<target>" after
     * the field names. If it is empty, it clears the other four fields.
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

                // The callback parameter s hides the boolean field s, hence the qualified name.
                // Example: typing "30" into focused etS passes this check and fills etH, etK, etL
                // and etLie. Each of those setText calls reaches a watcher whose flag is false, so
                // that watcher writes nothing back.
                if (Activity_Te.this.s) {
                    // Trimming means input made only of spaces counts as empty and takes the
                    // clearing branch below.
                    String trim = etS.getText().toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        etH.setText(AppUtil.te("s_h", trim));
                        etK.setText(AppUtil.te("s_k", trim));
                        etL.setText(AppUtil.te("s_l", trim));
                        etLie.setText(AppUtil.te("s_lie", trim));
                    } else {
                        etH.setText("");
                        etK.setText("");
                        etL.setText("");
                        etLie.setText("");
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

                // The etH watcher follows the same pattern with keys prefixed "h_". It runs only
                // while etH holds focus.
                if (Activity_Te.this.h) {
                    String trim = etH.getText().toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        etS.setText(AppUtil.te("h_s", trim));
                        etK.setText(AppUtil.te("h_k", trim));
                        etL.setText(AppUtil.te("h_l", trim));
                        etLie.setText(AppUtil.te("h_lie", trim));
                    } else {
                        etS.setText("");
                        etK.setText("");
                        etL.setText("");
                        etLie.setText("");
                    }
                }
            }
        });
        etK.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Keys "k_s", "k_h", "k_l" and "k_lie" turn etK's text into the other four values.
                if (Activity_Te.this.k) {
                    String trim = etK.getText().toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        etS.setText(AppUtil.te("k_s", trim));
                        etH.setText(AppUtil.te("k_h", trim));
                        etL.setText(AppUtil.te("k_l", trim));
                        etLie.setText(AppUtil.te("k_lie", trim));
                    } else {
                        etS.setText("");
                        etH.setText("");
                        etL.setText("");
                        etLie.setText("");
                    }
                }
            }
        });
        etL.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Keys "l_s", "l_h", "l_k" and "l_lie" turn etL's text into the other four values.
                // The watcher acts only while l is true.
                if (Activity_Te.this.l) {
                    String trim = etL.getText().toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        etS.setText(AppUtil.te("l_s", trim));
                        etH.setText(AppUtil.te("l_h", trim));
                        etK.setText(AppUtil.te("l_k", trim));
                        etLie.setText(AppUtil.te("l_lie", trim));
                    } else {
                        etS.setText("");
                        etH.setText("");
                        etK.setText("");
                        etLie.setText("");
                    }
                }
            }
        });
        etLie.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The etLie watcher closes the set: its keys run "lie_s" through "lie_l". It runs
                // only while etLie holds focus.
                if (Activity_Te.this.lie) {
                    String trim = etLie.getText().toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        etS.setText(AppUtil.te("lie_s", trim));
                        etH.setText(AppUtil.te("lie_h", trim));
                        etK.setText(AppUtil.te("lie_k", trim));
                        etL.setText(AppUtil.te("lie_l", trim));
                    } else {
                        etS.setText("");
                        etH.setText("");
                        etK.setText("");
                        etL.setText("");
                    }
                }
            }
        });
    }

    /**
     * Each listener copies hasFocus straight into its flag. When a field loses focus, its flag
     * drops back to false, and its watcher stops converting.
     */
    private void initFocus() {
        etS.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Activity_Te.this.s = hasFocus;
            }
        });
        etH.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Activity_Te.this.h = hasFocus;
            }
        });
        etK.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Activity_Te.this.k = hasFocus;
            }
        });
        etL.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Activity_Te.this.l = hasFocus;
            }
        });
        etLie.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Activity_Te.this.lie = hasFocus;
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        // Bound to iv_back by Activity_Te_ViewBinding. finish closes the screen, and the resulting
        // onPause cancels the "te" ad.
        this.finish();

    }
}
