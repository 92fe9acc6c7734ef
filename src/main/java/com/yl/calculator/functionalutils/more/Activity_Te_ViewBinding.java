/*
 * Connects an Activity_Te screen to the views in its layout. The constructor finds each required
 * view by id under a root, casts it to the expected widget type and assigns it to the activity's
 * fields. It also attaches a debouncing click listener to the back button that calls the
 * activity's onClick. unbind nulls all eight stored references, removes that listener and refuses
 * to run a second time.
 */
package com.yl.calculator.functionalutils.more;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.calculator.R;

public class Activity_Te_ViewBinding implements Unbinder {
  private Activity_Te target;

  private View viewIvBack;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  public Activity_Te_ViewBinding(Activity_Te target) {
    this(target, target.getWindow().getDecorView());
  }

  public Activity_Te_ViewBinding(final Activity_Te target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method because this view feeds both.
    // ButterKnife puts it into the exception thrown when iv_back is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so onClick does not run twice for
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etS = Utils.findRequiredViewAsType(source, R.id.et_s, "field 'etS'", EditText.class);
    target.etH = Utils.findRequiredViewAsType(source, R.id.et_h, "field 'etH'", EditText.class);
    target.etK = Utils.findRequiredViewAsType(source, R.id.et_k, "field 'etK'", EditText.class);
    target.etL = Utils.findRequiredViewAsType(source, R.id.et_l, "field 'etL'", EditText.class);
    target.etLie = Utils.findRequiredViewAsType(source, R.id.et_lie, "field 'etLie'", EditText.class);
    target.mBannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'mBannerContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    Activity_Te target = this.target;
    // Throws when target has already been cleared, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etS = null;
    target.etH = null;
    target.etK = null;
    target.etL = null;
    target.etLie = null;
    target.mBannerContainer = null;

    // viewIvBack is held separately because target.ivBack is nulled just above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
