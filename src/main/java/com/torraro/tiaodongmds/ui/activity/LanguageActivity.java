/*
 * Lets the user pick the app language from three rows. The screen reads the saved index from
 * SPUtil to tick one row, and saves the index of the tapped row through LocalManageUtil. Index 0
 * is English, 1 is Chinese and 2 is Japanese, following the view ids in onClick. After saving, it
 * raises Constant.LOCAL_LANG and closes, so the language itself is not applied on this screen.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityLanguageBinding;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.utils.LocalManageUtil;
import com.torraro.tiaodongmds.utils.SPUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class LanguageActivity extends BaseActivity<ActivityLanguageBinding, BaseActivityViewModel> implements View.OnClickListener {

    /**
     * Holds the saved language index read in initViews; it drives only the initial icons, and taps
     * use their own fixed index.
     */
    private int lng = 0;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Refresh and load-more are both disabled, and the listener ends any refresh at once, so
        // the layout never stays in a loading state.
        viewBinding.refresh.setEnableLoadmore(false);
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refreshLayout.finishRefreshing();
            }
        });


        lng = SPUtil.getInstance(this).getSelectLanguage();
        Log.e("TAG", "lng = " + lng);

        // album_check_s marks the selected row and album_check_p an unselected one. Unknown values
        // fall into default and tick English, the same as 0.
        switch (lng) {
            case 0:
                viewBinding.languageCnIv.setImageResource(R.mipmap.album_check_p);
                viewBinding.languageJaJp.setImageResource(R.mipmap.album_check_p);
                viewBinding.languageEnIv.setImageResource(R.mipmap.album_check_s);
                break;
            case 1:
                viewBinding.languageCnIv.setImageResource(R.mipmap.album_check_s);
                viewBinding.languageJaJp.setImageResource(R.mipmap.album_check_p);
                viewBinding.languageEnIv.setImageResource(R.mipmap.album_check_p);
                break;
            case 2:
                viewBinding.languageCnIv.setImageResource(R.mipmap.album_check_p);
                viewBinding.languageJaJp.setImageResource(R.mipmap.album_check_s);
                viewBinding.languageEnIv.setImageResource(R.mipmap.album_check_p);
                break;
            default:
                viewBinding.languageCnIv.setImageResource(R.mipmap.album_check_p);
                viewBinding.languageJaJp.setImageResource(R.mipmap.album_check_p);
                viewBinding.languageEnIv.setImageResource(R.mipmap.album_check_s);
                break;
        }

        viewBinding.languageCnLl.setOnClickListener(this);
        viewBinding.languageEnLl.setOnClickListener(this);
        viewBinding.languageJpLl.setOnClickListener(this);


    }

    /**
     * The back control closes the screen without saving anything.
     */
    @Override
    public void black(View view) {
        finish();
    }

    /**
     * Saves the index, sets the shared Constant.LOCAL_LANG flag to true, and finishes.
     */
    private void selectLanguage(int index) {
        LocalManageUtil.saveSelectLanguage(this, index);
        Constant.LOCAL_LANG = true;
        finish();
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Each row maps to a fixed index; a click from any other view is ignored.
        switch (v.getId()) {
            case R.id.language_en_ll:
                selectLanguage(0);
                break;
            case R.id.language_cn_ll:
                selectLanguage(1);
                break;
            case R.id.language_jp_ll:
                selectLanguage(2);
                break;
        }
    }
}
