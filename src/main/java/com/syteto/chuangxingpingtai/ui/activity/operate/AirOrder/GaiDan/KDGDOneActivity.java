/*
 * Edits an existing waybill: it loads reference data from the web service in a fixed chain, fills
 * the form from the order passed in and from a server lookup, keeps totals, fees and payment
 * choices in step as fields change, and uploads the edited order together with a text log of every
 * changed field. Loading runs getStationInfoFromServer, then initJingYouDi, then initDaoZhan,
 * whose success calls initData; initData reads the order extra and starts getUserInfo, and
 * setSnDataInfo then lays the order's own values over the reply. Text watchers and radio listeners
 * share mutable fields such as queryType, selectRow, settingsSelectResp1 and the m-prefixed choice
 * strings, so most handlers depend on what an earlier handler left there. nextStep validates the
 * form and ends in uploadData.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.GaiDan;

import android.app.Activity;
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
import butterknife.BindView;
import com.huawei.hms.ml.scan.HmsScan;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.datasource.entity.CustomerCodeEntity;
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
import com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.Bean.ProBean;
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
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.JsonUtil;
import com.syteto.chuangxingpingtai.utils.ObtainAreaUtil;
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
 * First screen for changing an order (改单). The order comes in through the "orderBean" intent
 * extra; the upload request records each field that differs from the original order.
 */
