package com.torraro.tiaodongmds.view.photopicker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.photopicker.adapter.BGAPhotoPageAdapter;

import java.util.ArrayList;

/**
 * Pages through the chosen photos; "选择" ticks or unticks the one shown, and "完成" returns the
 * ticked photos (in preview order) with RESULT_OK. Back leaves the caller's selection unchanged.
 */
public class BGAPhotoPickerPreviewActivity extends AppCompatActivity {
    private static final String EXTRA_PREVIEW_PHOTOS = "EXTRA_PREVIEW_PHOTOS";
    private static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";
    private static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";
    private static final String EXTRA_CURRENT_POSITION = "EXTRA_CURRENT_POSITION";
    private static final String EXTRA_IS_FROM_TAKE_PHOTO = "EXTRA_IS_FROM_TAKE_PHOTO";

    private ArrayList<String> mPreviewPhotos;
    private ArrayList<String> mSelectedPhotos;
    private int mMaxChooseCount;

    private ViewPager mContentVp;
    private TextView mTitleTv;
    private TextView mSubmitTv;
    private TextView mChooseTv;

    public static class IntentBuilder {
        private final Intent mIntent;

        public IntentBuilder(Context context) {
            mIntent = new Intent(context, BGAPhotoPickerPreviewActivity.class);
        }

        public IntentBuilder previewPhotos(ArrayList<String> previewPhotos) {
            mIntent.putStringArrayListExtra(EXTRA_PREVIEW_PHOTOS, previewPhotos);
            return this;
        }

        public IntentBuilder selectedPhotos(ArrayList<String> selectedPhotos) {
            mIntent.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selectedPhotos);
            return this;
        }

        public IntentBuilder maxChooseCount(int maxChooseCount) {
            mIntent.putExtra(EXTRA_MAX_CHOOSE_COUNT, maxChooseCount);
            return this;
        }

        public IntentBuilder currentPosition(int currentPosition) {
            mIntent.putExtra(EXTRA_CURRENT_POSITION, currentPosition);
            return this;
        }

        /**
         * True when the photos were just taken: they count as chosen and "选择" is hidden.
         */
        public IntentBuilder isFromTakePhoto(boolean isFromTakePhoto) {
            mIntent.putExtra(EXTRA_IS_FROM_TAKE_PHOTO, isFromTakePhoto);
            return this;
        }

        public Intent build() {
            return mIntent;
        }
    }

    /**
     * The photos still ticked, from the preview's result intent.
     */
    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        return intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bga_pp_activity_photo_picker_preview);

        Intent intent = getIntent();
        ArrayList<String> previewPhotos = intent.getStringArrayListExtra(EXTRA_PREVIEW_PHOTOS);
        mPreviewPhotos = previewPhotos == null ? new ArrayList<String>() : previewPhotos;
        ArrayList<String> selectedPhotos = savedInstanceState != null
                ? savedInstanceState.getStringArrayList(EXTRA_SELECTED_PHOTOS)
                : intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
        mSelectedPhotos = selectedPhotos != null ? new ArrayList<>(selectedPhotos)
                : intent.getBooleanExtra(EXTRA_IS_FROM_TAKE_PHOTO, false) ? new ArrayList<>(mPreviewPhotos) : new ArrayList<String>();
        mMaxChooseCount = Math.max(1, intent.getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1));
        boolean isFromTakePhoto = intent.getBooleanExtra(EXTRA_IS_FROM_TAKE_PHOTO, false);

        mTitleTv = findViewById(R.id.tv_photo_picker_preview_title);
        mSubmitTv = findViewById(R.id.tv_photo_picker_preview_submit);
        mChooseTv = findViewById(R.id.tv_photo_picker_preview_choose);
        mContentVp = findViewById(R.id.vp_photo_picker_preview_content);

        findViewById(R.id.tv_photo_picker_preview_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSubmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnSelectedPhotos();
            }
        });
        mChooseTv.setVisibility(isFromTakePhoto ? View.GONE : View.VISIBLE);
        mChooseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCurrent();
            }
        });

        mContentVp.setAdapter(new BGAPhotoPageAdapter(mPreviewPhotos, null));
        int currentPosition = intent.getIntExtra(EXTRA_CURRENT_POSITION, 0);
        if (currentPosition >= 0 && currentPosition < mPreviewPhotos.size()) {
            mContentVp.setCurrentItem(currentPosition, false);
        }
        mContentVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refreshViews();
            }
        });
        refreshViews();
    }

    private void refreshViews() {
        int current = mContentVp.getCurrentItem();
        if (mPreviewPhotos.isEmpty()) {
            mTitleTv.setText("");
            mChooseTv.setVisibility(View.GONE);
        } else {
            mTitleTv.setText(getString(R.string.bga_pp_preview_index, current + 1, mPreviewPhotos.size()));
            boolean selected = mSelectedPhotos.contains(mPreviewPhotos.get(current));
            mChooseTv.setCompoundDrawablesWithIntrinsicBounds(
                    selected ? R.drawable.bga_pp_ic_cb_checked : R.drawable.bga_pp_ic_cb_normal, 0, 0, 0);
        }
        if (mSelectedPhotos.isEmpty()) {
            mSubmitTv.setText(R.string.bga_pp_confirm);
        } else {
            mSubmitTv.setText(getString(R.string.bga_pp_confirm_count, mSelectedPhotos.size(), mMaxChooseCount));
        }
    }

    private void toggleCurrent() {
        if (mPreviewPhotos.isEmpty()) {
            return;
        }
        String path = mPreviewPhotos.get(mContentVp.getCurrentItem());
        if (mSelectedPhotos.contains(path)) {
            mSelectedPhotos.remove(path);
        } else if (mSelectedPhotos.size() >= mMaxChooseCount) {
            Toast.makeText(this, getString(R.string.bga_pp_toast_photo_picker_max, mMaxChooseCount), Toast.LENGTH_SHORT).show();
            return;
        } else {
            mSelectedPhotos.add(path);
        }
        refreshViews();
    }

    /**
     * Ticked photos in preview order, then any ticked ones the preview did not show.
     */
    private void returnSelectedPhotos() {
        ArrayList<String> result = new ArrayList<>();
        for (String path : mPreviewPhotos) {
            if (mSelectedPhotos.contains(path) && !result.contains(path)) {
                result.add(path);
            }
        }
        for (String path : mSelectedPhotos) {
            if (!result.contains(path)) {
                result.add(path);
            }
        }
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, result);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList(EXTRA_SELECTED_PHOTOS, mSelectedPhotos);
    }
}
