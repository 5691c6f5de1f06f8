package com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing;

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

public class ModifyApplyFirstActivity extends BizActivity {

    EditText khdmEt;
    TableLayout fkxxTl;
    ImageView iv_fangkuanxinxi;
    EditText fhdwEt;
    EditText fhrxmEt;
    EditText fhdhEt;
    EditText fhdzEt;
    EditText fkzhEt;
    EditText fkhmEt;
    EditText fksjhEt;
    EditText shdwEt;
    EditText shdhEt;
    EditText shrEt;
    EditText dsEt;
    EditText zlEt;
    EditText jsEt;
    EditText hdEt;
    EditText tjEt;
    EditText xxdzEt;
    RadioButton tlRb;
    RadioButton hkRb;
    RadioButton qyRb;
    RadioButton ztRb;
    RadioButton shRb;
    RadioButton zhisong_rb;
    TextView jyd_tv1;
    TextView jyd_tv2;
    TextView jyd_tv4;
    RadioButton xianfuRb;
    RadioButton daofuRb;
    RadioButton huifuRb;
    RadioButton yuejieRb;
    RadioButton koufu_rb;
    RadioButton hddk_rb;
    Switch ttz_switch;
    Switch thfs_switch;
    TextView bzEt;
    EditText thfEt;
    EditText shfEt;
    EditText bzfEt;
    EditText qtfEt;
    EditText bxfEt;
    EditText yfEt;
    LinearLayout show_ll;
    EditText project_et;
    //问题订单号
    EditText wtdh_et;
    RadioButton rb_konghuofan;
    RadioButton rb_yufan;
    EditText xfEt;
    EditText qfEt;
    EditText tbjzEt;
    EditText fz_et;
    TextView tv_hm;
    Button btnTakePhoto;
    TextView hmEt;
    EditText ydhCode;
    Spinner sx_sp;
    EditText srCaridEt;
    List<String> OcrInfo = null;//识别信息数组

    boolean Goneflag_fangkuanxinxi = false;

    private CustomerInfoDetailResp customerInfoDetailResp;


    String tempkhdmEt = "";//缓存客户代码
    String tempshdhEt = "";//缓存收货电话
    String tempfhdhEt = "";//缓存发货电话
    String tempfhrxmEt = "";//缓存发货人名称
    String tempshrEt = "";

    boolean hasQueryData = false;
    int queryType = 0;//查询类型，默认通过客户代码查询

    private List<GoodsNameDetailResp> goodsNameList;//全部的货名列表
    private List<String> twoList;

    private int GoodsNameType = -1;//货名分类别
    private int GoodsName2Type = -1;//货名弹出展示
    private String[] GoodsNameArr = null;

    private String[] JydArr = null;//经营点
    private int JydType = -1;

    private boolean isCheckdHuiYuan = false;//是否检查了会员

    private SpinnerAdapter sxAdapter;
    private List<String> sxList = new ArrayList<>();

    private T_OrdersSelectResp1 selectResp1;

    PhotoConfig photoConfig = new PhotoConfig();
    private String[] mGoodsName2Arr = null;

    private void obtainShiXiaoType() {
        if (!CheckNetUtil.checkNet(this))
            return;

        TimeInfoReq req = new TimeInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // A null version name is sent as an empty string, so the header field is never null.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(reqHeader);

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
                // Only flag "2" fills the time-type list. The adapter is still created when the
                // response has no entries, so the spinner is never left without an adapter after
                // success.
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

    /**
     * 方款信息
     */
    void fanKuanXinXI() {
        // The flag is true while the payment table is shown. Each call flips both the table
        // visibility and the arrow icon.
        if (Goneflag_fangkuanxinxi) {
            Goneflag_fangkuanxinxi = !Goneflag_fangkuanxinxi;
            fkxxTl.setVisibility(View.GONE);
            iv_fangkuanxinxi.setImageResource(R.mipmap.jiantou_right);
        } else {
            Goneflag_fangkuanxinxi = !Goneflag_fangkuanxinxi;
            fkxxTl.setVisibility(View.VISIBLE);

            iv_fangkuanxinxi.setImageResource(R.mipmap.jiantou_down);
        }
    }

    /**
     * 货名展示列表
     */
    void hm() {
        showGoodsNameDialog();
    }

    /**
     * 货名选项列表
     */
    void hm2() {
        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
            return;
        }
        twoList.clear();
        for (GoodsNameDetailResp item : goodsNameList) {
            if (
                    GoodsNameArr[(GoodsNameType - 1)].equals(item.Category)
                    ) {
                twoList.add(item.Cargoname);
            }
        }

        Intent intent = new Intent(this, ChoseNameActivity.class);
        Bundle mbundle = new Bundle();
        // The list must be a Serializable implementation for the cast to succeed when it is placed
        // in the bundle.
        mbundle.putSerializable("GoodsNameChoose", (Serializable) twoList);
        intent.putExtras(mbundle);

        startActivity(intent);
    }

