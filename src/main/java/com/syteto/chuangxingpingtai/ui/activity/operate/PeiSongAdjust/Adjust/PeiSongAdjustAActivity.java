/*
 * Loads one order's distribution adjustment, lets the user edit its order lines, carrier rows,
 * header choices and photos, and uploads the result. Loading is a chain started in initView: the
 * first-level list fills jhf_sp1, whose reported selection requests the second level, whose
 * selection requests the third. The first third-level response fetches the field configuration,
 * and that response fetches the rows for setData. A fee typed in an order line is totalled into
 * every carrier row, while a carrier fee is split over the order lines by pieces, weight or
 * volume. sureAction reads the rows back from the views, with imageBeans and deleteDistList.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.PeiSongAdjust.Adjust;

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
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoDetailReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoDistDetailReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoDistReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersPeiSongTiaoZhengSelect1Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersPeiSongTiaoZhengUploadReq;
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
import com.syteto.chuangxingpingtai.network.response.T_OrdersPeiSongTiaoZhengSelect1Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersPeiSongTiaoZhengUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiveIMGUploadResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.ImageBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_DistrListsHuoTiHuoSelectBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_OrdersHuoTiHuoSelectBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.PeiSongAdjust.PeiSongAdjustActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.TiHuo.TiHuoRow;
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
import butterknife.OnClick;
import rx.Subscriber;

/**
 * Uses members inherited from BizActivity: configPre for credentials, webService for every
 * request, the dialog and toast helpers, the network photo preview and the camera permission
 * check.
 */
public class PeiSongAdjustAActivity extends BizActivity {

    /**
     * Shipping mode, filled by loadView with 零担 and 整车; the selected text is sent as ShippingTp in
     * sureAction.
     */
    @BindView(R.id.ysfs_sp)
    Spinner ysfs_sp;
    /**
     * Shows the date from DateUtils.dateFormat when the screen opens, and that same text is sent
     * back as DistrTime.
     */
    @BindView(R.id.time_tv)
    TextView time_tv;
    /**
     * Holds one TiHuoRow per order line, built by addDetailRow. The fee methods and sureAction
     * read the js, zl and tj cells and the fee fields back from these children by view id, so the
     * view tree is the working copy of the line data.
     */
    @BindView(R.id.detail_tl)
    TableLayout detail_tl;
    /**
     * Holds one TiHuoRow per carrier, either loaded from the server or added with the add button.
     * Every reader casts each child to TiHuoRow, so only rows built by addChengYunRow belong here.
     */
    @BindView(R.id.chengyun_tl)
    TableLayout chengyun_tl;
    /**
     * count_tv, num_tv, weight_tv and volume_tv are written by calculateAll and read back as
     * numbers by calculateTiHuoFei, so their text has to stay parseable as a float.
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
     * img1 to img3 show up to three photos in the order of imageBeans, and a click on one previews
     * the bean at the same index.
     */
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    /**
     * jhf_sp1 to jhf_sp3 form a cascade: a selection in one reloads the list below it. sureAction
     * sends the ids of the selected entries, or "0" when a spinner has none.
     */
    @BindView(R.id.jhf_sp1)
    Spinner jhf_sp1;
    @BindView(R.id.jhf_sp2)
    Spinner jhf_sp2;
    @BindView(R.id.jhf_sp3)
    Spinner jhf_sp3;
    /**
     * Basis for splitting a carrier fee over the order lines; calculateSubFei compares its text
     * with 件数, 重量 and 体积.
     */
    @BindView(R.id.jsfs_sp)
    Spinner jsfs_sp;
    /**
     * Free-text note, filled from the first carrier row's Note by setData and sent as Note.
     */
    @BindView(R.id.bz_et)
    EditText bz_et;


    /**
     * Car attribute choices parsed from the 车辆属性 configuration. Each new carrier row replaces this
     * list, while the row itself keeps its own adapter through setSxAdapter.
     */
    private List<String> sxList = new ArrayList<String>();
    /**
     * Fixed list of the three split bases. It backs jsfs_sp and also the starting 计费方式 adapter of
     * every carrier row, so loadView fills it before any carrier row can be built.
     */
    private List<String> jsfsList = new ArrayList<String>();
    private List<String> ysfsList = new ArrayList<String>();

    private SpinnerAdapter jsfsAdapter;
    private SpinnerAdapter ysfsAdapter;

    /**
     * Each adapter below is rebuilt straight after its list is replaced, so a position reported by
     * a header spinner indexes the matching list directly.
     */
    private SpinnerSelect1Adapter select1Adapter;
    private List<HeadquartersIdSelect1DetailResp> select1List = new ArrayList<HeadquartersIdSelect1DetailResp>();

    private SpinnerSelect2Adapter select2Adapter;
    private List<HeadquartersIdSelect2DetailResp> select2List = new ArrayList<HeadquartersIdSelect2DetailResp>();

    private SpinnerSelect3Adapter select3Adapter;
    private List<HeadquartersIdSelect3DetailResp> select3List = new ArrayList<HeadquartersIdSelect3DetailResp>();

    /**
     * Field configuration from obtainSetInfo. It is empty until that response arrives, and while
     * it is empty findSetInfo returns null for every title, which hides every configurable column
     * in rows built then.
     */
    private List<InfoSetInfoResp1> infoSetArray = new ArrayList<InfoSetInfoResp1>();
    /**
     * Settlement choices from the 结算方式 configuration; like sxList, it is replaced by each new
     * carrier row.
     */
    private List<String> jieSuanList = new ArrayList<String>();

    /**
     * Photos as id and path pairs, in display order, either parsed from the loaded PhotoURL or
     * added after each upload. sureAction joins them back into one PhotoURL string.
     */
    private List<ImageBean> imageBeans = new ArrayList<ImageBean>();

    /**
     * Each lookup response replaces these with a new window after dismissing the old one, so at
     * most one window of each kind is held.
     */
    private CarrierPopOneWindow carrierPopWindow;
    private TiHuoDriverPopWindow driverPopWindow;

