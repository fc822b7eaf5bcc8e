/*
 * Binds the item_chat_left layout: bind finds five required views, three TextViews, a LinearLayout
 * and a RoundedImageView, under a LinearLayout root, and the private constructor stores them in
 * public final fields. Both inflate overloads build the tree and then call bind, so every path to
 * an instance goes through the same null checks. Any missing view stops binding with a
 * NullPointerException that names that view's id.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.RoundedImageView;

public final class ItemChatLeftBinding implements ViewBinding {

    public final TextView groupDesc;

    public final LinearLayout groupDescIv;

    public final TextView groupName;

    public final TextView timeChatTv;

    public final RoundedImageView userAvatar;

    private final LinearLayout rootView;

    /**
     * Fields are assigned straight from arguments that bind has already checked, so none of them
     * is null.
     */
    private ItemChatLeftBinding(@NonNull LinearLayout rootView,

        @NonNull TextView groupDesc, @NonNull LinearLayout groupDescIv, @NonNull TextView groupName,
            @NonNull TextView timeChatTv, @NonNull RoundedImageView userAvatar) {
            this.rootView = rootView;

            this.groupDesc = groupDesc;

            this.groupDescIv = groupDescIv;

            this.groupName = groupName;

            this.timeChatTv = timeChatTv;

            this.userAvatar = userAvatar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
            // Same as inflate(inflater, null, false); the caller attaches getRoot wherever it is
            // needed.
            return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
            // With false as the third argument, the inflater returns the inflated root itself
            // rather than parent, so bind always receives the layout's own root; parent is used
            // only for layout params.
            View root = inflater.inflate(R.layout.item_chat_left, parent, false);
            if (attachToParent) {
            // parent must be non-null here: a null parent with attachToParent true throws at this
            // call.
            parent.addView(root);
            }
            return bind(root);
    }

    @NonNull
    public static ItemChatLeftBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the throw below with id still set to the view that was
        // missing.
        missingId: {
        id = R.id.group_desc;
            TextView groupDesc = ViewBindings.findChildViewById(rootView, id);
            if (groupDesc == null) {
            break missingId;
            }

            // group_desc_iv is taken as a LinearLayout; if the view with that id has another
            // class, the assignment from the generic lookup throws ClassCastException before the
            // null check runs.
            id = R.id.group_desc_iv;
            LinearLayout groupDescIv = ViewBindings.findChildViewById(rootView, id);
            if (groupDescIv == null) {
            break missingId;
            }

            id = R.id.group_name;
            TextView groupName = ViewBindings.findChildViewById(rootView, id);
            if (groupName == null) {
            break missingId;
            }

            id = R.id.time_chat_tv;
            TextView timeChatTv = ViewBindings.findChildViewById(rootView, id);
            if (timeChatTv == null) {
            break missingId;
            }

            id = R.id.user_avatar;
            RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
            break missingId;
            }

            // The root is cast to LinearLayout only after all five children have been found.
            return new ItemChatLeftBinding((LinearLayout) rootView, groupDesc, groupDescIv, groupName, timeChatTv,
                    userAvatar);
        }
        // Produces the readable resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
