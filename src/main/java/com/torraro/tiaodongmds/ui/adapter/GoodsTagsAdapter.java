/*
 * Shows TagsVo items as toggleable chips, each with a checked and an unchecked background and text
 * colour. The state lives in each TagsVo's isCheck field, not in the adapter, so the view only
 * mirrors it. Binding sets the look from the flag, and a tap flips the flag and then restyles that
 * row. Because the list is held by reference, the caller reads the same objects to learn what was
 * chosen.
 */
package com.torraro.tiaodongmds.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ItemGoodsTagBinding;
import com.torraro.tiaodongmds.entity.TagsVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags of the chosen goods category. A tap toggles the tag's isCheck, which the upload screens
 * read when they submit.
 */
public class GoodsTagsAdapter extends RecyclerView.Adapter<GoodsTagsAdapter.ViewHolder> {
    private Activity context;
    private List<TagsVo> items = new ArrayList<>();

    /**
     * The list is stored by reference, so the checks land in the caller's TagsVo objects.
     */
    public GoodsTagsAdapter(Activity context, List<TagsVo> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Replaces the list and redraws; a category without tags (null) shows no tags.
     */
    public void uodateAdapter(List<TagsVo> items) {
        this.items = items != null ? items : new ArrayList<TagsVo>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGoodsTagBinding binding = ItemGoodsTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Captured as final so the click handler flips the flag of the tag bound here.
        final TagsVo tagsVo = items.get(position);
        holder.binding.nameTv.setText(tagsVo.tags_name);
        setCheckView(holder, tagsVo.isCheck);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before restyling so setCheckView paints the new state. For
                // example, an unchecked tag becomes checked and gets mate_u_bg09 with colour
                // c_04B27D. Only this holder is restyled, and no notify call is made.
                tagsVo.isCheck = !tagsVo.isCheck;
                setCheckView(holder, tagsVo.isCheck);
            }
        });
    }

    /*
    选中处理
     */
    private void setCheckView(ViewHolder holder, boolean isCheck) {
        // Both branches set the background and the colour, so a recycled holder never keeps the
        // look of the tag it showed before.
        if (isCheck) {
            holder.binding.nameTv.setBackgroundResource(R.drawable.mate_u_bg09);
            holder.binding.nameTv.setTextColor(ContextCompat.getColor(context, R.color.c_04B27D));
        } else {
            holder.binding.nameTv.setBackgroundResource(R.drawable.mate_u_bg08);
            holder.binding.nameTv.setTextColor(ContextCompat.getColor(context, R.color.c_111A34));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemGoodsTagBinding binding;

        public ViewHolder(ItemGoodsTagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
