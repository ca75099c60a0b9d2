// Stand-in for StickyScrollView (com.amar.library.ui): a scroll view that reports its scrolling.
package com.amar.library.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.amar.library.ui.interfaces.IScrollViewListener;

/** A NestedScrollView that tells its listener of every scroll; the app's layouts set no sticky header or footer. */
public class StickyScrollView extends NestedScrollView {
    private IScrollViewListener scrollViewListener;

    public StickyScrollView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setScrollViewListener(IScrollViewListener listener) { scrollViewListener = listener; }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) scrollViewListener.onScrollChanged(l, t, oldl, oldt);
    }
}
