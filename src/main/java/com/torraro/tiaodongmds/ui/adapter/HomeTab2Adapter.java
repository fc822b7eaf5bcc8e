/*
 * Binds MyGoodsVo items into goods cards that also show the store the goods belong to, and routes
 * three kinds of tap to one listener with an int tag. Images load through GlideUtils with the
 * Activity as context. Prices are prefixed with ¥, and the original price is struck through. The
 * item is captured on each bind, so every handler reports the goods the row currently shows. A
 * missing store_info blanks the store name, rating and score text.
 */
package com.torraro.tiaodongmds.ui.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.databinding.ItemHomeTab2Binding;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.entity.MyStoreVo;
import com.torraro.tiaodongmds.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of item_home_tab2: a nearby goods card under its store. The tag passed to the listener
 * says what was tapped: 0 the goods card, 1 the share button, 2 the store.
 */
public class HomeTab2Adapter extends RecyclerView.Adapter<HomeTab2Adapter.ViewHolder> {
    private Activity context;
    private List<MyGoodsVo> items = new ArrayList<>();
    private OnItemClickListener listener;

    public HomeTab2Adapter(Activity context, List<MyGoodsVo> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Stores the caller's list reference as is and redraws every row, so later changes to that
     * list show up on the next bind.
     */
    public void uodateAdapter(List<MyGoodsVo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHomeTab2Binding binding = ItemHomeTab2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        final MyGoodsVo myGoodsVo = items.get(position);
        ItemHomeTab2Binding binding = holder.binding;

        // The first banner image is used when there is one; otherwise the logo.
        if (myGoodsVo.banner_fullurls != null && myGoodsVo.banner_fullurls.size() > 0) {
            GlideUtils.loadImage(context, myGoodsVo.banner_fullurls.get(0), binding.goodsLogoIv);
        } else {
            GlideUtils.loadImage(context, myGoodsVo.logo_url, binding.goodsLogoIv);
        }
        binding.goodsNameTv.setText(myGoodsVo.goods_name);
        binding.goodsPriceTv.setText("¥" + myGoodsVo.goods_price);
        binding.originalPriceTv.setText("¥" + myGoodsVo.original_price);
        // The strike-through flag is OR-ed into the existing paint flags so the view's other flags
        // are kept; applying it again on each bind leaves the flags unchanged.
        binding.originalPriceTv.setPaintFlags(binding.originalPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.goodsCommissionTv.setText("¥" + myGoodsVo.goods_commission);
        // 已售 is prepended to the sales count, so 120 shows as 已售120.
        binding.commentCountTv.setText("已售" + myGoodsVo.goods_sales);

        MyStoreVo storeInfo = myGoodsVo.store_info;
        if (storeInfo != null) {
            GlideUtils.loadImage(context, storeInfo.logo_url, binding.storeLogoIv);
            binding.storeNameTv.setText(storeInfo.store_name);
            // The score drives both the star bar and the text beside it; concatenating with ""
            // turns the number into its string form.
            binding.rbStar.setRating(storeInfo.score);
            binding.startTxtTv.setText(storeInfo.score + "");
        } else {
            // Recycled rows would otherwise keep the previous store's name and rating, so these
            // fields are reset explicitly.
            binding.storeNameTv.setText("");
            binding.rbStar.setRating(0);
            binding.startTxtTv.setText("");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(myGoodsVo, 0);
                }
            }
        });
        binding.shareStoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(myGoodsVo, 1);
                }
            }
        });
        // One listener is shared by the store logo and the store name, so both report tag 2.
        View.OnClickListener storeClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(myGoodsVo, 2);
                }
            }
        };
        binding.storeLogoIv.setOnClickListener(storeClick);
        binding.storeNameTv.setOnClickListener(storeClick);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(MyGoodsVo item, int tag);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemHomeTab2Binding binding;

        public ViewHolder(ItemHomeTab2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
