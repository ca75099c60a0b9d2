// Stand-in for the OPPO (HeyTap) ad SDK (com.heytap.msp.mobad): no ad is ever served; every load reports "no ad".
package com.heytap.msp.mobad.api.params;

/** Why a native ad failed. */
public class NativeAdError {
    public final int code;
    public final String msg;

    public NativeAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
