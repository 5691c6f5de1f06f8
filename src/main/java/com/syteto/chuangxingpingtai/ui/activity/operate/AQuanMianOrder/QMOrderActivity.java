/*
 * Runs a full order-entry form for one waybill: sender, receiver, goods rows, fees, payment
 * choices and photos, then uploads the order as one XML request. Typing in a customer field sets
 * queryType and sends a customer lookup; picks from the popup fill the sender or receiver block.
 * Freight totals come from the goods rows through calculateWeightAndVolume, and unit prices from a
 * price-rule lookup written into selectRow. Changes of payment type run uploadFuKuanFangshi, which
 * calls initYuFang with type 1 to set which payment-method buttons show; nextStep calls it with
 * type 0, which validates and uploads through nextActionSuccess, twoPageView, uploadData and
 * getOrderUpReq. A response flag of "2" means success on every request. When the "connect"
 * preference is false, goods names, stations and pay types come from local storage instead of the
 * server.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AQuanMianOrder;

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
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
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
import android.widget.TextView;
import android.widget.Toast;
import com.huawei.hms.ml.scan.HmsScan;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.datasource.entity.CustomerCodeEntity;
import com.syteto.chuangxingpingtai.datasource.entity.GoodNameEntity;
import com.syteto.chuangxingpingtai.datasource.entity.ReveiveCustomerEntity;
import com.syteto.chuangxingpingtai.datasource.entity.SendCustomerEntity;
import com.syteto.chuangxingpingtai.datasource.gen.CustomerCodeEntityDao;
import com.syteto.chuangxingpingtai.datasource.gen.Dao;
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
import com.syteto.chuangxingpingtai.network.response.StationInfoDetailResp;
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
import com.syteto.chuangxingpingtai.ui.activity.operate.ChoseNameActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.WeixinJieDan.WeixinInvoiceOneActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.BeiZhuOneActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.BillingResultActivity;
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
import com.syteto.chuangxingpingtai.ui.view.AddressPopupWindows;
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
import java.util.Iterator;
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
 * 全面订单: full order-entry screen. Customer fields trigger server or cached lookups, a broadcast
 * scanner fills waybill numbers, and saved data allows offline order entry.
 */
