/*
 * ChSdkManager hands it to McUIManager.runUiThead with the dialog-building code.
 */
package com.xv.cggj;

public interface RunUICallback {
	void uiCallBack();
}
