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

public class Fragment_Loan_Commercial_ViewBinding implements Unbinder {
  private Fragment_Loan_Commercial target;

  private View llRateClickView;

  private View llMortgageYearsClickView;

  private View llFirstRepaymentClickView;

  private View ivConfirmClickView;

  public Fragment_Loan_Commercial_ViewBinding(final Fragment_Loan_Commercial target, View source) {
    this.target = target;

    View view;
    target.etSocialSecurity = Utils.findRequiredViewAsType(source, R.id.et_social_security, "field 'etSocialSecurity'", EditText.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rate, "field 'llRate' and method 'onClick'");
    target.llRate = Utils.castView(view, R.id.ll_rate, "field 'llRate'", LinearLayout.class);
    llRateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvMortgageYears = Utils.findRequiredViewAsType(source, R.id.tv_mortgage_years, "field 'tvMortgageYears'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mortgage_years, "field 'llMortgageYears' and method 'onClick'");
    target.llMortgageYears = Utils.castView(view, R.id.ll_mortgage_years, "field 'llMortgageYears'", LinearLayout.class);
    llMortgageYearsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvFirstRepayment = Utils.findRequiredViewAsType(source, R.id.tv_first_repayment, "field 'tvFirstRepayment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_first_repayment, "field 'llFirstRepayment' and method 'onClick'");
    target.llFirstRepayment = Utils.castView(view, R.id.ll_first_repayment, "field 'llFirstRepayment'", LinearLayout.class);
    llFirstRepaymentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'ivConfirm' and method 'onClick'");
    target.ivConfirm = Utils.castView(view, R.id.iv_confirm, "field 'ivConfirm'", ImageView.class);
    ivConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    Fragment_Loan_Commercial target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSocialSecurity = null;
    target.tvRate = null;
    target.llRate = null;
    target.tvMortgageYears = null;
    target.llMortgageYears = null;
    target.tvFirstRepayment = null;
    target.llFirstRepayment = null;
    target.ivConfirm = null;

    llRateClickView.setOnClickListener(null);
    llRateClickView = null;
    llMortgageYearsClickView.setOnClickListener(null);
    llMortgageYearsClickView = null;
    llFirstRepaymentClickView.setOnClickListener(null);
    llFirstRepaymentClickView = null;
    ivConfirmClickView.setOnClickListener(null);
    ivConfirmClickView = null;
  }
}
