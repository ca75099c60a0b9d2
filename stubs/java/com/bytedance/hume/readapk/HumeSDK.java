// Stand-in for the Hume channel reader (com.bytedance.hume): no channel is written into this APK.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    /** The promotion channel written into the APK: "" as none is. */
    public static String getChannel(Context context) { return ""; }
}
