/*
 * Hosts four main screens in a ViewPager2 with swiping turned off, so the page changes only when
 * one of four bottom icons is tapped. A tap sets the current item, and the page callback
 * registered in initData then swaps the icons so that only the selected one shows its checked
 * image. onResume finishes the activity when a shared static flag is set, clearing the flag first.
 * The back key opens a confirmation dialog, and the activity finishes only through that dialog's
 * callback.
 */
package com.yl.calculator.main;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.yl.calculator.R;
import com.yl.calculator.ad.view.CustomCancelDialog;
import com.yl.calculator.app.BaseActivity;
import com.yl.calculator.app.Constant;
import com.yl.calculator.main.adapter.MyFragmentStateAdapter;
import com.yl.calculator.main.fragment.Fragment_Calculator;
import com.yl.calculator.main.fragment.Fragment_Functionalutils;
import com.yl.calculator.main.fragment.Fragment_Mine;
import com.yl.calculator.main.fragment.Fragment_Tax;

import java.util.ArrayList;
import java.util.List;

public class Activity_Main  extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager2 viewPager;
    /**
     * Filled in initData. Its order fixes page indices 0 to 3 (calculator, utils, tax, mine),
     * which onClick and the page callback both assume.
     */
    List<Fragment> fragmentList;

    @BindView(R.id.iv_1)
    ImageView iv1;

    @BindView(R.id.iv_2)
    ImageView iv2;

    @BindView(R.id.iv_3)
    ImageView iv3;

    @BindView(R.id.iv_4)
    ImageView iv4;
    private boolean mIsExit=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the status bar style is in place before the base class's
        // onCreate runs.
        setImmersionBar(false);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        fragmentList=new ArrayList<>();
        fragmentList.add(new Fragment_Calculator());
        fragmentList.add(new Fragment_Functionalutils());
        fragmentList.add(new Fragment_Tax());
        fragmentList.add(new Fragment_Mine());
        viewPager.setAdapter(new MyFragmentStateAdapter(getSupportFragmentManager(),getLifecycle(),fragmentList));
        // Icons are changed only in this callback and not in onClick, so they follow whatever sets
        // the current page.
        viewPager.registerOnPageChangeCallback(PagerChangeListener());
        //设置不允许滑动
        viewPager.setUserInputEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before finishing, so the exit happens once. Without that, a later
        // instance reaching onResume would close as well.
        if (Constant.ISKILLAPP){
            Constant.ISKILLAPP=false;
            finish();
        }
    }
    @OnClick({R.id.iv_1,R.id.iv_2,R.id.iv_3,R.id.iv_4})
    public void onClick(View view) {
        // Each icon maps to the page at the same position in fragmentList. For example, tapping
        // iv_3 sets item 2, and onPageSelected(2) then shows the tax icon checked.
        switch (view.getId()) {
            case R.id.iv_1:
                viewPager.setCurrentItem(0);
                break;
            case R.id.iv_2:
                viewPager.setCurrentItem(1);
                break;
            case R.id.iv_3:
                viewPager.setCurrentItem(2);
                break;
            case R.id.iv_4:
                viewPager.setCurrentItem(3);
                break;
        }
    }

    /**
     * Every case sets all four icons, so the previously checked image is always replaced. A
     * position outside 0 to 3 leaves the icons unchanged.
     */
    private ViewPager2.OnPageChangeCallback PagerChangeListener() {
        return new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switch (position){
                    case 0:
                        iv1.setImageDrawable(getDrawable(R.mipmap.image_bottom_calculator_checked));
                        iv2.setImageDrawable(getDrawable(R.mipmap.image_bottom_utils));
                        iv3.setImageDrawable(getDrawable(R.mipmap.image_bottom_tax));
                        iv4.setImageDrawable(getDrawable(R.mipmap.image_bottom_mine));
                        break;
                    case 1:
                        iv1.setImageDrawable(getDrawable(R.mipmap.image_bottom_calculator));
                        iv2.setImageDrawable(getDrawable(R.mipmap.image_bottom_utils_checked));
                        iv3.setImageDrawable(getDrawable(R.mipmap.image_bottom_tax));
                        iv4.setImageDrawable(getDrawable(R.mipmap.image_bottom_mine));
                        break;
                    case 2:
                        iv1.setImageDrawable(getDrawable(R.mipmap.image_bottom_calculator));
                        iv2.setImageDrawable(getDrawable(R.mipmap.image_bottom_utils));
                        iv3.setImageDrawable(getDrawable(R.mipmap.image_bottom_tax_checked));
                        iv4.setImageDrawable(getDrawable(R.mipmap.image_bottom_mine));
                        break;
                    case 3:
                        iv1.setImageDrawable(getDrawable(R.mipmap.image_bottom_calculator));
                        iv2.setImageDrawable(getDrawable(R.mipmap.image_bottom_utils));
                        iv3.setImageDrawable(getDrawable(R.mipmap.image_bottom_tax));
                        iv4.setImageDrawable(getDrawable(R.mipmap.image_bottom_mine_checked));
                        break;
                }
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed. The dialog can't be dismissed by touching outside it or by pressing
        // back, so only its confirm callback finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            CustomCancelDialog dialog = new CustomCancelDialog(this, "确认退出？", new CustomCancelDialog.Listener() {
                @Override
                public void callBack() {
                    finish();
                }
            });
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
