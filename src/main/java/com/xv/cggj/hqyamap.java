package com.xv.cggj;

/**
 * Listener of one ad.
 */
public interface hqyamap {
	void onGgShow();

	void onFailed(String msg);

	void onClose(boolean isVideoFinish);

	void onClick();

	void onCompleteAward();
}
