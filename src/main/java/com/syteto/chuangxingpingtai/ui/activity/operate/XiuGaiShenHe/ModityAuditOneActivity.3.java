package com.syteto.chuangxingpingtai.ui.activity.operate.XiuGaiShenHe;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.CustomerInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.TimeInfoReq;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersSelectResp1;
import com.syteto.chuangxingpingtai.network.response.TimeInfoResp;
import com.syteto.chuangxingpingtai.network.response.TimeInfoResp1;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ChoseNameActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.Base64Utils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

// This file is an excerpt of a larger class: the audit-edit screen for customer and shipment data.
// This part covers the time-type spinner, goods-name chooser, customer lookup, form population and OCR photo handling.
// Members from other parts that this code uses:
//   private void setImg(Uri uri)
//   private void clearPhotos()
//   private void setStationAreaSpInfo(String station)
//   public void showGoodsNameDialog()
//   public void xianluDialog()
//   private void setGBFAndBXF(String input, int type)
//   public void showJydDialog()
//   public void showdzqyDialog()
//   public void initYuFang(String Type, boolean isHead, String khdm, int type, CustomerInfoDetailResp resp)
//   private void nextActionSuccess(CustomerInfoDetailResp respHeader, String jyd, int type)
//   private void checkDaZhiHui()
//   private void editUnEnabled()
public class ModityAuditOneActivity extends BizActivity {

    private T_OrdersSelectResp1 selectResp1;
    TableLayout fkxxTl;
    ImageView iv_fangkuanxinxi;
    boolean Goneflag_fangkuanxinxi = false;

    EditText khdmEt, fhdwEt, fhrxmEt, fhdhEt, fhdzEt, fkzhEt, fkhmEt, fksjhEt,
            shdwEt, shdhEt, shrEt, jsEt, zlEt, tjEt, hdEt, dsEt, thfEt, shfEt, qtfEt, bxfEt, yfEt,
            xfEt, qfEt,
            tbjzEt, bzfEt, fz_et, wtdh_et, project_et, srCaridEt, xxdzEt, ydhCode;
    RadioButton qyRb, ztRb, shRb, daofuRb, yuejieRb, huifuRb, xianfuRb, tlRb, hkRb, koufu_rb, hddk_rb, zhisong_rb;
    Switch ttz_switch, thfs_switch;
    TextView bzEt, hmEt, tv_hm, jyd_tv1, jyd_tv2, jyd_tv3, jyd_tv4;

    Button btnTakePhoto;//拍照识别
    List<String> OcrInfo = null;

    String tempkhdmEt = "", tempshdhEt = "", tempfhdhEt = "", tempfhrxmEt = "", tempshrEt = "";
    boolean hasQueryData = false;
    int queryType = 0;
    private SpinnerAdapter sxAdapter;


    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private String[] GoodsNameArr = null;
    private String[] JydArr = null;
    private List<GoodsNameDetailResp> goodsNameList;
    private List<String> sxList = new ArrayList<>();
    private int JydType = -1;
    private CustomerInfoDetailResp customerInfoDetailResp;

