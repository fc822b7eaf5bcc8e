/*
 * Lists FansVo fan records. Each row shows a rounded avatar loaded through GlideUtils, the
 * nickname, the bonus with a plus sign, the time added and a sex icon. The caller's list is held
 * by reference, and uodateAdapter swaps it and rebinds all rows. No click handler is attached to
 * the rows.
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

import com.alipay.android.phone.mobilecommon.multimediabiz.biz.http.util.TextUtils;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.entity.FansVo;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.view.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class BusinessFansAdapter extends RecyclerView.Adapter<BusinessFansAdapter.ViewHolder> {
    private Activity context;
    private List<FansVo> dataList = new ArrayList<>();
    private OnItemClickListener listener;

    public BusinessFansAdapter(Activity context, List<FansVo> dataList, OnItemClickListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;
    }

    public void uodateAdapter(List<FansVo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business_fans, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        FansVo vo = dataList.get(position);

        // The avatar loads through the activity given to the constructor, into the
        // RoundedImageView.
        GlideUtils.loadImage(context, vo.head_img, holder.user_avatar);
        // The nickname is written into the view whose id is mobile_tv.
        holder.mobile_tv.setText(vo.nick_name);
        // The bonus gets a leading plus sign, so bonus 5 shows "+5". Because this is string
        // concatenation, a null value shows "+null".
        holder.start_txt_tv.setText("+" + vo.bonus);
        holder.add_time_tv.setText(vo.add_time);

        // The isEmpty check runs before equals. Only the value "0" selects the first icon, and
        // every other value, including empty, selects the second.
        if (!TextUtils.isEmpty(vo.sex) && vo.sex.equals("0")) {
            holder.user_sex_iv.setImageResource(R.mipmap.ddtd_rymd_nvxicon);
        } else {
            holder.user_sex_iv.setImageResource(R.mipmap.ddtd_rymd_nxicon);
        }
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
     * Holds the row's views, found once by id. The avatar is a RoundedImageView rather than a
     * plain ImageView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView user_avatar;
        TextView         mobile_tv;
        ImageView        user_sex_iv;
        TextView         start_txt_tv;
        TextView         add_time_tv;

        public ViewHolder(View view) {
            super(view);
            user_avatar = view.findViewById(R.id.user_avatar);
            mobile_tv = view.findViewById(R.id.mobile_tv);
            user_sex_iv = view.findViewById(R.id.user_sex_iv);
            start_txt_tv = view.findViewById(R.id.start_txt_tv);
            add_time_tv = view.findViewById(R.id.add_time_tv);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(MyGoodsVo itemVO);
    }
}
