/*
 * Connects an Activity_Relative instance to its layout: the constructor fetches nineteen views by
 * id into the activity's fields, and fifteen ImageViews among them get a click listener that
 * forwards the clicked view to one shared onClick(View). Each clickable view is also remembered in
 * a field of this class, so unbind can null the activity's fields, detach every listener and drop
 * all references. After unbind the binding cannot be reused.
 */
package com.yl.calculator.functionalutils.more.relative;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.calculator.R;

public class Activity_Relative_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private Activity_Relative target;

  /**
   * This and the fourteen View fields below pair one to one with the clickable views, each holding
   * the view whose listener unbind must later remove.
   */
  private View view7f0800ff;

  private View view7f080119;

  private View view7f08013c;

  private View view7f080117;

  private View view7f080127;

  private View view7f080112;

  private View view7f080140;

  private View view7f080110;

  private View view7f080130;

  private View view7f080113;

  private View view7f080111;

  private View view7f08013f;

  private View view7f080134;

  private View view7f08010b;

  private View view7f080114;

  public Activity_Relative_ViewBinding(Activity_Relative target) {
    // Lookups run against the window's decor view, so setContentView must have been called before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_Relative_ViewBinding(final Activity_Relative target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException with its description if the id is
    // absent from source, stopping construction there and leaving later fields unset.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView checks the found view against ImageView and throws with the field description on a
    // mismatch, instead of a bare ClassCastException later.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0800ff = view;
    // Every handler passes v so onClick(View) can branch on which view was pressed; the debounce
    // flag is shared by all these listeners, so a tap on one button also blocks taps on the others
    // until the posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four views are only stored, with no listener, so they need no View field in this
    // class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llKeyboard = Utils.findRequiredViewAsType(source, R.id.ll_keyboard, "field 'llKeyboard'", LinearLayout.class);
    // The ids input and result feed mInputTextView and mResultTextView; renaming either id in the
    // layout breaks this lookup.
    target.mInputTextView = Utils.findRequiredViewAsType(source, R.id.input, "field 'mInputTextView'", TextView.class);
    target.mResultTextView = Utils.findRequiredViewAsType(source, R.id.result, "field 'mResultTextView'", TextView.class);
    // From here the same four steps repeat for each button: find, cast to ImageView, remember the
    // view for unbind, attach the forwarding listener; iv_hubby feeds mHusbandButton, so field and
    // id names need not match.
    view = Utils.findRequiredView(source, R.id.iv_hubby, "field 'mHusbandButton' and method 'onClick'");
    target.mHusbandButton = Utils.castView(view, R.id.iv_hubby, "field 'mHusbandButton'", ImageView.class);
    view7f080119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wife, "field 'mWifeButton' and method 'onClick'");
    target.mWifeButton = Utils.castView(view, R.id.iv_wife, "field 'mWifeButton'", ImageView.class);
    view7f08013c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_father, "field 'ivFather' and method 'onClick'");
    target.ivFather = Utils.castView(view, R.id.iv_father, "field 'ivFather'", ImageView.class);
    view7f080117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mother, "field 'ivMother' and method 'onClick'");
    target.ivMother = Utils.castView(view, R.id.iv_mother, "field 'ivMother'", ImageView.class);
    view7f080127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eldersis, "field 'ivEldersis' and method 'onClick'");
    target.ivEldersis = Utils.castView(view, R.id.iv_eldersis, "field 'ivEldersis'", ImageView.class);
    view7f080112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_youngersis, "field 'ivYoungersis' and method 'onClick'");
    target.ivYoungersis = Utils.castView(view, R.id.iv_youngersis, "field 'ivYoungersis'", ImageView.class);
    view7f080140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_each_other, iv_rollback and iv_eq likewise bind to fields named mEachButton, mBackButton
    // and mEqualButton.
    view = Utils.findRequiredView(source, R.id.iv_each_other, "field 'mEachButton' and method 'onClick'");
    target.mEachButton = Utils.castView(view, R.id.iv_each_other, "field 'mEachButton'", ImageView.class);
    view7f080110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rollback, "field 'mBackButton' and method 'onClick'");
    target.mBackButton = Utils.castView(view, R.id.iv_rollback, "field 'mBackButton'", ImageView.class);
    view7f080130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // If a lookup throws partway through this sequence, the fields of this and every later block
    // stay null on the activity.
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onClick'");
    target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    view7f080113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_elderbro, "field 'ivElderbro' and method 'onClick'");
    target.ivElderbro = Utils.castView(view, R.id.iv_elderbro, "field 'ivElderbro'", ImageView.class);
    view7f080111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_youngerbro, "field 'ivYoungerbro' and method 'onClick'");
    target.ivYoungerbro = Utils.castView(view, R.id.iv_youngerbro, "field 'ivYoungerbro'", ImageView.class);
    view7f08013f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_son, "field 'ivSon' and method 'onClick'");
    target.ivSon = Utils.castView(view, R.id.iv_son, "field 'ivSon'", ImageView.class);
    view7f080134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_daughter, "field 'ivDaughter' and method 'onClick'");
    target.ivDaughter = Utils.castView(view, R.id.iv_daughter, "field 'ivDaughter'", ImageView.class);
    view7f08010b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Adding another clickable view needs a matching View field, a block like this one and a
    // clearing pair in unbind.
    view = Utils.findRequiredView(source, R.id.iv_eq, "field 'mEqualButton' and method 'onClick'");
    target.mEqualButton = Utils.castView(view, R.id.iv_eq, "field 'mEqualButton'", ImageView.class);
    view7f080114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    Activity_Relative target = this.target;
    // A second unbind throws here because the first one set target to null before touching
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all nineteen fields lets the views be collected even if the activity object outlives
    // its window.
    target.ivBack = null;
    target.tvTitle = null;
    target.llKeyboard = null;
    target.mInputTextView = null;
    target.mResultTextView = null;
    target.mHusbandButton = null;
    target.mWifeButton = null;
    target.ivFather = null;
    target.ivMother = null;
    target.ivEldersis = null;
    target.ivYoungersis = null;
    target.mEachButton = null;
    target.mBackButton = null;
    target.ivEmpty = null;
    target.ivElderbro = null;
    target.ivYoungerbro = null;
    target.ivSon = null;
    target.ivDaughter = null;
    target.mEqualButton = null;

    // Each listener is an anonymous class holding the final target, so it is removed from its view
    // before the stored reference is dropped; skipping this would keep the activity reachable
    // through the view tree.
    view7f0800ff.setOnClickListener(null);
    view7f0800ff = null;
    view7f080119.setOnClickListener(null);
    view7f080119 = null;
    view7f08013c.setOnClickListener(null);
    view7f08013c = null;
    view7f080117.setOnClickListener(null);
    view7f080117 = null;
    view7f080127.setOnClickListener(null);
    view7f080127 = null;
    view7f080112.setOnClickListener(null);
    view7f080112 = null;
    view7f080140.setOnClickListener(null);
    view7f080140 = null;
    view7f080110.setOnClickListener(null);
    view7f080110 = null;
    view7f080130.setOnClickListener(null);
    view7f080130 = null;
    view7f080113.setOnClickListener(null);
    view7f080113 = null;
    view7f080111.setOnClickListener(null);
    view7f080111 = null;
    view7f08013f.setOnClickListener(null);
    view7f08013f = null;
    view7f080134.setOnClickListener(null);
    view7f080134 = null;
    // The pairs run in the order the constructor registered the views, though no step here depends
    // on that order.
    view7f08010b.setOnClickListener(null);
    view7f08010b = null;
    view7f080114.setOnClickListener(null);
    view7f080114 = null;
  }
}
