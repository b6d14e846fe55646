package com.xv.cggj;

/**
 * Hands on an int together with the callback that answers it.
 */
public interface CallbackReturnIntDouble {
	void doCallBack(int arg0, CallbackReturnInt cri);
}
