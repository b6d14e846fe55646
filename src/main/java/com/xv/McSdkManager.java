/*
 * Lazily created singleton whose appInit hands the Application to AdNetwork.init.
 */
package com.xv;

import android.app.Application;

import adnetwork.AdNetwork;

public class McSdkManager {

	static McSdkManager instance;

	public static McSdkManager getInstance() {
		if (instance == null) {
			instance = new McSdkManager();
		}
		return instance;
	}

	//初始化广告
	public void appInit(Application app) {
		AdNetwork.init(app);
	}
}
