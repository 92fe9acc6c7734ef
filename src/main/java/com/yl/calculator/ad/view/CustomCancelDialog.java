/*
 * Builds a two-button dialog with an optional number field, filling it in onCreate from the values
 * passed to one of two constructors, and shows a feed ad under a fixed tag when the context is an
 * Activity. Each button dismisses the dialog first, and only OK then calls back. Dismissing
 * cancels feed loads under the tag, so an ad that arrives after the dialog closes is cached but
 * not placed.
 */
package com.yl.calculator.ad.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yl.calculator.R;
import com.yl.calculator.ad.Ad_Feed_Utils;
import com.yl.calculator.app.Constant;

/**
 * Asks to confirm a message, or, in the "input" form, asks for a number and hands back the title
 * with it as title(number%). Both carry the FEED_01 ad.
 */
public class CustomCancelDialog extends Dialog implements View.OnClickListener {
    /**
     * Every instance shares this tag, so dismissing one dialog also cancels feed loads started by
     * any other open dialog.
     */
    private static final String AD_TAG = "cancel_dialog";

    public interface Listener {
        void callBack();
    }

    public interface Listener_Input {
        void callBack(String value);
    }

    private final Context context;
    private final String title;
    private final String value;
    private final String hint;
    private final boolean input;
    private Listener listener;
    private Listener_Input listenerInput;
    private EditText etInput;

    /**
     * Confirm form: the field stays hidden and only the plain listener is set.
     */
    public CustomCancelDialog(Context context, String message, Listener listener) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.title = message;
        this.value = "";
        this.hint = "";
        this.input = false;
        this.listener = listener;
    }

    public CustomCancelDialog(Context context, String type, String title, String value, String hint, Listener_Input listener) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.title = title;
        this.value = value;
        this.hint = hint;
        // Any type other than "input" gives the confirm form, which reports only through the plain
        // listener, and that listener is not set by this constructor.
        this.input = "input".equals(type);
        this.listenerInput = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_cancel);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        etInput = findViewById(R.id.et_input);
        // The field still gets value and hint when hidden, but it is read only in the input form.
        etInput.setVisibility(input ? View.VISIBLE : View.GONE);
        etInput.setText(value);
        etInput.setHint(hint);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);
        // The feed loader needs an Activity; any other context shows the dialog without an ad.
        if (context instanceof Activity) {
            new Ad_Feed_Utils().show_ad((Activity) context, (FrameLayout) findViewById(R.id.fl_ad), Constant.CSJ_AD_FEED_01, AD_TAG);
        }
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the callback cancels the ad tag whichever button was pressed.
        dismiss();
        if (v.getId() != R.id.tv_ok) {
            return;
        }
        if (input) {
            String number = etInput.getText().toString().trim();
            // A blank entry closes the dialog with no callback. For example, title "Tax" with the
            // entry " 6 " gives "Tax(6%)".
            if (!TextUtils.isEmpty(number) && listenerInput != null) {
                listenerInput.callBack(title + "(" + number + "%)");
            }
        } else if (listener != null) {
            listener.callBack();
        }
    }

    @Override
    public void dismiss() {
        // Dialog.cancel also goes through dismiss, so a back press cancels the tag as well.
        Ad_Feed_Utils.cancelTag(AD_TAG);
        super.dismiss();
    }
}
