/*
 * Builds a salary-tax input form with social-security and reserved-fund amounts, whose sum is kept
 * in the personage field, and a special-project value chosen in Activity_Special_Project. On
 * confirm, the values go as string extras to Activity_Salary_Result. Views are bound by
 * Fragment_Salary_Year_ViewBinding in onCreateView, released in onDestroyView, and every click
 * goes through onClick. The address label is filled from the last known location, reverse-geocoded
 * by setAddress through getLocation and getAddress, or from the ChooseAddressUtils picker. Both
 * result launchers are field initializers, so they are registered before the fragment starts.
 */
package com.yl.calculator.tax.fragment;

import android.Manifest.permission;
import android.annotation.SuppressLint;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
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
import com.yl.calculator.utils.ChooseAddressUtils;
import com.yl.calculator.utils.LogK;
import com.yl.calculator.utils.PermissionHelp;

import java.util.List;
import java.util.Locale;

public class Fragment_Salary_Year extends BaseFragment {
    @BindView(R.id.et_salary)
    EditText etSalary;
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

    Unbinder unbinder;
    /**
     * Last parsed social-security amount, cached so the reserved-funds watcher can add it without
     * re-reading that field; 0 while the field is empty.
     */
    private double int_socialSecurity = 0;
    /**
     * Last parsed reserved-funds amount, read by the social-security watcher the same way.
     */
    private double int_reserved_funds = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_salary_year;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Prepares ChooseAddressUtils with the activity before the tv_cut_add picker can be shown.
        ChooseAddressUtils.initJsonData(getActivity());
        // The address is filled at start only when location services are on and fine-location
        // permission is already held; otherwise it waits for a tap on the address views, which can
        // ask for permission.
        if (PermissionHelp.isLocServiceEnable(getActivity())) {
            if (ActivityCompat.checkSelfPermission(activity, permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                setAddress();
            }
        }

        AppUtil.toAmount(etSalary);
        AppUtil.toAmount(etPersonage);
        AppUtil.toAmount(etSocialSecurity);
        AppUtil.toAmount(etReservedFunds);
        // Each change re-parses this field and rewrites etPersonage with the sum of both cached
        // amounts, replacing any manual entry there; e.g. 500 here with 300 cached gives "800.0",
        // since a double joined to a string keeps its decimal part.
        etSocialSecurity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String toString = etSocialSecurity.getText().toString();
                if (!TextUtils.isEmpty(toString)) {
                    int_socialSecurity = Double.parseDouble(toString);
                }else {
                    int_socialSecurity = 0;
                }
                etPersonage.setText( (int_socialSecurity+int_reserved_funds)+ "");
            }
        });
        // Same as the social-security watcher: clearing this field sets its amount to 0, so
        // etPersonage falls back to the social-security amount alone, e.g. "500.0".
        etReservedFunds.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String toString = etReservedFunds.getText().toString();
                if (!TextUtils.isEmpty(toString)) {
                    int_reserved_funds = Double.parseDouble(toString);
                }else {
                    int_reserved_funds = 0;
                }
                etPersonage.setText((int_socialSecurity+int_reserved_funds) + "");
            }
        });
    }

    /**
     * Receives the value chosen in Activity_Special_Project; the label changes only for RESULT_OK
     * with a returned Intent, and shows the "num" extra, which is null when that extra is absent.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getData() != null) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    String stringExtra = result.getData().getStringExtra("num");
                    tvSpecialProject.setText(stringExtra);
                }
            }
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the view; ButterKnife then uses the generated
        // Fragment_Salary_Year_ViewBinding to fill the @BindView fields and attach the click
        // listeners.
        View view=super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields and listeners so the fragment keeps no references to the
        // destroyed view.
        unbinder.unbind();
    }

    /**
     * Result of the fine-location prompt opened from the address views; on denial the label keeps
     * its text.
     */
    ActivityResultLauncher<String> launcher=registerForActivityResult(new ActivityResultContracts.RequestPermission(), aBoolean -> {
        if (aBoolean.equals(true)){
            setAddress();
        }
    });
    @OnClick({R.id.tv_to_special_project, R.id.iv_confirm, R.id.iv_address, R.id.tv_address, R.id.tv_cut_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_to_special_project:
                Intent intent = new Intent(getActivity(), Activity_Special_Project.class);
                intentActivityResultLauncher.launch(intent);
                break;
            case R.id.iv_confirm:
                // Empty personage and special-project texts are sent as "0" so the result screen
                // always gets a number string; only an empty pre-tax salary blocks navigation,
                // with a toast.
                String stringStr="0";
                String stringExtra = etPersonage.getText().toString().trim();
                if (!TextUtils.isEmpty(stringExtra)){
                    stringStr=etPersonage.getText().toString().trim();
                }
                String specialProjectStr="0";
                String specialProject = tvSpecialProject.getText().toString().trim();
                if (!TextUtils.isEmpty(specialProject)){
                    specialProjectStr=tvSpecialProject.getText().toString().trim();
                }
                if (TextUtils.isEmpty(etSalary.getText().toString().trim())){
                    Toast.makeText(getActivity(), "税前工资不能为空", Toast.LENGTH_SHORT).show();
                }else {
                    MobclickAgent.onEvent(getActivity(), "salary_result_year");
                    Intent intent1 = new Intent(getActivity(), Activity_Salary_Result.class);
                    intent1.putExtra("pre-tax",etSalary.getText().toString().trim());
                    // The period sent is always 12 here, unlike the user-entered values.
                    intent1.putExtra("time_limit","12");
                    intent1.putExtra("personage",stringStr);
                    intent1.putExtra("special_project",specialProjectStr);
                    startActivity(intent1);
                }
                break;
            case R.id.iv_address:
            case R.id.tv_address:
                // Without permission the prompt is launched and the method returns, leaving the
                // lookup to the launcher callback; with permission a lookup runs only while the
                // label is empty or equals the fixed text compared here, so a city already located
                // or picked is not overwritten.
                if (PermissionHelp.isLocServiceEnable(getActivity())) {
                    if (ActivityCompat.checkSelfPermission(activity, permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        launcher.launch(permission.ACCESS_FINE_LOCATION);
                        return;
                    }
                    String trim = tvAddress.getText().toString();
                    if (TextUtils.isEmpty(trim) || "获取地址".equals(trim)) {
                        setAddress();
                    }
                } else {
                    PermissionHelp.showLocServiceDialog(getActivity());
                }
                break;
            case R.id.tv_cut_add:
                // The picker reports through Success_String, and only its second argument is shown
                // as the address; Success_Code does nothing.
                ChooseAddressUtils.showPickerView(getActivity(), tvAddress, new ChooseAddressUtils.Success() {
                    @Override
                    public void Success_String(String year, String monty, String day) {
                        tvAddress.setText(monty);
                    }

                    @Override
                    public void Success_Code(String year, String monty, String day) {

                    }
                });
                break;
        }
    }

    /**
     * Finds the city in the text form of the geocoder list rather than through getLocality: it
     * keeps what follows the first ",locality=" up to the next comma, so
     * "…,locality=Foo,postalCode=…" yields "Foo". An empty list prints as "[]", so the contains
     * test fails before get(0) is reached, and the label stays unchanged whenever no location or
     * address is found.
     */
    @SuppressLint("SetTextI18n")
    private void setAddress(){
        LogK.e("get-location");
        Location location = getLocation();
        List<Address> address = getAddress(location);
        if (address != null && address.toString().contains(",locality=") && address.get(0).getLocality() != null){
            String substring = address.toString().substring(address.toString().indexOf(",locality="));
            String replace = substring.replace(",locality=", "");
            String substring1 = replace.substring(0, replace.indexOf(","));
            tvAddress.setText(substring1);
        }
    }

    /**
     * Returns the newer of the last known network and GPS fixes, each read only when its provider
     * is reported open; no fresh fix is requested, so the result is null when neither has a cached
     * location.
     */
    private Location getLocation() {
        // 1、定义Criteria对象
        Criteria criteria = new Criteria();
        // 设置定位精确度 Criteria.ACCURACY_COARSE比较粗略，Criteria.ACCURACY_FINE则比较精细
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        // 设置是否要求海拔
        criteria.setAltitudeRequired(false);
        // 设置是否要求方位
        criteria.setBearingRequired(false);
        // 设置是否允许运营商收费
        criteria.setCostAllowed(true);
        // 设置对电源的需求
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        // 2、获取LocationManager（定位服务的类）
        LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // 3、取网络和GPS最后已知的位置，返回较新的一个
        @SuppressLint("MissingPermission") Location network = null;
        if (PermissionHelp.netWorkIsOpen(getActivity())) {
            network = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        @SuppressLint("MissingPermission") Location gps = null;
        if (PermissionHelp.gpsIsOpen(getActivity())) {
            gps = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        if (gps == null && network == null) {
            return null;
        } else {
            if (gps == null) {
                return network;
            } else {
                if (network == null) {
                    return gps;
                } else {
                    // Equal timestamps pick GPS, because the network fix wins only when strictly
                    // newer.
                    if (gps.getTime() < network.getTime()) {
                        return network;
                    } else {
                        return gps;
                    }
                }
            }
        }
    }

    /**
     * Asks for at most one address; returns null for a null location or when the geocoder throws,
     * with the exception only printed, and otherwise the returned list, which may be empty.
     */
    private List<Address> getAddress(Location location) {
        List<Address> addList = null;
        if (location != null) {
            try {
                Geocoder ge = new Geocoder(getActivity(), Locale.getDefault());
                addList = ge.getFromLocation(location.getLatitude(),
                        location.getLongitude(), 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return addList;
    }
}
