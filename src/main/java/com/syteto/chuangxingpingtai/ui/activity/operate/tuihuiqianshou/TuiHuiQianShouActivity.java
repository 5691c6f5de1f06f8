/*
 * Lists the returned orders of one waybill, each with a checkbox, and uploads the ticked orders'
 * ids to sign them back in. queryData refills the shared orders list, and setData binds a new
 * adapter over it. Each order's Tag flag carries its tick between the row checkbox, selected() and
 * uploadSign. A successful upload queries again, so the list then shows the server's state after
 * signing.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.tuihuiqianshou;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.ReturnSignReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReturnSignUploadReq;
import com.syteto.chuangxingpingtai.network.response.Collecting2DetailResp;
import com.syteto.chuangxingpingtai.network.response.ReturnSignInfoResp;
import com.syteto.chuangxingpingtai.network.response.ReturnSignUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 退回签收: looks up the returned orders of a waybill number (ReturnSign, 47); the ticked ones are
 * signed back in (ReturnSignUpload, 48, ids joined by ","). A waybill-list row opens it with the
 * "orderNo" extra, which is looked up at once.
 */
public class TuiHuiQianShouActivity extends BizActivity {

    /**
     * These views are bound once in initView, and every later method assumes they are set.
     */
    private EditText order_et;
    private ListView lv_content;
    private LinearLayout noData_ll;
    private Button sure_btn;

