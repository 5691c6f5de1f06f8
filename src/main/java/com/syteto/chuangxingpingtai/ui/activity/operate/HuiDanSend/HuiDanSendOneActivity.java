/*
 * Shows a table of selected orders and sends them out together with a name and a number typed on
 * screen. initView reads the list passed as "resps" and calls obtainData. obtainData sends the
 * joined order ids in call 190 and adds one table row per item in the reply. The confirm button
 * calls sureAction, which sends the same ids plus both input fields in call 191. On flag "2" it
 * opens ZhangDanSHSuccessActivity and finishes. selectResp is the state both calls share.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuiDanSend;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersFf2Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersFfUploadReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersFf2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersFfUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersReturnNumResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanShenHe.ZhangDanSHSuccessActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

/**
 * 回单发放
 */
public class HuiDanSendOneActivity extends BizActivity {
    @BindView(R.id.detail_tl)
    TableLayout detailTL;
    @BindView(R.id.name_et)
    EditText name_et;
    @BindView(R.id.num_et)
    EditText num_et;

    /**
     * Replaced in initView by the list from the intent. The id strings for both calls come from
     * it.
     */
    private List<T_OrdersReturnNumResp1> selectResp = new ArrayList<T_OrdersReturnNumResp1>();
    ;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_hui_dan_send_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("回单发放");
        // A missing extras Bundle throws here. A missing "resps" entry leaves selectResp null, so
        // obtainData throws on size().
        selectResp = (List) getIntent().getExtras().getSerializable("resps");
        obtainData();
    }

    private void obtainData() {
        // With no network the method returns before any dialog opens and no rows are added.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        String orderIDs = "";
        // Builds "11,12,13" from ids 11, 12, 13. One id gives "11", and an empty list gives "".
        for (int i = 0; i < selectResp.size(); i++) {
            T_OrdersReturnNumResp1 resp1 = selectResp.get(i);
            if (i == selectResp.size() - 1) {
                orderIDs = orderIDs + resp1.getOrderId();
            } else {
                orderIDs = orderIDs + resp1.getOrderId() + ",";
            }
        }
        //请求实体加载数据
        T_OrdersFf2Req req = new T_OrdersFf2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or user id is sent as an empty string.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setT_OrdersId(orderIDs);
        req.setReqHeader(header);

        // onNext closes this dialog. onError shows an error dialog in its place.
        showLoadingDialog("数据加载中", "");
        Log.d("T_OrdersReturnNumReq", orderIDs);
        // The number picks the service call. The reply comes back through the Subscriber below.
        webService.Execute(190, req.getStringXml(), new Subscriber<T_OrdersFf2Resp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取失败，请重试", "");
            }

            @Override
            public void onNext(T_OrdersFf2Resp resp) {
                dismissDialog();
                // Only flag "2" adds rows, and a null list under that flag adds none. Other flags
                // show the server's message and leave the table empty.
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

    private void addRowAction(List<T_OrdersReturnNumResp1> list) {
        for (T_OrdersReturnNumResp1 item : list) {
            addTabRow(item);
        }
    }

    /**
     * Inflates the row layout into a new TableRow and fills its text views from the item.
     * order_tv1 and status_tv are always "".
     */
    private void addTabRow(T_OrdersReturnNumResp1 item) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.daohuo_huidan_item1, null);
        row.addView(rowsView);
        TextView indexTV = (TextView) row.findViewById(R.id.index_tv);
        TextView orderIDTV = (TextView) row.findViewById(R.id.id_tv);
        orderIDTV.setText(item.getOrderId());
        TextView orderTV = (TextView) row.findViewById(R.id.order_tv);
        orderTV.setText(item.getTrackingNum());
        TextView order1TV = (TextView) row.findViewById(R.id.order_tv1);
        order1TV.setText("");
        TextView siteTV = (TextView) row.findViewById(R.id.site_tv);
        siteTV.setText(item.getBranch());
        TextView dateTV = (TextView) row.findViewById(R.id.date_tv);
        dateTV.setText(item.getEntrustDate());
        TextView endTV = (TextView) row.findViewById(R.id.end_tv);
        endTV.setText(item.getEndCity());
        TextView shDWTV = (TextView) row.findViewById(R.id.fhdw_tv);
        shDWTV.setText(item.getCompanyName());
        TextView numTV = (TextView) row.findViewById(R.id.num_tv);
        numTV.setText(item.getNum());
        TextView shrTV = (TextView) row.findViewById(R.id.shr_tv);
        shrTV.setText(item.getContact());
        TextView shdhTV = (TextView) row.findViewById(R.id.shdh_tv);
        shdhTV.setText(item.getCPhone());
        TextView signTV = (TextView) row.findViewById(R.id.sign_tv);
        signTV.setText(item.getLimitDate());
        TextView hdTV = (TextView) row.findViewById(R.id.hd_tv);
        hdTV.setText(item.getReturnNum());
        TextView statusTV = (TextView) row.findViewById(R.id.status_tv);
        statusTV.setText("");
        // Adding the row first is needed, because indexOfChild returns -1 for a view not yet in
        // the table.
        detailTL.addView(row);
        /**设置序号**/
        int index = detailTL.indexOfChild(row) + 1;
        // Shows the row's position among all of detailTL's children plus one, so the third child
        // reads "3".
        indexTV.setText(index + "");
    }

    /**
     * Sends the ids from the intent's list, not the rows shown, and opens no loading dialog.
     */
    @OnClick(R.id.sure_btn)
    void sureAction() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        // The same comma join as in obtainData.
        String orderIDs = "";
        for (int i = 0; i < selectResp.size(); i++) {
            T_OrdersReturnNumResp1 resp1 = selectResp.get(i);
            if (i == selectResp.size() - 1) {
                orderIDs = orderIDs + resp1.getOrderId();
            } else {
                orderIDs = orderIDs + resp1.getOrderId() + ",";
            }
        }
        //请求实体加载数据
        T_OrdersFfUploadReq req = new T_OrdersFfUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        // The same null-to-empty rule as in obtainData, with the test reversed.
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // Both fields are sent as typed, empty text included. Neither is checked before the
        // request.
        header.setName(name_et.getText().toString());
        header.setHaoMa(num_et.getText().toString());
        header.setT_OrdersId(orderIDs);
        req.setReqHeader(header);

        Log.d("NumUploadReq", orderIDs);
        webService.Execute(191, req.getStringXml(), new Subscriber<T_OrdersFfUploadResp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A failed call keeps the screen and its inputs, so the user can press the button
                // again.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersFfUploadResp resp) {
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
     * 页面跳转
     */

    private void backAction() {
        // Opens the success screen as a new activity without CLEAR_TOP. finish() below removes
        // this screen so Back does not return to it.
        Intent intent = new Intent(this, ZhangDanSHSuccessActivity.class);
        // The value is passed exactly as written, including its leading space.
        intent.putExtra("type", " 回单发放");
        startActivity(intent);
        finish();
    }
}
