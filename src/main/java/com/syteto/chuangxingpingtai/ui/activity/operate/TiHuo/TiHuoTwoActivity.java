/*
 * Builds and submits a pickup record for the orders passed in from the previous screen. initView
 * sets up the fixed spinners and reads the chosen orders, then loads the field settings. Only
 * after those settings arrive does it load the order details into the detail table and add the
 * first carrier row, because field visibility depends on them. Three cascading delivery-party
 * spinners each load their level from the web service when the level above changes. Carrier-row
 * fees are split across detail rows, and detail-row fees are summed back into carrier rows, with
 * focus checks stopping those writes from retriggering each other. Photos are trimmed off the UI
 * thread and uploaded, and sureAction validates the input, sends it, then opens the success
 * screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TiHuo;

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

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.CarrierSettingsSelectReq;
import com.syteto.chuangxingpingtai.network.request.entity.HeadquartersIdSelect1Req;
import com.syteto.chuangxingpingtai.network.request.entity.HeadquartersIdSelect2Req;
import com.syteto.chuangxingpingtai.network.request.entity.HeadquartersIdSelect3Req;
import com.syteto.chuangxingpingtai.network.request.entity.InfoSetInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_CarInfoSelectReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersHuoTiHuoSelect2Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersHuoTiHuoUploadReq;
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
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoSelect2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoSelectDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiveIMGUploadResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.ImageBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_OrdersHuoTiHuoSelectBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanShenHe.ZhangDanSHSuccessActivity;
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

import rx.Subscriber;

/**
 * webService, configPre, the dialog helpers and checkCameraPermission are used here but not
 * declared, so they come from BizActivity.
 */
public class TiHuoTwoActivity extends BizActivity {

    /**
     * Holds one row per selected order, each built by addDetailRow and carrying its bean. setData
     * clears it and rebuilds it from each response.
     */
    TableLayout detail_tl;

    /**
     * Holds the carrier rows built by addChengYunRow. sureAction refuses to submit while it is
     * empty.
     */
    TableLayout chengyun_tl;

    /**
     * The three spinners form a chain: sp1's choice loads sp2, and sp2's choice loads sp3. Only
     * the final selections are read, in sureAction.
     */
    Spinner jhf_sp1;

    Spinner jhf_sp2;

    Spinner jhf_sp3;

    /**
     * calculateSubFei compares the selected text with the literals 件数, 重量 and 体积 to choose which
     * detail column weights the fee split.
     */
    Spinner jsfs_sp;//计算方式

    Spinner ysfs_sp;//运送方式

    /**
     * Sent unchanged as the request note in sureAction.
     */
    EditText bz_et;

    /**
     * img1 to img3 are the three photo slots. The slot used is picked from photoConfig's photo
     * count, not from the order in which uploads finish.
     */
    ImageView img1;

    ImageView img2;

    ImageView img3;

    /**
     * count_tv, num_tv, weight_tv and volume_tv are filled by calculateAll. calculateTiHuoFei
     * parses num_tv, weight_tv and volume_tv back from their text.
     */
    TextView count_tv;

    TextView num_tv;

    TextView weight_tv;

    TextView volume_tv;


    /**
     * Replaced in initView by the "beans" extra. Its ids drive obtainData, and its first id tags
     * every uploaded photo.
     */
    private List<T_OrdersHuoTiHuoSelectBean> selectList = new ArrayList<>();
    /**
     * Overwritten by each new carrier row with that row's vehicle-attribute options. Each row also
     * keeps its own adapter, which the driver popup uses.
     */
    private List<String> sxList = new ArrayList<>();

    /**
     * Also serves as the default adapter data for each carrier row's billing spinner. Its entries
     * must stay the exact strings that the fee calculations compare against.
     */
    private List<String> jsfsList = new ArrayList<>();//计费方式
    SpinnerAdapter jsfsAdapter;

    /**
     * Its selected text is sent as the shipping type.
     */
    private List<String> ysfsList = new ArrayList<>();//运送方式
    SpinnerAdapter ysfsAdapter;

    private SpinnerSelect1Adapter select1Adapter;
    private SpinnerSelect2Adapter select2Adapter;
    private SpinnerSelect3Adapter select3Adapter;
    private List<HeadquartersIdSelect1DetailResp> select1List = new ArrayList<>();
    private List<HeadquartersIdSelect2DetailResp> select2List = new ArrayList<>();
    private List<HeadquartersIdSelect3DetailResp> select3List = new ArrayList<>();
    private List<String> jieSuanList = new ArrayList<>();
    /**
     * Settings list from obtainSetInfo, empty until that reply arrives. While it is empty,
     * findSetInfo returns null for every title, so every optional field in a new row is hidden.
     */
    private List<InfoSetInfoResp1> infoSetArray = new ArrayList<>();
    /**
     * One popup is shared by all carrier rows and rebuilt for each lookup result. The callback
     * closes over the row that started the lookup.
     */
    private CarrierPopOneWindow carrierPopWindow;
    private TiHuoDriverPopWindow driverPopWindow;

    /**
     * Records for uploaded photos, in the order their uploads complete. sureAction joins them into
     * the photo URL field.
     */
    private List<ImageBean> imageBeans = new ArrayList<>();

    /**
     * Holds the current photo file uri and the photo count used to choose slots and to enforce the
     * three-photo limit.
     */
    PhotoConfig photoConfig = new PhotoConfig();


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ti_huo_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("提货");

        // These three strings are compared literally in calculateSubFei and calculateTiHuoFei, so
        // renaming one silently stops its branch from matching.
        jsfsList.add("重量");
        jsfsList.add("件数");
        jsfsList.add("体积");
        jsfsAdapter = new SpinnerAdapter(jsfsList);
        jsfs_sp.setAdapter(jsfsAdapter);

        ysfsList.add("零担");
        ysfsList.add("整车");
        ysfsAdapter = new SpinnerAdapter(ysfsList);
        ysfs_sp.setAdapter(ysfsAdapter);

        // The cast assumes the previous screen put a serializable list of these beans under
        // "beans"; the rest of the page reads from it.
        selectList = (List<T_OrdersHuoTiHuoSelectBean>) getIntent().getExtras().getSerializable("beans");

        // obtainSetInfo must run first, because its reply triggers obtainData and the first
        // carrier row. The delivery-party chain starting with obtainShouDataOne does not depend on
        // it.
        obtainSetInfo();
        obtainShouDataOne();

