package com.torraro.tiaodongmds.view.photopicker.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torraro.tiaodongmds.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Editable photo grid, three to a row: each photo has a delete badge, an "add" cell follows the
 * photos while fewer than the max count are held, and a long press drags a photo to a new place.
 * What a click means is left to the Delegate.
 */
public class BGASortableNinePhotoLayout extends RecyclerView {
    private static final int SPAN_COUNT = 3;
    private static final int TYPE_PHOTO = 0;
    private static final int TYPE_ADD = 1;

    private ArrayList<String> mData = new ArrayList<>();
    private int mMaxItemCount = 9;
    private Delegate mDelegate;
    private final PhotoAdapter mAdapter = new PhotoAdapter();

    public BGASortableNinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final int spacing = getResources().getDimensionPixelSize(R.dimen.bga_pp_nine_photo_spacing);
        setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                outRect.set(spacing / 2, spacing / 2, spacing / 2, spacing / 2);
            }
        });
        setOverScrollMode(OVER_SCROLL_NEVER);
        // The grid sits inside the screens' scroll views and grows with its rows.
        setNestedScrollingEnabled(false);
        setAdapter(mAdapter);
        new ItemTouchHelper(new DragCallback()).attachToRecyclerView(this);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Replaces the photos with a copy of the list; null clears them.
     */
    public void setData(ArrayList<String> photos) {
        mData = photos == null ? new ArrayList<String>() : new ArrayList<>(photos);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Appends the photos after the current ones.
     */
    public void addMoreData(ArrayList<String> photos) {
        if (photos != null) {
            mData.addAll(photos);
            mAdapter.notifyDataSetChanged();
        }
    }

    public ArrayList<String> getData() {
        return mData;
    }

    public void removeItem(int position) {
        mData.remove(position);
        mAdapter.notifyDataSetChanged();
    }

    public int getItemCount() {
        return mData.size();
    }

    public int getMaxItemCount() {
        return mMaxItemCount;
    }

    public void setMaxItemCount(int maxItemCount) {
        mMaxItemCount = maxItemCount;
        mAdapter.notifyDataSetChanged();
    }

    private boolean isAddPosition(int position) {
        return position == mData.size();
    }

    private class PhotoAdapter extends Adapter<ViewHolder> {

        @Override
        public int getItemCount() {
            return mData.size() < mMaxItemCount ? mData.size() + 1 : mData.size();
        }

        @Override
        public int getItemViewType(int position) {
            return isAddPosition(position) ? TYPE_ADD : TYPE_PHOTO;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            final ViewHolder holder;
            if (viewType == TYPE_ADD) {
                holder = new ViewHolder(inflater.inflate(R.layout.bga_pp_item_sortable_add, parent, false)) {
                };
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getBindingAdapterPosition();
                        if (position != NO_POSITION && mDelegate != null) {
                            mDelegate.onClickAddNinePhotoItem(BGASortableNinePhotoLayout.this, v, position, mData);
                        }
                    }
                });
            } else {
                holder = new ViewHolder(inflater.inflate(R.layout.bga_pp_item_sortable_photo, parent, false)) {
                };
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getBindingAdapterPosition();
                        if (position != NO_POSITION && mDelegate != null) {
                            mDelegate.onClickNinePhotoItem(BGASortableNinePhotoLayout.this, v, position, mData.get(position), mData);
                        }
                    }
                });
                // The delegate decides whether to remove the photo (through removeItem).
                holder.itemView.findViewById(R.id.tv_item_sortable_delete).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getBindingAdapterPosition();
                        if (position != NO_POSITION && mDelegate != null) {
                            mDelegate.onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout.this, v, position, mData.get(position), mData);
                        }
                    }
                });
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (getItemViewType(position) == TYPE_PHOTO) {
                ImageView photoIv = holder.itemView.findViewById(R.id.iv_item_sortable_photo);
                Glide.with(photoIv).load(mData.get(position))
                        .placeholder(R.drawable.bga_pp_ic_holder)
                        .error(R.drawable.bga_pp_ic_holder)
                        .centerCrop()
                        .into(photoIv);
            }
        }
    }

    /**
     * Long-press drag among the photos; the add cell neither moves nor takes a photo's place.
     */
    private class DragCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
            if (viewHolder.getItemViewType() == TYPE_ADD) {
                return makeMovementFlags(0, 0);
            }
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder source, @NonNull ViewHolder target) {
            if (target.getItemViewType() == TYPE_ADD) {
                return false;
            }
            int from = source.getBindingAdapterPosition();
            int to = target.getBindingAdapterPosition();
            if (from == NO_POSITION || to == NO_POSITION) {
                return false;
            }
            if (from < to) {
                for (int i = from; i < to; i++) {
                    Collections.swap(mData, i, i + 1);
                }
            } else {
                for (int i = from; i > to; i--) {
                    Collections.swap(mData, i, i - 1);
                }
            }
            mAdapter.notifyItemMoved(from, to);
            if (mDelegate != null) {
                mDelegate.onNinePhotoItemExchanged(BGASortableNinePhotoLayout.this, from, to, mData);
            }
            return true;
        }

        @Override
        public void onSwiped(@NonNull ViewHolder viewHolder, int direction) {
        }
    }

    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models);
    }
}
