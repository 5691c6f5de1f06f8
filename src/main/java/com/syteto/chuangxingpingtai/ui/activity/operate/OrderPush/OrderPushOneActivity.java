/*
 * Second step of order pushing: it takes the summaries selected in OrderPushActivity, fetches
 * their individual orders, lets the user tick them singly or all at once, and submits the chosen
 * ones. initView reads the "resps", "start" and "end" extras and calls obtainData, which sends a
 * comma-joined id list as call 367. The returned rows become both resps and the adapter data.
 * Checkbox listeners and selectAction keep selectResps and each row's Tag in step, and updateView
 * turns the selection into counts. sureAction sends the selected order ids as call 368 and opens
 * OrderPushSuccessActivity when the reply flag is "2".
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.OrderPush;

import android.content.Intent;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.Pushorder2Req;
import com.syteto.chuangxingpingtai.network.request.entity.PushorderUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.Pushorder2Resp;
import com.syteto.chuangxingpingtai.network.response.Pushorder2Resp1;
import com.syteto.chuangxingpingtai.network.response.PushorderResp1;
import com.syteto.chuangxingpingtai.network.response.PushorderUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/*
 *运单推送
 */
public class OrderPushOneActivity extends BizActivity {

    Button sure_btn;
    ListView tableView;
    Button select_btn;
    TextView ds_tv;
    TextView js_tv;

    private BaseAdapter adapter;

