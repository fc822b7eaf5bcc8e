/*
 * Shows order goods rows in a RecyclerView, each filled from one MyOrderGoodsVo with its image,
 * goods name, order number and a colored progress label. Rows are read from a list the adapter
 * holds by reference, which uodateAdapter replaces before redrawing all rows. A tap on a row hands
 * the item bound to it to the listener, if one was given.
 */
package com.torraro.tiaodongmds.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.entity.MyOrderGoodsVo;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.view.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class OrderGoodsTAdapter extends RecyclerView.Adapter<OrderGoodsTAdapter.ViewHolder> {

    private Activity context;
    private List<MyOrderGoodsVo> items = new ArrayList<>();
    /**
     * May be null; taps on rows are then ignored.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(MyOrderGoodsVo myOrderGoodsVo);
    }

    public OrderGoodsTAdapter(Activity context, List<MyOrderGoodsVo> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself, not a copy, and rebinds all rows; the list must not be null,
     * since getItemCount calls size on it.
     */
    public void uodateAdapter(List<MyOrderGoodsVo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_goodst, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The row view carries its adapter position as its tag.
        holder.itemView.setTag(position);
        final MyOrderGoodsVo myOrderGoodsVo = items.get(position);
        GlideUtils.loadImage(context, myOrderGoodsVo.logo_url, holder.head_img);
        holder.title_tv.setText(myOrderGoodsVo.goods_name);
        // The prefix means "order number", so order_sn A1 reads "订单号：A1".
        holder.add_time_tv.setText("订单号：" + myOrderGoodsVo.order_sn);
        String stateDesc = "";
        // State 0 shows "进行中" (in progress) in the c_FF552A color and 1 shows "已完成" (completed) in
        // c_8B8B8B; any other value shows empty text and keeps whatever text color the reused view
        // had.
        switch (myOrderGoodsVo.special_state) {
            case 0:
                holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.c_FF552A));
                stateDesc = "进行中";
                break;
            case 1:
                holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.c_8B8B8B));
                stateDesc = "已完成";
                break;
        }
        holder.state_tv.setText(stateDesc);
        // The handler is set again on each bind so that a reused row reports the item it shows
        // now, not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(myOrderGoodsVo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView only reuses a
     * holder at the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView add_time_tv, state_tv, title_tv;
        RoundedImageView head_img;

        public ViewHolder(View view) {
            super(view);
            add_time_tv = view.findViewById(R.id.add_time_tv);
            state_tv = view.findViewById(R.id.state_tv);
            head_img = view.findViewById(R.id.head_img);
            title_tv = view.findViewById(R.id.title_tv);
        }
    }
}
