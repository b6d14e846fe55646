/*
 * Robolectric tests of MyCanvasView with native graphics, so drawn pixels can be read back. Each
 * test gets a canvas designed at half the screen size, so design coordinates and sizes double on
 * screen. Start.tap and Start.idle drive taps and looper time, the latter also running the 20 ms
 * frame loop. pixel draws the view into a bitmap, and listener calls land in heard.
 */
package com.minezo.wpp.paysdkui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.xv.Start;
import com.xv.cggj.Callback;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class CanvasTest {

	MyCanvasView view;
	final List<String> heard = new ArrayList<String>();

	@Before
	public void start() {
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		view = new MyCanvasView(act);
		// A design of half the screen doubles everything.
		view.setWH(MyCanvasView.screenWidth / 2, MyCanvasView.screenHeight / 2);
		act.setContentView(view);
		// Runs what is due now, including the constructor's first frame.
		Start.idle(0);
	}

	static Bitmap solid(int w, int h, int color) {
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		return b;
	}

	MyImageButton add(int x, int y, int w, int h, int color) {
		MyImageButton b = new MyImageButton(view.getContext(), solid(w, h, color), x, y);
		view.addImageButton(b);
		return b;
	}

	int pixel(float x, float y) {
		Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(shot));
		return shot.getPixel((int) x, (int) y);
	}

	@Test
	public void itemsAreLaidOutOnTheDesignSizeAndDrawnScaled() {
		MyImageButton b = add(10, 20, 10, 5, Color.RED);
		MyFont f = new MyFont(view.getContext(), 15, "text", 50, 60);
		view.addMyFontStr(f);
		// Design (10,20) at 10x5 lands at (20,40) at 20x10, and font size 15 becomes 30.
		assertEquals(20, b.btrect.left, 0.01);
		assertEquals(40, b.btrect.top, 0.01);
		assertEquals(20, b.btrect.width(), 0.01);
		assertEquals(30, f.size);
		// The button's bottom-right corner is (40,50): (39,49) is inside, and (41,51) is outside,
		// where nothing is drawn.
		assertEquals(Color.RED, pixel(39, 49));
		assertEquals(0, pixel(41, 51));

		b.setVisiable(false);
		assertEquals(0, pixel(39, 49));
	}

	@Test
	public void aTapReachesVisibleButtonsEvenAtAlphaZero() {
		MyImageButton hit = add(0, 0, 50, 50, Color.BLUE);
		// Alpha 0 draws nothing, as pixel (10,10) shows, yet this button still gets the tap, while
		// the hidden one gets neither callback.
		hit.setAlpha(0);
		MyImageButton hidden = add(0, 0, 50, 50, Color.BLUE);
		hidden.setVisiable(false);
		for (final MyImageButton b : new MyImageButton[] { hit, hidden }) {
			final String name = b == hit ? "hit" : "hidden";
			b.setOnClickListen(new ClickListn() {

				@Override
				public void onclick() {
					heard.add(name);
				}
			});
			b.setOnClickPositionListener(new ClickPositionListener() {

				@Override
				public void onClick(int x, int y) {
					heard.add(name + " at " + x + "," + y);
				}
			});
		}
		assertEquals(0, pixel(10, 10));
		Start.tap(view, 30, 40);
		// This point lies outside both 100x100 screen rects, so nothing is heard.
		Start.tap(view, 200, 200);
		assertEquals("[hit, hit at 30,40]", heard.toString());
	}

	@Test
	public void aMoveArrivesInItsTimeAtFiftyFramesASecond() {
		MyImageButton b = add(0, 0, 4, 4, Color.RED);
		Callback arrived = new Callback() {

			@Override
			public void doCallBack() {
				heard.add("arrived");
			}
		};
		// The move targets design (100,50) in 1 s: x is near 50 at 500 ms with no callback yet,
		// and the button has arrived with one callback by 1100 ms.
		b.actionMove(new Positon(100, 50), 1, arrived);
		Start.idle(500);
		assertEquals(50, b.x, 3);
		assertEquals("[]", heard.toString());
		Start.idle(600);
		assertEquals(100, b.x, 3);
		assertEquals(50, b.y, 2);
		assertEquals(Color.RED, pixel(b.btrect.centerX(), b.btrect.centerY()));
		assertEquals("[arrived]", heard.toString());

		// Straight down: no step across.
		b.actionMove(new Positon(b.x, 100), 1, arrived);
		Start.idle(1100);
		assertEquals(100, b.y, 2);
		assertEquals("[arrived, arrived]", heard.toString());
	}

	@Test
	public void aTapFindsAButtonWhereItWasPutAndAtItsNewScale() {
		MyImageButton b = add(0, 0, 10, 10, Color.BLUE);
		b.setOnClickListen(new ClickListn() {

			@Override
			public void onclick() {
				heard.add("hit");
			}
		});
		// The 20x20 screen rect moves to (200,200): the old spot (10,10) misses and (210,210)
		// hits.
		b.setPosition(new Positon(100, 100));
		Start.tap(view, 10, 10);
		Start.tap(view, 210, 210);
		// After setScalse(3), the point (250,250), beyond the 20x20 rect, is expected to hit.
		b.setScalse(3);
		Start.tap(view, 250, 250);
		assertEquals("[hit, hit]", heard.toString());
	}

	@Test
	public void animationFramesShowAndATurnAdvancesWithTheFrames() {
		MyImageButton b = add(50, 50, 20, 4, Color.RED);
		float cx = b.btrect.centerX(), cy = b.btrect.centerY();
		// Each 20 ms frame shows the next bitmap: green after one frame, blue after two.
		b.animationAction(new Bitmap[] { solid(20, 4, Color.GREEN), solid(20, 4, Color.BLUE) }, false);
		Start.idle(20);
		assertEquals(Color.GREEN, pixel(cx, cy));
		Start.idle(20);
		assertEquals(Color.BLUE, pixel(cx, cy));

		b.setXZ();
		// The button is 40x8 on screen, so the point 15 pixels below its centre stays empty until
		// a turn near 90 degrees stands it upright.
		assertEquals(0, pixel(cx, cy + 15));
		Start.idle(300);
		// 300 ms is about 15 frames of 6 degrees, which makes 90, with slack for frame timing.
		assertTrue(b.angle >= 84 && b.angle <= 96);
		assertEquals(Color.BLUE, pixel(cx, cy + 15));
		b.stapXZ();
		int angle = b.angle;
		Start.idle(100);
		assertEquals(angle, b.angle);
	}
}