    void xianluAction() {
        xianluDialog();
    }

    /**
     * 经营点申请dialog
     */
    void tvJyd2() {
        showJydDialog();
    }

    /**
     * 到站区域dialog
     */
    void tvdzqy() {
        showdzqyDialog();
    }

    void huiYuan() {
        // Each lookup clears hasQueryData and forces the query type back to customer code. The
        // request is sent only while the "connect" preference is true, which is the default when
        // it is unset.
        final String khdm = khdmEt.getText().toString().trim();
        hasQueryData = false;
        if (SpUtils.getBoolean(this, "connect", true)) {
            queryType = 0;
            queryKHDMMethod(khdm);
        }

    }

    /**
     * 查询方法，按查询类型查询客户信息
     */
    private void queryKHDMMethod(final String queryStr) {
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());

        // Mapping: 0 is the sender by customer code, 1 the receiver by phone, 3 the sender by
        // name, 4 the receiver by name. Any other value, such as 2, searches the sender by phone.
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
        subscribeOnCreate(
                Observable.just(request.getStringXml())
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
                        // Failures are only logged, so the form stays as it was and the user sees
                        // no message.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CustomerInfoResp customerInfoResp) {
                        Log.e("ExecWebRequest", "返回:" + customerInfoResp);
                        // Flag "2" means success, "4" a blocked employee number and "1" wrong
                        // credentials. Any other flag just shows a toast.
                        if ("2".equals(customerInfoResp.respHeader.getFlag())) {
                            for (CustomerInfoDetailResp resp : customerInfoResp.getCustomerInfoDetailList()) {
                                // A record is applied only when its CusNo equals the queried text,
                                // whatever the query type. If several records match, each one
                                // overwrites the fields and the last one wins.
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

                                    initYuFang("", true, khdmEt.getText().toString().trim(), 1, resp);

                                    checkDaZhiHui();
                                }
                            }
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

    void showView() {
        // Only GONE counts as hidden here, so an INVISIBLE layout is switched to GONE rather than
        // shown.
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
        } else {
            show_ll.setVisibility(View.GONE);
        }
    }



    /**
     * 校验经由地后继续下一步
     */
    private void initUpData(CustomerInfoDetailResp respHeader, int type) {
        String jyd = jyd_tv2.getText().toString().trim();

        // "请选择" is the placeholder text, meaning no route point has been chosen yet.
        if (jyd.equals("请选择")) {
            showToast("经由地不能为空");
            return;
        }

        nextActionSuccess(respHeader, jyd, type);


    }