public class KDGDOneActivity extends BizActivity {
    private static String appKey = "YOUR_APP_KEY";
    private static String appSecret = "YOUR_APP_SECRET";


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_kaidan_gaidan;
    }

    /**
     * Carrier spinner. Its adapter is built from the distinct station list once the station chain
     * succeeds, and getOrderUpReq casts its selected item to StationInfoDetailResp when it writes
     * the change log.
     */
    Spinner cygsSp;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    //代智汇查询返回的客户信息
    private CustomerInfoDetailResp customerInfoDetailResp;//弹窗中选中的客户信息
    /**
     * Set only by twoPageView when the stored GoStepTwo type is 2, and then passed straight to
     * setSnDataInfo to refill the form.
     */
    private SnCustomerInfoDetailResp comeResp;
    EditText khdmEt;//客户代码
    //发货人信息
    EditText fhdwEt,//发货单位
            fhrxmEt,//发货人姓名
            // 发货人手机号码
            //发货电话
            sjhEt,//手机号
            // 发货人地址
            fhdzEt,//发货地址
            fkzhEt,//付款账号
            fkhmEt,//付款户名
            //付款电话
            fksjhEt;//付款手机号
    /**
     * Province, city and area tree parsed once from the assets file address.txt by initJiexiData;
     * jiexiOne searches it when the address parser returns no result.
     */
    private AddressModel addressModel;
    /**
     * Set to the tree root the first time jiexiOne finds province data; only jiexiOne reads it.
     */
    private AddressDetailsEntity detailsEntity;
    //收货人信息
    EditText shdwEt,//收货单位
            shrEt,//收货人
            shdhEt,//收货电话
            xxdzEt;//详细地址
    //货名
    TextView hmEt,//货物名称
            //经由地
            jydSp,//交运点
            //地址区域
            dzqySp,//到站区域
            //到站
            dzsEt;//中转 目的站
    /**
     * lingdong_tv shows the receiver region as province, city and area joined by single spaces,
     * and uploadData treats the text 省 市 区 as no region chosen. sx_tv holds the chosen time type,
     * which price lookups need, and ydh_tv holds the waybill number sent as ydh.
     */
    TextView lingdong_tv, sx_tv,ydh_tv;
    Toolbar toolbar;
    TextView tv_hm;
    /**
     * xianlu_et holds the route written by obtainLoginstic and is sent as the province, both to
     * checkDaZhiHui and in the upload body. fz_et is the start city used by the price, route and
     * company lookups, and project_et is the project name for the price lookup.
     */
    EditText project_et,
            arrive_et,
            xianlu_et,//线路
            et_name,//实名制姓名
            shouDKH_et,
            faDkh_et,
            pdhCode,
            faYwy_et,
            fz_et;
    EditText srCaridEt;//身份证号
    /**
     * Second number field that can be scanned. Camera scans with request002 fill it, and so does
     * the broadcast scanner while it has focus.
     */
    EditText wtdh_et;
    TableRow faYwy_row;
    Button getfkfsBtn;
    private AddressShowView addressShowView;
    //运费
    EditText yfEt, jsEt, xfEt, bxfEt,//bxfEt 保险费, jsEt 件数, xfEt 现返
            bzfEt, tjEt, dbjzEt,//tjEt 体积, bzfEt 包装费, dbjzEt 投保价值
            sxfEt, qtfEt, thfEt,//sxfEt 重量/实际重, thfEt 提货费, qtfEt 其他费
            hdEt;//回单
    /**
     * Not tied to one fixed view: each addGoodsRow call rebinds dsEt and qfEt to the ds_et and
     * hk_et fields of the newly added row, so once several rows exist they point at the last one.
     */
    private EditText dsEt;//代收
    private EditText qfEt;//欠返
    /**
     * goods_tl holds one GoodTabRow per goods line. Every total in calculateWeightAndVolume and
     * every unit-price lookup walks its children or reads one of them.
     */
    TableLayout fkxxTl, goods_tl;
    Switch thfs_switch;
    RadioButton yesRb, noRb;
    LinearLayout show_ll;
    Button showBtn;
    CardView fkxxCv;
    ScrollView sv;
    /*
    * 支付方式
    * */
    LinearLayout pay_ll;
    Spinner skfsSp;
    //运输方式
    RadioGroup ysfsRg,
    //送货方式
    shfsRg,
    //付款方式
    fkfsRg,
    //时效
    shixiaoRg,
    ttzfhRg;
    /**
     * Chooses the payout type among 代收放, 预付 and 大智汇. Its listener copies the checked button's text
     * into mFklx and reruns uploadFuKuanFangshi, which rebuilds the payment radios.
     */
    RadioGroup rg_fklx;
    RadioButton xianfuRb, hkRb, pjRb, daofuRb, huifuRb, kjRb, tlRb, qyRb, ztRb;//daofuRb 到付, xianfuRb 现付, huifuRb 回付
    RadioButton hddk_rb;
    RadioButton koufu_rb;//扣付
    RadioButton paisonglf_rb;
    RadioButton zhisong_rb;
    //上传图片
    Button btnUpload, btnQuery, btnTakePhoto;
    ImageView img1, img2, img3;
    LinearLayout payTypeLl;
    /**
     * Pay-account reply. The station load chain sets it first, getSkfsFromServer replaces it, and
     * nextActionSuccess carries it inside GoStepTwo back into twoPageView.
     */
    SignPayTypeResp mSignPayTypeResp;
    private SignPayTypeSpAdapter payTypeSpAdapter;
    /**
     * Overwritten by every addGoodsRow call. Each row keeps its own adapter through
     * setJffsAdapter, and loadPricePopView reads that row adapter, not this field.
     */
    private SpinnerAdapter jffsAdapter;
    EditText gbfEt, shfEt;//gbfEt 工本费, shfEt 送货费
    TextView bzEt;//备注
    private String remarks1;
    /**
     * Price rule chosen by the last successful price lookup. calculateSZXZ,
     * inputNumWeightAndVolume and setSongHuoFei all read it, and it stays null until the first
     * lookup matches an interval.
     */
    private T_OrdersCustomerPriceSettingsSelectResp1 settingsSelectResp1;
    //服务最低价格
    private String limitPrice;
    StationSpinnerAdapter mStationSpAdapter;
    /**
     * Filled by the first request of getStationInfoFromServer and read by setStationSpinnerInfo
     * after the area reply.
     */
    StationInfoResp mTempStationInfoResp;//临时的站点信息
    //到站区域数组
    private String[] mStationAreaArr;
    StationAreaSpAdapter mStationAreaSpAdapter;
    //到站其余的属性
    LinearLayout input_arriver_ll;
    /**
     * Recreated by showPopMenu for every city search reply.
     */
    private PopupCityWindows cityWindows;
    PopupWindows popupWindows;
    /**
     * Every category and name pair from initGoodsName; hm2 and selectGoodsAction filter it by the
     * chosen category.
     */
    private List<GoodsNameDetailResp> goodsNameList;
    /**
     * Order being edited, read from the orderBean extra by weixinInvoiceData. setSnDataInfo fills
     * fields from it and getOrderUpReq compares the form against it, so both expect it to be set.
     */
    private EditOrderBean orderBean;
    private SaveObjectUtils util;
    PopupWindowsSendCus popupWindowsSendCus;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindowsCusCode popupWindowsCusCode;
    /**
     * Registered in onResume and unregistered in onPause, so hardware scans only arrive while the
     * screen is in front.
     */
    private BroadcastReceiver mReceiver;
    LinearLayout ll_fangkuang;
    RadioButton yucunxianfu_rb;//预存现付
    RadioButton rb_yufan;
    RadioButton rb_konghuofan;
    RadioButton rb_daishoufan;
    RadioButton shRb;
    ImageView iv_fangkuanxinxi;
    /**
     * Tracks whether the payout table is open; fanKuanXinXI flips it together with the arrow
     * image.
     */
    boolean Goneflag_fangkuanxinxi = false;
    RadioButton yuejieRb;//月结
    /**
     * Holds the payout type as text. Its value is the initial choice until a radio selection
     * changes it.
     * These values stay in effect until the user changes the matching radio group, so they act
     * as the starting choices.
     * Sent unchanged as fklx. This method never changes it.
     */
    //付款类型的下拉选择值mFklx
    String mFklx = "代收放";
    /**
     * Written on loadImg's worker thread and read back on the UI thread; entry 0 is taken as the
     * name and entry 1 as the ID number.
     */
    List<String> OcrInfo=null;//OCR识别身份证信息。
    boolean Goneflag_qita = false;
    /**
     * These are reset to "" whenever initData clears the form.
     */
    //记录回车跳转时
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhdwEt = "";
    String tempshdwEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    /**
     * Names in the current category, built by initGoodsName. initData shows its first entry, or
     * entry GoodsName2Type - 1 once that is set.
     */
    private String[] mGoodsName2Arr = null;
    private boolean isOperation = false;
    private int GoodsName2Type = -1;
    /**
     * Goods row last touched: each row watcher and a tap on a row's name store the row here.
     * selectShiXianAction and loadPricePopView write prices into it, and doSubscribe writes a
     * picked goods name into its hm_tv.
     */
    private GoodTabRow selectRow;
    /**
     * User id from SpUtils. It is joined with the current time in milliseconds, with no separator,
     * to form the guid values.
     */
    private String uuid;
    private OrderUpDetailResp printInfoResp;
    private BluePrintManager printManager;
    //经由地选中
    private CalStationInfoDetailResp selectCalStationResp;
    /**
     * Goods summary kept by twoPageView when the stored type is 1. The payment rules and the
     * freight watcher read its fklx and daishou values.
     */
    private HuowuInfo huowuInfo;
    /**
     * oneList collects distinct categories for GoodsNameArr. twoList is reused for the names of
     * one category and handed to ChoseNameActivity.
     */
    private List<String> oneList;
    private List<String> twoList;
    /**
     * Copy of the GoStepTwo type, made by twoPageView.
     */
    private int type;
    //到站城市查询
    private boolean isArriver = false;
    /**
     * Selects which field the customer query fills and searches by. See the table on
     * queryKHDMMethod.
     * One flag is shared by all lookup fields. It is cleared whenever a watched field was empty
     * before an edit.
     */
    boolean hasQueryData = false;
    int queryType = 0;//0客户代码 1收货电话 2发货电话 3发货人 4收货人 5发货单位 6收货单位
    //是否有经转点
    boolean hasJyd = false;//交运点
    /**
     * hasDzqy and tempDzqy carry a receiver's area into the next setStationAreaSpInfo call. That
     * call then shows tempDzqy instead of the first area, focuses jsEt and clears the flag.
     */
    boolean hasDzqy = false;//地址区域
    String tempDzqy = "";
    /**
     * When true, setFHRinfo keeps the current real-name and ID fields instead of copying them from
     * the customer record.
     */
    boolean isIdCard = false;
    /**
     * GoodsNameType, GoodsName2Type and JydType are 1-based positions, with -1 meaning nothing
     * chosen yet. They are always read as arr[type - 1], so a value of 2 selects GoodsNameArr[1].
     * This is a 1-based index into GoodsNameArr for the last picked kind, and it is -1 until the
     * user picks one. It is shared by all rows, so a kind picked in one row applies to the name
     * lookup in every row.
     */
    private int GoodsNameType = -1;
    private String[] GoodsNameArr = null;
    /**
     * Stations on the selected route, built by selectXianluUpdataJYD. initData, tvJyd3 and
     * pipeiDaoZhanQuYu read JydArr[JydType - 1] or its first entry.
     */
    private String[] JydArr = null;
    /**
     * Transfer stations from initDaoZhan; they are filtered by the chosen station into
     * threeList_jyd.
     */
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    //经由地表
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();
    //目的地
    private List<String> oneList_jyd = new ArrayList<>();
    /**
     * Transfer destinations for the current station, rebuilt before each use and passed to
     * ChooseZhongZhuanZhanActivity.
     */
    private List<String> threeList_jyd = new ArrayList<>();
    //能够做经转货物的经转点信息
    //所有可用的目的地
    private List<String> canUser_jyd = new ArrayList<>();
    //线路数组
    private String[] xianluArr = null;
    //服务工本费
    private String mProductionMon = "";
    //服务保险费
    private String mInsuranceMon = "";
    /**
     * Set when a sender customer is confirmed by lookup or pick, and cleared on every edit of the
     * code field.
     */
    private boolean isCheckdHuiYuan = false;
    /**
     * Billing modes offered by each row's spinner. Positions matter: the spinner listener reads
     * jffsList.get(position), and reloadUnitPrice compares the selected text.
     */
    private List<String> jffsList = new ArrayList<>();//计费方式
    /**
     * Cleared on company edits and set whenever checkFaEntity gets any reply.
     */
    private boolean isCheckFaEntity = false;
    /**
     * Time types from obtainShiXiaoType. Results are appended, so a repeated call makes sxArray
     * longer.
     */
    private List<String> sxList = new ArrayList<>();
    /**
     * Transfer station beans built by initDaoZhanOne.
     */
    private List<TranStationBean> stationBeans = new ArrayList<>();
    //客户搜索结果缓存
    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    /**
     * Each list caches the last server reply for one lookup field: FHR sender name, FHDH sender
     * phone, SHR receiver name and SHDH receiver phone. A reply for one of these fields clears the
     * other three.
     */
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();
    /**
     * A cache holding 1 to 49 entries is filtered locally on the next keystroke; an empty cache,
     * or one with 50 or more entries, sends a new query. For example, a reply of 12 rows for
     * 138001 lets 1380012 filter those 12 rows without a request.
     */
    private int searchCount = 50;
    /**
     * Set when a code lookup or a sender pick fills the sender fields.
     */
    boolean isCheckKHDM = false;
    /**
     * Main-thread handler that carries delayRun, the debounced address parse.
     */
    Handler handler = new Handler();
    /**
     * Meant to be posted with a delay on handler, so jieXiAction runs after input pauses rather
     * than on every change. Removing it before reposting keeps only one pending run.
     * Debounced address parse, posted by the detailed address watcher.
     */
    Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            jieXiAction();
        }
    };
    /**
     * Last reply from getUserInfo. Its area overrides the default area in setStationAreaSpInfo,
     * and its remark1 to remark5 go into the upload body.
     */
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    /**
     * Posted when the piece count gets its first character. It scrolls to a fixed 1400px offset
     * and keeps focus on jsEt.
     */
    // 滚动到件数输入框并让其获得焦点
    //滚动到件数输入框并获取焦点
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };
    /**
     * Holds up to three photos, the current camera Uri and their Base64 form, which is sent as
     * underPhoto.
     */
    PhotoConfig photoConfig = new PhotoConfig();
    /**
     * Area reply from the station chain. setStationAreaSpInfo filters it by station.
     */
    StationAreaInfoResp mTempStationAreaInfoResp = null;//临时的地址区域信息
    private int xianlu = -1;
    /**
     * 1-based pick from showJydDialog. initDaoZhan sets it to 1 while it is still -1.
     */
    private int JydType = -1;
    private int Jyd2Type = -1;
    /**
     * 1-based pick from showdzqyDialog.
     */
    private int dzqyType = -1;
    /**
     * mYsfs, mFkfs, mShfs, mTtzfh and mShiXiao hold radio texts. The radio listeners overwrite
     * them, they go into the upload body, and getOrderUpReq compares them with the order.
     */
    String mYsfs = "汽运";
    String mFkfs = "到付";
    String mShfs = "自提";
    String mTtzfh = "否";
    String mShiXiao = "普件";
    /**
     * Pay accounts behind skfsSp. findPayInfoStyle searches it, so it returns 0 until
     * getSkfsFromServer has filled it.
     */
    private List<SignPayTypeDetailResp> payTypeDetailRespList = new ArrayList<>();
    /**
     * Parts of the receiver's region. They are joined with spaces for lingdong_tv.
     * These selections start as empty strings, so the request never carries null for the
     * destination region.
     */
    //三级联动
    private String selectPro = "";//地址(省/区)
    private String selectCity = "";//地址(市)
    private String selectArea = "";//地址(区/县)
    /**
     * 1-based pick from showShiXianDialog.
     */
    private int sxType = -1;
    /**
     * Region tree loaded by otainArea and handed to AddressShowView.
     */
    private List<ProBean> proBeanArray = new ArrayList<>();
    /**
     * GoStepTwo kept by twoPageView for the upload or the payment refresh.
     */
    private GoStepTwo dataInfo;
    private Dao dao;
    private String[] sxArray;
    /**
     * Freight watcher installed by twoPageView. It is kept so the next call can remove it before
     * adding a new one, so watchers do not pile up on yfEt.
     */
    private TextWatcher yfWatcher;

    /**
     * Entry for the goods-type picker; the choice goes into tv_hm.
     */
    void hm() {
        showGoodsNameDialog();
    }

    //回显入会者的详细信息
    void huiYuan() {
        // Looks up the typed code as an exact sender code. queryKHDMMethod fills the sender only
        // from a result whose code equals this text.
        String khdm = khdmEt.getText().toString().trim();
        queryType = 0;
        queryKHDMMethod(khdm);
    }
    /**
     * Toggles the payout table and swaps the arrow image, keeping Goneflag_fangkuanxinxi in step
     * with the visibility.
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
     * 按 queryType 查询客户信息:
     * 0~发货人客户代码  1~收货人电话  3~发货人姓名  4~收货人姓名  其他~发货人电话
     */
    private void queryKHDMMethod(String queryStr) {
        // Builds the customer query sent with code 4. Unlike getInfoFromServer it never shows a
        // popup; it applies exact matches directly.
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        // Only codes 0, 1, 3 and 4 get their own query field here. Codes 2, 5 and 6 fall through
        // to the sender-phone default, whereas getInfoFromServer searches 5 and 6 by company.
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
                    public Observable<?> call(String orderReq) {
                        return ExecWebRequest(4, orderReq);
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
                // Flag 2 is the success path. Every entry whose code equals queryStr exactly fills
                // the sender, locks the sender fields and shows the prepay and wisdom options;
                // initYuFang and checkDaZhiHui may then hide those options again.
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
                            isCheckdHuiYuan = true;
                            editUnEnabled();
                            rb_yufan.setVisibility(View.VISIBLE);
                            rb_konghuofan.setVisibility(View.VISIBLE);
                            customerInfoDetailResp = resp;
                            // isHead true with type 1 sets the payout options from this record,
                            // then runs initUpData, which rebuilds the payment choices through
                            // twoPageView.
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

    /*
     * 初始化界面
     * */
    @Override
    protected void initView() {
        super.initView();
        initRadioGroupListener();
        otainArea();
        // util reads objects stored under the name key; initData later checks _loginRespData there
        // to decide whether a login exists.
        util = new SaveObjectUtils(this, "name");
        remarks1 = "";
        if ("0".equals(remarks1)) {
            ll_fangkuang.setVisibility(View.VISIBLE);
        }else {
            ll_fangkuang.setVisibility(View.GONE);
        }
        uuid = SpUtils.getString(this, "user_id");
        util.getObject("_loginRespData", CustomerInfoDetailResp.class);

        oneList = new ArrayList<>();
        twoList = new ArrayList<>();

        dao = new Dao(this);
        setTitle("改单");
        goodsNameList = new ArrayList<>();
        // The popups are created before any watcher below can show them.
        popupWindows = new PopupWindows(this, 520, 460);
        popupWindowsCusCode = new PopupWindowsCusCode(this, 520, 460);
        popupWindowsReceiveCus = new PopupWindowsReceiveCus(this, 520, 460);
        popupWindowsSendCus = new PopupWindowsSendCus(this, 520, 460);
        // Starts the load chain: stations, pay types and areas, then routes and transfer stations,
        // and finally initData, which fills the form from the order.
        getStationInfoFromServer();
        // Goods categories load in a separate request, outside the chain above; initData reads the
        // arrays that request fills.
        initGoodsName();
        khdmEt.requestFocus();

        if ("0".equals(remarks1)) {
            ll_fangkuang.setVisibility(View.VISIBLE);
        }else {
            ll_fangkuang.setVisibility(View.GONE);
        }
        // A tap on the right-hand drawable of the queue-number field starts a camera scan. The x
        // test accepts taps between the text area's right edge and the right padding, where that
        // drawable sits. Returning false leaves normal editing to the field.
        pdhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (pdhCode.getCompoundDrawables()[2] != null) {
                        boolean touchable = event.getX() > (pdhCode.getWidth() - pdhCode.getTotalPaddingRight()) && (event.getX() < ((pdhCode.getWidth() - pdhCode.getPaddingRight())));
                        if (touchable) {
                            startScan(request001);
                        }
                    }
                }
                return false;
            }
        });


        // Same drawable hit test for the second number field, using request002 so onActivityResult
        // writes the scan into wtdh_et.
        wtdh_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (wtdh_et.getCompoundDrawables()[2] != null) {
                        boolean touchable = event.getX() > (wtdh_et.getWidth() - wtdh_et.getTotalPaddingRight()) && (event.getX() < ((wtdh_et.getWidth() - wtdh_et.getPaddingRight())));
                        if (touchable) {
                            startScan(request002);
                        }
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
                // Input that ends with /// has those three characters cut off, and focus moves to
                // the query button; for example ABC123/// becomes ABC123. Text of three characters
                // or fewer is left alone, and the setText here fires this watcher once more
                // without a trailing ///.
                if (s.toString().length() > 3) {
                    String text = s.toString();
                    String lastChars = text.substring(text.length() - 3, text.length());
                    if (lastChars.equals("///")) {
                        pdhCode.setText(text.substring(0, text.length() - 3));
                        btnQuery.requestFocus();
                    }
                }
            }
        });

        // Receives hardware scan results. A result goes into whichever of the two number fields
        // has focus, and any value containing http is rejected with a toast instead.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                //返回的唯一标识是SCAN_BARCODE1
                if ("ok".equals(scanStatus) && pdhCode.hasFocus()) {
                    // scanResult_1为获得的条码值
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
        Intent i = new Intent("ACTION_BAR_SCANCFG");
        i.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(i);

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
                // Every edit of the code undoes a confirmed customer: the sender fields unlock,
                // checkKoufu reruns, 代收放 is checked and the prepay and wisdom options are hidden.
                isCheckdHuiYuan = false;
                editEnabled();
                checkKoufu();
                // Checking 代收放 fires the rg_fklx listener only when it was not already checked;
                // that listener then reruns uploadFuKuanFangshi.
                rb_daishoufan.setChecked(true);
                rb_yufan.setVisibility(View.GONE);
                rb_konghuofan.setVisibility(View.GONE);
                // A lookup starts only for text of three or more characters while the code field
                // has focus and the connect setting is on, so filling other fields does not send a
                // query.
                if (s.toString().length() > 2 && khdmEt.hasFocus()) {
                    if (SpUtils.getBoolean(KDGDOneActivity.this,"connect",true)) {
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
            }

        });

        // Sender phone lookups start at six characters. Shorter text empties this field's cache,
        // so the next long entry queries the server afresh.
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
                if (s.toString().length() > 5 && sjhEt.hasFocus()) {
                    // Uses the cached reply while it holds 1 to 49 entries. queryType is set first
                    // because showPopDataView and the popup callback read it.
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
                    searchCustomerRespListFHDH.clear();

                }
            }
        });

        // Company lookups start at two characters and, unlike the phone and name fields, keep no
        // cache. Every edit also clears isCheckFaEntity.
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
                if (s.toString().length() > 1 && fhdwEt.hasFocus()) {
                    if (SpUtils.getBoolean(KDGDOneActivity.this,"connect",true)) {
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
            }
        });

        // Sender name lookup from two characters, cached the same way as the sender phone.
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

        // Receiver name lookup from two characters, using the SHR cache and queryType 4.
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

        // Receiver company lookup from two characters with queryType 6; like the sender company it
        // keeps no cache.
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
                if (s.toString().length() > 1 && shdwEt.hasFocus()) {
                    if (SpUtils.getBoolean(KDGDOneActivity.this,"connect",true)) {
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
            }
        });

        // Receiver phone lookup from six characters, using the SHDH cache and queryType 1.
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
            public void callback(CustomerInfoDetailResp bean) {
                // setKhdmData fills either the sender or the receiver, depending on the queryType
                // of the search that opened the popup.
                setKhdmData(bean);
                // Fields are locked, and the deposit and member state applied, when the pick came
                // from a sender lookup (code, phone, name or company) and the code field is not
                // blank. The khdmEt watcher resets these on every change, so they must be set after
                // any change to that field.
                if (khdmEt.getText().toString().trim().length() > 0 && queryType != 1 && queryType != 4 && queryType != 6) {
                    isCheckKHDM = true;
                    initYuFang("", true, khdmEt.getText().toString().trim(), 1, bean);
                    checkDaZhiHui();
                    isCheckdHuiYuan = true;
                    editUnEnabled();
                }
                // Kept even for receiver picks, so nextStep later checks limits against whichever
                // record was picked last.
                customerInfoDetailResp = bean;
            }
        });

        // Fills the sender from a locally stored code entry. Unlike a server pick, it does not
        // lock fields or run the payout checks.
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

        // Receiver pick from local records. Station and area are applied only when the station
        // adapter exists and the station is in canUser_jyd; afterwards the destination, address
        // and area are written again without conditions, so a null destination shows 无中转.
        popupWindowsReceiveCus.setCallbackListener(new PopupWindowsReceiveCus.PopupWindowsBackListener() {
            @Override
            public void callback(ReveiveCustomerEntity resp) {
                shdwEt.setText(resp.getCusCom());
                shrEt.setText(resp.getCusName());
                shdhEt.setText(resp.getCusTel());
                if (resp.getCusStation()!=null && !resp.getCusStation().equals("")) {
                    if (mStationSpAdapter!=null && canUser_jyd.contains(resp.getCusStation())) {
                        jydSp.setText(resp.getCusStation());
                        setStationAreaSpInfo(resp.getCusStation());
                    }
                    dzsEt.setText(resp.getCusDest() == null ? "无中转" : resp.getCusDest());
                    hasJyd=true;
                    if (resp.getCusArea()!=null&&!resp.getCusArea().equals("")){
                        hasDzqy=true;
                        tempDzqy=resp.getCusArea();
                        if (mStationAreaSpAdapter!=null) {
                            dzqySp.setText(resp.getCusArea());
                        }
                    }
                }
                dzsEt.setText(resp.getCusDest() != null ? resp.getCusDest() : "无中转");
                xxdzEt.setText(resp.getCusAdd());
                dzqySp.setText(resp.getCusArea());
                jsEt.requestFocus();
            }
        });

        // Sender pick from local records; it fills the sender and account fields and moves focus
        // to the receiver phone.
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
        // Listens on RxBus for names chosen in the picker screens.
        doSubscribe();
        // Loads pay accounts for skfsSp, separately from the pay-type reply stored during the
        // station chain.
        getSkfsFromServer();

        // Each change that leaves text in the arrival-city field sends a new city search.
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

        xxdzEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Addresses of six characters or fewer are never parsed automatically; setSHRinfo
                // can still call jieXiAction when a picked address contains 市.
                if (s.toString().length() > 6) {
                    if (delayRun != null) {
                        //每次editText有变化的时候，则移除上次发出的延迟线程
                        handler.removeCallbacks(delayRun);
                    }
                    //延迟1000ms，如果不再输入字符，则执行该线程的run方法
                    handler.postDelayed(delayRun, 1000);
                }
            }
        });

        // The monthly option starts hidden; checkFaEntity and the payment rules in twoPageView
        // show it again.
        yuejieRb.setVisibility(View.GONE);
        // Order matters: spinner positions map to these texts, and row watchers and
        // reloadUnitPrice compare the selected text.
        jffsList.add("重量");
        jffsList.add("体积");
        jffsList.add("件数");
        jffsList.add("首重续重");
        // The first goods row has no delete button and is the row reloadUnitPrice reads. Creating
        // it also rebinds dsEt and qfEt to its fields.
        addGoodsRow(true);
        //获取时效类型
        obtainShiXiaoType();
        // Adds the totals and fee watchers. reloadUnitPrice, which several of them call, reads
        // goods_tl.getChildAt(0), which addGoodsRow(true) above has already created.
        loadShiXiaoChange();
        initDaoZhanOne();
        // All four lookup caches start empty.
        searchCustomerRespListFHR.clear();
        searchCustomerRespListFHDH.clear();
        searchCustomerRespListSHR.clear();
        searchCustomerRespListSHDH.clear();
        //解析数据
        initJiexiData();

        // dsEt now points at the first row's collection field, so this watcher follows that row
        // even after more rows are added. Changing it shows or hides 扣付 through checkKoufu.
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

    }

    private void obtainShiXiaoType() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        TimeInfoReq timeInfoReq = new TimeInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(KDGDOneActivity.this) == null ? "" : AppUtils.getVersionName(KDGDOneActivity.this));
        reqHeader.setUserID(SpUtils.getString(KDGDOneActivity.this, "user_id") != null ? SpUtils.getString(KDGDOneActivity.this, "user_id") : "");
        timeInfoReq.setReqHeader(reqHeader);

        // Requests the list of time types with code 330; a network error shows an error dialog.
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
                        // Appends to sxList without clearing it. sxArray is rebuilt from the whole
                        // list, and its first entry becomes the shown time type.
                        for (TimeInfoResp1 resp1 : timeInfoResp.getSelectResp1s()) {
                            sxList.add(resp1.getTimeType());
                        }
                    }
                    sxArray = sxList.toArray(new String[sxList.size()]);
                    if (sxArray.length > 0) {
                        sx_tv.setText(sxArray[0]);
                    }
                    // selectShiXianAction clears the selected row's unit prices and the delivery
                    // fee, then asks for a new price under this time type.
                    selectShiXianAction();
                }
            }
        });
    }

    void hm2() {
        // Needs a category first. It lists the names in category GoodsNameArr[GoodsNameType - 1]
        // and opens ChoseNameActivity, whose pick comes back through RxBus rather than as an
        // activity result.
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

    void tvJyd2() {
        showJydDialog();
    }

    void tvdzqy() {
        showdzqyDialog();
    }

    private void weixinInvoiceData() {
        // Empties all four lookup caches, reads the order from the intent, shows its number in the
        // queue-number field and starts getUserInfo, which reads that field.
        searchCustomerRespListFHR.clear();
        searchCustomerRespListFHDH.clear();
        searchCustomerRespListSHR.clear();
        searchCustomerRespListSHDH.clear();

        orderBean = (EditOrderBean) getIntent().getExtras().getSerializable("orderBean");
        pdhCode.setText(orderBean.getOrderNo());

        getUserInfo();
    }

    void showView() {
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
        } else {
            show_ll.setVisibility(View.GONE);
        }
    }

    private void initUpData(CustomerInfoDetailResp respHeader, int type) {
        // Refuses when the station still reads 请选择. Otherwise it passes the record, station and
        // type to nextActionSuccess: type 0 means full checks before upload, and type 1 a refresh
        // of the payment choices.
        String jyd = jydSp.getText().toString().trim();
        if (jyd.equals("请选择")) {
            showToast("经由地不能为空");
            return;
        }
        nextActionSuccess(respHeader, jyd, type);
    }

    private void initData(int result) {
        // LoginActivity stores the login reply's menu list under this key; any stored login counts.
        Object respHeader = util.getObject("_loginRespData", Object.class);
        // Without a stored login a toast asks for a new login and nothing is cleared.
        if (respHeader == null) {
            ToastTools.showToast("请重新登录");
            return;
        }
        // Results 0 and 1002 also clear the sender part and the photos, reload the order and reset
        // the numbers; any other result keeps the sender. The catch still resets the numbers when
        // that part throws.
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

                // Clearing the queue-number field here does not affect the lookup, which has
                // already copied the number into its request. ydh_tv is overwritten with the order
                // number when a successful reply arrives.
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

        String jyda = "";
        // With no pick yet the station is JydArr[0]; otherwise JydType is 1-based. The station
        // also sets the area list and reloads the production and insurance fees.
        if (JydType == -1) {
            jyda = JydArr[0];
        } else {
            jyda = JydArr[JydType - 1];
        }
        jydSp.setText(jyda);

        setStationAreaSpInfo(jyda);

        setGBFAndBXF(jyda, 1);


        String goodsName = "";
        String goodsName2 = "";
        // Same 1-based rule for the goods category and name: with no pick the first entries show.
        // Only the first row receives them.
        if (GoodsNameType == -1) {
            goodsName = GoodsNameArr[0];
        } else {
            goodsName = GoodsNameArr[GoodsNameType - 1];
        }
        if (GoodsName2Type == -1) {
            goodsName2 = mGoodsName2Arr[0];
        } else {
            goodsName2 = mGoodsName2Arr[GoodsName2Type - 1];
        }

        tv_hm.setText(goodsName);
        hmEt.setText(goodsName2);


        if (goods_tl.getChildCount() > 0) {
            for (int i = 0; i < goods_tl.getChildCount(); i++) {
                GoodTabRow goodRow = (GoodTabRow) goods_tl.getChildAt(i);
                TextView kind_tv = (TextView) goodRow.findViewById(R.id.kind_tv);
                TextView hm_tv = (TextView) goodRow.findViewById(R.id.hm_tv);
                if (i == 0) {
                    kind_tv.setText(goodsName);
                    hm_tv.setText(goodsName2);
                }
            }
        }
        fhdwEt.requestFocus();

        // Photos are cleared again here for every result, including those that skipped the sender
        // reset.
        clearPhotos();

    }

    /**
     * Shows a toast when OCR is about to run, then crops and encodes the photo on a worker thread.
     * OCR runs only when the photo button is not in 身份证照 mode and the sender name or the ID number
     * is empty. The outcome is applied on the UI thread, and the photo is shown either way.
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

                        String src = photoConfig.getPhotoFileUri().getPath();
                        String encodeImg = Base64Utils.base64FromImagePathNoWrap(src);
                        OcrInfo = webService.ocrPost(encodeImg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Needs at least two entries. An empty first entry counts as a failed
                        // read; otherwise entry 0 fills the name and entry 1 the ID number.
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
     * setPhotos runs first, and then the photo count picks the slot: 1 fills img1, 2 img2 and 3
     * img3. Each slot gets a preview on tap and a delete prompt on long press, both bound to this
     * Uri.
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

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Empties photoConfig and all three slots, and removes their listeners so a tap cannot preview
     * a removed file.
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
    public void delPhoto(ImageView imageView, Uri uri) {
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    /**
     * Decodes from the Uri's path, so it needs a file path such as the ones onActivityResult
     * builds; BitmapFactory returns null when the file cannot be decoded.
     */
    private Bitmap getBitmap(Uri uri) {
        try {
            return BitmapFactory.decodeFile(uri.getPath());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    void startPhoto() {
        // Stops without camera permission or when three photos already exist; otherwise offers the
        // camera or the album.
        if (!checkCameraPermission()) {
            return;
        }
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
     * The camera writes to the Uri prepared by photoConfig; nothing starts when no Uri could be
     * made.
     */
    private void takePhotos() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoConfig.initPhotoFileUri(this);
        if (photoConfig.getPhotoFileUri() != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }

    private void getPhotoFromAlbum() {
        // The album result returns with REQUEST_CODE_PICK_IMAGE.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);

    }

    /**
     * 货名分类查询
     */
    private void initGoodsName() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        GoodsNameReq goodsNameReq = new GoodsNameReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id")!=null?SpUtils.getString(this, "user_id"):"");
        goodsNameReq.setReqHeader(reqHeader);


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

                // On success, distinct categories keep their first-seen order in GoodsNameArr.
                // GoodsNameType defaults to 1, so mGoodsName2Arr holds the names of the first
                // category unless one was already picked.
                if ("2".equals(goodsNameResp.getRespHeader().getFlag())) {
                    goodsNameList = goodsNameResp.getGoodsNameDetailResp();
                    for (GoodsNameDetailResp detailResp : goodsNameList) {
                        if (!oneList.contains(detailResp.Category)) {
                            oneList.add(detailResp.Category);
                        }
                    }
                    GoodsNameArr = oneList.toArray(new String[oneList.size()]);
                    twoList.clear();


                    GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;

                    for (GoodsNameDetailResp bean : goodsNameList) {
                        if (GoodsNameArr[GoodsNameType - 1].equals(bean.Category)) {
                            twoList.add(bean.Cargoname);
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
     * Clears hasJyd, then collects the areas listed for the station. When any exist they become
     * mStationAreaArr and the first is shown, unless the order lookup carried an area, which is
     * shown instead. When none exist, dzqySp and mStationAreaArr keep their old values. A pending
     * receiver area in tempDzqy is applied last and its flag cleared.
     */
    private void setStationAreaSpInfo(String station) {
        //update the delivery area shown for the given station.

        hasJyd=false;
        List<StationAreaInfoDetailResp> tempList = new ArrayList<>();
        if (mTempStationAreaInfoResp != null) {
            for (StationAreaInfoDetailResp item : mTempStationAreaInfoResp.getStationInfoDetailList()) {
                if (item.getStation().equals(station)) {
                    tempList.add(item);
                }
            }
        }

        if (tempList.size() > 0) {
            List<String> dzqyList = new ArrayList<>();
            for (StationAreaInfoDetailResp stationAreaInfoDetailResp : tempList) {
                dzqyList.add(stationAreaInfoDetailResp.getSubStation());
            }
            mStationAreaArr = dzqyList.toArray(new String[dzqyList.size()]);
            String dzqy = mStationAreaArr[0];
            if (mSnCustomerInfoDetailResp != null&&mSnCustomerInfoDetailResp.getCusArea()!=null&&!mSnCustomerInfoDetailResp.getCusArea().equals("")) {
                dzqySp.setText(mSnCustomerInfoDetailResp.getCusArea());
            } else {
                dzqySp.setText(dzqy);
            }

        }

        if(hasDzqy){
            if(mStationAreaSpAdapter!=null){
                dzqySp.setText(tempDzqy);
                jsEt.requestFocus();
            }
            hasDzqy=false;
        }
    }

    /**
     * Three requests run in a chain, codes 6, 14 and 7, each started only after the previous reply
     * arrives. The station and pay-type replies are stored on the way; only the area reply's flag
     * is checked, and on success the station adapters are built and initJingYouDi continues the
     * load. Any failure stops the chain with a single error dialog.
     */
    private void getStationInfoFromServer() {

        StationInfoReq req = new StationInfoReq();
        ReqHeader header = new ReqHeader();
        header.attributeInit();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(KDGDOneActivity.this) == null ? "" : AppUtils.getVersionName(KDGDOneActivity.this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id"):"");
        header.setType("登陆");

        req.setReqHeader(header);
        subscribeOnCreate(Observable.just(req.getStringXml())
                .flatMap((new Func1<String, Observable<StationInfoResp>>() {
                    @Override
                    public Observable<StationInfoResp> call(String s) {
                        //业务号	站点数据
                        return ExecWebRequest(6, s);
                    }
                }))
                .flatMap(new Func1<StationInfoResp, Observable<?>>() {
                    @Override
                    public Observable<SignPayTypeResp> call(StationInfoResp stationInfoResp) {
                        // Stored without a flag check; setStationSpinnerInfo reads it after the
                        // area reply.
                        mTempStationInfoResp = stationInfoResp;
                        return ExecWebRequest(14, getSignPayTypeReq().getStringXml());
                    }
                })
                .flatMap(new Func1<Object, Observable<?>>() {
                    @Override
                    public Observable<?> call(Object o) {
                        mSignPayTypeResp = (SignPayTypeResp) o;
                        //业务号	地址区域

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
                        if ("2".equals(resp.respHeader.getFlag())) {
                            mTempStationAreaInfoResp=resp;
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
     * Builds the station adapter from all entries and the carrier spinner from the distinct list.
     * With no stations neither exists, and code that checks mStationSpAdapter then skips setting
     * the station.
     */
    private void setStationSpinnerInfo() {
        if(mTempStationInfoResp!=null&&mTempStationInfoResp.getStationInfoDetailList().size()>0){
            mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());
            mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
            cygsSp.setAdapter(mCygsSpinnerAdapter);
        }

    }

    /**
     * Area request header with the 登陆 type, the same type the station request uses.
     */
    private StationAreaInfoReq getStationAreaInfoReq() {
        StationAreaInfoReq stationAreaInfoReq = new StationAreaInfoReq();
        StationAreaInfoReqHeader header = new StationAreaInfoReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(KDGDOneActivity.this) == null ? "" : AppUtils.getVersionName(KDGDOneActivity.this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id"):"");
        header.setType("登陆");
        stationAreaInfoReq.setReqHeader(header);
        return stationAreaInfoReq;
    }

    protected List<CustomerCodeEntity> queryKHDM(String undertakerName) {
        // Local customer codes whose provider name equals the argument, read through a greenDAO
        // query.
        QueryBuilder<CustomerCodeEntity> shipQb = getkhdmDaoQueryBuilder();
        shipQb.where(CustomerCodeEntityDao.Properties.ProvierName.eq(undertakerName));
        return shipQb.list();
    }

    protected QueryBuilder<CustomerCodeEntity> getkhdmDaoQueryBuilder() {
        return customerCodeEntityDao.queryBuilder();
    }

    //查询用户信息（查出发货人信息、收货人信息）
    //用户信息查询
    private void getInfoFromServer(final String queryStr) {
          // Sends the code-4 query with the field that matches queryType: 0 the code, 1 and the
          // default the phone, 3 and 4 the name, 5 and 6 the company; 1, 4 and 6 ask for
          // receivers. On success the reply goes into that field's cache and the popup opens; a
          // reply with no entries shows nothing, and other flags toast the server message.
          CustomerInfoReq request = new CustomerInfoReq();
          ReqHeader param = new ReqHeader();
          param.attributeInit();
          param.setUserName(configPre.getUserName());
          param.setPassword(configPre.getPassword());
          if(queryType==0){
              param.setType("发货人");
              param.setCusNo(queryStr);
          }else if(queryType==1){
              param.setType("收货人");
              param.setCusTel(queryStr);
          } else if(queryType==3){
              param.setType("发货人");
              param.setCusName(queryStr);
          }
          else if(queryType==4){
              param.setType("收货人");
              param.setCusName(queryStr);
          }else if(queryType==5){
              param.setType("发货人");
              param.setCusCom(queryStr);
          }else if(queryType==6){
              param.setType("收货人");
              param.setCusCom(queryStr);
          } else{
              param.setType("发货人");//默认查的为发货人
              param.setCusTel(queryStr);
          }

          request.setReqHeader(param);

        subscribeOnCreate(Observable.just(request.getStringXml())
                .flatMap((new Func1<String, Observable<?>>() {
                    @Override
                    public Observable<?> call(String s) {
                        //业务号	用户信息查询
                        return ExecWebRequest(4, s);
                    }
                }))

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
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CustomerInfoResp resp) {
                        Log.e("ExecWebRequest", "返回:" + resp);

                        if("2".equals(resp.respHeader.getFlag())){
                            List<CustomerInfoDetailResp> list=new ArrayList<>();
                            if(resp.getCustomerInfoDetailList()!=null){
                                list=resp.getCustomerInfoDetailList();
                            }
                            // queryType 2 is the sender phone. Each branch keeps the new list for
                            // its own field and clears the rest, while company searches with 5 and
                            // 6 leave every cache unchanged.
                            if(queryType==1){//收货人电话
                                searchCustomerRespListFHR.clear();
                                searchCustomerRespListFHDH.clear();
                                searchCustomerRespListSHR.clear();
                                searchCustomerRespListSHDH=list;
                            }else if(queryType==2){//发货人电话
                                searchCustomerRespListFHR.clear();
                                searchCustomerRespListFHDH=list;
                                searchCustomerRespListSHR.clear();
                                searchCustomerRespListSHDH.clear();
                            }else if(queryType==3){//发货人
                                searchCustomerRespListFHR=list;
                                searchCustomerRespListFHDH.clear();
                                searchCustomerRespListSHR.clear();
                                searchCustomerRespListSHDH.clear();
                            }else if(queryType==4){//收货人
                                searchCustomerRespListFHR.clear();
                                searchCustomerRespListFHDH.clear();
                                searchCustomerRespListSHR=list;
                                searchCustomerRespListSHDH.clear();
                            }
                            showData(0,list,queryStr);
                        }else{
                            ToastTools.showToast(resp.getRespHeader().getMessage());
                        }
                    }
                });
    }

    /**
     * Shows local code matches under khdmEt; in mode 0 an empty list shows nothing.
     */
    private void CusCodeshowData(int localOrNet, List<CustomerCodeEntity> resps, String searchkey){
        if(localOrNet==0){
            if(resps==null||resps.size()==0) return;
        }
        popupWindowsCusCode.reloadData(resps,queryType);
        popupWindowsCusCode.showPopupWindow(khdmEt);
    }

    /**
     * Filters a cached list by the typed key and anchors the popup to the field for queryType; 2
     * and any other value anchor to the sender phone.
     */
    private void showPopDataView(List<CustomerInfoDetailResp> resps,String searchkey){

        //主要是这里重新加载了
        popupWindows.cacheLoad(searchkey,queryType,resps);
        if(queryType==0){
            popupWindows.showPopupWindow(khdmEt);
        }else if(queryType==1){
            popupWindows.showPopupWindow(shdhEt);
        }else if(queryType==3){
            popupWindows.showPopupWindow(fhrxmEt);
        }
        else if(queryType==4){
            popupWindows.showPopupWindow(shrEt);
        }else{
            popupWindows.showPopupWindow(sjhEt);
        }
    }

    //queryType:判断查询 发货人类型
    private void showData(int localOrNet, List<CustomerInfoDetailResp> resps, String searchkey){

        // Mode 0 is a server reply and needs at least one entry. Mode 1 reloads the popup with no
        // list, leaving the filtering to the popup.
        if(localOrNet==0){
            if(resps==null||resps.size()==0) return;
        }

        popupWindows.reloadData(resps,queryType,searchkey);
        if(queryType==0){
            popupWindows.showPopupWindow(khdmEt);
        }else if(queryType==1){
            popupWindows.showPopupWindow(shdhEt);
            // After the fresh popup is shown, a receiver phone longer than six characters with a
            // cache of 1 to 49 entries is shown again from the cache.
            if(shdhEt.getText().length()>6&&(searchCustomerRespListSHDH.size()<searchCount)&&searchCustomerRespListSHDH.size()>0){
                showPopDataView(searchCustomerRespListSHDH,shdhEt.getText().toString());
            }
        }else if(queryType==3){
            popupWindows.showPopupWindow(fhrxmEt);
        }
        else if(queryType==4){
            popupWindows.showPopupWindow(shrEt);
        }else if(queryType==5){
            popupWindows.showPopupWindow(fhdwEt);
        }else if(queryType==6){
            popupWindows.showPopupWindow(shdwEt);
        }else{
            popupWindows.showPopupWindow(sjhEt);
            if(sjhEt.getText().length()>6&&(searchCustomerRespListFHDH.size()<searchCount)&&searchCustomerRespListFHDH.size()>0){
                showPopDataView(searchCustomerRespListFHDH,sjhEt.getText().toString());
            }
        }

    }

    private void exit() {
        // The first back press shows a toast and records the time in the inherited exitTime; a
        // second press within 2000 ms finishes the screen.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(KDGDOneActivity.this, "再按一次退出", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {

            finish();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes every back key event; only an ACTION_DOWN with no repeat counts, so holding the
        // key down does not finish the screen.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                exit();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Records the picked value for the field in queryType, fills the sender or receiver, and moves
     * focus on. Sender picks go to the receiver phone, receiver name or company picks to the route
     * field, and receiver phone picks to the first row's piece count, or the return-note field
     * when no row exists.
     */
    private void setKhdmData(final CustomerInfoDetailResp resp) {

        if(queryType==0){
            tempkhdmEt=resp.getCusNo();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        }
        else if(queryType==1){
            tempshdhEt=resp.getCusTel();
            setSHRinfo(resp);
            if(goods_tl.getChildCount()>0){
                for(int i=0;i<goods_tl.getChildCount();i++){
                    GoodTabRow goodTabRow= (GoodTabRow) goods_tl.getChildAt(i);
                    EditText hm_et=(EditText) goodTabRow.findViewById(R.id.js_et);
                    if(i==0){
                        hm_et.requestFocus();
                    }
                }
            }else{
                hdEt.requestFocus();
            }

        } else if(queryType==3){
            tempfhrxmEt=resp.getCusName();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        }
        else if(queryType==4){
            tempshrEt=resp.getCusName();
            setSHRinfo(resp);
            xianlu_et.requestFocus();
        }else if(queryType==5){
            shdhEt.requestFocus();
            tempfhdwEt=resp.getCusCom();
            setFHRinfo(resp);
        }else if(queryType==6){
            xianlu_et.requestFocus();
            tempshdwEt=resp.getCusCom();
            setSHRinfo(resp);
        }else{
            tempfhdhEt=resp.getCusTel();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        }


    }

    /**
     * Fills the receiver. A non-empty station sets station and area only when the station adapter
     * exists and the station is known, and sets the carrier when the record has one. The region
     * triple is then taken from station, destination and area; an address containing 市 is parsed
     * again, which can replace that triple, and the route is looked up.
     */
    private void setSHRinfo(final CustomerInfoDetailResp resp) {
        shdwEt.setText(resp.getCusCom());
        shrEt.setText(resp.getCusName());
        shdhEt.setText(resp.getCusTel());
        if (resp.cusStation != null && !resp.cusStation.equals("")) {
            if (mStationSpAdapter != null && canUser_jyd.contains(resp.getCusStation())) {
                jydSp.setText(resp.getCusStation());
                String cusStation = resp.getCusStation();
                setStationAreaSpInfo(cusStation);

            }
            // hasDzqy and tempDzqy take effect on the next setStationAreaSpInfo call, because the
            // call above has already run.
            hasJyd = true;
            if (resp.cusArea != null && !resp.cusArea.equals("")) {
                hasDzqy = true;
                tempDzqy = resp.cusArea;
                if (mStationAreaSpAdapter != null) {
                    dzqySp.setText(resp.cusArea);
                }

            }

            if (resp.underCom != null && !resp.underCom.equals("")) {
                if (mCygsSpinnerAdapter != null) {
                    cygsSp.setSelection(mCygsSpinnerAdapter.getItemIndexFromKey(resp.underCom));
                }

            }
        }

        dzsEt.setText(resp.getCusDest() == null ? "无中转" : resp.getCusDest());//目的站
        dzqySp.setText(resp.getCusArea());//地址区域
        xxdzEt.setText(resp.getCusAdd());

        selectPro = resp.getCusStation();
        selectCity = resp.getCusDest();
        selectArea = resp.getCusArea();
        lingdong_tv.setText(selectPro + " " + selectCity + " " + selectArea);
        if(resp.getCusAdd()!=null&&resp.getCusAdd().contains("市")){
            jieXiAction();
        }
        obtainLoginstic();

    }

    /**
     * 设置发货人信息
     */
    private void setFHRinfo(CustomerInfoDetailResp data) {
        //发件人信息
        khdmEt.setText(data.getCusNo());
        fhdwEt.setText(data.getCusCom());
        fhrxmEt.setText(data.getCusName());
        sjhEt.setText(data.getCusTel());
        fhdzEt.setText(data.getCusAdd());
        fz_et.setText(data.getCusStation());
        fkzhEt.setText(data.getFkzh());
        fkhmEt.setText(data.getFkhm());
        fksjhEt.setText(data.getFksjh());
        // The real-name fields are kept when isIdCard is set.
        if(!isIdCard){
            srCaridEt.setText(data.getSrcarid());
            et_name.setText(data.getSrname());
        }
        project_et.setText(data.getUnderCom());
        // uploadFuKuanFangshi reruns the payout checks for the new sender, and a stored pay type
        // then checks its radio.
        uploadFuKuanFangshi();

        if (data.getPayType() != null) {
            setPayStyle(data.getPayType());
        }
    }

    /**
     * Checks the radio whose label matches; any other text, including 预存现付, leaves the radios as
     * they are.
     */
    private void setPayStyle(String payTyle) {
       if(payTyle.equals("到付")){
           daofuRb.setChecked(true);
       }else  if(payTyle.equals("现付")){
           xianfuRb.setChecked(true);
       }else if (payTyle.equals("回付")){
           huifuRb.setChecked(true);
       }else if (payTyle.equals("月结")){
           yuejieRb.setChecked(true);
       }else if(payTyle.equals("货到打卡")){
           hddk_rb.setChecked(true);
       }else if(payTyle.equals("扣付")){
           koufu_rb.setChecked(true);
       }
    }

    /**
     * 获取开单信息(获取排队号)
     */
    void getUserInfo() {
        if (!CheckNetUtil.checkNet(this)) return;
        // Sends code 9 with the queue number; an empty number stops with a toast. On success
        // setSnDataInfo runs even with a null detail, and then fills only from orderBean.
        String pdh = pdhCode.getText().toString().trim();
        if (StringUtils.isEmpty(pdh)) {
            showToast("排队号不能为空");
            return;
        }
        final SnCustomerInfoReq request = new SnCustomerInfoReq();
        request.getReqHeader().setSnOrderNo(pdh);//排队号
        request.getReqHeader().setUserName(configPre.getUserName());
        request.getReqHeader().setPassword(configPre.getPassword());
        request.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        request.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        request.getReqHeader().setUserID(SpUtils.getString(this,"user_id") == null ? "" : SpUtils.getString(this,"user_id"));
        webService.Execute(9, request.getStringXml(), new Subscriber<SnCustomerInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取开单信息","");
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载开单信息失败，请重试","");
                e.printStackTrace();
            }

            @Override
            public void onNext(SnCustomerInfoResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                dismissDialog();
                if ("2".equals(resp.getRespHeader().getFlag())) {
                  setSnDataInfo(resp.getSnCustomerInfoDetailResp());
                } else if ("4".equals(resp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                }else if ("1".equals(resp.getRespHeader().getFlag())) {//登录用户名和密码错误
                    showToast("用户名或密码错误");
                }else  {
                    showToast("获取失败，请重试");
                }

            }

        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 calls initData with the result code in both branches, so only results 0 and
        // 1002 also reset the sender.
        if(requestCode == 1000) {
            if(resultCode == 1001) {
                initData(resultCode);
            }else {
                initData(resultCode);
            }
        }
        // Camera scans write the original value into the queue-number field and move focus on; a
        // missing result object is ignored.
        if (requestCode == request001 && resultCode == Activity.RESULT_OK) {
            Object obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                HmsScan hmsScan = (HmsScan) obj;
                if (hmsScan.getOriginalValue() != null) {
                    String scanResult = hmsScan.getOriginalValue();
                    pdhCode.setText(scanResult);
                    fhdwEt.requestFocus();
                }
            }

        }
        if (requestCode == request002 && resultCode == Activity.RESULT_OK) {
            Object obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                HmsScan hmsScan = (HmsScan) obj;
                if (hmsScan.getOriginalValue() != null) {
                    String scanResult = hmsScan.getOriginalValue();
                    wtdh_et.setText(scanResult);
                    fhdwEt.requestFocus();
                }
            }

        } else if (resultCode != Activity.RESULT_CANCELED) {
            // The camera writes the picture to the Uri held by photoConfig, whether or not it
            // returns an Intent. That Uri is swapped for its file path before loading.
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) {//拍照
                String _fileRealPath = getRealPathFromUri(photoConfig.getPhotoFileUri());
                photoConfig.setPhotoFileUri(Uri.parse(_fileRealPath));
                loadImg();
            }
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && data != null) {//从相册中选择
                try {
                    Uri imgUri = data.getData();
                    if (imgUri != null) {
                        String uriStr = imgUri.toString();
                        String afterScheme = uriStr.substring(10,uriStr.length());
                        if(afterScheme.startsWith("com.sec.android.gallery3d")){
                            return;
                        }
                    }
                    String[] filePathColumn = { MediaStore.Images.Media.DATA };
                    Cursor cursor = getContentResolver().query(imgUri, filePathColumn, null,
                            null, null);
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
                    photoConfig.setPhotoFileUri(Uri.parse(picturePath));
                    loadImg();
                } catch (Exception e) {
                    Toast.makeText(this,"程序崩溃",Toast.LENGTH_SHORT).show();
                }
            }
        }
        // The note screen returns its text under the note key.
        if(requestCode == 2222 && resultCode == Activity.RESULT_OK) {
            String  note = data.getStringExtra("note");
            bzEt.setText(note);
        }

    }

    /**
     * 设置查询cusno获取到的信息
     */
    private void setSnDataInfo(SnCustomerInfoDetailResp data) {
        // Two passes: the lookup reply, when present, fills the form first, then orderBean
        // overwrites most of the same fields, so the order's values win wherever both exist. Every
        // setText fires the field's watcher, but server lookups start only for the field that has
        // focus at that moment.
        if (data != null) {
            mSnCustomerInfoDetailResp = data;
/*发货人信息*/
            khdmEt.setText(data.getCusNo());
            fhdwEt.setText(data.getsCusName());
            fhrxmEt.setText(data.getsPersonName());
            sjhEt.setText(data.getsCusTel());
            fhdzEt.setText(data.getsCusAdd());
            shrEt.setText(data.getrPersonName());
            shdhEt.setText(data.getrCusTel());
            xxdzEt.setText(data.getrCusAdd());
            ydh_tv.setText(data.getYdh());
            fkzhEt.setText(data.getFkzh());
            fkhmEt.setText(data.getFkhm());
            fksjhEt.setText(data.getFksjh());
            srCaridEt.setText(data.getSrcarid());
            et_name.setText(data.getSrname());


            // remark4 selects the payout radio. Checking it fires rg_fklx, which overwrites mFklx
            // with the button text and reruns uploadFuKuanFangshi.
            if (data.getRemark4().equals("预付")) {//代收代付
                mFklx = "预付";
                rb_yufan.setChecked(true);
            } else if (data.getRemark4().equals("大智汇")) {
                mFklx = "大智汇";
                rb_konghuofan.setChecked(true);
            } else if (data.getRemark4().equals("代收放")) {
                mFklx = "代收放";
                rb_daishoufan.setChecked(true);
            }

            if (data.cusStation != null && !data.cusStation.equals("")) {
                if (mStationSpAdapter != null) {
                    jydSp.setText(data.cusStation);
                    String cusStation  = data.cusStation ;
                    setStationAreaSpInfo(cusStation);//加载当前属性对应的市
                }
/*第一步设置目的地，再设置目的站区域*/
                dzsEt.setText(data.getCusDest() == null ? "无中转" : data.getCusDest());
                hasJyd = true;
                if (data.cusArea != null && !data.cusArea.equals("")) {
                    hasDzqy = true;
                    tempDzqy = data.cusArea;
                    if (mStationAreaSpAdapter != null && canUser_jyd.contains(data.getCusStation())) {
                        dzqySp.setText(data.cusArea);
                    }
                }
            }
            dsEt.setText(data.getDshk());
            sxfEt.setText(data.getZl());
            jsEt.setText(data.getJs());
            hmEt.setText(data.getHwmc());
            tjEt.setText(data.getVolume());

            // Station, destination and area are written again here without the adapter checks
            // above.
            jydSp.setText(data.getCusStation() == null ? "" : data.getCusStation());
            dzsEt.setText(data.getCusDest() == null ? "无中转" : data.getCusDest());
            if (data.getCusArea() != null && !data.getCusArea().equals("")) {
                dzqySp.setText(data.getCusArea() == null ? "" : data.getCusArea());
            }
            if (data.getTtz().equals("是")) {//退托指
                yesRb.setChecked(true);
            } else {
                noRb.setChecked(true);
            }
            if (data.getFkfs().equals("到付")) {//付款方式
                daofuRb.setChecked(true);
            } else if (data.getFkfs().equals("现付")) {
                xianfuRb.setChecked(true);
            } else if (data.getFkfs().equals("回付")) {
                huifuRb.setChecked(true);
            } else if (data.getFkfs().equals("月结")) {
                yuejieRb.setChecked(true);
            }else if (data.getFkfs().equals("货到打卡")) {
                hddk_rb.setChecked(true);
            }else if (data.getFkfs().equals("扣付")) {
                koufu_rb.setChecked(true);
            }
            if (data.getYsfs().equals("铁路")) {//运输方式
                tlRb.setChecked(true);
            } else if (data.getYsfs().equals("航空")) {
                hkRb.setChecked(true);
            } else if (data.getYsfs().equals("汽运")) {
                qyRb.setChecked(true);
            }
            // The fees come from the route entry for this station; a station missing from the
            // route list clears them.
            setGBFAndBXF(data.getCusStation(), 1);

            if(data.getProvince() != null) {
                setProvince(data.getProvince());
            }
        }
        // From here on orderBean is required; it also sets the region triple and lingdong_tv.
        ydh_tv.setText(orderBean.getOrderNo());
        //发货人信息
        if (orderBean.getCusNo() == null || orderBean.getCusNo().equals("无")) {
            khdmEt.setText("");
        } else {
            khdmEt.setText(orderBean.getCusNo());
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
            fhdwEt.setText("");
        } else {
            fhdwEt.setText(orderBean.getSCusName());
        }

        if (orderBean.getSales() == null) {
            faYwy_et.setText("");
        } else {
            faYwy_et.setText(orderBean.getSales());
        }
        if (orderBean.getSendPortNo() == null) {
            faDkh_et.setText("");
        } else {
            faDkh_et.setText(orderBean.getSendPortNo());
        }



        if (orderBean.getsCusAdd() == null) {
            fhdzEt.setText("");
        } else {
            fhdzEt.setText(orderBean.getsCusAdd());
        }

        //收货人信息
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

        if (orderBean.getReceivPortNo() == null) {
            shouDKH_et.setText("");
        } else {
            shouDKH_et.setText(orderBean.getReceivPortNo());
        }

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
        String address = "";
        // Example: station A, destination B and area C give A B C. A missing part becomes an empty
        // string but keeps its separating space.
        address = selectPro + " " + selectCity + " " + selectArea;
        lingdong_tv.setText(address);

        if (orderBean.getRCusAdd() == null) {
            xxdzEt.setText("");
        } else {
            xxdzEt.setText(orderBean.getRCusAdd());
        }

        //物品信息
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

        //费用信息
        yfEt.setText(orderBean.getMon1());
        gbfEt.setText(orderBean.getMon2());
        thfEt.setText(orderBean.getMon3());
        shfEt.setText(orderBean.getMon4());
        dbjzEt.setText(orderBean.getInsuredVal());
        bxfEt.setText(orderBean.getInsuranceMon());
        bzfEt.setText(orderBean.getMon5());
        qtfEt.setText(orderBean.getMon6());


        // IsControl and Sfsh must be non-null on orderBean. A payment outside the four listed
        // values leaves the radios unchanged; a missing AgeTime counts as 普件.
        if ("铁路".equals(orderBean.getYsfs())) {//运输方式
            tlRb.setChecked(true);
        } else if ("航空".equals(orderBean.getYsfs())) {
            hkRb.setChecked(true);
        } else if ("汽运".equals(orderBean.getYsfs())) {
            qyRb.setChecked(true);
        }
        if ("到付".equals(orderBean.getPayment())) {//付款方式
            daofuRb.setChecked(true);
        } else if ("现付".equals(orderBean.getPayment())) {
            xianfuRb.setChecked(true);
        }else if ("扣付".equals(orderBean.getPayment())) {
            koufu_rb.setChecked(true);
        }else if ("回付".equals(orderBean.getPayment())) {
            huifuRb.setChecked(true);
        }
        // The pay-account spinner is set by matching PayInfo; no match selects position 0.
        int skfsIndex = findPayInfoStyle(orderBean.getPayInfo());
        skfsSp.setSelection(skfsIndex);
        if (orderBean.getIsControl().equals("true")) {//退托指
            yesRb.setChecked(true);
        } else {
            noRb.setChecked(true);
        }
        if (orderBean.getSfsh().equals("自提")) {//送货方式
            ztRb.setChecked(true);
        } else {
            shRb.setChecked(true);
        }
        if (orderBean.getAgeTime() == null || orderBean.getAgeTime().equals("普件")) {
            pjRb.setChecked(true);
        } else {
            kjRb.setChecked(true);
        }
        // Every goods row receives the order's totals. The row watchers then recompute jsEt,
        // sxfEt, tjEt and yfEt as sums over the rows.
        for (int j = 0; j < goods_tl.getChildCount(); j++) {
            GoodTabRow mGoodTabRow = (GoodTabRow) goods_tl.getChildAt(j);
            EditText js_et = (EditText) mGoodTabRow.findViewById(R.id.js_et);
            EditText zl_et = (EditText) mGoodTabRow.findViewById(R.id.zl_et);
            EditText tj_et = (EditText) mGoodTabRow.findViewById(R.id.tj_et);
            EditText yf_et = (EditText) mGoodTabRow.findViewById(R.id.yf_et);

            js_et.setText(orderBean.getJs() == null ? "" : orderBean.getJs());
            zl_et.setText(orderBean.getWet() == null ? "" : orderBean.getWet());
            tj_et.setText(orderBean.getVol() == null ? "" : orderBean.getVol());
            yf_et.setText(orderBean.getMon1() == null ? "" : orderBean.getMon1());
        }
        // qfEt here is the last row's hk_et field, rebound by addGoodsRow.
        xfEt.setText(orderBean.getNonReturn());
        qfEt.setText(orderBean.getOwReturn());
        bzEt.setText(orderBean.getRemark());
    }

    //付款类型
    private int findPayInfoStyle(String payInfo) {
        // Linear search where the first match wins; no match or an empty list gives 0.
        for (int i = 0; i < payTypeDetailRespList.size(); i++) {
            SignPayTypeDetailResp sp = payTypeDetailRespList.get(i);
            if (sp.getPayAccountType().equals(payInfo)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Pay-account request header with an empty type, used both inside the station chain and by
     * getSkfsFromServer.
     */
    private SignPayTypeReq getSignPayTypeReq() {
        SignPayTypeReq req = new SignPayTypeReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setType("");
        req.setReqHeader(reqHeader);
        return req;
    }

    //货物类型
    public void showGoodsNameDialog() {
        // Opens with the first item marked, whatever was chosen before. A tap stores which + 1, so
        // tapping the third item stores 3 and shows GoodsNameArr[2]. It sets tv_hm only, not any
        // row.
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择货名类型");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr,
                0,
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

    //得到工本费和保险费
    private void setGBFAndBXF(String calCusStation, int type) {

        // Looks up the route entry. When found it fills the production and insurance fees and
        // limitPrice; when not found all three are emptied along with both fields.
        selectCalStationResp = findJYDforData(calCusStation, type);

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

    //选择线路更新经由地
    private void selectXianluUpdataJYD(String xianlu) {
        // JydArr becomes the stations on the given route, in reply order, and the first one is
        // shown together with its areas.
        List<String> xianluList = new ArrayList<String>();
        for (CalStationInfoDetailResp calStationSet : mCalStationInfoDetailRespList) {
            if (xianlu.equals(calStationSet.getCalCusStation())) {
                xianluList.add(calStationSet.getCusStation());
            }
        }

        if (xianluList.size() > 0) {
            JydArr = xianluList.toArray(new String[xianluList.size()]);
        } else {
            JydArr = new String[0];
        }

        //设置经由地展示
        jydSp.setText(JydArr[0]);
        setStationAreaSpInfo(JydArr[0]);

    }

    //经由地显示
    public void showJydDialog() {
        // A pick shows the station and its areas, reloads the fees, rebuilds the transfer list,
        // resets the destination to 无中转 and looks up the route again.
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(JydArr,
                0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        JydType = which + 1;
                        if (JydType != -1) {
                            jydSp.setText(JydArr[JydType - 1]);
                            String selectedDest = JydArr[JydType - 1];
                            //设置到站区域
                            setStationAreaSpInfo(selectedDest);
                            //设置工本费和保险费
                            setGBFAndBXF(selectedDest, 1);
                            //中转站
                            threeList_jyd.clear();
                            for (TransStationInfoDetailResp transStation : transStationInfoDetailRespList) {
                                if (JydArr[JydType - 1].equals(transStation.getCusStation())) {
                                    threeList_jyd.add(transStation.getCusDest());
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
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * Type 1 matches the station field, any other type the route field. A null name returns the
     * first entry, and no match returns null.
     */
    private CalStationInfoDetailResp findJYDforData(String calCusStation, int type) {

        if (type == 1) {
            if (calCusStation == null) {
                //默认取第一条数据
                return mCalStationInfoDetailRespList.get(0);
            }

            for (CalStationInfoDetailResp calInfo : mCalStationInfoDetailRespList) {
                if (calCusStation.equals(calInfo.getCusStation())) {
                    return calInfo;
                }
            }
        } else {
            if (calCusStation == null) {
                //默认取第一条数据
                return mCalStationInfoDetailRespList.get(0);
            }

            for (CalStationInfoDetailResp calInfo : mCalStationInfoDetailRespList) {
                if (calCusStation.equals(calInfo.getCalCusStation())) {
                    return calInfo;
                }
            }
        }

        return null;
    }

    public void showdzqyDialog() {
        // Lists mStationAreaArr; a pick shows the area and refreshes the route.
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站区域");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(mStationAreaArr,
                0,
                new DialogInterface.OnClickListener() {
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
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * Code 37 returns route entries. On success canUser_jyd gets every station, appended with
     * duplicates kept, oneList_jyd the distinct ones, and xianluArr the distinct routes via a
     * HashSet, whose iteration order is not defined, so the route chosen first is not necessarily
     * the reply's first. initDaoZhan then continues the load.
     */
    private void initJingYouDi() {
        if (!CheckNetUtil.checkNet(this))
            return;
        CalStationInfoReq calStationInfoReq = new CalStationInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        calStationInfoReq.setReqHeader(reqHeader);

        webService.Execute(37, calStationInfoReq.getStringXml(), new Subscriber<CalStationInfoResp>() {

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

                    //经由地符合线路分类
                    List<String> xianluList = new ArrayList<String>();
                    for (CalStationInfoDetailResp callDetail : mCalStationInfoDetailRespList) {
                        canUser_jyd.add(callDetail.CusStation);
                        if (!oneList_jyd.contains(callDetail.getCusStation())) {
                            oneList_jyd.add(callDetail.getCusStation());
                        }
                        xianluList.add(callDetail.getCalCusStation());
                    }

                    //线路set集合
                    HashSet<String> xianluSet = new HashSet<String>(xianluList);
                    xianluArr = xianluSet.toArray(new String[xianluSet.size()]);

                    if (xianluArr.length > 0) {
                        //默认选择了第一条线路
                        selectXianluUpdataJYD(xianluArr[0]);
                    }
                    initDaoZhan();
                } else if ("4".equals(calStationInfoResp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(calStationInfoResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else
                    showToast("获取失败，请重试");
            }
        });
    }

    /**
     * RxBus events are delivered on the main thread. Type 1 is a goods name for the selected row
     * and hmEt; type 2 is a destination for dzsEt and also refreshes the route. The subscription
     * is stored under this activity and released in onDestroy.
     */
    public void doSubscribe() {
        Subscription subscription = RxBus.getInstance().tObservable(GoodsNameBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsNameBean>() {
                    @Override
                    public void call(GoodsNameBean model) {
                        if (model.getType() == 1) {
                            if (selectRow != null) {
                                TextView hm_tv = (TextView) selectRow.findViewById(com.syteto.chuangxingpingtai.R.id.hm_tv);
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
     * 加载到站信息
     */
    public void initDaoZhan() {
        // Code 39 returns transfer stations. With JydType defaulted to 1, it lists the
        // destinations for the current station, resets the destination and calls initData(0), the
        // last step of the load.
        if (!CheckNetUtil.checkNet(this))
            return;
        TransStationInfoReq transStationInfoReq = new TransStationInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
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

                    JydType = (-1 == JydType) ? 1 : JydType;
                    //中转站
                    threeList_jyd.clear();
                    for (TransStationInfoDetailResp transStation : transStationInfoDetailRespList) {
                        if (JydArr[JydType - 1].equals(transStation.getCusStation())) {
                            threeList_jyd.add(transStation.getCusDest());
                        }
                    }
                    dzsEt.setText("无中转");
                    initData(0);
                } else if ("4".equals(transStationInfoResp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(transStationInfoResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else
                    showToast("获取失败，请重试");
            }
        });
    }

    //选择中转
    void tvJyd3() {
        // Rebuilds the transfer destinations for the current station and opens the chooser with
        // the current destination, or an empty string for 无中转; the choice comes back through RxBus
        // type 2.
        threeList_jyd.clear();
        for (TransStationInfoDetailResp transStation : transStationInfoDetailRespList) {
            if (JydArr[JydType - 1].equals(transStation.getCusStation())) {
                threeList_jyd.add(transStation.getCusDest());
            }
        }
        Intent intent = new Intent(this, ChooseZhongZhuanZhanActivity.class);
        Bundle mbundle = new Bundle();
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
    public void onResume() {
        // Registers the scan receiver each time the screen returns to the front.
        super.onResume();
        registerReceiver();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replaces the stored intent, so a later weixinInvoiceData reads the new orderBean.
        try {
            this.setIntent(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With isHead true, the record decides which payout options show: a prelimit above 0 shows 预付
     * and isWisdom 是 shows 大智汇, and a hidden option falls back to 代收放; type 1 then continues to
     * initUpData. With isHead false, 预付 needs a record whose alimit plus the collection stays
     * within prelimit, 大智汇 needs a record with isWisdom 是, and any other type continues directly.
     */
    public void initYuFang(String Type,boolean isHead,String khdm,int type,CustomerInfoDetailResp resp) {
        if (isHead){
            if (Integer.parseInt(resp.getPrelimit())>0){
                rb_yufan.setVisibility(View.VISIBLE);
            }else {
                rb_yufan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }

            if (resp.getIsWisdom().equals("是")){
                rb_konghuofan.setVisibility(View.VISIBLE);
            }else {
                rb_konghuofan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }
            if (type == 1){
                initUpData(resp,type);
            }

        }else {
            if (Type.equals("预付")){
                if (resp == null){
                    ToastTools.showToast("未获取客户额度,不能录单");
                }else if ( Double.parseDouble(resp.getAlimit()) + Double.parseDouble(( dsEt.getText().toString().trim().equals("") ? "0": dsEt.getText().toString().trim() ))
                        <= Double.parseDouble(resp.getPrelimit())) {
                    initUpData(resp,type);
                }else{
                    ToastTools.showToast("代收额度大于可使用额度,不能录单");
                }
            }else if (Type.equals("大智汇")){
                if (resp == null){
                    ToastTools.showToast("未获取客户额度,不能录单");
                }else if (resp.getIsWisdom().equals("是")){
                    initUpData(resp,type);
                }else{
                    ToastTools.showToast("此单不能使用大智汇");
                }
            }else {
                initUpData(resp,type);
            }
        }


    }

    // 校验通过后点击下一步：汇总本页输入并进入第二步
    private void  nextActionSuccess(CustomerInfoDetailResp respHeader,String jyd,int type) {

        // Reads the form into the GoStepTwo parts. Only type 0 checks the required fields; type 1
        // builds the same data just to refresh the payment choices.
        String shr = shrEt.getText().toString();
        String khdm = khdmEt.getText().toString();
        String dwmc = fhdwEt.getText().toString();
        String fhrxm = fhrxmEt.getText().toString();
        String fhrdh = sjhEt.getText().toString();
        String fhdz = fhdzEt.getText().toString();
        String shdw = shdwEt.getText().toString();
        String shdh = shdhEt.getText().toString();
        String ds = dsEt.getText().toString().trim().length() > 0 ? dsEt.getText().toString().trim(): "0";
        String zl = sxfEt.getText().toString();
        String hm = hmEt.getText().toString();
        String js = jsEt.getText().toString();
        String hd = hdEt.getText().toString();
        String tj = tjEt.getText().toString();
        String shdz = xxdzEt.getText().toString();
        String cyf = "";
        String dzqy = dzqySp.getText().toString().trim();
        if (type == 0){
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
        Calendar cal=Calendar.getInstance();//使用日历类
        // The third Kaitou value is the user id followed by the millisecond clock, with no
        // separator.
        Kaitou kaitou = new Kaitou(pdhCode.getText().toString().trim(),ydh_tv.getText().toString().trim(),uuid + cal.getTimeInMillis(),"");
        ShouHuoRen shouHuoRen = new ShouHuoRen(shr,shdh,shdw,cyf,jyd,dzsEt.getText().toString(),dzqy,shdz);
        Fahuoren fahuoren = new Fahuoren(fhrxm,khdm,et_name.getText().toString().trim(),fhrdh,dwmc,fhdz,srCaridEt.getText().toString().trim(),fkzhEt.getText().toString().trim(),fkhmEt.getText().toString().trim(),fksjhEt.getText().toString().trim(),photoConfig.getBase64Img());
        HuowuInfo huowuInfo = new HuowuInfo(hm,hd,js,ds,zl,tj,mFklx);
        // Without a customer record no DaZhiHui is built, which makes twoPageView apply its
        // no-wisdom payment rules.
        DaZhiHui daZhiHui = null;
        if (respHeader!=null){
            daZhiHui = new DaZhiHui(respHeader.getFreeColletion(),respHeader.getMinFee(),respHeader.getRate(),respHeader.getMaxFee(),respHeader.getOnlyNowPay(),respHeader.getAccount());
        }
        GoStepTwo dataInfo = new GoStepTwo(fahuoren,shouHuoRen,kaitou,huowuInfo,null,mSignPayTypeResp,1,respHeader==null?null:daZhiHui);
        twoPageView(dataInfo,limitPrice,type);
    }

    /**
     * Each listener copies the checked button's text into its m-field. Payout changes rerun
     * uploadFuKuanFangshi; 现付 shows the pay-account row and every other payment hides and resets
     * it; delivery methods other than 自提 reload the unit price.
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
                    default:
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
                    default:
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
                        break;
                    case R.id.hddk_rb:
                        mFkfs = hddk_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.huifu_rb:
                        mFkfs = huifuRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.yuejie_rb:
                        mFkfs = yuejieRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.xianfu_rb:
                        mFkfs = xianfuRb.getText().toString();
                        showPayTypeInfo();
                        break;
                    case R.id.koufu_rb:
                        mFkfs = koufu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.yucunxianfu_rb:
                        mFkfs = yucunxianfu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                }
            }
        });

        shfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.paisonglf_rb:
                        mShfs = paisonglf_rb.getText().toString();
                        reloadUnitPrice();
                        break;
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
                    default:
                        break;
                }
            }
        });

        ttzfhRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.no_rb:
                        mTtzfh = noRb.getText().toString();
                        break;
                    case R.id.yes_rb:
                        mTtzfh = yesRb.getText().toString();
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
     * pageType 0 stores the data and uploads. pageType 1 stores it and rebuilds the payment
     * radios: with wisdom data the 大智汇 payout hides 到付 and 月结 and checks 现付, otherwise 到付 is
     * checked, and a positive account checks 预存现付. It then replaces the freight watcher, which
     * reapplies these rules on every freight change.
     */
    private void twoPageView(final GoStepTwo oneDataInfo,String oneLimitPrice, int pageType) {
        if (pageType == 0) {
            dataInfo = oneDataInfo;
            limitPrice = oneLimitPrice;
            type = oneDataInfo.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
            uploadData();
        }
        else if (pageType ==1 ){
            dataInfo = oneDataInfo;
            limitPrice = oneLimitPrice;
            type = oneDataInfo.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
            if (type == 1){
                huowuInfo = dataInfo.getHuowuInfo();
            }else if (type == 2){
                comeResp = dataInfo.getResp();
                setSnDataInfo(comeResp);
            }
            final DaZhiHui daZhiHui = dataInfo.getDaZhiHui();
            if (daZhiHui != null){
                // OnlyNowPay 1 leaves the visibility of 预存现付 and 现付 as it was; any other value
                // shows both.
                if (huowuInfo.getFklx().equals("大智汇")) {
                    if (daZhiHui.getOnlyNowPay().equals("1")){
                        daofuRb.setVisibility(View.GONE);
                        checkKoufu();
                        yuejieRb.setVisibility(View.GONE);
                        xianfuRb.setChecked(true);
                        mFkfs = xianfuRb.getText().toString();
                    }else {
                        daofuRb.setVisibility(View.GONE);
                        checkKoufu();
                        yuejieRb.setVisibility(View.GONE);
                        yucunxianfu_rb.setVisibility(View.VISIBLE);
                        xianfuRb.setVisibility(View.VISIBLE);
                        xianfuRb.setChecked(true);
                        mFkfs = xianfuRb.getText().toString();
                    }
                }else {
                    daofuRb.setVisibility(View.VISIBLE);
                    if (huowuInfo.getDaishou().equals("0")){
                        checkKoufu();
                    }else {
                        huifuRb.setVisibility(View.VISIBLE);
                    }
                    yuejieRb.setVisibility(View.VISIBLE);
                    daofuRb.setChecked(true);
                    yucunxianfu_rb.setVisibility(View.VISIBLE);//默认显示
                }
                // A positive account balance makes 预存现付 the default, replacing the choice made
                // above.
                if (Double.parseDouble(daZhiHui.getAccount()) > 0){
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                    yucunxianfu_rb.setChecked(true);
                }else {
                    yucunxianfu_rb.setVisibility(View.GONE);
                    if (huowuInfo.getFklx().equals("大智汇")){
                        xianfuRb.setChecked(true);
                    }
                }
            }else {//无大智汇信息时，预存现付不可见，到付选中
                if (huowuInfo.getFklx().equals("代收放")){
                    if (huowuInfo.getDaishou().equals("0")){
                        checkKoufu();
                    }else {
                        huifuRb.setVisibility(View.VISIBLE);
                    }
                    yucunxianfu_rb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                }else {
                    checkKoufu();
                    yucunxianfu_rb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                }
            }

            // Toolbar navigation only sends the again broadcast; it does not finish the screen.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction("again");
                    sendBroadcast(intent);
                }
            });

            // A local handler and runnable, separate from the fields with the same names, so each
            // watcher instance keeps its own pending run.
            final Handler handler = new Handler();
            final Runnable delayRun = new Runnable() {
                @Override
                public void run() {
                    showPayTypeInfo();
                }
            };
            // Removing the previous watcher keeps a single one on yfEt, because this branch runs
            // on every payout change.
            if (yfWatcher != null) {
                yfEt.removeTextChangedListener(yfWatcher);
            }
            yfWatcher = new TextWatcher() {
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
                            double minFee = 2;
                            Double.parseDouble(daZhiHui.getMinFee());
                            double maxFee = Double.parseDouble(daZhiHui.getMaxFee());
                            double daishou = Double.parseDouble(huowuInfo.getDaishou());
                            // Worked example with a maxFee of at least 6: daishou 2500 gives
                            // coefficient 2, which falls in [2100, 3100), so minFee becomes (2 +
                            // 1) * 2 = 6. daishou 2050 is below 2100, so minFee becomes 2 * 2 = 4.
                            // Any daishou under 100 stays at 2.
                            int coefficient = (int) (daishou / 1000);
                            if (daishou < 100) {
                                minFee = 2;
                            } else if (daishou >= coefficient * 1000 + 100 && daishou < coefficient * 1000 + 1100) {
                                minFee = (coefficient + 1) * 2 > maxFee ? maxFee : (coefficient + 1) * 2;
                            } else if (daishou < coefficient * 1000 + 100) {
                                minFee = coefficient * 2 > maxFee ? maxFee : coefficient * 2;
                            }
                            // The fee is capped at 50 whatever maxFee allows.
                            if (minFee > 50) {
                                minFee = 50;
                            }
                            // Empty text and a lone dot count as 0.
                            double yunfeiFee = Double.parseDouble(s.toString().length() > 0 && !s.toString().equals(".") ? s.toString() : "0");
                            // Example: freight 80 plus a fee of 6 against an account of 85 exceeds
                            // it, so 预存现付 is hidden and 现付 checked; with an account of 100, 预存现付
                            // is checked instead.
                            if (yunfeiFee + minFee > Double.parseDouble(daZhiHui.getAccount())) {
                                yucunxianfu_rb.setVisibility(View.GONE);
                                xianfuRb.setChecked(true);
                                mFkfs = xianfuRb.getText().toString();
                                // When 现付 is the only payment still visible, the pay-account row
                                // appears 800 ms after the last freight change.
                                if (daofuRb.getVisibility() == View.GONE && xianfuRb.getVisibility() == View.VISIBLE && yucunxianfu_rb.getVisibility() == View.GONE && huifuRb.getVisibility() == View.GONE && yuejieRb.getVisibility() == View.GONE && xianfuRb.isChecked()){
                                    if (delayRun != null) {
                                        handler.removeCallbacks(delayRun);
                                    }
                                    handler.postDelayed(delayRun, 800);
                                }
                            }else if (Double.parseDouble(daZhiHui.getAccount()) > 0){
                                yucunxianfu_rb.setVisibility(View.VISIBLE);
                                yucunxianfu_rb.setChecked(true);
                                mFkfs = yucunxianfu_rb.getText().toString();
                            }
                            else {
                                yucunxianfu_rb.setVisibility(View.GONE);
                                daofuRb.setChecked(true);
                                mFkfs = daofuRb.getText().toString();
                            }
                        }
                        else if (huowuInfo.getFklx().equals("代收放")) {
                            // For 代收放 the freight alone is compared with the account, without the
                            // fee.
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
                    }else {
                        // Without wisdom data only the visibility of 预存现付 follows the payout type.
                        if (huowuInfo.getFklx().equals("大智汇")){
                            yucunxianfu_rb.setVisibility(View.VISIBLE);
                        }else {
                            yucunxianfu_rb.setVisibility(View.GONE);
                        }
                    }
                }
            };
            yfEt.addTextChangedListener(yfWatcher);
        }
    }

    //检查是否显示扣付
    private void checkKoufu(){
        // Shows 现付, 到付 and 月结 again, then shows 扣付 only for 代收放 with a collection above 0: a
        // collection of 0 or a lone dot hides it, and 12.5 shows it.
        xianfuRb.setVisibility(View.VISIBLE);
        daofuRb.setVisibility(View.VISIBLE);
        yuejieRb.setVisibility(View.VISIBLE);
        String ds = dsEt.getText().toString();
        if(rb_daishoufan.isChecked() && ds.length()!=0&&!ds.equals(".")){
            Float f = new Float(0);
            f = Float.valueOf(Float.parseFloat(ds));
            if(f > 0){
                koufu_rb.setVisibility(View.VISIBLE);
            }else{
                koufu_rb.setVisibility(View.GONE);
            }

        }else{
            koufu_rb.setVisibility(View.GONE);
        }
    }

    /** 设置线路: the province (route) of the looked-up customer goes into the route field. */
    private void setProvince(String province) {
        xianlu_et.setText(province);
    }

    /**
     * Code 42 with the waybill number and type 开票. Flag 1 allows the operation, flag 2 blocks it
     * and shows the server message, and other flags leave isOperation as it was.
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
                if (resp.respHeader.flag.equals("1")) {//正常可以标记
                    isOperation = true;
                } else if (resp.respHeader.flag.equals("2")) {
                    isOperation = false;
                    showMessageDialog(KDGDOneActivity.this, "操作异常", resp.respHeader.message);
                }
            }
        });
    }

    private void registerReceiver() {
        //注册扫描结果广播接收
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);

    }

    /**
     * unregisterReceiver throws when the receiver is not registered; the exception is swallowed so
     * onPause can call this without a check.
     */
    private void unRegisterReceiver() {
        try {
            unregisterReceiver(mReceiver);
        } catch (Exception e) {
            //忽略异常 ignore exception
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        unRegisterReceiver();
    }

    /**
     * Resets the pay-account spinner to its first entry before hiding the row, so a hidden row
     * never keeps an old choice.
     */
    private void hiddenPayTypeInfo() {
        skfsSp.setSelection(0, true);
        payTypeLl.setVisibility(View.GONE);


    }

    private void showPayTypeInfo() {
        payTypeLl.setVisibility(View.VISIBLE);
    }

    private void gotoResult(final OrderUpResp resp  ) {

    }

    /**
     * Like setPayStyle but also handles 预存现付; any other text changes nothing.
     */
    private void setfkfs(String value) {
        if ("到付".equals(value)) {
            daofuRb.setChecked(true);
        } else if ("现付".equals(value)) {
            xianfuRb.setChecked(true);
        } else if ("回付".equals(value)) {
            huifuRb.setChecked(true);
        } else if ("月结".equals(value)) {
            yuejieRb.setChecked(true);
        }
        else if ("预存现付".equals(value)) {
            yucunxianfu_rb.setChecked(true);
        }
    }

    /**
     * Unknown transport modes leave the radios as they are.
     */
    private void setYsfs(String value) {
        if ("铁路".equals(value)) {
            tlRb.setChecked(true);
        } else if ("航空".equals(value)) {
            hkRb.setChecked(true);
        } else if ("汽运".equals(value)) {
            qyRb.setChecked(true);
        }
    }

    /**
     * Entry for the next button. It runs the payout-specific limit check with type 0, so a pass
     * ends in full validation and upload. With 代收放 and no customer code it skips the limit check
     * and goes straight to initUpData.
     */
    public void nextStep() {
        if (mFklx.equals("预付")) {
            initYuFang("预付", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
        }
        else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
        }
        else {
            if (khdmEt.getText().toString().length()>0) {
                initYuFang("代收放", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
            }else {
                initUpData(null,0);
            }
        }
    }

    /**
     * Requires a network, a positive whole piece count and a chosen region. getOrderUpReq returns
     * null when 现付 has no pay account, which stops the upload here. Code 81 with flag 2 shows
     * success and returns to the list screen; any other flag shows a toast.
     */
    private void uploadData() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        if (jsEt.getText().toString().trim().isEmpty()){
            ToastTools.showToast("件数不能为空.");
            return;
        }
        if (Integer.parseInt(jsEt.getText().toString().trim())<= 0){
            ToastTools.showToast("件数必须大于0");
            return;
        }

        if (lingdong_tv.getText().toString().equals("省 市 区")){
            ToastTools.showToast("请选择位置");
            return;
        }

        EditOrderUploadReq upReq = getOrderUpReq();
        if (upReq == null) {
            return;
        }
        String upString = upReq.getStringXml();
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
                if (resp.respHeader.flag.equals("2")) {//成功后返回

                    showSuccesDialog("改单成功","");
                    backAction();
                } else {
                    ToastTools.showToast("上传错误");
                }
            }
        });


    }

    /**
     * Builds the change log and the full body. Each field that differs from the order adds its
     * label, the old value and the new value, for example 修改代码号,由:A1改为：A2; when code A1 becomes
     * A2. A null original is compared with empty text and logged with an empty old value, and the
     * customer code 无 counts as empty.
     */
    private EditOrderUploadReq getOrderUpReq() {
        //修改代码号
        String oneChangeStr = "";
        if (orderBean.getCusNo() == null || orderBean.getCusNo().equals("无")) {
            if (!khdmEt.getText().toString().equals(""))
                oneChangeStr += "修改代码号,由:" + "改为：" + khdmEt.getText().toString() + ";";
        } else {
            if (!khdmEt.getText().toString().equals(orderBean.getCusNo()))
                oneChangeStr += "修改代码号,由:" + orderBean.getCusNo() + "改为：" + khdmEt.getText().toString() + ";";
        }
        //修改发货人
        if (orderBean.getSPersonName() == null) {
            if (!fhrxmEt.getText().toString().equals(""))
                oneChangeStr += "修改发货人,由:" + "改为：" + fhrxmEt.getText().toString() + ";";
        } else {
            if (!fhrxmEt.getText().toString().equals(orderBean.getSPersonName()))
                oneChangeStr += "修改发货人,由:" + orderBean.getSPersonName() + "改为：" + fhrxmEt.getText().toString() + ";";
        }
        //修改发货电话
        if (orderBean.getSCusTel() == null) {
            if (!sjhEt.getText().toString().equals(""))
                oneChangeStr += "修改发货电话,由:" + "改为：" + sjhEt.getText().toString() + ";";
        } else {
            if (!sjhEt.getText().toString().equals(orderBean.getSCusTel()))
                oneChangeStr += "修改发货电话,由:" + orderBean.getSCusTel() + "改为：" + sjhEt.getText().toString() + ";";
        }

        //修改发货单位
        if (orderBean.getSCusName() == null) {
            if (!fhdwEt.getText().toString().equals(""))
                oneChangeStr += "修改发货单位,由:" + "改为：" + fhdwEt.getText().toString() + ";";
        } else {
            if (!fhdwEt.getText().toString().equals(orderBean.getSCusName()))
                oneChangeStr += "修改发货单位,由:" + orderBean.getSCusName() + "改为：" + fhdwEt.getText().toString() + ";";
        }

        //修改发货地址
        if (orderBean.getsCusAdd() == null) {
            if (!fhdzEt.getText().toString().equals(""))
                oneChangeStr += "修改发货地址,由:" + "改为：" + fhdzEt.getText().toString() + ";";
        } else {
            if (!fhdzEt.getText().toString().equals(orderBean.getsCusAdd()))
                oneChangeStr += "修改发货地址,由:" + orderBean.getsCusAdd() + "改为：" + fhdzEt.getText().toString() + ";";
        }

        //修改实名制
        if (orderBean.getSrName() == null) {
            if (!et_name.getText().toString().equals(""))
                oneChangeStr += "修改实名制,由:" + "改为：" + et_name.getText().toString() + ";";
        } else {
            if (!et_name.getText().toString().equals(orderBean.getSrName()))
                oneChangeStr += "修改实名制,由:" + orderBean.getSrName() + "改为：" + et_name.getText().toString() + ";";
        }
        //修改身份证号
        if (orderBean.getSrCard() == null) {
            if (!srCaridEt.getText().toString().equals(""))
                oneChangeStr += "修改身份证号,由:" + "改为：" + srCaridEt.getText().toString() + ";";
        } else {
            if (!srCaridEt.getText().toString().equals(orderBean.getSrCard()))
                oneChangeStr += "修改身份证号,由:" + orderBean.getSrCard() + "改为：" + srCaridEt.getText().toString() + ";";
        }
        //修改收货人
        if (orderBean.getRPersonName() == null) {
            if (!shrEt.getText().toString().equals(""))
                oneChangeStr += "修改收货人,由:" + "改为：" + shrEt.getText().toString() + ";";
        } else {
            if (!shrEt.getText().toString().equals(orderBean.getRPersonName()))
                oneChangeStr += "修改收货人,由:" + orderBean.getRPersonName() + "改为：" + shrEt.getText().toString() + ";";
        }
        //修改收货电话
        if (orderBean.getRCusTel() == null) {
            if (!shdhEt.getText().toString().equals(""))
                oneChangeStr += "修改收货电话,由:" + "改为：" + shdhEt.getText().toString() + ";";
        } else {
            if (!shdhEt.getText().toString().equals(orderBean.getRCusTel()))
                oneChangeStr += "修改收货电话,由:" + orderBean.getRCusTel() + "改为：" + shdhEt.getText().toString() + ";";
        }
        //修改收货单位
        if (orderBean.getRComName() == null) {
            if (!shdwEt.getText().toString().equals(""))
                oneChangeStr += "修改收货单位,由:" + "改为：" + shdwEt.getText().toString() + ";";
        } else {
            if (!shdwEt.getText().toString().equals(orderBean.getRComName()))
                oneChangeStr += "修改收货单位,由:" + orderBean.getRComName() + "改为：" + shdwEt.getText().toString() + ";";
        }
        //修改承运方
        if (cygsSp.getSelectedItem() != null && !((StationInfoDetailResp) cygsSp.getSelectedItem()).underCom.equals("创新"))
            oneChangeStr += "修改承运方,由:" + "创新改为：" + ((StationInfoDetailResp) cygsSp.getSelectedItem()).underCom + ";";
        //修改经由地
        if (orderBean.getCusStation() == null) {
            if (!jydSp.getText().toString().equals(""))
                oneChangeStr += "修改经由地,由:" + "改为：" + jydSp.getText().toString() + ";";
        } else {
            if (!jydSp.getText().toString().equals(orderBean.getCusStation()))
                oneChangeStr += "修改经由地,由:" + orderBean.getCusStation() + "改为：" + jydSp.getText().toString() + ";";
        }
        //修改到站
        if (orderBean.getCusDest() == null) {
            if (!dzsEt.getText().toString().equals(""))
                oneChangeStr += "修改到站,由:" + "改为：" + dzsEt.getText().toString() + ";";
        } else {
            if (!dzsEt.getText().toString().equals(orderBean.getCusDest()))
                oneChangeStr += "修改到站,由:" + orderBean.getCusDest() + "改为：" + dzsEt.getText().toString() + ";";
        }
        //修改到站区域
        if (orderBean.getCusArea() == null) {
            if (!dzqySp.getText().toString().equals(""))
                oneChangeStr += "修改到站区域,由:" + "改为：" + dzqySp.getText().toString() + ";";
        } else {
            if (!dzqySp.getText().toString().equals(orderBean.getCusArea()))
                oneChangeStr += "修改到站区域,由:" + orderBean.getCusArea() + "改为：" + dzqySp.getText().toString() + ";";
        }
        //修改详细地址
        if (orderBean.getRCusAdd() == null) {
            if (!xxdzEt.getText().toString().equals(""))
                oneChangeStr += "修改详细地址,由:" + "改为：" + xxdzEt.getText().toString() + ";";
        } else {
            if (!xxdzEt.getText().toString().equals(orderBean.getRCusAdd()))
                oneChangeStr += "修改详细地址,由:" + orderBean.getRCusAdd() + "改为：" + xxdzEt.getText().toString() + ";";
        }
        //修改货名
        if (orderBean.getCargoName() == null) {
            if (!hmEt.getText().toString().equals(""))
                oneChangeStr += "修改货名,由:" + "改为：" + hmEt.getText().toString() + ";";
        } else {
            if (!hmEt.getText().toString().equals(orderBean.getCargoName()))
                oneChangeStr += "修改货名,由:" + orderBean.getCargoName() + "改为：" + hmEt.getText().toString() + ";";
        }
        //修改回单
        if (orderBean.getReturnNum() == null) {
            if (!hdEt.getText().toString().equals(""))
                oneChangeStr += "修改回单,由:" + "改为：" + hdEt.getText().toString() + ";";
        } else {
            if (!hdEt.getText().toString().equals(orderBean.getReturnNum()))
                oneChangeStr += "修改回单,由:" + orderBean.getReturnNum() + "改为：" + hdEt.getText().toString() + ";";
        }
        //修改件数
        if (orderBean.getJs() == null) {
            if (!jsEt.getText().toString().equals(""))
                oneChangeStr += "修改件数,由:" + "改为：" + jsEt.getText().toString() + ";";
        } else {
            if (!jsEt.getText().toString().equals(orderBean.getJs()))
                oneChangeStr += "修改件数,由:" + orderBean.getJs() + "改为：" + jsEt.getText().toString() + ";";
        }
        //修改代收
        if (orderBean.getDshk() == null) {
            if (!dsEt.getText().toString().equals(""))
                oneChangeStr += "修改代收,由:" + "改为：" + dsEt.getText().toString() + ";";
        } else {
            if (!dsEt.getText().toString().equals(orderBean.getDshk()))
                oneChangeStr += "修改代收,由:" + orderBean.getDshk() + "改为：" + dsEt.getText().toString() + ";";
        }
        //修改重量
        if (orderBean.getWet() == null) {
            if (!sxfEt.getText().toString().equals(""))
                oneChangeStr += "修改重量,由:" + "改为：" + sxfEt.getText().toString() + ";";
        } else {
            if (!sxfEt.getText().toString().equals(orderBean.getWet()))
                oneChangeStr += "修改重量,由:" + orderBean.getWet() + "改为：" + sxfEt.getText().toString() + ";";
        }
        //修改体积
        if (orderBean.getVol() == null) {
            if (!tjEt.getText().toString().equals(""))
                oneChangeStr += "修改体积,由:" + "改为：" + tjEt.getText().toString() + ";";
        } else {
            if (!tjEt.getText().toString().equals(orderBean.getVol()))
                oneChangeStr += "修改体积,由:" + orderBean.getVol() + "改为：" + tjEt.getText().toString() + ";";
        }
        // Fee and option changes collect in a second string that is appended after the first.
        String twoChangeStr = "";
        //修改运费
        if (orderBean.getMon1() == null) {
            if (!yfEt.getText().toString().equals(""))
                twoChangeStr += "修改运费,由:" + "改为：" + yfEt.getText().toString() + ";";
        } else {
            if (!yfEt.getText().toString().equals(orderBean.getMon1()))
                twoChangeStr += "修改运费,由:" + orderBean.getMon1() + "改为：" + yfEt.getText().toString() + ";";
        }
        //修改工本费
        if (orderBean.getMon2() == null) {
            if (!gbfEt.getText().toString().equals(""))
                twoChangeStr += "修改工本费,由:" + "改为：" + gbfEt.getText().toString() + ";";
        } else {
            if (!gbfEt.getText().toString().equals(orderBean.getMon2()))
                twoChangeStr += "修改工本费,由:" + orderBean.getMon2() + "改为：" + gbfEt.getText().toString() + ";";
        }
        //修改提货费
        if (orderBean.getMon3() == null) {
            if (!thfEt.getText().toString().equals(""))
                twoChangeStr += "修改提货费,由:" + "改为：" + thfEt.getText().toString() + ";";
        } else {
            if (!thfEt.getText().toString().equals(orderBean.getMon3()))
                twoChangeStr += "修改提货费,由:" + orderBean.getMon3() + "改为：" + thfEt.getText().toString() + ";";
        }
        //修改送货费
        if (orderBean.getMon4() == null) {
            if (!shfEt.getText().toString().equals(""))
                twoChangeStr += "修改送货费,由:" + "改为：" + shfEt.getText().toString() + ";";
        } else {
            if (!shfEt.getText().toString().equals(orderBean.getMon4()))
                twoChangeStr += "修改送货费,由:" + orderBean.getMon4() + "改为：" + shfEt.getText().toString() + ";";
        }
        //修改包装费
        if (orderBean.getMon5() == null) {
            if (!bzfEt.getText().toString().equals(""))
                twoChangeStr += "修改包装费,由:" + "改为：" + bzfEt.getText().toString() + ";";
        } else {
            if (!bzfEt.getText().toString().equals(orderBean.getMon5()))
                twoChangeStr += "修改包装费,由:" + orderBean.getMon5() + "改为：" + bzfEt.getText().toString() + ";";
        }
        //修改其他费
        if (orderBean.getMon6() == null) {
            if (!qtfEt.getText().toString().equals(""))
                twoChangeStr += "修改其他费,由:" + "改为：" + qtfEt.getText().toString() + ";";
        } else {
            if (!qtfEt.getText().toString().equals(orderBean.getMon6()))
                twoChangeStr += "修改其他费,由:" + orderBean.getMon6() + "改为：" + qtfEt.getText().toString() + ";";
        }
        //修改投保价值
        if (orderBean.getInsuredVal() == null) {
            if (!dbjzEt.getText().toString().equals(""))
                twoChangeStr += "修改投保价值,由:" + "改为：" + dbjzEt.getText().toString() + ";";
        } else {
            if (!dbjzEt.getText().toString().equals(orderBean.getInsuredVal()))
                twoChangeStr += "修改投保价值,由:" + orderBean.getInsuredVal() + "改为：" + dbjzEt.getText().toString() + ";";
        }
        //修改保险费
        if (orderBean.getInsuranceMon() == null) {
            if (!bxfEt.getText().toString().equals(""))
                twoChangeStr += "修改保险费,由:" + "改为：" + bxfEt.getText().toString() + ";";
        } else {
            if (!bxfEt.getText().toString().equals(orderBean.getInsuranceMon()))
                twoChangeStr += "修改保险费,由:" + orderBean.getInsuranceMon() + "改为：" + bxfEt.getText().toString() + ";";
        }


        //修改运输方式
        if (orderBean.getYsfs() == null) {
            if (!mYsfs.equals(""))
                twoChangeStr += "修改运输方式,由:" + "改为：" + mYsfs + ";";
        } else {
            if (!mYsfs.equals(orderBean.getYsfs()))
                twoChangeStr += "修改运输方式,由:" + orderBean.getYsfs() + "改为：" + mYsfs + ";";
        }

        //修改付款方式
        if (orderBean.getPayment() == null) {
            // A missing payment counts as 到付 and a missing time type as 普件, matching how
            // setSnDataInfo shows them.
            if (!mFkfs.equals("到付"))
                twoChangeStr += "修改付款方式,由:" + "到付改为：" + mFkfs + ";";
        } else {
            if (!mFkfs.equals(orderBean.getPayment()))
                twoChangeStr += "修改付款方式,由:" + orderBean.getPayment() + "改为：" + mFkfs + ";";
        }
        //修改送货方式
        if (!mShfs.equals(orderBean.getSfsh()))
            twoChangeStr += "修改送货方式,由:" + orderBean.getSfsh() + "改为：" + mShfs + ";";

        //修改时效
        if (orderBean.getAgeTime() == null) {
            if (!mShiXiao.equals("普件"))
                twoChangeStr += "修改时效,由:" + "普件改为：" + mShiXiao + ";";
        } else {
            if (!mShiXiao.equals(orderBean.getAgeTime()))
                twoChangeStr += "修改时效,由:" + orderBean.getAgeTime() + "改为：" + mShiXiao + ";";
        }
        //修改现返
        if (orderBean.getNonReturn() == null) {
            if (!xfEt.getText().toString().equals(""))
                twoChangeStr += "修改现返,由:" + "改为：" + xfEt.getText().toString() + ";";
        } else {
            if (!xfEt.getText().toString().equals(orderBean.getNonReturn()))
                twoChangeStr += "修改现返,由:" + orderBean.getNonReturn() + "改为：" + xfEt.getText().toString() + ";";
        }

        //修改欠返
        if (orderBean.getOwReturn() == null) {
            if (!qfEt.getText().toString().equals(""))
                twoChangeStr += "修改欠返,由:" + "改为：" + qfEt.getText().toString() + ";";
        } else {
            if (!qfEt.getText().toString().equals(orderBean.getOwReturn()))
                twoChangeStr += "修改欠返,由:" + orderBean.getOwReturn() + "改为：" + qfEt.getText().toString() + ";";
        }


        //修改备注
        if (orderBean.getRemark() == null) {
            if (!bzEt.getText().toString().equals(""))
                twoChangeStr += "修改备注,由:" + "改为：" + bzEt.getText().toString() + ";";
        } else {
            if (!bzEt.getText().toString().equals(orderBean.getRemark()))
                twoChangeStr += "修改备注,由:" + orderBean.getRemark() + "改为：" + bzEt.getText().toString() + ";";
        }


        String lastChangeStr = oneChangeStr + twoChangeStr;

        String tbjz = dbjzEt.getText().toString();//投保价值
        String shf = shfEt.getText().toString();//送货费
        String gbf = gbfEt.getText().toString();//工本费

        String yf = yfEt.getText().toString();
        // Empty freight is sent as 0.
        if (yfEt.getText().toString().isEmpty()) {
            yf = "0";
        }
        String bxf = bxfEt.getText().toString();//保险费

        String thf = thfEt.getText().toString();//提货费
        String bzf = bzfEt.getText().toString();//包装费
        String qtf = qtfEt.getText().toString();//其他费

        String ttzxf = mTtzfh;


        EditOrderUploadReq req = new EditOrderUploadReq();

        ScanUploadReqHeader scanUploadReqHeader = new ScanUploadReqHeader();

        scanUploadReqHeader.setUserName(configPre.getUserName());
        scanUploadReqHeader.setPassword(configPre.getPassword());
        scanUploadReqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        scanUploadReqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        scanUploadReqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        scanUploadReqHeader.setUnderType("");
        // The whole change log goes into the header, next to the order id.
        scanUploadReqHeader.setDescribe(lastChangeStr);
        scanUploadReqHeader.setOrderID(orderBean.getID());

        OrderUpReqBody orderUpReqBody = new OrderUpReqBody();
        orderUpReqBody.attributeInit();
        orderUpReqBody.khdm = khdmEt.getText().toString();
        orderUpReqBody.fhdw = fhdwEt.getText().toString();
        orderUpReqBody.fhr = fhrxmEt.getText().toString();
        orderUpReqBody.srname = et_name.getText().toString();
        orderUpReqBody.Sales = faYwy_et.getText().toString();
        orderUpReqBody.SendPortNo = faDkh_et.getText().toString();
        orderUpReqBody.fhdh = sjhEt.getText().toString();
        orderUpReqBody.fklx = mFklx;
        // fhsji also receives the customer code.
        orderUpReqBody.fhsji = khdmEt.getText().toString();
        orderUpReqBody.shr = shrEt.getText().toString();
        orderUpReqBody.shdh = shdhEt.getText().toString();
        orderUpReqBody.ReceivPortNo = shouDKH_et.getText().toString();
        orderUpReqBody.hwmc = hmEt.getText().toString();
        orderUpReqBody.js = jsEt.getText().toString();
        orderUpReqBody.yf = yf;
        orderUpReqBody.bxf = bxf;
        orderUpReqBody.gbf = gbf;
        orderUpReqBody.fkfs = mFkfs;
        orderUpReqBody.dshk = dsEt.getText().toString();
        orderUpReqBody.fhdz = fhdzEt.getText().toString();
        orderUpReqBody.shdw = shdwEt.getText().toString();
        orderUpReqBody.sfsh = mShfs;
        orderUpReqBody.gbf = gbf;
        orderUpReqBody.ysfs = mYsfs;
        orderUpReqBody.bsid = "0";
        orderUpReqBody.hdfs = hdEt.getText().toString();
        orderUpReqBody.tbjz = tbjz;

        orderUpReqBody.shdz = xxdzEt.getText().toString();
        // The receiver region is sent from selectPro, selectCity and selectArea, not from the
        // station and area texts.
        orderUpReqBody.ysfx = selectPro;
        orderUpReqBody.dzcity = selectCity;
        orderUpReqBody.dzqy = selectArea;
        orderUpReqBody.ProjectName = project_et.getText().toString();
        orderUpReqBody.setStartCity(fz_et.getText().toString());

        orderUpReqBody.shf = shf;
        orderUpReqBody.zl = sxfEt.getText().toString();
        // The placeholder text 备注 is sent as an empty note.
        orderUpReqBody.bz = bzEt.getText().toString().trim().equals("备注") ? "" : bzEt.getText().toString().trim();
        orderUpReqBody.underCom = "";
        orderUpReqBody.tj = tjEt.getText().toString();
        orderUpReqBody.thf = thf;
        orderUpReqBody.bzf = bzf;
        orderUpReqBody.qtf = qtf;
        orderUpReqBody.ttz = mTtzfh;
        orderUpReqBody.ydh = ydh_tv.getText().toString().trim();

        orderUpReqBody.xpay = xfEt.getText().toString();
        orderUpReqBody.qpay = qfEt.getText().toString();
        // guid is the user id followed by the current milliseconds.
        orderUpReqBody.guid = uuid + DateUtils.getCurrentMills();

        orderUpReqBody.shixiao = mShiXiao;
        orderUpReqBody.fkzh = fkzhEt.getText().toString().trim();
        orderUpReqBody.fkhm = fkhmEt.getText().toString().trim();
        orderUpReqBody.fksjh = fksjhEt.getText().toString().trim();
        orderUpReqBody.srcarid = srCaridEt.getText().toString().trim();
        orderUpReqBody.ConveyorWay = "货款";

        orderUpReqBody.province = xianlu_et.getText().toString();

        orderUpReqBody.underPhoto = photoConfig.getBase64Img();

        // The remark fields are filled only when a lookup reply exists.
        if (null != mSnCustomerInfoDetailResp) {
            orderUpReqBody.remark1 = mSnCustomerInfoDetailResp.getRemark1();
            orderUpReqBody.remark2 = mSnCustomerInfoDetailResp.getRemark2();
            orderUpReqBody.remark3 = mSnCustomerInfoDetailResp.getRemark3();
            orderUpReqBody.remark4 = mSnCustomerInfoDetailResp.getRemark4();
            orderUpReqBody.remark5 = mSnCustomerInfoDetailResp.getRemark5();
        }

        // Only 现付 sends a pay account; with none selected the build shows a toast and returns
        // null.
        if ("现付".equals(mFkfs)) {
            if (null == skfsSp.getSelectedItem()) {
                showToast("请重新获取付款方式");
                return null;
            } else {
                SignPayTypeDetailResp detailResp = (SignPayTypeDetailResp) skfsSp.getSelectedItem();
                orderUpReqBody.payinfo = detailResp.getPayAccountType();
            }
        }

        req.setReqHeader(scanUploadReqHeader);
        req.setReqBody(orderUpReqBody);

        Log.d("qqqqqq", "orderID:" + orderBean.getID());
        return req;
    }

	//获取付款方式
	void getSkfsFromServer(){
		// Loads pay accounts with code 14 and, on success, gives skfsSp a new adapter.
		SignPayTypeReq req = getSignPayTypeReq();
		subscribeOnCreate(Observable.just(req.getStringXml())
				.flatMap(new Func1<String, Observable<StationInfoResp>>() {
					@Override
					public Observable<StationInfoResp> call(String s) {
						return ExecWebRequest(14,s);
					}
				}), new Subscriber<SignPayTypeResp>() {
			@Override
			public void onStart() {
				showLoadingDialog("正在获取付款方式","");
				super.onStart();
			}
			@Override public void onCompleted() {
			}
			@Override public void onError(Throwable e) {
				showErrorDialog("获取失败，请重试","");
				e.printStackTrace();
			}
			@Override public void onNext(SignPayTypeResp resp) {
				Log.e("ExecWebRequest","SignPayTypeResp:"+resp);
				dismissDialog();
				if("2".equals(resp.respHeader.getFlag())){
					mSignPayTypeResp = resp;
					setPayTypeInfo(mSignPayTypeResp);
				}else if("4".equals(resp.respHeader.getFlag())){
					showToast("该员工号禁止");
				}else if("1".equals(resp.respHeader.getFlag())){
					showToast("用户名或密码错误");
				}else {
					showToast("获取失败，请重试");
				}
			}
		});
	}

	//付款方式
	private void setPayTypeInfo(SignPayTypeResp signPayTypeResp) {
		// A null or empty reply leaves the spinner and the list as they were.
		if(signPayTypeResp != null && signPayTypeResp.getSignPayTypeDetailResps() != null
				&& signPayTypeResp.getSignPayTypeDetailResps().size() > 0){
			payTypeDetailRespList = signPayTypeResp.getSignPayTypeDetailResps();
			payTypeSpAdapter = new SignPayTypeSpAdapter(payTypeDetailRespList);
			skfsSp.setAdapter(payTypeSpAdapter);
		}
	}

	//获取备注活动
	void beizhu(){
		// Opens the note editor with request 2222, passing empty text instead of the placeholder.
		Intent intent = new Intent(KDGDOneActivity.this, BeiZhuOneActivity.class);
		intent.putExtra("note",bzEt.getText().toString().equals("备注")? "":bzEt.getText().toString());
		startActivityForResult(intent,2222);
	}

	@Override
	public void onBackPressed() {
		// After the default back handling, sends the again broadcast.
		super.onBackPressed();
		Intent intent = new Intent();
		intent.setAction("again");
		sendBroadcast(intent);
	}

	void backAction(){
		// CLEAR_TOP brings an existing KDGDActivity to the front and removes the screens above it;
		// finish also closes this one.
		Intent intent = new Intent(KDGDOneActivity.this,KDGDActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	//上传付款方式
	private void uploadFuKuanFangshi(){
		// Same branching as nextStep but with type 1, so a pass only refreshes the payment choices
		// through twoPageView and does not upload.
		if(mFklx.equals("预付")){
			initYuFang("预付",false,khdmEt.getText().toString().trim(),1,customerInfoDetailResp);
		}else if(mFklx.equals("大智汇")){
			initYuFang("大智汇",false,khdmEt.getText().toString().trim(),1,customerInfoDetailResp);
		}else{
			if(khdmEt.getText().toString().length() > 0){
				initYuFang("代收放",false,khdmEt.getText().toString().trim(),1,customerInfoDetailResp);
			}else{
				initUpData(null,1);
			}
		}
	}

	//查询大智汇  如果是是 showKongHuofan
	private void checkDaZhiHui(){
		// Code 59 with the route and the customer code. A success that carries a record replaces
		// customerInfoDetailResp, which nextStep later checks, and shows or hides 大智汇.
		if (!CheckNetUtil.checkNet(KDGDOneActivity.this)) return;
		WisdomByProvinceReq req = new WisdomByProvinceReq();
		ReqHeader header = new ReqHeader();
		header.setUserName(configPre.getUserName());
		header.setPassword(configPre.getPassword());
		header.setSendTime(DateUtils.getTodayString());
		header.setVersion(AppUtils.getVersionName(KDGDOneActivity.this) == null ? "" : AppUtils.getVersionName(KDGDOneActivity.this));
		header.setUserID(SpUtils.getString(KDGDOneActivity.this,"user_id") != null ? SpUtils.getString(KDGDOneActivity.this,"user_id") : "");
		header.setProvince(xianlu_et.getText().toString());
		header.setCusNo(khdmEt.getText().toString());
		req.setReqHeader(header);
		webService.Execute(59, req.getStringXml(), new Subscriber<WisdomByProvinceResp>() {
			@Override public void onCompleted() {
			}
			@Override public void onError(Throwable e) {
				showErrorDialog("WisdomByProvince接口数据错误","");
			}
			@Override public void onNext(WisdomByProvinceResp resp) {
				if(resp.respHeader.flag.equals("2")){
					if(resp.getCustomerInfoDetailResp() != null){
						customerInfoDetailResp = resp.getCustomerInfoDetailResp();
						upDataDaZhiHuiView(resp.getCustomerInfoDetailResp());
					}

				}
			}
		});
	}

	//获得大智汇信息后跟新视图
	private void upDataDaZhiHuiView(CustomerInfoDetailResp detailResp) {
		// Hiding 大智汇 also checks 代收放, so the hidden option cannot stay selected.
		if(detailResp.getIsWisdom().equals("是")){
			rb_konghuofan.setVisibility(View.VISIBLE);
		}else{
			rb_konghuofan.setVisibility(View.GONE);
			rb_daishoufan.setChecked(true);
		}
	}

	//开启所有输入框
	private void editEnabled(){
		// Unlocks the sender fields; the code field is never locked, so a new code can always be
		// typed.
		sjhEt.setEnabled(true);
		fhdwEt.setEnabled(true);
		fhrxmEt.setEnabled(true);
		fhdzEt.setEnabled(true);
		fkzhEt.setEnabled(true);
		fkhmEt.setEnabled(true);
		fksjhEt.setEnabled(true);
	}

	//禁止所有输入框
	private void editUnEnabled(){
		// Locks the same fields after a confirmed customer; the code field stays editable, and its
		// watcher unlocks them again.
		sjhEt.setEnabled(false);
		fhdwEt.setEnabled(false);
		fhrxmEt.setEnabled(false);
		fhdzEt.setEnabled(false);
		fkzhEt.setEnabled(false);
		fkhmEt.setEnabled(false);
		fksjhEt.setEnabled(false);
	}

	//到站查询按钮
	void arriverAction(){
		// Toggles the city search row. Closing it clears the text, which does not search, because
		// the watcher needs non-empty text.
		isArriver = !isArriver;
		if(isArriver){
			input_arriver_ll.setVisibility(View.VISIBLE);
		}else{
			input_arriver_ll.setVisibility(View.GONE);
			arrive_et.setText("");
		}
	}

	//到站搜索
	private void searchArriver(){
		// Code 70 by end city. On success each entry becomes a bean and, if arrive_et can take
		// focus, a new popup opens filtered by the typed text.
		if (!CheckNetUtil.checkNet(KDGDOneActivity.this)) return;
		String city = arrive_et.getText().toString();
		StationInfoByEndCityReq req = new StationInfoByEndCityReq();
		ReqHeader header = new ReqHeader();
		header.setUserName(configPre.getUserName());
		header.setPassword(configPre.getPassword());
		header.setSendTime(DateUtils.getTodayString());
		header.setVersion(AppUtils.getVersionName(KDGDOneActivity.this) == null ? "" : AppUtils.getVersionName(KDGDOneActivity.this));
		header.setUserID(SpUtils.getString(KDGDOneActivity.this,"user_id") != null ? SpUtils.getString(KDGDOneActivity.this,"user_id") : "");
		header.setEndCity(city);
		req.setReqHeader(header);
		webService.Execute(70, req.getStringXml(), new Subscriber<StationInfoByEndCityResp>() {
			@Override public void onCompleted() {
			}
			@Override public void onError(Throwable e) {
				e.printStackTrace();
				showErrorDialog("数据错误","");
			}
			@Override public void onNext(StationInfoByEndCityResp resp) {
				if(resp.respHeader.getFlag().equals("2")){
					List<StationInfoByEndCityBean> cityBeans = new ArrayList<>();
					if(resp.getEndCityDetailResps() != null && resp.getEndCityDetailResps().size() > 0){
						for(StationInfoByEndCityDetailResp detailResp : resp.getEndCityDetailResps()){
							StationInfoByEndCityBean bean = new StationInfoByEndCityBean(detailResp.getCusStation(),detailResp.getCalCusStation(),
									detailResp.getStationSign(),detailResp.getUnderCom(),detailResp.getmProductionMon(),detailResp.getmInsuranceMon(),detailResp.getMiniPrice());
							cityBeans.add(bean);
						}
					}
					if(arrive_et.requestFocus()){
						showPopMenu(cityBeans);
						cityWindows.cacheLoad(arrive_et.getText().toString());
						cityWindows.showPopupWindow(arrive_et);
					}
				}
			}
		});
	}

	private void showPopMenu(List<StationInfoByEndCityBean> beans){
		// The popup is as wide as the search field and 300 high. A pick sets the station, uses the
		// typed city as destination and takes fees and limitPrice from the bean; pipeiDaoZhanQuYu
		// then reloads the areas and the route fees, which replace those fees when the station is
		// in the route list and clear them when it is not.
		this.getWindowManager().getDefaultDisplay();
		int width= arrive_et.getWidth();
		cityWindows = new PopupCityWindows(this, width, 300, beans);
		cityWindows.setCallbackListener(new PopupCityWindows.PopupWindowsBackListener() {
			@Override
			public void callback(StationInfoByEndCityBean data) {
				//匹配到站区域
				jydSp.setText(data.getCusStation());
				dzsEt.setText(arrive_et.getText().toString());
				gbfEt.setText(data.getmProductionMon());
				bxfEt.setText(data.getmInsuranceMon());
				limitPrice = data.getMiniPrice();

				pipeiDaoZhanQuYu(data.getCusStation());
			}
		});
	}

	//匹配到站区域
	private void pipeiDaoZhanQuYu(String dzq){
		// The transfer list is rebuilt for JydArr[JydType - 1], the station last picked in the
		// dialog, not the one set here.
		setStationAreaSpInfo(dzq);
		setGBFAndBXF(dzq,1);
		threeList_jyd.clear();
		for(TransStationInfoDetailResp item : transStationInfoDetailRespList){
			if(JydArr[JydType-1].equals(item.getCusStation())){
				threeList_jyd.add(item.getCusDest());
			}
		}
	}

	//添加货物的行
	void addGoodAction(){
		addGoodsRow(false);
	}

    /**
     * Inflates a row, wires its spinner and watchers, and appends it to goods_tl. isDelete true
     * hides the delete button, which keeps the first row permanent. Each row watcher stores the
     * row in selectRow, so later price results land in it.
     */
    private void addGoodsRow(boolean isDelete) {
        final GoodTabRow row = new GoodTabRow(this);
        View rowsView = View.inflate(this, R.layout.add_goods_item1, null);
        row.addView(rowsView);

        // Rebinds the shared dsEt and qfEt to this row's fields.
        dsEt = row.findViewById(R.id.ds_et);
        qfEt = row.findViewById(R.id.hk_et);
        final EditText zl_et = row.findViewById(R.id.zl_et);
        final EditText zldj_et = row.findViewById(R.id.zldj_et);
        final EditText tj_et = row.findViewById(R.id.tj_et);
        final EditText tjdj_et = row.findViewById(R.id.tjdj_et);
        final EditText js_et = row.findViewById(R.id.js_et);
        final EditText jsdj_et = row.findViewById(R.id.jsdj_et);
        final EditText yf_et = row.findViewById(R.id.yf_et);
        final Button deleteBtn = row.findViewById(R.id.del_btn);
        if (isDelete) {
            deleteBtn.setVisibility(View.GONE);
        } else {
            deleteBtn.setVisibility(View.VISIBLE);
        }
        final TextView kind_tv = row.findViewById(R.id.kind_tv);
        final TextView hm_tv = row.findViewById(R.id.hm_tv);
        final Spinner jffs_sp = row.findViewById(R.id.jffs_sp);
        jffsAdapter = new SpinnerAdapter(jffsList);
        jffs_sp.setAdapter(jffsAdapter);
        row.setJffsAdapter(jffsAdapter);

        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing a row recomputes every total.
                goods_tl.removeView(row);
                calculateWeightAndVolume(0);
            }
        });
        kind_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGoodsNameDialog(kind_tv);
            }
        });
        hm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectRow = row;
                selectGoodsAction();
            }
        });

        jffs_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Android also calls this once when the spinner first shows its selection. The row
                // freight is unit price times the matching quantity: 3 per kg for 12.5 kg gives
                // 37.50. The weight branch returns silently on empty input while the others show a
                // toast, and 首重续重 computes nothing here.
                String jffs = jffsList.get(position);
                if (jffs.equals("重量")) {
                    if (zl_et.getText().toString().length() == 0) {
                        return;
                    }
                    if (zldj_et.getText().toString().length() == 0) {
                        return;
                    }
                    float tempF = 0, tempF1 = 0;
                    if (zldj_et.getText().toString().length() > 0) {
                        tempF = Float.parseFloat(zldj_et.getText().toString());
                    }
                    if (zl_et.getText().toString().length() > 0) {
                        tempF1 = Float.parseFloat(zl_et.getText().toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                } else if (jffs.equals("体积")) {
                    if (tj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("体积不能为空");
                        return;
                    }
                    if (tjdj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("体积单价不能为空");
                        return;
                    }
                    float tempF = 0, tempF1 = 0;
                    if (tjdj_et.getText().toString().length() > 0) {
                        tempF = Float.parseFloat(tjdj_et.getText().toString());
                    }
                    if (tj_et.getText().toString().length() > 0) {
                        tempF1 = Float.parseFloat(tj_et.getText().toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                } else if (jffs.equals("件数")) {
                    if (js_et.getText().toString().length() == 0) {
                        ToastTools.showToast("件数不能为空");
                        return;
                    }
                    if (jsdj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("件数单价不能为空");
                        return;
                    }
                    float tempF = 0, tempF1 = 0;
                    if (jsdj_et.getText().toString().length() > 0) {
                        tempF = Float.parseFloat(jsdj_et.getText().toString());
                    }
                    if (js_et.getText().toString().length() > 0) {
                        tempF1 = Float.parseFloat(js_et.getText().toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                }

                // Every total is recomputed after any mode change.
                calculateWeightAndVolume(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // 重量输入框 输入监听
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

                // Updates the total weight, then asks for a price using this row's weight.
                calculateWeightAndVolume(1);
                loadInputView(zl_et);


                // In weight mode the row freight follows at once; an empty unit price leaves it as
                // it is.
                if (jffs_sp.getSelectedItem().toString().equals("重量")) {
                    if (zldj_et.getText().toString().length() == 0) {
                        return;
                    }

                    float tempF = 0, tempF1 = 0;
                    if (zldj_et.getText().toString().length() > 0 && !zldj_et.getText().toString().equals(".")) {
                        tempF = Float.parseFloat(zldj_et.getText().toString());
                    }
                    if (s.toString().length() > 0 && !s.toString().equals(".")) {
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });

        // 重量 单价输入框 输入监听
        zldj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A unit-price edit recomputes the row freight only and does not request a new
                // price.
                selectRow = row;
                if (jffs_sp.getSelectedItem().toString().equals("重量")) {
                    if (zl_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入重量");
                        return;
                    }

                    float tempF = 0, tempF1 = 0;
                    if (zl_et.getText().toString().length() > 0 && !zl_et.getText().toString().equals(".")) {
                        tempF = Float.parseFloat(zl_et.getText().toString());
                    }
                    if (s.toString().length() > 0 && !s.toString().equals(".")) {
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });

        // 体积输入框 输入监听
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
                // Updates the total volume and asks for a price using this row's volume; in volume
                // mode the row freight follows.
                calculateWeightAndVolume(2);
                loadInputView(tj_et);
                if (jffs_sp.getSelectedItem().toString().equals("体积")) {
                    if (tjdj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入体积单价");
                        return;
                    }

                    float tempF = 0, tempF1 = 0;
                    if (tjdj_et.getText().toString().length() > 0 && !tjdj_et.getText().toString().equals(".")) {
                        tempF = Float.parseFloat(tjdj_et.getText().toString());
                    }
                    if (s.toString().length() > 0 && !s.toString().equals(".")) {
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });

        // 体积单价输入框 输入监听
        tjdj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Volume unit-price edits recompute the row freight only.
                selectRow = row;
                if (jffs_sp.getSelectedItem().toString().equals("体积")) {
                    if (tj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入体积");
                        return;
                    }

                    float tempF = 0, tempF1 = 0;
                    if (tj_et.getText().toString().length() > 0 && !tj_et.getText().toString().equals(".")) {
                        tempF = Float.parseFloat(tj_et.getText().toString());
                    }
                    if (s.toString().length() > 0 && !s.toString().equals(".")) {
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });


        // 件数 输入框 输入监听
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
                // Updates the total piece count and asks for a price using this row's count; in
                // piece mode the row freight follows.
                calculateWeightAndVolume(3);
                loadInputView(js_et);
                if (jffs_sp.getSelectedItem().toString().equals("件数")) {
                    if (jsdj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入件数单价");
                        return;
                    }

                    float tempF = 0, tempF1 = 0;
                    if (jsdj_et.getText().toString().length() > 0 && !jsdj_et.getText().toString().equals(".")) {
                        tempF = Float.parseFloat(jsdj_et.getText().toString());
                    }
                    if (s.toString().length() > 0 && !s.toString().equals(".")) {
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });

        // 件数单价 输入框 输入监听
        jsdj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Piece unit-price edits recompute the row freight only.
                selectRow = row;
                if (jffs_sp.getSelectedItem().toString().equals("件数")) {
                    if (js_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入件数");
                        return;
                    }

                    float tempF = 0, tempF1 = 0;
                    if (js_et.getText().toString().length() > 0 && !js_et.getText().toString().equals(".")) {
                        tempF = Float.parseFloat(js_et.getText().toString());
                    }
                    if (s.toString().length() > 0 && !s.toString().equals(".")) {
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });

        // 运费 输入框 输入监听
        yf_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectRow = row;
                // A row freight edit rewrites only the overall freight.
                calculateWeightAndVolume(4);
            }
        });

        goods_tl.addView(row);
    }

    // type: 0 全部, 1 重量, 2 体积, 3 件数, 4 运费
    private void calculateWeightAndVolume(int type) {
        // Sums every row, then adds the pickup, delivery, packing, other and insurance fees to the
        // freight: rows of 10 and 20.5 plus a pickup fee of 5 and insurance of 2 give 37.50.
        // Pieces are summed as integers. The type decides which totals are written, so writing one
        // total does not fire the other totals' watchers.
        float zlF = 0, tjF = 0;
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
            float tempZlF = 0, tempTjF = 0;
            int tempJsF = 0;
            float tempYfF = 0;
            if (zlStr.length() > 0 && !zlStr.equals(".")) {
                tempZlF = Float.parseFloat(zlStr);
            }
            if (tjStr.length() > 0 && !tjStr.equals(".")) {
                tempTjF = Float.parseFloat(tjStr);
            }
            if (jsStr.length() > 0 && !jsStr.equals(".")) {
                tempJsF = Integer.parseInt(jsStr);
            }
            if (yfStr.length() > 0 && !yfStr.equals(".")) {
                tempYfF = Float.parseFloat(yfStr);
            }
            zlF = zlF + tempZlF;
            tjF = tjF + tempTjF;
            jsF = jsF + tempJsF;
            yfF = yfF + tempYfF;
        }

        float thf = 0, shf = 0, bzf = 0, qtf = 0, bxf = 0;
        if (thfEt.getText().length() > 0 && !thfEt.getText().toString().equals(".")) {
            thf = Float.parseFloat(thfEt.getText().toString());
        }
        if (shfEt.getText().length() > 0 && !shfEt.getText().toString().equals(".")) {
            shf = Float.parseFloat(shfEt.getText().toString());
        }
        if (bzfEt.getText().length() > 0 && !bzfEt.getText().toString().equals(".")) {
            bzf = Float.parseFloat(bzfEt.getText().toString());
        }
        if (qtfEt.getText().length() > 0 && !qtfEt.getText().toString().equals(".")) {
            qtf = Float.parseFloat(qtfEt.getText().toString());
        }
        if (bxfEt.getText().length() > 0 && !bxfEt.getText().toString().equals(".")) {
            bxf = Float.parseFloat(bxfEt.getText().toString());
        }
        float subF = thf + shf + bzf + qtf + bxf;

        yfF = yfF + subF;

        if (type == 0) {
            sxfEt.setText(String.format("%.2f", zlF));
            tjEt.setText(String.format("%.2f", tjF));
            jsEt.setText("" + jsF);
            yfEt.setText(String.format("%.2f", yfF));
        } else if (type == 1) {
            sxfEt.setText(String.format("%.2f", zlF));
        } else if (type == 2) {
            tjEt.setText(String.format("%.2f", tjF));
        } else if (type == 3) {
            jsEt.setText("" + jsF);
        } else if (type == 4) {
            yfEt.setText(String.format("%.2f", yfF));
        }
    }

    /**
     * Per-row version: the pick goes into the shared GoodsNameType, so later name lists for any
     * row use that category.
     */
    private void showGoodsNameDialog(final TextView king_tv) {
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择货名类型");
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0,
                new DialogInterface.OnClickListener() {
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
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * Same as hm2, but the index is first checked against the length of GoodsNameArr.
     */
    private void selectGoodsAction() {
        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
            return;
        }
        twoList.clear();
        for (GoodsNameDetailResp item : goodsNameList) {
            if (GoodsNameArr.length > 0 && GoodsNameArr.length - 1 >= GoodsNameType - 1 && GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                twoList.add(item.Cargoname);
            }
        }
        Intent intent = new Intent(KDGDOneActivity.this, ChoseNameActivity.class);
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("GoodsNameChoose", (Serializable) twoList);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    void fhdwAction() {
        // A company name is needed before checkFaEntity can run.
        String fhdw = fhdwEt.getText().toString();
        if (fhdw.length() == 0) {
            ToastTools.showToast("请输入发货单位");
            return;
        }
        checkFaEntity();
    }

    /**
     * Code 150 with company, start city and station. Any reply sets isCheckFaEntity. Success with
     * TypeA 月结 shows only 月结, and 回付 shows only 回付; no record, another type or a failed flag hide
     * both and check 到付. Network errors change nothing.
     */
    private void checkFaEntity() {

        // 判断网络是否可用
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        T_OrdersCompanyNameSelectReq req = new T_OrdersCompanyNameSelectReq();
        ReqHeader reqHeader = new ReqHeader();

        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null?"":AppUtils.getVersionName(this));
        //登录账号
        reqHeader.setUserID(SpUtils.getString(this,"user_id")!= null ? SpUtils.getString(this,"user_id"):"");
        reqHeader.setCompanyName(fhdwEt.getText().toString());
        reqHeader.setStartCity(fz_et.getText().toString());
        reqHeader.setEndCity(jydSp.getText().toString());
        req.setReqHeader(reqHeader);

        webService.Execute(150, req.getStringXml(),
                new Subscriber<T_OrdersCompanyNameSelectResp>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                    }

                    @Override
                    public void onNext(T_OrdersCompanyNameSelectResp t_ordersCompanyNameSelectResp) {

                        isCheckFaEntity=true;


                        if(t_ordersCompanyNameSelectResp.getRespHeader().getFlag().equals("2")){

                            if(t_ordersCompanyNameSelectResp.getSelectResp1()==null){

                                yuejieRb.setVisibility(View.GONE);
                                huifuRb.setVisibility(View.GONE);
                                daofuRb.setChecked(true);

                            }else if(t_ordersCompanyNameSelectResp.getSelectResp1().getTypeA().equals("月结")){

                                yuejieRb.setVisibility(View.VISIBLE);
                                huifuRb.setVisibility(View.GONE);

                            }else if(t_ordersCompanyNameSelectResp.getSelectResp1().getTypeA().equals("回付")){

                                yuejieRb.setVisibility(View.GONE);
                                huifuRb.setVisibility(View.VISIBLE);

                            }else{

                                yuejieRb.setVisibility(View.GONE);
                                huifuRb.setVisibility(View.GONE);
                                daofuRb.setChecked(true);
                            }


                        }else{

                            yuejieRb.setVisibility(View.GONE);
                            huifuRb.setVisibility(View.GONE);
                            daofuRb.setChecked(true);
                        }
                    }
                });

    }

    /**
     * Adds watchers on the totals and fees. Total changes reapply the delivery-fee rule, fee
     * changes rewrite the freight, and company, start city, station, destination and project
     * changes reload the unit price.
     */
    private void loadShiXiaoChange() {


        // 添加件数(jsEt)输入框的事件监听
        jsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                // The first digit typed into the piece count scrolls to that field; every change
                // also queries the company's payment terms.
                if (s.toString().length() == 1&&jsEt.hasFocus()) {

                    sv.post(runnable);

                }

                inputNumWeightAndVolume();

                checkFaEntity();

            }
        });

        // 添加总重(sxfEt)输入框的事件监听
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

        // 添加总体积(tjEt)输入框的事件监听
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

        // 添加提货费(thfEt)输入框的事件监听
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

        // 添加送货费(shfEt)输入框的事件监听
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

        // 添加包装费(bzfEt)输入框的事件监听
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

        // 添加其它费(qtfEt)输入框的事件监听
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

        // 添加保险费(bxfEt)输入框的事件监听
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

        // 添加发货单位(fhdwEt)输入框的事件监听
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

        // 添加发站(fz_et)输入框的事件监听
        fz_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // A start-city change also looks up the route when the city is not empty.
                reloadUnitPrice();

                if (s.toString().length() > 0) {
                    obtainLoginstic();
                }


            }
        });
        // 添加交运到(jydSp)输入框的事件监听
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


        // 添加到站输入框的事件监听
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


        // 添加项目(project_et)输入框的事件监听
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

    /**
     * Uses the first row whatever selectRow holds, and lets its mode pick the quantity field; 首重续重
     * asks for nothing.
     */
    private void reloadUnitPrice() {

        GoodTabRow selectRow = (GoodTabRow) goods_tl.getChildAt(0);

        EditText js_et = (EditText) selectRow.findViewById(R.id.js_et);
        EditText zl_et = (EditText) selectRow.findViewById(R.id.zl_et);
        EditText tj_et = (EditText) selectRow.findViewById(R.id.tj_et);

        Spinner jffs_sp = (Spinner) selectRow.findViewById(R.id.jffs_sp);

        if (jffs_sp.getSelectedItem().toString().equals("重量")) {
            loadInputView(zl_et);
        } else if (jffs_sp.getSelectedItem().toString().equals("体积")) {
            loadInputView(tj_et);
        } else if (jffs_sp.getSelectedItem().toString().equals("件数")) {
            loadInputView(js_et);
        }


    }

    private void loadInputView(EditText inputEt) {

        // A price is requested only when company, start city, end city and time type are all
        // filled. The end city is the destination, or the station when the destination is empty or
        // 无中转.
        String companyName = fhdwEt.getText().toString();

        String projectName = project_et.getText().toString();

        String startCity = fz_et.getText().toString();

        String endCity = "";

        if (dzsEt.getText().toString().length() == 0 || dzsEt.getText().toString().equals("无中转")) {
            endCity = jydSp.getText().toString();
        } else {
            endCity = dzsEt.getText().toString();
        }

        String timeType = sx_tv.getText().toString();

        if (companyName.length() > 0 &&
                startCity.length() > 0 &&
                endCity.length() > 0 &&
                timeType.length() > 0) {
            obtainPriceData(inputEt);
        }

    }

    // 查询运费设置
    private void obtainPriceData(final EditText inputEt) {

        // 判断网络是否可用
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        // Code 331 with route, company, project, receiver and the totals; empty totals are sent as
        // 0. A success with a list goes to loadPricePopView together with the same input field.
        T_OrdersCustomerPriceSettingsSelectReq priceSettingsSelectReq = new T_OrdersCustomerPriceSettingsSelectReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id"));
        reqHeader.setCompanyName(fhdwEt.getText().toString());
        reqHeader.setProjectName(project_et.getText().toString());
        reqHeader.setStartCity(fz_et.getText().toString());

        String endCity = "";

        if (dzsEt.getText().toString().length() == 0 || dzsEt.getText().toString().equals("无中转")) {
            endCity = jydSp.getText().toString();
        } else {
            endCity = dzsEt.getText().toString();
        }


        reqHeader.setEndCity(endCity);
        reqHeader.setTimeType(sx_tv.getText().toString());
        reqHeader.setReceiverCom(shdwEt.getText().toString());
        reqHeader.setVolume(tjEt.getText().toString().length() == 0 ? "0" : tjEt.getText().toString());
        reqHeader.setNum(jsEt.getText().toString().length() == 0 ? "0" : jsEt.getText().toString());
        reqHeader.setWeight(sxfEt.getText().toString().length() == 0 ? "0" : sxfEt.getText().toString());

        priceSettingsSelectReq.setReqHeader(reqHeader);

        webService.Execute(331, priceSettingsSelectReq.getStringXml(), new Subscriber<T_OrdersCustomerPriceSettingsSelectResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();

                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(final T_OrdersCustomerPriceSettingsSelectResp priceSettingsSelectResp) {

                if (priceSettingsSelectResp.getRespHeader().getFlag().equals("2")) {


                    if(priceSettingsSelectResp.getCaiDanTypeResp1s()!=null){
                        loadPricePopView(inputEt, priceSettingsSelectResp);
                    }

                }

            }
        });


    }

    // 按匹配到的运费设置填写单价、计费方式和运费
    private void loadPricePopView(EditText inputEt, T_OrdersCustomerPriceSettingsSelectResp priceSettingsSelectResp) {


        // Uses the field selectRow; while no row has been selected yet, the first row, which
        // reloadUnitPrice reads.
        if (selectRow == null) selectRow = (GoodTabRow) goods_tl.getChildAt(0);
        Spinner jffs_sp = (Spinner) selectRow.findViewById(R.id.jffs_sp);
        SpinnerAdapter jffsAdapter = selectRow.getJffsAdapter();

        // Picks the rule whose interval holds the input field's value; when none does, nothing
        // changes.
        T_OrdersCustomerPriceSettingsSelectResp1 selectResp1 = findSelectResp(inputEt,priceSettingsSelectResp.getCaiDanTypeResp1s());
        if(selectResp1!=null){


            // Selecting the mode fires the spinner listener, which recomputes the row freight; the
            // unit-price writes below fire their watchers too.
            if (selectResp1.getIntervalMode() != null) {
                int index = jffsAdapter.getItemIndexFromKey(selectResp1.getIntervalMode());
                if (index != -1) {
                    jffs_sp.setSelection(index);
                }
            }

            EditText zldj_et = (EditText) selectRow.findViewById(R.id.zldj_et);
            zldj_et.setText(selectResp1.getC_SingleroomweightMoney());

            EditText tjdj_et = (EditText) selectRow.findViewById(R.id.tjdj_et);
            tjdj_et.setText(selectResp1.getC_SingleroomvolumeMoney());

            EditText jsdj_et = (EditText) selectRow.findViewById(R.id.jsdj_et);

            EditText zl_et = (EditText) selectRow.findViewById(R.id.zl_et);

            EditText yf_et = (EditText) selectRow.findViewById(R.id.yf_et);

            jsdj_et.setText(selectResp1.getC_NumberMoney());

            // The weight charge for qfEt is RNPerMon times the total weight. For 12.3 kg at 0.5,
            // 向上取整 uses 13 and gives 6.50, while 四舍五入 and the other cases give 6.15.
            String sxfText = sxfEt.getText().toString();
            float wRnpm = 0f;
            if(selectResp1.getRNPerMon()!=null){
                wRnpm = Float.parseFloat(selectResp1.getRNPerMon());
            }
            float zzWeight = 0f;
            if (sxfText.length() > 0 && isFloatNumber(sxfText))
                zzWeight = Float.parseFloat(sxfText);

            double qfWeight = 0;
            if(selectResp1.getInfo2()!=null){

                if (selectResp1.getInfo2().equals("向上取整")) {
                    qfWeight = Math.ceil(zzWeight);
                    double tzbz = wRnpm*qfWeight;
                    qfEt.setText(String.format("%.2f", tzbz));
                }else if (selectResp1.getInfo2().equals("四舍五入")) {
                    String wslStr = String.format("%.2f", zzWeight);
                    float wsl = Float.parseFloat(wslStr);

                    double tzbz = wRnpm*wsl;
                    qfEt.setText(String.format("%.2f",tzbz));
                }else{
                    qfWeight = wRnpm*zzWeight;
                    qfEt.setText(String.format("%.2f",qfWeight));
                }

            }else{

                qfWeight = wRnpm*zzWeight;
                qfEt.setText(String.format("%.2f",qfWeight));
            }




            // Stored before calculateSZXZ and inputNumWeightAndVolume, which both read it.
            settingsSelectResp1 = selectResp1;
            calculateSZXZ(zl_et, zldj_et, yf_et);
            inputNumWeightAndVolume();

        }

    }

    /**
     * Recomputes the row freight from the row weight and weight unit price for the 首重续重 and 重量
     * modes; other modes leave the freight as it is.
     */
    private void calculateSZXZ(EditText zlEt, EditText zldjEt, EditText yfEt) {

        float szxz = 0f;
        if (settingsSelectResp1.getMinimumfee() != null) {
            szxz = Float.parseFloat(settingsSelectResp1.getMinimumfee());
        }

        float zlzhi = 0f;
        if (zlEt.getText().toString().length() > 0) {
            zlzhi = Float.parseFloat(zlEt.getText().toString());
        }

        float djzhi = 0f;
        if (zldjEt.getText().toString().length() > 0) {
            djzhi = Float.parseFloat(zldjEt.getText().toString());
        }

        if (settingsSelectResp1.getIntervalMode().equals("首重续重")) {


            if(settingsSelectResp1.getInfo1()!=null){

                if (settingsSelectResp1.getInfo1().equals("向上取整")) {

                    // 首重续重 with 向上取整 charges the first unit at the minimum fee and rounds the
                    // remainder up. For 3.2 kg at 4 with a minimum of 10, ceil(2.2) is 3, giving
                    // 12 + 10 = 22.00.
                    float zzStr = zlzhi - 1;
                    double blockCount = Math.ceil(zzStr);
                    double resf = (djzhi * blockCount) + szxz;
                    yfEt.setText(String.format("%.2f", resf));

                }else if (settingsSelectResp1.getInfo1().equals("四舍五入")) {
                    // 四舍五入 rounds the weight to two places before multiplying, and 原值累加 adds the
                    // minimum fee to weight times price.
                    String wslStr = String.format("%.2f", zlzhi);
                    float wsl = Float.parseFloat(wslStr);
                    double resf = wsl * djzhi;
                    yfEt.setText(String.format("%.2f", resf));

                } else if (settingsSelectResp1.getInfo1().equals("原值")) {
                    double resf = zlzhi * djzhi;
                    yfEt.setText(String.format("%.2f", resf));
                }else if (settingsSelectResp1.getInfo1().equals("原值累加")) {
                    double resf = zlzhi * djzhi + szxz;
                    yfEt.setText(String.format("%.2f", resf));
                }else{
                    double resf = zlzhi * djzhi;
                    yfEt.setText(String.format("%.2f", resf));
                }


            }else{
                double resf = zlzhi * djzhi;
                yfEt.setText(String.format("%.2f", resf));

            }




        } else if (settingsSelectResp1.getIntervalMode().equals("重量")) {

            if(settingsSelectResp1.getInfo1()!=null){

                if (settingsSelectResp1.getInfo1().equals("向上取整")) {

                    // 向上取整 by weight charges whole units, so 3.2 kg at 4 gives 16.00.
                    double blockCount = Math.ceil(zlzhi);
                    double resf = (djzhi * blockCount);
                    yfEt.setText(String.format("%.2f", resf));


                }else if (settingsSelectResp1.getInfo1().equals("四舍五入")) {
                    String wslStr = String.format("%.2f", zlzhi);
                    float wsl = Float.parseFloat(wslStr);
                    double resf = wsl * djzhi;
                    yfEt.setText(String.format("%.2f", resf));

                } else if (settingsSelectResp1.getInfo1().equals("原值")) {
                    double resf = zlzhi * djzhi;
                    yfEt.setText(String.format("%.2f", resf));
                }else if (settingsSelectResp1.getInfo1().equals("原值累加")) {
                    double resf = zlzhi * djzhi + szxz;
                    yfEt.setText(String.format("%.2f", resf));
                }else{
                    double resf = zlzhi * djzhi;
                    yfEt.setText(String.format("%.2f", resf));
                }


            }else{
                double resf = zlzhi * djzhi;
                yfEt.setText(String.format("%.2f", resf));

            }

        }
    }

    @Override
    protected void onDestroy() {
        // Releases the RxBus subscriptions that doSubscribe added.
        super.onDestroy();
        RxBus.getInstance().unSubscribe(this);
    }

    /**
     * Returns the first rule with min <= value < max, reading the value from the given field. With
     * ranges 0-100 and 100-500, a value of 150 falls in the second. A missing bound counts as 0,
     * so a rule with no upper bound never matches a value of 0 or more.
     */
    private T_OrdersCustomerPriceSettingsSelectResp1 findSelectResp(EditText editText,List<T_OrdersCustomerPriceSettingsSelectResp1> customerPriceSettingsSelectResp1s){
        for (T_OrdersCustomerPriceSettingsSelectResp1 resp1 : customerPriceSettingsSelectResp1s){

            float cNum = 0;

            if (editText.getText().toString().length() > 0 && !editText.getText().toString().equals(".")){
                cNum = Float.parseFloat(editText.getText().toString());
            }

            float min = 0;
            if (resp1.getBillinginterval() != null){
                min = Float.parseFloat(resp1.getBillinginterval());
            }

            float max = 0;
            if (resp1.getBillinginterva2() != null){
                max = Float.parseFloat(resp1.getBillinginterva2());
            }

            if (cNum < max && cNum >= min){
                return resp1;
            }

        }

        return null;
    }

    /**
     * Applies the free-delivery threshold, skipped when there is no rule or for 自提. WasteValue
     * holds entries such as 重量:100; a total at or above the threshold sets the delivery fee to 0,
     * otherwise setSongHuoFei charges it. With several comma-separated entries each one writes
     * shfEt in turn, so the last decides: 重量:100,件数:20 with 120 kg and 5 pieces ends with the
     * charged fee.
     */
    private void inputNumWeightAndVolume(){

        if (settingsSelectResp1 == null){
            return;
        }

        if (mShfs.equals("自提"))return;

        if (settingsSelectResp1.getWasteValue() != null){


            if (settingsSelectResp1.getWasteValue().contains(",")){

                String[] strs = settingsSelectResp1.getWasteValue().split(",");


                if (strs.length > 0){

                    for (String str : strs){

                        if (str.contains("重量")){

                            String[] temp = str.split(":");
                            float rStr  = Float.parseFloat(temp[1]);

                            float zlf = 0;
                            if (sxfEt.getText().toString().length() > 0){
                                zlf = Float.parseFloat(sxfEt.getText().toString());
                            }

                            if (zlf >= rStr){
                                shfEt.setText("0");
                            }else {
                                setSongHuoFei();
                            }

                        }else if (str.contains("体积")){

                            String[] temp = str.split(":");
                            float rStr  = Float.parseFloat(temp[1]);

                            float zlf = 0;
                            if (tjEt.getText().toString().length() > 0){
                                zlf = Float.parseFloat(tjEt.getText().toString());
                            }

                            if (zlf >= rStr){
                                shfEt.setText("0");
                            }else {
                                setSongHuoFei();
                            }

                        }else if (str.contains("件数")){

                            String[] temp = str.split(":");
                            float rStr  = Float.parseFloat(temp[1]);

                            float zlf = 0;
                            if (jsEt.getText().toString().length() > 0){
                                zlf = Float.parseFloat(jsEt.getText().toString());
                            }

                            if (zlf >= rStr){
                                shfEt.setText("0");
                            }else {
                                setSongHuoFei();
                            }

                        }

                    }

                }else {
                    setSongHuoFei();
                }



            }else {

                // A single entry without a comma; empty text charges the fee.
                if (settingsSelectResp1.getWasteValue().length() > 0){

                    String[] temp = settingsSelectResp1.getWasteValue().split(":");
                    if (temp[0].contains("重量")){

                        float rStr = Float.parseFloat(temp[1]);

                        float zlf = 0.0f;
                        if (sxfEt.getText().toString().length() > 0){
                            zlf = Float.parseFloat(sxfEt.getText().toString());
                        }

                        if (zlf >= rStr){
                            shfEt.setText("0");
                        }else {
                            setSongHuoFei();
                        }


                    }else if (temp[0].contains("体积")){
                        float rStr  = Float.parseFloat(temp[1]);

                        float zlf = 0;

                        if (tjEt.getText().toString().length() > 0){
                            zlf = Float.parseFloat(tjEt.getText().toString());
                        }

                        if (zlf >= rStr){
                            shfEt.setText("0");
                        }else {
                            setSongHuoFei();
                        }
                    }else if (temp[0].contains("件数")){
                        float rStr  = Float.parseFloat(temp[1]);

                        float zlf = 0;

                        if (jsEt.getText().toString().length() > 0){
                            zlf = Float.parseFloat(jsEt.getText().toString());
                        }

                        if (zlf >= rStr){
                            shfEt.setText("0");
                        }else {
                            setSongHuoFei();
                        }
                    }


                }else {
                    setSongHuoFei();
                }
            }
        }else {
            setSongHuoFei();
        }

    }

    /**
     * Delivery fee by SendWayMode, never below MinimumCharge: 按单 uses the fee itself, while 件数, 体积
     * and 重量 multiply it by that total. For example, 2 per piece for 8 pieces is 16, below a
     * minimum of 20, so 20.00 is written. Other modes leave the field unchanged.
     */
    private void setSongHuoFei(){


        float b_Deliveryfee = 0.0f;
        if (settingsSelectResp1.getB_Deliveryfee() != null){
            b_Deliveryfee = Float.parseFloat(settingsSelectResp1.getB_Deliveryfee());
        }

        float minPrice = 0.0f;

        if (settingsSelectResp1.getMinimumCharge() != null){
            minPrice = Float.parseFloat(settingsSelectResp1.getMinimumCharge());
        }


        float jsf = 0;

        if (jsEt.getText().toString().length() > 0){
            jsf = Float.parseFloat(jsEt.getText().toString());
        }

        float tjf = 0;
        if (tjEt.getText().toString().length() > 0){
            tjf = Float.parseFloat(tjEt.getText().toString());
        }

        float zlf = 0;
        if (sxfEt.getText().toString().length() > 0){
            zlf = Float.parseFloat(sxfEt.getText().toString());
        }


        if (settingsSelectResp1.getSendWayMode().equals("按单")){


            if ((b_Deliveryfee) <= minPrice){
                shfEt.setText(String.format("%.2f",minPrice));
            }else {
                shfEt.setText(String.format("%.2f",b_Deliveryfee));
            }

        }else if (settingsSelectResp1.getSendWayMode().equals("件数")){

            if (b_Deliveryfee * jsf <= minPrice){
                shfEt.setText(String.format("%.2f",minPrice));
            }else {
                shfEt.setText(String.format("%.2f",b_Deliveryfee * jsf));
            }
        }

        else if (settingsSelectResp1.getSendWayMode().equals("体积")){


            if (b_Deliveryfee * tjf <= minPrice){
                shfEt.setText(String.format("%.2f",minPrice));
            }else {
                shfEt.setText(String.format("%.2f",b_Deliveryfee * tjf));
            }

        }
        else if (settingsSelectResp1.getSendWayMode().equals("重量"))
        {
            if (b_Deliveryfee * zlf <= minPrice){
                shfEt.setText(String.format("%.2f",minPrice));
            }else {
                shfEt.setText(String.format("%.2f",b_Deliveryfee * zlf));
            }
        }

    }

    //    拉取到站
    public void initDaoZhanOne() {
        // Code 39 again, without a loading dialog; each entry is kept as a TranStationBean in
        // stationBeans.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        TransStationInfoReq transStationInfoReq = new TransStationInfoReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) != null ? AppUtils.getVersionName(this) : "");
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        transStationInfoReq.setReqHeader(reqHeader);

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


                if (transStationInfoResp.respHeader.getFlag().equals("2")) {


                    if (transStationInfoResp.getWaitSignInfoResp() != null) {
                        for (TransStationInfoDetailResp infoDetailResp : transStationInfoResp.getWaitSignInfoResp()) {

                            TranStationBean transTwoBean = new TranStationBean(infoDetailResp.getCusStation(), infoDetailResp.getCusDest(), infoDetailResp.getInturn());

                            stationBeans.add(transTwoBean);
                        }

                    }

                }

            }
        });
    }

    /**
     * Code 424 with the start city and receiver region. A success that carries a company name
     * writes it into the route field, which checkDaZhiHui and the upload then use.
     */
    private void obtainLoginstic(){

        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        GetLogisComReq req = new GetLogisComReq();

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

        req.setReqHeader(reqHeader);

        webService.Execute(424, req.getStringXml(), new Subscriber<GetLogisComResp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(GetLogisComResp getLogisComResp) {

                if (getLogisComResp.getRespHeader().getFlag().equals("2")){
                    if (getLogisComResp.getRespHeader().getLogisticsCom() != null){
                        xianlu_et.setText(getLogisComResp.getRespHeader().getLogisticsCom());
                    }
                }

            }
        });

    }

    /**
     * Parses the receiver address. The first result sets province and city, emptying each one that
     * is missing, and sets the area only when the county contains 区 or 县, so any other county
     * leaves the old area. No result falls back to jiexiOne. Both paths end by showing the region
     * and looking up the route.
     */
    void jieXiAction() {
//        解析地址
        if (xxdzEt.getText().toString().length() == 0) {
            ToastTools.showToast("请输入地址");
            return;
        }

        List<Map<String, String>> maps = AddressResolutionUtil.addressResolution(xxdzEt.getText().toString());
        if (maps.size() == 0) {

            jiexiOne(xxdzEt.getText().toString());

        } else {

            Map<String, String> result = maps.get(0);

            String province = result.get("province");
            String city = result.get("city");
            String county = result.get("county");

            if (province != null && province.length() > 0) {
                selectPro = province;
            } else {
                selectPro = "";
            }

            if (city != null && city.length() > 0) {
                selectCity = city;
            } else {
                selectCity = "";
            }

            if (county != null && county.length() > 0) {

                if (county.contains("区") || county.contains("县")){
                    selectArea = county;
                }

            } else {
                selectArea = "";
            }

            lingdong_tv.setText(selectPro + " " + selectCity + " " + selectArea);

            obtainLoginstic();

        }

    }

    private void initJiexiData() {
        // Parses address.txt from assets once into addressModel.
        String s = Utils.readAssert(this, "address.txt");

        addressModel = JsonUtil.parseJson(s, AddressModel.class);
    }

    /**
     * Walks the tree for names contained in the address, and a later match overwrites an earlier
     * one at the same level. Only the parts found replace the current selection; when none is
     * found a toast shows and nothing changes.
     */
    private void jiexiOne(String address) {

        String selectPorString = "";
        String selectCityString = "";
        String selectAreaString = "";


        if (addressModel != null) {

            AddressDetailsEntity addDetail = addressModel.Result;
            if (addDetail == null) {
                return;
            }

            if (addDetail.ProvinceItems != null && addDetail.ProvinceItems.Province != null) {

                detailsEntity = addDetail;

                for (int i = 0; i < detailsEntity.ProvinceItems.Province.size(); i++) {

                    AddressDetailsEntity.ProvinceEntity proBean = detailsEntity.ProvinceItems.Province.get(i);

                    if (address.contains(proBean.Name)) {

                        selectPorString = proBean.Name;

                        for (int j = 0; j < proBean.City.size(); j++) {
                            AddressDetailsEntity.ProvinceEntity.CityEntity cityBean = proBean.City.get(j);
                            if (address.contains(cityBean.Name)) {
                                selectCityString = cityBean.Name;

                                for (int k = 0; k < cityBean.Area.size(); k++) {
                                    AddressDetailsEntity.ProvinceEntity.AreaEntity areaEntity = cityBean.Area.get(k);

                                    if (address.contains(areaEntity.Name)) {

                                        selectAreaString = areaEntity.Name;
                                    }
                                }


                            }
                        }

                    }

                }
            }
        }

        if (selectPorString.length() == 0 && selectCityString.length() == 0 && selectAreaString.length() == 0) {
            ToastTools.showToast("解析失败");
            return;
        }

        if (selectPorString.length() > 0) {
            selectPro = selectPorString;
        }

        if (selectCityString.length() > 0) {
            selectCity = selectCityString;
        }

        if (selectAreaString.length() > 0) {
            selectArea = selectAreaString;
        }


        lingdong_tv.setText(selectPro + " " + selectCity + " " + selectArea);

        obtainLoginstic();

    }

    void lingdong() {

        // Opens the region picker at the current text once otainArea has created it.
        if (addressShowView != null) {
            addressShowView.show();

            addressShowView.showPopupWindow(lingdong_tv.getText().toString());
        }
    }

    private void initAddressWheel() {
        // The picker's choice replaces the whole region triple, moves focus to the address and
        // refreshes the route.
        addressShowView = new AddressShowView(KDGDOneActivity.this,
                new int[]{R.id.cancel_btn}, proBeanArray);

        addressShowView.setOnCenterItemClickListener(new AddressShowView.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(AddressShowView dialog, View view) {

                switch (view.getId()) {
                    case R.id.cancel_btn:
                        addressShowView.dismiss();
                        break;
                }
            }
        });
        addressShowView.setBackListener(new AddressShowView.PopupWindowsBackListener() {
            @Override
            public void callback(String province, String city, String district) {

                selectPro = province;
                selectCity = city;
                selectArea = district;
                lingdong_tv.setText(selectPro + " " + selectCity + " " + selectArea);

                xxdzEt.requestFocus();

                obtainLoginstic();

            }
        });
    }

    //    时效
    void sxAction() {
        showShiXianDialog();
    }

    public void showShiXianDialog() {
        // A pick shows the time type and clears the selected row's prices, so reloadUnitPrice asks
        // again under the new type.
        android.app.AlertDialog.Builder singleChoiceDialog1 =
                new android.app.AlertDialog.Builder(KDGDOneActivity.this);
        singleChoiceDialog1.setTitle("请选择时效");


        singleChoiceDialog1.setSingleChoiceItems(sxArray, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sxType = which + 1;
                if (sxType != -1) {
                    sx_tv.setText(sxArray[sxType - 1]);

                    selectShiXianAction();
                }
                dialog.dismiss();
            }
        });
        android.app.AlertDialog alertDialog1 = singleChoiceDialog1.create();
        alertDialog1.show();
        alertDialog1.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    private void selectShiXianAction() {

        // Zeroes the selected row's three unit prices and the delivery fee before the new lookup;
        // with no selected row it only reloads.
        if (selectRow != null) {

//            重量
            EditText zl_et = selectRow.findViewById(R.id.zl_et);
            EditText zldj_et = selectRow.findViewById(R.id.zldj_et);
            zldj_et.setText("0");

//            体积
            EditText tj_et = selectRow.findViewById(R.id.tj_et);
            EditText tjdj_et = selectRow.findViewById(R.id.tjdj_et);
            tjdj_et.setText("0");

//            件数
            EditText js_et = selectRow.findViewById(R.id.js_et);
            EditText jsdj_et = selectRow.findViewById(R.id.jsdj_et);
            jsdj_et.setText("0");

            EditText yf_et = selectRow.findViewById(R.id.yf_et);

            shfEt.setText("0");
        }

        reloadUnitPrice();


    }

    private void otainArea() {
        // Loads the region tree, and the picker is built only when it arrives, so lingdong does
        // nothing before then.
        ObtainAreaUtil obtainAreaUtil = new ObtainAreaUtil(this);
        obtainAreaUtil.setSuccessListener(new ObtainAreaUtil.ObtainSuccessListener() {
            @Override
            public void ObtainSuccess(List<ProBean> mProBeanArray) {
                proBeanArray = mProBeanArray;

                initAddressWheel();

            }
        });
    }
}
