/*
 * Handles the form for a change request on an existing waybill. initView reads the order from the
 * intent extra "resp", prefills the sender, receiver, goods rows and totals, and starts several
 * server loads. Stations, areas, routes and transfer stations load in a chain in which each
 * success reply starts the next request, and the last one calls initData to refill the form from
 * the order. Text watchers on the customer fields run lookups and show pick lists. Watchers on the
 * goods rows and fee fields recompute freight, totals and delivery fees, partly from price
 * settings fetched for the edited row. nextStep validates the form, and uploadData builds the
 * request with getOrderUpReq from the loaded order plus the edited fields, closing the screen when
 * the server replies with flag 2.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing;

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
import com.syteto.chuangxingpingtai.datasource.entity.ReveiveCustomerEntity;
import com.syteto.chuangxingpingtai.datasource.entity.SendCustomerEntity;
import com.syteto.chuangxingpingtai.datasource.gen.CustomerCodeEntityDao;
import com.syteto.chuangxingpingtai.network.request.CalStationInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.CheckOrderNoReq;
import com.syteto.chuangxingpingtai.network.request.entity.CustomerInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.GoodsNameReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignPayTypeReq;
import com.syteto.chuangxingpingtai.network.request.entity.SnCustomerInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.StationInfoByEndCityReq;
import com.syteto.chuangxingpingtai.network.request.entity.StationInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersCompanyNameSelectReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersCustomerPriceSettingsSelectReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersShenQinUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersShenQinUploadReq1;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersShenQinUploadReq2;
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
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoByEndCityDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoByEndCityResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCompanyNameSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCustomerPriceSettingsSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCustomerPriceSettingsSelectResp1;
import com.syteto.chuangxingpingtai.network.response.T_OrdersSelectResp1;
import com.syteto.chuangxingpingtai.network.response.T_OrdersSelectResp2;
import com.syteto.chuangxingpingtai.network.response.T_OrdersShenQinUploadResp;
import com.syteto.chuangxingpingtai.network.response.TimeInfoResp;
import com.syteto.chuangxingpingtai.network.response.TimeInfoResp1;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoResp;
import com.syteto.chuangxingpingtai.network.response.WisdomByProvinceResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.DaZhiHui;
import com.syteto.chuangxingpingtai.ui.activity.bean.GoodsNameBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.StationInfoByEndCityBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.ChooseZhongZhuanZhanActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ChoseNameActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.BeiZhuActivity;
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
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.RxBus;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.syteto.chuangxingpingtai.utils.StringUtils;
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
 * First step of the modify-application flow: builds the billing data from the form, switches
 * payment-type options, checks the order number against the server and advances to the next step.
 */
