package com.torraro.tiaodongmds.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.databinding.ItemBusinessTab5Binding;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of item_business_tab5: the special goods (service-provider packages) a user can choose;
 * tapping a row reports it with type 0.
 */
public class BusinessTab5Adapter extends RecyclerView.Adapter<BusinessTab5Adapter.ViewHolder> {
    private Activity context;
    private List<MyGoodsVo> items = new ArrayList<>();
    private OnItemClickListener listener;

    /**
     * The list is stored by reference, not copied.
     */
    public BusinessTab5Adapter(Activity context, List<MyGoodsVo> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Replaces the list and redraws all rows; a null list makes getItemCount throw.
     */
    public void uodateAdapter(List<MyGoodsVo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBusinessTab5Binding binding = ItemBusinessTab5Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        final MyGoodsVo myGoodsVo = items.get(position);

        GlideUtils.loadImage(context, myGoodsVo.logo_url, holder.binding.logoUrlImg);
        holder.binding.goodsNameTv.setText(myGoodsVo.goods_name);
        // The package price, e.g. 199 shows as "¥199".
        holder.binding.stateTv.setText("¥" + myGoodsVo.goods_price);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(myGoodsVo, 0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        /**
         * type is always 0 (the row) in this adapter.
         */
        void onItemClick(MyGoodsVo item, int type);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemBusinessTab5Binding binding;

        public ViewHolder(ItemBusinessTab5Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
