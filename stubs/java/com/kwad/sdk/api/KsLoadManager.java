// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): no ad is ever served; every load returns no ad.
package com.kwad.sdk.api;

import java.util.Collections;
import java.util.List;

/** Loads ads: every rewarded video load comes back with an empty list. */
public class KsLoadManager {
    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        listener.onRewardVideoResult(Collections.<KsRewardVideoAd>emptyList());
        listener.onRewardVideoAdLoad(Collections.<KsRewardVideoAd>emptyList());
    }
}
