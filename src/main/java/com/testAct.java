/*
 * Tapping the full-screen view cycles through three ad calls on the ChggManager singleton, driven
 * by a tap counter. Only the third call passes a listener, and that listener shows a toast when
 * the award completes.
 */
package com;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.xv.bgymchq.ChggManager;
import com.xv.cggj.hqyamap;

public class testAct extends Activity {

	int cid;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		View v=new View(this);
		v.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// cid starts at 0, so taps 1, 2 and 3 give remainders 1, 2 and 0 and call
				// hengfObj, cpingObg and then spingObj. Tap 4 starts the cycle again.
				cid++;
				if(cid%3==1) {
					ChggManager.getInstance().hengfObj(null);
				}
				
				if(cid%3==2) {
					ChggManager.getInstance().cpingObg(null);

				}
				
				if(cid%3==0) {
					ChggManager.getInstance().spingObj(new hqyamap() {
						
						@Override
						public void onGgShow() {
							
						}
						
						@Override
						public void onFailed(String msg) {
							
						}
						
						@Override
						public void onClose(boolean isVideoFinish) {
							
						}
						
						@Override
						public void onClick() {
							
						}
						
						@Override
						public void onCompleteAward() {
							Toast.makeText(testAct.this, "success", Toast.LENGTH_LONG).show();
						}
					});

				}
				
			}
		});
		setContentView(v);
		ChggManager.getInstance().activityInit(this);
	}
}
