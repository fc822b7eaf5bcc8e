/*
 * Builds a vertical text ticker. Construction inflates a layout holding a ViewFlipper, sets
 * slide-in-bottom and slide-out-top animations and starts flipping before any items exist.
 * setTextArraysAndClickListener then fills the flipper with one inflated item per string, and each
 * item reports its index to the shared listener. releaseResources stops flipping and nulls the
 * flipper, so content must be set before release, not after.
 */
package com.torraro.tiaodongmds.view.marqueue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.torraro.tiaodongmds.R;

import java.util.List;

public class MarqueeTextView extends LinearLayout{

    private Context mContext;
    private List<String> user_list;
    private ViewFlipper viewFlipper;
    private View marqueeTextView;
    private MarqueeTextViewClickListener marqueeTextViewClickListener;

    public MarqueeTextView(Context context){
        super(context);
        this.mContext = context;
        initBasicView();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initBasicView();
    }

    /**
     * Stores both references, then rebuilds every flipper child from the list.
     */
    public void setTextArraysAndClickListener(List<String> data, MarqueeTextViewClickListener clickListener){
        this.user_list = data;
        this.marqueeTextViewClickListener = clickListener;
        initMarqueeTextView(user_list, marqueeTextViewClickListener);
    }


    /**
     * Public but run by both constructors; calling it again adds a second inflated layout.
     */
    public void initBasicView() {
        //filpperview里面包含有TextView,需要一条条显示；最后会形成广播效果
        marqueeTextView = LayoutInflater.from(mContext).inflate(R.layout.marquee_textview_layout, null);
        LayoutParams textParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(marqueeTextView, textParams);

        viewFlipper = marqueeTextView.findViewById(R.id.viewFlipper);
        //进场动画
        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext,R.anim.slide_in_bottom));
        //出场动画
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext,R.anim.slide_out_top));
        //开始循环
        viewFlipper.startFlipping();
    }

    public void initMarqueeTextView(List<String> stringList, MarqueeTextViewClickListener marqueeTextViewClickListener) {

        // An empty list returns early, so the previous items keep cycling.
        if (stringList.size() == 0) {
            return;
        }

        //清除全部子View
        viewFlipper.removeAllViews();

        // Items are added in list order, so position i in the callback matches stringList index i.
        for (int i = 0; i < stringList.size(); i++) {

            View itemTextView = LayoutInflater.from(mContext).inflate(R.layout.marquee_textview_item2, null);
            TextView textView = itemTextView.findViewById(R.id.text_item);
            textView.setText(stringList.get(i));

            // Captures the loop index in a final local so the anonymous listener can read it, for
            // example 2 for the third string.
            final int finalI = i;
            itemTextView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener, clicks on items do nothing.
                    if (marqueeTextViewClickListener != null) {
                        marqueeTextViewClickListener.onClick(itemTextView, finalI);
                    }
                }
            });

            LayoutParams textParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            viewFlipper.addView(itemTextView, textParams);

        }
    }

    public void releaseResources() {
        //停止循环
        if (marqueeTextView != null) {
            // Clears children after stopping, so no animation runs on removed views.
            if (viewFlipper != null) {
                viewFlipper.stopFlipping();
                viewFlipper.removeAllViews();
                viewFlipper = null;
            }
            marqueeTextView = null;
        }
    }
}
