/*
 * Three-step cash-on-delivery remittance screen over one list view. First the cities with COD
 * totals for the chosen date range are queried (call 43) and shown with check boxes. The next
 * button joins the ticked cities and loads their orders (call 44). Then the remit button sends the
 * ticked orders' IDs, their count and their COD total (call 46). The orderStage flag records which
 * list the shared list view, the total line and the button currently belong to. Every request
 * header also carries the dates and getTitleHead, so a subclass that only renames the title sends
 * a different Type.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.daishouhuikuan;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.Collecting1Req;
import com.syteto.chuangxingpingtai.network.request.entity.Collecting2Req;
import com.syteto.chuangxingpingtai.network.request.entity.CollectingUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.Collecting1DetailResp;
import com.syteto.chuangxingpingtai.network.response.Collecting1InfoResp;
import com.syteto.chuangxingpingtai.network.response.Collecting2DetailResp;
import com.syteto.chuangxingpingtai.network.response.Collecting2InfoResp;
import com.syteto.chuangxingpingtai.network.response.CollectingUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 代收回款: for a date range, the remote COD statement per city (Collecting1, 43); the ticked cities'
 * orders (Collecting2, 44, cities joined by ","); the ticked orders are remitted with their count
 * and COD total (CollectingUpload, 46). Back on the order list returns to the cities. The screen's
 * name is also sent as Type, which is all that sets 全代收回款 apart.
 */
public class HuoWuFaYunActivity extends BizActivity {

    private TextView start_tv;
    private TextView end_tv;
    private TextView total_tv;
    private ListView lv_content;
    private LinearLayout noData_ll;
    private Button sure_btn;

    /**
     * Each row's Tag field holds its check-box state, and all totals and selections are read from
     * these lists, not from the views.
     */
    private List<Collecting1DetailResp> cities = new ArrayList<>();
    private List<Collecting2DetailResp> orders = new ArrayList<>();
    /** True while the order list of the chosen cities is shown. */
    private boolean orderStage;

