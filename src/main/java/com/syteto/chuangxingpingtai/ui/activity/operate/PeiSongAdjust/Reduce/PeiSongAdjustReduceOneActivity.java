/*
 * Fetches orders from the server using filter values from the launching intent and lists them with
 * checkboxes. It then sends the checked ones, together with the intent's selected bean, to
 * PeiSongAdjustReduceTwoActivity. initView stores the bean and the intent strings. onResume clears
 * any earlier selection and re-queries, so returning from the second screen starts with nothing
 * checked. selectList is the shared state: checkbox listeners add and remove items, updateView
 * shows its size on the confirm button, and sureAction passes it onward.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.PeiSongAdjust.Reduce;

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
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersPeiSongJianDanSelect1Req;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoSelectDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersPeiSongJianDanSelect1Resp;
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

public class PeiSongAdjustReduceOneActivity extends BizActivity {


    @BindView(R.id.lv_content)
    ListView tableView;
    @BindView(R.id.sure_btn)
    Button sure_btn;

    /**
     * Recreated on every successful query; it stays null until the first response arrives, which
     * is why onResume checks it before refreshing.
     */
    private BaseAdapter selectAdapter;
    /**
     * Checked items in the order they were checked, without duplicates; each item's Tag mirrors
     * whether it is in this list.
     */
    private List<T_OrdersHuoTiHuoSelectBean> selectList = new ArrayList<>();

    /**
     * Filter strings copied from the intent by obtainData; any extra that is absent stays null.
     */
    private String start, end, fa, shou, all, orAnd, faValue, shouValue;

    private T_DistrListsHuoTiHuoSelectBean selectBean;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_pei_song_adjust_reduce_one;
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("配送调整减单");

        // getExtras() must be non-null and carry a serializable "bean", because the later query
        // reads its T_DistrListsId and T_OrdersId.
        selectBean = (T_DistrListsHuoTiHuoSelectBean) getIntent().getExtras().getSerializable("bean");

        obtainData();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Tag is reset before the list is cleared so every bean's flag matches selectList again,
        // and redrawn checkboxes come up unchecked when the user comes back.
        for (T_OrdersHuoTiHuoSelectBean item : selectList)
            item.Tag = false;
        selectList.clear();
        if (selectAdapter != null)
            selectAdapter.notifyDataSetChanged();

        updateView();

        // The list is fetched here rather than in initView, so it reloads each time the screen
        // becomes visible again.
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

    //select1服务
    private void obtainService() {


        // Without a network, no request is sent and the current list stays as it is.
        if (!CheckNetUtil.checkNet(this))
            return;

        T_OrdersPeiSongJianDanSelect1Req req = new T_OrdersPeiSongJianDanSelect1Req();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        reqHeader.setStart(start);
        reqHeader.setEnd(end);
        // Both select slots carry the same fixed field name, and only the texts differ: faValue
        // goes in slot one and shouValue in slot two. orAnd and all are passed on unchanged as
        // Select and Select3.
        reqHeader.setSelect1("运单号");
        reqHeader.setText1(faValue);
        reqHeader.setSelect2("运单号");
        reqHeader.setText2(shouValue);
        reqHeader.setSelect(orAnd);
        reqHeader.setSelect3(all);

        reqHeader.setT_DistrListsId(selectBean.getT_DistrListsId());
        reqHeader.setT_OrdersId(selectBean.getT_OrdersId());

        req.setReqHeader(reqHeader);

        webService.Execute(142, req.getStringXml(), new Subscriber<T_OrdersPeiSongJianDanSelect1Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersPeiSongJianDanSelect1Resp resp) {
                // Only a header flag of "2" produces a new list; any other flag ends here with no
                // message and leaves the old list showing.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<T_OrdersHuoTiHuoSelectBean> beans = new ArrayList<>();

                    // A null or empty detail list still reaches setData, which gives an empty
                    // adapter rather than keeping stale rows.
                    if (resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0) {
                        for (T_OrdersHuoTiHuoSelectDetailResp bean : resp.getSelectDetailResps()) {
                            T_OrdersHuoTiHuoSelectBean bean1 = new T_OrdersHuoTiHuoSelectBean(bean.getId(),
                                    bean.getT_OrdersUpdateChaiDanTrackingNum(), bean.getLineNum(), bean.getBranch(),
                                    bean.getT_OrdersUpdateChaiDanEntrustDate(), bean.getEndCity(), bean.getCompanyName()
                                    , bean.getT_OrdersUpdateChaiDanNum(), bean.getT_OrdersUpdateChaiDanWeight(),
                                    bean.getT_OrdersUpdateChaiDanVolume(), bean.getContact(), bean.getReturnNum(),
                                    bean.getStatus(), bean.getStatusChaiDan1(), bean.getT_OrdersUpdateChaiDanId());

                            beans.add(bean1);
                        }
                    }

                    setData(beans);
                }

            }
        });
    }


    private void setData(List<T_OrdersHuoTiHuoSelectBean> beans) {

        // A fresh adapter over beans replaces the old one. selectList is not touched here, so it
        // empties only through onResume or unchecking.
        selectAdapter = new CommonAdapter<T_OrdersHuoTiHuoSelectBean>(this, R.layout.ti_huo_select_item, beans) {
            @Override
            protected void convert(ViewHolder viewHolder, T_OrdersHuoTiHuoSelectBean item, int position) {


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
                // ListView recycles row views, so this item's listener is installed before
                // setChecked. When setChecked flips the box, the current item is updated, not the
                // one the view showed before.
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        item.Tag = isChecked;

                        if (isChecked) {
                            // The contains check prevents a duplicate when setChecked re-fires the
                            // listener for an item that is already selected.
                            if (!selectList.contains(item))
                                selectList.add(item);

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
        // With no selection the button reads 确认; otherwise it shows the count, so three checked
        // items give 已选中3单.
        if (selectList.size() == 0) {
            sure_btn.setText("确认");
        } else
            sure_btn.setText("已选中" + selectList.size() + "单");
    }


    @OnClick(R.id.sure_btn)
    void sureAction() {

        // An empty selection shows a toast and does not open the next screen.
        if (selectList.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }


        Intent intent = new Intent(this, PeiSongAdjustReduceTwoActivity.class);
        Bundle bundle = new Bundle();
        // selectList is an ArrayList and therefore Serializable. The next screen reads it back
        // under "beans", together with the original "bean".
        bundle.putSerializable("beans", (Serializable) selectList);
        bundle.putSerializable("bean", selectBean);
        intent.putExtras(bundle);
        startActivity(intent);

    }
}
