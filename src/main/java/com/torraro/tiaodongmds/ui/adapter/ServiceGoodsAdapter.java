/*
 * Lists service goods with their commission in a RecyclerView, each MyGoodsVo row showing the
 * logo, name, joined tags, price, commission, struck-through original price and a state label. The
 * caller's list is held by reference, and uodateAdapter replaces it before redrawing all rows.
 * Binding sets no click handler on the rows, and the state label is only made visible for the
 * pending review state.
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

public class ServiceGoodsAdapter extends RecyclerView.Adapter<ServiceGoodsAdapter.ViewHolder> {

    private Activity context;
    private List<MyGoodsVo> items = new ArrayList<>();
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(MyGoodsVo myGoodsVo);
    }

    /**
     * The items list is kept as given and must not be null, since getItemCount calls size on it.
     */
    public ServiceGoodsAdapter(Activity context, List<MyGoodsVo> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself, not a copy, then rebinds all rows.
     */
    public void uodateAdapter(List<MyGoodsVo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The row view carries its adapter position as its tag.
        holder.itemView.setTag(position);
        final MyGoodsVo vo = items.get(position);
        GlideUtils.loadImage(context, vo.logo_url, holder.head_img);
        holder.title_tv.setText(vo.goods_name);
        // Tags are joined with " | ", e.g. ["A","B"] gives "A | B"; an empty list clears the text
        // so a recycled row does not keep its old tags.
        if (vo.tags_name != null && vo.tags_name.size() > 0)
            holder.tag_name_tv.setText(String.join(" | ", vo.tags_name));
        else
            holder.tag_name_tv.setText("");
        // The price is shown as it comes, with no "¥" prefix, while commission and original price
        // get one, e.g. a commission of 12 reads "¥12".
        holder.goods_price_tv.setText(vo.goods_price);
        holder.goods_commission_tv.setText("¥" + vo.goods_commission);
        holder.original_price_tv.setText("¥" + vo.original_price);
        // Draws the original price struck through by turning on the strike-through paint flag.
        holder.original_price_tv.setPaintFlags(holder.goods_price_tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        String stateDesc = "";
        // The label is hidden first on each bind so that a reused row that showed state 2 does not
        // stay visible; only state 2 turns it back on.
        holder.state_tv.setVisibility(View.GONE);
        // States 0 to 4 mean off the shelf, on the shelf, pending review, review rejected and sold
        // out, each with its own color; text and color are set even while the label stays hidden,
        // and any other state gives empty text.
        switch (vo.state) {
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

        RoundedImageView head_img;
        TextView title_tv, tag_name_tv, goods_price_tv, goods_commission_tv, original_price_tv, state_tv;

        public ViewHolder(View view) {
            super(view);
            head_img = view.findViewById(R.id.head_img);
            title_tv = view.findViewById(R.id.title_tv);
            state_tv = view.findViewById(R.id.state_tv);
            tag_name_tv = view.findViewById(R.id.tag_name_tv);
            goods_commission_tv = view.findViewById(R.id.goods_commission_tv);
            goods_price_tv = view.findViewById(R.id.goods_price_tv);
            original_price_tv = view.findViewById(R.id.original_price_tv);
        }
    }
}
