// Stand-in for StickyScrollView (com.amar.library.ui): a scroll view that reports its scrolling.
package com.amar.library.ui.interfaces;

public interface IScrollViewListener {
    default void onScrollChanged(int l, int t, int oldl, int oldt) {}
}
