// Stand-in for JPush/JCore (cn.jpush, cn.jiguang): push is not available; nothing is collected or registered.
package cn.jiguang.api.utils;

import android.content.Context;

/** Whether the user allowed data collection; nothing is collected either way. */
public class JCollectionAuth {
    public static void setAuth(Context context, boolean auth) {}
}
