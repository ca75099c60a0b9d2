// Stand-in for the ad SDK's core (com.valmevik.ntadsdk): no ad is ever shown.
package com.valmevik.ntadsdk.bean;

/** What a shown native ad says about itself. */
public class AdInfoBean {
    private final String title;
    private final String desc;
    private final String platform;

    public AdInfoBean(String title, String desc, String platform) {
        this.title = title;
        this.desc = desc;
        this.platform = platform;
    }
}
