/* Stand-in for the Huawei HMS scan kit (com.huawei.hms, not served by any registry here): only the members this app calls. */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

/**
 * There is no camera scanner here: startScan asks for a result with an intent no installed app
 * handles, so the scan's answer is whatever is delivered to the activity's onActivityResult for that
 * request code, an HmsScan under RESULT, as the real kit delivers it.
 */
public class ScanUtil {

    public static final String RESULT = "SCAN_RESULT";
    private static final String ACTION_SCAN = "com.huawei.hms.hmsscankit.SCAN";

    public static void startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        Intent intent = new Intent(ACTION_SCAN).putExtra("scanTypes", options.scanTypes);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // No scanner app: the result can only come from whoever delivers it.
        }
    }
}
