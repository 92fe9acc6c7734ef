/*
 * Fills each repayment-table row from one RepaymentBean, putting its four values into four text
 * views of the row layout given to the constructor.
 */
package com.yl.calculator.tax.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.calculator.R;
import com.yl.calculator.tax.bean.RepaymentBean;

public class RepaymentAdapter extends BaseQuickAdapter<RepaymentBean, BaseViewHolder> {

    public RepaymentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepaymentBean item) {
        // Columns two to four come from getters that pass through AppUtil.result.
        helper.setText(R.id.tv1,item.getPeriods());
        helper.setText(R.id.tv2,item.getBjOrHk());
        helper.setText(R.id.tv3,item.getInterest());
        helper.setText(R.id.tv4,item.getResidueRepayment());
    }
}
