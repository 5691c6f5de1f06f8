package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiOrder;

import android.app.PendingIntent;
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
import android.nfc.NfcAdapter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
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
import android.widget.TableLayout;
import android.widget.TableRow;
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
import com.syteto.chuangxingpingtai.gplanya.adapter.BlueListAdapter;
import com.syteto.chuangxingpingtai.gplanya.bean.BlueDevice;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.CalStationInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.CheckOrderNoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ControlAddMonReq;
import com.syteto.chuangxingpingtai.network.request.entity.CustomerInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.GetWeixinParameterReq;
import com.syteto.chuangxingpingtai.network.request.entity.GoodsNameReq;
import com.syteto.chuangxingpingtai.network.request.entity.OrderUpReq;
import com.syteto.chuangxingpingtai.network.request.entity.OrderUpReqBody;
import com.syteto.chuangxingpingtai.network.request.entity.PayApplyOrderBarCodeHeader;
import com.syteto.chuangxingpingtai.network.request.entity.PayApplyOrderBarCodeReq;
import com.syteto.chuangxingpingtai.network.request.entity.PayApplyResultReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReceiverAreaInfo8MonReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignPayTypeReq;
import com.syteto.chuangxingpingtai.network.request.entity.SnCustomerInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.StationInfoByEndCityReq;
import com.syteto.chuangxingpingtai.network.request.entity.StationInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_ReceiveIMGUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.TransStationInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.UmsPayBarCodeReq;
import com.syteto.chuangxingpingtai.network.request.entity.UmsPayResultReq;
import com.syteto.chuangxingpingtai.network.request.entity.WisdomByProvinceReq;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoResp;
import com.syteto.chuangxingpingtai.network.response.CheckOrderNoResp;
import com.syteto.chuangxingpingtai.network.response.ControlAddMonResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoResp;
import com.syteto.chuangxingpingtai.network.response.GetWeixinParameterResp;
import com.syteto.chuangxingpingtai.network.response.GetWeixinParameterResp1;
import com.syteto.chuangxingpingtai.network.response.GoodsNameDetailResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameInfoResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpDetailResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpResp;
import com.syteto.chuangxingpingtai.network.response.PayApplyOrderBarCodeResp;
import com.syteto.chuangxingpingtai.network.response.PayApplyResultResp;
import com.syteto.chuangxingpingtai.network.response.ReceiverAreaInfo8MonResp;
import com.syteto.chuangxingpingtai.network.response.ReceiverAreaInfo8MonResp1;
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
import com.syteto.chuangxingpingtai.network.response.T_ReceiveIMGUploadResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoResp;
import com.syteto.chuangxingpingtai.network.response.UmsPayBarCodeResp;
import com.syteto.chuangxingpingtai.network.response.UmsPayResultResp;
import com.syteto.chuangxingpingtai.network.response.WisdomByProvinceResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.BluetoothBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.DaZhiHui;
import com.syteto.chuangxingpingtai.ui.activity.bean.GoStepResult;
import com.syteto.chuangxingpingtai.ui.activity.bean.GoodsNameBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.ImageBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.OtherMonBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.StationInfoByEndCityBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.TranStationBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.WeixinInoviceBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.ChoseNameActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.WeixinJieDan.WeixinInvoiceOneActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.BeiZhuOneActivity;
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
import com.syteto.chuangxingpingtai.ui.view.PayQRCodePopView;
import com.syteto.chuangxingpingtai.ui.view.PopupCityWindows;
import com.syteto.chuangxingpingtai.ui.view.PopupWindows;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsCusCode;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsReceiveCus;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsSendCus;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.ui.view.WXPayQRCodePopView;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.Base64Utils;
import com.syteto.chuangxingpingtai.utils.BluePrint.BluePrintManager;
import com.syteto.chuangxingpingtai.utils.BluePrint.base.IPrintResult;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.ObjectSaveUtils;
import com.syteto.chuangxingpingtai.utils.RxBus;
import com.syteto.chuangxingpingtai.utils.SaveObjectUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.syteto.chuangxingpingtai.utils.StringUtils;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Hosts the whole quick-order flow and receives printer socket callbacks through onBlueConnect,
 * which keeps the socket for onDestroy to close and marks the matching discovered device as
 * connected. Nearly every web call below follows one pattern: build a header with user name,
 * password, send time, app version and user id, serialize the request to XML, run it by its
 * request number, and treat a reply flag of "2" as success while any other flag shows the server's
 * message.
 */
