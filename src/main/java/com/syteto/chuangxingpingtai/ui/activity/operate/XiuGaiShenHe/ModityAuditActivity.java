/*
 * Shows a list of orders under modification review, filtered by a start date, an end date and an
 * order number, and opens a detail screen for a chosen order. initView presets both dates and runs
 * the first query, and the query button reruns it with whatever the three fields hold. Each query
 * sends request 151 through the inherited webService, rebuilds the list adapter from the reply,
 * and shows either the list or the empty view. Tapping a row's back_ll sends request 152 for that
 * order's id and, on success, starts ModityAuditOneActivity with the detail object. The order
 * field's right-hand icon launches a scan whose result is written into that field.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.XiuGaiShenHe;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersShenHeReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersShenHeSelectReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersShenHeResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersShenHeResp1;
import com.syteto.chuangxingpingtai.network.response.T_OrdersShenHeSelectResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

/**
 * Describe: 修改审核
 */
public class ModityAuditActivity extends BizActivity {
    /**
     * A new CommonAdapter replaces this on every reply to the list query; it is never updated in
     * place.
     */
    private BaseAdapter adapter;

    @BindView(R.id.lv_content)
    ListView lv_content;
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.order_et)
    EditText order_et;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    @BindView(R.id.noData_ll)
    LinearLayout noData_ll;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_modity_audit;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("修改审核");
        // Both dates start at the same DateUtils.dateFormat() value, so the first query covers
        // only the range that value gives.
        tv_startTime.setText(DateUtils.dateFormat());
        tv_endtime.setText(DateUtils.dateFormat());

        //监听右侧点击事件，点击进行扫描识别
        order_et.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables() is the right drawable, and a touch counts
                    // as a scan tap only when one is set.
                    if (order_et.getCompoundDrawables()[2] != null) {
                        // The tap hits the icon when its x lies between the start of the right
                        // padding-plus-drawable area and the inner right padding; for example,
                        // width 500, total right padding 80 and right padding 10 give a hit zone
                        // of 420 < x < 490.
                        boolean isInnerWidth = (event.getX() > (order_et.getWidth()
                                - order_et.getTotalPaddingRight())) &&
                                (event.getX() < (order_et.getWidth()
                                        - order_et.getPaddingRight()));
                        if (isInnerWidth) {
                            startScan(request001);
                        }

                    }
                }

                // Returning false lets the EditText still handle the touch itself, even when a
                // scan starts.
                return false;
            }
        });

        // The first query runs at once with the two preset dates and whatever order_et already
        // holds.
        queryService();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the scan request is handled here; any other result is left
        // to the base class alone.
        if (!(requestCode == request001 && resultCode == RESULT_OK)) {
            return;
        }
        HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
        // A missing scan, or one without an original value, leaves the order field as it was.
        if (!(hmsScan == null || hmsScan.getOriginalValue() == null)) {
            String scanResult = hmsScan.getOriginalValue();
            order_et.setText(scanResult);
        }
    }

    @OnClick(R.id.tv_endtime)
    void endtimePick(View view) {
        // The tapped TextView is handed to CustomDateUtil, and queryService later reads its text
        // as the end date.
        new CustomDateUtil(this, (TextView) view, false).GetDate();
    }

    @OnClick(R.id.tv_startTime)
    void starttimePick(View view) {
        new CustomDateUtil(this, (TextView) view, false).GetDate();
    }

    @OnClick(R.id.query_btn)
    void queryAction() {
        queryService();
    }

    /**
     * 进行修改审核列表查询
     */
    private void queryService() {
        // With no network, this returns before building a request, so the list keeps its previous
        // contents.
        if (!CheckNetUtil.checkNet(this)) //先检查网络
            return;
        T_OrdersShenHeReq shenHeReq = new T_OrdersShenHeReq();
        ReqHeader reqHeader = new ReqHeader();
        // Credentials come from the inherited configPre; a null version or user id is sent as an
        // empty string, and the filters are sent as the raw text of the three input views.
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this)); // 版本号
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setStartDate(tv_startTime.getText().toString());
        reqHeader.setEndDate(tv_endtime.getText().toString());
        reqHeader.setOrderNo(order_et.getText().toString());
        shenHeReq.setReqHeader(reqHeader);

        // On error, a generic data-error dialog is shown and the list is left untouched;
        // onCompleted does nothing.
        webService.Execute(151, shenHeReq.getStringXml(), new Subscriber<T_OrdersShenHeResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersShenHeResp resp) {
                // The list starts empty, so any flag other than "2", or a null list with flag "2",
                // still rebuilds the adapter with no rows and shows the empty view.
                List<T_OrdersShenHeResp1> dataList = new ArrayList<>();
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getShenHeRespList() != null) {
                        dataList = resp.getShenHeRespList();
                    }
                }
                setData(dataList);
                // After each reply, exactly one of noData_ll and lv_content is visible.
                if (dataList.size() == 0) {
                    noData_ll.setVisibility(View.VISIBLE);
                    lv_content.setVisibility(View.GONE);
                } else {
                    noData_ll.setVisibility(View.GONE);
                    lv_content.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setData(List<T_OrdersShenHeResp1> dataList) {
        // Each row's item is final so the click listener below can pass that item to nextService.
        adapter = new CommonAdapter<T_OrdersShenHeResp1>(this, dataList, R.layout.modity_audit_item) {
            @Override
            public void convert(ViewHolder holder, final T_OrdersShenHeResp1 item, int position) {
                // A null item sets no text and no click listener on its row.
                if (item != null) {
                    ((TextView) holder.getView(R.id.orderNo_tv)).setText(item.getTrackingNum()); //运单号
                    ((TextView) holder.getView(R.id.fhdw_tv)).setText(item.getCompanyName());//发货单位
                    ((TextView) holder.getView(R.id.fhr_tv)).setText(item.getSendPerson());//发货人
                    ((TextView) holder.getView(R.id.fhdh_tv)).setText(item.getSPPhone());//发货电话
                    ((TextView) holder.getView(R.id.start_tv)).setText(item.getStartCity());//起始地
                    ((TextView) holder.getView(R.id.end_tv)).setText(item.getEndCity());//目的地
                    ((TextView) holder.getView(R.id.shdw_tv)).setText(item.getContactCompany());//收货单位
                    ((TextView) holder.getView(R.id.shr_tv)).setText(item.getContact());//收货人
                    ((TextView) holder.getView(R.id.shdh_tv)).setText(item.getCPhone());//收货电话
                    ((TextView) holder.getView(R.id.js_tv)).setText(item.getNum());//件数
                    ((TextView) holder.getView(R.id.zl_tv)).setText(item.getWeight());//重量
                    ((TextView) holder.getView(R.id.tj_tv)).setText(item.getVolume());//体积
                    ((TextView) holder.getView(R.id.reason_tv)).setText(item.getNoteYuan()); //修改原因
                    ((TextView) holder.getView(R.id.yf_tv1)).setText(item.getTotalMon());//原运费
                    ((TextView) holder.getView(R.id.yf_tv2)).setText(item.getT_OrdersShenQinTotalMonT_OrdersShenQin()); //申请运费
                    ((TextView) holder.getView(R.id.sqr_tv)).setText(item.getOP());  //申请人
                    ((TextView) holder.getView(R.id.time_tv)).setText(item.getOPTime());//申请时间
                    ((TextView) holder.getView(R.id.content_tv)).setText(item.getMinXiT_Orders());

                    LinearLayout back_ll = holder.getView(R.id.back_ll);
                    // A fresh listener on every convert replaces whatever listener the row view
                    // held before, so a click always targets the item just shown.
                    back_ll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            nextService(item);
                        }
                    });
                }
            }
        };
        lv_content.setAdapter(adapter);

    }

    /**
     * 跳转下一个页面，传输数据
     */
    private void nextService(T_OrdersShenHeResp1 ordersShenHeResp1) {

        // With no network, this returns before building a request, and nothing is opened.
        if (!CheckNetUtil.checkNet(this)) //先检查网络
            return;
        T_OrdersShenHeSelectReq shenHeSelectReq = new T_OrdersShenHeSelectReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this)); // 版本号
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // Only the order id identifies this request; the dates and the order number are not sent.
        reqHeader.setOrderId(ordersShenHeResp1.getOrderId());
        shenHeSelectReq.setReqHeader(reqHeader);

        webService.Execute(152, shenHeSelectReq.getStringXml(), new Subscriber<T_OrdersShenHeSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersShenHeSelectResp resp) {
                // Flag "2" marks success here, as in queryService, and any other flag shows the
                // server's message as a toast.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    nextAction(resp);
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    /**
     * 跳转页面传输数据
     */
    private void nextAction(T_OrdersShenHeSelectResp resp) {
        // A successful reply without detail data shows a toast instead of opening the next screen.
        if (resp.getSelectResp1() == null) {
            ToastTools.showToast("未获取到数据");
        } else {
            Intent intent = new Intent(this, ModityAuditOneActivity.class);
            Bundle bundle = new Bundle();
            // ModityAuditOneActivity receives the detail as a Serializable under the key "resp",
            // so getSelectResp1() must return a Serializable type for this call to compile.
            bundle.putSerializable("resp", resp.getSelectResp1());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
