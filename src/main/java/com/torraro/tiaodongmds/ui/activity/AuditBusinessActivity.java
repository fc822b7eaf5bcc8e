/*
 * Shows one store application, found by a message id, for review, and lets the reviewer approve it
 * or go on to reject it. initViews reads the id from the intent, wires the buttons and then calls
 * getMsgDetails. That call sends a signed JSON request, and on code 200 setStoreDataView fills the
 * banner, the text fields and the license image from the returned store info. Approval runs
 * through the commit button, a confirmation dialog and examines, which posts operate "1" and
 * closes the screen on success. Rejection hands the same id to AuditBusinessFailsActivity and
 * closes this screen.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.torraro.tiaodongmds.databinding.ActivityServiceProviderSuditBusinessBinding;
import com.torraro.tiaodongmds.entity.MyAuditMsgVo;
import com.torraro.tiaodongmds.entity.MyStoreVo;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class AuditBusinessActivity extends BaseActivity<ActivityServiceProviderSuditBusinessBinding, BaseActivityViewModel> {
    /**
     * Starts empty and is replaced in initViews by the intent extra, which is null when the extra
     * is absent. Both requests send it as msg_id.
     */
    private String msgId = "";

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // AuditBusinessFailsActivity reads the same "STRING_EXTRA" key, so the id set here passes
        // through unchanged when the reviewer rejects.
        msgId = getIntent().getStringExtra("STRING_EXTRA");
        // Both callbacks only end the refresh animation, so pulling down or up never reloads
        // anything. The details are fetched once, at the end of initViews.
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishLoadmore();
            }
        });
        viewBinding.commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog callback is the only path to examines, so approval is always sent
                // after the dialog rather than straight from the button.
                UserCheckDialog checkDialog = new UserCheckDialog(AuditBusinessActivity.this, new UserCheckDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(boolean confirmed) {
                        examines();
                    }
                });
                checkDialog.show();
                // The text is set after show(), so the dialog already exists when its content
                // string is applied.
                checkDialog.setContextStr("确认信息无误");
            }
        });
        viewBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Finishing after starting the rejection screen takes this screen off the back
                // stack, so Back from the rejection form does not return here.
                Intent intent = new Intent(AuditBusinessActivity.this, AuditBusinessFailsActivity.class);
                intent.putExtra("STRING_EXTRA", msgId);
                startActivity(intent);
                finish();
            }
        });
        // Runs last, after all listeners are attached, so a fast response cannot reach a screen
        // whose buttons are not yet wired.
        getMsgDetails();
    }

    /*
     * 根据消息id获取内容
     * */
    public void getMsgDetails() {
        // The map holds msg_id first, because createLinkString builds its extra entries from the
        // current contents. If it throws, the request still goes out without those entries.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("msg_id", msgId);
        try {
            hashMap.putAll(ToolUtil.createLinkString(AuditBusinessActivity.this, hashMap)); // 生成签名
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(hashMap);
        // Failures are ignored, so a network error leaves the screen blank with no message.
        NetworkRequest.getInstance().getMsgDetail(body).enqueue(new ProgressRequestCallback<BaseObjectType<MyAuditMsgVo>>(this) {
            @Override
            public void onFailureCallback(Call<BaseObjectType<MyAuditMsgVo>> call, Throwable t) {

            }

            @Override
            public void onResponseCallback(Call<BaseObjectType<MyAuditMsgVo>> call, Response<BaseObjectType<MyAuditMsgVo>> response) {
                // The screen is filled only when a body is present and code is 200; any other code
                // is dropped silently.
                if (response.body() == null) {
                    return;
                }
                BaseObjectType<MyAuditMsgVo> baseObjectType = response.body();
                if (baseObjectType != null) {
                    if (baseObjectType.code == 200) {
                        setStoreDataView(baseObjectType.getObject());
                    }
                }

            }
        });
    }

    /*
     * 门店信息
     * */
    private void setStoreDataView(MyAuditMsgVo msgVo) {
        // Without store_info there is nothing to show, and every field keeps its layout default.
        if (msgVo == null || msgVo.store_info == null) {
            return;
        }

        MyStoreVo myStoreVo = msgVo.store_info;

        viewBinding.storeBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        viewBinding.storeBanner.setImageLoader(new MyLoader());
        // The banner receives the list of full image URLs, and MyLoader draws each item.
        viewBinding.storeBanner.setImages(myStoreVo.banner_fullurls);
        viewBinding.storeBanner.setBannerAnimation(Transformer.Default);
        viewBinding.storeBanner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // The tapped position is not used: the viewer always opens on the whole banner
                // list.
                ImageViewer.load(myStoreVo.banner_fullurls).imageLoader(new GlideImageLoader()).start(AuditBusinessActivity.this);
            }
        });
        // Slides change every 3000 ms with autoplay on. start() is called last, after every option
        // is set, so the banner begins with this configuration.
        viewBinding.storeBanner.setDelayTime(3000);
        viewBinding.storeBanner.isAutoPlay(true);
        viewBinding.storeBanner.setIndicatorGravity(BannerConfig.RIGHT).start();

        viewBinding.storeNameTv.setText(myStoreVo.store_name);
        viewBinding.contactsTv.setText(myStoreVo.contacts);
        viewBinding.addressTv.setText(myStoreVo.address);
        viewBinding.phoneTv.setText(myStoreVo.phone);
        viewBinding.serviceFeeTv.setText(myStoreVo.service_fee);

        viewBinding.creditCodeTv.setText(myStoreVo.credit_code);
        viewBinding.companyNameTv.setText(myStoreVo.company_name);
        viewBinding.legalPersonTv.setText(myStoreVo.legal_person);
        viewBinding.catsNameTv.setText(myStoreVo.cats_name);

        // The license is a single URL, so the tap handler wraps it in a one-item list because
        // ImageViewer.load is given a list.
        GlideUtils.loadImage(this, myStoreVo.license_fullurl, viewBinding.businessCodeIv);
        viewBinding.businessCodeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list = new ArrayList<>();
                list.add(myStoreVo.license_fullurl);
                ImageViewer.load(list).imageLoader(new GlideImageLoader()).start(AuditBusinessActivity.this);
            }
        });

    }

    /**
     * Approval sends operate "1". The rejection screen posts operate "2" to the same examine
     * endpoint along with a note.
     */
    public void examines() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("msg_id", msgId);
        hashMap.put("operate", "1");
        try {
            hashMap.putAll(ToolUtil.createLinkString(AuditBusinessActivity.this, hashMap)); // 生成签名
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(hashMap);
        // The server message is toasted in both branches, and only code 200 closes the screen. A
        // network failure shows nothing and leaves the screen open.
        NetworkRequest.getInstance().examine(body).enqueue(new ProgressRequestCallback<BaseHeader>(this, "") {
            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {

            }

            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (response.body() == null) {
                    return;
                }
                BaseHeader baseHeader = response.body();
                if (baseHeader != null) {
                    if (baseHeader.code == 200) {
                        ToastUtils.showToast(baseHeader.message);
                        finish();
                    } else {
                        ToastUtils.showToast(baseHeader.message);
                    }
                }
            }
        });
    }

    /**
     * Banner image loader that loads each path through GlideUtils with a CornerTransform. The
     * radius is 10 dp converted to pixels for this device, and all four except-corner flags are
     * passed as false.
     */
    private class MyLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            CornerTransform transformation = new CornerTransform(AuditBusinessActivity.this, Utils.dpToPx(AuditBusinessActivity.this, 10));
            transformation.setExceptCorner(false, false, false, false);
            GlideUtils.loadImage(AuditBusinessActivity.this, path, imageView, transformation);
        }
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
}
