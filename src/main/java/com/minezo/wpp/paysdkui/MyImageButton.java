/*
 * A bitmap canvas element with a screen-pixel hit rectangle, click callbacks, straight-line
 * movement and frame animation. Constructors take or load a bitmap, pass it through ImageUtil with
 * MyCanvasView's static factors, then call flushRect, as does every later position or image
 * change. Movement and animation only advance when an outside loop calls updatePositionAction and
 * updateAnimation each frame; actionMove and animationAction just arm them.
 */
package com.minezo.wpp.paysdkui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import com.xv.cggj.Callback;

public class MyImageButton implements ObjectInterface {

	public Context context;
	public Bitmap bitmap;
	public float  x;
	public float y;
	public ClickListn cl;
	public ClickPositionListener cpl;
	public int alpha=255;
	float screenWidth;
	float screenHeight;

	float scale;
	boolean visiable=true;
	boolean isXZ;
	public RectF btrect;
	public Positon moveP;
	boolean moveAction = false;
	public int aTime;
	public Positon dirp;
	boolean canMoveAction;
	boolean canRepeat;
	public Callback cbm;
	public int angle;
	float min ;
	Bitmap[] bitAnimationArr;
	boolean runAnimation;
	int bitAnimationArrIndex;

	public MyImageButton(Context context,String bp,float x,float y){
		this.context=context;
		// Screen size and scale are copied from MyCanvasView's statics here, so later changes to
		// those statics don't reach this button.
		screenWidth = MyCanvasView.screenWidth;
		screenHeight = MyCanvasView.screenHeight;
		this.x=x;
		this.y=y;
		scale = MyCanvasView.scale;
		bitmap = ImageUtil.getImageFromAssetsFile(context, bp);

		float sw = MyCanvasView.scalew;
		float sh = MyCanvasView.scaleh;
		
		bitmap = ImageUtil.imgMatixBili(bitmap,sw,sh);
		flushRect();

	}
	public MyImageButton(Context context,Bitmap bp,float x,float y) {
		this.context=context;
		bitmap=bp;
		this.x=x;
		this.y=y;
		screenWidth = MyCanvasView.screenWidth;
		screenHeight = MyCanvasView.screenHeight;
		scale = MyCanvasView.scale;
		float sw = MyCanvasView.scalew;
		float sh = MyCanvasView.scaleh;
		bitmap = ImageUtil.imgMatixBili(bitmap,sw, sh);
		flushRect();
	}
	/**
	 * With isScalWH false both axes get the uniform factor; true uses the per-axis factors like
	 * the other constructors.
	 */
	public MyImageButton(Context context,Bitmap bp,float x,float y,boolean isScalWH) {
		this.context=context;
		bitmap=bp;
		this.x=x;
		this.y=y;
		screenWidth = MyCanvasView.screenWidth;
		screenHeight = MyCanvasView.screenHeight;
		scale = MyCanvasView.scale;
		float sw = scale;
		float sh = scale;
		if(isScalWH){
			sw = MyCanvasView.scalew;
			sh = MyCanvasView.scaleh;
		}

		bitmap = ImageUtil.imgMatixBili(bitmap,sw, sh);
		flushRect();
	}

	public void setFullScreen(){
		bitmap = ImageUtil.imgMatix(bitmap,
				screenWidth, screenHeight);
		flushRect();
	}
	@Override
	public void addTo(View v) {
		
	}

	/**
	 * The step is the distance divided by 50*time, so arrival takes about 50*time update calls:
	 * from x=0 to 100 with time 2, each call adds 1. Pausing keeps the step.
	 */
	public void actionMove(Positon p, int time,Callback cb){
		cbm = cb;
		moveAction=true;
		canMoveAction = true;
		aTime =time;
		dirp = p;
		float disx = (p.x - x)/(50*time);
		float disy = (p.y - y)/(50*time);
		System.out.println("disx,disy:"+disx+"+"+disy);
		moveP = new Positon(disx, disy);
	}

	public void stopMoveAciton(){
		canMoveAction = false;
	}

