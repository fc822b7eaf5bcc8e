/*
 * Lists service comments in a RecyclerView, each CommentVo row showing the commenter's avatar,
 * nick name, star rating with its number, update time and a VIP or non-VIP badge. Rows are read
 * from a list held by reference, which uodateAdapter swaps out before redrawing all rows.
 */
package com.torraro.tiaodongmds.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.entity.CommentVo;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.view.RoundedImageView;
import com.torraro.tiaodongmds.view.ratingbar.CustomAnimRatingBar;

import java.util.ArrayList;
import java.util.List;

public class ServiceCommentAdapter extends RecyclerView.Adapter<ServiceCommentAdapter.ViewHolder> {

    private Activity context;
    private List<CommentVo> items = new ArrayList<>();
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(MyGoodsVo goodsVo);
    }

    /**
     * The items list is kept as given and must not be null, since getItemCount calls size on it.
     */
    public ServiceCommentAdapter(Activity context, List<CommentVo> items,
                                 OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }


    /**
     * 刷新Adapter
     */
    public void uodateAdapter(List<CommentVo> items) {
        // Swaps in the caller's list itself, not a copy, then rebinds all rows.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The row view carries its adapter position as its tag.
        holder.itemView.setTag(position);
        CommentVo vo = items.get(position);
        GlideUtils.loadImage(context, vo.head_img, holder.user_avatar);
        holder.mobile_tv.setText(vo.nick_name);
        // The star bar is only set for a positive score, so a score of 0 or less leaves the bar as
        // it was; the text next to it shows the score whatever its value.
        if (vo.score > 0) {
            holder.rb_star.setRating(vo.score);
        }
        // Concatenating with "" turns the score into its string form for the text view.
        holder.start_txt_tv.setText(vo.score + "");
        holder.add_time_tv.setText(vo.up_time);
        // A null or "0" is_vip shows the non-VIP badge; any other value shows the VIP badge.
        if (vo.is_vip == null || vo.is_vip.equals("0")) {
            holder.is_vip_iv.setImageResource(R.mipmap.ddkj_wd_vipwbq);
        } else {
            holder.is_vip_iv.setImageResource(R.mipmap.ddkj_wd_vipbq);
        }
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

        ImageView is_vip_iv;
        TextView start_txt_tv, add_time_tv, mobile_tv;
        RoundedImageView user_avatar;
        CustomAnimRatingBar rb_star;

        public ViewHolder(View view) {
            super(view);
            user_avatar = view.findViewById(R.id.user_avatar);
            mobile_tv = view.findViewById(R.id.mobile_tv);
            is_vip_iv = view.findViewById(R.id.is_vip_iv);
            rb_star = view.findViewById(R.id.rb_star);
            start_txt_tv = view.findViewById(R.id.start_txt_tv);
            add_time_tv = view.findViewById(R.id.add_time_tv);
        }
    }
}
