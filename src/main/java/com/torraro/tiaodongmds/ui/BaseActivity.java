package com.torraro.tiaodongmds.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.torraro.tiaodongmds.MyApplication;
import com.torraro.tiaodongmds.utils.ActivityStackManager;
import com.torraro.tiaodongmds.utils.LocalManageUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base activity. It inflates the binding named by the first type argument, sets it as content
 * view, then runs initViews and initData in that order.
 */
public abstract class BaseActivity<VB extends ViewBinding, VM extends BaseActivityViewModel> extends AppCompatActivity {

    protected VB viewBinding;
    protected Context mContext;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocalManageUtil.setLocal(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityStackManager.getInstance().addActivity(this);
        if (isFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (isUseFullScreenMode()) {
            // 沉浸式状态栏
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            if (isUseBlackFontWithStatusBar()) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            getWindow().getDecorView().setSystemUiVisibility(flags);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        viewBinding = createBinding();
        setContentView(viewBinding.getRoot());
        initViews(savedInstanceState);
        initData();
    }

    @SuppressWarnings("unchecked")
    private VB createBinding() {
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        Class<VB> bindingClass = (Class<VB>) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            return (VB) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    protected boolean isFullScreen() {
        return false;
    }

    protected boolean isUseFullScreenMode() {
        return false;
    }

    protected boolean isUseBlackFontWithStatusBar() {
        return true;
    }

    // 返回
    public void black(View view) {
        finish();
    }

    /**
     * 顶部Toast
     */
    public void showTopToast(String msg) {
        Toast toast = Toast.makeText(MyApplication.getApplication(), msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStackManager.getInstance().removeActivity(this);
    }
}
