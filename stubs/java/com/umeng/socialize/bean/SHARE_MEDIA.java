// Stand-in for Umeng Share (com.umeng.socialize): WeChat/QQ sign-in and sharing are not available; each reports an error.
package com.umeng.socialize.bean;

/** The platforms the app signs in with and shares to, with the package of each one's app. */
public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"), WEIXIN_CIRCLE("com.tencent.mm"), QQ("com.tencent.mobileqq"), QZONE("com.tencent.mobileqq");

    private final String packageName;

    SHARE_MEDIA(String packageName) { this.packageName = packageName; }

    public String getPackageName() { return packageName; }
}
