/*
 * Shows VipOrderVo orders with item_vip_code: code quantity, amount, order number and time, plus
 * one item_vip_code2 child per entry in code_list. Each bind rebuilds the child rows from scratch,
 * styles each code by whether its state is "0", and makes each child copy its own code_sn through
 * Utils.copy when tapped. The constructor and uodateAdapter store the caller's list as items and
 * read it by position and size.
 */
package com.torraro.tiaodongmds.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.entity.VipOrderCodeVo;
import com.torraro.tiaodongmds.entity.VipOrderVo;
import com.torraro.tiaodongmds.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class VipCodeAdapter extends RecyclerView.Adapter<VipCodeAdapter.ViewHolder> {
    private List<VipOrderVo> items = new ArrayList<>();
    private Activity context;
    private OnItemClickListener listener;

    public VipCodeAdapter(Activity context, List<VipOrderVo> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void uodateAdapter(List<VipOrderVo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_code, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        final VipOrderVo vo = items.get(position);
        // The quantity follows an x, so a quantity of 3 ends the label with x3.
        holder.vip_num_tv.setText("会员码数量x" + vo.quantity);
        holder.vip_price_tv.setText("¥" + vo.vip_amount);
        holder.order_sn_tv.setText("订单号：" + vo.order_sn);
        holder.add_time_tv.setText(vo.add_time);

        // Clears code rows left from this holder's previous bind; without it each rebind would
        // append another full set.
        holder.vip_code_ll.removeAllViews();
        // A null or empty code_list leaves the container empty.
        if (vo.code_list != null && vo.code_list.size() > 0) {
            for (VipOrderCodeVo vipOrderCodeVo : vo.code_list) {
                // Inflated with the container as parent for layout params but not attached, so the
                // addView at the end attaches it exactly once.
                View view = LayoutInflater.from(context).inflate(R.layout.item_vip_code2, holder.vip_code_ll, false);
                TextView code_status_tv = view.findViewById(R.id.code_status_tv);
                TextView code_tv = view.findViewById(R.id.code_tv);
                code_tv.setText(vipOrderCodeVo.code_sn);

                // Only the exact string "0" takes the first styling; every other non-null state,
                // such as "1", takes the second.
                if (vipOrderCodeVo.state.equals("0")){
                    code_status_tv.setText("未使用");
                    code_status_tv.setBackgroundResource(R.drawable.diandian_bg44);
                    code_status_tv.setTextColor(ContextCompat.getColor(context, R.color.c_453F39));
                }else {
                    code_status_tv.setText("已使用");
                    code_status_tv.setBackgroundResource(R.drawable.diandian_bg45);
                    code_status_tv.setTextColor(ContextCompat.getColor(context, R.color.c_2C2D3D));
                }

                // Captures this loop's vipOrderCodeVo, so each child copies its own code_sn rather
                // than the last one in the list.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Utils.copy(vipOrderCodeVo.code_sn,context);
                    }
                });
                holder.vip_code_ll.addView(view);
            }
        }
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
     * Caches the order-level views; the per-code child views are looked up fresh on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView vip_num_tv;
        LinearLayout vip_code_ll;
        TextView vip_price_tv;
        TextView order_sn_tv;
        TextView add_time_tv;
        public ViewHolder(View view) {
            super(view);
            vip_num_tv =  view.findViewById(R.id.vip_num_tv);
            vip_code_ll =  view.findViewById(R.id.vip_code_ll);
            vip_price_tv =  view.findViewById(R.id.vip_price_tv);
            add_time_tv =  view.findViewById(R.id.add_time_tv);
            order_sn_tv =  view.findViewById(R.id.order_sn_tv);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(VipOrderVo vo);
    }
}
