package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.GaiDan;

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
import android.widget.TableRow;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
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
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCustomerPriceSettingsSelectResp1;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.EditOrderBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.TranStationBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.Bean.ProBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.GoStepTwo;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.HuowuInfo;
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
import com.syteto.chuangxingpingtai.utils.BluePrint.BluePrintManager;
import com.syteto.chuangxingpingtai.utils.SaveObjectUtils;

import fule.com.mywheelview.bean.AddressDetailsEntity;
import fule.com.mywheelview.bean.AddressModel;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class KDGDOneActivity extends BizActivity {
    private static String appKey = "YOUR_APP_KEY";
    private static String appSecret = "YOUR_APP_SECRET";


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_kaidan_gaidan;
    }

    Spinner cygsSp;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    private CustomerInfoDetailResp customerInfoDetailResp;
    private SnCustomerInfoDetailResp comeResp;
    EditText khdmEt;
    //发货人信息
    EditText fhdwEt,//发货单位
            fhrxmEt,//发货人姓名
            sjhEt,//手机号
            fhdzEt,//发货地址
            fkzhEt,//付款账号
            fkhmEt,//付款户名
            fksjhEt;//付款手机号
    private AddressModel addressModel;
    private AddressDetailsEntity detailsEntity;
    //收货人信息
    EditText shdwEt,//收货单位
            shrEt,//收货人
            shdhEt,//收货电话
            xxdzEt;//详细地址
    TextView hmEt,//货物名称
            jydSp,
            dzqySp,//到站区域
            dzsEt;
    TextView lingdong_tv, sx_tv,ydh_tv;
    Toolbar toolbar;
    TextView tv_hm;
    EditText project_et,
            arrive_et,
            xianlu_et,
            et_name,
            shouDKH_et,
            faDkh_et,
            pdhCode,
            faYwy_et,
            fz_et;
    EditText srCaridEt;
    EditText wtdh_et;
    TableRow faYwy_row;
    Button getfkfsBtn;
    private AddressShowView addressShowView;
    //运费
    EditText yfEt, jsEt, xfEt, bxfEt,
            bzfEt, tjEt, dbjzEt,
            sxfEt, qtfEt, thfEt,
            hdEt;
    private EditText dsEt;
    private EditText qfEt;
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
    RadioGroup rg_fklx;
    RadioButton xianfuRb, hkRb, pjRb, daofuRb, huifuRb, kjRb, tlRb, qyRb, ztRb;
    RadioButton hddk_rb;
    RadioButton koufu_rb;
    RadioButton paisonglf_rb;
    RadioButton zhisong_rb;
    //上传图片
    Button btnUpload, btnQuery, btnTakePhoto;
    ImageView img1, img2, img3;
    LinearLayout payTypeLl;
    SignPayTypeResp mSignPayTypeResp;
    private SignPayTypeSpAdapter payTypeSpAdapter;
    private SpinnerAdapter jffsAdapter;
    EditText gbfEt, shfEt;
    TextView bzEt;
    private String remarks1;
    private T_OrdersCustomerPriceSettingsSelectResp1 settingsSelectResp1;
    private String limitPrice;
    StationSpinnerAdapter mStationSpAdapter;
    StationInfoResp mTempStationInfoResp;
    private String[] mStationAreaArr;
    StationAreaSpAdapter mStationAreaSpAdapter;
    //到站其余的属性
    LinearLayout input_arriver_ll;
    private PopupCityWindows cityWindows;
    PopupWindows popupWindows;
    private List<GoodsNameDetailResp> goodsNameList;
    private EditOrderBean orderBean;
    private SaveObjectUtils util;
    PopupWindowsSendCus popupWindowsSendCus;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindowsCusCode popupWindowsCusCode;
    private BroadcastReceiver mReceiver;
    LinearLayout ll_fangkuang;
    RadioButton yucunxianfu_rb;
    RadioButton rb_yufan;
    RadioButton rb_konghuofan;
    RadioButton rb_daishoufan;
    RadioButton shRb;
    ImageView iv_fangkuanxinxi;
    boolean Goneflag_fangkuanxinxi = false;
    RadioButton yuejieRb;
    /**
     * Holds the payout type as text. Its value is the initial choice until a radio selection
     * changes it.
     */
    String mFklx = "代收放";
    List<String> OcrInfo=null;
    boolean Goneflag_qita = false;
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhdwEt = "";
    String tempshdwEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    private String[] mGoodsName2Arr = null;
    private boolean isOperation = false;
    private int GoodsName2Type = -1;
    private GoodTabRow selectRow;
    private String uuid;
    private OrderUpDetailResp printInfoResp;
    private BluePrintManager printManager;
    private CalStationInfoDetailResp selectCalStationResp;
    private HuowuInfo huowuInfo;
    private List<String> oneList;
    private List<String> twoList;
    private int type;
    private boolean isArriver = false;
    /**
     * Selects which field the customer query fills and searches by. See the table on
     * queryKHDMMethod.
     */
    boolean hasQueryData = false;
    int queryType = 0;
    boolean hasJyd = false;
    boolean hasDzqy = false;
    String tempDzqy = "";
    boolean isIdCard = false;
    private int GoodsNameType = -1;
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
    private List<TranStationBean> stationBeans = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();
    private int searchCount = 50;
    boolean isCheckKHDM = false;
    /**
     * Created without a Looper, this Handler binds to the thread that builds the activity, so
     * posted runnables such as delayRun run there.
     */
    Handler handler = new Handler();
    /**
     * Meant to be posted with a delay on handler, so jieXiAction runs after input pauses rather
     * than on every change. Removing it before reposting keeps only one pending run.
     */
    Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            jieXiAction();
        }
    };
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    // 滚动到件数输入框并让其获得焦点
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Uses a fixed scroll offset rather than the field's position, so a layout change
            // above the piece-count field can leave it off screen. The focus request still
            // applies.
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };
    PhotoConfig photoConfig = new PhotoConfig();
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    private int xianlu = -1;
    private int JydType = -1;
    private int Jyd2Type = -1;
    private int dzqyType = -1;
    /**
     * The five strings below hold the current transport, payment, delivery, notify-before-dispatch
     * and timeliness choices as text. Each starts at the value shown.
     */
    String mYsfs = "汽运";
    String mFkfs = "到付";
    String mShfs = "自提";
    String mTtzfh = "否";
    String mShiXiao = "普件";
    private List<SignPayTypeDetailResp> payTypeDetailRespList = new ArrayList<>();
    private String selectPro = "";
    private String selectCity = "";
    private String selectArea = "";
    private int sxType = -1;
    private List<ProBean> proBeanArray = new ArrayList<>();
    private GoStepTwo dataInfo;
    private Dao dao;
    private String[] sxArray;

    void hm() {
        showGoodsNameDialog();
    }

    //回显入会者的详细信息
    void huiYuan() {
        String khdm = khdmEt.getText().toString().trim();
        queryType = 0;
        queryKHDMMethod(khdm);
    }
    /**
     * The flag records whether the payout table is shown, and it starts false. So the first call
     * expands the table, and each call after that flips between expanded and collapsed.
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
        // The branch below reads the queryType field rather than a parameter, so callers must set
        // queryType before calling. Values 0, 1, 3 and 4 pick the branches named above, and any
        // other value, including 2, searches sender phone.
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
        // The request XML is built once, before subscribing. The network call happens inside
        // flatMap, so it runs only when subscribeOnCreate subscribes.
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

            // Errors are only printed. The user gets no toast, and the form keeps whatever it
            // held.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(CustomerInfoResp list) {
                Log.e("ExecWebRequest", "返回:" + list);
                // Flags are compared with the literal on the left, so a null flag does not throw
                // here. It falls through to the final else instead.
                if ("2".equals(list.respHeader.getFlag())) {
                    // Only records whose CusNo equals the query string exactly fill the form. If
                    // several match, each rewrites the same fields and the last one wins. If none
                    // match, nothing changes and no message is shown.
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
                            // Focus moves to the receiver phone once the sender side is filled, so
                            // entry continues on the receiver section.
                            shdhEt.requestFocus();
                            // Both flags are set only on an exact match. They stay set after later
                            // failed queries because nothing here clears them.
                            isCheckKHDM = true;
                            isCheckdHuiYuan = true;
                            // Sender fields are locked after they are filled from the record, so
                            // edits cannot drift from the matched customer.
                            editUnEnabled();
                            rb_yufan.setVisibility(View.VISIBLE);
                            rb_konghuofan.setVisibility(View.VISIBLE);
                            // The matched record is kept for later steps. With several matches it
                            // holds the last one, the same record whose values remain in the form.
                            customerInfoDetailResp = resp;
                            // This passes the trimmed text just written from resp.getCusNo(), so
                            // it equals that code unless the code has surrounding spaces.
                            initYuFang("", true, khdmEt.getText().toString().trim(), 1, resp);
                            checkDaZhiHui();
                        }

                    }
                } else if ("4".equals(list.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(list.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    // Any flag other than 2, 4 or 1, including null, ends here.
                    showToast("Welcome!");
                }
            }
        });
    }
}
