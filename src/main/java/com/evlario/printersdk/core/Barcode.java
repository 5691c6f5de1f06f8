package com.evlario.printersdk.core;

/**
 * One ESC/POS barcode command (GS k m n d1..dn) for Printer.printBarCode. type is the m of GS k
 * (73 is CODE128; its data then starts with a code-set selector such as "{B").
 */
public class Barcode {
    private final byte[] data;

    public Barcode(int type, String content) {
        byte[] text = content.getBytes();
        data = new byte[4 + text.length];
        data[0] = 0x1D;
        data[1] = 0x6B;
        data[2] = (byte) type;
        data[3] = (byte) text.length;
        System.arraycopy(text, 0, data, 4, text.length);
    }

    public byte[] getBarcodeData() {
        return data;
    }
}
