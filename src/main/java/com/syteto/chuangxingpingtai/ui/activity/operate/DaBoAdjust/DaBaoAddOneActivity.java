/*
 * Shows, in a table, the orders that come back for a receipt and a set of selected orders, then
 * uploads those orders with a note. initView reads the selected orders and the receipt from the
 * intent extras, and obtainData sends their ids and the receipt id to the web service, adding one
 * table row per returned entry. The confirm button calls sureAction, which sends the same ids plus
 * each order's city and the note text. It finishes the activity when the reply carries flag "2".
 * Both requests build the same header from the stored credentials, the app version and the user
 * id.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaBoAdjust;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_ReceiptsZenDan2Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_ReceiptsZenDan2UploadReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersReturnNumResp1;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsResp1;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsZenDan2Resp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsZenDan2UploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class DaBaoAddOneActivity extends BizActivity {
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_da_bao_add_one;
    }

    TableLayout detailTL;
    EditText note_et;
    /**
     * Replaced in initView by the "resps" extra, and both requests build their comma-joined id
     * list from it.
     */
    private List<T_OrdersReturnNumResp1>  selectResp = new ArrayList<>();
    /**
     * The receipt from the "resp" extra; its id goes into both request headers.
     */
    private T_ReceiptsResp1  t_receiptsResp1;
    @Override
    protected void initView() {
        super.initView();
        setTitle("打包增单");
        // Both extras must be read before obtainData runs, because it reads selectResp and
        // t_receiptsResp1 straight away.
        Bundle bundle = getIntent().getExtras();
        selectResp = (List<T_OrdersReturnNumResp1>) bundle.getSerializable("resps");
        t_receiptsResp1 = (T_ReceiptsResp1) bundle.getSerializable("resp");
        obtainData();
    }

    private void obtainData() {
        // Without a network it returns before any request is made or any loading dialog is shown.
        if (!CheckNetUtil.checkNet(this)) {return;}
        String orderIDs = "";
        // Joins the ids with commas and leaves no trailing comma: ids A, B and C give "A,B,C", and
        // an empty selection gives "".
        for (int i = 0; i < selectResp.size(); i++) {
            T_OrdersReturnNumResp1 resp1 = selectResp.get(i);
            if (i == selectResp.size() - 1) {
                orderIDs += resp1.getOrderId();
            } else {
                orderIDs += resp1.getOrderId() + ",";
            }
        }
        T_ReceiptsZenDan2Req req = new T_ReceiptsZenDan2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setT_OrdersId(orderIDs);
        header.setT_ReceiptsId(t_receiptsResp1.getId());
        req.setReqHeader(header);
        // onNext dismisses this dialog, while onError shows an error dialog in its place.
        showLoadingDialog("数据加载中", "");
        webService.Execute(177, req.getStringXml(), new Subscriber<T_ReceiptsZenDan2Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取失败，请重试", "");
            }

            @Override
            public void onNext(T_ReceiptsZenDan2Resp resp) {
                dismissDialog();
                // A flag of "2" means success, and rows are added only when the list is present;
                // any other flag shows the server's message as a toast.
                if (resp.respHeader.getFlag().equals("2")) {
                    if (resp.getShenHeRespList() != null) {
                        addRowAction(resp.getShenHeRespList());
                    }
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }

            }
        });

    }

    /**
     * New rows are appended to whatever detailTL already holds, and existing rows are never
     * cleared.
     */
    private void addRowAction(List<T_OrdersReturnNumResp1> list) {
        for (T_OrdersReturnNumResp1 resp1 : list) {
            addTabRow(resp1);
        }
    }

    /**
     * Inflates one item layout into a fresh TableRow and fills its columns from item, leaving the
     * second order number and the status columns blank.
     */
    private void addTabRow(T_OrdersReturnNumResp1 item) {
        final TableRow tableRow = new TableRow(this);
        View view = View.inflate(this, R.layout.daohuo_huidan_item1, null);
        tableRow.addView(view);
        TextView index_tv = (TextView) tableRow.findViewById(R.id.index_tv);
        TextView orderID_tv = (TextView) tableRow.findViewById(R.id.id_tv);
        TextView hhID_tv = (TextView) tableRow.findViewById(R.id.order_tv);
        TextView ydID_tv = (TextView) tableRow.findViewById(R.id.order_tv1);
        TextView branch_tv = (TextView) tableRow.findViewById(R.id.site_tv);
        TextView time_tv = (TextView) tableRow.findViewById(R.id.date_tv);
        TextView city_tv = (TextView) tableRow.findViewById(R.id.end_tv);
        TextView gsmc_tv = (TextView) tableRow.findViewById(R.id.fhdw_tv);
        TextView num_tv = (TextView) tableRow.findViewById(R.id.num_tv);
        TextView shrmc_tv = (TextView) tableRow.findViewById(R.id.shr_tv);
        TextView shrlxr_tv = (TextView) tableRow.findViewById(R.id.shdh_tv);
        TextView xxbz_tv = (TextView) tableRow.findViewById(R.id.sign_tv);
        TextView hdzs_tv = (TextView) tableRow.findViewById(R.id.hd_tv);
        TextView ybzt_tv = (TextView) tableRow.findViewById(R.id.status_tv);
        orderID_tv.setText(item.getOrderId());
        hhID_tv.setText(item.getTrackingNum());
        ydID_tv.setText("");
        branch_tv.setText(item.getBranch());
        time_tv.setText(item.getEntrustDate());
        city_tv.setText(item.getEndCity());
        gsmc_tv.setText(item.getCompanyName());
        num_tv.setText(item.getNum());
        shrmc_tv.setText(item.getContact());
        shrlxr_tv.setText(item.getCPhone());
        xxbz_tv.setText(item.getLimitDate());
        hdzs_tv.setText(item.getReturnNum());
        ybzt_tv.setText("");
        detailTL.addView(tableRow);
        // The index is taken after addView, so the first child of an empty table shows 1. The
        // numbering counts every child already in detailTL.
        int index = detailTL.indexOfChild(tableRow) + 1;
        index_tv.setText(index + "");
    }

    /**
     * Called from the confirm button's click listener set up by the view binder.
     */
    void sureAction() {
        if (!CheckNetUtil.checkNet(this)) {return;}
        String orderIDs = "";
        String city = "";
        // Builds the ids and cities in the same order: cities X and Y give "X,Y", so position n in
        // one list matches position n in the other.
        for (int i = 0; i < selectResp.size(); i++) {
            T_OrdersReturnNumResp1 resp1 = selectResp.get(i);
            if (i == selectResp.size() - 1) {
                orderIDs += resp1.getOrderId();
                city += resp1.getCity();
            } else {
                orderIDs += resp1.getOrderId() + ",";
                city += resp1.getCity() + ",";
            }
        }
        T_ReceiptsZenDan2UploadReq req = new T_ReceiptsZenDan2UploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // The note is read at the moment of the click, so it sends whatever the user has typed by
        // then.
        header.setNote(note_et.getText().toString());
        header.setCity(city);
        header.setT_OrdersId(orderIDs);
        header.setT_ReceiptsId(t_receiptsResp1.getId());
        req.setReqHeader(header);
        // Unlike obtainData, this request shows no loading dialog while it runs.
        webService.Execute(178, req.getStringXml(), new Subscriber<T_ReceiptsZenDan2UploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_ReceiptsZenDan2UploadResp resp) {
                // The screen closes only on flag "2". Any other flag shows the server's message and
                // leaves the screen open for another try.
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
     * Closes the screen after a successful upload.
     */
    private void backAction() {
        finish();
    }
}
