package com.torraro.tiaodongmds.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torraro.tiaodongmds.R;

/**
 * Bottom sheet to choose the kind of mark to publish in a space: 0 an ordinary mark, 1 an ad mark
 * that costs the space's coin_ad. Confirm passes the chosen index to the listener.
 */
public class SendMarkTypeBottomDialog extends BaseBottomDialog {

    /**
     * The listener belongs to this dialog only and is given to it by the Builder that built it.
     */
    private OnSelectItemListener listener;
    /**
     * Coins an ad mark costs in this space; set before the view is created.
     */
    private String mCoinAd = "";
    /**
     * The ordinary mark is preselected.
     */
    private int selectType = 0;

    private LinearLayout mark_type0;
    private LinearLayout mark_type1;

    public void setType(String coinAd) {
        mCoinAd = coinAd;
    }

    public interface OnSelectItemListener {
        void onSelectItem(int what);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_marktype, null);
        mark_type0 = view.findViewById(R.id.mark_type_0);
        mark_type1 = view.findViewById(R.id.mark_type_1);
        TextView coin_tv = view.findViewById(R.id.coin_tv);
        TextView mark_type1tv = view.findViewById(R.id.mark_type_1tv);

        if (!TextUtils.isEmpty(mCoinAd)) {
            mark_type1tv.setText("广告印记（" + mCoinAd + "金币）");
            coin_tv.setText("发布广告印记需消耗" + mCoinAd + "金币");
        } else {
            mark_type1tv.setText("广告印记");
            coin_tv.setText("");
        }

        setSelectView(selectType);
        mark_type0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectView(0);
            }
        });
        mark_type1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectView(1);
            }
        });

        view.findViewById(R.id.cancel_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelectItem(selectType);
                }
                dismiss();
            }
        });
        return view;
    }

    /*
    选中处理
     */
    private void setSelectView(int type) {
        selectType = type;
        mark_type0.setBackgroundResource(type == 0 ? R.drawable.mate_u_bg09 : R.drawable.mate_u_bg08);
        mark_type1.setBackgroundResource(type == 1 ? R.drawable.mate_u_bg09 : R.drawable.mate_u_bg08);
    }

    /**
     * The Builder keeps the listener and the dialog it last built: build() returns a fresh dialog
     * and hands it the listener.
     */
    public static class Builder {
        private OnSelectItemListener selectListener;
        private SendMarkTypeBottomDialog dialog;

        public void setOnSelectGiftsListener(OnSelectItemListener mListener) {
            selectListener = mListener;
            if (dialog != null) {
                dialog.listener = mListener;
            }
        }

        public SendMarkTypeBottomDialog build() {
            dialog = getCurrentDialog();
            dialog.listener = selectListener;
            return dialog;
        }

        protected SendMarkTypeBottomDialog getCurrentDialog() {
            return new SendMarkTypeBottomDialog();
        }
    }
}
