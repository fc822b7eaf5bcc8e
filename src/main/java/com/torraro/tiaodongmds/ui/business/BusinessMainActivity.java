/*
 * Hosts the business section: a radio-group tab bar switches among three fragments that share one
 * container, and the activity also runs QR scanning and order verification for them. It stores
 * itself in a static field when its views are set up, so BusinessFragment04 can start a scan or
 * finish it. A scan starts in setOnClickScanUtil, returns through onActivityResult under the
 * shared request code, and the decoded text goes to verifyOrders, whose reply opens a success or
 * failure screen.
 */
package com.torraro.tiaodongmds.ui.business;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityBusinessMainBinding;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.activity.VerifyOrderFailActivity;
import com.torraro.tiaodongmds.ui.activity.VerifyOrderSuccessActivity;
import com.torraro.tiaodongmds.ui.activity.model.MainViewModel;
import com.torraro.tiaodongmds.ui.dialog.UserCheckPeriss2Dialog;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class BusinessMainActivity extends BaseActivity<ActivityBusinessMainBinding, MainViewModel> {

    private FragmentManager fragmentManager;

    /**
     * Each fragment is created on first selection and then kept; null means its tab has never been
     * selected.
     */
    private BusinessFragment01 businessFragment01;
    private BusinessFragment02 businessFragment02;
    private BusinessFragment04 businessFragment04;

    /**
     * Set in initViews and read by BusinessFragment04; it holds the most recently initialized
     * instance.
     */
    public static BusinessMainActivity mainActivity;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mainActivity = this;
        initView();
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    public void setTabChecked(int resId) {
        viewBinding.diandianTab.check(resId);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        viewBinding.diandianTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Tab ids map to indices 0 to 2; the third id, business_tab_04, maps to index
                    // 2.
                    case R.id.business_tab_01:
                        setTabSelection(0);
                        break;
                    case R.id.business_tab_02:
                        setTabSelection(1);
                        break;
                    case R.id.business_tab_04:
                        setTabSelection(2);
                        break;
                    default:
                        break;
                }
            }
        });
        fragmentManager = getSupportFragmentManager();
        // check() fires the listener only if the checked id actually changes. The explicit
        // setTabSelection(0) makes sure the first fragment is added in either case. When the
        // listener did fire, this second call finds the fragment already created and only shows
        // it.
        setTabChecked(R.id.business_tab_01);
        setTabSelection(0);
    }

    /**
     * Hides every fragment created so far, then adds the chosen one on first use or shows it
     * otherwise, all in one transaction, so at most one is visible. Example: indices 0, 2, 0 first
     * add 01, then hide 01 and add 04, then hide both and show 01. An unknown index just hides
     * all. commitAllowingStateLoss lets the change commit even after state has been saved, at the
     * cost that it may not be restored.
     */
    private void setTabSelection(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 0:
                if (businessFragment01 == null) {
                    businessFragment01 = new BusinessFragment01();
                    transaction.add(R.id.diandian_fragment, businessFragment01);
                } else {
                    transaction.show(businessFragment01);
                }
                break;
            case 1:
                if (businessFragment02 == null) {
                    businessFragment02 = new BusinessFragment02();
                    transaction.add(R.id.diandian_fragment, businessFragment02);
                } else {
                    transaction.show(businessFragment02);
                }
                break;
            case 2:
                if (businessFragment04 == null) {
                    businessFragment04 = new BusinessFragment04();
                    transaction.add(R.id.diandian_fragment, businessFragment04);
                } else {
                    transaction.show(businessFragment04);
                }
                break;
            default:
                break;
        }
        transaction.commitAllowingStateLoss();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (businessFragment01 != null) {
            transaction.hide(businessFragment01);
        }
        if (businessFragment02 != null) {
            transaction.hide(businessFragment02);
        }
        if (businessFragment04 != null) {
            transaction.hide(businessFragment04);
        }
    }

    /************************************************华为扫一扫相关*************************************************/


    public void setOnClickScanUtil() {
        // Only the camera permission is checked here. If it is missing, a confirmation dialog
        // explains first, and all three permissions are requested only after the user confirms;
        // declining does nothing.
        if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
            // Constant.REQUEST_CODE_SCAN_ONE (8192) is the request code that onActivityResult
            // matches, so both startScan calls and the check there must use the same value. The
            // scan is limited to QR codes.
            ScanUtil.startScan(this, Constant.REQUEST_CODE_SCAN_ONE, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE).create());
        } else {
            new UserCheckPeriss2Dialog(mainActivity, new UserCheckPeriss2Dialog.OnDialogClickListener() {
                @Override
                public void onDialogClick(boolean isConfirm) {
                    if (isConfirm) {
                        showTopToast("我们需要获取您的相机和文件读取权限，以便为您提供扫一扫,选择图片，拍照等功能。");
                        XXPermissions.with(BusinessMainActivity.this)
                                .permission(Manifest.permission.READ_MEDIA_IMAGES)
                                .permission(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                                .permission(Manifest.permission.CAMERA)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // The scan starts only when all three requested
                                        // permissions were granted. A partial grant returns
                                        // without scanning, but if the camera was among those
                                        // granted, the next tap passes the check above and scans
                                        // directly.
                                        if (!all) {
                                            return;
                                        }
                                        ScanUtil.startScan(BusinessMainActivity.this, Constant.REQUEST_CODE_SCAN_ONE, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE).create());

                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        // Shown for any denial reported by the permission request,
                                        // using a string resource.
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
        // Cancelled scans and results without data end here, before the request code is checked.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        if (requestCode == Constant.REQUEST_CODE_SCAN_ONE) {
            // originalValue is the decoded QR text, which verifyOrders sends unchanged as the
            // order number.
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                verifyOrders(obj.originalValue);
            }
        }
    }

    /**
     * Puts the scanned text under order_sn, then merges in what ToolUtil.createLinkString returns
     * for that map, overwriting any matching keys. Any reply with a body opens a result screen
     * with type_intent 1. Code 200 opens VerifyOrderSuccessActivity, and any other code opens
     * VerifyOrderFailActivity with the server message in STRING_EXTRA. A null body or a network
     * failure opens nothing.
     */
    public void verifyOrders(String merchant_order_sn) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_sn", merchant_order_sn);
        try {
            map.putAll(ToolUtil.createLinkString(this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        Call<BaseHeader> call = NetworkRequest.getInstance().verifyOrder(requestBody);
        call.enqueue(new ProgressRequestCallback<BaseHeader>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (response.body() == null) {
                    return;
                }
                BaseHeader basebean = response.body();
                if (basebean != null) {
                    if (basebean.code == 200) {
                        startActivity(new Intent(BusinessMainActivity.this, VerifyOrderSuccessActivity.class).putExtra("type_intent", 1));
                    } else {
                        startActivity(new Intent(BusinessMainActivity.this, VerifyOrderFailActivity.class).putExtra("type_intent", 1).putExtra("STRING_EXTRA", basebean.message));
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {

            }
        });
    }


}
