// Stand-in for Umeng Share (com.umeng.socialize): WeChat/QQ sign-in and sharing are not available; each reports an error.
package com.umeng.socialize.utils;

import android.content.Context;

/** The application context, set when UMConfigure.init starts the share SDK. */
public class DeviceConfigInternal {
    public static Context context;
}
