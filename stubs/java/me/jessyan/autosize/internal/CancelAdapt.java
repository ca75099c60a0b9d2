// Stand-in for AndroidAutoSize (me.jessyan.autosize): the marker of activities that keep the system density.
package me.jessyan.autosize.internal;

/** Marks an activity whose layout is not rescaled; the app rescales none. */
public interface CancelAdapt {
}
