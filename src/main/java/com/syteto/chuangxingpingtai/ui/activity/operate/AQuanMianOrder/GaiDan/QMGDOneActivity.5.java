package com.syteto.chuangxingpingtai.ui.activity.operate.AQuanMianOrder.GaiDan;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import com.syteto.chuangxingpingtai.network.request.entity.SnCustomerInfoReq;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.EditOrderBean;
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
 * Order edit screen. Fields are filled from a customer lookup, a queue-number lookup and
 * orderBean, and from scan, photo and note results.
 */
public class QMGDOneActivity extends BizActivity {
    Spinner cygsSp, skfsSp;
    TextView jydSp, dzqySp, lingdong_tv, hmEt;
    TextView ydh_tv, bzEt,  dzsEt;

    /**
     * 寄件人信息
     */
    EditText khdmEt, fhdwEt, fhrxmEt, sjhEt, fhdzEt;
    EditText fz_et, fkzhEt, fkhmEt, fksjhEt, srCaridEt, et_name, tjEt, jsEt, dsEt, sxfEt;
    /**
     * 收货人信息
     */
    EditText shdwEt, shrEt, shdhEt, xxdzEt;
    /**
     * 支付信息
     */
    EditText xfEt, qfEt, thfEt, bxfEt, shfEt, dbjzEt, bzfEt, qtfEt, yfEt, gbfEt;
    RadioButton yesRb, noRb, tlRb, hkRb, qyRb, daofuRb, xianfuRb, huifuRb, yuejieRb, hddk_rb, pjRb, ztRb, shRb,
            koufu_rb;
    private EditOrderBean orderBean;
    RadioButton rb_yufan, rb_konghuofan, rb_daishoufan;
    /**
     * This default fee type stays when remark4 matches none of 预付, 大智汇 or 代收放.
     */
    String mFklx = "代收放";
    boolean hasJyd = false;

    boolean hasDzqy = false;

    /**
     * 缓存目的区域
     */
    String tempDzqy = "";

    CygsSpinnerAdapter mCygsSpinnerAdapter;
    StationSpinnerAdapter mStationSpAdapter;
    StationAreaSpAdapter mStationAreaSpAdapter;
    /**
     * 是否身份证
     */
    boolean isIdCard = false;

    /**
     * Stations allowed for selection. setSHRinfo applies a looked-up station only when it is
     * listed here.
     */
    private List<String> canUser_jyd = new ArrayList<>();
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;

    PhotoConfig photoConfig = new PhotoConfig();
    EditText project_et, pdhCode, wtdh_et;


    /**
     * These are joined with single spaces into lingdong_tv.
     */
    private String selectPro = "", selectCity = "", selectArea = "";

    EditText hdEt;

    /**
     * Fills the receiver fields from a customer lookup, then calls obtainLoginstic.
     */
    private void setSHRinfo(CustomerInfoDetailResp result) {
        shdwEt.setText(result.getCusCom());
        shrEt.setText(result.getCusName());
        shdhEt.setText(result.getCusTel());
        if (result.cusStation != null&&!result.cusStation.equals("")) {

            if (mStationSpAdapter != null) {
                // The station is applied only when canUser_jyd lists it. hasJyd below is still set
                // whenever the response carries a station.
                if (canUser_jyd.contains(result.getCusStation())) {
                    jydSp.setText(result.getCusStation());
                    String station = result.getCusStation();
                    setStationAreaSpInfo(station);
                }

            }
            hasJyd = true;
            if (result.cusArea != null&&!result.cusArea.equals("")) {
                hasDzqy = true;
                // The area is cached even when the area adapter is not ready.
                tempDzqy = result.cusArea;

                if (mStationAreaSpAdapter != null) {
                    dzqySp.setText(result.cusArea);
                }
            }

            if (result.underCom != null&&!result.underCom.equals("")) {

                if (mCygsSpinnerAdapter != null) {
                    cygsSp.setSelection(mCygsSpinnerAdapter.getItemIndexFromKey(result.underCom));
                }
            }

        }
        dzsEt.setText(result.getCusDest()==null?"无中转": result.getCusDest());
        // This sets the area unconditionally, replacing the adapter-guarded text above.
        dzqySp.setText(result.getCusArea());
        xxdzEt.setText(result.getCusAdd());

        selectPro = result.getCusStation();
        selectCity = result.getCusDest();
        selectArea = result.getCusArea();
        // Null parts are joined as the text "null". Station "A", destination null and area "B"
        // give "A null B", while dzsEt shows 无中转.
        String all = selectPro + " " + selectCity + " " + selectArea;


        lingdong_tv.setText(all);
        String add = result.getCusAdd();
        // jieXiAction is called only when the address contains 市.
        if (add != null) {
            if (add.contains("市")) {
                jieXiAction();
            }
        }
        obtainLoginstic();
    }

