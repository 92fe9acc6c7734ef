/*
 * Shows a two-page calculator switcher: a ViewPager2 holds a Fragment_Standard page and a
 * Fragment_Science page, and two image tabs select between them. Tapping a tab moves the pager.
 * Every page change, by tap or by swipe, runs the page callback, which swaps both tab images so
 * that only the current page's icon shows its checked variant. The views are bound in onCreateView
 * and released in onDestroyView through the ButterKnife Unbinder.
 */
package com.yl.calculator.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.yl.calculator.R;
import com.yl.calculator.app.BaseFragment;
import com.yl.calculator.calculator.Fragment_Science;
import com.yl.calculator.calculator.Fragment_Standard;
import com.yl.calculator.main.adapter.MyFragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Calculator extends BaseFragment {

    /**
     * Holds the binding made in onCreateView; onDestroyView unbinds it, and a second unbind on the
     * same object throws IllegalStateException.
     */
    Unbinder unbinder;

    @BindView(R.id.iv_1)
    ImageView iv1;

    @BindView(R.id.iv_2)
    ImageView iv2;

    @BindView(R.id.view_pager)
    ViewPager2 viewPager;

    private List<Fragment> fragmentList;

    @OnClick({R.id.iv_1, R.id.iv_2})
    public void onClick(View view) {
        // iv1 jumps to page 0 and iv2 to page 1; the images are not swapped here but by the page
        // callback, which also covers swipes.
        switch (view.getId()) {
            case R.id.iv_1:
                viewPager.setCurrentItem(0);
                break;
            case R.id.iv_2:
                viewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        fragmentList = new ArrayList<>();
        Fragment_Standard fragment_standard = new Fragment_Standard();
        Fragment_Science fragment_science = new Fragment_Science();
        // Insertion order fixes the page indices, standard at 0 and science at 1, which the cases
        // in onClick and onPageSelected rely on.
        fragmentList.add(fragment_standard);
        fragmentList.add(fragment_science);
        // Uses the child fragment manager and this fragment's view lifecycle, so the pages belong
        // to this fragment rather than to the activity, and the adapter goes with the view.
        viewPager.setAdapter(new MyFragmentStateAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle(), fragmentList));
        viewPager.registerOnPageChangeCallback(PagerChangeListener());
    }

    /**
     * Builds a new callback on each call; a position other than 0 or 1 matches no case and leaves
     * both images as they are.
     */
    private ViewPager2.OnPageChangeCallback PagerChangeListener() {
        return new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switch (position) {
                    case 0:
                        iv1.setImageDrawable(getActivity().getDrawable(R.mipmap.image_standard_checked));
                        iv2.setImageDrawable(getActivity().getDrawable(R.mipmap.image_science));
                        break;
                    case 1:
                        iv1.setImageDrawable(getActivity().getDrawable(R.mipmap.image_standard));
                        iv2.setImageDrawable(getActivity().getDrawable(R.mipmap.image_science_checked));
                        break;
                }
            }
        };
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_calculator;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the layout, and binding must follow it because iv1, iv2 and
        // viewPager stay null until ButterKnife.bind runs.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
