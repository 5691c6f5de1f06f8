package com.syteto.chuangxingpingtai.ui.activity.operate.AirKaiDan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.CountDownTimer;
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
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.datasource.entity.CustomerCodeEntity;
import com.syteto.chuangxingpingtai.datasource.entity.ReveiveCustomerEntity;
import com.syteto.chuangxingpingtai.datasource.entity.SendCustomerEntity;
import com.syteto.chuangxingpingtai.datasource.gen.Dao;
import com.syteto.chuangxingpingtai.gplanya.bean.BlueDevice;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.entity.CustomerInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameDetailResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCustomerPriceSettingsSelectResp1;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.TranStationBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.WeixinInoviceBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.GoStepTwo;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.HuowuInfo;
import com.syteto.chuangxingpingtai.ui.adapter.CygsSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationAreaSpAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.PopupCityWindows;
import com.syteto.chuangxingpingtai.ui.view.PopupWindows;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsCusCode;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsReceiveCus;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsSendCus;
import com.syteto.chuangxingpingtai.utils.BluePrint.BluePrintManager;
import com.syteto.chuangxingpingtai.utils.SaveObjectUtils;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class AirKaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    private boolean isArriver = false;

    TableLayout goods_tl;
    LinearLayout ll_qita, ll_fangkuang, input_arriver_ll;
    ImageView iv_qita, iv_fangkuanxinxi;
    LinearLayout show_ll;
    LinearLayout pay_ll;
    Button showBtn;
    private BluetoothSocket mBlueSocket;
    private BluetoothAdapter mBluetooth;
    private BluetoothReceiver blueReceiver;
    private BroadcastReceiver mReceiver;
    private BluePrintManager printManager;
    private OrderUpDetailResp printInfoResp;
    private TimeCount timer;
    private ArrayList<BlueDevice> mDeviceList = new ArrayList<>();
    private BroadcastReceiver backReceiver;
    private BroadcastReceiver againReceiver;
    private List<CustomerCodeEntity> CusCodeList;
    private List<ReveiveCustomerEntity> ReveiveCustomerList;
    private List<SendCustomerEntity> SendCustomerList;

    Toolbar toolbar;
    RadioGroup rg_fklx;
    /**
     * This default must match the option that is checked at start in rg_fklx, or the stored value
     * and the UI disagree until the user changes the selection.
     */
    String mFklx = "代收放";
    RadioButton rb_daishoufan, rb_konghuofan, rb_yufan;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_air_kai_dan;
    }

    Spinner cygsSp, sx_sp, skfsSp;

    CygsSpinnerAdapter mCygsSpinnerAdapter;

    ImageView img1, img2, img3;
    private static String appKey = "YOUR_APP_KEY";
    private static String appSecret = "YOUR_APP_SECRET";

    EditText arrive_et, fz_et, khdmEt, et_name, search_et, wtdh_et, project_et;

    /**
     * 运单号
     */
    TextView ydh_tv, xianlu_tv;
    EditText pdhCode;
    TextView dzsEt;
    TextView jydSp;

    EditText fhdwEt, fhdzEt, xxdzEt, fhrxmEt, sjhEt;

    EditText shdwEt, shdhEt, bxfEt, bzfEt, qtfEt;

    EditText shfEt;
    EditText shrEt;
    EditText hdEt;
    EditText qfEt;

    private List<String> twoList;
    TextView bzEt;
    EditText gbfEt;

    EditText jsEt, dsEt, dbjzEt;

    RadioGroup fkfsRg;
    RadioGroup shfsRg;
    RadioGroup dyhqRg;
    RadioGroup ysfsRg;

    RadioGroup dyfhxzRg;

    RadioGroup dyfhlRg, shixiaoRg;
    RadioButton huifuRb, kjRb;

    EditText xfEt, yfEt, sxfEt, tjEt, fkhmEt, fksjhEt, thfEt;

    EditText fkzhEt;
    Button getfkfsBtn;
    Button btnQuery;
    Button btnTakePhoto;
    Button btnUpload;
    Switch thfs_switch;
    RadioButton dyhqYesRb, dyhqNoRb;
    RadioButton dyfhxzYesRb, dyfhxzNoRb;
    RadioButton dyfhlYesRb, dyfhlNoRb;
    RadioButton yesRb, noRb;

    TextView dzqySp, hmEt;
    private GoStepTwo dataInfo;
    private HuowuInfo huowuInfo;
    private List<String> oneList;
    private Dao dao;
    private SaveObjectUtils util;
    TextView tv_hm;
    private boolean isOperation = false;
    private int type;
    private String uuid;
    private String remarks1;
    private WeixinInoviceBean weixinInoviceBean;
    private WeixinInoviceBean weixinInoviceBean1;
    /**
     * 货物名称列表
     */
    private List<GoodsNameDetailResp> goodsNameList;
    /**
     * -1 means no goods name has been chosen yet. The same convention applies to the other *Type
     * indices below.
     */
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private String[] GoodsNameArr = null;
    private String[] mGoodsName2Arr = null;

    RadioGroup ttzfhRg;
    RadioButton ztRb, yuejieRb, tlRb, qyRb, hkRb, pjRb, shRb;

    RadioButton hddk_rb, koufu_rb, yucunxianfu_rb, zhisong_rb;

    /**
     * 城市窗口
     */
    private PopupCityWindows cityWindows;

    private String limitPrice;
    private GoodTabRow selectRow;
    private CalStationInfoDetailResp selectCalStationResp;
    private SnCustomerInfoDetailResp comeResp;
    private CustomerInfoDetailResp customerInfoDetailResp;
    RadioButton daofuRb, xianfuRb;

    //支付信息
    LinearLayout payTypeLl;
    SignPayTypeResp mSignPayTypeResp;
    /**
     * 客户查询方式:0 发货人按客户代码,1 收货人按电话,3 发货人按姓名,4 收货人按姓名,其他 发货人按电话
     */
    int queryType = 0;
    /**
     * These flags record whether the current sender or receiver data came from a lookup. The
     * queryKHDMMethod path sets isCheckKHDM and isCheckdHuiYuan on a match.
     */
    boolean hasQueryData = false;
    boolean isCheckKHDM = false;
    private boolean isCheckdHuiYuan = false;
    private boolean isCheckFaEntity = false;
    boolean isIdCard = false;
    List<String> OcrInfo = null;

    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhdwEt = "";
    String tempshdwEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";

    boolean Goneflag_fangkuanxinxi = false;
    boolean Goneflag_qita = false;

    private T_OrdersCustomerPriceSettingsSelectResp1 settingsSelectResp1;
    private List<String> oneList_jyd = new ArrayList<>();
    private List<String> threeList_jyd = new ArrayList<>();
    private List<String> canUser_jyd = new ArrayList<>();
    private String[] JydArr = null;
    private int JydType = -1;
    private int Jyd2Type = -1;
    boolean hasJyd = false;
    boolean hasDzqy = false;
    String tempDzqy = "";
    private int dzqyType = -1;

    /**
     * 线  路
     */
    private String[] xianluArr = null;
    private int xianlu = -1;
    private String mProductionMon = "";
    private String mInsuranceMon = "";


    /**
     * 运输方式
     */
    String mYsfs = "汽运";
    /**
     * 付款方式
     */
    String mFkfs = "到付";
    /**
     * 送货方式
     */
    String mShfs = "自提";
    /**
     * 退调转返货
     */
    String mTtzfh = "否";
    String mShiXiao = "普件";

    private SpinnerAdapter jffsAdapter;

    private SpinnerAdapter sxAdapter;
    private List<String> jffsList = new ArrayList<>();

    private List<String> sxList = new ArrayList<>();

    StationSpinnerAdapter mStationSpAdapter;

    StationAreaSpAdapter mStationAreaSpAdapter;

    StationInfoResp mTempStationInfoResp;

    private String[] mStationAreaArr;

    private List<TranStationBean> stationBeans = new ArrayList<>();
    private List<StationAreaInfoDetailResp> areaBeans = new ArrayList<>();
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();

    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();

    private int searchCount = 50;

    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;

    /**
     * Scrolls to a fixed offset of 1400 pixels and then moves focus to the piece-count field. The
     * offset depends on the layout, so it must be revisited if fields above that point change
     * height.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };

    PhotoConfig photoConfig = new PhotoConfig();

    PopupWindows popupWindows;
    PopupWindowsSendCus popupWindowsSendCus;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindowsCusCode popupWindowsCusCode;


    EditText srCaridEt;
    ScrollView sv;

    StationAreaInfoResp mTempStationAreaInfoResp = null;

    /**
     * 选择货物名称
     */
    void hm() {
        showGoodsNameDialog();
    }

    /**
     * Both receivers are registered against this activity's context, so they must be unregistered
     * before it is destroyed or the registration leaks. The "back" action closes this screen, and
     * the "again" action goes to AgainReceive.
     */
    private void initReceiver() {
        //广播接收
        backReceiver = new BackReceive();
        IntentFilter filter = new IntentFilter();
        filter.addAction("back");
        registerReceiver(backReceiver, filter);

        againReceiver = new AgainReceive();
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("again");
        registerReceiver(againReceiver, filter1);
    }

    /**
     * Any broadcast with the "back" action finishes this activity, whatever extras it carries.
     */
    private class BackReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
