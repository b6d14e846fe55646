/*
 * Builds a payment screen on the canvas: background panel, two payment-method rows with markers, a
 * close button, a confirm button and item and price text. Layout uses a fixed design size picked
 * by orientation, and each element scales its coordinates when constructed. The chosen row is kept
 * in payMethod, which the confirm button hands to the caller's callback; the dialog closes from
 * the close button or when that callback answers 0.
 */
package com.minezo.wpp.paysdkui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.xv.cggj.CallbackReturnInt;
import com.xv.cggj.CallbackReturnIntDouble;

//支付界面
public class PayView extends MyCanvasView{
	int payMethod =1;
//支付界面的初始化
	public PayView(Context context,final Dialog dlg, String gooditem, float price, final CallbackReturnIntDouble cri) {
		super(context);
		int orientation =0; //0:竖屏
		if(screenWidth>screenHeight){
			orientation =1;		//横屏
		}

		// Portrait lays out on a 720x1280 design, landscape on 1280x720; every coordinate below is
		// in these units.
		int w,h;
		if(orientation ==0){
			w=720;h=1280;
		}else {
			w=1280;h=720;
		}

		// Runs before any element is created, since each element's constructor reads
		// MyCanvasView's scale fields.
		setWH(w, h);
		//图片一
		Bitmap bgb = ImageUtil.getImageFromAssetsFile(context, "sdkpayres/di_img.png");
		MyImageButton bg = new MyImageButton(context, bgb, w/2-bgb.getWidth()/2, h/2-bgb.getHeight()/2);
		addImageButton(bg);
		//图片二
		MyImageButton an1 = new MyImageButton(context, "sdkpayres/weixuanzhong_img.png", w/2+170, h/2-45-40);
		addImageButton(an1);
		MyImageButton an2 = new MyImageButton(context, "sdkpayres/weixuanzhong_img.png", w/2+170, h/2+45-40);
		addImageButton(an2);

		//图片三
		final MyImageButton ann1 = new MyImageButton(context, "sdkpayres/xuanzhong_img.png", w/2+170, h/2-45-40);
		addImageButton(ann1);
		final MyImageButton ann2 = new MyImageButton(context, "sdkpayres/xuanzhong_img.png", w/2+170, h/2+45-40);
		addImageButton(ann2);
		ann1.setVisiable(true);
		ann2.setVisiable(false);

		Bitmap btimg = ImageUtil.getImageFromAssetsFile(context, "sdkpayres/zhifu_bt.png");
		// bt1 and bt2 reuse the pay-button image at alpha 0 as tap areas over the two rows.
		MyImageButton bt1 = new MyImageButton(context, btimg, w/2-btimg.getWidth()/2, h/2-100);
		bt1.setAlpha(0);
		addImageButton(bt1);

		MyImageButton bt2 = new MyImageButton(context, btimg, w/2-btimg.getWidth()/2, h/2-10);
		bt2.setAlpha(0);
		addImageButton(bt2);

		//按钮点击
		bt1.setOnClickListen(new ClickListn() {
			@Override
			public void onclick() {
				ann1.setVisiable(true);
				ann2.setVisiable(false);
				payMethod =1;
			}
		});

		//按钮点击
		bt2.setOnClickListen(new ClickListn() {

			@Override
			public void onclick() {
				ann1.setVisiable(false);
				ann2.setVisiable(true);
				payMethod =0;
			}
		});

		//关闭
		Bitmap gb = ImageUtil.getImageFromAssetsFile(context, "sdkpayres/guanbi.png");
		MyImageButton close = new MyImageButton(context, gb,
				w/2+bgb.getWidth()/2-gb.getWidth()-10, h/2-bgb.getHeight()/2+10);
		addImageButton(close);
		close.setOnClickListen(new ClickListn() {
			@Override
			public void onclick() {
				dlg.dismiss();
			}
		});

		//确定支付按钮
		MyImageButton zf = new MyImageButton(context, btimg, w/2-btimg.getWidth()/2, h/2+120);
		addImageButton(zf);
		zf.setOnClickListen(new ClickListn() {
			@Override
			public void onclick() {
				// The dialog closes only when the callback answers 0; any other value leaves it
				// open.
				cri.doCallBack(payMethod, new CallbackReturnInt() {

					@Override
					public void doCallBack(int arg0) {
						if(arg0 ==0){
							dlg.dismiss();
						}
					}
				});
			}
		});

		int px =  20;
		int py = 100;


		MyFont mf = new MyFont(context, 30, gooditem, w/2-bgb.getWidth()/2+10+px, h/2-bgb.getHeight()/2-10+py);
		addMyFontStr(mf);

		MyFont mf1 = new MyFont(context, 30, "元", w/2+180+px, h/2-bgb.getHeight()/2-10+py);
		addMyFontStr(mf1);

		String qrzf = "确认支付("+price+"元)";
		// Centers the label assuming 35 design units per character: with price 6.0 the text has 10
		// characters, so it starts 175 units left of center, then shifts right by px+30.
		MyFont mf2 = new MyFont(context, 35, qrzf, w/2-qrzf.length()*35/2+px+30, h/2+50+py);
		mf2.setColor(Color.WHITE);
		addMyFontStr(mf2);

		MyFont priceFont = new MyFont(context, 30, "" + price, w/2+120+px, h/2-bgb.getHeight()/2 -10+py);
		priceFont.setColor(Color.RED);
		addMyFontStr(priceFont);

	}
	
}
