package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.BeiZhuOneActivity;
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

public class KaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {


    EditText khdmEt;//客户代码
    EditText fhdwEt;//发货单位
    EditText fhrxmEt;//发货人姓名
    EditText fksjhEt;
    EditText faDkh_et;

    EditText faYwy_et;

    EditText sjhEt;
    EditText shrEt;//收货人姓名

    ImageView iv_qita;
    EditText shouDKH_et;
    EditText shdhEt;
    TextView hmEt;//货名
    EditText jsEt;//件数
    EditText yfEt;//运费
    EditText bxfEt;//保险费

    Button btnUpload;

    EditText gbfEt;
    TextView ydh_tv;//运单号

    TextView bzEt;//备注
    private EditText dsEt;
    EditText dbjzEt;
    EditText shfEt;
    RadioGroup dyfhlRg;
    RadioGroup dyfhxzRg;
    RadioGroup dyhqRg;
    EditText thfEt;//提货费
    EditText xxdzEt;//详细地址
    EditText bzfEt;
    EditText qtfEt;//其它费
    TextView lingdong_tv;
    EditText xfEt;//现付
    private EditText qfEt;//欠付
    EditText shdwEt;//收货单位
    EditText wtdh_et;//委托单号
    EditText project_et;

    EditText tjEt;//体积
    EditText fz_et;//发站

    TextView sx_tv;//时效

    EditText xianlu_et;

    EditText fhdzEt;
    EditText sxfEt;

    LinearLayout ll_qita;

    EditText et_name;
    TableLayout goods_tl;
    Spinner skfsSp;
    EditText hdEt;
    EditText srCaridEt;
    EditText fkzhEt;
    EditText fkhmEt;
    Switch thfs_switch;

    private CustomerInfoDetailResp customerInfoDetailResp;
    private String uuid;

    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    PhotoConfig photoConfig = new PhotoConfig();
    private String selectPro = "";
    private String selectCity = "";
    private String selectArea = "";

