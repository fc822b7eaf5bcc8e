/*
 * Lists BalanceLogVo entries in a RecyclerView, each row showing the entry's lg_av_amount and
 * add_time text as given, with no formatting. uodateAdapter swaps in a new list by reference and
 * redraws all rows, and a tap on a row passes that entry to the OnItemClickListener if one was
 * supplied.
 */
package com.torraro.tiaodongmds.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.entity.BalanceLogVo;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description RecycleView 适配器
 */
public class UnionLogAdapter extends RecyclerView.Adapter<UnionLogAdapter.ViewHolder> {

    private List<BalanceLogVo> items = new ArrayList<>();
    private Activity context;

    private OnItemClickListener listener;
    public interface OnItemClickListener {
        void onItemClick(BalanceLogVo item);
    }

    public UnionLogAdapter(Activity context, List<BalanceLogVo> items,OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Redraws every row rather than only the changed ones; the list must not be null, because
     * getItemCount calls size on it.
     */
    public void uodateAdapter(List<BalanceLogVo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_union_log, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(position);

        final BalanceLogVo balanceLogVo = items.get(position);
        holder.lg_av_amount_tv.setText(balanceLogVo.lg_av_amount);
        holder.add_time_tv.setText(balanceLogVo.add_time);
        // A fresh listener is attached on each bind, and the captured final entry is the one
        // passed on, so a tap reports the record currently shown in the row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(balanceLogVo);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own holder pool.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView lg_av_amount_tv;
        TextView add_time_tv;

        public ViewHolder(View view) {
            super(view);
            lg_av_amount_tv = view.findViewById(R.id.lg_av_amount_tv);
            add_time_tv = view.findViewById(R.id.add_time_tv);
        }
    }
}
