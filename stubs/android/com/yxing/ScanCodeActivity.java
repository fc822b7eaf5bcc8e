// Stand-in for YXing's scan screen (not served by any registry): shows the subclass layout; there is no camera.
package com.yxing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ScanCodeActivity extends AppCompatActivity {

    private boolean flashOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initData();
    }

    public abstract int getLayoutId();

    /** Called once the layout is set; subclasses find their views here. */
    public void initData() {
    }

    /** Turns the torch on or off; without a camera this only keeps the state. */
    public void setFlashStatus(boolean on) {
        flashOn = on;
    }
}
