package com.syteto.chuangxingpingtai.utils.BluePrint.gprinter;

/**
 * The app's TSPL label command builder: gprinter's LabelCommand.
 */
public class LabelCommand extends com.gprinter.command.LabelCommand {
}
