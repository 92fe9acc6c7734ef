/*
 * Wires Activity_Length to its layout. The constructor looks up each view the activity needs in
 * the source view, assigns it to the activity's fields, and attaches a click listener to the back
 * button that calls onClick. unbind clears those fields and removes the listener. The one-argument
 * constructor uses the window's decor view as the source, so the activity's layout must already be
 * set when it runs.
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

public class Activity_Length_ViewBinding implements Unbinder {
  private Activity_Length target;

  /**
   * This reference is kept so that unbind can detach the click listener after the target's field
   * is cleared.
   */
  private View viewIvBack;

  public Activity_Length_ViewBinding(Activity_Length target) {
    this(target, target.getWindow().getDecorView());
  }

  public Activity_Length_ViewBinding(final Activity_Length target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source, so a layout without one of
    // these ids fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etCm = Utils.findRequiredViewAsType(source, R.id.et_cm, "field 'etCm'", EditText.class);
    target.etM = Utils.findRequiredViewAsType(source, R.id.et_m, "field 'etM'", EditText.class);
    target.etKm = Utils.findRequiredViewAsType(source, R.id.et_km, "field 'etKm'", EditText.class);
    target.etDm = Utils.findRequiredViewAsType(source, R.id.et_dm, "field 'etDm'", EditText.class);
    target.etFt = Utils.findRequiredViewAsType(source, R.id.et_ft, "field 'etFt'", EditText.class);
    target.mBannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'mBannerContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    Activity_Length target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etCm = null;
    target.etM = null;
    target.etKm = null;
    target.etDm = null;
    target.etFt = null;
    target.mBannerContainer = null;

    // The anonymous listener captures target, so detaching it drops the view's last reference to
    // the activity held by this binding.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
