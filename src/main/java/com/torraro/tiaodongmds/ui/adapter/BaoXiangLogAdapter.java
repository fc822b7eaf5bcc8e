/*
 * Renders BaoXiangVo treasure-chest records. Each record's string state picks one of three looks:
 * "0" (helping in progress, with a progress count), "1" (help complete, waiting to open) and "2"
 * (completed, with the reward shown). Each branch sets the status texts, the colours, the
 * background drawables, the chest image, and which bottom area is visible: the share area, the
 * open area or the reward area. Taps pass the record to the listener, and uodateAdapter swaps the
 * list reference and rebinds everything.
 */
package com.torraro.tiaodongmds.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.entity.BaoXiangVo;

import java.util.ArrayList;
import java.util.List;

public class BaoXiangLogAdapter extends RecyclerView.Adapter<BaoXiangLogAdapter.ViewHolder> {
    private Activity context;
    private List<BaoXiangVo> dataList = new ArrayList<>();
    private OnItemClickListener listener;

    public BaoXiangLogAdapter(Activity context, List<BaoXiangVo> dataList, OnItemClickListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;
    }

    public void uodateAdapter(List<BaoXiangVo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_baoxiang_log, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        final BaoXiangVo baoXiangVo = dataList.get(position);

        // The state field is the receiver of equals, so a null state throws NullPointerException.
        // A value other than "0", "1" or "2" matches no branch and changes no view, so the row
        // keeps whatever its layout or an earlier bind left.
        if (baoXiangVo.state.equals("0")) {
            holder.status_help_tv.setText("宝箱助力进度：");
            holder.status_num_tv.setVisibility(View.VISIBLE);
            // Progress is shown as a count followed by 人 ("people"), so invite_progress 3 displays
            // "3人".
            holder.status_num_tv.setText(baoXiangVo.invite_progress + "人");
            // Colours are resolved through ContextCompat against the activity passed to the
            // constructor, so that activity must be non-null.
            holder.status_num_tv.setTextColor(ContextCompat.getColor(context, R.color.c_FF552A));
            holder.status_tv.setText("助力中");
            holder.status_tv.setTextColor(ContextCompat.getColor(context, R.color.c_FF552A));
            holder.status_tv.setBackgroundResource(R.drawable.diandian_bg57_1);

            holder.baoxiang_log_bg.setBackgroundResource(R.drawable.diandian_bg54_1);
            holder.baoxiang_log_bottom_bg.setBackgroundResource(R.drawable.diandian_bg55_1);

            // In this state only the share area shows. The open area is hidden.
            holder.share_ll.setVisibility(View.VISIBLE);
            holder.commit_bx_ll.setVisibility(View.GONE);
            holder.baoxiang_log_bottom_bg.setVisibility(View.VISIBLE);
            holder.baoxiang_bg_ll.setBackgroundResource(R.drawable.diandian_bg56_1);
            holder.baoxiang_iv.setImageResource(R.mipmap.ddtd_wdbx_bximg1);
            // The reward area used by state "2" is hidden here, so a reused row never shows a
            // stale reward.
            holder.baoxiang_log_bottom_bg2.setVisibility(View.GONE);

        } else if (baoXiangVo.state.equals("1")) {
            holder.status_help_tv.setText("宝箱助力进度：");
            holder.status_num_tv.setVisibility(View.VISIBLE);
            // The count is replaced by fixed "help complete" text in the blue colour, which
            // matches the status label.
            holder.status_num_tv.setText("已完成助力");
            holder.status_num_tv.setTextColor(ContextCompat.getColor(context, R.color.c_119CFF));
            holder.status_tv.setText("待开启");
            holder.status_tv.setTextColor(ContextCompat.getColor(context, R.color.c_119CFF));
            holder.status_tv.setBackgroundResource(R.drawable.diandian_bg57_2);

            holder.baoxiang_log_bg.setBackgroundResource(R.drawable.diandian_bg54_2);
            holder.baoxiang_log_bottom_bg.setBackgroundResource(R.drawable.diandian_bg55_2);

            // This swaps the bottom areas: share is hidden and the open area is shown. The chest
            // image is the same one used in state "0".
            holder.share_ll.setVisibility(View.GONE);
            holder.commit_bx_ll.setVisibility(View.VISIBLE);
            holder.baoxiang_log_bottom_bg.setVisibility(View.VISIBLE);
            holder.baoxiang_bg_ll.setBackgroundResource(R.drawable.diandian_bg56_2);
            holder.baoxiang_iv.setImageResource(R.mipmap.ddtd_wdbx_bximg1);
            holder.baoxiang_log_bottom_bg2.setVisibility(View.GONE);

        } else if (baoXiangVo.state.equals("2")) {
            holder.status_help_tv.setText("全城寻宝，惊喜不断");
            // The progress count is hidden, and the help line becomes a fixed slogan instead of a
            // progress label.
            holder.status_num_tv.setVisibility(View.GONE);
            holder.status_tv.setText("已完成");
            holder.status_tv.setTextColor(ContextCompat.getColor(context, R.color.c_8B8B8B));
            holder.status_tv.setBackgroundResource(R.drawable.diandian_bg57_3);

            holder.baoxiang_log_bg.setBackgroundResource(R.drawable.diandian_bg54_3);
            // The first bottom area is hidden and the reward area below is shown, so only one
            // bottom area is ever visible in this state.
            holder.baoxiang_log_bottom_bg.setVisibility(View.GONE);
            holder.baoxiang_bg_ll.setBackgroundResource(R.drawable.diandian_bg56_3);
            holder.baoxiang_iv.setImageResource(R.mipmap.ddtd_wdbx_sxbximg);
            holder.baoxiang_log_bottom_bg2.setVisibility(View.VISIBLE);
            // A redbag_type of "1" shows a goods reward with goods_name. Any other value,
            // including an empty one, shows a cash reward with amount. A null redbag_type throws
            // here.
            if (baoXiangVo.redbag_type.equals("1")) {
                holder.baoxiang_type_tv.setText("实物奖励");
                holder.baoxiang_name_tv.setText(baoXiangVo.goods_name);
            } else {
                holder.baoxiang_type_tv.setText("现金奖励");
                holder.baoxiang_name_tv.setText(baoXiangVo.amount);
            }
        }
        // The listener is re-set on each bind so that a reused row reports its current record. A
        // null listener ignores taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(baoXiangVo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Each position is its own view type, so rows are never shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Caches every view that the three state branches toggle, so each bind can update them without
     * further lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView status_num_tv;
        TextView status_tv;
        TextView status_help_tv;
        LinearLayout baoxiang_log_bg;
        LinearLayout baoxiang_log_bottom_bg;
        LinearLayout baoxiang_log_bottom_bg2;

        LinearLayout share_ll;
        LinearLayout commit_bx_ll;
        LinearLayout baoxiang_bg_ll;

        ImageView baoxiang_iv;
        TextView baoxiang_type_tv;
        TextView baoxiang_name_tv;

        public ViewHolder(View view) {
            super(view);
            status_num_tv = view.findViewById(R.id.status_num_tv);
            status_tv = view.findViewById(R.id.status_tv);
            status_help_tv = view.findViewById(R.id.status_help_tv);

            baoxiang_log_bg = view.findViewById(R.id.baoxiang_log_bg);
            baoxiang_log_bottom_bg = view.findViewById(R.id.baoxiang_log_bottom_bg);
            baoxiang_log_bottom_bg2 = view.findViewById(R.id.baoxiang_log_bottom_bg2);

            share_ll = view.findViewById(R.id.share_ll);
            commit_bx_ll = view.findViewById(R.id.commit_bx_ll);
            baoxiang_bg_ll = view.findViewById(R.id.baoxiang_bg_ll);

            baoxiang_iv = view.findViewById(R.id.baoxiang_iv);
            baoxiang_type_tv = view.findViewById(R.id.baoxiang_type_tv);
            baoxiang_name_tv = view.findViewById(R.id.baoxiang_name_tv);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(BaoXiangVo itemVO);
    }
}
