/*
 * Edits an existing waybill: it loads the order passed as the "orderBean" extra, lets the operator
 * change parties, route, goods rows and fees, and uploads the form with a log of every field that
 * differs from that order. Creation starts a chain of requests: stations, payment types and areas,
 * then routes, then destinations, and finally initData, which looks the order up by queue number
 * and fills the form. Typing in customer fields runs lookups whose kind is held in the shared
 * queryType, which also decides how a popup pick fills the form. Goods rows price themselves from
 * unit price times quantity, and their sums drive the totals, the delivery fee and the payment
 * options.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.GaiDan;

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
import com.syteto.chuangxingpingtai.network.request.entity.GoodsNameReq;
import com.syteto.chuangxingpingtai.network.request.entity.OrderUpReqBody;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqDetailHeader;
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
import com.syteto.chuangxingpingtai.network.response.GoodsNameDetailResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameInfoResp;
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
import com.syteto.chuangxingpingtai.ui.activity.operate.AirKaiDan.OrderCheckActivity;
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
import com.syteto.chuangxingpingtai.utils.SaveObjectUtils;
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
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Relies on members inherited through BizActivity, such as configPre for the login credentials,
 * webService and ExecWebRequest for numbered server calls, subscribeOnCreate, the loading and
 * error dialogs, request001 and request002, exitTime and checkWeight.
 */
public class GDOneActivity extends BizActivity {
    /**
     * None of the view fields below is assigned in this class, so they must be bound before
     * initView uses them.
     */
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
    /**
     * sxfEt receives the summed row weight and jsEt the summed piece count from
     * calculateWeightAndVolume, and the collection amount in dsEt drives the 扣付 option in
     * checkKoufu.
     */
    EditText khdmEt, fhdwEt, fhrxmEt, sjhEt, fhdzEt, shdwEt, shrEt, shdhEt, shfEt, qfEt, srCaridEt, dbjzEt, pdhCode, jsEt;
    /**
     * yfEt carries the total freight, which calculateWeightAndVolume sets to the row freights plus
     * thfEt, shfEt, bzfEt, qtfEt and bxfEt.
     */
    EditText xfEt, bxfEt, gbfEt, fkzhEt, fkhmEt, fksjhEt, dsEt, arrive_et;
    EditText sxfEt, yfEt, tjEt, hdEt, qtfEt, bzfEt, xxdzEt, thfEt;
    RadioGroup fkfsRg, ysfsRg, shfsRg, shixiaoRg, rg_fklx, ttzfhRg;//shfsRg 送货方式, ttzfhRg 通貨專付, shixiaoRg 时效
    RadioButton kjRb, daofuRb, rb_konghuofan, rb_yufan, rb_daishoufan;
    RadioButton yuejieRb, hkRb, huifuRb, pjRb;
    RadioButton ztRb, tlRb, noRb, yesRb, shRb;//tlRb 铁路
    RadioButton qyRb, xianfuRb, koufu_rb, hddk_rb, yucunxianfu_rb, zhisong_rb;//qyRb 汽运, zhisong_rb 自送, yucunxianfu_rb 预存现付
    /**
     * Lists distinct carrier companies; its selected item is compared with the fixed default
     * carrier label when the change log is built.
     */
    Spinner cygsSp;
    /**
     * Filled by setPayTypeInfo; its selected account type is sent only for 现付, and
     * hiddenPayTypeInfo resets it to position 0.
     */
    Spinner skfsSp;//收款方式
    /**
     * Time-type choices from obtainShiXiaoType; a change zeroes the selected row's unit prices and
     * the delivery fee before repricing, and its text is sent as TimeType.
     */
    Spinner sx_sp;
    CardView fkxxCv;
    Button btnTakePhoto;
    /**
     * Shown by showPayTypeInfo for 现付 or by the delayed prompt in the freight watcher, hidden by
     * every other payment choice.
     */
    LinearLayout payTypeLl;
    //输入到站布局
    LinearLayout input_arriver_ll;
    ScrollView sv;
    Toolbar toolbar;
    /**
     * Each child is a GoodTabRow built by addGoodsRow; the first row has no delete button, so
     * child 0 stays for reloadUnitPrice and initData to read.
     */
    TableLayout goods_tl;//货物列表TableLayout

    /**
     * The order being edited, read from the "orderBean" extra in weixinInvoiceData; setSnDataInfo
     * copies it into the form and getOrderUpReq compares every field against it, so it must be set
     * before either runs.
     */
    private EditOrderBean orderBean;
    /**
     * Copied from GoStepTwo.getType in twoPageView; nextActionSuccess builds GoStepTwo with a
     * literal 1, which selects the goods-info branch rather than re-applying a queue record.
     */
    private int type;
    /**
     * User id from preferences; nextActionSuccess and getOrderUpReq append the current time in
     * milliseconds to it to form per-submit identifiers.
     */
    private String uuid;
    /**
     * Object store opened under "name"; the offline start reads the cached station, pay-type, area
     * and transit replies from it, and initData treats a missing "_loginRespData" entry as logged
     * out.
     */
    private SaveObjectUtils util;
    private Dao dao;
    private List<ReveiveCustomerEntity> ReveiveCustomerList;
    private List<SendCustomerEntity> SendCustomerList;
    private List<CustomerCodeEntity> CusCodeList;

    /**
     * Holds the goods row last touched: row watchers, the goods-name chooser and the RxBus
     * goods-name event all target it, and loadPricePopView falls back to child 0 while it is still
     * null.
     */
    private GoodTabRow selectRow;//添加的Item模板
    private GoStepTwo dataInfo;
    private HuowuInfo huowuInfo;
    /**
     * Kept so twoPageView can remove the previous freight watcher before adding a new one; without
     * this every refresh would stack another listener on yfEt.
     */
    private TextWatcher yfWatcher;

    /**
     * Customer whose limits initYuFang checks; replaced by the member lookup, by any popup pick
     * and by the checkDaZhiHui reply.
     */
    private CustomerInfoDetailResp customerInfoDetailResp;//查询的客户数据
    private SnCustomerInfoDetailResp comeResp;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    /**
     * Pay-type reply stored by the station chain and by getSkfsFromServer, passed through
     * GoStepTwo and copied back in twoPageView.
     */
    SignPayTypeResp mSignPayTypeResp;
    /**
     * Distinct goods categories in the order the server listed them; GoodsNameArr is built from it
     * and GoodsNameType is a 1-based index into that array.
     */
    private List<String> oneList;
    /**
     * Rebuilt before each chooser opens from goodsNameList filtered by the current category, then
     * handed to ChoseNameActivity.
     */
    private List<String> twoList;//某一类型下的货名

    /**
     * The three charge bases added in initView; every row's spinner adapter wraps this same list,
     * and the spinner listener maps a position back through it.
     */
    private List<String> jffsList = new ArrayList<>();
    private SpinnerAdapter jffsAdapter;

    /**
     * Time types appended by obtainShiXiaoType on each successful reply; the list is not cleared
     * there.
     */
    private List<String> sxList = new ArrayList<>();
    private SpinnerAdapter sxAdapter;
    /**
     * 货物名称一级类型list
     */
    private List<GoodsNameDetailResp> goodsNameList;//货名所有的列表
    /**
     * Set to empty in initView, which keeps ll_fangkuang hidden by both visibility checks there.
     */
    private String remarks1;
    /**
     * Minimum freight for the chosen station or end-city pick; uploadData treats null or empty as
     * 0.0 and rejects any freight below it.
     */
    private String limitPrice;
    /**
     * Price bracket last applied by loadPricePopView; inputNumWeightAndVolume does nothing while
     * it is null, and setSongHuoFei reads its rates.
     */
    private T_OrdersCustomerPriceSettingsSelectResp1 settingsSelectResp1;
    //中转站和中转区域适配器
    StationSpinnerAdapter mStationSpAdapter;
    StationAreaSpAdapter mStationAreaSpAdapter;
    /**
     * Station reply from the first request of the chain, or from the cache when offline;
     * setStationSpinnerInfo builds the carrier adapter from it.
     */
    StationInfoResp mTempStationInfoResp;
    /**
     * Sub-station names for the current station, the source of the area dialog;
     * setStationAreaSpInfo replaces it only when the station has at least one area, so a station
     * with none keeps the previous list.
     */
    private String[] mStationAreaArr;
    /**
     * Recreated by showPopMenu for each end-city result set, sized to the input's width.
     */
    private PopupCityWindows cityWindows;
    /**
     * Customer search popup shared by every server lookup; its callback fills the form according
     * to queryType.
     */
    PopupWindows popupWindows;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindowsSendCus popupWindowsSendCus;
    PopupWindowsCusCode popupWindowsCusCode;


    private static String appKey = "YOUR_APP_KEY";
    private static String appSecret = "YOUR_APP_SECRET";

