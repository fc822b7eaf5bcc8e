package com.torraro.tiaodongmds.ui.dialog;

import android.content.Context;
import android.os.Bundle;

/**
 * Picks one of a few fixed options the caller builds as CatsVo (sex limit, time interval). Same
 * list dialog as SelectCatsDialog under a plain "请选择" title.
 */
public class SelectSexDialog extends SelectCatsDialog {

    public SelectSexDialog(Context context, OnDialogClickListener listener) {
        super(context, listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog_tv_title.setText("请选择");
    }

    public interface OnDialogClickListener extends SelectCatsDialog.OnDialogClickListener {
    }
}
