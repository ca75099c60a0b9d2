// Stand-in for Umeng Share (com.umeng.socialize): WeChat/QQ sign-in and sharing are not available; each reports an error.
package com.umeng.socialize;

/** The WeChat and QQ app ids: kept, as no platform is reached. */
public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {}

    public static void setWXFileProvider(String authority) {}

    public static void setQQZone(String appId, String appKey) {}

    public static void setQQFileProvider(String authority) {}
}
