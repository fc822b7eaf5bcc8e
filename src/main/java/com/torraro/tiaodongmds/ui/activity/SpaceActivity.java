/*
 * Shows one space's feed of marks. It reads an EnterVo from the launching intent, then fetches the
 * space header and pages of marks from two network endpoints, and redraws a list of inflated item
 * views each time a page arrives. The fields page, selectType and list are shared state:
 * pull-to-refresh, load-more, the menu popup, the filter popup and onResume set page and
 * selectType and then call mark_list_发布印记. Its callback hands the result to setContextData, which
 * replaces or extends list before updateDataList redraws. enter_入口 swaps in the server's EnterVo,
 * and a draggable floating button opens the post-type dialog on a short tap.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivitySpaceBinding;
import com.torraro.tiaodongmds.entity.EnterVo;
import com.torraro.tiaodongmds.entity.MarkVo;
import com.torraro.tiaodongmds.entity.MarkVoList;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.dialog.PopWindowsUtils;
import com.torraro.tiaodongmds.ui.dialog.SendMarkTypeBottomDialog;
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
 * 空间界面
 */
public class SpaceActivity extends BaseActivity<ActivitySpaceBinding, BaseActivityViewModel> implements BGANinePhotoLayout2.Delegate {


    /**
     * Assigned the current instance in initViews and never cleared in this class, so it holds the
     * most recently created screen.
     */
    public static SpaceActivity spaceActivity;

    /**
     * 1-based page number sent as "pages". It is reset to 1 for a fresh load and incremented by
     * load-more, and a failed request steps it back so the same page is asked for again.
     */
    private int page = 1;
    /**
     * Placeholder put into dynamicItemLl whenever there are no marks to show. It is inflated once
     * and reused on every empty redraw.
     */
    private View emptyView;
    /**
     * Marks currently drawn, in server order. Page 1 replaces it with the response's own list
     * object, and later pages append to it.
     */
    private List<MarkVo> list = new ArrayList<>();

    /**
     * Read by photoPreviewWrapper, which does nothing while this is null.
     */
    private BGANinePhotoLayout2 mCurrentClickNpl;
    /**
     * Space being shown. It starts as the intent extra and is replaced by each successful enter_入口
     * response; most handlers and both requests dereference it.
     */
    private EnterVo enterVo;

    private boolean isDrag = false;//判断是否处于拖动状态
    private boolean checkTime = true;//解决long(TIME)变量多次修改问题
    /**
     * Time of the first MOVE event in the current gesture, compared at ACTION_UP to decide whether
     * to clear isDrag. Being static, it is shared by every instance.
     */
    private static long TIME;
    private static long DOWN_TIME;//判断点击还是按住
    /**
     * Filter sent as "searchkey" in decimal string form. It starts at 0 and is changed only by
     * menu code 3 and by the filter popup.
     */
    private int selectType = 0;


    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        spaceActivity = this;
        // The intent must carry the space under "object_intent". The same key is used when passing
        // it on to the other space screens.
        enterVo = (EnterVo) getIntent().getSerializableExtra("object_intent");
        if (enterVo != null) {
            viewBinding.spaceNameTv.setText(enterVo.name);

            // Only the exact string "1" shows the post button. allow_comment must be non-null
            // here, because equals is called on it.
            if (enterVo.allow_comment.equals("1")) {
                viewBinding.addMarkIv.setVisibility(View.VISIBLE);
            } else {
                viewBinding.addMarkIv.setVisibility(View.GONE);
            }
        }

        // Pull-down reloads both the marks and the space header from page 1, and pull-up asks for
        // the next page. The finish calls run right after the requests are queued, not in their
        // callbacks.
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                mark_list_发布印记(selectType + "");
                enter_入口();

