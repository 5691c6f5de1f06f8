/*
 * Builds a delivery form for the orders passed in under the "beans" extra, and submits it in one
 * upload together with their fees, carriers and photos. initView starts three requests: the first
 * level of a three-level spinner cascade, and the field configuration. The configuration reply
 * then fetches the order details and adds the first carrier row, so visibility rules are known
 * before any row exists. Fee fields on the order rows and on the carrier rows share totals through
 * focus-guarded TextWatchers. State shared between callbacks lives in fields: infoSetArray for
 * visibility, the select lists behind the cascade spinners, and photoConfig with imageBeans for up
 * to three photos.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.PeiSong;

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
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoDetailReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoDistDetailReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoDistReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersPeiSongSelect2Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersPeiSongUploadReq;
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
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoSelectDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersPeiSongSelect2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersPeiSongUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiveIMGUploadResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.ImageBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_OrdersHuoTiHuoSelectBean;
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
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * webService, configPre, the dialog helpers, isFloatNumber, checkCameraPermission, photoPreview
 * and showToast are not declared in this class, so they come from BizActivity or its ancestors.
 * delPhoto overrides a method declared there.
 */
public class PeiSongTwoActivity extends BizActivity {

    /**
     * Header summary views. calculateAll writes num_tv, weight_tv and volume_tv, and
     * calculateTiHuoFei reads them back, treating an empty text as 0.
     */
    TextView count_tv;
    TextView num_tv;
    TextView weight_tv;
    TextView volume_tv;
    TextView time_tv;
    /**
     * jsfs_sp chooses the measure (weight, piece count or volume) by which calculateSubFei shares
     * carrier fees over the order rows. ysfs_sp's selected text is sent as the shipping type.
     */
    Spinner jsfs_sp;
    Spinner ysfs_sp;
    /**
     * Three-level cascade. A selection in jhf_sp1 loads jhf_sp2, and a selection in jhf_sp2 loads
     * jhf_sp3. sureAction reads all three selections.
     */
    Spinner jhf_sp1;
    Spinner jhf_sp2;
    Spinner jhf_sp3;
    EditText bz_et;
    ImageView img1;
    ImageView img2;
    ImageView img3;

    /**
     * detail_tl holds one TiHuoRow per order, built by addDetailRow. chengyun_tl holds the carrier
     * rows built by addChengYunRow. The fee code and sureAction cast every child of both tables to
     * TiHuoRow.
     */
    TableLayout detail_tl;
    TableLayout chengyun_tl;


    /**
     * Replaced in initView by the intent extra. Only its ids are used: they are joined for the
     * order-detail request, and its first id tags every uploaded photo.
     */
    private List<T_OrdersHuoTiHuoSelectBean> selectList = new ArrayList<>();

    /**
     * sxList and jieSuanList are overwritten each time a carrier row is built from the
     * configuration. Each row keeps its own adapter through TiHuoRow, so the field only ever holds
     * the latest row's options.
     */
    private List<String> sxList = new ArrayList<>();
    private List<String> jsfsList = new ArrayList<>();
    private List<String> ysfsList = new ArrayList<>();

    private SpinnerAdapter ysfsAdapter;
    private SpinnerAdapter jsfsAdapter;
    /**
     * Each adapter is rebuilt from the matching select list on every reply, so a list and its
     * adapter always change together.
     */
    private SpinnerSelect1Adapter select1Adapter;
    private SpinnerSelect2Adapter select2Adapter;
    private SpinnerSelect3Adapter select3Adapter;

    /**
     * The spinner listeners index these lists by the selected position, so each list must be the
     * one behind the adapter currently set on its spinner.
     */
    private List<HeadquartersIdSelect1DetailResp> select1List = new ArrayList<>();
    private List<HeadquartersIdSelect2DetailResp> select2List = new ArrayList<>();
    private List<HeadquartersIdSelect3DetailResp> select3List = new ArrayList<>();


    /**
     * Only one popup of each kind is kept. A newer lookup reply dismisses the old popup before
     * building a new one.
     */
    private CarrierPopOneWindow carrierPopWindow;
    private TiHuoDriverPopWindow driverPopWindow;

    /**
     * Stays empty when the configuration request fails or its flag is not "2". Every optional
     * field on every row is then hidden.
     */
    private List<InfoSetInfoResp1> infoSetArray = new ArrayList<>();


    private List<String> jieSuanList = new ArrayList<>();

    /**
     * Filled in the order in which photo-upload replies arrive. sureAction joins the list into the
     * photo URL string, and the preview click handlers check it by index.
     */
    private List<ImageBean> imageBeans = new ArrayList<>();
    /**
     * Tracks the photo count and the current photo URI. getPhotoNum decides which of the three
     * ImageViews a new photo goes to, and whether taking another photo is still allowed.
     */
    PhotoConfig photoConfig = new PhotoConfig();


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_pei_song_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("配送");
        // getExtras() returns null when the intent carries no extras, so callers must always pass
        // the order list under "beans".
        selectList = (List<T_OrdersHuoTiHuoSelectBean>) getIntent().getExtras().getSerializable("beans");

