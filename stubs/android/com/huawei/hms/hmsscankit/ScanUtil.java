// Stand-in for Huawei Scan Kit (not served by any registry): starts the scan screen for a result.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public final class ScanUtil {

    /** Extra under which the scan screen returns its HmsScan. */
    public static final String RESULT = "SCAN_RESULT";
    static final String EXTRA_SCAN_TYPES = "SCAN_TYPES";

    private ScanUtil() {
    }

    public static void startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        Intent intent = new Intent(activity, ScanKitActivity.class);
        intent.putExtra(EXTRA_SCAN_TYPES, options != null ? options.mode : 0);
        activity.startActivityForResult(intent, requestCode);
    }
}
