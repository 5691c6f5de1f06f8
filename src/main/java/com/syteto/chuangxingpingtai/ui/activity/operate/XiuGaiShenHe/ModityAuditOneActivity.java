/*
 * Drives the "修改申请" screen. It loads an existing order passed in as the "resp" extra, lets the
 * user edit its sender, receiver, route, fee and goods-line fields, and submits the edited order
 * with a text log of every changed field. Start-up chains several web requests (stations, then
 * station areas, then routes, then transfer stations), and only the last reply calls initData,
 * which fills the form from the loaded order. Text watchers on the customer fields share one popup
 * through queryType and hasQueryData. The payment-kind and payment-method radios are recomputed by
 * uploadFuKuanFangshi, initYuFang and twoPageView whenever the kind or the customer changes, while
 * goods rows recompute their own freight and push totals into the summary fields.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.XiuGaiShenHe;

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
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersShenHeUploadReq;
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
import com.syteto.chuangxingpingtai.network.response.T_OrdersSelectResp1;
import com.syteto.chuangxingpingtai.network.response.T_OrdersSelectResp2;
import com.syteto.chuangxingpingtai.network.response.T_OrdersShenHeUploadResp;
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
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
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

public class ModityAuditOneActivity extends BizActivity {

    /**
     * Receives focus after a queue number is set from a scan or from typed input ending in "///",
     * so the next key press lands on the query button.
     */
    Button btnQuery;
    /**
     * Its label text is compared with "身份证照" in loadImg. While it reads that label, no OCR request
     * is made for a new photo.
     */
    Button btnTakePhoto;
    /**
     * btnUpload is disabled by uploadData while the submit request runs and is enabled again in
     * both onNext and onError.
     */
    Button getfkfsBtn, btnUpload;//btnUpload 下一步按钮
    /**
     * Filled from the loaded project name. getOrderUpReq sends the loaded value, not this field's
     * text.
     */
    EditText project_et;//项目名称
    /**
     * Filled from the loaded LineNum and scanned into through request003. The upload sends the
     * loaded LineNum, not the text shown here.
     */
    EditText wtdh_et;//委托单号
    //回单
    EditText hdEt;// 货物描述
    // 货物件数
    EditText jsEt;//件数
    /**
     * Every edit reruns checkKoufu. In the "预付" check of initYuFang its value is added to the
     * customer's used amount, with empty text counting as 0.
     */
    EditText dsEt;// 货物重量， 代收金额
    EditText tjEt;//体积
    EditText zlEt;//重量

    /**
     * Checked by initData when the loaded PayType is exactly "货到打卡".
     */
    RadioButton hddk_rb;
    /**
     * Each non-empty edit sends a new searchArriver request. arriverAction clears it when the
     * panel is hidden.
     */
    EditText arrive_et;
    //控件
    EditText reason_et;//修改原因


    TextView hmEt;// 货物名称
    /**
     * Holds the goods category chosen in showGoodsNameDialog, while hmEt holds the goods name
     * within that category.
     */
    TextView tv_hm;

    LinearLayout ll_fangkuang;

    EditText shrEt;//收货人

    LinearLayout pay_ll;//lin付款方式

    /**
     * Switched between VISIBLE and GONE by showView.
     */
    LinearLayout show_ll;

    /**
     * Customer lookups overwrite it only while isIdCard is false. OCR writes the second recognised
     * item here.
     */
    EditText srCaridEt;//输入卡号

    /**
     * Filled by setPayTypeInfo once the sign pay types load. hiddenPayTypeInfo resets it to the
     * first entry.
     */
    Spinner skfsSp;//收款方式

    /**
     * Checked only when the loaded Deliverymethod is "是". Its state goes back to the server as "是"
     * or "否".
     */
    Switch thfs_switch;
    /**
     * Its list first comes from obtainShiXiaoType. initData then replaces it with a single entry
     * holding the loaded time type, when that type is non-null.
     */
    Spinner sx_sp;
    /**
     * Checked only when the loaded IsCargoCon is exactly "True". getOrderUpReq sends the loaded
     * IsCargoCon, not the switch state.
     */
    Switch ttz_switch;
    /**
     * Sent as StartCity. It is also the start city that checkFaEntity sends when it asks for the
     * sender company's settlement type.
     */
    EditText fz_et;//发站

    //当前运费
    EditText yfEt;//运费
    EditText qfEt;//欠返
    EditText xfEt;//现返
    EditText bxfEt;//保险费
    EditText shfEt;//送货费
    EditText tbjzEt;//投保价值
    EditText bzfEt;//包装费
    EditText gbfEt;//过磅费
    EditText qtfEt;//其他费用
    EditText thfEt;//提货费
    /**
     * Besides the loaded note, doSubscribe1 replaces its text with every String posted on the
     * RxBus.
     */
    TextView bzEt;//备注


    /**
     * Every edit clears isCheckdHuiYuan and unlocks the sender fields. nextStep therefore refuses
     * a non-empty code until a lookup confirms it again.
     */
    EditText khdmEt;//客户代码
    /**
     * Scan target for request001, and for the scanner broadcast while it has focus. getUserInfo
     * reads its trimmed text.
     */
    EditText pdhCode;// 派单号
    /**
     * A focused edit longer than three characters schedules checkPOrderNo 800 ms later. nextStep
     * demands at least four characters when the field is non-empty.
     */
    EditText ydhCode;
    EditText shdhEt;//收货电话
    EditText shdwEt;//收货单位
    EditText fhdhEt;//发货电话
    //*******************************************参数************************************************
    // UI
    EditText fhdwEt;//发货单位
    /**
     * Checked by initData when the loaded conveyor way is "航空".
     */
    RadioButton hkRb;
    RadioButton shRb;
    RadioButton ztRb;
    RadioGroup ysfsRg;//运输方式

    /**
     * Its listener copies the checked label into mShiXiao.
     */
    RadioGroup shixiaoRg;

    RadioGroup fkfsRg;//付款方式
    /**
     * 时效
     */
    RadioButton kjRb;
    /**
     * Kept so that a later twoPageView call can remove the previous freight watcher before adding
     * a new one. It is null until the first step-two rebuild.
     */
    private TextWatcher yfWatcher;
    /**
     * Shown or hidden by checkFaEntity, and by twoPageView when a collection amount is present.
     * When checked, its label becomes mFkfs.
     */
    RadioButton huifuRb;
    RadioButton daofuRb;//到付
    RadioButton xianfuRb;//现付
    RadioButton pjRb;
    /**
     * The fallback choice. initData checks it whenever the loaded PayType is null or matches none
     * of the known labels.
     */
    RadioButton yuejieRb;//月结
    RadioButton tlRb;
    /**
     * Checked by initData when the loaded conveyor way is "汽运".
     */
    RadioButton qyRb;
    /**
     * Its listener copies the checked label into mShfs, which the upload sends as SendWay.
     */
    RadioGroup shfsRg;

    RadioButton rb_yufan;//结算时收款方式单选

    /**
     * 货款类型
     */
    RadioButton rb_daishoufan;
    /**
     * Its label becomes mFklx when checked. It is shown only while the customer's IsWisdom is "是".
     */
    RadioButton rb_konghuofan;
    /**
     * Shown and hidden by arriverAction.
     */
    LinearLayout input_arriver_ll;


    EditText fhrxmEt;//发货人姓名
    /**
     * Compared with selectResp1.getProvince() in changeContent.
     */
    TextView jyd_tv1;

    /**
     * Shows the chosen station. initUpData refuses to continue while it still reads "请选择".
     */
    TextView jyd_tv2;
    /**
     * Shows the end city or transfer destination. Several station changes reset it to "无中转", and
     * RxBus GoodsNameBean events of type 2 overwrite it.
     */
    TextView jyd_tv3;
    TextView jyd_tv4;//交运点

    //收货人
    EditText xxdzEt;//详细地址
    //发货人
    EditText fhdzEt;//发货地址
    /**
     * Payment-kind group. Its listener stores the checked label in mFklx and reruns
     * uploadFuKuanFangshi.
     */
    RadioGroup rg_fklx;
    /**
     * Shown and checked when the DaZhiHui account balance covers the freight, and its label then
     * becomes mFkfs.
     */
    RadioButton yucunxianfu_rb;
    /**
     * Checked by initData when the loaded SendWay is neither "自提" nor "送货".
     */
    RadioButton zhisong_rb;
    /**
     * Visible only when checkKoufu finds "代收放" checked and a collection amount above zero.
     */
    RadioButton koufu_rb;
    /**
     * Shown for "现付". Every other payment method hides it and resets the receiving-method spinner.
     */
    LinearLayout payTypeLl;
    /**
     * Arrow icon that switches between right and down as fkxxTl is hidden or shown.
     */
    ImageView iv_fangkuanxinxi;
    EditText et_name;


    CardView fkxxCv;
    /**
     * Refund-information table, shown and hidden by fanKuanXinXI.
     */
    TableLayout fkxxTl;
    EditText fksjhEt;//收款人卡信息
    /**
     * Filled from the customer's Fkhm value by sender lookups, and locked by editUnEnabled after a
     * code is verified.
     */
    EditText fkhmEt;
    /**
     * Filled from the customer's Fkzh value by sender lookups, and locked together with the other
     * refund fields.
     */
    EditText fkzhEt;
    //下拉框
    Spinner cygsSp;

    /**
     * Every child must be a GoodTabRow, because getOrderUpReq and calculateWeightAndVolume cast
     * each child without checking.
     */
    TableLayout goods_tl;
    /**
     * The runnable scrolls it to y = 1400 when the first digit is typed into jsEt.
     */
    ScrollView sv;
    /**
     * The three photo slots are filled in order by setImg, following photoConfig's photo count.
     * clearPhotos or delPhoto empties them.
     */
    ImageView img1;
    ImageView img2;
    ImageView img3;

    /**
     * Recreated by showPopMenu on every successful searchArriver reply.
     */
    private PopupCityWindows cityWindows;
    /**
     * Set only when a step-two object reports type 2, and then passed to setSnDataInfo.
     */
    private SnCustomerInfoDetailResp comeResp;
    private CustomerInfoDetailResp customerInfoDetailResp;//智汇接口响应体
    /**
     * The last step-two object stored by twoPageView.
     */
    private GoStepTwo dataInfo;
    /**
     * Replaced by the goods-name reply. hm2 filters it by the chosen category.
     */
    private List<GoodsNameDetailResp> goodsNameList;
    /**
     * Read by the freight watcher that twoPageView installs, so it must be set before any freight
     * edit reaches that watcher.
     */
    private HuowuInfo huowuInfo;
    private SpinnerAdapter jffsAdapter;
    private String limitPrice;//最小申报价值
    CygsSpinnerAdapter mCygsSpinnerAdapter;//承运公司适配器
    /**
     * Registered in onResume and unregistered in onPause, so scan results reach the screen only
     * while it is in the foreground.
     */
    private BroadcastReceiver mReceiver;
    /**
     * Filled from the sign pay type reply and passed into each step-two object built by
     * nextActionSuccess.
     */
    SignPayTypeResp mSignPayTypeResp;
    /**
     * Sub-station names for the current station. It is replaced only when setStationAreaSpInfo
     * finds at least one match.
     */
    private String[] mStationAreaArr;
    StationAreaSpAdapter mStationAreaSpAdapter;//设置结算区域适配器
    /**
     * Apart from its construction, the code here only tests it for null, as a sign that the
     * station list has loaded.
     */
    StationSpinnerAdapter mStationSpAdapter;
    /**
     * The station reply. setStationSpinnerInfo builds the station and carrier adapters from it.
     */
    StationInfoResp mTempStationInfoResp;
    /**
     * Distinct goods categories in first-seen order, filled when goods names load.
     */
    private List<String> oneList;
    /**
     * Shared popup for the five customer lookups. queryType decides which field anchors it and how
     * a pick is applied.
     */
    PopupWindows popupWindows;
    PopupWindowsCusCode popupWindowsCusCode;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindowsSendCus popupWindowsSendCus;
    /**
     * The route entry whose production fee, insurance fee and minimum price are currently applied.
     */
    private CalStationInfoDetailResp selectCalStationResp;
    private T_OrdersSelectResp1 selectResp1;// 单号信息
    private SpinnerAdapter sxAdapter;
    /**
     * Goods names within the current category, rebuilt before each use.
     */
    private List<String> twoList;
    /**
     * Step type copied from the last step-two object.
     */
    private int type;
    /**
     * The current millisecond count is appended to this user id to build the id passed into
     * Kaitou.
     */
    private String uuid;

    /**
     * Tracks whether the arrival search panel is open.
     */
    private boolean isArriver = false;
    /**
     * The starting 放款 type, kept as a plain Chinese string rather than a code.
     * These defaults hold until the user changes the matching group. The listeners then store the
     * button label text, not the view id.
     * Default payment kind; it is passed into HuowuInfo when building step two.
     */
    String mFklx = "代收放";// 付款类型
    /**
     * Written on the OCR worker thread and read inside runOnUiThread. It is reset to null before
     * each attempt, so a failed request leaves no stale result.
     */
    List<String> OcrInfo = null;
    /**
     * true while fkxxTl is shown.
     */
    boolean Goneflag_fangkuanxinxi = false;
    /**
     * Each temp* value holds the text last applied from a popup pick. The watcher that fires on
     * that setText sees equal text and skips a new query.
     */
    String tempkhdmEt = "";//发货客户代码
    String tempshdhEt = "";//收货电话
    String tempfhdhEt = "";//发货电话
    String tempfhrxmEt = "";//发货人
    String tempshrEt = "";//收货人
    boolean hasQueryData = false;//是否提交了查询
    //查询类型：0发货人客户代码，1收货人电话，3发货人姓名，4收货人姓名，其他为发货人电话
    int queryType = 0;//客户查询类型
    /**
     * Set when a customer pick carries an area. setStationAreaSpInfo applies tempDzqy and clears
     * the flag.
     */
    boolean hasDzqy = false;//判断是否有配送
    String tempDzqy = "";//配送区域
    //为true时不覆盖收入人身份证信息
    boolean isIdCard = false;//是否识别出了身份证
    /**
     * Result of the last checkPOrderNo reply. It starts true, so a waybill number that was never
     * checked does not block nextStep.
     */
    private boolean isOperation = true;
    /**
     * These selection indexes start at -1. That is never a valid array index, so using one before
     * a real choice is stored throws an index exception instead of picking an item by mistake.
     * -1 means the matching preference was missing or empty.
     */
    private int GoodsNameType = -1;// 商品名称
    private int GoodsName2Type = -1;
    /**
     * Built from oneList when goods names load, and null until then.
     */
    private String[] GoodsNameArr = null;
    /**
     * Stations on the currently selected route, rebuilt by selectXianluUpdataJYD.
     */
    private String[] JydArr = null;
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();//中转站，第三站结果集
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();//第一站结果集
    /**
     * 经由地
     */
    private List<String> oneList_jyd = new ArrayList<>();//第一站
    //第三站
    private List<String> threeList_jyd = new ArrayList<>();//用来装中转站的信息
    private List<String> canUser_jyd = new ArrayList<>();//用来装到站的信息
    /**
     * Built through a HashSet, so the order of routes, and which one becomes the default, follows
     * the set's iteration order.
     */
    private String[] xianluArr = null;
    private String mProductionMon = "";//初始生产费
    private String mInsuranceMon = "";//初始保险费
    private boolean isCheckdHuiYuan = false;// 是否输入了正确的会员代码

    /**
     * The three cost types. Spinner positions in each goods row index into this list.
     */
    private List<String> jffsList = new ArrayList<>();
    /**
     * Cleared by any edit of the sender company and set by every checkFaEntity reply.
     */
    private boolean isCheckFaEntity = false;
    /**
     * Each successful obtainShiXiaoType reply appends to it without clearing it first.
     */
    private List<String> sxList = new ArrayList<>();
    /**
     * Set by setSnDataInfo. A non-empty area in it takes precedence over the first sub-station in
     * setStationAreaSpInfo.
     */
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    // 滚动到件数输入框并获取焦点
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            ModityAuditOneActivity.this.sv.scrollTo(0, 1400);
            ModityAuditOneActivity.this.jsEt.requestFocus();
        }
    };
    //拍照及图片处理
    PhotoConfig photoConfig = new PhotoConfig();
    /**
     * Area reply, null until obtainStationArea succeeds. Until then setStationAreaSpInfo finds no
     * areas.
     */
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    /**
     * Names within the default category, built when goods names load. initData uses it for the
     * default goods name.
     */
    private String[] mGoodsName2Arr = null;
    /**
     * 1-based index of the last chosen route.
     */
    private int xianlu = -1;
    private int JydType = -1;// 寄运地
    /**
     * Loaded from the "jydtwo" preference and saved back to it.
     */
    private int Jyd2Type = -1;
    /**
     * 1-based index of the last chosen area.
     */
    private int dzqyType = -1;
    /**
     * These are the default transport, payment, delivery and timeliness choices, stored as the
     * Chinese label strings, until the user picks otherwise.
     * Starts as "汽运". changeContent compares it with getConveyorWay(), so this default counts as a
     * change whenever the loaded value differs.
     */
    String mYsfs = "汽运";//运输方式
    /**
     * Default payment method; the freight watcher rewrites it when it changes the checked radio.
     * Starts as "到付". It is compared with getPayType().
     */
    String mFkfs = "到付";// 付款方式
    /**
     * Sent as SendWay and compared with the loaded SendWay in the change log.
     */
    String mShfs = "自提";//送货方式
    /**
     * Starts as "普件" and follows the timeliness radios.
     */
    String mShiXiao = "普件";

    @Override
    public int getResourcesLayout() {
        return com.syteto.chuangxingpingtai.R.layout.activity_modity_audit_one;
    }

    /**
     * Runs once per screen. It reads the order to edit, restores saved selections and starts the
     * loading chain. It then wires the scanner, text watchers and popup callbacks, builds one
     * goods row per loaded detail and copies the basic order fields into the form.
     */
    @Override
    protected void initView() {
        super.initView();
        setTitle("修改申请");
        // The intent must carry a T_OrdersSelectResp1 under "resp". The rest of the screen reads
        // the loaded values from this object.
        selectResp1=(T_OrdersSelectResp1) getIntent().getExtras().getSerializable("resp");
        // Listeners are attached before any radio is checked in code. The setChecked calls made
        // later in initData therefore also update mFkfs, mYsfs and mShfs.
        initRadioGroupListener();
        uuid= SpUtils.getString(this,"user_id");
        oneList=new ArrayList<>();
        twoList=new ArrayList<>();
        // Each saved index is a decimal string. A missing or empty preference keeps the index at
        // -1.
        if(SpUtils.getString(this,"goodsnameone")!=null&&!"".equals(SpUtils.getString(this,"goodsnameone"))){
            GoodsNameType=Integer.parseInt(SpUtils.getString(this,"goodsnameone"));
        }
        if(SpUtils.getString(this,"goodsnametwo")!=null&&!"".equals(SpUtils.getString(this,"goodsnametwo"))){
            GoodsName2Type=Integer.parseInt(SpUtils.getString(this,"goodsnametwo"));
        }
        if(SpUtils.getString(this,"jydone")!=null&&!"".equals(SpUtils.getString(this,"jydone"))){
            JydType=Integer.parseInt(SpUtils.getString(this,"jydone"));
        }
        if(SpUtils.getString(this,"jydtwo")!=null&&!"".equals(SpUtils.getString(this,"jydtwo"))){
            Jyd2Type=Integer.parseInt(SpUtils.getString(this,"jydtwo"));
        }
        goodsNameList = new ArrayList<>();
        // All four popups are created at 520 by 460.
        popupWindows = new PopupWindows(this, 520, 460);
        popupWindowsCusCode = new PopupWindowsCusCode(this, 520, 460);
        popupWindowsReceiveCus = new PopupWindowsReceiveCus(this, 520, 460);
        popupWindowsSendCus = new PopupWindowsSendCus(this, 520, 460);
        // The "connect" preference defaults to true. When it is false, neither the station chain
        // nor the goods names load, so initData is never reached through initDaoZhan.
        if (SpUtils.getBoolean(this, "connect", true)) {
            getStationInfoFromServer();
            initGoodsName();
        }
        khdmEt.requestFocus();
        // Starts the scanner only when the finger lifts inside the right-hand drawable. With a
        // width of 600, a total right padding of 80 and a plain right padding of 16, x must lie
        // between 520 and 584. Returning false leaves normal editing in place.
        pdhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        Drawable drawableRight = pdhCode.getCompoundDrawables()[2];
                        //如果右边没有图片，不再处理
                        if (drawableRight == null)
                            break;
                        //如果不是按照在图标范围内异常，不再处理
                        boolean touchable = event.getX() > (pdhCode.getWidth() - pdhCode.getTotalPaddingRight());
                        boolean yuanX = event.getX() < (pdhCode.getWidth() - pdhCode.getPaddingRight());
                        if (yuanX&&touchable) {
                            startScan(request001);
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

                // Input ending in "///" is cut back, so "A123///" becomes "A123". The setText
                // fires this watcher again with "A123", which has no such suffix, so it stops
                // there.
                if (s.toString().length() > 3) {
                    String text = s.toString();
                    String subStr = text.substring(text.length() - 3, text.length());
                    if (subStr.equals("///")) {
                        String newStr = text.substring(0, text.length() - 3);
                        pdhCode.setText(newStr);
                        btnQuery.requestFocus();
                    }

                }
            }
        });
        // Same right-drawable hit test as the queue-number field, starting the scan for
        // request002.
        ydhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        Drawable drawableRight = ydhCode.getCompoundDrawables()[2];
                        //如果右边没有图片，不再处理
                        if (drawableRight == null)
                            break;
                        //如果不是按照在图标范围内异常，不再处理
                        boolean touchable = event.getX() > (ydhCode.getWidth() - ydhCode.getTotalPaddingRight());
                        boolean yuanX = event.getX() < (ydhCode.getWidth() - ydhCode.getPaddingRight());
                        if (yuanX&&touchable) {
                            startScan(request002);
                        }

                }
                return false;
            }
        });

        // Same hit test again, starting the scan for request003.
        wtdh_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        Drawable drawableRight = wtdh_et.getCompoundDrawables()[2];
                        //如果右边没有图片，不再处理
                        if (drawableRight == null)
                            break;
                        //如果不是按照在图标范围内异常，不再处理
                        boolean touchable = event.getX() > (wtdh_et.getWidth() - wtdh_et.getTotalPaddingRight());
                        boolean yuanX = event.getX() < (wtdh_et.getWidth() - wtdh_et.getPaddingRight());
                        if (yuanX&&touchable) {
                            startScan(request003);
                        }

                }
                return false;
            }
        });
        // handler and delayRun debounce waybill checks. Each qualifying edit cancels the pending
        // run and posts a new one.
        final Handler handler = new Handler();
        final Runnable delayRun = new Runnable() {
            @Override
            public void run() {
                // 延时执行的代码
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
                // Only acts while the field has focus, so text set in code while another field is
                // focused queues no check. Typing "1234" and then "12345" within 800 ms leaves a
                // single checkPOrderNo call, 800 ms after the last key.
                if (ydhCode.hasFocus() && s.toString().length() > 3) {
                    String text = s.toString();
                    String subStr = text.substring(text.length() - 3, text.length());
                    if (subStr.equals("///")) {
                        String newStr = text.substring(0, text.length() - 3);
                        ydhCode.setText(newStr);
                    }
                    if (delayRun != null) {
                        //每次editText有变化的时候，则移除上次发出的延迟线程
                        handler.removeCallbacks(delayRun);
                    }
                    handler.postDelayed(delayRun, 800);//延迟800ms
                }
            }
        });
        //扫描结果广播接收者
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the first barcode and the scan state are used. The other two extras are
                // read and dropped.
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                intent.getStringExtra("SCAN_BARCODE2");
                intent.getIntExtra("SCAN_BARCODE_TYPE", -1);
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                // The result goes to whichever of the queue-number or waybill field holds focus.
                // With neither focused it is ignored.
                if ("ok".equals(scanStatus)&&pdhCode.hasFocus()) {
                    // Any value containing "http" is rejected with a toast instead of being
                    // copied.
                    if (scanResult_1.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    } else {
                        pdhCode.setText(scanResult_1);
                        btnQuery.requestFocus();
                    }
                }else if("ok".equals(scanStatus)&&ydhCode.hasFocus()){
                   if (scanResult_1.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    } else {
                        ydhCode.setText(scanResult_1);
                       checkPOrderNo();
                    }
                }

            }
        };

        // Sends a scanner configuration broadcast with mode value 3 each time the screen is set
        // up.
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);


        jsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires only when the text becomes exactly one character while focused, that is,
                // on the first digit typed.
                if (s.toString().length() == 1&&jsEt.hasFocus()) {
                    sv.post(runnable);
                }
            }
        });


        khdmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // When the text was empty before the change, hasQueryData resets, so the first
                // query of a new entry goes to the server.
                if (s.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change to the code invalidates the earlier verification and unlocks the
                // sender fields until a new lookup succeeds.
                isCheckdHuiYuan = false;
                editEnabled();
                checkKoufu();
                // Each code edit also resets the payment kind to "代收放" and hides the other two
                // kinds. A later lookup shows them again.
                rb_daishoufan.setChecked(true);
                rb_yufan.setVisibility(View.GONE);
                rb_konghuofan.setVisibility(View.GONE);
                // A lookup starts at three characters, e.g. "AB1". The first qualifying edit
                // queries the server, and later edits filter the popup's cached data through
                // showData(1, …).
                if (s.toString().length() > 2 && khdmEt.hasFocus()) {
                    if (SpUtils.getBoolean(ModityAuditOneActivity.this, "connect", true)) {
                        // Text equal to tempkhdmEt is the value just applied from a pick, so the
                        // flag is reset instead of querying again.
                        if (!tempkhdmEt.equals(s.toString()) && khdmEt.hasFocus()) {
                            queryType = 0;
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }
                        } else {
                            hasQueryData = false;
                        }
                    } else {
                        ToastTools.showToast("不联网的");
                    }
                }
            }
        });
        // Sender phone lookup. It starts at four characters, uses queryType 2 and follows the same
        // server-then-cache rule.
        fhdhEt.addTextChangedListener(new TextWatcher() {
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
                if (s.toString().length() > 3 && fhdhEt.hasFocus()) {
                    if (SpUtils.getBoolean(ModityAuditOneActivity.this, "connect", true)) {
                        if (!tempfhdhEt.equals(s.toString()) && fhdhEt.hasFocus()) {
                            queryType = 2;
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }
                        }else{
                            hasQueryData = false;
                        }
                    }
                }
            }
        });
        // Sender name lookup, starting at two characters with queryType 3.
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
                    if (SpUtils.getBoolean(ModityAuditOneActivity.this, "connect", true)) {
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
                    }
                }
            }
        });

        // Receiver name lookup, starting at two characters with queryType 4.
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
                    if (SpUtils.getBoolean(ModityAuditOneActivity.this, "connect", true)) {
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
                    }
                }
            }
        });

        // Receiver phone lookup, starting at four characters with queryType 1.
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
                    if (SpUtils.getBoolean(ModityAuditOneActivity.this, "connect", true)) {
                        if (!tempshdhEt.equals(s.toString()) && shdhEt.hasFocus()) {
                            queryType = 1;
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }
                        }else{
                            hasQueryData = false;
                        }
                    }
                }
            }
        });


        // setKhdmData applies a pick according to queryType. For a sender-code query with a
        // non-empty code, the payment kinds are refreshed and the customer's wisdom settings
        // fetched. The code then counts as verified and the sender fields are locked.
        popupWindows.setCallbackListener(new PopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerInfoDetailResp s) {
                setKhdmData(s);
                if (khdmEt.getText().toString().trim().length() > 0 && queryType == 0) {
                    initYuFang("", true, khdmEt.getText().toString().trim(), 1, s);
                    checkDaZhiHui();
                    isCheckdHuiYuan = true;
                    editUnEnabled();
                }
                // The pick becomes the customer that later initYuFang calls use, whatever the
                // query type.
                customerInfoDetailResp=s;
            }
        });

        // Copies a cached code entry into the sender and refund fields, then moves focus on to the
        // receiver phone.
        popupWindowsCusCode.setCallbackListener(new PopupWindowsCusCode.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerCodeEntity resp) {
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
                if (resp.getCusStation() != null && !resp.getCusStation().equals("")) {
                    // The station is applied only when stations have loaded and it is one of the
                    // known route stations.
                    if (mStationSpAdapter != null && canUser_jyd.contains(resp.getCusStation())) {
                        jyd_tv2.setText(resp.getCusStation());
                        String cusStation = resp.getCusStation();
                        setStationAreaSpInfo(cusStation);
                    }
                    jyd_tv3.setText(resp.getCusDest() + "");
                    if (resp.getCusArea() != null && !resp.getCusArea().equals("")) {
                        hasDzqy = true;
                        tempDzqy = resp.getCusArea();
                        if (mStationAreaSpAdapter != null) {
                            jyd_tv4.setText(resp.getCusArea());
                        }
                    }
                }
                // These three writes run after the station branch, so the end city, address and
                // area always come from the pick, even when they are empty.
                jyd_tv3.setText(resp.getCusDest() + "");
                xxdzEt.setText(resp.getCusAdd());
                jyd_tv4.setText(resp.getCusArea());
                jsEt.requestFocus();
            }
        });

        // Copies a cached sender entry into the sender and refund fields.
        popupWindowsSendCus.setCallbackListener(new PopupWindowsSendCus.PopupWindowsBackListener() {
            @Override
            public void callback(SendCustomerEntity resp) {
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
        // Both RxBus subscriptions are tied to this activity and released in onDestroy.
        doSubscribe();
        doSubscribe1();
        getSkfsFromServer();
        // Editing the collection amount rechecks whether "扣付" can be offered.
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

        // Each non-empty edit sends a new station-by-end-city query.
        arrive_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString().length()>0){
                    searchArriver();
                }
            }
        });


        // A changed sender company needs a new checkFaEntity reply before its settlement type
        // applies again.
        fhdwEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isCheckFaEntity=false;
            }
        });

        // jffsList must be filled before the first addGoodsRow, because each row's cost-type
        // spinner is built on it.
        jffsList.add("重量");
        jffsList.add("体积");
        jffsList.add("件数");
        // One row per loaded goods detail, in reply order. Each row keeps its detail, which
        // supplies the id sent back on upload.
        for(T_OrdersSelectResp2 resp2:selectResp1.getSelect1Resps()){
            addGoodsRow(resp2);
        }

        fhrxmEt.setText(selectResp1.getSendPerson());
        fhdhEt.setText(selectResp1.getSPPhone());
        fhdwEt.setText(selectResp1.getCompanyName());
        fhdzEt.setText(selectResp1.getSendAdd());
        shrEt.setText(selectResp1.getContact());
        shdhEt.setText(selectResp1.getCPhone());
        shdwEt.setText(selectResp1.getContactCompany());
        jsEt.setText(selectResp1.getNum());
        // Weight and volume are shown with two decimals, so "12.5" displays as "12.50" and a null
        // value as "0.00".
        float weight1 = 0;
        if(selectResp1.getWeight()!=null){
            weight1 = Float.parseFloat(selectResp1.getWeight());
        }
        zlEt.setText(String.format("%.2f",  weight1));
        float tiji1 = 0;
        if(selectResp1.getVolume()!=null){
            tiji1 = Float.parseFloat(selectResp1.getVolume());
        }
        tjEt.setText(String.format("%.2f",  tiji1));
        // The modification reason comes from the loaded order and cannot be edited here.
        reason_et.setText(selectResp1.getNoteYuan());
        reason_et.setEnabled(false);
        obtainShiXiaoType();
    }

    /**
     * Fetches time types by passing 330 and the request XML to webService.Execute, and returns
     * quietly when offline. On flag "2" each TimeType is appended to sxList and a new spinner
     * adapter is set. An error shows the "数据错误" dialog.
     */
    private void obtainShiXiaoType() {
        boolean isConnected = CheckNetUtil.checkNet(ModityAuditOneActivity.this);
        if (!isConnected) {
            return;
        }

        TimeInfoReq req = new TimeInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(ModityAuditOneActivity.this) == null ? "" : AppUtils.getVersionName(ModityAuditOneActivity.this));
        header.setUserID(SpUtils.getString(ModityAuditOneActivity.this, "user_id") != null ? SpUtils.getString(ModityAuditOneActivity.this, "user_id") : "");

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
     * Toggles the refund table. The flag records whether it is open, and the arrow icon follows.
     */
    void fanKuanXinXI() {

        // 返款信息展示
        if (Goneflag_fangkuanxinxi == true) {
            Goneflag_fangkuanxinxi = !Goneflag_fangkuanxinxi;

            fkxxTl.setVisibility(View.GONE);
            iv_fangkuanxinxi.setImageResource(R.mipmap.jiantou_right);
        } else {
            Goneflag_fangkuanxinxi = !Goneflag_fangkuanxinxi;

            fkxxTl.setVisibility(View.VISIBLE);
            iv_fangkuanxinxi.setImageResource(R.mipmap.jiantou_down);
        }
    }

    void hm() {
        showGoodsNameDialog();
    }

    /**
     * Lists the goods names of the chosen category and opens ChoseNameActivity with them.
     * doSubscribe writes the name of any GoodsNameBean event of type 1 into hmEt.
     */
    void hm2() {

        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
        } else {
            twoList.clear();
            for (GoodsNameDetailResp item : goodsNameList) {
                // GoodsNameType is 1-based, so type 2 compares against GoodsNameArr[1].
                if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                    twoList.add(item.Cargoname);
                }
            }
            Intent intent = new Intent(ModityAuditOneActivity.this, ChoseNameActivity.class);
            Bundle mbundle = new Bundle();
            mbundle.putSerializable("GoodsNameChoose", (Serializable) twoList);
            intent.putExtras(mbundle);
            startActivity(intent);
        }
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
     * Manual customer-code lookup, always with queryType 0.
     */
    void huiYuan() {

        String khdm = khdmEt.getText().toString().trim();
        // Resetting the flag means a later typed query goes back to the server instead of
        // filtering the cache.
        hasQueryData = false;
        if (SpUtils.getBoolean(this, "connect", true)) {
            queryType = 0;
            queryKHDMMethod(khdm);
        }
    }

    /**
     * Builds the same lookup request as getInfoFromServer. Instead of showing the popup, it
     * directly applies any entry whose code matches queryStr exactly.
     */
    private void queryKHDMMethod(String queryStr) {
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        param.setVersion(AppUtils.getVersionName(ModityAuditOneActivity.this) == null ? "" : AppUtils.getVersionName(ModityAuditOneActivity.this));
        param.setUserID(SpUtils.getString(ModityAuditOneActivity.this, "user_id") != null ? SpUtils.getString(ModityAuditOneActivity.this, "user_id") : "");
        // queryType sets both the customer side and the field searched. 0 searches by code, 1 and
        // 2 by phone, and 3 and 4 by name. Types 1 and 4 search receivers and the rest search
        // senders.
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

        // subscribeOnCreate runs the request built by ExecWebRequest(4, …) with this subscriber.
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
                showToast("查询失败，请重试");
                e.printStackTrace();
            }

            @Override
            public void onNext(CustomerInfoResp list) {
                Log.e("ExecWebRequest", "返回:" + list);
                // Flag "2" walks the entries, while "4", "1" and any other flag only show a toast.
                if ("2".equals(list.respHeader.getFlag())) {


                    for (CustomerInfoDetailResp resp : list.getCustomerInfoDetailList()) {
                        // Only an exact code match applies, so "A1" does not take an entry for
                        // "A10". If several entries match, each is applied in turn and the last
                        // one stays.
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
                            // A matched code counts as verified for nextStep and locks the sender
                            // fields. It also makes both extra payment kinds visible before
                            // initYuFang narrows them.
                            isCheckdHuiYuan = true;
                            editUnEnabled();
                            rb_yufan.setVisibility(View.VISIBLE);
                            rb_konghuofan.setVisibility(View.VISIBLE);
                            customerInfoDetailResp = resp;
                            //预分按钮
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

    void showView() {

        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
        } else {
            show_ll.setVisibility(View.GONE);
        }
    }

    //拍照识别
    private void loadImg() {

        // OCR runs only when the photo button does not read "身份证照" and either the sender name or
        // the ID number is still empty. The toast announces that case.
        if (!"身份证照".equals(btnTakePhoto.getText().toString()) && (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty())) {
            ToastTools.showToast("识别信息中...");
        }
        // Cropping and the OCR request run on a new thread, and the form is updated back on the UI
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //裁剪图片
                photoConfig.cutImgAction();
                OcrInfo = null;
                try {
                    // Exceptions from the OCR step are printed and swallowed, so the photo is
                    // still shown afterwards.
                    if (!"身份证照".equals(btnTakePhoto.getText().toString()) && (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty())) {
                        //识别信息
                        String imgPath = photoConfig.getPhotoFileUri().getPath();
                        OcrInfo = webService.ocrPost(Base64Utils.base64FromImagePathNoWrap(imgPath));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // At least two items are needed. The first fills the sender name and the
                        // second the ID number. An empty first item means recognition failed.
                        if (OcrInfo != null && OcrInfo.size() > 1) {
                            if (OcrInfo.get(0).equals("")) {
                                ToastTools.showToast("识别失败");
                            } else {
                                fhrxmEt.setText(OcrInfo.get(0));

                                srCaridEt.setText(OcrInfo.get(1));
                            }
                        }
                        // The photo is added to the next slot whether or not OCR ran.
                        setImg(photoConfig.getPhotoFileUri());
                    }
                });
            }
        }).start();
    }

    /**
     * Stops while the station label still reads "请选择". Otherwise it passes the chosen station into
     * nextActionSuccess with the same step type.
     */
    private void initUpData(CustomerInfoDetailResp respHeader, int type) {
        String jyd = jyd_tv2.getText().toString().trim();
        if (jyd.equals("请选择")) {
            showToast("经由地不能为空");
        } else {
            nextActionSuccess(respHeader, jyd, type);
        }
    }

    /**
     * Resets the form, picks a default station and goods names, then overwrites almost every field
     * with the loaded order. The defaults go in first so the loaded values win. The default
     * station still decides which area list and fees are looked up.
     */
    private void initData(int result) {
        shdwEt.setText("");// 收货单位
        shrEt.setText("");// 收货人姓名
        shdhEt.setText("");// 收货电话
        dsEt.setText("");// 代收金额
        zlEt.setText("");// 重量
        jsEt.setText("");// 件数
        hdEt.setText("");// 回单
        tjEt.setText("");// 体积
        xxdzEt.setText("");// 详细地址
        // Clearing the temp* values lets the next typed customer query reach the server even if it
        // matches a value picked earlier.
        tempkhdmEt = "";
        tempshdhEt = "";
        tempfhdhEt = "";
        tempfhrxmEt = "";
        tempshrEt = "";

        String strJYD = "", goodsName = "", goodsName2 = "";

        // JydType is 1-based, with -1 meaning no choice, so -1 reads JydArr[0] and 3 reads
        // JydArr[2]. initDaoZhan clamps it before calling here.
        if (JydType == -1) {
            strJYD = JydArr[0];
        } else {
            strJYD = JydArr[JydType - 1];
        }
        jyd_tv2.setText(strJYD);

        // 根据经由地更换站点信息
        String cusStation = strJYD;
        // The area list and fees are looked up for this default station. The loaded station
        // written further down does not repeat these lookups, so gbfEt keeps the default station's
        // production fee.
        setStationAreaSpInfo(cusStation);

        //根据经由地更换费用
        setGBFAndBXF(cusStation, 1);

        // GoodsNameType and GoodsName2Type work the same way: 1-based, with -1 falling back to
        // index 0. While GoodsNameArr or mGoodsName2Arr is not loaded, the field keeps its text.
        if (GoodsNameArr == null || GoodsNameArr.length == 0) {
            goodsName = tv_hm.getText().toString();
        } else if (GoodsNameType == -1) {
            goodsName = GoodsNameArr[0];
        } else {
            goodsName = GoodsNameArr[GoodsNameType - 1];
        }
        if (mGoodsName2Arr == null || mGoodsName2Arr.length == 0) {
            goodsName2 = hmEt.getText().toString();
        } else if (GoodsName2Type == -1) {
            goodsName2 = mGoodsName2Arr[0];
        } else {
            goodsName2 = mGoodsName2Arr[GoodsName2Type - 1];
        }

        tv_hm.setText(goodsName);
        hmEt.setText(goodsName2);

        fhdhEt.requestFocus();

        // Photos from any earlier edit are dropped.
        clearPhotos();

        // Loaded order values now replace the defaults and blanks set above.
        shrEt.setText(selectResp1.getContact());    //收件人姓名
        shdhEt.setText(selectResp1.getCPhone());   //收件人电话
        shdwEt.setText(selectResp1.getContactCompany());            //收货单位

        jsEt.setText(selectResp1.getNum());
        zlEt.setText(selectResp1.getWeight());
        tjEt.setText(selectResp1.getVolume());

        //经由地
        jyd_tv1.setText(selectResp1.getProvince());           //经由省
        jyd_tv2.setText(selectResp1.getConveyorCity());           //经由地
        jyd_tv3.setText(selectResp1.getEndCity());         //目的地
        jyd_tv4.setText(selectResp1.getCDirAreaName());          //目的地区

        //发货地址
        fhdzEt.setText(selectResp1.getSendAdd());

        //收货地址
        xxdzEt.setText(selectResp1.getAddress());

        // Checking a radio fires the payment listener when the checked button changes, so mFkfs
        // follows the loaded PayType. A null or unknown PayType falls back to "月结" with a toast.
        if (selectResp1.getPayType() != null) {
            if (selectResp1.getPayType().equals("到付")) {            //付款方式：到付
                daofuRb.setChecked(true);
            } else if (selectResp1.getPayType().equals("现付")) {      //付款方式：现付
                xianfuRb.setChecked(true);
            } else if (selectResp1.getPayType().equals("月结")) {      //付款方式：月结
                yuejieRb.setChecked(true);
            } else if (selectResp1.getPayType().equals("回付")) {      //付款方式：回付
                huifuRb.setChecked(true);
            } else if (selectResp1.getPayType().equals("扣付")) {      //付款方式：扣付
                koufu_rb.setChecked(true);
            } else if (selectResp1.getPayType().equals("货到打卡")) {      //付款方式：货到打卡
                hddk_rb.setChecked(true);
            } else {
                yuejieRb.setChecked(true);
                ToastTools.showToast("付款方式不匹配，请去PC端进行修改申请！！");
            }
        } else {
            yuejieRb.setChecked(true);
            ToastTools.showToast("付款方式不匹配，请去PC端进行修改申请！！");
        }

        // Only the exact text "True" turns the switch on.
        if (selectResp1.getIsCargoCon() != null) {
            if (selectResp1.getIsCargoCon().equals("True")) {
                ttz_switch.setChecked(true);
            } else {
                ttz_switch.setChecked(false);
            }
        } else {
            ttz_switch.setChecked(false);
        }

        if (selectResp1.getDeliverymethod() != null) {
            if (selectResp1.getDeliverymethod().equals("是")) {
                thfs_switch.setChecked(true);
            } else {
                thfs_switch.setChecked(false);
            }
        } else {
            thfs_switch.setChecked(false);
        }
        // The loaded note lands in bzEt, which the upload sends as both OtherRemark and Note.
        bzEt.setText(selectResp1.getNote());

        //费用信息
        jsEt.setText(selectResp1.getNum());
        dsEt.setText(selectResp1.getCollectingMon());
        thfEt.setText(selectResp1.getP_fare());
        shfEt.setText(selectResp1.getDeliveryMon());
        bzfEt.setText(selectResp1.getPackageMon());
        qtfEt.setText(selectResp1.getTranshipmentMon());
        bxfEt.setText(selectResp1.getInsuranceMon());
        hdEt.setText(selectResp1.getReturnNum());
        // The loaded total goes into the freight field. The upload sends that field as NowMon, and
        // the change log compares it with TotalMon.
        yfEt.setText(selectResp1.getTotalMon());

        project_et.setText(selectResp1.getProjectName());
        // When the conveyor way is none of the three labels, no radio changes and mYsfs keeps its
        // "汽运" default.
        if (selectResp1.getConveyorWay().equals("铁路")) {
            tlRb.setChecked(true);
        } else if (selectResp1.getConveyorWay().equals("航空")) {
            hkRb.setChecked(true);
        } else if (selectResp1.getConveyorWay().equals("汽运")) {
            qyRb.setChecked(true);
        }

        // Any other SendWay, including an empty one, checks zhisong_rb.
        if (selectResp1.getSendWay().equals("自提")) {//提货方式：自提
            ztRb.setChecked(true);
        } else if (selectResp1.getSendWay().equals("送货")) {   //提货方式：送货
            shRb.setChecked(true);
        } else {
            zhisong_rb.setChecked(true);
        }

        // Returns and insured value go straight into their fields and are compared again in the
        // change log.
        xfEt.setText(selectResp1.getRNMon());
        qfEt.setText(selectResp1.getORMon());
        tbjzEt.setText(selectResp1.getInsuredVal());
        fz_et.setText(selectResp1.getStartCity());
        // Setting the waybill number here starts no check unless the field has focus.
        ydhCode.setText(selectResp1.getTrackingNum());
        wtdh_et.setText(selectResp1.getLineNum());


        //时效
        if (selectResp1.getTimeType() != null) {
            List<String> sxlist = new ArrayList<>();
            sxlist.add(selectResp1.getTimeType());
            sxAdapter = new SpinnerAdapter(sxlist);
            sx_sp.setAdapter(sxAdapter);
        }
    }

    /**
     * photoConfig.setPhotos updates the count first, and the new count picks the slot. The first
     * photo goes to img1, the second to img2 and the third to img3. A count outside 1 to 3 shows
     * nothing.
     */
    private void setImg(Uri mPhotoFileUri) {
        photoConfig.setPhotos();
        try {
            if (photoConfig.getPhotoNum() == 1) {
                img1.setImageBitmap(getBitmap(mPhotoFileUri));
                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        photoPreview(mPhotoFileUri);
                    }
                });
                img1.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // A long press opens the delete dialog for this slot and this URI.
                        showDelDialog(img1, mPhotoFileUri);
                        return false;
                    }
                });

            } else if (photoConfig.getPhotoNum() == 2) {
                img2.setImageBitmap(getBitmap(mPhotoFileUri));
                img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        photoPreview(mPhotoFileUri);
                    }
                });
                img2.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        showDelDialog(img2, mPhotoFileUri);
                        return false;
                    }
                });

            } else if (photoConfig.getPhotoNum() == 3) {
                img3.setImageBitmap(getBitmap(mPhotoFileUri));
                img3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        photoPreview(mPhotoFileUri);
                    }
                });
                img3.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        showDelDialog(img3, mPhotoFileUri);
                        return false;
                    }
                });

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Clears the photo list and all three slots, together with their listeners.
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
     * Removes one photo from photoConfig and blanks the slot that showed it.
     */
    @Override
    public void delPhoto(ImageView iv, Uri uri) {
        photoConfig.delPhotos(uri);
        iv.setImageBitmap(null);
        iv.setOnClickListener(null);
        iv.setOnLongClickListener(null);
    }

    private Bitmap getBitmap(Uri mPhotoFileUri) {

        try {
            // decodeFile returns null when the file cannot be decoded, and the slot then shows no
            // image.
            Bitmap bmp = BitmapFactory.decodeFile(mPhotoFileUri.getPath());
            return bmp;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Needs camera permission and fewer than three photos. The dialog offers the camera or the
     * album.
     */
    void startPhoto() {
        if (!checkCameraPermission()) {
            return;
        }
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }
        new AlertDialog.Builder(this).setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialoginterface, int i) {
                switch (i) {
                    case 0: //开始拍照
                        takePhotos();
                        break;

                    case 1:    //从相册选择
                        getPhotoFromAlbum();
                        break;
                }
                dialoginterface.dismiss();
            }
        }).show();
    }

    private void takePhotos() {
        Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoConfig.initPhotoFileUri(this);
        // The camera starts only when photoConfig produced a target URI. The result returns under
        // PHOTO_REQUEST_ACTION.
        if (photoConfig.getPhotoFileUri() != null) {
            mIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(mIntent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }

    }

    /**
     * Opens an image picker, whose result returns under REQUEST_CODE_PICK_IMAGE.
     */
    private void getPhotoFromAlbum() {
        Intent local = new Intent();
        local.setType("image/*");
        local.setAction(Intent.ACTION_PICK);
        startActivityForResult(local, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * 获取货物名称
     */
    private void initGoodsName() {
        // Offline, nothing loads and GoodsNameArr stays null, so initData keeps the label texts.
        if (!CheckNetUtil.checkNet(ModityAuditOneActivity.this)) {
            return;
        }

        GoodsNameReq goodsNameReq = new GoodsNameReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(ModityAuditOneActivity.this) == null ? "" : AppUtils.getVersionName(ModityAuditOneActivity.this));
        reqHeader.setUserID(SpUtils.getString(ModityAuditOneActivity.this, "user_id") != null ? SpUtils.getString(ModityAuditOneActivity.this, "user_id") : "");
        goodsNameReq.setReqHeader(reqHeader);
        webService.Execute(24, goodsNameReq.getStringXml(), new Subscriber<GoodsNameInfoResp>() {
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
                    // Categories are collected once each, in first-seen order. Categories A, B, A
                    // give the array [A, B].
                    goodsNameList = goodsNameResp.getGoodsNameDetailResp();
                    for (GoodsNameDetailResp goodsSp : goodsNameList) {
                        if (!oneList.contains(goodsSp.Category)) {
                            oneList.add(goodsSp.Category);
                        }
                    }
                    GoodsNameArr = oneList.toArray(new String[oneList.size()]);
                    twoList.clear();
                    // With no saved choice the first category is used. mGoodsName2Arr then holds
                    // the names in that category.
                    GoodsNameType = GoodsNameType == -1 ? 1 : GoodsNameType;
                    for (GoodsNameDetailResp goodsSp : goodsNameList) {
                        if (GoodsNameArr[GoodsNameType - 1].equals(goodsSp.Category)) {
                            twoList.add(goodsSp.Cargoname);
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
     * Collects the sub-stations listed for the station name and shows the first one, unless the
     * queue-number customer carries its own area. Without a match, mStationAreaArr and the area
     * label stay as they were.
     */
    private void setStationAreaSpInfo(String mStationName) {
        List<StationAreaInfoDetailResp> tempStaAreaList = new ArrayList<>();
        if (null != mTempStationAreaInfoResp) {
            for (StationAreaInfoDetailResp resp : mTempStationAreaInfoResp.getStationInfoDetailList()) {
                if (resp.getStation().equals(mStationName)) {
                    tempStaAreaList.add(resp);
                }
            }
        }
        if (tempStaAreaList.size() > 0) {
            List<String> list = new ArrayList<String>();
            for (StationAreaInfoDetailResp stationInfoDetailResp : tempStaAreaList) {
                list.add(stationInfoDetailResp.getSubStation());
            }
            mStationAreaArr = list.toArray(new String[list.size()]);
            String mSubStation = mStationAreaArr[0];
            if (null != mSnCustomerInfoDetailResp && null != mSnCustomerInfoDetailResp.getCusArea() && !mSnCustomerInfoDetailResp.getCusArea().equals(""))
                jyd_tv4.setText(mSnCustomerInfoDetailResp.getCusArea());
            else
                jyd_tv4.setText(mSubStation);
        }

        // A pending area from a customer pick is written only while mStationAreaSpAdapter exists.
        // The flag is cleared either way, so a pending area applies at most once.
        if (hasDzqy) {
            if (null != mStationAreaSpAdapter) {
                jyd_tv4.setText(tempDzqy);
                jsEt.requestFocus();
            }
            hasDzqy = false;
        }
    }

    /**
     * First link of the start-up chain. On success the station reply is stored and
     * obtainStationArea runs, which in turn starts the route request. Each later step reads data
     * from earlier replies, so the order must not change.
     */
    private void getStationInfoFromServer() {
        if (!CheckNetUtil.checkNet(ModityAuditOneActivity.this)) {
            return;
        }
        StationInfoReq request = new StationInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        param.setSendTime(DateUtils.dateTimeFormat(new Date()));
        param.setVersion(AppUtils.getVersionName(ModityAuditOneActivity.this) == null ? "" : AppUtils.getVersionName(ModityAuditOneActivity.this));
        param.setUserID(SpUtils.getString(ModityAuditOneActivity.this, "user_id") != null ? SpUtils.getString(ModityAuditOneActivity.this, "user_id") : "");
        param.setType("登陆");
        request.setReqHeader(param);
        webService.Execute(6, request.getStringXml(), new Subscriber<StationInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(StationInfoResp data) {
                // Any other flag stops the chain silently, and the form is never filled from the
                // loaded order.
                if (data.getRespHeader().getFlag().equals("2")) {
                    mTempStationInfoResp = data;
                    obtainStationArea();
                }
            }
        });

    }

    /**
     * Second link. It stores the area reply, builds the station adapters and requests the routes.
     */
    private void obtainStationArea() {
        if (!CheckNetUtil.checkNet(ModityAuditOneActivity.this)) {
            return;
        }
        StationAreaInfoReq request = new StationAreaInfoReq();
        StationAreaInfoReqHeader param = new StationAreaInfoReqHeader();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        param.setSendTime(DateUtils.getTodayString());
        param.setVersion(AppUtils.getVersionName(ModityAuditOneActivity.this) == null ? "" : AppUtils.getVersionName(ModityAuditOneActivity.this));
        param.setUserID(SpUtils.getString(ModityAuditOneActivity.this, "user_id") != null ? SpUtils.getString(ModityAuditOneActivity.this, "user_id") : "");
        param.setType("登陆");
        request.setReqHeader(param);

        webService.Execute(7, request.getStringXml(), new Subscriber<StationAreaInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(StationAreaInfoResp data) {
                // dismissDialog runs before the flag is checked, so the loading dialog closes on
                // any reply.
                dismissDialog();
                if ("2".equals(data.respHeader.getFlag())) {
                    mTempStationAreaInfoResp = data;
                    setStationSpinnerInfo();
                    initJingYouDi();
                }

            }
        });


    }

    /**
     * Needs a non-empty station list. The carrier spinner uses the distinct list from the same
     * reply.
     */
    private void setStationSpinnerInfo() {
        if (null != mTempStationInfoResp && mTempStationInfoResp.getStationInfoDetailList().size() > 0) {
            mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());
            mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
            cygsSp.setAdapter(mCygsSpinnerAdapter);
        }
    }

    /**
     * Reads cached customer codes whose ProvierName equals the argument from the local greenDAO
     * table, returning every match.
     */
    protected List<CustomerCodeEntity> queryKHDM(String ProvierName) {
        QueryBuilder<CustomerCodeEntity> shipQb = getkhdmDaoQueryBuilder();
        shipQb.where(CustomerCodeEntityDao.Properties.ProvierName.eq(ProvierName));
        return shipQb.list();
    }

    protected QueryBuilder<CustomerCodeEntity> getkhdmDaoQueryBuilder() {
        return customerCodeEntityDao.queryBuilder();

    }

    /**
     * Queries customers for the text typed into the field that set queryType. Only a flag "2"
     * reply opens the popup; other replies are silent.
     */
    private void getInfoFromServer(String content) {

        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        param.setVersion(AppUtils.getVersionName(ModityAuditOneActivity.this) == null ? "" : AppUtils.getVersionName(ModityAuditOneActivity.this));
        param.setUserID(SpUtils.getString(ModityAuditOneActivity.this, "user_id") != null ? SpUtils.getString(ModityAuditOneActivity.this, "user_id") : "");

        if (queryType == 0) {
            param.setType("发货人");
            param.setCusNo(content);
        } else if (queryType == 1) {
            param.setType("收货人");
            param.setCusTel(content);
        } else if (queryType == 3) {
            param.setType("发货人");
            param.setCusName(content);
        } else if (queryType == 4) {
            param.setType("收货人");
            param.setCusName(content);
        } else {
            param.setType("发货人");
            param.setCusTel(content);
        }

        request.setReqHeader(param);
        Observable<?> cachedObservable = Observable.just(request.getStringXml())
                .flatMap(new Func1<String, Observable<?>>() {
                    @Override
                    public Observable<?> call(String xml) {
                        return ExecWebRequest(4, xml);
                    }
                });
        subscribeOnCreate(cachedObservable, new Subscriber<CustomerInfoResp>() {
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
                    //显示查询结果
                    showData(0, resp.getCustomerInfoDetailList(), "");

                }

            }
        });
    }

    /**
     * from 0 loads the server list into the popup, and any other value filters the popup's cached
     * data by content. Either way hasQueryData becomes true, so later edits filter instead of
     * querying.
     */
    private void showData(int from, List<CustomerInfoDetailResp> list, String content) {
        hasQueryData = true;
        //0为网络数据，其他为缓存数据
        if (0 == from) {
            popupWindows.reloadData(list, queryType, content);
        } else {

            popupWindows.cacheLoad(content, queryType, list);

        }
        if (queryType == 0) {
            popupWindows.showPopupWindow(khdmEt);
        } else if (queryType == 1) {
            popupWindows.showPopupWindow(shdhEt);
        } else if (queryType == 3) {
            popupWindows.showPopupWindow(fhrxmEt);
        } else if (queryType == 4) {
            popupWindows.showPopupWindow(shrEt);
        } else {
            popupWindows.showPopupWindow(fhdhEt);
        }
    }

    /**
     * A second back press within 2000 ms finishes the screen. After a press at 0 ms, one at 1500
     * ms finishes, while one at 2500 ms only toasts again.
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
     * Every BACK event is consumed here. Only the first down event of a press counts, so holding
     * the key does not finish the screen.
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
     * Records the picked value in the temp field of the active query, so the watcher firing on the
     * resulting setText sees equal text and does not query again. Sender picks move focus to the
     * receiver phone, and receiver picks to the piece count.
     */
    private void setKhdmData(CustomerInfoDetailResp detailResp) {
        if(queryType==0){
            tempkhdmEt=detailResp.getCusNo();
            setFHRinfo(detailResp);
            shdhEt.requestFocus();
        }else if(queryType==1){
            tempshdhEt=detailResp.getCusTel();
            setSHRinfo(detailResp);
            jsEt.requestFocus();
        }else if(queryType==3){
            tempfhrxmEt=detailResp.getCusName();
            setFHRinfo(detailResp);
            shdhEt.requestFocus();
        }else if(queryType==4){
            tempshrEt=detailResp.getCusName();
            setSHRinfo(detailResp);
            jsEt.requestFocus();
        }else {
            tempfhdhEt=detailResp.getCusTel();
            setFHRinfo(detailResp);
            shdhEt.requestFocus();
        }
    }

    /**
     * Fills the receiver fields. Station, area and carrier are set only when the pick has a
     * station, but the last three writes run in every case.
     */
    private void setSHRinfo(CustomerInfoDetailResp detailResp) {
        shdwEt.setText(detailResp.getCusCom());//收货单位
        shrEt.setText(detailResp.getCusName());//收货人
        shdhEt.setText(detailResp.getCusTel());//收货电话
        if (detailResp.cusStation == null || detailResp.cusStation.equals("")) {

        } else {
            if (mStationSpAdapter != null&&canUser_jyd.contains(detailResp.getCusStation())) {
                jyd_tv2.setText(detailResp.getCusStation());
                String stationName=detailResp.getCusStation();
                setStationAreaSpInfo(stationName);
            }
            if(detailResp.cusArea!=null&&!detailResp.cusArea.equals("")){
                hasDzqy = true;
                tempDzqy=detailResp.cusArea;
                if(mStationAreaSpAdapter!=null){
                    jyd_tv4.setText(detailResp.cusArea);
                }
            }
            if (detailResp.underCom == null || detailResp.underCom.equals("")) {

            } else {
                if (mCygsSpinnerAdapter != null) {
                    // Selects the carrier whose key matches the pick's underCom.
                    cygsSp.setSelection(mCygsSpinnerAdapter.getItemIndexFromKey(detailResp.underCom));
                }
            }
        }
        jyd_tv3.setText(""+detailResp.cusDest);//设置中转站数据
        jyd_tv4.setText(detailResp.getCusArea());//收货区域
        xxdzEt.setText(detailResp.getCusAdd());//详细地址
    }

    /**
     * Fills the sender and refund fields, then reruns uploadFuKuanFangshi so the payment radios
     * follow the new customer.
     */
    private void setFHRinfo(CustomerInfoDetailResp detailResp) {
        khdmEt.setText(detailResp.getCusNo());//发货客户代码，发货单位名称，发货人，发货电话，发货地址
        fhdwEt.setText(detailResp.getCusCom());//发货单位
        fhrxmEt.setText(detailResp.getCusName());//发货人
        fhdhEt.setText(detailResp.getCusTel());//发货电话
        fhdzEt.setText(detailResp.getCusAdd());//发货地址
        fkzhEt.setText(detailResp.getFkzh());//预付款账号
        fkhmEt.setText(detailResp.getFkhm());//预付款户名
        fksjhEt.setText(detailResp.getFksjh());//预付款手机号
        if(!isIdCard){
            srCaridEt.setText(detailResp.getSrcarid());//设置收入人身份证信息
            et_name.setText(detailResp.getSrname());//收入人名称
        }
        uploadFuKuanFangshi();//设置支付方式自动
    }

    /**
     * Loads a queued order by its queue number. On flag "2" its details fill the form through
     * setSnDataInfo.
     */
    void getUserInfo() {
        if(!CheckNetUtil.checkNet(this)){
            return;
        }
        String pdh = this.pdhCode.getText().toString().trim();
        if (StringUtils.isEmpty(pdh)) {
            showToast("排队号不能为空");
            return;
        }
        SnCustomerInfoReq req  = new SnCustomerInfoReq ();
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
            public void onNext(SnCustomerInfoResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                dismissDialog();
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    setSnDataInfo(resp.getSnCustomerInfoDetailResp());
                }else if ("4".equals(resp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                }else if ("1".equals(resp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                }else {
                    showToast("获取失败，请重试");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 refills the form from the loaded order whatever the result code is.
        if(requestCode==1000){
            if(resultCode==1001){
               initData(resultCode);
            }else {
                initData(resultCode);
            }
        }
            //处理扫描结果（在界面上显示）
            if (requestCode == request001 && resultCode == RESULT_OK) {
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null&&obj.getOriginalValue()!=null) {
                    String scanResult = obj.getOriginalValue();
                    pdhCode.setText(scanResult);
                    btnQuery.requestFocus();
                }
            }else if (requestCode == request002 && resultCode == RESULT_OK) {
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null&&obj.getOriginalValue()!=null) {
                    String scanResult = obj.getOriginalValue();
                    ydhCode.setText(scanResult);
                    khdmEt.requestFocus();
                }
            }else if (requestCode == request003 && resultCode == RESULT_OK) {
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null&&obj.getOriginalValue()!=null) {
                    String scanResult = obj.getOriginalValue();
                    wtdh_et.setText(scanResult);
                }
            } else if(resultCode != RESULT_CANCELED){
                    //回调处理模块
                    if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) {
                        // The camera's result URI is resolved to a file path, which replaces the
                        // stored photo URI before OCR.
                        String imagePath = getRealPathFromUri(photoConfig.getPhotoFileUri());
                        photoConfig.setPhotoFileUri(Uri.parse(imagePath));
                        loadImg();
                    }
                    if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && data != null) {
                        try {
                            // 跳过三星图库返回的图片
                            Uri uriImage = data.getData();
                            if (uriImage != null) {
                                String uriStr = uriImage.toString();
                                String afterScheme = uriStr.substring(10, uriStr.length());
                                if (afterScheme.startsWith("com.sec.android.gallery3d")) {
                                    return;
                                }
                            }
                            String[] filePathColumn = {MediaStore.Images.Media.DATA};
                            // The DATA column gives the picked image's file path. The cursor is
                            // closed even if reading fails, and any exception ends in a toast.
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
    }

    /**
     * Fills the form from a queued order and keeps it for the area lookup. The payment kind
     * follows Remark4; other values leave it unchanged. It ends by checking the waybill number it
     * just set.
     */
    private void setSnDataInfo(SnCustomerInfoDetailResp detailResp) {
        if (detailResp!=null){
            mSnCustomerInfoDetailResp=detailResp;
            khdmEt.setText(detailResp.getCusNo());//发货客户代码，发货单位名称，发货人，发货电话，发货地址
            fhdwEt.setText(detailResp.getsCusName());//发货单位名称
            fhrxmEt.setText(detailResp.getsPersonName());//发货人
            fhdhEt.setText(detailResp.getsCusTel());//发货电话
            fhdzEt.setText(detailResp.getsCusAdd());//发货地址

            shrEt.setText(detailResp.getrPersonName());//收货人
            shdhEt.setText(detailResp.getrCusTel());//收货电话
            xxdzEt.setText(detailResp.getrCusAdd());//详细地址
            ydhCode.setText(detailResp.getYdh());//运单号
            fkzhEt.setText(detailResp.getFkzh());//预付款账号
            fkhmEt.setText(detailResp.getFkhm());//预付款户名
            fksjhEt.setText(detailResp.getFksjh());//预付款手机号
            srCaridEt.setText(detailResp.getSrcarid());//设置收入人身份证信息
            et_name.setText(detailResp.getSrname());//收入人名称
            //设置收款方式
            if (detailResp.getRemark4().equals("预付")){
                mFklx="预付";
                rb_yufan.setChecked(true);
            }else if (detailResp.getRemark4().equals("大智汇")){
                mFklx="大智汇";
                rb_konghuofan.setChecked(true);
            }else if (detailResp.getRemark4().equals("代收放")){
                mFklx="代收放";
                rb_daishoufan.setChecked(true);
            }
            if (detailResp.cusStation == null || detailResp.cusStation.equals("")) {
            } else {
                // The station applies only once stations have loaded. The end city and a pending
                // area are taken either way.
                if (mStationSpAdapter != null) {
                    jyd_tv2.setText(detailResp.cusStation);
                    String stationName=detailResp.cusStation;
                    setStationAreaSpInfo(stationName);
                }
                jyd_tv3.setText(""+detailResp.cusDest);//设置中转站数据
                if(detailResp.cusArea!=null&&!detailResp.cusArea.equals("")){
                    hasDzqy = true;
                    tempDzqy=detailResp.cusArea;
                    if (mStationAreaSpAdapter != null&&canUser_jyd.contains(detailResp.getCusStation())) {
                        jyd_tv4.setText(detailResp.cusArea);
                    }
                }
            }
            dsEt.setText(detailResp.getDshk());//代收货款
            zlEt.setText(detailResp.getZl());
            jsEt.setText(detailResp.getJs());
            hmEt.setText(detailResp.getHwmc());//设置货名
            tjEt.setText(detailResp.getVolume());//设置体积
            checkPOrderNo();//检测排队号
        }
    }

    /**
     * Single-choice list of categories, with the first one preselected.
     */
    public void showGoodsNameDialog(){
            /*@setSingleChoiceItems这个方法有三个参数，第一个参数是所设置的数组资源，第二个参数是默认被选项，
            第三个参数是为每个列表项设置一个监听器*/
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(ModityAuditOneActivity.this);
        singleChoiceDialog.setTitle("请选择货名类型");
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The tapped index is 0-based, so which + 1 is at least 1 and the category label
                // is always updated.
                GoodsNameType = which + 1;
                if (GoodsNameType != -1) {//获取选中货名类型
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
     * Route chooser. A pick updates the route label, the station list and the fees, matching by
     * route (result 2).
     */
    public void xianluDialog() {
            /*@setSingleChoiceItems这个方法有三个参数，第一个参数是所设置的数组资源，第二个参数是默认被选项，
            第三个参数是为每个列表项设置一个监听器*/
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(ModityAuditOneActivity.this);
        singleChoiceDialog.setTitle("请选择到站");
        singleChoiceDialog.setSingleChoiceItems(xianluArr, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //获取选中线路
                xianlu = which + 1 ;
                if (xianlu != -1) {
                    jyd_tv1.setText(xianluArr[xianlu - 1]);
                    String xianluStr = xianluArr[xianlu - 1];
                    selectXianluUpdataJYD(xianluStr) ;//根据选择的线路，更新结算点
                    setGBFAndBXF(xianluStr, 2);
                }
                dialog.dismiss();
            }
        });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    private void setGBFAndBXF(String jydStr, int result) {
        // result 1 matches by station name, and any other value by route name. With no match, the
        // fees and minimum price are cleared, and uploadData later treats the empty minimum as
        // 0.0.
        selectCalStationResp = findJYDforData(jydStr, result);//result = 1 表示到站
        if (selectCalStationResp == null) {
            mProductionMon="";
            mInsuranceMon="";
            limitPrice = "";
            gbfEt.setText("");//生产费
            bxfEt.setText("");//保险费
        }else {
            mProductionMon=selectCalStationResp.getmProductionMon();
            mInsuranceMon=selectCalStationResp.getmInsuranceMon();
            limitPrice = selectCalStationResp.getMiniPrice();
            gbfEt.setText(mProductionMon);//生产费
            bxfEt.setText(mInsuranceMon);//保险费
        }
    }

    /**
     * Collects the stations on the given route, duplicates included, and shows the first one with
     * its area list.
     */
    private void selectXianluUpdataJYD(String xianluStr) {
        List<String> tempList = new ArrayList<>();
        for (CalStationInfoDetailResp detailResp : mCalStationInfoDetailRespList){
            if (xianluStr.equals(detailResp.getCalCusStation())) {
                tempList.add(detailResp.getCusStation());
            }
        }
        if (tempList.size() > 0) {
            //将当前list转换成数组然后赋值给到站数组
            JydArr = tempList.toArray(new String[tempList.size()]);
        }else{
            JydArr = new String[0];
        }
        //设置到站
        jyd_tv2.setText(JydArr[0]);
        //设置结算区域
        String jydStr=JydArr[0];
        setStationAreaSpInfo(jydStr);
    }

    public void showJydDialog(){
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(ModityAuditOneActivity.this);
        singleChoiceDialog.setTitle("请选择到站");
        singleChoiceDialog.setSingleChoiceItems(JydArr, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Station chooser. A pick sets the label, the area list and the fees.
                JydType = which + 1;
                if (JydType != -1) {//获取选中到站
                    jyd_tv2.setText(JydArr[JydType - 1]);
                    String jydStr = JydArr[JydType - 1];

                    //设置结算区域
                    setStationAreaSpInfo(jydStr);
                    //设置费用
                    setGBFAndBXF(jydStr, 1);
                    // The transfer destinations are rebuilt for the picked station, and the end
                    // city resets to "无中转".
                    threeList_jyd.clear();
                    for (TransStationInfoDetailResp detailResp : transStationInfoDetailRespList) {
                        if (JydArr[JydType - 1].equals(detailResp.getCusStation())) {
                            threeList_jyd.add(detailResp.getCusDest());
                        }
                    }
                    jyd_tv3.setText("无中转");
                }
                dialog.dismiss();
            }
        });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();

        //改变确定按钮文字颜色
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**根据地名 寻路线查询出经由地数据
     * @param name 地名，为空时返回第一条
     * @param jydType 为1时按站点匹配，否则按线路匹配
     */
    private CalStationInfoDetailResp findJYDforData(String name,int jydType) {
        if (jydType == 1) {
            if (name == null) {
                return mCalStationInfoDetailRespList.get(0);
            }
            // The first matching entry wins. A name with no match falls through to null.
            for (CalStationInfoDetailResp collet : mCalStationInfoDetailRespList) {
                if (name.equals(collet.getCusStation())) {
                    return collet;
                }
            }
        } else {
            if (name == null) {
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp collet : mCalStationInfoDetailRespList) {
                if (name.equals(collet.getCalCusStation())) {
                    return collet;
                }
            }
        }
        return null;
    }

    /**
     * 点击选中到站区域
     */
    public void showdzqyDialog(){
        // Area chooser over the current station's sub-stations. The 1-based choice goes into
        // dzqyType.
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站区域");
        singleChoiceDialog.setSingleChoiceItems(mStationAreaArr, 0, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dzqyType = which+1;
                if(dzqyType!=-1){
                    jyd_tv4.setText(mStationAreaArr[dzqyType-1]);
                }
                dialog.dismiss();
            }
        });

        android.app.AlertDialog dialog =singleChoiceDialog.create();
        dialog.show();
        //修改按钮颜色
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * 获取经由地信息
     */
    private void initJingYouDi() {
        // Third link. It loads routes, builds the route and station lists, applies the first
        // route, then requests transfer stations.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        CalStationInfoReq calStationInfoReq = new CalStationInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        calStationInfoReq.setReqHeader(header);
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
            public void onNext(CalStationInfoResp result) {
                Log.e("ExecWebRequest", "返回:" + result);
                dismissDialog();
                if ("2".equals(result.getRespHeader().getFlag())) {//成功
                    mCalStationInfoDetailRespList = result.getCalStationInfoDetailResp();
                    List<String> xianluList = new ArrayList<>();
                    for (CalStationInfoDetailResp jingYouDi : mCalStationInfoDetailRespList) {
                        // canUser_jyd keeps every station, duplicates included, and is used only
                        // for contains checks. oneList_jyd keeps each station once.
                        canUser_jyd.add(jingYouDi.CusStation);
                        if (!oneList_jyd.contains(jingYouDi.getCusStation())) {
                            oneList_jyd.add(jingYouDi.getCusStation());
                        }
                        xianluList.add(jingYouDi.getCalCusStation());
                    }
                    // Duplicate routes collapse in the HashSet, and the route at index 0 becomes
                    // the default.
                    HashSet<String> setTemp = new HashSet<>(xianluList);
                    xianluArr = setTemp.toArray(new String[setTemp.size()]);
                    jyd_tv1.setText(xianluArr[0]);//添加默认值
                    selectXianluUpdataJYD(xianluArr[0]);
                    initDaoZhan();
                } else if ("4".equals(result.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(result.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("获取失败，请重试");
                }
            }
        });
    }

    /**
     * 接收选择结果，更新货名或第三站经由地名称
     */
    public void doSubscribe() {
        // Goods-name events of type 1 set the goods name and type 2 the end city; other types are
        // ignored.
        Subscription mRxSubscribe =RxBus.getInstance().tObservable(GoodsNameBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsNameBean>() {
                    @Override
                    public void call(GoodsNameBean event) {
                        if (event.getType()==1) {
                            hmEt.setText(event.getName());
                        }else if (event.getType()==2){
                            jyd_tv3.setText(event.getName());
                        }
                    }
                });
        RxBus.getInstance().addSubscription(this,mRxSubscribe);
    }

    /**
     * 获取到站信息
     */
    public void initDaoZhan() {
        // Last link. It stores the transfer stations, clamps JydType and rebuilds the transfer
        // list. Finally it calls initData, so the form is filled from the loaded order only after
        // every list has arrived.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        TransStationInfoReq settlementRateReq = new TransStationInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        settlementRateReq.setReqHeader(header);
        webService.Execute(39, settlementRateReq.getStringXml(), new Subscriber<TransStationInfoResp>() {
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
            public void onNext(TransStationInfoResp result) {
                Log.e("ExecWebRequest", "返回:" + result);
                dismissDialog();
                if ("2".equals(result.getRespHeader().getFlag())) {//成功
                    transStationInfoDetailRespList = result.getWaitSignInfoResp();
                    // -1 means no station has been picked yet, so it falls back to 1, as does a
                    // saved choice past the end of JydArr. JydType is 1-based: a value of 1 reads
                    // JydArr[0].
                    JydType = (-1 == JydType || JydType > JydArr.length) ? 1 : JydType;
                    // With JydType 1, the list holds the destinations whose station equals
                    // JydArr[0].
                    threeList_jyd.clear();
                    for (TransStationInfoDetailResp move : transStationInfoDetailRespList) {
                        if (JydArr[JydType - 1].equals(move.getCusStation())) {
                            threeList_jyd.add(move.getCusDest());
                        }
                    }
                    jyd_tv3.setText("无中转");
                    initData(0);

                } else if ("4".equals(result.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(result.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("获取失败，请重试");
                }
            }
        });
    }

    /**
     * 跳转   第三站
     */
    void tvJyd3() {
        // 根据业务情况判断，查询第三站
        threeList_jyd.clear();
        // Rebuilds the transfer destinations for the current station and opens
        // ChooseZhongZhuanZhanActivity with them. doSubscribe writes any GoodsNameBean event of
        // type 2 into the end city.
        for (TransStationInfoDetailResp move : transStationInfoDetailRespList) {
            if (JydArr[JydType - 1].equals(move.getCusStation())) {
                threeList_jyd.add(move.getCusDest());
            }

        }
        Intent startIntent = new Intent(this, ChooseZhongZhuanZhanActivity.class);
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("ZhongZhuanZhanChoose", (Serializable) threeList_jyd);
        startIntent.putExtras(mbundle);
        startActivity(startIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unRegisterReceiver in onPause.
        registerReceiver();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        try {
            // Only the intent is replaced. The form keeps the order read in initView.
            setIntent(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    void initRadioGroupListener(){
        // Each listener stores the checked button's label text, so the stored strings follow the
        // layout labels.
        rg_fklx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_daishoufan:
                        mFklx = rb_daishoufan.getText().toString();
                        // A new payment kind reruns the kind checks and rebuilds the
                        // payment-method defaults.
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
        //选择现付时显示付款类型信息，其余隐藏
        fkfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {


            // hiddenPayTypeInfo also resets the receiving-method spinner, so switching away from
            // "现付" discards that choice.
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
                    case R.id.yucunxianfu_rb:
                        mFkfs = yucunxianfu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.koufu_rb:
                        mFkfs = koufu_rb.getText().toString();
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
                    case R.id.zyj_rb:
                        mFkfs = yuejieRb.getText().toString();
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
                    case R.id.zhisong_rb:
                        mShfs = zhisong_rb.getText().toString();
                        break;
                    case R.id.zt_rb:
                        mShfs = ztRb.getText().toString();
                        break;
                    case R.id.sh_rb:
                        mShfs = shRb.getText().toString();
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

    void ydhAction() {
        checkPOrderNo();//运单号检测

    }

    /**
     * Asks the server whether the waybill number may be used. Offline it returns quietly, and
     * empty text only shows a toast.
     */
    private void checkPOrderNo() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        String ydh=ydhCode.getText().toString();
        if(ydh.length()==0){
            ToastTools.showToast("请输入运单号");
        }else{
        CheckOrderNoReq req = new CheckOrderNoReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString
                (this, "user_id") : "");
        header.setType("开票");
        header.setOrderNo(ydhCode
                .getText().toString());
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
                // Flag "1" allows the number and "2" blocks it with the server's message. Any
                // other flag leaves isOperation as it was.
                if (resp.respHeader.flag.equals("1")) {//操作成功
                    isOperation=true;
                } else if (resp.respHeader.flag.equals("2")) {//操作异常
                    isOperation=false;
                    showMessageDialog(ModityAuditOneActivity.this, "操作异常", resp.respHeader.message);
                }

            }
        });
    }}

    /**
     * Two uses. With isHead true (after a customer lookup) it sets which kinds are visible and,
     * for type 1, rebuilds step two. With isHead false it checks that the chosen kind is allowed
     * before calling initUpData.
     */
    public void initYuFang(String Type,boolean isHead, String khdm, int type, CustomerInfoDetailResp  resp) {

        if(isHead) {

            // A Prelimit above 0 offers "预付"; otherwise the kind falls back to "代收放". IsWisdom "是"
            // likewise offers "大智汇".
            if (Integer.parseInt(resp.getPrelimit()) > 0) {//预方权限
                rb_yufan.setVisibility(View.VISIBLE);
            } else {
                rb_yufan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }

            if(resp.getIsWisdom().equals("是")){
                rb_konghuofan.setVisibility(View.VISIBLE);
            }else{
                rb_konghuofan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }
            // Only type 1 continues to initUpData here.
            if (type == 1) {
                initUpData(resp, type);
            }


        }else {
            if (Type.equals("预付")) {//查询此权限

                // The used amount plus the new collection amount must not exceed Prelimit. With
                // Alimit 300 and Prelimit 500, a collection of 150 gives 450 and proceeds, while
                // 250 gives 550 and is refused. An empty collection counts as 0.
                if(Double.parseDouble(resp.getAlimit())+Double.parseDouble(dsEt.getText().toString().trim().equals("")?"0": dsEt.getText().toString().trim())
                        <= Double.parseDouble(resp.getPrelimit())){
                    initUpData(resp, type);
                }else{
                    ToastTools.showToast("代收额度大于可使用额度,不能录单");
                }
            } else if (Type.equals("大智汇")) {
                // Only customers whose IsWisdom is "是" may use "大智汇".
                if( resp.getIsWisdom().equals("是")) {
                    initUpData(resp, type);
                }else{
                    ToastTools.showToast("此单不能使用大智汇");
                }
            } else {
                initUpData(resp, type);
            }

        }



    }

    /**
     * Gathers the form into step-two objects and hands them to twoPageView with the step type: 0
     * to upload, 1 to rebuild the payment defaults.
     */
    private void nextActionSuccess(CustomerInfoDetailResp respHeader, String jyd, int type) {
        String shr = shrEt.getText().toString();
        String khdm = khdmEt.getText().toString();

        String fhdw = fhdwEt.getText().toString();
        String fhrxm = fhrxmEt.getText().toString();
        String fhrdh = fhdhEt.getText().toString();
        String fhdz = fhdzEt.getText().toString();

        String shdw = shdwEt.getText().toString();
        String shdh = shdhEt.getText().toString();
        // An empty collection amount is passed on as "0", which the payment logic compares with
        // "0".
        String ds = dsEt.getText().toString().trim().length() > 0 ? dsEt.getText().toString().trim() : "0";

        String zl = zlEt.getText().toString();
        String hm = hmEt.getText().toString();//   货物名称
        String js = jsEt.getText().toString();

        String hd = hdEt.getText().toString();
        String tj = tjEt.getText().toString();

        String shdz = xxdzEt.getText().toString();
        String dzqy = jyd_tv4.getText().toString().trim();
        String cyf = "";

        // The required-field checks run only for step type 0, so rebuilding defaults never stops
        // on missing input.
        if (type == 0) {//只有新增才判断 input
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
            // The step stops when checkWeight(zl) returns false.
            if (!checkWeight(zl)) {
                return;
            }
            if (js.isEmpty()) {
                showToast("件数不能为空");
                return;
            }

        }


        Calendar cal = Calendar.getInstance();//使用日历类
        Kaitou kaitou;
        // The third value is the user id followed by the current millisecond count.
        kaitou = new Kaitou(pdhCode.getText().toString().trim(), ydhCode.getText().toString().trim(),uuid+ cal.getTimeInMillis(),"" );


        ShouHuoRen shouHuoRen = new ShouHuoRen(shr, shdh, shdw, cyf,jyd,
                jyd_tv3.getText().toString(), dzqy, shdz);

        Fahuoren fahuoren = new Fahuoren(fhrxm, khdm,et_name.getText().toString().trim(), fhrdh, fhdw, fhdz,
                srCaridEt.getText().toString().trim(), fkzhEt.getText().toString().trim(),
                fkhmEt.getText().toString().trim(), fksjhEt.getText().toString().trim(),photoConfig.getBase64Img());
        HuowuInfo huowuInfo = new HuowuInfo(hm, hd, js, ds, zl, tj, mFklx);
        GoStepTwo dataInfo;

        // DaZhiHui is built only when a customer response is present. Without it, twoPageView uses
        // the no-account rules.
        DaZhiHui daZhiHui=null;
        if(respHeader!=null){
            daZhiHui = new DaZhiHui(respHeader.getFreeColletion(), respHeader.getMinFee(),
                    respHeader.getRate(), respHeader.getMaxFee(), respHeader.getOnlyNowPay()
                    , respHeader.getAccount());
        }
        // The step-two object carries type 1 and the current pay-type reply.
        dataInfo = new GoStepTwo(fahuoren, shouHuoRen, kaitou, huowuInfo, null, mSignPayTypeResp, 1,respHeader==null?null:daZhiHui);


        // limitPrice is whatever the last route, station or arrival pick left.
        twoPageView(dataInfo, limitPrice,type);

    }

    /**
     * type2 0 stores the step data and uploads. type2 1 stores it and resets which payment methods
     * are offered and checked. It then installs a freight watcher that keeps those methods in line
     * with the freight.
     */
    private void twoPageView(GoStepTwo oneDataInfo, String onelimitPrice,int type2) {
        if (type2 == 0) {//新增成功信息

            dataInfo = oneDataInfo;
            limitPrice = onelimitPrice;
            type = oneDataInfo.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();

            uploadData();



        } else if (type2 == 1) {//设置默认支付方式
          dataInfo = oneDataInfo;
            limitPrice = onelimitPrice;
            type = oneDataInfo.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();

            // Type 1 keeps the goods info, and type 2 refills the form from the queued order.
            if (type == 1) {
                huowuInfo = dataInfo.getHuowuInfo();
            } else if (type == 2) {
                comeResp = dataInfo.getResp();
                setSnDataInfo(comeResp);
            }

            final DaZhiHui daZhiHui= dataInfo.getDaZhiHui();
            if(daZhiHui!=null) {// 进入界面的是大智汇 或者代收放
                if(huowuInfo.getFklx().equals("大智汇")) {
                    // OnlyNowPay "1" hides "到付" and "月结" and checks "现付". Any other value also
                    // offers "预存现付" and "现付".
                    if (daZhiHui.getOnlyNowPay().equals("1")) {//现付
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
                }else{
                    daofuRb.setVisibility(View.VISIBLE);
                    // A collection amount of "0" lets checkKoufu decide on "扣付". Any other amount
                    // offers "回付".
                    if (huowuInfo.getDaishou().equals("0")) { //代收为0时按代收情况判断扣付
                        checkKoufu();
                    } else {
                        huifuRb.setVisibility(View.VISIBLE);
                    }
                    yuejieRb.setVisibility(View.VISIBLE);
                    daofuRb.setChecked(true);
                    yucunxianfu_rb.setVisibility(View.VISIBLE);

                }

                //判断预存是否需要显示
                if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
                    // A positive balance shows and checks "预存现付". This block runs after the checks
                    // above, so it overrides them.
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                    yucunxianfu_rb.setChecked(true);
                } else {
                    yucunxianfu_rb.setVisibility(View.GONE);

                    if (huowuInfo.getFklx().equals("大智汇")){
                        xianfuRb.setChecked(true);
                    }
                }
            }else{//代收放 后续通过添加运费的来的判断

                // Without DaZhiHui, the method defaults to "到付" and prepay is hidden.
                if (huowuInfo.getFklx().equals("代收放")){

                    if(huowuInfo.getDaishou().equals("0")){
                        checkKoufu();
                    } else {
                        huifuRb.setVisibility(View.VISIBLE);
                    }
                    yucunxianfu_rb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                }else {//大智汇的 后续通过添加运费的来的判断
                    checkKoufu();
                    yucunxianfu_rb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                }

            }

            // The toolbar's back arrow only sends the "again" broadcast; it does not finish the
            // screen here.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction("again");
                    sendBroadcast(intent);
                }
            });


            // Shows the receiving-method row 800 ms after the freight leaves "现付" as the only
            // option.
            final android.os.Handler handler = new android.os.Handler();
            final Runnable delayRun = new Runnable() {
                @Override
                public void run() {
                    showPayTypeInfo();
                }
            };



            // Each call with type2 == 1 replaces the watcher added by an earlier call, so only one
            // runs on each freight edit. An empty freight field counts as 0.
            if (yfWatcher != null) {
                // Removing the earlier watcher keeps one freight rule active, the one built from
                // this call's DaZhiHui.
                yfEt.removeTextChangedListener(yfWatcher);
            }
            yfEt.addTextChangedListener(yfWatcher = new TextWatcher() {//当运费输入的时候

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                // Re-evaluates the payment method on each freight edit, using the DaZhiHui
                // settings captured in this call. Empty text and "." count as 0.
                @Override
                public void afterTextChanged(Editable s) {
                    if (daZhiHui != null) {// 进入界面的是大智汇 或者代收放
                        if (huowuInfo.getFklx().equals("大智汇")) { //大智汇
                            double shouxufei=2;
                            double minfei=Double.parseDouble(daZhiHui.getMinFee());
                            double maxfei=Double.parseDouble(daZhiHui.getMaxFee());
                            double daishou = Double.parseDouble(huowuInfo.getDaishou());
                            // Handling fee for 大智汇, from the collection amount (代收). Under 100 it
                            // is 2. Otherwise cishu is the whole thousands, and the fee is
                            // (cishu+1)*2 when daishou falls in [100+1000*cishu,
                            // 1100+1000*cishu), and cishu*2 below that, capped by maxfei. Example:
                            // 2500 gives cishu 2 and range [2100, 3100), so the fee is 6. For 2050,
                            // cishu is 2 and the range [2100, 3100) misses, so the fee is 4.
                            int cishu = (int) (daishou / 1000);
                            if (daishou < 100) {
                                shouxufei = 2;
                            } else if (daishou >= (100 + 1000 * cishu) && daishou < (1100 + 1000 * cishu)) {
                                if ((cishu + 1) * 2 > maxfei) {
                                    shouxufei = maxfei;
                                } else {
                                    shouxufei = (cishu + 1) * 2;
                                }
                            } else if (daishou < (100 + 1000 * cishu)) {
                                shouxufei = cishu * 2 > maxfei ? maxfei : cishu * 2;
                            }
                            // However the thousands are counted, the fee never exceeds 50.
                            if (shouxufei>50) {
                                shouxufei=50;
                            }

                            // Freight plus fee is compared with the balance. With a balance of
                            // 100, freight 95 and fee 6 give 101, so prepay is hidden and "现付"
                            // checked. Freight 90 gives 96, and prepay stays.
                            double yunfei=Double.parseDouble(s.toString().length()>0&&!s.toString().equals(".")?s.toString():"0");
                            if (yunfei + shouxufei > Double.parseDouble(daZhiHui.getAccount())) { // 运费+手续费

                                yucunxianfu_rb.setVisibility(View.GONE);
                                xianfuRb.setChecked(true);
                                mFkfs = xianfuRb.getText().toString();

                                // The delayed show runs only when "现付" is the only visible option
                                // and it is checked.
                                if (daofuRb.getVisibility()==View.GONE&&xianfuRb.getVisibility()==View.VISIBLE &&yucunxianfu_rb.getVisibility()==View.GONE &&
                                        huifuRb.getVisibility()==View.GONE&& yuejieRb.getVisibility()==View.GONE && xianfuRb.isChecked()) {
                                    if (delayRun != null) {
                                        handler.removeCallbacks(delayRun);
                                    }
                                    handler.postDelayed(delayRun, 800);//延迟显示收款方式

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
                        } else if(huowuInfo.getFklx().equals("代收放")){

                            // For "代收放" the freight alone is compared with the balance. With a
                            // balance of 100, freight 120 switches to "到付". Freight 80 keeps
                            // prepay when it is checked; otherwise it selects prepay only if the
                            // balance is above 0.
                            if (yucunxianfu_rb.isChecked()) {
                                if ((Double.parseDouble(s.toString().length()>0&&!s.toString().equals(".")?s.toString():"0")) > Double.parseDouble(daZhiHui.getAccount())) {


                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                }
                            } else {
                                if ((Double.parseDouble(s.toString().length()>0&&!s.toString().equals(".")?s.toString():"0")) > Double.parseDouble(daZhiHui.getAccount())) {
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
                        // Without DaZhiHui, only the visibility of "预存现付" follows the kind.
                        if (huowuInfo.getFklx().equals("大智汇")) {
                            yucunxianfu_rb.setVisibility(View.VISIBLE);
                        } else {
                            yucunxianfu_rb.setVisibility(View.GONE);
                        }
                    }
                }
            });




        }}

    /**
     * Shows "现付", "到付" and "月结" again. It offers "扣付" only for "代收放" with an amount above zero:
     * "12.5" shows it, while "", "." and "0" hide it.
     */
    private void checkKoufu() {
        xianfuRb.setVisibility(View.VISIBLE);//现付允许
        daofuRb.setVisibility(View.VISIBLE);//到付允许
        yuejieRb.setVisibility(View.VISIBLE);//月结允许
        String ds = dsEt.getText().toString();
        if(rb_daishoufan.isChecked() && ds.length() != 0 && !ds.equals(".")){
            Float collectAmount = Float.valueOf(Float.parseFloat(ds));
            if(collectAmount>0.0f){
                koufu_rb.setVisibility(View.VISIBLE);
            }else{
                koufu_rb.setVisibility(View.GONE);
            }
        }else{
            koufu_rb.setVisibility(View.GONE);
        }
    }

    private void registerReceiver() {
        // Receives scanner results under this action. The receiver itself is built in initView.
        IntentFilter mFilter = new IntentFilter(
                "nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    private void unRegisterReceiver() {
        try {
            // Unregistering a receiver that is not registered throws, and the exception is
            // swallowed here.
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
        // Resets the receiving-method spinner to its first item before hiding the row.
        skfsSp.setSelection(0, true);
        payTypeLl.setVisibility(View.GONE);
    }

    private void showPayTypeInfo() {
        payTypeLl.setVisibility(View.VISIBLE);

    }

	/**
	 * 下一步按钮事件
	 */
	public void nextStep() {
		// A non-empty customer code must have been verified by a lookup.
		if (!khdmEt.getText().toString().trim().isEmpty()) {
			if (!isCheckdHuiYuan) {
				ToastTools.showToast("客户代码不存在");
				return;
			}
		}
		// A non-empty waybill number needs at least four characters and must not have been blocked
		// by checkPOrderNo.
		if (ydhCode.getText().toString().length() > 0) {
			if (ydhCode.getText().toString().length() < 4) {
				ToastTools.showToast("客户运单号至少为四位");
				return;
			}
			if (!isOperation) {
				ToastTools.showToast("输入的客户运单号不允许录入");
				return;
			}
		}
		// The selected indexes are saved so initView restores them next time.
		SpUtils.putString(this, "goodsnameone", String.valueOf(GoodsNameType)); // 商品名称
		SpUtils.putString(this, "goodsnametwo", String.valueOf(GoodsName2Type)); // 商品名称

		SpUtils.putString(this, "jydone", String.valueOf(JydType)); // 寄运地
		SpUtils.putString(this, "jydtwo", String.valueOf(Jyd2Type)); // 寄运地

		// Dispatches by payment kind with step type 0. This ends in initUpData, nextActionSuccess
		// and, if every check passes, uploadData. With no customer code and "代收放", the customer
		// checks are skipped.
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
	 * 更新数据
	 */
	private void uploadData() {
		// Offline, nothing is sent and no message is shown.
		if (CheckNetUtil.checkNet(this) == false) {
			return;

		}
		if (jsEt.getText().toString().trim().isEmpty()) {
			ToastTools.showToast("件数不能为空.");
			return;
		}
		// The piece count must parse as an integer above zero.
		if (Integer.parseInt(jsEt.getText().toString().trim()) <= 0) {
			ToastTools.showToast("件数必须大于0");
			return;
		}
		if (yfEt.getText().length() == 0) {
			ToastTools.showToast("运费不能为空");
			return;
		}
		// An empty minimum price counts as 0.0. With a minimum of 50, freight 30 is refused and
		// freight 50 accepted.
		if (this.limitPrice == null || this.limitPrice.equals("")) {
			this.limitPrice = "0.0";
		}
		float oneLimit = Float.parseFloat(this.limitPrice);
		float twoPrice = Float.parseFloat(yfEt.getText().toString());
		if (twoPrice < oneLimit) {
			ToastTools.showToast("运费低于" + oneLimit + "元，不能录单");
			return;
		}
		// The route label must not be empty.
		if (jyd_tv1.getText().toString().length() == 0) {
			ToastTools.showToast(" 线路不能为空");
			return;
		}

		// getOrderUpReq repeats the freight and payment-method checks and returns null when they
		// fail.
		T_OrdersShenHeUploadReq upReq = getOrderUpReq();
		if (upReq == null) {
			return;
		}
		String upString = upReq.getStringXml();
		// The button stays disabled until the reply or the error arrives.
		btnUpload.setEnabled(false);
		webService.Execute(153, upString, new Subscriber<T_OrdersShenHeUploadResp>() {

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
			public void onNext(T_OrdersShenHeUploadResp orderSubmitResp) {
				btnUpload.setEnabled(true);
				// Flag "2" opens the success screen. Any other flag shows the server's message and
				// stays on this screen.
				if (orderSubmitResp.getRespHeader().getFlag().equals("2")) {
					ToastTools.showToast("上传成功");
					successAction();
				} else {
					ToastTools.showToast(orderSubmitResp.getRespHeader().getMessage());
				}
			}
		});
	}

	/**
	 * 上传成功后操作
	 */
	private void successAction() {
		// Passes the loaded tracking number to the success screen and closes this one.
		Intent it = new Intent(this, ModityAuditSuccessActivity.class);
		it.putExtra("order", selectResp1.getTrackingNum());
		startActivity(it);
		finish();
	}

	/**
	 * 录单上传数据
	 */
	private T_OrdersShenHeUploadReq getOrderUpReq() {
		// Builds the upload from loaded values for read-only fields (null sent as "") and current
		// form values for editable ones. It adds the change log and one detail per goods row. It
		// returns null after a toast when freight or payment method is missing.
		String yf = yfEt.getText().toString();
		if (yf.isEmpty()) {
			showToast("运费不能为空");
			return null;
		}
		// mFkfs always starts as "到付", so this check stops only when a listener stored an empty
		// label.
		if (mFkfs == null || mFkfs.equals("")) {
			ToastTools.showToast("请选择付款方式");
			return null;

		}

		T_OrdersShenHeUploadReq tOrdersUploadReq = new T_OrdersShenHeUploadReq();

		// 请求头部
		ReqHeader reqHeader = new ReqHeader();
		reqHeader.setUserName(configPre.getUserName());
		reqHeader.setPassword(configPre.getPassword());
		reqHeader.setSendTime(DateUtils.getTodayString());
		String appVersion = AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this);
		reqHeader.setVersion(appVersion);
		String noStr = SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id");
		reqHeader.setUserID(noStr);
		tOrdersUploadReq.setReqHeader(reqHeader);

		T_OrdersShenQinUploadReq1 tOrdersUploadReq1 = new T_OrdersShenQinUploadReq1();
		// OrderId, tracking number and line number come from the loaded order, not from the
		// fields.
		tOrdersUploadReq1.setOrderId(selectResp1.getOrderId() == null ? "" : selectResp1.getOrderId()); // 受控

		// DateUtils.dateFormat() supplies the entry date at upload time.
		tOrdersUploadReq1.setEntrustDate(DateUtils.dateFormat());// 录单日期

		tOrdersUploadReq1.setTrackingNum(selectResp1.getTrackingNum() == null ? "" : selectResp1.getTrackingNum()); // 运单号

		tOrdersUploadReq1.setLineNum(selectResp1.getLineNum() == null ? "" : selectResp1.getLineNum());

		// 以下线路控件

		tOrdersUploadReq1.setProvince(jyd_tv1.getText().toString()); // 省份
		// Route, station, end city and area come from the four labels.
		tOrdersUploadReq1.setConveyorCity(jyd_tv2.getText().toString()); // 输送市
		tOrdersUploadReq1.setEndCity(jyd_tv3.getText().toString()); // 终端市
		tOrdersUploadReq1.setCDirAreaName(jyd_tv4.getText().toString());// 终端区域

		// mShfs follows the checked delivery radio (自提, 送货 or 直送), as the change log reports it.
		tOrdersUploadReq1.setSendWay(mShfs);// 送货方式

		// 以下为受控/只读字段；
		tOrdersUploadReq1.setBranch(selectResp1.getBranch() == null ? "" : selectResp1.getBranch());
		tOrdersUploadReq1.setCity(selectResp1.getCity() == null ? "" : selectResp1.getCity());

		// Sender company, person and phone come from the form, not from the loaded order.
		tOrdersUploadReq1.setCompanyName(fhdwEt.getText().toString());

		tOrdersUploadReq1.setProjectName(selectResp1.getProjectName() == null ? "" : selectResp1.getProjectName());
		tOrdersUploadReq1.setSendPerson(fhrxmEt.getText().toString());
		tOrdersUploadReq1.setSPPhone(fhdhEt.getText().toString());

		tOrdersUploadReq1.setStartCity(fz_et.getText().toString());

		tOrdersUploadReq1.setSales(selectResp1.getSales() == null ? "" : selectResp1.getSales());
		tOrdersUploadReq1.setInvoiceType(selectResp1.getInvoiceType() == null ? "" : selectResp1.getInvoiceType());

		tOrdersUploadReq1.setSendAdd(fhdzEt.getText().toString());// 发货地址
		tOrdersUploadReq1.setContactCompany(shdwEt.getText().toString());// 收货单位
		tOrdersUploadReq1.setContact(shrEt.getText().toString());// 收货人
		tOrdersUploadReq1.setCPhone(shdhEt.getText().toString());// 联系电话
		tOrdersUploadReq1.setAddress(xxdzEt.getText().toString()); // 收货地址
		// Count, weight and volume are the summary fields, which the goods rows keep updated.
		tOrdersUploadReq1.setNum(jsEt.getText().toString());
		tOrdersUploadReq1.setWeight(zlEt.getText().toString());
		tOrdersUploadReq1.setVolume(tjEt.getText().toString());

		// 以下为受控/只读字段；

		tOrdersUploadReq1.setEstimatedweightACount("");
		tOrdersUploadReq1.setEstimatedvolumeACount("");
		tOrdersUploadReq1.setBillingweightACount("");
		tOrdersUploadReq1.setBillingvolumeACount("");

		// Cash and owed returns come straight from their fields.
		tOrdersUploadReq1.setRNMon(xfEt.getText().toString());
		tOrdersUploadReq1.setORMon(qfEt.getText().toString());
		// The switch is sent as "是" or "否".
		tOrdersUploadReq1.setDeliverymethod(thfs_switch.isChecked() ? "是" : "否");
		tOrdersUploadReq1.setInsuredVal(tbjzEt.getText().toString());// 保价金额
		tOrdersUploadReq1.setRate(selectResp1.getRate() == null ? "" : selectResp1.getRate());// 保价费率
		tOrdersUploadReq1.setInsuranceMon(bxfEt.getText().toString());// 保险费
		tOrdersUploadReq1.setReturnNum(hdEt.getText().toString());// 回单数
		// 以下为受控/只读字段；
		tOrdersUploadReq1.setIsCargoCon(selectResp1.getIsCargoCon() == null ? "" : selectResp1.getIsCargoCon());
		tOrdersUploadReq1.setTimeType(selectResp1.getTimeType() == null ? "" : selectResp1.getTimeType());

		// The transport and payment-kind strings come from the radio listeners.
		tOrdersUploadReq1.setConveyorWay(mYsfs);// 运输方式
		tOrdersUploadReq1.setP_fare(thfEt.getText().toString());// 保价/提还费

		tOrdersUploadReq1.setPackageMon(bzfEt.getText().toString());// 包装费
		tOrdersUploadReq1.setDeliveryMon(shfEt.getText().toString());// 送货费
		tOrdersUploadReq1.setTranshipmentMon(qtfEt.getText().toString()); // 其他费用
		tOrdersUploadReq1.setOtherRemark(bzEt.getText().toString());

		// 以下为受控/只读字段；
		tOrdersUploadReq1.setTotalMon(selectResp1.getTotalMon() == null ? "" : selectResp1.getTotalMon());
		// The freight field goes into NowMon, while TotalMon keeps the loaded total.
		tOrdersUploadReq1.setNowMon(yfEt.getText().toString());
		tOrdersUploadReq1.setPickMon(selectResp1.getPickMon() == null ? "" : selectResp1.getPickMon());
		tOrdersUploadReq1.setReturnMon(selectResp1.getReturnMon() == null ? "" : selectResp1.getReturnMon());
		tOrdersUploadReq1.setBackMon(selectResp1.getBackMon() == null ? "" : selectResp1.getBackMon());
		tOrdersUploadReq1.setMonthMon(selectResp1.getMonthMon() == null ? "" : selectResp1.getMonthMon());
		tOrdersUploadReq1.setPuncharrival(selectResp1.getPuncharrival() == null ? "" : selectResp1.getPuncharrival());
		tOrdersUploadReq1.setCollectingMon(dsEt.getText().toString());
		tOrdersUploadReq1.setCollRate(selectResp1.getCollRate() == null ? "" : selectResp1.getCollRate());
		// mFklx is the payment-kind label stored by the radio listener or by setSnDataInfo.
		tOrdersUploadReq1.setCollWay(mFklx); // 代收方式
		tOrdersUploadReq1.setProcedureMon(selectResp1.getProcedureMon() == null ? "" : selectResp1.getProcedureMon());
		tOrdersUploadReq1.setNote(bzEt.getText().toString()); // 备注
		tOrdersUploadReq1.setShipPerson(selectResp1.getShipPerson() == null ? "" : selectResp1.getShipPerson());
		tOrdersUploadReq1.setSalesPerson(selectResp1.getSalesPerson() == null ? "" : selectResp1.getSalesPerson());
		tOrdersUploadReq1.setLimitDate(selectResp1.getLimitDate() == null ? "" : selectResp1.getLimitDate());
		// The reason is the loaded one, because the field is read-only.
		tOrdersUploadReq1.setNoteYuan(reason_et.getText().toString());
		tOrdersUploadReq1.setT_OrdersId(selectResp1.getT_OrdersId());
		tOrdersUploadReq1.setT_OrdersShenQinId(selectResp1.getT_OrdersShenQinId());
		tOrdersUploadReq1.setT_OrdersShenQinTotalMonT_OrdersShenQin(selectResp1.getT_OrdersShenQinTotalMonT_OrdersShenQin());
		// The change log compares the form with the loaded order as they stand at upload time.
		tOrdersUploadReq1.setMinXiT_Orders(changeContent());

		// One entry per table row, in table order.
		List<T_OrdersShenQinUploadReq2> select1Resps = new ArrayList<>();

		// 下面遍历改单明细的信息
		for (int i = 0; i < goods_tl.getChildCount(); i++) {
			// Each child is cast to GoodTabRow, and its fields are found by id.
			GoodTabRow goodTabRow = (GoodTabRow) goods_tl.getChildAt(i);
			EditText hm_et = (EditText) goodTabRow.findViewById(R.id.hm_et);
			EditText bz_et = (EditText) goodTabRow.findViewById(R.id.bz_et);
			EditText hdh_et = (EditText) goodTabRow.findViewById(R.id.hdh_et);
			EditText js_et = (EditText) goodTabRow.findViewById(R.id.js_et);
			EditText zl_et = (EditText) goodTabRow.findViewById(R.id.zl_et);
			EditText tj_et = (EditText) goodTabRow.findViewById(R.id.tj_et);
			EditText jsdj_et = (EditText) goodTabRow.findViewById(R.id.jsdj_et);
			EditText zldj_et = (EditText) goodTabRow.findViewById(R.id.zldj_et);
			EditText tjdj_et = (EditText) goodTabRow.findViewById(R.id.tjdj_et);
			EditText yf_et = (EditText) goodTabRow.findViewById(R.id.yf_et);
			Spinner jffs_sp = (Spinner) goodTabRow.findViewById(R.id.jffs_sp);
			// 遍历改单明细+申请明细的数据、
			T_OrdersShenQinUploadReq2 select1Resp = new T_OrdersShenQinUploadReq2();
			// " 数据库ID";由受控控件GoodTabRow传递过来；
			if (goodTabRow.getSelectResp2() != null) {
				// A row built from a loaded detail keeps its id. A row added on this screen is
				// sent with id "0".
				select1Resp.setT_OrdersMinXiId(goodTabRow.getSelectResp2().getT_OrdersMinXiId());
			} else {
				select1Resp.setT_OrdersMinXiId("0");
			}
			
			select1Resp.setReceiptNo(hdh_et.getText().toString());///// 回单号ReceiptNo
			select1Resp.setCargoName(hm_et.getText().toString());//////////// 货名CargoName
			select1Resp.setCargoPackage(bz_et.getText().toString());/////////// 包装CargoPackage
			select1Resp.setNum(js_et.getText().toString());///////////// 件数Num
			select1Resp.setWeight(zl_et.getText().toString());////// 重量Weight
			select1Resp.setVolume(tj_et.getText().toString());/////////// 体积Volume
			// 以下字段为受控/只读字段 无需用户填写；
			select1Resp.setEstimatedweight("0"); // 估重——受控无需显示；
			select1Resp.setEstimatedvolume("0");// 估量——受控无需显示；
			select1Resp.setBillingweight("0");// 计费重——受控无需显示；
			select1Resp.setBillingvolume("0"); // 计费量——受控无需显示；
			select1Resp.setWeighttothrowratio("0"); // 重量转抛比——受控无需显示；
			// 以上字段为受控/只读字段 无需用户填写；
			select1Resp.setNumPrice(jsdj_et.getText().toString());/////////////// 数量单价
			select1Resp.setWetPrice(zldj_et.getText().toString());/////// 重量单价
			select1Resp.setVolPrice(tjdj_et.getText().toString());////////////// 体积单价
			// 以下字段为受控/只读字段 无需用户填写；
			select1Resp.setMinimumMon("0");
			// 以上字段为受控/只读字段 无需用户填写；
			select1Resp.setCostType(jffs_sp.getSelectedItem().toString());/////// 计费方式
			// The cost type is the spinner's current item, and the row freight goes into
			// TransportMon.
			select1Resp.setTransportMon(yf_et.getText().toString());//// 运费
			
			select1Resps.add(select1Resp);
		}
		tOrdersUploadReq1.setSelect1Resps(select1Resps);

		tOrdersUploadReq.setUploadReq1(tOrdersUploadReq1);

		return tOrdersUploadReq;
	}

    //********************************逻辑********************************************************

    /**
     * 将修改的项目生成对应格式并且放到字符串当中
     *
     * @return 将修改的项目生成对应格式并且放到字符串当中
     */
    private String changeContent() {
        // Each block adds a segment when the form differs from the loaded value. Weight "10"
        // changed to "12" gives "修改重量,由:10改为：+12;". A null loaded value counts as a change only
        // when the field is non-empty, and the old value is then left blank.
        String changeStr;

        String fahuodanwei_ = "";
        String fahuoren_ = "";
        String fahuodianhua_ = "";
        String fazhan_ = "";
        String fahuodizhi_ = "";
        String shouhuoren_ = "";
        String shouhuodianhua_ = "";
        String shouhuodanwei_ = "";
        String xianlu_ = "";//线路
        String jingyoudi_ = "";//到站
        String quyu_ = "";//到站区域
        String xiangxidizhi_ = "";
        String huidan_ = "";//回单
        String jianshu_ = "";
        String daishou_ = "";
        String zhongliang_ = "";
        String tiji_ = "";
        String yunfei = "";
        String tihuofei = "";
        String songhuofei = "";
        String baozhuangfei = "";
        String qitafei = "";
        String toubaojiazhi = "";
        String baoxianfei = "";
        String yunshufangshi = "";
        String fukuanfangshi = "";
        String songhuofangshi = "";
        String xianfan = "";
        String qianfan = "";
        String beizhu = "";

        // 1.发货单位
        if (selectResp1.getCompanyName() == null) {
            if (!fhdwEt.getText().toString().equals("")) {
                fahuodanwei_ = "修改发货单位,由:" + "改为：+" + fhdwEt.getText().toString() + ";";
            }
        } else if (!fhdwEt.getText().toString().equals(selectResp1.getCompanyName())) {
            fahuodanwei_ = "修改发货单位,由:" + selectResp1.getCompanyName() + "改为：+" + fhdwEt.getText().toString() + ";";

        }
        // 2.发货人:
        if (selectResp1.getSendPerson() == null) {
            if (!fhrxmEt.getText().toString().equals("")) {
                fahuoren_ = "修改发货人,由:" + "改为：+" + fhrxmEt.getText().toString() + ";";
            }
        } else if (!fhrxmEt.getText().toString().equals(selectResp1.getSendPerson())) {
            fahuoren_ = "修改发货人,由:" + selectResp1.getSendPerson() + "改为：+" + fhrxmEt.getText().toString() + ";";
        }
        // 3.发货电话
        if (selectResp1.getSPPhone() == null) {
            if (!fhdhEt.getText().toString().equals("")) {
                fahuodianhua_ = "修改发货电话,由:" + "改为：+" + fhdhEt.getText().toString() + ";";
            }
        } else if (!fhdhEt.getText().toString().equals(selectResp1.getSPPhone())) {
            fahuodianhua_ = "修改发货电话,由:" + selectResp1.getSPPhone() + "改为：+" + fhdhEt.getText().toString() + ";";
        }
        // 4.发站
        if (selectResp1.getStartCity() == null) {
            if (!fz_et.getText().toString().equals("")) {
                fazhan_ = "修改发站,由:" + "改为：+" + fz_et.getText().toString() + ";";
            }
        } else if (!fz_et.getText().toString().equals(selectResp1.getStartCity())) {
            fazhan_ = "修改发站,由:" + selectResp1.getStartCity() + "改为：+" + fz_et.getText().toString() + ";";
        }
        // 5.发货地址
        if (selectResp1.getSendAdd() == null) {
            if (!fhdzEt.getText().toString().equals("")) {
                fahuodizhi_ = "修改发货地址,由:" + "改为：+" + fhdzEt.getText().toString() + ";";
            }
        } else if (!fhdzEt.getText().toString().equals(selectResp1.getSendAdd())) {
            fahuodizhi_ = "修改发货地址,由:" + selectResp1.getSendAdd() + "改为：+" + fhdzEt.getText().toString() + ";";
        }
        // 7.收货人
        if (selectResp1.getContact() == null) {
            if (!shrEt.getText().toString().equals("")) {
                shouhuoren_ = "修改收货人,由:" + "改为：+" + shrEt.getText().toString() + ";";
            }
        } else if (!shrEt.getText().toString().equals(selectResp1.getContact())) {
            shouhuoren_ = "修改收货人,由:" + selectResp1.getContact() + "改为：+" + shrEt.getText().toString() + ";";
        }

        // 8.收货电话
        if (selectResp1.getCPhone() == null) {
            if (!shdhEt.getText().toString().equals("")) {
                shouhuodianhua_ = "修改收货电话,由:" + "改为：+" + shdhEt.getText().toString() + ";";
            }
        } else if (!shdhEt.getText().toString().equals(selectResp1.getCPhone())) {
            shouhuodianhua_ = "修改收货电话,由:" + selectResp1.getCPhone() + "改为：+" + shdhEt.getText().toString() + ";";
        }
        // 9.收货单位
        if (selectResp1.getContactCompany() == null) {
            if (!shdwEt.getText().toString().equals("")) {
                shouhuodanwei_ = "修改收货单位,由:" + "改为：+" + shdwEt.getText().toString() + ";";
            }
        } else if (!shdwEt.getText().toString().equals(selectResp1.getContactCompany())) {
            shouhuodanwei_ = "修改收货单位,由:" + selectResp1.getContactCompany() + "改为：+" + shdwEt.getText().toString() + ";";
        }
        // 11.线路
        if (!jyd_tv1.getText().toString().equals(selectResp1.getProvince())) {
            // Route, station and area are compared without a separate null branch.
            xianlu_ = "修改线路,由:" + selectResp1.getProvince() + "改为：+" + jyd_tv1.getText().toString() + ";";
        }
        // 12.到站
        if (!jyd_tv2.getText().toString().equals(selectResp1.getConveyorCity())) {
            jingyoudi_ = "修改到站,由:" + selectResp1.getConveyorCity() + "改为：+" + jyd_tv2.getText().toString() + ";";
        }

        if (!jyd_tv4.getText().toString().equals(selectResp1.getCDirAreaName())) {
            quyu_ = "修改到站区域,由:" + selectResp1.getCDirAreaName() + "改为：+" + jyd_tv4.getText().toString() + ";";
        }
        // Same rule for the detailed address.
        if (selectResp1.getAddress() == null) {
            if (!xxdzEt.getText().toString().equals("")) {
                xiangxidizhi_ = "修改详细地址,由:" + "改为：+" + xxdzEt.getText().toString() + ";";
            }
        } else if (!xxdzEt.getText().toString().equals(selectResp1.getAddress())) {
            xiangxidizhi_ = "修改详细地址,由:" + selectResp1.getAddress() + "改为：+" + xxdzEt.getText().toString() + ";";
        }
        // 13.回单
        if (selectResp1.getReturnNum() == null) {
            if (!hdEt.getText().toString().equals("")) {
                huidan_ = "修改回单,由:" + "改为：+" + hdEt.getText().toString() + ";";
            }
        } else if (!hdEt.getText().toString().equals(selectResp1.getReturnNum())) {
            huidan_ = "修改回单,由:" + selectResp1.getReturnNum() + "改为：+" + hdEt.getText().toString() + ";";
        }
        // 14.件数
        if (selectResp1.getNum() == null) {
            if (!jsEt.getText().toString().equals("")) {
                jianshu_ = "修改件数,由:" + "改为：+" + jsEt.getText().toString() + ";";
            }
        } else if (!jsEt.getText().toString().equals(selectResp1.getNum())) {
            jianshu_ = "修改件数,由:" + selectResp1.getNum() + "改为：+" + jsEt.getText().toString() + ";";
        }
        // 15.代收
        if (selectResp1.getCollectingMon() == null) {
            if (!dsEt.getText().toString().equals("")) {
                daishou_ = "修改代收,由:" + "改为：+" + dsEt.getText().toString() + ";";
            }
        } else if (!dsEt.getText().toString().equals(selectResp1.getCollectingMon())) {
            daishou_ = "修改代收,由:" + selectResp1.getCollectingMon() + "改为：+" + dsEt.getText().toString() + ";";
        }
        // 16.重量
        if (selectResp1.getWeight() == null) {
            if (!zlEt.getText().toString().equals("")) {
                zhongliang_ = "修改重量,由:" + "改为：+" + zlEt.getText().toString() + ";";
            }
        } else if (!zlEt.getText().toString().equals(selectResp1.getWeight())) {
            zhongliang_ = "修改重量,由:" + selectResp1.getWeight() + "改为：+" + zlEt.getText().toString() + ";";
        }
        // 17.体积
        if (selectResp1.getVolume() == null) {
            if (!tjEt.getText().toString().equals("")) {
                tiji_ = "修改体积,由:" + "改为：+" + tjEt.getText().toString() + ";";
            }
        } else if (!tjEt.getText().toString().equals(selectResp1.getVolume())) {
            tiji_ = "修改体积,由:" + selectResp1.getVolume() + "改为：+" + tjEt.getText().toString() + ";";
        }
        // 18运费
        if (selectResp1.getTotalMon() == null) {
            if (!yfEt.getText().toString().equals("")) {
                yunfei = "修改运费,由:" + "改为：+" + yfEt.getText().toString() + ";";
            }
        } else if (!yfEt.getText().toString().equals(selectResp1.getTotalMon())) {
            yunfei = "修改运费,由:" + selectResp1.getTotalMon() + "改为：+" + yfEt.getText().toString() + ";";
        }
        // 19.提货费
        if (selectResp1.getP_fare() == null) {
            if (!thfEt.getText().toString().equals("")) {
                tihuofei = "修改提货费,由:" + "改为：+" + thfEt.getText().toString() + ";";
            }
        } else if (!thfEt.getText().toString().equals(selectResp1.getP_fare())) {
            tihuofei = "修改提货费,由:" + selectResp1.getP_fare() + "改为：+" + thfEt.getText().toString() + ";";
        }
        // 20.送货费
        if (selectResp1.getDeliveryMon() == null) {
            if (!shfEt.getText().toString().equals("")) {
                songhuofei = "修改送货费,由:" + "改为：+" + shfEt.getText().toString() + ";";
            }
        } else if (!shfEt.getText().toString().equals(selectResp1.getDeliveryMon())) {
            songhuofei = "修改送货费,由:" + selectResp1.getDeliveryMon() + "改为：+" + shfEt.getText().toString() + ";";
        }
        // 21.包装费
        if (selectResp1.getPackageMon() == null) {
            if (!bzfEt.getText().toString().equals("")) {
                baozhuangfei = "修改包装费,由:" + "改为：+" + bzfEt.getText().toString() + ";";
            }
        } else if (!bzfEt.getText().toString().equals(selectResp1.getPackageMon())) {
            baozhuangfei = "修改包装费,由:" + selectResp1.getPackageMon() + "改为：+" + bzfEt.getText().toString() + ";";
        }
        // 22.其他费
        if (selectResp1.getTranshipmentMon() == null) {
            if (!qtfEt.getText().toString().equals("")) {
                qitafei = "修改其他费,由:" + "改为：+" + qtfEt.getText().toString() + ";";
            }
        } else if (!qtfEt.getText().toString().equals(selectResp1.getTranshipmentMon())) {
            qitafei = "修改其他费,由:" + selectResp1.getTranshipmentMon() + "改为：+" + qtfEt.getText().toString() + ";";
        }
        // 23.投保价值
        if (selectResp1.getInsuredVal() == null) {
            if (!tbjzEt.getText().toString().equals("")) {
                toubaojiazhi = "修改投保价值,由:" + "改为：+" + tbjzEt.getText().toString() + ";";
            }
        } else if (!tbjzEt.getText().toString().equals(selectResp1.getInsuredVal())) {
            toubaojiazhi = "修改投保价值,由:" + selectResp1.getInsuredVal() + "改为：+" + tbjzEt.getText().toString() + ";";
        }
        // 24.保险费
        if (selectResp1.getInsuranceMon() == null) {
            if (!bxfEt.getText().toString().equals("")) {
                baoxianfei = "修改保险费,由:" + "改为：+" + bxfEt.getText().toString() + ";";
            }
        } else if (!bxfEt.getText().toString().equals(selectResp1.getInsuranceMon())) {
            baoxianfei = "修改保险费,由:" + selectResp1.getInsuranceMon() + "改为：+" + bxfEt.getText().toString() + ";";
        }
        // 25.运输方式
        if (selectResp1.getConveyorWay() == null) {
            // mYsfs follows the radio set by initData. It differs from the loaded value only when
            // the user picked another way or the loaded way matched no radio.
            if (!mYsfs.equals("")) {
                yunshufangshi = "修改运输方式,由:" + "改为：+" + mYsfs + ";";
            }
        } else if (!mYsfs.equals(selectResp1.getConveyorWay())) {
            yunshufangshi = "修改运输方式,由:" + selectResp1.getConveyorWay() + "改为：+" + mYsfs + ";";
        }
        // 26.付款方式
        if (!mFkfs.equals(selectResp1.getPayType())) {
            // A loaded "到付" with a current "现付" gives "修改付款方式,由:到付改为：+现付;".
            fukuanfangshi = "修改付款方式,由:" + selectResp1.getPayType() + "改为：+" + mFkfs + ";";
        }
        // 27.送货方式
        if (!mShfs.equals(selectResp1.getSendWay())) {
            // mShfs follows the radio set by initData, so "直送" appears here whenever the loaded
            // SendWay matched neither other label.
            songhuofangshi = "修改送货方式,由:" + selectResp1.getSendWay() + "改为：+" + mShfs + ";";
        }

        // 28.现返
        if (selectResp1.getRNMon() == null) {
            if (!xfEt.getText().toString().equals("")) {
                xianfan = "修改现返,由:" + "改为：+" + xfEt.getText().toString() + ";";
            }
        } else if (!xfEt.getText().toString().equals(selectResp1.getRNMon())) {
            xianfan = "修改现返,由:" + selectResp1.getRNMon() + "改为：+" + xfEt.getText().toString() + ";";
        }
        // 29.欠返
        if (selectResp1.getORMon() == null) {
            if (!qfEt.getText().toString().equals("")) {
                qianfan = "修改欠返,由:" + "改为：+" + qfEt.getText().toString() + ";";
            }
        } else if (!qfEt.getText().toString().equals(selectResp1.getORMon())) {
            qianfan = "修改欠返,由:" + selectResp1.getORMon() + "改为：+" + qfEt.getText().toString() + ";";
        }
        // 30.备注
        if (selectResp1.getNote() == null) {
            if (!bzEt.getText().toString().equals("")) {
                beizhu = "修改备注,由:" + "改为：+" + bzEt.getText().toString() + ";";
            }
        } else if (!bzEt.getText().toString().equals(selectResp1.getNote())) {
            beizhu = "修改备注,由:" + selectResp1.getNote() + "改为：+" + bzEt.getText().toString() + ";";
        }
        // Segments join in this order, which puts the delivery way before the payment method.
        // Unchanged fields add empty strings, so an unchanged form gives "".
        changeStr = fahuodanwei_ + fahuoren_ + fahuodianhua_ + fazhan_ + fahuodizhi_ +
                shouhuoren_ + shouhuodianhua_ + shouhuodanwei_ +
                xianlu_ + jingyoudi_ + quyu_ + xiangxidizhi_ + huidan_ + jianshu_ + daishou_
                + zhongliang_ + tiji_ + yunfei + tihuofei + songhuofei + baozhuangfei + qitafei + toubaojiazhi +
                baoxianfei + yunshufangshi + songhuofangshi + fukuanfangshi + xianfan + qianfan + beizhu;
        return changeStr;
    }

    void getSkfsFromServer() {
        // Loads the receiving methods for the spinner.
        obtainPayStyle();
    }

    private void obtainPayStyle() {
        // Offline, the spinner keeps its earlier adapter.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SignPayTypeReq req = new SignPayTypeReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.getTodayString());
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        head.setType("");
        req.setReqHeader(head);
        // Errors are only printed.
        webService.Execute(14, req.getStringXml(), new Subscriber<SignPayTypeResp>() {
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
                // On flag "2" the reply is kept for step two and fills the receiving spinner.
                if ("2".equals(resp.respHeader.getFlag())) {
                    mSignPayTypeResp = resp;
                    setPayTypeInfo(mSignPayTypeResp);
                }
            }
        });


    }

    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp) {
        // A null reply or an empty detail list leaves the spinner as it is.
        if (signPayTypeResp == null || signPayTypeResp.getSignPayTypeDetailResps() == null
                || signPayTypeResp.getSignPayTypeDetailResps().size() <= 0) {
            return;
        }
        SignPayTypeSpAdapter spAdapter = new SignPayTypeSpAdapter(signPayTypeResp.getSignPayTypeDetailResps());
        skfsSp.setAdapter(spAdapter);
    }

    //获取备注信息
    void beizhu() {
        // Opens BeiZhuActivity. doSubscribe1 writes any String posted on the RxBus into the note
        // field.
        startNextActivity(BeiZhuActivity.class);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the "again" broadcast is sent.
        super.onBackPressed();
        Intent intent1 = new Intent();
        intent1.setAction("again");
        sendBroadcast(intent1);
    }

    void backAction() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the RxBus subscriptions that doSubscribe and doSubscribe1 added.
        RxBus.getInstance().unSubscribe(this);
    }

    public void doSubscribe1() {
        // Every String event on the bus, from any sender, replaces the note.
        Subscription rxSubscription = RxBus.getInstance()
                .tObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        bzEt.setText(s);
                    }

                });
        RxBus.getInstance().addSubscription(this, rxSubscription);
    }

    private void uploadFuKuanFangshi() {
        // Saves the selections, then reruns the payment-kind checks with step type 1. That
        // rebuilds the payment defaults without uploading.
        SpUtils.putString(ModityAuditOneActivity.this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(ModityAuditOneActivity.this, "goodsnametwo", String.valueOf(GoodsName2Type));
        SpUtils.putString(ModityAuditOneActivity.this, "jydone", String.valueOf(JydType));
        SpUtils.putString(ModityAuditOneActivity.this, "jydtwo", String.valueOf(Jyd2Type));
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

    private void checkDaZhiHui() {
        // Fetches the customer's wisdom settings for the route label and the code. On success they
        // replace customerInfoDetailResp and refresh the "大智汇" radio.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        WisdomByProvinceReq req = new WisdomByProvinceReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.getTodayString());
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // The province sent is the route label.
        head.setProvince(jyd_tv1.getText().toString());
        head.setCusNo(khdmEt.getText().toString());
        req.setReqHeader(head);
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
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getCustomerInfoDetailResp() != null) {
                        customerInfoDetailResp = resp.getCustomerInfoDetailResp();
                        upDataDaZhiHuiView(resp.getCustomerInfoDetailResp());
                    }
                }
            }
        });


    }

    private void upDataDaZhiHuiView(CustomerInfoDetailResp body) {
        // Hiding "大智汇" also falls back to "代收放".
        if (body.getIsWisdom().equals("是")) {
            rb_konghuofan.setVisibility(View.VISIBLE);
        } else {
            rb_konghuofan.setVisibility(View.GONE);
            rb_daishoufan.setChecked(true);
        }
    }

    private void editEnabled() {
        // The same seven sender and refund fields are unlocked here and locked by editUnEnabled
        // after a code is verified.
        fhdhEt.setEnabled(true);
        fhdwEt.setEnabled(true);
        fhrxmEt.setEnabled(true);
        fhdzEt.setEnabled(true);
        fkzhEt.setEnabled(true);
        fkhmEt.setEnabled(true);
        fksjhEt.setEnabled(true);
    }

    private void editUnEnabled() {
        fhdhEt.setEnabled(false);
        fhdwEt.setEnabled(false);
        fhrxmEt.setEnabled(false);
        fhdzEt.setEnabled(false);
        fkzhEt.setEnabled(false);
        fkhmEt.setEnabled(false);
        fksjhEt.setEnabled(false);
    }

    /*到站到点*/
    void arriverAction() {
        // Hiding the panel also clears the search text, while showing it leaves the text alone.
        isArriver = !isArriver;
        if (isArriver) {
            input_arriver_ll.setVisibility(View.VISIBLE);
        } else {
            input_arriver_ll.setVisibility(View.GONE);
            arrive_et.setText("");
        }
    }

    private void searchArriver() {
        // Sends the typed end city. On flag "2" each detail becomes a bean, and the popup lists
        // them.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        String city = arrive_et.getText().toString();
        StationInfoByEndCityReq req = new StationInfoByEndCityReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.getTodayString());
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        head.setEndCity(city);
        req.setReqHeader(head);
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
                    List<StationInfoByEndCityBean> list = new ArrayList<>();
                    if (resp.getEndCityDetailResps() != null && resp.getEndCityDetailResps().size() > 0) {
                        for (StationInfoByEndCityDetailResp cityDetailResp : resp.getEndCityDetailResps()) {
                            StationInfoByEndCityBean cityBean = new StationInfoByEndCityBean(cityDetailResp.getCusStation(), cityDetailResp.getCalCusStation(),
                                    cityDetailResp.getStationSign(), cityDetailResp.getUnderCom(), cityDetailResp.getmProductionMon(),
                                    cityDetailResp.getmInsuranceMon(), cityDetailResp.getMiniPrice());
                            list.add(cityBean);
                        }
                    }
                    // The popup opens only if the field takes focus. It is rebuilt, filtered by
                    // the typed text and anchored under the field.
                    if (arrive_et.requestFocus()) {
                        showPopMenu(list);
                        cityWindows.cacheLoad(arrive_et.getText().toString());//输入的地址到站
                        cityWindows.showPopupWindow(arrive_et);

                    }
                }
            }
        });
    }

    private void showPopMenu(List<StationInfoByEndCityBean> list) {
        // The popup is as wide as the field and 300 high.
        int width = arrive_et.getWidth();
        int height = 300;
        cityWindows = new PopupCityWindows(this, width, height, list);
        cityWindows.setCallbackListener(new PopupCityWindows.PopupWindowsBackListener() {
            @Override
            public void callback(StationInfoByEndCityBean data) {
                // A pick sets route, station and end city, then the bean's fees and minimum price,
                // and finally calls pipeiDaoZhanQuYu.
                jyd_tv1.setText(data.getCalCusStation());//到站点
                jyd_tv2.setText(data.getCusStation());//到达站
                jyd_tv3.setText(arrive_et.getText().toString());//到站
                gbfEt.setText(data.getmProductionMon());
                bxfEt.setText(data.getmInsuranceMon());
                limitPrice = data.getMiniPrice();
                pipeiDaoZhanQuYu(data.getCusStation());
            }
        });
    }

    private void pipeiDaoZhanQuYu(String Station) {
        // setGBFAndBXF looks the fees up again by station. It replaces the values just taken from
        // the bean, or clears them when the station has no entry.
        setStationAreaSpInfo(Station);//设置到站区域
        setGBFAndBXF(Station, 1);
        // The transfer list is rebuilt for JydArr[JydType - 1], the entry at the current station
        // index, not for the station passed in.
        threeList_jyd.clear();
        for (TransStationInfoDetailResp detailResp : transStationInfoDetailRespList) {
            if (JydArr[JydType - 1].equals(detailResp.getCusStation())) {
                threeList_jyd.add(detailResp.getCusDest());
            }
        }

    }

    void addGoodAction() {
        // Adds an empty row, which offers all three cost types.
        addGoodsRow(null);
    }

    void fhdwAction() {
        // A sender company is needed before its settlement type can be checked.
        if (fhdwEt.getText().toString().length() == 0) {
            ToastTools.showToast("请输入发货单位");
            return;
        }
        checkFaEntity();
    }

    private void checkFaEntity() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersCompanyNameSelectReq req = new T_OrdersCompanyNameSelectReq();
        // ReqHeader
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? ""
                : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // The request combines the company, the start city and the station label.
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
                // Any reply, successful or not, marks the company as checked.
                isCheckFaEntity = true;

                if (resp.getRespHeader().getFlag().equals("2")) {
                    // "月结" offers only 月结 and "回付" only 回付. No record or a failed flag offers
                    // neither, and any other TypeA leaves both as they were.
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

    //添加货物行
    private void addGoodsRow(final T_OrdersSelectResp2 resp2) {
        // Builds a goods row from add_goods_item2 and wires its recalculation listeners. It fills
        // the row from a loaded detail if one is given, then appends it to the table.
        final GoodTabRow row = new GoodTabRow((ModityAuditOneActivity.this));

        final View rowsView = View.inflate(this, R.layout.add_goods_item2, null);
        row.addView(rowsView);

        final EditText hmEt = (EditText) row.findViewById(R.id.hm_et);//货名
        final EditText bz_et = (EditText) row.findViewById(R.id.bz_et);//包装
        final EditText hdh_et = (EditText) row.findViewById(R.id.hdh_et);//货单号
        final EditText js_et = (EditText) row.findViewById(R.id.js_et);//件数
        final EditText zl_et = (EditText) row.findViewById(R.id.zl_et);//重量
        final EditText tj_et = (EditText) row.findViewById(R.id.tj_et);//体积
        final EditText jsdj_et = (EditText) row.findViewById(R.id.jsdj_et);//件数单价
        final EditText zldj_et = (EditText) row.findViewById(R.id.zldj_et);//重量单价
        final EditText tjdj_et = (EditText) row.findViewById(R.id.tjdj_et);//体积单价
        final EditText yf_et = (EditText) row.findViewById(R.id.yf_et);//运费
        final Spinner jffs_sp = (Spinner) row.findViewById(R.id.jffs_sp);//计费方式

        // This field is reassigned for every row, so it always refers to the adapter of the most
        // recently built row, which the loaded cost-type lookup below relies on.
        jffs_sp.setAdapter(jffsAdapter = new SpinnerAdapter(jffsList));
        // Choosing a cost type recomputes the row freight as unit price times quantity, so weight
        // 12.5 at 2 gives "25.00", then refreshes all totals. The weight basis returns quietly on
        // empty fields, while volume and count show a toast.
        jffs_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String jffs = jffsList.get(position);

                if (jffs.equals("重量")) {//计费方式为重量
                    if (zl_et.getText().toString().length() == 0)
                        return;
                    if (zldj_et.getText().toString().length() == 0)
                        return;
                    float tempF = 0;//单价
                    float tempF1 = 0;//重量
                    if (zldj_et.getText().toString().length() > 0)
                        tempF = Float.parseFloat(zldj_et.getText().toString());
                    if (zl_et.getText().toString().length() > 0)
                        tempF1 = Float.parseFloat(zl_et.getText().toString());
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                } else if (jffs.equals("体积")) {//计费方式为体积
                    if (tj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("体积不能为空");
                        return;
                    }
                    if (tjdj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("体积单价不能为空");
                        return;
                    }
                    float tempF = 0;//单价
                    float tempF1 = 0;//体积
                    if (tjdj_et.getText().toString().length() > 0)
                        tempF = Float.parseFloat(tjdj_et.getText().toString());
                    if (tj_et.getText().toString().length() > 0)
                        tempF1 = Float.parseFloat(tj_et.getText().toString());
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                } else if (jffs.equals("件数")) {//计费方式为件数
                    if (js_et.getText().toString().length() == 0) {
                        ToastTools.showToast("件数不能为空");
                        return;
                    }
                    if (jsdj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("件数单价不能为空");
                        return;
                    }
                    float tempF = 0;//单价
                    float tempF1 = 0;//件数
                    if (jsdj_et.getText().toString().length() > 0)
                        tempF = Float.parseFloat(jsdj_et.getText().toString());
                    if (js_et.getText().toString().length() > 0)
                        tempF1 = Float.parseFloat(js_et.getText().toString());
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                }
                // Type 0 rewrites all four summary fields from every row.
                calculateWeightAndVolume(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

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
                // The total count is refreshed first. With cost type "件数", count 3 at price 4.5
                // then sets the row freight to "13.50".
                calculateWeightAndVolume(3);

                if (jffs_sp.getSelectedItem().toString().equals("件数")) {
                    if (jsdj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入件数单价");
                        return;
                    }
                    float tempF = 0;//单价
                    float tempF1 = 0;//件数
                    if (jsdj_et.getText().toString().length() > 0 && !jsdj_et.getText().toString().equals("."))
                        tempF = Float.parseFloat(jsdj_et.getText().toString());
                    if (s.toString().length() > 0 && !s.toString().equals("."))
                        tempF1 = Float.parseFloat(s.toString());
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });
        jsdj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only rows added on this screen recompute on a count-price edit; loaded rows keep
                // their stored freight.
                if (resp2 == null && jffs_sp.getSelectedItem().toString().equals("件数")) {
                    if (js_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入件数");
                        return;
                    }
                    float tempF = 0;//件数
                    float tempF1 = 0;//单价
                    if (js_et.getText().toString().length() > 0 && !js_et.getText().toString().equals("."))
                        tempF = Float.parseFloat(js_et.getText().toString());
                    if (s.toString().length() > 0 && !s.toString().equals("."))
                        tempF1 = Float.parseFloat(s.toString());
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                }

            }
        });
        // Weight edits refresh the total weight and, for cost type "重量", the row freight.
        zl_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateWeightAndVolume(1);

                if (jffs_sp.getSelectedItem().toString().equals("重量")) {
                    if (zldj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入重量单价");
                        return;
                    }
                    float tempF = 0;//单价
                    float tempF1 = 0;//重量
                    if (zldj_et.getText().toString().length() > 0 && !zldj_et.getText().toString().equals("."))
                        tempF = Float.parseFloat(zldj_et.getText().toString());
                    if (s.toString().length() > 0 && !s.toString().equals("."))
                        tempF1 = Float.parseFloat(s.toString());
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });
        // A weight-price edit recomputes the freight only for cost type "重量".
        zldj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (jffs_sp.getSelectedItem().toString().equals("重量")) {
                    if (zl_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入重量");
                        return;
                    }
                    float tempF = 0;//重量
                    float tempF1 = 0;//单价
                    if (zl_et.getText().toString().length() > 0 && !zl_et.getText().toString().equals("."))
                        tempF = Float.parseFloat(zl_et.getText().toString());
                    if (s.toString().length() > 0 && !s.toString().equals("."))
                        tempF1 = Float.parseFloat(s.toString());
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });
        // Volume edits refresh the total volume and, for "体积", the row freight.
        tj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateWeightAndVolume(2);

                if (jffs_sp.getSelectedItem().toString().equals("体积")) {
                    if (tjdj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入体积单价");
                        return;
                    }
                    float tempF = 0;//单价
                    float tempF1 = 0;//体积
                    if (tjdj_et.getText().toString().length() > 0 && !tjdj_et.getText().toString().equals("."))
                        tempF = Float.parseFloat(tjdj_et.getText().toString());
                    if (s.toString().length() > 0 && !s.toString().equals("."))
                        tempF1 = Float.parseFloat(s.toString());
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });
        // A volume-price edit recomputes the freight only for cost type "体积".
        tjdj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (jffs_sp.getSelectedItem().toString().equals("体积")) {
                    if (tj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入体积");
                        return;
                    }
                    float tempF = 0;//体积
                    float tempF1 = 0;//单价
                    if (tj_et.getText().toString().length() > 0 && !tj_et.getText().toString().equals("."))
                        tempF = Float.parseFloat(tj_et.getText().toString());
                    if (s.toString().length() > 0 && !s.toString().equals("."))
                        tempF1 = Float.parseFloat(s.toString());
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });
        // Any change to a row's freight rewrites the total freight field, which in turn fires the
        // freight watcher from twoPageView.
        yf_et.addTextChangedListener(new TextWatcher() {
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

        //从接口获取的数据
        if (resp2 != null) {
            // Each setText below fires the watchers registered above, so loaded values recompute
            // freight and refresh the totals. The row is added to goods_tl only after this fill, so
            // totals computed during it cover only the rows already in the table.
            hmEt.setText(resp2.getCargoName());
            // Package and receipt number are copied as they are, even when empty.
            bz_et.setText(resp2.getCargoPackage());
            hdh_et.setText(resp2.getReceiptNo());
            // Zero values are not copied, so those fields stay empty; null values are skipped.
            if (resp2.getNum() != null && Integer.parseInt(resp2.getNum()) != 0)
                js_et.setText(resp2.getNum());
            if (resp2.getWeight() != null && Float.parseFloat(resp2.getWeight()) != 0)
                zl_et.setText(resp2.getWeight());
            if (resp2.getVolume() != null && Float.parseFloat(resp2.getVolume()) != 0)
                tj_et.setText(resp2.getVolume());
            if (resp2.getNumPrice() != null && Float.parseFloat(resp2.getNumPrice()) != 0)
                jsdj_et.setText(resp2.getNumPrice());
            if (resp2.getWetPrice() != null && Float.parseFloat(resp2.getWetPrice()) != 0)
                zldj_et.setText(resp2.getWetPrice());
            if (resp2.getVolPrice() != null && Float.parseFloat(resp2.getVolPrice()) != 0)
                tjdj_et.setText(resp2.getVolPrice());
            if (resp2.getTransportMon() != null && Float.parseFloat(resp2.getTransportMon()) != 0)
                yf_et.setText(resp2.getTransportMon());

            // The index is looked up in the full-list adapter set above. The spinner then gets a
            // one-item list holding only the loaded cost type, so a row loaded from the server
            // offers just that billing basis. The jffsAdapter field points to this one-item
            // adapter until the next row replaces it.
            int index = jffsAdapter.getItemIndexFromKey(resp2.getCostType());
            jffs_sp.setSelection(index);//使其选中的条目为这一条目
            List<String> jffsList1 = new ArrayList<>();
            jffsList1.add(resp2.getCostType());
            jffs_sp.setAdapter(jffsAdapter = new SpinnerAdapter(jffsList1));
            row.setSelectResp2(resp2);
        }
        // The row joins the table only now, so from here on getOrderUpReq and the totals include
        // it.
        goods_tl.addView(row);
    }

    //计算件数、重量、体积、运费
    private void calculateWeightAndVolume(int type) {
        // Sums count, weight, volume and freight over all rows. type 0 writes all four totals, 1
        // the weight, 2 the volume, 3 the count and 4 the freight. Rows of 2.5 and 1.25 give a
        // weight of "3.75".
        float zlF = 0;//重量总计
        float tjF = 0;//体积总计
        int jsF = 0;//件数总计
        float yfF = 0;//运费总计
        for (int i = 0; i < goods_tl.getChildCount(); i++) {
            GoodTabRow row = (GoodTabRow) goods_tl.getChildAt(i);
            EditText js_et = (EditText) row.findViewById(R.id.js_et);//件数
            EditText zl_et = (EditText) row.findViewById(R.id.zl_et);//重量
            EditText tj_et = (EditText) row.findViewById(R.id.tj_et);//体积
            EditText yf_et = (EditText) row.findViewById(R.id.yf_et);//运费

            String zlStr = zl_et.getText().toString();
            String tjStr = tj_et.getText().toString();
            String jsStr = js_et.getText().toString();
            String yfStr = yf_et.getText().toString();

            float tempZlF = 0;
            float tempTjF = 0;
            int tempJsF = 0;
            float tempYfF = 0;

            // Empty text and "." count as 0, so a partly typed number does not stop the sum.
            if (zlStr.length() > 0 && !zlStr.equals("."))
                tempZlF = Float.parseFloat(zlStr);
            if (tjStr.length() > 0 && !tjStr.equals("."))
                tempTjF = Float.parseFloat(tjStr);
            if (jsStr.length() > 0 && !jsStr.equals("."))
                tempJsF = Integer.parseInt(jsStr);
            if (yfStr.length() > 0 && !yfStr.equals("."))
                tempYfF = Float.parseFloat(yfStr);


            zlF = zlF + tempZlF;
            tjF = tjF + tempTjF;
            jsF = jsF + tempJsF;
            yfF = yfF + tempYfF;
        }
        if (type == 0) {
            zlEt.setText(String.format("%.2f", zlF));
            tjEt.setText(String.format("%.2f", tjF));
            jsEt.setText(jsF + "");
            yfEt.setText(String.format("%.2f", yfF));
        } else if (type == 1) {
            zlEt.setText(String.format("%.2f", zlF));
        } else if (type == 2) {
            tjEt.setText(String.format("%.2f", tjF));
        } else if (type == 3) {
            jsEt.setText(jsF + "");
        } else if (type == 4) {
            yfEt.setText(String.format("%.2f", yfF));
        }
    }




}
