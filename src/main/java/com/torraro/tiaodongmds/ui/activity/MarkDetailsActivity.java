/*
 * Shows one mark inside a space, with its author, text, images, counters and comment list, and
 * lets the user post, reward, delete or follow the mark's cross-space link. initViews reads the
 * space and mark from the launching intent, wires the listeners, then requests the comment list
 * and the mark details. Every request is enqueued asynchronously. A successful details response
 * goes to setMarkView, and a comment page goes to setContextData, which rebuilds the rows in
 * updateDataList. The page field is shared by pull-to-refresh, load-more, comment posting or
 * deletion and the comment request, which sends it as "pages" with 10 rows.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityMarkDetailsBinding;
import com.torraro.tiaodongmds.entity.EnterVo;
import com.torraro.tiaodongmds.entity.MarkCommentList;
import com.torraro.tiaodongmds.entity.MarkCommentVo;
import com.torraro.tiaodongmds.entity.MarkVo;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.dialog.GiftsDialog;
import com.torraro.tiaodongmds.ui.dialog.InputTextDialog;
import com.torraro.tiaodongmds.ui.dialog.PopWindowsUtils;
import com.torraro.tiaodongmds.ui.dialog.UserCheckDialog;
import com.torraro.tiaodongmds.ui.dialog.onClickDialogListener;
import com.torraro.tiaodongmds.utils.BirthUtils;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.utils.TimeHelp;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.Utils;
import com.torraro.tiaodongmds.view.RoundedImageView;
import com.torraro.tiaodongmds.view.photopicker.activity.BGAPhotoPreviewActivity;
import com.torraro.tiaodongmds.view.photopicker.widget.BGANinePhotoLayout2;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 印记详情
 *
 */
