/*
 * Shows task records as card rows in a RecyclerView. Each card gets a task image, category, name,
 * post time, activity period, an age and gender restriction line, price, join count and the
 * publisher's avatar and nick name. The hosting Activity passes the list and an
 * OnItemClickListener at construction, and can swap the list later with uodateAdapter, which
 * redraws every row. Taps go back through the listener with an index saying which part of the card
 * was hit. The join button's background and its tap behaviour both come from the task's
 * join_state.
 */
package com.torraro.tiaodongmds.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.android.phone.mobilecommon.multimediabiz.biz.http.util.TextUtils;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.entity.TaskCheckJoinVo;
import com.torraro.tiaodongmds.entity.TaskInfoVo;
import com.torraro.tiaodongmds.entity.UserInfo;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.utils.TimeHelp;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.view.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeTab4Adapter extends RecyclerView.Adapter<HomeTab4Adapter.ViewHolder> {
    private List<TaskInfoVo> items = new ArrayList<>();
    private Activity context;
    private OnItemClickListener  listener;
    /**
     * Keeps the caller's list itself, not a copy, so changes to that list show only after the
     * adapter is notified, for example through uodateAdapter.
     */
    public HomeTab4Adapter(Activity context, List<TaskInfoVo> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void uodateAdapter(List<TaskInfoVo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_tab4, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeTab4Adapter.ViewHolder viewHolder, int position) {
        viewHolder.itemView.setTag(position);
        TaskInfoVo taskInfoVo = items.get(position);
        if(taskInfoVo.image_url != null && taskInfoVo.image_url.size() > 0){
            GlideUtils.loadImage(context,taskInfoVo.image_url.get(0),viewHolder.task_img_ri);
        }

        viewHolder.cats_name.setText(taskInfoVo.cats_name);
        viewHolder.task_name.setText(taskInfoVo.task_name);
        viewHolder.add_time.setText(taskInfoVo.add_time);
        // Builds "活动时间：" followed by the start and end timestamps, each formatted by
        // TimeHelp.convertTimestamp and joined with "~".
        viewHolder.task_time.setText("活动时间："+TimeHelp.convertTimestamp(taskInfoVo.start_time) +"~"+TimeHelp.convertTimestamp(taskInfoVo.end_time));

        // Age and gender restriction text
        String xianzhi = "不限制年龄,";
        // Age part: an empty or "0" limit_age keeps the default text; otherwise the range is used,
        // e.g. min_age 18 and max_age 30 give "18~30周岁,".
        if(!TextUtils.isEmpty(taskInfoVo.limit_age) && !taskInfoVo.limit_age.equals("0")){
            xianzhi = taskInfoVo.min_age+"~"+taskInfoVo.max_age+"周岁,";
        }
        // Gender part: empty or "2" appends "不限男女.", "1" appends "男性.", "0" appends "女性."; any
        // other value appends nothing, leaving the text ending at the age part's comma. E.g.
        // limit_age "1", ages 18 and 30, limit_sex "1" give "18~30周岁,男性.".
        if(TextUtils.isEmpty(taskInfoVo.limit_sex)){
            xianzhi+="不限男女.";
        }else {
            if (taskInfoVo.limit_sex.equals("2")) {
                xianzhi+="不限男女.";
            }else  if (taskInfoVo.limit_sex.equals("1")) {
                xianzhi+="男性.";
            }else  if (taskInfoVo.limit_sex.equals("0")) {
                xianzhi+="女性.";
            }
        }

        viewHolder.xianzhi_tv.setText(xianzhi);
        viewHolder.task_price.setText("¥"+taskInfoVo.price);
        // Joined count over total places, e.g. join_num 3 and quantity 10 show "3/10".
        viewHolder.task_people_num.setText(taskInfoVo.join_num+"/"+taskInfoVo.quantity);

        UserInfo user_info = taskInfoVo.user_info;
        // With no user_info, the avatar and nick name views are not touched.
        if(user_info != null){
            GlideUtils.loadImage(context,user_info.head_img,viewHolder.user_avatar);
            viewHolder.nick_name.setText(user_info.nick_name);
        }

        // An err_code of "1" picks the alternate join button background; with no join_state the
        // background is left as it is.
        TaskCheckJoinVo checkJoinVo = taskInfoVo.join_state;
        if(checkJoinVo != null){
            if(checkJoinVo.err_code.equals("1")){
                viewHolder.task_commit.setBackgroundResource(R.drawable.adiandian_tdbg009_1);
            }else{
                viewHolder.task_commit.setBackgroundResource(R.drawable.adiandian_tdbg009);
            }
        }

        viewHolder.task_details_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(taskInfoVo,0);
                }
            }
        });
        // Reports index 1 only when join_state exists and err_code is not "1"; with err_code "1"
        // it shows err_msg as a toast instead, and with no join_state the tap does nothing.
        viewHolder.task_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkJoinVo != null) {
                    if (checkJoinVo.err_code.equals("1")) {
                        ToastUtils.showToast(checkJoinVo.err_msg);
                    }else{
                        if (listener != null) {
                            listener.onItemClick(taskInfoVo, 1);
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView task_img_ri,user_avatar;
        TextView cats_name,task_name ,add_time,task_time,task_price,task_people_num,nick_name,xianzhi_tv,task_commit;
        LinearLayout task_details_ll;
        public ViewHolder(View view) {
            super(view);
            task_img_ri = view.findViewById(R.id.task_img_ri);
            user_avatar = view.findViewById(R.id.user_avatar);
            nick_name = view.findViewById(R.id.nick_name);
            add_time = view.findViewById(R.id.add_time);
            cats_name = view.findViewById(R.id.cats_name);
            task_name = view.findViewById(R.id.task_name);
            task_time = view.findViewById(R.id.task_time);
            xianzhi_tv = view.findViewById(R.id.xianzhi_tv);
            task_price = view.findViewById(R.id.task_price); task_people_num = view.findViewById(R.id.task_people_num);
            task_commit = view.findViewById(R.id.task_commit);
            task_details_ll = view.findViewById(R.id.task_details_ll);

        }
    }

    /**
     * index is 0 when the details area was tapped and 1 when the join button was tapped.
     */
    public interface OnItemClickListener {
        public void onItemClick(TaskInfoVo taskInfoVo,int index);
    }

}
