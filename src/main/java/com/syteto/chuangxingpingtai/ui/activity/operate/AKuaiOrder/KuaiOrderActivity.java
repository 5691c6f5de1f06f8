package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiOrder;

import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import android.widget.TableRow;
import android.widget.TextView;

import cn.com.keshengxuanyi.mobilereader.NFCReaderHelper;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.gplanya.bean.BlueDevice;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.entity.CustomerInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoResp;
import com.syteto.chuangxingpingtai.network.response.GetWeixinParameterResp1;
import com.syteto.chuangxingpingtai.network.response.GoodsNameDetailResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.BluetoothBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.ImageBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.TranStationBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.WeixinInoviceBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.ChoseNameActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.Fahuoren;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.GoStepTwo;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.HuowuInfo;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.Kaitou;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.ShouHuoRen;
import com.syteto.chuangxingpingtai.ui.adapter.CygsSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationAreaSpAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.PayQRCodePopView;
import com.syteto.chuangxingpingtai.ui.view.PopupCityWindows;
import com.syteto.chuangxingpingtai.ui.view.PopupWindows;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsCusCode;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsReceiveCus;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsSendCus;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.ui.view.WXPayQRCodePopView;
import com.syteto.chuangxingpingtai.utils.BluePrint.BluePrintManager;
import com.syteto.chuangxingpingtai.utils.SaveObjectUtils;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Quick order-entry screen. It looks up senders by customer code, picks goods names by category
 * and lists Bluetooth devices found nearby.
 */
