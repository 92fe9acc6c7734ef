/*
 * Binds each history string, already formatted as one record, straight into the row's tv_record
 * text view. The row layout comes from the constructor argument.
 */
package com.yl.calculator.calculator.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.calculator.R;

/**
 * One "expression=result" history record per row.
 */
public class RecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_record, item);
    }
}
