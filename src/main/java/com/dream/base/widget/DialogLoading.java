/*
 * Shows a non-dismissable-by-outside-touch loading dialog with an optional message line;
 * setloadingMsg and setCanceledOnTouchOutsides only store values that onCreate applies when the
 * dialog is first created, so they take effect only if called before the first show.
 */
package com.dream.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dream.base.R;

public class DialogLoading extends Dialog {
	private String loadingMsgCon;
	private TextView loadingMsg;
	private boolean flag = false;

	public DialogLoading(Context context) {
		super(context, R.style.dialogLoading);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_load);
		setCanceledOnTouchOutside(false);
		setCancelable(flag);
		getViews();
	}

	private void getViews() {
		loadingMsg = (TextView) findViewById(R.id.loadingMsg);
		// A null or empty message hides the TextView with GONE, so no blank space is reserved for
		// it.
		if (TextUtils.isEmpty(loadingMsgCon)) {
			loadingMsg.setVisibility(View.GONE);
		} else {
			loadingMsg.setVisibility(View.VISIBLE);
			loadingMsg.setText("" + loadingMsgCon);
		}

	}

	// 设置弹窗是否可以取消
	public void setCanceledOnTouchOutsides(boolean flag) {
		this.flag = flag;
	}

	public void setloadingMsg(String loadingMsg) {
		this.loadingMsgCon = loadingMsg;
	}

}
