package com.syteto.chuangxingpingtai.utils.BluePrint.utils;

import android.bluetooth.BluetoothAdapter;

import com.evlario.printersdk.port.BluetoothPort;

import java.util.Vector;

/**
 * The gprinter printer connections, one per slot id. Build puts a manager in its slot, openPort
 * connects it and sendDataImmediately writes a finished command (EscCommand or LabelCommand) to
 * the printer.
 */
public class DeviceConnFactoryManager {
    public enum CONN_METHOD {
        BLUETOOTH
    }

    private static final DeviceConnFactoryManager[] managers = new DeviceConnFactoryManager[4];

    private final String macAddress;
    /**
     * The open connection, null until openPort succeeds.
     */
    public Port mPort;
    /**
     * The printers opened here are gprinter receipt printers, which take ESC/POS.
     */
    private final PrinterCommand currentPrinterCommand = PrinterCommand.ESC;
    private boolean sending;

    private DeviceConnFactoryManager(Build build) {
        macAddress = build.macAddress;
    }

    public static DeviceConnFactoryManager[] getDeviceConnFactoryManagers() {
        return managers;
    }

    /**
     * Closes every open connection and empties all slots.
     */
    public static void closeAllPort() {
        for (int i = 0; i < managers.length; i++) {
            if (managers[i] != null && managers[i].mPort != null) {
                managers[i].cancel();
                managers[i].mPort.closePort();
            }
            managers[i] = null;
        }
    }

    /**
     * Connects to the printer at the slot's Bluetooth address; mPort stays null when it fails,
     * also for an address that is not of the form "00:11:22:AA:BB:CC".
     */
    public void openPort() {
        if (!BluetoothAdapter.checkBluetoothAddress(macAddress)) {
            return;
        }
        Port port = new Port(macAddress);
        if (port.open()) {
            mPort = port;
            sending = true;
        }
    }

    public PrinterCommand getCurrentPrinterCommand() {
        return currentPrinterCommand;
    }

    public void sendDataImmediately(Vector<Byte> data) {
        if (mPort == null || !sending) {
            return;
        }
        byte[] bytes = new byte[data.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = data.get(i);
        }
        mPort.write(bytes);
    }

    /**
     * Stops sending; data given to sendDataImmediately afterwards is dropped.
     */
    public void cancel() {
        sending = false;
    }

    /**
     * A Bluetooth serial connection to the printer.
     */
    public static class Port extends BluetoothPort {
        Port(String macAddress) {
            super(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress));
        }

        public void closePort() {
            close();
        }
    }

    public static final class Build {
        private int id;
        private String macAddress;

        public Build setId(int id) {
            this.id = id;
            return this;
        }

        /**
         * Bluetooth is the only connection method.
         */
        public Build setConnMethod(CONN_METHOD connMethod) {
            return this;
        }

        public Build setMacAddress(String macAddress) {
            this.macAddress = macAddress;
            return this;
        }

        /**
         * Puts the new manager in slot id, replacing what was there.
         */
        public DeviceConnFactoryManager build() {
            DeviceConnFactoryManager manager = new DeviceConnFactoryManager(this);
            managers[id] = manager;
            return manager;
        }
    }
}
