/*
 * Shows a list of stores in a RecyclerView, one MyStoreVo per row, with its logo, name, score,
 * service fee in points, address and an optional goods name. The Activity given to the constructor
 * is the context GlideUtils loads the logo with. uodateAdapter swaps the list by reference and
 * redraws every row, and tapping a row passes its MyStoreVo to the OnItemClickListener when one is
 * set.
 */
package com.torraro.tiaodongmds.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.entity.MyStoreVo;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.view.RoundedImageView;
import com.torraro.tiaodongmds.view.ratingbar.CustomAnimRatingBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description RecycleView 适配器
 */
public class UserBusinessAdapter extends RecyclerView.Adapter<UserBusinessAdapter.ViewHolder> {

    private List<MyStoreVo> items = new ArrayList<>();
    private Activity context;

    private OnItemClickListener listener;
    public interface OnItemClickListener {
        void onItemClick(MyStoreVo item);
    }

    public UserBusinessAdapter(Activity context, List<MyStoreVo> items,OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * The list must not be null, because getItemCount calls size on it.
     */
    public void uodateAdapter(List<MyStoreVo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_business, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(position);

        //商家名称
        final MyStoreVo myStoreVo = items.get(position);
        GlideUtils.loadImage(context,myStoreVo.logo_url,holder.head_img);

        holder.title_tv.setText(myStoreVo.store_name);
        // The same score drives both the rating bar and, through string concatenation, the text
        // beside it.
        holder.rb_star.setRating(myStoreVo.score);
        holder.txt_star.setText(""+myStoreVo.score);
        // The fee is followed by 积分 (points) with no separator between them.
        holder.goods_point_tv.setText(""+myStoreVo.service_fee+"积分");
        holder.address_tv.setText(myStoreVo.address);

        // Both branches set visibility because a holder can be rebound; a null or empty goods_name
        // hides the whole goods_name_ll row, and any other value shows the row with the name.
        if(TextUtils.isEmpty(myStoreVo.goods_name)) {
            holder.goods_name_ll.setVisibility(View.GONE);
        } else {
            holder.goods_name_ll.setVisibility(View.VISIBLE);
            holder.goods_name_tv.setText(myStoreVo.goods_name);
        }


        // The listener is replaced on each bind and reports the store captured for this position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(myStoreVo);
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
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView goods_name_tv;
        LinearLayout goods_name_ll;
        TextView address_tv;
        TextView txt_star;
        CustomAnimRatingBar rb_star;
        TextView goods_point_tv;
        TextView title_tv;
        RoundedImageView head_img;

        public ViewHolder(View view) {
            super(view);
            goods_name_tv = view.findViewById(R.id.goods_name_tv);
            goods_name_ll = view.findViewById(R.id.goods_name_ll);
            address_tv = view.findViewById(R.id.address_tv);
            txt_star = view.findViewById(R.id.txt_star);
            rb_star = view.findViewById(R.id.rb_star);
            goods_point_tv = view.findViewById(R.id.goods_point_tv);
            title_tv = view.findViewById(R.id.title_tv);
            head_img = view.findViewById(R.id.head_img);
        }
    }
}
