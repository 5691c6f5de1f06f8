/*
 * Shows the rows matching the criteria passed from ZhongZhuanActivity and lets the user tick some
 * before moving on to ZhongZhuanTwoActivity. initView reads the criteria extras into fields. Every
 * onResume clears the selection, resets the button label and sends web service call 121 with the
 * criteria in the request header. The response is turned into a fresh list of beans shown through
 * a CommonAdapter, and either the list or the no-data layout is made visible. Ticking a row adds
 * its bean to the selectList field, which drives the confirm button's count and is passed to the
 * next screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuan;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersZhongZhuanSelectReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanSelectDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanSelectResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_OrdersZhongZhuanSelectBean;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ZhongZhuanOneActivity extends BizActivity {

    /**
     * The criteria are read once from the launching intent and reused by every request made in
     * onResume.
     */
    private String start;
    private String end;
    private String fa;
    private String faValue;
    private String shou;
    private String shouValue;
    private String orAnd;
    private String all;
    private String batchNo;

    ListView tableView;
    LinearLayout noData_ll;
    Button sure_btn;
    private BaseAdapter selectAdapter;
    /**
     * Holds only the ticked rows, not the displayed ones; the adapter gets its own list from each
     * response.
     */
    private List<T_OrdersZhongZhuanSelectBean> selectList = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhong_zhuan_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("中转");

        obtainData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The selection is cleared on each return to the screen, and the refetch replaces the
        // beans, so no row stays ticked.
        selectList.clear();
        updateView();
        obtainService();
    }

    private void obtainData() {
        Intent intent = getIntent();
        start = intent.getStringExtra("start");
        end = intent.getStringExtra("end");
        fa = intent.getStringExtra("fa");
        faValue = intent.getStringExtra("faValue");
        shou = intent.getStringExtra("shou");
        shouValue = intent.getStringExtra("shouValue");
        orAnd = intent.getStringExtra("orAnd");
        all = intent.getStringExtra("all");
        batchNo = intent.getStringExtra("batchNo");
    }

    private void obtainService() {
        // Without a network no request is sent, so the previous rows stay visible while the
        // selection count is already reset.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersZhongZhuanSelectReq req = new T_OrdersZhongZhuanSelectReq();
        ReqHeader header = new ReqHeader();
        header.setPassword(configPre.getPassword());
        header.setUserName(configPre.getUserName());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setStart(start);
        header.setEnd(end);
        header.setSelect1(fa);
        header.setText1(faValue);
        header.setSelect2(shou);
        header.setText2(shouValue);
        header.setSelect(orAnd);
        header.setBannerName("中转");
        header.setBatchNo(batchNo);
        req.setReqHeader(header);
        // The loading dialog is closed in onNext once the response arrives.
        showLoadingDialog("数据获取中...", "");
        webService.Execute(121, req.getStringXml(), new Subscriber<T_OrdersZhongZhuanSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersZhongZhuanSelectResp req) {
                dismissDialog();

                // This local list shadows the selectList field and becomes the adapter's data;
                // ticked rows go into the field instead.
                List<T_OrdersZhongZhuanSelectBean> selectList = new ArrayList<>();
                // Rows are built only when the flag is "2" and the detail list is non-empty;
                // anything else yields an empty list and the no-data layout.
                if(req.getRespHeader().getFlag().equals("2")&&req.getSelectDetailResps()!=null&&req.getSelectDetailResps().size()>0) {
                    for (T_OrdersZhongZhuanSelectDetailResp info : req.getSelectDetailResps()) {
                        T_OrdersZhongZhuanSelectBean bean = new T_OrdersZhongZhuanSelectBean(
                                info.getId(), info.getTrackingNum(), info.getLineNum(), info.getBranch(), info.getEntrustDate(),
                                info.getEndCity(), info.getCompanyName(), info.getNum(), info.getWeight(), info.getVolume(), info.getContact(), info.getReturnNum()
                                , info.getStatus()
                        );
                        selectList.add(bean);
                    }
                }
                if (selectList.size() == 0) {
                    noData_ll.setVisibility(View.VISIBLE);
                    tableView.setVisibility(View.GONE);
                } else {
                    noData_ll.setVisibility(View.GONE);
                    tableView.setVisibility(View.VISIBLE);
                }
                // setData also runs for an empty list, so rows from an earlier response are
                // replaced.
                setData(selectList);
            }
        });
    }

    private void setData(List<T_OrdersZhongZhuanSelectBean> list) {
        selectAdapter = new CommonAdapter<T_OrdersZhongZhuanSelectBean>(this, R.layout.ti_huo_select_item
                , list) {
            @Override
            protected void convert(ViewHolder holder, final T_OrdersZhongZhuanSelectBean item, int position) {

                TextView ydh_tv = holder.getView(R.id.ydh_tv);
                ydh_tv.setText(item.getTrackingNum());

                TextView fhdw_tv = holder.getView(R.id.fhdw_tv);
                fhdw_tv.setText(item.getCompanyName());
                TextView dz_tv = holder.getView(R.id.dz_tv);
                dz_tv.setText(item.getEndCity());
                TextView shr_tv = holder.getView(R.id.shr_tv);
                shr_tv.setText(item.getContact());
                TextView js_tv = holder.getView(R.id.js_tv);
                js_tv.setText(item.getNum());
                TextView zl_tv = holder.getView(R.id.zl_tv);
                zl_tv.setText(item.getWeight());
                TextView tj_tv = holder.getView(R.id.tj_tv);
                tj_tv.setText(item.getVolume());
                TextView hd_tv = holder.getView(R.id.hd_tv);
                hd_tv.setText(item.getReturnNum());
                TextView slwd_tv = holder.getView(R.id.slwd_tv);
                slwd_tv.setText(item.getBranch());
                TextView wtrq_tv = holder.getView(R.id.wtrq_tv);
                wtrq_tv.setText(item.getEntrustDate());

                // The listener is replaced before setChecked, so on a recycled row the callback
                // fired by setChecked updates this item and not the one the view showed before.
                CheckBox cb = holder.getView(R.id.select_cb);
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The tick is stored on the bean, so when the list scrolls and views are
                        // reused, setChecked restores each row's state from its own item.
                        item.Tag = isChecked;
                        if (isChecked) {
                            // setChecked(true) while a row is rebinding fires this again, and the
                            // contains check keeps the bean from being added twice.
                            if (!selectList.contains(item)) {
                                selectList.add(item);
                            }
                        } else {
                            selectList.remove(item);
                        }
                        updateView();
                    }
                });
                cb.setChecked(item.Tag);

            }
        };
        tableView.setAdapter(selectAdapter);
    }

    /**
     * Example: with three rows ticked the label reads "已选中3单"; with none it falls back to "确认".
     */
    private void updateView() {
        if (selectList.size() == 0) {
            sure_btn.setText("确认");
        } else {
            sure_btn.setText("已选中" + selectList.size() + "单");
        }
    }

    void sureAction() {
        if (selectList.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }
        Intent intent = new Intent(this, ZhongZhuanTwoActivity.class);
        Bundle bundle = new Bundle();
        // selectList is an ArrayList, which is Serializable; its beans must be Serializable as
        // well for the Bundle to carry them.
        bundle.putSerializable("beans", (Serializable) selectList);
        intent.putExtras(bundle);
        startActivity(intent);
        // This screen is finished, so going back from the next screen skips these results.
        finish();
    }
}
