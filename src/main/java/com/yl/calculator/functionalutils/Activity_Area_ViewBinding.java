/*
 * Wires Activity_Area to its layout. The constructor looks up each view by id, assigns it to the
 * activity's field, and routes clicks on iv_back to onClick. unbind clears those fields and the
 * click listener again, and works only once.
 */
package com.yl.calculator.functionalutils;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.calculator.R;

public class Activity_Area_ViewBinding implements Unbinder {
  private Activity_Area target;

  private View ivBackView;

  public Activity_Area_ViewBinding(Activity_Area target) {
    // Uses the window's decor view as the root in which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_Area_ViewBinding(final Activity_Area target, View source) {
    this.target = target;

    View view;
    // The message names the field and method that need this view and is reported if the lookup
    // fails.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener passes clicks on to target.onClick while ignoring rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etM = Utils.findRequiredViewAsType(source, R.id.et_m, "field 'etM'", EditText.class);
    target.etKm = Utils.findRequiredViewAsType(source, R.id.et_km, "field 'etKm'", EditText.class);
    target.etHa = Utils.findRequiredViewAsType(source, R.id.et_ha, "field 'etHa'", EditText.class);
    target.etAre = Utils.findRequiredViewAsType(source, R.id.et_are, "field 'etAre'", EditText.class);
    target.etSq = Utils.findRequiredViewAsType(source, R.id.et_sq, "field 'etSq'", EditText.class);
    target.mBannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'mBannerContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    Activity_Area target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etM = null;
    target.etKm = null;
    target.etHa = null;
    target.etAre = null;
    target.etSq = null;
    target.mBannerContainer = null;

    // ivBackView is kept only so its click listener can be removed here.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
