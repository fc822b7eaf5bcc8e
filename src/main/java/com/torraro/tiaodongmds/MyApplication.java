/*
 * Sets up the application process. Every start records language settings and the static
 * application reference, while third-party SDK setup runs only once the INIT_APPLICATION
 * preference is true. Map SDK setup goes through the static init(), which is handed to
 * ExecutorManager and guarded by a static flag, so repeated calls do nothing. The locale is
 * applied in attachBaseContext and reapplied on configuration changes through LocalManageUtil. The
 * class also supplies the picture selector with its engine and app context.
 */
package com.torraro.tiaodongmds;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.Configuration;

import androidx.multidex.MultiDexApplication;

import com.alipay.mobile.android.verify.sdk.MPVerifyService;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.torraro.tiaodongmds.utils.ExecutorManager;
import com.torraro.tiaodongmds.utils.LocalManageUtil;
import com.torraro.tiaodongmds.utils.SharedPreferenceUtil;
import com.torraro.tiaodongmds.view.PictureSelectorEngineImp;
import com.torraro.tiaodongmds.view.city.ScreenUtils;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.mob.MobSDK;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.reflect.Method;

public class MyApplication extends MultiDexApplication implements IApp {

    private static MyApplication appInstance;
    private static boolean isInitialized = false;

    @Override
    public void onCreate() {
        super.onCreate();
        LocalManageUtil.saveSelectLanguage(this,1);
        // Must be assigned before initBaiduMapSdk queues init(), because init() reads appInstance.
        appInstance = this;
        // Reads false when the preference is absent, so none of these SDKs start until it has been
        // saved as true.
        if (SharedPreferenceUtil.getBoolean("INIT_APPLICATION",false)){
            MobSDK.submitPolicyGrantResult(true);
            ToastUtils.init(getApplication());
            ScreenUtils.init(getApplication());
            initImageLoader();
            initBaiduMapSdk();
            MPVerifyService.setup(getApplication());
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        }

    }

    public static void init() {
        if (!isInitialized){
            // Privacy consent is set before initialize, and the flag is raised before the crash
            // reporter starts.
            SDKInitializer.setAgreePrivacy(appInstance,true);
            SDKInitializer.initialize(appInstance);
            SDKInitializer.setCoordType(CoordType.BD09LL);
            isInitialized = true;
            CrashReport.initCrashReport(appInstance, "YOUR_BUGLY_APP_ID", false);
        }
    }



    public void initBaiduMapSdk() {
        // init() is passed to ExecutorManager.run instead of being called inline.
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                init();
            }
        });
    }

    public static MyApplication getApplication(){
        return appInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Captures the system language from the unmodified context before setLocal wraps it.
        LocalManageUtil.saveSystemCurrentLanguage(base);//保存系统选择语言
        super.attachBaseContext(LocalManageUtil.setLocal(base));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the saved locale after the configuration change.
        LocalManageUtil.onConfigurationChanged(getApplicationContext());
    }

    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        // Builds a new engine on every call.
        return new PictureSelectorEngineImp();
    }

    /**
     * 配置 ImageLoader
     */
    private void initImageLoader() {
        ImageLoaderConfiguration configuration = ImageLoaderConfiguration.createDefault(this);
        ImageLoader.getInstance().init(configuration);
    }

    private boolean isAllowed(){
        AppOpsManager manager = (AppOpsManager)getSystemService(Context.APP_OPS_SERVICE);
        boolean isAllowed = false;
        try {
            Class<?> personClazz = manager.getClass();

            Method method  = personClazz.getMethod("checkOpNoThrow",int.class,int.class,String.class);
            // checkOpNoThrow is looked up by reflection. Any failure, including a missing method,
            // lands in the empty catch and leaves the result false. Only MODE_ALLOWED yields true.
            int result = (Integer)method.invoke(manager,10021,android.os.Process.myUid(),getPackageName());
            if (result == AppOpsManager.MODE_ALLOWED){
                isAllowed = true;
            }

        } catch (Exception e) {
        }
        return isAllowed;
    }

    @Override
    public Context getAppContext() {
        return this;
    }
}
