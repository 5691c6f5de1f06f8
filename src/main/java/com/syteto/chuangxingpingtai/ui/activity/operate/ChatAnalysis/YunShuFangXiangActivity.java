/*
 * Reads the date range from the intent and shows it. With a network connection it sends one
 * code-73 request using the header from ChartUtils.header. On flag "2", dealData turns the
 * per-city list into pie slices keyed by destination city and into text rows; other flags show the
 * server's message. Unlike the branch bar screen, the list keeps the server's order, and the total
 * row also sums the ticket counts.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ChatAnalysis;

import android.widget.TableLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ProceedsByCityReq;
import com.syteto.chuangxingpingtai.network.response.ProceedsByCityDetailResp;
import com.syteto.chuangxingpingtai.network.response.ProceedsByCityResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.TimeStartEndBean;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 到站营业饼状图 (运输方向): the revenue of the range (extra "timestart_end") per destination city
 * (code 73 ProceedsByCityNew), as a pie of the amounts and one line per city with a total line.
 */
public class YunShuFangXiangActivity extends BizActivity {
    private PieChart mChart;
    private TableLayout detail_tl;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_chart_pie;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("到站营业饼状图");
        TimeStartEndBean dataInfo = (TimeStartEndBean) getIntent().getSerializableExtra("timestart_end");
        mChart = (PieChart) findViewById(R.id.pieChart);
        detail_tl = (TableLayout) findViewById(R.id.detail_tl);
        ((TextView) findViewById(R.id.tv_startTime)).setText(dataInfo.getStartTime());
        ((TextView) findViewById(R.id.tv_endtime)).setText(dataInfo.getEndTime());
        // No request is sent without a network; the screen then shows only the two dates.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        ProceedsByCityReq req = new ProceedsByCityReq();
        req.setReqHeader(ChartUtils.header(this, dataInfo.getStartTime(), dataInfo.getEndTime()));
        showLoadingDialog("数据加载中", "");
        webService.Execute(73, req.getStringXml(), new Subscriber<ProceedsByCityResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取失败，请重试", "");
            }

            @Override
            public void onNext(ProceedsByCityResp resp) {
                dismissDialog();
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    dealData(resp.getCityDetailResps());
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    private void dealData(List<ProceedsByCityDetailResp> list) {
        List<PieEntry> entries = new ArrayList<>();
        // Clearing the table first keeps rows from an earlier call from staying on screen.
        detail_tl.removeAllViews();
        float amount = 0;
        int count = 0;
        for (ProceedsByCityDetailResp item : list) {
            // Each city becomes one slice in list order; showPie then draws its share of the total
            // as a percentage.
            entries.add(new PieEntry(ChartUtils.num(item.getAmount()), item.getEndCity()));
            ChartUtils.addLine(detail_tl, item.getEndCity() + "  金额:" + item.getAmount() + "  票数:" + item.getTotalCount()
                    + "  件数:" + item.getTotalNum() + "  重量:" + item.getWet());
            amount += ChartUtils.num(item.getAmount());
            // Ticket counts are added as integers, with null counted as 0. A count such as "3.5",
            // or an empty string, makes parseInt throw.
            count += item.getTotalCount() == null ? 0 : Integer.parseInt(item.getTotalCount());
        }
        // For example, two cities with amounts 120 and 80 and counts 5 and 3 give 合计  金额:200.00
        // 票数:8.
        ChartUtils.addLine(detail_tl, "合计  金额:" + String.format("%.2f", amount) + "  票数:" + count);
        ChartUtils.showPie(mChart, entries, "到站分析");
    }
}
