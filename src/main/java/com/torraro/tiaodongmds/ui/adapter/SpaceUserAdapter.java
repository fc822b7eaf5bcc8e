/*
 * Lists the users of a space (SpaceUserVo) as item_space_user rows, using an EnterVo to decide per
 * row whether to show the space_z_tv mark, a blocked area or an active message area. Each row also
 * shows an avatar, nickname, constellation derived from the birthday, and a sex icon. The list and
 * the EnterVo are set together by the constructor or uodateAdapter. Three click targets report to
 * one listener with action 0 for the row, 1 for message_disable_ll and 2 for disable_ll.
 */
package com.torraro.tiaodongmds.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.entity.EnterVo;
import com.torraro.tiaodongmds.entity.SpaceUserVo;
import com.torraro.tiaodongmds.utils.BirthUtils;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.view.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class SpaceUserAdapter extends RecyclerView.Adapter<SpaceUserAdapter.ViewHolder> {
    private Activity context;
    private List<SpaceUserVo> items = new ArrayList<>();
    /**
     * May be null; then the space_z_tv mark and the message and blocked areas are all hidden for
     * every row.
     */
    private EnterVo enterVo;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(SpaceUserVo item, int action);
    }

    public SpaceUserAdapter(Activity context, List<SpaceUserVo> items, EnterVo enterVo, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.enterVo = enterVo;
        this.listener = listener;
    }

    /**
     * Both values are replaced before notifyDataSetChanged, so every row is rebound against the
     * matching EnterVo.
     */
    public void uodateAdapter(List<SpaceUserVo> items, EnterVo enterVo) {
        this.items = items;
        this.enterVo = enterVo;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_space_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        final SpaceUserVo spaceUserVo = items.get(position);

        // An empty headimg or the value "1" loads the bundled default avatar. Any other value is
        // appended to a fixed image base URL.
        if (!TextUtils.isEmpty(spaceUserVo.headimg)) {
            if (spaceUserVo.headimg.equals("1")) {
                GlideUtils.loadImage(context, R.mipmap.space_setting_avatar, holder.user_avatar);
            } else {
                GlideUtils.loadImage(context, "http://203.0.113.10:19000/enter/" + spaceUserVo.headimg, holder.user_avatar);
            }
        } else {
            GlideUtils.loadImage(context, R.mipmap.space_setting_avatar, holder.user_avatar);
        }
        holder.dynamic_name_tv.setText(spaceUserVo.nick_user);

        // enterVo.uuid is dereferenced without a null check, so it must be set whenever enterVo is
        // non-null. The mark shows only for the user whose uuid_user equals it.
        if (enterVo != null && enterVo.uuid.equals(spaceUserVo.uuid_user)) {
            holder.space_z_tv.setVisibility(View.VISIBLE);
        } else {
            holder.space_z_tv.setVisibility(View.GONE);
        }

        // The birthday is passed to BirthUtils.getConstellation only when it is non-empty.
        // Otherwise the label is hidden, so no earlier text stays visible.
        if (!TextUtils.isEmpty(spaceUserVo.birthday)) {
            String constellation = BirthUtils.getConstellation(spaceUserVo.birthday);
            holder.constellation_tv.setText(constellation);
            holder.constellation_tv.setVisibility(View.VISIBLE);
        } else {
            holder.constellation_tv.setVisibility(View.GONE);
        }

        // The blocked state takes precedence over messages. A user found in shield_uuid gets only
        // the blocked area, and the message area is checked only for other users.
        if (enterVo != null) {
            // shield_uuid is tested with contains on the whole text, so any occurrence of
            // uuid_user inside it counts as a match.
            if (!TextUtils.isEmpty(enterVo.shield_uuid) && enterVo.shield_uuid.contains(spaceUserVo.uuid_user)) {
                holder.message_ll.setVisibility(View.GONE);
                holder.disable_ll.setVisibility(View.VISIBLE);
                holder.disable_iv.setImageResource(R.mipmap.message_disable_icon);
            } else {
                holder.disable_ll.setVisibility(View.GONE);
                // user_message is used without a null check, so it must be non-null whenever
                // enterVo is. A user absent from it gets no message area.
                if (!enterVo.user_message.contains(spaceUserVo.uuid_user)) {
                    holder.message_ll.setVisibility(View.GONE);
                } else {
                    holder.message_ll.setVisibility(View.VISIBLE);
                    holder.message_iv.setImageResource(R.mipmap.message_icon_active);
                }
            }
        } else {
            holder.disable_ll.setVisibility(View.GONE);
            holder.message_ll.setVisibility(View.GONE);
        }

        // Only 0, 1 and 2 are handled; any other sex value leaves the icon's visibility and image
        // as they were.
        if (spaceUserVo.sex == 0) {
            holder.sex_iv.setVisibility(View.GONE);
        } else if (spaceUserVo.sex == 1) {
            holder.sex_iv.setVisibility(View.VISIBLE);
            holder.sex_iv.setImageResource(R.mipmap.man_icon);
        } else if (spaceUserVo.sex == 2) {
            holder.sex_iv.setVisibility(View.VISIBLE);
            holder.sex_iv.setImageResource(R.mipmap.women_icon);
        }

        // 点击用户条目
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(spaceUserVo, 0);
                }
            }
        });

        // Action 1 comes from message_disable_ll, a view separate from message_ll and disable_ll.
        holder.message_disable_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(spaceUserVo, 1);
                }
            }
        });

        // 拉黑
        holder.disable_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(spaceUserVo, 2);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the position as the view type, so holders are reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Caches the row's child views once per holder so that binding only updates them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView user_avatar;
        TextView dynamic_name_tv;
        TextView constellation_tv;
        TextView space_z_tv;
        ImageView sex_iv;
        LinearLayout message_disable_ll;
        LinearLayout message_ll;
        ImageView message_iv;
        LinearLayout disable_ll;
        ImageView disable_iv;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            user_avatar = itemLayoutView.findViewById(R.id.user_avatar);
            dynamic_name_tv = itemLayoutView.findViewById(R.id.dynamic_name_tv);
            constellation_tv = itemLayoutView.findViewById(R.id.constellation_tv);
            space_z_tv = itemLayoutView.findViewById(R.id.space_z_tv);
            sex_iv = itemLayoutView.findViewById(R.id.sex_iv);
            message_disable_ll = itemLayoutView.findViewById(R.id.message_disable_ll);
            message_ll = itemLayoutView.findViewById(R.id.message_ll);
            message_iv = itemLayoutView.findViewById(R.id.message_iv);
            disable_ll = itemLayoutView.findViewById(R.id.disable_ll);
            disable_iv = itemLayoutView.findViewById(R.id.disable_iv);
        }
    }

}