//            关闭此界面
            AirKaiDanActivity.this.finish();
        }
    }

    /**
     * 按客户代码查询会员
     */
    void huiYuan() {

        String khdm = khdmEt.getText().toString().trim();
        queryType = 0;

        queryKHDMMethod(khdm);

    }

    /**
     * 展开/收起返款信息
     */
    void fanKuanXinXI() {
        // The flag records whether the refund table is currently shown. Each call inverts it and
        // sets the table visibility and arrow icon to match, so the three must only change
        // together.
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

    CardView fkxxCv;

    TableLayout fkxxTl;

    private void queryKHDMMethod(final String queryStr) {
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());

        // queryType is read when the request is built, so callers must set it before calling this
        // method, as huiYuan does. Types 0 and 1 send code and phone, 3 and 4 send name, and any
        // other value sends the sender's phone.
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

        Observable<String> observable = Observable.just(request.getStringXml());

        // The request XML is built on the calling thread. Only the web call inside flatMap is
        // deferred until subscription.
        subscribeOnCreate(observable.flatMap(new Func1<String, Observable<?>>() {
                    @Override
                    public Observable<?> call(String s) {
                        return ExecWebRequest(4, s);
                    }
                }),
                new Subscriber<CustomerInfoResp>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    // A failed request is only logged. The form keeps whatever was typed, and the
                    // user gets no message.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CustomerInfoResp list) {
                        Log.e("ExecWebRequest", "返回:" + list);
                        String flag = list.respHeader.getFlag();
                        // Flag "2" carries the result list. Flags "1" and "4" are rejections, and
                        // any other flag only shows a toast, leaving the form as it was.
                        if ("2".equals(flag)) {
                            List<CustomerInfoDetailResp> customerInfoDetailList = list.getCustomerInfoDetailList();
                            for (CustomerInfoDetailResp resp : customerInfoDetailList) {
                                // Only an entry whose customer code equals the query string fills
                                // the form. This holds for every queryType, so a name or phone
                                // query fills nothing unless the typed text is also a customer
                                // code. If several entries share the code, each overwrites the
                                // fields and the last one wins.
                                if (queryStr.equals(resp.getCusNo())) { //只处理客户代码完全相同的
                                    khdmEt.setText(resp.getCusNo());
                                    fhdwEt.setText(resp.getCusCom());
                                    fhrxmEt.setText(resp.getCusName());
                                    sjhEt.setText(resp.getCusTel());
                                    fhdzEt.setText(resp.getCusAdd());
                                    fkzhEt.setText(resp.getFkzh());
                                    fkhmEt.setText(resp.getFkhm());
                                    fksjhEt.setText(resp.getFksjh());
                                    shdhEt.requestFocus();
                                    isCheckKHDM = true;

                                    isCheckdHuiYuan = true;
                                    // After a confirmed customer the sender fields are locked and
                                    // the two extra payment options become selectable. Both stay
                                    // in that state until other code changes them.
                                    editUnEnabled();
                                    rb_yufan.setVisibility(View.VISIBLE);
                                    rb_konghuofan.setVisibility(View.VISIBLE);
                                    customerInfoDetailResp = resp;

                                    // This runs inside the loop, so it follows each matching entry
                                    // and gets the code just written into khdmEt.
                                    initYuFang("", true, khdmEt.getText().toString().trim(), 1, resp);

//                                    判断大直汇
                                    checkDaZhiHui();
                                }
                            }


                        } else if ("4".equals(flag)) {
                            showToast("该员工号禁止");
                        } else if ("1".equals(flag)) {
                            showToast("用户名或密码错误");
                        } else {
                            showToast("Welcome!");
                        }
                    }
                }
        );
    }


    /**
     * This receiver only collects devices into mDeviceList. Clearing the list before a new scan is
     * left to the caller.
     */
    private class BluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(BluetoothDevice.ACTION_FOUND)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Bond states BOND_NONE (10), BOND_BONDING (11) and BOND_BONDED (12) are shifted
                // down by 10, so BlueDevice gets 0, 1 or 2.
                BlueDevice d = new BlueDevice(device.getName(), device.getAddress(), device.getBondState() - 10);
                // Every ACTION_FOUND broadcast appends an entry, and nothing here checks for
                // duplicates, so a device reported twice during one discovery is listed twice.
                mDeviceList.add(d);
            }
        }
    }

    /**
     * Locks the upload button while printing. onTick disables it again on every interval, and only
     * onFinish re-enables it and restores its label.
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
            // Disabling on each tick keeps the button unclickable even if other code re-enables it
            // before the countdown ends.
            btnUpload.setClickable(false);

            btnUpload.setText("打印中...");
        }
    }
}
