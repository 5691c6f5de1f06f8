/*
 * Builds a shipping order from the sender, receiver, goods rows, fees and payment options on one
 * form, then sends it as XML and opens a result page. Typing in a sender or receiver field starts
 * a customer lookup (request 4). queryType records which field started it, so the popup pick can
 * be written back to the right part of the form. At startup a chain of server loads fills the
 * spinners, arrays and lists that later steps index into: stations, sign pay types, station areas,
 * routing stations, goods names, time types, arrival stations and substation areas. Goods rows
 * work out freight from quantity and unit price, calculateWeightAndVolume adds up the rows and
 * fees, and a price-rule lookup (request 331) can fill unit prices and the delivery fee. nextStep
 * goes through initYuFang, nextActionSuccess and twoPageView to reach uploadData, and Bluetooth
 * discovery runs while the page is visible so a saved printer can be matched.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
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
import android.widget.Toast;
import com.huawei.hms.ml.scan.HmsScan;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.datasource.entity.CustomerCodeEntity;
import com.syteto.chuangxingpingtai.datasource.entity.ReveiveCustomerEntity;
import com.syteto.chuangxingpingtai.datasource.entity.SendCustomerEntity;
import com.syteto.chuangxingpingtai.datasource.gen.CustomerCodeEntityDao;
import com.syteto.chuangxingpingtai.gplanya.adapter.BlueListAdapter;
import com.syteto.chuangxingpingtai.gplanya.bean.BlueDevice;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.CalStationInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.CheckOrderNoReq;
import com.syteto.chuangxingpingtai.network.request.entity.CustomerInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.GetLogisComReq;
import com.syteto.chuangxingpingtai.network.request.entity.GoodsNameReq;
import com.syteto.chuangxingpingtai.network.request.entity.OrderUpReq;
import com.syteto.chuangxingpingtai.network.request.entity.OrderUpReqBody;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqDetailHeader;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignPayTypeReq;
import com.syteto.chuangxingpingtai.network.request.entity.SnCustomerInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.StationInfoByEndCityReq;
import com.syteto.chuangxingpingtai.network.request.entity.StationInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.SubstationInfoByProvinceReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersCompanyNameSelectReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersCustomerPriceSettingsSelectReq;
import com.syteto.chuangxingpingtai.network.request.entity.TimeInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.TransStationInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.WisdomByProvinceReq;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoResp;
import com.syteto.chuangxingpingtai.network.response.CheckOrderNoResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoResp;
import com.syteto.chuangxingpingtai.network.response.GetLogisComResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameDetailResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameInfoResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpDetailResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoByEndCityDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoByEndCityResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.network.response.SubstationInfoByProvinceResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCompanyNameSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCustomerPriceSettingsSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCustomerPriceSettingsSelectResp1;
import com.syteto.chuangxingpingtai.network.response.TimeInfoResp;
import com.syteto.chuangxingpingtai.network.response.TimeInfoResp1;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoResp;
import com.syteto.chuangxingpingtai.network.response.WisdomByProvinceResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.BluetoothBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.DaZhiHui;
import com.syteto.chuangxingpingtai.ui.activity.bean.GoStepResult;
import com.syteto.chuangxingpingtai.ui.activity.bean.GoodsNameBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.StationInfoByEndCityBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.TranStationBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.WeixinInoviceBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.AirKaiDan.OrderCheckActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.Bean.ProBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.ChoseNameActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.WeixinJieDan.WeixinInvoiceOneActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.BeiZhuOneActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.Fahuoren;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.GoStepTwo;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.HuowuInfo;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.Kaitou;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.ShouHuoRen;
import com.syteto.chuangxingpingtai.ui.adapter.CygsSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.SignPayTypeSpAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationAreaSpAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.AddressShowView;
import com.syteto.chuangxingpingtai.ui.view.PopupCityWindows;
import com.syteto.chuangxingpingtai.ui.view.PopupWindows;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsCusCode;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsReceiveCus;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsSendCus;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AddressResolutionUtil;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.Base64Utils;
import com.syteto.chuangxingpingtai.utils.BluePrint.BluePrintManager;
import com.syteto.chuangxingpingtai.utils.BluePrint.base.IPrintResult;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.JsonUtil;
import com.syteto.chuangxingpingtai.utils.ObjectSaveUtils;
import com.syteto.chuangxingpingtai.utils.ObtainAreaUtil;
import com.syteto.chuangxingpingtai.utils.RxBus;
import com.syteto.chuangxingpingtai.utils.SaveObjectUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.syteto.chuangxingpingtai.utils.StringUtils;
import com.syteto.chuangxingpingtai.utils.Utils;

import fule.com.mywheelview.bean.AddressDetailsEntity;
import fule.com.mywheelview.bean.AddressModel;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Shipping-order entry. Each goods row computes its own freight from the billing mode picked in
 * that row; consignor, consignee and goods input are packed into a GoStepTwo for the next page.
 */
public class KaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    // 蓝牙扫描到设备时加入设备列表
    private class BluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver is also registered for discovery-finished and bond-state actions, but
            // only found-device intents add an entry. The third BlueDevice argument is the
            // platform bond state minus 10, so BOND_NONE (10) becomes 0 and BOND_BONDED (12)
            // becomes 2.
            if (intent.getAction().equals("android.bluetooth.device.action.FOUND")) {
                BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                BlueDevice item = new BlueDevice(device.getName(), device.getAddress(), device.getBondState() - 10);
                // Each found broadcast appends, so a device reported twice is listed twice.
                // beginDiscovery empties the list only when it starts a new scan.
                mDeviceList.add(item);
            }
        }
    }

    // 打印期间禁用确认按钮
    class TimeCount extends CountDownTimer {
        /**
         * The activity creates it with 15000 ms and 1000 ms ticks. After printData starts it, the
         * upload button stays unclickable and shows the printing label for about 15 seconds.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Restores the button label and clickability when the countdown ends. timerCancel does the
         * same when the timer is stopped early.
         */
        @Override
        public void onFinish() {
            btnUpload.setText("确认");
            btnUpload.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick applies the disabled state and the printing label again, so they hold for
            // the whole run.
            btnUpload.setClickable(false);
            btnUpload.setText("打印中...");
        }
    }

    /**
     * Registered in initReceiver for the "back" action. Any such broadcast closes this page
     * through the overridden finish, which also releases the printer and cancels the timer.
     */
    private class BackReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    private static String appKey = "YOUR_APP_KEY";
    private static String appSecret = "YOUR_APP_SECRET";

    /**
     * Set from the stored user_id. It prefixes the upload guid in getOrderUpReq and the Kaitou id
     * in nextActionSuccess, each time followed by the current time in milliseconds. AgainReceive
     * reads it again.
     */
    private String uuid;

    /**
     * Flipped by arriverAction. When true the arrival-city input row is visible.
     */
    private boolean isArriver = false;

    LinearLayout show_ll;
    Button showBtn;
    Button btnQuery;

    /**
     * Open or closed state of the refund section (fanKuanXinXI) and of the "other" section (qita).
     * Each toggle flips the flag, the section visibility and the arrow icon together.
     */
    boolean Goneflag_fangkuanxinxi = false;
    boolean Goneflag_qita = false;
    /**
     * setKhdmData stores here the value of the picked record for the field that opened the popup.
     * initData and AgainReceive reset them to empty.
     */
    String tempkhdmEt = "";//客户代码数据
    String tempshdhEt = "";//收货人电话数据
    String tempfhdhEt = "";//发货人电话数据
    String tempfhdwEt = "";//发货单位
    String tempshdwEt = "";//收货单位
    String tempfhrxmEt = "";//发货人姓名
    String tempshrEt = "";//收货人
    /**
     * While false, the code, sender-unit and receiver-unit watchers ask the server. While true,
     * they reopen the popup with showData(1, …) and no new rows. Emptying several of the lookup
     * fields before an edit sets it back to false.
     */
    boolean hasQueryData = false;
    /**
     * Records which field started the current customer lookup, so results can be routed back to
     * it: 0 customer code, 1 receiver phone, 2 sender phone, 3 sender name, 4 receiver name, 5
     * sender unit, 6 receiver unit.
     * 0：根据客户代码查询，1：根据收货人电话查询，3：根据发货人姓名查询，4：根据收货人姓名查询，5:根据发货人单位查询，6:根据收货人单位查询
     */
    int queryType = 0;
    /**
     * When true, setFHRinfo keeps the ID number and name fields instead of copying them from a
     * picked customer.
     */
    boolean isIdCard = false;
    /**
     * Set after the typed customer code matches a record exactly, or after a popup pick from a
     * sender field.
     */
    boolean isCheckKHDM = false;


    /**
     * Payment category. It stays "代收放" unless a lookup returns one of the three known remark4
     * values.
     * Starting value before any radio selection is made.
     * Payment defaults; uploadFuKuanFangshi branches on mFklx and getOrderUpReq on mFkfs.
     */
    String mFklx = "代收放";

    Toolbar toolbar;

    EditText search_et;

    Spinner cygsSp;
    CygsSpinnerAdapter mCygsSpinnerAdapter;

    EditText et_name;
    EditText project_et;
    EditText wtdh_et;//委托单号
    TextView ydh_tv;//运单号
    /**
     * Only read in the type-2 branch of twoPageView, where it comes from the step data and is
     * passed to setSnDataInfo.
     */
    private SnCustomerInfoDetailResp comeResp;
    /**
     * Set by setSnDataInfo. When non-null, getOrderUpReq copies its remark1 to remark5 into the
     * upload body.
     */
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    /**
     * Written on the worker thread in loadImg and read in the UI-thread runnable that follows it.
     * Index 0 goes to the sender name and index 1 to the ID number field.
     */
    List<String> OcrInfo = null;

    EditText khdmEt;//客户代码输入框
    EditText fz_et;//发站
    ImageView iv_fangkuanxinxi;
    LinearLayout ll_fangkuang;
    ImageView iv_qita;
    LinearLayout ll_qita;
    EditText shouDKH_et;
    EditText faDkh_et;
    EditText fhdwEt;//发货单位
    EditText fhdzEt;//发货地址
    /**
     * 收货人电话
     */
    EditText shdhEt;//收货电话
    EditText sjhEt;//发货人电话
    EditText shdwEt;//收货单位
    EditText xxdzEt;//详细地址
    EditText faYwy_et;

    TableRow faYwy_row;

    EditText fhrxmEt;//发货人姓名输入框
    EditText shrEt;//收货人姓名输入框
    EditText srCaridEt;

    EditText xianlu_et;
    TextView tv_hm;
    /**
     * Pay-account panel. Visible only after 现付 is chosen (showPayTypeInfo). hiddenPayTypeInfo also
     * moves skfsSp back to its first entry.
     */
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


    /**
     * Categories from request 24, de-duplicated and kept in reply order. Indexes into this array
     * are made from GoodsNameType minus 1.
     */
    private String[] GoodsNameArr = null;
    /**
     * Cargo names of the category selected when the goods list was loaded. initData shows its
     * first entry, or the entry at GoodsName2Type minus 1 when that is set.
     */
    private String[] mGoodsName2Arr = null;
    /**
     * 1-based index into GoodsNameArr, with -1 meaning none picked. initGoodsName sets it to 1 on
     * the first load, and both category dialogs store which + 1.
     */
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    /**
     * Category and cargo pairs from request 24. hm2 and selectGoodsAction filter it by the chosen
     * category.
     */
    private List<GoodsNameDetailResp> goodsNameList;
    /**
     * The goods row last edited or clicked. loadPricePopView fills its unit prices and
     * selectShiXianAction resets them. When it is null, loadPricePopView falls back to the first
     * row.
     */
    private GoodTabRow selectRow;
    /**
     * Set in twoPageView for step type 1. The payment-button rules and the freight watcher read
     * its fklx and daishou values.
     */
    private HuowuInfo huowuInfo;
    private GoStepTwo dataInfo;
    /**
     * sxArray holds the time types from request 330 and is the item list of showShiXianDialog.
     * sxType is the 1-based pick.
     */
    private int sxType = -1;
    private String[] sxArray;
    private List<String> sxList = new ArrayList<>();

    private EditText qfEt;//欠付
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
    EditText xfEt;//现付
    //提货费
    EditText thfEt;
    //送货费
    EditText shfEt;
    //手续费
    EditText sxfEt;
    //回单
    EditText hdEt;
    private EditText dsEt;//代收
    EditText jsEt;
    //其它费
    EditText qtfEt;
    //备注
    TextView bzEt;
    CardView fkxxCv;
    TableLayout fkxxTl;
    TextView hmEt;//货名
    //卡号
    EditText fkzhEt;//付款账号
    EditText fkhmEt;//付款户名
    //手机号
    EditText fksjhEt;//付款手机号
    /**
     * Three photo slots. setImg fills them in order using photoConfig's photo count, and
     * clearPhotos empties all three.
     */
    ImageView img1;
    ImageView img2;
    ImageView img3;
    //代收放
    RadioButton rb_daishoufan;
    RadioButton rb_yufan;
    RadioButton rb_konghuofan;

    /**
     * Built again by showPopMenu for every arrival-city result, so the callback always refers to
     * the latest list.
     */
    private PopupCityWindows cityWindows;

    Button btnTakePhoto;

    Button btnUpload;

    Button getfkfsBtn;

    EditText arrive_et;

    RadioButton zhisong_rb;

    RadioButton koufu_rb;

    /**
     * Parsed once from the address.txt asset by initJiexiData. jiexiOne scans it when
     * AddressResolutionUtil finds nothing.
     */
    private AddressModel addressModel;
    private AddressDetailsEntity detailsEntity;
    PopupWindows popupWindows;
    PopupWindowsSendCus popupWindowsSendCus;
    PopupWindowsCusCode popupWindowsCusCode;
    PopupWindowsReceiveCus popupWindowsReceiveCus;

    RadioButton yucunxianfu_rb;
    /**
     * Filled twice at startup: by the station chain, and by getSkfsFromServer, which also fills
     * skfsSp. twoPageView copies it from the step data.
     */
    SignPayTypeResp mSignPayTypeResp;

    /**
     * Null until otainArea's callback builds it, so lingdong does nothing before the province list
     * has loaded.
     */
    private AddressShowView addressShowView;


    /**
     * The customer record used by initYuFang for credit and controlled-goods checks. It is set by
     * a code match, by every popup pick, and it is replaced by the checkDaZhiHui result.
     */
    private CustomerInfoDetailResp customerInfoDetailResp;



    private CalStationInfoDetailResp selectCalStationResp;
    EditText yfEt;
    /**
     * Kept so that twoPageView can remove the earlier freight watcher before adding a new one.
     * Each call would otherwise stack another listener on yfEt.
     */
    private TextWatcher yfWatcher;
    /**
     * Created near the end of initView. addGoodsRow(true) attaches it only when it already exists,
     * so the first row built in initView gets it from the explicit addTextChangedListener that
     * follows, and rows rebuilt by AgainReceive get it inside addGoodsRow.
     */
    private TextWatcher dsWatcher;
    Spinner skfsSp;

    /**体积**/
    EditText tjEt;


    EditText pdhCode;//派单号
    /**
     * Set to empty in initView, so the refund section (ll_fangkuang) is hidden.
     */
    private String remarks1;
    /**
     * Minimum price from the matched routing station or from the arrival-city pick. It is handed
     * through twoPageView with the step data.
     */
    private String limitPrice;



    /**
     * Publish-fee and insurance values of the matched routing station. setGBFAndBXF copies them
     * into gbfEt and bxfEt, and empties them when no station matches.
     */
    private String mProductionMon = "";
    private String mInsuranceMon = "";

    private boolean isCheckdHuiYuan = false;//校验是否为会员
    private boolean isCheckFaEntity = false;

    /**
     * Routing-station rows from request 37. findJYDforData searches them. The list stays empty
     * until that reply arrives.
     */
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();
    /**
     * Distinct cusStation values from request 37, in reply order. initData reads JydArr[0] or the
     * entry at JydType minus 1.
     */
    private String[] JydArr = null;
    private List<String> oneList_jyd = new ArrayList<>();
    /**
     * 1-based index into JydArr, -1 meaning none. initDaoZhan changes -1 to 1 and AgainReceive
     * sets -1 again.
     */
    private int JydType = -1;
    private int xianlu = -1;
    private int dzqyType = -1;

    // 计费方式
    private SpinnerAdapter jffsAdapter;
    /**
     * Filled with four billing modes in initView before the first row exists. Spinner positions in
     * every row map to these entries by index.
     */
    private List<String> jffsList = new ArrayList<>();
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
     * 特殊支付回单
     */
    String mTtzfh = "否";
    /**
     * 时效类型
     */
    String mShiXiao = "普件";

    /**
     * Price rule matched by loadPricePopView. It is null until then, and inputNumWeightAndVolume
     * returns early while it is null. calculateSZXZ and setSongHuoFei read its minimum, rounding
     * and delivery settings.
     */
    private T_OrdersCustomerPriceSettingsSelectResp1 settingsSelectResp1;

    /**
     * Becomes true once request 1003 returns an order number into ydh_tv.
     * 运单号校验是否通过
     * Reset to false when the form is cleared.
     */
    private boolean isOperation = false;

    /**
     * oneList gathers categories, and its contains check keeps them unique across loads. twoList
     * is cleared and refilled for each name selection and then passed to ChoseNameActivity.
     */
    private List<String> oneList;
    private List<String> twoList;

    StationInfoResp mTempStationInfoResp;
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    StationSpinnerAdapter mStationSpAdapter;
    StationAreaSpAdapter mStationAreaSpAdapter;
    private List<TranStationBean> stationBeans = new ArrayList<>();
    private List<StationAreaInfoDetailResp> areaBeans = new ArrayList<>();

    /**
     * 发货人联系信息
     */
    //fhr 发货人   fhdh 发货电话   fhdw 发货单位   shdh 收货电话   shr 收货人
    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    /**
     * Each list caches the last server result for one field. getInfoFromServer replaces the list
     * for the asking field and empties the others. Each phone and name watcher empties its own
     * list once the input is at or below its length threshold.
     */
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();//收货人历史列表
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();
    /**
     * Upper bound on a cached result list that can still be filtered locally.
     * This is the exclusive upper bound on cached list size for showing cached history directly;
     * see showData.
     */
    private int searchCount = 50;

    private int type;//1时取货物信息,2时取磁条客户信息

    /**
     * Destination province, city and area. setSHRinfo, setSnDataInfo, jieXiAction, jiexiOne and
     * the address wheel set them. They are shown in lingdong_tv separated by spaces and sent as
     * ysfx, dzcity and dzqy.
     */
    private String selectPro = "";
    private String selectCity = "";
    private String selectArea = "";
    /**
     * Province list from ObtainAreaUtil, used to build the address wheel.
     */
    private List<ProBean> proBeanArray = new ArrayList<>();

    /**
     * Order bean from the intent extras. setSnDataInfo uses its route, destination and quantities
     * once and then sets it to null.
     */
    private WeixinInoviceBean weixinInoviceBean;
    /**
     * Same bean, kept for the life of the page. nextStep uses its presence to skip the
     * order-number permission check.
     */
    private WeixinInoviceBean weixinInoviceBean1;

    private SaveObjectUtils util;
    /**
     * Holds the taken photos, the current photo URI and the count of up to three images. The
     * Base64 form goes into both the Fahuoren step data and the upload body.
     */
    PhotoConfig photoConfig = new PhotoConfig();

    private BroadcastReceiver backReceiver;
    private BroadcastReceiver againReceiver;
    private BroadcastReceiver mReceiver;

    private BluetoothAdapter mBluetooth;
    private BluetoothSocket mBlueSocket;
    private BluetoothReceiver blueReceiver;
    /**
     * Devices seen by the current discovery scan. findPiPei matches saved printers against it by
     * address.
     */
    private ArrayList<BlueDevice> mDeviceList = new ArrayList<>();
    /**
     * Created by initBluePrint, released and set to null by finish.
     */
    private BluePrintManager printManager;//用于打印数据处理
    /**
     * Detail from a successful upload response. printData fills its range and print options before
     * sending it to the printer.
     */
    private OrderUpDetailResp printInfoResp;//打印数据响应对象
    /**
     * Created in initView with a 15 s run and 1 s ticks.
     */
    private TimeCount timer;

    Handler handler = new Handler();
    /**
     * Runs jieXiAction on the main looper. The detailed-address watcher schedules it.
     */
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
    // Scrolls down to the piece-count field and focuses it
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


    /**
     * Opens the category dialog, which writes into tv_hm.
     */
    void hm() {
        showGoodsNameDialog();
    }

    /**
     * Registers "back", which closes the page, and "again", which resets it for a new order
     * through AgainReceive.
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

    /**
     * Looks up the sender by the typed customer code. queryType is set to 0 first because
     * queryKHDMMethod builds its request from that value.
     */
    void huiYuan() {
        String khdm = khdmEt.getText().toString().trim();
        queryType = 0;
        queryKHDMMethod(khdm);
    }

    /**
     * Toggles the refund-info table and its arrow icon together with the flag.
     */
    void fanKuanXinXI() {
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
     * Sends request 4 and fills the sender block only from a record whose customer number equals
     * the typed text exactly. The matched record locks the sender fields, shows the prepay and
     * controlled-goods options, and becomes customerInfoDetailResp. initYuFang with isHead true
     * may hide those options again, and checkDaZhiHui refreshes the record. Errors are only
     * printed.
     */
    private void queryKHDMMethod(final String queryStr) {
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        // Only types 0, 1, 3 and 4 get their own search fields here. Any other value, including 5
        // and 6, is sent as a sender phone search.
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

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(CustomerInfoResp list) {
                Log.e("ExecWebRequest", "返回:" + list);
                // Flag "2" is handled as success. The loop keeps going after a match, so if
                // several records share the number, the last one fills the form.
                if ("2".equals(list.respHeader.getFlag())) {
                    for (CustomerInfoDetailResp resp : list.getCustomerInfoDetailList()) {
                        if (queryStr.equals(resp.getCusNo())) {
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

                            //是会员客户
                            isCheckdHuiYuan = true;

                            // Locks the sender fields so they keep the member record's values.
                            // editing the code field unlocks them again through its watcher.
                            editUnEnabled();

                            rb_yufan.setVisibility(View.VISIBLE);
                            rb_konghuofan.setVisibility(View.VISIBLE);

                            customerInfoDetailResp = resp;

                            // With isHead true and type 1, the options are shown or hidden from
                            // the record's Prelimit and IsWisdom, and nextActionSuccess then
                            // builds step data without the empty-field checks.
                            initYuFang("", true, khdmEt.getText().toString().trim(), 1, resp);


                            checkDaZhiHui();
                        }
                    }
                } else if ("4".equals(list.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(list.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("获取失败，请重试");
                }
            }
        });

    }

    /**
     * Wires the whole form: receivers, area loading, popups, the server loads, the lookup
     * watchers, scan hooks, printer setup and the first goods row. Order matters here. jffsList
     * must be filled before addGoodsRow builds the first spinner, and dsWatcher is attached at the
     * end because the first row exists before the watcher does.
     */
    @Override
    protected void initView() {
        super.initView();

        initRadioGroupListener();
        initReceiver();

        // Loads provinces in the background. The address wheel is built only when they arrive.
        otainArea();
        util=new SaveObjectUtils(this,"name");

        remarks1="";

        if("0".equals("")){

            ll_fangkuang.setVisibility(View.VISIBLE);

        }else{

            ll_fangkuang.setVisibility(View.GONE);

        }


        // The stored user id, used as the prefix of generated order ids.
        uuid=SpUtils.getString(this,"user_id");
        util.getObject("_loginRespData",CustomerInfoDetailResp.class);

        oneList=new ArrayList<>();
        twoList=new ArrayList<>();

        setTitle("开单");
        goodsNameList=new ArrayList<>();

        // All four lookup popups share the fixed 520 by 460 size.
        popupWindows = new PopupWindows(this,520,460);
        popupWindowsCusCode = new PopupWindowsCusCode(this,520,460);
        popupWindowsReceiveCus = new PopupWindowsReceiveCus(this,520,460);
        popupWindowsSendCus = new PopupWindowsSendCus(this,520,460);

        // Starts the station, sign-pay-type and station-area chain. initJingYouDi, and through it
        // initData(0), runs only after that chain succeeds.
        getStationInfoFromServer();

        initGoodsName();

        khdmEt.requestFocus();

        // remarks1 was just set to empty, so this keeps the refund section hidden.
        if("0".equals(remarks1)){

            ll_fangkuang.setVisibility(View.VISIBLE);

        }else{

            ll_fangkuang.setVisibility(View.GONE);

        }




        // Detects a tap on the right-hand drawable: x must lie between width minus total right
        // padding and width minus plain right padding. For a 600-px field with 80 px total and 10
        // px plain right padding, taps with x from 520 to 590 start the scanner. Returning false
        // lets the EditText handle the touch as usual.
        pdhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Drawable drawable = pdhCode.getCompoundDrawables()[2];
                    //如果右边没有图片，不再处理
                    if (drawable == null)
                        return false;
                    // 点击落在右侧图标区域时启动扫描
                    if (event.getX() > pdhCode.getWidth()
                            - pdhCode.getTotalPaddingRight()
                            && event.getX() < pdhCode.getWidth() - pdhCode.getPaddingRight()) {

                        startScan(request001);
                    }
                }
                return false;
            }
        });

        // Same hit test as the queue-number field. The scan result comes back with request002 and
        // goes into wtdh_et.
        wtdh_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Drawable drawable = wtdh_et.getCompoundDrawables()[2];
                    //如果右边没有图片，不再处理
                    if (drawable == null)
                        return false;
                    if (event.getX() > wtdh_et.getWidth()
                            - wtdh_et.getTotalPaddingRight()
                            && event.getX() < wtdh_et.getWidth() - wtdh_et.getPaddingRight()) {

                        startScan(request002);
                    }
                }
                return false;
            }
        });




        pdhCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 去掉扫码结尾的 "///" 并把焦点移到查询按钮
                if (s.toString().length()>3){
                    String scanCode = s.toString();
                    // For "AB123///" the last three characters are "///", so the field becomes
                    // "AB123". That setText runs this watcher again, which finds no suffix and
                    // stops.
                    String lastChars = scanCode.substring(scanCode.length() - 3, scanCode.length());
                    if (lastChars.equals("///")){
                        pdhCode.setText(scanCode.substring(0,scanCode.length() - 3));
                        btnQuery.requestFocus();
                    }

                }
            }
        });




        // Handles scanner result broadcasts. It is registered in onResume and removed in onPause.
        // Scanned text goes to whichever of the queue-number or commission-number fields has
        // focus. Text containing "http" is rejected with a toast, and a scan arriving while
        // neither field has focus is dropped.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
