package com.syteto.chuangxingpingtai.ui.activity.operate.XiuGaiShenHe;

import android.content.BroadcastReceiver;
import android.support.v7.widget.CardView;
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
import com.syteto.chuangxingpingtai.network.response.CalStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersSelectResp1;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.GoStepTwo;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.HuowuInfo;
import com.syteto.chuangxingpingtai.ui.adapter.CygsSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationAreaSpAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.PopupCityWindows;
import com.syteto.chuangxingpingtai.ui.view.PopupWindows;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsCusCode;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsReceiveCus;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsSendCus;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for editing an order under audit. BizActivity takes its layout from getResourcesLayout,
 * and the fields below hold the views and the state of the form.
 */
public class ModityAuditOneActivity extends BizActivity {

    Button btnQuery;
    Button btnTakePhoto;
    Button getfkfsBtn, btnUpload;
    EditText project_et;//项目名称
    EditText wtdh_et;//委托单号
    EditText hdEt;
    EditText jsEt;//件数
    EditText dsEt;
    EditText tjEt;//体积
    EditText zlEt;//重量

    RadioButton hddk_rb;
    EditText arrive_et;
    EditText reason_et;//修改原因


    TextView hmEt;
    TextView tv_hm;

    LinearLayout ll_fangkuang;

    EditText shrEt;//收货人

    LinearLayout pay_ll;//lin付款方式

    LinearLayout show_ll;

    EditText srCaridEt;

    Spinner skfsSp;

    Switch thfs_switch;
    Spinner sx_sp;
    Switch ttz_switch;
    EditText fz_et;

    EditText yfEt;//运费
    EditText qfEt;
    EditText xfEt;
    EditText bxfEt;//保险费
    EditText shfEt;//送货费
    EditText tbjzEt;
    EditText bzfEt;//包装费
    EditText gbfEt;//过磅费
    EditText qtfEt;//其他费用
    EditText thfEt;//提货费
    TextView bzEt;


    EditText khdmEt;//客户代码
    EditText pdhCode;
    EditText ydhCode;
    EditText shdhEt;
    EditText shdwEt;//收货单位
    EditText fhdhEt;
    EditText fhdwEt;//发货单位
    RadioButton hkRb;
    RadioButton shRb;
    RadioButton ztRb;
    RadioGroup ysfsRg;//运输方式

    RadioGroup shixiaoRg;

    RadioGroup fkfsRg;//付款方式
    RadioButton kjRb;
    RadioButton huifuRb;
    RadioButton daofuRb;//到付
    RadioButton xianfuRb;//现付
    RadioButton pjRb;
    RadioButton yuejieRb;//月结
    RadioButton tlRb;
    RadioButton qyRb;
    RadioGroup shfsRg;

    RadioButton rb_yufan;

    RadioButton rb_daishoufan;
    RadioButton rb_konghuofan;
    LinearLayout input_arriver_ll;


    EditText fhrxmEt;//发货人姓名
    TextView jyd_tv1;

    TextView jyd_tv2;
    TextView jyd_tv3;
    TextView jyd_tv4;

    EditText xxdzEt;//详细地址
    EditText fhdzEt;//发货地址
    RadioGroup rg_fklx;
    RadioButton yucunxianfu_rb;
    RadioButton zhisong_rb;
    RadioButton koufu_rb;
    LinearLayout payTypeLl;
    ImageView iv_fangkuanxinxi;
    EditText et_name;


    CardView fkxxCv;
    TableLayout fkxxTl;
    EditText fksjhEt;
    EditText fkhmEt;
    EditText fkzhEt;
    Spinner cygsSp;

    TableLayout goods_tl;
    ScrollView sv;
    ImageView img1;
    ImageView img2;
    ImageView img3;

    private PopupCityWindows cityWindows;
    private SnCustomerInfoDetailResp comeResp;
    private CustomerInfoDetailResp customerInfoDetailResp;
    private GoStepTwo dataInfo;
    private List<GoodsNameDetailResp> goodsNameList;
    private HuowuInfo huowuInfo;
    private SpinnerAdapter jffsAdapter;
    private String limitPrice;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    private BroadcastReceiver mReceiver;
    SignPayTypeResp mSignPayTypeResp;
    private String[] mStationAreaArr;
    StationAreaSpAdapter mStationAreaSpAdapter;
    StationSpinnerAdapter mStationSpAdapter;
    StationInfoResp mTempStationInfoResp;
    private List<String> oneList;
    PopupWindows popupWindows;
    PopupWindowsCusCode popupWindowsCusCode;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindowsSendCus popupWindowsSendCus;
    private CalStationInfoDetailResp selectCalStationResp;
    private T_OrdersSelectResp1 selectResp1;
    private SpinnerAdapter sxAdapter;
    private List<String> twoList;
    private int type;
    private String uuid;

    private boolean isArriver = false;
    /**
     * The starting 放款 type, kept as a plain Chinese string rather than a code.
     */
    String mFklx = "代收放";
    /**
     * OcrInfo stays null until it is assigned, so any read of it must check for null first.
     */
    List<String> OcrInfo = null;
    boolean Goneflag_fangkuanxinxi = false;
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    boolean hasQueryData = false;//是否提交了查询
    int queryType = 0;
    boolean hasDzqy = false;
    String tempDzqy = "";
    boolean isIdCard = false;//是否识别出了身份证
    private boolean isOperation = true;
    /**
     * These selection indexes start at -1. That is never a valid array index, so using one before
     * a real choice is stored throws an index exception instead of picking an item by mistake.
     */
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    /**
     * These arrays stay null until they are filled. Reading their length or an element before then
     * throws a NullPointerException.
     */
    private String[] GoodsNameArr = null;
    private String[] JydArr = null;
    /**
     * These lists start empty rather than null, so they can be looped over or added to before any
     * data has been loaded.
     */
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();
    private List<String> oneList_jyd = new ArrayList<>();
    private List<String> threeList_jyd = new ArrayList<>();
    private List<String> canUser_jyd = new ArrayList<>();
    private String[] xianluArr = null;
    private String mProductionMon = "";
    private String mInsuranceMon = "";
    private boolean isCheckdHuiYuan = false;

    private List<String> jffsList = new ArrayList<>();
    private boolean isCheckFaEntity = false;
    private List<String> sxList = new ArrayList<>();
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    // 滚动到件数输入框并获取焦点
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // 1400 is a fixed pixel offset, not worked out from where jsEt sits, so adding or
            // resizing views above it changes where the scroll lands. This runnable touches views,
            // so it must run on the main thread.
            ModityAuditOneActivity.this.sv.scrollTo(0, 1400);
            ModityAuditOneActivity.this.jsEt.requestFocus();
        }
    };
    PhotoConfig photoConfig = new PhotoConfig();
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    /**
     * This starts null, like the other option arrays, and has its own index, Jyd2Type.
     */
    private String[] mGoodsName2Arr = null;
    /**
     * xianlu is the index into xianluArr, with -1 meaning nothing is chosen.
     */
    private int xianlu = -1;
    private int JydType = -1;
    private int Jyd2Type = -1;
    private int dzqyType = -1;
    /**
     * These are the default transport, payment, delivery and timeliness choices, stored as the
     * Chinese label strings, until the user picks otherwise.
     */
    String mYsfs = "汽运";
    String mFkfs = "到付";
    String mShfs = "自提";
    String mShiXiao = "普件";

    @Override
    public int getResourcesLayout() {
        // The layout must contain every view that the fields above expect.
        return com.syteto.chuangxingpingtai.R.layout.activity_modity_audit_one;
    }




}
