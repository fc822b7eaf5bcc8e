/*
 * Shows a bottom sheet for picking one of three map apps for navigation. Each row's label comes
 * from an install check in Utils, with a suffix added when that check fails. Tapping a row passes
 * its index, 0, 1 or 2, to the listener and dismisses, whether or not the app was found; the close
 * row only dismisses. The nested Builder creates the sheet and hands it the listener.
 */
package com.torraro.tiaodongmds.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.utils.Utils;

public class MapBottomDialog extends BaseBottomDialog {

    /**
     * The listener belongs to this dialog only and is given to it by the Builder that built it.
     */
    private OnSelectMapTypeListener listener;

    public interface OnSelectMapTypeListener {
        void onSelectMapType(int type);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.dialog_map, null);

        TextView gaode_tv = contentView.findViewById(R.id.gaode_tv);
        TextView baidu_tv = contentView.findViewById(R.id.baidu_tv);
        TextView tenxun_tv = contentView.findViewById(R.id.tenxun_tv);

        // The install checks run each time the view is built, so the labels match what is
        // installed when the sheet opens.
        if(Utils.isGDMapInstalled(getActivity())){
            gaode_tv.setText("高德导航");
        }else{
            gaode_tv.setText("高德导航(未安装)");
        }

        if(Utils.isBaiduMapInstalled(getActivity())){
            baidu_tv.setText("百度导航");
        }else{
            baidu_tv.setText("百度导航(未安装)");
        }

        if(Utils.isQQMapInstalled(getActivity())){
            tenxun_tv.setText("腾讯导航");
        }else{
            tenxun_tv.setText("腾讯导航(未安装)");
        }

        contentView.findViewById(R.id.close_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        contentView.findViewById(R.id.gaode_map_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Index 0 belongs to gaode_map_ll and is sent whatever the install check above
                    // returned.
                    listener.onSelectMapType(0);
                }
                dismiss();
            }
        });

        contentView.findViewById(R.id.baidu_map_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Index 1 belongs to baidu_map_ll.
                    listener.onSelectMapType(1);
                }
                dismiss();
            }
        });

        contentView.findViewById(R.id.tenxun_map_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Index 2 belongs to tenxun_map_ll.
                    listener.onSelectMapType(2);
                }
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
        private OnSelectMapTypeListener selectListener;
        /**
         * Kept so setOnSelectMapTypeListener can also reach a dialog that is already built.
         */
        private MapBottomDialog dialog;

        /**
         * The order of set and build does not matter for the latest dialog, but only that one is
         * updated, not dialogs built before it.
         */
        public void setOnSelectMapTypeListener(OnSelectMapTypeListener onSelectMapTypeListener){
            selectListener = onSelectMapTypeListener;
            if (dialog != null) {
                dialog.listener = onSelectMapTypeListener;
            }
        }
        public MapBottomDialog build() {
            dialog = getCurrentDialog();
            dialog.listener = selectListener;
            return dialog;
        }

        /**
         * Protected so a Builder subclass can return a different instance.
         */
        protected MapBottomDialog getCurrentDialog() {
            return new MapBottomDialog();
        }
    }
}