public class QMOrderActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    /**
     * Collects Bluetooth devices found during discovery into mDeviceList, which linkBlueAction
     * later searches for a saved printer address.
     */
    private class BluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registered in onStart also lets discovery-finished and bond-state
            // broadcasts reach this receiver; only ACTION_FOUND is acted on, and every other
            // action is ignored.
            if (intent.getAction().equals(BluetoothDevice.ACTION_FOUND)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Bond states in BluetoothDevice are 10 (none), 11 (bonding) and 12 (bonded), so
                // subtracting 10 stores 0, 1 or 2 as the device state.
                BlueDevice bd = new BlueDevice(device.getName(), device.getAddress(), device.getBondState() - 10);
                // Each found event appends an entry with no lookup for an existing address; the
                // list is emptied only when beginDiscovery starts a new discovery.
                mDeviceList.add(bd);
            }
        }
    }

    //    倒计时器
    class TimeCount extends CountDownTimer {
        /**
         * Built once in initView as 15000 ms total with a 1000 ms tick, so the upload button stays
         * locked for up to 15 seconds after printData starts it.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        /**
         * Runs when the full time has passed without timerCancel, giving the button back its
         * normal label and making it tappable again.
         */
        @Override
        public void onFinish() {//计时完毕时触发
            btnUpload.setText("确认");
            btnUpload.setClickable(true);
        }

        /**
         * CountDownTimer calls this right at start and then each second, so the button is locked
         * and relabelled as soon as the timer begins.
         */
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            btnUpload.setClickable(false);
            btnUpload.setText("打印中...");
        }
    }

    /**
     * Registered for the "back" action in initReceiver; any broadcast with that action closes this
     * screen through the overridden finish, which also releases the printer.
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
    private AddressPopupWindows addPop;
    private AddressModel addressModel;
    private BroadcastReceiver againReceiver;
    /**
     * Typed station name for manual arrival entry; each non-empty change sends a station lookup by
     * end city.
     */
    EditText arrive_et;//到站名称
    private BroadcastReceiver backReceiver;
    private BluetoothReceiver blueReceiver;
    Button btnQuery;
    Button btnTakePhoto;
    Button btnUpload;
    EditText bxfEt;//保险费
    TextView bzEt;
    EditText bzfEt;
    private PopupCityWindows cityWindows;
    /**
     * Queue-number record taken from the step data when twoPageView sees type 2; it is then fed
     * into setSnDataInfo.
     */
    private SnCustomerInfoDetailResp comeResp;
    /**
     * Latest member record. Set by the exact code match, by any popup pick, and by checkDaZhiHui;
     * nextStep and uploadFuKuanFangshi pass it into initYuFang for the limit checks.
     */
    private CustomerInfoDetailResp customerInfoDetailResp;
    Spinner cygsSp;//承运公司
    private Dao dao;
    RadioButton daofuRb;
    /**
     * The step data built by the last nextActionSuccess call, kept so twoPageView can read goods
     * info and the pay-type response from it.
     */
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
    EditText et_name;//领件人
    EditText fhdwEt;//发货单位
    EditText fhdzEt;//发货地址
    EditText fhrxmEt;//发货人
    RadioGroup fkfsRg;
    //付款开户名
    EditText fkhmEt;//付款户名
    EditText fksjhEt;//付款手机号
    CardView fkxxCv;
    TableLayout fkxxTl;
    EditText fkzhEt;//付款账号
    EditText fz_et;
    EditText gbfEt;
    Button getfkfsBtn;
    private List<GoodsNameDetailResp> goodsNameList;//货物名称集合
    TableLayout goods_tl;
    EditText hdEt;//回单
    RadioButton hddk_rb;
    RadioButton hkRb;
    TextView hmEt;
    RadioButton huifuRb;
    /**
     * Goods summary taken from dataInfo when its type is 1; the yfEt watcher reads its payment
     * type and collection amount.
     */
    private HuowuInfo huowuInfo;
    ImageView img1;
    ImageView img2;
    ImageView img3;
    LinearLayout input_arriver_ll;//手动输入到站的布局控件
    ImageView iv_fangkuanxinxi;
    ImageView iv_qita;
    private SpinnerAdapter jffsAdapter;
    EditText jsEt;
    EditText khdmEt;//客户代码
    RadioButton kjRb;
    RadioButton koufu_rb;
    /**
     * Empty or null is read as 0.0 by uploadData. Set from the matched station record, from the
     * city popup, or copied through twoPageView.
     */
    private String limitPrice;//最低收费
    TextView lingdong_tv;
    LinearLayout ll_fangkuang;
    LinearLayout ll_qita;
    /**
     * Socket handed over by onBlueConnect; onDestroy closes it if present.
     */
    private BluetoothSocket mBlueSocket;
    private BluetoothAdapter mBluetooth;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    private BroadcastReceiver mReceiver;
    SignPayTypeResp mSignPayTypeResp;
    StationAreaSpAdapter mStationAreaSpAdapter;
    StationSpinnerAdapter mStationSpAdapter;
    /**
     * Online it is set by the first step of the chained station download; offline it is read back
     * from the saved object "mstationinforesp".
     */
    StationInfoResp mTempStationInfoResp;//承运公司和站点的基础数据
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
    /**
     * Set from a successful upload response; printData reads its piece count and writes the print
     * options into it.
     */
    private OrderUpDetailResp printInfoResp;
    private BluePrintManager printManager;
    EditText project_et;//所属项目
    EditText qfEt;
    EditText qtfEt;
    RadioButton qyRb;
    RadioButton rb_daishoufan;
    RadioButton rb_konghuofan;
    RadioButton rb_yufan;
    private String remarks1;
    RadioGroup rg_fklx;
    EditText search_et;
    /**
     * Station record found by setGBFAndBXF; null when no station name matched, in which case the
     * fee fields are cleared.
     */
    private CalStationInfoDetailResp selectCalStationResp;
    /**
     * The goods row whose field last changed or whose goods name was tapped. The goods-name bus
     * event, the time-type spinner and loadPricePopView all write into this row.
     */
    private GoodTabRow selectRow;
    /**
     * Price rule chosen by findSelectResp for the current quantity; inputNumWeightAndVolume does
     * nothing while this is null.
     */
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
    //客户电话
    EditText sjhEt;//手机号
    Spinner skfsSp;
    EditText srCaridEt;//领件人身份证号
    ScrollView sv;
    //时效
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
    private List<String> twoList;//二级分类
    /**
     * Copied from the step data in twoPageView; 1 takes the goods info from it and 2 reloads its
     * queue-number record into the form.
     */
    private int type;
    private SaveObjectUtils util;//保存的信息
    /**
     * User id read from preferences; joined with the current time in milliseconds to form the guid
     * of each uploaded order.
     */
    private String uuid;
    /**
     * Invoice bean passed in the launching intent. setSnDataInfo reads its remark once and then
     * clears this field.
     */
    private WeixinInoviceBean weixinInoviceBean;
    /**
     * Keeps the invoice bean after the first field is cleared; while set, nextStep skips both the
     * member-code check and the waybill-number check.
     */
    private WeixinInoviceBean weixinInoviceBean1;
    EditText wtdh_et;
    EditText xfEt;
    RadioButton xianfuRb;
    EditText xianlu_et;//线路
    EditText xxdzEt;//详细地址
    TextView ydh_tv;
    RadioButton yesRb;
    EditText yfEt;
    RadioGroup ysfsRg;
    RadioButton yucunxianfu_rb;
    RadioButton yuejieRb;
    RadioButton zhisong_rb;
    RadioButton ztRb;
    /**
     * Toggled by arriverAction; true shows the manual arrival-station input.
     */
    private boolean isArriver = false;
    /**
     * Kept so twoPageView can remove the previous freight watcher before adding a new one; each
     * call would otherwise add one more watcher to yfEt.
     */
    private TextWatcher yfWatcher;
    /**
     * Payment type sent with the order. It defaults to "代收放" until a response sets another value.
     * Starts as 代收放, which routes nextStep through the default branch.
     * Payment type defaults to 代收放. Any value other than 预付 or 大智汇 takes the 代收放 branch in
     * uploadFuKuanFangshi.
     */
    String mFklx = "代收放";//付款类型
    /**
     * Written by the worker thread in loadImg and read on the UI thread afterwards; index 0 is
     * taken as the sender name and index 1 as the ID number.
     */
    List<String> OcrInfo = null;
    /**
     * Toggled by fanKuanXinXI together with the payment-info table and its arrow image.
     */
    boolean Goneflag_fangkuanxinxi = false;   //false:  yincang    true:  xianshi
    /**
     * Set by setKhdmData to the value picked from the popup; all the temp fields are cleared by
     * initData and by the "again" reset.
     */
    String tempkhdmEt = "";   //客户代码上次填写
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhdwEt = "";   //发货单位上次填写
    String tempshdwEt = "";   //收货单位上次填写
    String tempfhrxmEt = "";   //发货人名字上次填写
    String tempshrEt = "";   //收货人名字上次填写
    /**
     * False makes the code and company watchers ask the server; true makes them reopen the popup
     * with the data it already holds. Cleared whenever a watched field was empty before an edit.
     */
    boolean hasQueryData = false;
    /**
     * Records which field started the last lookup: 0 customer code, 1 receiver phone, 2 sender
     * phone, 3 sender name, 4 receiver name, 5 sender company, 6 receiver company. The customer
     * popup only fills member details for the sender types (0, 2, 3 and 5).
     * 标识查询的是哪个输入框的信息
     */
    int queryType = 0; //0：表示通过客户代码查发货人，1：表示通过手机号查收货人，3：表示通过名字查询发货人，4：表示通过名字查询收货人
    /**
     * When true, setFHRinfo leaves the ID number and pickup-person fields as they are instead of
     * copying them from the picked record.
     */
    boolean isIdCard = false;
    /**
     * True once the typed waybill number may be used, set by a check response with flag "1" or by
     * a successful return from the order-check screen. nextStep blocks any number other than the
     * system-generated one while this is false.
     */
    private boolean isOperation = false;
    /**
     * Stays -1 until a goods name is chosen.
     * One value is shared by all rows, so the last first-level pick in any row decides which names
     * the second-level picker lists.
     */
    //货名
    private int GoodsNameType = -1;
    /**
     * One-based index into mGoodsName2Arr, saved as the preference "goodsnametwo"; -1 makes
     * initData use the first name.
     */
    private int GoodsName2Type = -1;
    /**
     * 货名一级分类
     */
    //货物类别
    private String[] GoodsNameArr = null;
    //交运站
    private String[] JydArr = null;
    /**
     * Station fee records loaded by initJingYouDi; setGBFAndBXF searches this list for the
     * matching station.
     */
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();
    /**
     * Distinct station names in the order first seen. It is never cleared, so repeated loads only
     * add names that are new, and JydArr is rebuilt from it.
     */
    private List<String> oneList_jyd = new ArrayList<>();
    /**
     * Production fee copied from the matched station record; cleared to "" when no station
     * matches.
     */
    private String mProductionMon = "";
    private String mInsuranceMon = "";
    /**
     * True only after a member record has been applied. The code field's watcher sets it back to
     * false on any change, and nextStep refuses a non-empty code while it is false.
     */
    private boolean isCheckdHuiYuan = false;
    /**
     * Billing modes in spinner order; each row's spinner is built over this same list, so a
     * spinner position indexes it directly.
     */
    private List<String> jffsList = new ArrayList<>();
    /**
     * Reset to false by company edits and set to true when the company check answers.
     */
    private boolean isCheckFaEntity = false;
    /**
     * Time types filled by obtainShiXiaoType; entries are appended, so each call adds to the list.
     */
    private List<String> sxList = new ArrayList<>();
    /**
     * Transfer stations appended by initDaoZhanOne and passed to the search screen.
     */
    private List<TranStationBean> stationBeans = new ArrayList<>();
    /**
     * Area records replaced by obtainAreaInfo on success and passed to the search screen.
     */
    private List<StationAreaInfoDetailResp> areaBeans = new ArrayList<>();
    /**
     * Per-field result caches (sender name, sender phone, receiver name, receiver phone).
     * getInfoFromServer replaces the one for the field being searched and clears the other three.
     */
    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();
    /**
     * A cache holding 50 or more entries may have been cut short by the server, so the watchers
     * query again instead of filtering it.
     */
    private int searchCount = 50;//查询条数
    /**
     * Set after a member record is applied by the exact code match or by a sender pick from the
     * popup.
     */
    boolean isCheckKHDM = false;
    /**
     * Main-thread handler that delays address parsing.
     */
    Handler handler = new Handler();
    // 延迟解析地址
    Runnable delayRun = new Runnable() {
        // Each address edit longer than six characters removes the pending run and posts a new one
        // 1000 ms later, so parsing waits until typing pauses.
        @Override
        public void run() {
            jieXiAction();
        }
    };
    /**
     * Record loaded by queue number; getOrderUpReq copies its remark1 to remark5 into the order
     * when it is set.
     */
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    /**
     * Posted rather than run inline so the scroll happens after the current text change and layout
     * pass. 1400 is a fixed pixel offset, so it depends on the layout's height.
     */
    // Scrolls the form down and focuses the piece-count field
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };
    /**
     * Holds up to three photos and the current file URI; its Base64 image goes into the sender
     * info and into the order as underPhoto.
     */
    PhotoConfig photoConfig = new PhotoConfig();
    /**
     * Area response. Online it is stored from the last step of the chained download; offline it is
     * read from the saved object.
     */
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    //所选类别下的货物名称
    private String[] mGoodsName2Arr = null;
    private int xianlu = -1;
    /**
     * -1 until the first station load sets a default.
     * -1 is also the value restored when the form is reset.
     */
    // 所选交运站的序号，-1 表示未选择
    private int JydType = -1;
    private int dzqyType = -1;
    /**
     * Starting values for transport, payment method, delivery mode, pay-on-pickup and speed. The
     * radio listeners overwrite them with the checked button's label.
     */
    String mYsfs = "汽运";
    String mFkfs = "到付";
    //    1.若为自提则收货费为0，不能填写
    //            2.若填入的重量、件数或体积小于发货区间，则收货费与最低起运金额相同
    //            3.若填入的重量、件数或体积大于发货区间，则以填入数量×单价得出收货费结果。
    String mShfs = "自提";
    String mTtzfh = "否";
    String mShiXiao = "普件";
    //其他
    boolean Goneflag_qita = false;
    /**
     * Devices found by discovery; onBlueConnect marks the connected one.
     */
    private ArrayList<BlueDevice> mDeviceList = new ArrayList<>();
    /**
     * Empty until a region is chosen. Sent as ysfx, dzcity and dzqy.
     * All three start empty and are shared by text parsing, the address wheel and the line lookup.
     */
    private String selectPro = "";
    /**
     * Region parts shown as "province city area" in lingdong_tv and sent with the line lookup.
     */
    private String selectCity = "";
    private String selectArea = "";

    /**
     * Opens the category dialog bound to tv_hm, which writes the chosen category there and moves
     * GoodsNameType.
     */
    void hm() {

        showGoodsNameDialog();

    }

    /**
     * Listens for the "back" and "again" broadcasts; both receivers stay registered until
     * onDestroy. This screen sends "again" itself from back press and from the toolbar.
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
     * Looks up the typed member code. queryType is set to 0 first because queryKHDMMethod chooses
     * the request fields from it.
     */
    void huiYuan() {

        String khdm = khdmEt.getText().toString().trim();

        queryType = 0;
        queryKHDMMethod(khdm);

    }

    /**
     * Flips the payment-info table between shown and hidden and swaps the arrow image to match.
     */
    void fanKuanXinXI() {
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

    /**
     * Sends customer request 4 with fields chosen by queryType, then applies only the record whose
     * customer number equals the query exactly. For example, "A12" may return A12 and A123; only
     * A12 fills the form, and no match changes nothing and shows no message.
     */
    private void queryKHDMMethod(final String queryStr) {

        CustomerInfoReq request = new CustomerInfoReq();

        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());

        // 0 searches senders by number, 1 receivers by phone, 3 senders by name, 4 receivers by
        // name.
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
                // Flag "2" is success; flags 4 and 1 name the login problem, and any other flag
                // shows a general failure toast.
                if ("2".equals(list.respHeader.getFlag())) {

                    List<CustomerInfoDetailResp> customers = list.getCustomerInfoDetailList();

                    for (CustomerInfoDetailResp m : customers) {
                        if (queryStr.equals(m.getCusNo())) {
                            // Setting the code field runs its watcher, which clears member mode,
                            // enables the sender fields and hides the prepay and wisdom radios.
                            // The lines that follow set all of that again, so their order after
                            // this call matters.
                            khdmEt.setText(m.getCusNo());
                            fhdwEt.setText(m.getCusCom());
                            fhrxmEt.setText(m.getCusName());
                            sjhEt.setText(m.getCusTel());
                            fhdzEt.setText(m.getCusAdd());
                            fkzhEt.setText(m.getFkzh());
                            fkhmEt.setText(m.getFkhm());
                            fksjhEt.setText(m.getFksjh());
                            shdhEt.requestFocus();
                            isCheckKHDM = true;
                            isCheckdHuiYuan = true;
                            // Locks the sender fields so a matched member's details cannot be
                            // edited by hand.
                            editUnEnabled();
                            rb_yufan.setVisibility(View.VISIBLE);
                            rb_konghuofan.setVisibility(View.VISIBLE);
                            customerInfoDetailResp = m;
                            // With isHead true this shows or hides the prepay and wisdom radios
                            // from the record's limits, then runs a type-1 pass that sets the
                            // payment-method buttons.
                            initYuFang("", true, khdmEt.getText().toString().trim(), 1, m);
                            // Refreshes the member record by route and code; a success replaces
                            // customerInfoDetailResp.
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
        return R.layout.activity_quanmian_order;
    }

    /**
     * Listeners for the radio groups are set before anything else so that later programmatic
     * checks already update the stored choices.
     */
    @Override
    protected void initView() {
        super.initView();
        initRadioGroupListener();
        initReceiver();
        util = new SaveObjectUtils(this, "name");
        remarks1 = "";
        if ("0".equals("")) {
            ll_fangkuang.setVisibility(View.VISIBLE);
        } else {
            ll_fangkuang.setVisibility(View.GONE);

        }
        // Used as the prefix of each order guid.
        uuid = SpUtils.getString(this, "user_id");
        util.getObject("_loginRespData", CustomerInfoDetailResp.class);

        oneList = new ArrayList<>();
        twoList = new ArrayList<>();
        dao = new Dao(this);
        CusCodeList = new ArrayList<>();
        ReveiveCustomerList = new ArrayList<>();
        SendCustomerList = new ArrayList<>();

        setTitle("全面开单");
        show_ll.setVisibility(View.GONE);
        // Restores the goods and station choices saved by nextStep or uploadFuKuanFangshi; a saved
        // "-1" is parsed back to -1.
        if (SpUtils.getString(this, "goodsnameone") != null && !"".equals(SpUtils.getString(this, "goodsnameone"))) {
            GoodsNameType = Integer.parseInt(SpUtils.getString(this, "goodsnameone"));
        }
        if (SpUtils.getString(this, "goodsnametwo") != null && !"".equals(SpUtils.getString(this, "goodsnametwo"))) {
            GoodsName2Type = Integer.parseInt(SpUtils.getString(this, "goodsnametwo"));

        }
        if (SpUtils.getString(this, "jydone") != null && !"".equals(SpUtils.getString(this, "jydone"))) {
            JydType = Integer.parseInt(SpUtils.getString(this, "jydone"));
        }
        goodsNameList = new ArrayList<>();
        // The customer popups are created with fixed sizes before any watcher can fire.
        popupWindows = new PopupWindows(this, 520, 460);
        popupWindowsCusCode = new PopupWindowsCusCode(this, 520, 460);
        popupWindowsReceiveCus = new PopupWindowsReceiveCus(this, 520, 460);
        popupWindowsSendCus = new PopupWindowsSendCus(this, 520, 460);
        // The "connect" preference defaults to true. Online, stations, pay types, areas and goods
        // names come from the server; offline, they are rebuilt from the local database and from
        // saved objects.
        if (SpUtils.getBoolean(this, "connect", true)) {
            getStationInfoFromServer();
            initGoodsName();
        } else {
            //使用保存好的网点信息
            goodsNameList.clear();
            // Local goods-name rows become response objects so the offline path can share the
            // category code below.
            List<GoodNameEntity> goodNameEntities = queryGoodName();
            for (GoodNameEntity item : goodNameEntities) {
                GoodsNameDetailResp goodsNameDetailResp = new GoodsNameDetailResp();
                goodsNameDetailResp.setCategory(item.getCategory());
                goodsNameDetailResp.setCargoname(item.getCargoname());
                goodsNameList.add(goodsNameDetailResp);

            }


            // Categories are collected in the order first seen, skipping duplicates.
            for (GoodsNameDetailResp item : goodsNameList) {
                if (!oneList.contains(item.Category)) {
                    oneList.add(item.Category);
                }
            }
            GoodsNameArr = oneList.toArray(new String[oneList.size()]);//一级商品名称

            twoList.clear();
            // Defaults the category to the first one. For example, with categories [A, B] and a
            // saved index of 2, the names of B are listed.
            GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;
            for (GoodsNameDetailResp item : goodsNameList) {
                if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                    twoList.add(item.Cargoname);
                }
            }
            mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);

            // The saved responses from the last online download stand in for the server data here.
            mTempStationInfoResp = util.getObject("mstationinforesp", StationInfoResp.class);
            mSignPayTypeResp = util.getObject("msignpaytyperesp", SignPayTypeResp.class);
            mTempStationAreaInfoResp = util.getObject("mtempstationareainforesp", StationAreaInfoResp.class);
            TransStationInfoResp zhongzhuanResp = util.getObject("zhongzhuanresp", TransStationInfoResp.class);

            // Fills the carrier spinner from the saved station data.
            setStationSpinnerInfo();


            // Builds the station name list from the saved station records, skipping duplicates.
            for (StationInfoDetailResp item : mTempStationInfoResp.getStationInfoDetailList()) {
                if (!oneList_jyd.contains(item.getCusStation())) {
                    oneList_jyd.add(item.getCusStation());
                }
            }
            JydArr = oneList_jyd.toArray(new String[oneList_jyd.size()]);
            // The arrival-station index follows the same 1-based default as the goods category; a
            // saved index beyond JydArr also falls back to 1.
            JydType = -1 == JydType || JydType > JydArr.length ? 1 : JydType;
            // Resets the form after the offline data is ready, which also fills the default
            // station fees and goods names.
            initData(0);
            ToastTools.showToast("离线任务加载完成");

        }

        // Starts input at the member-code field.
        khdmEt.requestFocus();

        // remarks1 was set to "" above, so this hides the payment panel.
        if ("0".equals(remarks1)) {
            ll_fangkuang.setVisibility(View.VISIBLE);
        } else {
            ll_fangkuang.setVisibility(View.GONE);

        }


        // Starts a camera scan when the touch ends on the right-hand drawable of the queue-number
        // field.
        pdhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                final int action = motionEvent.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    if (pdhCode.getCompoundDrawables()[2] != null) {
                        // The drawable sits between the total right padding and the plain right
                        // padding. For example, width 500, total right padding 60 and right
                        // padding 10 accept x between 440 and 490.
                        boolean touchable = motionEvent.getX() > (pdhCode.getWidth() - pdhCode.getTotalPaddingRight())
                                && (motionEvent.getX() < ((pdhCode.getWidth() - pdhCode.getPaddingRight())));
                        if (touchable) {
                            startScan(request001);
                        }
                    }
                }

                // Returning false lets the field still take focus and place its cursor.
                return false;
            }
        });
        wtdh_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                final int action = motionEvent.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    if (wtdh_et.getCompoundDrawables()[2] != null) {
                        boolean touchable = motionEvent.getX() > (wtdh_et.getWidth() - wtdh_et.getTotalPaddingRight())
                                && (motionEvent.getX() < ((wtdh_et.getWidth() - wtdh_et.getPaddingRight())));
                        if (touchable) {
                            // The consignor order number uses its own request code so its scan
                            // result goes to that field.
                            startScan(request002);
                        }
                    }
                }
                return false;
            }
        });

        // Removes a trailing "///" typed or scanned into the queue number and moves focus to the
        // query button.
        pdhCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // Text of exactly "///" is left unchanged, since only texts longer than three
                // characters are checked.
                if (text.length() > 3) {
                    String lastChars = ((editable.toString()).substring(text.length() - 3, text.length()));
                    if (lastChars.equals("///")) {
                        // Setting the text runs this watcher again, but the new text no longer
                        // ends in "///", so the trim happens only once. For example, "AB123///"
                        // becomes "AB123".
                        pdhCode.setText(text.substring(0, text.length() - 3));
                        btnQuery.requestFocus();
                    }
                }
            }
        });

        // Receives the device scanner's broadcast; it is registered in onResume and removed in
        // onPause, so scans arrive only while this screen is in front.
        mReceiver = new BroadcastReceiver() {  // 扫描结果接收器
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                String Scan_status = intent.getStringExtra("SCAN_STATE");

                // A successful scan fills only the focused field, either the queue number or the
                // consignor number; values containing "http" are rejected.
                if ("ok".equals(Scan_status) && pdhCode.hasFocus()) {
                    if (scanResult_1.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    } else {
                        pdhCode.setText(scanResult_1);
                        fhdwEt.requestFocus();
                    }

                } else if ("ok".equals(Scan_status) && wtdh_et.hasFocus()) {
                    if (scanResult_1.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    } else {
                        wtdh_et.setText(scanResult_1);
                        fhdwEt.requestFocus();
                    }


                }
            }
        };

        //  初始化扫描
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        // Asks the device scanner service, by broadcast, to use mode 3; the mode value belongs to
        // that service.
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);


        // Member-code watcher. Before each edit, an empty field clears hasQueryData so the next
        // lookup goes to the server.
        khdmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any change to the code, typed or set by code, drops member mode and unlocks the
                // sender fields; callers that set a member afterwards restore this state.
                isCheckdHuiYuan=false;
                editEnabled();
                checkKoufu();
                // Checking this radio fires the payment-type listener, which reruns
                // uploadFuKuanFangshi with the default type.
                rb_daishoufan.setChecked(true);
                rb_yufan.setVisibility(View.GONE);
                rb_konghuofan.setVisibility(View.GONE);
                // 查询会员
                if (editable.toString().length() > 2 && khdmEt.hasFocus() && SpUtils.getBoolean(QMOrderActivity.this, "connect", true)) {
                    if (khdmEt.hasFocus()) {
                        queryType = 0;
                        if (!hasQueryData) {
                            getInfoFromServer(editable.toString());
                        } else {
                            showData(1, null, editable.toString());
                        }
                    } else {
                        hasQueryData = false;
                    }
                }
            }
        });
        // Sender-phone watcher with a local cache.
        sjhEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A phone of six or more characters reuses a cache of 1 to 49 entries. For
                // example, typing "138001" with 20 cached records opens the popup filtered from
                // the cache, while an empty cache or 50 records queries the server as type 2.
                if (editable.toString().length() > 5 && sjhEt.hasFocus()) {
                    if (searchCustomerRespListFHDH.size() < searchCount && searchCustomerRespListFHDH.size() > 0) {
                        queryType = 2;
                        // 展示弹出界面
                        showPopDataView(searchCustomerRespListFHDH, editable.toString());
                    } else {
                        // 加载网络数据
                        if (sjhEt.hasFocus()) {
                            queryType = 2;
                            getInfoFromServer(editable.toString());
                        }
                    }
                } else {
                    // Shorter text empties the cache, so the next long-enough value queries again.
                    searchCustomerRespListFHDH.clear();
                }
            }
        });
        // Sender-company watcher; it keeps no cache list of its own.
        fhdwEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any company edit means the company check has to run again.
                isCheckFaEntity = false;
                // Needs two or more characters, focus and online mode; then it queries as type 5
                // unless hasQueryData says to reuse the popup's data.
                if (editable.toString().length() > 1 && fhdwEt.hasFocus() && SpUtils.getBoolean(QMOrderActivity.this, "connect", true)) {
                    if (fhdwEt.hasFocus()) {
                        queryType = 5;

                        if (!hasQueryData) {
                            getInfoFromServer(editable.toString());
                        } else {
                            showData(1, null, editable.toString());
                        }
                    } else {
                        hasQueryData = false;
                    }
                }
            }
        });
        // Sender-name watcher: two or more characters reuse a cache of 1 to 49 entries, otherwise
        // query type 3 goes to the server.
        fhrxmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 1 && fhrxmEt.hasFocus()) {
                    // 查询数据
                    if (searchCustomerRespListFHR.size() < searchCount && searchCustomerRespListFHR.size() > 0) {
                        queryType = 3;
                        // 展示弹出界面
                        showPopDataView(searchCustomerRespListFHR, editable.toString());
                    } else {
                        // 加载网络数据
                        if (fhrxmEt.hasFocus()) {
                            queryType = 3;
                            getInfoFromServer(editable.toString());
                        }
                    }
                } else {
                    searchCustomerRespListFHR.clear();
                }
            }
        });
        // Receiver-name watcher: the same cache rule as the sender name, with query type 4.
        shrEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 查询数据
                if (editable.toString().length() > 1 && shrEt.hasFocus()) {
                    if (searchCustomerRespListSHR.size() < searchCount && searchCustomerRespListSHR.size() > 0) {
                        queryType = 4;
                        // 展示弹出界面
                        showPopDataView(searchCustomerRespListSHR, editable.toString());
                    } else {
                        // 加载网络数据
                        if (shrEt.hasFocus()) {
                            queryType = 4;
                            getInfoFromServer(editable.toString());
                        }
                    }
                } else {
                    searchCustomerRespListSHR.clear();
                }
            }
        });
        // Receiver-company watcher: needs two or more characters, focus and online mode, and
        // queries as type 6.
        shdwEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                isCheckFaEntity = false;
                // 查询数据
                if (editable.toString().length() > 1 && shdwEt.hasFocus() && SpUtils.getBoolean(QMOrderActivity.this, "connect", true)) {

                    if (shdwEt.hasFocus()) {
                        queryType = 6;
                        if (!hasQueryData) {
                            getInfoFromServer(editable.toString());
                        } else {
                            showData(1, null, editable.toString());
                        }
                    } else {
                        hasQueryData = false;
                    }


                }

            }
        });
        // Receiver-phone watcher: six or more characters, cache of 1 to 49 entries, otherwise
        // query type 1 to the server.
        shdhEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 5 && shdhEt.hasFocus()) {
                    if (searchCustomerRespListSHDH.size() < searchCount && searchCustomerRespListSHDH.size() > 0) {
                        queryType = 1;
                        // 展示弹出界面
                        showPopDataView(searchCustomerRespListSHDH, shdhEt.getText().toString());
                    } else {
                        if (shdhEt.hasFocus()) {
                            queryType = 1;
                            getInfoFromServer(editable.toString());
                        }
                    }
                } else {
                    searchCustomerRespListSHDH.clear();
                }

            }
        });


        // A pick from the server-data popup is copied into the sender or receiver fields chosen by
        // the current queryType.
        popupWindows.setCallbackListener(new PopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerInfoDetailResp resp) {

                setKhdmData(resp);
                // Member mode is set after setKhdmData for any sender lookup (code, phone, name or
                // company). If that call changes the code field, the field's watcher clears member
                // mode first, and the lines below then restore it.
                if (khdmEt.getText().toString().trim().length() > 0 && queryType != 1 && queryType != 4 && queryType != 6) {
                    isCheckKHDM = true;
                    initYuFang("", true, khdmEt.getText().toString().trim(), 1, resp);


                    checkDaZhiHui();
                    isCheckdHuiYuan = true;
                    editUnEnabled();

                }
                // Stored for every pick, including receiver picks, so a later limit check uses the
                // most recently picked record.
                customerInfoDetailResp = resp;


            }
        });
        // A pick from the local customer-code popup fills the whole sender block, then moves on to
        // the receiver phone.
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
        // A locally saved receiver fills the receiver block, then focus moves to the piece count.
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
        // A locally saved sender fills the sender block except the code.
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
        // Listens on the bus for goods-name picks and route refreshes.
        doSubscribe();
        initBluePrint();

        // 15-second print lock with a one-second tick.
        timer = new TimeCount(15000, 1000);// 构造CountDownTimer对象
        // Preselects the three print options from stored preferences.
        initConfig();
        // Loads pay types on its own request, on both the online and the offline path.
        getSkfsFromServer();

        // The collection amount decides whether the deduction payment option is shown.
        dsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkKoufu();
            }
        });

        // Every non-empty change sends a station lookup by city, so each typed character makes one
        // request.
        arrive_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    searchArriver();
                }
            }
        });
        // Tapping the right-hand drawable of the search field starts a scan for it.
        search_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                final int action = motionEvent.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    if (search_et.getCompoundDrawables()[2] != null) {
                        boolean touchable = motionEvent.getX() > (search_et.getWidth() - search_et.getTotalPaddingRight())
                                && (motionEvent.getX() < ((search_et.getWidth() - search_et.getPaddingRight())));
                        if (touchable) {
                            startScan(request003);
                        }
                    }
                }

                return false;
            }
        });
        // Address parsing is delayed so it runs once after typing stops rather than on every
        // character.
        xxdzEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 6) {
                    if (delayRun != null) {
                        handler.removeCallbacks(delayRun);
                    }
                    handler.postDelayed(delayRun, 1000);
                }
            }
        });


        // The order of these three labels must match the position handling in each row's spinner
        // listener.
        jffsList.add("重量");
        jffsList.add("体积");
        jffsList.add("件数");


        // The first row is built with its delete button hidden, so it cannot be removed by
        // tapping; reloadUnitPrice always reads row 0.
        addGoodsRow(true);
        // Time types, the piece/weight/volume watchers, transfer stations and areas are loaded
        // after the first row exists, since the watchers look at the goods rows.
        obtainShiXiaoType();

        loadShiXiaoChange();
        initDaoZhanOne();
        obtainAreaInfo();


        // Starts with empty lookup caches so the first search in each field goes to the server.
        searchCustomerRespListFHR.clear();
        searchCustomerRespListFHDH.clear();
        searchCustomerRespListSHR.clear();
        searchCustomerRespListSHDH.clear();

        // Builds the region picker and loads the address dictionary used by jiexiOne.
        initAddressWheel();
        initJiexiData();


    }

	/**
	 * Opens the order check for the current waybill number; a RESULT_OK reply to request 1003 sets
	 * the number and allows it.
	 */
	void checkOrderAction(){
		Intent intent = new Intent(this, OrderCheckActivity.class);
		intent.putExtra("orderNo", ydh_tv.getText().toString());
		startActivityForResult(intent, 1003);
	}

