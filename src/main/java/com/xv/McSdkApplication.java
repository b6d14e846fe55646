/*
 * Application subclass that, after the base startup, runs McSdkManager's app init with itself.
 */
package com.xv;

import com.xv.svsrtlb.ChBaseApplication;

public class McSdkApplication extends ChBaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();

		McSdkManager.getInstance().appInit(this);
    }
}
