/*
 * Binds the guide screen's ViewPager2 into Activity_Guide's field and clears it on unbind. The
 * one-argument constructor searches the window's decor view, and unbind may run only once, because
 * a second call throws IllegalStateException.
 */
package com.yl.calculator.main;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yl.calculator.R;

public class Activity_Guide_ViewBinding implements Unbinder {
  private Activity_Guide target;

  public Activity_Guide_ViewBinding(Activity_Guide target) {
    this(target, target.getWindow().getDecorView());
  }

  public Activity_Guide_ViewBinding(Activity_Guide target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    Activity_Guide target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
