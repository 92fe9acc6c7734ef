/*
 * Binds Activity_Datecalcu's nine view fields from the given root. Clicks on the back icon and the
 * three date fields all go to the single onClick(View) handler. Each clickable view is found once,
 * cast into its field and kept in a ClickView member so unbind can remove its listener. unbind
 * clears the target, then all fields and listeners, and throws if called again.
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

public class Activity_Datecalcu_ViewBinding implements Unbinder {
  private Activity_Datecalcu target;

  private View ivBackClickView;

  private View tvStartDateClickView;

  private View tvEndDateClickView;

  private View tvBaseDateClickView;

  public Activity_Datecalcu_ViewBinding(Activity_Datecalcu target) {
    // Uses the decor view, so the activity's content must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_Datecalcu_ViewBinding(final Activity_Datecalcu target, View source) {
    this.target = target;

    // view is reused for each clickable lookup, and each result is copied into its own member
    // before the next assignment.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view on, since onClick tells the four sources apart by view id.
        target.onClick(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The date fields are both displayed values and click targets, so castView reuses the view
    // just found.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onClick'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onClick'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // tvDays and tvTargetDate are output-only and get no listener.
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_base_date, "field 'tvBaseDate' and method 'onClick'");
    target.tvBaseDate = Utils.castView(view, R.id.tv_base_date, "field 'tvBaseDate'", TextView.class);
    tvBaseDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // etDays is bound without a listener here; its text watcher is added in the activity's
    // initData.
    target.etDays = Utils.findRequiredViewAsType(source, R.id.et_days, "field 'etDays'", EditText.class);
    target.tvTargetDate = Utils.findRequiredViewAsType(source, R.id.tv_target_date, "field 'tvTargetDate'", TextView.class);
    target.mBannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'mBannerContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    Activity_Datecalcu target = this.target;
    // Stops a second unbind before it reaches the nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvDays = null;
    target.tvBaseDate = null;
    target.etDays = null;
    target.tvTargetDate = null;
    target.mBannerContainer = null;

    // Four listeners are detached, one for each clickable view kept above.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvStartDateClickView.setOnClickListener(null);
    tvStartDateClickView = null;
    tvEndDateClickView.setOnClickListener(null);
    tvEndDateClickView = null;
    tvBaseDateClickView.setOnClickListener(null);
    tvBaseDateClickView = null;
  }
}
