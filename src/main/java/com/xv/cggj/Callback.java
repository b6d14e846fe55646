/*
 * No-argument callback; CanvasTest hears a finished actionMove through it.
 */
package com.xv.cggj;

public interface Callback {
	void doCallBack();
}
