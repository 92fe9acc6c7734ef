/*
 * Binds the views of an activity's layout to that activity's fields and sends their clicks to it.
 * The constructor finds each view by resource id under a root view, checks its type (ImageView,
 * TextView or LinearLayout) and stores it on the target. Each clickable view gets a debouncing
 * listener that passes the click to the target's single onClick(View), so that method must tell
 * views apart by id. The clickable views are also kept here, so unbind() can remove those
 * listeners and null every bound field; unbind() may run only once per instance.
 */
package com.yl.calculator.tax.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.calculator.R;

/**
 * Implements Butterknife's Unbinder, so the owning activity can keep the returned object and
 * release all view references and click listeners in one call.
 */
public class Activity_Special_Project_ViewBinding implements Unbinder {
  /**
   * The activity being bound, kept until unbind(); a null value marks this binding as already
   * cleared and makes a second unbind() throw.
   */
  private Activity_Special_Project target;

  /**
   * Holds the same View as target.ivBack, typed as plain View, so unbind() can still detach its
   * listener after the activity's own field has been nulled.
   */
  private View ivBackView;

  /**
   * Header toggle for the zinv set; the five llZinv0N fields below are its clickable rows.
   */
  private View buttonZinvView;

  private View llZinv01View;

  private View llZinv02View;

  private View llZinv03View;

  private View llZinv04View;

  private View llZinv05View;

  /**
   * Edu set: one header toggle and two clickable rows.
   */
  private View buttonEduView;

  private View llEdu01View;

  private View llEdu02View;

  /**
   * Loan set: one header toggle and two clickable rows.
   */
  private View buttonLoanView;

  private View llLoan01View;

  private View llLoan02View;

  /**
   * Renting set: one header toggle and three clickable rows.
   */
  private View buttonRentingView;

  private View llRenting01View;

  private View llRenting02View;

  private View llRenting03View;

  /**
   * Support-old set: one header toggle and five clickable rows.
   */
  private View buttonSupportOldView;

  private View llSupportOld01View;

  private View llSupportOld02View;

  private View llSupportOld03View;

  private View llSupportOld04View;

  private View llSupportOld05View;

