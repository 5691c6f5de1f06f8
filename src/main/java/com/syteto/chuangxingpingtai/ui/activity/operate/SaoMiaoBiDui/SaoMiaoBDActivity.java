/*
 * Screen for querying scan-comparison records. On start it shows the first of two fixed type
 * options, puts DateUtils.dateFormat() in both date labels and requests station names (service
 * call 61) to fill the province label. Tapping a label opens a single-choice dialog or date picker
 * that overwrites the label's text. The query button sends the current text of all four labels in
 * the header of call 64, turns each returned record into a ScanCompareInfoBean and passes the
 * whole list to SaoMiaoBDFirstActivity. The labels are the only store of the chosen filters.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.SaoMiaoBiDui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ProvinceInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.ScanCompareInfoReq;
import com.syteto.chuangxingpingtai.network.response.ProvinceInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.ProvinceInfoResp;
import com.syteto.chuangxingpingtai.network.response.ScanCompareInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.ScanCompareInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.ScanCompareInfoBean;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 扫描比对
 */
public class SaoMiaoBDActivity extends BizActivity {

    /**
     * Assigned and cleared by SaoMiaoBDActivity$$ViewBinder, which is why these are
     * package-private.
     */
    ListView tableView;//listView
    TextView tv_startTime;//起始时间
    TextView tv_endtime;//结束时间
    TextView type_tv;//jl或fj
    TextView track_tv;//省份信息

    /**
     * Station names from call 61; stays null until a response with data arrives, and the province
     * dialog uses it as its item list.
     */
    private String[] proList = null;
    private String[] typeList = null;

    /**
     * Results of the latest query; cleared at the start of each query and sent whole to the next
     * screen.
     */
    private List<ScanCompareInfoBean> infoBeans = new ArrayList<>();

    /**
     * 1-based index of the last province pick, -1 before any; choosing the third row sets 3 and
     * shows proList[2].
     */
    private int trackType = -1;

    /**
     * 1-based index of the last type pick, -1 before any: 1 for 发件, 2 for 集货.
     */
    private int timeType = -1;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_sao_miao_bd;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("扫描比对");

        // Order matters: index 0 is the default shown here, and the type dialog maps row which to
        // typeList[which].
        typeList = new String[]{"发件", "集货"};
        type_tv.setText(typeList[0]);

        // Both ends of the range start as the same formatted date, and these strings are later
        // sent unchanged as the start and end dates.
        tv_startTime.setText(DateUtils.dateFormat());
        tv_endtime.setText(DateUtils.dateFormat());

        // track_tv only gets text once call 61 returns data.
        obtainProinceInfo();
    }

    private void obtainProinceInfo() {
        // Without a network the request is skipped entirely, so proList stays null.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        ProvinceInfoReq execeptionReq = new ProvinceInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // Version and user ID fall back to empty strings, so neither is sent as null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        execeptionReq.setReqHeader(header);

        // Request 61 is sent as XML; onNext acts only when the header flag is "2", and any other
        // flag is ignored without a message.
        webService.Execute(61, execeptionReq.getStringXml(), new Subscriber<ProvinceInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ProvinceInfoResp resp) {
                if (resp.respHeader.flag.equals("2")) {
                    // Only each entry's calCusStation is kept, in response order, and the first
                    // one becomes the default shown.
                    if (resp.getProvinceInfoDetailResps()!=null && resp.getProvinceInfoDetailResps().size() > 0) {
                        List<String > strings = new ArrayList<>();
                        for (ProvinceInfoDetailResp proResps:resp.getProvinceInfoDetailResps()) {
                            strings.add(proResps.getCalCusStation());
                        }
                        proList = strings.toArray(new String[strings.size()]);
                        track_tv.setText(proList[0]);
                    } else {
                        ToastTools.showToast("没有数据");
                    }
                }
            }
        });
    }

    void trackAction() {
        showTrackDialog();
    }

    public void showTrackDialog() {
        // Row 0 is always shown as preselected, whatever the label holds; picking a row writes its
        // name into track_tv, which obtainData later sends as the province.
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(SaoMiaoBDActivity.this);
        singleChoiceDialog.setSingleChoiceItems(proList, 0, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                trackType = which + 1;

                if (trackType != -1) {
                    track_tv.setText(proList[trackType - 1]);
                }
                dialog.dismiss();
            }
        });
        AlertDialog mAlertDialog = singleChoiceDialog.create();
        mAlertDialog.show();
        mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }


    void starttimePick(View view) {
        // The tapped view is cast to TextView, so this handler and endtimePick must only be bound
        // to the date labels.
        CustomDateUtil dateUtil = new CustomDateUtil(SaoMiaoBDActivity.this, (TextView) view, false);
        dateUtil.GetDate();
    }

    void endtimePick(View view) {
        CustomDateUtil dateUtil = new CustomDateUtil(SaoMiaoBDActivity.this, (TextView) view, false);
        dateUtil.GetDate();
    }


    ///选择类型，jl或fj
    void typeAction() {
        showTypeDialog();
    }

    public void showTypeDialog() {
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(SaoMiaoBDActivity.this);
        singleChoiceDialog.setSingleChoiceItems(typeList, 0, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                timeType = which + 1;

                if (timeType != -1) {
                    type_tv.setText(typeList[timeType - 1]);
                }
                dialog.dismiss();
            }
        });
        AlertDialog mAlertDialog = singleChoiceDialog.create();
        mAlertDialog.show();
        mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }


    /**
     * Clearing first keeps results from an earlier query out of the list sent to the next screen.
     */
    void queryAction() {
        infoBeans.clear();
        obtainData();
    }

    private void obtainData() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        ScanCompareInfoReq execeptionReq = new ScanCompareInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // Filters are read from the visible label text, so the type goes out as its display text
        // (e.g. "发件"), not as timeType.
        header.setOtype(type_tv.getText().toString());
        header.setStartDate(tv_startTime.getText().toString());
        header.setEndDate(tv_endtime.getText().toString());
        header.setProvince(track_tv.getText().toString());//calCusStation
        execeptionReq.setReqHeader(header);

        // Request 64; on a "2" flag with records, each one is appended to infoBeans and the next
        // screen opens once per such response.
        webService.Execute(64, execeptionReq.getStringXml(), new Subscriber<ScanCompareInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ScanCompareInfoResp resp) {
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getScanCompareInfoDetailResps() != null && resp.getScanCompareInfoDetailResps().size() > 0) {
                        for (ScanCompareInfoDetailResp refundInfoDetailResp : resp.getScanCompareInfoDetailResps()) {
                            ScanCompareInfoBean scanCompareInfoBean = new ScanCompareInfoBean(refundInfoDetailResp.getYdh(),
                                    refundInfoDetailResp.getGoodno(),refundInfoDetailResp.getEndCity(),refundInfoDetailResp.getTid(),
                                    refundInfoDetailResp.getStartCity(),refundInfoDetailResp.getSign(),refundInfoDetailResp.getTranType());
                            infoBeans.add(scanCompareInfoBean);
                        }
                        // Called only after every record is added, so the next screen gets the
                        // full list.
                        nextAction();
                    } else {
                        ToastTools.showToast("没有数据");
                    }
                }
            }
        });
    }

    private void nextAction() {
        // 跳转至扫描两布界面
        Intent intent = new Intent(SaoMiaoBDActivity.this, SaoMiaoBDFirstActivity.class);
        Bundle bundle = new Bundle();
        // infoBeans is an ArrayList, which is Serializable, so the cast holds; the next screen
        // must read it under the key "infoBeans".
        bundle.putSerializable("infoBeans", (Serializable) infoBeans);
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
