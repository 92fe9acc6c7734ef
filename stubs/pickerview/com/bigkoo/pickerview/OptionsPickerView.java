/*
 * Small working replacement for Android-PickerView 3.x, which no registry serves: a dialog with
 * one wheel (NumberPicker) per option column, each column listing the children of the entry
 * chosen in the column before it; confirm hands the chosen indexes to the listener (-1 for a
 * column not shown), cancel closes. The wheels are tagged "option1" to "option3", the keys
 * "submit" and "cancel".
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title = "";
        private final int[] select = new int[3];
        private int textColorCenter = Color.BLACK;
        private int submitColor = Color.BLUE;
        private int cancelColor = Color.GRAY;
        private int subCalSize = 17;
        private int contentTextSize = 18;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setSelectOptions(int option1, int option2) {
            return setSelectOptions(option1, option2, 0);
        }

        public Builder setSelectOptions(int option1, int option2, int option3) {
            select[0] = option1;
            select[1] = option2;
            select[2] = option3;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            this.textColorCenter = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            this.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            this.cancelColor = color;
            return this;
        }

        public Builder setSubCalSize(int size) {
            this.subCalSize = size;
            return this;
        }

        public Builder setContentTextSize(int size) {
            this.contentTextSize = size;
            return this;
        }

        /** The wheels keep the platform's divider, whatever its colour and type. */
        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setDividerType(WheelView.DividerType type) {
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Builder builder;
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<?> items1;
    private List<? extends List<?>> items2;
    private List<? extends List<? extends List<?>>> items3;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        this.items1 = options1Items;
        this.items2 = options2Items;
        this.items3 = options3Items;
    }

    public void show() {
        Context context = builder.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = key("取消", builder.cancelColor, "cancel");
        TextView title = key(builder.title, Color.DKGRAY, null);
        TextView submit = key("确定", builder.submitColor, "submit");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout columns = new LinearLayout(context);
        int count = items3 != null ? 3 : items2 != null ? 2 : 1;
        for (int i = 0; i < count; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setTag("option" + (i + 1));
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // NumberPicker has text colour and size setters only from Android 10, so on older
            // versions the wheels keep the platform look and the builder's centre colour and
            // content size are ignored, whereas the library's own wheel applies them on every
            // version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextColor(builder.textColorCenter);
                wheel.setTextSize(builder.contentTextSize * context.getResources().getDisplayMetrics().scaledDensity);
            }
            final int column = i;
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> relink(column + 1));
            wheels[i] = wheel;
            columns.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(columns);

        fill(0, items1, builder.select[0]);
        relink(1);
        if (count > 1) {
            wheels[1].setValue(Math.min(builder.select[1], wheels[1].getMaxValue()));
            relink(2);
        }
        if (count > 2) {
            wheels[2].setValue(Math.min(builder.select[2], wheels[2].getMaxValue()));
        }

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            builder.listener.onOptionsSelect(value(0), value(1), value(2), v);
        });
        // The picker always shows as a dialog docked to the bottom of the window; the library's
        // picker by default attaches its view to the activity's decor view instead of opening a
        // dialog.
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    private TextView key(String text, int color, String tag) {
        TextView view = new TextView(builder.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(builder.subCalSize);
        view.setGravity(Gravity.CENTER);
        view.setPadding(40, 30, 40, 30);
        view.setTag(tag);
        return view;
    }

    /** Refills the column from the children of the entries chosen before it. */
    private void relink(int column) {
        if (column >= wheels.length || wheels[column] == null) {
            return;
        }
        List<?> children = null;
        if (column == 1 && items2 != null && value(0) < items2.size()) {
            children = items2.get(value(0));
        } else if (column == 2 && items3 != null && value(0) < items3.size() && value(1) < items3.get(value(0)).size()) {
            children = items3.get(value(0)).get(value(1));
        }
        fill(column, children, 0);
        relink(column + 1);
    }

    private void fill(int column, List<?> items, int selected) {
        NumberPicker wheel = wheels[column];
        String[] texts = new String[items == null || items.isEmpty() ? 1 : items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items == null || items.isEmpty() ? "" : items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            // NumberPicker would show the number for an empty text
            texts[i] = texts[i].isEmpty() ? " " : texts[i];
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(Math.min(Math.max(selected, 0), texts.length - 1));
    }

    private int value(int column) {
        return wheels[column] == null ? -1 : wheels[column].getValue();
    }
}
