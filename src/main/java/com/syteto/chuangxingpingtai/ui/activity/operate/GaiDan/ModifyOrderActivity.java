/*
 * Edits an existing waybill: the order in the "orderBean" extra fills a large form, and the
 * changes are sent as an edit request (service 81) whose text lists every changed field. initView
 * loads stations, pay types, areas, routes and transfer points from the server, or from locally
 * saved copies when the "connect" preference is off. Both paths end in initData(0), which calls
 * getUserInfo and then setSnDataInfo, where the order bean's values win. Field watchers look
 * customers up online or in local tables, and popups return the picks. Submission runs nextStep,
 * initYuFang, initUpData, nextActionSuccess, twoPageView(type 0) and uploadData; with type 1 the
 * same chain only reconfigures the payment buttons.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.GaiDan;

import android.app.Activity;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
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
import android.widget.Toast;

import cn.com.keshengxuanyi.mobilereader.NFCReaderHelper;
import cn.com.keshengxuanyi.mobilereader.UserInfo;
import com.huawei.hms.ml.scan.HmsScan;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.datasource.entity.CustomerCodeEntity;
import com.syteto.chuangxingpingtai.datasource.entity.GoodNameEntity;
import com.syteto.chuangxingpingtai.datasource.entity.ReveiveCustomerEntity;
import com.syteto.chuangxingpingtai.datasource.entity.SendCustomerEntity;
import com.syteto.chuangxingpingtai.datasource.gen.CustomerCodeEntityDao;
import com.syteto.chuangxingpingtai.datasource.gen.Dao;
import com.syteto.chuangxingpingtai.datasource.gen.ReveiveCustomerEntityDao;
import com.syteto.chuangxingpingtai.datasource.gen.SendCustomerEntityDao;
import com.syteto.chuangxingpingtai.network.request.CalStationInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.CheckOrderNoReq;
import com.syteto.chuangxingpingtai.network.request.entity.CustomerInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.EditOrderUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.GoodsNameReq;
import com.syteto.chuangxingpingtai.network.request.entity.OrderUpReqBody;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignPayTypeReq;
import com.syteto.chuangxingpingtai.network.request.entity.SnCustomerInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.StationInfoByEndCityReq;
import com.syteto.chuangxingpingtai.network.request.entity.StationInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.TransStationInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.WisdomByProvinceReq;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoResp;
import com.syteto.chuangxingpingtai.network.response.CheckOrderNoResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoResp;
import com.syteto.chuangxingpingtai.network.response.EditOrderUploadResp;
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
import com.syteto.chuangxingpingtai.network.response.StationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoResp;
import com.syteto.chuangxingpingtai.network.response.WisdomByProvinceResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.DaZhiHui;
import com.syteto.chuangxingpingtai.ui.activity.bean.EditOrderBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.GoStepResult;
import com.syteto.chuangxingpingtai.ui.activity.bean.GoodsNameBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.StationInfoByEndCityBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.ChooseZhongZhuanZhanActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ChoseNameActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.BeiZhuActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.BillingResultActivity;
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
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.Base64Utils;
import com.syteto.chuangxingpingtai.utils.BluePrint.BluePrintManager;
import com.syteto.chuangxingpingtai.utils.BluePrint.base.IPrintResult;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.RxBus;
import com.syteto.chuangxingpingtai.utils.SaveObjectUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.syteto.chuangxingpingtai.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

// Activity for editing an existing order.
public class ModifyOrderActivity extends BizActivity {

    // Keeps the upload button disabled while printing is in progress
    class TimeCount extends CountDownTimer {
        /**
         * Built once in initView as a 15 000 ms countdown that ticks every 1000 ms. printData
         * starts it, and timerCancel, reached from finish, stops it early.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Runs when the 15 s window ends and gives the upload button back its normal label and
         * click state. timerCancel applies the same reset when the countdown is cancelled instead.
         */
        @Override
        public void onFinish() {
            btnUpload.setText("确认");
            btnUpload.setClickable(true);
        }

        /**
         * Called about once a second while the countdown runs. Each tick reapplies the printing
         * label and blocks clicks, so the button stays locked for the whole window.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            btnUpload.setClickable(false);
            btnUpload.setText("打印中...");
        }
    }

    /**
     * Registered in initReceiver for the "back" action. Any such broadcast closes the screen
     * through the overridden finish, which also shuts down the printer manager and cancels the
     * countdown.
     */
    private class BackReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    /**
     * Passed together with appSecret to the NFC reader helper when getNFC builds it.
     */
    private static String appKey = "YOUR_APP_KEY";
    private static String appSecret = "YOUR_APP_SECRET";
    /**
     * Results of the latest local customer-code search in getCusCode. The list is cleared at the
     * start of each search, and huiYuan scans it for an exact code match when offline.
     */
    private List<CustomerCodeEntity> CusCodeList;
    /**
     * Receiver records from the latest local search in getReveiveCustomerByName; cleared before
     * each query and shown in the receiver popup.
     */
    private List<ReveiveCustomerEntity> ReveiveCustomerList;
    /**
     * Sender records from the latest local search in getSendCustomerByNameOrTel; cleared before
     * each query and shown in the sender popup.
     */
    private List<SendCustomerEntity> SendCustomerList;
    /**
     * Receiver for the "again" action, which onBackPressed and the toolbar navigation set in
     * twoPageView both send. AgainReceive clears the receiver, cargo and fee fields and resets the
     * radio defaults.
     */
    private BroadcastReceiver againReceiver;
    EditText arrive_et;//目的地搜索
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
    /**
     * Local database helper created in initView. The offline receiver, sender and customer-code
     * searches run raw table queries through it.
     */
    private Dao dao;
    RadioButton daofuRb;
    /**
     * Data bundle last handed to twoPageView. When its type is 1, its sender, receiver, header and
     * cargo parts are copied into the matching fields.
     */
    private GoStepTwo dataInfo;
    EditText dbjzEt;
    EditText dsEt;//代收金额
    EditText dwmcEt;//发货人单位名称
    RadioButton dyfhlNoRb;
    RadioGroup dyfhlRg;
    RadioButton dyfhlYesRb;
    RadioButton dyfhxzNoRb;
    RadioGroup dyfhxzRg;
    RadioButton dyfhxzYesRb;
    RadioButton dyhqNoRb;
    RadioGroup dyhqRg;
    RadioButton dyhqYesRb;
    TextView dzqySp;//到站区域
    TextView dzsEt;//到站所
    EditText et_name;
    private Fahuoren fahuoren;
    EditText fhdzEt;//发货人地址
    EditText fhrxmEt;//发货人姓名
    RadioGroup fkfsRg;
    EditText fkhmEt;
    EditText fksjhEt;
    CardView fkxxCv;
    TableLayout fkxxTl;
    EditText fkzhEt;
    EditText gbfEt;
    Button getfkfsBtn;
    /**
     * All category and cargo-name pairs, from service 24 online or from the local GoodNameEntity
     * table offline. hm2 filters it by the chosen category.
     */
    private List<GoodsNameDetailResp> goodsNameList;
    EditText hdEt;//货物包装
    RadioButton hkRb;
    TextView hmEt;//货名
    RadioButton huifuRb;
    private HuowuInfo huowuInfo;
    ImageView img1;
    ImageView img2;
    ImageView img3;
    LinearLayout input_arriver_ll;
    ImageView iv_fangkuanxinxi;
    ImageView iv_qita;
    EditText jsEt;//件数
    TextView jydSp;//集运地
    private Kaitou kaitou;
    EditText khdmEt;//发货人客户代码
    RadioButton kjRb;
    /**
     * The freight watcher that twoPageView(type 1) installs on yfEt. It is kept so the next call
     * can remove it first, which leaves only one watcher reacting to freight changes.
     */
    private TextWatcher yfWatcher;
    /**
     * Minimum freight for the selected station, route or end-city pick. uploadData reads an empty
     * or null value as 0.0 and rejects any freight below it.
     */
    private String limitPrice;
    LinearLayout ll_fangkuang;
    LinearLayout ll_qita;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    // NFC读取工具
    private NFCReaderHelper mNFCReaderHelper;
    NfcAdapter mNfcAdapter;
    // 标签等待
    PendingIntent mNfcPendingIntent;
    private BroadcastReceiver mReceiver;
    /**
     * Pay-type reply from service 14. It is filled by the station chain, by getSkfsFromServer, by
     * a saved copy offline, or from the GoStepTwo bundle in twoPageView.
     */
    SignPayTypeResp mSignPayTypeResp;
    /**
     * Arrival-area names for the current station, rebuilt by setStationAreaSpInfo and offered by
     * showdzqyDialog. It keeps its last value when a station has no areas.
     */
    private String[] mStationAreaArr;
    StationAreaSpAdapter mStationAreaSpAdapter;
    StationSpinnerAdapter mStationSpAdapter;
    /**
     * Station list from service 6, or the copy saved under "mstationinforesp" when offline. It
     * supplies the carrier spinner and, offline, the station names.
     */
    StationInfoResp mTempStationInfoResp;
    RadioButton noRb;
    /**
     * Distinct goods categories in first-seen order. The list only grows, and the contains check
     * keeps repeated loads from duplicating entries.
     */
    private List<String> oneList;
    /**
     * The order being edited, read from the "orderBean" extra in weixinInvoiceData. setSnDataInfo
     * copies its values into the form and getOrderUpReq compares the form against it, so it must
     * be set before either runs.
     */
    private EditOrderBean orderBean;
    LinearLayout payTypeLl;
    private SignPayTypeSpAdapter payTypeSpAdapter;
    LinearLayout pay_ll;
    EditText pdhCode;//旧运单号
    RadioButton pjRb;
    PopupWindows popupWindows;
    PopupWindowsCusCode popupWindowsCusCode;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindowsSendCus popupWindowsSendCus;
    private OrderUpDetailResp printInfoResp;//打印信息对象
    ///////////////////////////////////////////////////////////////////////////
    // 蓝牙打印
    ///////////////////////////////////////////////////////////////////////////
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
    EditText shdhEt;//收货人电话
    EditText shdwEt;//收货人单位名称
    EditText shfEt;
    RadioGroup shfsRg;
    RadioGroup shixiaoRg;
    private ShouHuoRen shouHuoRen;
    Button showBtn;
    LinearLayout show_ll;
    EditText shrEt;//收货人
    EditText sjhEt;//发货人手机号码
    Spinner skfsSp;
    EditText srCaridEt;
    ScrollView sv;
    EditText sxfEt;
    EditText thfEt;
    private TimeCount timer;
    EditText tjEt;//体积
    RadioButton tlRb;
    Toolbar toolbar;//标题栏工具条
    RadioGroup ttzfhRg;
    TextView tv_hm;
    private List<String> twoList;
    /**
     * Shared by two unrelated writers. The local customer searches store their search mode in it
     * (1 for phone, 3 for name), and twoPageView stores the GoStepTwo type, so its value reflects
     * whichever ran last.
     */
    private int type;
    private SaveObjectUtils util;
    /**
     * User id from preferences. With the current milliseconds appended, it forms the guid sent on
     * upload and the id inside Kaitou.
     */
    private String uuid;//用户uuid
    EditText xfEt;
    RadioButton xianfuRb;
    TextView xianlu_tv;
    EditText xxdzEt;//收货人地址
    EditText ydhCode;//运单号
    RadioButton yesRb;
    EditText yfEt;
    RadioGroup ysfsRg;
    RadioButton yucunxianfu_rb;
    RadioButton ztRb;
    RadioButton zyjRb;
    private boolean isArriver = false;
    /**
     * Default payment-collection type. It is replaced only when remark4 of the loaded customer
     * matches one of the three known labels.
     * These values hold until the matching group reports a check change, which replaces them with
     * button text.
     * 付款类型:代收放,预付,大智汇
     * The default "代收放" follows the customer-code branch in nextStep.
     * Default 付款类型 sent as fklx. Nothing in this method changes it.
     */
    // 默认是代收放
    String mFklx = "代收放";
    /**
     * OCR reply filled on loadImg's background thread. On the UI thread, element 0 is written to
     * the sender name and element 1 to the ID number.
     */
    List<String> OcrInfo = null;
    /**
     * True while the payment-info table fkxxTl is shown; fanKuanXinXI flips it together with the
     * arrow icon.
     */
    boolean Goneflag_fangkuanxinxi = false;
    /**
     * These five fields hold the value last picked from the server popup for each lookup field. A
     * watcher skips a new query when the text equals this value, so filling a field from a pick
     * does not start another lookup.
     */
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    /**
     * Set by showData once a server result list is loaded. While it is true, further typing
     * filters the cached popup through cacheLoad instead of sending a request. It resets when a
     * lookup field is changed starting from empty.
     */
    boolean hasQueryData = false;
    // 0客户代码、1收货电话、2发货手机、3发货人、4收货人
    int queryType = 0;//0发货人客户代码 1收货人联系方式 3发货人姓名 4收货人姓名 其他发货人联系方式
    //营业点是否有下拉列表
    boolean hasJyd = false;
    //地址区域是否有下来列表
    boolean hasDzqy = false;
    //地址区域是否有上次存在数据
    String tempDzqy = "";
    //是否是身份证
    boolean isIdCard = false;
    /**
     * Result of the order-number check (service 42): true for flag "1", and false with an error
     * dialog for flag "2". Other flags leave it unchanged.
     */
    private boolean isOperation = false;//判断:是否可以操作运单号
    /**
     * -1 means no selection has been made.
     * -1 means no selection; the Jyd types are 1-based indexes into their arrays.
     */
    private int GoodsNameType = -1;
    /**
     * Saved 1-based index of the second goods level, restored from the "goodsnametwo" preference.
     * A value of -1 makes initData use the first cargo name.
     */
    private int GoodsName2Type = -1;
    /**
     * Distinct categories as an array. GoodsNameType indexes it from 1, so category n is
     * GoodsNameArr[n - 1].
     */
    private String[] GoodsNameArr = null;
    /**
     * Station names offered by showJydDialog, indexed from 1 by JydType. selectXianluUpdataJYD
     * replaces it with the stations of the chosen route.
     */
    private String[] JydArr = null;
    private String[] Jyd2Arr = null;
    /**
     * Transfer destinations for the current station. Jyd3Type is set to 1 only when at least one
     * destination exists.
     */
    private String[] Jyd3Arr = null;
    private int Jyd3Type = -1;
    /**
     * Transfer rows that pair a station with a destination, from service 39 or the saved
     * "zhongzhuanresp" copy. They are filtered by the current station into threeList_jyd.
     */
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    /**
     * Route price rows from service 37. Each row links a route (CalCusStation) to a station and
     * carries the production fee, insurance fee and minimum price that setGBFAndBXF reads.
     */
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();
    /**
     * Distinct station names, used offline to build JydArr.
     */
    private List<String> oneList_jyd = new ArrayList<>();
    private List<String> twoList_jyd = new ArrayList<>();
    private List<String> threeList_jyd = new ArrayList<>();
    /**
     * Every station name received, duplicates included. Receiver data changes the station field
     * only when its station is in this list.
     */
    private List<String> canUser_jyd = new ArrayList<>();
    private Handler uiHandler = null;
    /**
     * Distinct route names taken from a HashSet, so their order is not the server's. initJingYouDi
     * selects element 0 as the starting route.
     */
    private String[] xianluArr = null;
    private int type1 = -1;
    /**
     * Production and insurance fees of the matched price row. Both are cleared to empty when
     * setGBFAndBXF finds no row.
     */
    private String mProductionMon = "";
    private String mInsuranceMon = "";
    /**
     * True once a customer code has been confirmed and the sender fields locked. nextStep refuses
     * a non-empty code while this is false, and every change to khdmEt clears it.
     */
    private boolean isCheckdHuiYuan = false;
    /**
     * Pay account types behind skfsSp. setPayTypeInfo replaces them only with a non-empty list,
     * and findPayInfoStyle searches them by type.
     */
    private List<SignPayTypeDetailResp> payTypeDetailRespList = new ArrayList<>();
    /**
     * Set when a customer code is confirmed from the server reply or the server popup. The khdm
     * watcher does not reset it.
     */
    boolean isCheckKHDM = false;
    /**
     * Server-side record for the queue number loaded by getUserInfo. It supplies the default
     * arrival area and the five remark values sent on upload.
     */
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    /**
     * Scrolls to a fixed offset of 1400 px and then moves focus to jsEt; posted to sv from the
     * jsEt watcher, so it runs after the current input event has been handled.
     * Scrolls to a fixed vertical offset of 1400 pixels, then focuses the piece-count field.
     */
    // Scrolls down to the piece count field and focuses it
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };
    /**
     * Holds up to three photos and their count. setImg uses the count to choose a slot, and
     * getBase64Img supplies the images for the request.
     */
    PhotoConfig photoConfig = new PhotoConfig();
    /**
     * Arrival-area rows for all stations, from service 7 or the saved copy. setStationAreaSpInfo
     * filters them by station.
     */
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    /**
     * Cargo names of the current category. GoodsName2Type indexes it from 1, and initData falls
     * back to element 0.
     */
    private String[] mGoodsName2Arr = null;
    /**
     * 1-based index of the route picked in xianluDialog; -1 until a pick is made.
     */
    private int xianlu = -1;
    /**
     * 1-based index into JydArr, restored from the "jydone" preference and saved again by nextStep
     * and uploadFuKuanFangshi. A value of -1 means no pick and reads as the first station.
     */
    private int JydType = -1;
    private int Jyd2Type = -1;
    /**
     * 1-based index of the last arrival area picked in showdzqyDialog.
     */
    private int dzqyType = -1;
    /**
     * These five strings mirror the checked button of their radio groups through
     * initRadioGroupListener. getOrderUpReq sends them and compares them with the order's original
     * values.
     */
    String mYsfs = "汽运";
    String mFkfs = "到付";//付款方式
    String mShfs = "自提";
    String mTtzfh = "否";
    String mShiXiao = "普件";
    boolean Goneflag_qita = false;//True while ll_qita is shown.

    // Toggles the payment info section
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

    void hm() {
        showGoodsNameDialog();
    }

    /**
     * Lists the cargo names of the chosen category and opens ChoseNameActivity with them. The
     * chosen name comes back as a GoodsNameBean of type 1 on the bus, and doSubscribe writes it to
     * hmEt. For example, with GoodsNameType 2 the filter uses GoodsNameArr[1].
     */
    void hm2() {
        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
            return;
        }
        twoList.clear();
        for (GoodsNameDetailResp item : goodsNameList) {
            if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                twoList.add(item.Cargoname);
            }
        }
        Intent intent = new Intent(this, ChoseNameActivity.class);
        Bundle mbundle = new Bundle();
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
     * Registers both in-app broadcasts: "back" closes the screen through BackReceive, and "again"
     * resets the form through AgainReceive.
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
     * Confirms the typed customer code. Online, it asks the server with queryType 0 and applies
     * only an exact code match. Offline, it runs the local substring search, which may also open
     * the code popup, and then applies each result whose CusNo equals the text.
     */
    void huiYuan() {
        String khdm = khdmEt.getText().toString().trim();
        // Cleared so that the next keystroke in a lookup field sends a fresh server request
        // instead of filtering the old popup list.
        hasQueryData = false;

        if (SpUtils.getBoolean(this, "connect", true)) {
            queryType = 0;
            queryKHDMMethod(khdm);
        } else {
            getCusCode(configPre.getUndertakerName(), khdm);
            // The local search matches on a substring, so only a row whose code equals the text is
            // applied. For example, typing "102" can return "1021" and "102", and only "102" fills
            // the fields.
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
     * Server lookup used to confirm a typed code. It builds the same request as getInfoFromServer
     * for the current queryType and sends it as service 4. Instead of showing a list, it applies
     * the record whose CusNo equals the query.
     */
    private void queryKHDMMethod(final String queryStr) {
        CustomerInfoReq request = new CustomerInfoReq();
        final ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        // Request mapping by queryType: 0 is code, 1 receiver phone, 3 sender name, 4 receiver
        // name. Any other value, such as the 2 set by the sender-phone watcher, searches sender
        // phones.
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
                e.printStackTrace();
            }

            @Override
            public void onNext(CustomerInfoResp list) {
                Log.e("ExecWebRequest", "返回:" + list);
                // Flag "2" is success. Flags "4" and "1" give specific messages, and anything else
                // gives a generic retry toast.
                if ("2".equals(list.respHeader.getFlag())) {
                    for (CustomerInfoDetailResp resp : list.getCustomerInfoDetailList()) {
                        // Only a record whose code equals the query is applied; similar codes in
                        // the reply are ignored.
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

                            // Once the fields are filled, the code counts as confirmed. The sender
                            // fields are locked so they stay as loaded for that code, and both
                            // extra payment buttons are shown before initYuFang decides which stay
                            // visible.
                            isCheckKHDM = true;

                            isCheckdHuiYuan = true;
                            editUnEnabled();

                            rb_yufan.setVisibility(View.VISIBLE);
                            rb_konghuofan.setVisibility(View.VISIBLE);

                            // Kept as the customer whose limits nextStep and uploadFuKuanFangshi
                            // check. checkDaZhiHui may later replace it with the server's 大智汇
                            // record.
                            customerInfoDetailResp = resp;

                            // With isHead true and type 1, this sets the button visibility from
                            // Prelimit and IsWisdom and then runs initUpData with type 1, which
                            // only reconfigures the payment buttons and does not upload.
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

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_modify_order;
    }

    /**
     * Order matters here. Radio listeners and receivers are set first so that later setChecked
     * calls and broadcasts are mirrored. Saved indexes are restored before the data loads use
     * them, and the field watchers are attached after the initial load has started. Printer setup,
     * the print countdown, print options and the pay-type request follow.
     */
    @Override
    protected void initView() {
        super.initView();
        initRadioGroupListener();
        initReceiver();
        util = new SaveObjectUtils(ModifyOrderActivity.this, "name");
        remarks1 = "";
        // Both operands are constants, so this test is false and ll_fangkuang starts hidden. The
        // later test on remarks1, which was just set to empty, has the same outcome.
        if ("0".equals("")) {
            ll_fangkuang.setVisibility(View.VISIBLE);
        } else {
            ll_fangkuang.setVisibility(View.GONE);
        }
        // User id used for the guid and the Kaitou id; AgainReceive reads it again on every reset.
        uuid = SpUtils.getString(ModifyOrderActivity.this, "user_id");

        util.getObject("_loginRespData", CustomerInfoDetailResp.class);
        oneList = new ArrayList<>();
        twoList = new ArrayList<>();
        dao = new Dao(this);
        CusCodeList = new ArrayList<>();
        ReveiveCustomerList = new ArrayList<>();
        SendCustomerList = new ArrayList<>();
        this.setTitle("Air改单");

        // Restores the last category and station picks, which nextStep and uploadFuKuanFangshi
        // saved as strings. A missing or empty value leaves the index at -1.
        if (SpUtils.getString(ModifyOrderActivity.this, "goodsnameone") != null && !"".equals(SpUtils.getString(ModifyOrderActivity.this, "goodsnameone")))
            GoodsNameType = Integer.parseInt(SpUtils.getString(ModifyOrderActivity.this, "goodsnameone"));
        if (SpUtils.getString(ModifyOrderActivity.this, "goodsnametwo") != null && !"".equals(SpUtils.getString(ModifyOrderActivity.this, "goodsnametwo")))
            GoodsName2Type = Integer.parseInt(SpUtils.getString(ModifyOrderActivity.this, "goodsnametwo"));

        if (SpUtils.getString(ModifyOrderActivity.this, "jydone") != null && !"".equals(SpUtils.getString(ModifyOrderActivity.this, "jydone")))
            JydType = Integer.parseInt(SpUtils.getString(ModifyOrderActivity.this, "jydone"));
        if (SpUtils.getString(ModifyOrderActivity.this, "jydtwo") != null && !"".equals(SpUtils.getString(ModifyOrderActivity.this, "jydtwo")))
            Jyd2Type = Integer.parseInt(SpUtils.getString(ModifyOrderActivity.this, "jydtwo"));

        goodsNameList = new ArrayList<>();
        // Creates the four lookup popups, each 520 by 460. Their pick callbacks are attached
        // further down in this method.
        popupWindows = new PopupWindows(ModifyOrderActivity.this, 520, 460);
        popupWindowsCusCode = new PopupWindowsCusCode(ModifyOrderActivity.this, 520, 460);
        popupWindowsReceiveCus = new PopupWindowsReceiveCus(ModifyOrderActivity.this,
                520, 460);
        popupWindowsSendCus = new PopupWindowsSendCus(ModifyOrderActivity.this,
                520, 460);

        // The "connect" preference, true by default, selects server mode. When it is false,
        // everything is rebuilt from local tables and from objects saved by an earlier online
        // session.
        if (SpUtils.getBoolean(ModifyOrderActivity.this, "connect", true)) {
            // Starts the chained station download (stations, pay types, areas, then routes and
            // transfer points) and, independently, the goods-name download. initData(0) runs at
            // the end of the station chain.
            getStationInfoFromServer();
            initGoodsName();
        } else {
            // Offline mode builds the same category and cargo-name arrays as initGoodsName, but
            // from the local GoodNameEntity table.
            goodsNameList.clear();
            List<GoodNameEntity> goodsNameEntityList = queryGoodName();
            for (GoodNameEntity item : goodsNameEntityList) {
                GoodsNameDetailResp m = new GoodsNameDetailResp();
                m.setCategory(item.getCategory());
                m.setCargoname(item.getCargoname());
                goodsNameList.add(m);
            }
            for (GoodsNameDetailResp item : goodsNameList) {
                if (!oneList.contains(item.Category))
                    oneList.add(item.Category);
            }
            GoodsNameArr = oneList.toArray(new String[oneList.size()]);
            twoList.clear();

            // An unset category index falls back to 1, the first category. A restored index must
            // still lie within GoodsNameArr.
            GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;
            for (GoodsNameDetailResp item : goodsNameList) {
                if (GoodsNameArr[GoodsNameType - 1].equals(item.Category))
                    twoList.add(item.Cargoname);
            }
            mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);

            // Objects saved under these keys replace the server replies in offline mode. The
            // transfer object's list is read without a null test, so offline mode expects that
            // object to have been saved.
            mTempStationInfoResp = util.getObject("mstationinforesp", StationInfoResp.class);
            mSignPayTypeResp = util.getObject("msignpaytyperesp", SignPayTypeResp.class);
            mTempStationAreaInfoResp = util.getObject("mtempstationareainforesp", StationAreaInfoResp.class);
            TransStationInfoResp transStationInfoResp = util.getObject("zhongzhuanresp", TransStationInfoResp.class);
            transStationInfoDetailRespList = transStationInfoResp.getWaitSignInfoResp();

            setStationSpinnerInfo();

            // canUser_jyd keeps every station name, while oneList_jyd keeps each name once and
            // becomes JydArr.
            for (StationInfoDetailResp item : mTempStationInfoResp.getStationInfoDetailList()) {
                canUser_jyd.add(item.getCusStation());
                if (!oneList_jyd.contains(item.getCusStation()))
                    oneList_jyd.add(item.getCusStation());
            }
            JydArr = oneList_jyd.toArray(new String[oneList_jyd.size()]);
            // Uses the same 1-based rule as GoodsNameType: -1, or a saved index beyond
            // JydArr.length, falls back to the first station.
            JydType = -1 == JydType || JydType > JydArr.length ? 1 : JydType;
            // Collects the transfer destinations of the selected station. For example, with
            // JydType 1 and JydArr[0] = "A", the rows (A, X) and (B, Y) give ["X"].
            threeList_jyd.clear();
            for (TransStationInfoDetailResp item : transStationInfoDetailRespList)
                if (JydArr[JydType - 1].equals(item.getCusStation()))
                    threeList_jyd.add(item.getCusDest());

            if (threeList_jyd.size() != 0) {
                Jyd3Arr = threeList_jyd.toArray(new String[threeList_jyd.size()]);
                Jyd3Type = 1;
            }
            // The destination starts as "无中转". A GoodsNameBean of type 2 arriving later on the bus
            // replaces it.
            dzsEt.setText("无中转");
            // Same final step as the online chain: it fills the defaults and starts loading the
            // order.
            initData(0);
            ToastTools.showToast("离线任务加载完成");
        }
        khdmEt.requestFocus();

        if ("0".equals(remarks1)) {
            ll_fangkuang.setVisibility(View.VISIBLE);
        } else {
            ll_fangkuang.setVisibility(View.GONE);
        }

        // Treats a tap on the right-hand compound drawable as a scan request: the touch x must lie
        // between width − totalPaddingRight and width − paddingRight. With width 600, total right
        // padding 80 and plain right padding 16, an x from 520 to 584 starts the scanner.
        pdhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (pdhCode.getCompoundDrawables()[2] != null) {
                        boolean touchable = event.getX() > (pdhCode.getWidth() - pdhCode.getTotalPaddingRight()) && (event.getX() < ((pdhCode.getWidth() - pdhCode.getPaddingRight())));
                        if (touchable) {
                            // The scan result returns in onActivityResult under request001 and is
                            // written to pdhCode.
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the normal edit-text handling, such as focus and cursor
                // placement, still run.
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
                // Strips a trailing "///" from the input, so "Q12345///" becomes "Q12345", then
                // moves focus to the query button. The shortened text no longer ends in "///", so
                // the watcher that fires again does nothing.
                if (s.toString().length() > 3) {
                    String str = s.toString();
                    String result = str.substring(str.length() - 3, str.length());
                    if (result.equals("///")) {
                        pdhCode.setText(str.substring(0, str.length() - 3));
                        btnQuery.requestFocus();
                    }
                }

            }
        });

        // Same drawable hit test as for pdhCode, but the result returns under request002 and fills
        // ydhCode.
        ydhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (ydhCode.getCompoundDrawables()[2] != null) {
                        boolean touchable = event.getX() > (ydhCode.getWidth() - ydhCode.getTotalPaddingRight()) && (event.getX() < ((ydhCode.getWidth() - ydhCode.getPaddingRight())));
                        if (touchable) {
                            startScan(request002);
                        }
                    }
                }


                return false;
            }
        });

        // Debounce for the waybill-number check. Each qualifying change cancels the pending check
        // and schedules a new one, so checkPOrderNo runs once, 800 ms after the last keystroke.
        Handler mHandler = new Handler();
        //延时任务
        final Runnable delayRun = new Runnable() {
            @Override
            public void run() {
                //在这里调用服务器的接口，获取数据
                checkPOrderNo();
            }
        };

        ydhCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only changes made while ydhCode has focus and longer than three characters are
                // checked, so values that code sets while another field has focus do not start a
                // check.
                if (ydhCode.hasFocus() && s.toString().length() > 3) {
                    String str = s.toString();
                    String result = str.substring(str.length() - 3, str.length());
                    if (result.equals("///")) {
                        ydhCode.setText(str.substring(0, str.length() - 3));
                    }
                    //移除尚未执行的延时任务，防止用户多次输入时重复查询
                    if (delayRun != null) {
                        mHandler.removeCallbacks(delayRun);
                    }
                    mHandler.postDelayed(delayRun, 800);//延时800ms运行
                }
            }
        });

        // Receives results from the device's hardware scanner; it is registered in onResume and
        // removed in onPause. A value containing "http" is rejected. Otherwise it goes to
        // whichever of the two number fields has focus, and a waybill number is checked at once,
        // without the debounce.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult = intent.getStringExtra("SCAN_BARCODE1");
                intent.getStringExtra("SCAN_BARCODE2");
                intent.getIntExtra("SCAN_BARCODE_TYPE", -1);
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                if ("ok".equals(scanStatus) && pdhCode.hasFocus()) {
                    if (scanResult.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    } else {
                        pdhCode.setText(scanResult);
                        btnQuery.requestFocus();
                    }
                } else if ("ok".equals(scanStatus) && ydhCode.hasFocus()) {
                    if (scanResult.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    } else {
                        ydhCode.setText(scanResult);
                        checkPOrderNo();
                    }
                }
            }
        };

        // Configuration broadcast sent once to the device scanner service; that service interprets
        // the mode value.
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);

        // When the first digit is typed into the piece count, runnable is posted to the scroll
        // view so that it scrolls and keeps focus on this field.
        jsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 1 && jsEt.hasFocus()) {
                    sv.post(runnable);
                }
            }
        });

        // Runs for every change, including setText from code. It clears the confirmed flag,
        // unlocks the sender fields, resets the payment type to collection and hides the other two
        // options. Code that fills khdmEt must therefore set isCheckdHuiYuan and lock the fields
        // after its setText, as queryKHDMMethod and the server popup callback do.
        khdmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // A change that starts from an empty field clears hasQueryData, so the first query
                // after clearing goes to the server.
                if (s.toString().length() == 0) {
                    hasQueryData = false;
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
                // Checking rb_daishoufan fires the rg_fklx listener, which stores its label in
                // mFklx and calls uploadFuKuanFangshi.
                rb_daishoufan.setChecked(true);
                rb_yufan.setVisibility(View.GONE);
                rb_konghuofan.setVisibility(View.GONE);

                // Minimum lengths differ by field: more than 2 characters for the code, more than
                // 3 for phone numbers, and more than 1 for names.
                if (s.toString().length() > 2 && khdmEt.hasFocus()) {
                    if (SpUtils.getBoolean(ModifyOrderActivity.this, "connect", true)) {
                        // Text equal to the last picked value is treated as a pick rather than
                        // typing, so no query is sent and hasQueryData is cleared.
                        if (!tempkhdmEt.equals(s.toString()) && khdmEt.hasFocus()) {
                            queryType = 0;
                            // With no cached list, the server is asked. With a cached list,
                            // showData(1) filters it by the new text.
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }
                        } else {
                            hasQueryData = false;
                        }
                    } else {
                        // Offline, the local code table is searched on every qualifying change,
                        // and CusCodeshowData opens the popup only when something matched.
                        ToastTools.showToast("不联网的");
                        getCusCode(configPre.getUndertakerName(), s.toString());
                    }
                }
            }
        });
        // Sender phone lookup. queryType 2 falls into the request mapping's default branch, which
        // searches sender phones.
        sjhEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 3 && sjhEt.hasFocus()) {
                    if (SpUtils.getBoolean(ModifyOrderActivity.this, "connect", true)) {
                        if (!tempfhdhEt.equals(s.toString()) && sjhEt.hasFocus()) {
                            queryType = 2;
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }
                        } else {
                            hasQueryData = false;
                        }
                    } else {
                        // Offline sender search by phone (mode 1), anchored on sjhEt.
                        getSendCustomerByNameOrTel(configPre.getUndertakerName(), "", s.toString(), 1);
                    }
                }
            }
        });

        fhrxmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 1 && fhrxmEt.hasFocus()) {
                    if (SpUtils.getBoolean(ModifyOrderActivity.this, "connect", true)) {
                        if (!tempfhrxmEt.equals(s.toString()) && fhrxmEt.hasFocus()) {
                            queryType = 3;
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }
                        } else {
                            hasQueryData = false;
                        }
                    } else {
                        // Offline sender search by name (mode 3), anchored on fhrxmEt; online, the
                        // same field uses queryType 3.
                        getSendCustomerByNameOrTel(configPre.getUndertakerName(), s.toString(), "", 3);
                    }
                }
            }
        });

        // Receiver name lookup with queryType 4; offline, it searches the receiver table by name
        // instead.
        shrEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 1 && shrEt.hasFocus()) {
                    if (SpUtils.getBoolean(ModifyOrderActivity.this, "connect", true)) {
                        if (!tempshrEt.equals(s.toString()) && shrEt.hasFocus()) {
                            queryType = 4;
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }
                        } else {
                            hasQueryData = false;
                        }
                    } else {
                        getReveiveCustomerByName(configPre.getUndertakerName(), s.toString(), "", 3);
                    }
                }
            }
        });

        // Receiver phone lookup with queryType 1; offline, it searches the receiver table by phone
        // instead.
        shdhEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 3 && shdhEt.hasFocus()) {
                    if (SpUtils.getBoolean(ModifyOrderActivity.this, "connect", true)) {
                        if (!tempshdhEt.equals(s.toString()) && shdhEt.hasFocus()) {
                            queryType = 1;
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }
                        } else {
                            hasQueryData = false;
                        }
                    } else {
                        getReveiveCustomerByName(configPre.getUndertakerName(), "", s.toString(), 1);
                    }
                }
            }
        });

        // Server popup pick. setKhdmData writes the record into the sender or receiver side,
        // depending on queryType.
        popupWindows.setCallbackListener(new PopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerInfoDetailResp resp) {
                setKhdmData(resp);
                // Applies member handling when a customer code is present and the last lookup was
                // a sender lookup (code, phone or name). Receiver lookups just fill in the data.
                if (khdmEt.getText().toString().trim().length() > 0 && queryType != 1 && queryType != 4) {
                    isCheckKHDM = true;
                    initYuFang("", true, khdmEt.getText().toString().trim(), 1, resp);
                    checkDaZhiHui();
                    isCheckdHuiYuan = true;
                    editUnEnabled();
                }
                // Stored after every pick, including receiver picks, and later used as the
                // customer record for limit checks.
                customerInfoDetailResp = resp;
            }
        });

        // An offline code pick fills the sender side only. Setting khdmEt fires its watcher, which
        // leaves the code unconfirmed.
        popupWindowsCusCode.setCallbackListener(new PopupWindowsCusCode.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerCodeEntity resp) {
                khdmEt.setText(resp.getCusNo());
                dwmcEt.setText(resp.getCusCom());
                fhrxmEt.setText(resp.getCusName());
                sjhEt.setText(resp.getCusTel());
                fhdzEt.setText(resp.getCusAdd());
                fkzhEt.setText(resp.getFkzh());
                fkhmEt.setText(resp.getFkhm());
                fksjhEt.setText(resp.getFksjh());
                shdhEt.requestFocus();
            }
        });

        // Offline receiver pick. The station is applied only when the station list has loaded and
        // contains that station. hasJyd, hasDzqy and tempDzqy let setStationAreaSpInfo keep the
        // record's area.
        popupWindowsReceiveCus.setCallbackListener(new PopupWindowsReceiveCus.PopupWindowsBackListener() {
            @Override
            public void callback(ReveiveCustomerEntity resp) {
                shdwEt.setText(resp.getCusCom());
                shrEt.setText(resp.getCusName());
                shdhEt.setText(resp.getCusTel());
                if (resp.getCusStation() != null && !resp.getCusStation().equals("")) {
                    if (mStationSpAdapter != null && canUser_jyd.contains(resp.getCusStation())) {
                        jydSp.setText(resp.getCusStation());
                        String station = resp.getCusStation();
                        setStationAreaSpInfo(station);
                    }

                    dzsEt.setText(resp.getCusDest() + "");
                    hasJyd = true;
                    if (resp.getCusArea() != null && !resp.getCusArea().equals("")) {
                        hasDzqy = true;
                        tempDzqy = resp.getCusArea();
                        if (mStationAreaSpAdapter != null)
                            dzqySp.setText(resp.getCusArea());
                    }
                }
                // Written again after the block, so the destination and area take the record's
                // values even when its station was empty.
                dzsEt.setText(resp.getCusDest() + "");
                xxdzEt.setText(resp.getCusAdd());
                dzqySp.setText(resp.getCusArea());
                jsEt.requestFocus();
            }
        });



        // Offline sender pick. It fills the sender and payee fields, leaves khdmEt unchanged, and
        // moves on to the receiver phone.
        popupWindowsSendCus.setCallbackListener(new PopupWindowsSendCus.PopupWindowsBackListener() {
            @Override
            public void callback(SendCustomerEntity resp) {
                dwmcEt.setText(resp.getCusCom());
                fhrxmEt.setText(resp.getCusName());
                sjhEt.setText(resp.getCusTel());
                fhdzEt.setText(resp.getCusAdd());
                fkzhEt.setText(resp.getFkzh());
                fkhmEt.setText(resp.getFkhm());
                fksjhEt.setText(resp.getFksjh());
                shdhEt.requestFocus();
            }
        });

        // Bus subscriptions: doSubscribe takes cargo-name and destination picks, and doSubscribe1
        // takes remark text. onDestroy releases both.
        doSubscribe();
        doSubscribe1();

        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        boolean mBluetoothIsOpen = mBluetoothAdapter.isEnabled();
        if (!mBluetoothIsOpen)
            mBluetoothAdapter.enable();// 不做提示，强行打开
        // Sets up the printer manager and the 15 s print countdown. finish shuts the manager down
        // and cancels the countdown.
        initBluePrint();
        timer = new TimeCount(15000, 1000);

        // Preselects the three print options from saved configuration.
        initConfig();

        // Requests pay types (service 14) again, independently of the station chain and regardless
        // of the connect preference.
        getSkfsFromServer();

        // A change to the collection amount re-evaluates whether the 回付 option may be shown.
        dsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkKoufu();
            }
        });

        // Every non-empty change sends an end-city search (service 70); clearing the field sends
        // none.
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

    }

    /**
     * Takes the order from the "orderBean" extra, shows its order number in the queue-number
     * field, and loads the server record for it. getUserInfo reads pdhCode at once, so the request
     * keeps the number even though initData clears the field right afterwards.
     */
    private void weixinInvoiceData() {
        orderBean = (EditOrderBean) getIntent().getExtras().getSerializable("orderBean");
        pdhCode.setText(orderBean.getOrderNo());
        getUserInfo();
    }

    // 用保存的登录信息填充界面
    private void initData(int result) {
        // This returns before any field is touched when no login object is saved. LoginActivity
        // stores the login reply's menu list under this key; any stored login counts.
        if (util.getObject("_loginRespData", Object.class) == null) {
            ToastTools.showToast("请重新登录");
            return;
        }
        // Result 0, used at start-up, and 1002 refill the sender side from the saved login and
        // load the order. Any other result code only clears the receiver and cargo fields and
        // resets the station and goods defaults. Those defaults expect JydArr, GoodsNameArr and
        // mGoodsName2Arr to be filled already.
        CustomerInfoDetailResp loginRespData = util.getObject("_loginRespData", CustomerInfoDetailResp.class);
        if (result == 0 || result == 1002) {
            if (loginRespData != null) {
                khdmEt.setText(loginRespData.cusNo);// 客户代码
                dwmcEt.setText(loginRespData.cusCom);
                fhrxmEt.setText(loginRespData.cusName);
                sjhEt.setText(loginRespData.cusTel);
                fhdzEt.setText(loginRespData.cusAdd);
                fkzhEt.setText(loginRespData.getFkzh());
                fkhmEt.setText(loginRespData.getFkhm());
                fksjhEt.setText(loginRespData.getFksjh());
                et_name.setText(loginRespData.getSrname());
                srCaridEt.setText(loginRespData.getSrcarid());
                // Every known remarks code sets the same button label. "00" and "10" add a name
                // hint, "11" and "01" an ID-number hint, and other codes change nothing.
                if (loginRespData.getRemarks().equals("00")) {
                    btnTakePhoto.setText("拍照");
                    fhrxmEt.setHint("可拍照");
                } else if (loginRespData.getRemarks().equals("10")) {
                    btnTakePhoto.setText("拍照");
                    fhrxmEt.setHint("可拍照");
                } else if (loginRespData.getRemarks().equals("11")) {
                    btnTakePhoto.setText("拍照");
                    srCaridEt.setHint("输入身份证号");
                } else if (loginRespData.getRemarks().equals("01")) {
                    btnTakePhoto.setText("拍照");
                    srCaridEt.setHint("输入身份证号");
                }
                // Loading the order is asynchronous, so the clearing below happens first and the
                // reply then refills the form through setSnDataInfo.
                weixinInvoiceData();
            } else {
                khdmEt.setText("");// 客户代码
                dwmcEt.setText("");// 客户单位名称
                fhrxmEt.setText("");// 发货人姓名
                sjhEt.setText("");// 手机号
                fhdzEt.setText("");
                fkzhEt.setText("");
                fkhmEt.setText("");
                fksjhEt.setText("");
                srCaridEt.setText("");
                clearPhotos();
                weixinInvoiceData();
            }
            pdhCode.setText("");
            ydhCode.setText("");
        }
        shdwEt.setText("");// 收货单位
        shrEt.setText("");// 收货人
        shdhEt.setText("");// 收货人电话
        dsEt.setText("");// 到站
        sxfEt.setText("");
        jsEt.setText("");
        hdEt.setText("");
        tjEt.setText("");
        xxdzEt.setText("");
        tempkhdmEt = "";
        tempshdhEt = "";
        tempfhdhEt = "";
        tempfhrxmEt = "";
        tempshrEt = "";
        // An unset station index uses the first station. A set index is 1-based, so JydType 3
        // reads JydArr[2].
        String cusStation = (JydType == -1 ? JydArr[0] : JydArr[JydType - 1]);
        jydSp.setText(cusStation);
        setStationAreaSpInfo(cusStation);// 设置子站
        // Mode 1 matches the price row by station, which fills the production and insurance fees
        // and the minimum freight.
        setGBFAndBXF(cusStation, 1);
        String GoodsNameType1 = GoodsNameType == -1 ? GoodsNameArr[0] : GoodsNameArr[GoodsNameType - 1];
        String GoodsName2Type1 = GoodsName2Type == -1 ? mGoodsName2Arr[0] : mGoodsName2Arr[GoodsName2Type - 1];
        tv_hm.setText(GoodsNameType1);
        hmEt.setText(GoodsName2Type1);
        sjhEt.requestFocus();
        clearPhotos();
    }

    /**
     * Processes a newly set photo. On a background thread, the image is cut and, when the button
     * is not in ID-photo mode and the name or ID number is still empty, sent for OCR. Back on the
     * UI thread, any OCR result fills the name and ID fields and the photo is placed in the next
     * slot.
     */
    private void loadImg() {
        if (!"身份证照".equals(btnTakePhoto.getText().toString()) && (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty())) {
            ToastTools.showToast("识别信息中...");
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                photoConfig.cutImgAction();
                try {
                    if (!"身份证照".equals(btnTakePhoto.getText().toString()) && (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty())) {
                        String imgPath = photoConfig.getPhotoFileUri().getPath();
                        OcrInfo = webService.ocrPost(Base64Utils.base64FromImagePathNoWrap(imgPath));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ModifyOrderActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // At least two elements are needed because both the name and the ID number
                        // are read. An empty first element counts as a failed recognition.
                        if (OcrInfo != null && OcrInfo.size() > 1) {
                            if (OcrInfo.get(0).equals("")) {
                                ToastTools.showToast("识别失败");
                            } else {
                                fhrxmEt.setText(OcrInfo.get(0));// 发货人姓名
                                srCaridEt.setText(OcrInfo.get(1));// 身份证号
                            }
                        }
                        setImg(photoConfig.getPhotoFileUri());
                    }
                });
            }
        }).start();
    }

    /**
     * After photoConfig.setPhotos, the photo count selects the slot: 1 fills img1, 2 fills img2
     * and 3 fills img3. A tap previews the URI, and a long press opens the delete dialog for that
     * slot.
     */
    private void setImg(Uri uri) {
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
     * Removes one photo from photoConfig and clears its slot, including the click handlers, so the
     * empty slot no longer opens a preview.
     */
    @Override
    public void delPhoto(ImageView imageView, Uri uri) {
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    /**
     * Drops every photo and clears all three slots; called when the form is reset or reloaded.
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
     * Decodes the file at the URI's path. BitmapFactory returns null when it cannot decode the
     * file, and the slot then shows nothing.
     */
    private Bitmap getBitmap(Uri filePath) {
        try {
            return BitmapFactory.decodeFile(filePath.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Offers the camera or the album after the permission check. A fourth photo is refused because
     * the three slots are full.
     */
    void startPhoto() {
        if (!checkCameraPermission()) {
            return;
        }
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }
        new android.support.v7.app.AlertDialog.Builder(this).setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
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
     * The output URI is created in photoConfig before launching, and onActivityResult reads it
     * back from there. If no URI could be made, the camera is not started.
     */
    private void takePhotos() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoConfig.initPhotoFileUri(this);
        if (photoConfig.getPhotoFileUri() != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }

    /**
     * The picked image's URI returns in onActivityResult under REQUEST_CODE_PICK_IMAGE.
     */
    private void getPhotoFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

//    初始化货名数据
    private void initGoodsName() {
        if (!CheckNetUtil.checkNet(ModifyOrderActivity.this)) {
            return;
        }
        // Downloads the category and cargo-name pairs (service 24) with the login credentials,
        // version and user id. No request is sent without a network connection.
        GoodsNameReq goodsNameReq = new GoodsNameReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(ModifyOrderActivity.this) == null ? "" : AppUtils.getVersionName(ModifyOrderActivity.this));
        reqHeader.setUserID(SpUtils.getString(ModifyOrderActivity.this, "user_id") != null
                ? SpUtils.getString(ModifyOrderActivity.this, "user_id") : "");
        goodsNameReq.setReqHeader(reqHeader);
        webService.Execute(24, goodsNameReq.getStringXml(), new
                Subscriber<GoodsNameInfoResp>() {
                    @Override
                    public void onStart() {
                        showLoadingDialog("正在获取货物信息", "");
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorDialog("加载货物信息失败，请重试", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {
                    }


                    @Override
                    public void onNext(GoodsNameInfoResp doXmlObj) {
                        Log.e("ExecWebRequest", "返回:" + doXmlObj);
                        dismissDialog();
                        // Flag "2" is success, "4" means the employee number is blocked and "1"
                        // means bad credentials. Any other flag only shows a failure toast.
                        if ("2".equals(doXmlObj.getRespHeader().getFlag())) {
                            goodsNameList = doXmlObj.getGoodsNameDetailResp();
                            for (GoodsNameDetailResp goodsname : goodsNameList) {
                                if (!oneList.contains(goodsname.Category)) {
                                    oneList.add(goodsname.Category);
                                }
                            }
                            GoodsNameArr = oneList.toArray(new String[oneList.size()]);

                            twoList.clear();
                            // Same default as offline: an unset category becomes 1, and the cargo
                            // list is built from GoodsNameArr[0].
                            GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;
                            for (GoodsNameDetailResp goodsname : goodsNameList) {
                                if (GoodsNameArr[GoodsNameType - 1].equals(goodsname.Category)) {
                                    twoList.add(goodsname.Cargoname);
                                }
                            }
                            mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);
                        } else if ("4".equals(doXmlObj.getRespHeader().getFlag())) {
                            showToast("该员工号禁止");
                        } else if ("1".equals(doXmlObj.getRespHeader().getFlag())) {
                            showToast("用户名或密码错误");
                        } else {
                            showToast("获取失败，请重试");
                        }
                    }
                });
    }

    void showView() {
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
        } else {
            show_ll.setVisibility(View.GONE);
        }
    }

    /**
     * Shared gate for both the upload path (type 0) and the payment-button setup (type 1): a
     * station field still showing the placeholder stops both.
     */
    private void initUpData(CustomerInfoDetailResp respHeader, int type) {
        String jyd = jydSp.getText().toString().trim();
        if (jyd.equals("请选择")) {
            showToast("经由地不能为空");
            return;
        }
        nextActionSuccess(respHeader, jyd, type);
    }

    /**
     * Rebuilds the arrival-area list for a station. For rows (A, a1), (B, b1), (A, a2) and station
     * A, the list is [a1, a2], and the area shows the queued record's area if it has one,
     * otherwise a1. With no rows for the station, the previous list and text stay.
     */
    private void setStationAreaSpInfo(String station) {
        hasJyd = false;
        List<StationAreaInfoDetailResp> tempList = new ArrayList<>();
        if (mTempStationAreaInfoResp != null) {
            for (StationAreaInfoDetailResp stationAreaInfoDetailResp : mTempStationAreaInfoResp.getStationInfoDetailList()) {
                if (stationAreaInfoDetailResp.getStation().equals(station)) {
                    tempList.add(stationAreaInfoDetailResp);
                }
            }
        }
        if (tempList.size() > 0) {
            List<String> dzqyList = new ArrayList<>();
            for (StationAreaInfoDetailResp stationAreaInfoDetailResp : tempList) {
                dzqyList.add(stationAreaInfoDetailResp.getSubStation());
            }
            mStationAreaArr = dzqyList.toArray(new String[dzqyList.size()]);
            String firstArea = mStationAreaArr[0];
            if (mSnCustomerInfoDetailResp != null && mSnCustomerInfoDetailResp.getCusArea() != null && !mSnCustomerInfoDetailResp.getCusArea().equals("")) {
                dzqySp.setText(mSnCustomerInfoDetailResp.getCusArea());
            } else {
                dzqySp.setText(firstArea);
            }
        }

        // 如果 hasDzqy 为真，则将tempDzqy传值到控件中显示
        if (hasDzqy) {
            // The remembered area is written only once the area adapter exists. The flag is
            // cleared in either case, so it applies to a single station change.
            if (mStationAreaSpAdapter != null) {
                dzqySp.setText(tempDzqy);
                jsEt.requestFocus();
            }
            hasDzqy = false;
        }
    }

    /**
     * Chained download: stations (service 6), then pay types (14), then arrival areas (7), each
     * step storing its reply in a field before the next request. Only the final reply's flag is
     * checked. On success, the carrier spinner is set up and initJingYouDi loads the routes, which
     * in turn loads transfer points and calls initData(0).
     */
    private void getStationInfoFromServer() {
        StationInfoReq stationInfoReq = new StationInfoReq();

        ReqHeader reqHeader = new ReqHeader();

        reqHeader.attributeInit();

        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(ModifyOrderActivity.this) == null ? "" : AppUtils.getVersionName(ModifyOrderActivity.this));
        reqHeader.setUserID(SpUtils.getString(ModifyOrderActivity.this, "user_id") != null ? SpUtils.getString(ModifyOrderActivity.this, "user_id") : "");
        reqHeader.setType("登陆");
        stationInfoReq.setReqHeader(reqHeader);

        subscribeOnCreate(Observable.just(stationInfoReq.getStringXml())
                .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                    @Override
                    public Observable<StationInfoResp> call(String reqXml) {

                        //连接服务器获取分部数据
                        return ExecWebRequest(6, reqXml);

                    }
                }).flatMap(new Func1<StationInfoResp, Observable<?>>() {
                    @Override
                    public Observable<SignPayTypeResp> call(StationInfoResp stationInfoResp) {
                        mTempStationInfoResp = stationInfoResp;

                        //连接服务器获取签单返回方式
                        return ExecWebRequest(14, getSignPayTypeReq().getStringXml());

                    }
                }).flatMap(new Func1<Object, Observable<?>>() {
                    @Override
                    public Observable<StationAreaInfoResp> call(Object o) {
                        // The reply arrives as Object and is cast to the pay-type response,
                        // because the previous step returns that type.
                        mSignPayTypeResp = (SignPayTypeResp) o;
                        return ExecWebRequest(7, getStationAreaInfoReq().getStringXml());
                    }
                })
                        , new Subscriber<StationAreaInfoResp>() {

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
            public void onNext(final StationAreaInfoResp respObj) {
                Log.e("ExecWebRequest", "StationAreaInfoResp返回:" + respObj);
                dismissDialog();

                if ("2".equals(respObj.respHeader.getFlag())) {
                    mTempStationAreaInfoResp = respObj;
                    setStationSpinnerInfo();
                    initJingYouDi();
                } else if ("4".equals(respObj.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                } else {

                    if ("1".equals(respObj.respHeader.getFlag())) {
                        showToast("用户名或密码错误");
                    } else {
                        showToast("获取失败，请重试");
                    }
                }
            }
        });
    }

    /**
     * Builds the adapters only when at least one station exists; the carrier spinner shows the
     * distinct list. Elsewhere, mStationSpAdapter being non-null serves as the check that station
     * data has loaded.
     */
    private void setStationSpinnerInfo() {
        if (null != mTempStationInfoResp && mTempStationInfoResp.getStationInfoDetailList().size() > 0) {
            mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());
            mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
            cygsSp.setAdapter(mCygsSpinnerAdapter);
        }
    }

    /**
     * Arrival-area request header with the shared login fields and type "登陆".
     */
    private StationAreaInfoReq getStationAreaInfoReq() {

        StationAreaInfoReq stationAreaInfoReq = new StationAreaInfoReq();

        StationAreaInfoReqHeader reqHeader = new StationAreaInfoReqHeader();

        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(ModifyOrderActivity.this) == null ? "" : AppUtils.getVersionName(ModifyOrderActivity.this));
        reqHeader.setUserID(SpUtils.getString(ModifyOrderActivity.this, "user_id") != null ? SpUtils.getString(ModifyOrderActivity.this, "user_id") : "");
        reqHeader.setType("登陆");

        stationAreaInfoReq.setReqHeader(reqHeader);

        return stationAreaInfoReq;
    }

    /**
     * Offline receiver search. Mode 3 matches the name and any other mode the phone, as a
     * substring within the given provider's rows, with the limit argument "0,6". The mode is
     * stored in type, and the rows replace ReveiveCustomerList before the popup is shown.
     */
    private void getReveiveCustomerByName(String undertakerName, String key, String phone, int Type) {
        Cursor cursor = null;
        type = Type;
        ReveiveCustomerList.clear();
        String[] selectionArgs = new String[2];
        // Type 3 searches by receiver name, otherwise by phone number
        if (Type == 3)
            selectionArgs[0] = "%" + key + "%";
        else
            selectionArgs[0] = "%" + phone + "%";
        selectionArgs[1] = undertakerName;
        cursor = dao.query("REVEIVE_CUSTOMER_ENTITY", new String[]{
                        ReveiveCustomerEntityDao.Properties.Id.columnName,
                        ReveiveCustomerEntityDao.Properties.CusCom.columnName,
                        ReveiveCustomerEntityDao.Properties.CusName.columnName,
                        ReveiveCustomerEntityDao.Properties.CusTel.columnName,
                        ReveiveCustomerEntityDao.Properties.DownLoadId.columnName,
                        ReveiveCustomerEntityDao.Properties.Identify.columnName,
                        ReveiveCustomerEntityDao.Properties.CusAdd.columnName,
                        ReveiveCustomerEntityDao.Properties.CusStation.columnName,
                        ReveiveCustomerEntityDao.Properties.CusDest.columnName,
                        ReveiveCustomerEntityDao.Properties.CusArea.columnName,
                        ReveiveCustomerEntityDao.Properties.ProvierName.columnName,
                        ReveiveCustomerEntityDao.Properties.BlankOne.columnName,
                        ReveiveCustomerEntityDao.Properties.BlankTwo.columnName,
                        ReveiveCustomerEntityDao.Properties.BlankThree.columnName},
                (Type == 3 ? ReveiveCustomerEntityDao.Properties.CusName.columnName : ReveiveCustomerEntityDao.Properties.CusTel.columnName) + " like ? and " + CustomerCodeEntityDao.Properties.ProvierName.columnName + " = ?",
                selectionArgs, null, null, null, "0,6");
        List<ReveiveCustomerEntity> respObj = new ArrayList<>();
        while (cursor.moveToNext()) {
            Long id = cursor.getLong(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.Id.columnName));
            String cusCom = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusCom.columnName));
            String cusName = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusName.columnName));
            String cusTel = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusTel.columnName));
            String downloadid = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.DownLoadId.columnName));
            String identify = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.Identify.columnName));
            String cusadd = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusAdd.columnName));
            String CusStatio = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusStation.columnName));
            String CusDest = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusDest.columnName));
            String CusArea = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusArea.columnName));
            String ProvierName = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.ProvierName.columnName));
            String BlankOne = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.BlankOne.columnName));
            String BlankTwo = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.BlankTwo.columnName));
            String BankThree = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.BlankThree.columnName));

            ReveiveCustomerList.add(new ReveiveCustomerEntity(id, configPre.getUserName(), downloadid, identify, cusCom, cusName, cusTel, cusadd, CusStatio, CusDest, CusArea, ProvierName, BlankOne, BlankTwo, BankThree));
            Log.d("query_debug", cusName);
        }
        ReveiveCusByNameShowData(0, ReveiveCustomerList, type);
    }

    /**
     * A local search with no rows shows nothing. Otherwise the popup is reloaded and anchored on
     * the phone field for mode 1 or the name field for mode 3.
     */
    private void ReveiveCusByNameShowData(int type, List<ReveiveCustomerEntity> respObj, int Type) {

        if (type == 0 && (null == respObj || respObj.size() == 0)) {
            return;
        }
        popupWindowsReceiveCus.reloadData(respObj, Type);
        if (Type == 1) {
            popupWindowsReceiveCus.showPopupWindow(shdhEt);
        } else if (Type == 3) {
            popupWindowsReceiveCus.showPopupWindow(shrEt);
        }
    }

    /**
     * Offline customer-code search: a substring match on the code within the provider's rows. The
     * results replace CusCodeList and, when there are any, open the code popup.
     */
    private void getCusCode(String undertakerName, String num) {
        Cursor cursor = null;
        CusCodeList.clear();
        String[] selectionArgs = new String[2];
        selectionArgs[0] = "%" + num + "%";
        selectionArgs[1] = undertakerName;
        cursor = dao.query("CUSTOMER_CODE_ENTITY", new String[]{
                        CustomerCodeEntityDao.Properties.CusNo.columnName,
                        CustomerCodeEntityDao.Properties.Id.columnName,
                        CustomerCodeEntityDao.Properties.DownLoadId.columnName,
                        CustomerCodeEntityDao.Properties.Identify.columnName,
                        CustomerCodeEntityDao.Properties.CusCom.columnName,
                        CustomerCodeEntityDao.Properties.CusName.columnName,
                        CustomerCodeEntityDao.Properties.CusTel.columnName,
                        CustomerCodeEntityDao.Properties.CusAdd.columnName,
                        CustomerCodeEntityDao.Properties.Fkhm.columnName,
                        CustomerCodeEntityDao.Properties.Fkzh.columnName,
                        CustomerCodeEntityDao.Properties.Fksjh.columnName,
                        CustomerCodeEntityDao.Properties.ProvierName.columnName,
                        CustomerCodeEntityDao.Properties.BlankOne.columnName,
                        CustomerCodeEntityDao.Properties.BlankTwo.columnName,
                        CustomerCodeEntityDao.Properties.BlankThree.columnName},
                CustomerCodeEntityDao.Properties.CusNo.columnName + " like ? and " + CustomerCodeEntityDao.Properties.ProvierName.columnName + " = ?",
                selectionArgs, null, null, null, "0,6");
        List<CustomerCodeEntity> respObj = new ArrayList<>();
        while (cursor.moveToNext()) {
            Long id = cursor.getLong(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Id.columnName));
            String cusNo = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusNo.columnName));
            String cusCom = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusCom.columnName));
            String downloadid = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.DownLoadId.columnName));
            String identify = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Identify.columnName));
            String cusName = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusName.columnName));
            String cusLnk = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusTel.columnName));
            String cusadd = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusAdd.columnName));
            String FkHM = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Fkhm.columnName));
            String Fkzh = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Fkzh.columnName));
            String Fksjh = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Fksjh.columnName));
            String ProvierName = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.ProvierName.columnName));
            String BlankOne = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.BlankOne.columnName));
            String BlankTwo = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.BlankTwo.columnName));
            String BankThree = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.BlankThree.columnName));

            CusCodeList.add(new CustomerCodeEntity(id, configPre.getUserName(), downloadid, identify, cusNo, cusCom, cusName, cusLnk, cusadd, FkHM, Fkzh, Fksjh, ProvierName, BlankOne, BlankTwo, BankThree));
            Log.d("query_debug", cusNo);
        }
        CusCodeshowData(0, CusCodeList, num);
    }

    /**
     * Loads every customer-code record of one provider through the greenDAO query builder.
     */
    List<CustomerCodeEntity> loadUndertakerName(String undertakername) {
        return queryKHDM(undertakername);
    }

    protected List<CustomerCodeEntity> queryKHDM(String undertaker) {
        QueryBuilder<CustomerCodeEntity> shipQb = getkhdmDaoQueryBuilder();
        shipQb.where(CustomerCodeEntityDao.Properties.ProvierName.eq(undertaker));
        return shipQb.list();
    }

    protected QueryBuilder<CustomerCodeEntity> getkhdmDaoQueryBuilder() {
        return customerCodeEntityDao.queryBuilder();
    }

    /**
     * Offline sender search. Mode 3 matches the name and any other mode the phone, as a substring
     * within the provider's rows. The results replace SendCustomerList and open the sender popup.
     */
    private void getSendCustomerByNameOrTel(String proverName,String cusName,String cusTel,int type) {
        this.type = type;
        SendCustomerList.clear();
        Dao dao = this.dao;
        String[] colums = new String[]{SendCustomerEntityDao.Properties.Id.columnName,
                SendCustomerEntityDao.Properties.CusCom.columnName,
                SendCustomerEntityDao.Properties.CusName.columnName,
                SendCustomerEntityDao.Properties.DownLoadId.columnName,
                SendCustomerEntityDao.Properties.Identify.columnName,
                SendCustomerEntityDao.Properties.CusTel.columnName,
                SendCustomerEntityDao.Properties.CusAdd.columnName,
                CustomerCodeEntityDao.Properties.Fkhm.columnName,
                CustomerCodeEntityDao.Properties.Fkzh.columnName,
                CustomerCodeEntityDao.Properties.Fksjh.columnName,
                SendCustomerEntityDao.Properties.ProvierName.columnName,
                SendCustomerEntityDao.Properties.BlankOne.columnName,
                SendCustomerEntityDao.Properties.BlankTwo.columnName,
                SendCustomerEntityDao.Properties.BlankThree.columnName};
        String selection = "%" + (type == 3 ? cusName : cusTel) + "%";
        Cursor cursor = dao.query("SEND_CUSTOMER_ENTITY", colums,
                (type == 3 ? SendCustomerEntityDao.Properties.CusName.columnName : SendCustomerEntityDao.Properties.CusTel.columnName) +
                        " like ? and " +
                        SendCustomerEntityDao.Properties.ProvierName.columnName + " = ?",
                new String[]{selection, proverName}, null, null, null,
                "0,6");
        List<SendCustomerEntity> listkeywords = new ArrayList<>();
        while (cursor.moveToNext()) {
            String DownLoadId = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.DownLoadId.columnName));
            String Identify = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Identify.columnName));

            Long id = cursor.getLong(cursor.getColumnIndex(SendCustomerEntityDao.Properties.Id.columnName));
            String CusCom = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.CusCom.columnName));
            String CusName = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.CusName.columnName));
            String CusTel = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.CusTel.columnName));
            String CusAdd = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.CusAdd.columnName));
            String Fkhm = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.Fkhm.columnName));
            String Fkzh = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.Fkzh.columnName));
            String Fksjh = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.Fksjh.columnName));
            String ProvierName = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.ProvierName.columnName));
            String BlankOne = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.BlankOne.columnName));
            String BlankTwo = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.BlankTwo.columnName));
            String BlankThree = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.BlankThree.columnName));
            SendCustomerEntity entity = new SendCustomerEntity(id, configPre.getUserName(), DownLoadId, Identify, CusCom, CusName, CusTel, CusAdd, Fkhm, Fkzh, Fksjh, ProvierName, BlankOne, BlankTwo, BlankThree);

            SendCustomerList.add(entity);

        }

        SendCusByNameShowData(0, SendCustomerList, type);
    }

    private void SendCusByNameShowData(final int localOrNet, final List<SendCustomerEntity> resps, int type) {
        if (localOrNet == 0 && (resps == null || resps.size() == 0)) {
            return;
        }
        popupWindowsSendCus.reloadData(resps, type);
        if (type == 1)
            popupWindowsSendCus.showPopupWindow(sjhEt);
        else if (type == 3)
            popupWindowsSendCus.showPopupWindow(fhrxmEt);
    }

    /**
     * Server customer search (service 4) for the field named by queryType. Unlike queryKHDMMethod,
     * it shows every returned record in the popup for the user to pick.
     */
    private void getInfoFromServer(final String queryStr) {
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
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
        subscribeOnCreate(Observable.just(request.getStringXml())
                        .flatMap(new Func1<String, Observable<?>>() {
                            @Override
                            public Observable<?> call(String s) {
                                return ExecWebRequest(4, s);
                            }
                        })
                , new Subscriber<CustomerInfoResp>() {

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
                    public void onNext(CustomerInfoResp customerInfoResp) {

                        Log.e("ExecWebRequest", "返回:" + customerInfoResp);
                        if ("2".equals(customerInfoResp.respHeader.getFlag())) {
                            showData(0, customerInfoResp.getCustomerInfoDetailList(), "");
                        } else if ("4".equals(customerInfoResp.respHeader.getFlag())) {
                            showToast("该员工号禁止");
                        } else if ("1".equals(customerInfoResp.respHeader.getFlag())) {
                            showToast("用户名或密码错误");
                        } else {
                            showToast("获取失败，请重试");
                        }
                    }
                });


    }

    private void CusCodeshowData(final int localOrNet, final List<CustomerCodeEntity> resps, String searchkey) {
        if (localOrNet == 0 && (resps == null || resps.size() == 0)) {
            return;
        }
        popupWindowsCusCode.reloadData(resps, queryType);
        popupWindowsCusCode.showPopupWindow(khdmEt);
    }

    /**
     * localOrNet 0 loads a server list and marks the cache as filled; an empty list shows nothing.
     * localOrNet 1 reuses the loaded list, filtered by the new text. The popup is anchored on the
     * field that matches queryType.
     */
    private void showData(final int localOrNet, final List<CustomerInfoDetailResp> resps, final String searchkey) {
        if (localOrNet == 0 && (resps == null || resps.size() == 0)) {
            return;
        }
        hasQueryData = true;
        if (localOrNet == 0)
            popupWindows.reloadData(resps, queryType, searchkey);
        else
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
     * 退出
     */
    private void exit() {
        // Two back presses within 2000 ms close the screen. For example, a press at 10 000 ms
        // shows the hint and records the time, and a second press at 11 500 ms, 1 500 ms later,
        // finishes.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    /**
     * Back key events never reach the default handling. The first down event goes to exit and
     * every back event is consumed, so leaving by key goes through exit rather than onBackPressed.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getRepeatCount() == 0) {
                    exit();
                }
                return true;
        }
        return super.dispatchKeyEvent(event);
    }

    //设置客户代码数据到页面
    private void setKhdmData(CustomerInfoDetailResp resps) {
        // Records the picked value in the matching temp field, so the watcher fired by the
        // following setText does not query again. It then fills the sender or receiver side and
        // moves focus to the next field to fill.
        if (queryType == 0) {
            tempkhdmEt = resps.getCusNo();

            setFHRinfo(resps);
            shdhEt.requestFocus();

        } else if (queryType == 1) {
            tempshdhEt = resps.getCusTel();

            setSHRinfo(resps);
            jsEt.requestFocus();
        } else if (queryType == 3) {
            tempfhrxmEt = resps.getCusName();

            setFHRinfo(resps);
            shdhEt.requestFocus();
        } else if (queryType == 4) {
            tempshrEt = resps.getCusName();

            setSHRinfo(resps);
            jsEt.requestFocus();
        } else {
            tempfhdhEt = resps.getCusTel();

            setFHRinfo(resps);
            shdhEt.requestFocus();
        }
    }

    /**
     * Fills the receiver side from a server record. The station changes only when station data is
     * loaded and the station is known, and the remembered area and carrier are applied when
     * present. The destination, area and address are then written from the record whatever its
     * station.
     */
    private void setSHRinfo(CustomerInfoDetailResp resps) {
        shdwEt.setText(resps.getCusCom());
        shrEt.setText(resps.getCusName());
        shdhEt.setText(resps.getCusTel());
        if (resps.cusStation != null && !resps.cusStation.equals("")) {
            if (mStationSpAdapter != null) {
                if(canUser_jyd.contains(resps.getCusStation())) {
                    jydSp.setText(resps.getCusStation());
                    String station = resps.getCusStation();
                    setStationAreaSpInfo(station);
                }
            }
            hasJyd = true;
            if (resps.cusArea != null && !resps.cusArea.equals("")) {
                hasDzqy = true;
                tempDzqy = resps.cusArea;
                if (mStationAreaSpAdapter != null) {
                    dzqySp.setText(resps.cusArea);
                }
            }
            if (resps.underCom != null && !resps.underCom.equals("")) {
                if (mCygsSpinnerAdapter != null) {
                    // Selects the carrier spinner item whose key equals the record's carrier.
                    cygsSp.setSelection(mCygsSpinnerAdapter.getItemIndexFromKey(resps.underCom));
                }
            }
        }

        dzsEt.setText(resps.cusDest + "");
        dzqySp.setText(resps.getCusArea());
        xxdzEt.setText(resps.getCusAdd());
    }

    /**
     * Fills the sender side from a server record, keeping the ID name and number when they came
     * from an NFC card read. It ends with uploadFuKuanFangshi so that the payment buttons match
     * the new sender.
     */
    private void setFHRinfo(CustomerInfoDetailResp resps) {
        khdmEt.setText(resps.getCusNo());
        dwmcEt.setText(resps.getCusCom());
        fhrxmEt.setText(resps.getCusName());
        sjhEt.setText(resps.getCusTel());
        fhdzEt.setText(resps.getCusAdd());
        fkzhEt.setText(resps.getFkzh());
        fkhmEt.setText(resps.getFkhm());
        fksjhEt.setText(resps.getFksjh());
        if (!isIdCard) {
            srCaridEt.setText(resps.getSrcarid());
            et_name.setText(resps.getSrname());
        }
        uploadFuKuanFangshi();
    }

    /**
     * Loads the server record for the queue number (service 9); an empty number stops with a
     * toast. On flag "2", setSnDataInfo fills the form.
     */
    void getUserInfo() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        String queryStr = pdhCode.getText().toString().trim();
        if (StringUtils.isEmpty(queryStr)){
            showToast("排队号不能为空");
            return;
        }
        SnCustomerInfoReq snCustomerInfoReq = new SnCustomerInfoReq();
        snCustomerInfoReq.getReqHeader().setSnOrderNo(queryStr);
        snCustomerInfoReq.getReqHeader().setUserName(configPre.getUserName());
        snCustomerInfoReq.getReqHeader().setPassword(configPre.getPassword());
        snCustomerInfoReq.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        snCustomerInfoReq.getReqHeader().setVersion(null == AppUtils.getVersionName(this) ? "" : AppUtils.getVersionName(this));
        snCustomerInfoReq.getReqHeader().setUserID(null != SpUtils.getString(this, "user_id") ? SpUtils.getString(this, "user_id") : "");

        webService.Execute(9, snCustomerInfoReq.getStringXml(), new Subscriber<SnCustomerInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取开单信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载开单信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(SnCustomerInfoResp snCustomerInfoResp) {

                Log.e("ExecWebRequest", "返回:" + snCustomerInfoResp);
                dismissDialog();
                if ("2".equals(snCustomerInfoResp.getRespHeader().getFlag())) {
                    setSnDataInfo(snCustomerInfoResp.getSnCustomerInfoDetailResp());
                } else if ("4".equals(snCustomerInfoResp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(snCustomerInfoResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("获取失败，请重试");
                }
            }
        });
    }

    /**
     * Request 1000 always reloads through initData(resultCode), whatever the result. Scan replies
     * fill the queue number or the waybill number. The photo branch runs for any non-cancelled
     * result that is not a successful waybill scan.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (resultCode == 1001) {
                initData(resultCode);
            }else{
                initData(resultCode);
            }
        }
        if (requestCode == request001) {
            if (resultCode == Activity.RESULT_OK) {
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                // The scan result is an HmsScan parcelable, and its original value is the scanned
                // text.
                if (obj != null && obj.getOriginalValue() != null){
                    String scanResult = obj.getOriginalValue();
                    pdhCode.setText(scanResult);
                    btnQuery.requestFocus();
                }

            }
        }
        if (requestCode == request002 && resultCode == Activity.RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                ydhCode.setText(scanResult);
                khdmEt.requestFocus();
            }
        }else if (resultCode != Activity.RESULT_CANCELED) {
            // The camera writes to the URI already stored in photoConfig, so the path comes from
            // that URI whether or not an Intent is returned.
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) {
                String picPath = getRealPathFromUri(photoConfig.getPhotoFileUri());
                photoConfig.setPhotoFileUri(Uri.parse(picPath));
                loadImg();
            }
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && data != null) {
                try {
                    Uri uri = data.getData();
                    if (uri != null) {
                        String url = uri.toString();
                        if (url.substring(10, url.length()).startsWith("com.sec.android.gallery3d")) {
                            return;
                        }
                    }
                    // Resolves the picked content URI to a file path through the DATA column. A
                    // null cursor or a missing column ends in the catch, which shows an error
                    // toast.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};

                    Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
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
                    Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Fills the form in two passes: first from the server record for the queue number, when there
     * is one, then from the order bean, whose values override the first pass field by field. Null
     * bean values become empty text, and the setChecked calls update the mirrored strings through
     * the radio listeners.
     */
    private void setSnDataInfo(SnCustomerInfoDetailResp snCustomerInfo) {

        if (snCustomerInfo != null) {

            mSnCustomerInfoDetailResp = snCustomerInfo;
            khdmEt.setText(snCustomerInfo.getCusNo());
            dwmcEt.setText(snCustomerInfo.getsCusName());
            fhrxmEt.setText(snCustomerInfo.getsPersonName());
            sjhEt.setText(snCustomerInfo.getsCusTel());
            fhdzEt.setText(snCustomerInfo.getsCusAdd());
            shrEt.setText(snCustomerInfo.getrPersonName());
            shdhEt.setText(snCustomerInfo.getrCusTel());
            xxdzEt.setText(snCustomerInfo.getrCusAdd());
            ydhCode.setText(snCustomerInfo.getYdh());
            fkzhEt.setText(snCustomerInfo.getFkzh());
            fkhmEt.setText(snCustomerInfo.getFkhm());
            fksjhEt.setText(snCustomerInfo.getFksjh());
            srCaridEt.setText(snCustomerInfo.getSrcarid());
            et_name.setText(snCustomerInfo.getSrname());
            // Remark4 selects the payment type. Checking the button also fires the rg_fklx
            // listener, which reruns the payment setup.
            if (snCustomerInfo.getRemark4().equals("预付")) {
                mFklx = "预付";
                rb_yufan.setChecked(true);
            } else if (snCustomerInfo.getRemark4().equals("大智汇")) {
                mFklx = "大智汇";
                rb_konghuofan.setChecked(true);
            } else if (snCustomerInfo.getRemark4().equals("代收放")) {
                mFklx = "代收放";
                rb_daishoufan.setChecked(true);

            }

            // The area is written only when area data exists and the station is one of the known
            // stations.
            if (snCustomerInfo.cusStation != null && !snCustomerInfo.cusStation.equals("")) {//经营点为空的话就不用保存上次的信息
                if (mStationSpAdapter != null) {
                    jydSp.setText(snCustomerInfo.cusStation);
                    String jydCode = snCustomerInfo.cusStation;
                    setStationAreaSpInfo(jydCode);
                }
                dzsEt.setText("" + snCustomerInfo.cusDest);
                hasJyd = true;

                if (snCustomerInfo.cusArea != null && !snCustomerInfo.cusArea.equals("")) {
                    hasDzqy = true;
                    tempDzqy = snCustomerInfo.cusArea;
                    if (mStationAreaSpAdapter != null && canUser_jyd.contains(snCustomerInfo.getCusStation())) {//到站区域集合包含了上次的经营点才初始化到站区域
                        dzqySp.setText(snCustomerInfo.cusArea);
                    }
                }
            }
            dsEt.setText(snCustomerInfo.getDshk());
            sxfEt.setText(snCustomerInfo.getZl());
            jsEt.setText(snCustomerInfo.getJs());
            hmEt.setText(snCustomerInfo.getHwmc());
            tjEt.setText(snCustomerInfo.getVolume());
            // Checks the waybill number from the server record. The order bean's number is written
            // to ydhCode right afterwards, once the request has already read the old value.
            checkPOrderNo();

        }

        //订单号
        ydhCode.setText(orderBean.getOrderNo());
        //寄（发）货人编号
        if (orderBean.getCusNo() != null && !orderBean.getCusNo().equals("无")) {
            // The value "无" in the order means no customer code, so the field stays empty.
            khdmEt.setText(orderBean.getCusNo());
        } else {
            khdmEt.setText("");
        }
        //寄货人姓名
        if (orderBean.getSPersonName() == null) {
            fhrxmEt.setText("");
        } else {
            fhrxmEt.setText(orderBean.getSPersonName());
        }
        //寄（发）货人电话
        if (orderBean.getSCusTel() == null) {
            sjhEt.setText("");
        } else {
            sjhEt.setText(orderBean.getSCusTel());
        }
        //寄（发）货人公司
        if (orderBean.getSCusName() == null) {
            dwmcEt.setText("");
        } else {
            dwmcEt.setText(orderBean.getSCusName());
        }
        //寄（发）货人地址
        if (orderBean.getsCusAdd() == null) {
            fhdzEt.setText("");
        } else {
            fhdzEt.setText(orderBean.getsCusAdd());
        }
        //收货人姓名
        if (orderBean.getRPersonName() == null) {
            shrEt.setText("");
        } else {
            shrEt.setText(orderBean.getRPersonName());
        }
        //收货人电话
        if (orderBean.getRCusTel() == null) {
            shdhEt.setText("");
        } else {
            shdhEt.setText(orderBean.getRCusTel());
        }
        //收货人公司
        if (orderBean.getRComName() == null) {
            shdwEt.setText("");
        } else {
            shdwEt.setText(orderBean.getRComName());
        }
        //站点
        if (orderBean.getCusStation() == null) {
            jydSp.setText("");
        } else {
            jydSp.setText(orderBean.getCusStation());
        }
        //到站区域
        if (orderBean.getCusArea() == null) {
            dzqySp.setText("");
        } else {
            dzqySp.setText(orderBean.getCusArea());
        }
        if (orderBean.getCusDest() == null) {
            dzsEt.setText("");
        } else {
            dzsEt.setText(orderBean.getCusDest());
        }
        //收货人地址
        if (orderBean.getRCusAdd() == null) {
            xxdzEt.setText("");
        } else {
            xxdzEt.setText(orderBean.getRCusAdd());
        }
        //货物品名
        if (orderBean.getCargoName() == null) {
            hmEt.setText("");
        } else {
            hmEt.setText(orderBean.getCargoName());
        }
        //回单
        if (orderBean.getReturnNum() == null) {
            hdEt.setText("");
        } else {
            hdEt.setText(orderBean.getReturnNum());
        }
        //件数
        if (orderBean.getJs() == null) {
            jsEt.setText("");
        } else {
            jsEt.setText(orderBean.getJs());
        }
        //代收
        if (orderBean.getDshk() == null) {
            dsEt.setText("");
        } else {
            dsEt.setText(orderBean.getDshk());
        }
        //重量
        if (orderBean.getWet() == null) {
            sxfEt.setText("");
        } else {
            sxfEt.setText(orderBean.getWet());
        }
        //体积
        if (orderBean.getVol() == null) {
            tjEt.setText("");
        } else {
            tjEt.setText(orderBean.getVol());
        }
        if (orderBean.getSrName() == null) {
            et_name.setText("");
        } else {
            et_name.setText(orderBean.getSrName());
        }
        //身份证
        if (orderBean.getSrCard() == null) {
            srCaridEt.setText("");
        } else {
            srCaridEt.setText(orderBean.getSrCard());
        }
        yfEt.setText(orderBean.getMon1());
        gbfEt.setText(orderBean.getMon2());
        //提货费
        thfEt.setText(orderBean.getMon3());
        //送货费
        shfEt.setText(orderBean.getMon4());
        //投保金额
        dbjzEt.setText(orderBean.getInsuredVal());
        //保险费
        bxfEt.setText(orderBean.getInsuranceMon());
        //包装费
        bzfEt.setText(orderBean.getMon5());
        //其他费用
        qtfEt.setText(orderBean.getMon6());


        //运输方式
        if ("铁路".equals(orderBean.getYsfs())) {
            tlRb.setChecked(true);
        } else if ("航空".equals(orderBean.getYsfs())) {
            hkRb.setChecked(true);
        } else if ("汽运".equals(orderBean.getYsfs())) {
            qyRb.setChecked(true);
        }
        //付款类型
        if ("到付".equals(orderBean.getPayment())) {
            daofuRb.setChecked(true);
        } else if ("现付".equals(orderBean.getPayment())) {
            xianfuRb.setChecked(true);
        } else if ("扣付".equals(orderBean.getPayment())) {
            // The order's "扣付" checks huifuRb and its "回付" checks zyjRb; mFkfs then takes the
            // label of whichever button is checked.
            huifuRb.setChecked(true);
        } else if ("回付".equals(orderBean.getPayment())) {
            zyjRb.setChecked(true);
        }
        //收款方式
        int index = findPayInfoStyle(orderBean.getPayInfo());
        // Selects the order's pay account type in the spinner, or item 0 when it is not found or
        // the pay-type list has not arrived yet.
        skfsSp.setSelection(index);

        //是否政管控制
        if (orderBean.getIsControl().equals("true")) {
            // The control flag is compared with the text "true"; any other value selects no.
            yesRb.setChecked(true);
        } else {
            noRb.setChecked(true);
        }
        //是否送货上门
        if (orderBean.getSfsh().equals("自提")) {
            ztRb.setChecked(true);
        } else {
            shRb.setChecked(true);
        }
        if (orderBean.getAgeTime() == null || orderBean.getAgeTime().equals("普件")) {
            // A missing time type is shown as ordinary (普件).
            pjRb.setChecked(true);
        } else {
            kjRb.setChecked(true);
        }

        //无回单运费
        xfEt.setText(orderBean.getNonReturn());
        qfEt.setText(orderBean.getOwReturn());
        //备注
        bzEt.setText(orderBean.getRemark());
    }

    /**
     * Returns the position of the pay type whose account type equals payInfo, or 0 when none
     * matches. For example, a list [A, B] with "B" gives 1.
     */
    private int findPayInfoStyle(String payInfo) {

        for (int i = 0; i < payTypeDetailRespList.size(); i++) {
            SignPayTypeDetailResp signPayTypeDetailResp = payTypeDetailRespList.get(i);
            if (signPayTypeDetailResp.getPayAccountType().equals(payInfo)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Pay-type request (service 14) with the shared login fields and an empty type.
     */
    private SignPayTypeReq getSignPayTypeReq() {
        SignPayTypeReq req = new SignPayTypeReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));//版本信息
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));//用户id
        reqHeader.setType("");
        req.setReqHeader(reqHeader);
        return req;
    }

    /**
     * Category picker. The choice is stored 1-based, so the first item sets GoodsNameType to 1 and
     * shows GoodsNameArr[0]. The cargo-name list is rebuilt only when hm2 runs.
     */
    public void showGoodsNameDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择货名类型");
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                GoodsNameType = (which + 1);
                if (GoodsNameType != -1) {
                    tv_hm.setText(GoodsNameArr[GoodsNameType - 1]);
                }
                dialog.dismiss();
            }
        });
        android.app.AlertDialog alertDialog = singleChoiceDialog.create();
        alertDialog.show();
        Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        button.setTextColor(Color.BLACK);
    }

    /**
     * Route picker. The chosen route replaces the station list with the stations on that route,
     * and the fees are then looked up by route (mode 2).
     */
    public void xianluDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站");
        singleChoiceDialog.setSingleChoiceItems(xianluArr, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                xianlu = (which + 1);
                if (xianlu != -1) {
                    String station = xianluArr[xianlu - 1];
                    xianlu_tv.setText(station);
                    selectXianluUpdataJYD(station);
                    setGBFAndBXF(station, 2);//设置所选路线的价格
                }
                dialog.dismiss();
            }
        });
        android.app.AlertDialog alertDialog = singleChoiceDialog.create();
        alertDialog.show();
        Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        button.setTextColor(Color.BLACK);
    }

    /**
     * Mode 1 matches the price row by station and mode 2 by route. With no match, the fees and the
     * minimum freight are cleared, and uploadData then treats the minimum as 0.0.
     */
    private void setGBFAndBXF(String s, int state) {
        selectCalStationResp = findJYDforData(s, state);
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
     * Collects the stations of route s in list order, duplicates kept. For rows (R1, A), (R2, B),
     * (R1, C) and route R1, JydArr becomes [A, C], and A is shown with its areas loaded. Element 0
     * is read, so the route must have at least one station.
     */
    private void selectXianluUpdataJYD(String s) {
        List<String> mJyd = new ArrayList<>();
        for (CalStationInfoDetailResp resp : mCalStationInfoDetailRespList) {
            if (s.equals(resp.getCalCusStation())) {
                mJyd.add(resp.getCusStation());
            }
        }
        String[] mStationAreaCusStationArr = null;
        if (mJyd.size() > 0) {
            mStationAreaCusStationArr = mJyd.toArray(new String[mJyd.size()]);
            JydArr = mStationAreaCusStationArr;
        } else {
            mStationAreaCusStationArr = new String[0];
            JydArr = mStationAreaCusStationArr;
        }
        jydSp.setText(JydArr[0]);
        setStationAreaSpInfo(JydArr[0]);

    }

    /**
     * Station picker. It stores the 1-based choice, refreshes the areas and fees for the station,
     * rebuilds its transfer destinations, and resets the destination to "无中转".
     */
    public void showJydDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站");
        singleChoiceDialog.setSingleChoiceItems(JydArr, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                JydType = (which + 1);
                if (JydType != -1) {
                    jydSp.setText(JydArr[JydType - 1]);
                    String jydCode = JydArr[JydType - 1];
                    setStationAreaSpInfo(jydCode);
                    setGBFAndBXF(jydCode, 1);
                    threeList_jyd.clear();
                    for (TransStationInfoDetailResp transStationEntity : transStationInfoDetailRespList) {
                        if (JydArr[JydType - 1].equals(transStationEntity.getCusStation())) {
                            threeList_jyd.add(transStationEntity.getCusDest());
                        }
                    }
                    if (threeList_jyd.size() != 0) {
                        Jyd3Arr = threeList_jyd.toArray(new String[threeList_jyd.size()]);

                        Jyd3Type = 1;
                    }
                    dzsEt.setText("无中转");
                }
                dialog.dismiss();
            }
        });
        android.app.AlertDialog alertDialog = singleChoiceDialog.create();
        alertDialog.show();
        Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        button.setTextColor(Color.BLACK);
    }

    /**
     * The first matching row wins. A null key returns the first row, which requires the list to be
     * non-empty.
     */
    private CalStationInfoDetailResp findJYDforData(String s, int xianJingYing) {
        if (xianJingYing == 1) {
            if (s == null) {
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp resp : mCalStationInfoDetailRespList) {
                if (s.equals(resp.getCusStation())) {
                    return resp;
                }
            }
        } else {
            if (s == null) {
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp resp : mCalStationInfoDetailRespList) {
                if (s.equals(resp.getCalCusStation())) {
                    return resp;
                }
            }
        }

        return null;
    }

    //设置到站区域弹出框
    public void showdzqyDialog() {
        // Arrival-area picker over mStationAreaArr; the choice is stored 1-based in dzqyType.
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站区域");
        singleChoiceDialog.setSingleChoiceItems(mStationAreaArr, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dzqyType = (which + 1);
                if (dzqyType != -1) {
                    dzqySp.setText(mStationAreaArr[dzqyType - 1]);
                }
                dialog.dismiss();
            }
        });
        android.app.AlertDialog alertDialog = singleChoiceDialog.create();
        alertDialog.show();
        Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        button.setTextColor(Color.BLACK);
    }

    /**
     * Prepares NFC reading. Without an adapter nothing is set up, and with NFC turned off the
     * settings screen opens and this screen closes. Tags are delivered back to this activity as
     * single-top intents and read by NFCReadTask.
     */
    private void getNFC() {
        uiHandler = new MyHandler(this);
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (mNfcAdapter == null) {
            return;
        }
        if (mNfcAdapter != null && !mNfcAdapter.isEnabled()) {
            startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
            this.finish();
            return;
        }
        mNfcPendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, this.getClass())
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        mNFCReaderHelper = new NFCReaderHelper(this, uiHandler, appKey,
                appSecret, true);
    }

    /**
     * 中转站
     */
    void tvJyd3() {
        // Builds the transfer destinations of the station at JydArr[JydType - 1], so a station
        // must have been chosen (JydType ≥ 1), and opens the chooser. The chosen value returns on
        // the bus as a GoodsNameBean of type 2.
        threeList_jyd.clear();
        for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
            if (JydArr[JydType - 1].equals(item.getCusStation())) {
                threeList_jyd.add(item.getCusDest());
            }
        }
        Intent intent = new Intent(this, ChooseZhongZhuanZhanActivity.class);
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("ZhongZhuanZhanChoose",(Serializable)threeList_jyd);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    class MyHandler extends Handler {
        private ModifyOrderActivity activity = null;

        MyHandler(ModifyOrderActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                String counts = (String) msg.obj;
            }
        }
    }

    /**
     * Scanner broadcasts are received only while the screen is in front. When NFC was set up,
     * foreground dispatch is enabled and the current intent is checked for a tag.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerReceiver();
        try {
            if (mNfcPendingIntent != null) {
                mNfcAdapter.enableForegroundDispatch(this, mNfcPendingIntent,
                        null, null);
                resolvIntent(getIntent());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        try {
            // Stores the new intent only; onResume, which follows, passes it to resolvIntent.
            setIntent(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * 解析NFC
     *
     * @param intent
     */
    synchronized void resolvIntent(final Intent intent) {
        // Only tag and tech discovery intents start a card read, which runs off the UI thread in
        // NFCReadTask.
        try {
            String action = intent.getAction();
            if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                    || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) {
                new NFCReadTask(intent, this).execute();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Mirrors each radio group's checked button into its string field. The listeners are
     * registered before any data load, so setChecked calls made while loading also update the
     * strings. A payment-type change additionally reruns uploadFuKuanFangshi.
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
                    case R.id.rb_yufan:
                        mFklx = rb_yufan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    case R.id.rb_konghuofan:
                        mFklx = rb_konghuofan.getText().toString();
                        uploadFuKuanFangshi();
                        break;

                }
            }
        });

        ysfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.tl_rb:
                        mYsfs = tlRb.getText().toString();
                        break;
                    case R.id.hk_rb:
                        mYsfs = hkRb.getText().toString();
                        break;
                    case R.id.qy_rb:
                        mYsfs = qyRb.getText().toString();
                        break;
                }
            }
        });
        fkfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.huifu_rb:
                        mFkfs = huifuRb.getText().toString();
                        // Only 现付 shows the pay-account section. Every other payment hides it and
                        // resets the spinner to its first item.
                        hiddenPayTypeInfo();
                        break;
                    case R.id.daofu_rb:
                        mFkfs = daofuRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.yucunxianfu_rb:
                        mFkfs = yucunxianfu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.xianfu_rb:
                        mFkfs = xianfuRb.getText().toString();
                        showPayTypeInfo();
                        break;
                    case R.id.zyj_rb:
                        mFkfs = zyjRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                }
            }
        });
        shfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.zt_rb:
                        mShfs = ztRb.getText().toString();
                        break;
                    case R.id.sh_rb:
                        mShfs = shRb.getText().toString();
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
                    case R.id.kj_rb:
                        mShiXiao = kjRb.getText().toString();
                        break;
                    case R.id.pj_rb:
                        mShiXiao = pjRb.getText().toString();
                        break;
                }
            }
        });
    }

    /**
     * Cargo-name and transfer picks arrive as GoodsNameBean: type 1 sets the cargo name, type 2
     * sets the destination, and other types are ignored.
     */
    public void doSubscribe() {
        Subscription rxSubscription = RxBus.getInstance()
                .tObservable(GoodsNameBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsNameBean>() {
                    @Override
                    public void call(GoodsNameBean model) {
                        if (model.getType() == 1) {
                            hmEt.setText(model.getName());
                        } else if (model.getType() == 2) {
                            dzsEt.setText(model.getName());
                        }
                    }
                });
        //将订阅者加入管理站
        RxBus.getInstance().addSubscription(this, rxSubscription);
    }

    /**
     * Downloads the route price rows (service 37). On success, every station is recorded, the
     * routes are made distinct, the first route is shown with its stations loaded, and initDaoZhan
     * continues the chain.
     */
    private void initJingYouDi() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        CalStationInfoReq req = new CalStationInfoReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        Date currentTime = new Date();
        head.setSendTime(DateUtils.dateTimeFormat(currentTime));
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(head);
        webService.Execute(37, req.getStringXml(), new Subscriber<CalStationInfoResp>() {

            @Override
            public void onStart() {
                showLoadingDialog("正在获取经由地信息", "");
                super.onStart();
            }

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
                if ("2".equals(calStationInfoResp.getRespHeader().getFlag())) {

                    mCalStationInfoDetailRespList=calStationInfoResp.getCalStationInfoDetailResp();
                    List<String> xianluTempList = new ArrayList<>();
                    for (CalStationInfoDetailResp item:mCalStationInfoDetailRespList){
                        canUser_jyd.add(item.CusStation);
                        if (!oneList_jyd.contains(item.getCusStation())){
                            oneList_jyd.add(item.getCusStation());
                        }
                        xianluTempList.add(item.getCalCusStation());
                    }
                    Set<String> xianSet = new HashSet<String>(xianluTempList);

                    // Element 0 is read, so the reply must hold at least one row.
                    xianluArr = xianSet.toArray(new String[xianSet.size()]);
                    xianlu_tv.setText(xianluArr[0]);
                    selectXianluUpdataJYD(xianluArr[0]);
                    initDaoZhan();

                } else if ("4".equals(calStationInfoResp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(calStationInfoResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("获取失败，请重试");
                }
            }
        });
    }

    /**
     * Downloads the transfer rows (service 39). On success, it builds the transfer list for the
     * current station and ends the start-up chain with initData(0).
     */
    public void initDaoZhan() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        TransStationInfoReq req = new TransStationInfoReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        Date currentTime = new Date();
        head.setSendTime(DateUtils.dateTimeFormat(currentTime));
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(head);
        webService.Execute(39, req.getStringXml(), new Subscriber<TransStationInfoResp>() {

            @Override
            public void onStart() {
                showLoadingDialog("正在获取到站信息", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载到站信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(TransStationInfoResp transStationInfoResp) {
                Log.e("ExecWebRequest", "返回:" + transStationInfoResp);
                dismissDialog();
                if ("2".equals(transStationInfoResp.getRespHeader().getFlag())) {
                    transStationInfoDetailRespList = transStationInfoResp.getWaitSignInfoResp();
                    // An unset JydType (-1), or a saved index beyond the current list, falls back to
                    // 1, so the filter below uses JydArr[0]. JydArr must already be filled when
                    // this response arrives.
                    JydType = -1 == JydType || JydType > JydArr.length ? 1 : JydType;
                    threeList_jyd.clear();
                    for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
                        if (JydArr[JydType - 1].equals(item.getCusStation())) {
                            threeList_jyd.add(item.getCusDest());
                        }
                    }
                    if (threeList_jyd.size() != 0) {
                        Jyd3Arr = threeList_jyd.toArray(new String[threeList_jyd.size()]);
                        Jyd3Type = 1;
                    }
                    dzsEt.setText("无中转");
                    initData(0);

                } else if ("4".equals(transStationInfoResp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(transStationInfoResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("获取失败，请重试");
                }
            }
        });
    }

    /**
     * 获取各种特殊预封的规则
     * @param Type 表示是 代收款,预付款,大智汇
     * @param isHead 表示是数字编码还是手动输入编码
     * @param khdm 表示 客户代码
     * @param type 表示是 开票页面, 取件页面 ,修改页面
     * @param resp 表示 客户信息返回的实体
     */
    public void initYuFang(final String Type, boolean isHead, String khdm, int type, CustomerInfoDetailResp resp){
        // With isHead true, the customer record decides which payment buttons stay visible.
        // Prelimit above 0 keeps the prepaid option, IsWisdom "是" keeps the 大智汇 option, and a
        // hidden option falls back to collection. Type 1 then sets up the payment buttons. With
        // isHead false, the credit rules below run before initUpData.
        if (isHead){//手动输入获取客户信息
            //获取预封方式
            if (Integer.parseInt(resp.getPrelimit())>0){
                rb_yufan.setVisibility(View.VISIBLE);//显示预封选项
            }else {
                rb_yufan.setVisibility(View.GONE);//隐藏预封选项
                rb_daishoufan.setChecked(true);
            }
            //获取大智汇/空货封的方式
            if (resp.getIsWisdom().equals("是")){
                rb_konghuofan.setVisibility(View.VISIBLE);
            }else {
                rb_konghuofan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }
            if (type==1){//当前页面是修改页面
                initUpData(resp,type);
            }
        }else {//数字编码获取客户信息

            //预封
            if (Type.equals("预付")){
                //额度加代收额不大于预付额度时才可录单
                if (resp == null) {
                    // A missing customer record blocks the prepaid and 大智汇 paths with a toast.
                    ToastTools.showToast("未获取客户额度,不能录单");
                } else if (Double.parseDouble(resp.getAlimit())+Double.parseDouble(dsEt.getText().toString().trim().equals("")?"0":dsEt.getText().toString().trim())<=Double.parseDouble(resp.getPrelimit())){
                    // Prepaid rule: the used amount plus this collection amount must not exceed
                    // the limit, with an empty amount counting as 0. With Alimit 300 and Prelimit
                    // 500, a collection of 150 passes (450 ≤ 500) and 250 is refused (550).
                    initUpData(resp,type);
                }else {
                    ToastTools.showToast("代收额度大于可使用额度,不能录单");
                }
            }else if (Type.equals("大智汇")){
                if (resp == null) {
                    ToastTools.showToast("未获取客户额度,不能录单");
                } else if (resp.getIsWisdom().equals("是")){
                    initUpData(resp, type);
                }else {
                    ToastTools.showToast("此单不能使用大智汇");
                }
            }else {//代收款封
                // The collection type needs no check and passes the record, which may be null,
                // straight on.
                initUpData(resp, type);
            }
        }
    }

    /**
     * 输入完基本信息,按键盘的确定按钮的操作方法
     * @param respHeader 不为空表示是大智汇功能
     */
    private void nextActionSuccess(CustomerInfoDetailResp respHeader, String jyd, int type) {
        // Collects the form into the GoStepTwo bundle. Type 0 first validates the required fields:
        // sender name and phone, receiver phone, weight through checkWeight, and piece count. Type
        // 1 skips validation because it only prepares the payment buttons.
        String shr = shrEt.getText().toString();// 收货人姓名
        String khdm = khdmEt.getText().toString();  // 发货人客户代号
        String dwmc = dwmcEt.getText().toString();  // 发货人单位名称
        String fhrxm = fhrxmEt.getText().toString();   //发货人
        String fhrdh = sjhEt.getText().toString();  // 发货人电话
        String fhdz = fhdzEt.getText().toString();       //发货地址
        String shdw = shdwEt.getText().toString();       //收货单位
        String shdh = shdhEt.getText().toString();        //收货电话
        String ds = dsEt.getText().toString().trim().length() > 0 ? dsEt.getText().toString().trim() : "0";       //代收
        String zl = sxfEt.getText().toString();                           //重量
        String hm = hmEt.getText().toString();
        String js = jsEt.getText().toString();
        String hd = hdEt.getText().toString();       //包装
        String tj = tjEt.getText().toString(); //体积
        String shdz = xxdzEt.getText().toString(); //收货地址
        String dzqy=dzqySp.getText().toString().trim();//到站区域
        String cyf="";//超运费
        //校验必填项
        if (type==0){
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
            if (!checkWeight(zl)) return;
            if (js.isEmpty()) {
                showToast("件数不能为空");
                return;
            }
        }

        Calendar cal = Calendar.getInstance();         //获取时间的毫秒

        // The header id joins the user id with the current time in milliseconds.
        Kaitou kaitou = new Kaitou(pdhCode.getText().toString().trim(), ydhCode.getText().toString().trim(), uuid + cal.getTimeInMillis(), "");
        ShouHuoRen shouHuoRen = new ShouHuoRen(shr, shdh, shdw, cyf, jyd, dzsEt.getText().toString(), dzqy, shdz);
        Fahuoren fahuoren = new Fahuoren(fhrxm, khdm, et_name.getText().toString().trim(), fhrdh, dwmc,
                fhdz,srCaridEt.getText().toString().trim(),fkzhEt.getText().toString().trim(),fkhmEt.getText().toString().trim(),fksjhEt.getText().toString().trim(),photoConfig.getBase64Img());
        HuowuInfo huowuInfo = new HuowuInfo(hm, hd, js, ds, zl, tj, mFklx);
        // A customer record is present only on the code-based paths. Its fee and account settings
        // become the DaZhiHui part that twoPageView reads.
        DaZhiHui daZhiHui = null;
        if (respHeader!=null){
            daZhiHui = new DaZhiHui(respHeader.getFreeColletion(),respHeader.getMinFee(),respHeader.getRate(),
                    respHeader.getMaxFee(),respHeader.getOnlyNowPay(),respHeader.getAccount());
        }
        // The bundle type is always 1 here, so twoPageView takes the branch that copies the
        // sender, receiver, header and cargo parts.
        GoStepTwo dataInfo = new GoStepTwo(fahuoren,shouHuoRen,kaitou,huowuInfo,null, mSignPayTypeResp, 1, respHeader==null?null:daZhiHui);
        twoPageView(dataInfo, limitPrice, type);
    }

    /**
     * With type 0 this stores the data and uploads it at once. With type 1 it sets up the payment
     * options and replaces the freight TextWatcher added by an earlier call.
     */
    private void twoPageView(GoStepTwo oneDataInfo, String onelimitPrice, final int type ) {
        if (type==0){
                this.dataInfo = oneDataInfo;
                this.limitPrice=onelimitPrice;
                this.type=oneDataInfo.getType();
                this.mSignPayTypeResp=dataInfo.getmSignPayTypeResp();
                uploadData();
        }else if (type==1){

            // Type 1 stores the bundle and then sets the payment buttons from the 大智汇 settings,
            // when present, and the payment type. It also installs the toolbar reset and replaces
            // the freight watcher.
            this.dataInfo = oneDataInfo;
            this.limitPrice=onelimitPrice;
            this.type=oneDataInfo.getType();
            this.mSignPayTypeResp=dataInfo.getmSignPayTypeResp();
            if (this.type==1){
                this.fahuoren= dataInfo.getFahuoren();
                this.shouHuoRen=dataInfo.getShouHuoRen();
                this.kaitou=dataInfo.getKaitou();
                this.huowuInfo=dataInfo.getHuowuInfo();
            }else if (this.type==2){
                this.comeResp = dataInfo.getResp();
                setSnDataInfo(comeResp);
            }
            final DaZhiHui daZhiHui = dataInfo.getDaZhiHui();
            // When 大智汇 settings are present and the payment type is 大智汇, daofuRb and zyjRb are
            // hidden and xianfuRb is checked. The balance test below can then show and check the
            // prepaid-cash option instead.
            if (daZhiHui!=null){
                //如果是大智汇功能
                if (this.huowuInfo.getFklx().equals("大智汇")){
                    //只能现付
                    if (daZhiHui.getOnlyNowPay().equals("1")){
                        //隐藏 到付
                        daofuRb.setVisibility(View.GONE);
                        checkKoufu();
                        //隐藏转运机
                        zyjRb.setVisibility(View.GONE);
                        //选中现付
                        xianfuRb.setChecked(true);
                        mFkfs=xianfuRb.getText().toString();
                    }else{
                        //隐藏 到付
                        daofuRb.setVisibility(View.GONE);
                        checkKoufu();
                        //隐藏转运机
                        zyjRb.setVisibility(View.GONE);
                        yucunxianfu_rb.setVisibility(View.VISIBLE);
                        //显示并选中现付
                        xianfuRb.setVisibility(View.VISIBLE);
                        xianfuRb.setChecked(true);
                        mFkfs=xianfuRb.getText().toString();
                    }
                }else {
                    //显示 到付
                    daofuRb.setVisibility(View.VISIBLE);
                    if (this.huowuInfo.getDaishou().equals("0")){
                        checkKoufu();
                    }else{
                        huifuRb.setVisibility(View.VISIBLE);
                    }

                    //显示转运机
                    zyjRb.setVisibility(View.VISIBLE);
                    //修改默认方式为到付
                    daofuRb.setChecked(true);
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                }
                //可用余额大于0时显示预存
                if (Double.parseDouble(daZhiHui.getAccount())>0){
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                    yucunxianfu_rb.setChecked(true);
                }else {
                    yucunxianfu_rb.setVisibility(View.GONE);
                    if (this.huowuInfo.getFklx().equals("大智汇")){
                        xianfuRb.setChecked(true);
                    }
                }
            }else {
                //如果不是大智汇功能,判断是否是 代收返/回付
                if (this.huowuInfo.getFklx().equals("代收放")){
                    //代收不为0时显示 回付
                    if (this.huowuInfo.getDaishou().equals("0")){
                        checkKoufu();
                    }else {
                        huifuRb.setVisibility(View.VISIBLE);
                    }
                    //隐藏可用余额现付
                    yucunxianfu_rb.setVisibility(View.GONE);
                    // Without 大智汇 settings, the prepaid-cash option is hidden and 到付 becomes the
                    // default. For collection orders, 回付 stays visible when the amount is not "0";
                    // for other types, checkKoufu decides.
                    daofuRb.setChecked(true);
                }else {
                    checkKoufu();
                    yucunxianfu_rb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                }
            }

            // Navigation now broadcasts "again", so AgainReceive resets the form instead of the
            // screen closing.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setAction("again");
                    sendBroadcast(intent);
                }
            });

            // Debounce for showing the pay-account section: each freight change cancels the
            // pending run and schedules a new one 800 ms later.
            final Handler handler = new Handler();
            final Runnable delayRun = new Runnable() {
                @Override
                public void run() {
                    showPayTypeInfo();
                }
            };
            if (yfWatcher != null) {
                yfEt.removeTextChangedListener(yfWatcher);
            }
            // Reacts to freight edits. With 大智汇 settings, it chooses between the prepaid-cash
            // option and the alternatives by comparing the cost with the account balance. Without
            // them, it only shows or hides the prepaid-cash option according to the payment type.
            yfEt.addTextChangedListener(yfWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (daZhiHui!=null){
                        if (huowuInfo.getFklx().equals("大智汇")){
                            double baofei = 2;//保费,最低2元
                            Double.parseDouble(daZhiHui.getMinFee());
                            double max = Double.parseDouble(daZhiHui.getMaxFee());//大智汇保费最大值
                            double daishou = Double.parseDouble(huowuInfo.getDaishou());//代收
                            // The fee is 2 below 100. For larger amounts, k is the whole
                            // thousands. When the part above k*1000 is at least 100, the fee is
                            // 2*(k+1), capped at maxFee, because the upper bound of that band
                            // always holds; below that it is 2*k. For example, 2500 gives k=2 and
                            // a fee of 6, and 2050 gives a fee of 4.
                            int daishou_1000 = (int) (daishou / 1000);
                            if (daishou < 100) {
                                baofei = 2;
                            } else if (daishou >= daishou_1000 * 1000 + 100 && daishou < daishou_1000 * 1000 + 1100) {
                                baofei = (daishou_1000 + 1) * 2 > max ? max : (daishou_1000 + 1) * 2;
                            } else if (daishou < daishou_1000 * 1000 + 100) {
                                baofei = daishou_1000 * 2 > max ? max : daishou_1000 * 2;
                            }
                            //保费最高50元
                            if (baofei > 50) {
                                baofei = 50;
                            }
                            // Empty text or a lone "." counts as 0 freight.
                            double s = Double.parseDouble(editable.toString().length() > 0 && !editable.toString().equals(".") ? editable.toString() : "0");
                            // The cost is freight plus fee. With freight 100, fee 6 and a balance
                            // of 105, the cost of 106 exceeds the balance, so prepaid cash is
                            // hidden and 现付 is checked.
                            double canUseMoney = s + baofei;
                            if (canUseMoney>Double.parseDouble(daZhiHui.getAccount())){
                                yucunxianfu_rb.setVisibility(View.GONE);
                                xianfuRb.setChecked(true);
                                mFkfs = xianfuRb.getText().toString();
                                // When 现付 is the only visible option and it is checked, the
                                // pay-account section is shown after the debounce.
                                if (daofuRb.getVisibility()==View.GONE&&xianfuRb.getVisibility()==View.VISIBLE&&
                                        yucunxianfu_rb.getVisibility()==View.GONE&&
                                        huifuRb.getVisibility()==View.GONE&&
                                        zyjRb.getVisibility()==View.GONE&&
                                        xianfuRb.isChecked()){
                                    if (delayRun != null) {
                                        //每次editText有变化的时候，则移除上次发出的延迟线程
                                        handler.removeCallbacks(delayRun);
                                    }
                                    handler.postDelayed(delayRun, 800);//延迟800ms触发函数
                                }
                            }else {
                                if (Double.parseDouble(daZhiHui.getAccount())>0){
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs  = yucunxianfu_rb.getText().toString();
                                }else {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs  = daofuRb.getText().toString();
                                }
                            }
                        }else if (huowuInfo.getFklx().equals("代收放")){

                            // For collection orders, the freight alone is compared with the
                            // balance, and more than the balance falls back to 到付. Otherwise
                            // prepaid cash is shown and checked, but when it was not already
                            // checked this also needs a positive balance.
                            if (yucunxianfu_rb.isChecked()){

                                if (Double.parseDouble(editable.toString().length() > 0 && !editable.toString().equals(".") ? editable.toString() : "0") > Double.parseDouble(daZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs  = daofuRb.getText().toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs  = yucunxianfu_rb.getText().toString();
                                }

                            }else {
                                if (Double.parseDouble(editable.toString().length() > 0 && !editable.toString().equals(".") ? editable.toString() : "0") > Double.parseDouble(daZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs  = daofuRb.getText().toString();
                                }else {
                                    if (Double.parseDouble(daZhiHui.getAccount())>0){
                                        yucunxianfu_rb.setVisibility(View.VISIBLE);
                                        yucunxianfu_rb.setChecked(true);
                                        mFkfs  = yucunxianfu_rb.getText().toString();
                                    }else {
                                        yucunxianfu_rb.setVisibility(View.GONE);
                                        daofuRb.setChecked(true);
                                        mFkfs  = daofuRb.getText().toString();
                                    }
                                }
                            }

                        }
                    }else {
                        //如果是大智汇功能
                        if (huowuInfo.getFklx().equals("大智汇")){
                            yucunxianfu_rb.setVisibility(View.VISIBLE);
                        }else {
                            yucunxianfu_rb.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }

    /**
     * Shows 现付, 到付 and zyjRb. 回付 is shown only when the collection type is checked and the amount
     * parses to more than 0: "" or "0" hides it and "12.5" shows it, and a lone "." is excluded
     * before parsing.
     */
    private void checkKoufu() {
        //可以使用现付
        xianfuRb.setVisibility(View.VISIBLE);
        //可以使用 到付
        daofuRb.setVisibility(View.VISIBLE);
        //可以使用转运机
        zyjRb.setVisibility(View.VISIBLE);
        String ds = dsEt.getText().toString();
        if (rb_daishoufan.isChecked()&&ds.length()!=0&&!ds.equals(".")){
            Float Values = new Float(0.0);
            if (Values.valueOf(Float.parseFloat(ds))>0){
                //可以使用 回付
                huifuRb.setVisibility(View.VISIBLE);
            }else {
                //不能使用 回付
                huifuRb.setVisibility(View.GONE);
            }
        }else {
            //不能使用 回付
            huifuRb.setVisibility(View.GONE);
        }
    }

    void ydhAction() {
        checkPOrderNo();
    }

    /**
     * 判断运单号是否可用
     */
    private void checkPOrderNo() {
        //先判断网络是否可用
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        // Checks the waybill number with the server (service 42, type "开票"); an empty number only
        // shows a toast.
        String  ydh= ydhCode.getText().toString();
        if(ydh.length() == 0)
        {
            ToastTools.showToast("请输入运单号");
            return;
        }
        CheckOrderNoReq req = new CheckOrderNoReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null ? SpUtils.getString(this,"user_id") : "");
        header.setType("开票");
        header.setOrderNo(ydhCode.getText().toString());

        req.setReqHeader(header);
        webService.Execute(42, req.getStringXml(), new Subscriber<CheckOrderNoResp>() {                            // 执行Execute方法发送请求
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(CheckOrderNoResp resp) {                     // 成功执行后,在onNext方法里获取服务端返回的结果
                if (resp.respHeader.flag.equals("1")) {
                    isOperation = true;
                } else if (resp.respHeader.flag.equals("2")) {
                    isOperation = false;
                    ModifyOrderActivity.showMessageDialog(ModifyOrderActivity.this, "操作异常", resp.respHeader.message);

                }

            }
        });
    }

    /**
     * Prints the stored order. In the default multi-person mode, a configured printer address is
     * required. The label range runs from 1 to the piece count, and a non-numeric count shows a
     * toast but printing still continues. The countdown locks the upload button meanwhile.
     */
    public void printData() {
        //先判断是不是多人协作
        if ("more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen"))) {
            //检测地址是否存在
            if (!printManager.checkBlueAddress()) {
                showSoundToast("蓝牙MAC地址有误,请设置打印机");
                return;
            }
        }

        try {
            int start = 1;
            String endNumStr = printInfoResp.getNum();

            printInfoResp.setStart(start);
            printInfoResp.setFinish(Integer.parseInt(endNumStr));
            printInfoResp.setNum(endNumStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showSoundToast("起始件数或最终件数异常");
        }

        timer.start();

        // The print options come from the three radio groups, and the signed-copy count comes from
        // configuration.
        printInfoResp.setPrintFahuo(dyfhlRg.getCheckedRadioButtonId() == R.id.dyfhl_yes_rb1);
        printInfoResp.setPrintFahuo_xuzhi(dyfhxzRg.getCheckedRadioButtonId() == R.id.dyfhxz_yes_rb1);
        printInfoResp.setPrintSinged(configPre.getDyqsl());
        printInfoResp.setPrintHuoQian(dyhqRg.getCheckedRadioButtonId() == R.id.dyhq_yes_rb1);

        printManager.bluePrint(printInfoResp);
    }

    @Override
    public void finish() {
        // The printer shutdown runs on a worker thread, so closing the connection does not hold up
        // finishing.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (null != printManager) {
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
     * Stops the countdown and restores the upload button at once instead of waiting for onFinish.
     */
    private void timerCancel() {
        if (timer != null) {
            timer.cancel();
            btnUpload.setText("确认");
            btnUpload.setClickable(true);
        }
    }

    /**
     * Maps a payment name to its radio button. "月结" maps to zyjRb, and unknown names change
     * nothing.
     */
    private void setfkfs(String s) {
        if ("到付".equals(s)) {
            daofuRb.setChecked(true);
        } else if ("现付".equals(s)) {
            xianfuRb.setChecked(true);
        } else if ("回付".equals(s)) {
            huifuRb.setChecked(true);
        } else if ("月结".equals(s)) {
            zyjRb.setChecked(true);
        } else if ("预存现付".equals(s)) {
            yucunxianfu_rb.setChecked(true);
        }
    }

    private void setYsfs(String s) {
        if ("铁路".equals(s)) {
            tlRb.setChecked(true);
        } else if ("航空".equals(s)) {
            hkRb.setChecked(true);
        } else if ("汽运".equals(s)) {
            qyRb.setChecked(true);
        }
    }

    /**
     * Entry point of submission. A typed code must be confirmed, and a custom waybill number must
     * be empty or at least 4 characters long; 1 to 3 characters are refused. The picks are saved,
     * then the payment type routes to initYuFang with type 0, and collection without a code skips
     * the credit step and goes straight to initUpData.
     */
    public void nextStep() {
        //客户代码不为空时必须已通过会员检查
        if (!khdmEt.getText().toString().trim().isEmpty() && !isCheckdHuiYuan) {
            ToastTools.showToast("客户代码不存在");
            return;
        }
        //自定义客户运单号检查
        if (ydhCode.getText().toString().length() > 0 && ydhCode.getText().toString().length() < 4) {
            ToastTools.showToast("客户运单号至少为四位");
            return;
        }

        SpUtils.putString(this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(this, "goodsnametwo", String.valueOf(GoodsName2Type));
        SpUtils.putString(this, "jydone", String.valueOf(JydType));
        SpUtils.putString(this, "jydtwo", String.valueOf(Jyd2Type));

        if (mFklx.equals("预付")) {
            initYuFang("预付", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
        } else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
        } else {
            if (khdmEt.getText().toString().length() > 0) {
                initYuFang("代收放", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
            } else {
                initUpData(null, 0);
            }

        }
    }

    /**
     * 点击完成时上传数据
     * 先检查件数、运费和线路
     */
    private void uploadData() {
        //联网检查
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        //件数不能为空且必须大于0
        if (jsEt.getText().toString().trim().isEmpty()) {
            ToastTools.showToast("件数不能为空.");
            return;
        }
        // The piece count must be a whole number above 0.
        int jsNum = Integer.parseInt(jsEt.getText().toString().trim());
        if (jsNum <= 0) {
            ToastTools.showToast("件数必须大于0");
            return;
        }

        //运费不能为空
        if (yfEt.getText().length() == 0) {
            ToastTools.showToast("运费不能为空");
            return;
        }
        if (limitPrice == null || limitPrice.equals("")) {
            limitPrice = "0.0";
        }


        // Freight below the minimum stops the upload. With a minimum of "15" and freight of "12",
        // the toast names 15.0 as the floor; with no minimum set, any freight of 0 or more passes.
        float oneLimit = Float.parseFloat(limitPrice);
        float twoPrice = Float.parseFloat(yfEt.getText().toString());
        //运费不能低于限制金额
        if (twoPrice < oneLimit) {
            ToastTools.showToast("运费低于" + oneLimit + "元，不能录单");
            return;
        }

        //验证线路
        if (xianlu_tv.getText().toString().length() == 0) {
            ToastTools.showToast(" 线路不能为空");
            return;
        }

        // getOrderUpReq returns null, after its own toast, when the freight is empty or a 现付 order
        // has no pay account. The route is then checked again on the built body.
        EditOrderUploadReq upReq = getOrderUpReq();
        if (upReq == null) {
            return;
        }
        String upString = upReq.getStringXml();
        if (getOrderUpReq().getReqBody().getProvince() == null || getOrderUpReq().getReqBody().getProvince().length() == 0) {
            ToastTools.showToast(" 线路不能为空");
            return;
        }
        // Sends the edit (service 81). Flag "2" shows success and returns to GaiDanActivity; any
        // other flag shows a generic upload-error toast.
        webService.Execute(81, upString, new Subscriber<EditOrderUploadResp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(EditOrderUploadResp resp) {
                if (resp.respHeader.flag.equals("2")) {
                    showSuccesDialog("改单成功", "");
                    backAction();
                } else {
                    ToastTools.showToast("上传错误");
                }
            }
        });
    }

    /**
     * Same check as checkPOrderNo for a given number, but without the network and empty-number
     * guards.
     */
    private void checkPOrderNoForWeiXin(String code) {
        CheckOrderNoReq req = new CheckOrderNoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("开票");
        reqHeader.setOrderNo(code);
        req.setReqHeader(reqHeader);
        webService.Execute(42, req.getStringXml(), new Subscriber<CheckOrderNoResp>() {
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
                } else if (resp.respHeader.flag.equals("2")) {
                    isOperation = false;
                    showMessageDialog(ModifyOrderActivity.this, "操作异常", resp.respHeader.message);
                }
            }
        });
    }

    /**
     * Paired with onPause, so the scanner receiver is registered only while the screen is in the
     * foreground.
     */
    private void registerReceiver() {
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    /**
     * unregisterReceiver throws when the receiver is not registered, and the exception is ignored
     * here.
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
     * 隐藏付款方式
     */
    private void hiddenPayTypeInfo() {
        // Resets the pay-account spinner to item 0 and hides the section.
        skfsSp.setSelection(0, true);
        payTypeLl.setVisibility(View.GONE);
    }

    private void showPayTypeInfo() {
        payTypeLl.setVisibility(View.VISIBLE);
    }

    /**
     * Print callbacks: any finish result closes the screen, progress is only logged, and a failure
     * shows its message as a toast.
     */
    private void initBluePrint() {
        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override
            public void onFinished(String result) {
                Log.e("TAG", "onFinished" + result);
                result.equals("打印完成");
                "0".equals(result);
                finish();
            }

            @Override
            public void onProcess(String result) {
                Log.e("TAG", "onProcess" + result);
            }

            @Override
            public void onFail(String result) {
                Log.e("TAG", "onFail" + result);
                showToast(result);
            }
        });
    }

    /**
     * Opens the billing result screen with the print options and the sender and receiver contact
     * fields, passing type "2" as text.
     */
    private void gotoResult(OrderUpResp resp) {
        Intent intent = new Intent(this, BillingResultActivity.class);
        GoStepResult dataInfo = new GoStepResult(
                resp,
                dyfhlYesRb.isChecked(),
                dyfhxzYesRb.isChecked(),
                dyhqYesRb.isChecked());

        Bundle mbundle = new Bundle();
        mbundle.putSerializable("BillStepOne", dataInfo);
        intent.putExtras(mbundle);
        intent.putExtra("fhdh", sjhEt.getText().toString());
        intent.putExtra("fhr", fhrxmEt.getText().toString());
        intent.putExtra("shdh", shdhEt.getText().toString());
        intent.putExtra("shr", shrEt.getText().toString());
        intent.putExtra("type", "2");

        startActivity(intent);
    }

    /**
     * Besides the change text, this builds the full request body from the current form. It returns
     * null when the freight is empty or when 现付 has no pay account selected.
     */
    private EditOrderUploadReq getOrderUpReq() {
        /*
          逐项比较原订单中的值与界面上的当前值：
           * 原值为空时，若新值不为空，记录“由:改为：新值”；
           * 原值不为空时，若新值与原值不同，记录“由:原值改为：新值”。
           * 所有变化项最后拼接成一条修改说明。
        */
        //代码号
        String daimahao_ = "";
        // The order's "无" code counts as empty, so any typed code is logged as new.
        if (orderBean.getCusNo() != null && !orderBean.getCusNo().equals("无")) {
            if (!khdmEt.getText().toString().equals(orderBean.getCusNo())) {
                daimahao_ = "修改代码号,由:" + orderBean.getCusNo() + "改为：" + khdmEt.getText().toString() + ";";
            }
        } else {
            if (!khdmEt.getText().toString().equals("")) {
                daimahao_ = "修改代码号,由:改为：" + khdmEt.getText().toString() + ";";
            }

        }
        //发货人
        String fahuoren_ = "";
        if (orderBean.getSPersonName() == null) {
            if (!fhrxmEt.getText().toString().equals("")) {
                fahuoren_ = "修改发货人,由:改为：" + fhrxmEt.getText().toString() + ";";
            }
        } else {
            if (!fhrxmEt.getText().toString().equals(orderBean.getSPersonName())) {
                fahuoren_ = "修改发货人,由:" + orderBean.getSPersonName() + "改为：" + fhrxmEt.getText().toString() + ";";
            }
        }

        //发货电话
        String fahuodianhua_ = "";
        if (orderBean.getSCusTel() == null) {
            if (!sjhEt.getText().toString().equals("")) {
                fahuodianhua_ = "修改发货电话,由:改为：" + sjhEt.getText().toString() + ";";
            }
        } else {
            if (!sjhEt.getText().toString().equals(orderBean.getSCusTel())) {
                fahuodianhua_ = "修改发货电话,由:" + orderBean.getSCusTel() + "改为：" + sjhEt.getText().toString() + ";";
            }
        }

        //发货单位
        String fahuodanwei_ = "";
        if (orderBean.getSCusName() == null) {
            if (!dwmcEt.getText().toString().equals("")) {
                fahuodanwei_ = "修改发货单位,由:改为：" + dwmcEt.getText().toString() + ";";
            }
        } else {
            if (!dwmcEt.getText().toString().equals(orderBean.getSCusName())) {
                fahuodanwei_ = "修改发货单位,由:" + orderBean.getSCusName() + "改为：" + dwmcEt.getText().toString() + ";";
            }
        }

        //发货地址
        String fahuodizhi_ = "";
        if (orderBean.getsCusAdd() == null) {
            if (!fhdzEt.getText().toString().equals("")) {
                fahuodizhi_ = "修改发货地址,由:改为：" + fhdzEt.getText().toString() + ";";
            }
        } else {
            if (!fhdzEt.getText().toString().equals(orderBean.getsCusAdd())) {
                fahuodizhi_ = "修改发货地址,由:" + orderBean.getsCusAdd() + "改为：" + fhdzEt.getText().toString() + ";";
            }
        }

        //实名制
        String shimingzhi_ = "";
        if (orderBean.getSrName() == null) {
            if (!et_name.getText().toString().equals("")) {
                shimingzhi_ = "修改实名制,由:改为：" + et_name.getText().toString() + ";";
            }
        } else {
            if (!et_name.getText().toString().equals(orderBean.getSrName())) {
                shimingzhi_ = "修改实名制,由:" + orderBean.getSrName() + "改为：" + et_name.getText().toString() + ";";
            }
        }

        //身份证

        String shenfenzheng_ = "";
        if (orderBean.getSrCard() == null) {

            if (!srCaridEt.getText().toString().equals("")) {
                shenfenzheng_ = "修改身份证号,由:改为：" + srCaridEt.getText().toString() + ";";
            }
        } else {
            if (!srCaridEt.getText().toString().equals(orderBean.getSrCard())) {
                shenfenzheng_ = "修改身份证号,由:" + orderBean.getSrCard() + "改为：" + srCaridEt.getText().toString() + ";";
            }
        }


        //收货人
        String shouhuoren_ = "";
        if (orderBean.getRPersonName() == null) {
            if (!shrEt.getText().toString().equals("")) {
                shouhuoren_ = "修改收货人,由:改为：" + shrEt.getText().toString() + ";";
            }
        } else {
            if (!shrEt.getText().toString().equals(orderBean.getRPersonName())) {
                shouhuoren_ = "修改收货人,由:" + orderBean.getRPersonName() + "改为：" + shrEt.getText().toString() + ";";
            }
        }
        //收货电话
        String shouhuodianhua_ = "";
        if (orderBean.getRCusTel() == null) {
            if (!shdhEt.getText().toString().equals("")) {
                shouhuodianhua_ = "修改收货电话,由:改为：" + shdhEt.getText().toString() + ";";
            }
        } else {
            if (!shdhEt.getText().toString().equals(orderBean.getRCusTel())) {
                shouhuodianhua_ = "修改收货电话,由:" + orderBean.getRCusTel() + "改为：" + shdhEt.getText().toString() + ";";
            }
        }
        //收货单位
        String shouhuodanwei_ = "";
        if (orderBean.getRComName() == null) {
            if (!shdwEt.getText().toString().equals("")) {
                shouhuodanwei_ = "修改收货单位,由:改为：" + shdwEt.getText().toString() + ";";
            }
        } else {
            if (!shdwEt.getText().toString().equals(orderBean.getRComName())) {
                shouhuodanwei_ = "修改收货单位,由:" + orderBean.getRComName() + "改为：" + shdwEt.getText().toString() + ";";
            }
        }

        //承运方
        String chengyunfang_ = "";

        // The carrier is compared with the fixed name "创新" rather than an order value, so a
        // different selected carrier is always logged.
        StationInfoDetailResp sd = (StationInfoDetailResp) cygsSp.getSelectedItem();
        if (sd != null && !((StationInfoDetailResp) cygsSp.getSelectedItem()).underCom.equals("创新")) {
            chengyunfang_ = "修改承运方,由:创新改为：" + ((StationInfoDetailResp) cygsSp.getSelectedItem()).underCom + ";";
        }


        //经由地
        String jingyoudi_ = "";
        if (orderBean.getCusStation() == null) {
            if (!jydSp.getText().toString().equals("")) {
                jingyoudi_ = "修改经由地,由:改为：" + jydSp.getText().toString() + ";";
            }
        } else {
            if (!jydSp.getText().toString().equals(orderBean.getCusStation())) {
                jingyoudi_ = "修改经由地,由:" + orderBean.getCusStation() + "改为：" + jydSp.getText().toString() + ";";
            }
        }

        //到站
        String daozhan_ = "";
        if (orderBean.getCusDest() == null) {
            if (!dzsEt.getText().toString().equals("")) {
                daozhan_ = "修改到站,由:改为：" + dzsEt.getText().toString() + ";";
            }
        } else {
            if (!dzsEt.getText().toString().equals(orderBean.getCusDest())) {
                daozhan_ = "修改到站,由:" + orderBean.getCusDest() + "改为：" + dzsEt.getText().toString() + ";";

            }
        }

        //到站区域
        String daozhanqu_ = "";
        if (orderBean.getCusArea() == null) {
            if (!dzqySp.getText().toString().equals("")) {
                daozhanqu_ = "修改到站区域,由:改为：" + dzqySp.getText().toString() + ";";
            }
        } else {
            if (!dzqySp.getText().toString().equals(orderBean.getCusArea())) {
                daozhanqu_ = "修改到站区域,由:" + orderBean.getCusArea() + "改为：" + dzqySp.getText().toString() + ";";

            }
        }
        //详细地址
        String xiangxidizhi_ = "";
        if (orderBean.getRCusAdd() == null) {
            if (!xxdzEt.getText().toString().equals("")) {
                xiangxidizhi_ = "修改详细地址,由:改为：" + xxdzEt.getText().toString() + ";";
            }
        } else {
            if (!xxdzEt.getText().toString().equals(orderBean.getRCusAdd())) {
                xiangxidizhi_ = "修改详细地址,由:" + orderBean.getRCusAdd() + "改为：" + xxdzEt.getText().toString() + ";";
            }
        }
        //货名
        String huoming_ = "";
        if (orderBean.getCargoName() == null) {
            if (!hmEt.getText().toString().equals("")) {
                huoming_ = "修改货名,由:改为：" + hmEt.getText().toString() + ";";
            }
        } else {
            if (!hmEt.getText().toString().equals(orderBean.getCargoName())) {
                huoming_ = "修改货名,由:" + orderBean.getCargoName() + "改为：" + hmEt.getText().toString() + ";";
            }
        }

        //回单
        String huidan_ = "";
        if (orderBean.getReturnNum() == null) {
            if (!hdEt.getText().toString().equals("")) {
                huidan_ = "修改回单,由:改为：" + hdEt.getText().toString() + ";";
            }
        } else {
            if (!hdEt.getText().toString().equals(orderBean.getReturnNum())) {
                huidan_ = "修改回单,由:" + orderBean.getReturnNum() + "改为：" + hdEt.getText().toString() + ";";
            }
        }
        //件数
        String jianshu_ = "";
        if (orderBean.getJs() == null) {
            if (!jsEt.getText().toString().equals("")) {
                jianshu_ = "修改件数,由:改为：" + jsEt.getText().toString() + ";";
            }
        } else {
            if (!jsEt.getText().toString().equals(orderBean.getJs())) {
                jianshu_ = "修改件数,由:" + orderBean.getJs() + "改为：" + jsEt.getText().toString() + ";";
            }
        }
        //代收
        String daishou_ = "";
        if (orderBean.getDshk() == null) {
            if (!dsEt.getText().toString().equals("")) {
                daishou_ = "修改代收,由:改为：" + dsEt.getText().toString() + ";";
            }
        } else {
            if (!dsEt.getText().toString().equals(orderBean.getDshk())) {
                daishou_ = "修改代收,由:" + orderBean.getDshk() + "改为：" + dsEt.getText().toString() + ";";
            }
        }
        //重量
        String zhongliang_ = "";
        if (orderBean.getWet() == null) {
            if (!sxfEt.getText().toString().equals("")) {
                zhongliang_ = "修改重量,由:改为：" + sxfEt.getText().toString() + ";";
            }
        } else {
            if (!sxfEt.getText().toString().equals(orderBean.getWet())) {
                zhongliang_ = "修改重量,由:" + orderBean.getWet() + "改为：" + sxfEt.getText().toString() + ";";
            }
        }
        //体积
        String tiji_ = "";
        if (orderBean.getVol() == null) {
            if (!tjEt.getText().toString().equals("")) {
                tiji_ = "修改体积,由:改为：" + tjEt.getText().toString() + ";";
            }
        } else {
            if (!tjEt.getText().toString().equals(orderBean.getVol())) {
                tiji_ = "修改体积,由:" + orderBean.getVol() + "改为：" + tjEt.getText().toString() + ";";
            }
        }
        //运费
        String yunfei = "";
        if (orderBean.getMon1() == null) {
            if (!yfEt.getText().toString().equals("")) {
                yunfei = "修改运费,由:改为：" + yfEt.getText().toString() + ";";
            }
        } else {
            if (!yfEt.getText().toString().equals(orderBean.getMon1())) {
                yunfei = "修改运费,由:" + orderBean.getMon1() + "改为：" + yfEt.getText().toString() + ";";
            }
        }
        //工本费
        String gongbenfei = "";
        if (orderBean.getMon2() == null) {
            if (!gbfEt.getText().toString().equals("")) {
                gongbenfei = "修改工本费,由:改为：" + gbfEt.getText().toString() + ";";
            }
        } else {
            if (!gbfEt.getText().toString().equals(orderBean.getMon2())) {
                gongbenfei = "修改工本费,由:" + orderBean.getMon2() + "改为：" + gbfEt.getText().toString() + ";";
            }
        }

        //提货费
        String tihuofei = "";
        if (orderBean.getMon3() == null) {
            if (!thfEt.getText().toString().equals("")) {
                tihuofei = "修改提货费,由:改为：" + thfEt.getText().toString() + ";";
            }
        } else {
            if (!thfEt.getText().toString().equals(orderBean.getMon3())) {
                tihuofei = "修改提货费,由:" + orderBean.getMon3() + "改为：" + thfEt.getText().toString() + ";";
            }
        }
        //送货费
        String songhuofei = "";
        if (orderBean.getMon4() == null) {
            if (!shfEt.getText().toString().equals("")) {
                songhuofei = "修改送货费,由:改为：" + shfEt.getText().toString() + ";";
            }
        } else {
            if (!shfEt.getText().toString().equals(orderBean.getMon4())) {
                songhuofei = "修改送货费,由:" + orderBean.getMon4() + "改为：" + shfEt.getText().toString() + ";";
            }
        }

        //包装费
        String baozhuangfei = "";
        if (orderBean.getMon5() == null) {
            if (!bzfEt.getText().toString().equals("")) {
                baozhuangfei = "修改包装费,由:改为：" + bzfEt.getText().toString() + ";";
            }
        } else {
            if (!bzfEt.getText().toString().equals(orderBean.getMon5())) {
                baozhuangfei = "修改包装费,由:" + orderBean.getMon5() + "改为：" + bzfEt.getText().toString() + ";";
            }
        }

        //其他费

        String qitafei = "";
        if (orderBean.getMon6() == null) {
            if (!qtfEt.getText().toString().equals("")) {
                qitafei = "修改其他费,由:改为：" + qtfEt.getText().toString() + ";";
            }
        } else {
            if (!qtfEt.getText().toString().equals(orderBean.getMon6())) {
                qitafei = "修改其他费,由:" + orderBean.getMon6() + "改为：" + qtfEt.getText().toString() + ";";
            }
        }
        //投保价值

        String toubaojiazhi = "";
        if (orderBean.getInsuredVal() == null) {
            if (!dbjzEt.getText().toString().equals("")) {
                toubaojiazhi = "修改投保价值,由:改为：" + dbjzEt.getText().toString() + ";";
            }
        } else {
            if (!dbjzEt.getText().toString().equals(orderBean.getInsuredVal())) {
                toubaojiazhi = "修改投保价值,由:" + orderBean.getInsuredVal() + "改为：" + dbjzEt.getText().toString() + ";";
            }
        }

        //保险费
        String baoxianfei = "";
        if (orderBean.getInsuranceMon() == null) {
            if (!bxfEt.getText().toString().equals("")) {
                baoxianfei = "修改保险费,由:改为：" + bxfEt.getText().toString() + ";";
            }
        } else {
            if (!bxfEt.getText().toString().equals(orderBean.getInsuranceMon())) {
                baoxianfei = "修改保险费,由:" + orderBean.getInsuranceMon() + "改为：" + bxfEt.getText().toString() + ";";
            }
        }


        //运输方式
        String yunshufangshi = "";
        if (orderBean.getYsfs() == null) {
            if (!mYsfs.equals("")) {
                yunshufangshi = "修改运输方式,由:改为：" + mYsfs + ";";
            }
        } else {
            if (!mYsfs.equals(orderBean.getYsfs())) {
                yunshufangshi = "修改运输方式,由:" + orderBean.getYsfs() + "改为：" + mYsfs + ";";
            }
        }
       //付款方式
        String fukuanfangshi = "";
        // A missing original payment is treated as 到付, and a missing time type as 普件. These match
        // the form defaults, so unchanged defaults log nothing.
        if (orderBean.getPayment() == null) {
            if (!mFkfs.equals("到付")) {
                fukuanfangshi = "修改付款方式,由:到付改为：" + mFkfs + ";";
            }
        } else {
            if (!mFkfs.equals(orderBean.getPayment())) {
                fukuanfangshi = "修改付款方式,由:" + orderBean.getPayment() + "改为：" + mFkfs + ";";
            }
        }

        //送货方式
        String songhuofangshi = "";

        // The delivery mode is compared directly with the order value; there is no separate null
        // case.
        if (!mShfs.equals(orderBean.getSfsh())) {
            songhuofangshi = "修改送货方式,由:" + orderBean.getSfsh() + "改为：" + mShfs + ";";
        }


        //时效
        String shixiao = "";
        if(orderBean.getAgeTime() == null){
                if (!mShiXiao.equals("普件")) {
                    shixiao = "修改时效,由:普件改为：" + mShiXiao + ";";
                }

        }else{
            if (!mShiXiao.equals(orderBean.getAgeTime())) {
                shixiao = "修改时效,由:" + orderBean.getAgeTime() + "改为：" + mShiXiao + ";";
            }
        }


        //现返
        String xianfan = "";
        if (orderBean.getNonReturn() == null) {
            if (!xfEt.getText().toString().equals("")) {
                xianfan = "修改现返,由:改为：" + xfEt.getText().toString() + ";";
            }
        } else {
            if (!xfEt.getText().toString().equals(orderBean.getNonReturn())) {
                xianfan = "修改现返,由:" + orderBean.getNonReturn() + "改为：" + xfEt.getText().toString() + ";";
            }
        }
        //欠返
        String qianfan = "";
        if (orderBean.getOwReturn() == null) {
            if (!qfEt.getText().toString().equals("")) {
                qianfan = "修改欠返,由:改为：" + qfEt.getText().toString() + ";";
            }
        } else {
            if (!qfEt.getText().toString().equals(orderBean.getOwReturn())) {
                qianfan = "修改欠返,由:" + orderBean.getOwReturn() + "改为：" + qfEt.getText().toString() + ";";
            }
        }


        //备注
        String beizhu = "";
        if (orderBean.getRemark() == null) {
            if (!bzEt.getText().toString().equals("")) {
                beizhu = "修改备注,由:改为：" + bzEt.getText().toString() + ";";
            }
        } else {
            if (!bzEt.getText().toString().equals(orderBean.getRemark())) {
                beizhu = "修改备注,由:" + orderBean.getRemark() + "改为：" + bzEt.getText().toString() + ";";
            }
        }

        //拼接修改说明
        String one = daimahao_ + fahuoren_ + fahuodianhua_ + fahuodanwei_ + fahuodizhi_ + shimingzhi_ + shenfenzheng_ + shouhuoren_ + shouhuodianhua_ + shouhuodanwei_
                + chengyunfang_ + jingyoudi_ + daozhan_ + daozhanqu_;
        String two = xiangxidizhi_ + huoming_ + huidan_ + jianshu_ + daishou_ + zhongliang_ + tiji_;

        String three = yunfei + gongbenfei + tihuofei + songhuofei + baozhuangfei + qitafei;
        String four = toubaojiazhi + baoxianfei + yunshufangshi + fukuanfangshi + songhuofangshi + shixiao;
        String five = xianfan + qianfan + beizhu ;

        // The segments are joined in form order. For example, changing only the receiver phone
        // from 111 to 222 gives "修改收货电话,由:111改为：222;".
        String describe = one + two + three + four + five ;

        String tbjz = dbjzEt.getText().toString();
        String shf = shfEt.getText().toString();
        String gbf = gbfEt.getText().toString();
        String yf = yfEt.getText().toString();
        String bxf = bxfEt.getText().toString();
        String thf = thfEt.getText().toString();
        String bzf = bzfEt.getText().toString();
        String qtf = qtfEt.getText().toString();
        String mTtzfh = this.mTtzfh;

        if (yf.isEmpty()) {
            showToast("运费不能为空");
            return null;
        }

        EditOrderUploadReq body = new EditOrderUploadReq();

        ScanUploadReqHeader requestHeader = new ScanUploadReqHeader();
        requestHeader.setUserName(configPre.getUserName());
        requestHeader.setPassword(configPre.getPassword());
        requestHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        requestHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        requestHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        requestHeader.setUnderType("");
        requestHeader.setDescribe(describe);
        // The order id tells the server which order the edit applies to, and the change text
        // travels in the header.
        requestHeader.setOrderID(orderBean.getID());


        OrderUpReqBody requestBody = new OrderUpReqBody();

        requestBody.attributeInit();

        requestBody.khdm = khdmEt.getText().toString();
        requestBody.fhdw = dwmcEt.getText().toString();
        requestBody.fhr = fhrxmEt.getText().toString();
        requestBody.srname = et_name.getText().toString();
        requestBody.fhdh = sjhEt.getText().toString();

        requestBody.fklx = mFklx;
        // fhsji receives the customer code as well as khdm.
        requestBody.fhsji = khdmEt.getText().toString();
        requestBody.shr = shrEt.getText().toString();
        requestBody.shdh = shdhEt.getText().toString();
        requestBody.hwmc = hmEt.getText().toString();

        requestBody.js = jsEt.getText().toString();
        requestBody.yf = yf;
        requestBody.bxf = bxf;
        requestBody.gbf = gbf;
        requestBody.fkfs = mFkfs;

        requestBody.dshk = dsEt.getText().toString();
        requestBody.fhdz = fhdzEt.getText().toString();
        requestBody.shdw = shdwEt.getText().toString();
        requestBody.sfsh = mShfs;
        requestBody.gbf = gbf;

        requestBody.ysfs = mYsfs;
        requestBody.bsid = "0";
        requestBody.hdfs = hdEt.getText().toString();
        requestBody.tbjz = tbjz;
        requestBody.shdz = xxdzEt.getText().toString();

        requestBody.ysfx = jydSp.getText().toString();

        requestBody.dzcity = dzsEt.getText().toString();

        requestBody.dzqy = dzqySp.getText().toString();
        requestBody.shf = shf;
        requestBody.zl = sxfEt.getText().toString();
        // The placeholder "备注" set by AgainReceive is sent as an empty remark.
        requestBody.bz = bzEt.getText().toString().trim().equals("备注") ? "" : bzEt.getText().toString().trim();
        requestBody.underCom = "";
        requestBody.tj = tjEt.getText().toString();

        requestBody.thf = thf;
        requestBody.bzf = bzf;
        requestBody.qtf = qtf;
        requestBody.ttz = mTtzfh;
        requestBody.ydh = ydhCode.getText().toString().trim();
        requestBody.xpay = xfEt.getText().toString();//现返

        requestBody.qpay = qfEt.getText().toString();//欠返
        // A fresh guid for each build: the user id plus the current milliseconds.
        requestBody.guid = uuid + DateUtils.getCurrentMills();


        requestBody.shixiao = mShiXiao;
        requestBody.fkzh = fkzhEt.getText().toString().trim();
        requestBody.fkhm = fkhmEt.getText().toString().trim();

        requestBody.fksjh = fksjhEt.getText().toString().trim();

        requestBody.srcarid = srCaridEt.getText().toString().trim();//身份证
        requestBody.ConveyorWay = "货款";

        // The route becomes the province field, which uploadData requires to be non-empty.
        requestBody.province = xianlu_tv.getText().toString();
        requestBody.underPhoto = photoConfig.getBase64Img();

        // The five remark values come only from the server record for the queue number; otherwise
        // they stay as attributeInit left them.
        if (mSnCustomerInfoDetailResp != null) {
            requestBody.remark1 = mSnCustomerInfoDetailResp.getRemark1();
            requestBody.remark2 = mSnCustomerInfoDetailResp.getRemark2();
            requestBody.remark3 = mSnCustomerInfoDetailResp.getRemark3();
            requestBody.remark4 = mSnCustomerInfoDetailResp.getRemark4();
            requestBody.remark5 = mSnCustomerInfoDetailResp.getRemark5();
        }

        // Only 现付 carries a pay account type, taken from the selected spinner item.
        if ("现付".equals(mFkfs)) {
            if (skfsSp.getSelectedItem() == null) {
                showToast("请重新获取付款方式");
                return null;
            }
            requestBody.payinfo = ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getPayAccountType();
        }

        body.setReqHeader(requestHeader);
        body.setReqBody(requestBody);

        return body;
    }

    /**
     * Checks the yes or no button of each print option according to saved configuration.
     */
    private void initConfig() {
        if (configPre.getDyfhl()){
            dyfhlRg.check(R.id.dyfhl_yes_rb1);
        }else {
            dyfhlRg.check(R.id.dyfhl_no_rb);
        }

        if (configPre.getDyfh_xz()){
            dyfhxzRg.check(R.id.dyfhxz_yes_rb1);
        }else{
            dyfhxzRg.check(R.id.dyfhxz_no_rb);
        }

        if(configPre.getDyhq()){
            dyhqRg.check(R.id.dyhq_yes_rb1);
        }else{
            dyhqRg.check(R.id.dyhq_no_rb);
        }

    }

    /**
     * 获取付款方式
     */
    void getSkfsFromServer() {
        // Pay-type download (service 14). On flag "2", the reply fills the pay-account spinner.
        SignPayTypeReq paytyteReq = getSignPayTypeReq();
        subscribeOnCreate(
                Observable.just(paytyteReq.getStringXml())
                        .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                            @Override
                            public Observable<StationInfoResp> call(String s) {
                                return ExecWebRequest(14, s);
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
                    public void onNext(final SignPayTypeResp signPayTypeResp) {
                        Log.e("ExecWebRequest", "SignPayTypeResp:" + signPayTypeResp);
                        dismissDialog();
                        if ("2".equals(signPayTypeResp.respHeader.getFlag())) {
                            mSignPayTypeResp = signPayTypeResp;
                            setPayTypeInfo(mSignPayTypeResp);
                        } else if ("4".equals(signPayTypeResp.respHeader.getFlag())) {
                            showToast("该员工号禁止");
                        } else if ("1".equals(signPayTypeResp.respHeader.getFlag())) {
                            showToast("用户名或密码错误");
                        } else {
                            showToast("获取失败，请重试");
                        }
                    }
                });
    }

    /**
     * Parameterless reset of fees, return amounts and radio defaults, ending with the pay-account
     * section hidden. It is separate from initData(int), which fills the sender and order data.
     */
    private void initData() {
        dbjzEt.setText("");
        shfEt.setText("");
        bxfEt.setText("");
        thfEt.setText("");
        bzfEt.setText("");
        qtfEt.setText("");
        qyRb.setChecked(true);
        daofuRb.setChecked(true);
        ztRb.setChecked(true);
        noRb.setChecked(true);
        pjRb.setChecked(true);
        xfEt.setText("");
        qfEt.setText("");

        hiddenPayTypeInfo();
    }

    /**
     * Applies the extra fields of a queue record: insured value, the yes/no flag, payment,
     * transport, delivery mode and remark.
     */
    private void setSnDataInfo1(SnCustomerInfoDetailResp snCustomerInfoDetailResp) {
        if (snCustomerInfoDetailResp != null) {
            mSnCustomerInfoDetailResp = snCustomerInfoDetailResp;
            dbjzEt.setText(mSnCustomerInfoDetailResp.getTbjz());
            if ("是".equals(mSnCustomerInfoDetailResp.getTtz())) {
                yesRb.setChecked(true);
            } else {
                noRb.setChecked(true);
            }

            setfkfs(mSnCustomerInfoDetailResp.getFkfs());

            setYsfs(mSnCustomerInfoDetailResp.getYsfs());

            if (mSnCustomerInfoDetailResp.getSfsh().equals("送货")){
                shRb.setChecked(true);
            }else{
                ztRb.setChecked(true);
            }

            bzEt.setText(mSnCustomerInfoDetailResp.getBz());
        }
    }

    /**
     * Keeps the previous spinner content when the reply has no pay types.
     */
    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp) {
        if (signPayTypeResp != null) {
            if (signPayTypeResp.getSignPayTypeDetailResps() != null
                    && signPayTypeResp.getSignPayTypeDetailResps().size() > 0) {
                payTypeDetailRespList = signPayTypeResp.getSignPayTypeDetailResps();
                payTypeSpAdapter = new SignPayTypeSpAdapter(payTypeDetailRespList);
                skfsSp.setAdapter(payTypeSpAdapter);
            }
        }

    }

    /**
     * Toggles the other-fees block and flips its arrow; Goneflag_qita tracks which state is shown.
     */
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

    /**
     * Releases every bus subscription that doSubscribe and doSubscribe1 registered for this
     * activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unSubscribe(this);
    }

    /**
     * String events from the bus become the remark text.
     */
    public void doSubscribe1() {
        Subscription subscription = RxBus.getInstance().tObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String model) {
                        bzEt.setText(model);
                    }
                });

        RxBus.getInstance().addSubscription(this, subscription);

    }

    void beizhu() {
        startNextActivity(BeiZhuActivity.class);
    }

    /**
     * Sends "again" after the default handling. The hardware back key, consumed in
     * dispatchKeyEvent, does not reach here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent();
        intent.setAction("again");
        sendBroadcast(intent);
    }

    /**
     * Returns to GaiDanActivity, clearing the activities above it, and closes this screen.
     */
    void backAction() {
        Intent intent = new Intent(ModifyOrderActivity.this, GaiDanActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Saves the current picks and reruns the credit and payment logic with type 1, which
     * reconfigures the payment buttons without uploading. A collection order without a code goes
     * straight to initUpData.
     */
    private void uploadFuKuanFangshi() {
        SpUtils.putString(ModifyOrderActivity.this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(ModifyOrderActivity.this, "goodsnametwo", String.valueOf(GoodsName2Type));
        SpUtils.putString(ModifyOrderActivity.this, "jydone", String.valueOf(JydType));
        SpUtils.putString(ModifyOrderActivity.this, "jydtwo", String.valueOf(Jyd2Type));

        if (mFklx.equals("预付")) {
            initYuFang("预付", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        } else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        } else {
            if (khdmEt.getText().toString().length() > 0) {
                initYuFang("代收放", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
            } else {
                initUpData(null, 1);
            }

        }
    }

    //   大智汇接口
    private void checkDaZhiHui() {
        // Asks the server (service 59) whether the customer may use 大智汇 on the current route. On
        // flag "2" with a record, that record replaces customerInfoDetailResp and sets the
        // button's visibility; other replies are ignored.
        if (!CheckNetUtil.checkNet(this))
            return;
        WisdomByProvinceReq wisdomByProvinceReq = new WisdomByProvinceReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setProvince(xianlu_tv.getText().toString());

        reqHeader.setCusNo(khdmEt.getText().toString());

        wisdomByProvinceReq.setReqHeader(reqHeader);
        webService.Execute(59, wisdomByProvinceReq.getStringXml(), new Subscriber<WisdomByProvinceResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("WisdomByProvince接口数据错误", "");
            }

            @Override
            public void onNext(WisdomByProvinceResp wisdomByProvinceResp) {
                if (wisdomByProvinceResp.respHeader.flag.equals("2")){
                    if (wisdomByProvinceResp.getCustomerInfoDetailResp() != null) {
                        customerInfoDetailResp = wisdomByProvinceResp.getCustomerInfoDetailResp();
                        upDataDaZhiHuiView(wisdomByProvinceResp.getCustomerInfoDetailResp());
                    }
                }
            }
        });
    }

    private void upDataDaZhiHuiView(CustomerInfoDetailResp customerInfoDetailResp) {
        // When 大智汇 is not allowed, the option is hidden and collection is checked, which fires the
        // payment listener.
        if (customerInfoDetailResp.getIsWisdom().equals("是")) {
            rb_konghuofan.setVisibility(View.VISIBLE);
        } else{
            rb_konghuofan.setVisibility(View.GONE);
            rb_daishoufan.setChecked(true);
        }
    }

    /**
     * Unlocks the sender fields; the khdm watcher calls this on every code change.
     */
    private void editEnabled(){
        sjhEt.setEnabled(true);
        dwmcEt.setEnabled(true);
        fhrxmEt.setEnabled(true);
        fhdzEt.setEnabled(true);
        fkzhEt.setEnabled(true);
        fkhmEt.setEnabled(true);
        fksjhEt.setEnabled(true);
    }

    /**
     * Locks the sender fields once a code is confirmed, so they stay as loaded for that code.
     */
    private void editUnEnabled(){
        sjhEt.setEnabled(false);
        dwmcEt.setEnabled(false);
        fhrxmEt.setEnabled(false);
        fhdzEt.setEnabled(false);
        fkzhEt.setEnabled(false);
        fkhmEt.setEnabled(false);
        fksjhEt.setEnabled(false);
    }

    /**
     * Shows or hides the end-city search. Hiding clears the text, and the empty value sends no
     * search.
     */
    void arriverAction(){
        isArriver = !isArriver;
        if (isArriver){
            input_arriver_ll.setVisibility(View.VISIBLE);
        }else{
            input_arriver_ll.setVisibility(View.GONE);
            arrive_et.setText("");
        }

    }

    /**
     * 到站查询
     */
    private void searchArriver() {
        // End-city search (service 70). Each reply row becomes a bean with station, route, sign,
        // carrier, fees and minimum price, and the beans are listed in a new popup under the
        // field.
        if (!CheckNetUtil.checkNet(this))
            return;
        final String city = arrive_et.getText().toString();
            StationInfoByEndCityReq req = new StationInfoByEndCityReq();
            ReqHeader reqHeader = new ReqHeader();
            reqHeader.setUserName(configPre.getUserName());
            reqHeader.setPassword(configPre.getPassword());
            reqHeader.setSendTime(DateUtils.getTodayString());
            reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            reqHeader.setEndCity(city);
            req.setReqHeader(reqHeader);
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
                public void onNext(StationInfoByEndCityResp infoResp) {
                    if (infoResp.respHeader.getFlag().equals("2")) {
                        List<StationInfoByEndCityBean> cityBeans = new ArrayList<StationInfoByEndCityBean>();
                        if (infoResp.getEndCityDetailResps() != null && infoResp.getEndCityDetailResps().size() > 0) {
                            for (StationInfoByEndCityDetailResp detailResp : infoResp.getEndCityDetailResps()) {
                                StationInfoByEndCityBean bean = new StationInfoByEndCityBean(detailResp.getCusStation()
                                        , detailResp.getCalCusStation(), detailResp.getStationSign()
                                        , detailResp.getUnderCom(), detailResp.getmProductionMon()
                                        , detailResp.getmInsuranceMon(),detailResp.getMiniPrice());
                                cityBeans.add(bean);
                            }
                        }
                        // The popup opens only when the field can take focus.
                        if (arrive_et.requestFocus()) {
                            showPopMenu(cityBeans);
                            cityWindows.cacheLoad(arrive_et.getText().toString());
                            cityWindows.showPopupWindow(arrive_et);
                        }
                    }
                }
            });
        }

    private void showPopMenu(List<StationInfoByEndCityBean> list) {
        getWindowManager().getDefaultDisplay();
        int with = arrive_et.getWidth();
        // Each search builds a new popup as wide as the field and 300 high.
        cityWindows = new PopupCityWindows(this, with, 300, list);
        cityWindows.setCallbackListener(new PopupCityWindows.PopupWindowsBackListener() {
            @Override
            public void callback(StationInfoByEndCityBean bean) {
                // A pick sets the route, the station and the destination (the typed city), fills
                // the fees and minimum freight from the bean, and then refreshes the areas and
                // transfers for the station.
                xianlu_tv.setText(bean.getCalCusStation());
                jydSp.setText(bean.getCusStation());
                dzsEt.setText(arrive_et.getText().toString());

                gbfEt.setText(bean.getmProductionMon());
                bxfEt.setText(bean.getmInsuranceMon());
                limitPrice = bean.getMiniPrice();
                pipeiDaoZhanQuYu(bean.getCusStation());
            }
        });
    }

    private void pipeiDaoZhanQuYu(String station) {
        // setGBFAndBXF runs again by station, so fees from the price list replace the bean's fees
        // when a row matches, and clear them when none does.
        setStationAreaSpInfo(station);
        setGBFAndBXF(station,1);
        threeList_jyd.clear();

        // The transfer list is filtered by JydArr[JydType - 1], the stored station index, not by
        // the station passed in.
        for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
            if(JydArr[JydType-1].equals(item.getCusStation())){
                threeList_jyd.add(item.getCusDest());
            }
        }
        if(threeList_jyd.size() != 0){
            Jyd3Arr = threeList_jyd.toArray(new String[threeList_jyd.size()]);
            Jyd3Type =1;
        }

    }

    /**
     * Reads an ID card off the UI thread. doInBackground returns the card UID and the card data
     * joined by a comma, and onPostExecute splits them and fills the ID fields.
     */
    private class NFCReadTask extends AsyncTask<Void, Void, String> {
        private Intent mIntent = null;
        private Context context = null;
        private long beginTime;

        public NFCReadTask(Intent i, Context contextTemp) {
            mIntent = i;
            context = contextTemp;

        }

        @Override
        protected String doInBackground(Void... params) {
            beginTime = System.currentTimeMillis();

            String strCardInfo = mNFCReaderHelper.readCardWithIntent(mIntent);
            String uuid = mNFCReaderHelper.readCardUUId(mIntent);
            return uuid + "," + strCardInfo;
        }

        @Override
        protected void onPostExecute(String strCardInfo) {
            super.onPostExecute(strCardInfo);
            String s = null;
            try {
                // Element 0 is the UID and element 1 the card data. With no comma, the second read
                // throws and strCardInfo keeps the joined text.
                s = strCardInfo.split(",")[0];
                strCardInfo = strCardInfo.split(",")[1];
            } catch (Exception e) {

            }
            // Only data longer than 1600 characters is parsed as a full card record.
            if (strCardInfo != null && strCardInfo.length() > 1600) {
                UserInfo userInfo = mNFCReaderHelper.parsePersonInfoNew(strCardInfo);
                fhrxmEt.requestFocus();
                // The sender name is filled from the card only when it is empty, while the ID name
                // and number are always replaced. isIdCard then stops setFHRinfo from overwriting
                // them.
                if (fhrxmEt.length() == 0 || fhrxmEt == null||fhrxmEt.equals("")) {
                    fhrxmEt.setText(userInfo.name);
                }

                et_name.setText(userInfo.name);
                srCaridEt.setText(userInfo.id);
                isIdCard = true;

            }
        }
    }

    /**
     * Resets the form for another edit after an "again" broadcast. The receiver, cargo and fee
     * fields are cleared, the first station is selected, and the default payment, transport,
     * control and delivery buttons are checked. It ends with uploadFuKuanFangshi so that the
     * payment buttons match the reset form.
     */
    private class AgainReceive extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            uuid = SpUtils.getString(ModifyOrderActivity.this, "user_id");//uuid 传的是用户iD
            shrEt.setText("");
            shdhEt.setText("");
            shdwEt.setText("");
            clearPhotos();//清空下拍照的照片
            hdEt.setText("");
            jsEt.setText("");
            dsEt.setText("");
            sxfEt.setText("");

            tjEt.setText("");
            shdhEt.requestFocus();
            pdhCode.setText("");
            ydhCode.setText("");
            // With JydType forced to -1, the first station is chosen.
            JydType = -1;//设置默认拣运员的类型
            String jyda;
            if (JydType == -1) {
                jyda = JydArr[0];
            } else {
                jyda = JydArr[(JydType - 1)];
            }
            jydSp.setText(jyda);
            setStationAreaSpInfo(jyda);
            xxdzEt.setText("");  //详细地址

            // Checking these buttons fires their group listeners, so mFkfs, mYsfs, mTtzfh and
            // mShfs take the new labels.
            zyjRb.setChecked(true);
            qyRb.setChecked(true);
            noRb.setChecked(true);
            ztRb.setChecked(true);
            yfEt.setText("");
            // The remark is reset to the placeholder "备注", which getOrderUpReq sends as empty.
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

            uploadFuKuanFangshi();//重新加载到付款方式
        }
    }
}
