/*
 * Lists order goods from MyOrderGoodsVo in rows inflated from item_order_goods. Each row shows the
 * logo image, name, joined tags, price, commission, struck-through original price, order number
 * and a verification status. The status text and color come from verify_state alone. Tapping a row
 * hands its MyOrderGoodsVo to the OnItemClickListener, and uodateAdapter replaces the list and
 * rebinds everything.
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

public class OrderGoodsAdapter extends RecyclerView.Adapter<OrderGoodsAdapter.ViewHolder> {
    /**
     * Activity used both for the Glide load and for resolving the status colors.
     */
    private Activity context;
    private List<MyOrderGoodsVo> items = new ArrayList<>();
    private OnItemClickListener listener;

    public OrderGoodsAdapter(Activity context, List<MyOrderGoodsVo> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Swaps in a new list and rebinds all rows. The list must be non-null because getItemCount
     * calls size on it.
     */
    public void uodateAdapter(List<MyOrderGoodsVo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_goods, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        MyOrderGoodsVo myOrderGoodsVo = items.get(position);

        GlideUtils.loadImage(context, myOrderGoodsVo.logo_url, holder.head_img);
        holder.title_tv.setText(myOrderGoodsVo.goods_name);
        // With no tags the text view is cleared so text from a previous bind does not remain.
        if (myOrderGoodsVo.tags_name != null && myOrderGoodsVo.tags_name.size() > 0) {
            holder.tag_name_tv.setText(String.join(" | ", myOrderGoodsVo.tags_name));
        } else {
            holder.tag_name_tv.setText("");
        }
        // goods_price is shown as given, while the commission and original price get a ¥ prefix.
        holder.goods_price_tv.setText(myOrderGoodsVo.goods_price);
        holder.goods_commission_tv.setText("¥"+myOrderGoodsVo.goods_commission);
        holder.original_price_tv.setText("¥"+myOrderGoodsVo.original_price);
        // The strike-through flag is OR-ed into the existing paint flags, so repeated binds keep
        // the other flags and leave it set.
        holder.original_price_tv.setPaintFlags(holder.original_price_tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.add_time_tv.setText("订单号："+myOrderGoodsVo.order_sn);
        // Starts empty, so a verify_state other than 0 or 1 shows no text and leaves the text
        // color as it was.
        String state = "";
        // 0 means pending verification and uses color c_FF552A; 1 means verified and uses
        // c_8B8B8B.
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

        holder.state_tv.setText(state);

        // Rebuilt on each bind so it captures this row's item; nothing happens if no listener was
        // given.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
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
     * Each position gets its own view type, so a holder is reused only at the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the row's views; add_time_tv is filled with the order number, not a time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView add_time_tv;
        TextView state_tv;

        RoundedImageView head_img;
        TextView title_tv;
        TextView tag_name_tv;
        TextView goods_price_tv;
        TextView goods_commission_tv;
        TextView original_price_tv;



        public ViewHolder(View itemView) {
            super(itemView);
            add_time_tv = itemView.findViewById(R.id.add_time_tv);
            state_tv = itemView.findViewById(R.id.state_tv);
            head_img = itemView.findViewById(R.id.head_img);
            title_tv = itemView.findViewById(R.id.title_tv);
            tag_name_tv = itemView.findViewById(R.id.tag_name_tv);
            goods_commission_tv = itemView.findViewById(R.id.goods_commission_tv);
            goods_price_tv = itemView.findViewById(R.id.goods_price_tv);
            original_price_tv = itemView.findViewById(R.id.original_price_tv);
        }
    }

    /**
     * Receives the tapped row's MyOrderGoodsVo.
     */
    public interface OnItemClickListener {
        void onItemClick(MyOrderGoodsVo orderGoods);
    }
}