    /**
     * The order chosen on the previous screen. Its T_OrdersId and T_DistrListsId key the row
     * query, and T_OrdersId is also the Guid of every photo upload.
     */
    private T_DistrListsHuoTiHuoSelectBean selectBean;
    /**
     * Server carrier rows removed with a row's delete button; their T_DistrListsId values are
     * joined into DeleteId. Rows added locally never enter this list.
     */
    private List<T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp> deleteDistList = new ArrayList<T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp>();
    /**
     * Set by setData, so later header selections do not load the rows again.
     */
    private boolean dataLoaded = false;
    /**
     * The first carrier row from the server. The lower header lists pick its ids again whenever a
     * selection above reloads them.
     */
    private T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp savedHeader;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_pei_song_adjust_a;
    }

    /**
     * Reads the order first, because obtainData and the photo upload use selectBean later.
     * obtainShouDataOne then starts the load chain, and loadView fills the fixed spinners and
     * installs the cascade listeners that the chain relies on.
     */
    @Override
    protected void initView() {
        super.initView();

        setTitle("配送调整");

        // getExtras() must not be null here, and the "bean" entry must be a
        // T_DistrListsHuoTiHuoSelectBean for the cast to succeed.
        selectBean = (T_DistrListsHuoTiHuoSelectBean) getIntent().getExtras().getSerializable("bean");

        obtainShouDataOne();

        loadView();
    }

    //头部第一个选择框
    private void obtainShouDataOne() {
        // When checkNet reports no network the method returns at once; every later load in the
        // chain hangs off this response.
        if (!CheckNetUtil.checkNet(this)) return;
        HeadquartersIdSelect1Req req = new HeadquartersIdSelect1Req();

        // Every request in this class starts with the same header: stored user name and password,
        // today's send time, app version and user id, with a null version or id replaced by "" in
        // most calls.
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        req.setReqHeader(header);
        // The response is handed to this Subscriber; only onNext and onError do any work, and
        // onCompleted is left empty in every request here.
        webService.Execute(107, req.getStringXml(), new Subscriber<HeadquartersIdSelect1Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The error path logs the exception and shows the generic error dialog; no retry
                // is made, and the rest of the chain does not run.
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(HeadquartersIdSelect1Resp resp) {
                // Only flag "2" counts as success here and in the other responses; any other flag
                // leaves the spinner without a new adapter.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSelect1DetailResps() != null && resp.getSelect1DetailResps().size() > 0) {
                        // An empty or missing list keeps the earlier select1List, which is empty
                        // at first, so the spinner has nothing to select and the second level is
                        // not requested from here.
                        select1List = resp.getSelect1DetailResps();
                    }
                    select1Adapter = new SpinnerSelect1Adapter(select1List);
                    // Once the spinner lays out with the new adapter it reports its first item to
                    // the listener set in loadView, which requests the second level.
                    jhf_sp1.setAdapter(select1Adapter);
                }
            }
        });
    }
    //头部第二个选择框
    private void obtainShouDataTwo(HeadquartersIdSelect1DetailResp resp1) {
        // Requests the second-level entries under the HeadquartersId of the chosen first-level
        // entry, and rebuilds jhf_sp2 on success even when the list is empty.
        if (!CheckNetUtil.checkNet(this)) return;
        HeadquartersIdSelect2Req req = new HeadquartersIdSelect2Req();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // Only this HeadquartersId narrows the request; no InterId is sent at this level.
        header.setHeadquartersId(resp1.getHeadquartersId());

        req.setReqHeader(header);

        webService.Execute(108, req.getStringXml(), new Subscriber<HeadquartersIdSelect2Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(HeadquartersIdSelect2Resp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSelect2DetailResps() != null && resp.getSelect2DetailResps().size() > 0) {
                        select2List = resp.getSelect2DetailResps();
                    } else {
                        // With no second level, the previous item's third level is cleared as well.
                        select2List = new ArrayList<HeadquartersIdSelect2DetailResp>();
                        select3List = new ArrayList<HeadquartersIdSelect3DetailResp>();
                        select3Adapter = new SpinnerSelect3Adapter(select3List);
                        jhf_sp3.setAdapter(select3Adapter);
                    }
                    select2Adapter = new SpinnerSelect2Adapter(select2List);
                    jhf_sp2.setAdapter(select2Adapter);
                    // savedHeader is null until setData runs, so on the first pass jhf_sp2 stays
                    // on its first entry and the cascade continues from there.
                    if (savedHeader != null && savedHeader.getInterId() != null) {
                        jhf_sp2.setSelection(select2Adapter.getItemIndexFromKeyID(savedHeader.getInterId()));
                    }
                }
            }
        });
    }
    //头部第三个选择框
    private void obtainShouDataThree(HeadquartersIdSelect2DetailResp resp2) {
        // Requests the third-level entries for the chosen second-level entry and rebuilds jhf_sp3
        // on success, even with an empty list, reselecting the saved RecePoints the same way as
        // the level above.
        if (!CheckNetUtil.checkNet(this)) return;
        HeadquartersIdSelect3Req req = new HeadquartersIdSelect3Req();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setHeadquartersId(resp2.getHeadquartersId());
        // Both the HeadquartersId and the InterId of the second-level entry are sent, so the third
        // level depends on the whole path above it.
        header.setInterId(resp2.getInterId());

        req.setReqHeader(header);

        webService.Execute(109, req.getStringXml(), new Subscriber<HeadquartersIdSelect3Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(HeadquartersIdSelect3Resp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSelect3DetailResps() != null && resp.getSelect3DetailResps().size() > 0) {
                        select3List = resp.getSelect3DetailResps();
                    } else {
                        select3List = new ArrayList<HeadquartersIdSelect3DetailResp>();
                    }
                    select3Adapter = new SpinnerSelect3Adapter(select3List);
                    jhf_sp3.setAdapter(select3Adapter);
                    if (savedHeader != null && savedHeader.getRecePoints() != null) {
                        jhf_sp3.setSelection(select3Adapter.getItemIndexFromKey(savedHeader.getRecePoints()));
                    }

                    // Field configuration is fetched only after the third level arrives. This
                    // keeps select1Adapter, select2Adapter and select3Adapter in place before
                    // setData looks up indexes in them. It runs only until the rows are loaded.
                    if (!dataLoaded) {
                        obtainSetInfo();
                    }
                }
            }
        });
    }
    //获取字段配置
    private void obtainSetInfo() {
        // Fetches which fields to show for the 配送 banner, then loads the rows.
        if (!CheckNetUtil.checkNet(this)) return;
        InfoSetInfoReq req = new InfoSetInfoReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id"));
        // The banner picks which field configuration the server returns; the carrier lookup sends
        // the same banner.
        header.setBanner("配送");

        req.setReqHeader(header);

        webService.Execute(425, req.getStringXml(), new Subscriber<InfoSetInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(InfoSetInfoResp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    // A null list keeps the earlier configuration, which on first load is the
                    // empty list.
                    if (resp.getSetInfoResp1s() != null) {
                        infoSetArray = resp.getSetInfoResp1s();
                    }
                }
                // obtainData is called whatever the flag, so a non-success flag still loads the
                // rows, only with every configurable column hidden. An error response goes to
                // onError instead, and then no rows are loaded.
                obtainData();
            }
        });
    }

    /**
     * Fills the fixed lists and wires the listeners. The cascade listeners must be in place before
     * the header responses set their adapters, or the chain would stop at the first level.
     */
    private void loadView() {
        time_tv.setText(DateUtils.dateFormat());

        // These three entries must match the strings compared in calculateSubFei and
        // calculateTiHuoFei; a renamed entry there would match no branch.
        jsfsList.add("重量");
        jsfsList.add("件数");
        jsfsList.add("体积");
        jsfsAdapter = new SpinnerAdapter(jsfsList);
        jsfs_sp.setAdapter(jsfsAdapter);


        ysfsList.add("零担");
        ysfsList.add("整车");
        ysfsAdapter = new SpinnerAdapter(ysfsList);
        ysfs_sp.setAdapter(ysfsAdapter);

        // position indexes select1List directly; this holds because obtainShouDataOne builds
        // select1Adapter from select1List right after replacing the list.
        jhf_sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                obtainShouDataTwo(select1List.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Reads select2List at the reported position; obtainShouDataTwo replaces the list and the
        // adapter together, so they stay in step.
        jhf_sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                obtainShouDataThree(select2List.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // A click previews the bean at the image's index; the size check makes a click on an empty
        // slot do nothing.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageBeans.size() > 0 && imageBeans.get(0) != null) {
                    photoNetWorkPreview(PeiSongAdjustAActivity.this, imageBeans.get(0).getImagePath());
                }
            }
        });

        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageBeans.size() > 1 && imageBeans.get(1) != null) {
                    photoNetWorkPreview(PeiSongAdjustAActivity.this, imageBeans.get(1).getImagePath());
                }
            }
        });

        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageBeans.size() > 2 && imageBeans.get(2) != null) {
                    photoNetWorkPreview(PeiSongAdjustAActivity.this, imageBeans.get(2).getImagePath());
                }
            }
        });
    }

    //收货信息输入监听
    private void addFeiYong(EditText inputET, int inputID) {
        // Watches one fee field in a carrier row; inputID is the same view id in the order rows,
        // and calculateSubFei uses it to find both.
        inputET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The focus check limits the split to user typing. Text set by calculateFeiYongAll
                // or when a row is loaded lands in an unfocused field and does not start a split,
                // which also keeps the two tables from feeding each other in a loop.
                if (inputET.hasFocus()) {
                    calculateSubFei(inputID);
                }
            }
        });
    }
    //收货信息数据计算   按照件数、重量、体积 分摊
    private void calculateSubFei(int inputID) {
        // Splits the summed carrier fee for inputID over the order lines in proportion to each
        // line's pieces, weight or volume, as chosen in jsfs_sp, writing each share into the
        // line's field with the same id.
        String type = jsfs_sp.getSelectedItem().toString();

        // Empty or partly typed fields in the carrier rows count as 0.
        float zxfF = 0;
        // zxfF becomes the sum over every carrier row, so with two carriers at 60 and 40 the lines
        // share 100 between them.
        for (int i = 0; i < chengyun_tl.getChildCount(); i++) {
            TiHuoRow row = (TiHuoRow) chengyun_tl.getChildAt(i);
            EditText sub_et = (EditText) row.findViewById(inputID);

            float tempF = 0;
            if (sub_et.getText().toString().length() > 0 && isFloatNumber(sub_et.getText().toString())) {
                tempF = Float.parseFloat(sub_et.getText().toString());
            }

            zxfF += tempF;
        }

        int js = 0;
        float zlF = 0;
        float tjF = 0;
        // These totals are read back from the text shown in each order line, not from the beans.
        // Empty js, zl and tj cells count as 0; any other text must be a plain number.
        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            TableRow row = (TableRow) detail_tl.getChildAt(i);

            TextView js_tv = (TextView) row.findViewById(R.id.js_tv);
            TextView zl_tv = (TextView) row.findViewById(R.id.zl_tv);
            TextView tj_tv = (TextView) row.findViewById(R.id.tj_tv);

            js += Integer.parseInt(js_tv.getText().length() == 0 ? "0" : js_tv.getText().toString());
            zlF += Float.parseFloat(zl_tv.getText().length() == 0 ? "0" : zl_tv.getText().toString());
            tjF += Float.parseFloat(tj_tv.getText().length() == 0 ? "0" : tj_tv.getText().toString());
        }

        // countPart, weightPart and volumePart add up the rounded shares already written, so the
        // last line can take whatever is left.
        float countPart = 0;
        float weightPart = 0;
        float volumePart = 0;
        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            TableRow row = (TableRow) detail_tl.getChildAt(i);

            TextView js_tv = (TextView) row.findViewById(R.id.js_tv);
            TextView zl_tv = (TextView) row.findViewById(R.id.zl_tv);
            TextView tj_tv = (TextView) row.findViewById(R.id.tj_tv);

            EditText zxfET = (EditText) row.findViewById(inputID);

            // Worked example: 100 split by weight over three lines of 1, 1 and 1 gives 33.33 and
            // 33.33, and the last line gets 100 - 66.66 = 33.34, so the written shares add up to
            // the total. With a single order line, that line is also the last and receives the
            // whole total.
            if (i == (detail_tl.getChildCount() - 1)) {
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
                    // The numerator is a float, so dividing by the int total js is float division:
                    // a line with 3 of 12 pieces and a total of 100 gets 25.00.
                    float per = Float.parseFloat(js_tv.getText().length() == 0 ? "0" : js_tv.getText().toString()) / js * zxfF;
                    String perStr = String.format("%.2f", per);
                    zxfET.setText(perStr);
                    // Parsing the formatted text back means the remainder is taken from the values
                    // shown, not from the unrounded shares.
                    countPart += Float.parseFloat(perStr);
                } else if (type.equals("重量")) {
                    float per = Float.parseFloat(zl_tv.getText().length() == 0 ? "0" : zl_tv.getText().toString()) / zlF * zxfF;
                    String perStr = String.format("%.2f", per);
                    zxfET.setText(perStr);
                    weightPart += Float.parseFloat(perStr);
                } else if (type.equals("体积")) {
                    float per = Float.parseFloat(tj_tv.getText().length() == 0 ? "0" : tj_tv.getText().toString()) / tjF * zxfF;
                    String perStr = String.format("%.2f", per);
                    zxfET.setText(perStr);
                    volumePart += Float.parseFloat(perStr);
                }
            }
        }
    }

    /**
     * Requests the order lines and carrier rows of the chosen order and hands them to setData; it
     * runs once, at the end of the load chain.
     */
    private void obtainData() {
        if (!CheckNetUtil.checkNet(this)) return;

        T_OrdersPeiSongTiaoZhengSelect1Req req = new T_OrdersPeiSongTiaoZhengSelect1Req();

        ReqHeader header = new ReqHeader();
        header.setPassword(configPre.getPassword());
        header.setUserName(configPre.getUserName());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // Both ids come from the order picked on the previous screen.
        header.setT_OrdersId(selectBean.getT_OrdersId());
        header.setT_DistrListsId(selectBean.getT_DistrListsId());

        req.setReqHeader(header);
        webService.Execute(140, req.getStringXml(), new Subscriber<T_OrdersPeiSongTiaoZhengSelect1Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersPeiSongTiaoZhengSelect1Resp resp) {
                // Any flag other than "2" leaves both tables and the totals as they were.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<T_OrdersHuoTiHuoSelectBean> list = new ArrayList<T_OrdersHuoTiHuoSelectBean>();

                    // Each order line is copied into a T_OrdersHuoTiHuoSelectBean; a missing or
                    // empty list gives an empty bean list.
                    if (resp.getInfoResp() != null && resp.getInfoResp().getSelectDetailResps() != null && resp.getInfoResp().getSelectDetailResps().size() > 0) {
                        for (T_OrdersHuoTiHuoTiaoZhengSelect1InfoDetailResp detailResp : resp.getInfoResp().getSelectDetailResps()) {
                            T_OrdersHuoTiHuoSelectBean bean = new T_OrdersHuoTiHuoSelectBean(
                                    detailResp.getId(),
                                    detailResp.getT_OrdersUpdateChaiDanTrackingNum(),
                                    detailResp.getLineNum(),
                                    detailResp.getBranch(),
                                    detailResp.getT_OrdersUpdateChaiDanEntrustDate(),
                                    detailResp.getEndCity(),
                                    detailResp.getCompanyName(),
                                    detailResp.getT_OrdersUpdateChaiDanNum(),
                                    detailResp.getT_OrdersUpdateChaiDanWeight(),
                                    detailResp.getT_OrdersUpdateChaiDanVolume(),
                                    detailResp.getContact(),
                                    detailResp.getReturnNum(),
                                    detailResp.getStatus(),
                                    detailResp.getStatusChaiDan3(),
                                    detailResp.getT_OrdersUpdateChaiDanId(),
                                    detailResp.getNote(),
                                    detailResp.getEntryPerson(),
                                    detailResp.getSendWay(),
                                    detailResp.getDeliveryfeeA(),
                                    detailResp.getHandlingchargesA()
                            );
                            // The eight fee amounts are not constructor arguments, so they are set
                            // one by one; addDetailRow puts them into the fee fields.
                            bean.setMon1(detailResp.getMon1());
                            bean.setMon2(detailResp.getMon2());
                            bean.setMon3(detailResp.getMon3());
                            bean.setMon4(detailResp.getMon4());
                            bean.setMon5(detailResp.getMon5());
                            bean.setMon6(detailResp.getMon6());
                            bean.setMon7(detailResp.getMon7());
                            bean.setMon8(detailResp.getMon8());
                            list.add(bean);
                        }
                    }

                    // setData runs even with no order lines, which clears the order table and
                    // shows zero totals.
                    setData(list, resp.getDistResp());
                }
            }
        });
    }

    //获取承运方简略信息
    private void obtainCarrierData(TiHuoRow row) {
        // Looks up carriers matching the text typed in the row's carrier field and offers them in
        // a popup under that field.
        if (!CheckNetUtil.checkNet(this)) return;
        EditText cyfEt = (EditText) row.findViewById(R.id.cyf_et);

        CarrierSettingsSelectReq req = new CarrierSettingsSelectReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setBanner("配送");
        // Only the carrier text filters this lookup; the other filter fields are sent empty.
        header.setCarrier(cyfEt.getText().toString());
        header.setEndCity("");
        header.setDriverName("");
        header.setPhone("");
        header.setCarNumber("");
        header.setTxtVal("");
        header.setTxtName("");

        req.setReqHeader(header);
        webService.Execute(105, req.getStringXml(), new Subscriber<CarrierSettingsSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed lookup is only logged; no dialog interrupts the typing.
                e.printStackTrace();
            }

            @Override
            public void onNext(CarrierSettingsSelectResp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<CarrierSettingsSelectDetailResp> carrierList = new ArrayList<CarrierSettingsSelectDetailResp>();
                    if (resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0) {
                        carrierList = resp.getSelectDetailResps();
                    }
                    // The focus check drops a response that arrives after the user has left the
                    // field, so no popup opens over another field.
                    if (cyfEt.hasFocus()) {
                        if (carrierPopWindow != null) {
                            carrierPopWindow.dismiss();
                        }
                        showCarrierPopMenu(carrierList, row);
                        // cacheLoad gets the current text, which may be newer than the text the
                        // request was sent with.
                        carrierPopWindow.cacheLoad(cyfEt.getText().toString());
                        carrierPopWindow.showPopupWindow(cyfEt);
                    }
                }
            }
        });
    }

    /**
     * Builds a fresh carrier popup bound to one row; choosing an entry fills that row's carrier,
     * driver, phone, plate and car type fields.
     */
    private void showCarrierPopMenu(List<CarrierSettingsSelectDetailResp> carrierList, TiHuoRow row) {
        carrierPopWindow = new CarrierPopOneWindow(this, 550, 500, carrierList);

        carrierPopWindow.setCallbackListener(new CarrierPopOneWindow.PopupWindowsBackListener() {
            @Override
            public void callback(CarrierSettingsSelectDetailResp data) {
                EditText cyfET = (EditText) row.findViewById(R.id.cyf_et);
                EditText sj_et = (EditText) row.findViewById(R.id.sj_et);
                EditText lxdhET = (EditText) row.findViewById(R.id.lxdh_et);
                EditText cph_et = (EditText) row.findViewById(R.id.cph_et);
                EditText cx_et = (EditText) row.findViewById(R.id.cx_et);

                cyfET.setText(data.getBelonger());
                sj_et.setText(data.getDriverName());
                lxdhET.setText(data.getTel());
                cph_et.setText(data.getCarNo());
                cx_et.setText(data.getCarType());
                // Moving focus to the driver field after the texts are set means a carrier lookup
                // set off by the filled carrier text finds that field unfocused on return and
                // opens no popup. The driver field is filled before it gains focus, so its watcher
                // starts no lookup.
                sj_et.requestFocus();
                carrierPopWindow.dismiss();
            }
        });
    }

    //获取司机信息
    private void obtainDriverData(TiHuoRow row, EditText sjEt) {
        // Fetches the driver list for the driver field of one row and shows it in a popup under
        // that field.
        if (!CheckNetUtil.checkNet(this)) return;
        T_CarInfoSelectReq req = new T_CarInfoSelectReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        // Unlike the carrier lookup, no filter is sent; the typed name only reaches the popup
        // through cacheLoad below.
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        req.setReqHeader(header);
        webService.Execute(106, req.getStringXml(), new Subscriber<T_CarInfoSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(T_CarInfoSelectResp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<T_CarInfoSelectDetailResp> driverList = new ArrayList<T_CarInfoSelectDetailResp>();
                    if (resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0) {
                        // The entries are copied into a new list rather than used as returned.
                        driverList.addAll(resp.getSelectDetailResps());
                    }
                    // As with carriers, a response for a field that has lost focus is dropped.
                    if (sjEt.hasFocus()) {
                        if (driverPopWindow != null) {
                            driverPopWindow.dismiss();
                        }
                        showDriverPopMenu(driverList, row);
                        driverPopWindow.cacheLoad(sjEt.getText().toString());
                        driverPopWindow.showPopupWindow(sjEt);
                    }
                }
            }
        });
    }

    /**
     * Builds a fresh driver popup bound to one row; choosing an entry fills the row's driver,
     * phone and plate fields and selects its car attribute.
     */
    private void showDriverPopMenu(List<T_CarInfoSelectDetailResp> driverList, TiHuoRow row) {
        driverPopWindow = new TiHuoDriverPopWindow(this, 300, 300, driverList);

        driverPopWindow.setCallbackListener(new TiHuoDriverPopWindow.PopupWindowsBackListener() {
            @Override
            public void callback(T_CarInfoSelectDetailResp data) {
                EditText sjET = (EditText) row.findViewById(R.id.sj_et);
                EditText lxdh_et = (EditText) row.findViewById(R.id.lxdh_et);
                EditText cph_et = (EditText) row.findViewById(R.id.cph_et);
                Spinner clsx_sp = (Spinner) row.findViewById(R.id.clsx_sp);
                EditText cx_et = (EditText) row.findViewById(R.id.cx_et);
                SpinnerAdapter sxAdapter = row.getSxAdapter();
                sjET.setText(data.getDriverName());
                lxdh_et.setText(data.getTel() == null ? "" : data.getTel());
                cph_et.setText(data.getCarNo());
                // The car attribute is set only when the row has an attribute adapter, which
                // exists only if the 车辆属性 configuration had a value list.
                if (data.getType() != null && sxAdapter != null) {
                    int index = sxAdapter.getItemIndexFromKey(data.getType());
                    clsx_sp.setSelection(index);
                }
                // Focus moves on to the car model field, so a lookup set off by the filled driver
                // name finds the driver field unfocused and opens no popup.
                cx_et.requestFocus();
                driverPopWindow.dismiss();
            }
        });
    }

    /**
     * Fills both tables from the server data, shows the totals, restores the note and photos from
     * the first carrier row, and points the header spinners at that row's ids.
     */
    private void setData(List<T_OrdersHuoTiHuoSelectBean> beans, T_OrdersHuoTiHuoTiaoZhengSelect1DistResp distResp) {
        dataLoaded = true;
        // dataLoaded is set before anything else, so a third-level reload set off by the
        // selections below does not fetch the configuration and rows again. Only the order table
        // is cleared here.
        detail_tl.removeAllViews();
        for (T_OrdersHuoTiHuoSelectBean bean : beans) {
            addDetailRow(bean);
        }

        calculateAll(beans);

        // With no carrier rows from the server, savedHeader, the note, the photos and the header
        // selections all stay as they were.
        if (distResp != null && distResp.getDistDetailResps() != null && distResp.getDistDetailResps().size() > 0) {
            for (T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp item : distResp.getDistDetailResps()) {
                addChengYunRow(item);
            }

            // Only the first carrier row supplies the shared header values.
            T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp detailResp = distResp.getDistDetailResps().get(0);
            savedHeader = detailResp;
            bz_et.setText(detailResp.getNote());

            if (detailResp.getPhotoURL() != null) {
                String photoUrl = detailResp.getPhotoURL();

                List<ImageBean> list = new ArrayList<ImageBean>();

                // PhotoURL holds entries separated by commas, each in path#id form. For "a#1,b#2"
                // this gives beans with id 1 and path a, and id 2 and path b.
                if (photoUrl.contains(",")) {
                    String[] strings = photoUrl.split(",");
                    for (String str : strings) {
                        String[] strings1 = str.split("#");
                        // Entries that do not split into exactly two parts on "#" are skipped.
                        if (strings1.length == 2) {
                            ImageBean imageBean = new ImageBean(strings1[1], strings1[0]);
                            list.add(imageBean);
                        }
                    }
                } else {
                    String[] strings1 = photoUrl.split("#");
                    if (strings1.length == 2) {
                        ImageBean imageBean = new ImageBean(strings1[1], strings1[0]);
                        list.add(imageBean);
                    }
                }

                imageBeans = list;

                // One to three parsed photos fill img1, img2 and img3 in order through Glide.
                if (list.size() == 1) {
                    Glide.with(this).load(imageBeans.get(0).getImagePath()).into(img1);
                } else if (imageBeans.size() == 2) {
                    Glide.with(this).load(imageBeans.get(0).getImagePath()).into(img1);
                    Glide.with(this).load(imageBeans.get(1).getImagePath()).into(img2);
                } else if (imageBeans.size() == 3) {
                    Glide.with(this).load(imageBeans.get(0).getImagePath()).into(img1);
                    Glide.with(this).load(imageBeans.get(1).getImagePath()).into(img2);
                    Glide.with(this).load(imageBeans.get(2).getImagePath()).into(img3);
                }
            }

            // The id comes from that first row. setSelection calls jhf_sp1's listener only when
            // the index changes, and that reloads the lower header lists, which pick the saved ids
            // of savedHeader again.
            if (detailResp.getHeadquartersId() != null) {
                int index = select1Adapter.getItemIndexFromKeyID(detailResp.getHeadquartersId());
                jhf_sp1.setSelection(index);
            }
            if (detailResp.getInterId() != null) {
                int index = select2Adapter.getItemIndexFromKeyID(detailResp.getInterId());
                jhf_sp2.setSelection(index);
            }
            if (detailResp.getRecePoints() != null) {
                int index = select3Adapter.getItemIndexFromKey(detailResp.getRecePoints());
                jhf_sp3.setSelection(index);
            }
        }
    }

    /**
     * Totals the order lines: the number of lines, pieces, weight and volume. A null field counts
     * as 0. Lines of 2, 3 and 5 pieces show 3 lines and 10 pieces; weights of 1.5 and 2.25 show
     * 3.75.
     */
    private void calculateAll(List<T_OrdersHuoTiHuoSelectBean> beans) {
        int num = 0;
        float weightF = 0;
        float volumeF = 0;
        for (T_OrdersHuoTiHuoSelectBean bean : beans) {
            int num1 = 0;
            if (bean.getT_OrdersUpdateChaiDanNum() != null) {
                num1 = Integer.parseInt(bean.getT_OrdersUpdateChaiDanNum());
            }
            num += num1;

            float weightF1 = 0;
            if (bean.getT_OrdersUpdateChaiDanWeight() != null) {
                weightF1 = Float.parseFloat(bean.getT_OrdersUpdateChaiDanWeight());
            }
            weightF += weightF1;

            float volumeF1 = 0;
            if (bean.getT_OrdersUpdateChaiDanVolume() != null) {
                volumeF1 = Float.parseFloat(bean.getT_OrdersUpdateChaiDanVolume());
            }
            volumeF += volumeF1;
        }
        // calculateTiHuoFei later reads num_tv, weight_tv and volume_tv back as the base of a
        // carrier's charge.
        count_tv.setText(beans.size() + "");
        num_tv.setText(num + "");
        weight_tv.setText(String.format("%.2f", weightF));
        volume_tv.setText(String.format("%.2f", volumeF));
    }

    /**
     * Builds one order-line row showing the line's data and its eight fee fields, with each fee
     * column shown only when the configuration names it.
     */
    private void addDetailRow(T_OrdersHuoTiHuoSelectBean item) {
        TiHuoRow row = new TiHuoRow(this);
        View rowsView = View.inflate(this, R.layout.peisong_select_item, null);
        row.addView(rowsView);
        // The bean stays on the row because sureAction reads its Id and T_OrdersUpdateChaiDanId
        // from it.
        row.setSelectBean(item);

        TextView ydh_tv = (TextView) row.findViewById(R.id.ydh_tv);
        TextView fhdw_tv = (TextView) row.findViewById(R.id.fhdw_tv);
        TextView dz_tv = (TextView) row.findViewById(R.id.dz_tv);
        TextView shr_tv = (TextView) row.findViewById(R.id.shr_tv);
        TextView js_tv = (TextView) row.findViewById(R.id.js_tv);
        TextView zl_tv = (TextView) row.findViewById(R.id.zl_tv);
        TextView tj_tv = (TextView) row.findViewById(R.id.tj_tv);
        TextView hd_tv = (TextView) row.findViewById(R.id.hd_tv);
        TextView slwd_tv = (TextView) row.findViewById(R.id.slwd_tv);
        TextView wtrq_tv = (TextView) row.findViewById(R.id.wtrq_tv);
        TextView address_tv = (TextView) row.findViewById(R.id.address_tv);

        ydh_tv.setText(item.getT_OrdersUpdateChaiDanTrackingNum());
        fhdw_tv.setText(item.getCompanyName());
        dz_tv.setText(item.getEndCity());
        shr_tv.setText(item.getContact());
        js_tv.setText(item.getT_OrdersUpdateChaiDanNum());
        zl_tv.setText(item.getT_OrdersUpdateChaiDanWeight());
        tj_tv.setText(item.getT_OrdersUpdateChaiDanVolume());
        hd_tv.setText(item.getReturnNum());
        slwd_tv.setText(item.getBranch());
        wtrq_tv.setText(item.getT_OrdersUpdateChaiDanEntrustDate());
        address_tv.setText(item.getAddress());

        EditText psfET = (EditText) row.findViewById(R.id.psf_et);
        EditText zxfET = (EditText) row.findViewById(R.id.zxf_et);
        EditText thfET = (EditText) row.findViewById(R.id.thf_et);
        EditText slfET = (EditText) row.findViewById(R.id.slf_et);
        EditText xxzffET = (EditText) row.findViewById(R.id.xxzff_et);
        EditText qtfET = (EditText) row.findViewById(R.id.qtf_et);
        EditText dbfET = (EditText) row.findViewById(R.id.dbf_et);
        EditText bgfET = (EditText) row.findViewById(R.id.bgf_et);

        // In order lines Mon1 to Mon8 go to 配送费, 装卸费, 提货费, 上楼费, 线下支付费, 其他费, 电报费 and 报关费, the same
        // order sureAction sends them back in. A null amount shows as an empty field.
        psfET.setText(item.getMon1() == null ? "" : item.getMon1());
        zxfET.setText(item.getMon2() == null ? "" : item.getMon2());
        thfET.setText(item.getMon3() == null ? "" : item.getMon3());
        slfET.setText(item.getMon4() == null ? "" : item.getMon4());
        xxzffET.setText(item.getMon5() == null ? "" : item.getMon5());
        qtfET.setText(item.getMon6() == null ? "" : item.getMon6());
        dbfET.setText(item.getMon7() == null ? "" : item.getMon7());
        bgfET.setText(item.getMon8() != null ? item.getMon8() : "");

        // The watchers are attached after the values are set, so loading a line starts no fee
        // totalling.
        tabFeiYongInput(psfET, R.id.psf_et);
        tabFeiYongInput(zxfET, R.id.zxf_et);
        tabFeiYongInput(thfET, R.id.thf_et);
        tabFeiYongInput(slfET, R.id.slf_et);
        tabFeiYongInput(xxzffET, R.id.xxzff_et);
        tabFeiYongInput(qtfET, R.id.qtf_et);
        tabFeiYongInput(dbfET, R.id.dbf_et);
        tabFeiYongInput(bgfET, R.id.bgf_et);

        LinearLayout psfLL = (LinearLayout) row.findViewById(R.id.psf_ll);
        LinearLayout zxfLL = (LinearLayout) row.findViewById(R.id.zxf_ll);
        LinearLayout thfLL = (LinearLayout) row.findViewById(R.id.thf_ll);
        LinearLayout slfLL = (LinearLayout) row.findViewById(R.id.slf_ll);
        LinearLayout xxzffLL = (LinearLayout) row.findViewById(R.id.xxzff_ll);
        LinearLayout qtfLL = (LinearLayout) row.findViewById(R.id.qtf_ll);
        LinearLayout dbfLL = (LinearLayout) row.findViewById(R.id.dbf_ll);
        LinearLayout bgfLL = (LinearLayout) row.findViewById(R.id.bgf_ll);

        // Each fee column is shown only when infoSetArray has an entry with that title, so lines
        // built before the configuration arrives keep every fee column hidden.
        InfoSetInfoResp1 psfItem = findSetInfo("配送费");
        if (psfItem != null) {
            psfLL.setVisibility(View.VISIBLE);
        } else {
            psfLL.setVisibility(View.GONE);
        }
        InfoSetInfoResp1 zxfItem = findSetInfo("装卸费");
        if (zxfItem != null) {
            zxfLL.setVisibility(View.VISIBLE);
        } else {
            zxfLL.setVisibility(View.GONE);
        }
        InfoSetInfoResp1 thfItem = findSetInfo("提货费");
        if (thfItem != null) {
            thfLL.setVisibility(View.VISIBLE);
        } else {
            thfLL.setVisibility(View.GONE);
        }
        InfoSetInfoResp1 slfItem = findSetInfo("上楼费");
        if (slfItem != null) {
            slfLL.setVisibility(View.VISIBLE);
        } else {
            slfLL.setVisibility(View.GONE);
        }
        InfoSetInfoResp1 xxzffItem = findSetInfo("线下支付费");
        if (xxzffItem != null) {
            xxzffLL.setVisibility(View.VISIBLE);
        } else {
            xxzffLL.setVisibility(View.GONE);
        }
        InfoSetInfoResp1 qtfItem = findSetInfo("其他费");
        if (qtfItem != null) {
            qtfLL.setVisibility(View.VISIBLE);
        } else {
            qtfLL.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 dbfItem = findSetInfo("电报费");
        if (dbfItem != null) {
            dbfLL.setVisibility(View.VISIBLE);
        } else {
            dbfLL.setVisibility(View.GONE);
        }
        InfoSetInfoResp1 bgfItem = findSetInfo("报关费");
        if (bgfItem != null) {
            bgfLL.setVisibility(View.VISIBLE);
        } else {
            bgfLL.setVisibility(View.GONE);
        }
        // The row is appended, so the table order follows the server's order.
        detail_tl.addView(row);
    }

    /**
     * Watches one fee field in an order line; inputID is the same view id in the carrier rows,
     * where the total is written.
     */
    private void tabFeiYongInput(EditText inputET, int inputID) {
        inputET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only typing in a focused field totals the fee; text set by calculateSubFei lands
                // in an unfocused line field and does not start a total.
                if (inputET.hasFocus()) {
                    calculateFeiYongAll(inputID);
                }
            }
        });
    }
    //费用合计
    private void calculateFeiYongAll(int inputID) {
        // Adds the fee with this id over every order line and writes the full total into the same
        // field of every carrier row.
        float psfF = 0;
        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            TiHuoRow row = (TiHuoRow) detail_tl.getChildAt(i);

            EditText psfET = (EditText) row.findViewById(inputID);
            String psf = psfET.getText().toString();

            float psfF1 = 0;
            // Empty or non-numeric text counts as 0, so lines of 10 and 5.5 with one empty line
            // give 15.50.
            if (!psf.isEmpty() && isFloatNumber(psf)) {
                psfF1 = Float.parseFloat(psf);
            }
            psfF += psfF1;
        }
        // Every carrier row gets the whole total, not a share; with no carrier rows the total is
        // computed and not shown.
        for (int i = 0; i < chengyun_tl.getChildCount(); i++) {
            TiHuoRow row = (TiHuoRow) chengyun_tl.getChildAt(i);
            EditText psfET = (EditText) row.findViewById(inputID);
            psfET.setText(String.format("%.2f", psfF));
        }
    }

    //增加提货承运行
    @OnClick(R.id.add)
    void add() {
        // A row added here has no server row behind it, so deleting it adds nothing to DeleteId,
        // and sureAction sends it with an empty T_DistrListsId and MainID.
        addChengYunRow(null);
    }

    /**
     * Builds one carrier row, optionally filled from a server row, shows only the configured
     * fields, and wires its lookups, pricing, fee splitting and delete button.
     */
    private void addChengYunRow(T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp item) {
        TiHuoRow row = new TiHuoRow(this);
        View rowsView = View.inflate(this, R.layout.pei_song_select_two_item, null);
        row.addView(rowsView);
        // The server row is kept so sureAction can send its T_DistrListsId and MainID back.
        if (item != null) {
            row.setDistDetailResp(item);
        }

        EditText cyf_et = (EditText) row.findViewById(R.id.cyf_et);
        LinearLayout cyf_ll = (LinearLayout) row.findViewById(R.id.cyf_ll);

        EditText ptdh_et = (EditText) row.findViewById(R.id.ptdh_et);
        LinearLayout ptdh_ll = (LinearLayout) row.findViewById(R.id.ptdh_ll);

        EditText ptddh_et = (EditText) row.findViewById(R.id.ptddh_et);
        LinearLayout ptddh_ll = (LinearLayout) row.findViewById(R.id.ptddh_ll);

        EditText sj_et = (EditText) row.findViewById(R.id.sj_et);
        LinearLayout sj_ll = (LinearLayout) row.findViewById(R.id.sj_ll);

        EditText lxdh_et = (EditText) row.findViewById(R.id.lxdh_et);
        LinearLayout lxdh_ll = (LinearLayout) row.findViewById(R.id.lxdh_ll);

        EditText cph_et = (EditText) row.findViewById(R.id.cph_et);
        LinearLayout cph_ll = (LinearLayout) row.findViewById(R.id.cph_ll);

        Spinner clsx_sp = (Spinner) row.findViewById(R.id.clsx_sp);
        LinearLayout clsx_ll = (LinearLayout) row.findViewById(R.id.clsx_ll);

        EditText cx_et = (EditText) row.findViewById(R.id.cx_et);
        LinearLayout cx_ll = (LinearLayout) row.findViewById(R.id.cx_ll);

        EditText psf_et = (EditText) row.findViewById(R.id.psf_et);
        LinearLayout psf_ll = (LinearLayout) row.findViewById(R.id.psf_ll);

        EditText zxf_et = (EditText) row.findViewById(R.id.zxf_et);
        LinearLayout zxf_ll = (LinearLayout) row.findViewById(R.id.zxf_ll);

        EditText thf_et = (EditText) row.findViewById(R.id.thf_et);
        LinearLayout thf_ll = (LinearLayout) row.findViewById(R.id.thf_ll);

        EditText slf_et = (EditText) row.findViewById(R.id.slf_et);
        LinearLayout slf_ll = (LinearLayout) row.findViewById(R.id.slf_ll);

        EditText xxzff_et = (EditText) row.findViewById(R.id.xxzff_et);
        LinearLayout xxzff_ll = (LinearLayout) row.findViewById(R.id.xxzff_ll);

        EditText qtf_et = (EditText) row.findViewById(R.id.qtf_et);
        LinearLayout qtf_ll = (LinearLayout) row.findViewById(R.id.qtf_ll);

        EditText qtfNote_et = (EditText) row.findViewById(R.id.qtfNote_et);
        LinearLayout qtfNote_ll = (LinearLayout) row.findViewById(R.id.qtfNote_ll);

        Spinner jsfs_sp = (Spinner) row.findViewById(R.id.jsfs_sp1);
        LinearLayout jsfs_ll = (LinearLayout) row.findViewById(R.id.jsfs_ll1);


        EditText dbf_et = (EditText) row.findViewById(R.id.dbf_et);
        LinearLayout dbf_ll = (LinearLayout) row.findViewById(R.id.dbf_ll);

        EditText bgf_et = (EditText) row.findViewById(R.id.bgf_et);
        LinearLayout bgf_ll = (LinearLayout) row.findViewById(R.id.bgf_ll);

        EditText thd_et = (EditText) row.findViewById(R.id.thd_et);
        LinearLayout thd_ll = (LinearLayout) row.findViewById(R.id.thd_ll);

        EditText xhd_et = (EditText) row.findViewById(R.id.xhd_et);
        LinearLayout xhd_ll = (LinearLayout) row.findViewById(R.id.xhd_ll);

        LinearLayout dj_ll = (LinearLayout) row.findViewById(R.id.dj_ll);
        EditText dj_et = (EditText) row.findViewById(R.id.dj_et);

        LinearLayout jffs_ll = (LinearLayout) row.findViewById(R.id.jffs_ll);
        Spinner jffs_sp = (Spinner) row.findViewById(R.id.jffs_sp);

        LinearLayout zdsf_ll = (LinearLayout) row.findViewById(R.id.zdsf_ll);
        EditText zdsf_et = (EditText) row.findViewById(R.id.zdsf_et);

        // Each row starts with its own 计费方式 adapter over the three fixed bases, so getJffsAdapter
        // is never null when a loaded row's AreaType is restored below.
        SpinnerAdapter jffsA = new SpinnerAdapter(jsfsList);
        jffs_sp.setAdapter(jffsA);
        row.setJffsAdapter(jffsA);

        // Each field's visibility depends only on whether infoSetArray has an entry with that
        // title.
        InfoSetInfoResp1 cyfItem = findSetInfo("承运方");
        if (cyfItem != null) {
            cyf_ll.setVisibility(View.VISIBLE);
        } else {
            cyf_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 ptdhItem = findSetInfo("平台电话");
        if (ptdhItem != null) {
            ptdh_ll.setVisibility(View.VISIBLE);
        } else {
            ptdh_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 ptddhItem = findSetInfo("平台订单号");
        if (ptddhItem != null) {
            ptddh_ll.setVisibility(View.VISIBLE);
        } else {
            ptddh_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 sjItem = findSetInfo("司机姓名");
        if (sjItem != null) {
            sj_ll.setVisibility(View.VISIBLE);
        } else {
            sj_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 lxdhItem = findSetInfo("联系电话");
        if (lxdhItem != null) {
            lxdh_ll.setVisibility(View.VISIBLE);
        } else {
            lxdh_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 cphItem = findSetInfo("车牌号码");
        if (cphItem != null) {
            cph_ll.setVisibility(View.VISIBLE);
        } else {
            cph_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 clsxItem = findSetInfo("车辆属性");
        if (clsxItem != null) {
            clsx_ll.setVisibility(View.VISIBLE);
            if (clsxItem.getCellValue() != null) {
                List<String> list = new ArrayList<String>();
                // A CellValue of "A,B" gives the choices A and B, and a value without a comma
                // gives a single choice.
                if (clsxItem.getCellValue().contains(",")) {
                    String[] strings = clsxItem.getCellValue().split(",");
                    for (String str : strings) {
                        list.add(str);
                    }
                } else {
                    list.add(clsxItem.getCellValue());
                }
                // sxList is shared and replaced by every row, while the row keeps its own adapter
                // through setSxAdapter for later lookups.
                sxList = list;
                SpinnerAdapter adapter = new SpinnerAdapter(sxList);
                clsx_sp.setAdapter(adapter);
                row.setSxAdapter(adapter);
            }
        } else {
            clsx_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 cxItem = findSetInfo("车型");
        if (cxItem != null) {
            cx_ll.setVisibility(View.VISIBLE);
        } else {
            cx_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 psfItem = findSetInfo("配送费");
        if (psfItem != null) {
            psf_ll.setVisibility(View.VISIBLE);
        } else {
            psf_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 zxfItem = findSetInfo("装卸费");
        if (zxfItem != null) {
            zxf_ll.setVisibility(View.VISIBLE);
        } else {
            zxf_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 thfItem = findSetInfo("提货费");
        if (thfItem != null) {
            thf_ll.setVisibility(View.VISIBLE);
        } else {
            thf_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 slfItem = findSetInfo("上楼费");
        if (slfItem != null) {
            slf_ll.setVisibility(View.VISIBLE);
        } else {
            slf_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 xxzffItem = findSetInfo("线下支付费");
        if (xxzffItem != null) {
            xxzff_ll.setVisibility(View.VISIBLE);
        } else {
            xxzff_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 qtfItem = findSetInfo("其他费");
        if (qtfItem != null) {
            qtf_ll.setVisibility(View.VISIBLE);
        } else {
            qtf_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 noteItem = findSetInfo("其他费说明");
        if (noteItem != null) {
            qtfNote_ll.setVisibility(View.VISIBLE);
        } else {
            qtfNote_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 jsfsItem = findSetInfo("结算方式");
        if (jsfsItem != null) {
            jsfs_ll.setVisibility(View.VISIBLE);
            if (jsfsItem.getCellValue() != null) {

                List<String> list = new ArrayList<String>();
                if (jsfsItem.getCellValue().contains(",")) {
                    String[] strings = jsfsItem.getCellValue().split(",");
                    for (String str : strings) {
                        list.add(str);
                    }
                } else {
                    list.add(jsfsItem.getCellValue());
                }
                // Settlement choices come from the CellValue in the same way; the selected text is
                // sent as PayType.
                jieSuanList = list;
                SpinnerAdapter adapter = new SpinnerAdapter(jieSuanList);
                jsfs_sp.setAdapter(adapter);
                row.setJieSuanAdapter(adapter);
            }
        } else {
            jsfs_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 dbfItem = findSetInfo("电报费");
        if (dbfItem != null) {
            dbf_ll.setVisibility(View.VISIBLE);
        } else {
            dbf_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 bgfItem = findSetInfo("报关费");
        if (bgfItem != null) {
            bgf_ll.setVisibility(View.VISIBLE);
        } else {
            bgf_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 thdItem = findSetInfo("提货地");
        if (thdItem != null) {
            thd_ll.setVisibility(View.VISIBLE);
        } else {
            thd_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 xhdItem = findSetInfo("卸货地");
        if (xhdItem != null) {
            xhd_ll.setVisibility(View.VISIBLE);
        } else {
            xhd_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 djItem = findSetInfo("单价");
        if (djItem != null) {
            dj_ll.setVisibility(View.VISIBLE);
        } else {
            dj_ll.setVisibility(View.GONE);
        }

        // When 计费方式 has a value list, it replaces the fixed bases; calculateTiHuoFei then computes
        // a non-zero charge only for the entries 件数, 重量 or 体积.
        InfoSetInfoResp1 jffsItem = findSetInfo("计费方式");
        if (jffsItem != null) {
            jffs_ll.setVisibility(View.VISIBLE);
            if (jffsItem.getCellValue() != null) {

                List<String> list = new ArrayList<String>();
                if (jffsItem.getCellValue().contains(",")) {
                    String[] strings = jffsItem.getCellValue().split(",");
                    for (String str : strings) {
                        list.add(str);
                    }
                } else {
                    list.add(jffsItem.getCellValue());
                }

                SpinnerAdapter adapter = new SpinnerAdapter(list);
                jffs_sp.setAdapter(adapter);
                row.setJffsAdapter(adapter);
            }
        } else {
            jffs_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 zdsfItem = findSetInfo("最低收费");
        if (zdsfItem != null) {
            zdsf_ll.setVisibility(View.GONE);
        } else {
            zdsf_ll.setVisibility(View.GONE);
        }

        // A server row is written into its fields before any watcher is attached below, so loading
        // it starts no lookup, pricing or fee split.
        if (item != null) {
            cyf_et.setText(item.getCarrier());
            ptdh_et.setText(item.getPlatformPhone());
            ptddh_et.setText(item.getPlatformOrder());
            sj_et.setText(item.getDriverName());
            lxdh_et.setText(item.getPhone() == null ? "" : item.getPhone());
            cph_et.setText(item.getCarNumber() == null ? "" : item.getCarNumber());
            // The car attribute can be restored only when the 车辆属性 configuration gave this row an
            // adapter.
            if (item.getCarType() != null && row.getSxAdapter() != null) {
                int index = row.getSxAdapter().getItemIndexFromKey(item.getCarType());
                clsx_sp.setSelection(index);
            }
            cx_et.setText(item.getType() == null ? "" : item.getType());
            psf_et.setText(item.getMon1() == null ? "" : item.getMon1());
            zxf_et.setText(item.getMon2() == null ? "" : item.getMon2());
            thf_et.setText(item.getMon3() == null ? "" : item.getMon3());
            slf_et.setText(item.getMon4() == null ? "" : item.getMon4());
            xxzff_et.setText(item.getMon5() == null ? "" : item.getMon5());
            // Carrier rows hold Mon6 电报费, Mon7 报关费 and Mon8 其他费, as they are sent.
            dbf_et.setText(item.getMon6() == null ? "" : item.getMon6());
            bgf_et.setText(item.getMon7() == null ? "" : item.getMon7());
            qtf_et.setText(item.getMon8() != null ? item.getMon8() : "");
            qtfNote_et.setText(item.getMonRemark());
            thd_et.setText(item.getDeliverygrounds());
            xhd_et.setText(item.getPlacedischarge());
            dj_et.setText(item.getBillingUnitPrice());
            zdsf_et.setText(item.getTranMinVal());
            // The saved AreaType picks the matching 计费方式 entry in the row's current adapter.
            if (item.getAreaType() != null) {
                int index = row.getJffsAdapter().getItemIndexFromKey(item.getAreaType());
                jffs_sp.setSelection(index);
            }
        }

        // Typing in the carrier field starts a carrier lookup; empty text and text set while the
        // field is unfocused start none.
        cyf_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0 && cyf_et.hasFocus()) {
                    obtainCarrierData(row);
                }
            }
        });

        // Typing in the driver field starts a driver lookup under the same two conditions.
        sj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0 && sj_et.hasFocus()) {
                    obtainDriverData(row, sj_et);
                }
            }
        });

        // A new unit price reprices this row's 配送费 and splits the result over the order lines.
        dj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (dj_et.hasFocus()) {
                    calculateTiHuoFei(row);
                }
            }
        });
        // The spinner reports a selection whenever it settles on an item, including the one it
        // starts with, so the charge is calculated again for that row. A loaded row without a
        // unit price keeps its saved fees on that first report.
        final int[] jffsStartPos = {item != null && dj_et.getText().length() == 0 ? jffs_sp.getSelectedItemPosition() : AdapterView.INVALID_POSITION};
        jffs_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The one-element array lets the listener clear the start position after its first
                // use; from then on every report, including a return to the same item, reprices
                // the row.
                if (position == jffsStartPos[0]) {
                    jffsStartPos[0] = AdapterView.INVALID_POSITION;
                    return;
                }
                calculateTiHuoFei(row);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Each carrier fee field splits its value over the order lines when the user types in it.
        addFeiYong(psf_et, R.id.psf_et);
        addFeiYong(zxf_et, R.id.zxf_et);
        addFeiYong(thf_et, R.id.thf_et);
        addFeiYong(slf_et, R.id.slf_et);
        addFeiYong(xxzff_et, R.id.xxzff_et);
        addFeiYong(qtf_et, R.id.qtf_et);
        addFeiYong(dbf_et, R.id.dbf_et);
        addFeiYong(bgf_et, R.id.bgf_et);

        Button deleteBtn = (Button) row.findViewById(R.id.delete_btn);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row leaves the table at once; a server row is also remembered, so sureAction
                // sends its id for deletion.
                chengyun_tl.removeView(row);
                if (item != null) {
                    deleteDistList.add(item);
                }
            }
        });

        chengyun_tl.addView(row);
    }

    /**
     * Returns the first configuration entry whose CellNametxt equals title, or null when there is
     * none. title is never null here, so entries without a name simply do not match.
     */
    private InfoSetInfoResp1 findSetInfo(String title) {
        for (InfoSetInfoResp1 item : infoSetArray) {
            if (title.equals(item.getCellNametxt())) {
                return item;
            }
        }

        return null;
    }

    /**
     * Prices one carrier row as unit price times the order total chosen by the row's 计费方式, writes
     * it as the row's 配送费, and splits 配送费 over the order lines.
     */
    private void calculateTiHuoFei(TiHuoRow row) {
        EditText djEt = (EditText) row.findViewById(R.id.dj_et);

        EditText psfEt = (EditText) row.findViewById(R.id.psf_et);
        Spinner jffsSP = (Spinner) row.findViewById(R.id.jffs_sp);
        // The row's own 计费方式 picks the quantity; the split afterwards still uses the header's
        // jsfs_sp basis.
        String jffs = jffsSP.getSelectedItem().toString();

        float djF = 0;
        if (djEt.getText().toString().length() > 0 && isFloatNumber(djEt.getText().toString())) {
            djF = Float.parseFloat(djEt.getText().toString());
        }
        // An entry other than 件数, 重量 or 体积 leaves the charge at 0, so 0.00 is written.
        float thfF = 0;
        if (jffs.equals("件数")) {
            float num = Float.parseFloat(num_tv.getText().toString().length() == 0 ? "0" : num_tv.getText().toString());
            thfF = num * djF;
        } else if (jffs.equals("重量")) {
            float weight = Float.parseFloat(weight_tv.getText().toString().length() == 0 ? "0" : weight_tv.getText().toString());
            // Worked example: a unit price of 2.5 with 重量 and weight_tv showing 120.00 gives
            // 300.00.
            thfF = weight * djF;
        } else if (jffs.equals("体积")) {
            float volume = Float.parseFloat(volume_tv.getText().toString().length() == 0 ? "0" : volume_tv.getText().toString());
            thfF = volume * djF;
        }

        psfEt.setText(String.format("%.2f", thfF));

        // Writing into the unfocused 配送费 field does not trigger its watcher, so the split is
        // called here directly; it sums 配送费 over all carrier rows, not just this one.
        calculateSubFei(R.id.psf_et);
    }

    //确定修改调整申请
    @OnClick(R.id.sure_btn)
    void sureAction() {
        // Checks the carrier rows, gathers the header values, order-line fees, carrier rows,
        // deleted ids and photos from the screen, and uploads them in one request.
        if (!CheckNetUtil.checkNet(this)) return;

        // At least one carrier row is required, and every carrier row must name a carrier; the
        // first failure shows a toast and nothing is sent.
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

        T_OrdersPeiSongTiaoZhengUploadReq req = new T_OrdersPeiSongTiaoZhengUploadReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        // The header carries the shipping mode, note, the three header ids, the date shown and the
        // joined delete and photo lists.
        header.setShippingTp(ysfs_sp.getSelectedItem().toString());
        header.setNote(bz_et.getText().toString());

        HeadquartersIdSelect1DetailResp detailResp1 = (HeadquartersIdSelect1DetailResp) jhf_sp1.getSelectedItem();
        // No selection, or a null id from the selected entry, is sent as "0".
        header.setHeadquartersId(detailResp1 == null || detailResp1.getHeadquartersId() == null ? "0" : detailResp1.getHeadquartersId());

        HeadquartersIdSelect2DetailResp detailResp2 = (HeadquartersIdSelect2DetailResp) jhf_sp2.getSelectedItem();
        header.setInterId(detailResp2 == null || detailResp2.getInterId() == null ? "0" : detailResp2.getInterId());

        HeadquartersIdSelect3DetailResp detailResp3 = (HeadquartersIdSelect3DetailResp) jhf_sp3.getSelectedItem();
        header.setRecePoints(detailResp3 == null || detailResp3.getRecePoints() == null ? "0" : detailResp3.getRecePoints());

        header.setDistrTime(time_tv.getText().toString());

        // Ids are joined with commas and no trailing comma: deleted rows with ids 11 and 12 give
        // "11,12", and no deletions give an empty string.
        String deleteID = "";
        if (deleteDistList.size() > 0) {
            for (int i = 0; i < deleteDistList.size(); i++) {
                T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp item = deleteDistList.get(i);
                if (i == deleteDistList.size() - 1) {
                    deleteID += item.getT_DistrListsId();
                } else {
                    deleteID += (item.getT_DistrListsId() + ",");
                }
            }
        }

        header.setDeleteId(deleteID);

        // The inverse of the parsing in setData: each photo becomes path#id, joined with commas,
        // so a loaded PhotoURL is sent back in the same form with any new uploads added.
        String photoUrls = "";
        for (int i = 0; i < imageBeans.size(); i++) {
            ImageBean imageBean = imageBeans.get(i);
            String imageStr = imageBean.getImagePath() + "#" + imageBean.getImageID();

            if (i == imageBeans.size() - 1) {
                photoUrls += imageStr;
            } else {
                photoUrls += (imageStr + ",");
            }
        }

        header.setPhotoURL(photoUrls);
        req.setReqHeader(header);

        T_OrdersInfoReq infoReq = new T_OrdersInfoReq();

        List<T_OrdersInfoDetailReq> detailReqs = new ArrayList<T_OrdersInfoDetailReq>();

        // One fee entry is sent per order line, keyed by the bean kept on the row.
        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            TiHuoRow row = (TiHuoRow) detail_tl.getChildAt(i);

            EditText psfET = (EditText) row.findViewById(R.id.psf_et);
            EditText zxfET = (EditText) row.findViewById(R.id.zxf_et);
            EditText thfET = (EditText) row.findViewById(R.id.thf_et);
            EditText slfET = (EditText) row.findViewById(R.id.slf_et);
            EditText xxzffET = (EditText) row.findViewById(R.id.xxzff_et);
            EditText qtfET = (EditText) row.findViewById(R.id.qtf_et);
            EditText dbfET = (EditText) row.findViewById(R.id.dbf_et);
            EditText bgfET = (EditText) row.findViewById(R.id.bgf_et);

            T_OrdersInfoDetailReq req1 = new T_OrdersInfoDetailReq();
            req1.setId(row.getSelectBean().getId());
            req1.setT_OrdersUpdateChaiDanId(row.getSelectBean().getT_OrdersUpdateChaiDanId());
            // An empty fee field is sent as "0", here and in the carrier rows.
            req1.setMon1(psfET.getText().toString().length() == 0 ? "0" : psfET.getText().toString());
            req1.setMon2(zxfET.getText().toString().length() == 0 ? "0" : zxfET.getText().toString());
            req1.setMon3(thfET.getText().toString().length() == 0 ? "0" : thfET.getText().toString());
            req1.setMon4(slfET.getText().toString().length() == 0 ? "0" : slfET.getText().toString());
            req1.setMon5(xxzffET.getText().toString().length() == 0 ? "0" : xxzffET.getText().toString());
            // Order lines send 其他费 as Mon6, 电报费 as Mon7 and 报关费 as Mon8, matching how addDetailRow
            // loaded them.
            req1.setMon6(qtfET.getText().toString().length() == 0 ? "0" : qtfET.getText().toString());
            req1.setMon7(dbfET.getText().toString().length() == 0 ? "0" : dbfET.getText().toString());
            req1.setMon8(bgfET.getText().toString().length() == 0 ? "0" : bgfET.getText().toString());

            detailReqs.add(req1);
        }

        infoReq.setInfoDetailReqs(detailReqs);

        req.setInfoReq(infoReq);

        T_OrdersInfoDistReq distReq = new T_OrdersInfoDistReq();
        List<T_OrdersInfoDistDetailReq> distDetailReqs = new ArrayList<T_OrdersInfoDistDetailReq>();
        // Carrier rows are sent in table order, including rows the user added, with every field
        // read straight from the views.
        for (int i = 0; i < chengyun_tl.getChildCount(); i++) {
            TiHuoRow row = (TiHuoRow) chengyun_tl.getChildAt(i);

            T_OrdersInfoDistDetailReq req1 = new T_OrdersInfoDistDetailReq();

            EditText cyf_et = (EditText) row.findViewById(R.id.cyf_et);
            EditText ptdh_et = (EditText) row.findViewById(R.id.ptdh_et);
            EditText ptddh_et = (EditText) row.findViewById(R.id.ptddh_et);
            EditText sj_et = (EditText) row.findViewById(R.id.sj_et);
            EditText lxdh_et = (EditText) row.findViewById(R.id.lxdh_et);
            EditText cph_et = (EditText) row.findViewById(R.id.cph_et);
            Spinner clsx_sp = (Spinner) row.findViewById(R.id.clsx_sp);
            EditText cx_et = (EditText) row.findViewById(R.id.cx_et);
            EditText psf_et = (EditText) row.findViewById(R.id.psf_et);
            EditText zxf_et = (EditText) row.findViewById(R.id.zxf_et);
            EditText thf_et = (EditText) row.findViewById(R.id.thf_et);
            EditText slf_et = (EditText) row.findViewById(R.id.slf_et);
            EditText xxzff_et = (EditText) row.findViewById(R.id.xxzff_et);
            EditText qtf_et = (EditText) row.findViewById(R.id.qtf_et);
            EditText qtfNote_et = (EditText) row.findViewById(R.id.qtfNote_et);
            Spinner jsfs_sp = (Spinner) row.findViewById(R.id.jsfs_sp1);
            EditText dbf_et = (EditText) row.findViewById(R.id.dbf_et);
            EditText bgf_et = (EditText) row.findViewById(R.id.bgf_et);
            EditText thd_et = (EditText) row.findViewById(R.id.thd_et);
            EditText xhd_et = (EditText) row.findViewById(R.id.xhd_et);
            EditText dj_et = (EditText) row.findViewById(R.id.dj_et);
            EditText zdsf_et = (EditText) row.findViewById(R.id.zdsf_et);
            Spinner jffs_sp = (Spinner) row.findViewById(R.id.jffs_sp);

            req1.setCarrier(cyf_et.getText().toString());
            req1.setPlatformPhone(ptdh_et.getText().toString());
            req1.setPlatformOrder(ptddh_et.getText().toString());
            req1.setDriverName(sj_et.getText().toString());
            req1.setPhone(lxdh_et.getText().toString());
            req1.setCarNumber(cph_et.getText().toString());
            // Spinners without an adapter give no selected item, so their value goes out as an
            // empty string.
            req1.setCarType(clsx_sp.getSelectedItem() == null ? "" : clsx_sp.getSelectedItem().toString());
            req1.setType(cx_et.getText().toString());
            req1.setMon1(psf_et.getText().toString().length() == 0 ? "0" : psf_et.getText().toString());
            req1.setMon2(zxf_et.getText().toString().length() == 0 ? "0" : zxf_et.getText().toString());
            req1.setMon3(thf_et.getText().toString().length() == 0 ? "0" : thf_et.getText().toString());
            req1.setMon4(slf_et.getText().toString().length() == 0 ? "0" : slf_et.getText().toString());
            req1.setMon5(xxzff_et.getText().toString().length() == 0 ? "0" : xxzff_et.getText().toString());
            req1.setMon6(dbf_et.getText().toString().length() == 0 ? "0" : dbf_et.getText().toString());
            req1.setMon7(bgf_et.getText().toString().length() == 0 ? "0" : bgf_et.getText().toString());
            req1.setMon8(qtf_et.getText().toString().length() == 0 ? "0" : qtf_et.getText().toString());
            req1.setMonRemark(qtfNote_et.getText().toString());
            req1.setPayType(jsfs_sp.getSelectedItem() == null ? "" : jsfs_sp.getSelectedItem().toString());
            req1.setDeliverygrounds(thd_et.getText().toString());
            req1.setPlacedischarge(xhd_et.getText().toString());
            req1.setBillingUnitPrice(dj_et.getText().toString().length() == 0 ? "0" : dj_et.getText().toString());
            req1.setTranMinVal(zdsf_et.getText().toString().length() == 0 ? "0" : zdsf_et.getText().toString());
            req1.setAreaType(jffs_sp.getSelectedItem().toString());

            // Loaded rows send back their ids; added rows send empty ids.
            if (row.getDistDetailResp() != null) {
                req1.setT_DistrListsId(row.getDistDetailResp().getT_DistrListsId());
                req1.setMainID(row.getDistDetailResp().getMainID());
            } else {
                req1.setT_DistrListsId("");
                req1.setMainID("");
            }

            distDetailReqs.add(req1);
        }

        distReq.setDistDetailReqs(distDetailReqs);
        req.setInfoDistReq(distReq);

        // The loading dialog is closed in onNext; the error path shows the error dialog instead.
        showLoadingDialog("数据上传中...", "");
        webService.Execute(141, req.getStringXml(), new Subscriber<T_OrdersPeiSongTiaoZhengUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersPeiSongTiaoZhengUploadResp resp) {
                dismissDialog();
                // After a successful upload the screen goes back to the list. Any other flag keeps
                // the user here with the data still entered and toasts the server's message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    backAction();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    /**
     * Returns to the adjustment list and closes this screen.
     */
    private void backAction() {
        Intent intent = new Intent(this, PeiSongAdjustActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing list activity in the task is brought forward
        // and the activities above it are closed, instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    //图片上传
    PhotoConfig photoConfig = new PhotoConfig();

    /**
     * Offers the camera or the album, once the camera permission check passes.
     */
    @OnClick(R.id.start_photo)
    void startPhoto() {
        if (!checkCameraPermission()) return;
        // photoConfig's count caps new photos at three, matching the three image views.
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
        } else {
            new AlertDialog.Builder(this)
                    .setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Item 0 of the dialog opens the camera and item 1 the album; the
                            // dialog closes either way.
                            switch (which) {
                                case 0:
                                    takePhotos();
                                    break;
                                case 1:
                                    getPhotoFromAlbum();
                                    break;
                                default:
                                    // do nothing.
                            }
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    /**
     * Asks the camera app to write the photo to the file URI prepared by photoConfig, and starts
     * it only when that URI could be prepared.
     */
    private void takePhotos() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        photoConfig.initPhotoFileUri();
        if (null != photoConfig.getPhotoFileUri()) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }

    /**
     * Opens a picker for any image type; the result comes back in onActivityResult under
     * REQUEST_CODE_PICK_IMAGE.
     */
    private void getPhotoFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * Handles both photo sources: the camera result is read from photoConfig's file, while a
     * picked image is turned into a file path first, and both then go through loadImg.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When EXTRA_OUTPUT is given the camera writes to the file, whether or not it returns
        // data, so the photo is expected at photoConfig's URI. A cancelled capture is skipped.
        if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION && resultCode == RESULT_OK) {
            loadImg();
        }

        if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && data != null) {
            try {
                Uri uriImage = data.getData();
                if (null != uriImage) {
                    String uriStr = uriImage.toString();
                    // Picks whose URI, after its first ten characters, starts with the gallery
                    // authority named here end the method without loading anything.
                    if (uriStr.substring(10, uriStr.length()).startsWith("com.sec.android.gallery3d")) {
                        return;
                    }
                }

                // The DATA column of the media store gives the file path of the picked image; the
                // cursor is closed even when reading it throws.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(uriImage, filePathColumn, null, null, null);
                String picturePath;
                try {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    picturePath = cursor.getString(columnIndex);
                } finally {
                    cursor.close();
                }
                // The path is stored as a URI, so later uri.getPath() calls return the file path
                // again.
                photoConfig.setPhotoFileUri(Uri.parse(picturePath));

                loadImg();
            } catch (Exception ex) {
                // Any failure in the pick path, such as a null cursor or URI, ends in a short
                // toast, and no image is added.
                Toast.makeText(PeiSongAdjustAActivity.this, "程序崩溃", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Runs photoConfig's image processing off the UI thread, then continues on the UI thread with
     * the processed file.
     */
    private void loadImg() {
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

    /**
     * Records the photo in photoConfig and starts its upload; the image views are only filled
     * after the server accepts it.
     */
    private void setImg(Uri uri) {
        photoConfig.setPhotos();
        try {
            uploadImageActionOne(uri);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Uploads one photo as Base64 on a new thread and, on success, adds it to imageBeans and shows
     * it.
     */
    private void uploadImageActionOne(final Uri uri) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    T_ReceiveIMGUploadReq req = new T_ReceiveIMGUploadReq();

                    ReqHeader header = new ReqHeader();
                    header.setUserName(configPre.getUserName());
                    header.setPassword(configPre.getPassword());
                    header.setSendTime(DateUtils.dateFormat());
                    header.setVersion(AppUtils.getVersionName(PeiSongAdjustAActivity.this));
                    header.setUserID(SpUtils.getString(PeiSongAdjustAActivity.this, "user_id"));
                    header.setPhotoType("配送调整");
                    // The order id ties the photo to the order; the banner and photo type both
                    // name the 配送调整 screen.
                    header.setGuid(selectBean.getT_OrdersId());
                    String base64 = "";
                    try {
                        // If reading the file fails, the photo is sent as an empty string and the
                        // request still goes out.
                        base64 = Base64Utils.base64FromImage(uri.getPath());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    header.setPhoto(base64);
                    header.setBanner("配送调整");

                    req.setReqHeader(header);

                    webService.Execute(326, req.getStringXml(), new Subscriber<T_ReceiveIMGUploadResp>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // The error dialog is posted to the UI thread because this callback
                            // may run on another thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showErrorDialog("数据错误", "");
                                }
                            });
                        }

                        @Override
                        public void onNext(T_ReceiveIMGUploadResp resp) {
                            if (resp.respHeader.getFlag().equals("2")) {
                                String path = "";
                                String imageUrl = resp.getRespHeader().getIMGURL();
                                // Only a URL that contains "http" is accepted; otherwise no bean
                                // is added and nothing is shown.
                                if (imageUrl != null && imageUrl.contains("http")) {
                                    if (imageUrl.length() > 0) {
                                        String firstStr = imageUrl.substring(0, 1);
                                        // A leading comma is dropped, so ",x" becomes "x" before
                                        // it is stored as the path.
                                        if (firstStr.equals(",")) {
                                            path = imageUrl.substring(1, imageUrl.length());
                                        } else {
                                            path = imageUrl;
                                        }
                                    }
                                    // The bean is built from the returned image id and path, the
                                    // same pair that sureAction later joins as path#id.
                                    final ImageBean imageBean = new ImageBean(resp.getRespHeader().getImgId(), path);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadImageDataOne(imageBean, uri);
                                        }
                                    });
                                }
                            }
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Appends the uploaded photo and shows the local file in the next free image view; the size of
     * imageBeans picks the view, so server photos already loaded take the first slots.
     */
    private void loadImageDataOne(ImageBean imageBean, Uri uri) {
        if (imageBeans.size() == 0) {
            imageBeans.add(imageBean);
            img1.setImageBitmap(getBitmap(uri));
        } else if (imageBeans.size() == 1) {
            imageBeans.add(imageBean);
            img2.setImageBitmap(getBitmap(uri));
        } else if (imageBeans.size() == 2) {
            imageBeans.add(imageBean);
            img3.setImageBitmap(getBitmap(uri));
        }
    }

    /**
     * Resets photoConfig and empties all three image views, also removing their preview and
     * long-click listeners.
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
     * Removes the photo from photoConfig and empties its view, also dropping the view's listeners
     * so it no longer previews.
     */
    @Override
    public void delPhoto(ImageView imageView, Uri uri) {
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    /**
     * Decodes the file behind the URI's path; a decoding failure or exception gives null, which
     * leaves the view empty.
     */
    private Bitmap getBitmap(Uri uri) {
        try {
            return BitmapFactory.decodeFile(uri.getPath());
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

}
