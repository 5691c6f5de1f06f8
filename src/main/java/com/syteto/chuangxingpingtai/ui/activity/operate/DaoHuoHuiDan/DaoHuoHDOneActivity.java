/*
 * Lists the orders picked on the previous screen for an arrival receipt and submits them with a
 * note. initView reads the picked orders from the "resps" extra. obtainData sends their order ids
 * and adds one numbered TableRow to detailTL for each returned entry. sureAction sends the same
 * ids again, together with the first order's city and the text of note_et. On flag "2" it opens
 * ZhangDanSHSuccessActivity and finishes; otherwise it shows the server message.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaoHuoHuiDan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersReturnNum2Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersReturnNumUploadReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersReturnNum2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersReturnNumResp1;
import com.syteto.chuangxingpingtai.network.response.T_OrdersReturnNumUploadResp;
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

public class DaoHuoHDOneActivity extends BizActivity {

    TableLayout detailTL;
    EditText note_et;

    /**
     * Set from the "resps" extra. Both obtainData and sureAction build their order ids from it,
     * and sureAction also reads the city of its first entry.
     */
    private List<T_OrdersReturnNumResp1> selectResp = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_dao_huo_hdone;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("到货回单");
        Bundle bundle = getIntent().getExtras();
        // getExtras returns null for an intent without extras, so the caller must put "resps" on
        // the intent.
        selectResp = (List<T_OrdersReturnNumResp1>) bundle.getSerializable("resps");
        obtainData();
    }

    private void obtainData() {
        if (!CheckNetUtil.checkNet(this)) {      //总的网络检查
            return;
        }
        // Comma-joined with no trailing comma: order ids 21 and 34 give "21,34", and an empty list
        // sends "".
        String ids = "";
        for (int i = 0; i < selectResp.size(); i++) {
            T_OrdersReturnNumResp1 resp = selectResp.get(i);
            if (i == selectResp.size() - 1) {
                ids += resp.getOrderId();
            } else {
                ids += resp.getOrderId() + ",";
            }
        }
        T_OrdersReturnNum2Req req = new T_OrdersReturnNum2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setT_OrdersId(ids);
        req.setReqHeader(header);
        // Dismissed at the start of onNext for both outcomes.
        showLoadingDialog("数据加载中", "");
        webService.Execute(172, req.getStringXml(), new Subscriber<T_OrdersReturnNum2Resp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取失败，请重试", "");
            }

            @Override
            public void onNext(T_OrdersReturnNum2Resp objectEntity) {
                dismissDialog();
                // Rows are added only on flag "2" with a non-null list. Other flags show the
                // server message and add nothing.
                if (objectEntity.getRespHeader().getFlag().equals("2")) {
                    if (objectEntity.getShenHeRespList() != null) {
                        addRowAction(objectEntity.getShenHeRespList());
                    }
                } else {
                    ToastTools.showToast(objectEntity.getRespHeader().getMessage());
                }
            }
        });
    }

    /**
     * Appends one row per entry in list order without clearing detailTL first.
     */
    private void addRowAction(List<T_OrdersReturnNumResp1> shenHeRespList) {
        for (T_OrdersReturnNumResp1 resp : shenHeRespList) {
            addTabRow(resp);
        }
    }

    private void addTabRow(T_OrdersReturnNumResp1 row1) {
        TableRow row = new TableRow(this);//新建addview
        View rowsView = View.inflate(this, R.layout.daohuo_huidan_item1, null);
        row.addView(rowsView);
        TextView idTV = (TextView) row.findViewById(R.id.index_tv);
        TextView pinmingTV = (TextView) row.findViewById(R.id.id_tv);
        pinmingTV.setText(row1.getOrderId());
        TextView codeTV = (TextView) row.findViewById(R.id.order_tv);
        codeTV.setText(row1.getTrackingNum());
        TextView inTV = (TextView) row.findViewById(R.id.order_tv1);
        // Both this column and status_tv are filled with empty text rather than data from the
        // entry.
        inTV.setText("");
        TextView outTV = (TextView) row.findViewById(R.id.site_tv);
        outTV.setText(row1.getBranch());
        TextView numTV = (TextView) row.findViewById(R.id.date_tv);
        numTV.setText(row1.getEntrustDate());
        TextView weightTV = (TextView) row.findViewById(R.id.end_tv);
        weightTV.setText(row1.getEndCity());
        TextView volumeTV = (TextView) row.findViewById(R.id.fhdw_tv);
        volumeTV.setText(row1.getCompanyName());
        TextView numReTV = (TextView) row.findViewById(R.id.num_tv);
        numReTV.setText(row1.getNum());
        TextView beTV = (TextView) row.findViewById(R.id.shr_tv);
        beTV.setText(row1.getContact());
        TextView rTV = (TextView) row.findViewById(R.id.shdh_tv);
        rTV.setText(row1.getCPhone());
        TextView sTV = (TextView) row.findViewById(R.id.sign_tv);
        sTV.setText(row1.getLimitDate());
        TextView tTV = (TextView) row.findViewById(R.id.hd_tv);
        tTV.setText(row1.getReturnNum());
        TextView statusTV = (TextView) row.findViewById(R.id.status_tv);
        statusTV.setText("");
        detailTL.addView(row);
        // The number is read after addView because indexOfChild returns -1 for a view not yet in
        // the table. On an empty table the first row gets 0 + 1 = 1, and the next row gets 2.
        int index = detailTL.indexOfChild(row) + 1;
        idTV.setText(index + "");
    }

    /**
     * Run by the confirm button wired in the binder; nothing is sent without a network connection.
     */
    void sureAction() {
        if (!CheckNetUtil.checkNet(this)) {      //总的网络检查
            return;
        }
        String ids = "";
        // selectResp must hold at least one entry, since get(0) throws on an empty list. Only the
        // first picked order's city is sent, whatever the others hold.
        String city = selectResp.get(0).getCity();
        // Same join as in obtainData. The ids come from selectResp, not from the rows on screen,
        // so an order the server left out of its reply is still sent.
        for (int i = 0; i < selectResp.size(); i++) {
            T_OrdersReturnNumResp1 resp = selectResp.get(i);
            if (i == selectResp.size() - 1) {
                ids += resp.getOrderId();
            } else {
                ids += resp.getOrderId() + ",";
            }
        }
        T_OrdersReturnNumUploadReq req = new T_OrdersReturnNumUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // The note is sent exactly as typed; an empty field sends "".
        header.setNote(note_et.getText().toString());
        header.setCity(city);
        header.setT_OrdersId(ids);
        req.setReqHeader(header);
        webService.Execute(173, req.getStringXml(), new Subscriber<T_OrdersReturnNumUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersReturnNumUploadResp resp) {
                // Only flag "2" moves on; any other flag shows the server message and leaves the
                // screen as it is.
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
     * Opens the success screen with a "type" extra naming this flow, then finishes so that going
     * back does not return to the submitted list.
     */
    private void backAction() {
        Intent intent = new Intent(this, ZhangDanSHSuccessActivity.class);
        intent.putExtra("type", " 到货回单");
        startActivity(intent);
        finish();
    }
}
