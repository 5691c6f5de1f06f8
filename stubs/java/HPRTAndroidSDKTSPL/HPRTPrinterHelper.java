/* Stand-in for the HPRT TSPL label printer SDK (HPRTAndroidSDKTSPL, not served by any registry
 * here): only the members this app calls. PortOpen connects to the printer's Bluetooth serial
 * port (SPP) by address and each drawing call writes its TSPL line, GBK-encoded, to that socket. */
package HPRTAndroidSDKTSPL;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

public class HPRTPrinterHelper {
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static BluetoothSocket socket;
    private static OutputStream out;

    /** portSetting is "Bluetooth,ADDRESS"; 0 when connected, -1 otherwise. */
    public static int PortOpen(String portSetting) {
        try {
            if (socket != null) {
                socket.close();
            }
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

    /** SIZE in millimetres. */
    public static int printAreaSize(String width, String height) {
        return write("SIZE " + width + " mm," + height + " mm");
    }

    public static int CLS() {
        return write("CLS");
    }

    public static int printText(String x, String y, String font, String rotation, String xMul,
                                String yMul, String text) {
        return write("TEXT " + x + "," + y + ",\"" + font + "\"," + rotation + "," + xMul + "," + yMul + ",\"" + text + "\"");
    }

    /** readable 1 prints the code under the bars; narrow and wide are the bar widths in dots. */
    public static int printBarcode(String x, String y, String type, String height, String readable,
                                   String rotation, String narrow, String wide, String code) {
        return write("BARCODE " + x + "," + y + ",\"" + type + "\"," + height + "," + readable + "," + rotation + "," + narrow + "," + wide + ",\"" + code + "\"");
    }

    /** level is the error correction (L, M, Q, H), cellWidth the module size in dots. */
    public static int printQRcode(String x, String y, String level, String cellWidth, String rotation,
                                  String data) {
        return write("QRCODE " + x + "," + y + "," + level + "," + cellWidth + ",A," + rotation + ",\"" + data + "\"");
    }

    public static int Bar(String x, String y, String width, String height) {
        return write("BAR " + x + "," + y + "," + width + "," + height);
    }

    /** PRINT sets,copies. */
    public static int Print(String sets, String copies) {
        return write("PRINT " + sets + "," + copies);
    }
}
