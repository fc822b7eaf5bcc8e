/*
 * Shows a list of MyAreaDataLogVo entries, each row inflated from item_area_data_log with its
 * lg_av_amount and add_time text. A tapped row's entry goes to an OnItemClickListener, and
 * uodateAdapter swaps the whole list and rebinds every row.
 */
package com.torraro.tiaodongmds.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.entity.MyAreaDataLogVo;

import java.util.ArrayList;
import java.util.List;

public class MyAreaDataAdapter extends RecyclerView.Adapter<MyAreaDataAdapter.ViewHolder> {
    private Activity context;
    private List<MyAreaDataLogVo> items = new ArrayList<>();
    private OnItemClickListener listener;

    /**
     * Keeps the caller's list reference, which must be non-null because getItemCount calls size on
     * it.
     */
    public MyAreaDataAdapter(Activity context, List<MyAreaDataLogVo> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void uodateAdapter(List<MyAreaDataLogVo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_area_data_log, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        MyAreaDataLogVo myAreaDataLogVo = items.get(position);
        // Both values are set as text unchanged, with no formatting or currency sign.
        holder.lg_av_amount_tv.setText(myAreaDataLogVo.lg_av_amount);
        holder.add_time_tv.setText(myAreaDataLogVo.add_time);
        // The listener is rebuilt on each bind so it captures this position's entry; with a null
        // listener a tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onItemClick(myAreaDataLogVo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Each position is its own view type, so holders are reused only for the same position, and
     * onCreateViewHolder's position argument is actually this type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView lg_av_amount_tv;
        TextView add_time_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            lg_av_amount_tv = itemView.findViewById(R.id.lg_av_amount_tv);
            add_time_tv = itemView.findViewById(R.id.add_time_tv);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(MyAreaDataLogVo myAreaDataLog);
    }
}
