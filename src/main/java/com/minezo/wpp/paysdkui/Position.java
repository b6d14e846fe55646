package com.minezo.wpp.paysdkui;

	//锚点坐标
	public enum Position {
		//定位偏移
		LEFT, CENTER, RIGHT
	}
