// Stand-in for the ad SDK's core (com.valmevik.ntadsdk): no ad is ever shown.
package com.valmevik.ntadsdk.itr;

/** Handed to the adapters; they call nothing on it. */
public interface VideoAdTypeCallBack {
}
