/* Stand-in for MPAndroidChart (com.github.mikephil, not served by any registry here): only the members this app calls. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

/** The x axis of a bar chart: how positions are labelled under the bars. */
public class XAxis {

    private IndexAxisValueFormatter formatter;

    public void setValueFormatter(IndexAxisValueFormatter formatter) {
        this.formatter = formatter;
    }

    public IndexAxisValueFormatter getValueFormatter() {
        return formatter;
    }
}