    /*
     * initData
     * 用选中的订单填充表单
     */
    private void initData(int result) {

        // Clear the receiver and cargo fields and reset the cached values first, so nothing from a
        // previously loaded order survives when the selected order leaves a field empty.
        shdwEt.setText("");
        shrEt.setText("");
        shdhEt.setText("");
        dsEt.setText("");
        zlEt.setText("");
        jsEt.setText("");
        hdEt.setText("");
        tjEt.setText("");
        xxdzEt.setText("");

        tempkhdmEt = "";
        tempshdhEt = "";
        tempfhdhEt = "";
        tempfhrxmEt = "";
        tempshrEt = "";


        String jyda, cusStation, goodsName,
                goodsName2;//经由地，经由站，货名，货名2
        // JydType, GoodsNameType and GoodsName2Type are all 1-based. -1 falls back to the first
        // array entry, so an order can be loaded before the user picks anything.
        if (JydType == -1) {
            jyda = JydArr[0];
        } else {
            jyda = JydArr[(JydType - 1)];
        }
        jyd_tv2.setText(jyda);

        cusStation = jyda;
        // The station area and fee lookups use the array value chosen here, not the order's
        // ConveyorCity that replaces the text of jyd_tv2 further down.
        setStationAreaSpInfo(cusStation);
        setGBFAndBXF(cusStation, 1);
        if (GoodsNameType == -1) {
            goodsName = GoodsNameArr[0];
        } else {
            goodsName = GoodsNameArr[(GoodsNameType - 1)];
        }
        if (GoodsName2Type == -1) {
            goodsName2 = mGoodsName2Arr[0];
        } else {
            goodsName2 = mGoodsName2Arr[(GoodsName2Type - 1)];
        }
        tv_hm.setText(goodsName);
        hmEt.setText(goodsName2);
        //初始化焦点
        fhdhEt.requestFocus();

        //清除照片
        clearPhotos();

        //收货人信息
        shrEt.setText(selectResp1.getContact());
        shdhEt.setText(selectResp1.getCPhone());
        shdwEt.setText(selectResp1.getContactCompany());
        jsEt.setText(selectResp1.getNum());
        zlEt.setText(selectResp1.getWeight());
        tjEt.setText(selectResp1.getVolume());
        jyd_tv1.setText(selectResp1.getProvince());
        jyd_tv2.setText(selectResp1.getConveyorCity());
        jyd_tv4.setText(selectResp1.getCDirAreaName());
        fhdzEt.setText(selectResp1.getSendAdd());
        xxdzEt.setText(selectResp1.getAddress());

        //付款信息
        if (selectResp1.getPayType() != null) {
            if (selectResp1.getPayType().equals("到付")) {
                daofuRb.setChecked(true);
            } else if (selectResp1.getPayType().equals("现付")) {
                xianfuRb.setChecked(true);
            } else if (selectResp1.getPayType().equals("月结")) {
                yuejieRb.setChecked(true);
            } else if (selectResp1.getPayType().equals("回付")) {
                huifuRb.setChecked(true);
            } else if (selectResp1.getPayType().equals("扣付")) {
                koufu_rb.setChecked(true);
            } else if (selectResp1.getPayType().equals("货到打卡")) {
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
            // The comparison is case-sensitive against the literal "True". Null or any other text
            // leaves the switch off.
            if (selectResp1.getIsCargoCon().equals("True")) {
                ttz_switch.setChecked(true);
            } else {
                ttz_switch.setChecked(false);
            }
        } else {
            ttz_switch.setChecked(false);
        }
        if (selectResp1.getDeliverymethod() != null) {
            // Only "是" turns the delivery switch on. Null or any other value turns it off.
            if (selectResp1.getDeliverymethod().equals("是")) {
                thfs_switch.setChecked(true);
            } else {
                thfs_switch.setChecked(false);
            }
        } else {
            thfs_switch.setChecked(false);
        }
        bzEt.setText(selectResp1.getNote());

        jsEt.setText(selectResp1.getNum());
        dsEt.setText(selectResp1.getCollectingMon());
        thfEt.setText(selectResp1.getP_fare());
        shfEt.setText(selectResp1.getDeliveryMon());
        bzfEt.setText(selectResp1.getPackageMon());
        qtfEt.setText(selectResp1.getTranshipmentMon());
        bxfEt.setText(selectResp1.getInsuranceMon());
        hdEt.setText(selectResp1.getReturnNum());
        yfEt.setText(selectResp1.getTotalMon());
        project_et.setText(selectResp1.getProjectName());//项目名称

        //运输方式
        if (selectResp1.getConveyorWay().equals("铁路")) {
            tlRb.setChecked(true);
        } else if (selectResp1.getConveyorWay().equals("航空")) {
            hkRb.setChecked(true);
        } else if (selectResp1.getConveyorWay().equals("汽运")) {
            qyRb.setChecked(true);
        }

        //提送方式
        if (selectResp1.getSendWay().equals("自提")) {
            ztRb.setChecked(true);
        } else if (selectResp1.getSendWay().equals("送货")) {
            shRb.setChecked(true);
        } else {
            zhisong_rb.setChecked(true);
        }

        xfEt.setText(selectResp1.getRNMon());
        qfEt.setText(selectResp1.getORMon());
        tbjzEt.setText(selectResp1.getInsuredVal());

        fz_et.setText(selectResp1.getStartCity());//始发站更新
        ydhCode.setText(selectResp1.getTrackingNum());//运单号条码数据更新
        wtdh_et.setText(selectResp1.getLineNum());//问题单

        // The time-type spinner is preselected only if obtainShiXiaoType has already filled the
        // adapter. An index of -1 means the key is not listed, so the current selection is kept.
        if(sxAdapter != null && selectResp1.getTimeType() != null){
            int index = sxAdapter.getItemIndexFromKey(selectResp1.getTimeType());
            if(index != -1){
                sx_sp.setSelection(index);
            }
        }

        //检查单证录入状态
        checkPOrderNo();

    }

    private void loadImg() {
        if (!"身份证照".equals(btnTakePhoto.getText().toString()) && (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty())) {
            ToastTools.showToast("识别信息中...");
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Cropping always runs, even when the OCR step below is skipped.
                photoConfig.cutImgAction();
                try {
                    // This repeats the check made before the thread started. OCR is sent only when
                    // the button does not read 身份证照 and either the shipper name or the ID number
                    // is still empty.
                    if (!"身份证照".equals(btnTakePhoto.getText().toString()) && (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty())) {
                        String imgPath = photoConfig.getPhotoFileUri().getPath(); //获取图片路径
                        OcrInfo = webService.ocrPost(Base64Utils.base64FromImagePathNoWrap(imgPath)); //OCR识别
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ModifyApplyFirstActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A result needs at least two entries, name first and ID number second. An
                        // empty first entry counts as a failed recognition.
                        if (OcrInfo != null && OcrInfo.size() > 1) {
                            if (OcrInfo.get(0).equals("")) {
                                ToastTools.showToast("识别失败");
                            } else {
                                fhrxmEt.setText(OcrInfo.get(0));
                                srCaridEt.setText(OcrInfo.get(1));
                            }
                        }

                        // The photo is shown whether OCR ran, failed or was skipped.
                        setImg(photoConfig.getPhotoFileUri());
                    }
                });
            }
        }).start();
    }
}
