// Stand-in for VasDolly's channel reader (com.tencent.vasdolly): no channel is written into this APK.
package com.tencent.vasdolly.helper;

import android.content.Context;

public class ChannelReaderUtil {
    /** The channel written into the APK's signing block: null as none is. */
    public static String getChannel(Context context) { return null; }
}