    /**
     * 上传数据
     */
    private void uploadData() {
        // The printer connection starts before any check, so it runs even when the form is
        // rejected below.
        linkBlueAction();//连蓝牙打印机
        if (jsEt.getText().toString().trim().isEmpty()) {
            ToastTools.showToast("件数不能为空.");
            return;
        }
        // Piece count must be a whole number above zero; an empty field was already turned away
        // above.
        if (Integer.parseInt(jsEt.getText().toString().trim()) <= 0) {
            ToastTools.showToast("件数必须大于0");
            return;
        }

        // "省 市 区" is the label shown until a location is picked, so matching it means nothing was
        // chosen.
        if (lingdong_tv.getText().toString().equals("省 市 区")) {
            ToastTools.showToast("请选择位置");
            return;
        }
        OrderUpReq orderUpReq = getOrderUpReq();
        // Null means cash-now payment with no payment type loaded; the reason was already shown,
        // so just stop.
        if (orderUpReq == null) {
            return;
        }
        final String upString = orderUpReq.getStringXml();
        // The button stays off until onNext, onError or onCompleted turns it back on, which blocks
        // a second submit while one is in flight.
        btnUpload.setEnabled(false);
        subscribeOnCreate(Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // A null body completes without onNext, so no request goes out and onCompleted
                // turns the button back on.
                if (upString == null) {
                    subscriber.onCompleted();
                } else {
                    subscriber.onNext(upString);
                }

            }
        }).flatMap(new Func1<String, Observable<?>>() {
            @Override
            public Observable<?> call(String s) {
                // Request type 5 is the order upload; type 14 fetches payment types.
                return ExecWebRequest(5, s);
            }
        }), new rx.Subscriber<OrderUpResp>() {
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
            public void onNext(OrderUpResp baseResponse) {
                btnUpload.setEnabled(true);
                Log.e("ExecWebRequest", "返回:" + baseResponse);
                dismissDialog();
                // Only flag "2" counts as success; any other flag shows the server's own message.
                if ("2".equals(baseResponse.getRespHeader().getFlag())) {
                    showToast("上传成功");
                    gotoResult(baseResponse);
                } else {
                    showToast(baseResponse.getRespHeader().getMessage());
                }

            }
        });


    }

    /**
     * 拼装上传的请求
     *
     * @return 请求，现付且未获取付款方式时为 null
     */
    private OrderUpReq getOrderUpReq() {
        String dbjz = dbjzEt.getText().toString();
        String shf = shfEt.getText().toString();
        String gbf = gbfEt.getText().toString();
        String yf = "0";

        // Freight falls back to "0" when empty; the other fees are sent exactly as typed, empty
        // included.
        if (yfEt.getText().toString().isEmpty()) {
            yf = "0";
        } else {
            yf = yfEt.getText().toString();
        }
        String bxf = bxfEt.getText().toString();
        String thf = thfEt.getText().toString();
        String bzf = bzfEt.getText().toString();
        String qtf = qtfEt.getText().toString();
        String ttzfh = mTtzfh;
        OrderUpReq upreq = new OrderUpReq();
        ScanUploadReqHeader upreqhead = new ScanUploadReqHeader();
        upreqhead.setUserName(configPre.getUserName());
        upreqhead.setPassword(configPre.getPassword());
        upreqhead.setSendTime(DateUtils.dateTimeFormat(new Date()));
        upreqhead.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        upreqhead.setUserID(SpUtils.getString(this,"user_id")==null? "":SpUtils.getString(this,"user_id"));
        upreqhead.setUnderType("");
        //单头信息
        OrderUpReqBody upreqbody = new OrderUpReqBody();
        upreqbody.attributeInit();
        upreqbody.khdm = khdmEt.getText().toString();
        upreqbody.fhdw = fhdwEt.getText().toString();
        upreqbody.fhr = fhrxmEt.getText().toString();
        upreqbody.srname = et_name.getText().toString();
        upreqbody.Sales = faYwy_et.getText().toString();
        upreqbody.SendPortNo = faDkh_et.getText().toString();
        upreqbody.fhdh = sjhEt.getText().toString();
        // The fields hold defaults from the start, so these fallbacks apply only after one has
        // been set to null.
        upreqbody.fklx = mFklx == null ? "代收放" : mFklx;
        upreqbody.fhsji = khdmEt.getText().toString();
        upreqbody.shr = shrEt.getText().toString();
        upreqbody.shdh = shdhEt.getText().toString();
        upreqbody.hwmc = hmEt.getText().toString();
        upreqbody.ReceivPortNo = shouDKH_et.getText().toString();
        upreqbody.js = jsEt.getText().toString();
        upreqbody.yf = yf;
        upreqbody.bxf = bxf;
        upreqbody.gbf = gbf;
        upreqbody.fkfs = mFkfs == null ? "到付" : mFkfs;
        upreqbody.dshk = dsEt.getText().toString();
        upreqbody.fhdz = fhdzEt.getText().toString();
        upreqbody.shdw = shdwEt.getText().toString();
        upreqbody.sfsh = mShfs == null ? "自提" : mShfs;
        upreqbody.gbf = gbf;
        upreqbody.ysfs = mYsfs == null ? "汽运" : mYsfs;
        upreqbody.bsid = "0";
        upreqbody.hdfs = hdEt.getText().toString();
        upreqbody.tbjz = dbjz;
        upreqbody.shdz = xxdzEt.getText().toString();

        // An unset province, city or district is sent as an empty string, never as null.
        if (selectPro != null && selectPro.length() != 0) {
            upreqbody.ysfx = selectPro;
        } else {
            upreqbody.ysfx = "";
        }
        if (selectCity != null && selectCity.length() != 0) {
            upreqbody.dzcity = selectCity;
        } else {
            upreqbody.dzcity = "";
        }
        if (selectArea != null && selectArea.length() != 0) {
            upreqbody.dzqy = selectArea;
        } else {
            upreqbody.dzqy = "";
        }

        upreqbody.shf = shf;
        upreqbody.zl = sxfEt.getText().toString();
        // "备注" is the placeholder text, so it is sent as an empty remark.
        upreqbody.bz = bzEt.getText().toString().trim().equals("备注") ? "" : bzEt.getText().toString().trim();
        upreqbody.underCom = "";
        upreqbody.tj = tjEt.getText().toString();
        upreqbody.thf = thf;
        upreqbody.bzf = bzf;
        upreqbody.qtf = qtf;
        upreqbody.ttz = mTtzfh;
        // "系统生成" is the placeholder, so no waybill number is sent in that case.
        upreqbody.ydh = ydh_tv.getText().toString().equals("系统生成") ? "" : ydh_tv.getText().toString();
        upreqbody.xpay = xfEt.getText().toString();
        upreqbody.qpay = qfEt.getText().toString();
        // Each upload gets a new guid from uuid plus the current milliseconds; for example "ab"
        // and 1234 give "ab1234".
        upreqbody.guid =uuid+DateUtils.getCurrentMills();//增加标识前缀的guid

        upreqbody.shixiao = mShiXiao;
        upreqbody.fkzh = fkzhEt.getText().toString().trim();
        upreqbody.fkhm = fkhmEt.getText().toString().trim();
        upreqbody.fksjh = fksjhEt.getText().toString().trim();

        upreqbody.srcarid = srCaridEt.getText().toString().trim();
        upreqbody.ConveyorWay = "货款";
        upreqbody.province = xianlu_et.getText().toString();
        upreqbody.CusOrderNo = wtdh_et.getText().toString();
        upreqbody.ProjectName = project_et.getText().toString();

        upreqbody.TimeType = sx_tv.getText().toString();
        upreqbody.underPhoto = photoConfig.getBase64Img();

        // The remark fields stay at their initial values when no customer detail is loaded.
        if (mSnCustomerInfoDetailResp != null) {
            upreqbody.remark1 = mSnCustomerInfoDetailResp.getRemark1();
            upreqbody.remark2 = mSnCustomerInfoDetailResp.getRemark2();
            upreqbody.remark3 = mSnCustomerInfoDetailResp.getRemark3();
            upreqbody.remark4 = mSnCustomerInfoDetailResp.getRemark4();
            upreqbody.remark5 = mSnCustomerInfoDetailResp.getRemark5();
        }
        // A payment type is needed only for cash-now payment; with nothing selected the whole
        // upload stops.
        if ("现付".equals(mFkfs)) {
            if (skfsSp.getSelectedItem() == null) {
                showToast("请重新获取付款方式");
                return null;
            }
            upreqbody.payinfo = skfsSp.getSelectedItem() == null ? "现金" : ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getPayAccountType();
        }
        upreqbody.setStartCity(fz_et.getText().toString());
        // A checked switch is sent as "是", otherwise "否".
        upreqbody.setDeliverymethod(thfs_switch.isChecked()?"是":"否");

        upreq.setReqHeader(upreqhead);
        List<ScanUploadReqDetailHeader> detailHeaders = new ArrayList<>();

        //单体信息
        for (int i = 0; i < goods_tl.getChildCount(); i++) {
            GoodTabRow tabRow = (GoodTabRow) goods_tl.getChildAt(i);
            TextView hm_tv = (TextView) tabRow.findViewById(R.id.hm_tv);
            EditText bz_et = (EditText) tabRow.findViewById(R.id.bz_et);
            EditText hdh_et = (EditText) tabRow.findViewById(R.id.hdh_et);
            EditText js_et = (EditText) tabRow.findViewById(R.id.js_et);
            EditText zl_et = (EditText) tabRow.findViewById(R.id.zl_et);
            EditText tj_et = (EditText) tabRow.findViewById(R.id.tj_et);
            EditText jsdj_et = (EditText) tabRow.findViewById(R.id.jsdj_et);
            EditText zldj_et = (EditText) tabRow.findViewById(R.id.zldj_et);
            EditText tjdj_et = (EditText) tabRow.findViewById(R.id.tjdj_et);
            EditText yf_et = (EditText) tabRow.findViewById(R.id.yf_et);
            Spinner jffs_sp = (Spinner) tabRow.findViewById(R.id.jffs_sp);
            ScanUploadReqDetailHeader detailHeader = new ScanUploadReqDetailHeader();
            detailHeader.setCargoNameA(hm_tv.getText().toString()); //货名
            detailHeader.setCargoPackageA(bz_et.getText().toString());//包装
            detailHeader.setReceiptNoA(hdh_et.getText().toString());//货单号
            detailHeader.setNumA(js_et.getText().toString());//件数
            detailHeader.setWeightA(zl_et.getText().toString());//重量
            detailHeader.setVolumeA(tj_et.getText().toString());//体积
            detailHeader.setNumPriceA(jsdj_et.getText().toString());//计数单价
            detailHeader.setWetPriceA(zldj_et.getText().toString());//计重单价
            detailHeader.setVolPriceA(tjdj_et.getText().toString());//计体积单价
            detailHeader.setTransportMonA(yf_et.getText().toString());//运费
            // A spinner with nothing selected sends an empty charge method.
            detailHeader.setCostTypeA(jffs_sp.getSelectedItem() == null ? "" : jffs_sp.getSelectedItem().toString());//计费方式
            detailHeader.setMinimumMonA("");//最低消费
            // The estimated, billing and ratio fields are always sent as "0".
            detailHeader.setEstimatedweightA("0");
            detailHeader.setEstimatedvolumeA("0");
            detailHeader.setBillingweightA("0");
            detailHeader.setBillingvolumeA("0");
            detailHeader.setWeighttothrowratioA("0");
            detailHeaders.add(detailHeader);
        }
        upreqbody.setDetailHeaders(detailHeaders);
        upreq.setReqBody(upreqbody);
        return upreq;
    }

    private void initConfig() {
        // Each radio group starts from the stored preference, with the "no" option as the
        // fallback.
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
     * Payment defaults; uploadFuKuanFangshi branches on mFklx and getOrderUpReq on mFkfs.
     */
    String mFklx = "代收放";
    String mFkfs = "到付";
    SignPayTypeResp mSignPayTypeResp;

    void getSkfsFromServer() {

        SignPayTypeReq signPayTypeReq = getSignPayTypeReq();
        // Only a flag "2" response replaces the payment-type spinner's contents.
        subscribeOnCreate(Observable.just(signPayTypeReq.getStringXml()).flatMap(new Func1<String, Observable<StationInfoResp>>() {
            @Override
            public Observable<StationInfoResp> call(String s) {
                return ExecWebRequest(14, s);
            }
        }), new rx.Subscriber<SignPayTypeResp>() {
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
            public void onNext(SignPayTypeResp baseResponse) {
                Log.e("ExecWebRequest", "SignPayTypeResp:" + baseResponse);
                dismissDialog();
                // Flags "4" and "1" mean a blocked staff number and wrong credentials; any other
                // non-success flag shows a plain greeting.
                if ("2".equals(baseResponse.getRespHeader().getFlag())) {
                    mSignPayTypeResp = baseResponse;
                    setPayTypeInfo(mSignPayTypeResp);
                } else if ("4".equals(baseResponse.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(baseResponse.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("Welcome!");
                }
            }
        });
    }

    /**
     * The adapter is replaced only by a non-empty list, so an empty or null reply leaves the
     * previous choices in place.
     */
    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp) {
        if (signPayTypeResp != null) {
            if (signPayTypeResp.getSignPayTypeDetailResps() != null) {
                if (signPayTypeResp.getSignPayTypeDetailResps().size() > 0) {
                    SignPayTypeSpAdapter adapter = new SignPayTypeSpAdapter(signPayTypeResp.getSignPayTypeDetailResps());
                    skfsSp.setAdapter(adapter);
                }
            }


        }
    }

    String mYsfs = "汽运";
    String mShfs = "自提";
    String mTtzfh = "否";
    String mShiXiao = "普件";
    boolean Goneflag_qita = false;

    //是否显示其它
    void qita() {
        // Each call flips the flag and shows or hides the extra section, with a matching arrow
        // icon.
        if (Goneflag_qita) {
            Goneflag_qita = !Goneflag_qita;

            ll_qita.setVisibility(View.GONE);
            iv_qita.setImageResource(R.mipmap.jiantou_right);
        } else {
            Goneflag_qita = !Goneflag_qita;
            ll_qita.setVisibility(View.VISIBLE);
            iv_qita.setImageResource(R.mipmap.jiantou_down);
        }
    }

    //备注
    void beizhu() {
        Intent intent = new Intent(KaiDanActivity.this, BeiZhuOneActivity.class);
        // The placeholder text is passed on as an empty note.
        intent.putExtra("note", bzEt.getText().toString().equals("备注") ? "" : bzEt.getText().toString());
        // The request code 2222 must match the code checked when the note comes back.
        startActivityForResult(intent, 2222);
    }

    @Override
    public void onBackPressed() {
        // The "again" broadcast goes out after the activity has started finishing; backAction
        // finishes without sending it.
        super.onBackPressed();
        Intent again_intent = new Intent();
        again_intent.setAction("again");
        sendBroadcast(again_intent);
    }

    void backAction() {
        finish();
    }

    /**
     * 上传的付款方式选择
     */
    private void uploadFuKuanFangshi() {
        // "预付" and "大智汇" are checked before the customer code. With a code typed in, any other
        // type is sent as "代收放".
        if (mFklx.equals("预付")) {
            initYuFang("预付", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        } else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        } else if (khdmEt.getText().toString().length() > 0) {
            initYuFang("代收放", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        } else {
            // No customer code and no prepaid type: go straight to initUpData with no customer.
            initUpData(null, 1);
        }
    }


}
