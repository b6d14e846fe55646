/*
 * Follows the same flow as the pay demo activity: onCreate initialises the SDK with this activity
 * and fills the screen with one blank view, and every tap calls mcpay.
 */
package com.melvemex.gameprotection;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.xv.cggj.PayListener;
import com.xv.svsrtlb.ChSdkManager;

public class testAct extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ChSdkManager.getInstance().activityInit(this);


		View v = new View(this);
		v.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// All three callbacks are empty, so success, failure and cancel results are
				// ignored.
				ChSdkManager.getInstance().mcpay(0, 2, "aa", new PayListener() {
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