public class KuaiOrderActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    /**
     * Adds each device reported during discovery to mDeviceList. onStart registers it for the
     * found, discovery-finished and bond-change actions, but only the found action does anything
     * here; beginDiscovery clears the list before each new scan, and onStop unregisters the
     * receiver.
     */
    private class BluetoothReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("android.bluetooth.device.action.FOUND")) {
                BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                // Looks up a saved printer record with the same address and name; when one exists,
                // its stored display name is copied onto the item, and findPiPei later requires
                // that display name to match before a printer is chosen for the order.
                BluetoothBean bean = findNameForAddeess(device);
                // bond state is stored relative to BOND_NONE (10)
                BlueDevice item = new BlueDevice(device.getName(), device.getAddress(), device.getBondState() - 10);
                if (bean != null) {
                    item.setBlueName(bean.getBluetoothName());
                }
                // Entries are appended in the order reported, without looking for an address
                // already in the list. The stored state maps BOND_NONE 10 to 0, BOND_BONDING 11 to
                // 1 and BOND_BONDED 12 to 2.
                mDeviceList.add(item);
            }
        }

    }

    /**
     * Locks the upload button while printing runs. initView creates it for 15000 ms with 1000 ms
     * ticks and printData starts it; each tick keeps btnUpload unclickable with the printing
     * label, and onFinish, or timerCancel when the screen finishes, restores the confirm label and
     * clickability.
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
            btnUpload.setClickable(false);
            btnUpload.setText("打印中...");
        }
    }


    /**
     * Closes this screen when another component broadcasts the "back" action. initReceiver
     * registers it and onDestroy unregisters it.
     */
    private class BackReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //finish当前的activity
            finish();

        }

    }

    /**
     * Minimum gap in milliseconds between accepted submits in onNoDoubleClick. With lastClickTime
     * at 5000, a click at 5800 is dropped, while one at 6200 goes through and becomes the new
     * lastClickTime.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Passed together with appSecret to the NFC reader helper constructed in getNFC; no other code
     * in this class reads either value.
     */
    private static String appKey = "YOUR_APP_KEY";//替换成开发者自己的appKey
    private static String appSecret = "YOUR_APP_SECRET";//替换成开发者自己的appSecret
    /**
     * Seconds between result queries in the QR flow started by umePayAction. otainPayResult waits
     * 10 s and then posts every sec seconds, so queries run at about 10, 15, 20 s and onward;
     * queryPayResultService gives up on its 33rd failed reply, when count reaches countEnd 34,
     * roughly 170 s after the start.
     */
    private static int sec = 5;
    /**
     * Same period for the QR flow started by obtainWXPayParm; wxOtainPayResult uses it with the
     * same 10 s delay, and wxCountEnd gives the same limit of 33 failed replies.
     */
    private static int wxSec = 5;
    /**
     * Handles the "again" broadcast, which onBackPressed and the toolbar navigation set in
     * twoPageView both send, and resets the form for the next order; initReceiver registers it and
     * onDestroy unregisters it.
     */
    private BroadcastReceiver againReceiver;
    EditText arrive_et;
    private BroadcastReceiver backReceiver;
    private BluetoothReceiver blueReceiver;
    Button btnQuery;
    Button btnTakePhoto;
    Button btnUpload;
    EditText bxfEt;//保险费
    TextView byfTitle_tv1;
    TextView byfTitle_tv2;
    EditText byf_et1;
    EditText byf_et2;
    LinearLayout byf_ll1;
    LinearLayout byf_ll2;
    TextView bzEt;//备注
    EditText bzfEt;//包装费
    private PopupCityWindows cityWindows;
    /**
     * Set only when twoPageView receives a GoStepTwo of type 2, in which case the form is refilled
     * from it through setSnDataInfo. nextActionSuccess builds its GoStepTwo with type 1.
     */
    private SnCustomerInfoDetailResp comeResp;
    /**
     * The sender customer's full record, carrying prepaid limits and the wisdom flag. The exact
     * member lookup in queryKHDMMethod sets it, checkDaZhiHui replaces it with the record for the
     * current line, and nextStep and uploadFuKuanFangshi hand it to initYuFang to check the chosen
     * payout type.
     */
    private CustomerInfoDetailResp customerInfoDetailResp;
    Spinner cygsSp;
    //到付款
    RadioButton daofuRb;
    EditText daofu_et;
    /**
     * Last GoStepTwo built by twoPageView; checkKoufu reads its DaZhiHui to decide whether only
     * cash now may stay visible. It is null until twoPageView first runs, and checkKoufu then
     * skips that rule.
     */
    private GoStepTwo dataInfo;
    // 担保价值
    EditText dbjzEt;
    EditText dsEt;//代收货款
    EditText dwmcEt;//发货单位名称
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
    TextView dzsEt;//到站省
    EditText et_name;
    private Fahuoren fahuoren;
    EditText fhdzEt;//发货地址
    EditText fhrxmEt;//发货人姓名
    RadioGroup fkfsRg;//付款方式
    EditText fkhmEt;//付款户名
    EditText fksjhEt;//付款手机号
    CardView fkxxCv;
    TableLayout fkxxTl;
    EditText fkzhEt;//付款账号
    Button fuKuanBtn;
    LinearLayout fuKuan_ll;
    // 工本费
    EditText gbfEt;//干保费
    Button getfkfsBtn;
    /**
     * Goods dictionary rows of category and cargo name. Distinct categories go into oneList and
     * GoodsNameArr, and the names of the chosen category go into twoList and mGoodsName2Arr.
     * initGoodsName fills it online; the offline start fills it from local entities.
     */
    private List<GoodsNameDetailResp> goodsNameList;
    LinearLayout goods_ll_two;
    TableRow goods_tl_one;
    /**
     * Order-scoped id made of the user id followed by the current milliseconds. Every image upload
     * sends it and uploadService puts it into the order body, which ties the photos to the order;
     * AgainReceive creates a fresh one so the next order's photos are kept apart.
     */
    private String guid;
    EditText hdEt;//回单份数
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
    // 经营地
    TextView jydSp;//交运点
    private Kaitou kaitou;
    EditText khYdhCode;//客户运单号
    EditText khdmEt;//客户代码
    RadioButton kjRb;//快件
    /**
     * The freight watcher that twoPageView installs on yfEt. Keeping it lets the next twoPageView
     * call remove it first; otherwise every call would stack one more watcher and the payment
     * logic would run several times per keystroke.
     */
    private TextWatcher yfWatcher;
    EditText koufu_et;
    LinearLayout ll_fangkuang;
    LinearLayout ll_qita;
    /**
     * Socket handed over in onBlueConnect; onDestroy closes it when one is present.
     */
    private BluetoothSocket mBlueSocket;
    //蓝牙
    private BluetoothAdapter mBluetooth;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    //NFC读卡
    private NFCReaderHelper mNFCReaderHelper;
    NfcAdapter mNfcAdapter;
    PendingIntent mNfcPendingIntent;
    private BroadcastReceiver mReceiver;
    SignPayTypeResp mSignPayTypeResp;
    /**
     * Sub-station names for the current station and line, rebuilt by setStationAreaSpInfo and
     * offered by showdzqyDialog. It stays null until a station with matching area rows has been
     * applied.
     */
    private String[] mStationAreaArr;//选择车站区域
    StationAreaSpAdapter mStationAreaSpAdapter;
    StationSpinnerAdapter mStationSpAdapter;
    /**
     * Station dictionary from request 6, or from the cache stored under mstationinforesp when
     * offline. setStationSpinnerInfo builds both spinner adapters from it, and the offline start
     * fills canUser_jyd and JydArr from its stations.
     */
    StationInfoResp mTempStationInfoResp;
    RadioButton noRb;
    /**
     * Distinct goods categories in first-seen order; GoodsNameArr is built from it, so
     * GoodsNameType counts positions in this list from 1.
     */
    private List<String> oneList;
    TextView package_tv;//包装规格
    //MARK: 支付接口需要的数据
    private GetWeixinParameterResp1 parameterResp1;
    private PayQRCodePopView payQrCodePopView;
    LinearLayout payTypeLl;
    LinearLayout pay_ll;
    EditText pdhCode;//批单号
    RadioButton pjRb;//普件
    PopupWindows popupWindows;// 查询会员信息弹框
    PopupWindowsCusCode popupWindowsCusCode;// 查询常用客户信息弹框
    PopupWindowsReceiveCus popupWindowsReceiveCus;// 查询收件人客户信息弹框
    PopupWindowsSendCus popupWindowsSendCus;// 查询发件人信息弹框
    //蓝牙打印
    private OrderUpDetailResp printInfoResp;
    private BluePrintManager printManager;
    EditText qfEt;//欠付信息
    EditText qianfu_et;
    EditText qtfEt;//其他费
    TextView qtfTitle_tv;
    EditText qtf_et1;//其他费
    LinearLayout qtf_ll;
    RadioButton qyRb;
    RadioButton rb_daishoufan;//代收返
    RadioButton rb_konghuofan;//控货返
    RadioButton rb_yufan;//预返
    /**
     * Set to an empty string in initView before both checks there, so those checks hide
     * ll_fangkuang; afterwards the khdmEt watcher shows the row whenever the customer code is not
     * empty.
     */
    private String remarks1;
    /**
     * Polling timer of the QR flow from umePayAction; otainPayResult creates it, and it is
     * cancelled on success, on failure or when the manual success button is pressed.
     */
    private Timer resultTimer;
    RadioGroup rg_fklx;
    EditText search_et;
    /**
     * Route record matched by the last setGBFAndBXF call, or null when no record matched the
     * station or line.
     */
    private CalStationInfoDetailResp selectCalStationResp;
    RadioButton shRb;
    EditText shdhEt;//收货电话
    EditText shdwEt;//收货单位
    EditText shfEt;//送货费
    RadioGroup shfsRg;
    RadioGroup shixiaoRg;
    private ShouHuoRen shouHuoRen;
    Button showBtn;
    LinearLayout show_ll;
    EditText shrEt;//收货人
    EditText sjhEt;//发货人电话
    Spinner skfsSp;//收款方式
    EditText srCaridEt;
    TableLayout storage_tl;
    ScrollView sv;
    EditText sxfEt;
    EditText thfEt;//提货费
    private TimeCount timer;
    EditText tjEt;//体积
    RadioButton tlRb;
    Toolbar toolbar;
    RadioGroup ttzfhRg;
    TextView tv_hm;
    private List<String> twoList;
    /**
     * Copied from GoStepTwo.getType in twoPageView; type 1 takes over the sender, receiver, header
     * and goods parts, type 2 refills the form from the customer record.
     */
    private int type;
    TextView type_tv;
    /**
     * Object store opened under the name "name". It holds the login reply under _loginRespData,
     * which initData checks, and the cached station, sign-pay and transfer replies read by the
     * offline start.
     */
    private SaveObjectUtils util;
    /**
     * The user id. umePayAction and queryPayResultService send it as the order number, and
     * nextActionSuccess joins it with the current milliseconds for the header id.
     */
    private String uuid;
    private WeixinInoviceBean weixinInoviceBean;
    /**
     * Second reference to the bean passed in by the invoice screen. setSnDataInfo clears
     * weixinInoviceBean after applying it, while this copy survives, so uploadService can still
     * send the bean's number as pdh.
     */
    private WeixinInoviceBean weixinInoviceBean1;
    private WXPayQRCodePopView wxPayQrCodePopView;
    private Timer wxResultTimer;
    EditText xfEt;//现付信息
    //现付款
    RadioButton xianfuRb;
    EditText xianfu_et;
    TextView xianlu_tv;//省份
    EditText xxdzEt;//收货详细地址
    RadioButton yesRb;
    EditText yfEt;
    RadioGroup ysfsRg;
    RadioButton yucunxianfu_rb;//预存现付
    EditText yuejie_et;
    RadioButton yuejie_rb;//月结
    RadioButton ztRb;
    RadioButton zyjRb;
    TextView zzfTitle_tv;
    LinearLayout zzf_ll;

    /**
     * Toggled by arriverAction; true shows the arrival-city input, false hides it and clears
     * arrive_et.
     */
    private boolean isArriver = false;
    /**
     * Default payout type, kept until rg_fklx changes or initYuFang checks daishoufan.
     * These literals are the defaults sent when the user changes nothing. uploadService compares
     * mFkfs against a fixed literal to decide whether payinfo is needed.
     */
    //付款类型
    String mFklx = "代收放";//默认代收放
    /**
     * OCR result written on the worker thread in loadImg and read on the UI thread; index 0 goes
     * into the sender name and index 1 into the id number.
     */
    List<String> OcrInfo = null;

    /**
     * True while the payment-info table fkxxTl is expanded; fanKuanXinXI flips it together with
     * the arrow icon.
     */
    boolean Goneflag_fangkuanxinxi = false;

    /**
     * Last values picked from the lookup popup for the customer code, receiver phone, sender
     * phone, sender name and receiver name. The matching watcher skips a server query while the
     * text equals the picked value, so writing the pick back into its field does not start another
     * lookup. initData clears all five.
     */
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";

    /**
     * Set from the matched route record or from the arrival-city pick. uploadData and
     * obtainWXPayParm treat an empty value as 0.0 and refuse freight below it.
     */
    private String limitPrice = "";//添加限价,单位元

    /**
     * queryType picks which field a server result and popup selection belong to.
     */
    // 根据不同的查询条件，更新不同的数据
    int queryType = 0;// 1-收货电话 2-发货电话 3-发货人姓名 4-收货人信息 0-会员

    /**
     * Set when a picked receiver or customer record carries a station; setStationAreaSpInfo resets
     * it to false each time it runs.
     */
    boolean hasJyd = false;
    /**
     * Set together with tempDzqy when a picked receiver or record carries an area. The next
     * setStationAreaSpInfo call writes tempDzqy into dzqySp, but only while mStationAreaSpAdapter
     * exists, and clears the flag either way, so the override applies once.
     */
    boolean hasDzqy = false;

    String tempDzqy = "";

    /**
     * Set after an NFC card read has filled the id fields; setFHRinfo then keeps those values
     * instead of overwriting them from a customer record.
     */
    boolean isIdCard = false;
    /**
     * Result of the last waybill number check: flag "1" sets it, flag "2" clears it, and other
     * flags leave it unchanged. nextStep refuses a non-empty khYdhCode while it is false.
     */
    private boolean isOperation = false;

    /**
     * -1 marks "no saved selection". Valid values are 1-based positions in the matching array.
     */
    //选中的货物类型（数字）
    //货物名称在字典中的位置
    private int GoodsNameType = -1;//货名
    //货物类型在字典中的位置
    private int GoodsName2Type = -1;//货名2
    // 货物1名称数据
    private String[] GoodsNameArr = null;
    /**
     * Station names, addressed by the 1-based JydType. selectXianluUpdataJYD and
     * selectXianluUpdataJYD1 replace it with the distinct stations of the chosen line, which can
     * leave it empty.
     */
    private String[] JydArr = null;
    private String[] Jyd2Arr = null;
    private String[] Jyd3Arr = null;

    /**
     * Set to 1 whenever transfer destinations were found for the current station, marking the
     * first entry of Jyd3Arr.
     */
    private int Jyd3Type = -1;

    /**
     * Station-to-transfer-destination pairs from request 39 or from the offline cache.
     * Destinations whose station equals the current JydArr entry are copied into threeList_jyd and
     * Jyd3Arr.
     */
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    /**
     * Route records from request 37. Each record ties a line name, read through getCalCusStation,
     * to a station and carries the fees, minimum price and cargo value that setGBFAndBXF applies;
     * xianluArr, JydArr and the station choices are all derived from it.
     */
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();
    // 经营地(发站)
    private List<String> oneList_jyd = new ArrayList<>();
    /**
     * Stations reached from the chosen station of a line, rebuilt in setSnDataInfo into Jyd2Arr.
     */
    private List<String> twoList_jyd = new ArrayList<>();
    // 经营地(3中转)
    private List<String> threeList_jyd = new ArrayList<>();
    // 可用经营地(到站)
    private List<String> canUser_jyd = new ArrayList<>();

    private Handler uiHandler = null;
    /**
     * One entry per line name, formatted name:gbf:bxf:hint:cargoValue, built in initJingYouDi and
     * sorted by the hint field. xianluDialog lists the names and findClickXianLu returns a full
     * entry.
     */
    private String[] xianluArr = null;
    //MARK: 经由地变量
    private List<CalStationInfoDetailResp> jydList = new ArrayList<>();
    //MARK: 到站变量
    private List<TranStationBean> stationBeans = new ArrayList<>();
    //MARK: 到达区域变量
    private List<StationAreaInfoDetailResp> areaBeans = new ArrayList<>();//发货地&&到货地

    private int type1 = -1;
    /**
     * Production and insurance fees of the matched route record; setGBFAndBXF sets both and
     * empties them when no record matches.
     */
    private String mProductionMon = "";
    private String mInsuranceMon = "";

    /**
     * True after a member lookup or a popup pick of a code was applied to the sender. Any edit of
     * khdmEt clears it, and nextStep refuses a non-empty customer code while it is false.
     */
    private boolean isCheckdHuiYuan = false;

    /**
     * Time of the last accepted submit in milliseconds, compared by onNoDoubleClick.
     */
    private long lastClickTime = 0;

    /**
     * URL or status text from request 415. showQRCodeView treats "Error" as a failure and "OK" as
     * leave to upload without a code; any other text is shown as the QR content.
     */
    private String payUrl = "";
    /**
     * Query id from request 415, sent back with every result query of that flow.
     */
    private String queryID = "";
    /**
     * "0" makes freight mandatory and takes the goods name from hmEt. "1" builds the goods name
     * from the storage table rows instead.
     */
    //是否多件
    private String srcarid = "0";//是否身份证寄件获得  是1 不是0

    // 是否启用拍照上传
    private boolean isMustPhone = false;//是否必须填写寄件人手机号
    /**
     * A cached lookup list holding 1 to 49 entries is filtered locally in the popup; an empty
     * list, or one with 50 or more entries, makes the watcher send a new server query instead.
     */
    private int searchCount = 50;
    /**
     * Each of the four lists caches the last server reply for one field. getInfoFromServer stores
     * a reply in the list of the current queryType, for types 1 to 4, and clears the other three;
     * a watcher clears its own list once the text drops below its trigger length.
     */
    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();//符合条件的发货人的客户信息的列表
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();//符合条件的发货电话的客户信息的列表
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();//符合条件的收货人的客户信息的列表
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();//符合条件的收货电话的客户信息的列表

    /**
     * Uploaded images as URL and id pairs, in the order their upload replies arrived;
     * uploadService joins them into underPhoto. AgainReceive clears it, while clearPhotos leaves
     * it alone.
     */
    private List<ImageBean> imageBeans = new ArrayList<>();

    boolean isCheckKHDM = false;

    /**
     * Customer record fetched by getUserInfo. When it carries an area, setStationAreaSpInfo shows
     * that area instead of the first list entry outside invoice mode, and uploadService copies its
     * remark1 to remark5 into the order.
     */
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;

    // scrolls down to the piece-count field and focuses it
    // 件数输入后滚动到件数输入框
    // 滚动到件数输入框并获取焦点
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Fixed vertical offset of 1400 pixels; the jsEt watcher posts this runnable through
            // sv when the first piece-count character is typed.
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };

    /**
     * Photo state for up to three pictures: the current file URI, the photo count and the base64
     * images; getPhotoNum decides which thumbnail slot a new picture fills.
     */
    PhotoConfig photoConfig = new PhotoConfig();

    /**
     * Station area rows from request 7, filtered by setStationAreaSpInfo into mStationAreaArr;
     * stays null while that request has not succeeded.
     */
    List<StationAreaInfoDetailResp> mTempStationAreaInfoDetails = null;

    /**
     * Used by setGoodInfo: removing delayRun before posting keeps a single pending focus request,
     * so jsEt gets focus 500 ms after the last call.
     */
    Handler handler = new Handler();
    Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            jsEt.requestFocus();
        }
    };

    // 配件所在行的位置
    private int peiJianInt = 0;//第几行的货名

    /**
     * setSHRinfo posts jydDelayRun 400 ms after filling the receiver, so the route fees are looked
     * up for the station that ends up in jydSp; removing it first keeps only one run pending.
     */
    Handler jydHandler = new Handler();
    Runnable jydDelayRun = new Runnable() {
        @Override
        public void run() {
            findDataforJingYouDi();
        }
    };

    /**
     * Cargo names of the chosen category; GoodsName2Type addresses it from 1, and -1 stands for
     * the first name.
     */
    private String[] mGoodsName2Arr = null;//货物详细2

    /**
     * 1-based position of the line picked in xianluDialog.
     */
    private int xianlu = -1;

    private int JydType = -1;//经由地
    private int Jyd2Type = -1;
    private int dzqyType = -1;//到站区域选择项

    /**
     * Current radio choices sent as text in the order; each listener in initRadioGroupListener
     * copies the checked button's label into its field. The starting values match the buttons
     * checked by default.
     */
    String mYsfs = "汽运";//运输方式
    String mFkfs = "到付";//初始为 到付
    String mShfs = "自提";
    String mTtzfh = "否";
    String mShiXiao = "普件";

    boolean Goneflag_qita = false;//其他

    /**
     * Counters for the polling in queryPayResultService: count numbers the replies, successCount
     * lets only the first success upload, and countEnd is the reply count at which polling gives
     * up.
     */
    private int count = 1;
    private int successCount = 1;
    private int countEnd = 34;

    /**
     * Created with the activity on the main thread, so messages posted from the Timer thread run
     * queryPayResultService(1) on the UI thread.
     */
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                queryPayResultService(1);
            }
        }
    };

    // 蓝牙
    private ArrayList<BlueDevice> mDeviceList = new ArrayList<>();

    /**
     * Code URL from request 419; the text "OK" makes showWXPayBarCode upload at once instead of
     * showing a code.
     */
    private String wxPayUrl = "";
    /**
     * Trade number of the current payment, the user id followed by the current milliseconds; every
     * result query sends it back.
     */
    private String wxOutTradeNo = "";
    private int wxCount = 1;
    private int wxSuccessCount = 1;
    private int wxCountEnd = 34;

    /**
     * Same hand-off for the polling timer of the second QR flow, running
     * wxQueryPayResultService(1) on the UI thread.
     */
    private Handler wxResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                wxQueryPayResultService(1);
            }
        }
    };

    /**
     * Set by wxPayResultSuccess and cleared by wxPayResultError and AgainReceive. uploadService
     * refuses an order paid by the online method while it is false.
     */
    private boolean wxPayIsSuccess = false;

    // toggles the payment-info table
    void fanKuanXinXI() {
        // Flips the payment-info table between shown and hidden and swaps the arrow icon to match.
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
     * Needs a category first, since with GoodsNameType -1 the index GoodsNameType - 1 would be -2.
     * It collects the names of the chosen category into twoList and opens ChoseNameActivity with
     * them; no result is requested, and doSubscribe applies the GoodsNameBean events that arrive
     * over RxBus, including to the row at peiJianInt.
     */
    void hm2() {
        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
            return;
        }
        twoList.clear();
        for (GoodsNameDetailResp item : goodsNameList) {
            // GoodsNameType is 1-based, so a value of 2 compares against GoodsNameArr[1]; names
            // are added in dictionary order.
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
     * Registers BackReceive for the "back" action and AgainReceive for "again"; both stay
     * registered until onDestroy.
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
     * Runs the exact member lookup with the trimmed customer code, forcing queryType to 0 first.
     */
    void huiYuan() {
        String khdm = khdmEt.getText().toString().trim();

        queryType = 0;

        queryKHDMMethod(khdm);
    }

    /**
     * Differs from getInfoFromServer in two ways: for queryType 0 it also sends the sender phone
     * from sjhEt, and its reply only applies records whose customer number equals queryStr
     * exactly. An applied record fills and locks the sender fields, reveals the prepaid and
     * controlled options, runs initYuFang as the header check and starts the wisdom check.
     */
    private void queryKHDMMethod(String queryStr) {
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();

        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());

        // queryType picks the customer side and which search field carries queryStr; type 2,
        // handled by the else branch, searches senders by phone.
        if (queryType == 0) {
            param.setType("发货人");
            param.setCusNo(queryStr);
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


        // Request 4 is the customer search; subscribeOnCreate runs it and delivers the reply to
        // the subscriber below, whose onError only prints the exception.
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
                if ("2".equals(list.respHeader.getFlag())) {
                    for (CustomerInfoDetailResp resp : list.getCustomerInfoDetailList()) {
                        // Only exact customer-number matches are applied; if several records
                        // match, each is applied in turn and the last one stays on screen.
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

                            // Both flags record that the code was confirmed; nextStep checks
                            // isCheckdHuiYuan, and the khdmEt watcher clears it on any later edit.
                            isCheckKHDM = true;
                            isCheckdHuiYuan = true;//表示查询了会员
                            editUnEnabled();

                            rb_yufan.setVisibility(View.VISIBLE);
                            rb_konghuofan.setVisibility(View.VISIBLE);

                            customerInfoDetailResp = resp;
                            // The header check with type 1 shows or hides the prepaid and
                            // controlled options and then rebuilds the payment setup through
                            // initUpData.
                            initYuFang("", true, 1, resp);

                            String khdm = khdmEt.getText().toString();
                            // The literal "无" counts as no customer code, so the wisdom check is
                            // skipped for it as for an empty code.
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

	/**
	 * Wires the whole form. It loads the dictionaries from the server or from the offline caches,
	 * attaches watchers, popups, scanner hooks and payment dialogs, and starts the background
	 * requests whose results go to the result and search screens. The watchers rely on the popup
	 * objects and cache lists created earlier in this method, so the order of these steps matters.
	 */
	@Override
	protected void initView() {
		super.initView();

		zzf_ll.setVisibility(View.GONE);
		qtf_ll.setVisibility(View.GONE);
		byf_ll1.setVisibility(View.GONE);
		byf_ll2.setVisibility(View.GONE);

		// Reveals up to four extra fee rows from the saved fee names; the four rows were hidden
		// just above, so with no saved names they stay hidden.
		shouOtherMon();
		search_et.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		initRadioGroupListener();
		initReceiver();
		util = new SaveObjectUtils(this, "name");
		remarks1 = "";
		if ("0".equals(remarks1)) {
			ll_fangkuang.setVisibility(View.VISIBLE);
		} else {
			ll_fangkuang.setVisibility(View.GONE);
		}
		uuid = SpUtils.getString(this, "user_id");
		guid = uuid + DateUtils.getCurrentMills();
		btnUpload.setEnabled(true);
		btnUpload.setClickable(true);
		util.getObject("_loginRespData", CustomerInfoDetailResp.class);
		oneList = new ArrayList<>();
		twoList = new ArrayList<>();
		type_tv.setText("快速开票");
		// Restores the 1-based choices saved by nextStep and uploadFuKuanFangshi. They are stored
		// as text, so a saved "-1" comes back as -1, which later code treats as the first entry.
		if (SpUtils.getString(this, "goodsnameone") != null
				&& !"".equals(SpUtils.getString(this, "goodsnameone"))) {
			GoodsNameType = Integer
					.parseInt(SpUtils.getString(this, "goodsnameone"));
		}
		if (SpUtils.getString(this, "goodsnametwo") != null
				&& !"".equals(SpUtils.getString(this, "goodsnametwo"))) {
			GoodsName2Type = Integer
					.parseInt(SpUtils.getString(this, "goodsnametwo"));
		}

		if (SpUtils.getString(this, "jydone") != null
				&& !"".equals(SpUtils.getString(this, "jydone"))) {
			JydType = Integer.parseInt(SpUtils.getString(this, "jydone"));
		}
		if (SpUtils.getString(this, "jydtwo") != null
				&& !"".equals(SpUtils.getString(this, "jydtwo"))) {
			Jyd2Type = Integer.parseInt(SpUtils.getString(this, "jydtwo"));
		}

		goodsNameList = new ArrayList<GoodsNameDetailResp>();
		// Four popup helpers of 520 by 460 for member, local code, local receiver and local sender
		// lookups; their callbacks are set further down.
		popupWindows = new PopupWindows(KuaiOrderActivity.this, 520, 460);
		popupWindowsCusCode = new PopupWindowsCusCode(KuaiOrderActivity.this, 520,
				460);
		popupWindowsReceiveCus = new PopupWindowsReceiveCus(KuaiOrderActivity.this,
				520, 460);
		popupWindowsSendCus = new PopupWindowsSendCus(KuaiOrderActivity.this, 520,
				460);
		// The saved connect flag defaults to true. True loads station and goods data from the
		// server; false builds goods names from local entities and stations from the cached
		// replies.
		boolean connect = SpUtils.getBoolean(this, "connect", true);
		if (connect) {
			getStationInfoFromServer();
			initGoodsName();
		} else {
			goodsNameList.clear();
			List<GoodNameEntity> list = queryGoodName();
			for (GoodNameEntity temp : list) {
				GoodsNameDetailResp m = new GoodsNameDetailResp();
				m.setCategory(temp.getCategory());
				m.setCargoname(temp.getCargoname());
				goodsNameList.add(m);
			}

			for (GoodsNameDetailResp goodsNameDetailResp : goodsNameList) {
				if (!oneList.contains(goodsNameDetailResp.Category)) {
					oneList.add(goodsNameDetailResp.Category);
				}
			}
			// Offline, the first category is chosen when none was saved, and the names of that
			// category fill mGoodsName2Arr.
			GoodsNameArr = new String[oneList.size()];
			GoodsNameArr = oneList.toArray(GoodsNameArr);
			twoList.clear();
			GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;
			for (GoodsNameDetailResp goodsNameDetailResp : goodsNameList) {
				if (GoodsNameArr[GoodsNameType - 1]
						.equals(goodsNameDetailResp.Category)) {
					twoList.add(goodsNameDetailResp.Cargoname);
				}
			}
			mGoodsName2Arr = new String[twoList.size()];
			mGoodsName2Arr = twoList.toArray(mGoodsName2Arr);

			mTempStationInfoResp = util
					.getObject("mstationinforesp", StationInfoResp.class);
			mSignPayTypeResp = util
					.getObject("msignpaytyperesp", SignPayTypeResp.class);
			TransStationInfoResp object1 = util
					.getObject("zhongzhuanresp", TransStationInfoResp.class);
			// The offline station setup runs only when a cached transfer reply exists; without one
			// no station arrays are built and initData is not called here.
			if (object1 != null) {
				transStationInfoDetailRespList = object1.getWaitSignInfoResp();
				setStationSpinnerInfo();
				if (null != mTempStationInfoResp) {
					for (StationInfoDetailResp temp : mTempStationInfoResp
							.getStationInfoDetailList()) {
						canUser_jyd.add(temp.getCusStation());
						if (!oneList_jyd.contains(temp.getCusStation())) {
							oneList_jyd.add(temp.getCusStation());
						}
					}
					JydArr = new String[oneList_jyd.size()];
					JydArr = oneList_jyd.toArray(JydArr);
					// The same 1-based rule applies here: JydType -1, or a saved index beyond
					// JydArr, falls back to the first station, so JydArr[JydType - 1] reads index 0.
					JydType = -1 == JydType || JydType > JydArr.length ? 1 : JydType;
				}
				// Transfer destinations of the chosen station; when none are found, Jyd3Arr and
				// Jyd3Type keep their earlier values.
				threeList_jyd.clear();
				for (TransStationInfoDetailResp temp : transStationInfoDetailRespList) {
					if (JydArr[JydType - 1].equals(temp.getCusStation())) {
						threeList_jyd.add(temp.getCusDest());
					}
				}

				if (threeList_jyd.size() != 0) {
					Jyd3Arr = new String[threeList_jyd.size()];
					Jyd3Arr = threeList_jyd.toArray(Jyd3Arr);
					Jyd3Type = 1;
				}
				dzsEt.setText("无中转");
				initData(0);
				ToastTools.showToast("离线任务加载完成");
			}
		}
		khdmEt.requestFocus();

		if ("0".equals(remarks1)) {
			ll_fangkuang.setVisibility(View.VISIBLE);
		} else {
			ll_fangkuang.setVisibility(View.GONE);
		}

		// Index 2 of getCompoundDrawables is the right-hand icon. A tap counts as hitting it when
		// it lifts between the width minus the total right padding and the width minus the plain
		// right padding: with width 600, total padding 80 and padding 10, x between 520 and 590
		// starts the scanner. Returning false lets normal editing go on.
		pdhCode.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				final int DRAWABLE_RIGHT = 2;

				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (pdhCode.getCompoundDrawables()[DRAWABLE_RIGHT] != null) {
						boolean touchable = (event.getX() > (pdhCode.getWidth()
								- pdhCode.getTotalPaddingRight()))
								&& (event.getX() < ((pdhCode.getWidth()
										- pdhCode.getPaddingRight())));
						if (touchable) {
							startScan(request001);
						}
					}
				}
				return false;
			}


		});

		// Scanners that end input with "///" get the suffix removed: "A123///" becomes "A123" and
		// focus moves to btnQuery. The check needs more than three characters, so a bare "///"
		// stays, and the setText call re-enters this watcher once with text that no longer ends in
		// the suffix.
		pdhCode.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() > 3) {
					String text = s.toString();
					String substring = text.substring(text.length() - 3,
							text.length());
					if (substring.equals("///")) {
						pdhCode.setText(text.substring(0, text.length() - 3));
						btnQuery.requestFocus();
					}
				}
			}
		});

		khYdhCode.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				final int DRAWABLE_RIGHT = 2;
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (khYdhCode.getCompoundDrawables()[DRAWABLE_RIGHT] != null) {
						boolean touchable = (event.getX() > (khYdhCode.getWidth()
								- khYdhCode.getTotalPaddingRight()))
								&& (event.getX() < (khYdhCode.getWidth()
										- khYdhCode.getPaddingRight()));
						if (touchable) {
							startScan(request002);
						}
					}
				}
				return false;
			}


		});
		// Local handler and runnable debounce the waybill check: each qualifying edit removes the
		// pending check and posts a new one 500 ms later, so only the last edit of a burst runs
		// checkPOrderNo.
		final Handler handler = new Handler();
		final Runnable delayRun = new Runnable() {
			@Override
			public void run() {
				checkPOrderNo();
			}
		};
		khYdhCode.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Reacts only while khYdhCode has focus and holds more than three characters, so
				// values written by code into an unfocused field, or a cleared field, start no
				// check.
				if (khYdhCode.hasFocus() && s.toString().length() > 3) {
					String text = s.toString();
					String substring = text.substring(text.length() - 3,
							text.length());
					if (substring.equals("///")) {
						khYdhCode.setText(text.substring(0, text.length() - 3));
					}
					// 延迟500毫秒，如果不再输入字符，则执行该线程的run方法
					if (delayRun != null) {
						// 每次editText有变化的时候，则移除上次发出的延迟线程
						handler.removeCallbacks(delayRun);
					}
					handler.postDelayed(delayRun, 500);
				}
			}
		});
		// Hardware scanner results arrive as broadcasts, registered in onResume and removed in
		// onPause. The code goes to whichever of pdhCode or khYdhCode has focus; a value
		// containing "http" is refused with a toast, and a waybill number is checked at once.
		mReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
				String scanResult_2 = intent.getStringExtra("SCAN_BARCODE2");
				int barcodeType = intent.getIntExtra("SCAN_BARCODE_TYPE", -1);
				String scanStatus = intent.getStringExtra("SCAN_STATE");
				if ("ok".equals(scanStatus) && pdhCode.hasFocus()) {
					if (scanResult_1.contains("http")) {
						ToastTools.showToast("格式不正确");
					} else {
						pdhCode.setText(scanResult_1);
						btnQuery.requestFocus();
					}
				} else if ("ok".equals(scanStatus) && khYdhCode.hasFocus()) {
					if (scanResult_1.contains("http")) {
						ToastTools.showToast("格式不正确");
					} else {
						khYdhCode.setText(scanResult_1);
						checkPOrderNo();
					}
				}
			}
		};
		Intent intent = new Intent("ACTION_BAR_SCANCFG");
		// 设置扫描模式
		intent.putExtra("EXTRA_SCAN_MODE", 3);
		sendBroadcast(intent);
		// Scrolls to the piece count only when the first character is typed while the field has
		// focus, so later digits and values filled by code do not move the view.
		jsEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() == 1 && jsEt.hasFocus()) {
					sv.post(runnable);
				}
			}
		});

		// Any edit of the customer code drops the previous member: account fields are cleared,
		// sender fields unlocked, the payout reset to daishoufan with the other two options
		// hidden, and the payment radios rebuilt by checkKoufu. A focused edit of more than two
		// characters that differs from the last pick starts a server search.
		khdmEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				String trim = s.toString();
				int length = trim.length();
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				clearAccountInfo();
				isCheckdHuiYuan = false;
				editEnabled();
				checkKoufu();
				// Checking a button that is already checked does not notify the listener, so
				// uploadFuKuanFangshi runs from here only when the payout actually changes.
				rb_daishoufan.setChecked(true);
				rb_yufan.setVisibility(View.GONE);
				rb_konghuofan.setVisibility(View.GONE);
				String s1 = s.toString();
				if (s1.length() > 2 && khdmEt.hasFocus()) {
					if ((tempkhdmEt.equals(s.toString())) && khdmEt.hasFocus()) {

					} else {
						queryType = 0;
						getInfoFromServer(s.toString());
					}
				}

				// The payment-account row is shown while any code is entered; emptying the code
				// hides both the row and the table.
				if (s.toString().length() > 0) {
					ll_fangkuang.setVisibility(View.VISIBLE);
				} else {
					ll_fangkuang.setVisibility(View.GONE);
					fkxxTl.setVisibility(View.GONE);
				}
			}
		});
		// 发件人电话
		sjhEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int start,
					int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before,
					int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The sender phone search starts at six characters. Example: typing the sixth
				// digit with an empty cache queries the server, a reply of 12 records fills the
				// cache, and the seventh digit is then filtered locally. Text equal to the last
				// pick is not searched again.
				if (s.toString().length() > 5 && sjhEt.hasFocus()) {
					if (searchCustomerRespListFHDH.size() < searchCount
							&& searchCustomerRespListFHDH.size() > 0) {
						queryType = 2;
						showPopDataView(searchCustomerRespListFHDH,
								s.toString());
					} else {
						if ((tempfhdhEt.equals(s.toString()))
								&& sjhEt.hasFocus()) {
						} else {
							queryType = 2;
							getInfoFromServer(s.toString());
						}

					}
				} else {

					// Below six characters the cached list is dropped, so the next search goes to
					// the server.
					searchCustomerRespListFHDH.clear();

				}
			}
		});
		// 发件人姓名
		fhrxmEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				String trim = s.toString();
				int length = trim.length();
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Name searches start at two characters and follow the same cache rule as the
				// phone search, with queryType 3.
				if (s.toString().length() > 1 && fhrxmEt.hasFocus()) {
					if (searchCustomerRespListFHR.size() < searchCount
							&& searchCustomerRespListFHR.size() > 0) {
						queryType = 3;
						showPopDataView(searchCustomerRespListFHR,
								s.toString());
					} else {
						if ((tempfhrxmEt.equals(s.toString()))
								&& fhrxmEt.hasFocus()) {

						} else {
							queryType = 3;
							getInfoFromServer(s.toString());
						}
					}
				} else {
					searchCustomerRespListFHR.clear();

				}
			}
		});

		/*** 收件人相关 *****/
		// 收件人姓名
		shrEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int start,
					int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before,
					int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Same cache rule for the receiver name, with queryType 4.
				if (s.toString().length() > 1 && shrEt.hasFocus()) {
					if (searchCustomerRespListSHR.size() < searchCount
							&& searchCustomerRespListSHR.size() > 0) {
						queryType = 4;
						showPopDataView(searchCustomerRespListSHR,
								s.toString());
					} else {
						if ((tempshrEt.equals(s.toString()))
								&& shrEt.hasFocus()) {

						} else {
							queryType = 4;
							getInfoFromServer(s.toString());
						}

					}
				} else {

					searchCustomerRespListSHR.clear();
				}
			}
		});

		// 收货电话
		shdhEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int start,
					int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before,
					int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Every non-empty change of the receiver phone re-queries the area fees,
				// independently of the six-character search threshold below.
				if (s.toString().length() > 0) {
					obtainAreaInfo8();
				}
				// 查询电话
				if (s.toString().length() > 5 && shdhEt.hasFocus()) {
					if (searchCustomerRespListSHDH.size() < searchCount
							&& searchCustomerRespListSHDH.size() > 0) {

						queryType = 1;
						showPopDataView(searchCustomerRespListSHDH,
								shdhEt.getText().toString());
					} else {
						if ((tempshdhEt.equals(s.toString()))
								&& shdhEt.hasFocus()) {

						} else {
							queryType = 1;
							getInfoFromServer(s.toString());
						}

					}
				} else {

					searchCustomerRespListSHDH.clear();
				}
			}
		});

		// Applies the picked record to the field group chosen by queryType. For a customer-code
		// pick it also runs the header check and the wisdom check and locks the sender fields.
		// huiYuan then re-runs the exact lookup for the code now in khdmEt and leaves queryType at
		// 0, whichever field the pick came from.
		popupWindows.setCallbackListener(
				new PopupWindows.PopupWindowsBackListener() {
					@Override
					public void callback(CustomerInfoDetailResp resp) {
						setKhdmData(resp);
						if (khdmEt.getText().toString().trim().length() > 0
								&& queryType == 0) {
							isCheckKHDM = true;
							initYuFang("", true, 1, resp);
							String customerCode = khdmEt.getText().toString();
							if (!(customerCode.equals("")) && !(customerCode.equals("无"))) {
								checkDaZhiHui();
							}
							isCheckdHuiYuan = true;
							editUnEnabled();
						}
						huiYuan();

					}
				});
		popupWindowsCusCode
				.setCallbackListener(
						new PopupWindowsCusCode.PopupWindowsBackListener() {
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
		popupWindowsReceiveCus
				.setCallbackListener(
						new PopupWindowsReceiveCus.PopupWindowsBackListener() {
							@Override
							public void callback(ReveiveCustomerEntity resp) {
								shdwEt.setText(resp.getCusCom());
								shrEt.setText(resp.getCusName());
								shdhEt.setText(resp.getCusTel());
								// A receiver's station is applied only when the station adapter
								// exists and the station is usable; the receiver's area then takes
								// over the area list through hasDzqy and tempDzqy.
								if (resp.getCusStation() != null && !resp
										.getCusStation().equals("")) {// 经由地
									String cusStation = resp.getCusStation();
									if (null != mStationSpAdapter
											&& canUser_jyd.contains(cusStation)) {
										jydSp.setText(resp.getCusStation());
										if (weixinInoviceBean != null) {
											setStationAreaSpInfo(
													resp.getCusStation(),
													xianlu_tv.getText()
															.toString(), 1,
													null);
										} else {
											setStationAreaSpInfo(
													resp.getCusStation(),
													xianlu_tv.getText()
															.toString(), 0,
													null);
										}
									}
									dzsEt.setText("" + resp.getCusDest());
									hasJyd = true;
									if (resp.getCusArea() != null && !resp
											.getCusArea().equals("")) {

										hasDzqy = true;
										tempDzqy = resp.getCusArea();
										if (mStationAreaSpAdapter != null) {
											dzqySp.setText(resp.getCusArea());
											obtainAreaInfo8();
										}
									}
								}
								// These run whether or not the receiver carried a station, so the
								// destination, address and area always come from the picked
								// record.
								dzsEt.setText("" + resp.getCusDest());
								xxdzEt.setText(resp.getCusAdd());
								dzqySp.setText(resp.getCusArea());
								obtainAreaInfo8();
								jsEt.requestFocus();
							}
						});

		popupWindowsSendCus.setCallbackListener(
				new PopupWindowsSendCus.PopupWindowsBackListener() {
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

		// Order matters: the RxBus subscription, the print manager and the TimeCount exist before
		// any upload can run, and getSkfsFromServer fills the pay type spinner that the cash flow
		// reads.
		doSubscribe();
		initBluePrint();
		timer = new TimeCount(15000, 1000);
		initConfig();
		getSkfsFromServer();
		// A changed collection amount rebuilds the payment radios and enables the deduction field
		// only for an amount above zero.
		dsEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				checkKoufu();
				daiShouIsZero();
			}
		});
		// Each non-empty change of the arrival city sends a search, and its reply opens the city
		// popup.
		arrive_et.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() > 0) {
					searchArriver();
				}
			}
		});

		payQrCodePopView = new PayQRCodePopView(this,
				new int[]{R.id.fail_btn, R.id.success_btn});
		// Fail closes the QR dialog through payResultError(3); success cancels polling and asks
		// once more with type 2, so the upload still waits for the server to confirm the payment.
		payQrCodePopView.setOnCenterItemClickListener(
				new PayQRCodePopView.OnCenterItemClickListener() {

					@Override
					public void OnCenterItemClick(PayQRCodePopView dialog,
							View view) {
						if (view.getId() == R.id.fail_btn) {
							int type = 3;
							payResultError(type);
						} else if (view.getId() == R.id.success_btn) {
							resultTimer.cancel();
							queryPayResultService(2);
						}
					}
				});

		search_et.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				final int DRAWABLE_RIGHT = 2;

				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (search_et.getCompoundDrawables()[DRAWABLE_RIGHT] != null) {
						boolean touchable = (event.getX() > (search_et.getWidth()
								- search_et.getTotalPaddingRight()))
								&& (event.getX() < ((search_et.getWidth()
										- search_et.getPaddingRight())));
						if (touchable) {
							startScan(request003);
						}
					}
				}
				return false;
			}

		});

		initJingYouDiOne();
		initDaoZhanOne();

		obtainAreaInfo();
		searchCustomerRespListFHR.clear();
		searchCustomerRespListFHDH.clear();
		searchCustomerRespListSHR.clear();
		searchCustomerRespListSHDH.clear();
		setFeiYongInput();
		// Choosing the online payment item starts its QR flow right away; other items only change
		// what uploadService sends as payinfo.
		skfsSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				String payAccountType = "";
				if (skfsSp.getSelectedItem() == null) {
					payAccountType = "";
				} else {
					payAccountType = ((SignPayTypeDetailResp) skfsSp
							.getSelectedItem()).getPayAccountType();
				}
				if (payAccountType.equals("微信在线支付")) {
					obtainWXPayParm();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		wxPayQrCodePopView = new WXPayQRCodePopView(this,
				new int[]{R.id.fail_btn, R.id.success_btn, R.id.cancel_btn});
		// Same handling for the second QR dialog, plus a cancel button that only closes the
		// dialog.
		wxPayQrCodePopView.setOnCenterItemClickListener(
				new WXPayQRCodePopView.OnCenterItemClickListener() {

					@Override
					public void OnCenterItemClick(WXPayQRCodePopView dialog,
							View view) {
						if (view.getId() == R.id.fail_btn) {
							int type = 3;
							wxPayResultError(type);
						} else if (view.getId() == R.id.success_btn) {
							wxResultTimer.cancel();
							wxQueryPayResultService(2);
						} else if (view.getId() == R.id.cancel_btn) {
							wxPayQrCodePopView.dismiss();
						}
					}
				});

		// A declared value above zero re-queries the area fees, whose reply may replace the
		// insurance fee; "." and an empty field count as zero.
		dbjzEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				float tbjzF = 0;

				if (s.toString().length() > 0 && !s.toString().equals(".")) {
					tbjzF = Float.parseFloat(s.toString());
				}
				if (tbjzF > 0) {

					obtainAreaInfo8();
				}
			}
		});
	}

    /**
     * Toggles the optional section show_ll between shown and hidden.
     */
    void showView() {
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
        } else {
            show_ll.setVisibility(View.GONE);
        }
    }

    /**
     * 到付、现付、扣付、欠付、月结输入框获得焦点并发生变化时，重新计算剩余金额
     */
    private void setFeiYongInput() {
        // Each watcher acts only while its own field has focus. dealInputFeiYong writes into a
        // different, unfocused field, so that write does not start another round.
        daofu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (daofu_et.hasFocus()) {
                    dealInputFeiYong();
                }
            }
        });
        xianfu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (xianfu_et.hasFocus()) {
                    dealInputFeiYong();
                    String st = s.toString();
                    float xfF = 0;
                    if (st.length() > 0 && !st.equals(".")) {
                        xfF = Float.parseFloat(st);
                    }
                    if (xfF > 0) {
                        showPayTypeInfo();
                    } else {
                        hiddenPayTypeInfo();
                    }
                }
            }
        });

        koufu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (koufu_et.hasFocus()) {
                    dealInputFeiYong();
                }
            }
        });

        qianfu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (qianfu_et.hasFocus()) {
                    dealInputFeiYong();
                }
            }
        });

        yuejie_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (yuejie_et.hasFocus()) {
                    dealInputFeiYong();
                }
            }
        });
    }

    /**
     * Splits the receivable total across the five payment fields. It adds freight, insurance, gbf,
     * pickup, delivery, packing, other and the three extra fees, rounds to two decimals, subtracts
     * what is already entered and writes the rest into the next field: daofu to xianfu, xianfu to
     * qianfu or koufu, koufu to qianfu, qianfu to yuejie and yuejie back to daofu. A negative rest
     * only shows a toast and writes nothing.
     */
    private void dealInputFeiYong() {
        float dsF = 0;  //代收
        String dsStr = dsEt.getText().toString();
        if (dsStr.length() > 0 && !dsStr.equals(".")) {
            dsF = Float.parseFloat(dsEt.getText().toString());
        }

        float yfF = 0;  //运费
        String yfStr = yfEt.getText().toString();
        if (yfStr.length() > 0 && !yfStr.equals(".")) {
            yfF = Float.parseFloat(yfEt.getText().toString());
        }

        float bxfF = 0;  //保险费
        String bxfStr = bxfEt.getText().toString();
        if (bxfStr.length() > 0 && !bxfStr.equals(".")) {
            bxfF = Float.parseFloat(bxfEt.getText().toString());
        }

        float gbfF = 0;
        String gbfStr = gbfEt.getText().toString();
        if (gbfStr.length() > 0 && !gbfStr.equals(".")) {
            gbfF = Float.parseFloat(gbfEt.getText().toString());
        }

        float thfF = 0;
        String thfStr = thfEt.getText().toString();
        if (thfStr.length() > 0 && !thfStr.equals(".")) {
            thfF = Float.parseFloat(thfEt.getText().toString());
        }

        float shfF = 0;
        String shfStr = shfEt.getText().toString();
        if (shfStr.length() > 0 && !shfStr.equals(".")) {
            shfF = Float.parseFloat(shfEt.getText().toString());
        }

        float bzfF = 0;
        String bzfStr = bzfEt.getText().toString();
        if (bzfStr.length() > 0 && !bzfStr.equals(".")) {
            bzfF = Float.parseFloat(bzfEt.getText().toString());
        }

        float qtfF = 0; //其它费
        String qtfStr = qtfEt.getText().toString();
        if (qtfStr.length() > 0 && !qtfStr.equals(".")) {
            qtfF = Float.parseFloat(qtfEt.getText().toString());
        }

        float qtfInput = 0;
        String qtfStr1 = qtf_et1.getText().toString();
        if (qtfStr1.length() > 0 && !qtfStr1.equals(".")) {
            qtfInput = Float.parseFloat(qtf_et1.getText().toString());
        }

        float byf1 = 0, byf2 = 0;
        String byf1Str = byf_et1.getText().toString();
        if (byf1Str.length() > 0 && !byf1Str.equals(".")) {
            byf1 = Float.parseFloat(byf_et1.getText().toString());
        }
        String byf2Str = byf_et2.getText().toString();
        if (byf2Str.length()>0&&!byf2Str.equals(".")){
            byf2 = Float.parseFloat(byf_et2.getText().toString());
        }

        // Example: freight 50, insurance 2 and gbf 3 with every other field empty give 55.
        float jsF = yfF + bxfF + gbfF + thfF + shfF + bzfF + qtfF+qtfInput+byf1+byf2;

        // Formatting to two decimals and parsing back rounds away float noise, so a sum of
        // 55.000004 becomes 55.0.
        float ysF = Float.parseFloat(String.format("%.2f", jsF)); //应收费用

        float zkDF = 0; //到付
        String zkDFStr = daofu_et.getText().toString();
        if (zkDFStr.length() > 0 && !zkDFStr.equals(".")) {
            zkDF = Float.parseFloat(daofu_et.getText().toString());
        }

        float zkXF = 0; //现付
        String zkXFStr = xianfu_et.getText().toString();
        if (zkXFStr.length() > 0 && !zkXFStr.equals(".")) {
            zkXF = Float.parseFloat(xianfu_et.getText().toString());
        }

        float zkQF = 0; //欠付
        String zkQFstr = qianfu_et.getText().toString();
        if (zkQFstr.length() > 0 && !zkQFstr.equals(".")) {
            zkQF = Float.parseFloat(qianfu_et.getText().toString());
        }

        float tjyj = 0;  //月结
        String tjyjStr = yuejie_et.getText().toString();
        if (tjyjStr.length() > 0 && !tjyjStr.equals(".")) {
            tjyj = Float.parseFloat(yuejie_et.getText().toString());
        }

        float dzKF = 0; //扣付
        String dzKFstr = koufu_et.getText().toString();
        if (dzKFstr.length() > 0 && !dzKFstr.equals(".")) {
            dzKF = Float.parseFloat(koufu_et.getText().toString());
        }

        //根据获得焦点的输入框，把剩余金额填到下一项
        if (daofu_et.hasFocus()) {
            // Example: a total of 100 with daofu 30 and nothing else entered writes "70.00" into
            // xianfu.
            float fv = ysF - zkDF - dzKF - zkQF - tjyj;

            if (fv < 0) {
                ToastTools.showToast("剩余金额已经小于0");
                return;
            }

            xianfu_et.setText(String.format("%.2f", fv));
        } else if (xianfu_et.hasFocus()) {
            // With no collection amount the rest goes to qianfu; otherwise it goes to koufu, which
            // daiShouIsZero enables only for a positive amount. Example: total 100, daofu 30,
            // xianfu 20 and no collection give qianfu "50.00".
            if (dsF == 0) {
                float fv = ysF - zkDF - zkXF - tjyj;

                if (fv < 0) {
                    ToastTools.showToast("剩余金额已经小于0");
                    return;
                }

                qianfu_et.setText(String.format("%.2f", fv));
            } else {
                float fv = ysF - zkDF - zkXF - zkQF - tjyj;

                if (fv < 0) {
                    ToastTools.showToast("剩余金额已经小于0");
                    return;
                }

                koufu_et.setText(String.format("%.2f", fv));
            }

        } else if (koufu_et.hasFocus()) {
            float fv = ysF - zkDF - zkXF - dzKF - tjyj;

            if (fv < 0) {
                ToastTools.showToast("剩余金额已经小于0");
                return;
            }

            qianfu_et.setText(String.format("%.2f", fv));
        } else if (qianfu_et.hasFocus()) {
            float fv = ysF - zkDF - zkXF - dzKF - zkQF;

            if (fv < 0) {
                ToastTools.showToast("剩余金额已经小于0");
                return;
            }

            yuejie_et.setText(String.format("%.2f", fv));
        } else if (yuejie_et.hasFocus()) {
            // Example: total 100, xianfu 20 and yuejie 50 leave daofu "30.00".
            float fv = ysF - zkXF - dzKF - zkQF - tjyj;

            if (fv < 0) {
                ToastTools.showToast("剩余金额已经小于0");
                return;
            }

            daofu_et.setText(String.format("%.2f", fv));
        }
    }

    /**
     * Stops while the station field still shows the "请选择" placeholder; otherwise continues with
     * the trimmed station name.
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
     * Runs when the screen was opened from the invoice list. Both bean fields point to the passed
     * bean; its ydh goes into pdhCode, getUserInfo loads the order record for it, and
     * checkPOrderNoForWeiXin checks the same number.
     */
    private void weixinInvoiceData() {
        searchCustomerRespListFHR.clear();
        searchCustomerRespListFHDH.clear();
        searchCustomerRespListSHR.clear();
        searchCustomerRespListSHDH.clear();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            WeixinInoviceBean bean = (WeixinInoviceBean) bundle.getSerializable("wexinInvoiceBean");

            weixinInoviceBean1 = bean;

            weixinInoviceBean = bean;
            Log.d("bean", "bean+++" + bean);
            pdhCode.setText(bean.getYdh());
            getUserInfo();
            checkPOrderNoForWeiXin(bean.getYdh());


        }
    }

    /**
     * Resets the form for a new order once a stored login is found. result 0 or 1002 refills the
     * sender from the stored login customer, or blanks it when that record is missing, and clears
     * both order numbers; other results keep the sender. Receiver and goods fields are cleared,
     * the station and goods names return to the saved or first entries, and the photos are
     * cleared.
     */
    private void initData(int result) {

        // LoginActivity stores the login reply's menu list under this key; any stored login counts.
        if (util.getObject("_loginRespData", Object.class) == null) {
            ToastTools.showToast("请重新登录");
            return;
        }
        CustomerInfoDetailResp loginResp = util.getObject("_loginRespData", CustomerInfoDetailResp.class);

        if (result == 0 || result == 1002) {
            if (loginResp != null) {
                khdmEt.setText(loginResp.cusNo);
                dwmcEt.setText(loginResp.cusCom);
                fhrxmEt.setText(loginResp.cusName);
                sjhEt.setText(loginResp.cusTel);
                fhdzEt.setText(loginResp.cusAdd);
                fkzhEt.setText(loginResp.getFkzh());
                fkhmEt.setText(loginResp.getFkhm());
                fksjhEt.setText(loginResp.getFksjh());
                et_name.setText(loginResp.getSrname());
                srCaridEt.setText(loginResp.getSrcarid());

                // The remark code only changes hints: "00" and "10" mark the sender name field,
                // "11" and "01" the id field; any other code leaves both hints as they are.
                if (loginResp.getRemarks().equals("00")) {
                    btnTakePhoto.setText("拍照");
                    fhrxmEt.setHint("可拍照");
                } else if (loginResp.getRemarks().equals("10")) {
                    btnTakePhoto.setText("拍照");
                    fhrxmEt.setHint("可拍照");
                } else if (loginResp.getRemarks().equals("11")) {
                    btnTakePhoto.setText("拍照");
                    srCaridEt.setHint("输入身份证号");
                } else if (loginResp.getRemarks().equals("01")) {
                    btnTakePhoto.setText("拍照");
                    srCaridEt.setHint("输入身份证号");
                }

                weixinInvoiceData();

            } else {
                khdmEt.setText("");
                dwmcEt.setText("");
                fhrxmEt.setText("");
                sjhEt.setText("");
                fhdzEt.setText("");
                fkzhEt.setText("");
                fkhmEt.setText("");
                fksjhEt.setText("");
                srCaridEt.setText("");
                clearPhotos();
                weixinInvoiceData();
            }

            // getUserInfo read pdhCode synchronously inside weixinInvoiceData, so clearing it here
            // does not change the request already built.
            pdhCode.setText("");
            khYdhCode.setText("");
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
        tempfhrxmEt = "";
        tempshrEt = "";

        // JydType -1 means no saved choice and shows the first station; otherwise the saved
        // 1-based value picks JydArr[JydType - 1].
        String cusStation = "";
        if (JydType == -1) {
            cusStation = JydArr[0];
        } else {
            cusStation = JydArr[JydType - 1];
        }

        jydSp.setText(cusStation);
        if (weixinInoviceBean != null) {
            setStationAreaSpInfo(cusStation, xianlu_tv.getText().toString(), 1, null);
        } else {
            setStationAreaSpInfo(cusStation, xianlu_tv.getText().toString(), 0, null);
        }
        setGBFAndBXF(cusStation, 1);

        String tempGoodsStr1 = "", tempGoodsStr2 = "";
        if (GoodsNameType == -1) {
            tempGoodsStr1 = GoodsNameArr[0];
        } else {
            tempGoodsStr1 = GoodsNameArr[GoodsNameType - 1];
        }

        if (GoodsName2Type == -1) {
            tempGoodsStr2 = mGoodsName2Arr[0];
        } else {
            tempGoodsStr2 = mGoodsName2Arr[GoodsName2Type - 1];
        }

        tv_hm.setText(tempGoodsStr1);
        hmEt.setText(tempGoodsStr2);


        sjhEt.requestFocus();
        clearPhotos();
    }

    /**
     * Does the photo work off the UI thread: photoConfig.cutImgAction processes the picture, and
     * OCR is requested only when the button does not show the id-photo label and the sender name
     * or id number is missing. Back on the UI thread, a result of at least two entries with a
     * non-empty name fills both fields, and setImg uploads the picture.
     */
    private void loadImg() {
        if (!"身份证照".equals(btnTakePhoto.getText().toString())) {
            if (!fhrxmEt.getText().toString().isEmpty()) {
                srCaridEt.getText().toString().isEmpty();
            }
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                photoConfig.cutImgAction();
                try {
                    if (!"身份证照".equals(btnTakePhoto.getText().toString())&&(fhrxmEt.getText().toString().isEmpty()||srCaridEt.getText().toString().isEmpty())) {
                        String imgPath2 = photoConfig.getPhotoFileUri().getPath();
                        OcrInfo = webService.ocrPost(Base64Utils.base64FromImagePathNoWrap(imgPath2));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (OcrInfo != null && OcrInfo.size() > 1) {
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
     * 按当前照片序号上传图片，并为对应的缩略图设置预览点击事件
     *
     * @param uri
     */
    private void setImg(Uri uri) {
        // photoConfig.setPhotos runs first, so getPhotoNum already counts this picture and selects
        // its slot, 1, 2 or 3. Each slot's click listener captures this URI and opens the preview
        // only once an upload reply has added an image at that index.
        photoConfig.setPhotos();
        try {

            if (photoConfig.getPhotoNum() == 1) {

                uploadImageAction(uri);

                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (imageBeans.size() > 0 && imageBeans.get(0) != null) {
                            photoPreview(uri);
                        }
                    }
                });
            } else if (photoConfig.getPhotoNum() == 2) {

                uploadImageAction(uri);

                img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (imageBeans.size() > 1 && imageBeans.get(1) != null) {
                            photoPreview(uri);
                        }
                    }
                });
            } else if (photoConfig.getPhotoNum() == 3) {

                uploadImageAction(uri);

                img3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (imageBeans.size() > 2 && imageBeans.get(2) != null) {
                            photoPreview(uri);
                        }
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Uploads one picture as base64 on a new thread with request 326 under the order's guid. An
     * error shows a dialog; a success with a URL adds the returned URL and id through
     * loadImageData on the UI thread.
     */
    private void uploadImageAction(final Uri uri) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    T_ReceiveIMGUploadReq t_receiveIMGUploadReq = new T_ReceiveIMGUploadReq();
                    ReqHeader reqHeader = new ReqHeader();
                    reqHeader.setUserName(configPre.getUserName());
                    reqHeader.setPassword(configPre.getPassword());
                    reqHeader.setSendTime(DateUtils.dateFormat());
                    reqHeader.setVersion(AppUtils.getVersionName(KuaiOrderActivity.this));
                    reqHeader.setUserID(SpUtils.getString(KuaiOrderActivity.this, "user_id"));
                    reqHeader.setPhotoType("Air开单");
                    reqHeader.setGuid(guid);
                    // A file that cannot be read is sent as an empty base64 string instead of
                    // stopping the upload.
                    String base64 = "";
                    try {
                        base64 = Base64Utils.base64FromImage(uri.getPath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    reqHeader.setPhoto(base64);
                    reqHeader.setBanner("Air开单");
                    t_receiveIMGUploadReq.setReqHeader(reqHeader);

                    webService.Execute(326, t_receiveIMGUploadReq.getStringXml(), new Subscriber<T_ReceiveIMGUploadResp>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showErrorDialog("数据错误", "");
                                }
                            });
                        }

                        @Override
                        public void onNext(T_ReceiveIMGUploadResp t_receiveIMGUploadResp) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissDialog();
                                }
                            });
                            // Only flag "2" counts as success; any other flag toasts the server's
                            // message. The image is recorded only if IMGURL contains "http"; a
                            // leading comma is dropped, so ",http…" becomes "http…".
                            if (t_receiveIMGUploadResp.getRespHeader().getFlag().equals("2")) {
                                String url = "";
                                String temp = t_receiveIMGUploadResp.getRespHeader().getIMGURL();
                                if (temp != null && temp.contains("http")) {
                                    if (temp.length() > 0) {
                                        String flag = temp.substring(0, 1);
                                        url = flag.equals(",") ? temp.substring(1, temp.length()) : temp;
                                    }
                                    final ImageBean imageBean = new ImageBean(t_receiveIMGUploadResp.getRespHeader().getImgId(), url);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadImageData(imageBean, uri);
                                        }
                                    });
                                }
                            } else {
                                ToastTools.showToast(t_receiveIMGUploadResp.getRespHeader().getMessage());
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Reads getPhotoNum when the reply arrives, so the bitmap goes into the slot of the latest
     * picture, and imageBeans grows in reply order.
     */
    private void loadImageData(ImageBean imageBean, Uri uri) {
        if (photoConfig.getPhotoNum() == 1) {
            imageBeans.add(imageBean);
            img1.setImageBitmap(getBitmap(uri));
        } else if (photoConfig.getPhotoNum() == 2) {
            imageBeans.add(imageBean);
            img2.setImageBitmap(getBitmap(uri));
        } else if (photoConfig.getPhotoNum() == 3) {
            imageBeans.add(imageBean);
            img3.setImageBitmap(getBitmap(uri));
        }
    }

    /**
     * Empties all three slots and clears photoConfig; imageBeans is left as it is, which is why
     * AgainReceive clears it separately.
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

    @Override
    public void delPhoto(ImageView iv, Uri uri) {
        photoConfig.delPhotos(uri);
        iv.setImageBitmap(null);
        iv.setOnClickListener(null);
        iv.setOnLongClickListener(null);
    }

    /**
     * Returns null when decoding throws; decodeFile itself also returns null for a file it cannot
     * decode.
     */
    private Bitmap getBitmap(Uri imgPath) {
        try {
            return BitmapFactory.decodeFile(imgPath.getPath());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Needs camera permission and refuses a fourth picture; otherwise offers capture or the album.
     */
    void startPhoto() {
        if (!checkCameraPermission()) return;
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }
        new AlertDialog.Builder(this).setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0: //拍摄照片
                        takePhotos();
                        break;
                    case 1: //从相册选择
                        getPhotoFromAlbum();
                        break;
                }

                dialog.dismiss();
            }
        }).show();
    }

    /**
     * 拍照，从照相机获取。
     */
    private void takePhotos() {
        // The capture is written to the URI prepared by photoConfig; when none could be made, no
        // camera is started.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoConfig.initPhotoFileUri();
        if (photoConfig.getPhotoFileUri() != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION); // 用户点击了从相机获取
        }

    }

    /**
     * 跳转相册，从相册获取
     */
    private void getPhotoFromAlbum() {
        Intent getAlbum = new Intent(Intent.ACTION_PICK);
        getAlbum.setType("image/*");
        startActivityForResult(getAlbum, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * Request 24 fills the goods dictionary. Categories are appended to oneList without clearing
     * it first, so repeated loads keep each category once, and the first category is chosen when
     * none was saved.
     */
    private void initGoodsName() {
        if (!CheckNetUtil.checkNet(this))
            return;

        GoodsNameReq goodsReq = new GoodsNameReq();
        ReqHeader header = new ReqHeader();

        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" :
                AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ?
                SpUtils.getString(this, "user_id") : "");
        goodsReq.setReqHeader(header);

        webService.Execute(24, goodsReq.getStringXml(), new Subscriber<GoodsNameInfoResp>() {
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
            public void onNext(GoodsNameInfoResp goodsNameResp) {
                Log.e("ExecWebRequest", "返回:" + goodsNameResp);
                KuaiOrderActivity.this.dismissDialog();
                if ("2".equals(goodsNameResp.getRespHeader().getFlag())) {
                    goodsNameList = goodsNameResp.getGoodsNameDetailResp();
                    for (GoodsNameDetailResp item : goodsNameList) {
                        if (!oneList.contains(item.Category))
                            oneList.add(item.Category);
                    }

                    GoodsNameArr = oneList.toArray(new String[oneList.size()]);
                    twoList.clear();
                    GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;
                    for (GoodsNameDetailResp item : goodsNameList) {
                        if (GoodsNameArr[GoodsNameType - 1].equals(item.Category))
                            twoList.add(item.Cargoname);
                    }
                    mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);
                } else {
                    ToastTools.showToast(goodsNameResp.getRespHeader().getMessage());
                }
            }
        });
    }

    /**
     * Rebuilds the area choices for a station. Rows must match the station and, when a row has a
     * province, the current line too: rows (A,P,x), (A,no province,y) and (B,P,z) give [x, y] for
     * station A on line P. The shown area is dzArea or the first entry, a stored customer area
     * wins outside invoice mode, and a pending hasDzqy override comes last.
     */
    private void setStationAreaSpInfo(String currentStation, String currentProv, int isWeixin, String dzArea) {
        hasJyd = false;
        List<StationAreaInfoDetailResp> tempList = new ArrayList<>();
        if (mTempStationAreaInfoDetails != null) {
            for (StationAreaInfoDetailResp item : mTempStationAreaInfoDetails) {
                if (item.getProvince() == null) {
                    if (item.getStation().equals(currentStation)) {
                        tempList.add(item);
                    }
                } else {
                    if (item.getStation().equals(currentStation) && item.getProvince().equals(currentProv)) {
                        tempList.add(item);
                    }
                }
            }
        }
        if (tempList.size() > 0) {
            List<String> dzqyList = new ArrayList<>();
            for (StationAreaInfoDetailResp item : tempList) {
                dzqyList.add(item.getSubStation());
            }
            mStationAreaArr = dzqyList.toArray(new String[dzqyList.size()]);
            String listOnePos;
            listOnePos = dzArea == null ? mStationAreaArr[0] : dzArea;
            // isWeixin 1 keeps the passed or first area even when the customer record carries one
            // of its own.
            if (mSnCustomerInfoDetailResp != null && mSnCustomerInfoDetailResp.getCusArea() != null && !mSnCustomerInfoDetailResp.getCusArea().equals("")) {
                if (isWeixin == 1) {
                    dzqySp.setText(listOnePos);
                    obtainAreaInfo8();
                } else {
                    dzqySp.setText(mSnCustomerInfoDetailResp.getCusArea());
                    obtainAreaInfo8();
                }
            } else {
                dzqySp.setText(listOnePos);
                obtainAreaInfo8();

            }
        }
        if (hasDzqy) {
            if (mStationAreaSpAdapter != null) {
                dzqySp.setText(tempDzqy);
                obtainAreaInfo8();
                jsEt.requestFocus();
            }
            hasDzqy = false;
        }

    }

    /**
     * Chains three requests: station info (6), then sign-pay types (14), then station areas (7).
     * The first two replies are stored as side effects inside flatMap, so the subscriber sees only
     * the area reply; on success it builds the spinners and starts the route request.
     */
    private void getStationInfoFromServer() {
        StationInfoReq stationInfoReq = new StationInfoReq();
        ReqHeader stationInfoReqHeader = new ReqHeader();
        stationInfoReqHeader.attributeInit();
        stationInfoReqHeader.setUserName(configPre.getUserName());
        stationInfoReqHeader.setPassword(configPre.getPassword());
        stationInfoReqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        stationInfoReqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" :
                AppUtils.getVersionName(this));
        stationInfoReqHeader.setUserID(SpUtils.getString(this, "user_id") != null ?
                SpUtils.getString(this, "user_id") : "");
        stationInfoReqHeader.setType("登陆");

        stationInfoReq.setReqHeader(stationInfoReqHeader);

        // Station info, then sign/pay types, then station areas
        Observable observable = Observable.just(stationInfoReq.getStringXml()).flatMap(new Func1<String, Observable<StationInfoResp>>() {
            @Override
            public Observable<StationInfoResp> call(String xml) {
                return ExecWebRequest(6, xml);
            }
        }).flatMap(new Func1<StationInfoResp, Observable<?>>() {
            @Override
            public Observable<SignPayTypeResp> call(StationInfoResp stationInfoResp) {
                mTempStationInfoResp = stationInfoResp;
                return ExecWebRequest(14, getSignPayTypeReq().getStringXml());
            }
        }).flatMap(new Func1<Object, Observable<?>>() {
            @Override
            public Observable<?> call(Object o) {
                mSignPayTypeResp = (SignPayTypeResp) o;
                return ExecWebRequest(7, getStationAreaInfoReq().getStringXml());
            }
        });
        Subscriber subscriber = new Subscriber<StationAreaInfoResp>() {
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
            public void onNext(StationAreaInfoResp stationAreaInfoResp) {
                Log.e("ExecWebRequest", "StationAreaInfoResp返回:" + stationAreaInfoResp);
                KuaiOrderActivity.this.dismissDialog();
                if ("2".equals(stationAreaInfoResp.getRespHeader().getFlag())) {
                    if (stationAreaInfoResp.getStationInfoDetailList() != null) {
                        mTempStationAreaInfoDetails = stationAreaInfoResp.getStationInfoDetailList();
                        setStationSpinnerInfo();
                        initJingYouDi();
                    }
                } else {
                    ToastTools.showToast(stationAreaInfoResp.getRespHeader().getMessage());
                }
            }
        };
        subscribeOnCreate(observable, subscriber);
    }

    /**
     * Needs a non-empty station list; otherwise both adapters keep their earlier values.
     */
    private void setStationSpinnerInfo() {
        if (mTempStationInfoResp != null && mTempStationInfoResp.getStationInfoDetailList().size() > 0) {
            mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());
            mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
            cygsSp.setAdapter(mCygsSpinnerAdapter);
        }
    }

    private StationAreaInfoReq getStationAreaInfoReq() {
        StationAreaInfoReq stationAreaInfoReq = new StationAreaInfoReq();
        StationAreaInfoReqHeader stationAreaInfoReqHeader = new StationAreaInfoReqHeader();

        stationAreaInfoReqHeader.setUserName(configPre.getUserName());
        stationAreaInfoReqHeader.setPassword(configPre.getPassword());
        stationAreaInfoReqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        stationAreaInfoReqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" :
                AppUtils.getVersionName(this));
        stationAreaInfoReqHeader.setUserID(SpUtils.getString(this, "user_id") != null ?
                SpUtils.getString(this, "user_id") : "");
        stationAreaInfoReqHeader.setType("登陆");

        stationAreaInfoReq.setReqHeader(stationAreaInfoReqHeader);
        return stationAreaInfoReq;
    }

    /**
     * Local lookup of stored customer codes by provider name.
     */
    protected List<CustomerCodeEntity> queryKHDM(String provierName) {
        QueryBuilder<CustomerCodeEntity> shipQb = getkhdmDaoQueryBuilder();
        shipQb.where(CustomerCodeEntityDao.Properties.ProvierName.eq(provierName));

        return shipQb.list();
    }

    protected QueryBuilder<CustomerCodeEntity> getkhdmDaoQueryBuilder() {
        return customerCodeEntityDao.queryBuilder();
    }

    /**
     * Server search for the autocomplete popups. The reply list is cached in the list of the
     * current queryType, types 1 to 4, and the other three are cleared, while type 0 caches
     * nothing. A missing list counts as empty, and showData opens the popup only for a non-empty
     * result.
     */
    private void getInfoFromServer(final String queryStr) {
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());

        // 查询的条件，都传递过去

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

        subscribeOnCreate(Observable.just(request.getStringXml()).flatMap(new Func1<String, Observable<?>>() {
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

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CustomerInfoResp resp) {
                        Log.e("ExecWebRequest", "返回:" + resp);

                        if ("2".equals(resp.respHeader.getFlag())) {
                            // 接口数据，几种查询，利用queryType区分对待
                            List<CustomerInfoDetailResp> list = new ArrayList<>();
                            if (resp.getCustomerInfoDetailList() != null) {
                                list = resp.getCustomerInfoDetailList();
                            }
                            if(queryType==1){
                                searchCustomerRespListFHR.clear();
                                searchCustomerRespListFHDH.clear();
                                searchCustomerRespListSHR.clear();
                                searchCustomerRespListSHDH = list;
                            }else if(queryType==2){
                                searchCustomerRespListFHR.clear();
                                searchCustomerRespListFHDH = list;
                                searchCustomerRespListSHR.clear();
                                searchCustomerRespListSHDH.clear();
                            }  else if(queryType==3){
                                searchCustomerRespListFHR = list;
                                searchCustomerRespListFHDH.clear();
                                searchCustomerRespListSHR.clear();
                                searchCustomerRespListSHDH.clear();
                            }else if(queryType==4){
                                searchCustomerRespListFHR.clear();
                                searchCustomerRespListFHDH.clear();
                                searchCustomerRespListSHR = list;
                                searchCustomerRespListSHDH.clear();
                            }

                            showData(0, list, queryStr);
                        } else {
                            ToastTools.showToast(resp.getRespHeader().getMessage());
                        }
                    }

                });

    }

    // 按查询类型加载缓存数据并弹出列表
    private void showPopDataView(List<CustomerInfoDetailResp> resps,String searchkey){
        // Shows a cached list without a server call; the popup receives the key and queryType and
        // is anchored at the field of that type.
        popupWindows.cacheLoad(searchkey,queryType,resps);
        if (queryType == 0) {
            popupWindows.showPopupWindow(khdmEt);
        } else if (queryType == 1) {
            popupWindows.showPopupWindow(shdhEt);
        } else if (queryType == 3) {
            popupWindows.showPopupWindow(fhrxmEt);
        }else if (queryType == 4) {
            popupWindows.showPopupWindow(shrEt);
        } else {
            popupWindows.showPopupWindow(sjhEt);
        }
    }

    /**
     * Anchors the popup at the field of queryType. For phone searches longer than six characters
     * whose cache holds fewer than searchCount entries, it also opens the cached view through
     * showPopDataView.
     */
    private void showData(int localOrNet,List<CustomerInfoDetailResp> resps,String searchkey){
        if (localOrNet == 0) {
            if(resps==null || resps.size()==0){
                return;
            }
        }


        popupWindows.reloadData(resps,queryType,searchkey);
        if (queryType == 0) {
            popupWindows.showPopupWindow(khdmEt);
        } else if (queryType == 1) {
            popupWindows.showPopupWindow(shdhEt);
            if(shdhEt.getText().length()>6 && searchCustomerRespListSHDH.size()<searchCount){
                if(searchCustomerRespListSHDH.size()>0)showPopDataView(searchCustomerRespListSHDH,shdhEt.getText().toString());
            }
        } else if (queryType == 3) {
            popupWindows.showPopupWindow(fhrxmEt);
        }else if (queryType == 4) {
            popupWindows.showPopupWindow(shrEt);
        } else {
            popupWindows.showPopupWindow(sjhEt);
            if(sjhEt.getText().length()>6 && searchCustomerRespListFHDH.size()<searchCount){
                if(searchCustomerRespListFHDH.size()>0)showPopDataView(searchCustomerRespListFHDH,sjhEt.getText().toString());
            }
        }
    }

    /**
     * Two back presses within 2000 ms close the screen; the first only shows a hint and records
     * the time.
     */
    private void exit(){
        if((System.currentTimeMillis() - exitTime) > 2000){
            Toast.makeText(this,"再按一次退出",Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        }else {
            finish();
        }
    }

    /**
     * Consumes every back key event, down and up, so the back key never reaches onBackPressed;
     * only a first down event without repeats counts toward exit.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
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
     * Records the pick in the temp field of its type, so the watcher does not search again when
     * the value is written back, then fills the sender or receiver group. Receiver picks also
     * switch between one goods row and the multi-row table through setGoodInfo.
     */
    private void setKhdmData(CustomerInfoDetailResp resp) {
        // 地址，联系人等信息，通过查询类型决定
        if (queryType == 0) {
            tempkhdmEt = resp.getCusNo();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        } else if (queryType == 1) {
            tempshdhEt = resp.getCusTel();
            setSHRinfo(resp);
            setGoodInfo(resp.getSrcarid());
            shdhEt.setText(resp.getCusTel());
        }else if (queryType == 3) {
            tempfhrxmEt = resp.getCusName();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        } else if (queryType == 4) {
            tempshrEt = resp.getCusName();
            setSHRinfo(resp);
            jsEt.requestFocus();
            setGoodInfo(resp.getSrcarid());
        } else {
            tempfhdhEt = resp.getCusTel();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        }
    }

    //是否适用身份证寄件
    private void setGoodInfo(String remark){
        // Stores the record's flag, with null becoming "0". "1" switches to the multi-row goods
        // table with one fresh row and locks freight for cash on delivery; any other value
        // restores the single goods row, unlocks freight for cash on delivery and focuses the
        // piece count after 500 ms.
        if(remark == null){
            srcarid = "0";
        }else{
            srcarid = remark;
        }


        if("1".equals(remark)){
            goods_tl_one.setVisibility(View.GONE);
            goods_ll_two.setVisibility(View.VISIBLE);
            storage_tl.removeAllViews();
            addGoodRow();
            if(daofuRb.isChecked()){
                yfEt.setEnabled(false);
            }
        }else{
            goods_tl_one.setVisibility(View.VISIBLE);
            goods_ll_two.setVisibility(View.GONE);
            if(daofuRb.isChecked()){
                //如果滴商户信息 选择到付 此项可编辑
                yfEt.setEnabled(true);
            }
            jsEt.requestFocus();

            if (delayRun != null) {
                handler.removeCallbacks(delayRun);
            }
            handler.postDelayed(delayRun, 500);
        }
    }

    void addGood() {
        addGoodRow();
    }

    /**
     * Builds one goods row. Its count field updates the total in jsEt, the name opens the category
     * dialog, the accessory text records the row index for the RxBus result, and the clear button
     * removes the row and recounts.
     */
    private void addGoodRow() {
        final TableRow row = new TableRow(getApplicationContext());
        View rowsView = View.inflate(this, R.layout.kaidan_goods_item, null);
        row.addView(rowsView);

        // 商品名称
        final TextView goodsTV = (TextView) row.findViewById(R.id.goods_tv);
        // 配件
        TextView peiJianTV = (TextView) row.findViewById(R.id.peijian_tv);

        final EditText jsET = (EditText) row.findViewById(R.id.js_et);

        jsET.requestFocus();

        jsET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcaulteNum();
            }
        });

        // 点击商品名称
        goodsTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGoodsNameDialog1(goodsTV,jsET);
            }
        });
        // 配件
        peiJianTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                peiJianInt = storage_tl.indexOfChild(row);
                hm2();
            }
        });

        // clear

        Button deleteBtn = (Button) row.findViewById(R.id.clear_btn);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storage_tl.removeView(row);
                calcaulteNum();
            }
        });

        storage_tl.addView(row);
    }

    /**
     * Sums the count fields of all rows, an empty one counting as 0: rows "2", "" and "3" give
     * "5".
     */
    private void calcaulteNum() {
        int js = 0;
        for (int i = 0; i < storage_tl.getChildCount(); i++) {
            TableRow tr = (TableRow) storage_tl.getChildAt(i);
            EditText jsET = (EditText) tr.findViewById(R.id.js_et);
            int tempJS = 0;
            if (jsET.getText().toString().length() != 0)
                tempJS = Integer.parseInt(jsET.getText().toString());

            js += tempJS;
        }

        jsEt.setText("" + js);

    }

    /**
     * 更新收件人信息
     *
     * @param resp
     */
    private void setSHRinfo(CustomerInfoDetailResp resp) {

        //根据fkzh判断是否必须填写手机号
        if(resp.getFkzh() != null){
            // A receiver whose fkzh value is "是" makes a photo mandatory in nextStep; any other
            // value, or null, drops that rule.
            String isBindID = resp.getFkzh();
            if(isBindID.equals("是")){
                isMustPhone = true;
            }else{
                isMustPhone = false;
            }
        }else{
            isMustPhone = false;
        }
        shdwEt.setText(resp.getCusCom());
        shrEt.setText(resp.getCusName());
        shdhEt.setText(resp.getCusTel());

        // 重置位置,切换电话时候，经由点对点进行联动
        if (resp.cusStation != null && !resp.cusStation.equals("")) {
            if (mStationSpAdapter != null) {
                if (canUser_jyd.contains(resp.getCusStation())) {
                    jydSp.setText(resp.getCusStation());
                    String station = resp.getCusStation();
                    if (weixinInoviceBean != null) {//微信开单
                        setStationAreaSpInfo(station, xianlu_tv.getText().toString(), 1, null);
                    } else {
                        setStationAreaSpInfo(station, xianlu_tv.getText().toString(), 0, null);
                    }
                }
            }
            hasJyd = true;

            if (resp.cusArea != null && !resp.cusArea.equals("")) {
                hasDzqy = true;
                tempDzqy = resp.cusArea;
                dzqySp.setText(resp.cusArea);
                obtainAreaInfo8();
            }

            if (resp.underCom != null && !resp.underCom.equals("")) {
                if (mCygsSpinnerAdapter != null)
                    cygsSp.setSelection(mCygsSpinnerAdapter.getItemIndexFromKey(resp.underCom));
            }

        }
        // After the conditional block these run for every record, so the destination, area,
        // address, line and station always come from it, and the area list is rebuilt with the
        // record's area chosen. The route fees follow 400 ms later through jydDelayRun.
        dzsEt.setText(""+resp.cusDest);
        dzqySp.setText(resp.getCusArea());
        obtainAreaInfo8();
        xxdzEt.setText(resp.getCusAdd());
        xianlu_tv.setText(resp.getProvince());
        jydSp.setText(resp.getCusStation());
        if (weixinInoviceBean != null) {
            setStationAreaSpInfo(resp.getCusStation(), xianlu_tv.getText().toString(), 1, resp.getCusArea());
        } else {
            setStationAreaSpInfo(resp.getCusStation(), xianlu_tv.getText().toString(), 0, resp.getCusArea());
        }
        if (jydDelayRun != null) {
            jydHandler.removeCallbacks(jydDelayRun);
        }
        jydHandler.postDelayed(jydDelayRun, 400);
    }

    // 计算公布费和保险费
    private void findDataforJingYouDi() {
        // Looks the fees up by the station now shown in jydSp, matching route records by station.
        String jyd = jydSp.getText().toString();
        setGBFAndBXF(jyd, 1);
    }

    // 回填发货人信息及付款账号
    private void setFHRinfo(CustomerInfoDetailResp resp) {
        // Fills every sender and account field from the record; the id fields are kept while an
        // NFC read has set isIdCard. uploadFuKuanFangshi then reruns the payment setup for the new
        // sender.
        khdmEt.setText(resp.getCusNo());
        dwmcEt.setText(resp.getCusCom());
        fhrxmEt.setText(resp.getCusName());
        sjhEt.setText(resp.getCusTel());
        fhdzEt.setText(resp.getCusAdd());
        fkzhEt.setText(resp.getFkzh());
        fkhmEt.setText(resp.getFkhm());
        fksjhEt.setText(resp.getFksjh());
        //身份证寄件信息
        if(!isIdCard){
            srCaridEt.setText(resp.getSrcarid());
            et_name.setText(resp.getSrname());}

        uploadFuKuanFangshi();
    }

    // 清空付款账号信息

    private void clearAccountInfo() {
        // Empties the payment account fields; the khdmEt watcher calls it on every edit.
        fkzhEt.setText("");
        fkhmEt.setText("");
        fksjhEt.setText("");
    }

    /**
     *  获取开单信息
     */
    void getUserInfo(){
        // Loads the order record for the queue number with request 9 and hands a successful reply
        // to setSnDataInfo; an empty number stops with a toast.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        String pdh = pdhCode.getText().toString().trim();//排队号
        if (StringUtils.isEmpty(pdh)) {
            showToast("排队号不能为空");
            return;
        }
        SnCustomerInfoReq req = new SnCustomerInfoReq();
        req.getReqHeader().setSnOrderNo(pdh);
        req.getReqHeader().setUserName(configPre.getUserName());
        req.getReqHeader().setPassword(configPre.getPassword());
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        req.getReqHeader().setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        req.getReqHeader().setUserID(SpUtils.getString(this, "user_id")!=null?SpUtils.getString(this, "user_id"):"");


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
                Log.e("ExecWebRequest", "返回:" + snCustomerInfoResp);
                dismissDialog();
                if ("2".equals(snCustomerInfoResp.getRespHeader().getFlag())) {
                    //将返回数据显示到界面
                    setSnDataInfo(snCustomerInfoResp.getSnCustomerInfoDetailResp());
                } else {
                    ToastTools.showToast(snCustomerInfoResp.respHeader.getMessage());
                }
            }
        });
    }

    /**
     * Routes results by request code: 4444 transfer destination, 1000 form reset, the three scan
     * codes, photo capture and album, 3333 packing and 2222 notes. Photo handling sits in the else
     * branch of the scan chain, so it runs for other request codes and for any result except
     * cancelled.
     */
    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        if (reqCode == 4444) {
            if (resultCode == RESULT_OK) {
                GoodsNameBean goodsNameBean = (GoodsNameBean) data.getExtras().getSerializable("GoodsNameBean");
                String name = goodsNameBean.getName();
                dzsEt.setText(name);
            }
        }

        if (reqCode == 1000) {
            // Both branches pass the result on, and initData refills the sender only for 0 and
            // 1002.
            if (resultCode == 1001) {
                initData(resultCode);
            } else {
                initData(resultCode);
            }
        }
        if (reqCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                pdhCode.setText(scanResult);
                btnQuery.requestFocus();
            }
        } else if (reqCode == request002 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                khYdhCode.setText(scanResult);
                khdmEt.requestFocus();
            }
        } else if (reqCode == request003 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                search_et.setText(scanResult);
            }
        } else if (resultCode != RESULT_CANCELED) {
            // A photo result is handled by loadImg, not by reading the Intent, whether or not one
            // came back.
            if (reqCode == PhotoConfig.PHOTO_REQUEST_ACTION) {
                loadImg();
            }
            if (reqCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && data != null) {
                try {
                    Uri uriImage = data.getData();
                    if (null != uriImage) {
                        String uriStr = uriImage.toString();
                        if (uriStr != null) {
                            if (uriStr.substring(10, uriStr.length()).startsWith("com.sec.android.gallery3d")) {
                                return;
                            }
                        }
                    }
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    // Resolves the image's file path through the DATA column and stores it as the
                    // photo URI before loadImg runs; any exception on the way shows a toast
                    // instead.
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
                    Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
                }
            }
        }
        if (reqCode == 3333) {
            if (resultCode == RESULT_OK) {
                String pack = data.getStringExtra("package");
                package_tv.setText(pack);
            }
        }

        if (reqCode == 2222) {
            if (resultCode == RESULT_OK) {
                String note = data.getStringExtra("note");
                bzEt.setText(note);
            }
        }
    }

    /**
     * Fills the order form from the customer's stored information.
     *
     * @param snCustomerInfoDetailResp
     */
    private void setSnDataInfo(SnCustomerInfoDetailResp snCustomerInfoDetailResp) {
        // Fills the form from the customer record and keeps it in mSnCustomerInfoDetailResp. Later
        // writes override earlier ones: line, station and destination are set several times, and
        // in invoice mode the bean's values win and the bean is then cleared, so later calls take
        // the non-invoice path.
        if (snCustomerInfoDetailResp != null) {
            mSnCustomerInfoDetailResp = snCustomerInfoDetailResp;
            khdmEt.setText(snCustomerInfoDetailResp.getCusNo());
            dwmcEt.setText(snCustomerInfoDetailResp.getsCusName());
            fhrxmEt.setText(snCustomerInfoDetailResp.getsPersonName());
            sjhEt.setText(snCustomerInfoDetailResp.getsCusTel());
            fhdzEt.setText(snCustomerInfoDetailResp.getsCusAdd());
            shrEt.setText(snCustomerInfoDetailResp.getrPersonName());
            shdhEt.setText(snCustomerInfoDetailResp.getrCusTel());
            xxdzEt.setText(snCustomerInfoDetailResp.getrCusAdd());
            fkzhEt.setText(snCustomerInfoDetailResp.getFkzh());
            fkhmEt.setText(snCustomerInfoDetailResp.getFkhm());
            fksjhEt.setText(snCustomerInfoDetailResp.getFksjh());
            srCaridEt.setText(snCustomerInfoDetailResp.getSrcarid());
            et_name.setText(snCustomerInfoDetailResp.getSrname());


            // Checking a payout radio fires its listener, which sets mFklx again and reruns
            // uploadFuKuanFangshi.
            if (snCustomerInfoDetailResp.getRemark4().equals("预付")) {
                mFklx = "预付";
                rb_yufan.setChecked(true);
            } else if (snCustomerInfoDetailResp.getRemark4().equals("大智汇")) {
                mFklx = "大智汇";
                rb_konghuofan.setChecked(true);
            } else if (snCustomerInfoDetailResp.getRemark4().equals("代收放")) {
                mFklx = "代收放";
                rb_daishoufan.setChecked(true);
            }

            String cusStation = snCustomerInfoDetailResp.cusStation;
            if (cusStation != null && !snCustomerInfoDetailResp.cusStation.equals("")) {
                if (mStationSpAdapter != null) {
                    jydSp.setText(snCustomerInfoDetailResp.cusStation);
                    String cusDest = snCustomerInfoDetailResp.cusStation;
                    if (weixinInoviceBean != null) {
                        setStationAreaSpInfo(cusDest, xianlu_tv.getText().toString(), 1, null);
                    } else {
                        setStationAreaSpInfo(cusDest, xianlu_tv.getText().toString(), 0, null);
                    }
                }
                if (snCustomerInfoDetailResp.cusArea == null) {
                    dzsEt.setText("无中转");
                } else {
                    dzsEt.setText(snCustomerInfoDetailResp.getCusDest());
                }
                hasJyd = true;
                if (snCustomerInfoDetailResp.cusArea != null && !snCustomerInfoDetailResp.cusArea.equals("")) {
                    hasDzqy = true;
                    tempDzqy = snCustomerInfoDetailResp.cusArea;
                    dzqySp.setText(snCustomerInfoDetailResp.cusArea);

                    obtainAreaInfo8();
                    if (weixinInoviceBean != null) {
                        String currentStation = jydSp.getText().toString();
                        setStationAreaSpInfo(currentStation, xianlu_tv.getText().toString(), 1, dzqySp.getText().toString());
                    }
                }
            }

            dsEt.setText(snCustomerInfoDetailResp.getDshk());
            sxfEt.setText(snCustomerInfoDetailResp.getZl());
            jsEt.setText(snCustomerInfoDetailResp.getJs());
            hmEt.setText(snCustomerInfoDetailResp.getHwmc());
            tjEt.setText(snCustomerInfoDetailResp.getVolume());
            // A missing province shows the "线路" placeholder, and a missing destination shows
            // "无中转".
            xianlu_tv.setText(snCustomerInfoDetailResp.getProvince() == null ? "线路" : snCustomerInfoDetailResp.getProvince());
            jydSp.setText(snCustomerInfoDetailResp.getCusStation() == null ? "" : snCustomerInfoDetailResp.getCusStation());
            dzsEt.setText(snCustomerInfoDetailResp.getCusDest() == null ? "无中转" : snCustomerInfoDetailResp.getCusDest());
            if (snCustomerInfoDetailResp.getCusArea() != null && !snCustomerInfoDetailResp.getCusArea().equals("")) {
                dzqySp.setText(snCustomerInfoDetailResp.getCusArea() != null ? snCustomerInfoDetailResp.getCusArea() : "");
                obtainAreaInfo8();
                if (weixinInoviceBean != null) {
                    String currentStation = jydSp.getText().toString();
                    setStationAreaSpInfo(currentStation, xianlu_tv.getText().toString(), 1, dzqySp.getText().toString());
                }
            } else if (weixinInoviceBean != null) {
                dzqySp.setText(weixinInoviceBean.getDzq() != null ? weixinInoviceBean.getDzq() : "");
                obtainAreaInfo8();
            } else {
                dzqySp.setText("");
                obtainAreaInfo8();
            }
            if (snCustomerInfoDetailResp.getTtz().equals("是")) {
                yesRb.setChecked(true);
            } else {
                noRb.setChecked(true);
            }
            if (snCustomerInfoDetailResp.getFkfs().equals("到付")) {
                daofuRb.setChecked(true);
            } else if (snCustomerInfoDetailResp.getFkfs().equals("现付")) {
                xianfuRb.setChecked(true);
            } else if (snCustomerInfoDetailResp.getFkfs().equals("扣付")) {
                huifuRb.setChecked(true);
            } else if (snCustomerInfoDetailResp.getFkfs().equals("欠付")) {
                zyjRb.setChecked(true);
            }

            if (snCustomerInfoDetailResp.getYsfs().equals("铁路")) {
                tlRb.setChecked(true);
            } else if (snCustomerInfoDetailResp.getYsfs().equals("航空")) {
                hkRb.setChecked(true);
            } else if (snCustomerInfoDetailResp.getYsfs().equals("汽运")) {
                qyRb.setChecked(true);
            }
            setGBFAndBXF(snCustomerInfoDetailResp.getCusStation(), 1);





            // With a province the station list is rebuilt around the customer's station:
            // returnJydIndex finds its 1-based position, -1 falls back to 1, and the stations
            // reached from it become Jyd2Arr, whose first entry is shown.
            if (snCustomerInfoDetailResp.getProvince() == null) {//无线路
                xianlu_tv.setText("线路");
            } else {//有线路
                xianlu_tv.setText(snCustomerInfoDetailResp.getProvince());

                setProvince(snCustomerInfoDetailResp.getProvince());

                twoList_jyd.clear();
                JydType = returnJydIndex(snCustomerInfoDetailResp.getCusStation());
                JydType = -1 == JydType ? 1 : JydType;
                for (CalStationInfoDetailResp calStationInfoDetailResp : mCalStationInfoDetailRespList) {
                    if (JydArr[JydType - 1].equals(calStationInfoDetailResp.getCalCusStation())) {
                        twoList_jyd.add(calStationInfoDetailResp.getCusStation());
                    }
                }
                Jyd2Arr = twoList_jyd.toArray(new String[twoList_jyd.size()]);

                Jyd2Type = 1;
                jydSp.setText(Jyd2Arr[Jyd2Type - 1]);

                setProvince(jydSp.getText().toString());

                String cusDest = Jyd2Arr[Jyd2Type - 1];
                if (weixinInoviceBean != null) {
                    setStationAreaSpInfo(cusDest, xianlu_tv.getText().toString(), 1, null);
                } else {
                    setStationAreaSpInfo(cusDest, xianlu_tv.getText().toString(), 0, null);
                }


                threeList_jyd.clear();
                for (TransStationInfoDetailResp transStationInfoDetailResp : transStationInfoDetailRespList) {
                    if (Jyd2Arr[Jyd2Type - 1].equals(transStationInfoDetailResp.getCusStation())) {
                        threeList_jyd.add(transStationInfoDetailResp.getCusDest());
                    }
                }
                if (threeList_jyd.size() != 0) {
                    Jyd3Arr = threeList_jyd.toArray(new String[threeList_jyd.size()]);
                    Jyd3Type = 1;
                }

                dzsEt.setText("无中转");
                checkPOrderNo();


                selectXianluUpdataJYD(snCustomerInfoDetailResp.getProvince() == null ? "线路" : snCustomerInfoDetailResp.getProvince());
            }

            // Invoice mode: the bean's line, station, destination, area and note override the
            // record's values, and the bean is then cleared.
            if (weixinInoviceBean != null) {
                if (weixinInoviceBean.getUnderCom() != null) {
                    xianlu_tv.setText(weixinInoviceBean.getUnderCom());
                }
                if (weixinInoviceBean.getCusStation() != null) {
                    jydSp.setText(weixinInoviceBean.getCusStation());
                }
                if (weixinInoviceBean.getCusDest() != null) {
                    dzsEt.setText(weixinInoviceBean.getCusDest());
                }
                if (weixinInoviceBean.getCusArea() != null) {
                    dzqySp.setText(weixinInoviceBean.getCusArea());
                    obtainAreaInfo8();
                    String currentStation = jydSp.getText().toString();
                    setStationAreaSpInfo(currentStation, xianlu_tv.getText().toString(), 1, weixinInoviceBean.getCusArea());
                }
                if (weixinInoviceBean.getBz() != null) {
                    bzEt.setText(weixinInoviceBean.getBz());
                }

                weixinInoviceBean = null;
            } else {
                if (snCustomerInfoDetailResp.getUnderCom() != null) {
                    xianlu_tv.setText(snCustomerInfoDetailResp.getUnderCom());
                }
                if (snCustomerInfoDetailResp.getCusStation() != null) {
                    jydSp.setText(snCustomerInfoDetailResp.getCusStation());
                }
                if (snCustomerInfoDetailResp.getCusDest() != null) {
                    dzsEt.setText(snCustomerInfoDetailResp.getCusDest());
                }
                if (snCustomerInfoDetailResp.getCusArea() != null) {
                    dzqySp.setText(snCustomerInfoDetailResp.getCusArea());
                    obtainAreaInfo8();
                    String currentStation = jydSp.getText().toString();
                    setStationAreaSpInfo(currentStation, xianlu_tv.getText().toString(), 1, snCustomerInfoDetailResp.getCusArea());
                }
                if (snCustomerInfoDetailResp.getBz() != null) {
                    bzEt.setText(snCustomerInfoDetailResp.getBz());
                }

                // Rebuilds the stations of the record's line and keeps the record's station when
                // it is in that list; otherwise the first station of the line is shown.
                selectXianluUpdataJYD1(snCustomerInfoDetailResp.getUnderCom() != null ? snCustomerInfoDetailResp.getUnderCom() : "线路", snCustomerInfoDetailResp.getCusStation());
            }
        }
    }

    /**
     * Returns the 1-based position of the station in JydArr, or -1 if it is not there.
     */
    private int returnJydIndex(String mProvince) {
        // Example: JydArr [A, B, C] and "B" give 2.
        for (int i = 0; i < JydArr.length; i++) {
            if (mProvince.equals(JydArr[i])) {
                return i + 1;
            }
        }
        return -1;
    }

    /**
     * Sign-pay request 14 with an empty type; getStationInfoFromServer and getSkfsFromServer both
     * use it.
     */
    private SignPayTypeReq getSignPayTypeReq() {
        SignPayTypeReq signPayTypeReq = new SignPayTypeReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setType("");
        signPayTypeReq.setReqHeader(reqHeader);
        return signPayTypeReq;
    }

    /**
     * Lets the user pick a goods category. The pick is stored 1-based, so choosing the third row
     * sets GoodsNameType 3 and shows GoodsNameArr[2].
     */
    public void showGoodsNameDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择货名类型");
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0,
                new DialogInterface.OnClickListener() {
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

    /**
     * Same category pick for one multi-row goods line: the name goes into that row and focus moves
     * to its count field. The shared GoodsNameType is updated too.
     */
    public void showGoodsNameDialog1(TextView goodTv, EditText js_et) {
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择货名类型");
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        GoodsNameType = which + 1;
                        if (GoodsNameType != -1) {
                            goodTv.setText(GoodsNameArr[GoodsNameType - 1]);
                            js_et.requestFocus();
                        }
                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * Lists the line names, the part of each xianluArr entry before the first colon. Picking one
     * fills gbf, insurance and declared value from the entry, so "L1:10:2:a:500" gives 10, 2 and
     * 500, and then rebuilds the stations of that line.
     */
    public void xianluDialog() {
        List<String> xianluList = new ArrayList<>();
        if (xianluArr != null && xianluArr.length > 0) {
            for (String x : xianluArr) {
                String[] s = x.split(":");
                if (s.length > 0) {
                    xianluList.add(s[0]);
                }
            }
        }
        final String[] xArr = xianluList.toArray(new String[xianluList.size()]);

        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站");
        singleChoiceDialog.setSingleChoiceItems(xArr, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        xianlu = which + 1;
                        if (xianlu != -1) {
                            xianlu_tv.setText(xArr[xianlu - 1]);
                            String xianluEntry = findClickXianLu(xArr[xianlu - 1]);
                            if (!xianluEntry.equals("")) {
                                // entry format: name:gbf:bxf:...:dbjz
                                String[] entryFields = xianluEntry.split(":");
                                if (entryFields[1] != null) {
                                    gbfEt.setText(entryFields[1]);
                                } else {
                                    gbfEt.setText("");
                                }
                                if (entryFields[2] != null) {
                                    bxfEt.setText(entryFields[2]);
                                } else {
                                    bxfEt.setText("");
                                }
                                // Concatenating a null value in initJingYouDi produced the text
                                // "null", which is shown as an empty field.
                                if (entryFields[4] != null && !entryFields[4].equals("null")) {
                                    dbjzEt.setText(entryFields[4] != null ? entryFields[4] : "");
                                } else {
                                    dbjzEt.setText("");
                                }

                            }

                            String xianlu = xArr[KuaiOrderActivity.this.xianlu - 1];
                            selectXianluUpdataJYD(xianlu);
                            // Runs after the values parsed from the line entry, so it has the last
                            // word on gbfEt and bxfEt. When findJYDforData finds nothing for this
                            // line, both fields are cleared again, even though they were just
                            // filled from entryFields.
                            setGBFAndBXF(xianlu, 2);
                        }
                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * Returns the full line entry whose name matches, or an empty string.
     *
     * @param s
     * @return
     */
    private String findClickXianLu(String s) {
        // Compares only the name before the first colon and returns the first matching entry.
        for (String entry : xianluArr) {
            String[] fields = entry.split(":");
            if (fields[0].equals(s)) {
                return entry;
            }
        }
        return "";
    }

    /**
     * 从线路 或 到达站表 中查询并赋值保费保价
     *
     * @param inputData
     * @param type
     */
    private void setGBFAndBXF(String inputData, int type) {
        // Type 1 matches route records by station, any other type by line name, and a null name
        // takes the first record. Example: a record for station S with production 10, insurance 2
        // and minimum 30 sets those fields and limitPrice "30". No match clears the fees and the
        // limit and enables the collection field.
        selectCalStationResp = findJYDforData(inputData, type);
        if (selectCalStationResp == null) {
            mProductionMon = "";
            mInsuranceMon = "";
            limitPrice = "";
            gbfEt.setText(mProductionMon);
            bxfEt.setText(mInsuranceMon);
            dsEt.setEnabled(true);
        } else {
            mProductionMon = selectCalStationResp.getmProductionMon();
            mInsuranceMon = selectCalStationResp.getmInsuranceMon();
            limitPrice = selectCalStationResp.getMiniPrice();
            gbfEt.setText(mProductionMon);
            bxfEt.setText(mInsuranceMon);
            dbjzEt.setText(selectCalStationResp.getCargoValueMon() == null ? "" : selectCalStationResp.getCargoValueMon());
            if (selectCalStationResp.getInfo1() != null) {
                if (selectCalStationResp.getInfo1().equals("不允许录入代收")) {
                    dsEt.setEnabled(false);
                    dsEt.setText("");
                }
            }
        }
    }

    /**
     * Handler given to the NFC reader helper in getNFC; for message code 1000 it reads the message
     * text.
     */
    class MyHandler extends Handler {
        private KuaiOrderActivity activity;
        MyHandler(KuaiOrderActivity activity) {
            this.activity=activity;
        }
        @Override
        public void handleMessage(Message msg) {
            if (msg.what==1000){
                String condition=(String)msg.obj;
            }
        }
    }

    /**
     * 选择线路更新经营地
     * @param xianlu 线路
     */
    private void selectXianluUpdataJYD(String xianlu){
        // Collects the distinct stations of the line in dictionary order and shows the first; a
        // line with no stations leaves JydArr empty and returns without touching jydSp or the area
        // list.
        List<String> wantedList = new ArrayList<>();
        for (int i = 0; i < mCalStationInfoDetailRespList.size(); i++) {
            CalStationInfoDetailResp temp = mCalStationInfoDetailRespList.get(i);
            if (xianlu.equals(temp.getCalCusStation())) {
                if (!wantedList.contains(temp.getCusStation())) {
                    wantedList.add(temp.getCusStation());
                }
            }
        }
        if (wantedList.size() > 0) {
            JydArr = wantedList.toArray(new String[wantedList.size()]);
        } else {
            JydArr = new String[0];
            return;
        }
        jydSp.setText(JydArr[0]);
        if (weixinInoviceBean != null){
            setStationAreaSpInfo(JydArr[0], xianlu_tv.getText().toString(),1,null);
        }else{
            setStationAreaSpInfo(JydArr[0], xianlu_tv.getText().toString(),0,null);
        }
    }

    /**
     * 选择线路更新经营地，并选中指定经营地
     * @param xianlu 线路
     */
    private void selectXianluUpdataJYD1(String xianlu,String jyd){
        // Like selectXianluUpdataJYD, but shows the named station when it belongs to the line;
        // findJYDIndex returns 0 otherwise.
        List<String> wantedList = new ArrayList<>();
        for (int i = 0; i < mCalStationInfoDetailRespList.size(); i++) {
            CalStationInfoDetailResp temp = mCalStationInfoDetailRespList.get(i);
            if (xianlu.equals(temp.getCalCusStation())) {
                if (!wantedList.contains(temp.getCusStation())) {
                    wantedList.add(temp.getCusStation());
                }
            }
        }
        if (wantedList.size() > 0) {
            JydArr = wantedList.toArray(new String[wantedList.size()]);
        } else {
            JydArr = new String[0];
        }

        int  index=0;
        if (JydArr!=null){
            index=findJYDIndex(jyd,JydArr);
        }


        jydSp.setText(JydArr[index]);
        if (weixinInoviceBean != null){
            setStationAreaSpInfo(JydArr[index], xianlu_tv.getText().toString(),1,null);
        }else{
            setStationAreaSpInfo(JydArr[index], xianlu_tv.getText().toString(),0,null);
        }
    }

    private int findJYDIndex(String jyd,String[] jydString){
        for (int i=0;i<jydString.length;i++){
            String jydTemp =jydString[i];
            if (jyd.equals(jydTemp)){
                return i;
            }
        }
        return 0;
    }

    /**
     * 到站对话框
     */
    public void showJydDialog() {
        // Picking a station stores it 1-based in JydType, rebuilds its areas and fees, collects
        // its transfer destinations and resets the destination to "无中转".
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(KuaiOrderActivity.this);
        singleChoiceDialog.setTitle("请选择到站");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(JydArr, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        JydType = which + 1;
                        if (JydType != -1) {
                            jydSp.setText(JydArr[JydType - 1]);
                            String cusStation = JydArr[JydType - 1];
                            if (weixinInoviceBean != null){
                                setStationAreaSpInfo(cusStation, xianlu_tv.getText().toString(),1,null);
                            }else{
                                setStationAreaSpInfo(cusStation, xianlu_tv.getText().toString(),0,null);
                            }
                            setGBFAndBXF(cusStation,1);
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

                        }
                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        Button btn2 = dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE);
        btn2.setTextColor(Color.BLACK);
    }

    /**
     * 获取经由地信息
     * @param xianlu
     * @param jydtype 1到站经由地查询
     */
    private CalStationInfoDetailResp findJYDforData(String xianlu,int jydtype){
        // Returns the first record whose station, for type 1, or line, for other types, equals the
        // name, or null; a null name returns the first record.
        if (jydtype==1){
            if (xianlu==null){
                return mCalStationInfoDetailRespList.get(0);
            }else{
                for (CalStationInfoDetailResp item : mCalStationInfoDetailRespList) {
                    if (xianlu.equals(item.getCusStation()) ) {
                        return item;
                    }
                }
            }
        }else{
            if (xianlu==null){
                return mCalStationInfoDetailRespList.get(0);
            }else{
                for (CalStationInfoDetailResp item : mCalStationInfoDetailRespList) {
                    if (xianlu.equals(item.getCalCusStation()) ) {
                        return item;
                    }
                }
            }
        }

        return null;
    }

    /**
     * 到站区域对话框
     */
    public void showdzqyDialog() {
        // Picking an area shows it and re-queries the area fees.
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(KuaiOrderActivity.this);
        singleChoiceDialog.setTitle("请选择到站区域");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(mStationAreaArr, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dzqyType = which + 1;
                        if (dzqyType != -1) {
                            dzqySp.setText(mStationAreaArr[dzqyType - 1]);
                            obtainAreaInfo8();
                        }
                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        Button btn2 = dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE);
        btn2.setTextColor(Color.BLACK);
    }

    /**
     * 经由地查询
     */
    private void initJingYouDi() {

        // Request 37 loads the route records. Every station goes into canUser_jyd, repeats
        // included, and once into oneList_jyd; each line name adds one xianluArr entry, built from
        // its first record. The entries are sorted by hint text, the first line is chosen with its
        // fees, and success then starts initDaoZhan.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        //设置webservice请求的第一步数据
        CalStationInfoReq req = new CalStationInfoReq();
        //设置请求头
        ReqHeader head = new ReqHeader();
        //已经登录认证用户设置用户信息
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(head);
        //执行第二步请求webservice
        webService.Execute(37, req.getStringXml(), new Subscriber<CalStationInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取经由地信息", "");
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

                Log.e("ExecWebRequest", "返回:" + calStationInfoResp);
                dismissDialog();
                if ("2".equals(calStationInfoResp.getRespHeader().getFlag())) {

                    mCalStationInfoDetailRespList = calStationInfoResp.getCalStationInfoDetailResp();

                    List<String> xianluList=new ArrayList<>();
                    for (CalStationInfoDetailResp item : mCalStationInfoDetailRespList) {
                        canUser_jyd.add(item.CusStation);
                        if (!oneList_jyd.contains(item.getCusStation())) {
                            oneList_jyd.add(item.getCusStation());
                        }
                        if (!isRepeateXianlu(xianluList,item.getCalCusStation())){
                            xianluList.add(item.getCalCusStation()+":"+item.getmProductionMon()+":"+item.getmInsuranceMon()+":"+item.getHint()+":"+item.getCargoValueMon());
                        }
                    }
                    Set<String> set = new HashSet<String> (xianluList);
                    List<String> list=new ArrayList<>();
                    list.addAll(set);
                    Collections.sort(list, new Comparator<String>() {
                        public int compare(String o1, String o2) {

                            String [] strings1=o1.split(":");
                            String [] strings2=o2.split(":");
                            // Compares the fourth field as text, so the hint "10" sorts before
                            // "9".
                            return strings1[3].compareTo(strings2[3]);
                        }
                    });
                    xianluArr=list.toArray(new String[list.size()]);
                    String [] strings=xianluArr[0].split(":");
                    if (strings[0] != null) {
                        xianlu_tv.setText(strings[0]);
                        selectXianluUpdataJYD(strings[0]);
                    }else{
                        xianlu_tv.setText("");
                        selectXianluUpdataJYD("");
                    }

                    if (strings[1] != null) {
                        gbfEt.setText(strings[1]);
                    }else{
                        gbfEt.setText("");
                    }
                    if (strings[2] != null) {
                        bxfEt.setText(strings[2]);
                    }else{
                        bxfEt.setText("");
                    }

                    if (strings[4] != null && !strings[4].equals("null")) {
                        dbjzEt.setText(strings[4] != null ? strings[4] : "");
                    }else{
                        dbjzEt.setText("");
                    }
                    initDaoZhan();
                } else {
                    ToastTools.showToast(calStationInfoResp.respHeader.getMessage());
                }
            }
        });
    }

    /**
     * 是否输入重复线路
     * @param temp
     * @param xianlu
     */
    private boolean isRepeateXianlu(List<String > temp,String xianlu){
        // True when an entry with the same name before the first colon is already present; an
        // empty list never matches.
        if (temp.size()==0){
            return false;
        }else{
            for (String item : temp) {
                String [] strings=item.split(":");
                if (strings[0].equals(xianlu)){
                    return true;
                }
            }
        }
        return false;
    }

    /******************接收货名订阅事件********************/
    public void doSubscribe() {
        // Receives goods-name picks over RxBus on the main thread: type 1 sets the goods name,
        // type 2 the destination, and in multi-row mode the name also goes into the accessory text
        // of the row at peiJianInt. The subscription is registered under this activity, and
        // onDestroy unsubscribes it.
        Subscription subscription = RxBus.getInstance().tObservable(GoodsNameBean.class)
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
                        if (goods_ll_two.getVisibility() == View.VISIBLE) {
                            TableRow row = (TableRow) storage_tl.getChildAt(peiJianInt);
                            if (row != null) {
                                TextView peiJianTV = (TextView) row.findViewById(R.id.peijian_tv);
                                peiJianTV.setText(model.getName());
                            }
                        }
                    }
                });
        RxBus.getInstance().addSubscription(this, subscription);
    }

    /**
     * 到站查询
     */
    public void initDaoZhan() {

        // Request 39 loads station-to-transfer pairs. It collects the destinations of the chosen
        // station, shows "无中转" and ends the startup chain with initData(0).
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        //设置webservice请求的第一步数据
        TransStationInfoReq req = new TransStationInfoReq();
        //设置请求头
        ReqHeader head = new ReqHeader();
        //已经登录认证用户设置用户信息
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(head);
        //执行第二步请求webservice
        webService.Execute(39, req.getStringXml(), new Subscriber<TransStationInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取到站信息", "");
                super.onStart();
            }
            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载到站信息失败，请重试", "");
                e.printStackTrace();
            }
            @Override
            public void onCompleted() {
            }
            @Override
            public void onNext(TransStationInfoResp transStationInfoResp) {
                Log.e("ExecWebRequest", "返回:" + transStationInfoResp);
                dismissDialog();
                if ("2".equals(transStationInfoResp.getRespHeader().getFlag())) {
                    transStationInfoDetailRespList=transStationInfoResp.getWaitSignInfoResp();

                    // With no station picked yet, or a saved index beyond the current list, the first
                    // station (index 1) is used to filter transfer destinations.
                    JydType=-1 == JydType || JydType > JydArr.length ? 1 : JydType;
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
                } else {
                    ToastTools.showToast(transStationInfoResp.respHeader.getMessage());
                }
            }
        });
    }

    /**
     * Opens the transfer destination picker for the chosen station; the result comes back under
     * request code 4444 and goes into dzsEt.
     */
    void tvJyd3() {
        threeList_jyd.clear();
        for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
            if (JydArr[JydType - 1].equals(item.getCusStation())) {
                threeList_jyd.add(item.getCusDest());
            }
        }

        Intent intent = new Intent(KuaiOrderActivity.this, ChooseZhongZhuanZhanOneActivity.class);
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("ZhongZhuanZhanChoose", (Serializable) threeList_jyd);
        intent.putExtras(mbundle);
        startActivityForResult(intent, 4444);
    }

    /**
     * 启动NFC
     */
    @Override
    public void onResume() {
        // Re-registers the scanner receiver removed in onPause, enables NFC foreground dispatch
        // when getNFC prepared it and reads a pending card intent, then starts a Bluetooth scan.
        super.onResume();
        registerReceiver();

        try {
            if (mNfcPendingIntent != null) {
                mNfcAdapter.enableForegroundDispatch(this, mNfcPendingIntent, null, null);
                resolvIntent(getIntent());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        mBluetooth = BluetoothAdapter.getDefaultAdapter(); // 获取本地蓝牙适配器，即蓝牙设备
        beginDiscovery();    // 寻找蓝牙设备
    }

    /**
     * 保存新的Intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // NFC tags arrive through the single-top pending intent as a new intent; storing it lets
        // the following onResume pass it to resolvIntent.
        super.onNewIntent(intent);
        try {
            setIntent(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 读卡内容解析
     *
     * @param intent
     */
    synchronized void resolvIntent(Intent intent) {
        // Only tech- or tag-discovered intents start a card read; other intents are ignored.
        try {
            String action = intent.getAction();
            if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action) || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) {
                new NFCReadTask(intent, this).execute();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 初始化NFC
     */
    private void getNFC(){
        // A device without NFC leaves NFC off here; one with NFC switched off opens the settings
        // and closes this screen. Otherwise a pending intent back to this activity and the reader
        // helper are prepared.
        uiHandler = new MyHandler(this);
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (mNfcAdapter == null) {
            return;
        }
        if (mNfcAdapter != null && !mNfcAdapter.isEnabled()) {
            startActivity(new Intent(android.provider.Settings.ACTION_NFC_SETTINGS));
            finish();
            return;
        }
        mNfcPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, this.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        mNFCReaderHelper = new NFCReaderHelper(this, uiHandler, appKey, appSecret,true);
    }

    /**
     * Copies each checked radio's label into the matching m field sent with the order. A payout
     * change reruns uploadFuKuanFangshi, the payment method shows the pay type row only for cash
     * now, and a notice change asks the server for an extra fee.
     */
    void initRadioGroupListener(){
        rg_fklx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_konghuofan:
                        mFklx = rb_konghuofan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    case R.id.rb_yufan:
                        mFklx = rb_yufan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    case R.id.rb_daishoufan:
                        mFklx = rb_daishoufan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                }
            }
        });

        ysfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.hk_rb:
                        mYsfs = hkRb.getText().toString();
                        break;
                    case R.id.qy_rb:
                        mYsfs = qyRb.getText().toString();
                        break;
                    case R.id.tl_rb:
                        mYsfs = tlRb.getText().toString();
                        break;
                }
            }
        });

        fkfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.daofu_rb:
                        mFkfs = daofuRb.getText().toString();
                        hiddenPayTypeInfo();
                        // In multi-row goods mode, cash on delivery keeps freight read-only; the
                        // other methods unlock it.
                        if(srcarid.equals("1")){
                            yfEt.setEnabled(false);
                        }
                        break;
                    case R.id.huifu_rb:
                        mFkfs = huifuRb.getText().toString();
                        hiddenPayTypeInfo();
                        yfEt.setEnabled(true);
                        break;
                    case R.id.xianfu_rb:
                        mFkfs = xianfuRb.getText().toString();
                        showPayTypeInfo();
                        yfEt.setEnabled(true);
                        break;
                    case R.id.zyj_rb:
                        mFkfs = zyjRb.getText().toString();
                        hiddenPayTypeInfo();
                        yfEt.setEnabled(true);
                        break;
                    case R.id.yuejie_rb:
                        mFkfs = yuejie_rb.getText().toString();
                        hiddenPayTypeInfo();
                        yfEt.setEnabled(true);
                        break;
                    case R.id.yucunxianfu_rb:
                        mFkfs = yucunxianfu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        yfEt.setEnabled(true);
                        break;
                }
            }
        });

        shfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.sh_rb:
                        mShfs = shRb.getText().toString();
                        break;
                    case R.id.zt_rb:
                        mShfs = ztRb.getText().toString();
                        break;
                }
            }
        });

        ttzfhRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.no_rb:
                        mTtzfh = noRb.getText().toString();
                        selectNoticeFangHuo();
                        break;
                    case R.id.yes_rb:
                        mTtzfh = yesRb.getText().toString();
                        selectNoticeFangHuo();
                        break;
                }
            }
        });

        shixiaoRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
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
     * For the header customer, shows or hides the prepaid and controlled-goods options;
     * otherwise checks the chosen type against the customer's limits before loading the data.
     */
    public void initYuFang(final String Type, boolean isHead, int type, CustomerInfoDetailResp data){
        // The header check, isHead true, reads the prelimit and wisdom flag: a prelimit above 0
        // shows the prepaid option and "是" shows the controlled option, while a hidden option
        // falls back to daishoufan. With type 1 it then continues into initUpData.
        if(isHead){
            int prelimitNum=0;
            if(data.getPrelimit()!=null) {
                prelimitNum = Integer.parseInt(data.getPrelimit());
            }
            if(prelimitNum>0) {
                rb_yufan.setVisibility(View.VISIBLE);
            }else{
                rb_yufan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }
            if("是".equals(data.getIsWisdom())){
                rb_konghuofan.setVisibility(View.VISIBLE);
            }else{
                rb_konghuofan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }
            if (type == 1){
                initUpData(data,type);
            }
            return;
        }
        // Prepaid needs the collection plus the used amount within the limit. With prelimit 1000
        // and alimit 300, a collection of 600 gives 900 and passes, while 800 gives 1100 and is
        // refused.
        if(Type.equals("预付")){
            double alimit=0;
            if(data.getAlimit()!=null){
                alimit=Double.parseDouble(data.getAlimit());
            }
            String s = dsEt.getText().toString().trim().equals("") ? "0" : dsEt.getText().toString().trim();
            if(Double.parseDouble(s)+alimit<=Double.parseDouble(data.getPrelimit())){
                initUpData(data,type);
            }else{
                ToastTools.showToast("代收额度大于可使用额度,不能录单");
            }
        } else if(Type.equals("大智汇")){
            if(data.getIsWisdom()!=null){
                if(data.getIsWisdom().equals("是")){
                    initUpData(data,type);
                }else{
                    ToastTools.showToast("此单不能使用大智汇");
                }
            }else{
                ToastTools.showToast("此单不能使用大智汇");
            }

        } else{
            initUpData(data,type);
        }

    }

    /**
     * Collects the form into the GoStepTwo parts. Type 0, a submit, first requires sender name,
     * sender phone, receiver phone, a valid weight and a piece count; type 1 skips those checks
     * because it only rebuilds the payment setup.
     */
    private void nextActionSuccess(CustomerInfoDetailResp respHeader, String jyd, int type) {
        String shr = shrEt.getText().toString();
        String khdm = khdmEt.getText().toString();
        String dwmc = dwmcEt.getText().toString();
        String fhrxm = fhrxmEt.getText().toString();
        String fhrdh = sjhEt.getText().toString();
        String fhdz = fhdzEt.getText().toString();
        String shdw = shdwEt.getText().toString();
        String shdh = shdhEt.getText().toString();
        // An empty collection amount is passed on as "0", which twoPageView compares as text.
        String ds = dsEt.getText().toString().trim().length()>0?dsEt.getText().toString().trim():"0";
        String zl = sxfEt.getText().toString();
        String hm = hmEt.getText().toString();
        String js = jsEt.getText().toString();
        String hd = hdEt.getText().toString();

        String tj = tjEt.getText().toString();

        String shdz = xxdzEt.getText().toString();
        String dzqy = dzqySp.getText().toString().trim();
        String cyf = "";

        if (type == 0) {
            if(fhrxm.isEmpty()){
                showToast("发货人不能为空");
                return;
            }
            if(fhrdh.isEmpty()){
                showToast("手机号不能为空");
                return;
            }
            if(shdh.isEmpty()){
                showToast("收货电话不能为空");
                return;
            }
            if (!checkWeight(zl))
                return;

            if (js.isEmpty()) {
                showToast("件数不能为空");
                return;
            }
        }

        final Calendar cal = Calendar.getInstance();
        Kaitou kaitou = new Kaitou(pdhCode.getText().toString().trim(),
                khYdhCode.getText().toString().trim(), uuid + cal.getTimeInMillis(), "");
        ShouHuoRen shouHuoRen = new ShouHuoRen(shr, shdh, shdw, cyf, jyd,
                dzsEt.getText().toString(), dzqy, shdz);
        Fahuoren fahuoren = new Fahuoren(fhrxm, khdm, et_name.getText().toString().trim(), fhrdh, dwmc, fhdz, srCaridEt.getText().toString().trim(), fkzhEt.getText().toString().trim(), fkhmEt.getText().toString().trim(),fksjhEt.getText().toString().trim(), photoConfig.getBase64Img());
        HuowuInfo huowuInfo = new HuowuInfo(hm, hd, js, ds, zl, tj, mFklx);
        DaZhiHui daZhiHui = null;
        // The DaZhiHui part exists only when a customer record was passed, that is, for customers
        // with a checked code.
        if(respHeader!=null){
            daZhiHui = new DaZhiHui(respHeader.getFreeColletion(),respHeader.getMinFee(),respHeader.getRate(),respHeader.getMaxFee(),respHeader.getOnlyNowPay(),respHeader.getAccount());
        }
        GoStepTwo oneDataInfo ;
        oneDataInfo = new GoStepTwo(fahuoren, shouHuoRen, kaitou, huowuInfo,
                null, mSignPayTypeResp, 1, respHeader == null ? null:daZhiHui);
        twoPageView(oneDataInfo, limitPrice, type);
    }

    /**
     * Type 0 stores the data and goes on to uploadData. Type 1 stores the parts, rebuilds the
     * payment radios from the payout type, collection and account balance, and replaces the
     * freight watcher so later freight edits repeat that decision.
     */
    private void twoPageView(GoStepTwo dataInfo, String sd, int type) {
        if (type == 0) {
            this.dataInfo = dataInfo;
            limitPrice = sd;
            this.type = dataInfo.getType();
            mSignPayTypeResp = this.dataInfo.getmSignPayTypeResp();
            uploadData();
        } else if (type == 1) {
            this.dataInfo = dataInfo;
            limitPrice = sd;
            this.type = dataInfo.getType();
            mSignPayTypeResp = this.dataInfo.getmSignPayTypeResp();
            if (this.type == 1) {
                fahuoren = this.dataInfo.getFahuoren();
                shouHuoRen = this.dataInfo.getShouHuoRen();
                kaitou = this.dataInfo.getKaitou();
                huowuInfo = this.dataInfo.getHuowuInfo();
            } else if (this.type == 2) {
                comeResp = this.dataInfo.getResp();
                setSnDataInfo(this.comeResp);
            }
            final DaZhiHui mDaZhiHui = this.dataInfo.getDaZhiHui();
            if (null != mDaZhiHui) {
                //大智汇：getOnlyNowPay 为 "1" 时只能现付
                if (huowuInfo.getFklx().equals("大智汇")) {
                    if(mDaZhiHui.getOnlyNowPay().equals("1")){
                        daofuRb.setVisibility(View.GONE);
                        checkKoufu();
                        zyjRb.setVisibility(View.GONE);
                        xianfuRb.setChecked(true);
                        mFkfs = xianfuRb.getText().toString();
                    }else {
                        daofuRb.setVisibility(View.GONE);
                        checkKoufu();
                        zyjRb.setVisibility(View.GONE);
                        yucunxianfu_rb.setVisibility(View.VISIBLE);
                        xianfuRb.setVisibility(View.VISIBLE);
                        xianfuRb.setChecked(true);
                        mFkfs = xianfuRb.getText().toString();
                    }
                } else {
                    daofuRb.setVisibility(View.VISIBLE);
                    if (huowuInfo.getDaishou().equals("0")) {
                        checkKoufu();
                    } else {
                        huifuRb.setVisibility(View.VISIBLE);
                    }
                    zyjRb.setVisibility(View.VISIBLE);
                    daofuRb.setChecked(true);
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                }
                // A positive account balance selects prepaid cash; otherwise that option is hidden
                // and the controlled payout falls back to cash now.
                if (null != mDaZhiHui.getAccount()) {
                    if (Double.parseDouble(mDaZhiHui.getAccount()) > 0) {
                        yucunxianfu_rb.setVisibility(View.VISIBLE);
                        yucunxianfu_rb.setChecked(true);
                    } else {
                        yucunxianfu_rb.setVisibility(View.GONE);
                        if (huowuInfo.getFklx().equals("大智汇")) {
                            xianfuRb.setChecked(true);
                        }
                    }
                } else {
                    yucunxianfu_rb.setVisibility(View.GONE);
                    if (huowuInfo.getFklx().equals("大智汇")) {
                        xianfuRb.setChecked(true);
                    }
                }
            } else {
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
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction("again");
                    KuaiOrderActivity.this.sendBroadcast(intent);
                }
            });
            final Handler mHandler = new Handler();
            final Runnable delayRun = new Runnable() {//显示支付信息
                @Override
                public void run() {
                    showPayTypeInfo();
                }
            };
            // Removing the old watcher first keeps a single freight watcher however often this
            // runs.
            if (yfWatcher != null) {
                yfEt.removeTextChangedListener(yfWatcher);
            }
            yfEt.addTextChangedListener(yfWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An empty text stays empty here and is treated as "0" at each parse below.
                    String temp = "0";
                    if (!s.toString().equals(".")) {
                        temp = s.toString();
                    }
                    float ydfF = 0;
                    if (s.toString().length() > 0 && !s.toString().equals(".")) {
                        ydfF = Float.parseFloat(s.toString());
                    }
                    if (ydfF > 0) {
                        obtainAreaInfo8();
                    }
                    if (mDaZhiHui != null) {
                        //大智汇
                        if (huowuInfo.getFklx().equals("大智汇")) {
                            // Fee from the daishou amount in steps of 1000: below 100 it is 2; 500
                            // gives index 0 and 2; 2500 gives index 2 and (2+1)*2 = 6; 2050 gives
                            // index 2 and 2*2 = 4. Each result is capped by maxFee and then by 50.
                            double sxf = 2;
                            double minFee = Double.parseDouble(mDaZhiHui.getMinFee());
                            double maxFee = Double.parseDouble(mDaZhiHui.getMaxFee());
                            double ds = Double.parseDouble(huowuInfo.getDaishou());
                            int index = (int) (ds / 1000);
                            if (ds < 100) {
                                sxf = 2;
                            } else if (ds >= 100 + index * 1000 && ds < 1100 + index * 1000) {
                                sxf = (index + 1) * 2 > maxFee ? maxFee : (index + 1) * 2;
                            } else if (ds < 100 + index * 1000) {
                                sxf = index * 2 > maxFee ? maxFee : index * 2;
                            }
                            if (sxf > 50) {
                                sxf = 50;
                            }
                            // Compares freight plus fee with the account balance. Freight 30 and
                            // fee 4 against account "20" give 34 > 20, so prepaid is hidden and
                            // cash now chosen; when cash now is the only visible option, the pay
                            // type row opens 300 ms later.
                            if (Double.parseDouble(temp.length() > 0 ? temp : "0") + sxf > Double.parseDouble(mDaZhiHui.getAccount())) {
                                yucunxianfu_rb.setVisibility(View.GONE);
                                xianfuRb.setChecked(true);
                                mFkfs = xianfuRb.getText().toString();
                                if (daofuRb.getVisibility() == View.GONE &&
                                        xianfuRb.getVisibility() == View.VISIBLE &&
                                        yucunxianfu_rb.getVisibility() == View.GONE &&
                                        huifuRb.getVisibility() == View.GONE &&
                                        zyjRb.getVisibility() == View.GONE &&
                                        xianfuRb.isChecked()) {
                                    if (delayRun != null) {
                                        mHandler.removeCallbacks(delayRun);  //清除延时操作
                                    }

                                    mHandler.postDelayed(delayRun, 300);
                                }//只有现付就自动弹出
                            } else {
                                if (Double.parseDouble(mDaZhiHui.getAccount()) > 0) {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                }
                            }
                        } else if (huowuInfo.getFklx().equals("代收放")) {
                            // For daishoufan, freight above the account balance hides prepaid and
                            // selects cash on delivery. Otherwise prepaid stays when it was
                            // checked; when it was not, a positive balance selects prepaid only
                            // while the daishoufan payout is not checked.
                            if (yucunxianfu_rb.isChecked()) {
                                if (Double.parseDouble(temp.length() > 0 ? temp : "0") > Double.parseDouble(mDaZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                }
                            } else {
                                if (Double.parseDouble(temp.length() > 0 ? temp : "0") > Double.parseDouble(mDaZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    if (Double.parseDouble(mDaZhiHui.getAccount()) > 0) {
                                        if (rb_daishoufan.isChecked()) {
                                            yucunxianfu_rb.setVisibility(View.GONE);
                                            daofuRb.setChecked(true);
                                            mFkfs = daofuRb.getText().toString();
                                        } else {
                                            yucunxianfu_rb.setVisibility(View.VISIBLE);
                                            yucunxianfu_rb.setChecked(true);
                                            mFkfs = yucunxianfu_rb.getText().toString();
                                        }
                                    } else {
                                        yucunxianfu_rb.setVisibility(View.GONE);
                                        daofuRb.setChecked(true);
                                        mFkfs = daofuRb.getText().toString();
                                    }
                                }
                            }
                        }
                    } else {
                        if (huowuInfo.getFklx().equals("大智汇")) {
                            yucunxianfu_rb.setVisibility(View.VISIBLE);
                        } else {
                            yucunxianfu_rb.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }

    //代收大于 0 时才可填写扣付
    private void daiShouIsZero() {
        // Enables the deduction field only for a collection above 0; otherwise disables it and
        // writes "0".
        float dsF = 0;
        if (dsEt.getText().toString().length() > 0 && !dsEt.getText().toString().equals(".")) {
            dsF = Float.parseFloat(dsEt.getText().toString());
        }
        if (dsF > 0) {
            koufu_et.setEnabled(true);
        } else {
            koufu_et.setEnabled(false);
            koufu_et.setText("0");
        }
    }

    /**
     * Resets the payment radios for the current collection and payout. Daishoufan with a positive
     * collection shows the deduction option. Controlled goods select cash now for no collection,
     * else prepaid when that option is visible, else cash now; any other payout ends with cash on
     * delivery shown and checked. A DaZhiHui with only-now-pay "1" first forces cash now.
     */
    private void checkKoufu() {
        xianfuRb.setVisibility(View.VISIBLE);
        if (null != dataInfo) {
            DaZhiHui mDaZhiHui = dataInfo.getDaZhiHui();
            if (null != dataInfo.getDaZhiHui()) {
                if (huowuInfo.getFklx().equals("大智汇")) {
                    if(mDaZhiHui.getOnlyNowPay().equals("1")) {
                        daofuRb.setVisibility(View.GONE);
                        xianfuRb.setVisibility(View.VISIBLE);
                        xianfuRb.setChecked(true);
                        mFkfs = xianfuRb.getText().toString();
                    }
                }
            }
        }
        zyjRb.setVisibility(View.VISIBLE);
        String dsF = dsEt.getText().toString();
        if (rb_daishoufan.isChecked() && !dsF.equals("") && !dsF.equals(".")) {
            Float ds = new Float(0);
            ds = Float.valueOf(Float.parseFloat(dsF));
            if (ds > 0) {
                huifuRb.setVisibility(View.VISIBLE);
                daofuRb.setChecked(true);
                mFkfs = daofuRb.getText().toString();
            } else {
                huifuRb.setVisibility(View.GONE);
                daofuRb.setChecked(true);
                mFkfs = daofuRb.getText().toString();
            }
        } else {
            huifuRb.setVisibility(View.GONE);
            daofuRb.setChecked(true);
            mFkfs = daofuRb.getText().toString();
        }
        if (rb_konghuofan.isChecked()) {
            String dsStr = dsEt.getText().toString();
            float dsF2 = 0;
            if (dsStr.length() > 0 && !dsStr.equals(".")) {
                dsF2 = Float.parseFloat(dsStr);
            }
            if (dsF2 == 0) {
                xianfuRb.setChecked(true);
                mFkfs = xianfuRb.getText().toString();
            } else {//判断是否显示预存
                if (yucunxianfu_rb.getVisibility() == View.VISIBLE) {
                    yucunxianfu_rb.setChecked(true);
                    mFkfs = yucunxianfu_rb.getText().toString();
                } else {
                    xianfuRb.setChecked(true);
                    mFkfs = xianfuRb.getText().toString();
                }
            }
        } else {
            daofuRb.setVisibility(View.VISIBLE);
            daofuRb.setChecked(true);
            mFkfs = daofuRb.getText().toString();
        }
    }

    void ydhAction() {
            checkPOrderNo();
    }

    //校验运单号
    private void checkPOrderNo() {
        // Request 42 asks whether the customer waybill number may be used for invoicing; an empty
        // number stops with a toast before any request.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        String ydh = khYdhCode.getText().toString();
        if (ydh.length() == 0) {
            ToastTools.showToast("请输入运单号");
            return;
        }
        CheckOrderNoReq checkOrderNoReq = new CheckOrderNoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("开票");
        reqHeader.setOrderNo(khYdhCode.getText().toString());
        checkOrderNoReq.setReqHeader(reqHeader);
        webService.Execute(42, checkOrderNoReq.getStringXml(), new Subscriber<CheckOrderNoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(CheckOrderNoResp checkOrderNoResp) {
                if (checkOrderNoResp.respHeader.flag.equals("1")) {
                    isOperation = true;
                } else if (checkOrderNoResp.respHeader.flag.equals("2")) {
                    isOperation = false;
                    showMessageDialog(KuaiOrderActivity.this, "操作异常", checkOrderNoResp.respHeader.message);
                }
            }
        });
    }

    /** 设置线路: the province (route) of the looked-up customer goes into the route field. */
    private void setProvince(String province) {
        xianlu_tv.setText(province);
    }

    //校验运单号
    private void checkPOrderNoForWeiXin(String ydh) {
        // Same check for the number handed over by the invoice screen, sent as given without the
        // empty-number check.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        CheckOrderNoReq checkOrderNoReq = new CheckOrderNoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("开票");
        reqHeader.setOrderNo(ydh);
        checkOrderNoReq.setReqHeader(reqHeader);
        webService.Execute(42, checkOrderNoReq.getStringXml(), new Subscriber<CheckOrderNoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(CheckOrderNoResp checkOrderNoResp) {
                if (checkOrderNoResp.respHeader.flag.equals("1")) {
                    isOperation = true;
                } else if (checkOrderNoResp.respHeader.flag.equals("2")) {
                    isOperation = false;
                    showMessageDialog(KuaiOrderActivity.this, "操作异常", checkOrderNoResp.respHeader.message);
                }
            }
        });
    }

    // 注册广播
    private void registerReceiver() {
        // Listens for the scanner result action; onPause removes the receiver again.
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    /**
     * Ignores the exception thrown when the receiver is not registered.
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
     * Resets the pay type spinner to its first item and hides the row.
     */
    private void hiddenPayTypeInfo() {
        skfsSp.setSelection(0, true);
        payTypeLl.setVisibility(View.GONE);
    }

    private void showPayTypeInfo() {
        payTypeLl.setVisibility(View.VISIBLE);
    }

    /**
     * Every finished print, whatever its message, closes the screen; failures only show their
     * message.
     */
    private void initBluePrint() {
        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override
            public void onFinished(String s) {
                Log.e("TAG", "onFinished" + s);
                if (s.equals("打印完成")) {

                } else if ("0".equals(s)) {
                }
                finish();
            }

            @Override
            public void onProcess(String s) {
                Log.e("TAG", "onProcess" + s);
            }

            @Override
            public void onFail(String s) {
                Log.e("TAG", "onFail" + s);
                showToast(s);
            }
        });
    }

    /**
     * 数据上传成功跳转到下一步
     */
    private void gotoResult(OrderUpResp resp) {
        // Opens the result screen with the upload reply, the three print choices, the contact
        // phones and names, and the dictionaries loaded by the background requests.
        Intent intent = new Intent(KuaiOrderActivity.this, BillingResultActivity.class);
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
        /*跳转结果页传输的业务数据*/
        Bundle bundle = new Bundle();
        bundle.putSerializable("jydList", (Serializable) jydList);
        bundle.putSerializable("stationBeans", (Serializable) stationBeans);
        bundle.putSerializable("areaBeans", (Serializable) areaBeans);
        intent.putExtras(bundle);
        intent.putExtra("inputValue", search_et.getText().toString());
        startActivity(intent);
    }

    /**
     * 打印方法
     */
    public void printData() {
        // Prints when the saved print type differs from "more_persen", which is also the default,
        // or when the printer address checks out. Pieces run from 1 to the returned count; a count
        // that is not a number shows a toast and printing continues with the earlier range.
        if (!"more_persen".equals(SpUtils.getString(this,
                "blue_tooth_prent_type", "more_persen")) ||
                printManager.checkBlueAddress()) {
            try {
                String endNumStr = printInfoResp.getNum();
                printInfoResp.setStart(1);
                printInfoResp.setFinish(Integer.parseInt(endNumStr));
                printInfoResp.setNum(endNumStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                showSoundToast("起始件数或最终件数异常");
            }
            timer.start();
            printInfoResp.setPrintFahuo(dyfhlRg.getCheckedRadioButtonId() ==
                    R.id.dyfhl_yes_rb1);//打印发货条
            printInfoResp.setPrintFahuo_xuzhi(dyfhxzRg.getCheckedRadioButtonId() ==
                    R.id.dyfhxz_yes_rb1);//打印发货须知
            printInfoResp.setPrintSinged(configPre.getDyqsl());//打印签收单
            printInfoResp.setPrintHuoQian(dyhqRg.getCheckedRadioButtonId() ==
                    R.id.dyhq_yes_rb1 ? true : false);
            printManager.bluePrint(printInfoResp);
        } else {
            showSoundToast("蓝牙MAC地址有误,请设置打印机");
        }
    }

    @Override
    public void finish() {
        // Closes the printer connection on a background thread while timerCancel restores the
        // upload button before the screen closes.
        new Thread(new Runnable() {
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
     * Stops the print countdown and restores the button at once.
     */
    private void timerCancel() {
        if (timer != null) {
            timer.cancel();
            btnUpload.setText("确认");
            btnUpload.setClickable(true);
        }
    }

    /**
     * 下一步
     */
    public void nextStep() {
        // A typed customer code must have passed the member lookup before anything else is
        // checked.
        if (!khdmEt.getText().toString().trim().isEmpty() && !isCheckdHuiYuan) {
            ToastTools.showToast("客户代码不存在");
            return;
        }

        // A waybill number needs at least four characters and a passed number check.
        if (khYdhCode.getText().toString().length() > 0) {
            if (khYdhCode.getText().toString().length() < 4) {
                ToastTools.showToast("客户运单号至少为四位");
                return;
            }
            if (!isOperation) {
                ToastTools.showToast("输入的客户运单号不允许录入");
                return;
            }
        }
        //多件情况下,判断每件的件数和为总件数
        if (srcarid.equals("1")) {
            int js = 0;//件数    用于计算件数和
            int i = 0;
            for (i = 0; i < storage_tl.getChildCount(); i++) {
                EditText jsET = (EditText) ((TableRow) storage_tl.getChildAt(i))
                        .findViewById(R.id.js_et);
                if (jsET.getText().toString().isEmpty()) {
                    ToastTools.showToast("件数不能为空");
                    return;
                }
                int tempJS = Integer.parseInt(jsET.getText().toString());
                js += tempJS;
            }
            int jsAll = 0;//总件数
            if (jsEt.getText().toString().length() > 0) {
                jsAll = Integer.parseInt(jsEt.getText().toString());
            }
            // Example: rows of 2 and 3 with a total of 4 are refused, a total of 5 passes.
            if (js != jsAll) {
                ToastTools.showToast("件数要相等");
                return;
            }
        }

        // A receiver flagged for photos needs at least one picture.
        if (isMustPhone && photoConfig.getPhotoNum() == 0) {
            ToastTools.showToast("请拍照");
            return;
        }
        //货物名称
        SpUtils.putString(this, "goodsnameone", GoodsNameType + "");
        SpUtils.putString(this, "goodsnametwo", GoodsName2Type + "");
        SpUtils.putString(this, "jydone", JydType + "");
        SpUtils.putString(this, "jydtwo", Jyd2Type + "");
        // Prepaid and controlled payouts go through their limit checks, daishoufan is checked only
        // for customers with a code, and without a code the data goes straight to initUpData.
        if (mFklx.equals("预付")) {
            initYuFang("预付", false, 0, customerInfoDetailResp);
        } else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, 0, customerInfoDetailResp);
        } else if (khdmEt.getText().toString().length() > 0) {
            initYuFang("代收放", false, 0, customerInfoDetailResp);
        } else {
            initUpData(null, 0);
        }
    }

    /**
     * 判断付款类型是否是支付类型,是否需要弹出二维码展示支付
     */
    private void obtainUMEQRCode() {
        // Cash is assumed when no pay type is selected; only the "银联码" type takes the QR path, all
        // others upload at once.
        String payStyle ="现金";
        if (skfsSp.getSelectedItem() != null) {
            payStyle = ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getPayAccountType();
        }

        if (!payStyle.equals("银联码")) {
            dataUploadService();
        } else {
            umePayAction();
        }
    }

    /**
     * 上传前校验件数、运费(不低于限价)和线路
     */
    private void uploadData() {
        if (jsEt.getText().toString().trim().isEmpty()) {
            ToastTools.showToast("件数不能为空.");
            return;
        }
        if (Integer.parseInt(jsEt.getText().toString().trim()) <= 0) {
            ToastTools.showToast("件数必须大于0");
            return;
        }

        if (!srcarid.equals("1")) {
            //运费
            if (yfEt.getText().length() == 0) {
                ToastTools.showToast("运费不能为空");
                return;
            }
            // An empty limit counts as 0.0. With limit "30", freight 25 is refused and 30
            // accepted.
            if (limitPrice == null || limitPrice.equals("")) {
                limitPrice = "0.0";
            }
            float oneLimit = Float.parseFloat(limitPrice);
            String yfStr = "0";
            if (yfEt.getText().toString().length() > 0 &&
                    !yfEt.getText().toString().equals(".")) {
                yfStr = yfEt.getText().toString();
            }
            float twoPrice = Float.parseFloat(yfStr);
            if (twoPrice < oneLimit) {
                ToastTools.showToast("运费低于" + oneLimit + "元，不能录单");
                return;
            }
        }
        if (xianlu_tv.getText().toString().length() == 0) {
            ToastTools.showToast(" 线路不能为空");
            return;
        }
        onNoDoubleClick();
    }

    /**
     * Clicks within MIN_CLICK_DELAY_TIME of the last accepted one are dropped without a message.
     */
    private void onNoDoubleClick() {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            obtainUMEQRCode();
        }
    }

	/**
	 * Assembles and sends the order as request 5. It first records a matching saved printer,
	 * checks freight, payment split and line, serializes goods, payments and photos into text
	 * fields, and blocks an online payment that has not been confirmed. Success keeps the print
	 * data and opens the result screen.
	 */
	private void uploadService() {
		if (!CheckNetUtil.checkNet(KuaiOrderActivity.this))
			return;
		linkBlueAction();
		String dbjz = dbjzEt.getText().toString();
		String shf = shfEt.getText().toString();
		String bxf = bxfEt.getText().toString();
		String gbf = gbfEt.getText().toString();
		String yf = yfEt.getText().toString();
		String thf = thfEt.getText().toString();
		String bzf = bzfEt.getText().toString();
		String qtf = qtfEt.getText().toString();
		String ttz = mTtzfh;

		//srcarid为0时运费必须填写
		if(srcarid.equals("0")&&yf.isEmpty()){
			showToast("\u8fd0\u8d39\u4e0d\u80fd\u4e3a\u7a7a");
			return;
		}



		OrderUpReq req = new OrderUpReq();
		ScanUploadReqHeader reqHeader = new ScanUploadReqHeader();
		reqHeader.setUserName(configPre.getUserName());
		reqHeader.setPassword(configPre.getPassword());
		reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
		reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
		reqHeader.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
		reqHeader.setUnderType("");

		OrderUpReqBody reqBody = new OrderUpReqBody();
		reqBody.attributeInit();
		// The invoice bean's number takes precedence over the queue field.
		if (weixinInoviceBean1 != null) {
			reqBody.pdh = weixinInoviceBean1.getYdh();
		} else {
			String pdh=pdhCode.getText().toString();
			reqBody.pdh = pdh;
		}
		reqBody.khdm = khdmEt.getText().toString();
		reqBody.fhdw = dwmcEt.getText().toString();
		reqBody.fhr = fhrxmEt.getText().toString();
		reqBody.srname = et_name.getText().toString();
		reqBody.fhdh = sjhEt.getText().toString();
		reqBody.fklx = mFklx;
		reqBody.fhsji = khdmEt.getText().toString();
		reqBody.shr = shrEt.getText().toString();
		reqBody.shdh = shdhEt.getText().toString();
		// Multi-row goods are sent as name:accessory:count joined by commas, for example
		// "A:B:2,C::1" for two rows, the second without accessory; an empty count is sent as 0.
		if(srcarid.equals("1")) {
			String otherGoodName = "";
			for (int x = 0; x < storage_tl.getChildCount(); x++) {
				TableRow row = (TableRow)storage_tl.getChildAt(x);
				TextView goods_tv=(TextView)row.findViewById(R.id.goods_tv);
				TextView peijian_tv=(TextView)row.findViewById(R.id.peijian_tv);
				EditText js_et=(EditText)row.findViewById(R.id.js_et);
				String js=js_et.getText().toString().isEmpty()?"0":js_et.getText().toString();
				String s=goods_tv.getText().toString()+":"+peijian_tv.getText().toString()+":"+js;
				if(x==storage_tl.getChildCount()-1){
					otherGoodName = otherGoodName+s;
				}else{
					otherGoodName =otherGoodName+ s + ",";
				}
			}
			reqBody.hwmc = otherGoodName;
		}else{
			reqBody.hwmc = hmEt.getText().toString();
		}

		reqBody.js = jsEt.getText().toString();

		reqBody.yf = yf;

		reqBody.bxf = bxf;
		reqBody.gbf = gbf;
		// While the composite payment panel is open, the five amounts are sent as label:value
		// pairs joined by "#", each empty amount as 0.
		if (fuKuan_ll.getVisibility() == View.VISIBLE) {

			String dao = "", xian = "", qian = "", yue = "", kou = "";
			if (daofu_et.getText().toString().isEmpty()) {
				dao = "\u5230\u4ed8" + ":" + 0;
			} else {
				dao = "\u5230\u4ed8" + ":" + daofu_et.getText().toString();
			}
			if (xianfu_et.getText().toString().isEmpty()) {
				xian = "\u73b0\u4ed8" + ":" + 0;
			} else {
				xian = "\u73b0\u4ed8" + ":" + xianfu_et.getText().toString();
			}
			if (qianfu_et.getText().toString().isEmpty()) {
				qian = "\u6b20\u4ed8" + ":" + 0;
			} else {
				qian = "\u6b20\u4ed8" + ":" + qianfu_et.getText().toString();
			}
			if (yuejie_et.getText().toString().isEmpty()) {
				yue = "\u6708\u7ed3" + ":" + 0;
			} else {
				yue = "\u6708\u7ed3" + ":" + yuejie_et.getText().toString();
			}
			if (koufu_et.getText().toString().isEmpty()) {
				kou = "\u6263\u4ed8" + ":" + 0;
			} else {
				kou = "\u6263\u4ed8" + ":" + koufu_et.getText().toString();
			}

			float dao1, xian1, qian1, yue1, kou1;
			float total, total1;
			dao1 = 0;
			xian1 = 0;
			qian1 = 0;
			yue1 = 0;
			kou1 = 0;
			if (daofu_et.getText().toString().length() > 0) {
				dao1 = Float.parseFloat(daofu_et.getText().toString());
			}
			if (xianfu_et.getText().toString().length() > 0) {
				xian1 = Float.parseFloat(xianfu_et.getText().toString());
			}
			if (qianfu_et.getText().toString().length() > 0) {
				qian1 = Float.parseFloat(qianfu_et.getText().toString());
			}
			if (yuejie_et.getText().toString().length() > 0) {
				yue1 = Float.parseFloat(yuejie_et.getText().toString());
			}
			if (koufu_et.getText().toString().length() > 0) {
				kou1 = Float.parseFloat(koufu_et.getText().toString());
			}
			total = dao1 + xian1 + qian1 + yue1 + kou1;
			// A single non-zero amount is not accepted in the composite panel: the panel closes,
			// the radio group returns, the matching method is checked and the upload stops.
			// Example: only daofu 50 checks cash on delivery.
			if (dao1 > 0 && xian1 == 0 && qian1 == 0 && yue1 == 0 && kou1 == 0) {
				ToastTools.showToast("\u8bf7\u52fe\u9009\u4ed8\u6b3e\u65b9\u5f0f");
				fuKuan_ll.setVisibility(View.GONE);
				fkfsRg.setVisibility(View.VISIBLE);
				daofuRb.setChecked(true);
				return;
			} else if (dao1 == 0 && xian1 > 0 && qian1 == 0 && yue1 == 0 && kou1 == 0) {
				ToastTools.showToast("\u8bf7\u52fe\u9009\u4ed8\u6b3e\u65b9\u5f0f");
				fuKuan_ll.setVisibility(View.GONE);
				fkfsRg.setVisibility(View.VISIBLE);
				xianfuRb.setChecked(true);
				return;
			} else if (dao1 == 0 && xian1 == 0 && qian1 > 0 && yue1 == 0 && kou1 == 0) {
				ToastTools.showToast("\u8bf7\u52fe\u9009\u4ed8\u6b3e\u65b9\u5f0f");
				fuKuan_ll.setVisibility(View.GONE);
				fkfsRg.setVisibility(View.VISIBLE);
				zyjRb.setChecked(true);
				return;
			} else if (dao1 == 0 && xian1 == 0 && qian1 == 0 && yue1 > 0 && kou1 == 0) {
				ToastTools.showToast("\u8bf7\u52fe\u9009\u4ed8\u6b3e\u65b9\u5f0f");
				fuKuan_ll.setVisibility(View.GONE);
				fkfsRg.setVisibility(View.VISIBLE);
				yuejie_rb.setChecked(true);
				return;
			} else if (dao1 == 0 && xian1 == 0 && qian1 == 0 && yue1 == 0 && kou1 > 0) {
				ToastTools.showToast("\u8bf7\u52fe\u9009\u4ed8\u6b3e\u65b9\u5f0f");
				fuKuan_ll.setVisibility(View.GONE);
				fkfsRg.setVisibility(View.VISIBLE);
				huifuRb.setChecked(true);
				return;
			}

			float yf1, bxf1, gbf1, thf1, shf1, bzf1, qtf1, qt1, qt2, qt3;
			yf1 = 0;
			bxf1 = 0;
			gbf1 = 0;
			thf1 = 0;
			shf1 = 0;
			bzf1 = 0;
			qtf1 = 0;
			qt1 = 0;
			qt2 = 0;
			qt3 = 0;

			if (yfEt.getText().toString().length() > 0 && !yfEt.getText().toString().equals(".")) {
				yf1 = Float.parseFloat(yfEt.getText().toString());
			}
			if (bxfEt.getText().toString().length() > 0) {
				bxf1 = Float.parseFloat(bxfEt.getText().toString());
			}
			if (gbfEt.getText().toString().length() > 0) {
				gbf1 = Float.parseFloat(gbfEt.getText().toString());
			}
			if (thfEt.getText().toString().length() > 0) {
				thf1 = Float.parseFloat(thfEt.getText().toString());
			}
			if (shfEt.getText().toString().length() > 0) {
				shf1 = Float.parseFloat(shfEt.getText().toString());
			}
			if (bzfEt.getText().toString().length() > 0) {
				bzf1 = Float.parseFloat(bzfEt.getText().toString());
			}
			if (qtfEt.getText().toString().length() > 0) {
				qtf1 = Float.parseFloat(qtfEt.getText().toString());
			}
			if (qtf_et1.getText().toString().length() > 0) {
				qt1 = Float.parseFloat(qtf_et1.getText().toString());
			}
			if (byf_et1.getText().toString().length() > 0) {
				qt2 = Float.parseFloat(byf_et1.getText().toString());
			}
			if (byf_et2.getText().toString().length() > 0) {
				qt3 = Float.parseFloat(byf_et2.getText().toString());
			}
			// The payments must cover the fee total rounded to two decimals: fees of 100 with
			// payments of 60 and 30 stop the upload, payments of 110 pass.
			total1 = yf1 + bxf1 + gbf1 + thf1 + shf1 + bzf1 + qtf1 + qt1 + qt2 + qt3;
			String total2 = String.format("%.2f", total1);
			total1 = Float.parseFloat(total2);
			if (total < total1) {
				ToastTools.showToast("\u4ed8\u6b3e\u91d1\u989d\u4e0e\u8fd0\u8d39\u5408\u8ba1\u4e0d\u76f8\u7b49");
				return;
			}
			// Composite payment text: an escaped prefix, a comma, then the five pairs.
			String fuKuan = "\u590d\u5408," + dao + "#" + xian + "#" + qian + "#" + yue + "#" + kou;
			reqBody.fkfs = fuKuan;

		} else {
			reqBody.fkfs = mFkfs;
		}

		reqBody.dshk = dsEt.getText().toString();
		reqBody.fhdz = fhdzEt.getText().toString();

		reqBody.shdw = shdwEt.getText().toString();
		reqBody.sfsh = mShfs;
		reqBody.ysfs = mYsfs;
		reqBody.bsid = "0";
		reqBody.hdfs = hdEt.getText().toString();
		reqBody.tbjz = dbjz;
		reqBody.shdz = xxdzEt.getText().toString();

		reqBody.ysfx = jydSp.getText().toString();
		reqBody.dzcity = dzsEt.getText().toString();
		reqBody.dzqy = dzqySp.getText().toString();
		reqBody.StartCity = "";
		reqBody.Deliverymethod = "";


		reqBody.shf = shf;
		reqBody.zl = sxfEt.getText().toString();
		// A note equal to the escaped placeholder literal is sent as empty.
		reqBody.bz = bzEt.getText().toString().trim().equals("\u5907\u6ce8") ? "" : bzEt.getText().toString().trim();
		reqBody.underCom = "";
		reqBody.tj = tjEt.getText().toString();

		reqBody.thf = thf;

		reqBody.bzf = bzf;

		reqBody.qtf = qtf;
		reqBody.ttz = ttz;
		reqBody.ydh = khYdhCode.getText().toString().trim();

		reqBody.xpay = xfEt.getText().toString();
		reqBody.qpay = qfEt.getText().toString();

		reqBody.guid = guid;
		reqBody.shixiao = mShiXiao;
		//付款账号等
		reqBody.fkzh = fkzhEt.getText().toString().trim();
		reqBody.fkhm = fkhmEt.getText().toString().trim();
		reqBody.fksjh = fksjhEt.getText().toString().trim();

		reqBody.srcarid = srCaridEt.getText().toString().trim();
		reqBody.ConveyorWay = "\u8d27\u6b3e";

		//线路不能为空，也不能为经由地
		if (xianlu_tv.getText().toString().length() == 0) {
			ToastTools.showToast("\u7ebf\u8def\u4e0d\u80fd\u4e3a\u7a7a");
			return;
		}
		// A line equal to this escaped literal is refused as well.
		if (xianlu_tv.getText().toString().equals("\u7ecf\u7531\u5730")) {
			ToastTools.showToast("\u7ebf\u8def\u4e0d\u80fd\u4e3a\u7ecf\u7531\u5730");
			return;
		}
		reqBody.setProvince(xianlu_tv.getText().toString());

		//图片路径#图片ID，以逗号分隔
		String pic = "";
		// Photos become path#id pairs joined by commas, in upload order.
		for (int i = 0; i < imageBeans.size(); i++) {
			ImageBean imageBean = imageBeans.get(i);
			String s = imageBean.getImagePath() + "#" + imageBean.getImageID();
			if (i == imageBeans.size() - 1) {
				pic = pic + s;
			} else {
				pic = pic + s + ",";
			}
		}
		reqBody.underPhoto = pic;

		//备用字段
		if (mSnCustomerInfoDetailResp != null) {
			reqBody.remark1 = mSnCustomerInfoDetailResp.getRemark1();
			reqBody.remark2 = mSnCustomerInfoDetailResp.getRemark2();
			reqBody.remark3 = mSnCustomerInfoDetailResp.getRemark3();
			reqBody.remark4 = mSnCustomerInfoDetailResp.getRemark4();
			reqBody.remark5 = mSnCustomerInfoDetailResp.getRemark5();
		}

		//若为现付
		if ("\u73b0\u4ed8".equals(mFkfs)) {
			// For the payment method compared above, the selected pay type's account type becomes
			// payinfo; no selection stops with a toast.
			if (skfsSp.getSelectedItem() == null) {
				showToast("\u8bf7\u91cd\u65b0\u83b7\u53d6\u4ed8\u6b3e\u65b9\u5f0f");
				return;
			}
			reqBody.payinfo = ((SignPayTypeDetailResp) (skfsSp.getSelectedItem())).getPayAccountType();
		}
		reqBody.hwbz = package_tv.getText().toString();
		reqBody.OtherMon = qtf_et1.getText().toString().length() == 0 ? "0" : qtf_et1.getText().toString();
		reqBody.Info8Mon = byf_et1.getText().toString().length() == 0 ? "0" : byf_et1.getText().toString();
		reqBody.Info9Mon = byf_et2.getText().toString().length() == 0 ? "0" : byf_et2.getText().toString();
		req.setReqHeader(reqHeader);
		req.setReqBody(reqBody);

		if (reqBody.getProvince() == null || reqBody.getProvince().length() == 0) {
			ToastTools.showToast("\u7ebf\u8def\u4e0d\u80fd\u4e3a\u7a7a");
			return;
		}


		String payType = skfsSp.getSelectedItem() == null ? "" : ((SignPayTypeDetailResp) (skfsSp.getSelectedItem())).getPayAccountType();
		// An unconfirmed online payment reopens its QR dialog and polling instead of uploading.
		if (payType.equals("\u5fae\u4fe1\u5728\u7ebf\u652f\u4ed8") && !wxPayIsSuccess) {
			ToastTools.showToast("\u5fae\u4fe1\u5728\u7ebf\u652f\u4ed8\u672a\u67e5\u8be2\u5230\u652f\u4ed8\u4fe1\u606f\uff0c\u8bf7\u9009\u62e9\u5176\u4ed6\u4ed8\u6b3e\u65b9\u5f0f");
			showWXPayBarCode();
			return;
		}


		// Disabled to block duplicate submits while the request runs. onError and a non-success reply re-enable it.
		btnUpload.setEnabled(false);
		btnUpload.setClickable(false);
		webService.Execute(5, req.getStringXml(),
				new Subscriber<OrderUpResp>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						btnUpload.setEnabled(true);
						btnUpload.setClickable(true);
						showErrorDialog("\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5", "");
						e.printStackTrace();
					}

					@Override
					public void onNext(OrderUpResp orderResp) {
						Log.e("ExecWebRequest", "\u8fd4\u56de:" + orderResp);
						dismissDialog();

						// Only flag "2" leaves the button disabled, and the result screen follows.
						if ("2".equals(orderResp.respHeader.getFlag())) {

							showToast("\u4e0a\u4f20\u6210\u529f");
							printInfoResp = orderResp.getOrderUpDetailResp();
							gotoResult(orderResp);

						} else {
							btnUpload.setEnabled(true);
							btnUpload.setClickable(true);
							ToastTools.showToast(orderResp.respHeader.getMessage());
						}
					}
				});



	}

	/**
	 * Presets the three print choices from saved settings.
	 */
	private void initConfig() {
		if (configPre.getDyfhl())
			dyfhlRg.check(R.id.dyfhl_yes_rb1);
		else
			dyfhlRg.check(R.id.dyfhl_no_rb);

		if (configPre.getDyfh_xz())
			dyfhxzRg.check(R.id.dyfhxz_yes_rb1);
		else
			dyfhxzRg.check(R.id.dyfhxz_no_rb);

		if (configPre.getDyhq())
			dyhqRg.check(R.id.dyhq_yes_rb1);
		else
			dyhqRg.check(R.id.dyhq_no_rb);
	}

    /**
     * Request 14 alone, to fill the pay type spinner; the same request in getStationInfoFromServer
     * only stores the reply.
     */
    void getSkfsFromServer(){
        SignPayTypeReq req=getSignPayTypeReq();

        subscribeOnCreate(Observable.just(req.getStringXml())
                .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                    @Override
                    public Observable<StationInfoResp> call(String s) {
                        return ExecWebRequest(14, s);
                    }
                }), new Subscriber<SignPayTypeResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("\u6b63\u5728\u83b7\u53d6\u4ed8\u6b3e\u65b9\u5f0f", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("\u83b7\u53d6\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(SignPayTypeResp signPayTypeResp) {
                Log.e("ExecWebRequest", "SignPayTypeResp:" + signPayTypeResp);
                dismissDialog();

                if ("2".equals(signPayTypeResp.respHeader.getFlag())) {

					mSignPayTypeResp=signPayTypeResp;
					setPayTypeInfo(mSignPayTypeResp);

                } else {
                    ToastTools.showToast(signPayTypeResp.respHeader.getMessage());
                }
            }
        });

    }

	/**
	 * Clears the fee fields, resets transport, payment, delivery, notice and timing radios to
	 * their defaults, and hides the pay type row.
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
     * Keeps the earlier adapter when the reply carries no pay types.
     */
    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp) {
        if (signPayTypeResp != null && signPayTypeResp.getSignPayTypeDetailResps() != null && signPayTypeResp.getSignPayTypeDetailResps().size() > 0) {
            SignPayTypeSpAdapter adapter = new SignPayTypeSpAdapter(signPayTypeResp.getSignPayTypeDetailResps());
            skfsSp.setAdapter(adapter);
        }
    }

    /**
     * Toggles the other-options section together with its arrow icon.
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
     * The note placeholder is passed as empty, and the edited note returns under 2222.
     */
    void beizhu() {
        Intent intent = new Intent(this, BeiZhuOneActivity.class);
        intent.putExtra("note", bzEt.getText().toString().equals("备注") ? "" : bzEt.getText().toString());
        startActivityForResult(intent, 2222);
    }

    /**
     * Broadcasts "again" after the default back handling; the back key itself is consumed in
     * dispatchKeyEvent.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent();
        intent.setAction("again");
        sendBroadcast(intent);
    }

    void backAction() {
        finish();
    }

    /**
     * Saves the current choices and reruns the payout check with type 1, which rebuilds the
     * payment setup through initUpData and twoPageView. Controlled payout then picks cash now for
     * no collection and prepaid otherwise; daishoufan picks cash on delivery without a customer
     * code and cash now with one.
     */
    private void uploadFuKuanFangshi() {
        SpUtils.putString(this, "goodsnameone", GoodsNameType + "");
        SpUtils.putString(this, "goodsnametwo", GoodsName2Type + "");
        SpUtils.putString(this, "jydone", JydType + "");
        SpUtils.putString(this, "jydtwo", Jyd2Type + "");
        if (mFklx.equals("预付")) {
            initYuFang("预付", false, 1, customerInfoDetailResp);
        } else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, 1, customerInfoDetailResp);
            String dsStr = dsEt.getText().toString();
            float dsF = dsStr.length() > 0 ? Float.parseFloat(dsStr) : 0;
            if (dsF == 0) {
                xianfuRb.setChecked(true);
            } else {
                yucunxianfu_rb.setChecked(true);
            }
        } else {
            if (khdmEt.getText().toString().length() > 0) {
                initYuFang("代收放", false, 1, customerInfoDetailResp);
            } else {
                initUpData(null, 1);
            }

            yucunxianfu_rb.setVisibility(View.GONE);

            String khdm = khdmEt.getText().toString().trim();
            if (khdm.length() == 0) {
                daofuRb.setChecked(true);
            } else {
                xianfuRb.setChecked(true);
            }
        }

    }

    /**
     * Request 59 fetches the customer's record for the current line; a successful reply replaces
     * customerInfoDetailResp and updates the controlled option, and an error shows a dialog.
     */
    private void checkDaZhiHui() {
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
        header.setProvince(xianlu_tv.getText().toString());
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
            public void onNext(WisdomByProvinceResp resp) {
                if (resp.respHeader.flag.equals("2") && resp.getCustomerInfoDetailResp() != null) {
                    customerInfoDetailResp = resp.getCustomerInfoDetailResp();
                    upDataDaZhiHuiView(resp.getCustomerInfoDetailResp());
                }
            }
        });
    }

    /**
     * A customer marked "是" keeps the controlled option visible and, under daishoufan, hides
     * prepaid and selects cash on delivery; otherwise the option is hidden and daishoufan checked.
     */
    private void upDataDaZhiHuiView(CustomerInfoDetailResp detailResp) {
        if (detailResp.getIsWisdom().equals("是")) {
            rb_konghuofan.setVisibility(View.VISIBLE);
            if (rb_daishoufan.isChecked()) {
                yucunxianfu_rb.setVisibility(View.GONE);
                daofuRb.setChecked(true);
            }
        } else {
            rb_konghuofan.setVisibility(View.GONE);
            rb_daishoufan.setChecked(true);
        }
    }

    /**
     * Unlocks the sender fields that editUnEnabled locked.
     */
    private void editEnabled() {
        sjhEt.setEnabled(true);
        dwmcEt.setEnabled(true);
        fhrxmEt.setEnabled(true);
        fhdzEt.setEnabled(true);
        fkzhEt.setEnabled(true);
        fkhmEt.setEnabled(true);
        fksjhEt.setEnabled(true);

    }

    private void editUnEnabled() {
        sjhEt.setEnabled(false);
        dwmcEt.setEnabled(false);
        fhrxmEt.setEnabled(false);
        fhdzEt.setEnabled(false);
        fkzhEt.setEnabled(false);
        fkhmEt.setEnabled(false);
        fksjhEt.setEnabled(false);
    }

    /**
     * Shows or hides the arrival-city search.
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
     * Request 70 searches stations by arrival city and opens the city popup when arrive_et can
     * take focus.
     */
    private void searchArriver() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        String city = arrive_et.getText().toString();
        StationInfoByEndCityReq req = new StationInfoByEndCityReq();
        ReqHeader header = new ReqHeader();
        header.setUserName((configPre.getUserName()));
        header.setPassword(configPre.getPassword());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setSendTime(DateUtils.dateFormat());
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
            public void onNext(StationInfoByEndCityResp resp) {
                if (resp.respHeader.getFlag().equals("2")) {
                    List<StationInfoByEndCityBean> cityBeans = new ArrayList<>();
                    if (resp.getEndCityDetailResps() != null && resp.getEndCityDetailResps().size() > 0) {
                        for (StationInfoByEndCityDetailResp detailResp : resp.getEndCityDetailResps()) {
                            StationInfoByEndCityBean bean = new StationInfoByEndCityBean(detailResp.getCusStation(), detailResp.getCalCusStation(), detailResp.getStationSign(), detailResp.getUnderCom(),
                                    detailResp.getmProductionMon(), detailResp.getmInsuranceMon(), detailResp.getMiniPrice());
                            bean.setCargoValueMon(detailResp.getCargoValueMon());
                            bean.setInfo1(detailResp.getInfo1());
                            bean.setInfo2(detailResp.getInfo2());
                            bean.setInfo3(detailResp.getInfo3());
                            bean.setInfo4(detailResp.getInfo4());
                            bean.setInfo5(detailResp.getInfo5());
                            cityBeans.add(bean);
                        }
                    }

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
     * Creates a new popup per reply, as wide as the field and 300 high. A pick fills line,
     * station, destination, fees, declared value and limit, disables collection when the station
     * forbids it, and then matches areas and fees for the station.
     */
    private void showPopMenu(List<StationInfoByEndCityBean> beans) {
        getWindowManager().getDefaultDisplay();
        int width = arrive_et.getWidth();

        cityWindows = new PopupCityWindows(this, width, 300, beans);
        cityWindows.setCallbackListener(new PopupCityWindows.PopupWindowsBackListener() {
            @Override
            public void callback(StationInfoByEndCityBean data) {
                xianlu_tv.setText(data.getCalCusStation());//省份
                jydSp.setText(data.getCusStation());//交运点
                dzsEt.setText(arrive_et.getText().toString());//到站省
                gbfEt.setText(data.getmProductionMon());
                bxfEt.setText(data.getmInsuranceMon());
                dbjzEt.setText(data.getCargoValueMon() == null ? "" : data.getCargoValueMon());
                limitPrice = data.getMiniPrice();

                dsEt.setEnabled(true);
                if (data.getInfo1() != null && data.getInfo1().equals("不允许录入代收")) {
                    dsEt.setEnabled(false);
                    dsEt.setText("");
                }
                pipeiDaoZhanQuYu(data.getCusStation());
            }
        });
    }

    /**
     * Transfer destinations come from the station at JydArr[JydType - 1].
     */
    private void pipeiDaoZhanQuYu(String dzq) {
        //匹配到站区域与干保费
        if (weixinInoviceBean != null) {
            setStationAreaSpInfo(dzq, xianlu_tv.getText().toString(), 1, null);
        } else {
            setStationAreaSpInfo(dzq, xianlu_tv.getText().toString(), 0, null);
        }
        setGBFAndBXF(dzq, 1);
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

    }

    /**
     * Sums the ten fee fields into text, an empty field counting as 0. Example: freight 50,
     * insurance 2 and gbf 3 give "55.0".
     */
    private String calculatePayFee() {
        Float Yf, Shf, Thf, Bzf, Qtf, Gbf, Bxf, Qtf1, Byf1, Byf2;
        Yf = new Float(0);
        Thf = new Float(0);
        Shf = new Float(0);
        Bzf = new Float(0);
        Qtf = new Float(0);
        Gbf = new Float(0);
        Bxf = new Float(0);
        Qtf1 = new Float(0);
        Byf1 = new Float(0);
        Byf2 = new Float(0);

        if (yfEt.getText().toString().length() == 0 || yfEt.getText().toString().equals(".")) {
            Yf = Float.parseFloat("0.0");
        } else {
            Yf = Float.parseFloat(yfEt.getText().toString());
        }
        if (thfEt.getText().toString().length() == 0) {
            Thf = Float.parseFloat("0.0");
        } else {
            Thf = Float.parseFloat(thfEt.getText().toString());
        }
        if (shfEt.getText().toString().length() == 0) {
            Shf = Float.parseFloat("0.0");
        } else {
            Shf = Float.parseFloat(shfEt.getText().toString());
        }
        if (bzfEt.getText().toString().length() == 0) {
            Bzf = Float.parseFloat("0.0");
        } else {
            Bzf = Float.parseFloat(bzfEt.getText().toString());
        }

        if (qtfEt.getText().toString().length() == 0) {
            Qtf = Float.parseFloat("0.0");
        } else {
            Qtf = Float.parseFloat(qtfEt.getText().toString());
        }
        if (gbfEt.getText().toString().length() == 0) {
            Gbf = Float.parseFloat("0.0");
        } else {
            Gbf = Float.parseFloat(gbfEt.getText().toString());
        }
        if (bxfEt.getText().toString().length() == 0) {
            Bxf = Float.parseFloat("0.0");
        } else {
            Bxf = Float.parseFloat(bxfEt.getText().toString());
        }

        if (qtf_et1.getText().toString().length() == 0) {
            Qtf1 = Float.parseFloat("0.0");
        } else {
            Qtf1 = Float.parseFloat(qtf_et1.getText().toString());
        }

        if (byf_et1.getText().toString().length() == 0) {
            Byf1 = Float.parseFloat("0.0");
        } else {
            Byf1 = Float.parseFloat(byf_et1.getText().toString());
        }

        if (byf_et2.getText().toString().length() == 0) {
            Byf2 = Float.parseFloat("0.0");
        } else {
            Byf2 = Float.parseFloat(byf_et2.getText().toString());
        }
        Float all = (Yf + Thf + Shf + Bzf + Qtf + Gbf + Bxf + Qtf1 + Byf1 + Byf2);
        return all + "";

    }

    /**
     * Request 415 creates the QR payment with the summed fee and uuid as order number. A
     * successful reply stores the URL and query id and shows the code; other replies are only
     * logged.
     */
    private void umePayAction() {
        String paymon = calculatePayFee();
        UmsPayBarCodeReq req = new UmsPayBarCodeReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setOrderNo(uuid);
        header.setPayMon(paymon);
        header.setQrtype("qr");
        header.setPayway("97");
        header.setMemo("开单现付");
        req.setReqHeader(header);
        webService.Execute(415, req.getStringXml(), new Subscriber<UmsPayBarCodeResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(UmsPayBarCodeResp resp) {
                if (resp.respHeader.getFlag().equals("2")) {
                    payUrl = resp.respHeader.getPayUrl();
                    queryID = resp.respHeader.getQueryId();
                    showQRCodeView();
                }
                Log.d("resp", String.valueOf(resp));
            }
        });
    }

    /**
     * Handles the special URL texts before showing the code and starting the polling timer.
     */
    private void showQRCodeView() {
        String paymon = calculatePayFee();
        if (payUrl.equals("Error")) {
            ToastTools.showToast("获取银联码失败,请重新点击上传按钮获取！");
            return;
        }
        if (payUrl.equals("OK")) {
            uploadService();
            return;
        }
        payQrCodePopView.show();
        payQrCodePopView.obtainTitleAndInfo("银联支付码", payUrl, paymon);
        otainPayResult();
    }

    /**
     * The timer thread ticks first after 10 s, then every sec seconds, and posts to resultHandler
     * so the query runs on the UI thread.
     */
    private void otainPayResult() {
        resultTimer = new Timer();
        resultTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                System.out.println("Time's up!");
                Message message = new Message();
                message.what = 0;
                resultHandler.sendMessage(message);
            }
        }, 10000, sec * 1000);
    }

    /**
     * Type 1 is a timer poll and type 2 the manual check. Polling counts replies and stops on
     * success or when count reaches countEnd; the manual check stops polling and decides at once.
     */
    private void queryPayResultService(int type) {
        UmsPayResultReq req = new UmsPayResultReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setOrderNo(uuid);
        header.setQueryId(queryID);
        req.setReqHeader(header);
        webService.Execute(416, req.getStringXml(), new Subscriber<UmsPayResultResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(UmsPayResultResp resp) {
                if (type == 1) {
                    count++;
                    if (resp.respHeader.getFlag().equals("2")) {
                        resultTimer.cancel();
                        // A poll still in flight can also report success, so only the first
                        // success uploads.
                        if (successCount == 1) {
                            payResultSuccess();
                        }
                        successCount++;
                    } else {
                        if (count == countEnd) {
                            resultTimer.cancel();
                            payResultError(type);
                        }
                    }
                } else if (type == 2) {
                    resultTimer.cancel();
                    if (resp.respHeader.getFlag().equals("2")) {
                        payResultSuccess();
                    } else {
                        payResultError(type);
                    }
                }
            }
        });
    }

    /*支付结果成功处理*/
    private void payResultSuccess(){
        // Closes the QR dialog and uploads the order.
        ToastTools.showToast("支付成功",3);

        payQrCodePopView.dismiss();
        dataUploadService();

        if(resultTimer!=null){
            resultTimer.cancel();
        }
    }

    /*订单上传*/
    private void dataUploadService() {
        //直接走上传流程
        uploadService();
    }

    /*支付结果失败处理*/
    private void payResultError(int code){
        // Codes 1 and 3 report a failed payment and 2 a missing result; 3 also closes the dialog.
        if(code==1){
            ToastTools.showToast("支付失败无法开单!");
        }else if(code==2){
            ToastTools.showToast("未获取到支付结果!");
        }else if(code==3){
            ToastTools.showToast("支付失败无法开单!");
            payQrCodePopView.dismiss();
        }

        if(resultTimer!=null){
            resultTimer.cancel();
        }

    }

    //     MARK:******************************************包裹***************************************************************************************************************************************************************************************************************************************************************************************************


    void packageAction() {
        // Opens the packing picker, whose result returns under 3333.
        Intent intent = new Intent(this, PackageActivity.class);
        startActivityForResult(intent,3333);
    }

    //     MARK:******************************************经由地***************************************************************************************************************************************************************************************************************************************************************************************************

    private void initJingYouDiOne() {
        // A second route request whose reply only fills jydList for the result screen.
        if(!CheckNetUtil.checkNet(this)) return;
        CalStationInfoReq calStationInfoReq = new CalStationInfoReq();
        ReqHeader reqHeader1 = new ReqHeader();
        reqHeader1.setUserName(configPre.getUserName());
        reqHeader1.setPassword(configPre.getPassword());
        reqHeader1.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader1.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader1.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id"): "");
        calStationInfoReq.setReqHeader(reqHeader1);

        webService.Execute(37, calStationInfoReq.getStringXml(), new Subscriber<CalStationInfoResp>() {

            @Override
            public void onStart() {
                showLoadingDialog("正在获取经由地信息","");
                super.onStart();
            }
            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载经由地信息失败，请重试","");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CalStationInfoResp calStationInfoResp) {
                dismissDialog();

                if((calStationInfoResp.getRespHeader().getFlag()).equals("2")&&(calStationInfoResp.getCalStationInfoDetailResp() != null)) {
                    jydList = calStationInfoResp.getCalStationInfoDetailResp();
                }
            }
        });
    }

    /***
     * 获取到站信息
     */
    public void initDaoZhanOne() {
        // Appends each station and destination pair to stationBeans for the result and search
        // screens; another call would append again.
        if(!CheckNetUtil.checkNet(this)) return;


        TransStationInfoReq transStationInfoReq = new TransStationInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") !=null?SpUtils.getString(this,"user_id"): "");

        transStationInfoReq.setReqHeader(reqHeader);

        webService.Execute(39, transStationInfoReq.getStringXml(), new Subscriber<TransStationInfoResp>() {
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
            public void onNext(TransStationInfoResp transStationInfoResp) {
                if((transStationInfoResp.respHeader.getFlag()).equals("2")&&(transStationInfoResp.getWaitSignInfoResp() != null)) {
                    for (TransStationInfoDetailResp transStationInfoDetailResp  : transStationInfoResp.getWaitSignInfoResp()) {
                        TranStationBean stationTwo = new TranStationBean(transStationInfoDetailResp.getCusStation(),transStationInfoDetailResp.getCusDest(),transStationInfoDetailResp.getInturn());
                        stationBeans.add(stationTwo);
                    }
                }
            }
        });
    }

    /*获取地区信息*/
    private void obtainAreaInfo() {
        // Loads areaBeans for the result and search screens; failures are only printed.
        if(!CheckNetUtil.checkNet(this)) return;
        StationAreaInfoReq areaInfoReq = new StationAreaInfoReq();
        StationAreaInfoReqHeader areaInfoReqHeader = new StationAreaInfoReqHeader();
        areaInfoReqHeader.setUserName(configPre.getUserName());
        areaInfoReqHeader.setPassword(configPre.getPassword());
        areaInfoReqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        areaInfoReqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        areaInfoReqHeader.setUserID(SpUtils.getString(this, "user_id") != null  ? SpUtils.getString(this, "user_id") : "");
        areaInfoReqHeader.setType("登陆");
        areaInfoReq.setReqHeader(areaInfoReqHeader);

        webService.Execute(7, areaInfoReq.getStringXml(), new Subscriber<StationAreaInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(StationAreaInfoResp areaInfoResp) {
                if((areaInfoResp.getRespHeader().getFlag()).equals("2")&&(areaInfoResp.getStationInfoDetailList() != null)){
                    areaBeans = areaInfoResp.getStationInfoDetailList();

                }
            }
        });


    }

    /*查询运单*/
    void searchAction(){


        // Opens the invoice search with empty keys, the loaded dictionaries and the search text.
        Intent intent = new Intent(this, WeixinInvoiceOneActivity.class);
        intent.putExtra("khpdm", "");
        intent.putExtra("hyh", "");
        intent.putExtra("fhdh", "");
        intent.putExtra("shdh", "");

        Bundle bundle = new Bundle();
        bundle.putSerializable("stationBeans", (Serializable) stationBeans);
        bundle.putSerializable("areaBeans",(Serializable) areaBeans);
        intent.putExtras(bundle);
        intent.putExtra("inputValue",search_et.getText().toString());
        startActivity(intent);
    }

    /**
     * 开始查找设备
     */
    private void beginDiscovery() {
        // Clears the device list only when starting a new scan, so devices found by a running scan
        // are kept.
        if (!mBluetooth.isDiscovering()) {
            mDeviceList.clear();
            mBluetooth.startDiscovery();
        }
    }

    /**
     * 取消查找设备
     */
    private void cancelDiscovery() {
        if (mBluetooth.isDiscovering()) {
            mBluetooth.cancelDiscovery();
        }
    }

    /**
     * Registers the discovery receiver while the screen is visible; onStop cancels the scan and
     * unregisters it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        blueReceiver = new BluetoothReceiver();
        IntentFilter intent = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        intent.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        intent.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        registerReceiver(blueReceiver, intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        cancelDiscovery();
        unregisterReceiver(blueReceiver);
    }

    /**
     * Needs the same address and a non-null device name equal to the saved name.
     */
    private  BluetoothBean findNameForAddeess(BluetoothDevice device){
        List<BluetoothBean> beans = (List<BluetoothBean>) ObjectSaveUtils.getObject(this,"blue_tooth_record");
        if(beans!=null&&beans.size()>0){
            for(int i = 0;i<beans.size();i++){
                BluetoothBean one = beans.get(i);
                if(device.getAddress().equals(one.getAddress())&&device.getName()!=null&&device.getName().equals(one.getMacName())){
                    return one;
                }
            }
        }
        return null;
    }

    /*连接默认打印机*/
    private void linkBlueAction(){
        // Picks the printer for this order: stops at once when the first saved record carries the
        // fixed name literal, else saves the first saved record that matches a discovered device.
        List<BluetoothBean> beans = (List<BluetoothBean>) ObjectSaveUtils.getObject(this,"blue_tooth_record");
        if(beans!=null&&beans.size()>0){
            for(int i = 0 ;i<beans.size();i++){
                BluetoothBean oneBean = beans.get(0);
                if(oneBean.getBluetoothName().equals("芝柯打印机")){
                    break;
                }
                BluetoothBean bean = beans.get(i);
                BlueDevice blue = findPiPei(bean);
                if(blue!=null){
                    startLink(bean);
                    break;
                }
            }
        }
    }

    /**
     * A discovered device matches only with equal address, device name and display name.
     */
    private BlueDevice findPiPei(BluetoothBean bluetoothBean){
        if(mDeviceList.size()>0){
            for(BlueDevice device:mDeviceList){
                if(device.address.equals(bluetoothBean.getAddress())&&device.name!=null&&device.name.equals(bluetoothBean.getMacName())&&device.getBlueName().equals(bluetoothBean.getBluetoothName())){
                    return device;
                }
            }
        }
        return null;
    }

    /*保存要连接的打印机信息*/
    private void startLink(BluetoothBean one) {
        // Stores the printer address, name and type, marks that no reconnect is needed, and saves
        // the address under gpdayj.
        configPre.setBluetoothAddress(one.getAddress());
        configPre.setBluetoothPrintName(one.getMacName());
        configPre.setJiaBoPrintType(one.getType());
        SpUtils.putBoolean(this,"need_connect_blueprint",false);
        SpUtils.putString(this,"gpdayj",one.getAddress());
    }

    //WARM:与打印机通信的回调，获得到的socket
    @Override
    public void onBlueConnect(String address, BluetoothSocket socket) {
        this.mBlueSocket = socket;
        refreshAddress(address);
    }

    /**
     * Marks every discovered entry with this address as connected.
     */
    private void refreshAddress(String address) {
        for (int i = 0; i < mDeviceList.size(); i++) {
            BlueDevice blueDevice = mDeviceList.get(i);
            if (blueDevice.address.equals(address)) {
                blueDevice.state = BlueListAdapter.CONNECTED;
                mDeviceList.set(i, blueDevice);
            }
        }
    }

    /**
     * Releases the broadcast receivers, the RxBus subscription, the second QR timer, the Bluetooth
     * scan and the printer socket.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unSubscribe(this);
        if (backReceiver != null) {
            unregisterReceiver(backReceiver);
        }
        if (againReceiver != null) {
            unregisterReceiver(againReceiver);
        }
        if (wxResultTimer != null) {
            wxResultTimer.cancel();
        }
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
     * Request 417 asks for an extra fee for the notice choice; a returned amount goes into the
     * other-fee field.
     */
    private void selectNoticeFangHuo() {
        if(!CheckNetUtil.checkNet(this)) return;
        ControlAddMonReq controlAddMonReq = new ControlAddMonReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") !=null?SpUtils.getString(this,"user_id"): "");

        reqHeader.setSender(fhrxmEt.getText().toString());
        reqHeader.setSendPhone(sjhEt.getText().toString());
        reqHeader.setProvince(xianlu_tv.getText().toString());
        reqHeader.setConveyorCity(jydSp.getText().toString());
        reqHeader.setEndCity(dzsEt.getText().toString());
        reqHeader.setCDirAreaName(dzqySp.getText().toString());

        reqHeader.setReceivTel(shdhEt.getText().toString());
        reqHeader.setReceiver(shrEt.getText().toString());

        controlAddMonReq.setReqHeader(reqHeader);


        webService.Execute(417, controlAddMonReq.getStringXml(), new Subscriber<ControlAddMonResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(ControlAddMonResp controlAddMonResp) {
                if((controlAddMonResp.getRespHeader().getFlag()).equals("2")&&(controlAddMonResp.getRespHeader().getAddMon() != null)){
                    qtfEt.setText(controlAddMonResp.getRespHeader().getAddMon());
                }
            }
        });
    }

    //MARK: 切换付款输入区与付款方式的显示
    void fukuanInput(){

        // Switches between the composite payment panel and the single-method radios; uploadService
        // sends the composite form while the panel is visible.
        if(fuKuan_ll.getVisibility()==View.GONE){
            fuKuan_ll.setVisibility(View.VISIBLE);
            fkfsRg.setVisibility(View.GONE);
        }else{
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }
    }

    //MARK: 其他应付逻辑
    private void shouOtherMon(){

        // With no saved fee names the extra rows stay hidden.
        List<OtherMonBean> monBeans = (List<OtherMonBean>) ObjectSaveUtils.getObject(this, "other_mon_name");
        if (monBeans==null||monBeans.size()==0){
            return;
        }

        dealOtherMonData(monBeans);

    }

    /**
     * The first name's show flag controls the composite payment button. One to four names reveal
     * that many rows with their titles; five or more reveal none.
     */
    private void dealOtherMonData(List<OtherMonBean> monBeans) {
        OtherMonBean one = monBeans.get(0);
        if(one.getShow().equals("显示")){
            fuKuanBtn.setVisibility(View.VISIBLE);
        }else{
            fuKuanBtn.setVisibility(View.GONE);
        }

        if(monBeans.size()==1){
            OtherMonBean oneResp = monBeans.get(0);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());

        }else if(monBeans.size()==2){
            OtherMonBean oneResp = monBeans.get(0);
            OtherMonBean twoResp = monBeans.get(1);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());

            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(twoResp.getMonName());

        }else if(monBeans.size()==3){

            OtherMonBean oneResp = monBeans.get(0);
            OtherMonBean twoResp = monBeans.get(1);
            OtherMonBean threeResp = monBeans.get(2);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());

            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(twoResp.getMonName());

            byf_ll1.setVisibility(View.VISIBLE);
            byfTitle_tv1.setText(threeResp.getMonName());

        }else if(monBeans.size()==4){
            OtherMonBean oneResp = monBeans.get(0);
            OtherMonBean twoResp = monBeans.get(1);
            OtherMonBean threeResp = monBeans.get(2);
            OtherMonBean fourResp = monBeans.get(3);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());

            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(twoResp.getMonName());

            byf_ll1.setVisibility(View.VISIBLE);
            byfTitle_tv1.setText(threeResp.getMonName());

            byf_ll2.setVisibility(View.VISIBLE);
            byfTitle_tv2.setText(fourResp.getMonName());
        }

    }

    /**
     * Starts the online QR flow only for positive freight at or above the limit, then loads its
     * parameters with request 418.
     */
    private void obtainWXPayParm(){
        float parm = 0;
        if(yfEt.getText().toString().length()>0&&(!yfEt.getText().toString().equals("."))){
            parm = Float.parseFloat(yfEt.getText().toString());
        }
        if(parm==0){
            ToastTools.showToast("请输入运费金额且不能为零");
            return;
        }

        if(limitPrice.equals("")){
            limitPrice = "0.0";
        }
        float limit = Float.parseFloat(limitPrice);
        if(parm<limit){
            ToastTools.showToast("运费低于"+limit+"元，不能录单");
            return;
        }



        GetWeixinParameterReq getWeixinParameterReq = new GetWeixinParameterReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") !=null?SpUtils.getString(this,"user_id"): "");
        getWeixinParameterReq.setReqHeader(reqHeader);
        webService.Execute(418, getWeixinParameterReq.getStringXml(), new Subscriber<GetWeixinParameterResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(GetWeixinParameterResp getWeixinParameterResp) {
                if((getWeixinParameterResp.getRespHeader().getFlag()).equals("2")&&(getWeixinParameterResp.getParameterResp1()!=null)){
                    parameterResp1 = getWeixinParameterResp.getParameterResp1();
                    /*获取支付用的二维码*/
                    obtainWXPayBarCodeUrl();
                }
            }
        });
    }

    /**
     * Builds the QR order, request 419, for the summed fee in hundredths, truncated toward zero,
     * so "55.5" becomes 5550. Each call creates a fresh trade number.
     */
    private void obtainWXPayBarCodeUrl() {
        String paymon = calculatePayFee();
        float payF = 0;
        if (paymon.length() > 0) {
            payF = Float.parseFloat(paymon);
        }
        int payF1 = (int) (payF * 100);
        //生成订单号
        Calendar cal = Calendar.getInstance();
        wxOutTradeNo = SpUtils.getString(this, "user_id") + cal.getTimeInMillis();
        PayApplyOrderBarCodeReq req = new PayApplyOrderBarCodeReq();
        PayApplyOrderBarCodeHeader header = new PayApplyOrderBarCodeHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setAppid(parameterResp1.getCS1());
        header.setBody("现付运单收款");
        header.setKey(parameterResp1.getCS2());
        header.setMch_id(parameterResp1.getCS3());
        header.setOut_trade_no(wxOutTradeNo);
        header.setTotal_fee(payF1 + "");
        req.setReqHeader(header);

        webService.Execute(419, req.getStringXml(), new Subscriber<PayApplyOrderBarCodeResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(PayApplyOrderBarCodeResp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    wxPayUrl = resp.getRespHeader().getCode_url();
                    showWXPayBarCode();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    /**
     * Shows the code and starts polling unless the URL text is "OK", which uploads at once.
     */
    private void showWXPayBarCode() {
        String paymon = calculatePayFee();
        if (wxPayUrl.equals("OK")) {
            uploadService();
        } else {
            wxPayQrCodePopView.show();
            wxPayQrCodePopView.obtainTitleAndInfo("微信在线支付", wxPayUrl, paymon);
            //开启定时器轮询支付结果
            wxOtainPayResult();
        }
    }

    //轮询查询支付结果：10秒后开始，每wxSec秒查询一次
    private void wxOtainPayResult() {
        // Each call cancels the timer stored in wxResultTimer before storing a new one, and starts
        // the query and success counts over, so only one timer polls at a time.
        if (wxResultTimer != null) {
            wxResultTimer.cancel();
        }
        wxCount = 1;
        wxSuccessCount = 1;
        wxResultTimer = new Timer();
        wxResultTimer.schedule(new TimerTask() {
            public void run() {
                System.out.println("Time's up!");
                Message message = new Message();
                message.what = 0;
                wxResultHandler.sendMessage(message);
            }
        }, 10000, wxSec * 1000);

    }

    //微信在线支付结果查询统一接口
    private void wxQueryPayResultService(final int type) {
        // Request 420 queries the trade by its number with the same parameters. Type 1 is a poll
        // counted against wxCountEnd; type 2 is the manual check, which stops polling.
        PayApplyResultReq req = new PayApplyResultReq();
        PayApplyOrderBarCodeHeader header = new PayApplyOrderBarCodeHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setAppid(parameterResp1.getCS1());
        header.setBody("现付运单收款");
        header.setKey(parameterResp1.getCS2());
        header.setMch_id(parameterResp1.getCS3());
        header.setOut_trade_no(wxOutTradeNo);
        req.setReqHeader(header);

        webService.Execute(420, req.getStringXml(), new Subscriber<PayApplyResultResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(PayApplyResultResp resp) {
                if (type == 1) {
                    wxCount++;
                    if (resp.respHeader.getFlag().equals("2")) {
                        wxResultTimer.cancel();
                        if (wxSuccessCount == 1) {
                            wxPayResultSuccess();
                        }

                        wxSuccessCount++;
                    } else {
                        //达到查询次数上限仍未获取到支付结果
                        if (wxCount == wxCountEnd) {
                            wxResultTimer.cancel();
                            wxPayResultError(type);
                        }
                    }
                } else if (type == 2) {
                    wxResultTimer.cancel();
                    //支付成功进行运单数据上传
                    if (resp.respHeader.getFlag().equals("2")) {
                        wxPayResultSuccess();
                    } else {
                        wxPayResultError(type);
                    }
                }


            }
        });
    }

    //微信支付成功返回数据，并上传运单
    private void wxPayResultSuccess() {
        // The flag is set before uploading so uploadService accepts the online payment.
        wxPayIsSuccess = true;
        ToastTools.showToast("支付成功", 3);
        wxPayQrCodePopView.dismiss();
        dataUploadService();

        if (wxResultTimer != null) {
            wxResultTimer.cancel();
        }
    }

    //微信支付失败返回提示
    private void wxPayResultError(int type) {
        // Clears the payment flag; codes 1 and 3 report failure, 2 a missing result, and 3 also
        // closes the dialog.
        wxPayIsSuccess = false;
        if (type == 1) {
            ToastTools.showToast("支付失败无法开票!");
        } else if (type == 2) {
            ToastTools.showToast("未获取到支付结果!");
        } else if (type == 3) {
            ToastTools.showToast("支付失败无法开票!");
            wxPayQrCodePopView.dismiss();
        }
        if (wxResultTimer != null) {
            wxResultTimer.cancel();
        }
    }

    //查询收货区域的转运费、保险费等信息
    private void obtainAreaInfo8() {
        // Request 414 asks for area fees with receiver, line, station, destination, area, freight
        // and declared value, sending empty freight and value as "0"; dealAreaInfo8Data applies
        // the reply.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        String shdh = shdhEt.getText().toString();
        String shr = shrEt.getText().toString();
        String line = xianlu_tv.getText().toString();
        String jyd = jydSp.getText().toString();
        String dz = dzsEt.getText().toString();
        String dzqy = dzqySp.getText().toString();
        String yf = yfEt.getText().toString().length() == 0 ? "0" : yfEt.getText().toString();
        String tbjz = dbjzEt.getText().toString().length() == 0 ? "0" : dbjzEt.getText().toString();

        ReceiverAreaInfo8MonReq req = new ReceiverAreaInfo8MonReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setBanner("Air开单");
        header.setReceivTel(shdh);
        header.setReceiver(shr);
        header.setProvince(line);
        header.setConveyorDir(jyd);
        header.setEndCity(dz);
        header.setCDirAreaName(dzqy);
        header.setTranshipmentMon(yf);
        header.setInsuranceMon(tbjz);
        req.setReqHeader(header);

        webService.Execute(414, req.getStringXml(), new Subscriber<ReceiverAreaInfo8MonResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(ReceiverAreaInfo8MonResp resp) {
                if (resp.getRespHeader().getFlag().equals("2") && resp.getInfo8MonResp1() != null) {
                    dealAreaInfo8Data(resp.getInfo8MonResp1());
                }
            }
        });
    }

    /**
     * Writes the first extra fee, locks collection when it is not allowed, and takes over the
     * insurance fee, locked when the reply forbids changes.
     */
    private void dealAreaInfo8Data(ReceiverAreaInfo8MonResp1 item) {
        byf_et1.setText(item.getInfo8Mon());
        //不允许代收时禁用代收输入
        if (item.getIsCollect().equals("否")) {
            dsEt.setEnabled(false);
            dsEt.setText("");
        } else {
            dsEt.setEnabled(true);
        }
        if (item.getInfo1() != null) {
            bxfEt.setText(item.getInfo1());
            if (item.getInfo2() != null && item.getInfo2().equals("保险费不允许修改")) {
                bxfEt.setEnabled(false);
            } else {
                bxfEt.setEnabled(true);
            }
        }
    }

    /**
     * NFC寻卡 任务
     */
    private class NFCReadTask extends AsyncTask<Void, Void, String> {

        /**
         * Reads the card data and card UUID on a background thread and returns them joined by a
         * comma.
         */
        private Intent mIntent = null;
        private long beginTime;
        private Context context = null;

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

            // The result is split at commas: part 0 is the UUID and part 1 the card data; a failed
            // split keeps the whole text.
            String s = "";

            try {
                s = strCardInfo.split(",")[0];
                strCardInfo = strCardInfo.split(",")[1];
            } catch (Exception e) {

            }

            // Only data longer than 1600 characters is parsed. An empty sender name is filled,
            // while the id name and number are replaced and isIdCard set.
            if (strCardInfo != null && strCardInfo.length() > 1600) {
                UserInfo userInfo = mNFCReaderHelper.parsePersonInfoNew(strCardInfo);
                fhrxmEt.requestFocus();
                if (fhrxmEt.length() == 0 || fhrxmEt == null || fhrxmEt.equals(""))
                    fhrxmEt.setText(userInfo.name);
                et_name.setText(userInfo.name);
                srCaridEt.setText(userInfo.id);
                isIdCard = true;
                return;
            }
        }
    }

    /**
     * Clears the order-specific fields for the next order while keeping the sender: a new guid,
     * photos and images cleared, the payment flag reset, default radios, empty fees and payment
     * split, and single-row goods. It ends with declared value and insurance at "0".
     */
    private class AgainReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context arg0, Intent arg1) {
            // 清空当前开单信息
            uuid = SpUtils.getString(KuaiOrderActivity.this, "user_id");
            guid = uuid + DateUtils.getCurrentMills();
            wxPayIsSuccess = false;

            btnUpload.setEnabled(true);
            btnUpload.setClickable(true);

            shrEt.setText("");
            shdhEt.setText("");
            shdwEt.setText("");
            clearPhotos();
            imageBeans.clear();

            hdEt.setText("");
            jsEt.setText("");
            dsEt.setText("");
            sxfEt.setText("");
            tjEt.setText("");
            shdhEt.requestFocus();

            pdhCode.setText("");
            khYdhCode.setText("");
            xxdzEt.setText("");
            //默认是到付
            daofuRb.setChecked(true);
            qyRb.setChecked(true);
            noRb.setChecked(true);
            ztRb.setChecked(true);

            yfEt.setText("");
            bzEt.setText("备注");

            thfEt.setText("");
            shfEt.setText("");
            bzfEt.setText("");
            qtfEt.setText("");
            xfEt.setText("");
            qfEt.setText("");
            uploadFuKuanFangshi();


            // A focused code of more than two characters that differs from the last pick starts a
            // new search.
            if (khdmEt.getText().toString().length() > 2 && khdmEt.hasFocus() && !tempkhdmEt.equals(khdmEt.getText().toString()) && khdmEt.hasFocus()) {
                queryType = 0;
                getInfoFromServer(khdmEt.getText().toString());
            }


            srcarid = "0";

            goods_tl_one.setVisibility(View.VISIBLE);
            goods_ll_two.setVisibility(View.GONE);
            isMustPhone = false;
            fuKuan_ll.setVisibility(View.GONE);
            daofu_et.setText("");
            xianfu_et.setText("");
            qianfu_et.setText("");
            yuejie_et.setText("");
            koufu_et.setText("");
            searchCustomerRespListFHR.clear();
            searchCustomerRespListFHDH.clear();
            searchCustomerRespListSHR.clear();
            searchCustomerRespListSHDH.clear();

            dbjzEt.setText("0");
            bxfEt.setText("0");
            noRb.setChecked(true);
        }
    }
}
