/*
 * Robolectric tests of the ad flow through ChggManager, run under the manifest's McSdkApplication
 * unless a test names a plain Application. Each test clears McUIManager.instance and starts
 * testAct. listener records every hqyamap call in heard, so their order can be checked.
 * shownDialog gives the latest dialog only while it shows, and adText reads the TextView an ad
 * dialog holds.
 */
package com.xv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Application;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.testAct;
import com.xv.bgymchq.ChggManager;
import com.xv.cggj.hqyamap;
import com.xv.ui.DialogLibaoView;

@RunWith(RobolectricTestRunner.class)
public class SdkTest {

	final List<String> heard = new ArrayList<String>();
	final hqyamap listener = new hqyamap() {

		@Override
		public void onGgShow() {
			heard.add("show");
		}

		@Override
		public void onFailed(String msg) {
			heard.add("failed");
		}

		@Override
		public void onClose(boolean isVideoFinish) {
			heard.add("close " + isVideoFinish);
		}

		@Override
		public void onClick() {
			heard.add("click");
		}

		@Override
		public void onCompleteAward() {
			heard.add("award");
		}
	};
	ViewGroup content;

	@Before
	public void start() {
		McUIManager.instance = null;
		content = Robolectric.buildActivity(testAct.class).setup().get().findViewById(android.R.id.content);
	}

	static Dialog shownDialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		return d != null && d.isShowing() ? d : null;
	}

	static String adText(Dialog d) {
		return ((TextView) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
	}

	@Test
	public void theManifestsApplicationReadiesTheAds() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof McSdkApplication);
		// The manifest's application has already initialised the ads, so a banner shows at once.
		ChggManager.getInstance().hengfObj(listener);
		assertEquals("[show]", heard.toString());
	}

	@Test
	@Config(application = Application.class)
	public void anAdAskedForBeforeAppInitFails() {
		// Without McSdkApplication no AdNetwork.init has run, so the video gets onFailed alone and
		// no dialog.
		ChggManager.getInstance().spingObj(listener);
		assertEquals("[failed]", heard.toString());
		assertEquals(null, shownDialog());
	}

	@Test
	public void tapsShowABannerAnInterstitialAndARewardedVideo() {
		// Successive taps on testAct's first view bring a banner, added as the second content
		// child, then an interstitial in a DialogLibaoView, then a video.
		Start.tap(content.getChildAt(0));
		assertEquals("banner ad", ((TextView) content.getChildAt(1)).getText());
		assertEquals(null, shownDialog());

		Start.tap(content.getChildAt(0));
		Dialog interstitial = shownDialog();
		assertTrue(interstitial instanceof DialogLibaoView);
		assertEquals("interstitial ad", adText(interstitial));
		assertTrue(McUIManager.getInstance().dialogLibaoShow);
		// Closing clears dialogLibaoShow, which would otherwise refuse the next dialog ad.
		McUIManager.getInstance().Closedialogview();
		assertFalse(interstitial.isShowing());
		assertFalse(McUIManager.getInstance().dialogLibaoShow);

		Start.tap(content.getChildAt(0));
		assertEquals("video ad", adText(shownDialog()));
		assertEquals(null, ShadowToast.getTextOfLatestToast());
		// After 3 s of looper time, a success toast appears for the video.
		Start.idle(3000);
		assertEquals("success", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theListenerHearsTheAdsLifeAndOneDialogShowsAtATime() {
		ChggManager.getInstance().cpingObg(listener);
		Start.idle(0);
		Dialog interstitial = shownDialog();
		// Asked for while the interstitial shows, the video gets onFailed and the same dialog
		// stays.
		ChggManager.getInstance().spingObj(listener);
		assertEquals(interstitial, shownDialog());
		// Back dismisses the dialog; detaching the ad view brings onClose false, as no award ran.
		interstitial.onBackPressed();
		Start.idle(0);
		assertEquals("[show, failed, close false]", heard.toString());

		heard.clear();
		ChggManager.getInstance().spingObj(listener);
		Start.idle(0);
		Dialog video = shownDialog();
		// The tap gives onClick and the wait gives the award, so the close after back reports
		// true.
		Start.tap(((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0));
		Start.idle(3000);
		video.onBackPressed();
		Start.idle(0);
		assertEquals("[show, click, award, close true]", heard.toString());
		assertFalse(McUIManager.getInstance().dialogLibaoShow);
	}
}
