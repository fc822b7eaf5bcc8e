/*
 * Binds the item_chat_right layout. Its five required views have the same ids and types as the
 * left-hand chat item: three TextViews, a LinearLayout and a RoundedImageView under a LinearLayout
 * root. inflate creates the tree and hands it to bind, which checks each view in turn before
 * constructing the binding. The first absent view ends binding with a NullPointerException naming
 * its id.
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

public final class ItemChatRightBinding implements ViewBinding {

    public final TextView groupDesc;

    public final LinearLayout groupDescIv;

    public final TextView groupName;

    public final TextView timeChatTv;

    public final RoundedImageView userAvatar;

    private final LinearLayout rootView;

    /**
     * Private; bind passes views here only once all of them are non-null, so the public fields can
     * be read without null checks.
     */
    private ItemChatRightBinding(@NonNull LinearLayout rootView,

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
    public static ItemChatRightBinding inflate(@NonNull LayoutInflater inflater) {
            // Delegates with a null parent and no attaching.
            return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
            // The inflater is never asked to attach, so the returned view is the item root;
            // attaching, when requested, is done by addView and needs a non-null parent.
            View root = inflater.inflate(R.layout.item_chat_right, parent, false);
            if (attachToParent) {
            parent.addView(root);
            }
            return bind(root);
    }

    @NonNull
    public static ItemChatRightBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single exit for all five failures; id is reassigned before
        // each lookup, so after a break it identifies the missing view.
        missingId: {
        // Checking starts at group_desc, so if every view is missing, group_desc is the id
        // reported.
        id = R.id.group_desc;
            TextView groupDesc = ViewBindings.findChildViewById(rootView, id);
            if (groupDesc == null) {
            break missingId;
            }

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

            // Only reached after all five lookups succeed; the root cast throws ClassCastException
            // if the layout's root is not a LinearLayout.
            return new ItemChatRightBinding((LinearLayout) rootView, groupDesc, groupDescIv, groupName, timeChatTv,
                    userAvatar);
        }
        // Maps the failing id to its resource name so the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
