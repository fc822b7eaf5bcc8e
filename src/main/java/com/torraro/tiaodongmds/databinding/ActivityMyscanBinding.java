/*
 * Binds the scan screen's layout into one object that holds its RelativeLayout root, a camera
 * preview and two image views. Callers use an inflate overload, which ends in bind, or pass an
 * already inflated root straight to bind. bind looks up each child by id and returns the binding
 * only when every lookup succeeds. Otherwise it throws a NullPointerException that names the first
 * id it could not find.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;

public final class ActivityMyscanBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnOpenflash;

    @NonNull
    public final PreviewView pvCamera;

    @NonNull
    public final RelativeLayout rlparent;

    @NonNull
    public final ImageView selectPicIv;

    private ActivityMyscanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnOpenflash,
            @NonNull PreviewView pvCamera, @NonNull RelativeLayout rlparent, @NonNull ImageView selectPicIv) {
        this.rootView = rootView;
        this.btnOpenflash = btnOpenflash;
        this.pvCamera = pvCamera;
        this.rlparent = rlparent;
        this.selectPicIv = selectPicIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyscanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyscanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is always passed to the inflater as false, and the view is added to the
        // parent afterwards. This way the returned root is the layout's own root rather than the
        // parent. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_myscan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyscanBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.btn_openflash;
            ImageView btnOpenflash = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenflash == null) {
                break missingId;
            }

            id = R.id.pvCamera;
            PreviewView pvCamera = ViewBindings.findChildViewById(rootView, id);
            if (pvCamera == null) {
                break missingId;
            }

            // rlparent is not looked up by id: it is rootView itself, cast. A root of any other
            // type throws ClassCastException here, not the missing-view error.
            RelativeLayout rlparent = (RelativeLayout) rootView;

            id = R.id.select_pic_iv;
            ImageView selectPicIv = ViewBindings.findChildViewById(rootView, id);
            if (selectPicIv == null) {
                break missingId;
            }

            return new ActivityMyscanBinding((RelativeLayout) rootView, btnOpenflash, pvCamera, rlparent,
                    selectPicIv);
        }
        // Only the first missing id in lookup order is reported. If both pvCamera and
        // select_pic_iv are absent, the block breaks at pvCamera, and the message names only that
        // id, as a full resource name of the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