public class KuaiOrderActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    /**
     * Collects discovered Bluetooth devices into mDeviceList. A saved name from findNameForAddeess
     * replaces the adapter's name when one exists.
     */
    private class BluetoothReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // This raw string is the platform's ACTION_FOUND, and any other action reaching this
            // receiver is ignored. The extra read below is EXTRA_DEVICE.
            if (intent.getAction().equals("android.bluetooth.device.action.FOUND")) {
                BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                // Stored bond states come out as 0 for none, 1 for bonding and 2 for bonded (10,
                // 11 and 12 minus 10).
                BluetoothBean bean = findNameForAddeess(device);
                // bond state is stored relative to BOND_NONE (10)
                BlueDevice item = new BlueDevice(device.getName(), device.getAddress(), device.getBondState() - 10);
                // bean is null for devices with no saved entry. In that case the name reported by
                // the adapter is kept.
                if (bean != null) {
                    item.setBlueName(bean.getBluetoothName());
                }
                // Every broadcast appends an entry, and nothing here compares addresses. A device
                // reported twice therefore appears twice.
                mDeviceList.add(item);
            }
        }

    }

    /**
     * Countdown used to block the confirm button while a print runs. The first argument is the
     * total time and the second is the tick interval, both in milliseconds.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            btnUpload.setText("确认");
            btnUpload.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Repeated on every tick, so the button stays locked for the whole countdown. onFinish
            // is the only place here that unlocks it and restores the label.
            btnUpload.setClickable(false);
            btnUpload.setText("打印中...");
        }
    }


    private class BackReceive extends BroadcastReceiver {

        /**
         * Any broadcast with the action "back" closes this screen, whatever its extras.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            //finish当前的activity
            finish();

        }

    }

    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private static String appKey = "YOUR_APP_KEY";
    private static String appSecret = "YOUR_APP_SECRET";
    private static int sec = 5;
    private static int wxSec = 5;
    private BroadcastReceiver againReceiver;
    EditText arrive_et;
    private BroadcastReceiver backReceiver;
    private BluetoothReceiver blueReceiver;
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
    Spinner cygsSp;
    RadioButton daofuRb;
    EditText daofu_et;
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
    Button fuKuanBtn;
    LinearLayout fuKuan_ll;
    EditText gbfEt;
    Button getfkfsBtn;
    private List<GoodsNameDetailResp> goodsNameList;
    LinearLayout goods_ll_two;
    TableRow goods_tl_one;
    private String guid;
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
    EditText khYdhCode;
    EditText khdmEt;
    RadioButton kjRb;
    EditText koufu_et;
    LinearLayout ll_fangkuang;
    LinearLayout ll_qita;
    private BluetoothSocket mBlueSocket;
    private BluetoothAdapter mBluetooth;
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
    TextView package_tv;
    private GetWeixinParameterResp1 parameterResp1;
    private PayQRCodePopView payQrCodePopView;
    LinearLayout payTypeLl;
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
    EditText qianfu_et;
    EditText qtfEt;
    TextView qtfTitle_tv;
    EditText qtf_et1;
    LinearLayout qtf_ll;
    RadioButton qyRb;
    RadioButton rb_daishoufan;
    RadioButton rb_konghuofan;
    RadioButton rb_yufan;
    private String remarks1;
    private Timer resultTimer;
    RadioGroup rg_fklx;
    EditText search_et;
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
    TableLayout storage_tl;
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
    TextView type_tv;
    private SaveObjectUtils util;
    private String uuid;
    private WeixinInoviceBean weixinInoviceBean;
    private WeixinInoviceBean weixinInoviceBean1;
    private WXPayQRCodePopView wxPayQrCodePopView;
    private Timer wxResultTimer;
    EditText xfEt;
    RadioButton xianfuRb;
    EditText xianfu_et;
    TextView xianlu_tv;
    EditText xxdzEt;
    RadioButton yesRb;
    EditText yfEt;
    RadioGroup ysfsRg;
    RadioButton yucunxianfu_rb;
    EditText yuejie_et;
    RadioButton yuejie_rb;
    RadioButton ztRb;
    RadioButton zyjRb;
    TextView zzfTitle_tv;
    LinearLayout zzf_ll;

    private boolean isArriver = false;
    String mFklx = "代收放";
    List<String> OcrInfo = null;

    boolean Goneflag_fangkuanxinxi = false;

    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";

    private String limitPrice = "";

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
    private List<CalStationInfoDetailResp> jydList = new ArrayList<>();
    private List<TranStationBean> stationBeans = new ArrayList<>();
    private List<StationAreaInfoDetailResp> areaBeans = new ArrayList<>();

    private int type1 = -1;
    private String mProductionMon = "";
    private String mInsuranceMon = "";

    private boolean isCheckdHuiYuan = false;

    private long lastClickTime = 0;

    private String payUrl = "";
    private String queryID = "";
    private String srcarid = "0";

    private boolean isMustPhone = false;
    private int searchCount = 50;
    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();

    private List<ImageBean> imageBeans = new ArrayList<>();

    boolean isCheckKHDM = false;

    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;

    // scrolls down to the piece-count field and focuses it
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // 1400 is a fixed pixel offset, not the position of the field. Adding or resizing
            // views above the field moves it away from that spot.
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };

    PhotoConfig photoConfig = new PhotoConfig();

    List<StationAreaInfoDetailResp> mTempStationAreaInfoDetails = null;

    Handler handler = new Handler();
    Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            jsEt.requestFocus();
        }
    };

    private int peiJianInt = 0;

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

    private int count = 1;
    private int successCount = 1;
    private int countEnd = 34;

    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 0 starts a pay-result query, with argument 1. Other message codes are
            // dropped.
            if (msg.what == 0) {
                queryPayResultService(1);
            }
        }
    };

    private ArrayList<BlueDevice> mDeviceList = new ArrayList<>();

    private String wxPayUrl = "";
    private String wxOutTradeNo = "";
    private int wxCount = 1;
    private int wxSuccessCount = 1;
    private int wxCountEnd = 34;

    private Handler wxResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Same rule as resultHandler, but for the WeChat query: only what == 0 triggers it.
            if (msg.what == 0) {
                wxQueryPayResultService(1);
            }
        }
    };

    private boolean wxPayIsSuccess = false;

    // toggles the payment-info table
    void fanKuanXinXI() {
        // The flag tracks whether the table is shown, and it starts as false. If the layout shows
        // the table at first, the first tap sets VISIBLE again and nothing appears to change.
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

    void hm2() {
        // -1 means no goods category has been chosen yet. The index below is 1-based, so
        // GoodsNameType 1 selects GoodsNameArr[0].
        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
            return;
        }
        // Cleared first because twoList is reused on every call, and names from the previous
        // category would otherwise stay in the list.
        twoList.clear();
        for (GoodsNameDetailResp item : goodsNameList) {
            if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                twoList.add(item.Cargoname);
            }
        }
        Intent intent = new Intent(this, ChoseNameActivity.class);
        Bundle mbundle = new Bundle();
        // The cast needs twoList to be a Serializable list such as ArrayList, or it throws before
        // the activity starts.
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
     * Both receivers stay registered until they are unregistered. Calling this a second time
     * registers new instances and replaces the fields that held the first ones.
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

    void huiYuan() {
        // Trimmed, so a code typed with surrounding spaces still matches a record's number
        // exactly.
        String khdm = khdmEt.getText().toString().trim();

        // Reset before the call, because queryKHDMMethod reads the shared queryType field while
        // building the request. A mode left over from an earlier phone or name search would
        // otherwise change this code lookup.
        queryType = 0;

        queryKHDMMethod(khdm);
    }

    private void queryKHDMMethod(String queryStr) {
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();

        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());

        // queryType picks the lookup: 0 searches senders by code plus the phone typed in sjhEt, 1
        // searches receivers by phone, 3 searches senders by name, 4 searches receivers by name.
        // Any other value, 2 included, searches senders by phone.
        if (queryType == 0) {
            param.setType("发货人");
            param.setCusNo(queryStr);
            // Unlike the other modes, this one sends the phone field too, whatever it holds, even
            // when it is empty.
            param.setCusTel(sjhEt.getText().toString());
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

        Log.d("CustomerInfo+++", request.getStringXml());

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

                e.printStackTrace();

            }

            @Override
            public void onNext(CustomerInfoResp list) {
                Log.e("ExecWebRequest", "返回:" + list);
                // Flag "2" is the only reply treated as a result. Any other flag just shows the
                // server's message and leaves the form as it is.
                if ("2".equals(list.respHeader.getFlag())) {
                    for (CustomerInfoDetailResp resp : list.getCustomerInfoDetailList()) {
                        // A record is applied only when its customer number equals the query text
                        // exactly, whatever queryType was. If several records match, each one
                        // overwrites the fields, so the last one wins.
                        if (queryStr.equals(resp.getCusNo())) {
                            khdmEt.setText(resp.getCusNo());
                            dwmcEt.setText(resp.getCusCom());
                            fhrxmEt.setText(resp.getCusName());
                            sjhEt.setText(resp.getCusTel());
                            fhdzEt.setText(resp.getCusAdd());

                            fkzhEt.setText(resp.getFkzh());
                            fkhmEt.setText(resp.getFkhm());
                            fksjhEt.setText(resp.getFksjh());

                            // Focus moves to the receiver phone field once the sender is filled
                            // in, as the next entry step.
                            shdhEt.requestFocus();

                            isCheckKHDM = true;
                            // Both flags and the extra refund options are set only after a record
                            // matches. A lookup with no match leaves them in their previous state.
                            isCheckdHuiYuan = true;//表示查询了会员
                            editUnEnabled();

                            rb_yufan.setVisibility(View.VISIBLE);
                            rb_konghuofan.setVisibility(View.VISIBLE);

                            customerInfoDetailResp = resp;
                            initYuFang("", true, 1, resp);

                            // Read back from the field rather than from resp, so the check uses
                            // exactly what the form now shows.
                            String khdm = khdmEt.getText().toString();
                            // khdm was just set to the matched number, which equals the query. An
                            // empty code or the literal 无 therefore never triggers checkDaZhiHui.
                            if (!khdm.equals("") && !khdm.equals("无")) {

                                checkDaZhiHui();

                            }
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
        return R.layout.activity_kuai_order;
    }
}