public class ModifyApplyFirstActivity extends BizActivity {
    EditText arrive_et;
    Button btnQuery;
    Button btnTakePhoto;
    /**
     * Disabled while an upload request is in flight and enabled again by the reply or the error
     * handler, so a second tap cannot send the same request while the first is pending.
     */
    Button btnUpload;//上传
    EditText bxfEt;
    TextView bzEt;
    EditText bzfEt;
    private PopupCityWindows cityWindows;
    /**
     * Holds the record taken from the step data when twoPageView runs with step type 2;
     * setSnDataInfo then refills the form from it.
     */
    private SnCustomerInfoDetailResp comeResp;
    /**
     * The customer record that the prepaid and 大智汇 checks in initYuFang read. It is set by the
     * customer popup and by queryKHDMMethod, and replaced by the 大智汇 reply in checkDaZhiHui when
     * that reply carries a record.
     */
    private CustomerInfoDetailResp customerInfoDetailResp;
    Spinner cygsSp;
    RadioButton daofuRb;
    /**
     * Step data last built by nextActionSuccess. twoPageView stores it here and reads the pay-type
     * reply, the goods summary and the 大智汇 terms back from it.
     */
    private GoStepTwo dataInfo;
    EditText dsEt;
    EditText et_name;
    EditText fhdhEt;//寄件电话
    EditText fhdwEt;//寄件单位
    EditText fhdzEt;//寄件地址
    EditText fhrxmEt;//寄件人
    RadioGroup fkfsRg;
    EditText fkhmEt;//付款户名
    EditText fksjhEt;//付款手机号
    CardView fkxxCv;
    TableLayout fkxxTl;
    EditText fkzhEt;//付款账号
    EditText fz_et;
    EditText gbfEt;
    Button getfkfsBtn;
    /**
     * Replaced by the goods-name reply in initGoodsName; hm2 filters it by the chosen category to
     * build the list handed to the name chooser.
     */
    private List<GoodsNameDetailResp> goodsNameList;//全部的货名列表
    TableLayout goods_tl;
    EditText hdEt;
    RadioButton hddk_rb;
    RadioButton hkRb;
    TextView hmEt;
    RadioButton huifuRb;
    /**
     * Goods summary taken from the step data when its type is 1. twoPageView and the freight
     * watcher read its collection amount and payment category from it.
     */
    private HuowuInfo huowuInfo;
    ImageView img1;
    ImageView img2;
    ImageView img3;
    LinearLayout input_arriver_ll;
    ImageView iv_fangkuanxinxi;
    private SpinnerAdapter jffsAdapter;
    EditText jsEt;//货物信息  件数
    TextView jyd_tv1;
    TextView jyd_tv2;//市
    TextView jyd_tv3;//县
    TextView jyd_tv4;//收货区/片区
    EditText khdmEt;//寄件客户代码
    RadioButton kjRb;
    RadioButton koufu_rb;
    /**
     * The freight watcher installed by twoPageView. It is kept so the next twoPageView call can
     * detach it before adding a new one, which leaves at most one such watcher on yfEt.
     */
    private TextWatcher yfWatcher;
    /**
     * Minimum freight for the chosen station or route, as text. setGBFAndBXF and the arrival popup
     * set it; uploadData treats null or empty as 0.0 and refuses freight below it.
     */
    private String limitPrice;
    LinearLayout ll_fangkuang;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    private BroadcastReceiver mReceiver;
    /**
     * Pay-type options from obtainPayStyle. Each GoStepTwo carries this value, and twoPageView
     * reads it back from the step data.
     */
    SignPayTypeResp mSignPayTypeResp;
    /**
     * Rebuilt by setStationAreaSpInfo only when the chosen station has areas, so it can still hold
     * an earlier station's areas. showdzqyDialog lists it.
     */
    private String[] mStationAreaArr;//配送区域的数据
    StationAreaSpAdapter mStationAreaSpAdapter;
    StationSpinnerAdapter mStationSpAdapter;
    StationInfoResp mTempStationInfoResp;
    private List<String> oneList;
    LinearLayout payTypeLl;
    LinearLayout pay_ll;
    EditText pdhCode;//派单号
    RadioButton pjRb;
    PopupWindows popupWindows;
    PopupWindowsCusCode popupWindowsCusCode;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindowsSendCus popupWindowsSendCus;
    EditText project_et;
    EditText qfEt;
    EditText qtfEt;
    RadioButton qyRb;
    RadioButton rb_daishoufan;
    RadioButton rb_konghuofan;
    RadioButton rb_yufan;//收款方式
    EditText reason_et;
    RadioGroup rg_fklx;
    /**
     * The route row last matched by setGBFAndBXF, or null when the last lookup matched nothing.
     */
    private CalStationInfoDetailResp selectCalStationResp;
    /**
     * The order being changed, read from the launching intent in initView. initData fills the form
     * from it, and getOrderUpReq copies its unedited fields into the upload.
     */
    private T_OrdersSelectResp1 selectResp1;
    /**
     * The watchers of each goods row set this to the row last edited. loadPricePopView writes unit
     * prices into it and the time-type listener resets its prices, so a price reply lands in
     * whichever row was edited last when the reply arrives.
     */
    private GoodTabRow selectRow;// 选中的行
    /**
     * Price setting matched by loadPricePopView. inputNumWeightAndVolume returns at once while
     * this is null, so delivery fees are only computed after the first matching price reply.
     */
    private T_OrdersCustomerPriceSettingsSelectResp1 settingsSelectResp1;
    RadioButton shRb;
    EditText shdhEt;//收货电话
    EditText shdwEt;//收货单位
    EditText shfEt;// 送货费
    RadioGroup shfsRg;
    RadioGroup shixiaoRg;//时效类型
    LinearLayout show_ll;
    EditText shrEt;//收货人
    Spinner skfsSp;//收款方式
    EditText srCaridEt;
    ScrollView sv;
    private SpinnerAdapter sxAdapter;
    Spinner sx_sp;
    EditText tbjzEt;
    EditText thfEt;
    Switch thfs_switch;
    EditText tjEt;//货物信息  体积
    RadioButton tlRb;
    Switch ttz_switch;
    TextView tv_hm;
    private List<String> twoList;
    /**
     * Step type copied from the last step data in twoPageView. With 1 the goods summary is taken
     * from it, and with 2 the form is refilled from the carried record.
     */
    private int type;
    /**
     * Read from the user_id preference in initView. nextActionSuccess appends the current time in
     * milliseconds to it to form the id passed to Kaitou.
     */
    private String uuid;//用户标识
    //问题订单号
    EditText wtdh_et;
    EditText xfEt;
    RadioButton xianfuRb;
    EditText xxdzEt;//详细地址
    EditText ydhCode;
    EditText yfEt;
    RadioGroup ysfsRg;
    RadioButton yucunxianfu_rb;
    RadioButton yuejieRb;
    RadioButton zhisong_rb;
    EditText zlEt;//货物信息  重量
    RadioButton ztRb;
    // 弹窗显示条件
    private boolean isArriver = false;
    /**
     * These selections start out as label strings rather than view ids or indices, so any code
     * comparing them has to match the exact text.
     * These defaults stand until a listener sees a checked change, so they should match the
     * buttons checked at start.
     * The payment category defaults to collection. nextStep treats any value other than prepaid or
     * 大智汇 the same way.
     */
    //修改运单
    String mFklx = "代收放";
    /**
     * Written on a background thread in loadImg and read on the UI thread afterwards. Index 0
     * holds a name and index 1 an ID number, and the UI step uses the list only when it has at
     * least two entries.
     */
    List<String> OcrInfo = null;//识别信息数组
    /**
     * True while the payment-detail table is shown. fanKuanXinXI flips it together with the
     * table's visibility and the arrow icon.
     */
    boolean Goneflag_fangkuanxinxi = false;
    /**
     * The temp fields start as empty strings, not null, so they can be compared or concatenated
     * before anything is stored in them.
     * 上一个请求到的值
     */
    //客户代码 收货电话 发货电话 发货人姓名 收货人姓名 发货单位
    String tempkhdmEt = "";//缓存客户代码
    String tempshdhEt = "";//缓存收货电话
    String tempfhdhEt = "";//缓存发货电话
    String tempfhrxmEt = "";//缓存发货人名称
    String tempshrEt = "";
    String tempfhdwEt = "";
    /**
     * True once a lookup has filled the customer popup. While it is true, further edits in a
     * lookup field filter the popup's cached rows through showData instead of querying the server.
     * Editing the code, phone or name fields from empty, typing a value equal to the last picked
     * one, or huiYuan sets it back to false.
     */
    boolean hasQueryData = false;
    /**
     * 0:客户代码 1：按收货电话查 2：按发货电话查 3:按发货人姓名查 4：按收货人姓名查  5、按发货单位查
     * Selects the search field and request type used in getInfoFromServer and showData.
     */
    // 查询类型：0-客户代码 1-收货电话 3-发货人姓名 4-收货人姓名 5-发货单位 其他-发货电话
    int queryType = 0;//查询类型，默认通过客户代码查询
    /**
     * When true, the next setStationAreaSpInfo call shows tempDzqy as the area and then clears
     * this flag.
     * Set when a loaded customer carries an area. tempDzqy holds that area.
     */
    boolean hasDzqy = false;
    String tempDzqy = "";
    /**
     * When true, setFHRinfo keeps the ID number and name fields instead of overwriting them from
     * the customer record.
     */
    boolean isIdCard = false;
    /**
     * Result of the last waybill-number check in checkPOrderNo: flag 1 sets it true and flag 2
     * sets it false. nextStep refuses to continue when a number is entered and this is false.
     */
    private boolean isOperation = false;
    /**
     * Each type and index field starts at -1, which lies outside every array and spinner position.
     * A real choice is therefore always 0 or greater.
     * 商品名称一级编号
     * A 1-based category index, or -1 when no category is chosen yet.
     * -1 means no goods name picked. Otherwise it is a 1-based index into GoodsNameArr.
     */
    private int GoodsNameType = -1;//货名分类别
    /**
     *商品名称二级编号
     */
    private int GoodsName2Type = -1;//货名弹出展示
    /**
     * Distinct goods categories in the order they first appear in the goods-name reply; null until
     * that reply arrives.
     */
    private String[] GoodsNameArr = null;
    /**
     * Stations on the chosen route, rebuilt by selectXianluUpdataJYD. The dialogs and JydType
     * index it 1-based, so position JydType - 1 is the chosen station.
     */
    private String[] JydArr = null;//经营点
    /**
     * These lists are created at construction, so code can add to them or iterate over them
     * without a null check. An empty list simply means no data yet.
     */
    //两个集合用用于存放经由地中转站
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    /**
     * Replaced wholesale by the route reply in initJingYouDi. findJYDforData and
     * selectXianluUpdataJYD read it, so before that reply they see the empty list made here.
     */
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();
    private List<String> oneList_jyd = new ArrayList<>();//用于存放一级经由地（始发站）
    private List<String> threeList_jyd = new ArrayList<>();///存放中转站（三级经由地）
    /**
     * Every station from the route reply, appended by initJingYouDi with duplicates kept. Customer
     * records only change the station text when their station is in this list.
     */
    private List<String> canUser_jyd = new ArrayList<>();
    /**
     * Distinct route names from the route reply. xianluDialog lists them, and initJingYouDi starts
     * with the first.
     */
    private String[] xianluArr = null;
    /**
     * Production and insurance fees last taken from the matched route row by setGBFAndBXF; both
     * become empty when no row matches.
     */
    private String mProductionMon = "";
    private String mInsuranceMon = "";
    /**
     * True only after the server has confirmed the customer code or the code was picked from the
     * popup. Every edit of the code field resets it, and nextStep refuses to continue while a code
     * is typed and this is false.
     */
    private boolean isCheckdHuiYuan = false;//是否检查了会员
    private List<String> jffsList = new ArrayList<>();
    /**
     * Set by any reply to the sender-company check and cleared by every edit of the company field.
     * uploadData refuses to upload while it is false.
     */
    private boolean isCheckFaEntity = false;
    private List<String> sxList = new ArrayList<>();
    /**
     * The last record loaded by queue number. While it carries an area, setStationAreaSpInfo shows
     * that area instead of the station's first area.
     */
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    /**
     * Scrolls the form down and moves focus to jsEt.
     * Scrolls the form down to y = 1400 and puts focus on the piece-count field.
     */
    // Scrolls the form down to the piece count field and focuses it
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            ModifyApplyFirstActivity.this.sv.scrollTo(0, 1400);
            ModifyApplyFirstActivity.this.jsEt.requestFocus();
        }
    };
    PhotoConfig photoConfig = new PhotoConfig();//新建保存图片
    /**
     * Area reply from obtainStationArea. Until it arrives, setStationAreaSpInfo finds no areas for
     * any station.
     */
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    /**
     * Cargo names in the current category, built in initGoodsName. initData shows entry
     * GoodsName2Type - 1, or the first entry when no pick is stored.
     */
    private String[] mGoodsName2Arr = null;
    /**
     * 1-based picks from the route, station and area dialogs, -1 until a pick is made. JydType and
     * Jyd2Type are also saved to preferences and read back in initView.
     */
    private int xianlu = -1;
    private int JydType = -1;
    private int Jyd2Type = -1;
    private int dzqyType = -1;
    /**
     * Labels for transport way, payment method, delivery way and time type. The radio listeners
     * replace them with the text of the checked button. getOrderUpReq sends mYsfs and mShfs and
     * refuses an empty mFkfs, and inputNumWeightAndVolume skips delivery fees while mShfs is 自提.
     */
    String mYsfs = "汽运";
    String mFkfs = "到付";
    String mShfs = "自提";
    String mShiXiao = "普件";

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_modify_apply_first;
    }

    /**
     * 初始化界面
     */
    @Override
    protected void initView() {
        super.initView();
        setTitle("修改申请");
        // Every later step that reads selectResp1 depends on this extra, and getExtras must not be
        // null for the screen to open at all.
        selectResp1 = (T_OrdersSelectResp1) getIntent() .getExtras().getSerializable("resp");

        // Registered before anything checks a radio button, so the label fields follow the prefill
        // done later in initData and setSnDataInfo.
        initRadioGroupListener();
        // Read once here. nextActionSuccess uses it as the prefix of the generated id.
        uuid = SpUtils.getString(this,"user_id");

        oneList = new ArrayList<>();
        twoList = new ArrayList<>();
        // The four saved indices are stored as strings by nextStep and uploadFuKuanFangshi. A
        // stored "-1" parses back to -1, the same as no saved value. For example, a stored "3"
        // makes initData show GoodsNameArr[2].
        if(SpUtils.getString(this,"goodsnameone")!=null&&!"".equals(SpUtils.getString(this,"goodsnameone"))){
            GoodsNameType = Integer.parseInt(SpUtils.getString(this,"goodsnameone"));
        }
        if(SpUtils.getString(this,"goodsnametwo")!=null&&!"".equals(SpUtils.getString(this,"goodsnametwo"))){
            GoodsName2Type =Integer.parseInt( SpUtils.getString(this,"goodsnametwo"));
        }
        if(SpUtils.getString(this,"jydone")!=null&&!"".equals(SpUtils.getString(this,"jydone"))){
            JydType = Integer.parseInt(SpUtils.getString(this,"jydone"));
        }
        if(SpUtils.getString(this,"jydtwo")!=null&&!"".equals(SpUtils.getString(this,"jydtwo"))){
            Jyd2Type =Integer.parseInt( SpUtils.getString(this,"jydtwo"));
        }

        goodsNameList = new ArrayList<>();

        // The four pick lists are created once and reused; their callbacks, set further down,
        // decide which fields a picked row fills.
        popupWindows = new PopupWindows(this, 520, 460);
        popupWindowsCusCode = new PopupWindowsCusCode(this, 520, 460);
        popupWindowsReceiveCus = new PopupWindowsReceiveCus(this, 520, 460);
        popupWindowsSendCus = new PopupWindowsSendCus(this, 520, 460);
        // With the connect preference false, neither the station chain nor the goods names load,
        // so initData never runs from initDaoZhan and the route, station and goods-name arrays
        // stay null.
        if(SpUtils.getBoolean(this,"connect",true)){


            // 获取站点信息
            getStationInfoFromServer();

            // 获取商品名称
            initGoodsName();

        }

        // The prefill below sets other fields while the focus stays here, and every lookup watcher
        // checks hasFocus on its own field, so those setText calls send no lookups.
        khdmEt.requestFocus();


        // A touch counts as a tap on the end icon when its x lies between width minus total right
        // padding and width minus right padding. For example, with width 600, total right padding
        // 80 and right padding 16, x must be in (520, 584). Returning false lets the field still
        // handle the touch.
        pdhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (pdhCode.getCompoundDrawables()[2] != null) {
                        boolean touchable = (event.getX() > (pdhCode.getWidth() - pdhCode.getTotalPaddingRight())) &&
                                (event.getX() < (pdhCode.getWidth() - pdhCode.getPaddingRight()));
                        if(touchable) {
                            startScan(request001);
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
                // 去掉扫码结尾的 "///"
                if(editable.toString().length()>3) {
                    // A scanner that appends "///" leaves text such as "AB12///"; it is cut to
                    // "AB12". The new setText runs this watcher again, and the shorter text no
                    // longer ends in "///", so it stops. Text of three characters or fewer is
                    // never cut.
                    String value = editable.toString();
                    String substring = value.substring(value.length() - 3, value.length());
                    if(substring.equals("///")){
                        pdhCode.setText(value.substring(0, value.length() - 3));
                        // Moving focus to the query button after a scan means the next scan is not
                        // appended to this field.
                        btnQuery.requestFocus();
                    }
                }
            }
        });
        // The same end-icon test as the queue-number field, but the scan result returns under
        // request002 and fills the waybill number.
        ydhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (ydhCode.getCompoundDrawables()[2] != null) {
                        boolean touchable = (event.getX() > (ydhCode.getWidth() - ydhCode.getTotalPaddingRight())) &&
                                (event.getX() < (ydhCode.getWidth() - ydhCode.getPaddingRight()));
                        if(touchable) {
                            startScan(request002);
                        }
                    }
                }
                return false;
            }
        });
        // The end icon of the problem-order field starts a scan whose result returns under
        // request003.
        wtdh_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (wtdh_et.getCompoundDrawables()[2] != null) {
                        boolean touchable = (event.getX() > (wtdh_et.getWidth() - wtdh_et.getTotalPaddingRight())) &&
                                (event.getX() < (wtdh_et.getWidth() - wtdh_et.getPaddingRight()));
                        if(touchable) {
                            startScan(request003);
                        }
                    }
                }
                return false;
            }
        });
        // handler and r debounce the waybill-number check: each qualifying edit cancels the
        // pending run and schedules a new one.
        final Handler handler = new Handler();
        final Runnable r = new Runnable() {

            @Override
            public void run() {
                checkPOrderNo();
            }
        };

        ydhCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Only user edits with focus schedule a check. initData and setSnDataInfo set this
                // field without focus and call checkPOrderNo themselves.
                if (ydhCode.hasFocus()) {
                    // 去掉扫码结尾的 "///"，延迟校验单号
                    if (editable.toString().length() > 3) {
                        String value = editable.toString();
                        String substring = value.substring(value.length() - 3, value.length());
                        if (substring.equals("///")) {
                            ydhCode.setText(value.substring(0, value.length() - 3));
                        }
                        // For example, typing "A123" then "A1234" within 800 ms cancels the first
                        // check, so one check runs 800 ms after the last key. Text of three
                        // characters or fewer never schedules a check.
                        if(r!=null)
                            handler.removeCallbacks(r);
                        handler.postDelayed(r,800);
                    }
                }

            }
        });


        // 添加扫码广播
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The scanner broadcast carries its result and status as extras; only an "ok"
                // status with the queue-number or waybill field focused is used, and other
                // broadcasts are ignored.
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                intent.getStringExtra("SCAN_BARCODE2");
                intent.getIntExtra("SCAN_BARCODE_TYPE",-1);
                String  scanStatus = intent.getStringExtra( "SCAN_STATE");

                if("ok".equals(scanStatus) && pdhCode.hasFocus()){
                    // Results containing "http" are refused with a toast, so a scanned link never
                    // lands in the queue-number field.
                    if(scanResult_1.contains("http")){
                        ToastTools.showToast("格式不正确");
                    }else {
                        pdhCode.setText(scanResult_1);
                        btnQuery.requestFocus();
                    }
                }else if("ok".equals(scanStatus) && ydhCode.hasFocus()){
                    if(scanResult_1.contains("http")){
                        ToastTools.showToast("格式不正确");
                    }else {
                        ydhCode.setText(scanResult_1);
                        // The setText above also runs the waybill watcher, which schedules its own
                        // delayed check because the field has focus, and this call checks at once
                        // as well.
                        checkPOrderNo();
                    }
                }

            }

        };

        // 设置扫码模式
        Intent intent=new Intent("ACTION_BAR_SCANCFG");
        // The scanner is configured by broadcast; its results come back through mReceiver, which
        // onResume registers and onPause removes.
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);

        jsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the first character typed while the piece-count field has focus scrolls the
                // form, so later digits do not keep jumping the view.
                if(editable.toString().length()==1&&jsEt.hasFocus()){
                    sv.post(runnable);
                }
            }
        });
        khdmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // When the field was empty before this edit, the cache flag is reset so the first
                // lookup after clearing goes to the server.
                if(charSequence.toString().length()==0){
                    hasQueryData= false;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any change to the code invalidates the earlier check: sender fields are
                // unlocked, 扣付 is re-evaluated and the payment category returns to 代收放 with the
                // other two categories hidden.
                isCheckdHuiYuan = false;
                editEnabled();
                checkKoufu();
                // When 代收放 was not already checked, this runs the category listener, which calls
                // uploadFuKuanFangshi and rebuilds the payment options.
                rb_daishoufan.setChecked(true);
                rb_yufan.setVisibility(View.GONE);
                rb_konghuofan.setVisibility(View.GONE);
                // Codes of three or more characters trigger a lookup. For example, "A" and "AB" do
                // nothing, "ABC" queries the server, and "ABCD" then filters the cached rows
                // through showData.
                if(editable.toString().length()>2&&khdmEt.hasFocus()){
                    if(SpUtils.getBoolean(ModifyApplyFirstActivity.this,"connect",true)){
                        // A value equal to tempkhdmEt is the code just picked from the popup, so
                        // no lookup is sent and the cache flag is reset instead.
                        if(!tempkhdmEt.equals(editable.toString())&&khdmEt.hasFocus()){
                            queryType = 0;// 按客户代码查
                            if(!hasQueryData){

                                getInfoFromServer(editable.toString());
                            }else {
                                ModifyApplyFirstActivity.this.showData(1,null,editable.toString());

                            }

                        }else {
                            hasQueryData= false;
                        }
                    }else {
                        ToastTools.showToast("不联网的");
                    }

                }
            }
        });
        // Sender-phone lookups start at four characters and use query type 2, which every query
        // builder treats as a sender phone search.
        fhdhEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(charSequence.toString().length()==0){
                    hasQueryData= false;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.toString().length()>3&&fhdhEt.hasFocus()){
                    if(SpUtils.getBoolean(ModifyApplyFirstActivity.this,"connect",true)){
                        if(!tempfhdhEt.equals(editable.toString())&&fhdhEt.hasFocus()){
                            queryType = 2;// 按发货电话查
                            if(!hasQueryData){
                                ModifyApplyFirstActivity.this.getInfoFromServer(editable.toString());
                            }else {
                                ModifyApplyFirstActivity.this.showData(1,null,editable.toString());

                            }
                        }else {
                            hasQueryData= false;
                        }
                    }
                }
            }
        });
        // Sender-name lookups start at two characters with query type 3.
        fhrxmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(charSequence.toString().length()==0){
                    hasQueryData= false;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.toString().length()>1&&fhrxmEt.hasFocus()){
                    if(SpUtils.getBoolean(ModifyApplyFirstActivity.this,"connect",true)){
                        if(!tempfhrxmEt.equals(editable.toString())&&fhrxmEt.hasFocus()){
                            queryType = 3;// 按发货人姓名查
                            if(!hasQueryData){
                                ModifyApplyFirstActivity.this.getInfoFromServer(editable.toString());
                            }
                            else{
                                ModifyApplyFirstActivity.this.showData(1,null,editable.toString());
                            }
                        }else {
                            hasQueryData= false;
                        }
                    }
                }

            }
        });
        // Receiver-name lookups start at two characters with query type 4, so a pick fills the
        // receiver side through setSHRinfo.
        shrEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(charSequence.toString().length()==0){
                    hasQueryData= false;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.toString().length()>1&&shrEt.hasFocus()){
                    if(SpUtils.getBoolean(ModifyApplyFirstActivity.this,"connect",true)){
                        if(!tempshrEt.equals(editable.toString())&&shrEt.hasFocus()){
                            queryType = 4;//按收货人姓名查
                            if(!hasQueryData){
                                ModifyApplyFirstActivity.this.getInfoFromServer(editable.toString());
                            }
                            else{
                                ModifyApplyFirstActivity.this.showData(1,null,editable.toString());
                            }
                        }else {
                            hasQueryData= false;
                        }
                    }

                }
            }
        });
        // Receiver-phone lookups start at four characters with query type 1.
        shdhEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(charSequence.toString().length()==0){
                    hasQueryData= false;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.toString().length()>3&&shdhEt.hasFocus()){
                    if(SpUtils.getBoolean(ModifyApplyFirstActivity.this,"connect",true)){
                        if(!tempshdhEt.equals(editable.toString())&&shdhEt.hasFocus()){
                            queryType = 1;//按收货电话查
                            if(!hasQueryData){
                                ModifyApplyFirstActivity.this.getInfoFromServer(editable.toString());
                            }
                            else{
                                ModifyApplyFirstActivity.this.showData(1,null,editable.toString());
                            }
                        }else {
                            hasQueryData= false;
                        }
                    }
                }
            }
        });
        popupWindows.setCallbackListener(new PopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerInfoDetailResp s) {
                // setKhdmData fills the sender or receiver side according to the queryType that
                // opened the popup.
                setKhdmData(s);
                if (khdmEt.getText().toString().trim().length() > 0) {
                    // Only a pick from a code lookup confirms membership. The flags are set after
                    // setKhdmData because its setText on the code field runs the code watcher,
                    // which resets isCheckdHuiYuan and unlocks the fields.
                    if(queryType ==0){
                        initYuFang("", true, khdmEt.getText().toString().trim(), 1, s);
                        checkDaZhiHui();
                        isCheckdHuiYuan= true;
                        editUnEnabled();
                    }

                }
                // Stored after initYuFang, which reads the pick directly; a later 大智汇 reply from
                // checkDaZhiHui can replace it.
                customerInfoDetailResp = s;
            }
        });
        popupWindowsCusCode.setCallbackListener(new PopupWindowsCusCode.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerCodeEntity resp) {
                // Fills the sender side from a locally stored customer-code entity and moves on to
                // the receiver phone.
                khdmEt.setText(resp.getCusNo());
                fhdwEt.setText(resp.getCusCom());
                fhrxmEt.setText(resp.getCusName());
                fhdhEt.setText(resp.getCusTel());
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
                if(resp.getCusStation()!=null&&!resp.getCusStation().equals("")){
                    if(mStationSpAdapter!=null){
                        // The station changes only when the station list has loaded and knows this
                        // station, and setStationAreaSpInfo then refreshes the area list for it.
                        if(canUser_jyd.contains(resp.getCusStation())){
                            jyd_tv2.setText(resp.getCusStation());
                            String cusStation = resp.getCusStation();
                            setStationAreaSpInfo(cusStation);
                        }

                    }
                    jyd_tv3.setText(""+resp.getCusDest());
                    // A non-empty area is kept in tempDzqy with hasDzqy set, so the next
                    // setStationAreaSpInfo call can show it.
                    if(resp.getCusArea()!=null&&!resp.getCusArea().equals("")){
                        hasDzqy = true;
                        tempDzqy = resp.getCusArea();
                        if(mStationAreaSpAdapter!=null){
                            jyd_tv4.setText(resp.getCusArea());
                        }

                    }

                }
                 // These run after the branches above, so the transfer text, address and area
                 // always end up as the picked record's values.
                 jyd_tv3.setText(""+resp.getCusDest());
                xxdzEt.setText(resp.getCusAdd());
                jyd_tv4.setText(resp.getCusArea());
                jsEt.requestFocus();
            }
        });
        popupWindowsSendCus.setCallbackListener(new PopupWindowsSendCus.PopupWindowsBackListener() {
            @Override
            public void callback(SendCustomerEntity resp) {
                // Fills the sender side from a stored sender entity, leaving the customer code as
                // it is.
                fhdwEt.setText(resp.getCusCom());
                fhrxmEt.setText(resp.getCusName());
                fhdhEt.setText(resp.getCusTel());
                fhdzEt.setText(resp.getCusAdd());
                fkzhEt.setText(resp.getFkzh());
                fkhmEt.setText(resp.getFkhm());
                fksjhEt.setText(resp.getFksjh());
                shdhEt.requestFocus();
            }
        });


        // doSubscribe takes goods names and transfer stations from the bus, and doSubscribe1 takes
        // remarks; onDestroy removes both subscriptions.
        doSubscribe();
        doSubscribe1();
        getSkfsFromServer();

        dsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The 扣付 option depends on the collection amount, so it is rechecked on every
                // edit.
                checkKoufu();
            }
        });
        arrive_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each non-empty edit sends a new arrival search; clearing the field sends
                // nothing.
                if(editable.toString().length() > 0){
                    searchArriver();
                }
            }
        });
        fhdwEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including the prefill below, invalidates the sender-company check,
                // so fhdwAction must run again before uploadData accepts the form.
                isCheckFaEntity = false;
                if(editable.toString().length()>1&&fhdwEt.hasFocus()){
                    if(SpUtils.getBoolean(ModifyApplyFirstActivity.this,"connect",true)){
                        // Company lookups start at two characters with query type 5.
                        if(!tempfhdwEt.equals(editable.toString())&&fhdwEt.hasFocus()){
                            queryType = 5;// 按发货单位查
                            if(!hasQueryData){
                                ModifyApplyFirstActivity.this.getInfoFromServer(editable.toString());
                            }
                            else{
                                ModifyApplyFirstActivity.this.showData(1,null,editable.toString());
                            }
                        }else {
                            hasQueryData= false;
                        }
                    }
                }
            }
        });

        // Positions 0, 1 and 2 of every cost-type spinner map to weight, volume and piece count;
        // the row listeners and getItemIndexFromKey look entries up by this text.
        jffsList.add("重量");
        jffsList.add("体积");
        jffsList.add("件数");
        // Rows are added in the order of the order's detail list, so goods_tl child 0 is the first
        // detail row, which reloadUnitPrice reads.
        for(T_OrdersSelectResp2 resp2 : selectResp1.getSelect1Resps()){
            addGoodsRow(resp2);
        }

        // The order is prefilled after the watchers are registered, so these setText calls run
        // them. Focus was put on khdmEt in initView, so the focus checks skip server lookups and
        // scrolling for these values.
        fhrxmEt.setText(selectResp1.getSendPerson());
        fhdhEt.setText(selectResp1.getSPPhone());
        fhdwEt.setText(selectResp1.getCompanyName());
        fhdzEt.setText(selectResp1.getSendAdd());
        shrEt.setText(selectResp1.getContact());
        shdhEt.setText(selectResp1.getCPhone());
        shdwEt.setText(selectResp1.getContactCompany());
        jsEt.setText(selectResp1.getNum());
        // A missing weight shows as 0.00; for example, a stored "12.5" shows as "12.50". Volume is
        // formatted the same way below.
        float zl = 0;
        if(selectResp1.getWeight() != null){
            zl = Float.parseFloat(selectResp1.getWeight());
        }
        zlEt.setText(String.format("%.2f", zl));
        float tj = 0;
        if(selectResp1.getVolume() != null){
            tj= Float.parseFloat(selectResp1.getVolume());
        }
        tjEt.setText(String.format("%.2f", tj));
        // The time-type load and the loadShiXiaoChange watchers come after the prefill, so the
        // prefilled quantities send no price requests and do not recompute delivery fees.
        obtainShiXiaoType();
        loadShiXiaoChange();

    }

    private void obtainShiXiaoType() {
        // Nothing loads offline, and sxAdapter stays null, so initData leaves the time-type
        // spinner at its first position.
        if (!CheckNetUtil.checkNet(this))
            return;

        TimeInfoReq req = new TimeInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(reqHeader);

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
                // Flag 2 marks success. sxList is only appended to, and initData selects the
                // order's time type only if this reply arrived first.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSelectResp1s() != null) {
                        for (TimeInfoResp1 resp1 : resp.getSelectResp1s()) {
                            sxList.add(resp1.getTimeType());
                        }
                    }
                    sxAdapter = new SpinnerAdapter(sxList);
                    sx_sp.setAdapter(sxAdapter);
                }
            }
        });
    }

    /**
     * 方款信息
     */
    void fanKuanXinXI() {
        // One flag drives both states: shown means arrow down and table visible, hidden means
        // arrow right and table gone.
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
     * 货名展示列表
     */
    void hm() {
        showGoodsNameDialog();
    }

    /**
     * 货名选项列表
     */
    void hm2() {
        // GoodsNameType is 1-based, so -1 means no category yet. For example, a value of 2
        // collects the cargo names whose category equals GoodsNameArr[1].
        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
            return;
        }
        twoList.clear();
        for (GoodsNameDetailResp item : goodsNameList) {
            if (
                    GoodsNameArr[(GoodsNameType - 1)].equals(item.Category)
                    ) {
                twoList.add(item.Cargoname);
            }
        }

        // The chooser receives the filtered names. doSubscribe writes a type 1 GoodsNameBean from
        // the bus into hmEt.
        Intent intent = new Intent(this, ChoseNameActivity.class);
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("GoodsNameChoose", (Serializable) twoList);
        intent.putExtras(mbundle);

        startActivity(intent);
    }

    void xianluAction() {
        xianluDialog();
    }

    /**
     * 经营点申请dialog
     */
    void tvJyd2() {
        showJydDialog();
    }

    /**
     * 到站区域dialog
     */
    void tvdzqy() {
        showdzqyDialog();
    }

    void huiYuan() {
        // Re-checks the typed code on demand. Clearing hasQueryData and setting query type 0 make
        // the lookup go to the server as a code search.
        final String khdm = khdmEt.getText().toString().trim();
        hasQueryData = false;
        if (SpUtils.getBoolean(this, "connect", true)) {
            queryType = 0;
            queryKHDMMethod(khdm);
        }

    }

    /**
     * 查询方法，按查询类型查询客户信息
     */
    private void queryKHDMMethod(final String queryStr) {
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());

        // Query types map to search fields: 0 code, 1 receiver phone, 3 sender name, 4 receiver
        // name; any other type searches by sender phone.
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
        subscribeOnCreate(
                Observable.just(request.getStringXml())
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
                        // Failures leave the form as it was and tell the user the query failed.
                        showToast("查询失败，请重试");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CustomerInfoResp customerInfoResp) {
                        Log.e("ExecWebRequest", "返回:" + customerInfoResp);
                        if ("2".equals(customerInfoResp.respHeader.getFlag())) {
                            for (CustomerInfoDetailResp resp : customerInfoResp.getCustomerInfoDetailList()) {
                                // Only rows whose code equals the typed text exactly fill the
                                // form; when several rows match, the last one wins.
                                if (queryStr.equals(resp.getCusNo())) {
                                    khdmEt.setText(resp.getCusNo());
                                    fhdwEt.setText(resp.getCusCom());
                                    fhrxmEt.setText(resp.getCusName());
                                    fhdhEt.setText(resp.getCusTel());
                                    fhdzEt.setText(resp.getCusAdd());
                                    fkzhEt.setText(resp.getFkzh());
                                    fkhmEt.setText(resp.getFkhm());
                                    fksjhEt.setText(resp.getFksjh());
                                    shdhEt.requestFocus();
                                    // These follow the setText on the code field because the code
                                    // watcher it triggers resets isCheckdHuiYuan, unlocks the
                                    // fields and hides the prepaid and 大智汇 options.
                                    isCheckdHuiYuan = true;
                                    editUnEnabled();
                                    rb_yufan.setVisibility(View.VISIBLE);
                                    rb_konghuofan.setVisibility(View.VISIBLE);
                                    customerInfoDetailResp = resp;

                                    // isHead true updates the payment categories from this
                                    // record's limits, and type 1 continues into initUpData to
                                    // refresh the payment options.
                                    initYuFang("", true, khdmEt.getText().toString().trim(), 1, resp);

                                    checkDaZhiHui();
                                }
                            }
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

    void showView() {
        // Toggles the extra section: gone becomes visible, and anything else becomes gone.
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
        } else {
            show_ll.setVisibility(View.GONE);
        }
    }

    /**
     * 校验经由地后继续下一步
     */
    private void initUpData(CustomerInfoDetailResp respHeader, int type) {
        String jyd = jyd_tv2.getText().toString().trim();

        // "请选择" is the placeholder text of the station field, so a station must be picked before
        // the step data is built.
        if (jyd.equals("请选择")) {
            showToast("经由地不能为空");
            return;
        }

        // type 0 validates the required fields before upload, while type 1 only rebuilds the
        // payment options.
        nextActionSuccess(respHeader, jyd, type);


    }

    /*
     * initData
     * 用选中的订单填充表单
     */
    private void initData(int result) {

        // Receiver and goods fields are cleared and the temp values reset, so any later lookup
        // value differs from the cached one and queries again.
        shdwEt.setText("");
        shrEt.setText("");
        shdhEt.setText("");
        dsEt.setText("");
        zlEt.setText("");
        jsEt.setText("");
        hdEt.setText("");
        tjEt.setText("");
        xxdzEt.setText("");

        tempkhdmEt = "";
        tempshdhEt = "";
        tempfhdhEt = "";
        tempfhrxmEt = "";
        tempshrEt = "";


        String jyda, cusStation, goodsName,
                goodsName2;//经由地，经由站，货名，货名2
        // JydType is 1-based, so -1 takes the first station. For example, JydType 3 takes
        // JydArr[2].
        if (JydType == -1) {
            jyda = JydArr[0];
        } else {
            jyda = JydArr[(JydType - 1)];
        }
        jyd_tv2.setText(jyda);

        cusStation = jyda;
        setStationAreaSpInfo(cusStation);
        // Fees and the freight minimum come from the route row of this station (lookup type 1).
        setGBFAndBXF(cusStation, 1);
        // When the goods names are not loaded yet, the current text is kept; otherwise the saved
        // 1-based index picks the entry, or the first entry for -1.
        if (GoodsNameArr == null || GoodsNameArr.length == 0) {
            goodsName = tv_hm.getText().toString();
        } else if (GoodsNameType == -1) {
            goodsName = GoodsNameArr[0];
        } else {
            goodsName = GoodsNameArr[(GoodsNameType - 1)];
        }
        if (mGoodsName2Arr == null || mGoodsName2Arr.length == 0) {
            goodsName2 = hmEt.getText().toString();
        } else if (GoodsName2Type == -1) {
            goodsName2 = mGoodsName2Arr[0];
        } else {
            goodsName2 = mGoodsName2Arr[(GoodsName2Type - 1)];
        }
        tv_hm.setText(goodsName);
        hmEt.setText(goodsName2);
        //初始化焦点
        fhdhEt.requestFocus();

        //清除照片
        clearPhotos();

        //收货人信息
        shrEt.setText(selectResp1.getContact());
        // The order's own values now overwrite the defaults chosen above. Setting the station text
        // also runs its watcher, which fetches unit prices again.
        shdhEt.setText(selectResp1.getCPhone());
        shdwEt.setText(selectResp1.getContactCompany());
        jsEt.setText(selectResp1.getNum());
        zlEt.setText(selectResp1.getWeight());
        tjEt.setText(selectResp1.getVolume());
        jyd_tv1.setText(selectResp1.getProvince());
        jyd_tv2.setText(selectResp1.getConveyorCity());
        jyd_tv4.setText(selectResp1.getCDirAreaName());
        fhdzEt.setText(selectResp1.getSendAdd());
        xxdzEt.setText(selectResp1.getAddress());

        //付款信息
        if (selectResp1.getPayType() != null) {
            // Each known payment type checks its radio button, which runs the payment listener. An
            // unknown or missing type falls back to 月结 with a toast asking for the change on the
            // desktop side.
            if (selectResp1.getPayType().equals("到付")) {
                daofuRb.setChecked(true);
            } else if (selectResp1.getPayType().equals("现付")) {
                xianfuRb.setChecked(true);
            } else if (selectResp1.getPayType().equals("月结")) {
                yuejieRb.setChecked(true);
            } else if (selectResp1.getPayType().equals("回付")) {
                huifuRb.setChecked(true);
            } else if (selectResp1.getPayType().equals("扣付")) {
                koufu_rb.setChecked(true);
            } else if (selectResp1.getPayType().equals("货到打卡")) {
                hddk_rb.setChecked(true);
            } else {
                yuejieRb.setChecked(true);
                ToastTools.showToast("付款方式不匹配，请去PC端进行修改申请！！");
            }
        } else {
            yuejieRb.setChecked(true);
            ToastTools.showToast("付款方式不匹配，请去PC端进行修改申请！！");
        }

        if (selectResp1.getIsCargoCon() != null) {
            // Only the exact text "True" turns the switch on; any other value or null leaves it
            // off.
            if (selectResp1.getIsCargoCon().equals("True")) {
                ttz_switch.setChecked(true);
            } else {
                ttz_switch.setChecked(false);
            }
        } else {
            ttz_switch.setChecked(false);
        }
        if (selectResp1.getDeliverymethod() != null) {
            // Delivery method "是" switches it on; anything else, or null, switches it off.
            if (selectResp1.getDeliverymethod().equals("是")) {
                thfs_switch.setChecked(true);
            } else {
                thfs_switch.setChecked(false);
            }
        } else {
            thfs_switch.setChecked(false);
        }
        bzEt.setText(selectResp1.getNote());

        jsEt.setText(selectResp1.getNum());
        dsEt.setText(selectResp1.getCollectingMon());
        thfEt.setText(selectResp1.getP_fare());
        shfEt.setText(selectResp1.getDeliveryMon());
        bzfEt.setText(selectResp1.getPackageMon());
        qtfEt.setText(selectResp1.getTranshipmentMon());
        bxfEt.setText(selectResp1.getInsuranceMon());
        hdEt.setText(selectResp1.getReturnNum());
        // The freight field starts from the order's total amount.
        yfEt.setText(selectResp1.getTotalMon());
        project_et.setText(selectResp1.getProjectName());//项目名称

        //运输方式
        if (selectResp1.getConveyorWay().equals("铁路")) {
            tlRb.setChecked(true);
        } else if (selectResp1.getConveyorWay().equals("航空")) {
            hkRb.setChecked(true);
        } else if (selectResp1.getConveyorWay().equals("汽运")) {
            qyRb.setChecked(true);
        }

        //提送方式
        if (selectResp1.getSendWay().equals("自提")) {
            ztRb.setChecked(true);
        } else if (selectResp1.getSendWay().equals("送货")) {
            shRb.setChecked(true);
        } else {
            zhisong_rb.setChecked(true);
        }

        xfEt.setText(selectResp1.getRNMon());
        qfEt.setText(selectResp1.getORMon());
        tbjzEt.setText(selectResp1.getInsuredVal());

        fz_et.setText(selectResp1.getStartCity());//始发站更新
        // This field does not have focus here, so its watcher schedules no check; checkPOrderNo
        // runs at the end instead.
        ydhCode.setText(selectResp1.getTrackingNum());//运单号条码数据更新
        wtdh_et.setText(selectResp1.getLineNum());//问题单

        // The time type is selected only when the time-type reply arrived before this and the
        // adapter knows the value; getItemIndexFromKey returns -1 for an unknown value.
        if(sxAdapter != null && selectResp1.getTimeType() != null){
            int index = sxAdapter.getItemIndexFromKey(selectResp1.getTimeType());
            if(index != -1){
                sx_sp.setSelection(index);
            }
        }

        //检查单证录入状态
        checkPOrderNo();

    }

    private void loadImg() {
        // OCR runs only when the photo button is not in ID-photo mode and the name or ID number is
        // still empty, so the toast announces that case.
        if (!"身份证照".equals(btnTakePhoto.getText().toString()) && (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty())) {
            ToastTools.showToast("识别信息中...");
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The crop, the upload for recognition and the Base64 encoding run off the UI
                // thread. OcrInfo is reset first so a failed call leaves it null.
                photoConfig.cutImgAction();
                OcrInfo = null;
                try {
                    if (!"身份证照".equals(btnTakePhoto.getText().toString()) && (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty())) {
                        String imgPath = photoConfig.getPhotoFileUri().getPath(); //获取图片路径
                        OcrInfo = webService.ocrPost(Base64Utils.base64FromImagePathNoWrap(imgPath)); //OCR识别
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ModifyApplyFirstActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Fewer than two entries means no result and nothing is filled. An empty
                        // name means recognition failed; otherwise entry 0 fills the sender name
                        // and entry 1 the ID number.
                        if (OcrInfo != null && OcrInfo.size() > 1) {
                            if (OcrInfo.get(0).equals("")) {
                                ToastTools.showToast("识别失败");
                            } else {
                                fhrxmEt.setText(OcrInfo.get(0));
                                srCaridEt.setText(OcrInfo.get(1));
                            }
                        }

                        // The photo is shown whether or not recognition worked.
                        setImg(photoConfig.getPhotoFileUri());
                    }
                });
            }
        }).start();
    }

    private void setImg(final Uri uri) {
        photoConfig.setPhotos();

        try {

            // After setPhotos, getPhotoNum selects the slot: 1 fills img1, 2 img2 and 3 img3. A
            // tap previews the photo, and a long press asks to delete it; returning false leaves
            // the long press unconsumed.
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
                    public boolean onLongClick(View v) {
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
                    public boolean onLongClick(View v) {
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

    private void clearPhotos() {
        // The photo store and the three image views are reset together, so no view keeps a
        // listener for a photo that was cleared.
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
        // The photo is removed from the store by its Uri, and the view loses its bitmap and both
        // listeners.
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    private Bitmap getBitmap(Uri uri) {
        try {
            // Decodes the file at the Uri's path; null comes back when decoding fails or throws.
            return BitmapFactory.decodeFile(uri.getPath());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    void startPhoto() {
        if(!checkCameraPermission())return;
        // At most three photos fit the three image slots, so a fourth is refused.
        if(3==photoConfig.getPhotoNum()){
            showToast("最多只能拍三张");

        }
        else {
            new AlertDialog.Builder(this)
                    .setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int option) {
                            // Option 0 opens the camera and option 1 the picker; the result
                            // returns to onActivityResult under the matching PhotoConfig request
                            // code.
                            switch (option) {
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

    private void takePhotos() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes into the Uri prepared here; without one no camera is started.
        photoConfig.initPhotoFileUri(this);
        if (photoConfig.getPhotoFileUri() != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }

    private void getPhotoFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*"); // 从所有图片中进行选择
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    private void initGoodsName() {
        if (!CheckNetUtil.checkNet(this)) return;

        GoodsNameReq req = new GoodsNameReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(reqHeader);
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

                    // Categories keep the order they first appear in, with no repeats; for
                    // example, items in categories [A, B, A] give GoodsNameArr [A, B].
                    for (GoodsNameDetailResp item : goodsNameList) {
                        if (!oneList.contains(item.Category)) {
                            oneList.add(item.Category);
                        }
                    }
                    GoodsNameArr  = oneList.toArray(new String[oneList.size()]);
                    twoList.clear();
                    // Without a saved category the first one is used, so the cargo list is built
                    // for GoodsNameArr[0].
                    GoodsNameType=-1==GoodsNameType?1:GoodsNameType;
                    for (GoodsNameDetailResp item : goodsNameList) {
                        if (GoodsNameArr[GoodsNameType-1].equals(item.Category)) {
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

    private void setStationAreaSpInfo(String station) {

        List<StationAreaInfoDetailResp> tempList = new ArrayList<>();
        if (mTempStationAreaInfoResp != null) {
            // Only the area rows of the given station are kept; each row's sub-station becomes one
            // area choice.
            for (StationAreaInfoDetailResp item : mTempStationAreaInfoResp.getStationInfoDetailList()) {
                if (item.getStation().equals(station)) {
                    tempList.add(item);
                }
            }
        }

        if (tempList.size() > 0) {
            List<String> dzqyList = new ArrayList<>();
            for (StationAreaInfoDetailResp item : tempList) {
                dzqyList.add(item.getSubStation());
            }
            mStationAreaArr = dzqyList.toArray(new String[dzqyList.size()]);
            // The first area is the default unless the record loaded by queue number carries its
            // own area. With no matching rows, mStationAreaArr and the area text keep their
            // previous values.
            String dzqyTemp = mStationAreaArr[0];
            if (mSnCustomerInfoDetailResp != null && mSnCustomerInfoDetailResp.getCusArea() != null && !mSnCustomerInfoDetailResp.getCusArea().equals("")) {
                jyd_tv4.setText(mSnCustomerInfoDetailResp.getCusArea());
            } else
                jyd_tv4.setText(dzqyTemp);


        }

        // A pending area from a customer record is shown only when mStationAreaSpAdapter is set,
        // and the flag is cleared either way, so it applies to one call at most.
        if (hasDzqy) {

            if (mStationAreaSpAdapter != null) {
                jyd_tv4.setText(tempDzqy);
                jsEt.requestFocus();
            }
            hasDzqy = false;

        }
    }

    private void getStationInfoFromServer() {

        StationInfoReq staionReq = new StationInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.attributeInit();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("登陆");
        staionReq.setReqHeader(reqHeader);

        webService.Execute(6, staionReq.getStringXml(), new Subscriber<StationInfoResp>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {

                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(StationInfoResp stationInfoResp) {

                // Success stores the stations and continues the load chain with the area request.
                if (stationInfoResp.getRespHeader().getFlag().equals("2")) {
                    //获取配送区域信息
                    mTempStationInfoResp = stationInfoResp;
                    obtainStationArea();
                }
            }
        });


    }

    private void obtainStationArea() {

        if (!CheckNetUtil.checkNet(this)) return;
        StationAreaInfoReq stationAreaInfoReq = new StationAreaInfoReq();
        StationAreaInfoReqHeader stationAreaInfoReqHeader = new StationAreaInfoReqHeader();

        stationAreaInfoReqHeader.setUserName(configPre.getUserName());
        stationAreaInfoReqHeader.setPassword(configPre.getPassword());
        stationAreaInfoReqHeader.setSendTime(DateUtils.getTodayString());
        stationAreaInfoReqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        stationAreaInfoReqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        stationAreaInfoReqHeader.setType("登陆");
        stationAreaInfoReq.setReqHeader(stationAreaInfoReqHeader);
        webService.Execute(7, stationAreaInfoReq.getStringXml(), new Subscriber<StationAreaInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();

                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(StationAreaInfoResp staionAreaInfoResp) {

                dismissDialog();
                // The areas must be stored before initJingYouDi, because its chain ends in
                // initData, which calls setStationAreaSpInfo.
                if ("2".equals(staionAreaInfoResp.respHeader.getFlag())) {

                    mTempStationAreaInfoResp = staionAreaInfoResp;
                    setStationSpinnerInfo();
                    initJingYouDi();


                }
            }
        });
    }

    private void setStationSpinnerInfo() {

        // Only the carrier spinner shows an adapter; mStationSpAdapter is kept for the null checks
        // that gate station changes from customer records.
        if (mTempStationInfoResp != null && mTempStationInfoResp.getStationInfoDetailList().size() > 0) {

            mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());
            mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
            cygsSp.setAdapter(mCygsSpinnerAdapter);

        }


    }

    protected List<CustomerCodeEntity> queryKHDM(String undertakerName) {
        QueryBuilder<CustomerCodeEntity> shipQb = getkhdmDaoQueryBuilder();
        // Reads stored customer codes whose provider name equals the argument from the local
        // database.
        shipQb.where(CustomerCodeEntityDao.Properties.ProvierName.eq(undertakerName));

        return shipQb.list();
    }

    protected QueryBuilder<CustomerCodeEntity> getkhdmDaoQueryBuilder() {
        return customerCodeEntityDao.queryBuilder();
    }

    private void getInfoFromServer(String queryStr) {
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        // Same mapping as queryKHDMMethod, plus type 5 searching by sender company.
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
        } else {
            param.setType("发货人");
            param.setCusTel(queryStr);
        }


        request.setReqHeader(param);



        subscribeOnCreate(Observable
                        .just(request.getStringXml())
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
                    public void onNext(CustomerInfoResp resp) {
                        Log.e("ExecWebRequest", "返回:" + resp);

                        // Only a success reply opens the popup, and it reloads it with the server
                        // rows; other flags show nothing.
                        if ("2".equals(resp.respHeader.getFlag())) {

                            showData(0, resp.getCustomerInfoDetailList(), "");


                        }

                    }
                });


    }

    private void showData(int isCache, List<CustomerInfoDetailResp> records, String queryStr) {


        // Later edits in the same field now filter the cached rows instead of querying the server.
        hasQueryData = true;

        // isCache 0 reloads the popup with fresh server rows; any other value filters its cached
        // rows by the typed text, with records left null.
        if (isCache == 0) {//刷新数据
            popupWindows.reloadData(records, queryType, queryStr);

        } else {//第一次查询  存入缓存
            popupWindows.cacheLoad(queryStr, queryType, records);
        }

        // The popup is anchored under the field that started the lookup, using the same queryType
        // mapping.
        if (queryType == 0) {
            popupWindows.showPopupWindow(khdmEt);
        } else if (queryType == 1) {
            popupWindows.showPopupWindow(shdhEt);
        } else if (queryType == 3) {
            popupWindows.showPopupWindow(fhrxmEt);
        } else if (queryType == 4) {
            popupWindows.showPopupWindow(shrEt);
        } else if (queryType == 5) {
            popupWindows.showPopupWindow(fhdwEt);
        } else {
            popupWindows.showPopupWindow(fhdhEt);
        }

    }

    // 点两次退出
    private void exit() {
        // A second back press within 2000 ms runs onBackPressed, which finishes the activity and
        // sends the "again" broadcast. For example, presses at t and t+1500 exit. A second press at t+2500 shows the toast again and restarts the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            onBackPressed();
        }
    }

    /**
     * Every back event is consumed, down and up alike, so only exit() reaches the default back
     * handling, on a double press. Only the first down of a press counts, so holding the key does
     * not count as a double press.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                exit();
            }
            return true;

        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    private void setKhdmData(CustomerInfoDetailResp resp) {
        if (queryType == 0) {
            // The picked value is kept in the temp field so the setText that follows matches it
            // and the field's watcher sends no new lookup. For example, picking code "C001" stores
            // "C001", and the code watcher then only resets hasQueryData.
            tempkhdmEt = resp.getCusNo();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        } else if (queryType == 1) {
            // Receiver-side picks fill the receiver fields and move on to the piece count;
            // sender-side picks move on to the receiver phone.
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
        } else if (queryType == 5) {
            tempfhdwEt = resp.getCusCom();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        } else {
            tempfhdhEt = resp.getCusTel();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        }
    }

    private void setSHRinfo(CustomerInfoDetailResp resp) {
        shdwEt.setText(resp.getCusCom());
        shrEt.setText(resp.getCusName());
        shdhEt.setText(resp.getCusTel());

        if (resp.cusStation != null && !resp.cusStation.equals("")) {

            // The station changes only when the station list has loaded and knows this station.
            if (mStationSpAdapter != null && canUser_jyd.contains(resp.getCusStation())) {
                jyd_tv2.setText(resp.getCusStation());
                String cusStation = resp.getCusStation();
                setStationAreaSpInfo(cusStation);
            }

            // The area is kept pending for setStationAreaSpInfo; the lines after this block
            // overwrite the area text with the record's area anyway.
            if (resp.cusArea != null && !resp.cusArea.equals("")) {

                hasDzqy = true;
                tempDzqy = resp.cusArea;

                if (mStationAreaSpAdapter != null) {
                    jyd_tv4.setText(resp.cusArea);
                }
            }

            if (resp.underCom != null && !resp.underCom.equals("")) {
                if (mCygsSpinnerAdapter != null) {
                    // Selects the carrier whose key matches the record's carrier.
                    cygsSp.setSelection(mCygsSpinnerAdapter.getItemIndexFromKey(resp.underCom));
                }
            }
        }

        jyd_tv3.setText("" + resp.cusDest);
        jyd_tv4.setText(resp.getCusArea());
        xxdzEt.setText(resp.getCusAdd());
    }

    private void setFHRinfo(CustomerInfoDetailResp resp) {
        khdmEt.setText(resp.getCusNo());
        fhdwEt.setText(resp.getCusCom());
        fhrxmEt.setText(resp.getCusName());
        fhdhEt.setText(resp.getCusTel());
        fhdzEt.setText(resp.getCusAdd());
        // The sender's station fills the start-station field, whose watcher fetches unit prices
        // again.
        fz_et.setText(resp.getCusStation());
        fkzhEt.setText(resp.getFkzh());
        fkhmEt.setText(resp.getFkhm());
        fksjhEt.setText(resp.getFksjh());

        // 已读取身份证时不覆盖身份证信息
        if (!isIdCard) {
            srCaridEt.setText(resp.getSrcarid());
            et_name.setText(resp.getSrname());
        }

        project_et.setText(resp.getUnderCom());
        // A new sender can change the allowed payment categories, so the payment options are
        // rebuilt.
        uploadFuKuanFangshi();
    }

    void getUserInfo() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        String pdh = pdhCode.getText().toString().trim();
        // The lookup needs a queue number; an empty field only shows a toast.
        if (StringUtils.isEmpty(pdh)) {
            showToast("排队号不能为空");
            return;
        }

        SnCustomerInfoReq req = new SnCustomerInfoReq();
        req.getReqHeader().setSnOrderNo(pdh);

        req.getReqHeader().setUserName(configPre.getUserName());
        req.getReqHeader().setPassword(configPre.getPassword());
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        req.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        req.getReqHeader().setUserID(SpUtils.getString(ModifyApplyFirstActivity.this, "user_id") != null ? SpUtils.getString(ModifyApplyFirstActivity.this, "user_id") : "");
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

                // Flag 2 fills the form from the returned record; flags 4 and 1 mean a blocked
                // account and wrong credentials.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 reloads the form from the loaded order whatever result code comes back.
        if (requestCode == 1000) {
            if (resultCode == 1001) {
                initData(resultCode);
            } else {
                initData(resultCode);
            }
        }

        if (requestCode == request001) {
            if (resultCode == RESULT_OK) {
                // Scan results arrive as an HmsScan under "SCAN_RESULT"; a missing object or value
                // leaves the field as it was.
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null && obj.getOriginalValue() != null) {
                    String scanResult = obj.getOriginalValue();

                    pdhCode.setText(scanResult);
                    btnQuery.requestFocus();
                }
            }
        }

        if (requestCode == request002) {
            if (resultCode == RESULT_OK) {
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null && obj.getOriginalValue() != null) {
                    String scanResult = obj.getOriginalValue();

                    ydhCode.setText(scanResult);

                    // Focus moves to the code field so the next hardware scan is not appended to
                    // the waybill number.
                    khdmEt.requestFocus();
                }
            }
        }

        if (requestCode == request003 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();

                wtdh_et.setText(scanResult);

                khdmEt.requestFocus();
            }
        } else if (resultCode != RESULT_CANCELED) {
            // Photo results sit in the else branch of the request003 test, so they are handled for
            // any other request whose result is not cancelled, then filtered by the two photo
            // request codes.
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) {  //调用相机

                // The camera writes the photo to the Uri prepared in photoConfig whether or not it
                // returns an Intent. That Uri is turned into a file path before loading.
                String imagePath = getRealPathFromUri(photoConfig.getPhotoFileUri());
                photoConfig.setPhotoFileUri(Uri.parse(imagePath));
                loadImg();
            }
            // A pick without data is ignored.
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE) {
                if (data == null) return;
                try {
                    Uri uriImage = data.getData();
                    if (uriImage != null) {
                        String uriStr = uriImage.toString();
                        if (uriStr.substring(10, uriStr.length()).startsWith("com.sec.android.gallery3d")) {
                            return;
                        }

                    }
                    // The file path is read from the media DATA column of the picked row, and the
                    // cursor is closed in finally.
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
                    // Any failure while resolving the picked image only shows a toast.
                    Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void setSnDataInfo(SnCustomerInfoDetailResp resp) {
        if (resp != null) {
            // Stored first, so setStationAreaSpInfo, called below, prefers this record's area.
            mSnCustomerInfoDetailResp = resp;
            khdmEt.setText(resp.getCusNo());

            fhdwEt.setText(resp.getsCusName());
            fhrxmEt.setText(resp.getsPersonName());
            fhdhEt.setText(resp.getsCusTel());
            fhdzEt.setText(resp.getsCusAdd());

            shrEt.setText(resp.getrPersonName());
            shdhEt.setText(resp.getrCusTel());
            xxdzEt.setText(resp.getrCusAdd());
            ydhCode.setText(resp.getYdh());
            fkzhEt.setText(resp.getFkzh());
            fkhmEt.setText(resp.getFkhm());
            fksjhEt.setText(resp.getFksjh());
            srCaridEt.setText(resp.getSrcarid());
            et_name.setText(resp.getSrname());

            // Each known remark sets the payment category and checks its radio, which runs the
            // category listener; other remarks leave both unchanged.
            if (resp.getRemark4().equals("预付")) {
                mFklx = "预付";
                rb_yufan.setChecked(true);
            } else if (resp.getRemark4().equals("大智汇")) {
                mFklx = "大智汇";
                rb_konghuofan.setChecked(true);
            } else if (resp.getRemark4().equals("代收放")) {
                mFklx = "代收放";
                rb_daishoufan.setChecked(true);
            }

            if (resp.cusStation != null && !resp.cusStation.equals("")) {

                // The station changes only after the station list has loaded; the transfer station
                // is set from the record either way.
                if (mStationSpAdapter != null) {
                    jyd_tv2.setText(resp.cusStation);
                    String cusStation = resp.cusStation;
                    setStationAreaSpInfo(cusStation);
                }

                jyd_tv3.setText("" + resp.cusDest);

                if (resp.cusArea != null && !resp.cusArea.equals("")) {

                    hasDzqy = true;
                    tempDzqy = resp.cusArea;

                    // The area text is shown only for a station the route list knows; tempDzqy
                    // keeps it pending for the next area refresh.
                    if (mStationAreaSpAdapter != null && canUser_jyd.contains(resp.getCusStation())) {
                        jyd_tv4.setText(resp.cusArea);
                    }
                }
            }

            dsEt.setText(resp.getDshk());
            zlEt.setText(resp.getZl());
            jsEt.setText(resp.getJs());
            hmEt.setText(resp.getHwmc());
            tjEt.setText(resp.getVolume());

            // The waybill number was set without focus, so it is checked here directly.
            checkPOrderNo();

        }
    }

    public void showGoodsNameDialog() {
        //创建对话框构建器
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择货名类型");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0,
                (dialog, which) -> {
                    GoodsNameType = which + 1;
                    if (GoodsNameType != -1) {
                        tv_hm.setText(GoodsNameArr[GoodsNameType - 1]);
                    }

                    dialog.dismiss();
                });

        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();

        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(Color.BLACK);
    }

    public void xianluDialog() {
        //创建对话框构建器
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(xianluArr, 0,
                (dialog, which) -> {
                    // The route pick is stored 1-based; the route's stations replace JydArr, and
                    // the fees are looked up by route (type 2).
                    xianlu = which + 1;

                    if (xianlu != -1) {
                        jyd_tv1.setText(xianluArr[xianlu - 1]);
                        String xianluStr = xianluArr[xianlu - 1];
                        selectXianluUpdataJYD(xianluStr);
                        setGBFAndBXF(xianluStr, 2);
                    }

                    dialog.dismiss();
                });

        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();

        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(Color.BLACK);
    }

    private void setGBFAndBXF(String input, int type){
        // type 1 matches the row by station and type 2 by route. With no match all three values
        // are emptied, so no minimum freight applies.
        CalStationInfoDetailResp resp = findJYDforData(input, type);
        this.selectCalStationResp = resp;

        if(resp == null){
            mProductionMon = "";
            mInsuranceMon = "";
            limitPrice = "";

            gbfEt.setText(mProductionMon);
            bxfEt.setText(mInsuranceMon);
        }else{
            mProductionMon = selectCalStationResp.getmProductionMon();
            mInsuranceMon = selectCalStationResp.getmInsuranceMon();
            limitPrice = selectCalStationResp.getMiniPrice();

            gbfEt.setText(mProductionMon);
            bxfEt.setText(mInsuranceMon);
        }
    }

    private void selectXianluUpdataJYD(String xianlu){
        List<String> tempList = new ArrayList<>();
        // Collects the stations of the given route in list order with duplicates kept; for
        // example, rows (R1, S1), (R2, S2), (R1, S3) give [S1, S3] for R1.
        for (CalStationInfoDetailResp detailResp : mCalStationInfoDetailRespList){
            if(xianlu.equals(detailResp.getCalCusStation())){
                tempList.add(detailResp.getCusStation());
            }
        }

        if(tempList.size() > 0){
            JydArr = tempList.toArray(new String[tempList.size()]);
        }else{
            JydArr = new String[0];
        }

        // The first station of the route becomes the current station and drives the area list;
        // JydType is not reset here.
        jyd_tv2.setText(JydArr[0]);
        setStationAreaSpInfo(JydArr[0]);
    }

    public void showJydDialog() {
        //创建对话框构建器
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(JydArr, 0,
                (dialog, which) -> {
                    // The station pick is stored 1-based and drives the area list, the fees by
                    // station (type 1) and the transfer choices.
                    JydType = which + 1;

                    if (JydType != -1) {
                        jyd_tv2.setText(JydArr[JydType - 1]);
                        String cusStation = JydArr[JydType - 1];
                        setStationAreaSpInfo(cusStation);

                        setGBFAndBXF(cusStation, 1);

                        // Transfer choices are the destinations listed for this station; the
                        // transfer text resets to "无中转", which the price lookups read as no
                        // transfer.
                        threeList_jyd.clear();
                        for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
                            if (JydArr[JydType - 1].equals(item.getCusStation())) {
                                threeList_jyd.add(item.getCusDest());
                            }
                        }
                        jyd_tv3.setText("无中转");
                    }

                    dialog.dismiss();
                });

        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();

        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(Color.BLACK);
    }

    private CalStationInfoDetailResp findJYDforData(String calCusStation, int type) {
        // A null name returns the first row. Otherwise the first row whose station (type 1) or
        // route (any other type) equals the name wins, and null means no match.
        if(type == 1) {
            if(calCusStation == null){
                return mCalStationInfoDetailRespList.get(0);
            }

            for (CalStationInfoDetailResp detailResp : mCalStationInfoDetailRespList) {
                if (calCusStation.equals(detailResp.getCusStation())) {
                    return detailResp;
                }
            }
        }else{
            if(calCusStation == null){
                return mCalStationInfoDetailRespList.get(0);
            }

            for (CalStationInfoDetailResp detailResp : mCalStationInfoDetailRespList) {
                if (calCusStation.equals(detailResp.getCalCusStation())) {
                    return detailResp;
                }
            }
        }

        return null;
    }

    public void showdzqyDialog() {
        final android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站区域");
        // 第二个参数表示默认选中第一个单选框
        singleChoiceDialog.setSingleChoiceItems(mStationAreaArr, 0,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is 0-based, so the stored area index is 1-based and reads entry
                        // dzqyType - 1.
                        dzqyType = which + 1;
                        if (-1 != dzqyType)
                            jyd_tv4.setText(mStationAreaArr[dzqyType - 1]);
                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    private void initJingYouDi() {

        if (!CheckNetUtil.checkNet(this))
            return;

        //android端发送请求到中间服务
        CalStationInfoReq req = new CalStationInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(header);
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
                //接收消息的中心是否成功
                if ("2".equals(calStationInfoResp.getRespHeader().getFlag())) {
                    // The reply replaces the route list. Each row adds its station to canUser_jyd,
                    // adds the station once to oneList_jyd and adds its route to the temporary
                    // list.
                    mCalStationInfoDetailRespList = calStationInfoResp.getCalStationInfoDetailResp();
                    List<String> xianluTempList=new ArrayList<>();
                    for (CalStationInfoDetailResp item : mCalStationInfoDetailRespList) {
                        canUser_jyd.add(item.CusStation);
                        //去掉起点站重复的数据
                        if (!oneList_jyd.contains(item.getCusStation())) {
                            oneList_jyd.add(item.getCusStation());
                        }
                        xianluTempList.add(item.getCalCusStation());
                    }
                    // The HashSet removes repeated routes, so xianluArr follows the set's
                    // iteration order rather than the reply's, and its first entry becomes the
                    // default route.
                    HashSet<String> dzqySet = new HashSet<>(xianluTempList);
                    xianluArr = dzqySet.toArray(new String[dzqySet.size()]);
                    jyd_tv1.setText(xianluArr[0]);
                    selectXianluUpdataJYD(xianluArr[0]);
                    // The transfer-station request continues the load chain; its reply ends the
                    // chain in initData.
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

    public void doSubscribe() {
        Subscription subscription = RxBus.getInstance().tObservable(GoodsNameBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsNameBean>() {
                    @Override
                    public void call(GoodsNameBean model) {
                        // Type 1 events carry a cargo name and type 2 a transfer station; other
                        // types are ignored. Observing on the main thread lets the views be set
                        // directly.
                        if (model.getType() == 1) {
                            hmEt.setText(model.getName());
                        } else if (model.getType() == 2) {
                            jyd_tv3.setText(model.getName());
                        }
                    }
                });
        RxBus.getInstance().addSubscription(this, subscription);
    }

    public void initDaoZhan() {
        if (!CheckNetUtil.checkNet(this))
            return;

        //android端发送请求到中间服务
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
                //接收消息的中心是否成功
                if ("2".equals(transStationInfoResp.getRespHeader().getFlag())) {
                    // The reply replaces the transfer list that tvJyd3, showJydDialog and
                    // pipeiDaoZhanQuYu filter.
                    transStationInfoDetailRespList = transStationInfoResp.getWaitSignInfoResp();
                    // JydType is 1-based like dzqyType. With no choice made yet, or a saved choice
                    // past the end of JydArr, it falls back to 1, which reads JydArr[0]. JydArr
                    // must already be filled when this reply arrives.
                    JydType = (-1 == JydType || JydType > JydArr.length) ? 1 : JydType;
                    threeList_jyd.clear();
                    for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
                        if (JydArr[JydType - 1].equals(item.getCusStation())) {
                            threeList_jyd.add(item.getCusDest());
                        }
                    }
                    jyd_tv3.setText("无中转");
                    // initData runs last, after stations, areas, routes and transfers are loaded,
                    // so the order's own values overwrite the defaults chosen on the way.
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

    void tvJyd3() {
        // JydType must be 1 or more here; initDaoZhan or the station dialog sets it before this
        // runs.
        threeList_jyd.clear();
        for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
            if (JydArr[JydType - 1].equals(item.getCusStation())) {
                threeList_jyd.add(item.getCusDest());
            }
        }
        //转入一个Activity，并传递List参数
        Intent intent = new Intent(this, ChooseZhongZhuanZhanActivity.class);
        //使传递对象可序列化的包类
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("ZhongZhuanZhanChoose", (Serializable) threeList_jyd);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The scan receiver is registered only while the screen is in front; onPause removes it.
        registerReceiver();
    }

    @Override
    protected void onNewIntent(Intent intent) {

        try {
            // Only the stored intent changes; selectResp1 keeps the order read in initView.
            setIntent(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    void initRadioGroupListener() {

        rg_fklx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Each category change stores the button text and rebuilds the payment options
                    // through uploadFuKuanFangshi. The listener fires only on a real change, so
                    // checking an already checked button does nothing.
                    case R.id.rb_daishoufan: {
                        mFklx = rb_daishoufan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    }
                    case R.id.rb_konghuofan: {
                        mFklx = rb_konghuofan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    }
                    case R.id.rb_yufan: {
                        mFklx = rb_yufan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    }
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
                    // Only 现付 shows the pay-type row; every other method hides it and resets the
                    // pay-type spinner to its first entry.
                    case R.id.daofu_rb:
                        mFkfs = daofuRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.huifu_rb:
                        mFkfs = huifuRb.getText().toString();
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
                    case R.id.zyj_rb:
                        mFkfs = yuejieRb.getText().toString();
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
                    default:
                        break;
                }
            }
        });
        shfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Delivery ways that charge a delivery fee fetch unit prices again; 自提 only
                    // stores the label, and inputNumWeightAndVolume skips it.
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
                    default:
                        break;
                }
            }
        });
    }

    public void initYuFang(String Type, boolean isHead, String khdm, int type, CustomerInfoDetailResp resp) {
        if (isHead) {
            // A prepaid limit above 0 shows the 预付 option; otherwise it is hidden and 代收放 is
            // checked. IsWisdom "是" likewise gates the 大智汇 option.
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
            // Only type 1 continues into initUpData from here, to refresh the payment options.
            if (type == 1) {
                initUpData(resp, type);
            }
        } else {
            if (Type.equals("预付")) {
                // The prepaid limit must cover the used amount plus this collection, with an empty
                // collection counting as 0. For example, used 3000 and collection 1500 against a
                // limit of 5000 gives 4500 and proceeds, while collection 2500 gives 5500 and is
                // refused.
                if (Double.parseDouble(resp.getAlimit())
                        + Double.parseDouble(dsEt.getText().toString().trim().equals("") ? "0" : dsEt.getText().toString().trim()) <= Double
                        .parseDouble(resp.getPrelimit())) {

                    initUpData(resp, type);
                } else {
                    ToastTools.showToast("代收额度大于可使用额度,不能录单");
                }
            } else if (Type.equals("大智汇")) {
                // 大智汇 proceeds only for a customer whose IsWisdom is "是".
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

    private void nextActionSuccess(CustomerInfoDetailResp respHeader, String jyd, int type) {
        String shr = shrEt.getText().toString();
        String khdm = khdmEt.getText().toString();
        String fhdw = fhdwEt.getText().toString();
        String fhrxm = fhrxmEt.getText().toString();
        String fhrdh = fhdhEt.getText().toString();
        String fhdz = fhdzEt.getText().toString();

        String shdw = shdwEt.getText().toString();
        String shdh = shdhEt.getText().toString();
        String ds = "";
        // An empty collection amount is sent as "0", which twoPageView compares against to decide
        // whether 回付 is shown.
        if (dsEt.getText().toString().trim().length() > 0) {
            ds = dsEt.getText().toString().trim();
        } else {
            ds = "0";
        }


        String zl = zlEt.getText().toString();
        String hm = hmEt.getText().toString();
        String js = jsEt.getText().toString();
        String hd = hdEt.getText().toString();
        String tj = tjEt.getText().toString();
        String shdz = xxdzEt.getText().toString();
        String dzqy = jyd_tv4.getText().toString().trim();
        String cyf = "";
        // Required-field checks run only for type 0, the path that leads to upload; type 1 only
        // rebuilds payment options.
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

        // The id passed to Kaitou is the user id followed by the current time in milliseconds.
        Kaitou kaitou = new Kaitou(pdhCode.getText().toString().trim(), ydhCode.getText().toString().trim(), uuid + cal.getTimeInMillis(), "");

        ShouHuoRen shouHuoRen = new ShouHuoRen(shr, shdh, shdw, cyf, jyd, jyd_tv3.getText().toString(), dzqy, shdz);

        Fahuoren fahuoren = new Fahuoren(fhrxm, khdm, et_name.getText().toString().trim(), fhrdh, fhdw, fhdz, srCaridEt.getText().toString().trim(), fkzhEt.getText().toString().trim(), fkhmEt.getText().toString().trim(), fksjhEt.getText().toString().trim(), photoConfig.getBase64Img());
        HuowuInfo huowuInfo = new HuowuInfo(hm, hd, js, ds, zl, tj, mFklx);
        DaZhiHui daZhiHui = null;
        // 大智汇 terms are built only when there is a customer record; without one the step data
        // carries null.
        if (respHeader != null) {
            daZhiHui = new DaZhiHui(respHeader.getFreeColletion(), respHeader.getMinFee(), respHeader.getRate(), respHeader.getMaxFee(), respHeader.getOnlyNowPay(), respHeader.getAccount());

        }
        GoStepTwo dataInfo = new GoStepTwo(fahuoren, shouHuoRen,kaitou, huowuInfo, null, mSignPayTypeResp, 1,respHeader == null ? null : daZhiHui);

        twoPageView(dataInfo, limitPrice, type);
    }

    private void twoPageView(GoStepTwo newDataInfo, String newLimitPrice, int pageType) {
        // pageType 0 stores the step data and uploads at once; pageType 1 stores it and rebuilds
        // the payment options from it.
        if (pageType == 0) {
            this.dataInfo = newDataInfo;
            this.limitPrice = newLimitPrice;
            this.type = newDataInfo.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
            uploadData();
        } else if (pageType == 1) {
            this.dataInfo = newDataInfo;
            this.limitPrice = newLimitPrice;
            this.type = newDataInfo.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
            // Step type 1 takes the goods summary from the step data; type 2 refills the form from
            // the carried record.
            if (this.type == 1) {
                huowuInfo = dataInfo.getHuowuInfo();
            } else if (this.type == 2) {
                comeResp = dataInfo.getResp();
                setSnDataInfo(comeResp);
            }

            final DaZhiHui daZhiHui = dataInfo.getDaZhiHui();
            if (daZhiHui != null) {
                // For 大智汇 orders 到付 and 月结 are hidden and 现付 is checked; when OnlyNowPay is not
                // "1", 预存现付 is shown too.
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
                    daofuRb.setVisibility(View.VISIBLE);
                    // With a collection amount of "0" the 扣付 check runs; otherwise 回付 is offered.
                    if (huowuInfo.getDaishou().equals("0")) {
                        checkKoufu();
                    } else {
                        huifuRb.setVisibility(View.VISIBLE);
                    }
                    yuejieRb.setVisibility(View.VISIBLE);

                    daofuRb.setChecked(true);
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                }

                // A positive prepaid account shows and checks 预存现付; otherwise it is hidden, and
                // 大智汇 orders fall back to 现付.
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
                // Without 大智汇 terms, 预存现付 is hidden and 到付 is checked; a 代收放 order with a
                // collection also offers 回付.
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

            // Once this step is set up, the toolbar's back arrow sends the "again" broadcast
            // instead of finishing the screen.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent again = new Intent();
                    again.setAction("again");
                    sendBroadcast(again);
                }
            });

            Handler handler = new Handler();
            final Runnable delayRun = new Runnable() {
                @Override
                public void run() {
                    showPayTypeInfo();
                }
            };
            //输入金额变化时切换付款方式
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
                        double shouxufei = 2;
                        if (huowuInfo.getFklx().equals("大智汇")) {
                            double min = Double.parseDouble(daZhiHui.getMinFee());
                            double max = Double.parseDouble(daZhiHui.getMaxFee());
                            double daishou = Double.parseDouble(huowuInfo.getDaishou());
                            // Worked fee example: collection 2500 gives cishu 2; it is not below
                            // 2100 but is below 3100, so the fee is 2 + 2*2 = 6, capped at the max
                            // fee. Collection 2050 is below 2100, so the fee is 2*2 = 4, also capped
                            // at the max fee. Collection 500 gives cishu 0 and falls in the third
                            // band, so the fee is 2.
                            int cishu = (int) (daishou / 1000);
                            if (daishou < 100) {
                                shouxufei = 2;
                            } else if (daishou < (100 + cishu * 1000)) {
                                shouxufei = 2 * cishu > max ? max : 2 * cishu;
                            } else if (daishou < (1000 + cishu * 1000 + 100)) {
                                shouxufei = 2 + 2 * cishu;
                                if (shouxufei > max) {
                                    shouxufei = max;
                                }
                            }
                            // The 50 ceiling applies after every band. The max-fee cap applies
                            // in the second and third bands.
                            if (shouxufei > 50) {
                                shouxufei = 50;
                            }
                            // Empty text or "." counts as zero freight. For example, a fee of 6
                            // with freight 120 gives 126, which is compared with the prepaid
                            // account.
                            double sf = shouxufei;
                            double yfje = 0;
                            if (s.toString().length() > 0 && !s.toString().equals(".")) {
                                yfje = Double.parseDouble(s.toString());
                            }
                            double sum = sf + yfje;

                            // When the fee plus freight exceed the account, 预存现付 is hidden and 现付
                            // is forced.
                            if (sum > Double.parseDouble(daZhiHui.getAccount())) {
                                yucunxianfu_rb.setVisibility(View.GONE);
                                xianfuRb.setChecked(true);
                                mFkfs = xianfuRb.getText().toString();
                                // When 现付 is the only visible method and it is checked, the
                                // pay-type row is shown 800 ms after the last edit; each edit
                                // cancels the pending run.
                                if (daofuRb.getVisibility() == View.GONE && xianfuRb.getVisibility() == View.VISIBLE && yucunxianfu_rb.getVisibility() == View.GONE && huifuRb.getVisibility() == View.GONE && yuejieRb.getVisibility() == View.GONE && xianfuRb.isChecked()) {
                                    if (delayRun != null) {
                                        handler.removeCallbacks(delayRun);

                                    }
                                    handler.postDelayed(delayRun, 800);
                                }
                            } else {
                                // Within the account, a positive balance selects 预存现付; a zero
                                // balance falls back to 到付.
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
                            // For 代收放, freight above the account hides 预存现付 and selects 到付;
                            // freight within it selects 预存现付, except that the unchecked case also
                            // needs a positive balance.
                            if (yucunxianfu_rb.isChecked()) {
                                double yfje = 0;
                                if (s.toString().length() > 0 && !s.toString().equals(".")) {
                                    yfje = Double.parseDouble(s.toString());
                                }
                                if (yfje > Double.parseDouble(daZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                }
                            } else {
                                double yfje = 0;
                                if (s.toString().length() > 0 && !s.toString().equals(".")) {
                                    yfje = Double.parseDouble(s.toString());
                                }
                                if (yfje > Double.parseDouble(daZhiHui.getAccount())) {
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
                        // Without 大智汇 terms only the option's visibility follows the category; no
                        // method is checked.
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

    private void checkKoufu() {
        // All three base methods are made visible again before 扣付 is decided.
        xianfuRb.setVisibility(View.VISIBLE);
        daofuRb.setVisibility(View.VISIBLE);
        yuejieRb.setVisibility(View.VISIBLE);

        String ds = dsEt.getText().toString(); //代收
        if (rb_daishoufan.isChecked()) {


            // 扣付 is offered only under 代收放 with a positive collection. For example, "12.5" shows
            // it, while "0", "." or empty hide it.
            if (ds.length() != 0 && !ds.equals(".")) {
                Float collectAmount = Float.valueOf(Float.parseFloat(ds));

                if (collectAmount.floatValue() > 0.0f) {
                    koufu_rb.setVisibility(View.VISIBLE);
                } else {
                    koufu_rb.setVisibility(View.GONE);
                }
            } else {
                koufu_rb.setVisibility(View.GONE);
            }

        } else {
            koufu_rb.setVisibility(View.GONE);
        }
    }

    void ydhAction() {
        checkPOrderNo();
    }

    private void checkPOrderNo() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        String ydh = ydhCode.getText().toString();

        // An empty number only shows a toast, and isOperation keeps its previous value.
        if (ydh.length() == 0) {
            ToastTools.showToast("请输入运单号");
        } else {

            CheckOrderNoReq req = new CheckOrderNoReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(ModifyApplyFirstActivity.this, "user_id") != null ? SpUtils.getString(ModifyApplyFirstActivity.this, "user_id") : "");
            header.setType("开票");
            header.setOrderNo(ydhCode.getText().toString());
            header.setBannerName("修改申请");
            // The order id is sent with the number, so the number is checked in the context of the
            // order being changed.
            header.setOrderID(selectResp1.getOrderId());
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
                    // Flag 1 allows the number; flag 2 refuses it and shows the server's message.
                    // Other flags leave isOperation unchanged.
                    if (resp.respHeader.flag.equals("1")) {
                        isOperation = true;
                    } else if (resp.respHeader.flag.equals("2")) {
                        isOperation = false;
                        showMessageDialog(ModifyApplyFirstActivity.this, "操作异常", resp.respHeader.message);
                    }
                }
            });

        }
    }

    private void registerReceiver() {
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    private void unRegisterReceiver() {
        try {
            // Removing a receiver that is not registered throws, which is swallowed here.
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
        // The pay-type spinner returns to its first entry whenever the row is hidden, so a hidden
        // choice is not carried on.
        skfsSp.setSelection(0, true);
        payTypeLl.setVisibility(View.GONE);
    }

    private void showPayTypeInfo() {
        payTypeLl.setVisibility(View.VISIBLE);
    }

    public void nextStep() {
        // A typed customer code must have been confirmed by the server or chosen from the popup.
        if (!khdmEt.getText().toString().trim().isEmpty() && !isCheckdHuiYuan) {
            ToastTools.showToast("客户代码不存在");
            return;
        }
        if (ydhCode.getText().toString().length() > 0) {
            // A typed waybill number needs at least four characters and a passing server check;
            // for example "123" is refused. An empty number skips both checks.
            if (ydhCode.getText().toString().length() < 4) {
                ToastTools.showToast("客户运单号至少为四位");
                return;
            }
            else if (!isOperation) {
                ToastTools.showToast("输入的客户运单号不允许录入");
                return;
            }
        }

        // The current indices are saved, so initView restores the same goods-name and station
        // picks next time.
        SpUtils.putString(this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(this, "goodsnametwo", String.valueOf(GoodsName2Type));
        SpUtils.putString(this, "jydone", String.valueOf(JydType));
        SpUtils.putString(this, "jydtwo", String.valueOf(Jyd2Type));
        // Every path here uses type 0, which validates the form and then uploads. Without a
        // customer code, 代收放 goes straight to initUpData with no record.
        if (mFklx.equals("预付")) {
            initYuFang("预付", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp); //预付
        } else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
        } else {

            if (khdmEt.getText().toString().length() > 0) {
                initYuFang("代收放", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp); //共用代收放
            } else {
                initUpData(null, 0);
            }
        }

    }

 private void uploadData() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        if(jsEt.getText().toString().trim().isEmpty()){
            ToastTools.showToast( "件数不能为空.");
            return;
        }

        // The piece count must parse as a whole number greater than 0; for example "0" is refused.
        if (Integer.parseInt(jsEt.getText().toString().trim()) <= 0) {
            ToastTools.showToast("件数必须大于0");
            return;
        }
     if (yfEt.getText().length() == 0) {
         ToastTools.showToast("运费不能为空");
         return;
     }
        // A missing minimum counts as 0.0. For example, a minimum of "30" with freight "25.00" is
        // refused with a toast naming 30.0.
        if(limitPrice==null||limitPrice.equals("")){
            limitPrice="0.0";
        }
         float oneLimit=Float.parseFloat(limitPrice);
         float twoPrice=Float.parseFloat(yfEt.getText().toString());

         if(twoPrice<oneLimit){
             ToastTools.showToast("运费低于"+oneLimit+"元，不能录单");
             return;
         }




     if (jyd_tv1.getText().toString().length() == 0) {
         ToastTools.showToast(" 线路不能为空");
         return;
     }
     // fhdwAction must have checked the sender company since its last edit.
     if(!isCheckFaEntity){
         ToastTools.showToast("请检测发货单位");
         return;
     }

        T_OrdersShenQinUploadReq upReq = getOrderUpReq();
        if (upReq == null) {
            return;
        }
        String upString = upReq.getStringXml();

        Log.d("upStrinf",upString);

     // Re-enabled in both onNext and onError, so the button stays disabled only while the request
     // is pending.
     btnUpload.setEnabled(false);
        webService.Execute(149, upString, new Subscriber<T_OrdersShenQinUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
                btnUpload.setEnabled(true);
            }

            @Override
            public void onNext(T_OrdersShenQinUploadResp resp) {
                btnUpload.setEnabled(true);

                // Only flag 2 closes the screen; any other reply shows the server's message and
                // keeps the form.
                if (resp.getRespHeader().getFlag().equals("2")){

                    ToastTools.showToast("上传成功");
                    finish();
                }else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());

                }


            }
        });
    }

    private T_OrdersShenQinUploadReq getOrderUpReq() {

        String yf = yfEt.getText().toString();

        // Freight and a payment method are required; either missing returns null, and uploadData
        // stops.
        if (yf.isEmpty()) {
            showToast("运费不能为空");
            return null;
        }
        if (mFkfs.equals("")) {
            ToastTools.showToast("请选择付款方式");
            return null;
        }

        T_OrdersShenQinUploadReq upReq = new T_OrdersShenQinUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        upReq.setReqHeader(header);

        T_OrdersShenQinUploadReq1 lineNum = new T_OrdersShenQinUploadReq1();


        //订单号
        lineNum.setOrderId(selectResp1.getOrderId() == null ? "" : selectResp1.getOrderId());
        //上传时间
        lineNum.setEntrustDate(DateUtils.dateFormat());
        //托运单号TrackingNum
        lineNum.setTrackingNum(selectResp1.getTrackingNum()==null?"":selectResp1.getTrackingNum());
        //线路号
        lineNum.setLineNum(selectResp1.getLineNum()==null?"":selectResp1.getLineNum());
        //省
        lineNum.setProvince(jyd_tv1.getText().toString());
        //市 ConveyorCity
        lineNum.setConveyorCity(jyd_tv2.getText().toString());
        //县 EndCity
        lineNum.setEndCity(jyd_tv3.getText().toString());
        //区片区CDirAreaName
        lineNum.setCDirAreaName(jyd_tv4.getText().toString());
        //自提/送货/直送 SendWay: mShfs follows the checked delivery radio
        lineNum.setSendWay(mShfs);
        //Branch
        lineNum.setBranch(selectResp1.getBranch() == null ? "" : selectResp1.getBranch());
        //City
        lineNum.setCity(selectResp1.getCity()==null?"":selectResp1.getCity());

        //发货单位（发货信息）CompanyName
        lineNum.setCompanyName(fhdwEt.getText().toString());
        //项目 ProjectName
        lineNum.setProjectName(project_et.getText().toString());
        //发货人（发货信息）
        lineNum.setSendPerson(fhrxmEt.getText().toString());
        //发货人电话SPPhone
        lineNum.setSPPhone(fhdhEt.getText().toString());
        //发站 StartCity
        lineNum.setStartCity(fz_et.getText().toString());
        //业务员 Sales
        lineNum.setSales(selectResp1.getSales()==null?"":selectResp1.getSales());



        //开票信息InvoiceType
        lineNum.setInvoiceType(selectResp1.getInvoiceType()==null?"":selectResp1.getInvoiceType());
        //发货信息发货地址SendAdd
        lineNum.setSendAdd(fhdzEt.getText().toString());
        //收货单位（收货信息）ContactCompany
        lineNum.setContactCompany(shdwEt.getText().toString());
        //收货人（收货信息）
        lineNum.setContact(shrEt.getText().toString());
        //收货人电话CPhone
        lineNum.setCPhone(shdhEt.getText().toString());

                //收货地址
        lineNum.setAddress(xxdzEt.getText().toString());
        //件数
        lineNum.setNum(jsEt.getText().toString());
        //重量
        lineNum.setWeight( zlEt.getText().toString());
        //体积
        lineNum.setVolume( tjEt.getText().toString());
        // Totals for estimated and billing weight and volume are sent empty.
        lineNum.setEstimatedweightACount("");
        lineNum.setEstimatedvolumeACount("");
        lineNum.setBillingweightACount("");
        lineNum.setBillingvolumeACount("");
        lineNum.setRNMon(xfEt.getText().toString());

        lineNum.setORMon(qfEt.getText().toString());
        // The switch on means "是"; off means "否".
        lineNum.setDeliverymethod(thfs_switch.isChecked() ? "是" : "否");
        //保价金额 InsuredVal
        lineNum.setInsuredVal(tbjzEt.getText().toString());
        lineNum.setRate(selectResp1.getRate()==null?"":selectResp1.getRate());
        //保险费(保费) InsuranceMon
        lineNum.setInsuranceMon(bxfEt.getText().toString());
        //返回回单数(回单份数)
        lineNum.setReturnNum(hdEt.getText().toString());
        // Cargo control and time type are sent as loaded, not taken from the switch or the
        // time-type spinner.
        lineNum.setIsCargoCon(selectResp1.getIsCargoCon()==null?"":selectResp1.getIsCargoCon());
        lineNum.setTimeType(selectResp1.getTimeType()==null?"":selectResp1.getTimeType());
        lineNum.setConveyorWay(mYsfs);
        lineNum.setP_fare(thfEt.getText().toString());
        //包装费 PackageMon
        lineNum.setPackageMon(bzfEt.getText().toString());
        //送货费  DeliveryMon
        lineNum.setDeliveryMon(shfEt.getText().toString());
        lineNum.setTranshipmentMon(qtfEt.getText().toString());
        lineNum.setOtherRemark(bzEt.getText().toString());
        //合计金额总计 TotalMon
        lineNum.setTotalMon(selectResp1.getTotalMon()==null?"":selectResp1.getTotalMon());
        //运费 NowMon
        lineNum.setNowMon(yfEt.getText().toString());
        //自提费用PickMon
        lineNum.setPickMon(selectResp1.getPickMon()==null?"":selectResp1.getPickMon());
        //返款金额 ReturnMon
        lineNum.setReturnMon(selectResp1.getReturnMon()==null?"":selectResp1.getReturnMon());
        //回扣 BackMon
        lineNum.setBackMon(selectResp1.getBackMon()==null?"":selectResp1.getBackMon());
        //月结（是否月结）monthMon
        lineNum.setMonthMon(selectResp1.getMonthMon()==null?"":selectResp1.getMonthMon());

        //Puncharrival
        lineNum.setPuncharrival(selectResp1.getPuncharrival()==null?"":selectResp1.getPuncharrival());
        //代收金额 CollectingMon
        lineNum.setCollectingMon(dsEt.getText().toString());
        //代收货款费率 CollRate
        lineNum.setCollRate(selectResp1.getCollRate()==null?"":selectResp1.getCollRate());
        //付款方式
        lineNum.setCollWay(mFklx);
        //工本费（手续费）
        lineNum.setProcedureMon(selectResp1.getProcedureMon()==null?"":selectResp1.getProcedureMon());
        //备注 Note
        lineNum.setNote(bzEt.getText().toString());
        //装货人
        lineNum.setShipPerson(selectResp1.getShipPerson()==null?"":selectResp1.getShipPerson());
        lineNum.setSalesPerson(selectResp1.getSalesPerson()==null?"":selectResp1.getSalesPerson());
        //LimitDate
        lineNum.setLimitDate((selectResp1.getLimitDate()==null)?"":selectResp1.getLimitDate());
        // The reason text for the change request is sent as NoteYuan.
        lineNum.setNoteYuan(reason_et.getText().toString());
        List<T_OrdersShenQinUploadReq2> req2Lise = new ArrayList<>();

        // The loop's locals reuse the names of activity fields, so inside the loop hmEt, jsEt,
        // zlEt, tjEt, yfEt and bzEt mean the row's own fields.
        for (int i = 0; i < goods_tl.getChildCount(); i++) {
            GoodTabRow row = (GoodTabRow) goods_tl.getChildAt(i);
            EditText hmEt = (EditText) row.findViewById(R.id.hm_et);
            EditText bzEt = (EditText) row.findViewById(R.id.bz_et);
            EditText hdhEt = (EditText) row.findViewById(R.id.hdh_et);
            EditText jsEt = (EditText) row.findViewById(R.id.js_et);
            EditText zlEt = (EditText) row.findViewById(R.id.zl_et);
            EditText tjEt = (EditText) row.findViewById(R.id.tj_et);
            EditText jsdjEt = (EditText) row.findViewById(R.id.jsdj_et);
            EditText zldjEt = (EditText) row.findViewById(R.id.zldj_et);
            EditText tjdjEt = (EditText) row.findViewById(R.id.tjdj_et);
            EditText yfEt = (EditText) row.findViewById(R.id.yf_et);

            Spinner sp = (Spinner) row.findViewById(R.id.jffs_sp);
            T_OrdersShenQinUploadReq2 req2 = new T_OrdersShenQinUploadReq2();
            // Rows loaded from the order keep their detail id; rows added on this screen are sent
            // with id "0".
            if (row.getSelectResp2() != null) {
                req2.setT_OrdersMinXiId(row.getSelectResp2().getT_OrdersMinXiId());
            } else
                req2.setT_OrdersMinXiId("0");
            req2.setReceiptNo(hdhEt.getText().toString());
            req2.setCargoName(hmEt.getText().toString());
            req2.setCargoPackage(bzEt.getText().toString());
            req2.setNum(jsEt.getText().toString());
            req2.setWeight(zlEt.getText().toString());
            req2.setVolume(tjEt.getText().toString());
            req2.setEstimatedweight("0");
            req2.setEstimatedvolume("0");
            req2.setBillingweight("0");
            req2.setBillingvolume("0");
            req2.setWeighttothrowratio("0");
            req2.setNumPrice(jsdjEt.getText().toString());
            req2.setWetPrice(zldjEt.getText().toString());
            req2.setVolPrice(tjdjEt.getText().toString());
            req2.setMinimumMon("0");
            // The cost type is the text of the row's spinner: 重量, 体积 or 件数.
            req2.setCostType(sp.getSelectedItem().toString());
            req2.setTransportMon(yfEt.getText().toString());
            req2Lise.add(req2);
        }
        lineNum.setSelect1Resps(req2Lise);
        upReq.setUploadReq1(lineNum);

        return upReq;
    }

    void getSkfsFromServer() {
        obtainPayStyle();
    }

    /**
     * 获取付款方式
     */
    private void obtainPayStyle() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SignPayTypeReq payTypeReq = new SignPayTypeReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setType("");
        payTypeReq.setReqHeader(header);
        webService.Execute(14, payTypeReq.getStringXml(), new Subscriber<SignPayTypeResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(SignPayTypeResp resp) {
                dismissDialog();
                // Only a success reply replaces the options; errors are printed and the spinner
                // keeps its previous adapter.
                if ("2".equals(resp.respHeader.getFlag())) {
                    mSignPayTypeResp = resp;
                    setPayTypeInfo(mSignPayTypeResp);
                }
            }
        });
    }

    /**
     * 设置收款方式下拉列表
     */
    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp) {

        // An empty or missing list leaves the spinner's adapter unchanged.
        if (signPayTypeResp != null && signPayTypeResp.getSignPayTypeDetailResps() != null && signPayTypeResp.getSignPayTypeDetailResps().size() > 0) {
            SignPayTypeSpAdapter mAdapter = new SignPayTypeSpAdapter(signPayTypeResp.getSignPayTypeDetailResps());
            skfsSp.setAdapter(mAdapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes both bus subscriptions made in initView.
        RxBus.getInstance().unSubscribe(this);
    }

    public void doSubscribe1() {
        Subscription subscription = RxBus.getInstance().tObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String model) {

                        // Every String event on the bus replaces the remark text.
                        bzEt.setText(model);

                    }
                });
        RxBus.getInstance().addSubscription(this, subscription);
    }

    void beizhu() {
        startNextActivity(BeiZhuActivity.class);
    }

    @Override
    public void onBackPressed() {
        // The base handling finishes the screen, and the "again" broadcast goes out afterwards.
        super.onBackPressed();
        Intent intent = new Intent();
        intent.setAction("again");
        sendBroadcast(intent);
    }

    void backAction() {
        finish();
    }

    /**
     * 判断付款方式
     */
    private void uploadFuKuanFangshi(){
        // The current indices are saved first, as in nextStep.
        SpUtils.putString(this,"goodsnameone",String.valueOf(GoodsNameType));
        SpUtils.putString(this,"goodsnametwo",String.valueOf(GoodsName2Type));
        SpUtils.putString(this,"jydone",String.valueOf(JydType));
        SpUtils.putString(this,"jydtwo",String.valueOf(Jyd2Type));

        // Every path uses type 1, so nextActionSuccess skips the required-field checks and
        // twoPageView only rebuilds payment options. Without a customer code, initUpData runs with
        // no record, so no 大智汇 terms apply.
        if(mFklx.equals("预付")) {
            initYuFang("预付", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        }else if(mFklx.equals("大智汇")){
            initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        }else {
            if(khdmEt.getText().toString().length() > 0 ){
                initYuFang("代收放", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);

            }else {
                initUpData(null,1);
            }

        }
    }

    /**
     * 检测此客户是否是大智汇客户
     */
    private void checkDaZhiHui(){


        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        WisdomByProvinceReq wisdomReq = new WisdomByProvinceReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // The check is made for the current route text and customer code, so it should run after
        // both are set.
        header.setProvince(jyd_tv1.getText().toString());
        header.setCusNo(khdmEt.getText().toString());
        wisdomReq.setReqHeader(header);
        webService.Execute(59, wisdomReq.getStringXml(), new Subscriber<WisdomByProvinceResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("WisdomByProvince接口数据错误", "");
            }

            @Override
            public void onNext(WisdomByProvinceResp wisdomByProvinceResp) {
                // A success reply with a record replaces customerInfoDetailResp, so later prepaid
                // and 大智汇 checks use the limits from this reply.
                if (wisdomByProvinceResp.respHeader.flag.equals("2")) {
                    if(wisdomByProvinceResp.getCustomerInfoDetailResp()!=null){

                        customerInfoDetailResp =wisdomByProvinceResp.getCustomerInfoDetailResp();

                        upDataDaZhiHuiView(wisdomByProvinceResp.getCustomerInfoDetailResp());

                    }
                }
            }
        });
    }

    /**
     * 根据大智汇结果更新UI
     */
    private void upDataDaZhiHuiView(CustomerInfoDetailResp resp){
        // IsWisdom "是" offers 大智汇; otherwise it is hidden and 代收放 is checked, which runs the
        // category listener when it changes the choice.
        if(resp.getIsWisdom().equals("是")){
            rb_konghuofan.setVisibility(View.VISIBLE);

        }else {
            rb_konghuofan.setVisibility(View.GONE);
            rb_daishoufan.setChecked(true);
        }
    }

    private void editEnabled(){
        // Unlocks the seven sender and payment fields; the code watcher calls this on every edit.
        fhdhEt.setEnabled(true);
        fhdwEt.setEnabled(true);
        fhrxmEt.setEnabled(true);
        fhdzEt.setEnabled(true);
        fkzhEt.setEnabled(true);
        fkhmEt.setEnabled(true);
        fksjhEt.setEnabled(true);

    }

    private void editUnEnabled(){
        // Locks the same seven fields once a customer code is confirmed, so the confirmed record's
        // sender details stay as loaded.
        fhdhEt.setEnabled(false);
        fhdwEt.setEnabled(false);
        fhrxmEt.setEnabled(false);
        fhdzEt.setEnabled(false);
        fkzhEt.setEnabled(false);
        fkhmEt.setEnabled(false);
        fksjhEt.setEnabled(false);

    }

	void arriverAction(){
		// Toggles the arrival search row. Hiding it clears the text; the empty text triggers no
		// search.
		isArriver=!isArriver;
		if (isArriver){
			input_arriver_ll.setVisibility(View.VISIBLE);
		}else {
			input_arriver_ll.setVisibility(View.GONE);
			arrive_et.setText("");
		}
	}

	// 点击查询所有关联的交易到
	private void searchArriver(){
		if (!CheckNetUtil.checkNet(this)) {
			return;
		}
		// The typed text is sent as the end city; each reply builds one list entry per returned
		// station row.
		String city = arrive_et.getText().toString();
		StationInfoByEndCityReq req = new StationInfoByEndCityReq();
		ReqHeader requestHeader = new ReqHeader();
		requestHeader.setUserName(configPre.getUserName());
		requestHeader.setPassword(configPre.getPassword());
		requestHeader.setSendTime(DateUtils.getTodayString());
		requestHeader.setVersion(AppUtils.getVersionName(this) != null ? AppUtils.getVersionName(this) : "");
		requestHeader.setUserID(SpUtils.getString(this, "user_id")!= null ? SpUtils.getString(this, "user_id") : "");
		requestHeader.setEndCity(city);
		req.setReqHeader(requestHeader);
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
			public void onNext(StationInfoByEndCityResp StationInfoResp) {
				//判断返回的信息表头
				if ((StationInfoResp.respHeader.getFlag()).equals("2")) {
					List<StationInfoByEndCityBean> cityBeans = new ArrayList<StationInfoByEndCityBean>();
					if (StationInfoResp.getEndCityDetailResps() != null && StationInfoResp.getEndCityDetailResps().size()>0) {
						for (StationInfoByEndCityDetailResp roadIdService : StationInfoResp.getEndCityDetailResps()) {
							StationInfoByEndCityBean bean = new StationInfoByEndCityBean(
									roadIdService.getCusStation(), roadIdService.getCalCusStation(),
									roadIdService.getStationSign(), roadIdService.getUnderCom(),
									roadIdService.getmProductionMon(),roadIdService.getmInsuranceMon(),
									roadIdService.getMiniPrice());
							cityBeans.add(bean);
						}
					}
					//获得焦点时弹框显示
					if(arrive_et.requestFocus()) {
						showPopMenu(cityBeans);
						cityWindows.cacheLoad(arrive_et.getText().toString());
						cityWindows.showPopupWindow(arrive_et);
					}
				}
			}
		});
	}

	// 显示到达站查询到的栏目
	private void showPopMenu(List<StationInfoByEndCityBean> beans){
		int width = arrive_et.getWidth();
		// A new popup is made for each reply, as wide as the arrival field and 300 pixels high.
		cityWindows = new PopupCityWindows(this, width, 300,beans);
		cityWindows.setCallbackListener(new PopupCityWindows.PopupWindowsBackListener() {
			@Override
			public void callback(StationInfoByEndCityBean data) {
				// 这里面的数据 来自点击的哪一个 行数据
				jyd_tv1.setText(data.getCalCusStation()); // 返回来的 运行方式
				jyd_tv2.setText(data.getCusStation()); //返回来的 交易点
				jyd_tv3.setText(arrive_et.getText().toString()); //输入的交易点
				// 跟新 gbfbxf数据
				gbfEt.setText(data.getmProductionMon());
				bxfEt.setText(data.getmInsuranceMon());
				limitPrice = data.getMiniPrice(); // 获得最低价格
				pipeiDaoZhanQuYu(data.getCusStation());
			}
		});
	}

	// 匹配到站区域
	private void pipeiDaoZhanQuYu(String dzq) {
		// Refreshes the area, fees and transfer choices for the station; the transfer choices are
		// filtered by the station at JydType - 1, so JydType must already be 1 or more.
		setStationAreaSpInfo(dzq);
		setGBFAndBXF(dzq, 1);
		threeList_jyd.clear();
		for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
			// 点击的 省市 是JydArr[JydType - 1]
			if (JydArr[JydType - 1].equals(item.getCusStation())) {
				threeList_jyd.add(item.getCusDest());
			}
		}
	}

	void addGoodAction(){
		// A row added here has no loaded detail, so getOrderUpReq sends it with id "0".
		addGoodsRow(null);
	}

	private void addGoodsRow(T_OrdersSelectResp2 resp2){
		// Each row holds its own inflated view, and every watcher below captures this row's
		// fields, so editing one row never touches another.
		final GoodTabRow row = new GoodTabRow(this);
		View rowsView = View.inflate(this, R.layout.add_goods_item, null);
		row.addView(rowsView);
		final EditText hmEt = row.findViewById(R.id.hm_et); //货名
		final EditText bz_et = row.findViewById(R.id.bz_et);
		final EditText hdh_et = row.findViewById(R.id.hdh_et);

		final EditText js_et = row.findViewById(R.id.js_et); //件数
		final EditText zl_et = row.findViewById(R.id.zl_et); //重量
		final EditText tj_et = row.findViewById(R.id.tj_et); //体积

		final EditText jsdj_et = row.findViewById(R.id.jsdj_et); //件数单价
		final EditText zldj_et = row.findViewById(R.id.zldj_et); //重量单价
		final EditText tjdj_et = row.findViewById(R.id.tjdj_et); //体积单价
		final EditText yf_et = row.findViewById(R.id.yf_et); //运费

		final Spinner jffs_sp = row.findViewById(R.id.jffs_sp);
		// Each row gets its own adapter over the shared jffsList. The jffsAdapter field always
		// ends up holding the newest row's adapter, which is the one the loaded cost type is
		// looked up in below.
		jffs_sp.setAdapter(jffsAdapter=new SpinnerAdapter(jffsList));
		row.setJffsAdapter(jffsAdapter);
		jffs_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				// The freight is recomputed from the selected mode; for example, weight 12.5 at
				// 3.2 per unit gives "40.00". Weight mode returns quietly when a value is missing,
				// while volume and piece modes show a toast.
				String jffsString = jffsList.get(i);
				if(jffsString.equals("重量")){ //重量*重量单价
					if(zl_et.getText().toString().length() == 0){
						return;
					}
					if(zldj_et.getText().toString().length() == 0){
						return;
					}
					float tempF = 0,tempF1 = 0;
					if (zldj_et.getText().toString().length()>0){
						tempF = Float.parseFloat(zldj_et.getText().toString());
					}
					if (zl_et.getText().toString().length()>0){
						tempF1 = Float.parseFloat(zl_et.getText().toString());
					}
					float result = tempF * tempF1;
					yf_et.setText(String.format("%.2f",result));
				}else if(jffsString.equals("体积")){
					if(tj_et.getText().toString().length() == 0){
						ToastTools.showToast("体积不能为空");
						return;
					}
					if(tjdj_et.getText().toString().length() == 0){
						ToastTools.showToast("体积单价不能为空");
						return;
					}
					float tempF = 0,tempF1 = 0;
					if (tjdj_et.getText().toString().length()>0){
						tempF = Float.parseFloat(tjdj_et.getText().toString());
					}
					if (tj_et.getText().toString().length()>0){
						tempF1 = Float.parseFloat(tj_et.getText().toString());
					}
					float result = tempF * tempF1;
					yf_et.setText(String.format("%.2f",result));
				}else if(jffsString.equals("件数")){
					if(js_et.getText().toString().length() == 0){
						ToastTools.showToast("件数不能为空");
						return;
					}
					if(jsdj_et.getText().toString().length() == 0){
						ToastTools.showToast("件数单价不能为空");
						return;
					}
					float tempF = 0,tempF1 = 0;
					if (jsdj_et.getText().toString().length()>0){
						tempF = Float.parseFloat(jsdj_et.getText().toString());
					}
					if (js_et.getText().toString().length()>0){
						tempF1 = Float.parseFloat(js_et.getText().toString());
					}
					float result = tempF * tempF1;
					yf_et.setText(String.format("%.2f",result));
				}
				// All four totals are rewritten after a mode change (type 0).
				calculateWeightAndVolume(0);
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}
		});


		//添加监听事件
		js_et.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Piece totals are refreshed (type 3) before this row becomes selectRow and a
				// price lookup starts for its piece count.
				calculateWeightAndVolume(3);
				selectRow = row;
				loadInputView(js_et);
				//为件数的时候，修改运费
				String SpString = jffs_sp.getSelectedItem().toString();
				// Freight follows the piece count only in piece mode; "." or empty counts as 0.
				// For example, 4 pieces at 12 gives "48.00".
				if ( SpString.equals("件数")){
					if(jsdj_et.getText().toString().length() == 0){
						ToastTools.showToast("请输入件数单价");
						return;
					}
					float tempF = 0,tempF1 = 0;
					if (jsdj_et.getText().toString().length()>0&&!jsdj_et.getText().toString().equals(".")){
						tempF = Float.parseFloat(jsdj_et.getText().toString());
					}
					if (editable.toString().length()>0&&!editable.toString().equals(".")){
						tempF1 = Float.parseFloat(editable.toString());
					}
					float result = tempF * tempF1;
					yf_et.setText(String.format("%.2f",result));
				}
			}
		});

		jsdj_et.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// A unit-price change only recomputes freight when the row is in the matching
				// mode.
				selectRow = row;
				String SpString = jffs_sp.getSelectedItem().toString();
				if(SpString.equals("件数")){
					if(js_et.getText().toString().length() == 0){
						ToastTools.showToast("请输入件数");
						return;
					}
					float tempF = 0,tempF1 = 0;
					if (js_et.getText().toString().length()>0&&!js_et.getText().toString().equals(".")){
						tempF = Float.parseFloat(js_et.getText().toString());
					}
					if (editable.toString().length()>0&&!editable.toString().equals(".")){
						tempF1 = Float.parseFloat(editable.toString());
					}
					float result = tempF * tempF1;
					yf_et.setText(String.format("%.2f",result));
				}

			}
		});
		//zl_et 为每一行动态创建的重量Edittext
		zl_et.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Weight totals are refreshed (type 1) and the price lookup uses this row's
				// weight.
				calculateWeightAndVolume(1);
				selectRow = row;
				loadInputView(zl_et);
				//为重量的时候，修改运费
				String SpString = jffs_sp.getSelectedItem().toString();
				if (SpString.equals("重量")){
					if(zldj_et.getText().toString().length() == 0){
						ToastTools.showToast("请输入重量单价");
						return;
					}
					float tempF = 0,tempF1 = 0;
					if (zldj_et.getText().toString().length()>0&&!zldj_et.getText().toString().equals(".")){
						tempF = Float.parseFloat(zldj_et.getText().toString());
					}
					if (editable.toString().length()>0&&!editable.toString().equals(".")){
						tempF1 = Float.parseFloat(editable.toString());
					}
					float result = tempF * tempF1;
					yf_et.setText(String.format("%.2f",result));
				}
			}
		});

		zldj_et.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				selectRow = row;
				String SpString = jffs_sp.getSelectedItem().toString();
				if(SpString.equals("重量")){
					if(zl_et.getText().toString().length() == 0){
						ToastTools.showToast("请输入重量");
						return;
					}
					float tempF = 0,tempF1 = 0;
					if (zl_et.getText().toString().length()>0&&!zl_et.getText().toString().equals(".")){
						tempF = Float.parseFloat(zl_et.getText().toString());
					}
					if (editable.toString().length()>0&&!editable.toString().equals(".")){
						tempF1 = Float.parseFloat(editable.toString());
					}
					float result = tempF * tempF1;
					yf_et.setText(String.format("%.2f",result));
				}

			}
		});
		//tj_et 为每一行动态创建的体积Edittext
		tj_et.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Volume totals are refreshed (type 2) and the price lookup uses this row's
				// volume.
				calculateWeightAndVolume(2);
				selectRow = row;
				loadInputView(tj_et);
				//为体积的时候，修改运费
				String SpString = jffs_sp.getSelectedItem().toString();
				if ( SpString.equals("体积")){
					if(tjdj_et.getText().toString().length() == 0){
						ToastTools.showToast("请输入体积单价");
						return;
					}
					float tempF = 0,tempF1 = 0;
					if (tjdj_et.getText().toString().length()>0&&!tjdj_et.getText().toString().equals(".")){
						tempF = Float.parseFloat(tjdj_et.getText().toString());
					}
					if (editable.toString().length()>0&&!editable.toString().equals(".")){
						tempF1 = Float.parseFloat(editable.toString());
					}
					float result = tempF * tempF1;
					yf_et.setText(String.format("%.2f",result));
				}
			}
		});

		tjdj_et.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				selectRow = row;
				String SpString = jffs_sp.getSelectedItem().toString();
				if(SpString.equals("体积")){
					if(tj_et.getText().toString().length() == 0){
						ToastTools.showToast("请输入体积");
						return;
					}
					float tempF = 0,tempF1 = 0;
					if (tj_et.getText().toString().length()>0&&!tj_et.getText().toString().equals(".")){
						tempF = Float.parseFloat(tj_et.getText().toString());
					}
					if (editable.toString().length()>0&&!editable.toString().equals(".")){
						tempF1 = Float.parseFloat(editable.toString());
					}
					float result = tempF * tempF1;
					yf_et.setText(String.format("%.2f",result));
				}

			}
		});

		yf_et.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				selectRow = row;
				// Any freight change refreshes the total freight, which also adds the five fee
				// fields (type 4).
				calculateWeightAndVolume(4);
			}
		});

		// The watchers are attached before this prefill, so each setText below runs them and may
		// show toasts. Freight is written after the quantities and prices, so the stored
		// value replaces whatever they computed.
		if (resp2 != null){
			hmEt.setText(resp2.getCargoName());
			bz_et.setText(resp2.getCargoPackage());
			hdh_et.setText(resp2.getReceiptNo());
			// Zero values are skipped, so their fields stay empty instead of showing 0. The row is
			// not yet in goods_tl during this prefill, so the totals its watchers compute cover
			// only the earlier rows.
			if (resp2.getNum() != null && Integer.parseInt(resp2.getNum())!=0){
				js_et.setText(resp2.getNum());
			}
			if (resp2.getWeight() != null && Float.parseFloat(resp2.getWeight())!=0f){
				zl_et.setText(resp2.getWeight());
			}
			if (resp2.getVolume()!=null && Float.parseFloat(resp2.getVolume())!=0f){
				tj_et.setText(resp2.getVolume());
			}
			if (resp2.getNumPrice()!=null && Float.parseFloat(resp2.getNumPrice())!=0f){
				jsdj_et.setText(resp2.getNumPrice());
			}
			if (resp2.getWetPrice()!=null && Float.parseFloat(resp2.getWetPrice())!=0f){
				zldj_et.setText(resp2.getWetPrice());
			}
			if (resp2.getVolPrice()!=null && Float.parseFloat(resp2.getVolPrice())!=0f){
				tjdj_et.setText(resp2.getVolPrice());
			}
			if (resp2.getTransportMon()!=null && Float.parseFloat(resp2.getTransportMon())!=0f){
				yf_et.setText(resp2.getTransportMon());
			}
			// The cost type is matched in jffsAdapter, which at this point is this row's own
			// adapter.
			int position = jffsAdapter.getItemIndexFromKey(resp2.getCostType());
			jffs_sp.setSelection(position);
			// The detail link is set last, so getOrderUpReq sends this row with its loaded id and
			// the time-type listener leaves its prices alone.
			row.setSelectResp2(resp2);
		}
		goods_tl.addView(row);
	}

    private void calculateWeightAndVolume(int type){
        float zlF = 0;
        float tjF = 0;
        int jsF = 0;
        float yfF = 0;

        // Sums every row; empty text or "." counts as 0, and piece counts are parsed as whole
        // numbers.
        for (int i = 0; i < goods_tl.getChildCount(); i++) {
            GoodTabRow row = (GoodTabRow) goods_tl.getChildAt(i);
            EditText js_et = (EditText) row.findViewById(R.id.js_et);
            EditText zl_et = (EditText) row.findViewById(R.id.zl_et);
            EditText tj_et = (EditText) row.findViewById(R.id.tj_et);
            EditText yf_et = (EditText) row.findViewById(R.id.yf_et);

            String zlStr = zl_et.getText().toString();
            String tjStr = tj_et.getText().toString();
            String jsStr = js_et.getText().toString();
            String yfStr = yf_et.getText().toString();
            float tempZlF = 0;
            float tempTjF = 0;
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
            zlF += tempZlF;
            tjF += tempTjF;
            jsF += tempJsF;
            yfF += tempYfF;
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

        // The freight total adds the five fee fields to the row freights. For example, rows with
        // 100 and 50 plus fees 5 and 10 give "165.00".
        float subF = thf + shf + bzf + qtf + bxf;
        yfF = yfF + subF;
        // type 0 writes all four totals; 1 weight, 2 volume, 3 pieces and 4 freight. Writing these
        // fields runs their own watchers, such as the delivery-fee recompute and the freight
        // watcher from twoPageView.
        if (type == 0) {
            zlEt.setText(String.format("%.2f", zlF));
            tjEt.setText(String.format("%.2f", tjF));
            jsEt.setText("" + jsF);
            yfEt.setText(String.format("%.2f", yfF));
        } else if (type == 1) {
            zlEt.setText(String.format("%.2f", zlF));
        } else if (type == 2) {
            tjEt.setText(String.format("%.2f", tjF));
        } else if (type == 3) {
            jsEt.setText("" + jsF);
        } else if (type == 4){
            yfEt.setText(String.format("%.2f", yfF));
        }
    }

    void fhdwAction(){
        // An empty company only shows a toast; otherwise the server check runs.
        if (fhdwEt.getText().toString().length() == 0) {
            ToastTools.showToast("请输入发货单位");
        } else {
            checkFaEntity();
        }
    }

    private void checkFaEntity() {
        if (!CheckNetUtil.checkNet(ModifyApplyFirstActivity.this)) {
            return;
        }
        T_OrdersCompanyNameSelectReq req = new T_OrdersCompanyNameSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // The company is checked together with the start station and the current station.
        header.setCompanyName(fhdwEt.getText().toString());
        header.setStartCity(fz_et.getText().toString());
        header.setEndCity(jyd_tv2.getText().toString());
        req.setReqHeader(header);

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
                // Any reply, success or not, marks the company as checked; only a transport error
                // leaves it unchecked.
                isCheckFaEntity = true;
                if (resp.getRespHeader().getFlag().equals("2")) {
                    // No record hides both 月结 and 回付; a record of type 月结 or 回付 shows only that
                    // one. Other types leave both as they were.
                    if (resp.getSelectResp1() == null) {
                        yuejieRb.setVisibility(View.GONE);
                        huifuRb.setVisibility(View.GONE);

                    } else if (resp.getSelectResp1().getTypeA().equals("月结")) {
                        yuejieRb.setVisibility(View.VISIBLE);
                        huifuRb.setVisibility(View.GONE);
                    } else if (resp.getSelectResp1().getTypeA().equals("回付")) {
                        yuejieRb.setVisibility(View.GONE);
                        huifuRb.setVisibility(View.VISIBLE);
                    }
                } else {
                    yuejieRb.setVisibility(View.GONE);
                    huifuRb.setVisibility(View.GONE);
                }
            }
        });
    }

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
                // Each quantity edit also recomputes the delivery fee from the current price
                // setting.
                if(jsEt.hasFocus() && s.toString().length()==1){
                    sv.post(runnable);
                }
                inputNumWeightAndVolume();
            }
        });

        zlEt.addTextChangedListener(new TextWatcher() {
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
                // Each of the five fee fields refreshes the freight total when it changes.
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
                // Changes that affect the price lookup (company, start station, station, transfer,
                // project) fetch unit prices again.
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

        jyd_tv2.addTextChangedListener(new TextWatcher() {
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

        jyd_tv3.addTextChangedListener(new TextWatcher() {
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

        sx_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For a row added on this screen, a time-type change zeroes its three unit prices
                // and the delivery fee before new prices are fetched; rows loaded from the order
                // keep theirs.
                if (selectRow != null) {
                    if (selectRow.getSelectResp2() == null) {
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
                }
                reloadUnitPrice();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void reloadUnitPrice() {
        // The quantity that selects the price interval comes from the first row and its mode,
        // while loadPricePopView writes the prices into selectRow.
        GoodTabRow tabRow = (GoodTabRow) goods_tl.getChildAt(0);
        EditText jsEt = (EditText) tabRow.findViewById(R.id.js_et);
        EditText zlEt = (EditText) tabRow.findViewById(R.id.zl_et);
        EditText tjEt = (EditText) tabRow.findViewById(R.id.tj_et);
        Spinner jffs = (Spinner) tabRow.findViewById(R.id.jffs_sp);
        if (jffs.getSelectedItem().toString().equals("重量")) {
            loadInputView(zlEt);
        } else if (jffs.getSelectedItem().toString().equals("体积")) {
            loadInputView(tjEt);
        } else if (jffs.getSelectedItem().toString().equals("件数")) {
            loadInputView(jsEt);
        }

    }

    private void loadInputView(EditText editText) {
        String fhdw = fhdwEt.getText().toString();
        String xmmc = project_et.getText().toString();
        String start = fz_et.getText().toString();
        String end = "";
        // An empty transfer or "无中转" means the station is the end city; otherwise the transfer
        // station is.
        if (jyd_tv3.getText().toString().length() == 0 || jyd_tv3.getText().toString().equals("无中转")) {
            end = jyd_tv2.getText().toString();
        } else {
            end = jyd_tv3.getText().toString();
        }
        // Without a selected time type, "加急时效" is used.
        String timeType = "加急时效";
        if(sx_sp.getSelectedItem() != null){
            timeType = sx_sp.getSelectedItem().toString();
        }
        // The price request is sent only when company, start and end are all set.
        if (fhdw.length() > 0 && start.length() > 0 && end.length() > 0 && timeType.length() > 0) {
            obtainPriceData(editText);
        }
    }

    private void obtainPriceData(final EditText inputEt) {
        if (!CheckNetUtil.checkNet(ModifyApplyFirstActivity.this)) {
            return;
        }
        T_OrdersCustomerPriceSettingsSelectReq req = new T_OrdersCustomerPriceSettingsSelectReq();
        ReqHeader header = new ReqHeader();
        header.setPassword(configPre.getPassword());
        header.setUserName(configPre.getUserName());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setCompanyName(fhdwEt.getText().toString());
        header.setProjectName(project_et.getText().toString());
        header.setStartCity(fz_et.getText().toString());
        String end = "";
        if (jyd_tv3.getText().toString().length() == 0 || jyd_tv3.getText().toString().equals("无中转")) {
            end = jyd_tv2.getText().toString();
        } else {
            end = jyd_tv3.getText().toString();
        }
        header.setEndCity(end);
        String timeType = "加急时效";
        if(sx_sp.getSelectedItem() != null){
            timeType = sx_sp.getSelectedItem().toString();
        }
        header.setTimeType(timeType);
        req.setReqHeader(header);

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

                // Only a success reply with a price list updates the row; errors show a dialog.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getCaiDanTypeResp1s() != null) {
                        loadPricePopView(inputEt, resp);
                    }
                }
            }
        });
    }

    private void loadPricePopView(final EditText inputEt, final T_OrdersCustomerPriceSettingsSelectResp resp) {
        Spinner jffsSp = (Spinner) selectRow.findViewById(R.id.jffs_sp);
        SpinnerAdapter jffsA = selectRow.getJffsAdapter();
        // The first price row whose interval holds the entered quantity applies; without a match
        // nothing changes.
        T_OrdersCustomerPriceSettingsSelectResp1 findResp = findSelectResp(inputEt, resp.getCaiDanTypeResp1s());
        if (findResp != null) {
            if (findResp.getIntervalMode() != null) {
                // The matched interval mode selects the row's cost type when the adapter knows it;
                // this runs the row's mode listener, which recomputes its freight.
                int index = jffsA.getItemIndexFromKey(findResp.getIntervalMode());
                if (index != -1) {
                    jffsSp.setSelection(index);
                }
            }
            EditText zldj_et = (EditText) selectRow.findViewById(R.id.zldj_et);
            // Setting the three unit prices runs their watchers, which recompute the row freight
            // for the matching mode.
            zldj_et.setText(findResp.getC_SingleroomweightMoney());
            EditText tjdj_et = (EditText) selectRow.findViewById(R.id.tjdj_et);
            tjdj_et.setText(findResp.getC_SingleroomvolumeMoney());
            EditText jsdj_et = (EditText) selectRow.findViewById(R.id.jsdj_et);
            jsdj_et.setText(findResp.getC_NumberMoney());

            // Stored before the delivery fee is recomputed, since inputNumWeightAndVolume reads
            // it.
            settingsSelectResp1 = findResp;
            inputNumWeightAndVolume();
        }
    }

    private T_OrdersCustomerPriceSettingsSelectResp1 findSelectResp(EditText inputEt, List<T_OrdersCustomerPriceSettingsSelectResp1> list) {
        for (T_OrdersCustomerPriceSettingsSelectResp1 resp1 : list) {
            float zl = 0;
            // The interval is half-open, from min inclusive to max exclusive. For example, with
            // [0, 100) a quantity of 99.9 matches and 100 goes on to the next row. Missing bounds
            // count as 0.
            if (inputEt.getText().toString().length() > 0 && !inputEt.getText().toString().equals(".")) {
                zl = Float.parseFloat(inputEt.getText().toString());
            }
            float zlMin = 0;
            if (resp1.getBillinginterval() != null) {
                zlMin = Float.parseFloat(resp1.getBillinginterval());
            }
            float zlMax = 0;
            if (resp1.getBillinginterva2() != null) {
                zlMax = Float.parseFloat(resp1.getBillinginterva2());
            }
            if (zl < zlMax && zl >= zlMin) {
                return resp1;
            }
        }
        return null;
    }

    private void inputNumWeightAndVolume() {
        if (settingsSelectResp1 == null) return;

        // 非自提时，按满减规则或送货方式计算送货费
        if (!mShfs.equals("自提")) {
            if (settingsSelectResp1.getWasteValue() != null) {
                // 送货费满减规则
                if (settingsSelectResp1.getWasteValue().contains(",")) {
                    // 多条满减规则，以逗号分隔，如 重量:20,体积:25
                    String[] split = settingsSelectResp1.getWasteValue().split(",");
                    // Rules run in list order, and each one writes the fee. For example, with
                    // "重量:20,体积:25", weight 22 and volume 10, the weight rule writes 0 and the
                    // volume rule then overwrites it with the normal fee, so the last rule
                    // decides.
                    if (split.length > 0) {
                        for (String value : split) {
                            if (value.contains("重量")) {
                                String[] split1 = value.split(":");
                                float afterNum = Float.parseFloat(split1[1]);// 满减额度

                                float zl = 0.0f;
                                if (zlEt.getText().toString().length() > 0) {
                                    zl = Float.parseFloat(zlEt.getText().toString());
                                }

                                if (zl >= afterNum) {// 重量达到满减额度则送货费为0
                                    shfEt.setText("0");
                                } else {// 否则按送货方式计算
                                    setSongHuoFei();
                                }
                            } else if (value.contains("体积")) {
                                String[] split1 = value.split(":");
                                float afterNum = Float.parseFloat(split1[1]);// 满减额度

                                float tj = 0.0f;
                                if (tjEt.getText().toString().length() > 0) {
                                    tj = Float.parseFloat(tjEt.getText().toString());
                                }

                                if (tj >= afterNum) {
                                    shfEt.setText("0");
                                } else {
                                    setSongHuoFei();
                                }
                            } else if (value.contains("件数")) {
                                String[] split1 = value.split(":");
                                float afterNum = Float.parseFloat(split1[1]);// 满减额度

                                float js = 0.0f;
                                if (jsEt.getText().toString().length() > 0) {
                                    js = Float.parseFloat(jsEt.getText().toString());
                                }

                                if (js >= afterNum) {
                                    shfEt.setText("0");
                                } else {
                                    setSongHuoFei();
                                }
                            }
                        }
                    } else {
                        setSongHuoFei();
                    }
                } else if (settingsSelectResp1.getWasteValue().length() > 0) {// 如果只有一个满减规则
                    // A single rule has the form kind:threshold. For example, "件数:10" with 12
                    // pieces makes the delivery fee 0, while 8 pieces gives the normal fee.
                    String[] split = settingsSelectResp1.getWasteValue().split(":");
                    if (split[0].contains("重量")) {
                        float afterNum = Float.parseFloat(split[1]);// 满减额度

                        float zl = 0.0f;
                        if (zlEt.getText().toString().length() > 0) {
                            zl = Float.parseFloat(zlEt.getText().toString());
                        }
                        if (zl >= afterNum) {// 重量达到满减额度则送货费为0
                            shfEt.setText("0");
                        } else {// 否则按送货方式计算
                            setSongHuoFei();
                        }
                    } else if (split[0].contains("体积")) {
                        float afterNum = Float.parseFloat(split[1]);// 满减额度

                        float tj = 0.0f;
                        if (tjEt.getText().toString().length() > 0) {
                            tj = Float.parseFloat(tjEt.getText().toString());
                        }
                        if (tj >= afterNum) {// 体积达到满减额度则送货费为0
                            shfEt.setText("0");
                        } else {// 否则按送货方式计算
                            setSongHuoFei();
                        }
                    } else if (split[0].contains("件数")) {
                        float afterNum = Float.parseFloat(split[1]);// 满减额度

                        float js = 0.0f;
                        if (jsEt.getText().toString().length() > 0) {
                            js = Float.parseFloat(jsEt.getText().toString());
                        }
                        if (js >= afterNum) {// 件数达到满减额度则送货费为0
                            shfEt.setText("0");
                        } else {// 否则按送货方式计算
                            setSongHuoFei();
                        }
                    }
                } else {
                    // An empty rule text or a missing rule means the normal fee applies.
                    setSongHuoFei();
                }
            } else {
                setSongHuoFei();
            }
        }
    }

    private void setSongHuoFei() {
        // 未设置时默认为0
        float singleFreight = 0.0f;
        // A missing unit price or minimum charge counts as 0.
        if (settingsSelectResp1.getB_Deliveryfee() != null) {
            singleFreight = Float.parseFloat(settingsSelectResp1.getB_Deliveryfee());// 运费单价
        }

        float minimumCharge = 0.0f;
        if (settingsSelectResp1.getMinimumCharge() != null) {
            minimumCharge = Float.parseFloat(settingsSelectResp1.getMinimumCharge());// 最低收费
        }

        float js = 0.0f;
        if (jsEt.getText().toString().length() > 0) {
            js = Float.parseFloat(jsEt.getText().toString());// 件数
        }

        float tj = 0.0f;
        if (tjEt.getText().toString().length() > 0) {
            tj = Float.parseFloat(tjEt.getText().toString());
        }

        float zl = 0.0f;
        if (zlEt.getText().toString().length() > 0) {
            zl = Float.parseFloat(zlEt.getText().toString());
        }

        // 按单 takes the larger of unit price and minimum. The 件数, 体积 and 重量 modes multiply the unit
        // price by that quantity and apply the same minimum; for example, 1.5 × 8 pieces = 12
        // against a minimum of 20 gives "20.00", and 1.5 × 20 = 30 gives "30.00". An unknown mode
        // leaves the field unchanged.
        if (settingsSelectResp1.getSendWayMode().equals("按单")) {// 按单：取运费与最低收费中较大者
            if (singleFreight <= minimumCharge) {
                shfEt.setText(String.format("%.2f", minimumCharge));
            } else {
                shfEt.setText(String.format("%.2f", singleFreight));
            }
        } else if (settingsSelectResp1.getSendWayMode().equals("件数")) {// 送货费等于单位价格*数量，但不能少于最低收费
            if (singleFreight * js <= minimumCharge) {
                shfEt.setText(String.format("%.2f", minimumCharge));
            } else {
                shfEt.setText(String.format("%.2f", singleFreight * js));
            }
        } else if (settingsSelectResp1.getSendWayMode().equals("体积")) {
            if (singleFreight * tj <= minimumCharge) {
                shfEt.setText(String.format("%.2f", minimumCharge));
            } else {
                shfEt.setText(String.format("%.2f", singleFreight * tj));
            }
        } else if (settingsSelectResp1.getSendWayMode().equals("重量")) {
            if (singleFreight * zl <= minimumCharge) {
                shfEt.setText(String.format("%.2f", minimumCharge));
            } else {
                shfEt.setText(String.format("%.2f", singleFreight * zl));
            }
        }
    }

}
