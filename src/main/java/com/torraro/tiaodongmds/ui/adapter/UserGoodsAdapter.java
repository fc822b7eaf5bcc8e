/*
 * Shows MyGoodsVo goods in a RecyclerView, one item_user_goods row each, with image, name, joined
 * tags, prices and sales count. The constructor and uodateAdapter store the caller's list itself
 * as items, and binding reads it by position while getItemCount reads its size, so the list must
 * only change together with a notify call such as the one in uodateAdapter. Taps go to one
 * OnItemClickListener with a type code: 1 when state_tv is tapped, 0 for the rest of the row.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.view.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class UserGoodsAdapter extends RecyclerView.Adapter<UserGoodsAdapter.ViewHolder> {
    /**
     * The constructor always replaces this initial empty list with the caller's list, which is
     * stored without copying.
     */
    private List<MyGoodsVo> items = new ArrayList<>();
    /**
     * Activity passed to GlideUtils as the image-loading context.
     */
    private Activity context;
    /**
     * May be null; both click handlers check it before calling.
     */
    private OnItemClickListener listener;

    public UserGoodsAdapter(Activity context, List<MyGoodsVo> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void uodateAdapter(List<MyGoodsVo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        // Captured by the click lambdas below, so a tap reports the goods bound here rather than
        // looking the position up again.
        final MyGoodsVo myGoodsVo = items.get(position);
        GlideUtils.loadImage(context, myGoodsVo.logo_url, holder.head_img);
        holder.title_tv.setText(myGoodsVo.goods_name);
        // Tags are joined with " | ", so ["A", "B"] shows as "A | B". An empty or null tag list
        // clears the text.
        if (myGoodsVo.tags_name != null && myGoodsVo.tags_name.size() > 0) {
            holder.tag_name_tv.setText(String.join(" | ", myGoodsVo.tags_name));
        } else {
            holder.tag_name_tv.setText("");
        }

        // goods_price goes to setText unchanged, while commission and original price get a ¥
        // prefix.
        holder.goods_price_tv.setText(myGoodsVo.goods_price);
        holder.goods_commission_tv.setText("¥" + myGoodsVo.goods_commission);
        holder.original_price_tv.setText("¥" + myGoodsVo.original_price);
        // Takes goods_price_tv's paint flags and adds strike-through, so the original price is
        // drawn crossed out.
        holder.original_price_tv.setPaintFlags(holder.goods_price_tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.sale_tv.setText("已售" + myGoodsVo.goods_sales);


        // A tap on state_tv is handled by its own listener and reported as type 1, so it does not
        // also fire the row listener below.
        holder.state_tv.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(myGoodsVo, 1);
            }
        });

        // Any tap on the row outside state_tv is reported as type 0.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(myGoodsVo, 0);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up each child view once per inflated row so binding does not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView head_img;
        TextView title_tv;
        TextView state_tv;
        TextView tag_name_tv;
        TextView goods_commission_tv;
        TextView goods_price_tv;
        TextView original_price_tv;
        TextView sale_tv;

        public ViewHolder(View view) {
            super(view);
            head_img =  view.findViewById(R.id.head_img);
            title_tv =  view.findViewById(R.id.title_tv);
            state_tv =  view.findViewById(R.id.state_tv);
            tag_name_tv =  view.findViewById(R.id.tag_name_tv);
            goods_commission_tv =  view.findViewById(R.id.goods_commission_tv);
            goods_price_tv =  view.findViewById(R.id.goods_price_tv);
            original_price_tv =  view.findViewById(R.id.original_price_tv);
            sale_tv =  view.findViewById(R.id.sale_tv);
        }
    }

    /**
     * type is 0 for a whole-row tap and 1 for a tap on state_tv.
     */
    public interface OnItemClickListener {
        void onItemClick(MyGoodsVo goods, int type);
    }
}