// 从服务器读时效下拉框
    private void obtainShiXiaoType(){
        // Fills the time-type spinner from request 330. With no network or a failed reply the
        // spinner stays empty, and getOrderUpReq then sends an empty time type.
        if (!CheckNetUtil.checkNet(QMOrderActivity.this )) return;
        TimeInfoReq req = new TimeInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        req.setReqHeader(header);
        webService.Execute(330, req.getStringXml(), new Subscriber<TimeInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(TimeInfoResp resp) {
                // Any flag other than "2" is ignored without a message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSelectResp1s() != null) {
                        for (TimeInfoResp1 resp1 : resp.getSelectResp1s()) {
                            // Entries are appended to sxList, so a second load would list each
                            // type twice.
                            sxList.add(resp1.getTimeType());
                        }
                    }
                    sxAdapter = new SpinnerAdapter(sxList);
                    sx_sp.setAdapter(sxAdapter);
                }
            }
        });
    }

	// 按所选货物类别打开货名选择页
	void hm2() {
		// hm2 lists the names of the current category and opens the name picker; it stops while no
		// category has been chosen.
		if (GoodsNameType == -1) {
			ToastTools.showToast("请优先获取货名");
			return;
		}
		// The second-level list is rebuilt from scratch so it holds only the current category's
		// names.
		twoList.clear();
		for (GoodsNameDetailResp item : goodsNameList) {
			if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
				twoList.add(item.Cargoname);
			}
		}

		Intent intent = new Intent(this, ChoseNameActivity.class);
		Bundle mbundle = new Bundle();
		mbundle.putSerializable("GoodsNameChoose", (Serializable) twoList);
		intent.putExtras(mbundle);
		startActivity(intent);
	}

	/**
	 * Loads a queue number passed in the launching intent, then fetches its record and checks its
	 * waybill number.
	 */
	private void weixinInvoiceData(){
        /*
         * 读取微信开单传来的信息
         * */
        searchCustomerRespListFHR.clear();
        searchCustomerRespListFHDH.clear();
        searchCustomerRespListSHR.clear();
        searchCustomerRespListSHDH.clear();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // initData wraps this call in a try block; if an exception is thrown here, initData
            // only resets the queue number and waybill fields.
            this.weixinInoviceBean = (WeixinInoviceBean) bundle.getSerializable("wexinInvoiceBean");
            this.weixinInoviceBean1=weixinInoviceBean;
			Log.d("bean","bean+++"+weixinInoviceBean);
            // getUserInfo reads the queue number from this field at once, so the request is built
            // before initData clears the field on the next line.
            pdhCode.setText(weixinInoviceBean.getYdh());
            getUserInfo();
            checkPOrderNoForWeiXin(weixinInoviceBean.getYdh());
			}
	}

	void showView(){
		if (show_ll.getVisibility() == View.GONE) {
			show_ll.setVisibility(View.VISIBLE);
		} else {
			show_ll.setVisibility(View.GONE);
		}
	}

    /*
     *初始化上传信息
     */
    private void initUpData(CustomerInfoDetailResp respHeader, int type) {
        // Hands the screen data to nextActionSuccess with an empty station name.
        nextActionSuccess(respHeader, "", type);
    }

    //重置表单信息
    private void initData(int result) {
        // A reset needs saved login data; without it the user is asked to log in again and no
        // field is cleared. LoginActivity stores the login reply's menu list under this key; any
        // stored login counts.
        Object urlData = util
                .getObject("_loginRespData",
                        Object.class);
        // Nothing is cleared when no login data is stored; the user is only asked to log in again.
        if (urlData == null) {
            ToastTools.showToast("请重新登录");
            return;
        } else {
            // Result 0 (initial load and station reload) and 1002 also clear the sender block and
            // photos; other codes from the request-1000 screen keep the sender and reset only the
            // rest.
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
            // Receiver, collection, weight, pieces, receipt, volume and address are cleared for
            // every result code.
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


            // -1 picks the first station; any other value is one-based. For example, JydType 3
            // selects JydArr[2], whose fees are then filled in.
            int jydIdx = JydType;
            String jydStation = jydIdx == -1 ? JydArr[0] : JydArr[jydIdx - 1];
            setGBFAndBXF(jydStation, 1);

            int goodsNameIdx = GoodsNameType;
            // Same one-based rule for the goods category and name; -1 falls back to the first
            // entry of each array.
            String goodsName = goodsNameIdx == -1 ? GoodsNameArr[0] : GoodsNameArr[goodsNameIdx - 1];
            int goodsName2Idx = GoodsName2Type;
            String goodsName2 = goodsName2Idx == -1 ? mGoodsName2Arr[0] : mGoodsName2Arr[goodsName2Idx - 1];
            tv_hm.setText(goodsName);
            hmEt.setText(goodsName2);

            // Only the first goods row gets the default category and name; any further rows keep
            // their text.
            if (goods_tl.getChildCount() > 0) {
                for (int i = 0; i < goods_tl.getChildCount(); i++) {
                    GoodTabRow row = (GoodTabRow) goods_tl.getChildAt(i);
                    TextView kind_tv = (TextView) row.findViewById(R.id.kind_tv);
                    TextView hm_tv = (TextView) row.findViewById(R.id.hm_tv);
                    if (i == 0) {
                        kind_tv.setText(goodsName);
                        hm_tv.setText(goodsName2);
                    }
                }
            }
            // Focus returns to the sender company after the reset.
            fhdwEt.requestFocus();
            clearPhotos();
        }
    }

    /*
     *加载照片
     */
   private void loadImg() {
		// Text recognition runs only when the photo button is not in ID-photo mode and the name or
		// the ID number is still empty; this toast tells the user it has started.
		if (!"身份证照".equals(btnTakePhoto.getText().toString()) && (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty())) {
			ToastTools.showToast("识别信息中...");
		}
		// Image cutting and the recognition request run on a worker thread so the UI thread is not
		// blocked.
		new Thread(new Runnable() {
			public void run() {
				photoConfig.cutImgAction();
				// Cleared first so a failed or skipped recognition leaves null, and the UI step
				// then only shows the photo.
				OcrInfo = null;
				try {
					if (!"身份证照".equals(btnTakePhoto.getText().toString()) && (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty())) {

						String imgPath = photoConfig.getPhotoFileUri().getPath();
						// The image file is Base64-encoded without line breaks and posted for
						// recognition; the list that comes back is read as name then ID number.
						OcrInfo = webService.ocrPost(Base64Utils.base64FromImagePathNoWrap(imgPath));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				runOnUiThread(new Runnable() {
					public void run() {
						// At least two entries are needed; an empty first entry counts as a failed
						// recognition.
						if (null != OcrInfo && OcrInfo.size() > 1) {
							if (OcrInfo.get(0).equals("")) {
								ToastTools.showToast("识别失败");
							} else {
								fhrxmEt.setText(OcrInfo.get(0));
								srCaridEt.setText(OcrInfo.get(1));
							}
						}
						// The photo is shown whether recognition worked or not.
						setImg(photoConfig.getPhotoFileUri());
					}
				});
			}
		}).start();
	}

	private void setImg(final Uri uri) {
		// The image slot is chosen by the photo count after setPhotos: count 1 fills img1, 2 fills
		// img2, 3 fills img3.
		photoConfig.setPhotos();
		try {
			if (photoConfig.getPhotoNum() == 1) {
				img1.setImageBitmap(getBitmap(uri));
                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
						// A tap previews this photo and a long press offers to delete it.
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
	 * Empties the stored photos and all three image slots along with their click handlers.
	 */
	private void clearPhotos(){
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
     * Called from the delete dialog. Only this slot is emptied; the other images stay in their own
     * slots.
     */
    @Override
    public void delPhoto(ImageView imageView, Uri uri) {
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    /**
     * Decodes the whole file at full size; decodeFile returns null when the file cannot be read.
     */
    private Bitmap getBitmap(Uri uri){
    	try {
    		return BitmapFactory.decodeFile(uri.getPath());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

    /**
     * Needs camera permission and fewer than three photos, then offers the camera or the album.
     */
    void startPhoto() {
    	if(!checkCameraPermission()){
    		return;
    	}
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }
        new AlertDialog.Builder(this).
                setItems(new String[]{"拍摄照片", "从相册选择"},
                        new DialogInterface.OnClickListener() {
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
                        })
                .show();
    }

    /**
     * A file URI is prepared first so the camera saves the full-size image there; with no URI,
     * nothing is started.
     */
    private void takePhotos() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        photoConfig.initPhotoFileUri(this);
        if (photoConfig.getPhotoFileUri() == null) {
            return;
        }
        // 指定存储路径，这样就可以保存原图了
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
        startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
    }

    /**
     * The picked image comes back to onActivityResult under REQUEST_CODE_PICK_IMAGE.
     */
    private void getPhotoFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent,
                PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    /*
     *货物名称
     */

    private void initGoodsName() {
        // Loads goods names with request 24; with no network it returns at once and the categories
        // stay empty.
        if (!CheckNetUtil.checkNet(QMOrderActivity.this)) return;

        GoodsNameReq req = new GoodsNameReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        req.setReqHeader(head);
        webService.Execute(24, req.getStringXml(), new Subscriber<GoodsNameInfoResp>() {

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
            public void onNext(GoodsNameInfoResp goodsNameResp) {
                Log.e("ExecWebRequest", "返回:" + goodsNameResp);
                dismissDialog();
                if ("2".equals(goodsNameResp.getRespHeader().getFlag())) {
                    // The list is replaced, but oneList is not cleared, so categories from a
                    // previous load stay in it.
                    goodsNameList = goodsNameResp.getGoodsNameDetailResp();

                    for (GoodsNameDetailResp item : goodsNameList) {
                        if (!oneList.contains(item.Category)) {
                            oneList.add(item.Category);
                        }
                    }
                    GoodsNameArr = oneList.toArray(new String[oneList.size()]);

                    twoList.clear();
                    // Defaults to the first category and builds its name list, as the offline path
                    // does.
                    GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;

                    for (GoodsNameDetailResp item : goodsNameList) {
                        if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                            twoList.add(item.Cargoname);
                        }
                    }
                    mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);
                } else if ("4".equals(goodsNameResp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(goodsNameResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("获取失败，请重试");
                }
            }
        });
    }

    //依次下载站点数据、付款方式和站点区域信息
    private void getStationInfoFromServer() {
        // Chains three requests: stations (6), pay types (14) and station areas (7). Each step
        // stores its response before starting the next, and a failure at any step goes to onError.
        final StationInfoReq req = new StationInfoReq();

        ReqHeader header = new ReqHeader();
        header.attributeInit();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(QMOrderActivity.this) == null ? "" : AppUtils.getVersionName(QMOrderActivity.this));
        header.setUserID(SpUtils.getString(QMOrderActivity.this, "user_id") != null ? SpUtils.getString(QMOrderActivity.this, "user_id") : "");
        header.setType("登陆");
        req.setReqHeader(header);

        subscribeOnCreate(Observable.just(req.getStringXml())
                .flatMap(new Func1<String, Observable<StationInfoResp>>() {
            @Override
            public Observable<StationInfoResp> call(String s) {

                return ExecWebRequest(6, s);

            }
        }).flatMap(new Func1<StationInfoResp, Observable<?>>() {

            @Override
            public Observable<SignPayTypeResp> call(StationInfoResp resp) {
                // The station and pay-type replies are stored without checking their flags; only
                // the final area reply's flag is checked.
                mTempStationInfoResp = resp;
                return  ExecWebRequest(14, getSignPayTypeReq().getStringXml());
            }
        }).flatMap(new Func1<Object, Observable<?>>() {

                    @Override
                    public Observable<?> call(Object o) {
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
                    public void onNext(StationAreaInfoResp resp) {
                        Log.e("ExecWebRequest", "StationAreaInfoResp返回:" + resp);
                        dismissDialog();
                        // Only flag "2" loads the area data and fills the spinner. Flag 4 means
                        // the employee number is banned, 1 means a bad user name or password, and
                        // every other flag shows a failure toast.
                        if ("2".equals(resp.respHeader.getFlag())) {
                            mTempStationAreaInfoResp = resp;
                            // After the area reply, the carrier spinner is filled and the station
                            // fee data is loaded.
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

    private void setStationSpinnerInfo() {
        // Only the carrier spinner receives an adapter, built over the distinct station list; a
        // null or empty station response leaves it unchanged.
        if(mTempStationInfoResp != null && mTempStationInfoResp.getStationInfoDetailList().size() > 0) {
            mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());

            mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
            cygsSp.setAdapter(mCygsSpinnerAdapter);
        }
    }

    /**
     * 获取站点详情请求信息
     */
    private StationAreaInfoReq getStationAreaInfoReq() {
        // Builds the request for the station area data, using its own header type.
        StationAreaInfoReq stationAreaInfoReq = new StationAreaInfoReq();
        StationAreaInfoReqHeader header = new StationAreaInfoReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(QMOrderActivity.this) == null ? "" : AppUtils.getVersionName(QMOrderActivity.this));
        header.setUserID(SpUtils.getString(QMOrderActivity.this, "user_id") != null ? SpUtils.getString(QMOrderActivity.this, "user_id") : "");
        header.setType("登陆");
        stationAreaInfoReq.setReqHeader(header);
        return stationAreaInfoReq;
    }

    protected List<CustomerCodeEntity> queryKHDM(String undertakerName) {
        // Queries the local customer-code table for rows whose ProvierName equals the given value.
        QueryBuilder<CustomerCodeEntity> shipQb = getkhdmDaoQueryBuilder();
        shipQb.where(
                CustomerCodeEntityDao.Properties.ProvierName.eq(undertakerName)
        );

        return shipQb.list();
    }

    //获取客户代码的查询构造器
    protected QueryBuilder<CustomerCodeEntity> getkhdmDaoQueryBuilder() {
        // customerCodeEntityDao is supplied by the base activity.
        return customerCodeEntityDao.queryBuilder();
    }

    //按客户代码、电话、姓名或单位查询客户信息
    private void getInfoFromServer(final String queryStr) {

        // Same field mapping as queryKHDMMethod, plus company searches: 5 for sender company and 6
        // for receiver company.
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        if (queryType == 0) {//查询客户代码信息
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
        subscribeOnCreate(Observable.just(request.getStringXml()).flatMap(new Func1<String, Observable<?>>() {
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
                    public void onNext(CustomerInfoResp resp) {

                        Log.e("ExecWebRequest", "返回:" + resp);
                        if ("2".equals(resp.respHeader.getFlag())) {

                            // A null detail list becomes an empty one, which showData then skips
                            // without opening a popup.
                            List<CustomerInfoDetailResp> list = new ArrayList<CustomerInfoDetailResp>();
                            if (resp.getCustomerInfoDetailList() != null) {
                                list = resp.getCustomerInfoDetailList();
                            }
                            // The list for the searched field replaces its cache and the other
                            // caches are cleared; types 0, 5 and 6 leave all caches as they are.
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

                            // Mode 0 opens the popup only when the server returned at least one
                            // record.
                            showData(0, list, queryStr);
                        } else {
                            // Any flag other than "2" shows the server's message to the user.
                            ToastTools.showToast(resp.getRespHeader().getMessage());
                        }
                    }
                });
    }

    private void CusCodeshowData(int localOrNet, List<CustomerCodeEntity> resps, String searchkey) {

        // Mode 0 (local) skips the popup when there are no rows; any other mode shows it
        // regardless.
        if (localOrNet == 0) {
            if (resps == null || resps.size() == 0) {
                return;
            }
        }
        popupWindowsCusCode.reloadData(resps, queryType);
        popupWindowsCusCode.showPopupWindow(khdmEt);
    }

    private void showPopDataView(List<CustomerInfoDetailResp> resps, String searchkey) {
        // The popup filters the cached list by the typed key; types 5 and 6 never reach this
        // method, so the last branch covers sender phones.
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
     * Mode 1 reopens the popup without new data, while mode 0 needs at least one record; the popup
     * is anchored to the field that started the search.
     */
    private void showData(int localOrNet, List<CustomerInfoDetailResp> resps, String searchkey) {

        if (localOrNet == 0) {
            if (resps == null || resps.size() == 0) {
                return;
            }
        }
        popupWindows.reloadData(resps, queryType, searchkey);
        if (queryType == 0) {
            popupWindows.showPopupWindow(khdmEt);
        } else if (queryType == 1) {
            popupWindows.showPopupWindow(shdhEt);
            // For a phone longer than six characters with a cache of 1 to 49 entries, the popup is
            // then reloaded from that cache filtered by the current text.
            if (shdhEt.getText().length() > 6 && searchCustomerRespListSHDH.size() < searchCount) {
                if (searchCustomerRespListSHDH.size() > 0) {
                    showPopDataView(searchCustomerRespListSHDH, shdhEt.getText().toString());
                }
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
            if (sjhEt.getText().length() > 6 && searchCustomerRespListFHDH.size() < searchCount) {
                if (searchCustomerRespListFHDH.size() > 0) {
                    showPopDataView(searchCustomerRespListFHDH, sjhEt.getText().toString());
                }
            }
        }
    }

    private void exit() {
        // A second back press within 2000 ms closes the screen; the first only shows a hint.
        // exitTime is held by the base activity.
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every back-key event is consumed here, so the default back handling never sees it; only
        // the first press-down counts.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                exit();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 按查询类型将选中的客户信息赋值到相应的界面控件上
     *
     * @param resp {@link CustomerInfoDetailResp}
     */
    private void setKhdmData(CustomerInfoDetailResp resp) {
        // Fills the sender or receiver block for the current queryType and moves focus to the next
        // logical field.
        if (queryType == 0) {
            tempkhdmEt = resp.getCusNo();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        } else if (queryType == 1) {
            tempshdhEt = resp.getCusTel();
            setSHRinfo(resp);
            // Focus goes to the piece count of the first goods row, or to the receipt field when
            // the table has no rows.
            if (goods_tl.getChildCount() > 0) {
                for (int i = 0; i < goods_tl.getChildCount(); i++) {
                    EditText hm_et = (EditText) ((GoodTabRow) goods_tl.getChildAt(i))
                            .findViewById(com.syteto.chuangxingpingtai.R.id.js_et);
                    if (i == 0)
                        hm_et.requestFocus();
                }
            } else
                hdEt.requestFocus();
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
     * Fills the receiver block and region from the picked record, then asks for the route.
     */
    private void setSHRinfo(CustomerInfoDetailResp resp) {
        shdwEt.setText(resp.getCusCom());
        shrEt.setText(resp.getCusName());
        shdhEt.setText(resp.getCusTel());
        // The carrier spinner is moved only when the record has both a station and a company and
        // the spinner already has its adapter.
        if (resp.cusStation != null && !resp.cusStation.equals("")
                && resp.underCom != null && !resp.underCom.equals("")) {
            if (mCygsSpinnerAdapter == null) {
            } else {
                cygsSp.setSelection(mCygsSpinnerAdapter.getItemIndexFromKey(resp.underCom));
            }
        }
        xxdzEt.setText(resp.getCusAdd());

        // Null region parts become "" so the label and the requests never contain "null".
        selectPro = resp.getCusStation() == null ? "" : resp.getCusStation();
        selectCity = resp.getCusDest() == null ? "" : resp.getCusDest();
        selectArea = resp.getCusArea() == null ? "" : resp.getCusArea();

        lingdong_tv.setText(selectPro + " " + selectCity + " " + selectArea);
        // An address containing "市" is parsed again, and any parsed parts replace the ones just
        // taken from the record.
        if (resp.getCusAdd() != null && resp.getCusAdd().contains("市")) {
            jieXiAction();
        }
        
        obtainLoginstic();

    }

    /**
     * Fills the sender block from the picked record, then reruns the payment pass for the current
     * payment type.
     */
    private void setFHRinfo(CustomerInfoDetailResp resp) {
        khdmEt.setText(resp.getCusNo());
        fhdwEt.setText(resp.getCusCom());
        fhrxmEt.setText(resp.getCusName());
        sjhEt.setText(resp.getCusTel());
        fhdzEt.setText(resp.getCusAdd());
        // Setting the origin city runs its watcher, which reloads unit prices and, when non-empty,
        // asks for the route again.
        fz_et.setText(resp.getCusStation());
        fkzhEt.setText(resp.getFkzh());
        fkhmEt.setText(resp.getFkhm());
        fksjhEt.setText(resp.getFksjh());
        if (!isIdCard) {
            srCaridEt.setText(resp.getSrcarid());
            et_name.setText(resp.getSrname());
        }
        project_et.setText(resp.getUnderCom());
        // Reruns the type-1 payment pass now that the sender may have changed.
        uploadFuKuanFangshi();
    }

    void getUserInfo() {
        // Fetches the queue-number record with request 9; an empty queue number is refused before
        // any request is sent.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        String pdh=pdhCode.getText().toString().trim();
        if (StringUtils.isEmpty(pdh)) {
            this.showToast("排队号不能为空");
            return;
        }
        SnCustomerInfoReq req=new SnCustomerInfoReq();
        req.getReqHeader().setSnOrderNo(pdh);
        req.getReqHeader().setUserName(configPre.getUserName());
        req.getReqHeader().setPassword(configPre.getPassword());
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        req.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        req.getReqHeader().setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        webService.Execute(9, req.getStringXml(), new Subscriber<SnCustomerInfoResp>() {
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
                Log.e("ExecWebRequest","返回:"+snCustomerInfoResp);
                dismissDialog();
                if (!"2".equals(snCustomerInfoResp.getRespHeader().getFlag())) {
                    if ("4".equals(snCustomerInfoResp.getRespHeader().getFlag())) {
                        showToast("该员工号禁止");
                        return;
                    }
                    if ("1".equals(snCustomerInfoResp.getRespHeader().getFlag())) {
                        showToast("用户名或密码错误");
                        return;
                    }
                    showToast("获取失败，请重试");
                    return;
                }
                // Only a flag "2" reply fills the form.
                setSnDataInfo(snCustomerInfoResp.getSnCustomerInfoDetailResp());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both result codes are passed straight to initData, which decides what to clear.
        if (requestCode == 1000) {
            if (resultCode == 1001) {
                initData(resultCode);
            } else {
                initData(resultCode);
            }

        }
        // Scan results come back as an HmsScan object; the original value goes into the field that
        // started the scan.
        if (requestCode == request001  && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                if (obj.getOriginalValue() != null) {
                    String scanResult = obj.getOriginalValue();
                    pdhCode.setText(scanResult);
                    fhdwEt.requestFocus();
                }
            }
        }
        if (requestCode == request002  && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                if (obj.getOriginalValue() != null) {
                    String scanResult = obj.getOriginalValue();
                    wtdh_et.setText(scanResult);
                    fhdwEt.requestFocus();
                }
            }
        }
        if (requestCode == request003  && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                if (obj.getOriginalValue() != null) {
                    String scanResult = obj.getOriginalValue();
                    search_et.setText(scanResult);

                }
            }
        }
        else if (resultCode != RESULT_CANCELED) {
            // A photo request writes the image to the preset file URI, whether or not an intent
            // comes back. That URI is converted to a file path before loading.
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) {
                String imagePath =getRealPathFromUri( photoConfig.getPhotoFileUri());
                photoConfig.setPhotoFileUri(Uri.parse(imagePath));
                loadImg();
            }
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && data != null) {
                try {
                    android.net.Uri uriImage = data.getData();
                    if(uriImage!=null){
                        String uriStr=uriImage.toString();
                        String afterScheme = uriStr.substring(10, uriStr.length());
                        if (afterScheme.startsWith("com.sec.android.gallery3d")) {
                            return;
                        }
                    }
                    String[] filePathColumn = {MediaStore.Images.ImageColumns.DATA};
                    // Looks up the file path through the DATA column; the cursor is closed in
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
                    Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
                }
            }
        }
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            ydh_tv.setText(data.getStringExtra("orderNo"));
            isOperation = true;
        }
        // The remark screen returns the note under request 2222.
        if (requestCode == 2222 && resultCode == RESULT_OK) {
            String note = data.getStringExtra("note");
            bzEt.setText(note);
        }

    }

    private void setSnDataInfo(SnCustomerInfoDetailResp snCustomerInfoDetailResp) {
        // Fills the form from the queue-number record and keeps it so its remarks can go into the
        // order.
        if (null != snCustomerInfoDetailResp) {

            mSnCustomerInfoDetailResp = snCustomerInfoDetailResp;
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

            // Checking one of these radios fires the payment-type listener, which sets mFklx from
            // the button label and reruns the payment pass.
            if(snCustomerInfoDetailResp.getRemark4().equals("预付")){
                {
                    mFklx="预付";
                    rb_yufan.setChecked(true);
                }
            }else if(snCustomerInfoDetailResp.getRemark4().equals("大智汇")){

                {
                    mFklx="大智汇";
                    rb_konghuofan.setChecked(true);
                }
            }
            else if(snCustomerInfoDetailResp.getRemark4().equals("代收放")){
                {
                    mFklx="代收放";
                    rb_daishoufan.setChecked(true);
                }
            }

            dsEt.setText(snCustomerInfoDetailResp.getDshk());
            sxfEt.setText(snCustomerInfoDetailResp.getZl());
            jsEt.setText(snCustomerInfoDetailResp.getJs());
            hmEt.setText(snCustomerInfoDetailResp.getHwmc());
            tjEt.setText(snCustomerInfoDetailResp.getVolume());
            // Any value other than "是" selects "否".
            if(snCustomerInfoDetailResp.getTtz().equals("是")){
                yesRb.setChecked(true);
            }else { noRb.setChecked(true);  }

            // The payment method is checked by label; an unknown value leaves the current choice.
            if(snCustomerInfoDetailResp.getFkfs().equals("到付")){
                daofuRb.setChecked(true);
            }else if(snCustomerInfoDetailResp.getFkfs().equals("现付")){
                xianfuRb.setChecked(true);
            }else if(snCustomerInfoDetailResp.getFkfs().equals("回付")){
                huifuRb.setChecked(true);
            }else if(snCustomerInfoDetailResp.getFkfs().equals("月结")){
                yuejieRb.setChecked(true);
            }else if(snCustomerInfoDetailResp.getFkfs().equals("货到打卡")){
                hddk_rb.setChecked(true);
            }else if(snCustomerInfoDetailResp.getFkfs().equals("扣付")){
                koufu_rb.setChecked(true);
            }

            if(snCustomerInfoDetailResp.getYsfs().equals("铁路")){
                tlRb.setChecked(true);
            }else if(snCustomerInfoDetailResp.getYsfs().equals("航空")){
                hkRb.setChecked(true);
            }else if(snCustomerInfoDetailResp.getYsfs().equals("汽运")){
                qyRb.setChecked(true);
            }

            // Station fees come from the record's station name.
            setGBFAndBXF(snCustomerInfoDetailResp.getCusStation(), 1);

            if(snCustomerInfoDetailResp.getProvince()!=null){
                setProvince(snCustomerInfoDetailResp.getProvince());
            }
            // Without an invoice bean the remark comes from the record; with one, its remark is
            // used and the bean is cleared so it applies only once.
            if (weixinInoviceBean == null) {
                snCustomerInfoDetailResp.getUnderCom();

                if (snCustomerInfoDetailResp.getBz() != null) {

                    bzEt.setText(snCustomerInfoDetailResp.getBz());
                }
            } else {
                weixinInoviceBean.getUnderCom();
                if (weixinInoviceBean.getBz() != null) {

                    bzEt.setText(weixinInoviceBean.getBz());
                }
                weixinInoviceBean = null;
            }

        }
    }

    private SignPayTypeReq getSignPayTypeReq() {
        // Pay-type request header with an empty type.
        SignPayTypeReq signPayTypeReq=new SignPayTypeReq();
        ReqHeader reqHeader=new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
        reqHeader.setType("");
        signPayTypeReq.setReqHeader(reqHeader);
        return  signPayTypeReq;
    }

    public void showGoodsNameDialog() {
        // Category dialog for tv_hm.
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(QMOrderActivity.this);
        singleChoiceDialog.setTitle("请选择货名类型");
        // The dialog always opens with the first item checked; a pick stores a one-based index.
        // For example, the third item gives GoodsNameType 3 and shows GoodsNameArr[2].
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        GoodsNameType = which + 1;

                        if (GoodsNameType != -1) {
                            tv_hm.setText(GoodsNameArr[GoodsNameType - 1]);
                        }

                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    private void setGBFAndBXF(String s, int type) {
        // Fills production and insurance fees and the minimum freight from the matched station;
        // with no match all three are emptied.
        selectCalStationResp = findJYDforData(s, type);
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

    private CalStationInfoDetailResp findJYDforData(String s, int type) {
        // Type 1 matches the station name and any other type matches the calculation station; the
        // first match in list order wins, and a null name returns the first record.
        if (type == 1) {
            if (s == null) {
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp e : mCalStationInfoDetailRespList) {
                if (s.equals(e.getCusStation())) {
                    return e;
                }
            }
        } else {
            if (s == null) {
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp e : mCalStationInfoDetailRespList) {
                if (s.equals(e.getCalCusStation())) {
                    return e;
                }
            }
        }

        return null;
    }

    private void initJingYouDi(){
        // Loads station fee records with request 37; a success replaces the list, adds new station
        // names and then resets the form.
        if(!CheckNetUtil.checkNet(this)){
            return;
        }
        CalStationInfoReq calStationInfoReq=new CalStationInfoReq();
        ReqHeader reqHeader=new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
        calStationInfoReq.setReqHeader(reqHeader);
        webService.Execute(37, calStationInfoReq.getStringXml(), new Subscriber<CalStationInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取经由地信息","");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载经由地信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CalStationInfoResp calStationInfoResp) {
                Log.e("ExecWebRequest","返回:"+calStationInfoResp);
                dismissDialog();
                if(!"2".equals(calStationInfoResp.getRespHeader().getFlag())){
                    if("4".equals(calStationInfoResp.getRespHeader().getFlag())){
                        showToast("该员工号禁止");
                        return;
                    }
                    if("1".equals(calStationInfoResp.getRespHeader().getFlag())){
                        showToast("用户名或密码错误");
                        return;
                    }
                    showToast("获取失败，请重试");
                    return;
                }
                mCalStationInfoDetailRespList=calStationInfoResp.getCalStationInfoDetailResp();
                for (CalStationInfoDetailResp item : mCalStationInfoDetailRespList) {
                    if (!oneList_jyd.contains(item.getCusStation())) {
                        oneList_jyd.add(item.getCusStation());
                    }
                }
                JydArr = oneList_jyd.toArray(new String[oneList_jyd.size()]);
                // Runs only on success, so a failed reply leaves the form unchanged.
                initDaoZhan();

            }
        });
    }

    public void doSubscribe() {
        // Goods-name picks arrive on the bus on the main thread; type 1 writes the name into the
        // selected row and the summary field, and type 2 asks for the route again.
        Subscription s = RxBus.getInstance()
                .tObservable(GoodsNameBean.class)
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

                        }else if (model.getType() == 2) {

                            obtainLoginstic();

                        }

                    }
                });

        // Registered under this activity so onDestroy can remove it through unSubscribe.
        RxBus.getInstance().addSubscription(this, s);
    }

    public void initDaoZhan() {
        // The first load sets JydType to 1, as does a saved index beyond JydArr. Later loads keep
        // whatever value is already set.
        JydType=-1==JydType||JydType>JydArr.length?1:JydType;
        // Clears the form with result 0 after the station index is settled.
        initData(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The scanner receiver is registered here and removed in onPause.
        registerReceiver();
        mBluetooth = BluetoothAdapter.getDefaultAdapter();
        // Starts a Bluetooth discovery whenever this screen comes to the front, unless one is
        // already running.
        beginDiscovery();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        try {
            // Only replaces the stored intent, which the next initData reset then reads.
            setIntent(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    void initRadioGroupListener() {
        /**
         * 付款类型监听事件
         */
        rg_fklx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Each payment-type change stores the button label and reruns the payment
                    // pass.
                    case R.id.rb_daishoufan://代收放
                        mFklx = rb_daishoufan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    case R.id.rb_yufan://预付放
                        mFklx = rb_yufan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    case R.id.rb_konghuofan://空货放
                        mFklx = rb_konghuofan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                        default:
                }
            }
        });

        /**
         * 运输方式监听事件
         */
        ysfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.tl_rb://铁路
                        // The transport mode is taken from the button label, which is what the
                        // order sends.
                        mYsfs = tlRb.getText().toString();
                        break;
                    case R.id.hk_rb://航空
                        mYsfs = hkRb.getText().toString();
                        break;
                    case R.id.qy_rb://汽运
                        mYsfs = qyRb.getText().toString();
                        break;
                    default:
                        break;
                }
            }
        });
        /**
         * 付款方式监听事件
         */
        fkfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Only cash payment shows the pay-account row; every other method hides it and
                    // resets the spinner to its first item.
                    case R.id.xianfu_rb://现付
                        mFkfs = xianfuRb.getText().toString();
                        showPayTypeInfo();
                        break;
                    case R.id.huifu_rb://回付
                        mFkfs = huifuRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.koufu_rb://空付
                        mFkfs = koufu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.yucunxianfu_rb://预存现付
                        mFkfs = yucunxianfu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.yuejie_rb://月结
                        mFkfs = yuejieRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.daofu_rb://到付
                        mFkfs = daofuRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.hddk_rb://货到代款
                        mFkfs = hddk_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    default:
                        break;

                }
            }
        });

        /**
         * 送货方式监听事件
         */
        shfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Direct and home delivery reload the unit price; self pickup does not.
                    case R.id.zhisong_rb: //直送
                        mShfs = zhisong_rb.getText().toString();
                        reloadUnitPrice();
                        break;
                    case R.id.sh_rb: //送货
                        mShfs = shRb.getText().toString();
                        reloadUnitPrice();
                        break;
                    case R.id.zt_rb: //自提
                        mShfs = ztRb.getText().toString();
                        break;
                    default:
                        break;

                }
            }
        });
        /**
         * 是否填写是否提货支付
         */
        ttzfhRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.yes_rb: // 是
                        mTtzfh = yesRb.getText().toString();
                        break;
                    case R.id.no_rb: //否
                        mTtzfh = noRb.getText().toString();
                        break;
                    default:
                        break;

                }
            }
        });

        /**
         * 时效类型
         */
        shixiaoRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.kj_rb: // 快件
                        mShiXiao = kjRb.getText().toString();
                        break;
                    case R.id.pj_rb: //普件
                        mShiXiao = pjRb.getText().toString();
                        break;

                    default:
                        break;

                }
            }
        });
    }

    public void initYuFang(String Type, boolean isHead, String khdm, int type, CustomerInfoDetailResp respHeader) {
        // isHead true (after a member match) sets the prepay and wisdom radios from the record
        // and, for type 1, runs the payment pass.
        if (isHead) {
            // Prepay is offered only when the record's prepay limit is above zero; otherwise
            // collection-refund is checked instead.
            if (Integer.parseInt(respHeader.getPrelimit())>0){
                rb_yufan.setVisibility(View.VISIBLE);
            }else {
                rb_yufan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }

            if (respHeader.getIsWisdom().equals("是")){
                rb_konghuofan.setVisibility(View.VISIBLE);
            }else {
                rb_konghuofan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }

            if (type == 1) {
                initUpData(respHeader, type);
            }

        } else {
            // Prepay needs a member record and used limit plus this collection within the limit.
            // For example, used 3000, collection 1500 and limit 5000 give 4500 and pass; a
            // collection of 2500 gives 5500 and is refused.
            if (Type.equals("预付")) {
                if (respHeader == null) {
                    ToastTools.showToast("未获取客户额度,不能录单");
                } else if ((Double.parseDouble(respHeader.getAlimit())+((dsEt.getText().toString().trim().equals(""))?0:Double.parseDouble(dsEt.getText().toString().trim()))) <= Double.parseDouble(respHeader.getPrelimit())) {
                    initUpData(respHeader, type);
                }else {
                    ToastTools.showToast("代收额度大于可使用额度,不能录单");
                }
            }
            else if (Type.equals("大智汇")){
                if (respHeader == null) {
                    ToastTools.showToast("未获取客户额度,不能录单");
                } else if( respHeader.getIsWisdom().equals("是")) {
                    initUpData(respHeader, type);
                }else {
                    ToastTools.showToast("此单不能使用大智汇");
                }

            }
            else {
                // Any other payment type goes ahead without a limit check.
                initUpData(respHeader, type);

            }

        }


    }

    private void nextActionSuccess(CustomerInfoDetailResp respHeader,String jyd, int type) {
        // Collects all form values; type 0 also checks the required fields before building the
        // step data.
        String shr=shrEt.getText().toString();
        String khdm=khdmEt.getText().toString();
        String dwmc=fhdwEt.getText().toString();
        String fhrxm=fhrxmEt.getText().toString();
        String fhrdh=sjhEt.getText().toString();
        String fhdz=fhdzEt.getText().toString();
        String shdw=shdwEt.getText().toString();
        String shdh=shdhEt.getText().toString();
        // An empty collection amount is sent as "0".
        String ds=((dsEt.getText().toString().trim().length()>0)?dsEt.getText().toString().trim():"0");
        String zl=sxfEt.getText().toString();
        String hm=hmEt.getText().toString();
        String js=jsEt.getText().toString();
        String hd=hdEt.getText().toString();
        String tj=tjEt.getText().toString();
        String shdz=xxdzEt.getText().toString();
        String cyf="";

        if (type==0){
            if (fhrxm.isEmpty()){
                showToast("发货人不能为空");
                return;
            }
            if (fhrdh.isEmpty()){
                showToast("手机号不能为空");
                return;
            }
            if (shdh.isEmpty()){
                showToast("收货电话不能为空");
                return;
            }
            // Weight validation comes from the base activity; a failed check stops here.
            if (!checkWeight(zl)){
                return;
            }
            if (js.isEmpty()){
                showToast("件数不能为空");
                return;
            }
        }

        Calendar cal = Calendar.getInstance();
        // The third value joins the user id and the current time in milliseconds.
        Kaitou kaitou=new Kaitou(pdhCode.getText().toString().trim(),ydh_tv.getText().toString().trim(),uuid+cal.getTimeInMillis(),"");
        ShouHuoRen shouHuoRen=new ShouHuoRen(shr,shdh, shdw,cyf,jyd,"","",shdz);
        Fahuoren fahuoren = new Fahuoren(fhrxm,khdm,et_name.getText().toString().trim(),fhrdh,dwmc,fhdz,srCaridEt.getText().toString().trim(),fkzhEt.getText().toString().trim(),fkhmEt.getText().toString().trim(),fksjhEt.getText().toString().trim(), photoConfig.getBase64Img());
        HuowuInfo huowuInfo=new HuowuInfo(hm,hd,js,ds,zl,tj,mFklx);
        GoStepTwo dataInfo;
        DaZhiHui daZhiHui = null;
        if (respHeader!=null){
            // Wisdom data is built only when a member record is present.
            daZhiHui = new DaZhiHui(respHeader.getFreeColletion(),respHeader.getMinFee(),respHeader.getRate(),respHeader.getMaxFee(),respHeader.getOnlyNowPay(),respHeader.getAccount());
        }
        dataInfo = new GoStepTwo(fahuoren,shouHuoRen,kaitou,huowuInfo,null,mSignPayTypeResp,1,(respHeader==null)?null:daZhiHui);

        // limitPrice is passed through unchanged to the next step.
        twoPageView(dataInfo,limitPrice,type);


    }

    private void twoPageView(GoStepTwo oneDataInfo, String onelimitPrice,
            int type) {
        // Type 0 stores the step data and uploads; type 1 only sets which payment methods show and
        // installs the freight watcher.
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
            if (daZhiHui != null) {
                // Wisdom payment hides to-pay and checks cash; when only-now-pay is not "1",
                // prestored cash and cash are shown as well.
                if (huowuInfo.getFklx().equals("大智汇")) {
                    if (daZhiHui.getOnlyNowPay().equals("1")) {
                        daofuRb.setVisibility(View.GONE);
                        checkKoufu();
                        xianfuRb.setChecked(true);
                        mFkfs = xianfuRb.getText().toString();
                    } else {
                        daofuRb.setVisibility(View.GONE);
                        checkKoufu();
                        yucunxianfu_rb.setVisibility(View.VISIBLE);
                        xianfuRb.setVisibility(View.VISIBLE);
                        xianfuRb.setChecked(true);
                        mFkfs = xianfuRb.getText().toString();
                    }
                } else {
                    daofuRb.setVisibility(View.VISIBLE);
                    // A collection of "0" refreshes the cash, to-pay and deduction buttons; any
                    // other value shows return payment.
                    if (huowuInfo.getDaishou().equals("0")) {
                        checkKoufu();
                    } else {
                        huifuRb.setVisibility(View.VISIBLE);
                    }
                    daofuRb.setChecked(true);
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                }
                // A positive wisdom balance shows and checks prestored cash; otherwise, for wisdom
                // payment, cash is checked.
                if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                    yucunxianfu_rb.setChecked(true);
                } else {
                    yucunxianfu_rb.setVisibility(View.GONE);
                    if (huowuInfo.getFklx().equals("大智汇")) {
                        xianfuRb.setChecked(true);
                    }
                }

            } else {
                // Without wisdom data, prestored cash is hidden and to-pay is checked; return
                // payment shows only for collection-refund with a non-zero collection.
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
            // The toolbar's back arrow sends "again", which resets the form through AgainReceive
            // instead of closing the screen.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction("again");
                    sendBroadcast(intent);
                }
            });
            Handler handler = new Handler();
            // A local handler and runnable, separate from the address-parsing fields.
            final Runnable delayRun = new Runnable() {
                @Override
                public void run() {
                    showPayTypeInfo();
                }
            };

            // Only one freight watcher is kept on yfEt, however many times this pass runs.
            if (yfWatcher != null) {
                yfEt.removeTextChangedListener(yfWatcher);
            }
            yfEt.addTextChangedListener(yfWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start,
                        int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start,
                        int before,
                        int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (daZhiHui != null) {
                        if (huowuInfo.getFklx().equals("大智汇")) {
                            // Fee for wisdom payment: 2 per started thousand of collection,
                            // counting from 100 past each thousand, capped by the maximum fee and
                            // then by 50.
                            double safemoney = 2;
                            Double.parseDouble(daZhiHui.getMinFee());
                            double fullyfsxf = Double.parseDouble(daZhiHui.getMaxFee());
                            double fullfeemoney = Double.parseDouble(huowuInfo.getDaishou());
                            // For example, a collection of 2350 gives beishu 2; since 2350 lies
                            // from 2100 up to 3100 the fee is 3×2 = 6, while 2050 gives 2×2 = 4
                            // and anything under 100 gives 2.
                            int beishu = (int) (fullfeemoney / 1000);
                            if (fullfeemoney < 100) {
                                safemoney = 2;
                            } else if (fullfeemoney >= beishu * 1000 + 100
                                    && fullfeemoney < beishu * 1000 + 1100) {
                                safemoney = (beishu + 1) * 2 > fullyfsxf ? fullyfsxf
                                        : (beishu + 1) * 2;
                            } else if (fullfeemoney < beishu * 1000 + 100) {
                                safemoney = beishu * 2 > fullyfsxf ? fullyfsxf
                                        : beishu * 2;
                            }
                            // Whatever the maximum fee, the result never goes above 50.
                            if (safemoney > 50) {
                                safemoney = 50;
                            }
                            // An empty field or a lone "." counts as a prepayment of 0. Other
                            // non-numeric text makes parseDouble throw.
                            double yufu = Double.parseDouble(
                                    s.toString().length() > 0 && !s.toString().equals(".") ? s.toString() : "0");
                            /**
                             * 预付加手续费大于大智汇余额时隐藏预存现付并勾选现付，
                             * 只剩现付可选时延时显示收款方式
                             */
                            if (safemoney + yufu > Double.parseDouble(daZhiHui.getAccount())) {
                                // When fee plus prepayment is above the balance, prestored cash is
                                // hidden and cash is checked.
                                yucunxianfu_rb.setVisibility(View.GONE);
                                xianfuRb.setChecked(true);
                                mFkfs = xianfuRb.getText().toString();
                                // When cash is the only visible, checked choice, the pay-account
                                // row is shown 800 ms later; a pending show is removed first.
                                if (daofuRb.getVisibility() == View.GONE
                                        && xianfuRb.getVisibility() == View.VISIBLE
                                        && yucunxianfu_rb.getVisibility() == View.GONE
                                        && huifuRb.getVisibility() == View.GONE
                                        && xianfuRb.isChecked()) {
                                    if (delayRun != null) {
                                        handler.removeCallbacks(delayRun);
                                    }
                                    handler.postDelayed(delayRun, 800);
                                }
                            } else if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
                                yucunxianfu_rb.setVisibility(View.VISIBLE);
                                yucunxianfu_rb.setChecked(true);
                                mFkfs = yucunxianfu_rb.getText().toString();
                            } else {
                                yucunxianfu_rb.setVisibility(View.GONE);
                                daofuRb.setChecked(true);
                                mFkfs = daofuRb.getText().toString();
                            }

                        } else if (huowuInfo.getFklx().equals("代收放")) {
                            //预付超出余额时隐藏预存现付，默认勾选到付
                            if (yucunxianfu_rb.isChecked()) {
                                // For collection-refund, a prepayment above the balance hides
                                // prestored cash and checks to-pay, whichever method was checked
                                // before.
                                double yufu = Double.parseDouble(
                                        s.toString().length() > 0 && !s.toString().equals(".") ? s.toString() : "0");

                                if (yufu > Double.parseDouble(daZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();

                                } else {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                }

                            } else {
                                double yufu = Double.parseDouble(
                                        s.toString().length() > 0 && !s.toString().equals(".") ? s.toString() : "0");

                                if (yufu > Double.parseDouble(daZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();

                                } else if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                }
                            }
                        }
                    } else {
                        // Without wisdom data only prestored cash's visibility changes, according
                        // to the payment type.
                        if (huowuInfo.getFklx().equals("大智汇")) {
                            //显示预存现付
                            yucunxianfu_rb.setVisibility(View.VISIBLE);
                        } else {
                            //隐藏预存现付
                            yucunxianfu_rb.setVisibility(View.GONE);
                        }

                    }
                }
            });
        }
    }

    private void checkKoufu() {
        // Cash and to-pay are always made visible; deduction is shown only for collection-refund
        // with a collection above zero. For example, "0" hides it and "12.5" shows it.
        xianfuRb.setVisibility(View.VISIBLE);
        daofuRb.setVisibility(View.VISIBLE);
        String ds = dsEt.getText().toString();
        //如果是代收返并且代收不等于零时显示扣付
        if (rb_daishoufan.isChecked() && ds.length() != 0 && !ds.equals(".")) {
            Float f = new Float(0);
            f = Float.parseFloat(ds);
            if (f > 0) {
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
     * 判断运单号是否有效
     *
     * @param ydh 运单号
     */
    private void checkPOrderNoForWeiXin(String ydh) {
        // Checks a waybill number with request 42 of type "开票"; flag "1" allows it, flag "2"
        // refuses it and shows the server message, and other flags leave isOperation as it was.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        CheckOrderNoReq req = new CheckOrderNoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType("开票");
        header.setOrderNo(ydh);
        req.setReqHeader(header);
        webService.Execute(42, req.getStringXml(),
                new Subscriber<CheckOrderNoResp>() {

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
                            showMessageDialog(QMOrderActivity.this, "操作异常",
                                    resp.respHeader.message);
                        }
                    }
                });

    }

    private void registerReceiver() {
        // Listens for the device scanner's result broadcast.
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    private void unRegisterReceiver() {
        // Removing a receiver that is not registered throws; the exception is dropped so onPause
        // can always call this.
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

    private void hiddenPayTypeInfo() {
        // Resets the pay-account spinner to its first item before hiding it.
        skfsSp.setSelection(0, true);
        payTypeLl.setVisibility(View.GONE);
    }

    private void showPayTypeInfo() {
        payTypeLl.setVisibility(View.VISIBLE);
    }

    private void initBluePrint() {
        //初始化打印机
        printManager = new BluePrintManager(QMOrderActivity.this,
                new IPrintResult() {
                    @Override
                    public void onFinished(String msg) {
                        Log.e("TAG", "onFinished" + msg);
                        if (msg.equals("打印完成")) {
                        }
                        if ("0".equals(msg)) {

                        }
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
     * 结果界面
     *
     * @param resp
     */
    private void gotoResult(OrderUpResp resp) {
        // Passes the upload response, the three print choices and the parties' names and phones to
        // the result screen.
        Intent intent = new Intent(QMOrderActivity.this, BillingResultActivity.class);
        GoStepResult dataInfo = new GoStepResult(resp, dyfhlYesRb.isChecked(),
                dyfhxzYesRb.isChecked(), dyhqYesRb.isChecked());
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
     * 打印时蓝牙地址有误时不能打印
     * 查询数据 - 打印数据检查以及请求
     */
    public void printData() {
        // The MAC address is checked only in the "more_persen" print mode, which is also the
        // default.
        if ("more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen"))
                && !printManager.checkBlueAddress()) {
            //蓝牙地址有误，没有连接蓝牙
            showSoundToast("蓝牙MAC地址有误,请设置打印机");
            return;
        }
        try {
            // Prints pieces 1 through the response's piece count; a bad count shows a toast, but
            // printing still goes ahead.
            String endNumStr = printInfoResp.getNum();
            printInfoResp.setStart(1);
            printInfoResp.setFinish(Integer.parseInt(endNumStr));
            printInfoResp.setNum(endNumStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showSoundToast("起始件数或最终件数异常");
        }
        // Locks the upload button for the print duration.
        timer.start();
        printInfoResp.setPrintFahuo(dyfhlRg.getCheckedRadioButtonId() == R.id.dyfhl_yes_rb1);
        printInfoResp.setPrintFahuo_xuzhi(dyfhxzRg.getCheckedRadioButtonId() == R.id.dyfhxz_yes_rb1);
        printInfoResp.setPrintSinged(configPre.getDyqsl());
        printInfoResp.setPrintHuoQian(dyhqRg.getCheckedRadioButtonId() == R.id.dyhq_yes_rb1);
        printManager.bluePrint(printInfoResp);
    }

    /**
     * 删除蓝牙连接任务
     */
    @Override
    public void finish() {
        // The printer is closed on a separate thread so closing the connection does not block the
        // UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (printManager != null) {
                    printManager.closeConnect();
                    printManager.shutManager();
                    printManager = null;
                }
            }
        }).start(); // 使用线程进行关闭操作
        // Stops the print lock and restores the button before the screen closes.
        timerCancel();
        super.finish();

    }

    /**
     * 关闭提示定时器
     */
    private void timerCancel() {
        // Safe to call before the timer has started; the button is unlocked either way.
        if (timer != null) {
            timer.cancel();
            btnUpload.setText("确认");
            btnUpload.setClickable(true);
        }
    }

    /**
     * 设置付款方式
     *
     * @param mFkfs2
     */
    private void setfkfs(String mFkfs2) {
        // Checks the payment method matching the label; any other label changes nothing.
        if ("到付".equals(mFkfs2)) {
            daofuRb.setChecked(true);
        } else if ("现付".equals(mFkfs2)) {
            xianfuRb.setChecked(true);
        } else if ("回付".equals(mFkfs2)) {
            huifuRb.setChecked(true);
        } else if ("月结".equals(mFkfs2)) {
            yuejieRb.setChecked(true);
        } else if ("预存现付".equals(mFkfs2)) {
            yucunxianfu_rb.setChecked(true);
        }
    }

    /**
     * 设置运输方式
     *
     * @param mYsfs2
     */
    private void setYsfs(String mYsfs2) {
        // Checks the transport mode matching the label; any other label changes nothing.
        if ("铁路".equals(mYsfs2)) {
            tlRb.setChecked(true);
        } else if ("航空".equals(mYsfs2)) {
            hkRb.setChecked(true);
        } else if ("汽运".equals(mYsfs2)) {
            qyRb.setChecked(true);
        }
    }

    /**
     * 下一页按钮
     */
    public void nextStep() {

        // A typed member code must have been matched first, unless the form came from an invoice
        // bean.
        if (!(khdmEt.getText().toString().trim().isEmpty()) && weixinInoviceBean1 == null && !isCheckdHuiYuan) {
            ToastTools.showToast("客户代码不存在");
            return;
        }


        // A waybill number other than the system-generated one must have been allowed by a check.
        if (!(ydh_tv.getText().toString().equals("系统生成")) && weixinInoviceBean1 == null && !isOperation) {
            ToastTools.showToast("输入的客户运单号不允许录入");
            return;
        }

        // The current goods and station choices are saved as defaults for the next form.
        SpUtils.putString(this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(this, "goodsnametwo", String.valueOf(GoodsName2Type));
        SpUtils.putString(this, "jydone", String.valueOf(JydType));
        // All three branches call with type 0, which validates the form and uploads it.
        if (mFklx.equals("预付")) {
            initYuFang("预付", false, khdmEt.getText().toString().trim(), 0,customerInfoDetailResp);
        } else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 0,customerInfoDetailResp);
        } else {
                if (khdmEt.getText().toString().length()>0){
                    initYuFang("代收放", false, khdmEt.getText().toString().trim(), 0,customerInfoDetailResp);
                }else {
                    // With no member code, the order is uploaded without a member record.
                    initUpData(null, 0);
                }
        }
    }

    private void uploadData() {
        // Picks the saved printer that discovery found before the order is sent.
        linkBlueAction();
        if (jsEt.getText().toString().trim().isEmpty()) {
            ToastTools.showToast("件数不能为空.");
            return;
        } else if (Integer.parseInt(jsEt.getText().toString().trim()) <= 0) {
            ToastTools.showToast("件数必须大于0");
            return;
        } else if (yfEt.getText().length() == 0) {
            ToastTools.showToast("运费不能为空");
            return;
        }
        if (limitPrice == null || limitPrice.equals("")) {
            limitPrice = "0.0";
        }
        // A freight below the minimum is refused. For example, a minimum of "30" with freight 25
        // stops here.
        float oneLimit = Float.parseFloat(limitPrice);
        float twoPrice = Float.parseFloat(yfEt.getText().toString());
        if (twoPrice < oneLimit) {
            ToastTools.showToast("运费低于" + oneLimit + "元，不能录单");
            return;
        } else {
            if (fhdwEt.getText().toString().length() == 0) {
                ToastTools.showToast("单位名称不能为空！");
                return;
            } else if (lingdong_tv.getText().toString().equals("省 市 区")) {
                ToastTools.showToast("请选择位置");
                return;
            }
            OrderUpReq orderUpReq = getOrderUpReq();
            if (orderUpReq == null) {
                return;
            }
            String upString = orderUpReq.getStringXml();
            // The button stays disabled until the upload answers or fails.
            btnUpload.setEnabled(false);
            // 提交数据
            subscribeOnCreate(Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    Log.d("upstring", upString);
                    if (upString == null) {
                        subscriber.onCompleted();
                    } else {
                        subscriber.onNext(upString);
                    }
                }
            }).
                    flatMap(new Func1<String, Observable<?>>() {
                        @Override
                        public Observable<?> call(String str) {
                            return ExecWebRequest(5, str);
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
                public void onNext(OrderUpResp resp) {
                    btnUpload.setEnabled(true);
                    Log.e("ExecWebRequest", "返回:" + resp);
                    dismissDialog();
                    // On success the print data is kept from the response and the result screen
                    // opens; otherwise the server message is shown.
                    if ("2".equals(resp.getRespHeader().getFlag())) {
                        showToast("上传成功");
                        printInfoResp = resp.getOrderUpDetailResp();
                        gotoResult(resp);
                    } else {
                        showToast(resp.getRespHeader().getMessage());
                    }
                }
            });
        }

    }

    private OrderUpReq getOrderUpReq() {
        // Builds the upload request from the form; returns null when freight is empty or cash is
        // chosen without a pay account.
        String tbjz = dbjzEt.getText().toString();
        String shf = shfEt.getText().toString();
        String gbf = gbfEt.getText().toString();
        String yf = yfEt.getText().toString();
        String bxf = bxfEt.getText().toString();
        String thf = thfEt.getText().toString();
        String bzf = bzfEt.getText().toString();
        String qtf = qtfEt.getText().toString();
        String ttz = mTtzfh;
        if (yf.isEmpty()) {
            showToast("运费不能为空");
            return null;
        }
        OrderUpReq req = new OrderUpReq();
        ScanUploadReqHeader header = new ScanUploadReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setUnderType("");
        OrderUpReqBody body = new OrderUpReqBody();
        body.attributeInit();
        body.khdm = khdmEt.getText().toString();
        body.fhdw = fhdwEt.getText().toString();
        body.fhr = fhrxmEt.getText().toString();
        body.srname = et_name.getText().toString();
        body.fhdh = sjhEt.getText().toString();
        // Null choices fall back to their defaults: collection-refund, to-pay, self pickup and
        // road transport.
        body.fklx = mFklx == null ? "代收放" : mFklx;
        // This field also carries the member code.
        body.fhsji = khdmEt.getText().toString();
        body.shr = shrEt.getText().toString();
        body.shdh = shdhEt.getText().toString();
        body.hwmc = hmEt.getText().toString();
        body.js = jsEt.getText().toString();
        body.yf = yf;
        body.bxf = bxf;
        body.gbf = gbf;
        body.fkfs = mFkfs == null ? "到付" : mFkfs;
        body.dshk = dsEt.getText().toString();
        body.fhdz = fhdzEt.getText().toString();
        body.shdw = shdwEt.getText().toString();
        body.sfsh = mShfs == null ? "自提" : mShfs;
        body.gbf = gbf;
        body.ysfs = mYsfs == null ? "汽运" : mYsfs;
        body.bsid = "0";
        body.hdfs = hdEt.getText().toString();
        body.tbjz = tbjz;
        body.shdz = xxdzEt.getText().toString();
        // Empty region parts are sent as "".
        if (selectPro == null || selectPro.length() == 0) {
            body.ysfx = "";
        } else {
            body.ysfx = selectPro;
        }
        if (selectCity == null || selectCity.length() == 0) {
            body.dzcity = "";
        } else {
            body.dzcity = selectCity;
        }
        if (selectArea == null || selectArea.length() == 0) {
            body.dzqy = "";
        } else {
            body.dzqy = selectArea;
        }
        body.shf = shf;
        body.zl = sxfEt.getText().toString();
        // The placeholder "备注" is sent as an empty remark.
        body.bz = bzEt.getText().toString().trim().equals("备注") ? "" : bzEt.getText().toString().trim();
        body.underCom = "";
        body.tj = tjEt.getText().toString();
        body.thf = thf;
        body.bzf = bzf;
        body.qtf = qtf;
        body.ttz = ttz;
        // The system-generated placeholder is sent as an empty number, so the server assigns one.
        body.ydh = ydh_tv.getText().toString().equals("系统生成") ? "" : ydh_tv.getText().toString();
        body.xpay = xfEt.getText().toString();
        body.qpay = qfEt.getText().toString();
        // A new guid is made from the user id and the current milliseconds each time the request
        // is built.
        body.guid = uuid + DateUtils.getCurrentMills();
        body.shixiao = mShiXiao;
        body.fkzh = fkzhEt.getText().toString().trim();
        body.fkhm = fkhmEt.getText().toString().trim();
        body.fksjh = fksjhEt.getText().toString().trim();

        body.srcarid = srCaridEt.getText().toString().trim();
        body.ConveyorWay = "货款";
        body.province = xianlu_et.getText().toString();
        body.CusOrderNo = wtdh_et.getText().toString();
        body.ProjectName = project_et.getText().toString();
        body.TimeType = sx_sp.getSelectedItem() == null ? "" : sx_sp.getSelectedItem().toString();
        body.underPhoto = photoConfig.getBase64Img();
        // Remarks are copied only when a queue-number record was loaded.
        if (mSnCustomerInfoDetailResp != null) {
            body.remark1 = mSnCustomerInfoDetailResp.getRemark1();
            body.remark2 = mSnCustomerInfoDetailResp.getRemark2();
            body.remark3 = mSnCustomerInfoDetailResp.getRemark3();
            body.remark4 = mSnCustomerInfoDetailResp.getRemark4();
            body.remark5 = mSnCustomerInfoDetailResp.getRemark5();
        }

        // Cash payment needs a selected pay account, whose account type is sent.
        if ("现付".equals(mFkfs)) {
            if (skfsSp.getSelectedItem() == null) {
                showToast("请重新获取付款方式");
                return null;
            } else {
                body.payinfo = skfsSp.getSelectedItem() == null ? "现金" : ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getPayAccountType();
            }
        }

        body.setStartCity(fz_et.getText().toString());

        // The delivery-method flag is sent as "是" or "否" from the switch.
        body.setDeliverymethod(thfs_switch.isChecked() ? "是" : "否");

        req.setReqHeader(header);
        List<ScanUploadReqDetailHeader> headers = new ArrayList<>();
        // Each goods row becomes one detail entry in table order; the estimate and billing fields
        // are always sent as "0".
        for (int i = 0; i < goods_tl.getChildCount(); i++) {
            GoodTabRow row = (GoodTabRow) goods_tl.getChildAt(i);
            TextView hm_tv = row.findViewById(R.id.hm_tv);
            EditText bz_et = row.findViewById(R.id.bz_et);
            EditText hdh_et = row.findViewById(R.id.hdh_et);
            EditText js_et = row.findViewById(R.id.js_et);
            EditText zl_et = row.findViewById(R.id.zl_et);
            EditText tj_et = row.findViewById(R.id.tj_et);
            EditText jsdj_et = row.findViewById(R.id.jsdj_et);
            EditText zldj_et = row.findViewById(R.id.zldj_et);
            EditText tjdj_et = row.findViewById(R.id.tjdj_et);
            EditText yf_et = row.findViewById(R.id.yf_et);
            Spinner jffs_sp = row.findViewById(R.id.jffs_sp);

            ScanUploadReqDetailHeader detailHeader = new ScanUploadReqDetailHeader();
            detailHeader.setCargoNameA(hm_tv.getText().toString());
            detailHeader.setCargoPackageA(bz_et.getText().toString());
            detailHeader.setReceiptNoA(hdh_et.getText().toString());
            detailHeader.setNumA(js_et.getText().toString());
            detailHeader.setWeightA(zl_et.getText().toString());
            detailHeader.setVolumeA(tj_et.getText().toString());
            detailHeader.setNumPriceA(jsdj_et.getText().toString());
            detailHeader.setWetPriceA(zldj_et.getText().toString());
            detailHeader.setVolPriceA(tjdj_et.getText().toString());
            detailHeader.setTransportMonA(yf_et.getText().toString());
            detailHeader.setCostTypeA(jffs_sp.getSelectedItem() == null ? "" : jffs_sp.getSelectedItem().toString());

            detailHeader.setMinimumMonA("");
            detailHeader.setEstimatedweightA("0");
            detailHeader.setEstimatedvolumeA("0");
            detailHeader.setBillingweightA("0");
            detailHeader.setBillingvolumeA("0");
            detailHeader.setWeighttothrowratioA("0");
            headers.add(detailHeader);
        }
        body.setDetailHeaders(headers);
        req.setReqBody(body);
        return req;
    }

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
     * 获取付款方式
     */
    void getSkfsFromServer() {
        // Loads pay types with request 14 into the pay-account spinner.
        SignPayTypeReq req = getSignPayTypeReq();
        subscribeOnCreate(Observable.just(req.getStringXml()).flatMap(new Func1<String, Observable<StationInfoResp>>() {
            @Override
            public Observable<StationInfoResp> call(String str) {
                return ExecWebRequest(14, str);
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
            public void onNext(SignPayTypeResp resp) {
                Log.e("ExecWebRequest", "SignPayTypeResp:" + resp);
                dismissDialog();
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    mSignPayTypeResp = resp;
                    setPayTypeInfo(mSignPayTypeResp);
                } else if ("4".equals(resp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(resp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("获取失败，请重试");
                }
            }
        });
    }

    /**
     * 设置付款方式
     *
     * @param signPayTypeResp signPayTypeResp
     */
    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp) {
        // A null or empty list leaves the spinner's previous adapter in place.
        if (signPayTypeResp != null && signPayTypeResp.getSignPayTypeDetailResps() != null && signPayTypeResp.getSignPayTypeDetailResps().size() > 0) {
            SignPayTypeSpAdapter adapter = new SignPayTypeSpAdapter(signPayTypeResp.getSignPayTypeDetailResps());
            skfsSp.setAdapter(adapter);
        }
    }

    //顶部信息
    void backAction() {
        // Closes the screen through the overridden finish.
        finish();
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, an "again" broadcast asks for a form reset.
        super.onBackPressed();
        Intent intent = new Intent();
        intent.setAction("again");
        sendBroadcast(intent);
    }

    //货物信息
    void addGoodAction() {
        // Rows added by hand show a delete button.
        addGoodsRow(false);
    }

    void qita(){
        // Flips the extra-options panel between shown and hidden along with its arrow image.
        if(Goneflag_qita){
            Goneflag_qita=!Goneflag_qita;
            ll_qita.setVisibility(View.GONE);
            iv_qita.setImageResource(R.mipmap.jiantou_right);
        }
        else {
            Goneflag_qita=!Goneflag_qita;
            ll_qita.setVisibility(View.VISIBLE);
            iv_qita.setImageResource(R.mipmap.jiantou_down);
        }
    }

    //备注
    void  beizhu(){
        // Opens the remark editor with the current note; the placeholder is passed as an empty
        // note.
        Intent intent=new Intent(this,BeiZhuOneActivity.class);
        intent.putExtra("note",bzEt.getText().toString().equals("备注")?"":bzEt.getText().toString());
        startActivityForResult(intent,2222);
    }

    //按线路和客户代码查询大智汇信息
    private void checkDaZhiHui() {
        // Asks for wisdom data with request 59 by route and member code; a success replaces the
        // member record and updates the wisdom radio.
        if (!CheckNetUtil.checkNet(this)) return;

        WisdomByProvinceReq req = new WisdomByProvinceReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));//版本号
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");//userId
        header.setProvince(xianlu_et.getText().toString());
        header.setCusNo(khdmEt.getText().toString());
        req.setReqHeader(header);
        webService.Execute(59, req.getStringXml(), new Subscriber<WisdomByProvinceResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("WisdomByProvince接口数据错误","");
            }

            @Override
            public void onNext(WisdomByProvinceResp resp) {
                if(resp.respHeader.flag.equals("2")&&resp.getCustomerInfoDetailResp()!=null){
                    customerInfoDetailResp=resp.getCustomerInfoDetailResp();
                    upDataDaZhiHuiView(resp.getCustomerInfoDetailResp());
                }

            }
        });
    }

    //大智汇 更新数据  是否启用空货返
    private void upDataDaZhiHuiView(CustomerInfoDetailResp resp) {
        // The wisdom radio shows only when the flag is "是"; otherwise collection-refund is
        // checked.
        if(resp.getIsWisdom().equals("是")){//是否启用
            rb_konghuofan.setVisibility(View.VISIBLE);
        }
        else {
            rb_konghuofan.setVisibility(View.GONE);
            rb_daishoufan.setChecked(true);
        }
    }

    //客户信息可编辑
    private void editEnabled() {
        // Unlocks the sender fields again when member mode ends.
        sjhEt.setEnabled(true);
        fhdwEt.setEnabled(true);
        fhrxmEt.setEnabled(true);
        fhdzEt.setEnabled(true);
        fkzhEt.setEnabled(true);
        fkhmEt.setEnabled(true);
        fksjhEt.setEnabled(true);
    }

    //客户信息不可编辑
    private void editUnEnabled() {
        // Locks the sender fields while a member is applied.
        sjhEt.setEnabled(false);
        fhdwEt.setEnabled(false);
        fhrxmEt.setEnabled(false);
        fhdzEt.setEnabled(false);
        fkzhEt.setEnabled(false);
        fkhmEt.setEnabled(false);
        fksjhEt.setEnabled(false);
    }

    //切换手动输入到站
    void arriverAction() {
        // Hiding the input also clears it; its watcher sends no lookup for empty text.
        isArriver = !isArriver;
        if (isArriver) {
            input_arriver_ll.setVisibility(View.VISIBLE);
        }
        else {
            input_arriver_ll.setVisibility(View.GONE);
            arrive_et.setText("");
        }
    }

    //按到站城市查询到站
    private void searchArriver() {
        // Looks up stations for the typed city with request 70 and shows them in a popup.
        if (!CheckNetUtil.checkNet(this)) return;

        String city = arrive_et.getText().toString();
        StationInfoByEndCityReq req = new StationInfoByEndCityReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));//版本号
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");//userId
        header.setEndCity(city);
        req.setReqHeader(header);
        webService.Execute(70, req.getStringXml(), new Subscriber<StationInfoByEndCityResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(StationInfoByEndCityResp resp) {
                if(resp.respHeader.getFlag().equals("2")){
                    List<StationInfoByEndCityBean> cityBeans = new ArrayList<>();
                    if(resp.getEndCityDetailResps()!=null&&resp.getEndCityDetailResps().size()>0){
                        for (StationInfoByEndCityDetailResp detailResp:resp.getEndCityDetailResps()) {
                            StationInfoByEndCityBean bean = new StationInfoByEndCityBean(detailResp.getCusStation(),
                                    detailResp.getCalCusStation(), detailResp.getStationSign(),
                                    detailResp.getUnderCom(), detailResp.getmProductionMon(),
                                    detailResp.getmInsuranceMon(), detailResp.getMiniPrice());
                            cityBeans.add(bean);
                        }
                    }
                    // The popup opens only if the field can take focus; an empty result still
                    // opens an empty popup.
                    if(arrive_et.requestFocus()){
                        showPopMenu(cityBeans);
                        cityWindows.cacheLoad(arrive_et.getText().toString());
                        cityWindows.showPopupWindow(arrive_et);
                    }
                }
            }
        });
    }

    //到站选择弹窗
    private void showPopMenu(List<StationInfoByEndCityBean> beans) {
        // A new popup as wide as the arrival field and 300 high is created for each result.
        getWindowManager().getDefaultDisplay();
        int width = arrive_et.getWidth();
        cityWindows = new PopupCityWindows(this, width, 300, beans);
        cityWindows.setCallbackListener(new PopupCityWindows.PopupWindowsBackListener() {
            @Override
            public void callback(StationInfoByEndCityBean data) {
                // The picked station's fees and minimum are shown first, and then replaced by the
                // station-list match; if the name is not in that list, they end up cleared.
                gbfEt.setText(data.getmProductionMon());
                bxfEt.setText(data.getmInsuranceMon());
                limitPrice = data.getMiniPrice();
                pipeiDaoZhanQuYu(data.getCusStation());
            }
        });
    }

    //匹配到站区域
    private void pipeiDaoZhanQuYu(String dzq) {
        // Matches the station by its name (type 1).
        String cusStation = dzq;
        setGBFAndBXF(cusStation, 1);
    }

    //按付款方式上传数据
    private void uploadFuKuanFangshi(){
        // Saves the current choices, then runs the same payment dispatch as nextStep with type 1,
        // which only sets the payment-method buttons and uploads nothing.
        SpUtils.putString(QMOrderActivity.this, "goodsnameone",String.valueOf(GoodsNameType));
        SpUtils.putString(QMOrderActivity.this, "goodsnametwo",String.valueOf(GoodsName2Type));
        SpUtils.putString(QMOrderActivity.this, "jydone",String.valueOf(JydType));
        if(mFklx.equals("预付")){//预付
            initYuFang("预付",false,khdmEt.getText().toString().trim(),1,customerInfoDetailResp);

        }
        else if(mFklx.equals("大智汇")){//大智汇支付
            initYuFang("大智汇",false,khdmEt.getText().toString().trim(),1,customerInfoDetailResp);
        }
        else {
            if (khdmEt.getText().toString().length()>0){//代收放
                initYuFang("代收放",false,khdmEt.getText().toString().trim(),1,customerInfoDetailResp);
            }
            else {
                initUpData(null,1);
            }
        }
    }

    private void addGoodsRow(boolean isDelete) {
        // Builds one goods row with its billing spinner and watchers that turn unit price times
        // quantity into the row's freight.
        GoodTabRow row = new GoodTabRow(this);
        View rowsView = View.inflate(this, R.layout.add_goods_item1, null);
        row.addView(rowsView);
        EditText zl_et = row.findViewById(R.id.zl_et);
        EditText zldj_et = row.findViewById(R.id.zldj_et);
        EditText tj_et = row.findViewById(R.id.tj_et);
        EditText tjdj_et = row.findViewById(R.id.tjdj_et);
        EditText js_et = row.findViewById(R.id.js_et);
        EditText jsdj_et = row.findViewById(R.id.jsdj_et);
        EditText yf_et = row.findViewById(R.id.yf_et);
        Button deleteBtn = row.findViewById(R.id.del_btn);
        // true hides the delete button; only the first row is built this way.
        if (isDelete) {
            deleteBtn.setVisibility(View.GONE);
        } else {
            deleteBtn.setVisibility(View.VISIBLE);
        }
        TextView kind_tv = row.findViewById(R.id.kind_tv);/*货名分类 一级*/
        TextView hm_tv = row.findViewById(R.id.hm_tv);/*货名 二级*/

        Spinner jffs_sp = row.findViewById(R.id.jffs_sp);

        //计费方式
        jffs_sp.setAdapter(jffsAdapter = new SpinnerAdapter(jffsList));
        row.setJffsAdapter(jffsAdapter);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a removal, all totals are recalculated from the rows that are left.
                goods_tl.removeView(row);
                calculateWeightAndVolume(0);/*刷新*/
            }
        });
        kind_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showGoodsNameDialog(kind_tv);/*展示一级货名 分类*/
            }
        });
        hm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is recorded before the name picker opens, so the bus result lands in
                // this row.
                selectRow = row;
                selectGoodsAction();//跳转到二级货名
            }
        });

        //计费方式选择事件
        jffs_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking a mode recalculates this row's freight. Weight mode stops without a
                // message when a value is missing, while volume and pieces show a toast.
                String jffs = jffsList.get(position);

                if (jffs.equals("重量")) {/*以重量计费*/
                    //如果重量为空 则不做任何事
                    if (zl_et.getText().toString().length() == 0) return;
                    //如果重量单价为空 则不做任何事
                    if (zldj_et.getText().toString().length() == 0) return;

                    float tempF = 0;
                    float tempF1 = 0;
                    if (zldj_et.getText().toString().length() > 0) {
                        //有单价
                        tempF = Float.parseFloat(zldj_et.getText().toString());
                    }
                    if (zl_et.getText().toString().length() > 0) {
                        tempF1 = Float.parseFloat(zl_et.getText().toString());
                    }
                    float result = tempF * tempF1;

                    // For example, weight 12.5 at unit price 3 gives "37.50".
                    yf_et.setText(String.format("%.2f", result));

                } else if (jffs.equals("体积")) {
                    //如果体积为空 则提示
                    if (tj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("体积不能为空");
                        return;
                    }
                    //如果体积单价为空 则提示
                    if (tjdj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("体积单价不能为空");
                        return;
                    }

                    float tempF = 0;
                    float tempF1 = 0;
                    if (tjdj_et.getText().toString().length() > 0) {
                        //有单价
                        tempF = Float.parseFloat(tjdj_et.getText().toString());
                    }
                    if (tj_et.getText().toString().length() > 0) {
                        tempF1 = Float.parseFloat(tj_et.getText().toString());
                    }
                    float result = tempF * tempF1;

                    yf_et.setText(String.format("%.2f", result));

                } else if (jffs.equals("件数")) {
                    //如果件数为空 则提示
                    if (js_et.getText().toString().length() == 0) {
                        ToastTools.showToast("件数不能为空");
                        return;
                    }
                    //如果件数单价为空 则提示
                    if (jsdj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("件数单价不能为空");
                        return;
                    }

                    float tempF = 0;
                    float tempF1 = 0;
                    if (jsdj_et.getText().toString().length() > 0) {
                        //有单价
                        tempF = Float.parseFloat(jsdj_et.getText().toString());
                    }
                    if (js_et.getText().toString().length() > 0) {
                        tempF1 = Float.parseFloat(js_et.getText().toString());
                    }
                    float result = tempF * tempF1;

                    yf_et.setText(String.format("%.2f", result));
                }
                // Totals are refreshed only when a freight was calculated; the early returns skip
                // this.
                calculateWeightAndVolume(0);//刷新
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //设置监听 重量改变 根据单价计算运费
        zl_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A weight change updates the weight total and asks for a price rule; the row's
                // freight is recalculated only in weight mode.
                selectRow = row;
                calculateWeightAndVolume(1);/*刷新*/
                loadInputView(zl_et);

                if (jffs_sp.getSelectedItem().toString().equals("重量")) {/*以重量计费*/
                    //框里的重量单价
                    if (zldj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入重量单价");
                        return;
                    }

                    float tempF = 0;
                    float tempF1 = 0;
                    // A lone "." counts as 0 so parseFloat is not called on it.
                    if (zldj_et.getText().toString().length() > 0 && !zldj_et.getText().toString().equals(".")) {
                        //当前框里有单价
                        tempF = Float.parseFloat(zldj_et.getText().toString());
                    }
                    if (s.toString().length() > 0 && !s.toString().equals(".")) {
                        //当前框里的重量
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;

                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });

        //设置监听 重量单价改变 根据重量计算运费
        zldj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A unit-price change recalculates freight only in weight mode and needs a weight
                // first.
                selectRow = row;
                if (jffs_sp.getSelectedItem().toString().equals("重量")) {/*以重量计费*/
                    //当前行的重量
                    if (zl_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入重量");
                        return;
                    }

                    float tempF = 0;
                    float tempF1 = 0;
                    if (zl_et.getText().toString().length() > 0 && !zl_et.getText().toString().equals(".")) {
                        //有重量
                        tempF = Float.parseFloat(zl_et.getText().toString());
                    }
                    if (s.toString().length() > 0 && !s.toString().equals(".")) {
                        //当前框里的重量单价
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;

                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });

        tj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A volume change updates the volume total and asks for a price rule; freight is
                // recalculated in volume mode.
                selectRow = row;
                calculateWeightAndVolume(2);//刷新
                loadInputView(tj_et);
                if (jffs_sp.getSelectedItem().toString().equals("体积")) {
                    //框里的体积单价
                    if (tjdj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入体积单价");
                        return;
                    }

                    float tempF = 0;
                    float tempF1 = 0;
                    if (tjdj_et.getText().toString().length() > 0 && !tjdj_et.getText().toString().equals(".")) {
                        //框里的体积单价
                        tempF = Float.parseFloat(tjdj_et.getText().toString());
                    }
                    if (s.toString().length() > 0 && !s.toString().equals(".")) {
                        //当前框里的体积
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;

                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });

        //设置监听 体积单价改变 根据体积计算运费
        tjdj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A volume unit-price change recalculates freight in volume mode.
                selectRow = row;
                if (jffs_sp.getSelectedItem().toString().equals("体积")) {/*以体积计费*/
                    //当前行的体积
                    if (tj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入体积");
                        return;
                    }

                    float tempF = 0;
                    float tempF1 = 0;
                    if (tj_et.getText().toString().length() > 0 && !tj_et.getText().toString().equals(".")) {
                        //有体积
                        tempF = Float.parseFloat(tj_et.getText().toString());
                    }
                    if (s.toString().length() > 0 && !s.toString().equals(".")) {
                        //当前框里的体积单价
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;

                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });

        js_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A piece-count change updates the piece total and asks for a price rule; freight
                // is recalculated in pieces mode.
                selectRow = row;
                calculateWeightAndVolume(3);//刷新
                loadInputView(js_et);
                if (jffs_sp.getSelectedItem().toString().equals("件数")) {
                    //当前行的件数单价
                    if (jsdj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入件数单价");
                        return;
                    }

                    float tempF = 0;
                    float tempF1 = 0;
                    if (jsdj_et.getText().toString().length() > 0 && !jsdj_et.getText().toString().equals(".")) {
                        //有件数单价
                        tempF = Float.parseFloat(jsdj_et.getText().toString());
                    }
                    if (s.toString().length() > 0 && !s.toString().equals(".")) {
                        //当前框里的件数
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;

                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });

        //设置监听 件数单价改变 根据件数计算运费
        jsdj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A piece unit-price change recalculates freight in pieces mode.
                selectRow = row;
                if (jffs_sp.getSelectedItem().toString().equals("件数")) {/*以件数计费*/
                    //当前行的件数
                    if (js_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入件数");
                        return;
                    }

                    float tempF = 0;
                    float tempF1 = 0;
                    if (js_et.getText().toString().length() > 0 && !js_et.getText().toString().equals(".")) {
                        //有件数
                        tempF = Float.parseFloat(js_et.getText().toString());
                    }
                    if (s.toString().length() > 0 && !s.toString().equals(".")) {
                        //当前框里的件数单价
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;

                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });

        //设置监听 行里运费更改   刷新运费
        yf_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any row freight change rewrites the total freight, extra fees included.
                selectRow = row;
                calculateWeightAndVolume(4);//刷新
            }
        });

        // The row is added to the table only after all its listeners are set.
        goods_tl.addView(row);
    }

    private void calculateWeightAndVolume(int type) {

        // Sums weight, volume, pieces and freight over all rows; the extra fees are then added to
        // freight, and type chooses which totals are written.
        float zlF = 0;
        float tjF = 0;
        int jsF = 0;
        float yfF = 0;

        for (int i = 0; i < goods_tl.getChildCount(); i++) {
            GoodTabRow row = (GoodTabRow) goods_tl.getChildAt(i);

            EditText zl_et = row.findViewById(R.id.zl_et);
            EditText tj_et = row.findViewById(R.id.tj_et);
            EditText js_et = row.findViewById(R.id.js_et);
            EditText yf_et = row.findViewById(R.id.yf_et);

            String zlStr = zl_et.getText().toString();
            String tjStr = tj_et.getText().toString();
            String jsStr = js_et.getText().toString();
            String yfStr = yf_et.getText().toString();

            float tempZlF = 0;
            float tempTjF = 0;
            int tempJsF = 0;
            float tempYfF = 0;

            if (zlStr.length() > 0 && !zlStr.equals(".")) tempZlF = Float.parseFloat(zlStr);
            if (tjStr.length() > 0 && !tjStr.equals(".")) tempTjF = Float.parseFloat(tjStr);
            // Pieces are summed as whole numbers.
            if (jsStr.length() > 0 && !jsStr.equals(".")) tempJsF = Integer.parseInt(jsStr);
            if (yfStr.length() > 0 && !yfStr.equals(".")) tempYfF = Float.parseFloat(yfStr);


            zlF = zlF + tempZlF;
            tjF = tjF + tempTjF;
            jsF = jsF + tempJsF;
            yfF = yfF + tempYfF;
        }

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


        // For example, row freights 37.50 and 20 with delivery 10 and insurance 5 give a total of
        // 72.50.
        float subF = thf + shf + bzf + qtf + bxf;
        yfF = yfF + subF;

        // Type 0 writes every total; writing the piece total runs its watcher, which reruns the
        // delivery-fee rule and the company check.
        if (type == 0) {
            sxfEt.setText(String.format("%.2f", zlF));
            tjEt.setText(String.format("%.2f", tjF));
            jsEt.setText("" + jsF);
            yfEt.setText(String.format("%.2f", yfF));
        } else if (type == 1) {//重量
            sxfEt.setText(String.format("%.2f", zlF));
        } else if (type == 2) {//体积
            tjEt.setText(String.format("%.2f", tjF));
        } else if (type == 3) {//件数
            jsEt.setText("" + jsF);
        } else if (type == 4) {//运费
            yfEt.setText(String.format("%.2f", yfF));
        }

    }

    /*展示货名  一级分类*/
    private void showGoodsNameDialog(TextView king_tv) {
        // Category dialog for one row; the pick also moves the shared GoodsNameType.
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择货名类型");
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                GoodsNameType = which + 1;
                if (GoodsNameType != -1) {
                    king_tv.setText(GoodsNameArr[GoodsNameType - 1]);
                }
                dialog.dismiss();
            }
        });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /*选择货名  二级分类*/
    private void selectGoodsAction() {
        // Lists the names of the current category and opens the picker; an out-of-range index
        // leaves the list empty.
        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
            return;
        }

        twoList.clear();
        for (GoodsNameDetailResp item : goodsNameList) {
            if (GoodsNameArr.length > 0 && (GoodsNameArr.length - 1) >= (GoodsNameType - 1)) {

                if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {

                    twoList.add(item.Cargoname);
                }
            }
        }


        Intent intent = new Intent(QMOrderActivity.this, ChoseNameActivity.class);
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("GoodsNameChoose", (Serializable) twoList);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    void fhdwAction() {
        // An empty company is refused before the check is sent.
        if (fhdwEt.getText().toString().length() == 0) {
            ToastTools.showToast("请输入发货单位");
            return;
        }
        checkFaEntity();
    }

    private void checkFaEntity(){

        if (!CheckNetUtil.checkNet(this)) return;
        // Checks the sender company with request 150. The reply decides whether return payment is
        // offered; without a match, to-pay is checked.
        T_OrdersCompanyNameSelectReq req = new T_OrdersCompanyNameSelectReq();
        ReqHeader requInfo = new ReqHeader();
        requInfo.setUserName(configPre.getUserName());
        requInfo.setPassword(configPre.getPassword());
        requInfo.setSendTime(DateUtils.getTodayString());
        requInfo.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        requInfo.setUserID(SpUtils.getString(this,"user_id") == null ? "" : SpUtils.getString(this,"user_id"));
        requInfo.setCompanyName(fhdwEt.getText().toString());
        requInfo.setStartCity(fz_et.getText().toString());
        requInfo.setEndCity("");

        req.setReqHeader(requInfo);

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
                // Set for any reply, success or not.
                isCheckFaEntity = true;
                if(resp.getRespHeader().getFlag().equals("2"))
                {//存在
                    //判断是否是月结，如果月结，回付不显示，否则回付显示
                    if(resp.getSelectResp1() == null)
                    {
                        huifuRb.setVisibility(View.GONE);
                        daofuRb.setChecked(true);
                    }
                    else
                    {
                        // Monthly hides return payment, return shows it, and any other type hides
                        // it and checks to-pay.
                        if(resp.getSelectResp1().getTypeA().equals("月结"))
                        {
                            huifuRb.setVisibility(View.GONE);
                        }
                        else if(resp.getSelectResp1().getTypeA().equals("回付"))
                        {
                            huifuRb.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            huifuRb.setVisibility(View.GONE);
                            daofuRb.setChecked(true);
                        }
                    }
                }
                else
                {
                    huifuRb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                }

            }
        });
    }

    private void loadShiXiaoChange(){
        // Watchers on the totals and fee fields rerun the delivery-fee rule or the total freight.
        jsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The first digit typed with focus scrolls the form down.
                if(s.toString().length() == 1 && jsEt.hasFocus())
                    sv.post(runnable);

                inputNumWeightAndVolume();

                // Each piece-count change, including ones written by the totals, sends another
                // company check.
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
                // Each extra-fee field feeds only the total freight (type 4).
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

        // A second watcher on the company field; both watchers run on every change.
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
                // The route is asked for only when the origin city is not empty.
                if(s.toString().length() > 0)
                    obtainLoginstic();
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

        sx_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A new time type zeroes the unit prices of the selected row and the delivery fee
                // before prices are reloaded.
                if(selectRow!= null) {
                    EditText zleEt = (EditText) selectRow.findViewById(R.id.zl_et);

                    EditText zldjEt = (EditText) selectRow.findViewById(R.id.zldj_et);
                    zldjEt.setText("0");

                    EditText tjEt = (EditText) selectRow.findViewById(R.id.tj_et);

                    EditText tjdjEt = (EditText) selectRow.findViewById(R.id.tjdj_et);
                    tjdjEt.setText("0");

                    EditText jsEt = (EditText) selectRow.findViewById(R.id.js_et);

                    EditText jsdjEt = (EditText) selectRow.findViewById(R.id.jsdj_et);
                    jsdjEt.setText("0");

                    EditText yfEt = (EditText) selectRow.findViewById(R.id.yf_et);
                    shfEt.setText("0");
                }


                reloadUnitPrice();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void reloadUnitPrice(){
        // Reads the first row and reloads the price for its billing mode's quantity field.
        GoodTabRow rowView = (GoodTabRow) goods_tl.getChildAt(0);
        EditText jsEt = (EditText) rowView.findViewById(R.id.js_et);
        EditText zlEt = (EditText) rowView.findViewById(R.id.zl_et);
        EditText tjEt = (EditText) rowView.findViewById(R.id.tj_et);
        Spinner jffsSp = (Spinner) rowView.findViewById(R.id.jffs_sp);

        //重量
        if(jffsSp.getSelectedItem().toString().equals("重量")) {
            loadInputView(zlEt);
        }
        else if(jffsSp.getSelectedItem().toString().equals("体积")){
            loadInputView(tjEt);
        }
        else if(jffsSp.getSelectedItem().toString().equals("件数")){
            loadInputView(jsEt);
        }
    }

    private void loadInputView(EditText inputView){
        // A price lookup needs the company, origin city, destination city and a time type.
        String fhdwstring = fhdwEt.getText().toString();
        String projectnameString = project_et.getText().toString();
        String fzcityString = fz_et.getText().toString();
        String dzcityString = selectCity == null ? "" : selectCity;
        // Used when the time spinner has no selection.
        String timetypeString="普通时效";
        if (sx_sp.getSelectedItem()!=null) {
            timetypeString=sx_sp.getSelectedItem().toString();
        }
        if( fhdwstring.length() > 0
                && fzcityString.length() > 0
                && dzcityString.length()>0
                && timetypeString.length()>0) {

            obtainPriceData(inputView);
        }
    }

    private void obtainPriceData(final EditText inputView){

        // Asks for price rules with request 331; only a flag "2" reply with rules reaches the
        // popup step.
        if (!CheckNetUtil.checkNet(this)) return;
        String userName = configPre.getUserName();
        String password = configPre.getPassword();
        T_OrdersCustomerPriceSettingsSelectReq selectReq = new T_OrdersCustomerPriceSettingsSelectReq();
        ReqHeader requInfo = new ReqHeader();
        requInfo.setPassword(password);
        requInfo.setUserName(userName);
        requInfo.setSendTime(DateUtils.getTodayString());
        requInfo.setVersion(AppUtils.getVersionName(this));
        requInfo.setUserID(SpUtils.getString(this,"user_id"));
        requInfo.setCompanyName(fhdwEt.getText().toString());
        requInfo.setProjectName(project_et.getText().toString());
        requInfo.setStartCity(fz_et.getText().toString());
        requInfo.setEndCity("");
        requInfo.setTimeType(sx_sp.getSelectedItem() == null ? "" : sx_sp.getSelectedItem().toString());


        selectReq.setReqHeader(requInfo);

        webService.Execute(331, selectReq.getStringXml(), new Subscriber <T_OrdersCustomerPriceSettingsSelectResp>() {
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
                if(resp.getRespHeader().getFlag().equals("2") && resp.getCaiDanTypeResp1s() != null)
                {
                    loadPricePopView(inputView,resp);
                }

            }
        });
    }

    private void loadPricePopView(EditText inputView, T_OrdersCustomerPriceSettingsSelectResp resp){

        // The rule is written into selectRow, while the interval is matched against the value of
        // inputView.
        Spinner jffsSp = (Spinner) selectRow.findViewById(R.id.jffs_sp);
        SpinnerAdapter priceAdapter = selectRow.getJffsAdapter();

        T_OrdersCustomerPriceSettingsSelectResp1 selectResp1 = findSelectResp(inputView,resp.getCaiDanTypeResp1s());//根据区间找到新得到的对象
        if(selectResp1 != null)
        {//找到算费规则以后，显示到界面上，并且算一次费用

            if(selectResp1.getIntervalMode() != null) {
                // Selecting the rule's billing mode fires the row's spinner listener, which
                // recalculates the row's freight.
                int pos = priceAdapter.getItemIndexFromKey(selectResp1.getIntervalMode());
                if(pos != -1)
                    jffsSp.setSelection(pos);
            }

            // Setting the unit prices runs the price watchers of that row.
            EditText zldjEt = (EditText) selectRow.findViewById(R.id.zldj_et);
            zldjEt.setText(selectResp1.getC_SingleroomweightMoney());

            EditText tjdjEt = (EditText) selectRow.findViewById(R.id.tjdj_et);
            tjdjEt.setText(selectResp1.getC_SingleroomvolumeMoney());

            EditText jsdjEt = (EditText) selectRow.findViewById(R.id.jsdj_et);
            jsdjEt.setText(selectResp1.getC_NumberMoney());
            settingsSelectResp1 = selectResp1;
            inputNumWeightAndVolume();
        }
    }

    private T_OrdersCustomerPriceSettingsSelectResp1 findSelectResp(EditText inputView,List<T_OrdersCustomerPriceSettingsSelectResp1> list){
        // Returns the first rule whose range holds the input, lower bound included and upper bound
        // excluded. For example, with [0,100) and [100,500), an input of 100 picks the second
        // rule; missing bounds count as 0.
        for ( T_OrdersCustomerPriceSettingsSelectResp1 selectResp: list) {
            //输入的数字是否在区间内，如果是，则圈定
            float inputNum = 0;
            if(inputView.getText().toString().length() > 0 && !inputView.getText().toString().equals("."))
                inputNum = Float.parseFloat(inputView.getText().toString());

            float spinnderNum1 = 0;
            if(selectResp.getBillinginterval() != null)
                spinnderNum1 = Float.parseFloat(selectResp.getBillinginterval());

            float spinnderNum2 = 0;
            if(selectResp.getBillinginterva2() != null)
                spinnderNum2 = Float.parseFloat(selectResp.getBillinginterva2());
            if(inputNum < spinnderNum2 && inputNum >= spinnderNum1)
                return selectResp;
        }

        return null;
    }

    private void inputNumWeightAndVolume(){
        // Self pickup leaves the delivery fee unchanged.
        if(settingsSelectResp1 == null) return;

        if(!mShfs.equals("自提"))
        {//存在多了一个规则的情况
            if( settingsSelectResp1.getWasteValue() != null) {
                // A list such as "重量:500,件数:20" is checked item by item, and each item sets the
                // fee, so the last listed condition decides it.
                if(settingsSelectResp1.getWasteValue().contains(",")) {
                    String[] arrays = settingsSelectResp1.getWasteValue().split(",");
                    if(arrays.length>0) {
                        for (String value : arrays) {
                            if (value.contains("重量")) {
                                String[] pzlzArray = value.split(":");
                                float pzlz = Float.parseFloat(pzlzArray[1]);
                                float zl = 0;
                                if (sxfEt.getText().toString().length() > 0) {
                                    zl = Float.parseFloat(sxfEt.getText().toString());
                                }
                                // For example, with "重量:500" a total weight of 600 makes delivery
                                // free, while 300 computes the fee.
                                if (zl >= pzlz)
                                    shfEt.setText("0");
                                else {
                                    setSongHuoFei();
                                }
                            } else if (value.contains("体积")) {
                                String[] pzlzArray = value.split(":");
                                float pzlz = Float.parseFloat(pzlzArray[1]);
                                float tj = 0;
                                if (tjEt.getText().toString().length() > 0) {
                                    tj = Float.parseFloat(tjEt.getText().toString());
                                }
                                if (tj >= pzlz)
                                    shfEt.setText("0");
                                else {
                                    setSongHuoFei();
                                }
                            } else if (value.contains("件数")) {
                                String[] pzlzArray = value.split(":");
                                float pzlz = Float.parseFloat(pzlzArray[1]);
                                float js = 0;
                                if (jsEt.getText().toString().length() > 0) {
                                    js = Float.parseFloat(jsEt.getText().toString());
                                }
                                if (js >= pzlz)
                                    shfEt.setText("0");
                                else {
                                    setSongHuoFei();
                                }
                            }
                        }
                    }
                    else
                        setSongHuoFei();
                }
                else {//以下两个判断条件通过，则可以重新计算收货费
                    // A single condition has the form "重量:500"; an empty value computes the fee
                    // directly.
                    if (settingsSelectResp1.getWasteValue().length() > 0) {
                        String[] arrays = settingsSelectResp1.getWasteValue().split(":");//第一个判断是否需要重新末班中获取值[重量:500]
                        if (arrays[0].contains("重量")) {
                            float pzlz = Float.parseFloat(arrays[1]);
                            float zl = 0;
                            if (sxfEt.getText().toString().length() > 0)
                                zl = Float.parseFloat(sxfEt.getText().toString());
                            if (zl >= pzlz)
                                shfEt.setText("0");
                            else {
                                setSongHuoFei();
                            }
                        } else if (arrays[0].contains("体积")) {
                            float pzlz = Float.parseFloat(arrays[1]);
                            float tj = 0;
                            if (tjEt.getText().toString().length() > 0)
                                tj = Float.parseFloat(tjEt.getText().toString());
                            if (tj >= pzlz)
                                shfEt.setText("0");
                            else {
                                setSongHuoFei();
                            }
                        } else if (arrays[0].contains("件数")) {
                            float pzlz = Float.parseFloat(arrays[1]);
                            float js = 0;
                            if (jsEt.getText().toString().length() > 0)
                                js = Float.parseFloat(jsEt.getText().toString());
                            if (js >= pzlz)
                                shfEt.setText("0");
                            else {
                                setSongHuoFei();
                            }
                        }
                    } else {
                        setSongHuoFei();
                    }
                }
                }
            else {
                setSongHuoFei();
            }

        }
    }

    private void setSongHuoFei(){
        //按单就是送单的单价
        //件数就是送件数的价格
        //体积就是送体积的价格
        float danjia = 0;
        // Per order the fee is the unit price; otherwise unit price times the quantity for the
        // mode, never below the minimum charge.
        if (settingsSelectResp1.getB_Deliveryfee() != null)
            danjia = Float.parseFloat(settingsSelectResp1.getB_Deliveryfee());

        float zdqyjia = 0;
        if (settingsSelectResp1.getMinimumCharge() != null)
            zdqyjia = Float.parseFloat(settingsSelectResp1.getMinimumCharge());
        float js = 0;
        if (jsEt.getText().toString().length() > 0)
            js = Float.parseFloat(jsEt.getText().toString());
        float tj = 0;
        if (tjEt.getText().toString().length() > 0) {
            tj = Float.parseFloat(tjEt.getText().toString());
        }
        float zl = 0;
        if (sxfEt.getText().toString().length() > 0)
            zl = Float.parseFloat(sxfEt.getText().toString());
        if (settingsSelectResp1.getSendWayMode().equals("按单")) {
            if (danjia <= zdqyjia) {
                shfEt.setText(String.format("%.2f", zdqyjia));
            }
            else
                shfEt.setText(String.format("%.2f", danjia));
        } else  if(settingsSelectResp1.getSendWayMode().equals("件数")){
            // For example, pieces mode with price 3, 10 pieces and minimum 50 gives 30, so "50.00"
            // is shown.
            if (danjia * js <= zdqyjia) {
                shfEt.setText(String.format("%.2f", zdqyjia));
            }
            else
            shfEt.setText(String.format("%.2f", danjia * js));
        }
        else  if(settingsSelectResp1.getSendWayMode().equals("体积")){
            if (danjia * tj <= zdqyjia) {
                shfEt.setText(String.format("%.2f", zdqyjia));
            }
            else
            shfEt.setText(String.format("%.2f", danjia * tj));
        }
        else  if(settingsSelectResp1.getSendWayMode().equals("重量")){
            if (danjia * zl <= zdqyjia) {
                shfEt.setText(String.format("%.2f", zdqyjia));
            }
            else
                shfEt.setText(String.format("%.2f", danjia * zl));
        }
    }

    public void initDaoZhanOne() {
        // Loads transfer stations with request 39 and appends them to stationBeans.
        if (!CheckNetUtil.checkNet(this)){
            return;
        }
        TransStationInfoReq req = new TransStationInfoReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id")!=null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(reqHeader);
        webService.Execute(39, req.getStringXml(), new Subscriber<TransStationInfoResp>() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(TransStationInfoResp reqone) {
                if (reqone.respHeader.getFlag().equals("2")) {
                    if (reqone.getWaitSignInfoResp()!=null){
                        for (TransStationInfoDetailResp r : reqone.getWaitSignInfoResp()) {
                            TranStationBean one = new TranStationBean(r.getCusStation(),r.getCusDest(),r.getInturn());
                            stationBeans.add(one);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载到站信息失败，请重试", "");
                e.printStackTrace();
            }
        });
    }

    private void obtainAreaInfo() {
        // Loads areas with request 387; a success replaces areaBeans.
        if (!CheckNetUtil.checkNet(this)){
            return;
        }
        SubstationInfoByProvinceReq req = new SubstationInfoByProvinceReq();

        StationAreaInfoReqHeader reqHeader = new StationAreaInfoReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id")!=null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("登陆");
        req.setReqHeader(reqHeader);

        webService.Execute(387, req.getStringXml(), new Subscriber<SubstationInfoByProvinceResp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(SubstationInfoByProvinceResp reqOne) {
                if (reqOne.getRespHeader().getFlag().equals("2")) {
                    if (reqOne.getStationInfoDetailList() != null) {
                        areaBeans = reqOne.getStationInfoDetailList();
                    }
                }
            }

        });//obtainAreaInfo
    }

    void searchAction() {
        // Opens the search screen with empty keys, the loaded stations and areas, and the typed
        // search value.
        Intent intent = new Intent(this, WeixinInvoiceOneActivity.class);
        intent.putExtra("khpdm", "");
        intent.putExtra("hyh", "");
        intent.putExtra("fhdh", "");
        intent.putExtra("shdh", "");
        Bundle bundle = new Bundle();
        bundle.putSerializable("stationBeans", (Serializable) stationBeans);
        bundle.putSerializable("areaBeans", (Serializable) areaBeans);
        intent.putExtras(bundle);
        intent.putExtra("inputValue", search_et.getText().toString());
        startActivity(intent);
    }

    private void beginDiscovery() {
        // The device list is emptied only when a new discovery starts.
        if (!mBluetooth.isDiscovering()) {
            mDeviceList.clear();
            mBluetooth.startDiscovery();
        } // if
    }

    private void cancelDiscovery() {
        // Cancels only a discovery that is running.
        if (mBluetooth.isDiscovering()) {
            mBluetooth.cancelDiscovery();
        }
    }

    @Override
    protected void onStart() {
        // The Bluetooth receiver lives from onStart to onStop.
        super.onStart();
        // 注册蓝牙广播接收器
        blueReceiver = new BluetoothReceiver();
        IntentFilter pairedFilter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        pairedFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        pairedFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        registerReceiver(blueReceiver, pairedFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Discovery is stopped and the receiver removed whenever the screen is no longer visible.
        cancelDiscovery();
        unregisterReceiver(blueReceiver);
    }

    private void linkBlueAction() {
        // The first saved printer that discovery also found becomes the configured printer; the
        // connection itself is not made here.
        List<BluetoothBean> listBean = (List<BluetoothBean>) ObjectSaveUtils.getObject(this, "blue_tooth_record");
        if (listBean != null && listBean.size() > 0) {
            for (BluetoothBean one : listBean) {
                BlueDevice dev = findPiPei(one);
                if (dev != null) {
                    startLink(one);
                    return;
                }
            }
        }

    }

    private BlueDevice findPiPei(BluetoothBean bBean) {
        // Matches on the device address.
        if (mDeviceList.size() > 0) {
            for (BlueDevice one : mDeviceList) {
                if (one.address.equals(bBean.getAddress())) {
                    return one;
                }
            }
        }
        return null;
    }

    private void startLink(BluetoothBean bBean) {
        // 保存要连接的蓝牙打印机
        configPre.setBluetoothAddress(bBean.getAddress());
        configPre.setBluetoothPrintName(bBean.getMacName());
        configPre.setJiaBoPrintType(bBean.getType());
        SpUtils.putBoolean(this, "need_connect_blueprint", false);
        SpUtils.putString(this, "gpdayj", bBean.getAddress());
    }

    /*******
     * 连接中蓝牙数据回调
     * address: 打印蓝牙mac地址
     * socket：打印连接socket ， 保持全局，用于打印
     *******/
    @Override
    public void onBlueConnect(String address, BluetoothSocket bs) {
        // Keeps the socket so onDestroy can close it, and marks the device as connected.
        mBlueSocket = bs;
        refreshAddress(address);
    }

    /*******
     * 刷新搜索列表中，已连接设备的显示状态/
     * 显示：已连接
     *******/
    private void refreshAddress(String address) {
        // Every list entry with this address is marked connected.
        for (int i = 0; i < mDeviceList.size(); i++) {
            BlueDevice one = mDeviceList.get(i);
            if (one.address.equals(address)) {
                one.state = BlueListAdapter.CONNECTED;
                mDeviceList.set(i, one);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the bus subscription and both broadcast receivers, stops discovery and closes any
        // printer socket.
        RxBus.getInstance().unSubscribe(this);
        unregisterReceiver(backReceiver);
        unregisterReceiver(againReceiver);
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
     * Resets for the next order on an "again" broadcast: the receiver, goods, fees and waybill are
     * cleared, but the sender block stays.
     */
    private class AgainReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            uuid = SpUtils.getString(QMOrderActivity.this, "user_id");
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
            // Checking these defaults fires their listeners, so the stored choices and the
            // pay-account row follow them.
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
            // The payment pass is run again on the cleared form.
            uploadFuKuanFangshi();
            // The goods table is rebuilt with one fixed first row.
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

    private void obtainLoginstic() {
        // Asks for the route with request 424 from the origin and the region; the reply's
        // logistics company goes into the route field.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        GetLogisComReq getLogisComReq = new GetLogisComReq();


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

        getLogisComReq.setReqHeader(reqHeader);

        webService.Execute(424, getLogisComReq.getStringXml(), new Subscriber<GetLogisComResp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(GetLogisComResp reqOne) {
                if (reqOne.getRespHeader().getFlag().equals("2")) {
                    if (reqOne.getRespHeader().getLogisticsCom() != null) {
                        xianlu_et.setText(reqOne.getRespHeader().getLogisticsCom());
                    }
                }
            }

        });
    }

    void jieXiAction() {
        // Tries the address parser first; when it finds nothing, the dictionary search in jiexiOne
        // is used.
        String address = xxdzEt.getText().toString();
        if (xxdzEt.getText().toString().length() == 0) {
            ToastTools.showToast("请输入地址");
            return;
        }
        List<Map<String, String>> listArea = AddressResolutionUtil.addressResolution(address);

        if (listArea.size() == 0) {
            jiexiOne(xxdzEt.getText().toString());
        } else {
            Map<String, String> map = listArea.get(0);
            String pro = map.get("province");
            String city = map.get("city");
            String area = map.get("county");
            if (pro != null && pro.length() > 0)
                selectPro = pro;
            if (city != null && city.length() > 0) {
                selectCity = city;
            }
            // A county part is kept only if it contains "区" or "县".
            if (area != null && area.length() > 0) {
                if (area.contains("区") || area.contains("县")) {
                    selectArea = area;
                }
            }
            lingdong_tv.setText(selectPro + " " + selectCity + " " + selectArea);
            obtainLoginstic();
        }
    }

    private void initJiexiData() {
        // Loads the province-city-area dictionary from the app's assets once, at startup.
        String json = Utils.readAssert(this, "address.txt");
        addressModel = JsonUtil.parseJson(json, AddressModel.class);

    }

    private void jiexiOne(String address) {
        // Searches the address text for dictionary names; loops keep running, so the last matching
        // province, city and area win.
        String pro = "";
        String city = "";
        String area = "";

        if (addressModel != null) {
            AddressDetailsEntity result = addressModel.Result;

            if (result == null)
                return;
            if (result.ProvinceItems != null && result.ProvinceItems.Province != null) {
                detailsEntity = result;
                for (int i = 0; i < detailsEntity.ProvinceItems.Province.size(); i++) {
                    AddressDetailsEntity.ProvinceEntity provinceEntity = detailsEntity.ProvinceItems.Province.get(i);
                    if (address.contains(provinceEntity.Name)) {
                        pro = provinceEntity.Name;
                        for (int j = 0; j < provinceEntity.City.size(); j++) {
                            AddressDetailsEntity.ProvinceEntity.CityEntity cityEntity = provinceEntity.City.get(j);
                            if (address.contains(cityEntity.Name)) {
                                city = cityEntity.Name;
                                for (int k = 0; k < cityEntity.Area.size(); k++) {
                                    AddressDetailsEntity.ProvinceEntity.AreaEntity areaEntity = cityEntity.Area.get(k);
                                    if (address.contains(areaEntity.Name)) {
                                        area = areaEntity.Name;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // When nothing matches, the previous region is kept and a failure toast is shown.
        if ((pro.length() == 0) && (city.length() == 0) && (area.length() == 0)) {
            ToastTools.showToast("解析失败");
            return;
        }

        if (pro.length() > 0)
            selectPro = pro;
        if (city.length() > 0) {
            selectCity = city;
        }
        if (area.length() > 0) {
            selectArea = area;
        }
        lingdong_tv.setText(selectPro + " " + selectCity + " " + selectArea);
        obtainLoginstic();
    }

    void lingdong() {
        // Opens the region wheel at the current label's value.
        if (addPop != null) {
            addPop.showPopupWindow(lingdong_tv,lingdong_tv.getText().toString());
        }
    }

    private void initAddressWheel() {
        // The region wheel fills the width and takes a third of the screen height; a pick replaces
        // all three region parts and asks for the route.
        WindowManager wm = this.getWindowManager();
        Display display = wm.getDefaultDisplay();
        addPop = new AddressPopupWindows(this,
                LinearLayout.LayoutParams.MATCH_PARENT, (display.getHeight() / 3));

        addPop.setCallbackListener(new AddressPopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(String pro, String city, String area) {
                selectPro = pro;
                selectCity = city;
                selectArea = area;
                lingdong_tv.setText(selectPro + " " + selectCity + " " + selectArea);
                obtainLoginstic();
            }
        });
    }

}
