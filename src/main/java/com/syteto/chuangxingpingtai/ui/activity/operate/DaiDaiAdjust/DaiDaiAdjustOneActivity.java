package com.syteto.chuangxingpingtai.ui.activity.operate.DaiDaiAdjust;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_DistrListsZhongZhuanSelectReq;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsZhongZhuanSelectResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.DistrListsRows;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_DistrListsHuoTiHuoSelectBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.DaiDaiAdjust.add.DaiDaiAddActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.DaiDaiAdjust.adjust.DaiDaiAdjustAdjustActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.DaiDaiAdjust.reduce.DaiDaiReduceActivity;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.List;

import rx.Subscriber;

/**
 * 货代调整 list: the forwarder dispatch lists matching the filter extras of DaiDaiAdjustActivity
 * (service 124). Each row opens add, reduce or adjust for its list under the "bean" extra.
 */
public class DaiDaiAdjustOneActivity extends BizActivity {
    private TextView count_tv;
    private ListView lv_content;
    private LinearLayout noData_ll;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_list_count;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("货代调整");
        count_tv = (TextView) findViewById(R.id.count_tv);
        lv_content = (ListView) findViewById(R.id.lv_content);
        noData_ll = (LinearLayout) findViewById(R.id.noData_ll);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on return from add, reduce or adjust, so the totals shown are current.
        obtainData();
    }

    private void obtainData() {
        if (!CheckNetUtil.checkNet(this)) return;
        Intent in = getIntent();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setStart(in.getStringExtra("start"));
        header.setEnd(in.getStringExtra("end"));
        header.setSelect1(in.getStringExtra("fa"));
        header.setText1(in.getStringExtra("faValue"));
        header.setSelect2(in.getStringExtra("shou"));
        header.setText2(in.getStringExtra("shouValue"));
        header.setSelect(in.getStringExtra("orAnd"));
        header.setBannerName("货代");
        T_DistrListsZhongZhuanSelectReq req = new T_DistrListsZhongZhuanSelectReq();
        req.setReqHeader(header);
        showLoadingDialog("数据加载中", "");
        webService.Execute(124, req.getStringXml(), new Subscriber<T_DistrListsZhongZhuanSelectResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_DistrListsZhongZhuanSelectResp resp) {
                dismissDialog();
                List<T_DistrListsHuoTiHuoSelectBean> beans = DistrListsRows.toBeans(
                        resp.getRespHeader().getFlag().equals("2") ? resp.getSelectDetailResps() : null);
                setData(beans);
            }
        });
    }

    private void setData(List<T_DistrListsHuoTiHuoSelectBean> beans) {
        count_tv.setText(beans.size() + "条");
        noData_ll.setVisibility(beans.isEmpty() ? View.VISIBLE : View.GONE);
        lv_content.setAdapter(new CommonAdapter<T_DistrListsHuoTiHuoSelectBean>(this, beans, R.layout.list_info_item) {
            @Override
            public void convert(ViewHolder holder, final T_DistrListsHuoTiHuoSelectBean item) {
                holder.setText(R.id.info_tv, DistrListsRows.text(item));
                showButton(holder.getView(R.id.add_btn), DaiDaiAddActivity.class, item);
                showButton(holder.getView(R.id.reduce_btn), DaiDaiReduceActivity.class, item);
                showButton(holder.getView(R.id.adjust_btn), DaiDaiAdjustAdjustActivity.class, item);
            }
        });
    }

    private void showButton(View button, final Class<?> target, final T_DistrListsHuoTiHuoSelectBean bean) {
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DaiDaiAdjustOneActivity.this, target);
                intent.putExtra("bean", bean);
                startActivity(intent);
            }
        });
    }
}
