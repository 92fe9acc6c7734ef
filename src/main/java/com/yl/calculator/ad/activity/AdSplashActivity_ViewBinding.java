/*
 * ButterKnife binding for AdSplashActivity that finds the splash container and image by ID,
 * assigns them to the activity's fields and clears them again on unbind.
 */
package com.yl.calculator.ad.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yl.calculator.R;

public class AdSplashActivity_ViewBinding implements Unbinder {
  private AdSplashActivity target;

  public AdSplashActivity_ViewBinding(AdSplashActivity target) {
    // Binds against the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AdSplashActivity_ViewBinding(AdSplashActivity target, View source) {
    this.target = target;

    target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    target.ivSplash = Utils.findRequiredViewAsType(source, R.id.iv_splash, "field 'ivSplash'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdSplashActivity target = this.target;
    // A second unbind throws, since the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSplashContainer = null;
    target.ivSplash = null;
  }
}
