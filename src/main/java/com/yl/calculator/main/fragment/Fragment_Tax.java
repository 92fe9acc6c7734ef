/*
 * Hosts the tax and loan calculators as five pages in one ViewPager2, with two top tabs that group
 * them. The salary tab covers pages 0 and 1; the house-loan tab covers pages 2, 3 and 4. Sub-tab
 * clicks change the page, record the choice in position01 or position02, and resize and re-icon
 * the sub-tab images, so the chosen image fills its row. A top-tab click shows the matching
 * sub-tab bar and returns to the sub-tab last chosen in that group. That choice is recorded as a
 * 1-based number, which the code turns into a 0-based page index.
 */
package com.yl.calculator.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.yl.calculator.R;
import com.yl.calculator.app.BaseFragment;
import com.yl.calculator.main.adapter.MyFragmentStateAdapter;
import com.yl.calculator.tax.fragment.Fragment_Loan_Accumulation_Fund;
import com.yl.calculator.tax.fragment.Fragment_Loan_Commercial;
import com.yl.calculator.tax.fragment.Fragment_Loan_Syndicated;
import com.yl.calculator.tax.fragment.Fragment_Salary;
import com.yl.calculator.tax.fragment.Fragment_Salary_Year;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Tax extends BaseFragment {
    @BindView(R.id.view_pager)
    ViewPager2 viewPager;
    @BindView(R.id.ll_salary)
    LinearLayout llSalary;
    @BindView(R.id.ll_house_loan)
    LinearLayout llHouseLoan;
    @BindView(R.id.iv_salary)
    ImageView ivSalary;
    @BindView(R.id.iv_house_loan)
    ImageView ivHouseLoan;
    @BindView(R.id.ll_01)
    LinearLayout ll01;
    @BindView(R.id.ll_02)
    LinearLayout ll02;
    @BindView(R.id.iv_001)
    ImageView iv001;
    @BindView(R.id.iv_002)
    ImageView iv002;
    @BindView(R.id.iv_003)
    ImageView iv003;
    @BindView(R.id.iv_004)
    ImageView iv004;
    @BindView(R.id.iv_005)
    ImageView iv005;
    /**
     * Filled in initData; the order of its entries fixes which page index each calculator has, and
     * every setCurrentItem call in this class depends on that order.
     */
    private List<Fragment> fragmentList;
    Unbinder unbinder;
    @BindView(R.id.ll_001)
    LinearLayout ll001;
    @BindView(R.id.ll_002)
    LinearLayout ll002;
    @BindView(R.id.ll_003)
    LinearLayout ll003;
    @BindView(R.id.ll_004)
    LinearLayout ll004;
    @BindView(R.id.ll_005)
    LinearLayout ll005;

    @Override
    public void initData(Bundle savedInstanceState) {// 逐月工资 1  年终奖 2  商贷 3 公积金贷款 4 组合贷款 5
        // The pages are added in the order the trailing comment lists, so sub-tab number n in
        // position01 or position02 always maps to page index n - 1. For example, loan choice 4
        // opens page 3.
        fragmentList = new ArrayList<>();
        fragmentList.add(new Fragment_Salary());
        fragmentList.add(new Fragment_Salary_Year());
        fragmentList.add(new Fragment_Loan_Commercial());
        fragmentList.add(new Fragment_Loan_Accumulation_Fund());
        fragmentList.add(new Fragment_Loan_Syndicated());
        // The adapter uses the child fragment manager and this fragment's lifecycle, so the page
        // fragments are tied to this fragment and not to the activity.
        MyFragmentStateAdapter myFragmentStateAdapter = new MyFragmentStateAdapter(getChildFragmentManager(), getLifecycle(), fragmentList);
        viewPager.setAdapter(myFragmentStateAdapter);
        // A new callback is created and registered on each call to initData.
        viewPager.registerOnPageChangeCallback(PagerChangeListener());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tax;
    }

    /**
     * Builds a callback that, for positions 0 to 4, selects again the same page it was given; it
     * does not change position01, position02, the tab icons or the sub-tab bars.
     */
    private ViewPager2.OnPageChangeCallback PagerChangeListener() {
        ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switch (position) {
                    case 0:
                        viewPager.setCurrentItem(0);
                        break;
                    case 1:
                        viewPager.setCurrentItem(1);
                        break;
                    case 2:
                        viewPager.setCurrentItem(2);
                        break;
                    case 3:
                        viewPager.setCurrentItem(3);
                        break;
                    case 4:
                        viewPager.setCurrentItem(4);
                        break;
                }
            }
        };
        return pageChangeCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * These hold the last sub-tab chosen in each group, as a 1-based number: 1 or 2 for salary, 3,
     * 4 or 5 for loans. Only the ll_001 to ll_005 clicks write them. With the defaults, the first
     * salary tap opens page 0 and the first house-loan tap opens page 2.
     */
    private int position01 = 1;
    private int position02 = 3;

    @OnClick({R.id.ll_salary, R.id.ll_house_loan, R.id.ll_001, R.id.ll_002, R.id.ll_003, R.id.ll_004, R.id.ll_005})
    public void onClick(View view) {
        switch (view.getId()) {
            // Swaps the two top-tab icons and shows the salary sub-tab bar. It then jumps to the
            // remembered salary page: position01 of 1 gives page 0, and 2 gives page 1.
            case R.id.ll_salary:
                ivSalary.setImageDrawable(getResources().getDrawable(R.mipmap.image_salary_checked));
                ivHouseLoan.setImageDrawable(getResources().getDrawable(R.mipmap.image_house_loan));

                ll02.setVisibility(View.GONE);
                ll01.setVisibility(View.VISIBLE);
                if (position01 == 1) {
                    viewPager.setCurrentItem(0);
                } else if (position01 == 2) {
                    viewPager.setCurrentItem(1);
                }
                break;
            // Works like the salary branch for the loan group: position02 of 3, 4 or 5 maps to
            // page 2, 3 or 4.
            case R.id.ll_house_loan:
                ivSalary.setImageDrawable(getResources().getDrawable(R.mipmap.image_salary));
                ivHouseLoan.setImageDrawable(getResources().getDrawable(R.mipmap.image_house_loan_checked));

                ll01.setVisibility(View.GONE);
                ll02.setVisibility(View.VISIBLE);
                if (position02 == 3) {
                    viewPager.setCurrentItem(2);
                } else if (position02 == 4) {
                    viewPager.setCurrentItem(3);
                } else if (position02 == 5) {
                    viewPager.setCurrentItem(4);
                }
                break;
            case R.id.ll_001:
                position01 = 1;
                viewPager.setCurrentItem(0);

                // The chosen image takes its row's layout width and stretches with FIT_XY.
                // Whatever value that width holds is copied as is, including the MATCH_PARENT or
                // WRAP_CONTENT codes. The other image is set back to a fixed width and centred.
                ViewGroup.LayoutParams layoutParams1 = iv001.getLayoutParams();
                layoutParams1.width = ll001.getLayoutParams().width;
                iv001.setScaleType(ImageView.ScaleType.FIT_XY);
                iv001.setLayoutParams(layoutParams1);

                ViewGroup.LayoutParams layoutParams2 = iv002.getLayoutParams();
                // The unselected width is fixed in dp and converted to pixels. For example, 60 dp
                // at density 2.0 gives 60 × 2.0 + 0.5 = 120.5, which truncates to 120 px.
                layoutParams2.width = Dp2Px(60);
                iv002.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv002.setLayoutParams(layoutParams2);

                iv001.setImageDrawable(getResources().getDrawable(R.mipmap.image_monthly_checked));
                iv002.setImageDrawable(getResources().getDrawable(R.mipmap.image_year));
                break;
            case R.id.ll_002:
                position01 = 2;
                viewPager.setCurrentItem(1);

                ViewGroup.LayoutParams layoutParams3 = iv001.getLayoutParams();
                layoutParams3.width = Dp2Px(60);
                iv001.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv001.setLayoutParams(layoutParams3);

                ViewGroup.LayoutParams layoutParams4 = iv002.getLayoutParams();
                layoutParams4.width = ll002.getLayoutParams().width;
                iv002.setScaleType(ImageView.ScaleType.FIT_XY);
                iv002.setLayoutParams(layoutParams4);

                iv001.setImageDrawable(getResources().getDrawable(R.mipmap.image_monthly));
                iv002.setImageDrawable(getResources().getDrawable(R.mipmap.image_year_checked));
                break;
            // Each loan branch resets all three loan images, not only the one that was selected
            // before. That leaves exactly one image stretched and icon-checked, whichever image
            // had been selected.
            case R.id.ll_003:
                position02 = 3;
                viewPager.setCurrentItem(2);

                ViewGroup.LayoutParams layoutParams5 = iv003.getLayoutParams();
                layoutParams5.width = ll003.getLayoutParams().width;
                iv003.setScaleType(ImageView.ScaleType.FIT_XY);
                iv003.setLayoutParams(layoutParams5);

                ViewGroup.LayoutParams layoutParams6 = iv004.getLayoutParams();
                // The provident-fund image gets 75 dp when unselected, while the other two get 60
                // dp. This width is kept the same in both branches where that image is not chosen.
                layoutParams6.width = Dp2Px(75);
                iv004.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv004.setLayoutParams(layoutParams6);

                ViewGroup.LayoutParams layoutParams7 = iv005.getLayoutParams();
                layoutParams7.width = Dp2Px(60);
                iv005.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv005.setLayoutParams(layoutParams7);

                iv003.setImageDrawable(getResources().getDrawable(R.mipmap.image_commercial_loan_checked));
                iv004.setImageDrawable(getResources().getDrawable(R.mipmap.image_provident_fund_loan));
                iv005.setImageDrawable(getResources().getDrawable(R.mipmap.image_syndicated_loan));
                break;
            case R.id.ll_004:
                position02 = 4;
                viewPager.setCurrentItem(3);

                ViewGroup.LayoutParams layoutParams8 = iv003.getLayoutParams();
                layoutParams8.width = Dp2Px(60);
                iv003.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv003.setLayoutParams(layoutParams8);

                ViewGroup.LayoutParams layoutParams9 = iv004.getLayoutParams();
                layoutParams9.width = ll004.getLayoutParams().width;
                iv004.setScaleType(ImageView.ScaleType.FIT_XY);
                iv004.setLayoutParams(layoutParams9);

                ViewGroup.LayoutParams layoutParams10 = iv005.getLayoutParams();
                layoutParams10.width = Dp2Px(60);
                iv005.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv005.setLayoutParams(layoutParams10);

                iv003.setImageDrawable(getResources().getDrawable(R.mipmap.image_commercial_loan));
                iv004.setImageDrawable(getResources().getDrawable(R.mipmap.image_provident_fund_loan_checked));
                iv005.setImageDrawable(getResources().getDrawable(R.mipmap.image_syndicated_loan));
                break;
            case R.id.ll_005:
                position02 = 5;
                viewPager.setCurrentItem(4);

                ViewGroup.LayoutParams layoutParams11 = iv003.getLayoutParams();
                layoutParams11.width = Dp2Px(60);
                iv003.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv003.setLayoutParams(layoutParams11);

                ViewGroup.LayoutParams layoutParams12 = iv004.getLayoutParams();
                layoutParams12.width = Dp2Px(75);
                iv004.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv004.setLayoutParams(layoutParams12);

                ViewGroup.LayoutParams layoutParams13 = iv005.getLayoutParams();
                layoutParams13.width = ll005.getLayoutParams().width;
                iv005.setScaleType(ImageView.ScaleType.FIT_XY);
                iv005.setLayoutParams(layoutParams13);

                iv003.setImageDrawable(getResources().getDrawable(R.mipmap.image_commercial_loan));
                iv004.setImageDrawable(getResources().getDrawable(R.mipmap.image_provident_fund_loan));
                iv005.setImageDrawable(getResources().getDrawable(R.mipmap.image_syndicated_loan_checked));
                break;

        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before the int cast truncates. For example, 75 dp
     * at density 1.5 gives 112.5 + 0.5 = 113.0, which becomes 113. This depends on getActivity(),
     * so it works only while the fragment is attached.
     */
    public int Dp2Px(float dp) {
        final float scale = getActivity().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
