/*
 * Shared base for business screens. initView opens the database DAOs and a Webservice, and
 * subclasses then use the helpers to stamp and save scan records, query them by status and current
 * user, validate weight text, check Bluetooth, request the camera permission before launching a
 * scanner, and run web requests on a background thread with results on the main thread. The
 * Enter-key listener hides the soft keyboard and hands the field to onEditEnterKeyCallBack, which
 * subclasses override. The DAO fields and webService stay null until initView has run.
 */
package com.syteto.chuangxingpingtai.ui.activity.base;

import android.Manifest;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.syteto.chuangxingpingtai.BillingApplication;
import com.syteto.chuangxingpingtai.datasource.DaoManager;
import com.syteto.chuangxingpingtai.datasource.entity.GoodNameEntity;
import com.syteto.chuangxingpingtai.datasource.entity.JydEntity;
import com.syteto.chuangxingpingtai.datasource.entity.UpLoadTiSongEntity;
import com.syteto.chuangxingpingtai.datasource.entity.UpLoadydhEntity;
import com.syteto.chuangxingpingtai.datasource.gen.CustomerCodeEntityDao;
import com.syteto.chuangxingpingtai.datasource.gen.GoodNameEntityDao;
import com.syteto.chuangxingpingtai.datasource.gen.JydEntityDao;
import com.syteto.chuangxingpingtai.datasource.gen.UpLoadTiSongEntityDao;
import com.syteto.chuangxingpingtai.datasource.gen.UpLoadydhEntityDao;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.ui.activity.FullScannerActivity;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.StringUtils;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * 带有业务功能的Activity的基类
 */

public abstract class BizActivity extends BaseActivity {


    protected DaoManager dbManager;
    protected UpLoadydhEntityDao upLoadydhEntityDao;
    protected UpLoadTiSongEntityDao mUpLoadTiSongEntityDao;
    protected CustomerCodeEntityDao customerCodeEntityDao;
    protected JydEntityDao mJydEntityDao;
    protected GoodNameEntityDao mGoodNameEntityDao;
    protected Webservice webService;

    /**
     * Distinct request codes for subclasses, kept apart from 0xfc used for the camera permission.
     */
    protected int request001 = 0xff01;
    protected int request002 = 0xff02;
    protected int request003 = 0xff03;

    protected IntentFilter jiaBomFilter = null;

    @Override
    protected void initView() {
        // The services and DAOs are assigned before super.initView() runs, so they are already in
        // place for anything the base initialization calls.
        webService = new Webservice();
        dbManager = DaoManager.getInstance();
        upLoadydhEntityDao = dbManager.getDaoSession().getUpLoadydhEntityDao();
        mUpLoadTiSongEntityDao = dbManager.getDaoSession().getUpLoadTiSongEntityDao();
        customerCodeEntityDao = dbManager.getDaoSession().getCustomerCodeEntityDao();
        mJydEntityDao = dbManager.getDaoSession().getJydEntityDao();
        mGoodNameEntityDao = dbManager.getDaoSession().getGoodNameEntityDao();
        super.initView();
    }


    /**
     * Stamps user, date, status "0" and optionally GPS before inserting, so the record is found by
     * queryNoUpSaoMiao and by queryAllSaoMiao with state "0".
     */
    protected void saveData(UpLoadydhEntity saveEntity) {
        setSaveCommDataParams(saveEntity);
        upLoadydhEntityDao.insert(saveEntity);
    }

    /**
     * Inserts the record as given, without the stamping saveData applies; queryAllSaoMiao2 filters
     * on user name and status, so callers must set those fields for the record to be found.
     */
    protected void saveSongTiData(UpLoadTiSongEntity saveEntity) {
        mUpLoadTiSongEntityDao.insert(saveEntity);
    }

