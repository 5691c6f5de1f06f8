/* Stand-in for the HPRT A300 printer SDK (HPRTAndroidSDKA300, not served by any registry here):
 * only the members this app calls. PortOpen connects to the printer's Bluetooth serial port (SPP)
 * by address and each drawing call writes its CPCL line, GBK-encoded, to that socket. */
package HPRTAndroidSDKA300;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

public class HPRTPrinterHelper {
    public static final String PRINT_NAME_A300 = "A300";
    public static final String TEXT = "TEXT";
    public static final String BARCODE = "BARCODE";
    public static final String VBARCODE = "VBARCODE";
    public static final String code128 = "128";

    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static BluetoothSocket socket;
    private static OutputStream out;

    public HPRTPrinterHelper(Context context, String printerName) {
    }

    /** portSetting is "Bluetooth,ADDRESS"; 0 when connected, -1 otherwise. */
    public static int PortOpen(String portSetting) {
        PortClose();
        try {
            String address = portSetting.substring(portSetting.indexOf(',') + 1);
            socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
                    .createRfcommSocketToServiceRecord(SPP_UUID);
            socket.connect();
            out = socket.getOutputStream();
            return 0;
        } catch (Exception e) {
            socket = null;
            out = null;
            return -1;
        }
    }

    public static boolean PortClose() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            return false;
        } finally {
            socket = null;
            out = null;
        }
        return true;
    }

    public static boolean IsOpened() {
        return socket != null && socket.isConnected();
    }

    private static int write(String line) {
        if (out == null) {
            return -1;
        }
        try {
            byte[] data = (line + "\r\n").getBytes("GBK");
            out.write(data);
            out.flush();
            return data.length;
        } catch (IOException e) {
            return -1;
        }
    }

    /** Starts a label: "! offset hRes vRes height qty". */
    public static int printAreaSize(String offset, String hRes, String vRes, String height, String qty) {
        return write("! " + offset + " " + hRes + " " + vRes + " " + height + " " + qty);
    }

    /** command is BARCODE or VBARCODE; with underText the human-readable line is printed too. */
    public static int Barcode(String command, String type, String width, String ratio, String height,
                              String x, String y, boolean underText, String number, String size,
                              String offset, String data) {
        if (underText) {
            write("BARCODE-TEXT " + number + " " + size + " " + offset);
        }
        int r = write(command + " " + type + " " + width + " " + ratio + " " + height + " " + x + " " + y + " " + data);
        if (underText) {
            write("BARCODE-TEXT OFF");
        }
        return r;
    }

    /** A QR code of unit size u. */
    public static int PrintQR(String command, String x, String y, String model, String u, String data) {
        return write(command + " QR " + x + " " + y + " M " + model + " U " + u + "\r\nMA," + data + "\r\nENDQR");
    }

    /** font is the dot height (16, 24, 32); style is the SDK's text style code, not used by CPCL
     * here; rotation 90, 180 or 270 turns the text. */
    public static int PrintTextCPCL(String command, int font, String x, String y, String data,
                                    int style, boolean underline, int rotation) {
        String cmd = rotation == 0 ? command : command + rotation;
        if (underline) {
            write("UNDERLINE ON");
        }
        int r = write(cmd + " " + font + " 0 " + x + " " + y + " " + data);
        if (underline) {
            write("UNDERLINE OFF");
        }
        return r;
    }

    public static int Text(String command, String font, String size, String x, String y, String data) {
        return write(command + " " + font + " " + size + " " + x + " " + y + " " + data);
    }

    public static int Line(String x0, String y0, String x1, String y1, String width) {
        return write("LINE " + x0 + " " + y0 + " " + x1 + " " + y1 + " " + width);
    }

    public static int SetBold(String bold) {
        return write("SETBOLD " + bold);
    }

    public static int SetMag(String width, String height) {
        return write("SETMAG " + width + " " + height);
    }

    public static int Form() {
        return write("FORM");
    }

    public static int Print() {
        return write("PRINT");
    }
}
