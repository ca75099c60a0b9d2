// Stand-in for Umeng Share (com.umeng.socialize): WeChat/QQ sign-in and sharing are not available; each reports an error.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/** An image to share: a bitmap or an image URL, with its thumbnail. */
public class UMImage {
    private final Object image;
    private UMImage thumb;

    public UMImage(Context context, Bitmap bitmap) { image = bitmap; }

    public UMImage(Context context, String url) { image = url; }

    public void setThumb(UMImage thumb) { this.thumb = thumb; }
}
