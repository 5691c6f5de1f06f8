/* Stand-in for the Huawei HMS scan kit (com.huawei.hms, not served by any registry here): only the members this app calls. */
package com.huawei.hms.ml.scan;

/** Which code types a scan looks for. */
public class HmsScanAnalyzerOptions {

    public final int scanTypes;

    private HmsScanAnalyzerOptions(int scanTypes) {
        this.scanTypes = scanTypes;
    }

    public static class Creator {

        private int scanTypes = HmsScan.ALL_SCAN_TYPE;

        public Creator setHmsScanTypes(int types) {
            scanTypes = types;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(scanTypes);
        }
    }
}
