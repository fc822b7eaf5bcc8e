package com.torraro.tiaodongmds.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Opens the platform date picker and hands the picked date to a block.
 */
public class DatePickerHelper {

    /**
     * Receives the picked date; month is zero-based as in Calendar (0 is January).
     */
    public interface OnDateSelectedBlock {
        void onDateSelected(int year, int month, int day);
    }

    /**
     * Shows a date picker in the given dialog theme (a style id, or one of the AlertDialog
     * THEME_* constants such as 2), starting at the calendar's date.
     */
    public static void showDatePickerDialog(Activity activity, int themeResId, Calendar calendar,
                                            final OnDateSelectedBlock block) {
        // The month goes in and comes out zero-based, so Calendar.MONTH can be passed straight
        // through. Add 1 before showing it.
        DatePickerDialog dialog = new DatePickerDialog(activity, themeResId,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // A null block lets the dialog close without any callback.
                        if (block != null) {
                            block.onDateSelected(year, month, dayOfMonth);
                        }
                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // The dialog is not returned, so callers cannot dismiss it themselves.
        dialog.show();
    }
}
