/*
 * Lists CommentVo records in a RecyclerView, each row showing a logo and the store name and then,
 * depending on state, either a pending-review prompt or the stored score with its update time.
 * uodateAdapter swaps the list by reference and redraws all rows, and a row tap reports its
 * CommentVo to the OnItemClickListener when one is set.
 */
package com.torraro.tiaodongmds.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.entity.CommentVo;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.view.RoundedImageView;
import com.torraro.tiaodongmds.view.ratingbar.CustomAnimRatingBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description RecycleView 适配器
 */
public class UserCommentAdapter extends RecyclerView.Adapter<UserCommentAdapter.ViewHolder> {

    private List<CommentVo> items = new ArrayList<>();
    private Activity context;

    private OnItemClickListener listener;
    public interface OnItemClickListener {
        void onItemClick(CommentVo item);
    }

    public UserCommentAdapter(Activity context, List<CommentVo> items,OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * The list must not be null, since getItemCount calls size on it.
     */
    public void uodateAdapter(List<CommentVo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_comment, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(position);

        //商家名称
        final CommentVo commentVo = items.get(position);
        GlideUtils.loadImage(context,commentVo.logo_url,holder.user_avatar);

        // The mobile_tv view holds the store name here.
        holder.mobile_tv.setText(commentVo.store_name);
        // state 1 is the pending case: the 待评价 label, an empty time, a zero rating and a visible
        // commit_tv. Every other state hides commit_tv and shows the score and up_time.
        if(commentVo.state == 1) {
            holder.start_txt_tv.setText("待评价");
            holder.add_time_tv.setText("");
            holder.rb_star.setRating(0);
            holder.commit_tv.setVisibility(View.VISIBLE);
        } else {
            holder.commit_tv.setVisibility(View.GONE);
            // A score of 0 or below leaves the rating bar as it was, which on a rebound holder may
            // be a value from an earlier bind; the text below still shows the score.
            if(commentVo.score > 0) {
                holder.rb_star.setRating(commentVo.score);
            }
            holder.start_txt_tv.setText(""+commentVo.score);
            holder.add_time_tv.setText(commentVo.up_time);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(commentVo);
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
        // Each position is its own view type, so a holder is only reused for the row it was built
        // for.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView user_avatar;
        TextView mobile_tv;
        TextView commit_tv;
        CustomAnimRatingBar rb_star;
        TextView start_txt_tv;
        TextView add_time_tv;

        public ViewHolder(View view) {
            super(view);
            user_avatar = view.findViewById(R.id.user_avatar);
            mobile_tv = view.findViewById(R.id.mobile_tv);
            commit_tv = view.findViewById(R.id.commit_tv);
            rb_star = view.findViewById(R.id.rb_star);
            start_txt_tv = view.findViewById(R.id.start_txt_tv);
            add_time_tv = view.findViewById(R.id.add_time_tv);
        }
    }
}
