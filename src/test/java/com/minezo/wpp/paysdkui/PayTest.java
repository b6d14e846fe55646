/*
 * Robolectric tests of the pay dialog, opened by tapping the first content view of testAct or
 * MainActivity2, or by calling ChSdkManager.mcpay with payCode 7 and price 2. open takes the
 * PayView from the latest dialog. tap and pixelAt reach its buttons by index in imageButtons, at
 * their rect centres. PayProvider fails unless setPays(true), and lastMethod shows the method it
 * was asked for.
 */
package com.minezo.wpp.paysdkui;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;

import com.alipay.sdk.pay.demo.MainActivity2;
import com.melvemex.gameprotection.testAct;
import com.xv.McUIManager;
import com.xv.Start;
import com.xv.cggj.PayListener;
import com.xv.svsrtlb.ChSdkManager;

import payprovider.PayProvider;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class PayTest {

	// PayView's buttons in the order it adds them
	static final int SELECTED_FIRST = 3, SELECTED_SECOND = 4, FIRST_ROW = 5, SECOND_ROW = 6, CLOSE = 7, PAY = 8;

	final List<String> heard = new ArrayList<String>();
	final PayListener listener = new PayListener() {

		@Override
		public void onSuccess(int payCode) {
			heard.add("success " + payCode);
		}

		@Override
		public void onFalse(int payCode) {
			heard.add("false " + payCode);
		}

		@Override
		public void onCancel(int payCode) {
			heard.add("cancel " + payCode);
		}
	};
	Dialog dialog;
	PayView pay;

	@Before
	public void reset() {
		// Clears the shared singleton, so no McUIManager state, such as dialogLibaoShow, passes
		// from one test to the next.
		McUIManager.instance = null;
		PayProvider.setPays(false);
	}

	void open(Class<? extends Activity> screen, boolean byTap) {
		ViewGroup content = Robolectric.buildActivity(screen).setup().get().findViewById(android.R.id.content);
		if (byTap) {
			Start.tap(content.getChildAt(0));
		} else {
			ChSdkManager.getInstance().mcpay(7, 2f, "gem", listener);
			// Runs the dialog-building task that mcpay hands to runUiThead.
			Start.idle(0);
		}
		dialog = ShadowDialog.getLatestDialog();
		pay = (PayView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
	}

	void tap(int button) {
		Start.tap(pay, pay.imageButtons.get(button).btrect.centerX(), pay.imageButtons.get(button).btrect.centerY());
	}

	int pixelAt(int button) {
		Bitmap shot = Bitmap.createBitmap(pay.getWidth(), pay.getHeight(), Bitmap.Config.ARGB_8888);
		pay.draw(new Canvas(shot));
		return shot.getPixel((int) pay.imageButtons.get(button).btrect.centerX(),
				(int) pay.imageButtons.get(button).btrect.centerY());
	}

	@Test
	public void aTapOnEitherPayScreenShowsTheGoodsAndThePrice() {
		open(testAct.class, true);
		List<String> texts = new ArrayList<String>();
		for (MyFont f : pay.fonts) {
			texts.add(f.str);
		}
		assertTrue(dialog.isShowing());
		// The goods aa and the price, printed as 2.0 from the float, appear alone and inside the
		// third text.
		assertEquals("[aa, 元, 确认支付(2.0元), 2.0]", texts.toString());

		open(MainActivity2.class, true);
		assertTrue(dialog.isShowing());
		assertEquals("ddd", pay.fonts.get(0).str);
	}

	@Test
	public void theOptionRowsSelectTheMethodAndShowTheMark() {
		open(testAct.class, false);
		int selected = pixelAt(SELECTED_FIRST);
		int unselected = pixelAt(SELECTED_SECOND);
		// The two marks draw differently at their centres, one as selected and one not.
		assertTrue(selected != unselected);

		tap(SECOND_ROW);
		// The second row selects method 0 and the first row method 1, and the marks swap to match.
		assertEquals(0, pay.payMethod);
		assertEquals(unselected, pixelAt(SELECTED_FIRST));
		assertEquals(selected, pixelAt(SELECTED_SECOND));

		tap(FIRST_ROW);
		assertEquals(1, pay.payMethod);
		assertEquals(selected, pixelAt(SELECTED_FIRST));
	}

	@Test
	public void unpaidKeepsTheDialogAndClosingCancelsOnce() {
		open(testAct.class, false);
		tap(PAY);
		// No row was tapped, so the method is 1, the preselected one.
		assertEquals(1, PayProvider.lastMethod);
		assertEquals("[false 7]", heard.toString());
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());

		// Closing after a failure reports cancel once, after the earlier false.
		tap(CLOSE);
		assertFalse(dialog.isShowing());
		assertEquals("[false 7, cancel 7]", heard.toString());
	}

	@Test
	public void paidWithTheSecondMethodSucceedsAndCloses() {
		PayProvider.setPays(true);
		open(MainActivity2.class, false);
		tap(SECOND_ROW);
		tap(PAY);
		assertEquals(0, PayProvider.lastMethod);
		// A success closes the dialog and, with paid set, brings no cancel.
		assertFalse(dialog.isShowing());
		assertEquals("[success 7]", heard.toString());
	}
}
