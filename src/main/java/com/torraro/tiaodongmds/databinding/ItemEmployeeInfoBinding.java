/*
 * Binds the item_employee_info layout: bind looks up four TextView and ImageView children plus a
 * RoundedImageView under a LinearLayout root and stores them in public final fields. inflate
 * creates the view tree and then delegates to bind. A missing view makes bind throw a
 * NullPointerException naming its id, so every binding instance holds all five views.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.RoundedImageView;

public final class ItemEmployeeInfoBinding implements ViewBinding {

    /**
     * Declared before the public fields but set first in the constructor like in the other
     * bindings; it is returned by getRoot.
     */
    private final LinearLayout rootView;

    public final TextView addTimeTv;

    public final ImageView isVipIv;

    public final TextView mobileTv;

    public final TextView todayVerifyTv;

    public final RoundedImageView userAvatar;

    /**
     * Only bind constructs instances, after all five views have been found.
     */
    private ItemEmployeeInfoBinding(@NonNull LinearLayout rootView,

        @NonNull TextView addTimeTv, @NonNull ImageView isVipIv, @NonNull TextView mobileTv,
            @NonNull TextView todayVerifyTv, @NonNull RoundedImageView userAvatar) {
            this.rootView = rootView;

            this.addTimeTv = addTimeTv;

            this.isVipIv = isVipIv;

            this.mobileTv = mobileTv;

            this.todayVerifyTv = todayVerifyTv;

            this.userAvatar = userAvatar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmployeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
            // Inflates with no parent and without attaching; the caller adds getRoot to a
            // container itself.
            return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmployeeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
            // The parent only provides layout params; attaching is done below, so attachToParent
            // true requires a non-null parent.
            View root = inflater.inflate(R.layout.item_employee_info, parent, false);
            if (attachToParent) {
            parent.addView(root);
            }
            return bind(root);
    }

    @NonNull
    public static ItemEmployeeInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this block to the throw, leaving id set to the missing
        // view's id.
        missingId: {
        id = R.id.add_time_tv;
            TextView addTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (addTimeTv == null) {
            break missingId;
            }

            // is_vip_iv is read as an ImageView; a view of an unrelated class under that id makes
            // this assignment throw ClassCastException.
            id = R.id.is_vip_iv;
            ImageView isVipIv = ViewBindings.findChildViewById(rootView, id);
            if (isVipIv == null) {
            break missingId;
            }

            id = R.id.mobile_tv;
            TextView mobileTv = ViewBindings.findChildViewById(rootView, id);
            if (mobileTv == null) {
            break missingId;
            }

            id = R.id.today_verify_tv;
            TextView todayVerifyTv = ViewBindings.findChildViewById(rootView, id);
            if (todayVerifyTv == null) {
            break missingId;
            }

            // user_avatar is checked last, so it is reported only when every earlier view is
            // present.
            id = R.id.user_avatar;
            RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
            break missingId;
            }

            // The root is cast to LinearLayout only once all five children exist.
            return new ItemEmployeeInfoBinding((LinearLayout) rootView, addTimeTv, isVipIv, mobileTv, todayVerifyTv,
                    userAvatar);
        }
        // getResourceName gives the readable id name used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
