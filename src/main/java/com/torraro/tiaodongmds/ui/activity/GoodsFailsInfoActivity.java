/*
 * Shows why a submitted goods item was rejected and offers resubmission. It reads a MyGoodsVo and
 * a type from the launching intent, then fills in the note text. Up to three of the note's image
 * URLs appear in three fixed thumbnails, and each thumbnail opens a full-screen viewer. The commit
 * button opens one of two upload screens, chosen by type, passes the same object along, and
 * finishes this screen.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torraro.tiaodongmds.databinding.ActivityGoodsFailsInfoBinding;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.business.UploadGoods2Activity;
import com.torraro.tiaodongmds.ui.business.UploadGoodsActivity;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.king.image.imageviewer.ImageViewer;
import com.king.image.imageviewer.loader.GlideImageLoader;

public class GoodsFailsInfoActivity extends BaseActivity<ActivityGoodsFailsInfoBinding, BaseActivityViewModel> {

    private MyGoodsVo myGoodsVo;
    /**
     * 0 selects UploadGoodsActivity on commit; any other value selects UploadGoods2Activity.
     */
    private int type;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setEnableRefresh(false);
        myGoodsVo = (MyGoodsVo) getIntent().getSerializableExtra("object_intent");
        // A missing extra defaults to 0, which leads to the first upload screen.
        type = getIntent().getIntExtra("type_intent", 0);

        // Thumbnails start hidden and are shown only for URLs that exist. With no object or an
        // empty list, all three stay hidden.
        viewBinding.headImg01.setVisibility(View.GONE);
        viewBinding.headImg02.setVisibility(View.GONE);
        viewBinding.headImg03.setVisibility(View.GONE);

        viewBinding.commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (type == 0) {
                    // The object is passed on under the same key it arrived with, and it is null
                    // if the intent carried none.
                    startActivity(new Intent(GoodsFailsInfoActivity.this, UploadGoodsActivity.class).putExtra("object_intent", myGoodsVo));
                } else {
                    startActivity(new Intent(GoodsFailsInfoActivity.this, UploadGoods2Activity.class).putExtra("object_intent", myGoodsVo));
                }

                // Finishing removes this screen, so going back from the upload screen does not
                // return here.
                finish();
            }
        });

        // With no object, the note stays empty and no thumbnail listeners are set, but the commit
        // button still works.
        if (myGoodsVo != null) {
            viewBinding.taskDescCt.setText(myGoodsVo.examine_note);

            if (myGoodsVo.examine_note_url != null && myGoodsVo.examine_note_url.size() > 0) {
                if (myGoodsVo.examine_note_url.size() > 0) {
                    viewBinding.headImg01.setVisibility(View.VISIBLE);
                    GlideUtils.loadImage(GoodsFailsInfoActivity.this, myGoodsVo.examine_note_url.get(0), viewBinding.headImg01);
                }
                // For example, two URLs show the first two thumbnails. A fourth or later URL gets
                // no thumbnail but is still part of the list the viewer loads.
                if (myGoodsVo.examine_note_url.size() > 1) {
                    viewBinding.headImg02.setVisibility(View.VISIBLE);
                    GlideUtils.loadImage(GoodsFailsInfoActivity.this, myGoodsVo.examine_note_url.get(1), viewBinding.headImg02);
                }
                if (myGoodsVo.examine_note_url.size() > 2) {
                    viewBinding.headImg03.setVisibility(View.VISIBLE);
                    GlideUtils.loadImage(GoodsFailsInfoActivity.this, myGoodsVo.examine_note_url.get(2), viewBinding.headImg03);
                }

                // Each of the three listeners loads the whole URL list rather than the single
                // tapped URL. They are attached even to thumbnails left hidden, which cannot be
                // tapped.
                viewBinding.headImg01.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageViewer.load(myGoodsVo.examine_note_url)
                                .imageLoader(new GlideImageLoader())
                                .start(GoodsFailsInfoActivity.this);
                    }
                });
                viewBinding.headImg02.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageViewer.load(myGoodsVo.examine_note_url)
                                .imageLoader(new GlideImageLoader())
                                .start(GoodsFailsInfoActivity.this);
                    }
                });
                viewBinding.headImg03.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageViewer.load(myGoodsVo.examine_note_url)
                                .imageLoader(new GlideImageLoader())
                                .start(GoodsFailsInfoActivity.this);
                    }
                });
            }

        }
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
}
