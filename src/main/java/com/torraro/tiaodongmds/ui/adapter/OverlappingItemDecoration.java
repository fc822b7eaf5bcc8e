/*
 * Makes RecyclerView rows overlap: each row not at adapter position 0 gets a negative left offset
 * of overlapWidth pixels, so with 20 it starts 20 pixels over the end of the row before it.
 */
package com.torraro.tiaodongmds.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OverlappingItemDecoration extends RecyclerView.ItemDecoration {

    private int overlapWidth;

    public OverlappingItemDecoration(int overlapWidth) {
        this.overlapWidth = overlapWidth;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition != 0) { // 不偏移头部
            // 设置item的左边向左移动一定的距离
            outRect.left = -overlapWidth;
        }
    }
}
