// Stand-in for JPush/JCore (cn.jpush, cn.jiguang): push is not available; nothing is collected or registered.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {}

    public static void init(Context context) {}

    /** The id push messages are addressed to: "" while the device is not registered. */
    public static String getRegistrationID(Context context) { return ""; }
}
