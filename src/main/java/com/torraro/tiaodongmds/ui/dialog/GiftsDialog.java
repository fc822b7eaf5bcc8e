/*
 * Centred dialog with a title, a code field and a password field, which passes both texts to the
 * listener once both are non-empty. The views come from onCreate, which runs on the first show(),
 * so setInitView must follow show(). The close icon and the confirm button share the class's
 * onClick, which picks the action by view id.
 */
package com.torraro.tiaodongmds.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.utils.Utils;
import com.torraro.tiaodongmds.view.ClearWriteEditText;

public class GiftsDialog extends Dialog implements View.OnClickListener {

	private Context context;
	private OnDialogClickListener listener;
	private View view;

	private ClearWriteEditText code_ct;
	private ClearWriteEditText pwd_ct;

	private LinearLayout pwd_ll;

	private int kaiguan = 0;

	private TextView dialog_tv_title;
	private String id;

	public GiftsDialog(Context context, OnDialogClickListener listener) {
		super(context, R.style.MyDialog);
		this.context = context;
		this.listener = listener;
	}

	@Override
	public void show() {
		super.show();
		Window window = this.getWindow();
		window.setBackgroundDrawableResource(android.R.color.transparent);

		// 去掉Dialog默认的padding
		window.getDecorView().setPadding(0, 0, 0, 0);

		WindowManager.LayoutParams lp = window.getAttributes();

		lp.gravity = Gravity.CENTER;
		// Uses integer math on five sixths of the screen width, so 720 px gives 600 px. The height
		// is fixed at 272 dp.
		lp.width = Utils.getScreenWidth(context) * 5 / 6;
		lp.height = Utils.dpToPx(getContext(), 272);
		lp.alpha = 8.0f; // 透明度
		window.setAttributes(lp);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		view = View.inflate(context, R.layout.dialog_gifts, null);
		setContentView(view);

		code_ct = view.findViewById(R.id.code_ct);

		dialog_tv_title = view.findViewById(R.id.dialog_tv_title);
		pwd_ll = view.findViewById(R.id.pwd_ll);
		pwd_ct = view.findViewById(R.id.pwd_ct);
		view.findViewById(R.id.dialog_close_iv).setOnClickListener(this);
		view.findViewById(R.id.dialog_btn_positive).setOnClickListener(this);
	}

	/**
	 * An empty or null title keeps the layout's title, while content always replaces the code
	 * field text, which prefills it.
	 */
	public void setInitView(String title, String content) {
		if (!TextUtils.isEmpty(title))
			dialog_tv_title.setText(title);
		code_ct.setText(content);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dialog_close_iv:
			dismiss();
			break;
		case R.id.dialog_btn_positive:
			// With no listener, nothing is checked and the dialog closes.
			if (listener != null) {
				String pwd = pwd_ct.getText().toString();
				// The password is checked before the code. Either one being empty shakes that
				// field and keeps the dialog open. The listener receives the password first and
				// the code second, both untrimmed.
				if (TextUtils.isEmpty(pwd)) {
					pwd_ct.setShakeAnimation();
					return;
				} else {
					String code = code_ct.getText().toString();
					if (!TextUtils.isEmpty(code)) {
						listener.onDialogClick(pwd, code);
						dismiss();
					} else {
						code_ct.setShakeAnimation();
					}
				}

			} else {
				dismiss();
			}
			break;
		}
	}

	public interface OnDialogClickListener {
		public void onDialogClick(String opt, String content);
	}
}
