package com.syteto.chuangxingpingtai.ui.activity.operate.AQuanMianOrder;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.syteto.chuangxingpingtai.ui.view.AddressPopupWindows;
import com.syteto.chuangxingpingtai.ui.view.PopupCityWindows;
import com.syteto.chuangxingpingtai.ui.view.PopupWindows;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsCusCode;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsReceiveCus;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsSendCus;
import com.syteto.chuangxingpingtai.utils.BluePrint.BluePrintManager;
import com.syteto.chuangxingpingtai.utils.SaveObjectUtils;

import fule.com.mywheelview.bean.AddressDetailsEntity;
import fule.com.mywheelview.bean.AddressModel;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class QMOrderActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    /**
     * Collects the devices reported by a Bluetooth discovery scan into mDeviceList.
     */
    private class BluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only discovery results are handled. Any other action delivered to this receiver is
            // ignored.
            if (intent.getAction().equals(BluetoothDevice.ACTION_FOUND)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Bond states are BOND_NONE 10, BOND_BONDING 11 and BOND_BONDED 12, so subtracting
                // 10 stores 0, 1 or 2. A bonded printer is kept as 2.
                BlueDevice bd = new BlueDevice(device.getName(), device.getAddress(), device.getBondState() - 10);
                // Every ACTION_FOUND broadcast appends without comparing addresses, so a device
                // reported twice during one scan appears twice in the list.
                mDeviceList.add(bd);
            }
        }
    }

    //    倒计时器
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Runs once the full duration has elapsed, restoring the normal label and making the
            // button clickable again.
            btnUpload.setText("确认");
            btnUpload.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Each tick re-applies the disabled state, so the button stays unpressable for the
            // whole countdown. onFinish is what restores it.
            btnUpload.setClickable(false);
            btnUpload.setText("打印中...");
        }
    }

    private class BackReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast delivered here closes the activity. The intent's contents are not
            // read.
            finish();
        }
    }

    private static String appKey = "YOUR_APP_KEY";
    private static String appSecret = "YOUR_APP_SECRET";
    private List<CustomerCodeEntity> CusCodeList;
    private List<ReveiveCustomerEntity> ReveiveCustomerList;
    private List<SendCustomerEntity> SendCustomerList;
    private AddressPopupWindows addPop;
    private AddressModel addressModel;
    private BroadcastReceiver againReceiver;
    EditText arrive_et;
    private BroadcastReceiver backReceiver;
    private BluetoothReceiver blueReceiver;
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
    private AddressDetailsEntity detailsEntity;
    EditText dsEt;
    RadioButton dyfhlNoRb;
    RadioGroup dyfhlRg;
    RadioButton dyfhlYesRb;
    RadioButton dyfhxzNoRb;
    RadioGroup dyfhxzRg;
    RadioButton dyfhxzYesRb;
    RadioButton dyhqNoRb;
    RadioGroup dyhqRg;
    RadioButton dyhqYesRb;
    EditText et_name;
    EditText fhdwEt;
    EditText fhdzEt;
    EditText fhrxmEt;
    RadioGroup fkfsRg;
    EditText fkhmEt;
    EditText fksjhEt;
    CardView fkxxCv;
    TableLayout fkxxTl;
    EditText fkzhEt;
    EditText fz_et;
    EditText gbfEt;
    Button getfkfsBtn;
    private List<GoodsNameDetailResp> goodsNameList;
    TableLayout goods_tl;
    EditText hdEt;
    RadioButton hddk_rb;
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
    private SpinnerAdapter jffsAdapter;
    EditText jsEt;
    EditText khdmEt;
    RadioButton kjRb;
    RadioButton koufu_rb;
    private String limitPrice;
    TextView lingdong_tv;
    LinearLayout ll_fangkuang;
    LinearLayout ll_qita;
    private BluetoothSocket mBlueSocket;
    private BluetoothAdapter mBluetooth;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    private BroadcastReceiver mReceiver;
    SignPayTypeResp mSignPayTypeResp;
    StationAreaSpAdapter mStationAreaSpAdapter;
    StationSpinnerAdapter mStationSpAdapter;
    StationInfoResp mTempStationInfoResp;
    RadioButton noRb;
    private List<String> oneList;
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
    EditText project_et;
    EditText qfEt;
    EditText qtfEt;
    RadioButton qyRb;
    RadioButton rb_daishoufan;
    RadioButton rb_konghuofan;
    RadioButton rb_yufan;
    private String remarks1;
    RadioGroup rg_fklx;
    EditText search_et;
    private CalStationInfoDetailResp selectCalStationResp;
    private GoodTabRow selectRow;
    private T_OrdersCustomerPriceSettingsSelectResp1 settingsSelectResp1;
    RadioButton shRb;
    EditText shdhEt;
    EditText shdwEt;
    EditText shfEt;
    RadioGroup shfsRg;
    RadioGroup shixiaoRg;
    Button showBtn;
    LinearLayout show_ll;
    EditText shrEt;
    EditText sjhEt;
    Spinner skfsSp;
    EditText srCaridEt;
    ScrollView sv;
    private SpinnerAdapter sxAdapter;
    Spinner sx_sp;
    EditText sxfEt;
    EditText thfEt;
    Switch thfs_switch;
    private TimeCount timer;//n秒倒计时
    EditText tjEt;
    RadioButton tlRb;
    Toolbar toolbar;
    RadioGroup ttzfhRg;
    TextView tv_hm;
    private List<String> twoList;
    private int type;
    private SaveObjectUtils util;
    private String uuid;
    private WeixinInoviceBean weixinInoviceBean;
    private WeixinInoviceBean weixinInoviceBean1;
    EditText wtdh_et;
    EditText xfEt;
    RadioButton xianfuRb;
    EditText xianlu_et;
    EditText xxdzEt;
    TextView ydh_tv;
    RadioButton yesRb;
    EditText yfEt;
    RadioGroup ysfsRg;
    RadioButton yucunxianfu_rb;
    RadioButton yuejieRb;
    RadioButton zhisong_rb;
    RadioButton ztRb;
    private boolean isArriver = false;
    String mFklx = "代收放";
    List<String> OcrInfo = null;
    boolean Goneflag_fangkuanxinxi = false;   //false:  yincang    true:  xianshi
    String tempkhdmEt = "";   //客户代码上次填写
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhdwEt = "";   //发货单位上次填写
    String tempshdwEt = "";   //收货单位上次填写
    String tempfhrxmEt = "";   //发货人名字上次填写
    String tempshrEt = "";   //收货人名字上次填写
    boolean hasQueryData = false;
    int queryType = 0; //0：表示通过客户代码查发货人，1：表示通过手机号查收货人，3：表示通过名字查询发货人，4：表示通过名字查询收货人
    boolean isIdCard = false;
    private boolean isOperation = false;
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private String[] GoodsNameArr = null;
    private String[] JydArr = null;
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();
    private List<String> oneList_jyd = new ArrayList<>();
    private String mProductionMon = "";
    private String mInsuranceMon = "";
    private boolean isCheckdHuiYuan = false;
    private List<String> jffsList = new ArrayList<>();
    private boolean isCheckFaEntity = false;
    private List<String> sxList = new ArrayList<>();
    private List<TranStationBean> stationBeans = new ArrayList<>();
    private List<StationAreaInfoDetailResp> areaBeans = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();
    private int searchCount = 50;
    boolean isCheckKHDM = false;
    Handler handler = new Handler();
    Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            jieXiAction();
        }
    };
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    // Scrolls the form down and focuses the piece-count field
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The offset is 1400 pixels down from the top of the scroll content.
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };
    PhotoConfig photoConfig = new PhotoConfig();
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    private String[] mGoodsName2Arr = null;
    private int xianlu = -1;
    private int JydType = -1;
    private int dzqyType = -1;
    String mYsfs = "汽运";
    String mFkfs = "到付";
    String mShfs = "自提";
    String mTtzfh = "否";
    String mShiXiao = "普件";
    boolean Goneflag_qita = false;
    private ArrayList<BlueDevice> mDeviceList = new ArrayList<>();
    private String selectPro = "";
    private String selectCity = "";
    private String selectArea = "";

    void hm() {

        showGoodsNameDialog();

    }

    /**
     * Both receivers listen for plain custom action strings. A "back" broadcast closes this
     * activity.
     */
    private void initReceiver() {
        backReceiver = new BackReceive();
        IntentFilter backFilter = new IntentFilter();
        backFilter.addAction("back");
        registerReceiver(backReceiver, backFilter);

        againReceiver = new AgainReceive();
        IntentFilter againFilter = new IntentFilter();
        againFilter.addAction("again");
        registerReceiver(againReceiver, againFilter);
    }

    void huiYuan() {

        // The code is trimmed, and the form fills only if a returned customer number equals this
        // trimmed value.
        String khdm = khdmEt.getText().toString().trim();

        // queryKHDMMethod reads queryType from the field, so it must be set before the call. Here
        // 0 searches senders by customer number.
        queryType = 0;
        queryKHDMMethod(khdm);

    }

    void fanKuanXinXI() {
        // Both branches flip the flag. After the call, true means the table is visible and the
        // arrow points down.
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

    private void queryKHDMMethod(final String queryStr) {

        CustomerInfoReq request = new CustomerInfoReq();

        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());

        // The branch sets both the customer type and the one field that carries the query string.
        // Any value not listed, including 2, searches senders by phone number.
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

        // The XML is produced right away. Only the network call runs inside flatMap, when the
        // observable is subscribed.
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

            // A failed request is only logged, so the user sees no message and the form keeps its
            // previous contents.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(CustomerInfoResp list) {

                Log.e("ExecWebRequest", "返回:" + list);
                // Flag "2" is the success case. "4" and "1" get specific messages, every other
                // flag only shows the generic toast, and none of them touch the form.
                if ("2".equals(list.respHeader.getFlag())) {

                    List<CustomerInfoDetailResp> l = list.getCustomerInfoDetailList();

                    // Only a returned customer whose number exactly equals the query string fills
                    // the form. If several match, the last one's values remain, and an empty list
                    // leaves the form unchanged.
                    for (CustomerInfoDetailResp m : l) {
                        if (queryStr.equals(m.getCusNo())) {
                            khdmEt.setText(m.getCusNo());
                            fhdwEt.setText(m.getCusCom());
                            fhrxmEt.setText(m.getCusName());
                            sjhEt.setText(m.getCusTel());
                            fhdzEt.setText(m.getCusAdd());
                            fkzhEt.setText(m.getFkzh());
                            fkhmEt.setText(m.getFkhm());
                            fksjhEt.setText(m.getFksjh());
                            // Once the sender is filled, focus moves on to the receiver phone
                            // field.
                            shdhEt.requestFocus();
                            // Both flags mark the sender as found by customer number. Nothing in
                            // this handler resets them, so a later lookup that finds no match
                            // leaves them true.
                            isCheckKHDM = true;
                            isCheckdHuiYuan = true;
                            editUnEnabled();
                            rb_yufan.setVisibility(View.VISIBLE);
                            rb_konghuofan.setVisibility(View.VISIBLE);
                            // The matched record is stored in the field before checkDaZhiHui runs,
                            // and it is also passed straight to initYuFang.
                            customerInfoDetailResp = m;
                            // The trimmed code passed here equals m.getCusNo(), because it was
                            // just written into khdmEt.
                            initYuFang("", true, khdmEt.getText().toString().trim(), 1, m);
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
        return R.layout.activity_quanmian_order;
    }

}
