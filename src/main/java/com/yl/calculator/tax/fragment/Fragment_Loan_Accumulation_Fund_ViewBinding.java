/*
 * Binds the fragment's annotated view fields to views found by id in the inflated layout, and
 * routes clicks on the four clickable views to the fragment's onClick. The constructor does all
 * lookups and listener setup. unbind nulls the fragment's fields and detaches every listener. A
 * second unbind throws, because target is already null.
 */
package com.yl.calculator.tax.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.calculator.R;

public class Fragment_Loan_Accumulation_Fund_ViewBinding implements Unbinder {
  private Fragment_Loan_Accumulation_Fund target;

  /**
   * Kept only so unbind can remove the listeners set on these views.
   */
  private View rateClickView;
  private View mortgageYearsClickView;
  private View firstRepaymentClickView;
  private View confirmClickView;

  public Fragment_Loan_Accumulation_Fund_ViewBinding(final Fragment_Loan_Accumulation_Fund target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, using the
    // description text to name the field.
    target.etSocialSecurity = Utils.findRequiredViewAsType(source, R.id.et_social_security, "field 'etSocialSecurity'", EditText.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.ll_rate, "field 'llRate' and method 'onClick'");
    target.llRate = Utils.castView(view, R.id.ll_rate, "field 'llRate'", LinearLayout.class);
    rateClickView = view;
    // The debouncing listener ignores further clicks on any such listener until the main thread
    // runs its re-enable step. It then passes the view to onClick, which switches on the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMortgageYears = Utils.findRequiredViewAsType(source, R.id.tv_mortgage_years, "field 'tvMortgageYears'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mortgage_years, "field 'llMortgageYears' and method 'onClick'");
    target.llMortgageYears = Utils.castView(view, R.id.ll_mortgage_years, "field 'llMortgageYears'", LinearLayout.class);
    mortgageYearsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFirstRepayment = Utils.findRequiredViewAsType(source, R.id.tv_first_repayment, "field 'tvFirstRepayment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_first_repayment, "field 'llFirstRepayment' and method 'onClick'");
    target.llFirstRepayment = Utils.castView(view, R.id.ll_first_repayment, "field 'llFirstRepayment'", LinearLayout.class);
    firstRepaymentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'ivConfirm' and method 'onClick'");
    target.ivConfirm = Utils.castView(view, R.id.iv_confirm, "field 'ivConfirm'", ImageView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Fragment_Loan_Accumulation_Fund target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other fields makes any later unbind fail at the check above.
    this.target = null;

    target.etSocialSecurity = null;
    target.tvRate = null;
    target.llRate = null;
    target.tvMortgageYears = null;
    target.llMortgageYears = null;
    target.tvFirstRepayment = null;
    target.llFirstRepayment = null;
    target.ivConfirm = null;

    // Detaching the listeners stops the views from calling onClick on the fragment after unbind.
    rateClickView.setOnClickListener(null);
    rateClickView = null;
    mortgageYearsClickView.setOnClickListener(null);
    mortgageYearsClickView = null;
    firstRepaymentClickView.setOnClickListener(null);
    firstRepaymentClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
