/*
 * Base fragment that turns the fragment lifecycle into a fixed sequence of hooks for subclasses.
 * onCreateView inflates the layout from getLayoutResId and then calls the no-argument onCreateView
 * hook. onViewCreated then runs onInitViewModel, onInitView with the host activity's intent, and
 * initData, in that order. Clicks on views registered through findView are routed to onClick(View,
 * int). The class also offers toast helpers, clears its Handler on destroy, and reapplies the
 * locale whenever the fragment is shown or hidden.
 */
package com.torraro.tiaodongmds.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.torraro.tiaodongmds.MyApplication;
import com.torraro.tiaodongmds.utils.LocalManageUtil;
import com.torraro.tiaodongmds.utils.ToastUtils;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected View rootView;

    protected void initData() {
    }

    protected abstract void onInitView(@Nullable Bundle savedInstanceState, Intent intent);

    // 点击事件回调,带View的id
    protected void onClick(View view, int id) {
    }

    // 统一初始化获得View
    public void onCreateView() {

    }

    // 自动加载布局ID时用
    protected abstract int getLayoutResId();

    protected void onInitViewModel() {
    }

    private Handler handler = new Handler();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int id = getLayoutResId();
        // A zero or negative id means the subclass supplies no layout, so the default Fragment
        // view creation is used and rootView is not set.
        if (id <= 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(id, container, false);
        onCreateView();

        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInitViewModel();
        onInitView(savedInstanceState, getActivity().getIntent());
        initData();
    }

    @Override
    public void onClick(View view) {
        onClick(view, view.getId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public <T extends View> T findView(int id) {
        return findView(id, false);
    }

    public <T extends View> T findView(int id, boolean needClick) {
        // getView() is only non-null after onCreateView has returned, so call this from onInitView
        // or later.
        T v = getView().findViewById(id);
        if (needClick) {
            // Registering the fragment as listener makes the click arrive in onClick(View, int)
            // along with the view's id.
            v.setOnClickListener(this);
        }
        return v;
    }

    public <T extends View> T findView(View parent, int id, boolean needClick) {
        T v = parent.findViewById(id);
        if (needClick) {
            v.setOnClickListener(this);
        }
        return v;
    }

    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    public void showToast(int strId) {
        showToast(getString(strId));
    }

    /**
     * 顶部Toast
     *
     * @param msg
     */
    public void showTopToast(String msg) {
        Toast toast = Toast.makeText(MyApplication.getApplication(), msg, Toast.LENGTH_LONG);
        //setGravity方法用于设置位置，此处为顶部、水平居中
        toast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, so nothing posted to this
        // handler runs after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //显示/隐藏切换时设置语言种类
        LocalManageUtil.setLocal(getActivity());
    }

}
