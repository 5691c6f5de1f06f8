/*
 * Shows the orders handed in by the previous screen, lets the user tick some of them, choose a
 * status and submit them. initView reads the order list and a date range from the launching
 * Intent, then starts two independent web-service calls: one loads the detail rows for the list,
 * the other fills the status spinner. Ticking rows or pressing the select-all button keeps
 * selectResps in step with each row's Tag flag and refreshes the totals. sureAction sends the
 * selected order ids with the chosen status and opens the success screen when the reply's flag is
 * "2".
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.OrderReceiver;

import android.content.Intent;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReceivOrder2Req;
import com.syteto.chuangxingpingtai.network.request.entity.ReceivOrderUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReceivStatusInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.Pushorder2Resp1;
import com.syteto.chuangxingpingtai.network.response.PushorderResp1;
import com.syteto.chuangxingpingtai.network.response.ReceivOrder2Resp;
import com.syteto.chuangxingpingtai.network.response.ReceivOrderUploadResp;
import com.syteto.chuangxingpingtai.network.response.ReceivStatusInfoResp;
import com.syteto.chuangxingpingtai.network.response.ReceivStatusInfoResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class OrderReceiverOneActivity extends BizActivity {

    Button sure_btn;
    ListView tableView;
    Spinner status_sp;
    Button select_btn;
    TextView ds_tv;
    TextView js_tv;

    private BaseAdapter adapter;
    /**
     * Summary orders passed in by the caller; only their ids are used, to build the detail
     * request.
     */
    private List<PushorderResp1> pushResps = new ArrayList<>();

    private String start = "";
    private String end = "";

    private SpinnerAdapter statusAdapter;
    private List<String> statusList = new ArrayList<>();

    /**
     * selectResps holds the rows the user has ticked, resps the full detail list from the last
     * successful reply; select-all works on resps, while the totals and the submit work on
     * selectResps.
     */
    private List<Pushorder2Resp1> selectResps = new ArrayList<>();
    private List<Pushorder2Resp1> resps = new ArrayList<>();


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_order_receiver_one;
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("运单接收");
        // The caller must put a serializable list of PushorderResp1 under "resps" in the extras or
        // this line throws; start and end stay null when those extras are absent.
        pushResps = (List<PushorderResp1>) this.getIntent().getExtras().getSerializable("resps");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");

        obtainData();
        obtainXiaLaData();
    }

    private void obtainData() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        // Joins ids with commas and no trailing comma, e.g. ids 11, 12, 13 give "11,12,13"; an
        // empty list gives an empty string.
        String orderids = "";
        for (int i = 0; i < pushResps.size(); i++) {
            PushorderResp1 resp1 = pushResps.get(i);

            if (i == pushResps.size() - 1) {
                orderids = orderids + resp1.getT_OrdersId();
            } else {
                orderids = orderids + resp1.getT_OrdersId() + ",";
            }
        }

        ReceivOrder2Req req = new ReceivOrder2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setStart(start);
        header.setEnd(end);
        // The search fields go out as fixed defaults with empty texts and page 1, so only the date
        // range and the order ids vary between calls.
        header.setSelect1("运单号");
        header.setText1("");
        header.setSelect2("运单号");
        header.setText2("");
        header.setSelect("并且");
        header.setTextTrackingNum("");
        header.setPages("1");
        header.setT_OrdersId(orderids);
        req.setReqHeader(header);
        webService.Execute(370, req.getStringXml(), new Subscriber<ReceivOrder2Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ReceivOrder2Resp resp) {
                // list starts empty, so a reply whose flag is not "2" or that carries no rows
                // clears the table; resps is replaced only on a good reply, so select-all keeps
                // working on the last good data.
                List<Pushorder2Resp1> list = new ArrayList<Pushorder2Resp1>();

                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getPushorder2Resp1s() != null) {
                        resps = resp.getPushorder2Resp1s();
                        list = resp.getPushorder2Resp1s();
                    }
                }
                setData(list);
            }
        });
    }

    private void obtainXiaLaData() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        ReceivStatusInfoReq req = new ReceivStatusInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        req.setReqHeader(header);
        webService.Execute(371, req.getStringXml(), new Subscriber<ReceivStatusInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ReceivStatusInfoResp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getStatusInfoResp1s() != null) {
                        for (ReceivStatusInfoResp1 resp1 : resp.getStatusInfoResp1s()) {
                            // Each status text becomes one spinner entry in server order; the
                            // adapter is set only on flag "2", otherwise the spinner stays empty
                            // and a later submit stops at its status check.
                            statusList.add(resp1.getStatusT());
                        }
                    }
                    statusAdapter = new SpinnerAdapter(statusList);
                    status_sp.setAdapter(statusAdapter);
                }
            }
        });
    }

    private void setData(List<Pushorder2Resp1> list) {
        // A new adapter is built on every call, so each visible row is rebound from its item's
        // Tag; selectAction relies on this to redraw the check boxes.
        adapter = new CommonAdapter<Pushorder2Resp1>(this, list, R.layout.order_push_item1) {
            @Override
            public void convert(final ViewHolder holder, final Pushorder2Resp1 item, int position) {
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

                    CheckBox cb = holder.getView(R.id.select_cb);
                    // The listener is attached before setChecked so that on a recycled row view
                    // the previous item's listener is replaced first, and setting the box cannot
                    // change that previous item's Tag or selection.
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            item.Tag = isChecked;
                            if (isChecked) {
                                // The contains check keeps each row in selectResps at most once,
                                // even when the box reports checked again for an item that
                                // select-all already added.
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

    private void updateView() {
        // With nothing selected the button shows its default label and both totals read zero.
        if (selectResps.size() == 0) {
            sure_btn.setText("确认");
            ds_tv.setText("0");
            js_tv.setText("0");
        } else {
            // Sums the piece counts of the selected rows, so each num must parse as an integer;
            // e.g. nums "2" and "3" show 5 and the button reports 2 orders.
            int allJS = 0;
            for (Pushorder2Resp1 bean : selectResps) {
                allJS += Integer.parseInt(bean.getNum());
            }
            js_tv.setText("" + allJS);
            sure_btn.setText("已选中" + selectResps.size() + "单");
        }
        // ds_tv shows how many rows are selected, e.g. 2 for two ticked rows, in both branches.
        ds_tv.setText("" + selectResps.size());
    }

    void sureAction() {
        // An empty selection only shows a toast; nothing is sent.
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

        // Uses getOrderId of the detail rows rather than the T_OrdersId of the incoming summaries,
        // joined the same way, e.g. two selected rows give "id1,id2".
        String orderids = "";
        for (int i = 0; i < selectResps.size(); i++) {
            Pushorder2Resp1 resp1 = selectResps.get(i);

            if (i == selectResps.size() - 1) {
                orderids = orderids + resp1.getOrderId();
            } else {
                orderids = orderids + resp1.getOrderId() + ",";
            }
        }

        ReceivOrderUploadReq req = new ReceivOrderUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setT_OrdersId(orderids);
        // The status check runs after the header is built but before anything is sent; with an
        // empty spinner the user gets a toast and no request goes out.
        if (status_sp.getSelectedItem() == null) {
            ToastTools.showToast("请选择状态");
            return;
        }
        header.setStatusT(status_sp.getSelectedItem().toString());
        req.setReqHeader(header);
        webService.Execute(372, req.getStringXml(), new Subscriber<ReceivOrderUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ReceivOrderUploadResp resp) {
                // Only a reply flagged "2" opens the success screen; any other flag leaves the
                // activity and its selection unchanged without a message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    successAction();
                }
            }
        });
    }

    private void successAction() {
        // This activity is not finished here, so it stays on the back stack beneath the success
        // screen.
        Intent intent = new Intent(this, OrderReceiverSuccessActivity.class);
        startActivity(intent);
    }

    /**
     * Toggles on the button's current label: "全选" selects every row of resps, "取消全选" clears the
     * selection, and any other label changes nothing but still redraws. Tags are set before
     * setData so the rebuilt rows show the new check state, and updateView then refreshes the
     * totals.
     */
    void selectAction() {

        if (select_btn.getText().toString().equals("全选")) {
            select_btn.setText("取消全选");

            selectResps.clear();
            for (Pushorder2Resp1 bean : resps) {
                bean.Tag = true;
            }
            // selectResps then holds the same row objects as resps, so a later untick removes
            // exactly the item the list shows.
            selectResps.addAll(resps);
        } else if (select_btn.getText().toString().equals("取消全选")) {
            select_btn.setText("全选");

            selectResps.clear();
            for (Pushorder2Resp1 bean : resps) {
                bean.Tag = false;
            }
        }
        setData(resps);
        updateView();
    }
}
