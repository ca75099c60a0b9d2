// Stand-in for the GDT ad SDK (com.qq.e): no ad is ever served; every load reports "no ad".
package com.qq.e.comm.compliance;

/** Asked before an ad starts a download. */
public interface DownloadConfirmListener {
}
