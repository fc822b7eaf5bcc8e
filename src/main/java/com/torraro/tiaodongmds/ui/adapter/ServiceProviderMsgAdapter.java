/*
 * Renders audit and notice messages (MyAuditMsgVo) as rows of one item_business_provider_msg
 * layout that holds three alternative content blocks: a store block, a normal-goods block and a
 * free-goods block. For each row, the message type picks which block is shown and which payload
 * object fills it, while the state decides whether the audit tag appears. The list comes from the
 * constructor or uodateAdapter, which rebinds every row. A tap on a row passes its message to the
 * listener.
 */
package com.torraro.tiaodongmds.ui.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.entity.MyAuditMsgVo;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.entity.MyStoreVo;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.view.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ServiceProviderMsgAdapter extends RecyclerView.Adapter<ServiceProviderMsgAdapter.ViewHolder> {
    private Activity context;
    /**
     * Holds the caller's list reference. A null list passed to the constructor or uodateAdapter
     * makes getItemCount throw.
     */
    private List<MyAuditMsgVo> items = new ArrayList<>();
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(MyAuditMsgVo item);
    }

    public ServiceProviderMsgAdapter(Activity context, List<MyAuditMsgVo> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Swaps the list and rebinds every visible row through notifyDataSetChanged.
     */
    public void uodateAdapter(List<MyAuditMsgVo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_business_provider_msg, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        final MyAuditMsgVo myAuditMsgVo = items.get(position);
        // Only state 0 shows the audit tag and every other value hides it; for example, state 1
        // gives a row without the tag.
        if (myAuditMsgVo.state == 0) {
            holder.audit_tag_tv.setVisibility(View.VISIBLE);
        } else {
            holder.audit_tag_tv.setVisibility(View.GONE);
        }
        // All three blocks are hidden before the switch. Exactly one is then made visible for
        // types 0, 2, 4 and 6, and none for any other type. Without this step, a holder bound
        // earlier could keep showing a block from another type.
        holder.store_info_ll.setVisibility(View.GONE);
        holder.goods_info_ll.setVisibility(View.GONE);
        holder.goods_free_info_ll.setVisibility(View.GONE);
        // Types 0 and 2 both fill the store block, from store_info and service_fee_info
        // respectively. Types 4 and 6 fill the normal and free goods blocks. Values such as 1, 3
        // or 5 fall to default.
        switch (myAuditMsgVo.type) {
            case 0:
                // 店铺审核
                holder.store_info_ll.setVisibility(View.VISIBLE);
                holder.audit_title_tv.setText("店铺审核通知");
                MyStoreVo store_info = myAuditMsgVo.store_info;
                // With a null payload the block stays visible, but its views keep whatever text
                // and image they already had.
                if (store_info != null) {
                    GlideUtils.loadImage(context, store_info.logo_url, holder.head_img);
                    holder.title_tv.setText(store_info.store_name);
                    holder.add_time_tv.setText(store_info.add_time + "加入");
                    holder.phone_tv.setText(store_info.phone);
                }
                break;
            case 2:
                // 服务费调整
                holder.store_info_ll.setVisibility(View.VISIBLE);
                holder.audit_title_tv.setText("服务费调整通知");
                MyStoreVo service_fee_info = myAuditMsgVo.service_fee_info;
                if (service_fee_info != null) {
                    GlideUtils.loadImage(context, service_fee_info.logo_url, holder.head_img);
                    holder.title_tv.setText(service_fee_info.store_name);
                    holder.add_time_tv.setText(service_fee_info.add_time + "加入");
                    holder.phone_tv.setText(service_fee_info.phone);
                }
                break;
            case 4:
                // 普通商品新增通知
                holder.goods_info_ll.setVisibility(View.VISIBLE);
                holder.audit_title_tv.setText("普通商品新增通知");
                MyGoodsVo goods_info = myAuditMsgVo.goods_info;
                if (goods_info != null) {
                    GlideUtils.loadImage(context, goods_info.logo_url, holder.goods_bp_head_img);
                    holder.goods_bp_title_tv.setText(goods_info.goods_name);
                    // Tags are joined with a spaced bar, so ["A", "B"] becomes "A | B". A null or
                    // empty list clears the text so old tags do not linger.
                    if (goods_info.tags_name != null && goods_info.tags_name.size() > 0) {
                        holder.goods_bp_tag_tv.setText(String.join(" | ", goods_info.tags_name));
                    } else {
                        holder.goods_bp_tag_tv.setText("");
                    }
                    holder.goods_bp_commission_tv.setText("¥" + goods_info.goods_commission);
                    holder.goods_bp_price_tv.setText(goods_info.goods_price);
                    holder.goods_bp_original_price_tv.setText("¥" + goods_info.original_price);
                    holder.goods_bp_stock_tv.setText("剩余" + goods_info.goods_stock + "份");
                    // ORing keeps the view's other paint flags, and repeating it on a rebind
                    // changes nothing because the bit is already set.
                    holder.goods_bp_original_price_tv.setPaintFlags(holder.goods_bp_original_price_tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                break;
            case 6:
                // 免费商品新增通知
                holder.goods_free_info_ll.setVisibility(View.VISIBLE);
                holder.audit_title_tv.setText("免费商品新增通知");
                MyGoodsVo goods_free_info = myAuditMsgVo.goods_free_info;
                if (goods_free_info != null) {
                    GlideUtils.loadImage(context, goods_free_info.logo_url, holder.goods_head_img);
                    holder.goods_title_tv.setText(goods_free_info.goods_name);
                    if (goods_free_info.tags_name != null && goods_free_info.tags_name.size() > 0) {
                        holder.goods_tag_tv.setText(String.join(" | ", goods_free_info.tags_name));
                    } else {
                        holder.goods_tag_tv.setText("");
                    }
                    // Points show as 赠N积分, so points 50 gives 赠50积分. Stock uses the same 剩余N份
                    // pattern as the normal goods block.
                    holder.goods_point_tv.setText("赠" + goods_free_info.points + "积分");
                    holder.goods_price_tv.setText("¥" + goods_free_info.goods_price);
                    holder.goods_num_tv.setText("剩余" + goods_free_info.goods_stock + "份");
                    holder.goods_price_yj_tv.setPaintFlags(holder.goods_price_yj_tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.goods_price_tv.setPaintFlags(holder.goods_price_tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                break;
            // Unknown types keep every block hidden and only set a fallback title.
            default:
                holder.audit_title_tv.setText("未知消息");
                break;
        }

        // 点击条目回调
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(myAuditMsgVo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the position as the view type, so each row gets its own holder that is reused only
     * for that same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds views for all three blocks at once, since every row inflates the same layout and only
     * visibility differs by type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        // 消息标题
        TextView audit_title_tv;
        // 审核状态
        TextView audit_tag_tv;
        // 服务商 -- 店铺
        TextView phone_tv;
        TextView add_time_tv;
        TextView help_tv;
        TextView title_tv;
        RoundedImageView head_img;
        /**
         * Container of the store fields above, shown for types 0 and 2.
         */
        LinearLayout store_info_ll;
        // 免费商品
        LinearLayout goods_free_info_ll;
        RoundedImageView goods_head_img;
        TextView goods_title_tv;
        TextView goods_tag_tv;
        TextView goods_point_tv;
        TextView goods_price_yj_tv;
        TextView goods_price_tv;
        TextView goods_num_tv;
        // 普通商品
        LinearLayout goods_info_ll;
        RoundedImageView goods_bp_head_img;
        TextView goods_bp_title_tv;
        TextView goods_bp_tag_tv;
        TextView goods_bp_commission_tv;
        TextView goods_bp_price_tv;
        TextView goods_bp_original_price_tv;
        TextView goods_bp_stock_tv;

        /**
         * Each lookup runs once per holder. An id absent from the inflated layout leaves its field
         * null, and binding then fails when that view is first used.
         */
        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            audit_title_tv = itemLayoutView.findViewById(R.id.audit_title_tv);
            phone_tv = itemLayoutView.findViewById(R.id.phone_tv);
            add_time_tv = itemLayoutView.findViewById(R.id.add_time_tv);
            help_tv = itemLayoutView.findViewById(R.id.help_tv);
            audit_tag_tv = itemLayoutView.findViewById(R.id.audit_tag_tv);
            title_tv = itemLayoutView.findViewById(R.id.title_tv);
            head_img = itemLayoutView.findViewById(R.id.head_img);
            goods_free_info_ll = itemLayoutView.findViewById(R.id.goods_free_info_ll);
            store_info_ll = itemLayoutView.findViewById(R.id.store_info_ll);
            goods_head_img = itemLayoutView.findViewById(R.id.goods_head_img);
            goods_title_tv = itemLayoutView.findViewById(R.id.goods_title_tv);
            goods_tag_tv = itemLayoutView.findViewById(R.id.goods_tag_tv);
            goods_point_tv = itemLayoutView.findViewById(R.id.goods_point_tv);
            goods_price_yj_tv = itemLayoutView.findViewById(R.id.goods_price_yj_tv);
            goods_price_tv = itemLayoutView.findViewById(R.id.goods_price_tv);
            goods_num_tv = itemLayoutView.findViewById(R.id.goods_num_tv);

            goods_info_ll = itemLayoutView.findViewById(R.id.goods_info_ll);
            goods_bp_head_img = itemLayoutView.findViewById(R.id.goods_bp_head_img);
            goods_bp_title_tv = itemLayoutView.findViewById(R.id.goods_bp_title_tv);
            goods_bp_tag_tv = itemLayoutView.findViewById(R.id.goods_bp_tag_tv);
            goods_bp_commission_tv = itemLayoutView.findViewById(R.id.goods_bp_commission_tv);
            goods_bp_price_tv = itemLayoutView.findViewById(R.id.goods_bp_price_tv);
            goods_bp_original_price_tv = itemLayoutView.findViewById(R.id.goods_bp_original_price_tv);
            goods_bp_stock_tv = itemLayoutView.findViewById(R.id.goods_bp_stock_tv);
        }
    }

}
