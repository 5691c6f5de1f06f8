/* Stand-in for the Gprinter SDK's ESC/POS command builder (com.gprinter.command, not served by
 * any registry here): only the members this app calls. It collects the command bytes; the app
 * sends them through its own port (DeviceConnFactoryManager). */
package com.gprinter.command;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

public class EscCommand {
    public enum ENABLE { OFF, ON }

    public enum FONT { FONTA }

    public enum HRI_POSITION { NO_PRINT }

    public enum JUSTIFICATION { LEFT, CENTER }

    private final Vector<Byte> command = new Vector<>();

    private void add(int... bytes) {
        for (int b : bytes) {
            command.add((byte) b);
        }
    }

    private void add(byte[] bytes) {
        for (byte b : bytes) {
            command.add(b);
        }
    }

    private static byte[] gbk(String text) {
        try {
            return text.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            return text.getBytes();
        }
    }

    /** ESC @ */
    public void addInitializePrinter() {
        add(0x1B, 0x40);
    }

    /** ESC a n */
    public void addSelectJustification(JUSTIFICATION just) {
        add(0x1B, 0x61, just.ordinal());
    }

    /** GS H n */
    public void addSelectPrintingPositionForHRICharacters(HRI_POSITION position) {
        add(0x1D, 0x48, position.ordinal());
    }

    /** GS h n */
    public void addSetBarcodeHeight(byte height) {
        add(0x1D, 0x68, height);
    }

    /** GS w n */
    public void addSetBarcodeWidth(byte width) {
        add(0x1D, 0x77, width);
    }

    /** The CODE128 data prefix that selects code set B. */
    public String genCodeB(String content) {
        return "{B" + content;
    }

    /** GS k 73 n data */
    public void addCODE128(String content) {
        byte[] data = content.getBytes();
        add(0x1D, 0x6B, 73, data.length);
        add(data);
    }

    /** ESC ! n */
    public void addSelectPrintModes(FONT font, ENABLE emphasized, ENABLE doubleHeight,
                                    ENABLE doubleWidth, ENABLE underline) {
        add(0x1B, 0x21, font.ordinal() | emphasized.ordinal() << 3 | doubleHeight.ordinal() << 4
                | doubleWidth.ordinal() << 5 | underline.ordinal() << 7);
    }

    public void addText(String text) {
        if (text != null) {
            add(gbk(text));
        }
    }

    /** LF */
    public void addPrintAndLineFeed() {
        add(0x0A);
    }

    /** ESC d n */
    public void addPrintAndFeedLines(byte lines) {
        add(0x1B, 0x64, lines);
    }

    /** GS ( k, function 167 */
    public void addSelectSizeOfModuleForQRCode(byte size) {
        add(0x1D, 0x28, 0x6B, 3, 0, 0x31, 0x43, size);
    }

    /** GS ( k, function 180: stores the QR code data */
    public void addStoreQRCodeData(String content) {
        byte[] data = gbk(content == null ? "" : content);
        int len = data.length + 3;
        add(0x1D, 0x28, 0x6B, len & 0xFF, len >> 8, 0x31, 0x50, 0x30);
        add(data);
    }

    /** GS ( k, function 181: prints the stored QR code */
    public void addPrintQRCode() {
        add(0x1D, 0x28, 0x6B, 3, 0, 0x31, 0x51, 0x30);
    }

    /** GS V 66 n: feeds n dots and cuts */
    public void addCutAndFeedPaper(byte length) {
        add(0x1D, 0x56, 66, length);
    }

    public Vector<Byte> getCommand() {
        return command;
    }
}
