package com.xv.svsrtlb;

import android.app.Application;

/**
 * Base of the SDK's application; McSdkApplication readies the SDK after its onCreate.
 */
public class ChBaseApplication extends Application {
}
