/*
 * A results screen for the forwarding search: it reads the filter values sent by DaiDaiActivity,
 * queries web service 121 on every resume, shows the matching orders in a list with checkboxes,
 * and sends the checked orders to DaiDaiTwoActivity. obtainData copies the extras into fields, and
 * obtainService builds its request header from them. selectList is shared state: the row
 * checkboxes add beans to it and remove them, updateView turns its size into the button label, and
 * sureAction forwards it. onResume empties the selection before each new fetch, so beans from an
 * earlier list are never sent on.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaiDai;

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

public class DaiDaiOneActivity extends BizActivity {
    ListView tableView ;
    Button sure_btn ;

    /**
     * A new adapter is built for every response and replaces the previous one.
     */
    private BaseAdapter selectAdapter;
    /**
     * Holds the beans whose checkbox is checked, in the order they were checked; it is emptied on
     * each resume.
     */
    private List<T_OrdersZhongZhuanSelectBean> selectList = new ArrayList<>();
    private String start;
    private String end;
    private String fa;
    private String faValue;
    private String shou;
    private String shouValue;
    private String orAnd;
    private String all;
    private String batchNo;
    /**
     * Shown in place of the list when a response yields no rows.
     */
    LinearLayout noData_ll;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_dai_dai_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("货代");
        obtainData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The selection is cleared and the label reset to "确认" before fetching, because the new
        // list holds new bean objects.
        selectList.clear();
        updateView();
        obtainService();
    }

    private void obtainData() {
        // getStringExtra returns null for a key that was not put into the intent, so a missing
        // filter reaches the header as null.
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        fa = getIntent().getStringExtra("fa");
        faValue = getIntent().getStringExtra("faValue");
        shou = getIntent().getStringExtra("shou");
        shouValue = getIntent().getStringExtra("shouValue");
        orAnd = getIntent().getStringExtra("orAnd");
        all = getIntent().getStringExtra("all");
        batchNo = getIntent().getStringExtra("batchNo");
    }

    private void obtainService() {
        // Without a network nothing is fetched and the earlier list stays on screen, although its
        // selection has already been cleared.
        if (!CheckNetUtil.checkNet(this))
            return;
        T_OrdersZhongZhuanSelectReq req = new T_OrdersZhongZhuanSelectReq();
        ReqHeader header = new ReqHeader();
        header.setPassword(configPre.getPassword());
        header.setUserName(configPre.getUserName());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        // The dates and the chosen places with their typed values become the query filters:
        // select1 and text1 for sending, select2 and text2 for receiving.
        header.setStart(start);
        header.setEnd(end);
        header.setSelect1(fa);
        header.setText1(faValue);
        header.setSelect2(shou);
        header.setText2(shouValue);
        header.setSelect(orAnd);
        header.setBannerName("货代");
        header.setBatchNo(batchNo);

        req.setReqHeader(header);
        Log.d("zhongSelectReq","service 121 request");
        // Request 121 returns the matching order rows.
        webService.Execute(121, req.getStringXml(), new Subscriber<T_OrdersZhongZhuanSelectResp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure only an error dialog is shown, and the list and empty view keep their
                // previous state.
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_OrdersZhongZhuanSelectResp zhongZhuanSelectResp) {
                // beanList stays empty for any flag other than "2" and for a missing or empty
                // detail list, and that case shows the empty view.
                List<T_OrdersZhongZhuanSelectBean> beanList = new ArrayList<>();
                if (zhongZhuanSelectResp.getRespHeader().getFlag().equals("2"))
                    if (zhongZhuanSelectResp.getSelectDetailResps() != null && zhongZhuanSelectResp.getSelectDetailResps().size()>0)
                        for (T_OrdersZhongZhuanSelectDetailResp detailResp : zhongZhuanSelectResp.getSelectDetailResps()) {
                            // Each response row is copied into a bean that the list rows and the
                            // next screen use.
                            T_OrdersZhongZhuanSelectBean bean = new T_OrdersZhongZhuanSelectBean(
                                    detailResp.getId(),
                                    detailResp.getTrackingNum(),
                                    detailResp.getLineNum(),
                                    detailResp.getBranch(),
                                    detailResp.getEntrustDate(),
                                    detailResp.getEndCity(),
                                    detailResp.getCompanyName(),
                                    detailResp.getNum(),
                                    detailResp.getWeight(),
                                    detailResp.getVolume(),
                                    detailResp.getContact(),
                                    detailResp.getReturnNum(),
                                    detailResp.getStatus());
                            beanList.add(bean);
                        }

                // Rebinding to a fresh adapter drops any row views from the previous list.
                setData(beanList);

                // For example, 0 rows shows noData_ll and hides the list, while 5 rows do the
                // opposite.
                if (beanList.size()==0){
                    noData_ll.setVisibility(View.VISIBLE);
                    tableView.setVisibility(View.GONE);
                }else{
                    noData_ll.setVisibility(View.GONE);
                    tableView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setData(List<T_OrdersZhongZhuanSelectBean> beanList) {
        // convert runs for each row as it is shown, including recycled rows that held another bean
        // before.
        selectAdapter = new CommonAdapter<T_OrdersZhongZhuanSelectBean>(this, R.layout.ti_huo_select_item, beanList) {
            @Override
            protected void convert(ViewHolder holder, final T_OrdersZhongZhuanSelectBean bean, int position) {
                final TextView ydh_tv = holder.getView(R.id.ydh_tv);
                ydh_tv.setText(bean.getTrackingNum());
                final TextView fhdw_tv = holder.getView(R.id.fhdw_tv);
                fhdw_tv.setText(bean.getCompanyName());
                final TextView dz_tv = holder.getView(R.id.dz_tv);
                dz_tv.setText(bean.getEndCity());
                final TextView shr_tv = holder.getView(R.id.shr_tv);
                shr_tv.setText(bean.getContact());
                final TextView js_tv = holder.getView(R.id.js_tv);
                js_tv.setText(bean.getNum());
                final TextView zl_tv = holder.getView(R.id.zl_tv);
                zl_tv.setText(bean.getWeight());
                final TextView tj_tv = holder.getView(R.id.tj_tv);
                tj_tv.setText(bean.getVolume());
                final TextView hd_tv = holder.getView(R.id.hd_tv);
                hd_tv.setText(bean.getReturnNum());
                final TextView slwd_tv = holder.getView(R.id.slwd_tv);
                slwd_tv.setText(bean.getBranch());
                final TextView wtrq_tv = holder.getView(R.id.wtrq_tv);
                wtrq_tv.setText(bean.getEntrustDate());
                final CheckBox select_cb = holder.getView(R.id.select_cb);
                // The listener is replaced before setChecked, so restoring a recycled row's state
                // updates this row's bean and not the bean the row showed before.
                select_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // The checked state is kept on the bean so it survives row recycling;
                        // setChecked below restores it.
                        bean.Tag = b;
                        if (b) {
                            // The contains check stops a bean from being added twice when its row
                            // is rebound while checked.
                            if (!selectList.contains(bean))
                                selectList.add(bean);
                        } else {
                            selectList.remove(bean);
                        }
                        // Refreshes the button label after every check change.
                        updateView();
                    }
                });
                select_cb.setChecked(bean.Tag);

            }
        };
        tableView.setAdapter(selectAdapter);
    }

    private void updateView() {
        // With no selection the label is "确认"; with 3 selected it reads "已选中3单".
        if (selectList.size() == 0)
            sure_btn.setText("确认");
        else
            sure_btn.setText("已选中" + selectList.size() + "单");
    }

    void sureAction(){
        // Leaving with nothing selected is blocked with a toast.
        if (selectList.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }
        Intent intent = new Intent(this, DaiDaiTwoActivity.class);
        Bundle bundle = new Bundle();
        // The list is an ArrayList, which implements Serializable, and it is passed under the key
        // "beans".
        bundle.putSerializable("beans", (Serializable) selectList);
        intent.putExtras(bundle);
        startActivity(intent);
        // Finishing this screen means back from the next screen returns to the search form, not to
        // this list.
        finish();
    }
}
