/*
 * Shows a three-page guide in a ViewPager2 and asks for confirmation before closing when the back
 * key is pressed. onCreate sets the status bar style and then hands off to BaseActivity, which
 * takes its layout from intiLayout. initData dereferences viewPager, so the view must already be
 * bound when it runs.
 */
package com.yl.calculator.main;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.yl.calculator.R;
import com.yl.calculator.ad.view.CustomCancelDialog;
import com.yl.calculator.app.BaseActivity;
import com.yl.calculator.main.adapter.MyFragmentStateAdapter;
import com.yl.calculator.main.fragment.guide.Fragment_Guide_One;
import com.yl.calculator.main.fragment.guide.Fragment_Guide_Three;
import com.yl.calculator.main.fragment.guide.Fragment_Guide_Two;

import java.util.ArrayList;
import java.util.List;

public class Activity_Guide  extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager2 viewPager;
    private boolean mIsExit=false;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate, so the status bar style is set before the base class's
        // onCreate executes.
        setImmersionBar(false);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        List<Fragment> fragmentList=new ArrayList<>();
        fragmentList.add(new Fragment_Guide_One());
        fragmentList.add(new Fragment_Guide_Two());
        fragmentList.add(new Fragment_Guide_Three());
        viewPager.setAdapter(new MyFragmentStateAdapter(getSupportFragmentManager(),getLifecycle(),fragmentList));
        // The list holds exactly three pages, so a limit of three keeps every guide fragment alive
        // while the user moves between them.
        viewPager.setOffscreenPageLimit(3);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, and the activity does not close at once. The dialog can't
        // be dismissed by touching outside it or by pressing back, so only its confirm callback
        // finishes the activity.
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
}
