/*
 * Edits an order that has already been issued. The order from the intent extras fills a form of
 * sender, receiver, route, goods-row and fee fields, and the changed values are uploaded. initView
 * starts a chain of station, pay type, area, route and transfer requests; its last step,
 * initDaoZhan, calls initData, which reads the order, fetches its queue record and lets
 * setSnDataInfo fill the form. Payment choices pass through initYuFang, initUpData,
 * nextActionSuccess and twoPageView: type 1 only reshapes the payment buttons, while the type 0
 * sent by nextStep validates and uploads. Listeners share queryType and selectRow, so the field
 * touched last decides where replies land.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AQuanMianOrder.GaiDan;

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
import android.view.ViewGroup;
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
import com.syteto.chuangxingpingtai.network.request.CalStationInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.CheckOrderNoReq;
import com.syteto.chuangxingpingtai.network.request.entity.CustomerInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.EditOrderUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.GetLogisComReq;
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
import com.syteto.chuangxingpingtai.network.response.EditOrderUploadResp;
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
import com.syteto.chuangxingpingtai.ui.activity.bean.DaZhiHui;
import com.syteto.chuangxingpingtai.ui.activity.bean.EditOrderBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.GoodsNameBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.StationInfoByEndCityBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.TranStationBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.GaiDan.KDGDActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ChooseZhongZhuanZhanActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ChoseNameActivity;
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
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.JsonUtil;
import com.syteto.chuangxingpingtai.utils.RxBus;
import com.syteto.chuangxingpingtai.utils.SaveObjectUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.syteto.chuangxingpingtai.utils.StringUtils;
import com.syteto.chuangxingpingtai.utils.Utils;

import fule.com.mywheelview.bean.AddressDetailsEntity;
import fule.com.mywheelview.bean.AddressModel;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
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
 * Full order editing. The form and the loaded orderBean become an EditOrderUploadReq with a change
 * log in the header; when offline, goods names and stations come from locally cached data.
 */
