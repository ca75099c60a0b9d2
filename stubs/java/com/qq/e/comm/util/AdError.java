// Stand-in for the GDT ad SDK (com.qq.e): no ad is ever served; every load reports "no ad".
package com.qq.e.comm.util;

/** Why a load failed. */
public class AdError {
    /** The code GDT gives when it has no ad to fill the slot. */
    public static final int NO_AD = 5004;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public static AdError noAd() { return new AdError(NO_AD, "没有广告"); }

    public int getErrorCode() { return errorCode; }

    public String getErrorMsg() { return errorMsg; }
}
