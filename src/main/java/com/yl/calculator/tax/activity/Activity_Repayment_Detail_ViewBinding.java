/*
 * Connects an Activity_Repayment_Detail's back image, title and list fields to views found by id
 * under a root view, sends taps on the back image to its onClick, and clears every binding once in
 * unbind.
 */
package com.yl.calculator.tax.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.calculator.R;

public class Activity_Repayment_Detail_ViewBinding implements Unbinder {
  private Activity_Repayment_Detail target;

  private View ivBackView;

  public Activity_Repayment_Detail_ViewBinding(Activity_Repayment_Detail target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_Repayment_Detail_ViewBinding(final Activity_Repayment_Detail target, View source) {
    this.target = target;

    View view;
    // Throws if iv_back is absent; the text names the field and method that need it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so onClick's id check matches iv_back.
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Activity_Repayment_Detail target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.recyclerView = null;

    // Removing the listener drops its hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
