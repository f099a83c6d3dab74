/*
 * A bare View with only the layout constructor, so it can be inflated from XML; it adds no drawing
 * of its own.
 */
package com.welvirex.erewards.makeonlinemoney.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The spinner screen's wheel: a plain view.
 */
public class WheelView extends View {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