  /**
   * Last of the 24 clickable views whose listeners unbind() must clear; the count of these fields
   * has to match the listeners set in the constructor.
   */
  private View ivConfirmView;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout with all
   * these ids must already be set, or the first required lookup throws.
   */
  public Activity_Special_Project_ViewBinding(Activity_Special_Project target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order: back button, title texts, then each set's header and rows, then
   * confirm, then the summary texts. If any lookup or cast fails partway, the views bound before
   * it stay assigned and their listeners stay attached, and no Unbinder is returned to clean them
   * up.
   */
  public Activity_Special_Project_ViewBinding(final Activity_Special_Project target, View source) {
    this.target = target;

    // One local reused for each clickable view, so it can be both cast into the target field and
    // kept untyped in this class.
    View view;
    // The description string is only used in the exception message when the id is absent from the
    // root view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView throws if the found view is not an ImageView, naming the field in the message.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The listener captures the final constructor parameter, not this.target, so clearing
    // this.target does not silence it; that is why unbind() removes each listener explicitly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view routes here, so adding a view means adding a matching id branch
        // inside the activity's onClick.
        target.onClick(v);
      }
    });
    // Views with no click handler are found and cast in one call and need no extra field here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_zinv, "field 'buttonZinv' and method 'onClick'");
    target.buttonZinv = Utils.castView(view, R.id.button_zinv, "field 'buttonZinv'", ImageView.class);
    buttonZinvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This image only shows state; the click is taken by the row view ll_zinv01 bound next, not by
    // the image itself.
    target.buttonZinv01 = Utils.findRequiredViewAsType(source, R.id.button_zinv01, "field 'buttonZinv01'", ImageView.class);
    // Each row repeats the header pattern: required lookup, cast to LinearLayout, untyped copy
    // kept, debouncing listener attached.
    view = Utils.findRequiredView(source, R.id.ll_zinv01, "field 'llZinv01' and method 'onClick'");
    target.llZinv01 = Utils.castView(view, R.id.ll_zinv01, "field 'llZinv01'", LinearLayout.class);
    llZinv01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.buttonZinv02 = Utils.findRequiredViewAsType(source, R.id.button_zinv02, "field 'buttonZinv02'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zinv02, "field 'llZinv02' and method 'onClick'");
    target.llZinv02 = Utils.castView(view, R.id.ll_zinv02, "field 'llZinv02'", LinearLayout.class);
    llZinv02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.buttonZinv03 = Utils.findRequiredViewAsType(source, R.id.button_zinv03, "field 'buttonZinv03'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zinv03, "field 'llZinv03' and method 'onClick'");
    target.llZinv03 = Utils.castView(view, R.id.ll_zinv03, "field 'llZinv03'", LinearLayout.class);
    llZinv03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.buttonZinv04 = Utils.findRequiredViewAsType(source, R.id.button_zinv04, "field 'buttonZinv04'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zinv04, "field 'llZinv04' and method 'onClick'");
    target.llZinv04 = Utils.castView(view, R.id.ll_zinv04, "field 'llZinv04'", LinearLayout.class);
    llZinv04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.buttonZinv05 = Utils.findRequiredViewAsType(source, R.id.button_zinv05, "field 'buttonZinv05'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zinv05, "field 'llZinv05' and method 'onClick'");
    target.llZinv05 = Utils.castView(view, R.id.ll_zinv05, "field 'llZinv05'", LinearLayout.class);
    llZinv05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The edu header is bound after the zinv rows, and its two rows follow the same image-plus-row
    // pairing.
    view = Utils.findRequiredView(source, R.id.button_edu, "field 'buttonEdu' and method 'onClick'");
    target.buttonEdu = Utils.castView(view, R.id.button_edu, "field 'buttonEdu'", ImageView.class);
    buttonEduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.buttonEdu01 = Utils.findRequiredViewAsType(source, R.id.button_edu01, "field 'buttonEdu01'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_edu01, "field 'llEdu01' and method 'onClick'");
    target.llEdu01 = Utils.castView(view, R.id.ll_edu01, "field 'llEdu01'", LinearLayout.class);
    llEdu01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.buttonEdu02 = Utils.findRequiredViewAsType(source, R.id.button_edu02, "field 'buttonEdu02'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_edu02, "field 'llEdu02' and method 'onClick'");
    target.llEdu02 = Utils.castView(view, R.id.ll_edu02, "field 'llEdu02'", LinearLayout.class);
    llEdu02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Loan header and its two image-plus-row pairs, bound after the edu set.
    view = Utils.findRequiredView(source, R.id.button_loan, "field 'buttonLoan' and method 'onClick'");
    target.buttonLoan = Utils.castView(view, R.id.button_loan, "field 'buttonLoan'", ImageView.class);
    buttonLoanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.buttonLoan01 = Utils.findRequiredViewAsType(source, R.id.button_loan01, "field 'buttonLoan01'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_loan01, "field 'llLoan01' and method 'onClick'");
    target.llLoan01 = Utils.castView(view, R.id.ll_loan01, "field 'llLoan01'", LinearLayout.class);
    llLoan01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.buttonLoan02 = Utils.findRequiredViewAsType(source, R.id.button_loan02, "field 'buttonLoan02'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_loan02, "field 'llLoan02' and method 'onClick'");
    target.llLoan02 = Utils.castView(view, R.id.ll_loan02, "field 'llLoan02'", LinearLayout.class);
    llLoan02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Renting header and its three image-plus-row pairs, bound after the loan set.
    view = Utils.findRequiredView(source, R.id.button_renting, "field 'buttonRenting' and method 'onClick'");
    target.buttonRenting = Utils.castView(view, R.id.button_renting, "field 'buttonRenting'", ImageView.class);
    buttonRentingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.buttonRenting01 = Utils.findRequiredViewAsType(source, R.id.button_renting01, "field 'buttonRenting01'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_renting01, "field 'llRenting01' and method 'onClick'");
    target.llRenting01 = Utils.castView(view, R.id.ll_renting01, "field 'llRenting01'", LinearLayout.class);
    llRenting01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.buttonRenting02 = Utils.findRequiredViewAsType(source, R.id.button_renting02, "field 'buttonRenting02'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_renting02, "field 'llRenting02' and method 'onClick'");
    target.llRenting02 = Utils.castView(view, R.id.ll_renting02, "field 'llRenting02'", LinearLayout.class);
    llRenting02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.buttonRenting03 = Utils.findRequiredViewAsType(source, R.id.button_renting03, "field 'buttonRenting03'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_renting03, "field 'llRenting03' and method 'onClick'");
    target.llRenting03 = Utils.castView(view, R.id.ll_renting03, "field 'llRenting03'", LinearLayout.class);
    llRenting03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Support-old header and its five image-plus-row pairs, bound after the renting set.
    view = Utils.findRequiredView(source, R.id.button_support_old, "field 'buttonSupportOld' and method 'onClick'");
    target.buttonSupportOld = Utils.castView(view, R.id.button_support_old, "field 'buttonSupportOld'", ImageView.class);
    buttonSupportOldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.buttonSupportOld01 = Utils.findRequiredViewAsType(source, R.id.button_support_old01, "field 'buttonSupportOld01'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_support_old01, "field 'llSupportOld01' and method 'onClick'");
    target.llSupportOld01 = Utils.castView(view, R.id.ll_support_old01, "field 'llSupportOld01'", LinearLayout.class);
    llSupportOld01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.buttonSupportOld02 = Utils.findRequiredViewAsType(source, R.id.button_support_old02, "field 'buttonSupportOld02'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_support_old02, "field 'llSupportOld02' and method 'onClick'");
    target.llSupportOld02 = Utils.castView(view, R.id.ll_support_old02, "field 'llSupportOld02'", LinearLayout.class);
    llSupportOld02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.buttonSupportOld03 = Utils.findRequiredViewAsType(source, R.id.button_support_old03, "field 'buttonSupportOld03'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_support_old03, "field 'llSupportOld03' and method 'onClick'");
    target.llSupportOld03 = Utils.castView(view, R.id.ll_support_old03, "field 'llSupportOld03'", LinearLayout.class);
    llSupportOld03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.buttonSupportOld04 = Utils.findRequiredViewAsType(source, R.id.button_support_old04, "field 'buttonSupportOld04'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_support_old04, "field 'llSupportOld04' and method 'onClick'");
    target.llSupportOld04 = Utils.castView(view, R.id.ll_support_old04, "field 'llSupportOld04'", LinearLayout.class);
    llSupportOld04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.buttonSupportOld05 = Utils.findRequiredViewAsType(source, R.id.button_support_old05, "field 'buttonSupportOld05'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_support_old05, "field 'llSupportOld05' and method 'onClick'");
    target.llSupportOld05 = Utils.castView(view, R.id.ll_support_old05, "field 'llSupportOld05'", LinearLayout.class);
    llSupportOld05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The confirm view is the last clickable view, so it also sends its clicks to the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'ivConfirm' and method 'onClick'");
    target.ivConfirm = Utils.castView(view, R.id.iv_confirm, "field 'ivConfirm'", ImageView.class);
    ivConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The five summary texts are bound last and have no listeners; a lookup failure here comes
    // after all 24 listeners are already attached.
    target.tvZinv = Utils.findRequiredViewAsType(source, R.id.tv_zinv, "field 'tvZinv'", TextView.class);
    target.tvEdu = Utils.findRequiredViewAsType(source, R.id.tv_edu, "field 'tvEdu'", TextView.class);
    target.tvLoan = Utils.findRequiredViewAsType(source, R.id.tv_loan, "field 'tvLoan'", TextView.class);
    target.tvRenting = Utils.findRequiredViewAsType(source, R.id.tv_renting, "field 'tvRenting'", TextView.class);
    target.tvSupportOld = Utils.findRequiredViewAsType(source, R.id.tv_support_old, "field 'tvSupportOld'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local so it can be checked and cleared before the activity's fields
    // are nulled through the local.
    Activity_Special_Project target = this.target;
    // A second call lands here, because the line below nulls the field on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing first means any later call fails fast, even if something below throws.
    this.target = null;

    // Nulls every view field the constructor assigned, including the non-clickable images and
    // texts, so the activity no longer holds references to the layout's views.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvNum = null;
    target.buttonZinv = null;
    target.buttonZinv01 = null;
    target.llZinv01 = null;
    target.buttonZinv02 = null;
    target.llZinv02 = null;
    target.buttonZinv03 = null;
    target.llZinv03 = null;
    target.buttonZinv04 = null;
    target.llZinv04 = null;
    target.buttonZinv05 = null;
    target.llZinv05 = null;
    target.buttonEdu = null;
    target.buttonEdu01 = null;
    target.llEdu01 = null;
    target.buttonEdu02 = null;
    target.llEdu02 = null;
    target.buttonLoan = null;
    target.buttonLoan01 = null;
    target.llLoan01 = null;
    target.buttonLoan02 = null;
    target.llLoan02 = null;
    target.buttonRenting = null;
    target.buttonRenting01 = null;
    target.llRenting01 = null;
    target.buttonRenting02 = null;
    target.llRenting02 = null;
    target.buttonRenting03 = null;
    target.llRenting03 = null;
    target.buttonSupportOld = null;
    target.buttonSupportOld01 = null;
    target.llSupportOld01 = null;
    target.buttonSupportOld02 = null;
    target.llSupportOld02 = null;
    target.buttonSupportOld03 = null;
    target.llSupportOld03 = null;
    target.buttonSupportOld04 = null;
    target.llSupportOld04 = null;
    target.buttonSupportOld05 = null;
    target.llSupportOld05 = null;
    target.ivConfirm = null;
    target.tvZinv = null;
    target.tvEdu = null;
    target.tvLoan = null;
    target.tvRenting = null;
    target.tvSupportOld = null;

    // Removes each listener, breaking the link from view to listener to the captured activity;
    // this relies on the constructor having completed, since each of these fields is then
    // non-null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    buttonZinvView.setOnClickListener(null);
    buttonZinvView = null;
    llZinv01View.setOnClickListener(null);
    llZinv01View = null;
    llZinv02View.setOnClickListener(null);
    llZinv02View = null;
    llZinv03View.setOnClickListener(null);
    llZinv03View = null;
    llZinv04View.setOnClickListener(null);
    llZinv04View = null;
    llZinv05View.setOnClickListener(null);
    llZinv05View = null;
    buttonEduView.setOnClickListener(null);
    buttonEduView = null;
    llEdu01View.setOnClickListener(null);
    llEdu01View = null;
    llEdu02View.setOnClickListener(null);
    llEdu02View = null;
    buttonLoanView.setOnClickListener(null);
    buttonLoanView = null;
    llLoan01View.setOnClickListener(null);
    llLoan01View = null;
    llLoan02View.setOnClickListener(null);
    llLoan02View = null;
    buttonRentingView.setOnClickListener(null);
    buttonRentingView = null;
    llRenting01View.setOnClickListener(null);
    llRenting01View = null;
    llRenting02View.setOnClickListener(null);
    llRenting02View = null;
    llRenting03View.setOnClickListener(null);
    llRenting03View = null;
    buttonSupportOldView.setOnClickListener(null);
    buttonSupportOldView = null;
    llSupportOld01View.setOnClickListener(null);
    llSupportOld01View = null;
    llSupportOld02View.setOnClickListener(null);
    llSupportOld02View = null;
    llSupportOld03View.setOnClickListener(null);
    llSupportOld03View = null;
    llSupportOld04View.setOnClickListener(null);
    llSupportOld04View = null;
    llSupportOld05View.setOnClickListener(null);
    llSupportOld05View = null;
    // Confirm is cleared last, matching the constructor's binding order; after this the instance
    // holds no references and can only throw if used again.
    ivConfirmView.setOnClickListener(null);
    ivConfirmView = null;
  }
}
