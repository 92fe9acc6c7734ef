/*
 * Wires Activity_BMI's views by finding each required view under the root and assigning the
 * annotated fields. It routes back and calculate clicks to onClick and onCalculate. unbind
 * reverses this once, nulling the fields and detaching both listeners.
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

public class Activity_BMI_ViewBinding implements Unbinder {
  private Activity_BMI target;

  private View ivBackClickView;

  private View tvCalculateClickView;

  public Activity_BMI_ViewBinding(Activity_BMI target) {
    // The window's decor view is the search root, so the layout must already be set when this
    // runs, or findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_BMI_ViewBinding(final Activity_BMI target, View source) {
    this.target = target;

    View view;
    // iv_back is both a field and a click target, so it is found once, cast for the field and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes before the previous one's
    // re-enable has run on the main thread, so a double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", EditText.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.mBannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'mBannerContainer'", FrameLayout.class);
    // tv_calculate has a handler but no field, so it is kept only to clear its listener later.
    view = Utils.findRequiredView(source, R.id.tv_calculate, "method 'onCalculate'");
    tvCalculateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCalculate();
      }
    });
  }

  @Override
  public void unbind() {
    Activity_BMI target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etHeight = null;
    target.etWeight = null;
    target.tvResult = null;
    target.mBannerContainer = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvCalculateClickView.setOnClickListener(null);
    tvCalculateClickView = null;
  }
}
