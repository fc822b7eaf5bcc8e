/*
 * Shows one level of AgentAreaVo entries in a centred dialog through AgentCityAdapter, whose item
 * click is forwarded to this dialog's listener before the dialog dismisses. The adapter is created
 * in onCreate with the list current at that moment, and setContextStr later hands it a new list
 * through uodateAdapter. Either order works: entries set before show are passed to the adapter
 * when it is built.
 */
package com.torraro.tiaodongmds.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.entity.AgentAreaVo;
import com.torraro.tiaodongmds.ui.adapter.AgentCityAdapter;
import com.torraro.tiaodongmds.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地区: lists one level of agent areas (province, city or district) handed in by the caller;
 * tapping one passes it to the listener and closes the dialog.
 */
public class SelectCityDialog extends Dialog {

    private Activity context;
    private View view;
    private OnDialogClickListener listener;
    private AgentCityAdapter adapter;
    /**
     * Starts empty so the adapter built in onCreate gets a non-null list even when no entries were
     * set yet.
     */
    private List<AgentAreaVo> areaList = new ArrayList<>();

    public SelectCityDialog(Activity context, OnDialogClickListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = Utils.getScreenWidth(context) * 5 / 6;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.alpha = 8.0f;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate(context, R.layout.dialog_select_city, null);
        setContentView(view);

        view.findViewById(R.id.dialog_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        RecyclerView life_lrv = view.findViewById(R.id.life_lrv);
        life_lrv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter gets the dialog's Activity, and the dismiss lives in this wrapper, so the
        // adapter itself needs no reference to the dialog.
        adapter = new AgentCityAdapter(context, areaList, new AgentCityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AgentAreaVo itemVO) {
                if (listener != null) {
                    listener.onDialogClick(itemVO);
                }
                dismiss();
            }
        });
        life_lrv.setAdapter(adapter);
    }

    /**
     * Sets the areas to choose from. Callers hand the list in after show(); a null list (level not
     * loaded yet) shows nothing.
     */
    public void setContextStr(List<AgentAreaVo> list) {
        // The field is updated even before onCreate, so an early call is picked up when the
        // adapter is built.
        areaList = list != null ? list : new ArrayList<AgentAreaVo>();
        if (adapter != null) {
            // uodateAdapter redraws every row with the new level.
            adapter.uodateAdapter(areaList);
        }
    }

    public interface OnDialogClickListener {
        void onDialogClick(AgentAreaVo agentAreaVo);
    }
}
