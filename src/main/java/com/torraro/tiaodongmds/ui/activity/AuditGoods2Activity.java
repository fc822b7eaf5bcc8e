/*
 * Loads one message's goods details from the server by id and shows them, with one button that
 * sends an operate "1" request and another that hands off to AuditGoodsFailsActivity. initViews
 * reads the id from the launching intent and wires the buttons. It then calls getMsgDetails, which
 * posts a signed JSON body and, on code 200, passes the goods_info part to setDataView to fill the
 * banner, texts and body images. The commit path shows a UserCheckDialog first and then calls
 * examines, which posts the same id and closes the screen on success. msgId is the only state
 * these steps share, so it must be set before any request is built.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityAuditGoods2Binding;
import com.torraro.tiaodongmds.entity.MyAuditMsgVo;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.dialog.UserCheckDialog;
import com.torraro.tiaodongmds.utils.CornerTransform;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.Utils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.king.image.imageviewer.ImageViewer;
import com.king.image.imageviewer.loader.GlideImageLoader;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 审核商品详情
 *
 */
public class AuditGoods2Activity extends BaseActivity<ActivityAuditGoods2Binding, BaseActivityViewModel> {

    /**
     * Id sent in every request; initViews overwrites the empty default with the STRING_EXTRA
     * value, which is null if the intent lacks that extra.
     */
    private String msgId = "";

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        msgId = getIntent().getStringExtra("STRING_EXTRA");
        // Both gestures are closed at once, so pulling neither reloads the details nor fetches
        // more.
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishLoadmore();
            }
        });
        // Commit goes through a confirmation dialog before examines is called.
        viewBinding.commitTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Any dialog click submits the approval, because confirmed is never read.
                UserCheckDialog dialog = new UserCheckDialog(AuditGoods2Activity.this, new UserCheckDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(boolean confirmed) {
                        examines();
                    }
                });
                dialog.show();
                dialog.setContextStr("确认信息无误");
            }
        });
        // The reject path forwards the same id under the same extra key, then finishes so Back
        // does not return to this screen.
        viewBinding.cancelTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AuditGoods2Activity.this, AuditGoodsFailsActivity.class);
                intent.putExtra("STRING_EXTRA", msgId);
                startActivity(intent);
                finish();
            }
        });
        // Called last, after msgId is read, because the request body is built from msgId.
        getMsgDetails();
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    /**
     * Fetches the message by msgId and fills the screen via setDataView; the response is handled
     * asynchronously on the callback.
     */
    public void getMsgDetails() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("msg_id", msgId);
        //签名
        try {
            // Signing fields from ToolUtil are merged into the same map, so they go in the JSON
            // body beside msg_id; if signing throws, the error is only printed and the request is
            // sent without them.
            map.putAll(ToolUtil.createLinkString(this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);

        Call<BaseObjectType<MyAuditMsgVo>> call = NetworkRequest.getInstance().getMsgDetail(requestBody);
        call.enqueue(new ProgressRequestCallback<BaseObjectType<MyAuditMsgVo>>(this) {
            @Override
            public void onResponseCallback(Call<BaseObjectType<MyAuditMsgVo>> call, Response<BaseObjectType<MyAuditMsgVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseObjectType<MyAuditMsgVo> baseMsg = response.body();
                if (baseMsg == null) {
                    return;
                }
                // Only code 200 fills the views; any other code, or a null body, leaves the screen
                // as it was.
                if (baseMsg.code == 200) {
                    setDataView(baseMsg.getObject());
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<MyAuditMsgVo>> call, Throwable t) {
            }
        });
    }

    /**
     * Returns with nothing changed when the message or its goods_info is null; otherwise
     * overwrites each view from goods_info.
     */
    private void setDataView(MyAuditMsgVo msgVo) {
        if (msgVo == null) {
            return;
        }
        MyGoodsVo goodsBeanVo = msgVo.goods_info;
        if (goodsBeanVo == null) {
            return;
        }
        // The banner is configured only for a non-empty URL list; with a null or empty list it is
        // left untouched.
        if (goodsBeanVo.banner_fullurls != null) {
            if (goodsBeanVo.banner_fullurls.size() > 0) {
                viewBinding.storeBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                viewBinding.storeBanner.setImageLoader(new MyLoader());
                viewBinding.storeBanner.setImages(goodsBeanVo.banner_fullurls);
                viewBinding.storeBanner.setBannerAnimation(Transformer.Default);
                viewBinding.storeBanner.setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // A tap on any slide opens the viewer with the full URL list; the tapped
                        // position is not passed on.
                        ImageViewer.load(goodsBeanVo.banner_fullurls)
                                .imageLoader(new GlideImageLoader()).start(AuditGoods2Activity.this);
                    }
                });
                // Slides advance every 3000 ms with autoplay on; start() comes after every setting
                // so they all apply.
                viewBinding.storeBanner.setDelayTime(3000);
                viewBinding.storeBanner.isAutoPlay(true);
                viewBinding.storeBanner.setIndicatorGravity(BannerConfig.RIGHT).start();
            }
        }
        viewBinding.goodsNameTv.setText(goodsBeanVo.goods_name);
        // For goods_stock 5 this reads "剩余5份".
        viewBinding.goodsStockTv.setText("剩余" + goodsBeanVo.goods_stock + "份");
        if (goodsBeanVo.tags_name != null) {
            if (goodsBeanVo.tags_name.size() > 0) {
                // Tags are shown only when present, e.g. ["A", "B"] becomes "A | B".
                viewBinding.tagsNameTv.setText(String.join(" | ", goodsBeanVo.tags_name));
            }
        }
        viewBinding.goodsPriceTv.setText(goodsBeanVo.goods_price);
        // The ¥ sign is added here and for the original price, but goods_price above is shown as
        // it comes.
        viewBinding.goodsCommissionTv.setText("¥" + goodsBeanVo.goods_commission);
        viewBinding.originalPriceTv.setText("¥" + goodsBeanVo.original_price);
        viewBinding.goodsStockTv.setText("剩余" + goodsBeanVo.goods_stock + "份");
        // OR-ing the strike-through flag into the current flags keeps any flags already set on the
        // original-price view.
        viewBinding.originalPriceTv.setPaintFlags(viewBinding.originalPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        viewBinding.goodsDescTv.setText(goodsBeanVo.goods_desc);
        // Old body images are cleared first so a second load replaces rather than appends them.
        viewBinding.markPhotosLl.removeAllViews();
        if (goodsBeanVo.body_fullurls != null) {
            if (goodsBeanVo.body_fullurls.size() > 0) {
                for (String url : goodsBeanVo.body_fullurls) {
                    // Each URL gets its own item_images row; inflating with attachToRoot false and
                    // then calling addView adds it exactly once, with the container's layout
                    // params.
                    View view = LayoutInflater.from(this).inflate(R.layout.item_images, viewBinding.markPhotosLl, false);
                    ImageView mark_img_ri = view.findViewById(R.id.mark_img_ri);
                    GlideUtils.loadImage(this, url, mark_img_ri);
                    viewBinding.markPhotosLl.addView(view);
                }
            }
        }
    }

    /**
     * Sends the commit request for msgId and closes the screen when the server answers 200.
     */
    public void examines() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("msg_id", msgId);
        // operate is sent as the string "1"; signing at the next step covers it together with
        // msg_id.
        map.put("operate", "1");
        //签名
        try {
            map.putAll(ToolUtil.createLinkString(this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);

        Call<BaseHeader> call = NetworkRequest.getInstance().examine(requestBody);
        call.enqueue(new ProgressRequestCallback<BaseHeader>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (response.body() == null) {
                    return;
                }
                BaseHeader baseMsg = response.body();
                if (baseMsg == null) {
                    return;
                }
                // The server message is toasted either way; only code 200 also finishes the
                // activity, so on other codes the user stays and can retry.
                if (baseMsg.code == 200) {
                    ToastUtils.showToast(baseMsg.message);
                    finish();
                } else {
                    ToastUtils.showToast(baseMsg.message);
                }
            }

            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {
            }
        });
    }

    /**
     * Banner image loader that draws each slide through Glide with a CornerTransform of 10 dp,
     * converted to pixels for this screen's density.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            CornerTransform transformation = new CornerTransform(AuditGoods2Activity.this, Utils.dpToPx(AuditGoods2Activity.this, 10));
            transformation.setExceptCorner(false, false, false, false);
            //Glide 加载图片简单用法
            GlideUtils.loadImage(AuditGoods2Activity.this, path, imageView, transformation);
        }
    }
}
