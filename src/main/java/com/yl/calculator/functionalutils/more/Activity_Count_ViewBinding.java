/*
 * Connects Activity_Count to its layout by finding the four fields' views in the given root. It
 * attaches debounced listeners that call onClick, onAdd and onReset, and keeps the three clicked
 * views so unbind can detach them. unbind may run once: it clears the target first, then every
 * field and listener.
 */
package com.yl.calculator.functionalutils.more;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.calculator.R;

public class Activity_Count_ViewBinding implements Unbinder {
  private Activity_Count target;

  private View ivBackClickView;

  private View tvAddClickView;

  private View tvResetClickView;

  public Activity_Count_ViewBinding(Activity_Count target) {
    // Convenience form that uses the activity's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_Count_ViewBinding(final Activity_Count target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, so a missing view's error says which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.mBannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'mBannerContainer'", FrameLayout.class);
    // tv_add and tv_reset are bound only for their clicks, so the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onAdd'");
    tvAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onReset'");
    tvResetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onReset();
      }
    });
  }

  @Override
  public void unbind() {
    Activity_Count target = this.target;
    // Guards against a repeat call, which would otherwise reach the already-nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvCount = null;
    target.mBannerContainer = null;

    // Detaching the listeners stops the views from keeping the activity reachable after unbind.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvAddClickView.setOnClickListener(null);
    tvAddClickView = null;
    tvResetClickView.setOnClickListener(null);
    tvResetClickView = null;
  }
}
