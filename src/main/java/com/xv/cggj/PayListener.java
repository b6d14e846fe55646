/*
 * Pay outcome listener; each method receives the payCode given to mcpay.
 */
package com.xv.cggj;

public interface PayListener {
	void onSuccess(int payCode);

	void onFalse(int payCode);

	void onCancel(int payCode);
}
