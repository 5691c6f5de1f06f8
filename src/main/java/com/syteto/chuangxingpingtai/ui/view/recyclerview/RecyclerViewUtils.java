package com.syteto.chuangxingpingtai.ui.view.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecyclerViewUtils {
    /**
     * Puts view at the top of a list whose adapter is a HeaderAndFooterRecyclerViewAdapter,
     * unless it already has a header. Other adapters are left alone.
     */
    public static void setHeaderView(RecyclerView recyclerView, View view) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof HeaderAndFooterRecyclerViewAdapter
                && ((HeaderAndFooterRecyclerViewAdapter) adapter).getHeaderViewsCount() == 0) {
            ((HeaderAndFooterRecyclerViewAdapter) adapter).addHeaderView(view);
        }
    }
}
