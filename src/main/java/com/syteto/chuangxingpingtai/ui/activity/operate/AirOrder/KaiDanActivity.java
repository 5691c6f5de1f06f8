package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder;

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
import android.widget.TableRow;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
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
import com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.Bean.ProBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.GoStepTwo;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.HuowuInfo;
import com.syteto.chuangxingpingtai.ui.adapter.CygsSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationAreaSpAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.AddressShowView;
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

public class KaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    // 蓝牙扫描到设备时加入设备列表
    private class BluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // These literals are the values of BluetoothDevice.ACTION_FOUND and
            // BluetoothDevice.EXTRA_DEVICE, so only discovery results reach the list.
            if (intent.getAction().equals("android.bluetooth.device.action.FOUND")) {
                BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                // Bond states are the BluetoothDevice constants BOND_NONE (10), BOND_BONDING (11)
                // and BOND_BONDED (12). Subtracting 10 maps them to 0, 1 and 2, so a bonded device
                // is stored with 2.
                BlueDevice item = new BlueDevice(device.getName(), device.getAddress(), device.getBondState() - 10);
                // No duplicate check is made, so a device reported more than once by discovery is
                // listed more than once.
                mDeviceList.add(item);
            }
        }
    }

    // 打印期间禁用确认按钮
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * This is the only place the confirm button is re-enabled and its label restored.
         */
        @Override
        public void onFinish() {
            btnUpload.setText("确认");
            btnUpload.setClickable(true);
        }

        /**
         * onTick also runs once right after start(), so the button is locked at once and stays
         * locked for the whole countdown.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            btnUpload.setClickable(false);
            btnUpload.setText("打印中...");
        }
    }

    /**
     * Closes this screen whenever a "back" broadcast arrives, whatever its extras.
     */
    private class BackReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    private static String appKey = "YOUR_APP_KEY";
    private static String appSecret = "YOUR_APP_SECRET";

    private String uuid;

    private boolean isArriver = false;

    LinearLayout show_ll;
    Button showBtn;
    Button btnQuery;

    boolean Goneflag_fangkuanxinxi = false;
    boolean Goneflag_qita = false;
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhdwEt = "";
    String tempshdwEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    boolean hasQueryData = false;
    int queryType = 0;
    boolean isIdCard = false;
    boolean isCheckKHDM = false;


    String mFklx = "代收放";

    Toolbar toolbar;

    EditText search_et;

    Spinner cygsSp;
    CygsSpinnerAdapter mCygsSpinnerAdapter;

    EditText et_name;
    EditText project_et;
    EditText wtdh_et;
    TextView ydh_tv;
    private SnCustomerInfoDetailResp comeResp;
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    List<String> OcrInfo = null;

    EditText khdmEt;
    EditText fz_et;
    ImageView iv_fangkuanxinxi;
    LinearLayout ll_fangkuang;
    ImageView iv_qita;
    LinearLayout ll_qita;
    EditText shouDKH_et;
    EditText faDkh_et;
    EditText fhdwEt;
    EditText fhdzEt;
    EditText shdhEt;
    EditText sjhEt;
    EditText shdwEt;
    EditText xxdzEt;
    EditText faYwy_et;

    TableRow faYwy_row;

    EditText fhrxmEt;
    EditText shrEt;
    EditText srCaridEt;

    EditText xianlu_et;
    TextView tv_hm;
    LinearLayout payTypeLl;
    LinearLayout pay_ll;
    LinearLayout input_arriver_ll;

    TableLayout goods_tl;

    TextView lingdong_tv;

    RadioGroup rg_fklx;
    RadioGroup ysfsRg;
    //付款方式
    RadioGroup fkfsRg;
    RadioButton xianfuRb;
    RadioButton daofuRb;
    RadioButton ztRb;
    //收货方式
    RadioGroup shfsRg;
    RadioGroup ttzfhRg;
    //时效
    RadioGroup shixiaoRg;
    RadioButton shRb;
    RadioButton kjRb;
    RadioButton tlRb;
    RadioButton yuejieRb;
    RadioButton huifuRb;
    RadioButton pjRb;
    RadioButton hkRb;
    RadioButton qyRb;
    RadioButton noRb;
    RadioButton yesRb;


    private String[] GoodsNameArr = null;
    private String[] mGoodsName2Arr = null;
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private List<GoodsNameDetailResp> goodsNameList;
    private GoodTabRow selectRow;
    private HuowuInfo huowuInfo;
    private GoStepTwo dataInfo;
    private int sxType = -1;
    private String[] sxArray;
    private List<String> sxList = new ArrayList<>();

    private EditText qfEt;
    EditText dbjzEt;
    RadioGroup dyfhlRg;

    RadioButton dyfhlYesRb;

    RadioButton dyfhlNoRb;


    ScrollView sv;

    RadioGroup dyhqRg;

    RadioButton dyhqYesRb;
    RadioGroup dyfhxzRg;
    RadioButton dyfhxzYesRb;


    RadioButton dyfhxzNoRb;

    Switch thfs_switch;

    TextView sx_tv;

    RadioButton dyhqNoRb;

    RadioButton hddk_rb;

    RadioButton paisonglf_rb;


    //保险费
    EditText bxfEt;
    EditText bzfEt;
    EditText gbfEt;
    EditText xfEt;
    //提货费
    EditText thfEt;
    //送货费
    EditText shfEt;
    //手续费
    EditText sxfEt;
    //回单
    EditText hdEt;
    private EditText dsEt;
    EditText jsEt;
    //其它费
    EditText qtfEt;
    //备注
    TextView bzEt;
    CardView fkxxCv;
    TableLayout fkxxTl;
    TextView hmEt;
    //卡号
    EditText fkzhEt;
    EditText fkhmEt;
    //手机号
    EditText fksjhEt;
    ImageView img1;
    ImageView img2;
    ImageView img3;
    //代收放
    RadioButton rb_daishoufan;
    RadioButton rb_yufan;
    RadioButton rb_konghuofan;

    private PopupCityWindows cityWindows;

    Button btnTakePhoto;

    Button btnUpload;

    Button getfkfsBtn;

    EditText arrive_et;

    RadioButton zhisong_rb;

    RadioButton koufu_rb;

    private AddressModel addressModel;
    private AddressDetailsEntity detailsEntity;
    PopupWindows popupWindows;
    PopupWindowsSendCus popupWindowsSendCus;
    PopupWindowsCusCode popupWindowsCusCode;
    PopupWindowsReceiveCus popupWindowsReceiveCus;

    RadioButton yucunxianfu_rb;
    SignPayTypeResp mSignPayTypeResp;

    private AddressShowView addressShowView;


    private CustomerInfoDetailResp customerInfoDetailResp;



    private CalStationInfoDetailResp selectCalStationResp;
    EditText yfEt;
    Spinner skfsSp;

    /**体积**/
    EditText tjEt;


    EditText pdhCode;
    private String remarks1;
    private String limitPrice;



    private String mProductionMon = "";
    private String mInsuranceMon = "";

    private boolean isCheckdHuiYuan = false;
    private boolean isCheckFaEntity = false;

    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();
    private String[] JydArr = null;
    private List<String> oneList_jyd = new ArrayList<>();
    private int JydType = -1;
    private int xianlu = -1;
    private int dzqyType = -1;

    private SpinnerAdapter jffsAdapter;
    private List<String> jffsList = new ArrayList<>();
    String mYsfs = "汽运";
    String mFkfs = "到付";
    String mShfs = "自提";
    String mTtzfh = "否";
    String mShiXiao = "普件";

    private T_OrdersCustomerPriceSettingsSelectResp1 settingsSelectResp1;

    private boolean isOperation = false;

    private List<String> oneList;
    private List<String> twoList;

    StationInfoResp mTempStationInfoResp;
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    StationSpinnerAdapter mStationSpAdapter;
    StationAreaSpAdapter mStationAreaSpAdapter;
    private List<TranStationBean> stationBeans = new ArrayList<>();
    private List<StationAreaInfoDetailResp> areaBeans = new ArrayList<>();

    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();
    private int searchCount = 50;

    private int type;

    private String selectPro = "";
    private String selectCity = "";
    private String selectArea = "";
    private List<ProBean> proBeanArray = new ArrayList<>();

    private WeixinInoviceBean weixinInoviceBean;
    private WeixinInoviceBean weixinInoviceBean1;

    private SaveObjectUtils util;
    PhotoConfig photoConfig = new PhotoConfig();

    private BroadcastReceiver backReceiver;
    private BroadcastReceiver againReceiver;
    private BroadcastReceiver mReceiver;

    private BluetoothAdapter mBluetooth;
    private BluetoothSocket mBlueSocket;
    private BluetoothReceiver blueReceiver;
    private ArrayList<BlueDevice> mDeviceList = new ArrayList<>();
    private BluePrintManager printManager;
    private OrderUpDetailResp printInfoResp;
    private TimeCount timer;

    Handler handler = new Handler();
    Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            jieXiAction();
        }
    };
    /**
     * Scrolls to a fixed pixel offset of 1400 before focusing jsEt, so the field is brought into
     * view first.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_kai_dan;
    }


    void hm() {
        showGoodsNameDialog();
    }

    /**
     * Both actions are plain custom strings, so a sender must broadcast exactly "back" or "again"
     * for these receivers to fire.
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
        String khdm = khdmEt.getText().toString().trim();
        // Reset to 0 so this lookup always searches senders by customer number, whatever an
        // earlier search left in queryType.
        queryType = 0;
        queryKHDMMethod(khdm);
    }

    void fanKuanXinXI() {
        // The flag mirrors the table's visibility. It starts false, so the first call shows the
        // table and turns the arrow down.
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



    /**
     * The query runs asynchronously. queryStr is final because the subscriber compares it against
     * each returned record.
     */
    private void queryKHDMMethod(final String queryStr) {
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        // queryType picks both the party and the search key: 0 is sender by customer number, 1 is
        // receiver by phone, 3 is sender by name, 4 is receiver by name. Any other value,
        // including 2, searches the sender by phone.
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


        // The request XML is built on the calling thread, and only the web call itself happens
        // inside flatMap.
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

            // Failures are only logged. The form keeps its contents and the member flags stay
            // unchanged.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(CustomerInfoResp list) {
                Log.e("ExecWebRequest", "返回:" + list);
                // Only flag "2" fills the form. An empty detail list, or one with no exact match,
                // leaves the form unchanged and shows no message.
                if ("2".equals(list.respHeader.getFlag())) {
                    for (CustomerInfoDetailResp resp : list.getCustomerInfoDetailList()) {
                        // A record is applied only when its customer number equals the query
                        // string exactly. Phone or name queries therefore fill nothing unless that
                        // text is also a customer number. If several records match, each is
                        // applied in turn and the last one wins.
                        if (queryStr.equals(resp.getCusNo())) {
                            khdmEt.setText(resp.getCusNo());

                            fhdwEt.setText(resp.getCusCom());
                            fhrxmEt.setText(resp.getCusName());
                            sjhEt.setText(resp.getCusTel());
                            fhdzEt.setText(resp.getCusAdd());
                            fkzhEt.setText(resp.getFkzh());
                            fkhmEt.setText(resp.getFkhm());
                            fksjhEt.setText(resp.getFksjh());

                            // Focus moves on to shdhEt once the sender fields are filled.
                            shdhEt.requestFocus();
                            // Both flags are set only here, on an exact customer-number match, and
                            // are never cleared in this method.
                            isCheckKHDM = true;

                            //是会员客户
                            isCheckdHuiYuan = true;

                            editUnEnabled();

                            // The prepayment and empty-goods payout options are shown only after a
                            // member customer has been matched.
                            rb_yufan.setVisibility(View.VISIBLE);
                            rb_konghuofan.setVisibility(View.VISIBLE);

                            // Keep the matched record so later steps work from the same customer
                            // that filled the form.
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


}
