/*
 * Binds Fragment_Standard's views for ButterKnife. The constructor looks up each id in the
 * inflated root, fills the fragment's fields, and sends every key's clicks to the fragment's
 * onClick through a debouncing listener. It keeps each key view so unbind can take those listeners
 * off, and unbind nulls every field it filled. The calls run in order: one constructor, then one
 * unbind, because a second unbind throws. A new key needs a field here, a lookup with a listener
 * in the constructor, and the matching clears in unbind.
 */
package com.yl.calculator.calculator;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yl.calculator.R;

public class Fragment_Standard_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the top of unbind relies on this.
   */
  private Fragment_Standard target;

  /**
   * Each ClickView field keeps a key view, so unbind can still remove its listener after the
   * fragment's own field has been cleared.
   */
  private View iv0ClickView;

  private View iv1ClickView;

  private View iv2ClickView;

  private View iv3ClickView;

  private View iv4ClickView;

  private View iv5ClickView;

  private View iv6ClickView;

  private View iv7ClickView;

  private View iv8ClickView;

  private View iv9ClickView;

  private View ivAcClickView;

  private View ivDelClickView;

  private View ivDivideClickView;

  private View ivPointClickView;

  private View ivEqClickView;

  private View ivAddClickView;

  private View ivSubtractClickView;

  private View ivRideClickView;

  public Fragment_Standard_ViewBinding(final Fragment_Standard target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this text when the id is missing from the layout, so a layout
    // without a key fails at bind time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.iv_0, "field 'iv0' and method 'onClick'");
    // castView checks that the view is an ImageView and names the field in its error otherwise.
    target.iv0 = Utils.castView(view, R.id.iv_0, "field 'iv0'", ImageView.class);
    iv0ClickView = view;
    // DebouncingOnClickListener lets one click through and ignores further ones until the main
    // thread runs a reset it posts, so a fast double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Each key passes its own view, so a single onClick serves every key by switching on the
        // id.
        target.onClick(clickedView);
      }
    });
    // Every digit key repeats the same lookup, cast, keep and listener steps.
    view = Utils.findRequiredView(source, R.id.iv_1, "field 'iv1' and method 'onClick'");
    target.iv1 = Utils.castView(view, R.id.iv_1, "field 'iv1'", ImageView.class);
    iv1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_2, "field 'iv2' and method 'onClick'");
    target.iv2 = Utils.castView(view, R.id.iv_2, "field 'iv2'", ImageView.class);
    iv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_3, "field 'iv3' and method 'onClick'");
    target.iv3 = Utils.castView(view, R.id.iv_3, "field 'iv3'", ImageView.class);
    iv3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_4, "field 'iv4' and method 'onClick'");
    target.iv4 = Utils.castView(view, R.id.iv_4, "field 'iv4'", ImageView.class);
    iv4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_5, "field 'iv5' and method 'onClick'");
    target.iv5 = Utils.castView(view, R.id.iv_5, "field 'iv5'", ImageView.class);
    iv5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_6, "field 'iv6' and method 'onClick'");
    target.iv6 = Utils.castView(view, R.id.iv_6, "field 'iv6'", ImageView.class);
    iv6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_7, "field 'iv7' and method 'onClick'");
    target.iv7 = Utils.castView(view, R.id.iv_7, "field 'iv7'", ImageView.class);
    iv7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_8, "field 'iv8' and method 'onClick'");
    target.iv8 = Utils.castView(view, R.id.iv_8, "field 'iv8'", ImageView.class);
    iv8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_9, "field 'iv9' and method 'onClick'");
    target.iv9 = Utils.castView(view, R.id.iv_9, "field 'iv9'", ImageView.class);
    iv9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The control keys follow the same pattern as the digits.
    view = Utils.findRequiredView(source, R.id.iv_ac, "field 'ivAc' and method 'onClick'");
    target.ivAc = Utils.castView(view, R.id.iv_ac, "field 'ivAc'", ImageView.class);
    ivAcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onClick'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    ivDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_divide, "field 'ivDivide' and method 'onClick'");
    target.ivDivide = Utils.castView(view, R.id.iv_divide, "field 'ivDivide'", ImageView.class);
    ivDivideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The point key uses id iv_point, unlike the science layout's iv_point2.
    view = Utils.findRequiredView(source, R.id.iv_point, "field 'ivPoint' and method 'onClick'");
    target.ivPoint = Utils.castView(view, R.id.iv_point, "field 'ivPoint'", ImageView.class);
    ivPointClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The equals key uses id iv_eq, unlike the science layout's iv_eq2.
    view = Utils.findRequiredView(source, R.id.iv_eq, "field 'ivEq' and method 'onClick'");
    target.ivEq = Utils.castView(view, R.id.iv_eq, "field 'ivEq'", ImageView.class);
    ivEqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The operator keys also go to the shared onClick, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_subtract, "field 'ivSubtract' and method 'onClick'");
    target.ivSubtract = Utils.castView(view, R.id.iv_subtract, "field 'ivSubtract'", ImageView.class);
    ivSubtractClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ride, "field 'ivRide' and method 'onClick'");
    target.ivRide = Utils.castView(view, R.id.iv_ride, "field 'ivRide'", ImageView.class);
    ivRideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The display views and the keyboard get no listener, so findRequiredViewAsType finds and
    // casts them in one step and no ClickView is kept for them.
    target.etResult = Utils.findRequiredViewAsType(source, R.id.et_result, "field 'etResult'", EditText.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.llKeyboard = Utils.findRequiredViewAsType(source, R.id.ll_keyboard, "field 'llKeyboard'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Fragment_Standard target = this.target;
    // A second unbind throws IllegalStateException, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets go of its references to the released view tree.
    target.iv0 = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.iv7 = null;
    target.iv8 = null;
    target.iv9 = null;
    target.ivAc = null;
    target.ivDel = null;
    target.ivDivide = null;
    target.ivPoint = null;
    target.ivEq = null;
    target.ivAdd = null;
    target.ivSubtract = null;
    target.ivRide = null;
    target.etResult = null;
    target.tvResult = null;
    target.llKeyboard = null;
    target.recyclerView = null;

    // The listeners capture the fragment, so taking them off the kept views stops those views from
    // reaching it.
    iv0ClickView.setOnClickListener(null);
    iv0ClickView = null;
    iv1ClickView.setOnClickListener(null);
    iv1ClickView = null;
    iv2ClickView.setOnClickListener(null);
    iv2ClickView = null;
    iv3ClickView.setOnClickListener(null);
    iv3ClickView = null;
    iv4ClickView.setOnClickListener(null);
    iv4ClickView = null;
    iv5ClickView.setOnClickListener(null);
    iv5ClickView = null;
    iv6ClickView.setOnClickListener(null);
    iv6ClickView = null;
    iv7ClickView.setOnClickListener(null);
    iv7ClickView = null;
    iv8ClickView.setOnClickListener(null);
    iv8ClickView = null;
    iv9ClickView.setOnClickListener(null);
    iv9ClickView = null;
    ivAcClickView.setOnClickListener(null);
    ivAcClickView = null;
    ivDelClickView.setOnClickListener(null);
    ivDelClickView = null;
    ivDivideClickView.setOnClickListener(null);
    ivDivideClickView = null;
    ivPointClickView.setOnClickListener(null);
    ivPointClickView = null;
    ivEqClickView.setOnClickListener(null);
    ivEqClickView = null;
    ivAddClickView.setOnClickListener(null);
    ivAddClickView = null;
    ivSubtractClickView.setOnClickListener(null);
    ivSubtractClickView = null;
    // This is the last pair; every new key needs its own pair here.
    ivRideClickView.setOnClickListener(null);
    ivRideClickView = null;
  }
}
