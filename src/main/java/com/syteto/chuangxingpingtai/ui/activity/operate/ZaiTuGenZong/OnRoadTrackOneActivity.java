/*
 * Lists in-transit waybills fetched with request code 82, using the filter values passed in the
 * launching intent, and lets the user tick rows to pass on to OnRoadTrackTwoActivity. initView
 * builds the list adapter over infoBeans, and each row's checkbox adds its bean to or removes it
 * from selectList. onResume then calls obtainData, whose reply handler refills both lists in place
 * and redraws the count, the empty view and the button text. sureAction reads selectList and sends
 * a copy of it to the next screen under "beans".
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZaiTuGenZong;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.OnTrackInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.OnTrackInfoResp;
import com.syteto.chuangxingpingtai.network.response.ReceiptInfoDetailResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.ReceiptInfoBean;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * 在途跟踪 list: the waybills in transit matching the filter extras of OnRoadTrackActivity
 * (OnTrackInfo, 82). The ticked rows go to OnRoadTrackTwoActivity ("beans") for a status update.
 */
public class OnRoadTrackOneActivity extends BizActivity {
    private TextView count_tv;
    private ListView lv_content;
    private View noData_ll;
    private Button sure_btn;
    /**
     * Backing list handed to the adapter in initView; the reply handler clears and refills this
     * same instance before calling notifyDataSetChanged, so the field is never reassigned.
     */
    private ArrayList<ReceiptInfoBean> infoBeans = new ArrayList<>();
    /**
     * Beans currently ticked, looked up with contains and remove, so membership follows
     * ReceiptInfoBean's equals. It is cleared on every successful reply, so ticks do not survive a
     * reload.
     */
    private ArrayList<ReceiptInfoBean> selectList = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_list_count;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("在途跟踪");
        count_tv = (TextView) findViewById(R.id.count_tv);
        lv_content = (ListView) findViewById(R.id.lv_content);
        noData_ll = findViewById(R.id.noData_ll);
        sure_btn = (Button) findViewById(R.id.sure_btn);
        sure_btn.setVisibility(View.VISIBLE);
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureAction();
            }
        });
        // Each row is numbered from position + 1, so the first bean shows as "1. 运单号：…", followed
        // by route, shipper, consignee, carrier phone and last tracking lines.
        lv_content.setAdapter(new CommonAdapter<ReceiptInfoBean>(this, infoBeans, R.layout.list_info_item) {
            @Override
            public void convert(ViewHolder holder, final ReceiptInfoBean item, int position) {
                holder.setText(R.id.info_tv, (position + 1) + ". 运单号：" + item.getOrderNo() + "  " + item.getOpTime()
                        + "\n" + item.getStartCity() + " → " + item.getEndCity()
                        + "\n发货人：" + item.getSPersonName() + "  " + item.getSCusTel()
                        + "\n收货人：" + item.getRPersonName() + "  " + item.getRCusTel()
                        + "\n承运电话：" + item.getUnderTel()
                        + "\n最后跟踪：" + item.getLastTrackTime() + "  " + item.getLastStatus());
                CheckBox cb = holder.getView(R.id.select_cb);
                cb.setVisibility(View.VISIBLE);
                // The listener is cleared first so a recycled row does not change the previous item.
                cb.setOnCheckedChangeListener(null);
                // The tick is derived from selectList rather than kept in the row view, so a
                // recycled row shows the state of the bean it now holds.
                cb.setChecked(selectList.contains(item));
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            selectList.add(item);
                        } else {
                            selectList.remove(item);
                        }
                        // Refreshes the button after every tick or untick so its label always
                        // shows the current count.
                        updateButton();
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on return from the status update, so the latest status is shown.
        obtainData();
    }

    /**
     * Builds the request header from the stored login, today's send time, the app version and the
     * saved user id (empty string when either of the last two is null). It then adds the filter
     * extras start, end, orderNo, type1/input1, type2/input2 and orAnd, passing any missing extra
     * as null, and sends the XML with code 82.
     */
    private void obtainData() {
        // Offline, it returns before the loading dialog is shown and leaves the current list and
        // selection untouched.
        if (!CheckNetUtil.checkNet(this)) return;
        Intent in = getIntent();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setStartDate(in.getStringExtra("start"));
        header.setEndDate(in.getStringExtra("end"));
        header.setOrderNo(in.getStringExtra("orderNo"));
        header.setType1(in.getStringExtra("type1"));
        header.setVal1(in.getStringExtra("input1"));
        header.setType2(in.getStringExtra("type2"));
        header.setVal2(in.getStringExtra("input2"));
        header.setAndOr(in.getStringExtra("orAnd"));
        OnTrackInfoReq req = new OnTrackInfoReq();
        req.setReqHeader(header);
        showLoadingDialog("数据加载中", "");
        webService.Execute(82, req.getStringXml(), new Subscriber<OnTrackInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Failure shows the error dialog; onNext, which calls dismissDialog, does not run
                // in this case.
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(OnTrackInfoResp resp) {
                dismissDialog();
                // Both lists are cleared before the flag is checked, so a reply with a non-"2"
                // flag leaves the screen empty with no selection.
                infoBeans.clear();
                selectList.clear();
                // Flag "2" means success and every detail becomes a bean; any other flag shows the
                // server message instead.
                if ("2".equals(resp.respHeader.getFlag())) {
                    for (ReceiptInfoDetailResp d : resp.getInfoDetailResps()) {
                        ReceiptInfoBean bean = new ReceiptInfoBean(d.getOrderID(), d.getOpTime(), d.getOrderNo(),
                                d.getSCusName(), d.getSPersonName(), d.getSCusTel(), d.getStartCity(), d.getEndCity(),
                                d.getRPersonName(), d.getRCusTel(), d.getInCome(), d.getUnderCom(), d.getUnderNo());
                        bean.setUnderTel(d.getUnderTel());
                        bean.setLastTrackTime(d.getLastTrackTime());
                        bean.setLastStatus(d.getLastStatus());
                        infoBeans.add(bean);
                    }
                } else {
                    showToast(resp.respHeader.getMessage());
                }
                // For example, three beans show "共3条信息", and zero beans also reveal the no-data
                // view.
                count_tv.setText("共" + infoBeans.size() + "条信息");
                noData_ll.setVisibility(infoBeans.isEmpty() ? View.VISIBLE : View.GONE);
                ((BaseAdapter) lv_content.getAdapter()).notifyDataSetChanged();
                // Because selectList was just cleared, this resets the button to "确定".
                updateButton();
            }
        });
    }

    /**
     * With two beans ticked the label reads "已选中2单"; with none it reads "确定".
     */
    private void updateButton() {
        sure_btn.setText(selectList.isEmpty() ? "确定" : "已选中" + selectList.size() + "单");
    }

    private void sureAction() {
        // Without a selection it shows a toast and does not navigate.
        if (selectList.isEmpty()) {
            showToast("请选择数据");
            return;
        }
        Intent intent = new Intent(this, OnRoadTrackTwoActivity.class);
        Bundle bundle = new Bundle();
        // Passes a new ArrayList with the same beans, so the later clear of selectList on reload
        // does not empty the list handed to the next screen.
        bundle.putSerializable("beans", new ArrayList<>(selectList));
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