    /**
     * A subclass overrides this to change both the screen title and the Type and Banner sent to
     * the server.
     */
    protected String getTitleHead() {
        return "代收回款";
    }

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_date_pick_list;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getTitleHead());
        start_tv = (TextView) findViewById(R.id.start_tv);
        end_tv = (TextView) findViewById(R.id.end_tv);
        total_tv = (TextView) findViewById(R.id.total_tv);
        lv_content = (ListView) findViewById(R.id.lv_content);
        noData_ll = (LinearLayout) findViewById(R.id.noData_ll);
        sure_btn = (Button) findViewById(R.id.sure_btn);
        // The default range runs from one month before today up to today. The dates are read from
        // these text views when a request is built, so whatever the pickers last wrote is what
        // gets sent.
        start_tv.setText(DateUtils.beforeOneMonth());
        end_tv.setText(DateUtils.dateFormat());
        start_tv.setOnClickListener(v -> new CustomDateUtil(this, start_tv, false).GetDate());
        end_tv.setOnClickListener(v -> new CustomDateUtil(this, end_tv, false).GetDate());
        findViewById(R.id.query_btn).setOnClickListener(v -> queryCities());
        // One button serves both stages: in the city stage it loads the orders of the ticked
        // cities, and in the order stage it remits the ticked orders.
        sure_btn.setOnClickListener(v -> {
            if (orderStage) uploadAction();
            else queryOrders();
        });
        // The city list is loaded straight away for the default date range.
        queryCities();
    }

    /**
     * Common header for all three calls: login fields, send time, version, user id, the current
     * date range and the Type. A null version or user id becomes an empty string. Callers add the
     * fields that only their own call needs.
     */
    private ReqHeader newHeader() {
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setStartDate(start_tv.getText().toString());
        header.setEndDate(end_tv.getText().toString());
        header.setType(getTitleHead());
        return header;
    }

    private void queryCities() {
        if (!CheckNetUtil.checkNet(this)) return;
        Collecting1Req req = new Collecting1Req();
        req.setReqHeader(newHeader());
        showLoadingDialog("数据获取中...", "");
        webService.Execute(43, req.getStringXml(), new Subscriber<Collecting1InfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取失败，请重试", "");
            }

            @Override
            public void onNext(Collecting1InfoResp resp) {
                dismissDialog();
                // The list is cleared before the flag is checked, so a failed query also removes
                // the previous cities rather than leaving stale rows. showCities then runs in
                // either case and switches back to the city stage.
                cities.clear();
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    cities.addAll(resp.getCollecting1DetailRespArrayList());
                } else {
                    showToast(resp.getRespHeader().getMessage());
                }
                showCities();
            }
        });
    }

    /**
     * The adapter is rebuilt on every switch because the list view is shared with the order stage.
     * Setting orderStage first makes refreshTotal show the city count.
     */
    private void showCities() {
        orderStage = false;
        lv_content.setAdapter(new CommonAdapter<Collecting1DetailResp>(this, cities, R.layout.item_check_info) {
            @Override
            public void convert(ViewHolder holder, Collecting1DetailResp item, int position) {
                ((TextView) holder.getView(R.id.title_tv)).setText(nz(item.getCity()));
                ((TextView) holder.getView(R.id.info_tv)).setText(nz(item.getA()) + "\n提货金额合计："
                        + nz(item.getzPickMon()) + "  代收货款合计：" + nz(item.getzCollectingMon()));
                CheckBox check_cb = holder.getView(R.id.check_cb);
                // A recycled row still holds the listener of the item it showed before. Clearing
                // it before setChecked stops that old item's Tag from being overwritten while the
                // new state is applied.
                check_cb.setOnCheckedChangeListener(null);
                check_cb.setChecked(item.Tag);
                check_cb.setOnCheckedChangeListener((b, checked) -> {
                    item.Tag = checked;
                    refreshTotal();
                });
            }
        });
        // The empty view and the total line are updated on every switch, so returning to the
        // cities shows the current ticks.
        noData_ll.setVisibility(cities.isEmpty() ? View.VISIBLE : View.GONE);
        refreshTotal();
    }

    /**
     * Ticked city names are joined by commas in list order. For example, ticked A, unticked B and
     * ticked C give "A,C".
     */
    private void queryOrders() {
        StringBuilder names = new StringBuilder();
        for (Collecting1DetailResp city : cities) {
            if (!city.Tag) continue;
            if (names.length() > 0) names.append(",");
            names.append(city.getCity());
        }
        // With no city ticked, no request is sent and the screen stays on the city stage.
        if (names.length() == 0) {
            showToast("请选择城市");
            return;
        }
        if (!CheckNetUtil.checkNet(this)) return;
        Collecting2Req req = new Collecting2Req();
        ReqHeader header = newHeader();
        header.setCity(names.toString());
        req.setReqHeader(header);
        showLoadingDialog("数据获取中...", "");
        webService.Execute(44, req.getStringXml(), new Subscriber<Collecting2InfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取失败，请重试", "");
            }

            @Override
            public void onNext(Collecting2InfoResp resp) {
                dismissDialog();
                // On a failed reply the previous orders list is left as it was and the screen
                // stays on the city stage. Only a flag "2" reply replaces the orders and moves to
                // the order stage.
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    orders.clear();
                    orders.addAll(resp.getCollecting2DetailRespArrayList());
                    showOrders();
                } else {
                    showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    /**
     * Order rows reuse the city row layout. The same listener reset as in showCities keeps
     * recycled check boxes from writing into the wrong order.
     */
    private void showOrders() {
        orderStage = true;
        lv_content.setAdapter(new CommonAdapter<Collecting2DetailResp>(this, orders, R.layout.item_check_info) {
            @Override
            public void convert(ViewHolder holder, Collecting2DetailResp item, int position) {
                ((TextView) holder.getView(R.id.title_tv)).setText(nz(item.getTrackingNum()) + "  " + nz(item.getEndCity()));
                ((TextView) holder.getView(R.id.info_tv)).setText("提货时间：" + nz(item.getPickMonDate())
                        + "\n货物：" + nz(item.getCargoName()) + "  件数：" + nz(item.getNum()) + "  电话：" + nz(item.getCphone())
                        + "\n代收货款：" + nz(item.getCollectingMon()) + "  手续费：" + nz(item.getCollRate())
                        + "  提货费：" + nz(item.getPickMon()) + "  送货费：" + nz(item.getDeliveryMon())
                        + "\n备注：" + nz(item.getNote()));
                CheckBox check_cb = holder.getView(R.id.check_cb);
                check_cb.setOnCheckedChangeListener(null);
                check_cb.setChecked(item.Tag);
                check_cb.setOnCheckedChangeListener((b, checked) -> {
                    item.Tag = checked;
                    refreshTotal();
                });
            }
        });
        noData_ll.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
        refreshTotal();
    }

    /**
     * A fresh list of the orders whose Tag is set, in display order. It is used for the total line
     * and for the upload, so both always agree.
     */
    private List<Collecting2DetailResp> selectedOrders() {
        List<Collecting2DetailResp> list = new ArrayList<>();
        for (Collecting2DetailResp order : orders) {
            if (order.Tag) list.add(order);
        }
        return list;
    }

    /**
     * Adds the trimmed COD amounts exactly with BigDecimal. A null amount fails on trim and text
     * that is not a number fails to parse, and both are caught and add nothing. For example,
     * "12.50", "abc" and " 7.5" add up to 20.00.
     */
    private String collectingTotal(List<Collecting2DetailResp> list) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Collecting2DetailResp order : list) {
            try {
                sum = sum.add(new BigDecimal(order.getCollectingMon().trim()));
            } catch (Exception e) {
                // an amount that is not a number adds nothing
            }
        }
        // The exact sum is passed through a double before formatting. For the sum 20.00 above this
        // returns "20.0", and an empty selection returns "0.0".
        return BigDecimal.valueOf(sum.doubleValue()).toPlainString();
    }

    /**
     * In the city stage it shows the number of ticked cities and labels the button "下一步". In the
     * order stage it shows the ticked order count with their COD total and labels the button "回款".
     * Every tick calls it.
     */
    private void refreshTotal() {
        if (!orderStage) {
            int count = 0;
            for (Collecting1DetailResp city : cities) {
                if (city.Tag) count++;
            }
            total_tv.setText("已选城市：" + count);
            sure_btn.setText("下一步");
            return;
        }
        List<Collecting2DetailResp> list = selectedOrders();
        total_tv.setText("已选" + list.size() + "单  代收货款合计：" + collectingTotal(list));
        sure_btn.setText("回款");
    }

    /**
     * The order IDs are joined by commas in display order. The count and the COD total are
     * computed from the same selection that supplies the IDs.
     */
    private void uploadAction() {
        List<Collecting2DetailResp> list = selectedOrders();
        if (list.isEmpty()) {
            showToast("请选择订单");
            return;
        }
        if (!CheckNetUtil.checkNet(this)) return;
        StringBuilder ids = new StringBuilder();
        for (Collecting2DetailResp order : list) {
            if (ids.length() > 0) ids.append(",");
            ids.append(order.getOrderID());
        }
        CollectingUploadReq req = new CollectingUploadReq();
        ReqHeader header = newHeader();
        header.setOrderIDs(ids.toString());
        header.setNumber(String.valueOf(list.size()));
        header.setCollecMon(collectingTotal(list));
        header.setBanner(getTitleHead());
        req.setReqHeader(header);
        showLoadingDialog("数据上传中...", "");
        // The button stays disabled while the upload is pending so the same orders cannot be
        // remitted twice. It is enabled again on both error and reply.
        sure_btn.setEnabled(false);
        webService.Execute(46, req.getStringXml(), new Subscriber<CollectingUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("上传失败，请重试", "");
                sure_btn.setEnabled(true);
            }

            @Override
            public void onNext(CollectingUploadResp resp) {
                dismissDialog();
                sure_btn.setEnabled(true);
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    showToast("回款成功");
                    // After a successful remittance the cities are queried again, which also
                    // returns the screen to the city stage with fresh totals.
                    queryCities();
                } else {
                    showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    /**
     * In the order stage, back returns to the city list without a new query, and the cities keep
     * their earlier ticks. Only the city stage leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (orderStage) {
            showCities();
        } else {
            super.onBackPressed();
        }
    }

    /** Reply elements may be absent; they show as empty text. */
    private static String nz(String text) {
        return text == null ? "" : text;
    }
}
