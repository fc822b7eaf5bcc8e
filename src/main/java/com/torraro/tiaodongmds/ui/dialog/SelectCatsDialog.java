/*
 * Shows a centred, closeable list of CatsVo names through a private inner adapter that reads the
 * dialog's own catsVoList field. The RecyclerView and the adapter exist only after onCreate, which
 * Dialog runs on the first show(). setContextStr swaps the list and notifies the adapter when the
 * adapter exists, so entries handed in earlier are still shown once the view is built. Tapping a
 * row gives its CatsVo to the listener and dismisses the dialog.
 */
package com.torraro.tiaodongmds.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.entity.CatsVo;
import com.torraro.tiaodongmds.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择类别: lists the categories the caller hands in; tapping one passes it to the listener and
 * closes the dialog.
 */
public class SelectCatsDialog extends Dialog {

    protected Context context;
    protected View view;
    protected TextView dialog_tv_title;
    private OnDialogClickListener listener;
    /**
     * Read by CatsAdapter on every bind and count; it starts empty, and setContextStr replaces it
     * but never with null.
     */
    private List<CatsVo> catsVoList = new ArrayList<>();
    /**
     * Null until onCreate runs, which is why setContextStr checks it before notifying.
     */
    private CatsAdapter adapter;

    public SelectCatsDialog(Context context, OnDialogClickListener listener) {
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
        view = View.inflate(context, R.layout.dialog_select_cats, null);
        setContentView(view);

        dialog_tv_title = view.findViewById(R.id.dialog_tv_title);
        view.findViewById(R.id.dialog_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        RecyclerView life_lrv = view.findViewById(R.id.life_lrv);
        life_lrv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new CatsAdapter();
        life_lrv.setAdapter(adapter);
    }

    /**
     * Sets the entries to choose from. Callers hand the list in after show(); a null list shows
     * nothing.
     */
    public void setContextStr(List<CatsVo> list) {
        // A null list is swapped for an empty one so getItemCount can call size(); null gives zero
        // rows.
        catsVoList = list != null ? list : new ArrayList<CatsVo>();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Inner rather than static, so it reads catsVoList and calls the dialog's listener and
     * dismiss() directly.
     */
    private class CatsAdapter extends RecyclerView.Adapter<CatsAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_cats, parent, false);
            return new ViewHolder(item);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // position indexes the current catsVoList, so that list must not change size without a
            // notify, or this lookup can go out of range.
            final CatsVo catsVo = catsVoList.get(position);
            holder.cats_name_tv.setText(catsVo.cats_name);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDialogClick(catsVo);
                    }
                    // Dismisses even when no listener is set, so a tap always closes the dialog.
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return catsVoList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView cats_name_tv;

            ViewHolder(View view) {
                super(view);
                cats_name_tv = view.findViewById(R.id.cats_name_tv);
            }
        }
    }

    public interface OnDialogClickListener {
        void onDialogClick(CatsVo catsVo);
    }
}
