/*
 * Connects Fragment_Functionalutils to its layout: the constructor finds twelve image views by id
 * and stores each in the matching fragment field. It gives each view a DebouncingOnClickListener
 * that forwards the tap to the fragment's single onClick, where the view id picks the activity to
 * open. Each view is also kept in a private field here so unbind can detach its listener. unbind
 * nulls the fragment's fields and these references and can run only once per binding.
 */
package com.yl.calculator.main.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.calculator.R;

public class Fragment_Functionalutils_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its being null is what marks the binding as cleared.
   */
  private Fragment_Functionalutils target;

  /**
   * Each ClickView field keeps the view whose listener must be removed in unbind, apart from the
   * fragment's fields, which unbind nulls first.
   */
  private View rateClickView;

  private View lengthClickView;

  private View areaClickView;

  private View dateClickView;

  private View bmiClickView;

  private View teClickView;

  private View lifeClickView;

  private View datecalcuClickView;

  private View relativeClickView;

  private View countClickView;

  private View weightClickView;

  private View scaleClickView;

  /**
   * Every lookup uses findRequiredView, which throws with the field and method named when the id
   * is missing, so a layout lacking any of the twelve ids fails here rather than at the first
   * click.
   */
  public Fragment_Functionalutils_ViewBinding(final Fragment_Functionalutils target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_rate, "field 'ivRate' and method 'onClick'");
    target.ivRate = Utils.castView(view, R.id.iv_rate, "field 'ivRate'", ImageView.class);
    rateClickView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run on the main thread, so a double tap opens one Activity_Rate, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Taps on iv_length reach onClick, which opens Activity_Length.
    view = Utils.findRequiredView(source, R.id.iv_length, "field 'ivLength' and method 'onClick'");
    target.ivLength = Utils.castView(view, R.id.iv_length, "field 'ivLength'", ImageView.class);
    lengthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Taps on iv_area open Activity_Area through the same onClick.
    view = Utils.findRequiredView(source, R.id.iv_area, "field 'ivArea' and method 'onClick'");
    target.ivArea = Utils.castView(view, R.id.iv_area, "field 'ivArea'", ImageView.class);
    areaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Taps on iv_date open Activity_Time, not a class named after the id.
    view = Utils.findRequiredView(source, R.id.iv_date, "field 'ivDate' and method 'onClick'");
    target.ivDate = Utils.castView(view, R.id.iv_date, "field 'ivDate'", ImageView.class);
    dateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Taps on iv_bmi open Activity_BMI.
    view = Utils.findRequiredView(source, R.id.iv_bmi, "field 'ivBmi' and method 'onClick'");
    target.ivBmi = Utils.castView(view, R.id.iv_bmi, "field 'ivBmi'", ImageView.class);
    bmiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Taps on iv_te open Activity_Te.
    view = Utils.findRequiredView(source, R.id.iv_te, "field 'ivTe' and method 'onClick'");
    target.ivTe = Utils.castView(view, R.id.iv_te, "field 'ivTe'", ImageView.class);
    teClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Taps on iv_life open Activity_Life.
    view = Utils.findRequiredView(source, R.id.iv_life, "field 'ivLife' and method 'onClick'");
    target.ivLife = Utils.castView(view, R.id.iv_life, "field 'ivLife'", ImageView.class);
    lifeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Taps on iv_datecalcu open Activity_Datecalcu, a different target from iv_date.
    view = Utils.findRequiredView(source, R.id.iv_datecalcu, "field 'ivDatecalcu' and method 'onClick'");
    target.ivDatecalcu = Utils.castView(view, R.id.iv_datecalcu, "field 'ivDatecalcu'", ImageView.class);
    datecalcuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Taps on iv_relative open Activity_Relative.
    view = Utils.findRequiredView(source, R.id.iv_relative, "field 'ivRelative' and method 'onClick'");
    target.ivRelative = Utils.castView(view, R.id.iv_relative, "field 'ivRelative'", ImageView.class);
    relativeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Taps on iv_count open Activity_Count.
    view = Utils.findRequiredView(source, R.id.iv_count, "field 'ivCount' and method 'onClick'");
    target.ivCount = Utils.castView(view, R.id.iv_count, "field 'ivCount'", ImageView.class);
    countClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Taps on iv_weight open Activity_Weight.
    view = Utils.findRequiredView(source, R.id.iv_weight, "field 'ivWeight' and method 'onClick'");
    target.ivWeight = Utils.castView(view, R.id.iv_weight, "field 'ivWeight'", ImageView.class);
    weightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Taps on iv_scale, the last of the twelve, open Activity_Scale; all twelve listeners share
    // one debouncing flag, so quick taps on two different icons also collapse into one.
    view = Utils.findRequiredView(source, R.id.iv_scale, "field 'ivScale' and method 'onClick'");
    target.ivScale = Utils.castView(view, R.id.iv_scale, "field 'ivScale'", ImageView.class);
    scaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    Fragment_Functionalutils target = this.target;
    // A second call throws IllegalStateException; Fragment_Functionalutils calls unbind once per
    // onDestroyView, matching the bind in onCreateView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's hold on the destroyed view tree; the fragment must
    // not touch these views after onDestroyView.
    target.ivRate = null;
    target.ivLength = null;
    target.ivArea = null;
    target.ivDate = null;
    target.ivBmi = null;
    target.ivTe = null;
    target.ivLife = null;
    target.ivDatecalcu = null;
    target.ivRelative = null;
    target.ivCount = null;
    target.ivWeight = null;
    target.ivScale = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // anonymous listener, and then the reference itself is dropped.
    rateClickView.setOnClickListener(null);
    rateClickView = null;
    lengthClickView.setOnClickListener(null);
    lengthClickView = null;
    areaClickView.setOnClickListener(null);
    areaClickView = null;
    dateClickView.setOnClickListener(null);
    dateClickView = null;
    bmiClickView.setOnClickListener(null);
    bmiClickView = null;
    teClickView.setOnClickListener(null);
    teClickView = null;
    lifeClickView.setOnClickListener(null);
    lifeClickView = null;
    datecalcuClickView.setOnClickListener(null);
    datecalcuClickView = null;
    relativeClickView.setOnClickListener(null);
    relativeClickView = null;
    countClickView.setOnClickListener(null);
    countClickView = null;
    weightClickView.setOnClickListener(null);
    weightClickView = null;
    scaleClickView.setOnClickListener(null);
    scaleClickView = null;
  }
}
