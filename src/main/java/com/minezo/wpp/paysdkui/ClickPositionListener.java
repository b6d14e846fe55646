/*
 * Listener of a tap's x and y; the tests see view pixels.
 */
package com.minezo.wpp.paysdkui;

public interface ClickPositionListener {
	void onClick(int x, int y);
}
