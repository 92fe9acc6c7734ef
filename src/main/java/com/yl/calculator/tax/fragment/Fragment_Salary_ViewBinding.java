/*
 * Connects Fragment_Salary's view fields and its onClick method to the views of an inflated
 * layout. The constructor looks up each id in the source view, casts it and stores it on the
 * target. For the six clickable ids it also keeps the view and attaches a listener that forwards
 * to target.onClick. unbind reverses this by nulling every target field and detaching and
 * forgetting every stored listener, and it may run only once per binding.
 */
package com.yl.calculator.tax.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.calculator.R;

public class Fragment_Salary_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private Fragment_Salary target;

  /**
   * Kept only so unbind can remove the listener; the five view fields below serve the same purpose
   * for their ids.
   */
  private View tvTimeLimitView;
  private View tvToSpecialProjectView;
  private View ivConfirmView;
  private View ivAddressView;
  private View tvAddressView;
  private View tvCutAddView;

  @UiThread
  public Fragment_Salary_ViewBinding(final Fragment_Salary target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or has another type, and the quoted text
    // names the field in that error.
    target.etSalary = Utils.findRequiredViewAsType(source, R.id.et_salary, "field 'etSalary'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_time_limit, "field 'tvTimeLimit' and method 'onClick'");
    target.tvTimeLimit = Utils.castView(view, R.id.tv_time_limit, "field 'tvTimeLimit'", TextView.class);
    tvTimeLimitView = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its reset, so a
    // quick double tap does not call onClick twice, for example starting two result screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPersonage = Utils.findRequiredViewAsType(source, R.id.et_personage, "field 'etPersonage'", EditText.class);
    target.etSocialSecurity = Utils.findRequiredViewAsType(source, R.id.et_social_security, "field 'etSocialSecurity'", EditText.class);
    target.etReservedFunds = Utils.findRequiredViewAsType(source, R.id.et_reserved_funds, "field 'etReservedFunds'", EditText.class);
    target.tvSpecialProject = Utils.findRequiredViewAsType(source, R.id.tv_special_project, "field 'tvSpecialProject'", TextView.class);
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
    Fragment_Salary target = this.target;
    // A second call fails here instead of dereferencing listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above trips on any later call.
    this.target = null;

    target.etSalary = null;
    target.tvTimeLimit = null;
    target.etPersonage = null;
    target.etSocialSecurity = null;
    target.etReservedFunds = null;
    target.tvSpecialProject = null;
    target.tvToSpecialProject = null;
    target.ivConfirm = null;
    target.ivAddress = null;
    target.tvAddress = null;
    target.tvCutAdd = null;

    // Removing the listener drops the reference each anonymous listener holds to the fragment.
    tvTimeLimitView.setOnClickListener(null);
    tvTimeLimitView = null;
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
