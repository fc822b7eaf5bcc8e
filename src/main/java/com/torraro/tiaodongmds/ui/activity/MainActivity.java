/*
 * Hosts a four-tab home screen in which a RadioGroup decides which of four fragments is visible in
 * one shared container. Each fragment is created the first time its tab is chosen, and after that
 * it is only hidden or shown. On creation the activity selects the first tab and asks the server
 * for version info. The SHA-256 hash in that reply is compared with hashes of this package's
 * signing certificates to decide whether an update dialog appears and whether it is forced. The
 * activity also starts QR scanning once camera permission is in place, and sends the scanned text
 * to order verification, which opens a success or a failure screen. A static reference to the
 * latest instance lets other code call setTabChecked, setUserInfo or setOnClickScanUtil.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityMainBinding;
import com.torraro.tiaodongmds.entity.ChatVersionResult;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.activity.model.MainViewModel;
import com.torraro.tiaodongmds.ui.dialog.UserCheckPeriss2Dialog;
import com.torraro.tiaodongmds.ui.fragment.DiandianFragment01;
import com.torraro.tiaodongmds.ui.fragment.DiandianFragment02;
import com.torraro.tiaodongmds.ui.fragment.DiandianFragment04;
import com.torraro.tiaodongmds.ui.fragment.DiandianFragment05;
import com.torraro.tiaodongmds.updateapkutils.UpdateFragment;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    private FragmentManager fragmentManager;//fragment管理
    /**
     * Each fragment field stays null until its tab is first selected. Only then does
     * setTabSelection create and add it, and hideFragments skips the fields that are still null.
     */
    private DiandianFragment01 diandianFragment01;
    private DiandianFragment02 diandianFragment02;
    private DiandianFragment04 diandianFragment04;
    private DiandianFragment05 diandianFragment05;

    /**
     * Assigned in initViews, so it always points at the most recently created instance.
     * setOnClickScanUtil also uses it as the dialog context.
     */
    public static MainActivity mainActivity;
    /**
     * Forwards the refresh only when the fourth tab's fragment exists, which means the user has
     * opened that tab at least once. Otherwise the call does nothing.
     */
    public void setUserInfo(){
        if (diandianFragment05!=null){
            diandianFragment05.getUserInfos();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mainActivity=this;
        initView();
    }

    /**
     * Takes a RadioButton view id such as R.id.diandian_tab_01, not a tab position. Checking the
     * button fires the listener in initView, which maps the id to a position from 0 to 3.
     */
    public void setTabChecked(int index){
        viewBinding.diandianTab.check(index);
    }
    private void initView(){
        viewBinding.diandianTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The button ids skip 03, so fragment 04 sits at position 2 and fragment 05 at
                // position 3. Any other id falls to default and leaves the visible fragment
                // unchanged.
                switch (checkedId) {
                    case R.id.diandian_tab_01:
                        setTabSelection(0);
                        break;
                    case R.id.diandian_tab_02:
                        setTabSelection(1);
                        break;
                    case R.id.diandian_tab_04:
                        setTabSelection(2);
                        break;
                    case R.id.diandian_tab_05:
                        setTabSelection(3);
                        break;
                    default:
                        break;
                }
            }
        });
        // Must be assigned before setTabChecked, because checking the button can fire the
        // listener, and the listener begins a transaction on fragmentManager.
        fragmentManager = getSupportFragmentManager();
        setTabChecked(R.id.diandian_tab_01);
        // If the check above already fired the listener, this call finds diandianFragment01
        // non-null, so it only hides and re-shows it and never adds a second instance.
        setTabSelection(0);
        checkVersions();
    }
    



    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    /**
     * Time in milliseconds of the last back press that showed the hint. It starts at 0, so the
     * first press always shows the toast.
     */
    private long firstTime = 0;//第一次回退键按下的时间
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a press at t=10000 gives 10000-0 > 2000, so the toast shows and firstTime
        // becomes 10000. A second press at 11500 gives 1500, which is not over 2000, so the
        // process exits. A press at 13000 would give 3000 instead, show the toast again and
        // restart the window. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {
                ToastUtils.showToast(getString(R.string.mate_u_0529_font20));
                firstTime = secondTime;
                return true;//不退出,拦截事件
            } else {
                System.exit(0);//退出
            }
        }
        return super.onKeyDown(keyCode, event);
    }



    //通过获取app签名文件的信息判断app是否有被篡改
    private boolean verifySignature(String rightSignature) {
        // Hashes each signing certificate of this package and returns true as soon as one
        // lowercase hex digest equals rightSignature exactly. The comparison uses equals, so it is
        // case-sensitive. If the package info cannot be found, the method returns false.
        try {
            @SuppressLint("PackageManagerGetSignatures")
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : packageInfo.signatures) {
                String currentSignature = getSignatureHash(signature);
                if (currentSignature.equals(rightSignature)) {
                    return true;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    /**
     * Returns the SHA-256 digest of the certificate bytes as hex, or null when the platform offers
     * no SHA-256 implementation.
     */
    private String getSignatureHash(Signature signature) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] digest = md.digest(signature.toByteArray());
            return bytesToHex(digest);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    private String bytesToHex(byte[] bytes) {
        StringBuilder hexString = new StringBuilder();
        for (byte b : bytes) {
            // "%02x" prints each byte as two lowercase hex digits and treats negative bytes as
            // unsigned, so -1 becomes "ff". A 32-byte SHA-256 digest therefore yields 64
            // characters.
            hexString.append(String.format("%02x", b));
        }
        return hexString.toString();
    }


    /**
     * 根据传入的index参数来设置选中的tab页。
     *
     * @param index 每个tab页对应的下标。
     */
    private void setTabSelection(int index) {
        // 开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
        hideFragments(transaction);
        // An index outside 0 to 3 commits a transaction that only hides, leaving no fragment
        // visible.
        switch (index) {
            case 0:
                if (diandianFragment01 == null) {
                    // 如果diandianFragment01为空，则创建一个并添加到界面上
                    diandianFragment01 = new DiandianFragment01();
                    // All four fragments share the container R.id.diandian_fragment and stay added
                    // after their first use, so their state survives tab switches and only
                    // visibility changes.
                    transaction.add(R.id.diandian_fragment, diandianFragment01);
                } else {
                    // 如果diandianFragment01不为空，则直接将它显示出来
                    transaction.show(diandianFragment01);
                }
                break;
            case 1:
                if (diandianFragment02 == null) {
                    // 如果diandianFragment02为空，则创建一个并添加到界面上
                    diandianFragment02 = new DiandianFragment02();
                    transaction.add(R.id.diandian_fragment, diandianFragment02);
                } else {
                    // 如果diandianFragment02不为空，则直接将它显示出来
                    transaction.show(diandianFragment02);
                }
                break;
            case 2:
                if (diandianFragment04 == null) {
                    // 如果diandianFragment04为空，则创建一个并添加到界面上
                    diandianFragment04 = new DiandianFragment04();
                    transaction.add(R.id.diandian_fragment, diandianFragment04);
                } else {
                    // 如果diandianFragment04不为空，则直接将它显示出来
                    transaction.show(diandianFragment04);
                }
                break;
            case 3:
                if (diandianFragment05 == null) {
                    // 如果diandianFragment05为空，则创建一个并添加到界面上
                    diandianFragment05 = new DiandianFragment05();
                    transaction.add(R.id.diandian_fragment, diandianFragment05);
                } else {
                    // 如果diandianFragment05不为空，则直接将它显示出来
                    transaction.show(diandianFragment05);
                }
                break;
        }
        // Unlike commit, this does not throw when it runs after the activity state has been saved.
        // In that case the change may be missing from the restored state.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     *
     * @param transaction 用于对Fragment执行操作的事务
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Called before every show, so only the fragment chosen afterwards ends up visible.
        if (diandianFragment01 != null) {
            transaction.hide(diandianFragment01);
        }
        if (diandianFragment02 != null) {
            transaction.hide(diandianFragment02);
        }
        if (diandianFragment04 != null) {
            transaction.hide(diandianFragment04);
        }
        if (diandianFragment05 != null) {
            transaction.hide(diandianFragment05);
        }
    }


    /**
     * 检查版本
     */
    public void checkVersions(){
        // The map starts empty. ToolUtil.createLinkString derives extra entries from the activity
        // and the map, and those entries are merged in. If it throws, the error is only printed
        // and the request is still sent with whatever the map holds.
        HashMap<String,Object>hashMap=new HashMap<>();
        try {
            hashMap.putAll(ToolUtil.createLinkString(this, hashMap));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(hashMap);
        NetworkRequest.getInstance().checkVersion(requestBody).enqueue(new ProgressRequestCallback<BaseObjectType<ChatVersionResult>>(this) {
            @Override
            public void onResponseCallback(Call<BaseObjectType<ChatVersionResult>> call, Response<BaseObjectType<ChatVersionResult>> response) {

                // Only a non-null body with code 200 reaches checkVersionInfo. Network failures
                // are ignored, so the version check is skipped without notice.
                if (response.body()==null){
                    return;
                }
                BaseObjectType<ChatVersionResult> body = response.body();
                if (null != body&&body.code==200) {
                    checkVersionInfo(body.getObject());
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<ChatVersionResult>> call, Throwable t) {

            }
        });
    }
    /**
     * Cases: a matching signature with up_state "1" shows the dialog, forced when must_update is
     * "1". A matching signature with any other up_state shows nothing. A signature that does not
     * match always shows a forced dialog with the enter_font_str149 text instead of up_content.
     * Example: up_state "1" and must_update "0" give an optional dialog.
     */
    private  void checkVersionInfo(ChatVersionResult body){
        if (null!=body){
            boolean doesAppHaveInfo = verifySignature(body.sign);
            if (doesAppHaveInfo){
                if (body.up_state.equals("1")){
                    //1强制更新
                    if (body.must_update.equals("1")){
                        UpdateFragment.showFragment(MainActivity.this, true, body.url, getString(R.string.app_name), body.up_content, body.version, "com.torraro.tiaodongmds", null);
                    }else{
                        UpdateFragment.showFragment(MainActivity.this, false, body.url, getString(R.string.app_name), body.up_content, body.version, "com.torraro.tiaodongmds", null);
                    }

                }
            }else{
                UpdateFragment.showFragment(MainActivity.this, true, body.url, getString(R.string.app_name), getResources().getString(R.string.enter_font_str149), body.version, "com.torraro.tiaodongmds", null);
            }

        }

    }



    /**
     * With camera permission already granted, this starts a QR-only scan at once, and the result
     * arrives in onActivityResult under REQUEST_CODE_SCAN_ONE. Otherwise an explanation dialog
     * appears first, and the permissions are requested only after the user confirms.
     */
    public void setOnClickScanUtil(){

        if (XXPermissions.isGranted(this,Manifest.permission.CAMERA)){
            ScanUtil.startScan(this, Constant.REQUEST_CODE_SCAN_ONE, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE).create());

        }else{

            new UserCheckPeriss2Dialog(mainActivity, new UserCheckPeriss2Dialog.OnDialogClickListener() {
                @Override
                public void onDialogClick(boolean confirmed) {
                    if (confirmed){
                        showTopToast("我们需要获取您的相机和文件读取权限，以便为您提供扫一扫,选择图片，拍照等功能。");
                        XXPermissions.with(MainActivity.this)
                                .permission(Manifest.permission.READ_MEDIA_IMAGES)
                                .permission(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                                .permission(Manifest.permission.CAMERA)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // all is false when some of the three permissions were
                                        // refused. In that case the scanner is not started and no
                                        // toast is shown here; only onDenied shows one.
                                        if (!all) {
                                            return;
                                        }

                                        ScanUtil.startScan(MainActivity.this, Constant.REQUEST_CODE_SCAN_ONE, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE).create());
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        ToastUtils.showToast(getResources().getString(R.string.enter_font_str130));

                                    }
                                });
                    }
                }
            }).show();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results without data are dropped before the request code is checked.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == Constant.REQUEST_CODE_SCAN_ONE) {
            // The scan result is read from the "SCAN_RESULT" extra, and its raw decoded text is
            // sent as the order number unchanged.
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                verifyOrders(obj.originalValue);

            }
        }
    }


    //验证码订单
    public void verifyOrders(String order_sn){
        // Sends order_sn together with the entries derived by ToolUtil. Code 200 opens the success
        // screen, and any other code opens the failure screen with the server message. Both
        // screens receive type_intent 0. A null body or a network failure opens nothing.
        HashMap<String,Object>hashMap=new HashMap<>();
        hashMap.put("order_sn",order_sn);
        try {
            hashMap.putAll(ToolUtil.createLinkString(this,hashMap));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(hashMap);
        NetworkRequest.getInstance().verifyOrder(requestBody).enqueue(new ProgressRequestCallback<BaseHeader>(this,""){
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {

                if (response.body()==null){
                    return;
                }
                BaseHeader body = response.body();
                if (body!=null){
                    if (body.code==200){
                        startActivity(new Intent(MainActivity.this,VerifyOrderSuccessActivity.class).putExtra("type_intent",0));
                    }else{
                        startActivity(new Intent(MainActivity.this,VerifyOrderFailActivity.class).putExtra("type_intent",0).putExtra("STRING_EXTRA",body.message));
                    }

                }

            }

            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {

            }
        });
    }



}
