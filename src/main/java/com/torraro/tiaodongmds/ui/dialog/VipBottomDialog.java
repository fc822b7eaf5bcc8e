/*
 * Shows a bottom dialog that loads a list of membership options from the server, draws one row per
 * option, and hands the selected option to a listener on confirm. onCreateView inflates the
 * layout, fills a text line with the mobile field of Constant.userInfo, wires the close and
 * confirm views, and starts the request. The response goes to setContextView, which builds the
 * rows and preselects the first one. Tapping a row updates the shared selection field
 * vipConfigVos, and setSelectContextView repaints every row. The Builder creates instances and
 * passes on the listener whether it is set before or after build().
 */
package com.torraro.tiaodongmds.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.entity.VipConfigList;
import com.torraro.tiaodongmds.entity.VipConfigVo;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 *
 *购买会员提示
 */
public class VipBottomDialog extends BaseBottomDialog {
    /**
     * Holds the option rows. A row's index here equals its index in the server list, and
     * setSelectContextView relies on that.
     */
    private LinearLayout context_ll;
    /**
     * The listener belongs to this dialog only and is given to it by the Builder that built it.
     */
    private OnSelectConfigListener listener;
    /**
     * The current selection. It is null until the list arrives, then the first item, then
     * whichever row was tapped last. Confirming before the list loads, or with an empty list,
     * sends null.
     */
    private VipConfigVo vipConfigVos;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_vip_config, null);
        context_ll = view.findViewById(R.id.context_ll) ;
        TextView coin_tv = view.findViewById(R.id.coin_tv);
        // The + "" turns the field into a String, so a null value shows as the text "null".
        coin_tv.setText(getResources().getString(R.string.enter_font_str102,Constant.userInfo.mobile+""));
        View cancel_iv = view.findViewById(R.id.cancel_iv);
        cancel_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        View confirm_tv = view.findViewById(R.id.confirm_tv);
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, so one attached through the Builder
                // after build() is still used.
                if (listener != null) {
                    listener.onSelectConfig(vipConfigVos);
                }
                dismiss();
            }
        });
        // The request starts before the view is returned, so the rows appear only once the
        // response comes back.
        vipconfig_会员配置();

        return view;
    }
    private void setContextView(final VipConfigList vipConfigList) {
        // Clearing first stops rows from piling up if the list is loaded more than once.
        context_ll.removeAllViews();
                // A null result, a null list or an empty list leaves the container empty and the
                // selection unchanged.
                if (vipConfigList != null && vipConfigList.list!= null &&  vipConfigList.list.size() > 0) {
                    for (int i = 0; i < vipConfigList.list.size(); i++) {
                        final VipConfigVo vipConfigVo = vipConfigList.list.get(i);
                        // The row is inflated with the container as parent but attachToRoot false,
                        // so it gets layout params from context_ll and is added explicitly at the
                        // end of the loop.
                        View item_serch_Result = LayoutInflater.from(getActivity()).inflate(R.layout.item_vip_config, context_ll, false);
                        LinearLayout vip_config_ll = item_serch_Result.findViewById(R.id.vip_config_ll);
                        TextView vip_tv01 = item_serch_Result.findViewById(R.id.vip_tv01);
                        TextView vip_tv02 = item_serch_Result.findViewById(R.id.vip_tv02);
                        TextView vip_tv03 = item_serch_Result.findViewById(R.id.vip_tv03);
                        // A null entry still gets a row, showing the layout's default texts.
                        // Selecting that row sets the selection to null.
                        if (vipConfigVo != null) {
                            vip_tv01.setText(vipConfigVo.coin+"");
                            // For example, days = 30 is shown as "30天".
                            vip_tv03.setText(vipConfigVo.days+"天");
                        }
                        final View vip_v1 = item_serch_Result.findViewById(R.id.vip_v1);
                        // The first row is preselected both visually and in vipConfigVos, so
                        // confirming without tapping sends item 0.
                        if(i == 0) {
                            vipConfigVos = vipConfigVo;
                            vip_config_ll.setBackgroundResource(R.drawable.mate_u_bg09);
                            vip_tv01.setTextColor(getResources().getColor(R.color.c_04B27D));
                            vip_tv02.setTextColor(getResources().getColor(R.color.c_04B27D));
                            vip_tv03.setTextColor(getResources().getColor(R.color.c_04B27D));
                            vip_v1.setBackgroundColor(getResources().getColor(R.color.c_04B27D));
                        }else {
                            vip_config_ll.setBackgroundResource(R.drawable.mate_u_bg08);
                            vip_tv01.setTextColor(getResources().getColor(R.color.c_111A34));
                            vip_tv02.setTextColor(getResources().getColor(R.color.c_111A34));
                            vip_tv03.setTextColor(getResources().getColor(R.color.c_111A34));
                            vip_v1.setBackgroundColor(getResources().getColor(R.color.c_858B9C));
                        }

                        // A final copy of the loop index for the click handler. It equals this
                        // row's position in context_ll.
                        final int finalI = i;
                        item_serch_Result.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The model is stored before repainting, because
                                // setSelectContextView only changes the row styles.
                                vipConfigVos = vipConfigVo;
                                setSelectContextView(finalI);
                            }

                        });
                        context_ll.addView(item_serch_Result);
                    }
                }

    }
    /*
    选中处理
     */
    private void setSelectContextView(int pos) {
        // Uses the same drawables and colours as setContextView, so exactly one row looks
        // selected. With three rows and pos 2, rows 0 and 1 get the plain style and row 2 gets the
        // selected style.
        int totalCount = context_ll.getChildCount();
        for (int i = 0; i < totalCount; i++) {
            View view = context_ll.getChildAt(i);
            LinearLayout vip_config_ll = view.findViewById(R.id.vip_config_ll);
            TextView vip_tv01 = view.findViewById(R.id.vip_tv01);
            TextView vip_tv02 = view.findViewById(R.id.vip_tv02);
            TextView vip_tv03 = view.findViewById(R.id.vip_tv03);
            final View vip_v1 = view.findViewById(R.id.vip_v1);
            if (i == pos) {
                vip_config_ll.setBackgroundResource(R.drawable.mate_u_bg09);
                vip_tv01.setTextColor(getResources().getColor(R.color.c_04B27D));
                vip_tv02.setTextColor(getResources().getColor(R.color.c_04B27D));
                vip_tv03.setTextColor(getResources().getColor(R.color.c_04B27D));
                vip_v1.setBackgroundColor(getResources().getColor(R.color.c_04B27D));
            } else {
                vip_config_ll.setBackgroundResource(R.drawable.mate_u_bg08);
                vip_tv01.setTextColor(getResources().getColor(R.color.c_111A34));
                vip_tv02.setTextColor(getResources().getColor(R.color.c_111A34));
                vip_tv03.setTextColor(getResources().getColor(R.color.c_111A34));
                vip_v1.setBackgroundColor(getResources().getColor(R.color.c_858B9C));
            }
        }
    }

    /**
     * Remembers the listener and the last dialog it built, so the listener can be set before or
     * after build().
     */
    public static class Builder{
        private OnSelectConfigListener selectListener;
        private VipBottomDialog dialog;

        public void setOnSelectPictureListener(OnSelectConfigListener listener){
            selectListener = listener;
            if (dialog != null) {
                // Only the most recently built dialog is updated here; earlier instances keep
                // their old listener.
                dialog.listener = listener;
            }
        }

        /**
         * Each build returns a new instance and hands it the listener.
         */
        public VipBottomDialog build(){
            dialog = getCurrentDialog();
            dialog.listener = selectListener;
            return dialog;
        }

        /**
         * Protected so that a subclass of the Builder can supply a different VipBottomDialog
         * instance.
         */
        protected VipBottomDialog getCurrentDialog(){
            return new VipBottomDialog();
        }
    }


    public void vipconfig_会员配置() {
        // Retrofit's enqueue runs the call asynchronously, and the result arrives later in one of
        // the two callbacks below.
        NetworkRequest.getInstance(getActivity(), "https://api.app.example/:8910/").vipconfig_会员配置().enqueue(new ProgressRequestCallback<BaseObjectType<VipConfigList>>(getActivity()) {
            @Override
            public void onResponseCallback(Call<BaseObjectType<VipConfigList>> call, Response<BaseObjectType<VipConfigList>> response) {
                // A sheet closed before the list arrived has no rows to fill.
                if (response.body() == null || !isAdded())
                    return;

                BaseObjectType<VipConfigList> baseObjectType = response.body();
                // getObject() may be null; setContextView handles that by leaving the list empty.
                setContextView(baseObjectType.getObject());

            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<VipConfigList>> call, Throwable t) {

            }
        });
    }




    /**
     * Receives the selected option, which is null if no list was loaded.
     */
    public interface OnSelectConfigListener{
        void onSelectConfig(VipConfigVo vipConfigVos);
    }
}
