/*
 * Shows the orders of one receipt before it is sent out packed, and uploads the send with an
 * operator note. initView reads the receipt passed under 'resp', prefills the note and calls
 * obtainData, which asks service 182 for the receipt's orders and adds one TableRow per order to
 * detailTL. Pressing confirm runs sureAction, which posts the receipt id and the current note text
 * to service 185; a '2' flag opens the success screen and closes this one. Both requests carry the
 * same header built from configPre, stored preferences and the app version.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaBaoSend;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_ReceiptsDaBaoUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_ReceiptsTiaoZReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersReturnNumResp1;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsDaBaoUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsResp1;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsTiaoZResp;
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

public class DaBaoSendOneActivity extends BizActivity {

    /**
     * Package-visible so the view binder can assign them and clear them again.
     */
    TableLayout detailTL;
    EditText note_et;

    private T_ReceiptsResp1 t_receiptsResp1;
    /**
     * Holds the list from the last successful service 182 response; it starts empty.
     */
    private List<T_OrdersReturnNumResp1> selectResp=new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_da_bao_send_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("打包发出");
        // Requires the launching intent to carry a Serializable T_ReceiptsResp1 under 'resp'; with
        // no extras at all, getExtras returns null and this line throws.
        t_receiptsResp1= (T_ReceiptsResp1) getIntent().getExtras().getSerializable("resp");
        note_et.setText(t_receiptsResp1.getNote());
        obtainData();
    }
    private void obtainData() {
        // Without a connection no request is sent and the table stays empty.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        final T_ReceiptsTiaoZReq req = new T_ReceiptsTiaoZReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // Each optional value falls back to an empty string so the header never carries null; the
        // lookup runs twice, once to test and once to use.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setT_ReceiptsId(t_receiptsResp1.getId());
        req.setReqHeader(header);
        showLoadingDialog("数据加载中", "");
        Log.d("T_OrdersReturnNumReq", "service 182, receipt " + t_receiptsResp1.getId());
        // Service 182 is expected to answer with a T_ReceiptsTiaoZResp listing the orders of the
        // receipt whose id is in the header.
        webService.Execute(182, req.getStringXml(), new Subscriber<T_ReceiptsTiaoZResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Nothing here repeats the request, so the table stays as it was.
                showErrorDialog("获取失败，请重试", "");
            }

            @Override
            public void onNext(T_ReceiptsTiaoZResp resp) {
                dismissDialog();
                // Flag '2' means success; a success whose list is null leaves the table empty with
                // no message, while any other flag toasts the server's message.
                if (resp.respHeader.getFlag().equals("2")) {
                    if(null != resp.getShenHeRespList()){
                        selectResp=resp.getShenHeRespList();
                        addRowAction(resp.getShenHeRespList());
                    }
                }else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }
    private void addRowAction(List<T_OrdersReturnNumResp1> list){
        for (T_OrdersReturnNumResp1 resp:list){
            addTabRow(resp);
        }
    }
    private void addTabRow(T_OrdersReturnNumResp1 item) {
        TableRow row = new TableRow(this);
        // The item layout is inflated without a parent and then wrapped in a TableRow, so the
        // lookups below search inside that inflated view through the row.
        View rowsView = View.inflate(this, R.layout.daohuo_huidan_item1, null);
        row.addView(rowsView);
        TextView indexTV = (TextView) row.findViewById(R.id.index_tv);
        TextView idTV = (TextView) row.findViewById(R.id.id_tv);
        TextView orderTV = (TextView) row.findViewById(R.id.order_tv);
        TextView orderTV1 = (TextView) row.findViewById(R.id.order_tv1);
        TextView siteTV = (TextView) row.findViewById(R.id.site_tv);
        TextView dateTV = (TextView) row.findViewById(R.id.date_tv);
        TextView endTV = (TextView) row.findViewById(R.id.end_tv);
        TextView fhdwTV = (TextView) row.findViewById(R.id.fhdw_tv);
        TextView numTV = (TextView) row.findViewById(R.id.num_tv);
        TextView shrTV = (TextView) row.findViewById(R.id.shr_tv);
        TextView shdhTV = (TextView) row.findViewById(R.id.shdh_tv);
        TextView signTV = (TextView) row.findViewById(R.id.sign_tv);
        TextView hdTV = (TextView) row.findViewById(R.id.hd_tv);
        TextView statusTV = (TextView) row.findViewById(R.id.status_tv);

        // orderTV1 and statusTV are always set empty; the other cells copy the order's fields as
        // returned.
        idTV.setText(item.getOrderId());
        orderTV.setText(item.getTrackingNum());
        orderTV1.setText("");
        siteTV.setText(item.getBranch());
        dateTV.setText(item.getEntrustDate());
        endTV.setText(item.getEndCity());
        fhdwTV.setText(item.getCompanyName());
        numTV.setText(item.getNum());
        shrTV.setText(item.getContact());
        shdhTV.setText(item.getCPhone());
        signTV.setText(item.getLimitDate());
        hdTV.setText(item.getReturnNum());
        statusTV.setText("");

        detailTL.addView(row);
        // The number is taken after addView and counts every child of detailTL, including any row
        // the layout already holds; in an empty table the first order gets 0 + 1 = 1.
        int index = detailTL.indexOfChild(row) + 1;
        indexTV.setText(index + "");
    }

    /**
     * Invoked through the view binder's click listener on the confirm button.
     */
    void sureAction() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        final T_ReceiptsDaBaoUploadReq req = new T_ReceiptsDaBaoUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setT_ReceiptsId(t_receiptsResp1.getId());
        // The note is read at click time, so edits made after loading are the ones sent.
        header.setNote(note_et.getText().toString());
        req.setReqHeader(header);
        // Unlike obtainData, this request shows no loading dialog, and onNext does not dismiss
        // one.
        webService.Execute(185, req.getStringXml(), new Subscriber<T_ReceiptsDaBaoUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_ReceiptsDaBaoUploadResp resp) {
                // Only a "2" flag leaves the screen; any other flag toasts the server's message.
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
     * finish() removes this screen, so going back from the success screen skips it.
     */
    private void backAction() {
        Intent intent = new Intent(this, ZhangDanSHSuccessActivity.class);
        // The success screen receives this label under 'type' exactly as written, leading space
        // included.
        intent.putExtra("type"," 打包发出");
        startActivity(intent);
        finish();
    }
}
