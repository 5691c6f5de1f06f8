package com.syteto.chuangxingpingtai.ui.activity.operate.PeiSongAdjust;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_DistrListsPeiSongSelectReq;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsPeiSongSelectResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.DistrListsRows;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_DistrListsHuoTiHuoSelectBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.PeiSongAdjust.Add.PeiSongAdjustAddActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.PeiSongAdjust.Adjust.PeiSongAdjustAActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.PeiSongAdjust.Reduce.PeiSongAdjustReduceActivity;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.List;

import rx.Subscriber;

/**
 * 配送调整 list: the delivery dispatch lists matching the filter extras of PeiSongAdjustActivity
 * (service 136). Each row opens add, reduce or adjust for its list under the "bean" extra.
 */
public class PeiSongAdjustOneActivity extends BizActivity {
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
        setTitle("配送调整");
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
        T_DistrListsPeiSongSelectReq req = new T_DistrListsPeiSongSelectReq();
        req.setReqHeader(header);
        showLoadingDialog("数据加载中", "");
        webService.Execute(136, req.getStringXml(), new Subscriber<T_DistrListsPeiSongSelectResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_DistrListsPeiSongSelectResp resp) {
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
                showButton(holder.getView(R.id.add_btn), PeiSongAdjustAddActivity.class, item);
                showButton(holder.getView(R.id.reduce_btn), PeiSongAdjustReduceActivity.class, item);
                showButton(holder.getView(R.id.adjust_btn), PeiSongAdjustAActivity.class, item);
            }
        });
    }

    private void showButton(View button, final Class<?> target, final T_DistrListsHuoTiHuoSelectBean bean) {
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PeiSongAdjustOneActivity.this, target);
                intent.putExtra("bean", bean);
                startActivity(intent);
            }
        });
    }
}
