/* Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry here): only the members this app calls. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /** The picked time, with v the view given to TimePickerView.show. */
    void onTimeSelect(Date date, View v);
}
