// Stand-in for the ad SDK's core (com.valmevik.ntadsdk): no ad is ever shown.
package com.valmevik.ntadsdk.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A splash ad's skip button; isAcceptAction tells whether a tap skips. */
public class NTSkipView extends AppCompatTextView {
    private boolean acceptAction = true;

    public NTSkipView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setIsAcceptAction(boolean acceptAction) { this.acceptAction = acceptAction; }

    @Override
    public boolean performClick() { return acceptAction && super.performClick(); }
}
