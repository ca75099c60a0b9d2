// Stand-in for the ad SDK's core (com.valmevik.ntadsdk): no ad is ever shown.
package com.valmevik.ntadsdk.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** A native ad's close button; isAcceptAction tells whether a tap closes. */
public class NTSkipImageView extends AppCompatImageView {
    private boolean acceptAction = true;

    public NTSkipImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setIsAcceptAction(boolean acceptAction) { this.acceptAction = acceptAction; }

    @Override
    public boolean performClick() { return acceptAction && super.performClick(); }
}
