/*
 * Lists free service goods in a RecyclerView, each MyGoodsVo row showing the logo, name, joined
 * tags, price, remaining stock, bonus points and a state label. The caller's list is held by
 * reference, and uodateAdapter swaps it before rebinding all rows. A tap on a row passes the item
 * bound to it to the listener, if one was given. Both price lines are drawn struck through, and
 * the state label is only made visible for the pending review state.
 */
package com.torraro.tiaodongmds.ui.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.view.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ServiceFreeGoodsAdapter extends RecyclerView.Adapter<ServiceFreeGoodsAdapter.ViewHolder> {

    private Activity context;
    private List<MyGoodsVo> items = new ArrayList<>();
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(MyGoodsVo goodsVo);
    }

    /**
     * The items list is kept as given and must not be null, since getItemCount calls size on it.
     */
    public ServiceFreeGoodsAdapter(Activity context, List<MyGoodsVo> items,
                                   OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }


    /**
     * 刷新Adapter
     */
    public void uodateAdapter(List<MyGoodsVo> items) {
        // Keeps the list itself rather than a copy, so later changes the caller makes to it show
        // on the next rebind.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_free_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The row view carries its adapter position as its tag.
        holder.itemView.setTag(position);
        final MyGoodsVo myGoodsVo = items.get(position);
        GlideUtils.loadImage(context, myGoodsVo.logo_url, holder.logo_url_img);
        holder.goods_name_tv.setText(myGoodsVo.goods_name);
        // With no tags the text is cleared so a recycled row does not keep the old text. Two tags
        // "A" and "B" show as "A | B".
        if (myGoodsVo.tags_name != null && myGoodsVo.tags_name.size() > 0)
            holder.tags_name_tv.setText(String.join(" | ", myGoodsVo.tags_name));
        else
            holder.tags_name_tv.setText("");
        // A price of 9.9 reads "¥9.9", a stock of 5 reads "剩余5份" (5 left) and 10 points read
        // "赠10积分" (10 bonus points).
        holder.goods_price_tv.setText("¥" + myGoodsVo.goods_price);
        holder.goods_stock_tv.setText("剩余" + myGoodsVo.goods_stock + "份");
        holder.goods_point_tv.setText("赠" + myGoodsVo.points + "积分");
        // The strike-through bit is ORed in so the view's other paint flags stay as they are.
        holder.goods_price_help_tv.setPaintFlags(holder.goods_price_help_tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.goods_price_tv.setPaintFlags(holder.goods_price_tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        String stateDesc = "";
        // The label is hidden first on each bind so that a reused row that showed state 2 does not
        // stay visible; only state 2 turns it back on.
        holder.state_tv.setVisibility(View.GONE);
        // States 0 to 4 mean off the shelf, on the shelf, pending review, review rejected and sold
        // out, each with its own color; text and color are set even while the label stays hidden,
        // and any other state gives empty text.
        switch (myGoodsVo.state) {
            case 0:
                holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.c_FF552A));
                stateDesc = "已下架";
                break;
            case 1:
                holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.c_119CFF));
                stateDesc = "已上架";
                break;
            case 2:
                holder.state_tv.setVisibility(View.VISIBLE);
                holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.c_FF552A));
                stateDesc = "待审核";
                break;
            case 3:
                holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.c_FF552A));
                stateDesc = "审核未通过";
                break;
            case 4:
                holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.c_8B8B8B));
                stateDesc = "已售罄";
                break;
        }
        holder.state_tv.setText(stateDesc);
        // The handler is set again on each bind so that a reused row reports the item it shows
        // now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(myGoodsVo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView only reuses a
     * holder at the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView logo_url_img;
        TextView goods_name_tv, state_tv, tags_name_tv, goods_price_help_tv, goods_price_tv, goods_stock_tv, goods_point_tv;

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
