/*
 * Lets the user pick a date range, fetches matching order summaries from the web service, and lets
 * them tick rows to carry into OrderPushOneActivity. queryAction builds the request from the two
 * date fields and stored credentials. The response goes through setData, which resets the
 * selection and rebuilds the list adapter; onNext then switches between the list and the
 * empty-data panel. selectResps is shared by the checkbox listeners, updateView and sureAction,
 * and sureAction forwards it with the start and end text as intent extras.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.OrderPush;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.PushorderReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.PushorderResp;
import com.syteto.chuangxingpingtai.network.response.PushorderResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/*
 *运单推送
 */
public class OrderPushActivity extends BizActivity {

    /**
     * OrderPushActivity$$ViewBinder writes these fields directly, so they cannot be private.
     */
    TextView startTV;
    TextView endTV;
    Button sure_btn;
    ListView tableView;
    LinearLayout noData_ll;

    /**
     * Rows the user has ticked, in tick order and without duplicates; its size drives the confirm
     * button label.
     */
    private List<PushorderResp1> selectResps = new ArrayList<PushorderResp1>();

    private BaseAdapter adapter;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_order_push;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("运单推送");
        // Both ends of the range start as DateUtils.dateFormat(), the same formatter used for the
        // request's send time.
        startTV.setText(DateUtils.dateFormat());
        endTV.setText(DateUtils.dateFormat());
    }

    void starttimePick(View v) {
        // The tapped TextView itself is handed to CustomDateUtil. queryService later reads the
        // range straight from these TextViews' text, so whatever the picker leaves in the view is
        // what gets sent.
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }

    void endtimePick(View v) {
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }

    void queryAction() {
        queryService();
    }

    private void queryService() {
        // With no network the method returns quietly and no loading dialog is shown.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        PushorderReq req = new PushorderReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        // A null version name or user id is sent as an empty string rather than null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setStart(startTV.getText().toString());
        header.setEnd(endTV.getText().toString());
        // The search text fields are sent empty and only page "1" is requested, so the date range
        // is the only user input in the header.
        header.setSelect1("运单号");
        header.setText1("");
        header.setSelect2("运单号");
        header.setText2("");
        header.setSelect("并且");
        header.setTextTrackingNum("");
        header.setPages("1");
        req.setReqHeader(header);
        showLoadingDialog("数据获取中", "");
        // Call 366 sends the request serialized as XML. onNext dismisses the loading dialog shown
        // above, while onError shows an error dialog instead.
        webService.Execute(366, req.getStringXml(), new Subscriber<PushorderResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(PushorderResp resp) {
                dismissDialog();
                List<PushorderResp1> list = new ArrayList<PushorderResp1>();
                // Any flag other than "2", or a null row list, leaves list empty, so the no-data
                // panel is shown.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getPushorderResp1s() != null) {
                        list = resp.getPushorderResp1s();
                    }
                }
                setData(list);
                if (list.size() == 0) {
                    noData_ll.setVisibility(View.VISIBLE);
                    tableView.setVisibility(View.GONE);
                } else {
                    noData_ll.setVisibility(View.GONE);
                    tableView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Clearing selectResps before rebuilding means ticks from a previous query never carry over.
     * updateView then resets the label to the plain confirm text.
     */
    private void setData(final List<PushorderResp1> list) {
        selectResps.clear();
        updateView();
        adapter = new CommonAdapter<PushorderResp1>(this, list, R.layout.order_push_item) {
            @Override
            public void convert(ViewHolder holder, final PushorderResp1 item, int position) {
                if (item != null) {
                    ((TextView) holder.getView(R.id.index_tv)).setText((position + 1) + "");
                    ((TextView) holder.getView(R.id.site_tv)).setText(item.getBranch());
                    ((TextView) holder.getView(R.id.direction_tv)).setText(item.getConveyorCity());
                    ((TextView) holder.getView(R.id.num_tv)).setText(item.getNum());
                    ((TextView) holder.getView(R.id.count_tv)).setText(item.getT_OrdersIdCount());
                    ((TextView) holder.getView(R.id.all_tv)).setText(item.getTotalMon());
                    ((TextView) holder.getView(R.id.df_tv)).setText(item.getPickMon());
                    ((TextView) holder.getView(R.id.ds_tv)).setText(item.getCollectingMon());
                    // The listener is replaced before setChecked runs. When a recycled row view is
                    // rebound, the old item's listener therefore cannot react, and
                    // setChecked(item.Tag) keeps selectResps in step through the new listener.
                    final CheckBox cb = holder.getView(R.id.select_cb);
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Tag lives on the item, not the view, so rows scrolled out and back
                            // show the same tick state.
                            item.Tag = isChecked;
                            if (isChecked) {
                                // The contains check stops a duplicate when setChecked(true) fires
                                // for an item already selected.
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
     * With three rows ticked the label reads 已选中3单; with none it goes back to 确认.
     */
    private void updateView() {
        if (selectResps.size() == 0) {
            sure_btn.setText("确认");
        } else {
            sure_btn.setText("已选中" + selectResps.size() + "单");
        }
    }

    void sureAction() {
        // When no row is ticked, only a toast is shown and nothing is sent.
        if (selectResps.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }
        Intent intent = new Intent(this, OrderPushOneActivity.class);
        Bundle bundle = new Bundle();
        // The selected list travels as one Serializable extra under "resps". OrderPushOneActivity
        // reads it back under the same key, along with "start" and "end".
        bundle.putSerializable("resps", (Serializable) selectResps);
        intent.putExtra("start", startTV.getText().toString());
        intent.putExtra("end", endTV.getText().toString());
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
