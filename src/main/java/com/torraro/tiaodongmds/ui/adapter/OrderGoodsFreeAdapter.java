/*
 * Lists free order goods from MyOrderGoodsVo in rows inflated from item_order_goods_free. Each row
 * shows the logo, name, joined tags, a struck-through ¥ price, the order number and a status.
 * Unlike OrderGoodsAdapter, state 0 marks an item as expired before verify_state is checked;
 * otherwise verify_state picks pending or verified. Tapping a row passes its MyOrderGoodsVo to the
 * OnItemClickListener, and uodateAdapter replaces the list and rebinds every row.
 */
package com.torraro.tiaodongmds.ui.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.entity.MyOrderGoodsVo;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.view.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class OrderGoodsFreeAdapter extends RecyclerView.Adapter<OrderGoodsFreeAdapter.ViewHolder> {
    /**
     * Activity used for the Glide load and for resolving the status colors.
     */
    private Activity context;
    private List<MyOrderGoodsVo> items = new ArrayList<>();
    private OnItemClickListener listener;

    public OrderGoodsFreeAdapter(Activity context, List<MyOrderGoodsVo> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Swaps in a new, non-null list and rebinds all rows.
     */
    public void uodateAdapter(List<MyOrderGoodsVo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_goods_free, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        MyOrderGoodsVo myOrderGoodsVo = items.get(position);

        GlideUtils.loadImage(context, myOrderGoodsVo.logo_url, holder.head_img);
        holder.title_tv.setText(myOrderGoodsVo.goods_name);
        // Tags are joined with " | ", e.g. ["a","b"] becomes "a | b"; empty lists clear the
        // text.
        if (myOrderGoodsVo.tags_name != null && myOrderGoodsVo.tags_name.size() > 0) {
            holder.tag_name_tv.setText(String.join(" | ", myOrderGoodsVo.tags_name));
        } else {
            holder.tag_name_tv.setText("");
        }
        // The price gets a ¥ prefix and a strike-through. goods_price_help_tv gets the same
        // strike-through, but this adapter never sets its text.
        holder.goods_price_tv.setText("¥" + myOrderGoodsVo.goods_price);
        holder.goods_price_tv.setPaintFlags(holder.goods_price_tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.goods_price_help_tv.setPaintFlags(holder.goods_price_help_tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.add_time_tv.setText("订单号：" + myOrderGoodsVo.order_sn);

        // Stays empty when state is non-zero and verify_state is neither 0 nor 1, which also
        // leaves the previous text color.
        String state = "";

        // state 0 takes priority: the item is labelled expired in c_8B8B8B whatever its
        // verify_state, so state 0 with verify_state 0 still shows expired.
        if (myOrderGoodsVo.state == 0) {
            holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.c_8B8B8B));
            state = "已失效";
        } else {
            // Otherwise 0 means pending verification in c_FF552A and 1 means verified in c_8B8B8B.
            switch (myOrderGoodsVo.verify_state) {
                case 0:
                    holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.c_FF552A));
                    state = "待核销";
                    break;
                case 1:
                    holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.c_8B8B8B));
                    state = "已核销";
                    break;
            }
        }


        holder.state_tv.setText(state);

        // Rebuilt on each bind so it captures this row's item; a null listener makes the tap do
        // nothing.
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
     * Each position is its own view type, so holders are reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the row's views; add_time_tv is filled with the order number.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView add_time_tv;
        TextView state_tv;

        RoundedImageView head_img;
        TextView title_tv;
        TextView tag_name_tv;
        TextView goods_price_tv;
        TextView goods_price_help_tv;


        public ViewHolder(View itemView) {
            super(itemView);
            add_time_tv = itemView.findViewById(R.id.add_time_tv);
            state_tv = itemView.findViewById(R.id.state_tv);
            head_img = itemView.findViewById(R.id.head_img);
            title_tv = itemView.findViewById(R.id.title_tv);
            tag_name_tv = itemView.findViewById(R.id.tag_name_tv);
            goods_price_tv = itemView.findViewById(R.id.goods_price_tv);
            goods_price_help_tv = itemView.findViewById(R.id.goods_price_help_tv);
        }
    }

    /**
     * Receives the tapped row's MyOrderGoodsVo.
     */
    public interface OnItemClickListener {
        void onItemClick(MyOrderGoodsVo orderGoods);
    }
}
