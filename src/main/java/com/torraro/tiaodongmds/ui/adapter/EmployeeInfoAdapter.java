/*
 * Binds a list of EmployeeInfoVo into RecyclerView rows built with view binding. The avatar loads
 * through GlideUtils, and one of two icons is picked from the sex field. The adapter keeps the
 * list reference it is given and reads it on every bind and count, so that list must be non-null
 * whenever the RecyclerView asks for rows. Each row's click handler captures the bound item rather
 * than its position and passes it to the optional listener.
 */
package com.torraro.tiaodongmds.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ItemEmployeeInfoBinding;
import com.torraro.tiaodongmds.entity.EmployeeInfoVo;
import com.torraro.tiaodongmds.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of item_employee_info: a store employee with avatar, name, sex, join time and today's
 * write-offs. Tapping a row reports the employee (the screen then offers to delete it).
 */
public class EmployeeInfoAdapter extends RecyclerView.Adapter<EmployeeInfoAdapter.ViewHolder> {
    /**
     * Activity handed to GlideUtils for image loads; inflation takes the parent's context instead.
     */
    private Activity context;
    /**
     * The empty list is replaced in the constructor by whatever list the caller passes.
     */
    private List<EmployeeInfoVo> dataList = new ArrayList<>();
    private OnItemClickListener listener;

    public EmployeeInfoAdapter(Activity context, List<EmployeeInfoVo> dataList, OnItemClickListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;
    }

    /**
     * Replaces the list reference (not a copy) and rebinds every row; a null list makes
     * getItemCount throw.
     */
    public void uodateAdapter(List<EmployeeInfoVo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemEmployeeInfoBinding binding = ItemEmployeeInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        // Captured as final so the click handler below reports the employee this row showed when
        // it was bound; rebinding the row for another position replaces the handler.
        final EmployeeInfoVo vo = dataList.get(position);

        GlideUtils.loadImage(context, vo.head_img, holder.binding.userAvatar);
        holder.binding.mobileTv.setText(vo.nick_name);
        holder.binding.addTimeTv.setText(vo.add_time);
        // The count is appended straight after the 今日核销 label, so a value of 3 shows as 今日核销3.
        holder.binding.todayVerifyTv.setText("今日核销" + vo.today_verify);

        // isEmpty is checked before equals, so only the string "0" picks ddtd_rymd_nvxicon; null,
        // empty or any other value falls to the else branch.
        if (!TextUtils.isEmpty(vo.sex) && vo.sex.equals("0")) {
            holder.binding.isVipIv.setImageResource(R.mipmap.ddtd_rymd_nvxicon);
        } else {
            holder.binding.isVipIv.setImageResource(R.mipmap.ddtd_rymd_nxicon);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing.
                if (listener != null) {
                    listener.onItemClick(vo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemEmployeeInfoBinding binding;

        public ViewHolder(ItemEmployeeInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(EmployeeInfoVo itemVO);
    }
}
