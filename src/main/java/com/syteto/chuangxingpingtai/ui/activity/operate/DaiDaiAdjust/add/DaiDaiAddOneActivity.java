/*
 * Shows a checkable list of orders fetched from the web service, filtered by values passed in the
 * launching intent, and hands the checked orders on to DaiDaiAddTwoActivity. initView reads the
 * "bean" extra and the filter strings; each onResume clears the selection and fetches again. Check
 * box changes keep each item's Tag flag and selectList in step. updateView then shows the count on
 * the confirm button, and sureAction forwards the list together with the unchanged selectBean.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaiDaiAdjust.add;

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

public class DaiDaiAddOneActivity extends BizActivity {


    /**
     * The view binder assigns tableView and sure_btn and clears them again, so neither is private.
     */
    ListView tableView;
    Button sure_btn;
    private BaseAdapter selectAdapter;
    /**
     * Holds the checked orders in the order they were checked. The adapter's listener, updateView,
     * onResume and sureAction all share this list.
     */
    private List<T_OrdersZhongZhuanSelectBean> selectList = new ArrayList<>();
    /**
     * Not used on this screen; it is passed unchanged to the next screen as its "bean" extra.
     */
    private T_DistrListsHuoTiHuoSelectBean selectBean;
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
        return R.layout.activity_dai_dai_add_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("货代调整增单");
        // The launching intent must carry an extras bundle with a Serializable "bean" entry, or
        // this cast fails.
        selectBean = (T_DistrListsHuoTiHuoSelectBean) getIntent().getExtras().getSerializable("bean");
        obtainData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unchecks the old beans so the still-attached adapter redraws its rows as unchecked
        // before the new fetch replaces it.
        for (T_OrdersZhongZhuanSelectBean picked : selectList) {
            picked.Tag = false;
        }
        selectList.clear();
        if (selectAdapter != null) {
            selectAdapter.notifyDataSetChanged();
        }
        // With the list now empty, this resets the button to its zero-selection label.
        updateView();
        // obtainService sends the filter fields that obtainData sets in initView.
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

        // Without a network connection no request is sent, and the current list stays as it is.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersZhongZhuanZengDanSelect1Req req = new T_OrdersZhongZhuanZengDanSelect1Req();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // Null version names and user ids are sent as empty strings instead.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setStart(start);
        reqHeader.setEnd(end);
        // The sender and receiver filters map to Select1/Text1 and Select2/Text2, and orAnd goes
        // into Select.
        reqHeader.setSelect1(fa);
        reqHeader.setText1(faValue);
        reqHeader.setSelect2(shou);
        reqHeader.setText2(shouValue);
        reqHeader.setSelect(orAnd);
        reqHeader.setBannerName("货代");

        req.setReqHeader(reqHeader);
        // The response for request code 125 is delivered as a T_OrdersZhongZhuanZengDanSelect1Resp
        // to this subscriber.
        webService.Execute(125, req.getStringXml(), new Subscriber<T_OrdersZhongZhuanZengDanSelect1Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On error the list already shown is left in place, and only an error dialog is
                // shown.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersZhongZhuanZengDanSelect1Resp t_ordersZhongZhuanZengDanSelect1Resp) {

                // The adapter is rebuilt only when the flag equals "2"; any other flag leaves the
                // screen unchanged and shows no message.
                if (t_ordersZhongZhuanZengDanSelect1Resp.getRespHeader().getFlag().equals("2")) {

                    List<T_OrdersZhongZhuanSelectBean> beanList = new ArrayList<>();
                    // A null or empty detail list still reaches setData as an empty list, which
                    // clears the rows on screen.
                    if (t_ordersZhongZhuanZengDanSelect1Resp.getSelectDetailResps() != null && t_ordersZhongZhuanZengDanSelect1Resp.getSelectDetailResps().size() > 0) {
                        for (T_OrdersZhongZhuanSelectDetailResp resp :
                                t_ordersZhongZhuanZengDanSelect1Resp.getSelectDetailResps()) {
                            T_OrdersZhongZhuanSelectBean bean = new T_OrdersZhongZhuanSelectBean(resp.getId(), resp.getTrackingNum(),
                                    resp.getLineNum(), resp.getBranch(), resp.getEntrustDate(), resp.getEndCity(),
                                    resp.getCompanyName(), resp.getNum(), resp.getWeight(), resp.getVolume(),
                                    resp.getContact(), resp.getReturnNum(), resp.getStatus());
                            beanList.add(bean);

                        }
                    }
                    setData(beanList);

                }
            }
        });
    }

    private void setData(List<T_OrdersZhongZhuanSelectBean> beanList) {

        // A new adapter is built on every successful fetch, wrapping fresh bean objects. Beans
        // from an earlier fetch are no longer shown.
        selectAdapter = new CommonAdapter<T_OrdersZhongZhuanSelectBean>(this, R.layout.ti_huo_select_item, beanList) {
            @Override
            protected void convert(final ViewHolder viewHolder, final T_OrdersZhongZhuanSelectBean item, final int position) {

                final TextView ydh_tv = viewHolder.getView(R.id.ydh_tv);
                TextView fhdw_tv = viewHolder.getView(R.id.fhdw_tv);
                TextView dz_tv = viewHolder.getView(R.id.dz_tv);
                TextView shr_tv = viewHolder.getView(R.id.shr_tv);
                TextView js_tv = viewHolder.getView(R.id.js_tv);
                TextView zl_tv = viewHolder.getView(R.id.zl_tv);
                TextView tj_tv = viewHolder.getView(R.id.tj_tv);
                TextView hd_tv = viewHolder.getView(R.id.hd_tv);
                TextView slwd_tv = viewHolder.getView(R.id.slwd_tv);
                TextView wtrq_tv = viewHolder.getView(R.id.wtrq_tv);

                ydh_tv.setText(item.getTrackingNum());
                fhdw_tv.setText(item.getCompanyName());
                dz_tv.setText(item.getEndCity());
                shr_tv.setText(item.getContact());
                js_tv.setText(item.getNum());
                zl_tv.setText(item.getWeight());
                tj_tv.setText(item.getVolume());
                hd_tv.setText(item.getReturnNum());
                slwd_tv.setText(item.getBranch());
                wtrq_tv.setText(item.getEntrustDate());


                CheckBox checkBox = viewHolder.getView(R.id.select_cb);
                // The listener is attached before setChecked below. On a recycled row, the
                // programmatic change therefore writes to this row's item, not to the item the row
                // held before.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        item.Tag = isChecked;
                        if (isChecked) {//选中
                            // setChecked(true) on a recycled row fires this listener for an item
                            // that is already selected. Example: an item that is already in the
                            // list and is redrawn into an unchecked recycled view; the contains
                            // check stops it from being added twice.
                            if (!selectList.contains(item)) {
                                selectList.add(item);
                            }

                        } else {
                            // remove matches through the bean's equals, and does nothing if the
                            // item is not in the list.
                            selectList.remove(item);
                        }
                        updateView();
                    }
                });
                checkBox.setChecked(item.Tag);

            }
        };
        tableView.setAdapter(selectAdapter);
    }

    private void updateView() {
        if (selectList.size() == 0) {
            sure_btn.setText("确认");
        } else {
            // With three orders selected, the label becomes "已选中" followed by 3 and "单".
            sure_btn.setText("已选中" + selectList.size() + "单");
        }
    }


    void sureAction() {

        // An empty selection shows a toast and stays on this screen.
        if (selectList.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }
        Intent intent = new Intent(this, DaiDaiAddTwoActivity.class);
        Bundle bundle = new Bundle();
        // The cast works because selectList is an ArrayList; the receiving screen reads it back
        // under the key "beans".
        bundle.putSerializable("beans", (Serializable) selectList);
        bundle.putSerializable("bean", selectBean);
        intent.putExtras(bundle);
        startActivity(intent);

    }
}
