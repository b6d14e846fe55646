/*
 * Callback taking one int; ChSdkManager answers PayView with 0 or 1.
 */
package com.xv.cggj;

public interface CallbackReturnInt {
	void doCallBack(int arg0);
}
