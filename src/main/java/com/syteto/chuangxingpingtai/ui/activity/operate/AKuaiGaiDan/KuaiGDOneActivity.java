/*
 * Edits one existing waybill. The order arrives as an EditOrderBean in the launching intent. Its
 * values fill the sender, receiver, route, cargo, fee and payment widgets, and they stay as the
 * baseline for the upload. Reference data loads at start through chained web calls: stations,
 * payment types, station areas, route lines and transfer points. When the "connect" preference is
 * off, the same data comes from objects cached by SaveObjectUtils instead. Text watchers, dialogs
 * and customer-lookup popups then rewrite the form, and several shared fields carry state between
 * these callbacks: queryType, mFkfs, mFklx, limitPrice, huowuInfo and the zeng deltas. On submit,
 * uploadData validates the totals, getOrderUpReq builds the change text and the request body, and
 * an optional WeChat payment chain (parameters, QR code URL, timed result polling) has to succeed
 * first.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiGaiDan;

import android.app.PendingIntent;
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
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;
import butterknife.BindView;

import cn.com.keshengxuanyi.mobilereader.NFCReaderHelper;
import cn.com.keshengxuanyi.mobilereader.UserInfo;
import com.huawei.hms.ml.scan.HmsScan;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.datasource.entity.CustomerCodeEntity;
import com.syteto.chuangxingpingtai.datasource.entity.GoodNameEntity;
import com.syteto.chuangxingpingtai.datasource.entity.ReveiveCustomerEntity;
import com.syteto.chuangxingpingtai.datasource.entity.SendCustomerEntity;
import com.syteto.chuangxingpingtai.datasource.gen.Dao;
import com.syteto.chuangxingpingtai.network.request.CalStationInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.CheckOrderNoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ControlAddMonReq;
import com.syteto.chuangxingpingtai.network.request.entity.CustomerInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.EditOrderUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.GetWeixinParameterReq;
import com.syteto.chuangxingpingtai.network.request.entity.GoodsNameReq;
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
import com.syteto.chuangxingpingtai.network.request.entity.WisdomByProvinceReq;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoResp;
import com.syteto.chuangxingpingtai.network.response.CheckOrderNoResp;
import com.syteto.chuangxingpingtai.network.response.ControlAddMonResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoResp;
import com.syteto.chuangxingpingtai.network.response.EditOrderUploadResp;
import com.syteto.chuangxingpingtai.network.response.GetWeixinParameterResp;
import com.syteto.chuangxingpingtai.network.response.GetWeixinParameterResp1;
import com.syteto.chuangxingpingtai.network.response.GoodsNameDetailResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameInfoResp;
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
import com.syteto.chuangxingpingtai.network.response.WisdomByProvinceResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.DaZhiHui;
import com.syteto.chuangxingpingtai.ui.activity.bean.EditOrderBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.GoodsNameBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.ImageBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.OtherMonBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.StationInfoByEndCityBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiOrder.ChooseZhongZhuanZhanOneActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiOrder.PackageActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ChoseNameActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.BeiZhuOneActivity;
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
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.Base64Utils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.ObjectSaveUtils;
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
import java.util.Timer;
import java.util.TimerTask;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 快递: quick order-edit screen. The form is filled from an existing order or a queue-number
 * lookup, and the 改单 upload request describes every field that differs from the loaded order.
 */
public class KuaiGDOneActivity extends BizActivity {

    /**
     * Handed, together with appSecret, to the NFCReaderHelper that getNFC builds for reading
     * identity cards over NFC.
     */
    private static String appKey = "YOUR_APP_KEY";
    private static String appSecret = "YOUR_APP_SECRET";
    /**
     * wxOtainPayResult schedules its TimerTask with a 10000 ms first delay and a period of
     * wxSec*1000 ms. With 5 the result queries fire at 10 s, 15 s, 20 s and so on after the QR
     * code is shown.
     */
    private static int wxSec = 5;//微信查询间隔秒数

    Toolbar toolbar;
    EditText fhdzEt;//发货人地址
    /**
     * Object store opened under the name "name". It supplies the login reply stored under
     * "_loginRespData". In offline mode it also supplies the cached station, pay type, station
     * area and transfer station replies.
     */
    private SaveObjectUtils util;
    /**
     * Carrier spinner, filled in setStationSpinnerInfo from the distinct station list.
     * getOrderUpReq reads the underCom of the selected item. Any selected carrier other than "创新"
     * adds a carrier line to the change text.
     */
    Spinner cygsSp;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    /**
     * Used here only as a readiness check: customer data writes its station into jydSp only when
     * this adapter exists, that is, after station data has been loaded.
     */
    StationSpinnerAdapter mStationSpAdapter;
    /**
     * Checked for null before a remembered area (tempDzqy or a customer's cusArea) is written into
     * dzqySp and the area fees are re-queried.
     */
    StationAreaSpAdapter mStationAreaSpAdapter;
    private SignPayTypeSpAdapter payTypeSpAdapter;
    private List<CustomerCodeEntity> CusCodeList;
    private List<SendCustomerEntity> SendCustomerList;
    private List<ReveiveCustomerEntity> ReveiveCustomerList;
    /**
     * These three pickers handle locally stored customer entities. Each callback copies the picked
     * entity into the sender or receiver fields and then moves focus on. Server suggestions go
     * through popupWindows instead.
     */
    PopupWindowsCusCode popupWindowsCusCode;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindowsSendCus popupWindowsSendCus;
    EditText fhrxmEt;//发货人姓名
    EditText fkzhEt;//账号
    /**
     * Route line text. It starts as the first entry of xianluArr and can be changed by
     * xianluDialog or an arrival-city pick. getOrderUpReq compares it with getProvince() and sends
     * it as province. uploadData refuses an empty value.
     */
    TextView xianlu_tv;//选择线路
    /**
     * Labelled 送货费 in the change text. It is compared with getMon4() and sent as shf.
     * noEnableInput can lock it, and it is one of the ten parts summed by calculatePayFee.
     */
    EditText shfEt;//上货费
    RadioButton dyfhlYesRb;
    RadioButton dyfhlNoRb;
    RadioButton daofuRb;//到付
    RadioButton xianfuRb;//现付
    /**
     * The listeners installed in initRadioGroupListener copy the label of the checked button into
     * mShiXiao, mYsfs and mFkfs. Those strings, not the buttons, are what the change text and the
     * request body read.
     */
    RadioGroup shixiaoRg;
    RadioGroup ysfsRg;
    RadioGroup fkfsRg;
    RadioButton dyfhxzYesRb;
    RadioButton dyfhxzNoRb;
    RadioGroup shfsRg;
    /**
     * These three groups only reflect configPre flags applied in initConfig. getOrderUpReq does
     * not read them.
     */
    RadioGroup dyfhlRg;
    RadioButton ztRb;//自提
    RadioButton shRb;//送货
    RadioGroup dyfhxzRg;
    RadioButton tlRb;//铁路
    RadioButton hkRb;//航空
    /**
     * Receipt count. It is compared as text with getReturnNum() and sent as hdfs.
     */
    EditText hdEt;//回单个数
    /**
     * Toggled between shown and gone by showView.
     */
    LinearLayout show_ll;//展开隐藏
    /**
     * Labelled 欠返 in the change text and sent as qpay. dealFeiYongAction turns its numeric
     * difference from getOwReturn() into zengQianFan; for example, original "5" and new "8" give
     * 3.
     */
    EditText qfEt;
    /**
     * Labelled 现返 and sent as xpay. dealFeiAction disables it when the order's Info2 is "1". Its
     * numeric difference from getNonReturn() becomes zengXianFan.
     */
    EditText xfEt;
    /**
     * 件数
     */
    EditText jsEt;//计数
    /**
     * 其他费
     * Holds the 中转费. It is compared numerically with getMon6() and sent as qtf.
     */
    EditText qtfEt;
    /**
     * Label of qtf_ll. dealOtherMonData sets it to the second saved OtherMonBean name when two or
     * more extra fee names are configured.
     */
    TextView qtfTitle_tv;
    /**
     * Labelled 提货费 in the change text, compared with getMon3() and sent as thf. It is one of the
     * fields that noEnableInput locks.
     */
    EditText thfEt;//退回费
    /**
     * Checking yesRb asks the server for a control surcharge through selectNoticeFangHuo. Checking
     * noRb clears qtfEt. getOrderUpReq compares these buttons with the order's isControl flag.
     */
    RadioButton yesRb;//控货：是
    RadioButton noRb;//控货：否
    RadioButton dyhqYesRb;
    RadioButton dyhqNoRb;
    /**
     * This button stands for both 回付 and 欠付 when an order is loaded. After setChecked, the
     * explicit mFkfs assignment decides which of the two strings is kept.
     */
    RadioButton zyjRb;
    RadioButton pjRb;//普件
    RadioGroup dyhqRg;
    RadioButton qyRb;//汽运
    /**
     * Its text is the 经由地. It is compared with getCusStation() and sent as ysfx.
     */
    //经由点
    TextView jydSp;//经营地
    /**
     * Suggestion popup shared by the five lookup fields. The value of queryType when a row is
     * picked decides which fields setKhdmData fills and where focus goes next.
     */
    PopupWindows popupWindows;
    /**
     * Header data (queue number, waybill number, generated id) taken from the GoStepTwo in
     * twoPageView when its type is 1.
     */
    private Kaitou kaitou;
    ImageView iv_fangkuanxinxi;
    EditText fkhmEt;//户名
    /**
     * 付款电话
     */
    EditText fksjhEt;//付款手机号
    /**
     * Payment-info table, shown and hidden by fanKuanXinXI together with the arrow image.
     */
    TableLayout fkxxTl;
    CardView fkxxCv;
    /**
     * Split-payment panel. While it is visible, fkfsRg is hidden, uploadData checks that the five
     * payment fields add up to the fee total, and the request sends fkfs as a "复合,..." string
     * rather than mFkfs.
     */
    LinearLayout fuKuan_ll;
    /**
     * Row of the first configured extra fee. weixinInvoiceData hides it, and dealOtherMonData
     * shows it again when at least one fee name is saved.
     */
    LinearLayout zzf_ll;
    TextView zzfTitle_tv;
    private Fahuoren fahuoren;
    private ShouHuoRen shouHuoRen;
    /**
     * The order being edited, read from the "orderBean" intent extra in weixinInvoiceData. Its
     * getters are the baseline for every comparison in getOrderUpReq, for the fee deltas in
     * dealFeiYongAction and for the payment restore in setFkfsAction. Most methods read it without
     * a null check, so it must be loaded before they run.
     */
    private EditOrderBean orderBean;
    private Dao dao;
    /**
     * Cargo info from the last twoPageView call with type 1. The yfEt watcher installed there
     * reads its fklx and daishou, so this must be set before freight is edited.
     */
    private HuowuInfo huowuInfo;
    /**
     * Arrival-city search box. Every non-empty change calls searchArriver, and arriverAction
     * clears it when the box is hidden.
     */
    EditText arrive_et;
    /**
     * Gets focus after a scanned or "///"-terminated queue number, so the next key or scan goes to
     * the query action.
     */
    Button btnQuery;//查询
    /**
     * Its text controls OCR: loadImg skips recognition when the text is "身份证照". initData sets it
     * to "拍照" for all four known login remark codes.
     */
    Button btnTakePhoto;
    Button btnUpload;
    /**
     * Insurance fee. It is written from station data in setGBFAndBXF and from the area reply in
     * dealAreaInfo8Data. The latter disables it when info2 reads "保险费不允许修改".
     */
    EditText bxfEt;//保险费
    TextView byfTitle_tv1;
    TextView byfTitle_tv2;
    /**
     * Extra fees kept in the order's Info8 and Info9. byf_et1 is overwritten with the Info8Mon
     * value from each area query. Both are sent as Info8Mon and Info9Mon, with "0" when empty.
     */
    EditText byf_et1;
    EditText byf_et2;
    /**
     * Rows of the third and fourth configured extra fees. They are shown by dealOtherMonData when
     * three or four names are saved.
     */
    LinearLayout byf_ll1;//保险费，办证费，逆途费
    LinearLayout byf_ll2;//保险费，包装费，逆途费
    /**
     * Remark text, filled from the BeiZhuOneActivity result (request 2222). The literal text "备注"
     * counts as no remark both when it is passed to that screen and when it is sent as bz.
     */
    TextView bzEt;//备注
    /**
     * Labelled 包装费 in the change text, compared with getMon5() and sent as bzf.
     */
    EditText bzfEt;
    /**
     * Rebuilt by showPopMenu for every arrival-city result, so it always holds the latest list.
     */
    private PopupCityWindows cityWindows;
    /**
     * Queue-number reply carried in a GoStepTwo of type 2. twoPageView passes it to setSnDataInfo.
     */
    private SnCustomerInfoDetailResp comeResp;
    /**
     * Customer record used for the 预付 and 大智汇 checks. It is set by an exact code match, by a popup
     * pick, or by a checkDaZhiHui reply. The latter replaces it with the server's copy.
     */
    private CustomerInfoDetailResp customerInfoDetailResp;
    private GoStepTwo dataInfo;
    /**
     * Insured value, sent as tbjz. Each change triggers obtainAreaInfo8, which sends this value as
     * the InsuranceMon header ("0" when empty).
     */
    EditText dbjzEt;//保价价值
    /**
     * 代收货款
     */
    EditText dsEt;//到收
    EditText dwmcEt;//单位名称
    /**
     * Area text. It is chosen by setStationAreaSpInfo, showdzqyDialog, customer data or the order
     * itself. It is compared with getCusArea() and sent as dzqy.
     */
    TextView dzqySp;//地址区域
    /**
     * 目的地
     */
    TextView dzsEt;//到站
    /**
     * Real-name field. setFHRinfo fills it from customer data unless an NFC card has been read.
     * NFCReadTask overwrites it with the card name.
     */
    EditText et_name;//姓名
    /**
     * Shown or hidden by the show flag of the first saved OtherMonBean.
     */
    Button fuKuanBtn;
    /**
     * Labelled 工本费 in the change text. setGBFAndBXF writes the station's mProductionMon into it,
     * or clears it when no station entry matches.
     */
    EditText gbfEt;//保价费
    Button getfkfsBtn;
    /**
     * Goods records (category and cargo name) from the server, or rebuilt from local entities when
     * offline. oneList and twoList are derived from it.
     */
    private List<GoodsNameDetailResp> goodsNameList;
    /**
     * 货名
     * Its text is the cargo name. It is compared with getCargoName() and sent as hwmc.
     */
    TextView hmEt;
    /**
     * Thumbnails for photo slots 1 to 3. The slot is chosen by photoConfig.getPhotoNum() after
     * each capture. Each click listener opens a preview only once that slot's upload has produced
     * an imageBeans entry.
     */
    ImageView img1;
    ImageView img2;
    ImageView img3;
    /**
     * Toggled by arriverAction; isArriver mirrors its visibility.
     */
    LinearLayout input_arriver_ll;
    ImageView iv_qita;
    /**
     * Any change to this text, including a programmatic one, clears isCheckdHuiYuan and unlocks
     * the sender fields. nextStep then refuses a non-empty code until a lookup confirms it again.
     */
    EditText khdmEt;//客户代码
    RadioButton kjRb;//快件
    /**
     * Watcher installed on yfEt by twoPageView. It is kept so the next call can remove it before
     * adding a fresh one, leaving at most one such watcher at a time.
     */
    private TextWatcher yfWatcher;
    /**
     * Filled from getMiniPrice. Set to "" when the station has no entry.
     */
    //最低限价
    private String limitPrice;//最低运费
    /**
     * Its visibility follows whether remarks1 equals "0"; initView applies this check twice.
     */
    LinearLayout ll_fangkuang;
    LinearLayout ll_qita;
    /**
     * Created in getNFC with uiHandler and the key pair. NFCReadTask uses it to read card data and
     * the card UUID from a discovered-tag intent.
     */
    private NFCReaderHelper mNFCReaderHelper;
    NfcAdapter mNfcAdapter;
    /**
     * Set only by getNFC. onResume enables foreground NFC dispatch and resolves the current intent
     * only when this is non-null.
     */
    PendingIntent mNfcPendingIntent;
    /**
     * Receives scanner broadcasts while the activity is resumed. onResume registers it and onPause
     * unregisters it.
     */
    private BroadcastReceiver mReceiver;
    /**
     * Pay-type reply. It comes from the chained station download, from getSkfsFromServer, or from
     * the offline cache, and it is handed on inside every GoStepTwo built by nextActionSuccess.
     */
    SignPayTypeResp mSignPayTypeResp;
    /**
     * Sub-station names for the current station, rebuilt by setStationAreaSpInfo. showdzqyDialog
     * offers exactly these.
     */
    private String[] mStationAreaArr;
    /**
     * Station reply from request 6, or from the offline cache. setStationSpinnerInfo builds both
     * station adapters from it.
     */
    StationInfoResp mTempStationInfoResp;
    /**
     * Distinct goods categories in first-seen order. GoodsNameType is a 1-based index into the
     * array built from it.
     */
    private List<String> oneList;
    /**
     * Shows "无包装" when the order has no packaging. The PackageActivity result (request 3333)
     * replaces it. It is sent as hwbz and compared with getHwbz(), with a null original treated as
     * "无包装".
     */
    TextView package_tv;//货物包装
    /**
     * WeChat parameters. CS1, CS2 and CS3 go into the appid, key and mch_id headers of requests
     * 419 and 420. While this is null, showWXPayBarCode restarts from obtainWXPayParm.
     */
    private GetWeixinParameterResp1 parameterResp1;
    /**
     * Pay-type row. It is shown for 现付 and hidden, with the spinner reset to index 0, for the
     * other methods.
     */
    LinearLayout payTypeLl;
    LinearLayout pay_ll;
    /**
     * 排队号
     */
    EditText pdhCode;//派单号
    /**
     * Other fee, kept in the order's Info10. It is one of the ten parts of the fee total and is
     * sent as OtherMon, with "0" when empty.
     */
    EditText qtf_et1;
    LinearLayout qtf_ll;
    /**
     * Set to "" in initView just before the ll_fangkuang check.
     */
    private String remarks1;
    /**
     * Station entry last found by findJYDforData. setGBFAndBXF copies its fees, minimum price and
     * collection rule into the form.
     */
    private CalStationInfoDetailResp selectCalStationResp;
    /**
     * 收货人电话
     */
    EditText shdhEt;//收货电话
    EditText shdwEt;//收货单位
    Button showBtn;
    /**
     * With focus and more than one character, receiver suggestions are looked up by name using
     * queryType 4.
     */
    EditText shrEt;//收货人姓名
    /**
     * With focus and more than five characters, sender suggestions are looked up by phone using
     * queryType 2, which falls into the phone branch of each queryType switch.
     */
    EditText sjhEt;//发货人手机号
    /**
     * Selecting an item whose account type is "微信在线支付" starts obtainWXPayParm. The selected item's
     * account type is sent as payinfo when mFkfs is "现付".
     */
    Spinner skfsSp;//收款方式
    EditText srCaridEt;
    ScrollView sv;
    /**
     * 重量
     * Holds the weight. It is compared with getWet() and sent as zl.
     */
    EditText sxfEt;
    /**
     * Single-button notice used when a new station forbids collection on an order that had one.
     * Its cancel button only dismisses it.
     */
    private ShowTipPopViewOne tipPopView;
    EditText tjEt;//体积
    RadioGroup ttzfhRg;
    private List<String> twoList;
    /**
     * Type of the last GoStepTwo handled by twoPageView: 1 copies the form objects, 2 replays a
     * queue-number reply.
     */
    private int type;
    TextView type_tv;
    /**
     * The "user_id" preference. It prefixes the Kaitou id and the request guid, both suffixed with
     * the current milliseconds so repeated builds differ.
     */
    private String uuid;
    /**
     * QR popup with fail, success and cancel buttons. initView wires them to the error path, a
     * single result query, and close.
     */
    private WXPayQRCodePopView wxPayQrCodePopView;//微信支付弹窗
    /**
     * ******************* 微信支付 **********************
     */
    private Timer wxResultTimer;//查询定时器
    EditText xxdzEt;//详细地址
    EditText ydhCode;//运单号
    EditText yfEt;//运费
    RadioButton yucunxianfu_rb;
    RadioButton yuejie_rb;//月结
    // 是否为到达
    private boolean isArriver = false;
    /**
     * 付款方式
     * 付款类型
     * These are the defaults before any user choice. mFklx is passed into HuowuInfo when the page
     * is read.
     * Sent unchanged as fklx. getOrderUpReq never compares it with the original order.
     * Default payment type until another one is chosen.
     */
    String mFklx = "代收放";


    /**
     * 识别OCR获取的信息
     */
    List<String> OcrInfo = null;
    /**
     * checkKoufu makes this button visible only when 代收放 is checked and the collection amount is
     * above 0.
     */
    RadioButton huifuRb;//扣付
    //付款信息
    EditText daofu_et;
    /**
     * The five split-payment amounts, loaded from the order's Info3 to Info7. dealInputFeiYong
     * fills the remainder into one of them. uploadData requires their sum to equal the fee total.
     */
    EditText xianfu_et;
    EditText qianfu_et;
    /**
     * Payment type group (代收放, 预付, 大智汇). Its listener copies the checked label into mFklx and
     * reruns uploadFuKuanFangshi.
     */
    RadioGroup rg_fklx;
    EditText koufu_et;
    EditText yuejie_et;
    RadioButton rb_daishoufan;//代收放
    RadioButton rb_yufan;//预付
    RadioButton rb_konghuofan;//大智汇

    /**
     * True while the payment-info table is shown. fanKuanXinXI flips it together with the table.
     */
    boolean Goneflag_fangkuanxinxi = false;

