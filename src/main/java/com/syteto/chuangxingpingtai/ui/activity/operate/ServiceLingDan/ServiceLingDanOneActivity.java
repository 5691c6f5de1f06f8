/*
 * Shows the orders handed over by the previous screen, fetches their details from the server and
 * lets the user claim them under a typed name. initView reads the "resps" list into selectResp.
 * obtainData then joins its order IDs, sends call 197 and adds one table row per returned record
 * through addRowAction and addTabRow. The confirm button's sureAction rebuilds the same ID string,
 * adds the name and sends call 198. On flag "2", backAction opens the success screen and closes
 * this one.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ServiceLingDan;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersLingDan2Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersLingDanUploadReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersLingDan2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersLingDanUploadResp;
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

public class ServiceLingDanOneActivity extends BizActivity {

    @BindView(R.id.detail_tl)
    TableLayout detailTL;
    @BindView(R.id.name_et)
    EditText name_et;

    /**
     * The orders chosen on the previous screen; initView replaces this list with the "resps"
     * extra, and both requests build their ID string from it.
     */
    private List<T_OrdersReturnNumResp1> selectResp = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_service_ling_dan_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("客服领单");

        // The launching intent must carry extras with a serializable List under "resps". The cast
        // is unchecked, so a list of another element type fails only when an element is read. This
        // line must run before obtainData, which reads selectResp.
        selectResp = (List<T_OrdersReturnNumResp1>) getIntent().getExtras().getSerializable("resps");

        obtainData();
    }

    private void obtainData() {

        // Without a connection the method returns before any request, and the table stays empty.
        if (!CheckNetUtil.checkNet(ServiceLingDanOneActivity.this)) {
            return;
        }

        // Joins the IDs with commas and no trailing comma: IDs 11, 12 and 13 give "11,12,13", one
        // ID gives "11", and an empty list gives "" while the request is still sent.
        String orderIDs = "";
        for (int i = 0; i < selectResp.size(); i++) {
            T_OrdersReturnNumResp1 resp1 = selectResp.get(i);
            if (i == selectResp.size() - 1) {
                orderIDs += resp1.getOrderId();
            } else {
                orderIDs += resp1.getOrderId() + ",";
            }
        }

        T_OrdersLingDan2Req req = new T_OrdersLingDan2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(this.configPre.getUserName());
        header.setPassword(this.configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(ServiceLingDanOneActivity.this) == null ? ""
                : AppUtils.getVersionName(ServiceLingDanOneActivity.this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setT_OrdersId(orderIDs);
        req.setReqHeader(header);


        // The loading dialog is dismissed only in onNext; on failure onError shows an error dialog
        // instead.
        showLoadingDialog("数据加载中", "");
        String strxml = req.getStringXml();

        webService.Execute(197, strxml, new Subscriber<T_OrdersLingDan2Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取失败，请重试", "");
            }

            @Override
            public void onNext(T_OrdersLingDan2Resp resp) {
                dismissDialog();
                // Rows are added only when the flag is "2" and the list is not null. Any other
                // flag shows the server's message, and the table stays empty.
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
        for (T_OrdersReturnNumResp1 resp : list) {
            addTabRow(resp);
        }
    }

    /**
     * Inflates one row layout, wraps it in a TableRow and fills its text views from item.
     * order_tv1 and status_tv are always set blank.
     */
    private void addTabRow(T_OrdersReturnNumResp1 item) {
        TableRow tableRow = new TableRow(this);
        View rowView = View.inflate(this, R.layout.daohuo_huidan_item1, null);
        tableRow.addView(rowView);
        // findViewById on the TableRow searches the inflated row inside it, so each of these ids
        // must exist in daohuo_huidan_item1.
        TextView indexTV = (TextView) tableRow.findViewById(R.id.index_tv);
        TextView idTV = (TextView) tableRow.findViewById(R.id.id_tv);
        TextView orderNo1TV = (TextView) tableRow.findViewById(R.id.order_tv);
        TextView orderNo2TV = (TextView) tableRow.findViewById(R.id.order_tv1);
        TextView siteTV = (TextView) tableRow.findViewById(R.id.site_tv);
        TextView dateTV = (TextView) tableRow.findViewById(R.id.date_tv);
        TextView endTV = (TextView) tableRow.findViewById(R.id.end_tv);
        TextView fhdwTV = (TextView) tableRow.findViewById(R.id.fhdw_tv);
        TextView numTV = (TextView) tableRow.findViewById(R.id.num_tv);
        TextView shrTV = (TextView) tableRow.findViewById(R.id.shr_tv);
        TextView shdhTV = (TextView) tableRow.findViewById(R.id.shdh_tv);
        TextView signTV = (TextView) tableRow.findViewById(R.id.sign_tv);
        TextView hdTV = (TextView) tableRow.findViewById(R.id.hd_tv);
        TextView statusTV = (TextView) tableRow.findViewById(R.id.status_tv);

        idTV.setText(item.getOrderId());
        orderNo1TV.setText(item.getTrackingNum());
        orderNo2TV.setText("");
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

        // The row is added before its number is worked out, because indexOfChild returns -1 for a
        // view that is not yet in the table.
        detailTL.addView(tableRow);
        // The number is the row's 1-based position among all children of detailTL: a row that
        // lands as the third child shows "3". Any children the layout itself puts in detailTL
        // count too.
        int index = detailTL.indexOfChild(tableRow) + 1;
        indexTV.setText(index + "");
    }


    /**
     * Claims the orders under the name typed in name_et.
     */
    @OnClick(R.id.sure_btn)
    void sureAction() {

        if (!CheckNetUtil.checkNet(ServiceLingDanOneActivity.this)) {
            return;
        }

        // Same join as in obtainData, rebuilt from selectResp rather than from the rows shown, so
        // orders the server did not return are still sent.
        String orderIDs = "";
        for (int i = 0; i < selectResp.size(); i++) {
            T_OrdersReturnNumResp1 resp1 = selectResp.get(i);
            if (i == selectResp.size() - 1) {
                orderIDs += resp1.getOrderId();
            } else {
                orderIDs += resp1.getOrderId() + ",";
            }
        }

        T_OrdersLingDanUploadReq req = new T_OrdersLingDanUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(this.configPre.getUserName());
        header.setPassword(this.configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(ServiceLingDanOneActivity.this) == null ? ""
                : AppUtils.getVersionName(ServiceLingDanOneActivity.this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // The name is sent as typed; an empty field is not refused here.
        header.setName(name_et.getText().toString());
        header.setT_OrdersId(orderIDs);

        req.setReqHeader(header);

        String strxml = req.getStringXml();

        // Unlike obtainData, this call shows no loading dialog while it waits.
        webService.Execute(198, strxml, new Subscriber<T_OrdersLingDanUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersLingDanUploadResp resp) {
                // Only flag "2" moves on. Any other flag leaves the screen as it is and shows the
                // server's message.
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
     * Opens the success screen with a label under "type" and then finishes, so Back from that
     * screen does not return here.
     */
    private void backAction() {
        Intent intent = new Intent(ServiceLingDanOneActivity.this, ZhangDanSHSuccessActivity.class);
        intent.putExtra("type", " 客户领单");
        startActivity(intent);
        finish();
    }
}
