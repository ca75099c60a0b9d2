// Stand-in for LinkedME deep links (com.microquation.linkedme): no link is ever resolved.
package com.microquation.linkedme.android;

import android.content.Context;

/** The settings the app gives; as no link is resolved, the handle activity is never started. */
public class LinkedME {
    private static LinkedME instance;

    public static LinkedME getInstance(Context context, String key) {
        if (instance == null) instance = new LinkedME();
        return instance;
    }

    public static LinkedME getInstance() { return instance; }

    public void setClipboardSwitch(boolean enabled) {}

    public void setPrivacyStatus(boolean agreed) {}

    public void setImmediate(boolean immediate) {}

    public void setHandleActivity(String activityName) {}
}
