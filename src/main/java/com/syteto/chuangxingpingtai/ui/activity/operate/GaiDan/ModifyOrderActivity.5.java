package com.syteto.chuangxingpingtai.ui.activity.operate.GaiDan;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.syteto.chuangxingpingtai.datasource.entity.CustomerCodeEntity;
import com.syteto.chuangxingpingtai.datasource.entity.SendCustomerEntity;
import com.syteto.chuangxingpingtai.datasource.gen.CustomerCodeEntityDao;
import com.syteto.chuangxingpingtai.datasource.gen.Dao;
import com.syteto.chuangxingpingtai.datasource.gen.SendCustomerEntityDao;
import com.syteto.chuangxingpingtai.network.request.entity.CustomerInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SnCustomerInfoReq;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.CygsSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationAreaSpAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.PopupWindows;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsCusCode;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsSendCus;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.syteto.chuangxingpingtai.utils.StringUtils;
import com.huawei.hms.ml.scan.HmsScan;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class ModifyOrderActivity extends BizActivity {

    EditText fksjhEt;
    EditText pdhCode;
    Button btnQuery;
    EditText fhdzEt;
    EditText srCaridEt;
    EditText et_name;
    EditText fkzhEt;
    EditText shdwEt;
    EditText xxdzEt;
    EditText sjhEt;
    EditText shdhEt;
    EditText shrEt;
    EditText dwmcEt;
    EditText khdmEt;
    EditText fhrxmEt;
    EditText ydhCode;
    TextView jydSp;
    TextView dzqySp;
    EditText fkhmEt;
    EditText jsEt;
    TextView dzsEt;

    Spinner cygsSp;

    private List<SendCustomerEntity> SendCustomerList;

    StationSpinnerAdapter mStationSpAdapter;
    StationAreaSpAdapter mStationAreaSpAdapter;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    PopupWindows popupWindows;
    PopupWindowsCusCode popupWindowsCusCode;
    PopupWindowsSendCus popupWindowsSendCus;
    private Dao dao;
    private int type;

    /**
     * These hold the value last picked from a query popup for each field, keyed by queryType in
     * setKhdmData.
     */
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    boolean hasQueryData = false;
    int queryType = 0;
    //营业点是否有下拉列表
    boolean hasJyd = false;
    //地址区域是否有下来列表
    boolean hasDzqy = false;
    //地址区域是否有上次存在数据
    String tempDzqy= "";
    //是否是身份证
    boolean isIdCard = false;

    /**
     * Stations allowed in jydSp; setSHRinfo shows only stations found here.
     */
    private List<String> canUser_jyd = new ArrayList<>();

    PhotoConfig photoConfig = new PhotoConfig();

    private void getSendCustomerByNameOrTel(String proverName,String cusName,String cusTel,int type) {
        this.type = type;
        // The shared list is cleared first, so the popup shows only this query's rows.
        SendCustomerList.clear();
        Dao dao = this.dao;
        String[] colums = new String[]{SendCustomerEntityDao.Properties.Id.columnName,
                SendCustomerEntityDao.Properties.CusCom.columnName,
                SendCustomerEntityDao.Properties.CusName.columnName,
                SendCustomerEntityDao.Properties.DownLoadId.columnName,
                SendCustomerEntityDao.Properties.Identify.columnName,
                SendCustomerEntityDao.Properties.CusTel.columnName,
                SendCustomerEntityDao.Properties.CusAdd.columnName,
                CustomerCodeEntityDao.Properties.Fkhm.columnName,
                CustomerCodeEntityDao.Properties.Fkzh.columnName,
                CustomerCodeEntityDao.Properties.Fksjh.columnName,
                SendCustomerEntityDao.Properties.ProvierName.columnName,
                SendCustomerEntityDao.Properties.BlankOne.columnName,
                SendCustomerEntityDao.Properties.BlankTwo.columnName,
                SendCustomerEntityDao.Properties.BlankThree.columnName};
        // Wrapping the term in % makes LIKE a substring match. cusTel "138" becomes "%138%". Type
        // 3 searches by name; any other type searches by phone.
        String selection = "%" + (type == 3 ? cusName : cusTel) + "%";
        // The limit "0,6" means offset 0 and at most 6 rows. Rows must also match proverName
        // exactly.
        Cursor cursor = dao.query("SEND_CUSTOMER_ENTITY", colums,
                (type == 3 ? SendCustomerEntityDao.Properties.CusName.columnName : SendCustomerEntityDao.Properties.CusTel.columnName) +
                        " like ? and " +
                        SendCustomerEntityDao.Properties.ProvierName.columnName + " = ?",
                new String[]{selection, proverName}, null, null, null,
                "0,6");
        List<SendCustomerEntity> listkeywords = new ArrayList<>();
        while (cursor.moveToNext()) {
            String DownLoadId = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.DownLoadId.columnName));
            String Identify = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Identify.columnName));

            Long id = cursor.getLong(cursor.getColumnIndex(SendCustomerEntityDao.Properties.Id.columnName));
            String CusCom = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.CusCom.columnName));
            String CusName = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.CusName.columnName));
            String CusTel = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.CusTel.columnName));
            String CusAdd = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.CusAdd.columnName));
            String Fkhm = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.Fkhm.columnName));
            String Fkzh = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.Fkzh.columnName));
            String Fksjh = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.Fksjh.columnName));
            String ProvierName = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.ProvierName.columnName));
            String BlankOne = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.BlankOne.columnName));
            String BlankTwo = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.BlankTwo.columnName));
            String BlankThree = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.BlankThree.columnName));
            SendCustomerEntity entity = new SendCustomerEntity(id, configPre.getUserName(), DownLoadId, Identify, CusCom, CusName, CusTel, CusAdd, Fkhm, Fkzh, Fksjh, ProvierName, BlankOne, BlankTwo, BlankThree);

            SendCustomerList.add(entity);

        }

        SendCusByNameShowData(0, SendCustomerList, type);
    }

    /**
     * Early return applies only to local results that are empty. Type 1 anchors the popup to sjhEt
     * and type 3 to fhrxmEt; other types reload the data without showing it.
     */
    private void SendCusByNameShowData(final int localOrNet, final List<SendCustomerEntity> resps, int type) {
        if (localOrNet == 0 && (resps == null || resps.size() == 0)) {
            return;
        }
        popupWindowsSendCus.reloadData(resps, type);
        if (type == 1)
            popupWindowsSendCus.showPopupWindow(sjhEt);
        else if (type == 3)
            popupWindowsSendCus.showPopupWindow(fhrxmEt);
    }

    private void getInfoFromServer(final String queryStr) {
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        // Mapping of queryType: 0 is sender by number, 1 is receiver by phone, 3 is sender by
        // name, 4 is receiver by name, any other value is sender by phone. showData and
        // setKhdmData branch on the same values, so change all three together.
        if (queryType == 0) {
            param.setType("发货人");
            param.setCusNo(queryStr);
        } else if (queryType == 1) {
            param.setType("收货人");
            param.setCusTel(queryStr);
        } else if (queryType == 3) {
            param.setType("发货人");
            param.setCusName(queryStr);
        } else if (queryType == 4) {
            param.setType("收货人");
            param.setCusName(queryStr);
        } else {
            param.setType("发货人");
            param.setCusTel(queryStr);
        }
        request.setReqHeader(param);
        Log.d("reqiestt", request.getStringXml());
        subscribeOnCreate(Observable.just(request.getStringXml())
                        .flatMap(new Func1<String, Observable<?>>() {
                            @Override
                            public Observable<?> call(String s) {
                                return ExecWebRequest(4, s);
                            }
                        })
                , new Subscriber<CustomerInfoResp>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("查询失败，请重试");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CustomerInfoResp customerInfoResp) {

                        Log.e("ExecWebRequest", "返回:" + customerInfoResp);
                        // Only flag "2" fills the popup. "4" and "1" show their own messages, and
                        // every other flag falls through to the last toast.
                        if ("2".equals(customerInfoResp.respHeader.getFlag())) {
                            // The result is passed as local (0), so an empty or null list shows
                            // nothing.
                            showData(0, customerInfoResp.getCustomerInfoDetailList(), "");
                        } else if ("4".equals(customerInfoResp.respHeader.getFlag())) {
                            showToast("该员工号禁止");
                        } else if ("1".equals(customerInfoResp.respHeader.getFlag())) {
                            showToast("用户名或密码错误");
                        } else {
                            showToast("Welcome!");
                        }
                    }
                });


    }

    private void CusCodeshowData(final int localOrNet, final List<CustomerCodeEntity> resps, String searchkey) {
        if (localOrNet == 0 && (resps == null || resps.size() == 0)) {
            return;
        }
        popupWindowsCusCode.reloadData(resps, queryType);
        popupWindowsCusCode.showPopupWindow(khdmEt);
    }

    private void showData(final int localOrNet, final List<CustomerInfoDetailResp> resps, final String searchkey) {
        if (localOrNet == 0 && (resps == null || resps.size() == 0)) {
            return;
        }
        // Set only once there is data to show, so it stays false after empty local results.
        hasQueryData = true;
        // localOrNet 0 replaces the popup contents; any other value goes through cacheLoad with
        // the search key.
        if (localOrNet == 0)
            popupWindows.reloadData(resps, queryType, searchkey);
        else
            popupWindows.cacheLoad(searchkey, queryType, resps);
        if (queryType == 0) {
            popupWindows.showPopupWindow(khdmEt);
        } else if (queryType == 1) {
            popupWindows.showPopupWindow(shdhEt);
        } else if (queryType == 3) {
            popupWindows.showPopupWindow(fhrxmEt);
        } else if (queryType == 4) {
            popupWindows.showPopupWindow(shrEt);
        } else {
            popupWindows.showPopupWindow(sjhEt);
        }
    }

    /**
     * 退出
     */
    private void exit() {
        // The back key must be pressed twice within 2000 ms to finish. Press at t=0 shows the
        // toast and records the time; a press at t=1500 finishes; a press at t=2500 shows the
        // toast again and restarts the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                // Only the first ACTION_DOWN counts, so holding the key or releasing it never
                // triggers exit twice. Every back event returns true, so the default back handling
                // never runs.
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getRepeatCount() == 0) {
                    exit();
                }
                return true;
        }
        return super.dispatchKeyEvent(event);
    }

    //设置客户代码数据到页面
    private void setKhdmData(CustomerInfoDetailResp resps) {
        // Each branch records the picked value in its own temp field. Sender picks move focus to
        // shdhEt and receiver picks to jsEt.
        if (queryType == 0) {
            tempkhdmEt = resps.getCusNo();

            setFHRinfo(resps);
            shdhEt.requestFocus();

        } else if (queryType == 1) {
            tempshdhEt = resps.getCusTel();

            setSHRinfo(resps);
            jsEt.requestFocus();
        } else if (queryType == 3) {
            tempfhrxmEt = resps.getCusName();

            setFHRinfo(resps);
            shdhEt.requestFocus();
        } else if (queryType == 4) {
            tempshrEt = resps.getCusName();

            setSHRinfo(resps);
            jsEt.requestFocus();
        } else {
            tempfhdhEt = resps.getCusTel();

            setFHRinfo(resps);
            shdhEt.requestFocus();
        }
    }

    private void setSHRinfo(CustomerInfoDetailResp resps) {
        shdwEt.setText(resps.getCusCom());
        shrEt.setText(resps.getCusName());
        shdhEt.setText(resps.getCusTel());
        if (resps.cusStation != null && !resps.cusStation.equals("")) {
            if (mStationSpAdapter != null) {
                // The station is shown only if it is in canUser_jyd. hasJyd is still set below
                // even when it is not listed.
                if(canUser_jyd.contains(resps.getCusStation())) {
                    jydSp.setText(resps.getCusStation());
                    String station = resps.getCusStation();
                    setStationAreaSpInfo(station);
                }
            }
            hasJyd = true;
            // The area is remembered in tempDzqy even when the area adapter is null.
            if (resps.cusArea != null && !resps.cusArea.equals("")) {
                hasDzqy = true;
                tempDzqy = resps.cusArea;
                if (mStationAreaSpAdapter != null) {
                    dzqySp.setText(resps.cusArea);
                }
            }
            if (resps.underCom != null && !resps.underCom.equals("")) {
                if (mCygsSpinnerAdapter != null) {
                    cygsSp.setSelection(mCygsSpinnerAdapter.getItemIndexFromKey(resps.underCom));
                }
            }
        }

        dzsEt.setText(resps.cusDest + "");
        // This sets the area text unconditionally and overrides the guarded set above, whether or
        // not a station was given.
        dzqySp.setText(resps.getCusArea());
        xxdzEt.setText(resps.getCusAdd());
    }

    private void setFHRinfo(CustomerInfoDetailResp resps) {
        khdmEt.setText(resps.getCusNo());
        dwmcEt.setText(resps.getCusCom());
        fhrxmEt.setText(resps.getCusName());
        sjhEt.setText(resps.getCusTel());
        fhdzEt.setText(resps.getCusAdd());
        fkzhEt.setText(resps.getFkzh());
        fkhmEt.setText(resps.getFkhm());
        fksjhEt.setText(resps.getFksjh());
        // While isIdCard is true, the ID number and name fields keep what is already typed.
        if (!isIdCard) {
            srCaridEt.setText(resps.getSrcarid());
            et_name.setText(resps.getSrname());
        }
        uploadFuKuanFangshi();
    }

    void getUserInfo() {
        // Without a network it returns silently, with no toast and no dialog.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        String queryStr = pdhCode.getText().toString().trim();
        if (StringUtils.isEmpty(queryStr)){
            showToast("排队号不能为空");
            return;
        }
        SnCustomerInfoReq reqiest2 = new SnCustomerInfoReq();
        reqiest2.getReqHeader().setSnOrderNo(queryStr);
        reqiest2.getReqHeader().setUserName(configPre.getUserName());
        reqiest2.getReqHeader().setPassword(configPre.getPassword());
        reqiest2.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A null version or user id is sent as "" so the header always has a value.
        reqiest2.getReqHeader().setVersion(null == AppUtils.getVersionName(this) ? "" : AppUtils.getVersionName(this));
        reqiest2.getReqHeader().setUserID(null != SpUtils.getString(this, "user_id") ? SpUtils.getString(this, "user_id") : "");

        Log.d("SnCustomerInfo", reqiest2.getStringXml());
        webService.Execute(9, reqiest2.getStringXml(), new Subscriber<SnCustomerInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取开单信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载开单信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(SnCustomerInfoResp snCustomerInfoResp) {

                Log.e("ExecWebRequest", "返回:" + snCustomerInfoResp);
                // The loading dialog is closed only on a response. onError shows the error dialog
                // instead.
                dismissDialog();
                if ("2".equals(snCustomerInfoResp.getRespHeader().getFlag())) {
                    setSnDataInfo(snCustomerInfoResp.getSnCustomerInfoDetailResp());
                } else if ("4".equals(snCustomerInfoResp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(snCustomerInfoResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("Welcome!");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches call initData with the result code, so every result for request 1000
        // behaves the same.
        if (requestCode == 1000) {
            if (resultCode == 1001) {
                initData(resultCode);
            }else{
                initData(resultCode);
            }
        }
        if (requestCode == request001) {
            if (resultCode == Activity.RESULT_OK) {
                // The scan fills the queue-number field only on RESULT_OK with a non-null value,
                // then moves focus to the query button so it can be pressed next.
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null && obj.getOriginalValue() != null){
                    String scanResult = obj.getOriginalValue();
                    pdhCode.setText(scanResult);
                    btnQuery.requestFocus();
                }

            }
        }
        // This else-if pairs with the request002 check. The photo branches run for every request
        // code, 1000 and request001 included, unless it is a successful request002 or a cancelled
        // result.
        if (requestCode == request002 && resultCode == Activity.RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                // The scanned waybill number goes into ydhCode, and focus moves on to the customer
                // code.
                String scanResult = obj.getOriginalValue();
                ydhCode.setText(scanResult);
                khdmEt.requestFocus();
            }
        }else if (resultCode != Activity.RESULT_CANCELED) {
            // When the camera writes to a supplied output URI it returns null data, so the path
            // comes from the URI already stored in photoConfig, not from the Intent.
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION && data == null) {
                String picPath = getRealPathFromUri(photoConfig.getPhotoFileUri());
                photoConfig.setPhotoFileUri(Uri.parse(picPath));
                loadImg();
            }
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && data != null) {
                try {
                    Uri uri = data.getData();
                    if (uri != null) {
                        String url = uri.toString();
                        if (url.substring(10, url.length()).startsWith("com.sec.android.gallery3d")) {
                            return;
                        }
                    }
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};

                    // Reads the MediaStore DATA column to turn the picked content URI into a file
                    // path.
                    Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                    cursor.moveToFirst();

                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String picturePath = cursor.getString(columnIndex);
                    cursor.close();
                    photoConfig.setPhotoFileUri(Uri.parse(picturePath));
                    loadImg();
                } catch (Exception e) {
                    Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
