/*
 * Wires an Activity_Weight instance to views in its layout: the constructor looks up eight views
 * by id, stores them in the activity's fields and attaches a click handler to the back image, and
 * unbind reverses both steps. The binding holds the activity until unbind clears it, so unbind can
 * run only once.
 */
package com.yl.calculator.functionalutils.more;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.calculator.R;

public class Activity_Weight_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the binding as already
   * released.
   */
  private Activity_Weight target;

  /**
   * Kept only so unbind can detach the click listener from the same view the constructor
   * registered it on.
   */
  private View view7f0800ff;

  public Activity_Weight_ViewBinding(Activity_Weight target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_Weight_ViewBinding(final Activity_Weight target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying this description when the id is
    // absent, so a layout without iv_back fails here at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0800ff = view;
    // The debouncing listener ignores further clicks until a runnable it posts on the main thread
    // re-enables them, so rapid repeat taps do not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etKg = Utils.findRequiredViewAsType(source, R.id.et_kg, "field 'etKg'", EditText.class);
    target.etT = Utils.findRequiredViewAsType(source, R.id.et_t, "field 'etT'", EditText.class);
    target.etG = Utils.findRequiredViewAsType(source, R.id.et_g, "field 'etG'", EditText.class);
    target.etLb = Utils.findRequiredViewAsType(source, R.id.et_lb, "field 'etLb'", EditText.class);
    target.etQ = Utils.findRequiredViewAsType(source, R.id.et_q, "field 'etQ'", EditText.class);
    target.mBannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'mBannerContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    Activity_Weight target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etKg = null;
    target.etT = null;
    target.etG = null;
    target.etLb = null;
    target.etQ = null;
    target.mBannerContainer = null;

    // The anonymous listener captured the final target in the constructor, so removing it drops
    // the view's path back to the activity.
    view7f0800ff.setOnClickListener(null);
    view7f0800ff = null;
  }
}
