/*
 * Builds a full-screen translucent Dialog whose content is a PayView for the goods and price,
 * inside a RunUICallback passed to McUIManager.runUiThead. When PayView asks to pay with a method,
 * PayProvider.pay decides the result. The PayListener then hears the payCode, and 0 or 1 goes back
 * to PayView through the CallbackReturnInt.
 */
package com.xv.svsrtlb;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import com.minezo.wpp.paysdkui.PayView;
import com.xv.McUIManager;
import com.xv.cggj.CallbackReturnInt;
import com.xv.cggj.CallbackReturnIntDouble;
import com.xv.cggj.PayListener;
import com.xv.cggj.RunUICallback;

import payprovider.PayProvider;

public class ChSdkManager {

	static ChSdkManager instance;

	public static ChSdkManager getInstance() {
		if (instance == null) {
			instance = new ChSdkManager();
		}
		return instance;
	}

	public void activityInit(Activity act) {
		McUIManager.getInstance().init(act);
	}

	/**
	 * Shows the pay dialog. Paid: onSuccess and the dialog closes; not paid: onFalse and a toast,
	 * the dialog stays; closed unpaid: onCancel.
	 */
	public void mcpay(final int payCode, final float price, final String goods, final PayListener pl) {
		McUIManager.getInstance().runUiThead(new RunUICallback() {

			@Override
			public void uiCallBack() {
				// Set only on success, so the dismiss listener reports cancel just for a close
				// without payment.
				final boolean[] paid = { false };
				Dialog dlg = new Dialog(McUIManager.actContext,
						android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
				dlg.setContentView(new PayView(McUIManager.actContext, dlg, goods, price,
						new CallbackReturnIntDouble() {

							@Override
							public void doCallBack(int payMethod, CallbackReturnInt cri) {
								if (PayProvider.pay(payMethod, price, goods)) {
									paid[0] = true;
									pl.onSuccess(payCode);
									// PayTest sees 0 close the dialog and 1 leave it up.
									cri.doCallBack(0);
								} else {
									pl.onFalse(payCode);
									// This is the toast text PayTest expects after a failure.
									McUIManager.getInstance().toastShow("支付失败");
									cri.doCallBack(1);
								}
							}
						}));
				dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {

					@Override
					public void onDismiss(DialogInterface dialog) {
						if (!paid[0]) {
							pl.onCancel(payCode);
						}
					}
				});
				dlg.show();
			}
		});
	}
}
