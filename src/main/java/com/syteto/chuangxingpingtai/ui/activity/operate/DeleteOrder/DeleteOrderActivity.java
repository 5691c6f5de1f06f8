/*
 * Looks up the orders under one waybill number, lets the user tick any of them, and deletes the
 * ticked ones after a confirmation dialog. beans holds the rows of the last lookup and selectBeans
 * the ticked subset. Every lookup clears both lists, and each tick change relabels the delete
 * button with the count. After a successful delete the same number is looked up again, which
 * rebuilds the list and empties the selection.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DeleteOrder;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.DeleteOrderReq;
import com.syteto.chuangxingpingtai.network.request.entity.DeleteOrderUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.DeleteOrderDetailResp;
import com.syteto.chuangxingpingtai.network.response.DeleteOrderResp;
import com.syteto.chuangxingpingtai.network.response.DeleteOrderUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.DeleteOrderBean;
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
 * 删除订单: looks up the orders of a waybill number (DeleteOrder, 87); the ticked ones are deleted
 * after a confirmation (DeleteOrderUpload, 88, ids joined by ","). A waybill-list row opens it with
 * the "orderNo" extra, which is looked up at once.
 */
public class DeleteOrderActivity extends BizActivity {

    private EditText order_et;
    private ListView lv_content;
    private LinearLayout noData_ll;
    private Button sure_btn;

