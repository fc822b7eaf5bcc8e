/*
 * Displays the images whose addresses arrive in the "object_intent" string list, one item_images
 * view per address loaded through GlideUtils. The name from "STRING_EXTRA" is shown as the title.
 * Refresh and load-more are both turned off. When the list is null or empty, an empty layout is
 * shown instead.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityMarkPhotosBinding;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.utils.GlideUtils;

import java.util.ArrayList;

public class MarkPhotosActivity extends BaseActivity<ActivityMarkPhotosBinding, BaseActivityViewModel> {


    private ArrayList<String> photos=null;
    private View emptyView;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        photos= getIntent().getStringArrayListExtra("object_intent");
        String nickname_article = getIntent().getStringExtra("STRING_EXTRA");
        viewBinding.userNameTv.setText( nickname_article);
        // Both gestures are off because the whole list comes from the intent and nothing is
        // fetched.
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setEnableLoadmore(false);
        // Inflated with the container as parent but not attached, so it is added only when there
        // are no photos.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, viewBinding.markPhotosLl, false);
        // Clears any children the layout already holds before the image views or the empty view
        // are added.
        viewBinding.markPhotosLl.removeAllViews();
        if (null!=photos&&photos.size()>0){
            for (String img:photos){
                View view = LayoutInflater.from(this).inflate(R.layout.item_images, viewBinding.markPhotosLl, false);
                ImageView viewById = view.findViewById(R.id.mark_img_ri);
                GlideUtils.loadImage(MarkPhotosActivity.this,img,viewById);
                viewBinding.markPhotosLl.addView(view);
            }
        }else{
            viewBinding.markPhotosLl.addView(emptyView);
        }

    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
}
