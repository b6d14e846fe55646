/*
 * Contract for canvas elements: attach to a view, set integer positions, take a click listener.
 */
package com.minezo.wpp.paysdkui;

import android.view.View;

public interface ObjectInterface {
	void addTo(View v);
	void setPositionX(int x);
	void setPositionY(int y);
	void setPosition(int x,int y);
	void setOnClickListen(ClickListn cl);
}
