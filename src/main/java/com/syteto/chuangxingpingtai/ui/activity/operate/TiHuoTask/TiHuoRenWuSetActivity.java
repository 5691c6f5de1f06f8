/*
 * Screen for setting a pickup task's route. It fills both city fields from the intent, then loads
 * three lists from the web service in a fixed chain, and finally uploads the chosen values.
 * initView calls initJingYouDi, whose response triggers initDaoZhan, whose response triggers
 * obtainAreaInfo. The destination and area filters use the station currently shown in jyd_tv, so
 * that station must be set before they run. jydAction and areaAction let the user pick from cached
 * string lists, and picking a new station re-filters the other two lists. sureAction uploads the
 * fields and closes the screen on success.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TiHuoTask;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.CalStationInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SubstationInfoByProvinceReq;
import com.syteto.chuangxingpingtai.network.request.entity.TSEndCityUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.TransStationInfoReq;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SubstationInfoByProvinceResp;
import com.syteto.chuangxingpingtai.network.response.TSEndCityUploadResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

/**
 * 提货任务-设置
 */
public class TiHuoRenWuSetActivity extends BizActivity {
    /**
     * Set and cleared by TiHuoRenWuSetActivity$$ViewBinder, which is why they are package-visible
     * rather than private.
     */
    EditText push_et;
    TextView jyd_tv;
    EditText arrive_et;
    TextView area_tv;

