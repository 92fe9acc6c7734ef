/*
 * Connects Fragment_Mine to its inflated layout. The constructor finds each required view by id,
 * stores it in the fragment's fields, and gives five rows click listeners that call the fragment's
 * onClick. unbind undoes this: it clears the fragment's fields, removes the listeners, and can run
 * only once.
 */
package com.yl.calculator.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.calculator.R;

public class Fragment_Mine_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared and makes a second unbind
   * throw.
   */
  private Fragment_Mine target;

  /**
   * A private reference to each clickable view is kept so that unbind can still remove its
   * listener after it has nulled the fragment's fields.
   */
  private View llProblemFeedbackView;

  private View llPrivacyPolicyView;

  private View llUserAgreementView;

  private View llRevocationPermissionView;

  private View llRecallAuthorizationView;

  public Fragment_Mine_ViewBinding(final Fragment_Mine target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field description if the layout has no view with this id or the view
    // is not a LinearLayout, so a missing or mistyped layout is caught here at bind time.
    target.llVersionNumber = Utils.findRequiredViewAsType(source, R.id.ll_version_number, "field 'llVersionNumber'", LinearLayout.class);
    // The view is found and then cast in two steps because it is used twice: once as the typed
    // field and once as the raw view that gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_problem_feedback, "field 'llProblemFeedback' and method 'onClick'");
    target.llProblemFeedback = Utils.castView(view, R.id.ll_problem_feedback, "field 'llProblemFeedback'", LinearLayout.class);
    llProblemFeedbackView = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap does not open an
    // activity twice; it passes the clicked view, and the fragment switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy_policy, "field 'llPrivacyPolicy' and method 'onClick'");
    target.llPrivacyPolicy = Utils.castView(view, R.id.ll_privacy_policy, "field 'llPrivacyPolicy'", LinearLayout.class);
    llPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_agreement, "field 'llUserAgreement' and method 'onClick'");
    target.llUserAgreement = Utils.castView(view, R.id.ll_user_agreement, "field 'llUserAgreement'", LinearLayout.class);
    llUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_revocation_permission, "field 'llRevocationPermission' and method 'onClick'");
    target.llRevocationPermission = Utils.castView(view, R.id.ll_revocation_permission, "field 'llRevocationPermission'", LinearLayout.class);
    llRevocationPermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recall_authorization, "field 'llRecallAuthorization' and method 'onClick'");
    target.llRecallAuthorization = Utils.castView(view, R.id.ll_recall_authorization, "field 'llRecallAuthorization'", LinearLayout.class);
    llRecallAuthorizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These three views are only assigned and get no listener, so unbind only has to null them.
    target.mBannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'mBannerContainer'", FrameLayout.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.tvAppVersionName = Utils.findRequiredViewAsType(source, R.id.tv_app_version_name, "field 'tvAppVersionName'", TextView.class);
  }

  @Override
  public void unbind() {
    Fragment_Mine target = this.target;
    // The target is read into a local variable and cleared first, so any later unbind call throws,
    // even if an earlier call failed midway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llVersionNumber = null;
    target.llProblemFeedback = null;
    target.llPrivacyPolicy = null;
    target.llUserAgreement = null;
    target.llRevocationPermission = null;
    target.llRecallAuthorization = null;
    target.mBannerContainer = null;
    target.tvVersionName = null;
    target.tvAppVersionName = null;

    // Each listener is removed before the reference is dropped, so the views no longer hold
    // listeners that point back to the fragment.
    llProblemFeedbackView.setOnClickListener(null);
    llProblemFeedbackView = null;
    llPrivacyPolicyView.setOnClickListener(null);
    llPrivacyPolicyView = null;
    llUserAgreementView.setOnClickListener(null);
    llUserAgreementView = null;
    llRevocationPermissionView.setOnClickListener(null);
    llRevocationPermissionView = null;
    llRecallAuthorizationView.setOnClickListener(null);
    llRecallAuthorizationView = null;
  }
}
