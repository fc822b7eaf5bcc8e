/*
 * Lists team members in a RecyclerView, one row per member, showing avatar, nick name, join time,
 * area and two badges. The host supplies the list and an OnItemClickListener. uodateAdapter swaps
 * the list and redraws all rows, and tapping a row hands that member to the listener.
 */
package com.torraro.tiaodongmds.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.entity.TeamUserInfoVo;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.view.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class InvateLogAdapter extends RecyclerView.Adapter<InvateLogAdapter.ViewHolder> {
    private List<TeamUserInfoVo> items = new ArrayList<>();
    private Activity context;
    private InvateLogAdapter.OnItemClickListener listener;
    /**
     * Holds the caller's list itself, not a copy, so later changes to it appear only once the
     * adapter is notified.
     */
    public InvateLogAdapter(Activity context, List<TeamUserInfoVo> items, InvateLogAdapter.OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void uodateAdapter(List<TeamUserInfoVo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public InvateLogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invate_log, parent, false);
        return new InvateLogAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InvateLogAdapter.ViewHolder viewHolder, int position) {
        viewHolder.itemView.setTag(position);
        TeamUserInfoVo teamUserInfoVo = items.get(position);

        // A null or "0" is_vip shows the non-VIP badge. Any other value shows the VIP badge.
        if(teamUserInfoVo.is_vip == null || teamUserInfoVo.is_vip.equals("0")) {
            viewHolder.is_vip_iv.setImageResource(R.mipmap.ddkj_wd_vipwbq);

        }else{
            viewHolder.is_vip_iv.setImageResource(R.mipmap.ddkj_wd_vipbq );

        }

        // The second badge shows for any is_union other than "0"; for "0" it is set to GONE, so it
        // takes no space in the row.
        if(teamUserInfoVo.is_union.equals("0")) {
            viewHolder.is_fws_iv.setVisibility(View.GONE);
        }else{
            viewHolder.is_fws_iv.setVisibility(View.VISIBLE);

        }
        GlideUtils.loadImage(context, teamUserInfoVo.head_img, viewHolder.user_avatar);
        // The view named mobile_tv is given the member's nick_name.
        viewHolder.mobile_tv.setText(teamUserInfoVo.nick_name);
        viewHolder.add_time_tv.setText(teamUserInfoVo.add_time);
        viewHolder.area_name_tv.setText(teamUserInfoVo.area_name);


        // The whole row is the tap target; with no listener the tap is ignored.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(teamUserInfoVo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * One view type per position, so a holder is only reused for the same row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView user_avatar;
        TextView mobile_tv,add_time_tv,area_name_tv;
        ImageView is_vip_iv,is_fws_iv;
        public ViewHolder(View view) {
            super(view);
            user_avatar = view.findViewById(R.id.user_avatar);
            mobile_tv = view.findViewById(R.id.mobile_tv);
            is_vip_iv = view.findViewById(R.id.is_vip_iv);
            is_fws_iv = view.findViewById(R.id.is_fws_iv);
            add_time_tv = view.findViewById(R.id.add_time_tv);
            area_name_tv = view.findViewById(R.id.area_name_tv);

        }
    }

    public interface OnItemClickListener {
        public void onItemClick(TeamUserInfoVo teamUserInfoVo);
    }
}
