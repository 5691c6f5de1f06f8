/* Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry here): only the members this app calls. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * A dialog with a "取消" and a "确定" button over one NumberPicker per wheel asked for (year, month,
 * day, hour, minute, second). It opens on the time last picked (at first the current time);
 * "确定" closes it and hands the picked Date and the view given to show() to the listener.
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Calendar calendar = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final LinearLayout container;
    private final Dialog dialog;
    private View shownFor;

    public TimePickerView(Context context, boolean[] type, final OnTimeSelectListener listener,
                          final OnTimeSelectChangeListener changeListener) {
        calendar.set(Calendar.MILLISECOND, 0);
        LinearLayout wheels = new LinearLayout(context);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < type.length && type[i]) {
                pickers[i] = new NumberPicker(context);
                pickers[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                    read();
                    fill();
                    if (changeListener != null) {
                        changeListener.onTimeSelectChanged(calendar.getTime());
                    }
                });
                wheels.addView(pickers[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        Button cancel = new Button(context);
        cancel.setText("取消");
        Button ok = new Button(context);
        ok.setText("确定");
        LinearLayout bar = new LinearLayout(context);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        container.addView(bar);
        container.addView(wheels);
        FrameLayout root = new FrameLayout(context);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        cancel.setOnClickListener(v -> dialog.dismiss());
        ok.setOnClickListener(v -> {
            read();
            dialog.dismiss();
            if (listener != null) {
                listener.onTimeSelect(calendar.getTime(), shownFor);
            }
        });
    }

    public void show(View v) {
        shownFor = v;
        fill();
        dialog.show();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** The picker's content, placed in the dialog's FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    /** Sets each wheel's range and value from the calendar (months shown 1 to 12). */
    private void fill() {
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] != null) {
                int offset = FIELDS[i] == Calendar.MONTH ? 1 : 0;
                pickers[i].setMinValue(i == 0 ? 1900 : calendar.getActualMinimum(FIELDS[i]) + offset);
                pickers[i].setMaxValue(i == 0 ? 2100 : calendar.getActualMaximum(FIELDS[i]) + offset);
                pickers[i].setValue(calendar.get(FIELDS[i]) + offset);
            }
        }
    }

    /** Copies the wheels into the calendar; a day past the month's end becomes its last day. */
    private void read() {
        int day = pickers[2] != null ? pickers[2].getValue() : calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i != 2 && pickers[i] != null) {
                calendar.set(FIELDS[i], pickers[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            }
        }
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }
}
