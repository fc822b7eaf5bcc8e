/*
 * Binds a list of MyGoodsVo goods records into rows of the item_business_tab2 layout. Each row
 * shows the image, name, joined tags, price, stock, add time and an optional daily auto-release
 * line. The numeric state of each item picks the status label, its color and which of five action
 * buttons appear. Each visible button reports the item and a fixed type number from 0 to 4 through
 * OnItemClickListener. The list is held by reference and swapped whole through uodateAdapter,
 * which redraws every row, and getItemViewType makes each position its own view type.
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

public class BusinessTab2Adapter extends RecyclerView.Adapter<BusinessTab2Adapter.ViewHolder> {
    /**
     * The Activity is used both for image loading through GlideUtils and for resolving the status
     * colors.
     */
    private Activity context;
    /**
     * The constructor replaces this initial list with its argument, so a null argument makes
     * getItemCount throw a NullPointerException.
     */
    private List<MyGoodsVo> items = new ArrayList<>();
    /**
     * May be null, in which case every button click does nothing.
     */
    private OnItemClickListener listener;  // 声明监听接口

    public BusinessTab2Adapter(Activity context, List<MyGoodsVo> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Keeps the given list reference instead of copying it, then redraws every row with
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
                .inflate(R.layout.item_business_tab2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Stores the bound position on the row view as its tag, set again on each bind so it
        // follows the current position.
        holder.itemView.setTag(position);

        MyGoodsVo myGoodsVo = items.get(position);

        // The stored Activity, not the parent's context, is passed to the image loader.
        GlideUtils.loadImage(context, myGoodsVo.logo_url, holder.logo_url_img);
        holder.goods_name_tv.setText(myGoodsVo.goods_name);

        // With no tags the text is cleared, so a recycled row does not keep the previous item's
        // tags.
        if(myGoodsVo.tags_name != null && myGoodsVo.tags_name.size() > 0){
            String result = String.join(" | ", myGoodsVo.tags_name);
            holder.tags_name_tv.setText(result);
        }else {
            holder.tags_name_tv.setText("");
        }

        // Fields are concatenated as they are, so a null field shows as the text null; a stock of
        // 5 reads 剩余5份.
        holder.goods_price_tv.setText("¥" + myGoodsVo.goods_price);
        holder.goods_stock_tv.setText("剩余" + myGoodsVo.goods_stock + "份");

        // The strike-through flag is ORed into the existing flags, so repeated binds keep it set
        // once and keep any other paint flags.
        holder.goods_price_help_tv.setPaintFlags(holder.goods_price_help_tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.goods_price_tv.setPaintFlags(holder.goods_price_tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        holder.add_time_tv.setText(myGoodsVo.add_time);

        // An autorun_day of 0 hides the daily release line; any other value, negative included,
        // shows it with autorun_num.
        if(myGoodsVo.autorun_day == 0){
            holder.autorun_num_tv.setVisibility(View.GONE);
        }else {
            holder.autorun_num_tv.setVisibility(View.VISIBLE);
            holder.autorun_num_tv.setText("*每日自动发放" + myGoodsVo.autorun_num + "份");
        }




        // All five buttons are hidden and the bottom bar is shown first, so the switch only turns
        // on what a state needs and nothing from an earlier bind carries over.
        holder.goods_tab_tv011.setVisibility(View.GONE);
        holder.goods_tab_tv01.setVisibility(View.GONE);//编辑
        holder.goods_tab_tv03.setVisibility(View.GONE);//上架
        holder.goods_tab_tv033.setVisibility(View.GONE);//删除
        holder.goods_tab_tv04.setVisibility(View.GONE);//下架

        // Stays empty for a state outside 0 to 4, which also leaves the status color as it was
        // last set.
        String state_tv = "";

        holder.bottom_btn_ll.setVisibility(View.VISIBLE);

        // State 0 shows tv01 as 编辑产品 plus tv04 and tv033; states 1 and 4 show tv011 and tv03;
        // state 2 hides the whole bottom bar; state 3 shows tv01 as 查看原因 plus tv033.
        switch (myGoodsVo.state){
            case 0:
                //下架
                holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.c_FF552A));
                holder.goods_tab_tv01.setVisibility(View.VISIBLE);//编辑
                holder.goods_tab_tv01.setText("编辑产品");//编辑
                holder.goods_tab_tv04.setVisibility(View.VISIBLE);//下架
                holder.goods_tab_tv033.setVisibility(View.VISIBLE);//删除
                state_tv = "已下架";
                break;
            case 1:
                //已上架
                holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.c_119CFF));
                holder.goods_tab_tv011.setVisibility(View.VISIBLE);//已售罄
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
                holder.goods_tab_tv033.setVisibility(View.VISIBLE);
                state_tv = "审核未通过";
                break;
            case 4:
                //已售完
                holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.c_8B8B8B));
                holder.goods_tab_tv011.setVisibility(View.VISIBLE);//已售罄
                holder.goods_tab_tv03.setVisibility(View.VISIBLE);//上架
                state_tv = "已售罄";
                break;
        }

        holder.state_tv.setText(state_tv);

        // Listeners are set on every bind, hidden buttons included, and capture this bind's item,
        // so a click reports the item now shown; tv011 reports type 0.
        holder.goods_tab_tv011.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(myGoodsVo, 0);  // 触发回调，传递商品和按钮类型
                }
            }
        });

        // tv01 reports type 1 whether it reads 编辑产品 in state 0 or 查看原因 in state 3, so the listener
        // must check the item's state to tell the two apart.
        holder.goods_tab_tv01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(myGoodsVo, 1);  // 触发回调，传递商品和按钮类型
                }
            }
        });

        holder.goods_tab_tv03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(myGoodsVo, 2);  // 触发回调，传递商品和按钮类型
                }
            }
        });

        holder.goods_tab_tv033.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(myGoodsVo, 3);  // 触发回调，传递商品和按钮类型
                }
            }
        });

        holder.goods_tab_tv04.setOnClickListener(new View.OnClickListener() {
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
         * Receives the bound item and the clicked button's type number, 0 to 4 in this adapter.
         */
        void onItemClick(MyGoodsVo item, int type);
    }

    @Override
    public int getItemCount() {
        // Reads the current list, so the count follows the list passed to the latest uodateAdapter
        // call.
        return items.size();
    }

    /**
     * Looks up the row's child views once per inflated row, so binding does not repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView logo_url_img;
        TextView add_time_tv;
        TextView autorun_num_tv;
        TextView goods_name_tv;
        TextView state_tv;
        TextView tags_name_tv;
        TextView goods_price_help_tv;
        TextView goods_price_tv;
        TextView goods_stock_tv;
        TextView goods_tab_tv01;
        TextView goods_tab_tv03;
        TextView goods_tab_tv04;
        TextView goods_tab_tv011;
        TextView goods_tab_tv033;
        LinearLayout bottom_btn_ll;

        public ViewHolder(View view) {
            super(view);
            logo_url_img = view.findViewById(R.id.logo_url_img);
            add_time_tv = view.findViewById(R.id.add_time_tv);
            autorun_num_tv = view.findViewById(R.id.autorun_num_tv);
            goods_name_tv = view.findViewById(R.id.goods_name_tv);
            state_tv = view.findViewById(R.id.state_tv);
            tags_name_tv = view.findViewById(R.id.tags_name_tv);
            goods_price_help_tv = view.findViewById(R.id.goods_price_help_tv);
            goods_price_tv = view.findViewById(R.id.goods_price_tv);
            goods_stock_tv = view.findViewById(R.id.goods_stock_tv);
            goods_tab_tv01 = view.findViewById(R.id.goods_tab_tv01);
            goods_tab_tv03 = view.findViewById(R.id.goods_tab_tv03);
            goods_tab_tv04 = view.findViewById(R.id.goods_tab_tv04);
            goods_tab_tv011 = view.findViewById(R.id.goods_tab_tv011);
            goods_tab_tv033 = view.findViewById(R.id.goods_tab_tv033);
            bottom_btn_ll = view.findViewById(R.id.bottom_btn_ll);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every position its own view type, so a holder is only
        // reused for the same position; onCreateViewHolder ignores viewType.
        return position;
    }
}
