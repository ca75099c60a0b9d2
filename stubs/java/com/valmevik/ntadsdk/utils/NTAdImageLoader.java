// Stand-in for the ad SDK's core (com.valmevik.ntadsdk): no ad is ever shown.
package com.valmevik.ntadsdk.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valmevik.ntadsdk.bean.ImageOptionsBean;

/** Loads an ad's image into its view through Glide and says whether it showed. */
public final class NTAdImageLoader {
    private NTAdImageLoader() {}

    public interface DisplayCallBack {
        void disPlayFailed(String message);

        void disPlaySuccess();
    }

    public static void displayImage(String url, ImageView imageView, ImageOptionsBean options, float animationInterval,
                                    final DisplayCallBack callBack) {
        Glide.with(imageView).load(url).into(new CustomViewTarget<ImageView, Drawable>(imageView) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                view.setImageDrawable(resource);
                callBack.disPlaySuccess();
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                callBack.disPlayFailed("image failed to load: " + url);
            }

            @Override
            protected void onResourceCleared(Drawable placeholder) {
                view.setImageDrawable(placeholder);
            }
        });
    }
}
