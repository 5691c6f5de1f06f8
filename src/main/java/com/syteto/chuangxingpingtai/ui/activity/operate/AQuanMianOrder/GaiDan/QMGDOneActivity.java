package com.syteto.chuangxingpingtai.ui.activity.operate.AQuanMianOrder.GaiDan;

import android.content.BroadcastReceiver;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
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
import com.syteto.chuangxingpingtai.datasource.gen.Dao;
import com.syteto.chuangxingpingtai.network.request.entity.CustomerInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameDetailResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCustomerPriceSettingsSelectResp1;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.EditOrderBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.TranStationBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.GoStepTwo;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.HuowuInfo;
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
import com.syteto.chuangxingpingtai.utils.BluePrint.BluePrintManager;
import com.syteto.chuangxingpingtai.utils.SaveObjectUtils;

import fule.com.mywheelview.bean.AddressDetailsEntity;
import fule.com.mywheelview.bean.AddressModel;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class QMGDOneActivity extends BizActivity {
    private static String appKey = "YOUR_APP_KEY";
    private static String appSecret = "YOUR_APP_SECRET";
    private AddressPopupWindows addPop;
    private AddressModel addressModel;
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
    private Dao dao;
    RadioButton daofuRb;
    private GoStepTwo dataInfo;
    EditText dbjzEt;
    private AddressDetailsEntity detailsEntity;
    EditText dsEt;
    TextView dzqySp;
    TextView dzsEt;
    EditText et_name;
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
    TextView jydSp;
    EditText khdmEt;
    RadioButton kjRb;
    RadioButton koufu_rb;
    private String limitPrice;
    TextView lingdong_tv;
    LinearLayout ll_fangkuang;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    private BroadcastReceiver mReceiver;
    SignPayTypeResp mSignPayTypeResp;
    private String[] mStationAreaArr;
    StationAreaSpAdapter mStationAreaSpAdapter;
    StationSpinnerAdapter mStationSpAdapter;
    StationInfoResp mTempStationInfoResp;
    RadioButton noRb;
    private List<String> oneList;
    private EditOrderBean orderBean;
    LinearLayout payTypeLl;
    private SignPayTypeSpAdapter payTypeSpAdapter;
    LinearLayout pay_ll;
    EditText pdhCode;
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
    private CalStationInfoDetailResp selectCalStationResp;
    private GoodTabRow selectRow;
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
    EditText sjhEt;
    Spinner skfsSp;
    EditText srCaridEt;
    ScrollView sv;
    private SpinnerAdapter sxAdapter;
    Spinner sx_sp;
    EditText sxfEt;
    EditText thfEt;
    Switch thfs_switch;
    EditText tjEt;
    RadioButton tlRb;
    Toolbar toolbar;
    RadioGroup ttzfhRg;
    TextView tv_hm;
    private List<String> twoList;
    private int type;
    private SaveObjectUtils util;
    private String uuid;
    EditText wtdh_et;
    EditText xfEt;
    RadioButton xianfuRb;
    EditText xianlu_et;
    EditText xxdzEt;
    TextView ydh_tv;
    RadioButton yesRb;
    EditText yfEt;
    RadioGroup ysfsRg;
    RadioButton yucunxianfu_rb;
    RadioButton yuejieRb;
    RadioButton zhisong_rb;
    RadioButton ztRb;
    private boolean isArriver = false;
    String mFklx = "代收放";
    List<String> OcrInfo = null;
    boolean Goneflag_fangkuanxinxi = false;
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhdwEt = "";
    String tempshdwEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    boolean hasQueryData = false;
    /**
     * 用户查询方式，0：发货人编码，1：收货人电话，3：发货人姓名，4：收货人姓名，其他：发货人电话
     */
    int queryType = 0;
    boolean hasJyd = false;
    boolean hasDzqy = false;
    String tempDzqy = "";
    boolean isIdCard = false;
    private boolean isOperation = false;
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private String[] GoodsNameArr = null;
    private String[] JydArr = null;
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
    private List<CalStationInfoDetailResp> jydList = new ArrayList<>();
    private List<TranStationBean> stationBeans = new ArrayList<>();
    private List<StationAreaInfoDetailResp> areaBeans = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();
    private int searchCount = 50;
    boolean isCheckKHDM = false;
    Handler handler = new Handler();
    Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            QMGDOneActivity.this.jieXiAction();
        }
    };
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    /**
     * 滚动到件数输入框并获取焦点
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            QMGDOneActivity.this.sv.scrollTo(0, 1400);
            QMGDOneActivity.this.jsEt.requestFocus();
        }
    };
    PhotoConfig photoConfig = new PhotoConfig();
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    private String[] mGoodsName2Arr = null;
    private int xianlu = -1;
    private int JydType = -1;
    private int Jyd2Type = -1;
    private int dzqyType = -1;
    String mYsfs = "\u6c7d\u8fd0";
    String mFkfs = "\u5230\u4ed8";
    String mShfs = "\u81ea\u63d0";
    String mTtzfh = "\u5426";
    String mShiXiao = "\u666e\u4ef6";
    private List<SignPayTypeDetailResp> payTypeDetailRespList = new ArrayList<>();
    boolean Goneflag_qita = false;
    private String selectPro = "";
    private String selectCity = "";
    private String selectArea = "";

    void hm() {
        showGoodsNameDialog();
    }

    void huiYuan() {
        String khdm = khdmEt.getText().toString().trim();
        queryType = 0;
        queryKHDMMethod(khdm);
    }

    /**
     * 展开/收起返款信息
     */
    void fanKuanXinXI() {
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
                if ("2".equals(list.respHeader.getFlag())) {
                    for (CustomerInfoDetailResp resp : list.getCustomerInfoDetailList()) {
                        if (queryStr.equals(resp.getCusNo())) {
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
                    QMGDOneActivity.this.showToast("Welcome!");
                }
            }
        });
    }

    @Override
    public int getResourcesLayout() {
        return com.syteto.chuangxingpingtai.R.layout.activity_quanmian_gaidan;
    }
}
