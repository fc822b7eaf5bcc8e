/*
 * Shows MyOrderGoodsVo orders in a RecyclerView using item_user_order_goods: goods image, name,
 * prices, order number, paid amount, a time line and a state label. The order's integer state
 * picks the label text and its color, and for states 2 and 3 also switches the time line from
 * add_time to verify_time. Data enters through the constructor or uodateAdapter, which both store
 * the caller's list as items, and a whole-row tap passes the bound order to the
 * OnItemClickListener.
 */
package com.torraro.tiaodongmds.ui.adapter;

import android.annotation.SuppressLint;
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

public class UserOrderGoodsAdapter extends RecyclerView.Adapter<UserOrderGoodsAdapter.ViewHolder> {
    private List<MyOrderGoodsVo> items = new ArrayList<>();
    private Activity context;
    /**
     * May be null; the row click handler checks it before calling.
     */
    private OnItemClickListener listener;

    public UserOrderGoodsAdapter(Activity context, List<MyOrderGoodsVo> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void uodateAdapter(List<MyOrderGoodsVo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_order_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        // Captured by the click lambda, so a tap reports the order bound here.
        final MyOrderGoodsVo myOrderGoodsVo = items.get(position);
        GlideUtils.loadImage(context, myOrderGoodsVo.logo_url, holder.head_img);
        holder.title_tv.setText(myOrderGoodsVo.goods_name);
        // Default time line: states 0 and 4 keep it, state 1 writes the same text again, and
        // states 2 and 3 replace it with verify_time.
        holder.tag_name_tv.setText("购买时间：" + myOrderGoodsVo.add_time);

        holder.goods_price_tv.setText(myOrderGoodsVo.goods_price);
        holder.goods_commission_tv.setText("¥" + myOrderGoodsVo.goods_commission);
        holder.original_price_tv.setText("¥" + myOrderGoodsVo.original_price);
        // Starts from goods_price_tv's paint flags and adds strike-through so the original price
        // is drawn crossed out.
        holder.original_price_tv.setPaintFlags(holder.goods_price_tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.order_sn_tv.setText("订单号：" + myOrderGoodsVo.order_sn);
        // The two literals are joined ahead of ¥ and pay_amount, so a pay_amount of 12.50 ends the
        // text with ¥12.50.
        holder.order_price_tv.setText("实付款" + "¥" + myOrderGoodsVo.pay_amount);

        // Starts empty, so a state outside 0 to 4 gets a blank label and state_tv keeps whatever
        // color was last set on this view.
        String orderStateStr = "";
        // Colors by state: 0 and 2 use c_119CFF, 1 uses c_FF552A, 3 and 4 use c_8B8B8B.
        switch (myOrderGoodsVo.state) {
            case 0:
                holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.c_119CFF));
                orderStateStr = "待支付";
                break;
            case 1:
                holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.c_FF552A));
                holder.tag_name_tv.setText("购买时间：" + myOrderGoodsVo.add_time);
                orderStateStr = "待核销";
                break;
            case 2:
                holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.c_119CFF));
                holder.tag_name_tv.setText("核销时间：" + myOrderGoodsVo.verify_time);
                orderStateStr = "待评价";
                break;
            case 3:
                holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.c_8B8B8B));
                holder.tag_name_tv.setText("核销时间：" + myOrderGoodsVo.verify_time);
                orderStateStr = "已完成";
                break;
            case 4:
                holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.c_8B8B8B));
                orderStateStr = "已失效";
                break;

        }
        // Set once after the switch, so each case only chooses the string and any extra styling.
        holder.state_tv.setText(orderStateStr);


        // Only the whole row is clickable here; the listener gets the order without a type code.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(myOrderGoodsVo);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the position itself, so each row has its own view type and a holder is only
        // reused for the same position index.
        return position;
    }

    @Override
    public int getItemCount() {
        // Row count follows the current items list.
        return items.size();
    }

    /**
     * Caches the row's child views once per inflation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView order_sn_tv;
        TextView order_price_tv;
        TextView duihuan_tv;
        TextView state_tv;
        RoundedImageView head_img;
        TextView title_tv;
        TextView tag_name_tv;
        TextView goods_commission_tv;
        TextView goods_price_tv;
        TextView original_price_tv;
        public ViewHolder(View view) {
            super(view);
            order_sn_tv =  view.findViewById(R.id.order_sn_tv);
            order_price_tv =  view.findViewById(R.id.order_price_tv);
            duihuan_tv =  view.findViewById(R.id.duihuan_tv);
            state_tv =  view.findViewById(R.id.state_tv);
            head_img =  view.findViewById(R.id.head_img);
            title_tv =  view.findViewById(R.id.title_tv);
            tag_name_tv =  view.findViewById(R.id.tag_name_tv);
            goods_commission_tv =  view.findViewById(R.id.goods_commission_tv);
            goods_price_tv =  view.findViewById(R.id.goods_price_tv);
            original_price_tv =  view.findViewById(R.id.original_price_tv);
        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the order bound to the tapped row.
         */
        void onItemClick(MyOrderGoodsVo order);
    }
}
