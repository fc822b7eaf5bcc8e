package com.torraro.tiaodongmds.view.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torraro.tiaodongmds.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only grid of photo paths or URLs, three to a row. Collapsed it shows at most nine; when
 * there are more, the ninth cell shows "+N" and a click on it reports onClickExpand. After
 * setIsExpand(true) and flushItems() every photo is shown.
 */
public class BGANinePhotoLayout2 extends ViewGroup {
    private static final int COLUMN_COUNT = 3;
    private static final int COLLAPSED_COUNT = 9;

    private int mItemSpacing;
    private ArrayList<String> mData = new ArrayList<>();
    private boolean mIsExpand;
    private int mCurrentClickItemPosition;
    private Delegate mDelegate;

    public BGANinePhotoLayout2(Context context) {
        this(context, null);
    }

    public BGANinePhotoLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGANinePhotoLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mItemSpacing = getResources().getDimensionPixelSize(R.dimen.bga_pp_nine_photo_spacing);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Keeps a copy of the photos and redraws the cells; null clears the grid.
     */
    public void setData(List<String> photos) {
        mData = photos == null ? new ArrayList<String>() : new ArrayList<>(photos);
        flushItems();
    }

    public ArrayList<String> getData() {
        return mData;
    }

    public int getItemCount() {
        return mData.size();
    }

    public void setIsExpand(boolean isExpand) {
        mIsExpand = isExpand;
    }

    public String getCurrentClickItem() {
        return mData.get(mCurrentClickItemPosition);
    }

    public int getCurrentClickItemPosition() {
        return mCurrentClickItemPosition;
    }

    /**
     * Rebuilds the cells from the data and the expand state.
     */
    public void flushItems() {
        removeAllViews();
        int shown = mIsExpand ? mData.size() : Math.min(mData.size(), COLLAPSED_COUNT);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < shown; i++) {
            final int position = i;
            final String model = mData.get(i);
            // The last cell stands for the hidden photos too while collapsed.
            final boolean isExpandItem = i == shown - 1 && shown < mData.size();
            View item = inflater.inflate(R.layout.bga_pp_item_nine_photo, this, false);
            ImageView photoIv = item.findViewById(R.id.iv_item_nine_photo_photo);
            TextView moreTv = item.findViewById(R.id.tv_item_nine_photo_more);
            Glide.with(this).load(model)
                    .placeholder(R.drawable.bga_pp_ic_holder)
                    .error(R.drawable.bga_pp_ic_holder)
                    .centerCrop()
                    .into(photoIv);
            if (isExpandItem) {
                moreTv.setText(getContext().getString(R.string.bga_pp_more_count, mData.size() - shown));
                moreTv.setVisibility(View.VISIBLE);
            }
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCurrentClickItemPosition = position;
                    if (mDelegate == null) {
                        return;
                    }
                    if (isExpandItem) {
                        mDelegate.onClickExpand(BGANinePhotoLayout2.this, v, position, model, mData);
                    } else {
                        mDelegate.onClickNinePhotoItem(BGANinePhotoLayout2.this, v, position, model, mData);
                    }
                }
            });
            addView(item);
        }
    }

    private int getCellSize(int width) {
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        return Math.max(0, (contentWidth - mItemSpacing * (COLUMN_COUNT - 1)) / COLUMN_COUNT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cellSize = getCellSize(width);
        int cellSpec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        int rows = (count + COLUMN_COUNT - 1) / COLUMN_COUNT;
        int height = getPaddingTop() + getPaddingBottom();
        if (rows > 0) {
            height += rows * cellSize + (rows - 1) * mItemSpacing;
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellSize = getCellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % COLUMN_COUNT) * (cellSize + mItemSpacing);
            int top = getPaddingTop() + (i / COLUMN_COUNT) * (cellSize + mItemSpacing);
            getChildAt(i).layout(left, top, left + cellSize, top + cellSize);
        }
    }

    public interface Delegate {
        void onClickNinePhotoItem(BGANinePhotoLayout2 ninePhotoLayout, View view, int position, String model, List<String> models);

        void onClickExpand(BGANinePhotoLayout2 ninePhotoLayout, View view, int position, String model, List<String> models);
    }
}
