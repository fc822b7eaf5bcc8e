/*
 * Shows a list of SpaceWhiteVo records in a RecyclerView, one row per record, with each row
 * displaying the record's uuid_user after a UUID label. The caller hands in the list and a
 * listener, and uodateAdapter swaps in a new list and redraws every row. onBindViewHolder reports
 * taps back through OnItemClickListener with a type code, so one callback serves both the row and
 * its message_disable_ll area.
 */
package com.torraro.tiaodongmds.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.entity.SpaceWhiteVo;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description RecycleView 适配器
 */
public class SpaceWhiteAdapter extends RecyclerView.Adapter<SpaceWhiteAdapter.ViewHolder> {

    private List<SpaceWhiteVo> items = new ArrayList<>();
    private Activity context;

    private OnItemClickListener listener;
    public interface OnItemClickListener {
        /**
         * type is 0 when the row itself is tapped and 1 when its message_disable_ll child is
         * tapped.
         */
        void onItemClick(SpaceWhiteVo item,int type);
    }

    public SpaceWhiteAdapter(Activity context, List<SpaceWhiteVo> items,OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Keeps the given list by reference rather than copying it, then redraws every row; the list
     * must not be null because getItemCount calls size on it.
     */
    public void uodateAdapter(List<SpaceWhiteVo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_space_white, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(position);

        //UUID
        final SpaceWhiteVo SpaceWhiteVo = items.get(position);
        holder.dynamic_name_tv.setText("UUID：" + SpaceWhiteVo.uuid_user);
        // A new listener is attached on every bind, and the final local captures the record bound
        // now, so a tap reports that record.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(SpaceWhiteVo, 0);
                }
            }
        });

        holder.message_disable_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(SpaceWhiteVo, 1);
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
        // Returning the position makes every row its own view type, so a holder is only reused for
        // the row at the same position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView dynamic_name_tv;
        LinearLayout message_disable_ll;

        public ViewHolder(View view) {
            super(view);
            dynamic_name_tv = view.findViewById(R.id.dynamic_name_tv);
            message_disable_ll = view.findViewById(R.id.message_disable_ll);
        }
    }
}
