/*
 * Looks up the held orders for one waybill number and releases the ticked ones. Each result row
 * becomes a ControlInfoBean whose Tag field stores the tick, so there is no separate selection
 * list: selected() rebuilds the selection from beans whenever it is needed. queryData fills beans
 * and setData binds them to the list. uploadRelease sends the selected ids, then shows the
 * released numbers in a dialog and runs the same query again. Every request starts from a fresh
 * header made by newHeader.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.KongHuoFangXing;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ControlInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ControlUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.ControlInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.ControlInfoResp;
import com.syteto.chuangxingpingtai.network.response.ControlUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.ControlInfoBean;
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
 * 控货放行: lists the controlled (held) orders of a waybill number (ControlInfo, 67); the ticked
 * ones are released (ControlUpload, 68, ids joined by ",") and the released numbers are shown.
 * A waybill-list row opens it with the "orderNo" extra, which is looked up at once.
 */
public class KongHuoFangXingActivity extends BizActivity {

    private EditText order_et;
    private ListView lv_content;
    private LinearLayout noData_ll;
    private Button sure_btn;

    /**
     * The rows of the last query; each bean's Tag field holds its tick state, and the list is
     * rebuilt on every query, so ticks are lost on each reload.
     */
    private List<ControlInfoBean> beans = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_order_pick;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("控货放行");
        order_et = (EditText) findViewById(R.id.order_et);
        lv_content = (ListView) findViewById(R.id.lv_content);
        noData_ll = (LinearLayout) findViewById(R.id.noData_ll);
        sure_btn = (Button) findViewById(R.id.sure_btn);
        sure_btn.setText("放行");
        findViewById(R.id.query_btn).setOnClickListener(v -> queryData());
        sure_btn.setOnClickListener(v -> uploadRelease());
        // With no "orderNo" extra, the screen waits for the user to type a number and press query.
        String orderNo = getIntent().getStringExtra("orderNo");
        if (orderNo != null) {
            order_et.setText(orderNo);
            queryData();
        }
    }

    /**
     * Builds the common request header; a null version name or a null stored user id is sent as an
     * empty string.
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
        // The input is trimmed, so a field holding only spaces counts as empty and no request is
        // sent.
        String orderNo = order_et.getText().toString().trim();
        if (orderNo.isEmpty()) {
            showToast("请输入运单号");
            return;
        }
        if (!CheckNetUtil.checkNet(this)) return;
        ControlInfoReq req = new ControlInfoReq();
        ReqHeader header = newHeader();
        header.setOrderNo(orderNo);
        req.setReqHeader(header);
        showLoadingDialog("数据获取中...", "");
        webService.Execute(67, req.getStringXml(), new Subscriber<ControlInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取失败，请重试", "");
            }

            @Override
            public void onNext(ControlInfoResp resp) {
                dismissDialog();
                // Cleared before the flag is checked, so a reply whose flag is not "2" leaves an
                // empty list and the no-data view along with the message.
                beans.clear();
                if ("2".equals(resp.respHeader.getFlag())) {
                    for (ControlInfoDetailResp d : resp.getDetailResps()) {
                        // Copies the needed reply fields into a bean, whose Tag starts unticked
                        // when the list is shown.
                        beans.add(new ControlInfoBean(d.getOrderID(), d.getOrderNo(), d.getSCusName(), d.getSPersonName(),
                                d.getSCusTel(), d.getCusStation(), d.getCusDest(), d.getRPersonName(), d.getRCusTel(),
                                d.getInCome()));
                    }
                } else {
                    showToast(resp.respHeader.getMessage());
                }
                setData();
            }
        });
    }

    private void setData() {
        lv_content.setAdapter(new CommonAdapter<ControlInfoBean>(this, beans, R.layout.item_check_info) {
            @Override
            public void convert(ViewHolder holder, ControlInfoBean item, int position) {
                ((TextView) holder.getView(R.id.title_tv)).setText(nz(item.getOrderNo()) + "  "
                        + nz(item.getCusStation()) + "→" + nz(item.getCusDest()));
                ((TextView) holder.getView(R.id.info_tv)).setText("发货：" + nz(item.getSCusName()) + " "
                        + nz(item.getSPersonName()) + " " + nz(item.getSCusTel())
                        + "\n收货：" + nz(item.getRPersonName()) + " " + nz(item.getRCusTel()) + "\n运费：" + nz(item.getInCome()));
                CheckBox check_cb = holder.getView(R.id.check_cb);
                // The listener is removed before restoring the tick so that a recycled row's old
                // listener cannot write this state into the Tag of the bean it showed before.
                check_cb.setOnCheckedChangeListener(null);
                check_cb.setChecked(item.Tag);
                check_cb.setOnCheckedChangeListener((b, checked) -> {
                    item.Tag = checked;
                    refreshButton();
                });
            }
        });
        noData_ll.setVisibility(beans.isEmpty() ? View.VISIBLE : View.GONE);
        refreshButton();
    }

    /**
     * Scans beans in list order on every call, so the result follows list order rather than tick
     * order and holds only beans whose Tag is true.
     */
    private List<ControlInfoBean> selected() {
        List<ControlInfoBean> list = new ArrayList<>();
        for (ControlInfoBean bean : beans) {
            if (bean.Tag) list.add(bean);
        }
        return list;
    }

    private void refreshButton() {
        int count = selected().size();
        // For example, three ticked rows give "放行选中3单", and none gives the plain "放行".
        sure_btn.setText(count == 0 ? "放行" : "放行选中" + count + "单");
    }

    private void uploadRelease() {
        final List<ControlInfoBean> list = selected();
        if (list.isEmpty()) {
            showToast("请选择要放行的订单");
            return;
        }
        if (!CheckNetUtil.checkNet(this)) return;
        // Builds two strings in one pass, for example beans with ids 5 and 6 and numbers "A" and
        // "B" give "5,6" for the request and "A\nB" for the success dialog.
        StringBuilder ids = new StringBuilder();
        final StringBuilder orderNos = new StringBuilder();
        for (ControlInfoBean bean : list) {
            if (ids.length() > 0) {
                ids.append(",");
                orderNos.append("\n");
            }
            ids.append(bean.getOrderID());
            orderNos.append(bean.getOrderNo());
        }
        ControlUploadReq req = new ControlUploadReq();
        ReqHeader header = newHeader();
        header.setOrderIDs(ids.toString());
        header.setBanner("控货放行");
        req.setReqHeader(header);
        showLoadingDialog("数据上传中...", "");
        // Disabled while the release is pending so that a second tap cannot send it twice; both
        // callbacks enable it again.
        sure_btn.setEnabled(false);
        webService.Execute(68, req.getStringXml(), new Subscriber<ControlUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("放行失败，请重试", "");
                sure_btn.setEnabled(true);
            }

            @Override
            public void onNext(ControlUploadResp resp) {
                dismissDialog();
                sure_btn.setEnabled(true);
                if ("2".equals(resp.respHeader.getFlag())) {
                    // The numbers were captured before the request, so the dialog still shows them
                    // after the query below replaces beans.
                    showSuccess(orderNos.toString());
                    queryData();
                } else {
                    showToast(resp.respHeader.getMessage());
                }
            }
        });
    }

    /** The released waybill numbers; its back link closes the screen. */
    private void showSuccess(String orderNos) {
        View view = View.inflate(this, R.layout.konghuo_faxing_item_success, null);
        ((TextView) view.findViewById(R.id.order_tv)).setText("放行成功：\n" + orderNos);
        // The "确定" button has no listener, so it only closes the dialog and leaves this screen
        // open on the refreshed list.
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).setPositiveButton("确定", null).show();
        view.findViewById(R.id.back_ll).setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
    }

    /** Reply elements may be absent; they show as empty text. */
    private static String nz(String text) {
        return text == null ? "" : text;
    }
}
