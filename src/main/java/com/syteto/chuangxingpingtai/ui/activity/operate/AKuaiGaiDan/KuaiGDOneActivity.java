package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiGaiDan;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.syteto.chuangxingpingtai.network.response.GetWeixinParameterResp1;
import com.syteto.chuangxingpingtai.network.response.GoodsNameDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.EditOrderBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.ImageBean;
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
import com.syteto.chuangxingpingtai.ui.view.ShowTipPopViewOne;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.ui.view.WXPayQRCodePopView;
import com.syteto.chuangxingpingtai.utils.SaveObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class KuaiGDOneActivity extends BizActivity {

    private static String appKey = "YOUR_APP_KEY";
    private static String appSecret = "YOUR_APP_SECRET";
    private static int wxSec = 5;

    Toolbar toolbar;
    EditText fhdzEt;
    private SaveObjectUtils util;
    Spinner cygsSp;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    StationSpinnerAdapter mStationSpAdapter;
    StationAreaSpAdapter mStationAreaSpAdapter;
    private SignPayTypeSpAdapter payTypeSpAdapter;
    private List<CustomerCodeEntity> CusCodeList;
    private List<SendCustomerEntity> SendCustomerList;
    private List<ReveiveCustomerEntity> ReveiveCustomerList;
    PopupWindowsCusCode popupWindowsCusCode;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindowsSendCus popupWindowsSendCus;
    EditText fhrxmEt;
    EditText fkzhEt;
    TextView xianlu_tv;
    EditText shfEt;
    RadioButton dyfhlYesRb;
    RadioButton dyfhlNoRb;
    RadioButton daofuRb;
    RadioButton xianfuRb;
    RadioGroup shixiaoRg;
    RadioGroup ysfsRg;
    RadioGroup fkfsRg;
    RadioButton dyfhxzYesRb;
    RadioButton dyfhxzNoRb;
    RadioGroup shfsRg;
    RadioGroup dyfhlRg;
    RadioButton ztRb;
    RadioButton shRb;
    RadioGroup dyfhxzRg;
    RadioButton tlRb;
    RadioButton hkRb;
    EditText hdEt;
    LinearLayout show_ll;
    EditText qfEt;
    EditText xfEt;
    EditText jsEt;
    EditText qtfEt;
    TextView qtfTitle_tv;
    EditText thfEt;
    RadioButton yesRb;
    RadioButton noRb;
    RadioButton dyhqYesRb;
    RadioButton dyhqNoRb;
    RadioButton zyjRb;
    RadioButton pjRb;
    RadioGroup dyhqRg;
    RadioButton qyRb;
    TextView jydSp;
    PopupWindows popupWindows;
    private Kaitou kaitou;
    ImageView iv_fangkuanxinxi;
    EditText fkhmEt;
    EditText fksjhEt;
    TableLayout fkxxTl;
    CardView fkxxCv;
    LinearLayout fuKuan_ll;
    LinearLayout zzf_ll;
    TextView zzfTitle_tv;
    private Fahuoren fahuoren;
    private ShouHuoRen shouHuoRen;
    private EditOrderBean orderBean;
    private Dao dao;
    private HuowuInfo huowuInfo;
    EditText arrive_et;
    Button btnQuery;
    Button btnTakePhoto;
    Button btnUpload;
    EditText bxfEt;
    TextView byfTitle_tv1;
    TextView byfTitle_tv2;
    EditText byf_et1;
    EditText byf_et2;
    LinearLayout byf_ll1;
    LinearLayout byf_ll2;
    TextView bzEt;
    EditText bzfEt;
    private PopupCityWindows cityWindows;
    private SnCustomerInfoDetailResp comeResp;
    private CustomerInfoDetailResp customerInfoDetailResp;
    private GoStepTwo dataInfo;
    EditText dbjzEt;
    EditText dsEt;
    EditText dwmcEt;
    TextView dzqySp;
    TextView dzsEt;
    EditText et_name;
    Button fuKuanBtn;
    EditText gbfEt;
    Button getfkfsBtn;
    private List<GoodsNameDetailResp> goodsNameList;
    TextView hmEt;
    ImageView img1;
    ImageView img2;
    ImageView img3;
    LinearLayout input_arriver_ll;
    ImageView iv_qita;
    EditText khdmEt;
    RadioButton kjRb;
    private String limitPrice;
    LinearLayout ll_fangkuang;
    LinearLayout ll_qita;
    private NFCReaderHelper mNFCReaderHelper;
    NfcAdapter mNfcAdapter;
    PendingIntent mNfcPendingIntent;
    private BroadcastReceiver mReceiver;
    SignPayTypeResp mSignPayTypeResp;
    private String[] mStationAreaArr;
    StationInfoResp mTempStationInfoResp;
    private List<String> oneList;
    TextView package_tv;
    private GetWeixinParameterResp1 parameterResp1;
    LinearLayout payTypeLl;
    LinearLayout pay_ll;
    EditText pdhCode;
    EditText qtf_et1;
    LinearLayout qtf_ll;
    private String remarks1;
    private CalStationInfoDetailResp selectCalStationResp;
    EditText shdhEt;
    EditText shdwEt;
    Button showBtn;
    EditText shrEt;
    EditText sjhEt;
    Spinner skfsSp;
    EditText srCaridEt;
    ScrollView sv;
    EditText sxfEt;
    private ShowTipPopViewOne tipPopView;
    EditText tjEt;
    RadioGroup ttzfhRg;
    private List<String> twoList;
    private int type;
    TextView type_tv;
    private String uuid;
    private WXPayQRCodePopView wxPayQrCodePopView;
    private Timer wxResultTimer;
    EditText xxdzEt;
    EditText ydhCode;
    EditText yfEt;
    RadioButton yucunxianfu_rb;
    RadioButton yuejie_rb;
    // 是否为到达
    private boolean isArriver = false;
    /**
     * 付款方式
     */
    String mFklx = "代收放";


    /**
     * 识别OCR获取的信息
     */
    List<String> OcrInfo = null;
    RadioButton huifuRb;
    EditText daofu_et;
    EditText xianfu_et;
    EditText qianfu_et;
    RadioGroup rg_fklx;
    EditText koufu_et;
    EditText yuejie_et;
    RadioButton rb_daishoufan;
    RadioButton rb_yufan;
    RadioButton rb_konghuofan;

    boolean Goneflag_fangkuanxinxi = false;

    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    int queryType = 0;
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
    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();
    private List<ImageBean> imageBeans = new ArrayList<>();
    /**
     * This is the initial search count value.
     */
    private int searchCount = 50;
    boolean isCheckKHDM = false;
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    // 滚动到件数输入框并获取焦点
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The scroll target is a fixed pixel offset of 1400. If the layout above the
            // piece-count field changes, the field may no longer be brought into view.
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };
    PhotoConfig photoConfig = new PhotoConfig();
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * the runnable below runs on that thread.
     */
    Handler jydHandler = new Handler();
    Runnable jydDelayRun = new Runnable() {
        @Override
        public void run() {
            findDataforJingYouDi();
        }
    };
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
    private String wxPayUrl = "";
    private int wxCount = 1;
    private int wxSuccessCount = 1;
    private int wxCountEnd = 34;
    // 收到消息 0 时查询微信支付结果
    private Handler wxResultHandler = new Handler() {
        // Only what == 0 triggers a payment-result query. Any other message code is silently
        // ignored.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                wxQueryPayResultService(1);
            }
        }
    };
    private boolean wxPayIsSuccess = false;
    private float zengXF = 0.0F;
    private float zengDF = 0.0F;
    private float zengQF = 0.0F;
    private float zengYJ = 0.0F;
    private float zengYF = 0.0F;
    private float zengDS = 0.0F;
    private float zengXianFan = 0.0F;
    private float zengQianFan = 0.0F;

    void fanKuanXinXI() {
        // The flag is true while the payment-info table is visible. Each call flips it and swaps
        // the arrow icon, so the flag, the visibility and the icon must change together.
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

    TextView tv_hm;

    void hm() {
        showGoodsNameDialog();
    }

    void hm2() {
        // GoodsNameType stays -1 until a goods category has been chosen. Without that check, the
        // array index below would be -2.
        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
            return;
        }
        // The list is cleared first so that names from a previously chosen category do not carry
        // over.
        twoList.clear();
        for (GoodsNameDetailResp item : goodsNameList) {
            // GoodsNameType is 1-based, so 1 selects GoodsNameArr[0]. Only names whose Category
            // equals the chosen category string are listed. goodsNameList and GoodsNameArr must
            // already be loaded at this point.
            if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                twoList.add(item.Cargoname);
            }
        }
        Intent intent = new Intent(KuaiGDOneActivity.this, ChoseNameActivity.class);
        Bundle mbundle = new Bundle();
        // The cast needs the runtime list to be Serializable. Otherwise it throws
        // ClassCastException before the picker starts.
        mbundle.putSerializable("GoodsNameChoose", (Serializable) twoList);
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
     * This always resets queryType to 0. The customer-code search therefore runs even if an
     * earlier phone or name search left another type set.
     */
    void huiYuan() {
        String khdm = khdmEt.getText().toString().trim();
        queryType = 0;
        queryKHDMMethod(khdm);
    }


    /**
     * 按 queryType 查询客户档案，客户代码匹配时填入发货人信息
     *
     * @param queryStr
     */
    private void queryKHDMMethod(final String queryStr) {
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        //查客户档案类型 0：按客户代码查发货人，1：按电话查收货人，3：按姓名查发货人，4：按姓名查收货人，其他：按电话查发货人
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

        // The request is serialized to XML and sent through ExecWebRequest with selector 4. The
        // subscriber is typed for CustomerInfoResp, so the reply for this selector must map to
        // that type.
        subscribeOnCreate(Observable.just(request.getStringXml()).flatMap(new Func1<String, Observable<?>>() {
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
                // Failures are only printed. The form keeps its previous contents and the user
                // gets no toast.
                e.printStackTrace();
            }

            @Override
            public void onNext(CustomerInfoResp list) {
                Log.e("ExecWebRequest", "返回:" + list);
                // Only flag "2" walks the result list. Any other flag shows the server message as
                // a toast. An empty list under flag "2" fills nothing and shows no message.
                if ("2".equals(list.respHeader.getFlag())) {

                    for (CustomerInfoDetailResp resp : list.getCustomerInfoDetailList()) {
                        // Rows fill the form only when their customer code equals the query string
                        // exactly. That can only happen in the queryType 0 path. For phone or name
                        // queries the string is compared against the code field, so those rows
                        // will not match unless the values happen to coincide. If several rows
                        // match, each one refills the form and reruns the steps below, and the
                        // last one wins.
                        if (queryStr.equals(resp.getCusNo())) {
                            khdmEt.setText(resp.getCusNo());
                            dwmcEt.setText(resp.getCusCom());
                            fhrxmEt.setText(resp.getCusName());
                            sjhEt.setText(resp.getCusTel());
                            fhdzEt.setText(resp.getCusAdd());
                            fkzhEt.setText(resp.getFkzh());
                            fkhmEt.setText(resp.getFkhm());
                            fksjhEt.setText(resp.getFksjh());

                            // After a match, focus moves on to the consignee phone field. Both
                            // check flags are set before editUnEnabled runs, and the two extra
                            // payment radio buttons are revealed.
                            shdhEt.requestFocus();
                            isCheckKHDM = true;
                            isCheckdHuiYuan = true;
                            editUnEnabled();
                            rb_yufan.setVisibility(View.VISIBLE);
                            rb_konghuofan.setVisibility(View.VISIBLE);

                            // This must be stored before initYuFang and checkDaZhiHui run, because
                            // it is the matched row they follow.
                            customerInfoDetailResp = resp;
                            // The code text was set from resp.getCusNo() a few lines above, so
                            // this argument is that code after trimming.
                            initYuFang("", true, khdmEt.getText().toString().trim(), 1, resp);
                            checkDaZhiHui();

                        }
                    }
                } else {
                    ToastTools.showToast(list.respHeader.getMessage());
                }

            }
        });

    }

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_kuai_gdone;
    }

}