    /**
     * Intent city with the marker text removed; it is never null once initView has run.
     */
    private String city = "";
    /**
     * The raw responses are kept so dealDZResp and dealAreaResp can re-filter them each time the
     * chosen station changes.
     */
    private List<CalStationInfoDetailResp> jydRespList = new ArrayList<>();
    private List<TransStationInfoDetailResp> dzRespList = new ArrayList<>();
    private List<StationAreaInfoDetailResp> areaRespList = new ArrayList<>();
    /**
     * jydList holds the distinct station names, dzqList the destinations for the current station,
     * and areaList the sub-stations for the current station.
     */
    private List<String> jydList = new ArrayList<>();
    private List<String> dzqList = new ArrayList<>();
    private List<String> areaList = new ArrayList<>();
    /**
     * Each holds the last picked dialog index plus one; 0 means the user has made no pick yet.
     */
    private int jydType = 0;
    private int areaType = 0;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ti_huo_ren_wu_set;
    }

    @Override
    protected void initView() {
        super.initView();
        String intentCity = getIntent().getStringExtra("city");
        // String.replace removes every occurrence of the marker. A null extra takes the else
        // branch and is turned into "" on the next line, so setText never receives null.
        if (intentCity != null && intentCity.contains("需设置")) {
            city = intentCity.replace("需设置", "");
        } else {
            city = intentCity;
        }
        city = city == null ? "" : city;
        push_et.setText(city);
        arrive_et.setText(city);

        // Only the first request starts here; each later request is issued from the previous one's
        // onNext.
        initJingYouDi();
    }


    /**
     * 请求经由地
     */
    private void initJingYouDi() {
        // Only this first request checks the network. With no connection, none of the chain runs
        // and all lists stay empty.
        if (!CheckNetUtil.checkNet(TiHuoRenWuSetActivity.this)) {
            return;
        }
        CalStationInfoReq req = new CalStationInfoReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // Version and user id fall back to "" when missing, so the header never carries null for
        // them.
        head.setVersion(AppUtils.getVersionName(TiHuoRenWuSetActivity.this) == null ? "" : AppUtils.getVersionName(TiHuoRenWuSetActivity.this));
        head.setUserID(SpUtils.getString(TiHuoRenWuSetActivity.this, "user_id") != null ? SpUtils.getString(TiHuoRenWuSetActivity.this, "user_id") : "");
        req.setReqHeader(head);
        // The request is sent as XML under operation number 37, and the parsed response arrives in
        // onNext.
        webService.Execute(37, req.getStringXml(), new Subscriber<CalStationInfoResp>() {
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
            public void onNext(CalStationInfoResp resp) {
                // Flag "2" is treated as success. Any other flag toasts the server message and
                // leaves jydRespList as it was.
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    jydRespList = resp.getCalStationInfoDetailResp();
                    dealJYDResp();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
                // The destination request follows either outcome of the flag check, but onError
                // ends the chain and no later list is loaded.
                initDaoZhan();
            }
        });
    }

    private void dealJYDResp() {
        // Keeps the first occurrence of each station so the picker has no duplicates. jydList is
        // only appended to, so it accumulates across calls.
        for (CalStationInfoDetailResp item : jydRespList) {
            if (!jydList.contains(item.getCusStation()))
                jydList.add(item.getCusStation());
        }
        // The first station becomes the default selection, which the destination and area filters
        // then match against.
        if (jydList.size() > 0) {
            String jyd = jydList.get(0);
            jyd_tv.setText(jyd);
        } else {
            jyd_tv.setText("");
        }
    }

    /**
     * 请求到站
     */
    public void initDaoZhan() {
        TransStationInfoReq req = new TransStationInfoReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(TiHuoRenWuSetActivity.this) == null ? "" : AppUtils.getVersionName(TiHuoRenWuSetActivity.this));
        head.setUserID(SpUtils.getString(TiHuoRenWuSetActivity.this, "user_id") != null ? SpUtils.getString(TiHuoRenWuSetActivity.this, "user_id") : "");
        req.setReqHeader(head);
        webService.Execute(39, req.getStringXml(), new Subscriber<TransStationInfoResp>() {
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
            public void onNext(TransStationInfoResp resp) {
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    // Success replaces dzRespList wholesale; otherwise the server message is
                    // shown.
                    dzRespList = resp.getWaitSignInfoResp();
                    dealDZResp();
                } else {
                    ToastTools.showToast(resp.respHeader.getMessage());
                }
                // The area request runs whatever the flag was.
                obtainAreaInfo();
            }
        });
    }

    private void dealDZResp() {
        // Keeps destinations whose station equals the one shown, deduplicated in first-seen order.
        // For example, rows (A,X), (B,Y), (A,X), (A,Z) with A shown give [X, Z].
        String jyd = jyd_tv.getText().toString();
        List<String> areaArr = new ArrayList<>();
        for (TransStationInfoDetailResp item : dzRespList) {
            if (jyd.equals(item.getCusStation()) && !areaArr.contains(item.getCusDest()))
                areaArr.add(item.getCusDest());
        }
        // The whole list is replaced, so changing the station drops the previous station's
        // destinations.
        dzqList = areaArr;
    }

    private void obtainAreaInfo() {
        SubstationInfoByProvinceReq req = new SubstationInfoByProvinceReq();
        StationAreaInfoReqHeader header = new StationAreaInfoReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // Unlike the other requests, version and user id are passed exactly as returned, without
        // the "" fallback.
        header.setVersion(AppUtils.getVersionName(TiHuoRenWuSetActivity.this));
        header.setUserID(SpUtils.getString(TiHuoRenWuSetActivity.this, "user_id"));
        header.setType("登陆");
        req.setReqHeader(header);
        webService.Execute(387, req.getStringXml(), new Subscriber<SubstationInfoByProvinceResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(SubstationInfoByProvinceResp resp) {
                // A non-success flag or a null list leaves areaRespList and area_tv unchanged, and
                // no message is shown.
                if (resp.getRespHeader().getFlag().equals("2")) {//成功
                    if (resp.getStationInfoDetailList() != null) {
                        areaRespList = resp.getStationInfoDetailList();
                        dealAreaResp();
                    }
                }
            }
        });
    }

    private void dealAreaResp() {
        // Uses the same station-matching filter as dealDZResp, this time on station and
        // sub-station.
        String jyd = jyd_tv.getText().toString();
        List<String> list = new ArrayList<>();
        for (StationAreaInfoDetailResp item : areaRespList) {
            if (jyd.equals(item.getStation()) && !list.contains(item.getSubStation()))
                list.add(item.getSubStation());
        }
        areaList = list;
        // With no match, area_tv is cleared so an area belonging to the previous station is not
        // uploaded.
        if (list.size() > 0) {
            area_tv.setText(areaList.get(0));
        } else {
            area_tv.setText("");
        }
    }


    void jydAction() {
        List<String> jydList = this.jydList;
        // Snapshot of the list at the time the dialog opens; the click handler indexes this array,
        // not the live list.
        final String[] jyds = jydList.toArray(new String[jydList.size()]);

        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(TiHuoRenWuSetActivity.this);
        singleChoiceDialog.setTitle("请选择到站");
        // Item 0 starts checked. A tap applies the choice and dismisses the dialog at once, with
        // no confirm step.
        singleChoiceDialog.setSingleChoiceItems(jyds, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is 0-based, so jydType is which + 1 and the array index is jydType
                        // - 1. For example, tapping the third item gives jydType 3 and reads
                        // jyds[2].
                        jydType = which + 1;
                        if (jydType != -1) {
                            jyd_tv.setText(jyds[jydType - 1]);
                            // Re-filters for the new station; dealAreaResp also resets area_tv to
                            // the first matching sub-station or to "".
                            dealDZResp();
                            dealAreaResp();
                        }
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(Dialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    void areaAction() {
        List<String> areaList = this.areaList;
        final String[] areas = areaList.toArray(new String[areaList.size()]);

        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(TiHuoRenWuSetActivity.this);
        singleChoiceDialog.setTitle("请选择到站区域");
        singleChoiceDialog.setSingleChoiceItems(areas, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Same index shift as jydAction: the third item gives areaType 3 and reads
                        // areas[2]. Only area_tv changes.
                        areaType = which + 1;
                        if (areaType != -1) {
                            area_tv.setText(areas[areaType - 1]);
                        }
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(Dialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    void sureAction() {
        // Only arrive_et is required. The station and area fields may be uploaded as empty
        // strings.
        if (!CheckNetUtil.checkNet(TiHuoRenWuSetActivity.this)) return;
        if (arrive_et.getText().toString().length() == 0) {
            ToastTools.showToast("到站不能为空");
            return;
        }
        TSEndCityUploadReq req = new TSEndCityUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(TiHuoRenWuSetActivity.this));
        header.setUserID(SpUtils.getString(TiHuoRenWuSetActivity.this, "user_id"));
        // The four visible field values travel in the request header, not in a separate body.
        header.setTSEndCity(push_et.getText().toString());
        header.setConveyorDirName(jyd_tv.getText().toString());
        header.setEndCity(arrive_et.getText().toString());
        header.setCDirAreaName(area_tv.getText().toString());
        req.setReqHeader(header);
        // The loading dialog is dismissed in onNext; onError shows an error dialog instead.
        showLoadingDialog("设置中...", "");
        webService.Execute(422, req.getStringXml(), new Subscriber<TSEndCityUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(TSEndCityUploadResp resp) {
                dismissDialog();
                // On success the screen closes. Otherwise the server message is toasted and the
                // user can edit and retry.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("设置成功");
                    finish();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });

    }
}
