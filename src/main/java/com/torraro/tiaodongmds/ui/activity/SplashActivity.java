/*
 * Decides where the app goes at launch. A stored boolean marks whether the first-run dialog was
 * accepted. If it wasn't, the dialog must be accepted before app initialisation and routing
 * happen, and declining closes the screen. Routing opens StartActivity when no auth token is
 * stored, otherwise MainActivity.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.torraro.tiaodongmds.MyApplication;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivitySplashBinding;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.dialog.UserCheckFirstDialog;
import com.torraro.tiaodongmds.utils.SharedPreferenceUtil;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, BaseActivityViewModel> {

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        // Defaults to false, so a fresh install, with nothing stored, shows the dialog.
        boolean isInitApp = SharedPreferenceUtil.getBoolean("INIT_APPLICATION", false);
        if(!isInitApp){
            UserCheckFirstDialog dialog = new UserCheckFirstDialog(
                    this,
                    new UserCheckFirstDialog.OnDialogClickListener() {
                        @Override
                        public void onDialogClick(boolean ok) {
                            // Accepting stores the flag so later launches skip the dialog, and
                            // runs MyApplication.init before routing; declining finishes the
                            // splash without starting anything.
                            if (ok) {
                                // 继续。
                                Constant.firstApp = true;
                                SharedPreferenceUtil.saveBoolean("INIT_APPLICATION", true);
                                MyApplication.init();
                                toStart();
                            } else {
                                finish();
                            }
                        }
                    }
            );
            dialog.show();
        }else{
            toStart();
        }
    }

    private void toStart(){
        // TextUtils.isEmpty is true for null or zero length, so a missing token goes to
        // StartActivity; both branches finish the splash so Back does not return to it.
        if(TextUtils.isEmpty(Constant.getAuthToken())){
            startActivity(new Intent(this, StartActivity.class));
            finish();
        }else{
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
