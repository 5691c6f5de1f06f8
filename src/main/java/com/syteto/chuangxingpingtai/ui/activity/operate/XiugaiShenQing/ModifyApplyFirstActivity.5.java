package com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import com.syteto.chuangxingpingtai.network.request.entity.SnCustomerInfoReq;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.CygsSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationAreaSpAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationSpinnerAdapter;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.syteto.chuangxingpingtai.utils.StringUtils;
import com.huawei.hms.ml.scan.HmsScan;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import rx.Subscriber;

/**
 * Form for changing an existing waybill. It can be filled from a queue-number lookup, from
 * customer lookups or from scans.
 */
public class ModifyApplyFirstActivity extends BizActivity {
    //修改运单
    String mFklx = "代收放";
    //客户代码 收货电话 发货电话 发货人姓名 收货人姓名 发货单位
    String tempkhdmEt = "", tempshdhEt = "", tempfhdhEt = "", tempfhrxmEt = "", tempshrEt = "", tempfhdwEt = "";

    // 查询类型：0-客户代码 1-收货电话 3-发货人姓名 4-收货人姓名 5-发货单位 其他-发货电话
    int queryType = 0;

    /**
     * Set when a loaded customer carries an area. tempDzqy holds that area.
     */
    boolean hasDzqy = false;
    String tempDzqy = "";

    boolean isIdCard = false;


    /**
     * -1 means no goods name picked. Otherwise it is a 1-based index into GoodsNameArr.
     */
    private int GoodsNameType = -1;
    private String[] GoodsNameArr = null;
    private String[] JydArr = null;
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();
    private List<String> threeList_jyd = new ArrayList<>();

    private List<String> canUser_jyd = new ArrayList<>();

    private String[] xianluArr = null;
    private int xianlu = -1;
    private int JydType = -1;
    private String mProductionMon = "";
    private String mInsuranceMon = "";
    private String limitPrice;

    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    PhotoConfig photoConfig = new PhotoConfig();


    EditText ydhCode;

    EditText wtdh_et;

    EditText fkzhEt;

    EditText fkhmEt;

    EditText project_et;

    EditText fksjhEt;


    TextView jyd_tv1;

    TextView jyd_tv2;

    TextView jyd_tv3;

    TextView jyd_tv4;

    EditText gbfEt;

    EditText bxfEt;

    EditText khdmEt;

    EditText fhdwEt;

    EditText fhrxmEt;

    EditText fhdhEt;

    EditText fhdzEt;

    EditText fz_et;

    EditText shdwEt;

    EditText shrEt;

    EditText shdhEt;

    EditText xxdzEt;

    EditText pdhCode;

    EditText dsEt;

    EditText zlEt;

    EditText jsEt;

    Button btnQuery;

    TextView hmEt;
    TextView tv_hm;
    EditText tjEt;

    RadioButton rb_daishoufan;
    RadioButton rb_yufan;
    RadioButton rb_konghuofan;

    EditText et_name;
    EditText srCaridEt;

    Spinner cygsSp;

    CygsSpinnerAdapter mCygsSpinnerAdapter;

    StationSpinnerAdapter mStationSpAdapter;
    StationAreaSpAdapter mStationAreaSpAdapter;

    private CalStationInfoDetailResp selectCalStationResp;

    /**
     * Fills the form from a customer lookup, keyed by queryType. The matching temp field records
     * the value that produced the fill. Sender lookups move focus to the receiver phone, and
     * receiver lookups move it to the piece count.
     */
    private void setKhdmData(CustomerInfoDetailResp resp) {
        if (queryType == 0) {
            tempkhdmEt = resp.getCusNo();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        } else if (queryType == 1) {
            tempshdhEt = resp.getCusTel();
            setSHRinfo(resp);
            jsEt.requestFocus();
        } else if (queryType == 3) {
            tempfhrxmEt = resp.getCusName();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        } else if (queryType == 4) {
            tempshrEt = resp.getCusName();
            setSHRinfo(resp);
            jsEt.requestFocus();
        } else if (queryType == 5) {
            tempfhdwEt = resp.getCusCom();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        } else {
            tempfhdhEt = resp.getCusTel();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        }
    }

