/*
 * Binds MyGoodsVo records into item_business_tab3 rows. Each row shows the logo, name, joined
 * tags, sales count, price, commission, struck-through original price, stock and add time. The
 * item's state picks the status label, its color and which of four action buttons appear. Each
 * button reports the item with a type number from 1 to 4 through OnItemClickListener.
 * uodateAdapter swaps the list reference and redraws all rows, and getItemViewType returns the
 * position, so each position is its own view type.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.view.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class BusinessTab3Adapter extends RecyclerView.Adapter<BusinessTab3Adapter.ViewHolder> {
    /**
     * The Activity is used for GlideUtils image loading and for resolving the status colors.
     */
    private Activity context;
    /**
     * The constructor replaces this initial list with its argument, so a null argument makes
     * getItemCount throw.
     */
    private List<MyGoodsVo> items = new ArrayList<>();
    /**
     * May be null, in which case button clicks do nothing.
     */
    private OnItemClickListener listener;  // 声明监听接口

    public BusinessTab3Adapter(Activity context, List<MyGoodsVo> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Keeps the given list reference instead of copying it and redraws every row with
     * notifyDataSetChanged.
     */
    public void uodateAdapter(List<MyGoodsVo> items){
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_business_tab3, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Stores the bound position on the row view as its tag, refreshed on each bind.
        holder.itemView.setTag(position);

        MyGoodsVo myGoodsVo = items.get(position);

        GlideUtils.loadImage(context, myGoodsVo.logo_url, holder.head_img);
        holder.title_tv.setText(myGoodsVo.goods_name);

        // The tag text is cleared when the new item has no tags, so a reused row does not show
        // stale tags.
        if(myGoodsVo.tags_name != null && myGoodsVo.tags_name.size() > 0){
            String result = String.join(" | ", myGoodsVo.tags_name);
            holder.tag_name_tv.setText(result);
        }else{
            holder.tag_name_tv.setText("");
        }

        // The price is shown with no currency sign, while commission and original price get ¥; a
        // commission of 2.5 reads ¥2.5, and a null field reads null.
        holder.sale_tv.setText("已售" + myGoodsVo.goods_sales);
        holder.goods_price_tv.setText(myGoodsVo.goods_price);
        holder.goods_commission_tv.setText("¥" + myGoodsVo.goods_commission);
        holder.original_price_tv.setText("¥" + myGoodsVo.original_price);
        holder.goods_stock.setText("剩余" + myGoodsVo.goods_stock + "份");

        // The flags are read from goods_price_tv with strike-through ORed in, so original_price_tv
        // also takes on any other paint flags goods_price_tv carries.
        holder.original_price_tv.setPaintFlags(holder.goods_price_tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        holder.add_time_tv.setText(myGoodsVo.add_time);

        // All four buttons are hidden and the bottom bar is shown first, so the switch only turns
        // on what a state needs and no earlier bind's buttons stay visible.
        holder.goods_tab_tv01.setVisibility(View.GONE);//编辑
        holder.goods_tab_tv03.setVisibility(View.GONE);//上架
        holder.goods_tab_tv04.setVisibility(View.GONE);//删除
        holder.goods_tab_tv05.setVisibility(View.GONE);//下架

        // Stays empty for a state outside 0 to 4, which also leaves the status color as last set.
        String state_tv = "";

        holder.bottom_btn_ll.setVisibility(View.VISIBLE);

        // State 0 shows tv01 as 编辑产品 with tv04 and tv05; states 1 and 4 show only tv03; state 2
        // hides the bottom bar; state 3 shows tv01 as 查看原因 with tv04.
        switch (myGoodsVo.state){
            case 0:
                //下架
                holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.c_FF552A));
                holder.goods_tab_tv01.setVisibility(View.VISIBLE);//编辑
                holder.goods_tab_tv01.setText("编辑产品");//编辑
                holder.goods_tab_tv04.setVisibility(View.VISIBLE);//删除
                holder.goods_tab_tv05.setVisibility(View.VISIBLE);//下架
                state_tv = "已下架";
                break;
            case 1:
                //已上架
                holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.c_119CFF));
                holder.goods_tab_tv03.setVisibility(View.VISIBLE);//上架
                state_tv = "已上架";
                break;
            case 2:
                //待审核
                holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.c_FF552A));
                holder.bottom_btn_ll.setVisibility(View.GONE);
                state_tv = "待审核";
                break;
            case 3:
                //审核失败
                holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.c_FF552A));
                //查看、删除
                holder.goods_tab_tv01.setVisibility(View.VISIBLE);
                holder.goods_tab_tv01.setText("查看原因");
                holder.goods_tab_tv04.setVisibility(View.VISIBLE);
                state_tv = "审核未通过";
                break;
            case 4:
                //已售完
                holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.c_8B8B8B));
                holder.goods_tab_tv03.setVisibility(View.VISIBLE);//上架
                state_tv = "已售罄";
                break;
        }

        holder.state_tv.setText(state_tv);

        // Listeners are reattached each bind and capture this bind's item; tv01 reports type 1 for
        // both its labels, so the listener tells them apart by the item's state.
        holder.goods_tab_tv01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(myGoodsVo, 1);  // 触发回调，传递商品和按钮类型
                }
            }
        });
        // tv03 reports type 2, the same code whether the item is in state 1 or state 4.
        holder.goods_tab_tv03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(myGoodsVo, 2);  // 触发回调，传递商品和按钮类型
                }
            }
        });
        // tv04, shown in states 0 and 3, reports type 3.
        holder.goods_tab_tv04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(myGoodsVo, 3);  // 触发回调，传递商品和按钮类型
                }
            }
        });
        // tv05, shown only in state 0, reports type 4, and no button here reports type 0.
        holder.goods_tab_tv05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(myGoodsVo, 4);  // 触发回调，传递商品和按钮类型
                }
            }
        });
    }

    // 定义点击事件的监听接口
    public interface OnItemClickListener {
        /**
         * Receives the bound item and the clicked button's type, 1 to 4 in this adapter.
         */
        void onItemClick(MyGoodsVo item, int type);
    }

    @Override
    public int getItemCount() {
        // Follows the list from the latest uodateAdapter call.
        return items.size();
    }

    /**
     * Looks up the row's child views once per inflated row for reuse across binds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView head_img;
        TextView add_time_tv;
        TextView title_tv;
        TextView state_tv;
        TextView tag_name_tv;
        TextView sale_tv;
        TextView goods_commission_tv;
        TextView goods_price_tv;
        TextView original_price_tv;
        TextView goods_stock;
        TextView goods_tab_tv01;
        TextView goods_tab_tv03;
        TextView goods_tab_tv04;
        TextView goods_tab_tv05;
        LinearLayout bottom_btn_ll;

        public ViewHolder(View view) {
            super(view);
            head_img = view.findViewById(R.id.head_img);
            add_time_tv = view.findViewById(R.id.add_time_tv);
            title_tv = view.findViewById(R.id.title_tv);
            state_tv = view.findViewById(R.id.state_tv);
            tag_name_tv = view.findViewById(R.id.tag_name_tv);
            sale_tv = view.findViewById(R.id.sale_tv);
            goods_commission_tv = view.findViewById(R.id.goods_commission_tv);
            goods_price_tv = view.findViewById(R.id.goods_price_tv);
            original_price_tv = view.findViewById(R.id.original_price_tv);
            goods_stock = view.findViewById(R.id.goods_stock);
            goods_tab_tv01 = view.findViewById(R.id.goods_tab_tv01);
            goods_tab_tv03 = view.findViewById(R.id.goods_tab_tv03);
            goods_tab_tv04 = view.findViewById(R.id.goods_tab_tv04);
            goods_tab_tv05 = view.findViewById(R.id.goods_tab_tv05);
            bottom_btn_ll = view.findViewById(R.id.bottom_btn_ll);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }
}
