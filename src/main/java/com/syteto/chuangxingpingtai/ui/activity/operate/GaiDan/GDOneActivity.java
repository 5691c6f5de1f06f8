package com.syteto.chuangxingpingtai.ui.activity.operate.GaiDan;

import android.content.BroadcastReceiver;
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

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.datasource.entity.CustomerCodeEntity;
import com.syteto.chuangxingpingtai.datasource.entity.ReveiveCustomerEntity;
import com.syteto.chuangxingpingtai.datasource.entity.SendCustomerEntity;
import com.syteto.chuangxingpingtai.datasource.gen.Dao;
import com.syteto.chuangxingpingtai.network.request.entity.CustomerInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCustomerPriceSettingsSelectResp1;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.EditOrderBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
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
import com.syteto.chuangxingpingtai.utils.SaveObjectUtils;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Screen built on the activity_gdactivity layout. Most view fields hold on-screen state, and the
 * temp, flag and index fields below track what has been queried or chosen so far.
 */
public class GDOneActivity extends BizActivity {
    EditText et_name;
    ImageView iv_fangkuanxinxi;
    ImageView img1, img2, img3;
    TableLayout fkxxTl;
    EditText wtdh_et, fz_et, project_et;
    Switch thfs_switch;
    LinearLayout pay_ll,ll_fangkuang,show_ll;
    Button btnUpload, getfkfsBtn, showBtn;
    Button btnQuery;
    TextView tv_hm, ydh_tv, dzsEt, hmEt, jydSp, dzqySp;
    TextView xianlu_tv, bzEt;
    EditText khdmEt, fhdwEt, fhrxmEt, sjhEt, fhdzEt, shdwEt, shrEt, shdhEt, shfEt, qfEt, srCaridEt, dbjzEt, pdhCode, jsEt;
    EditText xfEt, bxfEt, gbfEt, fkzhEt, fkhmEt, fksjhEt, dsEt, arrive_et;
    EditText sxfEt, yfEt, tjEt, hdEt, qtfEt, bzfEt, xxdzEt, thfEt;
    RadioGroup fkfsRg, ysfsRg, shfsRg, shixiaoRg, rg_fklx, ttzfhRg;
    RadioButton kjRb, daofuRb, rb_konghuofan, rb_yufan, rb_daishoufan;
    RadioButton yuejieRb, hkRb, huifuRb, pjRb;
    RadioButton ztRb, tlRb, noRb, yesRb, shRb;
    RadioButton qyRb, xianfuRb, koufu_rb, hddk_rb, yucunxianfu_rb, zhisong_rb;
    Spinner cygsSp;
    Spinner skfsSp;
    Spinner sx_sp;
    CardView fkxxCv;
    Button btnTakePhoto;
    LinearLayout payTypeLl;
    LinearLayout input_arriver_ll;
    ScrollView sv;
    Toolbar toolbar;
    TableLayout goods_tl;//货物列表TableLayout

    private EditOrderBean orderBean;
    private int type;
    private String uuid;
    private SaveObjectUtils util;
    private Dao dao;
    private List<ReveiveCustomerEntity> ReveiveCustomerList;
    private List<SendCustomerEntity> SendCustomerList;
    private List<CustomerCodeEntity> CusCodeList;

    private GoodTabRow selectRow;
    private GoStepTwo dataInfo;
    private HuowuInfo huowuInfo;

    private CustomerInfoDetailResp customerInfoDetailResp;
    private SnCustomerInfoDetailResp comeResp;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    SignPayTypeResp mSignPayTypeResp;
    private List<String> oneList;
    private List<String> twoList;

    private List<String> jffsList = new ArrayList<>();
    private SpinnerAdapter jffsAdapter;

    private List<String> sxList = new ArrayList<>();
    private SpinnerAdapter sxAdapter;
    private List<GoodsNameDetailResp> goodsNameList;
    private String remarks1;
    private String limitPrice;
    private T_OrdersCustomerPriceSettingsSelectResp1 settingsSelectResp1;
    StationSpinnerAdapter mStationSpAdapter;
    StationAreaSpAdapter mStationAreaSpAdapter;
    StationInfoResp mTempStationInfoResp;
    private String[] mStationAreaArr;
    private PopupCityWindows cityWindows;
    PopupWindows popupWindows;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindowsSendCus popupWindowsSendCus;
    PopupWindowsCusCode popupWindowsCusCode;


    private static String appKey = "YOUR_APP_KEY";
    private static String appSecret = "YOUR_APP_SECRET";

