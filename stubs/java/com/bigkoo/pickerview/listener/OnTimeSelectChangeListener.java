/* Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry here): only the members this app calls. */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {

    /** The time shown while the user turns the wheels, before confirming. */
    void onTimeSelectChanged(Date date);
}
