package com.syteto.chuangxingpingtai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

/**
 * Full-screen code scanner (BizActivity.startScan1, ShowSearchPopView): runs the scan kit and
 * answers its caller with result code 250 and the code's text under "QR_CODE". A cancelled scan
 * closes it with no result.
 */
public class FullScannerActivity extends AppCompatActivity {
    public static final int RESULT_SCANNED = 250;
    private static final int SCAN_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ScanUtil.startScan(this, SCAN_REQUEST,
                    new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.ALL_SCAN_TYPE).create());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != SCAN_REQUEST) {
            return;
        }
        HmsScan scan = data == null ? null : data.getParcelableExtra(ScanUtil.RESULT);
        if (scan != null && scan.getOriginalValue() != null) {
            setResult(RESULT_SCANNED, new Intent().putExtra("QR_CODE", scan.getOriginalValue()));
        }
        finish();
    }
}
