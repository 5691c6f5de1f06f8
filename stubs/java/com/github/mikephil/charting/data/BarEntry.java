/* Stand-in for MPAndroidChart (com.github.mikephil, not served by any registry here): only the members this app calls. */
package com.github.mikephil.charting.data;

/** One bar: its position on the x axis and its height. */
public class BarEntry extends Entry {

    private final float x;

    public BarEntry(float x, float y) {
        super(y);
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