    /**
     * Summary rows passed in from OrderPushActivity; only their T_OrdersId values are used, to
     * build the detail query.
     */
    private List<PushorderResp1> pushResps = new ArrayList<PushorderResp1>();
    private String start = "";
    private String end = "";
    /**
     * Orders currently ticked, without duplicates; this list feeds the totals and the upload
     * request.
     */
    private List<Pushorder2Resp1> selectResps = new ArrayList<Pushorder2Resp1>();
    /**
     * Full row list of the last successful reply. selectAction iterates it, so it stays empty
     * until the detail query answers.
     */
    private List<Pushorder2Resp1> resps = new ArrayList<Pushorder2Resp1>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_order_push_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("运单推送");
        // Assumes the intent carries extras, as the one built in OrderPushActivity.sureAction
        // does; the cast to List is unchecked.
        pushResps = (List<PushorderResp1>) getIntent().getExtras().getSerializable("resps");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        resps.clear();
        obtainData();
    }

    private void obtainData() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        String orderids = "";
        // Joins the ids with commas and no trailing comma: ids 11, 12 and 13 give "11,12,13", and
        // an empty list gives "".
        for (int i = 0; i < pushResps.size(); i++) {
            PushorderResp1 resp1 = pushResps.get(i);
            if (i == pushResps.size() - 1) {
                orderids = orderids + resp1.getT_OrdersId();
            } else {
                orderids = orderids + resp1.getT_OrdersId() + ",";
            }
        }

        Pushorder2Req req = new Pushorder2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // The range comes from the previous screen's text fields, so both requests cover the same
        // dates.
        header.setStart(start);
        header.setEnd(end);
        header.setSelect1("运单号");
        header.setText1("");
        header.setSelect2("运单号");
        header.setText2("");
        header.setSelect("并且");
        header.setTextTrackingNum("");
        header.setPages("1");
        // Unlike OrderPushActivity's query, this header also carries the joined summary ids.
        header.setT_OrdersId(orderids);
        req.setReqHeader(header);
        // No loading dialog is shown for this call; onError shows an error dialog.
        webService.Execute(367, req.getStringXml(), new Subscriber<Pushorder2Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(Pushorder2Resp resp) {
                List<Pushorder2Resp1> list = new ArrayList<Pushorder2Resp1>();
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getPushorder2Resp1s() != null) {
                        // resps and list end up as the same list object, so ticks stored in Tag
                        // through the adapter are seen by selectAction.
                        resps = resp.getPushorder2Resp1s();
                        list = resp.getPushorder2Resp1s();
                    }
                }
                // A flag other than "2" or a null list shows an empty list and leaves resps
                // unchanged.
                setData(list);
            }
        });
    }

    /**
     * Unlike OrderPushActivity.setData, this does not clear selectResps, so selectAction can
     * rebuild the adapter without losing the selection it just set.
     */
    private void setData(final List<Pushorder2Resp1> list) {
        adapter = new CommonAdapter<Pushorder2Resp1>(this, list, R.layout.order_push_item1) {
            @Override
            public void convert(ViewHolder holder, final Pushorder2Resp1 item, int position) {
                if (item != null) {
                    ((TextView) holder.getView(R.id.order_tv)).setText(item.getTrackingNum());
                    ((TextView) holder.getView(R.id.fhr_tv)).setText(item.getSendPerson());
                    ((TextView) holder.getView(R.id.end_tv)).setText(item.getEndCity());
                    ((TextView) holder.getView(R.id.shr_tv)).setText(item.getContact());
                    ((TextView) holder.getView(R.id.js_tv)).setText(item.getNum());
                    ((TextView) holder.getView(R.id.site_tv)).setText(item.getBranch());
                    ((TextView) holder.getView(R.id.ds_tv)).setText("代收:" + item.getCollectingMon());
                    ((TextView) holder.getView(R.id.pay_tv)).setText(item.getPayType() + ":");
                    ((TextView) holder.getView(R.id.yf_tv)).setText(item.getTotalMon() + "，");

                    // The new listener replaces any left on a recycled row before setChecked runs.
                    // The previous item's selection is therefore untouched, and
                    // setChecked(item.Tag) updates only this item.
                    final CheckBox cb = holder.getView(R.id.select_cb);
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Tag survives adapter rebuilds, which is how selectAction's bulk
                            // changes reach the checkboxes.
                            item.Tag = isChecked;
                            if (isChecked) {
                                if (!selectResps.contains(item)) {
                                    selectResps.add(item);
                                }
                            } else {
                                selectResps.remove(item);
                            }
                            updateView();
                        }
                    });
                    cb.setChecked(item.Tag);
                }
            }
        };
        tableView.setAdapter(adapter);
    }

    /**
     * js_tv gets the sum of the selected rows' num values, each of which must parse as an int:
     * nums "2" and "5" give 7. ds_tv ends up showing the number of selected rows, and sure_btn
     * reads 已选中2单 for two rows.
     */
    private void updateView() {
        if (selectResps.size() == 0) {
            sure_btn.setText("确认");
            ds_tv.setText("0");
            js_tv.setText("0");
        } else {
            int allJS = 0;
            for (Pushorder2Resp1 bean : selectResps) {
                allJS = allJS + Integer.parseInt(bean.getNum());
            }
            js_tv.setText(allJS + "");
            sure_btn.setText("已选中" + selectResps.size() + "单");
        }
        ds_tv.setText(selectResps.size() + "");
    }

    void selectAction() {
        // The button text itself holds the toggle state. Text other than the two expected labels
        // leaves the selection and Tags as they are, but the list is still rebuilt.
        if (select_btn.getText().toString().equals("全选")) {
            select_btn.setText("取消全选");
            selectResps.clear();
            for (Pushorder2Resp1 bean : resps) {
                bean.Tag = true;
            }
            // The list is cleared first and then the whole of resps is added, so every row is
            // selected exactly once.
            selectResps.addAll(resps);
        } else if (select_btn.getText().toString().equals("取消全选")) {
            select_btn.setText("全选");
            selectResps.clear();
            for (Pushorder2Resp1 bean : resps) {
                bean.Tag = false;
            }
        }
        // Rebuilding the adapter redraws every checkbox from Tag. updateView then refreshes the
        // totals and the button label.
        setData(resps);
        updateView();
    }

    void sureAction() {
        // Submitting with nothing ticked only shows a toast.
        if (selectResps.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }
        uploadService();
    }

    private void uploadService() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        String orderids = "";
        // Same comma joining as obtainData, but over each selected order's OrderId.
        for (int i = 0; i < selectResps.size(); i++) {
            Pushorder2Resp1 resp1 = selectResps.get(i);
            if (i == selectResps.size() - 1) {
                orderids = orderids + resp1.getOrderId();
            } else {
                orderids = orderids + resp1.getOrderId() + ",";
            }
        }
        PushorderUploadReq req = new PushorderUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setT_OrdersId(orderids);
        req.setReqHeader(header);
        // A reply flag of "2" opens OrderPushSuccessActivity; any other flag gives no visible
        // result.
        webService.Execute(368, req.getStringXml(), new Subscriber<PushorderUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(PushorderUploadResp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    successAction();
                }
            }
        });
    }

    /**
     * This activity is not finished here, so it stays on the back stack.
     */
    private void successAction() {
        Intent intent = new Intent(this, OrderPushSuccessActivity.class);
        startActivity(intent);
    }
}
