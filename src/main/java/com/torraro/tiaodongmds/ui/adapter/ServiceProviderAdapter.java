/*
 * Shows a list of MyStoreVo entries in a RecyclerView, one item_business_provider row each, with
 * logo, store name, traffic balance, join time and phone. The caller passes the list and a click
 * listener at construction and can swap in a new list through uodateAdapter, which redraws every
 * row. A tap on a row hands that row's MyStoreVo to the listener.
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
import com.torraro.tiaodongmds.entity.MyStoreVo;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.view.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户
 * 服务商列表
 */
public class ServiceProviderAdapter extends RecyclerView.Adapter<ServiceProviderAdapter.ViewHolder> {
    private Activity context;
    /**
     * Holds the caller's list reference, not a copy. The constructor replaces this empty default,
     * so a null list passed in makes getItemCount throw.
     */
    private List<MyStoreVo> items = new ArrayList<>();
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(MyStoreVo item);
    }

    public ServiceProviderAdapter(Activity context, List<MyStoreVo> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Replaces the whole list reference and calls notifyDataSetChanged, so all visible rows are
     * rebound rather than animated as single inserts or removals.
     */
    public void uodateAdapter(List<MyStoreVo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_business_provider, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The tag is set again on every bind, so it follows the row's current position.
        holder.itemView.setTag(position);
        final MyStoreVo myStoreVo = items.get(position);

        GlideUtils.loadImage(context, myStoreVo.logo_url, holder.head_img);
        holder.title_tv.setText(myStoreVo.store_name);
        // The balance is concatenated as given after the label and currency sign, with no number
        // formatting; for example, 12.5 shows as 流量余额：¥12.5.
        holder.help_tv.setText("流量余额：¥"+myStoreVo.traffic_fee);
        holder.add_time_tv.setText(myStoreVo.add_time + "加入");
        holder.phone_tv.setText(myStoreVo.phone);

        // 点击条目回调
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(myStoreVo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the position itself, so every row has its own view type and a holder is reused only
     * for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Looks up the row's child views once per holder, so binding does not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView phone_tv;
        TextView add_time_tv;
        TextView help_tv;
        TextView tag_tv;
        TextView title_tv;
        RoundedImageView head_img;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            phone_tv = itemLayoutView.findViewById(R.id.phone_tv);
            add_time_tv = itemLayoutView.findViewById(R.id.add_time_tv);
            help_tv = itemLayoutView.findViewById(R.id.help_tv);
            tag_tv = itemLayoutView.findViewById(R.id.tag_tv);
            title_tv = itemLayoutView.findViewById(R.id.title_tv);
            head_img = itemLayoutView.findViewById(R.id.head_img);
        }
    }

}
