/*
 * Wires Fragment_Calculator's fields to its layout: the constructor finds iv_1, iv_2 and
 * view_pager in the source view, stores them in the fragment and routes taps on both images to the
 * fragment's onClick. unbind reverses this and may run only once.
 */
package com.yl.calculator.main.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.calculator.R;

public class Fragment_Calculator_ViewBinding implements Unbinder {
  private Fragment_Calculator target;

  private View iv1ClickView;

  private View iv2ClickView;

  /**
   * Each lookup fails with an exception naming the field if the id is missing from the layout; the
   * two image views are also kept here so their listeners can be removed later.
   */
  public Fragment_Calculator_ViewBinding(final Fragment_Calculator target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_1, "field 'iv1' and method 'onClick'");
    target.iv1 = Utils.castView(view, R.id.iv_1, "field 'iv1'", ImageView.class);
    iv1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_2, "field 'iv2' and method 'onClick'");
    target.iv2 = Utils.castView(view, R.id.iv_2, "field 'iv2'", ImageView.class);
    iv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    Fragment_Calculator target = this.target;
    // Clearing target first makes a repeat call throw instead of nulling fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.iv2 = null;
    target.viewPager = null;

    iv1ClickView.setOnClickListener(null);
    iv1ClickView = null;
    iv2ClickView.setOnClickListener(null);
    iv2ClickView = null;
  }
}
