/*
 * Runs an Android form where staff enter, price and upload an air waybill. Start-up loads
 * reference data in a chain that ends in initData(0): stations, payment accounts and areas, then
 * route pricing, then transit stations. With the connect preference off, it rebuilds the same
 * lists from cached responses instead. Field watchers look customers up and show them in popups,
 * while goods-row watchers compute row freight, totals and price brackets. nextStep checks limits
 * through initYuFang and initUpData, then nextActionSuccess and twoPageView upload the order;
 * picking a customer runs the same chain with type 1, which only resets the payment options.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AirKaiDan;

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
import com.syteto.chuangxingpingtai.ui.activity.operate.ChooseZhongZhuanZhanActivity;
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
import com.syteto.chuangxingpingtai.utils.ObjectSaveUtils;
import com.syteto.chuangxingpingtai.utils.RxBus;
import com.syteto.chuangxingpingtai.utils.SaveObjectUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.syteto.chuangxingpingtai.utils.StringUtils;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 航空开单 (Air开票): entry form for air waybills. Lookups fill sender, receiver and station data
 * from the server, or from the local cache when offline; the order is uploaded according to the
 * payment type and printed through BlueConnectTask.
 */
public class AirKaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    /**
     * Toggled by arriverAction. While it is true the destination-city search row is shown; turning
     * it off clears arrive_et, and the empty text sends no search.
     */
    private boolean isArriver = false;

    /**
     * Holds one GoodTabRow per goods line. Row 0 must always exist, because it is added without a
     * delete button and reloadUnitPrice and loadPricePopView read it directly.
     */
    TableLayout goods_tl;//商品详情布局
    LinearLayout ll_qita, ll_fangkuang, input_arriver_ll;
    ImageView iv_qita, iv_fangkuanxinxi;
    LinearLayout show_ll;
    LinearLayout pay_ll;
    Button showBtn;
    /**
     * Set by onBlueConnect when a printer connection opens and closed in onDestroy, where a failed
     * close is only printed.
     */
    private BluetoothSocket mBlueSocket;
    /**
     * ****************************  print ******************************
     */
    private BluetoothAdapter mBluetooth;
    /**
     * Created and registered in onStart and unregistered in onStop, so devices are only collected
     * while the screen is visible.
     */
    private BluetoothReceiver blueReceiver;
    // 接收扫描结果广播接收器
    private BroadcastReceiver mReceiver;
    /**
     * Built once by initBluePrint. finish closes its connection, shuts it down on a worker thread
     * and then sets it to null, so nothing can print through it after finish.
     */
    private BluePrintManager printManager;
    /**
     * The detail record of the last successful upload, stored by uploadData. printData reads and
     * changes it, so printing only makes sense after an upload has returned flag "2".
     */
    private OrderUpDetailResp printInfoResp;
    /**
     * A 15 s countdown with 1 s ticks, created in initView and started by printData. While it
     * runs, each tick keeps the upload button unclickable with the text 打印中...; onFinish or
     * timerCancel restores 确认.
     */
    private TimeCount timer;
    /**
     * Devices seen during the current Bluetooth discovery. BluetoothReceiver appends one entry per
     * ACTION_FOUND broadcast without removing repeats. beginDiscovery clears the list only when it
     * starts a new discovery, and findPiPei and refreshAddress look entries up by address.
     */
    private ArrayList<BlueDevice> mDeviceList = new ArrayList<>();
    /**
     * Registered for the "back" action in initReceiver. A broadcast closes this screen.
     */
    private BroadcastReceiver backReceiver;
    /**
     * Registered for the "again" action. A broadcast clears the receiver, cargo and fee fields for
     * the next waybill, while the sender data stays.
     */
    private BroadcastReceiver againReceiver;
    private List<CustomerCodeEntity> CusCodeList;
    private List<ReveiveCustomerEntity> ReveiveCustomerList;
    private List<SendCustomerEntity> SendCustomerList;

    Toolbar toolbar;
    /**
     * Its selection drives mFklx, and each change also recomputes the payment options through
     * uploadFuKuanFangshi.
     */
    RadioGroup rg_fklx;
    /**
     * This default must match the option that is checked at start in rg_fklx, or the stored value
     * and the UI disagree until the user changes the selection.
     * The default payment category, which stays in place when remark4 matches none of the known
     * values.
     * 付款类型
     */
    // 返款类型
    String mFklx = "代收放";
    RadioButton rb_daishoufan, rb_konghuofan, rb_yufan;//rb_daishoufan 代收返, rb_yufan 预返, rb_konghuofan 空货返

    /**
     * Supplies the layout resource that the base activity inflates for this screen.
     */
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_air_kai_dan;
    }

    /**
     * cygsSp gets its adapter from the distinct station list in setStationSpinnerInfo, sx_sp lists
     * the time types from obtainShiXiaoType, and skfsSp lists the payment accounts from
     * setPayTypeInfo. The sx_sp and skfsSp selections go into the upload as TimeType and payinfo.
     */
    Spinner cygsSp, sx_sp, skfsSp;

    /**
     * Created together with mStationSpAdapter. setSHRinfo uses it to select the receiver's
     * underCom entry, so that selection is skipped until station data has arrived.
     */
    CygsSpinnerAdapter mCygsSpinnerAdapter;

    ImageView img1, img2, img3;
    private static String appKey = "YOUR_APP_KEY";
    private static String appSecret = "YOUR_APP_SECRET";

    /**
     * arrive_et feeds searchArriver on every non-empty edit. fz_et is sent as the start city of
     * the upload and of the price and company lookups, wtdh_et is sent as CusOrderNo, and
     * project_et is sent as ProjectName and also keys the price lookup.
     */
    EditText arrive_et, fz_et, khdmEt, et_name, search_et, wtdh_et, project_et;//search_et 搜索

    /**
     * 运单号
     */
    TextView ydh_tv, xianlu_tv;
    //派单号
    EditText pdhCode;//配单号
    /**
     * Shows the transit city, or 无中转 when there is none. Price lookups use it as the end city
     * whenever it holds anything other than 无中转, and any change reloads the unit prices.
     */
    TextView dzsEt;//中转站
    //经由地、目的地、电子签约等
    TextView jydSp;//交验单

    /**
     * These sender fields are locked by editUnEnabled once a member code is confirmed, and
     * unlocked again by any edit of khdmEt.
     */
    EditText fhdwEt, fhdzEt, xxdzEt, fhrxmEt, sjhEt;//fhdwEt 发货单位, xxdzEt 详细地址

    /**
     * bxfEt also receives a default from setGBFAndBXF. bxfEt, bzfEt and qtfEt each add into the
     * total freight whenever they change.
     */
    EditText shdwEt, shdhEt, bxfEt, bzfEt, qtfEt;//shdwEt 收货单位, bxfEt 保险费, qtfEt 其他费, bzfEt 包装费, shdhEt 收货电话

    /**
     * Written by setSongHuoFei, or set to 0 when a waste threshold is reached. Its changes add
     * into the total freight.
     */
    EditText shfEt;//送货费
    EditText shrEt;//收货人
    EditText hdEt;//货物名称
    /**
     * Sent unchanged as qpay in the upload.
     */
    EditText qfEt;//欠付

    /**
     * Cargo names of the currently chosen category. hm2 and selectGoodsAction rebuild it before
     * handing it to ChoseNameActivity.
     */
    private List<String> twoList;
    /**
     * Shows 备注 as a placeholder; getOrderUpReq and beizhu treat that exact text as an empty note.
     */
    TextView bzEt;//备注
    /**
     * Filled from the station's production charge by setGBFAndBXF or by the city popup, and sent
     * as gbf.
     */
    EditText gbfEt;//改包费

    /**
     * dsEt is sent as dshk and acts as the collection amount: checkKoufu offers 扣付 only when it is
     * positive, and the 预付 check adds it to the customer's used limit. dbjzEt is sent as tbjz.
     */
    EditText jsEt, dsEt, dbjzEt;//jsEt 件数, dsEt 票数

    /**
     * Its selection drives mFkfs. 现付 shows payTypeLl; every other choice hides it and resets
     * skfsSp to the first account.
     */
    RadioGroup fkfsRg;
    /**
     * Its selection drives mShfs. 送货 and 直送 reload the unit prices, while 自提 switches off the
     * delivery-fee calculation in inputNumWeightAndVolume.
     */
    RadioGroup shfsRg;
    /**
     * The three dy* groups are print options. initConfig checks them from stored preferences, and
     * printData and gotoResult read whether the yes button is checked.
     */
    RadioGroup dyhqRg;
    /**
     * Its selection drives mYsfs, which is sent as ysfs.
     */
    RadioGroup ysfsRg;

    RadioGroup dyfhxzRg;

    /**
     * shixiaoRg drives mShiXiao, which is sent as shixiao.
     */
    RadioGroup dyfhlRg, shixiaoRg;
    RadioButton huifuRb, kjRb;//huifuRb 回付, kjRb 快件

    /**
     * sxfEt holds the total weight and tjEt the total volume, both rewritten from the goods rows.
     * yfEt holds the total freight, including the extra fees. xfEt is sent as xpay, and thfEt adds
     * into the total freight.
     */
    EditText xfEt, yfEt, sxfEt, tjEt, fkhmEt, fksjhEt, thfEt;//sxfEt 实际重量, tjEt 体积, xfEt 现付, yfEt 运费, thfEt 提货费

    /**
     * Filled with the sender's fkzh, sent as fkzh and locked together with the other sender
     * fields.
     */
    EditText fkzhEt;
    Button getfkfsBtn;
    Button btnQuery;
    Button btnTakePhoto;
    /**
     * Disabled while an upload request is in flight, and unclickable while the print countdown
     * runs.
     */
    Button btnUpload;//上传确认
    /**
     * Sent as Deliverymethod: 是 when on, 否 when off.
     */
    Switch thfs_switch;
    RadioButton dyhqYesRb, dyhqNoRb;
    RadioButton dyfhxzYesRb, dyfhxzNoRb;
    RadioButton dyfhlYesRb, dyfhlNoRb;
    /**
     * Their texts become mTtzfh through ttzfhRg's listener; AgainReceive checks noRb.
     */
    RadioButton yesRb, noRb;//yesRb 是, noRb 否

    /**
     * dzqySp shows the station area, which comes from the area list, a customer record or a
     * dialog, and is sent as dzqy. hmEt holds the cargo name sent as hwmc.
     */
    TextView dzqySp, hmEt;
    /**
     * The last GoStepTwo built by nextActionSuccess and stored by twoPageView. Its type decides
     * which branch twoPageView takes.
     */
    private GoStepTwo dataInfo;
    /**
     * Cargo block of the last type-1 GoStepTwo. The payment rules and yfWatcher read its fklx and
     * daishou, so twoPageView assigns it before installing that watcher.
     */
    private HuowuInfo huowuInfo;
    /**
     * Distinct goods categories in first-seen order; GoodsNameArr is copied from it.
     */
    private List<String> oneList;
    private Dao dao;
    /**
     * Object store opened under "name". It holds the login check key and, in offline mode, the
     * cached station, payment, area and transit responses.
     */
    private SaveObjectUtils util;
    /**
     * Shows the currently chosen category name.
     */
    TextView tv_hm;
    /**
     * Gate for a waybill number other than 系统生成: nextStep refuses such a number unless this is
     * true. It becomes true on flag "1" from the order-number check or on a result from
     * OrderCheckActivity, and AgainReceive clears it.
     */
    private boolean isOperation = false;//是否做了相关的操作
    /**
     * Copied from the GoStepTwo in twoPageView. With 1 the cargo block is taken from HuowuInfo;
     * with 2 the form is refilled from the carried customer record.
     */
    private int type;
    /**
     * User id, read at start and again by AgainReceive. Joined with the current time in
     * milliseconds, it forms the Kaitou id and the upload guid.
     */
    private String uuid;
    /**
     * Cleared in initView, so the refund section ll_fangkuang stays hidden.
     */
    private String remarks1;
    /**
     * Prefill record from the launching intent. setSnDataInfo applies its overrides once and then
     * sets it to null; obtainShiXiaoType reads its remark1 if it is still set.
     */
    private WeixinInoviceBean weixinInoviceBean;
    /**
     * Keeps the same prefill record after the first reference has been cleared.
     */
    private WeixinInoviceBean weixinInoviceBean1;
    /**
     * 货物名称列表
     */
    private List<GoodsNameDetailResp> goodsNameList;
    /**
     * -1 means no goods name has been chosen yet. The same convention applies to the other *Type
     * indices below.
     * -1 means no saved selection. Otherwise the value is a 1-based index into GoodsNameArr.
     * -1 means no goods name has been chosen yet. After a pick it holds the 1-based index.
     * 货物详情
     * -1 means no goods-name category has been picked yet. Otherwise it is a 1-based index into
     * GoodsNameArr, shared by all rows rather than kept per row.
     */
    private int GoodsNameType = -1;
    /**
     * Restored from "goodsnametwo" and written back unchanged. initData reads it as a 1-based
     * index into mGoodsName2Arr, with -1 meaning the first name.
     */
    private int GoodsName2Type = -1;
    /**
     * Category names in the order of oneList. The category dialogs list it, and GoodsNameType
     * points into it.
     */
    private String[] GoodsNameArr = null;
    /**
     * Cargo names under GoodsNameArr[GoodsNameType - 1], built when the goods names load.
     */
    private String[] mGoodsName2Arr = null;

    /**
     * Its selection drives mTtzfh.
     */
    RadioGroup ttzfhRg;
    /**
     * The group listeners copy each button's text into the matching m* field, so the button texts
     * are the values sent to the server.
     */
    RadioButton ztRb, yuejieRb, tlRb, qyRb, hkRb, pjRb, shRb;//yuejieRb 月结, ztRb 自提, shRb 送货, pjRb 普件, qyRb 全一

    /**
     * koufu_rb is visible only under the checkKoufu rule. yucunxianfu_rb follows the member
     * account balance in twoPageView and its freight watcher.
     */
    RadioButton hddk_rb, koufu_rb, yucunxianfu_rb, zhisong_rb;//koufu_rb 扣付, yucunxianfu_rb 预存现付, hddk_rb 回单抵款, zhisong_rb 直送

    /**
     * 城市窗口
     */
    private PopupCityWindows cityWindows;//到站城市弹窗

    /**
     * Minimum freight for the chosen station or city. uploadData treats null or empty as 0.0 and
     * refuses a total freight below it; setGBFAndBXF clears it when no pricing entry matches.
     */
    private String limitPrice;
    private GoodTabRow selectRow;//默认点击的添加表格行
    /**
     * The pricing entry last matched by setGBFAndBXF, or null.
     */
    private CalStationInfoDetailResp selectCalStationResp;
    /**
     * Customer record carried by a type-2 GoStepTwo and applied through setSnDataInfo.
     */
    private SnCustomerInfoDetailResp comeResp;
    /**
     * The customer whose limits the 预付 and 大智汇 checks use. It is set by an exact member-code match
     * or a popup pick, and replaced by the WisdomByProvince answer; nextStep and
     * uploadFuKuanFangshi pass it to initYuFang.
     */
    private CustomerInfoDetailResp customerInfoDetailResp;
    RadioButton daofuRb, xianfuRb;//daofuRb 到付, xianfuRb 现付

    //支付信息
    LinearLayout payTypeLl;
    /**
     * Payment-account response. It is set by the station chain and by getSkfsFromServer and
     * travels inside GoStepTwo, from which twoPageView copies it back.
     */
    SignPayTypeResp mSignPayTypeResp;
    /**
     * 客户查询方式:0 发货人按客户代码,1 收货人按电话,3 发货人按姓名,4 收货人按姓名,其他 发货人按电话
     */
    int queryType = 0;
    /**
     * While false, the khdm, fhdw and shdw watchers query the server; while true, they reopen the
     * popup with its existing data through showData(1, ...). Emptying any watched field resets it
     * to false.
     */
    boolean hasQueryData = false;
    /**
     * Set when an exact code match or a sender popup pick confirms the customer code.
     */
    boolean isCheckKHDM = false;
    /**
     * nextStep refuses a non-empty customer code unless this is true. Any edit of khdmEt clears
     * it, so it has to be assigned after the code field has been written.
     */
    private boolean isCheckdHuiYuan = false;
    /**
     * uploadData requires it. Any answer from checkFaEntity sets it, and an edit of fhdwEt or
     * shdwEt clears it; jsEt's watcher calls checkFaEntity on every change.
     */
    private boolean isCheckFaEntity = false;
    /**
     * While false, setFHRinfo overwrites the ID-number and name fields from the picked customer.
     */
    boolean isIdCard = false;
    /**
     * OCR result written by the loadImg worker thread and read on the UI thread afterwards. Index
     * 0 is used as the name and index 1 as the ID number; a list shorter than two is ignored.
     */
    List<String> OcrInfo = null;

    /**
     * Each temp* field remembers the value whose popup entry was picked. setKhdmData writes one of
     * them, and initData and AgainReceive reset them all.
     */
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhdwEt = "";
    String tempshdwEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";

    /**
     * Toggle states of the refund and other sections; both start collapsed.
     */
    boolean Goneflag_fangkuanxinxi = false;
    boolean Goneflag_qita = false;

    //基础数据（计价规则）的实体
    private T_OrdersCustomerPriceSettingsSelectResp1 settingsSelectResp1;// 价格参数包
    // 经由地数据
    private List<String> oneList_jyd = new ArrayList<>();
    // 中转站数据
    private List<String> threeList_jyd = new ArrayList<>();
    /**
     * 所以经由地集合
     */
    //用户可选经由地
    private List<String> canUser_jyd = new ArrayList<>();
    /**
     * Stations offered by showJydDialog. selectXianluUpdataJYD replaces it with the stations of
     * the chosen route, possibly none, and offline start fills it from the distinct station list.
     */
    private String[] JydArr = null;//集运点
    /**
     * Replacing JydArr does not reset this index, so initDaoZhan and initData fall back to the
     * first element when it lies past the end.
     */
    private int JydType = -1;//默认经由地类型为-1
    /**
     * Only restored from "jydtwo" and written back.
     */
    private int Jyd2Type = -1;
    /**
     * Set once a station arrives in the customer response.
     */
    //是否显示经由地，电子签约数据
    boolean hasJyd = false;//经营部是否有获取到数据
    /**
     * Set by a customer record that carries an area. setStationAreaSpInfo then writes tempDzqy
     * into dzqySp once, if the area adapter exists, and clears the flag.
     */
    boolean hasDzqy = false;//到站区域是否有获取到数据
    /**
     * Keeps the area received with the customer response.
     */
    //暂存电子签约数据
    String tempDzqy = "";
    private int dzqyType = -1;//选中的到站区域序号(从1开始)，-1为未选

    /**
     * 线  路
     */
    private String[] xianluArr = null;
    /**
     * 1-based pick from the route dialog.
     */
    private int xianlu = -1;
    /**
     * mProductionMon and mInsuranceMon are the package and insurance defaults from setGBFAndBXF,
     * left empty when no pricing entry matches.
     */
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
     * inputNumWeightAndVolume changes nothing while this holds "自提".
     */
    // 收货方式
    String mShfs = "自提";
    /**
     * 退调转返货
     */
    String mTtzfh = "否";
    // 时效类型
    String mShiXiao = "普件";

    /**
     * Replaced by each addGoodsRow call, so it refers to the newest row's adapter; every row also
     * keeps its own adapter through setJffsAdapter.
     */
    private SpinnerAdapter jffsAdapter;

    /**
     * Built once the time types arrive. setSnDataInfo uses it only when it already exists.
     */
    private SpinnerAdapter sxAdapter;

    /**
     * The freight watcher installed by a type-1 twoPageView. The old one is removed before a new
     * one is added, so only one reacts to yfEt at a time.
     */
    private TextWatcher yfWatcher;
    /**
     * 重量, 体积 and 件数, added in initView before the first row. The row spinners and their listeners
     * index this same list, so its order is the spinner order.
     */
    private List<String> jffsList = new ArrayList<>();

    /**
     * Time types appended by obtainShiXiaoType and shown in sx_sp.
     */
    private List<String> sxList = new ArrayList<>();

    /**
     * 站点适配器
     */
    StationSpinnerAdapter mStationSpAdapter;

    /**
     * 当前经由地下的模板电子签约数据spinner
     */
    StationAreaSpAdapter mStationAreaSpAdapter;

    /**
     * 查询到站点信息 缓存
     */
    StationInfoResp mTempStationInfoResp;

    /**
     * 电子签约
     */
    private String[] mStationAreaArr;//到站区域数组

    /**
     * Transit entries loaded by initDaoZhanOne and handed to the search screen.
     */
    private List<TranStationBean> stationBeans = new ArrayList<>();
    /**
     * Area entries from obtainAreaInfo, handed to the search screen.
     */
    private List<StationAreaInfoDetailResp> areaBeans = new ArrayList<>();
    /**
     * Transit entries per station. threeList_jyd is rebuilt from it for the current station.
     */
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    /**
     * Route and station pricing entries from initJingYouDi. The route, station and fee lookups
     * search this list.
     */
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();

    /**
     * The four lists cache the last server result for each lookup kind. A watcher filters its
     * cached list locally while it holds 1 to searchCount - 1 entries and queries again otherwise;
     * getInfoFromServer replaces one list and clears the other three.
     */
    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();//发货人
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();//发货电话
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();//收货人
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();//收货电话

    /**
     * Local filtering is used only while a cached result list has fewer entries than this.
     * Exclusive upper bound on the cache size that is loaded into the popup in showData.
     */
    private int searchCount = 50;

    //电子签约返回的实例
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;

    /**
     * Scrolls to a fixed offset of 1400 pixels and then moves focus to the piece-count field. The
     * offset depends on the layout, so it must be revisited if fields above that point change
     * height.
     * This scrolls down to y = 1400 and moves focus to the 件数 field.
     * Scrolls to a fixed 1400 px offset and returns focus to jsEt so the field stays visible while
     * typing. It is posted from jsEt's watcher.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };

    /**
     * Holds up to three photo URIs and the current capture URI. Its Base64 output goes into
     * Fahuoren and into underPhoto of the upload.
     */
    PhotoConfig photoConfig = new PhotoConfig();

    /**
     * All four popups are created 520 by 460. popupWindows shows server customer results for every
     * lookup kind; the other three hand back locally stored entities.
     */
    PopupWindows popupWindows;
    PopupWindowsSendCus popupWindowsSendCus;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindowsCusCode popupWindowsCusCode;


    /**
     * ID card number, sent as srcarid. It is filled by OCR, by a customer record or by the prefill
     * record.
     */
    EditText srCaridEt;
    /**
     * The outer scroll view, scrolled by runnable when jsEt receives its first character.
     */
    ScrollView sv;

    //电子签约返回的数据
    StationAreaInfoResp mTempStationAreaInfoResp = null;

    /**
     * 选择货物名称
     */
    void hm() {
        showGoodsNameDialog();
    }

    /**
     * Registers the "back" and "again" receivers. It is called from initView, and onDestroy
     * unregisters both.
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
     * Reacts to the "back" broadcast by finishing, which also releases the printer and cancels the
     * print countdown.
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

        // Looks the sender up by the exact customer code: queryType 0 makes queryKHDMMethod send
        // the code as cusNo, and only entries whose cusNo equals it are applied.
        String khdm = khdmEt.getText().toString().trim();
        queryType = 0;

        queryKHDMMethod(khdm);

    }

    /**
     * 展开/收起返款信息
     */
    void fanKuanXinXI() {
        // Flips the refund-section flag, shows or hides fkxxTl and swaps the arrow icon to match.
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

    /**
     * Sends request 4 for a customer lookup. queryType picks role and key: 0 is sender by code, 1
     * receiver by phone, 3 sender by name, 4 receiver by name, and anything else sender by phone.
     * A reply is applied only for exact code matches. Flag 2 means success, 4 a blocked staff
     * number and 1 wrong credentials.
     */
    private void queryKHDMMethod(final String queryStr) {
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

        Observable<String> observable = Observable.just(request.getStringXml());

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

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CustomerInfoResp list) {
                        Log.e("ExecWebRequest", "返回:" + list);
                        String flag = list.respHeader.getFlag();
                        if ("2".equals(flag)) {
                            List<CustomerInfoDetailResp> customerInfoDetailList = list.getCustomerInfoDetailList();
                            for (CustomerInfoDetailResp resp : customerInfoDetailList) {
                                if (queryStr.equals(resp.getCusNo())) { //只处理客户代码完全相同的
                                    // Writing khdmEt fires its watcher, which clears
                                    // isCheckdHuiYuan and unlocks the sender fields, so the member
                                    // flags and editUnEnabled come after the fields are filled. If
                                    // several entries match exactly, each is applied in turn and
                                    // the last one stays.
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
                                    editUnEnabled();
                                    rb_yufan.setVisibility(View.VISIBLE);
                                    rb_konghuofan.setVisibility(View.VISIBLE);
                                    customerInfoDetailResp = resp;

                                    // With isHead true, 预返 is offered only for a positive prelimit
                                    // and 空货返 only for IsWisdom 是. Type 1 then continues to
                                    // initUpData, which rebuilds the payment options without
                                    // uploading. checkDaZhiHui afterwards asks the server again
                                    // for the current route.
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
                            showToast("获取失败，请重试");
                        }
                    }
                }
        );
    }


    /**
     * Turns each ACTION_FOUND broadcast into a BlueDevice; the other registered actions are
     * ignored. The bond state is shifted down by 10, so BOND_NONE (10) becomes 0, bonding becomes
     * 1 and bonded (12) becomes 2.
     */
    private class BluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(BluetoothDevice.ACTION_FOUND)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                BlueDevice d = new BlueDevice(device.getName(), device.getAddress(), device.getBondState() - 10);
                mDeviceList.add(d);
            }
        }
    }

    /**
     * Countdown shown on the upload button while printing runs.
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
     * Builds the form in a set order: radio listeners, receivers, saved indices, reference data
     * (live chain or offline cache), field watchers and popup callbacks, printer and timer, then
     * the first goods row and the side lookups. Offline, initData runs here before any watcher is
     * attached. Online, it runs later from the response chain, after the first goods row exists.
     */
    @Override
    protected void initView() {
        super.initView();
        initRadioGroupListener();
        initReceiver();
        util = new SaveObjectUtils(AirKaiDanActivity.this, "name");
        remarks1 = "";
        // remarks1 was set to "" just before, so this always hides ll_fangkuang.
        if ("0".equals(remarks1)) {
            ll_fangkuang.setVisibility(View.VISIBLE);
        } else {
            ll_fangkuang.setVisibility(View.GONE);
        }
        // Read before any request, so uuid is ready for the ids built later.
        uuid = SpUtils.getString(AirKaiDanActivity.this, "user_id");
        util.getObject("_loginRespData", CustomerInfoDetailResp.class);
        oneList = new ArrayList<>();
        twoList = new ArrayList<>();
        dao = new Dao(this);
        CusCodeList = new ArrayList<>();
        ReveiveCustomerList = new ArrayList<>();
        SendCustomerList = new ArrayList<>();
        setTitle("Air开票");
        // The four indices saved by nextStep and uploadFuKuanFangshi are restored; a missing or
        // empty value keeps -1. A stored text that is not a number would make parseInt throw.
        if (SpUtils.getString(AirKaiDanActivity.this, "goodsnameone") != null && !"".equals(SpUtils.getString(AirKaiDanActivity.this, "goodsnameone"))) {
            GoodsNameType = Integer.parseInt(SpUtils.getString(AirKaiDanActivity.this, "goodsnameone"));
        }
        if (SpUtils.getString(AirKaiDanActivity.this, "goodsnametwo") != null && !"".equals(SpUtils.getString(AirKaiDanActivity.this, "goodsnametwo"))) {
            GoodsName2Type = Integer.parseInt(SpUtils.getString(AirKaiDanActivity.this, "goodsnametwo"));
        }
        if (SpUtils.getString(AirKaiDanActivity.this, "jydone") != null && !"".equals(SpUtils.getString(AirKaiDanActivity.this, "jydone"))) {
            JydType = Integer.parseInt(SpUtils.getString(AirKaiDanActivity.this, "jydone"));
        }
        if (SpUtils.getString(AirKaiDanActivity.this, "jydtwo") != null && !"".equals(SpUtils.getString(AirKaiDanActivity.this, "jydtwo"))) {
            Jyd2Type = Integer.parseInt(SpUtils.getString(AirKaiDanActivity.this, "jydtwo"));
        }
        goodsNameList = new ArrayList<>();
        // The popup anchors are chosen per lookup kind later, in showData and showPopDataView.
        popupWindows = new PopupWindows(AirKaiDanActivity.this, 520, 460);
        popupWindowsCusCode = new PopupWindowsCusCode(AirKaiDanActivity.this, 520, 460);
        popupWindowsReceiveCus = new PopupWindowsReceiveCus(AirKaiDanActivity.this, 520, 460);
        popupWindowsSendCus = new PopupWindowsSendCus(AirKaiDanActivity.this, 520, 460);
        // The "connect" preference, true unless it has been set, selects live requests over cached
        // copies. getStationInfoFromServer starts the chain that ends in initData(0), and
        // initGoodsName fills the category lists separately.
        if (SpUtils.getBoolean(AirKaiDanActivity.this, "connect", true)) {
            getStationInfoFromServer();
            initGoodsName();
        } else {
            // 离线：从本地缓存加载数据
            List<GoodNameEntity> goodNameEntityList = queryGoodName();
            // Offline, cargo names come from the local table, and the categories and name list are
            // derived the same way initGoodsName derives them online.
            goodsNameList.clear();
            for (GoodNameEntity item : goodNameEntityList) {
                GoodsNameDetailResp m = new GoodsNameDetailResp();
                m.setCategory(item.getCategory());
                m.setCargoname(item.getCargoname());
                goodsNameList.add(m);
            }
            for (GoodsNameDetailResp item : goodsNameList) {
                if (!oneList.contains(item.Category)) {
                    oneList.add(item.Category);
                }
            }
            GoodsNameArr = oneList.toArray(new String[oneList.size()]);
            twoList.clear();
            // Without a saved category the first is used. For example, categories [A, B] with -1
            // give index 1, and the names under A are listed.
            if (-1 == GoodsNameType) {
                GoodsNameType = 1;
            }
            for (GoodsNameDetailResp item : goodsNameList) {
                if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                    twoList.add(item.Cargoname);
                }
            }
            mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);
            // The four cached responses must have been saved under these keys earlier. The transit
            // and station responses are used without null checks, so an offline start needs all of
            // them present.
            mTempStationInfoResp = util.getObject("mstationinforesp", StationInfoResp.class);
            mSignPayTypeResp = util.getObject("msignpaytyperesp", SignPayTypeResp.class);
            mTempStationAreaInfoResp = util.getObject("mtempstationareainforesp", StationAreaInfoResp.class);
            TransStationInfoResp object1 = util.getObject("zhongzhuanresp", TransStationInfoResp.class);
            transStationInfoDetailRespList = object1.getWaitSignInfoResp();
            setStationSpinnerInfo();
            // Every station goes into canUser_jyd, so a customer's station is accepted offline;
            // oneList_jyd keeps each station once and becomes JydArr.
            List<StationInfoDetailResp> tempStationInfoDetailList = mTempStationInfoResp.getStationInfoDetailList();
            for (StationInfoDetailResp item : tempStationInfoDetailList) {
                canUser_jyd.add(item.getCusStation());
                if (!oneList_jyd.contains(item.getCusStation())) {
                    oneList_jyd.add(item.getCusStation());
                }
            }
            JydArr = oneList_jyd.toArray(new String[oneList_jyd.size()]);
            if (-1 == JydType) {
                JydType = 1;
            }
            // Transit destinations of the chosen station. JydType is at least 1 here, taken from
            // the saved value or defaulted.
            threeList_jyd.clear();
            for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
                if (JydArr[JydType - 1].equals(item.getCusStation())) {
                    threeList_jyd.add(item.getCusDest());
                }
            }
            dzsEt.setText("无中转");
            // Offline start resets the whole form at once, because no response chain will call
            // initData.
            initData(0);
            ToastTools.showToast("离线任务加载完成");
        }
        // Focus starts on the customer code.
        khdmEt.requestFocus();
        if ("0".equals(remarks1)) {
            ll_fangkuang.setVisibility(View.VISIBLE);
        } else {
            ll_fangkuang.setVisibility(View.GONE);
        }
        //配单号点击事件
        pdhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (pdhCode.getCompoundDrawables()[2] != null) {
                        // Counts a tap as a hit on the right compound drawable when x lies between
                        // width - totalPaddingRight and width - paddingRight. Example: width 400,
                        // totalPaddingRight 60 and paddingRight 10 give the range 340 to 390.
                        // Returning false lets the EditText handle the touch as usual.
                        boolean touchable = event.getX() > (pdhCode.getWidth() - pdhCode.getTotalPaddingRight()) && (event.getX() < ((pdhCode.getWidth() - pdhCode.getPaddingRight())));
                        if (touchable) {
                            startScan(request001);
                        }
                    }
                }
                return false;
            }
        });
        //委托单号点击事件
        wtdh_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (wtdh_et.getCompoundDrawables()[2] != null) {
                        boolean touchable = event.getX() > (wtdh_et.getWidth() - wtdh_et.getTotalPaddingRight()) && (event.getX() < ((wtdh_et.getWidth() - wtdh_et.getPaddingRight())));
                        if (touchable) {
                            // The result of request002 arrives in onActivityResult and is written
                            // into wtdh_et.
                            startScan(request002);
                        }
                    }
                }
                return false;
            }
        });
        /**
         * 去掉末尾的///
         */
        pdhCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strips a trailing "///" and moves focus to the query button. Setting the text
                // fires this watcher again, so "A//////" becomes "A///" and then "A". The text
                // must be longer than three characters, so "///" on its own stays.
                if (s.toString().length() > 3) {
                    String input = s.toString();
                    String substring = input.substring(input.length() - 3, input.length());
                    if (substring.equals("///")) {
                        pdhCode.setText(input.substring(0, input.length() - 3));
                        btnQuery.requestFocus();
                    }
                }
            }
        });
        // Hardware scanner results arrive as broadcasts. The value goes into whichever of pdhCode
        // and wtdh_et has focus, and values containing "http" are rejected. The receiver is
        // registered in onResume and unregistered in onPause.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                if ("ok".equals(scanStatus) && pdhCode.hasFocus()) {
                    if (scanResult_1.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    } else {
                        pdhCode.setText(scanResult_1);
                        fhdwEt.requestFocus();
                    }
                } else if ("ok".equals(scanStatus) && wtdh_et.hasFocus()) {
                    if (scanResult_1.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    } else {
                        wtdh_et.setText(scanResult_1);
                        fhdwEt.requestFocus();
                    }
                }
            }
        };
        // Sends the scanner configuration broadcast once at start; the mode value is passed on as
        // it is.
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);
        khdmEt.addTextChangedListener(new TextWatcher() {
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
                // Any edit, including one made by code, invalidates the member check: flags are
                // cleared, sender fields unlocked, 扣付 rechecked, and the refund type forced back
                // to 代收放 with 预返 and 空货返 hidden. Checking rb_daishoufan fires rg_fklx's listener
                // if it was not checked already.
                isCheckdHuiYuan = false;
                editEnabled();
                checkKoufu();
                rb_daishoufan.setChecked(true);
                rb_yufan.setVisibility(View.GONE);
                rb_konghuofan.setVisibility(View.GONE);
                // Lookups start at three characters and only while the field has focus and the
                // connect preference is on, so text written by code sends no query. The inner test
                // repeats the focus check.
                if (s.toString().length() > 2 && khdmEt.hasFocus() && SpUtils.getBoolean(AirKaiDanActivity.this, "connect", true)) {
                    if (khdmEt.hasFocus()) {
                        queryType = 0;
                        if (!hasQueryData) {
                            getInfoFromServer(s.toString());
                        } else {
                            showData(1, null, s.toString());
                        }
                    } else {
                        hasQueryData = false;
                    }
                }
            }
        });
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
                // Phone lookups start at six characters. A cached sender-phone list of 1 to 49
                // entries is filtered locally; otherwise queryType 2 queries the server, which the
                // request treats as a sender search by phone.
                if (s.toString().length() > 5 && sjhEt.hasFocus()) {
                    if (searchCustomerRespListFHDH.size() < searchCount && searchCustomerRespListFHDH.size() > 0) {
                        queryType = 2;
                        showPopDataView(searchCustomerRespListFHDH, s.toString());
                    } else {
                        if (sjhEt.hasFocus()) {
                            queryType = 2;
                            getInfoFromServer(s.toString());
                        }
                    }
                } else {
                    // Shorter input drops the cache, so the next long input queries the server
                    // again.
                    searchCustomerRespListFHDH.clear();
                }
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
                // A changed company name must be checked again before upload.
                isCheckFaEntity = false;
                // Company lookups start at two characters; queryType 5 searches senders by
                // company.
                if (s.toString().length() > 1 && fhdwEt.hasFocus() && SpUtils.getBoolean(AirKaiDanActivity.this, "connect", true)) {
                    if (fhdwEt.hasFocus()) {
                        queryType = 5;
                        if (!hasQueryData) {
                            getInfoFromServer(s.toString());
                        } else {
                            showData(1, null, s.toString());
                        }
                    } else {
                        hasQueryData = false;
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
                // Name lookups start at two characters. queryType 3 searches senders by name and
                // reuses the cached list when it holds 1 to 49 entries.
                if (s.toString().length() > 1 && fhrxmEt.hasFocus()) {
                    if (searchCustomerRespListFHR.size() < searchCount && searchCustomerRespListFHR.size() > 0) {
                        queryType = 3;
                        showPopDataView(searchCustomerRespListFHR, s.toString());
                    } else {
                        if (fhrxmEt.hasFocus()) {
                            queryType = 3;
                            getInfoFromServer(s.toString());
                        }
                    }
                } else {
                    searchCustomerRespListFHR.clear();
                }
            }
        });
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
                // queryType 4 searches receivers by name, with the same cache rule.
                if (s.toString().length() > 1 && shrEt.hasFocus()) {
                    if (searchCustomerRespListSHR.size() < searchCount && searchCustomerRespListSHR.size() > 0) {
                        queryType = 4;
                        showPopDataView(searchCustomerRespListSHR, s.toString());
                    } else {
                        if (shrEt.hasFocus()) {
                            queryType = 4;
                            getInfoFromServer(s.toString());
                        }
                    }
                } else {
                    searchCustomerRespListSHR.clear();
                }
            }
        });
        shdwEt.addTextChangedListener(new TextWatcher() {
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
                // queryType 6 searches receivers by company, and the same company-check flag is
                // cleared.
                isCheckFaEntity = false;
                if (s.toString().length() > 1 && shdwEt.hasFocus() && SpUtils.getBoolean(AirKaiDanActivity.this, "connect", true)) {
                    if (shdwEt.hasFocus()) {
                        queryType = 6;
                        if (!hasQueryData) {
                            getInfoFromServer(s.toString());
                        } else {
                            showData(1, null, s.toString());
                        }
                    } else {
                        hasQueryData = false;
                    }
                }
            }
        });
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
                // queryType 1 searches receivers by phone from six characters on.
                if (s.toString().length() > 5 && shdhEt.hasFocus()) {
                    if (searchCustomerRespListSHDH.size() < searchCount && searchCustomerRespListSHDH.size() > 0) {
                        queryType = 1;
                        showPopDataView(searchCustomerRespListSHDH, shdhEt.getText().toString());
                    } else {
                        if (shdhEt.hasFocus()) {
                            queryType = 1;
                            getInfoFromServer(s.toString());
                        }
                    }
                } else {
                    searchCustomerRespListSHDH.clear();
                }
            }
        });
        popupWindows.setCallbackListener(new PopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerInfoDetailResp resp) {
                // setKhdmData fills the sender or the receiver side according to the current
                // queryType.
                setKhdmData(resp);
                // The result counts as a member code selection when the lookup was a sender lookup
                // (code, phone, name or company) and the code field is not blank. Only then does it
                // lock the fields and set the member flags.
                if (khdmEt.getText().toString().trim().length() > 0 && queryType != 1 && queryType != 4 && queryType != 6) {
                    // These assignments follow setKhdmData because writing khdmEt there fires its
                    // watcher, which clears the same flags.
                    isCheckKHDM = true;
                    initYuFang("", true, khdmEt.getText().toString().trim(), 1, resp);
                    checkDaZhiHui();
                    isCheckdHuiYuan = true;
                    editUnEnabled();
                }
                // Kept for every lookup kind, receiver picks included, so later limit checks use
                // the last picked customer.
                customerInfoDetailResp = resp;
            }
        });
        popupWindowsCusCode.setCallbackListener(new PopupWindowsCusCode.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerCodeEntity resp) {
                // A local code entity fills the sender fields only. No member flag is set, and
                // writing khdmEt clears isCheckdHuiYuan, so nextStep still refuses the code until
                // a member lookup confirms it.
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
        popupWindowsReceiveCus.setCallbackListener(new PopupWindowsReceiveCus.PopupWindowsBackListener() {
            @Override
            public void callback(ReveiveCustomerEntity resp) {
                shdwEt.setText(resp.getCusCom());
                shrEt.setText(resp.getCusName());
                shdhEt.setText(resp.getCusTel());
                // The station is applied only when station data has loaded and the station is in
                // canUser_jyd; the area then waits in tempDzqy for setStationAreaSpInfo.
                if (resp.getCusStation() != null && !resp.getCusStation().equals("")) {
                    if (mStationSpAdapter != null) {
                        if (canUser_jyd.contains(resp.getCusStation())) {
                            jydSp.setText(resp.getCusStation());
                            String cusStation = resp.getCusStation();
                            setStationAreaSpInfo(cusStation);
                        }
                    }
                    dzsEt.setText(resp.getCusDest() == null ? "无中转" : resp.getCusDest());
                    hasJyd = true;
                    if (resp.getCusArea() != null && !resp.getCusArea().equals("")) {
                        hasDzqy = true;
                        tempDzqy = resp.getCusArea();
                        if (mStationAreaSpAdapter != null) {
                            dzqySp.setText(resp.getCusArea());
                        }
                    }
                }
                // These run whatever the station check decided, so the transit city and area
                // always follow the picked entity; a null area leaves dzqySp empty.
                dzsEt.setText(resp.getCusDest() == null ? "无中转" : resp.getCusDest());
                xxdzEt.setText(resp.getCusAdd());
                dzqySp.setText(resp.getCusArea());
                jsEt.requestFocus();
            }
        });
        popupWindowsSendCus.setCallbackListener(new PopupWindowsSendCus.PopupWindowsBackListener() {
            @Override
            public void callback(SendCustomerEntity resp) {
                // A local sender entity fills the sender fields, and focus moves on to the
                // receiver phone.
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
        // RxBus events bring the chosen cargo names and transit stations back into the form.
        doSubscribe();
        initBluePrint();
        // 15000 ms in total, with a tick every 1000 ms.
        timer = new TimeCount(15000, 1000);
        initConfig();
        // Loads the payment accounts into skfsSp. The station chain fetches the same data but only
        // keeps it in mSignPayTypeResp.
        getSkfsFromServer();
        // A change of the collection amount re-evaluates whether 扣付 may be offered.
        dsEt.addTextChangedListener(new TextWatcher() {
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
        });
        arrive_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-empty edit sends a city search, so typing five characters can send
                // five requests; an empty field sends none.
                if (s.toString().length() > 0) {
                    searchArriver();
                }
            }
        });
        /**
         * 搜索
         */
        search_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (search_et.getCompoundDrawables()[2] != null) {
                        // Same right-drawable hit test as for pdhCode; the scan result lands in
                        // search_et.
                        boolean touchable = event.getX() > (search_et.getWidth() - search_et.getTotalPaddingRight()) && (event.getX() < ((search_et.getWidth() - search_et.getPaddingRight())));
                        if (touchable) {
                            startScan(request003);
                        }
                    }
                }
                return false;
            }
        });
        // 月结 starts hidden; checkKoufu and the company check can show it again.
        yuejieRb.setVisibility(View.GONE);
        // Must be filled before addGoodsRow, because each row's spinner adapter and listener read
        // this list.
        jffsList.add("重量");
        jffsList.add("体积");
        jffsList.add("件数");
        // The first row gets no delete button, so the table always keeps row 0.
        addGoodsRow(true);
        // The time types, price watchers, transit list and area list load after the form exists,
        // since their callbacks write into fields and rows.
        obtainShiXiaoType();
        loadShiXiaoChange();
        initDaoZhanOne();
        obtainAreaInfo();
        /**
         * 清空临时变量
         */
        searchCustomerRespListFHR.clear();
        searchCustomerRespListFHDH.clear();
        searchCustomerRespListSHR.clear();
        searchCustomerRespListSHDH.clear();
    }

    /**
     * Loads the time types into sx_sp with request 330 and preselects the prefill record's remark1
     * when it matches an entry. Without a network it returns at once, sx_sp stays empty and
     * TimeType is sent empty.
     */
    private void obtainShiXiaoType() {
        if (!CheckNetUtil.checkNet(this)) return;

        TimeInfoReq req = new TimeInfoReq();

        ReqHeader reqhead = new ReqHeader();
        reqhead.setUserName(configPre.getUserName());
        reqhead.setPassword(configPre.getPassword());
        reqhead.setSendTime(DateUtils.getTodayString());
        reqhead.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqhead.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(reqhead);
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
            public void onNext(TimeInfoResp timeInfoResp) {
                if (timeInfoResp.getRespHeader().getFlag().equals("2")) {
                    if (timeInfoResp.getSelectResp1s() != null) {
                        for (TimeInfoResp1 resp : timeInfoResp.getSelectResp1s()) {
                            sxList.add(resp.getTimeType());
                        }
                    }
                    // The spinner adapter is created only on flag "2"; other flags leave sx_sp
                    // without entries.
                    sxAdapter = new SpinnerAdapter(sxList);
                    sx_sp.setAdapter(sxAdapter);
                    if (weixinInoviceBean != null && weixinInoviceBean.getRemark1() != null) {
                        int index = sxAdapter.getItemIndexFromKey(weixinInoviceBean.getRemark1());
                        if (index != -1) {
                            sx_sp.setSelection(index);
                        }
                    }
                }
            }
        });
    }

    /**
     * Opens the order-number check screen. A RESULT_OK under 1003 writes the returned number and
     * sets isOperation.
     */
    void checkOrderAction() {
        Intent intent = new Intent(this, OrderCheckActivity.class);
        intent.putExtra("orderNo", ydh_tv.getText().toString());
        startActivityForResult(intent, 1003);
    }

    /**
     * Rebuilds the cargo names of the current category and opens the chooser. The chosen name
     * comes back through the RxBus subscription, not as an activity result.
     */
    void hm2() {
        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
            return;
        }
        twoList.clear();
        for (GoodsNameDetailResp bean : goodsNameList) {
            if (GoodsNameArr[GoodsNameType - 1].equals(bean.Category)) {
                twoList.add(bean.Cargoname);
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
     * Reads the prefill record from the intent extras, clears the customer caches and starts the
     * prefill lookup. getUserInfo and the order check read the number here, because initData
     * clears pdhCode right after this returns.
     */
    private void weixinInvoiceData() {
        searchCustomerRespListFHR.clear();
        searchCustomerRespListFHDH.clear();
        searchCustomerRespListSHR.clear();
        searchCustomerRespListSHDH.clear();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            WeixinInoviceBean bean = (WeixinInoviceBean) bundle.getSerializable("wexinInvoiceBean");
            weixinInoviceBean = bean;
            weixinInoviceBean1 = bean;
            Log.d("bean", "bean+++" + bean);
            pdhCode.setText(bean.getYdh());
            getUserInfo();
            checkPOrderNoForWeiXin(bean.getYdh());
        }
    }

    /**
     * Shows or hides the extra section.
     */
    void showView() {
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
        } else {
            show_ll.setVisibility(View.GONE);
        }
    }

    /**
     * Both nextStep and the payment refresh pass through here; a station still reading 请选择 stops
     * them with a toast.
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
     * Nothing is reset unless a login is stored under "_loginRespData". The values 0 and
     * 1002 mean a full reset: sender, payer, photos and WeChat prefill are cleared or reloaded.
     * Any other value clears only receiver and cargo fields, keeping sender data for the next
     * waybill.
     */
    private void initData(int from) {
        // LoginActivity stores the login reply's menu list under this key; any stored login counts.
        if (util.getObject("_loginRespData", Object.class) == null) {
            ToastTools.showToast("请重新登录");
            return;
        }
        if (from == 0 || from == 1002) {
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
                // 系统生成 marks a number the server will assign. getOrderUpReq sends it as empty, and
                // nextStep skips the isOperation check for it.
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
        // JydArr, GoodsNameArr and mGoodsName2Arr must already be set; an empty JydArr leaves the
        // station as it is. A type of -1 (or a station type past the end) falls back to element 0,
        // otherwise type N uses element N-1.
        if (JydArr.length > 0) {
            String jyd = JydType == -1 || JydType > JydArr.length ? JydArr[0] : JydArr[JydType - 1];
            jydSp.setText(jyd);
            // The station's area list and fee defaults are refreshed together with it.
            setStationAreaSpInfo(jyd);
            setGBFAndBXF(jyd, 1);
        }

        // GoodsNameArr and mGoodsName2Arr must hold at least one element; -1 picks element 0 and N
        // picks element N-1.
        String GoodsName = GoodsNameType == -1 ? GoodsNameArr[0] : GoodsNameArr[GoodsNameType - 1];
        String GoodsName2 = GoodsName2Type == -1 ? mGoodsName2Arr[0] : mGoodsName2Arr[GoodsName2Type - 1];
        tv_hm.setText(GoodsName);
        hmEt.setText(GoodsName2);
        // Only row 0 receives the default category and name; added rows keep their own.
        if (goods_tl.getChildCount() > 0) {
            for (int i = 0; i < goods_tl.getChildCount(); i++) {

                GoodTabRow goodTabRow = (GoodTabRow) goods_tl.getChildAt(i);
                TextView kind_tv = (TextView) goodTabRow.findViewById(R.id.kind_tv);
                TextView hm_tv = (TextView) goodTabRow.findViewById(R.id.hm_tv);
                if (i == 0) {
                    kind_tv.setText(GoodsName);
                    hm_tv.setText(GoodsName2);
                }
            }
        }
        // After a reset, focus goes to the sender company.
        fhdwEt.requestFocus();
        clearPhotos();
    }

    /**
     * Processes a new photo. Cropping and an optional OCR call run on a worker thread, then the UI
     * thread fills name and ID number and shows the image. OCR is tried only when the photo button
     * does not read 身份证照 and the name or the ID field is empty; a failed call is printed and
     * leaves OcrInfo as it was.
     */
    private void loadImg() {
        if (!"身份证照".equals(btnTakePhoto.getText().toString()) &&
                (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty())) {
            ToastTools.showToast("识别信息中...");
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                photoConfig.cutImgAction();
                try {
                    if (!"身份证照".equals(btnTakePhoto.getText().toString()) &&
                            (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty())) {
                        String picPath = photoConfig.getPhotoFileUri().getPath();
                        OcrInfo = webService.ocrPost(Base64Utils.base64FromImagePathNoWrap(picPath));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The OCR output needs at least two entries. An empty first entry counts
                        // as a failed recognition, and the fields are kept.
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
     * After photoConfig.setPhotos registers the photo, the resulting count picks the slot: 1 fills
     * img1, 2 fills img2, 3 fills img3. A tap previews the image, and a long press offers deletion
     * through showDelDialog.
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
                        }
                );
                img1.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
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
                        }
                );
                img2.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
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
                        }
                );
                img3.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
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
     * Resets photoConfig and empties all three slots together with their listeners, so no old URI
     * stays reachable from a tap.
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
     * Removes one photo from photoConfig and empties the given slot and its listeners.
     */
    @Override
    public void delPhoto(ImageView iv, Uri uri) {
        photoConfig.delPhotos(uri);
        iv.setImageBitmap(null);
        iv.setOnClickListener(null);
        iv.setOnLongClickListener(null);
    }

    /**
     * Decodes the file at the URI path. BitmapFactory returns null for a file it cannot decode,
     * and an exception also yields null.
     */
    private Bitmap getBitmap(Uri uri) {
        try {
            return BitmapFactory.decodeFile(uri.getPath());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Stops without camera permission, allows at most three photos, and otherwise offers the
     * camera or the gallery.
     */
    void startPhoto() {
        if (!checkCameraPermission()) {
            return;
        }
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
        } else {
            new AlertDialog.Builder(this).setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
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
    }

    //拍照
    private void takePhotos() {
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The capture URI is created first, so the camera writes there and onActivityResult reads
        // the same URI. If no URI could be created, nothing starts.
        photoConfig.initPhotoFileUri(this);
        if (photoConfig.getPhotoFileUri() != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }

    /**
     * Lets the user pick an existing image; onActivityResult resolves its URI to a file path.
     */
    private void getPhotoFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * Loads goods names with request 24. On flag 2 it appends new categories to oneList, builds
     * GoodsNameArr, defaults GoodsNameType to 1 and lists that category's names in mGoodsName2Arr.
     * Example: entries (A, x), (B, y), (A, z) give categories [A, B] and names [x, z].
     */
    private void initGoodsName() {
        if (!CheckNetUtil.checkNet(this))
            return;
        GoodsNameReq req = new GoodsNameReq();

        ReqHeader reqhead = new ReqHeader();
        reqhead.setUserName(configPre.getUserName());
        reqhead.setPassword(configPre.getPassword());
        reqhead.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqhead.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqhead.setUserID(SpUtils.getString(this,
                "user_id") != null ? SpUtils.getString(this,
                "user_id") : "");
        req.setReqHeader(reqhead);
        Log.d("GoodsNameReq", "GoodsNameReq");
        webService
                .Execute(
                        24,
                        req.getStringXml(),
                        new Subscriber<GoodsNameInfoResp>() {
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
                                dismissDialog();
                                if ("2".equals(goodsNameResp
                                        .getRespHeader().getFlag())) {
                                    goodsNameList = goodsNameResp
                                            .getGoodsNameDetailResp();
                                    for (GoodsNameDetailResp bean : goodsNameList) {
                                        if (!oneList.contains(bean.Category))
                                            oneList.add(bean.Category);
                                    }
                                    GoodsNameArr = oneList
                                            .toArray(new String[oneList.size()]);
                                    twoList.clear();
                                    GoodsNameType = -1 == GoodsNameType ? 1
                                            : GoodsNameType;
                                    for (GoodsNameDetailResp bean : goodsNameList) {
                                        if (GoodsNameArr[GoodsNameType - 1]
                                                .equals(bean.Category)) {
                                            twoList.add(bean.Cargoname);
                                        }
                                    }
                                    mGoodsName2Arr = twoList
                                            .toArray(new String[twoList.size()]);
                                } else if ("4"
                                        .equals(goodsNameResp.getRespHeader()
                                                .getFlag())) {
                                    showToast("该员工号禁止");
                                } else if ("1"
                                        .equals(goodsNameResp.getRespHeader()
                                                .getFlag())) {
                                    showToast("用户名或密码错误");
                                } else {
                                    showToast("获取失败，请重试");
                                }
                            }
                        });
    }

    /** 从服务器获取站点信息 */
    private void getStationInfoFromServer() {
        // Runs three requests in sequence: 6 for stations, 14 for payment accounts and 7 for
        // station areas. The first two replies go straight into fields, whatever their flags. Only
        // the area reply reaches the subscriber, whose success calls setStationSpinnerInfo and
        // initJingYouDi; initJingYouDi leads on to initDaoZhan and initData(0).
        StationInfoReq req = new StationInfoReq();
        ReqHeader header = new ReqHeader();
        header.attributeInit();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(AirKaiDanActivity.this, "user_id") == null ? "" : SpUtils.getString(AirKaiDanActivity.this, "user_id"));
        header.setType("登陆");

        req.setReqHeader(header);
        Log.d("StationInfoReq", "StationInfoReq");
        subscribeOnCreate(Observable.just(req.getStringXml())
                        .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                            @Override
                            public Observable<StationInfoResp> call(String s) {
                                return ExecWebRequest(6, s);
                            }
                        })
                        .flatMap(new Func1<StationInfoResp, Observable<?>>() {
                            @Override
                            public Observable<SignPayTypeResp> call(StationInfoResp stationInfoResp) {
                                mTempStationInfoResp = stationInfoResp;
                                return ExecWebRequest(14, getSignPayTypeReq().getStringXml());
                            }
                        })
                        .flatMap(new Func1<Object, Observable<?>>() {
                            @Override
                            public Observable<?> call(Object o) {
                                mSignPayTypeResp = (SignPayTypeResp) o;
                                return ExecWebRequest(7, getStationAreaInfoReq().getStringXml());
                            }
                        }),
                new Subscriber<StationAreaInfoResp>() {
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

    /** 给站点赋值 */
    private void setStationSpinnerInfo() {
        // Adapters are built only for a non-empty station list. Otherwise mStationSpAdapter stays
        // null, and the customer setters skip applying a station.
        if (mTempStationInfoResp != null && mTempStationInfoResp.getStationInfoDetailList().size() > 0) {
            mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());
            mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
            cygsSp.setAdapter(mCygsSpinnerAdapter);
        }
    }

    /** 获得经由地集合数据请求体 */
    private StationAreaInfoReq getStationAreaInfoReq() {
        // Header for request 7, typed 登陆 like the station request.
        StationAreaInfoReq stationAreaInfoReq = new StationAreaInfoReq();
        StationAreaInfoReqHeader header1 = new StationAreaInfoReqHeader();

        header1.setUserName(configPre.getUserName());
        header1.setPassword(configPre.getPassword());
        header1.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header1.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header1.setUserID(SpUtils.getString(AirKaiDanActivity.this, "user_id") == null ? "" : SpUtils.getString(AirKaiDanActivity.this, "user_id"));
        header1.setType("登陆");

        stationAreaInfoReq.setReqHeader(header1);

        return stationAreaInfoReq;
    }

    /**
     * Collects every area entry whose station equals item and shows the first area, unless the
     * prefill record carries its own. A pending customer area then wins if hasDzqy is set and the
     * area adapter exists, and the flag is cleared. Example: entries (S1, north), (S1, south),
     * (S2, east) with item S1 give [north, south] and show north. An item without entries leaves
     * mStationAreaArr and dzqySp unchanged.
     */
    private void setStationAreaSpInfo(String item) {
        hasJyd = false;
        List<StationAreaInfoDetailResp> tempList = new ArrayList<>();
        if (mTempStationAreaInfoResp != null) {
            for (StationAreaInfoDetailResp i : mTempStationAreaInfoResp.getStationInfoDetailList()) {
                if (i.getStation().equals(item)) {
                    tempList.add(i);
                }
            }

        }

        if (tempList.size() > 0) {
            List<String> dzqyList = new ArrayList<>();
            for (StationAreaInfoDetailResp detailResp : tempList
            ) {
                dzqyList.add(detailResp.getSubStation());
            }
            mStationAreaArr = dzqyList.toArray(new String[dzqyList.size()]);

            String dzqy = mStationAreaArr[0];
            if(mSnCustomerInfoDetailResp!=null&& mSnCustomerInfoDetailResp.getCusArea()!=null&&!mSnCustomerInfoDetailResp.getCusArea().equals(""))
            {
                dzqySp.setText( mSnCustomerInfoDetailResp.getCusArea());
            }
            else {
                dzqySp.setText(dzqy);
            }
        }
        if (hasDzqy) {
            if (mStationAreaSpAdapter != null) {

                dzqySp.setText(tempDzqy);
                jsEt.requestFocus();
            }
            hasDzqy = false;
        }
    }

    /**
     * Local lookup of code entities whose ProvierName equals the argument exactly.
     */
    protected List<CustomerCodeEntity> queryKHDM(String addressAndName) {
        QueryBuilder<CustomerCodeEntity> shipQb = getkhdmDaoQueryBuilder();
        shipQb.where(
                CustomerCodeEntityDao.Properties.ProvierName.eq(addressAndName)
        );
        return shipQb.list();
    }

    protected QueryBuilder<CustomerCodeEntity> getkhdmDaoQueryBuilder() {
        return customerCodeEntityDao.queryBuilder();
    }

    /**
     * Sends request 4 with the lookup kind from queryType: 0 code, 1 receiver phone, 3 sender
     * name, 4 receiver name, 5 sender company, 6 receiver company, and anything else (2) sender
     * phone. On flag 2 the result list, empty when the reply has none, becomes the cache for kinds
     * 1 to 4 and is shown through showData. Other flags show the server message.
     */
    private void getInfoFromServer(final String input) {
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        if (queryType == 0) {
            param.setType("发货人");
            param.setCusNo(input);
        } else if (queryType == 1) {
            param.setType("收货人");
            param.setCusTel(input);
        } else if (queryType == 3) {
            param.setType("发货人");
            param.setCusName(input);
        } else if (queryType == 4) {
            param.setType("收货人");
            param.setCusName(input);
        } else if (queryType == 5) {
            param.setType("发货人");
            param.setCusCom(input);
        } else if (queryType == 6) {
            param.setType("收货人");
            param.setCusCom(input);
        }
        else{
            param.setType("发货人");
            param.setCusTel(input);
        }
        request.setReqHeader(param);
        Log.d("reqiestt", "CustomerInfoReq");
        subscribeOnCreate(Observable.just(request.getStringXml())
                        .flatMap(new Func1<String, Observable<?>>() {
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
                            // One list takes the reply list itself and the other three are
                            // cleared; kinds 0, 5 and 6 leave all four caches untouched.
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
                            // showData returns early for an empty list, so no popup appears.
                            showData(0, list, input);
                        } else {
                            ToastTools.showToast(resp.getRespHeader().getMessage());
                        }

                    }
                });

    }

    /**
     * Shows local code entities under khdmEt; flag 0 with no entries shows nothing.
     */
    private void CusCodeshowData(int flag, List<CustomerCodeEntity> list, String input) {
        if (flag == 0 && (list == null || list.size() == 0)) {
            return;
        }
        popupWindowsCusCode.reloadData(list, queryType);
        popupWindowsCusCode.showPopupWindow(khdmEt);
    }

    /**
     * Filters the given cached list by input through cacheLoad and anchors the popup under the
     * field that matches queryType, with the sender phone as fallback.
     */
    private void showPopDataView(List<CustomerInfoDetailResp> list, String input) {

        popupWindows.cacheLoad(input, queryType, list);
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
     * flag 0 means a fresh server list, which must not be empty; flag 1 passes null so the popup
     * keeps its entries. For phone lookups longer than six characters with a cache of 1 to 49
     * entries, the popup is reloaded from that cache.
     */
    private void showData(int flag, List<CustomerInfoDetailResp> list, String input) {
        if (flag == 0 && (list == null || list.size() == 0)) {
            return;
        }
        popupWindows.reloadData(list, queryType, input);
        if (queryType == 0) {

            popupWindows.showPopupWindow(khdmEt);
        } else if (queryType == 1) {

            popupWindows.showPopupWindow(shdhEt);
            if (shdhEt.getText().length() > 6) {
                if (searchCustomerRespListSHDH.size() < searchCount && searchCustomerRespListSHDH.size() > 0) {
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
            if (sjhEt.getText().length() > 6) {
                if (searchCustomerRespListFHDH.size() < searchCount && searchCustomerRespListFHDH.size() > 0) {
                    showPopDataView(searchCustomerRespListFHDH, sjhEt.getText().toString());

                }
            }
        }
    }

    /************************************************************************
     * 双击退出函数
     */

    private void exit() {
        // Closes on a second back press within 2000 ms. Example: presses at 0 ms and 1500 ms close
        // the screen; presses at 0 ms and 2500 ms only show the hint twice.
        if ((System.currentTimeMillis() - exitTime) > 2000) {

            Toast.makeText(AirKaiDanActivity.this, "再按一次退出", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();

        }

    }

    /**
     * Consumes every back-key event. Only the first ACTION_DOWN of a press reaches exit, and
     * onBackPressed is never reached through the key.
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
     * Stores the value that matched and fills one side by queryType. 0, 3, 5 and the phone
     * fallback fill the sender and move on to the receiver phone; 1, 4 and 6 fill the receiver.
     */
    private void setKhdmData(CustomerInfoDetailResp item) {
        if (queryType == 0) {
            tempkhdmEt = item.getCusNo();
            setFHRinfo(item);
            shdhEt.requestFocus();
        } else if (queryType == 1) {
            tempshdhEt = item.getCusTel();
            setSHRinfo(item);
            if (goods_tl.getChildCount() > 0) {
                for (int i = 0; i < goods_tl.getChildCount(); i++) {
                    GoodTabRow tab_row = (GoodTabRow) goods_tl.getChildAt(i);
                    // After a receiver-phone pick, focus goes to the piece count of row 0 when the
                    // table has rows, otherwise to hdEt.
                    EditText hm_et = (EditText) tab_row.findViewById(com.syteto.chuangxingpingtai.R.id.js_et);
                    if (i == 0) {
                        hm_et.requestFocus();
                    }

                }
            } else
                hdEt.requestFocus();
        } else if (queryType == 3) {
            tempfhrxmEt = item.getCusName();
            setFHRinfo(item);
            shdhEt.requestFocus();
        } else if (queryType == 4) {
            tempshrEt = item.getCusName();
            setSHRinfo(item);
            jsEt.requestFocus();
        } else if (queryType == 5) {
            shdhEt.requestFocus();
            tempfhdwEt = item.getCusCom();
            setFHRinfo(item);
        } else if (queryType == 6) {
            xxdzEt.requestFocus();
            tempshdwEt = item.getCusCom();
            setSHRinfo(item);
        } else {
            tempfhdhEt = item.getCusTel();
            setFHRinfo(item);
            shdhEt.requestFocus();
        }
    }

    /**
     * Fills the receiver fields. A station is applied only when station data has loaded and the
     * station is in canUser_jyd; the area and the underCom entry follow when their adapters exist.
     */
    private void setSHRinfo(CustomerInfoDetailResp item) {
        shdwEt.setText(item.getCusCom());
        shrEt.setText(item.getCusName());
        shdhEt.setText(item.getCusTel());
        if (item.cusStation != null && !item.cusStation.equals("")) {
            //属性不为空，先添加经由地，再添加电子签约
            if (mStationSpAdapter != null) {
                if (canUser_jyd.contains(item.getCusStation())) {
                    jydSp.setText(item.getCusStation());
                    String station = item.getCusStation();
                    setStationAreaSpInfo(station);
                }
            }
            hasJyd = true;

            if (item.cusArea != null && !item.cusArea.equals("")) {
                hasDzqy = true;
                tempDzqy = item.cusArea;
                if (mStationAreaSpAdapter != null) {

                    dzqySp.setText(item.cusArea);
                }
            }
            if (item.underCom != null && !item.underCom.equals("")) {
                if (mCygsSpinnerAdapter != null) {
                    cygsSp.setSelection(mCygsSpinnerAdapter.getItemIndexFromKey(item.underCom));
                }
            }
        }
        // These run unconditionally, so the transit city falls back to 无中转 and the area follows
        // the record even when the station was rejected.
        dzsEt.setText(item.getCusDest() == null ? "无中转" : item.getCusDest());
        dzqySp.setText(item.getCusArea());
        xxdzEt.setText(item.getCusAdd());
    }

    /**
     * Fills all sender fields, keeps a scanned ID when isIdCard is true, and then recomputes the
     * payment options through uploadFuKuanFangshi. Writing khdmEt first fires its watcher, which
     * resets the refund type to 代收放.
     */
    private void setFHRinfo(CustomerInfoDetailResp item) {
        khdmEt.setText(item.getCusNo());
        fhdwEt.setText(item.getCusCom());
        fhrxmEt.setText(item.getCusName());
        sjhEt.setText(item.getCusTel());
        fhdzEt.setText(item.getCusAdd());
        // The customer's station is used as the start city.
        fz_et.setText(item.getCusStation());
        fkzhEt.setText(item.getFkzh());
        fkhmEt.setText(item.getFkhm());
        fksjhEt.setText(item.getFksjh());
        if(!isIdCard) {
            srCaridEt.setText(item.getSrcarid());
            et_name.setText(item.getSrname());
        }
        project_et.setText(item.getUnderCom());
        uploadFuKuanFangshi();
    }

    /**
     * Loads the prefill record for the number in pdhCode with request 9. An empty number stops
     * with a toast, and flag 2 passes the detail to setSnDataInfo.
     */
    void getUserInfo() {
        if (!CheckNetUtil.checkNet(this))
            return;
        String ydh = pdhCode.getText().toString().trim();
        if (StringUtils.isEmpty(ydh)) {
            showToast("排队号不能为空");
            return;
        }
        SnCustomerInfoReq snCustomerInfoReq = new SnCustomerInfoReq();
        snCustomerInfoReq.getReqHeader().setSnOrderNo(ydh);
        snCustomerInfoReq.getReqHeader().setUserName(configPre.getUserName());
        snCustomerInfoReq.getReqHeader().setPassword(configPre.getPassword());
        snCustomerInfoReq.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        snCustomerInfoReq.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        snCustomerInfoReq.getReqHeader().setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        Log.d("SnCustomerInfo", "SnCustomerInfoReq");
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
            public void onNext(SnCustomerInfoResp entity) {
                Log.e("ExecWebRequest", "返回:" + entity);
                dismissDialog();
                if ("2".equals(entity.getRespHeader().getFlag())) {
                    setSnDataInfo(entity.getSnCustomerInfoDetailResp());
                } else if ("4".equals(entity.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(entity.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("获取失败，请重试");
                }
            }
        });
    }

    @SuppressWarnings("all")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches call initData with the result code, so the code alone decides how much is
        // cleared: 1002 clears everything, while 1001 and any other code keep the sender data.
        if (requestCode == 1000) {
            if (resultCode == 1001) {
                initData(resultCode);
            } else {
                initData(resultCode);
            }
        }

        // Camera scan results arrive as an HmsScan parcel; only a non-null original value is
        // written.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                pdhCode.setText(scanResult);
                fhdwEt.requestFocus();
            }
        }
        if (requestCode == request002 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                wtdh_et.setText(scanResult);
                fhdwEt.requestFocus();
            }
        }

        if (requestCode == request003 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                search_et.setText(scanResult);
            }
        } else if (resultCode != RESULT_CANCELED) {
            // This branch runs for any non-cancelled result except a successful request003 scan,
            // because of the else-if above. A camera capture writes to the URI stored in
            // photoConfig before the capture, so its path comes from there, with or without data.
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) {

                // getRealPathFromUri turns the capture URI into a file path before loadImg reads
                // it.
                String photoPath = getRealPathFromUri(photoConfig.getPhotoFileUri());
                photoConfig.setPhotoFileUri(Uri.parse(photoPath));
                loadImg();
            }
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && null != data) {
                try {
                    Uri selectedImage = data.getData();

                    if (selectedImage != null) {

                        String uriStr = selectedImage.toString();
                        String path = uriStr.substring(10, uriStr.length());
                        if (path.startsWith("com.sec.android.gallery3d")) {
                            return;
                        }
                    }

                    // Reads the DATA column of the first row to get a file path. The cursor is
                    // closed even when reading fails, and any failure ends in the 程序崩溃 toast.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};

                    Cursor cursor = AirKaiDanActivity.this.getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    String picturePath;
                    try {
                        cursor.moveToFirst();

                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        picturePath = cursor.getString(columnIndex);
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    // The picked file path replaces the capture URI before loadImg processes it.
                    photoConfig.setPhotoFileUri(Uri.parse(picturePath));
                    loadImg();
                } catch (Exception e) {
                    Toast.makeText(AirKaiDanActivity.this, "程序崩溃", Toast.LENGTH_SHORT).show();
                }
            }
        }

        // The checked number replaces the generated one, and isOperation lets nextStep accept it.
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            ydh_tv.setText(data.getStringExtra("orderNo"));
            isOperation = true;
        }

        // The note returned by BeiZhuOneActivity replaces bzEt.
        if (requestCode == 2222 && resultCode == RESULT_OK) {
            String note = data.getStringExtra("note");
            bzEt.setText(note);
        }
    }

    /**
     * Copies a prefill record into the form. remark4 picks the refund type, station fields pass
     * the station checks, and cargo, route, ttz, fkfs and ysfs are mapped onto fields and buttons.
     * The intent bean then overrides route, station, transit city, area, note and time type once
     * and is cleared. remark4, ttz, fkfs and ysfs must be non-null, since equals is called on
     * them.
     */
    private void setSnDataInfo(SnCustomerInfoDetailResp snCustomerInfoDetailResp) {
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
            //身份证
            srCaridEt.setText(snCustomerInfoDetailResp.getSrcarid());
            et_name.setText(snCustomerInfoDetailResp.getSrname());

            // Checking a refund button fires rg_fklx's listener when the selection changes; it
            // sets mFklx again from the button text and recomputes the payment options.
            // rb_konghuofan stands for 大智汇 here.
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

            // The station is applied only when station data has loaded. The area waits in tempDzqy
            // and is shown at once only when the area adapter exists and the station is allowed.
            if (!(snCustomerInfoDetailResp.cusStation == null || snCustomerInfoDetailResp.cusStation.equals(""))) {
                if (mStationSpAdapter != null) {
                    jydSp.setText(snCustomerInfoDetailResp.cusStation);
                    setStationAreaSpInfo(snCustomerInfoDetailResp.cusStation);
                }
                dzsEt.setText(snCustomerInfoDetailResp.getCusDest() == null ? "无中转" : snCustomerInfoDetailResp.getCusDest());
                hasJyd = true;
                if (!(snCustomerInfoDetailResp.cusArea == null || snCustomerInfoDetailResp.cusArea.equals(""))) {
                    hasDzqy = true;
                    tempDzqy = snCustomerInfoDetailResp.cusArea;
                    if (mStationAreaSpAdapter!=null&&canUser_jyd.contains(snCustomerInfoDetailResp.getCusStation())){
                        dzqySp.setText(snCustomerInfoDetailResp.cusArea);
                    }
                }
            }

            // dshk fills the collection amount, zl the total weight and js the total piece count;
            // these writes fire the totals watchers.
            dsEt.setText(snCustomerInfoDetailResp.getDshk());
            sxfEt.setText(snCustomerInfoDetailResp.getZl());
            jsEt.setText(snCustomerInfoDetailResp.getJs());
            hmEt.setText(snCustomerInfoDetailResp.getHwmc());
            tjEt.setText(snCustomerInfoDetailResp.getVolume());
            // Later writes replace earlier ones: jydSp and dzsEt are set again whether or not the
            // station check passed, and xianlu_tv is rewritten below from the province and then
            // from underCom.
            xianlu_tv.setText(snCustomerInfoDetailResp.getProvince() == null ? "线路" : snCustomerInfoDetailResp.getProvince());
            jydSp.setText(snCustomerInfoDetailResp.getCusStation() == null ? "" : snCustomerInfoDetailResp.getCusStation());
            dzsEt.setText(snCustomerInfoDetailResp.getCusDest() == null ? "无中转" : snCustomerInfoDetailResp.getCusDest());
            // An empty area falls back to the intent bean's dzq, or to empty text.
            if(snCustomerInfoDetailResp.getCusArea()== null || snCustomerInfoDetailResp.getCusArea().equals("")){
                if(this.weixinInoviceBean != null){
                    dzqySp.setText(this.weixinInoviceBean.getDzq()!= null ? this.weixinInoviceBean.getDzq(): "");
                }else {
                    dzqySp.setText("");
                }
            }else {
                dzqySp.setText(snCustomerInfoDetailResp.getCusArea() != null ? snCustomerInfoDetailResp.getCusArea(): "");
            }
            // Any value other than 是 checks 否.
            if (snCustomerInfoDetailResp.getTtz().equals("是"))
                yesRb.setChecked(true);
            else noRb.setChecked(true);

            // Each match checks a button whose listener updates mFkfs and shows or hides the
            // account row; an unknown value keeps the current selection.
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

            if (snCustomerInfoDetailResp.getYsfs().equals("铁路"))
                tlRb.setChecked(true);
            else if (snCustomerInfoDetailResp.getYsfs().equals("航空"))
                hkRb.setChecked(true);
            else if (snCustomerInfoDetailResp.getYsfs().equals("汽运"))
                qyRb.setChecked(true);
            //到站
            setGBFAndBXF(snCustomerInfoDetailResp.getCusStation(), 1);
            // A known province becomes the route; without one the field shows 线路.
            if (snCustomerInfoDetailResp.getProvince() == null) {
                xianlu_tv.setText("线路");
            } else {
                xianlu_tv.setText(snCustomerInfoDetailResp.getProvince());
                setProvince(snCustomerInfoDetailResp.getProvince());
            }

            // The intent bean takes precedence for these fields, but only on the first call,
            // because it is set to null at the end; weixinInoviceBean1 keeps the record.
            if (weixinInoviceBean != null) {

                if (weixinInoviceBean.getUnderCom() != null)
                    xianlu_tv.setText(weixinInoviceBean.getUnderCom());
                if (weixinInoviceBean.getCusStation() != null)
                    jydSp.setText(weixinInoviceBean.getCusStation());

                if(weixinInoviceBean.getCusDest()!= null)
                    dzsEt.setText(weixinInoviceBean.getCusDest() != null ? weixinInoviceBean.getCusDest(): "无中转");
                if (weixinInoviceBean.getCusArea() != null)
                    dzqySp.setText(weixinInoviceBean.getCusArea());

                if (weixinInoviceBean.getBz() != null)
                    bzEt.setText(weixinInoviceBean.getBz());

                if (sxAdapter != null) {
                    if (weixinInoviceBean.getRemark1() != null) {
                        int index = sxAdapter.getItemIndexFromKey(weixinInoviceBean.getRemark1());
                        if (index != -1) {
                            sx_sp.setSelection(index);
                        }
                    }
                }

                weixinInoviceBean = null;
            } else {
                // Without a bean, the record's own underCom, station, transit city, area and note
                // are used where present.
                if (snCustomerInfoDetailResp.getUnderCom() != null)
                    xianlu_tv.setText(snCustomerInfoDetailResp.getUnderCom());
                if (snCustomerInfoDetailResp.getCusStation() != null)
                    jydSp.setText(snCustomerInfoDetailResp.getCusStation());
                if(snCustomerInfoDetailResp.getCusDest()!= null)
                    dzsEt.setText(snCustomerInfoDetailResp.getCusDest() != null ? snCustomerInfoDetailResp.getCusDest(): "无中转");
                if (snCustomerInfoDetailResp.getCusArea() != null)
                    dzqySp.setText(snCustomerInfoDetailResp.getCusArea());
                if (snCustomerInfoDetailResp.getBz() != null)
                    bzEt.setText(snCustomerInfoDetailResp.getBz());
            }


        }


    }

    /**
     * Header for request 14, with the type left empty.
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

    //显示类型选择框
    public void showGoodsNameDialog() {


        // Category dialog for the top cargo field. It always opens with the first entry marked; a
        // pick stores the 1-based index and updates tv_hm only, not the table rows.
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);

        singleChoiceDialog.setTitle("请选择货名类型");

        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0,new DialogInterface.OnClickListener() {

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

    //显示线路选择框
    public void xianluDialog() {
        // Route dialog. A pick shows the route, narrows JydArr to that route's stations through
        // selectXianluUpdataJYD, and sets the fee defaults by route.
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站");
        singleChoiceDialog.setSingleChoiceItems(xianluArr, 0, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                xianlu = which + 1;
                if (xianlu != -1) {
                    xianlu_tv.setText(xianluArr[xianlu - 1]);
                    String xianluNmae = xianluArr[xianlu - 1];
                    selectXianluUpdataJYD(xianluNmae);
                    // Type 2 matches the route against CalCusStation, so the first pricing entry
                    // of that route supplies the fees.
                    setGBFAndBXF(xianluNmae, 2);


                }
                dialog.dismiss();

            }

        });

        android.app.AlertDialog dialog = singleChoiceDialog.create();

        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);

    }

    //根据所选站点设置费用
    private void setGBFAndBXF(String mChooseJyd, int type) {
        // Copies package charge, insurance and minimum freight of the matched pricing entry into
        // the form; no match clears all three. type 1 matches by station, any other value by
        // route.
        selectCalStationResp = findJYDforData(mChooseJyd, type);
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

    // 选择线路后更新经营部数据
    private void selectXianluUpdataJYD(String selectProvince) {
        List<String> tempList = new ArrayList<>();
        // Collects the stations of the given route in list order, repeats included. Example:
        // entries (S1, R1), (S2, R2), (S3, R1) with R1 give [S1, S3].
        for (CalStationInfoDetailResp calStationInfoDetailResp : mCalStationInfoDetailRespList) {
            if (selectProvince.equals(calStationInfoDetailResp.getCalCusStation())) {
                tempList.add(calStationInfoDetailResp.getCusStation());
            }
        }
        if (tempList.size() > 0)
            JydArr = tempList.toArray(new String[tempList.size()]);
        else {
            // A route without stations leaves JydArr empty and jydSp unchanged. JydType is not
            // reset here, so later readers fall back when it lies past the end.
            JydArr = new String[]{};
        }
        if (JydArr.length > 0) {
            jydSp.setText(JydArr[0]);
            setStationAreaSpInfo(JydArr[0]);
        }
    }

    //显示经营部类型选择框
    public void showJydDialog() {


        // Station dialog. A pick stores the 1-based index, shows the station, refreshes its areas
        // and fee defaults, rebuilds its transit list and resets the transit field to 无中转.
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);

        singleChoiceDialog.setTitle("请选择到站");

        singleChoiceDialog.setSingleChoiceItems(JydArr, 0, new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {

                JydType = which + 1;
                if (JydType != -1) {
                    jydSp.setText(JydArr[JydType - 1]);
                    String station = JydArr[JydType - 1];
                    setStationAreaSpInfo(station);
                    setGBFAndBXF(station,1);
                    threeList_jyd.clear();
                    for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
                        if (JydArr[JydType-1].equals(item.getCusStation())) {
                            threeList_jyd.add(item.getCusDest());
                        }
                    }
                    dzsEt.setText("无中转");

                }

                dialog.dismiss();

            }

        });

        android.app.AlertDialog dialog = singleChoiceDialog.create();

        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);

    }

    /**
     * Returns the first entry whose station (type 1) or route (other types) equals cuszhan, or
     * null when none does. A null name returns the first entry, which needs a non-empty list.
     */
    private CalStationInfoDetailResp findJYDforData(String cuszhan, int disTyepe) {
        // disTyepe为1时按经由地匹配，否则按线路匹配
        if (disTyepe == 1) {
            if (cuszhan == null) return mCalStationInfoDetailRespList.get(0);
            for (CalStationInfoDetailResp data : mCalStationInfoDetailRespList) {
                if (cuszhan.equals(data.getCusStation())) {
                    return data;
                }
            }
        } else {
            if (cuszhan == null) return mCalStationInfoDetailRespList.get(0);
            for (CalStationInfoDetailResp data : mCalStationInfoDetailRespList) {
                if (cuszhan.equals(data.getCalCusStation())) {
                    return data;
                }
            }
        }
        return null;
    }

    /**
     * 选择到站区域
     */
    public void showdzqyDialog() {
        // Area dialog over mStationAreaArr; a pick writes the area text and keeps the 1-based
        // index in dzqyType.
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站区域");
        singleChoiceDialog.setSingleChoiceItems(mStationAreaArr, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dzqyType = which + 1;
                        if (dzqyType != -1) {
                            dzqySp.setText(mStationAreaArr[dzqyType - 1]);
                        }
                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    public void doSubscribe() {
        // Listens on the RxBus for GoodsNameBean: type 1 writes the cargo name into the selected
        // row and hmEt, type 2 writes the transit station. Events are observed on the main thread,
        // and the subscription is tied to this activity and released in onDestroy.
        Subscription subscription = RxBus.getInstance().tObservable(GoodsNameBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsNameBean>() {
                    @Override
                    public void call(GoodsNameBean goodsNameBean) {
                        // type 1 更新货名，type 2 更新中转站
                        if (goodsNameBean.getType() == 1) {
                            if (selectRow != null) {
                                TextView hm_tv = (TextView) selectRow.findViewById(R.id.hm_tv);
                                hm_tv.setText(goodsNameBean.getName());
                            }
                            hmEt.setText(goodsNameBean.getName());
                        } else if (goodsNameBean.getType() == 2) {
                            dzsEt.setText(goodsNameBean.getName());
                        }
                    }
                });
        RxBus.getInstance().addSubscription(this, subscription);
    }

    /**
     * Opens the transit chooser with the destinations of the current station and the current
     * transit city, empty for 无中转. JydType must be a valid 1-based index into JydArr here.
     */
    void tvJyd3() {
        threeList_jyd.clear();

        for (TransStationInfoDetailResp data : transStationInfoDetailRespList) {
            if (JydArr[JydType - 1].equals(data.getCusStation())) {
                threeList_jyd.add(data.getCusDest());
            }
        }
        Intent intent = new Intent(this, ChooseZhongZhuanZhanActivity.class);  //跳转

        Bundle mbundle = new Bundle();//打包数据
        mbundle.putSerializable("ZhongZhuanZhanChoose", (Serializable) threeList_jyd);

        intent.putExtras(mbundle);
        String dz = "";
        if (!dzsEt.getText().toString().equals("无中转")) {
            dz = dzsEt.getText().toString();
        }
        intent.putExtra("dz", dz);
        startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        try {
            // Only replaces the stored intent; its extras are read the next time weixinInvoiceData
            // runs, during a full reset.
            setIntent(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers the scanner receiver again, since onPause removed it.
        registerReceiver();
        mBluetooth = BluetoothAdapter.getDefaultAdapter();
        // The adapter is fetched and a discovery started, so the saved printer can be matched
        // against found devices before upload.
        beginDiscovery();
    }

    // 添加请求查询时的，经由地和线路地信息
    private void initJingYouDi() {
        //检查网络
        if (!CheckNetUtil.checkNet(this)) {
            //网络异常
            return;
        }
//构造请求参数
        CalStationInfoReq _CalStationInfoReq = new CalStationInfoReq();
//构造请求头信息
        ReqHeader _ReqHeader = new ReqHeader();
        _ReqHeader.setUserName(configPre.getUserName());
        _ReqHeader.setPassword(configPre.getPassword());
        _ReqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        _ReqHeader.setVersion(AppUtils.getVersionName(AirKaiDanActivity.this) == null ? "" : AppUtils.getVersionName(AirKaiDanActivity.this));
        _ReqHeader.setUserID(SpUtils.getString(AirKaiDanActivity.this, "user_id") == null ? "" : SpUtils.getString(AirKaiDanActivity.this, "user_id"));
        _CalStationInfoReq.setReqHeader(_ReqHeader);
        // 请求报文含密码，不写入日志
        Log.d("calllll", "CalStationInfoReq");
        // Request 37 loads the route and station pricing list. On flag 2 every station goes into
        // canUser_jyd, oneList_jyd keeps each once, the routes are deduplicated into xianluArr,
        // the first route is selected, and the chain continues with initDaoZhan.
        webService.Execute(37, _CalStationInfoReq.getStringXml(), new Subscriber<CalStationInfoResp>() {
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
            public void onNext(CalStationInfoResp _calStationInfoResp) {
                Log.e("ExecWebRequest", "返回:" + _calStationInfoResp);
                dismissDialog();

                //响应成功

                if ("2".equals(_calStationInfoResp.getRespHeader().getFlag())) {
                    mCalStationInfoDetailRespList = _calStationInfoResp.getCalStationInfoDetailResp();
                    List<String> xianluTempList = new ArrayList<>();

                    //-----------------mCalStationInfoDetailRespList filter---------------------------------
                    for (CalStationInfoDetailResp calStationInfoDetailResp : mCalStationInfoDetailRespList) {
                        canUser_jyd.add(calStationInfoDetailResp.CusStation);
                        if (!oneList_jyd.contains(calStationInfoDetailResp.getCusStation())) {
                            oneList_jyd.add(calStationInfoDetailResp.getCusStation());
                        }
                        xianluTempList.add(calStationInfoDetailResp.getCalCusStation());
                    }
                    // A HashSet has no defined order, so which route ends up first is not fixed.
                    // Example: routes [R1, R2, R1] give two entries in either order.
                    HashSet<String> set = new HashSet<>(xianluTempList);
                    xianluArr = set.toArray(new String[set.size()]);
                    // The list must hold at least one entry, since xianluArr[0] is read.
                    xianlu_tv.setText(xianluArr[0]);
                    selectXianluUpdataJYD(xianluArr[0]);
                    //-----------------mCalStationInfoDetailRespList filter---------------------------------

                    initDaoZhan();
                } else if ("4".equals(_calStationInfoResp.getRespHeader().getFlag())) {

                    //该员工号禁止

                    showToast("该员工号禁止");

                } else if ("1".equals(_calStationInfoResp.getRespHeader().getFlag())) {

                    //请求的用户或密码为空、用户名或密码错误

                    showToast("用户名或密码错误");

                } else {
                    showToast("获取失败，请重试");
                }
            }
        });
    }

    /**
     * 添加中转站信息
     */
    public void initDaoZhan() {
        //检查网络
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
//构造请求参数
        TransStationInfoReq _TransStationInfoReq = new TransStationInfoReq();
//构造请求头信息
        ReqHeader _ReqHeader = new ReqHeader();
        _ReqHeader.setUserName(configPre.getUserName());
        _ReqHeader.setPassword(configPre.getPassword());
        _ReqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        _ReqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        _ReqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        _TransStationInfoReq.setReqHeader(_ReqHeader);
        // Request 39 loads the transit entries. On flag 2 it stores them, clamps JydType, collects
        // the destinations of the current station, resets the transit field and calls initData(0),
        // which ends the start-up chain with a full reset.
        webService.Execute(39, _TransStationInfoReq.getStringXml(), new Subscriber<TransStationInfoResp>() {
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
            public void onNext(TransStationInfoResp _transStationInfoResp) {
                Log.e("ExecWebRequest", "返回:" + _transStationInfoResp);
                dismissDialog();

                //响应成功

                if ("2".equals(_transStationInfoResp.getRespHeader().getFlag())) {
                    transStationInfoDetailRespList = _transStationInfoResp.getWaitSignInfoResp();
                    // When no route point has been picked yet, or the saved one lies beyond the
                    // current list, the first one is used. For example, JydType -1 becomes 1,
                    // which reads JydArr[0].
                    JydType = -1 == JydType || JydType > JydArr.length ? 1 : JydType;
                    threeList_jyd.clear();

                    for (TransStationInfoDetailResp transStationInfoDetailResp : transStationInfoDetailRespList) {
                        // An empty JydArr skips the match, so threeList_jyd stays empty.
                        if (JydArr.length > 0 && JydArr[JydType - 1].equals(transStationInfoDetailResp.getCusStation())) {
                            threeList_jyd.add(transStationInfoDetailResp.getCusDest());
                        }
                    }

                    dzsEt.setText("无中转");
                    // Runs after JydArr, the pricing list and the station areas exist, since
                    // initData reads them.
                    initData(0);

                } else if ("4".equals(_transStationInfoResp.getRespHeader().getFlag())) {

                    //该员工号禁止

                    showToast("该员工号禁止");

                } else if ("1".equals(_transStationInfoResp.getRespHeader().getFlag())) {

                    //请求的用户或密码为空、用户名或密码错误
                    showToast("用户名或密码错误");

                } else {
                    showToast("获取失败，请重试");
                }
            }
        });
    }

    /**
     * Wires each radio group to its m* field, taking the button text as the value. Refund-type
     * changes rerun the payment refresh, payment-method changes show or hide the account row, and
     * delivery changes to 送货 or 直送 reload the unit prices.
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
                        // Every method other than 现付 hides the account row and resets the account
                        // selection to the first entry.
                        hiddenPayTypeInfo();
                        break;
                    case R.id.xianfu_rb:
                        mFkfs = xianfuRb.getText().toString();
                        showPayTypeInfo();
                        break;
                    case R.id.huifu_rb:
                        mFkfs = huifuRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.yuejie_rb:
                        mFkfs = yuejieRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.koufu_rb:
                        mFkfs = koufu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.yucunxianfu_rb:
                        mFkfs = yucunxianfu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.hddk_rb:
                        mFkfs = hddk_rb.getText().toString();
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
                        reloadUnitPrice();
                        break;
                    case R.id.zhisong_rb:
                        mShfs = zhisong_rb.getText().toString();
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
   * Checks the customer's limits before the data is passed on. With isHead true it sets the
   * visibility of 预返 and 空货返 from the customer and, for type 1, continues to initUpData. With
   * isHead false, 预付 needs Alimit plus the collection amount within Prelimit, 大智汇 needs IsWisdom
   * 是, and other types pass. A null customer stops 预付 and 大智汇 with a toast.
   */
  public void initYuFang(String Type, boolean isHead, String khdm, int type, CustomerInfoDetailResp resp) {

    if (isHead) {
      // Prelimit must be an integer string here. A positive value offers 预返; otherwise 代收放 is
      // checked.
      if (Integer.parseInt(resp.getPrelimit()) > 0) {
        rb_yufan.setVisibility(View.VISIBLE);
      } else {
        rb_yufan.setVisibility(View.GONE);
        rb_daishoufan.setChecked(true);
      }
      if (resp.getIsWisdom().equals("是")) {
        rb_konghuofan.setVisibility(View.VISIBLE);
      } else {
        rb_konghuofan.setVisibility(View.GONE);
        rb_daishoufan.setChecked(true);
      }
      if (type == 1) {
        initUpData(resp, type);

      }
    } else {
      // Example for 预付: Alimit 300, collection 200 and Prelimit 500 pass, since 500 does not
      // exceed 500; a collection of 201 is refused. An empty collection counts as 0.
      if (Type.equals("预付")) {
        if (resp == null) {
          ToastTools.showToast("未获取客户额度,不能录单");
        } else if ((Double.parseDouble(resp.getAlimit()) + Double.parseDouble(dsEt.getText().toString().trim().equals("") ? "0" : dsEt.getText().toString().trim())) <= Double.parseDouble(resp.getPrelimit())) {
          initUpData(resp, type);

        } else {
          ToastTools.showToast("代收额度大于可使用额度,不能录单");
        }
      } else if (Type.equals("大智汇")) {
        if (resp == null) {
          ToastTools.showToast("未获取客户额度,不能录单");
        } else if (resp.getIsWisdom().equals("是")) {
          initUpData(resp, type);

        } else {
          ToastTools.showToast("此单不能使用大智汇");
        }
      } else {
        initUpData(resp, type);
      }


    }
  }

  /**
   * Reads the form into the four GoStepTwo parts. With type 0, the upload path, it first requires
   * sender name, sender phone, receiver phone, a valid weight and a piece count, each failure
   * stopping with a toast. Type 1 builds the same object without these checks.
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
    // An empty collection amount is carried as "0", which the payment rules compare against.
    String ds = dsEt.getText().toString().trim().length() > 0 ? dsEt.getText().toString().trim() : "0";
    String zl = sxfEt.getText().toString();
    String hm = hmEt.getText().toString();
    String js = jsEt.getText().toString();
    String hd = hdEt.getText().toString();
    String tj = tjEt.getText().toString();
    String shdz = xxdzEt.getText().toString();
    String dzqy = dzqySp.getText().toString().trim();
    String cyf = "";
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


    final Calendar cal = Calendar.getInstance();
    // The third argument is an id made of the user id and the current time in milliseconds.
    Kaitou kaitou = new Kaitou(pdhCode.getText().toString().trim(), ydh_tv.getText().toString().trim(), (uuid + cal.getTimeInMillis()), "");//开单 集合


    ShouHuoRen shouHuoRen = new ShouHuoRen(shr, shdh, shdw, cyf, jyd, dzsEt.getText().toString(), dzqy, shdz);//收货人
    Fahuoren fahuoren = new Fahuoren(fhrxm, khdm, et_name.getText().toString().trim(), fhrdh, dwmc, fhdz, srCaridEt.getText().toString().trim(), fkzhEt.getText().toString().trim(), fkhmEt.getText().toString().trim(), fksjhEt.getText().toString().trim(), photoConfig.getBase64Img());//发货人
    HuowuInfo huowuInfo = new HuowuInfo(hm, hd, js, ds, zl, tj, mFklx); //货物
    GoStepTwo dataInfo;
    DaZhiHui daZhiHui = null;
    // The member part exists only when a customer record is known; twoPageView uses its presence
    // to choose the member payment rules.
    if (respHeader != null) {
      daZhiHui = new DaZhiHui(respHeader.getFreeColletion(), respHeader.getMinFee(), respHeader.getRate(), respHeader.getMaxFee(), respHeader.getOnlyNowPay(), respHeader.getAccount());

    }

    // The GoStepTwo type is always 1 here; the type argument of twoPageView is the separate path
    // flag.
    dataInfo = new GoStepTwo(fahuoren, shouHuoRen, kaitou, huowuInfo, null, mSignPayTypeResp, 1, respHeader == null ? null : daZhiHui);
    twoPageView(dataInfo, limitPrice, type);


  }

  /**
   * type2 0 stores the data and uploads at once. type2 1 stores it and rebuilds the payment
   * options, using the member rules when there is a DaZhiHui and the plain rules otherwise. It
   * then installs the freight watcher that keeps choosing between cash, prepaid cash and 到付 as the
   * freight changes.
   */
  private void twoPageView(GoStepTwo oneDataInfo, String onelimitPrice, int type2) {
    if (type2 == 0) {
      this.dataInfo = oneDataInfo;
      this.limitPrice = onelimitPrice;
      this.type = oneDataInfo.getType();
      mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
      // The upload path does not rebuild the payment options; it uses the current selections.
      uploadData();
    } else if (type2 == 1) {
      this.dataInfo = oneDataInfo;
      this.limitPrice = onelimitPrice;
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
        // A 大智汇 member may not use 到付. With OnlyNowPay "1" only cash remains; otherwise prepaid
        // cash is offered as well. Cash is checked in both cases.
        if (huowuInfo.getFklx().equals("大智汇")) {//判断大智汇只能现金付
          if (daZhiHui.getOnlyNowPay().equals("1")) {
            daofuRb.setVisibility(View.GONE);
            checkKoufu();
            yuejieRb.setVisibility(View.GONE);
            xianfuRb.setChecked(true);
            mFkfs = xianfuRb.getText().toString();

          } else {
            daofuRb.setVisibility(View.GONE);
            checkKoufu();
            yuejieRb.setVisibility(View.GONE);
            yucunxianfu_rb.setVisibility(View.VISIBLE);
            xianfuRb.setVisibility(View.VISIBLE);
            xianfuRb.setChecked(true);
            mFkfs = xianfuRb.getText().toString();

          }

        } else {
          // Other refund types restore 到付 and 月结, check 到付, and offer 回付 only when there is a
          // collection amount.
          daofuRb.setVisibility(View.VISIBLE);//判断到现金月结
          if (huowuInfo.getDaishou().equals("0")) {
            checkKoufu();
          } else {
            huifuRb.setVisibility(View.VISIBLE);
          }
          yuejieRb.setVisibility(View.VISIBLE);
          daofuRb.setChecked(true);
          yucunxianfu_rb.setVisibility(View.VISIBLE);
        }
        // A positive account balance offers and checks prepaid cash. Otherwise prepaid cash is
        // hidden, and 大智汇 falls back to cash.
        if (Double.parseDouble(daZhiHui.getAccount()) > 0) {//账户余额大于0时显示预存现金，否则隐藏
          yucunxianfu_rb.setVisibility(View.VISIBLE);
          yucunxianfu_rb.setChecked(true);
        } else {
          yucunxianfu_rb.setVisibility(View.GONE);
          if (huowuInfo.getFklx().equals("大智汇")) {//判断大智汇只能现金付
            xianfuRb.setChecked(true);
          }

        }
      } else {
        // Without member data, prepaid cash is never offered and 到付 is checked; 代收放 with a
        // collection amount also offers 回付.
        if (huowuInfo.getFklx().equals("代收放")) {//判断带手续费默认到现金  不能用大智汇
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

          daofuRb.setChecked(true);//判断收货人付款
        }
      }
      // From here on the toolbar's navigation sends "again", so it resets the form for the next
      // waybill instead of closing.
      toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent intent = new Intent();
          intent.setAction("again");
          AirKaiDanActivity.this.sendBroadcast(intent);
        }
      });
      // delayRun shows the account row once freight input pauses for 800 ms, and each new edit
      // cancels the pending run.
      final Handler handler = new Handler();

      final Runnable delayRun = new Runnable() {
        @Override
        public void run() {
          showPayTypeInfo();
        }
      };
      // Replaced on each call, so repeated refreshes do not stack watchers on yfEt.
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
          if (daZhiHui != null) {//判断是否为大智汇用户  不为null为大智汇
            if (huowuInfo.getFklx().equals("大智汇")) {
              double shouxufei = 2;
              double minFee = Double.parseDouble(daZhiHui.getMinFee());
              double maxFee = Double.parseDouble(daZhiHui.getMaxFee());
              double daishou = Double.parseDouble(huowuInfo.getDaishou());
              // Fee rule for 大智汇, computed from the collection amount with cishu as its whole
              // thousands: below 100 it is 2, inside [100 + cishu*1000, 1100 + cishu*1000) it is
              // (cishu + 1) * 2 capped at maxFee, below it cishu * 2 capped at maxFee. Example:
              // daishou 2500 gives cishu 2, the range 2100..3100 and a fee of 6; 2050 gives 4.
              int cishu = (int) (daishou / 1000);
              // Example below 100: a collection of 80 keeps the fee at 2.
              if (daishou < 100) {
                shouxufei = 2;

              } else if (daishou >= (100 + cishu * 1000) && daishou < (1100 + cishu * 1000)) {
                shouxufei = (cishu + 1) * 2 > maxFee ? maxFee : (cishu + 1) * 2;//计算手续费

              } else if (daishou < (100 + cishu * 1000)) {
                shouxufei = cishu * 2 > maxFee ? maxFee : cishu * 2;
              }
              // The fee never exceeds 50, whatever maxFee allows.
              if (shouxufei > 50) {
                shouxufei = 50;
              }
              // Compares freight plus fee with the balance. Above it forces cash; otherwise
              // prepaid cash when the balance is positive, else 到付. Example: freight 100, fee 6
              // and balance 105 force cash, while balance 200 checks prepaid cash. Empty or "."
              // freight counts as 0.
              if (Double.parseDouble(s.toString().length() > 0 && !s.toString().equals(".") ? s.toString() : "0") + shouxufei > Double.parseDouble(daZhiHui.getAccount())) {//判断如果预付大于大智汇账户余额 默认现金，否则默认预存现金
                yucunxianfu_rb.setVisibility(View.GONE);
                xianfuRb.setChecked(true);
                mFkfs = xianfuRb.getText().toString();
                // The account row is shown only when cash is the single visible and checked
                // option.
                if (daofuRb.getVisibility() == View.GONE && xianfuRb.getVisibility() == View.VISIBLE && yucunxianfu_rb.getVisibility() == View.GONE && huifuRb.getVisibility() == View.GONE && yuejieRb.getVisibility() == View.GONE && xianfuRb.isChecked()) {
                  if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                  }
                  //延迟800ms，如果不再输入字符，则执行该线程的运行方法
                  handler.postDelayed(delayRun, 800);
                }


              } else {
                if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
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
              // For 代收放 members the freight alone is compared with the balance, without a fee.
              // Above it gives 到付; otherwise prepaid cash when the balance is positive.
              if (yucunxianfu_rb.isChecked()) {
                if (Double.parseDouble(s.toString().length() > 0 && !s.toString().equals(".") ? s.toString() : "0") > Double.parseDouble(daZhiHui.getAccount())) {
                  yucunxianfu_rb.setVisibility(View.GONE);
                  daofuRb.setChecked(true);
                  mFkfs = daofuRb.getText().toString();

                } else {
                  yucunxianfu_rb.setVisibility(View.VISIBLE);
                  yucunxianfu_rb.setChecked(true);
                  mFkfs = yucunxianfu_rb.getText().toString();


                }
              } else {
                if (Double.parseDouble(s.toString().length() > 0 && !s.toString().equals(".") ? s.toString() : "0") > Double.parseDouble(daZhiHui.getAccount())) {
                  yucunxianfu_rb.setVisibility(View.GONE);
                  daofuRb.setChecked(true);
                  mFkfs = daofuRb.getText().toString();

                } else {
                  if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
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

            }
          } else {
            // Without member data, prepaid cash is offered only for 大智汇.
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

  /**
   * Shows 现付, 到付 and 月结 again, and offers 扣付 only for 代收放 with a positive collection amount.
   * Example: "0.5" offers it, while "0", "" or "." hide it.
   */
  private void checkKoufu() {
    xianfuRb.setVisibility(View.VISIBLE);
    daofuRb.setVisibility(View.VISIBLE);//判断到现金月结
    yuejieRb.setVisibility(View.VISIBLE);
    String ds = dsEt.getText().toString();
    if (rb_daishoufan.isChecked() && ds.length() != 0 && !ds.equals(".")) {
      Float a=new Float(0);

      if (Float.valueOf(ds) >a) {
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
    xianlu_tv.setText(province);
  }

  /**
   * 开单校验接口
   */
  private void checkPOrderNoForWeiXin(String ydh) {
    // Asks with request 42 whether the prefill number may be used for 开票. Flag 1 allows it, and
    // flag 2 forbids it and shows the server message; any other flag leaves isOperation as it was.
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
          showMessageDialog(AirKaiDanActivity.this, "操作异常", resp.respHeader.message);
        }
      }
    });
  }

  /***
   * 注册广播
   */
  private void registerReceiver() {
    // Listens for the hardware scanner's result broadcast; paired with unRegisterReceiver in
    // onPause.
    IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
    registerReceiver(mReceiver, mFilter);
  }

  /***
   * 注销广播
   */
  private void unRegisterReceiver() {
    // A failure, such as the receiver not being registered, is ignored.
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
   * Resets the account spinner to its first entry before hiding the row, so a hidden row does not
   * keep an earlier account.
   */
  private void hiddenPayTypeInfo() {

      skfsSp.setSelection(0, true);
      payTypeLl.setVisibility(View.GONE);

  }

  /**
   * Shows the account row, which 现付 needs for its payinfo.
   */
  private void showPayTypeInfo() {
    payTypeLl.setVisibility(View.VISIBLE);
  }

  /**
   * Print callbacks: any finished message closes the screen, progress is logged, and a failure
   * shows its message.
   */
  private void initBluePrint() {
    printManager = new BluePrintManager(this, new IPrintResult() {
      @Override
      public void onFinished(String msg) {
        Log.e("TAG", "onFinished" + msg);
        if (msg.equals("打印完成") || "0".equals(msg)) {

        }
        // Both outcomes of the check end here, so every completed print closes this screen.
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
   * Opens the result screen with the upload reply, the three print choices and the sender and
   * receiver contacts.
   */
  private void gotoResult(OrderUpResp resp) {
    Intent intent = new Intent(this, BillingResultActivity.class);
    GoStepResult dataInfo = new GoStepResult(resp, dyfhlYesRb.isChecked(), dyfhxzYesRb.isChecked(), dyhqYesRb.isChecked());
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
     * Prints the last uploaded order. With the default print type, more_persen, a valid stored
     * printer address is required; any other type skips that check. The label range runs from 1 to
     * the piece count, so "3" prints 1 to 3. A non-numeric count shows a toast, and printing
     * continues with the earlier range.
     */
    public void printData() {
        if (!"more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen"))|| printManager.checkBlueAddress()) {
            try {
                String endNumStr = printInfoResp.getNum();
                printInfoResp.setStart(1);
                printInfoResp.setFinish(Integer.parseInt(endNumStr));
                printInfoResp.setNum(endNumStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();

                showSoundToast("起始件数或最终件数异常");
            }
            // Starts the countdown that keeps the upload button unclickable for up to 15 s.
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
     * Releases the printer on a worker thread, off the UI thread, cancels the countdown and then
     * finishes.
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
     * Stops the countdown and restores the upload button at once.
     */
    private void timerCancel() {
        if (timer != null) {
            timer.cancel();
            btnUpload.setText("确认");
            btnUpload.setClickable(true);

        }
    }

    /**
     * Maps a payment-method name to its button; unknown names change nothing. Checking a button
     * fires the group listener.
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
     * Maps a transport name to its button; unknown names change nothing.
     */
    private void setYsfs(String fkfs) {
        if ("铁路".equals(fkfs)) {
            tlRb.setChecked(true);
        } else if ("航空".equals(fkfs)) {
            hkRb.setChecked(true);
        } else if ("汽运".equals(fkfs)) {
            qyRb.setChecked(true);
        }
    }

    /**
     * Entry point of the upload. A non-empty code must be a confirmed member, and a typed waybill
     * number must have been approved. The saved indices are stored, then the refund type picks the
     * check: 预付 and 大智汇 always go through initYuFang, 代收放 only with a code, and no code goes
     * straight to initUpData. All pass type 0, so the chain ends in uploadData.
     */
    public void nextStep() {
        if (!khdmEt.getText().toString().trim().isEmpty() && !isCheckdHuiYuan) {
            ToastTools.showToast("客户代码不存在");
            return;
        }
        if (!ydh_tv.getText().toString().equals("系统生成") && !isOperation) {
            ToastTools.showToast("输入的客户运单号不允许录入");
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
        } else if (khdmEt.getText().toString().length() > 0) {
            initYuFang("代收放", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
        } else {
            initUpData(null, 0);
        }

    }

    private void uploadData() {
        // The printer match runs before validation, so a saved printer is selected even when the
        // upload stops.
        linkBlueAction();

        // The piece count must be a positive integer, and the freight must be present and not
        // below limitPrice.
        if (jsEt.getText().toString().trim().isEmpty()) {
            ToastTools.showToast("件数不能为空.");
            return;
        }
        if (Integer.parseInt(jsEt.getText().toString().trim()) <= 0) {
            ToastTools.showToast("件数必须大于0");
            return;
        }
        if (yfEt.getText().length() == 0) {
            ToastTools.showToast("运费不能为空");
            return;
        }

        if (limitPrice == null || limitPrice.equals("")) {
            limitPrice = "0.0";
        }

        float oneLimit = Float.parseFloat(limitPrice);
        float twoPrice = Float.parseFloat(yfEt.getText().toString());

        // Example: limitPrice "30" and freight 25 stop with a toast naming 30.0; freight 30
        // passes.
        if (twoPrice < oneLimit) {
            ToastTools.showToast("运费低于" + oneLimit + "元，不能录单");
            return;
        }

        if (xianlu_tv.getText().toString().length() == 0) {
            ToastTools.showToast(" 线路不能为空");
            return;
        }



        // The company check must have answered since the last company edit, and the company must
        // not be empty.
        if (!isCheckFaEntity) {
            ToastTools.showToast("请检测发货单位且发货单位不能为空！");
            return;
        }
        if(fhdwEt.getText().toString().length()==0){
            ToastTools.showToast("单位名称不能为空！");
            return;
        }


        OrderUpReq orderUpReq = getOrderUpReq();
        if (orderUpReq == null) {
            return;
        }
        final String upString = orderUpReq.getStringXml();
        // The route is checked again through a freshly built request.
        if (getOrderUpReq().getReqBody().getProvince() == null || getOrderUpReq().getReqBody().getProvince().length() == 0) {
            ToastTools.showToast(" 线路不能为空");
            return;
        }
        // Re-enabled in every callback, so a failed upload can be retried.
        btnUpload.setEnabled(false);
        subscribeOnCreate(Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                Log.d("upstring", "OrderUpReq");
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
            public void onNext(OrderUpResp orderUpResp) {
                btnUpload.setEnabled(true);

                Log.e("ExecWebRequest", "返回:" + orderUpResp);

                dismissDialog();
                // Success stores the print detail and opens the result screen; printing is not
                // started here.
                if ("2".equals(orderUpResp.getRespHeader().getFlag())) {

                    showToast("上传成功");
                    printInfoResp = orderUpResp.getOrderUpDetailResp();
                    gotoResult(orderUpResp);

                } else {
                    showToast(orderUpResp.getRespHeader().getMessage());
                }

            }
        });
    }

    /**
     * Builds request 5 from the form. Empty freight, or 现付 without an account, stops with a toast
     * and returns null. Each goods row becomes one detail record with the estimate and billing
     * fields fixed at "0".
     */
    private OrderUpReq getOrderUpReq() {

        String tbjz = dbjzEt.getText().toString();

        String shf = shfEt.getText().toString();

        String gbf = gbfEt.getText().toString();
        String yf = yfEt.getText().toString();

        String bxf = bxfEt.getText().toString();

        String thf = thfEt.getText().toString();
        String bzf = bzfEt.getText().toString();
        String qtf = qtfEt.getText().toString();

        if (yf.isEmpty()) {
            showToast("运费不能为空");
            return null;
        }
        OrderUpReq orderUpReq = new OrderUpReq();

        ScanUploadReqHeader reqHeader = new ScanUploadReqHeader();

        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setUnderType("");
        OrderUpReqBody reqBody = new OrderUpReqBody();
        reqBody.attributeInit();
        reqBody.khdm = khdmEt.getText().toString();
        reqBody.fhdw = fhdwEt.getText().toString();
        reqBody.fhr = fhrxmEt.getText().toString();
        reqBody.srname = et_name.getText().toString();
        reqBody.fhdh = sjhEt.getText().toString();
        // Null m* fields fall back to their defaults.
        reqBody.fklx = mFklx == null ? "代收放" : mFklx;
        // fhsji is sent with the customer code.
        reqBody.fhsji = khdmEt.getText().toString();
        reqBody.shr = shrEt.getText().toString();
        reqBody.shdh = shdhEt.getText().toString();
        reqBody.hwmc = hmEt.getText().toString();
        reqBody.js = jsEt.getText().toString();
        reqBody.yf = yf;
        reqBody.bxf = bxf;
        reqBody.gbf = gbf;
        reqBody.fkfs = mFkfs == null ? "到付" : mFkfs;
        reqBody.dshk = dsEt.getText().toString();
        reqBody.fhdz = fhdzEt.getText().toString();
        reqBody.shdw = shdwEt.getText().toString();
        reqBody.sfsh = mShfs == null ? "自提" : mShfs;
        reqBody.gbf = gbf;
        reqBody.ysfs = mYsfs == null ? "汽运" : mYsfs;
        reqBody.bsid = "0";
        reqBody.hdfs = hdEt.getText().toString();
        reqBody.tbjz = tbjz;
        reqBody.shdz = xxdzEt.getText().toString();
        // ysfx carries the station, and dzcity the transit text, 无中转 included.
        reqBody.ysfx = jydSp.getText().toString();
        reqBody.dzcity = dzsEt.getText().toString();
        reqBody.dzqy = dzqySp.getText().toString();
        reqBody.shf = shf;
        reqBody.zl = sxfEt.getText().toString();
        // The 备注 placeholder is sent as an empty note.
        reqBody.bz = bzEt.getText().toString().trim().equals("备注") ? "" : bzEt.getText().toString().trim();
        reqBody.underCom = "";
        reqBody.tj = tjEt.getText().toString();
        reqBody.thf = thf;
        reqBody.bzf = bzf;
        reqBody.qtf = qtf;
        reqBody.ttz = mTtzfh;
        // An empty ydh lets the server assign the number.
        reqBody.ydh = ydh_tv.getText().toString().equals("系统生成") ? "" : ydh_tv.getText().toString();
        reqBody.xpay = xfEt.getText().toString();
        reqBody.qpay = qfEt.getText().toString();
        // A new guid from the user id and the current time is made for each request.
        reqBody.guid = uuid + DateUtils.getCurrentMills();

        reqBody.shixiao = mShiXiao;
        reqBody.fkzh = fkzhEt.getText().toString().trim();
        reqBody.fkhm = fkhmEt.getText().toString().trim();
        reqBody.fksjh = fksjhEt.getText().toString().trim();

        reqBody.srcarid = srCaridEt.getText().toString().trim();
        reqBody.ConveyorWay = "货款";
        reqBody.province = xianlu_tv.getText().toString();
        reqBody.CusOrderNo = wtdh_et.getText().toString();
        reqBody.ProjectName = project_et.getText().toString();
        reqBody.TimeType = sx_sp.getSelectedItem() == null ? "" : sx_sp.getSelectedItem().toString();

        reqBody.underPhoto = photoConfig.getBase64Img();
        // remark1 to remark5 are copied only when a prefill record was loaded.
        if (mSnCustomerInfoDetailResp != null) {
            reqBody.remark1 = mSnCustomerInfoDetailResp.getRemark1();
            reqBody.remark2 = mSnCustomerInfoDetailResp.getRemark2();
            reqBody.remark3 = mSnCustomerInfoDetailResp.getRemark3();
            reqBody.remark4 = mSnCustomerInfoDetailResp.getRemark4();
            reqBody.remark5 = mSnCustomerInfoDetailResp.getRemark5();
        }


        // 现付 needs an account; the selected detail supplies PayAccountType.
        if ("现付".equals(mFkfs)) {
            if (skfsSp.getSelectedItem() == null) {
                showToast("请重新获取付款方式");
                return null;
            }
            reqBody.payinfo = skfsSp.getSelectedItem() == null ? "现金" : ((SignPayTypeDetailResp) (skfsSp.getSelectedItem())).getPayAccountType();
        }

        reqBody.setStartCity(fz_et.getText().toString());
        reqBody.setDeliverymethod(thfs_switch.isChecked() ? "是" : "否");

        orderUpReq.setReqHeader(reqHeader);

        List<ScanUploadReqDetailHeader> reqDetailHeaders = new ArrayList<>();
        // The row order of the table is the order of the detail records.
        for (int i = 0; i < goods_tl.getChildCount(); i++) {
            GoodTabRow tabRow = (GoodTabRow) goods_tl.getChildAt(i);
            TextView hm_tv = tabRow.findViewById(R.id.hm_tv);
            EditText bz_et = tabRow.findViewById(R.id.bz_et);
            EditText hdh_et = tabRow.findViewById(R.id.hdh_et);
            EditText js_et = tabRow.findViewById(R.id.js_et);
            EditText zl_et = tabRow.findViewById(R.id.zl_et);
            EditText tj_et = tabRow.findViewById(R.id.tj_et);
            EditText jsdj_et = tabRow.findViewById(R.id.jsdj_et);
            EditText zldj_et = tabRow.findViewById(R.id.zldj_et);
            EditText tjdj_et = tabRow.findViewById(R.id.tjdj_et);
            EditText yf_et = tabRow.findViewById(R.id.yf_et);
            Spinner jffs_sp = tabRow.findViewById(R.id.jffs_sp);


            ScanUploadReqDetailHeader reqDetailHeader = new ScanUploadReqDetailHeader();
            reqDetailHeader.setCargoNameA(hm_tv.getText().toString());
            reqDetailHeader.setCargoPackageA(bz_et.getText().toString());
            reqDetailHeader.setReceiptNoA(hdh_et.getText().toString());
            reqDetailHeader.setNumA(js_et.getText().toString());

            reqDetailHeader.setWeightA(zl_et.getText().toString());
            reqDetailHeader.setVolumeA(tj_et.getText().toString());
            reqDetailHeader.setNumPriceA(jsdj_et.getText().toString());
            reqDetailHeader.setWetPriceA(zldj_et.getText().toString());
            reqDetailHeader.setVolPriceA(tjdj_et.getText().toString());
            reqDetailHeader.setTransportMonA(yf_et.getText().toString());
            reqDetailHeader.setCostTypeA(jffs_sp.getSelectedItem() == null ? "" : jffs_sp.getSelectedItem().toString());

            reqDetailHeader.setMinimumMonA("");
            reqDetailHeader.setEstimatedweightA("0");
            reqDetailHeader.setEstimatedvolumeA("0");
            reqDetailHeader.setBillingweightA("0");
            reqDetailHeader.setBillingvolumeA("0");
            reqDetailHeader.setWeighttothrowratioA("0");
            reqDetailHeaders.add(reqDetailHeader);

        }
        reqBody.setDetailHeaders(reqDetailHeaders);
        orderUpReq.setReqBody(reqBody);
        Log.d("qqqqqq", "OrderUpReq");

        return orderUpReq;
    }

    void backAction() {
        finish();
    }

    /**
     * Sets the three print-option groups from stored preferences.
     */
    private void initConfig(){
        if(configPre.getDyfhl()){
            dyfhlRg.check(R.id.dyfhl_yes_rb1);
        }else{
            dyfhlRg.check(R.id.dyfhl_no_rb);
        }

        if(configPre.getDyfh_xz()){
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

        // Fetches the payment accounts with request 14 and fills skfsSp on flag 2.
        SignPayTypeReq signPayTypeReq = getSignPayTypeReq();

        Observable ob = Observable.just(signPayTypeReq.getStringXml())
                .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                    @Override
                    public Observable<StationInfoResp> call(String s) {
                        return ExecWebRequest(14, s);
                    }
                });

        subscribeOnCreate(ob, new Subscriber<SignPayTypeResp>() {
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
            public void onNext(SignPayTypeResp signPayTypeResp) {
                Log.e("ExecWebRequest", "SignPayTypeResp:" + signPayTypeResp);
                dismissDialog();
                if ("2".equals(signPayTypeResp.respHeader.getFlag())) {//成功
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
     * 设置付款方式下拉框
     */
    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp) {
        // A missing or empty account list leaves the spinner as it was.
        if (signPayTypeResp != null && signPayTypeResp.getSignPayTypeDetailResps() != null && signPayTypeResp.getSignPayTypeDetailResps().size() > 0) {
            SignPayTypeSpAdapter adapter = new SignPayTypeSpAdapter(signPayTypeResp.getSignPayTypeDetailResps());
            skfsSp.setAdapter(adapter);
        }
    }

    /**
     * 展开或收起“其他”区域
     */
    void qita() {
        // Flips the other-section flag, shows or hides ll_qita and swaps the arrow icon.
        if (Goneflag_qita) {
            Goneflag_qita = false;
            ll_qita.setVisibility(View.GONE);
            iv_qita.setImageResource(R.mipmap.jiantou_right);
        } else {
            Goneflag_qita = true;
            ll_qita.setVisibility(View.VISIBLE);
            iv_qita.setImageResource(R.mipmap.jiantou_down);
        }
    }

    /**
     * Saves the four indices and refreshes the payment options by running the same checks as
     * nextStep with type 1, which never uploads.
     */
    private void uploadFuKuanFangshi(){
        SpUtils.putString(AirKaiDanActivity.this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(AirKaiDanActivity.this, "goodsnametwo", String.valueOf(GoodsName2Type));
        SpUtils.putString(AirKaiDanActivity.this, "jydone", String.valueOf(JydType));
        SpUtils.putString(AirKaiDanActivity.this, "jydtwo", String.valueOf(Jyd2Type));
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

    void addGoodAction() {
        // Rows added here get a delete button.
        addGoodsRow(false);
    }

    @Override
    public void onBackPressed() {
        // super finishes the screen and the "again" broadcast follows. dispatchKeyEvent consumes
        // the back key, so this runs only when called directly.
        super.onBackPressed();
        Intent intent = new Intent();
        intent.setAction("again");
        sendBroadcast(intent);
    }

    /**
     * Asks with request 59 whether the customer may use 大智汇 on the current route. On flag 2 with a
     * record, that record replaces customerInfoDetailResp and sets the 空货返 button.
     */
    private void checkDaZhiHui() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        WisdomByProvinceReq wisdomByProvinceReq = new WisdomByProvinceReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(AirKaiDanActivity.this, "user_id") != null ? SpUtils.getString(AirKaiDanActivity.this, "user_id") : "");
        reqHeader.setProvince(xianlu_tv.getText().toString());
        reqHeader.setCusNo(khdmEt.getText().toString());

        wisdomByProvinceReq.setReqHeader(reqHeader);
        Log.d("wisdomreq", "WisdomByProvinceReq");


        webService.Execute(59, wisdomByProvinceReq.getStringXml(), new Subscriber<WisdomByProvinceResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                AirKaiDanActivity.this.showErrorDialog("WisdomByProvince接口数据错误", "");
            }

            @Override
            public void onNext(WisdomByProvinceResp wisdomByProvinceResp) {
                if (wisdomByProvinceResp.respHeader.flag.equals("2")) {
                    if (wisdomByProvinceResp.getCustomerInfoDetailResp()!=null) {
                           customerInfoDetailResp = wisdomByProvinceResp.getCustomerInfoDetailResp();
                        upDataDaZhiHuiView(wisdomByProvinceResp.getCustomerInfoDetailResp());

                    }
                }
            }
        });
    }

    private void upDataDaZhiHuiView(CustomerInfoDetailResp customerInfoDetailResp) {
        // 空货返 stays visible only for IsWisdom 是; otherwise 代收放 is checked.
        if (customerInfoDetailResp.getIsWisdom().equals("是")) {
            rb_konghuofan.setVisibility(View.VISIBLE);
        } else {
           rb_konghuofan.setVisibility(View.GONE);
           rb_daishoufan.setChecked(true);
        }
    }

    /**
     * Unlocks the sender fields after the code has been edited.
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
     * Locks the sender fields after a member is confirmed, so they keep the member's data.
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

    void arriverAction() {
        isArriver = !isArriver;
        if (isArriver) {
            input_arriver_ll.setVisibility(View.VISIBLE);
        } else {
            input_arriver_ll.setVisibility(View.GONE);
           // Hiding the row also clears the text, which sends no search because the watcher
           // ignores empty text.
           arrive_et.setText("");
        }
    }

        /**
         * Searches stations by destination city with request 70 and shows them in a new city
         * popup, anchored only if arrive_et takes focus.
         */
        private void searchArriver() {
            if (!CheckNetUtil.checkNet(this)) {
                return;
            }
          final   String city = arrive_et.getText().toString();
            StationInfoByEndCityReq req = new StationInfoByEndCityReq();
            ReqHeader reqHeader = new ReqHeader();
            reqHeader.setUserName(configPre.getUserName());
            reqHeader.setPassword(configPre.getPassword());
            reqHeader.setSendTime(DateUtils.getTodayString());
            reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
            reqHeader.setEndCity(city);
            req.setReqHeader(reqHeader);

            Log.d("ssss++", "StationInfoByEndCityReq");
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
                    if (stationInfoByEndCityResp.respHeader.getFlag().equals("2")) {//成功

                        List<StationInfoByEndCityBean> stationInfoByEndCityBeen = new ArrayList<StationInfoByEndCityBean>();
                        if (stationInfoByEndCityResp.getEndCityDetailResps() != null && stationInfoByEndCityResp.getEndCityDetailResps().size() > 0) {
                            for (StationInfoByEndCityDetailResp detailResp : stationInfoByEndCityResp.getEndCityDetailResps()) {

                                StationInfoByEndCityBean stationInfoByEndCityBean = new StationInfoByEndCityBean(
                                            detailResp.getCusStation(),
                                        detailResp.getCalCusStation(),
                                       detailResp.getStationSign(),
                                       detailResp.getUnderCom(),
                                       detailResp.getmProductionMon(),
                                     detailResp.getmInsuranceMon(),
                                        detailResp.getMiniPrice()
                                    );
                                    stationInfoByEndCityBeen.add(stationInfoByEndCityBean);
                                }
                        }

                        // requestFocus returns true when the field has or takes focus.
                        if (arrive_et.requestFocus()) {
                            showPopMenu(stationInfoByEndCityBeen);
                            cityWindows.cacheLoad(arrive_et.getText().toString());
                            cityWindows.showPopupWindow(arrive_et);
                        }


                    }
                }
            });
        }

        /**
         * Creates a new popup for each search, as wide as arrive_et and 300 high. A pick sets
         * route, station, the typed city as transit city, fees and minimum freight, then the area
         * through pipeiDaoZhanQuYu.
         */
        private void showPopMenu(List<StationInfoByEndCityBean> stationInfoCityBeen){
            getWindowManager().getDefaultDisplay();
            int weightEtWidth = arrive_et.getWidth();

            cityWindows = new PopupCityWindows(this, weightEtWidth, 300, stationInfoCityBeen);
            cityWindows.setCallbackListener(new PopupCityWindows.PopupWindowsBackListener() {
                @Override
                public void callback(StationInfoByEndCityBean stationInfoByEndCityBean) {
                    xianlu_tv.setText(stationInfoByEndCityBean.getCalCusStation());
                    jydSp.setText(stationInfoByEndCityBean.getCusStation());
                    dzsEt.setText(arrive_et.getText().toString());
                    gbfEt.setText(stationInfoByEndCityBean.getmProductionMon());
                    bxfEt.setText(stationInfoByEndCityBean.getmInsuranceMon());
                    limitPrice = stationInfoByEndCityBean.getMiniPrice();

                    // pipeiDaoZhanQuYu calls setGBFAndBXF afterwards, so the fee fields end with
                    // the pricing-list values for that station, or empty when it is not in that
                    // list.
                    pipeiDaoZhanQuYu(stationInfoByEndCityBean.getCusStation());
                }
            });
        }

    /**
     * 匹配集运点，更改到站区域
     */
    private void pipeiDaoZhanQuYu(String cusStation) {
        // Refreshes areas and fee defaults for the station and rebuilds the transit list.
        setStationAreaSpInfo(cusStation);
        setGBFAndBXF(cusStation,1);

         threeList_jyd.clear();

        // The list is built from JydArr[JydType - 1], not from cusStation, so JydType must be a
        // valid index.
        for (TransStationInfoDetailResp transStationInfoDetailResp : transStationInfoDetailRespList) {
            if (JydArr[JydType-1].equals(transStationInfoDetailResp.getCusStation())) {
                threeList_jyd.add(transStationInfoDetailResp.getCusDest());
            }
        }

    }

    void beizhu() {
        Intent intent = new Intent(this, BeiZhuOneActivity.class);
        // The 备注 placeholder is passed on as an empty note.
        intent.putExtra("note", bzEt.getText().toString().equals("备注") ? "" : bzEt.getText().toString());
        startActivityForResult(intent, 2222);
    }

    /**
     * Builds one goods row and wires it. Changing a quantity or unit price recomputes the row
     * freight when the billing method matches; quantity edits also update the totals and request a
     * price bracket, and freight edits update the total freight. Every edit makes this row
     * selectRow. Example: weight 12.5 at unit price 2 with 重量 gives 25.00.
     */
    private void addGoodsRow(boolean isDelete) {
        final GoodTabRow row = new GoodTabRow(this);
        View rowsView = View.inflate(this, R.layout.add_goods_item1, null);
        row.addView(rowsView);
        final EditText zl_et = row.findViewById(R.id.zl_et);
        final EditText zldj_et = row.findViewById(R.id.zldj_et);
        final EditText tj_et = row.findViewById(R.id.tj_et);
        final EditText tjdj_et = row.findViewById(R.id.tjdj_et);
        final EditText js_et = row.findViewById(R.id.js_et);
        final EditText jsdj_et = row.findViewById(R.id.jsdj_et);
        final EditText yf_et = row.findViewById(R.id.yf_et);
        Button deleteBtn = row.findViewById(R.id.del_btn);
        if (isDelete) {
            deleteBtn.setVisibility(View.GONE);
        } else {
            deleteBtn.setVisibility(View.VISIBLE);
        }
        final TextView kind_tv = row.findViewById(R.id.kind_tv);
        TextView hm_tv = row.findViewById(R.id.hm_tv);
        final Spinner jffs_sp = row.findViewById(R.id.jffs_sp);

        // Each row gets its own adapter over the shared jffsList.
        jffs_sp.setAdapter(jffsAdapter = new SpinnerAdapter(jffsList));

        row.setJffsAdapter(jffsAdapter);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除这行
                goods_tl.removeView(row);

                // The totals are recomputed in full after a removal.
                calculateWeightAndVolume(0);
            }
        });

        kind_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's category picker sets the shared GoodsNameType.
                showGoodsNameDialog(kind_tv);
            }
        });

        hm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //货名
                selectRow = row;
                selectGoodsAction();
            }
        });

        // Recomputes the row freight when the billing method changes. A missing weight value
        // returns silently, while a missing volume or count value shows a toast; in each early
        // return the totals stay as they are. Otherwise all totals are refreshed.
        jffs_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String jffs = jffsList.get(position);
                if (jffs.equals("重量")){
                    if (zl_et.getText().toString().length() == 0){
                        return;
                    }
                    if (zldj_et.getText().toString().length() == 0){
                        return;
                    }
                    float tempF = 0;
                    float tempF1 = 0;
                    if (zldj_et.getText().toString().length() > 0){
                        tempF = Float.parseFloat(zldj_et.getText().toString());
                    }
                    if (zl_et.getText().toString().length() > 0){
                        tempF1 = Float.parseFloat(zl_et.getText().toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f",result));
                }else if (jffs.equals("体积")){
                    if (tj_et.getText().toString().length() == 0){
                        ToastTools.showToast("体积不能为空");
                        return;
                    }
                    if (tjdj_et.getText().toString().length() == 0){
                        ToastTools.showToast("体积单价不能为空");
                        return;
                    }
                    float tempF = 0;
                    float tempF1 = 0;
                    if (tjdj_et.getText().toString().length() > 0){
                        tempF = Float.parseFloat(tjdj_et.getText().toString());
                    }
                    if (tj_et.getText().toString().length() > 0){
                        tempF1 = Float.parseFloat(tj_et.getText().toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f",result));
                }else if (jffs.equals("件数")){
                    if (js_et.getText().toString().length() == 0){
                        ToastTools.showToast("件数不能为空");
                        return;
                    }
                    if (jsdj_et.getText().toString().length() == 0){
                        ToastTools.showToast("件数单价不能为空");
                        return;
                    }
                    float tempF = 0;
                    float tempF1 = 0;
                    if (jsdj_et.getText().toString().length() > 0){
                        tempF = Float.parseFloat(jsdj_et.getText().toString());
                    }
                    if (js_et.getText().toString().length() > 0){
                        tempF1 = Float.parseFloat(js_et.getText().toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f",result));
                }
                calculateWeightAndVolume(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        zl_et.addTextChangedListener(new TextWatcher() {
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
                selectRow = row;
                // Updates the total weight only, then asks for the price bracket of this weight.
                calculateWeightAndVolume(1);
                loadInputView(zl_et);

                // Example: weight 12.5 and unit price 2 give 25.00. "." counts as 0, so "." with 2
                // gives 0.00.
                if (((Spinner)row.findViewById(R.id.jffs_sp)).getSelectedItem().toString().equals("重量")){

                    if (zldj_et.getText().toString().length() == 0){
                        ToastTools.showToast("请输入重量单价");
                        return;
                    }
                    float tempF = 0;
                    float tempF1 = 0;
                    if (zldj_et.getText().toString().length() > 0 && !zldj_et.getText().toString().equals(".")){
                        tempF = Float.parseFloat(zldj_et.getText().toString());
                    }
                    if (s.toString().length() > 0 && !s.toString().equals(".")){
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f",result));
                }
            }
        });

        zldj_et.addTextChangedListener(new TextWatcher() {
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
                selectRow = row;
                // Same rule as the weight watcher with the roles swapped: the unit price changed,
                // and the weight is read from the row.
                if (((Spinner)row.findViewById(R.id.jffs_sp)).getSelectedItem().toString().equals("重量")){
                    if (zl_et.getText().toString().length() == 0){
                        ToastTools.showToast("请输入重量");
                        return;
                    }
                    float tempF = 0;
                    float tempF1 = 0;
                    if (zl_et.getText().toString().length() > 0 && !zl_et.getText().toString().equals(".")){
                        tempF = Float.parseFloat(zl_et.getText().toString());
                    }
                    if (s.toString().length() > 0 && !s.toString().equals(".")){
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f",result));
                }

            }
        });

        tj_et.addTextChangedListener(new TextWatcher() {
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
                selectRow = row;
                // Volume edits update the total volume and request a bracket for the volume.
                calculateWeightAndVolume(2);
                loadInputView(tj_et);
                if (((Spinner)row.findViewById(R.id.jffs_sp)).getSelectedItem().toString().equals("体积")){
                    if (tjdj_et.getText().toString().length() == 0){
                        ToastTools.showToast("请输入体积单价");
                        return;
                    }
                    float tempF = 0;
                    float tempF1 = 0;
                    if (tjdj_et.getText().toString().length() > 0 && !tjdj_et.getText().toString().equals(".")){
                        tempF = Float.parseFloat(tjdj_et.getText().toString());
                    }
                    if (s.toString().length() > 0 && !s.toString().equals(".")){
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f",result));
                }


            }
        });

        tjdj_et.addTextChangedListener(new TextWatcher() {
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
                selectRow = row;
                if (((Spinner)row.findViewById(R.id.jffs_sp)).getSelectedItem().toString().equals("体积")){
                    if (tj_et.getText().toString().length() == 0){
                        ToastTools.showToast("请输入体积");
                        return;
                    }
                    float tempF = 0;
                    float tempF1 = 0;
                    if (tj_et.getText().toString().length() > 0 && !tj_et.getText().toString().equals(".")){
                        tempF = Float.parseFloat(tj_et.getText().toString());
                    }
                    if (s.toString().length() > 0 && !s.toString().equals(".")){
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f",result));
                }
            }
        });

        js_et.addTextChangedListener(new TextWatcher() {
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
                selectRow = row;
                // Piece-count edits update the total count and request a bracket for the count.
                calculateWeightAndVolume(3);
                loadInputView(js_et);
                if (((Spinner)row.findViewById(R.id.jffs_sp)).getSelectedItem().toString().equals("件数")){
                    if (jsdj_et.getText().toString().length() == 0){
                        ToastTools.showToast("请输入件数单价");
                        return;
                    }
                    float tempF = 0;
                    float tempF1 = 0;
                    if (jsdj_et.getText().toString().length() > 0 && !jsdj_et.getText().toString().equals(".")){
                        tempF = Float.parseFloat(jsdj_et.getText().toString());
                    }
                    if (s.toString().length() > 0 && !s.toString().equals(".")){
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f",result));
                }

            }
        });

        jsdj_et.addTextChangedListener(new TextWatcher() {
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
                selectRow = row;
                if (((Spinner)row.findViewById(R.id.jffs_sp)).getSelectedItem().toString().equals("件数")){
                    if (js_et.getText().toString().length() == 0){
                        ToastTools.showToast("请输入件数");
                        return;
                    }
                    float tempF = 0;
                    float tempF1 = 0;
                    if (js_et.getText().toString().length() > 0 && !js_et.getText().toString().equals(".")){
                        tempF = Float.parseFloat(js_et.getText().toString());
                    }
                    if (s.toString().length() > 0 && !s.toString().equals(".")){
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f",result));
                }
            }
        });

        yf_et.addTextChangedListener(new TextWatcher() {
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
                //计算总运费
                selectRow = row;
                // Writes the total freight only.
                calculateWeightAndVolume(4);
            }
        });

        goods_tl.addView(row);

    }

    //计算重量跟体积的总和
    private void calculateWeightAndVolume(int type){
        // Sums weight, volume, pieces and freight over all rows, then adds the five fee fields to
        // the freight. type 0 writes all four totals, 1 weight, 2 volume, 3 pieces and 4 freight.
        // Example: rows of 10 kg / 100 and 5 kg / 50 with a delivery fee of 20 give weight 15.00
        // and freight 170.00.
        float zlF = 0;
        float tjF = 0;
        int jsF = 0;
        float yfF = 0;
        for (int i = 0; i < goods_tl.getChildCount();i++){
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
            if (zlStr.length() > 0 && !zlStr.equals(".")){
                tempZlF = Float.parseFloat(zlStr);
            }
            if (tjStr.length() > 0 && !tjStr.equals(".")){
                tempTjF = Float.parseFloat(tjStr);
            }
            if (jsStr.length() > 0 && !jsStr.equals(".")){
                // Piece counts are parsed as integers.
                tempJsF = Integer.parseInt(jsStr);
            }
            if (yfStr.length() > 0 && !yfStr.equals(".")){
                tempYfF = Float.parseFloat(yfStr);
            }
            zlF += tempZlF;
            tjF += tempTjF;
            jsF += tempJsF;
            yfF += tempYfF;
        }
        float thf = 0;
        if (thfEt.getText().length() > 0 && !thfEt.getText().toString().equals(".")){
            thf = Float.parseFloat(thfEt.getText().toString());
        }
        float shf = 0;
        if (shfEt.getText().length() > 0 && !shfEt.getText().toString().equals(".")){
            shf = Float.parseFloat(shfEt.getText().toString());
        }
        float bzf = 0;
        if (bzfEt.getText().length() > 0 && !bzfEt.getText().toString().equals(".")){
            bzf = Float.parseFloat(bzfEt.getText().toString());
        }
        float qtf = 0;
        if (qtfEt.getText().length() > 0 && !qtfEt.getText().toString().equals(".")){
            qtf = Float.parseFloat(qtfEt.getText().toString());
        }
        float bxf = 0;
        if (bxfEt.getText().length() > 0 && !bxfEt.getText().toString().equals(".")){
            bxf = Float.parseFloat(bxfEt.getText().toString());
        }
        float subF = thf + shf + bzf + qtf + bxf;
        yfF += subF;
        // Writing jsEt fires its watcher, which recomputes the delivery fee and sends the company
        // check.
        if (type == 0){
            sxfEt.setText(String.format("%.2f",zlF));
            tjEt.setText(String.format("%.2f",tjF));
            jsEt.setText(jsF + "");
            yfEt.setText(String.format("%.2f",yfF));
        }else if (type == 1){
            sxfEt.setText(String.format("%.2f",zlF));
        }else if (type == 2){
            tjEt.setText(String.format("%.2f",tjF));
        }else if (type == 3){
            jsEt.setText(jsF + "");
        }else if (type == 4){
            yfEt.setText(String.format("%.2f",yfF));
        }
    }

    /**
     * The same category dialog, writing into one row's category label.
     */
    private void showGoodsNameDialog(final TextView king_tv) {
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(this);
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

    /**
     * Lists the names of the chosen category. An index past GoodsNameArr gives an empty list
     * instead of failing.
     */
    private void selectGoodsAction() {
        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
            return;
        }
        twoList.clear();
        for (GoodsNameDetailResp item : goodsNameList) {
            if (GoodsNameArr.length > 0) {
                if (GoodsNameArr.length - 1 >= GoodsNameType - 1) {
                    if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                        twoList.add(item.Cargoname);
                    }
                }
            }
        }

        Intent intent = new Intent(AirKaiDanActivity.this, ChoseNameActivity.class);
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("GoodsNameChoose", (Serializable) twoList);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    void fhdwAction() {
        // A company name is needed before it can be checked.
        if (fhdwEt.getText().toString().length() == 0) {
            ToastTools.showToast("请输入发货单位");
            return;
        }
        checkFaEntity();
    }

    /**
     * Checks the company with request 150 against start city and station and sets the allowed
     * payment methods: 月结 or 回付 when the company has that type, otherwise neither, with 到付
     * checked. Any answer, successful or not, marks the company as checked.
     */
    private void checkFaEntity() {
        if (!CheckNetUtil.checkNet(this)) return;
        T_OrdersCompanyNameSelectReq req = new T_OrdersCompanyNameSelectReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setCompanyName(fhdwEt.getText().toString());
        reqHeader.setStartCity(fz_et.getText().toString());
        reqHeader.setEndCity(jydSp.getText().toString());
        req.setReqHeader(reqHeader);
        Log.d("checkSelectReq", "T_OrdersCompanyNameSelectReq");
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
                isCheckFaEntity = true;
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSelectResp1() == null) {
                        yuejieRb.setVisibility(View.GONE);
                        huifuRb.setVisibility(View.GONE);
                        daofuRb.setChecked(true);
                    } else if (resp.getSelectResp1().getTypeA().equals("月结")) {
                        yuejieRb.setVisibility(View.VISIBLE);
                        huifuRb.setVisibility(View.GONE);
                    } else if (resp.getSelectResp1().getTypeA().equals("回付")) {
                        yuejieRb.setVisibility(View.GONE);
                        huifuRb.setVisibility(View.VISIBLE);
                    } else {
                        yuejieRb.setVisibility(View.GONE);
                        huifuRb.setVisibility(View.GONE);
                        daofuRb.setChecked(true);
                    }
                } else {
                    yuejieRb.setVisibility(View.GONE);
                    huifuRb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                }
            }
        });
    }

    /**
     * Wires the totals and the price context. Total changes recompute the delivery fee, fee
     * changes the total freight, and changes of company, start, station, transit, project or time
     * type reload the unit prices.
     */
    private void loadShiXiaoChange() {
        jsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the first character of the piece count is typed in the field, the scroll
                // runnable is posted to keep it visible.
                if (s.toString().length() == 1 && jsEt.hasFocus()) {
                    sv.post(runnable);
                }
                inputNumWeightAndVolume();
                // Every piece-count change, including those written by the totals, sends a company
                // check.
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
            }
        });

        jydSp.addTextChangedListener(new TextWatcher() {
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
        dzsEt.addTextChangedListener(new TextWatcher() {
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
        // A time-type change zeroes the selected row's three unit prices and the delivery fee
        // before reloading prices. onItemSelected also fires for the first selection after the
        // adapter is set.
        sx_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (selectRow != null) {
                    EditText zlEt = (EditText) selectRow.findViewById(R.id.zl_et);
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

    private void reloadUnitPrice() {
        //取出重量或件数或体积输入框， 更换不同时效的时候 重量单价总是刷新
        GoodTabRow tabRow = (GoodTabRow) goods_tl.getChildAt(0);
        // Always reads row 0, whichever row was edited, so a time or context change reprices from
        // the first row's quantity.
        EditText jsEt = (EditText) tabRow.findViewById(R.id.js_et);
        EditText zlEt = (EditText) tabRow.findViewById(R.id.zl_et);
        EditText tjEt = (EditText) tabRow.findViewById(R.id.tj_et);
        Spinner jffs = (Spinner) tabRow.findViewById(R.id.jffs_sp);

        if (jffs.getSelectedItem().toString().equals("重量"))
            loadInputView(zlEt);
        else if (jffs.getSelectedItem().toString().equals("体积"))
            loadInputView(tjEt);
        else if (jffs.getSelectedItem().toString().equals("件数"))
            loadInputView(jsEt);
    }

    private void loadInputView(EditText editText) {
        // Needs a company, a start city, a destination and a time type. The destination is the
        // transit city unless it is empty or 无中转, and the station otherwise.
        String fhdw = fhdwEt.getText().toString(); //客户
        String project = project_et.getText().toString();
        String fz = fz_et.getText().toString(); //始发
        String dz = jydSp.getText().toString();
        String transferCity = dzsEt.getText().toString();
        if (dzsEt.getText().toString().length() != 0 && !dzsEt.getText().toString().equals("无中转"))
            dz = transferCity;
        // 普通时效 is used when nothing is selected, so the time-type check passes.
        String shfs = "普通时效"; //时效
        if (sx_sp.getSelectedItem() != null)
            shfs = sx_sp.getSelectedItem().toString();

        if (fhdw == null || fhdw.length() <= 0) return;
        if (fz == null || fz.length() <= 0) return;
        if (dz == null || dz.length() <= 0) return;
        if (shfs == null || shfs.length() <= 0) return;

        obtainPriceData(editText);
    }

    /**
     * Requests the customer's price brackets with request 331 for company, project, start,
     * destination and time type. On flag 2 with a list, it picks the bracket for editText's value.
     */
    private void obtainPriceData(final EditText editText) {
        if (!CheckNetUtil.checkNet(this)) return;
        T_OrdersCustomerPriceSettingsSelectReq req = new T_OrdersCustomerPriceSettingsSelectReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id"));
        reqHeader.setCompanyName(fhdwEt.getText().toString());
        reqHeader.setProjectName(project_et.getText().toString());
        reqHeader.setStartCity(fz_et.getText().toString());
        String dz = jydSp.getText().toString();
        String transferCity = dzsEt.getText().toString();
        if (dzsEt.getText().toString().length() != 0 && !dzsEt.getText().toString().equals("无中转"))
            dz = transferCity;
        reqHeader.setEndCity(dz);

        reqHeader.setTimeType(sx_sp.getSelectedItem() == null ? "" : sx_sp.getSelectedItem().toString());
        req.setReqHeader(reqHeader);

        Log.d("PriceSettingsSelectReq", "T_OrdersCustomerPriceSettingsSelectReq");
        webService.Execute(331, req.getStringXml(), new Subscriber<T_OrdersCustomerPriceSettingsSelectResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersCustomerPriceSettingsSelectResp resp) {
                if (resp.getRespHeader().getFlag().equals("2") && resp.getCaiDanTypeResp1s() != null) {
                    loadPricePopView(editText, resp);
                }
            }
        });
    }

    /**
     * Fills selectRow, or the first row while no row has been selected yet, as reloadUnitPrice
     * reads it. If no bracket matches, nothing is written and settingsSelectResp1 keeps the
     * previous bracket.
     */
    private void loadPricePopView(EditText editText, T_OrdersCustomerPriceSettingsSelectResp resp) {
        if (selectRow == null) selectRow = (GoodTabRow) goods_tl.getChildAt(0);
        Spinner jffsSp = (Spinner) selectRow.findViewById(R.id.jffs_sp);
        SpinnerAdapter jffsA = selectRow.getJffsAdapter();

        T_OrdersCustomerPriceSettingsSelectResp1 selectResp = findSelectResp(editText, resp.getCaiDanTypeResp1s());
        if (selectResp != null) {
            if (selectResp.getIntervalMode() != null) {
                // The bracket's interval mode selects the billing method when the row adapter
                // knows it.
                int index = jffsA.getItemIndexFromKey(selectResp.getIntervalMode());
                if (index != -1) {
                    jffsSp.setSelection(index);
                }
            }

            // All three unit prices are written, which fires the unit-price watchers and
            // recomputes the row freight for the active method.
            EditText zldj_et = (EditText) selectRow.findViewById(R.id.zldj_et);
            zldj_et.setText(selectResp.getC_SingleroomweightMoney());
            EditText tjdj_et = (EditText) selectRow.findViewById(R.id.tjdj_et);
            tjdj_et.setText(selectResp.getC_SingleroomvolumeMoney());
            EditText jsdj_et = (EditText) selectRow.findViewById(R.id.jsdj_et);
            jsdj_et.setText(selectResp.getC_NumberMoney());
            settingsSelectResp1 = selectResp;

            // The bracket is kept for the delivery-fee rule, which is evaluated at once.
            inputNumWeightAndVolume();
        }
    }

    /**
     * Returns the first bracket with start ≤ value < end; missing bounds count as 0. Example: with
     * brackets [0, 50) and [50, 100), 50 picks the second and 100 matches none.
     */
    private T_OrdersCustomerPriceSettingsSelectResp1 findSelectResp(EditText zlEt, List<T_OrdersCustomerPriceSettingsSelectResp1> resp1s) {
        for (T_OrdersCustomerPriceSettingsSelectResp1 selectResp1 : resp1s) {
            float zl = 0;
            if (zlEt.getText().toString().length() > 0 && !zlEt.getText().toString().equals("."))
                zl = Float.parseFloat(zlEt.getText().toString());
            float s_zl = 0;
            if (selectResp1.getBillinginterval() != null)
                s_zl = Float.parseFloat(selectResp1.getBillinginterval());
            float e_zl = 0;
            if (selectResp1.getBillinginterva2() != null)
                e_zl = Float.parseFloat(selectResp1.getBillinginterva2());

            if (zl < e_zl && zl >= s_zl)
                return selectResp1;
        }
        return null;
    }

    private void inputNumWeightAndVolume() {
        // Without a bracket, or with 自提 delivery, the delivery fee is left untouched.
        if (settingsSelectResp1 == null) return;
        if (!mShfs.equals("自提")) {
            if (settingsSelectResp1.getWasteValue() != null) {
                // wasteValue holds rules such as 重量:100, several separated by commas. Reaching a
                // threshold makes delivery free; otherwise setSongHuoFei computes the fee. With
                // several rules each one writes shfEt in turn, so the last decides. Example:
                // 重量:100,件数:10 with weight 120 and 5 pieces first writes 0, then the fee.
                if (settingsSelectResp1.getWasteValue().contains(",")) {//同时根据多个入库的值进行判定
                    String[] arr = settingsSelectResp1.getWasteValue().split(",");
                    if (arr.length > 0) {
                        for (String pair : arr) {
                            if (pair.contains("重量")) {
                                String[] str = pair.split(":");
                                float zl = Float.parseFloat(str[1]);

                                float total = 0;
                                if (sxfEt.getText().toString().length() > 0)
                                    total = Float.parseFloat(sxfEt.getText().toString());
                                if (total >= zl)
                                    shfEt.setText("0");
                                else
                                    setSongHuoFei();
                            } else if (pair.contains("体积")) {
                                String[] str = pair.split(":");
                                float tj = Float.parseFloat(str[1]);

                                float total = 0;
                                if (tjEt.getText().toString().length() > 0)
                                    total = Float.parseFloat(tjEt.getText().toString());
                                if (total >= tj)
                                    shfEt.setText("0");
                                else
                                    setSongHuoFei();
                            } else if (pair.contains("件数")) {
                                String[] str = pair.split(":");
                                float js = Float.parseFloat(str[1]);

                                float total = 0;
                                if (jsEt.getText().toString().length() > 0) total = Float.parseFloat(jsEt.getText().toString());
                                if (total >= js)
                                    shfEt.setText("0");
                                else
                                    setSongHuoFei();
                            }
                        }
                    } else {
                        setSongHuoFei();
                    }
                } else {//根据一个入库的值进行判定
                    // A single rule without a comma; an empty value computes the fee directly.
                    if (settingsSelectResp1.getWasteValue().length() > 0) {
                        String[] str = settingsSelectResp1.getWasteValue().split(":");
                        if (str[0].contains("重量")) {
                            float zl = Float.parseFloat(str[1]);

                            float total = 0;
                            if (sxfEt.getText().toString().length() > 0)
                                total = Float.parseFloat(sxfEt.getText().toString());
                            if (total >= zl)
                                shfEt.setText("0");
                            else
                                setSongHuoFei();
                        } else if (str[0].contains("体积")) {
                            float tj = Float.parseFloat(str[1]);
                            float total = 0;
                            if (tjEt.getText().toString().length() > 0)
                                total = Float.parseFloat(tjEt.getText().toString());
                            if (total >= tj)
                                shfEt.setText("0");
                            else
                                setSongHuoFei();
                        } else if (str[0].contains("件数")) {
                            float js = Float.parseFloat(str[1]);
                            float total = 0;
                            if (jsEt.getText().toString().length() > 0)
                                total = Float.parseFloat(jsEt.getText().toString());
                            if (total >= js)
                                shfEt.setText("0");
                            else
                                setSongHuoFei();
                        }
                    } else {
                        setSongHuoFei();
                    }
                }
            } else {
                setSongHuoFei();
            }
        }
    }

    /**
     * 上传之前计算送货费
     */
    private void setSongHuoFei() {
        // Computes the delivery fee from the bracket by mode: 按单 uses the unit price alone, while
        // 件数, 体积 and 重量 multiply it by the matching total. The result never falls below
        // MinimumCharge. Example: 件数 with price 3, 5 pieces and minimum 20 gives 20.00, and 10
        // pieces give 30.00. An unknown mode leaves shfEt unchanged.
        float pricePay = 0;        //送货费单价
        if (settingsSelectResp1.getB_Deliveryfee() != null) {
            pricePay = Float.parseFloat(settingsSelectResp1.getB_Deliveryfee());
        }
        float minPrice = 0;        //最低收费价格   送货费
        if (settingsSelectResp1.getMinimumCharge() != null) {
            minPrice = Float.parseFloat(settingsSelectResp1.getMinimumCharge());
        }
        float js = 0;        //件数
        if (jsEt.getText().toString().length() > 0) {
            js = Float.parseFloat(jsEt.getText().toString());
        }
        float tj = 0;        //体积
        if (tjEt.getText().toString().length() > 0) {
            tj = Float.parseFloat(tjEt.getText().toString());
        }
        float ssz = 0;        //实际重量
        if (sxfEt.getText().toString().length() > 0) {
            ssz = Float.parseFloat(sxfEt.getText().toString());
        }
        //按单、件数、体积或重量计算，不低于最低收费
        if (settingsSelectResp1.getSendWayMode().equals("按单")) {
            if (pricePay <= minPrice) {
                shfEt.setText(String.format("%.2f", minPrice));
            } else {
                shfEt.setText(String.format("%.2f", pricePay));
            }
        } else if (settingsSelectResp1.getSendWayMode().equals("件数")) {
            if ((pricePay * js) <= minPrice) {
                shfEt.setText(String.format("%.2f", minPrice));
            } else {
                shfEt.setText(String.format("%.2f", (pricePay * js)));
            }
        } else if (settingsSelectResp1.getSendWayMode().equals("体积")) {
            if ((pricePay * tj) <= minPrice) {
                shfEt.setText(String.format("%.2f", minPrice));
            } else {
                shfEt.setText(String.format("%.2f", (pricePay * tj)));
            }
        } else if (settingsSelectResp1.getSendWayMode().equals("重量")) {
            if ((pricePay * ssz) <= minPrice) {
                shfEt.setText(String.format("%.2f", minPrice));
            } else {
                shfEt.setText(String.format("%.2f", (pricePay * ssz)));
            }
        }
    }

    /**
     * 加载到站信息
     */
    public void initDaoZhanOne() {
        // Loads the transit entries with request 39 for the search screen. Each entry is appended
        // to stationBeans.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        TransStationInfoReq req = new TransStationInfoReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        String version = AppUtils.getVersionName(this);
        head.setVersion(version == null ? "" : version);
        String uuid = SpUtils.getString(this, "user_id");
        head.setUserID(uuid != null ? uuid : "");
        req.setReqHeader(head);
        Log.d("TransStationInfoReq", "TransStationInfoReq");
        webService.Execute(39, req.getStringXml(), new Subscriber<TransStationInfoResp>() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载到站信息失败，请重试","");
                e.printStackTrace();
            }

            @Override
            public void onNext(TransStationInfoResp transStationInfoResp) {
                if (transStationInfoResp.respHeader.getFlag().equals("2")) {
                    List<TransStationInfoDetailResp> arrayList = transStationInfoResp.getWaitSignInfoResp();
                    TranStationBean bean;
                    if (arrayList != null) {
                        for (TransStationInfoDetailResp resp : arrayList) {
                            bean = new TranStationBean(resp.getCusStation(), resp.getCusDest(), resp.getInturn());
                            stationBeans.add(bean);
                        }
                    }
                }
            }
        });

    }

    /**
     * 获取地区信息
     */
    private void obtainAreaInfo() {
        // Loads the area entries with request 387 for the search screen; a missing list keeps the
        // previous one.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SubstationInfoByProvinceReq req = new SubstationInfoByProvinceReq();
        StationAreaInfoReqHeader header = new StationAreaInfoReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        String version = AppUtils.getVersionName(this);
        header.setVersion(version == null ? "" : version);
        String uuid = SpUtils.getString(this, "user_id");
        header.setUserID(uuid != null ? uuid : "");
        header.setType("登陆");
        req.setReqHeader(header);

        Log.d("StationAreaInfoReq", "SubstationInfoByProvinceReq");
        webService.Execute(387, req.getStringXml(), new Subscriber<SubstationInfoByProvinceResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(SubstationInfoByProvinceResp substationInfoByProvinceResp) {
                if (substationInfoByProvinceResp.getRespHeader().getFlag().equals("2")) {
                    if (substationInfoByProvinceResp.getStationInfoDetailList() != null) {
                        areaBeans = substationInfoByProvinceResp.getStationInfoDetailList();
                    }
                }
            }
        });
    }

    void searchAction() {
        // Opens the invoice search with empty keys and the typed search text, passing the transit
        // and area lists.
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

    /**
     * 开始搜索
     */
    private void beginDiscovery() {
        // Starts a discovery only when none is running, clearing the earlier results first.
        if (!mBluetooth.isDiscovering()) {
            mDeviceList.clear();
            mBluetooth.startDiscovery();
        }
    }

    /**
     * 取消搜索
     */
    private void cancelDiscovery() {
        // Cancels a running discovery.
        if (mBluetooth.isDiscovering()) {
            mBluetooth.cancelDiscovery();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registers for found devices. Discovery-finished and bond-change broadcasts are
        // registered too, but the receiver ignores them.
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
        // Paired with the registration in onStart.
        unregisterReceiver(blueReceiver);
    }

    /**
     * 同步蓝牙信息
     */
    private void linkBlueAction() {
        // Loads the saved printer records and stores the first one seen in the current discovery
        // as the printer configuration. Nothing changes when none was seen.
        List<BluetoothBean> beans = (List<BluetoothBean>) ObjectSaveUtils.getObject(this, "blue_tooth_record");
        if (beans != null) {
            if (beans.size() > 0) {
                for (BluetoothBean bean : beans) {
                    BlueDevice device = findPiPei(bean);
                    if (device != null) {
                        startLink(bean);
                        break;
                    }
                }
            }
        }
    }

    private BlueDevice findPiPei(BluetoothBean bean) {
        if (mDeviceList.size() > 0) {
            for (BlueDevice deviceTemp : mDeviceList) {
                if (deviceTemp.address.equals(bean.getAddress())) {
                    return deviceTemp;
                }
            }
        }
        return null;
    }

    private void startLink(BluetoothBean bean) {
        // Stores address, name and printer type, clears need_connect_blueprint, and also saves the
        // address under gpdayj.
        configPre.setBluetoothAddress(bean.getAddress());
        configPre.setBluetoothPrintName(bean.getMacName());
        configPre.setJiaBoPrintType(bean.getType());
        SpUtils.putBoolean(this, "need_connect_blueprint", false);
        SpUtils.putString(this, "gpdayj", bean.getAddress());
    }

    @Override
    public void onBlueConnect(String address, BluetoothSocket socket) {
        // Keeps the socket for onDestroy and marks the device as connected.
        mBlueSocket = socket;
        refreshAddress(address);
    }

    private void refreshAddress(String address) {
        // Marks every entry with that address. set puts back the same object, so the state change
        // is already on it.
        for (int i = 0; i < mDeviceList.size(); i++) {
            BlueDevice device = mDeviceList.get(i);
            if (device.address.equals(address)) {
                device.state = BlueListAdapter.CONNECTED;
                mDeviceList.set(i, device);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The RxBus subscription, the back and again receivers and the printer socket are released
        // here. A failed close is only logged.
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
     * Partial reset for the next waybill: receiver, cargo, fees, photos, waybill number and goods
     * table are cleared, while the sender data stays. JydType goes back to -1 so the first station
     * is shown, and the default buttons are checked, whose listeners set the m* fields.
     */
    private class AgainReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            uuid = SpUtils.getString(AirKaiDanActivity.this, "user_id");
            shrEt.setText("");
            shdhEt.setText("");
            shdwEt.setText("");
            clearPhotos();
            hdEt.setText("");       //货物名称
            jsEt.setText("");      //件数
            dsEt.setText("");    //票数
            sxfEt.setText("");     //实际重量
            tjEt.setText("");    //体积
            shdhEt.requestFocus();         //收货人电话
            pdhCode.setText("");
            ydh_tv.setText("系统生成");                               //运单号
            isOperation = false;
            JydType = -1;
            if (JydArr != null) {
                if (JydArr.length > 0) {
                    String jyda = "";
                    if (JydType == -1) {
                        jyda = JydArr[0];
                    } else {
                        jyda = JydArr[JydType - 1];
                    }
                    jydSp.setText(jyda);
                    setStationAreaSpInfo(jyda);
                }
            }
            xxdzEt.setText("");               //详细地址
            // Checking these fires the group listeners: 月结 sets mFkfs and hides the account row,
            // and 汽运, 否 and 自提 set their fields.
            yuejieRb.setChecked(true);
            qyRb.setChecked(true);
            noRb.setChecked(true);
            ztRb.setChecked(true);
            yfEt.setText("");                                    //运费
            bzEt.setText("备注");                               //备注
            sxfEt.setText("");
            tjEt.setText("");
            thfEt.setText("");                                    //提货费
            shfEt.setText("");                                    //送货费
            bzfEt.setText("");                                    //包装费
            qtfEt.setText("");                                    //其他费
            gbfEt.setText("");                                    //改包费
            bxfEt.setText("");                                    //保险费
            xfEt.setText("");                                    //现付
            qfEt.setText("");                                    //欠付
            // Recomputes the payment options for the sender that was kept.
            uploadFuKuanFangshi();
            // The table is rebuilt with a fresh row 0 that has no delete button.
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
}
