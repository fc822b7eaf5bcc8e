/*
 * Builds a grid from MediaStore image paths plus ticked paths MediaStore lacks, with an optional
 * camera cell at position 0. Taps toggle paths in mSelectedPhotos, and each change calls
 * refreshViews to redraw the cells and update the submit button. The camera cell launches the
 * camera through a FileProvider URI and remembers the target file in mCameraFile. onActivityResult
 * puts the new photo first and ticks it, or deletes the file on cancel. The ticks and the pending
 * camera file are saved in instance state so they survive recreation.
 */
package com.torraro.tiaodongmds.view.photopicker.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.BgaPpItemPhotoPickerBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Lists the device's images (newest first) in a grid and lets the user tick up to the max count;
 * "完成" returns the ticked paths with RESULT_OK. With a camera dir the first cell takes a photo
 * into that dir and ticks it.
 */
public class BGAPhotoPickerActivity extends AppCompatActivity {
    private static final String EXTRA_CAMERA_FILE_DIR = "EXTRA_CAMERA_FILE_DIR";
    /**
     * One key serves three purposes: the input list, the result list and the saved ticks.
     */
    private static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";
    private static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";
    private static final String EXTRA_PAUSE_ON_SCROLL = "EXTRA_PAUSE_ON_SCROLL";
    private static final String STATE_CAMERA_FILE = "STATE_CAMERA_FILE";
    /**
     * Authority of the FileProvider (declared in the manifest) that hands the camera app its file.
     */
    private static final String FILE_PROVIDER_SUFFIX = ".bga.fileprovider";
    /**
     * onActivityResult ignores any result that does not carry this code.
     */
    private static final int RC_TAKE_PHOTO = 1;
    private static final int SPAN_COUNT = 4;
    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_PHOTO = 1;

    /**
     * Null means the caller set no camera dir, which removes the camera cell.
     */
    private File mCameraFileDir;
    /**
     * Never below 1; onCreate raises smaller or missing values to 1.
     */
    private int mMaxChooseCount;
    /**
     * Paths in the order they were ticked; the result returns them in this order.
     */
    private ArrayList<String> mSelectedPhotos;
    /**
     * Paths shown in the grid, one per photo cell; grid positions are offset by the camera cell.
     */
    private final ArrayList<String> mPhotos = new ArrayList<>();
    /**
     * The file the camera app is writing, until its result comes back.
     */
    private File mCameraFile;

    private TextView mSubmitTv;
    private TextView mEmptyTv;
    private PhotoAdapter mAdapter;

    public static class IntentBuilder {
        private final Intent mIntent;

        public IntentBuilder(Context context) {
            mIntent = new Intent(context, BGAPhotoPickerActivity.class);
        }

        /**
         * Directory for taken photos; without it the picker offers no camera cell.
         */
        public IntentBuilder cameraFileDir(@Nullable File cameraFileDir) {
            // With no dir the extra stays unset, so onCreate reads null and the grid has no camera
            // cell.
            if (cameraFileDir != null) {
                mIntent.putExtra(EXTRA_CAMERA_FILE_DIR, cameraFileDir.getAbsolutePath());
            }
            return this;
        }

        public IntentBuilder maxChooseCount(int maxChooseCount) {
            // onCreate turns any value below 1 into 1.
            mIntent.putExtra(EXTRA_MAX_CHOOSE_COUNT, maxChooseCount);
            return this;
        }

        /**
         * Photos ticked when the picker opens; may be null.
         */
        public IntentBuilder selectedPhotos(@Nullable ArrayList<String> selectedPhotos) {
            mIntent.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selectedPhotos);
            return this;
        }

        /**
         * Whether image loading pauses while the grid scrolls.
         */
        public IntentBuilder pauseOnScroll(boolean pauseOnScroll) {
            mIntent.putExtra(EXTRA_PAUSE_ON_SCROLL, pauseOnScroll);
            return this;
        }

