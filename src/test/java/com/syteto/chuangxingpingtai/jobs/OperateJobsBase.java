package com.syteto.chuangxingpingtai.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.syteto.chuangxingpingtai.TestSupport;
import com.syteto.chuangxingpingtai.standin.BackendStandIn;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Logged-in state and helpers shared by the settlement, special-fee, forwarder and store job tests. */
public abstract class OperateJobsBase {
    protected BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        TestSupport.logIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Like TestSupport.idleUntil, but lets the clock run, as lists load from postDelayed refreshes. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        TestSupport.idleFor(500, done);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Clicks as the user does; ButterKnife's debouncing listener only takes the next click after
     * its re-enable runnable has run on the main looper.
     */
    static void click(View v) {
        TestSupport.click(v);
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    static View row(RecyclerView list, int i) {
        return TestSupport.row(list, i);
    }

    static View row(AdapterView<?> list, int i) {
        return TestSupport.row(list, i);
    }

    /** Clicks the query button and waits for rows in the screen's lv_content list. */
    static RecyclerView query(Activity a, int button) throws InterruptedException {
        click(a, button);
        RecyclerView list = a.findViewById(com.syteto.chuangxingpingtai.R.id.lv_content);
        waitFor(() -> count(list) > 0);
        return list;
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Waits for the activity to start another screen and returns its intent (null if none). */
    static Intent next(Activity a) throws InterruptedException {
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }
}
