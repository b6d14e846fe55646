/*
 * Static bitmap helpers: one loads and decodes an asset, and the others return a new bitmap scaled
 * through a Matrix, either by width and height factors, by one factor for both, or to a target
 * size.
 */
package com.minezo.wpp.paysdkui;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

public class ImageUtil {

	//从assets读取图片
	public static Bitmap getImageFromAssetsFile(Context context, String path) {
		try {
			InputStream is = context.getAssets().open(path);
			Bitmap bm = BitmapFactory.decodeStream(is);
			is.close();
			return bm;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	//按宽高比例缩放
	public static Bitmap imgMatixBili(Bitmap bm, float sw, float sh) {
		Matrix matrix = new Matrix();
		matrix.postScale(sw, sh);
		return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
	}

	public static Bitmap imgMatixBili(Bitmap bm, float s) {
		return imgMatixBili(bm, s, s);
	}

	//缩放到指定宽高
	public static Bitmap imgMatix(Bitmap bm, float w, float h) {
		// Factors are target over current size: a 200x100 bitmap scaled to 50x50 gives 0.25 and
		// 0.5.
		return imgMatixBili(bm, w / bm.getWidth(), h / bm.getHeight());
	}
}
