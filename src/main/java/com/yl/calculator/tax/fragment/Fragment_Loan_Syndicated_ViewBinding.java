/*
 * Connects Fragment_Loan_Syndicated to its layout for ButterKnife. The constructor looks up each
 * annotated view in the given root, requires it to exist and have the expected type, and stores it
 * in the fragment's field. Each of the six clickable views gets a debouncing listener that passes
 * the tapped view to the fragment's onClick, where the view id picks the action. The binding keeps
 * its own references to those views so that unbind can detach their listeners. unbind may run only
 * once; it nulls every fragment field it set.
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

public class Fragment_Loan_Syndicated_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means unbind has already run.
   */
  private Fragment_Loan_Syndicated target;

  /**
   * Clickable views kept only so that unbind can remove their listeners.
   */
  private View llRateView;
  private View llMortgageYearsView;
  private View llFirstRepaymentView;
  private View ivConfirmView;
  private View llMortgageYears2View;
  private View llRate2View;

  /**
   * source is the fragment's inflated root; a missing id or a wrong view type fails here, with the
   * quoted text naming the field.
   */
  public Fragment_Loan_Syndicated_ViewBinding(final Fragment_Loan_Syndicated target,
      View source) {
    this.target = target;

    View view;
    target.etSocialSecurity = Utils.findRequiredViewAsType(source, R.id.et_social_security, "field 'etSocialSecurity'", EditText.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    // A view that is both a field and a click target is found once, cast to the field type, then
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_rate, "field 'llRate' and method 'onClick'");
    target.llRate = Utils.castView(view, R.id.ll_rate, "field 'llRate'", LinearLayout.class);
    llRateView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling doClick, so a double
    // tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMortgageYears = Utils.findRequiredViewAsType(source, R.id.tv_mortgage_years, "field 'tvMortgageYears'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mortgage_years, "field 'llMortgageYears' and method 'onClick'");
    target.llMortgageYears = Utils.castView(view, R.id.ll_mortgage_years, "field 'llMortgageYears'", LinearLayout.class);
    llMortgageYearsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFirstRepayment = Utils.findRequiredViewAsType(source, R.id.tv_first_repayment, "field 'tvFirstRepayment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_first_repayment, "field 'llFirstRepayment' and method 'onClick'");
    target.llFirstRepayment = Utils.castView(view, R.id.ll_first_repayment, "field 'llFirstRepayment'", LinearLayout.class);
    llFirstRepaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm image shares the same onClick; its id selects the submit branch.
    view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'ivConfirm' and method 'onClick'");
    target.ivConfirm = Utils.castView(view, R.id.iv_confirm, "field 'ivConfirm'", ImageView.class);
    ivConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSocialSecurity2 = Utils.findRequiredViewAsType(source, R.id.et_social_security2, "field 'etSocialSecurity2'", EditText.class);
    target.tvMortgageYears2 = Utils.findRequiredViewAsType(source, R.id.tv_mortgage_years2, "field 'tvMortgageYears2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mortgage_years2, "field 'llMortgageYears2' and method 'onClick'");
    target.llMortgageYears2 = Utils.castView(view, R.id.ll_mortgage_years2, "field 'llMortgageYears2'", LinearLayout.class);
    llMortgageYears2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRate2 = Utils.findRequiredViewAsType(source, R.id.tv_rate2, "field 'tvRate2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rate2, "field 'llRate2' and method 'onClick'");
    target.llRate2 = Utils.castView(view, R.id.ll_rate2, "field 'llRate2'", LinearLayout.class);
    llRate2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Fragment_Loan_Syndicated target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the check above.
    this.target = null;

    // Nulling the fields leaves the fragment holding no views once its view is destroyed.
    target.etSocialSecurity = null;
    target.tvRate = null;
    target.llRate = null;
    target.tvMortgageYears = null;
    target.llMortgageYears = null;
    target.tvFirstRepayment = null;
    target.llFirstRepayment = null;
    target.ivConfirm = null;
    target.etSocialSecurity2 = null;
    target.tvMortgageYears2 = null;
    target.llMortgageYears2 = null;
    target.tvRate2 = null;
    target.llRate2 = null;

    // Each listener is detached before its view reference is dropped.
    llRateView.setOnClickListener(null);
    llRateView = null;
    llMortgageYearsView.setOnClickListener(null);
    llMortgageYearsView = null;
    llFirstRepaymentView.setOnClickListener(null);
    llFirstRepaymentView = null;
    ivConfirmView.setOnClickListener(null);
    ivConfirmView = null;
    llMortgageYears2View.setOnClickListener(null);
    llMortgageYears2View = null;
    llRate2View.setOnClickListener(null);
    llRate2View = null;
  }
}
