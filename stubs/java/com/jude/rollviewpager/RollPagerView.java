/* Stand-in for RollViewPager (com.jude.rollviewpager, not served by any registry here): only the members this app calls. */
package com.jude.rollviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** A pager that, while playing, moves to the next page every play delay, from the last page back to the first. */
public class RollPagerView extends ViewPager {

    private int playDelay;
    private boolean playing;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount());
            }
            postDelayed(this, playDelay);
        }
    };

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Milliseconds between pages. */
    public void setPlayDelay(int delay) {
        playDelay = delay;
        if (playing) {
            resume();
        }
    }

    /** Shows the adapter's pages and starts playing when there are several. */
    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        resume();
    }

    public void resume() {
        removeCallbacks(next);
        playing = playDelay > 0 && getAdapter() != null && getAdapter().getCount() > 1;
        if (playing) {
            postDelayed(next, playDelay);
        }
    }

    public void pause() {
        playing = false;
        removeCallbacks(next);
    }

    public boolean isPlaying() {
        return playing;
    }
}
