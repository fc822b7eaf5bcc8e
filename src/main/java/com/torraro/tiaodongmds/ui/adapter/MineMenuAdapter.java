/*
 * Renders menu entries as RecyclerView rows, each an icon and a name, and passes a tapped entry to
 * the host's OnItemClickListener. uodateAdapter replaces the whole list and redraws every row.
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

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.entity.MineMenuVo;

import java.util.ArrayList;
import java.util.List;

public class MineMenuAdapter extends RecyclerView.Adapter<MineMenuAdapter.ViewHolder> {
    private List<MineMenuVo> items = new ArrayList<>();
    private Activity context;
    private OnItemClickListener  listener;
    /**
     * The adapter keeps the caller's list itself; changes to it show after a notify call such as
     * uodateAdapter.
     */
    public MineMenuAdapter(Activity context, List<MineMenuVo> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void uodateAdapter(List<MineMenuVo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_me_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MineMenuAdapter.ViewHolder viewHolder, int position) {
        viewHolder.itemView.setTag(position);
        MineMenuVo mineMenuVo = items.get(position);

        // sourceId is handed straight to setImageResource, so it has to be a drawable resource id.
        viewHolder.menu_iv.setImageResource(mineMenuVo.sourceId);
        viewHolder.menu_name_tv.setText(mineMenuVo.name);

        // A tap anywhere on the row reports the entry; with no listener nothing happens.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(mineMenuVo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A distinct view type per position means a holder is only reused for the same menu row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView menu_iv;
        TextView menu_name_tv;
        public ViewHolder(View view) {
            super(view);
            menu_iv = view.findViewById(R.id.menu_iv);
            menu_name_tv = view.findViewById(R.id.menu_name_tv);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(MineMenuVo mineMenuVo_);
    }
}