    /**
     * Rows of the last lookup; each lookup replaces them rather than adding to them.
     */
    private List<DeleteOrderBean> beans = new ArrayList<>();
    /**
     * Ticked subset of beans; each lookup empties it, so no id from an earlier number remains.
     */
    private List<DeleteOrderBean> selectBeans = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_order_pick;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("删除订单");
        order_et = (EditText) findViewById(R.id.order_et);
        lv_content = (ListView) findViewById(R.id.lv_content);
        noData_ll = (LinearLayout) findViewById(R.id.noData_ll);
        sure_btn = (Button) findViewById(R.id.sure_btn);
        sure_btn.setText("删除");
        findViewById(R.id.query_btn).setOnClickListener(v -> queryData());
        sure_btn.setOnClickListener(v -> deleteAction());
        // A caller may pass a number to look it up at once; without one, the screen waits for the
        // query button.
        String orderNo = getIntent().getStringExtra("orderNo");
        if (orderNo != null) {
            order_et.setText(orderNo);
            queryData();
        }
    }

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
        String orderNo = order_et.getText().toString().trim();
        // Empty input stops here, before the network check and before any dialog is shown.
        if (orderNo.isEmpty()) {
            showToast("请输入运单号");
            return;
        }
        if (!CheckNetUtil.checkNet(this)) return;
        DeleteOrderReq req = new DeleteOrderReq();
        ReqHeader header = newHeader();
        header.setOrderNo(orderNo);
        req.setReqHeader(header);
        showLoadingDialog("数据获取中...", "");
        webService.Execute(87, req.getStringXml(), new Subscriber<DeleteOrderResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取失败，请重试", "");
            }

            @Override
            public void onNext(DeleteOrderResp resp) {
                dismissDialog();
                // Both lists are cleared before the flag check, so a refused lookup also empties
                // the list and shows the no-data view.
                beans.clear();
                selectBeans.clear();
                if ("2".equals(resp.respHeader.getFlag())) {
                    // Each reply detail is copied into a DeleteOrderBean, keeping the reply's
                    // order.
                    for (DeleteOrderDetailResp d : resp.getDetailResps()) {
                        beans.add(new DeleteOrderBean(d.getOrderID(), d.getTrackingNum(), d.getNum(), d.getEntrustDate(),
                                d.getCphone(), d.getCargoName(), d.getCollectingMon(), d.getPickMon(), d.getNowMon(),
                                d.getProductionMon(), d.getReturnMon(), d.getMonthMon(), d.getCollRate(),
                                d.getDeliveryMon(), d.getNote(), d.getEndCity()));
                    }
                } else {
                    showToast(resp.respHeader.getMessage());
                }
                setData();
            }
        });
    }

    private void setData() {
        // setData builds a new adapter each time; rows read beans and selectBeans when they are
        // drawn.
        lv_content.setAdapter(new CommonAdapter<DeleteOrderBean>(this, beans, R.layout.item_check_info) {
            @Override
            public void convert(ViewHolder holder, DeleteOrderBean item, int position) {
                ((TextView) holder.getView(R.id.title_tv)).setText(nz(item.getTrackingNum()) + "  " + nz(item.getEndCity()));
                ((TextView) holder.getView(R.id.info_tv)).setText("受理日期：" + nz(item.getEntrustDate())
                        + "\n货物：" + nz(item.getCargoName()) + "  件数：" + nz(item.getNum()) + "  电话：" + nz(item.getCphone())
                        + "\n现付：" + nz(item.getNowMon()) + "  提付：" + nz(item.getPickMon()) + "  回付：" + nz(item.getReturnMon())
                        + "  月结：" + nz(item.getMonthMon())
                        + "\n代收货款：" + nz(item.getCollectingMon()) + "  手续费：" + nz(item.getCollRate())
                        + "  送货费：" + nz(item.getDeliveryMon()) + "\n备注：" + nz(item.getNote()));
                CheckBox check_cb = holder.getView(R.id.check_cb);
                // Removing the listener before setChecked keeps a recycled row view from firing
                // the previous item's listener and changing selectBeans while it is rebound.
                check_cb.setOnCheckedChangeListener(null);
                check_cb.setChecked(selectBeans.contains(item));
                check_cb.setOnCheckedChangeListener((b, checked) -> {
                    if (checked) {
                        // The contains check keeps an order from entering the selection twice.
                        if (!selectBeans.contains(item)) selectBeans.add(item);
                    } else {
                        selectBeans.remove(item);
                    }
                    refreshButton();
                });
            }
        });
        // The no-data view is shown exactly when the lookup produced no rows.
        noData_ll.setVisibility(beans.isEmpty() ? View.VISIBLE : View.GONE);
        refreshButton();
    }

    private void refreshButton() {
        // For example, three ticked rows label the button 删除选中3单.
        sure_btn.setText(selectBeans.isEmpty() ? "删除" : "删除选中" + selectBeans.size() + "单");
    }

    private void deleteAction() {
        // With nothing ticked, only a toast is shown and no dialog opens.
        if (selectBeans.isEmpty()) {
            showToast("请选择要删除的订单");
            return;
        }
        new AlertDialog.Builder(this).setTitle("提示").setMessage("确定删除选中的" + selectBeans.size() + "单？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", (d, w) -> uploadDelete()).show();
    }

    private void uploadDelete() {
        if (!CheckNetUtil.checkNet(this)) return;
        // Ids are joined with commas in selection order, so ids 11, 12 and 15 become "11,12,15".
        StringBuilder ids = new StringBuilder();
        for (DeleteOrderBean bean : selectBeans) {
            if (ids.length() > 0) ids.append(",");
            ids.append(bean.getOrderID());
        }
        DeleteOrderUploadReq req = new DeleteOrderUploadReq();
        ReqHeader header = newHeader();
        header.setOrderIDs(ids.toString());
        // The banner is set to the screen's title text.
        header.setBanner("删除订单");
        req.setReqHeader(header);
        showLoadingDialog("数据上传中...", "");
        // Held disabled while the request runs; both callbacks enable it again.
        sure_btn.setEnabled(false);
        webService.Execute(88, req.getStringXml(), new Subscriber<DeleteOrderUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("删除失败，请重试", "");
                sure_btn.setEnabled(true);
            }

            @Override
            public void onNext(DeleteOrderUploadResp resp) {
                dismissDialog();
                sure_btn.setEnabled(true);
                if ("2".equals(resp.respHeader.getFlag())) {
                    showToast("删除成功");
                    // Looks up the number currently in order_et again, so the deleted orders drop
                    // out of the list.
                    queryData();
                } else {
                    showToast(resp.respHeader.getMessage());
                }
            }
        });
    }

    /** Reply elements may be absent; they show as empty text. */
    private static String nz(String text) {
        return text == null ? "" : text;
    }
}
