package com.torraro.tiaodongmds.view.marqueue;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line text that scrolls sideways without end when it is wider than the view (an ad line,
 * for example). It counts as selected from the start, so the marquee runs without focus.
 */
public class MarqueeHTextView extends AppCompatTextView {

    public MarqueeHTextView(Context context) {
        super(context);
        init();
    }

    public MarqueeHTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarqueeHTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A marquee ellipsis scrolls only on single-line text.
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without end.
        setMarqueeRepeatLimit(-1);
        // The marquee runs only while the view is selected or focused.
        setSelected(true);
    }
}
