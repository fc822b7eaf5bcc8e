/*
 * Callback receiving a clicked marquee item's view and list index.
 */
package com.torraro.tiaodongmds.view.marqueue;

import android.view.View;

public interface MarqueeTextViewClickListener extends View.OnClickListener{
    void onClick(View view, int position);
}
