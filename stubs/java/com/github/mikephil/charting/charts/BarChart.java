/* Stand-in for MPAndroidChart (com.github.mikephil, not served by any registry here): only the members this app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * Plain vertical bars of the data set it is given, side by side in entry order, scaled to the
 * largest value (negative values count as 0), each with its value above and its x-axis label
 * below.
 */
public class BarChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final float density = getResources().getDisplayMetrics().density;
    private BarData data;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getDataSet().getEntries().isEmpty()) {
            return;
        }
        BarDataSet set = data.getDataSet();
        List<BarEntry> entries = set.getEntries();
        float max = 0;
        for (BarEntry e : entries) {
            max = Math.max(max, e.getY());
        }
        float text = data.getValueTextSize() * density;
        paint.setTextSize(text);
        // No axis lines, grid lines or legend are drawn here, while MPAndroidChart draws them by
        // default, so the bars get the whole height minus one text line and a half at each end.
        float top = text * 1.5f, bottom = getHeight() - text * 1.5f;
        float slot = getWidth() / (float) entries.size();
        for (int i = 0; i < entries.size(); i++) {
            BarEntry e = entries.get(i);
            float cx = slot * (i + 0.5f);
            float h = max <= 0 ? 0 : Math.max(0, e.getY()) / max * (bottom - top);
            paint.setColor(set.getColor(i));
            canvas.drawRect(cx - slot * 0.35f, bottom - h, cx + slot * 0.35f, bottom, paint);
            paint.setColor(Color.BLACK);
            canvas.drawText(String.valueOf(e.getY()), cx, bottom - h - text * 0.3f, paint);
            if (xAxis.getValueFormatter() != null) {
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(e.getX()), cx, getHeight() - text * 0.3f, paint);
            }
        }
    }
}
