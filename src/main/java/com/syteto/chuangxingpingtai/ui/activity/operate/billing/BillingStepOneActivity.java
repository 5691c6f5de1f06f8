/*
 * Collects one waybill and sends it. initView wires the 返款 radio group, the customer-code watcher,
 * an RxBus listener for picked names and a receiver for the result screen, then calls
 * loadBaseData. loadBaseData fires six independent lookups whose replies fill the spinners and
 * cache the lists that the pickers read later. huiYuan and getUserInfo fill the form and set
 * customer or snResp. nextStep validates the input and packs it into Fahuoren, ShouHuoRen, Kaitou
 * and HuowuInfo. upload turns these, through getReqBody, into the request. clearForm resets the
 * form for the next waybill.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.billing;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import com.huawei.hms.ml.scan.HmsScan;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.CalStationInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.CustomerInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.GoodsNameReq;
import com.syteto.chuangxingpingtai.network.request.entity.OrderUpReq;
import com.syteto.chuangxingpingtai.network.request.entity.OrderUpReqBody;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignPayTypeReq;
import com.syteto.chuangxingpingtai.network.request.entity.SnCustomerInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.StationInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.TransStationInfoReq;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameDetailResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameInfoResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.DaZhiHui;
import com.syteto.chuangxingpingtai.ui.activity.bean.GoStepResult;
import com.syteto.chuangxingpingtai.ui.activity.bean.GoodsNameBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.WeixinInoviceBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiOrder.PackageActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ChooseZhongZhuanZhanActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ChoseNameActivity;
import com.syteto.chuangxingpingtai.ui.adapter.CygsSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationAreaSpAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.dsSpinnerAdapter;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.RxBus;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 开票: waybill form. Sender (by 客户代码 or 排队号 lookup), receiver, route (线路 → 经由地 → 中转站 and
 * 到站区域), goods and 返款 data; 确认 builds the GoStepTwo of the waybill and uploads it (OrderUpload),
 * then BillingResultActivity shows the number and prints. The views are bound by the $$ViewBinder;
 * fields and handlers are public because GaiDanOneActivity's binder, in another package, sets them.
 */
public class BillingStepOneActivity extends BizActivity {
    /**
     * Request code for the packaging picker. onActivityResult matches it and reads the "package"
     * extra into tv_baozhuang.
     */
    private static final int REQUEST_PACKAGE = 1001;

    public EditText khdmEt, et_name, ydhCode, dwmcEt, fhrxmEt, sjhEt, fhdzEt, shdwEt, shrEt, shdhEt, dsEt, sxfEt,
            jsEt, hdEt, xxdzEt, pdhCode, tjEt, fkzhEt, fkhmEt, fksjhEt, srCaridEt;
    public TextView hmEt, jydSp, tv_jyd, tv_hm, dzsEt, tv_baozhuang, tv_weituodanhao;
    public Spinner dzqySp, cygsSp, dsSp;
    public Button btnQuery, btnTakePhoto;
    public CardView fkxxCv;
    public ImageView iv_fangkuanxinxi, img1, img2, img3;
    public LinearLayout ll_fangkuang;
    public TableLayout fkxxTl;
    public ScrollView sv;
    public RadioButton rb_yufan, rb_daishoufan, rb_konghuofan;
    public RadioGroup rg_fklx;

