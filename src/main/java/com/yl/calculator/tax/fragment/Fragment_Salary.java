/*
 * Collects salary inputs for a tax calculation and passes them to the result screen. After
 * onCreateView binds the views, initData may fill the city from the device's last known location.
 * It also attaches watchers that keep etPersonage equal to the social security plus reserved-funds
 * amounts. onClick drives a month picker, the special-project screen (whose returned "num" lands
 * in tvSpecialProject), automatic or manual city choice, and the confirm step that checks the
 * pre-tax salary and starts Activity_Salary_Result with string extras. Location lookup runs
 * setAddress, then getLocation, then getAddress, and only once fine location permission is held.
 */
package com.yl.calculator.tax.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.yl.calculator.R;
import com.yl.calculator.app.BaseFragment;
import com.yl.calculator.tax.activity.Activity_Salary_Result;
import com.yl.calculator.tax.activity.Activity_Special_Project;
import com.yl.calculator.utils.AppUtil;
import com.yl.calculator.utils.BottomDialog;
import com.yl.calculator.utils.ChooseAddressUtils;
import com.yl.calculator.utils.LogK;
import com.yl.calculator.utils.PermissionHelp;

import java.util.List;
import java.util.Locale;

public class Fragment_Salary extends BaseFragment {
    /**
     * Set in onCreateView and released in onDestroyView; the binding throws if unbind runs a
     * second time, so each bind must pair with exactly one unbind.
     */
    Unbinder unbinder;
    @BindView(R.id.et_salary)
    EditText etSalary;
    @BindView(R.id.tv_time_limit)
    TextView tvTimeLimit;
    @BindView(R.id.et_personage)
    EditText etPersonage;
    @BindView(R.id.et_social_security)
    EditText etSocialSecurity;
    @BindView(R.id.et_reserved_funds)
    EditText etReservedFunds;
    @BindView(R.id.tv_special_project)
    TextView tvSpecialProject;
    @BindView(R.id.tv_to_special_project)
    TextView tvToSpecialProject;
    @BindView(R.id.iv_confirm)
    ImageView ivConfirm;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_cut_add)
    TextView tvCutAdd;

    /**
     * Last parsed value of etSocialSecurity, 0 when that field is empty; summed with
     * int_reserved_funds to fill etPersonage.
     */
    private double int_socialSecurity = 0;//社保
    /**
     * Last parsed value of etReservedFunds, 0 when empty; kept in a field so either watcher can
     * recompute the sum without reparsing the other input.
     */
    private double int_reserved_funds = 0;//公积金

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_salary;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ChooseAddressUtils.initJsonData(getActivity());
        // Fills the city automatically only when location services are on and the permission was
        // already granted; otherwise the user taps the address views, which can request it.
        if (PermissionHelp.isLocServiceEnable(getActivity())
                && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            setAddress();
        }
        AppUtil.toAmount(etSalary);
        AppUtil.toAmount(etPersonage);
        AppUtil.toAmount(etSocialSecurity);
        AppUtil.toAmount(etReservedFunds);
        // Every edit recomputes etPersonage from the two stored amounts, so a value typed directly
        // into etPersonage is replaced once either source field changes. Example: 500 and 300 give
        // "800.0", because a double is concatenated into the string.
        etSocialSecurity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String strSocialSecurity = etSocialSecurity.getText().toString();
                // Clearing the field counts as 0, which removes its share from the sum.
                if (!TextUtils.isEmpty(strSocialSecurity)) {
                    int_socialSecurity = Double.parseDouble(strSocialSecurity);
                } else
                    int_socialSecurity = 0;

                etPersonage.setText((int_socialSecurity + int_reserved_funds) + "");
            }
        });
        etReservedFunds.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String strPersonage = etReservedFunds.getText().toString();
                if (!TextUtils.isEmpty(strPersonage)) {
                    int_reserved_funds = Double.parseDouble(strPersonage);
                } else
                    int_reserved_funds = 0;


                // Same sum as in the social security watcher, so the total is the same whichever
                // field is edited last.
                etPersonage.setText((int_socialSecurity + int_reserved_funds) + "");
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view comes from the base class; binding right after it makes the @BindView fields
        // non-null before any click handler or watcher reads them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields and detaches the click listeners so the fragment keeps no views
        // after its view is destroyed.
        unbinder.unbind();
    }

    /**
     * Registered in a field initializer so registration happens while the fragment is being
     * created, as the Activity Result API requires before the fragment is started.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher
            = registerForActivityResult(new ActivityResultContracts.StartActivityForResult()
            , new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // A cancelled result or one without data leaves the previous special-project text as
            // it was.
            if (result.getData() != null && result.getResultCode() == Activity.RESULT_OK) {
                String num = result.getData().getStringExtra("num");
                tvSpecialProject.setText(num);
            }
        }
    });


    @OnClick({R.id.tv_time_limit, R.id.tv_to_special_project, R.id.iv_address, R.id.tv_address
            , R.id.tv_cut_add
            , R.id.iv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time_limit:
                // Offers months 1 to 12; the choice is shown after a fixed prefix, which the
                // confirm step strips again before sending time_limit.
                BottomDialog dialog = new BottomDialog(getActivity(), "salary", ""
                        ,new String[]{"1","2","3","4","5","6","7","8","9","10","11","12",}, new BottomDialog.DialogListener() {
                    @Override
                    public void callBack(String content) {
                        tvTimeLimit.setText("缴纳期限：" + content);
                    }
                });
                dialog.setCanceledOnTouchOutside(true);
                Window win = dialog.getWindow();
                // Anchors the dialog to the bottom edge and applies the CustomDialog window
                // animation.
                win.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                win.setWindowAnimations(R.style.CustomDialog);
                dialog.show();
                break;
            case R.id.tv_to_special_project:
                Intent intent = new Intent(getActivity(), Activity_Special_Project.class);
                // The reply arrives in the intentActivityResultLauncher callback, not here.
                intentActivityResultLauncher.launch(intent);
                break;
            case R.id.iv_address:
            case R.id.tv_address:
                // Three outcomes: services off shows a dialog, no permission starts the request,
                // and with permission the lookup runs.
                if (PermissionHelp.isLocServiceEnable(getActivity())) {

                    if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        launcher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
                    } else {
                        // Looks up only when no city is shown or the placeholder text is still
                        // there, so a city picked by hand is not overwritten.
                        if (TextUtils.isEmpty(tvAddress.getText().toString()) ||
                                "获取地址".equals(tvAddress.getText().toString())) {
                            setAddress();
                        }
                    }
                } else {
                    PermissionHelp.showLocServiceDialog(getActivity());
                }
                break;
            case R.id.tv_cut_add:
                // Manual choice: only the city name is shown, province and district are dropped,
                // and Success_Code does nothing.
                ChooseAddressUtils.showPickerView(getActivity(),
                        tvAddress,
                        new ChooseAddressUtils.Success() {
                            @Override
                            public void Success_String(String province, String city, String district) {
                                tvAddress.setText(city);
                            }

                            @Override
                            public void Success_Code(String province, String city, String district) {

                            }
                        });
                break;
            case R.id.iv_confirm:

                // Empty deduction fields are sent as "0" rather than an empty string.
                String personage = TextUtils.isEmpty(etPersonage.getText().toString().trim()) ? "0" : etPersonage.getText().toString().trim();
                String special_project = TextUtils.isEmpty(tvSpecialProject.getText().toString().trim()) ? "0"
                        : tvSpecialProject.getText().toString().trim();

                // Pre-tax salary is the only required input; an empty value shows a toast and
                // returns before the analytics event, so the event counts only submissions that
                // pass this check.
                if (TextUtils.isEmpty(etSalary.getText().toString().trim())) {
                    Toast.makeText(getActivity(), "税前工资不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                MobclickAgent.onEvent(getActivity(), "salary_result");
                Intent salary_result = new Intent(getActivity(), Activity_Salary_Result.class);
                salary_result.putExtra("pre-tax", etSalary.getText().toString().trim());
                // If no month was picked, time_limit carries whatever tvTimeLimit shows, with the
                // prefix removed when present.
                salary_result.putExtra("time_limit", tvTimeLimit.getText().toString().replace("缴纳期限：", ""));
                salary_result.putExtra("personage", personage);
                salary_result.putExtra("special_project", special_project);
                startActivity(salary_result);
                break;
        }
    }

    /**
     * On grant the lookup runs at once; on denial nothing changes and the user can tap again.
     */
    ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            granted -> {
                if (granted.equals(true)) {
                    setAddress();
                }
            });

    /**
     * 获得位置信息，并设置到对应的文字上
     */
    private void setAddress() {
        LogK.e("get-location");
        // getLocation can return null, and getAddress then returns null, which the check below
        // treats like an empty result.
        List<Address> addresses = getAddress(getLocation());
        if (addresses != null && addresses.size() > 0) {
            // The city is cut from the list's string form, taking the text after ",locality=" up
            // to the next comma. Example: "...,locality=Hangzhou,thoroughfare=..." yields
            // "Hangzhou".
            if (addresses.toString().contains(",locality=") && addresses.get(0).getLocality() != null) {
                String city = addresses.toString().substring(addresses.toString().indexOf(",locality=")).replace(",locality=", "");
                city = city.substring(0, city.indexOf(","));
                tvAddress.setText(city);
            }
        }
    }

    /**
     * 获得用户最近一次的位置信息（网络或GPS中较新的一个）
     */
    private Location getLocation() {
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        Location location_network = null;
        Location location_gps = null;
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Each provider is read only when PermissionHelp reports it open; getLastKnownLocation
        // returns a cached fix, possibly null, and does not request a new one.
        if (PermissionHelp.netWorkIsOpen(getActivity())) {
            location_network = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (PermissionHelp.gpsIsOpen(getActivity())) {
            location_gps = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }

        if(location_network==null && location_gps==null){
            return  null;
        }
        // With both fixes, the one with the later getTime wins, and GPS is kept on a tie. Example:
        // network at 2000 and GPS at 1000 returns the network fix.
        if(location_network!=null && location_gps!=null){
            if(location_gps.getTime()<location_network.getTime()){
                return  location_network;
            }
            return  location_gps;
        }
        // Exactly one fix is non-null at this point.
        if(location_gps==null){
            return  location_network;
        }
        return  location_gps;

    }

    /**
     * 根据经纬度坐标获取地址
     *
     * @return 地址列表
     */
    private List<Address> getAddress(Location location) {
        List<Address> addresses = null;// 解析经纬度获取地址
        if (location != null) {
            try {
                // Asks for at most one result; any exception from the geocoder is printed and null
                // is returned.
                Geocoder gc = new Geocoder(getActivity(), Locale.getDefault());
                addresses = gc.getFromLocation(location.getLatitude(),
                        location.getLongitude(), 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return addresses;
    }

}