public class MarkDetailsActivity extends BaseActivity<ActivityMarkDetailsBinding, BaseActivityViewModel> implements BGANinePhotoLayout2.Delegate {
    /**
     * 1-based comment page read by comment_list when it builds its request. Refresh and successful
     * comment posts or deletions reset it to 1, load-more increments it, and a failed comment
     * request rolls it back by one while it is above 1.
     */
    private int page=1;
    /**
     * Space taken from the "object_intent" extra. Its uuid is sent as uuid_space by the details,
     * post, reward and mark-delete requests, and its name titles the screen and the photo gallery.
     */
    private EnterVo enterVo;
    /**
     * Mark taken from the "type_intent" extra. setMarkView replaces it with the server copy after
     * each successful details response. Its uuid_article keys every mark-level request.
     */
    private MarkVo markVo;
    /**
     * Comments currently rendered. Page 1 replaces this reference with the response's list, and
     * later pages append to it.
     */
    private List<MarkCommentVo> list = new ArrayList<>();
    /**
     * Placeholder inflated once in initViews and re-added by updateDataList whenever there are no
     * comments to show.
     */
    private View emptyView;
    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }


    /**
     * Runs the setup in this order: extras, visibility rules, listeners, empty placeholder, and
     * finally the two initial requests that fill the screen.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Both extras are cast from Serializable, so the sender must pass an EnterVo under
        // "object_intent" and a MarkVo under "type_intent". The same keys are forwarded to
        // MarkGiftsActivity.
        enterVo = (EnterVo) getIntent().getSerializableExtra("object_intent");
        markVo = (MarkVo) getIntent().getSerializableExtra("type_intent");
        if(enterVo!=null) {
            viewBinding.spaceNameTv.setText(enterVo.name);
            // When allow_comment is "1", the comment entry bar groupSendMsgLl is shown. For any
            // other value the alternative bar groupSendMsgLl2 is shown instead.
            if (enterVo.allow_comment.equals("1")) {
                viewBinding.groupSendMsgLl.setVisibility(View.VISIBLE);
                viewBinding.groupSendMsgLl2.setVisibility(View.GONE);
            } else {
                viewBinding.groupSendMsgLl.setVisibility(View.GONE);
                viewBinding.groupSendMsgLl2.setVisibility(View.VISIBLE);
            }
        }

        // The delete button appears only when the logged-in user's mobile equals the mark's
        // uuid_user. The same ownership test gates the per-comment delete icon in updateDataList.
        if(Constant.userInfo!=null&&Constant.userInfo.mobile.equals(markVo.uuid_user)){//是我的
            viewBinding.commitTv.setVisibility(View.VISIBLE);
        }else{
            viewBinding.commitTv.setVisibility(View.GONE);
        }

        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh reloads the details and resets page before the comment request, so that
                // request sends pages=1 and setContextData replaces the list instead of appending.
                // The spinner stops as soon as the calls are enqueued, and the responses update
                // the views later.
                mark_details_印记详情();
                page = 1;
                comment_list_评论列表();
                viewBinding.refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more advances page before requesting. If the request fails,
                // onFailureCallback steps it back, so the next attempt asks for the same page
                // again. Example: page 2 becomes 3, the request fails, and page returns to 2.
                page++;
                comment_list_评论列表();
                viewBinding.refresh.finishLoadmore();
            }
        });
        viewBinding.commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm callback builds the delete request from the current markVo and
                // enterVo. mark_del closes this screen once the server answers code 200.
                UserCheckDialog testDialog = new UserCheckDialog(MarkDetailsActivity.this,
                        new UserCheckDialog.OnDialogClickListener(){
                            @Override
                            public void onDialogClick(boolean isOk) {
                                HashMap<String, Object> hashMap = new HashMap<>();
                                hashMap.put("uuid_article", markVo.uuid_article);
                                hashMap.put("uuid_space",enterVo.uuid);
                                mark_del_删除印记(hashMap);
                            }
                        });
                testDialog.show();
                testDialog.setContextStr(getResources().getString(R.string.enter_font_str136));
            }
        });
        viewBinding.adContentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the mark's url_ad. The panel holding this listener is visible only for
                // type "1" marks, as set in setMarkView.
                Utils.openBrowser(MarkDetailsActivity.this,markVo.url_ad);
            }
        });
        viewBinding.giftZsLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the space and the mark under the same extra keys this screen received.
                Intent intent=new Intent(MarkDetailsActivity.this,MarkGiftsActivity.class);
                intent.putExtra("object_intent",enterVo);
                intent.putExtra("type_intent",markVo);
                startActivity(intent);
            }
        });
        viewBinding.groupSendMsgLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text entered in the dialog is posted together with the space and mark ids.
                // On success, mark_comment reloads comment page 1 and the details.
                InputTextDialog testDialog = new InputTextDialog(MarkDetailsActivity.this,
                        new InputTextDialog.OnDialogClickListener(){
                            @Override
                            public void onDialogClick(boolean isOk, String contextStr) {
                                HashMap<String, Object> hashMap = new HashMap<>();
                                hashMap.put("uuid_space",enterVo.uuid);
                                hashMap.put("uuid_article",markVo.uuid_article);
                                hashMap.put("content",contextStr);
                                mark_comment_发布评论(hashMap);
                            }
                        });
                testDialog.show();
                testDialog.setInitView(getResources().getString(R.string.enter_font_str050),"");
            }
        });
        viewBinding.rewardLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GiftsDialog giftsDialog = new GiftsDialog(MarkDetailsActivity.this,
                        new GiftsDialog.OnDialogClickListener(){
                            @Override
                            public void onDialogClick(String type, String number) {
                                HashMap<String, Object> hashMap = new HashMap<>();
                                hashMap.put("uuid_article",markVo.uuid_article);
                                hashMap.put("uuid_space",enterVo.uuid);
                                // The dialog's number string is parsed with Integer.parseInt, so
                                // anything other than a decimal int throws NumberFormatException
                                // on this click. The type argument is not sent to the server.
                                hashMap.put("reward",Integer.parseInt(number));
                                mark_reward_打赏(hashMap);
                            }
                        });
                giftsDialog.show();
            }
        });
        viewBinding.metauMoreiconLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty uuid_space_cross or the value "-1" means the mark links to no other
                // space, so the tap does nothing. Otherwise the linked space is looked up and
                // setContextCheck chooses the next screen. setMarkView uses the same test to show
                // the cross-space icon.
                if(TextUtils.isEmpty(markVo.uuid_space_cross)||markVo.uuid_space_cross.equals("-1")){
                   return;
                }
                HashMap<String, Object> params = new HashMap<>();
                params.put("uuid_space", markVo.uuid_space_cross);
                enter_入口(params,markVo.uuid_space_cross);
            }
        });

        // Inflated without a parent so that it can be added through mAddViewInlayout. It stays
        // visible until a non-empty comment page arrives.
        emptyView= LayoutInflater.from(this).inflate(R.layout.empty_layout,null);
        viewBinding.commentItemLl.mAddViewInlayout(emptyView);

        // Both requests are asynchronous, so their responses may arrive in either order. Each one
        // uses the mark from the intent, because the details response has not replaced it yet.
        comment_list_评论列表();
        mark_details_印记详情();
    }

    /**
     * Assigns markVo before the null check, so a null response object clears markVo and leaves the
     * views as they were. The click listeners read markVo when they fire, so they pick up this
     * server copy.
     */
    private void setMarkView(MarkVo vo){
        markVo = vo;
        if(vo!=null){
            viewBinding.contextTv.setText(vo.content);

            // Chooses one of three headers. Type "1" is an ad, shown with the ad icon and the ad
            // text panel. Any other type with a linked space shows the cross-space icon. A plain
            // mark shows its number vo.no.
            if(vo.type.equals("1")){
                viewBinding.dynamicAdTv.setImageResource(R.mipmap.space_ad_icon);
                viewBinding.dynamicAdTv.setVisibility(View.VISIBLE);
                viewBinding.adContentLl.setVisibility(View.VISIBLE);
                viewBinding.dynamicNoTv.setVisibility(View.GONE);
                viewBinding.dynamicNoLl.setVisibility(View.GONE);

                viewBinding.adContentTv.setText(vo.content_ad);
            }else {
                if(!TextUtils.isEmpty(vo.uuid_space_cross)&&!vo.uuid_space_cross.equals("-1")){
                    viewBinding.dynamicAdTv.setVisibility(View.VISIBLE);
                    viewBinding.adContentLl.setVisibility(View.GONE);
                    viewBinding.dynamicNoTv.setVisibility(View.GONE);
                    viewBinding.dynamicNoLl.setVisibility(View.GONE);
                    viewBinding.dynamicAdTv.setImageResource(R.mipmap.space_across_btn);
                }else {//普通
                    viewBinding.dynamicAdTv.setVisibility(View.GONE);
                    viewBinding.adContentLl.setVisibility(View.GONE);
                    viewBinding.dynamicNoTv.setVisibility(View.VISIBLE);
                    viewBinding.dynamicNoLl.setVisibility(View.VISIBLE);

                    viewBinding.dynamicNoTv.setText(vo.no);
                }
            }
            // The header line joins the label with the raw comment_count. The two badge counters
            // go through Utils.formatBigNum.
            viewBinding.commentCountTv.setText(getResources().getString(R.string.enter_font_str050)+" "+vo.comment_count);
            viewBinding.dynamicComment.setText(Utils.formatBigNum(vo.comment_count));
            viewBinding.dynamicGift.setText(Utils.formatBigNum(vo.coin_count));

            // The constellation is derived from birthday by BirthUtils and hidden when birthday is
            // empty.
            if(!TextUtils.isEmpty(vo.birthday)){
                String xzStr = BirthUtils.getConstellation(vo.birthday);
                viewBinding.constellationTv.setText(xzStr);
                viewBinding.constellationTv.setVisibility(View.VISIBLE);
            }else{
                viewBinding.constellationTv.setVisibility(View.GONE);
            }
            viewBinding.addTimeTv.setText(TimeHelp.format(this,vo.dt_created));

            // The listener captures vo, so translate and copy act on the text as it was rendered.
            // Popup type 0 translates, type 1 copies, and any other value is ignored.
            viewBinding.contextTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopWindowsUtils.showSelectFYDialog(MarkDetailsActivity.this,viewBinding.contextTv, new onClickDialogListener(){
                            @Override
                            public void onClickDialog(int type) {
                                switch (type){
                                    case 0:
                                        Utils.translate_翻译(MarkDetailsActivity.this,vo.content);
                                        break;
                                    case 1:
                                        Utils.copy(vo.content,MarkDetailsActivity.this);
                                        break;
                                }
                            }
                        });
                }
            });

            // An empty headimg or the value "1" selects the bundled default avatar. Any other
            // value is a relative file name appended to the image server's base path.
            if(!TextUtils.isEmpty(vo.headimg)&&!vo.headimg.equals("1")){
                GlideUtils.loadImage(this,"http://203.0.113.10:19000/enter/"+vo.headimg,viewBinding.dynamicAvatarIv);
            }else{
                GlideUtils.loadImage(this,R.mipmap.space_setting_avatar,viewBinding.dynamicAvatarIv);
            }

            // sex 0 hides the icon, 1 shows the male icon and 2 shows the female icon. Any other
            // value leaves the icon's previous visibility and image unchanged.
            if(vo.sex==0){
                viewBinding.sexIv.setVisibility(View.GONE);
            }else if(vo.sex==1){
                viewBinding.sexIv.setVisibility(View.VISIBLE);
                viewBinding.sexIv.setImageResource(R.mipmap.man_icon);
            }else if(vo.sex==2){
                viewBinding.sexIv.setVisibility(View.VISIBLE);
                viewBinding.sexIv.setImageResource(R.mipmap.women_icon);
            }

            viewBinding.dynamicNameTv.setText(vo.nickname);

            // Setting the delegate routes photo taps to onClickNinePhotoItem and onClickExpand.
            viewBinding.nplItemMomentPhotos.setDelegate(this);
            if(!TextUtils.isEmpty(vo.content_img)) {
                viewBinding.nplItemMomentPhotos.setVisibility(View.VISIBLE);
                // content_img holds file names joined by '|'. The pipe is escaped because
                // String.split takes a regex. Example: "a.jpg|b.jpg" gives two URLs, each the base
                // path plus one name. Trailing empty segments are dropped by split, but an inner
                // empty one yields the bare base path.
                String[] split = vo.content_img.split("\\|");
                List<String> dataList = new ArrayList<>();
                for (int i = 0; i < split.length; i++) {
                    String urlStr = "http://203.0.113.10:19000/enter/"+split[i];
                    dataList.add(urlStr);
                }
                viewBinding.nplItemMomentPhotos.setData(dataList);
            }else{
                viewBinding.nplItemMomentPhotos.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The layout whose item was tapped last, read by photoPreviewWrapper. No code in this class
     * assigns it, so while it is null photoPreviewWrapper returns without doing anything.
     */
    private BGANinePhotoLayout2 mCurrentClickNpl;
    private void photoPreviewWrapper() {
        if (mCurrentClickNpl == null) {
            return;
        }

        // Saved previews go to an "enterDownload" folder under the app-specific external pictures
        // directory.
        File downloadDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "enterDownload");
        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(this).saveImgDir(downloadDir); // 保存图片的目录
        // With one item, only the clicked photo is previewed. With more than one, all photos are
        // passed along with the clicked index. With zero items the intent is built with neither.
        if (mCurrentClickNpl.getItemCount() == 1) {
            // 预览单张图片
            photoPreviewIntentBuilder.previewPhoto(mCurrentClickNpl.getCurrentClickItem());
        } else if (mCurrentClickNpl.getItemCount() > 1) {
            // 预览多张图片
            photoPreviewIntentBuilder.previewPhotos(mCurrentClickNpl.getData())
                    .currentPosition(mCurrentClickNpl.getCurrentClickItemPosition()); // 当前预览图片的索引
        }
        startActivity(photoPreviewIntentBuilder.build());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // EasyPermissions passes the result on to the given receivers, here this activity, if they
        // implement its callbacks.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 交给 EasyPermissions 框架处理权限结果
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Opens MarkPhotosActivity with every photo URL and the space name. The tapped position is not
     * passed, so the gallery receives no starting index from here.
     */
    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout2 ninePhotoLayout, View view, int position, String model, List<String> models) {
        Intent it=new Intent(MarkDetailsActivity.this,MarkPhotosActivity.class);
        it.putStringArrayListExtra("object_intent", ninePhotoLayout.getData());
        it.putExtra("STRING_EXTRA", enterVo.name);
        startActivity(it);
    }

    /**
     * Expanding the grid opens the same gallery with the same extras as tapping a single photo.
     */
    @Override
    public void onClickExpand(BGANinePhotoLayout2 ninePhotoLayout, View view, int position, String model, List<String> models) {
        Intent it=new Intent(MarkDetailsActivity.this,MarkPhotosActivity.class);
        it.putStringArrayListExtra("object_intent", ninePhotoLayout.getData());
        it.putExtra("STRING_EXTRA", enterVo.name);
        startActivity(it);
    }

    /**
     * Load-more is enabled only when the page returned more than 9 items, which is a full page of
     * the 10 rows requested. Example: 10 items keep load-more on, while 7 mark the last page. A
     * null response or list empties the display on page 1 but keeps already loaded items on later
     * pages. Load-more is turned off in both cases.
     */
    private void setContextData(MarkCommentList vo) {
        if(vo !=null&&vo.mark_comment_list!=null){
            if(vo.mark_comment_list.size()>9) {
                viewBinding.refresh.setEnableLoadmore(true);
            }else {
                viewBinding.refresh.setEnableLoadmore(false);
            }
            if(page==1){
                list.clear();
                // The old list is cleared and then replaced by the response's own list object, so
                // later pages append into that object.
                list = vo.mark_comment_list;
            }else{
                list.addAll(vo.mark_comment_list);
            }
        }else{
            if(page==1) {
                list.clear();
                viewBinding.refresh.setEnableLoadmore(false);
            }else{
                viewBinding.refresh.setEnableLoadmore(false);
            }
        }
        updateDataList();
    }

    /**
     * Rebuilds every row on each call. It removes all children, including the empty view, and
     * inflates one item per loaded comment, so the work grows with the total number of pages
     * loaded. An empty or null list puts the placeholder back.
     */
    private void updateDataList() {
        viewBinding.commentItemLl.removeAllViews();
        if(list!=null&&list.size()>0) {
            for (int i=0; i<list.size(); i++) {
                MarkCommentVo vo = list.get(i);
                // Passing the container with attachToRoot false gives the row the container's
                // layout params but leaves the attaching to addView at the end of the loop.
                View itemView = LayoutInflater.from(this).inflate(R.layout.item_mark_comment, viewBinding.commentItemLl, false);
                RoundedImageView avatarIv = itemView.findViewById(R.id.dynamic_avatar_iv);
                TextView contextTv = itemView.findViewById(R.id.context_tv);
                TextView nameTv = itemView.findViewById(R.id.dynamic_name_tv);
                TextView timeTv = itemView.findViewById(R.id.add_time_tv);
                ImageView moreIconIv = itemView.findViewById(R.id.metau_moreicon_ll);

                ImageView sexIv = itemView.findViewById(R.id.sex_iv);
                TextView constellationTv = itemView.findViewById(R.id.constellation_tv);


                if(!TextUtils.isEmpty(vo.birthday)){
                    String xzStr = BirthUtils.getConstellation(vo.birthday);
                    constellationTv.setText(xzStr);
                    constellationTv.setVisibility(View.VISIBLE);
                }else{
                    constellationTv.setVisibility(View.GONE);
                }

                // The delete icon shows only on the current user's comments. INVISIBLE keeps its
                // space in the row, so all rows keep the same layout.
                if(Constant.userInfo!=null&&Constant.userInfo.mobile.equals(vo.uuid_user)){//是我的
                    moreIconIv.setVisibility(View.VISIBLE);
                }else{
                    moreIconIv.setVisibility(View.INVISIBLE);
                }

                if(vo.sex==0){
                    sexIv.setVisibility(View.GONE);
                }else if(vo.sex==1){
                    sexIv.setVisibility(View.VISIBLE);
                    sexIv.setImageResource(R.mipmap.man_icon);
                }else if(vo.sex==2){
                    sexIv.setVisibility(View.VISIBLE);
                    sexIv.setImageResource(R.mipmap.women_icon);
                }

                contextTv.setText(vo.content);
                nameTv.setText(vo.nickname);

                timeTv.setText(TimeHelp.format(this,vo.dt_created));
                if(!TextUtils.isEmpty(vo.headimg)&&!vo.headimg.equals("1")){
                    GlideUtils.loadImage(this,"http://203.0.113.10:19000/enter/"+vo.headimg,avatarIv);
                }else{
                    GlideUtils.loadImage(this,R.mipmap.space_setting_avatar,avatarIv);
                }

                // Deletes this comment by the mark's uuid_article and the comment's uuid. On
                // success, mark_comment_del reloads page 1 and the details, so the counts refresh.
                moreIconIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserCheckDialog testDialog = new UserCheckDialog(MarkDetailsActivity.this,
                                new UserCheckDialog.OnDialogClickListener(){
                                    @Override
                                    public void onDialogClick(boolean isOk) {
                                        HashMap<String, Object> hashMap = new HashMap<>();
                                        hashMap.put("uuid_article", markVo.uuid_article);
                                        hashMap.put("uuid_comment",vo.uuid);
                                        mark_comment_del_删除评论(hashMap);
                                    }
                                });
                        testDialog.show();
                        testDialog.setContextStr(getResources().getString(R.string.enter_font_str136));
                    }
                });

                // Opens the same translate-or-copy popup as the mark text, acting on this
                // comment's content.
                contextTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PopWindowsUtils.showSelectFYDialog(MarkDetailsActivity.this,contextTv, new onClickDialogListener(){
                            @Override
                            public void onClickDialog(int type) {
                                switch (type){
                                    case 0:
                                        Utils.translate_翻译(MarkDetailsActivity.this,vo.content);
                                        break;
                                    case 1:
                                        Utils.copy(vo.content,MarkDetailsActivity.this);
                                        break;
                                }
                            }
                        });
                    }
                });
                viewBinding.commentItemLl.addView(itemView);
            }
        }else{
            viewBinding.commentItemLl.mAddViewInlayout(emptyView);
        }
    }

    /**
     * Sends the map as a JSON body and toasts the server message whatever the code is. Only code
     * 200 resets page and reloads comments and details. Network failures are dropped without
     * feedback.
     */
    public void mark_comment_发布评论(HashMap<String, Object> hashMap){
        RequestBody body = RetrofitUtil.createJsonRequest(hashMap);
        NetworkRequest.getInstance(this, "https://api.example/:8930/").mark_comment_发布评论(body).enqueue(new ProgressRequestCallback<BaseHeader>(this,"") {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (response.body()==null){
                    return;
                }
                BaseHeader base = response.body();
                ToastUtils.showToast(base.message);
                if (base.code == 200) {
                    page = 1;
                    comment_list_评论列表();
                    mark_details_印记详情();
                }
            }

            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {

            }
        });
    }

    /**
     * Requests the page-th page of 10 comments for the current mark. The row size of 10 pairs with
     * the threshold of more than 9 in setContextData. Non-200 answers and empty bodies leave the
     * list untouched.
     */
    public void comment_list_评论列表() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("uuid_article",markVo.uuid_article);
        hashMap.put("pages",page);
        hashMap.put("row", 10);
        RequestBody body = RetrofitUtil.createJsonRequest(hashMap);
        NetworkRequest.getInstance(this, "https://api.example/:8930/").comment_list_评论列表(body).enqueue(new ProgressRequestCallback<BaseObjectType<MarkCommentList>>(this) {
            @Override
            public void onResponseCallback(Call<BaseObjectType<MarkCommentList>> call, Response<BaseObjectType<MarkCommentList>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseObjectType<MarkCommentList> base = response.body();
                if (base.code == 200) {
                    setContextData(base.getObject());
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<MarkCommentList>> call, Throwable t) {
                // Undoes the load-more increment so a retry fetches the same page. Page 1 never
                // drops below 1.
                if(page>1){
                    page--;
                }
            }
        });
    }

    /**
     * Fetches the mark by space and article id. Success re-renders through setMarkView, and any
     * other code only shows the server message.
     */
    public void mark_details_印记详情(){
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("uuid_space",enterVo.uuid);
        hashMap.put("uuid_article",markVo.uuid_article);
        RequestBody body = RetrofitUtil.createJsonRequest(hashMap);
        NetworkRequest.getInstance(this, "https://api.example/:8930/").mark_details_印记详情(body).enqueue(new ProgressRequestCallback<BaseObjectType<MarkVo>>(this) {
            @Override
            public void onResponseCallback(Call<BaseObjectType<MarkVo>> call, Response<BaseObjectType<MarkVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseObjectType<MarkVo> base = response.body();
                if (base.code == 200) {
                    setMarkView(base.getObject());
                } else {
                    ToastUtils.showToast(base.message);
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<MarkVo>> call, Throwable t) {

            }
        });
    }


    /**
     * Same flow as posting: toast the message, and on 200 reset to page 1 and reload both the
     * comments and the details so the comment count matches.
     */
    public void mark_comment_del_删除评论(HashMap<String, Object> hashMap){
        RequestBody body = RetrofitUtil.createJsonRequest(hashMap);
        NetworkRequest.getInstance(this, "https://api.example/:8930/").mark_comment_del_删除评论(body).enqueue(new ProgressRequestCallback<BaseHeader>(this,"") {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (response.body()==null){
                    return;
                }
                BaseHeader base = response.body();
                ToastUtils.showToast(base.message);
                if (base.code == 200) {
                    page = 1;
                    comment_list_评论列表();
                    mark_details_印记详情();
                }
            }

            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {

            }
        });
    }

    /**
     * Only the details are reloaded, because a reward changes the mark's coin_count and not the
     * comment list.
     */
    public void mark_reward_打赏(HashMap<String, Object> hashMap){
        RequestBody body = RetrofitUtil.createJsonRequest(hashMap);
        NetworkRequest.getInstance(this, "https://api.example/:8930/").mark_reward_打赏(body).enqueue(new ProgressRequestCallback<BaseHeader>(this,"") {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (response.body()==null){
                    return;
                }
                BaseHeader base = response.body();
                ToastUtils.showToast(base.message);
                if (base.code == 200) {
                    mark_details_印记详情();
                }
            }

            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {

            }
        });
    }

    /**
     * On code 200 the mark no longer exists, so the screen finishes. Any other code leaves it
     * open, with only the toast.
     */
    public void mark_del_删除印记(HashMap<String, Object> hashMap){
        RequestBody body = RetrofitUtil.createJsonRequest(hashMap);
        NetworkRequest.getInstance(this, "https://api.example/:8930/").mark_del_删除印记(body).enqueue(new ProgressRequestCallback<BaseHeader>(this,"") {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (response.body()==null){
                    return;
                }
                BaseHeader base = response.body();
                ToastUtils.showToast(base.message);
                if (base.code == 200) {
                    finish();
                }
            }

            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {

            }
        });
    }

    /**
     * Attaches a layout listener to the decor view that pads the content view above the soft
     * keyboard. Each call adds another listener.
     */
    private void initKeyboardListener() {
        final View decorView = getWindow().getDecorView();
        final View contentView = findViewById(android.R.id.content);

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(getGlobalLayoutListener(decorView, contentView));
    }

    private ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener(final View decorView, final View contentView) {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int screenHeight = decorView.getContext().getResources().getDisplayMetrics().heightPixels;
                // The height hidden from the visible frame also counts system bars, so small
                // positive values occur without a keyboard. The quarter-screen threshold separates
                // the two cases. Example: with a 2000 px screen and a 1100 px frame, 900 > 500
                // adds 900 px of bottom padding. With a 1920 px frame, 80 < 500 resets the
                // padding.
                int keyboardHeight = screenHeight - rect.height();
                if (keyboardHeight > 0) {
                    // 键盘弹出
                    if (Math.abs(keyboardHeight) > screenHeight / 4) {
                        contentView.setPadding(0, 0, 0, keyboardHeight);
                    } else {
                        // Resets only when a bottom padding is set. Every setPadding here also
                        // zeroes the left, top and right padding.
                        if (contentView.getPaddingBottom() != 0) {
                            contentView.setPadding(0, 0, 0, 0);
                        }
                    }
                } else {
                    // 键盘隐藏
                    if (contentView.getPaddingBottom() != 0) {
                        contentView.setPadding(0, 0, 0, 0);
                    }
                }
            }
        };
    }

    /**
     * Looks up the linked space on the entry service and passes the result to setContextCheck with
     * the requested id. Non-200 answers only show the server message.
     */
    public void enter_入口(HashMap<String, Object> hashMap,String spaceId){
        RequestBody body = RetrofitUtil.createJsonRequest(hashMap);
        NetworkRequest.getInstance(this, "https://api.example/:8920/").enter_入口(body).enqueue(new ProgressRequestCallback<BaseObjectType<EnterVo>>(this,"") {
            @Override
            public void onResponseCallback(Call<BaseObjectType<EnterVo>> call, Response<BaseObjectType<EnterVo>> response) {
                if (response.body()==null){
                    return;
                }
                BaseObjectType<EnterVo> base = response.body();
                if (base.code == 200) {
                    setContextCheck(base.getObject(), spaceId);
                } else {
                    ToastUtils.showToast(base.message);
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<EnterVo>> call, Throwable t) {

            }
        });
    }

    /**
     * Each of the three outcomes replaces this screen. With no space object or an empty id,
     * EnterCreateActivity opens with spaceId. A space with an empty nick_user opens
     * EnterCommitActivity. Otherwise SpaceActivity opens.
     */
    private void setContextCheck(EnterVo vo,String spaceId){
        if(vo!=null&&!TextUtils.isEmpty(vo.id)){
            if(TextUtils.isEmpty(vo.nick_user)){
                Intent intent = new Intent(this,EnterCommitActivity.class);
                intent.putExtra("object_intent",vo);
                startActivity(intent);
                finish();
            }else{
                Intent intent = new Intent(this,SpaceActivity.class);
                intent.putExtra("object_intent",vo);
                startActivity(intent);
                finish();
            }
        }else{
            Intent intent = new Intent(this,EnterCreateActivity.class);
            intent.putExtra("STRING_EXTRA",spaceId);
            startActivity(intent);
            finish();
        }
    }
}