    /**
     * Fills the sender fields from a customer lookup, then calls uploadFuKuanFangshi.
     */
    private void setFHRinfo(CustomerInfoDetailResp result) {
        khdmEt.setText(result.getCusNo());
        fhdwEt.setText(result.getCusCom());
        fhrxmEt.setText(result.getCusName());
        sjhEt.setText(result.getCusTel());
        fhdzEt.setText(result.getCusAdd());
        fz_et.setText(result.getCusStation());
        fkzhEt.setText(result.getFkzh());
        fkhmEt.setText(result.getFkhm());
        fksjhEt.setText(result.getFksjh());
        // While isIdCard is set, the ID number and name fields keep their current values.
        if (!isIdCard) {
            srCaridEt.setText(result.getSrcarid());
            et_name.setText(result.getSrname());
        }
        project_et.setText(result.getUnderCom());

        uploadFuKuanFangshi();
    }

    /**
     * Looks up the order by queue number after a network check. Only a response with flag 2 fills
     * the form.
     */
    void getUserInfo() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        String pdh = pdhCode.getText().toString().trim();
        // A blank queue number stops before any request is built.
        if (StringUtils.isEmpty(pdh)) {
            showToast("排队号不能为空");
            return;
        }
        SnCustomerInfoReq snCustomerInfoReq = new SnCustomerInfoReq();
        snCustomerInfoReq.getReqHeader().setSnOrderNo(pdh);
        snCustomerInfoReq.getReqHeader().setUserName(configPre.getUserName());
        snCustomerInfoReq.getReqHeader().setPassword(configPre.getPassword());
        snCustomerInfoReq.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        // Version and user ID default to "" so these header fields are never null.
        snCustomerInfoReq.getReqHeader().setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        snCustomerInfoReq.getReqHeader().setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        webService.Execute(9, snCustomerInfoReq.getStringXml(), new Subscriber<SnCustomerInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取开单信息", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载开单信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(SnCustomerInfoResp result) {
                Log.e("ExecWebRequest", "返回:" + result);
                dismissDialog();
                // The constant is compared first, so a null flag falls to the last branch. Flag 2
                // loads the data, 4 means the employee number is blocked and 1 means a wrong user
                // name or password.
                if("2".equals(result.getRespHeader().getFlag())){
                    setSnDataInfo(result.getSnCustomerInfoDetailResp());
                }else if("4".equals(result.getRespHeader().getFlag())){
                    showToast("该员工号禁止");
                }else if("1".equals(result.getRespHeader().getFlag())){
                    showToast("用户名或密码错误");
                }else{
                    showToast("Welcome!");
                }
            }
        });
    }

    /**
     * onActivityResult调用 更新数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both result codes call initData with the code, so any return from request 1000 reloads
        // the data.
        if (requestCode == 1000) {
            if (resultCode == 1001) {
                initData(resultCode);
            } else {
                initData(resultCode);
            }
        }

        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            // Only a non-null scan carrying a value fills the field, and focus then moves to
            // fhdwEt.
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                pdhCode.setText(scanResult);
                fhdwEt.requestFocus();
            }
        }
        if (requestCode == request002 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                wtdh_et.setText(scanResult);
                fhdwEt.requestFocus();
            }
        }
        //以下为图片上传调用
        else if (resultCode != 0) {
            Uri uri;
            // A camera result arrives with no Intent data, so the file URI stored in photoConfig
            // beforehand is resolved to a real path and stored back.
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION && data == null) {
                uri = photoConfig.getPhotoFileUri();
                String imagePaht = getRealPathFromUri(uri);
                uri = Uri.parse(imagePaht);
                photoConfig.setPhotoFileUri(uri);
                loadImg();
            }
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && data != null) {
                try {
                    uri = data.getData();
                    String airplaneNewJPG;
                    if (uri != null) {
                        airplaneNewJPG = uri.toString();
                        String subString = airplaneNewJPG.substring(10, airplaneNewJPG.length());
                        if (subString.startsWith("com.sec.android.gallery3d")) {
                            return;
                        }
                    }
                    // The MediaStore DATA column turns the content URI into a file path, which is
                    // then stored as a Uri.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String picturePath = cursor.getString(columnIndex);
                    cursor.close();
                    uri = Uri.parse(picturePath);
                    photoConfig.setPhotoFileUri(uri);
                    loadImg();
                } catch (Exception e) {
                    Toast.makeText(this,"程序崩溃",Toast.LENGTH_SHORT).show();

                }
            }

        }
        // The note returned for request 2222 replaces the remark text.
        if (requestCode == 2222 && resultCode == RESULT_OK) {
            String note = data.getStringExtra("note");
            bzEt.setText(note);
        }
    }


    /**
     * Fills the form from the queue-number lookup when result is non-null, then from orderBean in
     * every case.
     */
    private void setSnDataInfo(SnCustomerInfoDetailResp result) {
        if (result != null) {
            mSnCustomerInfoDetailResp = result;
            khdmEt.setText(result.getCusNo());
            fhdwEt.setText(result.getsCusName());
            fhrxmEt.setText(result.getsPersonName());
            sjhEt.setText(result.getsCusTel());
            fhdzEt.setText(result.getsCusAdd());
            shrEt.setText(result.getrPersonName());
            shdhEt.setText(result.getrCusTel());
            xxdzEt.setText(result.getrCusAdd());
            ydh_tv.setText(result.getYdh());
            fkzhEt.setText(result.getFkzh());
            fkhmEt.setText(result.getFkhm());
            fksjhEt.setText(result.getFksjh());
            srCaridEt.setText(result.getSrcarid());
            et_name.setText(result.getSrname());
            // getRemark4(), getTtz(), getFkfs() and getYsfs() are dereferenced directly, so the
            // response must supply them. A remark4 outside the three listed values leaves mFklx
            // and its radio buttons unchanged.
            if(result.getRemark4().equals("预付")){
                mFklx="预付";
                rb_yufan.setChecked(true);
            }else if(result.getRemark4().equals("大智汇")){
                mFklx="大智汇";
                rb_konghuofan.setChecked(true);
            }else if(result.getRemark4().equals("代收放")){
                mFklx="代收放";
                rb_daishoufan.setChecked(true);
            }

            // Unlike setSHRinfo, the station is shown without checking canUser_jyd, but the area
            // is shown only when the station is in that list.
            if (result.cusStation!=null&&!result.cusStation.equals("")) {


            if (mStationSpAdapter != null) {
                jydSp.setText(result.cusStation);
                String station = result.cusStation;
                setStationAreaSpInfo(station);
            }
            dzsEt.setText(result.getCusDest()==null?"无中转":result.getCusDest());
            hasJyd = true;
            if (result.cusArea != null&&!result.cusArea.equals("")) {
                hasDzqy = true;
                tempDzqy = result.cusArea;
                if (mStationAreaSpAdapter!=null&&canUser_jyd.contains(result.getCusStation())) {
                    dzqySp.setText(result.cusArea);
                }
            }
        }
            String hw_name = result.getHwmc();
            dsEt.setText(result.getDshk());
            sxfEt.setText(result.getZl());
            jsEt.setText(result.getJs());
            hmEt.setText(hw_name);
            tjEt.setText(result.getVolume());


            // Station, destination and area are applied again unconditionally, overwriting the
            // values set inside the cusStation check. A null station becomes "" and a null
            // destination becomes 无中转.
            jydSp.setText(result.getCusStation()==null?"":result.getCusStation());
            dzsEt.setText(result.getCusDest()==null?"无中转":result.getCusDest());
            if (result.getCusArea()!=null&&!result.getCusArea().equals("")){
                dzqySp.setText(result.getCusArea()==null?"":result.getCusArea());
            }
            if(result.getTtz().equals("是")){
                yesRb.setChecked(true);
            }else {
                noRb.setChecked(true);
            }

            // A payment value not listed here leaves the payment radio buttons as they were.
            if(result.getFkfs().equals("到付")){
                daofuRb.setChecked(true);
            }else if(result.getFkfs().equals("现付")){
                xianfuRb.setChecked(true);
            }else if (result.getFkfs().equals("回付")){
                huifuRb.setChecked(true);
            }else if(result.getFkfs().equals("月结")){
                yuejieRb.setChecked(true);
            }else if (result.getFkfs().equals("货到打卡")){
                hddk_rb.setChecked(true);
            }else if(result.getFkfs().equals("扣付")){
                koufu_rb.setChecked(true);
            }

            if(result.getYsfs().equals("铁路")){
                tlRb.setChecked(true);
            }else if (result.getYsfs().equals("航空")){
                hkRb.setChecked(true);
            }else if(result.getYsfs().equals("汽运")){
                qyRb.setChecked(true);
            }
            setGBFAndBXF(result.getCusStation(),1);

            // setProvince is called only when the response carries a province.
            if (result.getProvince()!=null){
                setProvince(result.getProvince());
            }


        }

        // This part runs after the response block whether or not result is null. Every field
        // orderBean sets here replaces what the lookup response put there, and orderBean must be
        // non-null.
        ydh_tv.setText(orderBean.getOrderNo());

        if (orderBean.getCusNo() == null || orderBean.getCusNo().equals("无"))
            khdmEt.setText("");
        else
            khdmEt.setText(orderBean.getCusNo());

        if (orderBean.getSPersonName() == null) {
            fhrxmEt.setText("");
        } else {
            fhrxmEt.setText(orderBean.getSPersonName());
        }

        if (orderBean.getSCusTel() == null) {
            sjhEt.setText("");
        } else {
            sjhEt.setText(orderBean.getSCusTel());
        }

        if (orderBean.getSCusName() == null) {
            fhdwEt.setText("");
        } else {
            fhdwEt.setText(orderBean.getSCusName());
        }


        if (orderBean.getsCusAdd() == null) {
            fhdzEt.setText("");
        } else {
            fhdzEt.setText(orderBean.getsCusAdd());
        }


        if (orderBean.getRPersonName() == null) {
            shrEt.setText("");
        } else {
            shrEt.setText(orderBean.getRPersonName());
        }

        if (orderBean.getRCusTel() == null) {
            shdhEt.setText("");
        } else {
            shdhEt.setText(orderBean.getRCusTel());
        }

        if (orderBean.getRComName() == null) {
            shdwEt.setText("");
        } else {
            shdwEt.setText(orderBean.getRComName());
        }
        if (orderBean.getCusStation() == null) {
            jydSp.setText("");
            selectPro = "";
        } else {
            selectPro = orderBean.getCusStation();
            jydSp.setText(orderBean.getCusStation());
        }

        if (orderBean.getCusArea() == null) {
            dzqySp.setText("");
            selectArea = "";
        } else {
            selectArea = orderBean.getCusArea();
            dzqySp.setText(orderBean.getCusArea());
        }

        if (orderBean.getCusDest() == null) {
            dzsEt.setText("");
            selectCity = "";
        } else {
            selectCity = orderBean.getCusDest();
            dzsEt.setText(orderBean.getCusDest());
        }

        String all = selectPro + " " + selectCity + " " + selectArea;
        lingdong_tv.setText(all);

        if (orderBean.getRCusAdd() == null) {
            xxdzEt.setText("");
        } else {
            xxdzEt.setText(orderBean.getRCusAdd());
        }

        if (orderBean.getCargoName() == null) {
            hmEt.setText("");
        } else {
            hmEt.setText(orderBean.getCargoName());
        }

        if (orderBean.getReturnNum() == null) {
            hdEt.setText("");
        } else {
            hdEt.setText(orderBean.getReturnNum());
        }

        if (orderBean.getJs() == null) {
            jsEt.setText("");
        } else {
            jsEt.setText(orderBean.getJs());
        }

        if (orderBean.getDshk() == null) {
            dsEt.setText("");
        } else {
            dsEt.setText(orderBean.getDshk());
        }

        if (orderBean.getWet() == null) {
            sxfEt.setText("");
        } else {
            sxfEt.setText(orderBean.getWet());
        }

        if (orderBean.getVol() == null) {
            tjEt.setText("");
        } else {
            tjEt.setText(orderBean.getVol());
        }

        if (orderBean.getSrName() == null) {
            et_name.setText("");
        } else {
            et_name.setText(orderBean.getSrName());
        }

        if (orderBean.getSrCard() == null) {
            srCaridEt.setText("");
        } else {
            srCaridEt.setText(orderBean.getSrCard());
        }

        yfEt.setText(orderBean.getMon1());
        gbfEt.setText(orderBean.getMon2());
        thfEt.setText(orderBean.getMon3());
        shfEt.setText(orderBean.getMon4());
        dbjzEt.setText(orderBean.getInsuredVal());
        bxfEt.setText(orderBean.getInsuranceMon());
        bzfEt.setText(orderBean.getMon5());
        qtfEt.setText(orderBean.getMon6());

        if (orderBean.getYsfs().equals("铁路")) {
            tlRb.setChecked(true);
        } else if (orderBean.getYsfs().equals("航空")) {
            hkRb.setChecked(true);
        } else if (orderBean.getYsfs().equals("汽运")) {
            qyRb.setChecked(true);
        }


        // Only four payment values are mapped here. 月结 and 货到打卡, which the response branch
        // handles, keep whatever radio the response checked. getPayment(), getYsfs(),
        // getIsControl(), getSfsh() and getAgeTime() must be non-null.
        if (orderBean.getPayment().equals("到付")) {
            daofuRb.setChecked(true);
        } else if (orderBean.getPayment().equals("现付")) {
            xianfuRb.setChecked(true);
        } else if (orderBean.getPayment().equals("扣付")) {
            koufu_rb.setChecked(true);
        } else if (orderBean.getPayment().equals("回付")) {
            huifuRb.setChecked(true);
        }
        // findPayInfoStyle turns PayInfo into the skfsSp position.
        int s = findPayInfoStyle(orderBean.getPayInfo());

        skfsSp.setSelection(s);

        // IsControl is compared as the string "true", so any other value, including "false",
        // checks noRb.
        if (orderBean.getIsControl().equals("true")) {
            yesRb.setChecked(true);
        } else {
            noRb.setChecked(true);
        }

        // Any value other than 自提 checks shRb.
        if (orderBean.getSfsh().equals("自提")) {
            ztRb.setChecked(true);
        } else {
            shRb.setChecked(true);
        }

        if (orderBean.getAgeTime().equals("普件")) {
            pjRb.setChecked(true);
        } else {
            pjRb.setChecked(true);
        }

        xfEt.setText(orderBean.getNonReturn());
        qfEt.setText(orderBean.getOwReturn());

        bzEt.setText(orderBean.getRemark());
    }

}
