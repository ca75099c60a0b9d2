// Stand-in for LinkedME deep links (com.microquation.linkedme): no link is ever resolved.
package com.microquation.linkedme.android.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/** A resolved link's parameters, handed to the handle activity as "lmLinkProperties". */
public class LinkProperties implements Parcelable {
    private final HashMap<String, String> controlParams = new HashMap<>();

    public HashMap<String, String> getControlParams() { return controlParams; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeMap(controlParams); }

    public static final Creator<LinkProperties> CREATOR = new Creator<LinkProperties>() {
        @Override
        public LinkProperties createFromParcel(Parcel in) {
            LinkProperties properties = new LinkProperties();
            in.readMap(properties.controlParams, String.class.getClassLoader());
            return properties;
        }

        @Override
        public LinkProperties[] newArray(int size) { return new LinkProperties[size]; }
    };
}
