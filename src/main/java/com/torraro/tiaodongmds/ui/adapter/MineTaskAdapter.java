/*
 * Shows a user's task list in a RecyclerView, with each row inflated from item_mine_task and
 * filled from one TaskInfoVo. One mode flag decides what each row shows: publisher actions with
 * the task's own state, or participant actions with the join record's state. The flag is set
 * through uodateAdapter together with the list. Each bind builds an age and gender summary,
 * chooses which of four action views are visible, and wires five click targets. All five report to
 * one OnItemClickListener with a numeric type code and the row's TaskInfoVo.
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
import com.torraro.tiaodongmds.entity.TaskInfoVo;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.utils.TimeHelp;
import com.torraro.tiaodongmds.view.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds TaskInfoVo rows for two modes: tasks the user published (isPublished true) and tasks the user
 * joined (isPublished false).
 */
public class MineTaskAdapter extends RecyclerView.Adapter<MineTaskAdapter.ViewHolder> {
    /**
     * Activity passed to GlideUtils when loading the task image.
     */
    private Activity context;
    private List<TaskInfoVo> items = new ArrayList<>();
    private OnItemClickListener listener;

    /**
     * Stays false until uodateAdapter sets it, so rows bound before that call use the participant
     * layout.
     */
    private boolean isPublished;

