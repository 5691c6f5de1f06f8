package com.syteto.chuangxingpingtai.ui.activity.operate.AirKaiDan;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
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
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpDetailResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeDetailResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.BluePrint.BluePrintManager;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class AirKaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    TextView xianlu_tv;
    EditText project_et;
    EditText wtdh_et;
    EditText et_name;
    Spinner sx_sp;
    RadioGroup dyfhlRg;
    RadioGroup dyfhxzRg;
    RadioGroup dyhqRg;
    EditText fz_et;
    Switch thfs_switch;

    String mFklx = "代收放";

    private boolean isOperation = false;

    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;

    private boolean isCheckdHuiYuan = false;
    private boolean isCheckFaEntity = false;

    private CustomerInfoDetailResp customerInfoDetailResp;
    private String limitPrice;
    private OrderUpDetailResp printInfoResp;
    private String uuid;

    EditText khdmEt;
    TextView ydh_tv;
    EditText fhdwEt;
    EditText fhdzEt;
    EditText fhrxmEt;
    EditText sjhEt;
    EditText shdwEt;
    EditText shrEt;
    EditText shdhEt;
    EditText xxdzEt;

    EditText hdEt;
    TextView hmEt;
    TextView jydSp;
    EditText jsEt;
    EditText sxfEt;
    EditText tjEt;
    EditText dsEt;
    EditText dbjzEt;
    TextView dzsEt;
    EditText yfEt;
    EditText shfEt;
    EditText gbfEt;
    EditText bxfEt;
    EditText thfEt;
    EditText bzfEt;
    EditText qtfEt;
    EditText xfEt;
    EditText qfEt;
    TextView dzqySp;
    RadioButton daofuRb;
    RadioButton xianfuRb;
    RadioButton huifuRb;
    RadioButton yuejieRb;
    RadioButton tlRb;
    RadioButton hkRb;
    RadioButton qyRb;
    TableLayout goods_tl;
    Spinner skfsSp;
    TextView bzEt;
    Button btnUpload;
    RadioButton yucunxianfu_rb;
    EditText fkzhEt;
    EditText fkhmEt;
    EditText fksjhEt;
    EditText srCaridEt;
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;

    PhotoConfig photoConfig = new PhotoConfig();


    private int JydType = -1;
    private int Jyd2Type = -1;


    String mYsfs = "汽运";//运输方式
    String mFkfs = "到付";//付款方式
    String mShfs = "自提";//送货方式
    String mTtzfh = "否";
    String mShiXiao = "普件";

    private BluePrintManager printManager;

    private TimeCount timer;

    // Locks the upload button while printing is in progress
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long arg0) {
            btnUpload.setClickable(false);
            btnUpload.setText("打印中...");
        }

        @Override
        public void onFinish() {
            btnUpload.setText("确认");
            btnUpload.setClickable(true);
        }
    }


    public void printData() {
        // Printing goes ahead when the stored print type is anything other than "more_persen", or
        // when the printer address check passes. An unset type reads as "more_persen", so by
        // default the address check decides.
        if (!"more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen"))|| printManager.checkBlueAddress()) {
            try {
                String endNumStr = printInfoResp.getNum();
                // Start is set to 1 before parsing. If the count is not an integer, the toast
                // shows but finish keeps its earlier value and printing still continues. For
                // example, a count of "3" prints pieces 1 to 3.
                printInfoResp.setStart(1);
                printInfoResp.setFinish(Integer.parseInt(endNumStr));
                printInfoResp.setNum(endNumStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();

                showSoundToast("起始件数或最终件数异常");
            }
            // The button is locked before the print call, so a second tap cannot queue another
            // print while this one is running.
            timer.start();
            // The print flags are read from the radio groups when printing starts, not when the
            // order was uploaded.
            printInfoResp.setPrintFahuo(dyfhlRg.getCheckedRadioButtonId() == R.id.dyfhl_yes_rb);
            printInfoResp.setPrintFahuo_xuzhi(dyfhxzRg.getCheckedRadioButtonId() == R.id.dyfhxz_yes_rb);
            printInfoResp.setPrintSinged(configPre.getDyqsl());
            printInfoResp.setPrintHuoQian(dyhqRg.getCheckedRadioButtonId() == R.id.dyhq_yes_rb);
            printManager.bluePrint(printInfoResp);
        } else {
            showSoundToast("蓝牙MAC地址有误,请设置打印机");
        }
    }

    @Override
    public void finish() {
        // Printer teardown runs on a separate thread, so finish() does not wait for the connection
        // to close.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (printManager != null) {
                    printManager.closeConnect();
                    printManager.shutManager();
                    printManager = null;
                }
            }
        }).start();
        // The timer is cancelled before super.finish() so the button is restored and no tick fires
        // later.
        timerCancel();
        super.finish();
    }



    private void timerCancel() {
        if (timer != null) {
            timer.cancel();
            btnUpload.setText("确认");
            btnUpload.setClickable(true);

        }
    }

    private void setfkfs(String fkfs) {
        if ("到付".equals(fkfs)) {
            daofuRb.setChecked(true);
        } else if ("现付".equals(fkfs)) {
            xianfuRb.setChecked(true);
        } else if ("回付".equals(fkfs)) {
            huifuRb.setChecked(true);
        } else if ("月结".equals(fkfs)) {
            yuejieRb.setChecked(true);
        } else if ("预存现付".equals(fkfs)) {
            yucunxianfu_rb.setChecked(true);
        }
    }


    private void setYsfs(String fkfs) {
        if ("铁路".equals(fkfs)) {
            tlRb.setChecked(true);
        } else if ("航空".equals(fkfs)) {
            hkRb.setChecked(true);
        } else if ("汽运".equals(fkfs)) {
            qyRb.setChecked(true);
        }
    }


    public void nextStep() {
        // A customer code that has been typed must also have been verified; an empty code skips
        // this check.
        if (!khdmEt.getText().toString().trim().isEmpty() && !isCheckdHuiYuan) {
            ToastTools.showToast("客户代码不存在");
            return;
        }
        // Any waybill number other than the "系统生成" placeholder is accepted only when isOperation
        // is set.
        if (!ydh_tv.getText().toString().equals("系统生成") && !isOperation) {
            ToastTools.showToast("输入的客户运单号不允许录入");
            return;
        }


        // Selections are saved as strings before the request branches, so an unset selection is
        // stored as "-1".
        SpUtils.putString(this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(this, "goodsnametwo", String.valueOf(GoodsName2Type));


        SpUtils.putString(this, "jydone", String.valueOf(JydType));
        SpUtils.putString(this, "jydtwo", String.valueOf(Jyd2Type));

        // "预付" and "大智汇" always go through initYuFang, even without a customer code. Otherwise, a
        // typed code selects "代收放", and an empty one uploads directly.
        if (mFklx.equals("预付")) {
            initYuFang("预付", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
        } else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
        } else if (khdmEt.getText().toString().length() > 0) {
            initYuFang("代收放", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
        } else {
            initUpData(null, 0);
        }

    }


    private void uploadData() {
        // The printer link starts before any validation, so it runs even when the checks below
        // reject the form.
        linkBlueAction();

        if (jsEt.getText().toString().trim().isEmpty()) {
            ToastTools.showToast("件数不能为空.");
            return;
        }
        // The count must parse as an int greater than 0.
        if (Integer.parseInt(jsEt.getText().toString().trim()) <= 0) {
            ToastTools.showToast("件数必须大于0");
            return;
        }
        if (yfEt.getText().length() == 0) {
            ToastTools.showToast("运费不能为空");
            return;
        }

        // A missing minimum price counts as 0.0, so any freight passes the check. With a limit of
        // "50" and freight "45", the order is refused with "运费低于50.0元".
        if (limitPrice == null || limitPrice.equals("")) {
            limitPrice = "0.0";
        }

        float oneLimit = Float.parseFloat(limitPrice);
        float twoPrice = Float.parseFloat(yfEt.getText().toString());

        if (twoPrice < oneLimit) {
            ToastTools.showToast("运费低于" + oneLimit + "元，不能录单");
            return;
        }

        if (xianlu_tv.getText().toString().length() == 0) {
            ToastTools.showToast(" 线路不能为空");
            return;
        }



        // The sender unit must have been checked beforehand, not only filled in.
        if (!isCheckFaEntity) {
            ToastTools.showToast("请检测发货单位且发货单位不能为空！");
            return;
        }
        if(fhdwEt.getText().toString().length()==0){
            ToastTools.showToast("单位名称不能为空！");
            return;
        }


        OrderUpReq orderUpReq = getOrderUpReq();
        // getOrderUpReq() has already shown a toast when it returns null.
        if (orderUpReq == null) {
            return;
        }
        final String upString = orderUpReq.getStringXml();
        if (getOrderUpReq().getReqBody().getProvince() == null || getOrderUpReq().getReqBody().getProvince().length() == 0) {
            ToastTools.showToast(" 线路不能为空");
            return;
        }
        // The button stays disabled until one of the subscriber callbacks re-enables it.
        btnUpload.setEnabled(false);
        subscribeOnCreate(Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                Log.d("upstring", upString);
                // A null XML string completes the stream without sending a request.
                if (upString == null) {
                    subscriber.onCompleted();
                } else {
                    subscriber.onNext(upString);
                }


            }
        }).flatMap(new Func1<String, Observable<?>>() {
            @Override
            public Observable<?> call(String s) {
                return ExecWebRequest(5, s);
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
            public void onNext(OrderUpResp orderUpResp) {
                btnUpload.setEnabled(true);

                Log.e("ExecWebRequest", "返回:" + orderUpResp);

                dismissDialog();
                // Only the flag "2" counts as success; for any other flag the server message is
                // shown and the form stays as it is.
                if ("2".equals(orderUpResp.getRespHeader().getFlag())) {

                    showToast("上传成功");
                    gotoResult(orderUpResp);

                } else {
                    showToast(orderUpResp.getRespHeader().getMessage());
                }

            }
        });
    }


    /**
     * Builds the upload request from the form. It returns null, after a toast, when freight is
     * empty or when "现付" is chosen with no pay type loaded.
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

        if (yf.isEmpty()) {
            showToast("运费不能为空");
            return null;
        }
        OrderUpReq orderUpReq = new OrderUpReq();

        ScanUploadReqHeader reqHeader = new ScanUploadReqHeader();

        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setUnderType("");
        OrderUpReqBody reqBody = new OrderUpReqBody();
        reqBody.attributeInit();
        reqBody.khdm = khdmEt.getText().toString();
        reqBody.fhdw = fhdwEt.getText().toString();
        reqBody.fhr = fhrxmEt.getText().toString();
        reqBody.srname = et_name.getText().toString();
        reqBody.fhdh = sjhEt.getText().toString();
        // A null selection falls back to the same default that the field starts with.
        reqBody.fklx = mFklx == null ? "代收放" : mFklx;
        reqBody.fhsji = khdmEt.getText().toString();
        reqBody.shr = shrEt.getText().toString();
        reqBody.shdh = shdhEt.getText().toString();
        reqBody.hwmc = hmEt.getText().toString();
        reqBody.js = jsEt.getText().toString();
        reqBody.yf = yf;
        reqBody.bxf = bxf;
        reqBody.gbf = gbf;
        reqBody.fkfs = mFkfs == null ? "到付" : mFkfs;
        reqBody.dshk = dsEt.getText().toString();
        reqBody.fhdz = fhdzEt.getText().toString();
        reqBody.shdw = shdwEt.getText().toString();
        reqBody.sfsh = mShfs == null ? "自提" : mShfs;
        reqBody.gbf = gbf;
        reqBody.ysfs = mYsfs == null ? "汽运" : mYsfs;
        reqBody.bsid = "0";
        reqBody.hdfs = hdEt.getText().toString();
        reqBody.tbjz = tbjz;
        reqBody.shdz = xxdzEt.getText().toString();
        reqBody.ysfx = jydSp.getText().toString();
        reqBody.dzcity = dzsEt.getText().toString();
        reqBody.dzqy = dzqySp.getText().toString();
        reqBody.shf = shf;
        reqBody.zl = sxfEt.getText().toString();
        // The "备注" placeholder text is sent as an empty remark.
        reqBody.bz = bzEt.getText().toString().trim().equals("备注") ? "" : bzEt.getText().toString().trim();
        reqBody.underCom = "";
        reqBody.tj = tjEt.getText().toString();
        reqBody.thf = thf;
        reqBody.bzf = bzf;
        reqBody.qtf = qtf;
        reqBody.ttz = mTtzfh;
        // The "系统生成" placeholder is sent as an empty ydh.
        reqBody.ydh = ydh_tv.getText().toString().equals("系统生成") ? "" : ydh_tv.getText().toString();
        reqBody.xpay = xfEt.getText().toString();
        reqBody.qpay = qfEt.getText().toString();
        // The millisecond suffix means every call builds a different guid, so the string uploaded
        // is the one from the first build.
        reqBody.guid = uuid + DateUtils.getCurrentMills();

        reqBody.shixiao = mShiXiao;
        reqBody.fkzh = fkzhEt.getText().toString().trim();
        reqBody.fkhm = fkhmEt.getText().toString().trim();
        reqBody.fksjh = fksjhEt.getText().toString().trim();

        reqBody.srcarid = srCaridEt.getText().toString().trim();
        reqBody.ConveyorWay = "货款";
        reqBody.province = xianlu_tv.getText().toString();
        reqBody.CusOrderNo = wtdh_et.getText().toString();
        reqBody.ProjectName = project_et.getText().toString();
        reqBody.TimeType = sx_sp.getSelectedItem() == null ? "" : sx_sp.getSelectedItem().toString();

        reqBody.underPhoto = photoConfig.getBase64Img();
        // Remarks are overwritten only when SN customer data has been loaded; otherwise they keep
        // the values set by attributeInit().
        if (mSnCustomerInfoDetailResp != null) {
            reqBody.remark1 = mSnCustomerInfoDetailResp.getRemark1();
            reqBody.remark2 = mSnCustomerInfoDetailResp.getRemark2();
            reqBody.remark3 = mSnCustomerInfoDetailResp.getRemark3();
            reqBody.remark4 = mSnCustomerInfoDetailResp.getRemark4();
            reqBody.remark5 = mSnCustomerInfoDetailResp.getRemark5();
        }


        // payinfo is filled only for "现付", and that case needs a selected pay type.
        if ("现付".equals(mFkfs)) {
            if (skfsSp.getSelectedItem() == null) {
                showToast("请重新获取付款方式");
                return null;
            }
            reqBody.payinfo = skfsSp.getSelectedItem() == null ? "现金" : ((SignPayTypeDetailResp) (skfsSp.getSelectedItem())).getPayAccountType();
        }

        reqBody.setStartCity(fz_et.getText().toString());
        // The switch is sent as "是" or "否".
        reqBody.setDeliverymethod(thfs_switch.isChecked() ? "是" : "否");

        orderUpReq.setReqHeader(reqHeader);

        List<ScanUploadReqDetailHeader> reqDetailHeaders = new ArrayList<>();
        // Every child of goods_tl is cast to GoodTabRow, so the table must hold only such rows.
        // Each row becomes one detail entry.
        for (int i = 0; i < goods_tl.getChildCount(); i++) {
            GoodTabRow tabRow = (GoodTabRow) goods_tl.getChildAt(i);
            TextView hm_tv = tabRow.findViewById(R.id.hm_tv);
            EditText bz_et = tabRow.findViewById(R.id.bz_et);
            EditText hdh_et = tabRow.findViewById(R.id.hdh_et);
            EditText js_et = tabRow.findViewById(R.id.js_et);
            EditText zl_et = tabRow.findViewById(R.id.zl_et);
            EditText tj_et = tabRow.findViewById(R.id.tj_et);
            EditText jsdj_et = tabRow.findViewById(R.id.jsdj_et);
            EditText zldj_et = tabRow.findViewById(R.id.zldj_et);
            EditText tjdj_et = tabRow.findViewById(R.id.tjdj_et);
            EditText yf_et = tabRow.findViewById(R.id.yf_et);
            Spinner jffs_sp = tabRow.findViewById(R.id.jffs_sp);


            ScanUploadReqDetailHeader reqDetailHeader = new ScanUploadReqDetailHeader();
            reqDetailHeader.setCargoNameA(hm_tv.getText().toString());
            reqDetailHeader.setCargoPackageA(bz_et.getText().toString());
            reqDetailHeader.setReceiptNoA(hdh_et.getText().toString());
            reqDetailHeader.setNumA(js_et.getText().toString());

            reqDetailHeader.setWeightA(zl_et.getText().toString());
            reqDetailHeader.setVolumeA(tj_et.getText().toString());
            reqDetailHeader.setNumPriceA(jsdj_et.getText().toString());
            reqDetailHeader.setWetPriceA(zldj_et.getText().toString());
            reqDetailHeader.setVolPriceA(tjdj_et.getText().toString());
            reqDetailHeader.setTransportMonA(yf_et.getText().toString());
            reqDetailHeader.setCostTypeA(jffs_sp.getSelectedItem() == null ? "" : jffs_sp.getSelectedItem().toString());

            // The minimum charge is sent empty, and the estimated and billing figures are always
            // sent as "0".
            reqDetailHeader.setMinimumMonA("");
            reqDetailHeader.setEstimatedweightA("0");
            reqDetailHeader.setEstimatedvolumeA("0");
            reqDetailHeader.setBillingweightA("0");
            reqDetailHeader.setBillingvolumeA("0");
            reqDetailHeader.setWeighttothrowratioA("0");
            reqDetailHeaders.add(reqDetailHeader);

        }
        reqBody.setDetailHeaders(reqDetailHeaders);
        orderUpReq.setReqBody(reqBody);
        Log.d("qqqqqq", orderUpReq.getStringXml());

        return orderUpReq;
    }
}
