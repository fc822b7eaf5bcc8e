/*
 * Lists goods in a RecyclerView, one MyGoodsVo per row, with its logo, name, joined tags, price,
 * remaining stock and bonus points. The Activity from the constructor is the context GlideUtils
 * loads the logo with. Taps go to the OnItemClickListener with a type code that tells the row
 * apart from its state_tv. uodateAdapter swaps the list by reference and redraws every row.
 */
package com.torraro.tiaodongmds.ui.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.view.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description RecycleView 适配器
 */
public class UserFreeGoodsAdapter extends RecyclerView.Adapter<UserFreeGoodsAdapter.ViewHolder> {

    private List<MyGoodsVo> items = new ArrayList<>();
    private Activity context;

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        /**
         * type 0 means the row was tapped and 1 means its state_tv was tapped.
         */
        void onItemClick(MyGoodsVo item,int type);
    }

    public UserFreeGoodsAdapter(Activity context, List<MyGoodsVo> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * The list must not be null, since getItemCount calls size on it.
     */
    public void uodateAdapter(List<MyGoodsVo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_free_goods, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(position);

        final MyGoodsVo myGoodsVo = items.get(position);
        GlideUtils.loadImage(context,myGoodsVo.logo_url,holder.logo_url_img);
        holder.goods_name_tv.setText(myGoodsVo.goods_name);
        List<String> tags_name = myGoodsVo.tags_name;
        // With a null or empty tag list the text is cleared. Otherwise tags are joined, for
        // example ["a","b"] becomes "a | b". String.join needs API level 26.
        if(tags_name != null && tags_name.size() > 0) {
            String tags_name_str = String.join(" | ",myGoodsVo.tags_name);
            holder.tags_name_tv.setText(tags_name_str);
        } else {
            holder.tags_name_tv.setText("");
        }
        // Each value is joined to fixed text by string concatenation: a ¥ prefix for the price, 剩余
        // and 份 around the stock, and 赠 and 积分 around the points.
        holder.goods_price_tv.setText("¥"+myGoodsVo.goods_price);
        holder.goods_stock_tv.setText("剩余"+myGoodsVo.goods_stock+"份");
        holder.goods_point_tv.setText("赠"+myGoodsVo.points+"积分");
        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the view's other paint flags, and repeating it on
        // a rebind changes nothing; both goods_price_help_tv and goods_price_tv end up struck
        // through.
        holder.goods_price_help_tv.setPaintFlags(holder.goods_price_help_tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.goods_price_tv.setPaintFlags(holder.goods_price_tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Listeners are set afresh on each bind and capture this row's MyGoodsVo, so a tap reports
        // the item currently bound.
        holder.state_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(myGoodsVo,1);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(myGoodsVo,0);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so holders are not shared
        // across positions.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView logo_url_img;
        TextView goods_name_tv;
        TextView state_tv;
        TextView tags_name_tv;
        TextView goods_price_help_tv;
        TextView goods_price_tv;
        TextView goods_stock_tv;
        TextView goods_point_tv;

        public ViewHolder(View view) {
            super(view);
            logo_url_img = view.findViewById(R.id.logo_url_img);
            goods_name_tv = view.findViewById(R.id.goods_name_tv);
            state_tv = view.findViewById(R.id.state_tv);
            tags_name_tv = view.findViewById(R.id.tags_name_tv);
            goods_price_help_tv = view.findViewById(R.id.goods_price_help_tv);
            goods_price_tv = view.findViewById(R.id.goods_price_tv);
            goods_stock_tv = view.findViewById(R.id.goods_stock_tv);
            goods_point_tv = view.findViewById(R.id.goods_point_tv);
        }
    }
}
