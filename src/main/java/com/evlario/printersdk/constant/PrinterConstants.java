package com.evlario.printersdk.constant;

public class PrinterConstants {
    /**
     * Printable width in dots that ImageUtils centres and right-aligns images against; 576 dots is
     * the 72 mm line of a 203 dpi printer, the width Printer starts with.
     */
    public static int paperWidth = 576;
}
