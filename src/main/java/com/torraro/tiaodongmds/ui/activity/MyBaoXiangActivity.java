/*
 * Shows the user's boxes in three tabs, labelled all, waiting to be opened and opened, and lets
 * the user open or share a box. Each tab tap, each pull-to-refresh and each onResume calls
 * getMyRedbagLists with the shared type field, and its response replaces boxes and is handed to
 * BaoXiangLogAdapter. Tapping a box routes by its state: "0" opens a bottom sheet whose chosen
 * bitmap goes to WeChat or to the gallery, and "1" posts an open request whose success reloads the
 * list. The WeChat API object is created in initViews and must exist before shareImageToWeChat
 * runs.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityMyBaoxiangBinding;
import com.torraro.tiaodongmds.entity.BaoXiangVo;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.adapter.BaoXiangLogAdapter;
import com.torraro.tiaodongmds.ui.dialog.BaoxiangShareBottomDialog;
import com.torraro.tiaodongmds.utils.ImageUtils;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class MyBaoXiangActivity extends BaseActivity<ActivityMyBaoxiangBinding, BaseActivityViewModel> {

    private BaoXiangLogAdapter adapter;
    private IWXAPI api;

    /**
     * Starts as an empty list that is passed to the adapter. After a successful load it is
     * replaced by the list from the server response.
     */
    private List<BaoXiangVo> boxes = new ArrayList<>();
    /**
     * Tab filter sent as the "type" request field: "0" for the first tab, "1" for the second and
     * "2" for the third. It starts at "0" to match the first tab, which initViews draws as
     * selected.
     */
    private String type = "0";

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The same id string goes to createWXAPI and registerApp. shareImageToWeChat calls sendReq
        // on this instance.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");

        // Only pull-to-refresh is enabled, because the list is fetched whole with no page
        // parameter.
        viewBinding.refresh.setEnableLoadmore(false);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                //加载数据
                getMyRedbagLists();
                // The spinner is closed right after the request is queued. It does not wait for
                // the response, which arrives later through the callback.
                viewBinding.refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishLoadmore();
            }
        });
        viewBinding.selectable1.setNameText("全部宝箱");
        viewBinding.selectable1.setNameTextColor(R.color.c_111827);
        viewBinding.selectable1.setIndicatorVisibility(true);
        viewBinding.selectable2.setNameText("待开启的");
        viewBinding.selectable2.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable2.setIndicatorVisibility(false);
        viewBinding.selectable3.setNameText("已开启的");
        viewBinding.selectable3.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable3.setIndicatorVisibility(false);
        viewBinding.selectable1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab handler follows the same pattern: set type, give its own label the dark
                // colour and the indicator, grey the other two, then refetch. For example, tapping
                // the second tab sends type "1" with only selectable2 highlighted.
                type = "0";
                viewBinding.selectable1.setNameTextColor(R.color.c_111827);
                viewBinding.selectable1.setIndicatorVisibility(true);
                viewBinding.selectable2.setNameTextColor(R.color.c_9CA3AF);
                viewBinding.selectable2.setIndicatorVisibility(false);
                viewBinding.selectable3.setNameTextColor(R.color.c_9CA3AF);
                viewBinding.selectable3.setIndicatorVisibility(false);
                getMyRedbagLists();
            }
        });
        viewBinding.selectable2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "1";
                viewBinding.selectable2.setNameTextColor(R.color.c_111827);
                viewBinding.selectable2.setIndicatorVisibility(true);
                viewBinding.selectable1.setNameTextColor(R.color.c_9CA3AF);
                viewBinding.selectable1.setIndicatorVisibility(false);
                viewBinding.selectable3.setNameTextColor(R.color.c_9CA3AF);
                viewBinding.selectable3.setIndicatorVisibility(false);
                getMyRedbagLists();
            }
        });
        viewBinding.selectable3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "2";
                viewBinding.selectable3.setNameTextColor(R.color.c_111827);
                viewBinding.selectable3.setIndicatorVisibility(true);
                viewBinding.selectable2.setNameTextColor(R.color.c_9CA3AF);
                viewBinding.selectable2.setIndicatorVisibility(false);
                viewBinding.selectable1.setNameTextColor(R.color.c_9CA3AF);
                viewBinding.selectable1.setIndicatorVisibility(false);
                getMyRedbagLists();
            }
        });
        viewBinding.lifeLrv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter receives the current boxes list plus a click callback. Any state other than
        // "0" or "1" does nothing on tap.
        adapter = new BaoXiangLogAdapter(this, boxes, new BaoXiangLogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaoXiangVo vo) {
                // equals is called on vo.state, so a box with a null state throws here.
                if (vo.state.equals("0")){
                    showBaoxiangShareBottomDialog();
                } else if (vo.state.equals("1")) {
                    openRedbags(vo.id);
                }
            }
        });
        viewBinding.lifeLrv.setAdapter(adapter);
    }

    /**
     * Builds a fresh bottom sheet on each tap. Its callback gets an option id and the bitmap the
     * sheet produced.
     */
    private void showBaoxiangShareBottomDialog() {
        BaoxiangShareBottomDialog.Builder builder  = new BaoxiangShareBottomDialog.Builder();
        builder.setOnSelectGiftsListener(new BaoxiangShareBottomDialog.OnSelectItemListener() {
            @Override
            public void onSelectItem(int id, Bitmap bitmap) {
                // Id 0 shares to a WeChat chat and id 1 saves to the gallery. A null bitmap or any
                // other id does nothing.
                if (id == 0){
                    if (bitmap != null) {
                        shareImageToWeChat(bitmap);
                    }
                }else if (id == 1) {
                    if (bitmap != null) {
                        ImageUtils.saveImageToGalleryURI(MyBaoXiangActivity.this, bitmap);
                        // The success toast is shown right after the save call, without checking
                        // what saveImageToGalleryURI did.
                        ToastUtils.showToast("保存成功");
                    }
                }
            }
        });
        builder.build().show(getSupportFragmentManager(), "select_marktype_dialog");
    }

    /**
     * Sends the bitmap as a full-quality JPEG image message to a WeChat chat. The title and
     * description are fixed text.
     */
    public void shareImageToWeChat(Bitmap bitmap) {
        // 初始化WXImageObject和WXMediaMessage对象
        WXImageObject imageObject = new WXImageObject();
        imageObject.imageData = bitmapToByteArray(bitmap); // 将Bitmap转换为byte数组

        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;

        mediaMessage.title = "点点跳动";
        mediaMessage.description = "本地免费生活新时代。";

        // 创建Req对象并填充必要字段
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is "image" followed by the current millisecond count, so two shares
        // in different milliseconds get different ids.
        req.transaction = buildTransaction("image");
        req.message = mediaMessage;
        // WXSceneSession targets a single chat or group rather than the Moments timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession; // 分享到好友

        // 发送请求
        api.sendReq(req);
    }

    /**
     * Opens ShareSDK's one-key share panel with fixed title and text and the given bitmap as image
     * data. SSO is turned off before the panel is shown.
     */
    private void showShare(Bitmap bitmap) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // 标题
        oks.setTitle("Share Title");
        // 分享文本
        oks.setText("Share Text");
        oks.setImageData(bitmap);
        oks.show(this);
    }

    /**
     * Shares through ShareSDK's Wechat platform as an image share. Results only go to System.out
     * through the listener.
     */
    public void shareImageToWeChat2(Bitmap bitmap) {
        // 获取微信平台
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);

        // 将Bitmap转换为字节数组
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value 100 here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] imageData = baos.toByteArray();

        // 创建WXImageObject
        WXImageObject imageObject = new WXImageObject(imageData);

        // 创建WXMediaMessage
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;
        mediaMessage.title = "Share Image Title";
        mediaMessage.description = "Share Image Description";

        // 创建分享参数
        Platform.ShareParams shareParams = new Platform.ShareParams();
        // The ShareParams get only the share type and the bitmap. The mediaMessage built above is
        // never attached to them, so its title and description do not reach the share call.
        shareParams.setShareType(Platform.SHARE_IMAGE);
        shareParams.setImageData(bitmap);

        // 设置回调监听
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                System.out.println("Share completed: " + hashMap);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                System.out.println("Share failed: " + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                System.out.println("Share canceled");
            }
        });

        // 执行分享
        wechat.share(shareParams);
    }

    // 将Bitmap转换为字节数组的方法
    private byte[] bitmapToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG at quality 100 gives the largest, least lossy output, and any transparency in the
        // bitmap is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return stream.toByteArray();
    }

    // 构建事务ID
    private String buildTransaction(final String type) {
        // A null type gives just the millisecond count. For example, type "image" at time 1000
        // gives "image1000".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    /**
     * Reloads on every return to the foreground, so a box opened or shared on another screen shows
     * up to date here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getMyRedbagLists();
    }

    /**
     * Posts the current type filter and hands a code 200 response's list to setTeamUserInfoVoList.
     * Any other code, or a failure, leaves the list as it was.
     */
    public void getMyRedbagLists(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        try {
            // Whatever createLinkString returns is merged into the same map. If it throws, the
            // trace is printed and the request still goes out with only the type entry.
            map.putAll(ToolUtil.createLinkString(this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody request = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance().getMyRedbagList(request)
                .enqueue(new ProgressRequestCallback<BaseSequenceType<BaoXiangVo>>(this, "") {
                    @Override
                    public void onResponseCallback(Call<BaseSequenceType<BaoXiangVo>> call, Response<BaseSequenceType<BaoXiangVo>> responseData) {
                        if (responseData.body() == null) {
                            return;
                        }
                        // The raw BaseSequenceType drops the element type, so getList() is passed
                        // on unchecked.
                        BaseSequenceType baseHeader = responseData.body();
                        if (baseHeader != null) {
                            if (baseHeader.code == 200) {
                                setTeamUserInfoVoList(baseHeader.getList());
                            }
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseSequenceType<BaoXiangVo>> call, Throwable e) {
                    }
                });
    }

    /**
     * A non-null result empties the old list and then swaps the field to the new one. A null
     * result only empties the current list. Either way, the empty view shows when no boxes remain
     * and the adapter is given the current list.
     */
    private void setTeamUserInfoVoList(List<BaoXiangVo> newItems) {
        if (newItems != null) {
            boxes.clear();
            boxes = newItems;
        } else {
            boxes.clear();
        }
        // For example, an empty list from the server shows emptyI, and a list of three boxes hides
        // it.
        if (boxes != null && boxes.size() > 0) {
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        } else {
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }
        adapter.uodateAdapter(boxes);
    }

    /**
     * Sends the box id as "ru_id". On code 200 the whole list is fetched again so the opened box
     * moves tab; on any other code the server's message is shown as a toast.
     */
    public void openRedbags(String id){
        HashMap<String, Object> map = new HashMap<>();
        map.put("ru_id", id);
        try {
            map.putAll(ToolUtil.createLinkString(this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody request = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance().openRedbag(request)
                .enqueue(new ProgressRequestCallback<BaseHeader>(this) {
                    @Override
                    public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> responseData) {
                        if (responseData.body() == null) {
                            return;
                        }
                        BaseHeader baseHeader = responseData.body();
                        if (baseHeader != null) {
                            if (baseHeader.code == 200) {
                                getMyRedbagLists();
                            } else {
                                ToastUtils.showToast(baseHeader.message);
                            }
                        }
                    }

                    // Network failures are not reported to the user here.
                    @Override
                    public void onFailureCallback(Call<BaseHeader> call, Throwable e) {
                    }
                });
    }

}
