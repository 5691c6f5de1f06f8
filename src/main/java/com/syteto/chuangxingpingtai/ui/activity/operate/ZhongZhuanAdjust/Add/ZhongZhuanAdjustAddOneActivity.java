/*
 * Lists the results of a search whose criteria arrive as extras from ZhongZhuanAdjustAddActivity,
 * and lets the user tick rows to pass on to ZhongZhuanAdjustAddTwoActivity. initView stores the
 * extras. Each onResume empties selectList, resets the button label and queries the web service
 * again, and a successful response replaces the list adapter. Row checkboxes keep each bean's Tag
 * and selectList in step, and updateView turns the selection count into the button text.
 * sureAction refuses an empty selection; otherwise it passes on the selected beans and the
 * incoming bean.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanAdjust.Add;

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
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersZhongZhuanZengDanSelect1Req;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanSelectDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanZengDanSelect1Resp;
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

public class ZhongZhuanAdjustAddOneActivity extends BizActivity {
    ListView tableView;
    Button sure_btn;

    private BaseAdapter selectAdapter;
    /**
     * Holds the ticked beans in the order they were ticked, with no duplicates. It is the state
     * shared by the row checkboxes, updateView and sureAction.
     */
    private List<T_OrdersZhongZhuanSelectBean> selectList = new ArrayList<>();

    private String start,end,fa,faValue,shou,shouValue,orAnd,all;
    private T_DistrListsHuoTiHuoSelectBean selectBean;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhong_zhuan_adjust_add_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("中转调整增单");
        // getExtras() is used without a check, so this screen must be started with extras, as
        // quaryAction does.
        selectBean = (T_DistrListsHuoTiHuoSelectBean) getIntent().getExtras().getSerializable("bean");
        obtainData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Must come before updateView so the button label drops back to "确认".
        selectList.clear();
        updateView();
        // The query runs again on every resume, so coming back from the next screen fetches the
        // rows again, starting from an empty selection.
        obtainService();
    }

    /**
     * 传递数据
     */
    private void obtainData() {
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        fa = getIntent().getStringExtra("fa");
        faValue = getIntent().getStringExtra("faValue");
        shou = getIntent().getStringExtra("shou");
        shouValue = getIntent().getStringExtra("shouValue");
        orAnd = getIntent().getStringExtra("orAnd");
        // A missing extra is read as null here and sent as-is in the request header.
        all = getIntent().getStringExtra("all");
    }
    /**
     * 筛选
     */
    private void obtainService() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersZhongZhuanZengDanSelect1Req req = new T_OrdersZhongZhuanZengDanSelect1Req();
        ReqHeader header = new ReqHeader();
        header.setPassword(configPre.getPassword());
        header.setUserName(configPre.getUserName());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id")!=null?SpUtils.getString(this, "user_id"):"");
        // The form values map onto the header: fa and faValue into Select1/Text1, shou and
        // shouValue into Select2/Text2, and orAnd into Select.
        header.setStart(start);
        header.setEnd(end);
        header.setSelect1(fa);
        header.setText1(faValue);
        header.setSelect2(shou);
        header.setText2(shouValue);
        header.setSelect(orAnd);
        header.setBannerName("中转");
        req.setReqHeader(header);
        webService.Execute(125, req.getStringXml(), new Subscriber<T_OrdersZhongZhuanZengDanSelect1Resp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersZhongZhuanZengDanSelect1Resp resp) {
                // With flag "2" the adapter is replaced even when the detail list is null or
                // empty, which clears the rows shown. Any other flag leaves the earlier rows in
                // place.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<T_OrdersZhongZhuanSelectBean> list = new ArrayList<>();
                    if(resp.getSelectDetailResps()!=null&&resp.getSelectDetailResps().size()>0){
                        for (T_OrdersZhongZhuanSelectDetailResp selectDetailResp : resp.getSelectDetailResps()) {
                            // Each response row becomes a bean through positional constructor
                            // arguments, so their order must match the constructor's parameter
                            // order.
                            T_OrdersZhongZhuanSelectBean bean = new T_OrdersZhongZhuanSelectBean(
                                    selectDetailResp.getId(),
                                    selectDetailResp.getTrackingNum(),
                                    selectDetailResp.getLineNum(),
                                    selectDetailResp.getBranch(),
                                    selectDetailResp.getEntrustDate(),
                                    selectDetailResp.getEndCity(),
                                    selectDetailResp.getCompanyName(),
                                    selectDetailResp.getNum(),
                                    selectDetailResp.getWeight(),
                                    selectDetailResp.getVolume(),
                                    selectDetailResp.getContact(),
                                    selectDetailResp.getReturnNum(),
                                    selectDetailResp.getStatus());
                            list.add(bean);
                        }
                    }
                    setData(list);
                }
            }
        });
    }

    /**
     * 设置数据
     *
     * @param list
     */
    private void setData(List<T_OrdersZhongZhuanSelectBean> list) {
        // A new adapter is built for each response, and convert runs each time a row is shown or
        // recycled.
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
                // The new listener replaces the one left on a recycled row before setChecked runs,
                // so restoring the state updates this row's item and not the previous occupant. If
                // setChecked changes the state it fires this listener, and the contains check
                // keeps the item from being added twice.
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Tag remembers the tick on the bean itself, because row views are
                        // recycled and the checkbox alone cannot hold per-item state.
                        item.Tag = isChecked;
                        if (isChecked) {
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
     * 更新界面
     */
    private void updateView() {
        if (selectList.size() == 0) {
            sure_btn.setText("确认");
        } else {
            // Example: three ticked rows give the label "已选中3单".
            sure_btn.setText("已选中" + selectList.size() + "单");
        }
    }

    /**
     * 确认
     */
    void sureAction() {
        // Passing on needs at least one ticked row. Otherwise a toast asks for a selection and
        // nothing starts.
        if (selectList.size()==0){
            ToastTools.showToast("请选择数据");
            return;
        }
        Intent intent = new Intent(this, ZhongZhuanAdjustAddTwoActivity.class);
        Bundle bundle = new Bundle();
        // selectList is always the ArrayList it was created as, which is Serializable, so the cast
        // holds. The beans inside must also be Serializable for the bundle to be written.
        bundle.putSerializable("beans", (Serializable) selectList);
        bundle.putSerializable("bean",selectBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
