/*
 * Static Android helpers: opening the app store page for a package through a chooser, reading the
 * installed version name, sizing a ListView to fit all its items, and a network check that reports
 * availability unconditionally.
 */
package com.torraro.tiaodongmds.network;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class Tools {
    /**
     * 打开应用市场中当前应用的详情页以便评论
     */
    public static void launchCommentApp(Context context, String packetName) {
        Uri uri = Uri.parse("market://details?id=" + packetName);
        Intent localIntent = new Intent(Intent.ACTION_VIEW, uri);
        // The flag is set on the target intent, not on the chooser wrapper.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(localIntent, "分享App"));
    }

    /**
     * 获取当前版本versionName号
     */
    public static String getVersionName(Context mContext) throws Exception {
        // 获取packagemanager的实例
        PackageManager packageManager = mContext.getPackageManager();
        // getPackageName()是当前应用的包名，0表示不获取额外信息
        PackageInfo packInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
        return packInfo.versionName;
    }

    /**
     * 根据ListView所包含的所有Item的高度计算ListView整个布局的高度
     */
    public static int setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return 0;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            // Passing null as convertView makes the adapter inflate a fresh view for each item so
            // it can be measured.
            View listItem = listAdapter.getView(i, null, listView);
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            // A height spec of 0 equals UNSPECIFIED with size 0, so each item takes its natural
            // height.
            listItem.measure(w, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit between items, so n items add n-1 dividers; 3 items of 50 with divider 2
        // give 154. An empty list adds no divider height.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        if (params.height == 0) {
            return 200;
        }
        return params.height;
    }

    // 始终视为网络可用
    public static boolean checkNetwork(Context context) {
        return true;
    }
}
