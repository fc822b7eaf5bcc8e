/*
 * Runs a real-name check. The user enters a name and an ID number, and the server issues a certify
 * id. The Alipay face verification SDK then scans the face, the server confirms the result, the
 * main screen refreshes its user info and this screen closes. The stages chain through callbacks:
 * a click leads to startVerifyWithCamera, then userAuths, startFaceVerify, realStartFaceVerify and
 * verifyCertIds. onRequestPermissionsResult resumes the chain when a phone-state permission had to
 * be asked for. certifyId is kept in a field because the permission callback and the confirmation
 * request need it after the method that received it has returned.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alipay.mobile.android.verify.sdk.MPVerifyService;
import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.alipay.mobile.android.verify.sdk.interfaces.IService;
import com.torraro.tiaodongmds.MyApplication;
import com.torraro.tiaodongmds.databinding.ActivityRealNameBinding;
import com.torraro.tiaodongmds.entity.AliAuthVo;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.dialog.UserCheckPeriss2Dialog;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class RealNameActivity extends BaseActivity<ActivityRealNameBinding, BaseActivityViewModel> {

    /**
     * Request code matched in onRequestPermissionsResult to resume face verification, so it must
     * differ from other request codes this screen uses.
     */
    private static final int REQUEST_PERMISSION_READ_PHONE_STATE = 5;
    private IService mService;
    /**
     * Set from the userAuths reply and read later by onRequestPermissionsResult and verifyCertIds,
     * so it must be assigned before either of them runs.
     */
    private String certifyId;
    private boolean isPVerify =true;
    /**
     * Bound to the main looper, so updateRunnable touches MainActivity and finishes this screen on
     * the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs after the server confirms verification. It refreshes user info through the static
     * MainActivity.mainActivity reference, which must be set when this fires, then closes this
     * screen.
     */
    private Runnable  updateRunnable = new Runnable() {
        @Override
        public void run() {
            MainActivity.mainActivity.setUserInfo();
            RealNameActivity.this.finish();
        }
    };
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // Created once with this activity and reused by every call to realStartFaceVerify.
        mService = ServiceFactory.create(this).build();

        // Both pull gestures are turned off, so the listener below only finishes a refresh if one
        // is started some other way.
        viewBinding.refresh.setEnableLoadmore(false);
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishRefreshing();

            }
        });
        viewBinding.realNameCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startVerifyWithCamera();
            }
        });
    }


    /**
     * Entry point for the submit button. If camera permission is already granted it goes straight
     * to validation; otherwise it shows a consent dialog first and requests permissions. In both
     * paths the privacy-policy flag is marked for the verify SDK. The name is then checked before
     * the ID number, and each empty field shakes and stops the flow. Only when both are filled is
     * userAuths called.
     */
    private void startVerifyWithCamera() {
        if (XXPermissions.isGranted(this, "android.permission.CAMERA")) {
            MPVerifyService.markUserAgreedPrivacyPolicy(MyApplication.getApplication().getAppContext());
            String name =viewBinding.realNameTv1.getText().toString();
            if (TextUtils.isEmpty(name)) {
                viewBinding.realNameTv1.setShakeAnimation();
                return;
            }else {
                String no =viewBinding.realNameTv2.getText().toString();
                if (TextUtils.isEmpty(no)) {
                    viewBinding.realNameTv2.setShakeAnimation();
                    return;
                }else {
                    userAuths(name,no);
                }
            }

        }else {
            // Only a confirm on the dialog leads to the permission request; cancelling leaves the
            // screen idle.
            new UserCheckPeriss2Dialog(this, new UserCheckPeriss2Dialog.OnDialogClickListener() {
                @Override
                public void onDialogClick(boolean isConfirm) {
                    if (isConfirm) {
                        showTopToast("我们需要获取您的相机和文件读取权限，以便为您提供扫一扫,选择图片，拍照等功能。");
                        XXPermissions.with(RealNameActivity.this).permission("android.permission.READ_MEDIA_IMAGES")
                                .permission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                                .permission("android.permission.CAMERA")
                                .permission("android.permission.ACCESS_FINE_LOCATION").permission("com.android.permission.GET_INSTALLED_APPS")
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // A partial grant stops here, so verification starts only
                                        // when every requested permission was granted.
                                        if (!all) {
                                            return;
                                        }
                                        MPVerifyService.markUserAgreedPrivacyPolicy(MyApplication.getApplication().getAppContext());
                                        String name =viewBinding.realNameTv1.getText().toString();
                                        if (TextUtils.isEmpty(name)) {
                                            viewBinding.realNameTv1.setShakeAnimation();
                                            return;
                                        }else {
                                            String no =viewBinding.realNameTv2.getText().toString();
                                            if (TextUtils.isEmpty(no)) {
                                                viewBinding.realNameTv2.setShakeAnimation();
                                                return;
                                            }else {
                                                userAuths(name,no);
                                            }
                                        }
                                    }
                                });
                                           }
                }
            }).show();
        }


    }

    /**
     * Asks the server to open a certification for the given name and ID number, with extra fields
     * from ToolUtil.createLinkString merged into the same map. If that throws, the error is
     * printed and the request goes out with just the two fields. On code 200 the returned
     * certify_id is stored and face verification starts. Any other code shows the server's
     * message, and a missing body is ignored.
     */
    public void userAuths(String name, String no) {
        HashMap<String, Object> postMap = new HashMap<>();
        postMap.put("cert_name", name);
        postMap.put("cert_no", no);
        try {
            postMap.putAll(ToolUtil.createLinkString(this, postMap));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(postMap);
        NetworkRequest.getInstance().userAuth(body)
                .enqueue(new ProgressRequestCallback<BaseObjectType<AliAuthVo>>(this) {
                    @Override
                    public void onResponseCallback(Call<BaseObjectType<AliAuthVo>> call, Response<BaseObjectType<AliAuthVo>> response) {
                        if (response.body() == null) {
                            return;
                        }
                        BaseObjectType<AliAuthVo>  baseObjectType = response.body();
                        if (baseObjectType == null) {
                            return;
                        }
                        if (baseObjectType.code == 200) {
                            // Stored in the field before the call, so a permission detour can
                            // still reach it.
                            certifyId = baseObjectType.getObject().certify_id;
                            startFaceVerify(certifyId);
                        }else {
                            ToastUtils.showToast(baseObjectType.message);
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseObjectType<AliAuthVo>> call, Throwable t) {
                    }
                });
    }

    /** 调用刷脸认证服务，Android 11 及以上先申请读取手机状态权限 */
    private void startFaceVerify(String certifyId) {
        // READ_PHONE_STATE is asked for only from Android 11 (API 30). When it must be requested,
        // the flow pauses here and continues in onRequestPermissionsResult.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[] {android.Manifest.permission.READ_PHONE_STATE}, REQUEST_PERMISSION_READ_PHONE_STATE);
            } else {
                realStartFaceVerify(certifyId);
            }
        } else {
            realStartFaceVerify(certifyId);
        }
    }

    /**
     * Hands the certify id to the face SDK with the FACE_SDK business code, and the callback reads
     * resultStatus. "9000" is the only value that goes on to server confirmation via
     * verifyCertIds. Each other listed status shows its own toast, and a status not listed here
     * does nothing, leaving the user on this screen.
     */
    private void realStartFaceVerify(String certifyId) {
        Map<String, String> params = new HashMap<>();

        params.put("certifyId", certifyId);
        params.put("bizCode", "FACE_SDK");

        mService.startService(params, result -> {
           String mStatus = result.get("resultStatus");
            if ("9000".equals(mStatus)) {
               verifyCertIds();

            }else if ("6005".equals(mStatus)) {
                ToastUtils.showToast("认证人数过多，请稍后再试！");

            }else if ("6004".equals(mStatus)) {

                ToastUtils.showToast("刷脸频次过高或失败次数过多，请您稍等再试。");
            }else if ("6003".equals(mStatus)) {
                ToastUtils.showToast("业务异常。（用户因为特定原因刷脸不通过）。");
            }else if ("6002".equals(mStatus)) {

                ToastUtils.showToast("网络异常。");
            }else if ("6001".equals(mStatus)) {
                ToastUtils.showToast("用户取消了业务流程，主动退出。");

            }else if ("4003".equals(mStatus)) {
                ToastUtils.showToast("非权限问题的启动摄像头失败，可能是硬件问题或者 OS 问题");
            }else if ("4002".equals(mStatus)) {
                ToastUtils.showToast("没有赋予摄像头权限");

            }

            else if ("4001".equals(mStatus)) {
                ToastUtils.showToast("客户端接入异常");


            }else if ("4000".equals(mStatus)) {
                ToastUtils.showToast("系统异常");

            }
        });
    }

    /**
     * Resumes face verification after the phone-state prompt. An empty result array, which Android
     * gives when the prompt was interrupted, is treated like a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_READ_PHONE_STATE) {
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "READ_PHONE_STATE Denied", Toast.LENGTH_SHORT).show();
                return;
            }
            // Uses the certifyId field because the id given to startFaceVerify is not carried
            // through the permission request.
            realStartFaceVerify(certifyId);
        }
    }
    /**
     * Confirms the finished face scan with the server using the stored certifyId, plus the same
     * ToolUtil fields as userAuths. On code 200 the close-down runnable is posted 100 ms later;
     * other codes show the server message and keep the screen open.
     */
    public void verifyCertIds() {
        HashMap<String, Object> postMap = new HashMap<>();
        postMap.put("certify_id", certifyId);
        try {
            postMap.putAll(ToolUtil.createLinkString(this, postMap));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(postMap);
        NetworkRequest.getInstance().verifyCertId(body)
                .enqueue(new ProgressRequestCallback<BaseHeader>(this,"") {
                    @Override
                    public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                        if (response.body() == null) {
                            return;
                        }
                        BaseHeader baseHeader = response.body();
                        if (baseHeader == null) {
                            return;
                        }
                        if (baseHeader.code == 200) {
                            handler.postDelayed(updateRunnable, 100);
                        }else {
                            ToastUtils.showToast(baseHeader.message);
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseHeader> call, Throwable t) {
                    }
                });
    }
    /**
     * Answers true to BaseActivity's full-screen hook for this screen.
     */
    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
}
