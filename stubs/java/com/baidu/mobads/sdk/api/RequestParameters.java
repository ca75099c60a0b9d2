// Stand-in for the Baidu ad SDK (com.baidu.mobads): no ad is ever served; every load reports "no ad".
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

/** Extra request settings. */
public class RequestParameters {
    private final Map<String, String> extras;

    private RequestParameters(Map<String, String> extras) { this.extras = extras; }

    public static class Builder {
        private final Map<String, String> extras = new HashMap<>();

        public Builder addExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public Builder downloadAppConfirmPolicy(int policy) {
            return addExtra("download_app_confirm_policy", String.valueOf(policy));
        }

        public RequestParameters build() { return new RequestParameters(extras); }
    }
}
