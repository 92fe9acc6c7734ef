/*
 * Binds a Fragment_Tax's views from a given root: the ViewPager2, the salary and house-loan rows
 * with their icons, ll01 and ll02, and five numbered rows with five icons. Seven rows get click
 * listeners: salary, house loan and ll001 to ll005. All seven call the same onClick(View), so the
 * fragment tells them apart by the clicked view's id. The clickable views are kept in fields so
 * that unbind can remove their listeners. unbind nulls every bound field and may run only once.
 */
package com.yl.calculator.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.calculator.R;

public class Fragment_Tax_ViewBinding implements Unbinder {
  private Fragment_Tax target;

  /**
   * Each ClickView field keeps a view whose listener unbind must remove later. By then the
   * matching field on the fragment has already been nulled, so these fields are the only
   * references left for that step.
   */
  private View llSalaryClickView;

  private View llHouseLoanClickView;

  private View ll001ClickView;

  private View ll002ClickView;

  private View ll003ClickView;

  private View ll004ClickView;

  private View ll005ClickView;

  /**
   * Every id looked up here must exist in source. findRequiredView fails on a missing id, and the
   * quoted description names the field in the error.
   */
  public Fragment_Tax_ViewBinding(final Fragment_Tax target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    // findRequiredView followed by castView, instead of findRequiredViewAsType, keeps the untyped
    // view in hand so the listener can be attached to it and the view stored for unbind.
    view = Utils.findRequiredView(source, R.id.ll_salary, "field 'llSalary' and method 'onClick'");
    target.llSalary = Utils.castView(view, R.id.ll_salary, "field 'llSalary'", LinearLayout.class);
    llSalaryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view passed on is the row the listener sits on, here ll_salary, so onClick
        // can switch on its id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_house_loan, "field 'llHouseLoan' and method 'onClick'");
    target.llHouseLoan = Utils.castView(view, R.id.ll_house_loan, "field 'llHouseLoan'", LinearLayout.class);
    llHouseLoanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The icons and ll01/ll02 get no listeners, so unbind only has to null them.
    target.ivSalary = Utils.findRequiredViewAsType(source, R.id.iv_salary, "field 'ivSalary'", ImageView.class);
    target.ivHouseLoan = Utils.findRequiredViewAsType(source, R.id.iv_house_loan, "field 'ivHouseLoan'", ImageView.class);
    target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll01'", LinearLayout.class);
    target.ll02 = Utils.findRequiredViewAsType(source, R.id.ll_02, "field 'll02'", LinearLayout.class);
    target.iv001 = Utils.findRequiredViewAsType(source, R.id.iv_001, "field 'iv001'", ImageView.class);
    target.iv002 = Utils.findRequiredViewAsType(source, R.id.iv_002, "field 'iv002'", ImageView.class);
    target.iv003 = Utils.findRequiredViewAsType(source, R.id.iv_003, "field 'iv003'", ImageView.class);
    target.iv004 = Utils.findRequiredViewAsType(source, R.id.iv_004, "field 'iv004'", ImageView.class);
    target.iv005 = Utils.findRequiredViewAsType(source, R.id.iv_005, "field 'iv005'", ImageView.class);
    // The five numbered rows repeat the same pattern: look up, cast, keep for unbind, then attach
    // a listener that forwards to the shared onClick.
    view = Utils.findRequiredView(source, R.id.ll_001, "field 'll001' and method 'onClick'");
    target.ll001 = Utils.castView(view, R.id.ll_001, "field 'll001'", LinearLayout.class);
    ll001ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_002, "field 'll002' and method 'onClick'");
    target.ll002 = Utils.castView(view, R.id.ll_002, "field 'll002'", LinearLayout.class);
    ll002ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_003, "field 'll003' and method 'onClick'");
    target.ll003 = Utils.castView(view, R.id.ll_003, "field 'll003'", LinearLayout.class);
    ll003ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_004, "field 'll004' and method 'onClick'");
    target.ll004 = Utils.castView(view, R.id.ll_004, "field 'll004'", LinearLayout.class);
    ll004ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_005, "field 'll005' and method 'onClick'");
    target.ll005 = Utils.castView(view, R.id.ll_005, "field 'll005'", LinearLayout.class);
    ll005ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    Fragment_Tax target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.llSalary = null;
    target.llHouseLoan = null;
    target.ivSalary = null;
    target.ivHouseLoan = null;
    target.ll01 = null;
    target.ll02 = null;
    target.iv001 = null;
    target.iv002 = null;
    target.iv003 = null;
    target.iv004 = null;
    target.iv005 = null;
    target.ll001 = null;
    target.ll002 = null;
    target.ll003 = null;
    target.ll004 = null;
    target.ll005 = null;

    // These calls must come after the fragment's fields were nulled only in the sense that they
    // use the ClickView fields, which still hold the views at this point.
    llSalaryClickView.setOnClickListener(null);
    llSalaryClickView = null;
    llHouseLoanClickView.setOnClickListener(null);
    llHouseLoanClickView = null;
    ll001ClickView.setOnClickListener(null);
    ll001ClickView = null;
    ll002ClickView.setOnClickListener(null);
    ll002ClickView = null;
    ll003ClickView.setOnClickListener(null);
    ll003ClickView = null;
    ll004ClickView.setOnClickListener(null);
    ll004ClickView = null;
    ll005ClickView.setOnClickListener(null);
    ll005ClickView = null;
  }
}
