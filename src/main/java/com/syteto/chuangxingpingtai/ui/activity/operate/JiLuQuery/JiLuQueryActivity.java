/*
 * Searches the day's received (收货) or signed (签收) records by date, type, waybill number and the
 * two phone numbers, using service 56. The results fill a list, and tapping one opens
 * JiLuQueryLookActivity with a RecordInfoBean built from it. A radio group switches between this
 * query panel and a 今日汇总 panel. That panel holds a TodayHuiZongfragment, which is added under the
 * tag "today" the first time it is shown and is found by that tag again after the activity is
 * recreated.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JiLuQuery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.RecordInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.RecordInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.RecordInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.RecordInfoBean;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscriber;

/**
 * 记录查询: received (收货) or signed (签收) records of a day, filtered by waybill number and phones
 * (RecordInfo, 56); a row opens its e-waybill (JiLuQueryLookActivity, "bean"). The 今日汇总 tab
 * shows TodayHuiZongfragment for today.
 */
public class JiLuQueryActivity extends BizActivity {

    private TextView date_tv;
    private Spinner type_sp;
    private EditText order_et;
    private EditText shou_phone_et;
    private EditText fa_phone_et;
    private ListView lv_content;
    private LinearLayout noData_ll;
    private View query_ll;
    private View today_fl;

    /**
     * This list is the only source for the adapter and for item clicks; it is cleared and refilled
     * by each reply.
     */
    private List<RecordInfoDetailResp> records = new ArrayList<>();
    private TodayHuiZongfragment todayFragment;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ji_lu_query;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("记录查询");
        date_tv = (TextView) findViewById(R.id.date_tv);
        type_sp = (Spinner) findViewById(R.id.type_sp);
        order_et = (EditText) findViewById(R.id.order_et);
        shou_phone_et = (EditText) findViewById(R.id.shou_phone_et);
        fa_phone_et = (EditText) findViewById(R.id.fa_phone_et);
        lv_content = (ListView) findViewById(R.id.lv_content);
        noData_ll = (LinearLayout) findViewById(R.id.noData_ll);
        query_ll = findViewById(R.id.query_ll);
        today_fl = findViewById(R.id.today_fl);
        // After the activity is recreated, the fragment manager restores the fragment under its
        // tag, so it is looked up rather than added twice, and its date is reset to today.
        todayFragment = (TodayHuiZongfragment) getSupportFragmentManager().findFragmentByTag("today");
        if (todayFragment != null) {
            todayFragment.date = DateUtils.dateFormat();
        }
        date_tv.setText(DateUtils.dateFormat());
        // The picker is bound to date_tv, and queryData reads the date back from that text, so the
        // text is the single record of the chosen date.
        date_tv.setOnClickListener(v -> new CustomDateUtil(this, date_tv, false).GetDate());
        // The selected label itself is later sent as the request type.
        type_sp.setAdapter(new SpinnerAdapter(new ArrayList<>(Arrays.asList("收货", "签收"))));
        findViewById(R.id.query_btn).setOnClickListener(v -> queryData());
        // Positions index records directly because setData builds the adapter over that list.
        lv_content.setOnItemClickListener((parent, view, position, id) -> lookAction(records.get(position)));
        ((RadioGroup) findViewById(R.id.tab_rg)).setOnCheckedChangeListener((group, checkedId) ->
                showToday(checkedId == R.id.today_rb));
    }

    /**
     * Only one panel is visible at a time. The fragment is created at the first switch to today
     * and is kept afterwards, so switching back and forth does not add it again.
     */
    private void showToday(boolean today) {
        query_ll.setVisibility(today ? View.GONE : View.VISIBLE);
        today_fl.setVisibility(today ? View.VISIBLE : View.GONE);
        if (today && todayFragment == null) {
            todayFragment = new TodayHuiZongfragment();
            todayFragment.date = DateUtils.dateFormat();
            getSupportFragmentManager().beginTransaction().add(R.id.today_fl, todayFragment, "today").commit();
        }
    }

    /**
     * Every filter is read when the query runs. Blank fields are sent as empty strings after
     * trimming, and the date is sent as the text shown in date_tv.
     */
    private void queryData() {
        if (!CheckNetUtil.checkNet(this)) return;
        RecordInfoReq req = new RecordInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setOrderDate(date_tv.getText().toString());
        header.setReceiveTel(shou_phone_et.getText().toString().trim());
        header.setSendTel(fa_phone_et.getText().toString().trim());
        header.setType(type_sp.getSelectedItem().toString());
        header.setOrderNo(order_et.getText().toString().trim());
        req.setReqHeader(header);
        showLoadingDialog("数据查询中...", "");
        webService.Execute(56, req.getStringXml(), new Subscriber<RecordInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据查询错误", "");
            }

            @Override
            public void onNext(RecordInfoResp resp) {
                dismissDialog();
                // Clearing before the flag check means a failed query also empties the list and
                // shows the no-data view.
                records.clear();
                // A flag of "2" means success; any other flag shows the server message as a toast.
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    records.addAll(resp.getRecordInfoDetailResps());
                } else {
                    showToast(resp.getRespHeader().getMessage());
                }
                setData();
            }
        });
    }

    /**
     * Each call builds a new adapter over records. Every row hides its checkbox and shows route,
     * parties and amount, with missing values shown as empty text.
     */
    private void setData() {
        lv_content.setAdapter(new CommonAdapter<RecordInfoDetailResp>(this, records, R.layout.item_check_info) {
            @Override
            public void convert(ViewHolder holder, RecordInfoDetailResp item, int position) {
                holder.getView(R.id.check_cb).setVisibility(View.GONE);
                ((TextView) holder.getView(R.id.title_tv)).setText(nz(item.getOrderNo()) + "  "
                        + nz(item.getCusStation()) + "→" + nz(item.getCusDest()));
                ((TextView) holder.getView(R.id.info_tv)).setText("时间：" + nz(item.getOpTime())
                        + "\n发货：" + nz(item.getSCusName()) + " " + nz(item.getSPersonName()) + " " + nz(item.getSCusTel())
                        + "\n收货：" + nz(item.getRPersonName()) + " " + nz(item.getRCusTel())
                        + "\n金额：" + nz(item.getInCome()) + "  " + nz(item.getPayment()));
            }
        });
        // The no-data view appears whenever the list is empty, including before the first query
        // completes.
        noData_ll.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void lookAction(RecordInfoDetailResp item) {
        // The fields are copied into a RecordInfoBean because the next screen expects that type
        // under "bean".
        RecordInfoBean bean = new RecordInfoBean(item.getOpTime(), item.getOrderNo(), item.getSCusName(),
                item.getSPersonName(), item.getSCusTel(), item.getCusStation(), item.getCusDest(),
                item.getRPersonName(), item.getRCusTel(), item.getInCome(), item.getPayment());
        Intent intent = new Intent(this, JiLuQueryLookActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /** Reply elements may be absent; they show as empty text. */
    private static String nz(String text) {
        return text == null ? "" : text;
    }
}
