// Stand-in for RealtimeBlurView (com.github.mmin18.widget): shows a blurred copy of what lies behind it.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Before each frame, draws the window under it into a bitmap an eighth of its size and shows
 * that scaled up with filtering (which blurs it), under a translucent white.
 */
public class RealtimeBlurView extends View {
    private static final int DOWNSAMPLE = 8;
    private static final int OVERLAY_COLOR = 0xAAFFFFFF;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect bounds = new Rect();
    private Bitmap blurred;
    private boolean capturing;
    private final ViewTreeObserver.OnPreDrawListener preDraw = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            capture();
            return true;
        }
    };

    /**
     * The XML attributes are not read, so the overlay colour and downsampling stay fixed here,
     * unlike the library, which takes them from the layout.
     */
    public RealtimeBlurView(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDraw);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDraw);
        super.onDetachedFromWindow();
    }

    private void capture() {
        int width = Math.max(1, getWidth() / DOWNSAMPLE), height = Math.max(1, getHeight() / DOWNSAMPLE);
        if (!isShown() || getWidth() == 0 || getHeight() == 0) return;
        if (blurred == null || blurred.getWidth() != width || blurred.getHeight() != height) {
            blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        int[] location = new int[2];
        getLocationInWindow(location);
        Canvas canvas = new Canvas(blurred);
        canvas.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE);
        canvas.translate(-location[0], -location[1]);
        capturing = true;
        try {
            getRootView().draw(canvas);
        } finally {
            capturing = false;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (!capturing) super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (blurred != null) {
            bounds.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(blurred, null, bounds, paint);
        }
        canvas.drawColor(OVERLAY_COLOR);
    }
}