public class QMGDOneActivity extends BizActivity {
    private static String appKey = "YOUR_APP_KEY";
    private static String appSecret = "YOUR_APP_SECRET";
    /**
     * Created once in initAddressWheel. lingdong shows it only while it is non-null, and its
     * callback replaces selectPro, selectCity and selectArea together before it asks for the route
     * again.
     */
    private AddressPopupWindows addPop;
    /**
     * Parsed from the bundled address.txt asset by initJiexiData. jiexiOne walks it only when the
     * address utility finds nothing, and jiexiOne gives up while this is null.
     */
    private AddressModel addressModel;
    EditText arrive_et;
    Button btnQuery;
    Button btnTakePhoto;
    Button btnUpload;
    //保险费
    EditText bxfEt;
    TextView bzEt;
    EditText bzfEt;
    /**
     * A new popup replaces this on each station-search reply in showPopMenu; searchArriver then
     * filters it by the typed city and shows it under the input.
     */
    private PopupCityWindows cityWindows;
    /**
     * Set only when the bundle handed to twoPageView has type 2, and then shown through
     * setSnDataInfo.
     */
    private SnCustomerInfoDetailResp comeResp;
    /**
     * Customer record that initYuFang checks credit and the 大智汇 flag against. A popup pick, the
     * customer-code lookup and the checkDaZhiHui reply all overwrite it, and the checkDaZhiHui
     * reply holds the server's view for the current route province. nextStep and
     * uploadFuKuanFangshi pass whatever it holds at that moment.
     */
    private CustomerInfoDetailResp customerInfoDetailResp;
    Spinner cygsSp;
    private Dao dao;
    RadioButton daofuRb;
    /**
     * Last bundle built by nextActionSuccess and stored by twoPageView; its type, pay types and
     * DaZhiHui terms are read back right after it is stored.
     */
    private GoStepTwo dataInfo;
    EditText dbjzEt;
    private AddressDetailsEntity detailsEntity;
    EditText dsEt;//附加费用Layout
    TextView dzqySp;
    TextView dzsEt;
    EditText et_name;
    /**
     * 发货人信息
     */
    //发货单位
    EditText fhdwEt;
    //发货人地址
    EditText fhdzEt;
    //发货人姓名
    EditText fhrxmEt;
    RadioGroup fkfsRg;
    /**
     * 付款方式 显示部分
     */
    //发卡银行
    EditText fkhmEt;
    //发卡姓名
    EditText fksjhEt;
    CardView fkxxCv;
    TableLayout fkxxTl;
    //取卡账号
    EditText fkzhEt;
    EditText fz_et;//发站
    //业务费
    EditText gbfEt;
    Button getfkfsBtn;
    /**
     * Filled by initGoodsName, or offline from the local table. The category array and the
     * per-category name lists are all derived from it by Category and Cargoname, so it must be
     * loaded before any picker opens.
     */
    private List<GoodsNameDetailResp> goodsNameList;//所有品名
    TableLayout goods_tl;
    EditText hdEt;
    RadioButton hddk_rb;
    RadioButton hkRb;//结算信息
    TextView hmEt;//第三栏
    RadioButton huifuRb;
    /**
     * Goods part of the last type 1 bundle. The freight watcher that twoPageView installs reads
     * this field on each change, not a copy, so it follows the newest bundle's 结算方式 and collection
     * amount.
     */
    private HuowuInfo huowuInfo;
    ImageView img1;
    ImageView img2;
    ImageView img3;
    LinearLayout input_arriver_ll;
    ImageView iv_fangkuanxinxi;
    private SpinnerAdapter jffsAdapter;//计费方式
    EditText jsEt;
    TextView jydSp;
    /**
     * 寄件人信息
     */
    //要货客户代码
    EditText khdmEt;
    RadioButton kjRb;
    RadioButton koufu_rb;
    /**
     * Minimum freight for the chosen station, kept as text. setGBFAndBXF and a station-search pick
     * set it. uploadData treats null or empty as 0.0 and refuses any freight below it.
     */
    private String limitPrice;
    TextView lingdong_tv;
    LinearLayout ll_fangkuang;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    /**
     * Registered in onResume and removed in onPause, so scanner broadcasts reach it only while
     * this screen is in front.
     */
    private BroadcastReceiver mReceiver;//广播接受者
    /**
     * Comes from the login chain, from getSkfsFromServer or from the offline cache, and is carried
     * in every GoStepTwo bundle that nextActionSuccess builds.
     */
    SignPayTypeResp mSignPayTypeResp;//返回辦理方式
    /**
     * Sub-station names of the current station, rebuilt by setStationAreaSpInfo and offered by
     * showdzqyDialog. A station without areas leaves the previous array in place, so the picker
     * can still offer the former station's areas.
     */
    private String[] mStationAreaArr;
    StationAreaSpAdapter mStationAreaSpAdapter;
    /**
     * Within this class it is only tested for null. Receiver picks and the queue record write a
     * station into jydSp only once it exists, which means after the station reply has loaded.
     */
    StationSpinnerAdapter mStationSpAdapter;
    /**
     * Station list from the login chain or the offline cache. setStationSpinnerInfo builds both
     * station adapters from it, and offline its stations become JydArr.
     */
    StationInfoResp mTempStationInfoResp;
    RadioButton noRb;
    /**
     * Distinct goods categories in first-seen order, turned into GoodsNameArr. Entries are only
     * added, so a repeated load appends new categories after the old ones and keeps earlier
     * indices valid.
     */
    private List<String> oneList;
    /**
     * Order under edit, read from the intent extras by weixinInvoiceData. setSnDataInfo shows its
     * values and getOrderUpReq diffs the form against them, so both need it set first.
     */
    private EditOrderBean orderBean;
    LinearLayout payTypeLl;
    private SignPayTypeSpAdapter payTypeSpAdapter;
    LinearLayout pay_ll;
    EditText pdhCode;//开票人信息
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
    /**
     * Route entry matched by setGBFAndBXF. It is null when the station has no entry, and then the
     * fee fields and the limit are emptied.
     */
    private CalStationInfoDetailResp selectCalStationResp;
    //选中的货物行
    private GoodTabRow selectRow;//当前选中的商品列
    /**
     * Price tier picked from the last price reply. inputNumWeightAndVolume returns at once until
     * it is set, so no delivery fee is computed before a first tier arrives.
     */
    private T_OrdersCustomerPriceSettingsSelectResp1 settingsSelectResp1;
    RadioButton shRb;
    EditText shdhEt;
    EditText shdwEt;//收货人信息
    EditText shfEt;
    RadioGroup shfsRg;
    RadioGroup shixiaoRg;
    Button showBtn;
    LinearLayout show_ll;
    EditText shrEt;//收货人信息
    //收货人手机号
    EditText sjhEt;
    Spinner skfsSp;
    EditText srCaridEt;
    ScrollView sv;
    private SpinnerAdapter sxAdapter;
    Spinner sx_sp;
    EditText sxfEt;//重量
    EditText thfEt;
    Switch thfs_switch;
    EditText tjEt;//体积
    RadioButton tlRb;
    Toolbar toolbar;
    RadioGroup ttzfhRg;
    TextView tv_hm;
    private List<String> twoList;//选择的品名
    /**
     * Bundle type copied from dataInfo in twoPageView. nextActionSuccess always builds type 1, so
     * the type 2 branch runs only for bundles built elsewhere.
     */
    private int type;
    /**
     * Kept so that twoPageView can remove the previous freight watcher before adding its own,
     * leaving at most one attached to yfEt.
     */
    private TextWatcher yfWatcher;
    private SaveObjectUtils util;
    /**
     * User id read at start. Followed by the current time in milliseconds, it forms the id in
     * Kaitou and the guid in the upload body.
     */
    private String uuid;
    EditText wtdh_et;
    EditText xfEt;//支付信息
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
    private boolean isArriver = false;//是否是到站转运
    /**
     * This default fee type stays when remark4 matches none of 预付, 大智汇 or 代收放.
     * Each of these holds the label text of the checked button in its group. The listeners
     * overwrite it with getText(), so these starting strings stand only until the first change.
     * 结算方式
     */
    String mFklx = "代收放";//默認代收放
    /**
     * Written by the OCR thread in loadImg and read on the UI thread afterwards. It is used only
     * when it holds at least two entries, the name first and the ID number second.
     */
    List<String> OcrInfo = null;
    /**
     * true while the 返款 table is shown; fanKuanXinXI flips it together with the visibility and the
     * arrow icon.
     */
    boolean Goneflag_fangkuanxinxi = false;
    /**
     * Last value picked from the suggestion popup for each field. setKhdmData sets them and
     * initData clears them all.
     */
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhdwEt = "";
    String tempshdwEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    /**
     * Cleared whenever a code, name, phone or unit field was empty before an edit. While it is
     * true, the code and unit watchers reload the popup from the popup's own data instead of
     * asking the server.
     */
    boolean hasQueryData = false;
    /**
     * 用户查询方式，0：发货人编码，1：收货人电话，3：发货人姓名，4：收货人姓名，其他：发货人电话
     */
    int queryType = 0;//0-khdmEt  1-shdhEt  2-sjhEt 3-fhrxmEt 4-shrEt 5-fhdwEt 6-shdwEt
    /**
     * hasDzqy and tempDzqy form a one-shot hand-off: a receiver pick stores its area here, and the
     * next setStationAreaSpInfo shows it when the area adapter exists and then clears the flag.
     */
    boolean hasJyd = false;
    boolean hasDzqy = false;
    String tempDzqy = "";//缓存目的区域
    boolean isIdCard = false;//是否身份证
    /**
     * Set by checkPOrderNoForWeiXin from the order-number check: true on flag 1, false on flag 2.
     */
    private boolean isOperation = false;
    /**
     * A value of -1 means no goods-name selection has been made.
     * 1-based index into GoodsNameArr of the chosen goods type; -1 means none chosen yet. It is
     * shared by all rows, so choosing a type on one row changes the filter used for every row.
     */
    private int GoodsNameType = -1;
    /**
     * 1-based index of the chosen goods name, -1 for none. initData falls back to the first entry
     * of mGoodsName2Arr while it is -1.
     */
    private int GoodsName2Type = -1;
    private String[] GoodsNameArr = null;
    /**
     * Station names offered by showJydDialog. selectXianluUpdataJYD replaces them with the
     * stations of one route; offline they are the distinct cached stations. JydType indexes this
     * array 1-based.
     */
    private String[] JydArr = null;//結算單位array
    /**
     * Transfer destinations for all stations. threeList_jyd is rebuilt from it for the currently
     * selected station each time a station is picked or the picker opens.
     */
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    /**
     * Route entries from initJingYouDi. Each maps a station to its route name, production fee,
     * insurance fee and minimum price, which setGBFAndBXF copies into the form.
     */
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();
    /**
     * oneList_jyd holds distinct stations, threeList_jyd the transfer destinations of the current
     * station, and canUser_jyd every station seen with repeats. Receiver picks write a station
     * only if canUser_jyd contains it.
     */
    private List<String> oneList_jyd = new ArrayList<>();
    private List<String> threeList_jyd = new ArrayList<>();
    private List<String> canUser_jyd = new ArrayList<>();
    /**
     * Distinct route names from initJingYouDi, gathered through a HashSet, so their order is not
     * defined.
     */
    private String[] xianluArr = null;
    private String mProductionMon = "";
    private String mInsuranceMon = "";
    /**
     * true once a customer code has been confirmed by a lookup or popup pick; any edit of the code
     * field clears it.
     */
    private boolean isCheckdHuiYuan = false;
    private List<String> jffsList = new ArrayList<>();
    private boolean isCheckFaEntity = false;
    private List<String> sxList = new ArrayList<>();
    private List<CalStationInfoDetailResp> jydList = new ArrayList<>();
    //到站
    private List<TranStationBean> stationBeans = new ArrayList<>();
    //站区域信息获取基础资料
    private List<StationAreaInfoDetailResp> areaBeans = new ArrayList<>();
    /**
     * Suggestion caches for sender name, sender phone, receiver name and receiver phone.
     * getInfoFromServer fills the one for the current queryType and clears the others, and the
     * watchers filter a cache locally while it holds between 1 and searchCount - 1 entries.
     */
    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();
    /**
     * Cache size limit: a cache of 50 or more entries, or an empty one, sends the next keystroke
     * to the server instead of filtering locally.
     */
    private int searchCount = 50;
    /**
     * Set once a code lookup or popup pick has filled the sender from a customer record.
     */
    boolean isCheckKHDM = false;//检查客户代码复制是否重复赋值
    Handler handler = new Handler();
    //延迟执行地址解析
    Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            QMGDOneActivity.this.jieXiAction();
        }
    };
    /**
     * Queue record from getUserInfo. setStationAreaSpInfo prefers its area, and getOrderUpReq
     * copies its remark1 to remark5 into the upload body.
     */
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    /**
     * 滚动到件数输入框并获取焦点
     * Scrolls to a fixed y offset of 1400 rather than to the view, so it depends on how tall the
     * layout above the piece count field is.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            QMGDOneActivity.this.sv.scrollTo(0, 1400);
            QMGDOneActivity.this.jsEt.requestFocus();
        }
    };
    /**
     * Tracks the photos taken. getPhotoNum chooses the thumbnail slot in setImg, and getBase64Img
     * supplies the images to Fahuoren and to the upload body.
     */
    PhotoConfig photoConfig = new PhotoConfig();
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    private String[] mGoodsName2Arr = null;
    private int xianlu = -1;
    /**
     * JydType and Jyd2Type are 1-based station indices, -1 for none. nextStep and
     * uploadFuKuanFangshi persist them with the goods indices, and initView reads them back.
     */
    private int JydType = -1;
    private int Jyd2Type = -1;
    /**
     * 1-based index of the last area picked in showdzqyDialog.
     */
    private int dzqyType = -1;
    String mYsfs = "\u6c7d\u8fd0";//运输方式
    String mFkfs = "\u5230\u4ed8";//付款方式
    /**
     * 是否送货
     */
    String mShfs = "\u81ea\u63d0";//送货方式
    /**
     * These mode fields reach the upload body and the change log unchanged, so the log compares
     * radio label text with the text stored in the order.
     */
    String mTtzfh = "\u5426";
    String mShiXiao = "\u666e\u4ef6";//时效
    //支付方式
    private List<SignPayTypeDetailResp> payTypeDetailRespList = new ArrayList<>();
    boolean Goneflag_qita = false;
    /**
     * These are joined with single spaces into lingdong_tv.
     * These hold the picked province, city and area, and start empty so the request body never
     * gets null here.
     */
    private String selectPro = "";
    private String selectCity = "";
    private String selectArea = "";

    void hm() {
        showGoodsNameDialog();
    }

    /**
     * Looks up the typed customer code. queryKHDMMethod then fills the sender only from a record
     * whose number equals the text exactly.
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
        // Toggles the 返款 table: the flag is flipped, the table is shown or hidden, and the arrow
        // icon is switched to match.
        boolean expanded = Goneflag_fangkuanxinxi;
        if (expanded) {
            Goneflag_fangkuanxinxi = !expanded;
            fkxxTl.setVisibility(View.GONE);
            iv_fangkuanxinxi.setImageResource(com.syteto.chuangxingpingtai.R.mipmap.jiantou_right);
        } else {
            Goneflag_fangkuanxinxi = !expanded;
            fkxxTl.setVisibility(View.VISIBLE);
            iv_fangkuanxinxi.setImageResource(com.syteto.chuangxingpingtai.R.mipmap.jiantou_down);
        }
    }

    /**
     * Customer lookup called from huiYuan. Unlike getInfoFromServer, it applies the reply straight
     * to the form instead of offering a popup. It maps only queryType 0, 1, 3 and 4; any other
     * value, including the 5 and 6 set by the unit watchers, searches by telephone.
     */
    private void queryKHDMMethod(String queryStr) {
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        int queryType = this.queryType;
        if (queryType == 0) {
            param.setType("\u53d1\u8d27\u4eba");
            param.setCusNo(queryStr);
        } else if (queryType == 1) {
            param.setType("\u6536\u8d27\u4eba");
            param.setCusTel(queryStr);
        } else if (queryType == 3) {
            param.setType("\u53d1\u8d27\u4eba");
            param.setCusName(queryStr);
        } else if (queryType == 4) {
            param.setType("\u6536\u8d27\u4eba");
            param.setCusName(queryStr);
        } else {
            param.setType("\u53d1\u8d27\u4eba");
            param.setCusTel(queryStr);
        }
        request.setReqHeader(param);
        // The request is posted with code 4, the same code getInfoFromServer uses, so both lookups
        // receive CustomerInfoResp.
        subscribeOnCreate(Observable.just(request.getStringXml()).flatMap(new Func1<String, Observable<?>>() {
            @Override
            public Observable<?> call(String s) {
                return QMGDOneActivity.this.ExecWebRequest(4, s);
            }
        }), new Subscriber<CustomerInfoResp>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(CustomerInfoResp list) {
                Log.e("ExecWebRequest", "\u8fd4\u56de:" + list);
                // Only records whose customer number equals the query exactly are applied. If
                // several match, each is applied in turn and the last one's values remain.
                if ("2".equals(list.respHeader.getFlag())) {
                    for (CustomerInfoDetailResp resp : list.getCustomerInfoDetailList()) {
                        if (queryStr.equals(resp.getCusNo())) {
                            // The code is written first because writing it fires the code watcher,
                            // which unlocks the sender fields and clears the confirmation; the
                            // flags and the lock set below then stick.
                            QMGDOneActivity.this.khdmEt.setText(resp.getCusNo());
                            QMGDOneActivity.this.fhdwEt.setText(resp.getCusCom());
                            QMGDOneActivity.this.fhrxmEt.setText(resp.getCusName());
                            QMGDOneActivity.this.sjhEt.setText(resp.getCusTel());
                            QMGDOneActivity.this.fhdzEt.setText(resp.getCusAdd());
                            QMGDOneActivity.this.fkzhEt.setText(resp.getFkzh());
                            QMGDOneActivity.this.fkhmEt.setText(resp.getFkhm());
                            QMGDOneActivity.this.fksjhEt.setText(resp.getFksjh());
                            QMGDOneActivity.this.shdhEt.requestFocus();
                            QMGDOneActivity.this.isCheckKHDM = true;
                            QMGDOneActivity.this.isCheckdHuiYuan = true;
                            // The order matters: the sender fields are locked, both paid options
                            // are shown and the record is stored. initYuFang then checks credit
                            // with it and reshapes payment, and checkDaZhiHui may later replace it
                            // with the route province's view.
                            QMGDOneActivity.this.editUnEnabled();
                            QMGDOneActivity.this.rb_yufan.setVisibility(View.VISIBLE);
                            QMGDOneActivity.this.rb_konghuofan.setVisibility(View.VISIBLE);
                            QMGDOneActivity.this.customerInfoDetailResp = resp;
                            QMGDOneActivity activity = QMGDOneActivity.this;
                            activity.initYuFang("", true, activity.khdmEt.getText().toString().trim(), 1, resp);
                            QMGDOneActivity.this.checkDaZhiHui();
                        }
                    }
                } else if ("4".equals(list.respHeader.getFlag())) {
                    QMGDOneActivity.this.showToast("\u8be5\u5458\u5de5\u53f7\u7981\u6b62");
                } else if ("1".equals(list.respHeader.getFlag())) {
                    QMGDOneActivity.this.showToast("\u7528\u6237\u540d\u6216\u5bc6\u7801\u9519\u8bef");
                } else {
                    QMGDOneActivity.this.showToast("获取失败，请重试");
                }
            }
        });
    }

    @Override
    public int getResourcesLayout() {
        return com.syteto.chuangxingpingtai.R.layout.activity_quanmian_gaidan;
    }

    @Override
    protected void initView() {
        // Sets up the form, then branches on the connect setting. Online, the station chain and
        // goods names are requested, and the order loads when the chain finishes. Offline, cached
        // replies build the same arrays at once and initData runs before this method returns.
        super.initView();
        initRadioGroupListener();
        // Store keyed by name. The login reply, the station caches and the offline replies are all
        // read from it.
        util = new SaveObjectUtils(this, "name");
        remarks1 =  "";
        if("0".equals(remarks1)){
            ll_fangkuang.setVisibility(View.VISIBLE);
        }else{
            ll_fangkuang.setVisibility(View.GONE);
        }
        uuid = SpUtils.getString(this,"user_id");
        util.getObject("_loginRespData", CustomerInfoDetailResp.class);
        oneList = new ArrayList<>();
        twoList = new ArrayList<>();
        dao = new Dao(this);
        setTitle("全面改单");
        // Indices saved by nextStep and uploadFuKuanFangshi come back as 1-based text; for example
        // "3" reselects the third entry on the next visit. They must parse as integers.
        if (null != SpUtils.getString(this, "goodsnameone") &&  !"".equals(SpUtils.getString(this, "goodsnameone"))) {
            GoodsNameType = Integer.parseInt(SpUtils.getString(this, "goodsnameone"));
        }

        if (null != SpUtils.getString(this, "goodsnametwo") &&  !"".equals(SpUtils.getString(this, "goodsnametwo"))) {
            GoodsName2Type = Integer.parseInt(SpUtils.getString(this, "goodsnametwo"));
        }
        if (null != SpUtils.getString(this, "jydone") &&  !"".equals(SpUtils.getString(this, "jydone"))) {
            JydType = Integer.parseInt(SpUtils.getString(this, "jydone"));
        }
        if (null != SpUtils.getString(this, "jydtwo") &&  !"".equals(SpUtils.getString(this, "jydtwo"))) {
            Jyd2Type = Integer.parseInt(SpUtils.getString(this, "jydtwo"));
        }
        goodsNameList = new ArrayList<>();
        // All four suggestion popups measure 520 by 460 and are reused for every search; later
        // calls only reload and re-anchor them.
        popupWindows = new PopupWindows(this, 520, 460);
        popupWindowsCusCode = new PopupWindowsCusCode(this, 520, 460);
        popupWindowsReceiveCus = new PopupWindowsReceiveCus(this, 520, 460);
        popupWindowsSendCus = new PopupWindowsSendCus(this, 520, 460);

        // The connect setting defaults to true, so only a stored false takes the offline path.
        if(SpUtils.getBoolean(this,"connect",true)){
            getStationInfoFromServer();
            initGoodsName();
        }else{
            //离线任务
            goodsNameList.clear();
            // Offline, goods names come from the local table. Categories and the names of the
            // current category are derived the same way initGoodsName derives them from a server
            // reply.
            List<GoodNameEntity> goodNameEntityList = queryGoodName();
            for(GoodNameEntity item : goodNameEntityList){
                GoodsNameDetailResp m= new GoodsNameDetailResp();
                m.setCategory(item.getCategory());
                m.setCargoname(item.getCargoname());

                goodsNameList.add(m);
            }
            for (GoodsNameDetailResp item : goodsNameList){
                if(!oneList.contains(item.Category)){
                    oneList.add(item.Category);
                }
            }
            GoodsNameArr =  oneList.toArray(new String[oneList.size()]);
            twoList.clear();
            GoodsNameType = -1 == GoodsNameType ? 1:GoodsNameType;
            for (GoodsNameDetailResp item : goodsNameList){
                if(GoodsNameArr[GoodsNameType-1].equals(item.Category)){
                    twoList.add(item.Cargoname);
                }
            }

           mGoodsName2Arr  = twoList.toArray(new String[twoList.size()]);
            // Offline mode needs replies cached earlier under these keys: the transfer and station
            // replies are read directly, and their lists are walked below.
            mTempStationInfoResp = util.getObject("mstationinforesp",StationInfoResp.class);
            mSignPayTypeResp = util.getObject("msignpaytyperesp",SignPayTypeResp.class);
            mTempStationAreaInfoResp = util.getObject("mtempstationareainforesp", StationAreaInfoResp.class);
             TransStationInfoResp zhongzhuanresp = util.getObject("zhongzhuanresp",TransStationInfoResp.class);
            transStationInfoDetailRespList = zhongzhuanresp.getWaitSignInfoResp();
            setStationSpinnerInfo();


            // canUser_jyd keeps every station, repeats included, while oneList_jyd keeps each
            // station once and becomes JydArr.
            for (StationInfoDetailResp item : mTempStationInfoResp.getStationInfoDetailList()){
                canUser_jyd.add(item.getCusStation());
                if(!oneList_jyd.contains(item.getCusStation())){
                    oneList_jyd.add(item.getCusStation());
                }

            }


            JydArr = oneList_jyd.toArray(new String[oneList_jyd.size()]);

            // Same 1-based rule as GoodsNameType: -1, or a saved index beyond JydArr, selects the
            // first distinct station.
            JydType = -1 == JydType || JydType > JydArr.length ? 1:JydType;
            threeList_jyd.clear();
            for (TransStationInfoDetailResp item : transStationInfoDetailRespList){
                if(JydArr[JydType-1].equals(item.getCusStation())){
                    threeList_jyd.add(item.getCusDest());
                }
            }

            // The transfer destination resets to 无中转 until the user picks one.
            dzsEt.setText("无中转");

            // Offline counterpart of the initData call at the end of initDaoZhan; it loads the
            // order from the intent.
            initData(0);

            ToastTools.showToast("离线任务加载完成");
        }

        khdmEt.requestFocus();

        if("0".equals(remarks1)){
            ll_fangkuang.setVisibility(View.VISIBLE);
        }else{
            ll_fangkuang.setVisibility(View.GONE);
        }

        //点击右侧图标时扫描
        pdhCode.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (pdhCode.getCompoundDrawables()[2] != null) {

                        // True when the touch lands on the right-hand drawable, between width -
                        // totalPaddingRight and width - paddingRight. With width 400, total right
                        // padding 60 and padding 12, an x from 340 to 388 starts a scan.
                        boolean tappedX = motionEvent.getX() > (pdhCode.getWidth() - pdhCode.getTotalPaddingRight()) && motionEvent.getX
                                () < (pdhCode.getWidth() - pdhCode.getPaddingRight());
                        if (tappedX) {
                            startScan(request001);

                        }
                    }
                }
                // Returning false leaves the touch to the EditText as well, so taps on the text
                // still place the cursor.
                return false;
            }
        });

        // Same drawable hit test as the queue-number field, but the scan result goes to wtdh_et
        // through request002.
        wtdh_et.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (wtdh_et.getCompoundDrawables()[2] != null) {

                        boolean tappedX = motionEvent.getX() > (wtdh_et.getWidth() - wtdh_et.getTotalPaddingRight()) && motionEvent.getX
                                () < (wtdh_et.getWidth() - wtdh_et.getPaddingRight());
                        if (tappedX) {
                            startScan(request002);

                        }
                    }
                }
                return false;
            }
        });

        pdhCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text ending in three slashes is trimmed and focus moves to the query button:
                // "AB12///" becomes "AB12". The rewrite fires this watcher again, which stops
                // because the new text no longer ends that way. Text of three characters or fewer
                // is left as it is.
                if(editable.toString().length()>3){
                    String text = editable.toString();
                    //判断结尾是否有///
                    boolean has = text.substring(text.length()-3,text.length()).equals("///");
                    if(has){
                        //去掉尾部的///
                        pdhCode.setText( text.substring(0,text.length() - 3));
                        btnQuery.requestFocus();
                    }
                }
            }
        });

        //接收扫描结果的广播
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Scan results are applied to whichever of the two scan fields has focus. With
                // neither focused, or a state other than ok, the broadcast is ignored.
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                if("ok".equals(scanStatus)&&pdhCode.hasFocus()){
                    // Results containing http are rejected with a format toast and leave the field
                    // unchanged; accepted ones move focus on to the sender unit.
                    if(scanResult_1.contains("http")){
                        ToastTools.showToast("格式不正确");
                    }else{
                        pdhCode.setText(scanResult_1);

                        fhdwEt.requestFocus();
                    }
                }else if("ok".equals(scanStatus)&&wtdh_et.hasFocus()){
                            if(scanResult_1.contains("http")){
                                ToastTools.showToast("格式不正确");
                            }else{
                                wtdh_et.setText(scanResult_1);

                                fhdwEt.requestFocus();

                            }


                }




            }
        };

        // 设置扫描模式
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        // Sent once at start-up to set the scanner's mode; results then arrive through mReceiver.
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);


        /**输入客商代码，自动带出各种信息*/
        khdmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Clears hasQueryData when the field was empty before this edit, so a new search
                // starts with a server query.
                if (s.toString().length() == 0) {
                    hasQueryData = false;
                }
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Any edit of the code drops the confirmed customer: the sender fields are
                // unlocked, 扣付 is re-evaluated, 代收放 is checked, and the two paid options stay
                // hidden until a lookup confirms a customer again.
                isCheckdHuiYuan = false;
                editEnabled();
                checkKoufu();
                rb_daishoufan.setChecked(true);
                rb_yufan.setVisibility(View.GONE);
                rb_konghuofan.setVisibility(View.GONE);

                // Searches start at three characters, only while this field has focus and the
                // connect setting is on, so text written by code into an unfocused field does not
                // search. "AB" stays quiet and "ABC" queries.
                if (s.toString().length() <= 2 || !khdmEt.hasFocus() || !SpUtils.getBoolean(QMGDOneActivity.this,"connect",true)) {
                    return;
                }

                if (khdmEt.hasFocus( )) {
                    queryType = 0;
                    if (!hasQueryData) {
                            getInfoFromServer(s.toString());
                    } else {
                        showData(1,null,s.toString());
                    }
                } else {
                    hasQueryData = false;
                }
            }
        });

        // 发货人电话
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


                // Phone searches start at six characters. The first search goes to the server;
                // after that, the cached list is filtered locally while it holds 1 to 49 entries.
                // Typing "1380012" after "138001" therefore reuses the first reply instead of
                // sending a new request.
                if (s.toString().length() > 5 && sjhEt.hasFocus()) {
                    if(searchCustomerRespListFHDH.size()  < searchCount && searchCustomerRespListFHDH.size () > 0){
                        // queryType 2 has no branch of its own in getInfoFromServer, so it falls
                        // through to the sender-telephone search.
                        queryType = 2;
                        showPopDataView(searchCustomerRespListFHDH,s.toString());
                    }else{
                        if (sjhEt.hasFocus( )) {
                            queryType = 2;
                            getInfoFromServer(s.toString());
                        }
                    }
                }else{
                    // Shortening below six characters, or typing without focus, drops the cache so
                    // the next search asks the server again.
                    searchCustomerRespListFHDH.clear();
                }
            }
        });

        // 发货单位
        fhdwEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any edit invalidates the last company check before the lookup below runs.
                isCheckFaEntity = false;
                // Unit searches start at two characters and need focus and the connect setting,
                // like the code search.
                if (s.toString().length() <= 1 || !fhdwEt.hasFocus() || !SpUtils.getBoolean(QMGDOneActivity.this,"connect",true)) {
                    return;
                }

                if (fhdwEt.hasFocus( )) {
                    queryType = 5;
                    if (!hasQueryData) {
                        getInfoFromServer(s.toString());
                    } else {
                        showData(1,null,s.toString());
                    }
                } else {
                    hasQueryData = false;
                }
            }
        });
        // 发货人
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


                // Name searches start at two characters and use the same cache rule as the phone
                // field, with the sender-name list.
                if (s.toString().length() > 1 && fhrxmEt.hasFocus()) {
                    if(searchCustomerRespListFHR.size()  < searchCount && searchCustomerRespListFHR.size () > 0){
                        queryType = 3;
                        showPopDataView(searchCustomerRespListFHR,s.toString());
                    }else{
                        if (fhrxmEt.hasFocus( )) {
                            queryType = 3;
                            getInfoFromServer(s.toString());
                        }
                    }
                }else{
                    searchCustomerRespListFHR.clear();
                }
            }
        });

        // 收货人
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


                // Same as the sender-name search, with queryType 4 and the receiver-name cache.
                if (s.toString().length() > 1 && shrEt.hasFocus()) {
                    if(searchCustomerRespListSHR.size()  < searchCount && searchCustomerRespListSHR.size () > 0){
                        queryType = 4;
                        showPopDataView(searchCustomerRespListSHR,s.toString());
                    }else{
                        if (shrEt.hasFocus( )) {
                            queryType = 4;
                            getInfoFromServer(s.toString());
                        }
                    }
                }else{
                    searchCustomerRespListSHR.clear();
                }
            }
        });


        // 收货单位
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

                isCheckFaEntity = false;
                // Receiver-unit search: it works like the sender unit, but queryType 6 marks it as
                // a receiver lookup.
                if (s.toString().length() <= 1 || !shdwEt.hasFocus() || !SpUtils.getBoolean(QMGDOneActivity.this,"connect",true)) {
                    return;
                }

                if (shdwEt.hasFocus( )) {
                    queryType = 6;
                    if (!hasQueryData) {
                        getInfoFromServer(s.toString());
                    } else {
                        showData(1,null,s.toString());
                    }
                } else {
                    hasQueryData = false;
                }
            }
        });


        // 收货人电话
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


                // Receiver-phone search: six or more characters with focus. It filters locally
                // while the receiver-phone cache holds 1 to 49 entries.
                if (s.toString().length() > 5 && shdhEt.hasFocus()) {
                    if(searchCustomerRespListSHDH.size()  < searchCount && searchCustomerRespListSHDH.size () > 0){
                        queryType = 1;
                        showPopDataView(searchCustomerRespListSHDH,shdhEt.getText().toString());
                    }else{
                        if (shdhEt.hasFocus( )) {
                            queryType = 1;
                            getInfoFromServer(s.toString());
                        }
                    }
                }else{
                    searchCustomerRespListSHDH.clear();
                }
            }
        });

        // Applies a suggestion picked in the shared popup. setKhdmData fills the side given by
        // queryType. It runs first because writing the code fires the code watcher, which clears
        // the confirmation that the branch below then sets.
        popupWindows.setCallbackListener(new PopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerInfoDetailResp s) {
                    //将选定的客商信息复制到组件上面
                setKhdmData(s);

                //处理会员是否代支回和运费预付
                if(khdmEt.getText().toString().trim().length() > 0  && queryType != 1 && queryType != 4 && queryType != 6 ){
                    // Receiver searches (1, 4 and 6) do not confirm membership, so a receiver pick
                    // leaves the sender fields editable.
                    isCheckKHDM = true;
                    initYuFang("",true,khdmEt.getText().toString().trim(),1,s);
                    checkDaZhiHui();
                    isCheckdHuiYuan = true;
                    editUnEnabled();
                }

                // Stored for every pick, receiver picks included, and later used by the credit
                // checks in initYuFang.
                customerInfoDetailResp = s;

            }
        });


        // Local customer-code entries fill the sender side only and leave the membership flags and
        // payment options unchanged.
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

        // Applies a local receiver entry. A station is written only once stations have loaded and
        // the station is known. The destination, address and area are then written regardless, so
        // the area shows the entry's value even when it is empty.
        popupWindowsReceiveCus.setCallbackListener(new PopupWindowsReceiveCus.PopupWindowsBackListener() {
            @Override
            public void callback(ReveiveCustomerEntity resp) {
                shdwEt.setText(resp.getCusCom());
                shrEt.setText(resp.getCusName());
                shdhEt.setText(resp.getCusTel());



                //绑定中转及目的地
                String jydresp = "";

                if(resp.getCusStation() != null && !resp.getCusStation().equals("") ){
                    if(mStationSpAdapter != null && canUser_jyd.contains(resp.getCusStation())){

                        jydSp.setText(resp.getCusStation());
                        jydresp = resp.getCusStation();
                        setStationAreaSpInfo(jydresp);


                    }

                        dzsEt.setText(resp.getCusDest()== null ?"无中转":resp.getCusDest());
                    hasJyd = true;
                    if(resp.getCusArea() != null && !resp.getCusArea().equals("") ){

                        hasDzqy = true;
                        tempDzqy = resp.getCusArea();

                        if(mStationAreaSpAdapter != null ){
                            dzqySp.setText(resp.getCusArea());

                        }
                    }

                }


                dzsEt.setText(resp.getCusDest() != null ?resp.getCusDest():"无中转");
                xxdzEt.setText(resp.getCusAdd());
                dzqySp.setText(resp.getCusArea());

                jsEt.requestFocus();

            }


        });

        // Applies a local sender entry; the customer code and the departure station are not
        // changed.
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


        // Subscribes to GoodsNameBean events that carry a goods name or a transfer destination.
        doSubscribe();
        // Pay accounts load apart from the station chain, and findPayInfoStyle needs them when the
        // order is shown.
        getSkfsFromServer();

        // The collection amount decides whether 扣付 can be offered, so each edit re-runs
        // checkKoufu.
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

        // Each non-empty edit sends a station search by destination city, and the reply opens a
        // popup for picking the station.
        arrive_et.addTextChangedListener(new TextWatcher() {//到站输入变化时查询到站
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0){
                    searchArriver();//查询到站情况
                }
            }
        });

        xxdzEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Addresses longer than six characters are parsed one second after the last edit.
                // Each change removes the pending run and posts it again, so quick typing leads to
                // a single parse.
                if(s.toString().length() > 6){

                    if(delayRun !=  null){
                        //每次editText有变化的时候，则移除上次发出的延迟线程
                        handler.removeCallbacks(delayRun);
                    }

                    handler.postDelayed(delayRun, 1000);//延迟1秒解析

                }


            }
        });


        // 月结 stays hidden until the company check or a bundle in twoPageView shows it.
        yuejieRb.setVisibility(View.GONE);
        // Billing modes for each goods row. The row listeners compare against these exact strings,
        // and the first entry is the spinner default.
        jffsList.add("重量");
        jffsList.add("体积");
        jffsList.add("件数");
        // The first row is added without a delete button, so the form keeps at least one row;
        // reloadUnitPrice and setSnDataInfo rely on row 0.
        addGoodsRow(true);
        obtainShiXiaoType();//获取时效类型
        loadShiXiaoChange();//初始化时效切换
        initJingYouDiOne();//经由地的初始化
        initDaoZhanOne();//到站数据初始化
        obtainAreaInfo();//区域信息
        searchCustomerRespListFHR.clear();
        searchCustomerRespListFHDH.clear();
        searchCustomerRespListSHR.clear();
        searchCustomerRespListSHDH.clear();
        initAddressWheel();//地址选择器初始化
        initJiexiData();//解析数据初始化
    }

    /**
     * Fetches the 时效 types into the sx_sp spinner; its selection later goes into price requests
     * and loadInputView.
     */
    private void obtainShiXiaoType() {
        if (!CheckNetUtil.checkNet(this)) return;
        TimeInfoReq timeInfoReq = new TimeInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        timeInfoReq.setReqHeader(header);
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
            public void onNext(TimeInfoResp timeInfoResp) {
                if (timeInfoResp.getRespHeader().getFlag().equals("2")) {
                    if (timeInfoResp.getSelectResp1s() != null) {
                        for (TimeInfoResp1 data : timeInfoResp.getSelectResp1s()) {
                            sxList.add(data.getTimeType());
                        }
                    }
                    sxAdapter = new SpinnerAdapter(sxList);
                    sx_sp.setAdapter(sxAdapter);
                }
            }
        });
    }

    /**
     * Lists the names of the current category for the picker. GoodsNameType must be set, and it is
     * 1-based, so 2 reads GoodsNameArr[1].
     */
    void hm2() {
        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
            return;
        }
        twoList.clear();
        for (GoodsNameDetailResp data : goodsNameList) {
            if (GoodsNameArr[GoodsNameType - 1].equals(data.Category)) {
                twoList.add(data.Cargoname);
            }
        }
        Intent intent = new Intent(this, ChoseNameActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("GoodsNameChoose", (Serializable) twoList);
        intent.putExtras(mBundle);
        startActivity(intent);
    }

    void tvJyd2(){
        showJydDialog();
    }

    void tvdzqy(){
        showdzqyDialog();
    }

    /**
     * 微信发票调用的
     */
    private void weixinInvoiceData() {
        // Drops all four suggestion caches, loads the order from the intent extras, puts its
        // number into the queue field and fetches the queue record for it.
        searchCustomerRespListFHR.clear();
        searchCustomerRespListFHDH.clear();
        searchCustomerRespListSHR.clear();
        searchCustomerRespListSHDH.clear();

        // Throws when the intent has no extras; initData catches that and falls back to an empty
        // queue number.
        orderBean = (EditOrderBean) getIntent().getExtras().getSerializable("orderBean");
        pdhCode.setText(orderBean.getOrderNo());
        getUserInfo();
    }

    void showView() {
        if(show_ll.getVisibility() == View.GONE){
            show_ll.setVisibility(View.VISIBLE);
        }else {
            show_ll.setVisibility(View.GONE);
        }
    }

    /**
     * Refuses to continue while the station still shows the 请选择 placeholder. Otherwise the station
     * text becomes the 交运点 of the bundle.
     */
    private void initUpData(CustomerInfoDetailResp respHeader, int type) {
        String jyd = jydSp.getText().toString().trim();
        if (jyd.equals("请选择")) {
            showToast("经由地不能为空");
            return;
        }
        nextActionSuccess(respHeader, jyd, type);
    }

    private void initData(int position) {
        // Both reset paths need a stored login, else nothing is cleared. LoginActivity keeps the
        // login reply's menu list under this key; any stored login counts.
        if (util.getObject("_loginRespData", Object.class)==null){
            ToastTools.showToast("请重新登录");
            return;
        }
        // Codes 0 and 1002 also clear the sender, photos and queue number and reload the order.
        // Other codes, such as 1001, clear only the receiver and goods fields below.
        if (position == 0 || position == 1002) {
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

                // getUserInfo reads the queue number before the next line clears it, so the
                // request still carries the order number; the reply later sets ydh_tv to the
                // order's number.
                weixinInvoiceData();
                pdhCode.setText("");
                ydh_tv.setText("系统生成");
            } catch (Exception e) {
                e.printStackTrace();
                pdhCode.setText("");
                ydh_tv.setText("系统生成");
            }
        }

        // Receiver and goods fields are cleared on every reset. Clearing the totals fires their
        // watchers, so the delivery fee and company check run again.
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
        // The indices are 1-based, with -1 for none: JydType 3 shows JydArr[2]. JydArr,
        // GoodsNameArr and mGoodsName2Arr must not be empty here.
        String jyd = JydType == -1 ? JydArr[0] : JydArr[JydType - 1];
        jydSp.setText(jyd);
        setStationAreaSpInfo(jyd);
        setGBFAndBXF(jyd,1);

        String hm = GoodsNameType == -1 ? GoodsNameArr[0] : GoodsNameArr[GoodsNameType - 1];
        String mc = GoodsName2Type == -1 ? mGoodsName2Arr[0] : mGoodsName2Arr[GoodsName2Type - 1];

        tv_hm.setText(hm);
        hmEt.setText(mc);

        // Only row 0 takes the default category and name; further rows keep theirs.
        if (goods_tl.getChildCount() > 0) {
            for (int i = 0; i < goods_tl.getChildCount(); i++) {
                GoodTabRow clearFullGoodTabRow = (GoodTabRow) goods_tl.getChildAt(i);
                TextView hdTv = (TextView) clearFullGoodTabRow.findViewById(R.id.kind_tv);
                TextView hmTv = (TextView) clearFullGoodTabRow.findViewById(R.id.hm_tv);
                if (i == 0) {
                    hdTv.setText(hm);
                    hmTv.setText(mc);
                }
            }
        }

        //让发货人获取焦点
        fhdwEt.requestFocus();
        clearPhotos();
    }

    /**
     * OCR runs only when the photo button is not in its 身份证照 state and the sender name or ID is
     * still empty; the toast announces it before the thread starts.
     */
    private void loadImg() {
        if (!"身份证照".equals(btnTakePhoto.getText().toString())) {
            if (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty()) {
                ToastTools.showToast("识别信息中...");
            }
        }
        // Image cutting and the OCR post run off the UI thread. The results and the thumbnail go
        // back through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                photoConfig.cutImgAction();
                try {
                    if (!"身份证照".equals(btnTakePhoto.getText().toString())) {
                        if (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty()) {
                            String uri = photoConfig.getPhotoFileUri().getPath();
                            String picStr = Base64Utils.base64FromImagePathNoWrap(uri);
                            OcrInfo = webService.ocrPost(picStr);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An OCR result is used when it has at least two entries and a non-empty
                        // name; an empty name shows 识别失败. The thumbnail is set either way.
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
     * After setPhotos records the URI, getPhotoNum gives the slot: the first photo goes to img1
     * and the third to img3. Click previews the photo and long-click offers deletion.
     */
    private void setImg(final Uri uri) {
        photoConfig.setPhotos();
        try {
            if (photoConfig.getPhotoNum() == 1) {
                img1.setImageBitmap(getBitmap(uri));
                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        photoPreview(uri);
                    }
                });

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
                    public void onClick(View view) {
                        photoPreview(uri);
                    }
                });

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
                    public void onClick(View view) {
                        photoPreview(uri);
                    }
                });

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
     * Empties photoConfig and all three slots, listeners included, so old thumbnails can no longer
     * be previewed or deleted.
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
     * Removes one URI from photoConfig and blanks that thumbnail together with its listeners.
     */
    @Override
    public void delPhoto(ImageView img, Uri uri) {
        photoConfig.delPhotos(uri);
        img.setImageBitmap(null);
        img.setOnClickListener(null);
        img.setOnLongClickListener(null);
    }

    /**
     * Decodes the file at the URI's path; it returns null when decoding fails.
     */
    private Bitmap getBitmap(Uri uri) {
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
        if (!checkCameraPermission())
            return;
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }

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

    /**
     * 调用照相机拍照
     */
    private void takePhotos() {
        // The camera writes the picture to the file URI prepared by photoConfig. onActivityResult
        // reads it back from there, because a camera result given EXTRA_OUTPUT may carry no data.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoConfig.initPhotoFileUri(this);
        if (photoConfig.getPhotoFileUri() != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }

    /**
     * 进入相册获取照片
     */
    private void getPhotoFromAlbum() {
        // The album result carries a content URI, which onActivityResult resolves to a file path.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * Loads goods names. On flag 2 it derives the category array and the names of the current
     * category; flags 4 and 1 report a barred account or a bad login.
     */
    private void initGoodsName() {
        if (!CheckNetUtil.checkNet(this)) return;
        GoodsNameReq goodsNameReq = new GoodsNameReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        goodsNameReq.setReqHeader(header);
        webService.Execute(24, goodsNameReq.getStringXml(), new Subscriber<GoodsNameInfoResp>() {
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
                    // Example: records (A,x), (B,y), (A,z) give GoodsNameArr [A, B]; with
                    // GoodsNameType 1 the name list is [x, z].
                    goodsNameList = goodsNameResp.getGoodsNameDetailResp();
                    for (GoodsNameDetailResp data : goodsNameList) {
                        if (!oneList.contains(data.Category)) {
                            oneList.add(data.Category);
                        }
                    }
                    GoodsNameArr = oneList.toArray(new String[oneList.size()]);
                    twoList.clear();
                    GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;
                    for (GoodsNameDetailResp data : goodsNameList) {
                        if (GoodsNameArr[GoodsNameType - 1].equals(data.Category)) {
                            twoList.add(data.Cargoname);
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

	/**
	 * Shows the areas of a station. It gathers the station's sub-stations, shows the queue
	 * record's area if there is one, else the first area, and applies a pending tempDzqy last.
	 * hasJyd is cleared on entry.
	 */
	private void setStationAreaSpInfo(String station) {

		hasJyd = false;

		List<StationAreaInfoDetailResp> tempList = new ArrayList<>();
		if (mTempStationAreaInfoResp != null) {

			for (StationAreaInfoDetailResp item : mTempStationAreaInfoResp.getStationInfoDetailList()) {
				if (item.getStation().equals(station)) {
					tempList.add(item);
				}
			}
		}

		// With no matching sub-stations, mStationAreaArr and the area shown keep their previous
		// values.
		if (tempList.size() > 0) {
			List<String> dzqyList = new ArrayList<>();
			for (StationAreaInfoDetailResp stationAreaInfoDetailResp : tempList) {
				dzqyList.add(stationAreaInfoDetailResp.getSubStation());
			}
			mStationAreaArr = dzqyList.toArray(new String[dzqyList.size()]);
			String mDzqystr = mStationAreaArr[0];// 默认电子区员列表第一个电子区员

			if (mSnCustomerInfoDetailResp != null&&mSnCustomerInfoDetailResp.getCusArea()!=null&& !mSnCustomerInfoDetailResp.getCusArea().equals("")) {
				dzqySp.setText(mSnCustomerInfoDetailResp.getCusArea());
			} else {
				dzqySp.setText(mDzqystr);
			}
		}
		if (hasDzqy) {//有电子区员，需要显示
			if (mStationAreaSpAdapter != null) {
				dzqySp.setText(tempDzqy);
				jsEt.requestFocus();
			}
			hasDzqy = false;
		}

	}

	/**
	 * Three requests chained with flatMap: stations, then pay types, then station areas. Each step
	 * stores its reply before posting the next, and only the area reply reaches the subscriber. A
	 * failure anywhere ends in onError with the earlier fields already set.
	 */
	private void getStationInfoFromServer() {

		StationInfoReq mStationInfoReq = new StationInfoReq();
		ReqHeader reqHeader = new ReqHeader();
		reqHeader.attributeInit();
		reqHeader.setUserName(configPre.getUserName());
		reqHeader.setPassword(configPre.getPassword());
		reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
		reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
		reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
		reqHeader.setType("登陆");
		mStationInfoReq.setReqHeader(reqHeader);



		subscribeOnCreate(Observable.just(mStationInfoReq.getStringXml())
						.flatMap(new Func1<String, Observable<StationInfoResp>>() {
							@Override
							public Observable<StationInfoResp> call(String postData) {
								return ExecWebRequest(6, postData);
							}
						})
						.flatMap(new Func1<StationInfoResp, Observable<?>>() {
							@Override
							public Observable<SignPayTypeResp> call(StationInfoResp StationInfoResps) {
								mTempStationInfoResp = StationInfoResps;
								return ExecWebRequest(14, getSignPayTypeReq().getStringXml());
							}
						})
						.flatMap(new Func1<Object, Observable<?>>() {
							@Override
							public Observable<?> call(Object objResp) {
								mSignPayTypeResp = (SignPayTypeResp)objResp;
								return ExecWebRequest(7, getStationAreaInfoReq().getStringXml());

							}
						})
				,new Subscriber<StationAreaInfoResp>() {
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
					public void onNext(StationAreaInfoResp StationAreaInfoResps) {
						Log.e("ExecWebRequest", "StationAreaInfoResp返回:" + StationAreaInfoResps);
						dismissDialog();
						// Only a flag 2 area reply builds the station adapters and starts the
						// route request, whose success leads through initDaoZhan to loading the
						// order.
						if ("2".equals(StationAreaInfoResps.respHeader.getFlag())) {
							mTempStationAreaInfoResp = StationAreaInfoResps;
							setStationSpinnerInfo();
							initJingYouDi();//获取到站点区员数据后才匹配是否有区员
						} else if ("4".equals(StationAreaInfoResps.respHeader.getFlag())) {
							showToast("该员工号禁止");
						} else if ("1".equals(StationAreaInfoResps.respHeader.getFlag())) {
							showToast("用户名或密码错误");
						} else {
							showToast("获取失败，请重试");
						}
					}
				});
	}

	/**
	 * 填充站点数据到spinner
	 */
	private void setStationSpinnerInfo() {
		// Builds the full and the de-duplicated station adapters; the carrier spinner shows the
		// distinct list. An empty or missing reply leaves both adapters unchanged.
		if (mTempStationInfoResp != null && mTempStationInfoResp.getStationInfoDetailList().size() > 0) {
		    mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());//直接取mStationInfoDetailList
			mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
			cygsSp.setAdapter(mCygsSpinnerAdapter);
		}
	}

	/**
	 * 构建站点区域信息请求
	 */

	private StationAreaInfoReq getStationAreaInfoReq() {

		StationAreaInfoReq mStationInfoReq = new StationAreaInfoReq();

		StationAreaInfoReqHeader reqHeader = new StationAreaInfoReqHeader();
		reqHeader.setUserName(configPre.getUserName());
		reqHeader.setPassword(configPre.getPassword());
		reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
		reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
		reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
		reqHeader.setType("登陆");
		mStationInfoReq.setReqHeader(reqHeader);


		return mStationInfoReq;

	}

	/**
	 * Reads local customer codes whose ProvierName equals the text exactly.
	 */
	protected List<CustomerCodeEntity> queryKHDM(String str) {
		QueryBuilder<CustomerCodeEntity> qb = getkhdmDaoQueryBuilder();
		qb.where(CustomerCodeEntityDao.Properties.ProvierName.eq(str));
			return qb.list();

	}

	protected QueryBuilder<CustomerCodeEntity> getkhdmDaoQueryBuilder()
	{
		return customerCodeEntityDao.queryBuilder();
	}

	/**
	 * Customer suggestion search. queryType picks the party and the field: 0 code, 1 receiver
	 * phone, 3 sender name, 4 receiver name, 5 sender unit, 6 receiver unit, anything else sender
	 * phone.
	 */
	private void getInfoFromServer(String info) {

		CustomerInfoReq mCustomerInfoReq = new CustomerInfoReq();


		ReqHeader reqHeader = new ReqHeader();
		reqHeader.attributeInit();
		reqHeader.setUserName(configPre.getUserName());
		reqHeader.setPassword(configPre.getPassword());

		if (queryType == 0) {// 根据客户代码查询

			reqHeader.setType("发货人");
			reqHeader.setCusNo(info);
		} else if (queryType == 1) {
			// 根据电话查询
			reqHeader.setType("收货人"); //接收类型 发货人  收货人
			reqHeader.setCusTel(info);
		} else if (queryType == 3) {
			// 根据姓名查询
			reqHeader.setType("发货人");
			reqHeader.setCusName(info);
		} else if (queryType == 4) {
			// 根据姓名查询
			reqHeader.setType("收货人");
			reqHeader.setCusName(info);
		} else if (queryType == 5) {
			// 根据单位查询
			reqHeader.setType("发货人");
			reqHeader.setCusCom(info);
		} else if (queryType == 6) {
			// 根据单位查询
			reqHeader.setType("收货人");
			reqHeader.setCusCom(info);
		} else {// 根据电话查询
			reqHeader.setType("发货人");
			reqHeader.setCusTel(info);
		}

		mCustomerInfoReq.setReqHeader(reqHeader);


		subscribeOnCreate(Observable.just(mCustomerInfoReq.getStringXml())
				.flatMap(new Func1<String, Observable<?>>() {
					@Override
					public Observable<?> call(String postData) {
						return ExecWebRequest(4, postData);
					}
				}),

				new Subscriber<CustomerInfoResp>() {
					@Override
					public void onStart() {
						super.onStart();
					}

					@Override
					public void onCompleted() {}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
					}

					@Override
					public void onNext(CustomerInfoResp customerInfoResp) {
						Log.e("ExecWebRequest", "返回:" + customerInfoResp);
						if ("2".equals(customerInfoResp.respHeader.getFlag())) {
							List<CustomerInfoDetailResp> list = new ArrayList<>();

							if (customerInfoResp.getCustomerInfoDetailList() != null) {
								list = customerInfoResp.getCustomerInfoDetailList();
							}
							// Only the name and phone searches cache their reply, and each clears
							// the other three, so one cache is live at a time. Code and unit
							// searches (0, 5 and 6) leave the caches alone.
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
							// An empty reply list shows no popup; see showData.
							showData(0, list, info);
						} else {
							// On failure the toast shows the server's message.
							ToastTools.showToast(customerInfoResp.getRespHeader().getMessage());
						}
					}
				});
	}

	/**
	 * Shows local customer-code matches under the code field. A net call (0) with no matches shows
	 * nothing.
	 */
	private void CusCodeshowData(int localOrNet, List<CustomerCodeEntity> list, String searchKey) {//本地或服务端

		if (localOrNet == 0 && (list == null || list.size() == 0)){
			return;
		} else {
			popupWindowsCusCode.reloadData(list,queryType);
		}

		popupWindowsCusCode.showPopupWindow(khdmEt);
	}

	/**
	 * Filters a cached list by searchKey instead of asking the server, and anchors the popup: 0 to
	 * the code, 1 to the receiver phone, 3 to the sender name, 4 to the receiver name, anything
	 * else to the sender phone.
	 */
	private void showPopDataView(List<CustomerInfoDetailResp> list, String searchKey) {//本地或服务端

		popupWindows.cacheLoad(searchKey,queryType,list);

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
	 * Loads a result into the shared popup and anchors it to the searching field. A net call (0)
	 * with an empty list does nothing; a local call (1) passes its null list on to reloadData.
	 */
	private void showData(int localOrNet, List<CustomerInfoDetailResp> list, String searchKey) {//本地或服务端

		if (localOrNet == 0 && (list == null || list.size() == 0)) {
			return;
		} else {
			popupWindows.reloadData(list,queryType,searchKey);
		}

		if (queryType == 0) {
			popupWindows.showPopupWindow(khdmEt);
		} else if (queryType == 1) {
			popupWindows.showPopupWindow(shdhEt);
			// For phone searches with more than six characters and a cache of 1 to 49 entries, the
			// popup is then also filtered from the cache.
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
	 * Back must be pressed twice within 2000 ms to finish. The first press only shows a toast and
	 * records the time in exitTime.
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
	 * Consumes every back key event, repeats and key-up included; only the first key-down of a
	 * press reaches exit.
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
	 * 点中联想中的客户后，填充表单
	 * 
	 * @param resp 选中的客户
     */
	private void setKhdmData(CustomerInfoDetailResp resp) {
		// Fills the side that matches queryType and moves focus on. Sender searches go on to the
		// receiver phone, receiver name and unit searches to the route field, and a receiver-phone
		// search to the first row's piece count.
		if (queryType == 0) {
			tempkhdmEt = resp.getCusNo();

			setFHRinfo(resp);
			shdhEt.requestFocus();

		} else if (queryType == 1) {
			tempshdhEt = resp.getCusTel();

			setSHRinfo(resp);


			// Focus goes to row 0's piece-count field when rows exist, else to the 回单 field.
			if (goods_tl.getChildCount() > 0) {//有货物

					for (int i = 0; i < goods_tl.getChildCount(); i++) {

						GoodTabRow tabRow = (GoodTabRow) goods_tl.getChildAt(i);
						EditText hm_et = (EditText) tabRow.findViewById(R.id.js_et);
						if (i == 0) {
							hm_et.requestFocus();//第一行货物的件数输入框获取焦点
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
     * Fills the receiver from a customer record. A station is written only once stations have
     * loaded and the station is known; the area and the carrier follow the record when it has
     * them.
     */
    private void setSHRinfo(CustomerInfoDetailResp result) {
        shdwEt.setText(result.getCusCom());
        shrEt.setText(result.getCusName());
        shdhEt.setText(result.getCusTel());
        if (result.cusStation != null&&!result.cusStation.equals("")) {

            if (mStationSpAdapter != null) {
                if (canUser_jyd.contains(result.getCusStation())) {
                    jydSp.setText(result.getCusStation());
                    String station = result.getCusStation();
                    setStationAreaSpInfo(station);
                }

            }
            hasJyd = true;
            if (result.cusArea != null&&!result.cusArea.equals("")) {
                hasDzqy = true;
                tempDzqy = result.cusArea;

                if (mStationAreaSpAdapter != null) {
                    dzqySp.setText(result.cusArea);
                }
            }

            // The carrier spinner moves to the record's company by key; this changes the carrier
            // entry in the change log.
            if (result.underCom != null&&!result.underCom.equals("")) {

                if (mCygsSpinnerAdapter != null) {
                    cygsSp.setSelection(mCygsSpinnerAdapter.getItemIndexFromKey(result.underCom));
                }
            }

        }
        // Destination and area are written even without a station, and a missing destination shows
        // 无中转.
        dzsEt.setText(result.getCusDest()==null?"无中转": result.getCusDest());
        dzqySp.setText(result.getCusArea());
        xxdzEt.setText(result.getCusAdd());

        // The record's station, destination and area become the picked address. An address
        // containing 市 is parsed at once to refine them, and obtainLoginstic then asks for the
        // route of the result.
        selectPro = result.getCusStation();
        selectCity = result.getCusDest();
        selectArea = result.getCusArea();
        lingdong_tv.setText(selectPro + " " + selectCity + " " + selectArea);
        String add = result.getCusAdd();
        if (add != null) {
            if (add.contains("市")) {
                jieXiAction();
            }
        }
        obtainLoginstic();
    }

    /**
     * Fills the sender from a customer record, including the departure station fz_et and the
     * project. The ID fields are skipped while isIdCard is set. It ends by re-running the payment
     * evaluation.
     */
    private void setFHRinfo(CustomerInfoDetailResp result) {
        khdmEt.setText(result.getCusNo());
        fhdwEt.setText(result.getCusCom());
        fhrxmEt.setText(result.getCusName());
        sjhEt.setText(result.getCusTel());
        fhdzEt.setText(result.getCusAdd());
        fz_et.setText(result.getCusStation());
        fkzhEt.setText(result.getFkzh());
        fkhmEt.setText(result.getFkhm());
        fksjhEt.setText(result.getFksjh());
        if (!isIdCard) {
            srCaridEt.setText(result.getSrcarid());
            et_name.setText(result.getSrname());
        }
        project_et.setText(result.getUnderCom());

        uploadFuKuanFangshi();
    }

    /**
     * Fetches the queue record for the number in pdhCode, and on flag 2 fills the form through
     * setSnDataInfo.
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
        snCustomerInfoReq.getReqHeader().setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        webService.Execute(9, snCustomerInfoReq.getStringXml(), new Subscriber<SnCustomerInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取开单信息", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载开单信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(SnCustomerInfoResp result) {
                Log.e("ExecWebRequest", "返回:" + result);
                dismissDialog();
                if("2".equals(result.getRespHeader().getFlag())){
                    setSnDataInfo(result.getSnCustomerInfoDetailResp());
                }else if("4".equals(result.getRespHeader().getFlag())){
                    showToast("该员工号禁止");
                }else if("1".equals(result.getRespHeader().getFlag())){
                    showToast("用户名或密码错误");
                }else{
                    showToast("获取失败，请重试");
                }
            }
        });
    }

    /**
     * onActivityResult调用 更新数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the results of request 1000, the two scans, the camera and album, and the remark
        // screen (2222).
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 passes its result code to initData: 0 and 1002 reload the whole order,
        // while 1001 and other codes clear only the receiver and goods fields.
        if (requestCode == 1000) {
            if (resultCode == 1001) {
                initData(resultCode);
            } else {
                initData(resultCode);
            }
        }

        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                pdhCode.setText(scanResult);
                fhdwEt.requestFocus();
            }
        }
        // The photo branch is the else of this scan check, so it is reached for any result but a
        // successful request002 scan; the requestCode tests inside pick the photo cases.
        if (requestCode == request002 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                wtdh_et.setText(scanResult);
                fhdwEt.requestFocus();
            }
        }
        //以下为图片上传调用
        else if (resultCode != RESULT_CANCELED) {
            Uri uri;
            // A camera result, with or without Intent data, is written to the file URI stored in
            // photoConfig beforehand, which is resolved to a real path and stored back.
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) {
                uri = photoConfig.getPhotoFileUri();
                String imagePaht = getRealPathFromUri(uri);
                uri = Uri.parse(imagePaht);
                photoConfig.setPhotoFileUri(uri);
                loadImg();
            }
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && data != null) {
                try {
                    uri = data.getData();
                    String uriStr;
                    if (uri != null) {
                        uriStr = uri.toString();
                        String afterScheme = uriStr.substring(10, uriStr.length());
                        if (afterScheme.startsWith("com.sec.android.gallery3d")) {
                            return;
                        }
                    }
                    // Resolves the content URI to its file path through the DATA column, then
                    // stores that path as the current photo.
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
                    uri = Uri.parse(picturePath);
                    photoConfig.setPhotoFileUri(uri);
                    loadImg();
                } catch (Exception e) {
                    Toast.makeText(this,"程序崩溃",Toast.LENGTH_SHORT).show();

                }
            }

        }
        // The remark screen returns its text in the note extra.
        if (requestCode == 2222 && resultCode == RESULT_OK) {
            String note = data.getStringExtra("note");
            bzEt.setText(note);
        }
    }

    /**
     * Fills the form from the queue record when there is one, and then from orderBean in any case.
     * The order's values overwrite most fields, so the order under edit wins over the record. The
     * record's remark4, ttz, fkfs and ysfs must be non-null.
     */
    private void setSnDataInfo(SnCustomerInfoDetailResp result) {
        if (result != null) {
            mSnCustomerInfoDetailResp = result;
            khdmEt.setText(result.getCusNo());
            fhdwEt.setText(result.getsCusName());
            fhrxmEt.setText(result.getsPersonName());
            sjhEt.setText(result.getsCusTel());
            fhdzEt.setText(result.getsCusAdd());
            shrEt.setText(result.getrPersonName());
            shdhEt.setText(result.getrCusTel());
            xxdzEt.setText(result.getrCusAdd());
            ydh_tv.setText(result.getYdh());
            fkzhEt.setText(result.getFkzh());
            fkhmEt.setText(result.getFkhm());
            fksjhEt.setText(result.getFksjh());
            srCaridEt.setText(result.getSrcarid());
            et_name.setText(result.getSrname());
            // remark4 picks the 结算方式 and checks its button; the check fires initRadioGroupListener
            // and with it a type 1 payment evaluation.
            if(result.getRemark4().equals("预付")){
                mFklx="预付";
                rb_yufan.setChecked(true);
            }else if(result.getRemark4().equals("大智汇")){
                mFklx="大智汇";
                rb_konghuofan.setChecked(true);
            }else if(result.getRemark4().equals("代收放")){
                mFklx="代收放";
                rb_daishoufan.setChecked(true);
            }

            // Station and area from the record are written only once station data has loaded; the
            // writes further down then set the station text anyway.
            if (result.cusStation!=null&&!result.cusStation.equals("")) {


            if (mStationSpAdapter != null) {
                jydSp.setText(result.cusStation);
                String station = result.cusStation;
                setStationAreaSpInfo(station);
            }
            dzsEt.setText(result.getCusDest()==null?"无中转":result.getCusDest());
            hasJyd = true;
            if (result.cusArea != null&&!result.cusArea.equals("")) {
                hasDzqy = true;
                tempDzqy = result.cusArea;
                if (mStationAreaSpAdapter!=null&&canUser_jyd.contains(result.getCusStation())) {
                    dzqySp.setText(result.cusArea);
                }
            }
        }
            String hw_name = result.getHwmc();
            dsEt.setText(result.getDshk());
            sxfEt.setText(result.getZl());
            jsEt.setText(result.getJs());
            hmEt.setText(hw_name);
            tjEt.setText(result.getVolume());


            jydSp.setText(result.getCusStation()==null?"":result.getCusStation());
            dzsEt.setText(result.getCusDest()==null?"无中转":result.getCusDest());
            if (result.getCusArea()!=null&&!result.getCusArea().equals("")){
                dzqySp.setText(result.getCusArea()==null?"":result.getCusArea());
            }
            if(result.getTtz().equals("是")){
                yesRb.setChecked(true);
            }else {
                noRb.setChecked(true);
            }

            if(result.getFkfs().equals("到付")){
                daofuRb.setChecked(true);
            }else if(result.getFkfs().equals("现付")){
                xianfuRb.setChecked(true);
            }else if (result.getFkfs().equals("回付")){
                huifuRb.setChecked(true);
            }else if(result.getFkfs().equals("月结")){
                yuejieRb.setChecked(true);
            }else if (result.getFkfs().equals("货到打卡")){
                hddk_rb.setChecked(true);
            }else if(result.getFkfs().equals("扣付")){
                koufu_rb.setChecked(true);
            }

            if(result.getYsfs().equals("铁路")){
                tlRb.setChecked(true);
            }else if (result.getYsfs().equals("航空")){
                hkRb.setChecked(true);
            }else if(result.getYsfs().equals("汽运")){
                qyRb.setChecked(true);
            }
            // Fees and limit follow the record's station, and a null station takes the first route
            // entry. The order's own fees overwrite both fee fields further down.
            setGBFAndBXF(result.getCusStation(),1);

            if (result.getProvince()!=null){
                setProvince(result.getProvince());
            }


        }

        // From here on orderBean overrides: a null value empties its field, and a code of 无 counts
        // as no code.
        ydh_tv.setText(orderBean.getOrderNo());

        if (orderBean.getCusNo() == null || orderBean.getCusNo().equals("无"))
            khdmEt.setText("");
        else
            khdmEt.setText(orderBean.getCusNo());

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
            fhdwEt.setText("");
        } else {
            fhdwEt.setText(orderBean.getSCusName());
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
        // selectPro, selectCity and selectArea follow the order as well, so the direction fields
        // of the upload body start from the order's values.
        if (orderBean.getCusStation() == null) {
            jydSp.setText("");
            selectPro = "";
        } else {
            selectPro = orderBean.getCusStation();
            jydSp.setText(orderBean.getCusStation());
        }

        if (orderBean.getCusArea() == null) {
            dzqySp.setText("");
            selectArea = "";
        } else {
            selectArea = orderBean.getCusArea();
            dzqySp.setText(orderBean.getCusArea());
        }

        if (orderBean.getCusDest() == null) {
            dzsEt.setText("");
            selectCity = "";
        } else {
            selectCity = orderBean.getCusDest();
            dzsEt.setText(orderBean.getCusDest());
        }

        lingdong_tv.setText(selectPro + " " + selectCity + " " + selectArea);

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

        // Fees are written one after another, and each fee watcher recomputes yfEt, so the freight
        // shown settles only after the goods row is filled below.
        yfEt.setText(orderBean.getMon1());
        gbfEt.setText(orderBean.getMon2());
        thfEt.setText(orderBean.getMon3());
        shfEt.setText(orderBean.getMon4());
        dbjzEt.setText(orderBean.getInsuredVal());
        bxfEt.setText(orderBean.getInsuranceMon());
        bzfEt.setText(orderBean.getMon5());
        qtfEt.setText(orderBean.getMon6());
        // Goods row 0 takes the order's pieces, weight, volume and freight, as every row edit
        // recomputes the totals above from the rows.
        GoodTabRow mGoodTabRow = (GoodTabRow) goods_tl.getChildAt(0);
        ((EditText) mGoodTabRow.findViewById(R.id.js_et)).setText(orderBean.getJs());
        ((EditText) mGoodTabRow.findViewById(R.id.zl_et)).setText(orderBean.getWet());
        ((EditText) mGoodTabRow.findViewById(R.id.tj_et)).setText(orderBean.getVol());
        ((EditText) mGoodTabRow.findViewById(R.id.yf_et)).setText(orderBean.getMon1());

        if ("铁路".equals(orderBean.getYsfs())) {
            tlRb.setChecked(true);
        } else if ("航空".equals(orderBean.getYsfs())) {
            hkRb.setChecked(true);
        } else if ("汽运".equals(orderBean.getYsfs())) {
            qyRb.setChecked(true);
        }


        // Only four payment values are mapped here. 月结 and 货到打卡, which the response branch
        // handles, keep whatever radio the response checked. getIsControl() and getSfsh()
        // must be non-null.
        if ("到付".equals(orderBean.getPayment())) {
            daofuRb.setChecked(true);
        } else if ("现付".equals(orderBean.getPayment())) {
            xianfuRb.setChecked(true);
        } else if ("扣付".equals(orderBean.getPayment())) {
            koufu_rb.setChecked(true);
        } else if ("回付".equals(orderBean.getPayment())) {
            huifuRb.setChecked(true);
        }
        // findPayInfoStyle returns 0 when the pay-type list has not loaded or has no match.
        int s = findPayInfoStyle(orderBean.getPayInfo());

        skfsSp.setSelection(s);

        // Setting these radios fires their listeners, which copy the labels into mTtzfh, mShfs and
        // mShiXiao for the upload; choosing 送货 also reloads unit prices.
        if (orderBean.getIsControl().equals("true")) {
            yesRb.setChecked(true);
        } else {
            noRb.setChecked(true);
        }

        if (orderBean.getSfsh().equals("自提")) {
            ztRb.setChecked(true);
        } else {
            shRb.setChecked(true);
        }

        // A null AgeTime counts as 普件, the same default that the change log uses.
        if (orderBean.getAgeTime() == null || orderBean.getAgeTime().equals("普件")) {
            pjRb.setChecked(true);
        } else {
            kjRb.setChecked(true);
        }

        xfEt.setText(orderBean.getNonReturn());
        qfEt.setText(orderBean.getOwReturn());

        bzEt.setText(orderBean.getRemark());
    }

    // Index of the pay type whose account type matches, 0 if none does
    private int findPayInfoStyle(String payInfo) {
        for (int i = 0; i < payTypeDetailRespList.size(); i++) {
            SignPayTypeDetailResp detailResp = payTypeDetailRespList.get(i);
            if (detailResp.getPayAccountType().equals(payInfo)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Pay-type request with an empty type; the login chain and getSkfsFromServer both use it.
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
     * Category picker for tv_hm. The list always opens with entry 0 checked; picking the third
     * category stores 3 in GoodsNameType and shows GoodsNameArr[2].
     */
    public void showGoodsNameDialog() {

        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择货名类型");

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
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * Takes fees and the minimum price from the route entry of a station: the production fee goes
     * to gbfEt and the insurance fee to bxfEt. With no entry, both fields and the limit are
     * emptied.
     */
    private void setGBFAndBXF(String calCustStaion, int FromTo) {
        selectCalStationResp = findJYDforData(calCustStaion, FromTo);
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
     * Restricts JydArr to the stations of one route and shows the first of them, together with its
     * areas.
     */
    private void selectXianluUpdataJYD(String xianlu) {
        List<String> stationList = new ArrayList<>();
        for (CalStationInfoDetailResp detailResp : mCalStationInfoDetailRespList) {
            if (xianlu.equals(detailResp.getCalCusStation())) {
                stationList.add(detailResp.getCusStation());
            }
        }
        if (stationList.size() > 0) {
            JydArr = stationList.toArray(new String[stationList.size()]);
        } else {
            JydArr = new String[0];
        }
        jydSp.setText(JydArr[0]);
        setStationAreaSpInfo(JydArr[0]);
    }

    /**
     * Station picker. A pick stores JydType (the third item gives 3), shows the station and its
     * areas, refreshes fees, rebuilds that station's transfer destinations, resets the destination
     * to 无中转 and asks for the route again.
     */
    public void showJydDialog() {

        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站");

        singleChoiceDialog.setSingleChoiceItems(JydArr, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        JydType = which + 1;
                        if (JydType != -1) {
                            jydSp.setText(JydArr[JydType - 1]);
                            String calCusStation = JydArr[JydType - 1];
                            setStationAreaSpInfo(calCusStation);
                            setGBFAndBXF(calCusStation, 1);
                            threeList_jyd.clear();
                            for (TransStationInfoDetailResp transStationInfoDetailResp : transStationInfoDetailRespList) {
                                if (JydArr[JydType - 1].equals(transStationInfoDetailResp.getCusStation())) {
                                    threeList_jyd.add(transStationInfoDetailResp.getCusDest());
                                }
                            }
                            dzsEt.setText("无中转");
                            obtainLoginstic();
                        }
                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * FromTo 1 matches by station and any other value by route name. A null station returns the
     * first entry, and no match returns null.
     */
    private CalStationInfoDetailResp findJYDforData(String calStation, int FromTo) {
        if (FromTo == 1) {
            if (calStation == null) {
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp calStationInfoDetailResp : mCalStationInfoDetailRespList) {
                if (calStation.equals(calStationInfoDetailResp.getCusStation())) {
                    return calStationInfoDetailResp;
                }
            }
        } else {

            if (calStation == null) {
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp calStationInfoDetailResp : mCalStationInfoDetailRespList) {
                if (calStation.equals(calStationInfoDetailResp.getCalCusStation())) {
                    return calStationInfoDetailResp;
                }
            }
        }
        return null;
    }

    /**
     * Area picker for the current station; a pick is shown and the route is requested again.
     */
    public void showdzqyDialog() {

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
                            obtainLoginstic();
                        }
                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * Loads route entries, records their stations, picks one route from xianluArr and continues to
     * the transfer request. It is the step between the station chain and initDaoZhan.
     */
    private void initJingYouDi() {

        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        CalStationInfoReq quMianCusReq = new CalStationInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        quMianCusReq.setReqHeader(reqHeader);
        webService.Execute(37, quMianCusReq.getStringXml(), new Subscriber<CalStationInfoResp>() {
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
            public void onNext(CalStationInfoResp quMianCusResp) {
                Log.e("ExecWebRequest", "返回:" + quMianCusResp);
                dismissDialog();
                if ("2".equals(quMianCusResp.getRespHeader().getFlag())) {
                    mCalStationInfoDetailRespList = quMianCusResp.getCalStationInfoDetailResp();
                    List<String> calCustomerList = new ArrayList<>();
                    for (CalStationInfoDetailResp quMianCusDetailResp : mCalStationInfoDetailRespList) {
                        canUser_jyd.add(quMianCusDetailResp.CusStation);
                        if (!oneList_jyd.contains(quMianCusDetailResp.getCusStation())) {
                            oneList_jyd.add(quMianCusDetailResp.getCusStation());
                        }
                        calCustomerList.add(quMianCusDetailResp.getCalCusStation());
                    }
                    // A HashSet removes repeated route names but keeps no order, so which route
                    // becomes xianluArr[0], and with it the initial station, is not fixed.
                    HashSet<String> set = new HashSet<>(calCustomerList);
                    xianluArr = set.toArray(new String[set.size()]);
                    selectXianluUpdataJYD(xianluArr[0]);
                    initDaoZhan();
                } else if ("4".equals(quMianCusResp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(quMianCusResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("获取失败，请重试");
                }
            }
        });
    }

    /**
     * Receives GoodsNameBean events on the main thread. Type 1 is a goods name for the selected
     * row and the header field; type 2 is a transfer destination, after which the route is
     * requested. The subscription is released in onDestroy.
     */
    public void doSubscribe() {
        Subscription subscription = RxBus.getInstance().tObservable(GoodsNameBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsNameBean>() {
                    @Override
                    public void call(GoodsNameBean model) {
                        if (model.getType() == 1) {
                            TextView hm_tv;
                            if (selectRow != null) {
                                hm_tv = (TextView) selectRow.findViewById(R.id.hm_tv);
                                hm_tv.setText(model.getName());
                            }
                            hmEt.setText(model.getName());
                        } else if (model.getType() == 2) {
                            dzsEt.setText(model.getName());
                            obtainLoginstic();
                        }
                    }
                });
        RxBus.getInstance().addSubscription(this, subscription);
    }

    /**
     * Loads transfer destinations, rebuilds the list for the current station and ends with
     * initData(0), which loads the order; every step before it in the chain must have succeeded.
     */
    public void initDaoZhan() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        TransStationInfoReq transStationInfoReq = new TransStationInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        transStationInfoReq.setReqHeader(reqHeader);
        webService.Execute(39, transStationInfoReq.getStringXml(), new Subscriber<TransStationInfoResp>() {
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
                    // With no station picked yet, or a saved index beyond the current list, JydType
                    // falls back to 1, the first entry that selectXianluUpdataJYD already shows.
                    JydType = -1 == JydType || JydType > JydArr.length ? 1 : JydType;
                    threeList_jyd.clear();
                    for (TransStationInfoDetailResp transStationInfoDetailResp : transStationInfoDetailRespList) {
                        if (JydArr[JydType - 1].equals(transStationInfoDetailResp.getCusStation())) {
                            threeList_jyd.add(transStationInfoDetailResp.getCusDest());
                        }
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
     * Opens the transfer-destination picker with the current station's destinations and the
     * current destination, sent as empty when it shows 无中转. doSubscribe treats type 2 events as
     * the chosen destination.
     */
    void tvJyd3() {


        threeList_jyd.clear();
        for (TransStationInfoDetailResp transStationInfoDetailResp : transStationInfoDetailRespList) {
            if (JydArr[JydType - 1].equals(transStationInfoDetailResp.getCusStation())) {
                threeList_jyd.add(transStationInfoDetailResp.getCusDest());
            }
        }
        Intent mIntent = new Intent(this, ChooseZhongZhuanZhanActivity.class);
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("ZhongZhuanZhanChoose", (Serializable) threeList_jyd);
        mIntent.putExtras(mbundle);
        String dz = "";
        if (!dzsEt.getText().toString().equals("无中转")) {
            dz = dzsEt.getText().toString();
        }
        mIntent.putExtra("dz", dz);
        startActivity(mIntent);
    }

    /**
     * Registers the scanner receiver each time the screen comes to the front; onPause removes it
     * again.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerReceiver();
    }

    /**
     * Only replaces the stored intent. Later getIntent calls see the new extras, but nothing is
     * reloaded here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        try {
            this.setIntent(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each listener copies the checked button's label into its mode field. A 结算方式 change re-runs
     * the payment evaluation, only 现付 shows the pay-account row, and 送货 or 派送 reload unit prices
     * while 自提 does not.
     */
    void initRadioGroupListener() {
        rg_fklx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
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
                        // 空运
                        mYsfs = hkRb.getText().toString();
                        break;
                    case R.id.tl_rb:
                        // 铁路
                        mYsfs = tlRb.getText().toString();
                        break;
                    case R.id.qy_rb:
                        // 汽运
                        mYsfs = qyRb.getText().toString();
                        break;
                    default:
                        break;
                }

            }
        });
        fkfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.huifu_rb:
                        // 回付
                        mFkfs = huifuRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.xianfu_rb:
                        // 现付
                        mFkfs = xianfuRb.getText().toString();
                        showPayTypeInfo();
                        break;
                    case R.id.yucunxianfu_rb:
                        // 预存现付

                        mFkfs = yucunxianfu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.daofu_rb:
                        // 到付

                        mFkfs = daofuRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.hddk_rb:
                        // 货到付款
                        mFkfs = hddk_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.koufu_rb:
                        // 扣付
                        mFkfs = koufu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.yuejie_rb:
                        // 月结
                        mFkfs = yuejieRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                }

            }
        });

        shfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.sh_rb:
                        // 送货
                        mShfs = shRb.getText().toString();
                        reloadUnitPrice();
                        break;
                    case R.id.zhisong_rb:
                        // 派送
                        mShfs = zhisong_rb.getText().toString();
                        reloadUnitPrice();
                        break;
                    case R.id.zt_rb:
                        // 自提
                        mShfs = ztRb.getText().toString();
                        break;

                    default:
                        break;
                }
            }
        });

        ttzfhRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.yes_rb:
                        // 是
                        mTtzfh = yesRb.getText().toString();
                        break;
                    case R.id.no_rb:
                    // 否
                    mTtzfh = noRb.getText().toString();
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
     * Gate before a bundle is built. With isHead, the customer's limits decide which paid options
     * show, and type 1 continues. Otherwise 预付 needs used credit plus the collection within the
     * limit, 大智汇 needs the customer's 是 flag, and any other type continues directly.
     */
    public void initYuFang(String Type, boolean isHead, String khdm, int type, CustomerInfoDetailResp resp) {
        //true 走第一种判断
        if (isHead) {
            // prelimit must parse as an integer; 0 or less hides 预付 and falls back to 代收放.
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
            if (Type.equals("预付")) {//如果选择预付

                //已用额度加代收款小于或等于预付额度，走上传数据。
                if (resp == null) {
                    ToastTools.showToast("未获取客户额度,不能录单");
                } else if ((Double.parseDouble(resp.getAlimit()) + Double.parseDouble(dsEt.getText().toString().trim().equals("")
                        ? "0" : dsEt.getText().toString().trim())) <= Double.parseDouble(resp.getPrelimit())) {
                    // Example: used 800, collection 150 and limit 1000 give 950 ≤ 1000, so it
                    // continues; a collection of 250 gives 1050 and is refused. An empty
                    // collection counts as 0.
                    initUpData(resp, type);

                } else {
                    ToastTools.showToast("代收额度大于可使用额度,不能录单");
                }

            } else {
                if (Type.equals("大智汇")) {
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
    }

    /**
     * Collects the form into a GoStepTwo bundle. Only type 0 checks the required fields; type 1
     * builds the bundle from whatever has been entered.
     */
    private void nextActionSuccess(CustomerInfoDetailResp resp, String types,int type) {
        // 收货人信息
        String shr = shrEt.getText().toString();// 收货人姓名
        String jyd = types;// 交运点
        final String zwzh = "";

        final String khdm = khdmEt.getText().toString();// 客户代码
        final String dwmc = fhdwEt.getText().toString();// 单位名称
        final String fhrxm = fhrxmEt.getText().toString();// 发货人姓名
        final String fhrdh = sjhEt.getText().toString();// 发货人电话
        final String fhdz = fhdzEt.getText().toString();// 发货人地址

        final String shdw = shdwEt.getText().toString();// 收货单位
        final String shdh = shdhEt.getText().toString();// 收货人电话
        final String shdz = xxdzEt.getText().toString();// 收货人地址
        final String ds = dsEt.getText().toString().trim().length() > 0 ?
                dsEt.getText().toString().trim() : "0";// 代收款
        final String zl = sxfEt.getText().toString();// 重量
        final String hm = hmEt.getText().toString();// 货名
        final String js = jsEt.getText().toString();// 件数
        final String hd = hdEt.getText().toString();// 货等
        final String tj = tjEt.getText().toString();// 体积
        final String dzqy = dzqySp.getText().toString().trim();// 到站区域


        // 判断是否为空
        if (type == 0) {
            // Required for an upload: sender name and phone, receiver phone, a weight accepted by
            // checkWeight, and the piece count.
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

        // 手动设置uuid
        Calendar cal = Calendar.getInstance();
        // The Kaitou id is the user id followed by the current time in milliseconds.
        Kaitou kaitou = new Kaitou(pdhCode.getText().toString().trim(),
                ydh_tv.getText().toString().trim(),
                uuid + cal.getTimeInMillis(),
                "");
        ShouHuoRen shouhuoren = new ShouHuoRen(shr, shdh, shdw, zwzh, jyd, dzsEt.getText().toString(),
                dzqy, shdz
        );

        Fahuoren fahuoren = new Fahuoren(fhrxm, khdm, et_name.getText().toString().trim(),
                fhrdh, dwmc, fhdz, srCaridEt.getText().toString().trim(),
                fkzhEt.getText().toString().trim(), fkhmEt.getText().toString().trim(), fksjhEt.getText().toString().trim(),
                photoConfig.getBase64Img());
        // The current 结算方式 travels in HuowuInfo, and twoPageView reads it back through getFklx. An
        // empty collection goes in as "0".
        HuowuInfo huowuInfo = new HuowuInfo(hm, hd, js,
                ds, zl, tj, mFklx);
        // DaZhiHui carries the customer's fee and account terms. Without a customer it stays null,
        // and twoPageView follows the plain rules.
        DaZhiHui daZhiHui = null;
        if (resp != null) {
            daZhiHui = new DaZhiHui(resp.getFreeColletion(),
                    resp.getMinFee(), resp.getRate(), resp.getMaxFee(),
                    resp.getOnlyNowPay(), resp.getAccount());
        }

        GoStepTwo dataInfo;
        dataInfo = new GoStepTwo(fahuoren, shouhuoren, kaitou,
                huowuInfo, null, mSignPayTypeResp, 1,
                resp == null ? null : daZhiHui);

        twoPageView(dataInfo, limitPrice, type);

    }

    /**
     * Type 0 stores the bundle and uploads. Type 1 stores it, reshapes the payment buttons from
     * the bundle's 结算方式, collection and DaZhiHui terms, and installs the freight watcher that
     * keeps them in step with yfEt.
     */
    private void twoPageView(GoStepTwo oneDataInfo, String onelimitPrice, int type) {
        if (type == 0) {
            this.dataInfo = oneDataInfo;
            this.limitPrice = onelimitPrice;
            this.type = dataInfo.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
            uploadData();
        } else if (type == 1) {
            this.dataInfo = oneDataInfo;
            this.limitPrice = onelimitPrice;
            this.type = dataInfo.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
            if (this.type == 1) {
                this.huowuInfo = dataInfo.getHuowuInfo();
            } else if (this.type == 2) {
                comeResp = dataInfo.getResp();
                setSnDataInfo(comeResp);
            }
            DaZhiHui daZhiHui = dataInfo.getDaZhiHui();
            if (daZhiHui != null) {
                // checkKoufu makes 现付, 到付 and 月结 visible, so only settings made after it stand.
                // For 大智汇, 月结 ends hidden and 现付 checked.
                if (huowuInfo.getFklx().equals("大智汇")) {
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
                    // For other 结算方式 with DaZhiHui terms, 到付 and 月结 show and 到付 is checked. A
                    // collection of exactly "0", the value an empty field becomes, re-runs
                    // checkKoufu; any other collection also shows 回付.
                    daofuRb.setVisibility(View.VISIBLE);
                    if (huowuInfo.getDaishou().equals("0")) {
                        checkKoufu();
                    } else {
                        huifuRb.setVisibility(View.VISIBLE);
                    }
                    yuejieRb.setVisibility(View.VISIBLE);
                    daofuRb.setChecked(true);
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                }
                // A positive account balance shows 预存现付 and checks it. With none it is hidden, and
                // 大智汇 falls back to 现付.
                if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
                    //显示预存与现付
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                    yucunxianfu_rb.setChecked(true);
                } else {
                    yucunxianfu_rb.setVisibility(View.GONE);
                    if (huowuInfo.getFklx().equals("大智汇")) {
                        xianfuRb.setChecked(true);
                    }
                }
            } else {
                // Without DaZhiHui terms, 预存现付 is hidden and 到付 is checked. 回付 is added only for
                // 代收放 with a collection other than "0".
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
            // From here on, the toolbar's navigation arrow sends the again broadcast.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction("again");
                    sendBroadcast(intent);
                }
            });
            // A local handler and runnable, one pair per bundle. The watcher below captures them,
            // so its delay cancels only its own pending run.
            Handler handler = new Handler();
            Runnable delayRun = new Runnable() {
                @Override
                public void run() {
                    showPayTypeInfo();
                }
            };
            // Removing the previous watcher keeps exactly one freight watcher on yfEt.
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
                    if (daZhiHui != null) {
                        if (huowuInfo.getFklx().equals("大智汇")) {

                            // Fee on the collection for 大智汇: 2 below 100, otherwise 2 per
                            // thousand, with the count of thousands rounded up once the part above
                            // whole thousands reaches 100. It is capped at maxFee and then at 50.
                            // Examples: 2050 gives 4, 2500 gives 6, 1000 gives 2.
                            double ddshouxufei = 2.0, daozhhifei;
                            double dmax;
                            Double.parseDouble(daZhiHui.getMinFee());
                            dmax = Double.parseDouble(daZhiHui.getMaxFee());
                            //1000块递增2块
                            daozhhifei = Double.parseDouble(huowuInfo.getDaishou());
                            int heshu = (int) (daozhhifei / 1000);

                            if (daozhhifei < 100) {
                                ddshouxufei = 2.0;
                            } else if (daozhhifei >= heshu * 1000 + 100 && daozhhifei < heshu * 1000 + 1100) {
                                if ((heshu + 1) * 2 > dmax) {
                                    ddshouxufei = dmax;
                                } else {
                                    ddshouxufei = (heshu + 1) * 2;
                                }
                            } else if (daozhhifei < heshu * 1000 + 100) {
                                ddshouxufei = heshu * 2 > dmax ? dmax : heshu * 2;
                            }

                            if (ddshouxufei > 50) {
                                ddshouxufei = 50;
                            }

                            // If freight plus fee exceeds the account, 预存现付 is hidden and 现付
                            // checked. When 现付 is the only visible option, the pay-account row
                            // appears 800 ms after typing stops.
                            if ((Double.parseDouble(s.toString().length() > 0 && !s.toString().equals(".") ? s.toString() : "0") + ddshouxufei) > Double.parseDouble(daZhiHui.getAccount())) {
                                yucunxianfu_rb.setVisibility(View.GONE);
                                xianfuRb.setChecked(true);
                                mFkfs = xianfuRb.getText().toString();
                                if (daofuRb.getVisibility() == View.GONE && xianfuRb.getVisibility() == View.VISIBLE && yucunxianfu_rb.getVisibility() == View.GONE && huifuRb.getVisibility() == View.GONE && yuejieRb.getVisibility() == View.GONE) {
                                    if (xianfuRb.isChecked()) {
                                        if (delayRun != null) {
                                            //每次text变化的时候都移除message
                                            handler.removeCallbacks(delayRun);
                                        }
                                        handler.postDelayed(delayRun, 800);
                                    }
                                }
                            } else {
                                // Otherwise a positive account selects 预存现付, and an empty account
                                // selects 到付.
                                if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
                                    //显示预存与现付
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
                            // For 代收放 the freight alone is compared with the account, and more
                            // than the account selects 到付. Within it, a checked 预存现付 stays
                            // checked; otherwise 预存现付 is chosen only with a positive account.
                            if (yucunxianfu_rb.isChecked()) {
                                if ((Double.parseDouble(s.toString().length() > 0 && !s.toString().equals(".") ? s.toString() : "0")) > Double.parseDouble(daZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                }
                            } else {
                                if ((Double.parseDouble(s.toString().length() > 0 && !s.toString().equals(".") ? s.toString() : "0")) > Double.parseDouble(daZhiHui.getAccount())) {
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
                        // Without DaZhiHui terms the watcher only shows 预存现付 for 大智汇 and hides it
                        // otherwise.
                        if (huowuInfo.getFklx().equals("大智汇")) {
//显示预存现付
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
     * Shows 现付, 到付 and 月结, then offers 扣付 only for 代收放 with a positive collection: "12.5" shows
     * it, while "0", "" or "." hide it.
     */
    private void checkKoufu() {
        xianfuRb.setVisibility(View.VISIBLE);
        daofuRb.setVisibility(View.VISIBLE);
        yuejieRb.setVisibility(View.VISIBLE);
        String ds = dsEt.getText().toString();

        if (rb_daishoufan.isChecked() && ds.length() != 0 && !ds.equals(".")) {
            float Ds = 0;
            Ds = Float.valueOf(ds);
            if (Ds > 0) {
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
     * Checks an order number for invoicing: flag 1 allows the operation, and flag 2 blocks it and
     * shows the server's message.
     */
    private void checkPOrderNoForWeiXin(String ydh) {

        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        CheckOrderNoReq req = new CheckOrderNoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(QMGDOneActivity.this, "user_id") == null ? "" : SpUtils.getString(QMGDOneActivity.this, "user_id"));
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
                    showMessageDialog(QMGDOneActivity.this, "操作异常", resp.respHeader.message);
                }
            }
        });
    }

    /**
     * Listens for the scanner result action that mReceiver handles.
     */
    private void registerReceiver() {
        // 动态注册nlscan.action.SCANNER_RESULT广播接收器
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    /** 销毁Receiver注册 */
    private void unRegisterReceiver() {
        // Unregistering a receiver that is not registered throws. The exception is ignored, so
        // onPause can call this in any state.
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
     * Resets the pay-account spinner to its first entry before hiding the row, so a later 现付
     * starts from the first account.
     */
    private void hiddenPayTypeInfo() {
        skfsSp.setSelection(0, true);
        payTypeLl.setVisibility(View.GONE);
    }

    private void showPayTypeInfo() {
        payTypeLl.setVisibility(View.VISIBLE);
    }

    private void gotoResult(OrderUpResp resp) {

    }

    /**
     * Checks the radio that matches a payment label; an unknown label leaves the current choice.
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
     * Checks the radio that matches a transport label; an unknown label leaves it unchanged.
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
     * Submits the edit. It saves the picker indices for the next visit, then runs the credit gate
     * with type 0. A 结算方式 other than 预付 or 大智汇 with no customer code skips the gate and goes
     * straight to initUpData with no customer.
     */
    public void nextStep() {
        SpUtils.putString(QMGDOneActivity.this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(QMGDOneActivity.this, "goodsnametwo", String.valueOf(GoodsName2Type));
        SpUtils.putString(QMGDOneActivity.this, "jydone", String.valueOf(JydType));
        SpUtils.putString(QMGDOneActivity.this, "jydtwo", String.valueOf(Jyd2Type));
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
     * Last checks before sending: network, a positive whole piece count, a freight, and a freight
     * not below limitPrice. After that the request still needs a route province.
     */
    private void uploadData() {
        if (!CheckNetUtil.checkNet(QMGDOneActivity.this)) {
            return;
        }

        if (jsEt.getText().toString().trim().isEmpty()) {
            ToastTools.showToast("件数不能为空.");
            return;
        }

        int num = 0;
        num = Integer.parseInt(jsEt.getText().toString().trim());
        if (num <= 0) {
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
        float freight = Float.parseFloat(yfEt.getText().toString());

        // Example: limit 30 and freight 25 stop with 运费低于30.0元; an empty limit counts as 0.0.
        if (freight < oneLimit) {
            ToastTools.showToast("运费低于" + oneLimit + "元，不能录单");
            return;
        }

        // null means getOrderUpReq has already shown why, such as a missing freight or pay
        // account.
        EditOrderUploadReq upReq = getOrderUpReq();
        if (upReq == null) {
            return;
        }
        String upString = upReq.getStringXml();
        // The province comes from the route field xianlu_et, which obtainLoginstic fills. Without
        // it the upload is not sent.
        if (upReq.getReqBody().getProvince() != null && upReq.getReqBody().getProvince().length() != 0) {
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
                    // Flag 2 shows success and returns to KDGDActivity; any other flag only shows
                    // a toast.
                    if (resp.respHeader.flag.equals("2")) {
                        showSuccesDialog("改单成功","");
                        backAction();
                    } else {
                        ToastTools.showToast("上传错误");
                    }
                }
            });
        } else {
            ToastTools.showToast("请输入物流公司");
        }


    }

    // 构建改单上传请求：逐项比较表单与原订单，把修改内容写入请求头的描述
    private EditOrderUploadReq getOrderUpReq() {

        // Each field adds a "修改X,由:old改为：new;" entry when the form differs from the order. A null
        // original logs only a non-empty form value, with an empty old part. For example, pieces
        // changed from 3 to 5 log 修改件数,由:3改为：5;.
        String daimahao_="";
        // A code of 无 in the order counts as no code.
        if (orderBean.getCusNo()!=null&&!orderBean.getCusNo().equals("无"))
        {
            if (!khdmEt.getText().toString().equals(orderBean.getCusNo()))
            {
                daimahao_="修改代码号,由:"+orderBean.getCusNo()+"改为："+khdmEt.getText().toString()+";";
            }
        }else {
            if (!khdmEt.getText().toString().equals(""))
            {
                daimahao_="修改代码号,由:改为："+khdmEt.getText().toString()+";";
            }
        }

        String fahuoren_="";
        if (orderBean.getSPersonName()==null)
        {
            if (!fhrxmEt.getText().toString().equals(""))
            {
                fahuoren_="修改发货人,由:改为："+fhrxmEt.getText().toString()+";";
            }
        }else {
            if (!fhrxmEt.getText().toString().equals(orderBean.getSPersonName()))
            {
                fahuoren_="修改发货人,由:"+orderBean.getSPersonName()+"改为："+fhrxmEt.getText().toString()+";";
            }
        }

        String fahuodianhua_="";
        if (orderBean.getSCusTel()==null)
        {
            if (!sjhEt.getText().toString().equals(""))
            {
                fahuodianhua_="修改发货电话,由:改为："+sjhEt.getText().toString()+";";
            }
        }else {
            if (!sjhEt.getText().toString().equals(orderBean.getSCusTel()))
            {
                fahuodianhua_="修改发货电话,由:"+orderBean.getSCusTel()+"改为："+sjhEt.getText().toString()+";";
            }
        }

        String fahuodanwei_="";
        if (orderBean.getSCusName()==null)
        {
            if (!fhdwEt.getText().toString().equals(""))
            {
                fahuodanwei_="修改发货单位,由:改为："+fhdwEt.getText().toString()+";";
            }
        }else {
            if (!fhdwEt.getText().toString().equals(orderBean.getSCusName()))
            {
                fahuodanwei_="修改发货单位,由:"+orderBean.getSCusName()+"改为："+fhdwEt.getText().toString()+";";
            }
        }


        String fahuodizhi_="";
        if (orderBean.getsCusAdd()==null)
        {
            if (!fhdzEt.getText().toString().equals(""))
            {
                fahuodizhi_="修改发货地址,由:改为："+fhdzEt.getText().toString()+";";
            }
        }else {
            if (!fhdzEt.getText().toString().equals(orderBean.getsCusAdd()))
            {
                fahuodizhi_="修改发货地址,由:"+orderBean.getsCusAdd()+"改为："+fhdzEt.getText().toString()+";";
            }
        }



        String shimingzhi_="";
        if (orderBean.getSrName()==null)
        {
            if (!et_name.getText().toString().equals(""))
            {
                shimingzhi_="修改实名制,由:改为："+et_name.getText().toString()+";";
            }
        }else {
            if (!et_name.getText().toString().equals(orderBean.getSrName()))
            {
                shimingzhi_="修改实名制,由:"+orderBean.getSrName()+"改为："+et_name.getText().toString()+";";
            }
        }


        String shenfenzheng_="";
        if (orderBean.getSrCard()==null)
        {
            if (!srCaridEt.getText().toString().equals(""))
            {
                shenfenzheng_="修改身份证号,由:改为："+srCaridEt.getText().toString()+";";
            }
        }else {
            if (!srCaridEt.getText().toString().equals(orderBean.getSrCard()))
            {
                shenfenzheng_="修改身份证号,由:"+orderBean.getSrCard()+"改为："+srCaridEt.getText().toString()+";";
            }
        }



        String shouhuoren_="";
        if (orderBean.getRPersonName()==null)
        {
            if (!shrEt.getText().toString().equals(""))
            {
                shouhuoren_="修改收货人,由:改为："+shrEt.getText().toString()+";";
            }
        }else {
            if (!shrEt.getText().toString().equals(orderBean.getRPersonName()))
            {
                shouhuoren_="修改收货人,由:"+orderBean.getRPersonName()+"改为："+shrEt.getText().toString()+";";
            }
        }

        String shouhuodianhua_="";
        if (orderBean.getRCusTel()==null)
        {
            if (!shdhEt.getText().toString().equals(""))
            {
                shouhuodianhua_="修改收货电话,由:改为："+shdhEt.getText().toString()+";";
            }
        }else {
            if (!shdhEt.getText().toString().equals(orderBean.getRCusTel()))
            {
                shouhuodianhua_="修改收货电话,由:"+orderBean.getRCusTel()+"改为："+shdhEt.getText().toString()+";";
            }
        }

        String shouhuodanwei_="";
        if (orderBean.getRComName()==null)
        {
            if (!shdwEt.getText().toString().equals(""))
            {
                shouhuodanwei_="修改收货单位,由:改为："+shdwEt.getText().toString()+";";
            }
        }else {
            if (!shdwEt.getText().toString().equals(orderBean.getRComName()))
            {
                shouhuodanwei_="修改收货单位,由:"+orderBean.getRComName()+"改为："+shdwEt.getText().toString()+";";
            }
        }




        // The carrier entry compares the selected carrier with a fixed name and logs any other
        // one; an empty spinner logs nothing.
        String chengyunfang_="";
        if (cygsSp.getSelectedItem()==null)
        {
        }else {
            if (! ((StationInfoDetailResp)cygsSp.getSelectedItem()).underCom.equals("创新")) {
                chengyunfang_="修改承运方,由:创新改为："+((StationInfoDetailResp)cygsSp.getSelectedItem()).underCom+";";
            }
        }

        // The route entries compare the shown station, destination and area texts, not selectPro,
        // selectCity and selectArea, which the body sends.
        String jingyoudi_="";
        if (orderBean.getCusStation()==null)
        {
            if (!jydSp.getText().toString().equals(""))
            {
                jingyoudi_="修改经由地,由:改为："+jydSp.getText().toString()+";";
            }
        }else {
            if (!jydSp.getText().toString().equals(orderBean.getCusStation()))
            {
                jingyoudi_="修改经由地,由:"+orderBean.getCusStation()+"改为："+jydSp.getText().toString()+";";
            }
        }

        String daozhan_="";
        if (orderBean.getCusDest()==null)
        {
            if (!dzsEt.getText().toString().equals(""))
            {
                daozhan_="修改到站,由:改为："+dzsEt.getText().toString()+";";
            }
        }else {
            if (!dzsEt.getText().toString().equals(orderBean.getCusDest()))
            {
                daozhan_="修改到站,由:"+orderBean.getCusDest()+"改为："+dzsEt.getText().toString()+";";
            }
        }


        String daozhanqu_="";
        if (orderBean.getCusArea()==null)
        {
            if (!dzqySp.getText().toString().equals(""))
            {
                daozhanqu_="修改到站区域,由:改为："+dzqySp.getText().toString()+";";
            }
        }else {
            if (!dzqySp.getText().toString().equals(orderBean.getCusArea()))
            {
                daozhanqu_="修改到站区域,由:"+orderBean.getCusArea()+"改为："+dzqySp.getText().toString()+";";
            }
        }

        String xiangxidizhi_="";
        if (orderBean.getRCusAdd()==null)
        {
            if (!xxdzEt.getText().toString().equals(""))
            {
                xiangxidizhi_="修改详细地址,由:改为："+xxdzEt.getText().toString()+";";
            }
        }else {
            if (!xxdzEt.getText().toString().equals(orderBean.getRCusAdd()))
            {
                xiangxidizhi_="修改详细地址,由:"+orderBean.getRCusAdd()+"改为："+xxdzEt.getText().toString()+";";
            }
        }


        String huoming_="";
        String huoming1_="";
        if (orderBean.getCargoName()==null)
        {
            if (!hmEt.getText().toString().equals(""))
            {
                huoming1_="修改货名,由:改为："+hmEt.getText().toString()+";";
            }
        }else {
            if (!hmEt.getText().toString().equals(orderBean.getCargoName()))
            {
                huoming1_="修改货名,由:"+orderBean.getCargoName()+"改为："+hmEt.getText().toString()+";";
            }
        }


        String huidan_="";
        if (orderBean.getReturnNum()==null)
        {
            if (!hdEt.getText().toString().equals(""))
            {
                huidan_="修改回单,由:改为："+hdEt.getText().toString()+";";
            }
        }else {
            if (!hdEt.getText().toString().equals(orderBean.getReturnNum()))
            {
                huidan_="修改回单,由:"+orderBean.getReturnNum()+"改为："+hdEt.getText().toString()+";";
            }
        }


        String jianshu_="";
        if (orderBean.getJs()==null)
        {
            if (!jsEt.getText().toString().equals(""))
            {
                jianshu_="修改件数,由:改为："+jsEt.getText().toString()+";";
            }
        }else {
            if (!jsEt.getText().toString().equals(orderBean.getJs()))
            {
                jianshu_="修改件数,由:"+orderBean.getJs()+"改为："+jsEt.getText().toString()+";";
            }
        }


        String daishou_="";
        if (orderBean.getDshk()==null)
        {
            if (!dsEt.getText().toString().equals(""))
            {
                daishou_="修改代收,由:改为："+dsEt.getText().toString()+";";
            }
        }else {
            if (!dsEt.getText().toString().equals(orderBean.getDshk()))
            {
                daishou_="修改代收,由:"+orderBean.getDshk()+"改为："+dsEt.getText().toString()+";";
            }
        }

        String zhongliang_="";
        // The weight diff reads sxfEt, the same field the upload's body.zl takes. Keep the two in step
        // if the weight input moves.
        if (orderBean.getWet()==null)
        {
            if (!sxfEt.getText().toString().equals(""))
            {
                zhongliang_="修改重量,由:改为："+sxfEt.getText().toString()+";";
            }
        }else {
            if (!sxfEt.getText().toString().equals(orderBean.getWet()))
            {
                zhongliang_="修改重量,由:"+orderBean.getWet()+"改为："+sxfEt.getText().toString()+";";
            }
        }


        String tiji_="";
        if (orderBean.getVol()==null)
        {
            if (!tjEt.getText().toString().equals(""))
            {
                tiji_="修改体积,由:改为："+tjEt.getText().toString()+";";
            }
        }else {
            if (!tjEt.getText().toString().equals(orderBean.getVol()))
            {
                tiji_="修改体积,由:"+orderBean.getVol()+"改为："+tjEt.getText().toString()+";";
            }
        }


        // Party, route and goods entries come first, then fees, modes and remarks; the joined text
        // becomes the header's describe.
        String oneChangeStr=daimahao_+
                fahuoren_+
                fahuodianhua_+
                fahuodanwei_+
                fahuodizhi_+
                shimingzhi_+
                shenfenzheng_+
                shouhuoren_+
                shouhuodianhua_+
                shouhuodanwei_+
                chengyunfang_+
                jingyoudi_+
                daozhan_+
                daozhanqu_+
                xiangxidizhi_+
                huoming_+
                huoming1_+
                huidan_+
                jianshu_+
                daishou_+
                zhongliang_+
                tiji_;


        String yunfei="";
        if (orderBean.getMon1()==null)
        {
            if (!yfEt.getText().toString().equals(""))
            {
                yunfei="修改运费,由:改为："+yfEt.getText().toString()+";";
            }
        }else {
            if (!yfEt.getText().toString().equals(orderBean.getMon1()))
            {
                yunfei="修改运费,由:"+orderBean.getMon1()+"改为："+yfEt.getText().toString()+";";
            }
        }

        String gongbenfei="";
        if (orderBean.getMon2()==null)
        {
            if (!gbfEt.getText().toString().equals(""))
            {
                gongbenfei="修改工本费,由:改为："+gbfEt.getText().toString()+";";
            }
        }else {
            if (!gbfEt.getText().toString().equals(orderBean.getMon2()))
            {
                gongbenfei="修改工本费,由:"+orderBean.getMon2()+"改为："+gbfEt.getText().toString()+";";
            }
        }


        String tihuofei="";
        if (orderBean.getMon3()==null)
        {
            if (!thfEt.getText().toString().equals(""))
            {
                tihuofei="修改提货费,由:改为："+thfEt.getText().toString()+";";
            }
        }else {
            if (!thfEt.getText().toString().equals(orderBean.getMon3()))
            {
                tihuofei="修改提货费,由:"+orderBean.getMon3()+"改为："+thfEt.getText().toString()+";";
            }
        }


        String songhuofei="";
        if (orderBean.getMon4()==null)
        {
            if (!shfEt.getText().toString().equals(""))
            {
                songhuofei="修改送货费,由:改为："+shfEt.getText().toString()+";";
            }
        }else {
            if (!shfEt.getText().toString().equals(orderBean.getMon4()))
            {
                songhuofei="修改送货费,由:"+orderBean.getMon4()+"改为："+shfEt.getText().toString()+";";
            }
        }


        String baozhuangfei="";
        if (orderBean.getMon5()==null)
        {
            if (!bzfEt.getText().toString().equals(""))
            {
                baozhuangfei="修改包装费,由:改为："+bzfEt.getText().toString()+";";
            }
        }else {
            if (!bzfEt.getText().toString().equals(orderBean.getMon5()))
            {
                baozhuangfei="修改包装费,由:"+orderBean.getMon5()+"改为："+bzfEt.getText().toString()+";";
            }
        }


        String qitafei="";
        if (orderBean.getMon6()==null)
        {
            if (!qtfEt.getText().toString().equals(""))
            {
                qitafei="修改其他费,由:改为："+qtfEt.getText().toString()+";";
            }
        }else {
            if (!qtfEt.getText().toString().equals(orderBean.getMon6()))
            {
                qitafei="修改其他费,由:"+orderBean.getMon6()+"改为："+qtfEt.getText().toString()+";";
            }
        }

        String toubaojiazhi="";
        if (orderBean.getInsuredVal()==null)
        {
            if (!dbjzEt.getText().toString().equals(""))
            {
                toubaojiazhi="修改投保价值,由:改为："+dbjzEt.getText().toString()+";";
            }
        }else {
            if (!dbjzEt.getText().toString().equals(orderBean.getInsuredVal()))
            {
                toubaojiazhi="修改投保价值,由:"+orderBean.getInsuredVal()+"改为："+dbjzEt.getText().toString()+";";
            }
        }



        String baoxianfei="";
        if (orderBean.getInsuranceMon()==null)
        {
            if (!bxfEt.getText().toString().equals(""))
            {
                baoxianfei="修改保险费,由:改为："+bxfEt.getText().toString()+";";
            }
        }else {
            if (!bxfEt.getText().toString().equals(orderBean.getInsuranceMon()))
            {
                baoxianfei="修改保险费,由:"+orderBean.getInsuranceMon()+"改为："+bxfEt.getText().toString()+";";
            }
        }

        String yunshufangshi="";
        if (orderBean.getYsfs()==null)
        {
            if (!mYsfs.equals(""))
            {
                yunshufangshi="修改运输方式,由:改为："+mYsfs+";";
            }
        }else {
            if (!mYsfs.equals(orderBean.getYsfs()))
            {
                yunshufangshi="修改运输方式,由:"+orderBean.getYsfs()+"改为："+mYsfs+";";
            }
        }

        // A null payment is compared against 到付 and a null AgeTime against 普件, so only a departure
        // from those defaults is logged.
        String fukuanfangshi="";
        if (orderBean.getPayment()==null)
        {
            if (!mFkfs.equals("到付"))
            {
                fukuanfangshi="修改付款方式,由:到付改为："+mFkfs+";";
            }
        }else {
            if (!mFkfs.equals(orderBean.getPayment()))
            {
                fukuanfangshi="修改付款方式,由:"+orderBean.getPayment()+"改为："+mFkfs+";";
            }
        }

        // 送货方式 is compared directly, so a null original always produces an entry.
        String songhuofangshi="";
        if (! mShfs.equals(orderBean.getSfsh())
                )
        {
            songhuofangshi="修改送货方式,由:"+orderBean.getSfsh()+"改为："+mShfs+";";
        }

        String shixiao="";
        if (orderBean.getAgeTime()==null)
        {
            if (!mShiXiao.equals("普件"))
            {
                shixiao="修改时效,由:普件改为："+mShiXiao+";";
            }
        }else {
            if (!mShiXiao.equals(orderBean.getAgeTime()))
            {
                shixiao="修改时效,由:"+orderBean.getAgeTime()+"改为："+mShiXiao+";";
            }
        }

        String xianfan="";
        if (orderBean.getNonReturn()==null)
        {
            if (!xfEt.getText().toString().equals(""))
            {
                xianfan="修改现返,由:改为："+xfEt.getText().toString()+";";
            }
        }else {
            if (!xfEt.getText().toString().equals(orderBean.getNonReturn()))
            {
                xianfan="修改现返,由:"+orderBean.getNonReturn()+"改为："+xfEt.getText().toString()+";";
            }
        }

        String qianfan="";
        if (orderBean.getOwReturn()==null)
        {
            if (!qfEt.getText().toString().equals(""))
            {
                qianfan="修改欠返,由:改为："+qfEt.getText().toString()+";";
            }
        }else {
            if (!qfEt.getText().toString().equals(orderBean.getOwReturn()))
            {
                qianfan="修改欠返,由:"+orderBean.getOwReturn()+"改为："+qfEt.getText().toString()+";";
            }
        }

        String beizhu="";
        if (orderBean.getRemark()==null)
        {
            if (!bzEt.getText().toString().equals(""))
            {
                beizhu="修改备注,由:改为："+bzEt.getText().toString()+";";
            }
        }else {
            if (!bzEt.getText().toString().equals(orderBean.getRemark()))
            {
                beizhu="修改备注,由:"+orderBean.getRemark()+"改为："+bzEt.getText().toString()+";";
            }
        }


        String twoChangeStr=yunfei+
                gongbenfei+
                tihuofei+
                songhuofei+
                baozhuangfei+
                qitafei+
                toubaojiazhi+
                baoxianfei+
                yunshufangshi+
                fukuanfangshi+
                songhuofangshi+
                shixiao+
                xianfan+
                qianfan+
                beizhu;
        String lastChangeStr=oneChangeStr+twoChangeStr;

        //保价金额
        String tbjz = dbjzEt.getText().toString();
        //送货费
        String shf = shfEt.getText().toString();
        //工本费
        String gbf = gbfEt.getText().toString();
        //运费
        String yf = yfEt.getText().toString();

        String bxf = bxfEt.getText().toString();

        String thf = thfEt.getText().toString();

        String bzf = bzfEt.getText().toString();

        String qtf = qtfEt.getText().toString();
        /**
         * 提走资费户
         */
        String mTtzfh = this.mTtzfh;
        if (yf.isEmpty()) {
            showToast("运费不能为空");
            return null;
        }


        // The header carries the login, the change log and the order ID; the body carries the full
        // set of new values.
        EditOrderUploadReq req = new EditOrderUploadReq();
        ScanUploadReqHeader header = new ScanUploadReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setUnderType("");
        header.setDescribe(lastChangeStr);
        header.setOrderID(orderBean.getID());


        OrderUpReqBody body = new OrderUpReqBody();
        body.attributeInit();
        //填充 body 供 req 调用
        body.khdm = khdmEt.getText().toString();                  //客户代码
        body.fhdw = fhdwEt.getText().toString();                  //发货单位
        body.fhr = fhrxmEt.getText().toString();                  //发货人
        body.srname = et_name.getText().toString();                  //实名制名字
        body.fhdh = sjhEt.getText().toString();                   //发货电话
        body.fklx = mFklx;
        body.fhsji = khdmEt.getText().toString();
        body.shr = shrEt.getText().toString();                    //收货人
        body.shdh = shdhEt.getText().toString();                  //收货电话
        body.hwmc = hmEt.getText().toString();                    //货物名称
        body.js = jsEt.getText().toString();                      //件数
        body.yf = yf;                                   //运费
        body.bxf = bxf;                                   //保险费
        body.gbf = gbf;                                   //工本费
        body.fkfs = mFkfs;                          //付款方式
        body.dshk = dsEt.getText().toString();                    //代收货款
        body.fhdz = fhdzEt.getText().toString();                             //发货地址
        body.shdw = shdwEt.getText().toString();                            //收货单位
        body.sfsh = mShfs; //是否送货
        body.gbf = gbf;                                     //工本费
        body.ysfs = mYsfs;                            //运输方式
        body.bsid = "0";
        body.hdfs = hdEt.getText().toString();                    //回单份数
        body.tbjz = tbjz;                                   //保价价值
        body.shdz = xxdzEt.getText().toString();         //收货地址
        // The direction fields take the picked address (selectPro, selectCity, selectArea), which
        // the address picker, address parsing and receiver picks keep current.
        body.ysfx = selectPro;                     //运输方向 省
        body.dzcity = selectCity;                                  //运输方向 市
        body.dzqy = selectArea;    //到站区域

        body.ProjectName=project_et.getText().toString();//项目名称
        body.setStartCity(fz_et.getText().toString());//发站
        body.shf = shf;                                    //送货费
        body.zl = sxfEt.getText().toString();                     //重量
        // The 备注 placeholder text is sent as empty.
        body.bz = bzEt.getText().toString().trim().equals("备注") ? "" : bzEt.getText().toString().trim();       //备注
        body.underCom = "";
        body.tj = tjEt.getText().toString();                      //体积
        body.thf = thf;                                  //提货费
        body.bzf = bzf;                                    //包装费
        body.qtf = qtf;                                   //其他费
        body.ttz = mTtzfh;


        body.ydh =  ydh_tv.getText().toString().trim();
        body.xpay =xfEt.getText().toString(); //现返
        body.qpay = qfEt.getText().toString();  //欠返
        // A fresh guid for each request: the user id followed by the current milliseconds.
        body.guid = uuid + DateUtils.getCurrentMills();


        body.shixiao =mShiXiao; //普件特件

        body.fkzh = fkzhEt.getText().toString().trim();
        body.fkhm=fkhmEt.getText().toString().trim();
        body.fksjh=fksjhEt.getText().toString().trim();



        body.srcarid=srCaridEt.getText().toString().trim();
        body.ConveyorWay="货款";    //运送方式
        // province is the route field; uploadData refuses to send without it.
        body.province=xianlu_et.getText().toString();               //航线省名

        body.underPhoto = photoConfig.getBase64Img();


        //添加mSnCustomerInfoDetailResp数据

        if (mSnCustomerInfoDetailResp != null) {
            // Remarks 1 to 5 are copied only when a queue record was loaded.
            body.remark1 = mSnCustomerInfoDetailResp.getRemark1();
            body.remark2 = mSnCustomerInfoDetailResp.getRemark2();
            body.remark3 = mSnCustomerInfoDetailResp.getRemark3();
            body.remark4 = mSnCustomerInfoDetailResp.getRemark4();
            body.remark5 = mSnCustomerInfoDetailResp.getRemark5();
        }


        // Only 现付 sends a pay account. With no spinner selection the build fails with a toast, and
        // uploadData stops.
        if ("现付".equals(mFkfs)) {
            if (skfsSp.getSelectedItem() == null) {
                showToast("请重新获取付款方式");
                return null;
            }


           body.payinfo=   ((SignPayTypeDetailResp)skfsSp.getSelectedItem()).getPayAccountType();

        }
        req.setReqHeader(header);
        req.setReqBody(body);
        return req;
    }

    /**
     * Loads pay accounts into skfsSp; flags 4 and 1 report a barred account or a bad login.
     */
    void getSkfsFromServer() {
        SignPayTypeReq signPayTypeReq = getSignPayTypeReq();
        subscribeOnCreate(Observable.just(signPayTypeReq.getStringXml())
                        .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                            @Override
                            public Observable<StationInfoResp> call(String s) {
                                return ExecWebRequest(14, s);
                            }
                        })
                , new Subscriber<SignPayTypeResp>() {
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
                        Log.e("ExecWebRequest","SignPayTypeResp:"+signPayTypeResp);
                        dismissDialog();
                        if ("2".equals(signPayTypeResp.respHeader.getFlag())) {
                            mSignPayTypeResp = signPayTypeResp;
                            setPayTypeInfo( mSignPayTypeResp);
                        } else if("4".equals(signPayTypeResp.respHeader.getFlag())){
                            showToast("该员工号禁止");
                        } else if("1".equals(signPayTypeResp.respHeader.getFlag())){
                            showToast("用户名或密码错误");
                        }
                        else {
                            showToast("获取失败，请重试");
                        }
                    }
                });
    }

    /**
     * 设置付款方式
     *
     * @param signPayTypeResp
     */
    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp) {
        // An empty or missing list keeps the previous adapter and accounts.
        if (signPayTypeResp != null && signPayTypeResp.getSignPayTypeDetailResps() != null && signPayTypeResp.getSignPayTypeDetailResps().size() > 0) {
            payTypeDetailRespList = signPayTypeResp.getSignPayTypeDetailResps();
            payTypeSpAdapter = new SignPayTypeSpAdapter(payTypeDetailRespList);
            skfsSp.setAdapter(payTypeSpAdapter);
        }
    }

    /**
     * 备注
     */
    void beizhu() {
        // Opens the remark screen with the current remark, sending the 备注 placeholder as empty;
        // the text comes back under request 2222.
        Intent intent = new Intent(this, BeiZhuOneActivity.class);
        intent.putExtra("note", bzEt.getText().toString().equals("备注") ? "" : bzEt.getText().toString());

        startActivityForResult(intent, 2222);
    }

    /**
     * Sends the again broadcast after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent();
        intent.setAction("again");
        sendBroadcast(intent);
    }

    /**
     * CLEAR_TOP brings an existing KDGDActivity to the top and removes the screens above it; this
     * screen then finishes.
     */
    void backAction() {
        Intent intent = new Intent(this, KDGDActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//如果该栈中存在该实例就将它上面的所有实例销毁，然后重建该实例放在栈顶
        startActivity(intent);
        finish();
    }

    /**
     * Same path as nextStep but with type 1, so the payment buttons are re-evaluated and nothing
     * is uploaded. 结算方式 changes and sender fills call it.
     */
    private void uploadFuKuanFangshi() {
        SpUtils.putString(this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(this, "goodsnametwo", String.valueOf(GoodsName2Type));
        SpUtils.putString(this, "jydone", String.valueOf(JydType));
        SpUtils.putString(this, "jydtwo", String.valueOf(Jyd2Type));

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

    /**
     * Asks for the customer's terms on the current route province. On flag 2 with a record, that
     * record replaces customerInfoDetailResp and decides whether 大智汇 shows.
     */
    private void checkDaZhiHui() {

        if(!CheckNetUtil.checkNet(this)){
            return;
        }
        WisdomByProvinceReq wisdomByProvinceReq = new WisdomByProvinceReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        reqHeader.setProvince(xianlu_et.getText().toString());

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
                if (wisdomByProvinceResp.respHeader.flag.equals("2")) {
                    if (wisdomByProvinceResp.getCustomerInfoDetailResp()==null){

                        return;
                    }
                    customerInfoDetailResp = wisdomByProvinceResp.getCustomerInfoDetailResp();
                    upDataDaZhiHuiView(wisdomByProvinceResp.getCustomerInfoDetailResp());
                }
            }
        });

    }

    /**
     * Shows 大智汇 for customers flagged 是; otherwise hides it and falls back to 代收放.
     */
    private void upDataDaZhiHuiView(CustomerInfoDetailResp customerInfoDetailResp){
        if (customerInfoDetailResp.getIsWisdom().equals("是")) {

            rb_konghuofan.setVisibility(View.VISIBLE);

        } else {
            rb_konghuofan.setVisibility(View.GONE);
            rb_daishoufan.setChecked(true);
        }
    }

    /**
     * Unlocks the sender fields that a confirmed customer had locked.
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
     * Locks the sender fields once a customer is confirmed, so they keep the customer record's
     * values until the code changes.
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

        // Flips isArriver before testing it. From false it becomes true and shows the input row;
        // from true it hides the row and clears the text.
        if (!(isArriver ^= true)) {
            input_arriver_ll.setVisibility(View.GONE);
            arrive_et.setText("");

        } else {
            input_arriver_ll.setVisibility(View.VISIBLE);

        }
    }

    /**
     * 搜索到站
     */
    private void searchArriver() {

        // Searches stations by destination city. On flag 2 the matches open a popup under the
        // input when the input can take focus.
        if(!CheckNetUtil.checkNet(this)){
            return;
        }
        String et_city = arrive_et.getText().toString();
        StationInfoByEndCityReq stationInfoByEndCityReq = new StationInfoByEndCityReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");

        reqHeader.setEndCity(et_city);

        stationInfoByEndCityReq.setReqHeader(reqHeader);
        webService.Execute(70, stationInfoByEndCityReq.getStringXml(), new Subscriber<StationInfoByEndCityResp>() {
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
                    List<StationInfoByEndCityBean> stationInfoByEndCityBeens = new ArrayList<>();
                    if (stationInfoByEndCityResp.getEndCityDetailResps() != null && stationInfoByEndCityResp.getEndCityDetailResps().size() > 0) {
                        for (StationInfoByEndCityDetailResp stationInfoByEndCityDetailResp : stationInfoByEndCityResp.getEndCityDetailResps()) {
                            StationInfoByEndCityBean bean = new StationInfoByEndCityBean(stationInfoByEndCityDetailResp.getCusStation(),
                                    stationInfoByEndCityDetailResp.getCalCusStation(), stationInfoByEndCityDetailResp.getStationSign(),
                                    stationInfoByEndCityDetailResp.getUnderCom(), stationInfoByEndCityDetailResp.getmProductionMon(),
                                    stationInfoByEndCityDetailResp.getmInsuranceMon(), stationInfoByEndCityDetailResp.getMiniPrice());
                            stationInfoByEndCityBeens.add(bean);
                        }
                    }

                    if (arrive_et.requestFocus()) {
                        showPopMenu(stationInfoByEndCityBeens);
                        cityWindows.cacheLoad(arrive_et.getText().toString());
                        cityWindows.showPopupWindow(arrive_et);
                    }

                }

            }
        });

    }

    /**
     * Makes a new popup as wide as the input and 300 high. A pick sets the station, takes the
     * typed city as destination, copies fees and limit from the match, then lets pipeiDaoZhanQuYu
     * refresh the areas.
     */
    private void showPopMenu(List<StationInfoByEndCityBean> data) {
        getWindowManager().getDefaultDisplay();

        int orgLengthX = arrive_et.getWidth();
        cityWindows = new PopupCityWindows(this, orgLengthX, 300, data);
        cityWindows.setCallbackListener(new PopupCityWindows.PopupWindowsBackListener() {
            @Override
            public void callback(StationInfoByEndCityBean cityBean) {

                jydSp.setText(cityBean.getCusStation());
                dzsEt.setText(arrive_et.getText().toString());
                gbfEt.setText(cityBean.getmProductionMon());
                bxfEt.setText(cityBean.getmInsuranceMon());
                limitPrice = cityBean.getMiniPrice();

                pipeiDaoZhanQuYu(cityBean.getCusStation());
            }
        });
    }

    /**
     * Runs after the pick has written its fees, so setGBFAndBXF replaces them with the station's
     * route entry, or empties them when the station has none. The transfer list is rebuilt for
     * JydArr[JydType - 1], the earlier station choice.
     */
    private void pipeiDaoZhanQuYu(String dzq) {
        setStationAreaSpInfo(dzq);
        setGBFAndBXF(dzq,1);
        threeList_jyd.clear();
        for (TransStationInfoDetailResp transStationInfoDetailResp1 : transStationInfoDetailRespList) {

            if (JydArr[JydType - 1].equals(transStationInfoDetailResp1.getCusStation())) {

                threeList_jyd.add(transStationInfoDetailResp1.getCusDest());
            }
        }
    }

    void addGoodAction() {

        addGoodsRow(false);

    }

    /**
     * Adds a goods row. Any quantity or unit-price edit recomputes the row freight as unit price ×
     * quantity for the selected mode and updates the totals, and quantity edits also fetch price
     * tiers matched against that quantity.
     */
    private void addGoodsRow(boolean isDelete){
        GoodTabRow row = new GoodTabRow(this);
        View rowsView = View.inflate(this, R.layout.add_goods_item1,null);
        row.addView(rowsView);

        EditText zl_et =  row.findViewById(R.id.zl_et);
        EditText zldj_et =  row.findViewById(R.id.zldj_et);
        EditText tj_et =  row.findViewById(R.id.tj_et);
        EditText tjdj_et =  row.findViewById(R.id.tjdj_et);
        EditText js_et =  row.findViewById(R.id.js_et);
        EditText jsdj_et =  row.findViewById(R.id.jsdj_et);
        EditText yf_et =  row.findViewById(R.id.yf_et);
        Button del_btn = row.findViewById(R.id.del_btn);

        //isDelete 为 true 时隐藏删除按钮
        if (isDelete){
            del_btn.setVisibility(View.GONE);
        }else {
            del_btn.setVisibility(View.VISIBLE);
        }

        TextView kind_tv = row.findViewById(R.id.kind_tv);
        TextView hm_tv = row.findViewById(R.id.hm_tv);
        Spinner jffs_sp = row.findViewById(R.id.jffs_sp);
        // Each row gets its own adapter over the shared mode list. The row keeps it for
        // loadPricePopView, while jffsAdapter only points at the newest one.
        jffs_sp.setAdapter(jffsAdapter = new SpinnerAdapter(jffsList));
        row.setJffsAdapter(jffsAdapter);
        //删除按钮监听
        del_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting a row recomputes every total from the remaining rows.
                goods_tl.removeView(row);
                calculateWeightAndVolume(0);
            }
        });
        //货名选择监听
        kind_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGoodsNameDialog(kind_tv);
            }
        });
        //商品列表监听
        hm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the row before opening the name picker, so the picked name lands in this
                // row.
                selectRow = row;
                selectGoodsAction();
            }
        });
        //计算方式监听
        jffs_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String jffs = jffsList.get(position);
                // Example in weight mode: weight 12.5 and price 3.2 give a freight of 40.00.
                // Weight mode returns silently on empty input, while the other two modes show a
                // toast.
                if (jffs.equals("重量")){
                    if (zl_et.getText().toString().length() == 0){
                        return;
                    }
                    if (zldj_et.getText().toString().length() == 0){
                        return;
                    }
                    float tempF = 0,tempF1 = 0;
                    if (zldj_et.getText().toString().length() > 0){
                        tempF = Float.parseFloat(zldj_et.getText().toString());
                    }
                    if (zl_et.getText().toString().length() > 0) {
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
                    float tempF = 0,tempF1 = 0;
                    if (tjdj_et.getText().toString().length() > 0){
                        tempF = Float.parseFloat(tjdj_et.getText().toString());
                    }
                    if (tj_et.getText().toString().length() > 0) {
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
                    float tempF = 0,tempF1 = 0;
                    if (jsdj_et.getText().toString().length() > 0){
                        tempF = Float.parseFloat(jsdj_et.getText().toString());
                    }
                    if (js_et.getText().toString().length() > 0) {
                        tempF1 = Float.parseFloat(js_et.getText().toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f",result));
                }

                // After a mode change every total is rewritten.
                calculateWeightAndVolume(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //重量输入监听
        zl_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectRow = row;
                // A weight edit refreshes only the weight total, then fetches tiers matched
                // against this weight; an empty price stops the freight update with a toast.
                calculateWeightAndVolume(1);
                loadInputView(zl_et);
                if (jffs_sp.getSelectedItem().toString().equals("重量")){
                    if (zldj_et.getText().toString().length() == 0){
                        ToastTools.showToast("请输入重量单价");
                        return;
                    }
                    float tempF = 0,tempF1 = 0;
                    if (zldj_et.getText().toString().length() > 0 && !zldj_et.getText().toString().equals(".")){
                        tempF = Float.parseFloat(zldj_et.getText().toString());
                    }
                    // An empty field or a lone "." counts as 0, so partial input does not throw.
                    if (s.toString().length() > 0 && !s.toString().equals(".")) {
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f",result));
                }
            }
        });
        //重量单价输入监听
        zldj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectRow = row;
                if (jffs_sp.getSelectedItem().toString().equals("重量")){
                    if (zl_et.getText().toString().length() == 0){
                        ToastTools.showToast("请输入重量");
                        return;
                    }
                    float tempF = 0,tempF1 = 0;
                    if (zl_et.getText().toString().length() > 0 && !zl_et.getText().toString().equals(".")){
                        tempF = Float.parseFloat(zl_et.getText().toString());
                    }
                    if (s.toString().length() > 0 && !s.toString().equals(".")) {
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f",result));
                }
            }
        });
        //体积输入监听
        tj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectRow = row;
                calculateWeightAndVolume(2);
                loadInputView(tj_et);
                if (jffs_sp.getSelectedItem().toString().equals("体积")){
                    if (tjdj_et.getText().toString().length() == 0){
                        ToastTools.showToast("请输入体积单价");
                        return;
                    }
                    float tempF = 0,tempF1 = 0;
                    if (tjdj_et.getText().toString().length() > 0 && !tjdj_et.getText().toString().equals(".")){
                        tempF = Float.parseFloat(tjdj_et.getText().toString());
                    }
                    if (s.toString().length() > 0 && !s.toString().equals(".")) {
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f",result));
                }
            }
        });
        //体积单价输入监听
        tjdj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectRow = row;
                if (jffs_sp.getSelectedItem().toString().equals("体积")){
                    if (tj_et.getText().toString().length() == 0){
                        ToastTools.showToast("请输入体积");
                        return;
                    }
                    float tempF = 0,tempF1 = 0;
                    if (tj_et.getText().toString().length() > 0 && !tj_et.getText().toString().equals(".")){
                        tempF = Float.parseFloat(tj_et.getText().toString());
                    }
                    if (s.toString().length() > 0 && !s.toString().equals(".")) {
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f",result));
                }
            }
        });
        //件数输入监听
        js_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectRow = row;
                calculateWeightAndVolume(3);
                loadInputView(js_et);
                if (jffs_sp.getSelectedItem().toString().equals("件数")){
                    if (jsdj_et.getText().toString().length() == 0){
                        ToastTools.showToast("请输入件数单价");
                        return;
                    }
                    float tempF = 0,tempF1 = 0;
                    if (jsdj_et.getText().toString().length() > 0 && !jsdj_et.getText().toString().equals(".")){
                        tempF = Float.parseFloat(jsdj_et.getText().toString());
                    }
                    if (s.toString().length() > 0 && !s.toString().equals(".")) {
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f",result));
                }
            }
        });
        //件数单价输入监听
        jsdj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectRow = row;
                if (jffs_sp.getSelectedItem().toString().equals("件数")){
                    if (js_et.getText().toString().length() == 0){
                        ToastTools.showToast("请输入件数");
                        return;
                    }
                    float tempF = 0,tempF1 = 0;
                    if (js_et.getText().toString().length() > 0 && !js_et.getText().toString().equals(".")){
                        tempF = Float.parseFloat(js_et.getText().toString());
                    }
                    if (s.toString().length() > 0 && !s.toString().equals(".")) {
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f",result));
                }
            }
        });
        //运费输入监听
        yf_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Row freight edits, including those written by the calculations above, refresh
                // the freight total.
                selectRow = row;
                calculateWeightAndVolume(4);
            }
        });


        goods_tl.addView(row);
    }

    //详细数据计算
    private void calculateWeightAndVolume(int type){
        // Sums weight, volume, pieces and freight over all rows and adds the extra fees (提货, 送货,
        // 包装, 其他, 保险) to the freight only. type picks what is written: 0 all, 1 weight, 2 volume,
        // 3 pieces, 4 freight. Example: rows of 40 and 60 with 10 送货 and 2 保险 show 112.00.
        float zlF = 0,tjF = 0;
        int jsF = 0;
        float yfF = 0;
        for (int i = 0;i < goods_tl.getChildCount();i ++){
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
                // Piece counts are parsed as integers, so they must be whole numbers.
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
        // Writing these totals fires the loadShiXiaoChange watchers, which recompute the delivery
        // fee and, for pieces, run the company check again.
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

    //货名选择框
    private void showGoodsNameDialog(TextView king_tv) {
        // Category picker for one row's kind field; the pick is stored 1-based in GoodsNameType.
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(QMGDOneActivity.this);
        singleChoiceDialog.setTitle("请选择货名类型");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        GoodsNameType = which + 1;
                        if (GoodsNameType != -1) {
                            king_tv.setText(GoodsNameArr[(GoodsNameType-1)]);
                        }
                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();

        Button btn = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        btn.setTextColor(Color.BLACK);
    }

    //选择品名
    private void selectGoodsAction(){
        // Lists the current category's names for the picker. The bounds check skips an index
        // beyond GoodsNameArr instead of failing, which leaves the list empty.
        if (GoodsNameType == -1){
            ToastTools.showToast("请优先获取货名");
            return;
        }

        twoList.clear();
        for(GoodsNameDetailResp item : goodsNameList){
            if (GoodsNameArr.length > 0 && (GoodsNameArr.length - 1) >= (GoodsNameType - 1) && GoodsNameArr[(GoodsNameType-1)].equals(item.Category)) {
                twoList.add(item.Cargoname);
            }
        }

        Intent intent = new Intent(QMGDOneActivity.this,ChoseNameActivity.class);
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("GoodsNameChoose", (Serializable) twoList);
        intent.putExtras(mbundle);
        startActivity(intent);

    }

    //校验发货单位
    void fhdwAction(){
        // Needs a sender unit, then checks it against the server.
        if(fhdwEt.getText().toString().length() == 0){
            ToastTools.showToast("请输入发货单位");
            return;
        }

        // 检查发货单位
        checkFaEntity();
    }

    /**
     * 确认发货单位实体
     */
    private void checkFaEntity() {
        // Asks how the sender company settles on this route, by company, departure and station. 月结
        // shows 月结 and 回付 shows 回付; no record, another type or a failed flag hides both and checks
        // 到付.
        if (!CheckNetUtil.checkNet(this)) return;
        T_OrdersCompanyNameSelectReq selectReq = new T_OrdersCompanyNameSelectReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        reqHeader.setCompanyName(fhdwEt.getText().toString());
        reqHeader.setStartCity(fz_et.getText().toString());
        reqHeader.setEndCity(jydSp.getText().toString());
        selectReq.setReqHeader(reqHeader);
        webService.Execute(150, selectReq.getStringXml(), new Subscriber<T_OrdersCompanyNameSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();

            }

            @Override
            public void onNext(T_OrdersCompanyNameSelectResp selectResp) {
                isCheckFaEntity = true;
                if (selectResp.getRespHeader().getFlag().equals("2")) {
                    if (selectResp.getSelectResp1() == null) {
                        yuejieRb.setVisibility(View.GONE);
                        huifuRb.setVisibility(View.GONE);
                        daofuRb.setChecked(true);
                    } else {
                        if (selectResp.getSelectResp1().getTypeA().equals("月结")) {
                            yuejieRb.setVisibility(View.VISIBLE);
                            huifuRb.setVisibility(View.GONE);
                        } else if (selectResp.getSelectResp1().getTypeA().equals("回付")) {
                            yuejieRb.setVisibility(View.GONE);
                            huifuRb.setVisibility(View.VISIBLE);
                        } else {
                            yuejieRb.setVisibility(View.GONE);
                            huifuRb.setVisibility(View.GONE);
                            daofuRb.setChecked(true);
                        }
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
     * Hooks the total and route fields. Piece, weight and volume totals recompute the delivery
     * fee, the extra fees refresh the freight total, and company, departure, station, destination
     * and project changes reload the unit price.
     */
    private void loadShiXiaoChange() {
        //实效改变
        jsEt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // The first digit typed into the focused piece field scrolls the form. Every piece
                // change also sends the company check again.
                if (s.toString().length() == 1 && jsEt.hasFocus()) {
                    sv.post(runnable);
                }
                inputNumWeightAndVolume();
                checkFaEntity();
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });
        sxfEt.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                inputNumWeightAndVolume();
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });
        tjEt.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                inputNumWeightAndVolume();
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });
        thfEt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                calculateWeightAndVolume(4);
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });
        shfEt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                calculateWeightAndVolume(4);
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });
        bzfEt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                calculateWeightAndVolume(4);
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });
        qtfEt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                calculateWeightAndVolume(4);
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });
        bxfEt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                calculateWeightAndVolume(4);
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });

        fhdwEt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                reloadUnitPrice();//重新加载单价
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });

        // A departure change reloads the price and, when the text is not empty, asks for the route
        // again.
        fz_et.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                reloadUnitPrice();
                if (s.toString().length()>0){
                    obtainLoginstic();
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });

        jydSp.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                reloadUnitPrice();
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });

        dzsEt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                reloadUnitPrice();
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });

        project_et.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                reloadUnitPrice();
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });
        // A new 时效 zeroes the selected row's unit prices and the delivery fee before the price
        // reloads; the zeroed prices make the row freight 0.00 in the matching mode.
        sx_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (selectRow != null) {
                    EditText zl_et = (EditText) selectRow.findViewById(R.id.zl_et);
                    EditText zldj_et = (EditText) selectRow.findViewById(R.id.zldj_et);
                    zldj_et.setText("0");
                    EditText tj_et = (EditText) selectRow.findViewById(R.id.tj_et);
                    EditText tjdj_et = (EditText) selectRow.findViewById(R.id.tjdj_et);
                    tjdj_et.setText("0");
                    EditText js_et = (EditText) selectRow.findViewById(R.id.js_et);
                    EditText jsdj_et = (EditText) selectRow.findViewById(R.id.jsdj_et);
                    jsdj_et.setText("0");
                    EditText yf_et = (EditText) selectRow.findViewById(R.id.yf_et);
                    shfEt.setText("0");
                }
                reloadUnitPrice();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    //重新加载单价
    private void reloadUnitPrice() {
        // Re-prices with row 0's quantity for its mode, while loadPricePopView writes the tier
        // into selectRow, the row touched last.
        GoodTabRow row = (GoodTabRow) goods_tl.getChildAt(0);
        EditText js_et = (EditText) row.findViewById(R.id.js_et);
        EditText zl_et = (EditText) row.findViewById(R.id.zl_et);
        EditText tj_et = (EditText) row.findViewById(R.id.tj_et);
        Spinner jffs_sp = (Spinner) row.findViewById(R.id.jffs_sp);
        if (jffs_sp.getSelectedItem().toString().equals("重量")) {
            loadInputView(zl_et);
        } else if (jffs_sp.getSelectedItem().toString().equals("体积")) {
            loadInputView(tj_et);
        } else if (jffs_sp.getSelectedItem().toString().equals("件数")) {
            loadInputView(js_et);
        }
    }

    //显示要输入的单价
    private void loadInputView(EditText editText) {
        // Asks for a price only when company, departure, destination and 时效 are all present. The
        // destination is the transfer destination, or the station when it shows 无中转 or is empty.
        String fhdw = fhdwEt.getText().toString();
        String project = project_et.getText().toString();
        String fz = fz_et.getText().toString();
        String dzs;
        if (dzsEt.getText().toString().length() == 0 || dzsEt.getText().toString().equals("无中转")) {
            dzs = jydSp.getText().toString();
        } else {
            dzs = dzsEt.getText().toString();
        }//如果没有中转站就等于经由地
        String sx = "普通时效";//默认
        if (sx_sp.getSelectedItem() != null) sx = sx_sp.getSelectedItem().toString();
        if (fhdw.length() > 0 && fz.length() > 0 && dzs.length() > 0 && sx.length() > 0) {
            obtainPriceData(editText);
        }
    }

    //获取报价信息
    private void obtainPriceData(EditText et) {
        // Price request by company, project, departure, destination and 时效. A flag 2 reply with
        // tiers is applied to selectRow.
        if (!CheckNetUtil.checkNet(this)) return;
        T_OrdersCustomerPriceSettingsSelectReq selectReq = new T_OrdersCustomerPriceSettingsSelectReq();
        ReqHeader header = new ReqHeader();
        header.setPassword(configPre.getPassword());
        header.setUserName(configPre.getUserName());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName( this));
        header.setUserID(SpUtils.getString( this, "user_id"));
        header.setCompanyName(fhdwEt.getText().toString());
        header.setProjectName(project_et.getText().toString());
        header.setStartCity(fz_et.getText().toString());
        header.setEndCity(dzsEt.getText().toString().length() == 0 || dzsEt.getText().toString().equals("无中转") ? jydSp.getText().toString() : dzsEt.getText().toString());
        header.setTimeType(sx_sp.getSelectedItem() == null ? "" : sx_sp.getSelectedItem().toString());
        selectReq.setReqHeader(header);
        webService.Execute(331, selectReq.getStringXml(), new Subscriber<T_OrdersCustomerPriceSettingsSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误",  "");
            }

            @Override
            public void onNext(T_OrdersCustomerPriceSettingsSelectResp selectResp) {
                if (selectResp.getRespHeader().getFlag().equals("2") && selectResp.getCaiDanTypeResp1s() != null) {
                    loadPricePopView(et, selectResp);
                }
            }
        });
    }

    //回填报价单价
    private void loadPricePopView(EditText et, T_OrdersCustomerPriceSettingsSelectResp selectResp) {
        // Applies the matching tier: it sets the row's mode when known and writes all three unit
        // prices, whose watchers recompute the freight. It then keeps the tier and recomputes the
        // delivery fee.
        Spinner jffs_sp = (Spinner) selectRow.findViewById(R.id.jffs_sp);
        SpinnerAdapter adapter = selectRow.getJffsAdapter();
        T_OrdersCustomerPriceSettingsSelectResp1 settingsSelectResp1 =
                findSelectResp(et, selectResp.getCaiDanTypeResp1s());
        if (settingsSelectResp1 != null) {
            if (settingsSelectResp1.getIntervalMode() != null) {
                int pos = adapter.getItemIndexFromKey(settingsSelectResp1.getIntervalMode());
                if (pos != -1) jffs_sp.setSelection(pos);
            }
            EditText zldj_et = (EditText) selectRow.findViewById(R.id.zldj_et);
            zldj_et.setText(settingsSelectResp1.getC_SingleroomweightMoney());
            EditText tjdj_et = (EditText) selectRow.findViewById(R.id.tjdj_et);
            tjdj_et.setText(settingsSelectResp1.getC_SingleroomvolumeMoney());
            EditText jsdj_et = (EditText) selectRow.findViewById(R.id.jsdj_et);
            jsdj_et.setText(settingsSelectResp1.getC_NumberMoney());
            this.settingsSelectResp1 = settingsSelectResp1;
            inputNumWeightAndVolume();

        }
    }

    //查找输入值所在计费区间的报价
    private T_OrdersCustomerPriceSettingsSelectResp1 findSelectResp(EditText et, List<T_OrdersCustomerPriceSettingsSelectResp1> resp1) {
        // Picks the first tier whose range holds the quantity, min inclusive and max exclusive;
        // with tiers 0-50 and 50-100, a quantity of 50 falls in the second. A missing bound counts
        // as 0, so a tier without a max never matches.
        for (T_OrdersCustomerPriceSettingsSelectResp1 resp11 : resp1) {
            float result = 0;
            if (et.getText().toString().length() > 0 && !et.getText().toString().equals(".")) {
                result = Float.parseFloat(et.getText().toString());
            }
            float min = 0f;
            if (resp11.getBillinginterval() != null) {
                min = Float.parseFloat(resp11.getBillinginterval());
            }
            float max = 0;
            if (resp11.getBillinginterva2() != null) {
                max = Float.parseFloat(resp11.getBillinginterva2());
            }
            if (result < max && result >= min) {
                return resp11;
            }

        }
        return null;
    }

    /**
     * 体积、重量、件数计算
     */
    private void inputNumWeightAndVolume() {
        // Decides the delivery fee from the tier's thresholds. The waste value looks like
        // "重量:100,件数:10": reaching a threshold makes the fee 0, otherwise setSongHuoFei computes
        // it.
        if (settingsSelectResp1 == null) {
            return;
        }
        //自提不计算
        if (mShfs.equals("自提")) {
            return;
        }
        if (settingsSelectResp1.getWasteValue() != null) {
            //1、包含逗号
            if (settingsSelectResp1.getWasteValue().contains(",")) {
                String strArray[] = settingsSelectResp1.getWasteValue().split(",");
                if (strArray.length > 0) {
                    // Each part writes shfEt in turn, so the last part decides. With
                    // "重量:100,件数:10", a weight of 120 and 5 pieces, the weight part sets 0 and the
                    // piece part then computes a fee that stands.
                    for (String a : strArray) {
                        if (a.contains("重量")) {
                            String aArray[] = a.split(":");
                            float zlFloat = Float.parseFloat(aArray[1]);
                            float weightFlo = 0;
                            if (sxfEt.getText().toString().length() > 0) {
                                weightFlo = Float.parseFloat(sxfEt.getText().toString());
                            }
                            if (weightFlo >= zlFloat) {
                                shfEt.setText("0");
                            } else {
                                setSongHuoFei();
                            }
                        } else if (a.contains("体积")) {
                            String aArray[] = a.split(":");
                            float zlFloat = Float.parseFloat(aArray[1]);
                            float weightFlo = 0;
                            if (tjEt.getText().toString().length() > 0) {
                                weightFlo = Float.parseFloat(tjEt.getText().toString());
                            }
                            if (weightFlo >= zlFloat) {
                                shfEt.setText("0");
                            } else {
                                setSongHuoFei();
                            }
                        } else if (a.contains("件数")) {
                            String aArray[] = a.split(":");
                            float zlFloat = Float.parseFloat(aArray[1]);
                            float weightFlo = 0;
                            if (jsEt.getText().toString().length() > 0) {
                                weightFlo = Float.parseFloat(jsEt.getText().toString());
                            }
                            if (weightFlo >= zlFloat) {
                                shfEt.setText("0");
                            } else {
                                setSongHuoFei();
                            }
                        }
                    }
                } else {
                    //计算
                    setSongHuoFei();
                }


            } else {
                if (settingsSelectResp1.getWasteValue().length() > 0) {
                    //2、不包含逗号
                    String a = settingsSelectResp1.getWasteValue();
                    // A single part needs a number after the colon. A label other than 重量, 体积 or
                    // 件数 leaves the fee unchanged.
                    String[] aArray = a.split(":");
                    if (aArray[0].contains("重量")) {
                        float zlFloat = Float.parseFloat(aArray[1]);
                        float weightFlo = 0;
                        if (sxfEt.getText().toString().length() > 0) {
                            weightFlo = Float.parseFloat(sxfEt.getText().toString());
                        }
                        if (weightFlo >= zlFloat) {
                            shfEt.setText("0");
                        } else {
                            //计算
                            setSongHuoFei();
                        }
                    } else if (aArray[0].contains("体积")) {
                        float zlFloat = Float.parseFloat(aArray[1]);
                        float weightFlo = 0;
                        if (tjEt.getText().toString().length() > 0) {
                            weightFlo = Float.parseFloat(tjEt.getText().toString());
                        }
                        if (weightFlo >= zlFloat) {
                            shfEt.setText("0");
                        } else {
                            //计算
                            setSongHuoFei();
                        }
                    } else if (aArray[0].contains("件数")) {
                        float zlFloat = Float.parseFloat(aArray[1]);
                        float weightFlo = 0;
                        if (jsEt.getText().toString().length() > 0) {
                            weightFlo = Float.parseFloat(jsEt.getText().toString());
                        }
                        if (weightFlo >= zlFloat) {
                            shfEt.setText("0");
                        } else {
                            //计算
                            setSongHuoFei();
                        }
                    }
                } else {
                    //计算
                    setSongHuoFei();
                }
            }
        } else {
            setSongHuoFei();
        }
    }

    /**
     * 送货费确认
     */

    private void setSongHuoFei() {
        // Delivery fee by the tier's mode: 按单 is a flat fee, while 件数, 体积 and 重量 multiply the fee
        // by that total, with the minimum charge as a floor. Example: 3 per piece × 5 pieces = 15
        // under a minimum of 20 gives 20.00.
        float serviceChargeFloat = 0;
        if (settingsSelectResp1.getB_Deliveryfee() != null) {
            serviceChargeFloat = Float.parseFloat(settingsSelectResp1.getB_Deliveryfee());
        }

        float minFloat = 0;
        if (settingsSelectResp1.getMinimumCharge() != null) {
            minFloat = Float.parseFloat(settingsSelectResp1.getMinimumCharge());
        }
        float jianshuFloat = 0;
        if (jsEt.getText().toString().length() > 0) {
            jianshuFloat = Float.parseFloat(jsEt.getText().toString());
        }


        float tjFloat = 0;
        if (tjEt.getText().toString().length() > 0) {
            tjFloat = Float.parseFloat(tjEt.getText().toString());
        }

        float zlFloat = 0;
        if (sxfEt.getText().toString().length() > 0) {
            zlFloat = Float.parseFloat(sxfEt.getText().toString());
        }

        if (settingsSelectResp1.getSendWayMode().equals("按单")) {
            if (serviceChargeFloat <= minFloat) {
                shfEt.setText(String.format("%.2f", minFloat));
            } else {
                shfEt.setText(String.format("%.2f", serviceChargeFloat));
            }
        } else if (settingsSelectResp1.getSendWayMode().equals("件数")) {
            if ((serviceChargeFloat * jianshuFloat) <= minFloat) {
                shfEt.setText(String.format("%.2f", minFloat));
            } else {
                shfEt.setText(String.format("%.2f", serviceChargeFloat * jianshuFloat));
            }
        } else if (settingsSelectResp1.getSendWayMode().equals("体积")) {
            if ((serviceChargeFloat * tjFloat) <= minFloat) {
                shfEt.setText(String.format("%.2f", minFloat));
            } else {
                shfEt.setText(String.format("%.2f", serviceChargeFloat * tjFloat));
            }
        } else if (settingsSelectResp1.getSendWayMode().equals("重量")) {
            if ((serviceChargeFloat * zlFloat) <= minFloat) {
                shfEt.setText(String.format("%.2f", minFloat));
            } else {
                shfEt.setText(String.format("%.2f", serviceChargeFloat * zlFloat));
            }
        }


    }

    /**
     * Loads route entries into jydList, kept apart from initJingYouDi's list.
     */
    private void initJingYouDiOne() {

        if (CheckNetUtil.checkNet(this)==false){
            return;
        }

        CalStationInfoReq calStationInfoReq = new CalStationInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        calStationInfoReq.setReqHeader(header);

        webService.Execute(37, calStationInfoReq.getStringXml(), new Subscriber<CalStationInfoResp>() {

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
                dismissDialog();
                if (calStationInfoResp.getRespHeader().getFlag().equals("2") && calStationInfoResp.getCalStationInfoDetailResp() != null) {
                    jydList = calStationInfoResp.getCalStationInfoDetailResp();
                }
            }
        });
    }

    /**
     * Loads transfer stations as TranStationBean entries and appends them to stationBeans.
     */
    public void initDaoZhanOne() {

        if (CheckNetUtil.checkNet(this)==false){
            return;
        }


        TransStationInfoReq transStationInfoReq = new TransStationInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        transStationInfoReq.setReqHeader(header);

        webService.Execute(39, transStationInfoReq.getStringXml(), new Subscriber<TransStationInfoResp>() {
            @Override
            public void onStart() {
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
                if (transStationInfoResp.respHeader.getFlag().equals("2") && transStationInfoResp.getWaitSignInfoResp() != null) {
                    List<TransStationInfoDetailResp> detailList = transStationInfoResp.getWaitSignInfoResp();
                    for (TransStationInfoDetailResp transStationInfoDetailResp : detailList) {
                        TranStationBean tranStationBean = new TranStationBean(
                                transStationInfoDetailResp.getCusStation(),
                                transStationInfoDetailResp.getCusDest(),
                                transStationInfoDetailResp.getInturn());
                        stationBeans.add(tranStationBean);
                    }
                }
            }
        });
    }

    /**
     * Loads sub-stations by province into areaBeans.
     */
    private void obtainAreaInfo() {

        if (CheckNetUtil.checkNet(this)==false){
            return;
        }

        SubstationInfoByProvinceReq substationInfoByProvinceReq = new SubstationInfoByProvinceReq();
        StationAreaInfoReqHeader header = new StationAreaInfoReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType("登陆");
        substationInfoByProvinceReq.setReqHeader(header);


        webService.Execute(387, substationInfoByProvinceReq.getStringXml(), new Subscriber<SubstationInfoByProvinceResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(SubstationInfoByProvinceResp substationInfoByProvinceResp) {
                if (substationInfoByProvinceResp.getRespHeader().getFlag().equals("2") && substationInfoByProvinceResp.getStationInfoDetailList() != null) {
                    areaBeans = substationInfoByProvinceResp.getStationInfoDetailList();
                }
            }
        });


    }

    /**
     * Releases the RxBus subscription made in doSubscribe.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unSubscribe(this);
    }

    /**
     * Asks for the logistics route from the departure to the picked province, city and area, and
     * writes it into xianlu_et, the province the upload requires.
     */
    private void obtainLoginstic() {

        if (CheckNetUtil.checkNet(this)==false){
            return;
        }

        GetLogisComReq getLogisComReq = new GetLogisComReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id"));

        header.setStartCity(fz_et.getText().toString());
        header.setReceivProvince(selectPro);
        header.setReceivCity(selectCity);
        header.setReceivArea(selectArea);
        header.setAddress("");
        getLogisComReq.setReqHeader(header);


        webService.Execute(424, getLogisComReq.getStringXml(), new Subscriber<GetLogisComResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(GetLogisComResp getLogisComResp) {
                if (getLogisComResp.getRespHeader().getFlag().equals("2") && getLogisComResp.getRespHeader().getLogisticsCom() != null) {
                    xianlu_et.setText(getLogisComResp.getRespHeader().getLogisticsCom());

                }
            }
        });

    }

    /**
     * Parses the detailed address into province, city and area. Only non-empty parts replace the
     * current selection, and an area counts only if it contains 区 or 县. With no result it falls
     * back to jiexiOne.
     */
    void jieXiAction() {
        if (xxdzEt.getText().toString().length() == 0) {
            ToastTools.showToast("请输入地址");
            return;
        }
        List<Map<String, String>> list = AddressResolutionUtil.addressResolution(xxdzEt.getText().toString());
        if (list.size() == 0) {

            jiexiOne(xxdzEt.getText().toString());

        } else {
            Map<String, String> mapAdd = list.get(0);
            //省
            String pro = mapAdd.get("province");
            //市
            String city = mapAdd.get("city");

            //区
            String area = mapAdd.get("county");
            if (pro != null&&pro.length() > 0) {
                    selectPro = pro;

            }
            if (city != null&&city.length() > 0) {
                selectCity = city;

            }
            if (area != null&&area.length() > 0) {
                if (area.contains("区") || area.contains("县")) {
                    selectArea = area;
                }
            }

            lingdong_tv.setText(selectPro + " " + selectCity + " " + selectArea);

            obtainLoginstic();

        }
    }

    /**
     * Loads the bundled province, city and area tree for jiexiOne.
     */
    private void initJiexiData() {
        String address = Utils.readAssert(this, "address.txt");
        addressModel = JsonUtil.parseJson(address, AddressModel.class);
    }

    /**
     * Fallback parser: it matches province names as substrings, then the cities of each matched
     * province, then their areas. Later matches overwrite earlier ones, and finding nothing shows
     * 解析失败.
     */
    private void jiexiOne(String addressName) {
        String pro = "";
        String city = "";
        String area = "";

        if (null != addressModel) {
            AddressDetailsEntity result = addressModel.Result;
            if (result == null) {
                return;
            }
            if (null != result.ProvinceItems && null !=
                    result.ProvinceItems.Province) {
                detailsEntity = result;
                for (int x = 0; x < detailsEntity.ProvinceItems.Province.size(); x++) {
                    AddressDetailsEntity.ProvinceEntity p = detailsEntity.ProvinceItems.Province.get(x);
                    if (addressName.contains(p.Name)) {

                        pro = p.Name;

                        for (int b = 0; b < p.City.size(); b++) {
                            AddressDetailsEntity.ProvinceEntity.CityEntity c = p.City.get(b);
                            if (addressName.contains(c.Name)) {
                                city = c.Name;
                                for (int d = 0; d < c.Area.size(); d++) {
                                    AddressDetailsEntity.ProvinceEntity.AreaEntity a = c.Area.get(d);
                                    if (addressName.contains(a.Name)) {
                                        area = a.Name;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (pro.length() == 0 && city.length() == 0 && area.length() == 0) {
            ToastTools.showToast("解析失败");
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
     * Opens the address picker filled with the current label text.
     */
    void lingdong() {

        if (addPop != null) {
            addPop.showPopupWindow(lingdong_tv, lingdong_tv.getText().toString());
        }

    }

    /**
     * 初始化地址选择器
     */
    private void initAddressWheel() {
        // The picker spans the screen width and a third of its height, for example 640 on a
        // 1920-pixel screen. A pick replaces all three parts and asks for the route again.
        WindowManager wm = getWindowManager();
        Display display = wm.getDefaultDisplay();
        int height = display.getHeight();
        addPop = new AddressPopupWindows(this, ViewGroup.LayoutParams.MATCH_PARENT, height / 3);

        addPop.setCallbackListener(new AddressPopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(String str1, String str2, String str3) {
                selectPro = str1;
                selectCity = str2;
                selectArea = str3;

                lingdong_tv.setText(selectPro + " " + selectCity + " " + selectArea);
                obtainLoginstic();

            }
        });

    }
}