                viewBinding.refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the request. If the request fails, onFailureCallback
                // moves it back.
                page += 1;
                mark_list_发布印记(selectType + "");
                viewBinding.refresh.finishLoadmore();
            }


        });

        // Shown from the start because updateDataList only runs once a response has arrived.
        emptyView = LayoutInflater.from(SpaceActivity.this).inflate(R.layout.empty_layout, null);
        viewBinding.dynamicItemLl.mAddViewInlayout(emptyView);

        // Taps on this button are handled by the touch listener below, which opens the dialog on
        // ACTION_UP.
        viewBinding.addMarkIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        viewBinding.addMarkIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });


        // Moves the floating button with the finger and tells taps from drags. dX and dY keep the
        // offset between the view and the finger. For example, view x=100 with finger raw x=150
        // gives dX=-50, so moving the finger to 180 places the view at 130.
        viewBinding.addMarkIv.setOnTouchListener(new View.OnTouchListener() {

            float dX;
            float dY;

            @Override
            public boolean onTouch(View view, final MotionEvent motionEvent) {


                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        DOWN_TIME = System.currentTimeMillis();
                        dX = view.getX() - motionEvent.getRawX();
                        dY = view.getY() - motionEvent.getRawY();
                        break;

                    case MotionEvent.ACTION_MOVE:

                        // checkTime lets only the first MOVE of a gesture stamp TIME. It is set
                        // back to true on UP or CANCEL.
                        if (checkTime) {
                            checkTime = false;
                            TIME = System.currentTimeMillis();
                        }


                        isDrag = true;
                        view.setX(motionEvent.getRawX() + dX);
                        view.setY(motionEvent.getRawY() + dY);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        checkTime = true;
                        // isDrag is cleared only if more than 1000 ms passed since the first move.
                        // If this gesture never moved, TIME still holds the value from an earlier
                        // gesture, or 0.
                        if (System.currentTimeMillis() - TIME > 1000) {
                            isDrag = false;
                        }
                        // A tap is any press released within 100 ms of DOWN, whether or not the
                        // finger moved. Down at t=0 and up at t=80 opens the dialog; up at t=150
                        // does not.
                        if (System.currentTimeMillis() - DOWN_TIME < 100) {
                            //如果不是拖拽
                            showSendMarkTypeBottomDialog();
                        }
                        break;
                    default:
                        // Returning isDrag decides whether the event is consumed rather than
                        // passed on to the click listeners.
                        return isDrag;
                }

                return isDrag;
            }
        });


        // The icon switches to the close image while the popup is open and is restored in the
        // callback. Codes -1 and 0 do nothing; 1, 2 and 4 open screens with enterVo under
        // "object_intent"; 3 becomes the filter and reloads from page 1.
        viewBinding.spaceMenuIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.spaceMenuIv.setImageResource(R.mipmap.space_menu_close);
                PopWindowsUtils.showSpaceMenuDialog(SpaceActivity.this, viewBinding.spaceMenuIv, enterVo, new onClickDialogListener() {
                    @Override
                    public void onClickDialog(int selectType) {
                        viewBinding.spaceMenuIv.setImageResource(R.mipmap.space_menu_btn);
                        switch (selectType) {
                            case -1: //点击关闭菜单
                            case 0: break;
                            case 1: //点击空间个人设置
                                Intent settingIntent = new Intent(SpaceActivity.this,SpaceUserInfoSettingActivity.class);
                                settingIntent.putExtra("object_intent",enterVo);
                                startActivity(settingIntent);
                                break;
                            case 2: //点击空间听众
                                Intent userIntent = new Intent(SpaceActivity.this,SpaceUserActivity.class);
                                userIntent.putExtra("object_intent",enterVo);
                                startActivity(userIntent);
                                break;
                            case 3:
                                // The callback parameter shadows the field, so SpaceActivity.this
                                // is needed to write the field.
                                SpaceActivity.this.selectType = selectType;
                                page = 1;
                                mark_list_发布印记(selectType+"");
                                break;
                            case 4: //点击空间设置
                                Intent intent = new Intent(SpaceActivity.this,SpaceSettingActivity.class);
                                intent.putExtra("object_intent",enterVo);
                                startActivity(intent);
                                break;
                        }
                    }
                });
            }
        });

        // The popup is anchored on spaceMenuIv and receives the current filter. Any code other
        // than -1 becomes the new selectType and triggers a reload from page 1.
        viewBinding.spaceFilterIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.spaceFilterIv.setImageResource(R.mipmap.space_menu_close);
                PopWindowsUtils.showSpaceFilterDialog(SpaceActivity.this, viewBinding.spaceMenuIv, selectType, new onClickDialogListener() {
                    @Override
                    public void onClickDialog(int selectType) {
                        viewBinding.spaceFilterIv.setImageResource(R.mipmap.space_filter_btn);
                        switch (selectType) {
                            case -1: //点击关闭菜单
                                break;
                            default:
                                SpaceActivity.this.selectType = selectType;
                                page = 1;
                                mark_list_发布印记(selectType+"");
                                break;

                        }

                    }
                });
            }
        });
    }


    /**
     * Builds a preview of the clicked photo layout, saving to an "enterDownload" folder under the
     * app's external Pictures directory. One image previews the clicked item, and several preview
     * the whole list from the clicked index. With zero items the intent is started with neither
     * set.
     */
    private void photoPreviewWrapper() {
        if (mCurrentClickNpl == null) {
            return;
        }
        File downloadDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "enterDownload");
        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(this)
                .saveImgDir(downloadDir); // 保存图片的目录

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


    /**
     * Forwards the result to EasyPermissions so its callbacks on this activity are dispatched.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Opens the gallery screen with every URL of the tapped post and the space name. The tapped
     * position is not passed, and enterVo must be non-null.
     */
    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout2 ninePhotoLayout, View view, int position, String model, List<String> models) {
        Intent intent = new Intent(SpaceActivity.this, MarkPhotosActivity.class);
        intent.putStringArrayListExtra("object_intent", ninePhotoLayout.getData());
        intent.putExtra("STRING_EXTRA", enterVo.name);
        startActivity(intent);
    }

    /**
     * The expand control leads to the same gallery screen as tapping a photo, with the same
     * extras.
     */
    @Override
    public void onClickExpand(BGANinePhotoLayout2 ninePhotoLayout, View view, int position, String model, List<String> models) {

        Intent intent = new Intent(SpaceActivity.this, MarkPhotosActivity.class);
        intent.putStringArrayListExtra("object_intent", ninePhotoLayout.getData());
        intent.putExtra("STRING_EXTRA", enterVo.name);
        startActivity(intent);
    }


    /**
     * Load-more stays enabled only when the page came back full, meaning more than 9 of the 10
     * requested rows. For example, 10 marks enables it and 7 disables it. Null data disables
     * load-more, and on page 1 it also empties the list; every path ends with a redraw.
     */
    private void setContextData(MarkVoList data) {
        if (data != null && data.mark_list != null) {
            if (data.mark_list.size() > 9) {
                viewBinding.refresh.setEnableLoadmore(true);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
            }

            if (page == 1) {
                list.clear();
                // list now refers to the response's list object, so later pages are appended into
                // that object.
                list = data.mark_list;
            } else {
                list.addAll(data.mark_list);
            }
        } else {
            if (page == 1) {
                list.clear();
                viewBinding.refresh.setEnableLoadmore(false);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
            }
        }


        updateDataList();

    }

    /**
     * Removes every child view and inflates one item per mark, so each page load rebuilds the
     * whole feed and the cost grows with the number of pages loaded.
     */
    private void updateDataList() {
        viewBinding.dynamicItemLl.removeAllViews();
        if (list != null && list.size() > 0) {
            for (final MarkVo markVo : list) {

                View itemView = LayoutInflater.from(SpaceActivity.this).inflate(R.layout.item_space, viewBinding.dynamicItemLl, false);
                final TextView context_tv = itemView.findViewById(R.id.context_tv);
                final TextView mtvTeTwo = itemView.findViewById(R.id.telescopic_tv);
                final TextView addTimeTv = itemView.findViewById(R.id.add_time_tv);
                final TextView nameTv = itemView.findViewById(R.id.dynamic_name_tv);
                final TextView commentTv = itemView.findViewById(R.id.dynamic_comment);
                final TextView giftTv = itemView.findViewById(R.id.dynamic_gift);
                final TextView constellationTv = itemView.findViewById(R.id.constellation_tv);
                final TextView noTv = itemView.findViewById(R.id.dynamic_no_tv);
                final LinearLayout noLl = itemView.findViewById(R.id.dynamic_no_ll);
                final ImageView mIvAdType = itemView.findViewById(R.id.dynamic_ad_tv);
                final ImageView mIvSex = itemView.findViewById(R.id.sex_iv);


                // Badge rule: type "1" shows the ad icon. Otherwise an empty or "-1"
                // uuid_space_cross shows the mark's number, and any other value shows the
                // cross-space icon. type must be non-null.
                if (markVo.type.equals("1")) { //如果type为1  显示广告图
                    mIvAdType.setImageResource(R.mipmap.space_ad_icon);
                    mIvAdType.setVisibility(View.VISIBLE);
                    noTv.setVisibility(View.GONE);
                    noLl.setVisibility(View.GONE);
                } else if (TextUtils.isEmpty(markVo.uuid_space_cross) || markVo.uuid_space_cross.equals("-1")) {
                    mIvAdType.setVisibility(View.GONE);
                    noTv.setVisibility(View.VISIBLE);
                    noLl.setVisibility(View.VISIBLE);
                    noTv.setText(markVo.no);
                } else {
                    mIvAdType.setImageResource(R.mipmap.space_across_btn);
                    mIvAdType.setVisibility(View.VISIBLE);
                    noTv.setVisibility(View.GONE);
                    noLl.setVisibility(View.GONE);
                }


                // Sex values other than 0, 1 or 2 leave the icon as the layout inflated it.
                if (markVo.sex == 0) {
                    mIvSex.setVisibility(View.GONE);
                } else if (markVo.sex == 1) {
                    mIvSex.setVisibility(View.VISIBLE);
                    mIvSex.setImageResource(R.mipmap.man_icon);
                } else if (markVo.sex == 2) {
                    mIvSex.setVisibility(View.VISIBLE);
                    mIvSex.setImageResource(R.mipmap.women_icon);
                }


                final RoundedImageView iconIv = itemView.findViewById(R.id.dynamic_avatar_iv);
                context_tv.setText(markVo.content);
                commentTv.setText(Utils.formatBigNum(markVo.comment_count));
                giftTv.setText(Utils.formatBigNum(markVo.coin_count));
                if (!TextUtils.isEmpty(markVo.birthday)) {
                    constellationTv.setText(BirthUtils.getConstellation(markVo.birthday));
                    constellationTv.setVisibility(View.VISIBLE);
                } else {
                    constellationTv.setVisibility(View.GONE);
                }


                addTimeTv.setText(TimeHelp.format(SpaceActivity.this, markVo.dt_created));

                // Posted so it runs after the TextView is laid out, since getLayout is null before
                // that. An ellipsis on the last line means the text was cut, so the expand toggle
                // is shown.
                context_tv.post(new Runnable() {
                    @Override
                    public void run() {
                        if (context_tv.getLayout() == null) {
                            return;
                        }
                        final int ellipsisCount = context_tv.getLayout().getEllipsisCount(context_tv.getLineCount() - 1);
                        int length = context_tv.getLayout().getEllipsisCount(context_tv.getLineCount() - 1);
                        if (ellipsisCount > 0) {
                            mtvTeTwo.setVisibility(View.VISIBLE);

                        } else {
                            mtvTeTwo.setVisibility(View.GONE);
                        }
                    }
                });
                // markVo.isShowDes holds the state, with true meaning expanded. A click while
                // expanded goes back to 3 lines with an end ellipsis; otherwise it lifts the
                // limit. The flag is flipped after the view is updated.
                mtvTeTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (markVo.isShowDes) {
                            context_tv.setEllipsize(TextUtils.TruncateAt.END);
                            context_tv.setLines(3);
                            mtvTeTwo.setText(getResources().getString(R.string.enter_font_str139));
                        } else {
                            context_tv.setEllipsize(null);
                            context_tv.setSingleLine(false);
                            mtvTeTwo.setText(getResources().getString(R.string.enter_font_str140));
                        }
                        markVo.isShowDes = !markVo.isShowDes;
                    }
                });
                // An empty headimg, or the value "1", gets the bundled default avatar. Any other
                // value is a relative path appended to the image server base.
                if (!TextUtils.isEmpty(markVo.headimg)&&!markVo.headimg.equals("1")) {
                    GlideUtils.loadImage(this, "http://203.0.113.10:19000/enter/" + markVo.headimg, iconIv);
                } else {
                    GlideUtils.loadImage(this, R.mipmap.space_setting_avatar, iconIv); //未头像的印记加载默认头像
                }

                nameTv.setText(markVo.nickname);

                BGANinePhotoLayout2 ninePhotoLayout = itemView.findViewById(R.id.npl_item_moment_photos);
                ninePhotoLayout.setDelegate(this);
                // content_img holds '|'-separated relative paths; split takes a regex, so the pipe
                // is escaped. For example, "a.jpg|b.jpg" yields two prefixed URLs in that order.
                if (!TextUtils.isEmpty(markVo.content_img)) {
                    ninePhotoLayout.setVisibility(View.VISIBLE);
                    String[] imgs = markVo.content_img.split("\\|");
                    List<String> datas = new ArrayList<>();

                    for (int i = 0; i < imgs.length; i++) {
                        datas.add("http://203.0.113.10:19000/enter/" + imgs[i]);
                    }

                    ninePhotoLayout.setData(datas);
                } else {
                    ninePhotoLayout.setVisibility(View.GONE);
                }


                // Opens the detail screen with the space under "object_intent" and the mark under
                // "type_intent".
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //印记详情
                        Intent intent = new Intent(SpaceActivity.this, MarkDetailsActivity.class);
                        intent.putExtra("object_intent", enterVo);
                        intent.putExtra("type_intent", markVo);
                        startActivity(intent);

                    }
                });

                viewBinding.dynamicItemLl.addView(itemView);


            }
        } else {

            viewBinding.dynamicItemLl.mAddViewInlayout(emptyView);
        }


    }


    /**
     * Reloads the header and the current page each time the screen returns, e.g. after posting a
     * mark. The page is reset to 1 here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        enter_入口();
        mark_list_发布印记(selectType + "");
    }

    /**
     * Requests one page of marks for the current space. The row count is fixed at 10, which
     * matches the more-than-9 check in setContextData. Only code 200 updates the feed; other codes
     * and null bodies are ignored silently.
     */
    public void mark_list_发布印记(String searchKey) {

        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("searchkey", searchKey);
        // enterVo must be non-null, because its uuid is read directly.
        paramMap.put("uuid_space", enterVo.uuid);
        paramMap.put("pages", page);
        paramMap.put("row", 10);

        RequestBody requestBody = RetrofitUtil.createJsonRequest(paramMap);
        // Marks and the space header are fetched from different base endpoints through the same
        // NetworkRequest factory.
        Call<BaseObjectType<MarkVoList>> call = NetworkRequest.getInstance(this, "https://api.space-service.example/:8930/").mark_list_发布印记(requestBody);
        call.enqueue(new ProgressRequestCallback<BaseObjectType<MarkVoList>>(this) {
            @Override
            public void onResponseCallback(Call<BaseObjectType<MarkVoList>> call, Response<BaseObjectType<MarkVoList>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseObjectType<MarkVoList> type = response.body();
                if (type.code == 200) {
                    setContextData(type.getObject());
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<MarkVoList>> call, Throwable t) {
                // The page > 1 guard keeps page from dropping below 1, so a failed first page
                // stays at 1.
                if (page>1) {
                    page--;
                }
            }
        });

    }


    /**
     * Reloads the space header. Code 200 replaces enterVo, any other code shows the server's
     * message as a toast, and network failures are ignored.
     */
    public void enter_入口() {

        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("uuid_space", enterVo.uuid);


        RequestBody requestBody = RetrofitUtil.createJsonRequest(paramMap);
        Call<BaseObjectType<EnterVo>> call = NetworkRequest.getInstance(this, "https://api.space-service.example/:8920/").enter_入口(requestBody);
        call.enqueue(new ProgressRequestCallback<BaseObjectType<EnterVo>>(this) {
            @Override
            public void onResponseCallback(Call<BaseObjectType<EnterVo>> call, Response<BaseObjectType<EnterVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseObjectType<EnterVo> type = response.body();
                if (type.code == 200) {
                    setSpaceData(type.getObject());
                } else {
                    ToastUtils.showToast(type.message);
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<EnterVo>> call, Throwable t) {
            }
        });

    }

    /**
     * Replaces enterVo even when data is null, which leaves the header and button as they were.
     * Here the post button's visibility follows allow_article.
     */
    private void setSpaceData(EnterVo data) {
        enterVo = data;
        if (enterVo != null) {
            viewBinding.spaceNameTv.setText(enterVo.name);

            if (enterVo.allow_article.equals("1")) {
                viewBinding.addMarkIv.setVisibility(View.VISIBLE);
            } else {
                viewBinding.addMarkIv.setVisibility(View.GONE);
            }
        }

    }


    /**
     * 选择发布印记来源底部对话框
     */
    private void showSendMarkTypeBottomDialog() {


        // The chosen item index is passed to AddMarkActivity as "type_intent", along with the
        // space uuid and name. The dialog is shown under the tag "select_marktype_dialog" after
        // setType receives the space's coin_ad value.
        SendMarkTypeBottomDialog.Builder builder = new SendMarkTypeBottomDialog.Builder();
        builder.setOnSelectGiftsListener(new SendMarkTypeBottomDialog.OnSelectItemListener() {
            @Override
            public void onSelectItem(int what) {
                Intent intent = new Intent(SpaceActivity.this, AddMarkActivity.class);
                intent.putExtra("STRING_EXTRA", enterVo.uuid);
                intent.putExtra("type_intent3", enterVo.name);
                intent.putExtra("type_intent", what);
                startActivity(intent);
            }
        });

        SendMarkTypeBottomDialog build = builder.build();
        build.setType(enterVo.coin_ad);
        build.show(getSupportFragmentManager(), "select_marktype_dialog");
    }

}
