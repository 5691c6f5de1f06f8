/* Stand-in for MPAndroidChart (com.github.mikephil, not served by any registry here): only the members this app calls. */
package com.github.mikephil.charting.components;

/** The chart's description label; the stand-in draws none. */
public class Description {

    public void setEnabled(boolean enabled) {
    }
}
