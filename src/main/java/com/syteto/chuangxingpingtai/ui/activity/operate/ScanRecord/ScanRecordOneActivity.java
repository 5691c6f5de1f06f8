/*
 * Shows one screen of scan records. initView sets up the list and the load-more button, then asks
 * for page 1. obtainData builds a request header from the stored login, the filter extras of the
 * launching Intent and the page number, then sends it to service 412. On a reply with flag "2",
 * the rows are appended to records and pagenum and totalPage move forward. Any reply then
 * refreshes the count line, the empty view and the button. records, pagenum and totalPage are
 * shared between the button click and the reply handler.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ScanRecord;

import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ScanListReq;
import com.syteto.chuangxingpingtai.network.request.entity.ScanListReqHeader;
import com.syteto.chuangxingpingtai.network.response.ScanListResp;
import com.syteto.chuangxingpingtai.network.response.ScanListResp1;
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
 * 扫描记录 list: the scans matching the filter extras of ScanRecordActivity (ScanList, 412), one
 * page at a time; 加载更多 asks for the next page while pages remain.
 */
public class ScanRecordOneActivity extends BizActivity {
    private TextView count_tv;
    private View noData_ll;
    private Button more_btn;
    private BaseAdapter adapter;
    /**
     * Shared with the adapter and only ever appended to, so each new page adds below the rows
     * already shown.
     */
    private List<ScanListResp1> records = new ArrayList<>();
    /** The next page to ask for; pages run from 1 to totalPage. */
    private int pagenum = 1;
    /**
     * Stays 0 until the first successful reply, so the load-more button stays hidden until then (1
     * <= 0 is false).
     */
    private int totalPage;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_list_count;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("扫描记录");
        count_tv = (TextView) findViewById(R.id.count_tv);
        noData_ll = findViewById(R.id.noData_ll);
        // The layout's sure_btn is reused as the load-more button.
        more_btn = (Button) findViewById(R.id.sure_btn);
        more_btn.setText("加载更多");
        more_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pagenum moves forward only on a successful reply, so after a failed or rejected
                // page a click asks for the same page again.
                obtainData(pagenum);
            }
        });
        adapter = new CommonAdapter<ScanListResp1>(this, records, R.layout.list_info_item) {
            @Override
            public void convert(ViewHolder holder, ScanListResp1 item, int position) {
                // Rows are numbered from 1 across all loaded pages. The remark line is added only
                // when Remark1 is non-null.
                holder.setText(R.id.info_tv, (position + 1) + ". 运单号：" + item.getOrderNo()
                        + "\n扫描类型：" + item.getScanType() + "  扫描时间：" + item.getScanTime()
                        + "\n扫描网点：" + item.getOPBranch() + "  扫描人：" + item.getOP()
                        + "\n发货网点：" + item.getBranch() + "  到站：" + item.getConveyorCity()
                        + (item.getRemark1() == null ? "" : "\n备注：" + item.getRemark1()));
            }
        };
        ((ListView) findViewById(R.id.lv_content)).setAdapter(adapter);
        obtainData(1);
    }

    private void obtainData(final int page) {
        // Without a network the method returns before showing the loading dialog, and the list and
        // button are left as they are.
        if (!CheckNetUtil.checkNet(this)) return;
        Intent in = getIntent();
        ScanListReqHeader header = new ScanListReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // The service takes the page number as a string, such as "1".
        header.setPages(page + "");
        // getStringExtra gives null for an extra the caller did not put. Keys such as "engSite"
        // are used exactly as spelled.
        header.setStartBranch(in.getStringExtra("startSite"));
        header.setOPBranch(in.getStringExtra("scanSite"));
        header.setEndCity(in.getStringExtra("engSite"));
        header.setStartDate(in.getStringExtra("startTime"));
        header.setEndDate(in.getStringExtra("endTime"));
        header.setType1(in.getStringExtra("faType"));
        header.setVal1(in.getStringExtra("faInput"));
        header.setAndOr(in.getStringExtra("type"));
        header.setType2(in.getStringExtra("shouType"));
        header.setVal2(in.getStringExtra("shouInput"));
        ScanListReq req = new ScanListReq();
        req.setReqHeader(header);
        // The dialog is dismissed in onNext. onError shows an error dialog in its place.
        showLoadingDialog("数据加载中", "");
        webService.Execute(412, req.getStringXml(), new Subscriber<ScanListResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ScanListResp resp) {
                dismissDialog();
                // Only flag "2" adds rows. Any other flag shows the server message and leaves
                // records and paging unchanged.
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    // PagesTotal must be a number.
                    totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                    // Example: page 1 arrives with PagesTotal 3, so pagenum becomes 2 and the
                    // button shows. After page 3, pagenum is 4, which is more than 3, so the
                    // button hides.
                    pagenum = page + 1;
                    records.addAll(resp.getScanListResp1s());
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(resp.getRespHeader().getMessage());
                }
                // Uses the header's Count when present. Otherwise it counts the loaded rows, so
                // two pages of 20 rows with no Count show 共40条.
                count_tv.setText("共" + (resp.getRespHeader().getCount() == null ? records.size() + "" : resp.getRespHeader().getCount()) + "条");
                // Evaluated after every reply, including rejected ones, so a rejected first page
                // still shows the empty view.
                noData_ll.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
                more_btn.setVisibility(pagenum <= totalPage ? View.VISIBLE : View.GONE);
            }
        });
    }
}
