/*
 * Binds the splash layout's container and image views to Activity_Splash's fields and clears them
 * again on unbind. A missing view or wrong type makes findRequiredViewAsType throw an exception at
 * bind time.
 */
package com.yl.calculator.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yl.calculator.R;

public class Activity_Splash_ViewBinding implements Unbinder {
  private Activity_Splash target;

  public Activity_Splash_ViewBinding(Activity_Splash target) {
    // Without a source view, it looks the views up from the window's decor view, which holds the
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_Splash_ViewBinding(Activity_Splash target, View source) {
    this.target = target;

    target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    target.ivSplash = Utils.findRequiredViewAsType(source, R.id.iv_splash, "field 'ivSplash'", ImageView.class);
  }

  @Override
  public void unbind() {
    Activity_Splash target = this.target;
    // Unbinding twice throws; target is nulled first so later calls hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSplashContainer = null;
    target.ivSplash = null;
  }
}
