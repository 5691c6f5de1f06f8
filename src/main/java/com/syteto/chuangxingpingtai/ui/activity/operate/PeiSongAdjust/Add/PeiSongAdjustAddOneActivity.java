/*
 * Shows the candidate orders for a delivery adjustment and lets the user tick the ones to add.
 * initView reads the filter strings and the passed-through "bean" from the intent. Each onResume
 * clears the selection and calls obtainService, which queries webService with those filters and,
 * on a flag of "2", hands the rows to setData to build a checkbox list. Checking rows keeps
 * selectList in step and relabels the button through updateView, and sureAction forwards the
 * selection plus "bean" to PeiSongAdjustAddTwoActivity.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.PeiSongAdjust.Add;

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
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersPeiSongZengDanSelect1Req;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoSelectDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersPeiSongZengDanSelect1Resp;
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

public class PeiSongAdjustAddOneActivity extends BizActivity {
    ListView tableView;
    /**
     * Filter values copied from the launching intent by obtainData and sent unchanged in each
     * query header; they must be set before the first onResume runs obtainService.
     */
    private String start, end, fa, faValue, shou, shouValue, orAnd, all;
    private BaseAdapter selectAdapter;
    /**
     * Rows the user has checked, in the order they were checked; emptied on every resume and sent
     * whole to the next screen.
     */
    private List<T_OrdersHuoTiHuoSelectBean> selectList = new ArrayList<>();
    /**
     * Only forwarded in sureAction; PeiSongAdjustAddTwoActivity reads its distribution list id
     * when uploading.
     */
    private T_DistrListsHuoTiHuoSelectBean selectBean;
    Button sure_btn;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_pei_song_adjust_add_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("配送调整增单");
        // The launching intent must carry extras with a T_DistrListsHuoTiHuoSelectBean under
        // "bean"; getExtras() returning null would fail on this line.
        selectBean=(T_DistrListsHuoTiHuoSelectBean) getIntent().getExtras().getSerializable("bean");
        obtainData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the second screen starts a fresh selection: the list is emptied, the
        // button goes back to its plain label, and the rows are refetched into new bean objects.
        selectList.clear();
        updateView();
        obtainService();
    }

    private void obtainData() {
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
        // Without a network connection nothing is requested, so any rows from an earlier load stay
        // on screen.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersPeiSongZengDanSelect1Req req = new T_OrdersPeiSongZengDanSelect1Req();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setStart(start);
        reqHeader.setEnd(end);
        reqHeader.setSelect1(fa);
        reqHeader.setText1(faValue);
        reqHeader.setSelect2(shou);
        reqHeader.setText2(shouValue);
        reqHeader.setSelect(orAnd);
        reqHeader.setSelect3(all);
        req.setReqHeader(reqHeader);
        // The query goes out as XML under operation code 137, and its results arrive in the
        // Subscriber callbacks below.
        webService.Execute(137, req.getStringXml(), new Subscriber<T_OrdersPeiSongZengDanSelect1Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersPeiSongZengDanSelect1Resp resp) {
                // Only a header flag of "2" counts as success; any other flag leaves the list as
                // it was and shows no message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<T_OrdersHuoTiHuoSelectBean> beanList = new ArrayList<>();
                    // A null or empty detail list still reaches setData and produces an empty
                    // list.
                    if (resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0) {
                        for (T_OrdersHuoTiHuoSelectDetailResp detailResp : resp.getSelectDetailResps()) {
                            T_OrdersHuoTiHuoSelectBean selectBean = new T_OrdersHuoTiHuoSelectBean(detailResp.getId(),
                                    detailResp.getT_OrdersUpdateChaiDanTrackingNum(), detailResp.getLineNum(),
                                    detailResp.getBranch(), detailResp.getT_OrdersUpdateChaiDanEntrustDate(),
                                    detailResp.getEndCity(), detailResp.getCompanyName(), detailResp.getT_OrdersUpdateChaiDanNum(),
                                    detailResp.getT_OrdersUpdateChaiDanWeight(), detailResp.getT_OrdersUpdateChaiDanVolume(),
                                    detailResp.getContact(), detailResp.getReturnNum(), detailResp.getStatus(),
                                    detailResp.getStatusChaiDan1(), detailResp.getT_OrdersUpdateChaiDanId());
                            beanList.add(selectBean);
                        }
                    }
                    setData(beanList);
                }
            }
        });
    }

    private void setData(List<T_OrdersHuoTiHuoSelectBean> beans) {
        // A new adapter is built for each result set rather than updating the old one.
        selectAdapter = new CommonAdapter<T_OrdersHuoTiHuoSelectBean>(this, R.layout.ti_huo_select_item, beans) {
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
                CheckBox cb = viewHolder.getView(R.id.select_cb);
                // The listener is replaced before setChecked below, so the state restored for this
                // item notifies this item's listener and not the one for the item the recycled row
                // showed before.
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // Tag stores the checked state on the bean itself, so a row that scrolls
                        // out and back in shows it again through setChecked(item.Tag).
                        item.Tag = b;
                        if (b) {
                            // This guard stops a duplicate entry when setChecked(true) fires the
                            // listener again as an already selected row is bound again.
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

    private void updateView() {
        // The label follows the selection count: no rows gives 确认, and three checked rows give
        // 已选中3单.
        if (selectList.size() == 0) {
            sure_btn.setText("确认");
        } else {
            sure_btn.setText("已选中" + selectList.size() + "单");
        }
    }

    void sureAction() {
        // Moving on needs at least one checked row; otherwise a toast asks the user to choose
        // data.
        if (selectList.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }
        Intent intent=new Intent(this,PeiSongAdjustAddTwoActivity.class);
        Bundle bundle=new Bundle();
        // selectList is an ArrayList, so the cast to Serializable holds; the next screen reads it
        // back under "beans".
        bundle.putSerializable("beans", (Serializable) selectList);
        bundle.putSerializable("bean",selectBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
