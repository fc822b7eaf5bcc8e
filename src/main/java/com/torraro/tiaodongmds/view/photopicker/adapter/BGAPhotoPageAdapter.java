package com.torraro.tiaodongmds.view.photopicker.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.torraro.tiaodongmds.R;

import java.util.List;

/**
 * Pages of the preview screens: one whole photo (path or URL) a page.
 */
public class BGAPhotoPageAdapter extends PagerAdapter {
    private final List<String> mPhotos;
    private final View.OnClickListener mOnPhotoClickListener;

    /**
     * @param onPhotoClickListener called when a photo is tapped; may be null
     */
    public BGAPhotoPageAdapter(List<String> photos, View.OnClickListener onPhotoClickListener) {
        mPhotos = photos;
        mOnPhotoClickListener = onPhotoClickListener;
    }

    @Override
    public int getCount() {
        return mPhotos.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView photoIv = new ImageView(container.getContext());
        photoIv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(container).load(mPhotos.get(position))
                .placeholder(R.drawable.bga_pp_ic_holder_dark)
                .error(R.drawable.bga_pp_ic_holder_dark)
                .fitCenter()
                .into(photoIv);
        if (mOnPhotoClickListener != null) {
            photoIv.setOnClickListener(mOnPhotoClickListener);
        }
        container.addView(photoIv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoIv;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
