/*
 * Shows a full-width dialog with a title and a list of strings, and passes the tapped string to a
 * callback before closing. The constructors only store their arguments. The views are built later
 * in onCreate through setViews, which inflates the layout, sizes the window, wires the two
 * buttons, attaches the adapter and sets the starting scroll position. The type string picks the
 * window height and the extra behaviour. The adapter and the item-click handler both read the same
 * list array, so a row index maps straight to its string.
 */
package com.yl.calculator.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.yl.calculator.R;

public class BottomDialog extends Dialog {

    private Context context;
    private LayoutInflater inflater;
    private DialogListener listener;
    private String[] list = new String[]{}; // 选择的数据
    private String title = "";
    /**
     * Chooses the window height and scroll behaviour in setViews. It must not be null, because a
     * switch on a null String throws NullPointerException.
     */
    private String type = "";
    private View contentView;
    /**
     * Index of the entry to bring into view, used only for "mortgage_years". It stays 0 when a
     * constructor without it is used.
     */
    private int position = 0;

    public BottomDialog(Context context, String type, String title, String[] list, int position, DialogListener listener) {
        super(context, R.style.CustomDialog);
        this.listener = listener;
        this.context = context;
        this.type = type;
        this.title = title;
        this.list = list;
        this.position = position;
        this.inflater = LayoutInflater.from(context);
    }

    public BottomDialog(Context context, String type, String title, String[] list, DialogListener listener) {
        super(context, R.style.CustomDialog);
        this.listener = listener;
        this.context = context;
        this.type = type;
        this.title = title;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Leaves type as "" and position as 0, so neither switch in setViews matches and the dialog
     * keeps its default height and starts at the top.
     */
    public BottomDialog(Context context, String title, String[] list, DialogListener listener) {
        super(context, R.style.CustomDialog);
        this.listener = listener;
        this.context = context;
        this.title = title;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViews();
    }

    private void setViews() {
        contentView = inflater.inflate(R.layout.dialog_bottom, null);
        setContentView(contentView);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        TextView tv_ok = contentView.findViewById(R.id.tv_ok);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        // A factor of 1.0 makes the window exactly as wide as the display. The height is changed
        // only in the type cases below.
        lp.width = (int) (d.widthPixels * 1.0); // 宽度为屏幕的100%
        dialogWindow.setAttributes(lp);
        switch (type) {
            case "salary": {
                Window dialogWindow2 = getWindow();
                WindowManager.LayoutParams lp2 = dialogWindow2.getAttributes();
                DisplayMetrics d2 = context.getResources().getDisplayMetrics(); // 获取屏幕宽、高用
                lp2.width = (int) (d2.widthPixels * 1.0); // 宽度为屏幕的100%
                // For example, a display 2000 pixels tall gives a window 600 pixels high.
                lp2.height = (int) (d2.heightPixels * 0.3); // 高度为屏幕的30%
                dialogWindow2.setAttributes(lp2);
                tv_cancel.setVisibility(View.VISIBLE);
                tv_ok.setVisibility(View.VISIBLE);
                break;
            }
            case "mortgage_years": {
                Window dialogWindow2 = getWindow();
                WindowManager.LayoutParams lp2 = dialogWindow2.getAttributes();
                DisplayMetrics d2 = context.getResources().getDisplayMetrics(); // 获取屏幕宽、高用
                lp2.width = (int) (d2.widthPixels * 1.0); // 宽度为屏幕的100%
                lp2.height = (int) (d2.heightPixels * 0.4); // 高度为屏幕的40%
                dialogWindow2.setAttributes(lp2);
                break;
            }
        }
        // Cancel only closes the dialog and never calls the listener.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // OK also only closes the dialog. A choice reaches the listener only through an item tap.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        ListView listView = contentView.findViewById(R.id.list);
        // With a null or empty array no adapter is set, so the list shows no rows and no item
        // click can fire.
        if (list != null && list.length != 0) {
            SelectTypeAdapter adapter = new SelectTypeAdapter();
            listView.setAdapter(adapter);
        }
        switch (type) {
            case "mortgage_years": {
                // Scrolls so the saved entry sits three rows below the top. For example, position
                // 10 makes item 7 the first visible row. Positions 0 to 2 simply start at the top.
                if (position >= 3) {
                    listView.setSelection(position - 3);
                } else {
                    listView.setSelection(0);
                }
                break;
            }
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Without a listener a tap does nothing, and the dialog stays open.
                if (listener != null) {
                    listener.callBack(list[i]);
                    dismiss();
                }
            }
        });
    }

    /**
     * Receives the tapped string itself rather than its index.
     */
    public interface DialogListener {
        void callBack(String obj);
    }

    private class SelectTypeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.length;
        }

        @Override
        public Object getItem(int position) {
            return list[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SelectViewHolder holder;
            // A recycled row reuses its holder, so findViewById runs only once for each newly
            // inflated row.
            if (convertView == null) {
                holder = new SelectViewHolder();
                convertView = inflater.inflate(R.layout.dialog_bottom_item, null);
                holder.tvSelect = convertView.findViewById(R.id.tvSelect);
                convertView.setTag(holder);
            } else {
                holder = (SelectViewHolder) convertView.getTag();
            }
            String info = list[position];
            holder.tvSelect.setText(info);
            return convertView;
        }

        class SelectViewHolder {
            TextView tvSelect;
        }
    }

    /**
     * Converts dp to pixels and rounds to the nearest whole pixel. For example, 10 dp at density
     * 2.75 gives 27.5 + 0.5 = 28.
     */
    public int dp2Px(Context con, float dp) {
        final float scale = con.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

}
