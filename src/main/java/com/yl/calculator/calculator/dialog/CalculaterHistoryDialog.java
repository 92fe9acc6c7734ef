package com.yl.calculator.calculator.dialog;

import android.content.Context;

import com.yl.calculator.ad.view.CustomCancelDialog;

/**
 * Asks whether to clear the history stored under recordKey; confirm calls success, and the caller
 * clears that record. Like every CustomCancelDialog it carries the FEED_01 ad.
 */
public class CalculaterHistoryDialog extends CustomCancelDialog {

    public interface Listener {
        void success();
    }

    public CalculaterHistoryDialog(Context context, String recordKey, Listener listener) {
        // Because listener is bound as a method reference here, a null listener fails when the
        // dialog is built, not on confirm.
        super(context, "确定清空历史记录？", listener::success);
    }
}
