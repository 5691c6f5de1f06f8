package com.syteto.chuangxingpingtai.gplanya.task;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.os.AsyncTask;

import com.syteto.chuangxingpingtai.gplanya.bean.BlueDevice;

import java.io.IOException;
import java.util.UUID;

/**
 * Opens the serial port profile (SPP) channel to a device off the UI thread and hands the
 * connected socket to the listener on the UI thread. On failure the result is null and the
 * listener is not called.
 */
public class BlueConnectTask extends AsyncTask<BlueDevice, Void, BluetoothSocket> {
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public interface BlueConnectListener {
        void onBlueConnect(String address, BluetoothSocket socket);
    }

    private final BlueConnectListener listener;
    private String address;

    public BlueConnectTask(BlueConnectListener listener) {
        this.listener = listener;
    }

    @Override
    protected BluetoothSocket doInBackground(BlueDevice... devices) {
        address = devices[0].address;
        BluetoothSocket socket = null;
        try {
            socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
                    .createRfcommSocketToServiceRecord(SPP_UUID);
            socket.connect();
            return socket;
        } catch (Exception e) {
            e.printStackTrace();
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    @Override
    protected void onPostExecute(BluetoothSocket socket) {
        if (socket != null) {
            listener.onBlueConnect(address, socket);
        }
    }
}
