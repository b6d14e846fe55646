package com.minezo.wpp.paysdkui;

/**
 * Plain x/y pair, also used as the per-update step in actionMove.
 */
public class Positon {
	//横纵坐标
	float x;//横坐标
	float y;//纵坐标
	public Positon(float x,float y){
		this.x=x;
		this.y=y;
	}
}
