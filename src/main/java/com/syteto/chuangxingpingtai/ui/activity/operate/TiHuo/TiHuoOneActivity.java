/*
 * Shows a selectable list of orders that match filters passed in by the launching Intent, and
 * forwards the ticked rows to TiHuoTwoActivity. obtainData copies the filter extras into fields.
 * Each onResume clears the selection and calls obtainService, which builds an XML request from
 * those fields plus the saved login and sends it through webService. The reply becomes beans shown
 * through a fresh adapter. Each row's checkbox adds or removes its bean in selectList, which
 * drives the button label and is what sureAction passes on.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TiHuo;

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
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersHuoTiHuoSelectReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoSelectDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoSelectResp;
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

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class TiHuoOneActivity extends BizActivity {
    /**
     * Filter values read from the Intent in obtainData and copied unchanged into the request
     * header; any absent extra stays null.
     */
    private String start;
    private String end;
    private String fa;
    private String faValue;
    private String shou;
    private String shouValue;
    private String orAnd;
    private String all;

    @BindView(R.id.lv_content)
    ListView tableView;
    @BindView(R.id.sure_btn)
    Button sure_btn;
    @BindView(R.id.noData_ll)
    LinearLayout noData_ll;

    /**
     * Replaced by a new adapter on every reply that reaches onNext; it is null until then, which
     * is why onResume checks it before refreshing.
     */
    private BaseAdapter selectAdapter;
    /**
     * Beans the user has ticked, in tick order and without duplicates. Its size is the count shown
     * on the button, and every row's checkbox listener shares this same list.
     */
    private List<T_OrdersHuoTiHuoSelectBean> selectList = new ArrayList<>();

    @OnClick({R.id.sure_btn})
    void sureAction() {
        // An empty selection stops here with a toast, so this path never starts TiHuoTwoActivity
        // without at least one bean.
        if (selectList.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }

        Intent intent = new Intent(this, TiHuoTwoActivity.class);
        Bundle bundle = new Bundle();
        // The selection travels as one serializable extra under the key beans; ArrayList
        // implements Serializable, so the cast holds.
        bundle.putSerializable("beans", (Serializable) selectList);
        intent.putExtras(bundle);
        startActivity(intent);
        // The screen finishes once the next one is started, so going back from TiHuoTwoActivity
        // does not return to this list.
        finish();
    }

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ti_huo_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("提货");

        obtainData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each selected bean is unticked before the list is cleared. Otherwise a row bound again
        // from the old data would show a ticked box for a bean that is no longer counted.
        for (T_OrdersHuoTiHuoSelectBean bean : selectList) {
            bean.Tag = false;
        }
        selectList.clear();
        if (selectAdapter != null) {
            selectAdapter.notifyDataSetChanged();
        }
        // Resets the button to its plain label now that the selection is empty, then reloads the
        // rows from the server.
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
        // Without network the request is skipped, so the previous rows stay visible, unticked
        // like the cleared selection.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersHuoTiHuoSelectReq req = new T_OrdersHuoTiHuoSelectReq();
        ReqHeader header = new ReqHeader();
        // Credentials come from configPre and the user id from shared preferences; a null version
        // name or user id is sent as an empty string.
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
        req.setReqHeader(header);
        // The request is sent with operation code 103, and the reply is delivered to the
        // Subscriber below, where only onNext changes the list.
        webService.Execute(103, req.getStringXml(), new Subscriber<T_OrdersHuoTiHuoSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure the rows on screen are left as they were and only an error dialog
                // appears.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersHuoTiHuoSelectResp resp) {
                List<T_OrdersHuoTiHuoSelectBean> list = new ArrayList<T_OrdersHuoTiHuoSelectBean>();
                // Only a header flag of "2" with at least one detail produces rows. Any other
                // flag, or an empty or null detail list, leaves list empty, and that shows the
                // no-data view.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0) {
                        for (T_OrdersHuoTiHuoSelectDetailResp detailResp : resp.getSelectDetailResps()) {
                            T_OrdersHuoTiHuoSelectBean bean = new T_OrdersHuoTiHuoSelectBean(detailResp.getId(), detailResp.getT_OrdersUpdateChaiDanTrackingNum(),
                                    detailResp.getLineNum(), detailResp.getBranch(), detailResp.getT_OrdersUpdateChaiDanEntrustDate(),
                                    detailResp.getEndCity(), detailResp.getCompanyName(), detailResp.getT_OrdersUpdateChaiDanNum(),
                                    detailResp.getT_OrdersUpdateChaiDanWeight(), detailResp.getT_OrdersUpdateChaiDanVolume(),
                                    detailResp.getContact(), detailResp.getReturnNum(), detailResp.getStatus(), detailResp.getStatusChaiDan1(),
                                    detailResp.getT_OrdersUpdateChaiDanId());
                            list.add(bean);
                        }
                    }
                }
                setData(list);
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

    private void setData(List<T_OrdersHuoTiHuoSelectBean> list) {
        // Each reply gets its own adapter over the new list. Rows are rebuilt from the beans, so a
        // bean's Tag is what keeps its ticked state while rows scroll and are reused.
        selectAdapter = new CommonAdapter<T_OrdersHuoTiHuoSelectBean>(this, R.layout.ti_huo_select_item, list) {
            @Override
            protected void convert(ViewHolder viewHolder, final T_OrdersHuoTiHuoSelectBean item, int position) {
                TextView ydh = viewHolder.getView(R.id.ydh_tv);
                ydh.setText(item.getT_OrdersUpdateChaiDanTrackingNum());
                TextView fhdw = viewHolder.getView(R.id.fhdw_tv);
                fhdw.setText(item.getCompanyName());
                TextView dz = viewHolder.getView(R.id.dz_tv);
                dz.setText(item.getEndCity());
                TextView shr = viewHolder.getView(R.id.shr_tv);
                shr.setText(item.getContact());
                TextView js = viewHolder.getView(R.id.js_tv);
                js.setText(item.getT_OrdersUpdateChaiDanNum());
                TextView zl = viewHolder.getView(R.id.zl_tv);
                zl.setText(item.getT_OrdersUpdateChaiDanWeight());
                TextView tj = viewHolder.getView(R.id.tj_tv);
                tj.setText(item.getT_OrdersUpdateChaiDanVolume());
                TextView hd = viewHolder.getView(R.id.hd_tv);
                hd.setText(item.getReturnNum());
                TextView slwd = viewHolder.getView(R.id.slwd_tv);
                slwd.setText(item.getBranch());
                TextView wtrq = viewHolder.getView(R.id.wtrq_tv);
                wtrq.setText(item.getT_OrdersUpdateChaiDanEntrustDate());

                CheckBox cb = viewHolder.getView(R.id.select_cb);
                // The listener is replaced before setChecked, so a reused row's old listener
                // cannot change the previous item. For example, a row reused from a ticked item
                // for an unticked one runs setChecked(false). That fires this new listener, which
                // removes the new item (not in selectList) and leaves the earlier item selected.
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        item.Tag = isChecked;
                        if (isChecked) {
                            // The contains check keeps duplicates out when a bean that is already
                            // in the list is ticked again after a rebind.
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
        // Example: three ticked rows give the label 已选中3单, and none gives 确认.
        if (selectList.size() == 0) {
            sure_btn.setText("确认");
        } else {
            sure_btn.setText("已选中" + selectList.size() + "单");
        }
    }
}
