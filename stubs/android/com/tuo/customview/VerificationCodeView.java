// Stand-in for VerificationCodeView (not served by any registry): one hidden EditText whose digits show in N boxes.
package com.tuo.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The box count is fixed at six and the AttributeSet is ignored, so the library's XML attributes
 * for box count, size, text and backgrounds have no effect here.
 */
public class VerificationCodeView extends LinearLayout {

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }

    private static final int DEFAULT_COUNT = 6;

    private final int count = DEFAULT_COUNT;
    private final TextView[] boxes = new TextView[count];
    private final EditText editText;
    private InputCompleteListener listener;
    private int lastLength;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        int size = Math.round(44 * density);
        int gap = Math.round(4 * density);
        for (int i = 0; i < count; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setCornerRadius(4 * density);
            border.setStroke(Math.max(1, Math.round(density)), Color.LTGRAY);
            box.setBackground(border);
            LayoutParams lp = new LayoutParams(0, size, 1);
            lp.leftMargin = gap;
            lp.rightMargin = gap;
            addView(box, lp);
            boxes[i] = box;
        }
        // The field that takes the typing: no size, no visible text
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
        editText.setCursorVisible(false);
        editText.setBackground(null);
        editText.setTextColor(Color.TRANSPARENT);
        addView(editText, new LayoutParams(1, 1));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onInputChanged(s.toString());
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                focusInput();
            }
        });
        for (TextView box : boxes) {
            box.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    focusInput();
                }
            });
        }
    }

    private void focusInput() {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void onInputChanged(String text) {
        for (int i = 0; i < count; i++) {
            boxes[i].setText(i < text.length() ? String.valueOf(text.charAt(i)) : "");
        }
        int length = text.length();
        boolean deleted = length < lastLength;
        lastLength = length;
        if (listener == null) {
            return;
        }
        if (deleted) {
            listener.deleteContent();
        } else if (length == count) {
            listener.inputComplete();
        }
    }

    public EditText getEditText() {
        return editText;
    }

    /** The digits typed so far. */
    public String getInputContent() {
        return editText.getText().toString();
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.listener = listener;
    }
}
