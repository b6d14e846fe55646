package com.xv;

import static org.robolectric.Shadows.shadowOf;

import java.io.FileOutputStream;
import java.time.Duration;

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
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Starts the activity named by -Dactivity under Robolectric, with the manifest's application,
 * taps its content view -Dtaps times as a user would, and prints what each tap brings up. A dialog
 * that comes up is drawn to target/tapN.png, then closed with back, as a user would to reach the
 * screen again.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Activity act = Robolectric.buildActivity(
				Class.forName(System.getProperty("activity", "com.testAct")).asSubclass(Activity.class))
				.setup().get();
		System.out.println("started " + act.getClass().getName() + " in " + act.getApplication().getClass().getName());
		ViewGroup content = act.findViewById(android.R.id.content);
		for (int tap = 1; tap <= Integer.getInteger("taps", 1); tap++) {
			int views = content.getChildCount();
			int toasts = ShadowToast.shownToastCount();
			tap(content.getChildAt(0));
			idle(5000);
			System.out.println("tap " + tap + ":");
			for (int i = views; i < content.getChildCount(); i++) {
				System.out.println("  view added: " + describe(content.getChildAt(i)));
			}
			if (ShadowToast.shownToastCount() > toasts) {
				System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
			}
			Dialog dlg = ShadowDialog.getLatestDialog();
			if (dlg != null && dlg.isShowing()) {
				View d = dlg.getWindow().getDecorView();
				Bitmap shot = Bitmap.createBitmap(d.getWidth(), d.getHeight(), Bitmap.Config.ARGB_8888);
				d.draw(new Canvas(shot));
				try (FileOutputStream out = new FileOutputStream("target/tap" + tap + ".png")) {
					shot.compress(Bitmap.CompressFormat.PNG, 100, out);
				}
				System.out.println("  dialog shown: " + dlg.getClass().getSimpleName() + " with "
						+ describe(((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0))
						+ ", drawn to target/tap" + tap + ".png");
				dlg.onBackPressed();
				idle(0);
			}
		}
	}

	static String describe(View v) {
		return v.getClass().getSimpleName() + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "");
	}

	public static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** A finger down and up at the view's middle. */
	public static void tap(View v) {
		tap(v, v.getWidth() / 2f, v.getHeight() / 2f);
	}

	public static void tap(View v, float x, float y) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
		idle(0);
	}
}
