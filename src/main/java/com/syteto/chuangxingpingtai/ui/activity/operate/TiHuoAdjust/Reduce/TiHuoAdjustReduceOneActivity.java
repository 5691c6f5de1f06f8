/*
 * Lets the user pick shipment rows for a pickup reduction and passes them to the next step. Filter
 * strings and a parent bean arrive as intent extras, and obtainService sends them as request 116.
 * The reply rows fill the ListView through a new adapter. Check boxes add rows to and remove rows
 * from the shared selectList, updateView shows its size on the button, and sureAction hands the
 * selection and the parent bean to TiHuoAdjustReduceTwoActivity. Each onResume clears the
 * selection and fetches the rows again.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TiHuoAdjust.Reduce;

import android.content.Intent;
import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersHuoTiHuoJianDanSelect1Req;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoJianDanSelect1Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoSelectDetailResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_DistrListsHuoTiHuoSelectBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_OrdersHuoTiHuoSelectBean;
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

public class TiHuoAdjustReduceOneActivity extends BizActivity {
    ListView tableView;
    Button sure_btn;
    private BaseAdapter selectAdapter;
    /**
     * Selected rows in the order they were checked. A row appears at most once, because the check
     * handler tests contains before adding.
     */
    private List<T_OrdersHuoTiHuoSelectBean> selectList = new ArrayList<>();
    /**
     * Parent record whose distribution and order ids go into the query header; it is forwarded
     * unchanged to the next screen.
     */
    private T_DistrListsHuoTiHuoSelectBean selectBean;
    private String start;
    private String end ;
    private String fa;
    private String faValue ;
    private String shou ;
    private String shouValue;
    private String orAnd;
    private String all;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ti_huo_adjust_reduce_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("提货调整减单");
        // getExtras is dereferenced directly, so the starting intent must carry extras with a
        // "bean" entry of this type, or this line throws.
        selectBean = (T_DistrListsHuoTiHuoSelectBean) getIntent().getExtras().getSerializable("bean");
        // The filter strings are read once here; obtainService copies them into every request
        // header it builds.
        obtainData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first and then refreshing the button sets the count back to zero until the new
        // list arrives, so a selection made before leaving the screen is dropped.
        selectList.clear();
        updateView();
        obtainService();
    }

    private void obtainData() {
        // A missing extra leaves its field null, and that null is passed as it is into the request
        // header.
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        fa = getIntent().getStringExtra("fa");
        faValue = getIntent().getStringExtra("faValue");
        shou = getIntent().getStringExtra("shou");
        shouValue = getIntent().getStringExtra("shouValue");
        orAnd = getIntent().getStringExtra("orAnd");
        all = getIntent().getStringExtra("all");
    }

    private void obtainService() {
        // Without a network the method returns before building any request, leaving the list and
        // the selection as they are.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersHuoTiHuoJianDanSelect1Req req = new T_OrdersHuoTiHuoJianDanSelect1Req();
        ReqHeader header = new ReqHeader();
        header.setPassword(configPre.getPassword());
        header.setUserName(configPre.getUserName());
        header.setSendTime(DateUtils.getTodayString());
        // Version and user id fall back to an empty string when the lookup returns null; the
        // lookup runs a second time to supply the non-null value.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(TiHuoAdjustReduceOneActivity.this));
        header.setUserID(SpUtils.getString(TiHuoAdjustReduceOneActivity.this,"user_id")!=null?SpUtils.getString(TiHuoAdjustReduceOneActivity.this,"user_id"):"");
        // start and end go to the slots of the same name, fa and faValue to select1 and text1,
        // shou and shouValue to select2 and text2, orAnd to select, and all to select3.
        header.setStart(start);
        header.setEnd(end);
        header.setSelect1(fa);
        header.setText1(faValue);
        header.setSelect2(shou);
        header.setText2(shouValue);
        header.setSelect(orAnd);
        header.setSelect3(all);
        header.setT_DistrListsId(selectBean.getT_DistrListsId());
        header.setT_OrdersId(selectBean.getT_OrdersId());
        req.setReqHeader(header);
        webService.Execute(116, req.getStringXml(), new Subscriber<T_OrdersHuoTiHuoJianDanSelect1Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersHuoTiHuoJianDanSelect1Resp resp) {
                // Only a flag of "2" updates the list; any other flag leaves the screen unchanged
                // and shows no message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<T_OrdersHuoTiHuoSelectBean> list = new ArrayList<>();
                    // A null or empty detail list still reaches setData as an empty list, which
                    // replaces the adapter and so clears the rows shown.
                    if (resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0) {
                        for (T_OrdersHuoTiHuoSelectDetailResp detailResp : resp.getSelectDetailResps()) {
                            // Each bean keeps the row's id and split-order id, which the next
                            // screen joins into its own request.
                            T_OrdersHuoTiHuoSelectBean bean = new T_OrdersHuoTiHuoSelectBean(detailResp.getId(),
                                    detailResp.getT_OrdersUpdateChaiDanTrackingNum(),
                                    detailResp.getLineNum(),
                                    detailResp.getBranch(),
                                    detailResp.getT_OrdersUpdateChaiDanEntrustDate(),
                                    detailResp.getEndCity(),
                                    detailResp.getCompanyName(),
                                    detailResp.getT_OrdersUpdateChaiDanNum(),
                                    detailResp.getT_OrdersUpdateChaiDanWeight(),
                                    detailResp.getT_OrdersUpdateChaiDanVolume(),
                                    detailResp.getContact(),
                                    detailResp.getReturnNum(),
                                    detailResp.getStatus(),
                                    detailResp.getStatusChaiDan1(),
                                    detailResp.getT_OrdersUpdateChaiDanId());
                            list.add(bean);
                        }
                    }
                    setData(list);
                }
            }
        });
    }

    private void setData(List<T_OrdersHuoTiHuoSelectBean> list) {
        // A new adapter is built for every response instead of updating the old one, and the list
        // passed in becomes its data.
        selectAdapter = new CommonAdapter<T_OrdersHuoTiHuoSelectBean>(TiHuoAdjustReduceOneActivity.this, R.layout.ti_huo_select_item, list) {
            @Override
            protected void convert(ViewHolder viewHolder, final T_OrdersHuoTiHuoSelectBean item, int position) {
                TextView ydh_tv = viewHolder.getView(R.id.ydh_tv);
                ydh_tv.setText(item.getT_OrdersUpdateChaiDanTrackingNum());
                TextView fhdw_tv = viewHolder.getView(R.id.fhdw_tv);
                fhdw_tv.setText(item.getCompanyName());
                TextView dz_tv = viewHolder.getView(R.id.dz_tv);
                dz_tv.setText(item.getEndCity());
                TextView shr_tv = viewHolder.getView(R.id.shr_tv);
                shr_tv.setText(item.getContact());
                TextView js_tv = viewHolder.getView(R.id.js_tv);
                js_tv.setText(item.getT_OrdersUpdateChaiDanNum());
                TextView zl_tv = viewHolder.getView(R.id.zl_tv);
                zl_tv.setText(item.getT_OrdersUpdateChaiDanWeight());
                TextView tj_tv = viewHolder.getView(R.id.tj_tv);
                tj_tv.setText(item.getT_OrdersUpdateChaiDanVolume());
                TextView hd_tv = viewHolder.getView(R.id.hd_tv);
                hd_tv.setText(item.getReturnNum());
                TextView slwd_tv = viewHolder.getView(R.id.slwd_tv);
                slwd_tv.setText(item.getBranch());
                TextView wtrq_tv = viewHolder.getView(R.id.wtrq_tv);
                wtrq_tv.setText(item.getT_OrdersUpdateChaiDanEntrustDate());
                CheckBox cb = viewHolder.getView(R.id.select_cb);
                // The listener is attached before setChecked because a recycled row still holds
                // the previous item's listener, and setting the state first would toggle the wrong
                // item. In this order, setChecked(true) runs the new listener, which writes Tag
                // again and finds the item already in selectList, so no duplicate is added.
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Tag keeps the check state on the bean itself, so the state survives row
                        // recycling while the list scrolls.
                        item.Tag=isChecked;
                        if (isChecked) {
                            if (!selectList.contains(item))
                                selectList.add(item);
                        }else {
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

    private void updateView() {
        // For example, three selected rows give "已选中3单", while an empty selection restores the
        // plain label.
        if (selectList.size()==0){
            sure_btn.setText("确认");
        }else {
            sure_btn.setText("已选中"+ selectList.size()+"单");
        }
    }

    void sureAction() {
        if (selectList.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }
        Intent intent = new Intent(this, TiHuoAdjustReduceTwoActivity.class);
        Bundle bundle  = new Bundle();
        // selectList is always an ArrayList, so the cast to Serializable holds. The next screen
        // reads the list back under "beans" and the parent bean under "bean".
        bundle.putSerializable("beans", (Serializable) selectList);
        bundle.putSerializable("bean",selectBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
