/*
 * Shows gift entries as RecyclerView rows, each with a rounded image, a title, a description and a
 * count text. The host supplies the list and an OnItemClickListener. uodateAdapter replaces the
 * list and redraws every row, and tapping a row passes its entry to the listener.
 */
package com.torraro.tiaodongmds.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.entity.MarkGitfsVo;
import com.torraro.tiaodongmds.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MarkGiftsAdapter extends RecyclerView.Adapter<MarkGiftsAdapter.ViewHolder>  {
    private List<MarkGitfsVo> items = new ArrayList<>();
    private Activity context;
    private MarkGiftsAdapter.OnItemClickListener  listener;
    /**
     * Stores the caller's list by reference; edits to it are drawn only after a notify call.
     */
    public MarkGiftsAdapter(Activity context, List<MarkGitfsVo> items, MarkGiftsAdapter.OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void uodateAdapter(List<MarkGitfsVo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public MarkGiftsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mark_gifts, parent, false);
        return new MarkGiftsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MarkGiftsAdapter.ViewHolder viewHolder, int position) {
        viewHolder.itemView.setTag(position);
        MarkGitfsVo markGitfsVo = items.get(position);
        // img is a number in text form, parsed with Integer.valueOf and given to Glide as a
        // resource id; null or non-numeric text throws NumberFormatException here. Glide rounds
        // the corners with a 12 px radius, caches all variants on disk and decodes at 90 dp
        // square, converted to pixels by Utils.dpToPx.
        Glide.with(viewHolder.user_avatar.getContext()).load(Integer.valueOf(markGitfsVo.img))
                .apply(new RequestOptions().transform(new RoundedCorners(12))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(Utils.dpToPx(context, 90), Utils.dpToPx(context, 90)))
                .into(viewHolder.user_avatar);
        // desc goes to the view named for the gift count, title to the name view and num to the
        // view named add_time_tv.
        viewHolder.dynamic_gifts_num_tv.setText(markGitfsVo.desc);
        viewHolder.dynamic_name_tv.setText(markGitfsVo.title);
        viewHolder.add_time_tv.setText(markGitfsVo.num);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(markGitfsVo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Each position is its own view type, so holders are never shared between rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView user_avatar;
        TextView dynamic_name_tv,dynamic_gifts_num_tv,add_time_tv;
        public ViewHolder(View view) {
            super(view);
            user_avatar = view.findViewById(R.id.user_avatar);
            dynamic_name_tv = view.findViewById(R.id.dynamic_name_tv);
            dynamic_gifts_num_tv = view.findViewById(R.id.dynamic_gifts_num_tv);

            add_time_tv = view.findViewById(R.id.add_time_tv);

        }
    }

    public interface OnItemClickListener {
        public void onItemClick(MarkGitfsVo markGitfsVo_);
    }
}
