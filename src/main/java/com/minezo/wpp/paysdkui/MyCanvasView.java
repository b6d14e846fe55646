/*
 * Holds image buttons and text items in two lists. A self-reposting Runnable from the constructor
 * steps each button's move, animation and turn every FRAME_MS, then invalidates. onDraw paints the
 * visible buttons, rotated about their centre, then the texts. Screen size and scale factors are
 * static, so all instances share them and the last setWH wins.
 */
package com.minezo.wpp.paysdkui;

import java.util.ArrayList;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

/**
 * Canvas that lays its buttons and text out on a design size (setWH) scaled to the screen, and
 * runs their moves, animations and turns at 50 frames a second.
 */
public class MyCanvasView extends View {

	public static int screenWidth;
	public static int screenHeight;
	//屏幕与设计尺寸之比
	public static float scalew = 1;
	public static float scaleh = 1;
	public static float scale = 1;

	static final int FRAME_MS = 20;
	//每帧旋转角度
	static final int XZ_STEP = 6;

	ArrayList<MyImageButton> imageButtons = new ArrayList<MyImageButton>();
	ArrayList<MyFont> fonts = new ArrayList<MyFont>();
	Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public MyCanvasView(Context context) {
		super(context);
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		post(new Runnable() {

			@Override
			public void run() {
				for (MyImageButton b : imageButtons) {
					b.updatePositionAction();
					b.updateAnimation();
					if (b.isXZ) {
						// At 6 degrees per 20 ms frame, a full turn takes 60 frames, which is 1.2
						// s.
						b.angle = (b.angle + XZ_STEP) % 360;
					}
				}
				invalidate();
				postDelayed(this, FRAME_MS);
			}
		});
	}

	public void setWH(int w, int h) {
		// A 1080x1920 screen with a 540x960 design gives 2 for all three factors.
		scalew = (float) screenWidth / w;
		scaleh = (float) screenHeight / h;
		scale = Math.min(scalew, scaleh);
	}

	public void addImageButton(MyImageButton b) {
		imageButtons.add(b);
	}

	public void addMyFontStr(MyFont f) {
		fonts.add(f);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (MyImageButton b : imageButtons) {
			if (!b.visiable) {
				continue;
			}
			paint.setAlpha(b.alpha);
			canvas.save();
			if (b.isXZ) {
				canvas.rotate(b.angle, b.btrect.centerX(), b.btrect.centerY());
			}
			canvas.drawBitmap(b.bitmap, b.btrect.left, b.btrect.top, paint);
			canvas.restore();
		}
		for (MyFont f : fonts) {
			paint.setTextSize(f.size);
			paint.setColor(f.color);
			canvas.drawText(f.str, f.x, f.y, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only the lift clicks; returning true for every event keeps this view receiving the
		// gesture after the down.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			int x = (int) event.getX();
			int y = (int) event.getY();
			for (MyImageButton b : imageButtons) {
				// Overlapping buttons all get the tap in add order, and alpha is not checked, so a
				// transparent visible button still clicks.
				if (b.visiable && b.btrect.contains(x, y)) {
					b.onClick();
					b.onClickPosition(x, y);
				}
			}
		}
		return true;
	}
}