        // A new first-level choice reloads the second level for it. A fresh adapter in sp1 also
        // resets it to the first item, which starts this chain without user input.
        jhf_sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                obtainShouDataTwo(select1List.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // A second-level choice reloads the third level. The third spinner has no listener,
        // because its value is only read at submission.
        jhf_sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                obtainShouDataThree(select2List.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Requests the first delivery-party level (service code 107) and fills jhf_sp1, which through
     * its listener cascades into the lower levels.
     */
    private void obtainShouDataOne() {

        // When offline, nothing is requested and the spinner stays empty. sureAction then stops at
        // its delivery-party check.
        if (!CheckNetUtil.checkNet(this)) {
            return ;
        }

        HeadquartersIdSelect1Req req = new HeadquartersIdSelect1Req();

        // The same header fields are built for every request on this page. A null version name or
        // user id is sent as an empty string.
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        req.setReqHeader(header);

        webService.Execute(107, req.getStringXml(), new Subscriber<HeadquartersIdSelect1Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(HeadquartersIdSelect1Resp resp) {

                // Only flag "2" counts as success; any other flag leaves the spinner as it was.
                if (resp.getRespHeader().getFlag().equals("2")) {

                    // An empty or missing list keeps the previous select1List, which starts out
                    // empty.
                    if (resp.getSelect1DetailResps() != null && resp.getSelect1DetailResps().size() > 0) {
                        select1List = resp.getSelect1DetailResps();
                    }

                    // Replacing the adapter, rather than notifying the old one, resets the
                    // selection to the first item.
                    select1Adapter = new SpinnerSelect1Adapter(select1List);
                    jhf_sp1.setAdapter(select1Adapter);
                }
            }
        });
    }


    /**
     * Requests the second level (code 108) for the chosen first-level item and rebinds jhf_sp2.
     */
    private void obtainShouDataTwo(HeadquartersIdSelect1DetailResp resp1) {

        if (!CheckNetUtil.checkNet(this)) {
            return ;
        }

        HeadquartersIdSelect2Req req = new HeadquartersIdSelect2Req();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // The first-level item's headquarters id scopes which second-level entries the service
        // returns.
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
                        select2List = new ArrayList<>();
                        select3List = new ArrayList<>();
                        select3Adapter = new SpinnerSelect3Adapter(select3List);
                        jhf_sp3.setAdapter(select3Adapter);
                    }

                    // A fresh adapter resets jhf_sp2 to its first item. When that list is
                    // non-empty, jhf_sp2's listener then loads the matching third level.
                    select2Adapter = new SpinnerSelect2Adapter(select2List);
                    jhf_sp2.setAdapter(select2Adapter);
                }
            }
        });
    }

    /**
     * Requests the third level (code 109) for the chosen second-level item and rebinds jhf_sp3.
     */
    private void obtainShouDataThree(HeadquartersIdSelect2DetailResp resp2) {

        if (!CheckNetUtil.checkNet(this)) {
            return ;
        }

        HeadquartersIdSelect3Req req = new HeadquartersIdSelect3Req();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // Both ids are needed because the third level is scoped by headquarters and by the
        // second-level entry.
        header.setHeadquartersId(resp2.getHeadquartersId());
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
                        // An empty reply becomes an empty list, so entries from a previous
                        // second-level choice do not remain. sureAction then asks for a delivery
                        // party.
                        select3List = new ArrayList<>();
                    }

                    select3Adapter = new SpinnerSelect3Adapter(select3List);
                    jhf_sp3.setAdapter(select3Adapter);
                }
            }
        });
    }

    /**
     * Fetches the configurable field settings for the pickup banner (code 425). Each returned
     * item's name text switches the matching input in every row on or off.
     */
    private void obtainSetInfo() {

        if (!CheckNetUtil.checkNet(this)) {
            return ;
        }


        InfoSetInfoReq req = new InfoSetInfoReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id"));
        // The banner value selects which page's settings the service returns.
        header.setBanner("提货");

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

                    // A null list keeps the existing infoSetArray, which is empty on first load.
                    if (resp.getSetInfoResp1s() != null) {
                        infoSetArray = resp.getSetInfoResp1s();
                    }
                }
                // Runs for any flag, so the page still builds after a failed settings reply, just
                // with every optional field hidden. onError skips both calls, leaving no carrier
                // row until add is pressed.
                obtainData();

                addChengYunRow();

            }
        });

    }

    /**
     * Bound to the add button; each press appends one more carrier row.
     */
    void add() {
        addChengYunRow();
    }

    /**
     * Builds one carrier row: it inflates the row layout, shows or hides each field by the
     * settings, fills the option spinners, and wires the watchers that run lookups and fee
     * calculations. It then appends the row to chengyun_tl.
     */
    private void addChengYunRow() {

        final TiHuoRow row = new TiHuoRow(this);
        // Inflated with no parent and added to the row, so every later findViewById on the row
        // reaches these fields.
        View rowsView = (View) View.inflate(this, R.layout.ti_huo_select_two_item, null);
        row.addView(rowsView);

        // Each field is fetched together with its surrounding container, and the container is what
        // gets hidden. A hidden field still exists and is still read, as empty text, by
        // sureAction.
        final EditText cyf_et = (EditText) row.findViewById(R.id.cyf_et);
        LinearLayout cyf_ll = (LinearLayout) row.findViewById(R.id.cyf_ll);

        EditText ptdh_et = (EditText) row.findViewById(R.id.ptdh_et);
        LinearLayout ptdh_ll = (LinearLayout) row.findViewById(R.id.ptdh_ll);

        EditText ptddh_et = (EditText) row.findViewById(R.id.ptddh_et);
        LinearLayout ptddh_ll = (LinearLayout) row.findViewById(R.id.ptddh_ll);

        final EditText sj_et = (EditText) row.findViewById(R.id.sj_et);
        LinearLayout sj_ll = (LinearLayout) row.findViewById(R.id.sj_ll);

        EditText lxdh_et = (EditText) row.findViewById(R.id.lxdh_et);
        LinearLayout lxdh_ll = (LinearLayout) row.findViewById(R.id.lxdh_ll);

        EditText cph_et = (EditText) row.findViewById(R.id.cph_et);
        LinearLayout cph_ll = (LinearLayout) row.findViewById(R.id.cph_ll);

        final Spinner clsx_sp = (Spinner) row.findViewById(R.id.clsx_sp);
        LinearLayout clsx_ll = (LinearLayout) row.findViewById(R.id.clsx_ll);

        EditText cx_et = (EditText) row.findViewById(R.id.cx_et);
        LinearLayout cx_ll = (LinearLayout) row.findViewById(R.id.cx_ll);

        final EditText thf_et = (EditText) row.findViewById(R.id.thf_et);
        LinearLayout thf_ll = (LinearLayout) row.findViewById(R.id.thf_ll);

        final EditText gsf_et = (EditText) row.findViewById(R.id.gsf_et);
        LinearLayout gsf_ll = (LinearLayout) row.findViewById(R.id.gsf_ll);

        final EditText ddf_et = (EditText) row.findViewById(R.id.ddf_et);
        LinearLayout ddf_ll = (LinearLayout) row.findViewById(R.id.ddf_ll);

        final EditText qtf_et = (EditText) row.findViewById(R.id.qtf_et);
        LinearLayout qtf_ll = (LinearLayout) row.findViewById(R.id.qtf_ll);

        EditText qtfNote_et = (EditText) row.findViewById(R.id.qtfNote_et);
        LinearLayout qtfNote_ll = (LinearLayout) row.findViewById(R.id.qtfNote_ll);

        EditText thd_et = (EditText) row.findViewById(R.id.thd_et);
        LinearLayout thd_ll = (LinearLayout) row.findViewById(R.id.thd_ll);

        EditText xhd_et = (EditText) row.findViewById(R.id.xhd_et);
        LinearLayout xhd_ll = (LinearLayout) row.findViewById(R.id.xhd_ll);

        Spinner jsfs_sp1 = (Spinner) row.findViewById(R.id.jsfs_sp1);
        LinearLayout jsfs_ll1 = (LinearLayout) row.findViewById(R.id.jsfs_ll1);

        LinearLayout dj_ll = (LinearLayout) row.findViewById(R.id.dj_ll);
        final EditText dj_et = (EditText) row.findViewById(R.id.dj_et);

        LinearLayout jffs_ll = (LinearLayout) row.findViewById(R.id.jffs_ll);
        final Spinner jffs_sp1 = (Spinner) row.findViewById(R.id.jffs_sp);

        LinearLayout zdsf_ll = (LinearLayout) row.findViewById(R.id.zdsf_ll);
        EditText zdsf_et = (EditText) row.findViewById(R.id.zdsf_et);

        // Default billing options. They are replaced below when a 计费方式 setting is present.
        SpinnerAdapter jffsA = new SpinnerAdapter(jsfsList);
        jffs_sp1.setAdapter(jffsA);

        // The same pattern repeats for each field: its container is visible only when infoSetArray
        // holds an item whose name text equals this exact title.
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

            // The cell value lists the options separated by commas. For example, "A,B,C" gives
            // three spinner entries and "A" gives one. With a null value the spinner gets no
            // adapter, and sureAction sends an empty car type.
            if (clsxItem.getCellValue() != null) {
                List<String> list = new ArrayList<>();

                if (clsxItem.getCellValue().contains(",")) {
                    String[] strings = clsxItem.getCellValue().split(",");
                    for (String str : strings) {
                        list.add(str);
                    }
                } else {
                    list.add(clsxItem.getCellValue());
                }

                sxList = list;

                SpinnerAdapter sxAdapter = new SpinnerAdapter(sxList);
                clsx_sp.setAdapter(sxAdapter);
                // Stored on the row so the driver popup callback can look up the index of a
                // driver's vehicle type in this row's own options.
                row.setSxAdapter(sxAdapter);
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

        InfoSetInfoResp1 thfItem = findSetInfo("提货费");
        if (thfItem != null) {
            thf_ll.setVisibility(View.VISIBLE);
        } else {
            thf_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 gsfItem = findSetInfo("高速费");
        if (gsfItem != null) {
            gsf_ll.setVisibility(View.VISIBLE);
        } else {
            gsf_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 ddfItem = findSetInfo("等待费");
        if (ddfItem != null) {
            ddf_ll.setVisibility(View.VISIBLE);
        } else {
            ddf_ll.setVisibility(View.GONE);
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

        InfoSetInfoResp1 jsfsItem = findSetInfo("结算方式");
        if (jsfsItem != null) {
            jsfs_ll1.setVisibility(View.VISIBLE);

            // Settlement options come from the cell value in the same way. With no adapter,
            // jsfs_sp1 has no selection and sureAction sends an empty pay type.
            if (jsfsItem.getCellValue() != null) {
                List<String> list = new ArrayList<>();

                if (jsfsItem.getCellValue().contains(",")) {
                    String[] strings = jsfsItem.getCellValue().split(",");
                    for (String str : strings) {
                        list.add(str);
                    }
                } else {
                    list.add(jsfsItem.getCellValue());
                }

                jieSuanList = list;

                SpinnerAdapter jieSuanAdapter = new SpinnerAdapter(jieSuanList);
                jsfs_sp1.setAdapter(jieSuanAdapter);
                // Kept on the row alongside the attribute adapter.
                row.setJieSuanAdapter(jieSuanAdapter);
            }
        } else {
            jsfs_ll1.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 djItem = findSetInfo("单价");
        if (djItem != null) {
            dj_ll.setVisibility(View.VISIBLE);
        } else {
            dj_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 jffsItem = findSetInfo("计费方式");
        if (jffsItem != null) {
            jffs_ll.setVisibility(View.VISIBLE);

            // If the configured options are not the literals 件数, 重量 or 体积, calculateTiHuoFei
            // matches none of them and writes 0.00 as the pickup fee.
            if (jffsItem.getCellValue() != null) {
                List<String> list = new ArrayList<>();

                if (jffsItem.getCellValue().contains(",")) {
                    String[] strings = jffsItem.getCellValue().split(",");
                    for (String str : strings) {
                        list.add(str);
                    }
                } else {
                    list.add(jffsItem.getCellValue());
                }

                SpinnerAdapter jffsAdapter1 = new SpinnerAdapter(list);
                jffs_sp1.setAdapter(jffsAdapter1);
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

        //承运方输入
        cyf_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // A lookup runs only for non-empty text while this field has focus. Text written
                // by the popup callback, when the user is not typing here, starts no new search.
                // Each keystroke sends its own request.
                if (s.toString().length() > 0 && cyf_et.hasFocus()) {
                    obtainCarrierData(row);
                }
            }
        });

        //司机姓名
        sj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Same guard for the driver field. The carrier callback fills this field before
                // moving focus onto it, so that fill does not start a driver lookup.
                if (s.toString().length() > 0 && sj_et.hasFocus()) {
                    obtainDriverData(row, sj_et);
                }
            }
        });

        //计费单价
        dj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Recalculates only on user edits of the unit price. Programmatic writes to other
                // fields cannot reach here, because this field must hold focus.
                if (dj_et.hasFocus()) {
                    calculateTiHuoFei(row);
                }
            }
        });


        //计费方式
        jffs_sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Changing the billing mode reprices the row from the page totals and spreads the
                // new pickup fee over the detail rows.
                calculateTiHuoFei(row);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //提货费输入
        addFeiYong(thf_et, R.id.thf_et);

        //高速费
        addFeiYong(gsf_et, R.id.gsf_et);

        //等待费
        addFeiYong(ddf_et, R.id.ddf_et);

        //其他费
        addFeiYong(qtf_et, R.id.qtf_et);

        Button del = (Button) row.findViewById(R.id.delete_btn);
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing a row drops its fees from later sums. The detail rows keep their split
                // values until the next fee edit.
                chengyun_tl.removeView(row);

            }
        });

        chengyun_tl.addView(row);

    }

    /**
     * Returns the first settings item whose name text equals title, or null when there is none or
     * the list is still empty. title must not be null.
     */
    private InfoSetInfoResp1 findSetInfo(String title) {

        InfoSetInfoResp1 bean = null;

        for (InfoSetInfoResp1 item : infoSetArray) {
            if (title.equals(item.getCellNametxt())) {
                bean = item;
                break;
            }
        }

        return bean;
    }

    /**
     * Attaches a watcher to one carrier fee field. inputID names the same fee field in every row,
     * both carrier and detail.
     */
    private void addFeiYong(final EditText inputET, final int inputID) {

        inputET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The focus check breaks the two-way loop: calculateFeiYongAll writes into these
                // carrier fields while focus is in a detail row, so those writes do not trigger a
                // split back.
                if (inputET.hasFocus()) {
                    calculateSubFei(inputID);
                }
            }
        });
    }

    //计算叶子费用
    private void calculateSubFei(int inputID) {

        // Splits the total of one fee, summed over all carrier rows, across the detail rows in
        // proportion to piece count, weight or volume, chosen by jsfs_sp. Each row's share is
        // rounded to two decimals, and the last row takes the remainder so the shares add up
        // exactly to the total.
        String type = jsfs_sp.getSelectedItem().toString();


        // zxfF is the fee total to split; js, zlF and tjF are the detail totals it is split by.
        float zxfF = 0;
        int js = 0;
        float zlF = 0;
        float tjF = 0;


        //获取输入的总费用
        for (int i = 0; i < chengyun_tl.getChildCount(); i ++) {

            // The fee is summed over every carrier row, not only the one being edited.
            TiHuoRow row = (TiHuoRow) chengyun_tl.getChildAt(i);

            EditText sub_et = (EditText) row.findViewById(inputID);

            float tempF = 0;

            // Empty or non-numeric input counts as 0 in the sum.
            if (sub_et.getText().toString().length() > 0 && isFloatNumber(sub_et.getText().toString())) {
                tempF = Float.parseFloat(sub_et.getText().toString());
            }

            zxfF += tempF;
        }


        //计算件数、重量、体积合计
        for (int i = 0; i < detail_tl.getChildCount(); i ++) {

            TableRow row = (TableRow) detail_tl.getChildAt(i);

            TextView js_tv = row.findViewById(R.id.js_tv);
            TextView zl_tv = row.findViewById(R.id.zl_tv);
            TextView tj_tv = row.findViewById(R.id.tj_tv);

            // Empty detail cells count as 0.
            js += Integer.parseInt(js_tv.getText().toString().length() != 0 ? js_tv.getText().toString() : "0");
            zlF += Float.parseFloat(zl_tv.getText().toString().length() != 0 ? zl_tv.getText().toString() : "0");
            tjF += Float.parseFloat(tj_tv.getText().toString().length() != 0 ? tj_tv.getText().toString() : "0");
        }


        // These accumulate the rounded shares already written, so the last row can receive exactly
        // what is left.
        float countPart = 0, weightPart = 0, volumePart = 0;


        for (int i = 0; i < detail_tl.getChildCount(); i ++) {

            TableRow row = (TableRow) detail_tl.getChildAt(i);

            TextView js_tv = row.findViewById(R.id.js_tv);
            TextView zl_tv = row.findViewById(R.id.zl_tv);
            TextView tj_tv = row.findViewById(R.id.tj_tv);

            EditText zxfET = row.findViewById(inputID);


            // With one detail row, this branch alone runs and that row gets the whole total. With
            // pieces 1, 1, 1 and a total of 100, the rows get 33.33, 33.33 and 100 − 66.66 =
            // 33.34.
            if (i == detail_tl.getChildCount() - 1) {//最后一个元素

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

                    // Share = row value / column total × fee total. For example, 2 of 10 pieces
                    // with a fee of 100 gives 0.2 × 100 = 20.00.
                    float per = Float.parseFloat(js_tv.getText().toString().length() != 0 ? js_tv.getText().toString() : "0") / js;
                    per = per * zxfF;

                    String perStr = String.format("%.2f", per);
                    zxfET.setText(perStr);

                    // The rounded string is parsed back, not the raw float, so the remainder
                    // reflects exactly what the rows display.
                    countPart += Float.parseFloat(perStr);

                } else if (type.equals("重量")) {

                    float per = Float.parseFloat(zl_tv.getText().toString().length() != 0 ? zl_tv.getText().toString() : "0") / zlF;
                    per = per * zxfF;

                    String perStr = String.format("%.2f", per);
                    zxfET.setText(perStr);

                    weightPart += Float.parseFloat(perStr);

                } else if (type.equals("体积")) {

                    float per = Float.parseFloat(tj_tv.getText().toString().length() != 0 ? tj_tv.getText().toString() : "0") / tjF;
                    per = per * zxfF;

                    String perStr = String.format("%.2f", per);
                    zxfET.setText(perStr);

                    volumePart += Float.parseFloat(perStr);

                }
            }
        }

    }

    //计算提货总费用
    private void calculateTiHuoFei(TiHuoRow row) {

        // Sets a carrier row's pickup fee to the unit price times the page total for the row's
        // billing mode. It then splits that fee over the detail rows.
        EditText djEt = row.findViewById(R.id.dj_et);
        EditText thfEt = row.findViewById(R.id.thf_et);
        Spinner jffsSP = row.findViewById(R.id.jffs_sp);
        String jffs = jffsSP.getSelectedItem().toString();

        float djF = 0;
        float thfF = 0;

        // An empty or non-numeric unit price counts as 0, which writes a fee of 0.00.
        if (djEt.getText().toString().length() > 0 && isFloatNumber(djEt.getText().toString())) {
            djF = Float.parseFloat(djEt.getText().toString());
        }

        // The total comes from the summary labels set by calculateAll. For example, billing by 重量
        // with weight_tv "12.50" and a unit price of 4 gives 50.00.
        if (jffs.equals("件数")) {

            float num = Float.parseFloat(num_tv.getText().toString().length() != 0 ? num_tv.getText().toString() : "0");
            thfF = num * djF;

        } else if (jffs.equals("重量")) {

            float weight = Float.parseFloat(weight_tv.getText().toString().length() != 0 ? weight_tv.getText().toString() : "0");
            thfF = weight * djF;

        } else if (jffs.equals("体积")) {

            float volume = Float.parseFloat(volume_tv.getText().toString().length() != 0 ? volume_tv.getText().toString() : "0");
            thfF = volume * djF;
        }

        // The pickup-fee watcher reacts only when that field itself has focus. Because focus is
        // normally on the unit price or the spinner, the split is started explicitly right after.
        thfEt.setText(String.format("%.2f", thfF));


        //计算叶子提货费
        calculateSubFei(R.id.thf_et);
    }


    /**
     * Loads the full details of the selected orders (code 104) and hands them to setData, which
     * rebuilds the detail table and the totals.
     */
    private void obtainData() {

        if (!CheckNetUtil.checkNet(this)) {
            return ;
        }

        T_OrdersHuoTiHuoSelect2Req req = new T_OrdersHuoTiHuoSelect2Req();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        // Ids are joined with commas and no trailing separator; ids a, b and c give "a,b,c", and
        // an empty selection gives "".
        String ids = "";
        for (int i = 0; i < selectList.size(); i ++) {
            T_OrdersHuoTiHuoSelectBean bean = selectList.get(i);

            if (i == selectList.size() - 1) {
                ids += bean.getId();
            } else {
                ids += bean.getId() + ",";
            }
        }
        header.setId(ids);


        // Joined in the same order as the ids, so the nth id and the nth split id refer to the
        // same order.
        String chaiDanID = "";
        for (int i = 0; i < selectList.size(); i ++) {
            T_OrdersHuoTiHuoSelectBean bean = selectList.get(i);

            if (i == selectList.size() - 1) {
                chaiDanID += bean.getT_OrdersUpdateChaiDanId();
            } else {
                chaiDanID += bean.getT_OrdersUpdateChaiDanId() + ",";
            }
        }
        header.setT_OrdersUpdateChaiDanId(chaiDanID);

        req.setReqHeader(header);

        webService.Execute(104, req.getStringXml(), new Subscriber<T_OrdersHuoTiHuoSelect2Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersHuoTiHuoSelect2Resp resp) {

                if (resp.getRespHeader().getFlag().equals("2")) {

                    // A successful reply with no details still reaches setData with an empty list,
                    // which clears the table and sets the totals to zero.
                    List<T_OrdersHuoTiHuoSelectBean> list = new ArrayList<>();

                    if (resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0) {

                        List<T_OrdersHuoTiHuoSelectDetailResp> respList = resp.getSelectDetailResps();

                        for (T_OrdersHuoTiHuoSelectDetailResp detailResp : respList) {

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
                                    detailResp.getStatusChaiDan1(),
                                    detailResp.getT_OrdersUpdateChaiDanId(),
                                    detailResp.getNote(),
                                    detailResp.getEntryPerson(),
                                    detailResp.getSendWay()
                            );

                            list.add(bean);
                        }
                    }

                    setData(list);
                }
            }
        });
    }

    /**
     * Searches carriers by the text typed in this row's carrier field (code 105) and shows the
     * matches in a popup anchored to that field.
     */
    private void obtainCarrierData(final TiHuoRow row) {

        if (!CheckNetUtil.checkNet(this)) {
            return ;
        }


        final EditText cyfEt = row.findViewById(R.id.cyf_et);

        CarrierSettingsSelectReq req = new CarrierSettingsSelectReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setBanner("提货");
        // Only the carrier text filters the search; the other filter fields are sent empty.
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

            // Errors are only logged. No dialog appears while the user types.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(CarrierSettingsSelectResp resp) {

                if (resp.getRespHeader().getFlag().equals("2")) {

                    List<CarrierSettingsSelectDetailResp> carrierList = new ArrayList<>();

                    if (resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0) {
                        carrierList = resp.getSelectDetailResps();
                    }

                    // A reply that arrives after the user has left the field is dropped, so an old
                    // result does not pop up over another input.
                    if (cyfEt.hasFocus()) {
                        if (carrierPopWindow != null) {
                            // The previous popup is closed before being replaced, so only one
                            // carrier popup is ever showing.
                            carrierPopWindow.dismiss();
                        }
                        showCarrierPopMenu(carrierList, row);
                        carrierPopWindow.cacheLoad(cyfEt.getText().toString());
                        carrierPopWindow.showPopupWindow(cyfEt);
                    }

                }
            }
        });
    }

    /**
     * Creates the carrier popup for the given results. Picking an entry copies its carrier,
     * driver, phone, plate and car type into the row that started the lookup.
     */
    private void showCarrierPopMenu(List<CarrierSettingsSelectDetailResp> carrierList, final TiHuoRow row) {


        int x = 550;
        int y = 500;


        carrierPopWindow = new CarrierPopOneWindow(this, x, y, carrierList);
        carrierPopWindow.setCallbackListener(new CarrierPopOneWindow.PopupWindowsBackListener() {
            @Override
            public void callback(CarrierSettingsSelectDetailResp data) {

                EditText cyfET = row.findViewById(R.id.cyf_et);
                EditText sj_et = row.findViewById(R.id.sj_et);
                EditText lxdhET = row.findViewById(R.id.lxdh_et);
                EditText cph_et = row.findViewById(R.id.cph_et);
                EditText cx_et = row.findViewById(R.id.cx_et);

                // These writes happen while the carrier or popup holds focus, so neither this
                // row's carrier nor its driver watcher starts a lookup.
                cyfET.setText(data.getBelonger());//名称
                sj_et.setText(data.getDriverName());
                lxdhET.setText(data.getTel());//电话
                cph_et.setText(data.getCarNo());//车牌号
                cx_et.setText(data.getCarType());

                // Focus moves only after the fields are filled, as the driver watcher needs focus
                // before it reacts.
                sj_et.requestFocus();

                carrierPopWindow.dismiss();
            }
        });
    }


    /**
     * Fetches the driver list (code 106) and shows it in a popup under this row's driver field.
     * The request carries no typed text; the text only reaches the popup through cacheLoad.
     */
    private void obtainDriverData(final TiHuoRow row, final EditText  sjEt) {

        if (!CheckNetUtil.checkNet(this)) {
            return ;
        }


        T_CarInfoSelectReq req = new T_CarInfoSelectReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        req.setReqHeader(header);

        webService.Execute(106, req.getStringXml(), new Subscriber<T_CarInfoSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only logged, as for the carrier lookup.
                e.printStackTrace();
            }

            @Override
            public void onNext(T_CarInfoSelectResp resp) {

                if (resp.getRespHeader().getFlag().equals("2")) {

                    List<T_CarInfoSelectDetailResp> driverList = new ArrayList<>();


                    if (resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0) {
                        // Copied into a new list rather than kept by reference.
                        driverList.addAll(resp.getSelectDetailResps());
                    }

                    // Shown only while the driver field still has focus, which drops replies that
                    // arrive late.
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
     * Creates the driver popup. Picking an entry fills the row's driver, phone and plate, and
     * selects the driver's vehicle type in the row's attribute spinner.
     */
    private void showDriverPopMenu(List<T_CarInfoSelectDetailResp> driverList, final TiHuoRow row) {


        int x = 300;
        int y = 300;


        driverPopWindow = new TiHuoDriverPopWindow(this, x, y, driverList);
        driverPopWindow.setCallbackListener(new TiHuoDriverPopWindow.PopupWindowsBackListener() {
            @Override
            public void callback(T_CarInfoSelectDetailResp data) {

                EditText sjET = row.findViewById(R.id.sj_et);
                EditText lxdh_et = row.findViewById(R.id.lxdh_et);
                EditText cph_et = row.findViewById(R.id.cph_et);
                final Spinner clsx_sp = row.findViewById(R.id.clsx_sp);//车辆属性
                EditText cx_et = row.findViewById(R.id.cx_et);
                final SpinnerAdapter sxAdapter = row.getSxAdapter();

                sjET.setText(data.getDriverName());//名称
                // A missing phone becomes empty text, so the field is cleared rather than left
                // with the previous driver's number.
                lxdh_et.setText(data.getTel() == null ? "" : data.getTel());//电话
                cph_et.setText(data.getCarNo());//车牌号

                if (data.getType() != null) {
                    // The type is looked up in this row's own attribute options. A null type
                    // leaves the current selection as it is.
                    int index = sxAdapter.getItemIndexFromKey(data.getType());
                    clsx_sp.setSelection(index);//选中
                }

                // Focus moves to the car-type field, away from the driver field, so the filled
                // name does not start a new driver search.
                cx_et.requestFocus();

                driverPopWindow.dismiss();
            }
        });
    }



    /**
     * Replaces every detail row with rows built from beans, then recomputes the summary totals
     * from the same list.
     */
    private void setData(List<T_OrdersHuoTiHuoSelectBean> beans) {

        // Clearing first means a repeated load never leaves rows from an earlier reply.
        detail_tl.removeAllViews();

        for (T_OrdersHuoTiHuoSelectBean bean : beans) {

            addDetailRow(bean);
        }

        //计算合计件数、重量、体积
        calculateAll(beans);

    }

    /**
     * Sums pieces, weight and volume over all beans and writes them to the summary labels. For
     * example, weights "1.5" and "2" show as "3.50". A null field counts as 0, while text that is
     * not a number makes the parse throw.
     */
    private void calculateAll(List<T_OrdersHuoTiHuoSelectBean> beans) {

        int num = 0;
        float weightF = 0;
        float volumeF = 0;

        for (T_OrdersHuoTiHuoSelectBean bean : beans) {

            int num1 = 0;
            if (bean.getT_OrdersUpdateChaiDanNum() != null)
                num1 = Integer.parseInt(bean.getT_OrdersUpdateChaiDanNum());
            num += num1;

            float weightF1 = 0;
            if (bean.getT_OrdersUpdateChaiDanWeight() != null)
                weightF1 = Float.parseFloat(bean.getT_OrdersUpdateChaiDanWeight());
            weightF += weightF1;


            float volumeF1 = 0;
            if (bean.getT_OrdersUpdateChaiDanVolume() != null)
                volumeF1 = Float.parseFloat(bean.getT_OrdersUpdateChaiDanVolume());
            volumeF += volumeF1;
        }



        // Shows the number of orders, not the number of pieces.
        count_tv.setText("" + beans.size());
        num_tv.setText("" + num);
        weight_tv.setText(String.format("%.2f", weightF));
        volume_tv.setText(String.format("%.2f", volumeF));
    }

    /**
     * Builds one detail row for an order, fills its read-only labels, and wires its four fee
     * fields so edits are summed into the carrier rows.
     */
    private void addDetailRow(T_OrdersHuoTiHuoSelectBean item) {

        final TiHuoRow row = new TiHuoRow(this);
        View rowsView = (View) View.inflate(this, R.layout.ti_huo_select_item_one, null);
        row.addView(rowsView);

        // The bean is kept on the row because sureAction reads each row's id and split id from it.
        row.setSelectBean(item);

        TextView ydh_tv = (TextView) row.findViewById(R.id.ydh_tv);
        ydh_tv.setText(item.getT_OrdersUpdateChaiDanTrackingNum());

        TextView fhdw_tv = (TextView) row.findViewById(R.id.fhdw_tv);
        fhdw_tv.setText(item.getCompanyName());


        TextView dz_tv = (TextView) row.findViewById(R.id.dz_tv);
        dz_tv.setText(item.getEndCity());


        TextView shr_tv = (TextView) row.findViewById(R.id.shr_tv);
        shr_tv.setText(item.getContact());//收货人


        TextView js_tv = (TextView) row.findViewById(R.id.js_tv);
        js_tv.setText(item.getT_OrdersUpdateChaiDanNum());

        TextView zl_tv = (TextView) row.findViewById(R.id.zl_tv);
        zl_tv.setText(item.getT_OrdersUpdateChaiDanWeight());

        TextView tj_tv = (TextView) row.findViewById(R.id.tj_tv);
        tj_tv.setText(item.getT_OrdersUpdateChaiDanVolume());

        TextView hd_tv = (TextView) row.findViewById(R.id.hd_tv);
        hd_tv.setText(item.getReturnNum());


        TextView slwd_tv = (TextView) row.findViewById(R.id.slwd_tv);
        slwd_tv.setText(item.getBranch());


        TextView wtrq_tv = (TextView) row.findViewById(R.id.wtrq_tv);
        wtrq_tv.setText(item.getT_OrdersUpdateChaiDanEntrustDate());

        final EditText thfET = (EditText) row.findViewById(R.id.thf_et);
        final EditText gsfET = (EditText) row.findViewById(R.id.gsf_et);
        final EditText ddfET = (EditText) row.findViewById(R.id.ddf_et);
        final EditText qtfET = (EditText) row.findViewById(R.id.qtf_et);

        // Each fee field here sums into the same fee on every carrier row.
        tabFeiYongInput(thfET, R.id.thf_et);
        tabFeiYongInput(gsfET, R.id.gsf_et);
        tabFeiYongInput(ddfET, R.id.ddf_et);
        tabFeiYongInput(qtfET, R.id.qtf_et);

        final LinearLayout thfLL = (LinearLayout) row.findViewById(R.id.thf_ll);
        final LinearLayout gsfLL = (LinearLayout) row.findViewById(R.id.gsf_ll);
        final LinearLayout ddfLL = (LinearLayout) row.findViewById(R.id.ddf_ll);
        final LinearLayout qtfLL = (LinearLayout) row.findViewById(R.id.qtf_ll);

        // Fee visibility follows the same settings titles as in the carrier rows, so both tables
        // show the same fee columns.
        InfoSetInfoResp1 thfItem = findSetInfo("提货费");
        if (thfItem != null) {
            thfLL.setVisibility(View.VISIBLE);
        } else {
            thfLL.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 gsfItem = findSetInfo("高速费");
        if (gsfItem != null) {
            gsfLL.setVisibility(View.VISIBLE);
        } else {
            gsfLL.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 ddfItem = findSetInfo("等待费");
        if (ddfItem != null) {
            ddfLL.setVisibility(View.VISIBLE);
        } else {
            ddfLL.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 qtfItem = findSetInfo("其他费");
        if (qtfItem != null) {
            qtfLL.setVisibility(View.VISIBLE);
        } else {
            qtfLL.setVisibility(View.GONE);
        }


        detail_tl.addView(row);

    }

    /**
     * Attaches a watcher that, on user edits of a detail fee field, writes the column total into
     * every carrier row.
     */
    private void tabFeiYongInput(final EditText inputET, final int inputID) {

        inputET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The focus check stops the reverse loop: calculateSubFei writes these fields
                // while focus is in a carrier row.
                if (inputET.hasFocus()) {
                    calculateFeiYongAll(inputID);
                }
            }
        });
    }

    /**
     * Sums one fee over all detail rows and writes that total into the same fee field of every
     * carrier row. For example, detail values 10, 20.5 and empty give 30.50 in each carrier row;
     * with two carrier rows, each shows the full total.
     */
    private void calculateFeiYongAll(int inputID) {

        float psfF = 0;

        for (int i = 0; i < detail_tl.getChildCount(); i ++) {

            TiHuoRow row = (TiHuoRow) detail_tl.getChildAt(i);

            EditText psfET = row.findViewById(inputID);
            String psf = psfET.getText().toString();

            float psfF1 = 0;
            if (!psf.isEmpty() && isFloatNumber(psf)) {
                psfF1 = Float.parseFloat(psf);
            }

            psfF += psfF1;

        }

        for (int i = 0; i < chengyun_tl.getChildCount(); i ++) {

            TiHuoRow row = (TiHuoRow) chengyun_tl.getChildAt(i);

            EditText psfET = row.findViewById(inputID);
            psfET.setText(String.format("%.2f", psfF));
        }
    }

    /**
     * Bound to the confirm button. It checks the input, builds one upload (code 110) with a
     * header, one entry per detail row and one entry per carrier row, and opens the success screen
     * on a flag "2" reply.
     */
    void sureAction() {

        if (!CheckNetUtil.checkNet(this)) {
            return ;
        }

        // At least one carrier row is required.
        if (chengyun_tl.getChildCount() == 0) {
            ToastTools.showToast("请添加承运信息");
            return ;
        }

        // Stops at the first carrier row whose carrier text is empty.
        for (int i = 0; i < chengyun_tl.getChildCount(); i ++) {

            TiHuoRow row = (TiHuoRow) chengyun_tl.getChildAt(i);

            EditText cyf_et = row.findViewById(R.id.cyf_et);
            if (cyf_et.getText().toString().length() == 0) {
                ToastTools.showToast("承运方不能为空");
                return ;
            }
        }


        T_OrdersHuoTiHuoUploadReq req = new T_OrdersHuoTiHuoUploadReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setShippingTp(ysfs_sp.getSelectedItem().toString());
        header.setNote(bz_et.getText().toString());

        // Each level must have a selection. A spinner with no entries returns null here, which
        // shows the prompt and aborts before anything is sent.
        HeadquartersIdSelect1DetailResp detailResp1 = (HeadquartersIdSelect1DetailResp) jhf_sp1.getSelectedItem();
        if (detailResp1 == null) { ToastTools.showToast("请选择交货方"); return ; }
        header.setHeadquartersId(detailResp1.getHeadquartersId());

        HeadquartersIdSelect2DetailResp detailResp2 = (HeadquartersIdSelect2DetailResp) jhf_sp2.getSelectedItem();
        if (detailResp2 == null) { ToastTools.showToast("请选择交货方"); return ; }
        header.setInterId(detailResp2.getInterId());

        HeadquartersIdSelect3DetailResp detailResp3 = (HeadquartersIdSelect3DetailResp) jhf_sp3.getSelectedItem();
        if (detailResp3 == null) { ToastTools.showToast("请选择交货方"); return ; }
        header.setRecePoints(detailResp3.getRecePoints());

        //图片
        String photoUrls = "";

        // Each photo becomes "path#id", joined with commas; two photos give "p1#i1,p2#i2", and no
        // photos give an empty string.
        for (int i = 0; i < imageBeans.size(); i ++) {

            ImageBean imageBean = imageBeans.get(i);

            final String imageStr = imageBean.getImagePath() + "#" + imageBean.getImageID();

            if (i == imageBeans.size() - 1) {
                photoUrls += imageStr;
            } else {
                photoUrls += imageStr + ",";
            }
        }

        header.setPhotoURL(photoUrls);

        req.setReqHeader(header);

        T_OrdersInfoReq infoReq = new T_OrdersInfoReq();
        List<T_OrdersInfoDetailReq> detailReqs = new ArrayList<>();

        // One entry per detail row, carrying the four fee values as split or typed, plus the ids
        // from the row's bean.
        for (int i = 0; i < detail_tl.getChildCount(); i ++) {

            TiHuoRow row = (TiHuoRow) detail_tl.getChildAt(i);

            EditText thfET = row.findViewById(R.id.thf_et);
            EditText gsfET = row.findViewById(R.id.gsf_et);
            EditText ddfET = row.findViewById(R.id.ddf_et);
            EditText qtfET = row.findViewById(R.id.qtf_et);

            T_OrdersInfoDetailReq req1 = new T_OrdersInfoDetailReq();
            req1.setId(row.getSelectBean().getId());
            // An empty fee is sent as "0"; any other text is sent as typed.
            req1.setMon1(thfET.getText().toString().length() == 0 ? "0" : thfET.getText().toString());
            req1.setMon2(gsfET.getText().toString().length() == 0 ? "0" : gsfET.getText().toString());
            req1.setMon3(ddfET.getText().toString().length() == 0 ? "0" : ddfET.getText().toString());
            req1.setMon4(qtfET.getText().toString().length() == 0 ? "0" : qtfET.getText().toString());
            req1.setT_OrdersUpdateChaiDanId(row.getSelectBean().getT_OrdersUpdateChaiDanId());

            detailReqs.add(req1);
        }
        infoReq.setInfoDetailReqs(detailReqs);
        req.setInfoReq(infoReq);


        T_OrdersInfoDistReq distReq = new T_OrdersInfoDistReq();
        List<T_OrdersInfoDistDetailReq> distDetailReqs = new ArrayList<>();

        // One entry per carrier row, carrying every field whether visible or hidden. Hidden fields
        // are sent as empty text, or "0" for amounts.
        for (int i = 0; i < chengyun_tl.getChildCount(); i ++) {

            TiHuoRow row = (TiHuoRow) chengyun_tl.getChildAt(i);

            T_OrdersInfoDistDetailReq req1 = new T_OrdersInfoDistDetailReq();

            EditText cyf_et = row.findViewById(R.id.cyf_et);
            EditText ptdh_et = row.findViewById(R.id.ptdh_et);
            EditText ptddh_et = row.findViewById(R.id.ptddh_et);
            EditText sj_et = row.findViewById(R.id.sj_et);
            EditText lxdh_et = row.findViewById(R.id.lxdh_et);
            EditText cph_et = row.findViewById(R.id.cph_et);
            Spinner clsx_sp = row.findViewById(R.id.clsx_sp);
            EditText cx_et = row.findViewById(R.id.cx_et);
            EditText thf_et = row.findViewById(R.id.thf_et);
            EditText gsf_et = row.findViewById(R.id.gsf_et);
            EditText ddf_et = row.findViewById(R.id.ddf_et);
            EditText qtf_et = row.findViewById(R.id.qtf_et);
            EditText qtfNote_et = row.findViewById(R.id.qtfNote_et);
            EditText thd_et = row.findViewById(R.id.thd_et);
            EditText xhd_et = row.findViewById(R.id.xhd_et);
            Spinner jsfs_sp1 = row.findViewById(R.id.jsfs_sp1);
            EditText dj_et = row.findViewById(R.id.dj_et);
            EditText zdsf_et = row.findViewById(R.id.zdsf_et);
            Spinner jffs_sp = row.findViewById(R.id.jffs_sp);

            req1.setCarrier(cyf_et.getText().toString());
            req1.setPlatformPhone(ptdh_et.getText().toString());
            req1.setPlatformOrder(ptddh_et.getText().toString());
            req1.setDriverName(sj_et.getText().toString());
            req1.setPhone(lxdh_et.getText().toString());
            req1.setCarNumber(cph_et.getText().toString());

            // A spinner with no adapter has no selected item, so an empty string is sent.
            req1.setCarType(clsx_sp.getSelectedItem() == null ? "" : clsx_sp.getSelectedItem().toString());
            req1.setType(cx_et.getText().toString());

            req1.setDeliverygrounds(thd_et.getText().toString());
            req1.setPlacedischarge(xhd_et.getText().toString());

            req1.setMon1(thf_et.getText().toString().length() == 0 ? "0" : thf_et.getText().toString());
            req1.setMon2(gsf_et.getText().toString().length() == 0 ? "0" : gsf_et.getText().toString());
            req1.setMon3(ddf_et.getText().toString().length() == 0 ? "0" : ddf_et.getText().toString());
            req1.setMon4(qtf_et.getText().toString().length() == 0 ? "0" : qtf_et.getText().toString());

            req1.setMonRemark(qtfNote_et.getText().toString());

            req1.setPayType(jsfs_sp1.getSelectedItem() == null ? "" : jsfs_sp1.getSelectedItem().toString());//结算方式
            req1.setBillingUnitPrice(dj_et.getText().toString().length() == 0 ? "0" : dj_et.getText().toString());//计费单价
            req1.setTranMinVal(zdsf_et.getText().toString().length() == 0 ? "0" : zdsf_et.getText().toString());//运输最小值
            req1.setAreaType(jffs_sp.getSelectedItem().toString());//计费方式

            distDetailReqs.add(req1);

        }

        distReq.setDistDetailReqs(distDetailReqs);

        req.setInfoDistReq(distReq);


        // The loading dialog is closed in onNext before the flag is checked.
        showLoadingDialog("数据上传中...", "");


        webService.Execute(110, req.getStringXml(), new Subscriber<T_OrdersHuoTiHuoUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersHuoTiHuoUploadResp resp) {
                dismissDialog();

                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    successAction();
                } else {
                    // On failure the server's message is shown and the user stays on the page to
                    // retry.
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });

    }


    /**
     * Opens the success screen tagged as a pickup and finishes this activity, so Back does not
     * return to the submitted form.
     */
    private void successAction() {

        Intent intent = new Intent(this, ZhangDanSHSuccessActivity.class);
        intent.putExtra("type", "提货");
        startActivity(intent);
        finish();
    }


    /**
     * Bound to the photo button. It offers the camera or the album, unless the permission check
     * fails or three photos already exist.
     */
    void startPhoto() {

        if (!checkCameraPermission()) {
            return ;
        }

        // The limit is checked against photoConfig's count, which is also what decides the slot in
        // setImg.
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
        } else {
            new AlertDialog.Builder(this)
                    .setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Item 0 is the camera and item 1 the album, matching the order of the
                            // two labels above.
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
                    })
                    .show();
        }
    }

    /**
     * Asks the camera to write to the file uri prepared by photoConfig. If no uri can be prepared,
     * the camera is not started.
     */
    private void takePhotos() {

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoConfig.initPhotoFileUri();
        if (photoConfig.getPhotoFileUri() != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }

    private void getPhotoFromAlbum() {

        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * Handles both photo sources. The camera result is loaded only on RESULT_OK; an album result
     * is handled whenever it returns data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION && resultCode == RESULT_OK) {
            loadImg();
        }

        if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && data != null) {
            try {
                Uri uriImage = data.getData();
                if (uriImage != null) {
                    String uriStr = uriImage.toString();

            /*content://com.android.providers.media.documents/document/image:644,
            content://media/external/images/media/1807,
            content://com.sec.android.gallery3d.provider/picasa/item/5812830382539238818*/

                    int length = uriStr.length();
                    String afterScheme = uriStr.substring(10, length);//skip "content://"
                    // Images from this gallery provider are ignored, and nothing is loaded for
                    // them.
                    if (afterScheme.startsWith("com.sec.android.gallery3d")) {
                        return;
                    }
                }

                // The DATA column gives the file path behind the content uri, which later code
                // reads as a plain path.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = this.getContentResolver().query(uriImage, filePathColumn, null, null, null);
                String picturePath;
                try {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    picturePath = cursor.getString(columnIndex);
                } finally {
                    // The cursor is closed even if the read fails. Any exception here, including a
                    // null cursor, ends in the toast below.
                    cursor.close();
                }
                // Parsing a plain file path gives a uri whose getPath returns that path, which is
                // what getBitmap and the upload read.
                photoConfig.setPhotoFileUri(Uri.parse(picturePath));

                loadImg();
            } catch (Exception e) {
                Toast.makeText(TiHuoTwoActivity.this, "程序崩溃", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Trims the current photo off the UI thread, then hands the result to setImg on the UI thread,
     * since setImg touches views.
     */
    private void loadImg() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                photoConfig.cutImgAction();
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        setImg(photoConfig.getPhotoFileUri());
                    }
                });
            }
        }).start();
    }

    private void setImg(final Uri uri) {

        // setPhotos runs before the count is read, and the count then chooses which of the three
        // slots this photo fills.
        photoConfig.setPhotos();

        try {
            if (photoConfig.getPhotoNum() == 1) {
                uploadImageActionOne(uri);
                img1.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // Preview opens only once imageBeans has an entry at this slot's index,
                        // i.e. after enough uploads have finished.
                        if (imageBeans.size() > 0 && imageBeans.get(0) != null)
                            photoPreview(uri);
                    }
                });
            } else if (photoConfig.getPhotoNum() == 2) {
                uploadImageActionOne(uri);
                img2.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        if (imageBeans.size() > 1 && imageBeans.get(1) != null)
                            photoPreview(uri);
                    }
                });
            } else if (photoConfig.getPhotoNum() == 3) {
                uploadImageActionOne(uri);
                img3.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        if (imageBeans.size() > 2 && imageBeans.get(2) != null)
                            photoPreview(uri);
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Uploads one photo (code 326) on a worker thread. On success it records the returned image id
     * and URL and shows the photo in its slot on the UI thread.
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
                    header.setVersion(AppUtils.getVersionName(TiHuoTwoActivity.this));
                    header.setUserID(SpUtils.getString(TiHuoTwoActivity.this, "user_id"));
                    header.setPhotoType("提货");
                    // Every photo is tagged with the first selected order's id.
                    header.setGuid(selectList.get(0).getId());

                    String base64 = "";
                    try {
                        // The file at the uri's path is read as base64. If that fails, an error
                        // dialog is posted and no request is sent.
                        base64 = Base64Utils.base64FromImage(uri.getPath());
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showErrorDialog("数据错误", "");
                            }
                        });
                        return;
                    }
                    header.setPhoto(base64);
                    header.setBanner("提货");
                    req.setReqHeader(header);

                    webService.Execute(326, req.getStringXml(), new Subscriber<T_ReceiveIMGUploadResp>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showErrorDialog("数据错误", "");
                                }
                            });
                        }

                        @Override
                        public void onNext(T_ReceiveIMGUploadResp resp) {


                            // A photo counts as uploaded only with flag "2" and a returned URL
                            // containing "http". Otherwise no record is added and the slot stays
                            // empty.
                            if (resp.respHeader.getFlag().equals("2")) {

                                String path = "";

                                String imageUrl = resp.getRespHeader().getIMGURL();
                                if (imageUrl != null && imageUrl.contains("http")) {

                                    if (imageUrl.length() > 0) {

                                        // A leading comma in the returned URL is stripped.
                                        if (imageUrl.substring(0, 1).equals(",")) {
                                            path = imageUrl.substring(1, imageUrl.length());
                                        } else {
                                            path = imageUrl;
                                        }
                                    }

                                    // ImageBean takes the image id first and the path second;
                                    // sureAction joins them as path#id.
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

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Records the upload and shows the image in the slot chosen by the photo count when the reply
     * arrives.
     */
    private void loadImageDataOne(ImageBean imageBean, final Uri uri) {

        if (photoConfig.getPhotoNum() == 1) {
            imageBeans.add(imageBean);
            img1.setImageBitmap(getBitmap(uri));
        } else if (photoConfig.getPhotoNum() == 2) {
            imageBeans.add(imageBean);
            img2.setImageBitmap(getBitmap(uri));
        } else if (photoConfig.getPhotoNum() == 3) {
            imageBeans.add(imageBean);
            img3.setImageBitmap(getBitmap(uri));
        }
    }


    /**
     * Resets photoConfig and empties all three slots, including their click and long-click
     * handlers.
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
     * Removes the photo from photoConfig and empties the given slot and its handlers.
     */
    @Override public void delPhoto(ImageView imageView, Uri uri) {
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    /**
     * Decodes the image file at the uri's path. It returns null when decoding fails, and
     * setImageBitmap then shows nothing.
     */
    private Bitmap getBitmap(Uri uri) {
        Bitmap bitmap = null;

        try {
            bitmap = BitmapFactory.decodeFile(uri.getPath());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return bitmap;
    }
}