    /**
     * Scanner receiver built in initView, registered in onResume and unregistered in onPause, so
     * broadcasts reach it only while the screen is in front.
     */
    private BroadcastReceiver mReceiver;


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_gdactivity;
    }


    /**
     * Opens the category dialog for the main goods field.
     */
    void hm() {
        showGoodsNameDialog();
    }

    /**
     * Manual member lookup for the typed code; it forces queryType to 0 before querying.
     */
    void huiYuan() {
        String khdm = khdmEt.getText().toString().trim();
        queryType = 0;//传送0说明，根据客户代码查询
        queryKHDMMethod(khdm);
    }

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
        // Member lookup behind huiYuan: header fields follow queryType as in getInfoFromServer,
        // except that there is no company case, and the reply fills the form here instead of
        // opening a popup.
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
        // Sent with ExecWebRequest code 4, the same code getInfoFromServer uses for customer
        // lookups.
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
                if ("2".equals(list.respHeader.getFlag())) {
                    for (CustomerInfoDetailResp resp : list.getCustomerInfoDetailList()) {
                        // Only a record whose code equals the query exactly fills the form; each
                        // such record also locks the sender fields, adjusts the payment types and
                        // starts the wisdom check.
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
                            // Mode 1 only refreshes the payment options; it does not validate or
                            // upload.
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


    /**
     * Defaults to "代收放". It is replaced only when remark4 holds one of the three known values, so
     * any other value keeps the earlier setting.
     * The charge type starts as 代收放, and nextStep routes on this value.
     * These initial values are the baseline the change log uses. For payment and time limit, a
     * null value on the loaded order counts as "到付" or "普件", so keeping the default adds no entry.
     */
    String mFklx = "代收放";//付款类型
    /**
     * Filled on loadImg's worker thread with the name and ID number from the OCR call and read
     * back on the UI thread; fewer than two entries fill nothing.
     */
    List<String> OcrInfo = null;


    /**
     * Tracks whether the payment table is expanded; fanKuanXinXI flips it together with the table
     * visibility and the arrow icon.
     */
    boolean Goneflag_fangkuanxinxi = false;


    /**
     * 上一次查询的客户代码
     */
    String tempkhdmEt = "";    //客户代码
    /**
     * Each temp value holds the text last picked from the popup for its field; a watcher that sees
     * the same text skips the query, so the setText done by the pick does not start another
     * search.
     */
    String tempshdhEt = "";    //收货电话
    String tempfhdhEt = "";    //发货电话
    String tempfhdwEt = "";    //发货单位
    String tempfhrxmEt = "";   //发货人
    String tempshrEt = "";     //收货人
    /**
     * While false the code and company watchers query the server; while true they reopen the popup
     * from its own data. Each watcher resets it to false when its field was empty before the
     * change.
     */
    boolean hasQueryData = false;
    /**
     * Besides 0 and 1, the value is 2 for sender phone, 3 sender name, 4 receiver name and 5
     * sender company. It picks the request fields, the result cache, the popup anchor and how a
     * pick fills the form, and it is read again when a reply arrives.
     */
    int queryType = 0;//查询客户信息的类型，0表示以客户代码查询，1表示以电话查询
    /**
     * 有无中转
     */
    //是否有中转站和中转区域
    boolean hasJyd = false;
    /**
     * One-shot flag set together with tempDzqy when a customer or order brings an area, then
     * consumed and cleared by the next setStationAreaSpInfo.
     */
    boolean hasDzqy = false;//是否自动带出配送区域
    String tempDzqy = "";//目的地区域
    /**
     * While false, setFHRinfo overwrites the real-name and ID fields from the picked customer.
     */
    boolean isIdCard = false;
    /**
     * Set by checkPOrderNoForWeiXin from the server flag, and set true when the order check screen
     * returns a number.
     */
    private boolean isOperation = false;
    //是否有到站布尔
    private boolean isArriver = false;

    /**
     * The -1 starting values lie outside any list index, so they never point at a real entry.
     * 货物名称一级类型
     * -1 means no goods type has been chosen yet.
     */
    //存储货名的类型
    private int GoodsNameType = -1;//货物性质1
    /**
     * Index into mGoodsName2Arr, restored from preferences and saved again by nextStep and
     * uploadFuKuanFangshi.
     */
    private int GoodsName2Type = -1;//货物性质2
    private String[] GoodsNameArr = null;//货名的类型列表
    private String[] mGoodsName2Arr = null;
    /**
     * Current station choices: all stations at first, then only the stations of the chosen route
     * once selectXianluUpdataJYD runs.
     */
    private String[] JydArr = null;//经转点
    /**
     * 经转点list
     */
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();//到站信息
    /**
     * Route entries from request 37, each with station, route name, insurance amounts and minimum
     * price; findJYDforData searches it by station or by route.
     */
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();//经由地信息
    /**
     * Distinct stations in first-seen order; the offline start turns it into JydArr.
     */
    private List<String> oneList_jyd = new ArrayList<>();//经转点一级数据
    /**
     * 经转点二级数据
     */
    private List<String> threeList_jyd = new ArrayList<>();//到达站
    /**
     * 员工能使用的经转点权限
     */
    private List<String> canUser_jyd = new ArrayList<>();//可用的交易站点，本集合主要是用于判断是否包含了用户选择的到达站
    /**
     * Built from a HashSet of route names, so its order, and with it the route preselected at
     * index 0, follows the set rather than the server.
     */
    private String[] xianluArr = null;//线路数组

    /**
     * A cached search result is reused only while it holds between 1 and 49 entries; an empty or
     * larger cache sends a new query.
     */
    private int searchCount = 50;


    /**
     * Both flags are set once a code lookup or a sender popup pick confirms a member; nextStep
     * refuses a non-empty code while isCheckdHuiYuan is false, and every edit to the code clears
     * isCheckdHuiYuan.
     */
    boolean isCheckKHDM = false;   //是否输入了客户代码
    boolean isCheckdHuiYuan = false;//是否是会员
    /**
     * Queue-number record from getUserInfo; setStationAreaSpInfo prefers its area and
     * getOrderUpReq copies its remark fields into the upload.
     */
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;//客户资料信息接口数据


    /**
     * Scrolls down to y = 1400 and moves focus to the piece count field.
     * Posted to the ScrollView so the scroll runs after the current layout pass. It then returns
     * focus to jsEt.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };

    /**
     * Holds the captured photos (at most three), the file uri of the current one and the Base64
     * form sent with the order.
     */
    PhotoConfig photoConfig = new PhotoConfig();

    /**
     * Station-area reply from the chain's last request or the offline cache; setStationAreaSpInfo
     * filters it by station.
     */
    StationAreaInfoResp mTempStationAreaInfoResp = null;

    /**
     * 1-based index of the chosen route in xianluArr, -1 until the route dialog is used.
     */
    private int xianlu = -1;


    /**
     * -1 means not chosen; otherwise the value is a 1-based index.
     * -1 means no handover point has been chosen yet.
     */
    //经由地
    //交运点1
    private int JydType = -1;//交运点的下标
    private int Jyd2Type = -1;//交运点2

    /**
     * 1-based index into mStationAreaArr from the area dialog, -1 before a choice.
     */
    private int dzqyType = -1;//到站区域的下标


    /**
     * Each of these five holds the label of the checked radio button, kept current by
     * initRadioGroupListener, sent in the upload and compared with the order in the change log.
     */
    String mYsfs = "汽运";//运输方式
    String mFkfs = "到付";//付款方式
    String mShfs = "自提";//收货方式
    String mTtzfh = "否";//拖带转发货
    String mShiXiao = "普件";//时效

    boolean Goneflag_qita = false;


    //验证fa 主体
    private boolean isCheckFaEntity = false;//发货人已经选中

    /**
     * One cache per search kind: sender name, sender phone, receiver name and receiver phone.
     * getInfoFromServer keeps each reply in the cache for the current kind and clears the other
     * three.
     */
    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();

    /**
     * Route entry last matched by setGBFAndBXF, or null when nothing matched.
     */
    private CalStationInfoDetailResp selectCalStationResp;
    //高保费
    private String mProductionMon = "";//货值金额
    /**
     * Insurance values from the matched route entry; both become empty when setGBFAndBXF finds no
     * match.
     */
    private String mInsuranceMon = "";//保险费

    /**
     * Wires the whole form: loads reference data from the server when the "connect" preference is
     * true, otherwise from the local database and cached replies, then attaches every search
     * watcher and popup callback and adds the first goods row. Offline, initData(0) runs directly;
     * online it runs once the request chain reaches initDaoZhan.
     */
    @Override
    protected void initView() {
        super.initView();
        // Listeners go on before any radio is checked, so the values checked later by
        // setSnDataInfo reach the m* fields.
        initRadioGroupListener();

        util = new SaveObjectUtils(GDOneActivity.this, "name");
        remarks1 = "";
        if ("0".equals(remarks1)) {
            ll_fangkuang.setVisibility(View.VISIBLE);
        } else {
            ll_fangkuang.setVisibility(View.GONE);
        }
        uuid = SpUtils.getString(GDOneActivity.this, "user_id");
        util.getObject("_loginRespData", CustomerInfoDetailResp.class);
        oneList = new ArrayList<>();
        twoList = new ArrayList<>();
        dao = new Dao(this);
        CusCodeList = new ArrayList<>();
        ReveiveCustomerList = new ArrayList<>();
        SendCustomerList = new ArrayList<>();
        setTitle("改单");

        // Restores the 1-based selections saved by nextStep and uploadFuKuanFangshi; a stored "-1"
        // restores the not-chosen state and a missing or empty value keeps the default.
        if (SpUtils.getString(this, "goodsnameone") != null && !"".equals(SpUtils.getString(this, "goodsnameone")))
            GoodsNameType = Integer.parseInt(SpUtils.getString(this, "goodsnameone"));
        if (SpUtils.getString(this, "goodsnametwo") != null && !"".equals(SpUtils.getString(this, "goodsnametwo")))
            GoodsName2Type = Integer.parseInt(SpUtils.getString(this, "goodsnametwo"));
        if (SpUtils.getString(this, "jydone") != null && !"".equals(SpUtils.getString(this, "jydone")))
            JydType = Integer.parseInt(SpUtils.getString(this, "jydone"));
        if (SpUtils.getString(this, "jydtwo") != null && !"".equals(SpUtils.getString(this, "jydtwo")))
            Jyd2Type = Integer.parseInt(SpUtils.getString(this, "jydtwo"));

        goodsNameList = new ArrayList<>();

        // Each popup is created at 520 by 460; the callbacks set further down decide what a pick
        // writes.
        popupWindows = new PopupWindows(this, 520, 460);
        popupWindowsCusCode = new PopupWindowsCusCode(this, 520, 460);
        popupWindowsReceiveCus = new PopupWindowsReceiveCus(this, 520, 460);
        popupWindowsSendCus = new PopupWindowsSendCus(this, 520, 460);

        // connect defaults to true when the preference is missing.
        if (SpUtils.getBoolean(this, "connect", true)) {
            getStationInfoFromServer();
            //加载货物名称
            initGoodsName();
        } else {
            // Offline the goods list is rebuilt from the local GoodNameEntity table, with only
            // category and name set.
            goodsNameList.clear();
            List<GoodNameEntity> goodNames = queryGoodName();
            for (GoodNameEntity item : goodNames) {
                GoodsNameDetailResp m = new GoodsNameDetailResp();
                m.setCategory(item.getCategory());
                m.setCargoname(item.getCargoname());
                goodsNameList.add(m);
            }
            for (GoodsNameDetailResp item : goodsNameList) {
                if (!oneList.contains(item.Category))
                    oneList.add(item.Category);
            }
            GoodsNameArr = oneList.toArray(new String[oneList.size()]);
            twoList.clear();
            // With no saved category the first one (index 1) is used, and its names fill
            // mGoodsName2Arr.
            GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;
            for (GoodsNameDetailResp item : goodsNameList) {
                if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                    twoList.add(item.Cargoname);
                }
            }
            mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);

            // The remaining reference data comes from objects cached under these keys; the station
            // list feeds both canUser_jyd and the distinct station array.
            mTempStationInfoResp = util.getObject("mstationinforesp", StationInfoResp.class);

            mSignPayTypeResp = util.getObject("msignpaytyperesp", SignPayTypeResp.class);

            mTempStationAreaInfoResp = util.getObject("mtempstationareainforesp", StationAreaInfoResp.class);

            TransStationInfoResp object1 = util.getObject("zhongzhuanresp", TransStationInfoResp.class);
            transStationInfoDetailRespList = object1.getWaitSignInfoResp();
            setStationSpinnerInfo();
            for (StationInfoDetailResp item : mTempStationInfoResp.getStationInfoDetailList()) {
                canUser_jyd.add(item.getCusStation());
                if (!oneList_jyd.contains(item.getCusStation())) {
                    oneList_jyd.add(item.getCusStation());
                }
            }
            JydArr = oneList_jyd.toArray(new String[oneList_jyd.size()]);
            // Same default as the goods type: with no saved station the first is used, and its
            // destinations fill threeList_jyd.
            JydType = -1 == JydType ? 1 : JydType;
            threeList_jyd.clear();
            for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
                if (JydArr[JydType - 1].equals(item.getCusStation())) {
                    threeList_jyd.add(item.getCusDest());
                }
            }

            dzsEt.setText("无中转");
            // Offline there is no request chain, so initData runs here to load the order.
            initData(0);

            ToastTools.showToast("离线任务加载完成");

        }
        khdmEt.requestFocus();
        if ("0".equals(remarks1)) {
            ll_fangkuang.setVisibility(View.VISIBLE);
        } else {
            ll_fangkuang.setVisibility(View.GONE);
        }

        // The right compound drawable works as a scan button. With width 300, total right padding
        // 60 and right padding 10, only touches with x strictly between 240 and 290 start
        // startScan(request001). Returning false lets the field keep its normal touch handling.
        pdhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP:
                        Drawable drawable = pdhCode.getCompoundDrawables()[2];
                        //如果右边没有图片，不再处理
                        if (drawable == null)
                            break;
                        //如果不是按照在图标范围内点击的，直接跳出
                        if (motionEvent.getX() <= (pdhCode.getWidth()
                                - pdhCode.getTotalPaddingRight())
                                || (motionEvent.getX() >= pdhCode.getWidth() - pdhCode.getPaddingRight()))
                            break;
                        startScan(request001);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        // Same hit test for the customer order field; its scan result comes back under request002.
        wtdh_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP:
                        Drawable drawable = wtdh_et.getCompoundDrawables()[2];
                        //如果右边没有图片，不再处理
                        if (drawable == null)
                            break;
                        //如果不是按照在图标范围内点击的，直接跳出
                        if (motionEvent.getX() <= (wtdh_et
                                .getWidth() - wtdh_et.getTotalPaddingRight())
                                || (motionEvent.getX() >= wtdh_et.getWidth() - wtdh_et.getPaddingRight()))
                            break;
                        startScan(request002);
                        break;
                    default:
                        break;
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
                // Text ending in "///" has the suffix cut and focus moved to the query button, so
                // "A123///" becomes "A123"; text of three characters or fewer is left alone.
                if (s.toString().length() > 3) {
                    String input = s.toString();
                    String last = input.substring(input.length() - 3, input.length());
                    if (last.equals("///")) {
                        pdhCode.setText(input.substring(0, input.length() - 3));
                        btnQuery.requestFocus();
                    }
                }
            }
        });


        // An "ok" scan writes SCAN_BARCODE1 into whichever of the two number fields has focus and
        // moves focus to the sender company; a value containing "http" is rejected, and with
        // neither field focused the scan is dropped.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 1、获得扫码结果字符串
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                // 2、获得扫码状态
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                if ("ok".equals(scanStatus) && pdhCode.hasFocus()) {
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

        // 配置扫码服务的扫码模式
        String SCAN_ACTION = "ACTION_BAR_SCANCFG";
        // Sends the scan configuration broadcast with EXTRA_SCAN_MODE 3 each time the screen is
        // created.
        Intent enable_intent = new Intent(SCAN_ACTION);
        enable_intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(enable_intent);

        // Every change to the code undoes member state: the sender fields unlock, 代收放 is checked
        // and the prepay and wisdom options hide until a new match.
        khdmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.toString().length() == 0)
                    hasQueryData = false;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                isCheckdHuiYuan = false;
                editEnabled();
                checkKoufu();
                rb_daishoufan.setChecked(true);
                rb_yufan.setVisibility(View.GONE);
                rb_konghuofan.setVisibility(View.GONE);
                // A lookup needs more than two characters, focus in this field and the online
                // flag; the focus check keeps programmatic setText calls from starting searches.
                if (s.toString().length() > 2 && khdmEt.hasFocus() && SpUtils.getBoolean(GDOneActivity.this, "connect", true)) {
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
                }
            }
        });
        sjhEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.toString().length() == 0)
                    hasQueryData = false;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Phone search needs more than five characters. A cache with 1 to 49 entries is
                // filtered in the popup; otherwise a new query runs unless the text equals the
                // last pick. Shorter text empties the cache.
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
                    searchCustomerRespListFHDH.clear();
                }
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
                // Any company edit voids the company check, so uploadData refuses until
                // checkFaEntity answers again.
                isCheckFaEntity = false;
                // Company search starts at two characters and, like the code search, only while
                // focused and online.
                if (s.toString().length() > 1 && fhdwEt.hasFocus() && SpUtils.getBoolean(GDOneActivity.this, "connect", true)) {
                    if (!tempfhdwEt.equals(s.toString()) && fhdwEt.hasFocus()) {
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
        });

        fhrxmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.toString().length() == 0)
                    hasQueryData = false;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Name searches start at two characters and follow the same cache rule as the
                // phone searches.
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

        shrEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.toString().length() == 0)
                    hasQueryData = false;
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

        shdhEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.toString().length() == 0)
                    hasQueryData = false;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Receiver phone search uses type 1 and its own cache, with the same
                // five-character minimum as the sender phone.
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

        popupWindows.setCallbackListener(new PopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerInfoDetailResp s) {
                // setKhdmData writes the sender or receiver block according to the queryType of
                // the search that opened the popup.
                setKhdmData(s);
                // The member lock (isCheckKHDM, initYuFang, editUnEnabled) applies when the last
                // search was a sender search (code, phone, name or company) and the code field is
                // not blank. Picks from receiver searches only fill the data.
                if (khdmEt.getText().toString().trim().length() > 0 && queryType != 1 && queryType != 4) {
                    isCheckKHDM = true;
                    initYuFang("", true, khdmEt.getText().toString().trim(), 1, s);
                    checkDaZhiHui();
                    isCheckdHuiYuan = true;
                    editUnEnabled();
                }
                // Stored for receiver picks as well, so the limits checked later come from the
                // customer last picked in any field.
                customerInfoDetailResp = s;
            }
        });
        popupWindowsCusCode.setCallbackListener(new PopupWindowsCusCode.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerCodeEntity resp) {
                // Local code picks fill only the sender fields; unlike server picks they do not
                // set member state or lock the fields.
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
        popupWindowsReceiveCus.setCallbackListener(new PopupWindowsReceiveCus.PopupWindowsBackListener() {
            @Override
            public void callback(ReveiveCustomerEntity resp) {
                shdwEt.setText(resp.getCusCom());
                shrEt.setText(resp.getCusName());
                shdhEt.setText(resp.getCusTel());
                // Station, destination and area come only from a record with a station, and the
                // station is applied only when it is in canUser_jyd.
                if (resp.getCusStation() != null && !resp.getCusStation().equals("")) {
                    if (mStationSpAdapter != null) {
                        if (canUser_jyd.contains(resp.getCusStation())) {
                            jydSp.setText(resp.getCusStation());
                            String fatherRegionCode = resp.getCusStation();
                            setStationAreaSpInfo(fatherRegionCode);
                        }
                    }
                    dzsEt.setText(resp.getCusDest() == null ? "无中转" : resp.getCusDest());
                    hasJyd = true;
                    if (resp.getCusArea() != null && !resp.getCusArea().equals("")) {
                        hasDzqy = true;
                        tempDzqy = resp.getCusArea();
                        if (mStationAreaSpAdapter != null) {
                            dzqySp.setText(resp.getCusArea());
                        }
                    }
                }
                // These writes run after the block regardless of station, so destination, address
                // and area always end as the picked record's values, with a null destination shown
                // as 无中转.
                dzsEt.setText(resp.getCusDest() != null ? resp.getCusDest() : "无中转");
                xxdzEt.setText(resp.getCusAdd());
                dzqySp.setText(resp.getCusArea());

                jsEt.requestFocus();
            }
        });
        popupWindowsSendCus.setCallbackListener(new PopupWindowsSendCus.PopupWindowsBackListener() {
            @Override
            public void callback(SendCustomerEntity resp) {
                // Saved sender picks fill the sender block and move focus to the receiver phone.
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

        // The RxBus subscription delivers names chosen in the goods and transit choosers.
        doSubscribe();
        // Pay types are also fetched here on their own, apart from the station chain, to fill the
        // account spinner.
        getSkfsFromServer();

        dsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The 扣付 option depends on the collection amount, so it is rechecked on every
                // change.
                checkKoufu();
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
                // Each non-empty change queries stations for the typed end city; clearing the
                // field runs no search.
                if (s.toString().length() > 0) {
                    searchArriver();
                }
            }
        });

        // 月结 starts hidden; checkKoufu and the company check decide later whether it shows.
        yuejieRb.setVisibility(View.GONE);
        jffsList.add("重量");
        jffsList.add("体积");
        jffsList.add("件数");
        // The first row is built without a delete button, which is what keeps child 0 present.
        addGoodsRow(true);
        // Time types and the watchers that reprice the order are set up after the first row
        // exists, since reloadUnitPrice reads it.
        obtainShiXiaoType();
        loadShiXiaoChange();
        searchCustomerRespListFHR.clear();
        searchCustomerRespListFHDH.clear();
        searchCustomerRespListSHR.clear();
        searchCustomerRespListSHDH.clear();
    }

    /**
     * 获取时效类型
     */
    private void obtainShiXiaoType() {

        // Loads the time types into sx_sp with request 330. Offline it returns at once and sx_sp
        // stays without items, so loadInputView and obtainPriceData fall back to 普通时效.
        if (!CheckNetUtil.checkNet(this)) return;
        TimeInfoReq timeInfoReq = new TimeInfoReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        timeInfoReq.setReqHeader(reqHeader);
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
                        for (TimeInfoResp1 bean : timeInfoResp.getSelectResp1s()) {
                            sxList.add(bean.getTimeType());
                        }
                    }
                    sxAdapter = new SpinnerAdapter(sxList);
                    sx_sp.setAdapter(sxAdapter);
                }
            }
        });
    }

    /**
     * Opens the order check for the current waybill number; RESULT_OK under 1003 writes the
     * returned number back and sets isOperation.
     */
    void checkOrderAction(){
        Intent intent = new Intent(GDOneActivity.this, OrderCheckActivity.class);
        intent.putExtra("orderNo", ydh_tv.getText().toString());
        startActivityForResult(intent, 1003);
    }

    /**
     * The category is GoodsNameArr[GoodsNameType - 1]; the chosen name returns through the RxBus
     * event handled in doSubscribe, not through an activity result.
     */
    void hm2(){
        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
            return;
        }

        twoList.clear();
        for (GoodsNameDetailResp obj : goodsNameList) {
            if (GoodsNameArr[GoodsNameType - 1].equals(obj.Category)) {
                twoList.add(obj.Cargoname);
            }
        }
        Intent it = new Intent(GDOneActivity.this, ChoseNameActivity.class);
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("GoodsNameChoose", (Serializable) twoList);
        it.putExtras(mbundle);
        startActivity(it);
    }

    void xianluAction(){
        xianluDialog();
    }

    void tvJyd2(){
        showJydDialog();
    }

    void tvdzqy(){
        showdzqyDialog();
    }

    /**
     * Empties the four search caches, takes the order from the extras, puts its number in the
     * queue-number field and calls getUserInfo, which reads that field at once.
     */
    private void weixinInvoiceData() {
        searchCustomerRespListFHR.clear();
        searchCustomerRespListFHDH.clear();
        searchCustomerRespListSHR.clear();
        searchCustomerRespListSHDH.clear();
        orderBean = (EditOrderBean) getIntent().getExtras().getSerializable("orderBean");
        pdhCode.setText(orderBean.getOrderNo());
        getUserInfo();
    }

    void showView(){
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
        } else {
            show_ll.setVisibility(View.GONE);
        }
    }

    /**
     * Rejects the placeholder station "请选择"; otherwise hands the customer, which may be null, and
     * the station to nextActionSuccess with v as its mode, 0 for submit and 1 for refresh.
     */
    private void initUpData(CustomerInfoDetailResp loginRespData, int v) {

        String jydText = jydSp.getText().toString().trim();
        if (jydText.equals("请选择")) {
            showToast("经由地不能为空");
            return;
        }
        nextActionSuccess(loginRespData, jydText, v);
    }

    private void initData(int requestCode) {
        // LoginActivity stores the login reply's menu list under this key; any stored login counts.
        Object loginRespData = util.getObject("_loginRespData", Object.class);
        if (loginRespData == null) {
            ToastTools.showToast("请重新登录");
            return;
        }
        // Request codes 0 and 1002 reset the sender block and reload the order; any other code
        // keeps the sender and clears only the receiver and goods totals below.
        if (requestCode == 0 || requestCode == 1002) {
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
                // weixinInvoiceData starts the queue-number lookup from pdhCode before pdhCode is
                // cleared on the next line.
                weixinInvoiceData();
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
        // Clearing the last-pick markers lets the next typed value search again even when it
        // equals an old pick.
        tempkhdmEt = "";
        tempshdhEt = "";
        tempfhdhEt = "";
        tempfhdwEt = "";
        tempfhrxmEt = "";
        tempshrEt = "";

        String cusStation;
        // With no saved station the first entry of JydArr is used; the station also selects its
        // areas and its insurance values.
        if (JydType == -1) {
            cusStation = JydArr[0];
        } else {
            cusStation = JydArr[JydType - 1];
        }
        jydSp.setText(cusStation);//经由地
        setStationAreaSpInfo(cusStation);
        setGBFAndBXF(cusStation, 1);

        String cargoNameText, cargoHmText;
        // Both goods indexes are 1-based, with -1 falling back to the first category and the first
        // name.
        if (GoodsNameType == -1) {
            cargoNameText = GoodsNameArr[0];
        } else {
            cargoNameText = GoodsNameArr[GoodsNameType - 1];
        }

        if (GoodsName2Type == -1) {
            cargoHmText = mGoodsName2Arr[0];
        } else {
            cargoHmText = mGoodsName2Arr[GoodsName2Type - 1];
        }
        tv_hm.setText(cargoNameText);
        hmEt.setText(cargoHmText);
        View rowView;
        if (goods_tl.getChildCount() > 0) {
            for (int i = 0; i < goods_tl.getChildCount(); i++) {
                rowView = goods_tl.getChildAt(i);
                GoodTabRow tableRow = (GoodTabRow) rowView;
                TextView kind_tv = (TextView) tableRow.findViewById(R.id.kind_tv);
                TextView hm_tv = (TextView) tableRow.findViewById(R.id.hm_tv);

                // only the first row takes the default goods names
                if (i == 0) {
                    kind_tv.setText(cargoNameText);
                    hm_tv.setText(cargoHmText);
                }
            }
        }
        // Focus goes to the sender company, and photos from an earlier order are dropped.
        fhdwEt.requestFocus();
        clearPhotos();
    }

    /**
     * OCR runs only when the photo button is not in ID-photo mode and the sender name or ID field
     * is empty; the image is cut and sent on a worker thread, and the result and thumbnail are
     * applied on the UI thread.
     */
    private void loadImg() {
        if (!"身份证照".equals(btnTakePhoto.getText().toString())&&(fhrxmEt.getText().toString().isEmpty()||srCaridEt.getText().toString().isEmpty())){
            ToastTools.showToast("识别信息中...");
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                photoConfig.cutImgAction();
                // Reset before each run so a failed call leaves null and fills nothing.
                OcrInfo = null;
                try {
                    if (!"身份证照".equals(btnTakePhoto.getText().toString())&&(fhrxmEt.getText().toString().isEmpty()||srCaridEt.getText().toString().isEmpty())){
                        String imgPath = photoConfig.getPhotoFileUri().getPath();
                        OcrInfo = webService.ocrPost(Base64Utils.base64FromImagePathNoWrap(imgPath));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Two or more entries are needed: index 0 is the name and index 1 the ID
                        // number; an empty name shows 识别失败.
                        if (OcrInfo != null && OcrInfo.size() > 1) {
                            if (OcrInfo.get(0).equals("")) {
                                ToastTools.showToast("识别失败");
                            } else {
                                fhrxmEt.setText(OcrInfo.get(0));
                                srCaridEt.setText(OcrInfo.get(1));
                            }
                        }

                        // The thumbnail is placed whether or not OCR ran or succeeded.
                        setImg(photoConfig.getPhotoFileUri());
                    }
                });
            }
        }).start();
    }

    /**
     * The photo count read after setPhotos picks the slot: 1 fills img1, 2 img2, 3 img3, and any
     * other count shows nothing. A tap previews the uri and a long press offers deletion without
     * consuming the event.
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets photoConfig and empties all three slots, including their listeners, so an old uri can
     * no longer be previewed or deleted.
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
     * Removes one uri from photoConfig and blanks only its slot; the other slots keep their
     * images.
     */
    @Override
    public void delPhoto(ImageView imageView, Uri uri) {
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    /**
     * Decodes the full file at the uri's path; any failure returns null, which leaves the slot
     * empty.
     */
    private Bitmap getBitmap(Uri uri) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(uri.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Camera permission is required first, and at three photos the picker is refused; item 0
     * captures with the camera, item 1 picks from the album.
     */
    void startPhoto() {
        if (!checkCameraPermission()) return;
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }
        new AlertDialog.Builder(this).setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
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
     * The capture starts only when photoConfig created a file uri; the camera writes to that uri,
     * and onActivityResult turns it into a path before loading.
     */
    private void takePhotos() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoConfig.initPhotoFileUri(this);
        if (photoConfig.getPhotoFileUri() != null) {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(cameraIntent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }

    /**
     * Picks any image; onActivityResult resolves the returned uri through MediaStore.
     */
    private void getPhotoFromAlbum() {
        final Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setType("image/*");
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * Fetches goods names with request 24 and builds the category array. oneList only gains
     * categories it lacks, so repeat calls add no duplicates; the default category becomes 1 when
     * none was saved.
     */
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
                    for (GoodsNameDetailResp obj : goodsNameList) {
                        if (!oneList.contains(obj.Category)) {
                            oneList.add(obj.Category);
                        }
                    }
                    GoodsNameArr = oneList.toArray(new String[oneList.size()]);
                    twoList.clear();
                    GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;
                    for (GoodsNameDetailResp obj : goodsNameList) {
                        if (GoodsNameArr[GoodsNameType - 1].equals(obj.Category)) {
                            twoList.add(obj.Cargoname);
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
     * Filters cached areas by station and shows the queue record's area when it has one, else the
     * first. hasJyd is reset here, so callers set it afterwards. A pending hasDzqy area then
     * overrides the text, but only when mStationAreaSpAdapter exists; the flag is cleared either
     * way.
     */
    private void setStationAreaSpInfo(String cusStation) {//根据站点设置到站区域
        hasJyd = false;
        List<StationAreaInfoDetailResp> tempList = new ArrayList<>();
        if (mTempStationAreaInfoResp != null) {
            for (StationAreaInfoDetailResp sas : mTempStationAreaInfoResp.getStationInfoDetailList()) {
                if (sas.getStation().equals(cusStation))
                    tempList.add(sas);
            }
        }
        if (tempList.size() > 0) {
            List<String> dianzhi = new ArrayList<>();
            for (StationAreaInfoDetailResp sai : tempList) {
                dianzhi.add(sai.getSubStation());
            }
            mStationAreaArr = dianzhi.toArray(new String[dianzhi.size()]);
            String dianzhiq = dianzhi.get(0);
            if (null != mSnCustomerInfoDetailResp && null != mSnCustomerInfoDetailResp.getCusArea() && !mSnCustomerInfoDetailResp.getCusArea().equals("")) {
                dzqySp.setText(mSnCustomerInfoDetailResp.getCusArea());
            } else {
                dzqySp.setText(dianzhiq);
            }
        }
        if (hasDzqy) {
            if (null != mStationAreaSpAdapter) {
                dzqySp.setText(tempDzqy);
                jsEt.requestFocus();
            }
            hasDzqy = false;
        }
    }

    /**
     * Runs three requests in order: stations (6), pay types (14) and station areas (7). The first
     * two replies are stored without a flag check; only the area reply's flag decides success,
     * which fills the carrier spinner and starts the route request.
     */
    private void getStationInfoFromServer() {
        StationInfoReq req = new StationInfoReq();
        ReqHeader header = new ReqHeader();
        header.attributeInit();
        //设置请求头数据
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(
                AppUtils.getVersionName(this) == null ? "" : AppUtils
                        .getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ?
                SpUtils.getString(this, "user_id") : "");
        header.setType("登陆");
        req.setReqHeader(header);

        // Each flatMap starts its request only after the previous reply, and an error in any step
        // reaches onError with the station download message.
        Observable<?> request = Observable.just(req.getStringXml())
                .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                    @Override
                    public Observable<StationInfoResp> call(String s) {
                        return ExecWebRequest(6, s);
                    }
                })
                .flatMap(new Func1<StationInfoResp, Observable<?>>() {
                    @Override
                    public Observable<SignPayTypeResp> call(StationInfoResp stationInfoResp) {
                        mTempStationInfoResp = stationInfoResp;
                        return ExecWebRequest(14, getSignPayTypeReq().getStringXml());
                    }
                })
                .flatMap(new Func1<Object, Observable<?>>() {
                    @Override
                    public Observable<?> call(Object o) {
                        // The object is the pay-type reply produced by the previous step.
                        mSignPayTypeResp = (SignPayTypeResp) o;
                        return ExecWebRequest(7, getStationAreaInfoReq().getStringXml());
                    }
                });
        subscribeOnCreate(request, new Subscriber<StationAreaInfoResp>() {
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
                    mTempStationAreaInfoResp = resp;
                    // The station data must be in place before initJingYouDi, whose chain ends by
                    // calling initData.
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
     * Builds adapters only from a non-empty station list; the carrier spinner gets the
     * distinct-station variant.
     */
    private void setStationSpinnerInfo() {
        if (mTempStationInfoResp != null) {
            if (mTempStationInfoResp.getStationInfoDetailList().size() > 0) {
                mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());
                mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
                cygsSp.setAdapter(mCygsSpinnerAdapter);
            }
        }
    }

    /**
     * Same header as the station request, sent with type 登陆.
     */
    private StationAreaInfoReq getStationAreaInfoReq() {
        StationAreaInfoReq stationAreaInfoReq = new StationAreaInfoReq();
        StationAreaInfoReqHeader header = new StationAreaInfoReqHeader();
        //设置请求头数据
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(
                AppUtils.getVersionName(this) == null ? "" : AppUtils
                        .getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ?
                SpUtils.getString(this, "user_id") : "");
        header.setType("登陆");
        stationAreaInfoReq.setReqHeader(header);
        return stationAreaInfoReq;
    }

    // 查询 khdm
    protected List<CustomerCodeEntity> queryKHDM(String undertakerName) {
        // Local lookup of saved customer codes whose ProvierName equals the given text.
        QueryBuilder<CustomerCodeEntity> shipQb = getkhdmDaoQueryBuilder();
        shipQb.where(CustomerCodeEntityDao.Properties.ProvierName.eq(undertakerName));
        return shipQb.list();
    }

    protected QueryBuilder<CustomerCodeEntity> getkhdmDaoQueryBuilder() {
        return customerCodeEntityDao.queryBuilder();
    }

    //从服务器查询客户信息
    private void getInfoFromServer(final String queryStr) {
        // Server search for the current queryType: 0 by code, 1 receiver phone, 3 sender name, 4
        // receiver name, 5 sender company and anything else sender phone.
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
        } else if (queryType == 3) {  //发货人
            param.setType("发货人");
            param.setCusName(queryStr);
        } else if (queryType == 4) {  //收货人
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
        // Sent with ExecWebRequest code 4, as in queryKHDMMethod.
        Observable<?> request1 = Observable
                .just(request.getStringXml())
                .flatMap(new Func1<String, Observable<?>>() {
                    @Override
                    public Observable<?> call(String s) {
                        return ExecWebRequest(4, s);
                    }
                });
        subscribeOnCreate(request1, new Subscriber<CustomerInfoResp>() {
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
                if ("2".equals(resp.respHeader
                        .getFlag())) {
                    List<CustomerInfoDetailResp> list = new ArrayList<>();
                    if (resp.getCustomerInfoDetailList() != null)
                        list = resp.getCustomerInfoDetailList();

                    // queryType is read when the reply arrives, so the reply is filed under
                    // whichever search started last; types 0 and 5 leave all four caches
                    // untouched.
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
                    } else if (queryType == 3) {//发货人信息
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

                    // An empty list returns from showData without a popup.
                    showData(0, list, queryStr);
                } else {
                    // A non-success response shows the server's message.
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    /**
     * Shows local customer codes; a local (0) call with null or no results opens nothing.
     */
    private void CusCodeshowData(int localOrNet, List<CustomerCodeEntity> resps, String searchkey) {
        if (localOrNet == 0) {
            if (resps == null || resps.size() == 0) {
                return;
            }
        }
        popupWindowsCusCode.reloadData(resps, queryType);

        popupWindowsCusCode.showPopupWindow(khdmEt);

    }

    /**
     * Opens the popup over cached results filtered by searchkey, anchored to the field that
     * matches queryType; types 2 and 5 anchor to the sender phone.
     */
    private void showPopDataView(List<CustomerInfoDetailResp> resps, String searchkey) {
        popupWindows.cacheLoad(searchkey, queryType, resps);
        if (queryType == 0)
            popupWindows.showPopupWindow(khdmEt);
        else if (queryType == 1)
            popupWindows.showPopupWindow(shdhEt);
        else if (queryType == 3) //发货人姓名
            popupWindows.showPopupWindow(fhrxmEt);
        else if (queryType == 4) //收货人姓名
            popupWindows.showPopupWindow(shrEt);
        else
            popupWindows.showPopupWindow(sjhEt);
    }

    /**
     * Loads results into the popup and anchors it; for phone searches longer than six characters
     * with 1 to 49 cached entries it reopens over the cache. A network (0) call with no results
     * shows nothing.
     */
    private void showData(int localOrNet, List<CustomerInfoDetailResp> resps, String searchkey) {
        if (localOrNet == 0) {
            if (resps == null || resps.size() == 0) {
                return;
            }
        }
        popupWindows.reloadData(resps, queryType, searchkey);
        if (queryType == 0)
            popupWindows.showPopupWindow(khdmEt);
        else if (queryType == 1) {
            popupWindows.showPopupWindow(shdhEt);
            if (shdhEt.getText().length() > 6) {
                if (searchCustomerRespListSHDH.size() < searchCount) {
                    if (searchCustomerRespListSHDH.size() > 0) {
                        showPopDataView(searchCustomerRespListSHDH, shdhEt.getText().toString());
                    }
                }
            }
        } else if (queryType == 3) //发货人姓名
            popupWindows.showPopupWindow(fhrxmEt);
        else if (queryType == 4) //收货人姓名
            popupWindows.showPopupWindow(shrEt);
        else if (queryType == 5) { //发货单位
            popupWindows.showPopupWindow(fhdwEt);
        } else {
            popupWindows.showPopupWindow(sjhEt);
            if (sjhEt.getText().length() > 6) {
                if (searchCustomerRespListFHDH.size() < searchCount) {
                    if (searchCustomerRespListFHDH.size() > 0) {
                        showPopDataView(searchCustomerRespListFHDH, sjhEt.getText().toString());
                    }
                }
            }
        }

    }

    /**
     * 两次 返回退出
     */
    private void exit() {
        // A first press shows a hint and stores the time; a second press within 2000 ms finishes
        // the screen. Presses at 0 ms and 1500 ms close it; at 0 ms and 2500 ms the second press
        // only hints again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(this, "再按一次退出",
                    Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {

            finish();
        }
    }

    /**
     * BACK is consumed on both key-down and key-up, and only a first key-down counts, so holding
     * the key does not exit; BACK key events therefore never reach onBackPressed.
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

    //设置客户代码 数据
    private void setKhdmData(CustomerInfoDetailResp customerInfoDetailResp) {
        // Records the picked value in the matching temp field first, so the setText calls below do
        // not restart the search, then fills the sender or receiver block and moves focus on.
        if (queryType == 0) {
            tempkhdmEt = customerInfoDetailResp.getCusNo();
            setFHRinfo(customerInfoDetailResp);
            shdhEt.requestFocus();
        } else if (queryType == 1) {
            tempshdhEt = customerInfoDetailResp.getCusTel();
            setSHRinfo(customerInfoDetailResp);
            // After a receiver phone pick focus goes to the first goods row's piece field, or to
            // the return-count field when no rows exist.
            if (goods_tl.getChildCount() > 0) {
                for (int i = 0; i < goods_tl.getChildCount(); i++) {
                    GoodTabRow row = (GoodTabRow) goods_tl.getChildAt(i);
                    EditText hm_et = (EditText) row.findViewById(R.id.js_et);
                    if (i == 0) {
                        hm_et.requestFocus();
                    }
                }
            } else
                hdEt.requestFocus();
        } else if (queryType == 3) { //发货人姓名
            tempfhrxmEt = customerInfoDetailResp.getCusName();
            setFHRinfo(customerInfoDetailResp);
            shdhEt.requestFocus();
        } else if (queryType == 4) { //收货人姓名
            tempshrEt = customerInfoDetailResp.getCusName();
            setSHRinfo(customerInfoDetailResp);
            jsEt.requestFocus();
        } else if (queryType == 5) { //发货单位
            tempfhdwEt = customerInfoDetailResp.getCusCom();
            setFHRinfo(customerInfoDetailResp);
            shdhEt.requestFocus();
        } else {
            tempfhdhEt = customerInfoDetailResp.getCusTel();
            setFHRinfo(customerInfoDetailResp);
            shdhEt.requestFocus();
        }
    }

    //设置收货人的 信息
    private void setSHRinfo(CustomerInfoDetailResp customerInfoDetailResp) {
        // Station, area and carrier come only from a record with a station, and the station only
        // when it is in canUser_jyd; the last three lines then set destination, area and address
        // from the record regardless.
        shdwEt.setText(customerInfoDetailResp.getCusCom());
        shrEt.setText(customerInfoDetailResp.getCusName());
        shdhEt.setText(customerInfoDetailResp.getCusTel());
        if (customerInfoDetailResp.cusStation != null && !customerInfoDetailResp.cusStation.equals("")) {
            if (mStationSpAdapter != null) {
                if (canUser_jyd.contains(customerInfoDetailResp.getCusStation())) {
                    jydSp.setText(customerInfoDetailResp.getCusStation());

                    String station = customerInfoDetailResp.getCusStation();
                    setStationAreaSpInfo(station);
                }
            }
            hasJyd = true;
            if (customerInfoDetailResp.cusArea != null && !customerInfoDetailResp.cusArea.equals("")) {
                hasDzqy = true;
                tempDzqy = customerInfoDetailResp.cusArea;
                if (mStationAreaSpAdapter != null) {
                    dzqySp.setText(customerInfoDetailResp.cusArea);
                }

            }
            if (customerInfoDetailResp.underCom != null && !customerInfoDetailResp.underCom.equals("")) {
                if (mCygsSpinnerAdapter != null) {
                    // Selects the carrier whose key matches underCom, using the adapter's index
                    // lookup.
                    cygsSp.setSelection(mCygsSpinnerAdapter.getItemIndexFromKey(customerInfoDetailResp.underCom));
                }
            }
        }

        dzsEt.setText(customerInfoDetailResp.getCusDest() == null ? "无中转" : customerInfoDetailResp.getCusDest());
        dzqySp.setText(customerInfoDetailResp.getCusArea());
        xxdzEt.setText(customerInfoDetailResp.getCusAdd());
    }

    //设置发货人信息
    private void setFHRinfo(CustomerInfoDetailResp customerInfoDetailResp) {
        // Also fills the start city and project, then re-runs the payment-option refresh so the
        // choices follow the new sender.
        khdmEt.setText(customerInfoDetailResp.getCusNo());
        fhdwEt.setText(customerInfoDetailResp.getCusCom());
        fhrxmEt.setText(customerInfoDetailResp.getCusName());
        sjhEt.setText(customerInfoDetailResp.getCusTel());
        fhdzEt.setText(customerInfoDetailResp.getCusAdd());
        fz_et.setText(customerInfoDetailResp.getCusStation());

        fkzhEt.setText(customerInfoDetailResp.getFkzh());
        fkhmEt.setText(customerInfoDetailResp.getFkhm());
        fksjhEt.setText(customerInfoDetailResp.getFksjh());

        if (!isIdCard) {
            srCaridEt.setText(customerInfoDetailResp.getSrcarid());
            et_name.setText(customerInfoDetailResp.getSrname());
        }

        project_et.setText(customerInfoDetailResp.getUnderCom());
        uploadFuKuanFangshi();
    }

    //排队号获取客户信息
    void getUserInfo() {
        // Looks up the order by queue number with request 9, and flag "2" hands the detail to
        // setSnDataInfo; offline it does nothing and an empty number shows a toast.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        String snOrderNo = pdhCode.getText().toString().trim();
        if (StringUtils.isEmpty(snOrderNo)) {
            showToast("排队号不能为空");
            return;
        }
        SnCustomerInfoReq req = new SnCustomerInfoReq();
        req.getReqHeader().setSnOrderNo(snOrderNo);
        req.getReqHeader().setUserName(configPre.getUserName());
        req.getReqHeader().setPassword(configPre.getPassword());
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        req.getReqHeader().setVersion(
                AppUtils.getVersionName(this) == null ? "" : AppUtils
                        .getVersionName(this));

        req.getReqHeader().setUserID( SpUtils.getString(this, "user_id") ==null? "":SpUtils.getString(this, "user_id") );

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
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1000) {
            if (resultCode == 1001) {
                // Both branches pass resultCode, so 1001 reaches initData as 1001 and keeps the
                // sender block.
                initData(resultCode);
            } else {
                initData(resultCode);
            }

        }
        // 扫描结果回调
        if (requestCode == request001 && resultCode == RESULT_OK) {
            // The scan screen returns an HmsScan; only its original value is used.
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                pdhCode.setText(scanResult);
                fhdwEt.requestFocus();
            }
        }

        // 扫描结果回调
        if (requestCode == request002 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                wtdh_et.setText(scanResult);
                fhdwEt.requestFocus();
            }
        } else if (resultCode != RESULT_CANCELED) {
            // 拍照后回调
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) {
                // 获取拍的照片路径
                String imagePath = getRealPathFromUri(photoConfig.getPhotoFileUri());
                // The camera wrote to the uri made in takePhotos; it is replaced by its file path
                // before loadImg reads it.
                photoConfig.setPhotoFileUri(Uri.parse(imagePath));
                loadImg();
            }

            // 如果是从相册选择的，取出图片路径
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && data != null) {
                try {
                    Uri uriImage = data.getData();
                    if (uriImage != null) {
                        String uriStr = uriImage.toString();
                        // 取得图片的路径
                        String path = uriStr.substring(10, uriStr.length());
                        // The uri text after its first ten characters is checked for the gallery
                        // package prefix; on a match the method returns without loading a photo.
                        if (path.startsWith("com.sec.android.gallery3d")) {
                            return;

                        }
                    }

                    // The DATA column gives the file path for the picked uri; the cursor is closed
                    // in finally even when reading fails.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    // 从系统表中查询指定Uri对应的照片
                    Cursor cursor = getContentResolver().query(uriImage, filePathColumn, null, null, null);
                    String picturePath;
                    try {
                        // 获取照片路径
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
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            ydh_tv.setText(data.getStringExtra("orderNo"));
            isOperation = true;
        }
        if (requestCode == 2222 && resultCode == RESULT_OK) {
            String note = data.getStringExtra("note");
            bzEt.setText(note);
        }
    }

    /**
     * 填充改单数据
     */
    private void setSnDataInfo(SnCustomerInfoDetailResp snResp) {
        // Fills the form in two passes: first from the queue-number record when present, then from
        // orderBean, whose fields overwrite the same views. Radio listeners are already attached,
        // so each setChecked also updates the m* value that the change log compares.
        if (snResp != null) {
            mSnCustomerInfoDetailResp = snResp;
            khdmEt.setText(snResp.getCusNo());
            fhdwEt.setText(snResp.getsCusName());
            fhrxmEt.setText(snResp.getsPersonName());
            sjhEt.setText(snResp.getsCusTel());
            fhdzEt.setText(snResp.getsCusAdd());
            shrEt.setText(snResp.getrPersonName());
            shdhEt.setText(snResp.getrCusTel());
            xxdzEt.setText(snResp.getrCusAdd());
            ydh_tv.setText(snResp.getYdh());
            fkzhEt.setText(snResp.getFkzh());
            fkhmEt.setText(snResp.getFkhm());
            fksjhEt.setText(snResp.getFksjh());
            srCaridEt.setText(snResp.getSrcarid());
            et_name.setText(snResp.getSrname());
            if (snResp.getRemark4().equals("预付")) {
                mFklx = "预付";
                rb_yufan.setChecked(true);
            } else if (snResp.getRemark4().equals("大智汇")) {
                mFklx = "大智汇";
                rb_konghuofan.setChecked(true);
            } else if (snResp.getRemark4().equals("代收放")) {
                mFklx = "代收放";
                rb_daishoufan.setChecked(true);
            }
            // A record with a station applies it, its destination and its area; the area text is
            // written only when the station is in canUser_jyd.
            if (snResp.cusStation != null && !snResp.cusStation.equals("")) {//有中转
                if (mStationSpAdapter != null) {
                    jydSp.setText(snResp.cusStation);
                    final String cusStation = snResp.cusStation;
                    setStationAreaSpInfo(cusStation);
                }
                dzsEt.setText(snResp.getCusDest() == null ? "无中转" : snResp.getCusDest());

                hasJyd = true;
                if (snResp.cusArea != null && !snResp.cusArea.equals("")) {
                    hasDzqy = true;
                    tempDzqy = snResp.cusArea;
                    if (mStationAreaSpAdapter != null && canUser_jyd.contains(snResp.getCusStation())) {
                        dzqySp.setText(snResp.cusArea);
                    }
                }
            }
            // Goods totals from the record; the weight goes into sxfEt.
            dsEt.setText(snResp.getDshk());
            sxfEt.setText(snResp.getZl());
            jsEt.setText(snResp.getJs());
            hmEt.setText(snResp.getHwmc());
            tjEt.setText(snResp.getVolume());

            // These later writes override the station and destination set above, with blank or 无中转
            // for nulls.
            xianlu_tv.setText(snResp.getProvince() == null ? "线路" : snResp.getProvince());
            jydSp.setText(snResp.getCusStation() == null ? "" : snResp.getCusStation());
            dzsEt.setText(snResp.getCusDest() == null ? "无中转" : snResp.getCusDest());
            if (snResp.getCusArea() == null || snResp.getCusArea().equals("")) {
                dzqySp.setText("");
            } else {
                dzqySp.setText(snResp.getCusArea() == null ? "" : snResp.getCusArea());
            }
            // Only "是" selects yes; any other value selects no.
            if (snResp.getTtz().equals("是")) {
                yesRb.setChecked(true);
            } else {
                noRb.setChecked(true);
            }
//            针对收付方式
            if (snResp.getFkfs().equals("到付")) {
                daofuRb.setChecked(true);
            } else if (snResp.getFkfs().equals("现付")) {
                xianfuRb.setChecked(true);
            } else if (snResp.getFkfs().equals("回付")) {
                huifuRb.setChecked(true);
            } else if (snResp.getFkfs().equals("月结")) {
                yuejieRb.setChecked(true);
            } else if (snResp.getFkfs().equals("货到打卡")) {
                hddk_rb.setChecked(true);
            } else if (snResp.getFkfs().equals("扣付")) {
                koufu_rb.setChecked(true);
            }
//            针对运输方式
            if (snResp.getYsfs().equals("铁路")) {
                tlRb.setChecked(true);
            } else if (snResp.getYsfs().equals("航空")) {
                hkRb.setChecked(true);
            } else if (snResp.getYsfs().equals("汽运")) {
                qyRb.setChecked(true);
            }
            // Insurance amounts and minimum price follow the record's station.
            setGBFAndBXF(snResp.getCusStation(), 1);
            if (snResp.getProvince() == null) {
                xianlu_tv.setText("线路");
            } else {
                xianlu_tv.setText(snResp.getProvince());
                setProvince(snResp.getProvince());
            }
        }

//        orderNo             //客户单号
        ydh_tv.setText(orderBean.getOrderNo());
        // The order number is checked with the server; a null number is sent as empty.
        checkPOrderNoForWeiXin(orderBean.getOrderNo() == null ? "" : orderBean.getOrderNo());
//        cusNo               //客户代码
        if (orderBean.getCusNo() == null || orderBean.getCusNo().equals("无")) {
            khdmEt.setText("");
        } else {
            khdmEt.setText(orderBean.getCusNo());
        }
//        sPersonName         //发货人姓名
        if (orderBean.getSPersonName() == null) {
            fhrxmEt.setText("");
        } else {
            fhrxmEt.setText(orderBean.getSPersonName());
        }
//        sCusTel            //发货人电话
        if (orderBean.getSCusTel() == null) {
            sjhEt.setText("");
        } else {
            sjhEt.setText(orderBean.getSCusTel());
        }
//        sCusName           //发货人公司
        if (orderBean.getSCusName() == null) {
            fhdwEt.setText("");
        } else {
            fhdwEt.setText(orderBean.getSCusName());
        }
//        sCusAdd            //发货人地址
        if (orderBean.getsCusAdd() == null) {
            fhdzEt.setText("");
        } else {
            fhdzEt.setText(orderBean.getsCusAdd());
        }
//        rPersonName        //收货人姓名
        if (orderBean.getRPersonName() == null) {
            shrEt.setText("");
        } else {
            shrEt.setText(orderBean.getRPersonName());
        }
//        RCusTel           //收货人电话
        if (orderBean.getRCusTel() == null) {
            shdhEt.setText("");
        } else {
            shdhEt.setText(orderBean.getRCusTel());
        }
//        RComName          //收货人公司
        if (orderBean.getRComName() == null) {
            shdwEt.setText("");
        } else {
            shdwEt.setText(orderBean.getRComName());
        }
//        CusStation        //交易站
        if (orderBean.getCusStation() == null) {
            jydSp.setText("");
        } else {
            jydSp.setText(orderBean.getCusStation());
        }
        if (orderBean.getCusArea() == null) {
            dzqySp.setText("");
        } else {
            dzqySp.setText(orderBean.getCusArea());
        }
//        CusDest           //到达站
        if (orderBean.getCusDest() == null) {
            dzsEt.setText("");
        } else {
            dzsEt.setText(orderBean.getCusDest());
        }
//        rCusAdd         //收货人地址
        if (orderBean.getRCusAdd() == null) {
            xxdzEt.setText("");
        } else {
            xxdzEt.setText(orderBean.getRCusAdd());
        }
//        cargoName        //货物名称
        if (orderBean.getCargoName() == null) {
            hmEt.setText("");
        } else {
            hmEt.setText(orderBean.getCargoName());
        }
//        returnNum        //回单份数
        if (orderBean.getReturnNum() == null) {
            hdEt.setText("");
        } else {
            hdEt.setText(orderBean.getReturnNum());
        }
//        js                //件数
        if (orderBean.getJs() == null) {
            jsEt.setText("");
        } else {
            jsEt.setText(orderBean.getJs());
        }
//        dshk              //代收货款
        if (orderBean.getDshk() == null) {
            dsEt.setText("");
        } else {
            dsEt.setText(orderBean.getDshk());
        }
//        wet              //重量/实重
        if (orderBean.getWet() == null) {
            sxfEt.setText("");
        } else {
            sxfEt.setText(orderBean.getWet());
        }
//        vol             //体积/计费
        if (orderBean.getVol() == null) {
            tjEt.setText("");
        } else {
            tjEt.setText(orderBean.getVol());
        }
//        srname             //身份证姓名
        if (orderBean.getSrName() == null) {
            et_name.setText("");
        } else {
            et_name.setText(orderBean.getSrName());
        }
//        srcarid             //身份证号码
        if (orderBean.getSrCard() == null) {
            srCaridEt.setText("");
        } else {
            srCaridEt.setText(orderBean.getSrCard());
        }

//        mon1                //运费
        yfEt.setText(orderBean.getMon1());
//        mon2                //高保费
        gbfEt.setText(orderBean.getMon2());
//        mon3              //提货费
        thfEt.setText(orderBean.getMon3());
//        mon4             //送货费
        shfEt.setText(orderBean.getMon4());
//        insuredVal       //底保价值
        dbjzEt.setText(orderBean.getInsuredVal());
//        insuranceMon     //保险费
        bxfEt.setText(orderBean.getInsuranceMon());
//        mon5            //声明费
        bzfEt.setText(orderBean.getMon5());
//        mon6        //其他费
        qtfEt.setText(orderBean.getMon6());
//        ysfs        //运输方式
        if ("铁路".equals(orderBean.getYsfs())) {
            tlRb.setChecked(true);
        } else if ("航空".equals(orderBean.getYsfs())) {
            hkRb.setChecked(true);
        } else if ("汽运".equals(orderBean.getYsfs())) {
            qyRb.setChecked(true);
        }
//        payment //付款方式
        if (orderBean.getPayment() == null || orderBean.getPayment().equals("到付")) {
            daofuRb.setChecked(true);
        } else if (orderBean.getPayment().equals("现付")) {
            xianfuRb.setChecked(true);
        } else if (orderBean.getPayment().equals("月结")) {
            yuejieRb.setChecked(true);
        } else if (orderBean.getPayment().equals("回付")) {
            huifuRb.setChecked(true);
        } else if (orderBean.getPayment().equals("扣付")) {
            koufu_rb.setChecked(true);
        } else if (orderBean.getPayment().equals("货到打卡")) {
            hddk_rb.setChecked(true);
        } else {
            // An unrecognised payment falls back to 月结, and the toast asks for the change to be
            // made on the PC side.
            yuejieRb.setChecked(true);
            ToastTools.showToast("付款方式不匹配，请去PC端进行修改申请！！");
        }
//        isControl           //控货方式
        if (orderBean.getIsControl().equals("true")) {
            // Only the string "true" selects yes.
            yesRb.setChecked(true);
        } else {
            noRb.setChecked(true);
        }
//        sfsh            //是否送货
        if (orderBean.getSfsh().equals("自提")) {
            ztRb.setChecked(true);
        } else {
            // Any value other than 自提 selects delivery.
            shRb.setChecked(true);
        }
//        ageTime          //时效
        if (orderBean.getAgeTime() == null || orderBean.getAgeTime().equals("普件")) {
            pjRb.setChecked(true);
        } else {
            // Any time limit other than null or 普件 checks kjRb.
            kjRb.setChecked(true);
        }
//        nonReturn          //无返
        xfEt.setText(orderBean.getNonReturn());
//        owReturn           //超返
        qfEt.setText(orderBean.getOwReturn());
//        remark              //备注
        bzEt.setText(orderBean.getRemark());
    }

    /**
     * Pay-type request header with an empty type, used by the station chain and by
     * getSkfsFromServer.
     */
    private SignPayTypeReq getSignPayTypeReq() {
        SignPayTypeReq reqBean = new SignPayTypeReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setType("");
        reqBean.setReqHeader(header);
        return reqBean;
    }

    /**
     * 货名弹窗
     */
    public void showGoodsNameDialog() {
        // Item 0 is always preselected. which is stored 1-based, so picking the second category
        // sets GoodsNameType to 2 and shows GoodsNameArr[1].
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(GDOneActivity.this);
        singleChoiceDialog.setTitle("请选择货名类型");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0,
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
        //将确定按钮的字体颜色改为黑色
        Button cancelButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        cancelButton.setTextColor(Color.BLACK);
    }

    /**
     * Route dialog: the pick narrows the station list to that route, shows its first station and
     * sets the insurance values and minimum price by route name (type 2).
     */
    public void xianluDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(GDOneActivity.this);
        singleChoiceDialog.setTitle("请选择到站");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(xianluArr, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        xianlu = which + 1;
                        if (xianlu != -1) {
                            xianlu_tv.setText(xianluArr[xianlu - 1]);
                            // The local string holds the route name; the field keeps the 1-based
                            // index.
                            String xianlu = xianluArr[GDOneActivity.this.xianlu - 1];
                            //得到站点
                            selectXianluUpdataJYD(xianlu);
                            setGBFAndBXF(xianlu, 2);
                        }
                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        //将确定按钮的字体颜色改为黑色
        Button cancelButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        cancelButton.setTextColor(Color.BLACK);
    }

    /**
     * @param inputstr
     * @param type     1是根据传过来的站点取数据
     *                 2是根据选中的路线选数据
     */
    private void setGBFAndBXF(String inputstr, int type) {
        // Type 1 matches the input against each entry's station, type 2 against its route. A match
        // sets both fee fields and limitPrice from the entry; no match empties them. A null input
        // takes the first entry.
        CalStationInfoDetailResp calStationInfoDetailResp = findJYDforData(inputstr, type);
        selectCalStationResp = calStationInfoDetailResp;
        if (calStationInfoDetailResp == null) {
            mProductionMon = "";
            mInsuranceMon = "";
            limitPrice = "";
            gbfEt.setText("");
            bxfEt.setText("");
        } else {
            mProductionMon = calStationInfoDetailResp.getmProductionMon();
            mInsuranceMon = selectCalStationResp.getmInsuranceMon();
            limitPrice = selectCalStationResp.getMiniPrice();
            gbfEt.setText(mProductionMon);
            bxfEt.setText(mInsuranceMon);
        }
    }

    /**
     * Keeps the stations whose route equals the given name, in list order; with none, JydArr
     * becomes empty and the station label and areas stay as they were.
     */
    private void selectXianluUpdataJYD(String xianlu) {
        List<String> xianluList = new ArrayList<>();
        for (CalStationInfoDetailResp calJya : mCalStationInfoDetailRespList
        ) {
            if (xianlu.equals(calJya.getCalCusStation())) {
                xianluList.add(calJya.getCusStation());
            }
        }
        if (xianluList.size() > 0) {
            JydArr = xianluList.toArray(new String[xianluList.size()]);
        } else {
            JydArr = new String[]{};
        }
        if (JydArr.length > 0) {
            jydSp.setText(JydArr[0]);
            setStationAreaSpInfo(JydArr[0]);
        }
    }

    /**
     * Station dialog: the pick updates the station label, its areas, insurance and minimum price,
     * rebuilds the destination list for it and resets the destination to 无中转.
     */
    public void showJydDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(GDOneActivity.this);
        singleChoiceDialog.setTitle("请选择到站");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(JydArr, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        JydType = which + 1;
                        if (JydType != -1) {
                            jydSp.setText(JydArr[JydType - 1]);
                            String cusStation = JydArr[JydType - 1];
                            setStationAreaSpInfo(cusStation);
                            setGBFAndBXF(cusStation, 1);
                            threeList_jyd.clear();
                            for (TransStationInfoDetailResp mInfoDetailResp : transStationInfoDetailRespList
                            ) {
                                if (JydArr[JydType - 1].equals(mInfoDetailResp.getCusStation())
                                ) {
                                    threeList_jyd.add(mInfoDetailResp.getCusDest());
                                }
                            }
                            dzsEt.setText("无中转");
                        }
                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        //将确定按钮的字体颜色改为黑色
        Button cancelButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        cancelButton.setTextColor(Color.BLACK);
    }

    /**
     * 通过name 找到对应的实体类
     *
     * @param inputstr：字符串
     * @param type:1：按交易站查找，2：按线路查找对应的站点
     */
    private CalStationInfoDetailResp findJYDforData(String inputstr, int type) {
        // Linear search where the first match wins. With entries (S1, A), (S2, A) and (S3, B) as
        // station and route, type 1 with "S3" returns the third entry and type 2 with "A" returns
        // the first.
        if (type == 1) {
            if (inputstr == null) {
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp calJya : mCalStationInfoDetailRespList
            ) {
                if (inputstr.equals(calJya.getCusStation())) {
                    return calJya;
                }

            }
        } else {
            if (inputstr == null) {
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp calJya : mCalStationInfoDetailRespList
            ) {
                if (inputstr.equals(calJya.getCalCusStation())) {
                    return calJya;
                }

            }
        }

        return null;
    }

    /**
     * Area dialog over mStationAreaArr; the pick only changes the area text.
     */
    public void showdzqyDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站区域");
        singleChoiceDialog.setSingleChoiceItems(mStationAreaArr, 0,
                (dialog, which) -> {
                    dzqyType = which + 1;
                    if (dzqyType != -1) {
                        dzqySp.setText(mStationAreaArr[dzqyType - 1]);
                    }
                    dialog.dismiss();
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    //获取经由地信息
    private void initJingYouDi() {
        // Fetches routes with request 37; success fills canUser_jyd and oneList_jyd, preselects a
        // route and then requests destinations.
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
                //成功返回数据
                if ("2".equals(calStationInfoResp.getRespHeader().getFlag())) {
                    mCalStationInfoDetailRespList = calStationInfoResp.getCalStationInfoDetailResp();
                    List<String> xianluTempList = new ArrayList<>();
                    for (CalStationInfoDetailResp item : mCalStationInfoDetailRespList) {
                        // Every station is added, duplicates included; only contains() is used on
                        // this list.
                        canUser_jyd.add(item.CusStation);      //添加查询变量
                        if (!oneList_jyd.contains(item.getCusStation())) {
                            oneList_jyd.add(item.getCusStation());
                        }

                        xianluTempList.add(item.getCalCusStation());

                    }
                    HashSet<String> xianSet = new HashSet<>(xianluTempList);
                    xianluArr = xianSet.toArray(new String[xianSet.size()]);
                    // Index 0 of the set-ordered array becomes the preselected route and loads its
                    // stations.
                    xianlu_tv.setText(xianluArr[0]);
                    selectXianluUpdataJYD(xianluArr[0]);
                    //请求数据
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

    //更新货品名称
    public void doSubscribe() {
        // Type 1 events write a goods name to the selected row and the main field, type 2 events
        // write the destination; the subscription is registered with RxBus under this activity.
        Subscription subscription = RxBus.getInstance().tObservable(GoodsNameBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.getType() == 1) {
                        if (selectRow != null) {
                            TextView hm_tv = (TextView) selectRow.findViewById(R.id.hm_tv);
                            hm_tv.setText(model.getName());
                        }
                        hmEt.setText(model.getName());
                    } else if (model.getType() == 2) {
                        dzsEt.setText(model.getName());
                    }

                });
        RxBus.getInstance().addSubscription(this, subscription);
    }

    //站点信息查询
    public void initDaoZhan() {
        // Fetches station-to-destination pairs with request 39; success filters them for the
        // current station, resets the destination and calls initData(0), the last step of the
        // startup chain.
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
                //成功返回数据
                if ("2".equals(transStationInfoResp.getRespHeader().getFlag())) {
                    transStationInfoDetailRespList = transStationInfoResp.getWaitSignInfoResp();
                    JydType = -1 == JydType ? 1 : JydType;
                    threeList_jyd.clear();
                    for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
                        if (JydArr[JydType - 1].equals(item.getCusStation())) {
                            threeList_jyd.add(item.getCusDest());
                        }
                    }
                    dzsEt.setText("无中转");
                    //刷新页面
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
     * Rebuilds destinations for the station at JydType and opens the transit chooser; the choice
     * returns as a type 2 RxBus event.
     */
    void tvJyd3() {
        threeList_jyd.clear();
        for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
            if (JydArr[JydType - 1].equals(item.getCusStation())) {
                threeList_jyd.add(item.getCusDest());
            }
        }
        Intent intent = new Intent(this, ChooseZhongZhuanZhanActivity.class);
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("ZhongZhuanZhanChoose", (Serializable) threeList_jyd);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    /**
     * The scanner receiver is registered on every resume and removed in onPause, keeping the two
     * paired.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerReceiver();

    }

    /**
     * Stores the new intent so later getIntent calls see it; the form is not reloaded.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        try {
            setIntent(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each group copies the checked button's label into its m* field. Payment-type changes re-run
     * uploadFuKuanFangshi; 现付 shows the account panel while other payment methods hide it and
     * reset the account to position 0. Delivery choices other than self pickup also reprice.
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
                    case R.id.rb_konghuofan:
                        mFklx = rb_konghuofan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    case R.id.rb_yufan:
                        mFklx = rb_yufan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                }
            }
        });
        ysfsRg.setOnCheckedChangeListener((group, checkedId) -> {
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
            }
        });

        fkfsRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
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
                case R.id.daofu_rb:
                    mFkfs = daofuRb.getText().toString();
                    hiddenPayTypeInfo();
                    break;
                case R.id.yucunxianfu_rb:
                    mFkfs = yucunxianfu_rb.getText().toString();
                    hiddenPayTypeInfo();
                    break;
                case R.id.yuejie_rb:
                    mFkfs = yuejieRb.getText().toString();
                    hiddenPayTypeInfo();
                    break;
                case R.id.hddk_rb:
                    mFkfs = hddk_rb.getText().toString();
                    hiddenPayTypeInfo();
                    break;
            }
        });
        shfsRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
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
        });
        ttzfhRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.yes_rb:
                    mTtzfh = yesRb.getText().toString();
                    break;
                case R.id.no_rb:
                    mTtzfh = noRb.getText().toString();
                    break;
            }
        });
        shixiaoRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.kj_rb:
                    mShiXiao = kjRb.getText().toString();
                    break;
                case R.id.pj_rb:
                    mShiXiao = pjRb.getText().toString();
                    break;
            }
        });
    }

    /**
     * 初始化数据
     *
     * @param isHead  是否是发货人
     */
    public void initYuFang(String Type, boolean isHead, String khdm, int type, CustomerInfoDetailResp respont) {
        // With isHead true it shows 预付 only when prelimit is above zero and 大智汇 only when isWisdom
        // is "是", falling back to 代收放 otherwise, then refreshes when type is 1. With isHead false
        // it checks the payment type in Type against the customer's limits before passing to
        // initUpData.
        if (isHead) {
            if (Integer.parseInt(respont.getPrelimit()) > 0) {
                rb_yufan.setVisibility(View.VISIBLE);
            } else {
                rb_yufan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }
            if (respont.getIsWisdom().equals("是")) {
                rb_konghuofan.setVisibility(View.VISIBLE);
            } else {
                rb_konghuofan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }
            if(type==1) {
                initUpData(respont, type);
            }
        } else {
            // Prepay is allowed while the used amount plus this collection stays within the limit:
            // alimit 800, collection 150 and prelimit 1000 give 950 and pass; collection 300 gives
            // 1100 and is refused. An empty collection counts as 0.
            if (Type.equals("预付")) {
                if (respont == null) {
                    ToastTools.showToast("未获取客户额度,不能录单");
                } else if (Double.parseDouble(respont.getAlimit()) + Double.parseDouble(dsEt.getText().toString().trim().equals("") ? "0" : dsEt.getText().toString().trim()) <= Double.parseDouble(respont.getPrelimit())) {
                    initUpData(respont, type);
                } else {
                    ToastTools.showToast("代收额度大于可使用额度,不能录单");
                }
            } else if (Type.equals("大智汇")) {
                if (respont == null) {
                    ToastTools.showToast("未获取客户额度,不能录单");
                } else if (respont.getIsWisdom().equals("是")) {
                    initUpData(respont, type);
                } else {
                    ToastTools.showToast("此单不能使用大智汇");
                }
            } else {
                initUpData(respont, type);
            }
        }
    }

    /**
     * Collects the form into the GoStepTwo bundle. Mode 0 (submit) first requires sender name,
     * sender phone, receiver phone, a valid weight and a piece count; mode 1 (refresh) skips these
     * checks. An empty collection is sent as "0", and wisdom terms go in only when a customer is
     * known.
     */
    private void nextActionSuccess(CustomerInfoDetailResp respHeader, String jyd, int type) {
        String shr = shrEt.getText().toString();
        String khdm = khdmEt.getText().toString();
        String dwmc = fhdwEt.getText().toString();
        String fhrxm = fhrxmEt.getText().toString();
        String fhrdh = sjhEt.getText().toString();
        String fhdz = fhdzEt.getText().toString();
        String shdw = shdwEt.getText().toString();//收货人单位
        String shdh = shdhEt.getText().toString();//收货人电话
        String ds = dsEt.getText().toString().trim().length() > 0 ? dsEt.getText().toString().trim() : "0";
        String zl = sxfEt.getText().toString();
        String hm = hmEt.getText().toString();
        String js = jsEt.getText().toString();
        String hd = hdEt.getText().toString();
        String tj = tjEt.getText().toString();
        String shdz = xxdzEt.getText().toString();
        String dzqy = dzqySp.getText().toString().trim();
        String cyf = "";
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
        // The third value is uuid followed by the current milliseconds.
        Kaitou kaitou = new Kaitou(pdhCode.getText().toString().trim(), ydh_tv.getText().toString().trim(), uuid + cal.getTimeInMillis(), "");


        ShouHuoRen shouHuoRen = new ShouHuoRen(shr, shdh, shdw, cyf, jyd, dzsEt.getText().toString(), dzqy, shdz); //收货人


        Fahuoren fahuoren = new Fahuoren(fhrxm, khdm, et_name.getText().toString().trim(), fhrdh, dwmc, fhdz, srCaridEt.getText().toString().trim(), fkzhEt.getText().toString().trim(), fkhmEt.getText().toString().trim(), fksjhEt.getText().toString().trim(), photoConfig.getBase64Img());
        HuowuInfo huowuInfo = new HuowuInfo(hm, hd, js, ds, zl, tj, mFklx);
        GoStepTwo dataInfo;
        DaZhiHui daZhiHui = null;
        if (respHeader != null) {
            daZhiHui = new DaZhiHui(respHeader.getFreeColletion(), respHeader.getMinFee(), respHeader.getRate(), respHeader.getMaxFee(), respHeader.getOnlyNowPay(), respHeader.getAccount());
        }
        // Constructed with type 1, so twoPageView takes the goods-info path.
        dataInfo = new GoStepTwo(fahuoren, shouHuoRen, kaitou, huowuInfo, null, mSignPayTypeResp, 1, respHeader == null ? null : daZhiHui);
        twoPageView(dataInfo, limitPrice,type);
    }

    /**
     * Mode 0 stores the bundle and uploads. Mode 1 decides which payment methods show and which is
     * checked from the payment type, the collection and the customer's wisdom terms, then installs
     * a freight watcher that keeps them consistent as yfEt changes.
     */
    private void twoPageView(GoStepTwo oneDataInfo, String onelimitPrice,int type) {
        if (type == 0) {
            this.dataInfo = oneDataInfo;
            this.limitPrice = onelimitPrice;
            this.type = dataInfo.getType();
            this.mSignPayTypeResp=dataInfo.getmSignPayTypeResp();
            uploadData();
        } else if (type == 1) {
            this.dataInfo = oneDataInfo;
            this.limitPrice = onelimitPrice;
            this.type = dataInfo.getType();
            this.mSignPayTypeResp = dataInfo.getmSignPayTypeResp();

            if (this.type == 1) {
                huowuInfo = dataInfo.getHuowuInfo();

            } else if (this.type == 2) {
                comeResp = dataInfo.getResp();
                setSnDataInfo(comeResp);
            }


            DaZhiHui daZhiHui = dataInfo.getDaZhiHui();

            if (daZhiHui != null) { //有大智汇
                // With wisdom terms and 大智汇, 到付 and 月结 hide and 现付 is checked; otherwise 到付 is
                // checked and 回付 shows only for a non-zero collection.
                if (huowuInfo.getFklx().equals("大智汇")) {
                    if (daZhiHui.getOnlyNowPay().equals("1")) { //现付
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
                    // The collection compared here is the string from nextActionSuccess, where an
                    // empty field became "0".
                    if (huowuInfo.getDaishou().equals("0")) {
                        checkKoufu();
                    } else {
                        huifuRb.setVisibility(View.VISIBLE);
                    }
                    yuejieRb.setVisibility(View.VISIBLE);
                    daofuRb.setChecked(true);
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                }

                // A positive balance makes 预存现付 the checked method; without one, 大智汇 falls back to
                // 现付.
                if (Double.parseDouble(daZhiHui.getAccount()) > 0) { //有余额
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                    yucunxianfu_rb.setChecked(true);
                } else {
                    yucunxianfu_rb.setVisibility(View.GONE);
                    if (huowuInfo.getFklx().equals("大智汇")) {
                        xianfuRb.setChecked(true);
                    }
                }

            } else {
                // Without wisdom terms 预存现付 is hidden and 到付 checked; 回付 shows only for 代收放 with a
                // non-zero collection.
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


            // Here the toolbar navigation button only sends the "again" broadcast.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction("again");
                    GDOneActivity.this.sendBroadcast(intent);
                }
            });

            // Delayed prompt that shows the account panel 800 ms after 到付, 预存现付, 回付 and 月结 are all
            // hidden with 现付 checked; each new change cancels the pending post first, so fast
            // typing shows it once.
            final Handler handler = new Handler();
            final Runnable delayRun = new Runnable() {
                @Override
                public void run() {
                    showPayTypeInfo();
                }
            };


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
                    if (daZhiHui != null) {//有大智汇
                        if (huowuInfo.getFklx().equals("大智汇")) {
                            double shouxufei = 2;
                            double minPrice = Double.parseDouble(daZhiHui.getMinFee());
                            double maxPrice = Double.parseDouble(daZhiHui.getMaxFee());
                            double freight = Double.parseDouble(huowuInfo.getDaishou());
                            // fu is the whole thousands in the collected amount, e.g. 2500 gives
                            // fu = 2. Below 100 the fee stays 2. From fu*1000+100 up to
                            // fu*1000+1100 it is (fu+1)*2, capped at maxFee. For 2500 that is 3*2
                            // = 6. Below fu*1000+100 it is fu*2, also capped, e.g. 2050 gives 4.
                            int fu = (int) (freight / 1000);
                            if (freight < 100) {
                                shouxufei = 2;
                            } else if (freight >= fu * 1000 + 100 && freight < fu * 1000 + 1100) {
                                if ((fu + 1) * 2 > maxPrice) {
                                    shouxufei = maxPrice;
                                } else {
                                    shouxufei = (fu + 1) * 2;
                                }
                            } else if (freight < fu * 1000 + 100) {
                                shouxufei = fu * 2 > maxPrice ? maxPrice : fu * 2;
                            }

                            // The fee is capped at 50 whatever maxFee allows.
                            if (shouxufei > 50) {
                                shouxufei = 50;
                            }


                            // Empty or lone "." freight counts as 0. With collection 2500 and
                            // maxFee at least 6 the fee is 6, so freight 120 against a balance of
                            // 100 gives 126 and checks 现付, while freight 90 gives 96 and checks
                            // 预存现付.
                            double distance = Double.parseDouble(s.toString().length() > 0 && !s.toString().equals(".") ? s.toString() : "0");
                            if (distance + shouxufei > Double.parseDouble(daZhiHui.getAccount())) {//金额大于账户余额
                                yucunxianfu_rb.setVisibility(View.GONE);
                                xianfuRb.setChecked(true);
                                mFkfs = xianfuRb.getText().toString();
                                if (daofuRb.getVisibility() == View.GONE && xianfuRb.getVisibility()==View.VISIBLE
                                        &&yucunxianfu_rb.getVisibility()==View.GONE&&huifuRb.getVisibility()==View.GONE&&yuejieRb.getVisibility()==View.GONE&&xianfuRb.isChecked()){
                                    if (delayRun != null) {
                                        handler.removeCallbacks(delayRun);
                                    }
                                    handler.postDelayed(delayRun, 800);
                                }
                            } else {
                                if (Double.parseDouble(daZhiHui.getAccount()) > 0) { //有余额
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                } else {//无余额
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                }
                            }
                        } else if (huowuInfo.getFklx().equals("代收放")) {
                            // For 代收放 only the freight itself is compared with the balance, with
                            // no fee added.
                            if (yucunxianfu_rb.isChecked()) {
                                double distance = Double.parseDouble(s.toString().length() > 0 && !s.toString().equals(".") ? s.toString() : "0");
                                if (distance > Double.parseDouble(daZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                }
                            } else {
                                double distance = Double.parseDouble(s.toString().length() > 0 && !s.toString().equals(".") ? s.toString() : "0");
                                if (distance > Double.parseDouble(daZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    if (Double.parseDouble(daZhiHui.getAccount()) > 0) { //有余额
                                        yucunxianfu_rb.setVisibility(View.VISIBLE);
                                        yucunxianfu_rb.setChecked(true);
                                        mFkfs = yucunxianfu_rb.getText().toString();
                                    } else {//无余额
                                        yucunxianfu_rb.setVisibility(View.GONE);
                                        daofuRb.setChecked(true);
                                        mFkfs = daofuRb.getText().toString();
                                    }
                                }
                            }
                        }

                    } else {
                        // Without wisdom terms the prepaid option shows only for 大智汇.
                        if (huowuInfo.getFklx().equals("大智汇")) {
                            yucunxianfu_rb.setVisibility(View.VISIBLE);
                        } else {
                            yucunxianfu_rb.setVisibility(View.GONE);
                        }
                    }

                }
            };
            yfEt.addTextChangedListener(yfWatcher);
        }

    }

    /**
     * Shows 现付, 到付 and 月结, then shows 扣付 only when 代收放 is checked and the collection parses above
     * zero: "12.5" shows it, while "0", "" or "." hide it.
     */
    private void checkKoufu() {
        xianfuRb.setVisibility(View.VISIBLE);
        daofuRb.setVisibility(View.VISIBLE);
        yuejieRb.setVisibility(View.VISIBLE);
        String ds = dsEt.getText().toString();
        if (rb_daishoufan.isChecked() && ds.length() != 0 && !ds.equals(".")) {

            Float amount = new Float(0);
            amount = Float.valueOf(Float.parseFloat(ds));
            if (amount > 0) {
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
        xianlu_tv.setText(province);
    }

    /**
     * Checks the waybill number with request 42 and type 开票: flag "1" sets isOperation, flag "2"
     * clears it and shows the server's message, and other flags change nothing.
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
        header.setVersion(AppUtils.getVersionName(GDOneActivity.this) == null ? "" : AppUtils.getVersionName(GDOneActivity.this));
        header.setUserID(SpUtils.getString(GDOneActivity.this, "user_id") != null ? SpUtils.getString(GDOneActivity.this, "user_id") : "");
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
                    showMessageDialog(GDOneActivity.this, "操作异常", resp.respHeader.message);
                }
            }
        });
    }

    /**
     * Listens for the scanner result action with the receiver built in initView.
     */
    private void registerReceiver() {

        // 注册接收消息广播
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);


    }

    /**
     * Unregistering a receiver that is not registered throws; the exception is ignored here.
     */
    private void unRegisterReceiver() {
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
     * Resets the account spinner to its first item and hides the panel.
     */
    private void hiddenPayTypeInfo() {
        skfsSp.setSelection(0, true);
        payTypeLl.setVisibility(View.GONE);
    }

    private void showPayTypeInfo() {
        payTypeLl.setVisibility(View.VISIBLE);
    }

    /**
     * Submit entry: a non-empty customer code must be a confirmed member, the current selections
     * are saved for the next visit, and the payment type decides how the customer's limits are
     * checked before initYuFang or initUpData runs in mode 0, which validates and uploads.
     */
    public void nextStep() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        if (!khdmEt.getText().toString().trim().isEmpty() && !isCheckdHuiYuan) {
            ToastTools.showToast("客户代码不存在");
            return;
        }

        ydh_tv.getText().toString().equals("系统生成");
        SpUtils.putString(GDOneActivity.this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(GDOneActivity.this, "goodsnametwo", String.valueOf(GoodsName2Type));
        SpUtils.putString(GDOneActivity.this, "jydone", String.valueOf(JydType));
        SpUtils.putString(GDOneActivity.this, "jydtwo", String.valueOf(Jyd2Type));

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
     * Final checks before sending: piece count present and above 0, freight present and not below
     * limitPrice, route present, sender company checked and non-empty. Freight 25.00 against a
     * limit of 30 is refused with a toast.
     */
    private void uploadData() {
        if (jsEt.getText().toString().trim().isEmpty()) {
            ToastTools.showToast("件数不能为空.");
            return;
        }
        if (Integer.parseInt(jsEt.getText().toString().trim()) <= 0) {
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
        float twoPrice = Float.parseFloat(yfEt.getText().toString());
        if (twoPrice < oneLimit) {
            ToastTools.showToast("运费低于" + oneLimit + "元，不能录单");
            return;
        }
        if (xianlu_tv.getText().toString().length() == 0) {
            ToastTools.showToast(" 线路不能为空");
            return;
        }
        if (!isCheckFaEntity) {
            ToastTools.showToast("请检测发货单位且发货单位不能为空！");
            return;
        }
        if (fhdwEt.getText().toString().length() == 0) {
            ToastTools.showToast("单位名称不能为空！");
            return;
        }
        // The button stays disabled while the request is in flight and is re-enabled on every
        // failure path, so one tap sends one request.
        btnUpload.setEnabled(false);

        EditOrderUploadReq upReq = getOrderUpReq();
        if (upReq == null) {
            btnUpload.setEnabled(true);
            return;
        }
        String upString = upReq.getStringXml();

        // getOrderUpReq is built again for the route check; each build re-reads the form and can
        // show its own toasts.
        if (getOrderUpReq().getReqBody().getProvince() == null
                || getOrderUpReq().getReqBody().getProvince().length() == 0) {
            ToastTools.showToast(" 线路不能为空");
            btnUpload.setEnabled(true);
            return;
        }


        // Request 81 uploads the edit; flag "2" shows success and returns to the list screen.
        webService.Execute(81, upString, new Subscriber<EditOrderUploadResp>() {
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
            public void onNext(EditOrderUploadResp resp) {

                if (resp.respHeader.flag.equals("2")) {
                    showSuccesDialog("改单成功", "");
                    backAction();
                } else {
                    ToastTools.showToast("上传错误");
                    btnUpload.setEnabled(true);
                }
            }
        });
    }

    // Builds the edit-order upload request; the header's description lists every field that differs
    // from the original order.
    private EditOrderUploadReq getOrderUpReq() {
        // Each entry reads "修改X,由:old改为：new;". A null original is compared as empty, so an empty
        // field adds nothing; for example sender "A" changed to "B" adds "修改发货人,由:A改为：B;".
        String shdh_ = "";
        // A code of "无" is treated as no code, matching how setSnDataInfo displays it.
        if (orderBean.getCusNo() == null || orderBean.getCusNo().equals("无")) {
            if (!khdmEt.getText().toString().equals("")) {
                shdh_ = "修改代码号,由:" + "" + "改为：" + khdmEt.getText().toString()+";";
            }
        } else {
            if (!khdmEt.getText().toString().equals(orderBean.getCusNo())) {
                shdh_ = "修改代码号,由:" + orderBean.getCusNo() + "改为：" + khdmEt.getText().toString()+";";
            }
        }

        String fkqk_ = "";
        if (orderBean.getSPersonName() == null) {
            if (!fhrxmEt.getText().toString().equals("")) {
                fkqk_ = "修改发货人,由:" + "" + "改为：" + fhrxmEt.getText().toString()+";";
            }
        } else {
            if (!fhrxmEt.getText().toString().equals(orderBean.getSPersonName())) {
                fkqk_ = "修改发货人,由:" + orderBean.getSPersonName() + "改为：" + fhrxmEt.getText().toString()+";";
            }
        }

        String shddh_ = "";
        if (orderBean.getSCusTel() == null) {
            if (!sjhEt.getText().toString().equals("")) {
                shddh_ = "修改发货电话,由:" + "" + "改为：" + sjhEt.getText().toString()+";";
            }
        } else {
            if (!sjhEt.getText().toString().equals(orderBean.getSCusTel())) {
                shddh_ = "修改发货电话,由:" + orderBean.getSCusTel() + "改为：" + sjhEt.getText().toString()+";";
            }
        }

        String shfmc_ = "";
        if (orderBean.getSCusName() == null) {
            if (!fhdwEt.getText().toString().equals("")) {
                shfmc_ = "修改发货单位,由:" + "" + "改为：" + fhdwEt.getText().toString()+";";
            }
        } else {
            if (!fhdwEt.getText().toString().equals(orderBean.getSCusName())) {
                shfmc_ = "修改发货单位,由:" + orderBean.getSCusName() + "改为：" + fhdwEt.getText().toString()+";";
            }
        }

        String shfdz_ = "";
        if (orderBean.getsCusAdd() == null) {
            if (!fhdzEt.getText().toString().equals("")) {
                shfdz_ = "修改发货地址,由:" + "" + "改为：" + fhdzEt.getText().toString()+";";
            }
        } else {
            if (!fhdzEt.getText().toString().equals(orderBean.getsCusAdd())) {
                shfdz_ = "修改发货地址,由:" + orderBean.getsCusAdd() + "改为：" + fhdzEt.getText().toString()+";";
            }
        }
        String shlr_ = "";
        if (orderBean.getSrName() == null) {
            if (!et_name.getText().toString().equals("")) {
                shlr_ = "修改实名制,由:" + "" + "改为：" + et_name.getText().toString()+";";
            }
        } else {
            if (!et_name.getText().toString().equals(orderBean.getSrName())) {
                shlr_ = "修改实名制,由:" + orderBean.getSrName()+ "改为：" + et_name.getText().toString()+";";
            }
        }
        String sfz_ = "";
        if (orderBean.getSrCard() == null) {
            if (!srCaridEt.getText().toString().equals("")) {
                sfz_ = "修改身份证号,由:" + "" + "改为：" + srCaridEt.getText().toString()+";";
            }
        } else {
            if (!srCaridEt.getText().toString().equals(orderBean.getSrCard())) {
                sfz_ = "修改身份证号,由:" + orderBean.getSrCard()+ "改为：" + srCaridEt.getText().toString()+";";
            }
        }


        String jhshouhuoren_ = "";
        if (orderBean.getRPersonName() == null) {
            if (!shrEt.getText().toString().equals("")) {
                jhshouhuoren_ = "修改收货人,由:" + "" + "改为：" + shrEt.getText().toString()+";";
            }
        } else {
            if (!shrEt.getText().toString().equals(orderBean.getRPersonName())) {
                jhshouhuoren_ = "修改收货人,由:" + orderBean.getRPersonName() + "改为：" + shrEt.getText().toString()+";";
            }
        }

        String jhshddh_ = "";
        if (orderBean.getRCusTel() == null) {
            if (!shdhEt.getText().toString().equals("")) {
                jhshddh_ = "修改收货电话,由:" + "" + "改为：" + shdhEt.getText().toString()+";";
            }
        } else {
            if (!shdhEt.getText().toString().equals(orderBean.getRCusTel())) {
                jhshddh_ = "修改收货电话,由:" + orderBean.getRCusTel() + "改为：" + shdhEt.getText().toString()+";";
            }
        }


        String mshfmc_ = "";
        if (orderBean.getRComName() == null) {
            if (!shdwEt.getText().toString().equals("")) {
                mshfmc_ = "修改收货单位,由:" + "" + "改为：" + shdwEt.getText().toString()+";";
            }
        } else {
            if (!shdwEt.getText().toString().equals(orderBean.getRComName())) {
                mshfmc_ = "修改收货单位,由:" + orderBean.getRComName() + "改为：" + shdwEt.getText().toString()+";";
            }
        }

        String cygs_ = "";
        StationInfoDetailResp selectedCy = (StationInfoDetailResp) cygsSp.getSelectedItem();
        // The carrier entry appears whenever the selected carrier differs from the fixed default
        // label, always with that label as the old value.
        if (selectedCy != null && !selectedCy.underCom.equals("创新"))
            cygs_ = "修改承运方,由:创新" + "改为：" + ((StationInfoDetailResp) cygsSp.getSelectedItem()).underCom+";";

        String jyd_ = "";
        if (orderBean.getCusStation() == null) {
            if (!jydSp.getText().toString().equals("")) {
                jyd_ = "修改经由地,由:" + "" + "改为：" + jydSp.getText().toString() +";";
            }
        } else {
            if (!jydSp.getText().toString().equals(orderBean.getCusStation())) {
                jyd_ = "修改经由地,由:" + orderBean.getCusStation() + "改为：" + jydSp.getText().toString()+";";
            }
        }
        String dzsp_ = "";
        if (orderBean.getCusDest() == null) {
            if (!dzsEt.getText().toString().equals("")) {
                dzsp_ = "修改到站,由:" + "" + "改为：" + dzsEt.getText().toString()+";";
            }
        } else {
            if (!dzsEt.getText().toString().equals(orderBean.getCusDest())) {
                dzsp_ = "修改到站,由:" + orderBean.getCusDest() + "改为：" + dzsEt.getText().toString()+";";
            }
        }
        String dzqysp_ = "";
        if (orderBean.getCusArea() == null) {
            if (!dzqySp.getText().toString().equals("")) {
                dzqysp_ = "修改到站区域,由:" + "" + "改为：" + dzqySp.getText().toString()+";";
            }
        } else {
            if (!dzqySp.getText().toString().equals(orderBean.getCusArea())) {
                dzqysp_ = "修改到站区域,由:" + orderBean.getCusArea() + "改为：" + dzqySp.getText().toString()+";";
            }
        }
        String xxdz_ = "";
        if (orderBean.getRCusAdd() == null) {
            if (!xxdzEt.getText().toString().equals("")) {
                xxdz_ = "修改详细地址,由:" + "" + "改为：" + xxdzEt.getText().toString()+";";
            }
        } else {
            if (!xxdzEt.getText().toString().equals(orderBean.getRCusAdd())) {
                xxdz_ = "修改详细地址,由:" + orderBean.getRCusAdd() + "改为：" + xxdzEt.getText().toString()+";";
            }
        }

        String hm_ = "";
        if (orderBean.getCargoName() == null) {
            if (!hmEt.getText().toString().equals("")) {
                hm_ = "修改货名,由:" + "" + "改为：" + hmEt.getText().toString()+";";
            }
        } else {
            if (!hmEt.getText().toString().equals(orderBean.getCargoName())) {
                hm_ = "修改货名,由:" + orderBean.getCargoName() + "改为：" + hmEt.getText().toString()+";";
            }
        }


        String hd_ = "";
        if (orderBean.getReturnNum() == null) {
            if (!hdEt.getText().toString().equals("")) {
                hd_ = "修改回单,由:" + "" + "改为：" + hdEt.getText().toString()+";";
            }
        } else {
            if (!hdEt.getText().toString().equals(orderBean.getReturnNum())) {
                hd_ = "修改回单,由:" + orderBean.getReturnNum() + "改为：" + hdEt.getText().toString()+";";
            }
        }

        String js_ = "";
        if (orderBean.getJs() == null) {
            if (!jsEt.getText().toString().equals("")) {
                js_ = "修改件数,由:" + "" + "改为：" + jsEt.getText().toString()+";";
            }
        } else {
            if (!jsEt.getText().toString().equals(orderBean.getJs())) {
                js_ = "修改件数,由:" + orderBean.getJs() + "改为：" + jsEt.getText().toString()+";";
            }
        }

        String dshk_ = "";
        if (orderBean.getDshk() == null) {
            if (!dsEt.getText().toString().equals("")) {
                dshk_ = "修改代收,由:" + "" + "改为：" + dsEt.getText().toString()+";";
            }
        } else {
            if (!dsEt.getText().toString().equals(orderBean.getDshk())) {
                dshk_ = "修改代收,由:" + orderBean.getDshk() + "改为：" + dsEt.getText().toString()+";";
            }
        }

        String zl_ = "";
        if (orderBean.getWet() == null) {
            if (!sxfEt.getText().toString().equals("")) {
                zl_ = "修改重量,由:" + "" + "改为：" + sxfEt.getText().toString()+";";
            }
        } else {
            if (!sxfEt.getText().toString().equals(orderBean.getWet())) {
                zl_ = "修改重量,由:" + orderBean.getWet() + "改为：" + sxfEt.getText().toString()+";";
            }
        }

        String tj_ = "";
        if (orderBean.getVol() == null) {
            if (!tjEt.getText().toString().equals("")) {
                tj_ = "修改体积,由:" + "" + "改为：" + tjEt.getText().toString()+";";
            }
        } else {
            if (!tjEt.getText().toString().equals(orderBean.getVol())) {
                tj_ = "修改体积,由:" + orderBean.getVol() + "改为：" + tjEt.getText().toString()+";";
            }
        }
        // Party, route and goods entries come first; fee and option entries are appended after
        // them.
        String shiweidaima = shdh_ + fkqk_ + shddh_ + shfmc_ + shfdz_ + shlr_ + sfz_ + jhshouhuoren_ + jhshddh_
                + mshfmc_ + cygs_ + jyd_ + dzsp_ + dzqysp_ + xxdz_ + hm_ + hd_ + js_ + dshk_ + zl_ + tj_;


        // Fee entries follow the same null-as-empty rule as the fields above.
        String shiweidaima_fei =
                (orderBean.getMon1() == null) ? (yfEt.getText().toString().equals("") ? "" : "修改运费,由:" + "" + "改为：" + yfEt.getText().toString()+";") : (yfEt.getText().toString().equals(orderBean.getMon1()) ? "" : "修改运费,由:" + orderBean.getMon1() + "改为：" + yfEt.getText().toString()+";");
        shiweidaima_fei += (orderBean.getMon2() == null ? (gbfEt.getText().toString().equals("") ? "" : "修改工本费,由:" + "" + "改为：" + gbfEt.getText().toString()+";") : ((gbfEt.getText().toString().equals(orderBean.getMon2())) ? "" : "修改工本费,由:" + orderBean.getMon2() + "改为：" + gbfEt.getText().toString()+";"));
        shiweidaima_fei += (orderBean.getMon3() == null ? (thfEt.getText().toString().equals("") ? "" : "修改提货费,由:" + "" + "改为：" + thfEt.getText().toString()+";") : (thfEt.getText().toString().equals(orderBean.getMon3()) ? "" : "修改提货费,由:" + orderBean.getMon3() + "改为：" + thfEt.getText().toString()+";"));
        shiweidaima_fei += (orderBean.getMon4() == null ? (shfEt.getText().toString().equals("") ? "" : "修改送货费,由:" + "" + "改为：" + shfEt.getText().toString()+";") : (shfEt.getText().toString().equals(orderBean.getMon4()) ? "" : "修改送货费,由:" + orderBean.getMon4() + "改为：" + shfEt.getText().toString()+";"));
        shiweidaima_fei += (orderBean.getMon5() == null ? (bzfEt.getText().toString().equals("") ? "" : "修改包装费,由:" + "" + "改为：" + bzfEt.getText().toString()+";") : (bzfEt.getText().toString().equals(orderBean.getMon5()) ? "" : "修改包装费,由:" + orderBean.getMon5() + "改为：" + bzfEt.getText().toString()+";"));
        shiweidaima_fei += (orderBean.getMon6() == null ? (qtfEt.getText().toString().equals("") ? "" : "修改其他费,由:" + "" + "改为：" + qtfEt.getText().toString()+";") : (qtfEt.getText().toString().equals(orderBean.getMon6()) ? "" : "修改其他费,由:" + orderBean.getMon6() + "改为：" + qtfEt.getText().toString()+";"));
        shiweidaima_fei += (orderBean.getInsuredVal() == null ? (dbjzEt.getText().toString().equals("") ? "" : "修改投保价值,由:" + "" + "改为：" + dbjzEt.getText().toString()+";") : (dbjzEt.getText().toString().equals(orderBean.getInsuredVal()) ? "" : "修改投保价值,由:" + orderBean.getInsuredVal() + "改为：" + dbjzEt.getText().toString()+";"));
        shiweidaima_fei += (orderBean.getInsuranceMon() == null ? (bxfEt.getText().toString().equals("") ? "" : "修改保险费,由:" + "" + "改为：" + bxfEt.getText().toString()+";") : (bxfEt.getText().toString().equals(orderBean.getInsuranceMon()) ? "" : "修改保险费,由:" + orderBean.getInsuranceMon() + "改为：" + bxfEt.getText().toString()+";"));
        shiweidaima_fei += (orderBean.getYsfs() == null ? (mYsfs.equals("") ? "" : "修改运输方式,由:" + "" + "改为：" + mYsfs+";") : (mYsfs.equals(orderBean.getYsfs()) ? "" : "修改运输方式,由:" + orderBean.getYsfs() + "改为：" + mYsfs+";"));
        shiweidaima_fei += (orderBean.getPayment() == null ? (mFkfs.equals("到付") ? "" : "修改付款方式,由:到付改为：" + mFkfs+";") : (mFkfs.equals(orderBean.getPayment()) ? "" : "修改付款方式,由:" + orderBean.getPayment() + "改为：" + mFkfs+";"));
        shiweidaima_fei += (mShfs.equals(orderBean.getSfsh()) ? "" : "修改送货方式,由:" + orderBean.getSfsh() + "改为：" + mShfs+";");
        shiweidaima_fei += (orderBean.getAgeTime() == null ? (mShiXiao.equals("普件") ? "" : "修改时效,由:普件改为：" + mShiXiao+";") : (mShiXiao.equals(orderBean.getAgeTime()) ? "" : "修改时效,由:" + orderBean.getAgeTime() + "改为：" + mShiXiao+";"));
        shiweidaima_fei += (orderBean.getNonReturn() == null ? (xfEt.getText().toString().equals("") ? "" : "修改现返,由:" + "" + "改为：" + xfEt.getText().toString()+";") : (xfEt.getText().toString().equals(orderBean.getNonReturn()) ? "" : "修改现返,由:" + orderBean.getNonReturn() + "改为：" + xfEt.getText().toString()+";"));
        shiweidaima_fei += (orderBean.getOwReturn() == null ? (qfEt.getText().toString().equals("") ? "" : "修改欠返,由:" + "" + "改为：" + qfEt.getText().toString()+";") : (qfEt.getText().toString().equals(orderBean.getOwReturn()) ? "" : "修改欠返,由:" + orderBean.getOwReturn() + "改为：" + qfEt.getText().toString()+";"));
        shiweidaima_fei += (orderBean.getRemark() == null ? (bzEt.getText().toString().equals("") ? "" : "修改备注,由:" + "" + "改为：" + bzEt.getText().toString()+";") : (bzEt.getText().toString().equals(orderBean.getRemark()) ? "" : "修改备注,由:" + orderBean.getRemark() + "改为：" + bzEt.getText().toString()+";"));

        String shiweidaima_final = shiweidaima + shiweidaima_fei;

        String tbjz = dbjzEt.getText().toString();
        String shf = shfEt.getText().toString();
        String gbf = gbfEt.getText().toString();
        String yf = yfEt.getText().toString();
        String bxf = bxfEt.getText().toString();
        String thf = thfEt.getText().toString();
        String bzf = bzfEt.getText().toString();
        String qtf = qtfEt.getText().toString();
        String mTtzfh = this.mTtzfh;

        // A null return tells the caller to stop, and uploadData then re-enables the button.
        if (yf.isEmpty()) {
            showToast("运费不能为空");
            return null;
        }
        EditOrderUploadReq req = new EditOrderUploadReq();
        ScanUploadReqHeader reqHeader = new ScanUploadReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        String versionName = AppUtils.getVersionName(this);
        if (versionName == null) versionName = "";
        reqHeader.setVersion(versionName);
        String userID = SpUtils.getString(this, "user_id");
        if (userID == null) userID = "";
        reqHeader.setUserID(userID);
        reqHeader.setUnderType("");
        // The order is identified by its number and ID from orderBean, and the change log goes in
        // the description.
        reqHeader.setOrderNo(orderBean.getOrderNo());
        reqHeader.setOrderID(orderBean.getID());
        reqHeader.setDescribe(shiweidaima_final);
        req.setReqHeader(reqHeader);

        OrderUpReqBody reqBody = new OrderUpReqBody();
        reqBody.attributeInit();
        reqBody.khdm = khdmEt.getText().toString();
        reqBody.fhdw = fhdwEt.getText().toString();
        reqBody.fhr = fhrxmEt.getText().toString();
        reqBody.srname = et_name.getText().toString();
        reqBody.fhdh = sjhEt.getText().toString();
        reqBody.fklx = mFklx;
        reqBody.fhsji = khdmEt.getText().toString();
        reqBody.shr = shrEt.getText().toString();
        reqBody.shdh = shdhEt.getText().toString();
        reqBody.hwmc = hmEt.getText().toString();
        reqBody.js = jsEt.getText().toString();
        reqBody.yf = yf;
        reqBody.bxf = bxf;
        reqBody.gbf = gbf;
        reqBody.fkfs = mFkfs;
        reqBody.dshk = dsEt.getText().toString();
        reqBody.fhdz = fhdzEt.getText().toString();
        reqBody.shdw = shdwEt.getText().toString();
        reqBody.sfsh = mShfs;
        reqBody.gbf = gbf;
        reqBody.ysfs = mYsfs;
        reqBody.bsid = "0";
        reqBody.hdfs = hdEt.getText().toString();
        reqBody.tbjz = tbjz;
        reqBody.shdz = xxdzEt.getText().toString();
        reqBody.ysfx = jydSp.getText().toString();
        reqBody.dzcity = dzsEt.getText().toString();
        reqBody.dzqy = dzqySp.getText().toString();
        reqBody.shf = shf;
        reqBody.zl = sxfEt.getText().toString();
        // The placeholder "备注" is sent as an empty note.
        reqBody.bz = (bzEt.getText().toString().trim().equals("备注") ? "" : bzEt.getText().toString().trim());
        reqBody.underCom = "";
        reqBody.tj = tjEt.getText().toString();
        reqBody.thf = thf;
        reqBody.bzf = bzf;
        reqBody.qtf = qtf;
        reqBody.ttz = mTtzfh;
        // The 系统生成 placeholder is sent as an empty waybill number.
        reqBody.ydh = ydh_tv.getText().toString().equals("系统生成") ? "" : ydh_tv.getText().toString();
        reqBody.xpay = xfEt.getText().toString();
        reqBody.qpay = qfEt.getText().toString();
        reqBody.guid = uuid + DateUtils.getCurrentMills();
        reqBody.shixiao = mShiXiao;
        reqBody.fkzh = fkzhEt.getText().toString().trim();
        reqBody.fkhm = fkhmEt.getText().toString().trim();
        reqBody.fksjh = fksjhEt.getText().toString().trim();
        reqBody.srcarid = srCaridEt.getText().toString().trim();
        reqBody.ConveyorWay = "货款";
        reqBody.province = xianlu_tv.getText().toString();
        reqBody.CusOrderNo = wtdh_et.getText().toString();
        reqBody.ProjectName = project_et.getText().toString();
        reqBody.TimeType = sx_sp.getSelectedItem().toString();
        reqBody.underPhoto = photoConfig.getBase64Img();

        // Remark fields are copied only when a queue-number record was loaded.
        if (mSnCustomerInfoDetailResp != null) {
            reqBody.remark1 = mSnCustomerInfoDetailResp.getRemark1();
            reqBody.remark2 = mSnCustomerInfoDetailResp.getRemark2();
            reqBody.remark3 = mSnCustomerInfoDetailResp.getRemark3();
            reqBody.remark4 = mSnCustomerInfoDetailResp.getRemark4();
            reqBody.remark5 = mSnCustomerInfoDetailResp.getRemark5();
        }
        // The account type is required only for 现付; with no account selected the build stops with
        // a toast.
        if ("现付".equals(mFkfs)) {
            if (skfsSp.getSelectedItem() == null) {
                showToast("请重新获取付款方式");
                return null;
            }
            reqBody.payinfo = ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getPayAccountType();
        }

        reqBody.setStartCity(fz_et.getText().toString());
        reqBody.setDeliverymethod(this.thfs_switch.isChecked() ? "是" : "否");
        req.setReqBody(reqBody);

        List<ScanUploadReqDetailHeader> mHeaderList = new ArrayList<>();
        // One detail line per goods row, in row order; the estimate and billing fields are always
        // sent as "0" and the minimum as empty.
        for (int i = 0; i < goods_tl.getChildCount(); i++) {
            GoodTabRow row = (GoodTabRow) goods_tl.getChildAt(i);
            TextView hm_tv = (TextView) row.findViewById(R.id.hm_tv);
            EditText bz_et = (EditText) row.findViewById(R.id.bz_et);
            EditText hdh_et = (EditText) row.findViewById(R.id.hdh_et);
            EditText js_et = (EditText) row.findViewById(R.id.js_et);
            EditText zl_et = (EditText) row.findViewById(R.id.zl_et);
            EditText tj_et = (EditText) row.findViewById(R.id.tj_et);
            EditText jsdj_et = (EditText) row.findViewById(R.id.jsdj_et);
            EditText zldj_et = (EditText) row.findViewById(R.id.zldj_et);
            EditText tjdj_et = (EditText) row.findViewById(R.id.tjdj_et);
            EditText yf_et = (EditText) row.findViewById(R.id.yf_et);
            Spinner jffs_sp = (Spinner) row.findViewById(R.id.jffs_sp);

            ScanUploadReqDetailHeader dHeader = new ScanUploadReqDetailHeader();
            dHeader.setCargoNameA(hm_tv.getText().toString());
            dHeader.setCargoPackageA(bz_et.getText().toString());
            dHeader.setReceiptNoA(hdh_et.getText().toString());
            dHeader.setNumA(js_et.getText().toString());
            dHeader.setWeightA(zl_et.getText().toString());
            dHeader.setVolumeA(tj_et.getText().toString());
            dHeader.setNumPriceA(jsdj_et.getText().toString());
            dHeader.setWetPriceA(zldj_et.getText().toString());
            dHeader.setVolPriceA(tjdj_et.getText().toString());
            dHeader.setTransportMonA(yf_et.getText().toString());
            dHeader.setCostTypeA(jffs_sp.getSelectedItem().toString());

            dHeader.setMinimumMonA("");
            dHeader.setEstimatedweightA("0");
            dHeader.setEstimatedvolumeA("0");
            dHeader.setBillingweightA("0");
            dHeader.setBillingvolumeA("0");
            dHeader.setWeighttothrowratioA("0");

            mHeaderList.add(dHeader);
        }
        reqBody.setDetailHeaders(mHeaderList);

        return req;
    }

    /**
     * Requests pay types with code 14 and fills the account spinner on flag "2".
     */
    void getSkfsFromServer() {
        SignPayTypeReq req = getSignPayTypeReq();

        subscribeOnCreate(Observable
                        .just(req.getStringXml())
                        .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                            @Override
                            public Observable<StationInfoResp> call(String xml) {
                                return ExecWebRequest(14, xml);
                            }
                        })
                ,
                new Subscriber<SignPayTypeResp>() {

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
                        Log.e("ExecWebRequest", "SignPayTypeResp:" + signPayTypeResp);
                        dismissDialog();
                        if ("2".equals(signPayTypeResp.respHeader.getFlag())) {

                            mSignPayTypeResp = signPayTypeResp;
                            setPayTypeInfo(mSignPayTypeResp);

                        } else if ("4".equals(signPayTypeResp.respHeader.getFlag())) {
                            showToast("该员工号禁止");
                        } else if ("1".equals(signPayTypeResp.respHeader.getFlag())) {
                            showToast("用户名或密码错误");
                        } else {
                            showToast("获取失败，请重试");
                        }
                    }
                });
    }

    /**
     * A null or empty reply keeps the existing adapter.
     */
    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp) {
        if (signPayTypeResp == null || signPayTypeResp.getSignPayTypeDetailResps() == null ||
                signPayTypeResp.getSignPayTypeDetailResps().size() <= 0) {
            return;
        }
        SignPayTypeSpAdapter adapter = new SignPayTypeSpAdapter(signPayTypeResp.getSignPayTypeDetailResps());
       skfsSp.setAdapter(adapter);

    }

    /**
     * Opens the note editor with the current note, passing the placeholder as empty; the result
     * returns under 2222.
     */
    void beizhu(){
        Intent intent = new Intent(this, BeiZhuOneActivity.class);
        intent.putExtra("note", bzEt.getText().toString().equals("备注")?"":bzEt.getText().toString());
        startActivityForResult(intent,2222);
    }

    /**
     * Sends the "again" broadcast after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent closeIntent = new Intent();
        closeIntent.setAction("again");
        sendBroadcast(closeIntent);
    }

    /**
     * Returns to the list screen, clearing the screens above it, and finishes this one.
     */
    void backAction(){
        Intent intent = new Intent(this,GaiDanActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    //存储付款方式
    private void uploadFuKuanFangshi(){
        // Refresh counterpart of nextStep: it saves the same selections and applies the same
        // payment rules in mode 1, which only reconfigures payment options; with no customer code
        // it refreshes without a customer.
        SpUtils.putString(this,"goodsnameone",String.valueOf(GoodsNameType));
        SpUtils.putString(this,"goodsnametwo",String.valueOf(GoodsName2Type));
        SpUtils.putString(this,"jydone",String.valueOf(JydType));
        SpUtils.putString(this,"jydtwo",String.valueOf(Jyd2Type));

        if (mFklx.equals("预付")) {
            initYuFang("预付", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        } else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        } else {
            if(khdmEt.getText().toString().length()>0){
                initYuFang("代收放", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
            }else {
                initUpData(null, 1);
            }

        }
    }

    //大智汇接口请求
    private void checkDaZhiHui() {
        // Sends the route text and customer code with request 59; a success reply that carries a
        // customer replaces customerInfoDetailResp and updates the 大智汇 option.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        WisdomByProvinceReq req = new WisdomByProvinceReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" :
                AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setProvince(xianlu_tv.getText().toString());
        reqHeader.setCusNo(khdmEt.getText().toString());
        req.setReqHeader(reqHeader);
        webService.Execute(59, req.getStringXml(),
                new Subscriber<WisdomByProvinceResp>() {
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
                            if (wisdomByProvinceResp.getCustomerInfoDetailResp() == null)
                                return;
                            customerInfoDetailResp = wisdomByProvinceResp.getCustomerInfoDetailResp();
                            upDataDaZhiHuiView(wisdomByProvinceResp.getCustomerInfoDetailResp());

                        }
                    }
                });
    }

    //更新大智汇布局
    private void upDataDaZhiHuiView(CustomerInfoDetailResp customerInfoDetailResp) {
        // Hides 大智汇 unless isWisdom is "是", falling back to 代收放.
        if (customerInfoDetailResp.getIsWisdom().equals("是")) {
            rb_konghuofan.setVisibility(View.VISIBLE);
        } else {
            rb_konghuofan.setVisibility(View.GONE);
            rb_daishoufan.setChecked(true);
        }
    }

    //编辑可用
    private void editEnabled(){
        // Unlocks the sender fields; the code field itself stays editable in both states.
        sjhEt.setEnabled(true);
        fhdwEt.setEnabled(true);
        fhrxmEt.setEnabled(true);
        fhdzEt.setEnabled(true);
        fkzhEt.setEnabled(true);
        fkhmEt.setEnabled(true);
        fksjhEt.setEnabled(true);
    }

    //编辑不可用
    private void editUnEnabled(){
        sjhEt.setEnabled(false);
        fhdwEt.setEnabled(false);
        fhrxmEt.setEnabled(false);
        fhdzEt.setEnabled(false);
        fkzhEt.setEnabled(false);
        fkhmEt.setEnabled(false);
        fksjhEt.setEnabled(false);
    }

    /**
     * Toggles the end-city input; hiding it also clears the text, which runs no search since the
     * field is then empty.
     */
    void arriverAction() {

        isArriver = !isArriver;
        if (isArriver) {
            input_arriver_ll.setVisibility(View.VISIBLE);
        } else {
            input_arriver_ll.setVisibility(View.GONE);
            arrive_et.setText("");
        }
    }

    //到站查询
    private void searchArriver() {
        // Queries stations for the typed end city with request 70 and shows the matches in a popup
        // anchored to the field, provided the field takes focus.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        String address = arrive_et.getText().toString();

        StationInfoByEndCityReq req = new StationInfoByEndCityReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" :
                AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setEndCity(address);

        req.setReqHeader(reqHeader);

        webService.Execute(70, req.getStringXml(),
                new Subscriber<StationInfoByEndCityResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showErrorDialog("数据错误", "");
                    }

                    @Override
                    public void onNext(StationInfoByEndCityResp stationResp) {
                        if (stationResp.respHeader.getFlag().equals("2")) {
                            List<StationInfoByEndCityBean> stationInfoByEndCityBeans = new ArrayList<>();
                            if (stationResp.getEndCityDetailResps() != null && stationResp.getEndCityDetailResps().size() > 0) {
                                for (StationInfoByEndCityDetailResp cityDetailResp : stationResp.getEndCityDetailResps()) {
                                    StationInfoByEndCityBean bean = new
                                            StationInfoByEndCityBean(cityDetailResp.getCusStation(),
                                            cityDetailResp.getCalCusStation(), cityDetailResp.getStationSign(),
                                            cityDetailResp.getUnderCom(), cityDetailResp.getmProductionMon(),
                                            cityDetailResp.getmInsuranceMon(), cityDetailResp.getMiniPrice());
                                    stationInfoByEndCityBeans.add(bean);
                                }
                            }

                            if (arrive_et.requestFocus()) {
                                showPopMenu(stationInfoByEndCityBeans);
                                cityWindows.cacheLoad(arrive_et.getText().toString());
                                cityWindows.showPopupWindow(arrive_et);
                            }

                        }
                    }
                });
    }

    /**
     * Builds a new popup as wide as the end-city field and 300 high.
     */
    private void showPopMenu(List<StationInfoByEndCityBean> stationInfoByEndCityBeans) {

        getWindowManager().getDefaultDisplay();

        int mWidth = arrive_et.getWidth();

        int mHeight = 300;

        cityWindows = new PopupCityWindows(this, mWidth, mHeight, stationInfoByEndCityBeans);
        cityWindows.setCallbackListener(new PopupCityWindows.PopupWindowsBackListener() {
            @Override
            public void callback(StationInfoByEndCityBean stationInfoByEndCityBean) {

            /*
            * 直接选取所需参数
            * 填入相应的位置
            * */
                xianlu_tv.setText(stationInfoByEndCityBean.getCalCusStation());
                // The pick fills route, station and destination text; pipeiDaoZhanQuYu then loads
                // the areas and, through setGBFAndBXF, rewrites both fee fields and limitPrice
                // from the route list, or clears them when the station is not in it.
                jydSp.setText(stationInfoByEndCityBean.getCusStation());
                dzsEt.setText(arrive_et.getText().toString());
                gbfEt.setText(stationInfoByEndCityBean.getmProductionMon());
                bxfEt.setText(stationInfoByEndCityBean.getmInsuranceMon());
                limitPrice = stationInfoByEndCityBean.getMiniPrice();
                pipeiDaoZhanQuYu(stationInfoByEndCityBean.getCusStation());
            }
        });
    }

    /**
     * Loads the areas and insurance values for the given station and rebuilds the destination list
     * for the station at JydType.
     */
    private void pipeiDaoZhanQuYu(String dzq) {
        //到站渠道配属
        setStationAreaSpInfo(dzq);
        //根据到站带出的GBF&BXF
        setGBFAndBXF(dzq, 1);

        threeList_jyd.clear();
        for (TransStationInfoDetailResp detailResp : transStationInfoDetailRespList) {
            if (JydArr[JydType - 1].equals(detailResp.getCusStation())) {
                threeList_jyd.add(detailResp.getCusDest());
            }
        }

    }

    void addGoodAction() {
        addGoodsRow(false);
    }

    /**
     * Builds one goods row. Each row gets its own adapter over the shared jffsList, stored on the
     * row for loadPricePopView. Row freight is unit price times amount for the chosen basis,
     * formatted to two decimals: 12.5 kg at 3.2 gives 40.00.
     */
    private void addGoodsRow(boolean firstFlag) {
        final GoodTabRow row = new GoodTabRow(this);
        View rowsView = View.inflate(this, R.layout.add_goods_item1, null);
        row.addView(rowsView);
        final EditText zl_et = (EditText) row.findViewById( R.id.zl_et);
        final EditText zldj_et = (EditText) row.findViewById( R.id.zldj_et);
        final EditText tj_et =  (EditText) row.findViewById( R.id.tj_et);
        final EditText tjdj_et =  (EditText) row.findViewById(R.id.tjdj_et);
        final EditText js_et =  (EditText) row.findViewById( R.id.js_et);
        final EditText jsdj_et =  (EditText) row.findViewById( R.id.jsdj_et);
        final EditText yf_et =  (EditText) row.findViewById( R.id.yf_et);
        Button delete =   (Button) row.findViewById( R.id.del_btn);
        if (firstFlag) {
            delete.setVisibility(View.GONE);
        } else {
            delete.setVisibility(View.VISIBLE);
        }
        final TextView kind_tv = (TextView) row.findViewById( R.id.kind_tv);
        final TextView hm_tv = (TextView) row.findViewById( R.id.hm_tv);
        final Spinner jffs_sp =   (Spinner) row.findViewById( R.id.jffs_sp);
        jffsAdapter = new SpinnerAdapter(jffsList);
        jffs_sp.setAdapter(jffsAdapter);
        row.setJffsAdapter(jffsAdapter);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing a row recalculates all four totals.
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
                // Marks the row so the name picked in the chooser lands in it.
                selectRow = row;
                selectGoodsAction();
            }
        });

        final Spinner finalJffs_sp = jffs_sp;
        final EditText finalYf_et = yf_et;
        final EditText finalJsdj_et = jsdj_et;
        final EditText finalJs_et = js_et;
        jffs_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Runs on every selection, including the spinner's first layout. Weight with a
                // missing value returns silently, while volume and count show a toast; totals
                // refresh only when the freight was computed.
                String jffs = jffsList.get(i);
                if (jffs.equals("重量")) {
                    if (zl_et.getText().toString().length() == 0 ) {
                        return ;
                    }
                    if (zldj_et.getText().toString().length() == 0) {
                        return;
                    }
                    float zldjF = 0;
                    float zlF = 0;
                    if (zldj_et.getText().toString().length() > 0)
                        zldjF = Float.parseFloat(zldj_et.getText().toString());
                    if (zl_et.getText().toString().length() > 0)
                        zlF = Float.parseFloat(zl_et.getText().toString());
                    float yfF = zldjF * zlF;
                    finalYf_et.setText(String.format("%.2f", yfF));

                }
                else if(jffs.equals("体积")) {
                    if (tj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("体积不能为空");
                        return;
                    }
                    if ( tjdj_et.getText().toString().length() == 0 ) {
                        ToastTools.showToast("体积单价不能为空");
                        return;
                    }
                    float tjdjF = 0;
                    float tjF = 0;
                    if (tjdj_et.getText().toString().length() > 0)
                        tjdjF = Float.parseFloat(tjdj_et.getText().toString());
                    if (tj_et.getText().toString().length() > 0)
                        tjF = Float.parseFloat(tj_et.getText().toString());
                    float yfF = tjdjF * tjF;
                    finalYf_et.setText(String.format("%.2f", yfF));
                }
                else if (jffs.equals("件数")) {
                    if (js_et.getText().toString().length() == 0) {
                        ToastTools.showToast("件数不能为空");
                        return;
                    }
                    if ( finalJsdj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("件数单价不能为空");
                        return;
                    }
                    float jsdjF = 0;
                    float jsF = 0;
                    if (finalJsdj_et.getText().toString().length() > 0)
                        jsdjF = Float.parseFloat(finalJsdj_et.getText().toString());
                    if (js_et.getText().toString().length() > 0)
                        jsF = Float.parseFloat(js_et.getText().toString());
                    float yfF = jsdjF * jsF;
                    finalYf_et.setText(String.format("%.2f", yfF));
                }
                calculateWeightAndVolume(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        zl_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each amount watcher marks its row, refreshes the matching total, asks for a
                // price bracket and recomputes the freight when the basis matches; an empty or "."
                // input counts as 0.
                selectRow = row;
                calculateWeightAndVolume(1);
                loadInputView(zl_et);
                if (finalJffs_sp.getSelectedItem().toString().equals("重量")) {
                    if (zldj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入重量单价");
                        return;
                    }
                    float zldjF = 0;
                    float zlF = 0;
                    if (zldj_et.getText().toString().length() > 0 && !zldj_et.getText().toString().equals("."))
                        zldjF = Float.parseFloat(zldj_et.getText().toString());
                    if (editable.toString().length() > 0 && !editable.toString().equals("."))
                        zlF = Float.parseFloat(editable.toString());
                    float yfF = zldjF * zlF;
                    finalYf_et.setText(String.format("%.2f", yfF));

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
                // Unit-price changes only recompute the row freight; they refresh no total and
                // start no price lookup.
                selectRow = row;
                if (finalJffs_sp.getSelectedItem().toString().equals("重量")) {
                    if (zl_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入重量");
                        return;
                    }
                    float zlF = 0;
                    float zldjF = 0;

                    if (zl_et.getText().toString().length() > 0 && !zl_et.getText().toString().equals("."))
                        zlF = Float.parseFloat(zl_et.getText().toString());
                    if (editable.toString().length() > 0 && !editable.toString().equals("."))
                        zldjF = Float.parseFloat(editable.toString());
                    float yfF = zldjF * zlF;
                    finalYf_et.setText(String.format("%.2f", yfF));

                }
            }
        });
        tj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectRow = row;
                calculateWeightAndVolume(2);
                loadInputView(tj_et);
                if (finalJffs_sp.getSelectedItem().toString().equals("体积")) {
                    if (tjdj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入体积单价");
                        return;
                    }
                    float tjF = 0;
                    float tjdjF = 0;
                    if (tjdj_et.getText().toString().length() > 0 && !tjdj_et.getText().toString().equals("."))
                        tjF = Float.parseFloat(tjdj_et.getText().toString());
                    if (editable.toString().length() > 0 && !editable.toString().equals("."))
                        tjdjF = Float.parseFloat(editable.toString());
                    float yfF = tjF * tjdjF;
                    finalYf_et.setText(String.format("%.2f", yfF));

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
                if (finalJffs_sp.getSelectedItem().toString().equals("体积")) {
                    if (tj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入体积");
                        return;
                    }
                    float tjdjF = 0;
                    float tjF = 0;

                    if (tj_et.getText().toString().length() > 0 && !tj_et.getText().toString().equals("."))
                        tjdjF = Float.parseFloat(tj_et.getText().toString());
                    if (editable.toString().length() > 0 && !editable.toString().equals("."))
                        tjF = Float.parseFloat(editable.toString());
                    float yfF = tjdjF * tjF;
                    finalYf_et.setText(String.format("%.2f", yfF));

                }
            }
        });
        js_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectRow = row;
                calculateWeightAndVolume(3);
                loadInputView(js_et);
                if (finalJffs_sp.getSelectedItem().toString().equals("件数")) {
                    if (finalJsdj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入件数单价");
                        return;
                    }
                    float jsF = 0;
                    float jsdjF = 0;
                    if (finalJsdj_et.getText().toString().length() > 0 && !finalJsdj_et.getText().toString().equals("."))
                        jsF = Float.parseFloat(finalJsdj_et.getText().toString());
                    if (editable.toString().length() > 0 && !editable.toString().equals("."))
                        jsdjF = Float.parseFloat(editable.toString());
                    float yfF = jsF * jsdjF;
                    finalYf_et.setText(String.format("%.2f", yfF));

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
                selectRow = row;
                if (finalJffs_sp.getSelectedItem().toString().equals("件数")) {
                    if (js_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入件数");
                        return;
                    }
                    float jsdjF = 0;
                    float jsF = 0;

                    if (js_et.getText().toString().length() > 0 && !js_et.getText().toString().equals("."))
                        jsdjF = Float.parseFloat(js_et.getText().toString());
                    if (editable.toString().length() > 0 && !editable.toString().equals("."))
                        jsF = Float.parseFloat(editable.toString());
                    float yfF = jsdjF * jsF;
                    finalYf_et.setText(String.format("%.2f", yfF));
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
                // Row freight changes refresh only the total freight.
                selectRow = row;
                calculateWeightAndVolume(4);
            }
        });
        goods_tl.addView(row);

    }

    /**
     * Sums weight, volume, pieces and freight over all rows, then adds thfEt, shfEt, bzfEt, qtfEt
     * and bxfEt to the freight. Rows with freight 40 and 60 plus fees 5, 10 and 3 give 118.00 in
     * yfEt.
     */
    private void calculateWeightAndVolume(int type) { //0:增删row  1:修改总重量Et 2：修改体积Et 3：修改件数Et 4:修改运费Et

        float zongzl = 0;
        float zongtj = 0;
        int zongjs = 0;
        float yunfei = 0;
        //遍历TABROW
        for (int i = 0; i < goods_tl.getChildCount(); i++) {
            GoodTabRow row = (GoodTabRow) goods_tl.getChildAt(i);
            EditText zl_et = (EditText) row.findViewById( R.id.zl_et);
            EditText tj_et =  (EditText) row.findViewById( R.id.tj_et);
            EditText js_et =  (EditText) row.findViewById( R.id.js_et);
            EditText yf_et =  (EditText) row.findViewById(R.id.yf_et);


            String zlStr = zl_et.getText().toString();
            String tjStr = tj_et.getText().toString();
            String jsStr = js_et.getText().toString();
            String yfStr = yf_et.getText().toString();

            float localZlF = 0;
            float localTjF = 0;
            int localJsF = 0;
            float localYf = 0;

            if( zlStr.length() > 0 && !zlStr.equals(".")) {
                localZlF  = Float.parseFloat(zlStr);
            }
            if (tjStr.length() > 0 && !tjStr.equals(".")) {
                localTjF = Float.parseFloat(tjStr);
            }
            if( jsStr.length() > 0 && !jsStr.equals(".")) {
                // Pieces are parsed as whole numbers.
                localJsF = Integer.parseInt(jsStr);
            }
            if (yfStr.length() > 0 && !yfStr.equals(".")) {
                localYf = Float.parseFloat(yfStr);
            }

            zongzl += localZlF;
            zongtj += localTjF;
            zongjs += localJsF;
            yunfei += localYf;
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
        //运费 = 设置费 + 运费
        float sum = thf + shf + bzf + qtf + bxf;
        yunfei += sum;


        // Type 0 writes all four totals; writing yfEt also feeds the freight watcher installed by
        // twoPageView.
        if (type == 0) {
            sxfEt.setText(String.format("%.2f", zongzl));
            tjEt.setText(String.format("%.2f", zongtj));
            jsEt.setText(zongjs + "");
            yfEt.setText(String.format("%.2f", yunfei));
        }
        else if (type == 1) {
            sxfEt.setText(String.format("%.2f", zongzl));
        }
        else if(type == 2) {
            tjEt.setText(String.format("%.2f", zongtj));
        }
        else if (type == 3) {
            jsEt.setText(zongjs + "");
        }
        else if (type == 4) {
            yfEt.setText(String.format("%.2f", yunfei));
        }
    }

    /**
     * Also sets GoodsNameType, so the row's name chooser then lists this category.
     */
    private void showGoodsNameDialog(final TextView king_tv) {
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择货名类型");
        // 第二个参数是默认选项，此处设置为0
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
        android.app.AlertDialog  dialog = singleChoiceDialog.create();
        dialog.show();
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(Color.BLACK);
    }

    /**
     * Same filter as hm2, started from a row; the pick returns through RxBus into selectRow.
     */
    private void selectGoodsAction() {
        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
            return;
        }
        twoList.clear();
        for (GoodsNameDetailResp item : goodsNameList) {
            if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                twoList.add(item.Cargoname);
            }
        }
        Intent intent = new Intent(this, ChoseNameActivity.class);
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("GoodsNameChoose", (Serializable) twoList);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    /**
     * Requires some company text before checking it with the server.
     */
    void fhdwAction() {
        if (fhdwEt.getText().toString().length() == 0) {
            ToastTools.showToast("请输入发货单位");
            return;
        }
        checkFaEntity();
    }

    /**
     * Checks the sender company for the start city and station with request 150. Any reply marks
     * the check done; 月结 or 回付 shows according to the company's type, and otherwise 到付 is checked
     * with both hidden.
     */
    private void checkFaEntity() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersCompanyNameSelectReq req = new T_OrdersCompanyNameSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setCompanyName(fhdwEt.getText().toString());
        header.setStartCity(fz_et.getText().toString());
        header.setEndCity(jydSp.getText().toString());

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
            public void onNext(T_OrdersCompanyNameSelectResp resp ) {
                isCheckFaEntity = true;
                if(resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSelectResp1() == null) {
                        yuejieRb.setVisibility(View.GONE);
                        huifuRb.setVisibility(View.GONE);
                        daofuRb.setChecked(true);
                    } else {
                        if (resp.getSelectResp1().getTypeA().equals("月结")) { //月结
                            yuejieRb.setVisibility(View.VISIBLE);
                            huifuRb.setVisibility(View.GONE);
                        } else if(resp.getSelectResp1().getTypeA().equals("回付")) { //回付
                            yuejieRb.setVisibility(View.GONE);
                            huifuRb.setVisibility(View.VISIBLE);
                        } else { //其它类型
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

    private void loadShiXiaoChange() {
        // Main-field watchers: piece count, weight and volume re-run the delivery-fee rule, fee
        // fields refresh total freight, and company, start city, station, destination and project
        // reprice from the first row.
        jsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The first typed digit, while the field is focused, posts the scroll-and-focus
                // runnable.
                if (s.toString().length() == 1) {
                    if (jsEt.hasFocus()) {
                        sv.post(runnable);
                    }

                }

                inputNumWeightAndVolume();
                // The company check also runs on every piece-count change.
                checkFaEntity();
            }
        });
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


        // A second watcher on the company field; the one in initView handles the search, this one
        // only reprices.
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
                // A new time type zeroes the selected row's unit prices and the delivery fee
                // before repricing.
                if (selectRow != null) {
                    EditText zlEt = selectRow.findViewById(R.id.zl_et);
                    EditText zldjEt = selectRow.findViewById(R.id.zldj_et);
                    zldjEt.setText("0");
                    EditText tjEt = selectRow.findViewById(R.id.tj_et);
                    EditText tjdjEt = selectRow.findViewById(R.id.tjdj_et);
                    tjdjEt.setText("0");
                    EditText jsEt = selectRow.findViewById(R.id.js_et);
                    EditText jsdjEt = selectRow.findViewById(R.id.jsdj_et);
                    jsdjEt.setText("0");
                    EditText yfEt = selectRow.findViewById(R.id.yf_et);
                    shfEt.setText("0");
                }
                reloadUnitPrice();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Reprices from the first row's basis: its weight, volume or piece field is the amount used to
     * choose the price bracket.
     */
    private void reloadUnitPrice() {
        GoodTabRow row = (GoodTabRow) goods_tl.getChildAt(0);
        EditText jsEt = row.findViewById(R.id.js_et);
        EditText zlEt = row.findViewById(R.id.zl_et);
        EditText tjEt = row.findViewById(R.id.tj_et);
        Spinner jffs_sp = row.findViewById(R.id.jffs_sp);
        if (jffs_sp.getSelectedItem().toString().equals("重量")) {
            loadInputView(zlEt);
        } else if (jffs_sp.getSelectedItem().toString().equals("体积")) {
            loadInputView(tjEt);
        } else if (jffs_sp.getSelectedItem().toString().equals("件数")) {
            loadInputView(jsEt);

        }

    }

    /**
     * Requests prices only when company, start city and end city are known. The end city is the
     * destination unless it is blank or 无中转, then the station; the time type defaults to 普通时效.
     */
    private void loadInputView(EditText inputEt) {

        String companyName = fhdwEt.getText().toString();
        String dzsName = project_et.getText().toString();
        String startCity = fz_et.getText().toString();
        String endCity;
        if (dzsEt.getText().toString().length() == 0 || dzsEt.getText().toString().equals("无中转")) {
            endCity = jydSp.getText().toString();
        } else {
            endCity = dzsEt.getText().toString();
        }
        String sx = "普通时效";
        if (sx_sp.getSelectedItem() != null) {
            sx = sx_sp.getSelectedItem().toString();
        }
        if (companyName.length() > 0 && startCity.length() > 0 && endCity.length() > 0 && sx.length() > 0) {
            obtainPriceData(inputEt);
        }
    }

    /**
     * Request 331 carries company, project, start city, end city and time type; a success with
     * brackets goes to loadPricePopView.
     */
    private void obtainPriceData(EditText inputEt) {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersCustomerPriceSettingsSelectReq priceSelectReq = new T_OrdersCustomerPriceSettingsSelectReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setSendTime(DateUtils.getTodayString());
        String versionName = AppUtils.getVersionName(this);
        reqHeader.setVersion(versionName == null ? "" : AppUtils.getVersionName(this));
        String active_user_id = SpUtils.getString(this, "user_id");
        reqHeader.setUserID(active_user_id == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setCompanyName(fhdwEt.getText().toString());
        reqHeader.setProjectName(project_et.getText().toString());
        reqHeader.setStartCity(fz_et.getText().toString());
        String endcity;
        if (dzsEt.getText().toString().length() == 0 || dzsEt.getText().toString().equals("无中转")) {
            endcity = jydSp.getText().toString();
        } else {
            endcity = dzsEt.getText().toString();
        }
        reqHeader.setEndCity(endcity);
        reqHeader.setTimeType(sx_sp.getSelectedItem() == null ? "普通时效" : sx_sp.getSelectedItem().toString());
        priceSelectReq.setReqHeader(reqHeader);
        webService.Execute(331, priceSelectReq.getStringXml(), new Subscriber<T_OrdersCustomerPriceSettingsSelectResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersCustomerPriceSettingsSelectResp priceSettingsSelectResp) {
                if (priceSettingsSelectResp.getRespHeader().getFlag().equals("2")) {
                    if (priceSettingsSelectResp.getCaiDanTypeResp1s() != null) {
                        loadPricePopView(inputEt, priceSettingsSelectResp);

                    }
                }
            }
        });
    }

    /**
     * Applies the bracket matching inputEt's value to the selected row, or row 0: selects its
     * basis when known and writes the three unit prices, whose row watchers recompute the freight,
     * then recalculates the delivery fee.
     */
    private void loadPricePopView(EditText inputEt, T_OrdersCustomerPriceSettingsSelectResp priceSettingsSelectResp) {
        if (selectRow == null) selectRow = (GoodTabRow) goods_tl.getChildAt(0);
        Spinner jffsSp = selectRow.findViewById(R.id.jffs_sp);
        SpinnerAdapter jffsAdapter = selectRow.getJffsAdapter();

        T_OrdersCustomerPriceSettingsSelectResp1 settingsSelectResp1 = findSelectResp(inputEt, priceSettingsSelectResp.getCaiDanTypeResp1s());
        if (settingsSelectResp1 != null) {
            if (settingsSelectResp1.getIntervalMode() != null) {
                // -1 means the bracket's mode is not one of the spinner's items, so the basis
                // stays.
                int position = jffsAdapter.getItemIndexFromKey(settingsSelectResp1.getIntervalMode());
                if (position != -1) {
                    jffsSp.setSelection(position);
                }
            }

            EditText zldjEt = selectRow.findViewById(R.id.zldj_et);
            zldjEt.setText(settingsSelectResp1.getC_SingleroomweightMoney());
            EditText tjdjEt = selectRow.findViewById(R.id.tjdj_et);
            tjdjEt.setText(settingsSelectResp1.getC_SingleroomvolumeMoney());
            EditText jsdjEt = selectRow.findViewById(R.id.jsdj_et);
            jsdjEt.setText(settingsSelectResp1.getC_NumberMoney());
            this.settingsSelectResp1 = settingsSelectResp1;
            inputNumWeightAndVolume();
        }
    }

    /**
     * Returns the first bracket with start <= value < end. With brackets 0-100 and 100-500, 100
     * picks the second and 500 picks none. A missing bound counts as 0, so a bracket without an
     * end matches no non-negative value.
     */
    private T_OrdersCustomerPriceSettingsSelectResp1 findSelectResp(EditText inputEt, List<T_OrdersCustomerPriceSettingsSelectResp1> resp1s) {
        for (T_OrdersCustomerPriceSettingsSelectResp1 resp1 : resp1s) {
            float size = 0;
            if (inputEt.getText().toString().length() > 0 && !inputEt.getText().toString().equals(".")) {
                size = Float.parseFloat(inputEt.getText().toString());
            }
            float jsStart = 0;
            if (resp1.getBillinginterval() != null) {
                jsStart = Float.parseFloat(resp1.getBillinginterval());
            }
            float jsEnd = 0;
            if (resp1.getBillinginterva2() != null) {
                jsEnd = Float.parseFloat(resp1.getBillinginterva2());
            }
            if (size < jsEnd && size >= jsStart) {
                return resp1;
            }
        }
        return null;
    }

    /**
     * Applies only to delivery, not 自提. WasteValue lists label:threshold pairs; when the matching
     * total reaches the threshold the fee is 0, otherwise setSongHuoFei prices it. With several
     * pairs each writes shfEt and the last decides: "重量:500,件数:20" with weight 600 and 10 pieces
     * ends with a charged fee.
     */
    private void inputNumWeightAndVolume() {
        if (settingsSelectResp1 == null) {
            return;
        }
        if (!mShfs.equals("自提")) {
            if (settingsSelectResp1.getWasteValue() != null) {
                if (settingsSelectResp1.getWasteValue().contains(",")) {
                    String[] wasteValues = settingsSelectResp1.getWasteValue().split(",");
                    if (wasteValues.length > 0) {
                        for (String wasteValue : wasteValues) {
                            if (wasteValue.contains("重量")) {
                                String[] carInfo = wasteValue.split(":");
                                float carTon = Float.parseFloat(carInfo[1]);
                                float zls = 0;
                                if (sxfEt.getText().toString().length() > 0) {
                                    zls = Float.parseFloat(sxfEt.getText().toString());
                                }
                                if (zls >= carTon) {
                                    shfEt.setText("0");
                                } else {
                                    setSongHuoFei();
                                }
                            } else if (wasteValue.contains("体积")) {
                                String[] carInfo = wasteValue.split(":");
                                float carTon = Float.parseFloat(carInfo[1]);
                                float tjs = 0;
                                if (tjEt.getText().toString().length() > 0) {
                                    tjs = Float.parseFloat(tjEt.getText().toString());
                                }
                                if (tjs >= carTon) {
                                    shfEt.setText("0");
                                } else {
                                    setSongHuoFei();
                                }
                            } else if (wasteValue.contains("件数")) {
                                String[] carInfo = wasteValue.split(":");
                                float carTon = Float.parseFloat(carInfo[1]);
                                float jss = 0;
                                if (jsEt.getText().toString().length() > 0) {
                                    jss = Float.parseFloat(jsEt.getText().toString());
                                }
                                if (jss >= carTon) {
                                    shfEt.setText("0");
                                } else {
                                    setSongHuoFei();
                                }
                            }
                        }
                    } else {
                        setSongHuoFei();
                    }
                } else {
                    if (settingsSelectResp1.getWasteValue().length() > 0) {
                        String[] carInfo = settingsSelectResp1.getWasteValue().split(":");
                        if (carInfo[0].contains("重量")) {
                            float carTon = Float.parseFloat(carInfo[1]);
                            float zls = 0;
                            if (sxfEt.getText().toString().length() > 0) {
                                zls = Float.parseFloat(sxfEt.getText().toString());
                            }
                            if (zls >= carTon) {
                                shfEt.setText("0");
                            } else {
                                setSongHuoFei();
                            }
                        } else if (carInfo[0].contains("体积")) {
                            float carTon = Float.parseFloat(carInfo[1]);
                            float tjs = 0;
                            if (tjEt.getText().toString().length() > 0) {
                                tjs = Float.parseFloat(tjEt.getText().toString());
                            }
                            if (tjs >= carTon) {
                                shfEt.setText("0");
                            } else {
                                setSongHuoFei();
                            }
                        } else if (carInfo[0].contains("件数")) {
                            float carTon = Float.parseFloat(carInfo[1]);
                            float jss = 0;
                            if (jsEt.getText().toString().length() > 0) {
                                jss = Float.parseFloat(jsEt.getText().toString());
                            }
                            if (jss >= carTon) {
                                shfEt.setText("0");
                            } else {
                                setSongHuoFei();
                            }
                        }
                    } else {
                        setSongHuoFei();
                    }
                }
            } else {
                setSongHuoFei();
            }
        }
    }

    /**
     * Prices delivery by mode: 按单 as a flat rate, or 件数, 体积 and 重量 as rate times the total, never
     * below the minimum charge. Rate 2 and minimum 50 give 50.00 for 15 pieces and 80.00 for 40
     * pieces; an unknown mode leaves shfEt unchanged.
     */
    private void setSongHuoFei() {
        float b_deliveryfeeV = 0;
        if (settingsSelectResp1.getB_Deliveryfee() != null) {
            b_deliveryfeeV = Float.parseFloat(settingsSelectResp1.getB_Deliveryfee());
        }
        float minimumChargeV = 0;
        if (settingsSelectResp1.getMinimumCharge() != null) {
            minimumChargeV = Float.parseFloat(settingsSelectResp1.getMinimumCharge());
        }
        float jsV = 0;
        if (jsEt.getText().toString().length() > 0) {
            jsV = Float.parseFloat(jsEt.getText().toString());
        }
        float tjV = 0;
        if (tjEt.getText().toString().length() > 0) {
            tjV = Float.parseFloat(tjEt.getText().toString());
        }
        float zlV = 0;
        if (sxfEt.getText().toString().length() > 0) {
            zlV = Float.parseFloat(sxfEt.getText().toString());
        }
        if (settingsSelectResp1.getSendWayMode().equals("按单")) {
            if (b_deliveryfeeV <= minimumChargeV) {
                shfEt.setText(String.format("%.2f", minimumChargeV));
            } else {
                shfEt.setText(String.format("%.2f", b_deliveryfeeV));
            }
        } else if (settingsSelectResp1.getSendWayMode().equals("件数")) {
            if (b_deliveryfeeV * jsV <= minimumChargeV) {
                shfEt.setText(String.format("%.2f", minimumChargeV));
            } else {
                shfEt.setText(String.format("%.2f", b_deliveryfeeV * jsV));
            }

        } else if (settingsSelectResp1.getSendWayMode().equals("体积")) {
            if (b_deliveryfeeV * tjV <= minimumChargeV) {
                shfEt.setText(String.format("%.2f", minimumChargeV));
            } else {
                shfEt.setText(String.format("%.2f", b_deliveryfeeV * tjV));
            }

        } else if (settingsSelectResp1.getSendWayMode().equals("重量")) {
            if (b_deliveryfeeV * zlV <= minimumChargeV) {
                shfEt.setText(String.format("%.2f", minimumChargeV));
            } else {
                shfEt.setText(String.format("%.2f", b_deliveryfeeV * zlV));
            }

        }
    }


}
