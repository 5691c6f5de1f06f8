/*
 * Loads per-site figures (amount, total num, total count, wet) for a date range and shows them as
 * four pie charts, two row-aligned tables and four grids. initView reads the range from the
 * launching intent and calls initDataConfig, which sends one web request. A successful response
 * goes to dealData, which sorts the rows by amount, descending. dealData gives each chart builder
 * one metric, then appends a total row to the same list and fills the tables and grid adapters
 * from it. Every visible detail button opens FenXiDetailActivity, filtered to that row's site and
 * the same date range.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ChatAnalysis;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ProceedsBySubReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.ProceedsBySubDetailResp;
import com.syteto.chuangxingpingtai.network.response.ProceedsBySubResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.TimeStartEndBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.WangDianFengXiBean;
import com.syteto.chuangxingpingtai.ui.view.MyGridView;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import butterknife.BindView;
import rx.Subscriber;

/**
 * 网点分析饼状图
 */

public class WangDianFengXiActivity extends BizActivity implements OnChartValueSelectedListener {
    /**
     * Plots each row's amount, with one slice per site.
     */
    @BindView(R.id.pieChart)
    PieChart mChart;

    /**
     * Both bounds come from the intent in initView. They are sent as the request's date range and
     * passed on again to the detail screen.
     */
    private String startTime;//开始时间
    private String endTime;//结束时间

    @BindView(R.id.tv_startTime)
    TextView tv_startTime;

    @BindView(R.id.tv_endtime)
    TextView tv_endtime;

    /**
     * Rows here line up one-to-one with the name rows in detail_tl1, because dealData adds to both
     * tables in the same loop.
     */
    @BindView(R.id.detail_tl)
    TableLayout detail_tl;//明细表格
    @BindView(R.id.detail_tl1)
    TableLayout detail_tl1;//名称表格


