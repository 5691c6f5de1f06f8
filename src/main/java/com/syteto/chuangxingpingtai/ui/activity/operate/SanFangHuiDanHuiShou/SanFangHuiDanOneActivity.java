/*
 * Lists the orders passed in under the "resps" extra and submits them with a receiver name.
 * initView reads the list into selectResp and calls obtainData. obtainData joins the order ids,
 * sends a detail request (code 200) and adds one table row per returned record through
 * addRowAction and addTabRow. Tapping confirm runs sureAction, which sends the same id list plus
 * name_et's text (code 201). On a success flag it opens the success screen and finishes.
 * selectResp feeds both requests, so it must be filled before either one runs.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.SanFangHuiDanHuiShou;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersHuiDan2Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersHuiDanUploadReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuiDan2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuiDanUploadResp;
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

public class SanFangHuiDanOneActivity extends BizActivity {

    @BindView(R.id.detail_tl)
    TableLayout detailTL;
    @BindView(R.id.name_et)
    EditText name_et;


    /**
     * Orders picked on the previous screen. initView replaces this list with the one from the
     * intent, and only the order ids are used here.
     */
    private List<T_OrdersReturnNumResp1> selectResp = new ArrayList<>();


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_san_fang_hui_dan_one;
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("三方回单接收");

        // Expects the intent to carry extras with a serialized list under "resps". The cast is
        // unchecked, so a list of another element type fails only when an element is read.
        selectResp = (List<T_OrdersReturnNumResp1>) this.getIntent().getExtras().getSerializable("resps");


        obtainData();
    }


    private void obtainData() {

        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        // Builds a comma-separated id list with no trailing comma. Ids 101, 102, 103 give
        // "101,102,103", a single id gives "101", and an empty selection leaves "".
        String orderIDs = "";

        for (int i = 0; i < selectResp.size(); i++) {
            T_OrdersReturnNumResp1 resp1 = selectResp.get(i);
            if (i == selectResp.size() - 1) {
                orderIDs = orderIDs + resp1.getOrderId();
            } else {
                orderIDs = orderIDs + resp1.getOrderId() + ",";
            }
        }


        T_OrdersHuiDan2Req req = new T_OrdersHuiDan2Req();
        // The header carries the stored user name and password, the send time, the app version and
        // the user id. Version and user id fall back to "" when their lookups return null.
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setT_OrdersId(orderIDs);

        req.setReqHeader(header);

        // onNext closes this dialog with dismissDialog, while onError shows an error dialog
        // instead.
        showLoadingDialog("数据加载中", "");
        // 200 selects the detail query, and the reply arrives in onNext of this Subscriber.
        webService.Execute(200, req.getStringXml(), new Subscriber<T_OrdersHuiDan2Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取失败，请重试", "");


            }

            @Override
            public void onNext(T_OrdersHuiDan2Resp resp) {

                dismissDialog();


                // Flag "2" marks success. Rows are added only then, and only when the list is
                // non-null. Any other flag toasts the server's message and leaves the table
                // unfilled.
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
     * Adds rows in list order, so the row numbers follow the server's order.
     */
    private void addRowAction(List<T_OrdersReturnNumResp1> list) {
        for (T_OrdersReturnNumResp1 resp : list) {

            addTabRow(resp);
        }
    }

    private void addTabRow(T_OrdersReturnNumResp1 resp) {
        TableRow row = new TableRow(this);
        // The item layout is inflated with no parent and wrapped in a new TableRow. The
        // findViewById lookups below reach into that inflated layout through the row.
        View rowsView = View.inflate(this, R.layout.daohuo_huidan_item1, null);
        row.addView(rowsView);

        TextView indexTV = (TextView) row.findViewById(R.id.index_tv);
        TextView idTV = (TextView) row.findViewById(R.id.id_tv);
        idTV.setText(resp.getOrderId());
        TextView orderTV = (TextView) row.findViewById(R.id.order_tv);
        orderTV.setText(resp.getTrackingNum());
        TextView order1TV = (TextView) row.findViewById(R.id.order_tv1);
        // The second order column and the status column are set to empty text rather than filled
        // from the record.
        order1TV.setText("");
        TextView siteTV = (TextView) row.findViewById(R.id.site_tv);
        siteTV.setText(resp.getBranch());
        TextView dateTV = (TextView) row.findViewById(R.id.date_tv);
        dateTV.setText(resp.getEntrustDate());
        TextView endTV = (TextView) row.findViewById(R.id.end_tv);
        endTV.setText(resp.getEndCity());
        TextView fhdwTV = (TextView) row.findViewById(R.id.fhdw_tv);
        fhdwTV.setText(resp.getCompanyName());
        TextView numTV = (TextView) row.findViewById(R.id.num_tv);
        numTV.setText(resp.getNum());
        TextView shrTV = (TextView) row.findViewById(R.id.shr_tv);
        shrTV.setText(resp.getContact());
        TextView shdhTV = (TextView) row.findViewById(R.id.shdh_tv);
        shdhTV.setText(resp.getCPhone());
        TextView signTV = (TextView) row.findViewById(R.id.sign_tv);
        signTV.setText(resp.getLimitDate());
        TextView hdTV = (TextView) row.findViewById(R.id.hd_tv);
        hdTV.setText(resp.getReturnNum());
        TextView statusTV = (TextView) row.findViewById(R.id.status_tv);
        statusTV.setText("");

        detailTL.addView(row);

        // The number is taken after addView, as the row's position among detailTL's children plus
        // one. The first child gets 1, and any rows already in the table from the layout also
        // count.
        int index = detailTL.indexOfChild(row) + 1;
        indexTV.setText(index + "");


    }

    @OnClick(R.id.sure_btn)
    void sureAction() {

        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        String orderIDs = "";

        // Same id join as obtainData, so the upload names exactly the orders that were listed.
        for (int i = 0; i < selectResp.size(); i++) {
            T_OrdersReturnNumResp1 resp1 = selectResp.get(i);
            if (i == selectResp.size() - 1) {
                orderIDs = orderIDs + resp1.getOrderId();
            } else {
                orderIDs = orderIDs + resp1.getOrderId() + ",";
            }
        }

        T_OrdersHuiDanUploadReq req = new T_OrdersHuiDanUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // The receiver name is sent as typed, with no check for empty text.
        header.setName(name_et.getText().toString());
        header.setT_OrdersId(orderIDs);

        req.setReqHeader(header);

        // 201 selects the upload. Unlike obtainData, no loading dialog is shown here.
        webService.Execute(201, req.getStringXml(), new Subscriber<T_OrdersHuiDanUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");


            }

            @Override
            public void onNext(T_OrdersHuiDanUploadResp resp) {


                // Only flag "2" moves on, showing a toast and opening the success screen. Any other
                // flag shows the server's message.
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
     * Passes the label under "type" to the success screen, then finishes so Back does not return
     * to the submitted form.
     */
    private void backAction() {
        Intent intent = new Intent(this, ZhangDanSHSuccessActivity.class);
        intent.putExtra("type", " 三方回单接收");
        startActivity(intent);

        finish();

    }
}
