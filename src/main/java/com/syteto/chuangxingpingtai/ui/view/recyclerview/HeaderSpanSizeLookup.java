/*
 * Lets header and footer rows of a grid span mSpanSize columns while every other position takes
 * one column, asking the adapter which rows those are.
 */
package com.syteto.chuangxingpingtai.ui.view.recyclerview;

import android.support.v7.widget.GridLayoutManager;

public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        private HeaderAndFooterRecyclerViewAdapter adapter;
        private int mSpanSize = 1;
        public HeaderSpanSizeLookup(HeaderAndFooterRecyclerViewAdapter adapter, int spanSize) {
            this.adapter = adapter;
            mSpanSize = spanSize;
        }

        @Override
        public int getSpanSize(int position) {
            // With spanSize 3, a header at position 0 returns 3 and an ordinary item returns 1.
            // Passing the grid's span count therefore makes such rows full width.
            boolean isHeaderOrFooter = adapter.isHeader(position) || adapter.isFooter(position);
            return isHeaderOrFooter ? mSpanSize : 1;
        }
    }
