package com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing;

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
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCustomerPriceSettingsSelectResp1;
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

public class ModifyApplyFirstActivity extends BizActivity {
    EditText arrive_et;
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
    RadioButton daofuRb;
    private GoStepTwo dataInfo;
    EditText dsEt;
    EditText et_name;
    EditText fhdhEt;
    EditText fhdwEt;
    EditText fhdzEt;
    EditText fhrxmEt;
    RadioGroup fkfsRg;
    EditText fkhmEt;
    EditText fksjhEt;
    CardView fkxxCv;
    TableLayout fkxxTl;
    EditText fkzhEt;
    EditText fz_et;
    EditText gbfEt;
    Button getfkfsBtn;
    private List<GoodsNameDetailResp> goodsNameList;
    TableLayout goods_tl;
    EditText hdEt;
    RadioButton hddk_rb;
    RadioButton hkRb;
    TextView hmEt;
    RadioButton huifuRb;
    private HuowuInfo huowuInfo;
    ImageView img1;
    ImageView img2;
    ImageView img3;
    LinearLayout input_arriver_ll;
    ImageView iv_fangkuanxinxi;
    private SpinnerAdapter jffsAdapter;
    EditText jsEt;
    TextView jyd_tv1;
    TextView jyd_tv2;
    TextView jyd_tv3;
    TextView jyd_tv4;
    EditText khdmEt;
    RadioButton kjRb;
    RadioButton koufu_rb;
    private String limitPrice;
    LinearLayout ll_fangkuang;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    private BroadcastReceiver mReceiver;
    SignPayTypeResp mSignPayTypeResp;
    private String[] mStationAreaArr;
    StationAreaSpAdapter mStationAreaSpAdapter;
    StationSpinnerAdapter mStationSpAdapter;
    StationInfoResp mTempStationInfoResp;
    private List<String> oneList;
    LinearLayout payTypeLl;
    LinearLayout pay_ll;
    EditText pdhCode;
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
    RadioButton rb_yufan;
    EditText reason_et;
    RadioGroup rg_fklx;
    private CalStationInfoDetailResp selectCalStationResp;
    private T_OrdersSelectResp1 selectResp1;
    private GoodTabRow selectRow;
    private T_OrdersCustomerPriceSettingsSelectResp1 settingsSelectResp1;
    RadioButton shRb;
    EditText shdhEt;
    EditText shdwEt;
    EditText shfEt;
    RadioGroup shfsRg;
    RadioGroup shixiaoRg;
    LinearLayout show_ll;
    EditText shrEt;
    Spinner skfsSp;
    EditText srCaridEt;
    ScrollView sv;
    private SpinnerAdapter sxAdapter;
    Spinner sx_sp;
    EditText tbjzEt;
    EditText thfEt;
    Switch thfs_switch;
    EditText tjEt;
    RadioButton tlRb;
    Switch ttz_switch;
    TextView tv_hm;
    private List<String> twoList;
    private int type;
    private String uuid;
    EditText wtdh_et;
    EditText xfEt;
    RadioButton xianfuRb;
    EditText xxdzEt;
    EditText ydhCode;
    EditText yfEt;
    RadioGroup ysfsRg;
    RadioButton yucunxianfu_rb;
    RadioButton yuejieRb;
    RadioButton zhisong_rb;
    EditText zlEt;
    RadioButton ztRb;
    private boolean isArriver = false;
    /**
     * These selections start out as label strings rather than view ids or indices, so any code
     * comparing them has to match the exact text.
     */
    String mFklx = "代收放";
    /**
     * OcrInfo starts as null rather than an empty list, so readers must check for null before
     * using it.
     */
    List<String> OcrInfo = null;
    boolean Goneflag_fangkuanxinxi = false;
    /**
     * The temp fields start as empty strings, not null, so they can be compared or concatenated
     * before anything is stored in them.
     */
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    String tempfhdwEt = "";
    boolean hasQueryData = false;
    int queryType = 0;
    boolean hasDzqy = false;
    String tempDzqy = "";
    boolean isIdCard = false;
    private boolean isOperation = false;
    /**
     * Each type and index field starts at -1, which lies outside every array and spinner position.
     * A real choice is therefore always 0 or greater.
     */
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    /**
     * Unlike the station and route lists, these arrays start as null and must be checked before
     * indexing or taking their length.
     */
    private String[] GoodsNameArr = null;
    private String[] JydArr = null;
    /**
     * These lists are created at construction, so code can add to them or iterate over them
     * without a null check. An empty list simply means no data yet.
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
    /**
     * This stays null until a customer detail response is stored, so it needs a null check before
     * use.
     */
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    /** Scrolls the form down and moves focus to jsEt. */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The offset 1400 is in raw pixels, not dp, so where the form lands depends on screen
            // density and on how tall the views above jsEt are. X stays 0 because the form only
            // scrolls vertically.
            ModifyApplyFirstActivity.this.sv.scrollTo(0, 1400);
            // Focus is requested after the scroll. A ScrollView also scrolls to keep a newly
            // focused child visible, so jsEt can end up on screen even where the fixed offset
            // falls short.
            ModifyApplyFirstActivity.this.jsEt.requestFocus();
        }
    };
    PhotoConfig photoConfig = new PhotoConfig();
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    private String[] mGoodsName2Arr = null;
    private int xianlu = -1;
    private int JydType = -1;
    private int Jyd2Type = -1;
    private int dzqyType = -1;
    String mYsfs = "汽运";
    String mFkfs = "到付";
    String mShfs = "自提";
    String mShiXiao = "普件";

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_modify_apply_first;
    }

}