    /**
     * Keeps the caller's list reference, which must be non-null because getItemCount calls size on
     * it.
     */
    public MineTaskAdapter(Activity context, List<TaskInfoVo> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Replaces the list and the mode together, then rebinds every row, since the mode changes
     * which action views and state text each row shows.
     */
    public void uodateAdapter(List<TaskInfoVo> items, boolean isPublished) {
        this.items = items;
        this.isPublished = isPublished;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mine_task, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        TaskInfoVo taskInfoVo = items.get(position);

        // Only the first URL is loaded; with a null or empty list no load is started.
        if (taskInfoVo.image_url != null && taskInfoVo.image_url.size() > 0) {
            GlideUtils.loadImage(context, taskInfoVo.image_url.get(0), holder.task_img_ri);
        }

        holder.cats_name.setText(taskInfoVo.cats_name);
        holder.task_name.setText(taskInfoVo.task_name);
        // Both timestamps go through TimeHelp.convertTimestamp and are joined as start~end after
        // the activity-time label.
        holder.task_time.setText("活动时间：" + TimeHelp.convertTimestamp(taskInfoVo.start_time) + "~" + TimeHelp.convertTimestamp(taskInfoVo.end_time));

        // The age text starts as the unrestricted wording. A non-empty limit_age other than "0"
        // switches it to the min~max range, e.g. min_age 18 and max_age 30 give "18~30周岁,".
        String info = "不限制年龄,";
        if (!TextUtils.isEmpty(taskInfoVo.limit_age) && !taskInfoVo.limit_age.equals("0")) {
            info = taskInfoVo.min_age + "~" + taskInfoVo.max_age + "周岁,";
        }

        // Gender suffix: empty or "2" means unrestricted, "1" means male and "0" means female. Any
        // other value adds nothing, so the text ends at the age part's comma.
        if (TextUtils.isEmpty(taskInfoVo.limit_sex)) {
            info = info + "不限男女.";
        } else if (taskInfoVo.limit_sex.equals("2")) {
            info = info + "不限男女.";
        } else if (taskInfoVo.limit_sex.equals("1")) {
            info = info + "男性.";
        } else if (taskInfoVo.limit_sex.equals("0")) {
            info = info + "女性.";
        }

        holder.xianzhi_tv.setText(info);

        // Publisher mode: all four action views are hidden first and then shown again according to
        // the task state. The row's state text comes from the task itself.
        if (isPublished) {
            holder.mine_task_tv01.setVisibility(View.GONE);
            holder.mine_task_tv02.setVisibility(View.GONE);
            holder.mine_task_tv03.setVisibility(View.GONE);
            holder.mine_task_tv04.setVisibility(View.GONE);
            // The fourth view's label is set in each mode because the same view serves as
            // cancel-activity here and cancel-participation in the other branch.
            holder.mine_task_tv04.setText("取消活动");

            holder.state_tv.setText(taskInfoVo.state_desc);


            // state must be non-null here because every check calls equals on it. "0" or "3" shows
            // the first action.
            if (taskInfoVo.state.equals("0") || taskInfoVo.state.equals("3")) {
                holder.mine_task_tv01.setVisibility(View.VISIBLE);
            } else {
                holder.mine_task_tv01.setVisibility(View.GONE);
            }

            // States "1", "4" and "5" show the second action.
            if (taskInfoVo.state.equals("1") || taskInfoVo.state.equals("4") || taskInfoVo.state.equals("5")) {
                holder.mine_task_tv02.setVisibility(View.VISIBLE);
            } else {
                holder.mine_task_tv02.setVisibility(View.GONE);
            }

            // Cancel-activity is offered only while the state is "0", "3" or "1" and join_num is
            // exactly "0"; e.g. state "1" with join_num "2" hides it.
            if ((taskInfoVo.state.equals("0") || taskInfoVo.state.equals("3") || taskInfoVo.state.equals("1")) && taskInfoVo.join_num.equals("0")) {
                holder.mine_task_tv04.setVisibility(View.VISIBLE);
            } else {
                holder.mine_task_tv04.setVisibility(View.GONE);
            }
            holder.mine_task_tv03.setVisibility(View.GONE);
        } else {
            // Participant mode: the third action starts visible and the fourth hidden. Both are
            // then adjusted from the join record when one exists.
            holder.mine_task_tv01.setVisibility(View.GONE);
            holder.mine_task_tv02.setVisibility(View.GONE);
            holder.mine_task_tv04.setVisibility(View.GONE);
            holder.mine_task_tv04.setText("取消参与");
            holder.mine_task_tv03.setVisibility(View.VISIBLE);
            // join.state "0" shows cancel-participation, and "1" or "2" hides the third action.
            // For example, "0" leaves both visible and "1" leaves neither.
            if (taskInfoVo.join != null) {
                if (taskInfoVo.join.state.equals("0")) {
                    holder.mine_task_tv04.setVisibility(View.VISIBLE);
                } else {
                    holder.mine_task_tv04.setVisibility(View.GONE);
                }

                if (taskInfoVo.join.state.equals("1") || taskInfoVo.join.state.equals("2")) {
                    holder.mine_task_tv03.setVisibility(View.GONE);
                } else {
                    holder.mine_task_tv03.setVisibility(View.VISIBLE);
                }
            }

            // Without a join record the state text falls back to the data-error label and the
            // third action stays visible.
            if (taskInfoVo.join != null) {
                holder.state_tv.setText(taskInfoVo.join.state_desc);
            } else {
                holder.state_tv.setText("数据错误");
            }
        }

        holder.task_price.setText("¥" + taskInfoVo.price);


        // Shown as joined over total, e.g. join_num "3" and quantity "10" give "3/10".
        holder.task_people_num.setText(taskInfoVo.join_num + "/" + taskInfoVo.quantity);

        // Listeners are replaced on every bind, so each one captures the TaskInfoVo at the current
        // position. Type 0 is the info area.
        holder.task_up_info_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(0, taskInfoVo);
                }
            }
        });

        // Types 1 to 4 match mine_task_tv01 to mine_task_tv04. The receiver must pair the type
        // with the mode it passed to uodateAdapter to know which action was pressed.
        holder.mine_task_tv01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(1, taskInfoVo);
                }
            }
        });
        holder.mine_task_tv02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(2, taskInfoVo);
                }
            }
        });
        holder.mine_task_tv03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(3, taskInfoVo);
                }
            }
        });
        holder.mine_task_tv04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(4, taskInfoVo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returning the position gives each row its own view type. RecyclerView then reuses a holder
     * only for the same position, and onCreateViewHolder receives that type as its position
     * argument.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Looks up every child view once per inflated row, so later binds do not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView task_img_ri;
        TextView cats_name; //分类
        TextView task_name; //任务标题
        TextView task_time; //活动时间
        TextView xianzhi_tv; //年龄男女限制
        TextView task_price; //任务金额
        TextView task_people_num; //报名人数
        TextView task_commit;
        TextView state_tv;

        /**
         * Four action views whose meaning depends on the mode; their click types are 1 to 4 in the
         * same order.
         */
        TextView mine_task_tv01;
        TextView mine_task_tv02;
        TextView mine_task_tv03;
        TextView mine_task_tv04;

        LinearLayout task_up_info_ll;

        public ViewHolder(View itemView) {
            super(itemView);
            task_img_ri = itemView.findViewById(R.id.task_img_ri);
            cats_name = itemView.findViewById(R.id.cats_name);
            task_name = itemView.findViewById(R.id.task_name);
            task_time = itemView.findViewById(R.id.task_time);
            xianzhi_tv = itemView.findViewById(R.id.xianzhi_tv);
            task_price = itemView.findViewById(R.id.task_price);
            task_people_num = itemView.findViewById(R.id.task_people_num);
            task_commit = itemView.findViewById(R.id.task_commit);
            state_tv = itemView.findViewById(R.id.state_tv);

            mine_task_tv01 = itemView.findViewById(R.id.mine_task_tv01);
            mine_task_tv02 = itemView.findViewById(R.id.mine_task_tv02);
            mine_task_tv03 = itemView.findViewById(R.id.mine_task_tv03);
            mine_task_tv04 = itemView.findViewById(R.id.mine_task_tv04);
            task_up_info_ll = itemView.findViewById(R.id.task_up_info_ll);
        }

    }

    /**
     * type is 0 for the info area and 1 to 4 for the action views; taskInfo is the item bound to
     * that row.
     */
    public interface OnItemClickListener {
        void onItemClick(int type, TaskInfoVo taskInfo);
    }
}
