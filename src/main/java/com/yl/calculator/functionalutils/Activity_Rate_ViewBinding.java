/*
 * Wires Activity_Rate to its layout. The constructor finds the back button, the title and the four
 * currency fields in the source view and assigns them to the activity. It also attaches a
 * debounced click listener to the back button that calls onClick. unbind clears those fields and
 * removes the listener. The one-argument constructor searches the window's decor view.
 */
package com.yl.calculator.functionalutils;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.calculator.R;

public class Activity_Rate_ViewBinding implements Unbinder {
  private Activity_Rate target;

  /**
   * This reference is kept so that unbind can remove the click listener.
   */
  private View viewIvBack;

  public Activity_Rate_ViewBinding(Activity_Rate target) {
    this(target, target.getWindow().getDecorView());
  }

  public Activity_Rate_ViewBinding(final Activity_Rate target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a missing view fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etChy = Utils.findRequiredViewAsType(source, R.id.et_chy, "field 'etChy'", EditText.class);
    target.etUsd = Utils.findRequiredViewAsType(source, R.id.et_usd, "field 'etUsd'", EditText.class);
    target.etEur = Utils.findRequiredViewAsType(source, R.id.et_eur, "field 'etEur'", EditText.class);
    target.etJpy = Utils.findRequiredViewAsType(source, R.id.et_jpy, "field 'etJpy'", EditText.class);
  }

  @Override
  public void unbind() {
    Activity_Rate target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etChy = null;
    target.etUsd = null;
    target.etEur = null;
    target.etJpy = null;

    // The anonymous listener captures target, so removing it stops the view from keeping the
    // activity reachable through this binding.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
