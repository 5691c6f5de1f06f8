package com.syteto.chuangxingpingtai.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.widget.RadioGroup;

import com.syteto.chuangxingpingtai.BillingApplication;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.LoginInfoResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BaseActivity;
import com.syteto.chuangxingpingtai.ui.activity.fragments.OperateFragmentCx;
import com.syteto.chuangxingpingtai.ui.activity.fragments.SettingFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 主界面: the tabs 主界面 (OperateFragmentCx, the menu of the signed-in user) and 设置
 * (SettingFragment). It also runs the GPS timer that keeps BillingApplication.Latitude/Longitude
 * fresh, every GPS设置 interval.
 */
public class MainActivity extends BaseActivity {
    /** The menu from the login reply, one list per primarynode; LoginActivity sets it before starting this screen. */
    public static List<List<LoginInfoResp1>> loginInfoResp1s = new ArrayList<>();
    private static Timer gpsTimer;
    private OperateFragmentCx operateFragment;
    private SettingFragment settingFragment;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        super.initView();
        setShowToolBar(false);
        operateFragment = (OperateFragmentCx) getSupportFragmentManager().findFragmentByTag("operate");
        settingFragment = (SettingFragment) getSupportFragmentManager().findFragmentByTag("setting");
        if (operateFragment == null || settingFragment == null) {
            operateFragment = new OperateFragmentCx();
            // Both tabs are created now: SettingFragment uploads queued scans in the background.
            settingFragment = new SettingFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_content, operateFragment, "operate")
                    .add(R.id.main_content, settingFragment, "setting")
                    .hide(settingFragment)
                    .commit();
        }
        operateFragment.loginInfoResp1s = loginInfoResp1s;
        ((RadioGroup) findViewById(R.id.main_tabs)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                boolean operate = checkedId == R.id.tab_operate;
                getSupportFragmentManager().beginTransaction()
                        .show(operate ? operateFragment : settingFragment)
                        .hide(operate ? settingFragment : operateFragment)
                        .commit();
            }
        });
        resetGpsTimer();
    }

    /** Opens cls (the sub-menu FunctionActivity) with one menu group under "loginInfos". */
    public void startNextActivity(Class<?> cls, List<LoginInfoResp1> list) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("loginInfos", (Serializable) list);
        startNextActivity(cls, bundle);
    }

    /** The home scan (OperateFragmentCx.scanAction) is started from this activity, so its result is passed on. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        operateFragment.onActivityResultOne(requestCode, resultCode, data);
    }

    /** OperateFragmentCx asks for location with code 1; the timer then gets a fix at once. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            resetGpsTimer();
        }
    }

    @Override
    protected void onDestroy() {
        if (gpsTimer != null) {
            gpsTimer.cancel();
            gpsTimer = null;
        }
        super.onDestroy();
    }

    /** (Re)starts the GPS timer with the interval saved in GPS设置; the first fix is asked for at once. */
    public static void resetGpsTimer() {
        if (gpsTimer != null) {
            gpsTimer.cancel();
        }
        gpsTimer = new Timer(true);
        gpsTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                requestLocation();
            }
        }, 0, configPre.getGpsInterval());
    }

    /** One fix from the best enabled provider, stored where the scan uploads read it. */
    private static void requestLocation() {
        Context context = BillingApplication.app;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = manager.getBestProvider(new Criteria(), true);
        if (provider == null) {
            return;
        }
        manager.requestSingleUpdate(provider, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                BillingApplication.Latitude = String.valueOf(location.getLatitude());
                BillingApplication.Longitude = String.valueOf(location.getLongitude());
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        }, Looper.getMainLooper());
    }
}
