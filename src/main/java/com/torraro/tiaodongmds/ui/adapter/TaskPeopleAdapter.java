/*
 * Lists the people on a task in a RecyclerView, one row per TaskPeopleVo, showing a verification
 * status, the sign-up time and, when present, the user's avatar, nickname and sex icon. The
 * Activity passed to the constructor is used both to resolve the status colours and to load the
 * avatar through GlideUtils. uodateAdapter replaces the list by reference and redraws all rows,
 * and a tap on a row hands its record to the OnItemClickListener when one is set.
 */
package com.torraro.tiaodongmds.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.android.phone.mobilecommon.multimediabiz.biz.http.util.TextUtils;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.entity.TaskPeopleVo;
import com.torraro.tiaodongmds.entity.UserInfo;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.view.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description RecycleView 适配器
 */
public class TaskPeopleAdapter extends RecyclerView.Adapter<TaskPeopleAdapter.ViewHolder> {

    private List<TaskPeopleVo> items = new ArrayList<>();
    private Activity context;

    private OnItemClickListener listener;
    public interface OnItemClickListener {
        void onItemClick(TaskPeopleVo item);
    }

    public TaskPeopleAdapter(Activity context, List<TaskPeopleVo> items,OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * The list must not be null, since getItemCount calls size on it.
     */
    public void uodateAdapter(List<TaskPeopleVo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_people, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(position);

        final TaskPeopleVo taskPeopleVo = items.get(position);
        // state must be non-null because equals is called on it; only "0" gives the pending label
        // 待核销 in c_FF552A, and every other value, such as "1", gives the verified label 已核销 in
        // c_9CA3AF.
        if(taskPeopleVo.state.equals("0")) {
            holder.task_state_tv.setText("待核销");
            holder.task_state_tv.setTextColor(ContextCompat.getColor(context, R.color.c_FF552A));
        } else {
            holder.task_state_tv.setText("已核销");
            holder.task_state_tv.setTextColor(ContextCompat.getColor(context, R.color.c_9CA3AF));
        }

        // The sign-up text is add_time followed directly by 报名, so an add_time of 10:00 reads
        // 10:00报名.
        holder.add_time_tv.setText(taskPeopleVo.add_time+"报名");
        UserInfo user_info = taskPeopleVo.user_info;
        // Without user_info, the avatar, name and sex icon are left as the holder last showed
        // them.
        if(user_info != null) {
            GlideUtils.loadImage(context,user_info.head_img,holder.user_avatar);
            holder.user_name_tv.setText(user_info.nick_name);
            // Only a non-empty sex of "0" picks the ddtd_rymd_nvxicon image; a null, empty or any
            // other value falls through to ddtd_rymd_nxicon.
            if (!TextUtils.isEmpty(user_info.sex) && user_info.sex.equals("0")) {
                holder.user_sex_iv.setImageResource(R.mipmap.ddtd_rymd_nvxicon);
            } else {
                holder.user_sex_iv.setImageResource(R.mipmap.ddtd_rymd_nxicon);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(taskPeopleVo);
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
        // Each position is its own view type, so holders are not shared between positions.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView user_avatar;
        TextView user_name_tv;
        ImageView user_sex_iv;
        TextView add_time_tv;
        TextView task_state_tv;

        public ViewHolder(View view) {
            super(view);
            user_avatar = view.findViewById(R.id.user_avatar);
            user_name_tv = view.findViewById(R.id.user_name_tv);
            user_sex_iv = view.findViewById(R.id.user_sex_iv);
            add_time_tv = view.findViewById(R.id.add_time_tv);
            task_state_tv = view.findViewById(R.id.task_state_tv);
        }
    }
}
