/* Stand-in for the Gprinter SDK's TSPL label command builder (com.gprinter.command, not served by
 * any registry here): only the members this app calls. It collects the command text, GBK-encoded;
 * the app sends it through its own port (DeviceConnFactoryManager). */
package com.gprinter.command;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

public class LabelCommand {
    public enum BARCODETYPE {
        CODE128("128");
        final String value;

        BARCODETYPE(String value) {
            this.value = value;
        }
    }

    public enum DENSITY {
        DNESITY8(8);
        final int value;

        DENSITY(int value) {
            this.value = value;
        }
    }

    public enum DIRECTION { FORWARD }

    public enum EEC { LEVEL_L }

    public enum FONTMUL {
        MUL_1(1), MUL_2(2);
        final int value;

        FONTMUL(int value) {
            this.value = value;
        }
    }

    public enum FONTTYPE {
        SIMPLIFIED_CHINESE("TSS24.BF2");
        final String value;

        FONTTYPE(String value) {
            this.value = value;
        }
    }

    public enum MIRROR { NORMAL }

    /** Ordinal 1: the code is printed under the bars. */
    public enum READABEL { DISABLE, EANBEL }

    public enum ROTATION {
        ROTATION_0(0);
        final int value;

        ROTATION(int value) {
            this.value = value;
        }
    }

    private final Vector<Byte> command = new Vector<>();

    private void add(String line) {
        byte[] data;
        try {
            data = (line + "\r\n").getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            data = (line + "\r\n").getBytes();
        }
        for (byte b : data) {
            command.add(b);
        }
    }

    public void addDensity(DENSITY density) {
        add("DENSITY " + density.value);
    }

    public void addPeel(EscCommand.ENABLE enable) {
        add("SET PEEL " + enable);
    }

    public void addTear(EscCommand.ENABLE enable) {
        add("SET TEAR " + enable);
    }

    public void addDirection(DIRECTION direction, MIRROR mirror) {
        add("DIRECTION " + direction.ordinal() + "," + mirror.ordinal());
    }

    /** Label width and height in millimetres. */
    public void addSize(int width, int height) {
        add("SIZE " + width + " mm," + height + " mm");
    }

    public void addGap(int gap) {
        add("GAP " + gap + " mm,0 mm");
    }

    public void addOffset(int offset) {
        add("OFFSET " + offset + " mm");
    }

    public void addReference(int x, int y) {
        add("REFERENCE " + x + "," + y);
    }

    public void addCls() {
        add("CLS");
    }

    public void addText(int x, int y, FONTTYPE font, ROTATION rotation, FONTMUL xMul, FONTMUL yMul,
                        String text) {
        add("TEXT " + x + "," + y + ",\"" + font.value + "\"," + rotation.value + "," + xMul.value + ","
                + yMul.value + ",\"" + text + "\"");
    }

    /** Narrow and wide bars are 2 dots. */
    public void add1DBarcode(int x, int y, BARCODETYPE type, int height, READABEL readable,
                             ROTATION rotation, String content) {
        add("BARCODE " + x + "," + y + ",\"" + type.value + "\"," + height + "," + readable.ordinal() + ","
                + rotation.value + ",2,2,\"" + content + "\"");
    }

    public void addBar(int x, int y, int width, int height) {
        add("BAR " + x + "," + y + "," + width + "," + height);
    }

    public void addQRCode(int x, int y, EEC level, int cellWidth, ROTATION rotation, String data) {
        add("QRCODE " + x + "," + y + "," + "LMQH".charAt(level.ordinal()) + "," + cellWidth + ",A,"
                + rotation.value + ",\"" + data + "\"");
    }

    /** Cuts after the whole batch. */
    public void addCutterBatch() {
        add("SET CUTTER BATCH");
    }

    public void addPrint(int copies) {
        add("PRINT " + copies);
    }

    public Vector<Byte> getCommand() {
        return command;
    }
}
