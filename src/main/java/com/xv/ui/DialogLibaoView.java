package com.xv.ui;

import android.app.Dialog;
import android.view.View;

import com.xv.McUIManager;

/**
 * Dialog over McUIManager's activity that shows the given view; McUIManager.dialogLibaoShow is
 * true while it shows.
 */
public class DialogLibaoView extends Dialog {

	public DialogLibaoView(View v) {
		super(McUIManager.actContext);
		setContentView(v);
	}

	@Override
	public void show() {
		super.show();
		McUIManager.getInstance().dialogLibaoShow = true;
	}

	@Override
	public void dismiss() {
		super.dismiss();
		McUIManager.getInstance().dialogLibaoShow = false;
	}
}
