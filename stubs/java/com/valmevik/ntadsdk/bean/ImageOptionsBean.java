// Stand-in for the ad SDK's core (com.valmevik.ntadsdk): no ad is ever shown.
package com.valmevik.ntadsdk.bean;

/** Display options for a native image ad. */
public class ImageOptionsBean {
}
