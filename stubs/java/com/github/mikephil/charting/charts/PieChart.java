/* Stand-in for MPAndroidChart (com.github.mikephil, not served by any registry here): only the members this app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * A plain pie of the data set it is given: coloured slices from the rotation angle clockwise, each
 * with its label and value, an optional hole with the centre text. Tapping a slice selects it (it
 * moves out by the selection shift) and reaches the listener; tapping elsewhere clears it.
 * Transparent circle, drag friction, touch rotation and extra offsets are accepted and not drawn.
 */
public class PieChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final float density = getResources().getDisplayMetrics().density;
    private PieData data;
    private OnChartValueSelectedListener listener;
    private CharSequence centerText;
    private boolean usePercentValues;
    private boolean drawHole = true;
    private boolean drawCenterText = true;
    private boolean highlightPerTap = true;
    private int holeColor = Color.WHITE;
    private int entryLabelColor = Color.WHITE;
    private float holeRadius = 50f;
    private float entryLabelTextSize = 13f;
    private float rotationAngle = 270f;
    private int selected = -1;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(PieData data) {
        this.data = data;
        selected = -1;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** Selects the slices given (for a pie, by index); null clears the selection. */
    public void highlightValues(Highlight[] highs) {
        // Only the first highlight is kept here, while MPAndroidChart highlights each one in the
        // array.
        selected = highs == null || highs.length == 0 ? -1 : (int) highs[0].getX();
        invalidate();
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** Percent of the pie radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /** Size in dp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setTransparentCircleColor(int color) {
    }

    public void setTransparentCircleAlpha(int alpha) {
    }

    public void setTransparentCircleRadius(float percent) {
    }

    public void setRotationEnabled(boolean enabled) {
    }

    private float radius() {
        float shift = data == null ? 0 : data.getDataSet().getSelectionShift() * density;
        return Math.max(0, Math.min(getWidth(), getHeight()) / 2f - shift);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getYValueSum() <= 0) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = data.getYValueSum();
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = radius();
        float labelR = drawHole ? r * (1 + holeRadius / 100f) / 2 : r * 0.65f;
        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getY() / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2);
            float shift = i == selected ? set.getSelectionShift() * density : 0;
            float dx = (float) Math.cos(mid) * shift, dy = (float) Math.sin(mid) * shift;
            box.set(cx - r + dx, cy - r + dy, cx + r + dx, cy + r + dy);
            paint.setColor(set.getColor(i));
            canvas.drawArc(box, angle, sweep, true, paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, r * holeRadius / 100f, paint);
        }
        angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = e.getY() / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2);
            float x = cx + (float) Math.cos(mid) * labelR, y = cy + (float) Math.sin(mid) * labelR;
            angle += sweep;
            if (e.getLabel() != null) {
                paint.setColor(entryLabelColor);
                paint.setTextSize(entryLabelTextSize * density);
                canvas.drawText(e.getLabel(), x, y, paint);
            }
            paint.setColor(data.getValueTextColor());
            paint.setTextSize(data.getValueTextSize() * density);
            canvas.drawText(data.formatValue(usePercentValues ? e.getY() / total * 100f : e.getY()), x,
                    y + paint.getTextSize(), paint);
        }
        if (drawHole && drawCenterText && centerText != null) {
            paint.setColor(Color.BLACK);
            paint.setTextSize(entryLabelTextSize * 1.5f * density);
            canvas.drawText(centerText.toString(), cx, cy + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || !highlightPerTap) {
            return super.onTouchEvent(event);
        }
        // A second tap on the selected slice keeps it selected and reports it again here, while
        // MPAndroidChart clears the selection on such a tap and calls onNothingSelected.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            selected = sliceAt(event.getX() - getWidth() / 2f, event.getY() - getHeight() / 2f);
            invalidate();
            if (listener != null) {
                if (selected < 0) {
                    listener.onNothingSelected();
                } else {
                    listener.onValueSelected(data.getDataSet().getEntries().get(selected), new Highlight(selected, 0));
                }
            }
        }
        return true;
    }

    /** The index of the slice under the point (relative to the centre), or -1. */
    private int sliceAt(float dx, float dy) {
        float r = radius(), dist = (float) Math.hypot(dx, dy), total = data.getYValueSum();
        if (dist > r || (drawHole && dist < r * holeRadius / 100f) || total <= 0) {
            return -1;
        }
        float a = (float) Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle;
        a = ((a % 360f) + 360f) % 360f;
        List<PieEntry> entries = data.getDataSet().getEntries();
        float end = 0;
        for (int i = 0; i < entries.size(); i++) {
            end += entries.get(i).getY() / total * 360f;
            if (a < end) {
                return i;
            }
        }
        return -1;
    }
}
