package com.syteto.chuangxingpingtai.ui.activity.operate.AQuanMianOrder;

import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.entity.OrderUpReq;
import com.syteto.chuangxingpingtai.network.request.entity.OrderUpReqBody;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqDetailHeader;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignPayTypeReq;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.WeixinInoviceBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
import com.syteto.chuangxingpingtai.ui.adapter.SignPayTypeSpAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * 全面订单
 */
public class QMOrderActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    EditText hdEt;

    Button btnUpload;

    EditText dbjzEt;

    EditText yfEt;

    EditText et_name;

    EditText khdmEt;

    EditText fhdwEt;

    EditText fhrxmEt;

    EditText sjhEt;

    EditText fhdzEt;

    EditText shdwEt;

    EditText shrEt;

    EditText shdhEt;

    EditText xxdzEt;

    TextView lingdong_tv;

    TextView hmEt;

    EditText jsEt;

    EditText bzfEt;

    EditText xfEt;

    EditText qfEt;

    TextView bzEt;

    EditText gbfEt;

    EditText sxfEt;

    EditText dsEt;

    EditText shfEt;

    EditText tjEt;

    EditText qtfEt;

    EditText bxfEt;

    EditText thfEt;

    TextView ydh_tv;

    EditText srCaridEt;

    /**
     * Minimum freight. Null or empty is treated as 0.0 in uploadData.
     */
    private String limitPrice;
    SignPayTypeResp mSignPayTypeResp;

    Spinner skfsSp;

    RadioGroup dyhqRg;

    RadioGroup dyfhxzRg;

    RadioGroup dyfhlRg;

    EditText xianlu_et;
    EditText wtdh_et;
    EditText project_et;
    TableLayout goods_tl;

    private CustomerInfoDetailResp customerInfoDetailResp;

    Spinner sx_sp;

    EditText fz_et;

    EditText fkzhEt;

    EditText fksjhEt;

    EditText fkhmEt;

    private WeixinInoviceBean weixinInoviceBean1;

    /**
     * Starts as 代收放, which routes nextStep through the default branch.
     */
    String mFklx = "代收放";
    private String uuid;
    Switch thfs_switch;

    /**
     * Permits a waybill number typed by hand in nextStep.
     */
    private boolean isOperation = false;
    /**
     * Stays -1 until a goods name is chosen.
     */
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private boolean isCheckdHuiYuan = false;
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    PhotoConfig photoConfig = new PhotoConfig();
    private int JydType = -1;
    String mYsfs = "汽运";
    String mFkfs = "到付";
    String mShfs = "自提";
    String mTtzfh = "否";
    String mShiXiao = "普件";
    /**
     * Empty until a region is chosen. Sent as ysfx, dzcity and dzqy.
     */
    private String selectPro = "";
    private String selectCity = "";
    private String selectArea = "";

    /**
     * 下一页按钮
     */
    public void nextStep() {

        // A non-empty customer code is accepted only once either weixinInoviceBean1 is set or the
        // member check has passed (isCheckdHuiYuan); otherwise nothing is stored or sent.
        if (!(khdmEt.getText().toString().trim().isEmpty()) && weixinInoviceBean1 == null && !isCheckdHuiYuan) {
            ToastTools.showToast("客户代码不存在");
            return;
        }


        // Any waybill number other than the placeholder "系统生成" is rejected unless
        // weixinInoviceBean1 is set or isOperation is true.
        if (!(ydh_tv.getText().toString().equals("系统生成")) && weixinInoviceBean1 == null && !isOperation) {
            ToastTools.showToast("输入的客户运单号不允许录入");
            return;
        }

        // The selection indexes are stored as strings. A type that was never chosen is stored as
        // "-1".
        SpUtils.putString(this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(this, "goodsnametwo", String.valueOf(GoodsName2Type));
        SpUtils.putString(this, "jydone", String.valueOf(JydType));
        // 预付 and 大智汇 always go through initYuFang, even with an empty customer code. Every other
        // mFklx value takes the 代收放 path.
        if (mFklx.equals("预付")) {
            initYuFang("预付", false, khdmEt.getText().toString().trim(), 0,customerInfoDetailResp);
        } else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 0,customerInfoDetailResp);
        } else {
                // This length test uses the untrimmed text. A code of only spaces therefore
                // reaches initYuFang with an empty trimmed code instead of going to initUpData.
                if (khdmEt.getText().toString().length()>0){
                    initYuFang("代收放", false, khdmEt.getText().toString().trim(), 0,customerInfoDetailResp);
                }else {
                    initUpData(null, 0);
                }
        }
    }

    /**
     * Validates the form, builds the order XML and uploads it. Each failed check shows a toast and
     * returns before any request is made.
     */
    private void uploadData() {
        // Runs before validation, so it also runs when the form is rejected below.
        linkBlueAction();
        if (jsEt.getText().toString().trim().isEmpty()) {
            ToastTools.showToast("件数不能为空.");
            return;
        } else if (Integer.parseInt(jsEt.getText().toString().trim()) <= 0) {
            ToastTools.showToast("件数必须大于0");
            return;
        } else if (yfEt.getText().length() == 0) {
            ToastTools.showToast("运费不能为空");
            return;
        }
        // A missing minimum freight is treated as 0.0, so any freight value passes. With
        // limitPrice "50", a freight of "49.5" is blocked and "50" is allowed, because the test is
        // strictly less-than.
        if (limitPrice == null || limitPrice.equals("")) {
            limitPrice = "0.0";
        }
        float oneLimit = Float.parseFloat(limitPrice);
        float twoPrice = Float.parseFloat(yfEt.getText().toString());
        if (twoPrice < oneLimit) {
            ToastTools.showToast("运费低于" + oneLimit + "元，不能录单");
            return;
        } else {
            if (fhdwEt.getText().toString().length() == 0) {
                ToastTools.showToast("单位名称不能为空！");
                return;
            } else if (lingdong_tv.getText().toString().equals("省 市 区")) {
                ToastTools.showToast("请选择位置");
                return;
            }
            OrderUpReq orderUpReq = getOrderUpReq();
            if (orderUpReq == null) {
                return;
            }
            String upString = orderUpReq.getStringXml();
            // The button stays disabled while the request runs. Each of onCompleted, onError and
            // onNext enables it again, so a second tap cannot resubmit.
            btnUpload.setEnabled(false);
            // 提交数据
            subscribeOnCreate(Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    Log.d("upstring", upString);
                    // A null payload completes without calling ExecWebRequest, so onNext never
                    // fires.
                    if (upString == null) {
                        subscriber.onCompleted();
                    } else {
                        subscriber.onNext(upString);
                    }
                }
            }).
                    flatMap(new Func1<String, Observable<?>>() {
                        @Override
                        public Observable<?> call(String str) {
                            return ExecWebRequest(5, str);
                        }
                    }), new Subscriber<OrderUpResp>() {
                @Override
                public void onStart() {
                    showLoadingDialog("正在上传数据", "");
                    super.onStart();
                }

                @Override
                public void onCompleted() {
                    btnUpload.setEnabled(true);
                }

                @Override
                public void onError(Throwable e) {
                    btnUpload.setEnabled(true);
                    showErrorDialog("上传失败，请重试", "");
                    e.printStackTrace();
                }

                @Override
                public void onNext(OrderUpResp resp) {
                    btnUpload.setEnabled(true);
                    Log.e("ExecWebRequest", "返回:" + resp);
                    // The loading dialog is dismissed only here. On failure, onError shows the
                    // error dialog instead.
                    dismissDialog();
                    // Flag "2" is the only success case. Any other flag shows the server's message
                    // and stays on this screen.
                    if ("2".equals(resp.getRespHeader().getFlag())) {
                        showToast("上传成功");
                        gotoResult(resp);
                    } else {
                        showToast(resp.getRespHeader().getMessage());
                    }
                }
            });
        }

    }

    /**
     * Builds the upload request from the form and the goods table. Returns null, after showing a
     * toast, when freight is empty or 现付 has no pay method selected.
     */
    private OrderUpReq getOrderUpReq() {
        String tbjz = dbjzEt.getText().toString();
        String shf = shfEt.getText().toString();
        String gbf = gbfEt.getText().toString();
        String yf = yfEt.getText().toString();
        String bxf = bxfEt.getText().toString();
        String thf = thfEt.getText().toString();
        String bzf = bzfEt.getText().toString();
        String qtf = qtfEt.getText().toString();
        String ttz = mTtzfh;
        if (yf.isEmpty()) {
            showToast("运费不能为空");
            return null;
        }
        OrderUpReq req = new OrderUpReq();
        ScanUploadReqHeader header = new ScanUploadReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setUnderType("");
        OrderUpReqBody body = new OrderUpReqBody();
        body.attributeInit();
        body.khdm = khdmEt.getText().toString();
        body.fhdw = fhdwEt.getText().toString();
        body.fhr = fhrxmEt.getText().toString();
        body.srname = et_name.getText().toString();
        body.fhdh = sjhEt.getText().toString();
        // Missing selections fall back to the same defaults the fields start with.
        body.fklx = mFklx == null ? "代收放" : mFklx;
        body.fhsji = khdmEt.getText().toString();
        body.shr = shrEt.getText().toString();
        body.shdh = shdhEt.getText().toString();
        body.hwmc = hmEt.getText().toString();
        body.js = jsEt.getText().toString();
        body.yf = yf;
        body.bxf = bxf;
        body.gbf = gbf;
        body.fkfs = mFkfs == null ? "到付" : mFkfs;
        body.dshk = dsEt.getText().toString();
        body.fhdz = fhdzEt.getText().toString();
        body.shdw = shdwEt.getText().toString();
        body.sfsh = mShfs == null ? "自提" : mShfs;
        body.gbf = gbf;
        body.ysfs = mYsfs == null ? "汽运" : mYsfs;
        body.bsid = "0";
        body.hdfs = hdEt.getText().toString();
        body.tbjz = tbjz;
        body.shdz = xxdzEt.getText().toString();
        // Region parts that are null or empty are sent as empty strings, never as null.
        if (selectPro == null || selectPro.length() == 0) {
            body.ysfx = "";
        } else {
            body.ysfx = selectPro;
        }
        if (selectCity == null || selectCity.length() == 0) {
            body.dzcity = "";
        } else {
            body.dzcity = selectCity;
        }
        if (selectArea == null || selectArea.length() == 0) {
            body.dzqy = "";
        } else {
            body.dzqy = selectArea;
        }
        body.shf = shf;
        body.zl = sxfEt.getText().toString();
        // The placeholder text "备注" is sent as an empty remark.
        body.bz = bzEt.getText().toString().trim().equals("备注") ? "" : bzEt.getText().toString().trim();
        body.underCom = "";
        body.tj = tjEt.getText().toString();
        body.thf = thf;
        body.bzf = bzf;
        body.qtf = qtf;
        body.ttz = ttz;
        // The placeholder "系统生成" is sent as an empty waybill number.
        body.ydh = ydh_tv.getText().toString().equals("系统生成") ? "" : ydh_tv.getText().toString();
        body.xpay = xfEt.getText().toString();
        body.qpay = qfEt.getText().toString();
        // Appends the current millisecond time to uuid, so the value changes with each build.
        body.guid = uuid + DateUtils.getCurrentMills();
        body.shixiao = mShiXiao;
        body.fkzh = fkzhEt.getText().toString().trim();
        body.fkhm = fkhmEt.getText().toString().trim();
        body.fksjh = fksjhEt.getText().toString().trim();

        body.srcarid = srCaridEt.getText().toString().trim();
        body.ConveyorWay = "货款";
        body.province = xianlu_et.getText().toString();
        body.CusOrderNo = wtdh_et.getText().toString();
        body.ProjectName = project_et.getText().toString();
        body.TimeType = sx_sp.getSelectedItem() == null ? "" : sx_sp.getSelectedItem().toString();
        body.underPhoto = photoConfig.getBase64Img();
        // The five remarks are copied only when a detail response is present. Otherwise they keep
        // whatever attributeInit gave them.
        if (mSnCustomerInfoDetailResp != null) {
            body.remark1 = mSnCustomerInfoDetailResp.getRemark1();
            body.remark2 = mSnCustomerInfoDetailResp.getRemark2();
            body.remark3 = mSnCustomerInfoDetailResp.getRemark3();
            body.remark4 = mSnCustomerInfoDetailResp.getRemark4();
            body.remark5 = mSnCustomerInfoDetailResp.getRemark5();
        }

        // A pay account is needed only for 现付. The spinner must already be filled by
        // getSkfsFromServer, and its items must be SignPayTypeDetailResp.
        if ("现付".equals(mFkfs)) {
            if (skfsSp.getSelectedItem() == null) {
                showToast("请重新获取付款方式");
                return null;
            } else {
                body.payinfo = skfsSp.getSelectedItem() == null ? "现金" : ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getPayAccountType();
            }
        }

        body.setStartCity(fz_et.getText().toString());

        body.setDeliverymethod(thfs_switch.isChecked() ? "是" : "否");

        req.setReqHeader(header);
        List<ScanUploadReqDetailHeader> headers = new ArrayList<>();
        // Every child of goods_tl is cast to GoodTabRow and produces one detail entry. An empty
        // table sends an empty detail list.
        for (int i = 0; i < goods_tl.getChildCount(); i++) {
            GoodTabRow row = (GoodTabRow) goods_tl.getChildAt(i);
            TextView hm_tv = row.findViewById(R.id.hm_tv);
            EditText bz_et = row.findViewById(R.id.bz_et);
            EditText hdh_et = row.findViewById(R.id.hdh_et);
            EditText js_et = row.findViewById(R.id.js_et);
            EditText zl_et = row.findViewById(R.id.zl_et);
            EditText tj_et = row.findViewById(R.id.tj_et);
            EditText jsdj_et = row.findViewById(R.id.jsdj_et);
            EditText zldj_et = row.findViewById(R.id.zldj_et);
            EditText tjdj_et = row.findViewById(R.id.tjdj_et);
            EditText yf_et = row.findViewById(R.id.yf_et);
            Spinner jffs_sp = row.findViewById(R.id.jffs_sp);

            ScanUploadReqDetailHeader detailHeader = new ScanUploadReqDetailHeader();
            detailHeader.setCargoNameA(hm_tv.getText().toString());
            detailHeader.setCargoPackageA(bz_et.getText().toString());
            detailHeader.setReceiptNoA(hdh_et.getText().toString());
            detailHeader.setNumA(js_et.getText().toString());
            detailHeader.setWeightA(zl_et.getText().toString());
            detailHeader.setVolumeA(tj_et.getText().toString());
            detailHeader.setNumPriceA(jsdj_et.getText().toString());
            detailHeader.setWetPriceA(zldj_et.getText().toString());
            detailHeader.setVolPriceA(tjdj_et.getText().toString());
            detailHeader.setTransportMonA(yf_et.getText().toString());
            detailHeader.setCostTypeA(jffs_sp.getSelectedItem() == null ? "" : jffs_sp.getSelectedItem().toString());

            // The minimum charge and the estimated and billing fields are always sent as fixed
            // values: empty, or "0".
            detailHeader.setMinimumMonA("");
            detailHeader.setEstimatedweightA("0");
            detailHeader.setEstimatedvolumeA("0");
            detailHeader.setBillingweightA("0");
            detailHeader.setBillingvolumeA("0");
            detailHeader.setWeighttothrowratioA("0");
            headers.add(detailHeader);
        }
        body.setDetailHeaders(headers);
        req.setReqBody(body);
        Log.d("qqqqqq", req.getStringXml());
        return req;
    }

    /**
     * Copies the three saved print switches from configPre into their radio groups. Each group
     * always ends up with one button checked.
     */
    private void initConfig() {

        if (configPre.getDyfhl()) {
            dyfhlRg.check(R.id.dyfhl_yes_rb1);
        } else {
            dyfhlRg.check(R.id.dyfhl_no_rb);
        }

        if (configPre.getDyfh_xz()) {
            dyfhxzRg.check(R.id.dyfhxz_yes_rb1);
        } else {
            dyfhxzRg.check(R.id.dyfhxz_no_rb);
        }

        if (configPre.getDyhq()) {
            dyhqRg.check(R.id.dyhq_yes_rb1);
        } else {
            dyhqRg.check(R.id.dyhq_no_rb);
        }
    }
    /**
     * 获取付款方式
     */
    void getSkfsFromServer() {
        // Fetches the pay methods that 现付 needs before an order can be built.
        SignPayTypeReq req = getSignPayTypeReq();
        subscribeOnCreate(Observable.just(req.getStringXml()).flatMap(new Func1<String, Observable<StationInfoResp>>() {
            @Override
            public Observable<StationInfoResp> call(String str) {
                return ExecWebRequest(14, str);
            }
        }), new Subscriber<SignPayTypeResp>() {

            @Override
            public void onStart() {
                showLoadingDialog("正在获取付款方式", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("获取失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(SignPayTypeResp resp) {
                Log.e("ExecWebRequest", "SignPayTypeResp:" + resp);
                dismissDialog();
                // Flag "2" fills the spinner, "4" means the employee number is blocked, and "1"
                // means the login is wrong. Any other flag only shows a generic toast and leaves
                // the spinner unchanged.
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    mSignPayTypeResp = resp;
                    setPayTypeInfo(mSignPayTypeResp);
                } else if ("4".equals(resp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(resp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("Welcome!");
                }
            }
        });
    }

    /**
     * 设置付款方式
     *
     * @param signPayTypeResp signPayTypeResp
     */
    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp) {
        // The adapter is replaced only when the list is non-empty. A null or empty result keeps
        // the previous items, or leaves the spinner empty if it was never filled.
        if (signPayTypeResp != null && signPayTypeResp.getSignPayTypeDetailResps() != null && signPayTypeResp.getSignPayTypeDetailResps().size() > 0) {
            SignPayTypeSpAdapter adapter = new SignPayTypeSpAdapter(signPayTypeResp.getSignPayTypeDetailResps());
            skfsSp.setAdapter(adapter);
        }
    }
}