    private void setSHRinfo(CustomerInfoDetailResp resp) {
        shdwEt.setText(resp.getCusCom());
        shrEt.setText(resp.getCusName());
        shdhEt.setText(resp.getCusTel());

        if (resp.cusStation != null && !resp.cusStation.equals("")) {

            // The station is shown only when its adapter exists and it is one of the usable
            // stations in canUser_jyd.
            if (mStationSpAdapter != null && canUser_jyd.contains(resp.getCusStation())) {
                jyd_tv2.setText(resp.getCusStation());
                String cusStation = resp.getCusStation();
                setStationAreaSpInfo(cusStation);
            }

            // The area is remembered in hasDzqy and tempDzqy even when its adapter is not built
            // yet.
            if (resp.cusArea != null && !resp.cusArea.equals("")) {

                hasDzqy = true;
                tempDzqy = resp.cusArea;

                if (mStationAreaSpAdapter != null) {
                    jyd_tv4.setText(resp.cusArea);
                }
            }

            if (resp.underCom != null && !resp.underCom.equals("")) {
                if (mCygsSpinnerAdapter != null) {
                    cygsSp.setSelection(mCygsSpinnerAdapter.getItemIndexFromKey(resp.underCom));
                }
            }
        }

        // These run whether or not the station checks above passed, so jyd_tv4 ends up holding
        // cusArea in every case. A null cusDest shows as the text "null" through string
        // concatenation.
        jyd_tv3.setText("" + resp.cusDest);
        jyd_tv4.setText(resp.getCusArea());
        xxdzEt.setText(resp.getCusAdd());
    }

    private void setFHRinfo(CustomerInfoDetailResp resp) {
        khdmEt.setText(resp.getCusNo());
        fhdwEt.setText(resp.getCusCom());
        fhrxmEt.setText(resp.getCusName());
        fhdhEt.setText(resp.getCusTel());
        fhdzEt.setText(resp.getCusAdd());
        fz_et.setText(resp.getCusStation());
        fkzhEt.setText(resp.getFkzh());
        fkhmEt.setText(resp.getFkhm());
        fksjhEt.setText(resp.getFksjh());

        // 已读取身份证时不覆盖身份证信息
        if (!isIdCard) {
            srCaridEt.setText(resp.getSrcarid());
            et_name.setText(resp.getSrname());
        }

        project_et.setText(resp.getUnderCom());
        // Runs after every sender field, including the payment account fields, has been set.
        uploadFuKuanFangshi();
    }

    void getUserInfo() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        String pdh = pdhCode.getText().toString().trim();
        // An empty queue number stops here, before any request is built.
        if (StringUtils.isEmpty(pdh)) {
            showToast("排队号不能为空");
            return;
        }

        SnCustomerInfoReq req = new SnCustomerInfoReq();
        req.getReqHeader().setSnOrderNo(pdh);