    private BroadcastReceiver mReceiver;


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_gdactivity;
    }


    /**
     * Opens the goods-name picker.
     */
    void hm() {
        showGoodsNameDialog();
    }

    /**
     * The code is trimmed before the lookup, so matching in onNext compares against the trimmed
     * text.
     */
    void huiYuan() {
        String khdm = khdmEt.getText().toString().trim();
        // Must be set before the call, because queryKHDMMethod reads this field to pick the search
        // mode.
        queryType = 0;//传送0说明，根据客户代码查询
        queryKHDMMethod(khdm);
    }

    /**
     * Goneflag_fangkuanxinxi mirrors whether the payment table is shown. True means it is visible
     * with the down arrow. Each call flips it.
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
     * 按 queryType 查询客户信息，查到客户代码一致的客户时填入发货人信息
     */
    private void queryKHDMMethod(final String queryStr) {
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        // Mapping: 0 searches senders by customer code, 1 receivers by phone, 3 senders by name, 4
        // receivers by name. Any other value, 2 included, searches senders by phone.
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
        // The request XML is built here, before subscribing; only the send happens inside flatMap.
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
                // A failed request is only logged; the form is left unchanged and the user sees no
                // message.
                e.printStackTrace();
            }

            @Override
            public void onNext(CustomerInfoResp list) {
                Log.e("ExecWebRequest", "返回:" + list);
                // Flag "2" is the only branch that fills the form. The other known flags only show
                // a toast.
                if ("2".equals(list.respHeader.getFlag())) {
                    for (CustomerInfoDetailResp resp : list.getCustomerInfoDetailList()) {
                        // A result is applied only when its customer code equals the query string
                        // exactly. An empty list or no exact match leaves every field as it was,
                        // with no message. If several results match, each one is applied in turn
                        // and the last one stays in the fields.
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
                            // Both flags are set together, only after an exact match.
                            isCheckKHDM = true;
                            isCheckdHuiYuan = true;
                            editUnEnabled();
                            rb_yufan.setVisibility(View.VISIBLE);
                            rb_konghuofan.setVisibility(View.VISIBLE);
                            customerInfoDetailResp = resp;
                            // Reads khdmEt back after it was just set above, so it receives the
                            // matched customer code.
                            initYuFang("", true, khdmEt.getText().toString().trim(), 1, resp);
                            checkDaZhiHui();
                        }
                    }
                } else if ("4".equals(list.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(list.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("Welcome!");
                }
            }
        });
    }


    String mFklx = "代收放";//付款类型
    List<String> OcrInfo = null;


    boolean Goneflag_fangkuanxinxi = false;


    String tempkhdmEt = "";    //客户代码
    String tempshdhEt = "";    //收货电话
    String tempfhdhEt = "";    //发货电话
    String tempfhdwEt = "";    //发货单位
    String tempfhrxmEt = "";   //发货人
    String tempshrEt = "";     //收货人
    boolean hasQueryData = false;
    /**
     * The value of this field decides the search mode. Beyond 0 and 1, queryKHDMMethod also
     * handles 3, 4 and a fallback for any other value.
     */
    int queryType = 0;//查询客户信息的类型，0表示以客户代码查询，1表示以电话查询
    boolean hasJyd = false;
    boolean hasDzqy = false;
    String tempDzqy = "";
    boolean isIdCard = false;
    private boolean isOperation = false;
    private boolean isArriver = false;

    /**
     * The -1 starting values lie outside any list index, so they never point at a real entry.
     */
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private String[] GoodsNameArr = null;
    private String[] mGoodsName2Arr = null;
    private String[] JydArr = null;
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();
    private List<String> oneList_jyd = new ArrayList<>();
    private List<String> threeList_jyd = new ArrayList<>();
    private List<String> canUser_jyd = new ArrayList<>();
    private String[] xianluArr = null;

    private int searchCount = 50;


    boolean isCheckKHDM = false;   //是否输入了客户代码
    boolean isCheckdHuiYuan = false;//是否是会员
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;//客户资料信息接口数据


    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Scrolls to a fixed vertical offset of 1400 pixels and then focuses jsEt. The offset
            // does not adjust to the layout.
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };

    PhotoConfig photoConfig = new PhotoConfig();

    StationAreaInfoResp mTempStationAreaInfoResp = null;

    private int xianlu = -1;


    private int JydType = -1;//交运点的下标
    private int Jyd2Type = -1;

    private int dzqyType = -1;//到站区域的下标


    /**
     * Starting values for these choices. They stay as they are until some code assigns new ones.
     */
    String mYsfs = "汽运";//运输方式
    String mFkfs = "到付";//付款方式
    String mShfs = "自提";//收货方式
    String mTtzfh = "否";//拖带转发货
    String mShiXiao = "普件";//时效

    boolean Goneflag_qita = false;


    private boolean isCheckFaEntity = false;//发货人已经选中

    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();

    private CalStationInfoDetailResp selectCalStationResp;
    private String mProductionMon = "";//货值金额
    private String mInsuranceMon = "";//保险费


}
