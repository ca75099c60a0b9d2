// Stand-in for the OPPO (HeyTap) ad SDK (com.heytap.msp.mobad): no ad is ever served; every load reports "no ad".
package com.heytap.msp.mobad.api.listener;

public interface IInterstitialAdListener {
    void onAdReady();

    void onAdShow();

    void onAdFailed(int code, String message);

    void onAdFailed(String message);

    void onAdClick();

    void onAdClose();
}
