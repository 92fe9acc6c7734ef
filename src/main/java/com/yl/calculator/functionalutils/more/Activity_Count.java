/*
 * Keeps a tap count in memory. The add key increments it, the reset key sets it to 0, and each
 * change is written to tvCount at once. Views come from Activity_Count_ViewBinding. A feed ad is
 * shown on resume and cancelled on pause under the "count" tag.
 */
package com.yl.calculator.functionalutils.more;

import android.os.Bundle;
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
 * A counter: one key adds one, another resets to 0.
 */
public class Activity_Count extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.banner_container)
    FrameLayout mBannerContainer;

    /**
     * Held only in this field. Nothing here saves it, so a new instance of the screen starts again
     * at 0.
     */
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_count;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        tvTitle.setText("计数器");
        // Shows the starting 0 before any tap.
        tvCount.setText(String.valueOf(count));
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onEvent(this, "fun_count");
        // The tag "count" must match the cancelTag call in onPause.
        new Ad_Feed_Utils().show_ad(this, mBannerContainer, Constant.CSJ_AD_FEED_02, "count");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Ad_Feed_Utils.cancelTag("count");
    }

    @OnClick(R.id.tv_add)
    public void onAdd() {
        count++;
        tvCount.setText(String.valueOf(count));
    }

    @OnClick(R.id.tv_reset)
    public void onReset() {
        count = 0;
        tvCount.setText(String.valueOf(count));
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        this.finish();
    }
}