    /**
     * Last value picked from the suggestion popup for each lookup field. A watcher skips the
     * server query while its field's text equals this value, so filling a field from a pick does
     * not start a new search.
     */
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";//临时赋值专用
    /**
     * The sender-phone watcher uses 2, which falls into the final else of each queryType switch.
     */
    int queryType = 0;//0客户代码 1收货电话 3发货人姓名 4收货人姓名 其他发货电话
    /**
     * setStationAreaSpInfo resets this on every call; the customer-data paths set it to true
     * afterwards.
     */
    boolean hasJyd = false;// 是否已有经营地
    /**
     * When true, the next setStationAreaSpInfo writes tempDzqy into dzqySp (if the area adapter
     * exists) and then clears the flag, so a remembered area is applied once.
     */
    boolean hasDzqy = false;
    String tempDzqy = "";
    /**
     * Set after an NFC card read. It stops setFHRinfo from overwriting the real-name and ID fields
     * with customer data.
     */
    boolean isIdCard = false;//身份证识别
    /**
     * Set by checkPOrderNo: true for reply flag "1", false for flag "2".
     */
    private boolean isOperation = false;
    /**
     * -1 marks "no saved selection" for these 1-based choices.
     * -1 means no choice yet; the Jyd indices below use the same convention.
     */
    //货物类型（一级编码）
    private int GoodsNameType = -1;// 默认-1
    private int GoodsName2Type = -1;
    private String[] GoodsNameArr = null;
    /**
     * Via-station names offered by showJydDialog. selectXianluUpdataJYD replaces it with the
     * stations of the selected line.
     */
    private String[] JydArr = null;
    private String[] Jyd2Arr = null;
    /**
     * Transfer destinations for the current via-station. Jyd3Type becomes 1 once at least one is
     * found.
     */
    private String[] Jyd3Arr = null;
    private int Jyd3Type = -1;//1-表示有3级  -1表示没有
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();//1级经由点和3级经由点列表
    /**
     * Station entries from request 37. findJYDforData searches it by station (type 1) or by line
     * (type 2), and selectXianluUpdataJYD filters it by line.
     */
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();
    /**
     * Distinct via-stations in first-seen order, used for the offline JydArr.
     */
    private List<String> oneList_jyd = new ArrayList<>();
    private List<String> twoList_jyd = new ArrayList<>();
    private List<String> threeList_jyd = new ArrayList<>();
    /**
     * Every station seen, duplicates included. Customer data only writes its station into jydSp
     * when the station is in this list.
     */
    private List<String> canUser_jyd = new ArrayList<>();//允许使用的经营地
    /**
     * MyHandler created in getNFC and handed to NFCReaderHelper for reader messages.
     */
    private Handler uiHandler = null;
    /**
     * Distinct route lines copied from a HashSet, so their order is the set's iteration order.
     * Whichever line comes first becomes the default.
     */
    private String[] xianluArr = null;
    private int type1 = -1;
    /**
     * Station fees copied from selectCalStationResp. Both become "" when no station entry matches.
     */
    private String mProductionMon = "";//挂单费
    private String mInsuranceMon = "";
    /**
     * True once the typed customer code is confirmed by an exact lookup or a popup pick. Any edit
     * of khdmEt clears it again.
     */
    private boolean isCheckdHuiYuan = false;
    /**
     * Pay types in the same order as the skfsSp adapter. findPayInfoStyle returns positions in
     * this list.
     */
    private List<SignPayTypeDetailResp> payTypeDetailRespList = new ArrayList<>();
    /**
     * Last server suggestions for sender name, sender phone, receiver name and receiver phone.
     * getInfoFromServer replaces the list for the current queryType and clears the other three, so
     * only one field's cache is live at a time.
     */
    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();
    private List<ImageBean> imageBeans = new ArrayList<>();//Joined into underPhoto in list order.
    /**
     * This is the initial search count value.
     * Result size at or above which a cached suggestion list is treated as possibly incomplete and
     * the server is asked again.
     * Cached phone results are re-shown through cacheLoad only while they hold fewer than this
     * many entries.
     */
    private int searchCount = 50;
    /**
     * Set true by an exact code match or a popup pick of a code.
     */
    boolean isCheckKHDM = false;
    /**
     * Queue-number reply. When it has a cusArea, setStationAreaSpInfo uses that area instead of
     * the requested one. getOrderUpReq copies its remark1 to remark5 into the body.
     */
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    /**
     * Scrolls to a fixed offset of 1400 and keeps focus on the piece count field.
     * Scrolls sv to vertical offset 1400, then moves focus to jsEt.
     */
    // 滚动到件数输入框并获取焦点
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };
    /**
     * Holds the current photo URI and the photo count. getPhotoNum decides the thumbnail slot, and
     * getBase64Img goes into the Fahuoren built by nextActionSuccess.
     */
    PhotoConfig photoConfig = new PhotoConfig();
    /**
     * Station-area reply from request 7, or from the cache. setStationAreaSpInfo filters its
     * entries by station.
     */
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    /**
     * Delays findDataforJingYouDi by 400 ms after setSHRinfo. A newer call removes the pending run
     * first, so only the last station fills the fees.
     */
    Handler jydHandler = new Handler();
    Runnable jydDelayRun = new Runnable() {
        @Override
        public void run() {
            findDataforJingYouDi();
        }
    };
    //货物名称（二级编码）
    private String[] mGoodsName2Arr = null;
    /**
     * 1-based index of the line picked in xianluDialog.
     */
    private int xianlu = -1;
    private int JydType = -1;//选择经营地
    private int Jyd2Type = -1;
    private int dzqyType = -1;
    /**
     * 运输方式
     * These defaults stand until the user changes a group. The listeners then replace them with
     * the checked button's label text.
     */
    String mYsfs = "汽运";
    /**
     * Payment method string. It is compared with getPayment() (a null original counts as 到付),
     * drives dealFeiAction and dealFeiYongAction, and decides whether payinfo is sent.
     */
    String mFkfs = "到付";
    String mShfs = "自提";//送货方式
    String mTtzfh = "否";//选择是否控货
    String mShiXiao = "普件";//选择时效
    boolean Goneflag_qita = false;
    /**
     * "OK" makes showWXPayBarCode upload at once. A flag "10" reply sets it to "" and marks the
     * payment as done.
     */
    private String wxPayUrl = "";//微信支付URL
    /**
     * Reset to 1 for each polling run and incremented by every type-1 reply. When it reaches
     * wxCountEnd (34), that is after 33 replies, polling stops and the payment is treated as
     * failed. At the default timing the last query fires about 170 s after the QR code appears.
     */
    private int wxCount = 1;//微信第几次查询
    /**
     * A polled success calls wxPayResultSuccess only while this is 1. It is then incremented and
     * not reset, so further polled successes during this activity's life do not upload again.
     */
    private int wxSuccessCount = 1;//微信支付成功记录次数
    private int wxCountEnd = 34;//微信查询结束条件
    // 收到消息 0 时查询微信支付结果
    private Handler wxResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                wxQueryPayResultService(1);
            }
        }
    };
    /**
     * uploadData refuses a newly chosen WeChat payment until this is true. A success reply or a
     * flag "10" bar-code reply sets it.
     */
    private boolean wxPayIsSuccess = false;//微信是否支付成功
    /**
     * Formatted to two decimals and sent as the *EditMon fields. They start at 0, so unless
     * changed elsewhere the request carries "0.00".
     */
    //===========================================
    private float zengXF = 0.0F;//增现付
    private float zengDF = 0.0F;//增到付
    private float zengQF = 0.0F;//增欠付
    private float zengYJ = 0.0F;//增月结
    private float zengYF = 0.0F;//费用差额
    private float zengDS = 0.0F;//增到收
    private float zengXianFan = 0.0F;//增现返
    private float zengQianFan = 0.0F;//增欠返

    /**
     * Flips Goneflag_fangkuanxinxi and shows or hides the payment-info table, swapping the arrow
     * image to match.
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
     * Shows the goods category. hmEt shows the cargo name within it.
     */
    TextView tv_hm;

    /**
     * Opens the category picker; the choice is stored 1-based in GoodsNameType.
     */
    void hm() {
        showGoodsNameDialog();
    }

    /**
     * Lists the cargo names of the chosen category and opens ChoseNameActivity with them. The
     * picked name comes back as a GoodsNameBean of type 1 on RxBus, and doSubscribe writes it into
     * hmEt.
     */
    void hm2() {
        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
            return;
        }
        // twoList is rebuilt here, so it only holds names of the current category.
        twoList.clear();
        for (GoodsNameDetailResp item : goodsNameList) {
            if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                twoList.add(item.Cargoname);
            }
        }
        // Started without a request code; the picked name comes back through RxBus.
        Intent intent = new Intent(KuaiGDOneActivity.this, ChoseNameActivity.class);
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
     * Explicit check of the typed customer code. queryType 0 makes queryKHDMMethod look the code
     * up as a sender.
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
        // Builds the same customer query as getInfoFromServer. Its reply is handled differently:
        // instead of offering suggestions, it acts only on an entry whose code equals queryStr
        // exactly.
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

        // Runs request 4 through subscribeOnCreate. Errors are only printed, so a failed lookup
        // leaves the form and flags unchanged.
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
                // Flag "2" means success; any other flag toasts the server message.
                if ("2".equals(list.respHeader.getFlag())) {

                    for (CustomerInfoDetailResp resp : list.getCustomerInfoDetailList()) {
                        // Only an exact code match is applied. If several entries share the code,
                        // each one is applied in turn and the last one stays in the form.
                        if (queryStr.equals(resp.getCusNo())) {
                            // Writing khdmEt fires its watcher at once, which clears
                            // isCheckdHuiYuan and unlocks the sender fields. The flags and
                            // editUnEnabled further down run after that, so the confirmed state
                            // set here is the one that remains.
                            khdmEt.setText(resp.getCusNo());
                            dwmcEt.setText(resp.getCusCom());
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
                            // Both extra payment types are made visible first. initYuFang then
                            // hides each one the customer does not qualify for.
                            rb_yufan.setVisibility(View.VISIBLE);
                            rb_konghuofan.setVisibility(View.VISIBLE);

                            customerInfoDetailResp = resp;
                            // With isHead true and type 1, initYuFang sets button visibility from
                            // the customer's prelimit and IsWisdom. It then runs initUpData, which
                            // rebuilds the payment layout through twoPageView.
                            initYuFang("", true, khdmEt.getText().toString().trim(), 1, resp);
                            // Queries the 大智汇 status for this code and line. Its reply can replace
                            // customerInfoDetailResp and hide the 大智汇 button.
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

    /**
     * Setup order matters. weixinInvoiceData loads orderBean first because nearly everything below
     * reads it. Reference data is then fetched (or read from the cache), and each chain ends in
     * initData(0), which resets and reapplies the order.
     */
    @Override
    protected void initView() {
        super.initView();
        // Reads the order from the intent and fills the form before any watcher is attached, so
        // this first fill starts no lookups.
        weixinInvoiceData();
        initRadioGroupListener();/*单选框监听事件*/
        util = new SaveObjectUtils(this, "name");
        remarks1 = "";
        if ("0".equals(remarks1)) {
            ll_fangkuang.setVisibility(View.VISIBLE);//开启免填开关
        } else {
            ll_fangkuang.setVisibility(View.GONE);//关闭免填开关
        }
        uuid = SpUtils.getString(this, "user_id");
        util.getObject("_loginRespData", CustomerInfoDetailResp.class);
        oneList = new ArrayList<>();
        twoList = new ArrayList<>();
        dao = new Dao(this);
        CusCodeList = new ArrayList<>();
        ReveiveCustomerList = new ArrayList<>();
        SendCustomerList = new ArrayList<>();
        type_tv.setText("快速改单");
        tipPopView = new ShowTipPopViewOne(this,
                new int[]{R.id.cancel_btn}, "数据提示", "");
        tipPopView.setOnCenterItemClickListener(new ShowTipPopViewOne.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(ShowTipPopViewOne dialog, View view) {
                tipPopView.dismiss();
            }
        });

        // These four keys hold 1-based indices saved by nextStep and uploadFuKuanFangshi. A
        // missing or empty value keeps -1; other text goes through Integer.parseInt.
        if (SpUtils.getString(this, "goodsnameone") == null || "".equals(SpUtils.getString(this, "goodsnameone"))) {
        } else {
            GoodsNameType = Integer.parseInt(SpUtils.getString(this, "goodsnameone"));
        }

        if (SpUtils.getString(this, "goodsnametwo") == null || "".equals(SpUtils.getString(this, "goodsnametwo"))) {
        } else {
            GoodsName2Type = Integer.parseInt(SpUtils.getString(this, "goodsnametwo"));
        }

        if (SpUtils.getString(this, "jydone") == null || "".equals(SpUtils.getString(this, "jydone"))) {
        } else {
            JydType = Integer.parseInt(SpUtils.getString(this, "jydone"));
        }

        if (SpUtils.getString(this, "jydtwo") == null || "".equals(SpUtils.getString(this, "jydtwo"))) {
        } else {
            Jyd2Type = Integer.parseInt(SpUtils.getString(this, "jydtwo"));
        }

        goodsNameList = new ArrayList<>();
        // The suggestion popups are created with width 520 and height 460.
        popupWindows = new PopupWindows(this, 520, 460);
        popupWindowsCusCode = new PopupWindowsCusCode(this, 520, 460);
        popupWindowsReceiveCus = new PopupWindowsReceiveCus(this, 520, 460);
        popupWindowsSendCus = new PopupWindowsSendCus(this, 520, 460);

        // "connect" defaults to true. The online path runs the station chain and the goods-name
        // request. The offline path rebuilds the same state from local goods entities and the
        // replies cached under the keys below.
        if (SpUtils.getBoolean(this, "connect", true)) {
            getStationInfoFromServer();
            initGoodsName();
        } else {
            // Offline goods names come from local entities and are reshaped into
            // GoodsNameDetailResp so the rest of the code treats both sources alike.
            goodsNameList.clear();
            for (GoodNameEntity item : queryGoodName()) {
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

            // No saved category means the first one, so GoodsNameArr[0] supplies the offline cargo
            // names.
            GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;
            for (GoodsNameDetailResp itemTwo : goodsNameList) {
                if (GoodsNameArr[GoodsNameType - 1].equals(itemTwo.Category)) {
                    twoList.add(itemTwo.Cargoname);
                }
            }
            mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);

            // Cached replies under "mstationinforesp", "msignpaytyperesp",
            // "mtempstationareainforesp" and "zhongzhuanresp" stand in for requests 6, 14, 7 and
            // 39.
            mTempStationInfoResp = util.getObject("mstationinforesp", StationInfoResp.class);
            mSignPayTypeResp = util.getObject("msignpaytyperesp", SignPayTypeResp.class);
            mTempStationAreaInfoResp = util.getObject("mtempstationareainforesp", StationAreaInfoResp.class);
            TransStationInfoResp transStationInfoResp = util.getObject("zhongzhuanresp", TransStationInfoResp.class);
            transStationInfoDetailRespList = transStationInfoResp.getWaitSignInfoResp();

            setStationSpinnerInfo();
            // canUser_jyd gets every station, duplicates included, while oneList_jyd keeps each
            // station once in first-seen order.
            for (StationInfoDetailResp resp : mTempStationInfoResp.getStationInfoDetailList()) {
                canUser_jyd.add(resp.getCusStation());
                if (!oneList_jyd.contains(resp.getCusStation())) {
                    oneList_jyd.add(resp.getCusStation());
                }
            }

            JydArr = oneList_jyd.toArray(new String[oneList_jyd.size()]);
            // With no saved via-station the first one is used. Its transfer destinations fill
            // threeList_jyd.
            JydType = -1 == JydType ? 1 : JydType;
            threeList_jyd.clear();

            for (TransStationInfoDetailResp itemJyd : transStationInfoDetailRespList) {
                if (JydArr[JydType - 1].equals(itemJyd.getCusStation())) {
                    threeList_jyd.add(itemJyd.getCusDest());
                }
            }
            if (threeList_jyd.size() != 0) {
                Jyd3Arr = threeList_jyd.toArray(new String[threeList_jyd.size()]);
                Jyd3Type = 1;
            }
            dzsEt.setText("无中转");
            // Offline, initData(0) runs right away. Online, it runs only after the reference chain
            // ends in initDaoZhan.
            initData(0);
            ToastTools.showToast("离线任务加载完成");
        }

        khdmEt.requestFocus();
        if ("0".equals(remarks1)) {
            ll_fangkuang.setVisibility(View.VISIBLE);//开启免填开关
        } else {
            ll_fangkuang.setVisibility(View.GONE);//关闭免填开关

        }

        // A tap is treated as a tap on the scan icon when its x lies between width minus total
        // right padding and width minus right padding. For example, width 600, total right padding
        // 80 and plain padding 10 give the band (520, 590). Returning false keeps normal focus and
        // cursor handling.
        pdhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (pdhCode.getCompoundDrawables()[2] != null) {
                        boolean isInnerWidth = (event.getX() > (pdhCode.getWidth()
                                - pdhCode.getTotalPaddingRight())) &&
                                (event.getX() < ((pdhCode.getWidth() - pdhCode.getPaddingRight())));

                        if (isInnerWidth) {//判断是否点击的是清或扫（按钮）的图标
                            // The scan result returns to onActivityResult under request001 and is
                            // written into pdhCode.
                            startScan(request001);
                        }
                    }
                }
                return false;
            }
        });
        // More than three characters ending in "///" lose that suffix and focus moves to the query
        // button, so "A123///" becomes "A123". The setText call re-enters this watcher, but the
        // shorter text no longer ends in "///".
        pdhCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String current = s.toString();
                if (current.length() > 3) {
                    String end = current.substring(current.length() - 3, current.length());
                    if (end.equals("///")) {
                        current = current.substring(0, current.length() - 3);
                        pdhCode.setText(current);
                        btnQuery.requestFocus();
                    }
                }
            }
        });

        // Same right-drawable hit test as pdhCode. The scan result comes back under request002.
        ydhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (ydhCode.getCompoundDrawables()[2] != null) {
                        boolean isInnerWidth = (event.getX() > (ydhCode.getWidth()
                                - ydhCode.getTotalPaddingRight())) &&
                                (event.getX() < ((ydhCode.getWidth() - ydhCode.getPaddingRight())));

                        if (isInnerWidth) {//判断是否点击的是清或扫（按钮）的图标
                            startScan(request002);

                        }
                    }
                }
                return false;
            }
        });
        // Debounce for the waybill check: each change removes the pending run and posts a new one,
        // so typing "12345" quickly starts one check 800 ms after the last key.
        final Handler handler = new Handler();
        final Runnable delayRun = new Runnable() {
            @Override
            public void run() {
                checkPOrderNo();
            }
        };
        // Acts only while ydhCode has focus, so the programmatic fills in setGaiDanData and
        // setSnDataInfo do not post a check here.
        ydhCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                if (ydhCode.hasFocus()) {
                    String current = s.toString();
                    if (current.length() > 3) {
                        String end = current.substring(current.length() - 3, current.length());
                        if (end.equals("///")) {
                            current = current.substring(0, current.length() - 3);
                            ydhCode.setText(current);
                        }
                        if (delayRun != null) {
                            //每次editText有变化的时候，则移除上次发出的延迟线程
                            handler.removeCallbacks(delayRun);
                        }
                        handler.postDelayed(delayRun, 800);
                    }
                }
            }
        });

        // Handles scanner broadcasts with SCAN_STATE "ok". The code goes to whichever of pdhCode
        // or ydhCode has focus, and text containing "http" is rejected with a toast.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String BARCODE_1 = "SCAN_BARCODE1";
                String BARCODE_TYPE = "SCAN_BARCODE_TYPE";
                String scanResult_1 = intent.getStringExtra(BARCODE_1);
                intent.getStringExtra("SCAN_BARCODE2");
                intent.getIntExtra(BARCODE_TYPE, -1);
                String errorinfo = intent.getStringExtra("SCAN_STATE");

                if ("ok".equals(errorinfo)) {
                    if (pdhCode.hasFocus()) {
                        if (scanResult_1.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            pdhCode.setText(scanResult_1);
                            btnQuery.requestFocus();
                        }
                    } else if (ydhCode.hasFocus()) {
                        if (scanResult_1.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            ydhCode.setText(scanResult_1);
                            checkPOrderNo();
                        }
                    }
                }
            }
        };

        // Sends a scanner configuration broadcast with EXTRA_SCAN_MODE 3. The matching result
        // receiver is registered in onResume.
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);

        // Typing the first character with focus posts the runnable that scrolls to offset 1400 and
        // keeps focus on the piece count.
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

        // Programmatic writes also reach this watcher. Each change resets the payment type to 代收放
        // and hides 预付 and 大智汇 until a lookup confirms the customer again.
        khdmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isCheckdHuiYuan = false;
                editEnabled();
                checkKoufu();
                // Checking rb_daishoufan fires the rg_fklx listener when the checked button
                // changes, which reruns uploadFuKuanFangshi.
                rb_daishoufan.setChecked(true);
                rb_yufan.setVisibility(View.GONE);
                rb_konghuofan.setVisibility(View.GONE);
                // Only typed input of more than two characters that differs from the last picked
                // code starts a sender lookup by code.
                if (s.toString().length() > 2 && khdmEt.hasFocus()) {
                    if (!tempkhdmEt.equals(s.toString())) {
                        if (khdmEt.hasFocus()) {
                            queryType = 0;
                            getInfoFromServer(s.toString());
                        }
                    }
                }
            }
        });

        // A cached list with 1 to 49 entries is reused through showPopDataView. An empty list, or
        // one of 50 or more entries, goes back to the server unless the text equals the last
        // picked phone. For example, 12 cached hits are filtered locally, while 50 trigger a new
        // request.
        sjhEt.addTextChangedListener(new TextWatcher() {//收发货人联想 发货电话
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 5 && sjhEt.hasFocus()) {
                    if (searchCustomerRespListFHDH.size() < searchCount && searchCustomerRespListFHDH.size() > 0) {
                        queryType = 2;
                        showPopDataView(searchCustomerRespListFHDH, s.toString());
                    } else {
                        if (!tempfhdhEt.equals(s.toString()) && sjhEt.hasFocus()) {
                            queryType = 2;
                            getInfoFromServer(s.toString());
                        }
                    }
                } else {
                    // Five characters or fewer, or no focus, drops the cache, so the next
                    // qualifying input queries the server.
                    searchCustomerRespListFHDH.clear();
                }
            }
        });

        // Same cache-or-server rule as the phone field, but it starts after two characters and
        // uses queryType 3.
        fhrxmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 1 && fhrxmEt.hasFocus()) {
                    if (searchCustomerRespListFHR.size() < searchCount && searchCustomerRespListFHR.size() > 0) {
                        queryType = 3;
                        showPopDataView(searchCustomerRespListFHR, s.toString());
                    } else {
                        if (!tempfhrxmEt.equals(s.toString()) && fhrxmEt.hasFocus()) {
                            queryType = 3;
                            getInfoFromServer(s.toString());
                        }
                    }
                } else {
                    searchCustomerRespListFHR.clear();
                }
            }
        });
        // Receiver-name lookup with the same cache rule, starting after two characters with
        // queryType 4.
        shrEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                String content = s.toString();
                int len = content.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 1 && shrEt.hasFocus()) {
                    if (searchCustomerRespListSHR.size() < searchCount && searchCustomerRespListSHR.size() > 0) {
                        queryType = 4;
                        showPopDataView(searchCustomerRespListSHR, s.toString());
                    } else {
                        if (!tempshrEt.equals(s.toString()) && shrEt.hasFocus()) {
                            queryType = 4;
                            getInfoFromServer(s.toString());
                        }
                    }
                } else {
                    searchCustomerRespListSHR.clear();
                }
            }
        });
        // Each change re-queries area fees first. The receiver-phone lookup then follows the same
        // cache rule as the sender phone.
        shdhEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                obtainAreaInfo8();
                if (s.toString().length() > 5 && shdhEt.hasFocus()) {
                    if (searchCustomerRespListSHDH.size() < searchCount && searchCustomerRespListSHDH.size() > 0) {
                        queryType = 1;
                        showPopDataView(searchCustomerRespListSHDH, shdhEt.getText().toString());
                    } else {
                        if (!tempshdhEt.equals(s.toString()) && shdhEt.hasFocus()) {
                            queryType = 1;
                            getInfoFromServer(s.toString());
                        }
                    }
                } else {
                    searchCustomerRespListSHDH.clear();
                }

            }
        });

        // setKhdmData fills the fields for the current queryType. Only a pick made from the code
        // field also confirms the customer, checks 大智汇 and locks the sender fields.
        popupWindows.setCallbackListener(new PopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerInfoDetailResp s) {
                //将选中的值给EditText显示出来
                setKhdmData(s);
                if (khdmEt.getText().toString().trim().length() > 0 && queryType == 0) {
                    isCheckKHDM = true;
                    initYuFang("", true, khdmEt.getText().toString().trim(), 1, s);
                    checkDaZhiHui();
                    isCheckdHuiYuan = true;
                    editUnEnabled();
                }
                // Every pick, whatever its queryType, becomes the record used by the later 预付 and
                // 大智汇 checks.
                customerInfoDetailResp = s;
            }
        });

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

        // Sets the via-station and its areas only when the customer's station is in canUser_jyd
        // and the station adapter exists. The area is remembered through hasDzqy and tempDzqy.
        popupWindowsReceiveCus.setCallbackListener(new PopupWindowsReceiveCus.PopupWindowsBackListener() {
            @Override
            public void callback(ReveiveCustomerEntity resp) {
                shdwEt.setText(resp.getCusCom());
                shrEt.setText(resp.getCusName());
                shdhEt.setText(resp.getCusTel());
                if (resp.getCusStation() == null || resp.getCusStation().equals("")) {
                } else {
                    if (mStationSpAdapter != null) {
                        if (canUser_jyd.contains(resp.getCusStation())) {
                            jydSp.setText(resp.getCusStation());
                            String jyd = resp.getCusStation();
                            setStationAreaSpInfo(jyd, null);
                        }
                    }

                    dzsEt.setText("" + resp.getCusDest());
                    hasJyd = true;
                    if (resp.getCusArea() == null || resp.getCusArea().equals("")) {
                    } else {
                        hasDzqy = true;
                        tempDzqy = resp.getCusArea();
                        if (mStationAreaSpAdapter != null) {
                            dzqySp.setText(resp.getCusArea());
                            obtainAreaInfo8();
                        }
                    }

                }
                // These lines write the destination, address and area again outside the station
                // check, so the entity's own area and destination end up in the form either way,
                // followed by a fresh area-fee query.
                dzsEt.setText("" + resp.getCusDest());
                xxdzEt.setText(resp.getCusAdd());
                dzqySp.setText(resp.getCusArea());
                obtainAreaInfo8();
                jsEt.requestFocus();
            }
        });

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
        // doSubscribe listens for cargo names, initConfig applies the three saved radio defaults,
        // and getSkfsFromServer loads the payment types into skfsSp.
        doSubscribe();
        initConfig();
        getSkfsFromServer();
        // Each collection change re-evaluates the 扣付 button and whether koufu_et may be edited.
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
                daiShouIsZero();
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
                if (s.toString().length() > 0) {
                    searchArriver();
                }
            }
        });
        // This also runs when the selection is changed from code, so moving the spinner to the
        // WeChat item starts a payment request. The null check covers an adapter without a
        // selection.
        skfsSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String code = "";
                if (skfsSp.getSelectedItem() == null) {
                    code = "";
                } else {
                    SignPayTypeDetailResp selectItem = (SignPayTypeDetailResp) skfsSp.getSelectedItem();
                    code = selectItem.getPayAccountType();
                }
                if (code.equals("微信在线支付")) {
                    obtainWXPayParm();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Fail reports error type 3 and closes the popup. Success stops polling and runs one
        // type-2 query. Cancel stops polling and closes the popup.
        wxPayQrCodePopView = new WXPayQRCodePopView(this,
                new int[]{R.id.fail_btn, R.id.success_btn, R.id.cancel_btn});
        wxPayQrCodePopView.setOnCenterItemClickListener(new WXPayQRCodePopView.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(WXPayQRCodePopView dialog, View view) {
                if (view.getId() == R.id.fail_btn) {
                    wxPayResultError(3);
                } else if (view.getId() == R.id.success_btn) {
                    wxResultTimer.cancel();
                    wxQueryPayResultService(2);
                } else if (view.getId() == R.id.cancel_btn) {
                    wxResultTimer.cancel();
                    wxPayQrCodePopView.dismiss();
                }
            }
        });

        // Freight changes re-query area fees, because obtainAreaInfo8 sends the freight as
        // TranshipmentMon.
        yfEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                obtainAreaInfo8();
            }
        });

        // Insured-value changes re-query area fees, because obtainAreaInfo8 sends the value as
        // InsuranceMon.
        dbjzEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                obtainAreaInfo8();
            }
        });
    }

    /**
     * Flips show_ll between gone and visible.
     */
    void showView()
    {
        if (show_ll.getVisibility()==View.GONE)
            show_ll.setVisibility(View.VISIBLE);
        else
            show_ll.setVisibility(View.GONE);
    }

    /**
     * Refuses to go on while the via-station still reads "请选择". Otherwise it hands the customer
     * and the via-station to nextActionSuccess.
     */
    private void initUpData(CustomerInfoDetailResp respHeader , int type) {

        String sn = jydSp.getText().toString().trim();
        if (sn.equals("请选择")) {
            showToast("经由地不能为空");
            return;
        }

        nextActionSuccess(respHeader ,sn , type);
    }

    /**
     * Type 0 or 1002 refills the sender block from the stored login; other result codes keep it.
     * Receiver and cargo fields are then blanked and station, fees and goods defaults applied.
     * setGaiDanData runs last, so every field it sets from the order overrides what was written
     * above.
     */
    private void initData(int type)
    {
        // With no stored login data the form is left untouched and the user is asked to log in
        // again. LoginActivity stores the login reply's menu list under this key; any stored login counts.
        if (util.getObject("_loginRespData", Object.class)==null)
        {
            com.syteto.chuangxingpingtai.ui.view.ToastTools.showToast("请重新登录");
            return;
        }

        // Parsed again as CustomerInfoDetailResp to read the sender fields.
        CustomerInfoDetailResp respHeader =util.getObject("_loginRespData", CustomerInfoDetailResp.class);

        if (type==0||type==1002)
        {
            if (respHeader!=null)
            {
                khdmEt.setText(respHeader.cusNo);//客户代码
                dwmcEt.setText(respHeader.cusCom);//单位名称
                fhrxmEt.setText(respHeader.cusName);//发货人姓名
                sjhEt.setText(respHeader.cusTel);//手机号
                fhdzEt.setText(respHeader.cusAdd);//发货地址

                fkzhEt.setText(respHeader.getFkzh());//付款账号
                fkhmEt.setText(respHeader.getFkhm());//付款户名
                fksjhEt.setText(respHeader.getFksjh());//付款手机号

                et_name.setText(respHeader.getSrname());
                srCaridEt.setText(respHeader.getSrcarid());

                // Remark codes "00" and "10" hint that the sender name can come from a photo. "11"
                // and "01" hint that the ID number should be typed.
                if (respHeader.getRemarks().equals("00"))
                {
                    btnTakePhoto.setText("拍照");
                    fhrxmEt.setHint("可拍照");
                }
                else if (respHeader.getRemarks().equals("10"))
                {
                    btnTakePhoto.setText("拍照");
                    fhrxmEt.setHint("可拍照");
                }
                else if (respHeader.getRemarks().equals("11"))
                {
                    btnTakePhoto.setText("拍照");
                    srCaridEt.setHint("输入身份证号");
                }
                else if (respHeader.getRemarks().equals("01"))
                {
                    btnTakePhoto.setText("拍照");
                    srCaridEt.setHint("输入身份证号");
                }
                // Reloads the order and refills from it, so the login values above last only for
                // fields the order leaves alone.
                weixinInvoiceData();
            }else {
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

            // The queue and waybill numbers are cleared; setGaiDanData at the end writes the order
            // number back into ydhCode.
            pdhCode.setText("");
            ydhCode.setText("");
        }

        shdwEt.setText("");//收货单位
        shrEt.setText("");//收货人
        shdhEt.setText("");//收货电话
        dsEt.setText("");//代收
        sxfEt.setText("");
        jsEt.setText("");//计数
        hdEt.setText("");//回单
        tjEt.setText("");//体积
        xxdzEt.setText("");//详细地址

        tempkhdmEt ="";//临时赋值专用
        tempshdhEt ="";//临时赋值专用
        tempfhdhEt ="";//临时赋值专用
        tempfhrxmEt ="";//临时赋值专用
        tempshrEt ="";//临时赋值专用

        // With no saved index the first via-station is used. setStationAreaSpInfo then picks its
        // first area and setGBFAndBXF copies its fees.
        String cusStation = JydType==-1?JydArr[0]:JydArr[JydType-1];
        jydSp.setText(cusStation);

        setStationAreaSpInfo(cusStation , null);//设置经营地,毛体积等信息

        setGBFAndBXF(cusStation , 1);//设置保险费

        // Only runs once categories exist. A saved second-level index reads from mGoodsName2Arr,
        // which holds the names of the current category.
        if (GoodsNameArr!= null
                && GoodsNameArr.length > 0)
        {
            String goodsName = GoodsNameType == -1 ? GoodsNameArr[0] : GoodsNameArr[GoodsNameType - 1];

            String goodsName2 = GoodsName2Type == -1 ? mGoodsName2Arr[0] : mGoodsName2Arr[GoodsName2Type - 1];

            tv_hm.setText(goodsName);//设置货名
            hmEt.setText(goodsName2);//设置货名
        }

        // Photos are cleared here, and setGaiDanData below refills all fields from the order.
        clearPhotos();// 清除照片

        setGaiDanData();//更新改单数据
    }

    /**
     * Runs off the main thread because it copies the cropped file and may call the OCR service.
     * Widgets are updated afterwards through runOnUiThread.
     */
    private void loadImg()
    {
        if (!"身份证照".equals(btnTakePhoto.getText().toString())
                && !fhrxmEt.getText().toString().isEmpty()
                && srCaridEt.getText().toString().isEmpty()
                )//证件
        {

        }

        new Thread(new Runnable() {
            @Override
            public void run() {

                photoConfig.cutImgAction();//拷贝一份裁剪文件

                try {
                    // OCR runs only when the button text is not "身份证照" and either the sender name
                    // or the ID number is still empty. The image is sent base64-encoded without
                    // line wraps.
                    if (!"身份证照".equals(btnTakePhoto.getText().toString()) && (fhrxmEt.getText().toString().isEmpty()||srCaridEt.getText().toString().isEmpty()))
                    {
                        String mPath=photoConfig.getPhotoFileUri().getPath();
                        String imageBase64=Base64Utils.base64FromImagePathNoWrap(mPath);
                        OcrInfo =webService.ocrPost(imageBase64);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // A result with at least two entries is applied only when its first entry
                        // is not empty. An empty first entry toasts "识别失败".
                        if (OcrInfo!=null&&OcrInfo.size()>1)
                        {
                            if (OcrInfo.get(0).equals("")) {
                                ToastTools.showToast("识别失败");
                            }else {
                                fhrxmEt.setText(OcrInfo.get(0));
                                srCaridEt.setText(OcrInfo.get(1));
                            }
                        }

                        // The photo is shown and uploaded whether or not OCR ran or succeeded.
                        setImg(photoConfig.getPhotoFileUri());
                    }
                });
            }
        }
        ).start();
    }

    /**
     * The slot follows getPhotoNum as read after setPhotos: 1, 2 or 3. Any other count uploads
     * nothing. Each branch also binds a click that previews this URI once its upload is recorded.
     */
    private void  setImg(final Uri uri)
    {
        photoConfig.setPhotos();

        //弹出图片预览界面
        try {
            if (photoConfig.getPhotoNum()==1) {//当前张数为1
                uploadImageAction(uri);

                // The index check ties the preview to a finished upload: slot 1 opens only after
                // imageBeans has an entry at index 0.
                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (imageBeans.size()>0&&imageBeans.get(0)!=null)
                            photoPreview(uri);
                    }
                });

            } else if (photoConfig.getPhotoNum()==2) {
                uploadImageAction(uri);

                img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (imageBeans.size()>1&&imageBeans.get(1)!=null)
                            photoPreview(uri);
                    }
                });

            } else if (photoConfig.getPhotoNum()==3) {
                uploadImageAction(uri);

                img3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (imageBeans.size()>2&&imageBeans.get(2)!=null)
                            photoPreview(uri);
                    }
                });

            }
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

    }

    /**
     * Uploads the photo on a background thread as request 326. The header carries the order ID as
     * guid and "改单" as photo type and banner. An encoding failure sends an empty photo string.
     */
    private void uploadImageAction(final Uri uri)
    {
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    T_ReceiveIMGUploadReq req=new T_ReceiveIMGUploadReq();

                    ReqHeader reqHeader =new ReqHeader();//请求头

                    reqHeader.setUserName(configPre.getUserName());
                    reqHeader.setPassword(configPre.getPassword());

                    reqHeader.setSendTime(DateUtils.dateFormat());//发送时间
                    reqHeader.setVersion(AppUtils.getVersionName(KuaiGDOneActivity.this));//版本号
                    reqHeader.setUserID(SpUtils.getString(KuaiGDOneActivity.this, "user_id"));
                    reqHeader.setPhotoType("改单");
                    reqHeader.setGuid(orderBean.getID());


                    String imageBase64="";

                    try {
                        imageBase64= Base64Utils.base64FromImage(uri.getPath());
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    reqHeader.setPhoto(imageBase64);
                    reqHeader.setBanner("改单");


                    req.setReqHeader(reqHeader);
                    webService.Execute(326, req.getStringXml(),
                            new Subscriber<T_ReceiveIMGUploadResp>() {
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
                                public void onNext(T_ReceiveIMGUploadResp resp) {

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Closes any progress dialog before the reply is
                                            // checked, so a non-success flag only shows a toast.
                                            KuaiGDOneActivity.this.dismissDialog();
                                        }
                                    });

                                    // Only flag "2" leads to recording the image. Any other flag
                                    // closes the dialog and toasts the server's message.
                                    if (resp.respHeader.getFlag().equals("2")) {

                                        String headPortrait="";
                                        final  String imgURL = resp.getRespHeader().getIMGURL();

                                        // 影像地址返回错误,不记录操作
                                        if (null == imgURL || !imgURL.contains("http")) {
                                            return ;
                                        }

                                        // A leading comma is dropped, so ",X" becomes "X".
                                        if (imgURL.length() > 0) {
                                            if (imgURL.substring(0,1).equals(",")) {
                                                headPortrait = imgURL.substring(1, imgURL.length());
                                            } else {
                                                headPortrait = imgURL;
                                            }
                                        }

                                        // Pairs the server image id with the cleaned address.
                                        // getOrderUpReq joins these pairs into underPhoto.
                                        final ImageBean imageBean = new ImageBean(resp.getRespHeader().getImgId(),headPortrait);

                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadImageData(imageBean ,uri);
                                            }
                                        });

                                    } else {
                                        ToastTools.showToast(resp.getRespHeader().getMessage());
                                    }
                                }
                            });

                }catch (Exception ex)
                {
                    ex.printStackTrace();
                }


            }
        }).start();
    }

    /**
     * Adds the entry for the current slot and shows the local file as its thumbnail. Entries are
     * appended in upload-completion order.
     */
    private void loadImageData(ImageBean imageBean ,Uri uri)
    {
        if (photoConfig.getPhotoNum()==1) {//当前张数为1
            imageBeans.add(imageBean);
            img1.setImageBitmap(getBitmap(uri));
        } else if (photoConfig.getPhotoNum()==2) {
            imageBeans.add(imageBean);
            img2.setImageBitmap(getBitmap(uri));
        } else if (photoConfig.getPhotoNum()==3) {
            imageBeans.add(imageBean);
            img3.setImageBitmap(getBitmap(uri));
        }
    }

    /**
     * Resets the photo count and blanks all three thumbnails, dropping their preview and
     * long-press listeners.
     */
    private void clearPhotos()
    {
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
     * Removes the URI from photoConfig and blanks the view. Dropping its listeners stops a later
     * tap from previewing the removed photo.
     */
    @Override
    public void delPhoto(ImageView iv, Uri uri) {

        photoConfig.delPhotos(uri);

        iv.setImageBitmap(null);
        iv.setOnClickListener(null);
        iv.setOnLongClickListener(null);//让刚删除的跳过

    }

    /**
     * BitmapFactory.decodeFile returns null when the file cannot be decoded, so the thumbnail is
     * cleared in that case.
     */
    private Bitmap getBitmap(Uri filePath)
    {
        try {
            Bitmap bitmap= BitmapFactory.decodeFile(filePath.getPath());
            return bitmap;
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Proceeds only when checkCameraPermission allows it. Three photos is the cap, and a fourth
     * attempt only toasts.
     */
    void startPhoto() {

        if(checkCameraPermission()) {

            if(3==photoConfig.getPhotoNum())
            {
                showToast("最多只能拍三张");
                return;
            }

            // Item 0 opens the camera and item 1 the gallery. Both results return to
            // onActivityResult.
            new AlertDialog.Builder(KuaiGDOneActivity.this).
                    setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    takePhotos();
                                    break;
                                case 1:
                                    getPhotoFromAlbum();
                                    break;
                                default:
                                    break;
                            }
                            dialog.dismiss();
                        }
                    }).show();

        }
    }

    /**
     * photoConfig makes a new target file URI. If it cannot, nothing starts. The camera writes
     * into that URI, and loadImg reads it back.
     */
    private void takePhotos() {

        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");

        photoConfig.initPhotoFileUri();

        if (photoConfig.getPhotoFileUri()==null)
            return;

        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());//更改系统默认存储路径
        startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
    }

    /**
     * 打开本地相册
     */
    private void getPhotoFromAlbum(){
        // The picked image comes back under REQUEST_CODE_PICK_IMAGE. onActivityResult resolves it
        // to a file path.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * Reads the order, puts its number into the queue field and fills the form. It then sets fee
     * locks, hides the four optional fee rows and shows only those named in the saved OtherMonBean
     * list.
     */
    private void weixinInvoiceData()
    {
        orderBean = (EditOrderBean) getIntent().getExtras().getSerializable("orderBean");

        // Setting pdhCode here fires its watcher, which only strips a trailing "///".
        pdhCode.setText(orderBean.getOrderNo());

        setGaiDanData();//更新改单数据
        dealFeiAction();

        zzf_ll.setVisibility(View.GONE);
        qtf_ll.setVisibility(View.GONE);
        byf_ll1.setVisibility(View.GONE);
        byf_ll2.setVisibility(View.GONE);

        shouOtherMon();

    }

    /**
     * An order whose Info1 is not "1" keeps all fees editable. With Info1 "1", the fees are locked
     * and reset to the originals only when the order was 现付, the current method is still 现付 and
     * freight is nonzero. For example, freight "30" in that case locks yfEt and rewrites Mon1 to
     * Mon6. Any other combination unlocks.
     */
    private void dealFeiAction()
    {
        if (orderBean!=null)
        {
            if (orderBean.getInfo1()==null||!orderBean.getInfo1().equals("1"))//电子单数据改单
            {
                canEnableInput();//能够编辑费用
            }
            else
            {
                if (orderBean.getPayment()!=null)
                    if (orderBean.getPayment().equals("现付"))
                    {
                        if (mFkfs.equals("现付"))
                        {
                            if (isZeroAction()) {
                                canEnableInput();//能够编辑费用
                            }
                            else
                            {
                                noEnableInput();//费用不能编辑
                                setFeiYongInitData();//把值给到不能编辑的
                            }
                        }
                        else
                            canEnableInput();//能够编辑费用
                    }
                    else
                        canEnableInput();//能够编辑所有费用
                else
                    canEnableInput();//能够编辑所有费用
            }

            // 现返 is editable unless the order's Info2 is "1".
            if (orderBean.getInfo2()==null||!orderBean.getInfo2().equals("1"))
                xfEt.setEnabled(true);
            else
                xfEt.setEnabled(false);
        }
    }

    /**
     * Empty freight or a lone "." counts as 0. Other text goes through Float.parseFloat.
     */
    private boolean isZeroAction()
    {
        float yf_yf = 0;
        if (yfEt.getText().toString().length() > 0
                && !yfEt.getText().toString().equals("."))
            yf_yf = Float.parseFloat(yfEt.getText().toString());

        if (yf_yf==0)
            return true;
        else
            return false;
    }

    /**
     * Locks the six base fee fields. dealFeiAction pairs this with setFeiYongInitData.
     */
    private void noEnableInput()
    {
        yfEt.setEnabled(false);
        thfEt.setEnabled(false);
        shfEt.setEnabled(false);
        bzfEt.setEnabled(false);
        qtfEt.setEnabled(false);
        gbfEt.setEnabled(false);
    }

    /**
     * Each fee field stays editable only while its value is 0. For example, yfEt "12" is locked
     * and thfEt "" stays open. Only freight treats "." as 0.
     */
    private void noEnableInputOne()
    {
        float yf_yf = 0;
        if (yfEt.getText().toString().length() > 0 && !yfEt.getText().toString().equals("."))
            yf_yf = Float.parseFloat(yfEt.getText().toString());

        if (yf_yf==0)
            yfEt.setEnabled(true);
        else
            yfEt.setEnabled(false);

        float thf_thf = 0;
        if (thfEt.getText().toString().length() > 0)
            thf_thf = Float.parseFloat(thfEt.getText().toString());

        if (thf_thf==0)
            thfEt.setEnabled(true);
        else
            thfEt.setEnabled(false);

        float shf_shf = 0;
        if (shfEt.getText().toString().length() > 0)
            shf_shf = Float.parseFloat(shfEt.getText().toString());

        if (shf_shf==0)
            shfEt.setEnabled(true);
        else
            shfEt.setEnabled(false);

        float bzf_bzf = 0;
        if (bzfEt.getText().toString().length() > 0)
            bzf_bzf = Float.parseFloat(bzfEt.getText().toString());

        if (bzf_bzf==0)
            bzfEt.setEnabled(true);
        else
            bzfEt.setEnabled(false);

        float qtf_qtf = 0;
        if (qtfEt.getText().toString().length() > 0)
            qtf_qtf = Float.parseFloat(qtfEt.getText().toString());

        if (qtf_qtf==0)
            qtfEt.setEnabled(true);
        else
            qtfEt.setEnabled(false);

        float gbf_gbf = 0;
        if (gbfEt.getText().toString().length() > 0)
            gbf_gbf = Float.parseFloat(gbfEt.getText().toString());

        if (gbf_gbf==0)
            gbfEt.setEnabled(true);
        else
            gbfEt.setEnabled(false);
    }

    /**
     * Unlocks the six base fee fields that noEnableInput locks.
     */
    private void canEnableInput()
    {
        yfEt.setEnabled(true);
        thfEt.setEnabled(true);
        shfEt.setEnabled(true);
        bzfEt.setEnabled(true);
        qtfEt.setEnabled(true);
        gbfEt.setEnabled(true);
    }

    /**
     * Restores the order's original fee values into the locked fields, so a locked 现付 order
     * uploads unchanged fees.
     */
    private void setFeiYongInitData()
    {
        yfEt.setText(orderBean.getMon1());//运费
        thfEt.setText(orderBean.getMon3());//退回费
        shfEt.setText(orderBean.getMon4());//上货费
        bzfEt.setText(orderBean.getMon5());//包装费
        qtfEt.setText(orderBean.getMon6());//其他费
        gbfEt.setText(orderBean.getMon2());//保价费
    }

    /**
     * 获取货物名称数据
     */
    private void initGoodsName() {
        // Without a network nothing is requested, and the lists keep whatever they held.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        GoodsNameReq req = new GoodsNameReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(KuaiGDOneActivity.this) == null ? "" : AppUtils.getVersionName(KuaiGDOneActivity.this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        req.setReqHeader(reqHeader);
        // Request 24 returns the full goods list. Success rebuilds the categories and the names of
        // the current category; any other flag only toasts.
        webService.Execute(24, req.getStringXml(), new Subscriber<GoodsNameInfoResp>() {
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
                if ("2".equals(goodsNameResp.getRespHeader().getFlag())) {
                    goodsNameList = goodsNameResp.getGoodsNameDetailResp();
                    for (GoodsNameDetailResp item: goodsNameList) {
                        // oneList is not cleared first; the contains check still keeps each
                        // category once.
                        if (!oneList.contains(item.Category)) {
                            oneList.add(item.Category);
                        }
                    }

                    GoodsNameArr = oneList.toArray(new String[oneList.size()]);
                    twoList.clear();
                    // With no saved category the first one is used, so mGoodsName2Arr holds its
                    // names.
                    GoodsNameType = (-1 == GoodsNameType) ? 1 : GoodsNameType;

                    for (GoodsNameDetailResp item: goodsNameList) {
                        if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                            twoList.add(item.Cargoname);
                        }
                    }
                    mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);
                } else {
                    ToastTools.showToast(goodsNameResp.respHeader.getMessage());
                }
            }
        });
    }

    /**
     * 负责执行结果选择后刷新对应的各TextView和EditText等内容
     */
    private void setKhdmData(CustomerInfoDetailResp resp) {
        // Each branch stores the picked value in its temp field before filling the form. When
        // setText then fires the field's watcher, the text equals the temp value and no new lookup
        // starts.
        if (queryType == 0) {
            tempkhdmEt = resp.getCusNo();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        } else if (queryType == 1) {
            tempshdhEt = resp.getCusTel();
            setSHRinfo(resp);
            jsEt.requestFocus();
        } else if (queryType == 3) {
            tempfhrxmEt = resp.getCusName();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        } else if (queryType == 4) {
            tempshrEt = resp.getCusName();
            setSHRinfo(resp);
            jsEt.requestFocus();
        } else {
            tempfhdhEt = resp.getCusTel();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        }
    }

    /**
     * 收货人信息更新
     */
    private void setSHRinfo(CustomerInfoDetailResp resp) {
        // The station, area and carrier from customer data are applied only when the station is
        // non-empty. The station also has to be allowed and the adapters ready.
        shdwEt.setText(resp.getCusCom());
        shrEt.setText(resp.getCusName());
        shdhEt.setText(resp.getCusTel());
        // Only a non-empty station lets the customer's area and carrier be applied. The area is
        // also kept in tempDzqy for setStationAreaSpInfo.
        if (resp.cusStation != null && !resp.cusStation.equals("")) {//设置jyd默认
            if (mStationSpAdapter != null && canUser_jyd.contains(resp.getCusStation())) {
                jydSp.setText(resp.getCusStation());
                String station = resp.getCusStation();
                setStationAreaSpInfo(station, null);
            }
            hasJyd = true;
            if (resp.cusArea != null && !resp.cusArea.equals("")) {//设置数据 默认
                hasDzqy = true;
                tempDzqy = resp.cusArea;
                if (mStationAreaSpAdapter != null) {
                    dzqySp.setText(resp.cusArea);
                    obtainAreaInfo8();
                }
            }
            if (resp.underCom != null && !resp.underCom.equals("")) {
                if (mCygsSpinnerAdapter != null) {
                    // Selects the carrier whose key matches the customer's underCom.
                    cygsSp.setSelection(mCygsSpinnerAdapter.getItemIndexFromKey(resp.underCom));
                }
            }
        }

        // These writes run regardless of the block above, so the customer's destination, area,
        // station and line end in the form either way. Area fees are then re-queried.
        dzsEt.setText(resp.cusDest + "");
        dzqySp.setText(resp.getCusArea());
        setStationAreaSpInfo(resp.getCusStation(), resp.getCusArea());
        obtainAreaInfo8();

        xxdzEt.setText(resp.getCusAdd());
        xianlu_tv.setText(resp.getProvince());
        this.jydSp.setText(resp.getCusStation());
        // Debounced 400 ms so the station fees follow the last receiver picked, not each
        // intermediate one.
        if (jydDelayRun != null) {
            jydHandler.removeCallbacks(jydDelayRun);
        }
        jydHandler.postDelayed(jydDelayRun, 400);
    }

    /**
     * 根据jyd设置dzqy地址
     * @param station 集运地
     * @param dzArea 地址区
     */
    private void setStationAreaSpInfo(String station, String dzArea) {
        // Filters the station-area entries by station and fills mStationAreaArr. The given area is
        // used, or the first one when none is given. For example, station "A" with areas "A1" and
        // "A2" and no dzArea gives "A1". A queue-number reply with its own area wins over both.
        hasJyd = false;
        List<StationAreaInfoDetailResp> StationAreaInfoDetailList = new ArrayList<StationAreaInfoDetailResp>();
        if (mTempStationAreaInfoResp != null) {
            for (StationAreaInfoDetailResp item : mTempStationAreaInfoResp.getStationInfoDetailList()) {
                if (item.getStation().equals(station)) {
                    StationAreaInfoDetailList.add(item);
                }
            }
        }

        // No matching entries leaves dzqySp and mStationAreaArr as they were.
        if (StationAreaInfoDetailList.size() > 0) {

            List<String> dzqyList = new ArrayList<String>();
            for (StationAreaInfoDetailResp stationAreaInfoDetailResp : StationAreaInfoDetailList) {
                dzqyList.add(stationAreaInfoDetailResp.getSubStation());
            }
            mStationAreaArr = dzqyList.toArray(new String[dzqyList.size()]);
            String dzqyStr = dzArea == null ? mStationAreaArr[0] : dzArea;
            if (mSnCustomerInfoDetailResp != null && mSnCustomerInfoDetailResp.getCusArea() != null && !mSnCustomerInfoDetailResp.getCusArea().equals("")) {
                dzqySp.setText(mSnCustomerInfoDetailResp.getCusArea());
                obtainAreaInfo8();
            } else {

                dzqySp.setText(dzqyStr);
                obtainAreaInfo8();
            }
        }

        // A remembered customer area overrides the choice above once. Focus then jumps to the
        // piece count.
        if (hasDzqy) {
            if (mStationAreaSpAdapter != null) {
                dzqySp.setText(tempDzqy);
                obtainAreaInfo8();

                jsEt.requestFocus();
            }
            hasDzqy = false;
        }


    }

    /**********************************  获取最新的站点信息  ***************************************/
    private void getStationInfoFromServer() {
        // Request 6 (stations), then 14 (pay types), then 7 (station areas) run in sequence. Each
        // step stores its reply before starting the next. Success of the last reply leads to
        // setStationSpinnerInfo and initJingYouDi, which continues to request 37 and then 39.
        StationInfoReq req = new StationInfoReq();
        ReqHeader header = new ReqHeader();
        header.attributeInit();//全部属性initialization
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(KuaiGDOneActivity.this) == null ? "" : AppUtils.getVersionName(KuaiGDOneActivity.this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setType("登陆");

        req.setReqHeader(header);


        //获取*StationAreaInfoResp*的映射
        subscribeOnCreate(Observable.just(req.getStringXml())
                        .flatMap(new Func1<String, Observable<StationInfoResp>>() {//flatmap需要返回一个Observable
                            @Override
                            public Observable<StationInfoResp> call(String s) {
                                return ExecWebRequest(6, s);
                            }
                        }).flatMap(new Func1<StationInfoResp, Observable<?>>() {
                            @Override
                            public Observable<SignPayTypeResp> call(StationInfoResp stationInfoResp) {
                                // Stored without a flag check; only the final area reply's flag is
                                // tested.
                                mTempStationInfoResp = stationInfoResp;
                                return ExecWebRequest(14, getSignPayTypeReq().getStringXml());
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
                        // A failure in any of the three chained requests lands here with one
                        // dialog.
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
                        } else {
                            ToastTools.showToast(resp.respHeader.getMessage());
                        }
                    }
                });
    }

    /**
     * 设置集运站点数据
     * 加载集运地点数据
     */
    private void setStationSpinnerInfo() {
        // Needs a non-empty station list. The carrier spinner gets the distinct stations and
        // mStationSpAdapter the full list.
        if (mTempStationInfoResp != null && mTempStationInfoResp.getStationInfoDetailList().size() > 0) {
            mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());
            mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
            cygsSp.setAdapter(mCygsSpinnerAdapter);
        }
    }

    /**
     * Header for request 7. It is built with type "登陆", like the station request.
     */
    private StationAreaInfoReq getStationAreaInfoReq() {
        StationAreaInfoReq stationAreaInfoReq = new StationAreaInfoReq();
        StationAreaInfoReqHeader header1 = new StationAreaInfoReqHeader();
        header1.setUserName(configPre.getUserName());
        header1.setPassword(configPre.getPassword());
        header1.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header1.setVersion(AppUtils.getVersionName(KuaiGDOneActivity.this) == null ? "" : AppUtils.getVersionName(KuaiGDOneActivity.this));
        header1.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header1.setType("登陆");

        stationAreaInfoReq.setReqHeader(header1);

        return stationAreaInfoReq;
    }

    /**********************************  获取最新的站点信息  ***************************************/


    /**
     * 获取客户信息服务请求
     * @param queryStr 查询字符串
     */
    private void getInfoFromServer(final String queryStr) {
        // Shared lookup. queryType 0 searches senders by code, 1 receivers by phone, 3 senders by
        // name, 4 receivers by name, and any other value senders by phone.
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();//全部属性initialization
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
                showToast("查询失败，请重试");
                e.printStackTrace();
            }

            @Override
            public void onNext(CustomerInfoResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                // Flag "2" means success. A null detail list is treated as empty, which clears the
                // cache and shows no popup.
                if ("2".equals(resp.respHeader.getFlag())) { //2代表成功 ，直接获取CustomerInfoResp的集合
                    List<CustomerInfoDetailResp> list = new ArrayList<CustomerInfoDetailResp>();
                    if (resp.getCustomerInfoDetailList() != null) {
                        list = resp.getCustomerInfoDetailList();
                    }

                    // Stores the reply as the cache for the field being searched and clears the
                    // other three. queryType 0 touches no cache.
                    if (queryType == 1) { //收货电话
                        searchCustomerRespListFHR.clear();
                        searchCustomerRespListFHDH.clear();
                        searchCustomerRespListSHR.clear();
                        searchCustomerRespListSHDH = list;
                    } else if (queryType == 2) {//发货电话
                        searchCustomerRespListFHR.clear();

                        searchCustomerRespListFHDH = list;
                        searchCustomerRespListSHR.clear();
                        searchCustomerRespListSHDH.clear();
                    } else if (queryType == 3) {//发货人姓名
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

                    showData(0, list, queryStr);

                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    /**
     * 显示查询到的数据
     */
    private void showPopDataView(List<CustomerInfoDetailResp> resps, String searchkey) {
        // Hands the cached list and the current text to the popup, then anchors it under the field
        // that matches queryType.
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
     * 在对应输入框下弹出查询结果
     */
    private void showData(int localOrNet, List<CustomerInfoDetailResp> resps, String searchkey) {
        // localOrNet 0 is the server path; an empty result shows no popup there.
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

            // For phone fields longer than six characters, a cache of 1 to 49 entries is handed
            // over again through the cache path.
            if (shdhEt.getText().length() > 6 && searchCustomerRespListSHDH.size() < searchCount && searchCustomerRespListSHDH.size() > 0) {
                showPopDataView(searchCustomerRespListSHDH, shdhEt.getText().toString());
            }
        } else if (queryType == 3) {
            popupWindows.showPopupWindow(fhrxmEt);
        } else if (queryType == 4) {
            popupWindows.showPopupWindow(shrEt);
        } else {
            popupWindows.showPopupWindow(sjhEt);

            if (sjhEt.getText().length() > 6 && searchCustomerRespListFHDH.size() < searchCount && searchCustomerRespListFHDH.size() > 0) {
                showPopDataView(searchCustomerRespListFHDH, sjhEt.getText().toString());
            }
        }
    }

    /**
     * A second back press within 2000 ms finishes the activity. For example, presses 1.5 s apart
     * close it, while 2.5 s apart only repeats the toast.
     */
    private void exit() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    /**
     * Back key events never reach the default handling here. The first key-down without repeat
     * goes to exit, and every back event is consumed.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                exit();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Copies fees, minimum price and the collection rule for the via-station currently shown in
     * jydSp.
     */
    private void findDataforJingYouDi() {
        String jyd = jydSp.getText().toString();
        setGBFAndBXF(jyd, 1);
    }

    /**
     * Fills the sender block from a record. Real-name and ID fields are skipped once a card has
     * been read. uploadFuKuanFangshi then rebuilds the payment layout for the current payment
     * type.
     */
    private void setFHRinfo(CustomerInfoDetailResp customerInfoDetailResp) {
        khdmEt.setText(customerInfoDetailResp.getCusNo());
        dwmcEt.setText(customerInfoDetailResp.getCusCom());
        fhrxmEt.setText(customerInfoDetailResp.getCusName());
        sjhEt.setText(customerInfoDetailResp.getCusTel());
        fhdzEt.setText(customerInfoDetailResp.getCusAdd());
        fkzhEt.setText(customerInfoDetailResp.getFkzh());
        fkhmEt.setText(customerInfoDetailResp.getFkhm());
        fksjhEt.setText(customerInfoDetailResp.getFksjh());
        if (!isIdCard) {
            srCaridEt.setText(customerInfoDetailResp.getSrcarid());
            et_name.setText(customerInfoDetailResp.getSrname());
        }
        uploadFuKuanFangshi();
    }

    /**
     * Looks up a queue number (request 9). A success reply fills the form through setSnDataInfo.
     */
    void getUserInfo() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        String pdh = pdhCode.getText().toString().trim();
        if (StringUtils.isEmpty(pdh)) {
            showToast("排队号不能为空");
            return;
        }

        SnCustomerInfoReq snCustomerInfoReq = new SnCustomerInfoReq();
        snCustomerInfoReq.getReqHeader().setSnOrderNo(pdh);
        snCustomerInfoReq.getReqHeader().setUserName(configPre.getUserName());
        snCustomerInfoReq.getReqHeader().setPassword(configPre.getPassword());
        snCustomerInfoReq.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        snCustomerInfoReq.getReqHeader().setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        snCustomerInfoReq.getReqHeader().setUserID(SpUtils.getString(this, "user_id")!=null?SpUtils.getString(this, "user_id"):"");
        // 请求报文含密码，只记录排队号
        Log.d("SnCustomerInfo", "SnOrderNo: " + pdh);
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
                } else {
                    ToastTools.showToast(snCustomerInfoResp.respHeader.getMessage());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 4444 returns the transfer station chosen in ChooseZhongZhuanZhanOneActivity as
        // the destination.
        if (requestCode == 4444 && resultCode == RESULT_OK) {
            Bundle b = data.getExtras();
            GoodsNameBean bean = (GoodsNameBean) b.getSerializable("GoodsNameBean");
            String name = bean.getName();
            dzsEt.setText(name);
        }
        // Both branches pass the result code on. 1002 makes initData refill the sender block from
        // the login.
        if (requestCode == 1000) {
            if (resultCode == 1001) {
                initData(resultCode);
            } else {
                initData(resultCode);
            }
        }
        if (requestCode == request001 && resultCode == RESULT_OK) {
            //处理扫描结果
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                pdhCode.setText(scanResult);
                btnQuery.requestFocus();
            }
        } else if (requestCode == request002 && resultCode == RESULT_OK) {
            //处理扫描结果
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            // A scanned waybill goes to ydhCode without focus, so its watcher posts no check.
            // Focus then moves to the customer code field.
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                ydhCode.setText(scanResult);
                khdmEt.requestFocus();
            }
        } else if (resultCode != RESULT_CANCELED) {
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) {
                // The photo action reloads the image whether or not the result carries an Intent.
                loadImg();
            }
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE) {
                if (data != null) {
                    try {
                        Uri uriImage = data.getData();
                        // 跳过三星图库返回的图片
                        if (uriImage != null) {
                            String uriStr = uriImage.toString();
                            String afterScheme = uriStr.substring(10,
                                    uriStr.length());
                            if (afterScheme.startsWith("com.sec.android.gallery3d")) {

                                return;
                            }
                        }
                        // Resolves the gallery URI to a file path through the media DATA column
                        // and then runs the same load path as a camera photo.
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(uriImage,
                                filePathColumn, null, null, null);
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

                        // Any failure while resolving the picked image shows a toast instead of
                        // loading it.
                        Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
        // 3333 returns the packaging choice, and 2222 returns the edited remark.
        if (requestCode == 3333 && resultCode == RESULT_OK) {
            String packageStr = data.getStringExtra("package");
            package_tv.setText(packageStr);
        }
        if (requestCode == 2222 && resultCode == RESULT_OK) {
            String note = data.getStringExtra("note");
            bzEt.setText(note);
        }

    }

    /**
     * Fills the form from a queue-number reply. remark4 picks the payment type, the station and
     * area are applied when allowed, and the waybill is checked last.
     */
    private void setSnDataInfo(SnCustomerInfoDetailResp snCustomerInfoDetailResp) {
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
            ydhCode.setText(snCustomerInfoDetailResp.getYdh());
            fkzhEt.setText(snCustomerInfoDetailResp.getFkzh());
            fkhmEt.setText(snCustomerInfoDetailResp.getFkhm());
            fksjhEt.setText(snCustomerInfoDetailResp.getFksjh());
            srCaridEt.setText(snCustomerInfoDetailResp.getSrcarid());
            et_name.setText(snCustomerInfoDetailResp.getSrname());

            // Checking a payment-type button fires rg_fklx, which sets mFklx from the button label
            // and reruns uploadFuKuanFangshi.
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

            // Station and area are applied only when the reply has a station. The area is also
            // kept through hasDzqy and tempDzqy.
            if (snCustomerInfoDetailResp.cusStation != null && !snCustomerInfoDetailResp.cusStation.equals("")) {
                if (mStationSpAdapter != null) {
                    jydSp.setText(snCustomerInfoDetailResp.cusStation);
                    String cusStation = snCustomerInfoDetailResp.cusStation;
                    setStationAreaSpInfo(cusStation, null);
                }

                dzsEt.setText("" + snCustomerInfoDetailResp.cusDest);
                hasJyd = true;
                // 接着初始化 地址区域
                if (snCustomerInfoDetailResp.cusArea != null && !snCustomerInfoDetailResp.cusArea.equals("")) {
                    hasDzqy = true;
                    tempDzqy = snCustomerInfoDetailResp.cusArea;
                    if (mStationAreaSpAdapter != null && canUser_jyd.contains(snCustomerInfoDetailResp.getCusStation())) {
                        dzqySp.setText(snCustomerInfoDetailResp.cusArea);
                        obtainAreaInfo8();
                    }
                }
            }

            dsEt.setText(snCustomerInfoDetailResp.getDshk());
            sxfEt.setText(snCustomerInfoDetailResp.getZl());
            jsEt.setText(snCustomerInfoDetailResp.getJs());
            hmEt.setText(snCustomerInfoDetailResp.getHwmc());
            tjEt.setText(snCustomerInfoDetailResp.getVolume());

            // Runs the waybill check directly, since the programmatic fill of ydhCode does not
            // post one.
            checkPOrderNo();
        }


    }

    /**
     * Fills every widget from orderBean. The split-payment panel opens only when at least two of
     * Info3 to Info7 are nonzero: Info3 "20" with Info4 "10" opens it, while a single amount keeps
     * the radio group. Null values parse as 0 here.
     */
    private void setGaiDanData() {
        ydhCode.setText(orderBean.getOrderNo());
        float infoF3 = 0;
        if (orderBean.getInfo3() != null) {
            infoF3 = Float.parseFloat(orderBean.getInfo3());
        }
        float infoF4 = 0;
        if (orderBean.getInfo4() != null) {
            infoF4 = Float.parseFloat(orderBean.getInfo4());
        }
        float infoF5 = 0;
        if (orderBean.getInfo5() != null) {
            infoF5 = Float.parseFloat(orderBean.getInfo5());
        }
        float infoF6 = 0;
        if (orderBean.getInfo6() != null) {
            infoF6 = Float.parseFloat(orderBean.getInfo6());
        }
        float infoF7 = 0;
        if (orderBean.getInfo7() != null) {
            infoF7 = Float.parseFloat(orderBean.getInfo7());
        }

        if (infoF3 == 0 && infoF4 == 0 && infoF5 == 0 && infoF6 == 0 && infoF7 == 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else if (infoF3 != 0 && infoF4 == 0 && infoF5 == 0 && infoF6 == 0 && infoF7 == 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else if (infoF3 == 0 && infoF4 != 0 && infoF5 == 0 && infoF6 == 0 && infoF7 == 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else if (infoF3 == 0 && infoF4 == 0 && infoF5 != 0 && infoF6 == 0 && infoF7 == 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else if (infoF3 == 0 && infoF4 == 0 && infoF5 == 0 && infoF6 != 0 && infoF7 == 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else if (infoF3 == 0 && infoF4 == 0 && infoF5 == 0 && infoF6 == 0 && infoF7 != 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else {
            fuKuan_ll.setVisibility(View.VISIBLE);
            fkfsRg.setVisibility(View.GONE);
        }

        // Null getters clear these fields, since TextView.setText(null) shows empty text.
        daofu_et.setText(orderBean.getInfo4());
        xianfu_et.setText(orderBean.getInfo3());
        koufu_et.setText(orderBean.getInfo7());
        qianfu_et.setText(orderBean.getInfo5());
        yuejie_et.setText(orderBean.getInfo6());
        byf_et1.setText(orderBean.getInfo8());
        byf_et2.setText(orderBean.getInfo9());
        qtf_et1.setText(orderBean.getInfo10());


        // A customer code of "无" means the order has none, and the field is left empty.
        if (orderBean.getCusNo() != null && !orderBean.getCusNo().equals("无")) {
            khdmEt.setText(orderBean.getCusNo());
        } else {
            khdmEt.setText("");
        }

        if (orderBean.getSPersonName() == null) {
            fhrxmEt.setText("");
        } else {
            fhrxmEt.setText(orderBean.getSPersonName());
        }
        if (orderBean.getSCusTel() == null) {
            sjhEt.setText("");
        } else {
            sjhEt.setText(orderBean.getSCusTel());
        }
        if (orderBean.getSCusName() == null) {
            dwmcEt.setText("");
        } else {
            dwmcEt.setText(orderBean.getSCusName());
        }
        if (orderBean.getsCusAdd() == null) {
            fhdzEt.setText("");
        } else {
            fhdzEt.setText(orderBean.getsCusAdd());
        }

        if (orderBean.getRPersonName() == null) {
            shrEt.setText("");
        } else {
            shrEt.setText(orderBean.getRPersonName());
        }
        if (orderBean.getRCusTel() == null) {
            shdhEt.setText("");
        } else {
            shdhEt.setText(orderBean.getRCusTel());
        }
        if (orderBean.getRComName() == null) {
            shdwEt.setText("");
        } else {
            shdwEt.setText(orderBean.getRComName());
        }


        if (orderBean.getProvince() == null) {
            xianlu_tv.setText("");
        } else {
            xianlu_tv.setText(orderBean.getProvince());
        }
        // A station also pulls its fees and area list. An order area then selects that area
        // explicitly through a second setStationAreaSpInfo call.
        if (orderBean.getCusStation() == null) {
            jydSp.setText("");
        } else {
            jydSp.setText(orderBean.getCusStation());
            setGBFAndBXF(orderBean.getCusStation(), 1);
            setStationAreaSpInfo(orderBean.getCusStation(), null);
        }
        if (orderBean.getCusArea() == null) {
            dzqySp.setText("");
        } else {
            dzqySp.setText(orderBean.getCusArea());
            obtainAreaInfo8();
            setStationAreaSpInfo(orderBean.getCusStation(), orderBean.getCusArea());
        }
        if (orderBean.getCusDest() == null) {
            dzsEt.setText("");
        } else {
            dzsEt.setText(orderBean.getCusDest());
        }
        if (orderBean.getRCusAdd() == null) {
            xxdzEt.setText("");
        } else {
            xxdzEt.setText(orderBean.getRCusAdd());
        }
        if (orderBean.getCargoName() == null) {
            hmEt.setText("");
        } else {
            hmEt.setText(orderBean.getCargoName());
        }
        if (orderBean.getReturnNum() == null) {
            hdEt.setText("");
        } else {
            hdEt.setText(orderBean.getReturnNum());
        }
        if (orderBean.getJs() == null) {
            jsEt.setText("");
        } else {
            jsEt.setText(orderBean.getJs());
        }
        if (orderBean.getDshk() == null) {
            dsEt.setText("");
        } else {
            dsEt.setText(orderBean.getDshk());
        }
        if (orderBean.getWet() == null) {
            sxfEt.setText("");
        } else {
            sxfEt.setText(orderBean.getWet());
        }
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
        if (orderBean.getSrCard() == null) {
            srCaridEt.setText("");
        } else {
            srCaridEt.setText(orderBean.getSrCard());
        }


        // Raw order values for the fee fields. Their watchers and dealFeiAction react to these
        // writes.
        yfEt.setText(orderBean.getMon1());
        gbfEt.setText(orderBean.getMon2());
        thfEt.setText(orderBean.getMon3());
        shfEt.setText(orderBean.getMon4());
        dbjzEt.setText(orderBean.getInsuredVal());
        bxfEt.setText(orderBean.getInsuranceMon());
        bzfEt.setText(orderBean.getMon5());
        qtfEt.setText(orderBean.getMon6());


        // A null transport mode defaults to 铁路. An unknown value leaves both the buttons and mYsfs
        // unchanged.
        if (orderBean.getYsfs() != null) {
            if (orderBean.getYsfs().equals("铁路")) {
                tlRb.setChecked(true);
                mYsfs = "铁路";
            } else if (orderBean.getYsfs().equals("航空")) {
                hkRb.setChecked(true);
                mYsfs = "航空";
            } else if (orderBean.getYsfs().equals("汽运")) {
                qyRb.setChecked(true);
                mYsfs = "汽运";
            }
        } else {
            tlRb.setChecked(true);
            mYsfs = "铁路";
        }

        // Each setChecked fires the fkfsRg listener, which copies the button label and reruns
        // dealFeiAction. The assignment after it then fixes the exact string, so 回付 and 欠付 both
        // check zyjRb but keep their own names.
        if (orderBean.getPayment() != null) {
            if (orderBean.getPayment().equals("到付")) {
                daofuRb.setChecked(true);
                mFkfs = "到付";
            } else if (orderBean.getPayment().equals("现付")) {
                xianfuRb.setChecked(true);
                mFkfs = "现付";
                showPayTypeInfo();
            } else if (orderBean.getPayment().equals("扣付")) {
                huifuRb.setChecked(true);
                mFkfs = "扣付";
            } else if (orderBean.getPayment().equals("回付")) {
                zyjRb.setChecked(true);
                mFkfs = "回付";
            } else if (orderBean.getPayment().equals("月结")) {
                yuejie_rb.setChecked(true);
                mFkfs = "月结";
            } else if (orderBean.getPayment().equals("欠付")) {
                zyjRb.setChecked(true);
                mFkfs = "欠付";
            }
        } else {
            daofuRb.setChecked(true);
            mFkfs = "到付";
        }

        //收款方式
        int skfsIndex = findPayInfoStyle(orderBean.getPayInfo());
        skfsSp.setSelection(skfsIndex);


        // A controlled order fetches its surcharge into qtfEt. Otherwise qtfEt is cleared,
        // replacing the Mon6 value set above.
        if (orderBean.getIsControl().equals("true")) {
            yesRb.setChecked(true);
            mTtzfh = "是";

            selectNoticeFangHuo();
        } else {
            noRb.setChecked(true);
            mTtzfh = "否";
            qtfEt.setText("");
        }

        // 送货方式
        if (orderBean.getSfsh().equals("自提")) {
            ztRb.setChecked(true);
            mShfs = "自提";

        } else {
            shRb.setChecked(true);
            mShfs = "送货";
        }

        // 时效
        if (orderBean.getAgeTime() == null || orderBean.getAgeTime().equals("普件")) {
            pjRb.setChecked(true);
            mShiXiao = "普件";
        } else {
            kjRb.setChecked(true);
            mShiXiao = "快件";
        }
        if (orderBean.getHwbz() == null) {
            package_tv.setText("无包装");

        } else {
            package_tv.setText(orderBean.getHwbz());
        }

        xfEt.setText(orderBean.getNonReturn());
        qfEt.setText(orderBean.getOwReturn());
        bzEt.setText(orderBean.getRemark());

        // Attaches the split-payment watchers.
        setFeiYongInput();
    }

    /**
     * 设置实时显示金额
     */
    private void setFeiYongInput() {
        // Each watcher acts only while its own field has focus. The remainder that
        // dealInputFeiYong writes into another field therefore does not set off a further
        // recalculation.
        daofu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(daofu_et.hasFocus()){
                    dealInputFeiYong();
                }
            }
        });
        xianfu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A positive 现付 amount shows the pay-type row; zero or empty hides it and resets
                // the spinner.
                if(xianfu_et.hasFocus()){
                    dealInputFeiYong();

                    String xfString = editable.toString();
                    float xfF = 0.f;
                    if (xfString.length() > 0 && !xfString.equals(".")){
                         xfF = Float.parseFloat(xfString);
                    }
                    if (xfF > 0){
                        showPayTypeInfo();
                    }else {
                        hiddenPayTypeInfo();
                    }
                }
            }
        });
        koufu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(koufu_et.hasFocus()){
                    dealInputFeiYong();
                }
            }
        });
        qianfu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(qianfu_et.hasFocus()){
                    dealInputFeiYong();
                }
            }
        });
        yuejie_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(yuejie_et.hasFocus()){
                    dealInputFeiYong();
                }
            }
        });
    }

    /**
     * 根据费用计算输入结果
     */
    private void dealInputFeiYong() {
        // Sums the ten fee fields, rounds the total to two decimals, and writes the remainder into
        // the next payment field according to which field has focus. For example, total 100 with
        // 到付 30 focused and the other amounts 0 puts 70.00 into 现付. A negative remainder only
        // toasts.
        float dsF = 0;
        if (dsEt.getText().toString().length() > 0 && !dsEt.getText().toString().equals(".")){
            dsF = Float.parseFloat(dsEt.getText().toString());
        }
        float yfF = 0f;
        if (yfEt.getText().toString().length() > 0 && !yfEt.getText().toString().equals("."))
            yfF = Float.parseFloat(yfEt.getText().toString());
        float bxfF = 0f;
        if (bxfEt.getText().toString().length() > 0 && !bxfEt.getText().toString().equals("."))
            bxfF = Float.parseFloat(bxfEt.getText().toString());
        float gbfF = 0f;
        if (gbfEt.getText().toString().length() > 0 && !gbfEt.getText().toString().equals("."))
            gbfF = Float.parseFloat(gbfEt.getText().toString());
        float thfF = 0f;
        if (thfEt.getText().toString().length() > 0 && !thfEt.getText().toString().equals("."))
            thfF = Float.parseFloat(thfEt.getText().toString());
        float shfF = 0f;
        if (shfEt.getText().toString().length() > 0 && !shfEt.getText().toString().equals("."))
            shfF = Float.parseFloat(shfEt.getText().toString());
        float bzfF = 0f;
        if (bzfEt.getText().toString().length() > 0 && !bzfEt.getText().toString().equals("."))
            bzfF = Float.parseFloat(bzfEt.getText().toString());
        float qtfF = 0f;
        if (qtfEt.getText().toString().length() > 0 && !qtfEt.getText().toString().equals("."))
            qtfF = Float.parseFloat(qtfEt.getText().toString());
        float qtf1 = 0f;
        if (qtf_et1.getText().toString().length() > 0 && !qtf_et1.getText().toString().equals("."))
            qtf1 = Float.parseFloat(qtf_et1.getText().toString());
        float byfF1 = 0f;
        if (byf_et1.getText().toString().length() > 0 && !byf_et1.getText().toString().equals("."))
            byfF1 = Float.parseFloat(byf_et1.getText().toString());
        float byfF2 = 0f;
        if (byf_et2.getText().toString().length() > 0 && !byf_et2.getText().toString().equals("."))
            byfF2 = Float.parseFloat(byf_et2.getText().toString());

        // Rounded through String.format so the remainder matches the two-decimal check in
        // uploadData.
        float allF1 = yfF+bxfF+gbfF+thfF+shfF+bzfF+qtfF+qtf1+byfF1+byfF2;
        String allStr = String.format("%.2f",allF1);
        float allF = Float.parseFloat(allStr);

        float dfF = 0f;
        if (daofu_et.getText().toString().length() > 0 && !daofu_et.getText().toString().equals("."))
            dfF = Float.parseFloat(daofu_et.getText().toString());
        float xfF = 0f;
        if (xianfu_et.getText().toString().length() > 0 && !xianfu_et.getText().toString().equals("."))
            xfF = Float.parseFloat(xianfu_et.getText().toString());
        float qfF = 0f;
        if (qianfu_et.getText().toString().length() > 0 && !qianfu_et.getText().toString().equals("."))
            qfF = Float.parseFloat(qianfu_et.getText().toString());
        float yjF = 0f;
        if (yuejie_et.getText().toString().length() > 0 && !yuejie_et.getText().toString().equals("."))
            yjF = Float.parseFloat(yuejie_et.getText().toString());
        float kfF = 0f;
        if (koufu_et.getText().toString().length() > 0 && !koufu_et.getText().toString().equals("."))
            kfF = Float.parseFloat(koufu_et.getText().toString());

        if (daofu_et.hasFocus()){
            float shengYuF = allF - dfF - kfF - qfF - yjF;
            if (shengYuF < 0){
                ToastTools.showToast("剩余金额已经小于0");
                return;
            }
            xianfu_et.setText(String.format("%.2f",shengYuF));
        }else if (xianfu_et.hasFocus()){
            // With no collection the 现付 remainder goes to 欠付; for example, total 100, 到付 30 and 现付
            // 50 give 欠付 20.00. With a collection it goes to 扣付 and also subtracts 欠付.
            if (dsF == 0f){
                float shengYuF = allF - dfF - xfF - yjF;
                if (shengYuF < 0){
                    ToastTools.showToast("剩余金额已经小于0");
                    return;
                }
                qianfu_et.setText(String.format("%.2f",shengYuF));
            }else {
                float shengYuF = allF - dfF - xfF - qfF - yjF;
                if (shengYuF < 0){
                    ToastTools.showToast("剩余金额已经小于0");
                    return;
                }
                koufu_et.setText(String.format("%.2f",shengYuF));
            }
        }else if (koufu_et.hasFocus()){
            float shengYuF = allF - dfF - xfF - kfF - yjF;
            if (shengYuF < 0){
                ToastTools.showToast("剩余金额已经小于0");
                return;
            }
            qianfu_et.setText(String.format("%.2f",shengYuF));
        }else if (qianfu_et.hasFocus()){
            float shengYuF = allF - dfF - xfF - kfF - qfF;
            if (shengYuF < 0){
                ToastTools.showToast("剩余金额已经小于0");
                return;
            }
            yuejie_et.setText(String.format("%.2f",shengYuF));
        }else if (yuejie_et.hasFocus()){
            float shengYuF = allF - xfF - kfF - qfF - yjF;
            if (shengYuF < 0){
                ToastTools.showToast("剩余金额已经小于0");
                return;
            }
            daofu_et.setText(String.format("%.2f",shengYuF));
        }
    }

    /**
     * 查找支付方式在列表中的位置
     */
    private int findPayInfoStyle(String tmpPayType) {
        // Returns the position of the first pay type whose account type equals the given text, or
        // 0 when none match or the list is still empty.
        for (int i = 0; i < payTypeDetailRespList.size(); i++) {
            SignPayTypeDetailResp tmpInfo = payTypeDetailRespList.get(i);
            if (tmpInfo.getPayAccountType().equals(tmpPayType)){
                return i;
            }
        }
        return 0;
    }

    /**
     * 构建支付方式请求
     */
    private SignPayTypeReq getSignPayTypeReq() {
        // Header for request 14, sent with an empty type.
        SignPayTypeReq tmpReq = new SignPayTypeReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        Date sendTime = new Date();
        reqHeader.setSendTime(DateUtils.dateTimeFormat(sendTime));
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id")==null?"":SpUtils.getString(this, "user_id"));
        reqHeader.setType("");
        tmpReq.setReqHeader(reqHeader);

        return tmpReq;
    }

    /////////////货名
    public void showGoodsNameDialog(){
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(KuaiGDOneActivity.this);
        singleChoiceDialog.setTitle("请选择货名类型");
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr,0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        GoodsNameType = which+1;
                        if(GoodsNameType!=-1) {
                            tv_hm.setText(GoodsNameArr[GoodsNameType-1]);
                        }
                        dialog.dismiss();//dialog销毁
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * Picking a line replaces JydArr with that line's via-stations, selects the first one, and
     * then copies fees found by line (type 2).
     */
    public void xianluDialog(){
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(KuaiGDOneActivity.this);
        singleChoiceDialog.setTitle("请选择到站");
        singleChoiceDialog.setSingleChoiceItems(xianluArr,0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        xianlu = which+1;
                        if(xianlu!=-1) {
                            xianlu_tv.setText(xianluArr[xianlu-1]);
                            String selectXianluStr = xianluArr[xianlu-1];
                            selectXianluUpdataJYD(selectXianluStr);

                            setGBFAndBXF(selectXianluStr,2);
                        }
                        dialog.dismiss();//dialog销毁
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * Type 1 looks up the station, type 2 the line. A miss clears both fees and the minimum price.
     * A hit copies them, and "不允许录入代收" in info1 clears the collection and, if the order had one,
     * shows its old amount in a notice.
     */
    private void setGBFAndBXF(String calStation,int type) {
        selectCalStationResp = findJYDforData(calStation,type);

        //设置挂单费和保险费
        if (selectCalStationResp == null){
            mProductionMon = "";
            mInsuranceMon = "";
            limitPrice = "";
            gbfEt.setText("");
            bxfEt.setText("");
        }else {
            mProductionMon = selectCalStationResp.getmProductionMon();
            mInsuranceMon = selectCalStationResp.getmInsuranceMon();
            limitPrice = selectCalStationResp.getMiniPrice();
            gbfEt.setText(mProductionMon);
            bxfEt.setText(mInsuranceMon);

            if (selectCalStationResp.getInfo1() != null){
                if (selectCalStationResp.getInfo1().equals("不允许录入代收")){
                    dsEt.setEnabled(false);
                    dsEt.setText("");
                    if (orderBean.getDshk() != null){
                        tipPopView.show();
                        tipPopView.setMessage("改之前运单代收："
                                + orderBean.getDshk()+"，由于修改后站点不允许代收，代收变成0，请知悉！！！");
                    }
                }
            }

        }
    }

    //这里选择下面的经由点
    private void selectXianluUpdataJYD(String selectXianluStr) {
        // Collects the via-stations whose line equals the selection, in list order. The first one
        // is shown and its areas loaded.
        List<String> tempList = new ArrayList<>();
        for (CalStationInfoDetailResp tmpDetail: mCalStationInfoDetailRespList) {
            if (selectXianluStr.equals(tmpDetail.getCalCusStation())){
                tempList.add(tmpDetail.getCusStation());
            }
        }
        if (tempList.size() > 0){
            JydArr = tempList.toArray(new String[tempList.size()]);
        }else {
            JydArr = new String[0];
        }
        jydSp.setText(JydArr[0]);
        setStationAreaSpInfo(JydArr[0],null);
    }

    /**
     * Picking a via-station loads its areas and fees, rebuilds its transfer destinations, and
     * resets the destination to "无中转".
     */
    public void showJydDialog(){
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(KuaiGDOneActivity.this);
        singleChoiceDialog.setTitle("请选择到站");
        singleChoiceDialog.setSingleChoiceItems(JydArr,0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        JydType = which+1;
                        if(JydType!=-1) {
                            jydSp.setText(JydArr[JydType-1]);
                            String totalStation = JydArr[JydType-1];
                            setStationAreaSpInfo(totalStation,null);

                            setGBFAndBXF(totalStation,1);

                            threeList_jyd.clear();
                            for (TransStationInfoDetailResp transStationInfoDetailResp:transStationInfoDetailRespList) {
                                if(JydArr[JydType-1].equals(transStationInfoDetailResp.getCusStation())){
                                    threeList_jyd.add(transStationInfoDetailResp.getCusDest());
                                }
                            }
                            if(threeList_jyd.size()!=0){
                                Jyd3Arr = threeList_jyd.toArray(new String[threeList_jyd.size()]);
                                Jyd3Type = 1;
                            }
                            dzsEt.setText("无中转");
                        }
                        dialog.dismiss();//dialog销毁
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * A null key returns the first entry. Otherwise the first entry whose station (type 1) or line
     * (type 2) matches wins, and a miss returns null.
     */
    private CalStationInfoDetailResp findJYDforData(String xianluStr,int type) {
        if (type == 1){
            if (xianluStr == null){
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp tmpDetail:mCalStationInfoDetailRespList) {
                if (xianluStr.equals(tmpDetail.getCusStation())){
                    return tmpDetail;
                }
            }
        }else {
            if (xianluStr == null){
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp tmpDetail:mCalStationInfoDetailRespList) {
                if (xianluStr.equals(tmpDetail.getCalCusStation())){
                    return tmpDetail;
                }
            }
        }
       return null;
    }

    /**
     * Offers the current station's areas with the first pre-checked. A pick re-queries the area
     * fees.
     */
    public void showdzqyDialog(){
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(KuaiGDOneActivity.this);
        singleChoiceDialog.setTitle("请选择到站区域");
        singleChoiceDialog.setSingleChoiceItems(mStationAreaArr,0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dzqyType = which+1;
                        if(dzqyType!=-1) {
                            dzqySp.setText(mStationAreaArr[dzqyType-1]);
                            obtainAreaInfo8();
                        }
                        dialog.dismiss();//dialog销毁
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    // 处理消息的handler
    class MyHandler extends Handler {
        /**
         * Holds the activity passed in by getNFC. Message 1000 carries the tag UID as a String in
         * obj.
         */
        private KuaiGDOneActivity activity = null;

        MyHandler(KuaiGDOneActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                //NFC标签UID
                String uid = (String) msg.obj;
            }
        }
    }

    /**
     * Request 37 carries the order number and "改单". Its reply lists station and line pairs: the
     * stations fill canUser_jyd and oneList_jyd, the lines become xianluArr, and the first line is
     * applied before the transfer list is requested.
     */
    private void initJingYouDi() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        CalStationInfoReq req = new CalStationInfoReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        head.setBanner("改单");
        head.setOrderNo(orderBean.getOrderNo());
        req.setReqHeader(head);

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
                    List<String> xianluTempList = new ArrayList<>();
                    for (CalStationInfoDetailResp item : mCalStationInfoDetailRespList) {
                        canUser_jyd.add(item.CusStation);
                        if (!oneList_jyd.contains(item.getCusStation())) {
                            oneList_jyd.add(item.getCusStation());
                        }
                        xianluTempList.add(item.getCalCusStation());

                    }
                    // A HashSet removes duplicate lines, so "L1, L1, L2" gives two entries in the
                    // set's iteration order.
                    HashSet<String> xianSet = new HashSet<>(xianluTempList);

                    xianluArr = new String[xianSet.size()];
                    xianSet.toArray(xianluArr);
                    xianlu_tv.setText(xianluArr[0]);
                    selectXianluUpdataJYD(xianluArr[0]);
                    initDaoZhan();
                } else {
                    ToastTools.showToast(calStationInfoResp.respHeader.getMessage());
                }

            }
        });

    }

    /**
     * Registered under this activity and released in onDestroy. Bus events are delivered on the
     * main thread, and only type 1 writes a cargo name.
     */
    public void doSubscribe() {

        Subscription subscription = RxBus.getInstance()
                .tObservable(GoodsNameBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsNameBean>() {
                    @Override
                    public void call(GoodsNameBean model) {
                        if (model.getType() == 1) {
                            hmEt.setText(model.getName());
                        } else if (model.getType() == 2) {
                        }
                    }
                });

        RxBus.getInstance().addSubscription(this, subscription);
    }

    /**
     * Request 39 loads transfer points. Success finds the destinations for the current
     * via-station, resets the destination, and then runs initData(0), which ends the reference
     * chain by reapplying the order.
     */
    public void initDaoZhan() {

        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        TransStationInfoReq req = new TransStationInfoReq();
        ReqHeader head = new ReqHeader();

        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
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

                    transStationInfoDetailRespList = transStationInfoResp.getWaitSignInfoResp();
                    JydType = -1 == JydType ? 1 : JydType;
                    threeList_jyd.clear();
                    for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
                        if (JydArr[JydType - 1].equals(item.getCusStation())) {
                            threeList_jyd.add(item.getCusDest());
                        }
                    }
                    if (!(threeList_jyd.size() == 0)) {
                        Jyd3Arr = new String[threeList_jyd.size()];
                        threeList_jyd.toArray(Jyd3Arr);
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
     * Lists the transfer destinations of the current via-station for
     * ChooseZhongZhuanZhanOneActivity. The pick returns under 4444 into dzsEt.
     */
    void tvJyd3() {
        threeList_jyd.clear();
        for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
            if (JydArr[JydType - 1].equals(item.getCusStation())) {
                threeList_jyd.add(item.getCusDest());
            }
        }

        Intent intent = new Intent(this, ChooseZhongZhuanZhanOneActivity.class);
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("ZhongZhuanZhanChoose", (Serializable) threeList_jyd);
        intent.putExtras(mbundle);
        startActivityForResult(intent, 4444);
    }

    /**
     * The scanner receiver is registered on every resume. NFC dispatch and intent parsing run only
     * after getNFC has set up the pending intent.
     */
    @Override
    public void onResume() {
        super.onResume();
        //每当有NFC标签靠近手机了，系统将出发这个事件从而执行下面的Intent解析方法
        registerReceiver();
        try {
            if (mNfcPendingIntent != null) {
                mNfcAdapter.enableForegroundDispatch(this, mNfcPendingIntent, null, null);
                resolvIntent(getIntent());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Keeps the newest intent, so the next onResume parses a newly discovered tag.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            //保存最新的Intent，供程序进入前台时使用
            setIntent(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Tech- or tag-discovered intents start an NFCReadTask; other actions are ignored.
     */
    synchronized void resolvIntent(Intent intent) {
        try {
            //处理并获取UID
            String action = intent.getAction();
            if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                    || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)
            ) {
                new NFCReadTask(intent, this).execute();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * No NFC adapter leaves NFC off. A disabled adapter opens NFC settings and finishes this
     * screen. SINGLE_TOP routes later tags back into this instance through onNewIntent.
     */
    private void getNFC() {
        uiHandler = new MyHandler(this);
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (mNfcAdapter == null) {
            return;
        }
        if (mNfcAdapter != null && !mNfcAdapter.isEnabled()) {
            //打开手机中的NFC设置
            startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
            finish();
            return;
        }
        mNfcPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

        mNFCReaderHelper = new NFCReaderHelper(this, uiHandler, appKey, appSecret, true);
    }

    /**
     * Each group copies the checked button's label into its state string. Labels rather than fixed
     * strings are stored, so layout text is what gets compared and sent.
     */
    void initRadioGroupListener() {
        rg_fklx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Every payment-type change re-runs uploadFuKuanFangshi, which validates the type
                // for the customer and rebuilds the payment buttons.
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
                    default:
                        break;
                }
            }
        });

        ysfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.qy_rb:
                        mYsfs = qyRb.getText().toString();
                        break;
                    case R.id.hk_rb:
                        mYsfs = hkRb.getText().toString();
                        break;
                    case R.id.tl_rb:
                        mYsfs = tlRb.getText().toString();
                        break;
                    default:
                        break;
                }
            }
        });

        // Besides storing the label, each case shows or hides the pay-type row and re-evaluates
        // the fee locks, since dealFeiAction depends on mFkfs.
        fkfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.daofu_rb:
                        mFkfs = daofuRb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.xianfu_rb:
                        mFkfs = xianfuRb.getText().toString();
                        showPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.huifu_rb:
                        mFkfs = huifuRb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.zyj_rb:
                        mFkfs = zyjRb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.yuejie_rb:
                        mFkfs = yuejie_rb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.yucunxianfu_rb:
                        mFkfs = yucunxianfu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    default:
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
                    default:
                        break;
                }
            }
        });

        // 是 fetches the control surcharge into qtfEt, and 否 clears it.
        ttzfhRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.yes_rb:
                        mTtzfh = yesRb.getText().toString();
                        selectNoticeFangHuo();
                        break;
                    case R.id.no_rb:
                        mTtzfh = noRb.getText().toString();
                        qtfEt.setText("");
                        break;
                    default:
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
                    default:
                        break;
                }
            }
        });
    }

    /**
     * With isHead, visibility is set from prelimit and IsWisdom, and type 1 rebuilds the layout.
     * Without isHead, the chosen type is validated: 预付 needs collection plus alimit within
     * prelimit. For example, alimit 200 and collection 300 pass a prelimit of 1000, while 900 does
     * not. 大智汇 needs IsWisdom "是".
     */
    public void initYuFang(String Type, boolean isHead, String khdm, int type, CustomerInfoDetailResp resp) {
        if (isHead) {
            int prelimit = 0;
            if (resp.getPrelimit() != null) {
                prelimit = Integer.parseInt(resp.getPrelimit());
            }
            // A prelimit of 0 or none hides 预付 and falls back to 代收放.
            if (prelimit > 0) {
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
            if (Type.equals("预付")) {
                double alimit = 0.0;
                if (resp.getAlimit() != null) {
                    alimit = Double.parseDouble(resp.getAlimit());
                }
                double ds = Double.parseDouble(dsEt.getText().toString().trim().equals("") ? "0" : dsEt.getText().toString().trim());
                if (ds + alimit <= Double.parseDouble(resp.getPrelimit())) {
                    initUpData(resp, type);
                } else {
                    ToastTools.showToast("代收额度大于可使用额度,不能录单");
                }
            } else if (Type.equals("大智汇")) {
                if (resp.getIsWisdom().equals("是")) {
                    initUpData(resp, type);
                } else {
                    ToastTools.showToast("此单不能使用大智汇");
                }
            } else {
                initUpData(resp, type);
            }
        }

    }

    //读取数据
    private void nextActionSuccess(CustomerInfoDetailResp respHeader, String jyd, int type) {
        String shr = shrEt.getText().toString();
        String khdm = khdmEt.getText().toString();
        String dwmc = dwmcEt.getText().toString();
        String fhrxm = fhrxmEt.getText().toString();
        String fhrdh = sjhEt.getText().toString();
        String fhdz = fhdzEt.getText().toString();

        String shdw = shdwEt.getText().toString();
        String shdh = shdhEt.getText().toString();
        String ds = dsEt.getText().toString().trim().length() > 0 ? dsEt.getText().toString().trim() : "0";


        String zl = sxfEt.getText().toString();
        String hm = hmEt.getText().toString();
        String js = jsEt.getText().toString();
        String hd = hdEt.getText().toString();
        String tj = tjEt.getText().toString();
        String shdz = xxdzEt.getText().toString();
        String dzqy = dzqySp.getText().toString().trim();

        String Cyf = "";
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
        Calendar cal = Calendar.getInstance();
        // The generated id is uuid plus the current milliseconds, so each build gets a new one.
        Kaitou kaitou = new Kaitou(pdhCode.getText().toString().trim(), ydhCode.getText().toString().trim(), uuid + cal.getTimeInMillis(), "");    //开头信息
        //收件人实体
        ShouHuoRen shouHuoRen = new ShouHuoRen(shr, shdh, shdw, Cyf, jyd, dzsEt.getText().toString(), dzqy, shdz);
        //发货人个人信息
        Fahuoren fahuoren = new Fahuoren(fhrxm, khdm, et_name.getText().toString().trim(), fhrdh, dwmc, fhdz, srCaridEt.getText().toString().trim(), fkzhEt.getText().toString().trim(), fkhmEt.getText().toString().trim(), fksjhEt.getText().toString().trim(), photoConfig.getBase64Img());

        //货物信息
        HuowuInfo huowuInfo = new HuowuInfo(hm, hd, js, ds, zl, tj, mFklx);
        DaZhiHui daZhiHui=null;
        //大智汇
        if(respHeader != null){
            daZhiHui = new DaZhiHui(respHeader.getFreeColletion(), respHeader.getMinFee(), respHeader.getRate(), respHeader.getMaxFee(), respHeader.getOnlyNowPay(), respHeader.getAccount());
        }

        GoStepTwo dataInfo = new GoStepTwo(fahuoren, shouHuoRen, kaitou, huowuInfo, null, mSignPayTypeResp, 1,respHeader==null?null:daZhiHui);
        twoPageView(dataInfo,limitPrice,type);

    }

    //保存页面数据并设置付款方式
    private void twoPageView(GoStepTwo oneDataInfo, String onelimitPrice, int type){
        if(type == 0){
            dataInfo = oneDataInfo;
            limitPrice = onelimitPrice;
            this.type = oneDataInfo.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
            uploadData();
        }else if(type == 1){
            dataInfo = oneDataInfo;
            limitPrice = onelimitPrice;
            this.type = oneDataInfo.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
            if (this.type == 1){
                fahuoren = dataInfo.getFahuoren();
                shouHuoRen = dataInfo.getShouHuoRen();
                kaitou = dataInfo.getKaitou();
                huowuInfo = dataInfo.getHuowuInfo();
            }else if (this.type == 2){
                comeResp = dataInfo.getResp();
                setSnDataInfo(comeResp);
            }

            // With 大智汇 terms, 大智汇 hides 到付 and 回付 and checks 现付, while 代收放 restores them. A
            // positive account balance then checks 预存现付.
            DaZhiHui daZhiHui = dataInfo.getDaZhiHui();
            if(daZhiHui !=null) {
                if (huowuInfo.getFklx().equals("大智汇")) {//大智汇
                    if (daZhiHui.getOnlyNowPay().equals("1")) {
                        daofuRb.setVisibility(View.GONE);
                        checkKoufu();
                        zyjRb.setVisibility(View.GONE);
                        xianfuRb.setChecked(true);
                        mFkfs = xianfuRb.getText().toString();
                    } else {
                        daofuRb.setVisibility(View.GONE);
                        checkKoufu();
                        zyjRb.setVisibility(View.GONE);
                        yucunxianfu_rb.setVisibility(View.VISIBLE);
                        xianfuRb.setVisibility(View.VISIBLE);
                        xianfuRb.setChecked(true);
                        mFkfs = xianfuRb.getText().toString();
                    }

                } else {                    //代收放

                    daofuRb.setVisibility(View.VISIBLE);
                    if(huowuInfo.getDaishou().equals("0")){
                        checkKoufu();
                    }else {
                        huifuRb.setVisibility(View.VISIBLE);
                    }
                    zyjRb.setVisibility(View.VISIBLE);
                    daofuRb.setChecked(true);

                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                }

                if(Double.parseDouble(daZhiHui.getAccount()) > 0){
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                    yucunxianfu_rb.setChecked(true);
                }else{
                    yucunxianfu_rb.setVisibility(View.GONE);
                    if (huowuInfo.getFklx().equals("大智汇")) {//大智汇
                        xianfuRb.setChecked(true);
                    }
                }
            }else {
                // Without 大智汇 terms, 预存现付 is hidden and the order's original payment is restored
                // through setFkfsAction.
                if (huowuInfo.getFklx().equals("代收放")){   //代收放
                    if(huowuInfo.getDaishou().equals("0")){
                        checkKoufu();
                    }else {
                        huifuRb.setVisibility(View.VISIBLE);
                    }
                    yucunxianfu_rb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                    setFkfsAction();
                }else {
                    checkKoufu();
                    yucunxianfu_rb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                    setFkfsAction();
                }
            }


            // Replaces the toolbar navigation action with an "again" broadcast.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction("again");
                    KuaiGDOneActivity.this.sendBroadcast(intent);
                }
            });

            final Handler handler = new Handler();
            final Runnable delayRun = new Runnable() {
                @Override
                public void run() {
                    showPayTypeInfo();
                }
            };

            final DaZhiHui finalDaZhiHui = daZhiHui;
            // The previous freight watcher is removed first, so only the watcher from the latest
            // layout pass reacts to freight.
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
                    // A lone "." counts as 0 freight.
                    String yfStr = s.toString().equals(".") ? "0" : s.toString();

                    obtainAreaInfo8();
                    if(finalDaZhiHui !=null) {
                        if (huowuInfo.getFklx().equals("大智汇")) {
                            double surcharge;//手续费
                            double minSurcharge = Double.parseDouble(finalDaZhiHui.getMinFee());
                            double maxSurcharge = Double.parseDouble(finalDaZhiHui.getMaxFee());
                            // Surcharge from the collection amount dz, in steps of tempRate 2 per
                            // thousand. With multiple = floor(dz / 1000), the fee is multiple + 1
                            // steps when dz lies in [100 + 1000·multiple, 1100 + 1000·multiple) and
                            // multiple steps below that. So dz 50 gives 2, dz 500 gives 2, dz 2500
                            // gives 6 and dz 2050 falls to the else branch and gives 4 (capped at
                            // maxFee).
                            double tempRate = 2;
                            double dz = Double.parseDouble(huowuInfo.getDaishou());
                            int multiple = (int) (dz / 1000);
                            if (dz < 100) {
                                surcharge = tempRate;
                            } else if (dz >= 100 + multiple * 1000 && dz < 100 + (multiple + 1) * 1000) {
                                surcharge = (multiple + 1) * tempRate > maxSurcharge ? maxSurcharge : (multiple + 1) * tempRate;
                            } else {
                                surcharge = multiple * tempRate > maxSurcharge ? maxSurcharge : multiple * tempRate;
                            }

                            if (surcharge > 50) {   //手续费最大为50
                                surcharge = 50;
                            }

                            // When freight plus surcharge exceeds the balance, 预存现付 is hidden and
                            // 现付 forced. For example, balance 100, freight 99 and surcharge 2 give
                            // 101. If 现付 is then the only visible choice, the pay-type row appears
                            // 800 ms later.
                            if (Double.parseDouble(yfStr.length() > 0 ? yfStr : "0") + surcharge > Double.parseDouble(finalDaZhiHui.getAccount())) {
                                yucunxianfu_rb.setVisibility(View.GONE);
                                xianfuRb.setChecked(true);
                                mFkfs = xianfuRb.getText().toString();
                                if (daofuRb.getVisibility() == View.GONE && xianfuRb.getVisibility() == View.VISIBLE && yucunxianfu_rb.getVisibility() == View.GONE
                                        && huifuRb.getVisibility() == View.GONE && zyjRb.getVisibility() == View.GONE && xianfuRb.isChecked()) {
                                    if (delayRun != null) {
                                        handler.removeCallbacks(delayRun);     //先移除尚未执行的回调
                                    }
                                    handler.postDelayed(delayRun, 800);
                                }
                            } else {
                                if (Double.parseDouble(finalDaZhiHui.getAccount()) > 0) {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                }
                            }
                        } else if (huowuInfo.getFklx().equals("代收放")) {//代收放
                            // Under 代收放, freight above the balance falls back to 到付. Otherwise
                            // 预存现付 is used whenever the balance is positive.
                            if (yucunxianfu_rb.isChecked()) {
                                if (Double.parseDouble(yfStr.length() > 0 ? yfStr : "0") > Double.parseDouble(finalDaZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                }
                            } else {
                                if (Double.parseDouble(yfStr.length() > 0 ? yfStr : "0") > Double.parseDouble(finalDaZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else if (Double.parseDouble(finalDaZhiHui.getAccount()) > 0) {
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
                    }else {
                        // Without 大智汇 terms, 预存现付 is offered only for the 大智汇 payment type.
                        if(huowuInfo.getFklx().equals("大智汇")){
                            yucunxianfu_rb.setVisibility(View.VISIBLE);
                        }else{
                            yucunxianfu_rb.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }

    /**
     * Restores the order's original payment method and pay type. As in setGaiDanData, each
     * setChecked fires the group listener before mFkfs is set to the exact string.
     */
    private void setFkfsAction() {
        if (orderBean.getPayment() != null) {
            if (orderBean.getPayment().equals("到付")) {
                daofuRb.setChecked(true);
                mFkfs = "到付";
            } else if (orderBean.getPayment().equals("现付")) {
                xianfuRb.setChecked(true);
                mFkfs = "现付";
                showPayTypeInfo();
            } else if (orderBean.getPayment().equals("扣付")) {
                huifuRb.setChecked(true);
                mFkfs = "扣付";
            } else if (orderBean.getPayment().equals("回付")) {
                zyjRb.setChecked(true);
                mFkfs = "回付";
            } else if (orderBean.getPayment().equals("月结")) {
                yuejie_rb.setChecked(true);
                mFkfs = "月结";
            }else if(orderBean.getPayment().equals("欠付")){
                zyjRb.setChecked(true);
                mFkfs = "欠付";
            }
        }
        int skfsIndex = findPayInfoStyle(orderBean.getPayInfo());
        skfsSp.setSelection(skfsIndex);
    }

    //代收金额为零时禁用扣付金额输入
    private void daiShouIsZero(){
        // An empty field or a lone "." counts as 0. Other text that Float.parseFloat rejects
        // throws. At 0 or below, koufu_et is disabled and reset to "0".
        float dsF1 = 0.00f;
        // Float.parseFloat turns "0.00" into 0, so that value also locks koufu_et.
        if (dsEt.getText().toString().length() > 0 && !dsEt.getText().toString().equals(".")) {
            dsF1 = Float.parseFloat(dsEt.getText().toString());
        }
        if (dsF1 > 0) {
            koufu_et.setEnabled(true);
        } else {
            koufu_et.setEnabled(false);
            koufu_et.setText("0");
        }
    }

    //代收金额大于零时显示扣付选项
    private void checkKoufu() {
        // Makes 现付, 到付 and 回付 visible again before deciding on 扣付, undoing any hiding done by the
        // 大智汇 layout.
        xianfuRb.setVisibility(View.VISIBLE);
        daofuRb.setVisibility(View.VISIBLE);
        zyjRb.setVisibility(View.VISIBLE);

        String ds=dsEt.getText().toString();//代收
        String dsAmount;
        // A lone "." counts as 0. For example, "" or "." hides 扣付, while "5" shows it when 代收放 is
        // checked.
        if (ds.equals(".")) {
             dsAmount = "0";
        }else {
            dsAmount=ds;
        }

        if(rb_daishoufan.isChecked()){
            if (dsAmount.length() == 0) {
                huifuRb.setVisibility(View.GONE);
                return;
            }
            Float djze = new Float(0.00);
            djze = Float.valueOf(Float.parseFloat(dsAmount));
            if (djze > 0.00f) {//大于零
                huifuRb.setVisibility(View.VISIBLE);

            } else {
                huifuRb.setVisibility(View.GONE);
            }
        }else{
            huifuRb.setVisibility(View.GONE);
            return;
        }

    }

    /**
     * Button entry to the waybill check.
     */
    void ydhAction() {
       checkPOrderNo();
    }

    /**
     * Needs a network and a non-empty waybill. Request 42 with type "开票" checks the number: flag
     * "1" sets isOperation, and flag "2" clears it and shows the server message.
     */
    private void checkPOrderNo() {
        if (!CheckNetUtil.checkNet(KuaiGDOneActivity.this)) {
            return;
        }

        String pOrderNo = ydhCode.getText().toString();//运单号
        if (pOrderNo.length() == 0) {
            ToastTools.showToast("请输入运单号");
            return;
        }

        CheckOrderNoReq checkOrderNoReq = new CheckOrderNoReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType("开票");
        header.setOrderNo(ydhCode.getText().toString());

        checkOrderNoReq.setReqHeader(header);
        webService.Execute(42, checkOrderNoReq.getStringXml(), new Subscriber<CheckOrderNoResp>(){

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
                if (checkOrderNoResp.respHeader.flag.equals("1")) {    //运单号通过
                    isOperation = true;
                } else if (checkOrderNoResp.respHeader.flag.equals("2")) {
                    isOperation = false;
                    showMessageDialog(KuaiGDOneActivity.this, "操作异常", checkOrderNoResp.respHeader.message);
                }
            }
        });
    }

    /**
     * Listens for the scanner's result broadcast while resumed.
     */
    private void registerReceiver() {
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unRegisterReceiver();
    }

    /**
     * Unregistering a receiver that is not registered throws; the empty catch keeps onPause going.
     */
    private void unRegisterReceiver() {
        try {
            unregisterReceiver(mReceiver);
        } catch (Exception e) {
        }
    }

    /**
     * Resets the pay type to index 0 and hides its row. A change of selection also reaches the
     * skfsSp listener.
     */
    private void hiddenPayTypeInfo(){
        skfsSp.setSelection(0,true);
        payTypeLl.setVisibility(View.GONE);
    }

    private void showPayTypeInfo(){
        payTypeLl.setVisibility(View.VISIBLE);
    }

    /**
     * Maps a payment string to its button. Unknown text leaves the group unchanged.
     */
    private void setfkfs(String fkfs){
        if ("到付".equals(fkfs)) {
            daofuRb.setChecked(true);
        } else if ("现付".equals(fkfs)) {
            xianfuRb.setChecked(true);
        } else if ("回付".equals(fkfs)) {
            huifuRb.setChecked(true);
        } else if ("月结".equals(fkfs)) {
            zyjRb.setChecked(true);
        }else if("预存现付".equals(fkfs)){
            yucunxianfu_rb.setChecked(true);
        }
    }

    /**
     * Maps a transport string to its button. Unknown text leaves the group unchanged.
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
     * 下一步按钮事件
     */
    public void nextStep() {
        // A non-empty customer code has to be confirmed first, and a waybill number of one to
        // three characters is rejected.
        if (!khdmEt.getText().toString().trim().isEmpty()) {
            if (!isCheckdHuiYuan) {
                ToastTools.showToast("客户代码不存在");
                return;
            }
        }
        if (ydhCode.getText().toString().length() > 0) {
            if (ydhCode.getText().toString().length() < 4) {
                ToastTools.showToast("客户运单号至少为四位");
                return;
            }
        }
        // Saves the current selection indices so the next visit's initView restores them.
        SpUtils.putString(KuaiGDOneActivity.this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(KuaiGDOneActivity.this, "goodsnametwo", String.valueOf(GoodsName2Type));
        SpUtils.putString(KuaiGDOneActivity.this, "jydone", String.valueOf(JydType));
        SpUtils.putString(KuaiGDOneActivity.this, "jydtwo", String.valueOf(Jyd2Type));
        // 预付 and 大智汇 are validated against the customer before upload. 代收放 with a code goes
        // through the same check, and without a code the upload starts directly.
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

    /**
     * Checks, in order: network, piece count, freight, minimum price, line, and the split-payment
     * totals. It then builds the request, checks the line again and the WeChat state, and sends
     * request 81. Success leads back to KuaiGDActivity.
     */
    private void uploadData() {
        if (!CheckNetUtil.checkNet(KuaiGDOneActivity.this)) {
            return;
        }

        if (jsEt.getText().toString().trim().isEmpty()) {
            ToastTools.showToast("件数不能为空.");
            return;
        }
        // The count goes through Integer.parseInt, and it has to be above 0.
        if (Integer.parseInt(jsEt.getText().toString().trim()) <= 0) {
            ToastTools.showToast("件数必须大于0");
            return;
        }
        if (yfEt.getText().length() == 0) {
            ToastTools.showToast("运费不能为空");
            return;
        }

        // No minimum price counts as 0.0. For example, a minimum of "15" with freight "12" stops
        // with a toast.
        if (limitPrice.equals("")) {
            limitPrice = "0.0";
        }
        float oneLimit = Float.parseFloat(limitPrice);
        float twoPrice = 0;
        if (yfEt.getText().toString().length() > 0 && !yfEt.getText().toString().equals(".")) {
            twoPrice = Float.parseFloat(yfEt.getText().toString());
        }

        if (twoPrice < oneLimit) {
            ToastTools.showToast("运费低于" + oneLimit + "元，不能录单");
            return;
        }
        if (xianlu_tv.getText().toString().length() == 0) {
            ToastTools.showToast(" 线路不能为空");
            return;
        }
        if (fuKuan_ll.getVisibility() == View.VISIBLE) {
            float dfF = 0;
            if (daofu_et.getText().toString().length() > 0) {
                dfF = Float.parseFloat(daofu_et.getText().toString());
            }
            float xfF = 0;
            if (xianfu_et.getText().toString().length() > 0) {
                xfF = Float.parseFloat(xianfu_et.getText().toString());
            }
            float qfF = 0;
            if (qianfu_et.getText().toString().length() > 0) {
                qfF = Float.parseFloat(qianfu_et.getText().toString());
            }
            float yjF = 0;
            if (yuejie_et.getText().toString().length() > 0) {
                yjF = Float.parseFloat(yuejie_et.getText().toString());
            }
            float kfF = 0;
            if (koufu_et.getText().toString().length() > 0) {
                kfF = Float.parseFloat(koufu_et.getText().toString());
            }
            // A split with exactly one positive amount is turned back into that radio choice
            // instead of being uploaded; for example, only 现付 at 100 checks xianfuRb.
            float allF = dfF + xfF + qfF + yjF + kfF;
            if ((dfF > 0 && xfF == 0 && qfF == 0 && yjF == 0 && kfF == 0)) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                daofuRb.setChecked(true);
                return;
            } else if ((dfF == 0 && xfF > 0 && qfF == 0 && yjF == 0 && kfF == 0)) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                xianfuRb.setChecked(true);
                return;
            } else if ((dfF == 0 && xfF == 0 && qfF > 0 && yjF == 0 && kfF == 0)) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                zyjRb.setChecked(true);
                return;
            } else if ((dfF == 0 && xfF == 0 && qfF == 0 && yjF > 0 && kfF == 0)) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                yuejie_rb.setChecked(true);
                return;
            } else if ((dfF == 0 && xfF == 0 && qfF == 0 && yjF == 0 && kfF > 0)) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                huifuRb.setChecked(true);
                return;
            }
            float yfF = 0;
            if (yfEt.getText().toString().length() > 0 && !yfEt.getText().toString().equals(".")) {
                yfF = Float.parseFloat(yfEt.getText().toString());
            }

            float bxfF = 0;
            if (bxfEt.getText().toString().length() > 0) {
                bxfF = Float.parseFloat(bxfEt.getText().toString());
            }

            float gbfF = 0;
            if (gbfEt.getText().toString().length() > 0) {
                gbfF = Float.parseFloat(gbfEt.getText().toString());
            }

            float thfF = 0;
            if (thfEt.getText().toString().length() > 0) {
                thfF = Float.parseFloat(thfEt.getText().toString());
            }

            float shfF = 0;
            if (shfEt.getText().toString().length() > 0) {
                shfF = Float.parseFloat(shfEt.getText().toString());
            }

            float bzfF = 0;
            if (bzfEt.getText().toString().length() > 0) {
                bzfF = Float.parseFloat(bzfEt.getText().toString());
            }

            float qtfF = 0;
            if (qtfEt.getText().toString().length() > 0) {
                qtfF = Float.parseFloat(qtfEt.getText().toString());
            }

            float qtf1 = 0;
            if (qtf_et1.getText().toString().length() > 0) {
                qtf1 = Float.parseFloat(qtf_et1.getText().toString());
            }

            float byfF1 = 0;
            if (byf_et1.getText().toString().length() > 0) {
                byfF1 = Float.parseFloat(byf_et1.getText().toString());
            }
            float byfF2 = 0;
            if (byf_et2.getText().toString().length() > 0) {
                byfF2 = Float.parseFloat(byf_et2.getText().toString());
            }

            float allF1 = yfF + bxfF + gbfF + thfF + shfF + bzfF + qtfF + qtf1 + byfF1 + byfF2;
            // The fee total is rounded to two decimals before the exact comparison, e.g. 10.1 +
            // 0.2 becomes 10.30. allF is rounded the same way, so the payment fields must add up
            // to that two-decimal value.
            String allStr = String.format("%.2f", allF1);
            if (!String.format("%.2f", allF).equals(allStr)) {
                ToastTools.showToast("付款金额与运费合计不相等");
                return;
            }
        }
        // A null request means a check inside getOrderUpReq failed and already showed its toast.
        EditOrderUploadReq orderUpReq = getOrderUpReq();
        if (orderUpReq == null) {
            return;
        }
        String upString = orderUpReq.getStringXml();
        // Each getOrderUpReq call rebuilds the whole request, including the fee deltas, before the
        // line is read from it.
        if (getOrderUpReq().getReqBody().getProvince() == null || getOrderUpReq().getReqBody().getProvince().length() == 0) {
            ToastTools.showToast(" 线路不能为空");
            return;
        }
        String payStyle = "";
        if (skfsSp.getSelectedItem() == null) {
            payStyle = "";
        } else {
            payStyle = ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getPayAccountType();
        }
        // An order already paid by WeChat online may be uploaded; otherwise a newly chosen WeChat payment must have succeeded
        if (!(orderBean.getPayInfo() != null && orderBean.getPayInfo().equals("微信在线支付"))
                && payStyle.equals("微信在线支付") && !wxPayIsSuccess) {
            ToastTools.showToast("微信在线支付未查询到支付信息，请选择其他付款方式");
            showWXPayBarCode();
            return;
        }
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
                // Flag "2" means the change was saved; the success dialog shows and the screen
                // returns.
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
     * Builds the edit-order upload request by comparing the edited form fields with the
     * original order and assembling the resulting change description.
     */
    private EditOrderUploadReq getOrderUpReq() {
        //客户代码
        String daimahao_ = "";
        // Each field adds "修改X,由:old改为：new;" when the form differs from the order, so code "C01"
        // changed to "C02" adds "修改代码号,由:C01改为：C02;". A null original counts as empty, and a code
        // of "无" counts as none.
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
        //发货人员手机号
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
        //发货人员单位名称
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
        //收货人电话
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
        // Any selected carrier other than "创新" is reported, whatever the order held.
        if (cygsSp.getSelectedItem() != null && !((StationInfoDetailResp) cygsSp.getSelectedItem()).underCom.equals("创新")) {
            chengyunfang_ = "修改承运方,由:创新改为：" + ((StationInfoDetailResp) cygsSp.getSelectedItem()).underCom + ";";

        }
        //线路
        String xianlu_ = "";
        if (orderBean.getProvince() == null) {
            if (!xianlu_tv.getText().toString().equals("")) {
                xianlu_ = "修改线路,由:改为：" + xianlu_tv.getText().toString() + ";";
            }
        } else {
            if (!xianlu_tv.getText().toString().equals(orderBean.getProvince())) {
                xianlu_ = "修改线路,由:" + orderBean.getProvince() + "改为：" + xianlu_tv.getText().toString() + ";";
            }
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
        //到站市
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
        String huoming1_ = "";
        if (orderBean.getCargoName() == null) {
            if (!hmEt.getText().toString().equals("")) {
                huoming1_ = "修改货名,由:改为：" + hmEt.getText().toString() + ";";
            }
        } else {
            if (!hmEt.getText().toString().equals(orderBean.getCargoName())) {
                huoming1_ = "修改货名,由:" + orderBean.getCargoName() + "改为：" + hmEt.getText().toString() + ";";
            }
        }
        //包装
        String package_ = "";
        // A null packaging value counts as "无包装".
        if (orderBean.getHwbz() == null) {
            if (!package_tv.getText().toString().equals("无包装")) {
                package_ = "修改包装,由:无包装改为：" + package_tv.getText().toString() + ";";
            }
        } else {
            if (!package_tv.getText().toString().equals(orderBean.getHwbz())) {
                package_ = "修改包装,由:" + orderBean.getHwbz() + "改为：" + package_tv.getText().toString() + ";";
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
        //==================组装一=======================================
        String oneChangeStr =
                daimahao_ +
                        fahuoren_ +
                        fahuodianhua_ +
                        fahuodanwei_ +
                        fahuodizhi_ +
                        shimingzhi_ +
                        shenfenzheng_ +
                        shouhuoren_ +
                        shouhuodianhua_ +
                        shouhuodanwei_ +
                        chengyunfang_ +
                        xianlu_ +
                        jingyoudi_ +
                        daozhan_ +
                        daozhanqu_ +
                        xiangxidizhi_ +
                        huoming_ +
                        huoming1_ +
                        package_ +
                        huidan_ +
                        jianshu_ +
                        daishou_ +
                        zhongliang_ +
                        tiji_;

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
        //中转费
        String zzf_ = "";
        // Compared as numbers, so original "5.0" and field "5" add no line. An empty field counts
        // as 0.
        if (orderBean.getMon6() == null) {
            float zzf = 0f;
            if (qtfEt.getText().toString().length() > 0) {
                zzf = Float.parseFloat(qtfEt.getText().toString());
            }
            if (zzf != 0f) {
                zzf_ = "修改中转费,由:改为：" + qtfEt.getText().toString() + ";";
            }
        } else {
            float zzf = 0f;
            if (qtfEt.getText().toString().length() > 0) {
                zzf = Float.parseFloat(qtfEt.getText().toString());
            }
            float zzf1 = Float.parseFloat(orderBean.getMon6());
            if (zzf != zzf1) {
                zzf_ = "修改中转费,由:" + orderBean.getMon6() + "改为：" + qtfEt.getText().toString() + ";";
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
        // A null original payment counts as 到付, and a null age time counts as 普件.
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
        if (!mShfs.equals(orderBean.getSfsh())) {
            songhuofangshi = "修改送货方式,由:" + orderBean.getSfsh() + "改为：" + mShfs + ";";
        }
        //时效
        String shixiao = "";
        if (orderBean.getAgeTime() == null) {
            if (!mShiXiao.equals("普件")) {
                shixiao = "修改时效,由:普件改为：" + mShiXiao + ";";
            }
        } else {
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


        //==================组装二=======================================
        String twoChangeStr =
                yunfei +
                        gongbenfei +
                        tihuofei +
                        songhuofei +
                        baozhuangfei +
                        zzf_ +
                        toubaojiazhi +
                        baoxianfei +
                        yunshufangshi +
                        fukuanfangshi +
                        songhuofangshi +
                        shixiao +
                        xianfan +
                        qianfan +
                        beizhu;

        //复合付款
        //现付
        String xf_ = "";
        // The split amounts are compared numerically too; for example, "20" against an original
        // "20.00" adds nothing.
        if (orderBean.getInfo3() == null) {
            float xfF = 0;
            if (xianfu_et.getText().toString().length() > 0) {
                xfF = Float.parseFloat(xianfu_et.getText().toString());
            }
            if (xfF != 0f) {
                xf_ = "修改现付,由:改为：" + xianfu_et.getText().toString() + ";";
            }
        } else {
            float xfF = 0;
            if (xianfu_et.getText().toString().length() > 0) {
                xfF = Float.parseFloat(xianfu_et.getText().toString());
            }
            float xfF1 = Float.parseFloat(orderBean.getInfo3());
            if (xfF != xfF1) {
                xf_ = "修改现付,由:" + orderBean.getInfo3() + "改为：" + xianfu_et.getText().toString() + ";";
            }
        }
        //到付
        String df_ = "";
        if (orderBean.getInfo4() == null) {
            float dfF = 0;
            if (daofu_et.getText().toString().length() > 0) {
                dfF = Float.parseFloat(daofu_et.getText().toString());
            }
            if (dfF != 0f) {
                df_ = "修改到付,由:改为：" + daofu_et.getText().toString() + ";";
            }
        } else {
            float dfF = 0;
            if (daofu_et.getText().toString().length() > 0) {
                dfF = Float.parseFloat(daofu_et.getText().toString());
            }
            float dfF1 = Float.parseFloat(orderBean.getInfo4());
            if (dfF != dfF1) {
                df_ = "修改到付,由:" + orderBean.getInfo4() + "改为：" + daofu_et.getText().toString() + ";";
            }
        }
        //欠付
        String qf_ = "";
        if (orderBean.getInfo5() == null) {
            float qfF = 0;
            if (qianfu_et.getText().toString().length() > 0) {
                qfF = Float.parseFloat(qianfu_et.getText().toString());
            }
            if (qfF != 0f) {
                qf_ = "修改欠付,由:改为：" + qianfu_et.getText().toString() + ";";
            }
        } else {
            float qfF = 0;
            if (qianfu_et.getText().toString().length() > 0) {
                qfF = Float.parseFloat(qianfu_et.getText().toString());
            }
            float qfF1 = Float.parseFloat(orderBean.getInfo5());
            if (qfF != qfF1) {
                qf_ = "修改欠付,由:" + orderBean.getInfo5() + "改为：" + qianfu_et.getText().toString() + ";";
            }
        }
        //月结
        String yj_ = "";
        if (orderBean.getInfo6() == null) {
            float yjF = 0;
            if (yuejie_et.getText().toString().length() > 0) {
                yjF = Float.parseFloat(yuejie_et.getText().toString());
            }
            if (yjF != 0f) {
                yj_ = "修改月结,由:改为：" + yuejie_et.getText().toString() + ";";
            }
        } else {
            float yjF = 0;
            if (yuejie_et.getText().toString().length() > 0) {
                yjF = Float.parseFloat(yuejie_et.getText().toString());
            }
            float yjF1 = Float.parseFloat(orderBean.getInfo6());
            if (yjF != yjF1) {
                yj_ = "修改月结,由:" + orderBean.getInfo6() + "改为：" + yuejie_et.getText().toString() + ";";
            }
        }
        //扣付
        String kf_ = "";
        if (orderBean.getInfo7() == null) {
            float kff = 0;
            if (koufu_et.getText().toString().length() > 0) {
                kff = Float.parseFloat(koufu_et.getText().toString());
            }
            if (kff != 0f) {
                kf_ = "修改扣付,由:改为：" + koufu_et.getText().toString() + ";";
            }
        } else {
            float kff = 0;
            if (koufu_et.getText().toString().length() > 0) {
                kff = Float.parseFloat(koufu_et.getText().toString());
            }
            float kff1 = Float.parseFloat(orderBean.getInfo7());
            if (kff != kff1) {
                kf_ = "修改扣付,由:" + orderBean.getInfo7() + "改为：" + koufu_et.getText().toString() + ";";

            }
        }
        //备用1
        String byf1_ = "";
        if (orderBean.getInfo8() == null) {
            float byF1 = 0;
            if (byf_et1.getText().toString().length() > 0) {
                byF1 = Float.parseFloat(byf_et1.getText().toString());
            }
            if (byF1 != 0f) {
                byf1_ = "修改备用1,由:改为：" + byf_et1.getText().toString() + ";";
            }
        } else {
            float byF1 = 0;
            if (byf_et1.getText().toString().length() > 0) {
                byF1 = Float.parseFloat(byf_et1.getText().toString());
            }
            float byF11 = Float.parseFloat(orderBean.getInfo8());
            if (byF1 != byF11) {
                byf1_ = "修改备用1,由:" + orderBean.getInfo8() + "改为：" + byf_et1.getText().toString() + ";";
            }
        }
        //备用2
        String byf2_ = "";
        if (orderBean.getInfo9() == null) {
            float byF2 = 0;
            if (byf_et2.getText().toString().length() > 0) {
                byF2 = Float.parseFloat(byf_et2.getText().toString());
            }
            if (byF2 != 0f) {
                byf2_ = "修改备用2,由:改为：" + byf_et2.getText().toString() + ";";
            }
        } else {
            float byF2 = 0;
            if (byf_et2.getText().toString().length() > 0) {
                byF2 = Float.parseFloat(byf_et2.getText().toString());
            }
            float byF22 = Float.parseFloat(orderBean.getInfo9());
            if (byF2 != byF22) {
                byf2_ = "修改备用2,由:" + orderBean.getInfo9() + "改为：" + byf_et2.getText().toString() + ";";

            }
        }
        //其他费
        String qtf1_ = "";
        if (orderBean.getInfo10() == null) {
            float qtfF = 0;
            if (qtf_et1.getText().toString().length() > 0) {
                qtfF = Float.parseFloat(qtf_et1.getText().toString());
            }
            if (qtfF != 0f) {
                qtf1_ = "修改其他费,由:改为：" + qtf_et1.getText().toString() + ";";
            }
        } else {
            float qtfF = 0;
            if (qtf_et1.getText().toString().length() > 0) {
                qtfF = Float.parseFloat(qtf_et1.getText().toString());
            }
            float qtfF1 = Float.parseFloat(orderBean.getInfo10());
            if (qtfF != qtfF1) {
                qtf1_ = "修改其他费,由:" + orderBean.getInfo10() + "改为：" + qtf_et1.getText().toString() + ";";
            }
        }
        //==================组装三=======================================
        String inputStr = xf_ + df_ + qf_ + yj_ + kf_ + byf1_ + byf2_ + qtf1_;


        //听通知放货
        String ttz_ = "";
        // isControl "true" means 是. Only a switch in either direction adds a line.
        if (orderBean.getIsControl().equals("true")) {
            if (noRb.isChecked()) {
                ttz_ = "修改听通知放货,由:是,改为:否;";
            }
        } else {
            if (yesRb.isChecked()) {
                ttz_ = "修改听通知放货,由:否,改为:是;";
            }
        }

        //==================组装四=======================================
        String lastChangeStr = oneChangeStr + twoChangeStr + inputStr + ttz_;


        // Recomputes the zeng deltas before they are formatted into the body.
        dealFeiYongAction();
        String tbjz = dbjzEt.getText().toString();
        String shf = shfEt.getText().toString();
        String gbf = gbfEt.getText().toString();
        String yf = yfEt.getText().toString();
        String bxf = bxfEt.getText().toString();
        String thf = thfEt.getText().toString();
        String bzf = bzfEt.getText().toString();
        String qtf = qtfEt.getText().toString();
        String mTtz = mTtzfh;
        // Empty freight stops the build with a toast.
        if (yf.isEmpty()) {
            showToast("运费不能为空");
            return null;
        }

        EditOrderUploadReq req = new EditOrderUploadReq();
        ScanUploadReqHeader header = new ScanUploadReqHeader();
        header.setBanner("改单");
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setUnderType("");
        //改单说明
        header.setDescribe(lastChangeStr);
        // The edited order is identified by its ID.
        header.setOrderID(orderBean.getID());

        OrderUpReqBody body = new OrderUpReqBody();
        // attributeInit runs before any field is set, so the assignments below replace the initial
        // values.
        body.attributeInit();
        //代码号
        body.khdm = khdmEt.getText().toString();
        //发货单位
        body.fhdw = dwmcEt.getText().toString();
        //发货人姓名
        body.fhr = fhrxmEt.getText().toString();
        //实名制
        body.srname = et_name.getText().toString();
        //发货人员手机号
        body.fhdh = sjhEt.getText().toString();
        //运费类型
        body.fklx = mFklx;
        // The customer code is also sent as fhsji.
        body.fhsji = khdmEt.getText().toString();
        //收货人
        body.shr = shrEt.getText().toString();
        //收货人电话
        body.shdh = shdhEt.getText().toString();
        //货物名称
        body.hwmc = hmEt.getText().toString();
        //件数
        body.js = jsEt.getText().toString();
        //运费
        body.yf = yf;
        //保险费
        body.bxf = bxf;
        //工本费
        body.gbf = gbf;
        //复合付款
        if (fuKuan_ll.getVisibility() == View.VISIBLE) {
            // Missing amounts become 0. For example, 到付 "30" and 现付 "70" give
            // "复合,到付:30#现付:70#欠付:0#月结:0#扣付:0".
            String df = daofu_et.getText().toString().isEmpty() ? "到付:" + "0" : "到付:" + daofu_et.getText().toString();
            String xf = xianfu_et.getText().toString().isEmpty() ? "现付:" + "0" : "现付:" + xianfu_et.getText().toString();
            String qf = qianfu_et.getText().toString().isEmpty() ? "欠付:" + "0" : "欠付:" + qianfu_et.getText().toString();
            String yj = yuejie_et.getText().toString().isEmpty() ? "月结:" + "0" : "月结:" + yuejie_et.getText().toString();
            String kf = koufu_et.getText().toString().isEmpty() ? "扣付:" + "0" : "扣付:" + koufu_et.getText().toString();
            String payStyle = "复合," + df + "#" + xf + "#" + qf + "#" + yj + "#" + kf;
            body.fkfs = payStyle;
        } else {
            body.fkfs = mFkfs;
        }
        //代收货款
        body.dshk = dsEt.getText().toString();

        //发货地址
        body.fhdz = fhdzEt.getText().toString();
        //收货单位
        body.shdw = shdwEt.getText().toString();
        //送货方式
        body.sfsh = mShfs;
        body.gbf = gbf;
        //运输方式
        body.ysfs = mYsfs;

        // bsid is sent as "0".
        body.bsid = "0";
        //回单份数
        body.hdfs = hdEt.getText().toString();
        //投保价值
        body.tbjz = tbjz;
        //送货费
        body.shf = shf;
        //收货地址
        body.shdz = xxdzEt.getText().toString();
        //运输方向
        body.ysfx = jydSp.getText().toString();
        //到站市
        body.dzcity = dzsEt.getText().toString();
        //到站区域
        body.dzqy = dzqySp.getText().toString();
        //备注
        body.bz = bzEt.getText().toString().trim().equals("备注") ? "" : bzEt.getText().toString().trim();
        //承运方
        body.underCom = "";

        //重量
        body.zl = sxfEt.getText().toString();
        //体积
        body.tj = tjEt.getText().toString();
        //提货费
        body.thf = thf;
        //包装费
        body.bzf = bzf;
        //其他费
        body.qtf = qtf;
        //听通知放货
        body.ttz = mTtz;
        //运单号
        body.ydh = ydhCode.getText().toString().trim();
        //现返
        body.xpay = xfEt.getText().toString();
        //欠返
        body.qpay = qfEt.getText().toString();
        //GUID
        body.guid = uuid + DateUtils.getCurrentMills();
        //时效
        body.shixiao = mShiXiao;
        //付款账号
        body.fkzh = fkzhEt.getText().toString().trim();
        //付款户名
        body.fkhm = fkhmEt.getText().toString().trim();
        //付款手机
        body.fksjh = fksjhEt.getText().toString().trim();
        //实名制身份证号
        body.srcarid = srCaridEt.getText().toString().trim();
        //承运方式
        body.ConveyorWay = "货款";
        //线路
        body.province = xianlu_tv.getText().toString();
        //图片说明，图片路径
        String base64Str = "";
        // Joins the uploaded images as "path#id", comma-separated in list order; for example, two
        // images give "p1#i1,p2#i2".
        for (int i = 0; i < imageBeans.size(); i++) {
            ImageBean imageBean = imageBeans.get(i);
            String imageStr = imageBean.getImagePath() + "#" + imageBean.getImageID();
            if (i == imageBeans.size() - 1) {
                base64Str = base64Str + imageStr;
            } else {
                base64Str = base64Str + imageStr + ",";
            }
        }
        body.underPhoto = base64Str;
        //客户备注信息
        if (null != mSnCustomerInfoDetailResp) {
            body.remark1 = mSnCustomerInfoDetailResp.getRemark1();
            body.remark2 = mSnCustomerInfoDetailResp.getRemark2();
            body.remark3 = mSnCustomerInfoDetailResp.getRemark3();
            body.remark4 = mSnCustomerInfoDetailResp.getRemark4();
            body.remark5 = mSnCustomerInfoDetailResp.getRemark5();
        }

        // Pay info is sent only for 现付; a missing spinner selection stops the build.
        if ("现付".equals(mFkfs)) {
            if (skfsSp.getSelectedItem() == null) {
                showToast("请重新获取付款方式");
                return null;
            }
            body.payinfo = ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getPayAccountType();
        }

        body.hwbz = package_tv.getText().toString();
        // Empty extra fee fields are sent as "0".
        body.OtherMon = qtf_et1.getText().toString().length() == 0 ? "0" : qtf_et1.getText().toString();
        body.Info8Mon = byf_et1.getText().toString().length() == 0 ? "0" : byf_et1.getText().toString();
        body.Info9Mon = byf_et2.getText().toString().length() == 0 ? "0" : byf_et2.getText().toString();

        // The deltas are formatted to two decimals, so -50 becomes "-50.00".
        body.NowEditMon = String.format("%.2f", zengXF);
        body.PickEditMon = String.format("%.2f", zengDF);
        body.DelayEditMon = String.format("%.2f", zengQF);
        body.MonthEditMon = String.format("%.2f", zengYJ);
        body.TotalEditMon = String.format("%.2f", zengYF);
        body.CollectionEditMon = String.format("%.2f", zengDS);
        body.XianfanEditMon = String.format("%.2f", zengXianFan);
        body.QianfanEditMon = String.format("%.2f", zengQianFan);
        req.setReqHeader(header);
        req.setReqBody(body);
        Log.d("qqqqqq", "OrderID: " + orderBean.getID());
        return req;
    }

    /**
     * Applies the three saved configPre flags to their radio groups.
     */
    private void initConfig(){
        /** 初始化配置信息 */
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

    /** 获取网络数据 */
    void getSkfsFromServer(){


        // Request 14 on its own. Success replaces mSignPayTypeResp and refills the spinner; other
        // flags only toast.
        SignPayTypeReq reqData = getSignPayTypeReq();
        subscribeOnCreate(Observable.just(reqData.getStringXml())
                .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                    @Override
                    public Observable<StationInfoResp> call(String s) {
                        return ExecWebRequest(14, s);
                    }
                }), new Subscriber<SignPayTypeResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取付款方式","");
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("获取失败，请重试","");
                e.printStackTrace();
            }

            @Override
            public void onNext(SignPayTypeResp s) {

                Log.e("ExecWebRequest", "SignPayTypeResp:" + s);
                dismissDialog();
                String flag  =  s.respHeader.getFlag();
                if ("2".equals(flag)) {
                    mSignPayTypeResp = s;
                    setPayTypeInfo(mSignPayTypeResp);
                } else {
                    ToastTools.showToast(s.respHeader.getMessage());
                }
            }
        });

    }

    /** 初始化数据 */
    private void initData(){
        // Clears the fee fields and checks the default buttons (汽运, 到付, 自提, 否, 普件). Each check
        // also fires its group listener.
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

    /** 设置快件修改信息 */
    private void setSnDataInfo1(SnCustomerInfoDetailResp mSnCustomerInfoDetailResp){
        // Applies insured value, control, payment method, transport, delivery and remark from a
        // queue-number reply.
        String tbjz;String ttz; String fkfs; String ysfs; String  sfsh; String bz;
        if(mSnCustomerInfoDetailResp != null){
            this.mSnCustomerInfoDetailResp = mSnCustomerInfoDetailResp;
            tbjz = mSnCustomerInfoDetailResp.getTbjz();
            dbjzEt.setText(tbjz);
            ttz = mSnCustomerInfoDetailResp.getTtz();
            if("是".equals(ttz)){
                yesRb.setChecked(true);
            }else{
                noRb.setChecked(true);
            }
            fkfs = mSnCustomerInfoDetailResp.getFkfs();
            setfkfs(fkfs);
            ysfs = mSnCustomerInfoDetailResp.getYsfs();
            setYsfs(ysfs);
            sfsh = mSnCustomerInfoDetailResp.getSfsh();
            if(sfsh.equals("送货")){
                shRb.setChecked(true);
            }else{
                ztRb.setChecked(true);
            }
            bz = mSnCustomerInfoDetailResp.getBz();
            bzEt.setText(bz);
        }
    }

    /** 初始paytypeinfo */
    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp){
        // Only a non-empty list replaces the spinner data; otherwise the old list and adapter
        // stay.
        if(signPayTypeResp != null){
            if(signPayTypeResp.getSignPayTypeDetailResps()!=null && signPayTypeResp.getSignPayTypeDetailResps().size()>0){
                payTypeDetailRespList = signPayTypeResp.getSignPayTypeDetailResps();
                payTypeSpAdapter = new SignPayTypeSpAdapter(payTypeDetailRespList);
                skfsSp.setAdapter(payTypeSpAdapter);
            }
        }
    }

    /**
     * Flips Goneflag_qita and shows or hides the extra section with a matching arrow.
     */
    void qita(){
        if(Goneflag_qita){ //平常状态显示
            Goneflag_qita = !Goneflag_qita;
            ll_qita.setVisibility(View.GONE);
            iv_qita.setImageResource(R.mipmap.jiantou_right);
        }else{ //隐藏状态，取消隐藏
            Goneflag_qita = !Goneflag_qita;
            ll_qita.setVisibility(View.VISIBLE);
            iv_qita.setImageResource(R.mipmap.jiantou_down);
        }
    }

    @Override
    public void onDestroy(){
        // Drops the RxBus subscription, stops the poll timer, and removes any queued query
        // message, so no result query runs after destroy.
        super.onDestroy();
        RxBus.getInstance().unSubscribe(this);
        if (wxResultTimer != null) {
            wxResultTimer.cancel();
        }
        wxResultHandler.removeMessages(0);
    }

    /** 备注 */
    void beizhu(){
        // The literal "备注" placeholder is sent as an empty note; the edited note returns under
        // 2222.
        Intent intent = new Intent(this,BeiZhuOneActivity.class);
        String note = bzEt.getText().toString();
        if(note.equals("备注")){
            note = "";
        }else{
            note = bzEt.getText().toString();
        }
        intent.putExtra("note",note);
        startActivityForResult(intent,2222);
    }

    /**
     * Broadcasts "again" after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent mIntent = new Intent();
        mIntent.setAction("again");
        this.sendBroadcast(mIntent);
    }

    /**
     * CLEAR_TOP returns to KuaiGDActivity, and this screen finishes.
     */
    void backAction(){
        Intent intent = new Intent(this,KuaiGDActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Same routing as nextStep, but with type 1: it saves the indices and rebuilds the payment
     * layout without uploading.
     */
    private void uploadFuKuanFangshi(){
        SpUtils.putString(this,"goodsnameone",String.valueOf(GoodsNameType));
        SpUtils.putString(this,"goodsnametwo",String.valueOf(GoodsName2Type));
        SpUtils.putString(this,"jydone",String.valueOf(JydType));
        SpUtils.putString(this,"jydtwo",String.valueOf(Jyd2Type));
        if(mFklx.equals("预付")){
            initYuFang("预付",false,khdmEt.getText().toString().trim(),1,customerInfoDetailResp);
        }else if(mFklx.equals("大智汇")){
            initYuFang("大智汇",false,khdmEt.getText().toString().trim(),1,customerInfoDetailResp);
        }else if(khdmEt.getText().toString().length()>0){
            initYuFang("代收放",false,khdmEt.getText().toString().trim(),1,customerInfoDetailResp);
        }else{
            initUpData(null,1);
        }
    }

    /**
     * Request 59 sends the line and customer code. A success reply that carries customer data
     * replaces customerInfoDetailResp and updates the 大智汇 button.
     */
    private void checkDaZhiHui(){
        if(!CheckNetUtil.checkNet(this)){
            return;
        }
        WisdomByProvinceReq wisdomreq = new WisdomByProvinceReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        String appVersion = AppUtils.getVersionName(this);
        reqHeader.setVersion(appVersion == null?"":appVersion);
        String userId  = SpUtils.getString(this,"user_id");
        reqHeader.setUserID((userId != null)? userId: "");
        reqHeader.setProvince(xianlu_tv.getText().toString());
        reqHeader.setCusNo(khdmEt.getText().toString());

        wisdomreq.setReqHeader(reqHeader);
        webService.Execute(59, wisdomreq.getStringXml(), new Subscriber<WisdomByProvinceResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("WisdomByProvince接口数据错误","");
            }

            @Override
            public void onNext(WisdomByProvinceResp wisdomByProvinceResp) {
                String flag = wisdomByProvinceResp.respHeader.flag;
                if(flag.equals("2")){
                    if(wisdomByProvinceResp.getCustomerInfoDetailResp() != null){
                        customerInfoDetailResp  = wisdomByProvinceResp.getCustomerInfoDetailResp();
                        upDataDaZhiHuiView(wisdomByProvinceResp.getCustomerInfoDetailResp());
                    }
                }
            }
        });
    }

    /**
     * "是" shows the 大智汇 button; anything else hides it and checks 代收放.
     */
    private void upDataDaZhiHuiView(CustomerInfoDetailResp infoDetailResp){
        String isWisdom = infoDetailResp.getIsWisdom();
        if(isWisdom.equals("是")){
            rb_konghuofan.setVisibility(View.VISIBLE);
        }else{
            rb_konghuofan.setVisibility(View.GONE);
            rb_daishoufan.setChecked(true);
        }
    }

    /**
     * Unlocks the sender and payment-account fields after the customer code is edited.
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
     * Locks those fields once a customer is confirmed, so they stay as the customer record has
     * them.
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
     * Shows or hides the arrival-city search. Hiding clears its text.
     */
    void arriverAction(){
        isArriver = !isArriver;
        if(isArriver){
            input_arriver_ll.setVisibility(View.VISIBLE);
        }else{
            input_arriver_ll.setVisibility(View.GONE);
            arrive_et.setText("");
        }
    }

    /** 模糊搜索 */
    private void searchArriver(){
        // Request 70 searches by arrival city. Each result becomes a station bean with line, fees
        // and minimum price for the popup.
        if(!CheckNetUtil.checkNet(this)){
            return;
        }
        final String city = arrive_et.getText().toString();
        StationInfoByEndCityReq reedata = new StationInfoByEndCityReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        String version = AppUtils.getVersionName(this);
        reqHeader.setVersion(version == null?"":version);
        String userid = SpUtils.getString(this,"user_id");
        reqHeader.setUserID(userid != null?userid:"");
        reqHeader.setEndCity(city);

        reedata.setReqHeader(reqHeader);
        webService.Execute(70, reedata.getStringXml(), new Subscriber<StationInfoByEndCityResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(StationInfoByEndCityResp stationInfoByEndCityResp) {
                if(stationInfoByEndCityResp.respHeader.getFlag().equals("2")){
                    List<StationInfoByEndCityBean> list = new ArrayList<>();
                    if(stationInfoByEndCityResp.getEndCityDetailResps() != null &&
                            stationInfoByEndCityResp.getEndCityDetailResps().size() >0 ){
                        for(StationInfoByEndCityDetailResp endCityDetailResp:stationInfoByEndCityResp.getEndCityDetailResps()){
                            StationInfoByEndCityBean stationInfoByEndCityBean = new StationInfoByEndCityBean(
                                    endCityDetailResp.getCusStation(),endCityDetailResp.getCalCusStation(),
                                    endCityDetailResp.getStationSign(),endCityDetailResp.getUnderCom(),
                                    endCityDetailResp.getmProductionMon(),endCityDetailResp.getmInsuranceMon(),
                                    endCityDetailResp.getMiniPrice());
                            list.add(stationInfoByEndCityBean);
                        }
                    }
                    // requestFocus returns true when the field takes focus; only then is the popup
                    // rebuilt and shown.
                    if(arrive_et.requestFocus()){
                        showPopMenu(list);
                        cityWindows.cacheLoad(arrive_et.getText().toString());
                        cityWindows.showPopupWindow(arrive_et);
                    }
                }
            }
        });
    }

    /**
     * The popup is 300 high and as wide as the search box. A pick sets line, station, destination,
     * fees and minimum price, then applies the collection rule and the station's areas.
     */
    private void showPopMenu(List<StationInfoByEndCityBean> list){
        WindowManager wm = this.getWindowManager();
        wm.getDefaultDisplay();
        int height = 300;
        int width = arrive_et.getWidth();
        cityWindows = new PopupCityWindows(this,width,height,list);
        cityWindows.setCallbackListener(new PopupCityWindows.PopupWindowsBackListener() {
            @Override
            public void callback(StationInfoByEndCityBean info) {

                xianlu_tv.setText(info.getCalCusStation());
                jydSp.setText(info.getCusStation());
                dzsEt.setText(arrive_et.getText().toString());
                gbfEt.setText(info.getmProductionMon());
                bxfEt.setText(info.getmInsuranceMon());
                limitPrice = info.getMiniPrice();

                /** 设置代收 */
                dsEt.setEnabled(true);
                if(info.getInfo1() != null && info.getInfo1().equals("不允许录入代收")){
                    dsEt.setEnabled(false);
                    dsEt.setText("");
                    if(orderBean.getDshk() != null){
                        tipPopView.show();
                        tipPopView.setMessage("改之前运单代收："+orderBean.getDshk()+"，由于修改后站点不允许代收，代收变成0，请知悉！！！");
                    }
                }

                pipeiDaoZhanQuYu(info.getCusStation());
            }
        });
    }

    /** 模糊搜索匹配信息 */
    private  void pipeiDaoZhanQuYu(String dzq){
        setStationAreaSpInfo(dzq,null);

        setGBFAndBXF(dzq,1);
        threeList_jyd.clear();
        for(TransStationInfoDetailResp infodetailResp:transStationInfoDetailRespList){
            if(JydArr[JydType-1].equals(infodetailResp.getCusStation())){ //用结束站匹配
                threeList_jyd.add(infodetailResp.getCusDest());
            }
        }
        if(threeList_jyd.size() !=0){
            //区域列表
            Jyd3Arr = threeList_jyd.toArray(new String[threeList_jyd.size()]);
            Jyd3Type = 1;
        }
    }

    /**
     * Packaging is picked in PackageActivity and returns under 3333.
     */
    void packageAction(){
        Intent intent = new Intent(this, PackageActivity.class);
        startActivityForResult(intent,3333);
    }

    /** 查询附加费用，填入其他费 */
    private void selectNoticeFangHuo(){
        if(!CheckNetUtil.checkNet(this)){
            return;
        }
        ControlAddMonReq reqData = new ControlAddMonReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        String version = AppUtils.getVersionName(this);
        reqHeader.setVersion(version == null?"":version);
        String userId = SpUtils.getString(this,"user_id");
        reqHeader.setUserID(userId!=null?userId:"");

        reqHeader.setSender(fhrxmEt.getText().toString());
        reqHeader.setSendPhone(sjhEt.getText().toString());
        reqHeader.setProvince(xianlu_tv.getText().toString());
        reqHeader.setConveyorCity(jydSp.getText().toString());
        reqHeader.setEndCity(dzsEt.getText().toString());
        reqHeader.setCDirAreaName(dzqySp.getText().toString());
        reqHeader.setReceivTel(shdhEt.getText().toString());
        reqHeader.setReceiver(shrEt.getText().toString());

        reqData.setReqHeader(reqHeader);
        webService.Execute(417, reqData.getStringXml(), new Subscriber<ControlAddMonResp>() {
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
                if(controlAddMonResp.getRespHeader().getFlag().equals("2")){
                    if(controlAddMonResp.getRespHeader().getAddMon() != null){
                        qtfEt.setText(controlAddMonResp.getRespHeader().getAddMon());
                    }
                }
            }
        });
    }

    /** 付款方式输入 */
    void fukuanInput(){
        if(fuKuan_ll.getVisibility() == View.GONE){
            fuKuan_ll.setVisibility(View.VISIBLE);
            fkfsRg.setVisibility(View.GONE);
        }else{
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }
    }

    /** 查看是否有其他费字段信息 */
    private void shouOtherMon(){
        // Reads the fee names saved under "other_mon_name". A missing or empty list leaves all
        // optional rows hidden.
        List<OtherMonBean> otherMonBeanList = (List<OtherMonBean>)ObjectSaveUtils.getObject(this,"other_mon_name");
        if(otherMonBeanList != null){
            if(otherMonBeanList.size() == 0){
            }else{
                dealOtherMonData(otherMonBeanList);
            }
        }
    }

    /**
     * The first entry's show flag controls fuKuanBtn. Lists of size 1 to 4 reveal that many rows
     * with their names (for example, 2 reveals the zzf and qtf rows), and a longer list reveals
     * none.
     */
    private void dealOtherMonData(List<OtherMonBean> list){

        OtherMonBean bean = list.get(0);
        if(bean.getShow().equals("显示")){
            fuKuanBtn.setVisibility(View.VISIBLE);
        }else {
            fuKuanBtn.setVisibility(View.GONE);
        }
        if(list.size() == 1){
            OtherMonBean oneResp = list.get(0);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());
        }else if(list.size() == 2){
            OtherMonBean oneResp = list.get(0);
            OtherMonBean twoResp = list.get(1);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());

            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(twoResp.getMonName());

        }else if(list.size() == 3){
            OtherMonBean oneResp = list.get(0);
            OtherMonBean twoResp = list.get(1);
            OtherMonBean threeResp = list.get(2);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());

            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(twoResp.getMonName());

            byf_ll1.setVisibility(View.VISIBLE);
            byfTitle_tv1.setText(threeResp.getMonName());
        }else if(list.size() == 4){
            OtherMonBean oneResp = list.get(0);
            OtherMonBean twoResp = list.get(1);
            OtherMonBean threeResp = list.get(2);
            OtherMonBean fourResp = list.get(3);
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
     * 微信支付
     */
    private void obtainWXPayParm(){
        //已是微信在线支付时不再发起
        if(orderBean.getPayInfo() != null && orderBean.getPayInfo().equals("微信在线支付")){
            return;
        }
        // Freight has to be nonzero and at least the minimum price; request 418 then fetches the
        // payment parameters.
        float yunfei = 0f;
        if(yfEt.getText().toString().length() <= 0 || yfEt.getText().toString().equals(".")){
            yunfei = 0f;
        } else {
            yunfei = Float.parseFloat(yfEt.getText().toString());
        }
        if(yunfei == 0){
            ToastTools.showToast("请输入运费金额且不能为零");
            return;
        }

        if(limitPrice.equals("")){
            limitPrice = "0.0";
        }
        float limitP = Float.parseFloat(limitPrice);
        float yunFeiPrice = yunfei;
        if(yunFeiPrice < limitP ){
            ToastTools.showToast("运费低于"+limitP+"元，不能录单");
            return;
        }

        GetWeixinParameterReq req = new GetWeixinParameterReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(KuaiGDOneActivity.this, "user_id") == null
                ? "" : SpUtils.getString(KuaiGDOneActivity.this, "user_id"));
        req.setReqHeader(header);
        webService.Execute(418, req.getStringXml(), new Subscriber<GetWeixinParameterResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(GetWeixinParameterResp resp) {
                if(resp.getRespHeader().getFlag().equals("2")){
                    if(resp.getParameterResp1() != null){
                        parameterResp1 = resp.getParameterResp1();
                        obtainWXPayBarCodeUrl();
                    }
                }

            }
        });
    }

    //获取微信支付的参数
    private void obtainWXPayBarCodeUrl() {
        //因为运单费用单位是元 微信支付的单位是分所以乘以100
        String paymon = calculatePayFee();
        float payMon = 0;
        if(paymon.length()>0){
            payMon = Float.parseFloat(paymon);
        }
        int payMon2 = Math.round(payMon*100);
        PayApplyOrderBarCodeReq req = new PayApplyOrderBarCodeReq();
        PayApplyOrderBarCodeHeader header = new PayApplyOrderBarCodeHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(KuaiGDOneActivity.this, "user_id") == null
                ? "" : SpUtils.getString(KuaiGDOneActivity.this, "user_id"));
        header.setAppid(parameterResp1.getCS1());
        header.setBody("现付运单收款");
        header.setKey(parameterResp1.getCS2());
        header.setMch_id(parameterResp1.getCS3());
        header.setOut_trade_no(orderBean.getOrderNo());
        header.setTotal_fee(payMon2+"");
        req.setReqHeader(header);
        Log.d("OrderBarCodeReq", "Out_trade_no: " + orderBean.getOrderNo());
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
                if(resp.getRespHeader().getFlag().equals("2")){
                    wxPayUrl = resp.getRespHeader().getCode_url();
                    showWXPayBarCode();
                }else if(resp.getRespHeader().getFlag().equals("10")) {
                    wxPayUrl = "";
                    showWXPayBarCode();
                    wxPayIsSuccess = true;
                }else{
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    //显示微信支付二维码
    private void showWXPayBarCode() {
        // Without parameters the chain restarts; a URL of "OK" uploads at once. Otherwise the
        // popup shows the URL and amount, and polling starts.
        String paymon = calculatePayFee();
        if (parameterResp1 == null) {
            obtainWXPayParm();
            return;
        }
        if(wxPayUrl.equals("OK")){
            uploadData();
            return;
        }
        wxPayQrCodePopView.show();
        wxPayQrCodePopView.obtainTitleAndInfo("微信在线支付", wxPayUrl, paymon);

        wxOtainPayResult();
    }

    //微信获取支付状态
    private void wxOtainPayResult(){

        // Cancels any running timer before starting a new one with a fresh count, so only one poll
        // runs at a time.
        if (wxResultTimer != null) {
            wxResultTimer.cancel();
        }
        wxCount = 1;
        wxResultTimer = new Timer();
        wxResultTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                System.out.println("Time's up!");
                Message message = new Message();
                message.what = 0;
                wxResultHandler.sendMessage(message);
            }
        }, 10000l, wxSec*1000);
    }

    /**
     *  微信查询支付结果
     * @param type 1 多次查询  2 单次查询
     */
    private void wxQueryPayResultService(final int type){

        // Request 420 queries by order number. Type 1 is a timed poll that counts replies, and
        // type 2 is a single query started by the success button.
        PayApplyResultReq req = new PayApplyResultReq();
        PayApplyOrderBarCodeHeader header = new PayApplyOrderBarCodeHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(KuaiGDOneActivity.this, "user_id") == null ? ""
                : SpUtils.getString(KuaiGDOneActivity.this, "user_id"));
        header.setAppid(parameterResp1.getCS1());
        header.setBody("现付运单收款");
        header.setKey(parameterResp1.getCS2());
        header.setMch_id(parameterResp1.getCS3());
        header.setOut_trade_no(orderBean.getOrderNo());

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

                // A polled success stops the timer and completes once; a non-success reply fails
                // only when the count reaches wxCountEnd.
                if(type == 1){
                    wxCount++;
                    if(resp.respHeader.getFlag().equals("2")){

                        wxResultTimer.cancel();

                        if(wxSuccessCount == 1){
                            wxPayResultSuccess();
                        }
                        wxSuccessCount++;

                    }else{
                        if(wxCount == wxCountEnd){
                            wxResultTimer.cancel();
                            wxPayResultError(type);
                        }
                    }
                }else if(type == 2){

                    wxResultTimer.cancel();
                    if(resp.respHeader.getFlag().equals("2")){

                        wxPayResultSuccess();

                    }else{

                        wxPayResultError(type);

                    }

                }

            }
        });

    }

    /**
     * Sets the success flag before uploadData, so its WeChat check passes.
     */
    private void wxPayResultSuccess() {
        wxPayIsSuccess = true;
        ToastTools.showToast("支付成功", 3);
        wxPayQrCodePopView.dismiss();
        uploadData();
        if(wxResultTimer != null){
            wxResultTimer.cancel();
        }
    }

    /**
     * Type 1 is polling exhaustion, type 2 a failed single query, and type 3 the fail button. Only
     * type 3 closes the popup.
     */
    private void wxPayResultError(int type) {
        wxPayIsSuccess = false;
        if(type == 1){

            ToastTools.showToast("支付失败无法开票!");

        }else if(type == 2){

            ToastTools.showToast("未获取到支付结果!");

        }else if(type == 3){

            ToastTools.showToast("支付失败无法开票!");

            wxPayQrCodePopView.dismiss();
        }
        if(wxResultTimer != null){
            wxResultTimer.cancel();
        }

    }

    //==============================================================================================

    private String calculatePayFee() {
        // Sums the ten current fee fields as the amount to collect; for example, freight 30,
        // insurance 2 and 工本费 3.5 give "35.5". Only freight treats "." as 0.
        Float sumMoney = new Float(0);
        Float yunfei = new Float(0);
        Float tuihuofei = new Float(0);
        Float shifei = new Float(0);
        Float baozhuangfei = new Float(0);

        Float qitafei = new Float(0);
        Float bingkuangfei = new Float(0);
        Float banxianfei = new Float(0);
        Float other1 = new Float(0);

        Float other2 = new Float(0);
        Float other3 = new Float(0);

        if (yfEt.getText().toString().length() == 0 || yfEt.getText().toString().equals(".")) {
            yunfei = Float.parseFloat("0.0");
        } else {
            yunfei = Float.parseFloat(yfEt.getText().toString());
        }
        if (thfEt.getText().toString().length() == 0) {
            tuihuofei = Float.parseFloat("0.0");
        } else {
            tuihuofei = Float.parseFloat(thfEt.getText().toString());
        }

        if (shfEt.getText().toString().length() == 0) {
            shifei = Float.parseFloat("0.0");
        } else {
            shifei = Float.parseFloat(shfEt.getText().toString());
        }

        if (bzfEt.getText().toString().length() == 0) {
            baozhuangfei = Float.parseFloat("0.0");
        } else {
            baozhuangfei = Float.parseFloat(bzfEt.getText().toString());
        }

        if (qtfEt.getText().toString().length() == 0) {
            qitafei = Float.parseFloat("0.0");
        } else {
            qitafei = Float.parseFloat(qtfEt.getText().toString());
        }

        if (gbfEt.getText().toString().length() == 0) {
            bingkuangfei = Float.parseFloat("0.0");
        } else {
            bingkuangfei = Float.parseFloat(gbfEt.getText().toString());
        }

        if (bxfEt.getText().toString().length() == 0) {
            banxianfei = Float.parseFloat("0.0");
        } else {
            banxianfei = Float.parseFloat(bxfEt.getText().toString());
        }

        if (qtf_et1.getText().toString().length() == 0) {
            other1 = Float.parseFloat("0.0");
        } else {
            other1 = Float.parseFloat(qtf_et1.getText().toString());
        }

        if (byf_et1.getText().toString().length() == 0) {
            other2 = Float.parseFloat("0.0");
        } else {
            other2 = Float.parseFloat(byf_et1.getText().toString());
        }

        if (byf_et2.getText().toString().length() == 0) {
            other3 = Float.parseFloat("0.0");
        } else {
            other3 = Float.parseFloat(byf_et2.getText().toString());
        }

        sumMoney = yunfei + tuihuofei + shifei + baozhuangfei + qitafei + bingkuangfei + banxianfei + other1 + other2+ other3;

        return sumMoney + "";
    }

    /**
     * 根据收货信息查询保费、代收货款及保险费信息
     */
    private void obtainAreaInfo8(){

        // Request 414 sends receiver, line, station, destination and area, with freight as
        // TranshipmentMon and insured value as InsuranceMon ("0" when empty). Failures are only
        // printed.
        if(!CheckNetUtil.checkNet(KuaiGDOneActivity.this)){
            return;
        }

        String shdh = shdhEt.getText().toString(), shr = shrEt.getText().toString(),
                line = xianlu_tv.getText().toString(),
                jyd = jydSp.getText().toString(), dz = dzsEt.getText().toString(), dzqy = dzqySp.getText().toString();
        String yf = yfEt.getText().toString().length() == 0 ? "0" : yfEt.getText().toString();
        String tbjz = dbjzEt.getText().toString().length() == 0 ? "0" : dbjzEt.getText().toString();
        ReceiverAreaInfo8MonReq req = new ReceiverAreaInfo8MonReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(KuaiGDOneActivity.this, "user_id") == null
                ? "" : SpUtils.getString(KuaiGDOneActivity.this, "user_id"));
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
                if(resp.getRespHeader().getFlag().equals("2")) {
                    if(resp.getInfo8MonResp1()!=null){
                        dealAreaInfo8Data(resp.getInfo8MonResp1());
                    }
                }
            }
        });
    }

    private void dealAreaInfo8Data(ReceiverAreaInfo8MonResp1 item){

        // Info8Mon goes into the first extra fee field. IsCollect "否" locks and clears the
        // collection, and info1 sets the insurance fee, which info2 can lock.
        byf_et1.setText(item.getInfo8Mon()); //保费信息返回展示给用户

        //是否收取代收货款
        if(item.getIsCollect().equals("否")){
            dsEt.setEnabled(false);
            dsEt.setText("");
        }else{
            dsEt.setEnabled(true);
        }

        //是否是可编辑的保险费
        if(item.getInfo1() != null){
            bxfEt.setText(item.getInfo1());
            if(item.getInfo2() != null && item.getInfo2().equals("保险费不允许修改")){
                bxfEt.setEnabled(false);
            }else{
                bxfEt.setEnabled(true);
            }
        }

    }

    /*
    按原付款方式和新付款方式计算各项费用的增量
     */
    private void dealFeiYongAction(){
        // All deltas start at 0. The original payment (到付 when null) and mFkfs pick which delta
        // gets the old total negated and which the new one. For example, 现付 total 50 changed to 到付
        // total 60 gives zengXF -50, zengDF 60 and zengYF 10. A pair outside these four methods
        // leaves every payment delta at 0.
        zengXF=0;//增现付
        zengDF=0;//增到付
        zengQF=0;//增欠付
        zengYJ=0;//增月结
        zengYF=0;//费用差额
        zengDS=0;//增到收
        zengXianFan=0;//增现返
        zengQianFan=0;//增欠返

        String pay=orderBean.getPayment()==null?"到付":orderBean.getPayment();
        float monF=Float.parseFloat(calculatePayFeeOne());//原费
        float yfF=Float.parseFloat(calculatePayFee());//计算后费用
        float cha=yfF-monF;
        if (pay.equals("现付")) {
            if (mFkfs.equals("现付")) {
                zengXF=(cha);
                zengYF=cha;
            } else if (mFkfs.equals("到付")) {
                zengXF=(-monF);
                zengDF = (yfF);
                zengYF=cha;
            } else if (mFkfs.equals("欠付")) {
                zengXF=(-monF);
                zengQF = (yfF);
                zengYF=cha;
            } else if (mFkfs.equals("月结")) {
                zengXF=(-monF);
                zengYJ=(yfF);
                zengYF=cha;
            }
        } else if (pay.equals("到付")) {
            if (mFkfs.equals("现付")) {
                zengDF=(-monF);
                zengXF = (yfF);
                zengYF=cha;
            } else if (mFkfs.equals("到付")) {
                zengDF=(cha);
                zengYF=cha;
            } else if (mFkfs.equals("欠付")) {
                zengDF=(-monF);
                zengQF = (yfF);
                zengYF=cha;
            } else if (mFkfs.equals("月结")) {
                zengDF=(-monF);
                zengYJ=(yfF);
                zengYF=cha;
            }
        } else if (pay.equals("欠付")) {
            if (mFkfs.equals("现付")) {
                zengQF=(-monF);
                zengXF=(yfF);
                zengYF=cha;
            } else if (mFkfs.equals("到付")) {
                zengQF=(-monF);
                zengDF=(yfF);
                zengYF=cha;
            } else if (mFkfs.equals("欠付")) {
                zengQF=(cha);
                zengYF=cha;
            } else if (mFkfs.equals("月结")) {
                zengQF=(-monF);
                zengYJ=(yfF);
                zengYF=cha;
            }
        } else if (pay.equals("月结")) {
            if (mFkfs.equals("现付")) {
                zengYJ=(-monF);
                zengXF=(yfF);
                zengYF=cha;
            } else if (mFkfs.equals("到付")) {
                zengYJ=(-monF);
                zengDF=(yfF);
                zengYF=cha;
            } else if (mFkfs.equals("欠付")) {
                zengYJ=(-monF);
                zengQF=(yfF);
                zengYF=cha;
            } else if (mFkfs.equals("月结")) {
                zengYJ=(cha);
                zengYF=cha;
            }
        }

        // Collection, 现返 and 欠返 deltas are new minus original; for example, collection 200 changed
        // to 150 gives -50.
        float dshk = 0;
        if (orderBean.getDshk() != null) {
            dshk = Float.parseFloat(orderBean.getDshk());
        }
        float dsF = 0;
        if (dsEt.getText().toString().length() > 0) {
            dsF = Float.parseFloat(dsEt.getText().toString());
        }
        float chaOne = dsF-dshk;//差额
        zengDS=(chaOne);

        float xianF = 0;
        if (orderBean.getNonReturn() != null) {
            xianF = Float.parseFloat(orderBean.getNonReturn());
        }
        float xfF = 0;
        if (xfEt.getText().toString().length() > 0) {
            xfF = Float.parseFloat(xfEt.getText().toString());
        }
        float chaTwo = xfF-xianF;//差额
        zengXianFan=(chaTwo);

        float qianF = 0;
        if (orderBean.getOwReturn() != null) {
            qianF = Float.parseFloat(orderBean.getOwReturn());
        }
        float qfF = 0;
        if (qfEt.getText().toString().length() > 0) {
            qfF = Float.parseFloat(qfEt.getText().toString());
        }
        float chaThree = qfF-qianF;//差额
        zengQianFan=(chaThree);
    }

    //运单费用总计（原费）
    private String calculatePayFeeOne(){

        // Sums the same ten parts as calculatePayFee, taken from the order, so the difference
        // compares like with like.
        Float yf=new Float(0.0);
        Float thf=new Float(0.0);
        Float shf=new Float(0.0);
        Float bzf=new Float(0.0);
        Float qtf=new Float(0.0);
        Float gbf=new Float(0.0);
        Float insuranceFee = new Float(0.0);
        Float payMen = new Float(0.0);
        Float yaForPayMen = new Float(0.0);
        Float yongForPayMen = new Float(0.0);
        Float otherPayMen = new Float(0.0);
        if (orderBean.getMon1() != null) {
            yf = Float.parseFloat(orderBean.getMon1());
        }
        if (orderBean.getMon3() != null) {
            thf = Float.parseFloat(orderBean.getMon3());
        }
        if (orderBean.getMon4() != null) {
            shf = Float.parseFloat(orderBean.getMon4());
        }
        if (orderBean.getMon5() != null) {
            bzf = Float.parseFloat(orderBean.getMon5());
        }
        if (orderBean.getMon6() != null) {
            qtf = Float.parseFloat(orderBean.getMon6());
        }
        if (orderBean.getMon2() != null) {
            gbf = Float.parseFloat(orderBean.getMon2());
        }
        if (orderBean.getInsuranceMon() != null) {
            insuranceFee = Float.parseFloat(orderBean.getInsuranceMon());
        }
        if(orderBean.getInfo10()!=null){
            payMen=Float.parseFloat(orderBean.getInfo10());
        }
        if(orderBean.getInfo8()!=null){
            yaForPayMen=Float.parseFloat(orderBean.getInfo8());
        }
        if(orderBean.getInfo9()!=null){
            yongForPayMen=Float.parseFloat(orderBean.getInfo9());
        }

        Float all=yf+thf+shf+bzf+qtf+gbf+insuranceFee+payMen+yaForPayMen+yongForPayMen;
        return ""+all;
    }

    //NFC 读取身份证信息
    private class NFCReadTask extends AsyncTask<Void, Void, String> {
        /**
         * The discovered-tag intent to read and the context passed in by resolvIntent.
         */
        private Intent mIntent = null;
        private Context context = null;

        private long beginTime;

        public NFCReadTask(Intent i, Context contextTemp) {
            mIntent = i;
            context = contextTemp;
        }

        @Override
        protected String doInBackground(Void... params) {
            // Reads the card data and the card UUID on a background thread and returns them joined
            // by a comma.
            beginTime = System.currentTimeMillis();
            String strCardInfo = mNFCReaderHelper.readCardWithIntent(mIntent);//读取卡片信息
            String uuid = mNFCReaderHelper.readCardUUId(mIntent);//读取卡片UUID
            return uuid + "," + strCardInfo;
        }

        @Override
        protected void onPostExecute(String strCardInfo) {
            // Splits off the UUID. Data longer than 1600 characters is parsed as a person record:
            // its name fills the sender only when that field is empty, the name and ID always fill
            // the real-name fields, and isIdCard stops customer data from overwriting them.
            super.onPostExecute(strCardInfo);
            try {
                String uuid = strCardInfo.split(",")[0];
                strCardInfo = strCardInfo.split(",")[1];
            } catch (Exception e) {
            }

            if (strCardInfo != null && strCardInfo.length() > 1600) {
                UserInfo userInfo = mNFCReaderHelper.parsePersonInfoNew(strCardInfo);

                //发货人姓名为空时填入读卡姓名
                fhrxmEt.requestFocus();
                if (fhrxmEt.length() == 0 || fhrxmEt == null || fhrxmEt.equals("")) {
                    fhrxmEt.setText(userInfo.name);
                }
                et_name.setText(userInfo.name);
                srCaridEt.setText(userInfo.id);
                isIdCard = true;
            }
        }
    }

}
