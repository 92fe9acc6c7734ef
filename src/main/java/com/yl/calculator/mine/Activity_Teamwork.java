/*
 * Fills in a text screen whose layout text holds placeholder tokens: at creation it swaps in the
 * app name and the company name, phone and address, then titles the screen and closes it when the
 * back image is tapped.
 */
package com.yl.calculator.mine;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yl.calculator.R;
import com.yl.calculator.app.BaseActivity;
import com.yl.calculator.utils.AppUtil;

public class Activity_Teamwork extends BaseActivity{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.textview)
    TextView textview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before textview is read, since the field stays null until bound.
        ButterKnife.bind(this);
        // replaceAll swaps every occurrence of each token, and the four passes run in the order
        // written.
        String agreement = textview.getText().toString().replaceAll("app_name",getResources().getString(R.string.app_name))
                .replaceAll("company_name", AppUtil.getCompanyName(this))
                .replaceAll("company_tel",AppUtil.getPhone(this))
                .replaceAll("company_address",AppUtil.getAddress(this));
        textview.setText(agreement);
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_teamwork_layout;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        tvTitle.setText("用户协议");
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
