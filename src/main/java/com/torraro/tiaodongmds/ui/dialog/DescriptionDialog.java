/*
 * Shows a centred dialog with a title and a description field that has a live character counter
 * against 200, and passes non-empty text to the listener with true before closing. The views are
 * found in onCreate, which the platform runs during the first show(), so setInitView only works
 * after show().
 */
package com.torraro.tiaodongmds.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.utils.Utils;
import com.torraro.tiaodongmds.view.ClearWriteEditText;

public class DescriptionDialog extends Dialog implements View.OnClickListener {

	private Context context;
	private OnDialogClickListener listener;
	private View view;

	private ClearWriteEditText code_ct;

	private TextView tv_nums;

	private int kaiguan = 0;

	private TextView dialog_tv_title;
	private String id;

	public DescriptionDialog(Context context, OnDialogClickListener listener) {
		super(context, R.style.MyDialog);
		this.context = context;
		this.listener = listener;
	}

	@Override
	public void show() {
		super.show();
		// Runs after super.show(), so the window and the views from onCreate already exist. The
		// width uses integer math on five sixths of the screen width: a 1080 px screen gives 900
		// px. The height is fixed at 360 dp.
		Window window = this.getWindow();
		window.setBackgroundDrawableResource(android.R.color.transparent);

		// 去掉Dialog默认的padding
		window.getDecorView().setPadding(0, 0, 0, 0);

		WindowManager.LayoutParams lp = window.getAttributes();

		lp.gravity = Gravity.CENTER;
		lp.width = Utils.getScreenWidth(context) * 5 / 6;
		lp.height = Utils.dpToPx(getContext(), 360);
		lp.alpha = 8.0f; // 透明度
		window.setAttributes(lp);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		view = View.inflate(context, R.layout.dialog_description, null);
		setContentView(view);

		code_ct = view.findViewById(R.id.code_ct);
		tv_nums = view.findViewById(R.id.tv_nums);
		dialog_tv_title = view.findViewById(R.id.dialog_tv_title);
		code_ct.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// The counter counts the trimmed text, so leading and trailing spaces are not
				// counted: "  ab " shows 2/200, and blank text shows 0/200. Nothing here stops
				// input beyond 200.
				String str = code_ct.getText().toString().trim();

				if (TextUtils.isEmpty(str)) {
					tv_nums.setText("0/200");
				} else {
					tv_nums.setText(str.length()+"/200");
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		view.findViewById(R.id.dialog_btn_negative).setOnClickListener(this);
		view.findViewById(R.id.dialog_btn_positive).setOnClickListener(this);
	}

	/**
	 * The fields are null until onCreate has run. An empty or null title keeps the layout's title,
	 * while content always replaces the field text.
	 */
	public void setInitView(String title, String content) {
		if (!TextUtils.isEmpty(title))
			dialog_tv_title.setText(title);
		code_ct.setText(content);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dialog_btn_negative:
			dismiss();
			break;
		case R.id.dialog_btn_positive:
			if (listener != null) {
				// This check uses the untrimmed text, so it differs from the trimmed counter: a
				// field holding only spaces passes here.
				String code = code_ct.getText().toString();
				if (!TextUtils.isEmpty(code)) {
					listener.onDialogClick(true, code);

					dismiss();
				} else {
					code_ct.setShakeAnimation();
				}
			} else {
				// With no listener, the button only closes the dialog.
				dismiss();
			}
			break;
		}
	}

	public interface OnDialogClickListener {
		public void onDialogClick(boolean choice, String opt);
	}
}
