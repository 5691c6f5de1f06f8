/*
 * Lists the orders that match the criteria from the search screen and lets the user tick rows to
 * pass on to DaiDaiReduceTwoActivity. initView reads the bean and the search extras. Each onResume
 * clears the selection and sends call 128 with those criteria and the bean's two ids, and a flag
 * "2" reply becomes a fresh adapter. Checkbox changes add or remove row beans in selectList and
 * relabel sure_btn through updateView. sureAction goes on only when at least one row is selected.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaiDaiAdjust.reduce;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersZhongZhuanJianDanSelect1Req;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanJianDanSelect1Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanSelectDetailResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_DistrListsHuoTiHuoSelectBean;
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

public class DaiDaiReduceOneActivity extends BizActivity {
    ListView tableView;
    Button sure_btn;

    private BaseAdapter selectAdapter;
    /**
     * Holds the ticked rows in the order they were ticked. It is shared by the checkbox listeners,
     * updateView and sureAction, and it is emptied on each onResume.
     */
    private List<T_OrdersZhongZhuanSelectBean> selectList = new ArrayList<>();

    /**
     * These hold the search values copied from the intent extras of the same names; any extra that
     * is missing stays null.
     */
    private String start;
    private String end;
    private String fa;
    private String faValue;
    private String shou;
    private String shouValue;
    private String orAnd;
    private String all;
    private T_DistrListsHuoTiHuoSelectBean selectBean;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_dai_dai_reduce_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("货代调整减单");
        Bundle bundle = getIntent().getExtras();
        // The extras and the bean must be present, because obtainService reads the bean's ids on
        // every resume.
        selectBean = (T_DistrListsHuoTiHuoSelectBean) bundle.getSerializable("bean");
        obtainData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing before the reload resets the button label to the empty-selection text. As a
        // result, coming back from the next screen starts with nothing selected.
        selectList.clear();
        updateView();
        obtainService();
    }

    private void obtainData(){
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        fa = getIntent().getStringExtra("fa");
        faValue = getIntent().getStringExtra("faValue");
        shou = getIntent().getStringExtra("shou");
        shouValue = getIntent().getStringExtra("shouValue");
        orAnd = getIntent().getStringExtra("orAnd");
        all = getIntent().getStringExtra("all");
    }

    private void obtainService(){
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersZhongZhuanJianDanSelect1Req req = new T_OrdersZhongZhuanJianDanSelect1Req();
        ReqHeader header = new ReqHeader();
        header.setPassword(configPre.getPassword());
        header.setUserName(configPre.getUserName());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setStart(start);
        header.setEnd(end);
        header.setSelect1(fa);
        header.setText1(faValue);
        header.setSelect2(shou);
        header.setText2(shouValue);
        header.setSelect(orAnd);
        header.setSelect3(all);
        // The two ids from selectBean are sent along with the search criteria.
        header.setT_OrdersId(selectBean.getT_OrdersId());
        header.setT_DistrListsId(selectBean.getT_DistrListsId());
        header.setBannerName("货代");
        req.setReqHeader(header);
        Log.d("zhongSelectReq", "request 128 sent");
        webService.Execute(128, req.getStringXml(), new Subscriber<T_OrdersZhongZhuanJianDanSelect1Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersZhongZhuanJianDanSelect1Resp resp) {
                // Any flag other than "2" leaves the current list as it is.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<T_OrdersZhongZhuanSelectBean> list = new ArrayList<>();
                    // A null or empty detail list still reaches setData, so the view then shows no
                    // rows.
                    if (resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0) {
                        for (T_OrdersZhongZhuanSelectDetailResp detailResp : resp.getSelectDetailResps()) {
                            T_OrdersZhongZhuanSelectBean bean = new T_OrdersZhongZhuanSelectBean(detailResp.getId(), detailResp.getTrackingNum(),
                                    detailResp.getLineNum(), detailResp.getBranch(), detailResp.getEntrustDate(),
                                    detailResp.getEndCity(), detailResp.getCompanyName(), detailResp.getNum(), detailResp.getWeight(),
                                    detailResp.getVolume(), detailResp.getContact(), detailResp.getReturnNum(), detailResp.getStatus());
                            list.add(bean);
                        }
                    }
                    setData(list);
                }
            }
        });
    }

    private void setData(List<T_OrdersZhongZhuanSelectBean> list) {
        // A new adapter is built on each load, so rows from an earlier load are replaced rather
        // than merged.
        selectAdapter = new CommonAdapter<T_OrdersZhongZhuanSelectBean>(this, R.layout.ti_huo_select_item, list) {
            @Override
            protected void convert(ViewHolder viewHolder, final T_OrdersZhongZhuanSelectBean item, int position) {
                ((TextView) viewHolder.getView(R.id.ydh_tv)).setText(item.getTrackingNum());
                ((TextView) viewHolder.getView(R.id.fhdw_tv)).setText(item.getCompanyName());
                ((TextView) viewHolder.getView(R.id.dz_tv)).setText(item.getEndCity());
                ((TextView) viewHolder.getView(R.id.shr_tv)).setText(item.getContact());
                ((TextView) viewHolder.getView(R.id.js_tv)).setText(item.getNum());
                ((TextView) viewHolder.getView(R.id.zl_tv)).setText(item.getWeight());
                ((TextView) viewHolder.getView(R.id.tj_tv)).setText(item.getVolume());
                ((TextView) viewHolder.getView(R.id.hd_tv)).setText(item.getReturnNum());
                ((TextView) viewHolder.getView(R.id.slwd_tv)).setText(item.getBranch());
                ((TextView) viewHolder.getView(R.id.wtrq_tv)).setText(item.getEntrustDate());
                CheckBox cb = viewHolder.getView(R.id.select_cb);
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Tag keeps the tick on the bean itself, so a recycled row view can
                        // restore it when convert runs again.
                        item.Tag = isChecked;
                        if (isChecked) {
                            //选中
                            if (!selectList.contains(item)) {
                                selectList.add(item);
                            }
                        } else {
                            selectList.remove(item);
                        }
                        updateView();
                    }
                });
                // The listener is replaced before setChecked. On a recycled row, the state change
                // then reaches this item rather than the item the row showed before.
                cb.setChecked(item.Tag);
            }
        };
        tableView.setAdapter(selectAdapter);
    }

    private void updateView() {
        // The label shows the number of selected rows; two ticked rows give "已选中2单".
        if (selectList.size() == 0) {
            sure_btn.setText("确认");
        } else {
            sure_btn.setText("已选中" + selectList.size() + "单");
        }
    }

    void sureAction() {
        // With nothing ticked, the user gets a toast and the next screen does not open.
        if (selectList.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }
        Intent intent = new Intent(this, DaiDaiReduceTwoActivity.class);
        Bundle bundle = new Bundle();
        // selectList is an ArrayList, so the cast to Serializable holds; the chosen beans go under
        // "beans" and the search bean under "bean".
        bundle.putSerializable("beans", (Serializable) selectList);
        bundle.putSerializable("bean",selectBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