        // The three calls run in this order, but the two requests return asynchronously. loadView
        // runs in between and sets the fixed adapters and listeners before any reply can arrive.
        obtainShouDataOne();
        loadView();
        obtainSetInfo();
    }


    /**
     * Fills the fixed options of the header spinners and wires the cascade listeners. jsfsList is
     * built as weight, piece count, volume, so the first and default measure is weight. The same
     * list also feeds each carrier row's charging-mode spinner unless the configuration supplies
     * another.
     */
    private void loadView() {

        time_tv.setText(DateUtils.dateFormat());
        jsfsList.add("重量");
        jsfsList.add("件数");
        jsfsList.add("体积");
        jsfsAdapter = new SpinnerAdapter(jsfsList);
        jsfs_sp.setAdapter(jsfsAdapter);

        ysfsList.add("零担");
        ysfsList.add("整车");
        ysfsAdapter = new SpinnerAdapter(ysfsList);
        ysfs_sp.setAdapter(ysfsAdapter);

        jhf_sp1.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Passes the selected level-one item, whose headquartersId keys the level-two
                // request.
                obtainShouDataTwo(select1List.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        jhf_sp2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Passes the selected level-two item. Both its headquartersId and its interId key
                // the level-three request.
                obtainShouDataThree(select2List.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Loads the configuration that decides which optional fields appear. Without a network it
     * returns early, so neither the order details nor the first carrier row are loaded from here.
     */
    private void obtainSetInfo() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        InfoSetInfoReq req = new InfoSetInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id"));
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
            public void onNext(InfoSetInfoResp infoSetInfoResp) {
                // Only a flag of "2" with a non-null list replaces infoSetArray. Otherwise the
                // earlier, initially empty, configuration remains in use.
                if (infoSetInfoResp.getRespHeader().getFlag().equals("2")) {
                    if (infoSetInfoResp.getSetInfoResp1s() != null) {
                        infoSetArray = infoSetInfoResp.getSetInfoResp1s();
                    }
                }
                // Runs whatever the flag, but not on a request error. The order-detail request is
                // issued first, and its reply builds the detail rows later with this
                // configuration. The carrier row is added at once.
                obtainData();
                addChengYunRow();
            }
        });

    }


    /**
     * Adds one more carrier row, built with the same configuration rules as the first.
     */
    void add() {
        addChengYunRow();
    }

    /**
     * Inflates one carrier row and shows or hides each optional block by configuration title. It
     * wires the lookup, price and fee watchers and appends the row to chengyun_tl. The listeners
     * capture this row, so lookups, recalculation and deletion act only on it. Rows are
     * independent, and the fee watchers combine them through calculateSubFei.
     */
    private void addChengYunRow() {

        TiHuoRow row = new TiHuoRow(this);

        View rowsView = View.inflate(this, R.layout.pei_song_select_two_item, null);
        row.addView(rowsView);

        EditText cyf_et = (EditText) row.findViewById(R.id.cyf_et);
        LinearLayout cyf_ll = (LinearLayout) row.findViewById(R.id.cyf_ll);
        EditText ptdhEt = (EditText) row.findViewById(R.id.ptdh_et);
        LinearLayout ptdh_ll = (LinearLayout) row.findViewById(R.id.ptdh_ll);
        EditText ptddhEt = (EditText) row.findViewById(R.id.ptddh_et);
        LinearLayout ptddh_ll = (LinearLayout) row.findViewById(R.id.ptddh_ll);
        EditText sj_et = (EditText) row.findViewById(R.id.sj_et);
        LinearLayout sj_ll = (LinearLayout) row.findViewById(R.id.sj_ll);
        EditText lxdhEt = (EditText) row.findViewById(R.id.lxdh_et);
        LinearLayout lxdh_ll = (LinearLayout) row.findViewById(R.id.lxdh_ll);
        EditText cphEt = (EditText) row.findViewById(R.id.cph_et);
        LinearLayout cph_ll = (LinearLayout) row.findViewById(R.id.cph_ll);
        Spinner clsx_sp = (Spinner) row.findViewById(R.id.clsx_sp);
        LinearLayout clsx_ll = (LinearLayout) row.findViewById(R.id.clsx_ll);
        EditText cxEt = (EditText) row.findViewById(R.id.cx_et);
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

        EditText qtfNoteEt = (EditText) row.findViewById(R.id.qtfNote_et);
        LinearLayout qtfNote_ll = (LinearLayout) row.findViewById(R.id.qtfNote_ll);
        Spinner jsfs_sp1 = (Spinner) row.findViewById(R.id.jsfs_sp1);
        LinearLayout jsfs_ll1 = (LinearLayout) row.findViewById(R.id.jsfs_ll1);

        EditText dbf_et = (EditText) row.findViewById(R.id.dbf_et);
        LinearLayout dbf_ll = (LinearLayout) row.findViewById(R.id.dbf_ll);
        EditText bgf_et = (EditText) row.findViewById(R.id.bgf_et);
        LinearLayout bgf_ll = (LinearLayout) row.findViewById(R.id.bgf_ll);
        EditText thdEt = (EditText) row.findViewById(R.id.thd_et);
        LinearLayout thd_ll = (LinearLayout) row.findViewById(R.id.thd_ll);
        EditText xhdEt = (EditText) row.findViewById(R.id.xhd_et);
        LinearLayout xhd_ll = (LinearLayout) row.findViewById(R.id.xhd_ll);
        LinearLayout dj_ll = (LinearLayout) row.findViewById(R.id.dj_ll);
        EditText dj_et = (EditText) row.findViewById(R.id.dj_et);
        LinearLayout jffs_ll = (LinearLayout) row.findViewById(R.id.jffs_ll);
        Spinner jffs_sp1 = (Spinner) row.findViewById(R.id.jffs_sp);
        LinearLayout zdsf_ll = (LinearLayout) row.findViewById(R.id.zdsf_ll);
        EditText zdsfEt = (EditText) row.findViewById(R.id.zdsf_et);


        // Default charging options are the three measures. The block for the charging-mode title
        // below replaces this adapter when the configuration gives a value.
        SpinnerAdapter jffsA = new SpinnerAdapter(jsfsList);
        jffs_sp1.setAdapter(jffsA);

        // A block is visible only when the configuration has an entry whose cell name equals this
        // title exactly. For most fields the entry's value is ignored, and only its presence
        // matters.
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
            // The cell value is split on commas into spinner options. For example, "A,B" gives two
            // options and "A" gives one. Java's split drops trailing empty parts, so "A,B," also
            // gives two.
            if (clsxItem.getCellValue() != null) {
                List<String> list = new ArrayList<>();
                if (clsxItem.getCellValue().contains(",")) {
                    String[] s = clsxItem.getCellValue().split(",");
                    for (String ss : s) {
                        list.add(ss);
                    }
                } else {
                    list.add(clsxItem.getCellValue());
                }
                // The row also keeps the adapter, so the driver popup can later pick the matching
                // vehicle attribute in this row's spinner.
                sxList = list;
                SpinnerAdapter sxAdapter = new SpinnerAdapter(sxList);
                clsx_sp.setAdapter(sxAdapter);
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
            jsfs_ll1.setVisibility(View.VISIBLE);
            if (jsfsItem.getCellValue() != null) {
                List<String> list = new ArrayList<>();
                if (jsfsItem.getCellValue().contains(",")) {
                    String[] s = jsfsItem.getCellValue().split(",");
                    for (String ss : s) {
                        list.add(ss);
                    }
                } else {
                    list.add(jsfsItem.getCellValue());
                }
                jieSuanList = list;
                SpinnerAdapter jieSuanAdapter = new SpinnerAdapter(jieSuanList);
                jsfs_sp1.setAdapter(jieSuanAdapter);
                // Stored on the row like the vehicle attribute adapter, although sureAction reads
                // the selection straight from the spinner.
                row.setJieSuanAdapter(jieSuanAdapter);
            }
        } else {
            jsfs_ll1.setVisibility(View.GONE);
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
        InfoSetInfoResp1 jffsItem = findSetInfo("计费方式");
        if (jffsItem != null) {
            jffs_ll.setVisibility(View.VISIBLE);
            if (jffsItem.getCellValue() != null) {
                List<String> list = new ArrayList<>();
                if (jffsItem.getCellValue().contains(",")) {
                    String[] s = jffsItem.getCellValue().split(",");
                    for (String ss : s) {
                        list.add(ss);
                    }
                } else {
                    list.add(jffsItem.getCellValue());
                }
                SpinnerAdapter jffsAdapter1 = new SpinnerAdapter(list);
                // This adapter is not stored on the row. calculateTiHuoFei reads the spinner's
                // selected text directly, and only the three measure labels give a non-zero
                // result.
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

        cyf_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The lookup fires on every non-empty edit of the focused carrier field. Text set
                // by code on an unfocused field never triggers a request.
                if (s.length() > 0 && cyf_et.hasFocus()) {
                    obtainCarrierData(row);
                }
            }
        });

        sj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule for the driver field. The carrier popup fills this field before giving
                // it focus, so that fill does not start a driver lookup.
                if (s.length() > 0 && sj_et.hasFocus()) {
                    obtainDriverData(row, sj_et);
                }
            }
        });

        dj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any focused edit, clearing included, recalculates. An empty price counts as 0
                // and writes "0.00" into the delivery fee.
                if (dj_et.hasFocus()) {
                    calculateTiHuoFei(row);
                }
            }
        });

        jffs_sp1.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Changing the charging mode recomputes the delivery fee from the unit price
                // already entered.
                calculateTiHuoFei(row);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Each carrier-row fee field pushes its new total down to the order rows. The resource id
        // picks the same field in every row on both sides.
        addFeiYong(psf_et, R.id.psf_et);
        addFeiYong(zxf_et, R.id.zxf_et);
        addFeiYong(thf_et, R.id.thf_et);
        addFeiYong(slf_et, R.id.slf_et);
        addFeiYong(xxzff_et, R.id.xxzff_et);
        addFeiYong(qtf_et, R.id.qtf_et);
        addFeiYong(dbf_et, R.id.dbf_et);
        addFeiYong(bgf_et, R.id.bgf_et);

        final Button deleteBtn = (Button) row.findViewById(R.id.delete_btn);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removing a row does not recompute fees. The order-row shares keep their old
                // values until one of the carrier fees is edited again.
                chengyun_tl.removeView(row);
            }
        });

        chengyun_tl.addView(row);

    }

    /**
     * Linear scan that returns the first item whose cell name matches, or null when none does.
     * Calling equals on the title keeps a null cell name from throwing.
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
     * Sets this row's delivery fee to unit price times the header total chosen by the row's
     * charging mode. Example: price 2.5, mode weight, weight_tv "12.00" gives "30.00". Any other
     * mode text leaves 0 and writes "0.00".
     */
    private void calculateTiHuoFei(TiHuoRow row) {
        EditText djEt = (EditText) row.findViewById(R.id.dj_et);
        EditText psfEt = (EditText) row.findViewById(R.id.psf_et);
        Spinner jffsSP = (Spinner) row.findViewById(R.id.jffs_sp);
        String jffs = jffsSP.getSelectedItem().toString();

        float djF = 0;
        // Text that isFloatNumber rejects, for example a lone "-" while typing, counts as 0.
        if (djEt.getText().toString().length() > 0 && isFloatNumber(djEt.getText().toString())) {
            djF = Float.parseFloat(djEt.getText().toString());
        }
        float thfF = 0;
        if (jffs.equals("件数")) {
            float num = Float.parseFloat(num_tv.getText().toString().length() == 0 ? "0" : num_tv.getText().toString());
            thfF = num * djF;
        } else if (jffs.equals("重量")) {
            float weightF = Float.parseFloat(weight_tv.getText().toString().length() == 0 ? "0" : weight_tv.getText().toString());
            thfF = weightF * djF;
        } else if (jffs.equals("体积")) {
            float volumeF = Float.parseFloat(volume_tv.getText().toString().length() == 0 ? "0" : volume_tv.getText().toString());
            thfF = volumeF * djF;
        }
        // The delivery fee field is not focused here, so its own watcher stays silent. The share
        // over the order rows is therefore started explicitly on the next line.
        psfEt.setText(String.format("%.2f", thfF));
        calculateSubFei(R.id.psf_et);
    }

    /**
     * Hands the tapped view to CustomDateUtil as the TextView it works on. sureAction later sends
     * time_tv's text as the distribution time.
     */
    void timeAction(View v) {
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }

    /**
     * The hasFocus check is what stops feedback loops. calculateSubFei writes into order-row
     * fields that are not focused, so their watchers do nothing, and the reverse holds for
     * calculateFeiYongAll.
     */
    private void addFeiYong(EditText inputET, int inputID) {
        inputET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (inputET.hasFocus()) {
                    calculateSubFei(inputID);
                }
            }
        });
    }

    /**
     * Sums one fee over all carrier rows and shares that total over the order rows in proportion
     * to the measure chosen in jsfs_sp. Each share is rounded to two decimals, and the last row
     * takes the remainder, so the shares add up to the total. Example: total 100 with weights 10,
     * 20 and 30 gives 16.67, 33.33 and 50.00. With a single order row, that row is the last and
     * gets the whole total.
     */
    private void calculateSubFei(int inputID) {
        String type = jsfs_sp.getSelectedItem().toString();
        float zxfF = 0;
        for (int i = 0; i < chengyun_tl.getChildCount(); i++) {

            // Every child of chengyun_tl was added by addChengYunRow, so the cast holds.
            TiHuoRow row = (TiHuoRow) chengyun_tl.getChildAt(i);
            EditText sub_et = (EditText) row.findViewById(inputID);
            float tempF = 0;
            if (sub_et.getText().toString().length() > 0 && isFloatNumber(sub_et.getText().toString())) {
                tempF = Float.parseFloat(sub_et.getText().toString());
            }
            zxfF += tempF;
        }
        // First pass: totals of the three measures over all order rows, used as the denominators
        // in the second pass.
        int js = 0;
        float zlF = 0;
        float tjF = 0;
        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            TableRow mTableRow = (TableRow) detail_tl.getChildAt(i);
            TextView js_tv = (TextView) mTableRow.findViewById(R.id.js_tv);
            TextView zl_tv = (TextView) mTableRow.findViewById(R.id.zl_tv);
            TextView tj_tv = (TextView) mTableRow.findViewById(R.id.tj_tv);
            // Empty cells count as 0.
            js = js + Integer.parseInt(js_tv.getText().length() == 0 ? "0" : js_tv.getText().toString());
            zlF = zlF + Float.parseFloat(zl_tv.getText().length() == 0 ? "0" : zl_tv.getText().toString());
            tjF = tjF + Float.parseFloat(tj_tv.getText().length() == 0 ? "0" : tj_tv.getText().toString());
        }
        // The parts add up the rounded strings actually written, not the raw floats, so the last
        // row's remainder absorbs every rounding difference.
        float countPart = 0;
        float weightPart = 0;
        float volumePart = 0;
        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            TableRow mTableRow = (TableRow) detail_tl.getChildAt(i);
            TextView js_tv = (TextView) mTableRow.findViewById(R.id.js_tv);
            TextView zl_tv = (TextView) mTableRow.findViewById(R.id.zl_tv);
            TextView tj_tv = (TextView) mTableRow.findViewById(R.id.tj_tv);
            EditText zxfET = (EditText) mTableRow.findViewById(inputID);
            if (i == detail_tl.getChildCount() - 1) {//最后一次计算减法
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
                    // The piece count is parsed as a float, so the division with the int total is
                    // a float division and does not truncate.
                    float temp = Float.parseFloat(js_tv.getText().length() == 0 ? "0" : js_tv.getText().toString()) / js * zxfF;
                    String tempStr = String.format("%.2f", temp);
                    zxfET.setText(tempStr);
                    countPart = countPart + Float.parseFloat(tempStr);
                } else if (type.equals("重量")) {
                    float temp = Float.parseFloat(zl_tv.getText().length() == 0 ? "0" : zl_tv.getText().toString()) / zlF * zxfF;
                    String tempStr = String.format("%.2f", temp);
                    zxfET.setText(tempStr);
                    weightPart = weightPart + Float.parseFloat(tempStr);
                } else if (type.equals("体积")) {
                    float temp = Float.parseFloat(tj_tv.getText().length() == 0 ? "0" : tj_tv.getText().toString()) / tjF * zxfF;
                    String tempStr = String.format("%.2f", temp);
                    zxfET.setText(tempStr);
                    volumePart = volumePart + Float.parseFloat(tempStr);
                }
            }
        }
    }


    /**
     * Fetches the details of the selected orders and rebuilds the detail table from the reply, not
     * from selectList. Both id strings are joined in the same order, so their positions line up.
     * Example: ids a, b and c become "a,b,c", with no trailing comma. An empty selectList sends
     * "".
     */
    private void obtainData() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        T_OrdersPeiSongSelect2Req req = new T_OrdersPeiSongSelect2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id")==null?"":SpUtils.getString(this, "user_id"));

        String ids = "";
        for (int i = 0; i < selectList.size(); i++) {
            T_OrdersHuoTiHuoSelectBean bean = selectList.get(i);
            ids = i == selectList.size() - 1 ? ids + bean.getId() : ids + bean.getId() + ",";
        }
        header.setId(ids);


        String chaiDanID = "";
        for (int i = 0; i < selectList.size(); i++) {
            T_OrdersHuoTiHuoSelectBean bean = selectList.get(i);
            chaiDanID = i == selectList.size() - 1 ? chaiDanID + bean.getT_OrdersUpdateChaiDanId() : chaiDanID + bean.getT_OrdersUpdateChaiDanId() + ",";
        }
        header.setT_OrdersUpdateChaiDanId(chaiDanID);


        req.setReqHeader(header);

        webService.Execute(134, req.getStringXml(), new Subscriber<T_OrdersPeiSongSelect2Resp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersPeiSongSelect2Resp respondCommonSelect) {
                // A flag other than "2" leaves the table as it was. A "2" reply with no rows
                // clears the table and sets the totals to zero.
                if (respondCommonSelect.getRespHeader().getFlag().equals("2")) {
                    List<T_OrdersHuoTiHuoSelectBean> list = new ArrayList<>();
                    if (respondCommonSelect.getSelectDetailResps() != null && respondCommonSelect.getSelectDetailResps().size() > 0) {
                        for (T_OrdersHuoTiHuoSelectDetailResp mDetailResp : respondCommonSelect.getSelectDetailResps()) {
                            T_OrdersHuoTiHuoSelectBean bean = new T_OrdersHuoTiHuoSelectBean(
                                    mDetailResp.getId(),
                                    mDetailResp.getT_OrdersUpdateChaiDanTrackingNum(),
                                    mDetailResp.getLineNum(),
                                    mDetailResp.getBranch(),
                                    mDetailResp.getT_OrdersUpdateChaiDanEntrustDate(),
                                    mDetailResp.getEndCity(),
                                    mDetailResp.getCompanyName(),
                                    mDetailResp.getT_OrdersUpdateChaiDanNum(),
                                    mDetailResp.getT_OrdersUpdateChaiDanWeight(),
                                    mDetailResp.getT_OrdersUpdateChaiDanVolume(),
                                    mDetailResp.getContact(),
                                    mDetailResp.getReturnNum(),
                                    mDetailResp.getStatus(),
                                    mDetailResp.getStatusChaiDan3(),
                                    mDetailResp.getT_OrdersUpdateChaiDanId(),
                                    mDetailResp.getNote(),
                                    mDetailResp.getEntryPerson(),
                                    mDetailResp.getSendWay()
                            );
                            // The address is not a constructor argument, so it is set separately.
                            // addDetailRow shows it.
                            bean.setAddress(mDetailResp.getAddress());
                            list.add(bean);
                        }
                    }
                    setData(list);
                }
            }
        });

    }

    /**
     * Looks up carriers by the text typed so far, with every other filter sent empty. Each
     * keystroke sends a request, and every reply that arrives while the field still has focus
     * replaces the popup. The text passed to cacheLoad is read when the reply arrives.
     */
    private void obtainCarrierData(final TiHuoRow row) {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        final EditText cyfEt = (EditText) row.findViewById(R.id.cyf_et);
        CarrierSettingsSelectReq req = new CarrierSettingsSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id")==null?"":SpUtils.getString(this, "user_id"));
        header.setBanner("配送");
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
                e.printStackTrace();
            }

            @Override
            public void onNext(CarrierSettingsSelectResp respondCommonSelect) {
                if (respondCommonSelect.getRespHeader().getFlag().equals("2")) {

                    List<CarrierSettingsSelectDetailResp> carrierList = new ArrayList<>();
                    if (respondCommonSelect.getSelectDetailResps() != null && respondCommonSelect.getSelectDetailResps().size() > 0) {
                        carrierList = respondCommonSelect.getSelectDetailResps();
                    }

                    // A reply that arrives after focus has left the field shows nothing. This also
                    // covers the extra lookup started when the popup callback writes into the
                    // focused carrier field.
                    if (cyfEt.hasFocus()) {
                        if (carrierPopWindow != null) {
                            carrierPopWindow.dismiss();
                        }
                        // showCarrierPopMenu assigns carrierPopWindow, so it must run before the
                        // two calls that use the field.
                        showCarrierPopMenu(carrierList, row);
                        carrierPopWindow.cacheLoad(cyfEt.getText().toString());
                        carrierPopWindow.showPopupWindow(cyfEt);
                    }

                }
            }
        });

    }


    /**
     * Builds a fixed-size popup. The chosen carrier fills this row's carrier, driver, phone, plate
     * and vehicle-type fields, then focus moves to the driver field.
     */
    private void showCarrierPopMenu(List<CarrierSettingsSelectDetailResp> carrierList, final TiHuoRow row) {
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
                // The driver field is not yet focused while it is filled, so no driver lookup
                // starts. The focus request that follows does not change its text.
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
     * Unlike the carrier lookup, the request carries no filter from the typed text. The text
     * reaches the popup only through cacheLoad, and the popup is shown only while the driver field
     * still has focus.
     */
    private void obtainDriverData(final TiHuoRow row, final EditText sjEt) {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        T_CarInfoSelectReq req = new T_CarInfoSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id")==null?"":SpUtils.getString(this, "user_id"));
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
            public void onNext(T_CarInfoSelectResp respondCommonSelect) {
                if (respondCommonSelect.getRespHeader().getFlag().equals("2")) {
                    List<T_CarInfoSelectDetailResp> driverList = new ArrayList<>();
                    if (respondCommonSelect.getSelectDetailResps() != null && respondCommonSelect.getSelectDetailResps().size() > 0) {
                        driverList.addAll(respondCommonSelect.getSelectDetailResps());
                    }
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
     * The chosen driver fills this row's name, phone and plate fields. The vehicle attribute
     * spinner is set only when the row has a configured attribute adapter and the driver has a
     * type. Focus then moves to the vehicle type field, which also hides replies to the lookup
     * started by setting the focused driver text.
     */
    private void showDriverPopMenu(List<T_CarInfoSelectDetailResp> driverList, final TiHuoRow row) {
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

                // The index comes from the adapter stored on this row in addChengYunRow, so the
                // lookup uses that row's own options.
                if (data.getType() != null && sxAdapter != null) {
                    int index = sxAdapter.getItemIndexFromKey(data.getType());
                    clsx_sp.setSelection(index);
                }

                cx_et.requestFocus();

                driverPopWindow.dismiss();
            }
        });
    }


    /**
     * Loads level one of the cascade. With flag "2", an empty reply keeps the previous list,
     * initially empty, but still sets a fresh adapter. Other flags leave the spinner untouched.
     */
    private void obtainShouDataOne() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        HeadquartersIdSelect1Req req = new HeadquartersIdSelect1Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id")==null?"":SpUtils.getString(this, "user_id"));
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
            public void onNext(HeadquartersIdSelect1Resp headquartersIdSelect1Resp) {
                if (headquartersIdSelect1Resp.getRespHeader().getFlag().equals("2")) {
                    if (headquartersIdSelect1Resp.getSelect1DetailResps() != null && headquartersIdSelect1Resp.getSelect1DetailResps().size() > 0) {
                        select1List = headquartersIdSelect1Resp.getSelect1DetailResps();
                    }
                    select1Adapter = new SpinnerSelect1Adapter(select1List);
                    jhf_sp1.setAdapter(select1Adapter);
                }

            }
        });

    }

    /**
     * Loads level two for the chosen level-one headquartersId. Every "2" reply sets a new
     * level-two adapter.
     */
    private void obtainShouDataTwo(HeadquartersIdSelect1DetailResp resp1) {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        HeadquartersIdSelect2Req req = new HeadquartersIdSelect2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id")==null?"":SpUtils.getString(this, "user_id"));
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
            public void onNext(HeadquartersIdSelect2Resp respondCommonSelect) {
                if (respondCommonSelect.getRespHeader().getFlag().equals("2")) {
                    if (respondCommonSelect.getSelect2DetailResps() != null && respondCommonSelect.getSelect2DetailResps().size() > 0) {
                        select2List = respondCommonSelect.getSelect2DetailResps();
                    } else {
                        // With no second level, the previous item's third level is cleared as well.
                        select2List = new ArrayList<>();
                        select3List = new ArrayList<>();
                        select3Adapter = new SpinnerSelect3Adapter(select3List);
                        jhf_sp3.setAdapter(select3Adapter);
                    }
                    select2Adapter = new SpinnerSelect2Adapter(select2List);
                    jhf_sp2.setAdapter(select2Adapter);
                }

            }
        });

    }

    /**
     * Loads level three for the chosen level-two pair. A null interId is sent as an empty string.
     * An empty reply clears the level-three spinner.
     */
    private void obtainShouDataThree(HeadquartersIdSelect2DetailResp resp2) {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        HeadquartersIdSelect3Req req = new HeadquartersIdSelect3Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id")==null?"":SpUtils.getString(this, "user_id"));
        header.setHeadquartersId(resp2.getHeadquartersId());
        header.setInterId(resp2.getInterId()==null?"":resp2.getInterId());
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
            public void onNext(HeadquartersIdSelect3Resp respondCommonSelect) {
                if (respondCommonSelect.getRespHeader().getFlag().equals("2")) {
                    if (respondCommonSelect.getSelect3DetailResps() != null && respondCommonSelect.getSelect3DetailResps().size() > 0) {
                        select3List = respondCommonSelect.getSelect3DetailResps();
                    } else {
                        select3List = new ArrayList<>();
                    }
                    select3Adapter = new SpinnerSelect3Adapter(select3List);
                    jhf_sp3.setAdapter(select3Adapter);
                }
            }
        });


    }


    /**
     * Removing all rows first means any fee typed into earlier detail rows is lost whenever the
     * details are reloaded.
     */
    private void setData(List<T_OrdersHuoTiHuoSelectBean> beans) {
        detail_tl.removeAllViews();
        for (T_OrdersHuoTiHuoSelectBean bean : beans) {
            addDetailRow(bean);
        }
        calculateAll(beans);
    }


    /**
     * Totals pieces, weight and volume over the beans, with a null field counting as zero.
     * Example: pieces "3" and "5", weights "1.5" and null give 8 and "1.50". count_tv shows the
     * number of beans.
     */
    private void calculateAll(List<T_OrdersHuoTiHuoSelectBean> beans) {
        int num = 0;
        float weightF = 0;
        float volumeF = 0;
        for (T_OrdersHuoTiHuoSelectBean bean : beans) {

            int num1 = bean.getT_OrdersUpdateChaiDanNum() == null ? 0 : Integer.parseInt(bean.getT_OrdersUpdateChaiDanNum());
            num += num1;

            float weightF1 = bean.getT_OrdersUpdateChaiDanWeight() == null ? 0 : Float.parseFloat(bean.getT_OrdersUpdateChaiDanWeight());
            weightF += weightF1;

            float volumeF1 = bean.getT_OrdersUpdateChaiDanVolume() == null ? 0 : Float.parseFloat(bean.getT_OrdersUpdateChaiDanVolume());
            volumeF += volumeF1;

        }

        count_tv.setText("" + beans.size());
        num_tv.setText("" + num);
        weight_tv.setText(String.format("%.2f", weightF));
        volume_tv.setText(String.format("%.2f", volumeF));
    }


    /**
     * The bean stored on the row supplies the ids that sureAction sends for it. Only the eight fee
     * blocks follow the configuration on detail rows. Edits there go through tabFeiYongInput to
     * calculateFeiYongAll.
     */
    private void addDetailRow(T_OrdersHuoTiHuoSelectBean item) {
        TiHuoRow row = new TiHuoRow(this);
        View rowsView = View.inflate(this, R.layout.peisong_select_item, null);
        row.addView(rowsView);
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

        detail_tl.addView(row);
    }


    /**
     * The mirror of addFeiYong. Only a focused order-row field pushes its total to the carrier
     * rows, so the values written by calculateSubFei do not bounce back.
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
                if (inputET.hasFocus()) {
                    calculateFeiYongAll(inputID);
                }
            }
        });
    }

    /**
     * Works the opposite way to calculateSubFei. It sums one fee over every order row and shares
     * that sum evenly over the matching field of the carrier rows, the last row taking the rest,
     * so the carrier fees add up to the order fees. Example: order fees 10, 15 and an empty field
     * give 25.00 with one carrier row, and 12.50 and 12.50 with two.
     */
    private void calculateFeiYongAll(int inputID) {
        float psfF = 0;
        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            TiHuoRow row = (TiHuoRow) detail_tl.getChildAt(i);
            EditText psfET = (EditText) row.findViewById(inputID);
            String psf = psfET.getText().toString();
            // An empty or partly typed field counts as 0, so a cleared order fee still gives a
            // total.
            psfF += isFloatNumber(psf) ? Float.parseFloat(psf) : 0;
        }

        float part = 0;
        for (int i = 0; i < chengyun_tl.getChildCount(); i++) {
            TiHuoRow row = (TiHuoRow) chengyun_tl.getChildAt(i);
            EditText psfET = (EditText) row.findViewById(inputID);
            // Example: a total of 10 over three carrier rows gives 3.33 and 3.33, then 10 minus
            // 6.66, which is 3.34. With no carrier rows, nothing is written.
            String partStr = String.format("%.2f", i == chengyun_tl.getChildCount() - 1 ? psfF - part : psfF / chengyun_tl.getChildCount());
            psfET.setText(partStr);
            part = part + Float.parseFloat(partStr);
        }
    }


    /**
     * Checks the network, that there is at least one carrier row, and that every carrier field is
     * filled, in that order. It then builds the upload from the header views, each order row's
     * fees and each carrier row's details. Fee text is sent as typed, with an empty field sent as
     * "0".
     */
    void sureAction() {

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

        T_OrdersPeiSongUploadReq req = new T_OrdersPeiSongUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id")==null?"":SpUtils.getString(this, "user_id"));
        header.setShippingTp(ysfs_sp.getSelectedItem().toString());
        header.setNote(bz_et.getText().toString());
        HeadquartersIdSelect1DetailResp detailResp1 = (HeadquartersIdSelect1DetailResp) jhf_sp1.getSelectedItem();
        // No selection, or a selection whose id is null, is sent as "0" and not as an empty value.
        header.setHeadquartersId(detailResp1 == null || detailResp1.getHeadquartersId() == null ? "0" : detailResp1.getHeadquartersId());
        HeadquartersIdSelect2DetailResp detailResp2 = (HeadquartersIdSelect2DetailResp) jhf_sp2.getSelectedItem();
        header.setInterId(detailResp2 == null || detailResp2.getInterId() == null ? "0" : detailResp2.getInterId());
        HeadquartersIdSelect3DetailResp detailResp3 = (HeadquartersIdSelect3DetailResp) jhf_sp3.getSelectedItem();
        header.setRecePoints(detailResp3 == null || detailResp3.getRecePoints() == null ? "0" : detailResp3.getRecePoints());
        header.setDistrTime(time_tv.getText().toString());


        // Each photo becomes path#id, joined by commas with none at the end. Example: two photos
        // give "p1#i1,p2#i2", and no photos give "".
        String photoUrls = "";
        for (int i = 0; i < imageBeans.size(); i++) {
            ImageBean imageBean = imageBeans.get(i);
            String imageStr = imageBean.getImagePath() + "#" + imageBean.getImageID();
            photoUrls = i == imageBeans.size() - 1 ? photoUrls + imageStr : photoUrls + imageStr + ",";
        }
        header.setPhotoURL(photoUrls);

        req.setReqHeader(header);

        T_OrdersInfoReq infoReq = new T_OrdersInfoReq();
        List<T_OrdersInfoDetailReq> detailReqs = new ArrayList<>();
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

            T_OrdersInfoDetailReq detailReq = new T_OrdersInfoDetailReq();
            // Ids come from the bean stored on the row, so each fee set stays tied to its order
            // even though the table has no id column.
            detailReq.setId(row.getSelectBean().getId());
            detailReq.setT_OrdersUpdateChaiDanId(row.getSelectBean().getT_OrdersUpdateChaiDanId());

            // The Mon numbering differs from the carrier list below. Here the other fee is Mon6,
            // telegraph Mon7 and customs Mon8. There telegraph is Mon6, customs Mon7 and the other
            // fee Mon8.
            detailReq.setMon1(psfET.getText().toString().length() == 0 ? "0" : psfET.getText().toString());
            detailReq.setMon2(zxfET.getText().toString().length() == 0 ? "0" : zxfET.getText().toString());
            detailReq.setMon3(thfET.getText().toString().length() == 0 ? "0" : thfET.getText().toString());
            detailReq.setMon4(slfET.getText().toString().length() == 0 ? "0" : slfET.getText().toString());
            detailReq.setMon5(xxzffET.getText().toString().length() == 0 ? "0" : xxzffET.getText().toString());
            detailReq.setMon6(qtfET.getText().toString().length() == 0 ? "0" : qtfET.getText().toString());
            detailReq.setMon7(dbfET.getText().toString().length() == 0 ? "0" : dbfET.getText().toString());
            detailReq.setMon8(bgfET.getText().toString().length() == 0 ? "0" : bgfET.getText().toString());

            detailReqs.add(detailReq);
        }

        infoReq.setInfoDetailReqs(detailReqs);
        req.setInfoReq(infoReq);
        T_OrdersInfoDistReq distReq = new T_OrdersInfoDistReq();
        List<T_OrdersInfoDistDetailReq> distDetailReqs = new ArrayList<>();


        for (int i = 0; i < chengyun_tl.getChildCount(); i++) {
            TiHuoRow row = (TiHuoRow) chengyun_tl.getChildAt(i);
            T_OrdersInfoDistDetailReq distDetailReq = new T_OrdersInfoDistDetailReq();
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
            Spinner jsfs_sp1 = (Spinner) row.findViewById(R.id.jsfs_sp1);
            EditText dbf_et = (EditText) row.findViewById(R.id.dbf_et);
            EditText bgf_et = (EditText) row.findViewById(R.id.bgf_et);
            EditText thd_et = (EditText) row.findViewById(R.id.thd_et);
            EditText xhd_et = (EditText) row.findViewById(R.id.xhd_et);
            EditText dj_et = (EditText) row.findViewById(R.id.dj_et);
            EditText zdsf_et = (EditText) row.findViewById(R.id.zdsf_et);
            Spinner jffs_sp = (Spinner) row.findViewById(R.id.jffs_sp);


            distDetailReq.setCarrier(cyf_et.getText().toString());
            distDetailReq.setPlatformPhone(ptdh_et.getText().toString());
            distDetailReq.setPlatformOrder(ptddh_et.getText().toString());
            distDetailReq.setDriverName(sj_et.getText().toString());
            distDetailReq.setPhone(lxdh_et.getText().toString());
            distDetailReq.setCarNumber(cph_et.getText().toString());
            // A spinner left without options sends an empty string instead of failing on toString.
            distDetailReq.setCarType(clsx_sp.getSelectedItem() == null ? "" : clsx_sp.getSelectedItem().toString());
            distDetailReq.setType(cx_et.getText().toString());
            distDetailReq.setMon1(psf_et.getText().toString().length() == 0 ? "0" : psf_et.getText().toString());//配送费
            distDetailReq.setMon2(zxf_et.getText().toString().length() == 0 ? "0" : zxf_et.getText().toString());//装卸费
            distDetailReq.setMon3(thf_et.getText().toString().length() == 0 ? "0" : thf_et.getText().toString());//提货费
            distDetailReq.setMon4(slf_et.getText().toString().length() == 0 ? "0" : slf_et.getText().toString());//上楼费
            distDetailReq.setMon5(xxzff_et.getText().toString().length() == 0 ? "0" : xxzff_et.getText().toString());//线下支付费
            distDetailReq.setMon6(dbf_et.getText().toString().length() == 0 ? "0" : dbf_et.getText().toString());//电报费
            distDetailReq.setMon7(bgf_et.getText().toString().length() == 0 ? "0" : bgf_et.getText().toString());//报关费
            distDetailReq.setMon8(qtf_et.getText().toString().length() == 0 ? "0" : qtf_et.getText().toString());//其他费
            distDetailReq.setMonRemark(qtfNote_et.getText().toString());//其他费说明
            distDetailReq.setPayType(jsfs_sp1.getSelectedItem() == null ? "" : jsfs_sp1.getSelectedItem().toString());
            distDetailReq.setDeliverygrounds(thd_et.getText().toString());//提货地
            distDetailReq.setPlacedischarge(xhd_et.getText().toString());//卸货地
            distDetailReq.setBillingUnitPrice(dj_et.getText().toString().length() == 0 ? "0" : dj_et.getText().toString());//单价
            distDetailReq.setTranMinVal(zdsf_et.getText().toString().length() == 0 ? "0" : zdsf_et.getText().toString());
            distDetailReq.setAreaType(jffs_sp.getSelectedItem().toString());

            distDetailReqs.add(distDetailReq);

        }


        distReq.setDistDetailReqs(distDetailReqs);
        req.setInfoDistReq(distReq);

        // onNext closes this dialog. On a flag of "2" it moves on with the codes, and on any other
        // flag it shows the server message.
        showLoadingDialog("数据上传中...", "");
        webService.Execute(135, req.getStringXml(), new Subscriber<T_OrdersPeiSongUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersPeiSongUploadResp seekManageUploadResp) {
                dismissDialog();
                if (seekManageUploadResp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    nextAction(seekManageUploadResp.getRespHeader().getCodes());
                } else {
                    ToastTools.showToast(seekManageUploadResp.getRespHeader().getMessage());
                }
            }
        });
    }

    /**
     * Opens the result screen with the returned codes under "code". This activity stays on the
     * back stack.
     */
    private void nextAction(String codes) {
        Intent intent = new Intent(this, PeiSongResultActivity.class);
        intent.putExtra("code", codes);
        startActivity(intent);
    }


    /**
     * Stops once photoConfig reports three photos. Otherwise it offers camera (index 0) or album
     * (index 1), and both paths end in loadImg.
     */
    void startPhoto() {
        if (!checkCameraPermission()) {
            return;
        }

        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
        } else {
            new AlertDialog.Builder(this)
                    .setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The 'which' argument contains the index position
                            // of the selected item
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

    private void takePhotos() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The capture is started only when a target URI could be prepared, so the result handler
        // can rely on photoConfig's URI.
        photoConfig.initPhotoFileUri();
        if (photoConfig.getPhotoFileUri() != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }

    private void getPhotoFromAlbum() {
        Intent intent;
        intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When EXTRA_OUTPUT is given, the camera writes to photoConfig's prepared URI, with or
        // without a returned data Intent, so that URI is taken as the new photo. A cancelled
        // capture is skipped.
        if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION && resultCode == RESULT_OK) {
            loadImg();
        }


        // A null data Intent, as returned on cancel, skips the album branch. Any exception below,
        // including a failed query or a missing path column, ends in the toast.
        if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && data != null) {
            try {
                Uri selectedImage = data.getData();
                // Images picked from the Samsung gallery provider are ignored
                if (selectedImage != null) {
                    String uriStr = selectedImage.toString();
                    if (uriStr.substring(10, uriStr.length()).startsWith("com.sec.android.gallery3d")) {
                        return;
                    }
                }

                // Resolves the picked content URI to a file path through the media store's DATA
                // column. The cursor is closed even if reading the path fails.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                final String picturePath;
                try {
                    cursor.moveToFirst();

                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    picturePath = cursor.getString(columnIndex);
                } finally {
                    cursor.close();
                }

                // The file path is stored as a Uri, so the later uri.getPath() calls return it
                // unchanged.
                photoConfig.setPhotoFileUri(Uri.parse(picturePath));
                loadImg();
            } catch (Exception e) {
                Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Runs cutImgAction off the UI thread, then hands the current URI to setImg on the UI thread.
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
     * The photo count left after setPhotos picks the slot. That slot's click handler previews the
     * photo only once an upload reply has added a bean at the same index of imageBeans.
     */
    private void setImg(final Uri uri) {

        photoConfig.setPhotos();

        try {
            if (photoConfig.getPhotoNum() == 1) {
                uploadImageActionOne(uri);
                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (imageBeans.size() > 0 && imageBeans.get(0) != null) {
                            photoPreview(uri);
                        }
                    }
                });
            } else if (photoConfig.getPhotoNum() == 2) {
                uploadImageActionOne(uri);
                img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (imageBeans.size() > 1 && imageBeans.get(1) != null) {
                            photoPreview(uri);
                        }

                    }
                });
            } else if (photoConfig.getPhotoNum() == 3) {
                uploadImageActionOne(uri);
                img3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (imageBeans.size() > 2 && imageBeans.get(2) != null) {
                            photoPreview(uri);
                        }
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    //上传配送照片
    private void uploadImageActionOne(final Uri uri) {
        // Does the work on a background thread. A base64 failure still sends the request, with an
        // empty photo. Every photo is tagged with the first selected order's id.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    T_ReceiveIMGUploadReq req = new T_ReceiveIMGUploadReq();
                    ReqHeader header = new ReqHeader();
                    header.setUserName(configPre.getUserName());
                    header.setPassword(configPre.getPassword());
                    header.setSendTime(DateUtils.dateFormat());
                    header.setVersion(AppUtils.getVersionName(PeiSongTwoActivity.this));
                    header.setUserID(SpUtils.getString(PeiSongTwoActivity.this, "user_id"));
                    header.setPhotoType("配送");
                    header.setGuid(selectList.get(0).getId());
                    String base64 = "";
                    try {
                        base64 = Base64Utils.base64FromImage(uri.getPath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    header.setPhoto(base64);
                    header.setBanner("配送");
                    req.setReqHeader(header);

                    webService.Execute(326, req.getStringXml(), new Subscriber<T_ReceiveIMGUploadResp>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // This callback may not run on the UI thread, so the dialog is posted
                            // there.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showErrorDialog("数据错误", "");
                                }
                            });

                        }

                        @Override
                        public void onNext(T_ReceiveIMGUploadResp upLoadIMGInfoResp) {
                            if (upLoadIMGInfoResp.respHeader.getFlag().equals("2")) {
                                String path = "";
                                String imageUrl = upLoadIMGInfoResp.getRespHeader().getIMGURL();
                                // Only URLs containing "http" make a bean. A single leading comma
                                // is dropped before the path is stored.
                                if (imageUrl != null && imageUrl.contains("http")) {
                                    if (imageUrl.length() > 0) {
                                        path = imageUrl.substring(0, 1).equals(",") ? imageUrl.substring(1, imageUrl.length()) : imageUrl;
                                    }
                                    final ImageBean imageBean = new ImageBean(upLoadIMGInfoResp.getRespHeader().getImgId(), path);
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
     * The slot is chosen by photoConfig's count when the reply arrives, not when the photo was
     * taken. A count outside 1 to 3 adds nothing.
     */
    private void loadImageDataOne(ImageBean bean, Uri uri) {
        if (photoConfig.getPhotoNum() == 1) {
            imageBeans.add(bean);
            img1.setImageBitmap(getBitmap(uri));
        } else if (photoConfig.getPhotoNum() == 2) {
            imageBeans.add(bean);
            img2.setImageBitmap(getBitmap(uri));
        } else if (photoConfig.getPhotoNum() == 3) {
            imageBeans.add(bean);
            img3.setImageBitmap(getBitmap(uri));
        }
    }


    /**
     * Resets photoConfig and clears all three slots, their images and their click and long-click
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

    @Override
    public void delPhoto(ImageView imageView, Uri uri) {
        // photoConfig forgets the URI first, then the view is emptied and its handlers removed, so
        // a tap on it previews nothing.
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    /**
     * BitmapFactory returns null for a file it cannot decode, and any exception also leaves null.
     * A null bitmap simply clears the ImageView.
     */
    private Bitmap getBitmap(Uri uri) {
        Bitmap photoBmp = null;
        try {
            photoBmp = BitmapFactory.decodeFile(uri.getPath());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return photoBmp;
    }


}