//扫描的结果
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
//扫描的状态,成功为ok,失败为failure
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                if ("ok".equals(scanStatus)&& pdhCode.hasFocus()) {
                    if(scanResult_1.contains("http")){
                        ToastTools.showToast("格式不正确");
                    }else{
                        pdhCode.setText(scanResult_1);
                        fhdwEt.requestFocus();
                    }
                }else  if ("ok".equals(scanStatus)&& wtdh_et.hasFocus()) {
                    if(scanResult_1.contains("http")){
                        ToastTools.showToast("格式不正确");
                    }else{
                        wtdh_et.setText(scanResult_1);
                        fhdwEt.requestFocus();
                    }
                }
            }
        };
        // Sends scan mode 3 to the scanner configuration action once at startup.
        String ACTION_BAR_SCANCFG = "ACTION_BAR_SCANCFG";
        String EXTRA_SCAN_MODE = "EXTRA_SCAN_MODE";
        Intent intent = new Intent(ACTION_BAR_SCANCFG);
        intent.putExtra(EXTRA_SCAN_MODE, 3);
        sendBroadcast(intent);




        // Every edit of the customer code, including setText from lookups, clears member status,
        // unlocks the sender fields, checks 代收放 and hides the prepay and controlled options.
        // Callers that fill the code and then mark membership must do so after setText, or this
        // watcher undoes it.
        khdmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                if(s.toString().length()==0){
                    hasQueryData=false;
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                isCheckdHuiYuan = false;
                editEnabled();
                checkKoufu();

                rb_daishoufan.setChecked(true);
                rb_yufan.setVisibility(View.GONE);
                rb_konghuofan.setVisibility(View.GONE);


                // Queries start only after more than two characters, and only while the field has
                // focus, so text set by code on an unfocused field starts no lookup.
                if(s.toString().length()>2&&khdmEt.hasFocus()){


                    // The "connect" preference defaults to true. When it is stored as false, no
                    // lookup is made.
                    if(SpUtils.getBoolean(KaiDanActivity.this,"connect",true)){
                        if(khdmEt.hasFocus()) {

                            queryType = 0;
                            if(!hasQueryData){
                                getInfoFromServer(s.toString());
                            }else{
                                showData(1,null,s.toString());
                            }

                        }else{
                            hasQueryData=false;
                        }
                    }

                }
            }
        });

        // Sender phone lookups start after six characters. A cache holding between 1 and
        // searchCount minus 1 rows is filtered locally in the popup, and an empty or larger cache
        // asks the server. For example, typing the seventh digit with 12 cached rows filters
        // locally.
        sjhEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {



                if(s.toString().length()==0){
                    hasQueryData=false;
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                if(s.toString().length()>5&&sjhEt.hasFocus()){


                    if(searchCustomerRespListFHDH.size()<searchCount&&searchCustomerRespListFHDH.size()>0){

                        queryType=2;
                        showPopDataView(searchCustomerRespListFHDH,s.toString());


                    }else{

                        if(sjhEt.hasFocus()) {
                            queryType = 2;

                            getInfoFromServer(s.toString());

                        }

                    }
                }else{

                    // At six characters or fewer the cache is dropped, so the next longer input
                    // asks the server again.
                    searchCustomerRespListFHDH.clear();
                }



            }
        });

        // Sender-unit lookups use queryType 5 after more than one character. isCheckFaEntity is
        // cleared on every edit and set again when checkFaEntity gets a reply. loadShiXiaoChange
        // adds a second watcher on this field for unit prices.
        fhdwEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {



            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isCheckFaEntity = false;

                if(s.toString().length()>1&&fhdwEt.hasFocus()){

                    if(SpUtils.getBoolean(KaiDanActivity.this,"connect",true)){
                        if(fhdwEt.hasFocus()) {

                            queryType = 5;
                            if(!hasQueryData){
                                getInfoFromServer(s.toString());
                            }else{
                                showData(1,null,s.toString());
                            }

                        }else{
                            hasQueryData=false;
                        }
                    }
                }

            }
        });

        // Sender-name lookups use queryType 3 after more than one character, with the same cache
        // rule as the phone fields. Shorter input drops the name cache.
        fhrxmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if(s.toString().length()==0){
                    hasQueryData=false;
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {


                if(s.toString().length()>1&&fhrxmEt.hasFocus()){


                    if(searchCustomerRespListFHR.size()<searchCount&&searchCustomerRespListFHR.size()>0){

                        queryType=3;
                        showPopDataView(searchCustomerRespListFHR,s.toString());


                    }else{

                        if(fhrxmEt.hasFocus()) {
                            queryType = 3;

                            getInfoFromServer(s.toString());

                        }

                    }
                }else{

                    searchCustomerRespListFHR.clear();


                }

            }
        });

        // Receiver-name lookups use queryType 4 after more than one character. Shorter input drops
        // the receiver-name cache.
        shrEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if(s.toString().length()==0){
                    hasQueryData=false;
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {




                if(s.toString().length()>1&&shrEt.hasFocus()){


                    if(searchCustomerRespListSHR.size()<searchCount&&searchCustomerRespListSHR.size()>0){

                        queryType=4;
                        showPopDataView(searchCustomerRespListSHR,s.toString());


                    }else{

                        if(shrEt.hasFocus()) {
                            queryType = 4;

                            getInfoFromServer(s.toString());

                        }

                    }
                }else{

                    searchCustomerRespListSHR.clear();

                }

            }
        });

        // Receiver-unit lookups use queryType 6 after more than one character, and are skipped
        // when the "connect" preference is false.
        shdwEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if(s.toString().length()==0){
                    hasQueryData=false;
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                isCheckFaEntity = false;

                if(s.toString().length()>1&&shdwEt.hasFocus()){

                    if(SpUtils.getBoolean(KaiDanActivity.this,"connect",true)){
                        if(shdwEt.hasFocus()) {

                            queryType = 6;
                            if(!hasQueryData){
                                getInfoFromServer(s.toString());
                            }else{
                                showData(1,null,s.toString());
                            }

                        }else{
                            hasQueryData=false;
                        }
                    }
                }

            }
        });

        // Receiver phone lookups use queryType 1 after six characters, filtering a small cache
        // locally and otherwise asking the server.
        shdhEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {



                if(s.toString().length()==0){
                    hasQueryData=false;
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString().length()>5&&shdhEt.hasFocus()){


                    if(searchCustomerRespListSHDH.size()<searchCount&&searchCustomerRespListSHDH.size()>0){

                        queryType=1;
                        showPopDataView(searchCustomerRespListSHDH,shdhEt.getText().toString());


                    }else{

                        if(shdhEt.hasFocus()) {
                            queryType = 1;

                            getInfoFromServer(s.toString());

                        }

                    }
                }else{

                    searchCustomerRespListSHDH.clear();

                }

            }
        });

        popupWindows.setCallbackListener(new PopupWindows.PopupWindowsBackListener() {

            @Override
            public void callback(CustomerInfoDetailResp s) {

                // setKhdmData writes khdmEt first, and the code watcher then clears membership and
                // unlocks the fields. The membership block below must therefore run afterwards for
                // it to stick.
                setKhdmData(s);
                // Membership is confirmed when the popup was opened from a sender field (code,
                // phone, name or company) and the code field is not blank. customerInfoDetailResp
                // is stored in every case.
                if(khdmEt.getText().toString().trim().length()>0&&queryType!=1&&queryType!=4&&queryType!=6){

                    isCheckKHDM=true;
                    initYuFang("",true,khdmEt.getText().toString().trim(),1,s);

                    checkDaZhiHui();
                    isCheckdHuiYuan=true;

                            editUnEnabled();
                }

                customerInfoDetailResp=s;

            }


        });
        // Fills the sender and payment-account fields from a locally stored code record. Unlike
        // the server popup, it does not set membership or customerInfoDetailResp.
        popupWindowsCusCode.setCallbackListener(new PopupWindowsCusCode.PopupWindowsBackListener() {

            @Override
            public void callback(CustomerCodeEntity resp) {

                khdmEt.setText(resp.getCusNo());
                fhdwEt.setText(resp.getCusCom());
                fhrxmEt.setText(resp.getCusName());
                sjhEt.setText(resp.getCusTel());
                fhdzEt.setText(resp.getCusAdd());

                fkzhEt.setText(resp.getFkzh());
                fkhmEt.setText(resp.getFkhm());
                fksjhEt.setText(resp.getFksjh());

                shdhEt.requestFocus();

            }
        });

        // Fills the receiver block from a stored receiver and moves focus to the piece count.
        popupWindowsReceiveCus.setCallbackListener(new PopupWindowsReceiveCus.PopupWindowsBackListener() {

            @Override
            public void callback(ReveiveCustomerEntity resp) {

                shdwEt.setText(resp.getCusCom());
                shrEt.setText(resp.getCusName());
                shdhEt.setText(resp.getCusTel());
                xxdzEt.setText(resp.getCusAdd());


                jsEt.requestFocus();

            }
        });

        // Fills the sender block from a stored sender, but keeps the customer code.
        popupWindowsSendCus.setCallbackListener(new PopupWindowsSendCus.PopupWindowsBackListener() {

            @Override
            public void callback(SendCustomerEntity resp) {

                fhdwEt.setText(resp.getCusCom());
                fhrxmEt.setText(resp.getCusName());
                sjhEt.setText(resp.getCusTel());
                fhdzEt.setText(resp.getCusAdd());

                fkzhEt.setText(resp.getFkzh());
                fkhmEt.setText(resp.getFkhm());
                fksjhEt.setText(resp.getFksjh());

                shdhEt.requestFocus();

            }
        });


        // Listens for chosen goods names and logistics refreshes from other pages through RxBus.
        doSubscribe();

        // 初始化蓝牙
        initBluePrint();

        // 初始化计时器
        timer = new TimeCount(15000, 1000);

        initConfig();

        // A second sign-pay-type request, separate from the one in the station chain. Only this
        // one fills the skfsSp spinner.
        getSkfsFromServer();



        // Every non-empty edit sends request 70 for stations matching the typed end city.
        arrive_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    searchArriver();
                }
            }
        });

        // Same right-drawable hit test. The result returns with request003 into the search box.
        search_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Drawable drawable = search_et.getCompoundDrawables()[2];
                    //如果右边没有图片，不再处理
                    if (drawable == null)
                        return false;
                    if (event.getX() > search_et.getWidth()
                            - search_et.getTotalPaddingRight()
                            && event.getX() < search_et.getWidth() - search_et.getPaddingRight()) {

                        startScan(request003);
                    }
                }
                return false;
            }
        });


        xxdzEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Only addresses longer than six characters are parsed on their own, one second
                // after typing pauses.
                if (s.toString().length() > 6) {

                    if(delayRun != null){
                        //每次editText有改变的时候，则会重新发送（1000ms）
                        handler.removeCallbacks(delayRun);
                    }

                    handler.postDelayed(delayRun, 1000);
                }
            }
        });

        // The order fixes spinner positions 0 to 3 in every row. loadPricePopView finds a rule's
        // mode by name through the row adapter.
        jffsList.add("重量");
        jffsList.add("体积");
        jffsList.add("件数");
        jffsList.add("首重续重");

        // The first row is built with isDelete true: its delete button is hidden and its ds_et
        // becomes dsEt, so one row always remains.
        addGoodsRow(true);
        obtainShiXiaoType();
        loadShiXiaoChange();
        // Loads arrival stations that searchAction passes to the search page.
        initDaoZhanOne();
        obtainAreaInfo();

        // Empties the four lookup caches so that no earlier result feeds the popups.
        searchCustomerRespListFHR.clear();
        searchCustomerRespListFHDH.clear();
        searchCustomerRespListSHR.clear();
        searchCustomerRespListSHDH.clear();
        initJiexiData();

        // Checks again whether 扣付 may be offered each time the collected amount changes.
        dsWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkKoufu();
            }
        };
        dsEt.addTextChangedListener(dsWatcher);

    }

	/**
	 * Loads the time types with request 330 and appends them to sxList. It shows the first one, or
	 * the order bean's remark1, in sx_tv, then runs selectShiXianAction to reset prices and look
	 * them up again. It does nothing when offline, which leaves sxArray unset.
	 */
	private void obtainShiXiaoType() {
		if (!CheckNetUtil.checkNet(this)) {
			return;
		}
		TimeInfoReq timeInfoReq = new TimeInfoReq();
		ReqHeader reqHeader = new ReqHeader();
		reqHeader.setUserName(configPre.getUserName());
		reqHeader.setPassword(configPre.getPassword());
		reqHeader.setSendTime(DateUtils.getTodayString());
		reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
		reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
		timeInfoReq.setReqHeader(reqHeader);
		webService.Execute(330, timeInfoReq.getStringXml(), new Subscriber<TimeInfoResp>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
				showErrorDialog("数据错误", "");
			}

			@Override
			public void onNext(TimeInfoResp loginResp) {
				// Only flag "2" fills the list. Other flags and errors leave sx_tv unchanged apart
				// from the error dialog.
				if (loginResp.getRespHeader().getFlag().equals("2")) {
					if (loginResp.getSelectResp1s() != null) {
						for (TimeInfoResp1 info : loginResp.getSelectResp1s()) {
							sxList.add(info.getTimeType());
						}
					}
					sxArray = sxList.toArray(new String[sxList.size()]);

					// An empty reply leaves sx_tv with its layout text.
					if (sxArray.length > 0)
						sx_tv.setText(sxArray[0]);

					// A time type carried by the order bean overrides the first entry.
					if (weixinInoviceBean!=null&&weixinInoviceBean.getRemark1() != null) {
						sx_tv.setText(weixinInoviceBean.getRemark1());
						}
					selectShiXianAction();
				}
			}
		});
	}

	/**
	 * Opens the order-number check with request code 1003. onActivityResult writes the returned
	 * number into ydh_tv and sets isOperation.
	 */
	void checkOrderAction() {
		Intent intent = new Intent(this, OrderCheckActivity.class);
		intent.putExtra("orderNo", ydh_tv.getText().toString());
		startActivityForResult(intent, 1003);
	}

	/**
	 * GoodsNameType is 1-based, so type 2 compares against GoodsNameArr[1]. Matching cargo names
	 * go to ChoseNameActivity as a serialized list, and no result code is requested.
	 */
	void hm2() {
		if (GoodsNameType==-1){
			ToastTools.showToast("请优先获取货名");
			return;
		}
		twoList.clear();
		for (GoodsNameDetailResp info : goodsNameList) {
			if (GoodsNameArr[GoodsNameType-1].equals(info.Category)) {
				twoList.add(info.Cargoname);
			}
		}

		Intent intent = new Intent(this, ChoseNameActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("GoodsNameChoose", (Serializable) twoList);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * Reads the order bean from the extras, keeps it in two fields, puts its number into pdhCode,
	 * and then loads the order (getUserInfo) and checks its number (checkPOrderNoForWeiXin).
	 * initData wraps the call, so any exception there only clears pdhCode and resets ydh_tv.
	 */
	private void weixinInvoiceData() {
		searchCustomerRespListFHR.clear();
		searchCustomerRespListFHDH.clear();
		searchCustomerRespListSHR.clear();
		searchCustomerRespListSHDH.clear();
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			weixinInoviceBean1 = (WeixinInoviceBean) bundle.getSerializable("wexinInvoiceBean");
			WeixinInoviceBean wexinInvoiceBean = weixinInoviceBean1;
			weixinInoviceBean = wexinInvoiceBean;
			Log.d("bean", "bean+++" + wexinInvoiceBean);
			pdhCode.setText(wexinInvoiceBean.getYdh());
			getUserInfo();
			checkPOrderNoForWeiXin(wexinInvoiceBean.getYdh());
		}
	}

	/**
	 * Toggles the extra section.
	 */
	void showView() {
		if (show_ll.getVisibility() == View.GONE) {
			show_ll.setVisibility(View.VISIBLE);
		} else {
			show_ll.setVisibility(View.GONE);
		}
	}

	/**
	 * Passes an empty routing station to nextActionSuccess.
	 */
	private void initUpData(CustomerInfoDetailResp loginResp, int type) {
		nextActionSuccess(loginResp, "", type);
	}

	/**
	 * Resets the receiver, goods and fee fields for a new order. Only result codes 0 and 1002 also
	 * clear the sender, the photos and the order numbers and reload any order bean from the
	 * intent. It then fills the fees for the routing station and resets the first row's category
	 * and name.
	 */
	private void initData(final int result) {
		// LoginActivity stores the login reply's menu list under this key; any stored login counts.
		Object loginRespData = util.getObject("_loginRespData", Object.class);
		if (loginRespData == null) {
			ToastTools.showToast("请重新登录");
			return;
		}
		// Codes 0 and 1002 start a fresh order. Other codes keep the sender block as it was.
		if (result == 0 || result == 1002) {
			try {
				khdmEt.setText("");
				fhdwEt.setText("");
				fhrxmEt.setText("");
				sjhEt.setText("");
				fhdzEt.setText("");
				fkzhEt.setText("");
				fkhmEt.setText("");
				fksjhEt.setText("");
				srCaridEt.setText("");
				clearPhotos();
				weixinInvoiceData();
				pdhCode.setText("");
				ydh_tv.setText("系统生成");
			} catch (Exception e) {
				e.printStackTrace();
				pdhCode.setText("");
				ydh_tv.setText("系统生成");
			}
		}
		shdwEt.setText("");
		shrEt.setText("");
		shdhEt.setText("");
		dsEt.setText("");
		sxfEt.setText("");
		jsEt.setText("");
		hdEt.setText("");
		tjEt.setText("");
		xxdzEt.setText("");
		tempkhdmEt = "";
		tempshdhEt = "";
		tempfhdhEt = "";
		tempfhdwEt = "";
		tempfhrxmEt = "";
		tempshrEt = "";
		// A type of -1 means nothing was picked, so the first entry is used. Otherwise the 1-based
		// type is shifted to a 0-based index. This needs JydArr to be non-empty; goods names that
		// are not loaded yet are shown as empty.
		String cusStation = JydType == -1 ? JydArr[0] : JydArr[JydType - 1];
		// Type 1 matches the station by cusStation and fills the publish fee, insurance fee and
		// limitPrice.
		setGBFAndBXF(cusStation, 1);
		String goodsName = GoodsNameArr == null || GoodsNameArr.length == 0 ? "" : GoodsNameType == -1 ? GoodsNameArr[0] : GoodsNameArr[GoodsNameType - 1];
		String goodsName2 = mGoodsName2Arr == null || mGoodsName2Arr.length == 0 ? "" : GoodsName2Type == -1 ? mGoodsName2Arr[0] : mGoodsName2Arr[GoodsName2Type - 1];
		tv_hm.setText(goodsName);
		hmEt.setText(goodsName2);

		// Only the first row's category and name labels are reset. Later rows keep what they had.
		if (goods_tl.getChildCount() > 0) {
			for (int i = 0; i < goods_tl.getChildCount(); i++) {
				GoodTabRow view = (GoodTabRow) goods_tl.getChildAt(i);
				TextView hm_tv = (TextView) view.findViewById(R.id.kind_tv);
				TextView kd_tv = (TextView) view.findViewById(R.id.hm_tv);
				if (i == 0) {
					hm_tv.setText(goodsName);
					kd_tv.setText(goodsName2);
				}
			}
		}
		fhdwEt.requestFocus();
		clearPhotos();
	}

	/**
	 * Runs the crop step and, when the button is not labelled 身份证照 and the sender name or ID is
	 * missing, sends the photo for OCR on a worker thread. The runnable sent back to the UI thread
	 * then fills the name and ID and puts the photo in the next slot.
	 */
	private void loadImg() {
		if (!"身份证照".equals(btnTakePhoto.getText().toString())) {
			if (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty()) {
				ToastTools.showToast("识别信息中...");
			}
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				photoConfig.cutImgAction();
				try {
					if (!"身份证照".equals(btnTakePhoto.getText().toString())) {
						if (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty()) {
							String path = photoConfig.getPhotoFileUri().getPath();
							OcrInfo = webService.ocrPost(Base64Utils.base64FromImagePathNoWrap(path));
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Fewer than two entries fills nothing. An empty first entry shows a
						// recognition failure.
						if (null != OcrInfo && OcrInfo.size() > 1) {
							if (OcrInfo.get(0).equals("")) {
								ToastTools.showToast("识别失败");
							} else {
								fhrxmEt.setText(OcrInfo.get(0));
								srCaridEt.setText(OcrInfo.get(1));
							}
						}
						setImg(photoConfig.getPhotoFileUri());
					}
				});
			}
		}).start();
	}

	/**
	 * The slot is chosen from photoConfig's photo count after setPhotos: count 1 fills img1, 2
	 * fills img2, 3 fills img3, and any other count fills nothing. A tap previews the photo and a
	 * long press offers deletion.
	 */
	private void setImg(final Uri uri) {
		photoConfig.setPhotos();
		try {
			if (photoConfig.getPhotoNum() == 1) {
				img1.setImageBitmap(getBitmap(uri));
				img1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						photoPreview(uri);
					}
				});
				img1.setOnLongClickListener(new View.OnLongClickListener() {
					@Override
					public boolean onLongClick(View v) {
						showDelDialog(img1, uri);
						return false;
					}
				});
			} else if (photoConfig.getPhotoNum() == 2) {
				img2.setImageBitmap(getBitmap(uri));
				img2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						photoPreview(uri);
					}
				});
				img2.setOnLongClickListener(new View.OnLongClickListener() {
					@Override
					public boolean onLongClick(View v) {
						showDelDialog(img2, uri);
						return false;
					}
				});
			} else if (photoConfig.getPhotoNum() == 3) {
				img3.setImageBitmap(getBitmap(uri));
				img3.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						photoPreview(uri);
					}
				});
				img3.setOnLongClickListener(new View.OnLongClickListener() {
					@Override
					public boolean onLongClick(View v) {
						showDelDialog(img3, uri);
						return false;
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Empties photoConfig and all three slots, removing their listeners so a tap on an empty slot
	 * does nothing.
	 */
	private void clearPhotos() {
		photoConfig.clear();
		img1.setImageBitmap(null);
		img1.setOnClickListener(null);
		img1.setOnLongClickListener(null);
		img2.setImageBitmap(null);
		img2.setOnClickListener(null);
		img2.setOnLongClickListener(null);
		img3.setImageBitmap(null);
		img3.setOnClickListener(null);
		img3.setOnLongClickListener(null);
	}

	/**
	 * Removes one photo from photoConfig and empties the slot that showed it.
	 */
	@Override
	public void delPhoto(final ImageView iv, final Uri uri) {
		photoConfig.delPhotos(uri);
		iv.setImageBitmap(null);
		iv.setOnClickListener(null);
		iv.setOnLongClickListener(null);
	}

	/**
	 * decodeFile returns null for a file it cannot decode. The catch covers other failures, such
	 * as a null path.
	 */
	private Bitmap getBitmap(Uri path) {
		try {
			return BitmapFactory.decodeFile(path.getPath());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	//===========================================调用相册或相机
	void startPhoto() {
		// Stops before the dialog when camera permission is missing or three photos are already
		// held, because there are only three slots.
		if (!checkCameraPermission()) {
			return;
		}
		if (3 == photoConfig.getPhotoNum()) {
			showToast("最多只能拍三张");
			return;
		}
		new AlertDialog.Builder(this)
				.setItems(new String[]{"拍摄照片", "从相册选择",}, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
							case 0:
								takePhotos();
								break;
							case 1:
								getPhotoFromAlbum();
								break;
						}
						dialog.dismiss();
					}
				}).show();
	}

	/**
	 * The output URI is stored in photoConfig before launch, and onActivityResult reads it back
	 * from there, because the camera writes to that URI.
	 */
	private void takePhotos() {
		//调用系统相机
		Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		//指定照片保存路径
		photoConfig.initPhotoFileUri(this);
		// If no URI could be created, the camera is not started.
		if (photoConfig.getPhotoFileUri() != null) {
			intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
			startActivityForResult(intentCamera, PhotoConfig.PHOTO_REQUEST_ACTION);
		}
	}

	/**
	 * Album picks return with REQUEST_CODE_PICK_IMAGE. The picked URI is turned into a file path
	 * in onActivityResult.
	 */
	private void getPhotoFromAlbum() {
		//调用系统相册
		Intent intentAlbum = new Intent(Intent.ACTION_PICK);
		intentAlbum.setType("image/*");
		startActivityForResult(intentAlbum, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
	}

	/**
	 * Request 24 loads categories and cargo names. For example, rows (A,x), (B,y), (A,z) give
	 * GoodsNameArr [A,B]. With GoodsNameType defaulting to 1, mGoodsName2Arr becomes [x,z], and
	 * initData later shows x in the first row.
	 */
	private void initGoodsName() {
		if (!CheckNetUtil.checkNet(this)) {
			return;
		}
		GoodsNameReq bizReq = new GoodsNameReq();
		ReqHeader reqHeader = new ReqHeader();
		reqHeader.setUserName(configPre.getUserName());
		reqHeader.setPassword(configPre.getPassword());
		reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
		reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
		reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
		bizReq.setReqHeader(reqHeader);
		webService.Execute(24, bizReq.getStringXml(), new Subscriber<GoodsNameInfoResp>() {
			@Override
			public void onStart() {
				showLoadingDialog("正在获取货物信息", "");
				super.onStart();
			}

			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				showErrorDialog("加载货物信息失败，请重试", "");
				e.printStackTrace();
			}

			@Override
			public void onNext(GoodsNameInfoResp infoResp) {

				Log.e("ExecWebRequest", "返回:" + infoResp);
				dismissDialog();
				if ("2".equals(infoResp.getRespHeader().getFlag())) {
					goodsNameList = infoResp.getGoodsNameDetailResp();
					for (GoodsNameDetailResp goodsNameInfo : goodsNameList) {
						if (!oneList.contains(goodsNameInfo.Category)) {
							oneList.add(goodsNameInfo.Category);
						}
					}
					GoodsNameArr = oneList.toArray(new String[oneList.size()]);
					twoList.clear();
					// Keeps an earlier pick and only sets type 1 on the first load.
					GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;
					for (GoodsNameDetailResp info : goodsNameList) {
						if (GoodsNameArr[GoodsNameType - 1].equals(info.Category)) {
							twoList.add(info.Cargoname);
						}
					}
					mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);
				} else if ("4".equals(infoResp.getRespHeader().getFlag())) {
					showToast("该员工号禁止");
				} else if ("1".equals(infoResp.getRespHeader().getFlag())) {
					showToast("用户名或密码错误");
				} else {
					showToast("获取失败，请重试");
				}
			}


		});
	}

    /**
     * 获取站点信息
     */
    private void getStationInfoFromServer() {
        StationInfoReq stationInfoReq = new StationInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.attributeInit();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils
                .getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("登陆");
        stationInfoReq.setReqHeader(reqHeader);
        // Requests run in sequence through flatMap: 6 stores the station info, 14 stores the sign
        // pay types, and 7 returns the station areas to the subscriber. A failure at any step
        // skips the rest and reaches onError.
        Observable<StationInfoResp> stationInfoRespObservable = Observable.just(stationInfoReq.getStringXml())
                .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                    @Override
                    public Observable<StationInfoResp> call(String xml) {
                        return ExecWebRequest(6, xml);
                    }
                });

        Observable<?> stationAreaInfoRespObservable = stationInfoRespObservable
                .flatMap(new Func1<StationInfoResp, Observable<?>>() {
                    @Override
                    public Observable<SignPayTypeResp> call(StationInfoResp stationInfoResp) {
                        // Saved as a side effect, because only the last response in the chain
                        // reaches the subscriber.
                        mTempStationInfoResp = stationInfoResp;
                        return ExecWebRequest(14, getSignPayTypeReq().getStringXml());
                    }
                });

        // The step result is cast to SignPayTypeResp here because the previous flatMap is typed as
        // Observable<?>.
        Observable<?> signPaytReq = stationAreaInfoRespObservable
                .flatMap(new Func1<Object, Observable<?>>() {

                    @Override
                    public Observable<?> call(Object o) {
                        mSignPayTypeResp = (SignPayTypeResp) o;
                        return ExecWebRequest(7, getStationAreaInfoReq().getStringXml());
                    }
                });

        subscribeOnCreate(signPaytReq, new Subscriber<StationAreaInfoResp>() {

            @Override
            public void onStart() {
                showLoadingDialog("正在下载站点数据", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("下载站点数据失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(StationAreaInfoResp resp) {
                Log.e("ExecWebRequest", "StationAreaInfoResp返回:" + resp);
                dismissDialog();
                // Only on success are the carrier spinner set and the routing stations loaded.
                // initJingYouDi's reply in turn calls initData, so a failure here means initData
                // never runs from this chain.
                if ("2".equals(resp.respHeader.getFlag())) {
                    mTempStationAreaInfoResp = resp;
                    setStationSpinnerInfo();
                    initJingYouDi();
                } else if ("4".equals(resp.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(resp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("获取失败，请重试");
                }
            }
        });
    }

    /**
     * 设置站点及承运公司spinner数据
     */
    private void setStationSpinnerInfo() {
        // Nothing changes when the station list is empty. The carrier spinner is given the
        // de-duplicated station list.
        if (mTempStationInfoResp != null) {
            if (mTempStationInfoResp.getStationInfoDetailList().size() > 0) {
                mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());
                mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
                cygsSp.setAdapter(mCygsSpinnerAdapter);
            }
        }
    }

    /**
     * Same credentials header as the other requests, with type 登陆.
     */
    private StationAreaInfoReq getStationAreaInfoReq() {
        StationAreaInfoReq stationAreaInfoReq = new StationAreaInfoReq();
        StationAreaInfoReqHeader reqHeader = new StationAreaInfoReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils
                .getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("登陆");
        stationAreaInfoReq.setReqHeader(reqHeader);
        return stationAreaInfoReq;
    }

    /**
     * Reads stored customer codes from the local greenDAO table whose ProvierName equals the given
     * name.
     */
    protected List<CustomerCodeEntity> queryKHDM(String undertakerName) {
        QueryBuilder<CustomerCodeEntity> shipQb = getkhdmDaoQueryBuilder();
        shipQb.where(CustomerCodeEntityDao.Properties.ProvierName.eq(undertakerName));
        return shipQb.list();
    }

    protected QueryBuilder<CustomerCodeEntity> getkhdmDaoQueryBuilder() {
        return customerCodeEntityDao.queryBuilder();
    }

    /**
     * 根据客户代码，收货人电话，发货人电话。发货人姓名，收货人姓名或代码查询
     */
    private void getInfoFromServer(final String queryStr) {
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        // Unlike queryKHDMMethod, types 5 and 6 search by company here. Type 2 and any other value
        // are sent as a sender phone search.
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
        } else if (queryType == 5) {
            param.setType("发货人");
            param.setCusCom(queryStr);
        } else if (queryType == 6) {
            param.setType("收货人");
            param.setCusCom(queryStr);
        } else {
            param.setType("发货人");
            param.setCusTel(queryStr);
        }
        request.setReqHeader(param);
        Observable<?> register = Observable.just(request.getStringXml()).
                flatMap(new Func1<String, Observable<?>>() {
                    @Override
                    public Observable<?> call(String xml) {
                        return ExecWebRequest(4, xml);
                    }
                });

        subscribeOnCreate(register, new Subscriber<CustomerInfoResp>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showToast("查询失败，请重试");
                e.printStackTrace();
            }

            @Override
            public void onNext(CustomerInfoResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                if ("2".equals(resp.respHeader.getFlag())) {
                    List<CustomerInfoDetailResp> list = new ArrayList<>();
                    if (resp.getCustomerInfoDetailList() != null) {
                        list = resp.getCustomerInfoDetailList();
                    }
                    // The reply replaces the cache for the asking field and empties the other
                    // three. Types 0, 5 and 6 have no cache, so all four lists stay as they were.
                    if (queryType == 1) {
                        searchCustomerRespListFHR.clear();
                        searchCustomerRespListFHDH.clear();
                        searchCustomerRespListSHR.clear();
                        searchCustomerRespListSHDH = list;
                    } else if (queryType == 2) {
                        searchCustomerRespListFHR.clear();
                        searchCustomerRespListFHDH = list;
                        searchCustomerRespListSHR.clear();
                        searchCustomerRespListSHDH.clear();

                    } else if (queryType == 3) {
                        searchCustomerRespListFHR = list;
                        searchCustomerRespListFHDH.clear();
                        searchCustomerRespListSHR.clear();
                        searchCustomerRespListSHDH.clear();
                    } else if (queryType == 4) {
                        searchCustomerRespListFHR.clear();
                        searchCustomerRespListFHDH.clear();
                        searchCustomerRespListSHR = list;
                        searchCustomerRespListSHDH.clear();
                    }
                    // showData with 0 returns without a popup when the list is empty.
                    showData(0, list, queryStr);
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    /**
     * Shows locally stored customer codes under the code field, unless a network result (0) came
     * back empty.
     */
    private void CusCodeshowData(int localOrNet, List<CustomerCodeEntity> resps, String searchkey) {
        if (localOrNet == 0 && (resps == null || resps.size() == 0)) {
            return;
        }
        popupWindowsCusCode.reloadData(resps, queryType);
        popupWindowsCusCode.showPopupWindow(khdmEt);

    }

    /**
     * 如果用户大于6位，直接显示本地数据
     */
    private void showPopDataView(List<CustomerInfoDetailResp> resps, String searchkey) {
        // cacheLoad filters the given rows by searchkey inside the popup. Only types 0, 1, 3 and 4
        // have their own anchor here, and other types anchor on the sender phone field.
        popupWindows.cacheLoad(searchkey, queryType, resps);
        if (queryType == 0) {
            popupWindows.showPopupWindow(khdmEt);
        } else if (queryType == 1) {
            popupWindows.showPopupWindow(shdhEt);
        } else if (queryType == 3) {
            popupWindows.showPopupWindow(fhrxmEt);
        } else if (queryType == 4) {
            popupWindows.showPopupWindow(shrEt);
        } else {
            popupWindows.showPopupWindow(sjhEt);
        }
    }

    /**
     * localOrNet 1 reopens the popup without new rows, and 0 with an empty list shows nothing. For
     * phone types, a text longer than six characters with a small cache also runs the local
     * filter.
     */
    private void showData(int localOrNet, List<CustomerInfoDetailResp> resps, String searchkey) {
        if (localOrNet == 0 && (resps == null || resps.size() == 0)) {
            return;
        }

        // Loads the rows together with queryType and the key, then anchors the popup on the field
        // that asked.
        popupWindows.reloadData(resps, queryType, searchkey);
        if (queryType == 0) {
            popupWindows.showPopupWindow(khdmEt);
        } else if (queryType == 1) {
            popupWindows.showPopupWindow(shdhEt);
            if (shdhEt.getText().length() > 6 && searchCustomerRespListSHDH.size() < searchCount
                    && searchCustomerRespListSHDH.size() > 0) {
                showPopDataView(searchCustomerRespListSHDH, shdhEt.getText().toString());
            }
        } else if (queryType == 3) {
            popupWindows.showPopupWindow(fhrxmEt);
        } else if (queryType == 4) {
            popupWindows.showPopupWindow(shrEt);
        } else if (queryType == 5) {
            popupWindows.showPopupWindow(fhdwEt);
        } else if (queryType == 6) {
            popupWindows.showPopupWindow(shdwEt);
        } else {
            popupWindows.showPopupWindow(sjhEt);
            if (sjhEt.getText().length() > 6 && searchCustomerRespListFHDH.size() < searchCount
                    && searchCustomerRespListFHDH.size() > 0) {
                showPopDataView(searchCustomerRespListFHDH, sjhEt.getText().toString());
            }
        }
    }

    /**
     * A second press within 2000 ms of the last one closes the page. Otherwise a hint is shown and
     * the time is recorded.
     */
    private void exit() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    // 重写dispatchKeyEvent函数，拦截系统返回按键事件
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back key events are consumed here without calling super, so the default handling that
        // would call onBackPressed does not run for the key.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            //这里处理逻辑代码，此处拦截返回键
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {   //防止一次点击多次响应
                exit();
            }
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Routes a picked record by queryType. Sender types (0, 3, 5 and anything else) fill the
     * sender block and receiver types (1, 4, 6) the receiver block, then focus moves to the next
     * field to type.
     */
    private void setKhdmData(CustomerInfoDetailResp resp) {
        if (queryType == 0) {
            tempkhdmEt = resp.getCusNo();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        } else if (queryType == 1) {
            tempshdhEt = resp.getCusTel();
            setSHRinfo(resp);
            // After a receiver phone pick, focus goes to the first row's piece count, or to the
            // receipt field when no row exists.
            if (goods_tl.getChildCount() > 0) {
                for (int i = 0; i < goods_tl.getChildCount(); i++) {
                    GoodTabRow goodTabRow = (GoodTabRow) goods_tl.getChildAt(i);
                    EditText hm_et = (EditText) goodTabRow.findViewById(R.id.js_et);
                    if (i == 0) {
                        hm_et.requestFocus();
                    }
                }
            } else {
                hdEt.requestFocus();
            }
        } else if (queryType == 3) {
            tempfhrxmEt = resp.getCusName();
            setFHRinfo(resp);
            shdhEt.requestFocus();

        } else if (queryType == 4) {
            tempshrEt = resp.getCusName();
            setSHRinfo(resp);
            xianlu_et.requestFocus();
        } else if (queryType == 5) {
            shdhEt.requestFocus();
            tempfhdwEt = resp.getCusCom();
            setFHRinfo(resp);
        } else if (queryType == 6) {
            xianlu_et.requestFocus();
            tempshdwEt = resp.getCusCom();
            setSHRinfo(resp);
        } else {
            tempfhdhEt = resp.getCusTel();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        }
    }

    /**
     * Fills the receiver block and selects the carrier when both the station and the carrier are
     * present. It copies the destination, parses the address when it contains 市, then asks for the
     * logistics company for the new destination.
     */
    private void setSHRinfo(CustomerInfoDetailResp resp) {
        shdwEt.setText(resp.getCusCom());
        shrEt.setText(resp.getCusName());
        shdhEt.setText(resp.getCusTel());
        shouDKH_et.setText(resp.getInfo1() == null ? "" : resp.getInfo1());
        // The carrier is selected only after the carrier adapter has been loaded by the station
        // chain.
        if (resp.cusStation != null && !resp.cusStation.equals("") && resp.underCom != null && !resp.underCom.equals("")) {
            if (mCygsSpinnerAdapter != null) {
                cygsSp.setSelection(mCygsSpinnerAdapter.getItemIndexFromKey(resp.underCom)); //当前承运公司
            }
        }
        xxdzEt.setText(resp.getCusAdd());
        selectPro = resp.getCusStation() == null ? "" : resp.getCusStation();
        selectCity = resp.getCusDest() == null ? "" : resp.getCusDest();
        selectArea = resp.getCusArea() == null ? "" : resp.getCusArea();
        lingdong_tv.setText(selectPro + " " + selectCity + " " + selectArea);
        // jieXiAction may replace the province, city and area just copied with values parsed from
        // the address text.
        if (resp.getCusAdd() != null) {
            if (resp.getCusAdd().contains("市")) {
                jieXiAction();
            }
        }
        obtainLoginstic();
    }

    /**
     * Fills the sender block and payment accounts. Setting fz_et fires its watchers, which reload
     * unit prices and the logistics company. faYwy and faDkh take Info1 and Info2, with null shown
     * as empty.
     */
    private void setFHRinfo(CustomerInfoDetailResp resp) {
        khdmEt.setText(resp.getCusNo());
        fhdwEt.setText(resp.getCusCom());
        fhrxmEt.setText(resp.getCusName());
        sjhEt.setText(resp.getCusTel());
        fhdzEt.setText(resp.getCusAdd());
        fz_et.setText(resp.getCusStation());
        fkzhEt.setText(resp.getFkzh());
        fkhmEt.setText(resp.getFkhm());
        fksjhEt.setText(resp.getFksjh());
        // Skipped when isIdCard is true, so ID data from another source is not overwritten.
        if (!isIdCard) {
            srCaridEt.setText(resp.getSrcarid());
            et_name.setText(resp.getSrname());
        }
        project_et.setText(resp.getUnderCom());
        // Runs the payment-category checks with the new record before the record's pay type is
        // applied.
        uploadFuKuanFangshi();
        if (resp.getPayType() != null) {
            setPayStyle(resp.getPayType());
        }
        faYwy_et.setText(resp.getInfo1() == null ? "" : resp.getInfo1());
        faDkh_et.setText(resp.getInfo2() == null ? "" : resp.getInfo2());

    }

    /**
     * Unknown values leave the group as it is. Checking a button fires fkfsRg's listener, which
     * updates mFkfs and the pay-account panel.
     */
    private void setPayStyle(String payTyle) {
        if (payTyle.equals("到付")) {
            daofuRb.setChecked(true);
        } else if (payTyle.equals("现付")) {
            xianfuRb.setChecked(true);
        } else if (payTyle.equals("回付")) {
            huifuRb.setChecked(true);
        } else if (payTyle.equals("月结")) {
            yuejieRb.setChecked(true);
        } else if (payTyle.equals("货到打卡")) {
            hddk_rb.setChecked(true);
        } else if (payTyle.equals("扣付")) {
            koufu_rb.setChecked(true);
        }

    }

    /**
     * Request 9 loads a prepared order by queue number and fills the form through setSnDataInfo.
     * It does nothing when offline and stops with a toast when the number is empty.
     */
    void getUserInfo() {
        if (!CheckNetUtil.checkNet(this)) return;

        String pdh = pdhCode.getText().toString().trim();
        // The loading dialog is opened in onStart, so this early return shows none.
        if(StringUtils.isEmpty(pdh)){
            showToast("排队号不能为空");
            return;
        }
        SnCustomerInfoReq req = new SnCustomerInfoReq();
        req.getReqHeader().setSnOrderNo(pdh);
        req.getReqHeader().setUserName(configPre.getUserName());// 传入用户名
        req.getReqHeader().setPassword(configPre.getPassword());// 传入密码
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));// 当前的时间
        req.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));// 当前版本
        req.getReqHeader().setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");// 用户的id

        webService.Execute(9, req.getStringXml(), new Subscriber<SnCustomerInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载开单信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(SnCustomerInfoResp snCustomerInfoResp) {
                Log.e("ExecWebRequest", "返回:" + snCustomerInfoResp);
                dismissDialog();
                if ("2".equals(snCustomerInfoResp.getRespHeader().getFlag())) {// 返回成功
                    setSnDataInfo(snCustomerInfoResp.getSnCustomerInfoDetailResp());

                } else if ("4".equals(snCustomerInfoResp.getRespHeader().getFlag())) {// 无权限
                    showToast("该员工号禁止");
                } else if ("1".equals(snCustomerInfoResp.getRespHeader().getFlag())) {// 密码错误
                    showToast("用户名或密码错误");
                } else {// 失败
                    showToast("获取失败，请重试");
                }
            }

            @Override
            public void onStart() {
                showLoadingDialog("正在获取开单信息", "");
                super.onStart();
            }
        });
    }

    /**
     * Handles every page this activity starts: form reset (1000), the three scanners, the camera
     * and album, the order-number check (1003) and notes (2222).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from request 1000 resets the form through initData. Codes 0 and 1002 also
        // clear the sender.
        if (requestCode == 1000) {
            if (resultCode == 1001) {
                initData(resultCode);
            } else {
                initData(resultCode);
            }
        }

        // Scan results arrive as an HmsScan parcel under SCAN_RESULT, and only its original text
        // is used.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            // 判断是否有二维码信息
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                final String scanResult = obj.getOriginalValue();
                pdhCode.setText(scanResult);
                fhdwEt.requestFocus();
            }
        }

        if (requestCode == request002 && resultCode == RESULT_OK) {
            // 判断是否有二维码信息
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                final String scanResult = obj.getOriginalValue();
                wtdh_et.setText(scanResult);
                fhdwEt.requestFocus();
            }
        }


        // The photo branches sit in the else of this check and need a result other than
        // RESULT_CANCELED.
        if (requestCode == request003 && resultCode == RESULT_OK) {
            // 判断是否有二维码信息
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                final String scanResult = obj.getOriginalValue();
                search_et.setText(scanResult);
            }
        } else if (resultCode != RESULT_CANCELED) {
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) { // 从相机拍照
                // The photo is saved to the URI already stored in photoConfig whether or not an
                // intent is returned, so the path is resolved from that URI.
                if (photoConfig.getPhotoFileUri() != null) {
                    // getRealPathFromUri turns the stored URI into a file path, which is stored
                    // back as a URI for loadImg.
                    String imagePath = getRealPathFromUri(photoConfig.getPhotoFileUri());
                    photoConfig.setPhotoFileUri(Uri.parse(imagePath));
                    loadImg();
                }
            }
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE) { // 从相册选择照片
                if (data != null) {
                    try {
                        Uri uriImage = data.getData();
                        if (uriImage != null) {
                            String uriStr = uriImage.toString();
                            if (uriStr.substring(10, uriStr.length()).startsWith("com.sec.android.gallery3d")) {
                                return;
                            }
                        }

                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        // Reads the file path from the DATA column. The cursor is closed in
                        // finally even if reading fails.
                        Cursor cursor = getContentResolver().query(uriImage, filePathColumn, null, null, null);
                        String picturePath;
                        try {
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            picturePath = cursor.getString(columnIndex);
                        } finally {
                            cursor.close();
                        }
                        photoConfig.setPhotoFileUri(Uri.parse(picturePath));
                        loadImg();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, "读取图片失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
        // Only a confirmed check fills the order number and marks it allowed for nextStep.
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            ydh_tv.setText(data.getStringExtra("orderNo"));
            isOperation = true;

        }
        // Notes come back from BeiZhuOneActivity under "note".
        if (requestCode == 2222 && resultCode == RESULT_OK) {
            String note=data.getStringExtra("note");
            bzEt.setText(note);
        }

    }

    private void setSnDataInfo(SnCustomerInfoDetailResp snCustomerInfoDetailResp) {
        if (snCustomerInfoDetailResp != null) {
            // Fills the form from an order record. Remark4, Fkfs and Ysfs pick the category,
            // payment and transport buttons, and unknown values leave them unchanged. A pending
            // order bean then supplies the route, destination, notes, row quantities and time
            // type, and is cleared so the next call uses the record's own values.
            mSnCustomerInfoDetailResp = snCustomerInfoDetailResp;
            // 客户信息
            khdmEt.setText(snCustomerInfoDetailResp.getCusNo());
            fhdwEt.setText(snCustomerInfoDetailResp.getsCusName());
            fhrxmEt.setText(snCustomerInfoDetailResp.getsPersonName());
            sjhEt.setText(snCustomerInfoDetailResp.getsCusTel());
            fhdzEt.setText(snCustomerInfoDetailResp.getsCusAdd());
            shrEt.setText(snCustomerInfoDetailResp.getrPersonName());
            shdhEt.setText(snCustomerInfoDetailResp.getrCusTel());
            xxdzEt.setText(snCustomerInfoDetailResp.getrCusAdd());
            ydh_tv.setText(snCustomerInfoDetailResp.getYdh());
            fkzhEt.setText(snCustomerInfoDetailResp.getFkzh());
            fkhmEt.setText(snCustomerInfoDetailResp.getFkhm());
            fksjhEt.setText(snCustomerInfoDetailResp.getFksjh());
            srCaridEt.setText(snCustomerInfoDetailResp.getSrcarid());
            et_name.setText(snCustomerInfoDetailResp.getSrname());
//        付款类型
            if (snCustomerInfoDetailResp.getRemark4().equals("预付")) {
                mFklx="预付";
                rb_yufan.setChecked(true);
            } else if (snCustomerInfoDetailResp.getRemark4().equals("大智汇")) {
                mFklx="大智汇";
                rb_konghuofan.setChecked(true);
            } else if (snCustomerInfoDetailResp.getRemark4().equals("代收放")) {
                mFklx="代收放";
                rb_daishoufan.setChecked(true);
            }
            // The collected amount goes into dsEt, where dsWatcher checks 扣付 again.
            dsEt.setText(snCustomerInfoDetailResp.getDshk());
            // 重量
            sxfEt.setText(snCustomerInfoDetailResp.getZl());
            // 计数
            jsEt.setText(snCustomerInfoDetailResp.getJs());
            // 货物名称
            hmEt.setText(snCustomerInfoDetailResp.getHwmc());
            // 体积
            tjEt.setText(snCustomerInfoDetailResp.getVolume());
            // 是 checks yes. Any other value checks no.
            if (snCustomerInfoDetailResp.getTtz().equals("是")) {
                yesRb.setChecked(true);
            } else {
                noRb.setChecked(true);
            }
            // 付款方式
            if (snCustomerInfoDetailResp.getFkfs().equals("到付")) {
                daofuRb.setChecked(true);
            } else if (snCustomerInfoDetailResp.getFkfs().equals("现付")) {
                xianfuRb.setChecked(true);
            } else if (snCustomerInfoDetailResp.getFkfs().equals("回付")) {
                huifuRb.setChecked(true);
            } else if (snCustomerInfoDetailResp.getFkfs().equals("月结")) {
                yuejieRb.setChecked(true);
            } else if (snCustomerInfoDetailResp.getFkfs().equals("货到打卡")) {
                hddk_rb.setChecked(true);
            } else if (snCustomerInfoDetailResp.getFkfs().equals("扣付")) {
                koufu_rb.setChecked(true);
            }
            // 运输方式
            if (snCustomerInfoDetailResp.getYsfs().equals("铁路")) {
                tlRb.setChecked(true);
            } else if (snCustomerInfoDetailResp.getYsfs().equals("航空")) {
                hkRb.setChecked(true);
            } else if (snCustomerInfoDetailResp.getYsfs().equals("汽运")) {
                qyRb.setChecked(true);
            }
            // 公布费和保险费
            setGBFAndBXF(snCustomerInfoDetailResp.getCusStation(), 1);
            if (snCustomerInfoDetailResp.getProvince() != null) setProvince(snCustomerInfoDetailResp.getProvince());
            // The order bean, if present, takes priority over the record for route, destination
            // and notes.
            if (weixinInoviceBean != null) {
                //单位网点
                if (weixinInoviceBean.getUnderCom() != null) {
                    xianlu_et.setText(weixinInoviceBean.getUnderCom());
                }
                if (weixinInoviceBean.getCusStation() != null) {//始发站
                    selectPro = weixinInoviceBean.getCusStation();
                }
                if (weixinInoviceBean.getCusDest() != null) {//目的站
                    selectCity = weixinInoviceBean.getCusDest();
                }
                if (weixinInoviceBean.getCusArea() != null) {//到达区域
                    selectArea = weixinInoviceBean.getCusArea();
                }
                lingdong_tv.setText(selectPro + " " + selectCity + " " + selectArea);
                if (weixinInoviceBean.getBz() != null) {//备注
                    bzEt.setText(weixinInoviceBean.getBz());
                }
                // Every goods row gets the same piece count, weight and volume from the bean.
                for (int i = 0; i < goods_tl.getChildCount(); i++) {
                     GoodTabRow tabRow = (GoodTabRow) goods_tl.getChildAt(i);
                    EditText js = (EditText) tabRow.findViewById(R.id.js_et);
                    EditText zl = (EditText) tabRow.findViewById(R.id.zl_et);
                    EditText tj = (EditText) tabRow.findViewById(R.id.tj_et);
                    js.setText(weixinInoviceBean.getJs() == null ? "" : weixinInoviceBean.getJs());//计数
                    zl.setText(weixinInoviceBean.getZl() == null ? "" : weixinInoviceBean.getZl());//重量

                    tj.setText(weixinInoviceBean.getTj() == null ? "" : weixinInoviceBean.getTj());//体积
                }
                if (weixinInoviceBean.getRemark1() != null) {
                    sx_tv.setText(weixinInoviceBean.getRemark1());
                }
                weixinInoviceBean = null; //此对象使用完毕后重置
            } else {
                //单位网点
                if (snCustomerInfoDetailResp.getUnderCom() != null) {
                    xianlu_et.setText(snCustomerInfoDetailResp.getUnderCom());
                }
                if (snCustomerInfoDetailResp.getCusStation() != null) {//始发站
                    selectPro = snCustomerInfoDetailResp.getCusStation();
                }
                if (snCustomerInfoDetailResp.getCusDest() != null) {//目的站
                    selectCity = snCustomerInfoDetailResp.getCusDest();
                }
                if (snCustomerInfoDetailResp.getCusArea() != null) {//到达区域
                    selectArea = snCustomerInfoDetailResp.getCusArea();
                }
                lingdong_tv.setText(selectPro + " " + selectCity + " " + selectArea);
                if (snCustomerInfoDetailResp.getBz() != null) {//备注
                    bzEt.setText(snCustomerInfoDetailResp.getBz());
                }

            }

        }
    }

    /**
     * Same credentials header with an empty type. Used both in the station chain and by
     * getSkfsFromServer.
     */
    private SignPayTypeReq getSignPayTypeReq() {
        SignPayTypeReq req = new SignPayTypeReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());// 传入用户名
        header.setPassword(configPre.getPassword());// 传入密码
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));// 当前的时间
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));// 当前版本
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));// 用户的id
        header.setType("");
        req.setReqHeader(header);
        return req;
    }

    /**
     * 对话框-选择货物名称
     */
    public void showGoodsNameDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(this);// 创建一个单选框
        singleChoiceDialog.setTitle("请选择货名类型");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is 0-based and stored 1-based, so the third item stores 3 and
                        // shows GoodsNameArr[2]. The dialog always opens with item 0 highlighted,
                        // whatever the current type is.
                        GoodsNameType = which + 1;
                        if (GoodsNameType != -1)
                            tv_hm.setText(GoodsNameArr[GoodsNameType - 1]);
                        dialog.dismiss();
                    }
                });
        final android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * 设置保险费和公布费单价
     */
    private void setGBFAndBXF(String station, int type) {
        selectCalStationResp = findJYDforData(station, type);
        // No matching station clears the publish fee, the insurance fee and the limit price.
        if (selectCalStationResp == null) {
            mProductionMon = "";
            mInsuranceMon = "";
            limitPrice = "";
            gbfEt.setText("");
            bxfEt.setText("");
        } else {
            mProductionMon = selectCalStationResp.getmProductionMon();
            mInsuranceMon = selectCalStationResp.getmInsuranceMon();
            limitPrice = selectCalStationResp.getMiniPrice();
            gbfEt.setText(mProductionMon);
            bxfEt.setText(mInsuranceMon);
        }
    }

    /**
     * 查询经由地中的信息
     *
     * @param type    1代表cusStation类型
     */
    private CalStationInfoDetailResp findJYDforData(String station, int type) {
        CalStationInfoDetailResp tempCalStationResp = null;
        if (type == 1) {
            // A null station returns the first row directly, which needs request 37 to have filled
            // the list.
            if (station == null)
                return mCalStationInfoDetailRespList.get(0);
            // Type 1 compares with cusStation and any other type with calCusStation. The first
            // match wins, and no match returns null.
            for (CalStationInfoDetailResp detailResp : mCalStationInfoDetailRespList) {
                if (station.equals(detailResp.getCusStation())) {
                    tempCalStationResp = detailResp;
                    break;
                }
            }
        } else {
            if (station == null)
                return mCalStationInfoDetailRespList.get(0);
            for (CalStationInfoDetailResp detailResp : mCalStationInfoDetailRespList) {
                if (station.equals(detailResp.getCalCusStation())) {
                    tempCalStationResp = detailResp;
                    break;
                }
            }

        }
        return tempCalStationResp;
    }

    /**
     * 经由地数据查询的方法
     */
    private void initJingYouDi() {
        if (!CheckNetUtil.checkNet(this)) return;

        CalStationInfoReq req = new CalStationInfoReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());// 传入用户名
        head.setPassword(configPre.getPassword());// 传入密码
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));// 当前的时间
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));// 当前版本
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");// 用户的id
        req.setReqHeader(head);

        webService.Execute(37, req.getStringXml(), new Subscriber<CalStationInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载经由地信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(CalStationInfoResp calStationInfoResp) {
                Log.e("ExecWebRequest", "返回:" + calStationInfoResp);
                dismissDialog();
                if ("2".equals(calStationInfoResp.getRespHeader().getFlag())) {// 返回成功
                    // Distinct cusStation values in reply order become JydArr. initDaoZhan then
                    // picks index 1 and resets the form with initData(0).
                    mCalStationInfoDetailRespList = calStationInfoResp.getCalStationInfoDetailResp();
                    for (CalStationInfoDetailResp item : mCalStationInfoDetailRespList) {
                        if (!oneList_jyd.contains(item.getCusStation())) {
                            oneList_jyd.add(item.getCusStation());
                        }
                    }
                    JydArr = oneList_jyd.toArray(new String[oneList_jyd.size()]);
                    initDaoZhan();
                } else if ("4".equals(calStationInfoResp.getRespHeader().getFlag())) {// 无权限
                    showToast("该员工号禁止");
                } else if ("1".equals(calStationInfoResp.getRespHeader().getFlag())) {// 密码错误
                    showToast("用户名或密码错误");
                } else {// 失败
                    showToast("获取失败，请重试");
                }
            }

            @Override
            public void onStart() {
                showLoadingDialog("正在获取经由地信息", "");
                super.onStart();
            }
        });
    }

    /**
     * Listens on RxBus for GoodsNameBean events. Type 1 writes the name into selectRow when set
     * and into hmEt, and type 2 asks for the logistics company again. The subscription is tied to
     * this activity and released in onDestroy.
     */
    public void doSubscribe() {
        Subscription RxSubscription = RxBus.getInstance().tObservable(GoodsNameBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsNameBean>() {
                    @Override
                    public void call(GoodsNameBean model) {
                        if (model.getType() == 1) {
                            if (selectRow != null) {
                                TextView hm_tv = (TextView) selectRow.findViewById(R.id.hm_tv);
                                hm_tv.setText(model.getName());
                            }
                            hmEt.setText(model.getName());
                        } else if (model.getType() == 2) {
                            obtainLoginstic();
                        }
                    }
                });
        RxBus.getInstance().addSubscription(this, RxSubscription);
    }

    /**
     * Defaults the routing station to the first entry, then clears the form as for result 0.
     */
    public void initDaoZhan() {
        JydType = -1 == JydType ? 1 : JydType;
        initData(0);
    }

    /**
     * Registers the scanner receiver again to pair with onPause, and restarts Bluetooth discovery
     * each time the page is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerReceiver();
        mBluetooth = BluetoothAdapter.getDefaultAdapter();
        beginDiscovery();
    }

    /**
     * Stores the new intent so that later getIntent reads, such as weixinInvoiceData, see its
     * extras.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        try {
            setIntent(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each group copies the checked button's label into its m* field, so uploads carry the
     * layout's button texts.
     */
    void initRadioGroupListener() {
        rg_fklx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_daishoufan:
                        mFklx = rb_daishoufan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    case R.id.rb_konghuofan:
                        mFklx = rb_konghuofan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    case R.id.rb_yufan:
                        mFklx = rb_yufan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                }
            }
        });

        // Transport method. Each pick stores the button's label in mYsfs.
        ysfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.tl_rb:
                        mYsfs = tlRb.getText().toString();
                        break;
                    case R.id.qy_rb:
                        mYsfs = qyRb.getText().toString();
                        break;
                    case R.id.hk_rb:
                        mYsfs = hkRb.getText().toString();
                        break;
                }
            }
        });
        // Only 现付 shows the pay-account panel. Every other payment hides it and resets the
        // spinner.
        fkfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.xianfu_rb:
                        mFkfs = xianfuRb.getText().toString();
                        showPayTypeInfo();
                        break;
                    case R.id.daofu_rb:
                        mFkfs = daofuRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.huifu_rb:
                        mFkfs = huifuRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.hddk_rb:
                        mFkfs = hddk_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.koufu_rb:
                        mFkfs = koufu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.yuejie_rb:
                        mFkfs = yuejieRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.yucunxianfu_rb:
                        mFkfs = yucunxianfu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                }
            }
        });
        // Home delivery options reload unit prices. 自提 does not, and inputNumWeightAndVolume skips
        // the delivery fee for it.
        shfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.sh_rb:
                        mShfs = shRb.getText().toString();
                        reloadUnitPrice();
                        break;
                    case R.id.zhisong_rb:
                        mShfs = zhisong_rb.getText().toString();
                        reloadUnitPrice();
                        break;
                    case R.id.zt_rb:
                        mShfs = ztRb.getText().toString();
                        break;
                    case R.id.paisonglf_rb:
                        mShfs = paisonglf_rb.getText().toString();
                        reloadUnitPrice();
                        break;
                }
            }
        });
        ttzfhRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.yes_rb:
                        mTtzfh = yesRb.getText().toString();
                        break;
                    case R.id.no_rb:
                        mTtzfh = noRb.getText().toString();
                        break;
                }
            }
        });
        shixiaoRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.pj_rb:
                        mShiXiao = pjRb.getText().toString();
                        break;
                    case R.id.kj_rb:
                        mShiXiao = kjRb.getText().toString();
                        break;
                }
            }
        });
    }

    /**
     * isHead true runs when a member is found. Prelimit above 0 shows prepay and IsWisdom 是 shows
     * controlled goods, otherwise the option is hidden and 代收放 checked, and type 1 then builds
     * step data. isHead false checks the chosen category first. For example, 预付 with Alimit 300,
     * collected 150 and Prelimit 500 passes (450 ≤ 500), while collected 250 fails with a toast.
     */
    public void initYuFang(String Type, boolean isHead, String khdm, int type, CustomerInfoDetailResp resp) {
        if (isHead) {
            if (Integer.parseInt(resp.getPrelimit()) > 0)
                rb_yufan.setVisibility(View.VISIBLE);
            else {
                rb_yufan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }

            if (resp.getIsWisdom().equals("是"))
                rb_konghuofan.setVisibility(View.VISIBLE);
            else {
                rb_konghuofan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }
            if (type == 1)
                initUpData(resp, type);
        } else {
            // 大智汇 needs IsWisdom 是. Any other type goes ahead unchecked.
            if (Type.equals("预付")) {
                if (resp == null)
                    ToastTools.showToast("未获取客户额度,不能录单");
                else if (Double.parseDouble(resp.getAlimit()) + Double.parseDouble(dsEt.getText().toString().trim().equals("") ? "0" : dsEt.getText().toString().trim()) <= Double.parseDouble(resp.getPrelimit()))
                    initUpData(resp, type);
                else
                    ToastTools.showToast("代收额度大于可使用额度,不能录单");
            } else if (Type.equals("大智汇")) {
                if (resp == null)
                    ToastTools.showToast("未获取客户额度,不能录单");
                else if (resp.getIsWisdom().equals("是"))
                    initUpData(resp, type);
                else
                    ToastTools.showToast("此单不能使用大智汇");
            } else {
                initUpData(resp, type);
            }
        }
    }

    /**
     * Reads the form. Type 0 is the upload path and stops with a toast on a missing sender name,
     * sender phone, receiver phone, weight or piece count. Type 1 skips these checks because it
     * only prepares payment options. Builds the step objects, with DaZhiHui only when a record is
     * given, and passes them to twoPageView.
     */
    private void nextActionSuccess(CustomerInfoDetailResp respHeader, String jyd, int type) {
        String shr = shrEt.getText().toString();
        String khdm = khdmEt.getText().toString();
        String dwmc = fhdwEt.getText().toString();
        String fhrxm = fhrxmEt.getText().toString();
        String fhrdh = sjhEt.getText().toString();
        String fhdz = fhdzEt.getText().toString();
        String shdw = shdwEt.getText().toString();
        String shdh = shdhEt.getText().toString();
        // A blank collected amount becomes "0". twoPageView compares daishou with "0" to mean
        // nothing is collected.
        String ds = dsEt.getText().toString().trim().length() > 0 ? dsEt.getText().toString().trim() : "0";
        String zl = sxfEt.getText().toString();
        String hm = hmEt.getText().toString();
        String js = jsEt.getText().toString();
        String hd = hdEt.getText().toString();
        String tj = tjEt.getText().toString();
        String shdz = xxdzEt.getText().toString();
        String cyf = "";
        // Weight is checked with checkWeight, which handles its own message.
        if (type == 0) {
            if (fhrxm.isEmpty()) {
                showToast("发货人不能为空");
                return;
            }
            if (fhrdh.isEmpty()) {
                showToast("手机号不能为空");
                return;
            }

            if (shdh.isEmpty()) {
                showToast("收货电话不能为空");
                return;
            }
            if (!checkWeight(zl)) {
                return;
            }
            if (js.isEmpty()) {
                showToast("件数不能为空");
                return;
            }
        }

        GoStepTwo dataInfo = null;
        Calendar cal = Calendar.getInstance();


        // The Kaitou id is uuid followed by the current milliseconds, so user id 42 at 123 ms
        // gives "42123".
        Kaitou kaitou = new Kaitou(pdhCode.getText().toString().trim(), ydh_tv.getText().toString().trim(), uuid + cal.getTimeInMillis(), "");
        ShouHuoRen shouHuoRen = new ShouHuoRen(shr, shdh, shdw, cyf, jyd, "", "", shdz);
        Fahuoren fahuoren = new Fahuoren(fhrxm, khdm, et_name.getText().toString().trim(), fhrdh, dwmc, fhdz, srCaridEt.getText().toString().trim(), fkzhEt.getText().toString().trim(), fkhmEt.getText().toString().trim(), fksjhEt.getText().toString().trim(), photoConfig.getBase64Img());
        HuowuInfo huowuInfo = new HuowuInfo(hm, hd, js, ds, zl, tj, mFklx);
        DaZhiHui daZhiHui = null;
        // The DaZhiHui values come from the customer record's fee settings and balance.
        if (respHeader != null) {
            daZhiHui = new DaZhiHui(respHeader.getFreeColletion(), respHeader.getMinFee(), respHeader.getRate(), respHeader.getMaxFee(), respHeader.getOnlyNowPay(), respHeader.getAccount());
        }

        dataInfo = new GoStepTwo(fahuoren, shouHuoRen, kaitou, huowuInfo,
                null, mSignPayTypeResp, 1, respHeader == null ? null : daZhiHui);

        twoPageView(dataInfo, limitPrice, type);

    }

    /**
     * Type 0 stores the step data and uploads. Type 1 stores it and decides which payment buttons
     * show from the category, the collected amount and any DaZhiHui balance. It then installs a
     * freight watcher that picks the payment button again as the total freight changes.
     */
    private void twoPageView(GoStepTwo oneDataInfo, String onelimitPrice, int type) {
        if (type == 0) {
            dataInfo = oneDataInfo;
            limitPrice = onelimitPrice;
            this.type = oneDataInfo.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
            uploadData();
        } else if (type == 1) {
            dataInfo = oneDataInfo;
            limitPrice = onelimitPrice;
            this.type = oneDataInfo.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
            if (this.type == 1) {
                huowuInfo = dataInfo.getHuowuInfo();
            } else if (this.type == 2) {
                comeResp = dataInfo.getResp();
                setSnDataInfo(comeResp);
            }
            final DaZhiHui daZhiHui = dataInfo.getDaZhiHui();
            // With a record and 大智汇, 到付 is hidden and 现付 checked. Otherwise 到付 is checked, and 回付
            // appears only when something is collected.
            if (daZhiHui != null) {
                if ((huowuInfo).getFklx().equals("大智汇")) {
                    if ((daZhiHui).getOnlyNowPay().equals("1")) {//只能现付
                        daofuRb.setVisibility(View.GONE);//到付不可用
                        checkKoufu();
                        xianfuRb.setChecked(true);
                        mFkfs = xianfuRb.getText().toString();
                    } else {
                        daofuRb.setVisibility(View.GONE);//到付不可用
                        checkKoufu();
                        yucunxianfu_rb.setVisibility(View.VISIBLE);
                        xianfuRb.setVisibility(View.VISIBLE);
                        xianfuRb.setChecked(true);
                        mFkfs = xianfuRb.getText().toString();
                    }
                } else {
                    daofuRb.setVisibility(View.VISIBLE);//到付可用
                    if (huowuInfo.getDaishou().equals("0")) {
                        checkKoufu();
                    } else {
                        huifuRb.setVisibility(View.VISIBLE);
                    }
                    daofuRb.setChecked(true);
                    yucunxianfu_rb.setVisibility(View.VISIBLE);

                }

                // A positive balance shows and checks 预存现付, which takes over from the choice made
                // above.
                if (Double.parseDouble((daZhiHui).getAccount()) > 0) {//有余额
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                    yucunxianfu_rb.setChecked(true);
                } else {
                    yucunxianfu_rb.setVisibility(View.GONE);
                    if ((huowuInfo).getFklx().equals("大智汇")) {
                        xianfuRb.setChecked(true);
                    }
                }
            } else {
                // Without a record, 预存现付 is hidden and 到付 checked. 回付 is shown for 代收放 with a
                // collected amount.
                if (huowuInfo.getFklx().equals("代收放")) {
                    if (huowuInfo.getDaishou().equals("0")) {
                        checkKoufu();
                    } else {
                        huifuRb.setVisibility(View.VISIBLE);
                    }
                    yucunxianfu_rb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                } else {
                    checkKoufu();
                    yucunxianfu_rb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                }
            }
            // The back arrow now broadcasts "again", which AgainReceive turns into a form reset
            // instead of leaving the page.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent();
                    i.setAction("again");
                    sendBroadcast(i);
                }
            });

            final Handler han = new Handler();
            final Runnable run = new Runnable() {
                @Override
                public void run() {
                    showPayTypeInfo();
                }
            };
            // Drops the earlier watcher so that repeated calls keep one freight watcher.
            if (yfWatcher != null) {
                yfEt.removeTextChangedListener(yfWatcher);
            }
            yfWatcher = new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s,
                                              int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The watcher reads daZhiHui and huowuInfo as they were when it was created.
                    if(null != daZhiHui){
                        if ((huowuInfo).getFklx()
                                .equals("大智汇")) {// 选大智汇时
                            double serviceCost = 2.0d, account, minFee = Double
                                    .parseDouble((daZhiHui).getMinFee()), maxFee = Double
                                    .parseDouble((daZhiHui).getMaxFee());
                            account = Double.parseDouble(huowuInfo.getDaishou());
                            // The fee is 2 per started thousand when the amount past the last
                            // whole thousand is at least 100, 2 per whole thousand otherwise, and
                            // capped by maxFee. The upper bound never excludes anything, because
                            // account is always below (baseCost + 1) * 1000. For example, account
                            // 2500 gives baseCost 2 and a fee of 6 (or maxFee if smaller), while
                            // 2050 gives 4.
                            int baseCost = (int) (account / 1000);//基数
                            if (account < 100) {
                                serviceCost = 2;
                            } else if (account >= baseCost * 1000 + 100 && account < baseCost * 1000 + 1100) {
                                serviceCost = (baseCost + 1) * 2 > maxFee ?  maxFee : (baseCost + 1) * 2;
                            } else if (account < baseCost * 1000 + 100) {
                                serviceCost = baseCost * 2 > maxFee ?  maxFee : baseCost * 2;
                            }
                            // Whatever maxFee is, the fee is held at 50 or less.
                            if (serviceCost > 50) {
                                serviceCost = 50;
                            }
                            double yf = Double
                                    .parseDouble(s.toString().length() > 0 && !s.toString().equals(".") ? s
                                            .toString() : "0");
                            // For example, balance 100, freight 95 and fee 6 give 101, which is
                            // over the balance, so 预存现付 is hidden and 现付 checked. Freight 90 gives
                            // 96 and keeps 预存现付.
                            if ((yf + serviceCost) > Double
                                    .parseDouble((daZhiHui)
                                            .getAccount())) {// 运费加手续费超过余额
                                yucunxianfu_rb
                                        .setVisibility(View.GONE);
                                xianfuRb.setChecked(true);
                                mFkfs = xianfuRb.getText()
                                        .toString();
                                // 只剩现付可选时延时显示收款方式
                                if (daofuRb.getVisibility() == View.GONE
                                        && xianfuRb.getVisibility() == View.VISIBLE
                                        && yucunxianfu_rb.getVisibility() == View.GONE
                                        && huifuRb.getVisibility() == View.GONE
                                        && xianfuRb.isChecked()) {
                                    if (run != null) {
                                        han.removeCallbacks(run);
                                    }
                                    // The 800 ms delay is restarted on each edit, so the panel
                                    // appears once typing pauses.
                                    han.postDelayed(run, 800);
                                }
                            } else {

                                if (Double
                                        .parseDouble((daZhiHui)
                                                .getAccount()) > 0) {
                                    yucunxianfu_rb
                                            .setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText()
                                            .toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText()
                                            .toString();
                                }
                            }
                        } else if ((huowuInfo).getFklx()
                                .equals("代收放")) {// 选代收放时
                            // Freight alone is compared with the balance here, without a fee. For
                            // example, balance 80 with freight 80 keeps 预存现付, and freight 80.5
                            // switches to 到付.
                            double yf = Double
                                    .parseDouble(s.toString().length() > 0 && !s.toString().equals(".") ? s
                                            .toString() : "0");
                            if (yucunxianfu_rb.isChecked()) {// 选过余额的情况下
                                if (yf > Double
                                        .parseDouble((daZhiHui)
                                                .getAccount())) {// 运费超过余额
                                    yucunxianfu_rb
                                            .setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText()
                                            .toString();
                                } else {

                                    yucunxianfu_rb
                                            .setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText()
                                            .toString();
                                }
                            } else {
                                if (yf > Double
                                        .parseDouble((daZhiHui)
                                                .getAccount())) {
                                    yucunxianfu_rb
                                            .setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText()
                                            .toString();
                                } else {
                                    if (Double
                                            .parseDouble((daZhiHui)
                                                    .getAccount()) > 0) {
                                        yucunxianfu_rb
                                                .setVisibility(View.VISIBLE);
                                        yucunxianfu_rb
                                                .setChecked(true);
                                        mFkfs = yucunxianfu_rb.getText()
                                                .toString();
                                    } else {
                                        yucunxianfu_rb
                                                .setVisibility(View.GONE);
                                        daofuRb.setChecked(true);
                                        mFkfs = daofuRb.getText()
                                                .toString();
                                    }
                                }

                            }

                        }
                    }else{
                        // Without a record, only the visibility of 预存现付 follows the category.
                        if ((huowuInfo).getFklx()
                                .equals("大智汇")) {
                            yucunxianfu_rb
                                    .setVisibility(View.VISIBLE);
                        }else{
                            yucunxianfu_rb
                                    .setVisibility(View.GONE);
                        }
                    }

                }
            };
            yfEt.addTextChangedListener(yfWatcher);
        }

    }

    /**
     * 根据代收金额决定扣付是否可用
     */
    private void checkKoufu() {
        // Pay now and pay on arrival are first shown again, which undoes any hiding done by
        // twoPageView.
        xianfuRb.setVisibility(View.VISIBLE);
        daofuRb.setVisibility(View.VISIBLE);
        String ds = dsEt.getText().toString();
        // 扣付 appears only for 代收放 with a parsed amount above 0. For example, "0.5" shows it, and
        // "0", "." or an empty field hides it.
        if (rb_daishoufan.isChecked() && ds.length() != 0 && !ds.equals(".")) {
            Float daishou = new Float(0);
            daishou = Float.valueOf(Float.parseFloat(ds));
            if (daishou > 0) {
                koufu_rb.setVisibility(View.VISIBLE);
            } else {
                koufu_rb.setVisibility(View.GONE);
            }
        } else {
            koufu_rb.setVisibility(View.GONE);
        }
    }

    /** 设置线路: the province (route) of the looked-up customer goes into the route field. */
    private void setProvince(String province) {
        xianlu_et.setText(province);
    }

    /**
     * Request 42 with type 开票 checks the bean's order number. Flag "1" allows it (isOperation
     * true), flag "2" blocks it and shows the server message, and other flags leave isOperation
     * unchanged.
     */
    private void checkPOrderNoForWeiXin(String ydh) {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        CheckOrderNoReq req = new CheckOrderNoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader
                .setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils
                        .getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils
                .getString(this, "user_id") : "");
        reqHeader.setType("开票");
        reqHeader.setOrderNo(ydh);
        req.setReqHeader(reqHeader);
        webService.Execute(42,
                req.getStringXml(), new Subscriber<CheckOrderNoResp>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showErrorDialog("数据错误", "");
                    }

                    @Override
                    public void onNext(CheckOrderNoResp resp) {
                        if (resp.respHeader.flag.equals("1")) {
                            isOperation = true;
                        } else if (resp.respHeader.flag.equals("2")) {// 弹出提示框
                            isOperation = false;
                            showMessageDialog(KaiDanActivity.this, "操作异常",
                                    resp.respHeader.message);

                        }

                    }

                });

    }

    /**
     * Paired with unRegisterReceiver in onPause, so scans are only handled while the page is in
     * front.
     */
    private void registerReceiver() {
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    /**
     * Exceptions are ignored, such as the one unregisterReceiver throws when the receiver is not
     * registered.
     */
    private void unRegisterReceiver() {
        try {
            unregisterReceiver(mReceiver);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unRegisterReceiver();
    }

    /**
     * Resets the pay-account spinner to its first entry before hiding the panel.
     */
    private void hiddenPayTypeInfo() {
        skfsSp.setSelection(0, true);
        payTypeLl.setVisibility(View.GONE);
    }

    private void showPayTypeInfo() {
        payTypeLl.setVisibility(View.VISIBLE);
    }

    /**
     * Any finished print closes the page. A failure only shows the message.
     */
    private void initBluePrint() {
        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override
            public void onFinished(String msg) {
                Log.e("TAG", "onFinished" + msg);
                msg.equals("打印完成");
                "0".equals(msg);
                finish();
            }

            @Override
            public void onProcess(String msg) {
                Log.e("TAG", "onProcess" + msg);

            }

            @Override
            public void onFail(String msg) {
                Log.e("TAG", "onFail" + msg);
                showToast(msg);
            }
        });
    }

    /**
     * 跳转开单结果页
     */
    private void gotoResult(OrderUpResp resp) {
        Intent intent = new Intent(this, KaiDanSuccessActivity.class);
        // Passes the response, the three print choices, the sender and receiver names and phones,
        // and type "2".
        GoStepResult dataInfo = new GoStepResult(resp, dyfhlYesRb.isChecked(),
                dyfhxzYesRb.isChecked(), dyhqYesRb.isChecked());
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("BillStepOne", dataInfo);
        intent.putExtras(mbundle);
        intent.putExtra("fhdh", sjhEt.getText()
                .toString());
        intent.putExtra("fhr", fhrxmEt.getText().toString());
        intent.putExtra("shdh", shdhEt.getText().toString());
        intent.putExtra("shr", shrEt.getText().toString());
        intent.putExtra("type", "2");
        startActivity(intent);
    }

    /**
     * Prints when the stored print type differs from its default "more_persen" or the printer
     * address checks out. The timer then locks the upload button for 15 seconds.
     */
    public void printData() {
        if (!("more_persen").equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen")) || (printManager.checkBlueAddress())) {

            try {
                // The label range runs from 1 to num. A non-numeric num sets start to 1 but keeps
                // the old finish and num, shows a toast, and printing goes on.
                String endNumStr = printInfoResp.getNum();
                printInfoResp.setStart(1);
                printInfoResp.setFinish(Integer.parseInt(endNumStr));
                printInfoResp.setNum(endNumStr);

            } catch (NumberFormatException e) {
                e.printStackTrace();
                showSoundToast("起始件数或最终件数异常");
            }

            // The print options come from the three radio groups, and the signed-copy count comes
            // from configPre.
            timer.start();
            printInfoResp.setPrintFahuo(dyfhlRg.getCheckedRadioButtonId() == R.id.dyfhl_yes_rb1);
            printInfoResp.setPrintFahuo_xuzhi(dyfhxzRg.getCheckedRadioButtonId() == R.id.dyfhxz_yes_rb1);
            printInfoResp.setPrintSinged(configPre.getDyqsl());
            printInfoResp.setPrintHuoQian(dyhqRg.getCheckedRadioButtonId() == R.id.dyhq_yes_rb1);
            printManager.bluePrint(printInfoResp);
        } else {
            showSoundToast("蓝牙MAC地址有误,请设置打印机");
        }
    }

    /**
     * Closes the printer connection on a new thread, cancels the timer and finishes. printManager
     * is set to null, so a second finish leaves it alone.
     */
    @Override
    public void finish() {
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
        timerCancel();
        super.finish();
    }

    /**
     * Restores the upload button's label and clickability at once, without waiting for the timer.
     */
    private void timerCancel() {
        if (null != timer) {
            timer.cancel();
            btnUpload.setText("确认");
            btnUpload.setClickable(true);
        }
    }

    /**
     * Unlike setPayStyle, this handles 预存现付 but not 货到打卡 or 扣付.
     */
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

    /**
     * Unknown values leave the transport group unchanged.
     */
    private void setYsfs(String ysfs) {
        if ("铁路".equals(ysfs)) {
            tlRb.setChecked(true);
        } else if ("航空".equals(ysfs)) {
            hkRb.setChecked(true);
        } else if ("汽运".equals(ysfs)) {
            qyRb.setChecked(true);
        }
    }

    /**
     * A user-entered order number (anything but 系统生成) needs isOperation, unless an order bean was
     * loaded. Then the category picks the check: 预付 and 大智汇 go through initYuFang with type 0, as
     * does 代收放 when a code exists, and otherwise initUpData(null, 0) uploads without a customer
     * record.
     */
    public void nextStep() {
        if (!ydh_tv.getText().toString().equals("系统生成") && weixinInoviceBean1 == null) {
            if (!isOperation) {
                ToastTools.showToast("输入的客户运单号不允许录入");
                return;
            }
        }
        if (mFklx.equals("预付")) {
            initYuFang("预付", false
                    , (khdmEt.getText().toString()).trim(), 0, customerInfoDetailResp);
        } else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false
                    , (khdmEt.getText().toString()).trim(), 0, customerInfoDetailResp);
        } else {
            if (khdmEt.getText().toString().length() > 0) {
                initYuFang("代收放", false
                        , (khdmEt.getText().toString()).trim(), 0, customerInfoDetailResp);
            } else {
                initUpData(null, 0);
            }
        }
    }

    /**
     * 上传数据
     */
    private void uploadData() {
        // Printer matching runs before validation, so it happens even if the checks below stop the
        // upload.
        linkBlueAction();//连蓝牙打印机
        if (jsEt.getText().toString().trim().isEmpty()) {
            ToastTools.showToast("件数不能为空.");
            return;
        }
        // The piece count must parse as an integer above 0. For example, "0" stops here with a
        // toast.
        if (Integer.parseInt(jsEt.getText().toString().trim()) <= 0) {
            ToastTools.showToast("件数必须大于0");
            return;
        }

        // A location label reading 省 市 区 means no destination has been chosen.
        if (lingdong_tv.getText().toString().equals("省 市 区")) {
            ToastTools.showToast("请选择位置");
            return;
        }
        OrderUpReq orderUpReq = getOrderUpReq();
        if (orderUpReq == null) {
            return;
        }
        final String upString = orderUpReq.getStringXml();
        // Disabled until the request ends. Each subscriber path turns it back on.
        btnUpload.setEnabled(false);
        subscribeOnCreate(Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // A null request body completes without any upload.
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
                // Keeps the response detail for printData, then opens the result page. Other flags
                // show the server message.
                if ("2".equals(baseResponse.getRespHeader().getFlag())) {
                    showToast("上传成功");
                    printInfoResp = baseResponse.getOrderUpDetailResp();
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

        // A blank total freight is sent as "0". Other blank fees are sent as empty strings.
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
        // Null choices fall back to 代收放, 到付, 自提 and 汽运.
        upreqbody.fklx = mFklx == null ? "代收放" : mFklx;
        // fhsji also carries the customer code.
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

        // Empty or null destination parts are sent as empty strings.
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
        // The notes placeholder 备注 is sent as empty.
        upreqbody.bz = bzEt.getText().toString().trim().equals("备注") ? "" : bzEt.getText().toString().trim();
        upreqbody.underCom = "";
        upreqbody.tj = tjEt.getText().toString();
        upreqbody.thf = thf;
        upreqbody.bzf = bzf;
        upreqbody.qtf = qtf;
        upreqbody.ttz = mTtzfh;
        // 系统生成 means the server assigns the number, so ydh is sent empty.
        upreqbody.ydh = ydh_tv.getText().toString().equals("系统生成") ? "" : ydh_tv.getText().toString();
        upreqbody.xpay = xfEt.getText().toString();
        upreqbody.qpay = qfEt.getText().toString();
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

        // Remarks are sent only for an order loaded by queue number.
        if (mSnCustomerInfoDetailResp != null) {
            upreqbody.remark1 = mSnCustomerInfoDetailResp.getRemark1();
            upreqbody.remark2 = mSnCustomerInfoDetailResp.getRemark2();
            upreqbody.remark3 = mSnCustomerInfoDetailResp.getRemark3();
            upreqbody.remark4 = mSnCustomerInfoDetailResp.getRemark4();
            upreqbody.remark5 = mSnCustomerInfoDetailResp.getRemark5();
        }
        // With 现付 a pay account must be selected. Otherwise the method returns null, and
        // uploadData stops without sending.
        if ("现付".equals(mFkfs)) {
            if (skfsSp.getSelectedItem() == null) {
                showToast("请重新获取付款方式");
                return null;
            }
            upreqbody.payinfo = skfsSp.getSelectedItem() == null ? "现金" : ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getPayAccountType();
        }
        // Start city and the pick-up switch (是 or 否) go in through setters.
        upreqbody.setStartCity(fz_et.getText().toString());
        upreqbody.setDeliverymethod(thfs_switch.isChecked()?"是":"否");

        upreq.setReqHeader(upreqhead);
        // One detail entry per goods row in table order. The estimated and billing fields are
        // fixed at "0" and the minimum fee is empty.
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
            detailHeader.setCostTypeA(jffs_sp.getSelectedItem() == null ? "" : jffs_sp.getSelectedItem().toString());//计费方式
            detailHeader.setMinimumMonA("");//最低消费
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

    /**
     * Sets the three print choices from saved preferences. printData and gotoResult read them
     * later.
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
     * Request 14 fills the pay-account spinner on success. Flags other than "2" only show a toast.
     */
    void getSkfsFromServer() {

        SignPayTypeReq signPayTypeReq = getSignPayTypeReq();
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
                // non-success flag shows a failure toast.
                if ("2".equals(baseResponse.getRespHeader().getFlag())) {
                    mSignPayTypeResp = baseResponse;
                    setPayTypeInfo(mSignPayTypeResp);
                } else if ("4".equals(baseResponse.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(baseResponse.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("获取失败，请重试");
                }
            }
        });
    }

    /**
     * A null or empty reply keeps the spinner's previous adapter.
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

    //是否显示其它
    void qita() {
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
        // Passes the current note, empty while the placeholder shows, and gets it back with
        // request 2222.
        Intent intent = new Intent(KaiDanActivity.this, BeiZhuOneActivity.class);
        intent.putExtra("note", bzEt.getText().toString().equals("备注") ? "" : bzEt.getText().toString());
        startActivityForResult(intent, 2222);
    }

    /**
     * super finishes the page first, then "again" is broadcast.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent again_intent = new Intent();
        again_intent.setAction("again");
        sendBroadcast(again_intent);
    }

    /**
     * Closes the page through the overridden finish.
     */
    void backAction() {
        finish();
    }

    /**
     * 上传的付款方式选择
     */
    private void uploadFuKuanFangshi() {
        // Same routing as nextStep but with type 1, which prepares the payment options without the
        // upload checks.
        if (mFklx.equals("预付")) {
            initYuFang("预付", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        } else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        } else if (khdmEt.getText().toString().length() > 0) {
            initYuFang("代收放", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        } else {
            initUpData(null, 1);
        }
    }

    // 检查大智慧状况
    private void checkDaZhiHui() {
        // Request 59 uses the route and the customer code. A successful reply with a record
        // replaces customerInfoDetailResp, so later limit checks use it, and resets the
        // controlled-goods option.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        WisdomByProvinceReq req = new WisdomByProvinceReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setProvince(xianlu_et.getText().toString());
        header.setCusNo(khdmEt.getText().toString());
        req.setReqHeader(header);
        webService.Execute(59, req.getStringXml(), new Subscriber<WisdomByProvinceResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("WisdomByProvince接口数据错误", "");
            }

            @Override
            public void onNext(WisdomByProvinceResp wisdomByProvinceResp) {
                if (wisdomByProvinceResp.respHeader.flag.equals("2") && wisdomByProvinceResp.getCustomerInfoDetailResp() != null) {
                    customerInfoDetailResp = wisdomByProvinceResp.getCustomerInfoDetailResp();
                    upDataDaZhiHuiView(wisdomByProvinceResp.getCustomerInfoDetailResp());
                }
            }
        });
    }

    private void upDataDaZhiHuiView(CustomerInfoDetailResp detailResp) {
        // 如果不是 大智汇电子会员，控货返按钮不显示
        if (detailResp.getIsWisdom().equals("是")) {
            rb_konghuofan.setVisibility(View.VISIBLE);
        } else {
            rb_konghuofan.setVisibility(View.GONE);
            rb_daishoufan.setChecked(true);
        }
    }

    /**
     * Unlocks the seven sender fields that a member record fills.
     */
    private void editEnabled() {
        sjhEt.setEnabled(true);
        fhdwEt.setEnabled(true);
        fhrxmEt.setEnabled(true);
        fhdzEt.setEnabled(true);
        fkzhEt.setEnabled(true);
        fkhmEt.setEnabled(true);
        fksjhEt.setEnabled(true);
    }

    /**
     * Locks the same seven fields after a member match.
     */
    private void editUnEnabled() {
        sjhEt.setEnabled(false);
        fhdwEt.setEnabled(false);
        fhrxmEt.setEnabled(false);
        fhdzEt.setEnabled(false);
        fkzhEt.setEnabled(false);
        fkhmEt.setEnabled(false);
        fksjhEt.setEnabled(false);
    }

    /**
     * Hiding also clears the arrival text, and its watcher ignores the empty value.
     */
    void arriverAction() {
        isArriver = !isArriver;
        if (isArriver) {
            input_arriver_ll.setVisibility(View.VISIBLE);
        } else {
            input_arriver_ll.setVisibility(View.GONE);
            arrive_et.setText("");
        }
    }

    /**
     * Request 70 finds routing stations for the typed end city and shows them in a popup under the
     * arrival field.
     */
    private void searchArriver() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        String city = arrive_et.getText().toString();
        StationInfoByEndCityReq req = new StationInfoByEndCityReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setEndCity(city);
        req.setReqHeader(header);
        webService.Execute(70, req.getStringXml(), new Subscriber<StationInfoByEndCityResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(StationInfoByEndCityResp stationInfoByEndCityResp) {
                if (stationInfoByEndCityResp.respHeader.getFlag().equals("2")) {
                    List<StationInfoByEndCityBean> cityBeans = new ArrayList<>();
                    if (stationInfoByEndCityResp.getEndCityDetailResps() != null && stationInfoByEndCityResp.getEndCityDetailResps().size() > 0) {
                        for (StationInfoByEndCityDetailResp detailResp : stationInfoByEndCityResp.getEndCityDetailResps()) {
                            StationInfoByEndCityBean bean = new StationInfoByEndCityBean(detailResp.getCusStation(),
                                    detailResp.getCalCusStation(),
                                    detailResp.getStationSign(),
                                    detailResp.getUnderCom(),
                                    detailResp.getmProductionMon(),
                                    detailResp.getmInsuranceMon(),
                                    detailResp.getMiniPrice());
                            cityBeans.add(bean);
                        }
                    }
                    // requestFocus returns true when the field takes focus, and only then is the
                    // popup built and shown.
                    if (arrive_et.requestFocus()) {
                        showPopMenu(cityBeans);
                        cityWindows.cacheLoad(arrive_et.getText().toString());
                        cityWindows.showPopupWindow(arrive_et);
                    }
                }
            }
        });
    }

    /**
     * The popup is as wide as the arrival field and 300 px high.
     */
    private void showPopMenu(List<StationInfoByEndCityBean> beans) {
        getWindowManager().getDefaultDisplay();
        int width = arrive_et.getWidth();
        cityWindows = new PopupCityWindows(this, width, 300, beans);
        cityWindows.setCallbackListener(new PopupCityWindows.PopupWindowsBackListener() {
            @Override
            public void callback(StationInfoByEndCityBean data) {
                // A pick copies the publish fee, insurance fee and limit price. pipeiDaoZhanQuYu
                // then overwrites all three from the routing-station list, or clears them when no
                // row matches.
                gbfEt.setText(data.getmProductionMon());
                bxfEt.setText(data.getmInsuranceMon());
                limitPrice = data.getMiniPrice();
                pipeiDaoZhanQuYu(data.getCusStation());
            }
        });
    }

    // 按到站区域设置 GBF 和 BXF
    private void pipeiDaoZhanQuYu(String dzq) {
        setGBFAndBXF(dzq, 1);
    }

    /**
     * Added rows get a visible delete button.
     */
    void addGoodAction() {
        addGoodsRow(false);
    }

    /**
     * Builds a goods row with its listeners. Freight follows the row's own billing mode: 重量 is
     * weight × weight price, 体积 volume × volume price, 件数 pieces × piece price, each to two
     * decimals. For example, weight 12.5 at 3 gives "37.50". 首重续重 gets no product here. Edits also
     * refresh the form totals.
     */
    private void addGoodsRow(final boolean isDelete) {
        final GoodTabRow row = new GoodTabRow(this);
        View rowsView = View.inflate(this, R.layout.add_goods_item1, null);
        row.addView(rowsView);
        // qfEt is overwritten on every call, so it refers to the most recently added row, not the
        // row being edited. dsEt is taken only from the first row, which a reset rebuilds.
        if (isDelete) {
            // Only the first row provides dsEt.
            dsEt = (EditText) row.findViewById(R.id.ds_et);
            if (dsWatcher != null) {
                dsEt.addTextChangedListener(dsWatcher);
            }
        }
        qfEt = (EditText) row.findViewById(R.id.hk_et);
        final EditText zl_et = (EditText) row.findViewById(R.id.zl_et);
        final EditText zldj_et = (EditText) row.findViewById(R.id.zldj_et);
        final EditText tj_et = (EditText) row.findViewById(R.id.tj_et);
        final EditText tjdj_et = (EditText) row.findViewById(R.id.tjdj_et);
        final EditText js_et = (EditText) row.findViewById(R.id.js_et);
        final EditText jsdj_et = (EditText) row.findViewById(R.id.jsdj_et);
        final EditText yf_et = (EditText) row.findViewById(R.id.yf_et);
        Button deleteBtn = (Button) row.findViewById(R.id.del_btn);
        if (isDelete) {
            deleteBtn.setVisibility(View.GONE);
        } else {
            deleteBtn.setVisibility(View.VISIBLE);
        }
        final TextView kind_tv = (TextView) row.findViewById(R.id.kind_tv);
        final TextView hm_tv = (TextView) row.findViewById(R.id.hm_tv);
        final Spinner jffs_sp = (Spinner) row.findViewById(R.id.jffs_sp);

        // Each row gets its own adapter, kept on the row so that loadPricePopView can find a
        // mode's index.
        jffs_sp.setAdapter(jffsAdapter = new SpinnerAdapter(jffsList));
        row.setJffsAdapter(jffsAdapter);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing a row recomputes all four totals.
                goods_tl.removeView(row);
                calculateWeightAndVolume(0);
            }
        });
        // 货物品名选择
        kind_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGoodsNameDialog(kind_tv);
            }
        });
        // 货名选择
        hm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectRow = row;
                selectGoodsAction();
            }
        });
        // 计费方式选择
        jffs_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On a mode change, freight is recomputed from that mode's fields. A missing field
                // leaves it as it was. All totals are then rewritten, including total freight.
                String jffs = jffsList.get(position);
                if (jffs.equals("重量")) {
                    // 运费 = 重量 * 重量单价
                    if (zl_et.getText().toString().length() == 0) {
                        return;
                    }
                    if (zldj_et.getText().toString().length() == 0) {
                        return;
                    }
                    float unitPrice = 0f;
                    float amount = 0f;
                    if (zldj_et.getText().toString().length() > 0) {
                        unitPrice = Float.parseFloat(zldj_et.getText().toString());
                    }
                    if (zl_et.getText().toString().length() > 0) {
                        amount = Float.parseFloat(zl_et.getText().toString());
                    }
                    float result = unitPrice * amount;
                    yf_et.setText(String.format("%.2f", result));
                } else if (jffs.equals("体积")) {
                    // 运费 = 体积 * 体积单价
                    if (tj_et.getText().toString().length() == 0) {
                        return;
                    }
                    if (tjdj_et.getText().toString().length() == 0) {
                        return;
                    }
                    float unitPrice = 0f;
                    float amount = 0f;
                    if (tjdj_et.getText().toString().length() > 0) {
                        unitPrice = Float.parseFloat(tjdj_et.getText().toString());
                    }
                    if (tj_et.getText().toString().length() > 0) {
                        amount = Float.parseFloat(tj_et.getText().toString());
                    }
                    float result = unitPrice * amount;
                    yf_et.setText(String.format("%.2f", result));

                } else if (jffs.equals("件数")) {
                    // 运费 = 件数 * 件数单价
                    if (js_et.getText().toString().length() == 0) {
                        ToastTools.showToast("件数不能为空");
                        return;
                    }
                    if (jsdj_et.getText().toString().length() == 0) {
                        return;
                    }
                    float unitPrice = 0f;
                    float amount = 0f;
                    if (jsdj_et.getText().toString().length() > 0) {
                        unitPrice = Float.parseFloat(jsdj_et.getText().toString());
                    }
                    if (js_et.getText().toString().length() > 0) {
                        amount = Float.parseFloat(js_et.getText().toString());
                    }
                    float result = unitPrice * amount;
                    yf_et.setText(String.format("%.2f", result));
                }
                calculateWeightAndVolume(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // 重量输入
        zl_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Marks this row as selected, updates the weight total, and may start a price
                // lookup through loadInputView.
                selectRow = row;
                calculateWeightAndVolume(1);
                loadInputView(zl_et);
                // 运费 = 重量 * 重量单价
                String jffs = jffs_sp.getSelectedItem().toString();
                if (jffs.equals("重量")) {
                    if (zldj_et.getText().toString().length() == 0) {
                        return;
                    }
                    float unitPrice = 0f;
                    float amount = 0f;
                    if (zldj_et.getText().toString().length() > 0 && !zldj_et.getText().toString().equals(".")) {
                        unitPrice = Float.parseFloat(zldj_et.getText().toString());
                    }
                    // A lone "." counts as 0, so typing ".5" passes through "." without a parse
                    // error.
                    if (s.toString().length() > 0 && !s.toString().equals(".")) {
                        amount = Float.parseFloat(s.toString());
                    }
                    float result = unitPrice * amount;
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });
        // 重量单价输入
        zldj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Changing the weight price recomputes freight only in 重量 mode and only when a
                // weight is present.
                selectRow = row;
                // 运费 = 重量 * 重量单价
                String jffs = jffs_sp.getSelectedItem().toString();
                if (jffs.equals("重量")) {
                    if (zl_et.getText().toString().length() == 0) {
                        return;
                    }
                    float amount = 0f;
                    float unitPrice = 0f;
                    if (zl_et.getText().toString().length() > 0 && !zl_et.getText().toString().equals(".")) {
                        amount = Float.parseFloat(zl_et.getText().toString());
                    }
                    if (s.toString().length() > 0 && !s.toString().equals(".")) {
                        unitPrice = Float.parseFloat(s.toString());
                    }
                    float result = amount * unitPrice;
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });

        // 体积输入
        tj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same as the weight watcher for volume: it updates the volume total, looks prices
                // up, and recomputes freight in 体积 mode.
                selectRow = row;
                calculateWeightAndVolume(2);
                loadInputView(tj_et);
                // 运费 = 体积 * 体积单价
                String jffs = jffs_sp.getSelectedItem().toString();
                if (jffs.equals("体积")) {
                    if (tjdj_et.getText().toString().length() == 0) {
                        return;
                    }
                    float unitPrice = 0f;
                    float amount = 0f;
                    if (tjdj_et.getText().toString().length() > 0 && !tjdj_et.getText().toString().equals(".")) {
                        unitPrice = Float.parseFloat(tjdj_et.getText().toString());
                    }
                    if (s.toString().length() > 0 && !s.toString().equals(".")) {
                        amount = Float.parseFloat(s.toString());
                    }
                    float result = unitPrice * amount;
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });
        // 体积单价输入
        tjdj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // In 体积 mode a missing volume shows a toast and leaves freight unchanged.
                selectRow = row;
                // 运费 = 体积 * 体积单价
                String jffs = jffs_sp.getSelectedItem().toString();
                if (jffs.equals("体积")) {
                    if (tj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入体积");
                        return;
                    }
                    float amount = 0f;
                    float unitPrice = 0f;
                    if (tj_et.getText().toString().length() > 0 && !tj_et.getText().toString().equals(".")) {
                        amount = Float.parseFloat(tj_et.getText().toString());
                    }
                    if (s.toString().length() > 0 && !s.toString().equals(".")) {
                        unitPrice = Float.parseFloat(s.toString());
                    }
                    float result = amount * unitPrice;
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });
        // 件数输入
        TextWatcher js_textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same pattern for pieces: it updates the piece total, looks prices up, and
                // recomputes freight in 件数 mode.
                selectRow = row;
                calculateWeightAndVolume(3);
                loadInputView(js_et);
                // 运费 = 件数 * 件数单价
                String jffs = jffs_sp.getSelectedItem().toString();
                if (jffs.equals("件数")) {
                    if (jsdj_et.getText().toString().length() == 0) {
                        return;
                    }
                    float unitPrice = 0f;
                    float amount = 0f;
                    if (jsdj_et.getText().toString().length() > 0 && !jsdj_et.getText().toString().equals(".")) {
                        unitPrice = Float.parseFloat(jsdj_et.getText().toString());
                    }
                    if (s.toString().length() > 0 && !s.toString().equals(".")) {
                        amount = Float.parseFloat(s.toString());
                    }
                    float result = unitPrice * amount;
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        };
        js_et.addTextChangedListener(js_textWatcher);
        // 件数单价输入
        TextWatcher jsdj_textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // In 件数 mode a missing piece count shows a toast.
                selectRow = row;
                // 运费 = 件数 * 件数单价
                String jffs = jffs_sp.getSelectedItem().toString();
                if (jffs.equals("件数")) {
                    if (js_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入件数");
                        return;
                    }
                    float amount = 0f;
                    float unitPrice = 0f;
                    if (js_et.getText().toString().length() > 0 && !js_et.getText().toString().equals(".")) {
                        amount = Float.parseFloat(js_et.getText().toString());
                    }
                    if (s.toString().length() > 0 && !s.toString().equals(".")) {
                        unitPrice = Float.parseFloat(s.toString());
                    }
                    float result = amount * unitPrice;
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        };
        jsdj_et.addTextChangedListener(jsdj_textWatcher);
        // 运费输入
        TextWatcher yf_textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A freight edit only refreshes the total freight.
                selectRow = row;
                calculateWeightAndVolume(4);
            }
        };
        yf_et.addTextChangedListener(yf_textWatcher);
        goods_tl.addView(row);
    }

    /**
     * Adds up weight, volume, pieces and freight over all rows, then adds the pick-up, delivery,
     * packing, other and insurance fees to the freight total. type chooses what is written: 0 all,
     * 1 weight, 2 volume, 3 pieces, 4 freight. For example, rows with 30 and 45.5 freight plus a
     * delivery fee of 10 give 85.50.
     */
    private void calculateWeightAndVolume(int type){

        float zlF=0;
        float tjF=0;
        int jsF=0;
        float yfF=0;
        for(int j=0;j<goods_tl.getChildCount();j++){

            GoodTabRow goodTabRow =(GoodTabRow) goods_tl.getChildAt(j);
            EditText zl_et = (EditText) goodTabRow.findViewById(R.id.zl_et);
            EditText tj_et = (EditText) goodTabRow.findViewById(R.id.tj_et);
            EditText js_et = (EditText) goodTabRow.findViewById(R.id.js_et);
            EditText yf_et = (EditText) goodTabRow.findViewById(R.id.yf_et);

            String zlStr=zl_et.getText().toString();
            String tjStr=tj_et.getText().toString();
            String jsStr=js_et.getText().toString();
            String yfStr=yf_et.getText().toString();
            float tempZlF=0;
            float tempTjF=0;
            int tempJsF=0;
            float tempYfF=0;

            // Empty fields and a lone "." count as 0.
            if(zlStr.length()>0&&!(zlStr.equals("."))) {
                tempZlF= Float.parseFloat(zlStr);
            }
            if(tjStr.length()>0&&!(tjStr.equals("."))) {
                tempTjF = Float.parseFloat(tjStr);
            }
            if(jsStr.length()>0&&!(jsStr.equals("."))) {
                tempJsF = Integer.parseInt(jsStr);
            }
            if(yfStr.length()>0&&!(yfStr.equals("."))) {
                tempYfF = Float.parseFloat(yfStr);
            }
            zlF+=tempZlF;
            tjF+=tempTjF;
            jsF+=tempJsF;
            yfF+=tempYfF;


        }

        // The fee fields are skipped when empty or a lone ".", as the row values above are.
        float thf = 0;
        if (thfEt.getText().length() > 0 && !thfEt.getText().toString().equals(".")) {
            thf = Float.parseFloat(thfEt.getText().toString());
        }
        float shf = 0;
        if (shfEt.getText().length() > 0 && !shfEt.getText().toString().equals(".")) {
            shf = Float.parseFloat(shfEt.getText().toString());
        }
        float bzf = 0;
        if (bzfEt.getText().length() > 0 && !bzfEt.getText().toString().equals(".")) {
            bzf = Float.parseFloat(bzfEt.getText().toString());
        }
        float qtf = 0;
        if (qtfEt.getText().length() > 0 && !qtfEt.getText().toString().equals(".")) {
            qtf = Float.parseFloat(qtfEt.getText().toString());
        }
        float bxf = 0;
        if (bxfEt.getText().length() > 0 && !bxfEt.getText().toString().equals(".")) {
            bxf = Float.parseFloat(bxfEt.getText().toString());
        }

        float subF = thf + shf + bzf + qtf + bxf;
        yfF += subF;

        if (type==0) {
            sxfEt.setText(String.format("%.2f",zlF));
            tjEt.setText(String.format("%.2f",tjF));
            // The piece total is written without decimals. Writing it fires the piece watcher,
            // which runs the delivery-fee rules and checkFaEntity.
            jsEt.setText(""+jsF);
            yfEt.setText(String.format("%.2f",yfF));
        }
        else if(type==1){
            sxfEt.setText(String.format("%.2f",zlF));

        }
       else if(type==2){
            tjEt.setText(String.format("%.2f",tjF));
        }
        else if(type==3){
            jsEt.setText(""+jsF);
        }
        else if(type==4){
            yfEt.setText(String.format("%.2f",yfF));
        }
    }

    /**
     * Same as the other category dialog, but writes into the row's own category label.
     * GoodsNameType is shared, so the last pick from any row sets it.
     */
    private void showGoodsNameDialog(final TextView king_tv){
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(
                KaiDanActivity.this);
        singleChoiceDialog.setTitle("请选择货名类型");
// 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        // which + 1 is never -1, so the label is always set.
                        GoodsNameType = which + 1;
                        if (GoodsNameType != -1) {
                            king_tv.setText(GoodsNameArr[GoodsNameType - 1]);
                        }
                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor
                (Color.BLACK);
    }

    /**
     * Same as hm2, but checks the index lies inside GoodsNameArr. For example, type 3 with two
     * categories adds nothing.
     */
    private void selectGoodsAction(){

        if(GoodsNameType==-1){
            ToastTools.showToast("请优先获取货名");
            return;
        }
        twoList.clear();
        for(GoodsNameDetailResp resp:goodsNameList){
            // The result list is sent to ChoseNameActivity even when it is empty.
            if(GoodsNameArr.length>0&&(GoodsNameArr.length-1>=(GoodsNameType-1))&&GoodsNameArr[GoodsNameType-1].equals(resp.Category)){
                twoList.add(resp.Cargoname);
            }
        }

        Intent intent =new Intent(KaiDanActivity.this, ChoseNameActivity.class);
        Bundle mbundle=new Bundle();
        mbundle.putSerializable("GoodsNameChoose",(Serializable) twoList);
        intent.putExtras(mbundle);
        startActivity(intent);

    }

    /**
     * Needs a sender unit before checking the company.
     */
    void fhdwAction(){

        if(fhdwEt.getText().toString().length()==0){
            ToastTools.showToast("请输入发货单位");
            return;
        }

        checkFaEntity();
    }

    /**
     * Request 150 with the sender unit and start city. The TypeA returned decides 回付: 回付 shows it,
     * 月结 hides it, and any other value, no record or a failed reply hides it and checks 到付.
     */
    private void checkFaEntity(){

        if (!CheckNetUtil.checkNet(this)){
            return;
        }

        final T_OrdersCompanyNameSelectReq req =new T_OrdersCompanyNameSelectReq();
        ReqHeader reqHeader =new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());

        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(KaiDanActivity.this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));

        reqHeader.setCompanyName(fhdwEt.getText().toString());
        reqHeader.setStartCity(fz_et.getText().toString());
        reqHeader.setEndCity("");


        req.setReqHeader(reqHeader);

        webService.Execute(150, req.getStringXml(), new Subscriber<T_OrdersCompanyNameSelectResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(T_OrdersCompanyNameSelectResp resp) {
                // Set on any reply, whatever its flag.
                isCheckFaEntity = true;
                if(resp.getRespHeader().getFlag().equals("2")){


                    if(resp.getSelectResp1()==null){
                        huifuRb.setVisibility(View.GONE);
                        daofuRb.setChecked(true);
                    }
                    else if(resp.getSelectResp1().getTypeA().equals("月结")) {

                        huifuRb.setVisibility(View.GONE);
                    }
                    else if(resp.getSelectResp1().getTypeA().equals("回付")) {

                        huifuRb.setVisibility(View.VISIBLE);
                    }
                    else {
                        huifuRb.setVisibility(View.GONE);
                        daofuRb.setChecked(true);
                    }


                }else {
                    huifuRb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                }

            }
        });

    }

    /**
     * Attaches the watchers for totals and fees. Piece, weight and volume totals run the
     * delivery-fee rules, the fee fields refresh total freight, and sender unit, start city and
     * project reload unit prices. These are second watchers on fhdwEt and the totals, next to
     * those in initView and addGoodsRow.
     */
    private void loadShiXiaoChange(){

        jsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Scrolls down once, when the first character is typed into a focused piece field.
                if(s.toString().length()==1&&jsEt.hasFocus()){
                    // 向下滚动
                    sv.post(runnable);
                }

                inputNumWeightAndVolume();

                // Each piece-count change, including totals written by code, sends request 150
                // again.
                checkFaEntity();

            }
        });
        sxfEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputNumWeightAndVolume();

            }
        });

        tjEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputNumWeightAndVolume();
            }
        });
        thfEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateWeightAndVolume(4);
            }
        });
        shfEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateWeightAndVolume(4);
            }
        });
        bzfEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateWeightAndVolume(4);
            }
        });
        qtfEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateWeightAndVolume(4);

            }
        });
        bxfEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateWeightAndVolume(4);

            }
        });

        fhdwEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                reloadUnitPrice();
            }
        });
        fz_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                reloadUnitPrice();
                // A non-empty start city also refreshes the logistics company.
                if(s.toString().length()>0){

                    obtainLoginstic();
                }
            }
        });
        project_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                reloadUnitPrice();
            }
        });


    }

    private void reloadUnitPrice(){

        // Reads the first row's billing mode to choose the field that drives the lookup. 首重续重
        // matches none, so no request is sent. At least one row must exist.
        final GoodTabRow goodTabRow =(GoodTabRow)goods_tl.getChildAt(0);

        EditText js_et =(EditText)goodTabRow.findViewById(R.id.js_et);
        EditText zl_et  =(EditText)goodTabRow.findViewById(R.id.zl_et);
        EditText tj_et  =(EditText)goodTabRow.findViewById(R.id.tj_et);
        Spinner spinner =(Spinner)goodTabRow.findViewById(R.id.jffs_sp);

        if(spinner.getSelectedItem().toString().equals("重量")){

            loadInputView(zl_et);
        }
        else if(spinner.getSelectedItem().toString().equals("体积")){

            loadInputView(tj_et);

        }
        else if(spinner.getSelectedItem().toString().equals("件数")){
            loadInputView(js_et);
        }
    }

    private void loadInputView(EditText inputEt){

        String companyName =fhdwEt.getText().toString();
        String keys = project_et.getText().toString();
        String startCity = fz_et.getText().toString();
        String endCity =selectCity;
        String timeType= "普通时效";

        if(sx_tv.getText().toString()!=null){
            timeType =sx_tv.getText().toString();

        }

        // The sender unit, start city, destination city and time type must all be non-empty. The
        // project is read but not required.
        if(companyName.length()>0&&startCity.length()>0&&endCity.length()>0&&timeType.length()>0){

            obtainPriceData(inputEt);
        }
    }

    /**
     * Request 331 sends the company, project, route, time type, receiver unit and totals, with
     * blank totals sent as "0". A reply with rules goes to loadPricePopView with the same input
     * field.
     */
    private void obtainPriceData(final EditText inputEt){
        if (!CheckNetUtil.checkNet(this)){
            return;
        }

        T_OrdersCustomerPriceSettingsSelectReq req =new T_OrdersCustomerPriceSettingsSelectReq();
        ReqHeader reqHeader =new ReqHeader();
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setUserName(configPre.getUserName());

        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(KaiDanActivity.this));
        reqHeader.setUserID(SpUtils.getString(KaiDanActivity.this, "user_id"));

        reqHeader.setCompanyName(fhdwEt.getText().toString());
        reqHeader.setProjectName(project_et.getText().toString());
        reqHeader.setStartCity(fz_et.getText().toString());

        String endCity =selectCity;
        reqHeader.setEndCity(endCity);
        reqHeader.setTimeType(sx_tv.getText().toString());

        reqHeader.setReceiverCom(shdwEt.getText().toString());
        String tjStr =tjEt.getText().toString().length()==0?"0":tjEt.getText().toString();
        reqHeader.setVolume(tjStr);
        String numStr =jsEt.getText().toString().length()==0?"0":jsEt.getText().toString();
        reqHeader.setNum(numStr);
        String zlStr = sxfEt.getText().toString().length()==0?"0":sxfEt.getText().toString();
        reqHeader.setWeight(zlStr);

        req.setReqHeader(reqHeader);
        webService.Execute(331, req.getStringXml(), new Subscriber<T_OrdersCustomerPriceSettingsSelectResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_OrdersCustomerPriceSettingsSelectResp resp) {

                if(resp.getRespHeader().getFlag().equals("2")){

                    if (resp.getCaiDanTypeResp1s()!=null){
                        loadPricePopView(inputEt,resp);
                    }

                }

            }
        });

    }

    /**
     * Picks the rule whose interval holds the input value and applies its mode and three unit
     * prices to selectRow. qfEt becomes RNPerMon × total weight using the Info2 rounding. For
     * example, 0.5 × 12.3 gives 6.50 with 向上取整 (ceil 13) and 6.15 otherwise. The rule is then
     * stored, and freight and delivery fee are recomputed.
     */
    private void loadPricePopView(EditText appCompatEditText, T_OrdersCustomerPriceSettingsSelectResp priceSelectResp){
        // Without a touched row, the first row gets the prices.
        if (selectRow == null) {
            selectRow = (GoodTabRow) goods_tl.getChildAt(0);
        }
        Spinner jffsSp= selectRow.findViewById(R.id.jffs_sp);
        SpinnerAdapter jffsA=selectRow.getJffsAdapter();
        T_OrdersCustomerPriceSettingsSelectResp1 findResp =findSelectResp(appCompatEditText,priceSelectResp.getCaiDanTypeResp1s());
        // No matching interval leaves the row and the stored rule unchanged.
        if(findResp!=null){
            if(findResp.getIntervalMode()!=null){
                int index=jffsA.getItemIndexFromKey(findResp.getIntervalMode());
                if(index!=-1){
                    jffsSp.setSelection(index);
                }
            }
            EditText zldj_et= selectRow.findViewById(R.id.zldj_et);
            zldj_et.setText(findResp.getC_SingleroomweightMoney());
            EditText tjdj_et=selectRow.findViewById(R.id.tjdj_et);
            tjdj_et.setText(findResp.getC_SingleroomvolumeMoney());
            EditText jsdj_et=selectRow.findViewById(R.id.jsdj_et);
            EditText zl_et=selectRow.findViewById(R.id.zl_et);
            EditText yf_et=selectRow.findViewById(R.id.yf_et);
            jsdj_et.setText(findResp.getC_NumberMoney());
            String weight=sxfEt.getText().toString();
            float rnPerMon = 0f;
            if (findResp.getRNPerMon()!=null)
                rnPerMon=Float.parseFloat(findResp.getRNPerMon());
            float weightF = 0f;
            if (weight.length()>0&&isFloatNumber(weight)) {
                weightF = Float.parseFloat(weight);
            }

            // 四舍五入 rounds the weight to two decimals before multiplying.
            if(findResp.getInfo2()!=null){
                if(findResp.getInfo2().equals("向上取整")){
                    double weight1 = Math.ceil(weightF);
                    double hkF=rnPerMon*weight1;
                    qfEt.setText(String.format("%.2f",hkF));
                }else if(findResp.getInfo2().equals("四舍五入")){
                    String wStr=String.format("%.2f",weightF);
                    float w1=Float.parseFloat(wStr);
                    double hkF=rnPerMon*w1;
                    qfEt.setText(String.format("%.2f",hkF));
                }else{
                    float hkF=rnPerMon*weightF;
                    qfEt.setText(String.format("%.2f",hkF));
                }
            }else {
                float hkF=rnPerMon*weightF;
                qfEt.setText(String.format("%.2f",hkF));
            }
            settingsSelectResp1=findResp;

            // Runs calculateSZXZ, which overwrites the row freight for 重量 and 首重续重 rules, then the
            // delivery-fee rules.
            calculateSZXZ(zl_et,zldj_et,yf_et);
            inputNumWeightAndVolume();
        }
    }

    /**
     * Writes row freight only for modes 首重续重 and 重量. For example, 首重续重 with 向上取整, weight 3.2,
     * price 5 and minimum 10 gives ceil(2.2)=3, so 15 + 10 = 25.00. 原值累加 adds the minimum to
     * weight × price, 四舍五入 rounds weight to two decimals first, and other or missing rules use
     * weight × price.
     */
    private void calculateSZXZ(EditText zl_et, EditText zldj_et, EditText yf_et) {

        float minF=0f;
        if (settingsSelectResp1.getMinimumfee()!=null) {
            minF = Float.parseFloat(settingsSelectResp1.getMinimumfee());
        }
        float weight = 0f;
        if (zl_et.getText().toString().length()>0){
            weight=Float.parseFloat(zl_et.getText().toString());
        }

        float zldjF = 0f;
        if (zldj_et.getText().toString().length()>0){
            zldjF=Float.parseFloat(zldj_et.getText().toString());
        }

        if(settingsSelectResp1.getIntervalMode().equals("首重续重")){
            if(settingsSelectResp1.getInfo1()!=null){
                // The first weight unit is covered by Minimumfee, and the rest is rounded up and
                // charged at the weight price.
                if(settingsSelectResp1.getInfo1().equals("向上取整")){
                    float weight1=weight-1f;
                    double weight2 = Math.ceil(weight1);
                    double yfF=zldjF*weight2;
                    double yfF1=minF+yfF;
                    yf_et.setText(String.format("%.2f",yfF1));
                }else if(settingsSelectResp1.getInfo1().equals("四舍五入")){
                    String wStr=String.format("%.2f",weight);
                    float w1=Float.parseFloat(wStr);
                    double yfF=w1*zldjF;
                    yf_et.setText(String.format("%.2f",yfF));
                }else if(settingsSelectResp1.getInfo1().equals("原值")){
                    double yfF=weight*zldjF;
                    yf_et.setText(String.format("%.2f",yfF));
                }else if(settingsSelectResp1.getInfo1().equals("原值累加")){
                    double yfF=weight*zldjF+minF;
                    yf_et.setText(String.format("%.2f",yfF));
                }else {
                    double yfF=weight*zldjF;
                    yf_et.setText(String.format("%.2f",yfF));
                }
            }else{
                double yfF=weight*zldjF;
                yf_et.setText(String.format("%.2f",yfF));
            }
        }else if(settingsSelectResp1.getIntervalMode().equals("重量")){
            if(settingsSelectResp1.getInfo1()!=null){
                if(settingsSelectResp1.getInfo1().equals("向上取整")){
                    double weight2 = Math.ceil(weight);
                    double yfF=zldjF*weight2;
                    yf_et.setText(String.format("%.2f",yfF));
                }else if(settingsSelectResp1.getInfo1().equals("四舍五入")){
                    String wStr=String.format("%.2f",weight);
                    float w1=Float.parseFloat(wStr);
                    double yfF=w1*zldjF;
                    yf_et.setText(String.format("%.2f",yfF));
                }else if(settingsSelectResp1.getInfo1().equals("原值")){
                    double yfF=weight*zldjF;
                    yf_et.setText(String.format("%.2f",yfF));
                }else if(settingsSelectResp1.getInfo1().equals("原值累加")){
                    double yfF=weight*zldjF+minF;
                    yf_et.setText(String.format("%.2f",yfF));
                }else {
                    double yfF=weight*zldjF;
                    yf_et.setText(String.format("%.2f",yfF));
                }
            }else{
                float result = weight * zldjF;
                yf_et.setText(String.format("%.2f", result));
            }
        }
    }

    /**
     * Returns the first rule with Billinginterval ≤ value < Billinginterva2. Missing bounds count
     * as 0, so a rule without an upper bound never matches. For example, value 10 matches [5,20)
     * but not [0,10).
     */
    private T_OrdersCustomerPriceSettingsSelectResp1 findSelectResp(EditText appCompatEditText, List<T_OrdersCustomerPriceSettingsSelectResp1> list) {

        for (T_OrdersCustomerPriceSettingsSelectResp1 resp1:list) {
            float zl=0f;
            if(appCompatEditText.getText().toString().length()>0&&!appCompatEditText.getText().toString().equals(".")){
                zl=Float.parseFloat(appCompatEditText.getText().toString());
            }
            float zlMin=0;
            if(resp1.getBillinginterval()!=null)
                zlMin=Float.parseFloat(resp1.getBillinginterval());
            float zlMax=0;
            if(resp1.getBillinginterva2()!=null)
                zlMax= Float.parseFloat(resp1.getBillinginterva2());
            if(zl<zlMax && zl>=zlMin){
                return resp1;
            }

        }

        return null;
    }

    /**
     * Skipped when there is no rule or the receipt mode is 自提. WasteValue holds mode:threshold
     * pairs, such as "重量:100,件数:5". A total at or above a pair's threshold sets the delivery fee
     * to 0, and otherwise setSongHuoFei computes it. With several pairs, each writes shfEt in
     * turn, so the last pair listed decides.
     */
    private void inputNumWeightAndVolume() {
        if(settingsSelectResp1==null){
            return;
        }
        if(!mShfs.equals("自提")) {
            if (settingsSelectResp1.getWasteValue()!=null) {
                // Comma-separated pairs are checked one by one. A value with no comma is one pair,
                // and an empty value falls back to setSongHuoFei.
                if (settingsSelectResp1.getWasteValue().contains(",")) {
                    String[] strings = settingsSelectResp1.getWasteValue().split(",");
                    if (strings.length > 0) {
                        for (String s : strings) {
                            if (s.contains("重量")) {
                                String[] strings1 = s.split(":");
                                float weightF = Float.parseFloat(strings1[1]);
                                float inputF = 0f;
                                if (sxfEt.getText().toString().length() > 0) {
                                    inputF = Float.parseFloat(sxfEt.getText().toString());
                                }
                                if (inputF >= weightF) {
                                    shfEt.setText("0");
                                } else {
                                    setSongHuoFei();
                                }
                            } else if (s.contains("体积")) {
                                String[] strings1 = s.split(":");
                                float weightF = Float.parseFloat(strings1[1]);
                                float inputF = 0f;
                                if (tjEt.getText().toString().length() > 0) {
                                    inputF = Float.parseFloat(tjEt.getText().toString());
                                }
                                if (inputF >= weightF) {
                                    shfEt.setText("0");
                                } else {
                                    setSongHuoFei();
                                }
                            } else if (s.contains("件数")) {
                                String[] strings1 = s.split(":");
                                float weightF = Float.parseFloat(strings1[1]);
                                float inputF = 0f;
                                if (jsEt.getText().toString().length() > 0) {
                                    inputF = Float.parseFloat(jsEt.getText().toString());
                                }
                                if (inputF >= weightF) {
                                    shfEt.setText("0");
                                } else {
                                    setSongHuoFei();
                                }
                            }
                        }
                    } else {
                        setSongHuoFei();
                    }
                } else {
                    // A single pair with an unknown mode leaves the delivery fee unchanged.
                    if (settingsSelectResp1.getWasteValue().length() > 0) {
                        String[] strings = settingsSelectResp1.getWasteValue().split(":");

                        if (strings[0].contains("重量")) {
                            float weightF = Float.parseFloat(strings[1]);
                            float inputF = 0f;
                            if (sxfEt.getText().toString().length() > 0) {
                                inputF = Float.parseFloat(sxfEt.getText().toString());
                            }
                            if (inputF >= weightF) {
                                shfEt.setText("0");
                            } else {
                                setSongHuoFei();
                            }
                        } else if (strings[0].contains("体积")) {
                            float weightF = Float.parseFloat(strings[1]);
                            float inputF = 0f;
                            if (tjEt.getText().toString().length() > 0) {
                                inputF = Float.parseFloat(tjEt.getText().toString());
                            }
                            if (inputF >= weightF) {
                                shfEt.setText("0");
                            } else {
                                setSongHuoFei();
                            }
                        } else if (strings[0].contains("件数")) {
                            float weightF = Float.parseFloat(strings[1]);
                            float inputF = 0f;
                            if (jsEt.getText().toString().length() > 0) {
                                inputF = Float.parseFloat(jsEt.getText().toString());
                            }
                            if (inputF >= weightF) {
                                shfEt.setText("0");
                            } else {
                                setSongHuoFei();
                            }
                        }
                    } else {
                        setSongHuoFei();
                    }
                }
            }else{
                setSongHuoFei();
            }

        }
    }

    /**
     * Works out the delivery fee by SendWayMode: 按单 is flat, the other modes charge per piece,
     * volume or weight, and the fee is never below MinimumCharge. For example, 件数 mode at 3 per
     * piece: 4 pieces give 12 ≤ 15, so 15.00, and 6 pieces give 18.00. An unknown mode leaves the
     * fee unchanged.
     */
    private void setSongHuoFei() {
        float oneF=0f;
        if (settingsSelectResp1.getB_Deliveryfee()!=null) {
            oneF = Float.parseFloat(settingsSelectResp1.getB_Deliveryfee());
        }
        float twoF=0f;
        if (settingsSelectResp1.getMinimumCharge()!=null) {
            twoF = Float.parseFloat(settingsSelectResp1.getMinimumCharge());
        }
        float jsF=0f;
        if (jsEt.getText().toString().length()>0) {
            jsF = Float.parseFloat(jsEt.getText().toString());
        }
        float tjF=0f;
        if (tjEt.getText().toString().length()>0) {
            tjF = Float.parseFloat(tjEt.getText().toString());
        }
        float zlF=0f;
        if (sxfEt.getText().toString().length()>0) {
            zlF = Float.parseFloat(sxfEt.getText().toString());
        }

        if(settingsSelectResp1.getSendWayMode().equals("按单")){
            if(oneF<=twoF){
                shfEt.setText(String.format("%.2f",twoF));
            }else {
                shfEt.setText(String.format("%.2f",oneF));
            }
        }else if(settingsSelectResp1.getSendWayMode().equals("件数")){
            if(oneF*jsF<=twoF){
                shfEt.setText(String.format("%.2f",twoF));
            }else{
                shfEt.setText(String.format("%.2f",oneF*jsF));
            }

        }else if(settingsSelectResp1.getSendWayMode().equals("体积")){
            if(oneF*tjF<=twoF){
                shfEt.setText(String.format("%.2f",twoF));
            }else{
                shfEt.setText(String.format("%.2f",oneF*tjF));
            }
        }else if(settingsSelectResp1.getSendWayMode().equals("重量")){
            if(oneF*zlF<=twoF){
                shfEt.setText(String.format("%.2f",twoF));
            }else{
                shfEt.setText(String.format("%.2f",oneF*zlF));
            }
        }
    }

    /**
     * Request 39 appends the arrival stations to stationBeans, which searchAction passes to the
     * search page.
     */
    public void initDaoZhanOne(){
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        TransStationInfoReq req=new TransStationInfoReq();
        ReqHeader header=new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(header);
        webService.Execute(39, req.getStringXml(), new Subscriber<TransStationInfoResp>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载到站信息失败，请重试","");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(TransStationInfoResp response) {
                if (response.respHeader.getFlag().equals("2")) {
                    if(response.getWaitSignInfoResp()!=null){
                        for (TransStationInfoDetailResp detailResp:response.getWaitSignInfoResp()) {
                            TranStationBean stationBean=new TranStationBean(detailResp.getCusStation(),detailResp.getCusDest(),detailResp.getInturn());
                            stationBeans.add(stationBean);
                        }
                    }
                }
            }
        });
    }

    /**
     * Request 387 replaces areaBeans on success. Errors are only printed.
     */
    private void obtainAreaInfo() {

        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SubstationInfoByProvinceReq req=new SubstationInfoByProvinceReq();
        StationAreaInfoReqHeader header=new StationAreaInfoReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType("登陆");
        req.setReqHeader(header);
        webService.Execute(387, req.getStringXml(), new Subscriber<SubstationInfoByProvinceResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(SubstationInfoByProvinceResp response) {
                if (response.getRespHeader().getFlag().equals("2")&&response.getStationInfoDetailList()!=null) {
                    areaBeans=response.getStationInfoDetailList();
                }
            }
        });
    }

    /**
     * Opens the search page with empty filters, the typed value and both station lists.
     */
    void searchAction(){
        Intent intent=new Intent(KaiDanActivity.this, WeixinInvoiceOneActivity.class);
        intent.putExtra("khpdm","");
        intent.putExtra("hyh","");
        intent.putExtra("fhdh","");
        intent.putExtra("shdh","");
        Bundle bundle=new Bundle();
        bundle.putSerializable("stationBeans", (Serializable) stationBeans);
        bundle.putSerializable("areaBeans", (Serializable) areaBeans);
        intent.putExtras(bundle);
        intent.putExtra("inputValue",search_et.getText().toString());
        startActivity(intent);
    }

    /**
     * 开始搜索
     */
    private void beginDiscovery() {
        // The list is emptied only when a new scan starts, so a scan already running keeps its
        // devices.
        if (!mBluetooth.isDiscovering()) {
            mDeviceList.clear();
            mBluetooth.startDiscovery();

        }
    }

    /**
     * 取消搜索
     */
    private void cancelDiscovery() {
        // Stops a running scan, and is safe to call when none is running.
        if (mBluetooth.isDiscovering()) {
            mBluetooth.cancelDiscovery();
        }
    }

    /**
     * Paired with onStop, which cancels discovery and unregisters the receiver.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Listen for found devices, end of discovery and bond state changes
        blueReceiver = new BluetoothReceiver();
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        registerReceiver(blueReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        cancelDiscovery();
        unregisterReceiver(blueReceiver);
    }

    /**
     * Finds the first saved printer whose address was seen in the current scan and stores it as
     * the printer to use. Nothing connects here. With no saved records or no match, the stored
     * configuration stays as it was.
     */
    private void linkBlueAction() {
        List<BluetoothBean> tempArray = (List<BluetoothBean>) ObjectSaveUtils.getObject(this, "blue_tooth_record");

        if (tempArray != null && tempArray.size() > 0) {
            for (BluetoothBean bean : tempArray) {
                BlueDevice matchedDevice = findPiPei(bean);
                if (matchedDevice != null) {
                    startLink(bean);
                    return;
                }
            }
        }
    }

    /**
     * Compares by address only and returns the first match.
     */
    private BlueDevice findPiPei(BluetoothBean bean) {
        if (mDeviceList.size() > 0) {
            for (BlueDevice devices : mDeviceList) {
                if (devices.address.equals(bean.getAddress())) {
                    return devices;
                }
            }
        }
        return null;
    }

    /**
     * Stores the printer's address, name and type, and clears the reconnect flag.
     */
    private void startLink(BluetoothBean bean) {
        configPre.setBluetoothAddress(bean.getAddress());
        configPre.setBluetoothPrintName(bean.getMacName());
        configPre.setJiaBoPrintType(bean.getType());
        SpUtils.putBoolean(KaiDanActivity.this, "need_connect_blueprint", false);
        SpUtils.putString(KaiDanActivity.this, "gpdayj", bean.getAddress());
    }

    /**
     * Callback from BlueConnectTask. It keeps the socket for onDestroy and marks the device as
     * connected.
     */
    @Override
    public void onBlueConnect(String macAddress, BluetoothSocket bluetoothSocket) {
        mBlueSocket = bluetoothSocket;
        refreshAddress(macAddress);
    }

    /**
     * Marks every list entry with that address as CONNECTED.
     */
    private void refreshAddress(String address) {
        for (int i = 0; i < mDeviceList.size(); i++) {
            BlueDevice item = mDeviceList.get(i);
            if (item.address.equals(address)) {
                item.state = BlueListAdapter.CONNECTED;
                mDeviceList.set(i, item);
            }
        }
    }

    /**
     * Releases the RxBus subscription, stops discovery and closes any printer socket.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unSubscribe(this);
        mBluetooth.cancelDiscovery();
        if (mBlueSocket != null) {
            try {
                mBlueSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 清空开单页面的所有内容
     */
    private class AgainReceive extends BroadcastReceiver {
        /**
         * Resets for a new order but keeps the sender. It clears receiver, goods and fees,
         * restores default choices (月结, 汽运, no, 自提), rebuilds the goods table with one first row
         * and empties the lookup caches. Unlike initData, it does not reload routing fees.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            KaiDanActivity.this.uuid = SpUtils.getString(KaiDanActivity.this, "user_id");
            shrEt.setText("");
            shdhEt.setText("");
            shdwEt.setText("");
            clearPhotos();
            hdEt.setText("");
            jsEt.setText("");
            dsEt.setText("");
            sxfEt.setText("");
            tjEt.setText("");
            shdhEt.requestFocus();
            pdhCode.setText("");
            ydh_tv.setText("系统生成");
            isOperation = false;
            JydType = -1;
            xxdzEt.setText("");
            // Checking these buttons fires their group listeners, which reset mFkfs, mYsfs, mTtzfh
            // and mShfs.
            yuejieRb.setChecked(true);
            qyRb.setChecked(true);
            noRb.setChecked(true);
            ztRb.setChecked(true);
            yfEt.setText("");
            bzEt.setText("备注");
            sxfEt.setText("");
            tjEt.setText("");
            thfEt.setText("");
            shfEt.setText("");
            bzfEt.setText("");
            qtfEt.setText("");
            gbfEt.setText("");
            bxfEt.setText("");
            xfEt.setText("");
            qfEt.setText("");

            // Runs the payment-category checks with the cleared fields.
            uploadFuKuanFangshi();

            // Old rows are dropped before the new first row is added, so dsEt and qfEt then refer
            // to the new row.
            goods_tl.removeAllViews();
            addGoodsRow(true);

            searchCustomerRespListFHR.clear();
            searchCustomerRespListFHDH.clear();
            searchCustomerRespListSHR.clear();
            searchCustomerRespListSHDH.clear();

            tempfhrxmEt = "";
            tempfhdhEt = "";
            tempfhdwEt = "";
            tempshdhEt = "";
            tempshrEt = "";
        }
    }

    /**
     * Request 424 sends the start city and destination. A successful reply naming a company writes
     * it into the route field.
     */
    private void obtainLoginstic() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        GetLogisComReq mReq = new GetLogisComReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id"));
        reqHeader.setStartCity(fz_et.getText().toString());
        reqHeader.setReceivProvince(selectPro);
        reqHeader.setReceivCity(selectCity);
        reqHeader.setReceivArea(selectArea);
        reqHeader.setAddress("");
        mReq.setReqHeader(reqHeader);

        webService.Execute(424, mReq.getStringXml(), new Subscriber<GetLogisComResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(GetLogisComResp resp) {
                // Any other reply leaves the route field unchanged.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getRespHeader().getLogisticsCom() != null) {
                        xianlu_et.setText(resp.getRespHeader().getLogisticsCom());
                    }
                }
            }
        });
    }

    /**
     * Parses the detailed address with AddressResolutionUtil. The first match supplies province,
     * city and county, and a county is kept only if it contains 区 or 县; otherwise the earlier area
     * stays. With no match, jiexiOne scans the bundled list instead.
     */
    void jieXiAction() {
        if (xxdzEt.getText().toString().length() == 0) {
            ToastTools.showToast("请输入地址");
            return;
        }
        String addressStr = xxdzEt.getText().toString();
        // Each map in the list carries province, city and county keys.
        List<Map<String, String>> tempArrays = AddressResolutionUtil.addressResolution(addressStr);
        if (tempArrays.size() == 0) {//解析失败
            jiexiOne(addressStr);
        } else {
            Map<String, String> tempDic = tempArrays.get(0);

            String pro = tempDic.get("province");
            String city = tempDic.get("city");
            String area = tempDic.get("county");

            if (pro != null && pro.length() > 0) {
                selectPro = pro;
            } else {
                selectPro = "";
            }

            if (city != null && city.length() > 0) {
                selectCity = city;
            } else {
                selectCity = "";
            }

            // An area without 区 or 县 leaves selectArea as it was.
            if (area != null && area.length() > 0) {
                if (area.contains("区")) {
                    selectArea = area;
                } else if (area.contains("县")) {
                    selectArea = area;
                }
            } else {
                selectArea = "";
            }

            lingdong_tv.setText(selectPro + " " + selectCity + " " + selectArea);
            obtainLoginstic();
        }
    }

    /**
     * Parses the bundled address list once at startup for jiexiOne.
     */
    private void initJiexiData() {
        String resultStr = Utils.readAssert(this, "address.txt");
        addressModel = JsonUtil.parseJson(resultStr, AddressModel.class);
    }

    /**
     * Matches names as substrings. A province found in the text opens its cities, and a city opens
     * its areas. Later matches overwrite earlier ones, and parts not found keep their earlier
     * values. If nothing matches, a toast is shown and nothing changes.
     */
    private void jiexiOne(String addressStr) {
        String pro = "";
        String city = "";
        String area = "";

        // Without a parsed model, or without a Result, nothing can match.
        if (addressModel != null) {
            AddressDetailsEntity detailsEntity = addressModel.Result;
            if (detailsEntity == null) {
                return;
            }

            if (detailsEntity.ProvinceItems != null && detailsEntity.ProvinceItems.Province != null) {
                this.detailsEntity = detailsEntity;

                for (int i = 0; i < this.detailsEntity.ProvinceItems.Province.size(); i++) {
                    AddressDetailsEntity.ProvinceEntity provinceEntity = this.detailsEntity.ProvinceItems.Province.get(i);
                    //省
                    if (addressStr.contains(provinceEntity.Name)) {
                        pro = provinceEntity.Name;
                        //市
                        for (int j = 0; j < provinceEntity.City.size(); j++) {
                            AddressDetailsEntity.ProvinceEntity.CityEntity cityEntity = provinceEntity.City.get(j);
                            if (addressStr.contains(cityEntity.Name)) {
                                city = cityEntity.Name;
                                //区
                                for (int k = 0; k < cityEntity.Area.size(); k++) {
                                    AddressDetailsEntity.ProvinceEntity.AreaEntity areaEntity = cityEntity.Area.get(k);
                                    if (addressStr.contains(areaEntity.Name)) {
                                        area = areaEntity.Name;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // All three parts empty means no name was found.
        if (pro.length() == 0 && city.length() == 0 && area.length() == 0) {
            ToastTools.showToast("解析失败");
            return;
        } else {
            if (pro.length() > 0) {
                selectPro = pro;
            }
            if (city.length() > 0) {
                selectCity = city;
            }
            if (area.length() > 0) {
                selectArea = area;
            }
            lingdong_tv.setText(selectPro + " " + selectCity + " " + selectArea);
            obtainLoginstic();
        }
    }

    /**
     * Does nothing until the address wheel has been built.
     */
    void lingdong() {
        if (addressShowView != null) {
            addressShowView.show();
            addressShowView.showPopupWindow(lingdong_tv.getText().toString());
        }
    }

    /**
     * Cancel closes the wheel. A pick sets the destination, moves focus to the detailed address
     * and refreshes the logistics company.
     */
    private void initAddressWheel() {
        addressShowView = new AddressShowView(this, new int[]{R.id.cancel_btn}, proBeanArray);
        addressShowView.setOnCenterItemClickListener(new AddressShowView.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(AddressShowView addressShowView, View view) {
                if (view.getId() == R.id.cancel_btn) {
                    KaiDanActivity.this.addressShowView.dismiss();
                }
            }
        });
        addressShowView.setBackListener(new AddressShowView.PopupWindowsBackListener() {
            @Override
            public void callback(String pro, String city, String area) {
                KaiDanActivity.this.selectPro = pro;
                KaiDanActivity.this.selectCity = city;
                KaiDanActivity.this.selectArea = area;
                lingdong_tv.setText(selectPro + " " + selectCity + " " + selectArea);
                xxdzEt.requestFocus();
                obtainLoginstic();
            }
        });
    }

    /**
     * Opens the time-type dialog.
     */
    void sxAction() {
        showShiXianDialog();
    }

    /**
     * Shows sxArray, opening with item 0 highlighted. A pick writes sx_tv and resets prices.
     */
    public void showShiXianDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(KaiDanActivity.this);
        singleChoiceDialog.setTitle("请选择时效");
        // 第二个参数是默认选项，此处默认选中第一项
        singleChoiceDialog.setSingleChoiceItems(sxArray, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is 0-based and stored 1-based, so which 1 shows sxArray[1].
                        sxType = which + 1;
                        if (sxType != -1) {
                            sx_tv.setText(sxArray[sxType - 1]);
                            selectShiXianAction();
                        }
                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * A new time type resets the selected row's three unit prices and the delivery fee to 0, then
     * reloadUnitPrice asks for new prices. Setting a price to 0 fires the row watchers, so with a
     * matching mode the row freight drops to 0.00 first.
     */
    private void selectShiXianAction() {
        if (selectRow != null) {
            //时效选择完成后  做自动计算
            //总重
            EditText zl_et = selectRow.findViewById(R.id.zl_et);
            //总重单价
            EditText zldj_et = selectRow.findViewById(R.id.zldj_et);
            // Only selectRow is reset. Other rows keep their prices.
            zldj_et.setText("0");
            //体积
            EditText tj_et = selectRow.findViewById(R.id.tj_et);
            //体积单价
            EditText tjdj_et = selectRow.findViewById(R.id.tjdj_et);
            tjdj_et.setText("0");
            //件数
            EditText js_et = selectRow.findViewById(R.id.js_et);
            //件数单价
            EditText jsdj_et = selectRow.findViewById(R.id.jsdj_et);
            jsdj_et.setText("0");
            //运费
            EditText yf_et = selectRow.findViewById(R.id.yf_et);
            shfEt.setText("0");
        }
        reloadUnitPrice();
    }

    /**
     * ObtainAreaUtil reports the province list later. It is shared with KaiDanSuccessActivity
     * through a static field, and the address wheel is built only then.
     */
    private void otainArea() {
        ObtainAreaUtil obtainAreaUtil = new ObtainAreaUtil(this);
        obtainAreaUtil.setSuccessListener(new ObtainAreaUtil.ObtainSuccessListener() {
            @Override
            public void ObtainSuccess(List<ProBean> proBeans) {
                KaiDanActivity.this.proBeanArray = proBeans;
                KaiDanSuccessActivity.proBeanArrayOne = proBeans;
                initAddressWheel();
            }
        });
    }


}
