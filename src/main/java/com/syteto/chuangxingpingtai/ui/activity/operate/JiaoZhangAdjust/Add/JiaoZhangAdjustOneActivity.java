/*
 * Shows the orders chosen for an adjustment that adds orders, and uploads them when the user
 * confirms. initView reads the passed orders, the adjustment record and the start and end values
 * from the intent. It then calls obtainData, which sends code 405 with the orders' ids joined by
 * commas. The server's list replaces selectList, and addRowAction redraws the table from it.
 * sureAction, wired to the confirm button, sends code 406 with each shown row's id and send way
 * plus the adjustment record's id. On flag "2" it opens the success screen and closes this one.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JiaoZhangAdjust.Add;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.UnifiedpaymentZengDan1Req;
import com.syteto.chuangxingpingtai.network.request.entity.UnifiedpaymentZengDanAddReq;
import com.syteto.chuangxingpingtai.network.response.UnifiedpaymentTiaozResp1;
import com.syteto.chuangxingpingtai.network.response.UnifiedpaymentZengDan1Resp;
import com.syteto.chuangxingpingtai.network.response.UnifiedpaymentZengDanAddResp;
import com.syteto.chuangxingpingtai.network.response.UnifiedpaymentZengDanResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanShenHe.ZhangDanSHSuccessActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class JiaoZhangAdjustOneActivity extends BizActivity {

    // Bound in JiaoZhangAdjustOneActivity$$ViewBinder
    TableLayout detailTL;
    /**
     * Adjustment record from the "resp" extra; only its id is used, as the upload's
     * unifiedpaymentId.
     */
    private UnifiedpaymentTiaozResp1 tiaozResp1;

    private String start = "";
    private String end = "";
    /**
     * Orders from the "resps" extra; they only supply the ids for the 405 query and are never
     * shown directly.
     */
    private List<UnifiedpaymentZengDanResp1> zengDanResp1s = new ArrayList<>();
    /**
     * Rows that are shown and uploaded. Each 405 reply replaces this list, and it stays empty
     * until the first reply, so confirming before then uploads an empty id list.
     */
    private List<UnifiedpaymentZengDanResp1> selectList = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_jiao_zhang_adjust_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("交账调整增单");
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry both serializable extras; the ids loop in obtainData
        // needs a non-null list.
        zengDanResp1s = (List<UnifiedpaymentZengDanResp1>) bundle.getSerializable("resps");
        tiaozResp1 = (UnifiedpaymentTiaozResp1) bundle.getSerializable("resp");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        // Runs only after the extras are stored, because the request reads start, end and
        // zengDanResp1s.
        obtainData();
    }

    private void obtainData() {
        // With no network nothing is sent and the table stays empty.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        UnifiedpaymentZengDan1Req req = new UnifiedpaymentZengDan1Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        // A null version name or user id is sent as an empty string.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        header.setStart(start);
        header.setEnd(end);
        header.setSelect1("北京分公司");
        header.setHeadquartersId("");
        header.setInterId("");
        header.setSettOP("");
        header.setWhere("");

        // Comma-separated ids of the orders passed in
        String ids = "";
        // The last id gets no trailing comma: ids 7 and 9 give "7,9", and an empty list gives "".
        for (int i = 0; i < zengDanResp1s.size(); i++) {
            UnifiedpaymentZengDanResp1 resp1 = zengDanResp1s.get(i);
            if (i == zengDanResp1s.size() - 1) {
                ids += resp1.getId();
            } else {
                ids += resp1.getId() + ",";
            }
        }
        header.setT_OrdersId(ids);

        req.setReqHeader(header);


        webService.Execute(405, req.getStringXml(), new Subscriber<UnifiedpaymentZengDan1Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The table keeps whatever it showed before the failed call.
                e.printStackTrace();
                showErrorDialog("数据错误", "");

            }

            @Override
            public void onNext(UnifiedpaymentZengDan1Resp resp) {

                List<UnifiedpaymentZengDanResp1> list = new ArrayList<>();
                // Only flag "2" with a non-null list fills the table. Any other flag toasts the
                // server message and leaves list empty, so addRowAction clears the table.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getTiaozResp1List() != null) {
                        list = resp.getTiaozResp1List();
                    }
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
                selectList = list;
                addRowAction();
            }
        });
    }


    private void addRowAction() {
        // Clears earlier rows so a repeated query does not append duplicates.
        detailTL.removeAllViews();
        for (UnifiedpaymentZengDanResp1 resp1 : selectList) {
            addTabRow(resp1);
        }
    }

    private void addTabRow(final UnifiedpaymentZengDanResp1 resp1) {
        TableRow row = new TableRow(this);
        // The item layout is inflated without a parent and wrapped in a new TableRow, which holds
        // it as its only child.
        View rowsView = View.inflate(this, R.layout.jiaozhang_adjust_add_item, null);
        row.addView(rowsView);

        TextView index_tv = (TextView) row.findViewById(R.id.index_tv);
        TextView order_tv = (TextView) row.findViewById(R.id.order_tv);
        TextView time_tv = (TextView) row.findViewById(R.id.time_tv);
        TextView ldr_tv = (TextView) row.findViewById(R.id.ldr_tv);
        TextView site_tv = (TextView) row.findViewById(R.id.site_tv);

        TextView line_tv = (TextView) row.findViewById(R.id.line_tv);
        TextView fhdw_tv = (TextView) row.findViewById(R.id.fhdw_tv);
        TextView fhr_tv = (TextView) row.findViewById(R.id.fhr_tv);
        TextView num_tv = (TextView) row.findViewById(R.id.num_tv);
        TextView end_tv = (TextView) row.findViewById(R.id.end_tv);

        TextView shr_tv = (TextView) row.findViewById(R.id.shr_tv);
        TextView yf_tv = (TextView) row.findViewById(R.id.yf_tv);
        TextView type_tv = (TextView) row.findViewById(R.id.type_tv);
        TextView account_tv = (TextView) row.findViewById(R.id.account_tv);
        TextView money_tv = (TextView) row.findViewById(R.id.money_tv);

        TextView pay_tv = (TextView) row.findViewById(R.id.pay_tv);
        TextView status_tv = (TextView) row.findViewById(R.id.status_tv);
        TextView op_tv = (TextView) row.findViewById(R.id.op_tv);
        TextView time_tv1 = (TextView) row.findViewById(R.id.time_tv1);
        TextView type_tv1 = (TextView) row.findViewById(R.id.type_tv1);
        CheckBox cb = (CheckBox) row.findViewById(R.id.select_cb);

        Button copyBtn = (Button) row.findViewById(R.id.copy_btn);

        order_tv.setText(resp1.getTrackingNum());
        time_tv.setText(resp1.getEnterTime());
        ldr_tv.setText(resp1.getEntryPerson());
        site_tv.setText(resp1.getBranch());
        line_tv.setText(resp1.getFzProvince());

        fhdw_tv.setText(resp1.getCompanyName());
        fhr_tv.setText(resp1.getSendPerson());
        num_tv.setText(resp1.getNum());
        end_tv.setText(resp1.getEndcity());
        shr_tv.setText(resp1.getContact());

        yf_tv.setText(resp1.getTotalMon());
        type_tv.setText(resp1.getSendWay());
        account_tv.setText(resp1.getSettOP());
        money_tv.setText(resp1.getSettMon());
        pay_tv.setText(resp1.getPayinfo());

        status_tv.setText(resp1.getStatus());
        op_tv.setText(resp1.getOperator());
        time_tv1.setText(resp1.getOperatDate());

        // Hidden here because every row in selectList is uploaded, with no per-row choice.
        type_tv1.setVisibility(View.GONE);
        cb.setVisibility(View.GONE);

        // Puts this row's tracking number on the clipboard. The final resp1 parameter is what lets
        // the listener read it.
        copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("simple text", resp1.getTrackingNum());
                mClipboardManager.setPrimaryClip(mClipData);
                showToast("复制成功");
            }
        });


        detailTL.addView(row);
        // Read after addView, so the first row shows 1. Rows are added in selectList order right
        // after the table is cleared, so position i shows i + 1.
        int index = detailTL.indexOfChild(row) + 1;
        index_tv.setText("" + index);
    }


    void sureAction() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        UnifiedpaymentZengDanAddReq req = new UnifiedpaymentZengDanAddReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        // Comma-separated "id:sendWay" pairs
        String ids = "";
        // Each entry is id and send way joined by a colon. Rows with id 7 / send way A and id 9 /
        // send way B give "7:A,9:B".
        for (int i = 0; i < selectList.size(); i++){
            UnifiedpaymentZengDanResp1 resp1 = selectList.get(i);
            String temp = resp1.getId() + ":" + resp1.getSendWay();
            if (i == selectList.size() - 1){
                ids += temp;
            }else {
                ids += (temp + ",");
            }
        }
        header.setIdType(ids);
        // Links the uploaded orders to the adjustment record passed in.
        header.setUnifiedpaymentId(tiaozResp1.getId());
        req.setReqHeader(header);


        // onNext dismisses this dialog whatever the flag.
        showLoadingDialog("数据上传中...", "");

        webService.Execute(406, req.getStringXml(), new Subscriber<UnifiedpaymentZengDanAddResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");

            }

            @Override
            public void onNext(UnifiedpaymentZengDanAddResp resp) {
                dismissDialog();

                // On any flag other than "2" the server message is toasted and the screen stays open.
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
     * The success screen gets the same title string as its "type" extra. Calling finish removes
     * this screen, so going back from the success screen does not return to it.
     */
    private void backAction() {
        Intent intent = new Intent(this, ZhangDanSHSuccessActivity.class);
        intent.putExtra("type", "交账调整增单");
        startActivity(intent);
        finish();
    }

}