        req.getReqHeader().setUserName(configPre.getUserName());
        req.getReqHeader().setPassword(configPre.getPassword());
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        // Empty strings stand in for a missing version or user id, so the header never gets null.
        req.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        req.getReqHeader().setUserID(SpUtils.getString(ModifyApplyFirstActivity.this, "user_id") != null ? SpUtils.getString(ModifyApplyFirstActivity.this, "user_id") : "");
        // Request type 9 is the queue-number lookup. The loading dialog is dismissed only in
        // onNext.
        webService.Execute(9, req.getStringXml(), new Subscriber<SnCustomerInfoResp>() {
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
                dismissDialog();

                // Flag "2" is success, "4" means the employee is blocked and "1" means wrong
                // credentials. Any other flag only shows a toast.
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
        // Both result codes reach initData with the same resultCode.
        if (requestCode == 1000) {
            if (resultCode == 1001) {
                initData(resultCode);
            } else {
                initData(resultCode);
            }
        }

        if (requestCode == request001) {
            if (resultCode == RESULT_OK) {
                HmsScan obj = (HmsScan) data.getParcelableExtra("SCAN_RESULT");
                if (obj != null && obj.getOriginalValue() != null) {
                    String scanResult = obj.getOriginalValue();

                    pdhCode.setText(scanResult);
                    // After a scanned queue number, focus moves to the query button.
                    btnQuery.requestFocus();
                }
            }
        }

        if (requestCode == request002) {
            if (resultCode == RESULT_OK) {
                HmsScan obj = (HmsScan) data.getParcelableExtra("SCAN_RESULT");
                if (obj != null && obj.getOriginalValue() != null) {
                    String scanResult = obj.getOriginalValue();

                    ydhCode.setText(scanResult);

                    // After a scanned waybill number, focus moves to the customer code field.
                    khdmEt.requestFocus();
                }
            }
        }

        // This else-if belongs to the request003 test. The photo branches below therefore run only
        // when the result is not a successful request003 result and was not cancelled.
        if (requestCode == request003 && resultCode == RESULT_OK) {
            HmsScan obj = (HmsScan) data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();

                wtdh_et.setText(scanResult);

                khdmEt.requestFocus();
            }
        } else if (resultCode != RESULT_CANCELED) {
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) {  //调用相机

                // A null Intent from the camera means the photo was written to the Uri prepared in
                // photoConfig. That Uri is turned into a file path before loading.
                if (data == null) {
                    String imagePath = getRealPathFromUri(photoConfig.getPhotoFileUri());
                    photoConfig.setPhotoFileUri(Uri.parse(imagePath));
                    loadImg();
                }
            }
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE) {
                if (data == null) return;
                try {
                    Uri uriImage = data.getData();
                    if (uriImage != null) {
                        String uriStr = uriImage.toString();
                        if (uriStr.substring(10, uriStr.length()).startsWith("com.sec.android.gallery3d")) {
                            return;
                        }

                    }
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};

                    Cursor cursor = getContentResolver().query(uriImage,
                            filePathColumn, null, null, null);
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

    private void setSnDataInfo(SnCustomerInfoDetailResp resp) {
        // A null response is ignored and the form keeps its contents. Otherwise the response is
        // kept in mSnCustomerInfoDetailResp.
        if (resp != null) {
            mSnCustomerInfoDetailResp = resp;
            khdmEt.setText(resp.getCusNo());

            fhdwEt.setText(resp.getsCusName());
            fhrxmEt.setText(resp.getsPersonName());
            fhdhEt.setText(resp.getsCusTel());
            fhdzEt.setText(resp.getsCusAdd());

            shrEt.setText(resp.getrPersonName());
            shdhEt.setText(resp.getrCusTel());
            xxdzEt.setText(resp.getrCusAdd());
            ydhCode.setText(resp.getYdh());
            fkzhEt.setText(resp.getFkzh());
            fkhmEt.setText(resp.getFkhm());
            fksjhEt.setText(resp.getFksjh());
            srCaridEt.setText(resp.getSrcarid());
            et_name.setText(resp.getSrname());

            // Only these three remark4 values change the payment type. Any other value leaves
            // mFklx and the radio buttons as they were.
            if (resp.getRemark4().equals("预付")) {
                mFklx = "预付";
                rb_yufan.setChecked(true);
            } else if (resp.getRemark4().equals("大智汇")) {
                mFklx = "大智汇";
                rb_konghuofan.setChecked(true);
            } else if (resp.getRemark4().equals("代收放")) {
                mFklx = "代收放";
                rb_daishoufan.setChecked(true);
            }

            if (resp.cusStation != null && !resp.cusStation.equals("")) {

                // Unlike setSHRinfo, this shows the station whenever the adapter exists. The
                // canUser_jyd check is applied to the area instead.
                if (mStationSpAdapter != null) {
                    jyd_tv2.setText(resp.cusStation);
                    String cusStation = resp.cusStation;
                    setStationAreaSpInfo(cusStation);
                }

                jyd_tv3.setText("" + resp.cusDest);

                if (resp.cusArea != null && !resp.cusArea.equals("")) {

                    hasDzqy = true;
                    tempDzqy = resp.cusArea;

                    if (mStationAreaSpAdapter != null && canUser_jyd.contains(resp.getCusStation())) {
                        jyd_tv4.setText(resp.cusArea);
                    }
                }
            }

            dsEt.setText(resp.getDshk());
            zlEt.setText(resp.getZl());
            jsEt.setText(resp.getJs());
            hmEt.setText(resp.getHwmc());
            tjEt.setText(resp.getVolume());

            // Called last, after every field from the response has been filled in.
            checkPOrderNo();

        }
    }

    public void showGoodsNameDialog() {
        //创建对话框构建器
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择货名类型");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0,
                (dialog, which) -> {
                    // which is 0-based and is stored 1-based so that -1 can mean nothing picked.
                    // Tapping the third item stores 3 and reads GoodsNameArr[2].
                    GoodsNameType = which + 1;
                    if (GoodsNameType != -1) {
                        tv_hm.setText(GoodsNameArr[GoodsNameType - 1]);
                    }

                    dialog.dismiss();
                });

        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();

        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(Color.BLACK);
    }

