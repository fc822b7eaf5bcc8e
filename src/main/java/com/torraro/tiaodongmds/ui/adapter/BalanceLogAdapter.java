/*
 * Lists BalanceLogVo balance-change records. Each row shows a fixed icon, the change description,
 * the amount, the time and the resulting balance, and a tap sends the record to the listener. The
 * caller's list is held by reference, and uodateAdapter swaps it and rebinds all rows, so it must
 * stay non-null for getItemCount.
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
import com.torraro.tiaodongmds.entity.BalanceLogVo;

import java.util.ArrayList;
import java.util.List;

public class BalanceLogAdapter extends RecyclerView.Adapter<BalanceLogAdapter.ViewHolder> {
    private Activity context;
    private List<BalanceLogVo> dataList = new ArrayList<>();
    private OnItemClickListener listener;

    public BalanceLogAdapter(Activity context, List<BalanceLogVo> dataList, OnItemClickListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;
    }

    public void uodateAdapter(List<BalanceLogVo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance_log, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        final BalanceLogVo balanceLogVo = dataList.get(position);
        // The same mipmap icon is used for every record, whatever its type.
        holder.icon_iv.setImageResource(R.mipmap.ddkj_ye_tgicon);
        holder.lg_type_desc_tv.setText(balanceLogVo.lg_type_desc);
        holder.lg_av_amount_tv.setText(balanceLogVo.lg_av_amount);
        holder.add_time_tv.setText(balanceLogVo.add_time);
        // The balance follows a label meaning "balance" and a full-width colon, so lg_balance
        // "12.50" shows as 余额：12.50. Because this is string concatenation, a null value shows as
        // "null".
        holder.lg_balance_tv.setText("余额：" + balanceLogVo.lg_balance);

        // The listener is re-set on each bind so that a reused row reports its current record. A
        // null listener ignores taps.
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
        return dataList.size();
    }

    /**
     * Each position is its own view type, so rows are never shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Looks up the five row views once when the holder is built, so binding only sets their
     * content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon_iv;
        TextView  lg_type_desc_tv;
        TextView  lg_av_amount_tv;
        TextView  add_time_tv;
        TextView  lg_balance_tv;

        public ViewHolder(View view) {
            super(view);
            icon_iv = view.findViewById(R.id.icon_iv);
            lg_type_desc_tv = view.findViewById(R.id.lg_type_desc_tv);
            lg_av_amount_tv = view.findViewById(R.id.lg_av_amount_tv);
            add_time_tv = view.findViewById(R.id.add_time_tv);
            lg_balance_tv = view.findViewById(R.id.lg_balance_tv);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(BalanceLogVo itemVO);
    }
}
