package com.syteto.chuangxingpingtai.utils.BluePrint.utils;

/**
 * The command language of a gprinter printer: ESC/POS receipts or TSPL labels.
 */
public enum PrinterCommand {
    ESC, TSC
}
