/*
 * Holds one canvas text label: the constructor scales the position by MyCanvasView's per-axis
 * factors and the font size by its uniform factor; color starts black.
 */
package com.minezo.wpp.paysdkui;

import android.content.Context;
import android.graphics.Color;

public class MyFont {
	int x;
	int y;
	int size;
	int color = Color.BLACK;
	String str;
	Context context;
	
	public MyFont(Context context,int size,String str,int x,int y){
		this.context =context;
		float s1 = MyCanvasView.scale;	//缩放比例
		float sw = MyCanvasView.scalew;
		float sh = MyCanvasView.scaleh;
		this.x = (int) (x*sw);
		this.y = (int) (y*sh);
		this.size = (int) (size * s1);
		System.out.println("size:"+this.size);
		this.str=str;
	}
	
	public void setColor(int color){
		this.color=color;
	}

	
}
