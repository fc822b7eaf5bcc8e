/*
 * Shows one goods item passed in through the launching intent and lets the user set a new stock
 * quantity and switch daily auto-release on or off, then sends both to the server. The `initViews`
 * method reads `myGoodsVo` and seeds `isAutoCheck`. The icon click flips that flag, and the commit
 * click checks the quantity field and calls `editFreeNums`. That call builds a signed JSON request
 * and closes the screen when the response code is 200. Clicks therefore depend on `initViews`
 * having run first, since both handlers read the state it sets.
 */
package com.torraro.tiaodongmds.ui.business;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityUploadGoodsNumBinding;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class UploadGoodsNumActivity extends BaseActivity<ActivityUploadGoodsNumBinding,
        BaseActivityViewModel>
        implements View.OnClickListener {

    /**
     * Item read from the intent extra "object_intent". It stays null if the extra is absent, in
     * which case nothing is filled in. The commit click still reads its `id`.
     */
    private MyGoodsVo myGoodsVo = null;
    /**
     * Tracks whether daily auto-release is on, and the on/off icon is always updated together with
     * it. It is seeded from `autorun_day`, flipped by the icon click, and sent as 1 or 0 in
     * `editFreeNums`.
     */
    private boolean isAutoCheck = true;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        myGoodsVo = (MyGoodsVo) getIntent().getSerializableExtra("object_intent");

        viewBinding.autoCheckIcon.setOnClickListener(this);
        viewBinding.commitTv.setOnClickListener(this);

        if (myGoodsVo != null) {
            GlideUtils.loadImage(this, myGoodsVo.logo_url, viewBinding.logoUrlImg);
            viewBinding.goodsNameTv.setText(myGoodsVo.goods_name);
            // Tags are shown joined by " | ", so ["a", "b"] becomes "a | b". A null or empty list
            // leaves the text view unchanged.
            if (myGoodsVo.tags_name != null && myGoodsVo.tags_name.size() > 0) {
                viewBinding.tagsNameTv.setText(String.join(" | ", myGoodsVo.tags_name));
            }
            viewBinding.goodsPriceTv.setText("¥" + myGoodsVo.goods_price);
            viewBinding.goodsStockTv.setText("剩余" + myGoodsVo.goods_stock + "份");
            // OR-ing in the strike-through flag keeps any paint flags the layout already set on
            // both price views.
            viewBinding.goodsPriceHelpTv.setPaintFlags(viewBinding.goodsPriceHelpTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            viewBinding.goodsPriceTv.setPaintFlags(viewBinding.goodsPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            viewBinding.addTimeTv.setText(myGoodsVo.add_time);
            // An `autorun_day` of 0 hides the daily-release line. Any other value shows it with
            // `autorun_num`.
            if (myGoodsVo.autorun_day == 0) {
                viewBinding.autorunNumTv.setVisibility(View.GONE);
            } else {
                viewBinding.autorunNumTv.setVisibility(View.VISIBLE);
                viewBinding.autorunNumTv.setText("*每日自动发放" + myGoodsVo.autorun_num + "份");
            }
            // State codes 0 to 4 each map to a label and a colour. Any other code leaves the label
            // empty and the colour as it was.
            String stateStr = "";
            switch (myGoodsVo.state) {
                case 0:
                    viewBinding.stateTv.setTextColor(ContextCompat.getColor(this, R.color.c_FF552A));
                    stateStr = "已下架";
                    break;
                case 1:
                    viewBinding.stateTv.setTextColor(ContextCompat.getColor(this, R.color.c_119CFF));
                    stateStr = "已上架";
                    break;
                case 2:
                    viewBinding.stateTv.setTextColor(ContextCompat.getColor(this, R.color.c_FF552A));
                    stateStr = "待审核";
                    break;
                case 3:
                    viewBinding.stateTv.setTextColor(ContextCompat.getColor(this, R.color.c_FF552A));
                    stateStr = "审核未通过";
                    break;
                case 4:
                    viewBinding.stateTv.setTextColor(ContextCompat.getColor(this, R.color.c_8B8B8B));
                    stateStr = "已售罄";
                    break;
            }
            viewBinding.stateTv.setText(stateStr);
            // The toggle starts on for any non-zero `autorun_day` and off only for 0.
            if (myGoodsVo.autorun_day == 0) {
                isAutoCheck = false;
                viewBinding.autoCheckIcon.setImageResource(R.mipmap.ddtd_off);
            } else {
                isAutoCheck = true;
                viewBinding.autoCheckIcon.setImageResource(R.mipmap.ddtd_on);
            }
        }
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.auto_check_icon:
                // Flips the flag and swaps the icon in the same step, so the value sent on commit
                // matches what the user sees.
                if (isAutoCheck) {
                    isAutoCheck = false;
                    viewBinding.autoCheckIcon.setImageResource(R.mipmap.ddtd_off);
                } else {
                    isAutoCheck = true;
                    viewBinding.autoCheckIcon.setImageResource(R.mipmap.ddtd_on);
                }
                break;
            case R.id.commit_tv:
                // Only emptiness is checked here, so any non-empty text, numeric or not, is sent
                // as a string.
                String goodsStockStr = viewBinding.goodsStockCt.getText().toString();
                if (TextUtils.isEmpty(goodsStockStr)) {
                    ToastUtils.showToast("商品数量不能为空");
                    viewBinding.goodsStockCt.setShakeAnimation();
                    return;
                }
                editFreeNums(myGoodsVo.id, goodsStockStr);
                break;
        }
    }

    /**
     * Registers a layout listener on the decor view that pads the content area while the soft
     * keyboard is open. The listener stays attached for the life of the window.
     */
    private void initKeyboardListener() {
        final View decorView = getWindow().getDecorView();
        final View contentView = findViewById(android.R.id.content);

        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = getGlobalLayoutListener(decorView, contentView);

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Builds a listener that estimates keyboard height as screen height minus the visible frame
     * height. For example, on a 2000px screen with a 1200px visible frame the height is 800. That
     * exceeds a quarter of the screen (500), so the content gets 800px of bottom padding. A 1900px
     * visible frame gives 100, which is treated as no keyboard, and the padding is reset.
     */
    private ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener(final View decorView, final View contentView) {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);

                int screenHeight = decorView.getContext().getResources().getDisplayMetrics().heightPixels;
                int keyboardHeight = screenHeight - r.height();

                if (keyboardHeight > 0) {
                    if (Math.abs(keyboardHeight) > screenHeight / 4) {
                        contentView.setPadding(0, 0, 0, keyboardHeight);
                    } else {
                        // Padding is cleared only when it is currently set, so small gaps such as
                        // system bars never add padding.
                        if (contentView.getPaddingBottom() != 0) {
                            contentView.setPadding(0, 0, 0, 0);
                        }
                    }
                } else {
                    if (contentView.getPaddingBottom() != 0) {
                        contentView.setPadding(0, 0, 0, 0);
                    }
                }
            }
        };
    }

    /**
     * Sends the quantity, goods id and auto-release flag to the `editFreeNum` endpoint. A
     * successful response closes this activity.
     */
    public void editFreeNums(String goodsId, String goodsStockStr) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_stock", goodsStockStr);
        map.put("goods_id", goodsId);
        // The boolean is sent as an integer: 1 when auto-release is on, 0 when it is off.
        map.put("autorun_day", isAutoCheck ? 1 : 0);
        //签名
        try {
            // Signature fields from `ToolUtil.createLinkString` are merged into the same map, so
            // they are computed over the three fields above. If signing throws, the stack trace is
            // printed and the request still goes out without them.
            map.putAll(ToolUtil.createLinkString(this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The whole map, signature included, is serialized as the JSON request body.
        final RequestBody jsonBody = RetrofitUtil.createJsonRequest(map);
        Call<BaseHeader> call = NetworkRequest.getInstance().editFreeNum(jsonBody);
        call.enqueue(new ProgressRequestCallback<BaseHeader>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                // A missing body ends the callback silently, with no toast.
                if (response.body() == null) return;
                BaseHeader baseHeader = response.body();
                if (baseHeader != null) {
                    // Only code 200 counts as success, which shows the server message and finishes
                    // the screen. Any other code shows the message and leaves the screen open for
                    // another try.
                    if (baseHeader.code.intValue() == 200) {
                        //保存成功
                        ToastUtils.showToast(baseHeader.message);
                        UploadGoodsNumActivity.this.finish();
                    } else {
                        ToastUtils.showToast(baseHeader.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {
            }
        });
    }
}