	public void resumeMoveAciton(){
		canMoveAction = true;
	}

	public void updatePositionAction(){
		if(canMoveAction && moveAction){
			x+=moveP.x;
			y+=moveP.y;
			flushRect();
			// Arrival means lying within one step of the target on both axes; an axis without
			// a step is already there.
			if((moveP.x == 0 || (x > (dirp.x - Math.abs(moveP.x))) && x< (dirp.x + Math.abs(moveP.x)))
					&& (moveP.y == 0 || (y > (dirp.y - Math.abs(moveP.y))) && y< (dirp.y + Math.abs(moveP.y)))){
				// Clearing moveAction before the callback lets the callback start a new actionMove
				// without it being switched off afterwards.
				moveAction = false;
				cbm.doCallBack();
			}
		}
	}

	public void animationAction(Bitmap[] bitarr,boolean repeat){
		runAnimation =true;
		bitAnimationArr = bitarr;
		canRepeat = repeat;
		bitAnimationArrIndex=0;
	}
	/**
	 * Each call shows the next frame; the call after the last only resets the index, then stops
	 * unless repeating. With three frames, calls 1 to 3 show frames 0 to 2, call 4 resets, and
	 * when repeating call 5 shows frame 0.
	 */
	public void updateAnimation(){
		if(runAnimation){
		if(bitAnimationArrIndex < bitAnimationArr.length){
			changeImage(bitAnimationArr[bitAnimationArrIndex]);
			bitAnimationArrIndex++;
		}else {
			bitAnimationArrIndex=0;
			if(!canRepeat)runAnimation=false;
		}}
	}

	public void setPosition(Positon p){
		this.x=p.x;
		this.y=p.y;
		flushRect();
	}

	public Positon getPositon(){
		return new Positon(x, y);
	}

	@Override
	public void setPositionX(int x) {
		this.x=x;
		flushRect();
	}

	/**
	 * Origin is x and y times the per-axis factors; size is the current bitmap's width and height.
	 */
	public void flushRect(){
		btrect = new RectF(x*MyCanvasView.scalew,
				y*MyCanvasView.scaleh,
				x*MyCanvasView.scalew+bitmap.getWidth(),
				y*MyCanvasView.scaleh+bitmap.getHeight());
	}

	@Override
	public void setPositionY(int y) {
		this.y=y;
		flushRect();
	}

	@Override
	public void setPosition(int x, int y) {
		this.x=x;
		this.y=y;
		flushRect();
	}

	public void onClick(){
		if(cl!=null)cl.onclick();
	}

	public void onClickPosition(int x,int y){
		if(cpl != null)cpl.onClick(x, y);
	}
	/**
	 * Works on the current bitmap, not the loaded asset, so each call acts on the result of
	 * earlier ones.
	 */
	public void setScalse(float s1){
		bitmap = ImageUtil.imgMatixBili(bitmap,s1,s1);
		flushRect();
	}

	public void setScalse(float sw,float sh){
		bitmap = ImageUtil.imgMatixBili(bitmap,sw,sh);
		flushRect();
	}
	/**
	 * New images get the uniform factor on both axes, whatever the constructor used.
	 */
	public void changeImage(Bitmap bp){
		bitmap = ImageUtil.imgMatixBili(bp,scale);
		flushRect();
	}

	public void changeImage(String bp){
		Bitmap bm = ImageUtil.getImageFromAssetsFile(context, bp);
		bitmap = ImageUtil.imgMatixBili(bm,scale);
		flushRect();
	}

	public void setAlpha(int a){
		alpha=a;
	}

	@Override
	public void setOnClickListen(ClickListn cl){
		this.cl=cl;
	}

	public void setOnClickPositionListener(ClickPositionListener cpl){
		this.cpl=cpl;
	}

	public boolean isVisiable() {
		return visiable;
	}

	public void setVisiable(boolean visiable) {
		this.visiable = visiable;
	}

	public void setXZ(){
		isXZ=true;
	}
	
	public void stapXZ(){
		isXZ=false;
	}
	

}
