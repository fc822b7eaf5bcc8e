/*
 * Shows AgentAreaVo entries in a RecyclerView, one text row per area name, and hands the tapped
 * entry to the caller's listener. The adapter holds the caller's list by reference, and
 * uodateAdapter swaps in a new list and rebinds every row.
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
import com.torraro.tiaodongmds.entity.AgentAreaVo;

import java.util.ArrayList;
import java.util.List;

public class AgentCityAdapter extends RecyclerView.Adapter<AgentCityAdapter.ViewHolder> {
    private Activity context;
    private List<AgentAreaVo> dataList = new ArrayList<>();
    private OnItemClickListener listener;

    public AgentCityAdapter(Activity context, List<AgentAreaVo> dataList, OnItemClickListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;
    }

    /**
     * Replaces the list reference and rebinds all rows. The list must not be null, because
     * getItemCount calls size on it.
     */
    public void uodateAdapter(List<AgentAreaVo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agent_city, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Stores the bound position as the row's tag. Nothing in this adapter reads it back.
        holder.itemView.setTag(position);
        AgentAreaVo areaVo = dataList.get(position);
        holder.city_name_tv.setText(areaVo.area_name);
        // A fresh click listener is set on each bind so that a reused row reports the entry it
        // shows now, not one from an earlier bind. A null listener makes taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(areaVo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Returning the position gives every row its own view type, so a row built for one position is
     * never reused at another. A list of 50 areas yields 50 view types.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView city_name_tv;

        public ViewHolder(View view) {
            super(view);
            city_name_tv = view.findViewById(R.id.city_name_tv);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(AgentAreaVo itemVO);
    }
}
