/*
 * Shows a bottom sheet for choosing a payment method from three rows, with "balance" chosen until
 * the user taps another. Each row's click stores its key in payType and swaps the check icons, and
 * the commit button sends the current payType to the listener, then dismisses. The price given to
 * setType is shown with a "¥" prefix, and the balance line comes from Constant.userInfo. The
 * nested Builder creates the sheet and hands it the listener.
 */
package com.torraro.tiaodongmds.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;

public class PayTypeBottomDialog extends BaseBottomDialog {
    /**
     * The listener belongs to this dialog only and is given to it by the Builder that built it.
     */
    private OnSelectPayTypeListener listener;
    private int mType;
    /**
     * Key sent on commit when the user taps no row.
     */
    private String payType = "balance";

    private String mPrice = "0.00";
    /**
     * Stores the price string, read only in onCreateView; it must be set before the view is built
     * to appear, for example "12.50" shows as "¥12.50".
     */
    public void setType(String price){
        mPrice = price;
    }

    public interface OnSelectPayTypeListener {
        void onSelectPayType(String paytype);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.dialog_select_paytype, null);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        LinearLayout yue_ll = contentView.findViewById(R.id.yue_ll);
        LinearLayout alipay_ll = contentView.findViewById(R.id.alipay_ll);
        LinearLayout wxpay_ll = contentView.findViewById(R.id.wxpay_ll);

        ImageView yue_iv = contentView.findViewById(R.id.yue_iv);
        ImageView alipay_iv = contentView.findViewById(R.id.alipay_iv);
        ImageView wxpay_iv = contentView.findViewById(R.id.wxpay_iv);
        TextView yue_num_tv = contentView.findViewById(R.id.yue_num_tv);


        TextView agent_price_tv = contentView.findViewById(R.id.agent_price_tv);
        // Unlike the black variant, the price gets a "¥" prefix here; with no setType call it
        // reads "¥0.00".
        agent_price_tv.setText("¥"+mPrice);

        yue_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler sets all three icons, so yxzicon marks only the tapped row and
                // wxzicon the other two.
                payType = "balance";
                yue_iv.setImageResource(R.mipmap.ddtd_fwszf_yxzicon);
                alipay_iv.setImageResource(R.mipmap.ddtd_fwszf_wxzicon);
                wxpay_iv.setImageResource(R.mipmap.ddtd_fwszf_wxzicon);
            }
        });

        alipay_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = "alipay";
                yue_iv.setImageResource(R.mipmap.ddtd_fwszf_wxzicon);
                alipay_iv.setImageResource(R.mipmap.ddtd_fwszf_yxzicon);
                wxpay_iv.setImageResource(R.mipmap.ddtd_fwszf_wxzicon);
            }
        });

        wxpay_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = "wxpay";
                yue_iv.setImageResource(R.mipmap.ddtd_fwszf_wxzicon);
                alipay_iv.setImageResource(R.mipmap.ddtd_fwszf_wxzicon);
                wxpay_iv.setImageResource(R.mipmap.ddtd_fwszf_yxzicon);
            }
        });

        if(Constant.userInfo != null){
            // The balance is appended as given; without user info the layout's own text stays.
            yue_num_tv.setText("可用余额："+Constant.userInfo.balance);
        }

        contentView.findViewById(R.id.input_invate_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The listener receives "balance", "alipay" or "wxpay", whichever row was
                    // tapped last.
                    listener.onSelectPayType(payType);
                }
                // Closes whether or not a listener is set.
                dismiss();
            }
        });

        return contentView;
    }

    /**
     * The Builder keeps the listener and the dialog it last built: build() returns a fresh dialog
     * and hands it the listener.
     */
    public static class Builder{
        private OnSelectPayTypeListener selectListener;
        /**
         * Last dialog built, kept so a listener set later still reaches it.
         */
        private PayTypeBottomDialog dialog;

        /**
         * Also updates the most recent dialog, so calling this before or after build() gives the
         * same result for that dialog.
         */
        public void setOnSelectPayTypeListener(OnSelectPayTypeListener listener){
            selectListener = listener;
            if (dialog != null) {
                dialog.listener = listener;
            }
        }
        public PayTypeBottomDialog build() {
            dialog = getCurrentDialog();
            dialog.listener = selectListener;
            return dialog;
        }

        /**
         * Protected so a Builder subclass can return a different instance.
         */
        protected PayTypeBottomDialog getCurrentDialog() {
            return new PayTypeBottomDialog();
        }
    }
}
