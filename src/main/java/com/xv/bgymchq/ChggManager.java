/*
 * Fetches an ad view of the asked kind from AdNetwork and ties a hqyamap to it. Clicks call
 * onClick, and the award Runnable sets a flag and calls onCompleteAward. Detaching the view calls
 * onClose with that flag. A null listener is replaced by NONE.
 */
package com.xv.bgymchq;

import android.app.Activity;
import android.view.View;

import com.xv.McUIManager;
import com.xv.cggj.hqyamap;

import adnetwork.AdNetwork;

/**
 * Shows the ad network's banner (hengfObj), interstitial (cpingObg) and rewarded video (spingObj).
 */
public class ChggManager {

	static ChggManager instance;

	//listener为null时使用
	static final hqyamap NONE = new hqyamap() {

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
		}
	};

	public static ChggManager getInstance() {
		if (instance == null) {
			instance = new ChggManager();
		}
		return instance;
	}

	public void activityInit(Activity act) {
		McUIManager.getInstance().init(act);
	}

	//横幅
	public void hengfObj(hqyamap listener) {
		showAd(AdNetwork.BANNER, listener);
	}

	//插屏
	public void cpingObg(hqyamap listener) {
		showAd(AdNetwork.INTERSTITIAL, listener);
	}

	//激励视频
	public void spingObj(hqyamap listener) {
		showAd(AdNetwork.VIDEO, listener);
	}

	/**
	 * A banner is added to the screen, the others show in a DialogLibaoView, one at a time.
	 */
	void showAd(int kind, hqyamap listener) {
		final hqyamap l = listener == null ? NONE : listener;
		// An array, so the award Runnable can set a value that the detach listener later reads.
		final boolean[] finished = { false };
		View ad = AdNetwork.adView(McUIManager.actContext, kind, new Runnable() {

			@Override
			public void run() {
				finished[0] = true;
				l.onCompleteAward();
			}
		});
		// && binds before ||: a null ad always fails, while a present ad fails only when it is not
		// a banner and a dialog already shows.
		if (ad == null || kind != AdNetwork.BANNER && McUIManager.getInstance().dialogLibaoShow) {
			l.onFailed(ad == null ? "no ad" : "another ad is showing");
			return;
		}
		ad.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				l.onClick();
			}
		});
		ad.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

			@Override
			public void onViewAttachedToWindow(View v) {
			}

			@Override
			public void onViewDetachedFromWindow(View v) {
				l.onClose(finished[0]);
			}
		});
		if (kind == AdNetwork.BANNER) {
			McUIManager.getInstance().addViewButton(ad);
		} else {
			McUIManager.getInstance().showDialogView(ad);
		}
		// Reached only when the view was handed on; a refused ad hears onFailed alone.
		l.onGgShow();
	}
}
