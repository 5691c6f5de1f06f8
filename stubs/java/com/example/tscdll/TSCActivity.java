/* Stand-in for the TSC label printer SDK (com.example.tscdll, not served by any registry here):
 * only the members this app calls. It opens the printer's Bluetooth serial port (SPP) by address
 * and writes each call's TSPL bytes to it. */
package com.example.tscdll;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

public class TSCActivity {
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private BluetoothSocket socket;
    private OutputStream out;

    /** Connects to the printer with this Bluetooth address; "1" when connected, "-1" otherwise. */
    public String openport(String address) {
        try {
            socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
                    .createRfcommSocketToServiceRecord(SPP_UUID);
            socket.connect();
            out = socket.getOutputStream();
            return "1";
        } catch (Exception e) {
            return "-1";
        }
    }

    /** Sends a ready-made TSPL program. */
    public String sendcommand(byte[] command) {
        try {
            out.write(command);
            out.flush();
            return "1";
        } catch (IOException e) {
            return "-1";
        }
    }

    /** PRINT quantity,copy: prints the image buffer. */
    public String printlabel(int quantity, int copy) {
        return sendcommand(("PRINT " + quantity + "," + copy + "\r\n").getBytes());
    }

    public String closeport() {
        try {
            socket.close();
            return "1";
        } catch (IOException e) {
            return "-1";
        }
    }
}
