/*
 * Connects Fragment_Salary_Year's annotated fields to its inflated view for ButterKnife. The
 * constructor looks up each id, casts it into the matching fragment field, and sends clicks on
 * five of the views to the fragment's single onClick, which tells them apart by id. Those five
 * views are kept here so unbind can detach their listeners after nulling the fragment's view
 * fields. Each binding can be unbound once.
 */
package com.yl.calculator.tax.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.calculator.R;

public class Fragment_Salary_Year_ViewBinding implements Unbinder {
  /**
   * Fragment being filled; unbind sets it to null to mark the binding cleared.
   */
  private Fragment_Salary_Year target;

  /**
   * Kept only so unbind can remove the click listeners set on these views.
   */
  private View tvToSpecialProjectView;
  private View ivConfirmView;
  private View ivAddressView;
  private View tvAddressView;
  private View tvCutAddView;

  public Fragment_Salary_Year_ViewBinding(Fragment_Salary_Year target, View source) {
    this.target = target;

    // When the id is missing or has the wrong type, the lookup throws a message naming the given
    // field, so a layout mismatch shows up at bind time.
    target.etSalary = Utils.findRequiredViewAsType(source, R.id.et_salary, "field 'etSalary'", EditText.class);
    target.etPersonage = Utils.findRequiredViewAsType(source, R.id.et_personage, "field 'etPersonage'", EditText.class);
    target.etSocialSecurity = Utils.findRequiredViewAsType(source, R.id.et_social_security, "field 'etSocialSecurity'", EditText.class);
    target.etReservedFunds = Utils.findRequiredViewAsType(source, R.id.et_reserved_funds, "field 'etReservedFunds'", EditText.class);
    target.tvSpecialProject = Utils.findRequiredViewAsType(source, R.id.tv_special_project, "field 'tvSpecialProject'", TextView.class);
    View view;
    // A view that both fills a field and takes clicks is found once and then cast, so one lookup
    // serves both; the debouncing listener ignores a click that follows another too closely.
    view = Utils.findRequiredView(source, R.id.tv_to_special_project, "field 'tvToSpecialProject' and method 'onClick'");
    target.tvToSpecialProject = Utils.castView(view, R.id.tv_to_special_project, "field 'tvToSpecialProject'", TextView.class);
    tvToSpecialProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'ivConfirm' and method 'onClick'");
    target.ivConfirm = Utils.castView(view, R.id.iv_confirm, "field 'ivConfirm'", ImageView.class);
    ivConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_address, "field 'ivAddress' and method 'onClick'");
    target.ivAddress = Utils.castView(view, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    ivAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cut_add, "field 'tvCutAdd' and method 'onClick'");
    target.tvCutAdd = Utils.castView(view, R.id.tv_cut_add, "field 'tvCutAdd'", TextView.class);
    tvCutAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Fragment_Salary_Year target = this.target;
    // Nulling target first makes a second call fail with IllegalStateException instead of touching
    // views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSalary = null;
    target.etPersonage = null;
    target.etSocialSecurity = null;
    target.etReservedFunds = null;
    target.tvSpecialProject = null;
    target.tvToSpecialProject = null;
    target.ivConfirm = null;
    target.ivAddress = null;
    target.tvAddress = null;
    target.tvCutAdd = null;

    // Removing the listeners leaves the views holding no callbacks into the fragment.
    tvToSpecialProjectView.setOnClickListener(null);
    tvToSpecialProjectView = null;
    ivConfirmView.setOnClickListener(null);
    ivConfirmView = null;
    ivAddressView.setOnClickListener(null);
    ivAddressView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvCutAddView.setOnClickListener(null);
    tvCutAddView = null;
  }
}
