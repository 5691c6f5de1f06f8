package com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignPayTypeReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersShenQinUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersShenQinUploadReq1;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersShenQinUploadReq2;
import com.syteto.chuangxingpingtai.network.request.entity.WisdomByProvinceReq;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersSelectResp1;
import com.syteto.chuangxingpingtai.network.response.T_OrdersShenQinUploadResp;
import com.syteto.chuangxingpingtai.network.response.WisdomByProvinceResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.BeiZhuActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SignPayTypeSpAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.RxBus;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.ArrayList;
import java.util.List;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ModifyApplyFirstActivity extends BizActivity {
    Button btnUpload;//上传
    RadioButton rb_daishoufan;
    RadioButton rb_konghuofan;
    TextView jyd_tv1;
    TextView jyd_tv2;//市
    TextView jyd_tv3;//县
    TextView jyd_tv4;//收货区/片区
    EditText shrEt;//收货人

    TableLayout goods_tl;
    EditText fhrxmEt;
    EditText fhdhEt;

    EditText tjEt;
    EditText zlEt;
    EditText yfEt;
    EditText xfEt;
    EditText qfEt;
    EditText qtfEt;
    EditText dsEt;
    EditText thfEt;
    EditText shfEt;
    EditText jsEt;
    EditText xxdzEt;
    EditText fhdwEt;
    EditText bzfEt;
    EditText bxfEt;
    EditText hdEt;
    EditText tbjzEt;
    EditText shdhEt;

    EditText shdwEt;
    TextView bzEt;
    EditText khdmEt;

    String mFklx = "代收放";
    String mYsfs = "\u6c7d\u8fd0";
    String mFkfs = "\u5230\u4ed8";
    RadioButton ztRb;
    EditText fz_et;

    EditText fhdzEt;
    EditText fkzhEt;
    EditText fkhmEt;
    EditText fksjhEt;

    EditText project_et;

    Switch thfs_switch;

    Spinner skfsSp;//收款方式
    EditText reason_et;
    SignPayTypeResp mSignPayTypeResp;
    private CustomerInfoDetailResp customerInfoDetailResp;

    private String limitPrice;
    private T_OrdersSelectResp1 selectResp1;

    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private boolean isCheckFaEntity = false;
    private int JydType = -1;
    private int Jyd2Type = -1;
 /**
  * Checks run in this order and stop at the first failure with a toast. The button is disabled
  * before the request and re-enabled on error or on any response. Only a flag of "2" closes the
  * screen.
  */
 private void uploadData() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        if(jsEt.getText().toString().trim().isEmpty()){
            ToastTools.showToast( "件数不能为空.");
            return;
        }

        // Reached only when the trimmed count is non-empty. A count of 0 or a negative count is
        // rejected here.
        if (Integer.parseInt(jsEt.getText().toString().trim()) <= 0) {
            ToastTools.showToast("件数必须大于0");
            return;
        }
     if (yfEt.getText().length() == 0) {
         ToastTools.showToast("运费不能为空");
         return;
     }
        // A null or empty limit counts as 0.0, so any non-negative freight passes. With a limit of
        // "50" and freight "45", the upload stops with "运费低于50.0元".
        if(limitPrice==null||limitPrice.equals("")){
            limitPrice="0.0";
        }
         float oneLimit=Float.parseFloat(limitPrice);
         float twoPrice=Float.parseFloat(yfEt.getText().toString());

         // The comparison is strict, so freight equal to the limit is accepted. For example, 50
         // against 50.0 passes.
         if(twoPrice<oneLimit){
             ToastTools.showToast("运费低于"+oneLimit+"元，不能录单");
             return;
         }




     if (jyd_tv1.getText().toString().length() == 0) {
         ToastTools.showToast(" 线路不能为空");
         return;
     }
     // Upload stays blocked while isCheckFaEntity is false.
     if(!isCheckFaEntity){
         ToastTools.showToast("请检测发货单位");
         return;
     }

        String upString = getOrderUpReq().getStringXml();

        Log.d("upStrinf",upString);

     // Disabling the button keeps repeated taps from sending the order twice while a request is in
     // flight. Both onError and onNext turn it back on, and onCompleted does nothing.
     btnUpload.setEnabled(false);
        webService.Execute(149, upString, new Subscriber<T_OrdersShenQinUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
                btnUpload.setEnabled(true);
            }

            @Override
            public void onNext(T_OrdersShenQinUploadResp resp) {
                btnUpload.setEnabled(true);

                // Any flag other than "2" shows the server's message and keeps the screen open so
                // the user can edit and resend.
                if (resp.getRespHeader().getFlag().equals("2")){

                    ToastTools.showToast("上传成功");
                    finish();
                }else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());

                }


            }
        });
    }




    /**
     * Builds the upload request from stored credentials, the loaded order selectResp1 and the
     * current form. It returns null when freight is empty or mFkfs is empty. Order fields that are
     * null become "", while form fields are sent as typed.
     */
    private T_OrdersShenQinUploadReq getOrderUpReq() {

        String yf = yfEt.getText().toString();

        if (yf.isEmpty()) {
            showToast("运费不能为空");
            return null;
        }
        if (mFkfs.equals("")) {
            ToastTools.showToast("请选择付款方式");
            return null;
        }

        T_OrdersShenQinUploadReq upReq = new T_OrdersShenQinUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        upReq.setReqHeader(header);

        T_OrdersShenQinUploadReq1 lineNum = new T_OrdersShenQinUploadReq1();


        //订单号
        lineNum.setOrderId(selectResp1.getOrderId() == null ? "" : selectResp1.getOrderId());
        //上传时间
        lineNum.setEntrustDate(DateUtils.dateFormat());
        //托运单号TrackingNum
        lineNum.setTrackingNum(selectResp1.getTrackingNum()==null?"":selectResp1.getTrackingNum());
        //线路号
        lineNum.setLineNum(selectResp1.getLineNum()==null?"":selectResp1.getLineNum());
        //省
        lineNum.setProvince(jyd_tv1.getText().toString());
        //市 ConveyorCity
        lineNum.setConveyorCity(jyd_tv2.getText().toString());
        //县 EndCity
        lineNum.setEndCity(jyd_tv3.getText().toString());
        //区片区CDirAreaName
        lineNum.setCDirAreaName(jyd_tv4.getText().toString());
        //自提/送货 SendWay
        lineNum.setSendWay(ztRb.isChecked() ? "自提" : "送货");
        //Branch
        lineNum.setBranch(selectResp1.getBranch() == null ? "" : selectResp1.getBranch());
        //City
        lineNum.setCity(selectResp1.getCity()==null?"":selectResp1.getCity());

        //发货单位（发货信息）CompanyName
        lineNum.setCompanyName(fhdwEt.getText().toString());
        //项目 ProjectName
        lineNum.setProjectName(project_et.getText().toString());
        //发货人（发货信息）
        lineNum.setSendPerson(fhrxmEt.getText().toString());
        //发货人电话SPPhone
        lineNum.setSPPhone(fhdhEt.getText().toString());
        //发站 StartCity
        lineNum.setStartCity(fz_et.getText().toString());
        //业务员 Sales
        lineNum.setSales(selectResp1.getSales()==null?"":selectResp1.getSales());



        //开票信息InvoiceType
        lineNum.setInvoiceType(selectResp1.getInvoiceType()==null?"":selectResp1.getInvoiceType());
        //发货信息发货地址SendAdd
        lineNum.setSendAdd(fhdzEt.getText().toString());
        //收货单位（收货信息）ContactCompany
        lineNum.setContactCompany(shdwEt.getText().toString());
        //收货人（收货信息）
        lineNum.setContact(shrEt.getText().toString());
        //收货人电话CPhone
        lineNum.setCPhone(shdhEt.getText().toString());

                //收货地址
        lineNum.setAddress(xxdzEt.getText().toString());
        //件数
        lineNum.setNum(jsEt.getText().toString());
        //重量
        lineNum.setWeight( zlEt.getText().toString());
        //体积
        lineNum.setVolume( tjEt.getText().toString());
        // These four total fields are always sent empty.
        lineNum.setEstimatedweightACount("");
        lineNum.setEstimatedvolumeACount("");
        lineNum.setBillingweightACount("");
        lineNum.setBillingvolumeACount("");
        lineNum.setRNMon(xfEt.getText().toString());

        lineNum.setORMon(qfEt.getText().toString());
        lineNum.setDeliverymethod(thfs_switch.isChecked() ? "是" : "否");
        //保价金额 InsuredVal
        lineNum.setInsuredVal(tbjzEt.getText().toString());
        lineNum.setRate(selectResp1.getRate()==null?"":selectResp1.getRate());
        //保险费(保费) InsuranceMon
        lineNum.setInsuranceMon(bxfEt.getText().toString());
        //返回回单数(回单份数)
        lineNum.setReturnNum(hdEt.getText().toString());
        lineNum.setIsCargoCon(selectResp1.getIsCargoCon()==null?"":selectResp1.getIsCargoCon());
        lineNum.setTimeType(selectResp1.getTimeType()==null?"":selectResp1.getTimeType());
        lineNum.setConveyorWay(mYsfs);
        lineNum.setP_fare(thfEt.getText().toString());
        //包装费 PackageMon
        lineNum.setPackageMon(bzfEt.getText().toString());
        //送货费  DeliveryMon
        lineNum.setDeliveryMon(shfEt.getText().toString());
        lineNum.setTranshipmentMon(qtfEt.getText().toString());
        // The remark text bzEt is sent twice, as OtherRemark and again as Note.
        lineNum.setOtherRemark(bzEt.getText().toString());
        //合计金额总计 TotalMon
        lineNum.setTotalMon(selectResp1.getTotalMon()==null?"":selectResp1.getTotalMon());
        //运费 NowMon
        lineNum.setNowMon(yfEt.getText().toString());
        //自提费用PickMon
        lineNum.setPickMon(selectResp1.getPickMon()==null?"":selectResp1.getPickMon());
        //返款金额 ReturnMon
        lineNum.setReturnMon(selectResp1.getReturnMon()==null?"":selectResp1.getReturnMon());
        //回扣 BackMon
        lineNum.setBackMon(selectResp1.getBackMon()==null?"":selectResp1.getBackMon());
        //月结（是否月结）monthMon
        lineNum.setMonthMon(selectResp1.getMonthMon()==null?"":selectResp1.getMonthMon());

        //Puncharrival
        lineNum.setPuncharrival(selectResp1.getPuncharrival()==null?"":selectResp1.getPuncharrival());
        //代收金额 CollectingMon
        lineNum.setCollectingMon(dsEt.getText().toString());
        //代收货款费率 CollRate
        lineNum.setCollRate(selectResp1.getCollRate()==null?"":selectResp1.getCollRate());
        //付款方式
        lineNum.setCollWay(mFklx);
        //工本费（手续费）
        lineNum.setProcedureMon(selectResp1.getProcedureMon()==null?"":selectResp1.getProcedureMon());
        //备注 Note
        lineNum.setNote(bzEt.getText().toString());
        //装货人
        lineNum.setShipPerson(selectResp1.getShipPerson()==null?"":selectResp1.getShipPerson());
        lineNum.setSalesPerson(selectResp1.getSalesPerson()==null?"":selectResp1.getSalesPerson());
        //LimitDate
        lineNum.setLimitDate((selectResp1.getLimitDate()==null)?"":selectResp1.getLimitDate());
        lineNum.setNoteYuan(reason_et.getText().toString());
        List<T_OrdersShenQinUploadReq2> req2Lise = new ArrayList<>();

        // One detail entry is added per child of goods_tl, in display order. Every child must be a
        // GoodTabRow or the cast throws.
        for (int i = 0; i < goods_tl.getChildCount(); i++) {
            GoodTabRow row = (GoodTabRow) goods_tl.getChildAt(i);
            EditText hmEt = (EditText) row.findViewById(R.id.hm_et);
            // These locals shadow the activity fields of the same names. Inside the loop they
            // refer to the row's own views, not the order-level fields.
            EditText bzEt = (EditText) row.findViewById(R.id.bz_et);
            EditText hdhEt = (EditText) row.findViewById(R.id.hdh_et);
            EditText jsEt = (EditText) row.findViewById(R.id.js_et);
            EditText zlEt = (EditText) row.findViewById(R.id.zl_et);
            EditText tjEt = (EditText) row.findViewById(R.id.tj_et);
            EditText jsdjEt = (EditText) row.findViewById(R.id.jsdj_et);
            EditText zldjEt = (EditText) row.findViewById(R.id.zldj_et);
            EditText tjdjEt = (EditText) row.findViewById(R.id.tjdj_et);
            EditText yfEt = (EditText) row.findViewById(R.id.yf_et);

            Spinner sp = (Spinner) row.findViewById(R.id.jffs_sp);
            T_OrdersShenQinUploadReq2 req2 = new T_OrdersShenQinUploadReq2();
            // Rows loaded from the order keep their detail id, and rows without getSelectResp2 are
            // sent with id "0".
            if (row.getSelectResp2() != null) {
                req2.setT_OrdersMinXiId(row.getSelectResp2().getT_OrdersMinXiId());
            } else
                req2.setT_OrdersMinXiId("0");
            req2.setReceiptNo(hdhEt.getText().toString());
            req2.setCargoName(hmEt.getText().toString());
            req2.setCargoPackage(bzEt.getText().toString());
            req2.setNum(jsEt.getText().toString());
            req2.setWeight(zlEt.getText().toString());
            req2.setVolume(tjEt.getText().toString());
            // Estimated and billing weight and volume, the ratio and the minimum amount are always
            // "0" for each row.
            req2.setEstimatedweight("0");
            req2.setEstimatedvolume("0");
            req2.setBillingweight("0");
            req2.setBillingvolume("0");
            req2.setWeighttothrowratio("0");
            req2.setNumPrice(jsdjEt.getText().toString());
            req2.setWetPrice(zldjEt.getText().toString());
            req2.setVolPrice(tjdjEt.getText().toString());
            req2.setMinimumMon("0");
            // The spinner must have a selected item here, since getSelectedItem is dereferenced.
            req2.setCostType(sp.getSelectedItem().toString());
            req2.setTransportMon(yfEt.getText().toString());
            req2Lise.add(req2);
        }
        lineNum.setSelect1Resps(req2Lise);
        upReq.setUploadReq1(lineNum);

        Log.d("uplpaddd",upReq.getStringXml());
        return upReq;
    }

    void getSkfsFromServer() {
        obtainPayStyle();
    }

    /**
     * 获取付款方式
     */
    private void obtainPayStyle() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SignPayTypeReq payTypeReq = new SignPayTypeReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setType("");
        payTypeReq.setReqHeader(header);
        // Only a flag of "2" fills the spinner. An error is just printed, and dismissDialog runs
        // only in onNext.
        webService.Execute(14, payTypeReq.getStringXml(), new Subscriber<SignPayTypeResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(SignPayTypeResp resp) {
                dismissDialog();
                if ("2".equals(resp.respHeader.getFlag())) {
                    mSignPayTypeResp = resp;
                    setPayTypeInfo(mSignPayTypeResp);
                }
            }
        });
    }

    /**
     * 设置收款方式下拉列表
     */
    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp) {

        // The adapter is replaced only when the list is non-empty, otherwise the spinner keeps
        // whatever it showed before.
        if (signPayTypeResp != null && signPayTypeResp.getSignPayTypeDetailResps() != null && signPayTypeResp.getSignPayTypeDetailResps().size() > 0) {
            SignPayTypeSpAdapter mAdapter = new SignPayTypeSpAdapter(signPayTypeResp.getSignPayTypeDetailResps());
            skfsSp.setAdapter(mAdapter);
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with addSubscription(this, …) in doSubscribe1, so String events stop reaching this
        // screen once it is destroyed.
        RxBus.getInstance().unSubscribe(this);
    }


    public void doSubscribe1() {
        // Every String posted on the RxBus replaces the remark text, whatever its sender.
        // observeOn(mainThread) is needed because setText must run on the UI thread.
        Subscription subscription = RxBus.getInstance().tObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String model) {

                        bzEt.setText(model);

                    }
                });
        RxBus.getInstance().addSubscription(this, subscription);
    }

    void beizhu() {
        startNextActivity(BeiZhuActivity.class);
    }

    @Override
    public void onBackPressed() {
        // The "again" broadcast goes out only on the back key. backAction finishes without sending
        // it.
        super.onBackPressed();
        Intent intent = new Intent();
        intent.setAction("again");
        sendBroadcast(intent);
    }

    void backAction() {
        finish();
    }

    /**
     * 判断付款方式
     */
    private void uploadFuKuanFangshi(){
        // The four type indices are stored as strings and stay "-1" unless the fields were
        // changed.
        SpUtils.putString(this,"goodsnameone",String.valueOf(GoodsNameType));
        SpUtils.putString(this,"goodsnametwo",String.valueOf(GoodsName2Type));
        SpUtils.putString(this,"jydone",String.valueOf(JydType));
        SpUtils.putString(this,"jydtwo",String.valueOf(Jyd2Type));

        // "预付" and "大智汇" always go through initYuFang. Any other value goes there only with a
        // customer code. The length check is untrimmed, so a code of spaces still takes initYuFang
        // with an empty trimmed code.
        if(mFklx.equals("预付")) {
            initYuFang("预付", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        }else if(mFklx.equals("大智汇")){
            initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        }else {
            if(khdmEt.getText().toString().length() > 0 ){
                initYuFang("代收放", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);

            }else {
                initUpData(null,1);
            }

        }
    }
    /**
     * 检测此客户是否是大智汇客户
     */
    private void checkDaZhiHui(){


        // The province from jyd_tv1 and the customer code go in the header. On flag "2" with a
        // customer detail, the detail is kept for uploadFuKuanFangshi and the radio buttons are
        // updated. Otherwise nothing changes.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        WisdomByProvinceReq wisdomReq = new WisdomByProvinceReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setProvince(jyd_tv1.getText().toString());
        header.setCusNo(khdmEt.getText().toString());
        wisdomReq.setReqHeader(header);
Log.d("wisdomreq",wisdomReq.getStringXml());
        webService.Execute(59, wisdomReq.getStringXml(), new Subscriber<WisdomByProvinceResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // No retry and no state change on failure. customerInfoDetailResp keeps its
                // previous value.
                showErrorDialog("WisdomByProvince接口数据错误", "");
            }

            @Override
            public void onNext(WisdomByProvinceResp wisdomByProvinceResp) {
                if (wisdomByProvinceResp.respHeader.flag.equals("2")) {
                    if(wisdomByProvinceResp.getCustomerInfoDetailResp()!=null){

                        customerInfoDetailResp =wisdomByProvinceResp.getCustomerInfoDetailResp();

                        upDataDaZhiHuiView(wisdomByProvinceResp.getCustomerInfoDetailResp());

                    }
                }
            }
        });
    }

    /**
     * 根据大智汇结果更新UI
     */
    private void upDataDaZhiHuiView(CustomerInfoDetailResp resp){
        // getIsWisdom must be non-null. Only "是" shows the 空货放 option, and any other value hides
        // it and forces 代收放 to be checked.
        if(resp.getIsWisdom().equals("是")){
            rb_konghuofan.setVisibility(View.VISIBLE);

        }else {
            rb_konghuofan.setVisibility(View.GONE);
            rb_daishoufan.setChecked(true);
        }
    }

    /**
     * Enables the same seven sender and payment fields that editUnEnabled disables. Keep the two
     * lists identical.
     */
    private void editEnabled(){
        fhdhEt.setEnabled(true);
        fhdwEt.setEnabled(true);
        fhrxmEt.setEnabled(true);
        fhdzEt.setEnabled(true);
        fkzhEt.setEnabled(true);
        fkhmEt.setEnabled(true);
        fksjhEt.setEnabled(true);

    }
    private void editUnEnabled(){
        fhdhEt.setEnabled(false);
        fhdwEt.setEnabled(false);
        fhrxmEt.setEnabled(false);
        fhdzEt.setEnabled(false);
        fkzhEt.setEnabled(false);
        fkhmEt.setEnabled(false);
        fksjhEt.setEnabled(false);

    }


}
