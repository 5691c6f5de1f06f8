package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.GaiDan;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.SnCustomerInfoReq;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.EditOrderBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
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

public class KDGDOneActivity extends BizActivity {


    private EditOrderBean orderBean;
    EditText khdmEt, fhrxmEt,fhdwEt, sjhEt, fhdzEt, fkzhEt, fkhmEt, fksjhEt,fz_et, project_et,srCaridEt,et_name;
    EditText shrEt, shdhEt, shdwEt, xxdzEt, hdEt;
    TextView jydSp, dzqySp, dzsEt, ydh_tv, hmEt;
    EditText sxfEt, jsEt, tjEt, pdhCode, wtdh_et,faYwy_et,faDkh_et,shouDKH_et;
    RadioButton yesRb, noRb, tlRb, hkRb, qyRb, daofuRb, xianfuRb, huifuRb, yuejieRb, hddk_rb, koufu_rb, ztRb, shRb, pjRb,rb_daishoufan, rb_konghuofan,rb_yufan;
    TableLayout goods_tl;
    Spinner skfsSp;
    EditText yfEt, gbfEt, thfEt, shfEt, dbjzEt, bxfEt, bzfEt, qtfEt, xfEt;
    private EditText qfEt;
    private EditText dsEt;
    TextView bzEt,lingdong_tv;
    String mFklx = "代收放";

    boolean hasJyd = false;
    boolean hasDzqy = false;
    String tempDzqy = "";
    boolean isIdCard=false;

    StationSpinnerAdapter mStationSpAdapter;
    StationAreaSpAdapter mStationAreaSpAdapter;
    private List<String> canUser_jyd = new ArrayList<>();

    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;

    PhotoConfig photoConfig=new PhotoConfig();


    //三级联动
    private String selectPro = "";//地址(省/区)
    private String selectCity = "";//地址(市)
    private String selectArea = "";//地址(区/县)

    /**
     * 设置发货人信息
     */
    private void setFHRinfo(CustomerInfoDetailResp data) {
        //发件人信息
        khdmEt.setText(data.getCusNo());
        fhdwEt.setText(data.getCusCom());
        fhrxmEt.setText(data.getCusName());
        sjhEt.setText(data.getCusTel());
        fhdzEt.setText(data.getCusAdd());
        fz_et.setText(data.getCusStation());
        fkzhEt.setText(data.getFkzh());
        fkhmEt.setText(data.getFkhm());
        fksjhEt.setText(data.getFksjh());
        // The id number and name are left alone once isIdCard is true.
        if(!isIdCard){
            srCaridEt.setText(data.getSrcarid());
            et_name.setText(data.getSrname());
        }
        project_et.setText(data.getUnderCom());
        uploadFuKuanFangshi();

        // Pay type is applied only when present. A value setPayStyle does not know leaves the
        // radio group as it was.
        if (data.getPayType() != null) {
            setPayStyle(data.getPayType());
        }
    }

    /**
     * payTyle must be non-null. Unmatched values change nothing.
     */
    private void setPayStyle(String payTyle) {
       if(payTyle.equals("到付")){
           daofuRb.setChecked(true);
       }else  if(payTyle.equals("现付")){
           xianfuRb.setChecked(true);
       }else if (payTyle.equals("回付")){
           huifuRb.setChecked(true);
       }else if (payTyle.equals("月结")){
           yuejieRb.setChecked(true);
       }else if(payTyle.equals("货到打卡")){
           hddk_rb.setChecked(true);
       }else if(payTyle.equals("扣付")){
           koufu_rb.setChecked(true);
       }
    }


