/*
 * Records a transfer for the waybills passed in the "beans" extra. It loads field settings,
 * waybill details and three cascading headquarters lists, lets the user fill carrier rows, spread
 * fees and attach up to three photos, then uploads everything. The settings reply must come first,
 * because obtainData and addChengYunRow run from its handler and findSetInfo decides which inputs
 * each row shows. Fees move both ways between chengyun_tl and detail_tl, with focus checks so that
 * values written by code do not loop. sureAction validates both tables and sends them with the
 * remarks, the headquarters choice and the photo references.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuan;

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
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoDetailReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoDistDetailReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoDistReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersZhongZhuanSelect2Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersZhongZhuanUploadReq;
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
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanSelect2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanSelectDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiveIMGUploadResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.ImageBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_OrdersZhongZhuanSelectBean;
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
import java.util.Arrays;
import java.util.List;

import rx.Subscriber;

public class ZhongZhuanTwoActivity extends BizActivity {
    /**
     * detail_tl holds one row per loaded waybill and chengyun_tl one row per carrier. The fee code
     * and the upload read each child as a ZhongZhuanRow, so only such rows should be added to
     * either table.
     */
    TableLayout detail_tl;
    TableLayout chengyun_tl;

    /**
     * The three jhf spinners form a cascade: a pick in jhf_sp1 loads the items of jhf_sp2, and a
     * pick in jhf_sp2 loads those of jhf_sp3. The upload needs a selection in each.
     */
    Spinner jhf_sp1;
    Spinner jhf_sp2;
    Spinner jhf_sp3;
    /**
     * jsfs_sp picks the column (件数, 重量 or 体积) used to split carrier fees over the waybills.
     * ysfs_sp supplies the shipping type in the upload header.
     */
    Spinner jsfs_sp;
    Spinner ysfs_sp;
    EditText bz_et;

    ImageView img1;
    ImageView img2;
    ImageView img3;

    /**
     * These hold totals of the loaded waybills, written by calculateAll. calculateTiHuoFei parses
     * num_tv, weight_tv and volume_tv back as numbers.
     */
    TextView count_tv;
    TextView num_tv;
    TextView weight_tv;
    TextView volume_tv;

    /**
     * Only the latest carrier popup is kept, so the previous one can be dismissed before a new
     * list is shown.
     */
    private CarrierPopOneWindow carrierPopWindow;

    private TiHuoDriverPopWindow driverPopWindow;

    /**
     * Starts empty and is replaced in initView by the list from the intent. obtainData sends its
     * ids, and photo uploads use the first entry's id.
     */
    private List<T_OrdersZhongZhuanSelectBean> selectList = new ArrayList<>();
    /**
     * jsfsList feeds the top jsfs_sp and also gives the default options of each carrier row's jffs
     * spinner.
     */
    private List<String> jsfsList = new ArrayList<>();
    /**
     * Starts with 零担 and 整车 for the top spinner. addChengYunRow replaces it with the options from
     * the 运输方式 setting when that setting has a value.
     */
    private List<String> ysfsList = new ArrayList<>();
    private SpinnerAdapter jsfsAdapter;
    private SpinnerAdapter ysfsAdapter;
    private SpinnerSelect1Adapter select1Adapter;
    private SpinnerSelect2Adapter select2Adapter;
    private SpinnerSelect3Adapter select3Adapter;
    /**
     * Each list backs the adapter of the matching jhf spinner and is replaced together with that
     * adapter, so a position reported by the spinner indexes its list.
     */
    private List<HeadquartersIdSelect1DetailResp> select1List = new ArrayList<>();
    private List<HeadquartersIdSelect2DetailResp> select2List = new ArrayList<>();
    private List<HeadquartersIdSelect3DetailResp> select3List = new ArrayList<>();
    /**
     * Settings entries. An entry's name switches an input on in the rows, and for list fields its
     * value holds comma-separated options. The list stays empty when the settings reply does not
     * succeed, which hides every setting-gated input.
     */
    private List<InfoSetInfoResp1> infoSetArray = new ArrayList<>();
    /**
     * Settlement options. The fixed three entries are replaced by the 结算方式 options whenever a
     * carrier row is built and that setting has a value.
     */
    private List<String> jieSuanList = new ArrayList<>();

    /**
     * One entry per photo upload the server accepted, in reply order. sureAction joins these into
     * the photo header.
     */
    private List<ImageBean> imageBeans = new ArrayList<>();
    /**
     * Holds the current photo file uri and the photo count, which decides which of img1 to img3 a
     * new photo goes to.
     */
    PhotoConfig photoConfig = new PhotoConfig();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhong_zhuan_two;
    }

    @Override
    protected void initView() {
        // The base class runs first, since the bound fields used below must already be set.
        super.initView();
        setTitle("中转");
        // loadView runs first so the spinners have adapters and listeners before any reply can
        // arrive.
        loadView();
        // The launching Intent must carry a serializable List of T_OrdersZhongZhuanSelectBean
        // under "beans"; without extras, getExtras() yields null and this line fails.
        selectList = (List<T_OrdersZhongZhuanSelectBean>) this.getIntent().getExtras().getSerializable("beans");

        // Both requests start here. The waybill details and the first carrier row are loaded only
        // from obtainSetInfo's reply handler.
        this.obtainSetInfo();
        this.obtainShouDataOne();
    }

    private void loadView() {
        // 重量 is added first, so it is the initial split column and the initial 计费方式 option in new
        // carrier rows.
        jsfsList.add("重量");
        jsfsList.add("件数");
        jsfsList.add("体积");
        jsfsAdapter = new SpinnerAdapter(jsfsList);
        jsfs_sp.setAdapter(jsfsAdapter);

        ysfsList.add("零担");
        ysfsList.add("整车");
        ysfsAdapter = new SpinnerAdapter(ysfsList);
        ysfs_sp.setAdapter(ysfsAdapter);

        // Arrays.asList gives a fixed-size list. The field is only reassigned later and never
        // added to.
        jieSuanList = Arrays.asList("月结", "现付", "到付");

        // Android spinners report their initial selection to this listener after an adapter is
        // set. Loading level one therefore fetches level two, and that fetches level three,
        // without a tap.
        jhf_sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes select1List, which was set together with the spinner's
                // adapter.
                obtainShouDataTwo(select1List.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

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

    private void obtainSetInfo() {
        // With no network nothing is requested, so neither the waybill list nor a carrier row
        // appears.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        InfoSetInfoReq req = new InfoSetInfoReq();
        ReqHeader header = new ReqHeader();
        // The header carries the stored credentials, today's date, the app version and the user
        // id. The same pattern repeats in the other requests in this class.
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id"));
        header.setBanner("中转");
        req.setReqHeader(header);
        webService.Execute(425, req.getStringXml(), new Subscriber<InfoSetInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed call stops here, so neither the waybills nor a carrier row is loaded.
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(InfoSetInfoResp resp) {
                // A flag of "2" is what every reply handler in this class treats as success.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSetInfoResp1s() != null) {
                        infoSetArray = resp.getSetInfoResp1s();
                    }
                }
                // These run for any reply that arrives, successful or not. A failed flag leaves
                // infoSetArray empty, so the new rows show only ungated inputs.
                obtainData();
                addChengYunRow();
            }
        });
    }

    /**
     * Bound to the add button. Each tap appends one more carrier row with the current settings
     * applied.
     */
    void add() {
        addChengYunRow();
    }

    private void addChengYunRow() {
        // Builds one carrier row. Each input is shown or hidden by whether its name exists in
        // infoSetArray, the fee, lookup and date listeners are wired, and the row is appended to
        // chengyun_tl.
        final ZhongZhuanRow row = new ZhongZhuanRow(this);

        View rowsView = View.inflate(this, R.layout.zhong_zhuan_select_two_item, null);
        row.addView(rowsView);
        // Each input is paired with its wrapping LinearLayout, and the wrapper's visibility is
        // what the settings control.
        final EditText cyf_et = (EditText) row.findViewById(R.id.cyf_et);
        LinearLayout cyf_ll = (LinearLayout) row.findViewById(R.id.cyf_ll);

        final EditText ptdh_et = (EditText) row.findViewById(R.id.ptdh_et);
        LinearLayout ptdh_ll = (LinearLayout) row.findViewById(R.id.ptdh_ll);

        final EditText ptddh_et = (EditText) row.findViewById(R.id.ptddh_et);
        LinearLayout ptddh_ll = (LinearLayout) row.findViewById(R.id.ptddh_ll);

        final EditText dl_et = (EditText) row.findViewById(R.id.dl_et);
        LinearLayout dl_ll = (LinearLayout) row.findViewById(R.id.dl_ll);

        final EditText dldh_et = (EditText) row.findViewById(R.id.dldh_et);
        LinearLayout dldh_ll = (LinearLayout) row.findViewById(R.id.dldh_ll);

        final EditText cysdh_et = (EditText) row.findViewById(R.id.cysdh_et);
        LinearLayout cysdh_ll = (LinearLayout) row.findViewById(R.id.cysdh_ll);

        final EditText hbh_et = (EditText) row.findViewById(R.id.hbh_et);
        LinearLayout hbh_ll = (LinearLayout) row.findViewById(R.id.hbh_ll);

        final EditText sfz_et = (EditText) row.findViewById(R.id.sfz_et);
        LinearLayout sfz_ll = (LinearLayout) row.findViewById(R.id.sfz_ll);

        final EditText mdd_et = (EditText) row.findViewById(R.id.mdd_et);
        LinearLayout mdd_ll = (LinearLayout) row.findViewById(R.id.mdd_ll);

        final EditText dzdh_et = (EditText) row.findViewById(R.id.dzdh_et);
        LinearLayout dzdh_ll = (LinearLayout) row.findViewById(R.id.dzdh_ll);

        final EditText dzthdz_et = (EditText) row.findViewById(R.id.dzthdz_et);
        LinearLayout dzthdz_ll = (LinearLayout) row.findViewById(R.id.dzthdz_ll);

        final EditText zzf_et = (EditText) row.findViewById(R.id.zzf_et);
        LinearLayout zzf_ll = (LinearLayout) row.findViewById(R.id.zzf_ll);

        final EditText thf_et = (EditText) row.findViewById(R.id.thf_et);
        LinearLayout thf_ll = (LinearLayout) row.findViewById(R.id.thf_ll);

        final EditText qtf_et = (EditText) row.findViewById(R.id.qtf_et);
        LinearLayout qtf_ll = (LinearLayout) row.findViewById(R.id.qtf_ll);

        final EditText qtfNote_et = (EditText) row.findViewById(R.id.qtfNote_et);
        LinearLayout qtfNote_ll = (LinearLayout) row.findViewById(R.id.qtfNote_ll);

        final Spinner jsfs_sp1 = (Spinner) row.findViewById(R.id.jsfs_sp1);
        LinearLayout jsfs_ll1 = (LinearLayout) row.findViewById(R.id.jsfs_ll1);

        final TextView fcTime_tv = (TextView) row.findViewById(R.id.fcTime_tv);
        LinearLayout fcTime_ll = (LinearLayout) row.findViewById(R.id.fcTime_ll);
        final TextView ddTime_tv = (TextView) row.findViewById(R.id.ddTime_tv);
        LinearLayout ddTime_ll = (LinearLayout) row.findViewById(R.id.ddTime_ll);

        // Both dates default to today and are sent as shown if the user never changes them, even
        // when their wrappers are hidden.
        fcTime_tv.setText(DateUtils.getTodayString());
        ddTime_tv.setText(DateUtils.getTodayString());

        LinearLayout dj_ll = (LinearLayout) row.findViewById(R.id.dj_ll);
        final EditText dj_et = (EditText) row.findViewById(R.id.dj_et);
        LinearLayout jffs_ll = (LinearLayout) row.findViewById(R.id.jffs_ll);
        final Spinner jffs_sp1 = (Spinner) row.findViewById(R.id.jffs_sp);
        LinearLayout zdsf_ll = (LinearLayout) row.findViewById(R.id.zdsf_ll);
        final EditText zdsf_et = (EditText) row.findViewById(R.id.zdsf_et);

        // The 计费方式 options start as jsfsList and are swapped for the configured options further
        // down when that setting has a value.
        SpinnerAdapter jffsA = new SpinnerAdapter(jsfsList);
        jffs_sp1.setAdapter(jffsA);

        LinearLayout ysfs_ll = (LinearLayout) row.findViewById(R.id.ysfs_ll);
        // This local ysfs_sp is the row's own spinner. It hides the activity field of the same
        // name for the rest of this method.
        final Spinner ysfs_sp = (Spinner) row.findViewById(R.id.ysfs_sp);

        fcTime_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker writes the chosen date into the tapped view, which is passed in as v.
                CustomDateUtil dateUtil = new CustomDateUtil(ZhongZhuanTwoActivity.this, (TextView) v, true);
                dateUtil.GetDate();
            }
        });

        ddTime_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDateUtil dateUtil = new CustomDateUtil(ZhongZhuanTwoActivity.this, (TextView) v, true);
                dateUtil.GetDate();
            }
        });

        // For plain inputs only the presence of a setting entry is checked; its value is ignored.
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

        InfoSetInfoResp1 dlItem = findSetInfo("代理");
        if (dlItem != null) {
            dl_ll.setVisibility(View.VISIBLE);
        } else {
            dl_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 dldhItem = findSetInfo("代理单号");
        if (dldhItem != null) {
            dldh_ll.setVisibility(View.VISIBLE);
        } else {
            dldh_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 cysdhItem = findSetInfo("承运商电话");
        if (cysdhItem != null) {
            cysdh_ll.setVisibility(View.VISIBLE);
        } else {
            cysdh_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 hbhItem = findSetInfo("航班号");
        if (hbhItem != null) {
            hbh_ll.setVisibility(View.VISIBLE);
        } else {
            hbh_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 sfzItem = findSetInfo("始发地");
        if (sfzItem != null) {
            sfz_ll.setVisibility(View.VISIBLE);
        } else {
            sfz_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 mddItem = findSetInfo("目的地");
        if (mddItem != null) {
            mdd_ll.setVisibility(View.VISIBLE);
        } else {
            mdd_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 dzdhItem = findSetInfo("到站电话");
        if (dzdhItem != null) {
            dzdh_ll.setVisibility(View.VISIBLE);
        } else {
            dzdh_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 dzthdzItem = findSetInfo("到站提货地址");
        if (dzthdzItem != null) {
            dzthdz_ll.setVisibility(View.VISIBLE);
        } else {
            dzthdz_ll.setVisibility(View.GONE);
        }

        // A comma-separated value becomes the spinner items, so "零担,整车" gives two entries and a
        // value without commas gives one. With no value, the row spinner keeps no adapter and
        // sends "" on upload.
        InfoSetInfoResp1 ysfsItem = findSetInfo("运输方式");
        if (ysfsItem != null) {
            ysfs_ll.setVisibility(View.VISIBLE);
            if (ysfsItem.getCellValue() != null) {
                List<String> list = new ArrayList<>();
                if (ysfsItem.getCellValue().contains(",")) {
                    String[] strings = ysfsItem.getCellValue().split(",");
                    for (String str : strings) {
                        list.add(str);
                    }
                } else {
                    list.add(ysfsItem.getCellValue());
                }
                // The shared ysfsList and ysfsAdapter fields are replaced as well, and the adapter
                // is also stored on the row.
                ysfsList = list;
                ysfsAdapter = new SpinnerAdapter(ysfsList);
                ysfs_sp.setAdapter(ysfsAdapter);
                row.setYsfsAdapter(ysfsAdapter);
            }
        } else {
            ysfs_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 zzfItem = findSetInfo("中转费");
        if (zzfItem != null) {
            zzf_ll.setVisibility(View.VISIBLE);
        } else {
            zzf_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 thfItem = findSetInfo("空运提货费");
        if (thfItem != null) {
            thf_ll.setVisibility(View.VISIBLE);
        } else {
            thf_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 qtfItem = findSetInfo("其他费");
        if (qtfItem != null) {
            qtf_ll.setVisibility(View.VISIBLE);
        } else {
            qtf_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 qtfNoteItem = findSetInfo("其他费说明");
        if (qtfNoteItem != null) {
            qtfNote_ll.setVisibility(View.VISIBLE);
        } else {
            qtfNote_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 fctimeItem = findSetInfo("发车时间");
        if (fctimeItem != null) {
            fcTime_ll.setVisibility(View.VISIBLE);
        } else {
            fcTime_ll.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 ddtimeItem = findSetInfo("到达时间");
        if (ddtimeItem != null) {
            ddTime_ll.setVisibility(View.VISIBLE);
        } else {
            ddTime_ll.setVisibility(View.GONE);
        }

        // Parsed like 运输方式. The result replaces jieSuanList and becomes this row's settlement
        // adapter.
        InfoSetInfoResp1 jsfsItem = findSetInfo("结算方式");
        if (jsfsItem != null) {
            jsfs_ll1.setVisibility(View.VISIBLE);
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

        // The parsed options replace the row's default jffs adapter. calculateTiHuoFei only
        // computes a fee for 件数, 重量 or 体积 and writes 0.00 for any other option.
        InfoSetInfoResp1 jffsItem = findSetInfo("计费方式");
        if (jffsItem != null) {
            jffs_ll.setVisibility(View.VISIBLE);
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

        cyf_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Starts a carrier lookup for each change that leaves non-empty text while the
                // field has focus.
                if (s.toString().length() > 0) {
                    if (cyf_et.hasFocus()) {
                        obtainCarrierData(row);
                    }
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
                // The focus check keeps this from running when dj_et is filled in by code.
                if (dj_et.hasFocus()) {
                    calculateTiHuoFei(row);
                }
            }
        });

        jffs_sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Changing the billing basis recomputes this row's 中转费 at once and spreads it
                // again over the waybills.
                calculateTiHuoFei(row);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Fee inputs in carrier rows push their column total down to the waybill rows through
        // calculateSubFei.
        addFeiYong(zzf_et, R.id.zzf_et);
        addFeiYong(thf_et, R.id.thf_et);
        addFeiYong(qtf_et, R.id.qtf_et);

        Button deleteBtn = (Button) row.findViewById(R.id.delete_btn);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Later fee calculations and the upload walk the table's current children, so a
                // removed row no longer counts.
                chengyun_tl.removeView(row);
            }
        });

        chengyun_tl.addView(row);
    }

    /**
     * Linear search by exact name, where the first match wins and null means the field is not
     * configured. An empty infoSetArray makes every lookup return null.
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
     * The input id is passed along so calculateSubFei reads the same id in both tables.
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
                // calculateFeiYongAll writes into carrier rows while the user types in a waybill
                // row. Those fields lack focus, so the writes do not start a redistribution that
                // would loop back.
                if (inputET.hasFocus()) {
                    calculateSubFei(inputID);
                }
            }
        });
    }

    /**
     * Spreads one fee column from the carrier rows over the waybill rows. The total is the sum of
     * that field in every carrier row, with an empty or partly typed field counting as 0. Each
     * waybill row's share follows its 件数, 重量 or 体积 column, as picked in jsfs_sp. Both row
     * layouts must contain the id passed in. An empty waybill count, weight or volume text counts
     * as 0; any other text must parse as a number, or this throws.
     */
    private void calculateSubFei(int inputID) {
        // The type comes from jsfsList, so it is one of the three names matched below.
        String type = jsfs_sp.getSelectedItem().toString();

        float zxfF = 0;
        // For example, carrier fees of 100 and 50 give a total of 150.
        for (int i = 0; i < chengyun_tl.getChildCount(); i++) {
            ZhongZhuanRow praentRow = (ZhongZhuanRow) chengyun_tl.getChildAt(i);
            EditText subZZF_et = (EditText) praentRow.findViewById(inputID);
            float tempF = 0;
            if (subZZF_et.getText().toString().length() > 0) {
                tempF = parseFee(subZZF_et.getText().toString());
            }
            zxfF += tempF;
        }

        int js = 0;
        float zlF = 0;
        float tjF = 0;
        // The first pass gathers the totals that each waybill's share is divided by.
        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            TableRow childRow = (TableRow) detail_tl.getChildAt(i);
            TextView js_tv = (TextView) childRow.findViewById(R.id.js_tv);
            TextView zl_tv = (TextView) childRow.findViewById(R.id.zl_tv);
            TextView tj_tv = (TextView) childRow.findViewById(R.id.tj_tv);
            js += Integer.parseInt(js_tv.getText().length() != 0 ? js_tv.getText().toString() : "0");
            zlF += Float.parseFloat(zl_tv.getText().length() != 0 ? zl_tv.getText().toString() : "0");
            tjF += Float.parseFloat(tj_tv.getText().length() != 0 ? tj_tv.getText().toString() : "0");
        }

        float countPart = 0;
        float weightPart = 0;
        float volumePart = 0;

        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            TableRow childRow = (TableRow) detail_tl.getChildAt(i);
            TextView js_tv = (TextView) childRow.findViewById(R.id.js_tv);
            TextView zl_tv = (TextView) childRow.findViewById(R.id.zl_tv);
            TextView tj_tv = (TextView) childRow.findViewById(R.id.tj_tv);
            EditText zxfET = (EditText) childRow.findViewById(inputID);
            // The last row gets the total minus the shares already written, so rounding never
            // makes the column differ from the total. With counts 1, 1 and 1 and a total of 100,
            // the rows get 33.33, 33.33 and 33.34.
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
                    float per = Float.parseFloat(js_tv.getText().length() != 0 ? js_tv.getText().toString() : "0") / js;
                    float una = per * zxfF;
                    String str = String.format("%.2f", una);
                    zxfET.setText(str);
                    // Each share is re-read from its two-decimal text, so the remainder matches
                    // the values shown. With weights 10 and 20 and a total of 150, the first row
                    // gets 10/30 × 150 = 50.00 and the last gets 150 − 50 = 100.00.
                    countPart += (Float.parseFloat(str));
                } else if (type.equals("重量")) {
                    float per = Float.parseFloat(zl_tv.getText().length() != 0 ? zl_tv.getText().toString() : "0") / zlF;
                    float una = per * zxfF;
                    String str = String.format("%.2f", una);
                    zxfET.setText(str);
                    weightPart += (Float.parseFloat(str));
                } else if (type.equals("体积")) {
                    float per = Float.parseFloat(tj_tv.getText().length() != 0 ? tj_tv.getText().toString() : "0") / tjF;
                    float una = per * zxfF;
                    String str = String.format("%.2f", una);
                    zxfET.setText(str);
                    volumePart += (Float.parseFloat(str));
                }
            }

        }
    }


    /**
     * Sets this carrier row's 中转费 to the unit price times the total chosen by 计费方式, then spreads
     * it over the waybills. For example, 单价 2.5 with 重量 and weight_tv "120.00" gives 300.00.
     */
    private void calculateTiHuoFei(ZhongZhuanRow row) {
        EditText djEt = (EditText) row.findViewById(R.id.dj_et);
        EditText zzfEt = (EditText) row.findViewById(R.id.zzf_et);
        Spinner jffsSP = (Spinner) row.findViewById(R.id.jffs_sp);
        String jffs = jffsSP.getSelectedItem().toString();

        float djF = 0;
        // A unit price that is empty or rejected by isFloatNumber counts as 0, so the fee becomes
        // 0.00 instead of failing.
        if (djEt.getText().toString().length() > 0 && isFloatNumber(djEt.getText().toString())) {
            djF = Float.parseFloat(djEt.getText().toString());
        }
        float thfF = 0;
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

        // The row's zzf_et does not have focus here, so its own watcher does not redistribute.
        // That is why calculateSubFei is called explicitly below.
        zzfEt.setText(String.format("%.2f", thfF));

        calculateSubFei(R.id.zzf_et);
    }

    private void obtainData() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersZhongZhuanSelect2Req req = new T_OrdersZhongZhuanSelect2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        String ids = "";
        // Ids are joined by commas with no trailing comma, so ids a, b and c give "a,b,c". An
        // empty selectList sends "".
        for (int i = 0; i < selectList.size(); i++) {
            T_OrdersZhongZhuanSelectBean bean = selectList.get(i);
            if (i == selectList.size() - 1) {
                ids = ids + bean.getId();
            } else {
                ids = ids + bean.getId() + ",";
            }
        }
        header.setId(ids);
        header.setBannerName("中转");
        req.setReqHeader(header);
        webService.Execute(122, req.getStringXml(), new Subscriber<T_OrdersZhongZhuanSelect2Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersZhongZhuanSelect2Resp resp) {
                // On success the table is rebuilt even from an empty list, while a failed flag
                // leaves the current rows in place.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<T_OrdersZhongZhuanSelectBean> list = new ArrayList<>();
                    if (resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0) {
                        for (T_OrdersZhongZhuanSelectDetailResp detailResp : resp.getSelectDetailResps()) {
                            // The reply's fields are copied into each bean in the order the
                            // constructor takes them.
                            T_OrdersZhongZhuanSelectBean bean = new T_OrdersZhongZhuanSelectBean(detailResp.getId(), detailResp.getTrackingNum(),
                                    detailResp.getLineNum(), detailResp.getBranch(), detailResp.getEntrustDate(), detailResp.getEndCity(),
                                    detailResp.getCompanyName(), detailResp.getNum(), detailResp.getWeight(),
                                    detailResp.getVolume(), detailResp.getContact(), detailResp.getReturnNum(),
                                    detailResp.getStatus(), detailResp.getNote(), detailResp.getEntryPerson(),
                                    detailResp.getSendWay(), detailResp.getCollectingMon());
                            list.add(bean);
                        }
                    }
                    setData(list);
                }
            }
        });
    }

    private void obtainCarrierData(final ZhongZhuanRow row) {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        // The row's own cyf_et supplies the search text, and the other filter fields are sent
        // empty.
        final EditText cyfEt = (EditText) row.findViewById(R.id.cyf_et);
        CarrierSettingsSelectReq req = new CarrierSettingsSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setBanner("中转");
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
                // Lookup errors are only logged, so typing continues without a dialog.
                e.printStackTrace();
            }

            @Override
            public void onNext(CarrierSettingsSelectResp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<CarrierSettingsSelectDetailResp> carrierList = new ArrayList<>();
                    if (resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0) {
                        carrierList = resp.getSelectDetailResps();
                    }
                    // The reply may arrive after the user has left the field, so the list pops up
                    // only while the field still has focus. A new popup is built for each reply
                    // and the previous one is closed, so only the latest stays open.
                    if (cyfEt.hasFocus()) {
                        if (carrierPopWindow != null) {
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
     * Builds the popup for this reply's list. Its callback fills the carrier name, phone,
     * destination, station phone and pickup address of the row it was opened for.
     */
    private void showCarrierPopMenu(final List<CarrierSettingsSelectDetailResp> carrierList, final ZhongZhuanRow row) {
        carrierPopWindow = new CarrierPopOneWindow(this, 550, 500, carrierList);
        carrierPopWindow.setCallbackListener(new CarrierPopOneWindow.PopupWindowsBackListener() {
            @Override
            public void callback(CarrierSettingsSelectDetailResp data) {
                EditText cyfET = (EditText) row.findViewById(R.id.cyf_et);
                EditText cysdh_et = (EditText) row.findViewById(R.id.cysdh_et);
                EditText mdd_et = (EditText) row.findViewById(R.id.mdd_et);
                EditText dzdh_et = (EditText) row.findViewById(R.id.dzdh_et);
                EditText dzthdz_et = (EditText) row.findViewById(R.id.dzthdz_et);

                cyfET.setText(data.getBelonger());
                cysdh_et.setText(data.getTel());
                mdd_et.setText(data.getTerminal());
                dzdh_et.setText(data.getArrivalphone());
                dzthdz_et.setText(data.getTerminalAddress());
                // Setting cyfET above fires its watcher and starts another lookup. Moving focus
                // away means that lookup's reply finds the field unfocused and opens no popup.
                dzthdz_et.requestFocus();

                // carrierPopWindow refers to the popup built in this call, unless a later reply
                // has already replaced it.
                carrierPopWindow.dismiss();
            }
        });
    }

    private void obtainShouDataOne() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        HeadquartersIdSelect1Req req = new HeadquartersIdSelect1Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setBannerName("中转");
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
                if (resp.getRespHeader().getFlag().equals("2")) {
                    // An empty reply keeps the previous list, which is empty at first, and a fresh
                    // adapter is still set.
                    if (resp.getSelect1DetailResps() != null && resp.getSelect1DetailResps().size() > 0) {
                        select1List = resp.getSelect1DetailResps();
                    }
                    select1Adapter = new SpinnerSelect1Adapter(select1List);
                    jhf_sp1.setAdapter(select1Adapter);
                }
            }
        });
    }

    private void obtainShouDataTwo(HeadquartersIdSelect1DetailResp resp1) {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        HeadquartersIdSelect2Req req = new HeadquartersIdSelect2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // The headquarters id of the chosen level-one entry scopes the level-two list.
        header.setHeadquartersId(resp1.getHeadquartersId());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setBannerName("中转");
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
                    // An empty reply empties the level-two and level-three entries.
                    if (resp.getSelect2DetailResps() != null && resp.getSelect2DetailResps().size() > 0) {
                        select2List = resp.getSelect2DetailResps();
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

    private void obtainShouDataThree(HeadquartersIdSelect2DetailResp resp2) {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        HeadquartersIdSelect3Req req = new HeadquartersIdSelect3Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // Both the headquarters id and the inter id of the level-two pick scope the level-three
        // list.
        header.setHeadquartersId(resp2.getHeadquartersId());
        header.setInterId(resp2.getInterId());
        header.setBannerName("中转");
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
                    // An empty reply empties the level-three entries.
                    if (resp.getSelect3DetailResps() != null && resp.getSelect3DetailResps().size() > 0) {
                        select3List = resp.getSelect3DetailResps();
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
     * Clears the waybill table and adds one row per bean, then refreshes the totals. Calling it
     * again replaces the rows instead of appending to them.
     */
    private void setData(List<T_OrdersZhongZhuanSelectBean> beans) {
        detail_tl.removeAllViews();
        for (T_OrdersZhongZhuanSelectBean bean : beans) {
            addDetailRow(bean);
        }
        calculateAll(beans);
    }

    /**
     * For example, two beans with num "3" and "4" and weights "1.5" and "2" give count 2, pieces 7
     * and weight 3.50. A null field counts as 0, and num must be whole-number text or parsing
     * throws.
     */
    private void calculateAll(List<T_OrdersZhongZhuanSelectBean> beans) {
        int num = 0;
        float weightF = 0;
        float volumeF = 0;
        for (T_OrdersZhongZhuanSelectBean bean : beans) {
            int num1 = 0;
            if (bean.getNum() != null) {
                num1 = Integer.parseInt(bean.getNum());
            }
            num += num1;

            float weightF1 = 0;
            if (bean.getWeight() != null) {
                weightF1 = Float.parseFloat(bean.getWeight());
            }
            weightF += weightF1;

            float volumeF1 = 0;
            if (bean.getVolume() != null) {
                volumeF1 = Float.parseFloat(bean.getVolume());
            }
            volumeF += volumeF1;
        }
        // count_tv shows the number of waybills, not the number of pieces.
        count_tv.setText("" + beans.size());
        num_tv.setText("" + num);
        weight_tv.setText(String.format("%.2f", weightF));
        volume_tv.setText(String.format("%.2f", volumeF));
    }

    private void addDetailRow(T_OrdersZhongZhuanSelectBean item) {
        ZhongZhuanRow row = new ZhongZhuanRow(this);
        View rowsView = View.inflate(this, R.layout.zhong_zhuan_select_item2, null);
        row.addView(rowsView);
        // The bean is kept on the row so sureAction can send its id with the row's fees.
        row.setSelectBean(item);

        TextView ydh_tv = (TextView) row.findViewById(R.id.ydh_tv);
        ydh_tv.setText(item.getTrackingNum());

        TextView fhdw_tv = (TextView) row.findViewById(R.id.fhdw_tv);
        fhdw_tv.setText(item.getCompanyName());

        TextView dz_tv = (TextView) row.findViewById(R.id.dz_tv);
        dz_tv.setText(item.getEndCity());

        TextView shr_tv = (TextView) row.findViewById(R.id.shr_tv);
        shr_tv.setText(item.getContact());

        TextView js_tv = (TextView) row.findViewById(R.id.js_tv);
        // calculateSubFei later parses the count, weight and volume texts set here, so they must
        // be numeric or empty.
        js_tv.setText(item.getNum());

        TextView zl_tv = (TextView) row.findViewById(R.id.zl_tv);
        zl_tv.setText(item.getWeight());

        TextView tj_tv = (TextView) row.findViewById(R.id.tj_tv);
        tj_tv.setText(item.getVolume());

        TextView hd_tv = (TextView) row.findViewById(R.id.hd_tv);
        hd_tv.setText(item.getReturnNum());

        TextView slwd_tv = (TextView) row.findViewById(R.id.slwd_tv);
        slwd_tv.setText(item.getBranch());

        TextView wtrq_tv = (TextView) row.findViewById(R.id.wtrq_tv);
        wtrq_tv.setText(item.getEntrustDate());

        TextView sjds_tv = (TextView) row.findViewById(R.id.sjds_tv);
        sjds_tv.setText(item.getCollectingMon());

        EditText zzfET = (EditText) row.findViewById(R.id.zzf_et);
        EditText thfET = (EditText) row.findViewById(R.id.thf_et);
        EditText qtfET = (EditText) row.findViewById(R.id.qtf_et);

        // Fee edits in a waybill row are summed into every carrier row through
        // calculateFeiYongAll.
        tabFeiYongInput(zzfET, R.id.zzf_et);
        tabFeiYongInput(thfET, R.id.thf_et);
        tabFeiYongInput(qtfET, R.id.qtf_et);

        LinearLayout zzfLL = (LinearLayout) row.findViewById(R.id.zzf_ll);
        LinearLayout thfLL = (LinearLayout) row.findViewById(R.id.thf_ll);
        LinearLayout qtfLL = (LinearLayout) row.findViewById(R.id.qtf_ll);

        // The same settings gate these fee columns as in the carrier rows, so both tables show the
        // same fee inputs.
        InfoSetInfoResp1 zzfItem = findSetInfo("中转费");
        if (zzfItem != null) {
            zzfLL.setVisibility(View.VISIBLE);
        } else {
            zzfLL.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 thfItem = findSetInfo("空运提货费");
        if (thfItem != null) {
            thfLL.setVisibility(View.VISIBLE);
        } else {
            thfLL.setVisibility(View.GONE);
        }

        InfoSetInfoResp1 qtfItem = findSetInfo("其他费");
        if (qtfItem != null) {
            qtfLL.setVisibility(View.VISIBLE);
        } else {
            qtfLL.setVisibility(View.GONE);
        }

        detail_tl.addView(row);
    }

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
                // calculateSubFei writes into these fields while the user types in a carrier row.
                // The focus check keeps those writes from pushing a total back up.
                if (inputET.hasFocus()) {
                    calculateFeiYongAll(inputID);
                }
            }
        });
    }

    /**
     * Sums one fee column over the waybill rows and writes the full sum, not a share, into each
     * carrier row. Waybill fees of 10 and 20.5 put 30.50 into every carrier row, and an empty or
     * partly typed field counts as 0.
     */
    private void calculateFeiYongAll(int inputID) {
        float psfF = 0;
        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            ZhongZhuanRow row = (ZhongZhuanRow) detail_tl.getChildAt(i);
            EditText psfET = (EditText) row.findViewById(inputID);
            String psf = psfET.getText().toString();
            float psfF1 = 0;
            if (!psf.isEmpty()) {
                psfF1 = parseFee(psf);
            }
            psfF += psfF1;
        }

        for (int i = 0; i < chengyun_tl.getChildCount(); i++) {
            ZhongZhuanRow row = (ZhongZhuanRow) chengyun_tl.getChildAt(i);
            EditText psfET = (EditText) row.findViewById(inputID);
            // The carrier fields lack focus, so addFeiYong's watchers do not send this sum back
            // down.
            psfET.setText(String.format("%.2f", psfF));
        }
    }

    // Partly typed text such as "." counts as 0 until it forms a number.
    private float parseFee(String s) {
        try {
            return Float.parseFloat(s);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * Bound to the confirm button. The checks run in order (network, at least one carrier row,
     * non-empty carrier names, the three headquarters picks), and the first that fails stops with
     * a toast before anything is sent.
     */
    void sureAction() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        if (chengyun_tl.getChildCount() == 0) {
            ToastTools.showToast("请添加承运信息");
            return;
        }
        // Every carrier row needs a name, even when its wrapper is hidden by the settings.
        for (int i = 0; i < chengyun_tl.getChildCount(); i++) {
            ZhongZhuanRow row = (ZhongZhuanRow) chengyun_tl.getChildAt(i);
            EditText cyf_et = (EditText) row.findViewById(R.id.cyf_et);
            if (cyf_et.getText().toString().length() == 0) {
                ToastTools.showToast("承运方不能为空");
                return;
            }
        }

        T_OrdersZhongZhuanUploadReq req = new T_OrdersZhongZhuanUploadReq();
        ReqHeader header = new ReqHeader();
        header.setBannerName("中转");
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setShippingTp(ysfs_sp.getSelectedItem().toString());
        header.setNote(bz_et.getText().toString());
        // All three headquarters spinners must have a selected item. Otherwise a toast is shown
        // and nothing is sent.
        HeadquartersIdSelect1DetailResp detailResp1 = (HeadquartersIdSelect1DetailResp) jhf_sp1.getSelectedItem();
        if (detailResp1 == null) { ToastTools.showToast("请选择交货方"); return ; }
        header.setHeadquartersId(detailResp1.getHeadquartersId());
        HeadquartersIdSelect2DetailResp detailResp2 = (HeadquartersIdSelect2DetailResp) jhf_sp2.getSelectedItem();
        if (detailResp2 == null) { ToastTools.showToast("请选择交货方"); return ; }
        header.setInterId(detailResp2.getInterId());
        HeadquartersIdSelect3DetailResp detailResp3 = (HeadquartersIdSelect3DetailResp) jhf_sp3.getSelectedItem();
        if (detailResp3 == null) { ToastTools.showToast("请选择交货方"); return ; }
        header.setRecePoints(detailResp3.getRecePoints());
        header.setDistrTime(DateUtils.dateFormat());

        String photoUrls = "";
        for (int i = 0; i < imageBeans.size(); i++) {
            ImageBean imageBean = imageBeans.get(i);
            // Each photo is sent as path#id and the entries are joined by commas, so two photos
            // give "p1#7,p2#9". No photos send "".
            String imageStr = imageBean.getImagePath() + "#" + imageBean.getImageID();
            if (i == imageBeans.size() - 1) {
                photoUrls = photoUrls + imageStr;
            } else {
                photoUrls = photoUrls + imageStr + ",";
            }
        }

        header.setPhotoURL(photoUrls);
        req.setReqHeader(header);

        T_OrdersInfoReq infoReq = new T_OrdersInfoReq();
        List<T_OrdersInfoDetailReq> detailReqs = new ArrayList<>();
        // Each waybill row becomes one detail, where mon1, mon2 and mon3 carry 中转费, 空运提货费 and 其他费.
        // An empty field is sent as "0".
        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            ZhongZhuanRow row = (ZhongZhuanRow) detail_tl.getChildAt(i);
            EditText zzfET = (EditText) row.findViewById(R.id.zzf_et);
            EditText thfET = (EditText) row.findViewById(R.id.thf_et);
            EditText qtfET = (EditText) row.findViewById(R.id.qtf_et);

            T_OrdersInfoDetailReq req1 = new T_OrdersInfoDetailReq();
            // The id comes from the bean that addDetailRow stored on the row.
            req1.setId(row.getSelectBean().getId());
            req1.setMon1(zzfET.getText().toString().length() == 0 ? "0" : zzfET.getText().toString());
            req1.setMon2(thfET.getText().toString().length() == 0 ? "0" : thfET.getText().toString());
            req1.setMon3(qtfET.getText().toString().length() == 0 ? "0" : qtfET.getText().toString());
            detailReqs.add(req1);
        }
        infoReq.setInfoDetailReqs(detailReqs);
        req.setInfoReq(infoReq);

        T_OrdersInfoDistReq distReq = new T_OrdersInfoDistReq();
        List<T_OrdersInfoDistDetailReq> distDetailReqs = new ArrayList<>();
        // Each carrier row becomes one dist detail, with the same mon1 to mon3 order. Hidden
        // inputs are still read and sent with whatever they hold.
        for (int j = 0; j < chengyun_tl.getChildCount(); j++) {
            ZhongZhuanRow row = (ZhongZhuanRow) chengyun_tl.getChildAt(j);
            EditText cyf_et = (EditText) row.findViewById(R.id.cyf_et);
            EditText ptdh_et = (EditText) row.findViewById(R.id.ptdh_et);
            EditText ptddh_et = (EditText) row.findViewById(R.id.ptddh_et);
            EditText dl_et = (EditText) row.findViewById(R.id.dl_et);
            EditText dldh_et = (EditText) row.findViewById(R.id.dldh_et);
            EditText cysdh_et = (EditText) row.findViewById(R.id.cysdh_et);
            EditText hbh_et = (EditText) row.findViewById(R.id.hbh_et);
            EditText sfz_et = (EditText) row.findViewById(R.id.sfz_et);
            EditText mdd_et = (EditText) row.findViewById(R.id.mdd_et);
            EditText dzdh_et = (EditText) row.findViewById(R.id.dzdh_et);
            EditText dzthdz_et = (EditText) row.findViewById(R.id.dzthdz_et);

            EditText zzf_et = (EditText) row.findViewById(R.id.zzf_et);
            EditText thf_et = (EditText) row.findViewById(R.id.thf_et);
            EditText qtf_et = (EditText) row.findViewById(R.id.qtf_et);
            EditText qtfNote_et = (EditText) row.findViewById(R.id.qtfNote_et);
            Spinner jsfs_sp1 = (Spinner) row.findViewById(R.id.jsfs_sp1);

            TextView fcTime_tv = (TextView) row.findViewById(R.id.fcTime_tv);
            TextView ddTime_tv = (TextView) row.findViewById(R.id.ddTime_tv);

            EditText dj_et = (EditText) row.findViewById(R.id.dj_et);
            EditText zdsf_et = (EditText) row.findViewById(R.id.zdsf_et);

            Spinner jffs_sp = (Spinner) row.findViewById(R.id.jffs_sp);
            Spinner ysfs_sp = (Spinner) row.findViewById(R.id.ysfs_sp);

            T_OrdersInfoDistDetailReq detailReq = new T_OrdersInfoDistDetailReq();
            detailReq.setCarrier(cyf_et.getText().toString());
            detailReq.setPlatformPhone(ptdh_et.getText().toString());
            detailReq.setPlatformOrder(ptddh_et.getText().toString());
            detailReq.setDriverName(dl_et.getText().toString());
            detailReq.setAgencynumber(dldh_et.getText().toString());
            detailReq.setPhone(cysdh_et.getText().toString());
            detailReq.setCarNumber(hbh_et.getText().toString());
            detailReq.setDeliverygrounds(sfz_et.getText().toString());
            detailReq.setPlacedischarge(mdd_et.getText().toString());
            detailReq.setCarType(dzdh_et.getText().toString());
            detailReq.setType(dzthdz_et.getText().toString());
            // The settlement and shipping spinners have no adapter when their setting has no
            // value, so a null selection is sent as "".
            detailReq.setShippingTp(ysfs_sp.getSelectedItem() == null ? "" : ysfs_sp.getSelectedItem().toString());

            detailReq.setMon1(zzf_et.getText().toString().length() == 0 ? "0" : zzf_et.getText().toString());
            detailReq.setMon2(thf_et.getText().toString().length() == 0 ? "0" : thf_et.getText().toString());
            detailReq.setMon3(qtf_et.getText().toString().length() == 0 ? "0" : qtf_et.getText().toString());
            detailReq.setMonRemark(qtfNote_et.getText().toString());
            detailReq.setPayType(jsfs_sp1.getSelectedItem() == null ? "" : jsfs_sp1.getSelectedItem().toString());

            detailReq.setDistrTime(fcTime_tv.getText().toString());
            detailReq.setArrivaltime(ddTime_tv.getText().toString());
            detailReq.setBillingUnitPrice(dj_et.getText().toString().length() == 0 ? "0" : dj_et.getText().toString());
            detailReq.setTranMinVal(zdsf_et.getText().toString().length() == 0 ? "0" : zdsf_et.getText().toString());

            // The 计费方式 spinner always gets an adapter in addChengYunRow, starting from jsfsList.
            detailReq.setAreaType(jffs_sp.getSelectedItem().toString());

            distDetailReqs.add(detailReq);
        }
        distReq.setDistDetailReqs(distDetailReqs);
        req.setInfoDistReq(distReq);
        // The loading dialog is closed in onNext.
        showLoadingDialog("数据上传中...", "");
        webService.Execute(123, req.getStringXml(), new Subscriber<T_OrdersZhongZhuanUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersZhongZhuanUploadResp resp) {
                dismissDialog();
                // On success the screen closes. Otherwise the server's message is shown and the
                // input stays for another try.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    finish();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });

    }

    /**
     * Bound to the photo button. After the permission check and the three-photo cap, it offers the
     * camera (item 0) or the album (item 1).
     */
    void startPhoto() {
        if (!checkCameraPermission()) {
            return;
        }
        // 判断是否达到照片上限
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }
        new AlertDialog.Builder(ZhongZhuanTwoActivity.this).setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        takePhotos();
                        break;
                    case 1:
                        getPhotoFromAlbum();
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * 拍照
     */
    private void takePhotos() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoConfig.initPhotoFileUri();
        // No camera intent starts if the output uri could not be prepared.
        if (photoConfig.getPhotoFileUri() != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }

    /**
     * 从图库获取图片
     */
    private void getPhotoFromAlbum() {
        // The picked image comes back as a uri in the result Intent's data.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With EXTRA_OUTPUT set, the camera writes to the uri prepared in takePhotos, whether or
        // not it returns a data Intent, so the shot is loaded from that uri. A cancelled capture is
        // skipped.
        if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION && resultCode == RESULT_OK) {
            loadImg();
        }
        // The pick branch checks only that an Intent came back. It resolves the picked content uri
        // to a file path through the MediaStore DATA column.
        if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && null != data) {
            try {
                Uri uriImage = data.getData();
                if(uriImage != null){
                    String uriStr = uriImage.toString();
                    String afterScheme =uriStr.substring(10,uriStr.length());
                    if(afterScheme.startsWith("com.sec.android.gallery3d")){
                        return;
                    }
                }
                String[] filePathColumn = { MediaStore.Images.Media.DATA };
                Cursor cursor = getContentResolver().query(uriImage,
                        filePathColumn, null, null, null);
                String picturePath;
                try {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    picturePath = cursor.getString(columnIndex);
                } finally {
                    cursor.close();
                }
                // The file path is stored as the current photo uri, so later getPath() calls yield
                // that path.
                photoConfig.setPhotoFileUri(Uri.parse(picturePath));
                loadImg();
            } catch (Exception e) {
                // Any failure while resolving the pick shows a toast and adds no photo.
                Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 加载图片
     */
    private void loadImg() {
        // cutImgAction runs off the UI thread. setImg is posted back because it touches the image
        // views.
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

    private void setImg(final Uri uri){
        // After setPhotos, the photo count picks the slot: 1 goes to img1, 2 to img2 and 3 to
        // img3. Each tap handler previews the photo only once an upload reply has added an entry
        // at that slot's index.
        photoConfig.setPhotos();
        try {
            if (photoConfig.getPhotoNum() == 1) {
                uploadImageActionOne(uri);
                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(imageBeans.size() > 0 && imageBeans.get(0) != null){
                            photoPreview(uri);
                        }
                    }
                });
            } else if (photoConfig.getPhotoNum() == 2) {
                uploadImageActionOne(uri);
                img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(imageBeans.size() > 1 && imageBeans.get(1) != null){
                            photoPreview(uri);
                        }
                    }
                });
            } else if (photoConfig.getPhotoNum() == 3) {
                uploadImageActionOne(uri);
                img3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(imageBeans.size() > 2 && imageBeans.get(2) != null){
                            photoPreview(uri);
                        }
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs on its own thread. The request is tied to the first selected waybill's id, so
     * selectList must not be empty, and any exception in the thread is only logged.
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
                    header.setVersion(AppUtils.getVersionName(ZhongZhuanTwoActivity.this));
                    header.setUserID(SpUtils.getString(ZhongZhuanTwoActivity.this, "user_id"));
                    header.setPhotoType("中转");
                    header.setGuid(selectList.get(0).getId());
                    String base64 = "";
                    try {
                        // A file that cannot be encoded is sent with an empty photo string.
                        base64 = Base64Utils.base64FromImage(uri.getPath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    header.setPhoto(base64);
                    header.setBanner("中转");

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
                            if (resp.getRespHeader().getFlag().equals("2")) {
                                String path = "";
                                String imageUrl = resp.getRespHeader().getIMGURL();
                                // Only a returned URL containing "http" is kept, and a single
                                // leading comma is removed before it is stored with the image id.
                                if (imageUrl != null && imageUrl.contains("http")) {
                                    if (imageUrl.length() > 0) {
                                        if (imageUrl.substring(0, 1).equals(",")) {
                                            path = imageUrl.substring(1, imageUrl.length());
                                        } else {
                                            path = imageUrl;
                                        }
                                    }
                                    final ImageBean imageBean = new ImageBean(resp.getRespHeader().getImgId(), path);
                                    // The view and imageBeans are updated on the UI thread.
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
     * The slot again comes from the photo count at reply time. The bean is appended to imageBeans
     * and the bitmap decoded from the local file is shown in that slot.
     */
    private void loadImageDataOne(ImageBean imageBean, Uri uri) {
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
     * Resets the photo config and empties all three slots and their click and long-click
     * listeners.
     */
    private void clearPhotos(){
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
     * Takes the slot's view and its uri, removes the uri from the config and blanks that view and
     * its listeners.
     */
    @Override
    public void delPhoto(ImageView imageView, Uri uri) {
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    /**
     * Decodes directly from the uri's path, so it expects a file path, and it returns null when
     * the file cannot be decoded.
     */
    private Bitmap getBitmap(Uri uri) {
        try {
            return BitmapFactory.decodeFile(uri.getPath());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
