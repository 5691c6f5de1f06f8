/*
 * Helpers that the chart activities call in turn. header builds the login and date-range header
 * for each request, and num turns the server's amount strings into floats. showPie fills a pie
 * chart, colors supplies the palette that showPie and the bar screen use, and addLine writes the
 * text rows under the chart. The class is package-private with a private constructor, so it is
 * used only through its static methods.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ChatAnalysis;

import android.content.Context;
import android.graphics.Color;
import android.widget.TableLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/** What the chart screens share: the request header for a date range, the palette, a pie and a text line. */
final class ChartUtils {

    private ChartUtils() {
    }

    /**
     * Reads the stored user name and password from Preferences and stamps the current time. A
     * missing version name or user_id becomes an empty string rather than null, so the header
     * always carries those two fields.
     */
    static ReqHeader header(Context context, String start, String end) {
        Preferences pre = Preferences.getDefaultPreferences();
        ReqHeader header = new ReqHeader();
        header.setUserName(pre.getUserName());
        header.setPassword(pre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(context) == null ? "" : AppUtils.getVersionName(context));
        header.setUserID(SpUtils.getString(context, "user_id") == null ? "" : SpUtils.getString(context, "user_id"));
        header.setStartDate(start);
        header.setEndDate(end);
        return header;
    }

    /** An amount as sent by the server; null counts as 0. */
    static float num(String value) {
        // Any other non-numeric text, including an empty string, makes Float.parseFloat throw
        // NumberFormatException.
        return value == null ? 0 : Float.parseFloat(value);
    }

    /**
     * Joins five chart-library palettes in order and ends with holo blue. Data sets cycle through
     * this list, so when there are more slices or bars than colours, the colours repeat.
     */
    static ArrayList<Integer> colors() {
        ArrayList<Integer> colors = new ArrayList<>();
        for (int[] palette : new int[][]{ColorTemplate.PASTEL_COLORS, ColorTemplate.JOYFUL_COLORS,
                ColorTemplate.COLORFUL_COLORS, ColorTemplate.LIBERTY_COLORS, ColorTemplate.VORDIPLOM_COLORS}) {
            for (int c : palette) {
                colors.add(c);
            }
        }
        colors.add(ColorTemplate.getHoloBlue());
        return colors;
    }

    /** Slices in percent, with the total in the centre, set up as on WangDianFengXiActivity. */
    static void showPie(PieChart chart, List<PieEntry> entries, String label) {
        // The centre text shows the raw total, while the slices are drawn as percentages. For
        // example, entries 10 and 30 give a centre of "40.00" and slices of 25% and 75%.
        float sum = 0;
        for (PieEntry e : entries) {
            sum += e.getY();
        }
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        chart.setHoleRadius(58f);
        chart.setDrawCenterText(true);
        chart.setCenterText(String.format("%.2f", sum));
        chart.setRotationAngle(0);
        chart.setHighlightPerTapEnabled(true);
        chart.setEntryLabelColor(Color.WHITE);
        chart.setEntryLabelTextSize(12f);
        PieDataSet dataSet = new PieDataSet(entries, label);
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors());
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        chart.setData(data);
        // Clears any highlight left from earlier data before invalidate redraws the chart.
        chart.highlightValues(null);
        chart.invalidate();
    }

    static void addLine(TableLayout table, String text) {
        TextView tv = new TextView(table.getContext());
        tv.setText(text);
        table.addView(tv);
    }
}
