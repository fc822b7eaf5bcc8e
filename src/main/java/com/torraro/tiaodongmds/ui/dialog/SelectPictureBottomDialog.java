package com.torraro.tiaodongmds.ui.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.utils.ToastUtils;

import java.util.List;

/**
 * Bottom sheet to take a photo or pick one from the gallery. The picture's Uri goes to the
 * listener set through the Builder: a MediaStore content Uri in both cases, so callers resolve
 * the file through its DATA column.
 */
public class SelectPictureBottomDialog extends BaseBottomDialog {

    /**
     * Request codes tell the camera and album results apart in onActivityResult.
     */
    private static final int REQUEST_TAKE_PICTURE = 101;
    private static final int REQUEST_ALBUM = 102;

    /**
     * The listener belongs to this dialog only and is given to it by the Builder that built it.
     */
    private OnSelectPictureListener listener;
    /**
     * What the picture is for (2 avatar, 8 business licence); it names the photo file taken.
     */
    private int mType;
    /**
     * Where the camera writes the photo; kept until its result comes back.
     */
    private Uri cameraUri;

    /**
     * Set this before the camera starts, because the type goes into the photo's display name.
     */
    public void setType(int type) {
        mType = type;
    }

    public interface OnSelectPictureListener {
        void onSelectPicture(Uri uri);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent; BaseBottomDialog sizes the window in onStart.
        View contentView = inflater.inflate(R.layout.dialog_select_picture, null);

        contentView.findViewById(R.id.btn_take_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XXPermissions.with(getActivity())
                        .permission(Permission.CAMERA)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // The camera opens only when every requested permission is
                                // granted.
                                if (all) {
                                    takePicture();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // Any denial, including a permanent one, only shows a toast and
                                // leaves the sheet open.
                                ToastUtils.showToast(getResources().getString(R.string.enter_font_str130));
                            }
                        });
            }
        });
        contentView.findViewById(R.id.btn_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                try {
                    // Started from the fragment so the result returns to this fragment's
                    // onActivityResult.
                    startActivityForResult(intent, REQUEST_ALBUM);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showToast("没有可用的相册");
                }
            }
        });
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return contentView;
    }

    /**
     * The photo goes into a new MediaStore row, so the camera app can write it without a file Uri.
     */
    private void takePicture() {
        // The permission callback can arrive after the sheet is detached, when getActivity() would
        // be null.
        if (!isAdded()) {
            return;
        }
        ContentValues values = new ContentValues();
        // For example, type 2 at time 123 gives picture_2_123.jpg.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "picture_" + mType + "_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        cameraUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // If the insert fails, insert returns null, and no camera is started.
        if (cameraUri == null) {
            ToastUtils.showToast("无法保存照片");
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        try {
            startActivityForResult(intent, REQUEST_TAKE_PICTURE);
        } catch (ActivityNotFoundException e) {
            // No camera app is available, so the row just created is removed and no empty image is
            // left behind.
            getActivity().getContentResolver().delete(cameraUri, null, null);
            cameraUri = null;
            ToastUtils.showToast("没有可用的相机");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The Uri is restored so a result that arrives after recreation still knows where the
            // photo was written.
            cameraUri = savedInstanceState.getParcelable("camera_uri");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("camera_uri", cameraUri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAKE_PICTURE) {
            if (resultCode == Activity.RESULT_OK) {
                if (listener != null) {
                    // The camera wrote into cameraUri, so the listener gets that Uri rather than
                    // anything in data.
                    listener.onSelectPicture(cameraUri);
                }
                dismiss();
            } else if (cameraUri != null) {
                // Cancelled: drop the empty row made for the photo; the sheet stays open.
                getActivity().getContentResolver().delete(cameraUri, null, null);
                cameraUri = null;
            }
        } else if (requestCode == REQUEST_ALBUM) {
            // A cancelled pick or one with no Uri leaves the sheet open.
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                if (listener != null) {
                    listener.onSelectPicture(data.getData());
                }
                dismiss();
            }
        }
    }

    /**
     * The Builder keeps the listener and the dialog it last built: build() returns a fresh dialog
     * and hands it the listener.
     */
    public static class Builder {
        private OnSelectPictureListener selectListener;
        private SelectPictureBottomDialog dialog;

        public void setOnSelectPictureListener(OnSelectPictureListener onSelectPictureListener) {
            selectListener = onSelectPictureListener;
            if (dialog != null) {
                // This also updates the dialog already built, so calling it before or after
                // build() both work.
                dialog.listener = onSelectPictureListener;
            }
        }

        public SelectPictureBottomDialog build() {
            // Each build makes a new dialog; dialogs built earlier keep the listener they were
            // given.
            dialog = getCurrentDialog();
            dialog.listener = selectListener;
            return dialog;
        }

        /**
         * build() uses this to create the instance it returns; subclasses can override it.
         */
        protected SelectPictureBottomDialog getCurrentDialog() {
            return new SelectPictureBottomDialog();
        }
    }
}
