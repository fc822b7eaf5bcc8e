/*
 * A centered dialog for buying a membership plan. On creation it shows the user's mobile number
 * and requests the plan list from the server; when the response arrives, it fills context_ll with
 * one selectable row per plan. The first row starts selected. Tapping a row stores that plan in
 * vipConfigVos and repaints every row, so only the tapped one is highlighted. Confirm requires a
 * non-empty password, then gives the selected plan and the password to the listener and closes.
 * The password box swaps between two backgrounds depending on whether it is empty.
 */
package com.torraro.tiaodongmds.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.entity.VipConfigList;
import com.torraro.tiaodongmds.entity.VipConfigVo;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.utils.Utils;
import com.torraro.tiaodongmds.view.ClearWriteEditText;

import retrofit2.Call;
import retrofit2.Response;

public class BuyVipDialog extends Dialog implements View.OnClickListener {
    private Activity context;
    private View view;

    private LinearLayout context_ll, pwd_ll;

    /**
     * This holds the plan currently selected. It stays null until a response with at least one
     * entry arrives, and it is the value that confirm reports.
     */
    private VipConfigVo vipConfigVos;
    private ClearWriteEditText pwd_ct;

    private OnDialogClickListener listener;

    public BuyVipDialog(Activity context, OnDialogClickListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = Utils.getScreenWidth(context) * 5 / 6;
        // The width is five sixths of the screen and the height is fixed at 405 dp in pixels,
        // enough for the plan rows and the password box.
        lp.height = Utils.dpToPx(getContext(), 405);
        lp.alpha = 8.0f;

        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate(context, R.layout.dialog_buy_level, null);
        setContentView(view);

        context_ll = view.findViewById(R.id.context_ll);
        pwd_ll = view.findViewById(R.id.pwd_ll);
        pwd_ct = view.findViewById(R.id.pwd_ct);
        TextView coin_tv = view.findViewById(R.id.coin_tv);
        coin_tv.setText(""+ Constant.userInfo.mobile);
        view.findViewById(R.id.cancel_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        view.findViewById(R.id.confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, the password is not checked and the dialog simply closes.
                if (listener != null) {
                    String pwd=pwd_ct.getText().toString();
                    if (TextUtils.isEmpty(pwd)){
                        pwd_ct.setShakeAnimation();
                        return;
                    }
                    listener.onDialogClick(vipConfigVos,pwd);
                }
                dismiss();
            }
        });
        pwd_ct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including clearing the field, so the background always
                // matches whether the field is empty.
                if (s.length()==0){
                    pwd_ll.setBackgroundResource(R.drawable.mate_u_bg17);
                }else{
                    pwd_ll.setBackgroundResource(R.drawable.mate_u_bg18);
                }
            }
        });
        // The request starts only after every view above is found, because its callback writes
        // rows into context_ll.
        vipconfig_会员配置();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * Rebuilds the plan rows from scratch; removing the old rows first means a repeated response
     * replaces the list instead of appending to it. A null result, null list or empty list leaves
     * the container empty and keeps the previous selection.
     */
    private void setContextView(VipConfigList vipConfigLists) {
        context_ll.removeAllViews();
        if(vipConfigLists!=null&&vipConfigLists.list!=null&&vipConfigLists.list.size()>0){
            for (int i = 0; i < vipConfigLists.list.size(); i++) {
                final VipConfigVo vipConfigVo = vipConfigLists.list.get(i);
                // The row is inflated against context_ll without being attached, so it gets that
                // parent's layout params; addView at the end of the loop attaches it.
                final View item = LayoutInflater.from(context).inflate(R.layout.item_buy_vip, context_ll, false);
                final LinearLayout vip_config_ll = item.findViewById(R.id.vip_config_ll);
                final TextView vip_tv01 = item.findViewById(R.id.vip_tv01);
                final TextView vip_tv03 = item.findViewById(R.id.vip_tv03);
                // A null entry still gets a row with the layout's default text. If that entry is
                // first, the selection becomes null.
                if (vipConfigVo!=null){
                    vip_tv01.setText(""+vipConfigVo.coin);
                    // The day count is followed by a string resource. For example, days = 30 shows
                    // "30" immediately followed by that resource's text.
                    vip_tv03.setText(vipConfigVo.days+context.getResources().getString(R.string.enter_font_str152));
                }

                // Row 0 starts highlighted and selected, the same state setSelectContextView(0)
                // would paint.
                if (i==0){
                    vipConfigVos=vipConfigVo;
                    vip_config_ll.setBackgroundResource(R.drawable.mate_u_bg09);
                }else{
                    vip_config_ll.setBackgroundResource(R.drawable.mate_u_bg08);
                }

                // The index is copied into a final local so the anonymous listener can read it.
                final int finalI = i;
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        vipConfigVos=vipConfigVo;
                        setSelectContextView(finalI);
                    }
                });
                context_ll.addView(item);
            }
        }

    }


    /**
     * Highlights child j and resets all other children. Every row added by setContextView contains
     * vip_config_ll. For example, with three rows and j = 1, rows 0 and 2 get mate_u_bg08 and row
     * 1 gets mate_u_bg09.
     */
    private void setSelectContextView(int j){
        int count = context_ll.getChildCount();
        for (int i = 0; i < count; i++) {
            LinearLayout vip_config_ll = context_ll.getChildAt(i).findViewById(R.id.vip_config_ll);
            if (i==j){
                vip_config_ll.setBackgroundResource(R.drawable.mate_u_bg09);
            }else{
                vip_config_ll.setBackgroundResource(R.drawable.mate_u_bg08);
            }
        }
    }

    /**
     * 会员配置
     */
    public void vipconfig_会员配置() {
        // The call is asynchronous, and the callback fills the rows later. A null body returns
        // early and a failure does nothing, so in both cases the dialog shows no plans.
        NetworkRequest.getInstance(context, "https://api.service.example/:8910/").vipconfig_会员配置()
                .enqueue(new ProgressRequestCallback<BaseObjectType<VipConfigList>>(context) {

                    @Override
                    public void onResponseCallback(Call<BaseObjectType<VipConfigList>> call,
                                                      Response<BaseObjectType<VipConfigList>> response) {
                        if (response.body() == null) {
                            return;
                        }
                        final BaseObjectType<VipConfigList> model = response.body();
                        setContextView(model.getObject());
                    }

                    @Override
                    public void onFailureCallback(Call<BaseObjectType<VipConfigList>> call,
                                                     Throwable t) {

                    }
                });
    };


    /**
     * vipConfigVos is the plan selected when confirm was pressed. pwd is the non-empty text typed
     * in the password box.
     */
    public interface OnDialogClickListener {
        void onDialogClick(VipConfigVo vipConfigVos,String  pwd);
    }
}
