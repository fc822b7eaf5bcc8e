/*
 * Shows a marked goods item and a service-provider price, both read from intent extras, and then
 * forwards the user to ServiceProviderCommitActivity. Either extra may be missing, so each section
 * is filled only when its object is non-null. The apply button passes the ServiceProviderVo on
 * under the same key, but sends only the goods id under "type_intent". It then finishes, so
 * pressing back from the commit screen skips this one.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityServiceProviderApplyBinding;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.entity.ServiceProviderVo;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ServiceProviderApplyActivity extends BaseActivity<ActivityServiceProviderApplyBinding, BaseActivityViewModel> {

    //服务商代理内容
    private ServiceProviderVo serviceProviderVo;
    //标记的物品
    private MyGoodsVo myGoodsVo;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Both extras are cast from Serializable; a missing key gives null, which the checks
        // further down handle.
        serviceProviderVo = (ServiceProviderVo) getIntent().getSerializableExtra("object_intent");
        myGoodsVo = (MyGoodsVo) getIntent().getSerializableExtra("type_intent");
        viewBinding.refresh.setEnableLoadmore(false);
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishRefreshing();
            }
        });
        viewBinding.applyComitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "type_intent" carries a MyGoodsVo into this screen but only a String id (or
                // null) out of it, matching the getStringExtra read on the next screen.
                startActivity(new Intent(ServiceProviderApplyActivity.this,ServiceProviderCommitActivity.class)
                        .putExtra("object_intent",serviceProviderVo).putExtra("type_intent",myGoodsVo != null ? myGoodsVo.id : null));
                finish();
            }
        });
        if (myGoodsVo != null){

            viewBinding.amountTv1.setText("已售"+myGoodsVo.goods_sales);
            viewBinding.goodsNameTv.setText(myGoodsVo.goods_name);
            viewBinding.goodsDescTv.setText(myGoodsVo.goods_desc);

            // Cleared before inflating so the row holds only this item's photos; with three URLs
            // in body_fullurls, three item_images views are added, each loaded through Glide.
            viewBinding.markPhotosLl.removeAllViews();
            if (myGoodsVo.body_fullurls != null && myGoodsVo.body_fullurls.size() > 0){
                for (String body_furl : myGoodsVo.body_fullurls){
                    // Inflated with attachToRoot false and then added explicitly, so the layout
                    // params come from markPhotosLl without attaching the view twice.
                    View view = LayoutInflater.from(this).inflate(R.layout.item_images, viewBinding.markPhotosLl, false);
                    ImageView mark_img_ri = view.findViewById(R.id.mark_img_ri);
                    GlideUtils.loadImage(this, body_furl, mark_img_ri);
                    viewBinding.markPhotosLl.addView(view);
                }
            }
        }
        if (serviceProviderVo != null){
            // Price is shown as "¥" followed by the amount field's string form.
            viewBinding.amountTv2.setText("¥"+serviceProviderVo.amount);
        }

    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }


}
