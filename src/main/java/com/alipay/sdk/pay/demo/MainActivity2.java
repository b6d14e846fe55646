/*
 * Activity whose whole screen is one blank view. onCreate initialises the SDK with this activity,
 * and each tap on the view starts an mcpay request whose result callbacks do nothing.
 */
package com.alipay.sdk.pay.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.xv.cggj.PayListener;
import com.xv.svsrtlb.ChSdkManager;

public class MainActivity2 extends Activity {

	EditText et;
	public static String dhm = "rd8qh9bemjea";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView, so the SDK is set up before any tap can reach mcpay.
		ChSdkManager.getInstance().activityInit(this);

		View v = new View(this);
		v.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ChSdkManager.getInstance().mcpay(0, 2f, "ddd", new PayListener() {
						@Override
						public void onSuccess(int payCode) {

						}

						@Override
						public void onFalse(int payCode) {

						}

						@Override
						public void onCancel(int payCode) {

						}
					});
			}
		});

		setContentView(v);
	}

}
