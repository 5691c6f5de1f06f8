/*
 * Fetches records with search parameters taken from the launching Intent, shows them as checkable
 * rows, and passes the ticked rows and the incoming bean on to TiHuoAdjustAddTwoActivity. initView
 * reads the extras. onResume clears any earlier selection and runs the query again, so the list is
 * refreshed each time the screen resumes. Each row's checkbox listener keeps selectList and the
 * bean's Tag flag in step and calls updateView to refresh the button label. sureAction needs at
 * least one ticked row, and it finishes this screen after starting the next one.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TiHuoAdjust.Add;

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
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersHuoTiHuoZengDanSelect1Req;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoSelectDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoZengDanSelect1Resp;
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

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class TiHuoAdjustAddOneActivity extends BizActivity {

    @BindView(R.id.lv_content)
    ListView tableView;
    @BindView(R.id.sure_btn)
    Button sure_btn;
    
    /**
     * Stays null until the first response with flag "2" arrives, which is why onResume checks it
     * before notifying.
     */
    private BaseAdapter selectAdapter;
    
    private T_DistrListsHuoTiHuoSelectBean selectBean;
    
    /**
     * Holds the ticked beans in the order they were ticked. The contains check in the row listener
     * keeps a bean from being added twice.
     */
    private List<T_OrdersHuoTiHuoSelectBean> selectList = new ArrayList<>();

    /**
     * Search parameters read once from the Intent extras by obtainData and copied unchanged into
     * every request header. An extra that is missing stays null.
     */
    private String start;
    private String end;
    private String fa;
    private String faValue;
    private String shou;
    private String shouValue;
    private String orAnd;
    private String all;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ti_huo_adjust_add_one;
    }


    @Override
    protected void initView() {
        super.initView();
        setTitle("提货调整增单");
        // Assumes the launching Intent has extras. This bean is not used on this screen and is
        // only passed on in sureAction.
        selectBean = (T_DistrListsHuoTiHuoSelectBean) getIntent().getExtras().getSerializable("bean");
        obtainData();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Tags are reset before the list is cleared so that rows still shown by the old adapter
        // redraw unchecked. Without this, boxes would stay ticked while selectList is empty and
        // the button reads as though nothing is selected.
        for (T_OrdersHuoTiHuoSelectBean checked : selectList) {
            checked.Tag = false;
        }
        selectList.clear();
        if (selectAdapter != null) {
            selectAdapter.notifyDataSetChanged();
        }
        updateView();
        // Runs the query again on every resume. The result replaces the adapter, so beans from an
        // earlier fetch are dropped.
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

    private void obtainService() {
        // With no network the method returns silently, and the list keeps whatever it last showed.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersHuoTiHuoZengDanSelect1Req req = new T_OrdersHuoTiHuoZengDanSelect1Req();
        ReqHeader header = new ReqHeader();
        header.setPassword(configPre.getPassword());
        header.setUserName(configPre.getUserName());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or user id is sent as an empty string. Both lookups run twice, once
        // for the check and once for the value.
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
        req.setReqHeader(header);
        webService.Execute(113, req.getStringXml(), new Subscriber<T_OrdersHuoTiHuoZengDanSelect1Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersHuoTiHuoZengDanSelect1Resp resp) {
                // Only a response whose flag is "2" changes the list. Any other flag leaves the
                // screen as it was and shows no message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<T_OrdersHuoTiHuoSelectBean> list = new ArrayList<>();
                    // A null or empty detail list still reaches setData as an empty list. For
                    // example, zero matching records clears the ListView instead of keeping the
                    // old rows.
                    if (resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0) {
                        for (T_OrdersHuoTiHuoSelectDetailResp detailResp : resp.getSelectDetailResps()) {
                            // Copies fifteen fields of each detail record into a new bean. Because
                            // the beans are new, no selection from an earlier fetch carries over.
                            T_OrdersHuoTiHuoSelectBean bean = new T_OrdersHuoTiHuoSelectBean(detailResp.getId(),detailResp.getT_OrdersUpdateChaiDanTrackingNum(),detailResp.getLineNum(),detailResp.getBranch(),
                                    detailResp.getT_OrdersUpdateChaiDanEntrustDate(),detailResp.getEndCity(),detailResp.getCompanyName(),detailResp.getT_OrdersUpdateChaiDanNum(),
                                    detailResp.getT_OrdersUpdateChaiDanWeight(),detailResp.getT_OrdersUpdateChaiDanVolume(),detailResp.getContact(),detailResp.getReturnNum(),
                                    detailResp.getStatus(),detailResp.getStatusChaiDan1(),detailResp.getT_OrdersUpdateChaiDanId());
                            list.add(bean);
                        }
                    }
                    setData(list);
                }
            }
        });
    }

    private void setData(final List<T_OrdersHuoTiHuoSelectBean> list){
        // Builds a new adapter on each call. convert fills a row view that may be recycled from
        // another position.
        selectAdapter = new CommonAdapter<T_OrdersHuoTiHuoSelectBean>(this,R.layout.ti_huo_select_item,list) {
            @Override
            protected void convert(ViewHolder viewHolder, final T_OrdersHuoTiHuoSelectBean item, int position) {
                ((TextView) viewHolder.getView(R.id.ydh_tv)).setText(item.getT_OrdersUpdateChaiDanTrackingNum());
                ((TextView) viewHolder.getView(R.id.fhdw_tv)).setText(item.getCompanyName());
                ((TextView) viewHolder.getView(R.id.dz_tv)).setText(item.getEndCity());
                ((TextView) viewHolder.getView(R.id.shr_tv)).setText(item.getContact());
                ((TextView) viewHolder.getView(R.id.js_tv)).setText(item.getT_OrdersUpdateChaiDanNum());
                ((TextView) viewHolder.getView(R.id.zl_tv)).setText(item.getT_OrdersUpdateChaiDanWeight());
                ((TextView) viewHolder.getView(R.id.tj_tv)).setText(item.getT_OrdersUpdateChaiDanVolume());
                ((TextView) viewHolder.getView(R.id.hd_tv)).setText(item.getReturnNum());
                ((TextView) viewHolder.getView(R.id.slwd_tv)).setText(item.getBranch());
                ((TextView) viewHolder.getView(R.id.wtrq_tv)).setText(item.getT_OrdersUpdateChaiDanEntrustDate());

                // The listener is replaced before setChecked, so the state change fires for this
                // row's item. Suppose a recycled box was ticked for item A and now shows B, whose
                // Tag is false. If setChecked(false) ran under A's old listener, A would be
                // dropped from selectList. The new listener instead writes B's own state back to
                // B, which changes nothing.
                CheckBox cb = viewHolder.getView(R.id.select_cb);
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        item.Tag=isChecked;
                        if(isChecked){
                            if(!selectList.contains(item)){
                                selectList.add(item);
                            }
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
    
    /**
     * Shows the plain label when nothing is ticked and the count otherwise. For example, three
     * ticked rows give "已选中3单".
     */
    private void updateView(){
        if (selectList.size()==0){
            sure_btn.setText("确认");
        }else {
            sure_btn.setText("已选中"+selectList.size()+"单");
        }
    }

    @OnClick({R.id.sure_btn})
    void sureAction() {
        // An empty selection shows a toast and leaves the screen open.
        if (selectList.size()==0){
            ToastTools.showToast("请选择数据");
            return;
        }
        Intent intent = new Intent(this,TiHuoAdjustAddTwoActivity.class);
        Bundle bundle = new Bundle();
        // The cast succeeds because selectList is an ArrayList. The list itself is placed in the
        // bundle, not a copy made here.
        bundle.putSerializable("beans", (Serializable) selectList);
        bundle.putSerializable("bean", selectBean);
        intent.putExtras(bundle);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so leaving the next screen does not
        // return here.
        finish();
    }
}
