/*
 * Lists the orders that match the filters from ZhongZhuanAdjustReduceActivity, lets the user tick
 * several, and passes the ticked ones to ZhongZhuanAdjustReduceTwoActivity. initView reads the
 * bean and the filter strings from the intent. Each onResume clears the selection, resets the
 * button label and requests the list again. The response rows become beans shown through a
 * CommonAdapter, and their checkboxes add beans to or remove them from selectList, which sets the
 * button label and what sureAction sends.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanAdjust.Reduce;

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

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class ZhongZhuanAdjustReduceOneActivity extends BizActivity {

    @BindView(R.id.lv_content)
    ListView tableView;
    @BindView(R.id.sure_btn)
    Button sure_btn;

    /**
     * obtainData copies these filter values from the intent, and obtainService sends them as
     * header fields.
     */
    private String start, end, fa, faValue, shou, shouValue, orAnd, all;

    private BaseAdapter selectAdapter;
    /**
     * Holds the ticked beans of the current list. These are the same objects the adapter shows, so
     * contains and remove compare them with the bean's equals.
     */
    private List<T_OrdersZhongZhuanSelectBean> selectList = new ArrayList<>();
    private T_DistrListsHuoTiHuoSelectBean selectBean;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhong_zhuan_adjust_reduce_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("中转调整减单");
        // The bean is read before onResume runs, because obtainService needs its two ids.
        selectBean = (T_DistrListsHuoTiHuoSelectBean) getIntent().getExtras().getSerializable("bean");
        obtainData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing and refetching here means that coming back from the next screen starts with no
        // selection. The new response builds fresh beans, so their Tag flags start over.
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
        // With no network no request is made, and the list keeps whatever adapter it already had.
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
        // The filters go into generically named header fields: fa and faValue as Select1 and
        // Text1, shou and shouValue as Select2 and Text2, orAnd as Select, and all as Select3.
        header.setStart(start);
        header.setEnd(end);
        header.setSelect1(fa);
        header.setText1(faValue);
        header.setSelect2(shou);
        header.setText2(shouValue);
        header.setSelect(orAnd);
        header.setSelect3(all);

        // selectBean must be non-null here, because both of its ids are sent with the filters.
        header.setT_OrdersId(selectBean.getT_OrdersId());
        header.setT_DistrListsId(selectBean.getT_DistrListsId());
        header.setBannerName("中转");

        req.setReqHeader(header);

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
                // Only flag "2" replaces the list. A null or empty detail list still calls setData
                // with an empty list, which clears the rows.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<T_OrdersZhongZhuanSelectBean> list = new ArrayList<>();
                    if (resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0) {
                        for (T_OrdersZhongZhuanSelectDetailResp respBItem : resp.getSelectDetailResps()) {
                            T_OrdersZhongZhuanSelectBean beanItem = new T_OrdersZhongZhuanSelectBean(
                                    respBItem.getId(), respBItem.getTrackingNum(), respBItem.getLineNum(), respBItem.getBranch()
                                    , respBItem.getEntrustDate(), respBItem.getEndCity(), respBItem.getCompanyName()
                                    , respBItem.getNum(), respBItem.getWeight(), respBItem.getVolume()
                                    , respBItem.getContact(), respBItem.getReturnNum(), respBItem.getStatus()
                            );
                            list.add(beanItem);
                        }
                    }
                    setData(list);
                }
            }
        });
    }

    private void setData(final List<T_OrdersZhongZhuanSelectBean> list) {
        // A new adapter is built for every response instead of the old one being updated.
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
                // The listener is replaced before setChecked because rows are recycled. Setting
                // the state first could fire the previous item's listener and change that item's
                // Tag and selection. In this order, any callback goes to this item, stores the
                // same value and, through the contains check, adds no duplicate.
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Tag keeps the checkbox state on the bean, so a recycled row shows it
                        // again when it scrolls back.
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
     * The label follows the size of selectList: none gives "确认", and three ticked rows give
     * "已选中3单".
     */
    private void updateView() {
        if (selectList.size() == 0) {
            sure_btn.setText("确认");
        } else {
            sure_btn.setText("已选中" + selectList.size() + "单");
        }
    }

    @OnClick(R.id.sure_btn)
    void sureAction() {
        // An empty selection shows a toast instead of opening the next screen.
        if (selectList.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }

        Intent intent = new Intent(this, ZhongZhuanAdjustReduceTwoActivity.class);
        Bundle bundle = new Bundle();
        // The cast works because selectList is an ArrayList, which implements Serializable.
        bundle.putSerializable("beans", (Serializable) selectList);
        bundle.putSerializable("bean", selectBean);
        intent.putExtras(bundle);

        startActivity(intent);
    }
}
