/*
 * Builds the "mine" settings screen: it shows the app version, runs an analytics event and a feed
 * ad in a banner slot while visible, and sends row taps to other screens or dialogs. Views are
 * bound in onCreateView and released in onDestroyView, so the bound fields exist only between
 * those two calls. The ad load in onResume and the cancel in onPause share the tag "mine", which
 * pairs each load with its cancel. Confirming the revoke dialog clears a stored preference flag
 * and a static ad switch, then restarts the app at the splash activity.
 */
package com.yl.calculator.main.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.yl.calculator.R;
import com.yl.calculator.ad.Ad_Feed_Utils;
import com.yl.calculator.app.BaseFragment;
import com.yl.calculator.app.Constant;
import com.yl.calculator.main.Activity_Splash;
import com.yl.calculator.main.mine.Activity_ProblemFeedback;
import com.yl.calculator.main.mine.Activity_WebView;
import com.yl.calculator.mine.Activity_Teamwork;
import com.yl.calculator.utils.AppUtil;
import com.yl.calculator.utils.SpManager;

public class Fragment_Mine extends BaseFragment {
    @BindView(R.id.ll_version_number)
    LinearLayout llVersionNumber;
    @BindView(R.id.ll_problem_feedback)
    LinearLayout llProblemFeedback;
    @BindView(R.id.ll_privacy_policy)
    LinearLayout llPrivacyPolicy;
    @BindView(R.id.ll_user_agreement)
    LinearLayout llUserAgreement;
    @BindView(R.id.ll_revocation_permission)
    LinearLayout llRevocationPermission;
    @BindView(R.id.ll_recall_authorization)
    LinearLayout llRecallAuthorization;
    @BindView(R.id.banner_container)
    FrameLayout mBannerContainer;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.tv_app_version_name)
    TextView tvAppVersionName;
    /**
     * Holds the binding made in onCreateView; onDestroyView calls unbind on it, so it must not be
     * null by then.
     */
    Unbinder unbinder;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The same version name is read twice and shown in two formats: one with a "V" prefix, one
        // with a longer label before a lower-case "v".
        tvAppVersionName.setText("V" + AppUtil.getAppVersionName(getActivity()));
        tvVersionName.setText("版本号v" + AppUtil.getAppVersionName(getActivity()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records one analytics event named "mine" each time the fragment resumes, so returning to
        // the screen counts again.
        MobclickAgent.onEvent(getActivity(), "mine");
        // A new ad helper is made on every resume and loads into mBannerContainer; the "mine" tag
        // is the key that onPause uses to cancel this request.
        Ad_Feed_Utils ad_feed_utils = new Ad_Feed_Utils();
        ad_feed_utils.show_ad(getActivity(), mBannerContainer, Constant.CSJ_AD_FEED_02, "mine");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels by tag rather than through the helper instance, because onResume does not keep
        // that instance.
        Ad_Feed_Utils.cancelTag("mine");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mine;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after super.onCreateView has inflated the layout from getLayoutResId,
        // because the views must exist before they can be found.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields and detaches the click listeners; any use of those
        // fields after this point would see null.
        unbinder.unbind();
    }

    /**
     * Only these five rows get the click handler; the version-number row is bound as a field but
     * has no click action.
     */
    @OnClick({R.id.ll_privacy_policy, R.id.ll_problem_feedback, R.id.ll_user_agreement, R.id.ll_recall_authorization, R.id.ll_revocation_permission})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_user_agreement:
                startActivity(new Intent(getActivity(), Activity_Teamwork.class));
                break;
            case R.id.ll_recall_authorization:
                recallAuthorization();
                break;
            case R.id.ll_problem_feedback:
                startActivity(new Intent(getActivity(), Activity_ProblemFeedback.class));
                break;
            case R.id.ll_privacy_policy:
                // The privacy policy opens in the web view activity, with extras that select an
                // "assets" source and set the page title.
                Intent intent = new Intent(getActivity(), Activity_WebView.class);
                intent.putExtra("type", "assets");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
                break;
            case R.id.ll_revocation_permission:
                // Shows a prompt that directs the user to the storage permission in the app
                // details page; the two last strings are the labels of its confirm and back
                // buttons.
                AppUtil.securitySD(getActivity(), "温馨提示", "请在应用详情页面权限列表找到\"存储权限\"，进行设置。", "前往设置", "返回");
                break;
        }
    }

    /**
     * Asks the user to confirm before revoking consent; the negative button only closes the
     * dialog, and only the positive button changes state.
     */
    private void recallAuthorization() {
        new AlertDialog.Builder(getActivity())
                .setTitle("撤回隐私政策授权")
                .setMessage("如您撤回本软件隐私政策的授权，我们将无法在为您提供相应的服务，请谨慎考虑之后在进行操作。")
                .setNegativeButton("暂不撤回", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确认撤回", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The static ad switch is turned off before the restart, and the
                        // "open_no_first" flag is written as false with commit, which writes at
                        // once. Both are done before toSplash so the splash screen sees the new
                        // values.
                        Constant.REQUEST_AD_SWITCH = false;
                        SharedPreferences.Editor edit = SpManager.startWrite(getActivity(), Constant.SP_NAME);
                        edit.putBoolean("open_no_first", false);
                        edit.commit();
                        toSplash();
                    }
                }).show();
    }

    private void toSplash() {
        // The splash activity starts first and the host activity finishes after it, so the back
        // button cannot return to this screen.
        startActivity(new Intent(getActivity(), Activity_Splash.class));
        getActivity().finish();
    }
}