    private void obtainShiXiaoType() {
        boolean isConnected = CheckNetUtil.checkNet(ModityAuditOneActivity.this);
        if (!isConnected) {
            return;
        }

        TimeInfoReq req = new TimeInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name is sent as an empty string, and a missing user_id is sent the same
        // way.
        header.setVersion(AppUtils.getVersionName(ModityAuditOneActivity.this) == null ? "" : AppUtils.getVersionName(ModityAuditOneActivity.this));
        header.setUserID(SpUtils.getString(ModityAuditOneActivity.this, "user_id") != null ? SpUtils.getString(ModityAuditOneActivity.this, "user_id") : "");

        req.setReqHeader(header);
        webService.Execute(330, req.getStringXml(), new Subscriber<TimeInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(TimeInfoResp resp) {
                // Only flag "2" fills the list; any other response is ignored without a message.
                // The adapter is still built when the list is empty.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSelectResp1s() != null) {
                        for (TimeInfoResp1 resp1 : resp.getSelectResp1s()) {
                            sxList.add(resp1.getTimeType());
                        }
                    }
                    sxAdapter = new SpinnerAdapter(sxList);
                    sx_sp.setAdapter(sxAdapter);
                }
            }
        });
    }


    void fanKuanXinXI() {

        // 返款信息展示
        if (Goneflag_fangkuanxinxi == true) {
            // Goneflag_fangkuanxinxi is true while the refund table is visible, so each call flips
            // both the flag and the visibility.
            Goneflag_fangkuanxinxi = !Goneflag_fangkuanxinxi;

            fkxxTl.setVisibility(View.GONE);
            iv_fangkuanxinxi.setImageResource(R.mipmap.jiantou_right);
        } else {
            Goneflag_fangkuanxinxi = !Goneflag_fangkuanxinxi;

            fkxxTl.setVisibility(View.VISIBLE);
            iv_fangkuanxinxi.setImageResource(R.mipmap.jiantou_down);
        }
    }

    void hm() {
        showGoodsNameDialog();
    }

    Spinner sx_sp;

    LinearLayout show_ll;

    void hm2() {

        // -1 means no goods category has been picked yet, and GoodsNameType is 1-based into
        // GoodsNameArr.
        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
        } else {
            twoList.clear();
            for (GoodsNameDetailResp item : goodsNameList) {
                // Keeps only the cargo names whose Category equals the picked category. twoList
                // must already exist.
                if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                    twoList.add(item.Cargoname);
                }
            }
            Intent intent = new Intent(ModityAuditOneActivity.this, ChoseNameActivity.class);
            Bundle mbundle = new Bundle();
            // The cast works only if twoList's runtime class implements Serializable; otherwise it
            // throws ClassCastException.
            mbundle.putSerializable("GoodsNameChoose", (Serializable) twoList);
            intent.putExtras(mbundle);
            startActivity(intent);
        }
    }

    void xianluAction() {
        xianluDialog();
    }

    void tvJyd2() {
        showJydDialog();
    }

    void tvdzqy() {
        showdzqyDialog();

    }

    void huiYuan() {

        String khdm = khdmEt.getText().toString().trim();
        hasQueryData = false;
        // The "connect" preference defaults to true. When it is false, no lookup is sent, but
        // hasQueryData is still reset.
        if (SpUtils.getBoolean(this, "connect", true)) {
            queryType = 0;
            queryKHDMMethod(khdm);
        }
    }

    private void queryKHDMMethod(String queryStr) {
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        param.setVersion(AppUtils.getVersionName(ModityAuditOneActivity.this) == null ? "" : AppUtils.getVersionName(ModityAuditOneActivity.this));
        param.setUserID(SpUtils.getString(ModityAuditOneActivity.this, "user_id") != null ? SpUtils.getString(ModityAuditOneActivity.this, "user_id") : "");
        // Maps queryType to the lookup: 0 = shipper by customer number, 1 = receiver by phone, 3 =
        // shipper by name, 4 = receiver by name. Any other value, 2 included, means shipper by
        // phone.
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

        subscribeOnCreate(Observable.just(request.getStringXml())
                .flatMap(new Func1<String, Observable<?>>() {
                    @Override
                    public Observable<?> call(String s) {
                        return ExecWebRequest(4, s);
                    }
                }), new Subscriber<CustomerInfoResp>() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(CustomerInfoResp list) {
                Log.e("ExecWebRequest", "返回:" + list);
                // Flag "2" is treated as success, "4" as a blocked staff number and "1" as wrong
                // credentials. Comparing from the literal keeps a null flag from throwing.
                if ("2".equals(list.respHeader.getFlag())) {


                    for (CustomerInfoDetailResp resp : list.getCustomerInfoDetailList()) {
                        // Only a record whose CusNo equals the query string fills the form. If
                        // several records match, each one overwrites the last and runs initYuFang
                        // and checkDaZhiHui again.
                        if (queryStr.equals(resp.getCusNo())) {
                            khdmEt.setText(resp.getCusNo());
                            fhdwEt.setText(resp.getCusCom());
                            fhrxmEt.setText(resp.getCusName());
                            fhdhEt.setText(resp.getCusTel());
                            fhdzEt.setText(resp.getCusAdd());

                            fkzhEt.setText(resp.getFkzh());
                            fkhmEt.setText(resp.getFkhm());
                            fksjhEt.setText(resp.getFksjh());

                            shdhEt.requestFocus();
                            isCheckdHuiYuan = true;
                            editUnEnabled();
                            rb_yufan.setVisibility(View.VISIBLE);
                            rb_konghuofan.setVisibility(View.VISIBLE);
                            customerInfoDetailResp = resp;
                            //预分按钮
                            initYuFang("", true, khdmEt.getText().toString().trim(), 1, resp);
                            checkDaZhiHui();
                        }
                    }

                } else if ("4".equals(list.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(list.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("Welcome!");
                }
            }
        });
    }

    void showView() {

        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
        } else {
            show_ll.setVisibility(View.GONE);
        }
    }


    private List<String> twoList;

    RadioButton rb_yufan, rb_konghuofan;

    //拍照及图片处理
    PhotoConfig photoConfig = new PhotoConfig();

    private boolean isCheckdHuiYuan = false;

    private String[] mGoodsName2Arr = null;


    //拍照识别
    private void loadImg() {

        // OCR runs only when the button does not read 身份证照 and the sender name or ID number is
        // still empty. The same test is repeated on the worker thread to decide whether to upload.
        if (!"身份证照".equals(btnTakePhoto.getText().toString()) && (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty())) {
            ToastTools.showToast("识别信息中...");
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                //裁剪图片
                photoConfig.cutImgAction();
                try {
                    if (!"身份证照".equals(btnTakePhoto.getText().toString()) && (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty())) {
                        //识别信息
                        String imgPath = photoConfig.getPhotoFileUri().getPath();
                        OcrInfo = webService.ocrPost(Base64Utils.base64FromImagePathNoWrap(imgPath));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The view changes are posted back to the UI thread because this code runs on the
                // worker thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A result needs at least two entries: the name at index 0 and the ID
                        // number at index 1. An empty name counts as a failed recognition.
                        if (OcrInfo != null && OcrInfo.size() > 1) {
                            if (OcrInfo.get(0).equals("")) {
                                ToastTools.showToast("识别失败");
                            } else {
                                fhrxmEt.setText(OcrInfo.get(0));

                                srCaridEt.setText(OcrInfo.get(1));
                            }
                        }
                        // Runs whether or not OCR ran or succeeded.
                        setImg(photoConfig.getPhotoFileUri());
                    }
                });
            }
        }).start();
    }


    private void initUpData(CustomerInfoDetailResp respHeader, int type) {
        String jyd = jyd_tv2.getText().toString().trim();
        // 请选择 is the placeholder shown while no transit place is chosen.
        if (jyd.equals("请选择")) {
            showToast("经由地不能为空");
        } else {
            nextActionSuccess(respHeader, jyd, type);
        }
    }


    /**
     * Clears the receiver and cargo fields and the cached temp values, then fills the form from
     * selectResp1. The clearing runs first, so any field the order leaves null stays blank.
     */
    private void initData(int result) {
        shdwEt.setText("");// 收货单位
        shrEt.setText("");// 收货人姓名
        shdhEt.setText("");// 收货电话
        dsEt.setText("");// 代收金额
        zlEt.setText("");// 重量
        jsEt.setText("");// 件数
        hdEt.setText("");// 回单
        tjEt.setText("");// 体积
        xxdzEt.setText("");// 详细地址
        tempkhdmEt = "";
        tempshdhEt = "";
        tempfhdhEt = "";
        tempfhrxmEt = "";
        tempshrEt = "";

        String strJYD = "", goodsName = "", goodsName2 = "";

        // JydType is a 1-based position in JydArr, and -1 means nothing has been picked, so the
        // first entry is used. For example, JydType 3 reads JydArr[2]. JydArr must already be
        // loaded, or this line throws.
        if (JydType == -1) {
            strJYD = JydArr[0];
        } else {
            strJYD = JydArr[JydType - 1];
        }
        jyd_tv2.setText(strJYD);

        // 根据经由地更换站点信息
        String cusStation = strJYD;
        // The station list and the fees below are worked out from the picked transit place in
        // strJYD. Replacing jyd_tv2 later with the order's ConveyorCity changes only the text, not
        // these results.
        setStationAreaSpInfo(cusStation);

        //根据经由地更换费用
        setGBFAndBXF(cusStation, 1);

        // GoodsNameType and GoodsName2Type work the same way: 1-based, with -1 falling back to
        // index 0. GoodsNameArr and mGoodsName2Arr must not be null.
        if (GoodsNameType == -1) {
            goodsName = GoodsNameArr[0];
        } else {
            goodsName = GoodsNameArr[GoodsNameType - 1];
        }
        if (GoodsName2Type == -1) {
            goodsName2 = mGoodsName2Arr[0];
        } else {
            goodsName2 = mGoodsName2Arr[GoodsName2Type - 1];
        }

        tv_hm.setText(goodsName);
        hmEt.setText(goodsName2);

        fhdhEt.requestFocus();

        clearPhotos();

        shrEt.setText(selectResp1.getContact());    //收件人姓名
        shdhEt.setText(selectResp1.getCPhone());   //收件人电话
        shdwEt.setText(selectResp1.getContactCompany());            //收货单位

        jsEt.setText(selectResp1.getNum());
        zlEt.setText(selectResp1.getWeight());
        tjEt.setText(selectResp1.getVolume());

        //经由地
        jyd_tv1.setText(selectResp1.getProvince());           //经由省
        jyd_tv2.setText(selectResp1.getConveyorCity());           //经由地
        jyd_tv3.setText(selectResp1.getEndCity());         //目的地
        jyd_tv4.setText(selectResp1.getCDirAreaName());          //目的地区

        //发货地址
        fhdzEt.setText(selectResp1.getSendAdd());

        //收货地址
        xxdzEt.setText(selectResp1.getAddress());

        // A null or unknown pay type falls back to 月结 and tells the user to request the change on
        // the PC side.
        if (selectResp1.getPayType() != null) {
            if (selectResp1.getPayType().equals("到付")) {            //付款方式：到付
                daofuRb.setChecked(true);
            } else if (selectResp1.getPayType().equals("现付")) {      //付款方式：现付
                xianfuRb.setChecked(true);
            } else if (selectResp1.getPayType().equals("月结")) {      //付款方式：月结
                yuejieRb.setChecked(true);
            } else if (selectResp1.getPayType().equals("回付")) {      //付款方式：回付
                huifuRb.setChecked(true);
            } else if (selectResp1.getPayType().equals("扣付")) {      //付款方式：扣付
                koufu_rb.setChecked(true);
            } else if (selectResp1.getPayType().equals("货到打卡")) {      //付款方式：货到打卡
                hddk_rb.setChecked(true);
            } else {
                yuejieRb.setChecked(true);
                ToastTools.showToast("付款方式不匹配，请去PC端进行修改申请！！");
            }
        } else {
            yuejieRb.setChecked(true);
            ToastTools.showToast("付款方式不匹配，请去PC端进行修改申请！！");
        }

        if (selectResp1.getIsCargoCon() != null) {
            // Only the exact, case-sensitive string "True" turns the switch on. Anything else,
            // including null, turns it off.
            if (selectResp1.getIsCargoCon().equals("True")) {
                ttz_switch.setChecked(true);
            } else {
                ttz_switch.setChecked(false);
            }
        } else {
            ttz_switch.setChecked(false);
        }

        if (selectResp1.getDeliverymethod() != null) {
            if (selectResp1.getDeliverymethod().equals("是")) {
                thfs_switch.setChecked(true);
            } else {
                thfs_switch.setChecked(false);
            }
        } else {
            thfs_switch.setChecked(false);
        }
        bzEt.setText(selectResp1.getNote());

        //费用信息
        jsEt.setText(selectResp1.getNum());
        dsEt.setText(selectResp1.getCollectingMon());
        thfEt.setText(selectResp1.getP_fare());
        shfEt.setText(selectResp1.getDeliveryMon());
        bzfEt.setText(selectResp1.getPackageMon());
        qtfEt.setText(selectResp1.getTranshipmentMon());
        bxfEt.setText(selectResp1.getInsuranceMon());
        hdEt.setText(selectResp1.getReturnNum());
        yfEt.setText(selectResp1.getTotalMon());

        project_et.setText(selectResp1.getProjectName());
        // If the conveyor way matches none of the three values, the radio buttons keep their
        // current state.
        if (selectResp1.getConveyorWay().equals("铁路")) {
            tlRb.setChecked(true);
        } else if (selectResp1.getConveyorWay().equals("航空")) {
            hkRb.setChecked(true);
        } else if (selectResp1.getConveyorWay().equals("汽运")) {
            qyRb.setChecked(true);
        }

        // Any value other than 自提 or 送货 selects 直送.
        if (selectResp1.getSendWay().equals("自提")) {//提货方式：自提
            ztRb.setChecked(true);
        } else if (selectResp1.getSendWay().equals("送货")) {   //提货方式：送货
            shRb.setChecked(true);
        } else {
            zhisong_rb.setChecked(true);
        }

        xfEt.setText(selectResp1.getRNMon());
        qfEt.setText(selectResp1.getORMon());
        tbjzEt.setText(selectResp1.getInsuredVal());
        fz_et.setText(selectResp1.getStartCity());
        ydhCode.setText(selectResp1.getTrackingNum());
        wtdh_et.setText(selectResp1.getLineNum());


        //时效
        if (selectResp1.getTimeType() != null) {
            List<String> sxlist = new ArrayList<>();
            sxlist.add(selectResp1.getTimeType());
            sxAdapter = new SpinnerAdapter(sxlist);
            sx_sp.setAdapter(sxAdapter);
        }
    }

}
