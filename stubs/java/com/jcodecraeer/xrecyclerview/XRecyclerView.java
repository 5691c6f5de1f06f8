/* Stand-in for XRecyclerView (com.jcodecraeer:xrecyclerview, not served by any registry here): only the
 * members this app calls. A RecyclerView whose refresh() or pull-down at the top calls onRefresh and whose
 * scroll to the last row calls onLoadMore. It draws no refresh header or footer, so the style and arrow
 * setters are accepted and not drawn. */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /** Pull distance in dp that starts a refresh. */
    private static final float PULL_DP = 60;

    private LoadingListener listener;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;
    private float downY;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingListener(LoadingListener listener) {
        this.listener = listener;
    }

    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setArrowImageView(int resId) {
    }

    /** Starts a refresh: load-more is allowed again and the listener's onRefresh runs. */
    public void refresh() {
        if (listener != null) {
            refreshing = true;
            noMore = false;
            listener.onRefresh();
        }
    }

    /** Ends the refresh or load-more in progress. */
    public void refreshComplete() {
        refreshing = false;
        loadingMore = false;
    }

    /** With true, scrolling to the end no longer asks for more until the next refresh. */
    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getRawY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && !refreshing && !canScrollVertically(-1)
                && e.getRawY() - downY > PULL_DP * getResources().getDisplayMetrics().density) {
            refresh();
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || listener == null || refreshing || loadingMore || noMore
                || getAdapter() == null || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        if (last >= getAdapter().getItemCount() - 1) {
            loadingMore = true;
            listener.onLoadMore();
        }
    }
}