    /**
     * Orders from the last reply. The list is cleared and refilled on each reply, and both the
     * adapter and selected() read it.
     */
    private List<Collecting2DetailResp> orders = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_order_pick;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("退回签收");
        order_et = (EditText) findViewById(R.id.order_et);
        lv_content = (ListView) findViewById(R.id.lv_content);
        noData_ll = (LinearLayout) findViewById(R.id.noData_ll);
        sure_btn = (Button) findViewById(R.id.sure_btn);
        // The label starts as 签收, and refreshButton rewrites it with the ticked count.
        sure_btn.setText("签收");
        findViewById(R.id.query_btn).setOnClickListener(v -> queryData());
        sure_btn.setOnClickListener(v -> uploadSign());
        // When a waybill row opens this screen, the number is filled in and looked up at once, so
        // no tap on query is needed.
        String orderNo = getIntent().getStringExtra("orderNo");
        if (orderNo != null) {
            order_et.setText(orderNo);
            queryData();
        }
    }

    /**
     * Builds the header every request here starts from: saved login, send time, app version and
     * user id. A null version or id is sent as an empty string.
     */
    private ReqHeader newHeader() {
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        return header;
    }

    private void queryData() {
        // The input is trimmed, so padding spaces do not reach the request, and blank input stops
        // with a toast before any network check.
        String orderNo = order_et.getText().toString().trim();
        if (orderNo.isEmpty()) {
            showToast("请输入运单号");
            return;
        }
        // When checkNet reports false, no request is sent.
        if (!CheckNetUtil.checkNet(this)) return;
        ReturnSignReq req = new ReturnSignReq();
        ReqHeader header = newHeader();
        // The waybill number travels in the header.
        header.setOrderNo(orderNo);
        req.setReqHeader(header);
        showLoadingDialog("数据获取中...", "");
        webService.Execute(47, req.getStringXml(), new Subscriber<ReturnSignInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取失败，请重试", "");
            }

            @Override
            public void onNext(ReturnSignInfoResp resp) {
                dismissDialog();
                // The list is cleared before the flag check, so a failed lookup shows an empty
                // list rather than the previous waybill's orders.
                orders.clear();
                // Flag "2" means success. Any other flag shows the server's message and leaves
                // orders empty.
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    orders.addAll(resp.getCollecting2DetailRespArrayList());
                } else {
                    showToast(resp.getRespHeader().getMessage());
                }
                // setData runs on both branches, so the empty-state view and the button label
                // always follow the latest reply.
                setData();
            }
        });
    }

    private void setData() {
        // A new adapter is set on each reply. It wraps the same orders list, so the rows always
        // reflect its current contents.
        lv_content.setAdapter(new CommonAdapter<Collecting2DetailResp>(this, orders, R.layout.item_check_info) {
            @Override
            public void convert(ViewHolder holder, Collecting2DetailResp item, int position) {
                ((TextView) holder.getView(R.id.title_tv)).setText(nz(item.getTrackingNum()) + "  " + nz(item.getEndCity()));
                ((TextView) holder.getView(R.id.info_tv)).setText("货物：" + nz(item.getCargoName()) + "  件数："
                        + nz(item.getNum()) + "  电话：" + nz(item.getCphone())
                        + "\n代收货款：" + nz(item.getCollectingMon()) + "  提货费：" + nz(item.getPickMon())
                        + "  送货费：" + nz(item.getDeliveryMon()) + "\n备注：" + nz(item.getNote()));
                CheckBox check_cb = holder.getView(R.id.check_cb);
                // Rows are recycled, so the old listener is removed first. Otherwise setChecked
                // would fire the previous item's listener and overwrite that item's Tag.
                check_cb.setOnCheckedChangeListener(null);
                check_cb.setChecked(item.Tag);
                check_cb.setOnCheckedChangeListener((b, checked) -> {
                    // The tick lives in the order itself, so it survives scrolling, and it is what
                    // selected() and the upload read.
                    item.Tag = checked;
                    refreshButton();
                });
            }
        });
        // The empty-state view shows when the reply had no orders or the flag was not "2".
        noData_ll.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
        // The label is recomputed because the new orders may already carry ticks.
        refreshButton();
    }

    private List<Collecting2DetailResp> selected() {
        // A fresh list is built on each call, in the order of orders, holding only the items whose
        // Tag is true.
        List<Collecting2DetailResp> list = new ArrayList<>();
        for (Collecting2DetailResp order : orders) {
            if (order.Tag) list.add(order);
        }
        return list;
    }

    private void refreshButton() {
        int count = selected().size();
        // Three ticked rows give 签收选中3单, and none gives plain 签收.
        sure_btn.setText(count == 0 ? "签收" : "签收选中" + count + "单");
    }

    private void uploadSign() {
        List<Collecting2DetailResp> list = selected();
        // With nothing ticked, a toast shows and the method returns before the network check or
        // any request.
        if (list.isEmpty()) {
            showToast("请选择要签收的订单");
            return;
        }
        if (!CheckNetUtil.checkNet(this)) return;
        // Ids are joined in list order with no trailing comma, so orders 11 and 12 give "11,12".
        StringBuilder ids = new StringBuilder();
        for (Collecting2DetailResp order : list) {
            if (ids.length() > 0) ids.append(",");
            ids.append(order.getOrderID());
        }
        ReturnSignUploadReq req = new ReturnSignUploadReq();
        ReqHeader header = newHeader();
        header.setOrderIDs(ids.toString());
        header.setBanner("退回签收");
        req.setReqHeader(header);
        showLoadingDialog("数据上传中...", "");
        // The button stays disabled while the upload runs, so a second tap cannot send the same
        // ids again. Both onError and onNext enable it again.
        sure_btn.setEnabled(false);
        webService.Execute(48, req.getStringXml(), new Subscriber<ReturnSignUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("签收失败，请重试", "");
                sure_btn.setEnabled(true);
            }

            @Override
            public void onNext(ReturnSignUploadResp resp) {
                dismissDialog();
                sure_btn.setEnabled(true);
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    showToast("退回签收成功");
                    // Querying again rebuilds orders from the new reply, so the list and the
                    // button label reflect the server after signing.
                    queryData();
                } else {
                    showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    /** Reply elements may be absent; they show as empty text. */
    private static String nz(String text) {
        return text == null ? "" : text;
    }
}