        public Intent build() {
            return mIntent;
        }
    }

    /**
     * The paths chosen, from the picker's result intent.
     */
    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        // Null when the intent carries no such extra.
        return intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bga_pp_activity_photo_picker);

        Intent intent = getIntent();
        String cameraFileDir = intent.getStringExtra(EXTRA_CAMERA_FILE_DIR);
        mCameraFileDir = cameraFileDir == null ? null : new File(cameraFileDir);
        // For example, a value of 0 or a missing extra gives a maximum of 1.
        mMaxChooseCount = Math.max(1, intent.getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1));
        ArrayList<String> selectedPhotos;
        // Saved state wins over the intent, so ticks made before recreation are kept. The pending
        // camera file is restored too, so the camera result can still be matched.
        if (savedInstanceState != null) {
            selectedPhotos = savedInstanceState.getStringArrayList(EXTRA_SELECTED_PHOTOS);
            String cameraFile = savedInstanceState.getString(STATE_CAMERA_FILE);
            mCameraFile = cameraFile == null ? null : new File(cameraFile);
        } else {
            selectedPhotos = intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
        }
        // Takes a copy, so ticking here does not change the caller's list; null becomes an empty
        // list.
        mSelectedPhotos = selectedPhotos == null ? new ArrayList<String>() : new ArrayList<>(selectedPhotos);

        findViewById(R.id.tv_photo_picker_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSubmitTv = findViewById(R.id.tv_photo_picker_submit);
        mSubmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnSelectedPhotos();
            }
        });
        mEmptyTv = findViewById(R.id.tv_photo_picker_empty);

        RecyclerView contentRv = findViewById(R.id.rv_photo_picker_content);
        contentRv.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        mAdapter = new PhotoAdapter();
        contentRv.setAdapter(mAdapter);
        // Glide requests pause while the grid moves and resume once it is idle.
        if (intent.getBooleanExtra(EXTRA_PAUSE_ON_SCROLL, false)) {
            contentRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        Glide.with(BGAPhotoPickerActivity.this).resumeRequests();
                    } else {
                        Glide.with(BGAPhotoPickerActivity.this).pauseRequests();
                    }
                }
            });
        }

        // The photos must be loaded before refreshViews, which reads mPhotos to show the empty
        // text.
        loadPhotos();
        refreshViews();
    }

    /**
     * Reads the image paths from MediaStore, newest first. Ticked photos that MediaStore does not
     * list (a photo just taken, a path handed in) are put in front so they can be unticked.
     */
    private void loadPhotos() {
        mPhotos.clear();
        // Tracks every path already added, so a path shows up in the grid only once.
        Set<String> seen = new HashSet<>();
        // Asks only for the file path column, newest first by date added.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor leaves the grid with only the ticked paths.
        if (cursor != null) {
            try {
                // Throws if the column is missing, rather than reading a wrong index.
                int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(dataColumn);
                    // Empty paths are skipped; seen.add returns false for duplicates.
                    if (!TextUtils.isEmpty(path) && seen.add(path)) {
                        mPhotos.add(path);
                    }
                }
            } finally {
                // The cursor is closed even if reading throws.
                cursor.close();
            }
        }
        // Walking backwards while inserting at 0 keeps the tick order. For example, with ticks [a,
        // b] missing from MediaStore, b goes in first, then a in front of it, giving [a, b, ...].
        for (int i = mSelectedPhotos.size() - 1; i >= 0; i--) {
            String path = mSelectedPhotos.get(i);
            if (seen.add(path)) {
                mPhotos.add(0, path);
            }
        }
    }

    private int getCameraCellCount() {
        return mCameraFileDir == null ? 0 : 1;
    }

    private void refreshViews() {
        mAdapter.notifyDataSetChanged();
        // The empty text shows only when there are no photos and no camera cell to tap.
        mEmptyTv.setVisibility(mPhotos.isEmpty() && mCameraFileDir == null ? View.VISIBLE : View.GONE);
        // With nothing ticked, the submit button is disabled and dimmed.
        if (mSelectedPhotos.isEmpty()) {
            mSubmitTv.setText(R.string.bga_pp_confirm);
            mSubmitTv.setEnabled(false);
            mSubmitTv.setAlpha(0.5f);
        } else {
            // Shows the tick count against the maximum, for example 2 and 9.
            mSubmitTv.setText(getString(R.string.bga_pp_confirm_count, mSelectedPhotos.size(), mMaxChooseCount));
            mSubmitTv.setEnabled(true);
            mSubmitTv.setAlpha(1f);
        }
    }

    /**
     * Ticks or unticks a photo. With a max of one a new tick replaces the old one; otherwise a
     * tick past the max is refused with a toast.
     */
    private void toggleSelection(String path) {
        if (mSelectedPhotos.contains(path)) {
            mSelectedPhotos.remove(path);
        } else if (mMaxChooseCount == 1) {
            mSelectedPhotos.clear();
            mSelectedPhotos.add(path);
        } else if (mSelectedPhotos.size() >= mMaxChooseCount) {
            // Returns before refreshViews, so nothing is redrawn when the tick is refused.
            toastMaxCount();
            return;
        } else {
            mSelectedPhotos.add(path);
        }
        refreshViews();
    }

    private void toastMaxCount() {
        Toast.makeText(this, getString(R.string.bga_pp_toast_photo_picker_max, mMaxChooseCount), Toast.LENGTH_SHORT).show();
    }

    private void returnSelectedPhotos() {
        Intent data = new Intent();
        // Returns the ticked paths in tick order under the key that getSelectedPhotos reads.
        data.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, mSelectedPhotos);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Starts the camera app writing a new jpg in the camera dir.
     */
    private void takePhoto() {
        // With a maximum of one the camera is still allowed, because its photo replaces the tick.
        if (mMaxChooseCount > 1 && mSelectedPhotos.size() >= mMaxChooseCount) {
            toastMaxCount();
            return;
        }
        // The dir is created if it is missing; if it cannot be created, a toast is shown and no
        // camera app starts.
        if (!mCameraFileDir.isDirectory() && !mCameraFileDir.mkdirs()) {
            Toast.makeText(this, R.string.bga_pp_take_photo_failure, Toast.LENGTH_SHORT).show();
            return;
        }
        // A timestamp down to milliseconds in the name keeps successive photos from sharing a
        // file.
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINA).format(new Date()) + ".jpg";
        File cameraFile = new File(mCameraFileDir, name);
        // The camera app gets a content URI under this app's package name plus the suffix. It must
        // match the provider's authority, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + FILE_PROVIDER_SUFFIX, cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // These flags let the camera app write to the URI and read it back.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(intent, RC_TAKE_PHOTO);
            // The file is recorded only once the camera app has started, so a failed start leaves
            // no pending file.
            mCameraFile = cameraFile;
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.bga_pp_no_camera, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other requests, or with no pending file, are ignored.
        if (requestCode != RC_TAKE_PHOTO || mCameraFile == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            // The new photo goes first in the grid and is ticked.
            String path = mCameraFile.getAbsolutePath();
            // Removing before inserting at 0 avoids a duplicate cell if MediaStore already listed
            // the file.
            mPhotos.remove(path);
            mPhotos.add(0, path);
            // With a maximum of one, the new photo replaces any earlier tick.
            if (mMaxChooseCount == 1) {
                mSelectedPhotos.clear();
            }
            if (!mSelectedPhotos.contains(path)) {
                mSelectedPhotos.add(path);
            }
            refreshViews();
        } else if (mCameraFile.exists()) {
            // Cancelled: drop whatever the camera app left behind.
            mCameraFile.delete();
        }
        // Cleared after any handled result, so a later result cannot reuse this file.
        mCameraFile = null;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the ticks under the same key onCreate reads back.
        outState.putStringArrayList(EXTRA_SELECTED_PHOTOS, mSelectedPhotos);
        if (mCameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, mCameraFile.getAbsolutePath());
        }
    }

    private class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            // The camera cell, when present, comes before all the photos.
            return getCameraCellCount() + mPhotos.size();
        }

        @Override
        public int getItemViewType(int position) {
            // With a camera dir, position 0 is the camera cell and positions from 1 on are photos.
            return position < getCameraCellCount() ? TYPE_CAMERA : TYPE_PHOTO;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_CAMERA) {
                // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
                RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(inflater.inflate(R.layout.bga_pp_item_photo_camera, parent, false)) {
                };
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        takePhoto();
                    }
                });
                return holder;
            }
            final PhotoViewHolder holder = new PhotoViewHolder(BgaPpItemPhotoPickerBinding.inflate(inflater, parent, false));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than captured at creation, because
                    // holders are reused for other positions; NO_POSITION occurs while the adapter
                    // is updating.
                    int position = holder.getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        // Subtracts the camera cell; for example, with a camera cell, position 5
                        // maps to mPhotos index 4.
                        toggleSelection(mPhotos.get(position - getCameraCellCount()));
                    }
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The camera cell has no data to bind.
            if (!(holder instanceof PhotoViewHolder)) {
                return;
            }
            BgaPpItemPhotoPickerBinding binding = ((PhotoViewHolder) holder).binding;
            String path = mPhotos.get(position - getCameraCellCount());
            // The placeholder also shows when a path fails to load.
            Glide.with(BGAPhotoPickerActivity.this).load(path)
                    .placeholder(R.drawable.bga_pp_ic_holder)
                    .error(R.drawable.bga_pp_ic_holder)
                    .centerCrop()
                    .into(binding.ivItemPhotoPickerPhoto);
            // Ticked photos get the checked icon and are dimmed to 60% opacity.
            boolean selected = mSelectedPhotos.contains(path);
            binding.ivItemPhotoPickerFlag.setImageResource(selected ? R.drawable.bga_pp_ic_cb_checked : R.drawable.bga_pp_ic_cb_normal);
            binding.ivItemPhotoPickerPhoto.setAlpha(selected ? 0.6f : 1f);
        }
    }

    /**
     * Holds the view binding, so binding a cell needs no view lookups.
     */
    private static class PhotoViewHolder extends RecyclerView.ViewHolder {
        final BgaPpItemPhotoPickerBinding binding;

        PhotoViewHolder(BgaPpItemPhotoPickerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
