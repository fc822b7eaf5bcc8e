/*
 * Feeds chat messages to a `RecyclerView`, placing each `ChatVo` on the right or left by sender.
 * Each row shows either its text or a separate block, plus a formatted creation time. List updates
 * are diffed by `ChatDiffCallback`.
 */
package com.torraro.tiaodongmds.ui.chat;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.entity.ChatVo;
import com.torraro.tiaodongmds.utils.TimeHelp;

public class ChatAdapter extends ListAdapter<ChatVo, ChatAdapter.ChatViewHolder> {

    /**
     * View-type codes returned by `getItemViewType` and read back in `onCreateViewHolder` to pick
     * the row layout.
     */
    public static final int TYPE_LEFT = 0;
    public static final int TYPE_RIGHT = 1;

    public ChatAdapter() {
        super(new ChatDiffCallback());
    }

    @Override
    public int getItemViewType(int position) {
        ChatVo chatVo = getItem(position);
        // Only a sender of exactly "user" goes to the right. Every other sender value uses the
        // left layout.
        if (chatVo.uuid_user_from.equals("user")) {
            return TYPE_RIGHT;
        }
        return TYPE_LEFT;
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_RIGHT) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_right, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_left, parent, false);
        }
        return new ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        ChatVo chatVo = getItem(position);
        Log.e("ChatAdapter", "ChatAdapter");
        Log.e("ChatAdapter", "chatVo = " + chatVo.toString());
        // Views are looked up on every bind because the holder caches nothing. Both row layouts
        // must define these ids.
        TextView groupDescTv = holder.itemView.findViewById(R.id.group_desc);
        TextView timeChatTv = holder.itemView.findViewById(R.id.time_chat_tv);
        LinearLayout groupDescIv = holder.itemView.findViewById(R.id.group_desc_iv);
        // Content of "-1" shows the `group_desc_iv` block and hides the text. Other content is
        // shown as text.
        if (chatVo.content.equals("-1")){
            groupDescIv.setVisibility(View.VISIBLE);
            groupDescTv.setVisibility(View.GONE);
        }else {
            groupDescIv.setVisibility(View.GONE);
            groupDescTv.setVisibility(View.VISIBLE);
            groupDescTv.setText(chatVo.content);
        }
        timeChatTv.setText(TimeHelp.format(holder.itemView.getContext(), chatVo.dt_created));
    }

    /**
     * Holds only the row view, and child views are found during binding.
     */
    public static class ChatViewHolder extends RecyclerView.ViewHolder {
        public ChatViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
