/*
 * ButterKnife binder for the salary tax result screen. It finds the back arrow and nine TextViews
 * in a root view, writes them into the activity's fields and wires the arrow to the no-argument
 * onClick; unbind clears the fields and the listener.
 */
package com.yl.calculator.tax.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.calculator.R;

public class Activity_Salary_Result_ViewBinding implements Unbinder {
  private Activity_Salary_Result target;

  private View ivBackView;

  public Activity_Salary_Result_ViewBinding(Activity_Salary_Result target) {
    // With no root given, it searches the window's decor view, so the content layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_Salary_Result_ViewBinding(final Activity_Salary_Result target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Routes the tap to the no-argument onClick, which finishes the activity.
        target.onClick();
      }
    });
    // Each remaining view is found and cast to TextView in one call, which fails if the view is
    // missing or of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPreTax = Utils.findRequiredViewAsType(source, R.id.tv_pre_tax, "field 'tvPreTax'", TextView.class);
    target.tvSpecialProject = Utils.findRequiredViewAsType(source, R.id.tv_special_project, "field 'tvSpecialProject'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvThisMonthTax = Utils.findRequiredViewAsType(source, R.id.tv_this_month_tax, "field 'tvThisMonthTax'", TextView.class);
    target.tvDeduct = Utils.findRequiredViewAsType(source, R.id.tv_deduct, "field 'tvDeduct'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvThisMonthTax2 = Utils.findRequiredViewAsType(source, R.id.tv_this_month_tax2, "field 'tvThisMonthTax2'", TextView.class);
  }

  @Override
  public void unbind() {
    Activity_Salary_Result target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvNum = null;
    target.tvPreTax = null;
    target.tvSpecialProject = null;
    target.tvRate = null;
    target.tvThisMonthTax = null;
    target.tvDeduct = null;
    target.tvSum = null;
    target.tvThisMonthTax2 = null;

    // Removing the listener drops its hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
