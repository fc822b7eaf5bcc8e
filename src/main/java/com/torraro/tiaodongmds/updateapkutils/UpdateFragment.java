package com.torraro.tiaodongmds.updateapkutils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.utils.Utils;

/**
 * New-version dialog: shows the version and its notes, and "立即更新" opens the download URL. A
 * must-update dialog cannot be closed, so the old version cannot be used.
 */
public class UpdateFragment extends DialogFragment {
    private static final String TAG = "UpdateFragment";
    private static final String KEY_MUST = "must_update";
    private static final String KEY_URL = "url";
    private static final String KEY_APP_NAME = "app_name";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_VERSION = "version";
    private static final String KEY_PACKAGE = "package_name";

    private DialogInterface.OnDismissListener onDismissListener;

    /**
     * Shows the dialog once; a call while one is showing does nothing. The listener (may be null)
     * hears when an optional update is put off.
     */
    public static void showFragment(FragmentActivity activity, boolean mustUpdate, String url, String appName,
                                    String content, String version, String packageName,
                                    DialogInterface.OnDismissListener listener) {
        FragmentManager manager = activity.getSupportFragmentManager();
        if (manager.findFragmentByTag(TAG) != null) {
            return;
        }
        Bundle args = new Bundle();
        args.putBoolean(KEY_MUST, mustUpdate);
        args.putString(KEY_URL, url);
        args.putString(KEY_APP_NAME, appName);
        args.putString(KEY_CONTENT, content);
        args.putString(KEY_VERSION, version);
        args.putString(KEY_PACKAGE, packageName);
        UpdateFragment fragment = new UpdateFragment();
        fragment.setArguments(args);
        fragment.onDismissListener = listener;
        fragment.setCancelable(!mustUpdate);
        // The version check answers asynchronously, possibly after the activity saved its state.
        manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        final boolean mustUpdate = args.getBoolean(KEY_MUST);
        View view = inflater.inflate(R.layout.fragment_update, container, false);
        TextView titleTv = view.findViewById(R.id.update_title_tv);
        TextView contentTv = view.findViewById(R.id.update_content_tv);
        TextView cancelTv = view.findViewById(R.id.update_cancel_tv);
        titleTv.setText(args.getString(KEY_APP_NAME, "") + " v" + args.getString(KEY_VERSION, ""));
        contentTv.setText(args.getString(KEY_CONTENT));
        view.findViewById(R.id.update_commit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDownload();
                if (!mustUpdate) {
                    dismissAllowingStateLoss();
                }
            }
        });
        cancelTv.setVisibility(mustUpdate ? View.GONE : View.VISIBLE);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(Utils.getScreenWidth(requireContext()) * 5 / 6, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The download URL in the browser; with no URL, the app's page in the store.
     */
    private void openDownload() {
        Bundle args = requireArguments();
        String url = args.getString(KEY_URL);
        Uri uri = !TextUtils.isEmpty(url) ? Uri.parse(url) : Uri.parse("market://details?id=" + args.getString(KEY_PACKAGE));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