    /**
     * mChart1, mChart2 and mChart3 plot total num, total count and wet per site, in that order.
     */
    @BindView(R.id.pieChart1)
    PieChart mChart1;
    @BindView(R.id.pieChart2)
    PieChart mChart2;
    @BindView(R.id.pieChart3)
    PieChart mChart3;
    /**
     * gridview shows amount, gridview1 total num, gridview2 total count and gridview3 wet. All
     * four list the appended total row last.
     */
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.gridview1)
    MyGridView gridview1;
    @BindView(R.id.gridview2)
    MyGridView gridview2;
    @BindView(R.id.gridview3)
    MyGridView gridview3;
    /**
     * Replaced with a new adapter each time dealData runs, so each one always wraps the latest
     * response list.
     */
    private BaseAdapter countAdapter;
    private BaseAdapter numAdapter;
    private BaseAdapter amountAdapter;
    private BaseAdapter weightAdapter;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_wang_dian_feng_xi;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("网点分析饼状图");
        // The launching intent must carry a TimeStartEndBean under "timestart_end". Its start and
        // end strings are displayed as-is and reused as the request range.
        TimeStartEndBean dataInfo = (TimeStartEndBean) getIntent().getSerializableExtra("timestart_end");
        startTime = dataInfo.getStartTime();
        endTime = dataInfo.getEndTime();
        tv_startTime.setText(startTime);
        tv_endtime.setText(endTime);
        initDataConfig();
    }

    //初始化 数据
    private void initDataConfig() {
        // When the network check fails, the method returns without any request, and the charts and
        // tables stay empty.
        if (!CheckNetUtil.checkNet(WangDianFengXiActivity.this)) {
            return;
        }

        // The request carries only a header: credentials from configPre, the current send time,
        // the app version, the stored user id and the chosen date range.
        final ProceedsBySubReq req = new ProceedsBySubReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        // A null version name or user id is sent as an empty string rather than null.
        header.setVersion(AppUtils.getVersionName(WangDianFengXiActivity.this) == null ? "" : AppUtils.getVersionName(WangDianFengXiActivity.this));
        header.setUserID(SpUtils.getString(WangDianFengXiActivity.this, "user_id") == null ? "" : SpUtils.getString(WangDianFengXiActivity.this, "user_id"));
        header.setStartDate(startTime);
        header.setEndDate(endTime);
        req.setReqHeader(header);

        // The result arrives through this Subscriber. onError shows a retry dialog and prints the
        // stack trace, and onCompleted does nothing.
        webService.Execute(71, req.getStringXml(), new Subscriber<ProceedsBySubResp>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("获取失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(ProceedsBySubResp r) {
                Log.e("ExecWebRequest", "返回:" + r);
                // Only flag "2" counts as success. Any other flag shows the server's message as a
                // toast and leaves the screen unchanged.
                if ("2".equals(r.respHeader.flag)) {
                    // A success response with a null detail list draws nothing and shows no
                    // message. An empty list still reaches dealData and yields only the total row.
                    if (r.getProceedsBySubDetailResps() != null) {
                        dealData(r);

                    }
                } else {
                    ToastTools.showToast(r.getRespHeader().getMessage());
                }
            }
        });
    }

    private void dealData(ProceedsBySubResp r) {
        // This is the response's own list, so the sort below and the later total-row append both
        // change it in place.
        final List<ProceedsBySubDetailResp> respList = r.getProceedsBySubDetailResps();
        // Sorts rows by amount, largest first, and treats a null amount as 0. For example, amounts
        // "5", null and "12" come out as 12, 5, null. A non-numeric amount makes Float.parseFloat
        // throw NumberFormatException out of the sort.
        Collections.sort(respList, new Comparator<ProceedsBySubDetailResp>() {
            @Override
            public int compare(ProceedsBySubDetailResp o1, ProceedsBySubDetailResp o2) {
                String one = o1.getAmount();
                String two = o2.getAmount();
                float oneF = 0;
                if (one != null) {
                    oneF = Float.parseFloat(one);
                }
                float twoF = 0;
                if (two != null) {
                    twoF = Float.parseFloat(two);
                }
                if (oneF < twoF) {
                    return 1;
                } else if (oneF == twoF) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
        // Four parallel lists in the sorted order, one per metric, each pairing a site name with
        // one value string.
        List<WangDianFengXiBean> chartlist = new ArrayList<>();
        List<WangDianFengXiBean> chartlist1 = new ArrayList<>();
        List<WangDianFengXiBean> chartlist2 = new ArrayList<>();
        List<WangDianFengXiBean> chartlist3 = new ArrayList<>();
        WangDianFengXiBean vo;
        for (ProceedsBySubDetailResp v : respList) {
            // A null value becomes "0" so the chart builders and the center-text sum always get a
            // parseable number.
            vo = new WangDianFengXiBean(v.getSubCompany(), v.getAmount() == null ? "0" : v.getAmount());
            chartlist.add(vo);
            vo = new WangDianFengXiBean(v.getSubCompany(), v.getTotalNum() == null ? "0" : v.getTotalNum());
            chartlist1.add(vo);
            vo = new WangDianFengXiBean(v.getSubCompany(), v.getTotalCount() == null ? "0" : v.getTotalCount());
            chartlist2.add(vo);
            vo = new WangDianFengXiBean(v.getSubCompany(), v.getWet() == null ? "0" : v.getWet());
            chartlist3.add(vo);
        }
        // The charts are built before the total row is appended, so the total never becomes a
        // slice.
        initMpchat(chartlist);//饼图
        initMpchat1(chartlist1);
        initMpchat2(chartlist2);
        initMpchat3(chartlist3);

        // Clearing both tables first stops a reload from duplicating rows, and it restarts the
        // stripe index used in addTabRow1 and addTabRow2 at 0.
        detail_tl.removeAllViews();
        detail_tl1.removeAllViews();
        //数据整理
        int count = 0;
        int num = 0;
        double amoumt = 0;
        double wet = 0;

        for (ProceedsBySubDetailResp item : respList) {
            int count1 = 0;
            if (item.getTotalCount() != null) {
                count1 = Integer.parseInt(item.getTotalCount());
            }
            count += count1;

            int num1 = 0;
            if (item.getTotalNum() != null) {
                num1 = Integer.parseInt(item.getTotalNum());
            }
            num += num1;

            double amoumt1 = 0.00;
            if (item.getAmount() != null) {
                amoumt1 = Double.parseDouble(item.getAmount());
            }
            amoumt += amoumt1;

            double wet1 = 0.00;
            if (item.getWet() != null) {
                wet1 = Double.parseDouble(item.getWet());
            }
            wet += wet1;
        }

        //合计
        ProceedsBySubDetailResp allResp = new ProceedsBySubDetailResp();
        allResp.setSubCompany("合计");
        allResp.setTotalCount(count + "");
        allResp.setTotalNum(num + "");
        // Formats to two decimals. For example, amounts 3.5 and 1.25 give "4.75", while count and
        // num stay whole, such as "7".
        allResp.setAmount(String.format("%.2f", amoumt));
        allResp.setWet(String.format("%.2f", wet));

        // Appending the total row here puts it last in respList. The tables and the grid adapters
        // below all rely on it being the last element.
        respList.add(allResp);
        for (int i = 0; i < respList.size(); i++) {
            ProceedsBySubDetailResp item = respList.get(i);
            // The last row is the total, so it is drawn without a detail button.
            if (i == respList.size() - 1) {
                addTabRow1(item, false);
            } else {
                addTabRow1(item, true);
            }
            addTabRow2(item);
        }
        // Each adapter gets the same list, total row included, so the grids show the total as
        // their last cell.
        setCountData(respList);
        setNumData(respList);
        setAmountData(respList);
        setWeightData(respList);

    }

    //饼图
    private void initMpchat(final List<WangDianFengXiBean> earningsData) {

        // Percent mode makes each slice's label its share of the sum. For example, amounts 30 and
        // 10 show as 75% and 25%, formatted by PercentFormatter in setData.
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);
        mChart.setExtraOffsets(5, 10, 5, 5);

        mChart.setDragDecelerationFrictionCoef(0.95f);

        // The center text shows the raw sum of the values, not a percentage.
        mChart.setCenterText(generateCenterSpannableText(earningsData));

        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.WHITE);

        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);

        // The hole (58) is drawn 3 percent smaller than the translucent circle (61), which leaves
        // a thin semi-transparent ring around the center text.
        mChart.setHoleRadius(58f);
        mChart.setTransparentCircleRadius(61f);

        mChart.setDrawCenterText(true);

        mChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        mChart.setRotationEnabled(true);
        mChart.setHighlightPerTapEnabled(true);

        // add a selection listener
        mChart.setOnChartValueSelectedListener(this);

        ArrayList<PieEntry> entries = new ArrayList<>();
        List<String> mingxiList = new ArrayList<>();
        for (WangDianFengXiBean rsp :
                earningsData) {

            // Each value is parsed as a float slice size, labelled with the site name. For
            // example, "12.5" for a site gives a slice of 12.5 under that name.
            entries.add(new PieEntry(Float.parseFloat(rsp.getZongshouru()), rsp.getName()));
            mingxiList.add(rsp.getName() + ":" + rsp.getZongshouru());
        }

        // setData receives entries in the sorted order, so the largest amount gets the first
        // color.
        setData(entries);

        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        // entry label styling
        mChart.setEntryLabelColor(Color.WHITE);
        mChart.setEntryLabelTextSize(12f);
    }

    /**
     * Wraps the entries in one data set labelled "网点分析", formats values as percentages in white,
     * and attaches the result to mChart.
     */
    private void setData(ArrayList<PieEntry> entries) {

        PieDataSet dataSet = new PieDataSet(entries, "网点分析");

        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        // add a lot of colors

        ArrayList<Integer> colors = new ArrayList<>();

        // The five color templates are concatenated in a fixed order, followed by one holo blue,
        // so slice colors depend only on each slice's position.
        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        // When there are more slices than colors, MPAndroidChart reuses the colors from the start
        // of the list.
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mChart.setData(data);

        // undo all highlights
        mChart.highlightValues(null);

        mChart.invalidate();
    }

    //	 mChart在饼状图中间添加text
    private SpannableString generateCenterSpannableText(List<WangDianFengXiBean> earningsData) {
        // chat is a double, so decimal values such as 1.6 and 2.7 add up to 4.3 in the center text;
        // it is shown with at most two decimals, so whole sums stay whole, e.g. 29.
        double chat = 0;
        // Sums the value strings of one metric. dealData has already replaced nulls with "0", so
        // each string parses.
        for (WangDianFengXiBean rsp : earningsData
                ) {
            chat += Double.parseDouble(rsp.getZongshouru());
        }

        SpannableString s = new SpannableString(new DecimalFormat("0.##").format(chat));
        // The span covers the whole string and enlarges it to 1.7 times the chart's center-text
        // size.
        s.setSpan(new RelativeSizeSpan(1.7f), 0, s.length(), 0);
        return s;
    }

    //	饼状图 click事件 回调
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // A null entry is ignored; otherwise the tapped value and its indexes are only logged.
        if (e == null)
            return;
        Log.i("VAL SELECTED",
                "Value: " + e.getY() + ", index: " + h.getX()
                        + ", DataSet index: " + h.getDataSetIndex());
    }

    @Override
    public void onNothingSelected() {
        Log.i("PieChart", "nothing selected");
    }


    //饼图
    private void initMpchat1(final List<WangDianFengXiBean> earningsData) {

        // Same setup as initMpchat, applied to mChart1 with the total-num list.
        mChart1.setUsePercentValues(true);
        mChart1.getDescription().setEnabled(false);
        mChart1.setExtraOffsets(5, 10, 5, 5);

        mChart1.setDragDecelerationFrictionCoef(0.95f);

        mChart1.setCenterText(generateCenterSpannableText(earningsData));

        mChart1.setDrawHoleEnabled(true);
        mChart1.setHoleColor(Color.WHITE);

        mChart1.setTransparentCircleColor(Color.WHITE);
        mChart1.setTransparentCircleAlpha(110);

        mChart1.setHoleRadius(58f);
        mChart1.setTransparentCircleRadius(61f);

        mChart1.setDrawCenterText(true);

        mChart1.setRotationAngle(0);
        // enable rotation of the chart by touch
        mChart1.setRotationEnabled(true);
        mChart1.setHighlightPerTapEnabled(true);

        // add a selection listener
        mChart1.setOnChartValueSelectedListener(this);

        ArrayList<PieEntry> entries = new ArrayList<>();
        List<String> mingxiList = new ArrayList<>();
        for (WangDianFengXiBean rsp :
                earningsData) {

            entries.add(new PieEntry(Float.parseFloat(rsp.getZongshouru()), rsp.getName()));
            mingxiList.add(rsp.getName() + ":" + rsp.getZongshouru());
        }

        setData1(entries);

        Legend l = mChart1.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        // entry label styling
        mChart1.setEntryLabelColor(Color.WHITE);
        mChart1.setEntryLabelTextSize(12f);
    }

    /**
     * Identical to setData except that the result goes to mChart1.
     */
    private void setData1(ArrayList<PieEntry> entries) {

        PieDataSet dataSet = new PieDataSet(entries, "网点分析");

        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        // add a lot of colors

        ArrayList<Integer> colors = new ArrayList<>();

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mChart1.setData(data);

        // undo all highlights
        mChart1.highlightValues(null);

        mChart1.invalidate();
    }


    //饼图
    private void initMpchat2(final List<WangDianFengXiBean> earningsData) {

        // Same setup as initMpchat, applied to mChart2 with the total-count list.
        mChart2.setUsePercentValues(true);
        mChart2.getDescription().setEnabled(false);
        mChart2.setExtraOffsets(5, 10, 5, 5);

        mChart2.setDragDecelerationFrictionCoef(0.95f);

        mChart2.setCenterText(generateCenterSpannableText(earningsData));

        mChart2.setDrawHoleEnabled(true);
        mChart2.setHoleColor(Color.WHITE);

        mChart2.setTransparentCircleColor(Color.WHITE);
        mChart2.setTransparentCircleAlpha(110);

        mChart2.setHoleRadius(58f);
        mChart2.setTransparentCircleRadius(61f);

        mChart2.setDrawCenterText(true);

        mChart2.setRotationAngle(0);
        // enable rotation of the chart by touch
        mChart2.setRotationEnabled(true);
        mChart2.setHighlightPerTapEnabled(true);

        // add a selection listener
        mChart2.setOnChartValueSelectedListener(this);

        ArrayList<PieEntry> entries = new ArrayList<>();
        List<String> mingxiList = new ArrayList<>();
        for (WangDianFengXiBean rsp :
                earningsData) {

            entries.add(new PieEntry(Float.parseFloat(rsp.getZongshouru()), rsp.getName()));
            mingxiList.add(rsp.getName() + ":" + rsp.getZongshouru());
        }

        setData2(entries);

        Legend l = mChart2.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        // entry label styling
        mChart2.setEntryLabelColor(Color.WHITE);
        mChart2.setEntryLabelTextSize(12f);
    }

    /**
     * Identical to setData except that the result goes to mChart2.
     */
    private void setData2(ArrayList<PieEntry> entries) {

        PieDataSet dataSet = new PieDataSet(entries, "网点分析");

        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        // add a lot of colors

        ArrayList<Integer> colors = new ArrayList<>();

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mChart2.setData(data);

        // undo all highlights
        mChart2.highlightValues(null);

        mChart2.invalidate();
    }

    //饼图
    private void initMpchat3(final List<WangDianFengXiBean> earningsData) {

        // Same setup as initMpchat, applied to mChart3 with the wet list.
        mChart3.setUsePercentValues(true);
        mChart3.getDescription().setEnabled(false);
        mChart3.setExtraOffsets(5, 10, 5, 5);

        mChart3.setDragDecelerationFrictionCoef(0.95f);

        mChart3.setCenterText(generateCenterSpannableText(earningsData));

        mChart3.setDrawHoleEnabled(true);
        mChart3.setHoleColor(Color.WHITE);

        mChart3.setTransparentCircleColor(Color.WHITE);
        mChart3.setTransparentCircleAlpha(110);

        mChart3.setHoleRadius(58f);
        mChart3.setTransparentCircleRadius(61f);

        mChart3.setDrawCenterText(true);

        mChart3.setRotationAngle(0);
        // enable rotation of the chart by touch
        mChart3.setRotationEnabled(true);
        mChart3.setHighlightPerTapEnabled(true);

        // add a selection listener
        mChart3.setOnChartValueSelectedListener(this);

        ArrayList<PieEntry> entries = new ArrayList<>();
        List<String> mingxiList = new ArrayList<>();
        for (WangDianFengXiBean rsp :
                earningsData) {

            entries.add(new PieEntry(Float.parseFloat(rsp.getZongshouru()), rsp.getName()));
            mingxiList.add(rsp.getName() + ":" + rsp.getZongshouru());
        }

        setData3(entries);

        Legend l = mChart3.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        // entry label styling
        mChart3.setEntryLabelColor(Color.WHITE);
        mChart3.setEntryLabelTextSize(12f);
    }

    /**
     * Identical to setData except that the result goes to mChart3.
     */
    private void setData3(ArrayList<PieEntry> entries) {

        PieDataSet dataSet = new PieDataSet(entries, "网点分析");

        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        // add a lot of colors

        ArrayList<Integer> colors = new ArrayList<>();

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mChart3.setData(data);

        // undo all highlights
        mChart3.highlightValues(null);

        mChart3.invalidate();
    }




    private void setAmountData(List<ProceedsBySubDetailResp> respList) {

        // Each cell shows "site:amount" from the item_main2 layout. Amounts are shown as received,
        // and the total row shows its two-decimal string.
        amountAdapter = new CommonAdapter<ProceedsBySubDetailResp>(WangDianFengXiActivity.this, R.layout.item_main2, respList) {
            @Override
            protected void convert(ViewHolder viewHolder, final ProceedsBySubDetailResp item, int position) {

                if (item != null) {

                    TextView id_num = viewHolder.getView(R.id.id_num);
                    id_num.setText(item.getSubCompany() + ":" + item.getAmount());
                    Button detail_btn = viewHolder.getView(R.id.detail_btn);
                    // The detail button is hidden only at the last position, which holds the total
                    // row. With five sites plus the total, getCount is 6 and position 5 has no
                    // button.
                    detail_btn.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
                    detail_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            detailAction(item);
                        }
                    });
                }
            }
        };
        gridview.setAdapter(amountAdapter);

    }

    private void setNumData(List<ProceedsBySubDetailResp> respList) {

        // Same cell layout and button rule as setAmountData, showing total num.
        numAdapter = new CommonAdapter<ProceedsBySubDetailResp>(WangDianFengXiActivity.this, R.layout.item_main2, respList) {
            @Override
            protected void convert(ViewHolder viewHolder, final ProceedsBySubDetailResp item, int position) {

                if (item != null) {

                    TextView id_num = viewHolder.getView(R.id.id_num);
                    id_num.setText(item.getSubCompany() + ":" + item.getTotalNum());
                    Button detail_btn = viewHolder.getView(R.id.detail_btn);
                    detail_btn.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
                    detail_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            detailAction(item);
                        }
                    });
                }
            }
        };
        gridview1.setAdapter(numAdapter);

    }

    private void setCountData(List<ProceedsBySubDetailResp> respList) {
        // Same cell layout and button rule as setAmountData, showing total count.
        countAdapter = new CommonAdapter<ProceedsBySubDetailResp>(WangDianFengXiActivity.this, R.layout.item_main2, respList) {
            @Override
            protected void convert(ViewHolder viewHolder, final ProceedsBySubDetailResp item, int position) {
                if (item != null) {
                    TextView id_num = viewHolder.getView(R.id.id_num);
                    id_num.setText(item.getSubCompany() + ":" + item.getTotalCount());
                    Button detail_btn = viewHolder.getView(R.id.detail_btn);
                    detail_btn.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
                    detail_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            detailAction(item);
                        }
                    });
                }
            }
        };
        gridview2.setAdapter(countAdapter);

    }

    private void setWeightData(List<ProceedsBySubDetailResp> respList) {

        // Same cell layout and button rule as setAmountData, showing wet.
        weightAdapter = new CommonAdapter<ProceedsBySubDetailResp>(WangDianFengXiActivity.this, R.layout.item_main2, respList) {
            @Override
            protected void convert(ViewHolder viewHolder, final ProceedsBySubDetailResp item, int position) {

                if (item != null) {

                    TextView id_num = viewHolder.getView(R.id.id_num);
                    id_num.setText(item.getSubCompany() + ":" + item.getWet());
                    Button detail_btn = viewHolder.getView(R.id.detail_btn);
                    detail_btn.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
                    detail_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            detailAction(item);
                        }
                    });
                }
            }
        };
        gridview3.setAdapter(weightAdapter);

    }

    //显示明细表
    private void addTabRow1(final ProceedsBySubDetailResp item, boolean isShow) {
        // Each table row wraps one inflated item_main3 view that holds the four metric cells and
        // the detail button.
        TableRow row = new TableRow(WangDianFengXiActivity.this);

        View rowsView = View.inflate(WangDianFengXiActivity.this, R.layout.item_main3, null);

        row.addView(rowsView);

        TextView count_tv = (TextView) row.findViewById(R.id.count_tv);
        TextView num_tv = (TextView) row.findViewById(R.id.num_tv);
        TextView amount_tv = (TextView) row.findViewById(R.id.amount_tv);
        TextView wet_tv = (TextView) row.findViewById(R.id.wet_tv);
        LinearLayout detail_ll = (LinearLayout) row.findViewById(R.id.detail_ll);

        count_tv.setText(item.getTotalCount());
        num_tv.setText(item.getTotalNum());
        amount_tv.setText(item.getAmount());
        wet_tv.setText(item.getWet());

        //明细按钮
        Button detail_btn = (Button) row.findViewById(R.id.detail_btn);
        // isShow is false only for the total row, so the total has no detail link.
        if (isShow) {
            detail_btn.setVisibility(View.VISIBLE);
        } else {
            detail_btn.setVisibility(View.GONE);
        }
        detail_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailAction(item);
            }
        });

        detail_tl.addView(row);
        // The row's index after adding decides the stripe: even indexes get sub_view_border8 and
        // odd ones get sub_view_border2. Because the table is cleared first, the first site (index
        // 0) is border8, the second border2, and so on.
        int ttt = detail_tl.indexOfChild(row);
        if (ttt % 2 == 0) {
            count_tv.setBackground(getResources().getDrawable(R.drawable.sub_view_border8));
            num_tv.setBackground(getResources().getDrawable(R.drawable.sub_view_border8));
            amount_tv.setBackground(getResources().getDrawable(R.drawable.sub_view_border8));
            wet_tv.setBackground(getResources().getDrawable(R.drawable.sub_view_border8));
            detail_ll.setBackground(getResources().getDrawable(R.drawable.sub_view_border8));

        } else {
            count_tv.setBackground(getResources().getDrawable(R.drawable.sub_view_border2));
            num_tv.setBackground(getResources().getDrawable(R.drawable.sub_view_border2));
            amount_tv.setBackground(getResources().getDrawable(R.drawable.sub_view_border2));
            wet_tv.setBackground(getResources().getDrawable(R.drawable.sub_view_border2));
            detail_ll.setBackground(getResources().getDrawable(R.drawable.sub_view_border2));
        }
    }

    /**
     * Adds the matching site-name row to detail_tl1. It uses the same even/odd striping as
     * addTabRow1, so each name row matches the color of its detail row.
     */
    private void addTabRow2(final ProceedsBySubDetailResp item) {
        TableRow row = new TableRow(WangDianFengXiActivity.this);

        View rowsView = View.inflate(WangDianFengXiActivity.this, R.layout.item_main4, null);

        row.addView(rowsView);

        TextView site_tv = (TextView) row.findViewById(R.id.site_tv);
        site_tv.setText(item.getSubCompany());

        detail_tl1.addView(row);
        int ttt = detail_tl1.indexOfChild(row);
        if (ttt % 2 == 0) {
            site_tv.setBackground(getResources().getDrawable(R.drawable.sub_view_border8));

        } else {
            site_tv.setBackground(getResources().getDrawable(R.drawable.sub_view_border2));
        }
    }

    /**
     * Opens FenXiDetailActivity with every filter except the site set to "全部" (all) and time type
     * "录入时间". The date range is this screen's range, and the waybill-number search is left empty.
     */
    private void detailAction(ProceedsBySubDetailResp item) {
        Intent intent = new Intent(WangDianFengXiActivity.this,FenXiDetailActivity.class);
        intent.putExtra("startCity","全部");
        intent.putExtra("endCity","全部");
        intent.putExtra("timeType","录入时间");
        intent.putExtra("type","全部");
        intent.putExtra("startTime",startTime);
        intent.putExtra("endTime",endTime);
        intent.putExtra("faType","图表受理网点");
        // The tapped row's site name is the only per-row value passed on; "图表受理网点" names which
        // field it filters.
        intent.putExtra("faInput",item.getSubCompany());
        intent.putExtra("shouType","运单号");
        intent.putExtra("shouInput","");
        startActivity(intent);
    }
}
