package com.yl.calculator.functionalutils.more;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

/**
 * Number-base converter: typing in the hexadecimal, decimal, octal or binary field fills the
 * other three; text that is not a number in that base clears them.
 */
public class Activity_Scale extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_sixteen)
    EditText etSixteen;
    @BindView(R.id.et_ten)
    EditText etTen;
    @BindView(R.id.et_eight)
    EditText etEight;
    @BindView(R.id.et_two)
    EditText etTwo;
    @BindView(R.id.banner_container)
    FrameLayout mBannerContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_scale;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        tvTitle.setText("进制转换");
        // Each field has its own watcher with its own radix. The focus check in the watcher keeps
        // these four from triggering each other in a loop.
        etSixteen.addTextChangedListener(new BaseWatcher(etSixteen, 16));
        etTen.addTextChangedListener(new BaseWatcher(etTen, 10));
        etEight.addTextChangedListener(new BaseWatcher(etEight, 8));
        etTwo.addTextChangedListener(new BaseWatcher(etTwo, 2));
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onEvent(Activity_Scale.this, "fun_scale");
        new Ad_Feed_Utils().show_ad(this, mBannerContainer, Constant.CSJ_AD_FEED_02, "scale");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Uses the same tag that show_ad got in onResume.
        Ad_Feed_Utils.cancelTag("scale");
    }

    /**
     * Reads its field in its base and writes the value into the other three fields.
     */
    private class BaseWatcher implements TextWatcher {
        private final EditText source;
        private final int radix;

        BaseWatcher(EditText source, int radix) {
            this.source = source;
            this.radix = radix;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only the field the user is editing drives the conversion, so the programmatic
            // updates of the other fields don't trigger each other.
            if (!source.hasFocus()) {
                return;
            }
            Long value = null;
            try {
                // Any 64-bit signed value parses, including a leading minus sign and hex letters
                // in either case. A value out of range throws and clears the other fields. For
                // example, "ff" in hex gives 255, 377 and 11111111.
                value = Long.parseLong(source.getText().toString().trim(), radix);
            } catch (NumberFormatException e) {
                // empty, or not a number in this base: the other fields are cleared
            }
            show(etSixteen, value, 16);
            show(etTen, value, 10);
            show(etEight, value, 8);
            show(etTwo, value, 2);
        }

        private void show(EditText target, Long value, int targetRadix) {
            if (target != source) {
                // Negative values keep their sign, so -5 shows as "-101" in binary, not as a two's
                // complement. Setting the other fields fires their watchers, which return at once
                // because they lack focus.
                target.setText(value == null ? "" : Long.toString(value, targetRadix).toUpperCase());
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        this.finish();
    }
}
