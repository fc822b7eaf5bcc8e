/*
 * Shows a store's audit note and up to three note images from the MyStoreVo passed as
 * "object_intent". Each visible thumbnail opens a full-screen viewer over the whole image list.
 * The commit button hands the same object to ApplyBusinessActivity and closes this screen.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torraro.tiaodongmds.databinding.ActivityAuditState3BusinessBinding;
import com.torraro.tiaodongmds.entity.MyStoreVo;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.king.image.imageviewer.ImageViewer;
import com.king.image.imageviewer.loader.GlideImageLoader;

public class AuditState3BusinessActivity extends BaseActivity<ActivityAuditState3BusinessBinding, BaseActivityViewModel> {

    /**
     * Store data from the intent; null when the extra is missing, in which case the note and
     * images stay unset.
     */
    private MyStoreVo myStoreVo;
    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setEnableRefresh(false);
        myStoreVo = (MyStoreVo) getIntent().getSerializableExtra("object_intent");
        // All thumbnails start hidden, so only slots that get an image become visible.
        viewBinding.headImg01.setVisibility(View.GONE);
        viewBinding.headImg02.setVisibility(View.GONE);
        viewBinding.headImg03.setVisibility(View.GONE);
        viewBinding.commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same object, possibly null, goes back to the apply screen; finish() removes
                // this screen so back doesn't return here.
                startActivity(new Intent(AuditState3BusinessActivity.this,ApplyBusinessActivity.class).putExtra("object_intent",myStoreVo));
                finish();
            }
        });
        if(myStoreVo != null){
            viewBinding.taskDescCt.setText(myStoreVo.note);
            // A null or empty list leaves every thumbnail hidden and sets no click listeners.
            if(myStoreVo.note_url != null&&myStoreVo.note_url.size() > 0){
                if(myStoreVo.note_url.size() > 0){
                    viewBinding.headImg01.setVisibility(View.VISIBLE);
                    GlideUtils.loadImage(this,myStoreVo.note_url.get(0),viewBinding.headImg01);
                }
                // Each slot appears only if the list reaches its index: with two URLs, slots 1 and
                // 2 show and slot 3 stays hidden. URLs past the third get no thumbnail.
                if(myStoreVo.note_url.size() > 1){
                    viewBinding.headImg02.setVisibility(View.VISIBLE);
                    GlideUtils.loadImage(this,myStoreVo.note_url.get(1),viewBinding.headImg02);
                }
                if(myStoreVo.note_url.size() > 2){
                    viewBinding.headImg03.setVisibility(View.VISIBLE);
                    GlideUtils.loadImage(this,myStoreVo.note_url.get(2),viewBinding.headImg03);
                }
                // All three listeners pass the full note_url list to the viewer, including entries
                // past the third.
                viewBinding.headImg01.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageViewer.load(myStoreVo.note_url)
                                .imageLoader(new GlideImageLoader()) //图片加载器
                                .start(AuditState3BusinessActivity.this);
                    }
                });
                viewBinding.headImg02.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageViewer.load(myStoreVo.note_url)
                                .imageLoader(new GlideImageLoader()) //图片加载器
                                .start(AuditState3BusinessActivity.this);
                    }
                });
                viewBinding.headImg03.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageViewer.load(myStoreVo.note_url)
                                .imageLoader(new GlideImageLoader()) //图片加载器
                                .start(AuditState3BusinessActivity.this);
                    }
                });
            }
        }
    }


}
