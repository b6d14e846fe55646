/*
 * Lazily created singleton that keeps one activity context, stored statically by init. Helpers use
 * that context to post work to the UI thread, show toasts, show or dismiss a DialogLibaoView and
 * add views over the activity's content. init must run first, because each helper casts or uses
 * that context.
 */
package com.xv;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.xv.cggj.RunUICallback;
import com.xv.ui.DialogLibaoView;

public class McUIManager {

	public static McUIManager instance;

	public static Context actContext;

	public static McUIManager getInstance() {
		if (instance == null) {
			instance = new McUIManager();
		}
		return instance;
	}


	public void init(Activity c) {
		actContext = c;
	}

	
	public void runUiThead(final RunUICallback rucb) {
		((Activity) actContext).runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				rucb.uiCallBack();
			}
		});
	}

	public void toastShow(String str) {
		 Toast.makeText(actContext, str, Toast.LENGTH_LONG).show();
	}

	public boolean dialogLibaoShow;
	DialogLibaoView dlv;
	/**
	 * Nothing is shown while dialogLibaoShow is true; DialogLibaoView sets that flag while it
	 * shows.
	 */
	public void showDialogView(View typeView) {
		if(!dialogLibaoShow){
			dlv = new DialogLibaoView(typeView);
			dlv.show();
		}
	}
	
	/**
	 * Dismisses the most recent dialog. showDialogView must have created one before this is
	 * called, or dlv is still null.
	 */
	public void Closedialogview(){
		dlv.dismiss();
	}

	public void addViewButton(View view) {
		// The view keeps its own size and is added on top of the activity's existing content.
		FrameLayout.LayoutParams vlp=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		((Activity)actContext).addContentView(view, vlp);
	}
}
