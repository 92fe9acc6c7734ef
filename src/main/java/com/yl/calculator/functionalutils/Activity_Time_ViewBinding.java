/*
 * Looks up the views of Activity_Time's layout and stores them in its fields, and connects the
 * back icon to the activity's onClick. unbind undoes both. The bound fields stay null until the
 * constructor has run.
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

public class Activity_Time_ViewBinding implements Unbinder {
  private Activity_Time target;

  private View ivBackView;

  public Activity_Time_ViewBinding(Activity_Time target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_Time_ViewBinding(final Activity_Time target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the ivBack field and the click listener. The description text appears
    // in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so that unbind can remove the listener from this same view.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debounced listener forwards the click to the activity's onClick.
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etS = Utils.findRequiredViewAsType(source, R.id.et_s, "field 'etS'", EditText.class);
    target.etMin = Utils.findRequiredViewAsType(source, R.id.et_min, "field 'etMin'", EditText.class);
    target.etH = Utils.findRequiredViewAsType(source, R.id.et_h, "field 'etH'", EditText.class);
    target.etD = Utils.findRequiredViewAsType(source, R.id.et_d, "field 'etD'", EditText.class);
    target.etW = Utils.findRequiredViewAsType(source, R.id.et_w, "field 'etW'", EditText.class);
    target.etM = Utils.findRequiredViewAsType(source, R.id.et_m, "field 'etM'", EditText.class);
    target.etY = Utils.findRequiredViewAsType(source, R.id.et_y, "field 'etY'", EditText.class);
    target.mBannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'mBannerContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    Activity_Time target = this.target;
    // A second call finds target null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etS = null;
    target.etMin = null;
    target.etH = null;
    target.etD = null;
    target.etW = null;
    target.etM = null;
    target.etY = null;
    target.mBannerContainer = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
