package com.syteto.chuangxingpingtai.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.evlario.printersdk.core.Printer;
import com.syteto.chuangxingpingtai.TestSupport;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.standin.BackendStandIn;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.io.ByteArrayOutputStream;
import java.io.PipedInputStream;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Logged-in state and user actions shared by the order-task, query, chart, handover, scan and waybill job tests. */
public abstract class OrderFlowJobsBase {
    protected BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        Preferences pre = Preferences.getDefaultPreferences();
        pre.setUserName("admin");
        pre.setPasswrod("123456");
        pre.setName("admin");
        SpUtils.putString(RuntimeEnvironment.getApplication(), "user_id", "1");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Runs the main looper with the clock moving (lists load from postDelayed refreshes). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    /** A user's tap: ButterKnife's DebouncingOnClickListener takes one tap per main-loop turn. */
    static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** The row view the list's adapter builds for position i, as the user sees it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static View row(RecyclerView list, int i) {
        RecyclerView.Adapter ad = list.getAdapter();
        RecyclerView.ViewHolder h = ad.createViewHolder(list, ad.getItemViewType(i));
        ad.bindViewHolder(h, i);
        return h.itemView;
    }

    static View row(AdapterView<?> list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Waits for the activity to start another screen and returns its intent. */
    static Intent next(Activity a) throws InterruptedException {
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** A bonded TSC label printer saved as the app's printer; its socket's output is what got printed. */
    static BluetoothSocket labelPrinter() throws Exception {
        String addr = "00:11:22:AA:BB:CC";
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        Printer.mPrinter = null;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(addr);
        shadowOf(device).setName("GP-2120TU");
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        Preferences pre = Preferences.getDefaultPreferences();
        pre.setBluetoothAddress(addr);
        pre.setBluetoothPrintName("GP-2120TU");
        pre.setJiaBoPrintType("0");
        SpUtils.putString(app, "gpdayj", addr);
        return device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
    }

    /** Reads the printer socket (with the main looper running) until every text has arrived. */
    static String printed(BluetoothSocket socket, String... texts) throws Exception {
        PipedInputStream sink = shadowOf(socket).getOutputStreamSink();
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int i = 0; i < 500 && !containsAll(got.toString("ISO-8859-1"), texts); i++) {
            ShadowLooper.idleMainLooper();
            synchronized (sink) {
                sink.notifyAll();
            }
            int n = sink.available();
            if (n > 0) {
                got.write(buf, 0, sink.read(buf, 0, Math.min(n, buf.length)));
            } else {
                Thread.sleep(20);
            }
        }
        return got.toString("ISO-8859-1");
    }

    private static boolean containsAll(String s, String... texts) {
        for (String t : texts) {
            if (!s.contains(t)) {
                return false;
            }
        }
        return true;
    }
}
