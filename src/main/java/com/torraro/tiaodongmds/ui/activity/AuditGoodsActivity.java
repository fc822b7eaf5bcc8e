/*
 * Shows one message's free-goods details, fetched by id, with a commit button that sends operate
 * "1" and a cancel button that opens AuditGoodsFailsActivity. initViews takes the id from the
 * intent, wires both buttons and then calls getMsgDetails. getMsgDetails posts a signed JSON body
 * and, on code 200, passes goods_free_info to setDataView, which fills the banner, text fields and
 * body image list. Commit is confirmed through a UserCheckDialog before examines posts the same id
 * and closes the screen on success. msgId is the single piece of shared state and feeds every
 * request.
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
import com.torraro.tiaodongmds.databinding.ActivityAuditGoodsBinding;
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
 * 审核免费领取商品详情
 *
 */
public class AuditGoodsActivity extends BaseActivity<ActivityAuditGoodsBinding, BaseActivityViewModel> {

    /**
     * Replaced in initViews by the intent's STRING_EXTRA value, which is null when that extra is
     * missing; every request sends it as msg_id.
     */
    private String msgId = "";

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        msgId = getIntent().getStringExtra("STRING_EXTRA");
        // Refresh and load-more are finished immediately, so these gestures never refetch the
        // details.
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
        // Commit first asks for confirmation; examines runs from the dialog callback.
        viewBinding.commitTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The dialog callback ignores confirmed, so any click submits the approval.
                UserCheckDialog dialog = new UserCheckDialog(AuditGoodsActivity.this, new UserCheckDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(boolean confirmed) {
                        examines();
                    }
                });
                dialog.show();
                dialog.setContextStr("确认信息无误");
            }
        });
        // Cancel forwards msgId under the same extra key and finishes, removing this screen from
        // the back stack.
        viewBinding.cancelTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AuditGoodsActivity.this, AuditGoodsFailsActivity.class);
                intent.putExtra("STRING_EXTRA", msgId);
                startActivity(intent);
                finish();
            }
        });
        // Runs after msgId is assigned and the listeners are set, since the request needs msgId.
        getMsgDetails();
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    /**
     * Requests the message details by msgId; on success setDataView is called from the async
     * callback.
     */
    public void getMsgDetails() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("msg_id", msgId);
        //签名
        try {
            // ToolUtil's signing fields are added to the same map and sent with msg_id; a signing
            // exception is only printed, and the request still goes out without them.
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
                // Any code other than 200, like a null body, leaves the views unchanged.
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
     * Reads goods_free_info rather than goods_info; a null message or null goods_free_info returns
     * early with no view touched.
     */
    private void setDataView(MyAuditMsgVo msgVo) {
        if (msgVo == null) {
            return;
        }
        MyGoodsVo goodsBeanVo = msgVo.goods_free_info;
        if (goodsBeanVo == null) {
            return;
        }
        // Banner setup is skipped entirely when the URL list is null or empty.
        if (goodsBeanVo.banner_fullurls != null) {
            if (goodsBeanVo.banner_fullurls.size() > 0) {
                viewBinding.storeBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                viewBinding.storeBanner.setImageLoader(new MyLoader());
                viewBinding.storeBanner.setImages(goodsBeanVo.banner_fullurls);
                viewBinding.storeBanner.setBannerAnimation(Transformer.Default);
                viewBinding.storeBanner.setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Any slide tap opens all banner URLs in the viewer; the tapped position
                        // is not used.
                        ImageViewer.load(goodsBeanVo.banner_fullurls)
                                .imageLoader(new GlideImageLoader()).start(AuditGoodsActivity.this);
                    }
                });
                // 3000 ms between slides with autoplay; start() is called after the other settings
                // so they take effect.
                viewBinding.storeBanner.setDelayTime(3000);
                viewBinding.storeBanner.isAutoPlay(true);
                viewBinding.storeBanner.setIndicatorGravity(BannerConfig.RIGHT).start();
            }
        }
        viewBinding.goodsNameTv.setText(goodsBeanVo.goods_name);
        // goods_stock 12 gives "剩余12份".
        viewBinding.goodsStockTv.setText("剩余" + goodsBeanVo.goods_stock + "份");
        if (goodsBeanVo.tags_name != null) {
            if (goodsBeanVo.tags_name.size() > 0) {
                // Tags are joined with " | ", e.g. ["X", "Y", "Z"] gives "X | Y | Z"; a null or
                // empty list leaves the view as it was.
                viewBinding.tagsNameTv.setText(String.join(" | ", goodsBeanVo.tags_name));
            }
        }
        // points 30 gives "赠30积分".
        viewBinding.goodsPointTv.setText("赠" + goodsBeanVo.points + "积分");
        // Price gets a ¥ prefix, e.g. "9.9" gives "¥9.9".
        viewBinding.goodsPriceTv.setText("¥" + goodsBeanVo.goods_price);
        // The strike-through flag is OR-ed into each view's current flags, so both the help text
        // and the price keep their other paint flags.
        viewBinding.goodsPriceHelpTv.setPaintFlags(viewBinding.goodsPriceHelpTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        viewBinding.goodsPriceTv.setPaintFlags(viewBinding.goodsPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        viewBinding.goodsDescTv.setText(goodsBeanVo.goods_desc);
        // Existing body images are removed first so reloading does not duplicate them.
        viewBinding.markPhotosLl.removeAllViews();
        if (goodsBeanVo.body_fullurls != null) {
            if (goodsBeanVo.body_fullurls.size() > 0) {
                for (String url : goodsBeanVo.body_fullurls) {
                    // One item_images row per URL; attachToRoot false plus addView adds each row
                    // once, with the container's layout params.
                    View view = LayoutInflater.from(this).inflate(R.layout.item_images, viewBinding.markPhotosLl, false);
                    ImageView mark_img_ri = view.findViewById(R.id.mark_img_ri);
                    GlideUtils.loadImage(this, url, mark_img_ri);
                    viewBinding.markPhotosLl.addView(view);
                }
            }
        }
    }

    /**
     * Posts the commit for msgId with operate "1" and finishes the activity on a 200 reply.
     */
    public void examines() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("msg_id", msgId);
        map.put("operate", "1");
        //签名
        try {
            // Signing runs after operate is put, so the signing call receives both fields; a
            // failure is printed and the request proceeds without signature fields.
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
                // The server message is toasted in both branches; only code 200 also closes the
                // screen.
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
     * Loads each banner slide with Glide through a CornerTransform whose radius is 10 dp converted
     * to pixels.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            CornerTransform transformation = new CornerTransform(AuditGoodsActivity.this, Utils.dpToPx(AuditGoodsActivity.this, 10));
            transformation.setExceptCorner(false, false, false, false);
            //Glide 加载图片简单用法
            GlideUtils.loadImage(AuditGoodsActivity.this, path, imageView, transformation);
        }
    }
}
