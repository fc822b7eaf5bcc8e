/*
 * Builds the app's drop-down popups for picking options and menu actions. Each public method
 * inflates a layout, anchors a PopupWindow to the view it is given, and reports the user's choice
 * as an int through onClickDialogListener.onClickDialog. Two pickers, the space filter and the
 * search key, only move a highlight when a row is tapped and report the choice on confirm. Both
 * keep that pending choice in one static field, so opening either picker replaces the value the
 * other's confirm would report. Three popups also call the listener with -1 on every dismissal,
 * including right after a confirmed choice; the others report only when a row is tapped.
 */
package com.torraro.tiaodongmds.ui.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.entity.EnterVo;

/**
 * All members are static and create or show views, so they must be called on the UI thread. The
 * only state is the selectType field.
 */
public class PopWindowsUtils {
    /**
     * Pending highlighted row for whichever toggle picker was opened last. It is written when
     * showSpaceFilterDialog or showSearchKeyDialog opens and on each of their row taps, and read
     * by their confirm buttons. It starts at 0 and is not reset on dismiss, so it keeps the last
     * value until a picker opens again.
     */
    private static int selectType = 0;
    /*** 为弹出窗口选择设定高亮
     */
    public static void showSpaceFilterDialog(final Activity activity, View v, final int selectType, final onClickDialogListener listener) {
        // Three-option toggle picker. The layout is inflated with a null parent, so the root's XML
        // layout params are not applied and the PopupWindow size below decides the width and
        // height. Tapping a row only moves the highlight. Confirm reports the highlighted index (0
        // to 2), while cancel or a tap outside reports only -1 through the dismiss listener.
        View popView = LayoutInflater.from(activity).inflate(R.layout.dialog_space_filter, null);
        TextView search_key_tv01 = popView.findViewById(R.id.search_key_tv01);
        TextView search_key_tv02 = popView.findViewById(R.id.search_key_tv02);
        TextView search_key_tv03 = popView.findViewById(R.id.search_key_tv03);
        TextView cancel_tv = popView.findViewById(R.id.cancel_tv);
        TextView confirm_tv = popView.findViewById(R.id.confirm_tv);
        // Sets the starting state: the selected row gets c_04B27D text on mate_u_bg41, and the
        // other two get white text on mate_u_bg42. A selectType outside 0 to 2 matches no case, so
        // all rows keep the styling the layout gives them.
        switch (selectType){
            case 0:
                search_key_tv01.setTextColor(activity.getResources().getColor(R.color.c_04B27D));
                search_key_tv01.setBackgroundResource(R.drawable.mate_u_bg41);

                search_key_tv02.setTextColor(activity.getResources().getColor(R.color.white));
                search_key_tv02.setBackgroundResource(R.drawable.mate_u_bg42);
                search_key_tv03.setTextColor(activity.getResources().getColor(R.color.white));
                search_key_tv03.setBackgroundResource(R.drawable.mate_u_bg42);
                break;
            case 1:
                search_key_tv01.setTextColor(activity.getResources().getColor(R.color.white));
                search_key_tv01.setBackgroundResource(R.drawable.mate_u_bg42);

                search_key_tv02.setTextColor(activity.getResources().getColor(R.color.c_04B27D));
                search_key_tv02.setBackgroundResource(R.drawable.mate_u_bg41);
                search_key_tv03.setTextColor(activity.getResources().getColor(R.color.white));
                search_key_tv03.setBackgroundResource(R.drawable.mate_u_bg42);
                break;
            case 2:
                search_key_tv01.setTextColor(activity.getResources().getColor(R.color.white));
                search_key_tv01.setBackgroundResource(R.drawable.mate_u_bg42);
                search_key_tv02.setTextColor(activity.getResources().getColor(R.color.white));
                search_key_tv02.setBackgroundResource(R.drawable.mate_u_bg42);

                search_key_tv03.setTextColor(activity.getResources().getColor(R.color.c_04B27D));
                search_key_tv03.setBackgroundResource(R.drawable.mate_u_bg41);
                break;
        }

        // The parameter hides the field of the same name, so the class name is needed to write the
        // static. Without this line, confirm would report whatever an earlier picker left behind.
        // Example: called with 5, no row is highlighted, and an immediate confirm reports 5.
        PopWindowsUtils.selectType = selectType;
        // Each row listener repeats the styling of the matching switch case, so the highlight and
        // the stored index change together. A restyle has to be made in both places.
        search_key_tv01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopWindowsUtils.selectType = 0;
                search_key_tv01.setTextColor(activity.getResources().getColor(R.color.c_04B27D));
                search_key_tv01.setBackgroundResource(R.drawable.mate_u_bg41);

                search_key_tv02.setTextColor(activity.getResources().getColor(R.color.white));
                search_key_tv02.setBackgroundResource(R.drawable.mate_u_bg42);
                search_key_tv03.setTextColor(activity.getResources().getColor(R.color.white));
                search_key_tv03.setBackgroundResource(R.drawable.mate_u_bg42);

            }
        });
        search_key_tv02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopWindowsUtils.selectType = 1;
                search_key_tv01.setTextColor(activity.getResources().getColor(R.color.white));
                search_key_tv01.setBackgroundResource(R.drawable.mate_u_bg42);

                search_key_tv02.setTextColor(activity.getResources().getColor(R.color.c_04B27D));
                search_key_tv02.setBackgroundResource(R.drawable.mate_u_bg41);
                search_key_tv03.setTextColor(activity.getResources().getColor(R.color.white));
                search_key_tv03.setBackgroundResource(R.drawable.mate_u_bg42);

            }
        });
        search_key_tv03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopWindowsUtils.selectType = 2;
                search_key_tv01.setTextColor(activity.getResources().getColor(R.color.white));
                search_key_tv01.setBackgroundResource(R.drawable.mate_u_bg42);
                search_key_tv02.setTextColor(activity.getResources().getColor(R.color.white));
                search_key_tv02.setBackgroundResource(R.drawable.mate_u_bg42);

                search_key_tv03.setTextColor(activity.getResources().getColor(R.color.c_04B27D));
                search_key_tv03.setBackgroundResource(R.drawable.mate_u_bg41);
            }
        });
        // MATCH_PARENT width makes the popup span the window, and WRAP_CONTENT height fits it to
        // the inflated rows.
        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable, outside-touchable popup closes on a tap outside it or on the back key, and
        // each of these fires the dismiss listener.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Runs on every dismissal, whether from cancel, confirm or a tap outside. Callers must
        // therefore read -1 as "closed" rather than as a choice.
        popupWindow.setOnDismissListener(() -> {
            if (listener != null) {
                listener.onClickDialog(-1);
            }

        });
        // Anchors the popup to v with no offset. The click listeners set after this line are still
        // attached before any tap can be handled, because this method returns on the UI thread
        // first.
        popupWindow.showAsDropDown(v, 0, 0, Gravity.TOP);

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup. The caller hears of it solely through the -1 from
                // the dismiss listener, and the static keeps the last highlighted index.
                popupWindow.dismiss();
            }
        });

        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the static rather than the parameter, so the row tapped last wins.
                    // Dismiss comes after this call, so the listener sees the chosen index first
                    // and then -1.
                    listener.onClickDialog(PopWindowsUtils.selectType);
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Four-row picker with no highlight and no confirm step. Each row reports a fixed value, 1,
     * 10, 20 or 50 from the top row down, and then closes the popup. No dismiss listener is set,
     * so closing by a tap outside reports nothing.
     */
    public static void showNearbyDistanceDialog(final Activity activity, View v, final onClickDialogListener listener) {
        View popView = LayoutInflater.from(activity).inflate(R.layout.dialog_nearby_distance, null);
        TextView search_key_tv01 = popView.findViewById(R.id.search_key_tv01);
        TextView search_key_tv02 = popView.findViewById(R.id.search_key_tv02);
        TextView search_key_tv03 = popView.findViewById(R.id.search_key_tv03);
        TextView search_key_tv04 = popView.findViewById(R.id.search_key_tv04);

        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(v, 0, 0, Gravity.TOP);

        search_key_tv01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    // The value sent is the literal here, not the row index. Changing what a
                    // caller receives means changing these constants.
                    listener.onClickDialog(1);
                }
                popupWindow.dismiss();
            }
        });
        search_key_tv02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onClickDialog(10);
                }
                popupWindow.dismiss();

            }
        });
        search_key_tv03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onClickDialog(20);
                }
                popupWindow.dismiss();
            }
        });
        search_key_tv04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onClickDialog(50);
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Four-action menu whose labels come from enterVo. enterVo may be null; then no counts are
     * written and the fourth row stays hidden. Each row tap reports its action, then the dismiss
     * listener adds -1.
     */
    public static void showSpaceMenuDialog(final Activity activity, View v, EnterVo enterVo, final onClickDialogListener listener) {
        View popView = LayoutInflater.from(activity).inflate(R.layout.dialog_space_menu, null);
        TextView menu_tv01 = popView.findViewById(R.id.menu_tv01);
        TextView menu_tv02 = popView.findViewById(R.id.menu_tv02);
        TextView menu_tv03 = popView.findViewById(R.id.menu_tv03);
        TextView menu_tv04 = popView.findViewById(R.id.menu_tv04);

        // The fourth row shows only when the current user's mobile field equals enterVo.user_uuid;
        // it stays hidden while no user info is loaded.
        if(enterVo != null && Constant.userInfo != null && Constant.userInfo.mobile.equals(enterVo.user_uuid)){
            menu_tv04.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the row's space, so the other rows do not shift.
            // Its click listener is still attached, but an invisible view does not receive taps.
            menu_tv04.setVisibility(View.INVISIBLE);
        }


        if(enterVo != null){
            // Puts the count on a second line under the label. Example: count 3 gives the
            // enter_font_str109 text, a newline, then "(3)".
            menu_tv02.setText(activity.getResources().getString(R.string.enter_font_str109)+"\n("+enterVo.count + ")");
            // The crossing count is added only when it is positive. At zero or below, the row
            // keeps the text from the layout.
            if(enterVo.cross_count > 0){
                menu_tv03.setText(activity.getResources().getString(R.string.enter_font_str110)+"\n("+enterVo.cross_count + ")");
            }
        }
        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Same -1 callback on dismissal as the filter picker. A row tap therefore produces two
        // calls: the row's value, then -1.
        popupWindow.setOnDismissListener(() -> {
            if (listener != null) {
                listener.onClickDialog(-1);
            }

        });
        popupWindow.showAsDropDown(v, 0, 0, Gravity.TOP);

        menu_tv01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    // Values here are one-based: menu_tv01 reports 1, up to menu_tv04 reporting 4.
                    // The other pickers use zero-based values.
                    listener.onClickDialog(1);
                }
                popupWindow.dismiss();
            }
        });
        menu_tv02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickDialog(2);
                }
                popupWindow.dismiss();
            }
        });

        menu_tv03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickDialog(3);
                }
                popupWindow.dismiss();
            }
        });
        menu_tv04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickDialog(4);
                }
                popupWindow.dismiss();
            }
        });
    }

    public static void showSearchKeyDialog(final Activity activity, View v, final int selectType, final onClickDialogListener listener) {
        // Same toggle-then-confirm flow as showSpaceFilterDialog, but with four rows (0 to 3) and
        // the opposite styling. It writes the same static selectType, so any value the filter
        // picker left is replaced.
        View popView = LayoutInflater.from(activity).inflate(R.layout.dialog_searchkey_select, null);
        TextView search_key_tv01 = popView.findViewById(R.id.search_key_tv01);
        TextView search_key_tv02 = popView.findViewById(R.id.search_key_tv02);
        TextView search_key_tv03 = popView.findViewById(R.id.search_key_tv03);
        TextView search_key_tv04 = popView.findViewById(R.id.search_key_tv04);

        TextView cancel_tv = popView.findViewById(R.id.cancel_tv);
        TextView confirm_tv = popView.findViewById(R.id.confirm_tv);

        // The selected row gets white text on mate_u_bg13, and the others c_04B27D text on
        // mate_u_bg12. A selectType outside 0 to 3 matches no case and leaves the layout's styling
        // on every row.
        switch (selectType){
            case 0:
                search_key_tv01.setTextColor(activity.getResources().getColor(R.color.white));
                search_key_tv01.setBackgroundResource(R.drawable.mate_u_bg13);

                search_key_tv02.setTextColor(activity.getResources().getColor(R.color.c_04B27D));
                search_key_tv02.setBackgroundResource(R.drawable.mate_u_bg12);
                search_key_tv03.setTextColor(activity.getResources().getColor(R.color.c_04B27D));
                search_key_tv03.setBackgroundResource(R.drawable.mate_u_bg12);
                search_key_tv04.setTextColor(activity.getResources().getColor(R.color.c_04B27D));
                search_key_tv04.setBackgroundResource(R.drawable.mate_u_bg12);
                break;
            case 1:
                search_key_tv01.setTextColor(activity.getResources().getColor(R.color.c_04B27D));
                search_key_tv01.setBackgroundResource(R.drawable.mate_u_bg12);

                search_key_tv02.setTextColor(activity.getResources().getColor(R.color.white));
                search_key_tv02.setBackgroundResource(R.drawable.mate_u_bg13);
                search_key_tv03.setTextColor(activity.getResources().getColor(R.color.c_04B27D));
                search_key_tv03.setBackgroundResource(R.drawable.mate_u_bg12);
                search_key_tv04.setTextColor(activity.getResources().getColor(R.color.c_04B27D));
                search_key_tv04.setBackgroundResource(R.drawable.mate_u_bg12);
                break;
            case 2:
                search_key_tv01.setTextColor(activity.getResources().getColor(R.color.c_04B27D));
                search_key_tv01.setBackgroundResource(R.drawable.mate_u_bg12);
                search_key_tv02.setTextColor(activity.getResources().getColor(R.color.c_04B27D));
                search_key_tv02.setBackgroundResource(R.drawable.mate_u_bg12);

                search_key_tv03.setTextColor(activity.getResources().getColor(R.color.white));
                search_key_tv03.setBackgroundResource(R.drawable.mate_u_bg13);
                search_key_tv04.setTextColor(activity.getResources().getColor(R.color.c_04B27D));
                search_key_tv04.setBackgroundResource(R.drawable.mate_u_bg12);
                break;
            case 3:
                search_key_tv01.setTextColor(activity.getResources().getColor(R.color.c_04B27D));
                search_key_tv01.setBackgroundResource(R.drawable.mate_u_bg12);
                search_key_tv02.setTextColor(activity.getResources().getColor(R.color.c_04B27D));
                search_key_tv02.setBackgroundResource(R.drawable.mate_u_bg12);
                search_key_tv03.setTextColor(activity.getResources().getColor(R.color.c_04B27D));
                search_key_tv03.setBackgroundResource(R.drawable.mate_u_bg12);

                search_key_tv04.setTextColor(activity.getResources().getColor(R.color.white));
                search_key_tv04.setBackgroundResource(R.drawable.mate_u_bg13);
                break;
        }
        // Class-qualified for the same reason as in the filter picker: the parameter hides the
        // field. An immediate confirm reports the passed value even if no case matched it.
        PopWindowsUtils.selectType = selectType;
        // Each row listener mirrors its switch case. Keeping them identical keeps the visible
        // highlight and the reported index in agreement.
        search_key_tv01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopWindowsUtils.selectType = 0;
                search_key_tv01.setTextColor(activity.getResources().getColor(R.color.white));
                search_key_tv01.setBackgroundResource(R.drawable.mate_u_bg13);

                search_key_tv02.setTextColor(activity.getResources().getColor(R.color.c_04B27D));
                search_key_tv02.setBackgroundResource(R.drawable.mate_u_bg12);
                search_key_tv03.setTextColor(activity.getResources().getColor(R.color.c_04B27D));
                search_key_tv03.setBackgroundResource(R.drawable.mate_u_bg12);
                search_key_tv04.setTextColor(activity.getResources().getColor(R.color.c_04B27D));
                search_key_tv04.setBackgroundResource(R.drawable.mate_u_bg12);
            }
        });
        search_key_tv02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopWindowsUtils.selectType = 1;
                search_key_tv01.setTextColor(activity.getResources().getColor(R.color.c_04B27D));
                search_key_tv01.setBackgroundResource(R.drawable.mate_u_bg12);

                search_key_tv02.setTextColor(activity.getResources().getColor(R.color.white));
                search_key_tv02.setBackgroundResource(R.drawable.mate_u_bg13);
                search_key_tv03.setTextColor(activity.getResources().getColor(R.color.c_04B27D));
                search_key_tv03.setBackgroundResource(R.drawable.mate_u_bg12);
                search_key_tv04.setTextColor(activity.getResources().getColor(R.color.c_04B27D));
                search_key_tv04.setBackgroundResource(R.drawable.mate_u_bg12);
            }
        });
        search_key_tv03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopWindowsUtils.selectType = 2;
                search_key_tv01.setTextColor(activity.getResources().getColor(R.color.c_04B27D));
                search_key_tv01.setBackgroundResource(R.drawable.mate_u_bg12);
                search_key_tv02.setTextColor(activity.getResources().getColor(R.color.c_04B27D));
                search_key_tv02.setBackgroundResource(R.drawable.mate_u_bg12);

                search_key_tv03.setTextColor(activity.getResources().getColor(R.color.white));
                search_key_tv03.setBackgroundResource(R.drawable.mate_u_bg13);
                search_key_tv04.setTextColor(activity.getResources().getColor(R.color.c_04B27D));
                search_key_tv04.setBackgroundResource(R.drawable.mate_u_bg12);
            }
        });
        search_key_tv04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopWindowsUtils.selectType = 3;
                search_key_tv01.setTextColor(activity.getResources().getColor(R.color.c_04B27D));
                search_key_tv01.setBackgroundResource(R.drawable.mate_u_bg12);
                search_key_tv02.setTextColor(activity.getResources().getColor(R.color.c_04B27D));
                search_key_tv02.setBackgroundResource(R.drawable.mate_u_bg12);
                search_key_tv03.setTextColor(activity.getResources().getColor(R.color.c_04B27D));
                search_key_tv03.setBackgroundResource(R.drawable.mate_u_bg12);

                search_key_tv04.setTextColor(activity.getResources().getColor(R.color.white));
                search_key_tv04.setBackgroundResource(R.drawable.mate_u_bg13);
            }
        });

        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Fires after cancel, confirm or a tap outside alike, so every closing of this picker ends
        // with -1.
        popupWindow.setOnDismissListener(() -> {
            if (listener != null) {
                listener.onClickDialog(-1);
            }

        });
        popupWindow.showAsDropDown(v, 0, 0, Gravity.TOP);

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without reporting a choice. The only callback is the -1 from the dismiss
                // listener.
                popupWindow.dismiss();
            }
        });

        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    // Reads the static at confirm time, so it reports the row tapped last, or the
                    // opening value if no row was tapped. The -1 from dismiss follows.
                    listener.onClickDialog(PopWindowsUtils.selectType);
                }
                popupWindow.dismiss();
            }
        });

    }
    /**
     * Sets the alpha of the whole activity window, where 1 is opaque and 0 is fully transparent.
     * The new value takes effect only when setAttributes is called with the modified params. Being
     * package-private, it can only be called from this package.
     */
    static void changeWindowAlfa(Activity activity, float alfa) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alfa;
        activity.getWindow().setAttributes(params);
    }

    /*** 弹出窗口选择设定高亮
     */
    public static void showMenuDialog(final Activity activity, View v, int selectType, final onClickDialogListener listener) {
        // Four-option sort menu. Tapping a row reports its zero-based index (0 to 3) and closes
        // the popup. No dismiss listener is set, so closing by a tap outside sends nothing.
        View popView = LayoutInflater.from(activity).inflate(R.layout.dialog_menu_select, null);
        TextView sort_tv01 = popView.findViewById(R.id.sort_tv01);
        TextView sort_tv02 = popView.findViewById(R.id.sort_tv02);
        TextView sort_tv03 = popView.findViewById(R.id.sort_tv03);
        TextView sort_tv04 = popView.findViewById(R.id.sort_tv04);
        // Resets every row to c_111827 first, so the switch only has to recolor the selected row.
        // Exactly one row ends up in c_119CFF.
        sort_tv01.setTextColor(ContextCompat.getColor(activity, R.color.c_111827));
        sort_tv02.setTextColor(ContextCompat.getColor(activity, R.color.c_111827));
        sort_tv03.setTextColor(ContextCompat.getColor(activity, R.color.c_111827));
        sort_tv04.setTextColor(ContextCompat.getColor(activity, R.color.c_111827));

        // Case 0 shares the default branch, so any value outside 0 to 3, such as -1 or 7,
        // highlights the first row.
        switch (selectType){
            case 0:
            default:
                sort_tv01.setTextColor(ContextCompat.getColor(activity, R.color.c_119CFF));
                break;
            case 1:
                sort_tv02.setTextColor(ContextCompat.getColor(activity, R.color.c_119CFF));
                break;
            case 2:
                sort_tv03.setTextColor(ContextCompat.getColor(activity, R.color.c_119CFF));
                break;
            case 3:
                sort_tv04.setTextColor(ContextCompat.getColor(activity, R.color.c_119CFF));
                break;
        }

        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(v, 0, 0, Gravity.TOP);

        sort_tv01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onClickDialog(0);
                }
                popupWindow.dismiss();
            }
        });
        sort_tv02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onClickDialog(1);
                }
                popupWindow.dismiss();
            }
        });
        sort_tv03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onClickDialog(2);
                }
                popupWindow.dismiss();
            }
        });
        sort_tv04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onClickDialog(3);
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Three-row version of showMenuDialog using dialog_menu_select2. It colors rows the same way,
     * reset first and then highlight one, and a row tap reports 0, 1 or 2 before closing, with no
     * -1 callback.
     */
    public static void showMenuDialog2(final Activity activity, View v, int selectType, final onClickDialogListener listener) {
        View popView = LayoutInflater.from(activity).inflate(R.layout.dialog_menu_select2, null);
        TextView sort_tv01 = popView.findViewById(R.id.sort_tv01);
        TextView sort_tv02 = popView.findViewById(R.id.sort_tv02);
        TextView sort_tv03 = popView.findViewById(R.id.sort_tv03);
        sort_tv01.setTextColor(ContextCompat.getColor(activity, R.color.c_111827));
        sort_tv02.setTextColor(ContextCompat.getColor(activity, R.color.c_111827));
        sort_tv03.setTextColor(ContextCompat.getColor(activity, R.color.c_111827));

        // As in showMenuDialog, any value outside 0 to 2 falls to the default branch and
        // highlights sort_tv01.
        switch (selectType){
            case 0:
            default:
                sort_tv01.setTextColor(ContextCompat.getColor(activity, R.color.c_119CFF));
                break;
            case 1:
                sort_tv02.setTextColor(ContextCompat.getColor(activity, R.color.c_119CFF));
                break;
            case 2:
                sort_tv03.setTextColor(ContextCompat.getColor(activity, R.color.c_119CFF));
                break;
        }

        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(v, 0, 0, Gravity.TOP);

        sort_tv01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onClickDialog(0);
                }
                popupWindow.dismiss();
            }
        });
        sort_tv02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onClickDialog(1);
                }
                popupWindow.dismiss();
            }
        });
        sort_tv03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onClickDialog(2);
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 翻译选择
     */
    public static void showSelectFYDialog(final Activity activity, View v, final onClickDialogListener listener) {
        // Two-choice popup: chat01_tv reports 0 and chat02_tv reports 1, and each tap closes the
        // popup.
        View popView = LayoutInflater.from(activity).inflate(R.layout.dialog_translate_select, null);
        TextView chat01_tv = popView.findViewById(R.id.chat01_tv);
        TextView chat02_tv = popView.findViewById(R.id.chat02_tv);

        // WRAP_CONTENT width fits the popup to the inflated view, where the other popups here span
        // the window width.
        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // The dismiss listener does nothing, so closing without tapping a row sends no callback to
        // the caller.
        popupWindow.setOnDismissListener(() -> {

        });
        popupWindow.showAsDropDown(v, 0, 0, Gravity.TOP);
        chat01_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onClickDialog(0);
                }
                popupWindow.dismiss();
            }
        });
        chat02_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onClickDialog(1);
                }
                popupWindow.dismiss();
            }
        });


    }
}
