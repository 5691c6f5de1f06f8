/*
 * Lists delivery orders that match filter values passed in the launching Intent, lets the user
 * tick orders, and forwards the ticked ones to PeiSongTwoActivity. initView reads the filters
 * once; each onResume resets the selection state and refetches through webService, whose onNext
 * builds beans into origList and a fresh adapter via setData. Each row's CheckBox, selectAction's
 * select-all toggle and updateView all share selectList, each bean's Tag flag and the confirm
 * button's count label. selectList is what sureAction sends on to the next screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.PeiSong;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersPeiSongSelectReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoSelectDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersPeiSongSelectResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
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

public class PeiSongOneActivity extends BizActivity {
    ListView             tableView;
    Button               sure_btn;
    Button               select_btn;
    LinearLayout         noData_ll;
    /**
     * Rebuilt on every setData call and null until the first response with rows, which is why
     * onResume checks it before notifying.
     */
    private BaseAdapter  selectAdapter;
    /**
     * Beans the user currently has ticked; row listeners and selectAction keep it in step with
     * each bean's Tag, and its size drives the confirm button label.
     */
    private List<T_OrdersHuoTiHuoSelectBean> selectList=new ArrayList<>();
    /**
     * Every bean received since the last onResume, used by selectAction as the full set to tick or
     * untick.
     */
    private List<T_OrdersHuoTiHuoSelectBean> origList=new ArrayList<>();
    /**
     * Filter values copied from the launching Intent by obtainData; the ones set on the header go
     * out unchanged in each request, and any extra that was not supplied stays null.
     */
    private String start, end,fa,shou,faValue,shouValue,orAnd,all,batchNo;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_pei_song_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("配送");
        // Runs once here; obtainService reads the fields it fills on every resume.
        obtainData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Ticks are cleared on the beans themselves before the lists are emptied, so a bean still
        // held by the old adapter draws unchecked on the refresh below.
        for (T_OrdersHuoTiHuoSelectBean item : selectList)
            item.Tag = false;
        selectList.clear();
        origList.clear();
        // The label goes back to "全选" (select all) so that selectAction's next press ticks
        // everything.
        select_btn.setText("全选");
        if (selectAdapter != null)
            selectAdapter.notifyDataSetChanged();
        updateView();
        // Refetches on each resume, so returning from PeiSongTwoActivity shows the list as the
        // server now reports it.
        obtainService();
    }

    private void obtainData() {
        start=getIntent().getStringExtra("start");
        end=getIntent().getStringExtra("end");
        fa=getIntent().getStringExtra("fa");
        faValue=getIntent().getStringExtra("faValue");
        shou=getIntent().getStringExtra("shou");
        shouValue=getIntent().getStringExtra("shouValue");
        orAnd=getIntent().getStringExtra("orAnd");
        all=getIntent().getStringExtra("all");
        batchNo=getIntent().getStringExtra("batchNo");

    }

    /**
     * Builds the query from stored login credentials, app version, stored user id and the filter
     * fields, then sends it as XML through webService.Execute with 133 as the first argument.
     */
    private void obtainService() {
        // With no network the method returns at once, leaving the list as onResume cleared it.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersPeiSongSelectReq peiSongSelectReq=new T_OrdersPeiSongSelectReq();
        ReqHeader header=new ReqHeader();
        header.setPassword(this.configPre.getPassword());
        header.setUserName(this.configPre.getUserName());
        header.setSendTime(DateUtils.getTodayString());
        // Version and user id fall back to "" when absent, while the filter fields below go in as
        // read, possibly null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        header.setStart(start);
        header.setEnd(end);
        header.setSelect1(fa);
        header.setText1(faValue);
        header.setSelect2(shou);
        header.setText2(shouValue);
        header.setSelect(orAnd);
        header.setBatchNo(batchNo);
        peiSongSelectReq.setReqHeader(header);
        this.webService.Execute(133, peiSongSelectReq.getStringXml(), new Subscriber<T_OrdersPeiSongSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersPeiSongSelectResp obj) {
                List<T_OrdersHuoTiHuoSelectBean> list = new ArrayList<>();
                // Rows are built and the adapter is replaced only when the response header flag
                // equals "2"; any other flag leaves list empty, which shows the no-data layout
                // below.
                if (obj.getRespHeader().getFlag().equals("2")) {
                    if (null != obj.getSelectDetailResps() && obj.getSelectDetailResps().size() > 0) {
                        for (T_OrdersHuoTiHuoSelectDetailResp resp : obj.getSelectDetailResps()) {
                            // Each response row becomes one bean, and the same object goes into
                            // both the adapter's list and origList, so a Tag change made by
                            // selectAction is seen through either.
                            T_OrdersHuoTiHuoSelectBean bean=new T_OrdersHuoTiHuoSelectBean(resp.getId(),resp.getT_OrdersUpdateChaiDanTrackingNum(),resp.getLineNum(),
                                    resp.getBranch(),resp.getT_OrdersUpdateChaiDanEntrustDate(),resp.getEndCity(),resp.getCompanyName(),resp.getT_OrdersUpdateChaiDanNum(),
                                    resp.getT_OrdersUpdateChaiDanWeight(),resp.getT_OrdersUpdateChaiDanVolume(),resp.getContact(),resp.getReturnNum(),resp.getStatus(),resp.getStatusChaiDan3(),resp.getT_OrdersUpdateChaiDanId());
                            bean.setAddress(resp.getAddress());
                            bean.setInfo1(resp.getInfo1());
                            bean.setInfo2(resp.getInfo2());
                            bean.setInfo3(resp.getInfo3());
                            bean.setInfo4(resp.getInfo4());
                            bean.setInfo5(resp.getInfo5());
                            bean.setInfo6(resp.getInfo6());
                            bean.setInfo7(resp.getInfo7());
                            bean.setInfo8(resp.getInfo8());
                            bean.setInfo9(resp.getInfo9());
                            bean.setInfo10(resp.getInfo10());
                            list.add(bean);
                            origList.add(bean);
                        }
                    }
                    setData(list);
                }
                // Example: a flag of "2" with three rows shows the ListView; a flag of "2" with no
                // rows, or any other flag, hides it and shows noData_ll.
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
     * Replaces the adapter on each call rather than updating it, so the ListView redraws every row
     * from the given list.
     */
    private void setData(List<T_OrdersHuoTiHuoSelectBean> list) {
        selectAdapter = new CommonAdapter<T_OrdersHuoTiHuoSelectBean>(this, R.layout.ti_huo_select_item2, list) {
            @Override
            protected void convert(ViewHolder viewHolder, T_OrdersHuoTiHuoSelectBean item, int position) {
                ((TextView) viewHolder.getView(R.id.ydh_tv)).setText(item.getT_OrdersUpdateChaiDanTrackingNum());
                ((TextView) viewHolder.getView(R.id.fhdw_tv)).setText(item.getCompanyName());
                ((TextView) viewHolder.getView(R.id.dz_tv)).setText(item.getEndCity());
                ((TextView) viewHolder.getView(R.id.shr_tv)).setText(item.getContact());
                ((TextView) viewHolder.getView(R.id.js_tv)).setText(item.getT_OrdersUpdateChaiDanNum());
                ((TextView) viewHolder.getView(R.id.zl_tv)).setText(item.getT_OrdersUpdateChaiDanWeight());
                ((TextView) viewHolder.getView(R.id.tj_tv)).setText(item.getT_OrdersUpdateChaiDanVolume());
                ((TextView) viewHolder.getView(R.id.hd_tv)).setText(item.getReturnNum());//回单

                ((TextView) viewHolder.getView(R.id.slwd_tv)).setText(item.getBranch());//受理网点
                ((TextView) viewHolder.getView(R.id.wtrq_tv)).setText(item.getT_OrdersUpdateChaiDanEntrustDate());//委托日期

                ((TextView) viewHolder.getView(R.id.address_tv)).setText(item.getAddress());

                // The xin_im icon shows only when info1 is present and parses to a number above
                // zero, so "3" shows it and "0" hides it.
                ImageView xinTV = viewHolder.getView(R.id.xin_im);
                if (item.getInfo1()!=null&&Integer.parseInt(item.getInfo1())>0){
                    xinTV.setVisibility(View.VISIBLE);
                }else {
                    xinTV.setVisibility(View.GONE);
                }

                CheckBox cb = viewHolder.getView(R.id.select_cb);
                // The listener is replaced before setChecked so that, on a recycled row, the
                // callback fired by setChecked updates this row's bean rather than the one bound
                // before; the contains check keeps a bean that is already ticked from being added
                // twice.
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Keeps the bean's Tag in step with the box so that a later rebind of this
                        // row restores the same state.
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
     * The button reads "确认" when nothing is ticked and otherwise shows the count of ticked orders,
     * so two ticked orders give "已选中2单".
     */
    private void updateView() {
        if (selectList.size() == 0) {
            sure_btn.setText("确认");
        } else {
            sure_btn.setText("已选中" + selectList.size() + "单");
        }
    }

    /**
     * Shows a toast and stops when nothing is ticked; otherwise it passes selectList as a
     * Serializable under "beans" to PeiSongTwoActivity. The cast holds because selectList is an
     * ArrayList.
     */
    void sureAction() {
        if (selectList.size()==0){
            ToastTools.showToast("请选择数据");
            return;
        }

        Intent intent=new Intent(this,PeiSongTwoActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("beans", (Serializable) selectList);
        intent.putExtras(bundle);
        startActivity(intent);
    }



    /**
     * Toggles on the button's own label: "全选" ticks every bean in origList and relabels the button
     * "取消全选"; any other label unticks them all and relabels it back. Either way a new adapter over
     * origList redraws the boxes from Tag, and row listeners that fire during that rebind find
     * each bean already present. With five loaded beans, select-all gives "已选中5单".
     */
    void selectAction() {
        selectList.clear();
        if (select_btn.getText().toString().equals("全选")) {
            select_btn.setText("取消全选");
            for (T_OrdersHuoTiHuoSelectBean bean : origList) {
                bean.setTag(true);
                selectList.add(bean);
            }
            setData(origList);
        } else {
            select_btn.setText("全选");
            selectList.clear();
            for (T_OrdersHuoTiHuoSelectBean bean : origList) {
                bean.setTag(false);
            }
            setData(origList);
        }

        updateView();
    }
}
