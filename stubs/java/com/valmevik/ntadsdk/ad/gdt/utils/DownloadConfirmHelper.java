// Stand-in for the ad SDK's core (com.valmevik.ntadsdk): no ad is ever shown.
package com.valmevik.ntadsdk.ad.gdt.utils;

import com.qq.e.comm.compliance.DownloadConfirmListener;

/** The listener GDT asks before an ad starts a download. */
public final class DownloadConfirmHelper {
    private DownloadConfirmHelper() {}

    public static final DownloadConfirmListener DOWNLOAD_CONFIRM_LISTENER = new DownloadConfirmListener() {};
}
