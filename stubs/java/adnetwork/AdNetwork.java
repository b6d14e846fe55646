/*
 * Stand-in for the ad network, an outside ad service that is not rebuilt here. It serves the
 * application given to init with plain ad views, and tells when a video has played to its end.
 */
package adnetwork;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class AdNetwork {

	public static final int BANNER = 0;
	public static final int INTERSTITIAL = 1;
	public static final int VIDEO = 2;
	public static final long VIDEO_MILLIS = 3000;

	static Application app;

	public static void init(Application application) {
		app = application;
	}

	/**
	 * Returns an ad view of that kind, or null when the context's application was not given to
	 * init. A video calls videoEnd once it has played VIDEO_MILLIS on the screen.
	 */
	public static View adView(Context context, int kind, final Runnable videoEnd) {
		if (context.getApplicationContext() != app) {
			return null;
		}
		final TextView v = new TextView(context);
		v.setText(kind == BANNER ? "banner ad" : kind == INTERSTITIAL ? "interstitial ad" : "video ad");
		v.setTextColor(Color.WHITE);
		v.setBackgroundColor(kind == BANNER ? Color.rgb(0, 90, 160) : Color.rgb(120, 30, 120));
		v.setGravity(Gravity.CENTER);
		v.setPadding(40, 30, 40, 30);
		if (kind == VIDEO) {
			v.postDelayed(new Runnable() {

				@Override
				public void run() {
					if (v.isAttachedToWindow()) {
						videoEnd.run();
					}
				}
			}, VIDEO_MILLIS);
		}
		return v;
	}
}
