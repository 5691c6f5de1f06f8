package com.syteto.chuangxingpingtai.utils;

import android.content.Context;
import android.widget.Toast;

import com.syteto.chuangxingpingtai.network.response.SummaryListExcelResp1;
import com.syteto.chuangxingpingtai.network.response.T_OtherValReceivingstationResp1;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * .xls export with JExcelApi (jxl): initExcel writes a workbook holding the title row, a write
 * method then adds one row per record below it.
 */
public class ExcelUtil {

    public interface ExcelIsSuccessListener {
        void excelIsSuccess(boolean isSuccess);
    }

    private static ExcelIsSuccessListener successListener;

    /**
     * Receives the result of writeHuiZongQinDanExcel (on the thread that wrote).
     */
    public static void setSuccessListener(ExcelIsSuccessListener listener) {
        successListener = listener;
    }

    /**
     * New workbook at filePath (replacing any file there) with one sheet and a bold title row.
     */
    public static void initExcel(String filePath, String sheetName, String[] colName) {
        WritableWorkbook workbook = null;
        try {
            workbook = Workbook.createWorkbook(new File(filePath));
            WritableSheet sheet = workbook.createSheet(sheetName, 0);
            WritableCellFormat bold = new WritableCellFormat(new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD));
            for (int col = 0; col < colName.length; col++) {
                sheet.addCell(new Label(col, 0, colName[col], bold));
            }
            workbook.write();
            workbook.close();
            workbook = null;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(workbook);
        }
    }

    /**
     * One row per record: Id, ValType, Val, Receivingstation, Bran, OrderNo, Note, OP, OPTime (the
     * screen's title order). Shows a toast with the result, so call it on the UI thread.
     */
    public static void writeTeShuFeiExcel(List<T_OtherValReceivingstationResp1> list, String filePath, Context context) {
        List<String[]> rows = new ArrayList<>();
        for (T_OtherValReceivingstationResp1 r : list) {
            rows.add(new String[]{r.Id, r.ValType, r.Val, r.Receivingstation, r.Bran, r.OrderNo, r.Note, r.OP, r.OPTime});
        }
        boolean ok = appendRows(filePath, rows);
        Toast.makeText(context, ok ? "导出Excel成功" : "导出Excel失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Each record's info is "title~~value@@title~~value...": its values fill one row in order.
     * The result goes to the listener set with setSuccessListener.
     */
    public static void writeHuiZongQinDanExcel(List<SummaryListExcelResp1> list, String filePath, Context context) {
        List<String[]> rows = new ArrayList<>();
        for (SummaryListExcelResp1 r : list) {
            String[] cells = r.getInfo() == null ? new String[0] : r.getInfo().split("@@");
            for (int i = 0; i < cells.length; i++) {
                String[] pair = cells[i].split("~~", 2);
                cells[i] = pair.length > 1 ? pair[1] : "";
            }
            rows.add(cells);
        }
        boolean ok = appendRows(filePath, rows);
        if (successListener != null) {
            successListener.excelIsSuccess(ok);
        }
    }

    /**
     * Copies the workbook at filePath and adds rows to its first sheet below the rows it has.
     */
    private static boolean appendRows(String filePath, List<String[]> rows) {
        File file = new File(filePath);
        WritableWorkbook copy = null;
        try {
            Workbook original = Workbook.getWorkbook(file);
            copy = Workbook.createWorkbook(file, original);
            original.close();
            WritableSheet sheet = copy.getSheet(0);
            int first = sheet.getRows();
            for (int i = 0; i < rows.size(); i++) {
                String[] row = rows.get(i);
                for (int col = 0; col < row.length; col++) {
                    sheet.addCell(new Label(col, first + i, row[col] == null ? "" : row[col]));
                }
            }
            copy.write();
            copy.close();
            copy = null;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            close(copy);
        }
    }

    private static void close(WritableWorkbook workbook) {
        if (workbook != null) {
            try {
                workbook.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