    public void xianluDialog() {
        //创建对话框构建器
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(xianluArr, 0,
                (dialog, which) -> {
                    // Stored 1-based like GoodsNameType. The second route is saved as 2 and read
                    // back as xianluArr[1].
                    xianlu = which + 1;

                    if (xianlu != -1) {
                        jyd_tv1.setText(xianluArr[xianlu - 1]);
                        String xianluStr = xianluArr[xianlu - 1];
                        selectXianluUpdataJYD(xianluStr);
                        // Type 2 looks the fees up by route name, not by station.
                        setGBFAndBXF(xianluStr, 2);
                    }

                    dialog.dismiss();
                });

        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();

        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(Color.BLACK);
    }

    private void setGBFAndBXF(String input, int type){
        CalStationInfoDetailResp resp = findJYDforData(input, type);
        this.selectCalStationResp = resp;

        // With no match, the fees and limitPrice are cleared so values from an earlier route or
        // station do not carry over.
        if(resp == null){
            mProductionMon = "";
            mInsuranceMon = "";
            limitPrice = "";

            gbfEt.setText(mProductionMon);
            bxfEt.setText(mInsuranceMon);
        }else{
            mProductionMon = selectCalStationResp.getmProductionMon();
            mInsuranceMon = selectCalStationResp.getmInsuranceMon();
            limitPrice = selectCalStationResp.getMiniPrice();

            gbfEt.setText(mProductionMon);
            bxfEt.setText(mInsuranceMon);
        }
    }

    /**
     * Collects, in list order, the stations whose route equals the chosen one. The first of them
     * becomes the shown station and sets its area.
     */
    private void selectXianluUpdataJYD(String xianlu){
        List<String> tempList = new ArrayList<>();
        for (CalStationInfoDetailResp detailResp : mCalStationInfoDetailRespList){
            if(xianlu.equals(detailResp.getCalCusStation())){
                tempList.add(detailResp.getCusStation());
            }
        }

        if(tempList.size() > 0){
            JydArr = tempList.toArray(new String[tempList.size()]);
        }else{
            JydArr = new String[0];
        }

        jyd_tv2.setText(JydArr[0]);
        setStationAreaSpInfo(JydArr[0]);
    }

    public void showJydDialog() {
        //创建对话框构建器
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(JydArr, 0,
                (dialog, which) -> {
                    // Stored 1-based. -1 means no station has been picked yet.
                    JydType = which + 1;

                    if (JydType != -1) {
                        jyd_tv2.setText(JydArr[JydType - 1]);
                        String cusStation = JydArr[JydType - 1];
                        setStationAreaSpInfo(cusStation);

                        // Type 1 looks the fees up by the station just picked.
                        setGBFAndBXF(cusStation, 1);

                        // Rebuilt for each pick from the destinations listed for this station. The
                        // shown transfer text is reset to "无中转".
                        threeList_jyd.clear();
                        for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
                            if (JydArr[JydType - 1].equals(item.getCusStation())) {
                                threeList_jyd.add(item.getCusDest());
                            }
                        }
                        jyd_tv3.setText("无中转");
                    }

                    dialog.dismiss();
                });

        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();

        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(Color.BLACK);
    }

    /**
     * type 1 matches by destination station (getCusStation). Any other type matches by route
     * (getCalCusStation). A null input returns the first entry, the first match wins, and no match
     * returns null.
     */
    private CalStationInfoDetailResp findJYDforData(String calCusStation, int type) {
        if(type == 1) {
            if(calCusStation == null){
                return mCalStationInfoDetailRespList.get(0);
            }

            for (CalStationInfoDetailResp detailResp : mCalStationInfoDetailRespList) {
                if (calCusStation.equals(detailResp.getCusStation())) {
                    return detailResp;
                }
            }
        }else{
            if(calCusStation == null){
                return mCalStationInfoDetailRespList.get(0);
            }

            for (CalStationInfoDetailResp detailResp : mCalStationInfoDetailRespList) {
                if (calCusStation.equals(detailResp.getCalCusStation())) {
                    return detailResp;
                }
            }
        }

        return null;
    }

}
