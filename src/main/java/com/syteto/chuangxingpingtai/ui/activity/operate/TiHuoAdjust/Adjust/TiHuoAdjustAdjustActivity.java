/*
 * Loads an existing pickup adjustment, lets the user edit its fees, carriers, contacts and photos,
 * and uploads the result in one request. Loading runs as a chain. initView loads contact level
 * one. Each spinner choice loads the level below. A level-three reply then calls obtainSetInfo,
 * then obtainData, then setData, until setData has set dataLoaded. Fee edits flow both ways
 * between the detail table and the carrier table, and focus checks in the text watchers stop
 * programmatic updates from bouncing back. Photos are processed and uploaded on worker threads,
 * and the returned path and id pairs are kept in imageBeans for the final upload.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TiHuoAdjust.Adjust;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.CarrierSettingsSelectReq;
import com.syteto.chuangxingpingtai.network.request.entity.HeadquartersIdSelect1Req;
import com.syteto.chuangxingpingtai.network.request.entity.HeadquartersIdSelect2Req;
import com.syteto.chuangxingpingtai.network.request.entity.HeadquartersIdSelect3Req;
import com.syteto.chuangxingpingtai.network.request.entity.InfoSetInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_CarInfoSelectReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersHuoTiHuoTiaoZhengSelect1Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersHuoTiHuoTiaoZhengUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoDetailReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoDistDetailReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoDistReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_ReceiveIMGUploadReq;
import com.syteto.chuangxingpingtai.network.response.CarrierSettingsSelectDetailResp;
import com.syteto.chuangxingpingtai.network.response.CarrierSettingsSelectResp;
import com.syteto.chuangxingpingtai.network.response.HeadquartersIdSelect1DetailResp;
import com.syteto.chuangxingpingtai.network.response.HeadquartersIdSelect1Resp;
import com.syteto.chuangxingpingtai.network.response.HeadquartersIdSelect2DetailResp;
import com.syteto.chuangxingpingtai.network.response.HeadquartersIdSelect2Resp;
import com.syteto.chuangxingpingtai.network.response.HeadquartersIdSelect3DetailResp;
import com.syteto.chuangxingpingtai.network.response.HeadquartersIdSelect3Resp;
import com.syteto.chuangxingpingtai.network.response.InfoSetInfoResp;
import com.syteto.chuangxingpingtai.network.response.InfoSetInfoResp1;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoSelectDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoTiaoZhengSelect1DistResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoTiaoZhengSelect1InfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoTiaoZhengSelect1Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoTiaoZhengUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiveIMGUploadResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.ImageBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_DistrListsHuoTiHuoSelectBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_OrdersHuoTiHuoSelectBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.TiHuo.TiHuoRow;
import com.syteto.chuangxingpingtai.ui.activity.operate.TiHuoAdjust.TiHuoAdjustActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerSelect1Adapter;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerSelect2Adapter;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerSelect3Adapter;
import com.syteto.chuangxingpingtai.ui.view.CarrierPopOneWindow;
import com.syteto.chuangxingpingtai.ui.view.TiHuoDriverPopWindow;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.Base64Utils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import rx.Subscriber;

public class TiHuoAdjustAdjustActivity extends BizActivity {

    /**
     * Transport mode choice, filled in loadView and sent as ShippingTp by sureAction; setData does
     * not restore it from the loaded record.
     */
    @BindView(R.id.ysfs_sp)
    Spinner ysfs_sp;


    /**
     * Page totals written by calculateAll: record count, pieces, weight and volume.
     * calculateTiHuoFei reads num_tv, weight_tv and volume_tv as the base for a carrier row's
     * pickup fee, so these must be filled before any unit price is typed.
     */
    @BindView(R.id.count_tv)
    TextView count_tv;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.weight_tv)
    TextView weight_tv;
    @BindView(R.id.volume_tv)
    TextView volume_tv;

    /**
     * Picks the column calculateSubFei uses to split a carrier fee over the detail rows; its
     * labels are compared as exact strings.
     */
    @BindView(R.id.jsfs_sp)
    Spinner jsfs_sp; //计算方式

    /**
     * Each child is a TiHuoRow built by addDetailRow, one per detail record, holding its source
     * bean for the upload.
     */
    @BindView(R.id.detail_tl)
    TableLayout detail_tl;  //列表

    /**
     * Each child is a TiHuoRow built by addChengYunRow; the table can mix rows loaded from the
     * server with rows added on this screen.
     */
    @BindView(R.id.chengyun_tl)
    TableLayout chengyun_tl; //承运信息列表

    /**
     * A new popup is created for each lookup reply; the field keeps the latest one so it can be
     * dismissed before the next is shown.
     */
    private CarrierPopOneWindow carrierPopWindow;
    private TiHuoDriverPopWindow driverPopWindow;

    /**
     * Three dependent contact levels. The choice in each level decides the request for the level
     * below through the listeners set in loadView.
     */
    @BindView(R.id.jhf_sp1)
    Spinner jhf_sp1;
    @BindView(R.id.jhf_sp2)
    Spinner jhf_sp2;
    @BindView(R.id.jhf_sp3)
    Spinner jhf_sp3;

    /**
     * Note text, restored from the first carrier record in setData and sent as Note on upload.
     */
    @BindView(R.id.bz_et)
    EditText bz_et;

    /**
     * Up to three photo slots, filled in order, so slot n shows entry n of imageBeans.
     */
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;

    /**
     * The record chosen on the previous screen; its order ids select what obtainData loads and tag
     * uploaded photos.
     */
    private T_DistrListsHuoTiHuoSelectBean selectBean;

    /**
     * Vehicle attribute choices from the configuration; each carrier row that is built overwrites
     * it with its own list.
     */
    private List<String> sxList=new ArrayList<>();

    /**
     * The three split labels; calculateSubFei and calculateTiHuoFei compare against these exact
     * strings, and each new carrier row uses the list for its default billing modes.
     */
    private List<String> jsfsList=new ArrayList<>();
    private List<String> ysfsList=new ArrayList<>();

    //一级式提货联系方式
    private SpinnerSelect1Adapter select1Adapter;
    /**
     * Replaced together with select1Adapter on each reply, because the jhf_sp1 listener reads this
     * list by the spinner position.
     */
    private List<HeadquartersIdSelect1DetailResp> select1List=new ArrayList<>();

    //二级式提货联系方式
    private List<HeadquartersIdSelect2DetailResp> select2List=new ArrayList<>();
    //二级联系式适配器
    private SpinnerSelect2Adapter select2Adapter;
    //三级提货联系方式
    private List<HeadquartersIdSelect3DetailResp> select3List=new ArrayList<>();
    //三级式适配器
    private SpinnerSelect3Adapter select3Adapter;

    //提货结算
    private List<String> jieSuanList=new ArrayList<>();
    /**
     * Field configuration from obtainSetInfo. findSetInfo searches it by name to decide which
     * fields each row shows; it stays empty if the configuration fails to load.
     */
    private List<InfoSetInfoResp1> infoSetArray=new ArrayList<>();

    private SpinnerAdapter jsfsAdapter;//计算方式适配器
    private SpinnerAdapter ysfsAdapter;//运输方式适配器

    /**
     * Photos as image path and id pairs in slot order, taken from the loaded record or added after
     * each upload; sureAction sends them as PhotoURL.
     */
    private List<ImageBean> imageBeans = new ArrayList<>();
    /**
     * Server carrier records the user deleted; sureAction joins their T_DistrListsId values into
     * DeleteId.
     */
    private List<T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp> deleteDistList=new ArrayList<>();
    /**
     * Set by setData, so later contact selections do not load the rows again.
     */
    private boolean dataLoaded=false;
    /**
     * The first carrier item from the server. The lower contact lists pick its ids again whenever
     * a selection above reloads them.
     */
    private T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp savedHeader;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ti_huo_adjust_adjust;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("提货调整");
        // The caller must put a serializable T_DistrListsHuoTiHuoSelectBean under the key "bean".
        // Its T_OrdersId and T_DistrListsId select the record obtainData loads, and T_OrdersId
        // also tags uploaded photos.
        selectBean=(T_DistrListsHuoTiHuoSelectBean)getIntent().getExtras().getSerializable("bean");
        // loadView must run before the first contact request, because the spinner listeners it
        // installs carry the load chain from level one through level three and on to setData.
        loadView();
        obtainShouDataOne();
    }

    /**
     * 获取收货联系方式1级数据
     */
    private void obtainShouDataOne() {
        // With no network this returns at once; since the rest of the page is loaded only at the
        // end of this chain, nothing else loads either.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        HeadquartersIdSelect1Req req = new HeadquartersIdSelect1Req();
        // Every request header in this class carries the same identification: stored user name and
        // password, today's send time, the app version and the saved user id. Most requests send a
        // null version or user id as an empty string.
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        req.setReqHeader(reqHeader);

        webService.Execute(107, req.getStringXml(), new Subscriber<HeadquartersIdSelect1Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A transport error shows a generic dialog and ends the chain, because no adapter
                // is set and so no level-two request follows.
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(HeadquartersIdSelect1Resp headquartersIdSelect1Resp) {
                // Only flag "2" is handled. Any other flag is ignored silently, which leaves
                // jhf_sp1 without an adapter and the rest of the chain unstarted.
                if (headquartersIdSelect1Resp.getRespHeader().getFlag().equals("2")) {
                    if (headquartersIdSelect1Resp.getSelect1DetailResps() != null && headquartersIdSelect1Resp.getSelect1DetailResps().size() > 0) {
                        // An empty or missing list keeps the previous select1List, which on first
                        // load is the empty list created with the field.
                        select1List=headquartersIdSelect1Resp.getSelect1DetailResps();
                    }
                    // Once the spinner has an adapter, its selected item drives the level-two
                    // request through the jhf_sp1 listener from loadView.
                    select1Adapter=new SpinnerSelect1Adapter(select1List);
                    jhf_sp1.setAdapter(select1Adapter);
                }
            }
        });
    }

    /**
     * 获取收货联系式2数据
     * @param idDetailResp
     */
    private void obtainShouDataTwo(HeadquartersIdSelect1DetailResp idDetailResp){
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        HeadquartersIdSelect2Req req = new HeadquartersIdSelect2Req();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // Level two is scoped by the headquarters id of the level-one item that was just selected.
        reqHeader.setHeadquartersId(idDetailResp.getHeadquartersId());
        req.setReqHeader(reqHeader);

        webService.Execute(108, req.getStringXml(), new Subscriber<HeadquartersIdSelect2Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(HeadquartersIdSelect2Resp headquartersIdSelect2Resp) {
                if (headquartersIdSelect2Resp.getRespHeader().getFlag().equals("2")) {
                    if (headquartersIdSelect2Resp.getSelect2DetailResps() != null && headquartersIdSelect2Resp.getSelect2DetailResps().size() > 0) {
                        select2List=headquartersIdSelect2Resp.getSelect2DetailResps();
                    } else {
                        // With no second level, the previous item's third level is cleared as well.
                        select2List = new ArrayList<>();
                        select3List = new ArrayList<>();
                        select3Adapter = new SpinnerSelect3Adapter(select3List);
                        jhf_sp3.setAdapter(select3Adapter);
                    }
                    // A fresh adapter is built on every reply, so the spinner always matches
                    // select2List, which the jhf_sp2 listener reads by position.
                    select2Adapter=new SpinnerSelect2Adapter(select2List);
                    jhf_sp2.setAdapter(select2Adapter);
                    // Before setData stores savedHeader nothing is reselected and the spinner
                    // keeps its default. After that, every reload of level two, for example one
                    // caused by a manual level-one change, tries to reselect the saved inter id.
                    if (savedHeader!=null && savedHeader.getInterId()!=null){
                        jhf_sp2.setSelection(select2Adapter.getItemIndexFromKeyID(savedHeader.getInterId()));
                    }
                }
            }
        });
    }

    /**
     * 获取收货联系式3数据
     * @param idDetailResp
     */
    private void obtainShouDataThree(HeadquartersIdSelect2DetailResp idDetailResp){
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        HeadquartersIdSelect3Req req = new HeadquartersIdSelect3Req();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // Level three is scoped by both the headquarters id and the inter id of the chosen
        // level-two item.
        reqHeader.setHeadquartersId(idDetailResp.getHeadquartersId());
        reqHeader.setInterId(idDetailResp.getInterId());
        req.setReqHeader(reqHeader);

        webService.Execute(109, req.getStringXml(), new Subscriber<HeadquartersIdSelect3Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(HeadquartersIdSelect3Resp headquartersIdSelect3Resp) {
                if (headquartersIdSelect3Resp.getRespHeader().getFlag().equals("2")) {
                    if (headquartersIdSelect3Resp.getSelect3DetailResps() != null && headquartersIdSelect3Resp.getSelect3DetailResps().size() > 0) {
                        select3List=headquartersIdSelect3Resp.getSelect3DetailResps();
                    } else {
                        // Unlike level one, an empty reply clears the list, so the spinner cannot
                        // keep entries that belonged to the previous level-two choice.
                        select3List = new ArrayList<>();
                    }
                    select3Adapter=new SpinnerSelect3Adapter(select3List);
                    jhf_sp3.setAdapter(select3Adapter);
                    // Same restore as in level two, but looked up by the saved RecePoints value
                    // instead of an id.
                    if (savedHeader!=null && savedHeader.getRecePoints()!=null){
                        jhf_sp3.setSelection(select3Adapter.getItemIndexFromKey(savedHeader.getRecePoints()));
                    }

                    // setData later looks up indices in all three contact adapters and reads
                    // infoSetArray. That is why the configuration, and after it the adjustment
                    // data, is requested only once the third-level adapter exists, and only until
                    // the rows are loaded.
                    if (!dataLoaded){
                        obtainSetInfo();
                    }

                }
            }
        });
    }

    /**
     * 获取配置信息
     */
    private void obtainSetInfo(){
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        InfoSetInfoReq req = new InfoSetInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // Unlike the other requests, this one passes a null version or user id on unchanged.
        reqHeader.setVersion(AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id"));
        reqHeader.setBanner("提货");
        req.setReqHeader(reqHeader);

        webService.Execute(425, req.getStringXml(), new Subscriber<InfoSetInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(InfoSetInfoResp infoSetInfoResp) {
                // infoSetArray is replaced only on success with a non-null list. Otherwise it
                // keeps its old value, empty on first load, and findSetInfo then finds nothing, so
                // every configurable section is hidden.
                if (infoSetInfoResp.getRespHeader().getFlag().equals("2")) {
                    if (infoSetInfoResp.getSetInfoResp1s()!=null){
                        infoSetArray=infoSetInfoResp.getSetInfoResp1s();
                    }
                }

                // obtainData runs whatever the flag is, so a failed configuration still loads the
                // rows, only with the configurable fields hidden. A transport error, by contrast,
                // ends the chain in onError.
                obtainData();
            }
        });
    }

    /**
     * 获取调整数据
     */
    private void obtainData(){
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        T_OrdersHuoTiHuoTiaoZhengSelect1Req req = new T_OrdersHuoTiHuoTiaoZhengSelect1Req();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setPassword(configPre.getPassword());   //密码
        reqHeader.setUserName(configPre.getUserName());   //用户名
        reqHeader.setSendTime(DateUtils.getTodayString());   //发送时间
        //版本号
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        //用户ID
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setT_OrdersId(selectBean.getT_OrdersId()); //主表id
        reqHeader.setT_DistrListsId(selectBean.getT_DistrListsId()); //从表id
        req.setReqHeader(reqHeader);

        webService.Execute(119, req.getStringXml(), new Subscriber<T_OrdersHuoTiHuoTiaoZhengSelect1Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_OrdersHuoTiHuoTiaoZhengSelect1Resp resp) {
                // On success the detail list always reaches setData, even when it is empty. Any
                // other flag leaves dataLoaded false, so a later level-three reload requests the
                // configuration and data again.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<T_OrdersHuoTiHuoSelectBean> selectBeans = new ArrayList<>();
                    if (resp.getInfoResp() != null && resp.getInfoResp().getSelectDetailResps()!=null
                            && resp.getInfoResp().getSelectDetailResps().size()>0){
                        // Each detail record is copied into the bean type that addDetailRow and
                        // calculateAll read. The four mon values are set through setters after
                        // construction; addDetailRow writes them into the four fee fields of the
                        // row.
                        for (T_OrdersHuoTiHuoTiaoZhengSelect1InfoDetailResp resp1 : resp.getInfoResp().getSelectDetailResps()){
                            T_OrdersHuoTiHuoSelectBean bean = new T_OrdersHuoTiHuoSelectBean(
                                    resp1.getId(), resp1.getT_OrdersUpdateChaiDanTrackingNum(),resp1.getLineNum(),resp1.getBranch(),resp1.getT_OrdersUpdateChaiDanEntrustDate(),
                                    resp1.getEndCity(),resp1.getCompanyName(),resp1.getT_OrdersUpdateChaiDanNum(),
                                    resp1.getT_OrdersUpdateChaiDanWeight(),resp1.getT_OrdersUpdateChaiDanVolume(),resp1.getContact(),resp1.getReturnNum(),
                                    resp1.getStatus(),resp1.getStatusChaiDan1(),resp1.getT_OrdersUpdateChaiDanId(),resp1.getNote(),resp1.getEntryPerson(),
                                    resp1.getSendWay(),resp1.getDeliveryfeeA(), resp1.getHandlingchargesA());
                            bean.setMon1(resp1.getMon1());
                            bean.setMon2(resp1.getMon2());
                            bean.setMon3(resp1.getMon3());
                            bean.setMon4(resp1.getMon4());
                            selectBeans.add(bean);
                        }
                    }

                    // The carrier part of the reply goes to setData unchanged; setData builds the
                    // carrier rows, the photos and the contact restore from it.
                    setData(selectBeans,resp.getDistResp());
                }
            }
        });
    }

    /*************************************************************公共***********************************************************************/

    //动态计算配送费用，根据输入的那一个，更新其他列
    private void calculateSubFei(int inputID) {
        // Spreads one carrier fee over the detail rows. The total of field inputID across all
        // carrier rows is split by each detail row's share of pieces, weight or volume, as chosen
        // in jsfs_sp. Every row except the last gets its share rounded to two decimals, and the
        // last gets the total minus those rounded shares, so the column adds up exactly. Example
        // with 件数: a total of 100 over pieces 1, 1 and 1 gives 33.33, 33.33 and 33.34.
        String type = jsfs_sp.getSelectedItem().toString(); //提货计算方式

        //总的配送费用
        float zxfF = 0;
        // First sums the fee field identified by inputID over all carrier rows. An empty or
        // partly typed field (such as ".") counts as 0.
        for (int i = 0; i < chengyun_tl.getChildCount(); i++) {
            // Every carrier row is a TiHuoRow with all four fee fields, visible or hidden, so the
            // lookup by inputID finds one field per row.
            TiHuoRow row = (TiHuoRow) chengyun_tl.getChildAt(i);
            EditText sub_et = (EditText) row.findViewById(inputID);

            float tempF = 0;
            if (sub_et.getText().toString().length() > 0 && isFloatNumber(sub_et.getText().toString())) {
                tempF = Float.parseFloat(sub_et.getText().toString());
            }

            zxfF += tempF;
        }

        //配送费用按比例分摊
        int js = 0;
        float zlF = 0;
        float tjF = 0;
        // Page totals for the proportional split. Empty pieces, weight and volume cells count as
        // 0; any other text must be a plain number.
        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            TableRow row = (TableRow) detail_tl.getChildAt(i);
            TextView js_tv = (TextView) row.findViewById(R.id.js_tv);
            TextView zl_tv = (TextView) row.findViewById(R.id.zl_tv);
            TextView tj_tv = (TextView) row.findViewById(R.id.tj_tv);

            js += Integer.parseInt(js_tv.getText().length()==0 ? "0" : js_tv.getText().toString());
            zlF += Float.parseFloat(zl_tv.getText().length()==0 ? "0" : zl_tv.getText().toString());
            tjF += Float.parseFloat(tj_tv.getText().length()==0 ? "0" : tj_tv.getText().toString());
        }

        // Running sums of the rounded shares already written, one for each split mode; only the
        // one that matches type is used.
        float countPart = 0;
        float weightPart = 0;
        float volumePart = 0;
        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            TableRow row = (TableRow) detail_tl.getChildAt(i);
            TextView js_tv = (TextView) row.findViewById(R.id.js_tv);
            TextView zl_tv = (TextView) row.findViewById(R.id.zl_tv);
            TextView tj_tv = (TextView) row.findViewById(R.id.tj_tv);
            // The detail field with the same id as the edited carrier field receives the share. It
            // is written without focus, so its tabFeiYongInput watcher does not start
            // calculateFeiYongAll in return, and the two tables cannot update each other in a
            // loop.
            EditText zxfET = (EditText) row.findViewById(inputID);


            // The last row takes the remainder instead of its own ratio, so with a single detail
            // row it receives the whole total.
            if (i == detail_tl.getChildCount() - 1) {
                if (type.equals("件数")) {
                    float sxF = zxfF - countPart;
                    zxfET.setText(String.format("%.2f", sxF));
                } else if (type.equals("重量")) {
                    float sxF = zxfF - weightPart;
                    zxfET.setText(String.format("%.2f", sxF));
                } else if (type.equals("体积")) {
                    float sxF = zxfF - volumePart;
                    zxfET.setText(String.format("%.2f", sxF));
                }
            } else {
                if (type.equals("件数")) {
                    float per = Float.parseFloat(js_tv.getText().length()==0 ? "0" : js_tv.getText().toString()) / js;
                    per = per * zxfF;
                    // The share is parsed back from its two-decimal string before it is added, so
                    // the remainder for the last row comes from exactly the values the user sees.
                    // Example: a total of 10 over pieces 2 and 1 gives 6.67 and then 3.33.
                    String perStr = String.format("%.2f", per);
                    zxfET.setText(perStr);
                    countPart += Float.parseFloat(perStr);
                } else if (type.equals("重量")) {
                    float per = Float.parseFloat(zl_tv.getText().length()==0 ? "0" : zl_tv.getText().toString()) / zlF;
                    per = per * zxfF;
                    String perStr = String.format("%.2f", per);
                    zxfET.setText(perStr);
                    weightPart += Float.parseFloat(perStr);
                } else if (type.equals("体积")) {
                    float per = Float.parseFloat(tj_tv.getText().length()==0 ? "0" : tj_tv.getText().toString()) / tjF;
                    per = per * zxfF;
                    String perStr = String.format("%.2f", per);
                    zxfET.setText(perStr);
                    volumePart += Float.parseFloat(perStr);
                }
            }
        }
    }

    private void loadView(){
        // The order here makes 重量 the default split mode. The same list backs each carrier row's
        // billing mode until the configuration supplies its own.
        jsfsList.add("重量");
        jsfsList.add("件数");
        jsfsList.add("体积");

        jsfsAdapter = new SpinnerAdapter(jsfsList);
        jsfs_sp.setAdapter(jsfsAdapter);

        // The chosen transport mode is sent as ShippingTp on upload and is not restored from the
        // loaded data.
        ysfsList.add("零担");
        ysfsList.add("整车");
        ysfsAdapter = new SpinnerAdapter(ysfsList);
        ysfs_sp.setAdapter(ysfsAdapter);

        // These two listeners link the contact chain. A level-one choice reloads level two, and a
        // level-two choice reloads level three. Both read the current list by position, so each
        // list must always be replaced together with its adapter.
        jhf_sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                obtainShouDataTwo(select1List.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        jhf_sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                obtainShouDataThree(select2List.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each slot opens a preview only when imageBeans has an entry at its position.
                // Slots fill in order, so slot two needs at least two entries.
                if (imageBeans.size() > 0 && imageBeans.get(0) != null) {
                    photoNetWorkPreview(TiHuoAdjustAdjustActivity.this, imageBeans.get(0).getImagePath());
                }
            }
        });

        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageBeans.size() > 1 && imageBeans.get(1) != null) {
                    photoNetWorkPreview(TiHuoAdjustAdjustActivity.this, imageBeans.get(1).getImagePath());
                }
            }
        });

        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageBeans.size() > 2 && imageBeans.get(2) != null) {
                    photoNetWorkPreview(TiHuoAdjustAdjustActivity.this, imageBeans.get(2).getImagePath());
                }
            }
        });
    }

    /**
     * 获取承运方
     */
    private void obtainCarrierData(TiHuoRow row){
        // Runs on each non-empty edit of a focused carrier field, so typing sends one request per
        // keystroke. The typed text is the Carrier filter, and all other filters are sent empty.
        if (!CheckNetUtil.checkNet(this))
            return ;

        EditText cyfEt=(EditText)row.findViewById(R.id.cyf_et);

        CarrierSettingsSelectReq req=new CarrierSettingsSelectReq();
        ReqHeader header=new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null ? "" :AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")==null ? "" : SpUtils.getString(this,"user_id"));
        header.setBanner("提货");
        header.setCarrier(cyfEt.getText().toString());
        header.setEndCity("");
        header.setDriverName("");
        header.setPhone("");
        header.setCarNumber("");
        header.setTxtVal("");
        header.setTxtName("");
        req.setReqHeader(header);

        webService.Execute(105,req.getStringXml(),new Subscriber<CarrierSettingsSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Lookup errors are only logged, so typing goes on with no dialog.
                e.printStackTrace();
            }

            @Override
            public void onNext(CarrierSettingsSelectResp carrierSettingsSelectResp) {
                if (carrierSettingsSelectResp.getRespHeader().getFlag().equals("2")){
                    List<CarrierSettingsSelectDetailResp> carrierList=new ArrayList<>();

                    if (carrierSettingsSelectResp.getSelectDetailResps()!=null && carrierSettingsSelectResp.getSelectDetailResps().size()>0){
                        carrierList=carrierSettingsSelectResp.getSelectDetailResps();
                    }

                    // A reply may arrive after the user has left the field or typed again. The
                    // popup appears only if the field still has focus, and any earlier popup is
                    // closed first so that only one is open.
                    if (cyfEt.hasFocus()) {
                        if (carrierPopWindow != null) {
                            carrierPopWindow.dismiss();
                        }
                        // showCarrierPopMenu replaces carrierPopWindow, so it must run before
                        // cacheLoad and showPopupWindow use the new window.
                        showCarrierPopMenu(carrierList,row);
                        carrierPopWindow.cacheLoad(cyfEt.getText().toString());
                        carrierPopWindow.showPopupWindow(cyfEt);
                    }
                }
            }
        });
    }

    /**
     * 显示获取的承运商数据
     * @param carrierList
     */
    private void showCarrierPopMenu(List<CarrierSettingsSelectDetailResp> carrierList,TiHuoRow row){
        carrierPopWindow = new CarrierPopOneWindow(this, 550, 500, carrierList);
        carrierPopWindow.setCallbackListener(new CarrierPopOneWindow.PopupWindowsBackListener() {
            @Override
            public void callback(CarrierSettingsSelectDetailResp data) {
                // Fills the row that started the lookup, captured when the popup was built, and
                // then moves focus to the driver field. The driver name is written before focus
                // moves, so the driver watcher, which needs focus, starts no lookup. Writing the
                // carrier text while that field still has focus can start one more carrier lookup,
                // whose reply shows nothing once focus has left the field.
                EditText cyfET=(EditText)row.findViewById(R.id.cyf_et);
                EditText sj_et=(EditText)row.findViewById(R.id.sj_et);
                EditText lxdhET=(EditText)row.findViewById(R.id.lxdh_et);
                EditText cph_et=(EditText)row.findViewById(R.id.cph_et);
                EditText cx_et=(EditText)row.findViewById(R.id.cx_et);

                cyfET.setText(data.getBelonger());
                sj_et.setText(data.getDriverName());
                lxdhET.setText(data.getTel());
                cph_et.setText(data.getCarNo());
                cx_et.setText(data.getCarType());

                sj_et.requestFocus();

                carrierPopWindow.dismiss();
            }
        });
    }

    /**
     * 获取司机信息
     */
    private void obtainDriverData(TiHuoRow row,EditText sjEt){
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        // The driver request carries no search text, so the whole list is fetched; the typed name
        // goes only to cacheLoad on the popup.
        T_CarInfoSelectReq req = new T_CarInfoSelectReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        req.setReqHeader(reqHeader);

        webService.Execute(106, req.getStringXml(), new Subscriber<T_CarInfoSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(T_CarInfoSelectResp t_carInfoSelectResp) {
                if (t_carInfoSelectResp.getRespHeader().getFlag().equals("2")) {
                    List<T_CarInfoSelectDetailResp> driverList = new ArrayList<>();
                    if (t_carInfoSelectResp.getSelectDetailResps() != null && t_carInfoSelectResp.getSelectDetailResps().size() > 0) {
                        // The reply's items are copied into a new list instead of the reply's own
                        // list being used.
                        driverList.addAll(t_carInfoSelectResp.getSelectDetailResps());
                    }

                    // As with carriers, the popup appears only while the driver field still has
                    // focus, and any earlier popup is closed first.
                    if (sjEt.hasFocus()) {
                        if (driverPopWindow != null) {
                            driverPopWindow.dismiss();
                        }
                        showDriverPopMenu(driverList,row);
                        driverPopWindow.cacheLoad(sjEt.getText().toString());
                        driverPopWindow.showPopupWindow(sjEt);
                    }
                }
            }
        });
    }

    /**
     * 显示司机信息
     * @param driverList
     */
    private void showDriverPopMenu(List<T_CarInfoSelectDetailResp> driverList,TiHuoRow row){
        driverPopWindow = new TiHuoDriverPopWindow(this, 300, 300, driverList);
        driverPopWindow.setCallbackListener(new TiHuoDriverPopWindow.PopupWindowsBackListener() {
            @Override
            public void callback(T_CarInfoSelectDetailResp data) {
                EditText sjET=(EditText)row.findViewById(R.id.sj_et);
                EditText lxdh_et=(EditText)row.findViewById(R.id.lxdh_et);
                EditText cph_et=(EditText)row.findViewById(R.id.cph_et);
                Spinner clsx_sp=(Spinner)row.findViewById(R.id.clsx_sp);
                EditText cx_et=(EditText)row.findViewById(R.id.cx_et);

                // The vehicle attribute spinner uses the row's own adapter, which exists only when
                // the configuration gave 车辆属性 choices. Without it the attribute is left as it was.
                SpinnerAdapter sxAdapter=row.getSxAdapter();

                sjET.setText(data.getDriverName());
                lxdh_et.setText((data.getTel()==null) ? "" : data.getTel());
                cph_et.setText(data.getCarNo());

                if (data.getType()!=null && sxAdapter!=null){
                    int index=sxAdapter.getItemIndexFromKey(data.getType());
                    clsx_sp.setSelection(index);
                }

                // Focus moves to the vehicle type field after all values are set. A driver lookup
                // started by rewriting the focused name field shows nothing once focus has moved.
                cx_et.requestFocus();

                driverPopWindow.dismiss();
            }
        });
    }

    /**
     * 数据赋值
     */
    private void setData(List<T_OrdersHuoTiHuoSelectBean> beans,T_OrdersHuoTiHuoTiaoZhengSelect1DistResp distResp){
        // dataLoaded is set first, so level-three reloads caused by the selections restored below
        // do not request the configuration and data again.
        dataLoaded=true;
        // Only the detail table is cleared; carrier rows are appended to whatever chengyun_tl
        // already holds.
        detail_tl.removeAllViews();

        for (T_OrdersHuoTiHuoSelectBean bean : beans) {
            addDetailRow(bean);
        }
        // Totals are computed from the beans, not from the table. They fill num_tv, weight_tv and
        // volume_tv, which calculateTiHuoFei later reads.
        calculateAll(beans);

        if (distResp!=null && distResp.getDistDetailResps()!=null && distResp.getDistDetailResps().size()>0){
            for (T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp item : distResp.getDistDetailResps()){
                addChengYunRow(item);
            }

            // The first carrier record carries the values shared by the whole adjustment: photos,
            // contact ids and the note. The other records only supply carrier rows.
            T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp oneItem=distResp.getDistDetailResps().get(0);
            savedHeader=oneItem;
            if (oneItem.getPhotoURL()!=null){
                // PhotoURL holds path#id entries joined by commas, the same form sureAction writes
                // back. For example "a#1,b#2" gives two beans with paths a and b. An entry that
                // does not split into exactly two parts is dropped.
                String photoUrl=oneItem.getPhotoURL();

                List<ImageBean> list=new ArrayList<>();
                if (photoUrl.contains(",")){
                    String[] strings = photoUrl.split(",");
                    for (String str : strings){
                        String[] strings1 = str.split("#");
                        if (strings1.length==2){
                            ImageBean imageBean = new ImageBean(strings1[1],strings1[0]);
                            list.add(imageBean);
                        }
                    }
                }else {
                    String[] strings1 = photoUrl.split("#");
                    if (strings1.length==2){
                        ImageBean imageBean = new ImageBean(strings1[1],strings1[0]);
                        list.add(imageBean);
                    }
                }

                // imageBeans is replaced by the parsed list, so photos added later take the slots
                // after these.
                imageBeans=list;
                if (list.size()==1){
                    // Glide loads the remote paths into the slots in order, one to three of them.
                    Glide.with(this).load(imageBeans.get(0).getImagePath()).into(img1);
                }else if (imageBeans.size()==2){
                    Glide.with(this).load(imageBeans.get(0).getImagePath()).into(img1);
                    Glide.with(this).load(imageBeans.get(1).getImagePath()).into(img2);
                }else if (imageBeans.size()==3){
                    Glide.with(this).load(imageBeans.get(0).getImagePath()).into(img1);
                    Glide.with(this).load(imageBeans.get(1).getImagePath()).into(img2);
                    Glide.with(this).load(imageBeans.get(2).getImagePath()).into(img3);
                }
            }

            if (oneItem.getHeadquartersId()!=null){
                // Restoring the saved selection changes the spinner, which can request the next
                // contact level again through the listeners set in loadView. The reloaded lower
                // levels then pick the saved ids of savedHeader again.
                int index=select1Adapter.getItemIndexFromKeyID(oneItem.getHeadquartersId());
                jhf_sp1.setSelection(index);
            }

            if (oneItem.getInterId()!=null){
                // select2Adapter and select3Adapter already exist here, because setData is reached
                // only from a level-three reply, after both adapters were set.
                int index=select2Adapter.getItemIndexFromKeyID(oneItem.getInterId());
                jhf_sp2.setSelection(index);
            }

            if (oneItem.getRecePoints()!=null){
                int index=select3Adapter.getItemIndexFromKey(oneItem.getRecePoints());
                jhf_sp3.setSelection(index);
            }

            // With no carrier records this whole block is skipped, so the note, photos and contact
            // choices keep their defaults.
            bz_et.setText(oneItem.getNote());
        }
    }

    /**
     * 合计
     */
    private void calculateAll(List<T_OrdersHuoTiHuoSelectBean> beans){
        // Sums pieces, weight and volume over the beans, with a null value counting as 0, then
        // writes the record count and the totals, the weight and volume to two decimals. Example:
        // weights "1.5" and null give 1.50. Text that is not a number makes the parse throw.
        int num=0;
        float weightF=0;
        float volumeF=0;

        for (T_OrdersHuoTiHuoSelectBean bean : beans){
            int num1=0;
            if (bean.getT_OrdersUpdateChaiDanNum()!=null)
                num1=Integer.parseInt(bean.getT_OrdersUpdateChaiDanNum());

            num=num+num1;

            float weightF1=0;
            if (bean.getT_OrdersUpdateChaiDanWeight()!=null)
                weightF1=Float.parseFloat(bean.getT_OrdersUpdateChaiDanWeight());

            weightF=weightF+weightF1;

            float volumeF1=0;
            if (bean.getT_OrdersUpdateChaiDanVolume()!=null)
                volumeF1=Float.parseFloat(bean.getT_OrdersUpdateChaiDanVolume());

            volumeF=volumeF+volumeF1;
        }

        count_tv.setText(beans.size()+"");
        num_tv.setText(num+"");
        weight_tv.setText(String.format("%.2f",weightF));
        volume_tv.setText(String.format("%.2f",volumeF));
    }

    private void addDetailRow(T_OrdersHuoTiHuoSelectBean item){
        // Detail rows are TiHuoRow wrappers around the item layout. setSelectBean keeps the source
        // bean so that sureAction can read its ids back.
        TiHuoRow row=new TiHuoRow(this);

        View rowsView = View.inflate(this, R.layout.ti_huo_select_item_one, null);
        row.addView(rowsView);
        row.setSelectBean(item);

        ((TextView) row.findViewById(R.id.ydh_tv)).setText(item.getT_OrdersUpdateChaiDanTrackingNum());
        ((TextView) row.findViewById(R.id.fhdw_tv)).setText(item.getCompanyName());
        ((TextView) row.findViewById(R.id.dz_tv)).setText(item.getEndCity());
        ((TextView) row.findViewById(R.id.shr_tv)).setText(item.getContact());
        ((TextView) row.findViewById(R.id.js_tv)).setText(item.getT_OrdersUpdateChaiDanNum());
        ((TextView) row.findViewById(R.id.zl_tv)).setText(item.getT_OrdersUpdateChaiDanWeight());
        ((TextView) row.findViewById(R.id.tj_tv)).setText(item.getT_OrdersUpdateChaiDanVolume());
        ((TextView) row.findViewById(R.id.hd_tv)).setText(item.getReturnNum());
        ((TextView) row.findViewById(R.id.slwd_tv)).setText(item.getBranch());
        ((TextView) row.findViewById(R.id.wtrq_tv)).setText(item.getT_OrdersUpdateChaiDanEntrustDate());


        EditText thfET=(EditText)row.findViewById(R.id.thf_et);
        EditText gsfET=(EditText)row.findViewById(R.id.gsf_et);
        EditText ddfET=(EditText)row.findViewById(R.id.ddf_et);
        EditText qtfET=(EditText)row.findViewById(R.id.qtf_et);

        // The watchers are attached before the saved fees are written. The writes happen without
        // focus, so the initial values do not start calculateFeiYongAll.
        tabFeiYongInput(thfET,R.id.thf_et);
        tabFeiYongInput(gsfET,R.id.gsf_et);
        tabFeiYongInput(ddfET,R.id.ddf_et);
        tabFeiYongInput(qtfET,R.id.qtf_et);

        thfET.setText((item.getMon1()==null) ? "" : item.getMon1());
        gsfET.setText((item.getMon2()==null) ? "" : item.getMon2());
        ddfET.setText((item.getMon3()==null) ? "" : item.getMon3());
        qtfET.setText((item.getMon4()==null) ? "" : item.getMon4());

        LinearLayout thfLL=(LinearLayout)row.findViewById(R.id.thf_ll);
        LinearLayout gsfLL=(LinearLayout)row.findViewById(R.id.gsf_ll);
        LinearLayout ddfLL=(LinearLayout)row.findViewById(R.id.ddf_ll);
        LinearLayout qtfLL=(LinearLayout)row.findViewById(R.id.qtf_ll);

        // A fee column is shown only when the configuration has an entry of that name. Hidden
        // fields keep their values and are still summed and uploaded.
        InfoSetInfoResp1 thfItem=findSetInfo("提货费");
        if (thfItem!=null){
            thfLL.setVisibility(View.VISIBLE);
        }else{
            thfLL.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 gsfItem=findSetInfo("高速费");
        if (gsfItem!=null){
            gsfLL.setVisibility(View.VISIBLE);
        }else{
            gsfLL.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 ddfItem=findSetInfo("等待费");
        if (ddfItem!=null){
            ddfLL.setVisibility(View.VISIBLE);
        }else {
            ddfLL.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 qtfItem=findSetInfo("其他费");
        if (qtfItem!=null){
            qtfLL.setVisibility(View.VISIBLE);
        }else{
            qtfLL.setVisibility(View.GONE);
        }

        detail_tl.addView(row);
    }

    /**
     * 设置费用页面监听器
     * @param inputET
     * @param inputID
     */
    private void tabFeiYongInput(EditText inputET,int inputID){
        inputET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the user's own edits in the focused field spread to the carrier table.
                // Values written into detail fields by calculateSubFei arrive without focus and
                // stop here.
                if (inputET.hasFocus()) {
                    calculateFeiYongAll(inputID);
                }
            }
        });
    }

    /**
     * 计算总和
     * @param inputID
     */
    private void calculateFeiYongAll(int inputID){
        // Sums one fee column over all detail rows and shares that total evenly over that fee
        // field of the carrier rows, the last row taking the rest, so the carrier fees add up to
        // the detail fees. Example: detail values 10, empty and 5.5 put 15.50 into a single
        // carrier row, or 7.75 and 7.75 into two. An empty or partly typed field counts as 0.
        float psfF = 0;
        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            TiHuoRow row = (TiHuoRow) detail_tl.getChildAt(i);
            EditText psfET = (EditText) row.findViewById(inputID);

            String psf = psfET.getText().toString();
            float psfF1 = 0;
            if (!psf.isEmpty() && isFloatNumber(psf)) {
                psfF1 = Float.parseFloat(psf);
            }

            psfF += psfF1;
        }

        // With no carrier rows the detail total is computed and then discarded.
        float part = 0;
        for (int i = 0; i < chengyun_tl.getChildCount(); i++) {
            TiHuoRow row = (TiHuoRow) chengyun_tl.getChildAt(i);
            EditText psfET = (EditText) row.findViewById(inputID);

            String partStr = String.format("%.2f", i == chengyun_tl.getChildCount() - 1 ? psfF - part : psfF / chengyun_tl.getChildCount());
            psfET.setText(partStr);
            part = part + Float.parseFloat(partStr);
        }
    }

    void addAction(){
        // The new row has no server record, so sureAction sends it with an empty T_DistrListsId
        // and MainID, and deleting it adds nothing to deleteDistList.
        addChengYunRow(null);
    }

    /**
     * 添加承运列表
     */
    private void addChengYunRow(T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp distResp) {
        // Builds one carrier row. It shows or hides each field from the configuration, writes the
        // values of a loaded record, and only then attaches the text watchers, so restoring a
        // record starts no lookups or fee calculations.
        TiHuoRow row = new TiHuoRow(this);
        View rowsView = View.inflate(this, R.layout.ti_huo_select_two_item, null);
        row.addView(rowsView);

        if (distResp!=null){
            // Only rows from the server keep their record, which later supplies the ids for the
            // update and for deletion.
            row.setDistDetailResp(distResp);
        }

        //承运方
        EditText cyf_et = (EditText) row.findViewById(R.id.cyf_et);
        LinearLayout cyf_ll = (LinearLayout) row.findViewById(R.id.cyf_ll);

        //平台电话
        EditText ptdh_et = (EditText) row.findViewById(R.id.ptdh_et);
        LinearLayout ptdh_ll = (LinearLayout) row.findViewById(R.id.ptdh_ll);

        //平台订单号
        EditText ptddh_et = (EditText) row.findViewById(R.id.ptddh_et);
        LinearLayout ptddh_ll = (LinearLayout) row.findViewById(R.id.ptddh_ll);

        //司机姓名
        EditText sj_et = (EditText) row.findViewById(R.id.sj_et);
        LinearLayout sj_ll = (LinearLayout) row.findViewById(R.id.sj_ll);

        //联系电话
        EditText lxdh_et = (EditText) row.findViewById(R.id.lxdh_et);
        LinearLayout lxdh_ll = (LinearLayout) row.findViewById(R.id.lxdh_ll);

        //车牌号码
        EditText cph_et = (EditText) row.findViewById(R.id.cph_et);
        LinearLayout cph_ll = (LinearLayout) row.findViewById(R.id.cph_ll);

        //车辆属性
        Spinner clsx_sp = (Spinner) row.findViewById(R.id.clsx_sp);
        LinearLayout clsx_ll = (LinearLayout) row.findViewById(R.id.clsx_ll);

        //车型
        EditText cx_et = (EditText) row.findViewById(R.id.cx_et);
        LinearLayout cx_ll = (LinearLayout) row.findViewById(R.id.cx_ll);

        //提货费
        EditText thf_et = (EditText) row.findViewById(R.id.thf_et);
        LinearLayout thf_ll = (LinearLayout) row.findViewById(R.id.thf_ll);

        //高速费
        EditText gsf_et = (EditText) row.findViewById(R.id.gsf_et);
        LinearLayout gsf_ll = (LinearLayout) row.findViewById(R.id.gsf_ll);

        //等待费
        EditText ddf_et = (EditText) row.findViewById(R.id.ddf_et);
        LinearLayout ddf_ll = (LinearLayout) row.findViewById(R.id.ddf_ll);

        //其他费
        EditText qtf_et = (EditText) row.findViewById(R.id.qtf_et);
        LinearLayout qtf_ll = (LinearLayout) row.findViewById(R.id.qtf_ll);

        //其他费说明
        EditText qtfNote_et = (EditText) row.findViewById(R.id.qtfNote_et);
        LinearLayout qtfNote_ll = (LinearLayout) row.findViewById(R.id.qtfNote_ll);

        //提货地
        EditText thd_et = (EditText) row.findViewById(R.id.thd_et);
        LinearLayout thd_ll = (LinearLayout) row.findViewById(R.id.thd_ll);

        //卸货地
        EditText xhd_et = (EditText) row.findViewById(R.id.xhd_et);
        LinearLayout xhd_ll = (LinearLayout) row.findViewById(R.id.xhd_ll);

        //结算方式
        Spinner jsfs_sp1 = (Spinner) row.findViewById(R.id.jsfs_sp1);
        LinearLayout jsfs_ll1 = (LinearLayout) row.findViewById(R.id.jsfs_ll1);

        //单价
        LinearLayout dj_ll = (LinearLayout) row.findViewById(R.id.dj_ll);
        EditText dj_et = (EditText) row.findViewById(R.id.dj_et);

        //计费方式
        LinearLayout jffs_ll = (LinearLayout) row.findViewById(R.id.jffs_ll);
        Spinner jffs_sp1 = (Spinner) row.findViewById(R.id.jffs_sp);

        //最低收费
        LinearLayout zdsf_ll = (LinearLayout) row.findViewById(R.id.zdsf_ll);
        EditText zdsf_et = (EditText) row.findViewById(R.id.zdsf_et);



        //计费方式适配器
        SpinnerAdapter jffsA = new SpinnerAdapter(jsfsList);
        // A default billing-mode adapter from jsfsList is set first, so the spinner has items for
        // calculateTiHuoFei and sureAction even without configuration; a configured 计费方式 list
        // replaces it below.
        jffs_sp1.setAdapter(jffsA);
        row.setJffsAdapter(jffsA);

        //承运方
        InfoSetInfoResp1 cyfItem=findSetInfo("承运方");
        if (cyfItem != null) {
            cyf_ll.setVisibility(View.VISIBLE);
        } else {
            cyf_ll.setVisibility(View.GONE);
        }

        //平台电话
        InfoSetInfoResp1 ptdhItem=findSetInfo("平台电话");
        if (ptdhItem != null) {
            ptdh_ll.setVisibility(View.VISIBLE);
        } else {
            ptdh_ll.setVisibility(View.GONE);
        }

        //平台订单号
        InfoSetInfoResp1 ptddhItem=findSetInfo("平台订单号");
        if (ptddhItem != null) {
            ptddh_ll.setVisibility(View.VISIBLE);
        } else {
            ptddh_ll.setVisibility(View.GONE);
        }

        //司机姓名
        InfoSetInfoResp1 sjItem=findSetInfo("司机姓名");
        if (sjItem != null) {
            sj_ll.setVisibility(View.VISIBLE);
        } else {
            sj_ll.setVisibility(View.GONE);
        }

        //联系电话
        InfoSetInfoResp1 lxdhItem=findSetInfo("联系电话");
        if (lxdhItem != null) {
            lxdh_ll.setVisibility(View.VISIBLE);
        } else {
            lxdh_ll.setVisibility(View.GONE);
        }

        //车牌号码
        InfoSetInfoResp1 cphItem=findSetInfo("车牌号码");
        if (cphItem != null) {
            cph_ll.setVisibility(View.VISIBLE);
        } else {
            cph_ll.setVisibility(View.GONE);
        }

        //车辆属性
        InfoSetInfoResp1 clsxItem=findSetInfo("车辆属性");
        if (clsxItem != null) {
            clsx_ll.setVisibility(View.VISIBLE);

            // The configured value is a comma-separated list of choices, for example "a,b" gives
            // two items and "a" gives one. The list also overwrites the shared sxList, so that
            // field always holds the list of the last row built.
            if (clsxItem.getCellValue()!=null){
                List<String> list=new ArrayList<>();
                if (clsxItem.getCellValue().contains(",")){
                    String[] strings=clsxItem.getCellValue().split(",");
                    for (String str : strings){
                        list.add(str);
                    }
                }else {
                    list.add(clsxItem.getCellValue());
                }

                sxList=list;

                SpinnerAdapter sxAdapter = new SpinnerAdapter(sxList);
                clsx_sp.setAdapter(sxAdapter);

                row.setSxAdapter(sxAdapter);
            }
        } else {
            clsx_ll.setVisibility(View.GONE);
        }

        //车型
        InfoSetInfoResp1 cxItem=findSetInfo("车型");
        if (cxItem != null) {
            cx_ll.setVisibility(View.VISIBLE);
        } else {
            cx_ll.setVisibility(View.GONE);
        }

        //提货费
        InfoSetInfoResp1 thfItem=findSetInfo("提货费");
        if (thfItem != null) {
            thf_ll.setVisibility(View.VISIBLE);
        } else {
            thf_ll.setVisibility(View.GONE);
        }

        //高速费
        InfoSetInfoResp1 gsfItem=findSetInfo("高速费");
        if (gsfItem != null) {
            gsf_ll.setVisibility(View.VISIBLE);
        } else {
            gsf_ll.setVisibility(View.GONE);
        }

        //等待费
        InfoSetInfoResp1 ddfItem=findSetInfo("等待费");
        if (ddfItem != null) {
            ddf_ll.setVisibility(View.VISIBLE);
        } else {
            ddf_ll.setVisibility(View.GONE);
        }

        //其他费
        InfoSetInfoResp1 qtfItem=findSetInfo("其他费");
        if (qtfItem != null) {
            qtf_ll.setVisibility(View.VISIBLE);
        } else {
            qtf_ll.setVisibility(View.GONE);
        }

        //其他费说明
        InfoSetInfoResp1 noteItem=findSetInfo("其他费说明");
        if (noteItem != null) {
            qtfNote_ll.setVisibility(View.VISIBLE);
        } else {
            qtfNote_ll.setVisibility(View.GONE);
        }

        //提货地
        InfoSetInfoResp1 thdItem=findSetInfo("提货地");
        if (thdItem != null) {
            thd_ll.setVisibility(View.VISIBLE);
        } else {
            thd_ll.setVisibility(View.GONE);
        }

        //卸货地
        InfoSetInfoResp1 xhdItem=findSetInfo("卸货地");
        if (xhdItem != null) {
            xhd_ll.setVisibility(View.VISIBLE);
        } else {
            xhd_ll.setVisibility(View.GONE);
        }

        //结算方式
        InfoSetInfoResp1 jsfsItem=findSetInfo("结算方式");
        if (jsfsItem != null) {
            jsfs_ll1.setVisibility(View.VISIBLE);

            // Same comma-separated parsing as for the vehicle attribute; the settlement list also
            // overwrites the shared jieSuanList.
            if (jsfsItem.getCellValue()!=null){
                List<String> list=new ArrayList<>();
                if (jsfsItem.getCellValue().contains(",")){
                    String[] strings=jsfsItem.getCellValue().split(",");
                    for (String str : strings){
                        list.add(str);
                    }
                }else {
                    list.add(jsfsItem.getCellValue());
                }

                jieSuanList=list;

                SpinnerAdapter jieSuanAdapter = new SpinnerAdapter(jieSuanList);
                jsfs_sp1.setAdapter(jieSuanAdapter);

                row.setJieSuanAdapter(jieSuanAdapter);
            }
        } else {
            jsfs_ll1.setVisibility(View.GONE);
        }

        //单价
        InfoSetInfoResp1 djItem=findSetInfo("单价");
        if (djItem != null) {
            dj_ll.setVisibility(View.VISIBLE);
        } else {
            dj_ll.setVisibility(View.GONE);
        }

        //计费方式
        InfoSetInfoResp1 jffsItem=findSetInfo("计费方式");
        if (jffsItem != null) {
            jffs_ll.setVisibility(View.VISIBLE);
            // A configured billing-mode list replaces the default adapter both on the spinner and
            // in the row.
            if (jffsItem.getCellValue()!=null){
                List<String> list=new ArrayList<>();
                if (jffsItem.getCellValue().contains(",")){
                    String[] strings=jffsItem.getCellValue().split(",");
                    for (String str : strings){
                        list.add(str);
                    }
                }else {
                    list.add(jffsItem.getCellValue());
                }

                SpinnerAdapter jffsAdapter = new SpinnerAdapter(list);
                jffs_sp1.setAdapter(jffsAdapter);

                row.setJffsAdapter(jffsAdapter);
            }
        } else {
            jffs_ll.setVisibility(View.GONE);
        }

        //最低收费
        InfoSetInfoResp1 zdsfItem=findSetInfo("最低收费");
        if (zdsfItem != null) {
            zdsf_ll.setVisibility(View.GONE);
        } else {
            zdsf_ll.setVisibility(View.GONE);
        }

        // Loaded values are written before any watcher exists. A missing phone, plate, type or fee
        // becomes an empty string.
        if (distResp!=null){
            cyf_et.setText(distResp.getCarrier());
            ptdh_et.setText(distResp.getPlatformPhone());
            ptddh_et.setText(distResp.getPlatformOrder());
            sj_et.setText(distResp.getDriverName());
            lxdh_et.setText((distResp.getPhone()==null) ? "" : distResp.getPhone());
            cph_et.setText((distResp.getCarNumber()==null) ? "" : distResp.getCarNumber());

            // Spinner choices are restored by looking up the saved text in the row's own adapters.
            // The attribute and settlement lookups are skipped when no adapter was set for them.
            if (distResp.getCarType()!=null && row.getSxAdapter()!=null){
                int index=row.getSxAdapter().getItemIndexFromKey(distResp.getCarType());
                clsx_sp.setSelection(index);
            }

            cx_et.setText((distResp.getType()==null) ? "" : distResp.getType());
            thf_et.setText((distResp.getMon1()==null) ? "" : distResp.getMon1());
            gsf_et.setText((distResp.getMon2()==null) ? "" : distResp.getMon2());
            ddf_et.setText((distResp.getMon3()==null) ? "" : distResp.getMon3());
            qtf_et.setText((distResp.getMon4()==null) ? "" : distResp.getMon4());
            thd_et.setText(distResp.getDeliverygrounds());
            xhd_et.setText(distResp.getPlacedischarge());
            qtfNote_et.setText(distResp.getMonRemark());

            if (distResp.getPayType()!=null && row.getJieSuanAdapter()!=null){
                int index=row.getJieSuanAdapter().getItemIndexFromKey(distResp.getPayType());
                jsfs_sp1.setSelection(index);
            }

            dj_et.setText(distResp.getBillingUnitPrice());
            zdsf_et.setText(distResp.getTranMinVal());

            // The billing-mode adapter is always set, either the default or the configured one, so
            // this lookup needs no adapter check.
            if (distResp.getAreaType()!=null){
                int index=row.getJffsAdapter().getItemIndexFromKey(distResp.getAreaType());
                jffs_sp1.setSelection(index);
            }
        }


        /*******************************************************设置点击监听事件**************************************************************************************************/

        //承运方
        cyf_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only non-empty typing in the focused field starts a carrier lookup; clearing the
                // field sends nothing.
                if (editable.toString().length()>0 && cyf_et.hasFocus()){
                    obtainCarrierData(row);
                }
            }
        });

        //司机姓名
        sj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length()>0 && sj_et.hasFocus()){
                    obtainDriverData(row,sj_et);
                }
            }
        });

        //单价
        dj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A user change to the unit price recomputes this row's pickup fee and spreads it
                // over the detail rows.
                if (dj_et.hasFocus()){
                    calculateTiHuoFei(row);
                }
            }
        });

        //计费方式
        jffs_sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A billing-mode change recomputes the pickup fee with the row's current unit
                // price.
                calculateTiHuoFei(row);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //各种费用
        addFeiYong(thf_et,R.id.thf_et);
        addFeiYong(gsf_et,R.id.gsf_et);
        addFeiYong(ddf_et,R.id.ddf_et);
        addFeiYong(qtf_et,R.id.qtf_et);

        Button deleteBtn=(Button)row.findViewById(R.id.delete_btn);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row leaves the table at once, but a server record is deleted only when
                // sureAction sends its id. A row added on this screen and never saved is simply
                // dropped.
                chengyun_tl.removeView(row);

                if (distResp!=null){
                    deleteDistList.add(distResp);
                }
            }
        });

        chengyun_tl.addView(row);
    }

    private InfoSetInfoResp1 findSetInfo(String title){
        // Returns the first entry whose CellNametxt equals the title, or null when none matches,
        // including when the configuration never loaded.
        for (InfoSetInfoResp1 item : infoSetArray){
            if (title.equals(item.getCellNametxt())){
                return item;
            }
        }

        return null;
    }

    /**
     * 添加费用变化监听器
     * @param inputET
     * @param inputID
     */
    private void addFeiYong(EditText inputET, int inputID){
        inputET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // As in tabFeiYongInput, the focus check stops values written by
                // calculateFeiYongAll from coming back here.
                if (inputET.hasFocus()) {
                    calculateSubFei(inputID);
                }
            }
        });
    }

    /**
     * 提货费计算
     */
    private void calculateTiHuoFei(TiHuoRow row) {
        // The row's pickup fee is its unit price times the page total chosen by its billing mode,
        // read from num_tv, weight_tv or volume_tv. Example: a price of 2.5 with a weight total of
        // 12.00 gives 30.00. An empty or unparseable price counts as 0, and a mode other than the
        // three labels gives 0.00.
        EditText djEt = (EditText) row.findViewById(R.id.dj_et);
        EditText thfEt = (EditText) row.findViewById(R.id.thf_et);
        Spinner jffsSP = (Spinner) row.findViewById(R.id.jffs_sp);

        String jffs = jffsSP.getSelectedItem().toString();

        float djF = 0;
        if (djEt.getText().toString().length() > 0 && isFloatNumber(djEt.getText().toString())) {
            djF = Float.parseFloat(djEt.getText().toString());
        }

        float thfF = 0;
        if (jffs.equals("件数")) {
            float num = Float.parseFloat(num_tv.getText().toString().length() == 0 ? "0" : num_tv.getText().toString());
            thfF = num * djF;
        } else if (jffs.equals("重量")) {
            float weight = Float.parseFloat(weight_tv.getText().toString().length() == 0 ? "0" : weight_tv.getText().toString());
            thfF = weight * djF;
        } else if (jffs.equals("体积")) {
            float volume = Float.parseFloat(volume_tv.getText().toString().length() == 0 ? "0" : volume_tv.getText().toString());
            thfF = volume * djF;
        }

        // thf_et is written without focus, so its own watcher stays quiet. That is why
        // calculateSubFei is called directly afterwards to spread the new fee over the detail
        // rows.
        thfEt.setText(String.format("%.2f", thfF));

        calculateSubFei(R.id.thf_et);
    }

    void sureAction(){
        // Validates, builds and uploads the whole adjustment in one request. Checks stop at the
        // first failure with a toast: no carrier rows, then an empty carrier name, then a missing
        // choice in any of the three contact spinners.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        if (chengyun_tl.getChildCount() == 0) {
            ToastTools.showToast("请添加承运信息");
            return;
        }

        for (int i = 0; i < chengyun_tl.getChildCount(); i++) {
            TiHuoRow row = (TiHuoRow) chengyun_tl.getChildAt(i);
            EditText cyf_et = (EditText) row.findViewById(R.id.cyf_et);

            if (cyf_et.getText().toString().length() == 0) {
                ToastTools.showToast("承运方不能为空");
                return;
            }
        }

        T_OrdersHuoTiHuoTiaoZhengUploadReq req=new T_OrdersHuoTiHuoTiaoZhengUploadReq();
        ReqHeader reqHeader=new ReqHeader();

        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this)==null ? "" :AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id")==null ? "" : SpUtils.getString(this,"user_id"));
        reqHeader.setShippingTp(ysfs_sp.getSelectedItem().toString()); //运输方式
        reqHeader.setNote(bz_et.getText().toString());  //备注

        //联系方式1
        HeadquartersIdSelect1DetailResp detailResp1=(HeadquartersIdSelect1DetailResp)jhf_sp1.getSelectedItem();
        // A spinner whose adapter is empty has no selected item, so an empty contact level blocks
        // the upload.
        if (detailResp1 == null) { ToastTools.showToast("请选择交货方"); return ; }
        reqHeader.setHeadquartersId(detailResp1.getHeadquartersId());

        //联系方式2
        HeadquartersIdSelect2DetailResp detailResp2=(HeadquartersIdSelect2DetailResp)jhf_sp2.getSelectedItem();
        if (detailResp2 == null) { ToastTools.showToast("请选择交货方"); return ; }
        reqHeader.setInterId(detailResp2.getInterId());

        //联系方式3
        HeadquartersIdSelect3DetailResp detailResp3=(HeadquartersIdSelect3DetailResp)jhf_sp3.getSelectedItem();
        if (detailResp3 == null) { ToastTools.showToast("请选择交货方"); return ; }
        reqHeader.setRecePoints(detailResp3.getRecePoints());

        // DistrTime is always the current time and is not taken from the loaded record.
        reqHeader.setDistrTime(DateUtils.getTodayString());//派送时间

        // Ids of deleted server rows are joined with commas, so "5" and "9" give "5,9". With
        // nothing deleted, an empty string is sent.
        String deleteID="";
        if (deleteDistList.size()>0){
            for (int i=0;i<deleteDistList.size();i++){
                T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp item=deleteDistList.get(i);
                if (i==deleteDistList.size()-1){
                    deleteID=deleteID+item.getT_DistrListsId();
                }else{
                    deleteID=deleteID+item.getT_DistrListsId()+",";
                }
            }
        }

        reqHeader.setDeleteId(deleteID);                    //删除的从表ID

        // Photos are sent in the same comma-joined path#id form that setData parses.
        String photoUrls="";
        for (int i=0;i<imageBeans.size();i++) {
            ImageBean imageBean = imageBeans.get(i);

            String imageStr = imageBean.getImagePath() + "#" + imageBean.getImageID();
            if (i == imageBeans.size() - 1) {
                photoUrls = photoUrls + imageStr;
            } else {
                photoUrls = photoUrls + imageStr + ",";
            }
        }
        reqHeader.setPhotoURL(photoUrls);

        req.setReqHeader(reqHeader);

        T_OrdersInfoReq infoReq=new T_OrdersInfoReq();
        List<T_OrdersInfoDetailReq> detailReqs=new ArrayList<>();
        // Each detail row sends the ids of its bean and its four fee fields, with an empty field
        // sent as "0".
        for (int i=0;i<detail_tl.getChildCount();i++){
            TiHuoRow row=(TiHuoRow) detail_tl.getChildAt(i);

            EditText thfET=(EditText) row.findViewById(R.id.thf_et);
            EditText gsfET=(EditText) row.findViewById(R.id.gsf_et);
            EditText ddfET=(EditText) row.findViewById(R.id.ddf_et);
            EditText qtfET=(EditText) row.findViewById(R.id.qtf_et);

            T_OrdersInfoDetailReq req1=new T_OrdersInfoDetailReq();
            req1.setId(row.getSelectBean().getId()); //主表ID
            req1.setMon1((thfET.getText().toString().length()==0) ? "0" : thfET.getText().toString());
            req1.setMon2((gsfET.getText().toString().length()==0) ? "0" : gsfET.getText().toString());
            req1.setMon3((ddfET.getText().toString().length()==0) ? "0" : ddfET.getText().toString());
            req1.setMon4((qtfET.getText().toString().length()==0) ? "0" : qtfET.getText().toString());
            req1.setT_OrdersUpdateChaiDanId(row.getSelectBean().getT_OrdersUpdateChaiDanId());  //拆单表ID
            detailReqs.add(req1);
        }
        infoReq.setInfoDetailReqs(detailReqs);
        req.setInfoReq(infoReq);

        T_OrdersInfoDistReq distReq=new T_OrdersInfoDistReq();
        List<T_OrdersInfoDistDetailReq> distDetailReqs=new ArrayList<>();
        for (int i=0;i<chengyun_tl.getChildCount();i++) {
            TiHuoRow row = (TiHuoRow) chengyun_tl.getChildAt(i);

            T_OrdersInfoDistDetailReq req1=new T_OrdersInfoDistDetailReq();

            //承运方
            EditText cyf_et = (EditText) row.findViewById(R.id.cyf_et);

            //平台电话
            EditText ptdh_et = (EditText) row.findViewById(R.id.ptdh_et);

            //平台订单号
            EditText ptddh_et = (EditText) row.findViewById(R.id.ptddh_et);

            //司机姓名
            EditText sj_et = (EditText) row.findViewById(R.id.sj_et);

            //联系电话
            EditText lxdh_et = (EditText) row.findViewById(R.id.lxdh_et);

            //车牌号码
            EditText cph_et = (EditText) row.findViewById(R.id.cph_et);

            //车辆属性
            Spinner clsx_sp = (Spinner) row.findViewById(R.id.clsx_sp);

            //车型
            EditText cx_et = (EditText) row.findViewById(R.id.cx_et);

            //提货费
            EditText thf_et = (EditText) row.findViewById(R.id.thf_et);

            //高速费
            EditText gsf_et = (EditText) row.findViewById(R.id.gsf_et);

            //等待费
            EditText ddf_et = (EditText) row.findViewById(R.id.ddf_et);

            //其他费
            EditText qtf_et = (EditText) row.findViewById(R.id.qtf_et);

            //其他费说明
            EditText qtfNote_et = (EditText) row.findViewById(R.id.qtfNote_et);

            //提货地
            EditText thd_et = (EditText) row.findViewById(R.id.thd_et);

            //卸货地
            EditText xhd_et = (EditText) row.findViewById(R.id.xhd_et);

            //结算方式
            Spinner jsfs_sp1 = (Spinner) row.findViewById(R.id.jsfs_sp1);

            //单价
            EditText dj_et = (EditText) row.findViewById(R.id.dj_et);

            //最低收费
            EditText zdsf_et = (EditText) row.findViewById(R.id.zdsf_et);

            //计费方式
            Spinner jffs_sp = (Spinner) row.findViewById(R.id.jffs_sp);

            req1.setCarrier(cyf_et.getText().toString());
            req1.setPlatformPhone(ptdh_et.getText().toString());
            req1.setPlatformOrder(ptddh_et.getText().toString());
            req1.setDriverName(sj_et.getText().toString());
            req1.setPhone(lxdh_et.getText().toString());
            req1.setCarNumber(cph_et.getText().toString());
            // Spinners with no selection send an empty string instead of failing.
            req1.setCarType(clsx_sp.getSelectedItem()==null ? "" : clsx_sp.getSelectedItem().toString());
            req1.setType(cx_et.getText().toString());
            req1.setDeliverygrounds(thd_et.getText().toString());
            req1.setPlacedischarge(xhd_et.getText().toString());
            req1.setMon1(thf_et.getText().toString().length()==0 ? "0" : thf_et.getText().toString());
            req1.setMon2(gsf_et.getText().toString().length()==0 ? "0" : gsf_et.getText().toString());
            req1.setMon3(ddf_et.getText().toString().length()==0 ? "0" : ddf_et.getText().toString());
            req1.setMon4(qtf_et.getText().toString().length()==0 ? "0" : qtf_et.getText().toString());
            req1.setMonRemark(qtfNote_et.getText().toString());
            req1.setPayType(jsfs_sp1.getSelectedItem()==null ? "" : jsfs_sp1.getSelectedItem().toString());
            req1.setBillingUnitPrice(dj_et.getText().toString().length()==0 ? "0" : dj_et.getText().toString());
            req1.setTranMinVal(zdsf_et.getText().toString().length()==0 ? "0" : zdsf_et.getText().toString());
            req1.setAreaType(jffs_sp.getSelectedItem().toString());

            // Rows from the server send their T_DistrListsId and MainID so they are updated; rows
            // added here send empty strings.
            if (row.getDistDetailResp()!=null){
                req1.setT_DistrListsId(row.getDistDetailResp().getT_DistrListsId());
                req1.setMainID(row.getDistDetailResp().getMainID());
            }else {
                req1.setT_DistrListsId("");
                req1.setMainID("");
            }

            distDetailReqs.add(req1);
        }

        distReq.setDistDetailReqs(distDetailReqs);
        req.setInfoDistReq(distReq);

        // The loading dialog stays until a reply arrives; onNext dismisses it for every flag.
        showLoadingDialog("数据上传中...","");

        webService.Execute(120, req.getStringXml(), new Subscriber<T_OrdersHuoTiHuoTiaoZhengUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_OrdersHuoTiHuoTiaoZhengUploadResp resp) {
                // The loading dialog closes on any reply. Only flag "2" reports success and leaves
                // the screen; any other flag keeps the user on the page with the entered data and
                // toasts the server's message.
                dismissDialog();
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    backAction();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    private void backAction(){
        // FLAG_ACTIVITY_CLEAR_TOP brings back an existing TiHuoAdjustActivity in the task and
        // closes the activities above it; finish then removes this screen as well.
        Intent intent=new Intent(this,TiHuoAdjustActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /*************************************************照片*************************************************/
    PhotoConfig photoConfig = new PhotoConfig();

    /**
     * 开始拍照
     */
    void startPhoto() {
        if (!checkCameraPermission())
            return;

        // The three-photo limit is checked against photoConfig's count, not against imageBeans.
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }
        new AlertDialog.Builder(this).setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Item 0 takes a new photo and item 1 picks one from the gallery; the dialog
                // closes after either.
                switch (which) {
                    case 0:
                        // 拍摄照片
                        takePhotos();
                        break;
                    case 1:
                        // 从相册选择
                        getPhotoFromAlbum();
                        break;
                }
                dialog.dismiss();
            }
        }).show();
    }

    /* 照相 */
    private void takePhotos() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes to the file uri that photoConfig prepares. If none can be prepared, no
        // camera is started.
        photoConfig.initPhotoFileUri();
        if (photoConfig.getPhotoFileUri() != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    photoConfig.getPhotoFileUri());
            startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);

        }
    }

    /* 从相册选择 */
    private void getPhotoFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture is skipped.
        if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION && resultCode == RESULT_OK) {
            // 照相
            loadImg();
        }
        // A gallery pick only needs a non-null result. The file path is read from the media
        // store's DATA column and stored as the photo uri before processing.
        if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE
                && data != null) {
            try {
                Uri uri = data.getData();
                if (null != uri) {
                    String uriStr = uri.toString();
                    String afterScheme = uriStr.substring(10, uriStr.length());
                    if (afterScheme.startsWith("com.sec.android.gallery3d")) {
                        return;
                    }
                }
                // 相册获取的照片
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver()
                        .query(uri, filePathColumn, null, null, null);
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
                // Any failure while reading the picked image shows a short toast and leaves the
                // photos unchanged.
                Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void loadImg() {
        // cutImgAction runs off the UI thread. setImg then runs on the UI thread and starts the
        // upload on another worker thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                photoConfig.cutImgAction();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setImg(photoConfig.getPhotoFileUri());
                    }
                });
            }
        }).start();
    }

    private void setImg(Uri uri) {
        photoConfig.setPhotos();
        try {
            // Upload failures are only logged here; errors from the service show a dialog on the
            // UI thread.
            uploadImageActionOne(uri);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /*****************************************************************上传图片************************************************************************/
    private void uploadImageActionOne(Uri uri) {
        // The request is built on a worker thread, including the Base64 encoding of the file, and
        // the image is tagged with the order id of selectBean.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    T_ReceiveIMGUploadReq req = new T_ReceiveIMGUploadReq();
                    ReqHeader reqHeader = new ReqHeader();
                    reqHeader.setUserName(configPre.getUserName());
                    reqHeader.setPassword(configPre.getPassword());
                    reqHeader.setSendTime(DateUtils.dateFormat());
                    reqHeader.setVersion(AppUtils.getVersionName(TiHuoAdjustAdjustActivity.this));
                    reqHeader.setUserID(SpUtils.getString(TiHuoAdjustAdjustActivity.this, "user_id"));
                    reqHeader.setPhotoType("提货调整");
                    reqHeader.setGuid(selectBean.getT_OrdersId());

                    String base64 = "";
                    // If encoding fails, the request is still sent, with an empty photo string.
                    try {
                        base64 = Base64Utils.base64FromImage(uri.getPath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    reqHeader.setPhoto(base64);
                    reqHeader.setBanner("提货调整");
                    req.setReqHeader(reqHeader);

                    webService.Execute(326,req.getStringXml(),new Subscriber<T_ReceiveIMGUploadResp>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showErrorDialog("数据错误","");
                                }
                            });
                        }

                        @Override
                        public void onNext(T_ReceiveIMGUploadResp imgUploadResp) {
                            // Only a successful reply whose IMGURL contains "http" adds a photo; a
                            // leading comma is stripped from the URL. The bean is added on the UI
                            // thread, where the slot views can be changed.
                            if (imgUploadResp.respHeader.getFlag().equals("2")){
                                String path="";
                                String imageUrl = imgUploadResp.getRespHeader().getIMGURL();
                                if (imageUrl!=null && imageUrl.contains("http")) {
                                    if (imageUrl.length() > 0) {
                                        if (imageUrl.substring(0, 1).equals(",")) {
                                            path = imageUrl.substring(1, imageUrl.length());
                                        } else {
                                            path = imageUrl;
                                        }
                                    }

                                    final ImageBean imageBean = new ImageBean(imgUploadResp.getRespHeader().getImgId(),path);

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadImageDataOne(imageBean,uri);
                                        }
                                    });
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void loadImageDataOne(ImageBean imageBean, Uri uri){
        // Puts the new photo into the first free slot by count and shows the local file there.
        // Example: after two loaded photos, the next one goes into img3. Once three entries exist,
        // further photos are not added.
        if (imageBeans.size()==0) {
            imageBeans.add(imageBean);
            img1.setImageBitmap(getBitmap(uri));
        }else if (imageBeans.size()==1){
            imageBeans.add(imageBean);
            img2.setImageBitmap(getBitmap(uri));
        }else if (imageBeans.size()==2){
            imageBeans.add(imageBean);
            img3.setImageBitmap(getBitmap(uri));
        }
    }

    private void clearPhotos() {
        // Resets photoConfig and empties the three slots, also removing their click and long-click
        // listeners so no preview opens from them.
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
        // Removes the photo from photoConfig and clears the given view and its listeners.
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    private Bitmap getBitmap(Uri uri) {
        try {
            // Decodes the local file at the uri's path. BitmapFactory returns null when the file
            // cannot be decoded, and the slot is then left empty.
            return BitmapFactory.decodeFile(uri.getPath());
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

}