    /**
     * Holds the photos taken. Its count chooses the image slot in addPhoto and stops startPhoto at
     * MAX_PHOTO_NUM. nextStep sends its images as underPhoto.
     */
    protected final PhotoConfig photoConfig = new PhotoConfig();
    /** The verified sender of 会员查询; null until a customer code matched. */
    protected CustomerInfoDetailResp customer;
    /**
     * True only after huiYuan found an exact match. The khdmEt watcher resets it on every edit.
     * nextStep refuses a non-empty code while it is false.
     */
    protected boolean isCheckdHuiYuan = false;
    /** The waybill fetched by 排队号, whose remarks and payment go with the upload. */
    protected SnCustomerInfoDetailResp snResp;
    /**
     * The pay-type reply of service 14. It stays null until that reply arrives and goes into
     * GoStepTwo unchanged.
     */
    private SignPayTypeResp mSignPayTypeResp;
    /**
     * Follows the label of the checked 返款 radio button and is sent as fklx. It starts as 代收放.
     */
    private String mFklx = "代收放";
    /**
     * goodsTypes holds each distinct Category of goodsNameList. Both start empty, so the pickers
     * toast or offer nothing until service 24 answers.
     */
    private List<GoodsNameDetailResp> goodsNameList = new ArrayList<>();
    private String[] goodsTypes = new String[0];
    /**
     * Route rows from service 37, each pairing a 线路 (CalCusStation) with a 经由地 (CusStation).
     * stations holds the 经由地 of the current 线路.
     */
    private List<CalStationInfoDetailResp> calStations = new ArrayList<>();
    private String[] stations = new String[0];
    /**
     * The row of the current 经由地. getReqBody reads its production and insurance fees from it. It
     * is null when the name matches no row.
     */
    private CalStationInfoDetailResp station;
    /**
     * Transfer-station rows from service 39. tvJyd3 filters them by the 经由地 shown.
     */
    private List<TransStationInfoDetailResp> transStations = new ArrayList<>();
    /**
     * 到站区域 rows from service 7. setAreas filters them by station name.
     */
    private List<StationAreaInfoDetailResp> areas = new ArrayList<>();
    /**
     * Registered in initView and unregistered in onDestroy, so the two calls must stay paired.
     */
    private BroadcastReceiver resultReceiver;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_billing_step_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("开票");
        // The 代收 spinner offers only 货款, and getReqBody sends its selection as ConveyorWay.
        dsSp.setAdapter(new dsSpinnerAdapter(Arrays.asList("货款")));
        rg_fklx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A cleared group passes id -1, and the lookup then returns null, which leaves
                // mFklx unchanged.
                RadioButton rb = (RadioButton) group.findViewById(checkedId);
                if (rb != null) {
                    mFklx = rb.getText().toString();
                }
            }
        });
        // A changed customer code has to be verified again; until then only 代收放 is offered.
        khdmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                isCheckdHuiYuan = false;
                customer = null;
                // Checking rb_daishoufan fires the group listener, so mFklx changes along with it
                // without being set here.
                rb_daishoufan.setChecked(true);
                rb_yufan.setVisibility(View.GONE);
                rb_konghuofan.setVisibility(View.GONE);
            }
        });
        // Names picked on the chooser screens arrive over RxBus: type 1 fills the goods name and
        // type 2 the transfer station. The subscription is keyed on this activity and dropped in
        // onDestroy.
        RxBus.getInstance().addSubscription(this, RxBus.getInstance().tObservable(GoodsNameBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsNameBean>() {
                    @Override
                    public void call(GoodsNameBean bean) {
                        if (bean.getType() == 1) {
                            hmEt.setText(bean.getName());
                        } else if (bean.getType() == 2) {
                            dzsEt.setText(bean.getName());
                        }
                    }
                }));
        // 下单成功 screen: "again" starts the next waybill here, "back" leaves the form.
        resultReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("back".equals(intent.getAction())) {
                    finish();
                } else {
                    clearForm();
                }
            }
        };
        // Both actions share one receiver. Any action other than back, which here can only be
        // again, clears the form.
        IntentFilter filter = new IntentFilter("back");
        filter.addAction("again");
        registerReceiver(resultReceiver, filter);
        // The six lookups start before the queue-number lookup below, but their replies may arrive
        // in any order. That is why the replies of services 37 and 7 take the station already on
        // the form into account.
        loadBaseData();
        // A WeixinInoviceBean extra supplies the 排队号, which is looked up at once, as if 排队号查询 had
        // been pressed.
        WeixinInoviceBean bean = (WeixinInoviceBean) getIntent().getSerializableExtra("wexinInvoiceBean");
        if (bean != null) {
            pdhCode.setText(bean.getYdh());
            getUserInfo();
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(resultReceiver);
        RxBus.getInstance().unSubscribe(this);
        super.onDestroy();
    }

    /** The header every request carries: user, password, time, version and user id. */
    protected <H extends ReqHeader> H fillHeader(H header) {
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        // Date and time are stamped with dateTimeFormat. The generic return keeps the subclass, so
        // fillHeader(new ScanUploadReqHeader()) returns a ScanUploadReqHeader that still offers
        // setUnderType.
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        return header;
    }

    /** Reply handler: failures end in an error dialog, a flag other than "2" in its message. */
    private abstract class Reply<T> extends Subscriber<T> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            showErrorDialog("数据错误", "");
        }

        /**
         * Each onNext here calls ok first, and ok is also what dismisses the loading dialog. It
         * returns true only for flag "2"; otherwise it toasts the server message and returns
         * false.
         */
        boolean ok(com.syteto.chuangxingpingtai.network.response.RespHeader header) {
            dismissDialog();
            if ("2".equals(header.getFlag())) {
                return true;
            }
            showToast(header.getMessage());
            return false;
        }
    }

    /** 承运方, pay types, 到站区域, goods names, routes/stations and transfer stations. */
    private void loadBaseData() {
        // Without a network none of the six lookups is sent, and the pickers stay empty.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        StationInfoReq stationReq = new StationInfoReq();
        ReqHeader stationHeader = fillHeader(new ReqHeader());
        // The 承运方 request is typed 登陆. The list from the reply fills cygsSp, and nextStep sends
        // its selection as underCom.
        stationHeader.setType("登陆");
        stationReq.setReqHeader(stationHeader);
        webService.Execute(6, stationReq.getStringXml(), new Reply<StationInfoResp>() {
            @Override
            public void onNext(StationInfoResp resp) {
                if (ok(resp.respHeader) && resp.getStationInfoDetailList() != null) {
                    cygsSp.setAdapter(new CygsSpinnerAdapter(resp.getDistinctStationInfoDetailList()));
                }
            }
        });
        SignPayTypeReq payReq = new SignPayTypeReq();
        ReqHeader payHeader = fillHeader(new ReqHeader());
        // Pay types are requested with an empty type.
        payHeader.setType("");
        payReq.setReqHeader(payHeader);
        webService.Execute(14, payReq.getStringXml(), new Reply<SignPayTypeResp>() {
            @Override
            public void onNext(SignPayTypeResp resp) {
                if (ok(resp.respHeader)) {
                    mSignPayTypeResp = resp;
                }
            }
        });
        StationAreaInfoReq areaReq = new StationAreaInfoReq();
        StationAreaInfoReqHeader areaHeader = fillHeader(new StationAreaInfoReqHeader());
        areaHeader.setType("登陆");
        areaReq.setReqHeader(areaHeader);
        webService.Execute(7, areaReq.getStringXml(), new Reply<StationAreaInfoResp>() {
            @Override
            public void onNext(StationAreaInfoResp resp) {
                if (ok(resp.respHeader) && resp.getStationInfoDetailList() != null) {
                    areas = resp.getStationInfoDetailList();
                    // The new areas are filtered at once for the 经由地 already shown. An area list
                    // that arrives after a station was chosen still appears.
                    setAreas(jydSp.getText().toString());
                }
            }
        });
        GoodsNameReq goodsReq = new GoodsNameReq();
        goodsReq.setReqHeader(fillHeader(new ReqHeader()));
        webService.Execute(24, goodsReq.getStringXml(), new Reply<GoodsNameInfoResp>() {
            @Override
            public void onNext(GoodsNameInfoResp resp) {
                if (ok(resp.respHeader) && resp.getGoodsNameDetailResp() != null) {
                    goodsNameList = resp.getGoodsNameDetailResp();
                    // A LinkedHashSet keeps each category once, in the order first seen. Items of
                    // categories A, B, A give the types [A, B].
                    LinkedHashSet<String> types = new LinkedHashSet<>();
                    for (GoodsNameDetailResp item : goodsNameList) {
                        types.add(item.Category);
                    }
                    goodsTypes = types.toArray(new String[types.size()]);
                    // The first type is preselected only when none is shown, so a type chosen
                    // before the reply is kept.
                    if (goodsTypes.length > 0 && tv_hm.getText().length() == 0) {
                        tv_hm.setText(goodsTypes[0]);
                    }
                }
            }
        });
        CalStationInfoReq calReq = new CalStationInfoReq();
        calReq.setReqHeader(fillHeader(new ReqHeader()));
        webService.Execute(37, calReq.getStringXml(), new Reply<CalStationInfoResp>() {
            @Override
            public void onNext(CalStationInfoResp resp) {
                if (ok(resp.respHeader) && resp.getCalStationInfoDetailResp() != null) {
                    calStations = resp.getCalStationInfoDetailResp();
                    // A station already on the form (from a lookup or a loaded waybill) is kept.
                    String current = jydSp.getText().toString();
                    if (current.isEmpty() || "请选择".equals(current)) {
                        // With no station yet, the first 线路 is chosen. That selects its first 经由地,
                        // resets the transfer station to 无中转 and loads its areas.
                        String[] lines = getLines();
                        if (lines.length > 0) {
                            selectLine(lines[0]);
                        }
                    } else {
                        // For a station already on the form, only station and stations are
                        // rebuilt; the 线路 text, the transfer station and the areas stay as they
                        // are. If the name matches no row, stations is not changed.
                        station = findStation(current);
                        if (station != null) {
                            stations = stationsOf(station.getCalCusStation());
                        }
                    }
                }
            }
        });
        TransStationInfoReq transReq = new TransStationInfoReq();
        transReq.setReqHeader(fillHeader(new ReqHeader()));
        webService.Execute(39, transReq.getStringXml(), new Reply<TransStationInfoResp>() {
            @Override
            public void onNext(TransStationInfoResp resp) {
                if (ok(resp.respHeader) && resp.getWaitSignInfoResp() != null) {
                    transStations = resp.getWaitSignInfoResp();
                }
            }
        });
    }

    /**
     * Returns the distinct 线路 names in the order they first occur in calStations.
     */
    private String[] getLines() {
        LinkedHashSet<String> lines = new LinkedHashSet<>();
        for (CalStationInfoDetailResp item : calStations) {
            lines.add(item.getCalCusStation());
        }
        return lines.toArray(new String[lines.size()]);
    }

    /**
     * Returns every 经由地 of the given 线路, in calStations order, duplicates included. An unknown
     * line gives an empty array.
     */
    private String[] stationsOf(String line) {
        List<String> list = new ArrayList<>();
        for (CalStationInfoDetailResp item : calStations) {
            if (line.equals(item.getCalCusStation())) {
                list.add(item.getCusStation());
            }
        }
        return list.toArray(new String[list.size()]);
    }

    /** A 线路 limits the 经由地 to its stations; the first of them is taken. */
    private void selectLine(String line) {
        tv_jyd.setText(line);
        stations = stationsOf(line);
        // A line without stations leaves the 经由地 text, station and the areas as they were.
        if (stations.length > 0) {
            selectStation(stations[0]);
        }
    }

    /** A new 经由地 resets the transfer station and reloads its 到站区域. */
    private void selectStation(String name) {
        jydSp.setText(name);
        // station is null when the name is not in calStations, for example when setSnData runs
        // before service 37 replies. getReqBody then sends empty fees.
        station = findStation(name);
        dzsEt.setText("无中转");
        setAreas(name);
    }

    /**
     * Returns the first row whose 经由地 equals the name. It returns null when there is none,
     * including while calStations is still empty.
     */
    private CalStationInfoDetailResp findStation(String name) {
        for (CalStationInfoDetailResp item : calStations) {
            if (name.equals(item.getCusStation())) {
                return item;
            }
        }
        return null;
    }

    /**
     * A new adapter is installed even when the list is empty, so the area spinner never keeps the
     * areas of an earlier station.
     */
    private void setAreas(String stationName) {
        List<StationAreaInfoDetailResp> list = new ArrayList<>();
        for (StationAreaInfoDetailResp item : areas) {
            if (stationName.equals(item.getStation())) {
                list.add(item);
            }
        }
        dzqySp.setAdapter(new StationAreaSpAdapter(list));
    }

    private void choose(String title, final String[] items, final DialogInterface.OnClickListener listener) {
        // An empty list gives a toast instead of an empty dialog, for example 没有可选的线路 before
        // service 37 answers.
        if (items.length == 0) {
            showToast("没有可选的" + title);
            return;
        }
        new AlertDialog.Builder(this).setTitle("请选择" + title).setItems(items, listener).show();
    }

    /** 货名类型. */
    public void hm() {
        choose("货名类型", goodsTypes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tv_hm.setText(goodsTypes[which]);
            }
        });
    }

    /** 货名 of the chosen type, picked in ChoseNameActivity. */
    public void hm2() {
        // A goods type must be set first. The names offered are the Cargoname of every goods row
        // in that category.
        String type = tv_hm.getText().toString();
        if (type.isEmpty()) {
            showToast("请优先获取货名");
            return;
        }
        ArrayList<String> names = new ArrayList<>();
        for (GoodsNameDetailResp item : goodsNameList) {
            if (type.equals(item.Category)) {
                names.add(item.Cargoname);
            }
        }
        startActivity(new Intent(this, ChoseNameActivity.class).putExtra("GoodsNameChoose", names));
    }

    /** 线路. */
    public void tvJyd() {
        // lines is captured as final, so the click indexes the same array the dialog shows.
        final String[] lines = getLines();
        choose("线路", lines, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectLine(lines[which]);
            }
        });
    }

    /** 经由地 of the chosen 线路. */
    public void tvJyd2() {
        choose("经由地", stations, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectStation(stations[which]);
            }
        });
    }

    /** 中转站 reachable from the 经由地, picked in ChooseZhongZhuanZhanActivity. */
    public void tvJyd3() {
        // Destinations come from the transStations rows whose CusStation equals the 经由地 shown.
        // With none, the chooser still opens with an empty list.
        ArrayList<String> dests = new ArrayList<>();
        for (TransStationInfoDetailResp item : transStations) {
            if (jydSp.getText().toString().equals(item.getCusStation())) {
                dests.add(item.getCusDest());
            }
        }
        startActivity(new Intent(this, ChooseZhongZhuanZhanActivity.class)
                .putExtra("ZhongZhuanZhanChoose", dests));
    }

    public void tv_baozhuang() {
        startActivityForResult(new Intent(this, PackageActivity.class), REQUEST_PACKAGE);
    }

    /** 委托单号 is scanned. */
    public void tv_weituodanhao() {
        // request002 is the request code that onActivityResult uses to recognise the scan result.
        startScan(request002);
    }

    public void fanKuanXinXI() {
        // Shows or hides the 返款 table and swaps the arrow to match: down when shown, right when
        // hidden.
        boolean show = fkxxTl.getVisibility() != View.VISIBLE;
        fkxxTl.setVisibility(show ? View.VISIBLE : View.GONE);
        iv_fangkuanxinxi.setImageResource(show ? R.mipmap.jiantou_down : R.mipmap.jiantou_right);
    }

    /** 会员查询: the sender whose customer code equals the typed one fills the sender fields. */
    public void huiYuan() {
        // khdm is final, so the reply is compared with the code as it was when the query was sent,
        // not with later edits.
        final String khdm = khdmEt.getText().toString().trim();
        if (khdm.isEmpty()) {
            showToast("请输入客户代码");
            return;
        }
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        CustomerInfoReq req = new CustomerInfoReq();
        ReqHeader header = fillHeader(new ReqHeader());
        header.setType("发货人");
        // The query is typed 发货人 and carries the code. The reply may list several customers, and
        // only an exact CusNo match is accepted.
        header.setCusNo(khdm);
        req.setReqHeader(header);
        showLoadingDialog("正在查询会员", "");
        webService.Execute(4, req.getStringXml(), new Reply<CustomerInfoResp>() {
            @Override
            public void onNext(CustomerInfoResp resp) {
                if (!ok(resp.respHeader) || resp.getCustomerInfoDetailList() == null) {
                    return;
                }
                for (CustomerInfoDetailResp item : resp.getCustomerInfoDetailList()) {
                    if (khdm.equals(item.getCusNo())) {
                        dwmcEt.setText(item.getCusCom());
                        fhrxmEt.setText(item.getCusName());
                        sjhEt.setText(item.getCusTel());
                        fhdzEt.setText(item.getCusAdd());
                        fkzhEt.setText(item.getFkzh());
                        fkhmEt.setText(item.getFkhm());
                        fksjhEt.setText(item.getFksjh());
                        // customer and isCheckdHuiYuan are set only here. A later edit of khdmEt
                        // clears both through the watcher, and nextStep builds DaZhiHui from
                        // customer.
                        customer = item;
                        isCheckdHuiYuan = true;
                        rb_yufan.setVisibility(View.VISIBLE);
                        rb_konghuofan.setVisibility(View.VISIBLE);
                        shdhEt.requestFocus();
                        return;
                    }
                }
                // Reached only when the list has no exact match. A failed flag has already been
                // toasted by ok, and a null list returns without a message.
                showToast("客户代码不存在");
            }
        });
    }

    /** 排队号查询: the waybill registered under the 排队号 fills the form. */
    public void getUserInfo() {
        String pdh = pdhCode.getText().toString().trim();
        if (pdh.isEmpty()) {
            showToast("排队号不能为空");
            return;
        }
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SnCustomerInfoReq req = new SnCustomerInfoReq();
        // The request's own header is filled in place; fillHeader returns that same object, so the
        // chained setter reaches it.
        fillHeader(req.getReqHeader()).setSnOrderNo(pdh);
        showLoadingDialog("正在获取开单信息", "");
        webService.Execute(9, req.getStringXml(), new Reply<SnCustomerInfoResp>() {
            @Override
            public void onNext(SnCustomerInfoResp resp) {
                if (ok(resp.respHeader) && resp.getSnCustomerInfoDetailResp() != null) {
                    setSnData(resp.getSnCustomerInfoDetailResp());
                }
            }
        });
    }

    private void setSnData(SnCustomerInfoDetailResp resp) {
        // Setting khdmEt fires its watcher, which clears customer and isCheckdHuiYuan and resets
        // the 返款 type. A non-empty code from the record therefore still needs 会员查询 before nextStep
        // accepts it.
        khdmEt.setText(resp.getCusNo());
        // Kept so that getReqBody can copy the record's payment, transport and remark fields.
        snResp = resp;
        ydhCode.setText(resp.getYdh());
        dwmcEt.setText(resp.getsCusName());
        fhrxmEt.setText(resp.getsPersonName());
        sjhEt.setText(resp.getsCusTel());
        fhdzEt.setText(resp.getsCusAdd());
        et_name.setText(resp.getSrname());
        srCaridEt.setText(resp.getSrcarid());
        fkzhEt.setText(resp.getFkzh());
        fkhmEt.setText(resp.getFkhm());
        fksjhEt.setText(resp.getFksjh());
        shrEt.setText(resp.getrPersonName());
        shdhEt.setText(resp.getrCusTel());
        xxdzEt.setText(resp.getrCusAdd());
        hmEt.setText(resp.getHwmc());
        jsEt.setText(resp.getJs());
        sxfEt.setText(resp.getZl());
        tjEt.setText(resp.getVolume());
        dsEt.setText(resp.getDshk());
        // Route fields are applied only when present. CusStation goes through selectStation, which
        // resets the transfer station to 无中转, and only afterwards is CusDest written, so it is not
        // overwritten.
        if (resp.getProvince() != null) {
            tv_jyd.setText(resp.getProvince());
        }
        if (resp.getCusStation() != null && !resp.getCusStation().isEmpty()) {
            selectStation(resp.getCusStation());
        }
        if (resp.getCusDest() != null && !resp.getCusDest().isEmpty()) {
            dzsEt.setText(resp.getCusDest());
        }
        // The area is looked up by key in the adapter last set on dzqySp. That adapter is empty if
        // service 7 has not replied yet.
        if (resp.getCusArea() != null && dzqySp.getAdapter() != null) {
            dzqySp.setSelection(((StationAreaSpAdapter) dzqySp.getAdapter()).getItemIndexFromKey(resp.getCusArea()));
        }
    }

    public void startPhoto() {
        if (!checkCameraPermission()) {
            return;
        }
        if (photoConfig.getPhotoNum() == PhotoConfig.MAX_PHOTO_NUM) {
            showToast("最多只能拍三张");
            return;
        }
        new AlertDialog.Builder(this).setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    // The output URI is prepared before the camera starts, and the camera writes
                    // there. onActivityResult then works from the URI kept in photoConfig.
                    photoConfig.initPhotoFileUri(BillingStepOneActivity.this);
                    if (photoConfig.getPhotoFileUri() != null) {
                        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                        .putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri()),
                                PhotoConfig.PHOTO_REQUEST_ACTION);
                    }
                } else {
                    startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"),
                            PhotoConfig.REQUEST_CODE_PICK_IMAGE);
                }
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, picker or camera returns without any change.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Results are told apart by request code. The scan fills 委托单号, the packaging picker fills
        // 包装, and the camera and the gallery both end in addPhoto.
        if (requestCode == request002 && data != null) {
            HmsScan scan = data.getParcelableExtra("SCAN_RESULT");
            if (scan != null && scan.getOriginalValue() != null) {
                tv_weituodanhao.setText(scan.getOriginalValue());
            }
        } else if (requestCode == REQUEST_PACKAGE && data != null) {
            tv_baozhuang.setText(data.getStringExtra("package"));
        } else if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) {
            // The returned intent is not read here. The URI prepared in startPhoto is turned into
            // a real path and stored back before addPhoto.
            photoConfig.setPhotoFileUri(Uri.parse(getRealPathFromUri(photoConfig.getPhotoFileUri())));
            addPhoto();
        } else if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && data != null && data.getData() != null) {
            String path = getRealPathFromUri(data.getData());
            // A gallery item without a resolvable path is ignored.
            if (path != null) {
                photoConfig.setPhotoFileUri(Uri.parse(path));
                addPhoto();
            }
        }
    }

    /** The new photo (compressed) goes into the next free slot; tap previews, long tap deletes. */
    private void addPhoto() {
        photoConfig.cutImgAction();
        photoConfig.setPhotos();
        // uri is captured as final, so each slot's preview and delete act on the photo placed in
        // that slot.
        final Uri uri = photoConfig.getPhotoFileUri();
        int num = photoConfig.getPhotoNum();
        // The count is read after setPhotos. Counts 1, 2 and 3 map to img1, img2 and img3; any
        // other count shows nothing.
        final ImageView iv = num == 1 ? img1 : num == 2 ? img2 : num == 3 ? img3 : null;
        if (iv == null) {
            return;
        }
        iv.setImageBitmap(BitmapFactory.decodeFile(uri.getPath()));
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPreview(uri);
            }
        });
        iv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDelDialog(iv, uri);
                return true;
            }
        });
    }

    @Override
    public void delPhoto(ImageView imageView, Uri uri) {
        // Removes the photo from photoConfig and empties the slot, including its click and
        // long-click handlers, so the slot can be filled again.
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    /** 确认: checks the form, gathers the waybill and uploads it. */
    public void nextStep() {
        String khdm = khdmEt.getText().toString().trim();
        // A code that is typed but not verified stops the upload. An empty code is allowed and
        // sends no DaZhiHui.
        if (!khdm.isEmpty() && !isCheckdHuiYuan) {
            showToast("客户代码不存在");
            return;
        }
        String fhrxm = fhrxmEt.getText().toString().trim();
        String fhrdh = sjhEt.getText().toString().trim();
        String shdh = shdhEt.getText().toString().trim();
        String jyd = jydSp.getText().toString().trim();
        String zl = sxfEt.getText().toString().trim();
        String js = jsEt.getText().toString().trim();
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
        // 请选择 is the placeholder text and counts as no 经由地.
        if (jyd.isEmpty() || "请选择".equals(jyd)) {
            showToast("经由地不能为空");
            return;
        }
        if (!checkWeight(zl)) {
            return;
        }
        // 件数 must be a number above zero: "0" fails and "3" passes. isNumber is checked first, so
        // parseInt only sees text that isNumber accepted.
        if (!isNumber(js) || Integer.parseInt(js) <= 0) {
            showToast("件数必须大于0");
            return;
        }
        String ds = dsEt.getText().toString().trim();
        // A spinner with an empty list has no selected item. The carrier and the area are then
        // sent as empty strings.
        StationAreaInfoDetailResp area = (StationAreaInfoDetailResp) dzqySp.getSelectedItem();
        StationInfoDetailResp cygs = (StationInfoDetailResp) cygsSp.getSelectedItem();
        String uuid = SpUtils.getString(this, "user_id");
        // The guid is the stored user id followed by the current milliseconds; user id "u7" at
        // time 123 gives "u7123".
        Kaitou kaitou = new Kaitou(pdhCode.getText().toString().trim(), ydhCode.getText().toString().trim(),
                uuid + System.currentTimeMillis(), tv_weituodanhao.getText().toString());
        ShouHuoRen shouHuoRen = new ShouHuoRen(shrEt.getText().toString().trim(), shdh, shdwEt.getText().toString().trim(),
                cygs == null ? "" : cygs.getUnderCom(), jyd, dzsEt.getText().toString(),
                area == null ? "" : area.getSubStation(), xxdzEt.getText().toString().trim());
        Fahuoren fahuoren = new Fahuoren(fhrxm, khdm, et_name.getText().toString().trim(), fhrdh,
                dwmcEt.getText().toString().trim(), fhdzEt.getText().toString().trim(), srCaridEt.getText().toString().trim(),
                fkzhEt.getText().toString().trim(), fkhmEt.getText().toString().trim(), fksjhEt.getText().toString().trim(),
                photoConfig.getBase64Img());
        HuowuInfo huowuInfo = new HuowuInfo(hmEt.getText().toString(), hdEt.getText().toString().trim(), js,
                ds.isEmpty() ? "0" : ds, zl, tjEt.getText().toString().trim(), mFklx);
        // Carries the verified customer's fee settings, and is null when no customer was verified.
        DaZhiHui daZhiHui = customer == null ? null : new DaZhiHui(customer.getFreeColletion(), customer.getMinFee(),
                customer.getRate(), customer.getMaxFee(), customer.getOnlyNowPay(), customer.getAccount());
        upload(new GoStepTwo(fahuoren, shouHuoRen, kaitou, huowuInfo, snResp, mSignPayTypeResp, 1, daZhiHui));
    }

    /** The waybill as sent: the GoStepTwo parts plus the station's fees and the 排队号 record's data. */
    protected OrderUpReqBody getReqBody(GoStepTwo data) {
        Fahuoren f = data.getFahuoren();
        ShouHuoRen s = data.getShouHuoRen();
        Kaitou k = data.getKaitou();
        HuowuInfo h = data.getHuowuInfo();
        OrderUpReqBody body = new OrderUpReqBody();
        body.attributeInit();
        body.pdh = k.getPdh();
        body.ydh = k.getYdh();
        body.guid = k.getGuid();
        body.CusOrderNo = k.getWtdh();
        body.khdm = f.getKhdm();
        body.fhsji = f.getKhdm();
        body.fhdw = f.getDwmc();
        body.fhr = f.getFhrxm();
        body.fhdh = f.getFhrdh();
        body.fhdz = f.getFhdz();
        body.srname = f.getSrname();
        body.srcarid = f.getSrcarid();
        body.fkzh = f.getFkzh();
        body.fkhm = f.getFkhm();
        body.fksjh = f.getFksjh();
        body.underPhoto = f.getPhoto();
        body.shr = s.getShr();
        body.shdh = s.getShdh();
        body.shdw = s.getShdw();
        body.underCom = s.getCyf();
        // The 经由地 is sent as ysfx and the transfer station as dzcity. The 线路 text is read from the
        // view further down, as province.
        body.ysfx = s.getJyd();
        body.dzcity = s.getDzs();
        body.dzqy = s.getDzqy();
        body.shdz = s.getShdz();
        body.hwmc = h.getHm();
        body.hdfs = h.getHd();
        body.js = h.getJs();
        body.dshk = h.getDaishou();
        body.zl = h.getZl();
        body.tj = h.getTj();
        body.fklx = h.getFklx();
        body.hwbz = tv_baozhuang.getText().toString();
        body.ConveyorWay = dsSp.getSelectedItem() == null ? "" : dsSp.getSelectedItem().toString();
        body.province = tv_jyd.getText().toString();
        // Both fees come from the current station row, and are empty when no row matched.
        body.gbf = station == null ? "" : station.getmProductionMon();
        body.bxf = station == null ? "" : station.getmInsuranceMon();
        SnCustomerInfoDetailResp sn = data.getResp();
        // These four fall back to fixed values when there is no queue-number record or the value
        // is null: 到付, 汽运, 自提 and 否.
        body.fkfs = sn == null || sn.getFkfs() == null ? "到付" : sn.getFkfs();
        body.ysfs = sn == null || sn.getYsfs() == null ? "汽运" : sn.getYsfs();
        body.sfsh = sn == null || sn.getSfsh() == null ? "自提" : sn.getSfsh();
        body.ttz = sn == null || sn.getTtz() == null ? "否" : sn.getTtz();
        body.bsid = "0";
        body.shixiao = "普件";
        // Remarks, bz and tbjz are copied only from a queue-number record. Without one, these
        // fields are not set here.
        if (sn != null) {
            body.bz = sn.getBz();
            body.tbjz = sn.getTbjz();
            body.remark1 = sn.getRemark1();
            body.remark2 = sn.getRemark2();
            body.remark3 = sn.getRemark3();
            body.remark4 = sn.getRemark4();
            body.remark5 = sn.getRemark5();
        }
        return body;
    }

    /** OrderUpload (5); on success the 下单成功 screen prints the waybill. */
    protected void upload(GoStepTwo data) {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        OrderUpReq req = new OrderUpReq();
        // ScanUploadReqHeader is used so that UnderType can be set, here to an empty string.
        ScanUploadReqHeader header = fillHeader(new ScanUploadReqHeader());
        header.setUnderType("");
        req.setReqHeader(header);
        req.setReqBody(getReqBody(data));
        showLoadingDialog("正在上传数据", "");
        webService.Execute(5, req.getStringXml(), new Reply<OrderUpResp>() {
            @Override
            public void onNext(OrderUpResp resp) {
                // Only flag "2" opens the result screen. The form stays filled until that screen's
                // again or back broadcast clears it or closes it.
                if (ok(resp.getRespHeader())) {
                    showToast("上传成功");
                    Intent intent = new Intent(BillingStepOneActivity.this, BillingResultActivity.class);
                    // The result carries the reply plus three print settings from configPre. The
                    // phones and names are read from the form at this moment.
                    intent.putExtra("BillStepOne", new GoStepResult(resp, configPre.getDyfhl(), configPre.getDyfh_xz(),
                            configPre.getDyhq()));
                    intent.putExtra("fhdh", sjhEt.getText().toString());
                    intent.putExtra("fhr", fhrxmEt.getText().toString());
                    intent.putExtra("shdh", shdhEt.getText().toString());
                    intent.putExtra("shr", shrEt.getText().toString());
                    startActivity(intent);
                }
            }
        });
    }

    /** Empties the waybill for the next one; the route and goods type stay. */
    private void clearForm() {
        // Clearing khdmEt fires its watcher, which also drops customer and the verified state and
        // checks 代收放 again.
        EditText[] fields = {pdhCode, ydhCode, khdmEt, dwmcEt, fhrxmEt, sjhEt, fhdzEt, et_name, srCaridEt, shdwEt,
                shrEt, shdhEt, xxdzEt, jsEt, sxfEt, tjEt, hdEt, dsEt, fkzhEt, fkhmEt, fksjhEt};
        for (EditText field : fields) {
            field.setText("");
        }
        hmEt.setText("");
        tv_baozhuang.setText("");
        tv_weituodanhao.setText("");
        // With snResp gone, the next upload falls back to the default payment and transport values
        // and sends no remarks from a record.
        snResp = null;
        for (ImageView iv : new ImageView[]{img1, img2, img3}) {
            iv.setImageBitmap(null);
            iv.setOnClickListener(null);
            iv.setOnLongClickListener(null);
        }
        // The stored photos are dropped together with the emptied slots.
        photoConfig.clear();
    }
}
