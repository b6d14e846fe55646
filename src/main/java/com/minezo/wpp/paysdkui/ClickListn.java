/*
 * Listener with one no-argument method; tests register it for button taps.
 */
package com.minezo.wpp.paysdkui;

public interface ClickListn {
	void onclick();
}