    /**
     * 获取开单信息(获取排队号)
     */
    void getUserInfo() {
        // Returns without a request when there is no network or the queue number is blank.
        if (!CheckNetUtil.checkNet(this)) return;
        String pdh = pdhCode.getText().toString().trim();
        if (StringUtils.isEmpty(pdh)) {
            showToast("排队号不能为空");
            return;
        }
        final SnCustomerInfoReq request = new SnCustomerInfoReq();
        request.getReqHeader().setSnOrderNo(pdh);//排队号
        request.getReqHeader().setUserName(configPre.getUserName());
        request.getReqHeader().setPassword(configPre.getPassword());
        request.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        // Version and user id fall back to "" so the request header never receives null.
        request.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        request.getReqHeader().setUserID(SpUtils.getString(this,"user_id") == null ? "" : SpUtils.getString(this,"user_id"));
        Log.d("SnCustomerInfo",request.getStringXml());
        webService.Execute(9, request.getStringXml(), new Subscriber<SnCustomerInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取开单信息","");
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载开单信息失败，请重试","");
                e.printStackTrace();
            }

            @Override
            public void onNext(SnCustomerInfoResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                // The loading dialog is dismissed only here. onError shows its own error dialog
                // instead.
                dismissDialog();
                // Flag "2" means success, "4" a blocked employee and "1" wrong credentials. Any
                // other flag only shows a toast.
                if ("2".equals(resp.getRespHeader().getFlag())) {
                  setSnDataInfo(resp.getSnCustomerInfoDetailResp());
                } else if ("4".equals(resp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                }else if ("1".equals(resp.getRespHeader().getFlag())) {//登录用户名和密码错误
                    showToast("用户名或密码错误");
                }else  {
                    showToast("Welcome!");
                }

            }

        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches call initData with the incoming code, so any result for request 1000
        // reloads data.
        if(requestCode == 1000) {
            if(resultCode == 1001) {
                initData(resultCode);
            }else {
                initData(resultCode);
            }
        }
        if (requestCode == request001 && resultCode == Activity.RESULT_OK) {
            // Both scan requests expect an HmsScan parcelable under "SCAN_RESULT". A null extra or
            // a null raw value leaves the field unchanged.
            Object obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                HmsScan hmsScan = (HmsScan) obj;
                if (hmsScan.getOriginalValue() != null) {
                    String scanResult = hmsScan.getOriginalValue();
                    pdhCode.setText(scanResult);
                    // Focus moves to the sender company field once the scanned number is in place.
                    fhdwEt.requestFocus();
                }
            }

        }
        if (requestCode == request002 && resultCode == Activity.RESULT_OK) {
            Object obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                HmsScan hmsScan = (HmsScan) obj;
                if (hmsScan.getOriginalValue() != null) {
                    String scanResult = hmsScan.getOriginalValue();
                    wtdh_et.setText(scanResult);
                    fhdwEt.requestFocus();
                }
            }

        } else if (resultCode != 0) {
            // A null Intent from the camera means the picture went to the Uri held by photoConfig.
            // That Uri is swapped for its file path before loading.
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION && data == null) {//拍照
                String _fileRealPath = getRealPathFromUri(photoConfig.getPhotoFileUri());
                photoConfig.setPhotoFileUri(Uri.parse(_fileRealPath));
                loadImg();
            }
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && data != null) {//从相册中选择
                try {
                    Uri imgUri = data.getData();
                    if (imgUri != null) {
                        String str = imgUri.toString();
                        String str1 = str.substring(10,str.length());
                        // Images from this gallery authority are ignored and nothing is loaded.
                        if(str1.startsWith("com.sec.android.gallery3d")){
                            return;
                        }
                    }
                    String[] filePathColumn = { MediaStore.Images.Media.DATA };
                    // A null cursor or a missing DATA column throws inside the try. The user then
                    // only sees the toast.
                    Cursor cursor = getContentResolver().query(imgUri, filePathColumn, null,
                            null, null);
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String picturePath = cursor.getString(columnIndex);
                    cursor.close();
                    photoConfig.setPhotoFileUri(Uri.parse(picturePath));
                    loadImg();
                } catch (Exception e) {
                    Toast.makeText(this,"程序崩溃",Toast.LENGTH_SHORT).show();
                }
            }
        }
        if(requestCode == 2222 && resultCode == Activity.RESULT_OK) {
            String  note = data.getStringExtra("note");
            bzEt.setText(note);
        }

    }

    /**
     * 设置查询cusno获取到的信息
     */
    private void setSnDataInfo(SnCustomerInfoDetailResp data) {
        if (data != null) {
            mSnCustomerInfoDetailResp = data;
/*发货人信息*/
            khdmEt.setText(data.getCusNo());
            fhdwEt.setText(data.getsCusName());
            fhrxmEt.setText(data.getsPersonName());
            sjhEt.setText(data.getsCusTel());
            fhdzEt.setText(data.getsCusAdd());
            shrEt.setText(data.getrPersonName());
            shdhEt.setText(data.getrCusTel());
            xxdzEt.setText(data.getrCusAdd());
            ydh_tv.setText(data.getYdh());
            fkzhEt.setText(data.getFkzh());
            fkhmEt.setText(data.getFkhm());
            fksjhEt.setText(data.getFksjh());
            srCaridEt.setText(data.getSrcarid());
            et_name.setText(data.getSrname());


            // Remark4 must be non-null. mFklx keeps its previous value, starting as "代收放", when
            // none of the three texts match.
            if (data.getRemark4().equals("预付")) {//代收代付
                mFklx = "预付";
                rb_yufan.setChecked(true);
            } else if (data.getRemark4().equals("大智汇")) {
                mFklx = "大智汇";
                rb_konghuofan.setChecked(true);
            } else if (data.getRemark4().equals("代收放")) {
                mFklx = "代收放";
                rb_daishoufan.setChecked(true);
            }

            // Destination and area are filled only when the lookup has a station. hasJyd, hasDzqy
            // and tempDzqy record that state.
            if (data.cusStation != null && !data.cusStation.equals("")) {
                if (mStationSpAdapter != null) {
                    jydSp.setText(data.cusStation);
                    String cusStation  = data.cusStation ;
                    setStationAreaSpInfo(cusStation);//加载当前属性对应的市
                }
/*第一步设置目的地，再设置目的站区域*/
                dzsEt.setText(data.getCusDest() == null ? "无中转" : data.getCusDest());
                hasJyd = true;
                if (data.cusArea != null && !data.cusArea.equals("")) {
                    hasDzqy = true;
                    tempDzqy = data.cusArea;
                    // The area is shown only if the station is in canUser_jyd. Otherwise it is
                    // kept in tempDzqy only.
                    if (mStationAreaSpAdapter != null && canUser_jyd.contains(data.getCusStation())) {
                        dzqySp.setText(data.cusArea);
                    }
                }
            }
            dsEt.setText(data.getDshk());
            sxfEt.setText(data.getZl());
            jsEt.setText(data.getJs());
            hmEt.setText(data.getHwmc());
            tjEt.setText(data.getVolume());

            // Reapplies station, destination and area even when the block above was skipped. Null
            // station shows empty, and a null destination shows "无中转".
            jydSp.setText(data.getCusStation() == null ? "" : data.getCusStation());
            dzsEt.setText(data.getCusDest() == null ? "无中转" : data.getCusDest());
            if (data.getCusArea() != null && !data.getCusArea().equals("")) {
                dzqySp.setText(data.getCusArea() == null ? "" : data.getCusArea());
            }
            // Ttz, Fkfs and Ysfs must be non-null here, since equals is called on them directly.
            if (data.getTtz().equals("是")) {//退托指
                yesRb.setChecked(true);
            } else {
                noRb.setChecked(true);
            }
            if (data.getFkfs().equals("到付")) {//付款方式
                daofuRb.setChecked(true);
            } else if (data.getFkfs().equals("现付")) {
                xianfuRb.setChecked(true);
            } else if (data.getFkfs().equals("回付")) {
                huifuRb.setChecked(true);
            } else if (data.getFkfs().equals("月结")) {
                yuejieRb.setChecked(true);
            }else if (data.getFkfs().equals("货到打卡")) {
                hddk_rb.setChecked(true);
            }else if (data.getFkfs().equals("扣付")) {
                koufu_rb.setChecked(true);
            }
            if (data.getYsfs().equals("铁路")) {//运输方式
                tlRb.setChecked(true);
            } else if (data.getYsfs().equals("航空")) {
                hkRb.setChecked(true);
            } else if (data.getYsfs().equals("汽运")) {
                qyRb.setChecked(true);
            }
            setGBFAndBXF(data.getCusStation(), 1);

            // setProvince runs only when the response carries a province.
            if(data.getProvince() != null) {
                setProvince(data.getProvince());
            }
        }
        // Runs even when the server detail is null, so orderBean must be set before this method.
        // Its values overwrite most fields filled above, so the order's own data wins over the
        // lookup result.
        ydh_tv.setText(orderBean.getOrderNo());
        //发货人信息
        if (orderBean.getCusNo() == null || orderBean.getCusNo().equals("无")) {
            khdmEt.setText("");
        } else {
            khdmEt.setText(orderBean.getCusNo());
        }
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

        if (orderBean.getSales() == null) {
            faYwy_et.setText("");
        } else {
            faYwy_et.setText(orderBean.getSales());
        }
        if (orderBean.getSendPortNo() == null) {
            faDkh_et.setText("");
        } else {
            faDkh_et.setText(orderBean.getSendPortNo());
        }



        if (orderBean.getsCusAdd() == null) {
            fhdzEt.setText("");
        } else {
            fhdzEt.setText(orderBean.getsCusAdd());
        }

        //收货人信息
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

        if (orderBean.getReceivPortNo() == null) {
            shouDKH_et.setText("");
        } else {
            shouDKH_et.setText(orderBean.getReceivPortNo());
        }

        if (orderBean.getCusStation() == null) {
            jydSp.setText("");
            selectPro = "";
        } else {
            // selectPro, selectCity and selectArea mirror the station, destination and area
            // fields, so the joined address below matches them.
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
        String address = "";
        // Joins the three address levels with single spaces, e.g. "A", "B", "C" gives "A B C". A
        // null level becomes "" and still leaves its separator, so all three null gives two
        // spaces.
        address = selectPro + " " + selectCity + " " + selectArea;
        lingdong_tv.setText(address);

        if (orderBean.getRCusAdd() == null) {
            xxdzEt.setText("");
        } else {
            xxdzEt.setText(orderBean.getRCusAdd());
        }

        //物品信息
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

        //费用信息
        yfEt.setText(orderBean.getMon1());
        gbfEt.setText(orderBean.getMon2());
        thfEt.setText(orderBean.getMon3());
        shfEt.setText(orderBean.getMon4());
        dbjzEt.setText(orderBean.getInsuredVal());
        bxfEt.setText(orderBean.getInsuranceMon());
        bzfEt.setText(orderBean.getMon5());
        qtfEt.setText(orderBean.getMon6());


        // Ysfs, Payment, IsControl, Sfsh and AgeTime must be non-null on orderBean. A payment
        // outside the four listed values leaves the radios unchanged.
        if (orderBean.getYsfs().equals("铁路")) {//运输方式
            tlRb.setChecked(true);
        } else if (orderBean.getYsfs().equals("航空")) {
            hkRb.setChecked(true);
        } else if (orderBean.getYsfs().equals("汽运")) {
            qyRb.setChecked(true);
        }
        if (orderBean.getPayment().equals("到付")) {//付款方式
            daofuRb.setChecked(true);
        } else if (orderBean.getPayment().equals("现付")) {
            xianfuRb.setChecked(true);
        }else if (orderBean.getPayment().equals("扣付")) {
            koufu_rb.setChecked(true);
        }else if (orderBean.getPayment().equals("回付")) {
            huifuRb.setChecked(true);
        }
        // The pay info text is mapped to a spinner position by findPayInfoStyle.
        int skfsIndex = findPayInfoStyle(orderBean.getPayInfo());
        skfsSp.setSelection(skfsIndex);
        // IsControl is compared with the text "true", not parsed as a boolean.
        if (orderBean.getIsControl().equals("true")) {//退托指
            yesRb.setChecked(true);
        } else {
            noRb.setChecked(true);
        }
        // Any value other than "自提" selects home delivery.
        if (orderBean.getSfsh().equals("自提")) {//送货方式
            ztRb.setChecked(true);
        } else {
            shRb.setChecked(true);
        }
        if (orderBean.getAgeTime().equals("普件")) {
            pjRb.setChecked(true);
        } else {
            pjRb.setChecked(true);
        }
        // Every row of goods_tl gets the same totals from the order. Each child must be a
        // GoodTabRow, or the cast fails.
        for (int j = 0; j < goods_tl.getChildCount(); j++) {
            GoodTabRow mGoodTabRow = (GoodTabRow) goods_tl.getChildAt(j);
            EditText js_et = (EditText) mGoodTabRow.findViewById(R.id.js_et);
            EditText zl_et = (EditText) mGoodTabRow.findViewById(R.id.zl_et);
            EditText tj_et = (EditText) mGoodTabRow.findViewById(R.id.tj_et);

            js_et.setText(orderBean.getJs() == null ? "" : orderBean.getJs());
            zl_et.setText(orderBean.getWet() == null ? "" : orderBean.getWet());
            tj_et.setText(orderBean.getVol() == null ? "" : orderBean.getVol());
        }
        xfEt.setText(orderBean.getNonReturn());
        qfEt.setText(orderBean.getOwReturn());
        bzEt.setText(orderBean.getRemark());
    }

}
