/*
 * Shows the orders held by one receipt, which arrives as the serialized "resp" extra, and sends
 * them back with an edited note. initView reads the receipt, then obtainData requests its orders.
 * On success it keeps the list in selectResp and adds one table row per order. sureAction later
 * joins every order id and city from that same list into comma-separated strings and posts them
 * with the note and receipt id. It closes the screen when the server answers with flag "2". Both
 * requests return early when there is no network connection.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaBoAdjust;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_ReceiptsTiaoZReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_ReceiptsTiaoZUploadReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersReturnNumResp1;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsResp1;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsTiaoZResp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsTiaoZUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class DaBaoAdjustOneActivity extends BizActivity {
    TableLayout detailTL;
    EditText note_et;
    /**
     * Receipt read from the intent in initView; its id is sent with both requests, so it must be
     * set before either request runs.
     */
    private T_ReceiptsResp1 t_receiptsResp1;

    /**
     * Holds the whole list from the last successful load, not a choice made by the user:
     * sureAction sends every entry, and sends empty strings if no load has succeeded.
     */
    private List<T_OrdersReturnNumResp1> selectResp = new ArrayList<>();
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_da_bao_adjust_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("打包调整");
        // getExtras() returns null when no extras were passed, so the launching screen must supply
        // the receipt under the "resp" key or this line throws.
        t_receiptsResp1 = (T_ReceiptsResp1) getIntent().getExtras().getSerializable("resp");
        obtainData();
        note_et.setText(t_receiptsResp1.getNote());
    }

    private void obtainData() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_ReceiptsTiaoZReq req = new T_ReceiptsTiaoZReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // The version and user id fall back to empty strings, so the header never carries null for
        // either of them.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setT_ReceiptsId(t_receiptsResp1.getId());

        req.setReqHeader(header);
        showLoadingDialog("数据加载中", "");

        Log.d("T_OrdersReturnNumReq", "T_ReceiptsId=" + t_receiptsResp1.getId());
        // The request body is the XML form of req, and the answer arrives through this Subscriber;
        // the loading dialog shown above is dismissed only in onNext.
        webService.Execute(182, req.getStringXml(), new Subscriber<T_ReceiptsTiaoZResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取失败，请重试", "");
            }

            @Override
            public void onNext(T_ReceiptsTiaoZResp resp) {
                dismissDialog();
                // Flag "2" marks success; any other flag shows the server's message and adds no
                // rows, and a null list on success also leaves the table and selectResp unchanged.
                if (resp.respHeader.getFlag().equals("2")) {
                    if (resp.getShenHeRespList() != null) {
                        selectResp = resp.getShenHeRespList();
                        addRowAction(resp.getShenHeRespList());

                    }

                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }

            }
        });
    }
    private void addRowAction(List<T_OrdersReturnNumResp1> list) {
        for (T_OrdersReturnNumResp1 resp1 : list) {
            addTabRow(resp1);
        }
    }
    /**
     * Builds one table row from the daohuo_huidan_item1 layout and fills each cell from the order;
     * the order_tv1 and status cells are always blanked.
     */
    private void addTabRow(T_OrdersReturnNumResp1 item) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.daohuo_huidan_item1, null);
        row.addView(rowsView);
        TextView indexTV = (TextView) row.findViewById(R.id.index_tv);
        TextView idTV = (TextView) row.findViewById(R.id.id_tv);
        TextView orderTV = (TextView) row.findViewById(R.id.order_tv);
        TextView faTV = (TextView) row.findViewById(R.id.order_tv1);
        TextView fhzdTV = (TextView) row.findViewById(R.id.site_tv);
        TextView entrustDateTV = row.findViewById(R.id.date_tv);
        TextView endCityTV = row.findViewById(R.id.end_tv);
        TextView companyNameTV = row.findViewById(R.id.fhdw_tv);
        TextView numCompTV = row.findViewById(R.id.num_tv);
        TextView contactTV = row.findViewById(R.id.shr_tv);
        TextView cPhoneTv = row.findViewById(R.id.shdh_tv);
        TextView limitDateTv = row.findViewById(R.id.sign_tv);
        TextView returnNumTV = row.findViewById(R.id.hd_tv);
        TextView statusTV = row.findViewById(R.id.status_tv);

        idTV.setText(item.getOrderId());
        orderTV.setText(item.getTrackingNum());
        faTV.setText("");
        fhzdTV.setText(item.getBranch());
        entrustDateTV.setText(item.getEntrustDate());
        endCityTV.setText(item.getEndCity());
        companyNameTV.setText(item.getCompanyName());
        numCompTV.setText(item.getNum());
        contactTV.setText(item.getContact());
        cPhoneTv.setText(item.getCPhone());
        limitDateTv.setText(item.getLimitDate());
        returnNumTV.setText(item.getReturnNum());
        statusTV.setText("");

        detailTL.addView(row);
        // The index is read after addView, so it is the row's position in the table plus one: if
        // two children are already present, the new row is the third child and shows "3".
        int index = detailTL.indexOfChild(row) + 1;
        indexTV.setText("" + index);
    }

    void sureAction() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        // Ids and cities are joined with a comma between entries and none after the last one, so
        // orders with ids 11, 12 and 13 give "11,12,13". An empty list leaves both strings empty,
        // and the request is still sent.
        String orderIDs = "";
        String city = "";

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
        T_ReceiptsTiaoZUploadReq req = new T_ReceiptsTiaoZUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // The note is read from the field when the request is sent, so any edits made after
        // loading are what get posted.
        header.setNote(note_et.getText().toString());
        header.setCity(city);
        header.setT_OrdersId(orderIDs);
        header.setT_ReceiptsId(t_receiptsResp1.getId());

        req.setReqHeader(header);
        Log.d("NumUploadReq", "T_ReceiptsId=" + t_receiptsResp1.getId() + " T_OrdersId=" + orderIDs);
        webService.Execute(183, req.getStringXml(), new Subscriber<T_ReceiptsTiaoZUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_ReceiptsTiaoZUploadResp resp) {
                // The screen closes only on flag "2". Any other flag leaves it open and toasts
                // the server's message.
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
     * Closes the screen; the shown code calls it only after an upload answered with flag "2".
     */
    private void backAction() {
        finish();
    }
}
