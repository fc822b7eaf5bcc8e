/*
 * Scanner screen built on ScanCodeActivity: it supplies activity_myscan as its layout, wires a
 * flash toggle that flips isOpenFlash, passes the new value to setFlashStatus and swaps the button
 * icon, and finishes itself from black(View).
 */
package com.torraro.tiaodongmds.ui.activity;

import android.view.View;
import android.widget.ImageView;

import com.torraro.tiaodongmds.R;
import com.yxing.ScanCodeActivity;

public class EnterScanActivity extends ScanCodeActivity {

    private ImageView btnOpenFlash;

    private ImageView select_pic_iv;

    /**
     * Starts false and is flipped before setFlashStatus, so the first tap passes true and shows
     * flash_unactive.
     */
    private boolean isOpenFlash;

    public void black(View view) {
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        // Both ids must exist in the layout returned by getLayoutId. Otherwise findViewById
        // returns null and the setOnClickListener calls below throw.
        btnOpenFlash = findViewById(R.id.btn_openflash);
        select_pic_iv = findViewById(R.id.select_pic_iv);

        btnOpenFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOpenFlash = !isOpenFlash;
                setFlashStatus(isOpenFlash);
                if (isOpenFlash) {
                    btnOpenFlash.setImageResource(R.mipmap.flash_unactive);
                } else {
                    btnOpenFlash.setImageResource(R.mipmap.flash_active);
                }
            }
        });

        select_pic_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myscan;
    }
}
