// Stand-in for the Meishu ad SDK (com.meishu.sdk): no ad is ever served; every load reports an error.
package com.meishu.sdk.core.loader;

/** An error an underlying ad platform reported. */
public class AdPlatformError {
    private final String message;

    public AdPlatformError(String message) { this.message = message; }

    public String getMessage() { return message; }
}
