// Stand-in for NTAnalytics (cn.nt.lib.analytics): records and sends nothing.
package cn.nt.lib.analytics;

import android.content.Context;
import android.provider.Settings;

import java.util.Map;

/** Keeps the channel and device ids the app reads back; reports are not sent. */
public class NTAnalytics {
    private static Context appContext;
    private static String channel = "";

    public static void setDebug(boolean debug) {}

    public static void init(Context context, String appId, String appKey, String channelName, int flag) {
        appContext = context.getApplicationContext();
        channel = channelName == null ? "" : channelName;
    }

    public static String getChannel() { return channel; }

    /** The IMEI is not readable by apps: "". */
    public static String getIMEI() { return ""; }

    public static String getAndroidId() {
        return appContext == null ? "" : Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void setUID(String uid) {}

    public void setEventId(String eventId) {}

    public void reportSls(Context context, Map<String, Object> params, ResponseCallBack callBack) {
        callBack.onError("analytics reports are not sent");
    }
}
