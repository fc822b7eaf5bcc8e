/*
 * Shows MyOrderGoodsVo orders with item_user_order_goods_free: image, goods name, store name, one
 * time line and a state label. The integer state chooses the label, its color and which time and
 * prefix appear, with states 0 and 1 showing expire_time and states 2 and 3 showing verify_time.
 * The constructor and uodateAdapter store the caller's list as items, and a row tap hands the
 * bound order to the OnItemClickListener.
 */
package com.torraro.tiaodongmds.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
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

public class UserOrderGoodsFreeAdapter extends RecyclerView.Adapter<UserOrderGoodsFreeAdapter.ViewHolder> {
    private List<MyOrderGoodsVo> items = new ArrayList<>();
    private Activity context;
    /**
     * May be null; the row click handler checks it before calling.
     */
    private OnItemClickListener listener;

    public UserOrderGoodsFreeAdapter(Activity context, List<MyOrderGoodsVo> items, OnItemClickListener listener) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_order_goods_free, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        // Captured by the click lambda, so a tap reports the order bound here.
        final MyOrderGoodsVo myOrderGoodsVo = items.get(position);
        GlideUtils.loadImage(context, myOrderGoodsVo.logo_url, holder.head_img);
        holder.title_tv.setText(myOrderGoodsVo.goods_name);
        // In this layout tag_name_tv shows the store name.
        holder.tag_name_tv.setText(myOrderGoodsVo.store_name);

        // Default time line that only stays for a state outside 0 to 3, because each case below
        // rewrites it.
        holder.add_time_tv.setText("到期时间：" + myOrderGoodsVo.expire_time);

        // Starts empty, so a state outside 0 to 3 gets a blank label and state_tv keeps the color
        // last set on this view.
        String orderStateStr = "";
        // State 0 shows expire_time with a different prefix from state 1; states 0 and 3 share
        // c_8B8B8B, 1 uses c_FF552A and 2 uses c_119CFF.
        switch (myOrderGoodsVo.state) {
            case 0:
                holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.c_8B8B8B));
                holder.add_time_tv.setText("过期时间：" + myOrderGoodsVo.expire_time);
                orderStateStr = "已失效";
                break;
            case 1:
                holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.c_FF552A));
                holder.add_time_tv.setText("到期时间：" + myOrderGoodsVo.expire_time);
                orderStateStr = "待核销";
                break;
            case 2:
                holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.c_119CFF));
                holder.add_time_tv.setText("核销时间：" + myOrderGoodsVo.verify_time);
                orderStateStr = "待评价";
                break;
            case 3:
                holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.c_8B8B8B));
                holder.add_time_tv.setText("核销时间：" + myOrderGoodsVo.verify_time);
                orderStateStr = "已完成";
                break;

        }
        // Set once after the switch, so each case only chooses the string.
        holder.state_tv.setText(orderStateStr);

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
        return items.size();
    }

    /**
     * Caches the five child views this layout binds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView add_time_tv;
        TextView state_tv;
        RoundedImageView head_img;
        TextView title_tv;
        TextView tag_name_tv;
        public ViewHolder(View view) {
            super(view);
            add_time_tv =  view.findViewById(R.id.add_time_tv);
            state_tv =  view.findViewById(R.id.state_tv);
            head_img =  view.findViewById(R.id.head_img);
            title_tv =  view.findViewById(R.id.title_tv);
            tag_name_tv =  view.findViewById(R.id.tag_name_tv);
        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the order bound to the tapped row.
         */
        void onItemClick(MyOrderGoodsVo order);
    }
}
