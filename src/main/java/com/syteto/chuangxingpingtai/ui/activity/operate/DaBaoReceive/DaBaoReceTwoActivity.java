/*
 * Shows the orders ticked on the previous screen as rows of a table and submits them against the
 * receipt. initView reads the "resps" list and the "resp" receipt from the intent extras and adds
 * one row per order. sureAction joins the order ids into a comma-separated string, sends it with
 * the receipt id, and finishes the screen when the server answers with flag "2".
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaBaoReceive;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_ReceiptsJIESUploadReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersReturnNumResp1;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsJIESResp1;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsJIESUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class DaBaoReceTwoActivity extends BizActivity {

    TableLayout detailTL;

    Button sure_btn;

    private T_ReceiptsJIESResp1 t_receiptsResp1;
    /**
     * Overwritten in initView by the list the previous screen put under "resps".
     */
    private List<T_OrdersReturnNumResp1> selectResp = new ArrayList<>();


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_da_bao_rece_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("打包接收");
        Bundle bdl = getIntent().getExtras();
        // The unchecked cast assumes the "resps" extra is a List of T_OrdersReturnNumResp1, as
        // DaBaoReceOneActivity sends it.
        selectResp = (List<T_OrdersReturnNumResp1>) bdl.getSerializable("resps");
        t_receiptsResp1 = (T_ReceiptsJIESResp1) bdl.getSerializable("resp");

        addRowAction(selectResp);
    }

    /**
     * Adds rows in list order, so the row numbers follow the order in which rows were ticked.
     */
    private void addRowAction(List<T_OrdersReturnNumResp1> selectResps) {
        for (T_OrdersReturnNumResp1 resp : selectResps) {
            addTabRow(resp);
        }
    }

    /**
     * Inflates one item layout into a new TableRow, fills its text views from the order and
     * appends the row to detailTL.
     */
    private void addTabRow(T_OrdersReturnNumResp1 resp) {
        TableRow tableRow = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.daohuo_huidan_item1, null);
        tableRow.addView(rowsView);
        // The index text is set only after the row is added, because its number comes from the
        // row's place in the table.
        TextView id_tv = (TextView) tableRow.findViewById(R.id.index_tv);

        TextView order_tv = (TextView) tableRow.findViewById(R.id.id_tv);
        order_tv.setText(resp.getOrderId());

        TextView saihe_tv = (TextView) tableRow.findViewById(R.id.order_tv);
        saihe_tv.setText(resp.getTrackingNum());

        TextView huibao_tv = (TextView) tableRow.findViewById(R.id.order_tv1);
        huibao_tv.setText("");

        TextView ygj_tv = (TextView) tableRow.findViewById(R.id.site_tv);
        ygj_tv.setText(resp.getBranch());

        TextView date_tv = (TextView) tableRow.findViewById(R.id.date_tv);
        date_tv.setText(resp.getEntrustDate());

        TextView end_tv = (TextView) tableRow.findViewById(R.id.end_tv);
        end_tv.setText(resp.getEndCity());

        TextView fhdw_tv = (TextView) tableRow.findViewById(R.id.fhdw_tv);
        fhdw_tv.setText(resp.getCompanyName());

        TextView num_tv = (TextView) tableRow.findViewById(R.id.num_tv);
        num_tv.setText(resp.getNum());

        TextView shr_tv = (TextView) tableRow.findViewById(R.id.shr_tv);
        shr_tv.setText(resp.getContact());

        TextView shdh_tv = (TextView) tableRow.findViewById(R.id.shdh_tv);
        shdh_tv.setText(resp.getCPhone());

        TextView sign_tv = (TextView) tableRow.findViewById(R.id.sign_tv);
        sign_tv.setText(resp.getLimitDate());

        TextView hd_tv = (TextView) tableRow.findViewById(R.id.hd_tv);
        hd_tv.setText(resp.getReturnNum());

        TextView status_tv = (TextView) tableRow.findViewById(R.id.status_tv);
        status_tv.setText("");

        detailTL.addView(tableRow);
        // indexOfChild is zero-based, so the first child of detailTL is numbered 1; any rows the
        // layout already holds are counted too.
        int currentRow = detailTL.indexOfChild(tableRow) + 1;

        id_tv.setText(currentRow + "");
    }


    /**
     * 接收回单录入
     */
    void sureAction() {
        // 网络行感知
        if (!CheckNetUtil.checkNet(this)) {
            // Without a network, nothing is sent and the button stays enabled.
            return;
        }

        // Joins the ids without a trailing comma, so ids A, B and C become "A,B,C"; an empty
        // selection gives an empty string.
        String T_OrdersId = "";
        for (int i = 0; i < selectResp.size(); i++) {
            T_OrdersReturnNumResp1 t_ordersReturnNumResp1 = selectResp.get(i);
            if (i == selectResp.size() - 1) {
                T_OrdersId += t_ordersReturnNumResp1.getOrderId();
            } else {
                T_OrdersId += t_ordersReturnNumResp1.getOrderId() + ",";
            }
        }
        T_ReceiptsJIESUploadReq uploadReq = new T_ReceiptsJIESUploadReq();
        ReqHeader rh = new ReqHeader();
        rh.setUserName(configPre.getUserName());//账号
        rh.setPassword(configPre.getPassword());//密码
        rh.setSendTime(DateUtils.getTodayString());
        rh.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));//手机版本号
        rh.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : ""); //获取用户id
        rh.setT_OrdersId(T_OrdersId);
        rh.setT_ReceiptsId(t_receiptsResp1.getId());
        uploadReq.setReqHeader(rh);
        Log.d("NumUploadReq", "T_OrdersId=" + T_OrdersId);
        // Disabled while the upload runs, so a second tap cannot send the same orders again. The
        // error and rejection paths enable it again, while success closes the screen.
        sure_btn.setEnabled(false);
        webService.Execute(188, uploadReq.getStringXml(), new Subscriber<T_ReceiptsJIESUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
                sure_btn.setEnabled(true);
            }

            @Override
            public void onNext(T_ReceiptsJIESUploadResp uploadResp) {
                // Flag "2" counts as success; any other flag shows the server's message and lets
                // the user retry.
                if (uploadResp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    backAction();
                } else {
                    ToastTools.showToast(uploadResp.getRespHeader().getMessage());
                    sure_btn.setEnabled(true);
                }
            }
        });
    }

    /**
     * 返回上一页
     */
    private void backAction() {
        // Closing returns to DaBaoReceOneActivity, whose onResume reloads page 1 and clears the
        // old selection.
        finish();
    }

}
