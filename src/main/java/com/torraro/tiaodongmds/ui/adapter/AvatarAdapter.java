/*
 * Shows one avatar image per TaskPeopleVo entry, loading the user's head image through GlideUtils
 * into the row's ImageView. Rows have no click handling, and uodateAdapter replaces the list and
 * rebinds every row.
 */
package com.torraro.tiaodongmds.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.entity.TaskPeopleVo;
import com.torraro.tiaodongmds.entity.UserInfo;
import com.torraro.tiaodongmds.utils.GlideUtils;

import java.util.List;

public class AvatarAdapter extends RecyclerView.Adapter<AvatarAdapter.ViewHolder> {
    private List<TaskPeopleVo> avatarList;
    private Activity context;

    public void uodateAdapter(List<TaskPeopleVo> avatarList) {
        this.avatarList = avatarList;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarImage;

        public ViewHolder(View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.avatarImage);
        }
    }

    public AvatarAdapter(List<TaskPeopleVo> avatarList, Activity context) {
        this.avatarList = avatarList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the activity passed to the constructor, not the parent's context, so that
        // activity must be set before any row is created.
        View view = LayoutInflater.from(context).inflate(R.layout.item_avatar, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserInfo user_info = avatarList.get(position).user_info;
        // Only entries that carry user info trigger an image load. For the others, the ImageView
        // is left as it already is.
        if (user_info != null) {
            GlideUtils.loadImage(context, user_info.head_img, holder.avatarImage);
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null. A null list passed to the constructor or to uodateAdapter
        // fails here.
        return avatarList.size();
    }
}
