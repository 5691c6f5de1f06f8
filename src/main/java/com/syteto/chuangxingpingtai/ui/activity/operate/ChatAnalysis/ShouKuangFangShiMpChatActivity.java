/*
 * Reads the date range from the launching intent and shows it. If the network check passes, it
 * sends one code-72 request whose header comes from ChartUtils.header. dealData puts the
 * response's four payment-method amounts into both the pie and the text table. A flag other than
 * "2" shows the server's message instead, and a missing detail object leaves the screen empty.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ChatAnalysis;

import android.widget.TableLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ProceedsByPayTypeReq;
import com.syteto.chuangxingpingtai.network.response.ProceedsByPayTypeDetailResp;
import com.syteto.chuangxingpingtai.network.response.ProceedsByPayTypeResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.TimeStartEndBean;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 收款方式分析饼状图: the revenue of the range (extra "timestart_end") split by payment method
 * (现付/到付/回付/月结, code 72 ProceedsByPayType), as a pie and as lines with the total.
 */
public class ShouKuangFangShiMpChatActivity extends BizActivity {
    private PieChart mChart;
    private TableLayout detail_tl;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_chart_pie;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("收款方式分析饼状图");
        TimeStartEndBean dataInfo = (TimeStartEndBean) getIntent().getSerializableExtra("timestart_end");
        mChart = (PieChart) findViewById(R.id.pieChart);
        detail_tl = (TableLayout) findViewById(R.id.detail_tl);
        ((TextView) findViewById(R.id.tv_startTime)).setText(dataInfo.getStartTime());
        ((TextView) findViewById(R.id.tv_endtime)).setText(dataInfo.getEndTime());
        // With no network the dates stay on screen, but no request is made and no loading dialog
        // opens.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        ProceedsByPayTypeReq req = new ProceedsByPayTypeReq();
        req.setReqHeader(ChartUtils.header(this, dataInfo.getStartTime(), dataInfo.getEndTime()));
        showLoadingDialog("数据加载中", "");
        webService.Execute(72, req.getStringXml(), new Subscriber<ProceedsByPayTypeResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取失败，请重试", "");
            }

            @Override
            public void onNext(ProceedsByPayTypeResp resp) {
                dismissDialog();
                // Flag "2" is the success value checked here; the loading dialog is closed first
                // in both branches.
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    if (resp.getPayTypeDetailResp() != null) {
                        dealData(resp.getPayTypeDetailResp());
                    }
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    private void dealData(ProceedsByPayTypeDetailResp detail) {
        String[] names = {"现付", "到付", "回付", "月结"};
        // Each value comes from its own getter in the same order as names, so index i pairs a
        // label with its amount. Null amounts count as 0 through ChartUtils.num.
        float[] values = {ChartUtils.num(detail.getPayNow()), ChartUtils.num(detail.getPayPick()),
                ChartUtils.num(detail.getPayReturn()), ChartUtils.num(detail.getPayMonth())};
        List<PieEntry> entries = new ArrayList<>();
        // Clearing the table first means a repeat delivery replaces the rows instead of adding to
        // them.
        detail_tl.removeAllViews();
        float all = 0;
        for (int i = 0; i < names.length; i++) {
            entries.add(new PieEntry(values[i], names[i]));
            ChartUtils.addLine(detail_tl, names[i] + ":" + String.format("%.2f", values[i]));
            all += values[i];
        }
        // For example, amounts 100, 50, 0 and 50 give one row per method and 合计:200.00, which is
        // also the value showPie puts in the pie's centre.
        ChartUtils.addLine(detail_tl, "合计:" + String.format("%.2f", all));
        ChartUtils.showPie(mChart, entries, "收款方式");
    }
}
