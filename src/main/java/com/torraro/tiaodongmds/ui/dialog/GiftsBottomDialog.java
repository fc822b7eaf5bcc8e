/*
 * Bottom dialog that collects a uuid and a num, refuses the current user's own mobile value as the
 * uuid, and passes both values to the listener. The dialog gets its listener only through the
 * nested Builder, which keeps a reference to the dialog it built last.
 */
package com.torraro.tiaodongmds.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.view.ClearWriteEditText;

public class GiftsBottomDialog extends BaseBottomDialog {

    private ClearWriteEditText uuid_ct;
    private ClearWriteEditText num_ct;
    /**
     * The listener belongs to this dialog only and is given to it by the Builder that built it.
     */
    private OnSelectGiftsListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_select_gifts, null);
        uuid_ct = view.findViewById(R.id.uuid_ct);

        num_ct = view.findViewById(R.id.num_ct);
        TextView textView = view.findViewById(R.id.coin_tv);

        // The mobile value is formatted into the string resource as its argument.
        textView.setText( getResources().getString(R.string.enter_font_str102, Constant.userInfo.mobile + ""));

        view.findViewById(R.id.cancel_iv).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        view.findViewById(R.id.confirm_tv).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no listener, no field is checked and the dialog simply closes.
                if (listener != null) {
                    String uuid = uuid_ct.getText().toString();
                    String num = num_ct.getText().toString();
                    // Checks run in order, and each failure returns early and leaves the dialog
                    // open. First an empty uuid is rejected, then a uuid that exactly matches the
                    // mobile value, untrimmed, which also shows a toast, then an empty num. The
                    // values passed on are untrimmed.
                    if (TextUtils.isEmpty(uuid)) {
                        uuid_ct.setShakeAnimation();

                        return;
                    }
                    if (uuid.equals(Constant.userInfo.mobile)) {
                        uuid_ct.setShakeAnimation();
                        ToastUtils.showToast(getResources().getString(R.string.enter_font_str147));
                        return;
                    }
                    if (TextUtils.isEmpty(num)) {
                        num_ct.setShakeAnimation();
                        return;
                    }

                    listener.onSelectGifts(uuid, num);
                }
                dismiss();
            }
        });
        return view;
    }

    /**
     * The Builder keeps the listener and the dialog it last built: build() returns a fresh dialog
     * and hands it the listener.
     */
    public static class Builder {
        private OnSelectGiftsListener selectListener;
        private GiftsBottomDialog dialog;

        /**
         * Stores the listener for later builds. If a dialog was already built, it also swaps the
         * listener into that dialog, so the order of setting and building does not matter for the
         * latest dialog.
         */
        public void setOnSelectGiftsListener(OnSelectGiftsListener mListener) {
            selectListener = mListener;
            if (dialog != null) {
                dialog.listener = mListener;
            }
        }

        /**
         * Each call makes a new dialog, and later setOnSelectGiftsListener calls update only that
         * one. Dialogs built earlier keep the listener they were given.
         */
        public GiftsBottomDialog build() {
            dialog = getCurrentDialog();
            dialog.listener = selectListener;
            return dialog;
        }

        /**
         * A subclass of Builder can override this hook to supply a different dialog instance.
         */
        protected GiftsBottomDialog getCurrentDialog() {
            return new GiftsBottomDialog();
        }
    }

    public interface OnSelectGiftsListener {
        public void onSelectGifts(String name, String vaule);

    }
}
