/*
 * Lists the transfer dispatch lists waiting to be received, fetched with service 436. The request
 * is built from the stored login plus the filter and batch extras of the launching intent.
 * obtainData runs on every onResume. On a reply it replaces items, the count, the empty view and
 * the adapter together. The click listener is set once in initView and reads items when the click
 * happens, so it always indexes the list the current adapter shows.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanJieHuo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.TransReceiveInfoReq;
import com.syteto.chuangxingpingtai.network.response.TransReceiveInfoResp;
import com.syteto.chuangxingpingtai.network.response.TransReceiveInfoResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 中转接货 list: the transfer dispatch lists matching the filter extras of ZZJieHuoActivity
 * (TransReceiveInfo, 436). Tapping one opens ZZJieHuoTwoActivity with it under "item".
 */
public class ZZJieHuoOneActivity extends BizActivity {
    private TextView count_tv;
    private ListView lv_content;
    private View noData_ll;
    /**
     * Replaced as a whole on each reply, never appended to. No adapter is set before the first
     * reply, so there are no rows to click until then.
     */
    private List<TransReceiveInfoResp1> items = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_list_count;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("中转接货");
        count_tv = (TextView) findViewById(R.id.count_tv);
        lv_content = (ListView) findViewById(R.id.lv_content);
        noData_ll = findViewById(R.id.noData_ll);
        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ZZJieHuoOneActivity.this, ZZJieHuoTwoActivity.class);
                Bundle bundle = new Bundle();
                // position indexes items, the same list the current adapter was built on, so the
                // record sent is the one in the tapped row.
                bundle.putSerializable("item", items.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on return, so lists received meanwhile drop out.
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
        // A null stored user id or version name is sent as an empty string.
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setStart(in.getStringExtra("start"));
        header.setEnd(in.getStringExtra("end"));
        // The extras here are named fa, faValue, shou and shouValue. They fill Select1/Text1 and
        // Select2/Text2, and orAnd fills Select.
        header.setSelect1(in.getStringExtra("fa"));
        header.setText1(in.getStringExtra("faValue"));
        header.setSelect2(in.getStringExtra("shou"));
        header.setText2(in.getStringExtra("shouValue"));
        header.setSelect(in.getStringExtra("orAnd"));
        // The batch number from the intent and the fixed banner text 中转 go out in the same header
        // as the filter.
        header.setBatchNo(in.getStringExtra("batchNo"));
        header.setBannerName("中转");
        TransReceiveInfoReq req = new TransReceiveInfoReq();
        req.setReqHeader(header);
        showLoadingDialog("数据加载中", "");
        webService.Execute(436, req.getStringXml(), new Subscriber<TransReceiveInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure items and the adapter keep what the previous reply set.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(TransReceiveInfoResp resp) {
                dismissDialog();
                // A flag other than "2" and a null list both give an empty list, so the count
                // reads 0条 and the no-data view shows. No toast is raised in either case.
                items = "2".equals(resp.getRespHeader().getFlag()) && resp.getTransReceiveInfoResp1s() != null
                        ? resp.getTransReceiveInfoResp1s() : new ArrayList<TransReceiveInfoResp1>();
                count_tv.setText(items.size() + "条");
                noData_ll.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                // A new adapter over the new items keeps the displayed rows and the click lookup
                // in step.
                lv_content.setAdapter(new CommonAdapter<TransReceiveInfoResp1>(ZZJieHuoOneActivity.this, items, R.layout.list_info_item) {
                    @Override
                    public void convert(ViewHolder holder, TransReceiveInfoResp1 item, int position) {
                        // Each row is one multi-line text: the index from 1, departure time,
                        // branch and ticket count, start → end city, carrier and plate, then the
                        // driver. A null field appears as "null" through string concatenation.
                        holder.setText(R.id.info_tv, (position + 1) + ". 发车时间：" + item.getDistrTime()
                                + "\n发车网点：" + item.getBran() + "  票数：" + item.getDeliveryNum()
                                + "\n" + item.getStartCity() + " → " + item.getEndCity()
                                + "\n承运商：" + item.getCarrier() + "  车牌：" + item.getCarNumber()
                                + "\n司机：" + item.getDriverName());
                    }
                });
            }
        });
    }
}
