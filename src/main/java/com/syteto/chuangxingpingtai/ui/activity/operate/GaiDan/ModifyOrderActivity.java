package com.syteto.chuangxingpingtai.ui.activity.operate.GaiDan;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import cn.com.keshengxuanyi.mobilereader.NFCReaderHelper;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.datasource.entity.CustomerCodeEntity;
import com.syteto.chuangxingpingtai.datasource.entity.ReveiveCustomerEntity;
import com.syteto.chuangxingpingtai.datasource.entity.SendCustomerEntity;
import com.syteto.chuangxingpingtai.datasource.gen.Dao;
import com.syteto.chuangxingpingtai.network.request.entity.CustomerInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameDetailResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.EditOrderBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.ChoseNameActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.Fahuoren;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.GoStepTwo;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.HuowuInfo;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.Kaitou;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.ShouHuoRen;
import com.syteto.chuangxingpingtai.ui.adapter.CygsSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.SignPayTypeSpAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationAreaSpAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.PopupCityWindows;
import com.syteto.chuangxingpingtai.ui.view.PopupWindows;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsCusCode;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsReceiveCus;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsSendCus;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.BluePrint.BluePrintManager;
import com.syteto.chuangxingpingtai.utils.SaveObjectUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

// Activity for editing an existing order.
public class ModifyOrderActivity extends BizActivity {

