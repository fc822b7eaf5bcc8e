/*
 * Compares chat messages for list diffing. Items match by `messageId` and count as unchanged when
 * `content` is equal, so a changed time or sender alone triggers no rebind.
 */
package com.torraro.tiaodongmds.ui.chat;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.torraro.tiaodongmds.entity.ChatVo;

public class ChatDiffCallback extends DiffUtil.ItemCallback<ChatVo> {
    @Override
    public boolean areItemsTheSame(@NonNull ChatVo oldItem, @NonNull ChatVo newItem) {
        return oldItem.messageId.equals(newItem.messageId);
    }

    @Override
    public boolean areContentsTheSame(@NonNull ChatVo oldItem, @NonNull ChatVo newItem) {
        return oldItem.content.equals(newItem.content);
    }
}
