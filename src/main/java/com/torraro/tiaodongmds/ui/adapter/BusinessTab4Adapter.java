/*
 * Binds MyGoodsVo records into item_business_tab4 rows that show only the logo, the name, a review
 * status and, on failure, the review note. States 1, 2 and 3 set the label and color. States 2 and
 * 3 also show the bottom bar, whose single button reports the item with type 1 through
 * OnItemClickListener. Any other state leaves the label empty and the bar hidden. getItemViewType
 * returns the position.
 */
package com.torraro.tiaodongmds.ui.adapter;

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
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.view.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class BusinessTab4Adapter extends RecyclerView.Adapter<BusinessTab4Adapter.ViewHolder> {
    private Activity context;
    private List<MyGoodsVo> items = new ArrayList<>();
    /**
     * May be null, in which case the button does nothing.
     */
    private OnItemClickListener listener;  // 声明监听接口

    public BusinessTab4Adapter(Activity context, List<MyGoodsVo> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Keeps the given list reference and redraws every row with notifyDataSetChanged.
     */
    public void uodateAdapter(List<MyGoodsVo> items){
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_business_tab4, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(position);

        MyGoodsVo myGoodsVo = items.get(position);

        GlideUtils.loadImage(context, myGoodsVo.logo_url, holder.logo_url_img);

        holder.goods_name_tv.setText(myGoodsVo.goods_name);

        // Button, bar and note are hidden first so each state only turns on its own views and a
        // previous bind's note never lingers.
        holder.goods_tab_tv01.setVisibility(View.GONE);//编辑
        holder.bottom_btn_ll.setVisibility(View.GONE);
        holder.audit_fail_tv.setVisibility(View.GONE);

        // Stays empty for states outside 1 to 3, and the status color is then left as last set.
        String state_tv = "";

        switch (myGoodsVo.state){
            case 1:
                //审核通过
                holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.c_119CFF));
                holder.bottom_btn_ll.setVisibility(View.GONE);
                state_tv = "已审核";
                break;
            case 2:
                //待审核
                holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.c_FF552A));
                holder.goods_tab_tv01.setVisibility(View.VISIBLE);//编辑
                holder.bottom_btn_ll.setVisibility(View.VISIBLE);
                state_tv = "待审核";
                break;
            case 3:
                //审核失败
                holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.c_FF552A));
                holder.goods_tab_tv01.setVisibility(View.VISIBLE);//编辑
                holder.bottom_btn_ll.setVisibility(View.VISIBLE);
                holder.audit_fail_tv.setVisibility(View.VISIBLE);
                // TextView treats a null note as empty text, so a failed item with no note shows a
                // blank line.
                holder.audit_fail_tv.setText(myGoodsVo.examine_note);
                state_tv = "审核失败";
                break;
        }

        holder.state_tv.setText(state_tv);

        // The one button reports type 1 for both pending and failed items, so the listener reads
        // the item's state to tell them apart.
        holder.goods_tab_tv01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(myGoodsVo, 1);  // 触发回调，传递商品和按钮类型
                }
            }
        });
    }

    // 定义点击事件的监听接口
    public interface OnItemClickListener {
        void onItemClick(MyGoodsVo item, int type);
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView logo_url_img;
        TextView goods_name_tv;
        TextView state_tv;
        TextView goods_tab_tv01;
        TextView audit_fail_tv;
        LinearLayout bottom_btn_ll;

        public ViewHolder(View view) {
            super(view);
            logo_url_img = view.findViewById(R.id.logo_url_img);
            goods_name_tv = view.findViewById(R.id.goods_name_tv);
            state_tv = view.findViewById(R.id.state_tv);
            goods_tab_tv01 = view.findViewById(R.id.goods_tab_tv01);
            audit_fail_tv = view.findViewById(R.id.audit_fail_tv);
            bottom_btn_ll = view.findViewById(R.id.bottom_btn_ll);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for that same position.
        return position;
    }
}
