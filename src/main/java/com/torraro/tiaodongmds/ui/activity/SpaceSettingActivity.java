/*
 * Lets the user view and change a space's settings: four on/off flags, name, two coin amounts,
 * description, the whitelist screen and deletion. The EnterVo passed in under "object_intent"
 * supplies the uuid and is then replaced by each successful reply from enter_入口 or update_更新空间,
 * through setSpaceData, so every click reads the latest server state. Every change ends in the
 * two-argument edit, which sends one field to update_更新空间, where the space uuid is added. onResume
 * fetches the space again, so changes made on the whitelist screen appear on return.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivitySpaceSettingsBinding;
import com.torraro.tiaodongmds.entity.EnterVo;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.dialog.DelSpaceDialog;
import com.torraro.tiaodongmds.ui.dialog.DescriptionDialog;
import com.torraro.tiaodongmds.ui.dialog.InputTextDialog;
import com.torraro.tiaodongmds.utils.ToastUtils;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 空间设置页面
 */
public class SpaceSettingActivity extends BaseActivity<ActivitySpaceSettingsBinding, BaseActivityViewModel> {
    /**
     * Current space state, first from the intent and then from each successful reply; enter_入口,
     * update_更新空间 and the delete request all read its uuid.
     */
    private EnterVo enterVo;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        enterVo = (EnterVo) getIntent().getSerializableExtra("object_intent");
        // Each switch sends its flag turned over; the reply shows the space as it now is.
        viewBinding.allowArticleLl.setOnClickListener(v -> flip("allow_article", enterVo.allow_article));
        viewBinding.allowCommentLl.setOnClickListener(v -> flip("allow_comment", enterVo.allow_comment));
        viewBinding.allowCrossLl.setOnClickListener(v -> flip("allow_cross", enterVo.allow_cross));
        viewBinding.allowPublicLl.setOnClickListener(v -> flip("allow_public", enterVo.allow_public));
        // The three text fields open an input dialog preset with the current value, and the typed
        // text is sent unchanged under the given key.
        viewBinding.spacenameLl.setOnClickListener(v -> edit("name", "空间名称", enterVo.name));
        viewBinding.coinEnterLl.setOnClickListener(v -> edit("coin_enter", "进入空间所需E币", enterVo.coin_enter));
        viewBinding.coinAdLl.setOnClickListener(v -> edit("coin_ad", "发布广告所需E币", enterVo.coin_ad));
        viewBinding.descriptionLl.setOnClickListener(v -> {
            // The description uses its own dialog but ends in the same two-argument edit; the
            // first callback argument is not used.
            DescriptionDialog dialog = new DescriptionDialog(this, (ok, text) -> edit("description", text));
            dialog.show();
            dialog.setInitView("空间描述", enterVo.description);
        });
        viewBinding.allowPublicWhiteLl.setOnClickListener(v -> {
            Intent intent = new Intent(this, SpaceWhiteActivity.class);
            intent.putExtra("object_intent", enterVo);
            startActivity(intent);
        });
        viewBinding.delSpaceTv.setOnClickListener(v -> {
            // Deletion sends the space uuid together with the name typed into the dialog; the
            // current name is given to the dialog after show(), the same order the other dialogs
            // use.
            DelSpaceDialog dialog = new DelSpaceDialog(this, name -> {
                HashMap<String, Object> param = new HashMap<>();
                param.put("uuid_space", enterVo.uuid);
                param.put("name", name);
                space_del_删除空间(param);
            });
            dialog.show();
            dialog.setSpaceName(enterVo.name);
        });
    }

    private void flip(String key, String value) {
        // "1" is sent as "0", and any other value, null included, is sent as "1"; for example
        // allow_cross "0" goes out as "1".
        edit(key, "1".equals(value) ? "0" : "1");
    }

    private void edit(String key, String title, String value) {
        InputTextDialog dialog = new InputTextDialog(this, (ok, text) -> edit(key, text));
        dialog.show();
        dialog.setInitView(title, value);
    }

    /**
     * Builds a request with a single field; update_更新空间 adds the uuid before sending.
     */
    private void edit(String key, String value) {
        HashMap<String, Object> param = new HashMap<>();
        param.put(key, value);
        update_更新空间(param);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the view is redrawn from the server's current
        // copy of the space.
        enter_入口();
    }

    private void setSpaceData(EnterVo enterVo) {
        this.enterVo = enterVo;
        if (enterVo != null) {
            viewBinding.spacenameTv.setText(enterVo.name);
            viewBinding.spaceWhiteNumTv.setText(enterVo.white_count);
            if (TextUtils.isEmpty(enterVo.description)) {
                viewBinding.descriptionTv.setText(getResources().getString(R.string.enter_font_str143));
            }else {
                viewBinding.descriptionTv.setText(enterVo.description);
            }
            // Coin amounts arrive as decimal strings and are shown cut to whole numbers, e.g.
            // "12.8" shows 12; a string that is not a number makes parseDouble throw
            // NumberFormatException.
            viewBinding.coinEnterTv.setText((int) Double.parseDouble(enterVo.coin_enter)+"");
            viewBinding.coinAdTv.setText((int) Double.parseDouble(enterVo.coin_ad)+"");

            // A flag of "1" shows the off icon and any other value shows the on icon; these equals
            // calls need the flags to be non-null.
            if (enterVo.allow_article.equals("1")) {
                viewBinding.allowArticleIv.setImageResource(R.mipmap.off_icon);
            }else {
                viewBinding.allowArticleIv.setImageResource(R.mipmap.on_icon);
            }

            if (enterVo.allow_comment.equals("1")) {
                viewBinding.allowCommentIv.setImageResource(R.mipmap.off_icon);
            }else {
                viewBinding.allowCommentIv.setImageResource(R.mipmap.on_icon);
            }

            if (enterVo.allow_cross.equals("1")) {
                viewBinding.allowCrossIv.setImageResource(R.mipmap.off_icon);
            }else {
                viewBinding.allowCrossIv.setImageResource(R.mipmap.on_icon);
            }

            // The whitelist entry is visible only while allow_public is not "1".
            if (enterVo.allow_public.equals("1")) {
                viewBinding.allowPublicIv.setImageResource(R.mipmap.off_icon);
                viewBinding.allowPublicWhiteLl.setVisibility(View.GONE);
            }else {
                viewBinding.allowPublicWhiteLl.setVisibility(View.VISIBLE);
                viewBinding.allowPublicIv.setImageResource(R.mipmap.on_icon);
            }
        }
    }

    /**
     * uuid_space
     * 要进入的空间id
     */
    public void enter_入口() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("uuid_space", enterVo.uuid);
        RequestBody requestBody = RetrofitUtil.createJsonRequest(param);
        NetworkRequest.getInstance(this, "https://api.app.example/:8920/").enter_入口(requestBody).enqueue(new ProgressRequestCallback<BaseObjectType<EnterVo>>(this) {
            @Override
            public void onResponseCallback(Call<BaseObjectType<EnterVo>> call, Response<BaseObjectType<EnterVo>> response) {
                if (response.body() == null) {
                    return;
                }

                BaseObjectType<EnterVo> baseObjectType = response.body();
                // On 200 the reply replaces enterVo and the view is redrawn; other codes only show
                // the server's message.
                if (baseObjectType.code == 200) {
                    setSpaceData(baseObjectType.getObject());
                } else {
                    ToastUtils.showToast(baseObjectType.message);
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<EnterVo>> call, Throwable t) {

            }
        });
    }


    /**
     * 更新空间，参数中补上当前空间的 uuid
     */
    public void update_更新空间(HashMap<String, Object> param) {
        // Every update carries the space uuid, and this overwrites any "uuid" key the caller put
        // in the map.
        param.put("uuid",enterVo.uuid);
        RequestBody requestBody = RetrofitUtil.createJsonRequest(param);
        NetworkRequest.getInstance(this, "https://api.app.example/:8920/").update_更新空间(requestBody).enqueue(new ProgressRequestCallback<BaseObjectType<EnterVo>>(this) {
            @Override
            public void onResponseCallback(Call<BaseObjectType<EnterVo>> call, Response<BaseObjectType<EnterVo>> response) {
                if (response.body() == null) {
                    return;
                }

                BaseObjectType<EnterVo> baseObjectType = response.body();
                // The server's message is shown whatever the code; only a 200 reply redraws the
                // view with the returned space.
                ToastUtils.showToast(baseObjectType.message);
                if (baseObjectType.code == 200) {
                    setSpaceData(baseObjectType.getObject());
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<EnterVo>> call, Throwable t) {

            }
        });
    }

    /**
     * 删除空间
     */
    public void space_del_删除空间(HashMap<String, Object> param) {
        RequestBody requestBody = RetrofitUtil.createJsonRequest(param);
        NetworkRequest.getInstance(this, "https://api.app.example/:8920/").space_del_删除空间(requestBody).enqueue(new ProgressRequestCallback<BaseHeader>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (response.body() == null) {
                    return;
                }

                BaseHeader baseObjectType = response.body();
                ToastUtils.showToast(baseObjectType.message);
                // After a successful delete, the SpaceActivity held in its static field is closed
                // if one is open, then this screen closes.
                if (baseObjectType.code == 200) {
                    // The space's pictures leave the image-match index; its feed closes too.
                    removeImagesDatas(enterVo.uuid);
                    if (SpaceActivity.spaceActivity != null) {
                        SpaceActivity.spaceActivity.finish();
                    }
                    finish();
                }
            }

            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {

            }
        });
    }

    /**
     * Sends the space uuid to a separate host; both callbacks are empty, so the result has no
     * effect on this screen.
     */
    public void removeImagesDatas(String ids){

        NetworkRequest.getInstance(this,"http://203.0.113.10:9001/").removeImagesData(ids).enqueue(new ProgressRequestCallback<String>(SpaceSettingActivity.this) {
            @Override
            public void onFailureCallback(Call<String> call, Throwable t) {

            }

            @Override
            public void onResponseCallback(Call<String> call, Response<String> response) {

            }
        });
    }


    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
}
