/*
 * Reads the date range from the intent and shows it. If the network is available, it sends a
 * code-71 request built with ChartUtils.header. On flag "2" the per-branch list goes to dealData,
 * which sorts it, feeds a BarChart labelled by branch name, and writes one detail row per branch
 * plus a total. Any other flag only shows the server's message. The amounts stay strings until
 * ChartUtils.num converts them, with null counted as 0.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ChatAnalysis;

import android.widget.TableLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ProceedsBySubReq;
import com.syteto.chuangxingpingtai.network.response.ProceedsBySubDetailResp;
import com.syteto.chuangxingpingtai.network.response.ProceedsBySubResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.TimeStartEndBean;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscriber;

/**
 * 网点营业柱状图: the revenue of the range (extra "timestart_end") per branch, the same data as the
 * pie screen WangDianFengXiActivity (code 71 ProceedsBySubNew), as bars largest first and one line
 * per branch with a total line.
 */
public class WangDianFengXi_ZhuZhuantTuActivity extends BizActivity {
    private BarChart mChart;
    private TableLayout detail_tl;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_chart_bar;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("网点分析柱状图");
        TimeStartEndBean dataInfo = (TimeStartEndBean) getIntent().getSerializableExtra("timestart_end");
        mChart = (BarChart) findViewById(R.id.barChart);
        detail_tl = (TableLayout) findViewById(R.id.detail_tl);
        ((TextView) findViewById(R.id.tv_startTime)).setText(dataInfo.getStartTime());
        ((TextView) findViewById(R.id.tv_endtime)).setText(dataInfo.getEndTime());
        // Without a network only the dates are shown; no request or loading dialog follows.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        ProceedsBySubReq req = new ProceedsBySubReq();
        req.setReqHeader(ChartUtils.header(this, dataInfo.getStartTime(), dataInfo.getEndTime()));
        showLoadingDialog("数据加载中", "");
        webService.Execute(71, req.getStringXml(), new Subscriber<ProceedsBySubResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取失败，请重试", "");
            }

            @Override
            public void onNext(ProceedsBySubResp resp) {
                dismissDialog();
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    dealData(resp.getProceedsBySubDetailResps());
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    private void dealData(List<ProceedsBySubDetailResp> list) {
        // Sorts the server's list in place, largest first. Because o2 is compared before o1,
        // amounts 30, 80 and 50 end up as 80, 50 and 30, and a null amount sorts as 0, after every
        // positive one.
        Collections.sort(list, new Comparator<ProceedsBySubDetailResp>() {
            @Override
            public int compare(ProceedsBySubDetailResp o1, ProceedsBySubDetailResp o2) {
                return Float.compare(ChartUtils.num(o2.getAmount()), ChartUtils.num(o1.getAmount()));
            }
        });
        List<BarEntry> entries = new ArrayList<>();
        List<String> names = new ArrayList<>();
        detail_tl.removeAllViews();
        float amount = 0;
        for (int i = 0; i < list.size(); i++) {
            ProceedsBySubDetailResp item = list.get(i);
            // The x value is the position after sorting, which lets IndexAxisValueFormatter label
            // bar i with names.get(i).
            entries.add(new BarEntry(i, ChartUtils.num(item.getAmount())));
            names.add(item.getSubCompany());
            // The row prints the raw amount string, so a null amount appears as null here while
            // the chart and the total treat it as 0.
            ChartUtils.addLine(detail_tl, item.getSubCompany() + "  金额:" + item.getAmount() + "  票数:" + item.getTotalCount()
                    + "  件数:" + item.getTotalNum() + "  重量:" + item.getWet());
            amount += ChartUtils.num(item.getAmount());
        }
        // Only the amount is totalled; the ticket, piece and weight columns have no total row.
        ChartUtils.addLine(detail_tl, "合计  金额:" + String.format("%.2f", amount));
        BarDataSet dataSet = new BarDataSet(entries, "网点分析");
        // Colours are assigned to the bars in order and repeat once the list from
        // ChartUtils.colors runs out.
        dataSet.setColors(ChartUtils.colors());
        BarData data = new BarData(dataSet);
        data.setValueTextSize(11f);
        mChart.getDescription().setEnabled(false);
        // Maps each x index back to a branch name, so bar 0 carries the name of the branch with
        // the largest amount.
        mChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(names));
        mChart.setData(data);
        mChart.invalidate();
    }
}