    protected void setSaveCommDataParams(UpLoadydhEntity saveEntity) {
        saveEntity.setUserName(configPre.getUserName());
        saveEntity.setRecordDate(DateUtils.getTodayString());
        saveEntity.setStatus("0");
        // Coordinates are copied only when GPS signing is on; otherwise the entity keeps whatever
        // it already holds.
        if (configPre.getSignGps()) {
            saveEntity.setLatitude(BillingApplication.Latitude);
            saveEntity.setLongitude(BillingApplication.Longitude);
        }

    }

    /**
     * 验证蓝牙是否支持并开启
     */
    protected boolean checkBle() {
        // Fails when there is no adapter or it is switched off, then when the device lacks
        // Bluetooth Low Energy; true only if both checks pass.
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager.getAdapter() == null || !bluetoothManager.getAdapter().isEnabled()) {
            return false ;
        }
        PackageManager pm = getPackageManager();
        if (!pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return false ;
        }
        return true ;
    }

    protected boolean checkWeight(String weight) {
        // Null or empty input returns true without a toast, so callers must check for a missing
        // weight separately.
        if (weight != null && !weight.equals("")) {
            // Input that isNumeric accepts returns true at once, skipping the sign and
            // decimal-place checks below.
            if (StringUtils.isNumeric(weight)){
                return true;
            }else if (!StringUtils.isNumberDecimals(weight)) {
                showToast("重量数据有误");
                return false;
            }else if (StringUtils.isNumeric(weight)){
                if (weight.startsWith("0",0)){
                    showToast("重量数据有误");
                    return false;
                }
            }

            // Only negative values are rejected here; zero passes.
            if (Float.parseFloat(weight) < 0) {
                showToast("重量必须大于0");
                return false;
            }

            // The dot is escaped because split takes a regex. For "12.345" the parts are "12" and
            // "345", three decimals, so it is rejected; "12.34" passes.
            String[] sp = weight.split("\\.");
            if (sp.length > 1) {

                if (sp[1].length() > 2) {
                    showToast("重量格式有误(保留小数点后2位)");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns true below API 23 or when the camera permission is already granted. Otherwise it
     * starts a request (after a toast when the user refused before), and returns false.
     */
    protected boolean checkCameraPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&

                getBaseContext().checkSelfPermission(Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {

            // Both branches request with code 0xfc, which onRequestPermissionsResult checks; the
            // only difference is the extra toast when a rationale should be shown.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {

                showToast("您已禁止相机权限，需要重新开启才能使用");
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 0xfc);

            } else {

                requestPermissions(new String[]{Manifest.permission.CAMERA}, 0xfc);
            }
            return false;
        }
        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A grant does nothing here, so the user must start the scan again; a denial, or the empty
        // result arrays of a cancelled request, shows a toast.
        if (requestCode == 0xfc) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                showToast("拒绝相机权限导致不能使用");
            }
        }
    }

    /**
     * Launches the HMS Scan Kit scanner for every barcode type once the camera permission is held;
     * the result arrives in onActivityResult under scan_code.
     */
    public void startScan(int scan_code) {
        if (!checkCameraPermission()) return;
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions
                .Creator()
                .setHmsScanTypes(HmsScan.ALL_SCAN_TYPE)
                .create();

        //开启扫码
        ScanUtil.startScan(this, scan_code, options);
    }

    /**
     * Same permission gate as startScan, but opens FullScannerActivity, whose result arrives under
     * scan_code.
     */
    protected void startScan1(int scan_code) {
        if (!checkCameraPermission()) return;
        Intent intent = new Intent(BizActivity.this, FullScannerActivity.class);
        startActivityForResult(intent, scan_code);
    }

    /**
     * Returns the Observable without subscribing; callers pass it to subscribeOnCreate or
     * subscribe themselves.
     */
    protected Observable ExecWebRequest(int methodRequestCode, String methodName) {
        return webService.createWebReqObservable(methodRequestCode, methodName);
    }


    /**
     * Starts as an empty subscription rather than null, so it can be unsubscribed before a real
     * one is assigned.
     */
    protected Subscription subscription = Subscriptions.empty();

    /**
     * The work runs on a new thread and the subscriber is called on the main thread, so it may
     * touch views. The caller owns the returned Subscription and must unsubscribe it to stop
     * delivery.
     */
    protected <T> Subscription subscribeOnCreate(Observable<T> observable, Observer subscriber) {
        return observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    protected QueryBuilder<UpLoadydhEntity> getShipmentDaoQueryBuilder() {
        return upLoadydhEntityDao.queryBuilder();
    }


    protected QueryBuilder<UpLoadTiSongEntity> getmUpLoadTiSongEntityDaoQueryBuilder() {
        return mUpLoadTiSongEntityDao.queryBuilder();
    }


    /**
     * All five conditions are joined with AND, and the user name comes from configPre, so only the
     * current user's records match. Joining state to "" turns a null state into the text "null".
     */
    protected List<UpLoadydhEntity> queryAllSaoMiao(String smlx, String state, String carNum,String ysh) {
        QueryBuilder<UpLoadydhEntity> shipQb = getShipmentDaoQueryBuilder();
        shipQb.where(UpLoadydhEntityDao.Properties.Status.eq("" + state),UpLoadydhEntityDao.Properties.Smlx.eq(smlx),
                UpLoadydhEntityDao.Properties.UserName.eq(configPre.getUserName()),UpLoadydhEntityDao.Properties.Ysh.eq(ysh),UpLoadydhEntityDao.Properties.Csbh.eq(carNum));
        return shipQb.list();
    }

    protected List<UpLoadTiSongEntity> queryAllSaoMiao2(String type , String state, String orderNo) {
        QueryBuilder<UpLoadTiSongEntity> shipQb = getmUpLoadTiSongEntityDaoQueryBuilder();
        shipQb.where(UpLoadTiSongEntityDao.Properties.Status.eq("" + state),UpLoadTiSongEntityDao.Properties.Type.eq(type),
                UpLoadTiSongEntityDao.Properties.UserName.eq(configPre.getUserName()),UpLoadTiSongEntityDao.Properties.OrderNo.eq(orderNo));
        return shipQb.list();
    }

    /**
     * Unlike the other queries, this ignores the user name and returns status "0" records of every
     * user.
     */
    protected List<UpLoadydhEntity> queryNoUpSaoMiao() {
        QueryBuilder<UpLoadydhEntity> shipQb = getShipmentDaoQueryBuilder();
        shipQb.where(UpLoadydhEntityDao.Properties.Status.eq("0"));
        return shipQb.list();
    }

    protected List<JydEntity> queryJyd() {
        QueryBuilder<JydEntity> shipQb = getJydDaoQueryBuilder();
        shipQb.where(JydEntityDao.Properties.UserName.eq(configPre.getUserName()));
        return shipQb.list();
    }

    protected QueryBuilder<JydEntity> getJydDaoQueryBuilder() {
        return mJydEntityDao.queryBuilder();
    }

    protected List<GoodNameEntity> queryGoodName() {
        QueryBuilder<GoodNameEntity> shipQb = getGoodNameDaoQueryBuilder();
        shipQb.where(GoodNameEntityDao.Properties.UserName.eq(configPre.getUserName()));
        return shipQb.list();
    }

    protected QueryBuilder<GoodNameEntity> getGoodNameDaoQueryBuilder() {
        return mGoodNameEntityDao.queryBuilder();
    }

    /**
     * Acts only on the key-up of Enter; key-down and other keys return false and reach the view
     * normally. It hides the keyboard if the input method is active, calls the hook, and consumes
     * the event.
     */
    View.OnKeyListener onEditKey = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }

                    onEditEnterKeyCallBack(v);

                    return true;
                }
            }
            return false;
        }
    };

    protected void setOnEditEnterKey(EditText et) {
        et.setOnKeyListener(onEditKey);
    }

    /**
     * Empty hook; subclasses override it to act on the field where Enter was released.
     */
    protected void onEditEnterKeyCallBack(View et) {

    }
}