    // Keeps the upload button disabled while printing is in progress
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The button becomes clickable again only once the full countdown has elapsed.
            btnUpload.setText("确认");
            btnUpload.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // CountDownTimer calls onTick right at start, so the button is locked from the first
            // moment until onFinish.
            btnUpload.setClickable(false);
            btnUpload.setText("打印中...");
        }
    }

    /**
     * Closes this screen whenever a "back" broadcast arrives.
     */
    private class BackReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    private static String appKey = "YOUR_APP_KEY";
    private static String appSecret = "YOUR_APP_SECRET";
    private List<CustomerCodeEntity> CusCodeList;
    private List<ReveiveCustomerEntity> ReveiveCustomerList;
    private List<SendCustomerEntity> SendCustomerList;
    private BroadcastReceiver againReceiver;
    EditText arrive_et;
    private BroadcastReceiver backReceiver;
    Button btnQuery;
    Button btnTakePhoto;
    Button btnUpload;
    EditText bxfEt;
    TextView bzEt;
    EditText bzfEt;
    private PopupCityWindows cityWindows;
    private SnCustomerInfoDetailResp comeResp;
    private CustomerInfoDetailResp customerInfoDetailResp;
    Spinner cygsSp;
    private Dao dao;
    RadioButton daofuRb;
    private GoStepTwo dataInfo;
    EditText dbjzEt;
    EditText dsEt;
    EditText dwmcEt;
    RadioButton dyfhlNoRb;
    RadioGroup dyfhlRg;
    RadioButton dyfhlYesRb;
    RadioButton dyfhxzNoRb;
    RadioGroup dyfhxzRg;
    RadioButton dyfhxzYesRb;
    RadioButton dyhqNoRb;
    RadioGroup dyhqRg;
    RadioButton dyhqYesRb;
    TextView dzqySp;
    TextView dzsEt;
    EditText et_name;
    private Fahuoren fahuoren;
    EditText fhdzEt;
    EditText fhrxmEt;
    RadioGroup fkfsRg;
    EditText fkhmEt;
    EditText fksjhEt;
    CardView fkxxCv;
    TableLayout fkxxTl;
    EditText fkzhEt;
    EditText gbfEt;
    Button getfkfsBtn;
    private List<GoodsNameDetailResp> goodsNameList;
    EditText hdEt;
    RadioButton hkRb;
    TextView hmEt;
    RadioButton huifuRb;
    private HuowuInfo huowuInfo;
    ImageView img1;
    ImageView img2;
    ImageView img3;
    LinearLayout input_arriver_ll;
    ImageView iv_fangkuanxinxi;
    ImageView iv_qita;
    EditText jsEt;
    TextView jydSp;
    private Kaitou kaitou;
    EditText khdmEt;
    RadioButton kjRb;
    private String limitPrice;
    LinearLayout ll_fangkuang;
    LinearLayout ll_qita;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    private NFCReaderHelper mNFCReaderHelper;
    NfcAdapter mNfcAdapter;
    PendingIntent mNfcPendingIntent;
    private BroadcastReceiver mReceiver;
    SignPayTypeResp mSignPayTypeResp;
    private String[] mStationAreaArr;
    StationAreaSpAdapter mStationAreaSpAdapter;
    StationSpinnerAdapter mStationSpAdapter;
    StationInfoResp mTempStationInfoResp;
    RadioButton noRb;
    private List<String> oneList;
    private EditOrderBean orderBean;
    LinearLayout payTypeLl;
    private SignPayTypeSpAdapter payTypeSpAdapter;
    LinearLayout pay_ll;
    EditText pdhCode;
    RadioButton pjRb;
    PopupWindows popupWindows;
    PopupWindowsCusCode popupWindowsCusCode;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindowsSendCus popupWindowsSendCus;
    private OrderUpDetailResp printInfoResp;
    private BluePrintManager printManager;
    EditText qfEt;
    EditText qtfEt;
    RadioButton qyRb;
    RadioButton rb_daishoufan;
    RadioButton rb_konghuofan;
    RadioButton rb_yufan;
    private String remarks1;
    RadioGroup rg_fklx;
    private CalStationInfoDetailResp selectCalStationResp;
    RadioButton shRb;
    EditText shdhEt;
    EditText shdwEt;
    EditText shfEt;
    RadioGroup shfsRg;
    RadioGroup shixiaoRg;
    private ShouHuoRen shouHuoRen;
    Button showBtn;
    LinearLayout show_ll;
    EditText shrEt;
    EditText sjhEt;
    Spinner skfsSp;
    EditText srCaridEt;
    ScrollView sv;
    EditText sxfEt;
    EditText thfEt;
    private TimeCount timer;
    EditText tjEt;
    RadioButton tlRb;
    Toolbar toolbar;
    RadioGroup ttzfhRg;
    TextView tv_hm;
    private List<String> twoList;
    private int type;
    private SaveObjectUtils util;
    private String uuid;
    EditText xfEt;
    RadioButton xianfuRb;
    TextView xianlu_tv;
    EditText xxdzEt;
    EditText ydhCode;
    RadioButton yesRb;
    EditText yfEt;
    RadioGroup ysfsRg;
    RadioButton yucunxianfu_rb;
    RadioButton ztRb;
    RadioButton zyjRb;
    private boolean isArriver = false;
    String mFklx = "代收放";
    List<String> OcrInfo = null;
    boolean Goneflag_fangkuanxinxi = false;
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    boolean hasQueryData = false;
    int queryType = 0;//0发货人客户代码 1收货人联系方式 3发货人姓名 4收货人姓名 其他发货人联系方式
    boolean hasJyd = false;
    boolean hasDzqy = false;
    String tempDzqy = "";
    boolean isIdCard = false;
    private boolean isOperation = false;
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private String[] GoodsNameArr = null;
    private String[] JydArr = null;
    private String[] Jyd2Arr = null;
    private String[] Jyd3Arr = null;
    private int Jyd3Type = -1;
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();
    private List<String> oneList_jyd = new ArrayList<>();
    private List<String> twoList_jyd = new ArrayList<>();
    private List<String> threeList_jyd = new ArrayList<>();
    private List<String> canUser_jyd = new ArrayList<>();
    private Handler uiHandler = null;
    private String[] xianluArr = null;
    private int type1 = -1;
    private String mProductionMon = "";
    private String mInsuranceMon = "";
    private boolean isCheckdHuiYuan = false;
    private List<SignPayTypeDetailResp> payTypeDetailRespList = new ArrayList<>();
    boolean isCheckKHDM = false;
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    // Scrolls down to the piece count field and focuses it
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // 1400 is an absolute pixel offset inside the ScrollView, so it lands near jsEt only
            // for the current layout and screen density.
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };
    PhotoConfig photoConfig = new PhotoConfig();
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    private String[] mGoodsName2Arr = null;
    private int xianlu = -1;
    private int JydType = -1;
    private int Jyd2Type = -1;
    private int dzqyType = -1;
    String mYsfs = "汽运";
    String mFkfs = "到付";
    String mShfs = "自提";
    String mTtzfh = "否";
    String mShiXiao = "普件";
    boolean Goneflag_qita = false;

    // Toggles the payment info section
    void fanKuanXinXI() {
        // The flag tracks the current state: true means the section is shown with the down arrow,
        // false means hidden with the right arrow. It starts false, so the first toggle shows the
        // section.
        if (Goneflag_fangkuanxinxi) {
            Goneflag_fangkuanxinxi = false;
            fkxxTl.setVisibility(View.GONE);
            iv_fangkuanxinxi.setImageResource(R.mipmap.jiantou_right);
        } else {
            Goneflag_fangkuanxinxi = true;
            fkxxTl.setVisibility(View.VISIBLE);
            iv_fangkuanxinxi.setImageResource(R.mipmap.jiantou_down);
        }
    }

    void hm() {
        showGoodsNameDialog();
    }

    /**
     * Lists the goods names that belong to the category chosen earlier and opens the chooser with
     * them.
     */
    void hm2() {
        // -1 means no category has been chosen yet. Otherwise GoodsNameType is 1-based: a value of
        // 2 picks GoodsNameArr[1].
        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
            return;
        }
        // Cleared first so the chooser receives only the current category's names, not names left
        // over from an earlier category.
        twoList.clear();
        for (GoodsNameDetailResp item : goodsNameList) {
            if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                twoList.add(item.Cargoname);
            }
        }
        Intent intent = new Intent(this, ChoseNameActivity.class);
        Bundle mbundle = new Bundle();
        // The cast only works if the list object is Serializable at runtime. If it is not, the
        // cast throws ClassCastException before the chooser starts.
        mbundle.putSerializable("GoodsNameChoose", (Serializable) twoList);//序列化,要注意转化(Serializable)
        intent.putExtras(mbundle);
        startActivity(intent);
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

    /**
     * Registers the receivers for the "back" and "again" broadcasts. Each registerReceiver here
     * must be paired with an unregisterReceiver, or the activity is leaked.
     */
    private void initReceiver() {
        backReceiver = new BackReceive();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("back");
        registerReceiver(backReceiver, intentFilter);

        againReceiver = new AgainReceive();
        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction("again");
        registerReceiver(againReceiver, intentFilter1);
    }


    /**
     * Looks up the sender by the customer code typed into khdmEt and fills the sender fields on a
     * match.
     */
    void huiYuan() {
        String khdm = khdmEt.getText().toString().trim();
        // Reset before either path runs, so a previous lookup's result does not carry over.
        hasQueryData = false;

        // The "connect" preference defaults to true, so a missing value means the server query is
        // used.
        if (SpUtils.getBoolean(this, "connect", true)) {
            queryType = 0;
            queryKHDMMethod(khdm);
        } else {
            // Offline, the code is matched against CusCodeList after getCusCode, with the same
            // field mapping as the server path.
            getCusCode(configPre.getUndertakerName(), khdm);
            for (CustomerCodeEntity resp : CusCodeList) {
                if (khdm.equals(resp.getCusNo())) {
                    khdmEt.setText(resp.getCusNo());
                    dwmcEt.setText(resp.getCusCom());
                    fhrxmEt.setText(resp.getCusName());
                    sjhEt.setText(resp.getCusTel());
                    fhdzEt.setText(resp.getCusAdd());
                    fkzhEt.setText(resp.getFkzh());
                    fkhmEt.setText(resp.getFkhm());
                    fksjhEt.setText(resp.getFksjh());
                    shdhEt.requestFocus();

                    isCheckdHuiYuan = true;
                    editUnEnabled();
                }
            }
        }
    }


    /**
     * Builds a customer lookup from queryType: 0 sends the text as a sender code, 1 as a receiver
     * phone, 3 as a sender name, 4 as a receiver name, and any other value (2 included) as a
     * sender phone.
     */
    private void queryKHDMMethod(final String queryStr) {
        CustomerInfoReq request = new CustomerInfoReq();
        final ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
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
        // The request goes out as an XML string through ExecWebRequest, and the subscriber below
        // expects the emitted object to be a CustomerInfoResp.
        subscribeOnCreate(Observable.just(request.getStringXml()).flatMap((Func1<String, Observable<?>>) s -> {
            return ExecWebRequest(4, s);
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
                // A failed request only prints the stack trace, so the user gets no message and
                // the form keeps its current values.
                e.printStackTrace();
            }

            @Override
            public void onNext(CustomerInfoResp list) {
                Log.e("ExecWebRequest", "返回:" + list);
                // Only flag "2" fills the form. Flags "4" and "1" show specific errors, and every
                // other flag shows the generic toast.
                if ("2".equals(list.respHeader.getFlag())) {
                    for (CustomerInfoDetailResp resp : list.getCustomerInfoDetailList()) {
                        // A record is applied only when its customer code equals the query text,
                        // whatever queryType was used. If several records match, each one
                        // overwrites the fields, and initYuFang and checkDaZhiHui run once per
                        // match.
                        if (queryStr.equals(resp.getCusNo())) {
                            khdmEt.setText(resp.getCusNo());
                            dwmcEt.setText(resp.getCusCom());
                            fhrxmEt.setText(resp.getCusName());
                            sjhEt.setText(resp.getCusTel());
                            fhdzEt.setText(resp.getCusAdd());
                            fkzhEt.setText(resp.getFkzh());
                            fkhmEt.setText(resp.getFkhm());
                            fksjhEt.setText(resp.getFksjh());
                            shdhEt.requestFocus();

                            // Only this online path sets isCheckKHDM and reveals the two extra
                            // payment-type buttons. The offline match in huiYuan does neither.
                            isCheckKHDM = true;

                            isCheckdHuiYuan = true;
                            editUnEnabled();

                            rb_yufan.setVisibility(View.VISIBLE);
                            rb_konghuofan.setVisibility(View.VISIBLE);

                            customerInfoDetailResp = resp;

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

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_modify_order;
    }
}
