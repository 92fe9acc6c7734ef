package com.yl.calculator.app;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.yl.calculator.utils.TitleBarUtils;

/**
 * Sets the layout, binds the views, then runs initView and initData. The status bar gets the
 * default from TitleBarUtils unless setImmersionBar(false) was called before super.onCreate.
 */
public abstract class BaseActivity extends FragmentActivity {
    private boolean immersionBar = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // immersionBar is read here. setImmersionBar(false) must run in the subclass before
        // super.onCreate to take effect.
        if (immersionBar) {
            TitleBarUtils.hideTitle(false, this);
        }
        setContentView(intiLayout());
        // Binding needs the content view. initView and initData then run with the fields already
        // bound.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void setImmersionBar(boolean immersionBar) {
        this.immersionBar = immersionBar;
    }

    protected abstract int intiLayout();

    protected abstract void initView();

    protected abstract void initData();
}
