// Stand-in for Huawei Scan Kit (not served by any registry): there is no camera scanner, so this screen only
// says so and returns RESULT_CANCELED when the user backs out.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class ScanKitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("No camera scanner available");
        setContentView(message);
        // Always cancels: this screen never scans, unlike Scan Kit.
        setResult(RESULT_CANCELED);
    }
}
