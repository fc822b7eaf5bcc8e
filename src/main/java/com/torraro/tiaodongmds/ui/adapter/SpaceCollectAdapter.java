/*
 * Lists collected spaces (SpaceCollectVo) as item_space_collect rows showing the space name and
 * three counts. Each row has two click targets that report to one listener with an action code: 0
 * when the row is tapped to open the space and 1 when its delete area is tapped, so the caller
 * must branch on that code. New data arrives through uodateAdapter, which rebinds every row.
 */
package com.torraro.tiaodongmds.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.entity.SpaceCollectVo;

import java.util.ArrayList;
import java.util.List;

public class SpaceCollectAdapter extends RecyclerView.Adapter<SpaceCollectAdapter.ViewHolder> {
    private Activity context;
    /**
     * Holds the caller's list reference; the constructor replaces this default, and a null list
     * makes getItemCount throw.
     */
    private List<SpaceCollectVo> items = new ArrayList<>();
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        /**
         * action is 0 for opening the space and 1 for deleting it, as assigned in
         * onBindViewHolder.
         */
        void onItemClick(SpaceCollectVo item, int action);
    }

    public SpaceCollectAdapter(Activity context, List<SpaceCollectVo> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void uodateAdapter(List<SpaceCollectVo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_space_collect, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        final SpaceCollectVo spaceCollectVo = items.get(position);
        holder.space_name_tv.setText(spaceCollectVo.space_name);

        // Appending "" turns each count into a String before setText. If the field is an int, this
        // avoids the setText(int) overload, which treats its argument as a resource id.
        holder.collect_space_user_tv.setText(spaceCollectVo.count + "");
        holder.collect_space_mark_tv.setText(spaceCollectVo.mark_count + "");
        holder.collect_space_cross_tv.setText(spaceCollectVo.cross_count + "");

        // 点击进入收藏空间
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(spaceCollectVo, 0);
                }
            }
        });

        // 删除收藏空间
        holder.space_del_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(spaceCollectVo, 1);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the position as the view type, so holders are reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Caches the row's child views once per holder so that each bind only sets text and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView space_name_tv;
        TextView collect_space_user_tv;
        TextView collect_space_mark_tv;
        TextView collect_space_cross_tv;
        LinearLayout space_del_ll;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            space_name_tv = itemLayoutView.findViewById(R.id.space_name_tv);
            collect_space_user_tv = itemLayoutView.findViewById(R.id.collect_space_user_tv);
            collect_space_mark_tv = itemLayoutView.findViewById(R.id.collect_space_mark_tv);
            collect_space_cross_tv = itemLayoutView.findViewById(R.id.collect_space_cross_tv);
            space_del_ll = itemLayoutView.findViewById(R.id.space_del_ll);
        }
    }

}
